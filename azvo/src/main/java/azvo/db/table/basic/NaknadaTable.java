/*
 * Describes the naknada table. Its five columns are keyed by sifNaknada. Foreign keys lead to
 * vrNaknada and valuta.
 */
package azvo.db.table.basic;

import hr.fer.zpm.db.util.DbConstants;
import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class NaknadaTable extends DbTable {
	public NaknadaTable(){
		setName("naknada");
		
		// The key column uses the DbConstants.SERIAL type code instead of a java.sql.Types value.
		// NaknadaAuditorAuditUstTable refers to this column as a plain INTEGER.
		addDbField(new DbField(DbConstants.SERIAL, "sifNaknada", false, 6, "#####0", false));
		addDbField(new DbField(Types.INTEGER, "sifVrNaknada", false, 2, "#0", false));
		addDbField(new DbField(Types.DATE, "datumNaknada", false));
		// Length 10 and scale 2 fit "#######0.00", eight digit places before the point and two
		// after, so 12345678.90 fits.
		addDbField(new DbField(Types.DECIMAL, "iznos", false, 10, 2, "#######0.00", false));
		addDbField(new DbField(Types.CHAR, "oznValuta", false, 3, 1, false));
		
		addPrimKey("sifNaknada");
		
		ForeignKey fk;
		
		fk = new ForeignKey("fkNaknadaVrNaknada", "naknada", "vrNaknada", "vrNaknada");
		fk.addKeyPair(new KeyPair("sifVrNaknada", "sifVrNaknada"));
		addForKey(fk);
		
		fk = new ForeignKey("fkNaknadaValuta", "naknada", "valuta", "valuta");
		fk.addKeyPair(new KeyPair("oznValuta", "oznValuta"));
		addForKey(fk);
	}
}
