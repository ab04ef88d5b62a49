/*
 * Describes the nastRadiliste table to the DbTable framework as nine columns, a four-column
 * primary key and one foreign key to mjestoIzvStudProg. All of it is set up in the constructor, so
 * a new instance already carries the full definition.
 */
package azvo.db.table.basic;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class NastRadilisteTable extends DbTable {
	public NastRadilisteTable() {
		setName("nastRadiliste");
		addDbField( new DbField(Types.INTEGER, "sifStudProg", false, 6, "#####0", false) );
		addDbField( new DbField(Types.SMALLINT, "rbrRadiliste", false, 2, "#0", false) );
		addDbField( new DbField(Types.CHAR, "oznDrzava", false, 2, 1, true) );
		addDbField( new DbField(Types.CHAR, "postOzn", false, 12, 0, true) );
		addDbField( new DbField(Types.CHAR, "opisRadiliste", false, 150, 0, false) );
		addDbField( new DbField(Types.CHAR, "suglasnostVoditelja", false, 1, 0, true) );
		addDbField( new DbField(Types.CHAR, "postojiOprema", false, 1, 0, true) );
		addDbField( new DbField(Types.LONGVARCHAR, "nedostaciOprema", true, 0) );
		addDbField( new DbField(Types.LONGVARCHAR, "suradniciRadiliste", true, 0) );
		
		// The key spans four columns, so one study program may use the same rbrRadiliste twice,
		// e.g. rbr 1 at two different postOzn values within one oznDrzava.
		addPrimKey("sifStudProg");
		addPrimKey("rbrRadiliste");
		addPrimKey("oznDrzava");
		addPrimKey("postOzn");
		
		// This link uses three of the four key columns and leaves out rbrRadiliste, so many
		// radiliste rows can point to one mjestoIzvStudProg row.
		ForeignKey fk = new ForeignKey("fkNastRadilisteMjestoIzvStudProg", "nastRadiliste", "mjestoIzvStudProg", "mjestoIzvStudProg");
		fk.addKeyPair( new KeyPair("sifStudProg", "sifStudProg") );
		fk.addKeyPair( new KeyPair("oznDrzava", "oznDrzava") );
		fk.addKeyPair( new KeyPair("postOzn", "postOzn") );
		addForKey(fk);
	}
}
