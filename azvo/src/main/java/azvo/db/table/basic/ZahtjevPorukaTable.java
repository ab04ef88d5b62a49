/*
 * Describes the zahtjevPoruka table: five columns with sifZahtjevPoruka as the single primary key,
 * plus foreign keys from oznOsobaPrima to osoba.oznOsoba and from sifTipPoruka to tipPoruka.
 */
package azvo.db.table.basic;

import hr.fer.zpm.db.util.DbConstants;
import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class ZahtjevPorukaTable extends DbTable{
    
    public ZahtjevPorukaTable(){
        setName("zahtjevPoruka");
        addDbField(new DbField(DbConstants.SERIAL, "sifZahtjevPoruka", false, 6, "#####0", false));
        addDbField(new DbField(Types.INTEGER, "sifTipPoruka", false, 2, "#0", false));
        addDbField(new DbField(Types.CHAR, "oznOsobaPrima", false, 5, 1, true));
        addDbField(new DbField(Types.INTEGER, "sifStudProg", true, 6, "#####0", false));
        addDbField(new DbField(Types.CHAR, "zahtjevObavljen", false, 1, 1, true));
        addPrimKey("sifZahtjevPoruka");

        // The fk variable is declared once and filled for each constraint in turn, with addForKey
        // called on each one before it is replaced.
        ForeignKey fk;
        fk = new ForeignKey("fkzahtjevporukaosobaprima", "zahtjevPoruka", "osoba", "osoba");
        fk.addKeyPair(new KeyPair("oznOsobaPrima", "oznOsoba"));
        addForKey(fk);
        
        fk = new ForeignKey("fkzahtjevporukatipporuka", "zahtjevPoruka", "tipPoruka", "tipPoruka");
        fk.addKeyPair(new KeyPair("sifTipPoruka", "sifTipPoruka"));
        addForKey(fk);
        
    }
}
