/*
 * Builds teacher data for a study programme: teachers with their employments at the programme's
 * performing or holding institutions, teachers from another institution, and each teacher's list
 * of works. The rule set passed to the constructor picks the EXISTS filter that restricts
 * teachers, and it also decides whether the other-institution query runs at all. Each method binds
 * fields to a DbCursor, walks fetchNext and folds the rows into maps keyed by teacher key. Several
 * rows per teacher are merged either by map lookup or by runs of consecutive rows.
 */
package azvo.util.izvjestaj.dao;

import azvo.db.wrapper.basic.NastavnikUstWrapper;
import azvo.util.izvjestaj.domain.AkademskiStupanj;
import azvo.util.izvjestaj.domain.Nastavnik;
import azvo.util.izvjestaj.domain.OrganizacijskaJedinica;
import azvo.util.izvjestaj.domain.Rad;
import azvo.util.izvjestaj.domain.RadniOdnos;
import azvo.util.izvjestaj.domain.Zaposlenje;
import azvo.util.izvjestaj.domain.Zvanje;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/** 
 * <p/> 
 * Opis: Klasa koja vraca razne podatke iz baze. Ona se nadoveze na
 * {@link OsnovniDAO} i vraca neke specificne podatke iz baze.
 */
public class NastavnikDAO extends OsnovniDAO {
  private static Logger logger = Logger.getLogger(NastavnikDAO.class);

  /**
   * Compared by exact string equality with the 2005 label, and any other non-null value selects
   * the 2010 variant. A null value makes the first two query methods throw NullPointerException.
   */
  private String pravilnik;

  /**
   * Filter for the 2005 rules: an employment row qualifies when its teacher teaches a course of
   * the programme through predNastavnik and studProgPred, and its unit is the programme's
   * performer or holder. The string ends open after "sifStudProg = ", and the caller appends the
   * code and the closing parenthesis.
   */
  private String PWP2005 =
      " EXISTS (SELECT * FROM predNastavnik, studProgPred, izvodjacStudProg " +
      " WHERE predNastavnik.sifOrgJed = studProgPred.sifOrgJed " +
      " AND predNastavnik.sifPred = studProgPred.sifPred " +
      " AND predNastavnik.oznNastavnik = --table--.oznNastavnik " +
      " AND studProgPred.sifStudProg = izvodjacStudProg.sifStudProg " +
      " AND (izvodjacStudProg.sifUstIzvodjac = --table--.sifOrgJed " +
      "  OR izvodjacStudProg.sifUstNositelj = --table--.sifOrgJed) " +
      " AND studProgPred.sifStudProg = ";
  /**
   * Same shape for the 2010 rules, but the link from teacher to programme comes straight from
   * nastavnikStudProgPred2010; for code 57 the text ends "... sifStudProg = 57)".
   */
  private String PWP2010 =
      " EXISTS (SELECT * FROM nastavnikStudProgPred2010, izvodjacStudProg " +
      " WHERE nastavnikStudProgPred2010.oznNastavnik = --table--.oznNastavnik " +
      " AND nastavnikStudProgPred2010.sifStudProg = izvodjacStudProg.sifStudProg " +
      " AND (izvodjacStudProg.sifUstIzvodjac = --table--.sifOrgJed " +
      "  OR izvodjacStudProg.sifUstNositelj = --table--.sifOrgJed) " +
      " AND nastavnikStudProgPred2010.sifStudProg = ";

  /** Konstruktor
   * @param dbConnection {@link Connection}
   * @param toolkit {@link DatabaseToolkit}
   * @param pravilnik pravilnik - uvijeti izvođenja 2005 ili 2010
   */
  public NastavnikDAO(Connection dbConnection, DatabaseToolkit toolkit, String pravilnik) {
    super(dbConnection, toolkit);
    this.pravilnik = pravilnik;
  }

