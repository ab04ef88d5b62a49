/*
 * Shows a login form for user name, password, distribution node and a secure (SSL) tunnel flag,
 * then opens a database connection in a background job. The static login method builds the dialog
 * and returns the connection field as it stands once the constructor has returned; the constructor
 * ends by making the dialog visible. initPanel fills the node combo from NodeConfigManager, sets
 * the tunnel checkbox to the selected node's default and rebuilds the grid. ok validates the
 * fields, prepares parameters through AppConnectionController and obtains the connection inside a
 * LongJobThread. A hidden shortcut opens EditDialog, which checks edited XML through a temporary
 * file before overwriting the node configuration, after which the panel is rebuilt.
 */
package hr.fer.zpm.app.standalone.gui.dialog;

import hr.fer.zpm.app.standalone.UserPropertyManager;
import hr.fer.zpm.app.standalone.db.AppConnectionController;
import hr.fer.zpm.app.standalone.db.NodeConfigManager;
import hr.fer.zpm.app.standalone.db.NodeConfigManager.DistributionNode;
import hr.fer.zpm.app.standalone.db.NodeConfigManager.Tunnel;
import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.common.ArrayMap;
import hr.fer.zpm.common.CustomException;
import hr.fer.zpm.common.PropertyManager;
import hr.fer.zpm.db.app.standalone.ConnectionManager;
import hr.fer.zpm.dev.DevCompilation;
import hr.fer.zpm.xml.XMLServices;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;

public class LoginDialog extends BasicDialog implements DevCompilation {
		
	/**
	 * User property key that stores the description (not the name) of the last chosen node, so
	 * fillCombo can preselect it on the next login.
	 */
	public static final String LAST_NODE = "last_node";

	private JPanel panel;
	
	private LoginLabel userLabel;
	private LoginLabel passwordLabel;
	private LoginTextField userField;
	private LoginPasswordField passwordField;
	private JComboBox nodeCombo;
	private JCheckBox tunnelCb;
	private JLabel nodeLabel;
	
	/**
	 * Nodes as returned by NodeConfigManager; read by index in fillCombo and by node name in
	 * getSelectedNode.
	 */
	private ArrayMap nodes;
	/**
	 * Maps each node description shown in the combo to its node name; getSelectedNode uses it to
	 * get from the combo item back to the node.
	 */
	private Map nodeMap;
	/**
	 * Kept in a field so fillCombo can detach it while it replaces the model and reattach it
	 * afterwards.
	 */
	private ActionListener comboListener;

	private String nodeConfigurationName;
	private ConnectionManager connectionManager;
	/**
	 * Stays null unless the background job in ok succeeds; the SQLException path resets it to
	 * null.
	 */
	private Connection connection;
	
	//--------------------------------------------------------------------------	
	
	public static Connection login(Frame parent, String nodeConfigurationName,
			ConnectionManager connectionManager) {
		// Returns null when the user cancels or every connection attempt fails.
		LoginDialog ld = new LoginDialog(parent, nodeConfigurationName, 
				connectionManager);
		return ld.getConnection();
	}
	
	//--------------------------------------------------------------------------
	
