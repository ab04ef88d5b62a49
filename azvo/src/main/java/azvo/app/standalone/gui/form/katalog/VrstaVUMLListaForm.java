package azvo.app.standalone.gui.form.katalog;

import azvo.app.standalone.gui.form.common.MLListaForm;
import azvo.db.wrapper.common.RowWrapperML;
import azvo.db.wrapper.katalog.VrstaVUMLWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.util.List;

/**
 * Razred VrstaVUMLListaForm definira formu s listinzima vrsta visokih učilišta
 * 
 */

public class VrstaVUMLListaForm extends MLListaForm {

	/** Wrapper koji veže formu uz bazu podataka. */
	protected VrstaVUMLWrapper vrstaVU;
	
	/** Konstruktor, stvara formu koja se nalazi na framu FormFrame. */
	public VrstaVUMLListaForm(FormFrame frame) {
		super(frame);		// poziv konstruktora nadklase MLListaForm
		// Must run before setDefaultFormFields, which reads vrstaVU.sifVrVU.
		setDefaultWrapper();	// stvaranje i vezanje wrappera uz formu
		setDefaultFormFields();	// stvaranje i vezanje polja forme uz atribute
		addToForm();		// subgrupiranje komponenti forme, metoda iz MasterForma
	}

	/** Stvaranje wrappera i vezivanje na formu */
	public void setDefaultWrapper() {
		this.setWrapper(vrstaVU = new VrstaVUMLWrapper());
		// Only vrstaVU is fetched, because every listing column is bound to it.
		this.setFetchFields(new Object[] {vrstaVU});
		vrstaVU.setDefaultOrderBy();	// definira redoslijed ORDER BY pri dohvatu listinga
	}

	/** Stvaranje atributa (polja) i vezivanje uz formu i wrapper. */
	public void setDefaultFormFields() {
		definirajMLListe();
		FormField sifVrVUFF = new TextFormField("F.sifVrVU", "Šifra vrste visokog učilišta", "", 3, this);
		addFormField(sifVrVUFF, vrstaVU.sifVrVU);
		// Višejezična polja forme nalaze se u listi ffieldsML, pripadna polja wrappera dohvati preko RowWrapperML
		List wfieldsML = ((RowWrapperML) this.wrapper).getWfieldsML();
		
		// All languages are added here, including index 0. Index i of ffieldsML pairs with index i
		// of wfieldsML, and an empty list adds no name columns.
		for (int i = 0; i < ffieldsML.size(); i++) {

			// Dohvati polja o tekućem jeziku iz liste
			FormField otherLangFF = (FormField) this.ffieldsML.get(i);
			WrapperField otherLangWf = (WrapperField) wfieldsML.get(i);
			if (i == 0) {
				// Only the first language column gets this label.
				otherLangFF.getPreLabel().setText("Naziv vrste visokog učilišta");
			}
			addFormField(otherLangFF, otherLangWf);
		}
	}
}
