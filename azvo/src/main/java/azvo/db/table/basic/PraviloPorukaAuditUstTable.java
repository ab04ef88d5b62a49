/*
 * Holds message rules for institution audits. For a status and a receiving role, each rule links
 * to a message template, with foreign keys to statAudit, ulogaOK and predlozakPoruka.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

/**
 * Tablica pravila slanja poruka za audit ustanove
 */
public class PraviloPorukaAuditUstTable extends DbTable {
	public PraviloPorukaAuditUstTable() {
		setName("praviloPorukaAuditUst");
		
		addDbField(new DbField(Types.SMALLINT,	"sifStatAudit",	    false,	2,	"#0",	false));
                addDbField(new DbField(Types.SMALLINT,	"sifUlogaOKPrima",	false,	2,	"#0",	false));
                addDbField(new DbField(Types.SMALLINT,	"sifPredlozakPoruka",	false,	4,	"###0",	false));

		// The key is status plus receiving role, so each such pair maps to one template.
		// sifPredlozakPoruka is not part of the key, so many rules may share a template.
		addPrimKey("sifStatAudit");
                addPrimKey("sifUlogaOKPrima");
		
		ForeignKey fk;
                
                fk = new ForeignKey("fkPraviloPorukaAuditUstStatAudit", "praviloPorukaAuditUst", "statAudit", "statAudit");
		fk.addKeyPair(new KeyPair("sifStatAudit", "sifStatAudit"));
		addForKey(fk);
                
                fk = new ForeignKey("fkPraviloPorukaAuditUstUlogaOK", "praviloPorukaAuditUst", "ulogaOK", "ulogaOK");
		// The local column sifUlogaOKPrima is paired with sifUlogaOK in ulogaOK.
		fk.addKeyPair(new KeyPair("sifUlogaOKPrima", "sifUlogaOK"));
		addForKey(fk);
                
                fk = new ForeignKey("fkPraviloPorukaAuditUstPredlozakPoruka", "praviloPorukaAuditUst", "predlozakPoruka", "predlozakPoruka");
		fk.addKeyPair(new KeyPair("sifPredlozakPoruka", "sifPredlozakPoruka"));
		addForKey(fk);
	}
}
