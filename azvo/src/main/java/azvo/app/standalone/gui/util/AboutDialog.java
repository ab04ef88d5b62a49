/*
 * Builds an about window for the running application. A top row holds two fixed lines of text and
 * a middle row holds the application name and version from ApplicationContext. A lower block shows
 * the Java runtime and, when ApplicationContext returns component versions, a read-only two-column
 * table of them. A logo image is placed on the left if the resource loads, and an OK button at the
 * bottom hides and disposes the window. All parts are assembled in the constructor and sized once
 * by pack().
 */
package azvo.app.standalone.gui.util;

import hr.fer.zpm.app.standalone.ApplicationContext;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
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

/**
 * Klasa koja predstavlja "About" dijalog.
 */

public class AboutDialog extends JDialog {
	
	private static final String LOGO = "srce.gif";
	
	/**
	 * Konstruktor koji stvara displej za prikaz informacija o jednoj 
	 * aplikaciji.
	 */

     public AboutDialog(Frame parent) {
        super(parent);
        setTitle(ApplicationContext.getApplicationDisplayName());
        Icon icon = null;
        // The path is resolved from the classpath root by the system class loader; null means the
        // image is not on the classpath, and the dialog then goes without an icon.
        URL url = ClassLoader.getSystemResource("azvo/app/standalone/gui/util/resource/" + LOGO);
        if ( url != null) {
            icon = new ImageIcon(url);
        }
        JLabel logo;
        // An ImageIcon whose image failed to load reports negative width and height, so this check
        // also covers a URL that exists but holds no usable image.
        if (icon == null || icon.getIconHeight() < 0 || icon.getIconWidth() < 0) {
            logo = new JLabel("");
        } else {
            logo = new JLabel(icon);
            logo.setVerticalAlignment(JLabel.TOP);
            logo.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        }

        JPanel buttonPane = new JPanel();
        buttonPane.setLayout(new BoxLayout(buttonPane, BoxLayout.X_AXIS));
       	JButton ok = new JButton("U redu");
		ok.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Hiding first and then disposing closes the window and releases its native
				// resources; the dialog cannot be shown again after this.
				setVisible(false);
				dispose();
			}
		});
        // Glue on both sides of the button splits the spare width evenly, which keeps the button
        // centred.
        buttonPane.add(Box.createHorizontalGlue());
        buttonPane.add(ok);
        buttonPane.add(Box.createHorizontalGlue());

        JPanel text = new JPanel(new BorderLayout());
        text.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

        Font font = new Font("SansSerif", Font.BOLD, 16);

        // Two rows with one column, so each of the two labels below gets a row of equal height.
        JPanel upper = new JPanel(new GridLayout(2, 1));
        upper.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

        JLabel fer = new JLabel("Ustanova Primjer",JLabel.LEFT);
        fer.setFont(font);
        JLabel zpm = new JLabel("Razvojni odjel", JLabel.LEFT);
        zpm.setFont(font);
        upper.add(fer);
        upper.add(zpm);
		

        JPanel mid = new JPanel(new GridLayout(2, 1));
        mid.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

        JLabel app = new JLabel(ApplicationContext.getApplicationDisplayName(),JLabel.CENTER);
        font = new Font("SansSerif", Font.BOLD, 24);
        app.setFont(font);
        app.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        font = new Font("SansSerif", Font.BOLD, 20);
        String appJarVersion = ApplicationContext.getApplicationVersion();
        // An empty version string is replaced so the label never reads as a bare "verzija ".
        if (appJarVersion.equals("")) appJarVersion = "nedefinirana"; 
        JLabel version = new JLabel("verzija " + appJarVersion, JLabel.CENTER);
        version.setFont(font);
        mid.add(app);
        mid.add(version);

        JPanel lower = new JPanel();
        
        GridBagLayout gbl=new GridBagLayout();
		GridBagConstraints gbc=new GridBagConstraints();

        lower.setLayout(gbl);
        gbc.fill=GridBagConstraints.HORIZONTAL;

        lower.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        
  		Font font1=new Font("SansSerif", Font.BOLD, 12);
	    
	    // Standard JVM system properties, for example giving a runtime name followed by its build
	    // version.
	    String javaVersion = System.getProperty("java.runtime.name") + " " + System.getProperty("java.runtime.version");
	    JLabel javaVersionLabel = new JLabel(javaVersion,JLabel.LEFT);
        gbc.gridx=0;
        gbc.gridy=0;
        gbc.gridwidth=1;
        gbc.gridheight=1;
        gbl.setConstraints(javaVersionLabel,gbc);
        lower.add(javaVersionLabel);
        
	    // A single-space label fills grid row 1 as a blank spacer between the runtime line and the
	    // table.
	    JLabel x= new JLabel(" ");
        gbc.gridx=0;
        gbc.gridy=1;
        gbc.gridwidth=1;
        gbc.gridheight=1;
        gbl.setConstraints(x,gbc);
        lower.add(x);
        
        // A null result skips the whole table, so the lower block then holds only the runtime line
        // and the spacer.
        Object[][] componentVersions = ApplicationContext.getApplicationComponentsVersions();
 	    if (componentVersions != null) {
 	    	final Object[] headerTitles={"Aplikacijska komponenta","Verzija"};
 	    	// Column widths in pixels; their sum, 200 + 150 = 350, is kept in width for the scroll
 	    	// pane size.
 	    	final Object[] headerWidths={new Integer(200),new Integer(150)};
 	    	int w=0;
 	    	for (int i=0;i<headerWidths.length;i++) {
 	    		w+=((Integer)headerWidths[i]).intValue();
 	    	}
 	    	final int width=w;
 	    	// The model reads componentVersions directly, so every row must have at least numCols
 	    	// (2) entries, or getValueAt fails for that row.
 	    	final int numRows=componentVersions.length;
 	    	final int numCols=headerTitles.length;
 	    	
 	    	TableModel model=new AbstractTableModel() {
				public int getRowCount() {
					return numRows;
				}
				
				public int getColumnCount() {
					return numCols;
				}
				
				public Object getValueAt(int row,int col) {
					return componentVersions[row][col];
				}
				
				public boolean isCellEditable(int row,int col) {
					return false;
				}
			};
			
			// The column model builds each TableColumn on request, taking the model index, width
			// and header title from the two arrays above.
			TableColumnModel colModel=new DefaultTableColumnModel() {
				public int getColumnCount() {
					return numCols;
				}
				
				public TableColumn getColumn(int colno) {
					TableColumn tc=new TableColumn(colno,((Integer)headerWidths[colno]).intValue());
					tc.setHeaderValue((String)headerTitles[colno]);
					return tc;
				}
			};
			
			JTable table=new JTable(model,colModel);
			// Disabling the table blocks selection and editing; together with isCellEditable
			// returning false, the table is display-only.
			table.setEnabled(false);
			table.setBackground(UIManager.getColor("FormField.inactiveBackground"));
			// Preferred size is fixed from the column widths rather than the row count: 350 + 15 =
			// 365 wide and 350 * 1 / 3 = 116 high in integer arithmetic.
			JScrollPane scroll=new JScrollPane(table) {
				public Dimension getPreferredSize() {
					/** @todo ovo pocetno stanje ne vrijedi za stvarne podatke u tablici */
					return new Dimension(width+15,width*1/3);
				}
			};
	        // The table starts at grid row 2, under the spacer, and spans two rows.
	        gbc.gridx=0;
	        gbc.gridy=2;
	        gbc.gridwidth=1;
	        gbc.gridheight=2;
	        gbl.setConstraints(scroll,gbc);
	        lower.add(scroll);
 	    }

        text.add(upper, BorderLayout.NORTH);
        text.add(mid, BorderLayout.CENTER);
        text.add(lower, BorderLayout.SOUTH);

        JPanel content = new JPanel(new BorderLayout());
        content.setBackground(UIManager.getColor("Panel.background"));
        content.add(text, BorderLayout.CENTER);
        content.add(buttonPane, BorderLayout.SOUTH);
        // The logo label is added even when it is empty, so the west slot is always filled.
        content.add(logo, BorderLayout.WEST);
        
        content.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        setContentPane(content);
        // pack() must come after setContentPane so the window is sized to the finished panel's
        // preferred size.
        pack();
    }
}
