package hr.fer.zpm.db.app.standalone;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.util.DbManager;
import hr.fer.zpm.db.util.TransactionListener;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Transaction manager upravlja komitima i rollbackovima na bazama.
 * Prati dubinu transakcija po konekciji.
 */
public class TransactionManager implements TransactionListener {

	/** logger za sql naredbe */
	private static Logger sqlLogger = Logger.getLogger("SQL_LOGGER");
	/** logger za hvatanje unhandled exceptiona */
	private static Logger unhLogger = Logger.getLogger("UNHANDEXC_LOGGER");

	/** singleton */
	private static TransactionManager sharedInstance = null;

	/**
	 * Vrati jednu instancu transaction managera
	 * @return Jedini transaction manager
	 */
	public static TransactionManager getInstance() {
		// On the first call the instance is registered as DbManager's transaction listener and
		// given a DefaultTransactionHandler. Later calls return the same object and skip this
		// setup.
		if (sharedInstance == null) {
			sharedInstance = new TransactionManager();
			DbManager.setTransactionListener(sharedInstance);
			sharedInstance.setTransactionHandler(new DefaultTransactionHandler());
		}
		return sharedInstance;
	}

	/** mapa konekcija i koliko trazutno transakcija ima na svakoj od konekcija */
	private Map transactions = new HashMap();
	/** Mapa konekcija i transaction monitora tih konekcija */
	private Map monitors = new HashMap();
	/** handler za transakcije */
	private TransactionHandler handler;

	/**
	 * Zasticeni konstruktor; instanca se dohvaca preko getInstance().
	 */
	protected TransactionManager() {
	}

	/**
	 * Pocetak transakcije, ako vec nismo u transakciji.
	 * Ako smo vec u transakciji, ovaj begin work nece interpretirati
	 * kao pocetak nove transakcije i dalje ce se nastaviti raditi u sklopu
	 * one stare,
	 * @param conn Konekcija za koju treba napraviti begin work
	 * @throws SQLException ako dode do greske pri komunikaciji s bazom
	 */
	public void beginWork(Connection conn) throws SQLException {
		beginWork(conn, DbManager.getDefaultToolkit(), "");
	}

	/**
	 * Pocetak transakcije, ako vec nismo u transakciji.
	 * Ako smo vec u transakciji, ovaj begin work nece interpretirati
	 * kao pocetak nove transakcije i dalje ce se nastaviti raditi u sklopu
	 * one stare,
	 * @param conn Konekcija za koju treba napraviti begin work
	 * @param description string koji opisuje transakciju koja je upravo otvorena
	 * @throws SQLException ako dode do greske pri komunikaciji s bazom
	 */
	public void beginWork(Connection conn, String description) throws SQLException {
		beginWork(conn, DbManager.getDefaultToolkit(), description);
	}

	/**
	 * Pocetak transakcije, ako vec nismo u transakciji, s praznim opisom.
	 * @param conn Konekcija za koju treba napraviti begin work
	 * @param toolkit toolkit za tu konekciju
	 * @throws SQLException ako dode do greske pri komunikaciji s bazom
	 */
	public void beginWork(Connection conn, DatabaseToolkit toolkit) throws SQLException {
		beginWork(conn, toolkit, "");
	}

	/**
	 * Zavrsetak transakcije.
	 * @param conn Konekcija za koju treba napraviti commit work
	 * @throws SQLException ako dode do greske pri komunikaciji s bazom
	 */
	public void commitWork(Connection conn) throws SQLException {
		commitWork(conn, DbManager.getDefaultToolkit());
	}

	/**
	 * Zavrsetak transakcije.
	 * @param conn Konekcija za koju treba napraviti rollback work
	 * @throws SQLException ako dode do greske pri komunikaciji s bazom
	 */
	public void rollbackWork(Connection conn) throws SQLException {
		rollbackWork(conn, DbManager.getDefaultToolkit());
	}

