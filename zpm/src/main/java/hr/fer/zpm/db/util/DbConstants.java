/*
 * Holds shared int codes for case transforms, timestamp qualifiers and parameter defaults used
 * across the database layer.
 */
package hr.fer.zpm.db.util;

public interface DbConstants
{
    // constant denoting a serial number
    public static final int SERIAL = 542734;

    // field transforms
    public static final int AS_IS = 0;
    public static final int UPSHIFT = 1;
    public static final int DOWNSHIFT = -1;

    // timestamp qualifiers
    public static final int YEAR = 0;
    /**
     * Qualifiers run from coarsest to finest, and each value equals its index in
     * DefaultDatabaseProvider's name, delimiter and format tables, which is why those tables are
     * indexed by them directly.
     */
    public static final int MONTH = 1;
    public static final int DAY = 2;
    public static final int HOUR = 3;
    public static final int MINUTE = 4;
    public static final int SECOND = 5;
    public static final int FRACTION_1 = 6;
    public static final int FRACTION_2 = 7;
    public static final int FRACTION_3 = 8;

    // some default params values
    public static final int DEFAULTSIZE = -1000;
    public static final String DEFAULTFORMAT = null;
    public static final boolean DEFAULTSIGNED = false;
    public static final boolean DEFAULTNULLABLE = true;
    /**
     * At -1 this lies below YEAR, so DefaultDatabaseProvider.getDatetimeSqlName returns null for
     * it.
     */
    public static final int DEFAULTQUALIFIER = -1;
    /**
     * Same value as AS_IS.
     */
    public static final int DEFAULTSHIFT = 0;
}
