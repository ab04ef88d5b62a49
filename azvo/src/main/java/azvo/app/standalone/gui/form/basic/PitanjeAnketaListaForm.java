/*
 * Shows survey questions as a grid with the survey code, question code, text, order number, and
 * answer-set type with its description. Both constructors run the same three steps in the same
 * order and differ only in whether a title is passed to GridForm. setDefaultWrapper must run first
 * because setDefaultFormFields reads pitanjeAnketa.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.PitanjeAnketaWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class PitanjeAnketaListaForm extends GridForm {
	protected PitanjeAnketaWrapper pitanjeAnketa;
	
	public PitanjeAnketaListaForm(FormFrame frame, String naslov) {
		super(frame, naslov);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	public PitanjeAnketaListaForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	public void setDefaultWrapper() {
		setWrapper(pitanjeAnketa = new PitanjeAnketaWrapper());
		pitanjeAnketa.setDefaultOrderBy();
		// Fetches the root wrapper together with anketa and vrSlozajOdgovora. Of these two related
		// wrappers, only vrSlozajOdgovora supplies a displayed column: the answer-set type
		// description.
		setFetchFields(new Object[]{pitanjeAnketa,
				pitanjeAnketa.anketa,
				pitanjeAnketa.vrSlozajOdgovora});
	}

	public void setDefaultFormFields() {	
		FormField sifAnketaFF = new TextFormField("F.sifAnketa" , "Anketa" , "" , 4 , this); 
		// Only the survey code is added with the extra false argument; every other column uses the
		// two-argument addFormField.
		addFormField(sifAnketaFF , pitanjeAnketa.sifAnketa , false);
		FormField sifPitanjeFF = new TextFormField("F.sifPitanje" , "Šifra" , "" , 4 , this); 
		addFormField(sifPitanjeFF , pitanjeAnketa.sifPitanje);
		FormField tekstPitanjeFF = new TextFormField("F.tekstPitanje" , "Tekst" , "" , 30 , this); 
		addFormField(tekstPitanjeFF , pitanjeAnketa.tekstPitanje);
		FormField rbrPitanjeFF = new TextFormField("F.rbrPitanje" , "Redni broj" , "" , 3 , this); 
		addFormField(rbrPitanjeFF , pitanjeAnketa.rbrPitanje);
		FormField sifVrSlozajOdgovoraFF = new TextFormField("F.sifVrSlozajOdgovora" , "Vrsta složaja odgovora" , "" , 3 , this); 
		addFormField(sifVrSlozajOdgovoraFF , pitanjeAnketa.sifVrSlozajOdgovora);
		FormField vrSlozajOdgovoraOpisVrSlozajOdgovoraFF = new TextFormField("F.vrSlozajOdgovoraOpisVrSlozajOdgovora","Opis vrste složaja odgovora","",20,this);
        addFormField(vrSlozajOdgovoraOpisVrSlozajOdgovoraFF , pitanjeAnketa.vrSlozajOdgovora.opisVrSlozajOdgovora);
	}
}
