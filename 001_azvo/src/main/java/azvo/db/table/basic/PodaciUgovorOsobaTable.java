package azvo.db.table.basic;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class PodaciUgovorOsobaTable extends DbTable {
	public PodaciUgovorOsobaTable() {
		setName("podaciUgovorOsoba");

		addDbField(new DbField(1, "oznOsoba", false, 5, 1, true));
		addDbField(new DbField(1, "postanskaAdresa", true, 500, 0, false));
		addDbField(new DbField(1, "bankovniRacun", true, 50, 0, true));
		addDbField(new DbField(1, "nazivBanka", true, 100, 0, true));
		// The widths 34 and 11 match the longest IBAN and SWIFT code lengths.
		addDbField(new DbField(1, "iban", true, 34, 0, true));
		addDbField(new DbField(1, "swift", true, 11, 0, true));
		addDbField(new DbField(1, "uSustavuPdva", false, 1, 1, true));
		addDbField(new DbField(1, "adresaURh", true, 500, 0, false));
		addDbField(new DbField(1, "brojBanka", true, 50, 0, false));
		addDbField(new DbField(1, "brojOsobne", true, 50, 0, true));
		addDbField(new DbField(1, "brojPutovnice", true, 50, 0, false));
		addDbField(new DbField(1, "mjestoIzdavanjaPut", true, 50, 0, false));
		// Date columns use the short constructor, which takes no width or display pattern.
		addDbField(new DbField(91, "datumIzdavanjaPut", true));
		addDbField(new DbField(91, "datPutovnicaVrijediDo", true));
		addDbField(new DbField(1, "imeOca", true, 50, 0, true));
		addDbField(new DbField(1, "mjestoRodenja", true, 50, 0, true));
		addDbField(new DbField(91, "datumRodenja", true));
		addDbField(new DbField(1, "sistemskiBroj", true, 20, 0, true));

		// Uses the same key as osoba, with a foreign key on it. A person has at most one row here,
		// and that row needs an existing osoba.
		addPrimKey("oznOsoba");

		ForeignKey fk = new ForeignKey("fkPodaciUgovorOsobaOsoba", "podaciUgovorOsoba", "osoba", "osoba");
		fk.addKeyPair(new KeyPair("oznOsoba", "oznOsoba"));
		addForKey(fk);
	}
}
