/*
 * Describes the tekstPoruka table: a sifTekst key column of DbConstants.SERIAL type plus a
 * LONGVARCHAR tekst body, with no foreign keys and no separate select or write names.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.util.DbConstants;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class TekstPorukaTable extends DbTable {
    public TekstPorukaTable() {
        setName ("tekstPoruka");
            
        this.addDbField(new DbField(DbConstants.SERIAL, "sifTekst", false, 6, "#####0", false));
        // tekst uses the four-argument constructor with length 0, as tekstPredlozakPoruka does.
        this.addDbField(new DbField(Types.LONGVARCHAR, "tekst", false, 0));
        
        addPrimKey ("sifTekst");
    }
}
