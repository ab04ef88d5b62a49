package hr.fer.zpm.app.standalone.gui.frame;

import hr.fer.zpm.app.standalone.ApplicationContext;
import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.db.app.standalone.TransactionManager;
import hr.fer.zpm.db.util.DbManager;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JInternalFrame;
import javax.swing.JToolBar;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Osnovni prozor zadatka unutar glavnog prozora: alatna traka, akcije s tipkovnice, veza s
 * glavnim prozorom, transakcije okvira, otvaranje i zatvaranje.
 */
public class BasicInternalFrame extends JInternalFrame {

	protected MainFrame mainFrame;

	protected JToolBar toolbar;

	protected List toolbarButtons;

	protected ActionListener keyActionListener;

	protected ActionListener toolbarListener;

	private boolean root = false;

	/** Modalno dijete: dok je otvoreno, klik na ovaj okvir aktivira dijete. */
	private BasicInternalFrame modalChild;

	public BasicInternalFrame() {
		super("", true, true, true, true);
		// Uz lijevi rub (parametar korisnika) traka je okomita.
		toolbar = new JToolBar(GUIApplicationContext.getUseSideBar() ? JToolBar.VERTICAL : JToolBar.HORIZONTAL);
		toolbar.setFloatable(false);
		toolbarButtons = new ArrayList();
		keyActionListener = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				handleKeyAction(e);
			}
		};
		toolbarListener = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				handleToolbarAction(e);
			}
		};
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameClosing(InternalFrameEvent e) {
				close();
			}
			public void internalFrameActivated(InternalFrameEvent e) {
				if (modalChild != null) {
					modalChild.activate();
				}
				else {
					takeFocusFrame();
				}
			}
			public void internalFrameDeactivated(InternalFrameEvent e) {
				loseFocusFrame();
			}
		});
		getGlassPane().addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				if (modalChild != null) {
					modalChild.activate();
				}
			}
		});
	}

	/** Okviri ovdje grade svoje forme; poziva ga MainFrame nakon stvaranja. */
	protected void init() {
	}

	public MainFrame getMainFrame() {
		return mainFrame;
	}

	public void addToolbarButton(AbstractButton b) {
		// Gumb dodan drugi put zadrzava jedan slusac (gumb pomoci FormFrame-a vec je na popisu).
		b.removeActionListener(toolbarListener);
		b.addActionListener(toolbarListener);
		if (!toolbarButtons.contains(b)) {
			toolbarButtons.add(b);
		}
		toolbar.add(b);
	}

	public void addToolbarGap() {
		toolbar.addSeparator();
	}

	public AbstractButton getToolbarButton(String actionCommand) {
		for (Object o : toolbarButtons) {
			AbstractButton b = (AbstractButton) o;
			if (actionCommand.equals(b.getActionCommand())) {
				return b;
			}
		}
		return null;
	}

	/**
	 * Omogucuje gumbe alatne trake prema dopustenosti njihovih akcija i osvjezava im opise.
	 */
	public void refreshToolbarButtons() {
		for (Object o : toolbarButtons) {
			AbstractButton b = (AbstractButton) o;
			b.setEnabled(isActionPermitted(b.getActionCommand()));
			b.setToolTipText(getActionToolTip(b.getActionCommand()));
		}
	}

	public void addToolbarButtons() {
	}

	protected void registerActions() {
	}

	protected void handleKeyAction(ActionEvent e) {
		executeAction(e.getActionCommand());
	}

	protected void handleToolbarAction(ActionEvent e) {
		executeAction(e.getActionCommand());
	}

	public void executeAction(String action) {
	}

	public String getActionToolTip(String action) {
		return null;
	}

	public boolean isActionPermitted(String action) {
		return isActionPermittedDefault(action);
	}

	protected boolean isActionPermittedDefault(String action) {
		return true;
	}

	protected void takeFocusFrame() {
	}

	protected void loseFocusFrame() {
	}

	/** Poziva se pri zatvaranju, dok je roditelj jos poznat glavnom prozoru. */
	public void saveContext() {
	}

	public boolean canClose() {
		return true;
	}

	/**
	 * Pokusaj zatvaranja: podrazred moze prije zatvaranja pospremiti svoje stanje; iznimka
	 * PropertyVetoException zaustavlja zatvaranje (kao i canClose() == false).
	 */
	protected void closingAttempted() throws PropertyVetoException {
		if (!canClose()) {
			throw new PropertyVetoException("Zatvaranje nije dozvoljeno", null);
		}
	}

	/**
	 * Zatvara okvir ako smije (i nema otvoreno modalno dijete): sprema kontekst, uklanja ga i
	 * vraca fokus roditelju.
	 */
	public void close() {
		if (modalChild != null) {
			modalChild.activate();
			return;
		}
		try {
			closingAttempted();
		}
		catch (PropertyVetoException e) {
			return;
		}
		saveContext();
		setVisible(false);
		dispose();
		if (mainFrame != null) {
			mainFrame.childClosed(this);
		}
	}

	public void activate() {
		try {
			setIcon(false);
			toFront();
			setSelected(true);
		}
		catch (PropertyVetoException e) {
			// okvir odbija aktivaciju
		}
	}

	public boolean isRoot() {
		return root;
	}

	public void setRoot(boolean root) {
		this.root = root;
	}

	void setModalChild(BasicInternalFrame child) {
		modalChild = child;
		getGlassPane().setVisible(child != null);
	}

	BasicInternalFrame getModalChild() {
		return modalChild;
	}

	/**
	 * Kljuc korisnicke postavke okvira: APP_&lt;aplikacija&gt;.FR_&lt;okvir&gt;.PR_&lt;postavka&gt;.
	 */
	public String getPropertyName(String prop) {
		return "APP_" + ApplicationContext.getApplicationName() + ".FR_" + getName() + ".PR_" + prop;
	}

	/** Smanjuje okvir na zadanu velicinu (kad je veci od radne povrsine). */
	public void shrinkToFit(Dimension newDim, double factorX, double factorY) {
		setSize(newDim);
	}

	public final void setWaitCursor() {
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	}

	public final void setDefaultCursor() {
		setCursor(Cursor.getDefaultCursor());
	}

	public void beginWork() throws SQLException {
		TransactionManager.getInstance().beginWork(DbManager.getDefaultConnection());
	}

	public void beginWork(String description) throws SQLException {
		TransactionManager.getInstance().beginWork(DbManager.getDefaultConnection(), description);
	}

	public void commitWork() throws SQLException {
		TransactionManager.getInstance().commitWork(DbManager.getDefaultConnection());
	}

	public void rollbackWork() throws SQLException {
		TransactionManager.getInstance().rollbackWork(DbManager.getDefaultConnection());
	}
}
