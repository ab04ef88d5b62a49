/*
 * Binds a TipStudProgWrapper to a FreeForm with two text fields, sifTipStudProg and
 * nazTipStudProg, each on its own layout line. The wrapper is created, stored in tipStudProg and
 * ordered first, because setDefaultFormFields dereferences that field. The fields are registered
 * next, and addToForm runs last.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.TipStudProgWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class TipStudProgForm extends FreeForm {

	protected TipStudProgWrapper tipStudProg;

	public TipStudProgForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	public void setDefaultWrapper() {
		setWrapper(tipStudProg = new TipStudProgWrapper());
		tipStudProg.setDefaultOrderBy();
	}

	@Override
	public void setDefaultFormFields() {
		// Each field id here is "F." followed by the name of the bound column.
		FormField sifTipStudProgFF = new TextFormField("F.sifTipStudProg", "Šifra tipa studijskog programa", "", 2, this);
		addFormField(sifTipStudProgFF, tipStudProg.sifTipStudProg);
		simpleLayoutAddNewline(); 	
		FormField nazTipStudProgFF = new TextFormField("F.nazTipStudProg", "Naziv tipa studijskog programa", "", 10, this);
		addFormField(nazTipStudProgFF, tipStudProg.nazTipStudProg);
		simpleLayoutAddNewline(); 	
	}
}
