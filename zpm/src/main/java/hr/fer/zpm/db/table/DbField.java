/*
 * Holds the metadata of one table column: its JDBC type, name, nullability, lengths, digits,
 * qualifiers, format and key flags. Each constructor serves one family of JDBC types and throws an
 * Error for any other type, so the right overload must be picked for the column type. Attributes
 * that do not apply to that family are set to -1, shift to 0 and flags to false. Key flags are set
 * by DbTable.addPrimKey and DbTable.addForKey, and the toolkit, which the qualifier SQL-name
 * getters need, is usually passed on by DbTable.setDatabaseToolkit.
 */
package hr.fer.zpm.db.table;

import hr.fer.zpm.common.Named;
import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.util.DbConstants;

import java.sql.Types;

/**
 * DbField opisuje jedno polje tablice.
 * Koristi se u sastavnim objektima DbTable.
 * =============================================================================
 */

public class DbField implements Named, DbConstants {

    private String name;
    /**
     * Holds a java.sql.Types value; the SERIAL constructor stores INTEGER here, never SERIAL.
     */
    private int type;
    private int shift;
    /**
     * Octet and character lengths are stored separately; the shorter constructors copy one value
     * into both.
     */
    private int octetLength;
    private int charLength;
    private int digits;
    private int decimals;
    private boolean signed;
    private boolean nullable;
    /**
     * True only when the integer constructor received SERIAL; no setter changes it.
     */
    private boolean serial;
    /**
     * Qualifier codes stay -1 for every type except TIMESTAMP and the general constructors.
     */
    private int upperQualifier;
    private int lowerQualifier;
    private boolean caseSensitiveSearch;
    private String format;
    /**
     * Set only by the LONGVARBINARY constructor with a flag, or by setCompressed; false otherwise.
     */
    private boolean compressed;

    private boolean isPartOfPrimaryKey = false;
    private boolean isPartOfForeignKey = false;
    /**
     * Null until setDatabaseToolkit is called; the qualifier SQL-name getters dereference it.
     */
    private DatabaseToolkit toolkit;

    public DbField(
            int type,
            String name,
            boolean nullable,
            int octetLength,
            int charLength,
            int shift,
            boolean caseSensitiveSearch) {

        // Constructor for CHAR and VARCHAR columns; numeric, qualifier and format attributes get
        // the not-applicable values.
        this.type = type;
        if (type != Types.CHAR && type != Types.VARCHAR) {
            // Error is not an Exception, so catch (Exception) blocks do not stop a wrong overload
            // from failing at definition time.
            throw new Error("Wrong DbField constructor for type " + type + " in field " + name);
        }
        this.name = name;
        this.nullable = nullable;
        this.octetLength = octetLength;
        this.charLength = charLength;
        this.shift = shift;
        this.caseSensitiveSearch = caseSensitiveSearch;
        digits = -1;
        decimals = -1;
        signed = false;

        lowerQualifier = -1;
        upperQualifier = -1;
        format = null;
    }

    public DbField(
            int type,
            String name,
            boolean nullable,
            int octetLength,
            int shift,
            boolean caseSensitiveSearch) {

        // Delegates with the octet length doubling as the character length, e.g. a VARCHAR of 20
        // gets 20 for both.
        this(type, name, nullable, octetLength, octetLength, shift, caseSensitiveSearch);
    }

    /**
     * Konstruktor za int-erne , SERIAL br polja i signed
     */

    public DbField(
            int type,
            String name,
            boolean nullable,
            int digits,
            String format,
            boolean signed) {

        // Constructor for INTEGER, SMALLINT and SERIAL columns with digit count, format and sign.
        this.type = type;
        if (type != Types.INTEGER && type != Types.SMALLINT && type != SERIAL) {
            throw new Error("Wrong DbField constructor for type " + type + " in field " + name);
        }
        this.name = name;
        this.nullable = nullable;
        this.digits = digits;
        this.format = format;
        this.signed = signed;

        octetLength = -1;
        charLength = -1;
        decimals = -1;
        shift = 0;
        caseSensitiveSearch = false;
        lowerQualifier = -1;
        upperQualifier = -1;

        // SERIAL se sprema kao cjelobrojno polje s oznakom serial
        if (type == SERIAL) {
            // The type check above ran on the original value, which is why SERIAL passes it before
            // being rewritten here; only isSerial then tells the column apart.
            this.type = Types.INTEGER;
            serial = true;

        }

    }

