/*
 * Describes EQFRazina as two columns: the SMALLINT code sifEQFRazina, which is the primary key,
 * and the name nazEQFRazina.
 */
package azvo.db.table.basic;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class EQFRazinaTable extends DbTable {

	public EQFRazinaTable() {
		setName("EQFRazina");
		addDbField(new DbField(Types.SMALLINT, "sifEQFRazina", false, 2, "#0", false));
		addDbField(new DbField(Types.CHAR, "nazEQFRazina", false, 40, 0, true));

		addPrimKey("sifEQFRazina");		
	} // constructor

} // klasa EQFRazinaTable
