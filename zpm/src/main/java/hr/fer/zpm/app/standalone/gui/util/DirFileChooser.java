/*
 * File chooser that lets the user pick only directories and offers no all-files filter.
 */
package hr.fer.zpm.app.standalone.gui.util;

import java.io.File;

import javax.swing.JFileChooser;

/**
 * Odabir direktorija.
 */
public class DirFileChooser extends JFileChooser {

	public DirFileChooser(File initialDir) {
		super(initialDir);
		setFileSelectionMode(DIRECTORIES_ONLY);
		setAcceptAllFileFilterUsed(false);
	}
}
