/*
 * Builds a single-record form over a ZupanijaWrapper with three text fields bound to sifZupanija,
 * nazZupanija and predbroj. The constructor creates and registers the wrapper before building the
 * fields, since each field reads a column from it, and calls addToForm last.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.ZupanijaWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class ZupanijaForm extends FreeForm {
	protected ZupanijaWrapper zupanija;
	
	/** Creates a new instance of ZupanijaForm */
	public ZupanijaForm(FormFrame frame) {
		super(frame);
		
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	public void setDefaultWrapper() {
		setWrapper(zupanija = new ZupanijaWrapper());
		zupanija.setDefaultOrderBy();
	}
	
	@SuppressWarnings("unchecked")
	public void setDefaultFormFields() {
		// Each field is registered with its column and followed by simpleLayoutAddNewline. Its
		// first argument is the column name prefixed with "F.", e.g. F.predbroj for predbroj.
		FormField sifZupanijaFF = new TextFormField("F.sifZupanija", "Šifra županije", "", 2, this);
		addFormField(sifZupanijaFF, zupanija.sifZupanija);
		simpleLayoutAddNewline();
		
		FormField nazZupanijaFF = new TextFormField("F.nazZupanija", "Naziv županije", "", 30, this);
		addFormField(nazZupanijaFF, zupanija.nazZupanija);
		simpleLayoutAddNewline();
		
		FormField predbrojFF = new TextFormField("F.predbroj", "Predbroj", "", 3, this);
		addFormField(predbrojFF, zupanija.predbroj);
		simpleLayoutAddNewline();
		
	}
	
}
