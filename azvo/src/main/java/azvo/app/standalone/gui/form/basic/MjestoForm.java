/*
 * Builds a single-record form for a mjesto row, with one field per line. Four fields bind columns
 * of mjesto itself, and the last two read the related zupanija wrapper. setDefaultWrapper must run
 * before setDefaultFormFields because every binding dereferences mjesto, and addToForm runs last.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.MjestoWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class MjestoForm extends FreeForm {
	/** mjesto */
	protected MjestoWrapper				mjesto;

	//------------------------- Konstruktor ------------------------------

	public MjestoForm(FormFrame frame) {
		// There is a single constructor, so no title reaches the superclass.
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	//------------------ Virtualne metode koje se overrideaju -------------

	public void setDefaultWrapper() {
		setWrapper(mjesto = new MjestoWrapper());
		mjesto.setDefaultOrderBy();
	}
	public void setDefaultFormFields() {
		FormField  oznDrzavaFF = new TextFormField("F.oznDrzava", "Dr\u017eava", "", 3, this);
		addFormField(oznDrzavaFF, mjesto.oznDrzava);
		simpleLayoutAddNewline();
		
		// The numeric argument here is 9, while both location forms pass 11 for their postal-code
		// fields.
		FormField  postOznFF = new TextFormField("F.postOzn", "Po\u0161tanska oznaka", "", 9, this);
		addFormField(postOznFF, mjesto.postOzn);
		simpleLayoutAddNewline();
		
		FormField  sifZupanijaFF = new TextFormField("F.sifZupanija", "\u0160ifra \u017eupanije", "", 2, this);
		addFormField(sifZupanijaFF, mjesto.sifZupanija);
		simpleLayoutAddNewline();
		
		FormField  locGlobalIDFF = new TextFormField("F.locGlobalID", "Globalni identifikator mjesta (Qrossroads)", "", 6, this);
		addFormField(locGlobalIDFF, mjesto.locGlobalID);
		simpleLayoutAddNewline();
		
		// This field is bound through the related zupanija wrapper without any expand constraint,
		// as the other free forms here do for their related wrappers.
		FormField  zupanijaNazZupanijaFF = new TextFormField("F.zupanijaNazZupanija", "Naziv \u017eupanije", "", 30, this);
		addFormField(zupanijaNazZupanijaFF, mjesto.zupanija.nazZupanija);
		simpleLayoutAddNewline();
		
		FormField  zupanijaPredbrojFF = new TextFormField("F.zupanijaPredbroj", "Predbroj", "", 3, this);
		addFormField(zupanijaPredbrojFF, mjesto.zupanija.predbroj);
		simpleLayoutAddNewline();
	}

} // class MjestoForm
