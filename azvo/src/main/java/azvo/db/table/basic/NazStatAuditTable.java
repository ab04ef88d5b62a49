/*
 * Defines nazStatAudit, which holds opisStatAudit text per language for each statAudit code, keyed
 * by sifStatAudit and oznJezik with one foreign key for each.
 */
package azvo.db.table.basic;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class NazStatAuditTable extends DbTable {
	public NazStatAuditTable() {
		setName("nazStatAudit");
		addDbField( new DbField(Types.SMALLINT, "sifStatAudit", false, 2, "#0", false) );
		addDbField( new DbField(Types.CHAR, "oznJezik", false, 2, -1, true) );
		addDbField( new DbField(Types.CHAR, "opisStatAudit", false, 200, 0, true) );

		addPrimKey("sifStatAudit");
		addPrimKey("oznJezik");
	
		// As foreign keys, both links require the statAudit code and the jezik code to exist
		// before a description row can refer to them.
		ForeignKey fk = new ForeignKey("fkNazStatAuditStatAudit", "nazStatAudit", "statAudit", "statAudit");
		fk.addKeyPair( new KeyPair("sifStatAudit", "sifStatAudit") );
		addForKey(fk);
		
		fk = new ForeignKey("fkNazStatAuditJezik", "nazStatAudit", "jezik", "jezik");
		fk.addKeyPair( new KeyPair("oznJezik", "oznJezik") );
		addForKey(fk);
	}
}
