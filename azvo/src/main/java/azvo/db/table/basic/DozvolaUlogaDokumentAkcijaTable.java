/*
 * Describes dozvolaUlogaDokumentAkcija, whose three columns sifVrDokument, sifUlogaOsoba and
 * akcijaDokument make up the whole primary key, with foreign keys to ulogaOsoba and vrDokument.
 */
package azvo.db.table.basic;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class DozvolaUlogaDokumentAkcijaTable extends DbTable {

	public DozvolaUlogaDokumentAkcijaTable() {
		setName("dozvolaUlogaDokumentAkcija");
		addDbField(new DbField(Types.SMALLINT, "sifVrDokument", false, 2, "#0", false));
		addDbField(new DbField(Types.SMALLINT, "sifUlogaOsoba", false, 2, "#0", false));
		addDbField(new DbField(Types.CHAR, "akcijaDokument", false, 1, 0, false));

		// With every column in the key, the table holds only combinations, and the same triple
		// cannot be stored twice.
		addPrimKey("sifVrDokument");
		addPrimKey("sifUlogaOsoba");
		addPrimKey("akcijaDokument");

    // The ulogaOsoba reference is registered before the vrDokument one, the reverse of the column
    // order above.
    ForeignKey fk = new ForeignKey("fkDozvolaUlogaDokumentAkcijaUlogaOsoba", "dozvolaUlogaDokumentAkcija", 
                                                                             "ulogaOsoba", "ulogaOsoba");
    fk.addKeyPair(new KeyPair("sifUlogaOsoba", "sifUlogaOsoba"));
	  addForKey(fk);

    fk = new ForeignKey("fkDozvolaUlogaDokumentAkcijaVrDokument", "dozvolaUlogaDokumentAkcija", 
                                                                  "vrDokument", "vrDokument");
    fk.addKeyPair(new KeyPair("sifVrDokument", "sifVrDokument"));
    addForKey(fk);
	} // constructor

} // klasa DozvolaUlogaDokumentAkcijaTable
