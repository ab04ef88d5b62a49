/*
 * Builds a grid listing of Pred2010 rows, with the institution name joined in from orgJed. The
 * constructor creates the wrapper, optionally narrows it with a predefined where part, then binds
 * one text field per shown column and places them on the form. setDefaultWrapper must run before
 * the filter and the field bindings, since both go through pred2010.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.Pred2010Wrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

/**
 * Grid listing of Pred2010 rows, with the institution name joined in through orgJed.
 */
public class Pred2010ListaForm extends GridForm {
  protected Pred2010Wrapper pred2010;

  public Pred2010ListaForm(FormFrame parentFrame, String filterWhere) {
    // The wrapper must exist before setDefaultFormFields binds to pred2010, and addToForm only
    // places fields already registered.
    super(parentFrame);
    setDefaultWrapper();
    // The filter goes on the same wrapper the form fetches with, so it narrows every fetch of this
    // listing.
    pred2010.getQBEManager().setPredefinedWherePart(filterWhere);
    setDefaultFormFields();
	addToForm();
  }

  public Pred2010ListaForm(FormFrame parentFrame) {
    // Delegating with a null filter keeps all setup in one constructor.
    this(parentFrame, null);
  }

  @Override
  public void setDefaultWrapper() {
	// Assigning the field inside the setWrapper call makes this reference and the form's wrapper
	// one object, so the filter and the bindings reach the fetched wrapper.
	setWrapper(pred2010 = new Pred2010Wrapper());
	pred2010.setDefaultOrderBy();
    // orgJed is fetched with pred2010 because the institution name column reads orgJed.nazOrgJed.
    setFetchFields(new Object[] {pred2010, pred2010.orgJed});
  }

  @Override
  public void setDefaultFormFields() {
    FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Visoko učilište", "", 4, this);
    addFormField(sifOrgJedFF, pred2010.sifOrgJed);

    FormField orgJedNazOrgJedFF = new TextFormField("F.orgJedNazOrgJed", "Naziv visokog učilišta", "", 34, this);
    addFormField(orgJedNazOrgJedFF, pred2010.orgJed.nazOrgJed);
    orgJedNazOrgJedFF.setDefaultToolTip("Naziv");

    FormField sifPredFF = new TextFormField("F.sifPred", "Šifra predmeta", "", 6, this);
    addFormField(sifPredFF, pred2010.sifPred);

    FormField nazPredFF = new TextFormField("F.nazPred", "Naziv predmeta", "", 30, this);
    addFormField(nazPredFF, pred2010.nazPred);

    FormField kratPredFF = new TextFormField("F.kratPred", "Kratica predmeta", "", 6, this);
    addFormField(kratPredFF, pred2010.kratPred);

    FormField ECTSBodFF = new TextFormField("F.ECTSBod", "ECTS  bodovi", "", 0, this);
    addFormField(ECTSBodFF, pred2010.ECTSBod);

    FormField komentarPredFF = new TextFormField("F.komentarPred", "Komentar", "", 30, this);
    addFormField(komentarPredFF, pred2010.komentarPred);


  }


}
