/*
 * Builds a grid that lists OptPredWrapper rows together with data from the related pred and vrNast
 * rows. setDefaultWrapper prepares an expand constraint naming those two relations, creates the
 * wrapper with it and registers the fetch list. setDefaultFormFields then binds eight text
 * columns, three of them taken from vrNast. The constructor runs these in that order before
 * addToForm, since every field binding reads a member of the wrapper.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.OptPredWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

public class OptPredListaForm extends GridForm
{
 protected OptPredWrapper optPred;
 
 public OptPredListaForm(FormFrame frame)
 {
  super(frame);
  setDefaultWrapper();
  setDefaultFormFields();
  addToForm();
 }

 public void setDefaultWrapper()
 {
  RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
  // The pattern joins paths with "|"; each path starts at the optPred root and names one related
  // wrapper, matching the pred and vrNast objects placed in the fetch list below.
  rwec.setAttachPattern("/optPred/pred|/optPred/vrNast");
  setWrapper(optPred=new OptPredWrapper(rwec));
    optPred.setDefaultOrderBy();
  setFetchFields(new Object[]{optPred, optPred.pred, optPred.vrNast});
 }

 public void setDefaultFormFields()
 {
    FormField sifPredFF = new TextFormField("F.sifPred", "Šifra predmeta", "", 6, this);
    // Only the two key columns sifPred and sifOrgJed get the extra false argument; the other
    // columns use the two-argument overload.
    addFormField(sifPredFF, optPred.sifPred, false);
    FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Šifra visokog učilišta", "", 4, this);
    addFormField(sifOrgJedFF, optPred.sifOrgJed, false);
    FormField oznVrNastFF = new TextFormField("F.oznVrNast", "Oznaka vrste nastave", "", 4, this);
    addFormField(oznVrNastFF, optPred.oznVrNast);
    FormField vrNastNazVrNastFF = new TextFormField("F.vrNastNazVrNast", "Naziv vrste nastave", "", 30, this);
    addFormField(vrNastNazVrNastFF, optPred.vrNast.nazVrNast);
    FormField vrNastNormaSatFF = new TextFormField("F.vrNastNormaSat", "Norma sati", "", 3, this);
    addFormField(vrNastNormaSatFF, optPred.vrNast.normaSat);
    FormField vrNastNorNasGrupaFF = new TextFormField("F.vrNastNorNasGrupa", "Normirani kapacitet grupe", "", 3, this);
    addFormField(vrNastNorNasGrupaFF, optPred.vrNast.norNasGrupa);
    FormField satiUkupnoFF = new TextFormField("F.satiUkupno", "Sati ukupno", "", 3, this);
    addFormField(satiUkupnoFF, optPred.satiUkupno);
    FormField satiSuradnikFF = new TextFormField("F.satiSuradnik", "Suradnički sati", "", 3, this);
    addFormField(satiSuradnikFF, optPred.satiSuradnik);
 }
}
