package hr.fer.zpm.db.wrapper;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.util.DatabaseProvider;
import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.util.DbManager;
import hr.fer.zpm.db.util.DefaultDatabaseProvider;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Common part of all wrapper fields: name, owning wrapper, binding to a column or an SQL
 * expression, value, format, QBE text and change listeners. Subclasses give the type: how a value
 * is converted, formatted, quoted, parsed, read from a result set and bound to a statement.
 */
public abstract class AbstractWrapperField implements WrapperField {

    private static final String TABLE_TOKEN = "--table--";
    private static final DefaultDatabaseProvider FALLBACK_PROVIDER = new DefaultDatabaseProvider();

    protected RowWrapper wrapper;
    protected DatabaseToolkit toolkit;
    private String name;
    private String tableName;
    private String dbFieldName;
    private String sqlExpression;
    private boolean sqlExpressionProcedure;
    private String format;
    private String longName;
    private boolean nullable = true;
    private int shift;
    private boolean caseSensitiveSearch;
    protected int charLength = -1;
    protected int octetLength = -1;
    protected Object value;
    private String qbeString;
    private boolean valueModDuringModRecording;
    private boolean valueChanged;
    private List listeners;

    protected AbstractWrapperField() {
    }

    /**
     * Binds to column dbFieldName of the wrapper's table when tableName and dbFieldName are both
     * given; "" or null leaves the field unbound (a computed field).
     */
    protected AbstractWrapperField(RowWrapper wrapper, String name, String tableName,
                                   String dbFieldName, boolean nullable) {
        this.wrapper = wrapper;
        this.name = name;
        this.nullable = nullable;
        setDbField(tableName, dbFieldName);
    }

    // ------------------------------------------------------------------ type hooks

    /** java.sql.Types code of the class. */
    protected abstract int getDefaultType();

    /** Converts a non-null value to the field's value class; ConversionException when impossible. */
    protected abstract Object convert(Object v);

    /** Display text of a non-null value. */
    protected abstract String format(Object v);

    /** SQL literal of a non-null value. */
    protected abstract String quote(Object v);

    /** Text to value; blank text gives null. */
    public abstract Object parse(String text) throws WrapperFieldParserException;

    /** Reads column i of the current row of rs as this field's value class (null for NULL). */
    protected abstract Object read(ResultSet rs, int i) throws SQLException;

    /** Binds a value (possibly null) as parameter i. */
    protected abstract void bind(PreparedStatement ps, int i, Object v) throws SQLException;

    /** The format when neither the field nor its column names one. */
    protected String getDefaultFormat(DatabaseProvider provider) {
        return null;
    }

    // ------------------------------------------------------------------ identity and binding

    @Override
    public String getName() {
        return name;
    }

    protected void setName(String name) {
        this.name = name;
    }

    @Override
    public String getLongName() {
        if (longName == null || longName.equals("")) {
            DbField dbf = getDbField();
            return dbf != null ? dbf.getName() : (name == null ? "" : name);
        }
        return longName;
    }

    @Override
    public void setLongName(String longName) {
        this.longName = longName;
    }

    @Override
    public int getType() {
        DbField dbf = getDbField();
        return dbf != null ? dbf.getType() : getDefaultType();
    }

    @Override
    public RowWrapper getWrapper() {
        return wrapper;
    }

