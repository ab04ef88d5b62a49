/*
 * Declares dokumentOKGodisnjiPlanAudit, which links dokumentOK rows to a godisnjiPlanAudit row by
 * year. Both columns form the primary key. A year may have several documents and a document
 * several years, but never the same pair twice.
 */
package azvo.db.table.basic;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class DokumentOKGodisnjiPlanAuditTable extends DbTable {

	public DokumentOKGodisnjiPlanAuditTable() {
		super();
		setName("dokumentOKGodisnjiPlanAudit");
		addDbField(new DbField(Types.SMALLINT, "godina", false,4,"###0",false));
		addDbField(new DbField(Types.INTEGER, "sifDokumentOK", false,5,"####0",false));

		addPrimKey("godina");
		addPrimKey("sifDokumentOK");

		ForeignKey fk;
		fk = new ForeignKey("fkDokumentOKGodisnjiPlanAuditGodisnjiPlanAudit","dokumentOKGodisnjiPlanAudit","godisnjiPlanAudit","godisnjiPlanAudit");
		fk.addKeyPair(new KeyPair("godina","godina"));
		addForKey(fk);

		fk = new ForeignKey("fkDokumentOKGodisnjiPlanAuditDokumentOK","dokumentOKGodisnjiPlanAudit","dokumentOK","dokumentOK");
		fk.addKeyPair(new KeyPair("sifDokumentOK","sifDokumentOK"));
		addForKey(fk);
	}
}
