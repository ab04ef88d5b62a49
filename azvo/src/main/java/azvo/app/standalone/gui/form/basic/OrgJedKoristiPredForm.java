/*
 * Builds a free-layout form for one OrgJedKoristiPredWrapper row that also shows columns of the
 * related pred and orgJed rows through the wrapper's pred and orgJed members. The constructor
 * creates the wrapper with default ordering, binds eighteen text fields, then calls addToForm.
 * Because the bindings dereference orgJedKoristiPred.pred and orgJedKoristiPred.orgJed, the
 * wrapper must exist before the fields are bound. Unlike OrgJedKoristiPredListaForm, this form
 * builds the wrapper without an expand constraint and sets no fetch list.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.OrgJedKoristiPredWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class OrgJedKoristiPredForm extends FreeForm
{
 protected OrgJedKoristiPredWrapper orgJedKoristiPred;

 public OrgJedKoristiPredForm(FormFrame frame)
 {
  super(frame);
  setDefaultWrapper();
  setDefaultFormFields();
  addToForm();
 }

 public void setDefaultWrapper()
 {
  // Uses the no-argument wrapper constructor, as OrgJedForm does; pred and orgJed are still
  // reached as member objects of this wrapper below.
  setWrapper(orgJedKoristiPred=new OrgJedKoristiPredWrapper());
    orgJedKoristiPred.setDefaultOrderBy();
 }

 public void setDefaultFormFields()
 {	
    // The first two fields and sifOrgJedKoristi bind the wrapper's own columns; every other field
    // binds a column of pred or orgJed.
    FormField sifPredFF = new TextFormField("F.sifPred", "Šifra predmeta", "", 6, this);
    addFormField(sifPredFF, orgJedKoristiPred.sifPred);
    simpleLayoutAddNewline();
    FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Šifra visokog učilišta", "", 4, this);
    addFormField(sifOrgJedFF, orgJedKoristiPred.sifOrgJed);
    simpleLayoutAddNewline();
    FormField predNazPredFF = new TextFormField("F.predNazPred", "Naziv predmeta", "", 30, this);
    addFormField(predNazPredFF, orgJedKoristiPred.pred.nazPred);
    simpleLayoutAddNewline();
    FormField predKratPredFF = new TextFormField("F.predKratPred", "Kratica predmeta", "", 6, this);
    addFormField(predKratPredFF, orgJedKoristiPred.pred.kratPred);
    simpleLayoutAddNewline();
    FormField predECTSBodFF = new TextFormField("F.predECTSBod", "ECTS  bodovi", "", 4, this);
    addFormField(predECTSBodFF, orgJedKoristiPred.pred.ECTSBod);
    simpleLayoutAddNewline();
    FormField predKomentarPredFF = new TextFormField("F.predKomentarPred", "Komentar", "", 30, this);
    addFormField(predKomentarPredFF, orgJedKoristiPred.pred.komentarPred);
    simpleLayoutAddNewline();
    // This row carries two org-unit codes: sifOrgJed, bound earlier, and sifOrgJedKoristi here.
    // The orgJed fields that follow are read from the orgJedKoristiPred.orgJed member; this form
    // does not look them up from either code.
    FormField sifOrgJedKoristiFF = new TextFormField("F.sifOrgJedKoristi", "Šifra visokog učilišta koje koristi predmet", "", 4, this);
    addFormField(sifOrgJedKoristiFF, orgJedKoristiPred.sifOrgJedKoristi);
    simpleLayoutAddNewline();
    // Field ids carry the member path, orgJed plus the column name, so they stay distinct from the
    // plain ids in OrgJedForm, e.g. F.orgJedKratOrgJed versus F.kratOrgJed.
    FormField orgJedKratOrgJedFF = new TextFormField("F.orgJedKratOrgJed", "Kratica organizacijske jedinice", "", 4, this);
    addFormField(orgJedKratOrgJedFF, orgJedKoristiPred.orgJed.kratOrgJed);
    simpleLayoutAddNewline();
    FormField orgJedSifVrOrgJedFF = new TextFormField("F.orgJedSifVrOrgJed", "Vrsta organizacijske jedinice", "", 3, this);
    addFormField(orgJedSifVrOrgJedFF, orgJedKoristiPred.orgJed.sifVrOrgJed);
    simpleLayoutAddNewline();
    FormField orgJedSifNadOrgJedFF = new TextFormField("F.orgJedSifNadOrgJed", "Nadređena organizacijska jedinica", "", 4, this);
    addFormField(orgJedSifNadOrgJedFF, orgJedKoristiPred.orgJed.sifNadOrgJed);
    simpleLayoutAddNewline();
    FormField orgJedSifGenOrgJedFF = new TextFormField("F.orgJedSifGenOrgJed", "Naziv naslijeđuje od", "", 4, this);
    addFormField(orgJedSifGenOrgJedFF, orgJedKoristiPred.orgJed.sifGenOrgJed);
    simpleLayoutAddNewline();
    FormField orgJedSifMatOrgJedFF = new TextFormField("F.orgJedSifMatOrgJed", "Matična organizacijska jedinica", "", 4, this);
    addFormField(orgJedSifMatOrgJedFF, orgJedKoristiPred.orgJed.sifMatOrgJed);
    simpleLayoutAddNewline();
    FormField orgJedEmailOrgJedFF = new TextFormField("F.orgJedEmailOrgJed", "E-mail", "", 22, this);
    addFormField(orgJedEmailOrgJedFF, orgJedKoristiPred.orgJed.emailOrgJed);
    simpleLayoutAddNewline();
    FormField orgJedUrlOrgJedFF = new TextFormField("F.orgJedUrlOrgJed", "URL", "", 30, this);
    addFormField(orgJedUrlOrgJedFF, orgJedKoristiPred.orgJed.urlOrgJed);
    simpleLayoutAddNewline();
    FormField orgJedTelOrgJedFF = new TextFormField("F.orgJedTelOrgJed", "Telefonski broj", "", 22, this);
    addFormField(orgJedTelOrgJedFF, orgJedKoristiPred.orgJed.telOrgJed);
    simpleLayoutAddNewline();
    FormField orgJedOznDrzavaFF = new TextFormField("F.orgJedOznDrzava", "Mjesto", "", 2, this);
    addFormField(orgJedOznDrzavaFF, orgJedKoristiPred.orgJed.oznDrzava);
    simpleLayoutAddNewline();
    // Here the postOzn column gets its own label, whereas OrgJedForm binds it with an empty one.
    FormField orgJedPostOznFF = new TextFormField("F.orgJedPostOzn", "Poštanski broj", "", 9, this);
    addFormField(orgJedPostOznFF, orgJedKoristiPred.orgJed.postOzn);
    simpleLayoutAddNewline();
    FormField orgJedUlicaBrFF = new TextFormField("F.orgJedUlicaBr", "Adresa", "", 30, this);
    addFormField(orgJedUlicaBrFF, orgJedKoristiPred.orgJed.ulicaBr);
    simpleLayoutAddNewline();
 }
}
