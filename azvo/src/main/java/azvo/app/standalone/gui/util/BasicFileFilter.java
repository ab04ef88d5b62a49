/*
 * Decides which files a Swing file chooser lists by comparing name endings with the given
 * extensions, and builds the chooser's description from them.
 */
package azvo.app.standalone.gui.util;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Filtar izbornika datoteka po nastavcima (bez tocke, malim slovima). Direktoriji se uvijek
 * prikazuju; prazan nastavak propusta svaku datoteku.
 */
public class BasicFileFilter extends FileFilter {

	private String[] extensions;

	public BasicFileFilter(String[] extensions) {
		this.extensions = extensions;
	}

	public boolean accept(File f) {
		if (f.isDirectory()) {
			return true;
		}
		String name = f.getName().toLowerCase();
		for (int i = 0; i < extensions.length; i++) {
			// The name and extension are both lowercased and the dot is added, so "PDF" matches
			// a.pdf but "df" does not.
			if (extensions[i].equals("") || name.endsWith("." + extensions[i].toLowerCase())) {
				return true;
			}
		}
		return false;
	}

	public String getDescription() {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < extensions.length; i++) {
			if (!extensions[i].equals("")) {
				// Empty extensions add nothing here, so { "pdf", "" } gives "*.pdf", and only
				// empty ones give "Sve datoteke".
				sb.append(sb.length() == 0 ? "" : ", ").append("*.").append(extensions[i]);
			}
		}
		return sb.length() == 0 ? "Sve datoteke" : sb.toString();
	}
}
