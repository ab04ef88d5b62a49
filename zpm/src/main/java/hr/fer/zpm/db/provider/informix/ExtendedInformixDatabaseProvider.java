package hr.fer.zpm.db.provider.informix;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbPreparedStatement;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * In this class, there are methods specific to the Informix database
 */
public class ExtendedInformixDatabaseProvider extends InformixDatabaseProvider {

	/** logger za sql naredbe */
	private static Logger        sqlLogger                     = Logger.getLogger("SQL_LOGGER");
	/** logger za hvatanje unhandled exceptiona */
	private static Logger        unhLogger                     = Logger.getLogger("UNHANDEXC_LOGGER");

	/**
	 * Dohvati opis trenutnog korisnika iz tablice _sysuser. Ako ga nema,
	 * vraca se rezultat nadklase.
	 *
	 * @param conn Konekcija na bazu
	 * @return Puni naziv korisnika
	 * @throws SQLException ako dode do greske pri izvodenju naredbe
	 */
	@Override
	public String getLongUsername(Connection conn) throws SQLException {
		CharField desc = new CharField(getDatabaseToolkit());
		// When no row matches the current USER, or its description is NULL, the superclass value
		// is returned.
		boolean rez = DbStatement.executeSelectIntoAndRelease("SELECT description FROM _sysuser WHERE login_name = USER", new WrapperField[]{desc}, getDatabaseToolkit(), conn);
		if (rez && !desc.isNull()) {
			return desc.getString();
		}
		else {
			return super.getLongUsername(conn);
		}
	}

	/**
	 * Vraca vrijednost svojstva baze dohvacenu procedurom _getProperty,
	 * ili prazan string ako vrijednosti nema.
	 * @param key  Kljuc svojstva
	 * @param conn Konekcija na bazu
	 * @return Vrijednost svojstva
	 * @throws SQLException ako dode do greske pri izvodenju naredbe
	 */
	@Override
	public String getDatabaseProperty(Connection conn, String key) throws SQLException {
		boolean rez;

		CharField propVal = new CharField(getDatabaseToolkit());
		// navodnici u kljucu se udvostrucuju da ne prekinu SQL literal
		String escapedKey = key == null ? null : key.replace("'", "''");
		// Example: key it's becomes 'it''s' in the call. A null key skips the replace and is sent
		// as the text null, because string concatenation turns null into "null".
		String sel = "EXECUTE PROCEDURE _getProperty('" + escapedKey + "')";
		rez = DbStatement.executeSelectIntoAndRelease(sel, new WrapperField[]{propVal}, getDatabaseToolkit(), conn);

		// A missing row and a NULL value both give an empty string, so callers cannot tell an
		// unset property from an empty one.
		if (rez && !propVal.isNull())
			return propVal.getFormatted();
		else
			return "";
	}

	/**
	 * Vraca vrijednost atributa koji kazuje da li se prilikom svake transakcije
	 * unutar Informix persistence mehanizma automatski postavlja verzija transkacije
	 *
	 * @param conn Konekcija na bazu
	 * @return true ako se postavlja verzija transakcije
	 * @throws SQLException ako dode do greske pri izvodenju naredbe
	 */
	protected boolean isTransactionTimestampEnabled(Connection conn) throws SQLException {
		// Each call runs _getProperty again, so every begin, commit and rollback notification
		// costs one extra query. Only the exact value 1 enables it.
		return getDatabaseProperty(conn, "database.useTxTimestamp").equals("1");
	}

	/**
	 * Notifikacija bazi da zapocinje nova transakcija.
	 *
	 * @param conn Konekcija na bazu.
	 * @throws SQLException ako dode do greske na bazi
	 */
	@Override
	public void clientTransactionNextToBegin(Connection conn) throws SQLException {

		// The procedure is skipped entirely when timestamps are off. The statement is closed in
		// finally, and a close failure is only logged, so it does not replace an exception from
		// executeUpdate.
		if (isTransactionTimestampEnabled(conn)) {
			Statement stat = null;
			try {
				String stmt = "EXECUTE PROCEDURE _clientTransactionNextToBegin()";
				sqlLogger.debug(stmt);
				stat = conn.createStatement();
				stat.executeUpdate(stmt);
			} finally {
				if (stat != null) {
					try {
						stat.close();
					} catch (SQLException se) {
						unhLogger.warn(se);
					}
				}
			}
		}
	}

