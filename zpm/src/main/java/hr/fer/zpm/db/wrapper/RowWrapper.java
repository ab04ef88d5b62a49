package hr.fer.zpm.db.wrapper;

import hr.fer.zpm.common.ArrayMap;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;
import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.util.DbManager;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 * One row of a table plus the tree of parent rows reached through its foreign keys.
 * <p>
 * setTable creates one field per column and assigns it to the subclass's public Java field of the
 * same name. Parent wrappers are attached with addParentWrapper. In a query the top wrapper's
 * table is named by the top wrapper's name; a parent's columns are read through a scalar subquery
 * on the parent table keyed by the child's foreign key columns, so the query's FROM holds the top
 * table, the predefined table part and only those parents that the predefined WHERE part names
 * (joined under their names). The token --table-- in SQL text stands for the owning wrapper's table.
 */
public class RowWrapper {

    private static Logger unhLogger = Logger.getLogger("UNHANDEXC_LOGGER");

    static final String TABLE_TOKEN = "--table--";

    protected DatabaseToolkit toolkit;
    protected Connection connection;

    private String name;
    private RowWrapper childWrapper;
    private DbTable table;
    private ArrayMap wrapperFields = new ArrayMap(20);
    private List parentWrappers = new ArrayList(5);
    private List parentWrapperForKeys = new ArrayList(5);
    private QBEManager qbeManager;
    private WrapperField[] orderByFields;
    private String[] orderByDirections;
    private boolean modRecording;
    private int lastSerialInserted;
    private boolean lockThrowsExceptionOnNoRow = true;
    private List checkRefConstraintExcludeList;
    private boolean markedForCheckArea;
    private List checkAreaFields = new ArrayList(3);
    private String longName;
    /** While true this wrapper is the top of the query being built (fetchRest on a parent). */
    boolean actingAsRoot;

    // multi-form query by example: connected detail forms
    private List cqPairs = new ArrayList(2);
    private boolean retainMFQbeCond;

    public RowWrapper(String name) {
        this.name = name;
    }

    // ------------------------------------------------------------------ building

    /** Null values mean: take them from the child wrapper, else from DbManager. */
    public void setDatabaseToolkitAndConnection(DatabaseToolkit toolkit, Connection connection) {
        this.toolkit = toolkit;
        this.connection = connection;
    }

    public void setChildWrapper(RowWrapper childWrapper) {
        this.childWrapper = childWrapper;
    }

    public RowWrapper getChildWrapper() {
        return childWrapper;
    }

    /** Sets the table and creates one field per column, assigned to the public field of that name. */
    public void setTable(DbTable table) {
        this.table = table;
        if (table.getDatabaseToolkit() == null && getDatabaseToolkit() != null) {
            table.setDatabaseToolkit(getDatabaseToolkit());
        }
        ArrayMap fields = table.getFields();
        for (int i = 0; i < fields.size(); i++) {
            DbField f = fields.get(i);
            addWrapperField(createWrapperField(f, table.getDbManagerName()));
        }
    }

    private WrapperField createWrapperField(DbField f, String tab) {
        String n = f.getName();
        switch (f.getType()) {
            case Types.INTEGER:
                return new IntegerField(this, n, tab, n, f.getFormat(), f.getDigits(), f.isSigned(), f.isNullable());
            case Types.SMALLINT:
                return new SmallintField(this, n, tab, n, f.getFormat(), f.getDigits(), f.isSigned(), f.isNullable());
            case Types.DECIMAL:
            case Types.NUMERIC:
                return new DecimalField(this, n, tab, n, f.getFormat(), f.getDigits(), f.getDecimals(), f.isSigned(), f.isNullable());
            case Types.FLOAT:
            case Types.DOUBLE:
            case Types.REAL:
                return new DoubleField(this, n, tab, n, f.getFormat(), f.getDigits(), f.getDecimals(), f.isSigned(), f.isNullable());
            case Types.DATE:
                return new DateField(this, n, tab, n, f.getFormat(), f.isNullable());
            case Types.TIMESTAMP:
                return new TimestampField(this, n, tab, n, f.getFormat(), f.getUpperQualifier(), f.getLowerQualifier(), f.isNullable());
            case Types.LONGVARCHAR:
                return new LongvarcharField(this, n, tab, n, f.isNullable());
            case Types.LONGVARBINARY:
                return f.isCompressed() ? new CompressedLongvarbinaryField(this, n, tab, n, f.isNullable())
                        : new LongvarbinaryField(this, n, tab, n, f.isNullable());
            default:
                return new CharField(this, n, tab, n, f.getCharLength(), f.getShift(), f.isNullable(), f.isCaseSensitiveSearch());
        }
    }

