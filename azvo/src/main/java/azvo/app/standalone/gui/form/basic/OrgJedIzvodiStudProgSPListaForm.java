/*
 * Builds a grid of OrgJedIzvodiStudProgWrapper rows showing each study program's name and an
 * izvodiSe choice alongside the row's own codes. The wrapper's expand constraint reaches studProg
 * both directly and by way of izvodjacStudProg and nositeljStudProg. The fetch list holds each
 * wrapper object on those chains. Field setup must follow wrapper setup, because the bindings read
 * nested members such as izvodjacStudProg.nositeljStudProg.studProg.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.OrgJedIzvodiStudProgWrapper;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

public class OrgJedIzvodiStudProgSPListaForm extends GridForm
{
 protected OrgJedIzvodiStudProgWrapper orgJedIzvodiStudProg;
 
 public OrgJedIzvodiStudProgSPListaForm(FormFrame frame)
 {
  this(frame, null);
 }

 public OrgJedIzvodiStudProgSPListaForm(FormFrame frame, String title)
 {
  super(frame, title);
  setDefaultWrapper();
  setDefaultFormFields();
  addToForm();
 }

 public void setDefaultWrapper()
 {
  RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
  // The third path is three levels deep, and the fetch list names each wrapper along it, not only
  // the final studProg.
  rwec.setAttachPattern("/orgJedIzvodiStudProg/orgJed|/orgJedIzvodiStudProg/studProg|/orgJedIzvodiStudProg/izvodjacStudProg/nositeljStudProg/studProg");
  setWrapper(orgJedIzvodiStudProg=new OrgJedIzvodiStudProgWrapper(rwec));
    orgJedIzvodiStudProg.setDefaultOrderBy();
  setFetchFields(new Object[]{orgJedIzvodiStudProg, orgJedIzvodiStudProg.izvodjacStudProg, orgJedIzvodiStudProg.studProg, orgJedIzvodiStudProg.izvodjacStudProg.nositeljStudProg, orgJedIzvodiStudProg.izvodjacStudProg.nositeljStudProg.studProg});
 }

 public void setDefaultFormFields()
 {
    FormField sifStudProgFF = new TextFormField("F.sifStudProg", "Studijski program", "", 5, this);
    addFormField(sifStudProgFF, orgJedIzvodiStudProg.sifStudProg);
    FormField sifOrgJedIzvodiFF = new TextFormField("F.sifOrgJedIzvodi", "Šifra ust. jedinice", "", 5, this);
    addFormField(sifOrgJedIzvodiFF, orgJedIzvodiStudProg.sifOrgJedIzvodi);
    FormField nazStudProgFF = new TextFormField("F.nazStudProg", "Naziv studijskog programa", "", 25, this);
    addFormField(nazStudProgFF, orgJedIzvodiStudProg.izvodjacStudProg.nositeljStudProg.studProg.nazStudProg);
    // values and displayValues are passed as parallel arrays, pairing "D" with "Da" and "N" with
    // "Ne" by index, so the two must keep the same length and order.
    String[] values = {"D", "N"};
    String[] displayValues = {"Da", "Ne"};
    FormField izvodiSeFF = new ComboBoxFormField("F.izvodiSe", "Izvodi se", "", 2, values, displayValues, "N", false, this);
    addFormField(izvodiSeFF, orgJedIzvodiStudProg.studProg.izvodiSe);
 }
}
