/*
 * Edits one Pred row in a free form with the same fields, tooltips and newline layout as
 * Pred2010Form. It is bound to a PredWrapper whose expand constraint uses the attach pattern
 * /pred/orgJed. The constructor builds the wrapper, then the fields, then calls addToForm. Before
 * an insert, beforeInsert asks the parent frame whether a single org unit applies and, if so,
 * prefills F.sifOrgJed from it.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.app.standalone.gui.frame.studProg.PredFrame;
import azvo.db.wrapper.basic.PredWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

public class PredForm extends FreeForm {
	
	/**
	 * Null until setDefaultWrapper assigns it; every binding in setDefaultFormFields dereferences
	 * it.
	 */
	protected PredWrapper pred;
	
	public PredForm(FormFrame parentFrame) {
		super(parentFrame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// The path /pred/orgJed matches the pred.orgJed member used by the F.orgJedNazOrgJed
		// binding; change the two together.
		rwec.setAttachPattern("/pred/orgJed");
		setWrapper(pred = new PredWrapper(rwec));
		pred.setDefaultOrderBy();
	}

	public void setDefaultFormFields() {
		FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Visoko učilište", "", 4, this);
		addFormField(sifOrgJedFF, pred.sifOrgJed);
		sifOrgJedFF.setDefaultToolTip("Šifra");

		FormField orgJedNazOrgJedFF = new TextFormField("F.orgJedNazOrgJed", "", "", 34, this);
		addFormField(orgJedNazOrgJedFF, pred.orgJed.nazOrgJed);
		orgJedNazOrgJedFF.setDefaultToolTip("Naziv");

		simpleLayoutAddNewline();
		FormField sifPredFF = new TextFormField("F.sifPred", "Predmet", "", 4, this);
		addFormField(sifPredFF, pred.sifPred);
		sifPredFF.setDefaultToolTip("Šifra");

		FormField kratPredFF = new TextFormField("F.kratPred", "", "", 5, this);
		addFormField(kratPredFF, pred.kratPred);
		kratPredFF.setDefaultToolTip("Kratica");

		FormField nazPredFF = new TextFormField("F.nazPred", "", "", 28, this);
		addFormField(nazPredFF, pred.nazPred);
		nazPredFF.setDefaultToolTip("Naziv");

		simpleLayoutAddNewline();
		FormField ECTSBodFF = new TextFormField("F.ECTSBod", "ECTS  bodovi", "", 4, this);
		addFormField(ECTSBodFF, pred.ECTSBod);
		ECTSBodFF.setDefaultToolTip("Broj ECTS bodova koje predmet nosi");

		simpleLayoutAddNewline();
		FormField komentarPredFF = new TextFormField("F.komentarPred", "Komentar", "", 39, this);
		addFormField(komentarPredFF, pred.komentarPred);
		komentarPredFF.setDefaultToolTip("Komentar uz predmet");
	}

	protected void beforeInsert() {
		// The cast requires that this form sit inside a PredFrame; any other FormFrame makes this
		// line throw ClassCastException when an insert begins.
		PredFrame parent = (PredFrame) getParentFrame();
		if (parent.isOnlyOrgJed()) {
			// The code from the parent frame is passed as returned, with no getIntValue call, and
			// unlike Pred2010Form no moveFocus call follows.
			setValue(getFormField("F.sifOrgJed"), parent.getSifOnlyOrgJed());
			wrapperToForm();
		}
	}
}