  /**
   * Vraca nastavnike studijskog programa zajedno s njihovim zaposlenjima
   * u ustanovama izvodjaca ili nositelja programa.
   * @param sifraStudProg
   * @return Map ((K: ozn nastavnika, V: Nastavnik))
   * @throws SQLException
   */
  public Map<String,Nastavnik> getNastavnikZaStudijskiProgram(Integer sifraStudProg) throws SQLException {
    Map<String,Nastavnik> rez = null;

    RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
    // Attaches the teacher with its country, field and area, plus the employment type and title,
    // so that those nested wrappers can be read for each row.
    rwec.setAttachPattern("/nastavnikUst/nastavnik/drzava|" + "/nastavnikUst/radniOdnos|" +
        "/nastavnikUst/zvanje|/nastavnikUst/nastavnik/polje|" +
        "/nastavnikUst/nastavnik/podrucje");

    NastavnikUstWrapper nuw = new NastavnikUstWrapper(rwec);
    // Sorting keeps each teacher's rows together, but the grouping below uses map lookup, so it
    // does not depend on this order.
    nuw.setOrderBy(new WrapperField[] {nuw.nastavnik.oznNastavnik}, new String[] {"ASC"});
    if (pravilnik.equals("Uvijeti izvođenja prema pravilniku 2005.")) {
      nuw.getQBEManager().setPredefinedWherePart(PWP2005 + sifraStudProg.toString() + ")");
    } else {
      nuw.getQBEManager().setPredefinedWherePart(PWP2010 + sifraStudProg.toString() + ")");
    }

    DbCursor dbc = new DbCursor();
    // The nested name fields must be listed here to be part of the query; the values read below
    // come only from these wrappers and fields.
    Object[] fetchFields = new Object[] {nuw, nuw.nastavnik, nuw.nastavnik.drzava.nazDrzava,
        nuw.radniOdnos.nazRadniOdnos, nuw.zvanje.nazZvanje,
        nuw.zvanje.kratTitula, nuw.nastavnik.podrucje.nazPodrucje, nuw.nastavnik.polje.nazPolje};
    dbc.openAndRelease(
        nuw.getQBEManager().makeQuery(fetchFields, true),
        RowWrapper.createWrapperFieldArray(fetchFields));

    rez = new HashMap<String,Nastavnik>(dbc.getRowCount());
    while (dbc.fetchNext()) {
      if (logger.isDebugEnabled()) {
        logger.debug("Dodajem nastavnika " + nuw.nastavnik.oznNastavnik.getFormatted());
      }
      // Each row is one employment. The first row for a key builds the Nastavnik, and later rows
      // only add a Zaposlenje. For example, rows (T1, unit 10) and (T1, unit 20) give one teacher
      // with two employments, and the teacher's own title and employment type come from the
      // unit-10 row.
      if (!rez.containsKey(nuw.nastavnik.oznNastavnik.getFormatted())) {
        if (logger.isDebugEnabled()) {
          logger.debug("Novi nastavnik - " + nuw.nastavnik.oznNastavnik.getFormatted());
          logger.debug("VU zaposlenja = " + nuw.sifOrgJed.getInteger());
        }
        // The flag is true only when the field formats exactly as "D".
        Nastavnik tmp = new Nastavnik(
            nuw.nastavnik.oznNastavnik.getFormatted(),
            new Boolean(nuw.nastavnik.uSustavZnanIObr.getFormatted().equals("D")),
            nuw.nastavnik.mbrIstrazivac.getFormatted(),
            nuw.nastavnik.imeNastavnik.getFormatted(),
            nuw.nastavnik.prezNastavnik.getFormatted(),
            nuw.nastavnik.drzava.nazDrzava.getFormatted(),
            nuw.nastavnik.zivotopis.getFormatted(),
            nuw.godinaIzbor.getShort(),
            nuw.nastavnik.eMailNastavnik.getFormatted(),
            nuw.nastavnik.urlNastavnik.getFormatted(),
            nuw.nastavnik.podrucje.nazPodrucje.getFormatted(),
            nuw.nastavnik.polje.nazPolje.getFormatted());
        tmp.setZvanje(new Zvanje(
            nuw.sifZvanje.getShort(),
            nuw.zvanje.nazZvanje.getString(),
            nuw.zvanje.kratTitula.getString()));
        // Only the degree code is known here, so its name and abbreviation stay null.
        tmp.setAkademskiStupanj(new AkademskiStupanj(
            nuw.nastavnik.sifAkStup.getShort(),
            null, null));
        tmp.setRadniOdnos(new RadniOdnos(
            nuw.sifRadniOdnos.getShort(),
            nuw.radniOdnos.nazRadniOdnos.getFormatted()));

        List<Zaposlenje> tmpZaposlenjeUUstanovi = new ArrayList<Zaposlenje>(1);
        // The unit carries only its code, and every employment builds its own Zvanje and
        // RadniOdnos objects from the current row.
        Zaposlenje zap = new Zaposlenje(
            new OrganizacijskaJedinica(nuw.sifOrgJed.getInteger(), null, (String)null, null),
            new Zvanje(
                nuw.sifZvanje.getShort(),
                nuw.zvanje.nazZvanje.getString(),
                nuw.zvanje.kratTitula.getString()),
            nuw.godinaIzbor.getShort(),
            new RadniOdnos(nuw.sifRadniOdnos.getShort(),
                nuw.radniOdnos.nazRadniOdnos.getFormatted()),
            new Float(nuw.postoRadniOdnos.getDoubleValue()));
        tmpZaposlenjeUUstanovi.add(zap);
        tmp.setZaposlenjaUUstanovama(tmpZaposlenjeUUstanovi);
        rez.put(nuw.nastavnik.oznNastavnik.getFormatted(), tmp);
      } else {
        if (logger.isDebugEnabled()) {
          logger.debug("Novo zaposlenje nastavnika " + nuw.nastavnik.oznNastavnik.getFormatted());
          logger.debug("VU zaposlenja = " + nuw.sifOrgJed.getInteger());
        }
        // Appends to the list stored on the teacher built earlier and sets it back, so all
        // employments of a key collect on a single Nastavnik.
        Nastavnik tmp = rez.get(nuw.nastavnik.oznNastavnik.getFormatted());
        List<Zaposlenje> tmpZaposlenjeUUstanovi = tmp.getZaposlenjaUUstanovama();
        Zaposlenje zap = new Zaposlenje(
            new OrganizacijskaJedinica(nuw.sifOrgJed.getInteger(), null, (String)null, null),
            new Zvanje(
                nuw.sifZvanje.getShort(),
                nuw.zvanje.nazZvanje.getString(),
                nuw.zvanje.kratTitula.getString()),
            nuw.godinaIzbor.getShort(),
            new RadniOdnos(nuw.sifRadniOdnos.getShort(),
                nuw.radniOdnos.nazRadniOdnos.getFormatted()),
            new Float(nuw.postoRadniOdnos.getDoubleValue()));
        tmpZaposlenjeUUstanovi.add(zap);
        tmp.setZaposlenjaUUstanovama(tmpZaposlenjeUUstanovi);
        if (logger.isDebugEnabled()) {
          logger.debug("tmpZaposlenjeUUstanovi.size() = " + tmpZaposlenjeUUstanovi.size());
        }
      }
    }
    return rez;
  }

