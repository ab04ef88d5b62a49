/*
 * Single-record form for editing a message template: a template code, a language chosen from a
 * catalog combo box, a subject line and a multi-line body. The constructor creates the wrapper
 * before the fields that bind to its columns and calls addToForm last. The one-argument
 * constructor delegates with a null title.
 */
package azvo.app.standalone.gui.form.osiguravanjekvalitete;

import azvo.db.wrapper.basic.TekstPredlozakPorukaWrapper;

import hr.fer.zpm.app.standalone.gui.control.CatalogComboBoxFormFieldHelper;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextAreaFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.WrapperField;

import javax.swing.JTextArea;

/**
 * Forma za prikaz predloška teksta poruke
 *
 */
public class TekstPredlozakPorukaForm extends FreeForm {
  protected TekstPredlozakPorukaWrapper tekstPredlozakPoruka;

  /**
   * Poziva parent konstruktor te stvara wrapper
   *
   * @param frame Prozor u koji je umetnuta forma
   */
  public TekstPredlozakPorukaForm(FormFrame frame) {
    this(frame, null);
  }

  /**
   * Poziva parent konstruktor te stvara wrapper
   *
   * @param frame Prozor u koji je umetnuta forma
   * @param title Naslov forme
   */
  public TekstPredlozakPorukaForm(FormFrame frame, String title) {
    super(frame, title);
    setDefaultWrapper();
    setDefaultFormFields();
    addToForm();
  }

  /**
   * Stvara wrapper i njegova polja
   */
  public void setDefaultWrapper() {
    // No expand constraint or fetch fields are set here, unlike in the grid forms, so only the
    // default wrapper setup and ordering apply.
    setWrapper(tekstPredlozakPoruka = new TekstPredlozakPorukaWrapper());
    tekstPredlozakPoruka.setDefaultOrderBy();
  }

  /**
   * Stvara form fielde
   */
  public void setDefaultFormFields() {
    FormField sifPredlozakPorukaFF = new TextFormField("F.sifPredlozakPoruka", "Šifra predloška", "", 4, this);
    addFormField(sifPredlozakPorukaFF, tekstPredlozakPoruka.sifPredlozakPoruka);

    // Each simpleLayoutAddNewline call starts a new layout row, so the language, subject and body
    // each sit on their own line.
    simpleLayoutAddNewline();
    // Builds the language choice from the jezik catalog fields and binds the chosen value to the
    // template's own oznJezik column.
    ComboBoxFormField oznJezikFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField("F.oznJezik", "Jezik predloška", "", 8, tekstPredlozakPoruka.jezik.oznJezik, tekstPredlozakPoruka.jezik.nazJezik, tekstPredlozakPoruka.jezik.zastava, false, false, new WrapperField[]{tekstPredlozakPoruka.jezik.defJezik}, new String[]{"ASC"}, null, this);
    addFormField(oznJezikFF, tekstPredlozakPoruka.oznJezik);

    simpleLayoutAddNewline();
    FormField tekstSubjectFF = new TextFormField("F.tekstSubject", "Subject", "", 40, this);
    addFormField(tekstSubjectFF, tekstPredlozakPoruka.tekstSubject);

    simpleLayoutAddNewline();
    // Line and word wrapping are turned on for the body, so long text breaks at word boundaries
    // instead of scrolling sideways.
    FormField tekstPredlozakPorukaFF = new TextAreaFormField("F.tekstPredlozakPoruka", "Tekst", "", 4, 10, 40, 20, 4, 6, 4, 30, 31, 20, this);
    ((JTextArea) tekstPredlozakPorukaFF.getValueComponent()).setWrapStyleWord(true);
    ((JTextArea) tekstPredlozakPorukaFF.getValueComponent()).setLineWrap(true);
    addFormField(tekstPredlozakPorukaFF, tekstPredlozakPoruka.tekstPredlozakPoruka);
  }
}
