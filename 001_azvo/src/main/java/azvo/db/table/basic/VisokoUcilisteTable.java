package azvo.db.table.basic;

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

        // sifOrgJed is both the key and a foreign key to orgJed, so each orgJed row has at most
        // one row here.
        addDbField(new DbField(4, "sifOrgJed", false, 6, "#####0", false));		
        addDbField(new DbField(4, "brojStudenata", true, 5, "####0", false));		
        addDbField(new DbField(5, "akGodinaBrojStudenata", true, 4, "###0", false));
        addDbField(new DbField(91, "datumZadnjeAkreditacije", true));		
        addDbField(new DbField(5, "akGodinaDatumZadnjeAkreditacije", true, 4, "###0", false));
        // sifStatusAkreditacije references statusAkreditacije. The akGodina columns have no
        // foreign key.
        addDbField(new DbField(5, "sifStatusAkreditacije", true, 2, "#0", false));		
        addDbField(new DbField(5, "akGodinaPismoOcekivanja", true, 4, "###0", false));

        addPrimKey("sifOrgJed");

        ForeignKey fk = new ForeignKey("fkVisokoUcilisteOrgJed", "visokoUciliste", "orgJed", "orgJed");
        fk.addKeyPair(new KeyPair("sifOrgJed", "sifOrgJed"));
        addForKey(fk);
        fk = new ForeignKey("fkVisokoUcilisteStatusAkreditacije", "visokoUciliste", "statusAkreditacije", "statusAkreditacije");
        fk.addKeyPair(new KeyPair("sifStatusAkreditacije", "sifStatusAkreditacije"));
        addForKey(fk);

    }
}
