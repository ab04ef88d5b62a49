/*
 * Shows OdgovorAnketaStudProgWrapper rows in a grid, reading question and answer text through the
 * nested path odgovorPitanjeAnketa.pitanjeAnketa. Both constructors build the wrapper, sort it by
 * the linked question's rbrPitanje, list the nested fields to fetch, then bind text fields to
 * them. isActionPermittedMD refuses "Unesi", "Izmijeni" and "Obriši" and leaves every other action
 * to GridForm.
 */
package azvo.app.standalone.gui.form.studProg;

import azvo.db.wrapper.basic.OdgovorAnketaStudProgWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.WrapperField;

public class OdgovorAnketaStudProgListaForm extends GridForm {

	protected OdgovorAnketaStudProgWrapper odgovorAnketaStudProg;

	public OdgovorAnketaStudProgListaForm(FormFrame frame) {
		// Passes a null title, so both constructors run the same setup.
		this(frame, null);		
	}
	
	public OdgovorAnketaStudProgListaForm(FormFrame frame, String title) {
		super(frame, title);
		
		setDefaultWrapper();
		setDefaultFormFields();		
		addToForm();
	}	
	
	public void setDefaultWrapper() {	
		setWrapper(odgovorAnketaStudProg = new OdgovorAnketaStudProgWrapper());
		// Sorting uses rbrPitanje of the linked question, not a field of the root wrapper; answers
		// to questions numbered 2 and 1 come out with question 1 first.
		odgovorAnketaStudProg.setOrderBy(new WrapperField [] {odgovorAnketaStudProg.odgovorPitanjeAnketa.pitanjeAnketa.rbrPitanje });

		// Lists the root wrapper and each nested value that a form field below reads; sifPitanje
		// appears twice, once from odgovorPitanjeAnketa and once from pitanjeAnketa.
		setFetchFields(
				new Object[] {
						odgovorAnketaStudProg,
						odgovorAnketaStudProg.odgovorPitanjeAnketa.pitanjeAnketa.sifAnketa,
						odgovorAnketaStudProg.odgovorPitanjeAnketa.sifPitanje,
						odgovorAnketaStudProg.odgovorPitanjeAnketa.pitanjeAnketa.sifPitanje,
						odgovorAnketaStudProg.odgovorPitanjeAnketa.pitanjeAnketa.tekstPitanje,
						odgovorAnketaStudProg.odgovorPitanjeAnketa.pitanjeAnketa.rbrPitanje,
						odgovorAnketaStudProg.odgovorPitanjeAnketa.pitanjeAnketa.sifVrSlozajOdgovora,
						odgovorAnketaStudProg.odgovorPitanjeAnketa.tekstOdgovor
				}
		);	
	}

	public void setDefaultFormFields() {
		FormField sifAnketaFF = new TextFormField("F.sifAnketa", "Šifra ankete", "", 3, this);		
		addFormField(sifAnketaFF, odgovorAnketaStudProg.odgovorPitanjeAnketa.pitanjeAnketa.sifAnketa);


		FormField odgovorPitanjeAnketaSifPitanjeFF = new TextFormField("F.sifPitanje", "Pitanje", "", 4, this);
		addFormField(odgovorPitanjeAnketaSifPitanjeFF, odgovorAnketaStudProg.odgovorPitanjeAnketa.sifPitanje);

		FormField odgovorPitanjeAnketaRbrPitanjeFF = new TextFormField("F.rbrPitanje", "Rbr. pitanja", "", 3, this);
		addFormField(odgovorPitanjeAnketaRbrPitanjeFF, odgovorAnketaStudProg.odgovorPitanjeAnketa.pitanjeAnketa.rbrPitanje);
		
		FormField tekstPitanjeFF = new TextFormField("F.tekstPitanje", "Tekst pitanja", "", 30, this);
		addFormField(tekstPitanjeFF, odgovorAnketaStudProg.odgovorPitanjeAnketa.pitanjeAnketa.tekstPitanje);
		
		FormField sifOdgovorFF = new TextFormField("F.sifOdgovor", "Odgovor","", 4, this);
		addFormField(sifOdgovorFF, odgovorAnketaStudProg.sifOdgovor);

		FormField odgovorPitanjeAnketaTekstOdgovorFF = new TextFormField("F.odgovorPitanjeAnketaTekstOdgovor", "Tekst odgovora", "", 20, this);
		addFormField(odgovorPitanjeAnketaTekstOdgovorFF, odgovorAnketaStudProg.odgovorPitanjeAnketa.tekstOdgovor);
		
		FormField sifStudProgFF = new TextFormField("F.sifStudProg", "Studijski program","", 4, this);
		addFormField(sifStudProgFF, odgovorAnketaStudProg.sifStudProg);
	}		

	@Override
	protected boolean isActionPermittedMD(String action) {
		// Calls equals on action, so a null action throws NullPointerException; the three named
		// strings are refused and any other action is decided by GridForm's rule.
		if (action.equals("Unesi") || action.equals("Izmijeni") || action.equals("Obriši")) {
			return false;				
		}

		return super.isActionPermittedMD(action);
	}
}
