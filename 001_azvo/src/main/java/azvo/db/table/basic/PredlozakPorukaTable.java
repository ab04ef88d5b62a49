package azvo.db.table.basic;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

/**
 * Tablica predlozaka poruka.
 */
public class PredlozakPorukaTable extends DbTable {
	/**
	 * Templates are keyed by sifPredlozakPoruka, which praviloPorukaAuditUst references for each
	 * status and role pair.
	 */
	public PredlozakPorukaTable() {
		setName("predlozakPoruka");
		
		addDbField(new DbField(5, "sifPredlozakPoruka", false, 4, "###0", false));
                addDbField(new DbField(1, "nazPredlozakPoruka", true, 64, 0, false));

		addPrimKey("sifPredlozakPoruka");
	}
}
