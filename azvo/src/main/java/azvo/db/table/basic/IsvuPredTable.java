/*
 * Describes the isvuPred table to the DbTable framework: six columns keyed by sifPred alone, and
 * one foreign key that ties sifOrgJed to orgJed.
 */
package azvo.db.table.basic;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class IsvuPredTable extends DbTable {
	public IsvuPredTable(){
		setName("isvuPred");
		
		addDbField(new DbField(Types.INTEGER, "sifPred", false, 6, "#####0", false));
		addDbField(new DbField(Types.INTEGER, "sifOrgJed", false, 6, "#####0", false));
		addDbField(new DbField(Types.CHAR, "nazPred", false, 240, 0, true));
		addDbField(new DbField(Types.CHAR, "kratPred", true, 8, 0, true));
		// The arguments 4 and 1 agree with the pattern "##0.0", which has four digit places with
		// one after the point, so a value such as 123.4 fits.
		addDbField(new DbField(Types.DECIMAL, "ECTSBod", true, 4, 1, "##0.0", false));
		addDbField(new DbField(Types.CHAR, "komentarPred", true, 60, 0, true));
		
		addPrimKey("sifPred");
		
		ForeignKey fk;
		
		fk = new ForeignKey("fkIsvuPredOrgJed", "isvuPred", "orgJed", "orgJed");
		fk.addKeyPair(new KeyPair("sifOrgJed", "sifOrgJed"));
		addForKey(fk);
	}
}
