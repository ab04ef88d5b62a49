/*
 * Declares osobaShadow, keyed by oznOsoba with two 32-character password columns; only the base
 * name is set, and it declares no foreign key to osoba.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class OsobaShadowTable extends DbTable {
	public OsobaShadowTable() {
		setName("osobaShadow");

		addDbField(new DbField(Types.CHAR, "oznOsoba", false, 5, 1, true));
		addDbField(new DbField(Types.CHAR, "psswdOsoba", true, 32, 0, true));
		addDbField(new DbField(Types.CHAR, "encryptPsswdOsoba", true, 32, 0, true));

		addPrimKey("oznOsoba");
	}
}