	/**
	 * Notifikacija da je transakcija zavrsena. Notifikacija se vrsi prije committ-a.
	 *
	 * @param conn Konekcija koju treba napraviti commit.
	 * @throws SQLException ako dode do greske na bazi
	 */
	@Override
	public void clientTransactionNextToCommit(Connection conn) throws SQLException {
		// This is guarded by the same property as the begin notification and follows the same
		// close pattern.
		if (isTransactionTimestampEnabled(conn)) {
			Statement stat = null;
			try {
				String stmt = "EXECUTE PROCEDURE _clientTransactionNextToCommit()";
				sqlLogger.debug(stmt);
				stat = conn.createStatement();
				stat.executeUpdate(stmt);
			} finally {
				if (stat != null) {
					try {
						stat.close();
					} catch (SQLException se) {
						unhLogger.warn(se);
					}
				}
			}
		}
	}

	/**
	 * Notifikacija da ce se transakcija ponistiti. Notifikacija se vrsi prije rollback-a.
	 *
	 * @param conn Konekcija koju treba napraviti rollback.
	 * @throws SQLException ako dode do greske na bazi
	 */
	@Override
	public void clientTransactionNextToRollback(Connection conn) throws SQLException {
		if (isTransactionTimestampEnabled(conn)) {
			Statement stat = null;
			try {
				String stmt = "EXECUTE PROCEDURE _clientTransactionNextToRollback()";
				sqlLogger.debug(stmt);
				stat = conn.createStatement();
				stat.executeUpdate(stmt);
			} finally {
				if (stat != null) {
					try {
						stat.close();
					} catch (SQLException se) {
						unhLogger.warn(se);
					}
				}
			}
		}
	}

	/**
	 * Da li je dostupna metoda za obiljezavanje transakcija
	 *
	 * @param conn Konekcija na bazu.
	 * @return true ako je metoda dostupna
	 * @throws SQLException ako dode do greske na bazi
	 */
	@Override
	public boolean isClientTransactionDescriptionSupported(Connection conn) throws SQLException {
		return isTransactionTimestampEnabled(conn);
	}

	/**
	 * Metoda omogucava oznacavanje tekuce transakcije
	 *
	 * @param description  vrijednost kojom se zeli obiljeziti
	 * @param conn Konekcija na bazu.
	 * @throws SQLException ako dode do greske na bazi
	 */
	@Override
	public void setClientTransactionDescription(Connection conn, String description) throws SQLException {

		// Description support depends on the timestamp property, not on a property of its own.
		if (isClientTransactionDescriptionSupported(conn)) {
			Statement stat = null;
			try {
				// navodnici u opisu se udvostrucuju da ne prekinu SQL literal
				String escapedDescription = description == null ? null : description.replace("'", "''");
				// Example: the description it's is sent as _setClientTxDesc('it''s'). A null
				// description is sent as the text null.
				String stmt = "EXECUTE PROCEDURE _setClientTxDesc('" + escapedDescription + "')";
				sqlLogger.debug(stmt);
				stat = conn.createStatement();
				stat.executeUpdate(stmt);
			} finally {
				if (stat != null) {
					try {
						stat.close();
					} catch (SQLException se) {
						unhLogger.warn(se);
					}
				}
			}
		}
	}

	/**
	 * Dohvat opisa transakcije
	 *
	 * @param conn Konekcija na bazu.
	 * @throws SQLException ako dode do greske na bazi
	 */
	public String getClientTransactionDescription(Connection conn) throws SQLException {
		// An empty string is returned when descriptions are not supported.
		String retVal = "";
		if (isClientTransactionDescriptionSupported(conn)) {
			Statement stat = null;
			try {
				String stmt = "EXECUTE PROCEDURE _getClientTxDesc()";
				sqlLogger.debug(stmt);
				stat = conn.createStatement();
				ResultSet rs = stat.executeQuery(stmt);

				// Only the first column of the first row is read. Closing stat in finally also
				// closes rs.
				rs.next();
				retVal = rs.getString(1);
			} finally {
				if (stat != null) {
					try {
						stat.close();
					} catch (SQLException se) {
						unhLogger.warn(se);
					}
				}
			}
		}

		return retVal;
	}

