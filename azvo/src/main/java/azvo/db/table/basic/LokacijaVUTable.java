/*
 * Describes the lokacijaVU table. Rows are keyed by an institution code and a place given as
 * country code plus postal code. Reads use one name and all writes use another. Foreign keys tie
 * sifVU to orgJed and the place pair to mjesto.
 */
package azvo.db.table.basic;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class LokacijaVUTable extends DbTable {
	public LokacijaVUTable(){
		setName("lokacijaVU");
		// Insert, update and delete all go to uLokacijaVU, while the select on the next lines uses
		// lokacijaVU, the table's own name.
		setInsertName("uLokacijaVU");
		setUpdateName("uLokacijaVU");
		setDeleteName("uLokacijaVU");
		setSelectName("lokacijaVU");
		
		addDbField(new DbField(Types.INTEGER, "sifVU", false, 6, "#####0", false));
		addDbField(new DbField(Types.CHAR, "oznDrzava", false, 2, 1, true));
		addDbField(new DbField(Types.CHAR, "postOzn", false, 12, 1, true));
		addDbField(new DbField(Types.CHAR, "opisLokacija", false, 256, 0, true));
		// Length 7 and scale 2 fit "####0.00", seven digit places with two after the point, so
		// 12345.67 is the widest value the pattern shows.
		addDbField(new DbField(Types.DECIMAL, "uporabljiviProstorUm2", false, 7, 2, "####0.00", false));
		addDbField(new DbField(Types.INTEGER, "brPrimjerakaObvLiterure", false, 6, "#####0", false));
		addDbField(new DbField(Types.INTEGER, "brNaslovaObvLiterature", false, 5, "####0", false));
		
		addPrimKey("sifVU");
		addPrimKey("oznDrzava");
		addPrimKey("postOzn");
		
		ForeignKey fk;
		
		fk = new ForeignKey("fkLokacijaVUOrgJed", "lokacijaVU", "orgJed", "orgJed");
		fk.addKeyPair(new KeyPair("sifVU", "sifOrgJed"));
		addForKey(fk);
		
		fk = new ForeignKey("fkLokacijaVUMjesto", "lokacijaVU", "mjesto", "mjesto");
		// The pairs are listed postOzn first and oznDrzava second, the order in which MjestoTable
		// declares its primary key.
		fk.addKeyPair(new KeyPair("postOzn", "postOzn"));
		fk.addKeyPair(new KeyPair("oznDrzava", "oznDrzava"));
		addForKey(fk);
	}
}
