/*
 * Lists Pred rows in a grid form showing the orgJed code and name, the subject code, name and
 * abbreviation, ECTS points and the comment. setDefaultWrapper creates the wrapper and the fetch
 * list before setDefaultFormFields binds the columns, and addToForm comes last once every field is
 * registered.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.PredWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class PredListaForm extends GridForm {
	protected PredWrapper pred;

	public PredListaForm(FormFrame parentFrame) {
	    super(parentFrame);
	    setDefaultWrapper();
	    setDefaultFormFields();
		addToForm();
	}

	@Override
	public void setDefaultWrapper() {
		// Unlike PredForm, no expand constraint is passed; the orgJed name is reached through the
		// fetch list, which includes pred.orgJed.
		setWrapper(pred = new PredWrapper());
		pred.setDefaultOrderBy();
	    setFetchFields(new Object[] {pred, pred.orgJed});
	}
	
	@Override
	public void setDefaultFormFields() {
		FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Visoko učilište", "", 4, this);
		addFormField(sifOrgJedFF, pred.sifOrgJed);

		// The only binding through the orgJed sub-wrapper; it reads from pred.orgJed, which
		// setDefaultWrapper puts in the fetch list.
		FormField orgJedNazOrgJedFF = new TextFormField("F.orgJedNazOrgJed", "Naziv visokog učilišta", "", 34, this);
		addFormField(orgJedNazOrgJedFF, pred.orgJed.nazOrgJed);
		orgJedNazOrgJedFF.setDefaultToolTip("Naziv");

		FormField sifPredFF = new TextFormField("F.sifPred", "Šifra predmeta", "", 6, this);
		addFormField(sifPredFF, pred.sifPred);
		
		FormField nazPredFF = new TextFormField("F.nazPred", "Naziv predmeta", "", 30, this);
		addFormField(nazPredFF, pred.nazPred);
		
		FormField kratPredFF = new TextFormField("F.kratPred", "Kratica predmeta", "", 6, this);
		addFormField(kratPredFF, pred.kratPred);

		FormField ECTSBodFF = new TextFormField("F.ECTSBod", "ECTS  bodovi", "", 0, this);
		addFormField(ECTSBodFF, pred.ECTSBod);
		
		FormField komentarPredFF = new TextFormField("F.komentarPred", "Komentar", "", 30, this);
		addFormField(komentarPredFF, pred.komentarPred);
	}
}
