package azvo.util.izvjestaj.koordinatori;

import azvo.util.izvjestaj.rtf.Stil;
import azvo.util.izvjestaj.rtf.TestMisljenjeRtf;

import com.lowagie.text.Element;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.rtf.RtfWriter2;
import com.lowagie.text.rtf.field.RtfPageNumber;
import com.lowagie.text.rtf.headerfooter.RtfHeaderFooter;
import com.lowagie.text.rtf.headerfooter.RtfHeaderFooterGroup;

import hr.fer.zpm.common.CustomException;
import hr.fer.zpm.db.util.DatabaseToolkit;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.sql.Connection;

import org.apache.log4j.Logger;

/**
 * Builds an RTF document through TestMisljenjeRtf. Only main produces output, and it uses no
 * database connection.
 */
public class TestMisljenje {

    /**
     * Loger objekt za zapisivanje dogadjaja na razini aplikacije.
     *
     */
    private static Logger logger = Logger.getLogger(TestMisljenje.class);

    /**
     * Konekcija na bazu podataka.
     *
     */
    protected Connection  dbConnection = null;

    /**
     * Alat koji je odgovoran za iniciranje i zatvaranje konekcija na bazu podataka.
     *
     */
    protected DatabaseToolkit toolkit  = null;

    /**
     * Dokument koji je potrebno generirati.
     */
    Document      document = null;

    /**
     * OutputStream dokumenta koji je potrebno generirati.
     */
    OutputStream  output   = null;

    /**
     * Stil dokumenta koji je potrebno generirati. Sadrzi podatke o tockno definiranom
     * stilu.
     */
    private Stil  stil     = null;

    /**
     * Konstruktor koji poziva korsitenje defaultne konekcije i alata za rad s bazom
     * podataka.
     */
    public TestMisljenje() {

    }

    /**
     * Konstruktor koji poziva korisnik s parametrima vezanim za konekciju i
     * alat za rad s bazom podataka.
     *
     * @param dbConnection Connection parametar.
     * @param toolkit DatabaseToolkit parametar.
     */
    public TestMisljenje(Connection dbConnection, DatabaseToolkit toolkit) {
        this.dbConnection = dbConnection;
        this.toolkit = toolkit;
    }

    /**
     * Metoda za generiranje izvjestaja; trenutno nema implementaciju.
     *
     * @param sifraStudProg Integer parametar sifre studijskog programa.
     * @throws CustomException deklarirano, ali se ne baca.
     */
    public void generirajIzvjestaj(Integer sifraStudProg, OutputStream output) throws CustomException {

    }

    /**
     * Metoda koja kreira dokument s pripadajucim objektima i dijelovima.
     *
     * @throws DocumentException u slucaju neke greske
     */
    private void kreirajDokument() throws DocumentException {

        stil = new Stil();
        document = new Document();
        // The writer has to be attached before open() so that the document's content reaches the
        // stream.
        RtfWriter2.getInstance(document, output);

        /*
         * Podnozje s brojem stranice.
         */
        RtfHeaderFooterGroup footer = new RtfHeaderFooterGroup();
        footer.setAlignment(Element.ALIGN_RIGHT);
        // The footer holds a page number field, so each page shows its own number.
        RtfHeaderFooter prviFooter = new RtfHeaderFooter(new RtfPageNumber());
        footer.setHeaderFooter(prviFooter, 1);
        // The footer is set before open() so that it applies from the first page on.
        document.setFooter(footer);

        // No margins are set here, so the Document defaults apply.
        document.open();
    }


    public static void main(String[] args) {

        if (logger.isDebugEnabled()) {
            logger.debug("Krecem");
        }

        /*
         * Definira i kreira output stream definiranog tipa.
         */
        OutputStream output = null;
        try {

            /*
             * Postavlja 'parametre' i poziva pomocne klase koja prikuplja sve potrebne informacije.
             */
            output = new FileOutputStream("pregled.rtf");
            TestMisljenje misljenje = new TestMisljenje();
            misljenje.output = output;
            // Must run before getDocument() and getStill(), which return null until then.
            misljenje.kreirajDokument();
            TestMisljenjeRtf rtf = new TestMisljenjeRtf();
            rtf.setDocument(misljenje.getDocument());
            rtf.setStil(misljenje.getStill());
            // Sections appear in the document in the order they are added here.
            rtf.dodajNaslov();
            rtf.dodajParagrafA();
            rtf.dodajParagrafB();
            rtf.dodajParagrafC();
            // Closing the document completes the RTF output, so it precedes closing the stream in
            // finally.
            misljenje.zatvoriDokument();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (DocumentException e) {
            e.printStackTrace();
        } finally {
            try {
                // output is still null when the file could not be opened.
                if (output != null) {
                    output.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (logger.isDebugEnabled()) {
            logger.debug("Zavrsavam");
        }
    }

    /**
     * Metoda koja zatvara document.
     *
     * @throws DocumentException ako je doslo do greske kod zatvaranja dokumenta.
     */
    private void zatvoriDokument() throws DocumentException {
        document.close();
    }

    public Connection getDbConnection() {
        return dbConnection;
    }

    public void setDbConnection(Connection dbConnection) {
        this.dbConnection = dbConnection;
    }

    public Document getDocument() {
        return document;
    }

    public void setDocument(Document document) {
        this.document = document;
    }

    public OutputStream getOutput() {
        return output;
    }

    public void setOutput(OutputStream output) {
        this.output = output;
    }

    public DatabaseToolkit getToolkit() {
        return toolkit;
    }

    public void setToolkit(DatabaseToolkit toolkit) {
        this.toolkit = toolkit;
    }

    /**
     * Returns null until kreirajDokument has run.
     */
    public Stil getStill() {
        return stil;
    }
}
