package azvo.db.table.basic;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

/**
 * Tablica koja opisuje povijest promjena statusa u auditu ustanove.
 */
public class PovijestStatAuditUstTable extends DbTable {
       
	/**
	 * Each status change is its own row under sifPovijestStatusAuditUst, so one audit may change
	 * status many times, even on the same day.
	 */
	public PovijestStatAuditUstTable() {
		setName("povijestStatAuditUst");
                
		addDbField(new DbField(542734,	"sifPovijestStatusAuditUst",    false,	5,	"####0", false));
		addDbField(new DbField(4,	"sifAuditUst",                  false,	4,	"###0", false));
		addDbField(new DbField(5,	"sifStatAudit",                 false,	2,	"#0", false));
		addDbField(new DbField(91,	"datumPromjene",	               false));
                // This column is mapped to oznOsoba in osoba, not to a column with its own name.
                addDbField(new DbField(1,	"oznOsobaPromjena",	    false, 5, 0, false));
                
		addPrimKey("sifPovijestStatusAuditUst");
                                				
		ForeignKey fk;
		
		// The fourth argument is _statAudit as written, unlike the plain table names used by the
		// other keys.
		fk = new ForeignKey("fkpovijeststataudituststataudit", "povijestStatAuditUst", "statAudit", "_statAudit");
		fk.addKeyPair(new KeyPair("sifStatAudit", "sifStatAudit"));
		addForKey(fk);
                
                fk = new ForeignKey("fkpovijeststatauditustosoba", "povijestStatAuditUst", "osoba", "osoba");
		fk.addKeyPair(new KeyPair("oznOsobaPromjena", "oznOsoba"));
		addForKey(fk);
	}
}
