/*
 * Registers the nazStrucniNaziv table with DbTable in its constructor: four columns for a code, a
 * language, a short name and a full name, a composite primary key of code and language, and
 * foreign keys to strucniNaziv and jezik.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

/**
 * Prikazuje tablicu nazStrucniNaziv. 
 * Sadrzi strucni nastavni naziv kod specijalistickog i doktorskog studija koji se dobiva njegovim zavrsavanjem.
 * 
 */
public class NazStrucniNazivTable extends DbTable {
	
	/**
	 * Konstruktor tablice.
	 */
	public NazStrucniNazivTable() {
		super();
		
		setName("nazStrucniNaziv");
		
		addDbField(new DbField(Types.INTEGER,
				"sifStrucniNaziv", false, 4, "###0", false));
		addDbField(new DbField(Types.CHAR,
				"oznJezik", false, 2, 0, true));
		addDbField(new DbField(Types.CHAR,
				"kratStrucniNaziv", false, 15, 0, true));
		addDbField(new DbField(Types.CHAR,
				"nazStrucniNaziv", false, 120, 0, true));
		
		// The two addPrimKey calls follow the column order above and together allow one row per
		// code per language; for example, code 12 may appear once with each oznJezik value.
		addPrimKey("sifStrucniNaziv");
		addPrimKey("oznJezik");
		
		ForeignKey fk = new ForeignKey("fkNazStrNazStrNaz",
				"nazStrucniNaziv", "strucniNaziv", "strucniNaziv");
		fk.addKeyPair(new KeyPair("sifStrucniNaziv",
				"sifStrucniNaziv"));
		addForKey(fk);
		
		// The first key has already been handed to addForKey, so the variable can now take the new
		// ForeignKey for jezik.
		fk = new ForeignKey("fkNazStrNazJezik",
				"nazStrucniNaziv", "jezik", "jezik");
		fk.addKeyPair(new KeyPair("oznJezik", "oznJezik"));
		addForKey(fk);
	}

}
