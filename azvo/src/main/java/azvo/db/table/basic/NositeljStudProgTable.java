/*
 * Registers the nositeljStudProg table with DbTable as a link table holding only two integer
 * codes, which together form its key and tie studProg rows to orgJed rows.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

/**
 * Nositelji studijskog programa.<br/>
 * unos studijskih programa(opisni podaci)
 *
 */
public class NositeljStudProgTable extends DbTable {

	/**
	 * Konstruktor tablice.
	 */
	public NositeljStudProgTable() {
		super();
		
		setName("nositeljStudProg");
		addDbField(new DbField(Types.INTEGER,
				"sifStudProg", false, 6, "#####0", false));
		
		addDbField(new DbField(Types.INTEGER,
				"sifUstNositelj", false, 6, "#####0", false));
		
		
		
		// Both columns form the key, so a programme may have several holders, but each programme
		// and holder pair appears only once.
		addPrimKey("sifStudProg");
		addPrimKey("sifUstNositelj");
		
		
		// strani kljucevi
		ForeignKey fk = new ForeignKey("fkNositeljStudProgOrgJed",
				"nositeljStudProg", "orgJed", "orgJed");
		// The column names differ across this link: the local sifUstNositelj points at sifOrgJed
		// in orgJed.
		fk.addKeyPair(new KeyPair("sifUstNositelj", "sifOrgJed"));
		addForKey(fk);
		
		fk = new ForeignKey("fkNositeljStudProgStudProg",
				"nositeljStudProg", "studProg", "studProg");
		fk.addKeyPair(new KeyPair("sifStudProg", "sifStudProg"));
		addForKey(fk);
		
		
		
	}

}
