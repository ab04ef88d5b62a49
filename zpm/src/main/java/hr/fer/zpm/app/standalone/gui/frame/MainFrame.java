/*
 * Builds the application's main window: a desktop pane for task frames with an optional centred
 * wallpaper, a status bar with a progress bar, and a menu bar filled from row arrays by
 * addMenuBranch. A task menu item runs openTask, which closes every open frame and opens a new
 * root frame through instantiateChild. The parents map records each open frame and its parent, in
 * opening order; BasicInternalFrame.close reports back through childClosed, which drops the entry,
 * releases a modal lock and reactivates the parent. Startup runs initMain on its own thread, and
 * the status and progress setters hand their Swing work to the event thread.
 */
package hr.fer.zpm.app.standalone.gui.frame;

import hr.fer.zpm.app.standalone.UserPropertyManager;
import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.control.StatusLabel;
import hr.fer.zpm.app.standalone.gui.dialog.AboutDialog;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.app.standalone.gui.util.OSCall;
import hr.fer.zpm.db.util.DbManager;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

/**
 * Glavni (MDI) prozor aplikacije: radna povrsina s okvirima zadataka, izbornici iz redaka
 * addMenuBranch, statusna traka i pokretanje aplikacije (startInit -> initMain).
 */
public abstract class MainFrame extends BasicFrame {

	private static Logger logger = Logger.getLogger(MainFrame.class);

	protected static final String MAIN_HELP_WEB_SITE = "main.help.website";

	protected JDesktopPane desktop;

	protected JLabel status;

	protected JProgressBar progress;

	protected JLabel user;

	protected JLabel url;

	protected JLabel connType;

	protected ActionListener mainHelpListener;

	private ImageIcon wallpaper;

	private boolean menusEnabled = false;

	/** Otvoreni okviri (redom otvaranja) i njihovi roditelji (null za okvir zadatka). */
	private final Map<BasicInternalFrame, BasicInternalFrame> parents = new LinkedHashMap<BasicInternalFrame, BasicInternalFrame>();

