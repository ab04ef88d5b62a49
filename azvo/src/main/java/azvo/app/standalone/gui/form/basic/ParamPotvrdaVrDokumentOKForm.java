/*
 * Builds a free-layout edit form over a ParamPotvrdaVrDokumentOKWrapper. The constructor creates
 * the wrapper with its default ordering, registers its fields and calls addToForm. Most rows pair
 * a code column of the wrapper with a descriptive column reached through a nested wrapper:
 * vrDokumentOK, ulogaOKGlasa, ulogaOKPrati, predlozakPorukaPoziv, predlozakPorukaRezultat or
 * predlozakPorukaPozivPonovo. Each row is closed by simpleLayoutAddNewline. Both setup methods
 * share the wrapper field, so setDefaultWrapper must run first.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.ParamPotvrdaVrDokumentOKWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class ParamPotvrdaVrDokumentOKForm extends FreeForm {

    protected ParamPotvrdaVrDokumentOKWrapper paramPotvrdaVrDokumentOK;

    public ParamPotvrdaVrDokumentOKForm(FormFrame f) {
        super(f);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    /**
     * No fetch list is set here, as in the other FreeForm in this package, even though the fields
     * read through six nested wrappers of paramPotvrdaVrDokumentOK.
     */
    public void setDefaultWrapper() {
        setWrapper(paramPotvrdaVrDokumentOK = new ParamPotvrdaVrDokumentOKWrapper());
        paramPotvrdaVrDokumentOK.setDefaultOrderBy();
    }

    /**
     * Groups are separated by simpleLayoutAddNewline. sifParamPotvrda and the three tekst columns
     * stand alone; everywhere else a code and a name form a pair, with the newline only after the
     * second field, so both land in one group.
     */
    public void setDefaultFormFields() {

        FormField sifParamPotvrdaFF = new TextFormField("F.sifParamPotvrda", "\u0160ifra parametra", "", 2, this);
        addFormField(sifParamPotvrdaFF, paramPotvrdaVrDokumentOK.sifParamPotvrda);
        simpleLayoutAddNewline();

        // The code column sifVrDokumentOK is followed by its name from vrDokumentOK; that name
        // field has an empty label, which leaves the caption on the code field.
        FormField sifVrDokumentOKFF = new TextFormField("F.sifVrDokumentOK", "Vrsta dokumenta", "", 2, this);
        addFormField(sifVrDokumentOKFF, paramPotvrdaVrDokumentOK.sifVrDokumentOK);

        FormField vrDokumentOKNazVrDokumentOKFF = new TextFormField("F.vrDokumentOKNazVrDokumentOK", "", "", 30, this);
        addFormField(vrDokumentOKNazVrDokumentOKFF, paramPotvrdaVrDokumentOK.vrDokumentOK.nazVrDokumentOK);
        simpleLayoutAddNewline();

        // Two role codes, each with its own nested wrapper. ulogaOKGlasa and ulogaOKPrati both
        // expose opisUlogaOK, so the two description fields bind a column of the same name from
        // different wrappers.
        FormField sifUlogaOKGlasaFF = new TextFormField("F.sifUlogaOKGlasa", "Uloga koja potvr\u0111uje", "", 2, this);
        addFormField(sifUlogaOKGlasaFF, paramPotvrdaVrDokumentOK.sifUlogaOKGlasa);

        FormField ulogaOKGlasaOpisUlogaOKFF = new TextFormField("F.ulogaOKGlasaOpisUlogaOK", "", "", 30, this);
        addFormField(ulogaOKGlasaOpisUlogaOKFF, paramPotvrdaVrDokumentOK.ulogaOKGlasa.opisUlogaOK);
        simpleLayoutAddNewline();

        FormField sifUlogaOKPratiFF = new TextFormField("F.sifUlogaOKPrati", "Uloga koja prati potvr\u0111ivanje", "", 2, this);
        addFormField(sifUlogaOKPratiFF, paramPotvrdaVrDokumentOK.sifUlogaOKPrati);

        FormField ulogaOKPratiOpisUlogaOKFF = new TextFormField("F.ulogaOKPratiOpisUlogaOK", "", "", 30, this);
        addFormField(ulogaOKPratiOpisUlogaOKFF, paramPotvrdaVrDokumentOK.ulogaOKPrati.opisUlogaOK);
        simpleLayoutAddNewline();

        // Three free-text columns of the wrapper itself, each closed by its own newline call.
        FormField tekstPitanjaFF = new TextFormField("F.tekstPitanja", "Tekst pitanja pri potvr\u0111ivanju", "", 30, this);
        addFormField(tekstPitanjaFF, paramPotvrdaVrDokumentOK.tekstPitanja);
        simpleLayoutAddNewline();

        FormField tekstOdgovorPozitivanFF = new TextFormField("F.tekstOdgovorPozitivan", "Tekst pozitivnog odgovora", "", 30, this);
        addFormField(tekstOdgovorPozitivanFF, paramPotvrdaVrDokumentOK.tekstOdgovorPozitivan);
        simpleLayoutAddNewline();

        FormField tekstOdgovorNegativanFF = new TextFormField("F.tekstOdgovorNegativan", "Tekst negativnog odgovora", "", 30, this);
        addFormField(tekstOdgovorNegativanFF, paramPotvrdaVrDokumentOK.tekstOdgovorNegativan);
        simpleLayoutAddNewline();

        // Three message code columns follow, each paired with nazPredlozakPoruka from its own
        // wrapper: predlozakPorukaPoziv, predlozakPorukaRezultat and predlozakPorukaPozivPonovo.
        // Each code and its template name are linked only by being added next to each other in
        // this method.
        FormField sifPorukaPozivNaGlasanjeFF = new TextFormField(
        "F.sifPorukaPozivNaGlasanje",
         "Poruka pri pozivu na potvr\u0111ivanje",
        "",
        2,
         this
);
        addFormField(sifPorukaPozivNaGlasanjeFF, paramPotvrdaVrDokumentOK.sifPorukaPozivNaGlasanje);

        FormField predlozakPorukaPozivNazPredlozakPorukaFF = new TextFormField(
        "F.predlozakPorukaPozivNazPredlozakPoruka",
         "",
        "",
        30,
         this
);
        addFormField(predlozakPorukaPozivNazPredlozakPorukaFF, paramPotvrdaVrDokumentOK.predlozakPorukaPoziv.nazPredlozakPoruka);
        simpleLayoutAddNewline();

        FormField sifPorukaRezultatGlasanjaFF = new TextFormField(
        "F.sifPorukaRezultatGlasanja",
         "Poruka pri dojavi rezultata potvrde",
        "",
        2,
         this
);
        addFormField(sifPorukaRezultatGlasanjaFF, paramPotvrdaVrDokumentOK.sifPorukaRezultatGlasanja);

        FormField predlozakPorukaRezultatNazPredlozakPorukaFF = new TextFormField(
        "F.predlozakPorukaRezultatNazPredlozakPoruka",
         "",
        "",
        30,
         this
);
        addFormField(predlozakPorukaRezultatNazPredlozakPorukaFF, paramPotvrdaVrDokumentOK.predlozakPorukaRezultat.nazPredlozakPoruka);
        simpleLayoutAddNewline();

        FormField sifPorukaPozivNaPonovnoGlasanjeFF = new TextFormField(
        "F.sifPorukaPozivNaPonovnoGlasanje",
         "Poruka pri pozivu na ponovno potvr\u0111ivanje",
        "",
        2,
         this
);
        addFormField(sifPorukaPozivNaPonovnoGlasanjeFF, paramPotvrdaVrDokumentOK.sifPorukaPozivNaPonovnoGlasanje);

        FormField predlozakPorukaPozivPonovoNazPredlozakPorukaFF = new TextFormField(
        "F.predlozakPorukaPozivPonovoNazPredlozakPoruka",
         "",
        "",
        30,
         this
);
        addFormField(predlozakPorukaPozivPonovoNazPredlozakPorukaFF, paramPotvrdaVrDokumentOK.predlozakPorukaPozivPonovo.nazPredlozakPoruka);
        simpleLayoutAddNewline();
    }
}
