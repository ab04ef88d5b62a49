/*
 * Loads one study program's lookup tables, places, courses, teachers and their works from the
 * database, then links them into report objects. The catalogue, study-program, course and teacher
 * DAOs fill the protected maps and lists in dohvatiPodatke, so it must run before any getter.
 * getNastavnike and getMjestaIPredmete replace code-only references (title, academic degree,
 * teaching type) with full catalogue entries and attach per-course workloads. Both refill one
 * reused list on each call. pravilnik is passed to three of the DAOs and decides whether teachers
 * from other institutions are looked up.
 */
package azvo.util.izvjestaj.tocka4;

import azvo.util.izvjestaj.dao.KatalogDAO;
import azvo.util.izvjestaj.dao.NastavnikDAO;
import azvo.util.izvjestaj.dao.OsnovniDAO;
import azvo.util.izvjestaj.dao.PredmetDAO;
import azvo.util.izvjestaj.dao.StudijskiProgramDAO;
import azvo.util.izvjestaj.domain.AkademskiStupanj;
import azvo.util.izvjestaj.domain.MjestoIzvodjenja;
import azvo.util.izvjestaj.domain.Nastavnik;
import azvo.util.izvjestaj.domain.OptPredZaVrNast;
import azvo.util.izvjestaj.domain.OrganizacijskaJedinica;
import azvo.util.izvjestaj.domain.PredNastavnik;
import azvo.util.izvjestaj.domain.Predmet;
import azvo.util.izvjestaj.domain.Rad;
import azvo.util.izvjestaj.domain.Radiliste;
import azvo.util.izvjestaj.domain.RadniOdnos;
import azvo.util.izvjestaj.domain.StrucniNaziv;
import azvo.util.izvjestaj.domain.StudijskiProgram;
import azvo.util.izvjestaj.domain.UvjetiIzvodjenja;
import azvo.util.izvjestaj.domain.VrstaNastave;
import azvo.util.izvjestaj.domain.Zaposlenje;
import azvo.util.izvjestaj.domain.Zvanje;

