/*
 * Lists TipStudProg rows in a GridForm with the two columns of TipStudProgForm and no layout
 * newlines. It uses the same create-wrapper, add-fields, addToForm sequence, and the fetch fields
 * name only the main wrapper.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.TipStudProgWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class TipStudProgListaForm extends GridForm {

	protected TipStudProgWrapper tipStudProg;

	public TipStudProgListaForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	public void setDefaultWrapper() {
		setWrapper(tipStudProg = new TipStudProgWrapper());
		tipStudProg.setDefaultOrderBy();
		setFetchFields(new Object[]{tipStudProg});
	}

	@Override
	public void setDefaultFormFields() {
		FormField sifTipStudProgFF = new TextFormField("F.sifTipStudProg", "Šifra tipa studijskog programa", "", 2, this);
		addFormField(sifTipStudProgFF, tipStudProg.sifTipStudProg); 	
		// The id here is F.nazVrStudProg, not the F.nazTipStudProg used in TipStudProgForm, even
		// though both bind the same nazTipStudProg column. Anything that refers to this field by
		// id must use this string.
		FormField nazTipStudProgFF = new TextFormField("F.nazVrStudProg", "Naziv tipa studijskog programa", "", 10, this);
		addFormField(nazTipStudProgFF, tipStudProg.nazTipStudProg); 	
	}
}
