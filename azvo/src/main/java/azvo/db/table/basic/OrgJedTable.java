/*
 * Declares the orgJed table with eighteen columns keyed by sifOrgJed; writes go through uOrgJed
 * and reads through vOrgJed. Six foreign keys link it to mjesto, vrOrgJed and vrstaVU, and three
 * times back to orgJed through the orgJedTerminal registration.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.util.DbConstants;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class OrgJedTable extends DbTable {
	public OrgJedTable() {
		setName("orgJed");
		setUpdateName("uOrgJed");
		setDeleteName("uOrgJed");
		setInsertName("uOrgJed");
		setSelectName("vOrgJed");

		// sifOrgJed uses DbConstants.SERIAL instead of a java.sql.Types code, and it alone forms
		// the primary key.
		addDbField(new DbField(DbConstants.SERIAL,	"sifOrgJed", false, 6, "#####0", false));
		addDbField(new DbField(Types.INTEGER,		"sifOrgJedUpisnik", true, 6, "#####0", false));
		addDbField(new DbField(Types.CHAR,		"matBrOrgJed", true, 13, 0, true));
		addDbField(new DbField(Types.CHAR,		"kratOrgJed", true, 6, 0, true));
		addDbField(new DbField(Types.SMALLINT,		"sifVrOrgJed", false, 2, "#0", false));
		addDbField(new DbField(Types.SMALLINT,		"sifVrVU", true, 2, "#0", false));
		addDbField(new DbField(Types.INTEGER,		"sifNadOrgJed", true, 6, "#####0", false));
		addDbField(new DbField(Types.INTEGER,		"sifGenOrgJed", true, 6, "#####0", false));
		addDbField(new DbField(Types.INTEGER,		"sifMatOrgJed", true, 6, "#####0", false));
		addDbField(new DbField(Types.CHAR,		"emailOrgJed", true, 30, 0, true));
		addDbField(new DbField(Types.CHAR,		"urlOrgJed", true, 40, 0, true));
		addDbField(new DbField(Types.CHAR,		"telOrgJed", true, 30, 0, true));
		addDbField(new DbField(Types.CHAR,		"oznDrzava", true, 2, 1, true));
		addDbField(new DbField(Types.CHAR,		"postOzn", true, 12, 0, true));
		addDbField(new DbField(Types.CHAR,		"ulicaBr", true, 60, 0, false));
		addDbField(new DbField(Types.CHAR,		"orgJedAktivan", false, 1, 0, false));
		addDbField(new DbField(Types.INTEGER,		"instGlobalID", true, 6, "#####0", false));
		addDbField(new DbField(Types.CHAR,		"nazOrgJed", false, 75, 0, true));

		addPrimKey("sifOrgJed");

		// The place link is composite: postOzn and oznDrzava must together match one mjesto row;
		// OrgJedTerminalTable adds the same two pairs in the opposite order.
		ForeignKey fk = new ForeignKey("fkOrgJedMjesto", "orgJed", "mjesto", "mjesto");
		fk.addKeyPair(new KeyPair("postOzn", "postOzn"));
		fk.addKeyPair(new KeyPair("oznDrzava", "oznDrzava"));
		addForKey(fk);
		
		// The sifGenOrgJed, sifNadOrgJed and sifMatOrgJed links all target orgJedTerminal rather
		// than orgJed, and each carries its own last argument so three links to one table stay
		// apart; OrgJedTerminalTable itself declares none of these three links.
		fk = new ForeignKey("fkOrgJedGenOrgJed", "orgJed", "orgJedTerminal", "genOrgJed");
		fk.addKeyPair(new KeyPair("sifGenOrgJed", "sifOrgJed"));
		addForKey(fk);
		
		fk = new ForeignKey("fkOrgJedNadOrgJed", "orgJed", "orgJedTerminal", "nadOrgJed");
		fk.addKeyPair(new KeyPair("sifNadOrgJed", "sifOrgJed"));
		addForKey(fk);

		fk = new ForeignKey("fkOrgJedMatOrgJed", "orgJed", "orgJedTerminal", "matOrgJed");
		fk.addKeyPair(new KeyPair("sifMatOrgJed", "sifOrgJed"));
		addForKey(fk);

		fk = new ForeignKey("fkOrgJedVrOrgJed", "orgJed", "vrOrgJed", "vrOrgJed");
		fk.addKeyPair(new KeyPair("sifVrOrgJed", "sifVrOrgJed"));
		addForKey(fk);
		
		fk = new ForeignKey("fkOrgJedVrstaVU", "orgJed", "vrstaVU", "vrstaVU");
		fk.addKeyPair(new KeyPair("sifVrVU", "sifVrVU"));
		addForKey(fk);
	}
}
