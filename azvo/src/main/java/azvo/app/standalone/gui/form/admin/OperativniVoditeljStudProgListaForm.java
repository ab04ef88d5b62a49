/*
 * Grid form that lists person–study-programme rows where sifUlogaOsoba is 1, and shows the joined
 * study programme and person name columns. Both constructors run setDefaultWrapper, then
 * setDefaultFormFields, then addToForm, and that order is required because the field bindings read
 * the rtOsobaStudProg field that setDefaultWrapper creates. Each insert and update forces the role
 * to 1 and oznPrihvacen to "P". Leaving the person-code field hands it to OsobaLookupUtilities.
 */
package azvo.app.standalone.gui.form.admin;

import azvo.app.standalone.gui.util.OsobaLookupUtilities;
import azvo.db.wrapper.basic.RtOsobaStudProgWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

public class OperativniVoditeljStudProgListaForm extends GridForm {
  
  /**
   * Null until setDefaultWrapper assigns it; every later method dereferences it.
   */
  protected RtOsobaStudProgWrapper rtOsobaStudProg;

  public OperativniVoditeljStudProgListaForm(FormFrame frame, String naslov) {
    super(frame, naslov);  
    setDefaultWrapper();
    setDefaultFormFields();
    addToForm();  
  }

  public OperativniVoditeljStudProgListaForm(FormFrame frame) {
    super(frame);
    setDefaultWrapper();
    setDefaultFormFields();
    addToForm();
  }
  
  public void setDefaultWrapper() {
    RowWrapperExpandConstraint rwec = new  RowWrapperExpandConstraint();
    // The two attach paths make rtOsobaStudProg.studProg and rtOsobaStudProg.osoba available, and
    // the fetch fields and the Ime/Prezime bindings below read them.
    rwec.setAttachPattern("/rtOsobaStudProg/studProg|/rtOsobaStudProg/osoba");
    setWrapper(this.rtOsobaStudProg = new RtOsobaStudProgWrapper(rwec));
    // Keeps only rows with role code 1, the same value beforeInsertRow writes, so rows saved from
    // this form match the list's own filter.
    this.rtOsobaStudProg.getQBEManager().setPredefinedWherePart(" --table--.sifUlogaOsoba = 1 ");
    this.rtOsobaStudProg.setDefaultOrderBy();
    setFetchFields(new Object[] { this.rtOsobaStudProg, this.rtOsobaStudProg.studProg, this.rtOsobaStudProg.osoba });
  }

  public void setDefaultFormFields() {
    FormField sifStudProgFF = new TextFormField("F.sifStudProg", "Studijski program", "", 4, this);
    addFormField(sifStudProgFF, this.rtOsobaStudProg.sifStudProg);
    
    FormField oznOsobaFF = new TextFormField("F.oznOsoba", "Osoba", "", 5, this);
    addFormField(oznOsobaFF, this.rtOsobaStudProg.oznOsoba);
    
    FormField imeOsobaFF = new TextFormField("F.imeOsoba", "Ime", "", 5, this);
    addFormField(imeOsobaFF, this.rtOsobaStudProg.osoba.imeOsoba);
    
    FormField prezOsobaFF = new TextFormField("F.prezOsoba", "Prezime", "", 5, this);
    addFormField(prezOsobaFF, this.rtOsobaStudProg.osoba.prezOsoba);    
  }
  
  @Override
  protected void beforeInsertRow() {
    // Neither column has a form field, so both values are set here before every insert.
    rtOsobaStudProg.sifUlogaOsoba.setValue(1);
    rtOsobaStudProg.oznPrihvacen.setValue("P");
  }
  
  protected void beforeUpdateRow() {
    // Updates reuse the insert defaults, so saving an edited row rewrites its role to 1 and its
    // flag to "P" whatever they held.
    beforeInsertRow();
  }
  
  @Override
  public void afterFieldInput_BeforeCheckIntegrities() {    
    // The lookup decoration applies only while focus is on F.oznOsoba; the cast requires the frame
    // to be a ClassicFormFrame.
    if (isFocusedField("F.oznOsoba")){
      OsobaLookupUtilities.decorateOsobaLookup(getFormField("F.oznOsoba"), (ClassicFormFrame)frame, this);                  
    }
  }  
}
