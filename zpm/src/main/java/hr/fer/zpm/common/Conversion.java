package hr.fer.zpm.common;

import java.nio.charset.Charset;

/**
 * Pretvorbe kodnih stranica.
 */
public class Conversion {

    private static final Charset CP1250 = Charset.forName("Cp1250");

    /**
     * Tekst ciji su znakovi bajtovi (0-255) zapisa u Cp1250 cita kao Cp1250,
     * npr. "\u009a" postaje "\u0161".
     */
    public static String Cp1250ToUnicode(String s) {
        byte[] bytes = new byte[s.length()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) s.charAt(i);
        }
        return new String(bytes, CP1250);
    }
}