    /**
     * Konstruktor za decimalna i float-na polja
     */

    public DbField(
            int type,
            String name,
            boolean nullable,
            int digits,
            int decimals,
            String format,
            boolean signed) {

        // Constructor for DECIMAL, DOUBLE and FLOAT columns; digits and decimals are stored as
        // given, e.g. 10 and 2, with no check between them.
        this.type = type;
        if (type != Types.DECIMAL && type != Types.DOUBLE && type != Types.FLOAT) {
            throw new Error("Wrong DbField constructor for type " + type + " in field " + name);
        }
        this.name = name;
        this.nullable = nullable;
        this.digits = digits;
        this.decimals = decimals;
        this.format = format;
        this.signed = signed;
        octetLength = -1;
        charLength = -1;
        shift = 0;
        lowerQualifier = -1;
        upperQualifier = -1;
        caseSensitiveSearch = false;
    }

    public DbField(
            int type,
            String name,
            boolean nullable) {

        // Constructor for DATE and LONGVARBINARY columns; format stays null and compressed stays
        // false.
        this.type = type;
        if (type != Types.DATE && type != Types.LONGVARBINARY) {
            throw new Error("Wrong DbField constructor for type " + type + " in field " + name);
        }
        this.name = name;
        this.nullable = nullable;
        octetLength = -1;
        charLength = -1;
        digits = -1;
        decimals = -1;
        signed = false;

        shift = 0;
        lowerQualifier = -1;
        upperQualifier = -1;
        caseSensitiveSearch = false;
    }

    public DbField(
            int type,
            String name,
            boolean nullable,
            boolean comprimated) {

        // LONGVARBINARY constructor that also records whether the content is compressed.
        this.type = type;
        if (type != Types.LONGVARBINARY) {
            throw new Error("Wrong DbField constructor for type " + type + " in field " + name);
        }
        this.name = name;
        this.nullable = nullable;
        this.compressed = comprimated;
        octetLength = -1;
        charLength = -1;
        digits = -1;
        decimals = -1;
        signed = false;

        shift = 0;
        lowerQualifier = -1;
        upperQualifier = -1;
        caseSensitiveSearch = false;
    }

    public DbField(
            int type,
            String name,
            boolean nullable,
            int shift) {
        // Constructor for LONGVARCHAR columns, where shift is the only size-related attribute
        // kept.
        this.type = type;
        if (type != Types.LONGVARCHAR) {
            throw new Error("Wrong DbField constructor for type " + type + " in field " + name);
        }
        this.name = name;
        this.nullable = nullable;
        this.shift = shift;
        octetLength = -1;
        charLength = -1;
        digits = -1;
        decimals = -1;
        format = null;
        signed = false;
        lowerQualifier = -1;
        upperQualifier = -1;
        caseSensitiveSearch = false;
    }

    /**
     * Konstruktor za kratice vremena - znaci nam samo type i
     * format, sixdate itd..
     */

    public DbField(
            int type,
            String name,
            boolean nullable,
            String format,
            int upperQualifier,
            int lowerQualifier) {
        // Constructor for TIMESTAMP columns; the parameters come upper qualifier first, then
        // lower, and are stored into the matching fields.
        this.name = name;
        if (type != Types.TIMESTAMP) {
            throw new Error("Wrong DbField constructor for type " + type + " in field " + name);
        }
        this.type = type;
        this.nullable = nullable;

        this.format = format;
        this.lowerQualifier = lowerQualifier;
        this.upperQualifier = upperQualifier;

        octetLength = -1;
        charLength = -1;
        digits = -1;
        decimals = -1;
        signed = false;

        shift = 0;
        caseSensitiveSearch = false;
    }

