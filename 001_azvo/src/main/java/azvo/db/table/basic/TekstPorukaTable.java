package azvo.db.table.basic;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class TekstPorukaTable extends DbTable {
    public TekstPorukaTable() {
        setName ("tekstPoruka");
            
        this.addDbField(new DbField(542734, "sifTekst", false, 6, "#####0", false));
        // tekst uses the four-argument constructor with length 0, as tekstPredlozakPoruka does.
        this.addDbField(new DbField(-1, "tekst", false, 0));
        
        addPrimKey ("sifTekst");
    }
}
