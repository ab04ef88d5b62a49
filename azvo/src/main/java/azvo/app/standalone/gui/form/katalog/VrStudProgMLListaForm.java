/*
 * Builds a list form for study program kinds, showing a code, an EQF level code and name, and one
 * name field per language. The constructor creates the wrapper, binds form fields to its columns,
 * then lays them out through addToForm.
 */
package azvo.app.standalone.gui.form.katalog;

import azvo.app.standalone.gui.form.common.MLListaForm;
import azvo.db.wrapper.common.RowWrapperML;
import azvo.db.wrapper.katalog.VrStudProgMLWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.util.List;

public class VrStudProgMLListaForm extends MLListaForm {

	protected VrStudProgMLWrapper vrStudProgWrapper;
	
	public VrStudProgMLListaForm(FormFrame frame) {
		super(frame);
		// setDefaultWrapper must run before setDefaultFormFields, which dereferences
		// vrStudProgWrapper and would throw NullPointerException while it is still null.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	public void setDefaultWrapper() {
		this.setWrapper(vrStudProgWrapper = new VrStudProgMLWrapper());
		// The nested EQFRazina wrapper is listed next to the main one because a column of it is
		// bound below.
		this.setFetchFields(new Object[] {vrStudProgWrapper,  vrStudProgWrapper.EQFRazina});
		vrStudProgWrapper.setDefaultOrderBy();
	}

	public void setDefaultFormFields() {
		definirajMLListe();
		FormField sifVrStudProgFF = new TextFormField("F.sifVrStudProg", "Šifra vrste studijskog programa", "", 3, this);
		addFormField(sifVrStudProgFF, vrStudProgWrapper.sifVrStudProg);
		
		FormField sifEQFRazinaFF = new TextFormField("F.sifEQFRazina", "EQF razina (Qrossroads)", "", 2, this);
		addFormField(sifEQFRazinaFF, vrStudProgWrapper.sifEQFRazina);
		FormField EQFRazinaNazEQFRazinaFF = new TextFormField("F.nazEQFRazina", "Naziv EQF razine (Qrossroads)", "", 37, this);
		addFormField(EQFRazinaNazEQFRazinaFF, vrStudProgWrapper.EQFRazina.nazEQFRazina);
		
		// Višejezična polja forme nalaze se u listi ffieldsML, pripadna polja wrappera dohvati preko RowWrapperML
		List wfieldsML = ((RowWrapperML) this.wrapper).getWfieldsML();

		// Form and wrapper fields are paired by index, so wfieldsML needs at least as many entries
		// as ffieldsML, in matching order.
		for (int i = 0; i < ffieldsML.size(); i++) {

			// Dohvati polja o tekućem jeziku iz liste
			FormField otherLangFF = (FormField) this.ffieldsML.get(i);
			WrapperField otherLangWf = (WrapperField) wfieldsML.get(i);
			if (i == 0) {
				otherLangFF.getPreLabel().setText("Naziv vrste studijskog programa");
			}
			addFormField(otherLangFF, otherLangWf);
		}
	}

	

}
