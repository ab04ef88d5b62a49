/*
 * Reads data for a study programme's opinion: the kind of institution behind the programme, the
 * logged-in person's profile, the persons who hold given roles on the programme, and each
 * rapporteur's recommendation. Each method binds field or wrapper objects to a DbCursor (or
 * DbStatement), walks the rows with fetchNext and copies each row into new domain objects. The
 * bound fields act as per-row buffers that every fetch overwrites. No method reads the inherited
 * connection or toolkit fields, so the methods share no state and can be called in any order.
 */
package azvo.util.izvjestaj.dao;

import azvo.db.wrapper.basic.OsobaWrapper;
import azvo.util.izvjestaj.domain.AkademskiStupanj;
import azvo.util.izvjestaj.domain.Osoba;
import azvo.util.izvjestaj.domain.VrstaOrganizacijskeJedinice;
import azvo.util.izvjestaj.domain.Zvanje;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.DbStatement;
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

/** 
 * <p/> 
 * Opis: Klasa koja vraca razne podatke iz baze. Ona se nadoveze na
 * {@link OsnovniDAO} i vraca neke specificne podatke iz baze.
 */
public class MisljenjeDAO extends OsnovniDAO {
  public MisljenjeDAO(Connection dbConnection, DatabaseToolkit toolkit) {
    super(dbConnection, toolkit);
  }

  /**
   * Joins the programme to its performers and maps each performer's institution through the
   * database function getMatVrOrgJed to an organisational-unit kind. The result has one entry per
   * performer row, so a programme with several performers can give several entries, possibly
   * repeated, and no match gives an empty list. The code must be non-null because intValue is
   * called on it.
   */
  public List getVrstaMaticneUstanove(Integer sifraStudijskogPrograma) throws SQLException {
    CharField nazivVrOrgJed = new CharField();
    SmallintField sifraVrOrgJed = new SmallintField();

    DbCursor dbc = new DbCursor();
    // The cursor fills sifraVrOrgJed and nazivVrOrgJed in array order, so the array must follow
    // the SELECT column order.
    dbc.openAndRelease("SELECT sifVrOrgJed, nazVrOrgJed " +
        "FROM vvrOrgJed, studProg, izvodjacStudProg " +
        " WHERE studProg.sifStudProg = izvodjacStudProg.sifStudProg " +
        " AND vvrOrgJed.sifVrOrgJed = getMatVrOrgJed(izvodjacStudProg.sifUstIzvodjac) " +
        " AND studProg.sifStudProg = " + sifraStudijskogPrograma.intValue(),
        new Object[] {sifraVrOrgJed, nazivVrOrgJed});

    // getRowCount only sizes the list; the loop adds exactly one element per fetched row.
    ArrayList vrsta = new ArrayList(dbc.getRowCount());
    while (dbc.fetchNext()) {
      vrsta.add(new VrstaOrganizacijskeJedinice(sifraVrOrgJed.getShort(), nazivVrOrgJed.getFormatted()));
    }

    return vrsta;
  }

  public Osoba getPodaciUlogiranaOsoba() throws SQLException {
    CharField oznOsoba = new CharField();

    // Gets the key of the person that the database function getOznOsobaLogiran reports as logged
    // in. The key is copied into oznOsoba and then used to load the full osoba row through the
    // wrapper.
    DbStatement.executeSelectIntoAndRelease(
        "SELECT oznOsoba FROM osoba WHERE oznOsoba = getOznOsobaLogiran()",
        new WrapperField[] {oznOsoba});
    RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
    // Attaches the country, academic degree and title rows to osoba, so that ow.drzava, ow.akStup
    // and ow.zvanje can be read below; the two list methods use the same pattern.
    rwec.setAttachPattern("/osoba/drzava|" + "/osoba/akStup|/osoba/zvanje");

    OsobaWrapper ow = new OsobaWrapper(rwec);
    // The key is set both as the value and as the QBE search string before fetchRest, and the
    // remaining columns read below come from that fetch.
    ow.oznOsoba.setValue(oznOsoba.getFormatted());
    ow.oznOsoba.setQbeString(oznOsoba.getFormatted());
    ow.fetchRest();

    Osoba koordinator = new Osoba(
        ow.oznOsoba.getFormatted(),
        ow.imeOsoba.getFormatted(),
        ow.prezOsoba.getFormatted(),
        ow.drzava.nazDrzava.getFormatted(),
        ow.emailOsoba.getFormatted(),
        ow.urlOsoba.getFormatted());
    // The degree and title take their code from the osoba row and their name and abbreviation from
    // the attached rows.
    koordinator.setAkademskiStupanj(new AkademskiStupanj(
        ow.sifAkStup.getShort(),
        ow.akStup.nazAkStup.getFormatted(),
        ow.akStup.kratAkStup.getFormatted()));
    koordinator.setZvanje(new Zvanje(
        ow.sifZvanje.getShort(),
        ow.zvanje.nazZvanje.getFormatted(),
        ow.zvanje.kratTitula.getFormatted()));
    return koordinator;
  }