	public LoginDialog(Frame parent, 
			String nodeConfigurationName, ConnectionManager connectionManager) {
		super(parent, "Identifikacija korisnika");
		
		this.nodeConfigurationName = nodeConfigurationName;
		this.connectionManager = connectionManager;
		
		// Tipka Enter je ekvivalentna akciji potvrde
		ActionListener okListener = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Routes Enter through the OK button, so Enter and a mouse click reach ok() by the
				// same path, including its field check.
				okButton.doClick();
			}
		};
		// WHEN_ANCESTOR_OF_FOCUSED_COMPONENT makes the key work while any field inside fieldPanel
		// has focus.
		fieldPanel.registerKeyboardAction(okListener, 
				KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), 
				JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		
		// Skriveni prečac: uključivanje/isključivanje sigurne veze za čvor s tunelom
		ActionListener sslListener = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				DistributionNode selectedNode = getSelectedNode();
				ArrayMap tunnels = selectedNode.getTunnels();
				// The flag can be toggled only when the selected node defines a tunnel under the
				// "db" key; otherwise the shortcut does nothing.
				Tunnel tunnel = (Tunnel)tunnels.get("db");
				if (tunnel!=null) {
					tunnelCb.setSelected(!tunnelCb.isSelected());
				}
			}
		};
		fieldPanel.registerKeyboardAction(sslListener, 
				KeyStroke.getKeyStroke(KeyEvent.VK_C, KeyEvent.CTRL_MASK | KeyEvent.ALT_MASK), 
				JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		
		// Skriveni prečac: ručno uređivanje konfiguracije čvorova
		ActionListener hiddenListener = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Reloads the configuration only when EditDialog reports a saved change; if the
				// reload fails, the error is shown and the login dialog is cancelled rather than
				// left with stale nodes.
				if (EditDialog.editConfigFile(LoginDialog.this)) {
					try {
						NodeConfigManager.init();
						initPanel();
					} catch (CustomException ex) {
						MessageDialog.error(ex.getMessage());
						cancelButton.doClick();
					}
				}
			}
		};
		fieldPanel.registerKeyboardAction(hiddenListener, 
				KeyStroke.getKeyStroke(KeyEvent.VK_E, KeyEvent.CTRL_MASK | KeyEvent.ALT_MASK), 
				JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		
		comboListener = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Each user selection is stored at once, and the tunnel flag is reset to the new
				// node's default.
				UserPropertyManager.setUserProperty(LAST_NODE, 
						nodeCombo.getSelectedItem().toString());
				fillCheck();
			}
		};
		
		fieldPanel.setLayout(new BorderLayout());
				
		userLabel = new LoginLabel("Korisnik: ");
		passwordLabel = new LoginLabel("Lozinka: ");
		userField = new LoginTextField(UserPropertyManager.
				getUserProperty("username"));
		passwordField = new LoginPasswordField(8);
		nodeCombo = new JComboBox();
		nodeLabel = new LoginLabel("Čvor:");
		tunnelCb = new JCheckBox("Sigurna (SSL) veza");
		// Disabled, so the user can change it only through the Ctrl+Alt+C shortcut; fillCheck sets
		// it in code.
		tunnelCb.setEnabled(false);
				
		fillPassword();
		// Created before initPanel because initPanel first removes the current panel from
		// fieldPanel.
		panel = new JPanel();
		initPanel();
		
		addOkCancelButtons();
		finishAdd();
		
		pack();
		
		// An empty remembered user name means the cursor starts in the user field; otherwise it
		// goes straight to the password.
		if (userField.getText().equals("")) {
			userField.requestFocusInWindow();
		} else {
			passwordField.requestFocusInWindow();
		}
		// Pozicioniranje prozora:
		setLocation(GUIApplicationContext.getCenteredOnParent(this, parent,
				false));
		setVisible(true);
	}
	
	//--------------------------------------------------------------------------	//--------------------------------------------------------------------------
	
	private void initPanel() {
		// fillCombo must run before fillCheck, because fillCheck reads the selected node through
		// nodes and nodeMap, which fillCombo rebuilds.
		fillCombo();
		fillCheck();							
		// A fresh panel replaces the old one on every call, so a rebuild after editing the
		// configuration does not add the components twice.
		fieldPanel.remove(panel);
		panel = new JPanel();
		
		// With exactly one node the combo and its label are hidden, but that node is still
		// selected and used for the connection.
		boolean showCombo = nodeCombo.getItemCount()>1;
		
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		
		panel.setLayout(gbl);
		
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// Fields in column 1 get a wide right margin; labels in column 0 later get the mirror
		// margin on the left.
		gbc.insets = new Insets(6,6,6,24);
		gbc.gridx = 1;
		gbc.gridy = 1;
		gbl.setConstraints(passwordField, gbc);
		panel.add(passwordField);
		
		gbc.gridx = 1;
		gbc.gridy = 0;
		gbl.setConstraints(userField, gbc);
		panel.add(userField);
		
		if (showCombo) {
			gbc.gridx = 1;
			gbc.gridy = 2;
			gbl.setConstraints(nodeCombo, gbc);
			panel.add(nodeCombo);
		}
		
		gbc.insets = new Insets(6,24,6,6);
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbl.setConstraints(userLabel, gbc);
		panel.add(userLabel);
		
		gbc.gridx = 0;
		gbc.gridy = 1;
		gbl.setConstraints(passwordLabel, gbc);
		panel.add(passwordLabel);
		
		if (showCombo) {
			gbc.gridx = 0;
			gbc.gridy = 2;
			gbl.setConstraints(nodeLabel, gbc);
			panel.add(nodeLabel);
		}
		
		gbc.gridx = 1;
		// The checkbox takes the row after the last field: row 3 with the combo, row 2 without it.
		gbc.gridy = showCombo ? 3 : 2;
		gbl.setConstraints(tunnelCb, gbc);
		panel.add(tunnelCb);
		
		fieldPanel.add(panel, BorderLayout.CENTER);
		
		// The panel was swapped after the dialog may already be showing, so layout is redone and
		// the dialog is packed to its new size.
		invalidate();
		validate();
		repaint();
		
		pack();
	}

	//--------------------------------------------------------------------------
	
	public void fillPassword() {
	}
	
	//--------------------------------------------------------------------------
	
	public void fillCombo() {
		// setModel and setSelectedItem fire action events; without this removal they would
		// overwrite LAST_NODE and call fillCheck halfway through the rebuild.
		nodeCombo.removeActionListener(comboListener);
		nodes = NodeConfigManager.getNodes();
		nodeMap = new HashMap();
		// The combo shows descriptions; if two nodes share a description, the later node's name
		// replaces the earlier one in nodeMap.
		Object[] nodeObjects = new Object[nodes.size()];
		for (int i=0; i<nodeObjects.length; i++) {
			DistributionNode node = (DistributionNode)nodes.get(i);
			nodeObjects[i] = node.getDescription();
			nodeMap.put(node.getDescription(), node.getName());
		}
		
		DefaultComboBoxModel model = new DefaultComboBoxModel(nodeObjects);
		nodeCombo.setModel(model);
		String lastNode = UserPropertyManager.getUserProperty(LAST_NODE);
		// A stored node is reselected only if its description still exists in the new model;
		// otherwise the first node is selected.
		if (!lastNode.equals("") && model.getIndexOf(lastNode)!=-1) {
			nodeCombo.setSelectedItem(lastNode);
		} else {
			nodeCombo.setSelectedIndex(0);
		}
		nodeCombo.addActionListener(comboListener);
	}
	
	//--------------------------------------------------------------------------
	
	public void fillCheck() {
		// Checks the box when the selected node has a "db" tunnel and clears it otherwise; it does
		// nothing when no node is found.
		DistributionNode selectedNode = getSelectedNode();
		if (selectedNode!=null) {
			ArrayMap tunnels = selectedNode.getTunnels();
			Tunnel tunnel = (Tunnel)tunnels.get("db");
			tunnelCb.setSelected(tunnel!=null);
		}
	}

	//--------------------------------------------------------------------------
	
	private boolean checkFields() {		
		// Both the user name and the password must be non-empty; for example, a filled user name
		// with an empty password returns false.
		return !userField.getText().equals("") && 
				!(new String(passwordField.getPassword())).equals("");
	}
	
	//--------------------------------------------------------------------------
	
	private DistributionNode getSelectedNode() {
		// Two lookups: combo description to node name through nodeMap, then node name to node
		// through nodes.
		String selectedNodeName = (String)nodeMap.get(nodeCombo.getSelectedItem());
		return (DistributionNode)nodes.get(selectedNodeName);
	}
	
	//--------------------------------------------------------------------------
		
	public Connection getConnection() {
		return connection;
	}
	
	//--------------------------------------------------------------------------
	
	public void ok() {
		// The user name is remembered even when validation fails and no connection is attempted.
		UserPropertyManager.setUserProperty("username", userField.getText());
						
		if (checkFields()) {
			// The outcome is reported through the job's dialog: result 0 on success, or -1 with an
			// error text as the result object.
			LongJobThread job = new LongJobThread() {
				public void run() {
					try {	
						AppConnectionController.setAndPrepareParameters(
								nodeConfigurationName, getSelectedNode(), 
								tunnelCb.isSelected(), userField.getText(), 
								new String(passwordField.getPassword()), 
								connectionManager);						
						connection = AppConnectionController.
								getAndInitializeConnection(nodeConfigurationName);
						
						dialog.setResult(0);						
					} catch (CustomException exc) {
						dialog.setResult(-1);
						// Appends the chained exception's message on a new line; for example,
						// messages "A" and "B" give "A\nB".
						String msg = exc.getMessage() + 
								(exc.getNextException()!=null ? 
										"\n" + exc.getNextException().getMessage() :
											"");
						dialog.setResultObject(msg);
						// Only this path clears the password, so the user retypes it after a
						// rejected login.
						passwordField.setText("");
					} catch (SQLException exc) {
						dialog.setResult(-1);
						dialog.setResultObject(exc.getErrorCode() + " " + 
								exc.getMessage());
						
						// Closes a connection that was opened before the SQL error, then clears
						// the field so login returns null.
						try { if (connection!=null) connection.close(); }
						catch (SQLException e) {}
						connection = null;
					}
					super.run();
				}
			};
			
			LongJobDialog d = new LongJobDialog((Frame)getOwner(), LoginDialog.this,
					"Spajanje na bazu", null, 0, false) {
				public void messageOK() {
					// Calls BasicDialog's ok directly; calling this.ok() instead would run the
					// field check and start another connection job.
					LoginDialog.super.ok();
				}
			};
			d.setDelay(1000);
			d.setJob(job);
			
			d.startJob();
		} else {
			MessageDialog.warning(this, "Morate unijeti sve parametre!");
		}
	}
	
	//--------------------------------------------------------------------------
	
    class LoginLabel extends JLabel {
    	/**
    	 * The font comes from a look-and-feel key rather than the default label font.
    	 */
    	public LoginLabel(String text) {
    		super(text);
    		setFont((Font)UIManager.get("LoginLabel.font"));
    	}
    	
    	/**
    	 * A look-and-feel update resets component fonts, so the custom font is applied again after
    	 * super.updateUI().
    	 */
    	public void updateUI() {
    		super.updateUI();
    		setFont((Font)UIManager.get("LoginLabel.font"));
    	}
    }   
	
    //--------------------------------------------------------------------------

    class LoginTextField extends JTextField {
    	public LoginTextField(String text) {
    		super(text);
    		setForeground((Color)UIManager.get("LoginTextField.foreground"));
    		setBackground((Color)UIManager.get("LoginTextField.background"));
    		setFont((Font)UIManager.get("LoginTextField.font"));
    		
    		// Focusing a non-empty field selects all its text so typing replaces it; leaving the
    		// field clears the selection.
    		addFocusListener(new FocusAdapter() {
    			public void focusGained(FocusEvent e) {
    				String text = getText();
    				if (text!=null && !text.equals("")) selectAll();
    			}
    			public void focusLost(FocusEvent e) {
    				String text = getText();
    				if (text!=null && !text.equals("")) select(0, 0);
        		}
    		});
    	}
    	
    	public void updateUI() {
    		super.updateUI();
    		setForeground((Color)UIManager.get("LoginTextField.foreground"));
    		setBackground((Color)UIManager.get("LoginTextField.background"));
    		setFont((Font)UIManager.get("LoginTextField.font"));
    	}
    }   
    
    //--------------------------------------------------------------------------    

    private static final JTextField etalon = new JTextField();
    /**
     * An editable combo styled like the login text fields; the static etalon text field sets its
     * size so it lines up with them.
     */
    class LoginComboBox extends JComboBox {
    	public LoginComboBox(Object[] values) {
    		super(values);
    		setEditable(true);
    		setForeground((Color)UIManager.get("LoginTextField.foreground"));
    		setBackground((Color)UIManager.get("LoginTextField.background"));
    		setFont((Font)UIManager.get("LoginTextField.font"));
    	}
    	
    	/**
    	 * Always reports the preferred size of a default JTextField, whatever items the combo
    	 * holds.
    	 */
    	public Dimension getPreferredSize() {
    		return etalon.getPreferredSize();
    	}
    	
    	public Dimension getMaximumSize() {
    		Dimension ms = super.getMaximumSize();
    		// Keeps the parent's maximum width but caps the height at the text field's preferred
    		// height, so a layout cannot stretch it vertically.
    		ms.height = etalon.getPreferredSize().height;
    		return ms;
    	}
    	
    	public void updateUI() {
    		super.updateUI();
    		setForeground((Color)UIManager.get("LoginTextField.foreground"));
    		setBackground((Color)UIManager.get("LoginTextField.background"));
    		setFont((Font)UIManager.get("LoginTextField.font"));
    	}
    }   
    
    //-------------------------------------------------------------------------- 
    
    class LoginPasswordField extends JPasswordField {
    	/**
    	 * col sets the visible width in columns; the constructor above uses 8.
    	 */
    	public LoginPasswordField(int col) {
    		super(col);
    		setForeground((Color)UIManager.get("LoginPasswordField.foreground"));
    		setBackground((Color)UIManager.get("LoginPasswordField.background"));
    		setFont((Font)UIManager.get("LoginPasswordField.font"));
    		
    		addFocusListener(new FocusAdapter() {
    			public void focusGained(FocusEvent e) {
    				// Works with the char array from getPassword, so the focus checks never build
    				// a String from the password.
    				char[] text = getPassword();
    				if (text!=null && text.length>0) selectAll();
    			}
    			public void focusLost(FocusEvent e) {
    				char[] text = getPassword();
    				if (text!=null && text.length>0) select(0, 0);
        		}
    		});
    	}
    	
    	public void updateUI() {
    		super.updateUI();
    		setForeground((Color)UIManager.get("LoginPasswordField.foreground"));
    		setBackground((Color)UIManager.get("LoginPasswordField.background"));
    		setFont((Font)UIManager.get("LoginPasswordField.font"));
    	}
    }    

    //--------------------------------------------------------------------------
    
    static class EditDialog extends BasicDialog {
    	
    	private JTextArea console;

    	/**
    	 * Reads the configuration file as UTF-8 line by line, ending every line with "\n", and
    	 * shows it for editing. Returns isModified() as it stands after setVisible(true), or false
    	 * after showing an error when the file cannot be read.
    	 */
    	public static boolean editConfigFile(Dialog parent) {
    		try {
    			BufferedReader fr = new BufferedReader(new InputStreamReader(
    					new FileInputStream(NodeConfigManager.getConfigFilename()), 
    						"utf-8"));
    			StringBuffer sb = new StringBuffer();
    			String line;
    			try {
    				while ((line = fr.readLine())!=null) {
    					sb.append(line);
    					sb.append("\n");
    				}
    			} finally {
    				fr.close();
    			}
    			EditDialog ld = new EditDialog(parent, sb.toString());
    			ld.setVisible(true);
    			return ld.isModified();
    		} catch (IOException e) {
    			MessageDialog.error(parent, e.getMessage());
    			return false;
    		}
    	}
    	
    	
    	/**
    	 * Set only after the edited text has passed the XML check and been written to the
    	 * configuration file.
    	 */
    	private boolean modified = false;
    	/**
    	 * The loaded text; ok compares against it to skip writing when nothing changed.
    	 */
    	private String origText = "";
    	
    	public EditDialog(Dialog parent, String text) {
    		super(parent, "Ručno definiranje čvorova");
    		origText = text;
    		
    		fieldPanel.setLayout(new BorderLayout());
    		
    		console = new JTextArea("");
    		console.setFont(new Font("Monospaced", Font.PLAIN, 12));
    		
    		console.setEditable(true);
    		console.setLineWrap(false);
    		console.setTabSize(3);
    		console.setText(text);
    		
    		JScrollPane scroll = new JScrollPane(console) {
    			public Dimension getPreferredSize() {
    				return new Dimension(500, 650);
    			}
    		};
    		scroll.setVerticalScrollBarPolicy(
    				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
    		scroll.setHorizontalScrollBarPolicy(
    				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    		
    		fieldPanel.add(scroll, BorderLayout.CENTER);
    		fieldPanel.setBorder(nullBorder);	
    		
    		addOkCancelButtons();
    		finishAdd();
    		pack();
    		
    		setLocation(GUIApplicationContext.getCenteredOnParent(this, parent));
    	}
    	
    	public boolean isModified() {
    		return modified;
    	}
    	
    	public void ok() {
    		// izmijenjeni tekst se prvo sprema u privremenu datoteku i provjerava 
    		// kao XML, tek onda se prepisuje konfiguracija
    		if (!origText.equals(console.getText())) {
    			// On a failed check the dialog stays open with the text unchanged, so the user can
    			// correct it; the real configuration file is written only after the temporary copy
    			// loads as XML.
    			String tmpFilename = PropertyManager.getTempPath("tmpx.xml");
    			try { 		
    				saveXML(tmpFilename); 
    				XMLServices.loadXMLDocument(tmpFilename); 					
    				saveXML(NodeConfigManager.getConfigFilename());   				
    				modified = true;
    				super.ok();
    			} catch (CustomException e) {
    				MessageDialog.error(e.getMessage()); 
    			}
    		} else {
    			super.ok();
    		}
    	}	
    	
    	/**
    	 * Writes the editor text as UTF-8 and wraps any IOException in a CustomException, so ok's
    	 * single catch covers both writing and XML loading.
    	 */
    	private void saveXML(String filename) throws CustomException {
    		try {
    			PrintWriter pw = new PrintWriter(new OutputStreamWriter(
    					new FileOutputStream(filename), "utf-8"));
    			pw.print(console.getText());
    			pw.close();
    		} catch (IOException e) {
    			throw new CustomException(e.getMessage());
    		}
    	}

    }
}
