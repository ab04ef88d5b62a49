package azvo.app.standalone.gui.form.katalog;

import azvo.app.standalone.gui.form.common.MLForm;
import azvo.db.wrapper.common.RowWrapperML;
import azvo.db.wrapper.katalog.VrOrgJedMLWrapper;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.util.List;

/**
 * Razred VrOrgJedMLForm definira formu vrsta organizacijskih jedinica (na više jezika)
 * 
 */

public class VrOrgJedMLForm extends MLForm {

	/** Wrapper koji veže formu uz bazu podataka. */
	protected VrOrgJedMLWrapper vrOrgJed;

	/** Konstruktor, stvara formu koja se nalazi na frameu FormFrame. */
	public VrOrgJedMLForm(FormFrame frame) {
		super(frame);
		// The wrapper must exist before setDefaultFormFields reads vrOrgJed.sifVrOrgJed and
		// vrOrgJed.oznVu.
		setDefaultWrapper();	// stvaranje i vezanje wrappera uz formu
		setDefaultFormFields();	// stvaranje i vezanje polja forme uz atribute
		addToForm();		// subgrupiranje komponenti forme, metoda iz MasterForma
	}

	/** Stvaranje wrappera i vezivanje na formu */
	public void setDefaultWrapper() {
		// The same object serves as the form's wrapper and as vrOrgJed, so the RowWrapperML cast
		// below sees these fields.
		this.setWrapper(vrOrgJed = new VrOrgJedMLWrapper());
		vrOrgJed.setDefaultOrderBy();   // definira redoslijed ORDER BY pri dohvatu listinga
	}

	/** Stvaranje atributa (polja) i vezivanje uz formu i wrapper. */
	public void setDefaultFormFields() {
		super.setDefaultFormFieldLengths(new int[] {40});
		definirajMLListe();
		FormField sifVrStudProgFF = new TextFormField("F.sifVrStudProg", "Šifra vrste organizacijske jedinice", "", 3, this);
		addFormField(sifVrStudProgFF, vrOrgJed.sifVrOrgJed);
		
		// valDN and valDisplayDN are parallel, so "D" is shown as "Da" and "N" as "Ne". A new
		// value must go into both arrays at the same index.
		String[] valDN = {"D", "N"};
		String[] valDisplayDN = {"Da", "Ne"};
		// The default "N" must be one of the values in valDN.
		FormField oznVuFF = new ComboBoxFormField("F.oznVu", "Visoko učilište", "", 2, valDN, valDisplayDN, "N", false, this);
		addFormField(oznVuFF, vrOrgJed.oznVu);
		simpleLayoutAddNewline();
		// Throws ClassCastException if the wrapper is not a RowWrapperML.
		List wfieldsML = ((RowWrapperML) wrapper).getWfieldsML();

		// Dohvati polja i informacije o tekućem jeziku iz liste
		FormField defaultLangFF = (FormField) this.ffieldsML.get(0);
		// Index 0 in both lists is the default language. An empty ffieldsML makes get(0) throw.
		WrapperField defaultLangWf = (WrapperField) wfieldsML.get(0);

		defaultLangFF.getPreLabel().setText("Naziv vrste organizacijske jedinice");
		addFormField(defaultLangFF, defaultLangWf);
		defaultLangFF.setInputEnabled(true);
		defaultLangFF.setUpdateEnabled(true);
		defaultLangFF.setQueryEnabled(true);
		simpleLayoutAddNewline();	// pomicanje u novi red
		simpleLayoutAddNewline();	// pomicanje u novi red
		addGraphicLine(3, 2, 24);	// crtanje linije s razmakom 2 od sadašnjih lijevih vrata, i duljine 24
		simpleLayoutAddNewline();	// pomicanje u novi red
		dodajNaslovOstalihJezika(4, 11, 25, "Naziv vrste organizacijske jedinice na ostalim jezicima");	// 	dodaj naslov, vidi MasterForm
		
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