    public DbTable getTable() {
        return table;
    }

    public String getTableSelectName() {
        return table == null ? null : table.getSelectName();
    }

    /** A parent is expanded when the constraint allows the path of this wrapper + "/" + parentName. */
    public boolean continueExpand(String parentName, RowWrapperExpandConstraint constraint) {
        return constraint == null || constraint.isExpanded(getFullPathName() + "/" + parentName);
    }

    /** Attaches a parent reached through foreign key fkName of this wrapper's table. */
    public void addParentWrapper(RowWrapper parent, String fkName) {
        parent.setChildWrapper(this);
        parentWrappers.add(parent);
        parentWrapperForKeys.add(fkName);
        if (getForeignKey(fkName) == null) {
            unhLogger.warn("Wrapper " + getFullPathName() + ": foreign key " + fkName
                    + " is not in table " + (table == null ? null : table.getDbManagerName())
                    + "; parent " + parent.getName() + " cannot be joined");
        }
    }

    ForeignKey getForeignKey(String fkName) {
        return table == null || fkName == null ? null : table.getForKey(fkName);
    }

    public void setQBEManager(QBEManager qbeManager) {
        this.qbeManager = qbeManager;
    }

    public QBEManager getQBEManager() {
        return qbeManager;
    }

    /** Makes sure every registered field sits in the public Java field of its name. */
    public void setReferences() {
        for (int i = 0; i < wrapperFields.size(); i++) {
            assignJavaField((WrapperField) wrapperFields.get(i));
        }
    }

    /** The default order: the primary key ascending. */
    public void setDefaultOrderBy() {
        setOrderBy(getPrimKeyFieldsArray());
    }

    public void setOrderBy(WrapperField[] fields) {
        setOrderBy(fields, null);
    }

    /** directions: "ASC"/"DESC" per field; null = all ascending. */
    public void setOrderBy(WrapperField[] fields, String[] directions) {
        orderByFields = fields;
        orderByDirections = directions;
    }

