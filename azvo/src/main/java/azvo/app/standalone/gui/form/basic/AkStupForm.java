/*
 * Single-record editor for academic degree rows that shows the code, abbreviation and name, one
 * per line. The wrapper is created before the fields because each binding reads akStup, and
 * addToForm comes last.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.AkStupWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class AkStupForm extends FreeForm {

	protected AkStupWrapper akStup;
	
	public AkStupForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	public void setDefaultWrapper() {
		setWrapper(akStup = new AkStupWrapper());
		akStup.setDefaultOrderBy();
	}
	
	public void setDefaultFormFields() {
		FormField sifAkStupFF = new TextFormField("F.sifAkStup", "Šifra", "", 4, this);
		addFormField(sifAkStupFF, akStup.sifAkStup);
		// Each simpleLayoutAddNewline call moves the next field onto its own row, so the code,
		// abbreviation and name stack vertically.
		simpleLayoutAddNewline();
		
		FormField kratAkStupFF = new TextFormField("F.kratAkStup", "Kratica", "", 7, this);
		addFormField(kratAkStupFF, akStup.kratAkStup);
		simpleLayoutAddNewline();
		
		FormField nazAkStupFF = new TextFormField("F.nazAkStup", "Naziv", "", 22, this);
		addFormField(nazAkStupFF, akStup.nazAkStup);
		simpleLayoutAddNewline();
	}
}
