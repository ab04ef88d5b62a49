/*
 * Shows image bytes from a wrapper field in a form label or a table cell, and lets the user
 * replace them in edit modes. setFormFieldValue copies the wrapper field's bytes into data, both
 * painters decode data through toIcon and draw it through paintIcon, and getFormFieldValue copies
 * data back. Loading a file and pressing Delete change data through setRawValue and then update
 * the wrapper field themselves, because setRawValue alone leaves the wrapper field untouched.
 */
package hr.fer.zpm.app.standalone.gui.control;

import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.db.wrapper.WrapperFieldParserException;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.nio.file.Files;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Slika pohranjena u LONGVARBINARY stupcu (npr. zastava jezika), u formi ili u celiji tablice. U
 * unosu i izmjeni dvostruki klik ucitava sliku iz datoteke, a tipka Delete je brise.
 */
public class ImageFormField extends AbstractFormField {

	/**
	 * Read at paint time by both the form label and the cell renderer; when false, only images
	 * larger than their box are shrunk.
	 */
	protected boolean scaleToFit = false;
	/** prikazani sadrzaj (bajtovi slike) ili null */
	protected byte[] data;

	public ImageFormField(String name, String pre, String post, int formRow, int formColumn,
			int formFieldCharWidth, int formFieldCharHeight, int formPreLabelRow, int formPreLabelColumn,
			int formPostLabelRow, int formPostLabelColumn, ClassicForm form) {
		super(name, pre, post, formRow, formColumn, formFieldCharWidth, formFieldCharHeight, formPreLabelRow,
				formPreLabelColumn, formPostLabelRow, formPostLabelColumn, form);
		valueComponent = new FormImageLabel();
		valueComponent.setBorder(UIManager.getBorder("FormField.border"));
		valueComponent.setBackground(UIManager.getColor("FormField.inactiveBackground"));
		valueComponent.setOpaque(true);
		valueComponent.setFocusable(true);
		valueComponent.addMouseListener(defaultMouseListener);
		valueComponent.addKeyListener(defaultKeyListener);
		// A press on this field while another field has focus goes through the form's
		// moveFocusByMouse rather than plain Swing focus handling, since the label is a
		// FocusControlable.
		valueComponent.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				if (ImageFormField.this.form != null && !ImageFormField.this.form.isFocusedField(ImageFormField.this)
						&& isFocusEnabled())
					ImageFormField.this.form.moveFocusByMouse(ImageFormField.this);
			}

			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2 && activeForEdit)
					loadImage();
			}
		});
		valueComponent.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				// Delete clears both the display and the wrapper field, but only while
				// activeForEdit is set.
				if (e.getKeyCode() == KeyEvent.VK_DELETE && activeForEdit) {
					setRawValue(null);
					wrapperField.setNull();
				}
			}
		});
		formComponent = valueComponent;
	}

	public void setScaleToFit(boolean scaleToFit) {
		this.scaleToFit = scaleToFit;
		valueComponent.repaint();
	}

	/** Slika iz bajtova ili ikone; null ako se ne da procitati. */
	static ImageIcon toIcon(Object value) {
		ImageIcon icon = null;
		if (value instanceof byte[])
			icon = new ImageIcon((byte[]) value);
		else if (value instanceof ImageIcon)
			icon = (ImageIcon) value;
		// An ImageIcon built from bytes that are not a readable image has a width of 0 or less, so
		// such data, and any value that is neither bytes nor an icon, yields null and nothing is
		// painted.
		return icon != null && icon.getIconWidth() > 0 ? icon : null;
	}

	/** Crta sliku u zadani pravokutnik, smanjenu (ili povecanu) uz isti omjer kad treba. */
	static void paintIcon(Graphics g, Component c, ImageIcon icon, int x, int y, int w, int h, boolean scale) {
		int iw = icon.getIconWidth(), ih = icon.getIconHeight();
		// Example: a 200x100 image in a 50x40 box gives f = min(0.25, 0.4) = 0.25, so it is drawn
		// 50x25 at offset (0, 7). A 30x20 image with scaling off is drawn unscaled at offset (10,
		// 10). Math.max keeps each side at least one pixel.
		if (scale || iw > w || ih > h) {
			double f = Math.min((double) w / iw, (double) h / ih);
			iw = Math.max(1, (int) (iw * f));
			ih = Math.max(1, (int) (ih * f));
		}
		g.drawImage(icon.getImage(), x + (w - iw) / 2, y + (h - ih) / 2, iw, ih, c);
	}

	protected void loadImage() {
		JFileChooser chooser = new JFileChooser();
		chooser.setFileFilter(new FileNameExtensionFilter("Slike", "png", "gif", "jpg", "jpeg"));
		if (chooser.showOpenDialog(valueComponent) != JFileChooser.APPROVE_OPTION)
			return;
		try {
			// The whole file is read into memory, shown, and then stored through
			// getFormFieldValue. A read error leaves everything as it was; a parse error is
			// reported after the display has already changed.
			byte[] bytes = Files.readAllBytes(chooser.getSelectedFile().toPath());
			setRawValue(bytes);
			getFormFieldValue();
		} catch (IOException e) {
			MessageDialog.error("Pogreška pri čitanju slike: \n" + e.getMessage());
		} catch (WrapperFieldParserException e) {
			MessageDialog.error(e.getMessage());
		}
	}

	public void setFormFieldValue() {
		// A null wrapper value, or one that is not a byte array, shows as empty.
		Object value = wrapperField.isNull() ? null : wrapperField.getValue();
		data = value instanceof byte[] ? (byte[]) value : null;
		valueComponent.repaint();
	}

	public void getFormFieldValue() throws WrapperFieldParserException {
		if (data == null)
			wrapperField.setNull();
		else
			wrapperField.setValue(data);
	}

	public Object getRawValue() {
		return data;
	}

	public void setRawValue(Object value) {
		data = value instanceof byte[] ? (byte[]) value : null;
		valueComponent.repaint();
		fireFormFieldValueChanged(value);
	}

	public void clear() {
		data = null;
		valueComponent.repaint();
	}

	public boolean isClear() {
		return data == null;
	}

	public String getQbeString() {
		return "";
	}

	public void activate(int toolTipKey) {
		valueComponent.setBackground(getModeColor());
		super.activate(toolTipKey);
	}

	/** Celija prima bajtove slike; inace ih cita iz retka GridForme. */
	public void createRendererAndEditor() {
		defaultCellEditor = new FormFieldCellEditor();
		defaultCellRenderer = new DefaultTableCellRenderer() {
			ImageIcon icon;

			public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
					boolean hasFocus, int row, int column) {
				// Empty text is passed so the renderer draws only its background and selection
				// colors; the image is painted afterwards in paintComponent.
				super.getTableCellRendererComponent(table, "", isSelected, hasFocus, row, column);
				// When the table hands over something other than bytes, the bytes are fetched from
				// the GridForm row instead.
				if (!(value instanceof byte[]) && form instanceof GridForm)
					value = ((GridForm) form).getValue(ImageFormField.this, row);
				icon = toIcon(value);
				return this;
			}

			protected void paintComponent(Graphics g) {
				super.paintComponent(g);
				if (icon != null)
					paintIcon(g, this, icon, 1, 1, getWidth() - 2, getHeight() - 2, scaleToFit);
			}
		};
	}

	class FormImageLabel extends JLabel implements FocusControlable {

		FormImageLabel() {
			setHorizontalAlignment(SwingConstants.CENTER);
		}

		/** Velicina kao u tekstualnog polja: sirina i visina polja u znakovima. */
		public Dimension getPreferredSize() {
			// Example: a field 10 characters wide, with a 9-pixel 'm' and one-pixel insets, is 92
			// pixels wide; a width or height of 0 counts as one character.
			FontMetrics fm = getFontMetrics(getFont());
			Insets in = getInsets();
			return new Dimension(Math.max(1, formFieldCharWidth) * fm.charWidth('m') + in.left + in.right,
					Math.max(1, formFieldCharHeight) * fm.getHeight() + in.top + in.bottom);
		}

		protected void paintComponent(Graphics g) {
			super.paintComponent(g);
			ImageIcon icon = toIcon(data);
			if (icon != null) {
				Insets in = getInsets();
				paintIcon(g, this, icon, in.left, in.top, getWidth() - in.left - in.right,
						getHeight() - in.top - in.bottom, scaleToFit);
			}
		}
	}
}
