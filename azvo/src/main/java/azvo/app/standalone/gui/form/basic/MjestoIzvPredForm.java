/*
 * Builds a single-record form for an mjestoIzvPred row. The lines hold an org-unit code and name,
 * then a pred code, abbreviation and name, then country, postal code and place name, and finally a
 * D/N combo box for imaNast. The org-unit name and pred fields are read through pred and
 * pred.orgJed, and the place name through mjesto. The wrapper is created first because every
 * binding dereferences mjestoIzvPred, and addToForm runs last.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.MjestoIzvPredWrapper;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class MjestoIzvPredForm extends FreeForm {
	/** mjestoIzvPred */
	protected MjestoIzvPredWrapper			mjestoIzvPred;

	//------------------------- Konstruktor ------------------------------

	public MjestoIzvPredForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	//------------------ Virtualne metode koje se overrideaju -------------

	public void setDefaultWrapper() {
		setWrapper(mjestoIzvPred = new MjestoIzvPredWrapper());
		mjestoIzvPred.setDefaultOrderBy();
	}
	public void setDefaultFormFields() {
		FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Visoko u\u010dili\u0161te", "", 4, this);
		addFormField(sifOrgJedFF, mjestoIzvPred.sifOrgJed);
		// The tooltip is set after the field has already been added to the form.
		sifOrgJedFF.setDefaultToolTip("\u0160ifra");
		
		// This field has an empty label, so the tooltip set below is the only descriptive text
		// this form gives it.
		FormField orgJedNazOrgJedFF = new TextFormField("F.orgJedNazOrgJed", "", "", 34, this);
		// The name comes from pred.orgJed, reached through the pred wrapper, while the code field
		// beside it is the row's own sifOrgJed.
		addFormField(orgJedNazOrgJedFF, mjestoIzvPred.pred.orgJed.nazOrgJed);
		orgJedNazOrgJedFF.setDefaultToolTip("Naziv");
		simpleLayoutAddNewline();
		
		FormField sifPredFF = new TextFormField("F.sifPred", "Predmet", "", 4, this);
		addFormField(sifPredFF, mjestoIzvPred.sifPred);
		sifPredFF.setDefaultToolTip("\u0160ifra");
		
		// This field and the name field after it also have empty labels and read through pred,
		// each with its own tooltip.
		FormField kratPredFF = new TextFormField("F.kratPred", "", "", 5, this);
		addFormField(kratPredFF, mjestoIzvPred.pred.kratPred);
		kratPredFF.setDefaultToolTip("Kratica");
		
		FormField nazPredFF = new TextFormField("F.nazPred", "", "", 28, this);
		addFormField(nazPredFF, mjestoIzvPred.pred.nazPred);
		nazPredFF.setDefaultToolTip("Naziv");
		simpleLayoutAddNewline();
		
		FormField oznDrzavaFF = new TextFormField("F.oznDrzava", "Dr\u017eava", "", 3, this);
		addFormField(oznDrzavaFF, mjestoIzvPred.oznDrzava);
		simpleLayoutAddNewline();
		
		FormField postOznFF = new TextFormField("F.postOzn", "Po\u0161tanska oznaka", "", 11, this);
		addFormField(postOznFF, mjestoIzvPred.postOzn);
		simpleLayoutAddNewline();
		
		FormField nazMjestoFF = new TextFormField("F.nazMjesto", "Mjesto", "", 20, this);
		addFormField(nazMjestoFF, mjestoIzvPred.mjesto.nazMjesto);
		simpleLayoutAddNewline();
		
		// These are parallel arrays: "D" pairs with "Da" and "N" pairs with "Ne", so both arrays
		// must change in the same order.
		String[] values = new String[] {
			"D", "N"
		};
		String[] displayValues = new String[] {
			"Da", "Ne"
		};
		// The "D" argument is a stored code from values, while the similar combo box in the SP
		// list form passes "N".
		FormField imaNastFF = new ComboBoxFormField("F.imaNast", "Ima nastavnika", "", 1, values, displayValues, "D", false, this);
		addFormField(imaNastFF, mjestoIzvPred.imaNast);
	}

} // class MjestoIzvPredForm
