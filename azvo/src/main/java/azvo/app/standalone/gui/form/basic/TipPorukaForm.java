/*
 * Binds a TipPorukaWrapper to a FreeForm with two text fields, sifTipPoruka and nazivTipPoruka,
 * each followed by a layout newline. The constructor creates and orders the wrapper first, because
 * setDefaultFormFields reads the tipPoruka field. It then registers the fields and calls
 * addToForm.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.TipPorukaWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class TipPorukaForm extends FreeForm {

	protected TipPorukaWrapper tipPoruka;

	public TipPorukaForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	public void setDefaultWrapper() {
		// The wrapper receives its default ordering before any field is bound to it.
		setWrapper(tipPoruka = new TipPorukaWrapper());
		tipPoruka.setDefaultOrderBy();
	}

	@Override
	public void setDefaultFormFields() {
		FormField sifTipPorukaFF = new TextFormField("F.sifTipPoruka", "Šifra tipa poruke", "", 2, this);
		addFormField(sifTipPorukaFF, tipPoruka.sifTipPoruka);
		simpleLayoutAddNewline(); 	
		FormField nazivTipPorukaFF = new TextFormField("F.nazivTipPoruka", "Naziv tipa poruke", "", 30, this);
		addFormField(nazivTipPorukaFF, tipPoruka.nazivTipPoruka);
		simpleLayoutAddNewline(); 	
	}
}
