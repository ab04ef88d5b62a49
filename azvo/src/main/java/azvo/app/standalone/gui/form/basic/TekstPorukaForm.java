/*
 * Single-record form for a text message row, with a short code field and a multi-line text area
 * bound to the message text. The constructor creates the wrapper first, because
 * setDefaultFormFields binds to its members, and calls addToForm last.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.TekstPorukaWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextAreaFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import javax.swing.JTextArea;

@SuppressWarnings("serial")
public class TekstPorukaForm extends FreeForm {

	protected TekstPorukaWrapper tekstPoruka;

	public TekstPorukaForm(FormFrame a_formFrame) {
		
		super(a_formFrame);
		
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	/**
	 * Create a wrapper to the table and setup default order by clause when the table is fetched.
	 */
	public void setDefaultWrapper() {
		
		setWrapper(tekstPoruka = new TekstPorukaWrapper());
		tekstPoruka.setDefaultOrderBy();
	}
	
	/**
	 * Set default form fields to view and modify record data.
	 */
	public void setDefaultFormFields() {

		FormField sifTekstFF = new TextFormField("F.sifTekst", "Šifra teksta", "", 4, this);
		addFormField(sifTekstFF, tekstPoruka.sifTekst);
		simpleLayoutAddNewline();
		// The value component is cast to JTextArea, so it must be one or the cast throws
		// ClassCastException. Enabling line wrap with word wrap style makes long text break at
		// word boundaries instead of running past the visible width.
		FormField tekstFF = new TextAreaFormField("F.tekst", "Tekst", "", 2, 20, 7, 2, 2, 1, 2, 30, 31, 20, this);
		((JTextArea) tekstFF.getValueComponent()).setWrapStyleWord(true);
		((JTextArea) tekstFF.getValueComponent()).setLineWrap(true);
		addFormField(tekstFF, tekstPoruka.tekst);
		simpleLayoutAddNewline(2);
	}
}
