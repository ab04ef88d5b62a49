package azvo.util.izvjestaj.koordinatori;

import azvo.util.izvjestaj.dao.KatalogDAO;
import azvo.util.izvjestaj.dao.MisljenjeDAO;
import azvo.util.izvjestaj.dao.NastavnikDAO;
import azvo.util.izvjestaj.dao.OsnovniDAO;
import azvo.util.izvjestaj.dao.PredmetDAO;
import azvo.util.izvjestaj.dao.StudijskiProgramDAO;
import azvo.util.izvjestaj.domain.AkademskiStupanj;
import azvo.util.izvjestaj.domain.AnalizaStudijskiProgram;
import azvo.util.izvjestaj.domain.Osoba;
import azvo.util.izvjestaj.domain.UvjetiIzvodjenja;
import azvo.util.izvjestaj.domain.Zvanje;

import hr.fer.zpm.common.CustomException;
import hr.fer.zpm.db.util.DatabaseToolkit;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * razred koji služi za jednokratno dohvaćanje svih podataka iz baze potrebnih za ispis dokumenta
 * mišljenja Izvještaja. Dohvaćeni podaci se spremaju u varijable ove klase.
 *
 *
 */
public class MisljenjeDAOHelper extends OsnovniDAO {

    private static Logger logger = Logger.getLogger(MisljenjeDAOHelper.class);
    private Integer sifraStudijskogPrograma = null;
    private AnalizaStudijskiProgram analiza = null;
    protected UvjetiIzvodjenja uvjeti = null;
    protected List predmetiZaStudijskiProgram = null;
    protected List oznakaNastavnikaZaPredmetZaStudijskiProgram = null;
    protected Map nastavnikZaStudijskiProgram = null;
    protected Map zvanja = null;
    protected Map akademskiStupnjevi = null;
    protected Map vrsteNastave = null;
    protected Map strucneNazivi = null;
    protected Map radniOdnosi = null;
    protected Map zaposlenjaNastavnika = null;
    protected Map maticneUstanoveNastavnika = null;
    protected Map preopterecniNastavnici = null;
    protected Map opterecenjaNastavnikaNaStudijskimProgramima = null;
    protected List vrstaMaticneUstanove = null;
    protected Osoba podaciUlogiranaOsoba = null;
    protected List recenzentiZaStudijskiProgram = null;
    protected List izvjestiteljZaStudijskiProgram = null;
    protected Map preporukaIzvjestitelj = null;
   
    
    private boolean stariPodaci = true;
    private KatalogDAO katDao = null;
    private StudijskiProgramDAO studDao = null;
    private PredmetDAO predDao = null;
    private NastavnikDAO nastDao = null;
    private MisljenjeDAO mDao = null;

    
    /**
     * konstruktor
     */
    public MisljenjeDAOHelper() {
    }

    /**
     * konstruktor sa 3 argumenta
     *
     * @param sifraStudijskogPrograma
     * @param dbConnection
     * @param toolkit
     */
    public MisljenjeDAOHelper(Integer sifraStudijskogPrograma, Connection dbConnection, DatabaseToolkit toolkit) {
        super(dbConnection, toolkit);
        this.sifraStudijskogPrograma = sifraStudijskogPrograma;
    }

