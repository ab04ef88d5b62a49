/*
 * Describes the izvodjacStudProg table, which links a study programme to two institution codes.
 * Rows are keyed by sifStudProg together with sifUstIzvodjac. Three foreign keys tie these columns
 * to orgJed, nositeljStudProg and studProg.
 */
package azvo.db.table.basic;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class IzvodjacStudProgTable extends DbTable {
	public IzvodjacStudProgTable(){
		setName("izvodjacStudProg");
		
		addDbField(new DbField(Types.INTEGER, "sifStudProg", false, 6, "#####0", false));
		addDbField(new DbField(Types.INTEGER, "sifUstIzvodjac", false, 6, "#####0", false));
		// sifUstNositelj is not part of the primary key, but it is paired with sifStudProg in the
		// nositeljStudProg foreign key below.
		addDbField(new DbField(Types.INTEGER, "sifUstNositelj", false, 6, "#####0", false));
		
		addPrimKey("sifStudProg");
		addPrimKey("sifUstIzvodjac");
		
		ForeignKey fk;
		
		fk = new ForeignKey("fkIzvodjacStudProgOrgJed", "izvodjacStudProg", "orgJed", "orgJed");
		// The izvodjac code is checked against orgJed's sifOrgJed, because the two columns have
		// different names.
		fk.addKeyPair(new KeyPair("sifUstIzvodjac", "sifOrgJed"));
		addForKey(fk);
		
		fk = new ForeignKey("fkIzvodjacStudProgNositeljStudProg", "izvodjacStudProg", "nositeljStudProg", "nositeljStudProg");
		// This key is composite, so both values must match the same nositeljStudProg row; for
		// example, sifStudProg 12 with sifUstNositelj 5 must exist there as one pair.
		fk.addKeyPair(new KeyPair("sifStudProg", "sifStudProg"));
		fk.addKeyPair(new KeyPair("sifUstNositelj", "sifUstNositelj"));
		addForKey(fk);
		
		fk = new ForeignKey("fkIzvodjacStudProgStudProg", "izvodjacStudProg", "studProg", "studProg");
		fk.addKeyPair(new KeyPair("sifStudProg", "sifStudProg"));
		addForKey(fk);
	}
}
