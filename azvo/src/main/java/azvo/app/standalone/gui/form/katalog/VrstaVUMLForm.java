package azvo.app.standalone.gui.form.katalog;

import azvo.app.standalone.gui.form.common.MLForm;
import azvo.db.wrapper.common.RowWrapperML;
import azvo.db.wrapper.katalog.VrstaVUMLWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.util.List;

/**
 * Razred VrstaVUMLForm definira formu vrste visokog učilišta (na više jezika)
 * 
 */

public class VrstaVUMLForm extends MLForm {

	/** Wrapper koji veže formu uz bazu podataka. */
	protected VrstaVUMLWrapper vrstaVU;

	/** Konstruktor, stvara formu koja se nalazi na frameu FormFrame. */
	public VrstaVUMLForm(FormFrame frame) {
		super(frame);
		// The wrapper must exist before setDefaultFormFields reads vrstaVU.sifVrVU.
		setDefaultWrapper();	// stvaranje i vezanje wrappera uz formu
		setDefaultFormFields();	// stvaranje i vezanje polja forme uz atribute
		addToForm();		// subgrupiranje komponenti forme, metoda iz MasterForma
	}

	/** Stvaranje wrappera i vezivanje na formu */
	public void setDefaultWrapper() {
		// vrstaVU and the form's wrapper are one object, so the RowWrapperML cast below refers to
		// it.
		this.setWrapper(vrstaVU = new VrstaVUMLWrapper());
		vrstaVU.setDefaultOrderBy();   // definira redoslijed ORDER BY pri dohvatu listinga
	}

	/** Stvaranje atributa (polja) i vezivanje uz formu i wrapper. */
	public void setDefaultFormFields() {
		super.setDefaultFormFieldLengths(new int[] {40});
		definirajMLListe();
		FormField sifVrVUFF = new TextFormField("F.sifVrVU", "Šifra vrste visokog učilišta", "", 3, this);
		addFormField(sifVrVUFF, vrstaVU.sifVrVU);
		
		simpleLayoutAddNewline();
		// Throws ClassCastException if the wrapper is not a RowWrapperML.
		List wfieldsML = ((RowWrapperML) wrapper).getWfieldsML();

		// Dohvati polja i informacije o tekućem jeziku iz liste
		FormField defaultLangFF = (FormField) this.ffieldsML.get(0);
		// Index 0 of both lists is the default language. An empty ffieldsML makes get(0) throw.
		WrapperField defaultLangWf = (WrapperField) wfieldsML.get(0);

		// Only the default language field is relabeled; the others keep their labels.
		defaultLangFF.getPreLabel().setText("Naziv vrste visokog učilišta");
		addFormField(defaultLangFF, defaultLangWf);
		defaultLangFF.setInputEnabled(true);
		defaultLangFF.setUpdateEnabled(true);
		defaultLangFF.setQueryEnabled(true);
		simpleLayoutAddNewline();	// pomicanje u novi red
		simpleLayoutAddNewline();	// pomicanje u novi red
		addGraphicLine(3, 2, 10);	// crtanje linije s razmakom 2 od sadašnjih lijevih vrata, i duljine 10
		simpleLayoutAddNewline();	// pomicanje u novi red
		dodajNaslovOstalihJezika(4, 11, 25, "Naziv vrste visokog učilišta na ostalim jezicima");	// 	dodaj naslov, vidi MasterForm
		
		// Dodaj atribute za sve ostale jezike osim trenutnog (koji je već prošao gore)		
		for (int i = 1; i < ffieldsML.size(); i++) {
			// Index 0 was added above, so the loop starts at 1 to avoid adding it twice.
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
