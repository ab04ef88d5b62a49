/*
 * Defines a grid listing of confirmation parameters per document type. Each row shows the
 * confirming role, the role that follows confirmation, the question and answer texts, and three
 * message templates. The constructor runs a fixed sequence: setDefaultWrapper creates the wrapper
 * and fills the shared field paramPotvrdaVrDokumentOK, then setDefaultFormFields reads that field
 * to bind every column. addToForm is called last, once all fields are registered.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.ParamPotvrdaVrDokumentOKWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class ParamPotvrdaVrDokumentOKListaForm extends GridForm {
	/**
	 * Set once in setDefaultWrapper and read by setDefaultFormFields; it is null until
	 * setDefaultWrapper has run.
	 */
	protected ParamPotvrdaVrDokumentOKWrapper paramPotvrdaVrDokumentOK;
	
	public ParamPotvrdaVrDokumentOKListaForm(FormFrame frame) {
		super(frame);
		// Must come before setDefaultFormFields, which dereferences paramPotvrdaVrDokumentOK and
		// its related wrappers and would throw a NullPointerException if the field were still
		// null.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	public void setDefaultWrapper() {
		// Assigns the field and registers the same instance with the form in one expression, so
		// after this call the field and the form's wrapper are the same object.
		setWrapper(paramPotvrdaVrDokumentOK = new ParamPotvrdaVrDokumentOKWrapper());
		paramPotvrdaVrDokumentOK.setDefaultOrderBy();
		// Lists the root wrapper plus six related wrappers. Each nested column bound in
		// setDefaultFormFields belongs to one of them: the document type card and name, the two
		// role descriptions and the three template names.
		setFetchFields(new Object[]{paramPotvrdaVrDokumentOK,
				paramPotvrdaVrDokumentOK.vrDokumentOK,
				paramPotvrdaVrDokumentOK.ulogaOKGlasa,
				paramPotvrdaVrDokumentOK.ulogaOKPrati,
				paramPotvrdaVrDokumentOK.predlozakPorukaPoziv,
				paramPotvrdaVrDokumentOK.predlozakPorukaRezultat,
				paramPotvrdaVrDokumentOK.predlozakPorukaPozivPonovo});
	}

	public void setDefaultFormFields() {	
		// Columns are bound in display order, and each code column is followed by the readable
		// column from its related wrapper, e.g. sifVrDokumentOK is followed by the card and name
		// of vrDokumentOK.
		FormField sifParamPotvrdaFF = new TextFormField("F.sifParamPotvrda" , "Šifra" , "" , 2 , this); 
		addFormField(sifParamPotvrdaFF , paramPotvrdaVrDokumentOK.sifParamPotvrda);
		FormField sifVrDokumentOKFF = new TextFormField("F.sifVrDokumentOK" , "Vrsta dokumenta" , "" , 2 , this); 
		addFormField(sifVrDokumentOKFF , paramPotvrdaVrDokumentOK.sifVrDokumentOK);
		FormField vrDokumentOKCardVrDokumentOKFF = new TextFormField("F.vrDokumentOKCardVrDokumentOK","","",2,this);
        addFormField(vrDokumentOKCardVrDokumentOKFF , paramPotvrdaVrDokumentOK.vrDokumentOK.cardVrDokumentOK);
		FormField vrDokumentOKNazVrDokumentOKFF = new TextFormField("F.vrDokumentOKNazVrDokumentOK","","",30,this);
        addFormField(vrDokumentOKNazVrDokumentOKFF , paramPotvrdaVrDokumentOK.vrDokumentOK.nazVrDokumentOK);
		FormField sifUlogaOKGlasaFF = new TextFormField("F.sifUlogaOKGlasa" , "Uloga koja potvrđuje" , "" , 2 , this); 
		addFormField(sifUlogaOKGlasaFF , paramPotvrdaVrDokumentOK.sifUlogaOKGlasa);
		// ulogaOKGlasa and ulogaOKPrati are two separate wrappers, so the two "Opis uloge" columns
		// read the same column name, opisUlogaOK, from different related rows.
		FormField ulogaOKGlasaOpisUlogaOKFF = new TextFormField("F.ulogaOKGlasaOpisUlogaOK","Opis uloge","",30,this);
        addFormField(ulogaOKGlasaOpisUlogaOKFF , paramPotvrdaVrDokumentOK.ulogaOKGlasa.opisUlogaOK);
		FormField sifUlogaOKPratiFF = new TextFormField("F.sifUlogaOKPrati" , "Uloga koja prati potvrđivanje" , "" , 2 , this); 
		addFormField(sifUlogaOKPratiFF , paramPotvrdaVrDokumentOK.sifUlogaOKPrati);
		FormField ulogaOKPratiOpisUlogaOKFF = new TextFormField("F.ulogaOKPratiOpisUlogaOK","Opis uloge","",30,this);
        addFormField(ulogaOKPratiOpisUlogaOKFF , paramPotvrdaVrDokumentOK.ulogaOKPrati.opisUlogaOK);
		FormField tekstPitanjaFF = new TextFormField("F.tekstPitanja" , "Tekst pitanja pri potvrđivanju" , "" , 30 , this); 
		addFormField(tekstPitanjaFF , paramPotvrdaVrDokumentOK.tekstPitanja);
		FormField tekstOdgovorPozitivanFF = new TextFormField("F.tekstOdgovorPozitivan" , "Tekst pozitivnog odgovora" , "" , 30 , this); 
		addFormField(tekstOdgovorPozitivanFF , paramPotvrdaVrDokumentOK.tekstOdgovorPozitivan);
		FormField tekstOdgovorNegativanFF = new TextFormField("F.tekstOdgovorNegativan" , "Tekst negativnog odgovora" , "" , 30 , this); 
		addFormField(tekstOdgovorNegativanFF , paramPotvrdaVrDokumentOK.tekstOdgovorNegativan);
		// Each of the three message code columns is followed by the template name from its own
		// related wrapper: predlozakPorukaPoziv, predlozakPorukaRezultat and
		// predlozakPorukaPozivPonovo, in that order.
		FormField sifPorukaPozivNaGlasanjeFF = new TextFormField("F.sifPorukaPozivNaGlasanje" , "Poruka pri pozivu na potvrđivanje" , "" , 2 , this); 
		addFormField(sifPorukaPozivNaGlasanjeFF , paramPotvrdaVrDokumentOK.sifPorukaPozivNaGlasanje);
		FormField predlozakPorukaPozivNazPredlozakPorukaFF = new TextFormField("F.predlozakPorukaPozivNazPredlozakPoruka","Naziv","",30,this);
        addFormField(predlozakPorukaPozivNazPredlozakPorukaFF , paramPotvrdaVrDokumentOK.predlozakPorukaPoziv.nazPredlozakPoruka);
		FormField sifPorukaRezultatGlasanjaFF = new TextFormField("F.sifPorukaRezultatGlasanja" , "Poruka pri dojavi rezultata potvrde" , "" , 2 , this); 
		addFormField(sifPorukaRezultatGlasanjaFF , paramPotvrdaVrDokumentOK.sifPorukaRezultatGlasanja);
		FormField predlozakPorukaRezultatNazPredlozakPorukaFF = new TextFormField("F.predlozakPorukaRezultatNazPredlozakPoruka","Naziv","",30,this);
        addFormField(predlozakPorukaRezultatNazPredlozakPorukaFF , paramPotvrdaVrDokumentOK.predlozakPorukaRezultat.nazPredlozakPoruka);
		FormField sifPorukaPozivNaPonovnoGlasanjeFF = new TextFormField("F.sifPorukaPozivNaPonovnoGlasanje" , "Poruka pri pozivu na ponovno potvrđivanje" , "" , 2 , this); 
		addFormField(sifPorukaPozivNaPonovnoGlasanjeFF , paramPotvrdaVrDokumentOK.sifPorukaPozivNaPonovnoGlasanje);
		FormField predlozakPorukaPozivPonovoNazPredlozakPorukaFF = new TextFormField("F.predlozakPorukaPozivPonovoNazPredlozakPoruka","Naziv","",30,this);
        addFormField(predlozakPorukaPozivPonovoNazPredlozakPorukaFF , paramPotvrdaVrDokumentOK.predlozakPorukaPozivPonovo.nazPredlozakPoruka);
	}
}
