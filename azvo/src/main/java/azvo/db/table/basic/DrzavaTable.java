/*
 * Describes drzava with columns oznDrzava, countryID and nazDrzava, keyed by oznDrzava, with
 * selects routed to vDrzava.
 */
package azvo.db.table.basic;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class DrzavaTable extends DbTable {

	public DrzavaTable() {
		setName("drzava");
 		// Selects use vDrzava, while the name from setName stays drzava.
 		setSelectName("vDrzava");
		addDbField(new DbField(Types.CHAR, "oznDrzava", false, 2, 1, true));
		addDbField(new DbField(Types.INTEGER, "countryID", true, 6, "#####0", false));
		addDbField(new DbField(Types.CHAR, "nazDrzava", false, 50, 0, false));

		addPrimKey("oznDrzava");		
	} // constructor

} // klasa DrzavaTable
