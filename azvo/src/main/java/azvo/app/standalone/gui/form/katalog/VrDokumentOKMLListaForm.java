package azvo.app.standalone.gui.form.katalog;

import azvo.app.standalone.gui.form.common.MLListaForm;
import azvo.db.wrapper.common.RowWrapperML;
import azvo.db.wrapper.katalog.VrDokumentOKMLWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.util.List;

/**
 * Razred VrDokumentOKMLListaForm definira formu s listinzima vrsta dokumenata obrazovanja
 * 
 */

public class VrDokumentOKMLListaForm extends MLListaForm {

	/** Wrapper koji veže formu uz bazu podataka. */
	protected VrDokumentOKMLWrapper vrDokumentOK;
	
	/** Konstruktor, stvara formu koja se nalazi na framu FormFrame. */
	public VrDokumentOKMLListaForm(FormFrame frame) {
		super(frame);		// poziv konstruktora nadklase MLListaForm
		// Must run after super(frame) and before setDefaultFormFields, which reads the fields of
		// vrDokumentOK.
		setDefaultWrapper();	// stvaranje i vezanje wrappera uz formu
		setDefaultFormFields();	// stvaranje i vezanje polja forme uz atribute
		addToForm();		// subgrupiranje komponenti forme, metoda iz MasterForma
	}

	/** Stvaranje wrappera i vezivanje na formu */
	public void setDefaultWrapper() {
		this.setWrapper(vrDokumentOK = new VrDokumentOKMLWrapper());
		// The listing fetches through the wrappers named here. Every column shown comes from
		// vrDokumentOK.
		this.setFetchFields(new Object[] {vrDokumentOK});
		vrDokumentOK.setDefaultOrderBy();	// definira redoslijed ORDER BY pri dohvatu listinga
	}

	/** Stvaranje atributa (polja) i vezivanje uz formu i wrapper. */
	public void setDefaultFormFields() {
		definirajMLListe();
		FormField sifVrDokumentOKFF = new TextFormField("F.sifVrDokumentOK", "Šifra vrste dokumenta", "", 3, this);
		addFormField(sifVrDokumentOKFF, vrDokumentOK.sifVrDokumentOK);
		
		FormField cardVrDokumentOKFF = new TextFormField("F.cardVrDokumentOK", "Kardinalnost vrste dokumenta", "", 3, this);
		addFormField(cardVrDokumentOKFF, vrDokumentOK.cardVrDokumentOK);
		
		
		FormField maxBrDanPremaDanPosjeteFF = new TextFormField("F.maxBrDanPremaDanPosjete", "Broj dana do kada treba učitati dokument (prema DP)", "", 3, this);
		addFormField(maxBrDanPremaDanPosjeteFF, vrDokumentOK.maxBrDanPremaDanPosjete);
		
		// Višejezična polja forme nalaze se u listi ffieldsML, pripadna polja wrappera dohvati preko RowWrapperML
		List wfieldsML = ((RowWrapperML) this.wrapper).getWfieldsML();
		
		// Unlike the detail form, all languages, including index 0, are added in this one loop,
		// and no input, update or query flags are set. Index i of ffieldsML pairs with index i of
		// wfieldsML. An empty list adds no name columns.
		for (int i = 0; i < ffieldsML.size(); i++) {

			// Dohvati polja o tekućem jeziku iz liste
			FormField otherLangFF = (FormField) this.ffieldsML.get(i);
			WrapperField otherLangWf = (WrapperField) wfieldsML.get(i);
			if (i == 0) {
				// Only the first language column gets the short label "Naziv".
				otherLangFF.getPreLabel().setText("Naziv");
			}
			addFormField(otherLangFF, otherLangWf);
		}
	}
}
