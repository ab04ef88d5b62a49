/*
 * Builds an RTF opinion document for one study programme and writes it to a caller-supplied
 * stream. generirajIzvjestaj loads everything through MisljenjeDAOHelper first. It then has a
 * second Misljenje instance open an iText Document bound to RtfWriter2 on the stream, and lets
 * MisljenjeRtf add the crest header, title, paragraph A and paragraph C. Finally it closes the
 * document and the stream. The order matters: output must be set before kreirajDokument, the
 * document must be open before anything is added, and zatvoriDokument comes last. main repeats the
 * same sequence with hand-made sample data and no database.
 */
package azvo.util.izvjestaj.koordinatori;

import azvo.util.izvjestaj.domain.AnalizaStudijskiProgram;
import azvo.util.izvjestaj.domain.OrganizacijskaJedinica;
import azvo.util.izvjestaj.domain.Osoba;
import azvo.util.izvjestaj.domain.Polje;
import azvo.util.izvjestaj.domain.StrucniNaziv;
import azvo.util.izvjestaj.rtf.MisljenjeRtf;
import azvo.util.izvjestaj.rtf.Stil;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.rtf.RtfWriter2;

import hr.fer.zpm.common.CustomException;
import hr.fer.zpm.db.util.DatabaseToolkit;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;

/**
 *
 * Klasa se koristi za generiranje dokumenta za mišljenje Izvještaja
 *
 */
public class Misljenje {

    /**
     *
     * Opcije za log4j logiranje.
     */
    private static Logger logger = Logger.getLogger(Misljenje.class);
    /**
     * Used only to build the MisljenjeDAOHelper. The no-argument constructor leaves both this and
     * the toolkit null.
     */
    protected Connection dbConnection = null;
    protected DatabaseToolkit toolkit = null;
    /**
     * Set by kreirajDokument; getDocument returns null before that call.
     */
    Document document = null;
    OutputStream output = null;
    private Stil stil = null;

    /**
     * konstruktor
     */
    public Misljenje() {
    }

    /**
     * konstruktor s argumentima
     *
     * @param dbConnection
     * @param toolkit
     */
    public Misljenje(Connection dbConnection, DatabaseToolkit toolkit) {
        this.dbConnection = dbConnection;
        this.toolkit = toolkit;
    }

    /**
     * metoda za generiranje izvještaja
     *
     * @param sifraStudProg šifra studijskog programa
     * @param output IO stream na kojem će se ispisati pregled
     */
    public void generirajIzvjestaj(Integer sifraStudProg, OutputStream output) throws CustomException {
        // Produces the ordinary opinion, with jeMisljenjeNVVO fixed to false.
        generirajIzvjestaj(sifraStudProg, output, false);
    }

    /**
     * metoda za generiranje izvještaja.
     *
     * @param sifraStudProg šifra studijskog programa
     * @param output IO stream na kojem će se ispisati pregled
     * @param jeMisljenjeNVVO
     */
    public void generirajIzvjestaj(Integer sifraStudProg, OutputStream output, boolean jeMisljenjeNVVO) throws CustomException {
        if (logger.isDebugEnabled()) {
            logger.debug("Krecem s generiranjem izvjestaja");
        }

        // Only this instance's field is set here; the document itself is written through the
        // separate instance created below.
        this.output = output;

        MisljenjeDAOHelper helper = new MisljenjeDAOHelper(sifraStudProg, dbConnection, toolkit);

        if (logger.isDebugEnabled()) {
            logger.debug("Dohvacam sve podatke iz baze");
        }

        // This must run before any helper getter, because those getters dereference the lists and
        // maps loaded here. A failure here throws CustomException before the try block, so in that
        // case this method does not close the stream.
        helper.dohvatiPodatke();

        try {
            Misljenje misljenje = new Misljenje();

            misljenje.setOutput(output);
            // Requires the stream set on the line above. It opens the document that MisljenjeRtf
            // writes into.
            misljenje.kreirajDokument();

            MisljenjeRtf rtf = new MisljenjeRtf();
            rtf.setDocument(misljenje.getDocument());
            rtf.setStil(new Stil());
            rtf.setAnaliza(helper.getAnaliza());

            rtf.dodajGrbHeader();

            // The helper getter also replaces the person's zvanje and akademski stupanj with
            // catalogue entries of the same sifra.
            rtf.dodajNaslov(helper.getPodaciUlogiranaOsoba(), jeMisljenjeNVVO);

            // Both list getters enrich the stored persons in place, in the same way as the title's
            // person.
            rtf.dodajParagrafA(
                    helper.getRecenzentiZaStudijskiProgram(),
                    helper.getIzvjestiteljZaStudijskiProgram(),
                    helper.getPreporukaIzvjestitelj());

            rtf.dodajParagrafC();

            // Closing the document finishes the RTF output, so it must follow every paragraph
            // call.
            misljenje.zatvoriDokument();

        } catch (DocumentException e) {
            // Wraps the iText failure, keeping it as the next exception.
            CustomException c = new CustomException("Došlo je do greške kod genriranja dokumenta.");
            c.setNextException(e);
            throw c;
        } finally {
            try {
                // Runs on success and after a DocumentException. A failing close throws a new
                // CustomException, which replaces any exception already propagating.
                output.close();
            } catch (IOException e1) {
                CustomException c = new CustomException("Došlo je do greške kod genriranja dokumenta.");
                c.setNextException(e1);
                throw c;
            }
        }

        logger.debug("Zavrsavam");
    }

