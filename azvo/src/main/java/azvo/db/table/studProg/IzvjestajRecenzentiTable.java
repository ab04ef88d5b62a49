/*
 * Describes the izvjestajRecenzenti table to the DbTable framework: the constructor names it,
 * declares six typed columns in order, keys it on oznOsoba alone and links that column to
 * podaciUgovorOsoba through one named foreign key.
 */
package azvo.db.table.studProg;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import java.sql.Types;

/**
 * Recenzentski izvještaj.
 *
 */
public class IzvjestajRecenzentiTable extends DbTable {

	public IzvjestajRecenzentiTable() {
		setName("izvjestajRecenzenti");
		
		addDbField(new DbField(Types.CHAR, "oznOsoba", false, 5, 1, true));
		addDbField(new DbField(Types.INTEGER, "brojRecenzija", true, 4, "###0", false));
		addDbField(new DbField(Types.CHAR, "imePrezime", false, 240, 0, true));
		addDbField(new DbField(Types.CHAR, "JMBG", true, 13, 1, true));
		addDbField(new DbField(Types.DATE, "datumPrihvacanja", true));
		addDbField(new DbField(Types.DATE, "datumZadnjeRec", true));
		
		// With oznOsoba as the only primary key column, the table holds at most one report row per
		// oznOsoba value.
		addPrimKey("oznOsoba");
		
		ForeignKey fk = new ForeignKey("fkIzvjestajRecenzentiPodaciUgovorOsoba", "izvjestajRecenzenti", 
				"podaciUgovorOsoba", "podaciUgovorOsoba");
		// The single key pair maps oznOsoba to the column of the same name in podaciUgovorOsoba.
		fk.addKeyPair(new KeyPair("oznOsoba", "oznOsoba"));
		addForKey(fk);
	}
}
