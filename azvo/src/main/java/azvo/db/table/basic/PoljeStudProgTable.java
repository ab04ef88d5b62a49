/*
 * Describes the poljeStudProg link table, which pairs a study program with a scientific field and
 * area. The constructor registers three code columns, makes all three the primary key, and
 * declares foreign keys to studProg, podrucje and polje.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

/**
 * Tablica koja opisuje mogucnost studijskog programa da sadrzi vise
 * podrucja i polja.
 */
public class PoljeStudProgTable extends DbTable {
	public PoljeStudProgTable() {
		setName("poljeStudProg");
                
		addDbField(new DbField(Types.INTEGER,		"sifStudProg",	false,	6,	"#####0",	false));
                addDbField(new DbField(Types.SMALLINT,		"sifPolje",	false,	2,	"#0",	false));
                addDbField(new DbField(Types.SMALLINT,		"sifPodrucje",	false,	2,	"#0",	false));
		
                // The key spans all three columns. One program may hold many field and area pairs,
                // but each exact triple can appear only once.
                addPrimKey("sifStudProg");
                addPrimKey("sifPolje");
                addPrimKey("sifPodrucje");
		
                ForeignKey fk;

                fk = new ForeignKey("fkPoljeStudProgStudProg", "poljeStudProg", "studProg", "studProg");
                fk.addKeyPair(new KeyPair("sifStudProg", "sifStudProg"));
                addForKey(fk);
                
                fk = new ForeignKey("fkPoljeStudProgPodrucje", "poljeStudProg", "podrucje", "podrucje");
                fk.addKeyPair(new KeyPair("sifPodrucje", "sifPodrucje"));
                addForKey(fk);
		
                // polje is keyed by sifPolje together with sifPodrucje, so this reference must
                // pair both columns. sifPolje alone does not select a single polje row.
                fk = new ForeignKey("fkPoljeStudProgPolje", "poljeStudProg", "polje", "polje");
		fk.addKeyPair(new KeyPair("sifPolje", "sifPolje"));
                fk.addKeyPair(new KeyPair("sifPodrucje", "sifPodrucje"));
		addForKey(fk);
	}
}
