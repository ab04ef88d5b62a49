package hr.fer.zpm.common;

/**
 * Provjere osobnog identifikacijskog broja (OIB): 11 znamenki, zadnja kontrolna (ISO 7064, MOD 11,10).
 */
public class OIBUtilities {

    /** Oblik: tocno 11 znamenki. */
    public static boolean isOIBValid(String oib) {
        return oib != null && oib.trim().matches("\\d{11}");
    }

    /** Kontrolna znamenka po ISO 7064, MOD 11,10. */
    public static boolean isKzOIBValid(String oib) {
        if (!isOIBValid(oib)) {
            return false;
        }
        String s = oib.trim();
        int a = 10;
        for (int i = 0; i < 10; i++) {
            a = (a + s.charAt(i) - '0') % 10;
            if (a == 0) {
                a = 10;
            }
            a = (a * 2) % 11;
        }
        int kz = 11 - a;
        if (kz == 10) {
            kz = 0;
        }
        return kz == s.charAt(10) - '0';
    }
}
