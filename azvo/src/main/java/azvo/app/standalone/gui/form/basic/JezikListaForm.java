/*
 * Builds a grid list of language rows with the same text columns as the single-record language
 * form, but without the image field. The wrapper is created and listed as the only fetch target
 * before the columns bind to it, and addToForm runs last.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.JezikWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class JezikListaForm extends GridForm  {
	/** jezik */
	protected JezikWrapper				jezik;

	//------------------------- Konstruktor ------------------------------

	public JezikListaForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	//------------------ Virtualne metode koje se overrideaju -------------

	public void setDefaultWrapper() {
		setWrapper(jezik = new JezikWrapper());
		jezik.setDefaultOrderBy();
		// No expand constraint is used, which matches the fact that every column below reads a
		// column of jezik itself.
		setFetchFields(new Object[] {
			jezik
		});
	}
	/**
	 * Unlike the single-record form, this method makes no newline calls between fields.
	 */
	public void setDefaultFormFields() {
		FormField  oznJezikFF = new TextFormField("F.oznJezik", "Oznaka jezika", "", 2, this);
		addFormField(oznJezikFF, jezik.oznJezik);
		
		FormField  nazJezikFF = new TextFormField("F.nazJezik", "Naziv jezika", "", 30, this);
		addFormField(nazJezikFF, jezik.nazJezik);
		
		FormField  rbrFF = new TextFormField("F.rbr", "Redni broj za prikazivanje", "", 2, this);
		addFormField(rbrFF, jezik.rbr);
		
		FormField  defJezikFF = new TextFormField("F.defJezik", "Pretpostavljeni jezik", "", 2, this);
		addFormField(defJezikFF, jezik.defJezik);
		
		FormField  languageIDFF = new TextFormField("F.languageID", "Identifikator jezika (Qrossroads)", "", 6, this);
		addFormField(languageIDFF, jezik.languageID);
	}

} // class JezikListaForm
