/*
 * Records messages sent between persons. Each row holds a generated code, the sender and receiver,
 * a timestamp, a study program and a reference to the message text in tekstPoruka. Inserts use the
 * separate name uPoruka, and osoba is referenced twice, once for each party.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.util.DbConstants;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

/**
 * Tablica koja se koristi za zapisivanje slanja poruka izmedu osoba aplikacije.
 */
public class PorukaTable extends DbTable {

	public PorukaTable() {
		setName("poruka");
		setInsertName("uPoruka");
		
		// The only key column is typed DbConstants.SERIAL instead of a java.sql.Types value. Rows
		// are therefore not keyed by sender, receiver or time, and the same pair may exchange any
		// number of messages.
		addDbField(new DbField(DbConstants.SERIAL,      "sifPoruka",	        false,	6,	"#####0", false));
		addDbField(new DbField(Types.CHAR,	  "oznOsobaSalje",	    false,	5,	1, true));
                addDbField(new DbField(Types.CHAR,	  "oznOsobaPrima",	    false,	5,	1, true));
                // The timestamp column uses a different DbField constructor, which takes the
                // pattern "dd.MM.yyyy HH:mm" in place of a width and a number pattern.
                addDbField(new DbField(Types.TIMESTAMP,      "datum",	            false,	"dd.MM.yyyy HH:mm",  0, 4));                                         
		addDbField(new DbField(Types.INTEGER,   "sifStudProg",	    false,	6,	"#####0", false));
                addDbField(new DbField(Types.INTEGER,   "sifTekst",	    false,	6,	"#####0", false));

		addPrimKey("sifPoruka");
                
                ForeignKey fk;
                                					
		// Both of these links target osoba. They differ in the fourth argument (osobaSalje,
		// osobaPrima) and in the local column, and each pairs its local column with oznOsoba on
		// the osoba side.
		fk = new ForeignKey("fkPorukaOsobaSalje", "poruka", "osoba", "osobaSalje");
		fk.addKeyPair(new KeyPair("oznOsobaSalje", "oznOsoba"));
		addForKey(fk);
                
                fk = new ForeignKey("fkPorukaOsobaPrima", "poruka", "osoba", "osobaPrima");
		fk.addKeyPair(new KeyPair("oznOsobaPrima", "oznOsoba"));
		addForKey(fk);
                
                fk = new ForeignKey("fkPorukaStudProg", "poruka", "studProg", "studProg");
                fk.addKeyPair(new KeyPair("sifStudProg", "sifStudProg"));
		addForKey(fk);
                
                // The local sifTekst is paired with the column of the same name in tekstPoruka.
                fk = new ForeignKey("fkPorukaTekstPoruka", "poruka", "tekstPoruka", "tekstPoruka");
                fk.addKeyPair(new KeyPair("sifTekst", "sifTekst"));
		addForKey(fk);
	}
}
