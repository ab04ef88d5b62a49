package hr.fer.zpm.common;

import java.nio.charset.Charset;

/**
 * Pomocne metode za kodne stranice (duljina teksta u oktetima).
 */
public class Utilities {

    /** true ako kodna stranica neki znak zapisuje s vise od jednog okteta (npr. "UTF-8"; "8859_2" nije). */
    public static boolean isMultiByteEncoding(String javaEncoding) {
        Charset cs = charset(javaEncoding);
        return cs != null && cs.newEncoder().maxBytesPerChar() > 1.0f;
    }

    /** Broj okteta teksta u zadanoj kodnoj stranici; za nepoznatu kodnu stranicu broj znakova. */
    public static int getOctetLength(String s, String encoding) {
        Charset cs = charset(encoding);
        return cs == null ? s.length() : s.getBytes(cs).length;
    }

    private static Charset charset(String encoding) {
        try {
            return encoding == null ? null : Charset.forName(encoding);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
