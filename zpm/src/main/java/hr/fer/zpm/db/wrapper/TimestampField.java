/*
 * Holds a DATETIME value as a java.sql.Timestamp whose precision runs from an upper to a lower
 * qualifier; these come from the bound DbField when it sets them, otherwise from the field itself,
 * YEAR to SECOND by default. Values come in through convert or parse and go out through format for
 * display, quote for SQL text and bind for statements. The display pattern comes from getFormat,
 * while the SQL literal always uses the provider's default pattern for the qualifiers.
 */
package hr.fer.zpm.db.wrapper;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.util.DatabaseProvider;
import hr.fer.zpm.db.util.DbConstants;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.SimpleDateFormat;

/**
 * DATETIME value between two qualifiers (java.sql.Timestamp).
 */
public class TimestampField extends AbstractEditWrapperField {

    private int upperQualifier = DbConstants.YEAR;
    private int lowerQualifier = DbConstants.SECOND;

    public TimestampField() {
    }

    public TimestampField(RowWrapper wrapper, String name, String tableName, String dbFieldName,
                          String format, int upperQualifier, int lowerQualifier, boolean nullable) {
        super(wrapper, name, tableName, dbFieldName, nullable);
        setFormat(format);
        this.upperQualifier = upperQualifier;
        this.lowerQualifier = lowerQualifier;
    }

    public Timestamp getTimestamp() {
        return (Timestamp) value;
    }

    /**
     * Timestamp extends java.util.Date, so this returns the same object as getTimestamp.
     */
    @Override
    public java.util.Date getDate() {
        return (Timestamp) value;
    }

    private int getUpper() {
        // Only a negative DbField qualifier counts as unset; a DbField qualifier of 0 is still
        // used.
        DbField dbf = getDbField();
        return dbf != null && dbf.getUpperQualifier() >= 0 ? dbf.getUpperQualifier() : upperQualifier;
    }

    private int getLower() {
        DbField dbf = getDbField();
        return dbf != null && dbf.getLowerQualifier() >= 0 ? dbf.getLowerQualifier() : lowerQualifier;
    }

    @Override
    protected String getDefaultFormat(DatabaseProvider provider) {
        return provider.getDefaultTimestampFormat(getLower(), getUpper());
    }

    @Override
    protected int getDefaultType() {
        return Types.TIMESTAMP;
    }

    @Override
    protected Object convert(Object v) {
        if (v instanceof Timestamp) {
            return v;
        }
        if (v instanceof java.util.Date) {
            // Any other Date, java.sql.Date included, is rebuilt from its millisecond time, so it
            // keeps the same instant.
            return new Timestamp(((java.util.Date) v).getTime());
        }
        if (v instanceof String) {
            try {
                return parse((String) v);
            } catch (WrapperFieldParserException e) {
                // The parser's message is kept so the caller sees why the text was refused.
                throw new ConversionException(e.getMessage());
            }
        }
        throw new ConversionException("Vrijednost tipa " + v.getClass().getName()
                + " nije vrijeme (polje " + getName() + ")");
    }

    @Override
    protected String format(Object v) {
        // A new SimpleDateFormat is built on each call because that class keeps mutable state and
        // is not safe to share between threads.
        return new SimpleDateFormat(getFormat()).format((java.util.Date) v);
    }

    /** The literal in the SQL form of the qualifiers, e.g. '2024-05-01 10:30'. */
    @Override
    protected String quote(Object v) {
        // This uses the provider's default pattern, not getFormat, so the literal follows the
        // column's qualifiers whatever display format is set.
        String pattern = getProvider().getDefaultTimestampFormat(getLower(), getUpper());
        return "'" + new SimpleDateFormat(pattern).format((java.util.Date) v) + "'";
    }

    @Override
    public Object parse(String text) throws WrapperFieldParserException {
        if (text == null || text.trim().equals("")) {
            return null;
        }
        return new Timestamp(DateField.parseDate(this, text.trim(), getFormat()).getTime());
    }

    @Override
    protected Object read(ResultSet rs, int i) throws SQLException {
        // getObject is tried first so that a java.util.Date subtype or a LocalDateTime from the
        // driver becomes a Timestamp, and SQL NULL stays null.
        Object o = rs.getObject(i);
        if (o == null) {
            return null;
        }
        if (o instanceof java.util.Date) {
            return new Timestamp(((java.util.Date) o).getTime());
        }
        if (o instanceof java.time.LocalDateTime) {
            return Timestamp.valueOf((java.time.LocalDateTime) o);
        }
        // Any other object type falls back to the driver's own Timestamp conversion.
        return rs.getTimestamp(i);
    }

    @Override
    protected void bind(PreparedStatement ps, int i, Object v) throws SQLException {
        if (v == null) {
            ps.setNull(i, Types.TIMESTAMP);
        } else {
            ps.setTimestamp(i, (Timestamp) v);
        }
    }
}
