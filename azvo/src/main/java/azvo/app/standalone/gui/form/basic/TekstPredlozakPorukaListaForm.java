/*
 * Grid form listing message template rows with their code, language code, subject and the language
 * name. Its fetch fields include the nested jezik wrapper as well as the main one, and one column
 * binds to jezik.nazJezik, a value that the single-record template form does not bind.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.TekstPredlozakPorukaWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

@SuppressWarnings("serial")
public class TekstPredlozakPorukaListaForm extends GridForm {

	protected TekstPredlozakPorukaWrapper tekstPredlozakPoruka;

	public TekstPredlozakPorukaListaForm(FormFrame a_formFrame) {
		
		super(a_formFrame);
		
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	/**
	 * Create a wrapper to the table and setup fetch fields and order by clause when the table is fetched.
	 */
	public void setDefaultWrapper() {
		
		setWrapper(this.tekstPredlozakPoruka = new TekstPredlozakPorukaWrapper());
		this.tekstPredlozakPoruka.setDefaultOrderBy();
		// jezik is listed next to the main wrapper, and the nazJezik column below is reached
		// through it.
		setFetchFields(new Object[] {
				this.tekstPredlozakPoruka, this.tekstPredlozakPoruka.jezik});

	}
	
	/**
	 * Set default form fields to view and modify record data.
	 */
	public void setDefaultFormFields() {

		FormField sifPredlozakPorukaFF = new TextFormField("F.sifPredlozakPoruka", "Predložak poruke", "", 4, this);
		addFormField(sifPredlozakPorukaFF, this.tekstPredlozakPoruka.sifPredlozakPoruka);
		FormField oznJezikFF = new TextFormField("F.oznJezik", "Jezik", "", 4, this);
		addFormField(oznJezikFF, this.tekstPredlozakPoruka.oznJezik);
		FormField tekstSubjectFF = new TextFormField("F.tekstSubject", "Subject", "", 30, this);
		addFormField(tekstSubjectFF, this.tekstPredlozakPoruka.tekstSubject);
		// The only field bound through the nested jezik wrapper rather than to one of
		// tekstPredlozakPoruka's own columns.
		FormField nazJezikFF = new TextFormField("F.nazJezik", "Naziv jezika", "", 10, this);
		addFormField(nazJezikFF, this.tekstPredlozakPoruka.jezik.nazJezik);
	}
}
