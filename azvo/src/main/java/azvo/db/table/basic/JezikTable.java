/*
 * Describes the jezik table: six columns keyed by oznJezik, with no foreign keys of its own. The
 * foreign keys of the document tables point at this table through oznJezik.
 */
package azvo.db.table.basic;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class JezikTable extends DbTable {
	public JezikTable(){
		setName("jezik");
		
		addDbField(new DbField(Types.CHAR, "oznJezik", false, 2, -1, true));
		addDbField(new DbField(Types.CHAR, "nazJezik", false, 40, 0, false));
		// zastava uses the three-argument DbField form, with no length or format, the same form
		// the DATE columns use.
		addDbField(new DbField(Types.LONGVARBINARY, "zastava", true));
		addDbField(new DbField(Types.SMALLINT, "rbr", false, 2, "#0", false));
		addDbField(new DbField(Types.CHAR, "defJezik", false, 1, 0, true));
		addDbField(new DbField(Types.INTEGER, "languageID", true, 6, "#####0", false));
		
		addPrimKey("oznJezik");
	}
}
