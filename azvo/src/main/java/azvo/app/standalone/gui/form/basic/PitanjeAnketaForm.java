/*
 * Lays out a free-form editor for one survey question. It first shows the survey's code with its
 * description, publish flag and validity dates, read from the related anketa wrapper. Then it
 * shows the question's own code, text and order number, and the answer-set type with its
 * description. The constructor creates the wrapper before the fields because setDefaultFormFields
 * reads pitanjeAnketa and its nested wrappers, and it calls addToForm last.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.PitanjeAnketaWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class PitanjeAnketaForm extends FreeForm {
	protected PitanjeAnketaWrapper pitanjeAnketa;
	
	public PitanjeAnketaForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	public void setDefaultWrapper() {
		// No fetch fields are set here, unlike in the list form; the nested anketa and
		// vrSlozajOdgovora columns are bound directly in setDefaultFormFields.
		setWrapper(pitanjeAnketa = new PitanjeAnketaWrapper());
		pitanjeAnketa.setDefaultOrderBy();
	}

	public void setDefaultFormFields() {	
		FormField sifAnketaFF = new TextFormField("F.sifAnketa" , "Anketa" , "" , 4 , this); 
		addFormField(sifAnketaFF , pitanjeAnketa.sifAnketa);
		FormField anketaOpisAnketaFF = new TextFormField("F.anketaOpisAnketa","Opis","",30,this);
        addFormField(anketaOpisAnketaFF , pitanjeAnketa.anketa.opisAnketa);
		// Each simpleLayoutAddNewline ends a row. The resulting rows are: survey code and
		// description; publish flag; the two validity dates; question code and text; order number;
		// answer-set type with its description.
		simpleLayoutAddNewline();
		
		FormField anketaObjavljenaAnketaFF = new TextFormField("F.anketaObjavljenaAnketa","Anketa je objavljena","",2,this);
        addFormField(anketaObjavljenaAnketaFF , pitanjeAnketa.anketa.objavljenaAnketa);
        simpleLayoutAddNewline();
        
		FormField anketaVrijediOdFF = new TextFormField("F.anketaVrijediOd","Vrijedi od","",7,this);
        addFormField(anketaVrijediOdFF , pitanjeAnketa.anketa.vrijediOd);
		FormField anketaVrijediDoFF = new TextFormField("F.anketaVrijediDo","Vrijedi do","",7,this);
        addFormField(anketaVrijediDoFF , pitanjeAnketa.anketa.vrijediDo);
		simpleLayoutAddNewline();
		
		FormField sifPitanjeFF = new TextFormField("F.sifPitanje" , "Šifra" , "" , 4 , this); 
		addFormField(sifPitanjeFF , pitanjeAnketa.sifPitanje);
		FormField tekstPitanjeFF = new TextFormField("F.tekstPitanje" , "Tekst pitanja" , "" , 30 , this); 
		addFormField(tekstPitanjeFF , pitanjeAnketa.tekstPitanje);
		simpleLayoutAddNewline();
		
		FormField rbrPitanjeFF = new TextFormField("F.rbrPitanje" , "Redni broj pitanja" , "" , 3 , this); 
		addFormField(rbrPitanjeFF , pitanjeAnketa.rbrPitanje);
		simpleLayoutAddNewline();
		
		FormField sifVrSlozajOdgovoraFF = new TextFormField("F.sifVrSlozajOdgovora" , "Vrsta složaja odgovora" , "" , 3 , this); 
		addFormField(sifVrSlozajOdgovoraFF , pitanjeAnketa.sifVrSlozajOdgovora);
		FormField vrSlozajOdgovoraOpisVrSlozajOdgovoraFF = new TextFormField("F.vrSlozajOdgovoraOpisVrSlozajOdgovora","","",20,this);
        addFormField(vrSlozajOdgovoraOpisVrSlozajOdgovoraFF , pitanjeAnketa.vrSlozajOdgovora.opisVrSlozajOdgovora);
	    simpleLayoutAddNewline();	
	}
}
