/*
 * Describes the same ISCEDPolje columns and key as a second table object, registered under the
 * manager name ISCEDPoljeTerminal and marked through isTerminalTableFor as terminal for
 * ISCEDPolje.
 */
package azvo.db.table.basic;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class ISCEDPoljeTerminalTable extends DbTable {

	public ISCEDPoljeTerminalTable() {
		setName("ISCEDPolje");
		// The manager name equals ISCEDPoljeTerminal, the table that ISCEDPoljeTable's foreign key
		// refers to, while setName stays ISCEDPolje.
		setDbManagerName("ISCEDPoljeTerminal");
		isTerminalTableFor="ISCEDPolje";

		addDbField(new DbField(Types.SMALLINT, "sifISCEDPolje", false, 2, "#0", false));
		addDbField(new DbField(Types.SMALLINT, "sifNadISCEDPolje", true, 2, "#0", false));
		addDbField(new DbField(Types.CHAR, "oznISCEDPolje", false, 3, 0, false));
		addDbField(new DbField(Types.CHAR, "nazISCEDPolje", false, 100, 0, true));
		
		addPrimKey("sifISCEDPolje");
	} // constructor

} // klasa ISCEDPoljeTerminalTable
