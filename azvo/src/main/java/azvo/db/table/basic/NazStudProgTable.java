/*
 * Registers the nazStudProg table with DbTable, holding study programme names per language: the
 * constructor sets the name, adds four columns, keys rows on sifStudProg plus oznJezik and links
 * them to studProg and jezik.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

/**
 * Prikazuje tablicu nazStudProg koja sadrzi nazive studijskih programa za pripadne jezike.
 * 
 */
public class NazStudProgTable extends DbTable {

	/**
	 * Konstruktor tablice.
	 */
	public NazStudProgTable() {
		super();
		
		setName("nazStudProg");
		
		addDbField(new DbField(Types.INTEGER, "sifStudProg", false, 6, "#####0", false));
		addDbField(new DbField(Types.CHAR, "oznJezik", false, 2, 0, true));
		addDbField(new DbField(Types.CHAR, "nazStudProg", false, 1000, 0, true));
		// napomena is the only column here given true as its third argument; every other column
		// passes false.
		addDbField(new DbField(Types.CHAR, "napomena", true, 512, 0, true));
		
		// With the two-part key, sifStudProg 100 may have one row for each oznJezik value.
		addPrimKey("sifStudProg");
		addPrimKey("oznJezik");
		
		ForeignKey fk = new ForeignKey("fkNazStudProgStudProg", "nazStudProg",
									   "studProg", "studProg");
		fk.addKeyPair(new KeyPair("sifStudProg", "sifStudProg"));
		addForKey(fk);
		
		fk = new ForeignKey("fkStudProgJezik", "nazStudProg",
								   "jezik", "jezik");
		fk.addKeyPair(new KeyPair("oznJezik", "oznJezik"));
		addForKey(fk);
	}
}