    /** The ORDER BY list, "" when there is none. */
    public String getOrderByPart() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; orderByFields != null && i < orderByFields.length; i++) {
            if (orderByFields[i] == null) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(orderByFields[i].qualifiedAttributeName());
            if (orderByDirections != null && i < orderByDirections.length && orderByDirections[i] != null) {
                sb.append(' ').append(orderByDirections[i]);
            }
        }
        return sb.toString();
    }

    // ------------------------------------------------------------------ fields

    public void addWrapperField(WrapperField wf) {
        wrapperFields.add(wf);
        if (wf instanceof AbstractWrapperField && wf.getWrapper() == null) {
            ((AbstractWrapperField) wf).setWrapper(this);
        }
        assignJavaField(wf);
    }

    /** Puts wf into the public Java field of the same name when that field is still empty. */
    private void assignJavaField(WrapperField wf) {
        if (wf.getName() == null) {
            return;
        }
        try {
            Field jf = getClass().getField(wf.getName());
            if (!Modifier.isStatic(jf.getModifiers()) && jf.getType().isInstance(wf) && jf.get(this) == null) {
                jf.set(this, wf);
            }
        } catch (NoSuchFieldException e) {
            // a column that the subclass does not expose
        } catch (IllegalAccessException e) {
            unhLogger.warn(e);
        }
    }

    public void removeWrapperField(WrapperField wf) {
        wrapperFields.getList().remove(wf);
    }

    public ArrayMap getWrapperFields() {
        return wrapperFields;
    }

    /** The field of that name, or null. */
    public WrapperField getWrapperField(String name) {
        return wrapperFields.get(name);
    }

    /** The field bound to that column, or null. */
    public WrapperField getWrapperFieldFromDbField(String dbFieldName) {
        for (int i = 0; i < wrapperFields.size(); i++) {
            WrapperField wf = wrapperFields.get(i);
            if (wf.getDbField() != null && wf.getDbField().getName().equalsIgnoreCase(dbFieldName)) {
                return wf;
            }
        }
        return null;
    }

    /** The primary key fields in the order of DbTable.getPrimKey(). */
    public WrapperField[] getPrimKeyFieldsArray() {
        if (table == null) {
            return new WrapperField[0];
        }
        List pk = table.getPrimKey();
        List result = new ArrayList(pk.size());
        for (int i = 0; i < pk.size(); i++) {
            WrapperField wf = getWrapperFieldFromDbField(((String) pk.get(i)).trim());
            if (wf != null) {
                result.add(wf);
            }
        }
        return (WrapperField[]) result.toArray(new WrapperField[result.size()]);
    }

    public List getPrimKeyValues() {
        WrapperField[] pk = getPrimKeyFieldsArray();
        List values = new ArrayList(pk.length);
        for (int i = 0; i < pk.length; i++) {
            values.add(pk[i].getValue());
        }
        return values;
    }

    /** Sets every field of this wrapper and its parents to NULL. */
    public void clearWrapperFields() {
        for (int i = 0; i < wrapperFields.size(); i++) {
            ((AbstractWrapperField) wrapperFields.get(i)).load(null);
        }
        for (int i = 0; i < parentWrappers.size(); i++) {
            ((RowWrapper) parentWrappers.get(i)).clearWrapperFields();
        }
    }

    /** Clears the QBE text of every field of this wrapper and its parents. */
    public void clearQbeStrings() {
        for (int i = 0; i < wrapperFields.size(); i++) {
            ((WrapperField) wrapperFields.get(i)).setQbeString(null);
        }
        for (int i = 0; i < parentWrappers.size(); i++) {
            ((RowWrapper) parentWrappers.get(i)).clearQbeStrings();
        }
    }

    // ------------------------------------------------------------------ tree and identity

    public String getName() {
        return name;
    }

    /** The long table name from the database catalogue, else "". */
    public String getLongName() {
        if (longName == null) {
            longName = "";
            if (table != null && getDatabaseToolkit() != null && getConnection() != null) {
                try {
                    String[] md = getDatabaseToolkit().getDatabaseProvider().getTableMetaData(table, getConnection());
                    if (md != null && md.length > 0 && md[0] != null) {
                        longName = md[0];
                    }
                } catch (SQLException e) {
                    unhLogger.warn(e);
                }
            }
        }
        return longName;
    }

    public String getFullPathName() {
        return childWrapper == null ? "/" + name : childWrapper.getFullPathName() + "/" + name;
    }

    public List getParentWrappers() {
        return parentWrappers;
    }

    public List getParentWrapperForKeys() {
        return parentWrapperForKeys;
    }

    /** By absolute path ("/a/b") or by name, in this wrapper and its parents; null when absent. */
    public RowWrapper findParentRowWrapper(String pathOrName) {
        if (pathOrName.startsWith("/") ? getFullPathName().equals(pathOrName) : name.equals(pathOrName)) {
            return this;
        }
        for (int i = 0; i < parentWrappers.size(); i++) {
            RowWrapper found = ((RowWrapper) parentWrappers.get(i)).findParentRowWrapper(pathOrName);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public String getWrapperTree() {
        StringBuilder sb = new StringBuilder();
        appendTree(sb, "");
        return sb.toString();
    }

    private void appendTree(StringBuilder sb, String indent) {
        sb.append(indent).append(getFullPathName()).append(" [")
                .append(table == null ? "-" : table.getSelectName()).append("]\n");
        for (int i = 0; i < parentWrappers.size(); i++) {
            ((RowWrapper) parentWrappers.get(i)).appendTree(sb, indent + "    ");
        }
    }

    public DatabaseToolkit getDatabaseToolkit() {
        if (toolkit != null) {
            return toolkit;
        }
        return childWrapper != null ? childWrapper.getDatabaseToolkit() : DbManager.getDefaultToolkit();
    }

    public Connection getConnection() {
        if (connection != null) {
            return connection;
        }
        return childWrapper != null ? childWrapper.getConnection() : DbManager.getDefaultConnection();
    }

    // ------------------------------------------------------------------ SQL building

    private boolean isQueryRoot() {
        return childWrapper == null || actingAsRoot;
    }

    /** The alias of this wrapper's table inside its own (sub)query. */
    String getAlias() {
        if (isQueryRoot()) {
            return name;
        }
        // short (identifier length) and distinct from the top alias and from the aliases of the
        // subqueries it is nested in, which sit at other depths
        int depth = 0;
        for (RowWrapper w = childWrapper; w != null; w = w.childWrapper) {
            depth++;
        }
        return "_" + (name.length() > 40 ? name.substring(0, 40) : name) + depth;
    }

    /**
     * Resolves --table-- in an SQL expression of this wrapper. For the top wrapper it becomes the
     * table's name in the query; for a parent the expression is evaluated in a scalar subquery on
     * the parent row that the child's foreign key names.
     */
    public String replaceTablenameToken(String sql) {
        String alias = getAlias();
        String expr = sql.replace(TABLE_TOKEN, alias);
        if (isQueryRoot()) {
            return expr;
        }
        String join = getJoinCondition(alias);
        if (join == null) {
            return "NULL";
        }
        return "(SELECT " + expr + " FROM " + table.getSelectName() + " " + alias + " WHERE " + join + ")";
    }

    /**
     * parentAlias.pk = child's fk for each key pair of the foreign key to this parent; null when
     * the key is unknown or does not lead to this parent's table (the parent's fields read NULL).
     */
    private String getJoinCondition(String alias) {
        int idx = childWrapper.parentWrappers.indexOf(this);
        ForeignKey fk = idx < 0 ? null : childWrapper.getForeignKey((String) childWrapper.parentWrapperForKeys.get(idx));
        if (fk == null || table == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        List pairs = fk.getPairs();
        for (int i = 0; i < pairs.size(); i++) {
            KeyPair kp = (KeyPair) pairs.get(i);
            if (table.getDbField(kp.getSecondKey()) == null) {
                unhLogger.warn("Wrapper " + getFullPathName() + ": column " + kp.getSecondKey()
                        + " of foreign key " + fk.getName() + " is not in table " + table.getDbManagerName());
                return null;
            }
            if (i > 0) {
                sb.append(" AND ");
            }
            sb.append(alias).append('.').append(kp.getSecondKey()).append(" = ")
                    .append(childWrapper.replaceTablenameToken(TABLE_TOKEN + "." + kp.getFirstKey()));
        }
        return sb.toString();
    }

    /**
     * " LEFT JOIN" of each attached parent that the SQL text names by its wrapper name ("name."),
     * under that name and by its foreign key, so the text can use its columns and the top rows all
     * stay; the nearest of several parents of one name, none named in the table part.
     */
    String buildNamedParentJoins(String text, String tablePart) {
        StringBuilder sb = new StringBuilder();
        List taken = new ArrayList();
        taken.add(name.toLowerCase());
        List level = parentWrappers;
        while (!level.isEmpty()) {
            List next = new ArrayList();
            for (int i = 0; i < level.size(); i++) {
                RowWrapper p = (RowWrapper) level.get(i);
                next.addAll(p.parentWrappers);
                String n = p.name.toLowerCase();
                if (p.table == null || taken.contains(n) || names(tablePart, n, "(?!\\w)") || !names(text, n, "\\s*\\.")) {
                    continue;
                }
                String join = p.getJoinCondition(p.name);
                if (join != null) {
                    taken.add(n);
                    sb.append(" LEFT JOIN ").append(p.table.getSelectName()).append(' ').append(p.name).append(" ON ").append(join);
                }
            }
            level = next;
        }
        return sb.toString();
    }

    private static boolean names(String text, String name, String after) {
        return Pattern.compile("(?i)(?<![\\w.])" + Pattern.quote(name) + after).matcher(text).find();
    }

    /** This wrapper's fields that a select reads (all but the unbound ones). */
    List getFetchableFields() {
        List list = new ArrayList(wrapperFields.size());
        for (int i = 0; i < wrapperFields.size(); i++) {
            WrapperField wf = wrapperFields.get(i);
            if (!wf.isUnbound()) {
                list.add(wf);
            }
        }
        return list;
    }

    /** Each RowWrapper element gives its fetchable fields; each WrapperField element stays. */
    public static List createWrapperFieldList(Object[] objs) {
        List list = new ArrayList();
        for (int i = 0; i < objs.length; i++) {
            if (objs[i] instanceof RowWrapper) {
                list.addAll(((RowWrapper) objs[i]).getFetchableFields());
            } else if (objs[i] instanceof WrapperField) {
                list.add(objs[i]);
            }
        }
        return list;
    }

    public static WrapperField[] createWrapperFieldArray(Object[] objs) {
        List list = createWrapperFieldList(objs);
        return (WrapperField[]) list.toArray(new WrapperField[list.size()]);
    }

    /**
     * The primary key columns of the current row as "col = literal AND ..."; qualified with the
     * table's alias when the first flag is true.
     */
    public String buildCurrentPart(boolean qualified, boolean unused) {
        WrapperField[] pk = getPrimKeyFieldsArray();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < pk.length; i++) {
            if (i > 0) {
                sb.append(" AND ");
            }
            sb.append(qualified ? pk[i].qualifiedAttributeName() : pk[i].getDbField().getName());
            sb.append(pk[i].isNull() ? " IS NULL" : " = " + pk[i].getQuotedFormatted());
        }
        return sb.toString();
    }

    /** SELECT of the primary key columns of the current row, for getPrimKeyFieldsArray() as INTO. */
    public String getSelectStatementKeys() {
        WrapperField[] pk = getPrimKeyFieldsArray();
        StringBuilder sb = new StringBuilder("SELECT ");
        for (int i = 0; i < pk.length; i++) {
            sb.append(i > 0 ? ", " : "").append(getAlias()).append('.').append(pk[i].getDbField().getName());
        }
        sb.append(" FROM ").append(table.getSelectName()).append(' ').append(getAlias());
        sb.append(" WHERE ").append(buildCurrentPart(true, false));
        return sb.toString();
    }

    /** This wrapper and all its parents, depth first, this one first. */
    private void collectTree(List into) {
        into.add(this);
        for (int i = 0; i < parentWrappers.size(); i++) {
            ((RowWrapper) parentWrappers.get(i)).collectTree(into);
        }
    }

    private boolean isPrimKeySet() {
        WrapperField[] pk = getPrimKeyFieldsArray();
        for (int i = 0; i < pk.length; i++) {
            if (pk[i].isNull()) {
                return false;
            }
        }
        return pk.length > 0;
    }

    /**
     * Reads all fields of this wrapper for the current primary key (or, when the key is not set,
     * for the QBE conditions), then each parent's row for the foreign key values, and fills the
     * unbound fields. When this wrapper's row is not found its fields stay as they were; a parent
     * whose row is not found is cleared.
     */
    public void fetchRest() throws SQLException {
        fetchRow(true);
        fillTree();
    }

    private boolean fetchRow(boolean byQbe) throws SQLException {
        boolean byKey = isPrimKeySet();
        if (!byKey && !byQbe) {
            return false;
        }
        boolean found;
        boolean wasRoot = actingAsRoot;
        actingAsRoot = true;
        DbPreparedStatement ps = new DbPreparedStatement(getDatabaseToolkit(), getConnection());
        try {
            WrapperField[] into = createWrapperFieldArray(new Object[] {this});
            StringBuilder sql = new StringBuilder("SELECT ");
            for (int i = 0; i < into.length; i++) {
                sql.append(i > 0 ? ", " : "").append(into[i].qualifiedAttributeName());
            }
            sql.append(" FROM ").append(table.getSelectName()).append(' ').append(getAlias());
            if (!byKey) {
                sql.append(buildNamedParentJoins(qbeManager.getPredefinedWherePart(), ""));
            }
            sql.append(" WHERE ");
            WrapperField[] pk = getPrimKeyFieldsArray();
            if (byKey) {
                for (int i = 0; i < pk.length; i++) {
                    sql.append(i > 0 ? " AND " : "").append(pk[i].qualifiedAttributeName()).append(" = ?");
                }
            } else {
                String where = qbeManager.buildWherePart();
                sql.append(where.equals("") ? "1 = 1" : where);
            }
            ps.prepareStatement(sql.toString());
            for (int i = 0; byKey && i < pk.length; i++) {
                ps.setValueFromWrapperField(i + 1, pk[i]);
            }
            found = ps.executeSelectInto(into);
        } finally {
            actingAsRoot = wasRoot;
            ps.close();
        }
        for (int i = 0; found && i < parentWrappers.size(); i++) {
            fetchParent(i);
        }
        return found;
    }

    /** Loads parent i for this row's foreign key values; cleared when there is no such row. */
    private void fetchParent(int index) throws SQLException {
        RowWrapper parent = (RowWrapper) parentWrappers.get(index);
        ForeignKey fk = getForeignKey((String) parentWrapperForKeys.get(index));
        if (fk == null || parent.table == null) {
            return;
        }
        List pairs = fk.getPairs();
        WrapperField[] from = new WrapperField[pairs.size()];
        WrapperField[] to = new WrapperField[pairs.size()];
        boolean complete = true;
        for (int i = 0; i < pairs.size(); i++) {
            KeyPair kp = (KeyPair) pairs.get(i);
            from[i] = getWrapperFieldFromDbField(kp.getFirstKey());
            to[i] = parent.getWrapperFieldFromDbField(kp.getSecondKey());
            if (from[i] == null || to[i] == null) {
                return;
            }
            complete &= !from[i].isNull();
        }
        if (complete) {
            for (int i = 0; i < from.length; i++) {
                ((AbstractWrapperField) to[i]).load(from[i].getValue());
            }
            if (parent.fetchRow(false)) {
                return;
            }
        }
        parent.clearWrapperFields();
    }

    /**
     * After a row is read into these fields (a fetch list's INTO): each parent that the attach
     * pattern joins below their wrappers is read by its foreign key when none of its fields is
     * among them, or when it does not hold the row that the key names (a row just inserted or
     * bound to its master). The primary key of one wrapper alone (a key cursor, whose row
     * fetchRest reads) fills nothing.
     */
    public static void fetchAttachedParents(Object[] fields) throws SQLException {
        List loaded = new ArrayList();
        for (int i = 0; i < fields.length; i++) {
            RowWrapper w = ((WrapperField) fields[i]).getWrapper();
            if (w != null && !loaded.contains(w)) {
                loaded.add(w);
            }
        }
        if (loaded.size() == 1 && Arrays.asList(((RowWrapper) loaded.get(0)).getPrimKeyFieldsArray())
                .containsAll(Arrays.asList(fields))) {
            return;
        }
        for (int i = 0; i < loaded.size(); i++) {
            RowWrapper w = (RowWrapper) loaded.get(i);
            if (!loaded.contains(w.childWrapper)) {
                w.fetchAttachedParents(loaded);
            }
        }
    }

    private void fetchAttachedParents(List loaded) throws SQLException {
        for (int i = 0; i < parentWrappers.size(); i++) {
            RowWrapper parent = (RowWrapper) parentWrappers.get(i);
            if (loaded.contains(parent) && holdsParentRow(i)) {
                parent.fetchAttachedParents(loaded);
            } else {
                fetchParent(i);
                parent.fillTree();
            }
        }
    }

    /** True when parent i's key fields hold this row's foreign key values. */
    private boolean holdsParentRow(int index) {
        RowWrapper parent = (RowWrapper) parentWrappers.get(index);
        ForeignKey fk = getForeignKey((String) parentWrapperForKeys.get(index));
        List pairs = fk == null ? new ArrayList() : fk.getPairs();
        for (int i = 0; i < pairs.size(); i++) {
            KeyPair kp = (KeyPair) pairs.get(i);
            WrapperField from = getWrapperFieldFromDbField(kp.getFirstKey());
            WrapperField to = parent.getWrapperFieldFromDbField(kp.getSecondKey());
            if (from == null || to == null || !Objects.equals(from.getValue(), to.getValue())) {
                return false;
            }
        }
        return true;
    }

    private void fillTree() throws SQLException {
        List tree = new ArrayList();
        collectTree(tree);
        for (int i = tree.size() - 1; i >= 0; i--) {
            ((RowWrapper) tree.get(i)).fillUnboundWrapperFields();
        }
    }

    /** Hook: computes the fields that are not read from the database, after a row is loaded. */
    public void fillUnboundWrapperFields() throws SQLException {
    }

    /** True when a row with the current primary key exists. */
    public boolean alreadyExists() throws SQLException {
        WrapperField[] pk = getPrimKeyFieldsArray();
        StringBuilder sql = new StringBuilder("SELECT COUNT(*) FROM " + table.getSelectName() + " WHERE ");
        for (int i = 0; i < pk.length; i++) {
            sql.append(i > 0 ? " AND " : "").append(pk[i].getDbField().getName()).append(" = ?");
        }
        IntegerField count = new IntegerField(getDatabaseToolkit());
        DbPreparedStatement ps = new DbPreparedStatement(getDatabaseToolkit(), getConnection());
        try {
            ps.prepareStatement(sql.toString());
            for (int i = 0; i < pk.length; i++) {
                ps.setValueFromWrapperField(i + 1, pk[i]);
            }
            ps.executeSelectInto(new WrapperField[] {count});
        } finally {
            ps.close();
        }
        return count.getIntValue() > 0;
    }

    // ------------------------------------------------------------------ multi-form QBE

    /**
     * Connects a detail form's wrapper tree to this (master) wrapper: a master query keeps only
     * the rows for which a detail row matches the detail form's QBE conditions. detailNode is the
     * wrapper in the detail tree that stands for this master's row (null: the detail head).
     * Without explicit fields the master's primary key is matched with detailNode's.
     */
    public void addCqWrapperPair(RowWrapper detailHead, RowWrapper detailNode,
                                 WrapperField[] masterFields, WrapperField[] detailFields) {
        cqPairs.add(new Object[] {detailHead, detailNode, masterFields, detailFields, null});
    }

    /** Snapshots the QBE texts of the connected detail wrappers before a master query. */
    public void saveMFQbeStrings() {
        for (int i = 0; i < cqPairs.size(); i++) {
            Object[] pair = (Object[]) cqPairs.get(i);
            List tree = new ArrayList();
            ((RowWrapper) pair[0]).collectTree(tree);
            List snapshot = new ArrayList();
            for (int t = 0; t < tree.size(); t++) {
                ArrayMap fields = ((RowWrapper) tree.get(t)).wrapperFields;
                for (int f = 0; f < fields.size(); f++) {
                    WrapperField wf = fields.get(f);
                    if (wf.getQbeString() != null && !wf.getQbeString().trim().equals("")) {
                        snapshot.add(new Object[] {wf, wf.getQbeString()});
                    }
                }
            }
            pair[4] = snapshot;
        }
    }

    /** True when the last query was narrowed by conditions of connected detail forms. */
    public boolean isRetainMFQbeCond() {
        return retainMFQbeCond;
    }

    /** EXISTS parts for the connected detail forms that have saved conditions ("" when none). */
    String buildMultiFormPart() throws QBEParserException {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < cqPairs.size(); i++) {
            Object[] pair = (Object[]) cqPairs.get(i);
            List snapshot = (List) pair[4];
            if (snapshot == null || snapshot.isEmpty()) {
                continue;
            }
            RowWrapper head = (RowWrapper) pair[0];
            RowWrapper node = pair[1] == null ? head : (RowWrapper) pair[1];
            WrapperField[] mf = pair[2] != null ? (WrapperField[]) pair[2] : getPrimKeyFieldsArray();
            WrapperField[] df = pair[3] != null ? (WrapperField[]) pair[3] : node.getPrimKeyFieldsArray();
            StringBuilder ex = new StringBuilder("EXISTS (SELECT * FROM " + head.table.getSelectName() + " " + head.getAlias() + " WHERE ");
            for (int k = 0; k < mf.length && k < df.length; k++) {
                ex.append(k > 0 ? " AND " : "").append(df[k].qualifiedAttributeName()).append(" = ")
                        .append(mf[k].qualifiedAttributeName());
            }
            for (int s = 0; s < snapshot.size(); s++) {
                Object[] cond = (Object[]) snapshot.get(s);
                AbstractWrapperField wf = (AbstractWrapperField) cond[0];
                String c = QBEManager.condition(wf, wf.qualifiedAttributeName(), (String) cond[1]);
                if (c != null) {
                    ex.append(" AND ").append(c);
                }
            }
            sb.append(sb.length() > 0 ? " AND " : "").append(ex).append(')');
        }
        retainMFQbeCond = sb.length() > 0;
        return sb.toString();
    }

    // ------------------------------------------------------------------ DML

    private List getBoundFields() {
        List list = new ArrayList();
        for (int i = 0; i < wrapperFields.size(); i++) {
            WrapperField wf = wrapperFields.get(i);
            if (wf.isAttributeBound() && wf.getDbField() != null) {
                list.add(wf);
            }
        }
        return list;
    }

    /**
     * Inserts the bound fields into the insert table. A SERIAL column that is NULL or 0 is sent
     * as 0, the server gives the next number, and that number is written back into the field and
     * kept as getLastSerialInserted().
     */
    public void insert() throws SQLException {
        List fields = getBoundFields();
        WrapperField serial = null;
        StringBuilder cols = new StringBuilder();
        StringBuilder vals = new StringBuilder();
        List params = new ArrayList();
        for (int i = 0; i < fields.size(); i++) {
            WrapperField wf = (WrapperField) fields.get(i);
            cols.append(i > 0 ? ", " : "").append(wf.getDbField().getName());
            if (wf.getDbField().isSerial() && (wf.isNull() || wf.getIntValue() == 0)) {
                serial = wf;
                vals.append(i > 0 ? ", " : "").append("0");
            } else {
                vals.append(i > 0 ? ", " : "").append("?");
                params.add(wf);
            }
        }
        String sql = "INSERT INTO " + table.getInsertName() + " (" + cols + ") VALUES (" + vals + ")";
        DbStatement dbs = new DbStatement(getDatabaseToolkit(), getConnection());
        try {
            dbs.executeUpdate(sql, (WrapperField[]) params.toArray(new WrapperField[params.size()]));
            if (serial != null) {
                lastSerialInserted = getDatabaseToolkit().getDatabaseProvider().getSerial(dbs);
                ((AbstractWrapperField) serial).load(Integer.valueOf(lastSerialInserted));
            }
        } finally {
            dbs.close();
        }
    }

    public int getLastSerialInserted() {
        return lastSerialInserted;
    }

    /**
     * Writes the bound non-key fields marked as modified (setModRecording) into the row with the
     * current primary key; returns the number of rows changed (0 when nothing is marked).
     */
    public int update() throws SQLException {
        List fields = getBoundFields();
        List params = new ArrayList();
        StringBuilder set = new StringBuilder();
        for (int i = 0; i < fields.size(); i++) {
            WrapperField wf = (WrapperField) fields.get(i);
            if (!wf.getDbField().isPartOfPrimaryKey() && wf.isValueModDuringModRecording()) {
                set.append(params.isEmpty() ? "" : ", ").append(wf.getDbField().getName()).append(" = ?");
                params.add(wf);
            }
        }
        if (params.isEmpty()) {
            return 0;
        }
        return executeForCurrentRow("UPDATE " + table.getUpdateName() + " SET " + set, params);
    }

    /** Deletes the row with the current primary key; returns the number of rows deleted. */
    public int delete() throws SQLException {
        return executeForCurrentRow("DELETE FROM " + table.getDeleteName(), new ArrayList());
    }

    private int executeForCurrentRow(String head, List params) throws SQLException {
        WrapperField[] pk = getPrimKeyFieldsArray();
        StringBuilder sql = new StringBuilder(head).append(" WHERE ");
        for (int i = 0; i < pk.length; i++) {
            sql.append(i > 0 ? " AND " : "").append(pk[i].getDbField().getName()).append(" = ?");
            params.add(pk[i]);
        }
        DbStatement dbs = new DbStatement(getDatabaseToolkit(), getConnection());
        try {
            return dbs.executeUpdate(sql.toString(), (WrapperField[]) params.toArray(new WrapperField[params.size()]));
        } finally {
            dbs.close();
        }
    }

    /** Locks the current row through the provider. */
    public boolean lock() throws SQLException {
        return getDatabaseToolkit().getDatabaseProvider().lockRow(this);
    }

    /** Turning recording on clears the marks; while on, every setValue marks its field. */
    public void setModRecording(boolean on) {
        if (on) {
            for (int i = 0; i < wrapperFields.size(); i++) {
                ((WrapperField) wrapperFields.get(i)).setValueModDuringModRecording(false);
            }
        }
        modRecording = on;
    }

    public boolean isModRecording() {
        return modRecording;
    }

    /**
     * Reloads each parent attached through a foreign key that holds the column of wf, for the
     * key's current values. A foreign key value with no parent row throws SQLException with code
     * 100 (SQLState 02000, "no row"); a field that is not in such a key is ignored.
     */
    public void checkRefInt(WrapperField wf) throws SQLException {
        if (wf == null || wf.getDbField() == null || table == null) {
            return;
        }
        String col = wf.getDbField().getName();
        for (int p = 0; p < parentWrappers.size(); p++) {
            ForeignKey fk = getForeignKey((String) parentWrapperForKeys.get(p));
            if (fk == null || !fk.contains(col)) {
                continue;
            }
            RowWrapper parent = (RowWrapper) parentWrappers.get(p);
            List pairs = fk.getPairs();
            boolean anyNull = false;
            for (int i = 0; i < pairs.size(); i++) {
                KeyPair kp = (KeyPair) pairs.get(i);
                WrapperField childField = getWrapperFieldFromDbField(kp.getFirstKey());
                WrapperField parentField = parent.getWrapperFieldFromDbField(kp.getSecondKey());
                if (childField == null || parentField == null) {
                    anyNull = true;
                    break;
                }
                ((AbstractWrapperField) parentField).load(childField.getValue());
                anyNull |= childField.isNull();
            }
            if (anyNull) {
                parent.clearWrapperFields();
                continue;
            }
            if (!parent.alreadyExists()) {
                throw new SQLException("Ne postoji zapis s vrijednošću " + wf.getFormatted()
                        + " polja " + wf.getLongName() + ".", "02000", 100);
            }
            parent.fetchRest();
        }
    }

    public void setLockThrowsExceptionOnNoRow(boolean b) {
        lockThrowsExceptionOnNoRow = b;
    }

    public boolean getLockThrowsExceptionOnNoRow() {
        return lockThrowsExceptionOnNoRow;
    }

    /** Table names that the referential check on delete skips; null by default. */
    public List getCheckRefConstraintExcludeList() {
        return checkRefConstraintExcludeList;
    }

    // ------------------------------------------------------------------ check area

    public void setMarkedForCheckArea() {
        markedForCheckArea = true;
    }

    public boolean isMarkedForCheckArea() {
        return markedForCheckArea;
    }

    public void markForCheckArea(WrapperField wf) {
        markedForCheckArea = true;
        if (!checkAreaFields.contains(wf)) {
            checkAreaFields.add(wf);
        }
    }

    public List getCheckAreaFields() {
        return checkAreaFields;
    }

    @Override
    public String toString() {
        return getFullPathName();
    }
}
