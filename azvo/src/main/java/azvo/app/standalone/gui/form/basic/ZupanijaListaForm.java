/*
 * Builds a grid form over a ZupanijaWrapper that shows the same three columns, in the same order,
 * as ZupanijaForm. setDefaultWrapper creates the wrapper, registers it and sets its default order
 * before setDefaultFormFields reads its columns.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.ZupanijaWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class ZupanijaListaForm extends GridForm {
	protected ZupanijaWrapper zupanija;
	
	/** Creates a new instance of ZupanijaListaForm */
	public ZupanijaListaForm(FormFrame frame) {
		super(frame);
		
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	public void setDefaultWrapper() {
		setWrapper(zupanija = new ZupanijaWrapper());
		zupanija.setDefaultOrderBy();
		
			// Only the wrapper itself is listed, because every field below binds to one of its own
			// columns. Unlike the single-record form, no simpleLayoutAddNewline call follows the
			// grid fields.
			setFetchFields(new Object[] {zupanija});
	}
	
	@SuppressWarnings("unchecked")
	public void setDefaultFormFields() {
		FormField sifZupanijaFF = new TextFormField("F.sifZupanija", "Šifra županije", "", 2, this);
		addFormField(sifZupanijaFF, zupanija.sifZupanija);
		
		FormField nazZupanijaFF = new TextFormField("F.nazZupanija", "Naziv županije", "", 30, this);
		addFormField(nazZupanijaFF, zupanija.nazZupanija);
		
		FormField predbrojFF = new TextFormField("F.predbroj", "Predbroj", "", 3, this);
		addFormField(predbrojFF, zupanija.predbroj);
		
	}
	
}
