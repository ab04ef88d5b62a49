/*
 * Defines nazFazaAudit, names of fazaAudit entries per language, keyed by sifFazaAudit and
 * oznJezik with one foreign key for each.
 */
package azvo.db.table.basic;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class NazFazaAuditTable extends DbTable {
	public NazFazaAuditTable() {
		setName("nazFazaAudit");
		addDbField( new DbField(Types.SMALLINT, "sifFazaAudit", false, 1, "0", false) );
		addDbField( new DbField(Types.CHAR, "oznJezik", false, 2, -1, true) );
		addDbField( new DbField(Types.CHAR, "nazFazaAudit", false, 50, 0, true) );

		addPrimKey("sifFazaAudit");
		addPrimKey("oznJezik");
	
		// Each key column references its own table, so a name row needs both an existing fazaAudit
		// code and an existing jezik code.
		ForeignKey fk = new ForeignKey("fkNazFazaAuditFazaAudit", "nazFazaAudit", "fazaAudit", "fazaAudit");
		fk.addKeyPair( new KeyPair("sifFazaAudit", "sifFazaAudit") );
		addForKey(fk);
		
		fk = new ForeignKey("fkNazFazaAuditJezik", "nazFazaAudit", "jezik", "jezik");
		fk.addKeyPair( new KeyPair("oznJezik", "oznJezik") );
		addForKey(fk);
	}
}