    public void setWrapper(RowWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public DbField getDbField() {
        if (!isAttributeBound() || wrapper == null || wrapper.getTable() == null) {
            return null;
        }
        return wrapper.getTable().getDbField(dbFieldName);
    }

    public String getDbFieldName() {
        return dbFieldName;
    }

    public String getTableName() {
        return tableName;
    }

    @Override
    public void setDbField(String tableName, String dbFieldName) {
        boolean bound = tableName != null && !tableName.equals("")
                && dbFieldName != null && !dbFieldName.equals("");
        this.tableName = bound ? tableName : null;
        this.dbFieldName = bound ? dbFieldName : null;
    }

    @Override
    public boolean isAttributeBound() {
        return dbFieldName != null;
    }

    @Override
    public boolean isSqlExpressionBound() {
        return sqlExpression != null;
    }

    @Override
    public boolean isUnbound() {
        return !isAttributeBound() && !isSqlExpressionBound();
    }

    /** A scalar subquery; --table-- stands for the owning wrapper's table. */
    public void setSqlExpressionSubquery(String sql) {
        sqlExpression = sql;
        sqlExpressionProcedure = false;
    }

    /** A function call; --table-- stands for the owning wrapper's table. */
    public void setSqlExpressionProcedure(String sql) {
        sqlExpression = sql;
        sqlExpressionProcedure = true;
    }

    public String getSqlExpression() {
        return sqlExpression;
    }

    public boolean isSqlExpressionProcedure() {
        return sqlExpression != null && sqlExpressionProcedure;
    }

    /**
     * The column as "alias.column", or the SQL expression with --table-- resolved, as the
     * owning wrapper's query sees it. An unbound field that is selected anyway (isUnbound
     * overridden) names a column of its own name.
     */
    @Override
    public String qualifiedAttributeName() {
        String expr;
        if (isSqlExpressionBound()) {
            expr = sqlExpression;
        } else {
            expr = TABLE_TOKEN + "." + (isAttributeBound() ? dbFieldName : name);
        }
        if (wrapper == null) {
            return expr.replace(TABLE_TOKEN + ".", "").replace(TABLE_TOKEN, "");
        }
        return wrapper.replaceTablenameToken(expr);
    }

    @Override
    public int getShift() {
        DbField dbf = getDbField();
        return dbf != null ? dbf.getShift() : shift;
    }

    protected void setShift(int shift) {
        this.shift = shift;
    }

    public boolean isCaseSensitiveSearch() {
        DbField dbf = getDbField();
        return dbf != null ? dbf.isCaseSensitiveSearch() : caseSensitiveSearch;
    }

    protected void setCaseSensitiveSearch(boolean caseSensitiveSearch) {
        this.caseSensitiveSearch = caseSensitiveSearch;
    }

    /** The field's own format, else its column's, else the provider's default for the type. */
    @Override
    public String getFormat() {
        if (format != null) {
            return format;
        }
        DbField dbf = getDbField();
        if (dbf != null && dbf.getFormat() != null) {
            return dbf.getFormat();
        }
        return getDefaultFormat(getProvider());
    }

    @Override
    public void setFormat(String format) {
        this.format = format;
    }

    /** Maximum text length; for numbers and dates the length of the format. -1 = unlimited. */
    @Override
    public int getCharLength() {
        String f = getFormat();
        return f != null && f.length() > 0 ? f.length() : charLength;
    }

    @Override
    public int getOctetLength() {
        return octetLength;
    }

    @Override
    public boolean isNullable() {
        return nullable;
    }

    @Override
    public void setNullable(boolean nullable) {
        this.nullable = nullable;
    }

    public DatabaseToolkit getDatabaseToolkit() {
        if (toolkit != null) {
            return toolkit;
        }
        if (wrapper != null && wrapper.getDatabaseToolkit() != null) {
            return wrapper.getDatabaseToolkit();
        }
        return DbManager.getDefaultToolkit();
    }

    protected DatabaseProvider getProvider() {
        DatabaseToolkit tk = getDatabaseToolkit();
        if (tk != null && tk.getDatabaseProvider() != null) {
            return tk.getDatabaseProvider();
        }
        return FALLBACK_PROVIDER;
    }

    // ------------------------------------------------------------------ value

    @Override
    public boolean isNull() {
        return value == null;
    }

    @Override
    public void setNull() {
        setValue((Object) null);
    }

    @Override
    public Object getValue() {
        return value;
    }

    /**
     * Converts and stores the value; while the wrapper records modifications the field is marked
     * modified. Listeners are told the new value.
     */
    @Override
    public void setValue(Object v) {
        value = v == null ? null : convert(v);
        if (wrapper != null && wrapper.isModRecording()) {
            valueModDuringModRecording = true;
        }
        fireValueSet();
    }

    /** Stores a value read from the database: no modification mark. */
    void load(Object v) {
        value = v == null ? null : convert(v);
        fireValueSet();
    }

    @Override
    public void setValue(String v) {
        setValue((Object) v);
    }

    @Override
    public void setValue(int v) {
        setValue((Object) Integer.valueOf(v));
    }

    @Override
    public void setValue(short v) {
        setValue((Object) Short.valueOf(v));
    }

    @Override
    public void setValue(double v) {
        setValue((Object) Double.valueOf(v));
    }

    private void fireValueSet() {
        if (listeners != null) {
            for (int i = 0; i < listeners.size(); i++) {
                ((WrapperFieldChangeListener) listeners.get(i)).wfValueSet(value);
            }
        }
    }

    public void addWrapperFieldChangeListener(WrapperFieldChangeListener l) {
        if (listeners == null) {
            listeners = new ArrayList(2);
        }
        listeners.add(l);
    }

    public void removeWrapperFieldChangeListener(WrapperFieldChangeListener l) {
        if (listeners != null) {
            listeners.remove(l);
        }
    }

    /** The value as text (unformatted); "" when NULL, as the callers compare it at once. */
    @Override
    public String getString() {
        return value == null ? "" : value.toString();
    }

    /** Display text by the format; "" when NULL. */
    @Override
    public String getFormatted() {
        return value == null ? "" : format(value);
    }

    /** SQL literal of the value; NULL when NULL. */
    @Override
    public String getQuotedFormatted() {
        return value == null ? "NULL" : quote(value);
    }

    protected Number getNumber() {
        if (value == null) {
            return null;
        }
        if (value instanceof Number) {
            return (Number) value;
        }
        try {
            return new BigDecimal(value.toString().trim());
        } catch (NumberFormatException e) {
            throw new ConversionException("Vrijednost '" + value + "' polja " + name + " nije broj");
        }
    }

    /** 0 when NULL. */
    @Override
    public int getIntValue() {
        Number n = getNumber();
        return n == null ? 0 : n.intValue();
    }

    @Override
    public Integer getInteger() {
        Number n = getNumber();
        return n == null ? null : Integer.valueOf(n.intValue());
    }

    @Override
    public short getShortValue() {
        Number n = getNumber();
        return n == null ? 0 : n.shortValue();
    }

    @Override
    public Short getShort() {
        Number n = getNumber();
        return n == null ? null : Short.valueOf(n.shortValue());
    }

    @Override
    public double getDoubleValue() {
        Number n = getNumber();
        return n == null ? 0 : n.doubleValue();
    }

    public Double getDouble() {
        Number n = getNumber();
        return n == null ? null : Double.valueOf(n.doubleValue());
    }

    @Override
    public BigDecimal getBigDecimal() {
        Number n = getNumber();
        return n == null ? null : (n instanceof BigDecimal ? (BigDecimal) n : new BigDecimal(n.toString()));
    }

    @Override
    public java.util.Date getDate() {
        if (value == null) {
            return null;
        }
        if (value instanceof java.util.Date) {
            return (java.util.Date) value;
        }
        throw new ConversionException("Vrijednost polja " + name + " nije datum");
    }

    // ------------------------------------------------------------------ editing and QBE

    @Override
    public boolean isValueModDuringModRecording() {
        return valueModDuringModRecording;
    }

    @Override
    public void setValueModDuringModRecording(boolean mod) {
        valueModDuringModRecording = mod;
    }

    @Override
    public boolean isValueChanged() {
        return valueChanged;
    }

    @Override
    public void setValueChanged(boolean changed) {
        valueChanged = changed;
    }

    @Override
    public String getQbeString() {
        return qbeString;
    }

    @Override
    public void setQbeString(String qbeString) {
        this.qbeString = qbeString;
    }

    /** Checks that the QBE text is a valid condition for this field. */
    @Override
    public void fieldCondParse() throws QBEParserException {
        QBEManager.condition(this, qualifiedAttributeName());
    }

    // ------------------------------------------------------------------ database I/O

    /** Reads column i of rs (1-based) as this field's value class. */
    public Object readValue(ResultSet rs, int i) throws SQLException {
        Object v = read(rs, i);
        return rs.wasNull() ? null : v;
    }

    /** Binds the field's value as parameter i (1-based). */
    public void bindValue(PreparedStatement ps, int i) throws SQLException {
        bind(ps, i, value);
    }

    static String quoteString(String s) {
        return "'" + s.replace("'", "''") + "'";
    }

    static WrapperFieldParserException parseError(WrapperField f, String text, String what) {
        return new WrapperFieldParserException("Neispravan unos '" + text + "' u polju "
                + f.getLongName() + ": " + what);
    }

    /** The owning wrapper's table, or null. */
    protected DbTable getTable() {
        return wrapper == null ? null : wrapper.getTable();
    }

    @Override
    public String toString() {
        return name + "=" + value;
    }
}
