/*
 * Declares visokoUciliste as an extension of orgJed. The same sifOrgJed is both the primary key
 * and a foreign key, so each organisational unit has at most one row. The other columns pair
 * values with an academic year, such as student count, last accreditation date and expectation
 * letter. An optional sifStatusAkreditacije links to statusAkreditacije.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class VisokoUcilisteTable extends DbTable
{
    public VisokoUcilisteTable()
    {
        super();
        setName("visokoUciliste");

        // The format pattern has six digit places, matching the size argument 6.
        addDbField(new DbField(Types.INTEGER, "sifOrgJed", false, 6, "#####0", false));		
        addDbField(new DbField(Types.INTEGER, "brojStudenata", true, 5, "####0", false));		
        // akGodinaBrojStudenata records which academic year the brojStudenata value belongs to.
        // The two columns are meant to be read together.
        addDbField(new DbField(Types.SMALLINT, "akGodinaBrojStudenata", true, 4, "###0", false));
        addDbField(new DbField(Types.DATE, "datumZadnjeAkreditacije", true));		
        addDbField(new DbField(Types.SMALLINT, "akGodinaDatumZadnjeAkreditacije", true, 4, "###0", false));
        addDbField(new DbField(Types.SMALLINT, "sifStatusAkreditacije", true, 2, "#0", false));		
        addDbField(new DbField(Types.SMALLINT, "akGodinaPismoOcekivanja", true, 4, "###0", false));

        // Because the key equals the foreign key to orgJed, inserting a row needs an existing
        // orgJed with that sifOrgJed.
        addPrimKey("sifOrgJed");

        ForeignKey fk = new ForeignKey("fkVisokoUcilisteOrgJed", "visokoUciliste", "orgJed", "orgJed");
        fk.addKeyPair(new KeyPair("sifOrgJed", "sifOrgJed"));
        addForKey(fk);
        // sifStatusAkreditacije is passed true as the third argument, unlike sifOrgJed, yet it
        // still takes part in this constraint.
        fk = new ForeignKey("fkVisokoUcilisteStatusAkreditacije", "visokoUciliste", "statusAkreditacije", "statusAkreditacije");
        fk.addKeyPair(new KeyPair("sifStatusAkreditacije", "sifStatusAkreditacije"));
        addForKey(fk);

    }
}
