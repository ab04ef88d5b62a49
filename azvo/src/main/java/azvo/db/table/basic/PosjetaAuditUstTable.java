/*
 * Describes posjetaAuditUst, the visits belonging to an institution audit, with start and end
 * dates and a foreign key to auditUst.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

/**
 * Tablica koja opisuje datum pocetka i datum zavrsetka posjete za audit
 * ustanove.
 */
public class PosjetaAuditUstTable extends DbTable {
       
	public PosjetaAuditUstTable() {
		setName("posjetaAuditUst");
                
		addDbField(new DbField(Types.INTEGER,		"sifAuditUst",	    false,	4,	"###0",	false));
		// Date columns use the two-argument DbField constructor. The end date passes true where
		// the start date, a key column, passes false.
		addDbField(new DbField(Types.DATE,	    "datumPosjetaOd",	false));
		addDbField(new DbField(Types.DATE,        "datumPosjetaDo",   true));
		
		// The key is the audit code plus the start date, so one audit can hold several visits as
		// long as they begin on different days.
		addPrimKey("sifAuditUst");
                addPrimKey("datumPosjetaOd");
                                				
		ForeignKey fk;
		
		fk = new ForeignKey("fkposjetaauditustauditust", "posjetaAuditUst", "auditUst", "auditUst");
		fk.addKeyPair(new KeyPair("sifAuditUst", "sifAuditUst"));
		addForKey(fk);
	}
}
