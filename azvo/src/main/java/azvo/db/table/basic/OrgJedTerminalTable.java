/*
 * Registers the same orgJed table a second time, under the manager name orgJedTerminal and marked
 * as terminal for orgJed, so OrgJedTable's three self-references have a target. It repeats the
 * column list and key but keeps only the mjesto, vrOrgJed and vrstaVU links, leaving out the gen,
 * nad and mat links back to orgJed.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.util.DbConstants;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

/*
 * Tablica orgJed registrirana pod imenom orgJedTerminal, kao terminalna tablica za orgJed.
 */
public class OrgJedTerminalTable extends DbTable {
	public OrgJedTerminalTable() {
		setName("orgJed");
		setUpdateName("uOrgJed");
		setDeleteName("uOrgJed");
		setInsertName("uOrgJed");
		// The manager name keeps this registration apart from OrgJedTable, whose gen, nad and mat
		// foreign keys name orgJedTerminal as their target; isTerminalTableFor is an inherited
		// field assigned directly.
		setDbManagerName("orgJedTerminal");
		isTerminalTableFor = "orgJed";
		setSelectName("vOrgJed");
		addDbField(new DbField(DbConstants.SERIAL,	"sifOrgJed", false, 6, "#####0", false));
		addDbField(new DbField(Types.INTEGER,		"sifOrgJedUpisnik", true, 6, "#####0", false));
		addDbField(new DbField(Types.CHAR,		"matBrOrgJed", true, 13, 0, true));
		addDbField(new DbField(Types.CHAR,		"kratOrgJed", true, 6, 0, true));
		// The column list differs from OrgJedTable in a few arguments: sifVrOrgJed passes true as
		// its third argument, oznDrzava passes 0 and false instead of 1 and true, and nazOrgJed
		// ends with false instead of true; keep both copies in step when changing columns.
		addDbField(new DbField(Types.SMALLINT,		"sifVrOrgJed", true, 2, "#0", false));
		addDbField(new DbField(Types.SMALLINT,		"sifVrVU", true, 2, "#0", false));
		addDbField(new DbField(Types.INTEGER,		"sifNadOrgJed", true, 6, "#####0", false));
		addDbField(new DbField(Types.INTEGER,		"sifGenOrgJed", true, 6, "#####0", false));
		addDbField(new DbField(Types.INTEGER,		"sifMatOrgJed", true, 6, "#####0", false));
		addDbField(new DbField(Types.CHAR,		"emailOrgJed", true, 30, 0, true));
		addDbField(new DbField(Types.CHAR,		"urlOrgJed", true, 40, 0, true));
		addDbField(new DbField(Types.CHAR,		"telOrgJed", true, 30, 0, true));
		addDbField(new DbField(Types.CHAR,		"oznDrzava", true, 2, 0, false));
		addDbField(new DbField(Types.CHAR,		"postOzn", true, 12, 0, true));
		addDbField(new DbField(Types.CHAR,		"ulicaBr", true, 60, 0, false));
		addDbField(new DbField(Types.CHAR,		"orgJedAktivan", false, 1, 0, false));
		addDbField(new DbField(Types.INTEGER,		"instGlobalID", true, 6, "#####0", false));
		addDbField(new DbField(Types.CHAR,		"nazOrgJed", false, 75, 0, false));

		addPrimKey("sifOrgJed");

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