    public DbField(int type,
                   String name,
                   boolean nullable,
                   int octetLength,
                   int charLength,
                   int digits,
                   int decimals,
                   boolean signed,
                   int shift,
                   int upperQualifier,
                   int lowerQualifier,
                   boolean caseSensitiveSearch,
                   String format) {
        // General constructor with no type check, so any type is accepted and serial and
        // compressed stay false.
        this.type = type;
        this.name = name;
        this.nullable = nullable;
        this.octetLength = octetLength;
        this.charLength = charLength;
        this.digits = digits;
        this.decimals = decimals;
        this.format = format;
        this.signed = signed;
        this.shift = shift;
        this.lowerQualifier = lowerQualifier;
        this.upperQualifier = upperQualifier;
        this.caseSensitiveSearch = caseSensitiveSearch;
    }

    public DbField(int type,
                   String name,
                   boolean nullable,
                   int octetLength,
                   int digits,
                   int decimals,
                   boolean signed,
                   int shift,
                   int upperQualifier,
                   int lowerQualifier,
                   boolean caseSensitiveSearch,
                   String format) {
        // Same as the general constructor, with the octet length also used as the character
        // length.
        this(type,
                name,
                nullable,
                octetLength,
                octetLength,
                digits,
                decimals,
                signed,
                shift,
                upperQualifier,
                lowerQualifier,
                caseSensitiveSearch,
                format);
    }


    @Override
    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public int getOctetLength() {
        return octetLength;
    }

    public int getCharLength() {
        return charLength;
    }

    public int getDigits() {
        return digits;
    }

    public int getDecimals() {
        return decimals;
    }

    public boolean isSigned() {
        return signed;
    }

    public boolean isNullable() {
        return nullable;
    }

    public int getShift() {
        return shift;
    }

    public boolean isSerial() {
        return serial;
    }

    public int getLowerQualifier() {
        return lowerQualifier;
    }

    public int getUpperQualifier() {
        return upperQualifier;
    }

    public String getFormat() {
        return format;
    }

    public String getLowerQualifierSqlName() {
        // Needs the toolkit set first; the stored code, including -1 when unused, is handed to the
        // provider unchanged.
        return toolkit.getDatabaseProvider().getDatetimeSqlName(lowerQualifier);
    }

    public String getUpperQualifierSqlName() {
        return toolkit.getDatabaseProvider().getDatetimeSqlName(upperQualifier);
    }

    public boolean isCaseSensitiveSearch() {
        return caseSensitiveSearch;
    }

    public void setCaseSensitiveSearch(boolean caseSensitiveSearch) {
        this.caseSensitiveSearch = caseSensitiveSearch;
    }

    public void setSigned(boolean signed) {
        this.signed = signed;
    }

    public void setShift(int shift) {
        this.shift = shift;
    }

    /**
     * Setters do not validate and do not keep related values in step, e.g. setOctetLength leaves
     * charLength as it was.
     */
    public void setOctetLength(int octetLength) {
        this.octetLength = octetLength;
    }

    public void setCharLength(int charLength) {
        this.charLength = charLength;
    }

    public void setDigits(int digits) {
        this.digits = digits;
    }

    public void setDecimals(int decimals) {
        this.decimals = decimals;
    }

    public void setNullable(boolean nullable) {
        this.nullable = nullable;
    }

    public void setUpperQualifier(int upperQualifier) {
        this.upperQualifier = upperQualifier;
    }

    public void setLowerQualifier(int lowerQualifier) {
        this.lowerQualifier = lowerQualifier;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    /**
     * Called by DbTable.addPrimKey once the field's name is added to the primary key.
     */
    public void setPartOfPrimaryKey(boolean flag) {
        isPartOfPrimaryKey = flag;
    }

    public boolean isPartOfPrimaryKey() {
        return isPartOfPrimaryKey;
    }

    /**
     * Called by DbTable.addForKey for the first key of each pair in a foreign key.
     */
    public void setPartOfForeignKey(boolean flag) {
        isPartOfForeignKey = flag;
    }

    public boolean isPartOfForeignKey() {
        return isPartOfForeignKey;
    }

    public void setDatabaseToolkit(DatabaseToolkit toolkit) {
        this.toolkit = toolkit;
    }

    public DatabaseToolkit getDatabaseToolkit() {
        return toolkit;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }
}
