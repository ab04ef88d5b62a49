package azvo.app.standalone.gui.form.katalog;

import azvo.app.standalone.gui.form.common.MLListaForm;
import azvo.db.wrapper.common.RowWrapperML;
import azvo.db.wrapper.katalog.VrOrgJedMLWrapper;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.util.List;

/**
 * Razred VrOrgJedMLListaForm definira formu s listinzima vrsta organizacijskih jedinica
 * 
 */

public class VrOrgJedMLListaForm extends MLListaForm {

	/** Wrapper koji veže formu uz bazu podataka. */
	protected VrOrgJedMLWrapper vrOrgJed;
	
	/** Konstruktor, stvara formu koja se nalazi na framu FormFrame. */
	public VrOrgJedMLListaForm(FormFrame frame) {
		super(frame);		// poziv konstruktora nadklase MLListaForm
		setDefaultWrapper();	// stvaranje i vezanje wrappera uz formu
		setDefaultFormFields();	// stvaranje i vezanje polja forme uz atribute
		addToForm();		// subgrupiranje komponenti forme, metoda iz MasterForma
	}

	/** Stvaranje wrappera i vezivanje na formu */
	public void setDefaultWrapper() {
		this.setWrapper(vrOrgJed = new VrOrgJedMLWrapper());
		// Only vrOrgJed is fetched, because every column shown is bound to it.
		this.setFetchFields(new Object[] {vrOrgJed});
		vrOrgJed.setDefaultOrderBy();	// definira redoslijed ORDER BY pri dohvatu listinga
	}

	/** Stvaranje atributa (polja) i vezivanje uz formu i wrapper. */
	public void setDefaultFormFields() {
		definirajMLListe();
		FormField sifVrStudProgFF = new TextFormField("F.sifVrOrgJed", "Šifra vrste organizacijske jedinice", "", 3, this);
		addFormField(sifVrStudProgFF, vrOrgJed.sifVrOrgJed);
		
		// Same stored values, display values and default "N" as in VrOrgJedMLForm, so both forms
		// offer the same choices.
		String[] valDN = {"D", "N"};
		String[] valDisplayDN = {"Da", "Ne"};
		FormField oznVuFF = new ComboBoxFormField("F.oznVu", "Visoko učilište", "", 2, valDN, valDisplayDN, "N", false, this);
		addFormField(oznVuFF, vrOrgJed.oznVu);
		// Višejezična polja forme nalaze se u listi ffieldsML, pripadna polja wrappera dohvati preko RowWrapperML
		List wfieldsML = ((RowWrapperML) this.wrapper).getWfieldsML();
		
		// Index i of ffieldsML pairs with index i of wfieldsML. wfieldsML must be at least as
		// long, or get throws IndexOutOfBoundsException.
		for (int i = 0; i < ffieldsML.size(); i++) {

			// Dohvati polja o tekućem jeziku iz liste
			FormField otherLangFF = (FormField) this.ffieldsML.get(i);
			WrapperField otherLangWf = (WrapperField) wfieldsML.get(i);
			if (i == 0) {
				// Only the first language column is relabeled; the others keep their own labels.
				otherLangFF.getPreLabel().setText("Naziv vrste organizacijske jedinice");
			}
			addFormField(otherLangFF, otherLangWf);
		}
	}
}
