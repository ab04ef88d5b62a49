/*
 * Defines tekstPredlozakPoruka, which holds a subject and a long body text for each message
 * template and language. The key is sifPredlozakPoruka with oznJezik, and each of these two
 * columns is also a single-column foreign key, to predlozakPoruka and to jezik respectively.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class TekstPredlozakPorukaTable extends DbTable {    
    public TekstPredlozakPorukaTable() {
        //Name of table
        setName("tekstPredlozakPoruka");

        // Field definitions
        this.addDbField (new DbField (Types.SMALLINT, "sifPredlozakPoruka", false, 4, "###0", false));
        this.addDbField (new DbField (Types.CHAR, "oznJezik", false, 2, 0, false));
        this.addDbField (new DbField (Types.CHAR, "tekstSubject",false,128, 0, false));
        // The body is LONGVARCHAR, built with the four-argument constructor and a length of 0,
        // unlike tekstSubject, which is CHAR limited to 128.
        this.addDbField (new DbField (Types.LONGVARCHAR, "tekstPredlozakPoruka",false, 0));
        // Primary key
        this.addPrimKey ("sifPredlozakPoruka");
        // With this pair as the key, adding a second language for template 5 means a new row with
        // another oznJezik, while a second row for the same template and language is a duplicate
        // key.
        this.addPrimKey ("oznJezik");

        // Foreign key
        ForeignKey fk = new ForeignKey ("fkTekstPredlozakPorukaPredlozakPoruka", "tekstPredlozakPoruka", "predlozakPoruka", "predlozakPoruka");
        fk.addKeyPair(new KeyPair("sifPredlozakPoruka","sifPredlozakPoruka"));
        this.addForKey(fk);

        // Foreign key 2
        fk = new ForeignKey ("fkTekstPredlozakPorukaJezik", "tekstPredlozakPoruka", "jezik", "jezik");
        fk.addKeyPair(new KeyPair("oznJezik","oznJezik"));
        this.addForKey(fk);
    }
}
