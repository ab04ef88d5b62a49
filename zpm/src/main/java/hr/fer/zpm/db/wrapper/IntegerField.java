/*
 * Holds an INTEGER or SERIAL column value as Integer. convert goes through toBigDecimal and
 * accepts only whole values that fit in an int; parse hands the typed text, digit count and int
 * limits to parseIntegral. The digit count comes from the table's DbField when positive, otherwise
 * from the constructor (default 10), and also sizes the default display format.
 */
package hr.fer.zpm.db.wrapper;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.util.DatabaseProvider;
import hr.fer.zpm.db.util.DatabaseToolkit;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

/**
 * INTEGER or SERIAL value (Integer).
 */
public class IntegerField extends AbstractEditWrapperField {

    private int digits = 10;
    private boolean signed = true;

    public IntegerField() {
    }

    public IntegerField(DatabaseToolkit toolkit) {
        this.toolkit = toolkit;
    }

    public IntegerField(RowWrapper wrapper, String name, String tableName, String dbFieldName,
                        String format, int digits, boolean signed, boolean nullable) {
        super(wrapper, name, tableName, dbFieldName, nullable);
        setFormat(format);
        this.digits = digits;
        this.signed = signed;
    }

    public void setValue(Integer v) {
        // The cast picks the generic setter, so this typed overload does not call itself.
        setValue((Object) v);
    }

    protected int getDigits() {
        DbField dbf = getDbField();
        return dbf != null && dbf.getDigits() > 0 ? dbf.getDigits() : digits;
    }

    @Override
    protected String getDefaultFormat(DatabaseProvider provider) {
        return provider.getDefaultIntegerFormat(getDigits(), signed);
    }

    @Override
    protected int getDefaultType() {
        return Types.INTEGER;
    }

    @Override
    protected Object convert(Object v) {
        BigDecimal b = toBigDecimal(this, v);
        if (b == null) {
            return null;
        }
        try {
            // intValueExact throws for a fractional part or a value outside int range, e.g. 2.5 or
            // 3000000000, and both become a ConversionException naming the field; 4.0 is accepted
            // as 4.
            return Integer.valueOf(b.intValueExact());
        } catch (ArithmeticException e) {
            throw new ConversionException("Vrijednost " + v + " nije cijeli broj (polje " + getName() + ")");
        }
    }

    @Override
    protected String format(Object v) {
        return formatNumber((Number) v, getFormat());
    }

    @Override
    protected String quote(Object v) {
        // toString gives plain digits with a leading minus, e.g. -42, which is already a valid SQL
        // literal.
        return v.toString();
    }

    @Override
    public Object parse(String text) throws WrapperFieldParserException {
        if (text == null || text.trim().equals("")) {
            return null;
        }
        // parseIntegral gets the digit count and the int limits; its result is cast to int.
        return Integer.valueOf((int) parseIntegral(this, text, getDigits(), Integer.MIN_VALUE, Integer.MAX_VALUE));
    }

    @Override
    protected Object read(ResultSet rs, int i) throws SQLException {
        return Integer.valueOf(rs.getInt(i));
    }

    @Override
    protected void bind(PreparedStatement ps, int i, Object v) throws SQLException {
        if (v == null) {
            ps.setNull(i, Types.INTEGER);
        } else {
            ps.setInt(i, ((Integer) v).intValue());
        }
    }
}