	/**
	 * Pocetak transakcije, ako vec nismo u transakciji.
	 * Ako smo vec u transakciji, ovaj begin work nece interpretirati
	 * kao pocetak nove transakcije i dalje ce se nastaviti raditi u sklopu
	 * one stare,
	 * @param conn Konekcija za koju treba napraviti begin work
	 * @param toolkit toolkit za tu konekciju
	 * @param description string koji opisuje transakciju koja je upravo otvorena
	 * @throws SQLException ako dode do greske pri komunikaciji s bazom
	 */
	public void beginWork(Connection conn, DatabaseToolkit toolkit, String description) throws SQLException {
		// The depth counts begins on this connection. Only the outermost begin (depth 0) touches
		// the database, so a description passed to a nested begin is ignored.
		int transOn = getTransOn(conn);
		if (transOn == 0) {
			// iskljucivanjem auto commita zapocinje transakcija
			conn.setAutoCommit(false);
			setTransOn(conn, 1);
			sqlLogger.debug("BEGIN WORK (real begin) database="+getDatabase(conn, toolkit));
			// The depth is set to 1 before these calls, so if one of them throws, the caller's
			// rollback can still end the transaction and restore auto commit.
			getTransactionMonitor(conn, toolkit).updateState(TransactionMonitor.STATE_BEGUN);
			getTransactionMonitor(conn, toolkit).notifyBegin();
			getTransactionMonitor(conn, toolkit).clientTransactionNextToBegin();
			toolkit.getDatabaseProvider().setClientTransactionDescription(conn, description);
		}
		transOn++;
		setTransOn(conn, transOn);
		if (transOn > 1)
			sqlLogger.debug("BEGIN WORK (nested begin " + transOn + ") database="+getDatabase(conn, toolkit));
	}

	/**
	 * Zavrsetak transakcije.
	 * @param conn Konekcija za koju treba napraviti commit work
	 * @param toolkit toolkit za tu konekciju
	 * @throws SQLException ako dode do greske pri komunikaciji s bazom
	 */
	public void commitWork(Connection conn, DatabaseToolkit toolkit) throws SQLException {
		int transOn = getTransOn(conn);
		// A commit at depth 0 throws Error, not SQLException, so callers that catch only
		// SQLException will not catch it.
		if (transOn > 0) {
			// Only the outermost commit (depth 1) reaches the database. If conn.commit throws, the
			// depth is not lowered and auto commit stays off.
			if (transOn == 1) {
				getTransactionMonitor(conn, toolkit).clientTransactionNextToCommit();
				conn.commit();
				conn.setAutoCommit(true);
				getTransactionMonitor(conn, toolkit).updateState(TransactionMonitor.STATE_ENDED);
				getTransactionMonitor(conn, toolkit).notifyCommit();
			}
			transOn--;
			setTransOn(conn, transOn);
			if (transOn == 0)
				sqlLogger.debug("COMMIT WORK (real commit) database="+getDatabase(conn, toolkit));
			else if (transOn > 0)
				sqlLogger.debug("COMMIT WORK (nested commit " + transOn + ") database="+getDatabase(conn, toolkit));
		} else
			throw new Error("Upozorenje! Pozvan je commitWork, a da nismo u transakciji!!!");
	}

	/**
	 * Zavrsetak transakcije.
	 * @param conn Konekcija za koju treba napraviti rollback work
	 * @param toolkit toolkit za tu konekciju
	 * @throws SQLException ako dode do greske pri komunikaciji s bazom
	 */
	public void rollbackWork(Connection conn, DatabaseToolkit toolkit) throws SQLException {
		int transOn = getTransOn(conn);
		if (transOn > 0) {
			try {
				// A nested rollback undoes nothing in the database. Only the depth drops, and the
				// outermost level alone decides whether the work is committed or rolled back.
				if (transOn == 1) {
					getTransactionMonitor(conn, toolkit).clientTransactionNextToRollback();
					conn.rollback();
					conn.setAutoCommit(true);
					getTransactionMonitor(conn, toolkit).notifyRollback();
				}
			} catch (SQLException e) {
				// If the rollback fails, every connection that has a monitor is rolled back and
				// closed, not just this one. Only then is the handler given this connection's
				// monitor.
				forceRollback();
				getTransactionHandler().terminateAfterRollbackFailed(getTransactionMonitor(conn, toolkit));
			} finally {
				// The finally block always lowers the depth, even after a failed rollback, so
				// every begin is still matched by exactly one decrement.
				if (transOn == 1)
					getTransactionMonitor(conn, toolkit).updateState(TransactionMonitor.STATE_ENDED);
				transOn--;
				setTransOn(conn, transOn);
				if (transOn == 0)
					sqlLogger.debug("ROLLBACK WORK (real rollback) database="+getDatabase(conn, toolkit));
				else if (transOn > 0)
					sqlLogger.debug("ROLLBACK WORK (nested rollback " + transOn + ") database="+getDatabase(conn, toolkit));
			}
		} else
			throw new Error("Upozorenje! Pozvan je rollbackWork, a da nismo u transakciji!!!");
	}

