package azvo.app.standalone.gui.form.katalog;

import azvo.app.standalone.gui.form.common.MLForm;
import azvo.db.wrapper.common.RowWrapperML;
import azvo.db.wrapper.katalog.VrStudProgMLWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.util.List;

/**
 * Razred VrStudProgMLForm definira formu vrsta studijskih programa (na više jezika)
 * 
 */

public class VrStudProgMLForm extends MLForm {

	/** Wrapper koji veže formu uz bazu podataka. */
	protected VrStudProgMLWrapper vrStudProg;

	/** Konstruktor, stvara formu koja se nalazi na frameu FormFrame. */
	public VrStudProgMLForm(FormFrame frame) {
		super(frame);
		// Must run before setDefaultFormFields, which reads vrStudProg and its nested EQFRazina.
		setDefaultWrapper();	// stvaranje i vezanje wrappera uz formu
		setDefaultFormFields();	// stvaranje i vezanje polja forme uz atribute
		addToForm();		// subgrupiranje komponenti forme, metoda iz MasterForma
	}

	/** Stvaranje wrappera i vezivanje na formu */
	public void setDefaultWrapper() {
		// Assigning inside the call makes vrStudProg and the form's wrapper the same object.
		this.setWrapper(vrStudProg = new VrStudProgMLWrapper());
		vrStudProg.setDefaultOrderBy();   // definira redoslijed ORDER BY pri dohvatu listinga
	}

	/** Stvaranje atributa (polja) i vezivanje uz formu i wrapper. */
	public void setDefaultFormFields() {
		super.setDefaultFormFieldLengths(new int[] {40});
		definirajMLListe();
		FormField sifVrStudProgFF = new TextFormField("F.sifVrStudProg", "Šifra vrste studijskog programa", "", 3, this);
		addFormField(sifVrStudProgFF, vrStudProg.sifVrStudProg);
		simpleLayoutAddNewline();
		// Throws ClassCastException if the wrapper is not a RowWrapperML.
		List wfieldsML = ((RowWrapperML) wrapper).getWfieldsML();

		// Dohvati polja i informacije o tekućem jeziku iz liste
		FormField defaultLangFF = (FormField) this.ffieldsML.get(0);
		// Index 0 pairs the default-language form field with its wrapper field. An empty list
		// makes get(0) throw.
		WrapperField defaultLangWf = (WrapperField) wfieldsML.get(0);

		defaultLangFF.getPreLabel().setText("Naziv vrste studijskog programa");
		addFormField(defaultLangFF, defaultLangWf);
		defaultLangFF.setInputEnabled(true);
		defaultLangFF.setUpdateEnabled(true);
		defaultLangFF.setQueryEnabled(true);
		simpleLayoutAddNewline();	// pomicanje u novi red
		// The code is bound to vrStudProg, while the name beside it is bound to the related
		// EQFRazina wrapper.
		FormField sifEQFRazinaFF = new TextFormField("F.sifEQFRazina", "EQF razina (Qrossroads)", "", 2, this);
		addFormField(sifEQFRazinaFF, vrStudProg.sifEQFRazina);
		sifEQFRazinaFF.setDefaultToolTip("Šifra EQF razine (Qrossroads)");
		
		// With an empty label the name sits right after the code, and only the tooltip describes
		// it.
		FormField EQFRazinaNazEQFRazinaFF = new TextFormField("F.nazEQFRazina", "", "", 37, this);
		addFormField(EQFRazinaNazEQFRazinaFF, vrStudProg.EQFRazina.nazEQFRazina);
		EQFRazinaNazEQFRazinaFF.setDefaultToolTip("Naziv EQF razine (Qrossroads)");
		
		simpleLayoutAddNewline();	
		addGraphicLine(4, 2, 24);	// crtanje linije s razmakom 2 od sadašnjih lijevih vrata, i duljine 24
		simpleLayoutAddNewline();	// pomicanje u novi red
		dodajNaslovOstalihJezika(5, 11, 25, "Naziv vrste studijskog programa na ostalim jezicima");	// 	dodaj naslov, vidi MasterForm
		simpleLayoutAddNewline();	// pomicanje u novi red
		
		// Dodaj atribute za sve ostale jezike osim trenutnog (koji je već prošao gore)		
		for (int i = 1; i < ffieldsML.size(); i++) {
			// Starts at 1 because the default language, index 0, was already added above.
			FormField otherLangFF = (FormField) this.ffieldsML.get(i);
			WrapperField otherLangWf = (WrapperField) wfieldsML.get(i);
			addFormField(otherLangFF, otherLangWf);
			otherLangFF.setInputEnabled(true);
			otherLangFF.setUpdateEnabled(true);
			otherLangFF.setQueryEnabled(true);
			
			simpleLayoutAddNewline();	// pomicanje u novi red
		}
	}
}
