/*
 * Describes a foreign key between two tables as an ordered list of KeyPairs, where the first key
 * of each pair names a field of the owning table and the second names the other side. The owning
 * DbTable sets itself through setTable when the key is added, which isNullable needs in order to
 * read field metadata. The full database name of the key is fetched from the provider's metadata
 * on first request and cached; a failed fetch is only logged.
 */
package hr.fer.zpm.db.table;

import hr.fer.zpm.common.Named;
import hr.fer.zpm.db.util.DatabaseToolkit;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Strani kljuc je veza izmedu dva entiteta - tablica table1 i table2,
 * opisana parovima atributa (KeyPair).
 * =============================================================================
 */

public class ForeignKey implements Named {

    private static Logger unhLogger = Logger.getLogger("UNHANDEXC_LOGGER");

    private String name;
    private String table1;
    private String table2;
    private String roleName;
    private String longFkName; // puno ime stranog kljuca u bazi, dohvaca se iz metapodataka
    private List pairs;
    private DbTable table;

	// reference key for alternate local keys
	private String alternateKeyReference = null;

	public ForeignKey(String name, String table1, String table2) {
        this.name = name;
        this.table1 = table1;
        this.table2 = table2;
        // Without an explicit role name, the role is the name of the second table.
        roleName = table2;
        pairs = new ArrayList(10);
    }

    public ForeignKey(String name, String table1, String table2, String roleName) {
        this.name = name;
        this.table1 = table1;
        this.table2 = table2;
        this.roleName = roleName;
        pairs = new ArrayList(10);
    }

	public void setAlternateKeyReference(String alternateKeyReference) {
		this.alternateKeyReference = alternateKeyReference;
	}

	public String getAlternateKeyReference() {
		return alternateKeyReference;
	}

	@Override
	public String getName() {
        return name;
    }

    public void setTable(DbTable table) {
        this.table = table;
    }

    public DbTable getTable() {
        return table;
    }

    public void addKeyPair(KeyPair pair) {
        // Pairs keep insertion order and duplicates are not checked.
        pairs.add(pair);
    }

    public List getPairs() {
        return pairs;
    }

    public String getTable1() {
        return table1;
    }

    public String getTable2() {
        return table2;
    }

    public String getRoleName() {
        return roleName;
    }

    /* Provjerava je li atribut prvi kljuc nekog para ovog kljuca */
    public boolean contains(String att) {
        // Linear scan over first keys; an empty key contains nothing.
        for (int i = 0; i < pairs.size(); i++) {
            KeyPair kp = (KeyPair) pairs.get(i);
            if (kp.getFirstKey().equals(att)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first pair whose first key matches, or null.
     */
    public KeyPair getKeyPairByFirstName(String att) {
        for (int i = 0; i < pairs.size(); i++) {
            KeyPair kp = (KeyPair) pairs.get(i);
            if (kp.getFirstKey().equals(att)) {
                return kp;
            }
        }
        return null;
    }

    /**
     * Matches on the second key, the other table's side, and returns the first match or null.
     */
    public KeyPair getKeyPairBySecondName(String att) {
        for (int i = 0; i < pairs.size(); i++) {
            KeyPair kp = (KeyPair) pairs.get(i);
            if (kp.getSecondKey().equals(att)) {
                return kp;
            }
        }
        return null;
    }

    /**
     * Vraca informaciju o tome da li je strani kljuc
     * nullable ili ne. Kljuc se smatra nullable ako je
     * barem jedan njegov atribut nullable.
     */
    public boolean isNullable() {
        // Requires setTable to have been called; a key with no pairs counts as not nullable.
        for (int j = 0; j < pairs.size(); j++) {
            String dbFieldName = ((KeyPair) pairs.get(j)).getFirstKey();
            if (table.getDbField(dbFieldName).isNullable()) {
                return true;
            }
        }
        return false;
    }

    public void setLongFkName(String longFkName) {
        this.longFkName = longFkName;
    }

    public String getLongFkName(Connection conn, DatabaseToolkit toolkit) {
        // While the name is null each call fetches again, so a failed or empty fetch is retried on
        // the next request.
        if (longFkName == null) {
            fetchMetaData(conn, toolkit);

        }
        return longFkName;
    }

    private void fetchMetaData(Connection conn, DatabaseToolkit toolkit) {

        try {
            // Only the first element of the returned metadata array is kept, as the long name.
            String[] metaData = toolkit.getDatabaseProvider().getForeignKeyMetaData(getName(), conn);
            if (longFkName == null) {
                setLongFkName(metaData[0]);
            }
        } catch (SQLException e) {
            // nedostupni metapodaci nisu kriticni, samo se zapisuju u log
            unhLogger.warn(e);
        }
    }

    /**
     * Replaces the role name set by the constructor, including the second-table default.
     */
    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
}
