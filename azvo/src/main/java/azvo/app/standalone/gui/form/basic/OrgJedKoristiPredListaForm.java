/*
 * Builds a grid listing OrgJedKoristiPredWrapper rows together with the name of the related orgJed
 * row. The wrapper is created with an expand constraint for pred and orgJed, and both are put in
 * the fetch list. Four columns are then bound before addToForm.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.OrgJedKoristiPredWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

public class OrgJedKoristiPredListaForm extends GridForm
{
 protected OrgJedKoristiPredWrapper orgJedKoristiPred;
 
 public OrgJedKoristiPredListaForm(FormFrame frame)
 {
  super(frame);
  setDefaultWrapper();
  setDefaultFormFields();
  addToForm();
 }

 public void setDefaultWrapper()
 {
  RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
  rwec.setAttachPattern("/orgJedKoristiPred/pred|/orgJedKoristiPred/orgJed");
  setWrapper(orgJedKoristiPred=new OrgJedKoristiPredWrapper(rwec));
    orgJedKoristiPred.setDefaultOrderBy();
  // The fetch list holds the same two related wrappers that the attach pattern names.
  setFetchFields(new Object[]{orgJedKoristiPred, orgJedKoristiPred.pred, orgJedKoristiPred.orgJed});
 }

 public void setDefaultFormFields()
 {
    FormField sifPredFF = new TextFormField("F.sifPred", "Šifra predmeta", "", 6, this);
    // The two key columns take the extra false argument, as in OptPredListaForm; sifOrgJedKoristi
    // and the orgJed name use the two-argument form.
    addFormField(sifPredFF, orgJedKoristiPred.sifPred, false);
    FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Šifra visokog učilišta", "", 4, this);
    addFormField(sifOrgJedFF, orgJedKoristiPred.sifOrgJed, false);
    FormField sifOrgJedKoristiFF = new TextFormField("F.sifOrgJedKoristi", "Šifra visokog učilišta koje koristi predmet", "", 4, this);
    addFormField(sifOrgJedKoristiFF, orgJedKoristiPred.sifOrgJedKoristi);
    FormField orgJedNazOrgJedFF = new TextFormField("F.orgJedNazOrgJed", "Naziv visokog učilišta koje koristi predmet", "", 40, this);
    addFormField(orgJedNazOrgJedFF, orgJedKoristiPred.orgJed.nazOrgJed);
 }
}
