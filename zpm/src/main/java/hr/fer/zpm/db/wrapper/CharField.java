package hr.fer.zpm.db.wrapper;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.util.DbConstants;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

/**
 * CHAR/VARCHAR value (String).
 */
public class CharField extends AbstractEditWrapperField {

    public CharField() {
    }

    public CharField(DatabaseToolkit toolkit) {
        this.toolkit = toolkit;
    }

    public CharField(RowWrapper wrapper, String name, String tableName, String dbFieldName,
                     int length, int shift, boolean nullable, boolean caseSensitiveSearch) {
        super(wrapper, name, tableName, dbFieldName, nullable);
        charLength = length;
        octetLength = length;
        setShift(shift);
        setCaseSensitiveSearch(caseSensitiveSearch);
    }

    /** A parameter holder, e.g. for DbPreparedStatement.setValueFromWrapperField. */
    public static CharField createCharField(DatabaseToolkit toolkit, String value) {
        CharField cf = new CharField(toolkit);
        cf.setValue(value);
        return cf;
    }

    public void setString(String s) {
        setValue(s);
    }

    @Override
    public int getCharLength() {
        DbField dbf = getDbField();
        return dbf != null ? dbf.getCharLength() : charLength;
    }

    @Override
    public int getOctetLength() {
        DbField dbf = getDbField();
        return dbf != null ? dbf.getOctetLength() : octetLength;
    }

    @Override
    protected int getDefaultType() {
        return Types.CHAR;
    }

    @Override
    protected Object convert(Object v) {
        if (v instanceof java.math.BigDecimal) {
            return ((java.math.BigDecimal) v).toPlainString();
        }
        return v.toString();
    }

    /** Shown without the trailing blanks that pad a CHAR value. */
    @Override
    protected String format(Object v) {
        return ((String) v).replaceAll(" +$", "");
    }

    @Override
    protected String quote(Object v) {
        return quoteString((String) v);
    }

    /**
     * Blank text is NULL; trailing blanks (the padding of a CHAR value) do not count; the text is
     * upshifted/downshifted as the field says.
     */
    @Override
    public Object parse(String text) throws WrapperFieldParserException {
        if (text == null || text.trim().equals("")) {
            return null;
        }
        text = text.replaceAll(" +$", "");
        if (getShift() == DbConstants.UPSHIFT) {
            text = text.toUpperCase();
        } else if (getShift() == DbConstants.DOWNSHIFT) {
            text = text.toLowerCase();
        }
        int max = getCharLength();
        if (max > 0 && text.length() > max) {
            throw parseError(this, text, "najviše " + max + " znakova");
        }
        return text;
    }

    /** Read without the trailing blanks that pad a CHAR value, so a read value equals a parsed one. */
    @Override
    protected Object read(ResultSet rs, int i) throws SQLException {
        String s = rs.getString(i);
        return s == null ? null : s.replaceAll(" +$", "");
    }

    /** A text longer than the field's column is cut to the column's length, as the Informix server did. */
    @Override
    protected void bind(PreparedStatement ps, int i, Object v) throws SQLException {
        int max = getDbField() != null ? getCharLength() : 0;
        if (v == null) {
            ps.setNull(i, Types.VARCHAR);
        } else {
            ps.setString(i, max > 0 && ((String) v).length() > max ? ((String) v).substring(0, max) : (String) v);
        }
    }
}
