/*
 * Describes godisnjiPlanAudit, holding one datumUsvajanja date per godina, since godina alone is
 * the primary key.
 */
package azvo.db.table.basic;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class GodisnjiPlanAuditTable extends DbTable {

	public GodisnjiPlanAuditTable() {
		setName("godisnjiPlanAudit");
		addDbField(new DbField(Types.SMALLINT, "godina", false, 4, "###0", false));
		addDbField(new DbField(Types.DATE, "datumUsvajanja", false));

		addPrimKey("godina");		
	} // constructor

} // klasa GodisnjiPlanAuditTable
