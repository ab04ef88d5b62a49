package hr.fer.zpm.db.table;

/**
 * One column pair of a foreign key: the first key is the column of the referencing table, the
 * second the column of the referenced table.
 */
public class KeyPair {
    private String firstKey;
    private String secondKey;

    public KeyPair(String firstKey, String secondKey) {
        this.firstKey = firstKey;
        this.secondKey = secondKey;
    }

    public String getFirstKey() {
        return firstKey;
    }

    public String getSecondKey() {
        return secondKey;
    }
}