  /**
   * Nastavnici druge ustanove koji izvode predmete na studijskom programu.
   * Podaci se dohvacaju samo za pravilnik 2005., inace se vraca null.
   * @param sifraStudProg
   * @return Map ((K: ozn nastavnika, V: Nastavnik))
   * @throws SQLException
   */
  public Map<String,Nastavnik> getNastavnikZaPredmeteSDrugogVisokogUcilista(Integer sifraStudProg) throws SQLException {
    if (pravilnik.equals("Uvijeti izvođenja prema pravilniku 2005.")) {
      Map<String,Nastavnik> rez = null;

      CharField oznNastavnik = new CharField();
      CharField uSustavZnanIObr = new CharField();
      CharField mbrIstrazivac = new CharField();
      CharField imeNastavnik = new CharField();
      CharField prezNastavnik = new CharField();
      SmallintField sifAkStup = new SmallintField();
      CharField eMailNastavnik = new CharField();
      CharField urlNastavnik = new CharField();
      CharField nazDrzava = new CharField();
      CharField zivotopis = new CharField();
      SmallintField sifZvanje = new SmallintField();
      SmallintField godinaIzbor = new SmallintField();
      CharField nazPolje = new CharField();
      CharField nazPodrucje = new CharField();

      DbCursor dbc = new DbCursor();
      // The procedure's columns fill the fourteen fields in array order, so the array must follow
      // the procedure's output order.
      dbc.openAndRelease("EXECUTE PROCEDURE getZaposlenjaNastavnikaZaPredSDrugogVU(" +
          sifraStudProg.intValue() + ")",
          new Object[] {oznNastavnik, uSustavZnanIObr, mbrIstrazivac, imeNastavnik, prezNastavnik,
          sifAkStup, eMailNastavnik, urlNastavnik,
          nazDrzava, zivotopis, sifZvanje, godinaIzbor, nazPolje, nazPodrucje});
      rez = new HashMap<String,Nastavnik>(dbc.getRowCount());
      // One teacher per row; a repeated key replaces the earlier entry, and only codes are set for
      // title and degree.
      while (dbc.fetchNext()) {
        Nastavnik tmp = new Nastavnik(
            oznNastavnik.getFormatted(),
            new Boolean(uSustavZnanIObr.getFormatted().equals("D")),
            mbrIstrazivac.getFormatted(),
            imeNastavnik.getFormatted(),
            prezNastavnik.getFormatted(),
            nazDrzava.getFormatted(),
            zivotopis.getFormatted(),
            godinaIzbor.getShort(),
            eMailNastavnik.getFormatted(),
            urlNastavnik.getFormatted(),
            nazPodrucje.getFormatted(),
            nazPolje.getFormatted());
        tmp.setZvanje(new Zvanje(sifZvanje.getShort(), null, null));
        tmp.setAkademskiStupanj(new AkademskiStupanj(sifAkStup.getShort(), null, null));

        rez.put(oznNastavnik.getFormatted(), tmp);
      }
      return rez;
    } else {
      return null;
    }
  }

