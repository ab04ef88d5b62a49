package hr.fer.zpm.common;

import java.time.DateTimeException;
import java.time.LocalDate;

/**
 * Provjere jedinstvenog maticnog broja gradjana (JMBG): DDMMGGGRRBBBK, 13 znamenki.
 */
public class JMBGUtilities {

    /** Oblik: 13 znamenki kojima prvih sedam cine postojeci datum rodjenja (GGG 9xx = 19xx, 0xx = 20xx). */
    public static boolean isJMBGValid(String jmbg) {
        if (jmbg == null || !jmbg.trim().matches("\\d{13}")) {
            return false;
        }
        String s = jmbg.trim();
        int day = Integer.parseInt(s.substring(0, 2));
        int month = Integer.parseInt(s.substring(2, 4));
        int year = Integer.parseInt(s.substring(4, 7));
        year += year >= 800 ? 1000 : 2000;
        try {
            return !LocalDate.of(year, month, day).isAfter(LocalDate.now());
        } catch (DateTimeException e) {
            return false;
        }
    }

    /**
     * Kontrolna znamenka (13.): m = 11 - (7(a1+a7) + 6(a2+a8) + 5(a3+a9) + 4(a4+a10) + 3(a5+a11) + 2(a6+a12)) mod 11;
     * m = 11 daje 0, m = 10 se ne dodjeljuje.
     */
    public static boolean isKzJMBGValid(String jmbg) {
        if (jmbg == null || !jmbg.trim().matches("\\d{13}")) {
            return false;
        }
        String s = jmbg.trim();
        int sum = 0;
        for (int i = 0; i < 6; i++) {
            sum += (7 - i) * (digit(s, i) + digit(s, i + 6));
        }
        int m = 11 - sum % 11;
        if (m == 10) {
            return false;
        }
        return (m == 11 ? 0 : m) == digit(s, 12);
    }

    private static int digit(String s, int i) {
        return s.charAt(i) - '0';
    }
}
