/*
 * Declares podaciUgovorOsoba, which holds postal, bank, identity document and birth details for an
 * osoba and is keyed and linked to osoba by the same oznOsoba column.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class PodaciUgovorOsobaTable extends DbTable {
	public PodaciUgovorOsobaTable() {
		setName("podaciUgovorOsoba");

		addDbField(new DbField(Types.CHAR, "oznOsoba", false, 5, 1, true));
		addDbField(new DbField(Types.CHAR, "postanskaAdresa", true, 500, 0, false));
		addDbField(new DbField(Types.CHAR, "bankovniRacun", true, 50, 0, true));
		addDbField(new DbField(Types.CHAR, "nazivBanka", true, 100, 0, true));
		addDbField(new DbField(Types.CHAR, "iban", true, 34, 0, true));
		addDbField(new DbField(Types.CHAR, "swift", true, 11, 0, true));
		addDbField(new DbField(Types.CHAR, "uSustavuPdva", false, 1, 1, true));
		addDbField(new DbField(Types.CHAR, "adresaURh", true, 500, 0, false));
		addDbField(new DbField(Types.CHAR, "brojBanka", true, 50, 0, false));
		addDbField(new DbField(Types.CHAR, "brojOsobne", true, 50, 0, true));
		addDbField(new DbField(Types.CHAR, "brojPutovnice", true, 50, 0, false));
		addDbField(new DbField(Types.CHAR, "mjestoIzdavanjaPut", true, 50, 0, false));
		// The DATE columns use the three-argument DbField constructor, which takes only the type,
		// the name and the flag that comes third in the longer form; no width or format is passed.
		addDbField(new DbField(Types.DATE, "datumIzdavanjaPut", true));
		addDbField(new DbField(Types.DATE, "datPutovnicaVrijediDo", true));
		addDbField(new DbField(Types.CHAR, "imeOca", true, 50, 0, true));
		addDbField(new DbField(Types.CHAR, "mjestoRodenja", true, 50, 0, true));
		addDbField(new DbField(Types.DATE, "datumRodenja", true));
		addDbField(new DbField(Types.CHAR, "sistemskiBroj", true, 20, 0, true));

		// Because oznOsoba is both the whole key and the foreign key to osoba.oznOsoba, each
		// oznOsoba has at most one row here and must already exist in osoba.
		addPrimKey("oznOsoba");

		ForeignKey fk = new ForeignKey("fkPodaciUgovorOsobaOsoba", "podaciUgovorOsoba", "osoba", "osoba");
		fk.addKeyPair(new KeyPair("oznOsoba", "oznOsoba"));
		addForKey(fk);
	}
}
