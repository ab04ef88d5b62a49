package azvo.util.izvjestaj.koordinatori;

import azvo.util.izvjestaj.rtf.IPreporukaNVVORtf;
import azvo.util.izvjestaj.rtf.PreporukaNVVOObrazlozenjeRtf;
import azvo.util.izvjestaj.rtf.PreporukaNVVOOdbitiRtf;
import azvo.util.izvjestaj.rtf.PreporukaNVVOPismoOcekivanjaRtf;
import azvo.util.izvjestaj.rtf.PreporukaNVVOPrihvatiRtf;
import azvo.util.izvjestaj.rtf.Stil;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.rtf.RtfWriter2;

import hr.fer.zpm.common.CustomException;
import hr.fer.zpm.db.util.DatabaseToolkit;

import java.io.IOException;
import java.io.OutputStream;
import java.sql.Connection;

import org.apache.log4j.Logger;

/**
 * Klasa koja je odgovorna za pripremanje i iniciranje procesa generiranja
 * izvjestaja u .rtf formatu.
 */
public class PreporukaNVVO {

    /*
     * Inicijalizacija loggera.
     */
    private static Logger logger = Logger.getLogger(PreporukaNVVO.class);

    /**
     * Konekcija na bazu podataka.
     */
    protected Connection  dbConnection = null;

    /**
     * Alat koji je odgovoran za iniciranje i zatvaranje konekcija na bazu podataka.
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
    public PreporukaNVVO() {

    }

    /**
     * Konstruktor koji poziva korisnik s parametrima vezanim za konekciju i
     * alat za rad s bazom podataka.
     *
     * @param dbConnection Connection parametar.
     * @param toolkit DatabaseToolkit parametar.
     */
    public PreporukaNVVO(Connection dbConnection, DatabaseToolkit toolkit) {
        this.dbConnection = dbConnection;
        this.toolkit = toolkit;
    }

    /**
     * Metoda koja provjerava koja je vrsta izvjestaja te poziva odredenu klasu
     * za generiranje izvjestaja u .rtf dokument od strane DAO helpera.
     *
     * @param sifraStudProg Integer parametar sifre studijskog programa.
     * @param output parametar kamo se zapisuje dokument.
     * @param tip tip izvjestaja koji je potrebno generirati:
     * <ul>
     * <li>1 - dokument s prihvaceno</li>
     * <li>2 - dokument s odbijeno</li>
     * <li>3 - dokument s pismo ocekivanja</li>
     * <li>4 - dokument s obrazlozenje</li>
     * </ul>
     * @throws CustomException u slucaju greske kod dohvata podataka iz baze.
     */
    public void generirajIzvjestaj(Integer sifraStudProg, OutputStream output, int tip) throws CustomException {

        // Logging is guarded by isDebugEnabled, so the message string is only built when debug
        // output is on.
        if (logger.isDebugEnabled()) {
            logger.debug("Krecem s generiranjem izvjestaja");
        }

        // Kept on this object only for getOutput(). The document itself is written through the
        // separate instance created below.
        this.output = output;

        /*
         * Kreira pomocnu klasu u koju ce se spremiti doheani podatci.
         */
        OdlukaMinistarstvaOsnovniDAOHelper helper = new OdlukaMinistarstvaOsnovniDAOHelper(sifraStudProg, dbConnection,
                toolkit);

        if (logger.isDebugEnabled()) {
            logger.debug("Dohvacam sve podatke iz baze");
        }

        /*
         * Cita sve prethodno 'dohvatene' podatke i puni njima strukturu odluke
         * u strukturu pomocne klase.
         */
        helper.dohvatiPodatke();

        /*
         * Definiramo vrstu klase ovisno s obzirom na koju vrstu dokumenta
         * je potrebno generirati.
         */
        try {
            // A fresh instance owns the Document and its RtfWriter2. Only the stream is handed
            // over, so this object's document and stil fields are left unchanged.
            PreporukaNVVO preporuka = new PreporukaNVVO();
            preporuka.output = output;
            preporuka.kreirajDokument();
            IPreporukaNVVORtf rtf = null;
            // tip must be 1 to 4. Any other value leaves rtf null, and setDocument below then
            // throws NullPointerException after the finally block has closed the stream.
            switch(tip) {
            case 1:
                rtf = new PreporukaNVVOPrihvatiRtf();
                break;
            case 2:
                rtf = new PreporukaNVVOOdbitiRtf();
                break;
            case 3:
                rtf = new PreporukaNVVOPismoOcekivanjaRtf();
                break;
            case 4:
                rtf = new PreporukaNVVOObrazlozenjeRtf();
                break;
            }
            // The writer draws into the document that kreirajDokument has already opened. It is
            // given its own new Stil, not the one created there.
            rtf.setDocument(preporuka.getDocument());
            rtf.setStudijskiProgram(helper.getStudijskiProgram());
            rtf.setStil(new Stil());
            rtf.generirajDokument();
            // Closing the document completes the RTF output, so it has to come before the stream
            // is closed in the finally block.
            preporuka.zatvoriDokument();
        } catch (DocumentException e) {
            /*
             * U slucaju greske stvara CustomExceptin kojem ide tekst greske
             * i trenutna greska.
             */
            CustomException c = new CustomException("Došlo je do greške kod genriranja dokumenta.");
            c.setNextException(e);
            throw c;
        } finally {
            try {
                // The caller's stream is closed on every path out of the try, failures included.
                // The caller must not pass null or write to the stream afterwards.
                output.close();
            } catch (IOException e) {
                /*
                 * U slucaju greske stvara CustomExceptin kojem ide tekst greske
                 * i trenutna greska.
                 */
                CustomException c = new CustomException("Došlo je do greške kod genriranja dokumenta.");
                c.setNextException(e);
                throw c;
            }
        }

        logger.debug("Zavrsavam");
    }

    /**
     * Metoda koja kreira dokument s pripadajucim objektima i dijelovima.
     *
     * @throws DocumentException u slucaju neke greske
     */
    private void kreirajDokument() throws DocumentException {

        stil = new Stil();
        document = new Document();
        // The writer has to be attached to the document before open(), otherwise no content
        // reaches the stream.
        RtfWriter2.getInstance(document, output);
        document.open();
        // Margins are in points, 70 pt on every side, which is about 24.7 mm.
        document.setMargins(70, 70, 70, 70);
    }

    /**
     * Metoda koja zatvara document.
     *
     * @throws DocumentException ako je doslo do greske kod zatvaranja dokumenta.
     */
    private void zatvoriDokument() throws DocumentException {
        // Throws NullPointerException if kreirajDokument has not run, because document is still
        // null.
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
     * Returns null until kreirajDokument has run on this instance.
     */
    public Stil getStill() {
        return stil;
    }
}
