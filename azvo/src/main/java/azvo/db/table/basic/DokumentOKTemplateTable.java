/*
 * Declares dokumentOKTemplate, which holds one binary template for each document type and
 * language. The two-column key enforces that pairing, and each key column references its own
 * parent table, vrDokumentOK or jezik.
 */
package azvo.db.table.basic;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class DokumentOKTemplateTable extends DbTable {

	public DokumentOKTemplateTable() {
		super();
		setName("dokumentOKTemplate");
		addDbField(new DbField(Types.SMALLINT, "sifVrDokumentOK", false,5,"#0",false));
		addDbField(new DbField(Types.CHAR, "oznJezik", false,2,-1,false));
		addDbField(new DbField(Types.LONGVARBINARY, "dokumentOKTemplate", false));

		addPrimKey("sifVrDokumentOK");
		addPrimKey("oznJezik");

		ForeignKey fk;
		fk = new ForeignKey("fkdokumentoktemplatevrdokumentok","dokumentOKTemplate","vrDokumentOK","vrDokumentOK");
		fk.addKeyPair(new KeyPair("sifVrDokumentOK","sifVrDokumentOK"));
		addForKey(fk);

		fk = new ForeignKey("fkdokumentoktemplatejezik","dokumentOKTemplate","jezik","jezik");
		fk.addKeyPair(new KeyPair("oznJezik","oznJezik"));
		addForKey(fk);
	}
}
