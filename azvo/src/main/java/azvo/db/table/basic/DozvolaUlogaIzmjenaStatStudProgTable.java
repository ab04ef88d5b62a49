/*
 * Describes dozvolaUlogaIzmjenaStatStudProg: sifUlogaOsoba, an old and a new sifStatStudProg, with
 * all three forming the primary key. Both status columns point into statStudProg, so two separate
 * foreign keys target the same table, told apart by their names and fourth arguments.
 */
package azvo.db.table.basic;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class DozvolaUlogaIzmjenaStatStudProgTable extends DbTable {

	public DozvolaUlogaIzmjenaStatStudProgTable() {
		setName("dozvolaUlogaIzmjenaStatStudProg");
		addDbField(new DbField(Types.SMALLINT, "sifUlogaOsoba", false, 2, "#0", false));
		addDbField(new DbField(Types.SMALLINT, "sifStatStudProgStari", false, 3, "##0", false));
		addDbField(new DbField(Types.SMALLINT, "sifStatStudProgNovi", false, 3, "##0", false));

		addPrimKey("sifUlogaOsoba");
		addPrimKey("sifStatStudProgStari");	
		addPrimKey("sifStatStudProgNovi");	

    ForeignKey fk = new ForeignKey("fkDUISSPSUlogaOsoba", "dozvolaUlogaIzmjenaStatStudProg", 
                                                           "ulogaOsoba", "ulogaOsoba");
    fk.addKeyPair(new KeyPair("sifUlogaOsoba", "sifUlogaOsoba"));
    addForKey(fk);
	
    // The fourth argument statStudProgStari keeps this key apart from the next one on the same
    // table; the pair maps sifStatStudProgStari to sifStatStudProg.
    fk = new ForeignKey("fkDUISSPStudProgStari", "dozvolaUlogaIzmjenaStatStudProg", 
                                                 "statStudProg", "statStudProgStari");
    fk.addKeyPair(new KeyPair("sifStatStudProgStari", "sifStatStudProg"));
    addForKey(fk);
	
    // Same target table, now with statStudProgNovi and the column sifStatStudProgNovi, so both
    // status columns are checked against the one statStudProg list.
    fk = new ForeignKey("fkDUISSPSStudProgNovi", "dozvolaUlogaIzmjenaStatStudProg", 
                                                 "statStudProg", "statStudProgNovi");
    fk.addKeyPair(new KeyPair("sifStatStudProgNovi", "sifStatStudProg"));
    addForKey(fk);
	} // constructor

} // klasa DozvolaUlogaIzmjenaStatStudProgTable
