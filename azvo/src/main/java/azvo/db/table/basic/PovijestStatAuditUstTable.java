/*
 * Logs status changes of institution audits. Each row carries a generated code, the audit, the new
 * status, the change date and the person who made the change. Foreign keys point to statAudit and
 * osoba.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.util.DbConstants;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

/**
 * Tablica koja opisuje povijest promjena statusa u auditu ustanove.
 */
public class PovijestStatAuditUstTable extends DbTable {
       
	public PovijestStatAuditUstTable() {
		setName("povijestStatAuditUst");
                
		// The only key column is DbConstants.SERIAL, so the same audit and status may be logged
		// any number of times.
		addDbField(new DbField(DbConstants.SERIAL,	"sifPovijestStatusAuditUst",    false,	5,	"####0", false));
		addDbField(new DbField(Types.INTEGER,	"sifAuditUst",                  false,	4,	"###0", false));
		addDbField(new DbField(Types.SMALLINT,	"sifStatAudit",                 false,	2,	"#0", false));
		addDbField(new DbField(Types.DATE,	"datumPromjene",	               false));
                addDbField(new DbField(Types.CHAR,	"oznOsobaPromjena",	    false, 5, 0, false));
                
		addPrimKey("sifPovijestStatusAuditUst");
                                				
		ForeignKey fk;
		
		// The fourth argument here is "_statAudit", unlike the plain "statAudit" that
		// praviloPorukaAuditUst uses for the same referenced table.
		fk = new ForeignKey("fkpovijeststataudituststataudit", "povijestStatAuditUst", "statAudit", "_statAudit");
		fk.addKeyPair(new KeyPair("sifStatAudit", "sifStatAudit"));
		addForKey(fk);
                
                fk = new ForeignKey("fkpovijeststatauditustosoba", "povijestStatAuditUst", "osoba", "osoba");
		// The local column oznOsobaPromjena is paired with oznOsoba in osoba.
		fk.addKeyPair(new KeyPair("oznOsobaPromjena", "oznOsoba"));
		addForKey(fk);
	}
}
