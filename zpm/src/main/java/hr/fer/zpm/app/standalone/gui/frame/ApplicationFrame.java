/*
 * Extends the main frame with database session handling: connect() runs the login dialog against
 * the default connection manager, installs the returned connection as DbManager's default, then
 * refreshes the status-bar labels and shows a warning matched to the kind of database reached. The
 * frame also builds the options menu, opens the news and project pages from database properties,
 * and exits the JVM when closed. The user, url and connType labels and the static default
 * connection in DbManager are the state these methods share. The flags changePasswordEnabled,
 * terminate and the default connection manager are read only when addOptionMenu or connect run, so
 * they must be set before those calls.
 */
package hr.fer.zpm.app.standalone.gui.frame;

import hr.fer.zpm.app.standalone.ApplicationContext;
import hr.fer.zpm.app.standalone.UserPropertyManager;
import hr.fer.zpm.app.standalone.db.AppConnectionController;
import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.control.FormFocusManager;
import hr.fer.zpm.app.standalone.gui.dialog.ChangePswdDialog;
import hr.fer.zpm.app.standalone.gui.dialog.LoginDialog;
import hr.fer.zpm.app.standalone.gui.dialog.ParamsDialog;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.app.standalone.gui.util.OSCall;
import hr.fer.zpm.db.app.standalone.ConnectionManager;
import hr.fer.zpm.db.util.DatabaseProvider;
import hr.fer.zpm.db.util.DbManager;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.DbPreparedStatement;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.TimestampField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.FocusManager;
import javax.swing.ImageIcon;
import javax.swing.UIManager;

import org.apache.log4j.Logger;

/**
 * Glavni prozor aplikacije.
 *
 */
public abstract class ApplicationFrame extends MainFrame {

	/**
	 * Named logger used for failures that are caught here and logged instead of rethrown.
	 */
	private static Logger unhLogger = Logger.getLogger("UNHANDEXC_LOGGER");

	/**
	 * PROJECT_WEB_SITE and NEWS_WEB_SITE are keys passed to DbManager.getDatabaseProperty; an
	 * empty value means the page is not configured.
	 */
	public static final String PROJECT_WEB_SITE   = "project.website";

	public static final String NEWS_WEB_SITE   = "news.website";

	/**
	 * User-property key, passed through getPropertyName, under which the last news view time is
	 * stored in sdf format.
	 */
	public static final String LAST_TIME   = "lastTimeWhenNewsViewed";

	/**
	 * Status texts passed to setStatus by connect and disconnect.
	 */
	public static final String NOT_CONNECTED = "Nije spojeno";

	public static final String CONNECTED     = "Spojeno";

	/**
	 * Labels that getDbType puts into the url field, one per database kind.
	 */
	public static final String DBTYPE_RUN    = "Produkcijski sustav";

	public static final String DBTYPE_DEV    = "Razvojni sustav";

	public static final String DBTYPE_PRO    = "Probni sustav";

	public static final String DBTYPE_TEC    = "Tečajni sustav";

	public static final String DBTYPE_IT     = "Integration test";

	public static boolean TESTING_ENVIRONMENT = false;

	/**
	 * One shared focus manager; every constructor installs it as Swing's current focus manager.
	 */
	public static FocusManager fman = new FormFocusManager();

	/**
	 * Opcija za promjenu lozinke.
	 */
	private boolean changePasswordEnabled = false;

	/**
	 * Default connection manager.
	 */
	private ConnectionManager defaultConnectionManager;

	/**
	 * Treba li se zatvoriti aplikacija ukoliko korisnik ne uspije ostvariti
	 * dobru konekciju.
	 */
	private boolean terminate;

	/**
	 * Writes and parses the stored news time as "dd.MM.yyyy HH:mm:ss", so showNews and
	 * getLastViewed must keep using the same pattern.
	 */
	private SimpleDateFormat sdf;

