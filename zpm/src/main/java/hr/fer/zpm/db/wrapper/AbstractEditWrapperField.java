package hr.fer.zpm.db.wrapper;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Base of the fields that are edited as text. Holds the number helpers shared by the numeric
 * types: numbers are shown and read with a '.' decimal separator whatever the default locale, so
 * the display text and the SQL literal agree.
 */
public abstract class AbstractEditWrapperField extends AbstractWrapperField {

    protected AbstractEditWrapperField() {
    }

    protected AbstractEditWrapperField(RowWrapper wrapper, String name, String tableName,
                                       String dbFieldName, boolean nullable) {
        super(wrapper, name, tableName, dbFieldName, nullable);
    }

    /** Formats a number by a DecimalFormat pattern; plain text when the pattern is empty. */
    static String formatNumber(Number n, String pattern) {
        if (pattern == null || pattern.equals("")) {
            return n instanceof BigDecimal ? ((BigDecimal) n).toPlainString() : n.toString();
        }
        DecimalFormat df = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.ROOT));
        return df.format(n);
    }

    /** Reads a number typed by a user; ',' is accepted as the decimal separator. */
    static BigDecimal parseNumber(WrapperField f, String text) throws WrapperFieldParserException {
        String t = text.trim().replace(',', '.');
        if (t.startsWith("+")) {
            t = t.substring(1);
        }
        try {
            return new BigDecimal(t);
        } catch (NumberFormatException e) {
            throw parseError(f, text, "očekuje se broj");
        }
    }

    /** Converts a value to a BigDecimal; strings are read as numbers. */
    static BigDecimal toBigDecimal(WrapperField f, Object v) {
        if (v instanceof BigDecimal) {
            return (BigDecimal) v;
        }
        if (v instanceof Number) {
            return new BigDecimal(v.toString());
        }
        if (v instanceof String) {
            if (((String) v).trim().equals("")) {
                return null;
            }
            try {
                return parseNumber(f, (String) v);
            } catch (WrapperFieldParserException e) {
                throw new ConversionException(e.getMessage());
            }
        }
        throw new ConversionException("Vrijednost tipa " + v.getClass().getName()
                + " ne može se pretvoriti u broj (polje " + f.getName() + ")");
    }

    /** An integral number within [min, max] with at most digits digits (digits <= 0: any). */
    static long parseIntegral(WrapperField f, String text, int digits, long min, long max)
            throws WrapperFieldParserException {
        BigDecimal b = parseNumber(f, text);
        try {
            b = b.stripTrailingZeros();
            if (b.scale() > 0) {
                throw parseError(f, text, "očekuje se cijeli broj");
            }
            long l = b.longValueExact();
            if (l < min || l > max || (digits > 0 && Long.toString(Math.abs(l)).length() > digits)) {
                throw parseError(f, text, "broj je izvan dozvoljenog raspona");
            }
            return l;
        } catch (ArithmeticException e) {
            throw parseError(f, text, "broj je izvan dozvoljenog raspona");
        }
    }
}
