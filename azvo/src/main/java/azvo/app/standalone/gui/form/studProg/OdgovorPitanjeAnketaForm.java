/*
 * Binds one OdgovorPitanjeAnketaWrapper record to a free-layout form, showing the linked
 * question's sifAnketa, rbrPitanje and tekstPitanje ahead of the answer's sifOdgovor, rbrOdgovor
 * and tekstOdgovor. The wrapper must be created before setDefaultFormFields runs, because every
 * field reads its members or its nested pitanjeAnketa wrapper.
 */
package azvo.app.standalone.gui.form.studProg;

import azvo.db.wrapper.basic.OdgovorPitanjeAnketaWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class OdgovorPitanjeAnketaForm extends FreeForm {

	protected OdgovorPitanjeAnketaWrapper odgovorPitanjeAnketa;

	public OdgovorPitanjeAnketaForm(FormFrame frame) {
		super(frame);
		
		setDefaultWrapper();
		setDefaultFormFields();		
		addToForm();
	}	
	
	public void setDefaultWrapper() {
		setWrapper(odgovorPitanjeAnketa = new OdgovorPitanjeAnketaWrapper());		
		odgovorPitanjeAnketa.setDefaultOrderBy();
	}

	public void setDefaultFormFields() {
		FormField pitanjeAnketaSifAnketaFF = 
				new TextFormField("F.sifAnketa", "Anketa", "", 4, this);
		// The three code fields (sifAnketa, sifPitanje, sifOdgovor) pass false as a third
		// argument; the ordinal and text fields use the two-argument overload.
		addFormField(pitanjeAnketaSifAnketaFF, odgovorPitanjeAnketa.pitanjeAnketa.sifAnketa, false);
		
		FormField sifPitanjeFF = new TextFormField("F.sifPitanje", "Pitanje", "", 4, this);
		addFormField(sifPitanjeFF, odgovorPitanjeAnketa.sifPitanje, false);
				
		FormField pitanjeAnketaRbrPitanjeFF = 
				new TextFormField("F.pitanjeAnketaRbrPitanje", "Redni broj pitanja", "", 3, this);
		addFormField(pitanjeAnketaRbrPitanjeFF, odgovorPitanjeAnketa.pitanjeAnketa.rbrPitanje);
				
		FormField pitanjeAnketaTekstPitanjeFF = 
				new TextFormField("F.pitanjeAnketaTekstPitanje", "", "", 30, this);
		addFormField(pitanjeAnketaTekstPitanjeFF, odgovorPitanjeAnketa.pitanjeAnketa.tekstPitanje);

		// Called once, after the four question fields and before the three answer fields,
		// splitting the layout into those two groups.
		simpleLayoutAddNewline();
		
		FormField sifOdgovorFF = new TextFormField("F.sifOdgovor", "Odgovor", "", 4, this);
		addFormField(sifOdgovorFF, odgovorPitanjeAnketa.sifOdgovor, false);

		FormField rbrOdgovorFF = new TextFormField("F.rbrOdgovor", "Redni broj odgovora", "", 3, this);
		addFormField(rbrOdgovorFF, odgovorPitanjeAnketa.rbrOdgovor);
		
		FormField tekstOdgovorFF = new TextFormField("F.tekstOdgovor", "", "", 5, this);
		addFormField(tekstOdgovorFF, odgovorPitanjeAnketa.tekstOdgovor);
	}		
}
