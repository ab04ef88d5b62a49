/*
 * Checks how each WrapperField type turns a value into display text and an SQL literal, and how it
 * parses user text. Numeric and text fields enforce their length and precision, null values show
 * as empty text and SQL NULL, dates parse strictly, and listeners hear every setValue.
 * assertParseFails expects a WrapperFieldParserException with a message.
 */
package hr.fer.zpm.db.wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.Locale;

import org.junit.Test;

import hr.fer.zpm.db.util.DbConstants;

/**
 * Display text, SQL literal and parsing of the wrapper field types.
 */
public class WrapperFieldTest {

    private static void assertParseFails(WrapperField f, String text) {
        try {
            f.parse(text);
            fail("parsed: " + text);
        } catch (WrapperFieldParserException e) {
            assertTrue(e.getMessage().length() > 0);
        }
    }

    @Test
    public void numbersFollowTheirFormatWhateverTheLocale() throws Exception {
        // Under hr_HR the decimal separator is a comma. The old default is put back in finally, so
        // later tests are not affected.
        Locale old = Locale.getDefault();
        Locale.setDefault(new Locale("hr", "HR"));
        try {
            // Precision 5 with scale 2 leaves three integer digits, so "1234" is rejected. "12,5"
            // is accepted and always displayed with a point as "12.50".
            DecimalField d = new DecimalField(null, "iznos", "", "", "##0.00", 5, 2, true, true);
            d.setValue(d.parse("12,5"));
            assertEquals("12.50", d.getFormatted());
            assertEquals("12.50", d.getQuotedFormatted());
            assertEquals(new BigDecimal("12.50"), d.getBigDecimal());
            assertParseFails(d, "1234");
            assertParseFails(d, "abc");

            // Length 4 means "12345" is too long, and "0042" set as text shows as 42.
            IntegerField i = new IntegerField(null, "sif", "", "", "###0", 4, false, true);
            i.setValue("0042");
            assertEquals("42", i.getFormatted());
            assertEquals(4, i.getCharLength());
            assertParseFails(i, "12345");
            assertParseFails(i, "1.5");
            assertEquals("15.50", DoubleField.formatDouble(15.5, "#####0.00", 1).trim());
        } finally {
            Locale.setDefault(old);
        }
    }

    @Test
    public void nullValuesGiveEmptyTextAndSqlNull() throws Exception {
        SmallintField s = new SmallintField();
        // Blank text parses to null. The int getter then gives 0 while getShort gives null, and
        // 40000 fails because it exceeds the short maximum of 32767.
        s.setValue(s.parse("  "));
        assertTrue(s.isNull());
        assertEquals("", s.getFormatted());
        assertEquals("NULL", s.getQuotedFormatted());
        assertEquals(0, s.getIntValue());
        assertNull(s.getShort());
        assertParseFails(s, "40000");
    }

    @Test
    public void textIsQuotedShiftedAndLimited() throws Exception {
        // Length 5 with UPSHIFT: input is uppercased, trailing spaces do not count toward the
        // limit, and six letters are rejected.
        CharField c = new CharField(null, "naz", "", "", 5, DbConstants.UPSHIFT, true, false);
        c.setValue("O'Neil");
        assertEquals("'O''Neil'", c.getQuotedFormatted());
        assertEquals("ABC", c.parse("abc"));
        assertEquals("ABCDE", c.parse("abcde        "));
        assertParseFails(c, "abcdef");
    }

    @Test
    public void datesParseStrictlyAndCountDays() throws Exception {
        DateField a = new DateField();
        DateField b = new DateField();
        a.setValue(a.parse("28.02.2024"));
        b.setValue(b.parse("1.3.2024"));
        assertEquals("01.03.2024", b.getFormatted());
        assertEquals("'01.03.2024'", b.getQuotedFormatted());
        // Dates count whole days. 2024 has a 29 February, so 28.02 to 01.03 is 2 days.
        assertEquals(2, b.getIntValue() - a.getIntValue());
        assertParseFails(a, "30.02.2024");
        // An impossible day and trailing text are both refused, not rolled over or cut off.
        assertParseFails(a, "1.3.2024x");
    }

    @Test
    public void listenersSeeEverySetAndBadValuesThrow() {
        final Object[] seen = new Object[1];
        IntegerField f = new IntegerField();
        f.addWrapperFieldChangeListener(v -> seen[0] = v);
        f.setValue(7);
        assertEquals(7, seen[0]);
        try {
            // A value that cannot be converted throws the unchecked ConversionException, not a
            // parser exception.
            f.setValue("x");
            fail();
        } catch (ConversionException e) {
            // an impossible conversion is unchecked
        }
    }
}
