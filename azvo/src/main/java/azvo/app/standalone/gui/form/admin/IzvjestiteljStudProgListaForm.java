/*
 * A grid form over person–study-programme link rows with role code 3, joined to the study
 * programme and person rows so that name fields can be shown. Inserts and updates force role 3.
 * Entering a person assigns the next ordinal number for that programme and role. After each
 * insert, a role-1 row with status 'P' is added for the logged-in database user's person when the
 * programme has none.
 */
package azvo.app.standalone.gui.form.admin;

import azvo.app.standalone.gui.util.OsobaLookupUtilities;
import azvo.db.wrapper.basic.RtOsobaStudProgWrapper;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;

public class IzvjestiteljStudProgListaForm extends GridForm {

  /**
   * Assigned in setDefaultWrapper and read by the field bindings and every hook below.
   */
  protected RtOsobaStudProgWrapper rtOsobaStudProg;

  /**
   * The wrapper must be set before the form fields, because the fields bind to columns of
   * rtOsobaStudProg, which is null until setDefaultWrapper runs.
   */
  public IzvjestiteljStudProgListaForm(FormFrame frame, String naslov) {
      super(frame, naslov);
      setDefaultWrapper();
      setDefaultFormFields();
      addToForm();
  }

   public IzvjestiteljStudProgListaForm(FormFrame frame) {
      super(frame);
      setDefaultWrapper();
      setDefaultFormFields();
      addToForm();
  }


  public void setDefaultWrapper() {
      RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
      // Attaches the studProg and osoba rows, so the form can bind osoba.imeOsoba, osoba.prezOsoba
      // and osoba.izvjestitelj.
      rwec.setAttachPattern("/rtOsobaStudProg/studProg|/rtOsobaStudProg/osoba");
      setWrapper(rtOsobaStudProg = new RtOsobaStudProgWrapper(rwec));
      // Limits fetched rows to role 3, the same code that beforeInsertRow writes. Saved rows
      // therefore stay visible in the list.
      rtOsobaStudProg.getQBEManager().setPredefinedWherePart(" --table--.sifUlogaOsoba = 3 ");
      rtOsobaStudProg.setDefaultOrderBy();
      setFetchFields(new Object[] { rtOsobaStudProg, rtOsobaStudProg.studProg, rtOsobaStudProg.osoba });
  }

  public void setDefaultFormFields() {

    FormField sifStudProgFF = new TextFormField("F.sifStudProg", "Studijski program", "", 4, this);
    addFormField(sifStudProgFF, rtOsobaStudProg.sifStudProg);

    FormField oznOsobaFF = new TextFormField("F.oznOsoba", "Osoba", "", 5, this);
    addFormField(oznOsobaFF, rtOsobaStudProg.oznOsoba);

    FormField imeOsobaFF = new TextFormField("F.imeOsoba", "Ime", "", 5, this);
    addFormField(imeOsobaFF, rtOsobaStudProg.osoba.imeOsoba);
    FormField prezOsobaFF = new TextFormField("F.prezOsoba", "Prezime", "", 5, this);
    addFormField(prezOsobaFF, rtOsobaStudProg.osoba.prezOsoba);

    // The value and label arrays are parallel by index, so "Z" shows as "Zahtjev za prihvaćanjem".
    // The default is "N".
    String[] values = { "N", "Z", "P", "O" };
    String[] displayValues = {"Nepoznato", "Zahtjev za prihvaćanjem", "Prihvaćeno", "Odbijeno"};
    FormField oznPrihvacenFF = new ComboBoxFormField("F.oznPrihvacen", "Prihvaćanje rada izvjestitelja", "", 2, values, displayValues, "N", false, this);
    addFormField(oznPrihvacenFF, rtOsobaStudProg.oznPrihvacen);

    FormField rbrOsobaFF = new TextFormField("F.rbrOsoba", "Redni broj", "", 2, this);
    addFormField(rbrOsobaFF, rtOsobaStudProg.rbrOsoba);
    // The ordinal is not typed in; afterFieldInsert computes it when a person is entered.
    rbrOsobaFF.setInputEnabled(false);
    rbrOsobaFF.setUpdateEnabled(false);

    String[] izvjestiteljValues = { "D", "N", "O", "P" };
    String[] izvjestiteljDisplayValues = {"Prihvatio ulogu izvjestitelja", "Nije se izjasnio", "Odbio ulogu izvjestitelja", "Nije izvjestitelj"};
    FormField izvjestiteljFF = new ComboBoxFormField("F.izvjestitelj","Općenito prihvatio ulogu izvjestitelja", "", 10, izvjestiteljValues, izvjestiteljDisplayValues, "N", false, this);
    // Bound to the joined person row, not to the link row, so it shows the person's general answer
    // about the role.
    addFormField(izvjestiteljFF, rtOsobaStudProg.osoba.izvjestitelj);

  }

