/*
 * Builds a free-layout form for a single OrgJedWrapper row, with one text field per column and
 * nothing taken from related rows, so the wrapper is created without an expand constraint. The
 * constructor creates the wrapper and applies its default ordering, binds fifteen fields, and only
 * then calls addToForm. Each addFormField call is paired with a simpleLayoutAddNewline call, so a
 * field that is moved should take its pair of lines with it.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.OrgJedWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class OrgJedForm extends FreeForm
{
 protected OrgJedWrapper orgJed;

 public OrgJedForm(FormFrame frame)
 {
  super(frame);
  // orgJed is still null while super(frame) runs; it is assigned here, before setDefaultFormFields
  // reads its column members.
  setDefaultWrapper();
  setDefaultFormFields();
  addToForm();
 }

 public void setDefaultWrapper()
 {
  setWrapper(orgJed=new OrgJedWrapper());
    orgJed.setDefaultOrderBy();
 }

 public void setDefaultFormFields()
 {	
    FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Šifra organizacijske jedinice", "", 4, this);
    addFormField(sifOrgJedFF, orgJed.sifOrgJed);
    simpleLayoutAddNewline();
    FormField sifOrgJedUpisnikFF = new TextFormField("F.sifOrgJedUpisnik", "Šifra iz upisnika", "", 4, this);
    addFormField(sifOrgJedUpisnikFF, orgJed.sifOrgJedUpisnik);
    simpleLayoutAddNewline();
    FormField kratOrgJedFF = new TextFormField("F.kratOrgJed", "Kratica organizacijske jedinice", "", 4, this);
    addFormField(kratOrgJedFF, orgJed.kratOrgJed);
    simpleLayoutAddNewline();
    FormField sifVrOrgJedFF = new TextFormField("F.sifVrOrgJed", "Vrsta organizacijske jedinice", "", 3, this);
    addFormField(sifVrOrgJedFF, orgJed.sifVrOrgJed);
    simpleLayoutAddNewline();
    FormField sifNadOrgJedFF = new TextFormField("F.sifNadOrgJed", "Nadređena organizacijska jedinica", "", 4, this);
    addFormField(sifNadOrgJedFF, orgJed.sifNadOrgJed);
    simpleLayoutAddNewline();
    FormField sifGenOrgJedFF = new TextFormField("F.sifGenOrgJed", "Naziv naslijeđuje od", "", 4, this);
    addFormField(sifGenOrgJedFF, orgJed.sifGenOrgJed);
    simpleLayoutAddNewline();
    FormField sifMatOrgJedFF = new TextFormField("F.sifMatOrgJed", "Matična organizacijska jedinica", "", 4, this);
    addFormField(sifMatOrgJedFF, orgJed.sifMatOrgJed);
    simpleLayoutAddNewline();
    FormField emailOrgJedFF = new TextFormField("F.emailOrgJed", "E-mail", "", 22, this);
    addFormField(emailOrgJedFF, orgJed.emailOrgJed);
    simpleLayoutAddNewline();
    FormField urlOrgJedFF = new TextFormField("F.urlOrgJed", "URL", "", 30, this);
    addFormField(urlOrgJedFF, orgJed.urlOrgJed);
    simpleLayoutAddNewline();
    FormField telOrgJedFF = new TextFormField("F.telOrgJed", "Telefonski broj", "", 22, this);
    addFormField(telOrgJedFF, orgJed.telOrgJed);
    simpleLayoutAddNewline();
    // The field labelled "Mjesto" is bound to oznDrzava, and the postOzn field that follows it is
    // given an empty label string.
    FormField oznDrzavaFF = new TextFormField("F.oznDrzava", "Mjesto", "", 2, this);
    addFormField(oznDrzavaFF, orgJed.oznDrzava);
    simpleLayoutAddNewline();
    FormField postOznFF = new TextFormField("F.postOzn", "", "", 9, this);
    addFormField(postOznFF, orgJed.postOzn);
    simpleLayoutAddNewline();
    FormField ulicaBrFF = new TextFormField("F.ulicaBr", "Adresa", "", 30, this);
    addFormField(ulicaBrFF, orgJed.ulicaBr);
    simpleLayoutAddNewline();
    // orgJedAktivan is bound through a plain text field rather than a combo box, so no list of
    // allowed values is passed here.
    FormField orgJedAktivanFF = new TextFormField("F.orgJedAktivan", "Ustanova aktivna", "", 1, this);
    addFormField(orgJedAktivanFF, orgJed.orgJedAktivan);
    simpleLayoutAddNewline();
    FormField instGlobalIDFF = new TextFormField("F.instGlobalID", "Globalni identifikator ustanove (Qrossroads)", "", 6, this);
    addFormField(instGlobalIDFF, orgJed.instGlobalID);
    simpleLayoutAddNewline();
 }
}
