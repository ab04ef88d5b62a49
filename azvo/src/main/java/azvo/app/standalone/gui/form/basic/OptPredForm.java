/*
 * Builds a free-layout form that edits one OptPredWrapper row by binding four text fields to its
 * columns. One of those fields, nazVrNast, is read through the wrapper's vrNast member. The
 * constructor creates the wrapper, binds the fields, then calls addToForm.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.OptPredWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class OptPredForm extends FreeForm
{
 protected OptPredWrapper optPred;

 public OptPredForm(FormFrame frame)
 {
  super(frame);
  // Must run before setDefaultFormFields, which dereferences optPred; if the order were swapped,
  // optPred would still be null and binding would throw a NullPointerException.
  setDefaultWrapper();
  setDefaultFormFields();
  addToForm();
 }

 public void setDefaultWrapper()
 {
  setWrapper(optPred=new OptPredWrapper());
    optPred.setDefaultOrderBy();
 }

 public void setDefaultFormFields()
 {	
    FormField oznVrNastFF = new TextFormField("F.oznVrNast", "Oznaka vrste nastave", "", 4, this);
    addFormField(oznVrNastFF, optPred.oznVrNast);
    simpleLayoutAddNewline();
    FormField vrNastNazVrNastFF = new TextFormField("F.vrNastNazVrNast", "Naziv vrste nastave", "", 30, this);
    addFormField(vrNastNazVrNastFF, optPred.vrNast.nazVrNast);
    simpleLayoutAddNewline();
    FormField satiUkupnoFF = new TextFormField("F.satiUkupno", "Sati ukupno", "", 3, this);
    addFormField(satiUkupnoFF, optPred.satiUkupno);
    FormField satiSuradnikFF = new TextFormField("F.satiSuradnik", "Suradnički sati", "", 3, this);
    addFormField(satiSuradnikFF, optPred.satiSuradnik);
    simpleLayoutAddNewline();	
 }
}