	/**
	 * Class costructor.
	 *
	 * @param name		naziv okvira
	 * @param	title	naslov okvira
	 */
	public ApplicationFrame(String name, String title) {
		super(name, title);
		// includeDev returns its argument unchanged, so the title stays exactly as given.
		setTitle(includeDev(title));
		// Default parameters are set before any dialog or menu can read them.
		hr.fer.zpm.app.standalone.gui.dialog.ParamsDialog.setDefaultProperties();
		FocusManager.setCurrentManager(fman);
		sdf = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
	}

	private String includeDev(String s) {
		return s;
	}

	public void setChangePasswordEnabled(boolean en) {
		changePasswordEnabled = en;
	}

	public boolean isChangePasswordEnabled() {
		return changePasswordEnabled;
	}

	/**
	 * Metoda za dodavanje Option izbornika.
	 */
	@Override
	protected void addOptionMenu() {
		ActionListener paramsListener = new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				showParams();
			}
		};

		// The flag is read at the moment the menu is built; changing it afterwards does not
		// rebuild the menu.
		if (isChangePasswordEnabled()) {
			ActionListener changePasswordListener = new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent evt) {
					showChangePassword();
				}
			};

			addMenuBranch(
				new Object[] {"Opcije",new Character('O')},
				new Object[][] {
					new Object[] {"menu_item","Izmjena lozinke",changePasswordListener,new Character('L')},
					new Object[] {"separator"},
					new Object[] {"menu_item","Parametri",paramsListener,new Character('P')}
				}
			);
		}
		else {
			addMenuBranch(
				new Object[] {"Opcije",new Character('O')},
				new Object[][] {
					new Object[] {"menu_item","Parametri",paramsListener,new Character('P')}
				}
			);
		}

		// The superclass items are added after the Opcije branch.
		super.addOptionMenu();
	}

	/**
	 * Called by BasicFrame.tryToCloseWindow when canCloseMyself returns false; the user's answer
	 * decides whether the frame closes.
	 */
	@Override
	public boolean checkForcedClose() {
		return MessageDialog.askConfirm(
			this,
			"Niste potvrdili ili prekinuli započetu akciju.\n"
			+ "Ako zatvorite aplikaciju, započeta akcija će se prekinuti.\n\n "
			+ "Jeste li sigurni da želite zatvoriti aplikaciju?",
			"Potvrda zatvaranja"
		);
	}

	/**
	 * Only used by connect, when no connection existed and login returned null.
	 */
	public void setTerminateNotConnected(boolean term) {
		terminate = term;
	}

	public boolean isTerminateNotConnected() {
		return terminate;
	}

	public void setDefaultConnectionManager(ConnectionManager cm) {
		defaultConnectionManager = cm;
	}

	public ConnectionManager getDefaultConnectionManager() {
		return defaultConnectionManager;
	}

	/**
	 * A null or closed default connection counts as not connected; an SQLException is logged and
	 * also reported as false.
	 */
	public boolean isConnected() {
		try {
			Connection defaultConnection = DbManager.getDefaultConnection();
			return (defaultConnection != null && !defaultConnection.isClosed());
		}
		catch (SQLException e) {
			unhLogger.warn("isConnected e=" + e);
		}
		return false;
	}

	/**
	 * When already connected, the login runs first and the old session is replaced only if a new
	 * connection comes back, so a cancelled login keeps the current session. When not connected, a
	 * null login either ends the process (terminate set) or returns false.
	 */
	public boolean connect() {
		if (getDefaultConnectionManager() == null) {
			throw new RuntimeException("ApplicationFrame.connect: ConnectionManager not defined!");
		}

		if (isConnected()) {
			Connection conn = LoginDialog.login(this, "default", getDefaultConnectionManager());
			if (conn != null) {
				disconnect();
				// The connection must be installed before updateNames and checkDatabaseType,
				// because both query DbManager.getDefaultConnection.
				DbManager.setDefaultConnection(conn);
				updateNames();
				setStatus(CONNECTED);
				checkDatabaseType();
				return true;
			}
		}
		else {
			Connection conn = LoginDialog.login(this, "default", getDefaultConnectionManager());
			if (conn != null) {
				DbManager.setDefaultConnection(conn);
				updateNames();
				setStatus(CONNECTED);
				checkDatabaseType();
				return true;
			}
			else {
				// System.exit does not return, so the final return false is reached only when
				// terminate is off.
				if (isTerminateNotConnected()) {
					System.exit(0);
				}
			}
		}
		return false;
	}

	public void disconnect() {
		setStatus(NOT_CONNECTED);
		clearNames();
	}

	public void updateNames() {
		try {
			// The user label is padded with a space on each side, and the secure flag comes from
			// the "default" connection's tunnel check. An SQLException can leave these labels only
			// partly updated.
			user.setText(" " + DbManager.getDefaultToolkit().getDatabaseProvider().getLongUsername(DbManager.getDefaultConnection()) + " ");
			url.setText(getDbType());
			setSecureConnection(AppConnectionController.isThroughTunnel("default"));
		}
		catch (SQLException e) {
			unhLogger.warn("updateNames e=" + e);
		}
	}

	/**
	 * The checks run in a fixed order and the first match wins; any connection that is not run,
	 * test, courses or integration-test is labelled as development. On SQLException the label
	 * becomes empty.
	 */
	private String getDbType() {
		DatabaseProvider dp = DbManager.getDefaultToolkit().getDatabaseProvider();
		try {
			if (dp.isRunDatabase(DbManager.getDefaultConnection())) {
				return DBTYPE_RUN;
			}
			else if (dp.isTestDatabase(DbManager.getDefaultConnection())) {
				return DBTYPE_PRO;
			}
			else if (dp.isCoursesDatabase(DbManager.getDefaultConnection())) {
				return DBTYPE_TEC;
			}
			else if (dp.isIntegrationTestDatabase(DbManager.getDefaultConnection())) {
				return DBTYPE_IT;
			}
			else {
				return DBTYPE_DEV;
			}
		}
		catch (SQLException e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * The secure case restores the look-and-feel label background; the insecure case paints the
	 * label red.
	 */
	public void setSecureConnection(boolean secure) {
		if (secure) {
			connType.setIcon(GUIApplicationContext.getSystemIcon("secure.gif"));
			connType.setBackground(UIManager.getColor("Label.background"));
			connType.setToolTipText(GUIApplicationContext.transformTooltip(
				"Spojeni ste na bazu podataka preko sigurne (SSL) veze - svi podaci se kriptiraju"
			));
		}
		else {
			connType.setIcon(GUIApplicationContext.getSystemIcon("nonsecure.gif"));
			connType.setBackground(Color.red);
			connType.setToolTipText(GUIApplicationContext.transformTooltip(
				"Spojeni ste na bazu podataka preko nesigurne veze - podaci se ne kriptiraju!"
			));
		}
	}

	/**
	 * Only the user label is blanked; url and connType keep their previous values.
	 */
	public void clearNames() {
		user.setText(" ");
	}

	/**
	 * Uses the same check order as getDbType, but checks for a stopped database before falling
	 * back to development. A production database restores default colours and removes the
	 * wallpaper (null icon). A stopped database shows an error and ends the process. On
	 * SQLException the interpreted message is shown and only the foreground changes.
	 */
	public void checkDatabaseType() {
		try {
			if (DbManager.getDefaultToolkit().getDatabaseProvider().isRunDatabase(DbManager.getDefaultConnection())) {
				user.setForeground(UIManager.getColor("Label.foreground"));
				user.setBackground(UIManager.getColor("Label.background"));
				addWallpaper((ImageIcon)null);
			}
			else if (DbManager.getDefaultToolkit().getDatabaseProvider().isTestDatabase(DbManager.getDefaultConnection())) {
				MessageDialog.information(
					this,
					"                                 U  P  O  Z  O  R  E  N  J  E\n\n"
					+ "Aktivirali ste PROBNU BAZU PODATAKA\n\n"
					+ "To znači da niti jedna promjena podataka koju obavite neće biti\n"
					+ "evidentirana u PRAVOJ BAZI.\n\n"
					+ "To Vam omogućava slobodno eksperimentiranje sa svim podacima i\n"
					+ "funkcijama u sustavu, bez straha od uništenja PRAVIH podataka.\n\n"
				);
				user.setForeground(Color.blue);
				user.setBackground(Color.green);
				addWallpaper("probnabaza.gif");
			}
			else if (DbManager.getDefaultToolkit().getDatabaseProvider().isCoursesDatabase(DbManager.getDefaultConnection())) {
				MessageDialog.information(
					this,
					"                                 U  P  O  Z  O  R  E  N  J  E\n\n"
					+ "Aktivirali ste TEČAJNU BAZU PODATAKA\n\n"
				);
				user.setForeground(Color.blue);
				user.setBackground(Color.green);
				addWallpaper("tecajbaza.gif");
			}
			else if (DbManager.getDefaultToolkit().getDatabaseProvider().isIntegrationTestDatabase(DbManager.getDefaultConnection())) {
				MessageDialog.information(
					this,
					"                                 U  P  O  Z  O  R  E  N  J  E\n\n"
					+ "Aktivirali ste INTEGRATION TEST BAZU PODATAKA\n\n"
				);
				user.setForeground(Color.blue);
				user.setBackground(Color.green);
				addWallpaper("inttestbaza.gif");
			}
			else if (DbManager.getDefaultToolkit().getDatabaseProvider().isStoppedDatabase(DbManager.getDefaultConnection())) {
				String html = "<html>Ovo je <b>moj</b> <font color=\"red\">tekst</font><br/>";
				MessageDialog.error(html);
				System.exit(0);
			}
			else {
				MessageDialog.warning(
					this,
					"Radite na razvojnoj verziji baze podataka.\n\n"
					+ "Ova baza nije predviđena za rad krajnjih korisnika.\n\n"
					+ "Molimo Vas da ne radite s ovom bazom te da obavijestite administratore sustava"
				);
				user.setForeground(Color.yellow);
				user.setBackground(Color.red);
				addWallpaper("devbaza.gif");
			}
		}
		catch (SQLException e) {
			MessageDialog.warning(DbManager.interpret(e));
			user.setForeground(Color.blue);
		}
	}

	private String[] getUsers(final Connection conn) throws SQLException {
		DbPreparedStatement   prepStmt  =  null;
		try {
			CharField      username = new CharField(DbManager.getDefaultToolkit().getDatabaseProvider().getDatabaseToolkit());
			prepStmt        =  new DbPreparedStatement(DbManager.getDefaultToolkit().getDatabaseProvider().getDatabaseToolkit(), conn);
			// The subclass extension sits between the fixed WHERE clause and ORDER BY, so its text
			// must fit there.
			prepStmt.prepareStatement(
				"SELECT username FROM sysusers "
				+ "WHERE usertype = 'C' "
				+ getUsersQueryWherePartExtension()
				+ "ORDER BY 1"
			);
			DbCursor          cursor   = new DbCursor(DbManager.getDefaultToolkit().getDatabaseProvider().getDatabaseToolkit(), conn);
			cursor.open(prepStmt, new WrapperField[]{username});
			List<String> list = new ArrayList<String>();
			// Each fetchNext refills the bound username field, so its value is copied into the
			// list before the next row; no rows yields an empty array.
			while (cursor.fetchNext()) {
				list.add(username.getString());
			}
			return  list.toArray(new String[list.size()]);
		}
		finally {
			// A failure on close is only logged, so it cannot replace an exception thrown by the
			// query.
			if (prepStmt != null) {
				try { prepStmt.close();}
				catch(SQLException se) {unhLogger.warn(se);}
			}
		}
	}

	/**
	 * Hook whose text is inserted verbatim; it needs a leading AND and a trailing space, e.g. "AND
	 * x = 1 " gives "WHERE usertype = 'C' AND x = 1 ORDER BY 1". The default adds nothing.
	 */
	protected String getUsersQueryWherePartExtension() {
		return "";
	}

	/**
	 * BasicFrame runs this before closeWindow; it resets the status labels only when a live
	 * connection exists.
	 */
	@Override
	protected void saveContext() {
		if (isConnected()) {
			disconnect();
		}
	}

	protected void showParams() {
		ParamsDialog paramsDialog = new ParamsDialog(this);
		paramsDialog.setLocation(GUIApplicationContext.getCenteredOnParent(paramsDialog, this));
		paramsDialog.setVisible(true);
	}

	protected void showChangePassword() {
		new ChangePswdDialog(this);
	}

	/**
	 * Runs only if the news URL property is non-empty. The procedure returns the newest news time
	 * for this application name, and news opens when no view is stored or that time is later, e.g.
	 * stored 10:00 and newest 11:00 opens it, but equal times do not.
	 */
	protected void checkNews() {
		TimestampField lastNews = new TimestampField();
		try {
			String url = DbManager.getDatabaseProperty(NEWS_WEB_SITE);
			if (!url.equals("")) {
				DbStatement.executeSelectIntoAndRelease(
					"EXECUTE PROCEDURE _checkFreshNews('" + ApplicationContext.getApplicationName() + "')",
					new WrapperField[] {lastNews}
				);
				if (!lastNews.isNull()) {
					Date lastViewedDate = getLastViewed();
					if (lastViewedDate == null || lastNews.getDate().getTime() > lastViewedDate.getTime()) {
						showNews();
					}
				}
			}
		}
		catch (SQLException e) {
			MessageDialog.error(this, DbManager.interpret(e), "Pogreška");
		}
	}

	/**
	 * An empty property or text that sdf cannot parse yields null, which checkNews treats as never
	 * viewed.
	 */
	private Date getLastViewed() {
		String lastViewed = UserPropertyManager.getUserProperty(getPropertyName(LAST_TIME));
		if (!lastViewed.equals("")) {
			try {
				return sdf.parse(lastViewed);
			}
			catch (ParseException ex) {
				// nista
			}
		}
		return null;
	}

	/**
	 * Opens base URL + "/" + application name, then stores the current time in sdf format so the
	 * next checkNews compares against it.
	 */
	protected void showNews() {
		String url = "";
		try {
			url = DbManager.getDatabaseProperty(NEWS_WEB_SITE);
			if (!url.equals("")) {
				OSCall.startBrowser(url + "/" + ApplicationContext.getApplicationName());
				UserPropertyManager.setUserProperty(getPropertyName(LAST_TIME),sdf.format(new Date()));
			}
			else {
				MessageDialog.warning(this, "Internet stranica s novostima nije definirana!", "Upozorenje");
			}
		}
		catch (SQLException e) {
			MessageDialog.error(this, DbManager.interpret(e), "Pogreška");
		}
	}

	/**
	 * Opens the property value as is; an empty value only produces a warning.
	 */
	protected void showProjectWeb() {
		String url = "";
		try {
			url = DbManager.getDatabaseProperty(PROJECT_WEB_SITE);
			if (!url.equals("")) {
				OSCall.startBrowser(url);
			}
			else {
				MessageDialog.warning(this, "Internet stranica aplikacije nije definirana!", "Upozorenje");
			}
		}
		catch (SQLException e) {
			MessageDialog.error(this, DbManager.interpret(e), "Pogreška");
		}
	}

	/**
	 * After the superclass hides and disposes the frame, the whole process exits with status 0.
	 */
	@Override
	protected void closeWindow() {
		super.closeWindow();
		System.exit(0);
	}
}
