/*
 * Extends studProgPred2010 rows with one more key column, oznVrNast, and a brGrupa value. The
 * constructor registers the names, seven columns, a six-column primary key and two foreign keys.
 * The first foreign key ties each row back to a studProgPred2010 row and the second to an
 * optPred2010 row, and the two overlap on sifPred and sifOrgJed.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class StudProgPredVrNast2010Table extends DbTable {
    // Constructor
    public StudProgPredVrNast2010Table() {
        // Name of table
        setName ("studProgPredVrNast2010");
        setInsertName ("uStudProgPredVrNast2010");
        setUpdateName ("uStudProgPredVrNast2010");
        setDeleteName ("uStudProgPredVrNast2010");
        setSelectName ("studProgPredVrNast2010");

        this.addDbField (new DbField (Types.INTEGER, "sifStudProg", false, 6, "#####0", false));
        this.addDbField (new DbField (Types.CHAR, "oznDrzava", false, 2, 1, true));
        this.addDbField (new DbField (Types.CHAR, "postOzn", false, 12, 0, true));
        this.addDbField (new DbField (Types.CHAR, "sifPred", false, 8, 0, false));
        this.addDbField (new DbField (Types.INTEGER, "sifOrgJed", false, 6, "#####0", false));
        this.addDbField (new DbField (Types.CHAR, "oznVrNast", false, 3, 1, true));
        // brGrupa is the only DECIMAL column and the only column here whose third argument is
        // true. Its pattern ##0.0 has four digit positions, one of them after the point, matching
        // the 4 and 1 passed before it.
        this.addDbField (new DbField (Types.DECIMAL, "brGrupa",true, 4, 1, "##0.0", false));
        // Primary key
        this.addPrimKey ("sifStudProg");
        this.addPrimKey ("oznDrzava");
        this.addPrimKey ("postOzn");
        this.addPrimKey ("sifPred");
        this.addPrimKey ("sifOrgJed");
        // oznVrNast is the one key column beyond studProgPred2010's five, so a single
        // studProgPred2010 row can have one row here for each oznVrNast value.
        this.addPrimKey ("oznVrNast");

        // Foreign key
        ForeignKey fk = new ForeignKey ("fkStudProgPredVrNastStudProgPred2010", "studProgPredVrNast2010", "studProgPred2010", "studProgPred2010");
        // These pairs list all five primary-key columns of studProgPred2010 in that table's own
        // key order, so adding or reordering a key column there means changing this list as well.
        fk.addKeyPair(new KeyPair("sifStudProg","sifStudProg"));
        fk.addKeyPair(new KeyPair("oznDrzava","oznDrzava"));
        fk.addKeyPair(new KeyPair("postOzn","postOzn"));
        fk.addKeyPair(new KeyPair("sifPred","sifPred"));
        fk.addKeyPair(new KeyPair("sifOrgJed","sifOrgJed"));
        this.addForKey (fk);

        // Foreign key
        fk = new ForeignKey ("fkStudProgPredVrNastOptPred2010", "studProgPredVrNast2010", "optPred2010", "optPred2010");
        // This link declares that oznVrNast, sifPred and sifOrgJed together must match a row in
        // optPred2010.
        fk.addKeyPair(new KeyPair("oznVrNast","oznVrNast"));
        fk.addKeyPair(new KeyPair("sifPred","sifPred"));
        fk.addKeyPair(new KeyPair("sifOrgJed","sifOrgJed"));
        this.addForKey (fk);
    }
}
