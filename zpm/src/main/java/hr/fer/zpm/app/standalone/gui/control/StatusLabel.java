/*
 * A status-bar label whose size is fixed to that of a text field with a given number of columns in
 * the label's font, recomputed whenever the font changes. Empty text is replaced by one space
 * drawn in the background colour, so the label keeps its height while showing nothing. The
 * foreground and background setters record the colours this swap depends on.
 */
package hr.fer.zpm.app.standalone.gui.control;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

public class StatusLabel extends JLabel {
	/**
	 * A single space, so an empty label still reserves one line of text.
	 */
	protected static final String empty = " ";
	protected Dimension minSize;
	protected int width;
	protected Color fg;
	protected Color bg;

	public StatusLabel(String text) {
		this(10, text, SwingConstants.LEFT);
	}

	public StatusLabel(int width, String text) {
		this(width, text, SwingConstants.LEFT);
	}

	public StatusLabel(String text, int alignment) {
		this(10, text, alignment);
	}
	
	public StatusLabel(int width, String text, int alignment) {
		super(empty);
		this.width = width;

		fg = UIManager.getColor("StatusLabel.foreground");
		bg = UIManager.getColor("StatusLabel.background");

		setOpaque(true);
		setHorizontalAlignment(alignment);
		setForeground(fg);
		setBackground(bg);
		setBorder(UIManager.getBorder("StatusLabel.border"));
		setText(text);
		updateSize();
	}
	
	public void setText(String text) {
		if (text.equals("")) {
			text = empty;
			// super.setForeground bypasses the override, so fg keeps the real colour for the next
			// non-empty text.
			super.setForeground(bg);
		} else {
			super.setForeground(fg);
		}
		super.setText(text);
	}

	public void setFont(Font font) {
		super.setFont(font);
		updateSize();
	}

	public void setForeground(Color color) {
		super.setForeground(color);
		fg = color;
	}

	public void setBackground(Color color) {
		super.setBackground(color);
		bg = color;
	}

	protected void updateSize() {
		minSize = getMinSize(getFont(), width);
		setMinimumSize(minSize);
		setPreferredSize(minSize);
	}

	public static Dimension getMinSize(Font font, int width) {
		// Measures a JTextField with width columns; constructors without a width use 10.
		JTextField field = new JTextField(width);
		field.setFont(font);

		return field.getPreferredSize();
	}
}
