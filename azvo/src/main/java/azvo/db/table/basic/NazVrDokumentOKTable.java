/*
 * Registers the nazVrDokumentOK table with DbTable, giving each sifVrDokumentOK code a name per
 * language and linking both key columns to their parent tables, vrDokumentOK and jezik.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class NazVrDokumentOKTable extends DbTable {
	/**
	 * All setup happens here, so the no-argument constructor yields a fully described table.
	 */
	public NazVrDokumentOKTable() {
		super();
		
		setName("nazVrDokumentOK");
		
		addDbField(new DbField(Types.SMALLINT, "sifVrDokumentOK",
				false, 2, "#0", false));
		addDbField(new DbField(Types.CHAR, "oznJezik",
				false, 2, 0, false));
		addDbField(new DbField(Types.CHAR, "nazVrDokumentOK",
				false, 50, 0, false));
		
		// The primary key is code plus language, so one code can hold a separate name for each
		// oznJezik value.
		addPrimKey("sifVrDokumentOK");
		addPrimKey("oznJezik");
		
		ForeignKey fk = new ForeignKey("fknazvrdokumentokvrdokumentok", 
				"nazVrDokumentOK", "vrDokumentOK", "vrDokumentOK");
		// The local and referenced code columns share the name sifVrDokumentOK.
		fk.addKeyPair(new KeyPair("sifVrDokumentOK",
				"sifVrDokumentOK"));
		addForKey(fk);
		
		fk = new ForeignKey("fknazvrdokumentokjezik", 
				"nazVrDokumentOK", "jezik", "jezik");
		fk.addKeyPair(new KeyPair("oznJezik",
				"oznJezik"));
		addForKey(fk);
	}
}
