package azvo.util.izvjestaj.ministarstvo;

import azvo.util.izvjestaj.rtf.Stil;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.rtf.RtfWriter2;

import hr.fer.zpm.db.util.DatabaseToolkit;

import java.io.OutputStream;
import java.sql.Connection;

/**
 * Klasa koja je odgovorna za pripremanje i iniciranje procesa generiranja izvjestaja u
 * .rtf formatu.
 *
 *
 */
public class OdlukaMinistarstvaOsnovni {

    /**
     * Konekcija na bazu podataka.
     */
    protected Connection dbConnection = null;

    /**
     * Alat koji je odgovoran za iniciranje i zatvaranje konekcija na bazu podataka.
     */
    protected DatabaseToolkit toolkit = null;

    /**
     * Dokument koji je potrebno generirati.
     */
    Document                  document = null;

    /**
     * OutputStream dokumenta koji je potrebno generirati.
     */
    OutputStream              output   = null;

    /**
     * Stil dokumenta koji je potrebno generirati. Sadrzi podatke o tockno definiranom
     * stilu.
     */
    protected Stil            stil     = null;

    /**
     * Metoda koja kreira dokument s pripadajucim objektima i dijelovima.
     *
     * @param output parametar kamo se zapisuje dokument.
     * @throws DocumentException u slucaju neke greske
     */
    public void kreirajDokument(OutputStream output) throws DocumentException {

        stil = new Stil();
        document = new Document();
        // The writer is bound to the output parameter, not the output field. It has to be attached
        // before open().
        RtfWriter2.getInstance(document, output);

        // In points, in the order left, right, top, bottom: 72 pt is 1 inch (25.4 mm), and 56 pt
        // is about 19.8 mm. They are set before open() so the first page uses them.
        document.setMargins(72, 72, 72, 56);
        document.open();
    }

    /**
     * Metoda koja zatvara document.
     *
     * @throws DocumentException je slucaju da je doslo do greske kod zatvaranja dokumenta.
     */
    public void zatvoriDokument() throws DocumentException {
        // Completes the RTF output. Call it once, after all content is added and before the stream
        // is closed. It throws NullPointerException if kreirajDokument has not run.
        document.close();
    }
}
