/*
 * Defines the studProgPred table with the same six columns, five-column key and two-foreign-key
 * layout as studProgPred2010, but it points at pred instead of pred2010 and registers only the
 * table name.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class StudProgPredTable extends DbTable {
    // Constructor
    public StudProgPredTable() {
        // Name of table
        setName ("studProgPred");

        // Unlike the 2010 variant, no insert, update, delete or select names are set here, so
        // those operations get whatever DbTable does without these setters.
        this.addDbField (new DbField (Types.INTEGER, "sifStudProg", false, 6, "#####0", false));
        this.addDbField (new DbField (Types.CHAR, "oznDrzava", false, 2, 1, true));
        this.addDbField (new DbField (Types.CHAR, "postOzn", false, 12, 0, true));
        this.addDbField (new DbField (Types.CHAR, "sifPred", false, 8, 0, false));
        this.addDbField (new DbField (Types.INTEGER, "sifOrgJed", false, 6, "#####0", false));
        this.addDbField (new DbField (Types.CHAR, "oznObvIzb", false, 1, 0, true));
        // Primary key
        this.addPrimKey ("sifStudProg");
        this.addPrimKey ("oznDrzava");
        this.addPrimKey ("postOzn");
        this.addPrimKey ("sifPred");
        this.addPrimKey ("sifOrgJed");

        // Foreign key
        ForeignKey fk = new ForeignKey ("fkStudProgPredPred", "studProgPred", "pred", "pred");
        // The link to pred needs both sifPred and sifOrgJed, in this order, and these are also the
        // last two columns of the primary key.
        fk.addKeyPair(new KeyPair("sifPred","sifPred"));
        fk.addKeyPair(new KeyPair("sifOrgJed","sifOrgJed"));
        this.addForKey (fk);

        // Foreign key 2
        fk = new ForeignKey ("fkStudProgPredMjestoIzvStudProg", "studProgPred", "mjestoIzvStudProg", "mjestoIzvStudProg");
        fk.addKeyPair(new KeyPair("sifStudProg","sifStudProg"));
        fk.addKeyPair(new KeyPair("oznDrzava","oznDrzava"));
        fk.addKeyPair(new KeyPair("postOzn","postOzn"));
        this.addForKey (fk);
    }
}
