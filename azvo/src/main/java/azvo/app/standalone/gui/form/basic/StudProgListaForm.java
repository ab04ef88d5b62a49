/*
 * Builds a grid listing of study programmes over the same wrapper type as the single-record form,
 * with the same nine related wrappers attached. setDefaultWrapper also registers the root and each
 * attached wrapper as fetch fields. setDefaultFormFields then adds one column per field, reading
 * lookup names through the attached wrappers. Unlike the single-record form, it inserts no row
 * breaks and does not override the permission checks. It also shows two columns,
 * nazNositeljiStudProg and nazIzvodjaciStudProg, that the form leaves out.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.StudProgWrapper;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

public class StudProgListaForm extends GridForm {

  /**
   * Set by setDefaultWrapper and shared with the grid as its wrapper. Every column binding
   * dereferences it.
   */
  protected StudProgWrapper studProg;

  public StudProgListaForm(final FormFrame frame) {
    this(frame, null);
  }

  public StudProgListaForm(final FormFrame frame, final String title) {
    super(frame);
    // setDefaultWrapper has to precede setDefaultFormFields, since the bindings read from
    // studProg, and addToForm comes after all columns have been registered.
    setDefaultWrapper();
    setDefaultFormFields();
    addToForm();
  }

  public void setDefaultWrapper() {
    RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
    // Same paths as in the single-record form. Three of them (strucniNaziv, strucniNazivBezStruke
    // and statStudProg) have no column reading through them here, but they are still fetched
    // below.
    rwec
    .setAttachPattern(
        "/studProg/vrStudProg"
            + "|/studProg/strucniNaziv"
            + "|/studProg/strucniNazivBezStruke"
            + "|/studProg/statStudProg"
            + "|/studProg/tipStudProg"
            + "|/studProg/studProgPrethodi"
            + "|/studProg/studProgSVrednovanjem"
            + "|/studProg/studProgZdruzeni"
            + "|/studProg/vrPostupakVrednovanja");
    setWrapper(
        studProg = new StudProgWrapper(rwec)
    );
    studProg.setDefaultOrderBy();
    // Lists the root wrapper first, then the nine attached wrappers in the same order as the
    // attach pattern, so the two lists correspond entry for entry.
    setFetchFields(new Object[]{
      studProg,
      studProg.vrStudProg,
      studProg.strucniNaziv,
      studProg.strucniNazivBezStruke,
      studProg.statStudProg,
      studProg.tipStudProg,
      studProg.studProgPrethodi,
      studProg.studProgSVrednovanjem,
      studProg.studProgZdruzeni,
      studProg.vrPostupakVrednovanja
    });
  }

  public void setDefaultFormFields() {
    // Each call adds one grid column in the order listed. Code and name are separate columns, and
    // unlike the form, most name columns carry their own header text.
    FormField sifStudProgFF
    = new TextFormField(
        "F.sifStudProg",
        "Šifra studijskog programa",
        "",
        4,
        this);
    addFormField(sifStudProgFF, studProg.sifStudProg);

    FormField nazStudProgFF
    = new TextFormField(
        "F.nazStudProg",
        "",
        "",
        20,
        this);
    addFormField(nazStudProgFF, studProg.nazStudProg);

    FormField sifTipStudProgFF
    = new TextFormField(
        "F.sifTipStudProg",
        "Šif. tip",
        "",
        2,
        this);
    addFormField(sifTipStudProgFF, studProg.sifTipStudProg);

    FormField tipStudProgNazTipStudProgFF
    = new TextFormField(
        "F.tipStudProgNazTipStudProg",
        "Tip studijskog programa",
        "",
        10,
        this);
    // The type name is read through the attached tipStudProg wrapper and appears in the column
    // after its code.
    addFormField(tipStudProgNazTipStudProgFF, studProg.tipStudProg.nazTipStudProg);

    FormField sifVrStudProgFF
    = new TextFormField(
       "F.sifVrStudProg",
       "Vr. stud. prog.",
       "",
       2,
       this);
   addFormField(sifVrStudProgFF, studProg.sifVrStudProg);

    FormField vrStudProgNazVrStudProgFF
    = new TextFormField(
        "F.vrStudProgNazVrStudProg",
        "Naziv vrste studijskog programa",
        "",
        20,
        this);
    addFormField(vrStudProgNazVrStudProgFF, studProg.vrStudProg.nazVrStudProg);

    // ComboBox D|N
    String[] valuesDN = {"D", "N"};
    String[] displayValuesDN = {"Da", "Ne"};
    // Parallel arrays again, pairing 'D' with "Da" and 'N' with "Ne". Here this column is bound
    // without the false third argument that the single-record form passes for it.
    FormField trazenDodatniRecenzentFF
    = new ComboBoxFormField(
        "F.trazenDodatniRecenzent",
        "Zatražen dodatni recenzent",
        "",
        2,
        valuesDN,
        displayValuesDN,
        "N",
        false,
        this);
    addFormField(trazenDodatniRecenzentFF,
        studProg.trazenDodatniRecenzent);
    
    FormField ectsBodFF
    = new TextFormField(
        "F.ectsBod",
        "ECTS bodovi",
        "",
        10,
        this);
    addFormField(ectsBodFF, studProg.ectsBod);
    
    FormField trajanjeStudijaFF
    = new TextFormField(
        "F.trajanjeStudija",
        "Trajanje studija",
        "",
        10,
        this);
    addFormField(trajanjeStudijaFF, studProg.trajanjeStudija);

    FormField dvopredmetniStudijFF
    = new ComboBoxFormField(
        "F.dvopredmetniStudij",
        "Dvopredmetni studij",
        "",
        2,
        valuesDN,
        displayValuesDN,
        "N",
        false,
        this);
    addFormField(dvopredmetniStudijFF,
        studProg.dvopredmetniStudij);

    FormField sifVrPostupakFF
    = new TextFormField(
        "F.sifVrPostupak",
        "Vrsta postupka",
        "",
        2,
        this);
    addFormField(sifVrPostupakFF, studProg.sifVrPostupak);

    FormField nazVrPostupakFF
    = new TextFormField(
        "F.nazVrPostupak",
        "Naziv vrste postupka vrednovanja",
        "",
        35,
        this);
    // The name of the evaluation procedure type comes through the attached vrPostupakVrednovanja
    // wrapper.
    addFormField(nazVrPostupakFF,
        studProg.vrPostupakVrednovanja.nazVrPostupak);

    // ComboBox D|N|Z
    String[] values1 = {"D", "N", "Z"};
    String[] displayValues1 = {
        "Objavljeni uvjeti izvođenja",
        "Uvjeti izvođenja nisu objavljeni",
        "Zatražena je revizija uvjeta izvođenja"};
    // Three stored codes pair by index with three display texts. The next two calls make the
    // column display-only.
    FormField oznUvjetiIzvodjenjaFF
    = new ComboBoxFormField(
        "F.oznUvjetiIzvodjenja",
        "Objavljeni uvjeti izvođenja",
        "",
        17,
        values1,
        displayValues1,
        "N",
        false,
        this);
    addFormField(oznUvjetiIzvodjenjaFF,
        studProg.oznUvjetiIzvodjenja);
    oznUvjetiIzvodjenjaFF.setUpdateEnabled(false);
    oznUvjetiIzvodjenjaFF.setInputEnabled(false);

    // ComboBox D|N
    String[] values2 = {"D", "N"};
    String[] displayValues2 = {"Da", "Ne"};
    FormField izvodiSeFF
    = new ComboBoxFormField(
        "F.izvodiSe",
        "Trnutno se izvodi",
        "",
        2,
        values2,
        displayValues2,
        "N",
        false,
        this);
    addFormField(izvodiSeFF,
        studProg.izvodiSe);
    // Input and update are both off, so the column only shows the stored 'D' or 'N'.
    izvodiSeFF.setInputEnabled(false);
    izvodiSeFF.setUpdateEnabled(false);

    // ComboBox D|N
    FormField izvodiSeNaEngleskomFF 
    = new ComboBoxFormField(
        "F.izvodiSeNaEngleskom",
        "Studijski program se izvodi na engleskom jeziku",
        "",
        2,
        valuesDN, 
        displayValuesDN,
        "N",
        false,
        this);
    // Passes false as a third argument, the same as in the single-record form.
    addFormField(izvodiSeNaEngleskomFF,
        studProg.izvodiSeNaEngleskom, false);
    
    FormField urlFF
    = new TextFormField(
        "F.url",
        "Link na opis studijskog programa",
        "",
        38,
        this);
    addFormField(urlFF, studProg.url);
    
    FormField napomenaFF
    = new TextFormField(
        "F.napomena",
        "Napomena",
        "",
        38,
        this);
    addFormField(napomenaFF, studProg.napomena);
    
    FormField sifStudProgPrethodiFF
    = new TextFormField(
        "F.sifStudProgPrethodi",
        "Šifra SP izmjene >20%",
        "",
        4,
        this);
    // Here the linked-programme code columns are bound without the input and update switches that
    // the single-record form applies to them.
    addFormField(sifStudProgPrethodiFF, studProg.sifStudProgPrethodi);
    sifStudProgPrethodiFF.setDefaultToolTip("Šifra");
    
    FormField nazStudProgPrethodiFF
    = new TextFormField(
        "F.nazStudProgPrethodi",
        "Prethodini studijski program zbog izmjena > 20%",
        "",
        20,
        this);
    // The name of the preceding programme is read through the attached studProgPrethodi wrapper.
    // The two linked-programme pairs below work the same way through studProgSVrednovanjem and
    // studProgZdruzeni.
    addFormField(nazStudProgPrethodiFF,
        studProg.studProgPrethodi.nazStudProg);
    nazStudProgPrethodiFF.setDefaultToolTip("Naziv");   
    
    FormField sifStudProgSVrednovanjemFF
    = new TextFormField(
        "F.sifStudProgSVrednovanjem",
        "Šifra SP s vrednovanjem",
        "",
        4,
        this);
    addFormField(sifStudProgSVrednovanjemFF, studProg.sifStudProgSVrednovanjem);
    sifStudProgSVrednovanjemFF.setDefaultToolTip("Šifra");
    
    FormField nazStudProgSVrednovanjemFF
    = new TextFormField(
        "F.nazStudProgSVrednovanjem",
        "Studijski program s postupkom vrednovanja",
        "",
        20,
        this);
    addFormField(nazStudProgSVrednovanjemFF,
        studProg.studProgSVrednovanjem.nazStudProg);
    nazStudProgSVrednovanjemFF.setDefaultToolTip("Naziv");
    
    FormField sifStudProgZdruzeniFF
    = new TextFormField(
        "F.sifStudProgZdruzeni",
        "Šifra združenog SP",
        "",
        4,
        this);
    addFormField(sifStudProgZdruzeniFF, studProg.sifStudProgZdruzeni);
    sifStudProgZdruzeniFF.setDefaultToolTip("Šifra");
    
    FormField nazStudProgZdruzeniFF
    = new TextFormField(
        "F.nazStudProgZdruzeni",
        "Združen u studijski program",
        "",
        20,
        this);
    addFormField(nazStudProgZdruzeniFF,
        studProg.studProgZdruzeni.nazStudProg);
    nazStudProgZdruzeniFF.setDefaultToolTip("Naziv");

      // This column and the next read columns of studProg itself rather than an attached wrapper,
      // and neither appears on the single-record form.
      FormField nazNositeljiStudProgFF 
      = new TextFormField(
        "F.nazNositeljiStudProg", 
        "Nositelji studijskog programa",
        "", 
        20, 
        this); 
      addFormField(nazNositeljiStudProgFF, 
          studProg.nazNositeljiStudProg);
      nazNositeljiStudProgFF.setDefaultToolTip("Nositelji");
      
    FormField nazIzvodjaciStudProgFF 
    = new TextFormField(
       "F.nazIzvodjaciStudProg", 
       "Izvođači studijskog programa",
       "", 
       20, 
       this); 
    // Last column of the grid. It is bound directly to studProg, with the default tooltip set
    // after the binding, as for the other columns.
    addFormField(nazIzvodjaciStudProgFF, 
        studProg.nazIzvodjaciStudProg);
    nazIzvodjaciStudProgFF.setDefaultToolTip("Izvođači");
  }
}
