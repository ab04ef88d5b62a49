/*
 * Checks the JMBG and OIB helpers, each in two steps. isJMBGValid and isOIBValid check only
 * length, digits and, for JMBG, a real calendar date. The isKz methods check the control digit.
 */
package hr.fer.zpm.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The person form's JMBG and OIB checks: format and plausibility first, then the control digit. */
public class PersonalNumberChecksTest {

    @Test
    public void jmbgFormatNeedsThirteenDigitsOfARealBirthDate() {
        // Worked control digit with the standard weights 7,6,5,4,3,2 repeated over the first
        // twelve digits: the sum is 102, 102 mod 11 = 3, and 11 - 3 = 8, the last digit.
        assertTrue(JMBGUtilities.isJMBGValid("0101990710008"));
        assertTrue(JMBGUtilities.isJMBGValid("2902004330005"));   // 29.02.2004, year 004 = 2004
        assertFalse(JMBGUtilities.isJMBGValid("2902003330005"));  // 2003 has no 29 February
        assertFalse(JMBGUtilities.isJMBGValid("3213990710008"));  // month 13
        assertFalse(JMBGUtilities.isJMBGValid("010199071000"));   // 12 digits
        assertFalse(JMBGUtilities.isJMBGValid("01019907100a8"));
    }

    @Test
    public void jmbgControlDigitIsModulo11WithRemainderOneUnassigned() {
        assertTrue(JMBGUtilities.isKzJMBGValid("0101990710008"));
        assertFalse(JMBGUtilities.isKzJMBGValid("0101990710007"));
        // The same sum plus 4 × 2 is 110, whose remainder 0 gives 11, written as control digit 0.
        assertTrue(JMBGUtilities.isKzJMBGValid("0101990710040"));  // 11 - 0 = 11 gives 0
        for (char k = '0'; k <= '9'; k++) {                         // 11 - 1 = 10: no valid digit
            // Here the sum is 111 and the remainder is 1, so no last digit can pass.
            assertFalse(JMBGUtilities.isKzJMBGValid("010199071013" + k));
        }
        assertFalse(JMBGUtilities.isKzJMBGValid("01019907100"));
    }

    @Test
    public void oibFormatAndIso7064Mod1110ControlDigit() {
        // ISO 7064 MOD 11,10 starts from 10. For each of the first ten digits it adds the digit
        // mod 10 (0 becomes 10), then doubles mod 11. For 6943515153 this ends at 1, so 11 - 1 =
        // 10, written as 0.
        assertTrue(OIBUtilities.isOIBValid("69435151530"));
        assertFalse(OIBUtilities.isOIBValid("6943515153"));
        assertFalse(OIBUtilities.isOIBValid("6943515153X"));
        assertTrue(OIBUtilities.isKzOIBValid("69435151530"));
        assertTrue(OIBUtilities.isKzOIBValid("94577403194"));
        assertTrue(OIBUtilities.isKzOIBValid("12345670030"));       // 11 - 1 = 10 gives 0
        assertFalse(OIBUtilities.isKzOIBValid("69435151531"));
        assertFalse(OIBUtilities.isKzOIBValid("6943515153"));
    }
}
