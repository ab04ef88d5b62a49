package azvo.db.table.basic;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

/**
 * Keyed by oznOsoba with the same width as in osoba, so the values line up.
 */
public class OsobaShadowTable extends DbTable {
	public OsobaShadowTable() {
		setName("osobaShadow");

		addDbField(new DbField(1, "oznOsoba", false, 5, 1, true));
		addDbField(new DbField(1, "psswdOsoba", true, 32, 0, true));
		addDbField(new DbField(1, "encryptPsswdOsoba", true, 32, 0, true));

		addPrimKey("oznOsoba");
	}
}
