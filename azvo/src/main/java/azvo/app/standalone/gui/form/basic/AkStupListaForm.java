/*
 * Grid listing of academic degree rows with code, abbreviation and name as columns, using the same
 * wrapper type as the single-record form. setDefaultWrapper must run before setDefaultFormFields,
 * whose bindings read akStup, and addToForm follows both.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.AkStupWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class AkStupListaForm extends GridForm {

	protected AkStupWrapper akStup;
	
	public AkStupListaForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	public void setDefaultWrapper() {
		setWrapper(akStup = new AkStupWrapper());
		akStup.setDefaultOrderBy();
		// The fetch list holds only the degree wrapper, since no relation is attached.
		setFetchFields(new Object[] {akStup});
	}
	
	public void setDefaultFormFields() {
		FormField sifAkStupFF = new TextFormField("F.sifAkStup", "Akademski stupanj", "", 4, this);
		addFormField(sifAkStupFF, akStup.sifAkStup);
		
		FormField kratAkStupFF = new TextFormField("F.kratAkStup", "Kratica", "", 7, this);
		addFormField(kratAkStupFF, akStup.kratAkStup);
		
		FormField nazAkStupFF = new TextFormField("F.nazAkStup", "Naziv", "", 22, this);
		addFormField(nazAkStupFF, akStup.nazAkStup);
	}
}
