/*
 * Describes dozvolaDokumentStatStudProgAkcija, a table of three codes that together form the
 * primary key. Foreign keys lead from sifVrDokument to vrDokument and from sifStatStudProg to
 * statStudProg, while akcijaDokument has no foreign key.
 */
package azvo.db.table.basic;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class DozvolaDokumentStatStudProgAkcijaTable extends DbTable {

	public DozvolaDokumentStatStudProgAkcijaTable() {
		setName("dozvolaDokumentStatStudProgAkcija");
		addDbField(new DbField(Types.SMALLINT, "sifVrDokument", false, 2, "#0", false));
		// sifStatStudProg is declared with 3 and ##0, while sifVrDokument uses 2 and #0.
		addDbField(new DbField(Types.SMALLINT, "sifStatStudProg", false, 3, "##0", false));
		addDbField(new DbField(Types.CHAR, "akcijaDokument", false, 1, 0, false));

		// Every column is in the key, so the table records only which combinations exist and
		// carries no other data.
		addPrimKey("sifVrDokument");
		addPrimKey("sifStatStudProg");
		addPrimKey("akcijaDokument");	

    ForeignKey fk = new ForeignKey("fkDozvolaDokumentStatStudProgAkcijaVrDokument", "dozvolaDokumentStatStudProgAkcija", 
                                                                                    "vrDokument", "vrDokument");
    fk.addKeyPair(new KeyPair("sifVrDokument", "sifVrDokument"));
    addForKey(fk);
	
    fk = new ForeignKey("fkDozvolaDokumentStatStudProgAkcijaStatStudProg", "dozvolaDokumentStatStudProgAkcija", 
                                                                           "statStudProg", "statStudProg");
    fk.addKeyPair(new KeyPair("sifStatStudProg", "sifStatStudProg"));
    addForKey(fk);
	} // constructor

} // klasa DozvolaDokumentStatStudProgAkcijaTable
