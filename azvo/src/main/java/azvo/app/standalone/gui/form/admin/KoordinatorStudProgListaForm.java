/*
 * The coordinator counterpart of the reporter list. It is a grid form over person–study-programme
 * link rows with role code 4, joined to the programme and person rows. Saving forces role 4 and
 * acceptance status "P". Entering a person assigns the next ordinal within that programme and
 * role. Unlike the reporter form, it adds no further rows after an insert.
 */
package azvo.app.standalone.gui.form.admin;

import azvo.app.standalone.gui.util.OsobaLookupUtilities;
import azvo.db.wrapper.basic.RtOsobaStudProgWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;

public class KoordinatorStudProgListaForm extends GridForm {

  /**
   * Created in setDefaultWrapper, which the constructors call before binding fields to its
   * columns.
   */
  protected RtOsobaStudProgWrapper rtOsobaStudProg;

  public KoordinatorStudProgListaForm(FormFrame frame, String naslov) {
      super(frame, naslov);
      setDefaultWrapper();
      setDefaultFormFields();
      addToForm();
  }

  public KoordinatorStudProgListaForm(FormFrame frame) {
      super(frame);
      setDefaultWrapper();
      setDefaultFormFields();
      addToForm();
  }


  public void setDefaultWrapper() {
      RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
      rwec.setAttachPattern("/rtOsobaStudProg/studProg|/rtOsobaStudProg/osoba");
      setWrapper(rtOsobaStudProg = new RtOsobaStudProgWrapper(rwec));
      // Shows only role-4 rows, the same role beforeInsertRow stores, so saved rows stay in the
      // list.
      rtOsobaStudProg.getQBEManager().setPredefinedWherePart(" --table--.sifUlogaOsoba = 4 ");
      rtOsobaStudProg.setDefaultOrderBy();
      // Fetches the link row together with both attached rows, so the name fields can be filled.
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

    FormField rbrOsobaFF = new TextFormField("F.rbrOsoba", "Redni broj", "", 2, this);
    addFormField(rbrOsobaFF, rtOsobaStudProg.rbrOsoba);
    // The ordinal is read-only; afterFieldInsert fills it in.
    rbrOsobaFF.setInputEnabled(false);
    rbrOsobaFF.setUpdateEnabled(false);
  }

  /**
   * Also runs on update through beforeUpdateRow, so every saved coordinator row has role 4 and
   * status "P".
   */
  protected void beforeInsertRow() {
    rtOsobaStudProg.sifUlogaOsoba.setValue(4);
    rtOsobaStudProg.oznPrihvacen.setValue("P");
  }

  protected void beforeUpdateRow() {
    beforeInsertRow();
 }

  /**
   * Only delegates, so no extra rows are created after an insert.
   */
  @Override
  protected void afterInsertRow() {
    super.afterInsertRow();
  }
  /**
   * When the focused F.oznOsoba holds a value, the ordinal is set to MAX(rbrOsoba) + 1 for this
   * programme and role, or to 1 when none exists. For example, a maximum of 4 gives 5.
   */
  protected void afterFieldInsert() {
    if (isFocusedField("F.oznOsoba") && !getFormField("F.oznOsoba").getWrapperField().isNull()) {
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


  @Override
  protected void afterFieldUpdate() {
     afterFieldInsert();
  }

  /**
   * The cast to ClassicFormFrame requires the hosting frame to be of that type.
   */
  public void afterFieldInput_BeforeCheckIntegrities() {

    if (isFocusedField("F.oznOsoba")) {
      OsobaLookupUtilities.decorateOsobaLookup(getFormField("F.oznOsoba"), (ClassicFormFrame)frame, this);
    }
  }

}
