/*
 * Registers the odgovorAnketaStudProg table with DbTable, a link table of two integer codes that
 * ties answers in odgovorPitanjeAnketa to rows of studProg.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

/**
 * Prikazuje tablicu odgovorAnketaStudProg koja predstavlja relaciju izmedu studijskog programa i odgovora odredene ankete. 
 * 
 */
public class OdgovorAnketaStudProgTable extends DbTable {

	/**
	 * Konstruktor tablice.
	 */
	public OdgovorAnketaStudProgTable() {
		super();
		
		setName("odgovorAnketaStudProg");
		
		addDbField(new DbField(Types.INTEGER, "sifOdgovor", false, 6, "#####0", false));
		addDbField(new DbField(Types.INTEGER, "sifStudProg", false, 6, "#####0", false));

		// With both codes in the key, one answer may be linked to many programmes and one
		// programme to many answers, each pairing only once; for example, answer 7 with programmes
		// 100 and 101 gives two rows.
		addPrimKey("sifOdgovor");
		addPrimKey("sifStudProg");
		
		// sifOdgovor must match odgovorPitanjeAnketa, whose sole primary key is the same-named
		// column.
		ForeignKey fk = new ForeignKey("fkOdgovorAnketaStudProgOdgovorPitanjeAnketa", "odgovorAnketaStudProg",
									   "odgovorPitanjeAnketa", "odgovorPitanjeAnketa");
		fk.addKeyPair(new KeyPair("sifOdgovor", "sifOdgovor"));
		addForKey(fk);
		
		fk = new ForeignKey("fkOdgovorAnketaStudProgStudProg", "odgovorAnketaStudProg",
				   "studProg", "studProg");
		fk.addKeyPair(new KeyPair("sifStudProg", "sifStudProg"));
		addForKey(fk);
	}

}
