package hr.fer.zpm.common;

import java.security.SecureRandom;

import org.apache.commons.codec.digest.UnixCrypt;

/**
 * Generiranje lozinki i njihovo kriptiranje na nacin Unix crypt(3) (DES, 13 znakova).
 */
public class UnixEncryption {

    private static final String CHARS =
        "abcdefghijkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    /** crypt(3) uzima u obzir samo prvih 8 znakova lozinke. */
    private static final int PASSWORD_LENGTH = 8;

    private static final SecureRandom random = new SecureRandom();

    /** Slucajna lozinka od 8 slova i znamenki (bez lako zamjenjivih l, o, I, O, 0, 1). */
    public static String generateCharPassword() {
        StringBuilder sb = new StringBuilder(PASSWORD_LENGTH);
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        return sb.toString();
    }

    /** crypt(3) lozinke sa slucajnom soli: dva znaka soli i 11 znakova sazetka. */
    public static String encrypt(String password) {
        return UnixCrypt.crypt(password);
    }
}
