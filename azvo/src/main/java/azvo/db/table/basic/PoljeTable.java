/*
 * Describes polje, the scientific fields within areas. It has five columns, a composite primary
 * key of field and area codes, and foreign keys to podrucje and ISCEDpolje.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

/**
 * Tablica koja opisuje u koje podrucje spada koje polje znanosti.
 */
public class PoljeTable extends DbTable 
{
	public PoljeTable() 
        {
		setName("polje");
                // Only the select name is set apart from the table name. Insert, update and delete
                // names are not set in this class.
                setSelectName("vPolje");
                
		addDbField(new DbField(Types.SMALLINT,		"sifPolje",	        false,	2,	"#0",	false));
                addDbField(new DbField(Types.SMALLINT,		"sifPodrucje",	        false,	2,	"#0",	false));
		addDbField(new DbField(Types.CHAR,		"oznPolje",	        true,	6,	0,	false));
                addDbField(new DbField(Types.SMALLINT,		"sifISCEDPolje",	true,	2,	"#0",	false));
                addDbField(new DbField(Types.CHAR,		"nazPolje",	        false,	250,	0,	true));
		
		// A field code is unique only within its area, so rows keyed (3, 1) and (3, 2) may both
		// exist. Tables that reference polje, such as poljeStudProg, pair both columns.
		addPrimKey("sifPolje");
                addPrimKey("sifPodrucje");
                
                ForeignKey fk;

		fk = new ForeignKey("fkpoljepodrucje", "polje", "podrucje", "podrucje");
                fk.addKeyPair(new KeyPair("sifPodrucje", "sifPodrucje"));
		addForKey(fk);
		
		fk = new ForeignKey("fkPoljeISCEDPolje", "polje", "ISCEDpolje", "ISCEDpolje");
                fk.addKeyPair(new KeyPair("sifISCEDPolje", "sifISCEDPolje"));
		addForKey(fk);
	}
}
