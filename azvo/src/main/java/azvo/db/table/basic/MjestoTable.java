/*
 * Describes the mjesto table, keyed by postal code and country code. Reads go to vMjesto, and
 * inserts, updates and deletes all go to uMjesto. Foreign keys lead to drzava and zupanija.
 */
package azvo.db.table.basic;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class MjestoTable extends DbTable {
	public MjestoTable(){
		setName("mjesto");
		// Reads and writes are routed to different names; setName's "mjesto" is the name other
		// tables' foreign keys refer to.
		setSelectName("vMjesto");
		setUpdateName("uMjesto");
		setDeleteName("uMjesto");
		setInsertName("uMjesto");
		
		addDbField(new DbField(Types.CHAR, "oznDrzava", false, 2, 1, true));
		addDbField(new DbField(Types.CHAR, "postOzn", false, 12, 0, true));
		addDbField(new DbField(Types.SMALLINT, "sifZupanija", true, 2, "#0", false));
		addDbField(new DbField(Types.INTEGER, "locGlobalID", true, 6, "#####0", false));
		addDbField(new DbField(Types.CHAR, "nazMjesto", false, 40, 0, false));
		
		// postOzn is declared before oznDrzava, although the fields were added in the opposite
		// order. Foreign keys to mjesto in the other tables list their pairs in this order.
		addPrimKey("postOzn");
		addPrimKey("oznDrzava");
		
		ForeignKey fk;
		
		fk = new ForeignKey("fkMjestoDrzava", "mjesto", "drzava", "drzava");
		fk.addKeyPair(new KeyPair("oznDrzava", "oznDrzava"));
		addForKey(fk);
		
		fk = new ForeignKey("fkMjestoZupanija", "mjesto", "zupanija", "zupanija");
		fk.addKeyPair(new KeyPair("sifZupanija", "sifZupanija"));
		addForKey(fk);
	}
}
