/*
 * Wraps analizaUvjetiIzvodjenja rows and can nest up to four parent wrappers, orgJed, osoba,
 * vrDokumentVU and analizaUvjetiIzvodjenjaGlava, each registered under its own foreign key name.
 * Each parent is built only if continueExpand allows it for the given constraint, and each gets
 * this wrapper as its child plus the same toolkit, connection and constraint. After the parents
 * are added, the QBEManager, references and default ordering are set, as in the other wrappers;
 * the short constructors supply the name "analizaUvjetiIzvodjenja" and nulls.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.AnalizaUvjetiIzvodjenjaTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DateField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.LongvarbinaryField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

public class AnalizaUvjetiIzvodjenjaWrapper extends RowWrapper {

  public IntegerField sifOrgJed;

  public SmallintField rbrAnaliza;

  public LongvarbinaryField dokument;

  public DateField datumDokument;

  public CharField imeDatoteka;

  public CharField oznOsoba;

  public CharField komentar;

  public SmallintField sifVrDokument;

  public OrgJedWrapper orgJed;

  public OsobaWrapper osoba;

  public VrDokumentVUWrapper vrDokumentVU;

  public AnalizaUvjetiIzvodjenjaGlavaWrapper analizaUvjetiIzvodjenjaGlava;

  public AnalizaUvjetiIzvodjenjaWrapper(String name, RowWrapper childWrapper,
      DatabaseToolkit tk, Connection con,
      RowWrapperExpandConstraint constraint) {
    super(name);
    setDatabaseToolkitAndConnection(tk, con);
    setChildWrapper(childWrapper);
    setTable(new AnalizaUvjetiIzvodjenjaTable());

    // The four checks are independent, so any subset of parents may be present; a skipped parent
    // leaves its field null.
    if (continueExpand("orgJed", constraint)) {
      orgJed = new OrgJedWrapper("orgJed", this, tk, con, constraint);
      addParentWrapper(orgJed, "fkAnalizaUvjetiIzvodjenjaVUOrgJed");
    }
    if (continueExpand("osoba", constraint)) {
      osoba = new OsobaWrapper("osoba", this, tk, con, constraint);
      addParentWrapper(osoba, "fkAnalizaUvjetiIzvodjenjaVUOsoba");
    }
    if (continueExpand("vrDokumentVU", constraint)) {
      vrDokumentVU = new VrDokumentVUWrapper("vrDokumentVU", this, tk, con,
          constraint);
      addParentWrapper(vrDokumentVU, "fkAnalizaUvjetiIzvodjenjaVrDokumentVU");
    }
    // The Glava wrapper built here expands its own orgJed under the same constraint, so orgJed can
    // appear twice in the tree: once directly on this wrapper and once beneath
    // analizaUvjetiIzvodjenjaGlava.
    if (continueExpand("analizaUvjetiIzvodjenjaGlava", constraint)) {
      analizaUvjetiIzvodjenjaGlava = new AnalizaUvjetiIzvodjenjaGlavaWrapper(
          "analizaUvjetiIzvodjenjaGlava", this, tk, con, constraint);
      addParentWrapper(analizaUvjetiIzvodjenjaGlava,
          "fkAnalizaUvjetiIzvodjenjaVUGlava");
    }

    // The QBEManager is created only after all permitted parents are attached, matching the order
    // used by every wrapper shown.
    setQBEManager(new QBEManager(this));
    setReferences();
    setDefaultOrderBy();
  }

  public AnalizaUvjetiIzvodjenjaWrapper(String name) {
    this(name, null, null, null, null);
  }

  public AnalizaUvjetiIzvodjenjaWrapper(RowWrapperExpandConstraint constraint) {
    this("analizaUvjetiIzvodjenja", null, null, null, constraint);
  }

  public AnalizaUvjetiIzvodjenjaWrapper() {
    this("analizaUvjetiIzvodjenja", null, null, null, null);
  }

  public AnalizaUvjetiIzvodjenjaWrapper(DatabaseToolkit tk, Connection con) {
    this("analizaUvjetiIzvodjenja", null, tk, con, null);
  }

  public AnalizaUvjetiIzvodjenjaWrapper(DatabaseToolkit tk, Connection con,
      RowWrapperExpandConstraint constraint) {
    this("analizaUvjetiIzvodjenja", null, tk, con, constraint);
  }
}