    /**
     * metoda koja dohvaca podatke iz baze
     *
     *
     * @throws CustomException
     */
    public void dohvatiPodatke() throws CustomException {
        // The DAOs are created on every call from the connection and toolkit passed to the
        // three-argument constructor.
        katDao = new KatalogDAO(dbConnection, toolkit);
        // The same label text is passed to all three DAOs that take one.
        studDao = new StudijskiProgramDAO(dbConnection, toolkit, "Uvijeti izvođenja prema pravilniku 2005.");
        predDao = new PredmetDAO(dbConnection, toolkit, "Uvijeti izvođenja prema pravilniku 2005.");
        nastDao = new NastavnikDAO(dbConnection, toolkit, "Uvijeti izvođenja prema pravilniku 2005.");
        mDao = new MisljenjeDAO(dbConnection, toolkit);

        try {
            // The catalogue maps are loaded first because the person getters below resolve zvanje
            // and akademski stupanj through them.
            zvanja = katDao.getZvanja();
            akademskiStupnjevi = katDao.getAkademskeStupnjeve();
            vrsteNastave = katDao.getVrsteNastave();
            radniOdnosi = katDao.getRadneOdnose();
            analiza = new AnalizaStudijskiProgram(studDao.getOsnovniPodaciOUvjetimaIzvodjenja(sifraStudijskogPrograma));
            vrstaMaticneUstanove = mDao.getVrstaMaticneUstanove(sifraStudijskogPrograma);
            podaciUlogiranaOsoba = mDao.getPodaciUlogiranaOsoba();
            recenzentiZaStudijskiProgram = mDao.getRecenzentiZaStudijskiProgram(sifraStudijskogPrograma);
            izvjestiteljZaStudijskiProgram = mDao.getIzvjestiteljZaStudijskiProgram(sifraStudijskogPrograma);
            preporukaIzvjestitelj = mDao.getPreporukaIzvjestitelj(sifraStudijskogPrograma);

        
            // With debug enabled, this block dereferences every fetched result and reads element
            // 0 of a non-empty vrstaMaticneUstanove list. A null result then throws here rather than
            // later.
            if (logger.isDebugEnabled()) {
                logger.debug("Dohvaceni podaci:");
                logger.debug("zvanja " + zvanja.size());
                logger.debug("akademskiStupnjevi " + akademskiStupnjevi.size());
                logger.debug("vrsteNastave " + vrsteNastave.size());
                logger.debug("radniOdnosi " + radniOdnosi.size());
                logger.debug("vrstaMaticneUstanove " + (vrstaMaticneUstanove.isEmpty() ? null : vrstaMaticneUstanove.get(0)));
                logger.debug("podaciUlogiranaOsoba " + podaciUlogiranaOsoba);
                logger.debug("recenzentiZaStudijskiProgram " + recenzentiZaStudijskiProgram.size());
                logger.debug("izvjestiteljZaStudijskiProgram " + izvjestiteljZaStudijskiProgram.size());
                logger.debug("analiza.getZadovoljenePotrebe() " + analiza.getZadovoljenePotrebe());
            }

        } catch (SQLException ex) {
            if (logger.isDebugEnabled()) {
                logger.debug("Uhvatio sam SQLException", ex);
                logger.debug("\nBacam CustomException");
            }

            // The SQLException is turned into a CustomException carrying the interpreter's
            // message. The exception object itself is not attached.
            throw new CustomException(toolkit.getSQLExceptionInterpreter().interpret(ex, dbConnection, null));
        }
    }

    /**
     * dohvat logičke analize u kojoj su smješteni svi podaci o studijskim programima koje je predložila
     * pojedina ustanova
     *
     * @return logička analiza
     */
    public AnalizaStudijskiProgram getAnaliza() {
        return analiza;
    }

    /**
     * postavljanje logičke analize u kojoj su smješteni svi podaci o studijskim programima koje je predložila
     * pojedina ustanova
     *
     * @param analiza
     */
    public void setAnaliza(AnalizaStudijskiProgram analiza) {
        this.analiza = analiza;
    }

    /**
     * dohvaćanje izvjestitelja za studijski program, uz dopunu njihovih podataka
     * (zvanje, akademski stupanj) iz kataloga
     * @return lista izvjestitelja
     */
    public List getIzvjestiteljZaStudijskiProgram() {
        // Call dohvatiPodatke first, otherwise the list is null. This getter changes the stored
        // persons in place. zvanje and akademski stupanj are replaced by the catalogue entries
        // with the same sifra, and a missing key keeps the existing object.
        Iterator iter = izvjestiteljZaStudijskiProgram.iterator();
        while (iter.hasNext()) {
            Osoba nast = (Osoba) iter.next();
            if (logger.isDebugEnabled()) {
                logger.debug("Dodajem izvjestitelja: " + nast);
            }
            Zvanje zv = (Zvanje) zvanja.get(nast.getZvanje().getSifra());
            if (zv != null) {
                nast.setZvanje(zv);
            }
            AkademskiStupanj akStup = (AkademskiStupanj) akademskiStupnjevi.get(nast.getAkademskiStupanj().getSifra());
            if (akStup != null) {
                nast.setAkademskiStupanj(akStup);
            }
           
        }
        return izvjestiteljZaStudijskiProgram;
    }

    /**
     * postavljanje liste izvjestitelja za studijski program
     * @param izvjestiteljZaStudijskiProgram
     */
    public void setIzvjestiteljZaStudijskiProgram(List izvjestiteljZaStudijskiProgram) {
        this.izvjestiteljZaStudijskiProgram = izvjestiteljZaStudijskiProgram;
    }