    /**
     * Creates a fresh Stil and Document each time and binds the RTF writer to the current output,
     * which must not be null.
     */
    private void kreirajDokument() throws DocumentException {
        stil = new Stil();
        document = new Document();
        RtfWriter2.getInstance(document, output);
        document.open();

    }

    private void zatvoriDokument() throws DocumentException {
        document.close();
    }

    /**
     * Writes a sample opinion to pregled.rtf in the working directory, using literal test values
     * instead of database data.
     */
    public static void main(String[] args) {
        logger.debug("Krecem");

        OutputStream output = null;

        try {
            output = new FileOutputStream("pregled.rtf");
            Misljenje misljenje = new Misljenje();
            misljenje.setOutput(output);
            misljenje.kreirajDokument();

            MisljenjeRtf rtf = new MisljenjeRtf();
            rtf.setDocument(misljenje.getDocument());

            rtf.setStil(misljenje.getStill());

            rtf.setDocument(misljenje.getDocument());
            rtf.setStil(new Stil());

            ArrayList nositelji = new ArrayList(1);

            nositelji.add(new OrganizacijskaJedinica(new Integer(100), "kratica", "naziv", "bla"));

            ArrayList izvodjaci = new ArrayList(1);

            izvodjaci.add(new OrganizacijskaJedinica(new Integer(100), "kratica", "naziv", "bla"));

            // The Short value 5 is obtained by narrowing an Integer through shortValue.
            rtf.setAnaliza(new AnalizaStudijskiProgram(new Integer(1000), new StrucniNaziv(new Short(new Integer(5).shortValue()), "bla", "bla"), "naziv", "vrsta", null, "tip", new Short(new Integer(5).shortValue()), new Integer(100), nositelji, izvodjaci));

            ArrayList<Polje> poljeL = new ArrayList<>();

            poljeL.add(new Polje(new Short((short) 1), new Short((short) 1), "Polje1", "Podrucje1"));
            poljeL.add(new Polje(new Short((short) 2), new Short((short) 2), "Polje2", "Podrucje2"));

            rtf.getAnaliza().setPolje(poljeL);

            rtf.dodajGrbHeader();

            rtf.dodajNaslov(new Osoba("bla", "bla", "bla", "bla", "bla", "bla"));

            List rec = new ArrayList();

            Osoba osoba = new Osoba("", "Ime", "Prezime", null, null, null);

            Osoba osoba2 = new Osoba("", "Ime", "Prezime", null, null, null);

            rec.add(osoba);
            rec.add(osoba2);

            // Passes two sample reviewers, an empty reporter list and an empty recommendation map.
            rtf.dodajParagrafA(rec, new ArrayList(), new HashMap());

            rtf.dodajParagrafC();

            misljenje.zatvoriDokument();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (DocumentException e) {
            e.printStackTrace();
        } finally {
            // datoteka mozda nije otvorena
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }

        logger.debug("Zavrsavam");
    }

    /**
     * @return the dbConnection
     */
    public Connection getDbConnection() {
        return dbConnection;
    }

    /**
     * @param dbConnection the dbConnection to set
     */
    public void setDbConnection(Connection dbConnection) {
        this.dbConnection = dbConnection;
    }

    /**
     * @return the document
     */
    public Document getDocument() {
        return document;
    }

    /**
     * @param document the document to set
     */
    public void setDocument(Document document) {
        this.document = document;
    }

    /**
     * @return the output
     */
    public OutputStream getOutput() {
        return output;
    }

    /**
     * @param output the output to set
     */
    public void setOutput(OutputStream output) {
        this.output = output;
    }

    /**
     * @return the toolkit
     */
    public DatabaseToolkit getToolkit() {
        return toolkit;
    }

    /**
     * @param toolkit the toolkit to set
     */
    public void setToolkit(DatabaseToolkit toolkit) {
        this.toolkit = toolkit;
    }

    /**
     * @return the stil
     */
    public Stil getStill() {
        // Returns the Stil created by kreirajDokument, or null before it has run.
        return stil;
    }
}
