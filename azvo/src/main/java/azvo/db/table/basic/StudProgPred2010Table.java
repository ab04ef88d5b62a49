/*
 * Describes the studProgPred2010 table to the DbTable framework. The constructor registers the
 * table's name and the names used for insert, update, delete and select, then six columns, a
 * five-column primary key and two foreign keys. All of this happens in the constructor, so a new
 * instance is complete and needs no further calls.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class StudProgPred2010Table extends DbTable {
    // Constructor
    public StudProgPred2010Table() {
        // Name of table
        setName ("studProgPred2010");
        // Insert, update and delete all go through uStudProgPred2010, while selects use
        // studProgPred2010, so changing one of these names does not move the others.
        setInsertName ("uStudProgPred2010");
        setUpdateName ("uStudProgPred2010");
        setDeleteName ("uStudProgPred2010");
        setSelectName ("studProgPred2010");

        this.addDbField (new DbField (Types.INTEGER, "sifStudProg", false, 6, "#####0", false));
        this.addDbField (new DbField (Types.CHAR, "oznDrzava", false, 2, 1, true));
        this.addDbField (new DbField (Types.CHAR, "postOzn", false, 12, 0, true));
        this.addDbField (new DbField (Types.CHAR, "sifPred", false, 8, 0, false));
        this.addDbField (new DbField (Types.INTEGER, "sifOrgJed", false, 6, "#####0", false));
        this.addDbField (new DbField (Types.CHAR, "oznObvIzb", false, 1, 0, true));
        // Primary key
        this.addPrimKey ("sifStudProg");
        // The key is exactly the two foreign keys' columns together: sifStudProg, oznDrzava and
        // postOzn from the second one, plus sifPred and sifOrgJed from the first. That leaves
        // oznObvIzb as the only column outside the key, and each pairing of a pred2010 row with a
        // mjestoIzvStudProg row can appear once.
        this.addPrimKey ("oznDrzava");
        this.addPrimKey ("postOzn");
        this.addPrimKey ("sifPred");
        this.addPrimKey ("sifOrgJed");

        // Foreign key
        ForeignKey fk = new ForeignKey ("fkStudProgPredPred2010", "studProgPred2010", "pred2010", "pred2010");
        // KeyPair takes this table's column first and the referenced table's column second; here
        // the names match on both sides.
        fk.addKeyPair(new KeyPair("sifPred","sifPred"));
        fk.addKeyPair(new KeyPair("sifOrgJed","sifOrgJed"));
        this.addForKey (fk);

        // Foreign key 2
        fk = new ForeignKey ("fkStudProgMjestoIzvPred2010", "studProgPred2010", "mjestoIzvStudProg", "mjestoIzvStudProg");
        fk.addKeyPair(new KeyPair("sifStudProg","sifStudProg"));
        fk.addKeyPair(new KeyPair("oznDrzava","oznDrzava"));
        fk.addKeyPair(new KeyPair("postOzn","postOzn"));
        this.addForKey (fk);
    }
}
