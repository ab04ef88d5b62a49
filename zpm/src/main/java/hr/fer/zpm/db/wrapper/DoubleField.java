/*
 * Holds a FLOAT/DOUBLE column value as Double. convert passes a Double through and routes other
 * inputs through toBigDecimal; parse reads the user's number text; read and bind use the JDBC
 * double methods. The static formatDouble gives right-aligned text from a pattern without needing
 * a field instance.
 */
package hr.fer.zpm.db.wrapper;

import hr.fer.zpm.db.util.DatabaseProvider;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

/**
 * FLOAT/DOUBLE value (Double) and a number formatter.
 */
public class DoubleField extends AbstractEditWrapperField {

    /**
     * digits, decimals and signed only feed the provider's default format; they never round the
     * stored value.
     */
    private int digits = 16;
    private int decimals = 2;
    private boolean signed = true;

    public DoubleField() {
    }

    public DoubleField(RowWrapper wrapper, String name, String tableName, String dbFieldName,
                       String format, int digits, int decimals, boolean signed, boolean nullable) {
        super(wrapper, name, tableName, dbFieldName, nullable);
        setFormat(format);
        this.digits = digits;
        this.decimals = decimals;
        this.signed = signed;
    }

    /**
     * Formats value by the DecimalFormat pattern, right-aligned in the width of the pattern;
     * null gives "". The last argument is not used.
     */
    public static String formatDouble(Double value, String format, int x) {
        if (value == null) {
            return "";
        }
        String s = formatNumber(value, format);
        StringBuilder sb = new StringBuilder();
        // Pads to the pattern length: pattern "#,##0.00" (8 characters) with result "3.50" gives
        // four leading spaces. Longer results are not cut, and a null format adds no padding.
        for (int i = s.length(); format != null && i < format.length(); i++) {
            sb.append(' ');
        }
        return sb.append(s).toString();
    }

    @Override
    protected String getDefaultFormat(DatabaseProvider provider) {
        return provider.getDefaultDoubleFormat(digits, decimals, signed);
    }

    @Override
    protected int getDefaultType() {
        return Types.DOUBLE;
    }

    @Override
    protected Object convert(Object v) {
        if (v instanceof Double) {
            return v;
        }
        java.math.BigDecimal b = toBigDecimal(this, v);
        return b == null ? null : Double.valueOf(b.doubleValue());
    }

    @Override
    protected String format(Object v) {
        return formatNumber((Number) v, getFormat());
    }

    @Override
    protected String quote(Object v) {
        // Going through BigDecimal turns a toString such as 1.0E10 into 10000000000, so the
        // literal has no exponent.
        return new java.math.BigDecimal(v.toString()).toPlainString();
    }

    @Override
    public Object parse(String text) throws WrapperFieldParserException {
        if (text == null || text.trim().equals("")) {
            return null;
        }
        return Double.valueOf(parseNumber(this, text).doubleValue());
    }

    @Override
    protected Object read(ResultSet rs, int i) throws SQLException {
        return Double.valueOf(rs.getDouble(i));
    }

    @Override
    protected void bind(PreparedStatement ps, int i, Object v) throws SQLException {
        if (v == null) {
            ps.setNull(i, Types.DOUBLE);
        } else {
            ps.setDouble(i, ((Double) v).doubleValue());
        }
    }
}
