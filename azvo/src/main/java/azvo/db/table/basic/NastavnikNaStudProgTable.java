/*
 * Defines nastavnikNaStudProg, a two-column table in which each column is part of the primary key
 * and also the source of one foreign key: oznNastavnik to nastavnik and sifStudProg to studProg.
 */
package azvo.db.table.basic;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class NastavnikNaStudProgTable extends DbTable {
	public NastavnikNaStudProgTable() {
		setName("nastavnikNaStudProg");
		addDbField( new DbField(Types.CHAR, "oznNastavnik", false, 5, 1, true) );
		addDbField( new DbField(Types.INTEGER, "sifStudProg", false, 6, "#####0", false) );

		addPrimKey("oznNastavnik");
		addPrimKey("sifStudProg");

		ForeignKey fk = new ForeignKey("fkNastavnikNaStudProgNastavnik", "nastavnikNaStudProg", "nastavnik", "nastavnik");
		fk.addKeyPair( new KeyPair("oznNastavnik", "oznNastavnik") );
		addForKey(fk);

		// Reassigning the local fk does not affect the key already passed to addForKey above.
		fk = new ForeignKey("fkNastavnikNaStudProgStudProg", "nastavnikNaStudProg", "studProg", "studProg");
		fk.addKeyPair( new KeyPair("sifStudProg", "sifStudProg") );
		addForKey(fk);
		
	}
}
