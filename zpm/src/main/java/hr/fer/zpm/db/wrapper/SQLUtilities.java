package hr.fer.zpm.db.wrapper;

/**
 * SQL text helpers.
 */
public class SQLUtilities {

    /**
     * Database error texts cannot hold real newlines, so procedures write this two-character
     * marker (a backslash and n) where a line should break.
     */
    public static final String FAKED_NEWLINE = "\\n";

    public static String replaceFakedNewlines(String text) {
        return text == null ? null : text.replace(FAKED_NEWLINE, "\n");
    }
}
