/*
 * Single-record form for a message template row. It binds text fields to the template code,
 * language code and subject, and a wrapping text area to the template body. The constructor runs
 * setDefaultWrapper before setDefaultFormFields, since every binding reads the
 * tekstPredlozakPoruka field that setDefaultWrapper assigns, and calls addToForm last.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.TekstPredlozakPorukaWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextAreaFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import javax.swing.JTextArea;

@SuppressWarnings("serial")
public class TekstPredlozakPorukaForm extends FreeForm {

	/**
	 * Null until setDefaultWrapper runs; the constructor makes that happen before any field
	 * binding.
	 */
	protected TekstPredlozakPorukaWrapper tekstPredlozakPoruka;

	public TekstPredlozakPorukaForm(FormFrame a_formFrame) {
		
		super(a_formFrame);
		
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	/**
	 * Create a wrapper to the table and setup default order by clause when the table is fetched.
	 */
	public void setDefaultWrapper() {
		
		setWrapper(this.tekstPredlozakPoruka = new TekstPredlozakPorukaWrapper());
		this.tekstPredlozakPoruka.setDefaultOrderBy();
	}
	
	/**
	 * Set default form fields to view and modify record data.
	 */
	public void setDefaultFormFields() {

		FormField sifPredlozakPorukaFF = new TextFormField("F.sifPredlozakPoruka", "Predložak poruke", "", 4, this);
		addFormField(sifPredlozakPorukaFF, this.tekstPredlozakPoruka.sifPredlozakPoruka);
		simpleLayoutAddNewline();
		FormField oznJezikFF = new TextFormField("F.oznJezik", "Jezik", "", 30, this);
		addFormField(oznJezikFF, this.tekstPredlozakPoruka.oznJezik);
		simpleLayoutAddNewline();
		FormField tekstSubjectFF = new TextFormField("F.tekstSubject", "Subject", "", 30, this);
		addFormField(tekstSubjectFF, this.tekstPredlozakPoruka.tekstSubject);
		simpleLayoutAddNewline();
		// The value component is cast to JTextArea and set to wrap lines at word boundaries; a
		// component of any other type would make the cast throw ClassCastException.
		FormField tekstPredlozakPorukaFF = new TextAreaFormField("F.tekstPredlozakPoruka", "Tekst", "", 3, 20, 7, 2, 3, 1, 3, 30, 31, 20, this);
		((JTextArea) tekstPredlozakPorukaFF.getValueComponent()).setWrapStyleWord(true);
		((JTextArea) tekstPredlozakPorukaFF.getValueComponent()).setLineWrap(true);
		addFormField(tekstPredlozakPorukaFF, this.tekstPredlozakPoruka.tekstPredlozakPoruka);
		// After the text area this uses the form of the newline call that takes an argument, where
		// the single-line fields above use the no-argument form.
		simpleLayoutAddNewline(2);
	}
}
