/*
 * Describes one database table: its fields, primary key, foreign keys, alternate keys and
 * free-form properties. Subclasses fill it through the protected add methods, and the fields must
 * be added before keys that refer to them, because addPrimKey and addForKey look fields up by name
 * and flag them as key parts. The toolkit set on the table is passed down to fields already
 * present.
 */
package hr.fer.zpm.db.table;

import hr.fer.zpm.common.ArrayMap;
import hr.fer.zpm.common.PropertyManager;
import hr.fer.zpm.db.util.DatabaseToolkit;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * DbTable opisuje tablicu u bazi: njena polja, primarni,
 * strani i alternativni kljucevi.
 * =============================================================================
 */

public class DbTable {
    /**
     * setName sets this and the four statement names to one value; the individual setters can then
     * override any of them.
     */
    private String dbManagerName;
    private String selectName;
    private String updateName;
    private String insertName;
    private String deleteName;
    /**
     * Fields are kept in insertion order and looked up by name.
     */
    private ArrayMap fields;
    /**
     * Ordered names of the primary key fields, not the DbField objects.
     */
    private List primKey;
    private ArrayMap forKeys;
    /**
     * Created only on the first addAlternateKey, so it stays null for tables without alternate
     * keys.
     */
    private ArrayMap alternateKeys;
    private DatabaseToolkit toolkit;
    private Properties tableProps;
    /**
     * Null unless a subclass sets it.
     */
    protected String isTerminalTableFor = null;

    public DbTable() {
        fields = new ArrayMap(10);
        primKey = new ArrayList(3);
        forKeys = new ArrayMap(5);
        tableProps = new Properties();
    }

    public void setName(String name) {
        dbManagerName = name;
        selectName = name;
        updateName = name;
        insertName = name;
        deleteName = name;
    }

    public void setDbManagerName(String dbManagerName) {
        this.dbManagerName = dbManagerName;
    }

    public String getDbManagerName() {
        return dbManagerName;
    }

    public void setSelectName(String selectName) {
        this.selectName = selectName;
    }

    public String getSelectName() {
        return selectName;
    }

    public void setUpdateName(String updateName) {
        this.updateName = updateName;
    }

    public String getUpdateName() {
        return updateName;
    }

    public void setInsertName(String insertName) {
        this.insertName = insertName;
    }

    public String getInsertName() {
        return insertName;
    }

    public void setDeleteName(String deleteName) {
        this.deleteName = deleteName;
    }

    public String getDeleteName() {
        return deleteName;
    }

    public void setDatabaseToolkit(DatabaseToolkit toolkit) {
        this.toolkit = toolkit;
        // Only fields added so far receive the toolkit, so this call belongs after the last
        // addDbField.
        for (int i = 0; i < fields.size(); i++) {
            ((DbField) fields.get(i)).setDatabaseToolkit(toolkit);
        }
    }

    public DatabaseToolkit getDatabaseToolkit() {
        return toolkit;
    }

    public void setTableProperty(String key, String value) {
        PropertyManager.setProperty(tableProps, key, value);
    }

    public String getTableProperty(String key) {
        return PropertyManager.getProperty(tableProps, key);
    }

    protected void addDbField(DbField field) {
        fields.add(field);
    }

    protected void addPrimKey(String key) {
        // The field must already be added under this name so that it can be flagged as part of the
        // primary key.
        primKey.add(key);
        ((DbField) fields.get(key)).setPartOfPrimaryKey(true);
    }

    protected void addForKey(ForeignKey key) {
        forKeys.add(key);

        // Every pair's first key must name a field of this table; each such field is flagged as
        // part of a foreign key.
        List kp = key.getPairs();
        for (int i = 0; i < kp.size(); i++) {
            String fname = ((KeyPair) kp.get(i)).getFirstKey();
            ((DbField) fields.get(fname)).setPartOfForeignKey(true);
        }

        // Binding the key back to this table lets ForeignKey.isNullable look up its fields.
        key.setTable(this);
    }

    protected void addAlternateKey(AlternateKey alternateKey) {
        if (alternateKeys == null) {
            alternateKeys = new ArrayMap(5);
        }
        alternateKeys.add(alternateKey);
    }

    /**
     * Returns the internal map itself, so changes made through it affect this table.
     */
    public ArrayMap getFields() {
        return fields;
    }

    public DbField getDbField(String name) {
        return (DbField) fields.get(name);
    }

    public List getPrimKey() {
        return primKey;
    }

    public ArrayMap getForKeys() {
        return forKeys;
    }

    public ArrayMap getAlternateKeys() {
        // May return null when no alternate key was added, unlike getAlternateKey, which checks
        // for that.
        return alternateKeys;
    }

    public ForeignKey getForKey(String name) {
        return (ForeignKey) forKeys.get(name);
    }

    public AlternateKey getAlternateKey(String name) {
        if (alternateKeys == null) {
            return null;
        }
        return (AlternateKey) alternateKeys.get(name);
    }

    public String getIsTerminalTableFor() {
        return isTerminalTableFor;
    }
}