    /**
     * dohvaćanje podataka o ulogiranoj osobi, uz dopunu zvanja i akademskog stupnja iz kataloga
     * @return 
     */
    public Osoba getPodaciUlogiranaOsoba() {
        // Same enrichment as for reporters, applied to the single stored person. It needs
        // dohvatiPodatke first, and a zvanje sifra missing from the catalogue keeps the existing
        // zvanje.
        Zvanje zv = (Zvanje) zvanja.get(podaciUlogiranaOsoba.getZvanje().getSifra());
        if (zv != null) {
            podaciUlogiranaOsoba.setZvanje(zv);
        }
        AkademskiStupanj akStup = (AkademskiStupanj) akademskiStupnjevi.get(podaciUlogiranaOsoba.getAkademskiStupanj().getSifra());
        if (akStup != null) {
            podaciUlogiranaOsoba.setAkademskiStupanj(akStup);
        }
        return podaciUlogiranaOsoba;
    }

    /**
     * postavljanje podataka o ulogiranoj osobi
     * @param podaciUlogiranaOsoba
     */
    public void setPodaciUlogiranaOsoba(Osoba podaciUlogiranaOsoba) {
        this.podaciUlogiranaOsoba = podaciUlogiranaOsoba;
    }

    /**
     * dohvaćanje recenzenata za studijski program, uz dopunu njihovih podataka
     * (zvanje, akademski stupanj) iz kataloga
     * @return lista recenzenata
     */
    public List getRecenzentiZaStudijskiProgram() {
        // Same in-place enrichment as getIzvjestiteljZaStudijskiProgram. Every reviewer needs a
        // non-null zvanje and akademski stupanj carrying a sifra, or this loop throws.
        Iterator iter = recenzentiZaStudijskiProgram.iterator();
        while (iter.hasNext()) {
            Osoba nast = (Osoba) iter.next();
            if (logger.isDebugEnabled()) {
                logger.debug("Dodajem recenzenta: " + nast);
            }


            Zvanje zv = (Zvanje) zvanja.get(nast.getZvanje().getSifra());
            if (zv != null) {
                nast.setZvanje(zv);
            }
            AkademskiStupanj akStup = (AkademskiStupanj) akademskiStupnjevi.get(nast.getAkademskiStupanj().getSifra());
            if (akStup != null) {
                nast.setAkademskiStupanj(akStup);
            }
           
        }
        return recenzentiZaStudijskiProgram;
    }

    /**
     * postavljanje liste recenzenata za studijski program
     * @param recenzentiZaStudijskiProgram
     */
    public void setRecenzentiZaStudijskiProgram(List recenzentiZaStudijskiProgram) {
        this.recenzentiZaStudijskiProgram = recenzentiZaStudijskiProgram;
    }

    /**
     * dohvaćanje šifre studijskog programa za koji se vrši ispis
     * @return 
     */
    public Integer getSifraStudijskogPrograma() {
        return sifraStudijskogPrograma;
    }

    /**
     * postavljanje šifre studijskog programa za koji se vrši ispis
     * @param sifraStudijskogPrograma
     */
    public void setSifraStudijskogPrograma(Integer sifraStudijskogPrograma) {
        this.sifraStudijskogPrograma = sifraStudijskogPrograma;
    }

    /**
     * dohvaćanje vrste matične ustanove
     * @return
     */
    public List getVrstaMaticneUstanove() {
        return vrstaMaticneUstanove;
    }

    /**
     * postavljanje vrste matične ustanove
     * @param VrstaOrganizacijskeJedinice
     */
    public void VrstaOrganizacijskeJedinice(List VrstaOrganizacijskeJedinice) {
        // Despite its name, this is the setter for vrstaMaticneUstanove.
        this.vrstaMaticneUstanove = VrstaOrganizacijskeJedinice;
    }


    /**
     * Returned exactly as fetched from MisljenjeDAO, without any catalogue lookup.
     */
    public Map getPreporukaIzvjestitelj() {
        return preporukaIzvjestitelj;
    }

    public void setPreporukaIzvjestitelj(Map preporukaIzvjestitelj) {
        this.preporukaIzvjestitelj = preporukaIzvjestitelj;
    }

    /**
     * dohvatiPodatke never fills this map. It holds only what setNastavnikZaStudijskiProgram
     * stored, otherwise null.
     */
    public Map getNastavnikZaStudijskiProgram() {
        return nastavnikZaStudijskiProgram;
    }

    public void setNastavnikZaStudijskiProgram(Map nastavnikZaStudijskiProgram) {
        this.nastavnikZaStudijskiProgram = nastavnikZaStudijskiProgram;
    }
}
