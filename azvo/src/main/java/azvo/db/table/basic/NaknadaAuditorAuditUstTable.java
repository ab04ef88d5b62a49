/*
 * Describes the naknadaAuditorAuditUst table, which numbers payments per auditor per audit with
 * rbrNaknada. The primary key is sifAuditUst, oznAuditor and rbrNaknada. Foreign keys link the
 * first two to auditorAuditUst, sifNaknada to naknada and sifFazaAudit to fazaAudit.
 */
package azvo.db.table.basic;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class NaknadaAuditorAuditUstTable extends DbTable {
	public NaknadaAuditorAuditUstTable(){
		setName("naknadaAuditorAuditUst");
		
		// Length 4 matches the four digit places of "###0".
		addDbField(new DbField(Types.INTEGER, "sifAuditUst", false, 4, "###0", false));
		addDbField(new DbField(Types.CHAR, "oznAuditor", false, 5, 1, false));
		// Length 1 and pattern "0" give a single digit place for the sequence number within one
		// auditor and audit.
		addDbField(new DbField(Types.SMALLINT, "rbrNaknada", false, 1, "0", false));
		// The referenced naknada.sifNaknada is declared with DbConstants.SERIAL; here it is a
		// plain INTEGER and may be left out.
		addDbField(new DbField(Types.INTEGER, "sifNaknada", true, 6, "#####0", false));
		addDbField(new DbField(Types.SMALLINT, "sifFazaAudit", false, 1, "0", false));
		
		addPrimKey("sifAuditUst");
		addPrimKey("oznAuditor");
		addPrimKey("rbrNaknada");
		
		ForeignKey fk;
		
		// Both pairs must match one auditorAuditUst row together, so a payment row can only exist
		// for an auditor already attached to that audit.
		fk = new ForeignKey("fkNaknadaAuditorAuditUstAuditorAuditUst", "naknadaAuditorAuditUst", "auditorAuditUst", "auditorAuditUst");
		fk.addKeyPair(new KeyPair("sifAuditUst", "sifAuditUst"));
		fk.addKeyPair(new KeyPair("oznAuditor", "oznAuditor"));
		addForKey(fk);
		
		fk = new ForeignKey("fkNaknadaAuditorAuditUstNaknada", "naknadaAuditorAuditUst", "naknada", "naknada");
		fk.addKeyPair(new KeyPair("sifNaknada", "sifNaknada"));
		addForKey(fk);
		
		fk = new ForeignKey("fkNaknadaAuditorAuditUstFazaAudit", "naknadaAuditorAuditUst", "fazaAudit", "fazaAudit");
		fk.addKeyPair(new KeyPair("sifFazaAudit", "sifFazaAudit"));
		addForKey(fk);
	}
}
