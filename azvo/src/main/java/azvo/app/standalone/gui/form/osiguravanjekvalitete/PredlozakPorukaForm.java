/*
 * Edits a single message template in a free-layout form: a code field and a name field bound to
 * one wrapper, with no joined rows or fetch list.
 */
package azvo.app.standalone.gui.form.osiguravanjekvalitete;

import azvo.db.wrapper.basic.PredlozakPorukaWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class PredlozakPorukaForm extends FreeForm
{
	protected PredlozakPorukaWrapper predlozakPoruka;
	
	public PredlozakPorukaForm(FormFrame frame)
	{
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	public void setDefaultWrapper()
	{
		setWrapper(predlozakPoruka = new PredlozakPorukaWrapper());
		predlozakPoruka.setDefaultOrderBy();
	}
	
	public void setDefaultFormFields()
	{
		FormField sifPredlozakPorukaFF = new TextFormField("F.sifPredlozakPoruka", "Šifra predloška", "", 4, this);
		addFormField(sifPredlozakPorukaFF, predlozakPoruka.sifPredlozakPoruka);
		// Starts a new layout row, so the name field sits below the code field rather than beside
		// it.
		simpleLayoutAddNewline();
		FormField nazPredlozakPorukaFF = new TextFormField("F.nazPredlozakPoruka", "Naziv predloška", "", 40, this);
		addFormField(nazPredlozakPorukaFF, predlozakPoruka.nazPredlozakPoruka);
	}
}
