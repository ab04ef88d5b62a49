/*
 * Holds a DECIMAL column value as BigDecimal. Digits and decimals come from the table's DbField
 * when it supplies them, otherwise from the constructor; convert rounds every stored value half-up
 * to that many decimals, and parse also bounds the integer part. Values are read and bound with
 * the JDBC BigDecimal methods and written into SQL as plain-notation literals.
 */
package hr.fer.zpm.db.wrapper;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.util.DatabaseProvider;
import hr.fer.zpm.db.util.DatabaseToolkit;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

/**
 * DECIMAL value (BigDecimal), rounded to the field's decimals.
 */
public class DecimalField extends AbstractEditWrapperField {

    private int digits = 16;
    /**
     * -1 means no fixed scale: convert then leaves the value unrounded and getDefaultFormat
     * returns "".
     */
    private int decimals = -1;
    private boolean signed = true;

    public DecimalField() {
    }

    public DecimalField(DatabaseToolkit toolkit) {
        this.toolkit = toolkit;
    }

    public DecimalField(RowWrapper wrapper, String name, String tableName, String dbFieldName,
                        String format, int digits, int decimals, boolean signed, boolean nullable) {
        super(wrapper, name, tableName, dbFieldName, nullable);
        setFormat(format);
        this.digits = digits;
        this.decimals = decimals;
        this.signed = signed;
    }

    protected int getDigits() {
        DbField dbf = getDbField();
        // The DbField's digit count wins only when positive; 0 or less falls back to the
        // constructor value.
        return dbf != null && dbf.getDigits() > 0 ? dbf.getDigits() : digits;
    }

    protected int getDecimals() {
        DbField dbf = getDbField();
        // Any DbField decimals of 0 or more wins, so a DbField with 0 decimals makes every value
        // whole.
        return dbf != null && dbf.getDecimals() >= 0 ? dbf.getDecimals() : decimals;
    }

    @Override
    protected String getDefaultFormat(DatabaseProvider provider) {
        return getDecimals() < 0 ? "" : provider.getDefaultDecimalFormat(getDigits(), getDecimals(), signed);
    }

    @Override
    protected int getDefaultType() {
        return Types.DECIMAL;
    }

    @Override
    protected Object convert(Object v) {
        BigDecimal b = toBigDecimal(this, v);
        if (b != null && getDecimals() >= 0) {
            // With 2 decimals, 1.005 becomes 1.01; with 0 decimals, 2.5 becomes 3.
            b = b.setScale(getDecimals(), RoundingMode.HALF_UP);
        }
        return b;
    }

    @Override
    protected String format(Object v) {
        return formatNumber((Number) v, getFormat());
    }

    @Override
    protected String quote(Object v) {
        // toPlainString keeps exponent notation such as 1E+3 out of the SQL text.
        return ((BigDecimal) v).toPlainString();
    }

    /** A number whose integer part fits in digits - decimals places. */
    @Override
    public Object parse(String text) throws WrapperFieldParserException {
        if (text == null || text.trim().equals("")) {
            return null;
        }
        BigDecimal b = (BigDecimal) convert(parseNumber(this, text));
        // Example: digits 5, decimals 2 gives 3 integer places, so 999.99 passes while 1000.00
        // truncates to "1000", 4 characters, and is rejected.
        int intPlaces = getDigits() - Math.max(getDecimals(), 0);
        // abs keeps the minus sign out of the count, and Math.max allows one place, so 0.5 passes
        // even when digits equals decimals; rounding happens first, so 999.996 with 2 decimals
        // becomes 1000.00 and fails.
        if (b.setScale(0, RoundingMode.DOWN).abs().toPlainString().length() > Math.max(intPlaces, 1)) {
            throw parseError(this, text, "broj je izvan dozvoljenog raspona");
        }
        return b;
    }

    @Override
    protected Object read(ResultSet rs, int i) throws SQLException {
        return rs.getBigDecimal(i);
    }

    @Override
    protected void bind(PreparedStatement ps, int i, Object v) throws SQLException {
        if (v == null) {
            ps.setNull(i, Types.DECIMAL);
        } else {
            ps.setBigDecimal(i, (BigDecimal) v);
        }
    }
}
