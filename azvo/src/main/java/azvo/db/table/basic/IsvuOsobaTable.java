/*
 * Describes the isvuOsoba table to the DbTable framework. The constructor sets the table name and
 * registers eight columns in order. It then declares a two-column primary key and five foreign
 * keys. Each foreign key is built in the local fk, given its column pairs and passed to addForKey
 * before fk is reassigned to the next key.
 */
package azvo.db.table.basic;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class IsvuOsobaTable extends DbTable {
	public IsvuOsobaTable(){
		setName("isvuOsoba");
		
		// The primary key below combines oznOsoba with sifUstanova, so the same oznOsoba may
		// appear once for each sifUstanova.
		addDbField(new DbField(Types.CHAR, "oznOsoba", false, 5, 1, true));
		addDbField(new DbField(Types.INTEGER, "sifUstanova", false, 6, "#####0", false));
		addDbField(new DbField(Types.CHAR, "imeOsoba", false, 40, 0, true));
		addDbField(new DbField(Types.CHAR, "prezOsoba", false, 40, 0, true));
		addDbField(new DbField(Types.SMALLINT, "sifAkStup", true, 4, "###0", false));
		addDbField(new DbField(Types.SMALLINT, "sifStrSprema", true, 4, "###0", false));
		addDbField(new DbField(Types.SMALLINT, "sifZvanje", false, 6, "#####0", false));
		addDbField(new DbField(Types.SMALLINT, "sifRadniOdnos", false, 2, "#0", false));

		addPrimKey("oznOsoba");
		addPrimKey("sifUstanova");
		
		ForeignKey fk;
		
		fk = new ForeignKey("fkIsvuOsobaAkStup", "isvuOsoba", "akStup", "akStup");
		fk.addKeyPair(new KeyPair("sifAkStup", "sifAkStup"));
		addForKey(fk);
		
		fk = new ForeignKey("fkIsvuOsobaOrgJed", "isvuOsoba", "orgJed", "orgJed");
		// sifUstanova is named differently from the column it joins in orgJed, so the pair gives
		// this table's column first and orgJed's sifOrgJed second.
		fk.addKeyPair(new KeyPair("sifUstanova", "sifOrgJed"));
		addForKey(fk);
		
		fk = new ForeignKey("fkIsvuOsobaStrSprema", "isvuOsoba", "strSprema", "strSprema");
		fk.addKeyPair(new KeyPair("sifStrSprema", "sifStrSprema"));
		addForKey(fk);
		
		fk = new ForeignKey("fkIsvuOsobaZvanje", "isvuOsoba", "zvanje", "zvanje");
		fk.addKeyPair(new KeyPair("sifZvanje", "sifZvanje"));
		addForKey(fk);
		
		fk = new ForeignKey("fkIsvuOsobaRadniOdnos", "isvuOsoba", "radniOdnos", "radniOdnos");
		fk.addKeyPair(new KeyPair("sifRadniOdnos", "sifRadniOdnos"));
		addForKey(fk);
	}
}
