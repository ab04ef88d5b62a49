/*
 * Lists TipPoruka rows in a GridForm with the same two columns as TipPorukaForm, with no layout
 * newlines between them. The constructor creates the wrapper, registers the fields and then calls
 * addToForm.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.TipPorukaWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class TipPorukaListaForm extends GridForm {

	protected TipPorukaWrapper tipPoruka;

	public TipPorukaListaForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	public void setDefaultWrapper() {
		setWrapper(tipPoruka = new TipPorukaWrapper());
		tipPoruka.setDefaultOrderBy();
		// Only the main wrapper is listed, since both bound columns belong to tipPoruka itself and
		// no nested wrapper is read.
		setFetchFields(new Object[]{tipPoruka});
	}

	@Override
	public void setDefaultFormFields() {
		FormField sifTipPorukaFF = new TextFormField("F.sifTipPoruka", "Šifra tipa poruke", "", 2, this);
		addFormField(sifTipPorukaFF, tipPoruka.sifTipPoruka); 	
		FormField nazivTipPorukaFF = new TextFormField("F.nazivTipPoruka", "Naziv tipa poruke", "", 30, this);
		addFormField(nazivTipPorukaFF, tipPoruka.nazivTipPoruka); 	
	}
}