	/**
	 * Vraca vrijednost atributa koji kazuje da li postoji
	 * transaction terminator servis na bazi.
	 *
	 * @param conn Konekcija na bazu
	 * @return true ako postoji transaction terminator
	 * @throws SQLException ako dode do greske pri izvodenju naredbe
	 */
	protected boolean isTransactionTerminatorEnabled(Connection conn) throws SQLException {
		// This is a separate property from the timestamp one. Only the exact value 1 enables the
		// terminator calls.
		return getDatabaseProperty(conn, "database.useTxTerminator").equals("1");
	}

	/**
	 * Notifikacija da je transakcija pocela. Notifikacija se vrsi na pocetku transakcije.
	 *
	 * @param conn Konekcija na bazu.
	 * @throws SQLException ako dode do greske na bazi
	 */
	@Override
	public void notifyTransactionStarted(Connection conn) throws SQLException {

		if (isTransactionTerminatorEnabled(conn)) {
			Statement stat = null;
			try {
				String stmt = "EXECUTE PROCEDURE _noticeTxStarted()";
				sqlLogger.debug(stmt);
				stat = conn.createStatement();
				stat.executeUpdate(stmt);
			} finally {
				if (stat != null) {
					try {
						stat.close();
					} catch (SQLException se) {
						unhLogger.warn(se);
					}
				}
			}
		}
	}

	/**
	 * Notifikacija da je transakcija u tijeku.
	 *
	 * @param conn Konekcija na bazu.
	 * @throws SQLException ako dode do greske na bazi
	 */
	@Override
	public void notifyTransactionIsRunning(Connection conn) throws SQLException {

		if (isTransactionTerminatorEnabled(conn)) {
			Statement stat = null;
			try {
				String stmt = "EXECUTE PROCEDURE _noticeTxIsRunning()";
				sqlLogger.debug(stmt);
				stat = conn.createStatement();
				stat.executeUpdate(stmt);
			} finally {
				if (stat != null) {
					try {
						stat.close();
					} catch (SQLException se) {
						unhLogger.warn(se);
					}
				}
			}
		}
	}

	/**
	 * Notifikacija da se transakcija commita.
	 *
	 * @param conn Konekcija na bazu.
	 * @throws SQLException ako dode do greske na bazi
	 */
	@Override
	public void notifyTransactionCommitted(Connection conn) throws SQLException {

		if (isTransactionTerminatorEnabled(conn)) {
			Statement stat = null;
			try {
				String stmt = "EXECUTE PROCEDURE _noticeTxToCommit()";
				sqlLogger.debug(stmt);
				stat = conn.createStatement();
				stat.executeUpdate(stmt);
			} finally {
				if (stat != null) {
					try {
						stat.close();
					} catch (SQLException se) {
						unhLogger.warn(se);
					}
				}
			}
		}
	}

	/**
	 * Ako je vrijednost svojstva database.warningLevel postavljena
	 * na R vratimo true
	 */
	@Override
	public boolean isRunDatabase(Connection conn) throws SQLException {
		return getDatabaseProperty(conn, "database.warningLevel").equals("R");
	}

	/**
	 * Ako je vrijednost svojstva database.warningLevel postavljena
	 * na T vratimo true
	 */
	@Override
	public boolean isTestDatabase(Connection conn) throws SQLException {
		return getDatabaseProperty(conn, "database.warningLevel").equals("T");
	}

	/**
	 * Ako je vrijednost svojstva database.warningLevel postavljena
	 * na C vratimo true
	 */
	@Override
	public boolean isCoursesDatabase(Connection conn) throws SQLException {
		return getDatabaseProperty(conn, "database.warningLevel").equals("C");
	}

	/**
	 * Ako je vrijednost svojstva database.warningLevel postavljena
	 * na I vratimo true
	 */
	@Override
	public boolean isIntegrationTestDatabase(Connection conn) throws SQLException {
		return getDatabaseProperty(conn, "database.warningLevel").equals("I");
	}

	/**
	 * Ako je vrijednost svojstva database.warningLevel postavljena
	 * na S vratimo true
	 */
	@Override
	public boolean isStoppedDatabase(Connection conn) throws SQLException {
		return getDatabaseProperty(conn, "database.warningLevel").equals("S");
	}

