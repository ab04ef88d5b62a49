/*
 * Builds the single-record form for a study programme. setDefaultWrapper creates the programme
 * wrapper and attaches nine related lookup wrappers. setDefaultFormFields binds text and combo-box
 * fields to the programme's own columns and to names read through those attached wrappers, laying
 * them out row by row. The constructor then runs a stored procedure whose result sets isUserOV.
 * The overridden permission checks use that flag to decide the insert, change and delete actions.
 * setDefaultWrapper has to run before setDefaultFormFields, because every binding dereferences
 * studProg.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.StudProgWrapper;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;

public class StudProgForm extends FreeForm {

  /**
   * Created in setDefaultWrapper, and the same object is handed to the form as its wrapper. It
   * stays null until that method has run, so any field binding made earlier would fail on the
   * dereference.
   */
  protected StudProgWrapper studProg;
  
  // korisnik je operativni voditelj
  public boolean isUserOV = false;

  public StudProgForm(final FormFrame frame) {
    // Delegates with a null title, so both constructors share the same wrapper, field and
    // permission setup.
    this(frame, null);
  }

  public StudProgForm(final FormFrame frame, final String title) {
    super(frame, title);
    // The order of these steps matters: the wrapper must exist before fields are bound to its
    // columns, and addToForm comes only after every field and row break has been registered.
    setDefaultWrapper();
    setDefaultFormFields();
    addToForm();

    // Holder for the single column the procedure returns; the select below writes into it.
    final IntegerField flag = new IntegerField();
    try {
      // The statement's result columns are copied into the given WrapperField array in order, so
      // this array has one holder for the one expected value.
      DbStatement.executeSelectIntoAndRelease(
        "EXECUTE PROCEDURE jeLiOsobaOperativniVoditelj()",
        new WrapperField[] {flag}
      );
    } catch(final SQLException e) {
      // A database error is shown on the form instead of being thrown, so the form still opens.
      // isUserOV then changes only if the holder reads 1.
      setMessage(e);
    }
    
    // Only the exact value 1 sets the flag. Any other value, such as 0, leaves isUserOV false, and
    // the permission checks below then refuse "Unesi", "Izmijeni" and "Obriši".
    if(flag.getIntValue() == 1) {
      isUserOV = true;
    }
    
  }

  public void setDefaultWrapper() {
  	// The attach pattern is a '|'-separated list of paths under /studProg, one per related wrapper
  	// to join in. Each listed path has a matching field below that reads through it; for example,
  	// "/studProg/tipStudProg" supplies studProg.tipStudProg.nazTipStudProg. A new nested binding
  	// needs its path added here.
  	RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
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
  	// The assignment inside the call makes the field and the form's wrapper the same object, and
  	// the default ordering is set on that object afterwards.
  	setWrapper(
      studProg = new StudProgWrapper(rwec)
    );
    studProg.setDefaultOrderBy();
  }

  public void setDefaultFormFields() {
    // Fields are added in display order. Each labelled code field is followed on the same row by
    // unlabelled name fields, and simpleLayoutAddNewline closes the row. For example,
    // "F.sifStudProg" and "F.nazStudProg" share one row before the first break.
    FormField sifStudProgFF 
    = new TextFormField(
        "F.sifStudProg",
        "Studijski program",
        "",
        6,
        this);
    addFormField(sifStudProgFF, studProg.sifStudProg);
    sifStudProgFF.setDefaultToolTip("Šifra");

    FormField nazStudProgFF 
    = new TextFormField(
        "F.nazStudProg",
        "",
        "",
        31,
        this);
    addFormField(nazStudProgFF, studProg.nazStudProg);
    nazStudProgFF.setDefaultToolTip("Naziv");
    simpleLayoutAddNewline();

    FormField sifTipStudProgFF 
    = new TextFormField(
        "F.sifTipStudProg",
        "Tip studijskog programa",
        "",
        2,
        this);
    addFormField(sifTipStudProgFF, studProg.sifTipStudProg);
    sifTipStudProgFF.setDefaultToolTip("Šifra");

    FormField tipStudProgNazTipStudProgFF 
    = new TextFormField(
        "F.tipStudProgNazTipStudProg",
        "",
        "",
        20,
        this);
    // The name comes through the attached tipStudProg wrapper rather than from studProg itself, so
    // it shows the lookup entry that matches the code in the preceding field.
    addFormField(tipStudProgNazTipStudProgFF, studProg.tipStudProg.nazTipStudProg);
    tipStudProgNazTipStudProgFF.setDefaultToolTip("Naziv");
    simpleLayoutAddNewline();

    FormField sifVrStudProgFF 
    = new TextFormField(
        "F.sifVrStudProg",
        "Vrsta studijskog programa",
        "",
        2,
        this);
    addFormField(sifVrStudProgFF, studProg.sifVrStudProg);
    sifVrStudProgFF.setDefaultToolTip("Šifra");
    
    FormField vrStudProgNazVrStudProgFF 
    = new TextFormField(
        "F.vrStudProgNazVrStudProg",
        "",
        "",
        20,
        this);
    addFormField(vrStudProgNazVrStudProgFF, studProg.vrStudProg.nazVrStudProg);
    vrStudProgNazVrStudProgFF.setDefaultToolTip("Naziv");
    simpleLayoutAddNewline();

    FormField ectsBodFF 
    = new TextFormField(
        "F.ectsBod",
        "ECTS bodovi",
        "",
        10,
        this);
    addFormField(ectsBodFF, studProg.ectsBod);
    ectsBodFF.setDefaultToolTip("Količina");
    
    FormField trajanjeStudijaFF 
    = new TextFormField(
        "F.trajanjeStudija",
        "Trajanje studija",
        "",
        10,
        this);
    addFormField(trajanjeStudijaFF, studProg.trajanjeStudija);
    trajanjeStudijaFF.setDefaultToolTip("Trajanje studija");
    simpleLayoutAddNewline();

    FormField sifStrucniNazivFF 
    = new TextFormField(
        "F.sifStrucniNaziv",
        "Stečeni stručni naziv",
        "",
        4,
        this);
    addFormField(sifStrucniNazivFF,
        studProg.sifStrucniNaziv);
    sifStrucniNazivFF.setDefaultToolTip("Šifra");

    // This row holds three fields for one lookup: the code on studProg, then the abbreviation and
    // the name, both read through strucniNaziv.
    FormField strucniNazivKratStrNazivFF 
    = new TextFormField(
        "F.strucniNazivKratStucniNaziv",
        "",
        "",
        9,
        this);
    addFormField(strucniNazivKratStrNazivFF,
        studProg.strucniNaziv.kratStrucniNaziv);
    strucniNazivKratStrNazivFF.setDefaultToolTip("Kratica");

    FormField strucniNazivNazStrNazivFF 
    = new TextFormField(
        "F.strucniNazivNazStrucniNaziv",
        "",
        "",
        23,
        this);
    addFormField(strucniNazivNazStrNazivFF,
        studProg.strucniNaziv.nazStrucniNaziv);
    strucniNazivNazStrNazivFF.setDefaultToolTip("Naziv");
    simpleLayoutAddNewline();
    
    FormField sifStrucniNazivBezStrukeFF 
    = new TextFormField(
        "F.sifStrucniNazivBezStruke",
        "Stručni naziv bez naznake struke",
        "",
        3,
        this);
    addFormField(sifStrucniNazivBezStrukeFF, 
        studProg.sifStrucniNazivBezStruke);
    sifStrucniNazivBezStrukeFF.setDefaultToolTip("Šifra");

    FormField nazStrucniNazivBezStrukeFF 
    = new TextFormField(
        "F.nazStrucniNazivBezStruke",
        "",
        "",
        34,
        this);
    addFormField(nazStrucniNazivBezStrukeFF, 
        studProg.strucniNazivBezStruke.nazStrucniNazivBezStruke);
    nazStrucniNazivBezStrukeFF.setDefaultToolTip("Naziv");
    simpleLayoutAddNewline();
    
    FormField sifStatStudProgFF 
    = new TextFormField(
        "F.sifStatStudProg",
        "Status studijskog programa",
        "",
        3,
        this);
    addFormField(sifStatStudProgFF, 
        studProg.sifStatStudProg);
    sifStatStudProgFF.setDefaultToolTip("Šifra");

    FormField statStudProgNazStatStudProgFF 
    = new TextFormField(
        "F.statStudProgNazStatStudProg",
        "",
        "",
        34,
        this);
    addFormField(statStudProgNazStatStudProgFF,
        studProg.statStudProg.nazStatStudProg);
    statStudProgNazStatStudProgFF.setDefaultToolTip("Naziv");
    simpleLayoutAddNewline();
    
    // ComboBox D|N
    String[] valuesDN = {"D", "N"};
    String[] displayValuesDN = {"Da", "Ne"};
    // Combo boxes take parallel arrays: the stored value at each index is displayed with the text
    // at the same index, so 'D' appears as "Da". Both arrays must keep the same length and order.
    // valuesDN and displayValuesDN are shared by four combo boxes: this one, izvodiSe,
    // dvopredmetniStudij and izvodiSeNaEngleskom.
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
    // Unlike most bindings, this one passes false as a third argument, as do izvodiSeNaEngleskom
    // and brStudProgZdruzenUOvaj further down.
    addFormField(trazenDodatniRecenzentFF,
        studProg.trazenDodatniRecenzent, false);

    // ComboBox D|N|Z
    String[] values1 = {"D", "N", "Z"};
    String[] displayValues1 = {
        "Objavljeni uvjeti izvođenja", 
        "Uvjeti izvođenja nisu objavljeni",
        "Zatražena je revizija uvjeta izvođenja"};
    // The three stored codes 'D', 'N' and 'Z' pair by index with the three display texts, so 'Z'
    // shows the third text.
    FormField oznUvjetiIzvodjenjaFF 
    = new ComboBoxFormField(
        "F.oznUvjetiIzvodjenja",
        "Objavljeni uvjeti izvođenja",
        "",
        19,
        values1, 
        displayValues1,
        "N",
        false,
        this);
    addFormField(oznUvjetiIzvodjenjaFF,
        studProg.oznUvjetiIzvodjenja);
    // Input and update are both switched off, so this value is only displayed. The same pair of
    // calls makes izvodiSe and the three linked-programme codes below display-only as well.
    oznUvjetiIzvodjenjaFF.setUpdateEnabled(false);
    oznUvjetiIzvodjenjaFF.setInputEnabled(false);
    simpleLayoutAddNewline();

    // ComboBox D|N
    FormField izvodiSeFF 
    = new ComboBoxFormField(
        "F.izvodiSe",
        "Studijski program se trenutno izvodi",
        "",
        2,
        valuesDN, 
        displayValuesDN,
        "N",
        false,
        this);
    addFormField(izvodiSeFF,
        studProg.izvodiSe);
    izvodiSeFF.setInputEnabled(false);
    izvodiSeFF.setUpdateEnabled(false);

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
    simpleLayoutAddNewline();

    // The code here is on studProg, and the name beside it is read through the attached
    // vrPostupakVrednovanja wrapper.
    FormField sifVrPostupakFF 
    = new TextFormField(
        "F.sifVrPostupak",
        "Vrsta postupka",
        "",
        2,
        this);
    addFormField(sifVrPostupakFF, 
        studProg.sifVrPostupak);
    sifVrPostupakFF.setDefaultToolTip("Vrsta postupka vrednovanja");
    
    FormField nazVrPostupakFF 
    = new TextFormField(
        "F.nazVrPostupak",
        "",
        "",
        35,
        this);
    addFormField(nazVrPostupakFF, 
        studProg.vrPostupakVrednovanja.nazVrPostupak);
    nazVrPostupakFF.setDefaultToolTip("Vrsta postupka");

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
    addFormField(izvodiSeNaEngleskomFF,
        studProg.izvodiSeNaEngleskom, false);
    simpleLayoutAddNewline();

    FormField urlFF 
    = new TextFormField(
        "F.url",
        "Link na opis studijskog programa",
        "",
        38,
        this);
    addFormField(urlFF, 
        studProg.url);
    urlFF.setDefaultToolTip("Internet adresa s podacima o studijskom programu");
    simpleLayoutAddNewline();

    FormField napomenaFF 
    = new TextFormField(
        "F.napomena",
        "Napomena",
        "",
        38,
        this);
    addFormField(napomenaFF, 
              studProg.napomena);
    napomenaFF.setDefaultToolTip("Napomena uz studijski program");
    simpleLayoutAddNewline();
    
    FormField sifStudProgPrethodiFF 
    = new TextFormField(
        "F.sifStudProgPrethodi",
        "Prethodni studijski program zbog izmjena > 20%",
        "",
        6,
        this);
    addFormField(sifStudProgPrethodiFF, 
        studProg.sifStudProgPrethodi);
    sifStudProgPrethodiFF.setDefaultToolTip("Šifra");
    
    // The preceding-programme code can be neither entered nor changed on this form. The name field
    // beside it is still bound, through the attached studProgPrethodi wrapper.
    sifStudProgPrethodiFF.setInputEnabled(false);
    sifStudProgPrethodiFF.setUpdateEnabled(false);

    FormField nazStudProgPrethodiFF 
    = new TextFormField(
        "F.nazStudProgPrethodi",
        "",
        "",
        31,
        this);
    addFormField(nazStudProgPrethodiFF, 
        studProg.studProgPrethodi.nazStudProg);
    nazStudProgPrethodiFF.setDefaultToolTip("Naziv");    
    simpleLayoutAddNewline();

    FormField sifStudProgSVrednovanjemFF 
    = new TextFormField(
        "F.sifStudProgSVrednovanjem",
        "Studijski program s postupkom vrednovanja",
        "",
        6,
        this);
    addFormField(sifStudProgSVrednovanjemFF, 
        studProg.sifStudProgSVrednovanjem);
    sifStudProgSVrednovanjemFF.setDefaultToolTip("Šifra");
    
    // As with the preceding-programme code, this code is display-only. Its name comes through
    // studProgSVrednovanjem.
    sifStudProgSVrednovanjemFF.setInputEnabled(false);
    sifStudProgSVrednovanjemFF.setUpdateEnabled(false);

    FormField nazStudProgSVrednovanjemFF 
    = new TextFormField(
        "F.nazStudProgSVrednovanjem",
        "",
        "",
        31,
        this);
    addFormField(nazStudProgSVrednovanjemFF, 
        studProg.studProgSVrednovanjem.nazStudProg);
    nazStudProgSVrednovanjemFF.setDefaultToolTip("Naziv");    
    simpleLayoutAddNewline();

    FormField sifStudProgZdruzeniFF 
    = new TextFormField(
        "F.sifStudProgZdruzeni",
        "Združen u studijski program",
        "",
        6,
        this);
    addFormField(sifStudProgZdruzeniFF, 
        studProg.sifStudProgZdruzeni);
    sifStudProgZdruzeniFF.setDefaultToolTip("Šifra");
    
    // Display-only as well; the matching name comes through studProgZdruzeni.
    sifStudProgZdruzeniFF.setInputEnabled(false);
    sifStudProgZdruzeniFF.setUpdateEnabled(false);

    FormField nazStudProgZdruzeniFF 
    = new TextFormField(
        "F.nazStudProgZdruzeni",
        "",
        "",
        31,
        this);
    addFormField(nazStudProgZdruzeniFF, 
        studProg.studProgZdruzeni.nazStudProg);
    nazStudProgZdruzeniFF.setDefaultToolTip("Naziv");    

    // Bound to a column of studProg itself, with the third argument false. It has no label and
    // shares the last row with the merged-programme code and name, since no row break follows.
    FormField brStudProgZdruzenUOvaj
    = new TextFormField(
        "F.brStudProgZdruzenUOvaj",
        "",
        "",
        1,
        this);
    addFormField(brStudProgZdruzenUOvaj, 
        studProg.brStudProgZdruzenUOvaj, false);
  }

  /**
   * For "Unesi", "Izmijeni" and "Obriši", the base check must pass first and then isUserOV
   * decides. For every other action, and whenever the base refuses, the base answer stands. For
   * example, "Izmijeni" with the base returning true and isUserOV false gives false, while
   * "Izmijeni" with the base returning false gives false regardless of the flag.
   */
  @Override
  protected boolean isActionPermittedRoot(String action) {
    if ((
            action.equals("Unesi") ||
            action.equals("Izmijeni") ||
            action.equals("Obriši"))&&
            super.isActionPermittedRoot(action))
      return isUserOV;
    else
      return super.isActionPermittedRoot(action);
  }
  
  /**
   * When one of the same three actions passes the base root check, isUserOV is returned. In every
   * other case the base lookup check decides.
   */
  @Override
  protected boolean isActionPermittedLookup(String action) {
    if ((
        action.equals("Unesi") ||
        action.equals("Izmijeni") ||
        action.equals("Obriši"))&&
        super.isActionPermittedRoot(action))
    return isUserOV;
  else
    return super.isActionPermittedLookup(action);
    }

}
