/*
 * Declares podrucje, keyed by sifPodrucje and read through vPodrucje; it sets no insert, update or
 * delete names and declares no foreign keys.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class PodrucjeTable extends DbTable {
	public PodrucjeTable() {
		setName("podrucje");
		setSelectName("vPodrucje");
		addDbField(new DbField(Types.SMALLINT, 		"sifPodrucje", false, 2, "#0", false));
		addDbField(new DbField(Types.SMALLINT, 		"oznPodrucje", true, 2, "#0", false));
		addDbField(new DbField(Types.CHAR, 		"nazPodrucje", false, 60, 0, true));
		addPrimKey("sifPodrucje");
	}
}