	/**
	 * Provjeri da li ima permission za view sloja
	 * Ukoliko se view layer razlikuje od lock layer-a. To znaci da prilikom rada s layer-om postoji razlika
	 * izmedju tabele koja se koristi za select (kod svih usera) i tabele koja se mjenja (svaki korisnik ima odredeno pravo nad njom).
	 * Ovu provjeru necemo vrsiti u slucaju kad je TABLE_SELECT_NAME = TABLE_UPDATE_NAME.
	 */
	@Override
	public boolean chkViewPermissions(RowWrapper wrapper) throws SQLException {
		DbStatement dbs = null;
		try {
			dbs = new DbStatement(wrapper.getDatabaseToolkit(), wrapper.getConnection());
			IntegerField count = new IntegerField(wrapper.getDatabaseToolkit());
			WrapperField[] wfields = {count};

			// When the select and update tables are the same, no query runs and true is returned.
			// Otherwise a zero count throws the -273 SQLException.
			if (!wrapper.getTableSelectName().equals(wrapper.getTable().getUpdateName())) {
				// Ako se razlikuju, provjeravamo da li postoji zapis u tablici za update.
				dbs.executeSelectInto(getLockSelectStatement(wrapper), wfields);
				if (count.getIntValue() == 0)
					throwExceptionNoPermissionForLock();
			}
		} finally {
			if (dbs != null) {
				try {
					dbs.close();
				}
				catch (SQLException se) {
                    unhLogger.warn(se);
                }
			}
		}
		// True is returned on every normal exit, so a denial shows up only as an exception.
		return true;
	}

	/**
	 * Ako se view layer i lock layer razlikuju, prvo provjeri postoji li zapis u tablici za update.
	 * Ako ne postoji, lock procedurom se utvrdi je li zapis obrisan ili nema prava nad njim.
	 * Na kraju se zapis zakljucava lock procedurom.
	 */
	@Override
	public boolean lockRow(RowWrapper wrapper) throws SQLException {
		DbStatement dbs = null;
		try {
			dbs = new DbStatement(wrapper.getDatabaseToolkit(), wrapper.getConnection());
			IntegerField count = new IntegerField(wrapper.getDatabaseToolkit());
			WrapperField[] wfields = {count};

			// count is reused. Each executeSelectInto overwrites it, so every check reads the
			// result of the statement just run.
			if (!wrapper.getTableSelectName().equals(wrapper.getTable().getUpdateName())) {

				// Ako se razlikuju, provjeravamo da li postoji zapis u tablici za update.
				dbs.executeSelectInto(getLockSelectStatement(wrapper), wfields);
				if (count.getIntValue() == 0) {

					// Nema zapisa u tablici za update; lock procedurom provjeri postoji li zapis uopce.
					dbs.executeSelectInto(getLockStatement(wrapper), wfields);

					// With the throw flag off, a missing row does not stop the method, and the
					// lock procedure runs again below.
					if (count.getIntValue() == 0) {
						// Lock procedura ne nalazi zapis, znaci da je obrisan.
						if (wrapper.getLockThrowsExceptionOnNoRow())
							throwExceptionNoRowForLock();
					} else
						// Zapis postoji, ali nema prava nad njim.
						throwExceptionNoPermissionForLock();
				}
			}

			// Zaključaj row
			dbs.executeSelectInto(getLockStatement(wrapper), wfields);
			// The lock procedure always runs, even when the select and update names match. A zero
			// result throws only if the wrapper asks for it; otherwise the method still returns
			// true.
			if (wrapper.getLockThrowsExceptionOnNoRow() && count.getIntValue() == 0)
				throwExceptionNoRowForLock();

		} finally {
			if (dbs != null) {
				try {
					dbs.close();
				}
				catch (SQLException se) {
                    unhLogger.warn(se);
                }
			}
		}

		return true;
	}

	// Bacanje exceptiona ako nema reda
	public void throwExceptionNoRowForLock() throws SQLException {
		// Callers can tell the two lock failures apart by vendor code: -746 for a missing row,
		// -273 for missing permission.
		throw new SQLException("Prikazani zapis je obrisan", null, -746);
	}

	// Bacanje exceptiona ako nema prava
	public void throwExceptionNoPermissionForLock() throws SQLException {
		throw new SQLException("No permission", null, -273);
	}

	// Select statement za lock
	public String getLockSelectStatement(RowWrapper wrapper) {
		String statement;
		// The WHERE part comes from the wrapper, so the count checks the same row in the update
		// table.
		statement = "SELECT COUNT(*) FROM " + wrapper.getTable().getUpdateName() + " WHERE " + wrapper.buildCurrentPart(false, false);
		return statement;
	}

