/*
 * Defines the pitanjeAnketa table by giving the DbTable base its name, five columns, sifPitanje as
 * the sole key, and two foreign keys, one to anketa and one to vrSlozajOdgovora.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.util.DbConstants;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class PitanjeAnketaTable extends DbTable {
	public PitanjeAnketaTable(){
		setName("pitanjeAnketa");

		addDbField(new DbField(DbConstants.SERIAL,		"sifPitanje", false, 6, "#####0", false));
		addDbField(new DbField(Types.INTEGER,			"sifAnketa", false, 6, "#####0", false));
		addDbField(new DbField(Types.SMALLINT,			"rbrPitanje", false, 3, "##0", false));
		addDbField(new DbField(Types.CHAR,			"tekstPitanje", false, 255, 0, false));
		// This column is not nullable, so every question must name a vrSlozajOdgovora row through
		// the second foreign key below.
		addDbField(new DbField(Types.INTEGER,			"sifVrSlozajOdgovora", false, 3, "##0", false));

		// Only sifPitanje is the key, so nothing here stops two questions with the same sifAnketa
		// from sharing an rbrPitanje.
		addPrimKey("sifPitanje");

		ForeignKey fk;
		// Each question belongs to one anketa row, matched on sifAnketa alone.
		fk = new ForeignKey("fkPitanjeAnketaAnketa", "pitanjeAnketa", "anketa", "anketa");
		fk.addKeyPair(new KeyPair("sifAnketa", "sifAnketa"));
		addForKey(fk);
		
		fk = new ForeignKey("fkPitanjeAnketaVrSlozajOdgovora", "pitanjeAnketa", "vrSlozajOdgovora", "vrSlozajOdgovora");
		fk.addKeyPair(new KeyPair("sifVrSlozajOdgovora", "sifVrSlozajOdgovora"));
		addForKey(fk);
	}
}
