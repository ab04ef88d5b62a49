package azvo.app.standalone.gui.form.katalog;

import azvo.app.standalone.gui.form.common.MLForm;
import azvo.db.wrapper.common.RowWrapperML;
import azvo.db.wrapper.katalog.VrDokumentOKMLWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.util.List;

/**
 * Razred VrDokumentOKMLForm definira formu vrsta dokumenata obrazovanja (na više jezika)
 * 
 */

public class VrDokumentOKMLForm extends MLForm {

	/** Wrapper koji veže formu uz bazu podataka. */
	protected VrDokumentOKMLWrapper vrDokumentOK;

	/** Konstruktor, stvara formu koja se nalazi na frameu FormFrame. */
	public VrDokumentOKMLForm(FormFrame frame) {
		super(frame);
		// The wrapper must be set before setDefaultFormFields, which binds fields to members of
		// vrDokumentOK. In the other order those reads throw NullPointerException.
		setDefaultWrapper();	// stvaranje i vezanje wrappera uz formu
		setDefaultFormFields();	// stvaranje i vezanje polja forme uz atribute
		addToForm();		// subgrupiranje komponenti forme, metoda iz MasterForma
	}

	/** Stvaranje wrappera i vezivanje na formu */
	public void setDefaultWrapper() {
		// One object becomes both the form's wrapper and vrDokumentOK, so the later cast of
		// wrapper to RowWrapperML and the direct field bindings refer to the same row.
		this.setWrapper(vrDokumentOK = new VrDokumentOKMLWrapper());
		vrDokumentOK.setDefaultOrderBy();   // definira redoslijed ORDER BY pri dohvatu listinga
	}

	/** Stvaranje atributa (polja) i vezivanje uz formu i wrapper. */
	public void setDefaultFormFields() {
		super.setDefaultFormFieldLengths(new int[] {40});
		definirajMLListe();
		FormField sifVrDokumentOKFF = new TextFormField("F.sifVrDokumentOK", "Šifra vrste dokumenta", "", 3, this);
		addFormField(sifVrDokumentOKFF, vrDokumentOK.sifVrDokumentOK);
		
		FormField cardVrDokumentOKFF = new TextFormField("F.cardVrDokumentOK", "Kardinalnost vrste dokumenta", "", 3, this);
		addFormField(cardVrDokumentOKFF, vrDokumentOK.cardVrDokumentOK);

		simpleLayoutAddNewline();
		FormField maxBrDanPremaDanPosjeteFF = new TextFormField("F.maxBrDanPremaDanPosjete", "Broj dana u odnosu na dan posjete do kada treba učitati dokument", "", 3, this);
		addFormField(maxBrDanPremaDanPosjeteFF, vrDokumentOK.maxBrDanPremaDanPosjete);
		
		
		simpleLayoutAddNewline();
		// Throws ClassCastException if the wrapper set above is not a RowWrapperML.
		List wfieldsML = ((RowWrapperML) wrapper).getWfieldsML();

		// Dohvati polja i informacije o tekućem jeziku iz liste
		FormField defaultLangFF = (FormField) this.ffieldsML.get(0);
		// The two ML lists are paired by index, and entry 0 is the default language. ffieldsML
		// must not be empty and wfieldsML must be at least as long, or get throws
		// IndexOutOfBoundsException.
		WrapperField defaultLangWf = (WrapperField) wfieldsML.get(0);

		// Only the default language field is relabeled here. The others keep the label they
		// already have.
		defaultLangFF.getPreLabel().setText("Naziv vrste dokumenta");
		addFormField(defaultLangFF, defaultLangWf);
		defaultLangFF.setInputEnabled(true);
		defaultLangFF.setUpdateEnabled(true);
		defaultLangFF.setQueryEnabled(true);
		simpleLayoutAddNewline();	// pomicanje u novi red
		simpleLayoutAddNewline();	// pomicanje u novi red
		addGraphicLine(4, 2, 34);	// crtanje linije s razmakom 2 od sadašnjih lijevih vrata, i duljine 34
		simpleLayoutAddNewline();	// pomicanje u novi red
		dodajNaslovOstalihJezika(5, 11, 25, "Naziv vrste dokumenta na ostalim jezicima");	// 	dodaj naslov, vidi MasterForm
		
		// Dodaj atribute za sve ostale jezike osim trenutnog (koji je već prošao gore)		
		for (int i = 1; i < ffieldsML.size(); i++) {
			// Starts at 1 because index 0 was added above. Starting at 0 would add the default
			// language field twice.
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
