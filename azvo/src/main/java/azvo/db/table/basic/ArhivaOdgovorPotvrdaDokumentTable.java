/*
 * Declares arhivaOdgovorPotvrdaDokument, which stores one-character odgovor answers, each tied to
 * a dokumentOK row and a VARCHAR comment. Its four-column key lets each auditor of one auditUst
 * keep several numbered answers per sifParamPotvrda. Three foreign keys reach
 * paramPotvrdaVrDokumentOK, dokumentOK and auditorAuditUst.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class ArhivaOdgovorPotvrdaDokumentTable extends DbTable {

  public ArhivaOdgovorPotvrdaDokumentTable() {
    super();
    setName("arhivaOdgovorPotvrdaDokument");

    addDbField(new DbField(Types.INTEGER, "sifParamPotvrda", false, 2, "#0", false));
    addDbField(new DbField(Types.INTEGER, "sifAuditUst", false, 4, "###0", false));
    addDbField(new DbField(Types.CHAR, "oznAuditor", false, 5, 0, false));
    addDbField(new DbField(Types.SMALLINT, "rbr", false, 2, "#0", false));
    addDbField(new DbField(Types.INTEGER, "sifDokumentOK", false, 5, "####0", false));
    addDbField(new DbField(Types.CHAR, "odgovor", false, 1, 0, false));
    addDbField(new DbField(Types.VARCHAR, "komentarOdgovorNe", true, 255, 0, false));

    addPrimKey("sifParamPotvrda");
    addPrimKey("sifAuditUst");
    addPrimKey("oznAuditor");
    // rbr is the last key column, so it numbers rows that share the other three values, e.g. (1,
    // 7, ABCDE, 1) and (1, 7, ABCDE, 2).
    addPrimKey("rbr");

    ForeignKey forKey = new ForeignKey("fkArhivaOdgovorPotvrdaDokumentParamPotvrdaVrDokumentOK", "arhivaOdgovorPotvrdaDokument",
                                       "paramPotvrdaVrDokumentOK", "paramPotvrdaVrDokumentOK");
    forKey.addKeyPair(new KeyPair("sifParamPotvrda", "sifParamPotvrda"));
    addForKey(forKey);

    forKey = new ForeignKey("fkArhivaOdgovorPotrvdaDokumentDokumentOK", "arhivaOdgovorPotvrdaDokument", "dokumentOK",
                            "dokumentOK");
    forKey.addKeyPair(new KeyPair("sifDokumentOK", "sifDokumentOK"));
    addForKey(forKey);

    forKey = new ForeignKey("fkArhivaOdgovorPotrvdaDokumentAuditorAuditUst", "arhivaOdgovorPotvrdaDokument", "auditorAuditUst",
                            "auditorAuditUst");
    // This key is composite: the pair (sifAuditUst, oznAuditor) must match one auditorAuditUst
    // row, whose primary key is the same two columns. Both addKeyPair calls must stay on this one
    // ForeignKey object, before it is registered.
    forKey.addKeyPair(new KeyPair("sifAuditUst", "sifAuditUst"));
    forKey.addKeyPair(new KeyPair("oznAuditor", "oznAuditor"));
    addForKey(forKey);
  }
}
