/*
 * Declares dodPodStudProg, a table with one row per studProg code: sifStudProg is its only primary
 * key column and also a foreign key to studProg. The other columns are two one-character columns,
 * each followed by a LONGVARCHAR text, then two integer figures and a third text.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class DodPodStudProgTable extends DbTable{
    public DodPodStudProgTable() {
        super();
        setName("dodPodStudProg");
        
         addDbField(new DbField(Types.INTEGER, "sifStudProg", false, 6, "#####0", false));
         addDbField(new DbField(Types.CHAR, "mjestoIzvodjenja", false, 1, 0, true));
         // The LONGVARCHAR columns use the four-argument DbField constructor with a final 0 and
         // pass no format pattern.
         addDbField(new DbField(Types.LONGVARCHAR, "mjestaIzvanSjedista", true, 0));
         addDbField(new DbField(Types.CHAR, "prostorIOprema", false, 1, 0, true));
         addDbField(new DbField(Types.LONGVARCHAR, "prostorIOpremaNezad", true, 0));
         // As elsewhere, each pattern's length equals the width before it: four characters for
         // optBrStud's 4 and six for trosakPoStudentu's 6.
         addDbField(new DbField(Types.INTEGER, "optBrStud", true, 4, "###0", false)); 
         addDbField(new DbField(Types.INTEGER, "trosakPoStudentu", true, 6, "#####0", false));
         addDbField(new DbField(Types.LONGVARCHAR, "pracenjeKvalitete", true, 0));
         
         addPrimKey("sifStudProg");
         
         ForeignKey forKey = new ForeignKey("fkDodPodStudProgStudProg", "dodPodStudProg", "studProg", "studProg");
         forKey.addKeyPair(new KeyPair("sifStudProg", "sifStudProg"));
         addForKey(forKey);
    }
    
}