  public List getRecenzentiZaStudijskiProgram(Integer sifraStudijskogPrograma) throws SQLException {

    RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
    rwec.setAttachPattern("/osoba/drzava|" + "/osoba/akStup|/osoba/zvanje");

    OsobaWrapper ow = new OsobaWrapper(rwec);
    // The --table-- marker correlates the EXISTS with each outer osoba row. A person qualifies
    // only with role code 2 on this programme and a document of kind 2 or 6 that the same person
    // filed for the same programme.
    ow.getQBEManager().setPredefinedWherePart(
        " EXISTS (SELECT * FROM rtOsobaStudProg " +
        " WHERE oznOsoba = --table--.oznOsoba " +
        " AND sifUlogaOsoba = 2 " +
        " AND sifStudProg = " + sifraStudijskogPrograma.intValue() +
        " AND EXISTS (SELECT sifStudProg " +
        " FROM dokumentStudProg " +
        " WHERE dokumentStudProg.sifStudProg = rtOsobaStudProg.sifStudProg" +
        " AND dokumentStudProg.oznOsobaDokument = rtOsobaStudProg.oznOsoba" +
        " AND dokumentStudProg.sifVrDokument IN (2,6) )" +
        ")");

    DbCursor dbc = new DbCursor();
    // The main wrapper and its three attached wrappers are fetched together;
    // createWrapperFieldArray turns them into the field list the cursor fills on each row.
    Object[] fetchFields = new Object[] {ow, ow.akStup, ow.drzava, ow.zvanje};
    dbc.openAndRelease(
        ow.getQBEManager().makeQuery(fetchFields, true),
        RowWrapper.createWrapperFieldArray(fetchFields));

    List rez = new ArrayList(dbc.getRowCount());
    while (dbc.fetchNext()) {
      Osoba recenzent = new Osoba(
          ow.oznOsoba.getFormatted(),
          ow.imeOsoba.getFormatted(),
          ow.prezOsoba.getFormatted(),
          ow.drzava.nazDrzava.getFormatted(),
          ow.emailOsoba.getFormatted(),
          ow.urlOsoba.getFormatted());
      recenzent.setAkademskiStupanj(new AkademskiStupanj(
          ow.sifAkStup.getShort(),
          ow.akStup.nazAkStup.getFormatted(),
          ow.akStup.kratAkStup.getFormatted()));
      recenzent.setZvanje(new Zvanje(
          ow.sifZvanje.getShort(),
          ow.zvanje.nazZvanje.getFormatted(),
          ow.zvanje.kratTitula.getFormatted()));
      rez.add(recenzent);
    }
    return rez;
  }

  public List getIzvjestiteljZaStudijskiProgram(Integer sifraStudijskogPrograma) throws SQLException {

    RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
    rwec.setAttachPattern("/osoba/drzava|" + "/osoba/akStup|/osoba/zvanje");

    OsobaWrapper ow = new OsobaWrapper(rwec);
    // Same as the reviewer query, but it uses role code 3, requires the link to be accepted and
    // sets no document condition.
    ow.getQBEManager().setPredefinedWherePart(
        " EXISTS (SELECT * FROM rtOsobaStudPRog " +
        " WHERE oznOsoba = --table--.oznOsoba " +
        " AND sifUlogaOsoba = 3 " + // id uloge izvjestitelj je 3
        " AND oznPrihvacen = 'P' " + // samo prihvaceni zahtjevi
        " AND sifStudProg = " + sifraStudijskogPrograma.intValue() + ")");

    DbCursor dbc = new DbCursor();
    Object[] fetchFields = new Object[] {ow, ow.akStup, ow.drzava, ow.zvanje};
    dbc.openAndRelease(
        ow.getQBEManager().makeQuery(fetchFields, true),
        RowWrapper.createWrapperFieldArray(fetchFields));

    List rez = new ArrayList(dbc.getRowCount());
    while (dbc.fetchNext()) {
      Osoba recenzent = new Osoba(
          ow.oznOsoba.getFormatted(),
          ow.imeOsoba.getFormatted(),
          ow.prezOsoba.getFormatted(),
          ow.drzava.nazDrzava.getFormatted(),
          ow.emailOsoba.getFormatted(),
          ow.urlOsoba.getFormatted());
      recenzent.setAkademskiStupanj(new AkademskiStupanj(
          ow.sifAkStup.getShort(),
          ow.akStup.nazAkStup.getFormatted(),
          ow.akStup.kratAkStup.getFormatted()));
      recenzent.setZvanje(new Zvanje(
          ow.sifZvanje.getShort(),
          ow.zvanje.nazZvanje.getFormatted(),
          ow.zvanje.kratTitula.getFormatted()));
      rez.add(recenzent);
    }
    return rez;
  }

  /**
   * Returns a map from person key to the text of that person's recommendation for the programme;
   * no rows give an empty map.
   */
  public Map getPreporukaIzvjestitelj(Integer sifraStudijskogPrograma) throws SQLException {
    SmallintField preporuka = new SmallintField();
    SmallintField ponovPreporuka = new SmallintField();
    CharField oznOsoba = new CharField();
    DbCursor dbc = new DbCursor();
    dbc.openAndRelease("SELECT oznOsoba, preporuka, ponovPreporuka " +
        "FROM preporukaIzvjestitelj " +
        " WHERE sifStudProg = " + sifraStudijskogPrograma.intValue(),
        new Object[] {oznOsoba, preporuka, ponovPreporuka});
    Map rez = new HashMap(dbc.getRowCount());
    while (dbc.fetchNext()) {
      String tmp;
      // A repeated recommendation wins: a row with preporuka 1 and ponovPreporuka 2 maps to the
      // formatted 2, and with ponovPreporuka null it maps to the formatted 1.
      if (ponovPreporuka.isNull()) {
        tmp = preporuka.getFormatted();
      } else {
        tmp = ponovPreporuka.getFormatted();
      }
      // If two rows share a person key, the later row replaces the earlier one.
      rez.put(oznOsoba.getFormatted(), tmp);
    }
    return rez;
  }

}
