/*
 * Declares the vrStudProg lookup table, also given the select name vVrStudProg, with a SMALLINT
 * key, a required name and an optional level code that a foreign key ties to EQFRazina.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class VrStudProgTable extends DbTable 
{

    public VrStudProgTable()
    {
        super();
        setName("vrStudProg");
        setSelectName("vVrStudProg");

        addDbField(new DbField(Types.SMALLINT, "sifVrStudProg", false, 2, "#0", false));
        // Nullable, unlike the key and the name, so a row may have no EQFRazina link.
        addDbField(new DbField(Types.SMALLINT, "sifEQFRazina", true, 2, "#0", false));
        addDbField(new DbField(Types.CHAR, "nazVrStudProg", false, 80, 0, false));

        addPrimKey("sifVrStudProg");

        // sifEQFRazina references EQFRazina but is not part of the key, so many rows can share one
        // value.
        ForeignKey fk = new ForeignKey("fkVrStudProgEQFRazina", "vrStudProg", "EQFRazina", "EQFRazina");
        fk.addKeyPair(new KeyPair("sifEQFRazina", "sifEQFRazina"));
        addForKey(fk);

    }
}
