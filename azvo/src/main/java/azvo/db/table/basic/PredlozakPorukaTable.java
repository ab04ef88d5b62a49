/*
 * Describes predlozakPoruka, message templates keyed by a numeric code with a name column.
 * praviloPorukaAuditUst refers to this key.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

/**
 * Tablica predlozaka poruka.
 */
public class PredlozakPorukaTable extends DbTable {
	public PredlozakPorukaTable() {
		setName("predlozakPoruka");
		
		addDbField(new DbField(Types.SMALLINT, "sifPredlozakPoruka", false, 4, "###0", false));
                addDbField(new DbField(Types.CHAR, "nazPredlozakPoruka", true, 64, 0, false));

		addPrimKey("sifPredlozakPoruka");
	}
}
