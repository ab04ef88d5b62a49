/*
 * Holds a DATE value as a java.util.Date set to midnight in the default time zone, with static
 * date helpers. Dates given to setValue are truncated to midnight, and strings are parsed by the
 * field's format. That format comes from the field, else its column, else the provider's default
 * date format. The same format drives display text, SQL literals and user input. Database reads
 * and binds go through java.sql.Date, and getIntValue turns the date into a day count.
 */
package hr.fer.zpm.db.wrapper;

import hr.fer.zpm.db.util.DatabaseProvider;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;

/**
 * DATE value (java.util.Date at midnight) and date helpers.
 */
public class DateField extends AbstractEditWrapperField {

    /** Day 0 of the integer value of a date, as DATE integers count on the server. */
    private static final LocalDate DAY_ZERO = LocalDate.of(1899, 12, 31);

    public DateField() {
    }

    public DateField(RowWrapper wrapper, String name, String tableName, String dbFieldName,
                     String format, boolean nullable) {
        super(wrapper, name, tableName, dbFieldName, nullable);
        setFormat(format);
    }

    /** Today at midnight. */
    public static java.util.Date getToday() {
        return truncate(new java.util.Date());
    }

    public static DateField createDateField(java.util.Date date) {
        DateField df = new DateField();
        df.setValue(date);
        return df;
    }

    public static String formatDateTime(java.util.Date date, String pattern) {
        return date == null ? "" : new SimpleDateFormat(pattern).format(date);
    }

    /**
     * Uses the default Calendar, so the default time zone; e.g. 14:35:12.250 becomes 00:00:00.000
     * of the same day.
     */
    static java.util.Date truncate(java.util.Date d) {
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    public void setValue(java.util.Date d) {
        setValue((Object) d);
    }

    /** The number of days since 31.12.1899; 0 when NULL. */
    @Override
    public int getIntValue() {
        if (value == null) {
            return 0;
        }
        // Uses the same default zone as truncate, so a stored date maps to its own calendar day;
        // e.g. 1900-01-02 gives 2 and 1899-12-31 gives 0.
        LocalDate ld = ((java.util.Date) value).toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
        return (int) ChronoUnit.DAYS.between(DAY_ZERO, ld);
    }

    @Override
    public Integer getInteger() {
        return value == null ? null : Integer.valueOf(getIntValue());
    }

    @Override
    protected String getDefaultFormat(DatabaseProvider provider) {
        return provider.getDefaultDateFormat();
    }

    @Override
    protected int getDefaultType() {
        return Types.DATE;
    }

    @Override
    protected Object convert(Object v) {
        if (v instanceof java.util.Date) {
            // Truncation keeps any time of day out of the stored value.
            return truncate((java.util.Date) v);
        }
        if (v instanceof String) {
            try {
                // Blank text parses to null, so the field becomes NULL instead of failing.
                return parse((String) v);
            } catch (WrapperFieldParserException e) {
                throw new ConversionException(e.getMessage());
            }
        }
        throw new ConversionException("Vrijednost tipa " + v.getClass().getName()
                + " nije datum (polje " + getName() + ")");
    }

    @Override
    protected String format(Object v) {
        return new SimpleDateFormat(getFormat()).format((java.util.Date) v);
    }

    @Override
    protected String quote(Object v) {
        // The literal is the display text in quotes, so it follows whatever format getFormat
        // resolves to.
        return "'" + format(v) + "'";
    }

    @Override
    public Object parse(String text) throws WrapperFieldParserException {
        if (text == null || text.trim().equals("")) {
            return null;
        }
        return parseDate(this, text.trim(), getFormat());
    }

    static java.util.Date parseDate(WrapperField f, String text, String pattern)
            throws WrapperFieldParserException {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        // Strict parsing rejects impossible dates such as 31.02.2020 under pattern dd.MM.yyyy.
        sdf.setLenient(false);
        ParsePosition pp = new ParsePosition(0);
        java.util.Date d = sdf.parse(text, pp);
        // The position check rejects trailing characters, e.g. "01.02.2020x", which parse alone
        // would accept.
        if (d == null || pp.getIndex() != text.length()) {
            throw parseError(f, text, "očekuje se oblik " + pattern);
        }
        return d;
    }

    @Override
    protected Object read(ResultSet rs, int i) throws SQLException {
        java.sql.Date d = rs.getDate(i);
        // Copied to a plain java.util.Date so the value class matches what convert produces.
        return d == null ? null : new java.util.Date(d.getTime());
    }

    @Override
    protected void bind(PreparedStatement ps, int i, Object v) throws SQLException {
        if (v == null) {
            ps.setNull(i, Types.DATE);
        } else {
            ps.setDate(i, new java.sql.Date(((java.util.Date) v).getTime()));
        }
    }
}
