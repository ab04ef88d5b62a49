/*
 * Maps statistikaSeminar, which has one row per person, keyed by oznOsoba and tied to osoba. Each
 * row holds counters of seminar invitations split by outcome, plus counts of attendance and
 * absence.
 */
package azvo.db.table.osiguravanjekvalitete;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import java.sql.Types;

public class StatistikaSeminarTable extends DbTable {

	public StatistikaSeminarTable() {
		super();
		setName("statistikaSeminar");

		// This is the only field in the table whose last DbField argument is true. It is also the
		// table's sole primary key column.
		addDbField(new DbField(Types.CHAR, "oznOsoba", false, 5, 1, true));
		// Every counter is an INTEGER of width 5 with the mask ####0, so each shows at most five
		// digits.
		addDbField(new DbField(Types.INTEGER, "brojPoziva", true, 5, "####0", false));
		addDbField(new DbField(Types.INTEGER, "brojPotvrdjenihPoziva", true, 5, "####0", false));
		addDbField(new DbField(Types.INTEGER, "brojOdbijenihPoziva", true, 5, "####0", false));
		addDbField(new DbField(Types.INTEGER, "brojNepoznatoPoziva", true, 5, "####0", false));
		addDbField(new DbField(Types.INTEGER, "brojSprijecenoPoziva", true, 5, "####0", false));
		addDbField(new DbField(Types.INTEGER, "brojSudjelovanja", true, 5, "####0", false));
		addDbField(new DbField(Types.INTEGER, "brojIzostanaka", true, 5, "####0", false));

		addPrimKey("oznOsoba");

		ForeignKey fk;

		fk = new ForeignKey("fkStatistikaSeminarOsoba", "statistikaSeminar",
				"osoba", "osoba");
		fk.addKeyPair(new KeyPair("oznOsoba", "oznOsoba"));
		addForKey(fk);

	}

}