  /**
   * Groups the procedure's rows into a list of works per teacher key by detecting where one run of
   * a key ends and the next begins. This expects each teacher's rows to come out consecutively: if
   * a key appears again later, its new run replaces the earlier list. No rows give an empty map.
   */
  public Map<String,List<Rad>> getRadoveNastavnikaZaStudijskiProgram(Integer sifraStudProg) throws SQLException {
    HashMap<String,List<Rad>> rez = null;

    CharField oznNastavnik = new CharField();
    SmallintField rbrRadNastavnik = new SmallintField();
    CharField naslovRad = new CharField();
    CharField kvalifRad = new CharField();

    DbCursor dbc = new DbCursor();
    dbc.openAndRelease("EXECUTE PROCEDURE getRadoviNastavnika(" + sifraStudProg.intValue() + ")",
        new Object[] {oznNastavnik, rbrRadNastavnik, naslovRad, kvalifRad});
    rez = new HashMap<String,List<Rad>>(dbc.getRowCount());
    // pom holds the works of the current run and oznNastPrev holds that run's key.
    List<Rad> pom = new ArrayList<Rad>(20);
    String oznNastPrev = null;
    while (dbc.fetchNext()) {
      // The first row starts the first run, so no empty list is ever stored.
      if (oznNastPrev == null) {
        oznNastPrev = oznNastavnik.getFormatted();
      }

      // A key change closes the finished run. With rows A, A, B, the list for A (two works) is
      // stored when B arrives, and B's list is stored after the loop.
      if (!oznNastPrev.equals(oznNastavnik.getFormatted())) {
        if (logger.isDebugEnabled()) {
          logger.debug("nastavnik oznNastPrev: " + oznNastPrev);
          logger.debug("broj radova pom.size(): " + pom.size());
        }
        rez.put(oznNastPrev, pom);
        oznNastPrev = oznNastavnik.getFormatted();
        pom = new ArrayList<Rad>(20);
      }
      pom.add(new Rad(
          rbrRadNastavnik.getShort(),
          naslovRad.getFormatted(),
          new Boolean(kvalifRad.getFormatted().equals("D"))));

    }
    if (logger.isDebugEnabled()) {
      logger.debug("nastavnik oznNastPrev: " + oznNastPrev);
      logger.debug("broj radova pom.size(): " + pom.size());
    }
    // oznNastPrev stays null only when no row was fetched; otherwise the last open run still has
    // to be stored here.
    if (oznNastPrev != null) {
      rez.put(oznNastPrev, pom);
    }
    return rez;
  }

}
