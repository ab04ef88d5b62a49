/*
 * Describes potvrdaUvjetiIzvodjenja, a confirmation flag for each study program and document type,
 * with foreign keys to studProg and vrDokument.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

/**
 * Tablica koja potvrduje da je ispunjen uvjet za izvodjenje za studijski
 * program.
 */
public class PotvrdaUvjetiIzvodjenjaTable extends DbTable {
	public PotvrdaUvjetiIzvodjenjaTable() {
		setName("potvrdaUvjetiIzvodjenja");
		
		addDbField(new DbField(Types.INTEGER,		"sifStudProg",	    false,	6,	"#####0", false));
                addDbField(new DbField(Types.SMALLINT,		"sifVrDokument",	false,	2,	"#0", false));
                // oznPotvrdjen is a single-character flag and lies outside the key.
                addDbField(new DbField(Types.CHAR,		"oznPotvrdjen",         false,	1,	1, true));

		// The key pairs program and document type, so each program has at most one confirmation
		// row per document type.
		addPrimKey("sifStudProg");
                addPrimKey("sifVrDokument");
		
		ForeignKey fk;
		
                fk = new ForeignKey("fkPotvrdaUvjetiIzvodjenjaStudProg",     "potvrdaUvjetiIzvodjenja", "studProg",        "studProg");
		fk.addKeyPair(new KeyPair("sifStudProg", "sifStudProg"));
		addForKey(fk);
                
		fk = new ForeignKey("fkPotvrdaUvjetiIzvodjenjaVrDokument", "potvrdaUvjetiIzvodjenja", "vrDokument",        "vrDokument");
		fk.addKeyPair(new KeyPair("sifVrDokument", "sifVrDokument"));
		addForKey(fk);
	}
}
