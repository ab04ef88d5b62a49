/*
 * Builds a modal-less information window that shows the application's display name and version,
 * the Java runtime, and an optional read-only table of component versions, with an optional logo
 * on the left and a single button that closes it. The constructor does all the work: it reads
 * names, versions and the logo from the application context classes, stacks three text panels
 * (north, center, south) inside a border layout, and places the logo west and the button row
 * south. The final pack sizes the window to these contents, so nothing may be added after
 * construction without packing again.
 */
package hr.fer.zpm.app.standalone.gui.dialog;

import hr.fer.zpm.app.standalone.ApplicationContext;
import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public class AboutDialog extends JDialog {

    private static final String LOGO = "logo.gif";


    /**
     * Create an <code>AboutDialog</code> instance.
     *
     * @param parent Parent <code>Frame</code> object this dialog belongs to
	 *               (<code>null</code> is valid)
     */
	public AboutDialog(Frame parent) {
		super(parent);

		// dialog cosmetics
		setTitle(ApplicationContext.getApplicationDisplayName());

		// The logo is shown only when it loaded and reports non-negative dimensions; otherwise an
		// empty label takes the west slot, so the layout code below needs no separate branch.
		Icon icon = GUIApplicationContext.getSystemIcon(LOGO);
		JLabel logo;
		if (icon != null && icon.getIconHeight() >= 0 && icon.getIconWidth() >= 0) {
			logo = new JLabel(icon);
		} else {
			logo = new JLabel("");
		}

		// GUI components constructions
		// create "Ok" button
		JPanel buttonPane = new JPanel();
		buttonPane.setLayout(new javax.swing.BoxLayout(buttonPane, javax.swing.BoxLayout.X_AXIS));
		JButton ok = new JButton("U redu");
		// Hiding and then disposing releases the window's native resources, so each display of
		// this dialog needs a new instance.
		ok.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				setVisible(false);
				dispose();
			}
		});

		// Glue on both sides of the button takes up the spare width equally, which keeps the
		// button centered whatever the dialog width is.
		buttonPane.add(Box.createHorizontalGlue());
		buttonPane.add(ok);
		buttonPane.add(Box.createHorizontalGlue());

		// create text panel
	    JPanel text = new JPanel(new BorderLayout());
	    text.setBorder(BorderFactory.createEmptyBorder(5,5,5,5));

		Font f = new Font("SansSerif", Font.BOLD, 16);

	    // create upper panel
		JPanel upper = new JPanel(new GridLayout(2,1));
		upper.setBorder(BorderFactory.createEmptyBorder(5,5,5,5));
		JLabel fer = new JLabel("Fakultet elektrotehnike i računarstva",JLabel.LEFT);
		fer.setFont(f);
		JLabel zpm = new JLabel("Zavod za primijenjeno računarstvo", JLabel.LEFT);
		zpm.setFont(f);
		upper.add(fer);
		upper.add(zpm);

		// create middle panel
		JPanel mid = new JPanel(new GridLayout(2,1));
		mid.setBorder(BorderFactory.createEmptyBorder(5,5,5,5));
		JLabel app = new JLabel(ApplicationContext.getApplicationDisplayName(), JLabel.CENTER);
		// The same font variable is reassigned, so the title uses 24 point while the two institute
		// labels above keep the 16 point font they were given earlier.
		f = new Font("SansSerif", Font.BOLD, 24);
		app.setFont(f);
		app.setBorder(BorderFactory.createEmptyBorder(5,5,5,5));

		f = new Font("SansSerif", Font.BOLD, 20);
		String appJarVersion = ApplicationContext.getApplicationVersion();
		// When the context reports an empty version, a fallback word is displayed after the
		// version prefix instead of a bare prefix.
		if (appJarVersion.equals("")) {
			appJarVersion = "nedefinirana";
		}
		JLabel version = new JLabel("verzija " + appJarVersion, JLabel.CENTER);
		version.setFont(f);
		mid.add(app);
		mid.add(version);

		// create lower panel
		JPanel lower = new JPanel();
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		lower.setLayout(gbl);
		// The constraints object is reused for every component in the lower panel, so horizontal
		// fill set once here applies to all three rows; only the grid fields are reset each time.
		gbc.fill = GridBagConstraints.HORIZONTAL;
		lower.setBorder(BorderFactory.createEmptyBorder(5,5,5,5));

		Font f1 = new Font("SansSerif", Font.BOLD, 12);

		// Java version
		String javaVersion = System.getProperty("java.runtime.name") + " " + System.getProperty("java.runtime.version");
		JLabel java = new JLabel(javaVersion, JLabel.LEFT);
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbl.setConstraints(java, gbc);
		lower.add(java);

		// A one-space label occupies row 1 as a blank spacer between the runtime line and the
		// components table in row 2.
		JLabel x = new JLabel(" ");
 		gbc.gridx = 0;
 		gbc.gridy = 1;
 		gbc.gridwidth = 1;
 		gbc.gridheight = 1;
 		gbl.setConstraints(x, gbc);
 		lower.add(x);

		// get components and components' version
 		Object[][] componentVersions = ApplicationContext.getApplicationComponentsVersions();
 		// add components
 		if (componentVersions != null) {

			Object[] headerTitles = new Object[] { "Aplikacijska komponenta", "Verzija" };
			Object[] headerWidths = new Object[] { new Integer(200), new Integer(150) };

			// Sums the column widths, which later drive the scroll pane size: 200 + 150 gives 350.
			int w = 0;
			for (int i = 0; i < headerWidths.length; i++) {
				w += ((Integer) headerWidths[i]).intValue();
			}

			final int width = w;
			final int numRows = componentVersions.length;
			final int numCols = headerTitles.length;

			// Final copies let the anonymous model and column model below read these arrays.
			final Object[][] compVers = componentVersions;
			final Object[] headTitl = headerTitles;
			final Object[] headWidths = headerWidths;

			TableModel model = new AbstractTableModel() {

				public int getRowCount() {
					return numRows;
				}

				public int getColumnCount() {
					return numCols;
				}

				public Object getValueAt(int row, int col) {
					// Each row of the context's array must hold at least as many entries as there
					// are header titles, since every column index up to numCols - 1 is read here.
					return compVers[row][col];
				}

				public boolean isCellEditable(int row, int col) {
					return false;
				}
			};

			TableColumnModel colModel = new DefaultTableColumnModel() {

				public int getColumnCount() {
					return numCols;
				}

				// Each call builds a column on the fly from the parallel title and width arrays,
				// with the model index equal to the view index, so column order is exactly the
				// header array order.
				public TableColumn getColumn(int columnIndex) {
					TableColumn tc = new TableColumn(columnIndex, ((Integer)headWidths[columnIndex]).intValue());
					tc.setHeaderValue((String)headTitl[columnIndex]);
					return tc;
				}
			};

			JTable table = new JTable(model, colModel);
			// Disabling the table blocks selection and editing; the inactive form background makes
			// it look read-only.
			table.setEnabled(false);
			table.setBackground(UIManager.getColor("FormField.inactiveBackground"));
			JScrollPane scroll = new JScrollPane(table) {

				public Dimension getPreferredSize() {
					// For the widths above this gives 365 by 116 pixels: the extra 15 leaves room
					// for a vertical scroll bar, and the height is a third of the width using
					// integer division.
					return new Dimension(width+15, width*1/3);
				}
			};

			gbc.gridx = 0;
			gbc.gridy = 2;
			gbc.gridwidth = 1;
			// The table spans two grid rows starting at row 2, below the runtime label and the
			// spacer.
			gbc.gridheight = 2;
			gbl.setConstraints(scroll, gbc);
			lower.add(scroll);
		}

		// add upper, mid, lower panel to text panel
		text.add(upper, BorderLayout.NORTH);
		text.add(mid, BorderLayout.CENTER);
		text.add(lower, BorderLayout.SOUTH);

	    JPanel content = new JPanel(new BorderLayout());
	    content.setBackground(UIManager.getColor("Panel.background"));
		content.add(text, BorderLayout.CENTER);
		content.add(buttonPane, BorderLayout.SOUTH);

		content.add(logo, BorderLayout.WEST);

	    content.setBorder(BorderFactory.createEmptyBorder(5,5,5,5));
		this.setContentPane(content);

		pack();
	}
}
