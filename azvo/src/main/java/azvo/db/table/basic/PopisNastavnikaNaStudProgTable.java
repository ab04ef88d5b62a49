/*
 * Describes popisNastavnikaNaStudProg, a list of teachers with rank, employment type, share of
 * employment, study program and organisational unit. It has six columns, a key on the teacher
 * alone, and foreign keys to nastavnik, orgJed, zvanje and radniOdnos.
 * popisNastavnikaNaStudProg2010 declares the same columns and keys.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

/**
 * Tablica koja oznacava nastavnike i postotak radnog odnosa na
 * organizacijskoj jedinici za odredjeni studijski program.
 */
public class PopisNastavnikaNaStudProgTable extends DbTable {
	public PopisNastavnikaNaStudProgTable() {
		setName("popisNastavnikaNaStudProg");
		
		addDbField(new DbField(Types.CHAR,		"oznNastavnik",		false,	5,	1,		true));
		addDbField(new DbField(Types.SMALLINT,		"sifZvanje",		false,	4,	"###0", false));
		addDbField(new DbField(Types.SMALLINT,		"sifRadniOdnos",	false,	2,	"#0",	false));
		// postoRadniOdnos is the only column in this class that passes true as the third argument.
		// The 2010 variant passes true for every column except oznNastavnik.
		addDbField(new DbField(Types.DECIMAL,		"postoRadniOdnos",	true,	7,	3,		"###0.00",		false));
		addDbField(new DbField(Types.INTEGER,		"sifStudProg",		false,	6,	"#####0", false));
                addDbField(new DbField(Types.INTEGER,		"sifOrgJed",		false,	6,	"#####0", false));
				
		// With the key on oznNastavnik alone, a second row for the same teacher with another
		// sifStudProg or sifOrgJed would repeat the key.
		addPrimKey("oznNastavnik");
			
		ForeignKey fk;		
		fk = new ForeignKey("fkPopisNastavnikaNaStudProgNastavnik",     "popisNastavnikaNaStudProg", "nastavnik",       "nastavnik");
		fk.addKeyPair(new KeyPair("oznNastavnik", "oznNastavnik"));
		addForKey(fk);
                
                fk = new ForeignKey("fkPopisNastavnikaNaStudProgOrgJed", "popisNastavnikaNaStudProg", "orgJed",   "orgJed");
		fk.addKeyPair(new KeyPair("sifOrgJed", "sifOrgJed"));
		addForKey(fk);
                
                fk = new ForeignKey("fkPopisNastavnikaNaStudProgZvanje", "popisNastavnikaNaStudProg", "zvanje",   "zvanje");
		fk.addKeyPair(new KeyPair("sifZvanje", "sifZvanje"));
		addForKey(fk);
                
                fk = new ForeignKey("fkPopisNastavnikaNaStudProgRadniOdnos", "popisNastavnikaNaStudProg", "radniOdnos",   "radniOdnos");
		fk.addKeyPair(new KeyPair("sifRadniOdnos", "sifRadniOdnos"));
		addForKey(fk);
	}
}
