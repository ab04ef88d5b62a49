/*
 * Declares uvjetiIzvodjenja, which stores binary document content per study programme. Each row
 * also holds a date, a file name, an oznOsoba value and a document-kind code. The key is the
 * programme code plus a running number. Foreign keys tie sifStudProg to studProg and sifVrDokument
 * to vrDokumentVU.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class UvjetiIzvodjenjaTable extends DbTable
{
    public UvjetiIzvodjenjaTable()
    {
        super();
        setName("uvjetiIzvodjenja");

        addDbField(new DbField(Types.INTEGER, "sifStudProg", false, 6, "#####0", false));
        addDbField(new DbField(Types.SMALLINT, "rbrUvjetiIzvodjenja", false, 3, "##0", false));
        addDbField(new DbField(Types.DATE, "datUvjetiIzvodjenja", false));
        // dokument is a LONGVARBINARY column holding raw bytes. imeDatoteka, declared next,
        // carries the file name that goes with those bytes.
        addDbField(new DbField(Types.LONGVARBINARY, "dokument", false));
        addDbField(new DbField(Types.CHAR, "imeDatoteka", false, 120, 0, false));
        addDbField(new DbField(Types.CHAR, "oznOsoba", false, 5, 1, false));
        addDbField(new DbField(Types.SMALLINT, "sifVrDokument", false, 3, "##0", false));

        // Pairing sifStudProg with rbrUvjetiIzvodjenja lets one programme hold many entries, told
        // apart by their running number.
        addPrimKey("sifStudProg");
        addPrimKey("rbrUvjetiIzvodjenja");

        ForeignKey fk = new ForeignKey("fkUvjetiIzvodjenjaStudProg", "uvjetiIzvodjenja", "studProg", "studProg");
        fk.addKeyPair(new KeyPair("sifStudProg", "sifStudProg"));
        addForKey(fk);
        // This constraint maps sifVrDokument onto the column of the same name in vrDokumentVU.
        fk = new ForeignKey("fkUvjetiIzvodjenjaVrDokuemntVU", "uvjetiIzvodjenja", "vrDokumentVU", "vrDokumentVU");
        fk.addKeyPair(new KeyPair("sifVrDokument", "sifVrDokument"));
        addForKey(fk);

    }
}