	/**
	 * Registers this window as the default frame before any part is built.
	 */
	public MainFrame(String name, String title) {
		super(name, title);
		GUIApplicationContext.setDefaultFrame(this);

		desktop = new JDesktopPane() {
			protected void paintComponent(Graphics g) {
				super.paintComponent(g);
				if (wallpaper != null) {
					// Centres the image: on a desktop 1000 wide, an image 200 wide is drawn at x =
					// 400. A larger image gets a negative offset and is cut off on both sides.
					g.drawImage(wallpaper.getImage(), (getWidth() - wallpaper.getIconWidth()) / 2,
							(getHeight() - wallpaper.getIconHeight()) / 2, this);
				}
			}
		};

		status = new StatusLabel(30, "");
		progress = new JProgressBar();
		user = new StatusLabel(20, "");
		url = new StatusLabel(14, "");
		connType = new StatusLabel(2, "", SwingConstants.CENTER);
		JPanel right = new JPanel();
		right.setLayout(new BoxLayout(right, BoxLayout.X_AXIS));
		right.add(progress);
		right.add(user);
		right.add(url);
		right.add(connType);
		JPanel statusBar = new JPanel(new BorderLayout());
		statusBar.add(status, BorderLayout.CENTER);
		statusBar.add(right, BorderLayout.EAST);

		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(desktop, BorderLayout.CENTER);
		getContentPane().add(statusBar, BorderLayout.SOUTH);

		mainHelpListener = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				showMainHelp();
			}
		};

		// The menu bar must exist first, because addMenuBranch reads it. Help comes after the
		// custom menus, so "O programu" is appended to a "Pomoć" menu that a subclass has already
		// created.
		setJMenuBar(new JMenuBar());
		createCustomMenus();
		addOptionMenu();
		addHelpMenu();
		// Menus stay disabled until startup ends. menusEnabled is still false here, so no news
		// check runs.
		setEnabledMenus(false);
	}

	/** Izbornici zadataka aplikacije. */
	protected void createCustomMenus() {
	}

	protected void addOptionMenu() {
	}

	/** Dodaje stavku "O programu" na kraj izbornika "Pomoć". */
	protected void addHelpMenu() {
		addMenuBranch(new Object[] {"Pomoć", new Character('P')}, new Object[][] {
			{"menu_item", "O programu", new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					showAboutDialog();
				}
			}, new Character('O')}
		});
	}

	protected void showAboutDialog() {
		AboutDialog about = new AboutDialog(this);
		about.setLocation(GUIApplicationContext.getCenteredOnParent(about, this));
		about.setVisible(true);
	}

	/**
	 * Glavna pomoc: stranica iz svojstva baze main.help.website.
	 */
	protected void showMainHelp() {
		try {
			String help = DbManager.getDatabaseProperty(MAIN_HELP_WEB_SITE);
			// An empty property value means no help page and shows a warning instead of opening
			// the browser.
			if (!help.equals("")) {
				OSCall.startBrowser(help);
			}
			else {
				MessageDialog.warning(this, "Internet stranica s pomoći nije definirana!", "Upozorenje");
			}
		}
		catch (SQLException e) {
			MessageDialog.error(this, DbManager.interpret(e), "Pogreška");
		}
	}

	/**
	 * Dodaje izbornik (ili nastavlja postojeci istog naziva) iz redaka:
	 * {"task_menu_item", naslov, ime, tekst, klasa okvira, mnemonik},
	 * {"menu_item", tekst, ActionListener[, mnemonik[, ikona]]}, {"separator"},
	 * {"submenu", {tekst, mnemonik}, retci}.
	 *
	 * @param head {tekst, mnemonik}
	 */
	public void addMenuBranch(Object[] head, Object[][] rows) {
		JMenuBar bar = getJMenuBar();
		JMenu menu = null;
		// Has no break, so if two menus share the text, rows go to the last one.
		for (int i = 0; i < bar.getMenuCount(); i++) {
			if (bar.getMenu(i).getText().equals(head[0])) {
				menu = bar.getMenu(i);
			}
		}
		if (menu == null) {
			menu = createMenu(head);
			// A menu added after startup takes the current state and so is usable at once.
			menu.setEnabled(menusEnabled);
			bar.add(menu);
		}
		addMenuRows(menu, rows);
		bar.revalidate();
	}

	private JMenu createMenu(Object[] head) {
		JMenu menu = new JMenu((String) head[0]);
		if (head.length > 1 && head[1] != null) {
			menu.setMnemonic(((Character) head[1]).charValue());
		}
		return menu;
	}

	private void addMenuRows(JMenu menu, Object[][] rows) {
		for (Object[] row : rows) {
			String kind = (String) row[0];
			if (kind.equals("separator")) {
				menu.addSeparator();
			}
			else if (kind.equals("submenu")) {
				JMenu submenu = createMenu((Object[]) row[1]);
				addMenuRows(submenu, (Object[][]) row[2]);
				menu.add(submenu);
			}
			else if (kind.equals("menu_item")) {
				JMenuItem item = new JMenuItem((String) row[1]);
				item.addActionListener((ActionListener) row[2]);
				if (row.length > 3 && row[3] != null) {
					item.setMnemonic(((Character) row[3]).charValue());
				}
				if (row.length > 4 && row[4] != null) {
					item.setIcon((Icon) row[4]);
				}
				menu.add(item);
			}
			else if (kind.equals("task_menu_item")) {
				// Task rows hold title, frame name, item text and class name at indices 1 to 4.
				// They are captured so the frame opens only when the item is clicked.
				final String title = (String) row[1];
				final String name = (String) row[2];
				final String className = (String) row[4];
				JMenuItem item = new JMenuItem((String) row[3]);
				if (row.length > 5 && row[5] != null) {
					item.setMnemonic(((Character) row[5]).charValue());
				}
				item.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						openTask(name, title, className);
					}
				});
				menu.add(item);
			}
			else {
				// An unknown kind aborts the remaining rows; rows already added stay in the menu.
				throw new IllegalArgumentException("Nepoznata vrsta retka izbornika: " + kind);
			}
		}
	}

	/**
	 * Otvara okvir novog zadatka kad su svi otvoreni okviri zavrseni; stari zadatak se zatvara.
	 */
	protected void openTask(String name, String title, String className) {
		if (isTaskCompleted()) {
			// The desktop is closed first and parents is then cleared, so the new frame is the
			// only entry. A null parent makes it a root frame on the default layer.
			clearDesktop();
			closeOldTask();
			instantiateChild(name, title, className, null, false);
		}
		else {
			// The selected child may be null when no frame is selected.
			MessageDialog.warning(getSelectedChild(), "Niste završili započetu akciju!");
		}
	}

	public abstract void initMain();

	/** Pokrece initMain u zasebnoj niti (ne u niti dogadaja). */
	public void startInit() {
		// initMain runs off the event thread, so progress and status updates can repaint while it
		// works.
		new Thread("initMain") {
			public void run() {
				initMain();
			}
		}.start();
	}

	private static void onEDT(Runnable r) {
		// On the event thread the work runs at once; from any other thread it is queued, and
		// queued updates run in posting order.
		if (SwingUtilities.isEventDispatchThread()) {
			r.run();
		}
		else {
			SwingUtilities.invokeLater(r);
		}
	}

	public void setStatus(final String text) {
		onEDT(new Runnable() {
			public void run() {
				status.setText(text);
			}
		});
	}

	public void setInitSteps(final int steps) {
		onEDT(new Runnable() {
			public void run() {
				progress.setMaximum(steps);
				progress.setValue(0);
			}
		});
	}

	public void setStatusAndUpdateProgress(final String text) {
		onEDT(new Runnable() {
			public void run() {
				status.setText(text);
				// Each call adds one step: after setInitSteps(5), five calls fill the bar.
				progress.setValue(progress.getValue() + 1);
			}
		});
	}

	public void resetProgress() {
		onEDT(new Runnable() {
			public void run() {
				progress.setValue(0);
			}
		});
	}

	public void setEnabledMenus(final boolean enabled) {
		// Izbornici se ukljucuju kad je pokretanje (prijava) zavrseno; tada se provjeravaju novosti.
		final boolean started = enabled && !menusEnabled && DbManager.getDefaultConnection() != null;
		menusEnabled = enabled;
		onEDT(new Runnable() {
			public void run() {
				JMenuBar bar = getJMenuBar();
				for (int i = 0; i < bar.getMenuCount(); i++) {
					bar.getMenu(i).setEnabled(enabled);
				}
				if (started) {
					checkNews();
				}
			}
		});
	}

	/** Novosti aplikacije nakon pokretanja; ApplicationFrame ih otvara kad su novije od vec vidjenih. */
	protected void checkNews() {
	}

	public void setInitialFocus() {
		onEDT(new Runnable() {
			public void run() {
				toFront();
				desktop.requestFocusInWindow();
			}
		});
	}

	public void addWallpaper(String imageName) {
		addWallpaper(GUIApplicationContext.getSystemIcon(imageName));
	}

	/** Slika na sredini radne povrsine; null je uklanja. */
	public void addWallpaper(ImageIcon image) {
		wallpaper = image;
		desktop.repaint();
	}

	/** Zadatak je zavrsen kad se svaki otvoreni okvir smije zatvoriti. */
	public boolean isTaskCompleted() {
		for (JInternalFrame f : desktop.getAllFrames()) {
			// Frames that are not BasicInternalFrame never block a task change.
			if (f instanceof BasicInternalFrame && !((BasicInternalFrame) f).canClose()) {
				return false;
			}
		}
		return true;
	}

	/** Zatvara sve okvire, djecu prije roditelja. */
	public void clearDesktop() {
		// Copies the keys, because close calls childClosed, which edits parents. Going backwards
		// closes the newest frames first, so children close before the parents that opened them.
		// The modal link is cleared first; otherwise close would only activate the child and
		// return.
		List<BasicInternalFrame> open = new ArrayList<BasicInternalFrame>(parents.keySet());
		for (int i = open.size() - 1; i >= 0; i--) {
			open.get(i).setModalChild(null);
			open.get(i).close();
		}
		// Frames whose close was vetoed, or that were never tracked, are disposed here anyway.
		for (JInternalFrame f : desktop.getAllFrames()) {
			f.dispose();
		}
		desktop.repaint();
	}

	/** Zaboravlja okvire prethodnog zadatka. */
	public void closeOldTask() {
		// Forgets entries left by frames that vetoed close in clearDesktop.
		parents.clear();
	}

	public BasicInternalFrame getSelectedChild() {
		JInternalFrame f = desktop.getSelectedFrame();
		return f instanceof BasicInternalFrame ? (BasicInternalFrame) f : null;
	}

	public BasicInternalFrame getChild(String name) {
		for (BasicInternalFrame f : parents.keySet()) {
			if (name.equals(f.getName())) {
				return f;
			}
		}
		return null;
	}

	public BasicInternalFrame getParentFrame(BasicInternalFrame child) {
		return parents.get(child);
	}

	public BasicInternalFrame instantiateChild(String name, String title, String className,
			BasicInternalFrame parent, boolean modal) {
		// A modal frame is always placed one layer above its parent.
		return instantiateChild(name, title, className, parent, modal, modal);
	}

	/**
	 * Stvara okvir klase className, gradi ga (init, gumbi, akcije) i prikazuje na radnoj
	 * povrsini. Modalni okvir blokira roditelja dok se ne zatvori; layerUp ga stavlja sloj iznad
	 * roditelja. Vraca null kad okvir nije moguce otvoriti.
	 */
	public BasicInternalFrame instantiateChild(String name, String title, String className,
			BasicInternalFrame parent, boolean modal, boolean layerUp) {
		setWaitCursor();
		BasicInternalFrame f = null;
		try {
			// Needs a no-argument constructor; a class that is not a BasicInternalFrame fails the
			// cast and lands in the catch.
			f = (BasicInternalFrame) Class.forName(className).getDeclaredConstructor().newInstance();
			f.setName(name);
			f.setTitle(title);
			// mainFrame and the parents entry are set before init, so init can already reach
			// getMainFrame and getParentFrame.
			f.mainFrame = this;
			f.setRoot(parent == null);
			parents.put(f, parent);
			f.init();
			f.addToolbarButtons();
			f.registerActions();
			f.pack();

			// A root frame uses the default layer; a child uses its parent's layer, plus one with
			// layerUp. For example, a parent on layer 0 with a modal child puts the child on layer
			// 1.
			int layer = parent == null ? JDesktopPane.DEFAULT_LAYER.intValue()
					: desktop.getLayer(parent) + (layerUp ? 1 : 0);
			desktop.add(f, Integer.valueOf(layer));
			Dimension d = desktop.getSize();
			// Runs only once the desktop has a size. For example, a 1200x500 frame on a 1000x800
			// desktop becomes 1000x500 with factors 0.833 and 1.0.
			if (d.width > 0 && d.height > 0 && (f.getWidth() > d.width || f.getHeight() > d.height)) {
				f.shrinkToFit(new Dimension(Math.min(f.getWidth(), d.width), Math.min(f.getHeight(), d.height)),
						Math.min(1.0, (double) d.width / f.getWidth()), Math.min(1.0, (double) d.height / f.getHeight()));
			}
			if (parent != null) {
				// Offsets the child 20 pixels from its parent and clamps it inside the desktop.
				// With the parent at x 900, frame width 300 and desktop width 1000, x = min(920,
				// 700) = 700. A negative result becomes 0.
				f.setLocation(Math.max(0, Math.min(parent.getX() + 20, d.width - f.getWidth())),
						Math.max(0, Math.min(parent.getY() + 20, d.height - f.getHeight())));
				if (modal) {
					// Shows the parent's glass pane, which sends mouse presses to the child.
					parent.setModalChild(f);
				}
			}
			f.setVisible(true);
			f.activate();
			return f;
		}
		catch (Exception | LinkageError e) {
			logger.error("Otvaranje okvira " + className, e);
			if (f != null) {
				parents.remove(f);
				f.dispose();
			}
			MessageDialog.error(this, "Nije moguće otvoriti prozor \"" + title + "\":\n" + e, "Pogreška");
			return null;
		}
		finally {
			// Restores the cursor on both success and failure.
			setDefaultCursor();
		}
	}

	/** Poziva BasicInternalFrame.close kad je okvir zatvoren. */
	void childClosed(BasicInternalFrame child) {
		// The removed value is the parent, or null for a root frame or an unknown child. The modal
		// lock is released only if this child held it. The parent is reactivated only if it is
		// still open.
		BasicInternalFrame parent = parents.remove(child);
		if (parent != null) {
			if (parent.getModalChild() == child) {
				parent.setModalChild(null);
			}
			if (parents.containsKey(parent)) {
				parent.activate();
			}
		}
	}

	/**
	 * Kljuc korisnicke postavke glavnog prozora: APP_&lt;aplikacija&gt;.PR_&lt;postavka&gt;.
	 */
	public String getPropertyName(String prop) {
		return "APP_" + getName() + ".PR_" + prop;
	}

	/**
	 * The main window closes only when every task frame allows it.
	 */
	protected boolean canCloseMyself() {
		return isTaskCompleted();
	}

	protected void closeWindow() {
		// User properties are saved before the window goes away.
		UserPropertyManager.saveUserProperties();
		super.closeWindow();
	}

	protected boolean isPacking() {
		return true;
	}

	protected void setDefaultSize() {
		Rectangle screen = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
		// Takes 90 percent of the usable screen: 1920x1040 gives 1728x936.
		setSize(screen.width * 9 / 10, screen.height * 9 / 10);
	}

	protected void setDefaultLocation() {
		setLocation(GUIApplicationContext.getCenteredOnScreen(this));
	}
}