	// Statement za execute procedure
	public String getLockStatement(RowWrapper wrapper) {
		StringBuffer statement = new StringBuffer(100);
		// Example: a two column key gives EXECUTE PROCEDURE name(v1, v2), with values in primary
		// key order, each quoted by its own field. An empty key gives name().
		statement.append("EXECUTE PROCEDURE " + getLockProcedureName(wrapper.getTable(), wrapper.getConnection()) + "(");
		List pk = wrapper.getTable().getPrimKey();
		for (int i = 0; i < pk.size(); i++) {
			if (i > 0) {
				statement.append(", ");
			}
			statement.append(wrapper.getWrapperFieldFromDbField((String) pk.get(i)).getQuotedFormatted());
		}
		statement.append(")");
		return statement.toString();
	}

	// Dohvatimo ime lock procedure
	public String getLockProcedureName(DbTable table, Connection conn) {
		String lockProcedureName = table.getTableProperty("lock procedure name");
		// An explicit lock procedure name property wins. Otherwise the name is built from the
		// table name.
		if (lockProcedureName.equals("")) {
			try {
				int idLength = getIdLength(conn);
				String name = table.getDbManagerName();
				// Ako je predugacko, odrezi
				String limitedTableName = (name.length() > idLength - 2) ? name.substring(0, idLength - 2) : name;
				lockProcedureName = "_3" + limitedTableName;
			}
			catch (SQLException e) {
                // If the identifier length cannot be read, the error is passed on to the caller
                // unchecked, with the original exception as its cause.
                throw new IllegalStateException("Cannot read identifier length", e);
            }
		}

		return lockProcedureName;
	}

	/**
	 * Dohvati dugi naziv stranog kljuca
	 *
	 * @param fkName Ime stranog kljuca.
	 * @param conn Konekcija s informix bazom.
	 * @return String[0] dugi naziv stranog kljuca
	 * @throws SQLException desi se ako dode do greske na bazi.
	 */
	@Override
	public String[] getForeignKeyMetaData(String fkName, Connection conn) throws SQLException {
		// Without a match, the single element stays an empty string.
		String[] metaData = {""};
		DbPreparedStatement prepStmt = null;

		try {
			prepStmt = new DbPreparedStatement(getDatabaseToolkit(), conn);
			prepStmt.prepareStatement("SELECT _sysForeignKey.longFkName FROM _sysForeignKey"
									+ " WHERE _sysForeignKey.fkName=?");


			prepStmt.setValueFromWrapperField(1, CharField.createCharField(getDatabaseToolkit(), fkName));

			CharField longName = new CharField(getDatabaseToolkit());

			boolean found = prepStmt.executeSelectInto(new WrapperField[] {longName});

			if (found) {
				metaData[0] = longName.getString();
			}
		}  finally {
			if (prepStmt != null) {
				try {
					prepStmt.close();

				} catch (SQLException e) {
					unhLogger.warn(e);
				}
			}
		}
		return metaData;
	}

	/**
     * Dohvati dugi naziv i komentar tablice iz DbTable objekta i imena tablice
     *
     * @param table Objekt tablice koja se provjerava.
     * @param conn Konekcija s informix bazom.
     * @return String[0] dugi naziv tablice
     *               [1] komentar tablice
     * @throws SQLException desi se ako dode do greske na bazi.
     */
    @Override
    public String[] getTableMetaData(DbTable table, Connection conn) throws SQLException {
    	// A null table yields two empty strings.
    	String[] metaData = {"", ""};

    	if (table != null) {
    		String tableName = table.getDbManagerName();
    		// When getIsTerminalTableFor is set, that name is used for the lookup instead of the
    		// table's own name.
    		if (table.getIsTerminalTableFor() != null) {
    			tableName = table.getIsTerminalTableFor();
    		}

	    	DbPreparedStatement prepStmt = null;

	    	try {
	    		prepStmt = new DbPreparedStatement(getDatabaseToolkit(), conn);
	    		prepStmt.prepareStatement("SELECT _systable.longtabname, _systable.comment FROM _systable"
	    								+ " WHERE LOWER(_systable.tabname)=LOWER(?) AND (_systable.syscatalogtabname=?"
	    								+ " OR _systable.syscatalogtabname=?)");


	    		// The table name is matched case-insensitively. The catalog name must equal the
	    		// lower case name, with or without a leading underscore. Example: Foo binds Foo,
	    		// foo and _foo.
	    		prepStmt.setValueFromWrapperField(1, CharField.createCharField(getDatabaseToolkit(), tableName));
	    		prepStmt.setValueFromWrapperField(2, CharField.createCharField(getDatabaseToolkit(), tableName.toLowerCase()));
	    		prepStmt.setValueFromWrapperField(3, CharField.createCharField(getDatabaseToolkit(), "_" + tableName.toLowerCase()));

	    		CharField longName = new CharField(getDatabaseToolkit());
	    		CharField desc = new CharField(getDatabaseToolkit());

	    		boolean found = prepStmt.executeSelectInto(new WrapperField[] {longName, desc});

	    		if (found) {
	    			metaData[0] = longName.getString();
	    			metaData[1] = desc.getString();
	    		}
	    	}  finally {
	    		if (prepStmt != null) {
	    			try {
	    				prepStmt.close();

	    			} catch (SQLException e) {
                        unhLogger.warn(e);
                    }
	    		}
	    	}
    	}
    	return metaData;
    }