  /**
   * The role is written on both insert and update, so a saved row always matches the role-3
   * filter.
   */
  protected void beforeInsertRow() {
    rtOsobaStudProg.sifUlogaOsoba.setValue(3);
  }

  protected void beforeUpdateRow() {
    beforeInsertRow();
 }


  @Override
  protected void afterInsertRow() {

    CharField oznOsoba = new CharField();
    try {
      DbStatement.executeSelectIntoAndRelease("SELECT oznOsoba FROM osoba WHERE login_name = USER", new WrapperField[] { oznOsoba });
      if (!oznOsoba.isNull()) {
        IntegerField broj = new IntegerField();
        DbStatement.executeSelectIntoAndRelease("SELECT COUNT(*) FROM rtosobaStudProg  WHERE sifStudProg = "+rtOsobaStudProg.sifStudProg.getIntValue()+" AND oznOsoba = "+oznOsoba.getQuotedFormatted()+" AND sifUlogaOsoba = 1", new WrapperField[] { broj });
        if (broj.getIntValue() == 0) {
          DbStatement.executeUpdateAndRelease("INSERT INTO rtOsobaStudProg VALUES ("+rtOsobaStudProg.sifStudProg.getIntValue()+", "+oznOsoba.getQuotedFormatted()+", 1, 'P', null)");
        }
      }
    }
    catch (SQLException e) {
        MessageDialog.error(e.getMessage());
    }
    super.afterInsertRow();
  }

  /**
   * Runs only when F.oznOsoba has focus and holds a value. The ordinal becomes MAX(rbrOsoba) + 1
   * for the same programme and role, or 1 when the query returns NULL. For example, a maximum of 2
   * gives 3.
   */
  protected void afterFieldInsert() {
    if (isFocusedField("F.oznOsoba")  && !getFormField("F.oznOsoba").getWrapperField().isNull()) {
      SmallintField cnt = new SmallintField();
      try{
        DbStatement.executeSelectIntoAndRelease("SELECT MAX(rbrOsoba) FROM rtOsobaStudProg  WHERE sifStudProg = "+rtOsobaStudProg.sifStudProg.getQuotedFormatted() + " AND sifUlogaOsoba = "+rtOsobaStudProg.sifUlogaOsoba.getQuotedFormatted(), new WrapperField[] { cnt });
      }
      catch(SQLException e){
        this.setMessage(e);
      }
      if (!cnt.isNull()) {
        rtOsobaStudProg.rbrOsoba.setValue(cnt.getIntValue()+1);
      }
      else{
        rtOsobaStudProg.rbrOsoba.setValue(1);
      }
    }
  }


  /**
   * Changing the person on an existing row recomputes the ordinal in the same way as on insert.
   */
  protected void afterFieldUpdate() {
     afterFieldInsert();
  }

  /**
   * Adds the person lookup to the person field. The cast requires the hosting frame to be a
   * ClassicFormFrame.
   */
  public void afterFieldInput_BeforeCheckIntegrities() {

    if (isFocusedField("F.oznOsoba")) {
      OsobaLookupUtilities.decorateOsobaLookup(getFormField("F.oznOsoba"), (ClassicFormFrame)frame, this);
    }
  }

}
