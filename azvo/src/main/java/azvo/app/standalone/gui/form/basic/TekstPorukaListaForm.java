package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.TekstPorukaWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

/**
 * The class declares no serialVersionUID; the annotation silences the "serial" lint warning.
 */
@SuppressWarnings("serial")
public class TekstPorukaListaForm extends GridForm {

	protected TekstPorukaWrapper tekstPoruka;

	public TekstPorukaListaForm(FormFrame a_formFrame) {
		
		super(a_formFrame);
		
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	/**
	 * Create a wrapper to the table and setup fetch fields and order by clause when the table is fetched.
	 */
	public void setDefaultWrapper() {
		
		// Because the assignment happens inside the call, the field and the grid's wrapper are one
		// and the same instance.
		setWrapper(tekstPoruka = new TekstPorukaWrapper());
		tekstPoruka.setDefaultOrderBy();
		// Only the table wrapper is fetched, since the grid binds a single column of its own and
		// no joined member.
		setFetchFields(new Object[] {
				tekstPoruka});

	}
	
	/**
	 * Set default form fields to view and modify record data.
	 */
	public void setDefaultFormFields() {

		// Only sifTekst is shown in the grid; the tekst column appears in TekstPorukaForm.
		FormField sifTekstFF = new TextFormField("F.sifTekst", "Šifra teksta", "", 4, this);
		addFormField(sifTekstFF, tekstPoruka.sifTekst);
	}
}