	/**
	 * Radi rollback na svim otvorenim konekcijama za koje postoji monitor,
	 * vraca im auto commit, postavlja dubinu transakcije na 0 i zatvara ih.
	 */
	public void forceRollback() {
		// This loop walks monitors, not depths, so only connections that already have a monitor
		// are touched. A failure on one connection is logged and the loop goes on. Closed
		// connections stay in both maps.
		Iterator i = monitors.keySet().iterator();
		while (i.hasNext()) {
			Connection c = (Connection) i.next();
			try {
				if (!c.isClosed()) {
					try {
						c.rollback();
						c.setAutoCommit(true);
					} finally {
						setTransOn(c, 0);
						c.close();
					}
				}
			} catch (SQLException e) {
				unhLogger.error(e);
			}
		}
	}

	/**
	 * Govori da li je na ovoj zadanoj konekciji u tijeku proces transakcije
	 * @return true ako je transakcija u tijeku
	 */
	public boolean isTransactionOn(Connection conn) {
		return getTransOn(conn) > 0;
	}

	/**
	 * Dohvati dubinu transakcije na zadanoj konekciji
	 * (ako nije zadana, vraca se 0)
	 * @return trenutna dubina transakcije
	 */
	private int getTransOn(Connection conn) {
		// A connection never seen is at depth 0. This class only overwrites entries, so the map
		// keeps every connection it has seen.
		Integer transOn = (Integer) transactions.get(conn);
		if (transOn == null) {
			transOn = new Integer(0);
		}
		return transOn.intValue();
	}

	/**
	 * Postavi dubinu transakcije na zadanoj konekciji
	 */
	private void setTransOn(Connection conn, int transOn) {
		transactions.put(conn, new Integer(transOn));
	}

	/**
	 * Implementacija TransactionListener sucelja
	 * @param conn Konekcija cije se stanje transakcije azurira
	 */
	@Override
	public void notify(Connection conn) {
		notify(conn, DbManager.getDefaultToolkit());
	}

	/**
	 * Implementacija TransactionListener sucelja
	 * @param conn Konekcija cije se stanje transakcije azurira
	 * @param toolkit Toolkit za tu konekciju
	 */
	public void notify(Connection conn, DatabaseToolkit toolkit) {
		// This sets state 1 and creates a monitor first if the connection has none.
		getTransactionMonitor(conn, toolkit).updateState(TransactionMonitor.STATE_RUNNING);
	}

	/**
	 * Vrati transaction monitor za konekciju. Ako ga nema, napravim ga i pridrzim.
	 * @param conn konekcija za koju trazim monitor
	 * @param toolkit toolkit za koji dohvacam monitor
	 * @return Transaction monitor za zadanu konekciju
	 */
	private TransactionMonitor getTransactionMonitor(Connection conn, DatabaseToolkit toolkit) {
		// The monitor keeps the toolkit from the first call for this connection. Toolkits passed
		// on later calls are ignored for it.
		TransactionMonitor tm = (TransactionMonitor) monitors.get(conn);
		if (tm == null) {
			tm = new TransactionMonitor(conn, toolkit);
			monitors.put(conn, tm);
		}
		return tm;
	}

	/**
	 * Postavi handler transakcija
	 * @param transactionHandler Handler transakcija kojeg postavljamo
	 */
	public void setTransactionHandler(TransactionHandler transactionHandler) {
		handler = transactionHandler;
	}

	/**
	 * Dohvati handler transakcija
	 * @return handler transakcija
	 */
	public TransactionHandler getTransactionHandler() {
		return handler;
	}

	/**
	 * Vraca naziv baze za konekciju, koristi se u porukama
	 * SQL_LOGGER-a.
	 * @param conn konekcija
	 * @return naziv baze
	 */
	private String getDatabase(Connection conn, DatabaseToolkit toolkit) {
		// A failed lookup is only logged and gives an empty name, so building a log message never
		// raises SQLException.
		String name = "";
		try {
			name = toolkit.getDatabaseProvider().getLongDatabaseName(conn);
		} catch (SQLException e) {
			unhLogger.warn(e);
		}
		return name;
	}
}
