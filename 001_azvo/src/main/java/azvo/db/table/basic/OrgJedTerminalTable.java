package azvo.db.table.basic;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

/*
 * Tablica orgJed registrirana pod imenom orgJedTerminal, kao terminalna tablica za orgJed.
 */
public class OrgJedTerminalTable extends DbTable {
	/**
	 * Uses the same table and write names as OrgJedTable, but is registered under orgJedTerminal.
	 * Other tables can then refer to a unit without pulling in its own parent units.
	 */
	public OrgJedTerminalTable() {
		setName("orgJed");
		setUpdateName("uOrgJed");
		setDeleteName("uOrgJed");
		setInsertName("uOrgJed");
		setDbManagerName("orgJedTerminal");
		// Ties this registration to orgJed. Keys that point here match on sifOrgJed, so this entry
		// must keep that key column.
		isTerminalTableFor = "orgJed";
		setSelectName("vOrgJed");
		addDbField(new DbField(542734,	"sifOrgJed", false, 6, "#####0", false));
		addDbField(new DbField(4,		"sifOrgJedUpisnik", true, 6, "#####0", false));
		addDbField(new DbField(1,		"matBrOrgJed", true, 13, 0, true));
		addDbField(new DbField(1,		"kratOrgJed", true, 6, 0, true));
		addDbField(new DbField(5,		"sifVrOrgJed", true, 2, "#0", false));
		addDbField(new DbField(5,		"sifVrVU", true, 2, "#0", false));
		addDbField(new DbField(4,		"sifNadOrgJed", true, 6, "#####0", false));
		addDbField(new DbField(4,		"sifGenOrgJed", true, 6, "#####0", false));
		addDbField(new DbField(4,		"sifMatOrgJed", true, 6, "#####0", false));
		addDbField(new DbField(1,		"emailOrgJed", true, 30, 0, true));
		addDbField(new DbField(1,		"urlOrgJed", true, 40, 0, true));
		addDbField(new DbField(1,		"telOrgJed", true, 30, 0, true));
		addDbField(new DbField(1,		"oznDrzava", true, 2, 0, false));
		addDbField(new DbField(1,		"postOzn", true, 12, 0, true));
		addDbField(new DbField(1,		"ulicaBr", true, 60, 0, false));
		addDbField(new DbField(1,		"orgJedAktivan", false, 1, 0, false));
		addDbField(new DbField(4,		"instGlobalID", true, 6, "#####0", false));
		addDbField(new DbField(1,		"nazOrgJed", false, 75, 0, false));

		addPrimKey("sifOrgJed");

		// Only the keys to mjesto, vrOrgJed and vrstaVU are declared. Without the parent-unit
		// keys, nothing here leads back into orgJed.
		ForeignKey fk = new ForeignKey("fkOrgJedMjesto", "orgJed", "mjesto", "mjesto");
		fk.addKeyPair(new KeyPair("oznDrzava", "oznDrzava"));
		fk.addKeyPair(new KeyPair("postOzn", "postOzn"));
		addForKey(fk);
		
		fk = new ForeignKey("fkOrgJedVrOrgJed", "orgJed", "vrOrgJed", "vrOrgJed");
		fk.addKeyPair(new KeyPair("sifVrOrgJed", "sifVrOrgJed"));
		addForKey(fk);
		
		fk = new ForeignKey("fkOrgJedVrstaVU", "orgJed", "vrstaVU", "vrstaVU");
		fk.addKeyPair(new KeyPair("sifVrVU", "sifVrVU"));
		addForKey(fk);
	}
}
