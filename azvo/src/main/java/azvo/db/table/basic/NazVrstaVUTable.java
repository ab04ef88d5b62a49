/*
 * Registers the nazVrstaVU table with DbTable; its key columns are sifVrVU and oznJezik, and the
 * constructor links them by foreign keys to vrstaVU and jezik.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

/**
 * Prikazuje tablicu nazVrstaVU.
 * Sadrzi opis vrste visokog uciliSta za odredene kljuceve.
 * 
 */
public class NazVrstaVUTable extends DbTable {
	
	/**
	 * Konstruktor tablice.
	 */
	public NazVrstaVUTable() {
		super();
		
		setName("nazVrstaVU");
		
		addDbField(new DbField(Types.SMALLINT,
				"sifVrVU", false, 2, "#", false));
		addDbField(new DbField(Types.CHAR,
				"oznJezik", false, 2, 0, true));
		addDbField(new DbField(Types.CHAR,
				"nazVrVU", false, 50, 0, true));
		
		// The code column is sifVrVU rather than a name built from the table name, so joins must
		// use that name; together with oznJezik it allows one name per code per language.
		addPrimKey("sifVrVU");
		addPrimKey("oznJezik");
		
		ForeignKey fk = new ForeignKey("fkNazVrstaVUVrstaVU",
				"nazVrstaVU", "vrstaVU", "vrstaVU");
		// Both sides of the pair use sifVrVU, which is also the column name in vrstaVU.
		fk.addKeyPair(new KeyPair("sifVrVU",
				"sifVrVU"));
		addForKey(fk);
		
		fk = new ForeignKey("fkNazVrstaVUJezik",
				"nazVrstaVU", "jezik", "jezik");
		fk.addKeyPair(new KeyPair("oznJezik", "oznJezik"));
		addForKey(fk);
	}

}
