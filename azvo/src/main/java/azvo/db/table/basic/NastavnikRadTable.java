/*
 * Defines nastavnikRad, the works listed for a nastavnik. Rows are keyed by oznNastavnik plus a
 * per-teacher sequence number rbrRadNastavnik, and one foreign key links each row back to
 * nastavnik.
 */
package azvo.db.table.basic;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class NastavnikRadTable extends DbTable {
	public NastavnikRadTable() {
		setName("nastavnikRad");
		// Insert, update and delete all get the single name uNastavnikRad, which differs from the
		// table name set above; no select name is set here.
		setInsertName("uNastavnikRad");
		setUpdateName("uNastavnikRad");
		setDeleteName("uNastavnikRad");

		addDbField( new DbField(Types.CHAR, "oznNastavnik", false, 5, 0, true) );
		addDbField( new DbField(Types.SMALLINT, "rbrRadNastavnik", false, 4, "###0", false) );
		addDbField( new DbField((Types.CHAR), "naslovRad", false, 300, 0, true) );
		addDbField( new DbField(Types.CHAR, "kvalifRad", false, 1, 1, true) );

		addPrimKey("oznNastavnik");
		addPrimKey("rbrRadNastavnik");

		ForeignKey fk = new ForeignKey("fkNastavnikRadNastavnik", "nastavnikRad", "nastavnik", "nastavnik");
		fk .addKeyPair( new KeyPair("oznNastavnik", "oznNastavnik"));
		addForKey(fk);
	}
}
