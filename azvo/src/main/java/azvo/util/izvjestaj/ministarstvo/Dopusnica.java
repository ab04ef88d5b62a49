package azvo.util.izvjestaj.ministarstvo;

import azvo.util.izvjestaj.domain.OrganizacijskaJedinica;
import azvo.util.izvjestaj.domain.StudijskiProgram;
import azvo.util.izvjestaj.koordinatori.OdlukaMinistarstvaOsnovniDAOHelper;
import azvo.util.izvjestaj.rtf.DopusnicaRtf;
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
 * Klasa koja je odgovorna za pripremanje i iniciranje procesa generiranja
 * izvjestaja u .rtf formatu.
 *
 */
public class Dopusnica extends OdlukaMinistarstvaOsnovni {

    /**
     * Konstanta koja sluzi za pozivanje generiranja dopusnice i podnozja.
     */
    public static final int DOPUSNICA = 1;

    /**
    * Konstanta koja sluzi za pozivanje generiranja obrazloenja za dopusnicu.
    */
   public static final int DOPUSNICA_UZ_OBRAZLOZENJE = 2;

    /*
     * Inicijalizacija loggera.
     */
    private static Logger logger = Logger.getLogger(Dopusnica.class);

    /**
     * Konstruktor koji poziva korsitenje defaultne konekcije i alata za rad s bazom
     * podataka.
     */
    public Dopusnica() {

    }

    /**
     * Konstruktor koji poziva korisnik s parametrima vezanim za konekciju i
     * alat za rad s bazom podataka.
     *
     * @param dbConnection Connection parametar.
     * @param toolkit DatabaseToolkit parametar.
     */
    public Dopusnica(Connection dbConnection, DatabaseToolkit toolkit) {
        this.dbConnection = dbConnection;
        this.toolkit = toolkit;
    }

    /**
     * Metoda koja poziva klasu za generiranje izvjestaja u .rtf dokument.
     *
     * @param sifraStudProg Integer parametar sifre studijskog programa.
     * @param output parametar kamo se zapisuje dokument.
     * @param vrstaDopusnice vrsta dopusnice
     * @throws CustomException u slucaju greske kod dohvata podataka iz baze.
     */
    public void generirajIzvjestaj(Integer sifraStudProg, OutputStream output, int vrstaDopusnice, String nazMjestoIzvodjenja)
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
            Dopusnica dopusnica = new Dopusnica();
            dopusnica.output = output;
            dopusnica.kreirajDokument(output);
            // vrstaDopusnice is passed on unchecked. DOPUSNICA and DOPUSNICA_UZ_OBRAZLOZENJE are
            // the values defined in this class.
            DopusnicaRtf rtf = new DopusnicaRtf(vrstaDopusnice);
            rtf.setDocument(dopusnica.getDocument());
            rtf.setStudijskiProgram(helper.getStudijskiProgram());
            rtf.setStil(new Stil());
            // The rtf calls add their content in sequence, and the document shows it in that
            // order. dodajPodnozje comes last.
            rtf.dodajZaglavlje("UP/I - 602-04/_______/_______", "533-07-06-2");
            rtf.dodajDopusnicu(nazMjestoIzvodjenja);
            rtf.dodajUputuOPravnomLijeku();

            StudijskiProgram studijskiProgram = helper.getStudijskiProgram();
            // Only the first nositelj and the first izvodjac are used. An empty list fails here
            // before the footer is written, and the stream is still closed in finally.
            OrganizacijskaJedinica nositelj = (studijskiProgram.getNositelj()).get(0);
            OrganizacijskaJedinica izvodjac = (studijskiProgram.getIzvodjac()).get(0);
            String naziVuAdresaMjesto = izvodjac.getNaziv();
            // A null nositelj is left out. Example: izvodjac "A", nositelj "B", adresa "Ulica 1",
            // mjesto "Grad" gives "A B, Ulica 1, Grad", and without nositelj it gives "A, Ulica 1,
            // Grad".
            naziVuAdresaMjesto += (nositelj == null ? "" : " " + nositelj.getNaziv());
            // izvodjac and its mjesto must not be null here.
            naziVuAdresaMjesto += ", " + izvodjac.getAdresa() + ", " + izvodjac.getMjesto().getNaziv();
            rtf.dodajPodnozje(naziVuAdresaMjesto);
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
            Dopusnica dopusnica = new Dopusnica();
            dopusnica.output = output;
            // The document is opened before any data is fetched, so pregled.rtf is written even
            // when the fetch fails.
            dopusnica.kreirajDokument(output);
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
            DopusnicaRtf rtf = new DopusnicaRtf(DOPUSNICA);
            rtf.setDocument(dopusnica.getDocument());
            rtf.setStudijskiProgram(helper.getStudijskiProgram());
            rtf.setStil(new Stil());
            rtf.dodajZaglavlje("UP/I - 602-04/05-16/_______", "533-07-05-2");
            // Calls the dodajDopusnicu overload without a place name, unlike generirajIzvjestaj.
            rtf.dodajDopusnicu();
            rtf.dodajUputuOPravnomLijeku();
            // Fixed footer text. No institution data is read here.
            rtf.dodajPodnozje("NAZIV VU, ADRESA, MJESTO");
            dopusnica.zatvoriDokument();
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
