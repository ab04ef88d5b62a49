/*
 * Lists study-program documents in a grid using DokumentStudProg2Wrapper. That wrapper is
 * constructed with a RowWrapperExpandConstraint naming which nested records to attach. The
 * constructor forwards the title to the superclass, then builds the wrapper and registers fields
 * against it before calling addToForm. This order is needed because the field helper reads the
 * wrapper stored by the first step. Columns come from the record and from its nested jezik,
 * vrDokument, statVerzija and osoba wrappers.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.DokumentStudProg2Wrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

public class DokumentStudProgLista2Form extends GridForm {

  /**
   * Typed as DokumentStudProg2Wrapper, not the wrapper used by the free-layout study-program form.
   * It is null until setDefaultWrapper assigns it.
   */
  protected DokumentStudProg2Wrapper dokumentStudProg;
  
  /*
     ---------------------------------------------------------------------------
     | constructors |
     ---------------------------------------------------------------------------
     */
  public DokumentStudProgLista2Form(FormFrame frame, String title) {
    // Unlike the other forms, this one also passes a caller-supplied title to the superclass
    // constructor.
    super(frame, title);

    // define view
    setDefaultWrapper();

    // define row view
    setDefaultFormFields();

    // add stuff to form
    addToForm();
  } // DokumentStudProgLista2Form

  /*
   ---------------------------------------------------------------------------
   | helpers |
   ---------------------------------------------------------------------------
   */
  public void setDefaultWrapper() {
    // The constraint has to be fully configured before the wrapper is constructed, because it is
    // passed in as a constructor argument.
    RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
    
    // The pattern holds five paths joined by "|", each rooted at /dokumentStudProg. studProg is
    // one of them, but it is not in the fetch list below and no field reads from it.
    rwec.setAttachPattern("/dokumentStudProg/jezik|/dokumentStudProg/vrDokument|/dokumentStudProg/statVerzija|/dokumentStudProg/studProg|/dokumentStudProg/osoba");
    
    setWrapper(dokumentStudProg = new DokumentStudProg2Wrapper(rwec));
    dokumentStudProg.setDefaultOrderBy();
    // The fetch list holds the main wrapper plus the four nested wrappers whose columns are bound
    // below.
    setFetchFields(new Object[] {
        dokumentStudProg,
        dokumentStudProg.jezik,
        dokumentStudProg.vrDokument,
        dokumentStudProg.statVerzija,
        dokumentStudProg.osoba
    });
  } // setDefaultWrapper

  public void setDefaultFormFields() {
    // Fields are registered in the order written, and this grid makes no newline calls between
    // them.
    FormField sifStudProgFF = new TextFormField("F.sifStudProg", "Šifra studijskog programa", "", 4, this);
    addFormField(sifStudProgFF, dokumentStudProg.sifStudProg);

    FormField oznJezikFF = new TextFormField("F.oznJezik", "Jezik", "", 2, this);
    addFormField(oznJezikFF, dokumentStudProg.oznJezik);

    FormField jezikNazJezikFF = new TextFormField("F.jezikNazJezik", "Naziv jezika", "", 8, this);
    addFormField(jezikNazJezikFF, dokumentStudProg.jezik.nazJezik);

    FormField sifVrDokumentFF = new TextFormField("F.sifVrDokument", "Šifra vrste dokumenta", "", 2, this);
    addFormField(sifVrDokumentFF, dokumentStudProg.sifVrDokument);

    FormField vrDokumentNazVrDokumentFF = new TextFormField("F.vrDokumentNazVrDokument", "Naziv vrste dokumenta", "", 30, this);
    addFormField(vrDokumentNazVrDokumentFF, dokumentStudProg.vrDokument.nazVrDokument);

    FormField rbrOsobaFF = new TextFormField("F.rbrOsoba", "Redni broj", "", 2, this);
    addFormField(rbrOsobaFF, dokumentStudProg.rbrOsoba);

    // The status key comes from the record, and its description comes through the nested
    // statVerzija wrapper.
    FormField sifStatVerzijaFF = new TextFormField("F.sifStatVerzija", "Šifra statusa", "", 2, this);
    addFormField(sifStatVerzijaFF, dokumentStudProg.sifStatVerzija);

    FormField opisStatVerzijaFF = new TextFormField("F.opisStatVerzija", "Naziv statusa", "", 10, this);
    addFormField(opisStatVerzijaFF, dokumentStudProg.statVerzija.opisStatVerzija);

    FormField oznOsobaDokumentFF = new TextFormField("F.oznOsobaDokument", "Oznaka osobe", "", 5, this);
    addFormField(oznOsobaDokumentFF, dokumentStudProg.oznOsobaDokument);

    // The name and surname are read through the nested osoba wrapper. Their keys use an
    // osobaDokument prefix rather than the wrapper path.
    FormField osobaDokumentImeFF = new TextFormField("F.osobaDokumentIme", "Ime", "", 10, this);
    addFormField(osobaDokumentImeFF, dokumentStudProg.osoba.imeOsoba);

    FormField osobaDokumentPrezFF = new TextFormField("F.osobaDokumentPrez", "Prezime", "", 20, this);
    addFormField(osobaDokumentPrezFF, dokumentStudProg.osoba.prezOsoba);

    FormField datumDokumentFF = new TextFormField("F.datumDokument", "Datum postavljanja dokumenta", "", 7, this);
    addFormField(datumDokumentFF, dokumentStudProg.datumDokument);

    FormField imeDatotekaFF = new TextFormField("F.imeDatoteka", "Ime datoteke", "", 30, this);
    addFormField(imeDatotekaFF, dokumentStudProg.imeDatoteka);
  } // setDefaultFormFields
} // class DokumentStudProgLista2Form
