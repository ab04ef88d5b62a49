package hr.fer.zpm.app.standalone.gui.util;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

/**
 * Prelamanje teksta u retke zadane sirine (u tockama) za zadani font.
 */
public class StringWrapping {

	/**
	 * Retci (String) teksta koji stanu u sirinu; rijec sira od retka lomi se po znakovima.
	 */
	public static List breakString(String text, int width, Font font) {
		FontMetrics fm = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics().getFontMetrics(font);
		List<String> lines = new ArrayList<String>();
		for (String paragraph : text.split("\n")) {
			StringBuilder line = new StringBuilder();
			for (String word : paragraph.trim().split("\\s+")) {
				if (word.equals("")) {
					continue;
				}
				String candidate = line.length() == 0 ? word : line + " " + word;
				if (fm.stringWidth(candidate) <= width) {
					line.setLength(0);
					line.append(candidate);
					continue;
				}
				if (line.length() > 0) {
					lines.add(line.toString());
					line.setLength(0);
				}
				while (fm.stringWidth(word) > width && word.length() > 1) {
					int n = 1;
					while (n < word.length() && fm.stringWidth(word.substring(0, n + 1)) <= width) {
						n++;
					}
					lines.add(word.substring(0, n));
					word = word.substring(n);
				}
				line.append(word);
			}
			if (line.length() > 0) {
				lines.add(line.toString());
			}
		}
		return lines;
	}

	/**
	 * Puni polje redaka (najvise lines.length) i vraca broj popunjenih.
	 */
	public static int breakString(String text, String[] lines, int width, Font font) {
		List all = breakString(text, width, font);
		int n = Math.min(all.size(), lines.length);
		for (int i = 0; i < n; i++) {
			lines[i] = (String) all.get(i);
		}
		return n;
	}
}
