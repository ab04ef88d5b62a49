/*
 * Shows a grid of meetings held for an institution audit: audit code, meeting date and place. The
 * wrapper expands each row with its auditUst child and fetches both, so each row also carries its
 * parent audit's data. The constructor builds the wrapper, then binds the three text fields to its
 * columns, then calls addToForm.
 */
package azvo.app.standalone.gui.form.osiguravanjekvalitete;

import azvo.db.wrapper.basic.SastanakAuditUstWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

public class SastanakAuditUstListaForm extends GridForm {
  protected SastanakAuditUstWrapper sastanakAuditUst;

  public SastanakAuditUstListaForm(FormFrame frame, String title) {
    super(frame, title);
    setDefaultWrapper();
    setDefaultFormFields();
    addToForm();
  }

  public void setDefaultWrapper() {
    RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
    // The pattern attaches the auditUst child, and the fetch list below includes it, so the parent
    // audit is fetched with each meeting row.
    rwec.setAttachPattern("/sastanakAuditUst|/sastanakAuditUst/auditUst");
    setWrapper(sastanakAuditUst = new SastanakAuditUstWrapper(rwec));
    sastanakAuditUst.setDefaultOrderBy();
    setFetchFields(new Object[]{sastanakAuditUst, sastanakAuditUst.auditUst
        });
  }

  /**
   * Each field's key, such as "F.datumSastanak", is the name other code would use to look it up.
   * The numbers 4, 7 and 30 are passed as field widths to TextFormField.
   */
  public void setDefaultFormFields() {
    FormField sifAuditUstFF =
				new TextFormField("F.sifAuditUst", "Šifra audita ustanove",
          "", 4, this);
    addFormField(sifAuditUstFF, sastanakAuditUst.sifAuditUst);

    FormField datumSastanakFF = new TextFormField("F.datumSastanak",
        "Datum sastanka", "", 7, this);
    addFormField(datumSastanakFF, sastanakAuditUst.datumSastanak);

    FormField mjestoSastanakFF = new TextFormField("F.mjestoSastanak",
        "Mjesto održavanja sastanka", "", 30, this);
    addFormField(mjestoSastanakFF, sastanakAuditUst.mjestoSastanak);

  }


}
