/*
 * Describes ISCEDPolje, keyed by sifISCEDPolje, with sifNadISCEDPolje referring to another field
 * code through a single foreign key.
 */
package azvo.db.table.basic;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class ISCEDPoljeTable extends DbTable {

	public ISCEDPoljeTable() {
		setName("ISCEDPolje");
		addDbField(new DbField(Types.SMALLINT, "sifISCEDPolje", false, 2, "#0", false));
		addDbField(new DbField(Types.SMALLINT, "sifNadISCEDPolje", true, 2, "#0", false));
		addDbField(new DbField(Types.CHAR, "oznISCEDPolje", false, 3, 0, false));
		addDbField(new DbField(Types.CHAR, "nazISCEDPolje", false, 100, 0, true));
		
		addPrimKey("sifISCEDPolje");

    // The reference targets ISCEDPoljeTerminal, with nadISCEDPolje as its fourth argument, and
    // maps sifNadISCEDPolje onto sifISCEDPolje there.
    ForeignKey fk = new ForeignKey("fkISCEDPoljeNadISCEDPolje", "ISCEDPolje", "ISCEDPoljeTerminal", "nadISCEDPolje");
    fk.addKeyPair(new KeyPair("sifNadISCEDPolje", "sifISCEDPolje"));
    addForKey(fk);
	} // constructor

} // klasa ISCEDPoljeTable
