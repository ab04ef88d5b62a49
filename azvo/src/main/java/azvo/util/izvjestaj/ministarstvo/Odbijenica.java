package azvo.util.izvjestaj.ministarstvo;

import azvo.util.izvjestaj.koordinatori.OdlukaMinistarstvaOsnovniDAOHelper;
import azvo.util.izvjestaj.rtf.OdbijenicaRtf;
import azvo.util.izvjestaj.rtf.Stil;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;

import hr.fer.zpm.common.CustomException;
import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.util.DbManager;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.sql.Connection;

import org.apache.log4j.Logger;

/**
 * Klasa koja je odgovorna za pripremanje i iniciranje procesa generiranja izvjestaja u
 * .rtf formatu.
 *
 *
 */
public class Odbijenica extends OdlukaMinistarstvaOsnovni {

    /*
     * Inicijalizacija loggera.
     */
    private static Logger logger = Logger.getLogger(Odbijenica.class);

    /**
     * Konstruktor koji poziva korsitenje defaultne konekcije i alata za rad s bazom
     * podataka.
     */
    public Odbijenica() {

    }

    /**
     * Konstruktor koji poziva korisnik s parametrima vezanim za konekciju i
     * alat za rad s bazom podataka.
     *
     * @param dbConnection Connection parametar.
     * @param toolkit DatabaseToolkit parametar.
     */
    public Odbijenica(Connection dbConnection, DatabaseToolkit toolkit) {
        this.dbConnection = dbConnection;
        this.toolkit = toolkit;
    }

    /**
     * Metoda koja poziva klasu za generiranje izvjestaja u .rtf dokument.
     *
     * @param sifraStudProg Integer parametar sifre studijskog programa.
     * @param output parametar kamo se zapisuje dokument.
     * @param nazMjestoIzvodjenja naziv mjesta izvodenja studijskog programa
     * koji je u drugom potpisu dokumenta.
     * @throws CustomException u slucaju greske kod dohvata podataka iz baze.
     */
    public void generirajIzvjestaj(Integer sifraStudProg, OutputStream output, String nazMjestoIzvodjenja)
            throws CustomException {

        if (logger.isDebugEnabled()) {
            logger.debug("Krecem s generiranjem izvjestaja");
        }

        // Kept on this object only. The document is written through the separate instance created
        // below.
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

        // A CustomException from dohvatiPodatke above leaves the method before this try, so in
        // that case this method does not close the stream.
        try {
            // A fresh instance owns the Document and its writer. This object's document and stil
            // fields are not changed.
            Odbijenica dopusnica = new Odbijenica();
            dopusnica.output = output;
            dopusnica.kreirajDokument(output);
            OdbijenicaRtf rtf = new OdbijenicaRtf();
            rtf.setDocument(dopusnica.getDocument());
            rtf.setStudijskiProgram(helper.getStudijskiProgram());
            rtf.setStil(new Stil());
            // nazMjestoIzvodjenja is passed on unchanged, null included.
            rtf.generirajDokument(nazMjestoIzvodjenja);
            // Closing the document completes the RTF output, so it has to precede closing the
            // stream in finally.
            dopusnica.zatvoriDokument();
        } catch (DocumentException e) {
            /*
             * U slucaju greske stvara CustomExceptin kojem ide tekst greske
             * i trenutna greska.
             */
            CustomException c = new CustomException("Došlo je do greške kod generiranja dokumenta.");
            c.setNextException(e);
            throw c;
        } finally {
            try {
                // The caller's stream is closed on every path out of the try. The caller must not
                // pass null or use the stream afterwards.
                output.close();
            } catch (IOException e) {
                /*
                 * U slucaju greske stvara CustomExceptin kojem ide tekst greske
                 * i trenutna greska.
                 */
                CustomException c = new CustomException("Došlo je do greške kod generiranja dokumenta.");
                c.setNextException(e);
                throw c;
            }
        }

        logger.debug("Zavrsavam");
    }

    /**
     * Main metoda iz koje se poziva generiranje.
     *
     * @param args Parametri predani preko naredbene linije.
     */
    public static void main(String[] args) throws Exception {
        azvo.util.izvjestaj.PrijavaAlata.prijava();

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
            Odbijenica odbijenica = new Odbijenica();
            odbijenica.output = output;
            // The document is opened before any data is fetched, so pregled.rtf is written even
            // when the fetch fails.
            odbijenica.kreirajDokument(output);
            // Study program 1, read over the default connection and toolkit.
            OdlukaMinistarstvaOsnovniDAOHelper helper = new OdlukaMinistarstvaOsnovniDAOHelper(new Integer(1), DbManager
                    .getDefaultConnection(), DbManager.getDefaultToolkit());

            if (logger.isDebugEnabled()) {
                logger.debug("Dohvacam sve podatke iz baze");
            }

            // A fetch failure is only printed, and generation continues with whatever the helper
            // holds.
            try {
                helper.dohvatiPodatke();
            } catch (CustomException ex) {
                ex.printStackTrace();
            }
            OdbijenicaRtf rtf = new OdbijenicaRtf();
            rtf.setDocument(odbijenica.getDocument());
            rtf.setStudijskiProgram(helper.getStudijskiProgram());
            rtf.setStil(new Stil());
            // No place name is given here, so null reaches generirajDokument.
            rtf.generirajDokument(null);
            odbijenica.zatvoriDokument();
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
