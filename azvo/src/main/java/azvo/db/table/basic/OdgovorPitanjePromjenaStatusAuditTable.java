/*
 * Registers the odgovorPitanjePromjenaStatusAudit table with DbTable: answer rows keyed by their
 * own code, each tied to a pitanjePromjenaStatusAudit row through the old status, and to a
 * promjenaStatusAudit row through the old status and the answer status.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.util.DbConstants;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

/**
 * Tablica OdgovorPitanjePromjenaStatusAudit. <br>
 * 
 * Relacija izmedu razloga promjene statusa u audit i pitanja iz odluke o promijeni statusa u audit.
 * 
 */
public class OdgovorPitanjePromjenaStatusAuditTable extends DbTable {

	/**
	 * Kreiranje tablice.
	 */
	public OdgovorPitanjePromjenaStatusAuditTable() {
		super();
		
		setName("odgovorPitanjePromjenaStatusAudit");
		
		// sifOdgovor uses DbConstants.SERIAL and alone forms the primary key.
		addDbField(new DbField(DbConstants.SERIAL, "sifOdgovor", false, 6, "#####0", false));
		addDbField(new DbField(Types.SMALLINT, "sifStatAuditOld", false, 2, "#0", false));
		// sifStatAuditOdgovor differs from sifStatAuditOld by passing true as its third argument.
		addDbField(new DbField(Types.SMALLINT, "sifStatAuditOdgovor", true, 2, "#0", false));
		addDbField(new DbField(Types.CHAR, "tekstOdgovor", false, 64, 0, true));
		
		addPrimKey("sifOdgovor");
		
		ForeignKey fk = new ForeignKey("fkOdgovorPitanjePromjenaStatusPitanjePromjenaStatusAudit",
				"odgovorPitanjePromjenaStatusAudit", "pitanjePromjenaStatusAudit", "pitanjePromjenaStatusAudit");
		// The first key uses only sifStatAuditOld and matches it to the same-named column in
		// pitanjePromjenaStatusAudit.
		fk.addKeyPair(new KeyPair("sifStatAuditOld", "sifStatAuditOld"));
		addForKey(fk);
		
		fk = new ForeignKey("fkOdgovorPitanjePromjenaStatusPromjenaStatusAudit",
				"odgovorPitanjePromjenaStatusAudit", "promjenaStatusAudit", "promjenaStatusAudit");
		fk.addKeyPair(new KeyPair("sifStatAuditOld", "sifStatAuditOld"));
		// With this second pair the key is two columns wide: sifStatAuditOld maps to
		// sifStatAuditOld and sifStatAuditOdgovor to sifStatAuditNew, the one place in this table
		// where the local and remote names differ.
		fk.addKeyPair(new KeyPair("sifStatAuditOdgovor", "sifStatAuditNew"));
		addForKey(fk);
	}

}
