/*
 * Registers the nazVrStudProg table with DbTable, holding one name per sifVrStudProg code and
 * language, keyed on both columns and linked to vrStudProg and jezik.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

/**
 * Declares no fields; its whole description is built by the constructor through DbTable calls.
 */
public class NazVrStudProgTable extends DbTable {

	/**
	 * Konstruktor tablice.
	 */
	public NazVrStudProgTable() {
		super();
		
		setName("nazVrStudProg");
		
		addDbField(new DbField(Types.SMALLINT,
				"sifVrStudProg", false, 2, "#", false));
		addDbField(new DbField(Types.CHAR,
				"oznJezik", false, 2, 0, true));
		addDbField(new DbField(Types.CHAR,
				"nazVrStudProg", false, 80, 0, true));
		
		// Keyed on code plus language, so code 3 may have one row for each oznJezik value but
		// never two for the same one.
		addPrimKey("sifVrStudProg");
		addPrimKey("oznJezik");
		
		ForeignKey fk = new ForeignKey("fkNazVrStudProgVrStudProg",
				"nazVrStudProg", "vrStudProg", "vrStudProg");
		// The code column in vrStudProg has the same name, so the pair maps it one-to-one.
		fk.addKeyPair(new KeyPair("sifVrStudProg",
				"sifVrStudProg"));
		addForKey(fk);
		
		fk = new ForeignKey("fkNazVrStudProgJezik",
				"nazVrStudProg", "jezik", "jezik");
		fk.addKeyPair(new KeyPair("oznJezik", "oznJezik"));
		addForKey(fk);
	}

}
