/*
 * Describes fazaAudit, keyed by sifFazaAudit (declared with length 1 and mask 0), together with
 * nazFazaAudit; selects go to vFazaAudit.
 */
package azvo.db.table.basic;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class FazaAuditTable extends DbTable {

	public FazaAuditTable() {
		setName("fazaAudit");
 		setSelectName("vFazaAudit");
		addDbField(new DbField(Types.SMALLINT, "sifFazaAudit", false, 1, "0", false));
		addDbField(new DbField(Types.CHAR, "nazFazaAudit", false, 50, 0, false));

		addPrimKey("sifFazaAudit");		
	} // constructor

} // klasa FazaAuditTable
