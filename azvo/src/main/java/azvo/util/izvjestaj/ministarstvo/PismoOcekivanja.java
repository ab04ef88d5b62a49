/*
 * Builds an RTF letter for one study program and writes it to a caller-supplied stream.
 * generirajIzvjestaj loads the program through OdlukaMinistarstvaOsnovniDAOHelper, opens a
 * document on the stream, and passes that document, the program and a new Stil to
 * PismoOcekivanjaRtf. It then closes the document and, in every case, the stream. The
 * dbConnection, toolkit, output, document and stil fields are inherited and are shared by these
 * calls. main runs the same steps outside an application, writing program code 1 to pregled.rtf
 * with the default connection.
 */
package azvo.util.izvjestaj.ministarstvo;

import azvo.util.izvjestaj.koordinatori.OdlukaMinistarstvaOsnovniDAOHelper;
import azvo.util.izvjestaj.rtf.PismoOcekivanjaRtf;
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

public class PismoOcekivanja extends OdlukaMinistarstvaOsnovni {
    private static Logger logger = Logger.getLogger(PismoOcekivanja.class);

    public PismoOcekivanja() {
        super();
    }

    /**
     * The helper in generirajIzvjestaj reads dbConnection and toolkit, so this constructor, or the
     * matching setters, must supply them before a report is generated.
     */
    public PismoOcekivanja(Connection dbConnection, DatabaseToolkit toolkit) {
        this.dbConnection = dbConnection;
        this.toolkit = toolkit;
    }

    public void generirajIzvjestaj(Integer sifraStudProg, OutputStream output, String nazMjestoIzvodjenja)
        throws CustomException {
        // Dokument-metoda metoda za generiranje dokumenta
        if (logger.isDebugEnabled()) {
            logger.debug("Krecem s generiranjem izvjestaja");
        }
        // The output field on this instance is set, but the document is opened on the separate
        // instance created below, not on this one.
        this.output = output;
        OdlukaMinistarstvaOsnovniDAOHelper helper = new OdlukaMinistarstvaOsnovniDAOHelper(
            sifraStudProg, dbConnection, toolkit);
        if (logger.isDebugEnabled()) {
            logger.debug("Dohvacam sve podatke iz baze");
        }
        // Data is loaded before the try block, so a CustomException from the query reaches the
        // caller before any document is opened.
        helper.dohvatiPodatke();
        try {
            // The document is created and closed on this fresh instance, whose output is set to
            // the same stream, so getDocument on the calling instance does not return it.
            PismoOcekivanja pismoOcekivanja = new PismoOcekivanja();
            pismoOcekivanja.output = output;
            pismoOcekivanja.kreirajDokument(output);
            PismoOcekivanjaRtf rtf = new PismoOcekivanjaRtf();
            rtf.setDocument(pismoOcekivanja.getDocument());
            rtf.setStudijskiProgram(helper.getStudijskiProgram());
            rtf.setStil(new Stil());
            // The place name is passed on to PismoOcekivanjaRtf, which builds the whole document
            // from it.
            rtf.generirajDokument(nazMjestoIzvodjenja);
            // The document is closed before the finally block closes the underlying stream.
            pismoOcekivanja.zatvoriDokument();
        } catch (DocumentException e) {

            // A DocumentException is wrapped in a CustomException with a user-facing message, and
            // the original is kept through setNextException.
            CustomException c = new CustomException("Do\u0161lo je do gre\u0161ke kod genriranja dokumenta.");
            c.setNextException(e);
            throw c;
        } finally {
            // The stream is closed whether generation succeeded or failed. An IOException here is
            // thrown from finally, so it replaces any CustomException already in flight.
            try {
                output.close();
            } catch (IOException e) {
                CustomException c = new CustomException("Do\u0161lo je do gre\u0161ke kod genriranja dokumenta.");
                c.setNextException(e);
                throw c;
            }
        }
        logger.debug("Zavrsavam");
    }

    public static void main(String[] args) throws Exception {
        // Registration runs before any logging or database access in this standalone entry point.
        azvo.util.izvjestaj.PrijavaAlata.prijava();
        logger.debug("Krecem");
        OutputStream output = null;
        try {
            output = new FileOutputStream("pregled.rtf");

            PismoOcekivanja pismoOcekivanja = new PismoOcekivanja();
            pismoOcekivanja.output = output;

            pismoOcekivanja.kreirajDokument(output);
            OdlukaMinistarstvaOsnovniDAOHelper helper = new OdlukaMinistarstvaOsnovniDAOHelper(new Integer(
                                                                                                           1),
                                                                                               DbManager.getDefaultConnection(),
                                                                                               DbManager.getDefaultToolkit());
            if (logger.isDebugEnabled()) {
                logger.debug("Dohvacam sve podatke iz baze");
            }
            try {
                // A failed load is only printed, and rendering continues with whatever the helper
                // holds.
                helper.dohvatiPodatke();
            } catch (CustomException ex) {
                ex.printStackTrace();
            }
            PismoOcekivanjaRtf rtf = new PismoOcekivanjaRtf();
            rtf.setDocument(pismoOcekivanja.getDocument());
            rtf.setStudijskiProgram(helper.getStudijskiProgram());
            rtf.setStil(new Stil());
            // This path calls the header and letter steps directly instead of generirajDokument,
            // and passes a fixed place name.
            rtf.dodajZaglavlje("", "");
            rtf.dodajPismoOcekivanja("Zagreb");
            pismoOcekivanja.zatvoriDokument();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (DocumentException e) {
            e.printStackTrace();
        } finally {
            try {
                // The null check covers the case where the FileOutputStream constructor threw
                // before assignment.
                if (output != null) {
                    output.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        logger.debug("Zavrsavam");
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
     * Returns the inherited stil field.
     */
    public Stil getStill() {
        return stil;
    }
}
