/*
 * Holds a SMALLINT column value as a Short. Values come in through convert (any value turned into
 * a BigDecimal, then narrowed exactly) or parse (typed text), and move to and from JDBC through
 * read and bind. The digit count and signedness set the default display format, and the digit
 * count also limits parsing; a positive digit count on the bound DbField overrides the stored one.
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
 * SMALLINT value (Short).
 */
public class SmallintField extends AbstractEditWrapperField {

    /**
     * Five digits holds the largest Short magnitude, 32767; this is used only when the bound
     * DbField gives no positive digit count.
     */
    private int digits = 5;
    private boolean signed = true;

    public SmallintField() {
    }

    public SmallintField(DatabaseToolkit toolkit) {
        this.toolkit = toolkit;
    }

    public SmallintField(RowWrapper wrapper, String name, String tableName, String dbFieldName,
                        String format, int digits, boolean signed, boolean nullable) {
        super(wrapper, name, tableName, dbFieldName, nullable);
        setFormat(format);
        this.digits = digits;
        this.signed = signed;
    }

    public void setValue(Short v) {
        setValue((Object) v);
    }

    protected int getDigits() {
        // A DbField reporting 4 digits gives 4; a missing DbField, or one reporting 0 or less,
        // falls back to the field's own digits.
        DbField dbf = getDbField();
        return dbf != null && dbf.getDigits() > 0 ? dbf.getDigits() : digits;
    }

    @Override
    protected String getDefaultFormat(DatabaseProvider provider) {
        return provider.getDefaultSmallintFormat(getDigits(), signed);
    }

    @Override
    protected int getDefaultType() {
        return Types.SMALLINT;
    }

    @Override
    protected Object convert(Object v) {
        BigDecimal b = toBigDecimal(this, v);
        if (b == null) {
            return null;
        }
        // shortValueExact throws for a fraction or for anything outside -32768..32767, so both
        // 12.5 and 40000 end in ConversionException instead of being truncated or wrapped.
        try {
            return Short.valueOf(b.shortValueExact());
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
        // Numbers go into SQL text unquoted, so Short 42 becomes the literal 42.
        return v.toString();
    }

    @Override
    public Object parse(String text) throws WrapperFieldParserException {
        // Empty or all-blank text means no value and gives null before the integral parser is
        // called.
        if (text == null || text.trim().equals("")) {
            return null;
        }
        return Short.valueOf((short) parseIntegral(this, text, getDigits(), Short.MIN_VALUE, Short.MAX_VALUE));
    }

    @Override
    protected Object read(ResultSet rs, int i) throws SQLException {
        return Short.valueOf(rs.getShort(i));
    }

    @Override
    protected void bind(PreparedStatement ps, int i, Object v) throws SQLException {
        if (v == null) {
            // The SQL type is passed to setNull so the driver knows the parameter's type even
            // without a value.
            ps.setNull(i, Types.SMALLINT);
        } else {
            ps.setShort(i, ((Short) v).shortValue());
        }
    }
}
