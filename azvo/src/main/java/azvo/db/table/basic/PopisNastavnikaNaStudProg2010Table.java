/*
 * Describes popisNastavnikaNaStudProg2010, a list of teachers with rank, employment type, share of
 * employment, study program and organisational unit. The constructor adds six columns, keys the
 * table by teacher alone, and declares foreign keys to nastavnik, orgJed, zvanje and radniOdnos.
 * It matches PopisNastavnikaNaStudProgTable except in the third DbField argument: this class
 * passes true for every column after oznNastavnik.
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
public class PopisNastavnikaNaStudProg2010Table extends DbTable {
	public PopisNastavnikaNaStudProg2010Table() {
		setName("popisNastavnikaNaStudProg2010");
		
		addDbField(new DbField(Types.CHAR,		"oznNastavnik",		false,	5,	1,		true));
		// sifZvanje, sifRadniOdnos, sifStudProg and sifOrgJed pass true as the third argument
		// here, where the same columns in popisNastavnikaNaStudProg pass false.
		addDbField(new DbField(Types.SMALLINT,		"sifZvanje",		true,	4,	"###0",	false));
		addDbField(new DbField(Types.SMALLINT,		"sifRadniOdnos",	true,	2,	"#0",	false));
		addDbField(new DbField(Types.DECIMAL,		"postoRadniOdnos",	true,	7,	3,		"###0.00",		false));
		addDbField(new DbField(Types.INTEGER,		"sifStudProg",		true,	6,	"#####0",	false));
                addDbField(new DbField(Types.INTEGER,		"sifOrgJed",		true,	6,	"#####0",	false));
				
		// oznNastavnik is the only key column, so each teacher can appear in at most one row. That
		// ties a teacher to at most one study program and one unit in this table.
		addPrimKey("oznNastavnik");
			
		ForeignKey fk;		
		// Each foreign key below pairs a single column that has the same name on both sides.
		fk = new ForeignKey("fkPopisNastavnikaNaStudProg2010Nastavnik",     "popisNastavnikaNaStudProg2010", "nastavnik",       "nastavnik");
		fk.addKeyPair(new KeyPair("oznNastavnik", "oznNastavnik"));
		addForKey(fk);
                
                fk = new ForeignKey("fkPopisNastavnikaNaStudProg2010OrgJed", "popisNastavnikaNaStudProg2010", "orgJed",   "orgJed");
		fk.addKeyPair(new KeyPair("sifOrgJed", "sifOrgJed"));
		addForKey(fk);
                
                fk = new ForeignKey("fkPopisNastavnikaNaStudProg2010Zvanje", "popisNastavnikaNaStudProg2010", "zvanje",   "zvanje");
		fk.addKeyPair(new KeyPair("sifZvanje", "sifZvanje"));
		addForKey(fk);
                
                fk = new ForeignKey("fkPopisNastavnikaNaStudProg2010RadniOdnos", "popisNastavnikaNaStudProg2010", "radniOdnos",   "radniOdnos");
		fk.addKeyPair(new KeyPair("sifRadniOdnos", "sifRadniOdnos"));
		addForKey(fk);
	}
}