import hr.fer.zpm.common.CustomException;
import hr.fer.zpm.db.util.DatabaseToolkit;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class IzvjestajTocka4DAOHelper extends OsnovniDAO {

  private static Logger logger =
      Logger
          .getLogger(IzvjestajTocka4DAOHelper.class);

  /**
   * Key passed to every program-specific DAO query in dohvatiPodatke.
   */
  private Integer sifraStudijskogPrograma = null;
  /**
   * Passed to the study-program, course and teacher DAOs and compared against a fixed label in
   * dohvatiNastavnika.
   */
  private String pravilnik;
  /**
   * Places returned by the course DAO; dohvatiPodatke gives each its course list, and
   * getMjestaIPredmete later replaces that list.
   */
  protected List<MjestoIzvodjenja> mjestaIzvodjenjaIPredmetiZaStudijskiProgram = null;
  /**
   * Course-to-teacher assignment rows; may be null, in which case getMjestaIPredmete adds no
   * courses to any place.
   */
  protected List<PredNastavnik> oznakaNastavnikaZaPredmetZaStudijskiProgram = null;
  protected List<OptPredZaVrNast> opterecenjePredmetaZaStudijskiProgram = null;
  /**
   * Teachers of this program keyed by teacher code (getOznaka); also the first place
   * dohvatiNastavnika looks.
   */
  protected Map<String, Nastavnik> nastavnikZaStudijskiProgram =
      null;
  /**
   * Teachers keyed by code, used in dohvatiNastavnika only when pravilnik is the 2005 label and
   * the code is not in the own-program map.
   */
  protected Map<String, Nastavnik> nastavnikZaPredmeteSDrugogVisokogUcilista =
      null;
  /**
   * Works keyed by teacher code; a teacher with no entry gets null from setRadovi.
   */
  protected Map<String, List<Rad>> radoviNastavnikaZaStudijskiProgram =
      null;
  /**
   * Catalogue maps keyed by the code stored in the placeholder objects, used to swap placeholders
   * for full entries.
   */
  protected Map<Short, Zvanje> zvanja = null;
  protected Map<Short, AkademskiStupanj> akademskiStupnjevi = null;
  protected Map<String, VrstaNastave> vrsteNastave = null;
  protected Map<Short, StrucniNaziv> strucniNazivi = null;
  protected Map<Short, RadniOdnos> radniOdnosi = null;
  protected Map<String, Zaposlenje> zaposlenjaNastavnika = null;
  protected Map<String, OrganizacijskaJedinica> maticneUstanoveNastavnika = null;

  private boolean stariPodaci = true;
  /**
   * Result list reused by getMjestaIPredmete: cleared and refilled, so an earlier returned
   * reference changes too.
   */
  private List<MjestoIzvodjenja> mjestaIPredmeti = null;
  /**
   * Result list reused by getNastavnike in the same way.
   */
  private List<Nastavnik> nastavnici = null;
  private UvjetiIzvodjenja uvjeti = null;
  private List<Radiliste> radilista = null;  
  
  private KatalogDAO katDao = null;
  private StudijskiProgramDAO studDao = null;
  private PredmetDAO predDao = null;
  private NastavnikDAO nastDao = null;
  
  public IzvjestajTocka4DAOHelper() {
  }
  
  /**
   * Only stores the key and rule label; no data is loaded until dohvatiPodatke is called.
   */
  public IzvjestajTocka4DAOHelper(Integer sifraStudijskogPrograma,
      String pravilnik, Connection dbConnection,
      DatabaseToolkit toolkit) {
    super(dbConnection, toolkit);
    this.sifraStudijskogPrograma = sifraStudijskogPrograma;
    this.pravilnik = pravilnik;
  }

  /**
   * Builds the report's teacher list. It first takes every teacher of this program, then teachers
   * from other institutions whose code is not already present. Each added teacher gets resolved
   * title and degree, works and home institution.
   */
  public List<Nastavnik> getNastavnike() {
    if (nastavnici == null) {
      nastavnici = new ArrayList<Nastavnik>(nastavnikZaStudijskiProgram.size());
    } else {
      // Clearing instead of reallocating means a list returned by a previous call is emptied and
      // refilled as well.
      nastavnici.clear();
    }
    if (logger.isDebugEnabled()) {
      logger.debug("Nastavnici za predmete s ovog visokog ucilista.");
    }
    // dereferenciranje tipova
    for (Nastavnik nast : nastavnikZaStudijskiProgram.values()) {
      if (logger.isDebugEnabled()) {
        logger.debug("Dodajem nastavnika: " + nast);
      }
      // The title is always replaced by the catalogue lookup, so an unknown code leaves null,
      // whereas an unknown degree code below keeps the original object.
      nast.setZvanje(zvanja.get(nast.getZvanje().getSifra()));
      AkademskiStupanj akStup =
          akademskiStupnjevi.get(nast.getAkademskiStupanj().getSifra());
      if (akStup != null) {
        nast.setAkademskiStupanj(akStup);
      }
      if (logger.isDebugEnabled()) {
        logger.debug("zaposlenjaNastavnika.get(nast.getOznaka()) = "
            + zaposlenjaNastavnika.get(nast.getOznaka()));
        logger.debug("zaposlenjaNastavnika.size() = "
            + zaposlenjaNastavnika.size());
      }
      // Works come from the program's works map; teachers without works get null, not an empty
      // list.
      nast.setRadovi(radoviNastavnikaZaStudijskiProgram.get(nast.getOznaka()));
      if (logger.isDebugEnabled()) {
        if (radoviNastavnikaZaStudijskiProgram.get(nast.getOznaka()) != null) {
          logger.debug("nast.getOznaka() ima radova: "
              + radoviNastavnikaZaStudijskiProgram.get(nast.getOznaka()).size());
          logger
              .debug("nast.getRadovi().size(): " + nast.getRadovi().size());
        } else {
          logger.debug("nast.getOznaka() nema radova");
        }
      }
      // Home institution comes from the map loaded by getMaticneUstanoveNastavnika; null when the
      // teacher has none.
      nast.setMaticnaUstanova(maticneUstanoveNastavnika.get(nast.getOznaka())); // dereferenciranje
      if (logger.isDebugEnabled()) {
        logger.debug("matična ustanova nastavnika = "
            + (nast.getMaticnaUstanova() != null
                ? nast.getMaticnaUstanova().getSifra() : null));
      }
      nastavnici.add(nast);
    }

    // dodavanje nastavnika s drugih visokih učilišta
    if (nastavnikZaPredmeteSDrugogVisokogUcilista != null) {
      if (logger.isDebugEnabled()) {
        logger.debug("Nastavnici za predmete s drugog visokog ucilista.");
      }
      // za rješenja prema Pravilniku iz 2005. postoje još nastavnici koji drže
      // predmete s drugih visokih učilišta koji nisu dohvaćeni
      for (Nastavnik nast : nastavnikZaPredmeteSDrugogVisokogUcilista.values()) {
        // Linear scan by teacher code against the own-program map, so a teacher in both maps is
        // added once, with the own-program instance. Example: code in both maps gives one entry,
        // not two.
        boolean postoji = false;
        for (Nastavnik nast2 : nastavnikZaStudijskiProgram.values()) {
          if (nast2.getOznaka().equals(nast.getOznaka())) {
            postoji = true;
            break;
          }
        }
        if (postoji) {
          if (logger.isDebugEnabled()) {
            logger.debug("Nastavnik već postoji: " + nast);
          }
        } else {
          if (logger.isDebugEnabled()) {
            logger.debug("Dodajem nastavnika: " + nast);
          }
          // Same resolution steps as for own-program teachers.
          nast.setZvanje(zvanja.get(nast.getZvanje().getSifra()));
          AkademskiStupanj akStup =
              akademskiStupnjevi.get(nast.getAkademskiStupanj().getSifra());
          if (akStup != null) {
            nast.setAkademskiStupanj(akStup);
          }
          nast.setRadovi(radoviNastavnikaZaStudijskiProgram.get(nast.getOznaka()));
          if (logger.isDebugEnabled()) {
            if (radoviNastavnikaZaStudijskiProgram.get(nast.getOznaka()) != null) {
              logger
                  .debug("nast.getOznaka() ima radova: "
                      + radoviNastavnikaZaStudijskiProgram.get(
                          nast.getOznaka()).size());
              logger.debug("nast.getRadovi().size(): " + nast.getRadovi().size());
            } else {
              logger.debug("nast.getOznaka() nema radova");
            }
          }
          nast.setMaticnaUstanova(maticneUstanoveNastavnika.get(nast.getOznaka())); // dereferenciranje
          nastavnici.add(nast);
          
        }
      }
    }

    if (logger.isDebugEnabled()) {
      logger.debug("Dodano nastavnika: " + nastavnici.size());
    }

    return nastavnici;
  }

  /**
   * For every place, rebuilds its course list. Each course gets the hour rows with its course
   * code, and the teachers assigned to that course at that place, split into holders and
   * performers.
   */
  public List<MjestoIzvodjenja> getMjestaIPredmete() {
    if (mjestaIPredmeti == null) {
      mjestaIPredmeti =
          new ArrayList<MjestoIzvodjenja>(
              mjestaIzvodjenjaIPredmetiZaStudijskiProgram.size());
    } else {
      mjestaIPredmeti.clear();
    }
    Iterator it = mjestaIzvodjenjaIPredmetiZaStudijskiProgram.iterator();
    while (it.hasNext()) {
      MjestoIzvodjenja mjesto = (MjestoIzvodjenja) it.next();
      List<Predmet> predmeti = new ArrayList<Predmet>();
      for (Predmet pred : mjesto.getPredmeti()) {
        if (logger.isDebugEnabled()) {
          logger.debug("Predmet: " + pred.getSifraPredmeta());
        }
        List<OptPredZaVrNast> satnica =
            new ArrayList<OptPredZaVrNast>(3);
        // Every row is scanned for every course, so each row's teaching type is looked up again
        // per course. Only rows with a matching course code go into the schedule.
        for (OptPredZaVrNast opt : opterecenjePredmetaZaStudijskiProgram) {
          VrstaNastave vrsta = vrsteNastave.get(opt.getVrstaNastave()
              .getOznaka()); // dereferenciranje
          // An unknown teaching type code keeps the row's original object.
          if (vrsta != null) {
            opt.setVrstaNastave(vrsta);
          }
          if (opt.getSifPred().equals(pred.getSifraPredmeta())) {
            satnica.add(opt);
          }
        }
        pred.setSatnica(satnica);
        List<Nastavnik> nositelji = new ArrayList<Nastavnik>(2);
        List<Nastavnik> izvoditelji = new ArrayList<Nastavnik>(2);
        // When the assignment list is null, the course is skipped, so the place ends up with an
        // empty course list.
        if (oznakaNastavnikaZaPredmetZaStudijskiProgram != null) {
          // u slucaju da je sifra studija koja postoji u bazi
          for (PredNastavnik nast : oznakaNastavnikaZaPredmetZaStudijskiProgram) {

            // Country and postal code must also match, so a teacher assigned to the same course at
            // another place is not listed here.
            if (nast.getSifPred().equals(pred.getSifraPredmeta()) &&
                nast.getMjestoIzvodjenja().getOznDrzava().equals(mjesto.getOznDrzava()) && 
                nast.getMjestoIzvodjenja().getPostanskiBroj().equals(mjesto.getPostanskiBroj())) {
              // Falls back to other-institution teachers only under the 2005 rules; an unmatched
              // code is skipped, but the debug line below still runs.
              Nastavnik n = dohvatiNastavnika(nast.getOznNastavnik());
              if (n != null) {
                // A new object is built so the per-course workload, group count and percentage set
                // below go on it rather than on the map entry n.
                Nastavnik nastavnik = new Nastavnik(n);
                nastavnik.setZvanje(zvanja.get(nastavnik.getZvanje().getSifra())); // dereferenciranje
                AkademskiStupanj akStup =
                    akademskiStupnjevi.get(nastavnik.getAkademskiStupanj()
                        .getSifra());
                if (akStup != null) {
                  nastavnik.setAkademskiStupanj(akStup);
                }
                nastavnik.setOpterecenjePoVrstiNastave(nast.getOpterecenjePoVrstiNastave());
                nastavnik.setBrojGrupaPoVrstiNastave(nast.getBrojGrupaPoVrstiNastave());
                nastavnik.setPostotakOpterecenjaPoVrstiNastave(nast.getPostotakOpterecenjaPoVrstiNastave());
                // The flag decides the list: true adds to holders, false to performers.
                if (nast.getIsNositelj()) {
                  if (logger.isDebugEnabled()) {
                    logger.debug("Nastavnik je nositelj");
                  }
                  nositelji.add(nastavnik);
                } else {
                  if (logger.isDebugEnabled()) {
                    logger.debug("Nastavnik je izvoditelj");
                  }
                  izvoditelji.add(nastavnik);
                }
              }
              // Looks up only the own-program map, so teachers from other institutions log as
              // null.
              if (logger.isDebugEnabled()) {
                logger.debug("Dodajem nastavnika na predmet: "
                    + nastavnikZaStudijskiProgram.get(nast.getOznNastavnik()));
              }
            }
          }
          pred.setIzvoditelji(izvoditelji);
          pred.setNositelji(nositelji);
          if (logger.isDebugEnabled()) {
            logger.debug("Dodan je predmet: " + pred);
          }
          predmeti.add(pred);
        }
      }
      // The place objects from the loaded list are changed in place; a second call iterates the
      // already rebuilt course lists.
      mjesto.setPredmeti(predmeti);
      mjestaIPredmeti.add(mjesto);
    }
    if (logger.isDebugEnabled()) {
      logger.debug("Dodano mjesta: " + mjestaIPredmeti.size());
    }
    return mjestaIPredmeti;
  }
  
  /**
   * Finds a teacher by code in this program's map. The other-institution map is consulted only
   * when the lookup missed and pravilnik equals the 2005 rules label.
   */
  private Nastavnik dohvatiNastavnika(String oznakaNastavnika) {
    Nastavnik n = nastavnikZaStudijskiProgram.get(oznakaNastavnika); // dereferenciranje
   if (pravilnik.equals("Uvijeti izvo\u0111enja prema pravilniku 2005.") &&
              n == null) {
      n = nastavnikZaPredmeteSDrugogVisokogUcilista.get(oznakaNastavnika); // dereferenciranje
    }
    return n;
  }

  /**
   * Creates the DAOs on the inherited connection and loads all data in dependency order. The order
   * is catalogues, then program and its conditions, workplaces, employments and home institutions,
   * then places. It then marks each place as seat or not and loads its courses, then workloads,
   * assignments, teachers and works. A SQLException at any step becomes a CustomException, leaving
   * fields loaded up to that point set.
   */
  public void dohvatiPodatke() throws CustomException {
    katDao = new KatalogDAO(dbConnection, toolkit);
    studDao = new StudijskiProgramDAO(dbConnection, toolkit, pravilnik);
    predDao = new PredmetDAO(dbConnection, toolkit, pravilnik);
    nastDao = new NastavnikDAO(dbConnection, toolkit, pravilnik);
    try {
      zvanja = katDao.getZvanja();
      akademskiStupnjevi = katDao.getAkademskeStupnjeve();
      vrsteNastave = katDao.getVrsteNastave();
      strucniNazivi = katDao.getStrucneNazive();
      radniOdnosi = katDao.getRadneOdnose();
      // Loaded first because its performer units are needed to mark seat places in the loop below.
      StudijskiProgram studProg = studDao.getStudijskiProgram(sifraStudijskogPrograma);

      uvjeti =
          studDao.getOsnovniPodaciOUvjetimaIzvodjenja(sifraStudijskogPrograma);
      radilista = studDao.getRadilista(sifraStudijskogPrograma);
      zaposlenjaNastavnika =
          studDao.getZaposlenjaNastavnika(sifraStudijskogPrograma);
      maticneUstanoveNastavnika =
          studDao.getMaticneUstanoveNastavnika(sifraStudijskogPrograma);
      mjestaIzvodjenjaIPredmetiZaStudijskiProgram =
          predDao.getMjestaIzvodjenjaZaStudijskiProgram(sifraStudijskogPrograma);
      for (MjestoIzvodjenja mjesto : mjestaIzvodjenjaIPredmetiZaStudijskiProgram) {
        // provjeri je li mjesto izvođenja sjedište
        List<OrganizacijskaJedinica> izvodjaci = studProg.getIzvodjac();
                
        for(OrganizacijskaJedinica orgJedMjestoIzvodjenja : izvodjaci){
          // A place is a seat when its postal code and country equal those of any performer unit's
          // place; the first match ends the scan, and with no match sjediste is left as it was.
          if (mjesto.getPostanskiBroj().equals(
              orgJedMjestoIzvodjenja.getMjesto().getPostanskiBroj())
              && mjesto.getOznDrzava().equals(
                  orgJedMjestoIzvodjenja.getMjesto().getOznDrzava())) {
            mjesto.setSjediste(new Boolean(true));
            break;
          }
        }


        // Courses are queried per place by program key, postal code and country.
        List<Predmet> predmeti =
            predDao.getPredmeteZaStudijskiProgram(sifraStudijskogPrograma,
               mjesto.getPostanskiBroj(), mjesto.getOznDrzava());
        mjesto.setPredmeti(predmeti);
      }
      opterecenjePredmetaZaStudijskiProgram =
          predDao.getOpterecenjePredmetaZaStudijskiProgram(sifraStudijskogPrograma);
      oznakaNastavnikaZaPredmetZaStudijskiProgram =
          predDao.getOznakaNastavnikaZaPredmetZaStudijskiProgram(sifraStudijskogPrograma);
      nastavnikZaStudijskiProgram =
          nastDao.getNastavnikZaStudijskiProgram(sifraStudijskogPrograma);
      nastavnikZaPredmeteSDrugogVisokogUcilista =
          nastDao.getNastavnikZaPredmeteSDrugogVisokogUcilista(sifraStudijskogPrograma);
      radoviNastavnikaZaStudijskiProgram =
          nastDao.getRadoveNastavnikaZaStudijskiProgram(sifraStudijskogPrograma);

      if (logger.isDebugEnabled()) {
        logger.debug("Dohvaceni podaci:");
        logger.debug("zvanja " + zvanja.size());
        logger.debug("akademskiStupnjevi " + akademskiStupnjevi.size());
        logger.debug("vrsteNastave " + vrsteNastave.size());
        logger.debug("strucneNazivi " + strucniNazivi.size());
        logger.debug("radniOdnosi " + radniOdnosi.size());
        logger.debug("uvjeti " + uvjeti);
        logger.debug("radilista " + radilista.size());
        logger.debug("zaposlenjaNastavnika " + zaposlenjaNastavnika.size());
        logger.debug("radilista " + radilista.size());
        logger.debug("mjestaIzvodjenjaZaStudijskiProgram "
            + mjestaIzvodjenjaIPredmetiZaStudijskiProgram.size());
        logger.debug("opterecenjePredmetaZaStudijskiProgram "
            + opterecenjePredmetaZaStudijskiProgram.size());

        // This list is the only one checked for null before logging, since getMjestaIPredmete also
        // allows it to be null.
        if (oznakaNastavnikaZaPredmetZaStudijskiProgram != null) {
          logger
              .debug("oznakaNastavnikaZaPredmetZaStudijskiProgram "
                  + oznakaNastavnikaZaPredmetZaStudijskiProgram.size());
        } else {
          logger
              .debug("oznakaNastavnikaZaPredmetZaStudijskiProgram je null");
        }

        logger.debug("nastavnikZaStudijskiProgram "
            + nastavnikZaStudijskiProgram.size());
        logger.debug("radoviNastavnikaZaStudijskiProgram "
            + radoviNastavnikaZaStudijskiProgram.size());
      }
      
    } catch (SQLException ex) {
      if (logger.isDebugEnabled()) {
        logger.debug("Uhvatio sam SQLException", ex);
        logger.debug("\nBacam CustomException");
      }
      // The toolkit's interpreter turns the SQL error into the message of the thrown
      // CustomException.
      throw new CustomException(toolkit.getSQLExceptionInterpreter().interpret(
          ex, dbConnection, null));
    }
  }

  /**
   * Attaches the loaded workplaces to the conditions object before returning it; dohvatiPodatke
   * must have run, or uvjeti is still null.
   */
  public UvjetiIzvodjenja getUvjeti() {
    uvjeti.setRadilista(radilista);
    return uvjeti;
  }
}