    /**
     * Dohvati dugi naziv, komentar i oznake default vrijednosti za kolonu iz DbTable objekta i imena tablice
     *
     * @param column Objekt kolona koja se provjerava.
     * @param table Objekt tablice koja se provjerava.
     * @param conn Konekcija s informix bazom.
     * @return String[0] dugi naziv kolone
     *               [1] komentar kolone
     *               [2] prefix default vrijednosti
     *               [3] sufix default vrijednosti
     * @throws SQLException desi se ako dode do greske na bazi.
     */
    @Override
    public String[] getColumnMetaData(DbField column, DbTable table, Connection conn) throws SQLException {
    	String[] metaData = {"", "", "", ""};

    	// A null column yields four empty strings. When column is set, table must not be null,
    	// because it is dereferenced.
    	if (column != null) {
    		String dbfieldName = column.getName();
    		String tableName = table.getDbManagerName();
    		if (table.getIsTerminalTableFor() != null) {
    			tableName = table.getIsTerminalTableFor();
    		}

	    	DbPreparedStatement prepStmt = null;

	    	try {
	    		prepStmt = new DbPreparedStatement(getDatabaseToolkit(), conn);
	    		prepStmt.prepareStatement("SELECT _syscolumn.longcolname, _syscolumn.comment, _syscolumn.defaultPreLabel, _syscolumn.defaultPostLabel FROM _syscolumn, _systable"
	    									+ " WHERE _syscolumn.syscatalogtabname = _systable.syscatalogtabname AND LOWER(_syscolumn.colname)=LOWER(?) AND LOWER(_systable.tabname)=LOWER(?)"
	    									+ " AND (_systable.syscatalogtabname=? OR _systable.syscatalogtabname=?)");


	    		// The column name comes first, then the same table name pattern as in
	    		// getTableMetaData. Example: column id of table Foo binds id, Foo, foo and _foo.
	    		prepStmt.setValueFromWrapperField(1, CharField.createCharField(getDatabaseToolkit(), dbfieldName));
	    		prepStmt.setValueFromWrapperField(2, CharField.createCharField(getDatabaseToolkit(), tableName));
	    		prepStmt.setValueFromWrapperField(3, CharField.createCharField(getDatabaseToolkit(), tableName.toLowerCase()));
	    		prepStmt.setValueFromWrapperField(4, CharField.createCharField(getDatabaseToolkit(), "_" + tableName.toLowerCase()));

	    		CharField longName = new CharField(getDatabaseToolkit());
	    		CharField desc = new CharField(getDatabaseToolkit());
	    		CharField prefix = new CharField(getDatabaseToolkit());
	    		CharField suffix = new CharField(getDatabaseToolkit());

	    		boolean found = prepStmt.executeSelectInto(new WrapperField[] {longName, desc, prefix, suffix});

	    		if (found) {
	    			metaData[0] = longName.getString();
	    			metaData[1] = desc.getString();
	    			metaData[2] = prefix.getString();
	    			metaData[3] = suffix.getString();
	    		}
	    	}  finally {
	    		if (prepStmt != null) {
	    			try {
	    				prepStmt.close();

	    			} catch (SQLException e) {
                        unhLogger.warn(e);
                    }
	    		}
	    	}
    	}
    	return metaData;
    }


}
