/*
 * Builds a grid of OrgJedIzvodiStudProgWrapper rows that shows each row's own codes alongside the
 * name and registry code of the related orgJed row. Both constructors end in the two-argument one,
 * which passes the title to GridForm. It then creates the wrapper, binds the columns and calls
 * addToForm, in that order.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.OrgJedIzvodiStudProgWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

public class OrgJedIzvodiStudProgListaForm extends GridForm
{
 protected OrgJedIzvodiStudProgWrapper orgJedIzvodiStudProg;
 
 public OrgJedIzvodiStudProgListaForm(FormFrame frame)
 {
  // Delegates with a null title so that the setup sequence lives in one constructor only.
  this(frame, null);
 }

 public OrgJedIzvodiStudProgListaForm(FormFrame frame, String title)
 {
  super(frame, title);
  setDefaultWrapper();
  setDefaultFormFields();
  addToForm();
 }

 public void setDefaultWrapper()
 {
  RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
  // The pattern names two relations, orgJed and izvodjacStudProg. The fetch list below holds only
  // the base wrapper and orgJed, whose columns the last two fields read.
  rwec.setAttachPattern("/orgJedIzvodiStudProg/orgJed|/orgJedIzvodiStudProg/izvodjacStudProg");
  setWrapper(orgJedIzvodiStudProg=new OrgJedIzvodiStudProgWrapper(rwec));
    orgJedIzvodiStudProg.setDefaultOrderBy();
  setFetchFields(new Object[]{orgJedIzvodiStudProg, orgJedIzvodiStudProg.orgJed});
 }

 public void setDefaultFormFields()
 {
    FormField sifStudProgFF = new TextFormField("F.sifStudProg", "Studijski program", "", 5, this);
    addFormField(sifStudProgFF, orgJedIzvodiStudProg.sifStudProg);
    FormField sifUstIzvodjacFF = new TextFormField("F.sifUstIzvodjac", "Šifra izvođača", "", 5, this);
    addFormField(sifUstIzvodjacFF, orgJedIzvodiStudProg.sifUstIzvodjac);
    FormField sifOrgJedIzvodiFF = new TextFormField("F.sifOrgJedIzvodi", "Šifra ust. jedinice", "", 5, this);
    addFormField(sifOrgJedIzvodiFF, orgJedIzvodiStudProg.sifOrgJedIzvodi);
    FormField nazUstIzvodjacFF = new TextFormField("F.nazUstIzvodjac", "Naziv ustrojstvene jedinice", "", 25, this);
    addFormField(nazUstIzvodjacFF, orgJedIzvodiStudProg.orgJed.nazOrgJed);
    FormField sifUstIzvodjacUpisnikFF = new TextFormField("F.sifUstIzvodjacUpisnik", "Šif. upisnik", "", 5, this);
    addFormField(sifUstIzvodjacUpisnikFF, orgJedIzvodiStudProg.orgJed.sifOrgJedUpisnik);
 }
}
