/*
 * Describes the dokumentVU table: five columns keyed by sifOrgJed and sifVrDokument, so each pair
 * of those codes names at most one stored document. Foreign keys lead to orgJed and vrDokumentVU.
 */
package azvo.db.table.basic;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class DokumentVUTable extends DbTable {

	public DokumentVUTable() {
		setName("dokumentVU");
		addDbField(new DbField(Types.INTEGER, "sifOrgJed", false, 6, "#####0", false));
		addDbField(new DbField(Types.SMALLINT, "sifVrDokument", false, 2, "#0", false));
		addDbField(new DbField(Types.LONGVARBINARY, "dokument", false));
		addDbField(new DbField(Types.DATE, "datumDokument", false));
		addDbField(new DbField(Types.CHAR, "imeDatoteka", true, 120, 0, false));

		addPrimKey("sifOrgJed");
		addPrimKey("sifVrDokument");

    ForeignKey fk = new ForeignKey("fkDokumentVUOrgJed", "dokumentVU", "orgJed", "orgJed");
    fk.addKeyPair(new KeyPair("sifOrgJed", "sifOrgJed"));
    addForKey(fk);
	
    // sifVrDokument is checked against vrDokumentVU, the name given as both the third and the
    // fourth argument.
    fk = new ForeignKey("fkDokumentVUVrDokumentVU", "dokumentVU", "vrDokumentVU", "vrDokumentVU");
    fk.addKeyPair(new KeyPair("sifVrDokument", "sifVrDokument"));
    addForKey(fk);
	} // constructor

} // klasa DokumentVUTable
