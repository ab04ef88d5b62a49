/*
 * Builds a single-record form over an OdgovorPotvrdaDokumentWrapper: the constructor creates the
 * wrapper, binds one form field per wrapper member, then calls addToForm. Each field is registered
 * through addFormField together with a wrapper member. That member is either direct, such as
 * odgovor, or reached through one of the nested objects paramPotvrdaVrDokumentOK, auditorAuditUst
 * and dokumentOK. Because every binding dereferences the wrapper field, setDefaultWrapper has to
 * run before setDefaultFormFields. Each binding is followed by a simpleLayoutAddNewline call, so
 * the statement order in setDefaultFormFields is the order in which fields and line breaks reach
 * the form.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.OdgovorPotvrdaDokumentWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.ImageFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

/**
 * Extends FreeForm and adds no fetch-field list, unlike OdgovorPotvrdaDokumentListaForm, which
 * builds the same bindings on a GridForm.
 */
public class OdgovorPotvrdaDokumentForm
extends FreeForm {

    /**
     * Holds the same wrapper instance handed to setWrapper. Every addFormField call reads its
     * members from here, so it is null until setDefaultWrapper has run.
     */
    protected OdgovorPotvrdaDokumentWrapper odgovorPotvrdaDokument;
    
    /**
     * Delegates with a null title, so both constructors share one build sequence.
     */
    public OdgovorPotvrdaDokumentForm(FormFrame frame) {
        this(frame, null);
    }
    
    /**
     * The three calls depend on their order. setDefaultWrapper assigns odgovorPotvrdaDokument, and
     * setDefaultFormFields then reads odgovorPotvrdaDokument.sifParamPotvrda and others, which
     * would throw NullPointerException if the wrapper were still null. addToForm comes last, after
     * all fields are registered. Both setters are public and overridable, and an override runs
     * here before any subclass field initializers.
     */
    public OdgovorPotvrdaDokumentForm(FormFrame frame, String title) {
        super(frame, title);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }
    
    /**
     * The assignment inside the argument stores the new wrapper in the field and passes the very
     * same instance to setWrapper, so the form and the bound fields share one object.
     */
    public void setDefaultWrapper() {
        setWrapper(odgovorPotvrdaDokument =
                   new OdgovorPotvrdaDokumentWrapper());
        // Called on the fresh wrapper right after it is registered, before any field is bound to
        // it.
        odgovorPotvrdaDokument.setDefaultOrderBy();
    }
    
    /**
     * Each field key is "F." followed by the member path with dots removed and each segment after
     * the first capitalised. For example,
     * odgovorPotvrdaDokument.paramPotvrdaVrDokumentOK.sifUlogaOKGlasa gets the key
     * "F.paramPotvrdaVrDokumentOKSifUlogaOKGlasa". Renaming a wrapper member therefore means
     * changing both the key string and the bound expression.
     */
    public void setDefaultFormFields() {
        FormField sifParamPotvrdaFF =
            new TextFormField(
                "F.sifParamPotvrda",
                "Parametri za potvrdu dokumenta",
                "",
                2,
                this
            );
        // The first member is a direct wrapper member, so its key is just "F." plus the member
        // name.
        addFormField(sifParamPotvrdaFF,  odgovorPotvrdaDokument.sifParamPotvrda);
        simpleLayoutAddNewline();
        FormField paramPotvrdaVrDokumentOKSifVrDokumentOKFF =
            new TextFormField(
                "F.paramPotvrdaVrDokumentOKSifVrDokumentOK",
                "Vrsta dokumenta",
                "",
                2,
                this
            );
        // From here to sifPorukaPozivNaPonovnoGlasanje, every binding goes through the nested
        // paramPotvrdaVrDokumentOK object, and each key carries that object's name as a prefix.
        addFormField(paramPotvrdaVrDokumentOKSifVrDokumentOKFF,  odgovorPotvrdaDokument.paramPotvrdaVrDokumentOK.sifVrDokumentOK);
        simpleLayoutAddNewline();
        FormField paramPotvrdaVrDokumentOKSifUlogaOKGlasaFF =
            new TextFormField(
                "F.paramPotvrdaVrDokumentOKSifUlogaOKGlasa",
                "Uloga koja potvrđuje",
                "",
                2,
                this
            );
        addFormField(paramPotvrdaVrDokumentOKSifUlogaOKGlasaFF,  odgovorPotvrdaDokument.paramPotvrdaVrDokumentOK.sifUlogaOKGlasa);
        simpleLayoutAddNewline();
        FormField paramPotvrdaVrDokumentOKSifUlogaOKPratiFF =
            new TextFormField(
                "F.paramPotvrdaVrDokumentOKSifUlogaOKPrati",
                "Uloga koja prati potvrđivanje",
                "",
                2,
                this
            );
        addFormField(paramPotvrdaVrDokumentOKSifUlogaOKPratiFF,  odgovorPotvrdaDokument.paramPotvrdaVrDokumentOK.sifUlogaOKPrati);
        simpleLayoutAddNewline();
        FormField paramPotvrdaVrDokumentOKTekstPitanjaFF =
            new TextFormField(
                "F.paramPotvrdaVrDokumentOKTekstPitanja",
                "Tekst pitanja pri potvrđivanju",
                "",
                30,
                this
            );
        addFormField(paramPotvrdaVrDokumentOKTekstPitanjaFF,  odgovorPotvrdaDokument.paramPotvrdaVrDokumentOK.tekstPitanja);
        simpleLayoutAddNewline();
        FormField paramPotvrdaVrDokumentOKTekstOdgovorPozitivanFF =
            new TextFormField(
                "F.paramPotvrdaVrDokumentOKTekstOdgovorPozitivan",
                "Tekst pozitivnog odgovora",
                "",
                30,
                this
            );
        addFormField(paramPotvrdaVrDokumentOKTekstOdgovorPozitivanFF,  odgovorPotvrdaDokument.paramPotvrdaVrDokumentOK.tekstOdgovorPozitivan);
        simpleLayoutAddNewline();
        FormField paramPotvrdaVrDokumentOKTekstOdgovorNegativanFF =
            new TextFormField(
                "F.paramPotvrdaVrDokumentOKTekstOdgovorNegativan",
                "Tekst negativnog odgovora",
                "",
                30,
                this
            );
        addFormField(paramPotvrdaVrDokumentOKTekstOdgovorNegativanFF,  odgovorPotvrdaDokument.paramPotvrdaVrDokumentOK.tekstOdgovorNegativan);
        simpleLayoutAddNewline();
        FormField paramPotvrdaVrDokumentOKSifPorukaPozivNaGlasanjeFF =
            new TextFormField(
                "F.paramPotvrdaVrDokumentOKSifPorukaPozivNaGlasanje",
                "Poruka pri pozivu na potvrđivanje",
                "",
                2,
                this
            );
        addFormField(paramPotvrdaVrDokumentOKSifPorukaPozivNaGlasanjeFF,  odgovorPotvrdaDokument.paramPotvrdaVrDokumentOK.sifPorukaPozivNaGlasanje);
        simpleLayoutAddNewline();
        FormField paramPotvrdaVrDokumentOKSifPorukaRezultatGlasanjaFF =
            new TextFormField(
                "F.paramPotvrdaVrDokumentOKSifPorukaRezultatGlasanja",
                "Poruka pri dojavi rezultata potvrde",
                "",
                2,
                this
            );
        addFormField(paramPotvrdaVrDokumentOKSifPorukaRezultatGlasanjaFF,  odgovorPotvrdaDokument.paramPotvrdaVrDokumentOK.sifPorukaRezultatGlasanja);
        simpleLayoutAddNewline();
        FormField paramPotvrdaVrDokumentOKSifPorukaPozivNaPonovnoGlasanjeFF =
            new TextFormField(
                "F.paramPotvrdaVrDokumentOKSifPorukaPozivNaPonovnoGlasanje",
                "Poruka pri pozivu na ponovno potvrđivanje",
                "",
                2,
                this
            );
        addFormField(paramPotvrdaVrDokumentOKSifPorukaPozivNaPonovnoGlasanjeFF,  odgovorPotvrdaDokument.paramPotvrdaVrDokumentOK.sifPorukaPozivNaPonovnoGlasanje);
        simpleLayoutAddNewline();
        FormField sifAuditUstFF =
            new TextFormField(
                "F.sifAuditUst",
                "Audit ustanove",
                "",
                4,
                this
            );
        // The bindings return to direct wrapper members with sifAuditUst and oznAuditor, and then
        // switch to the nested auditorAuditUst object.
        addFormField(sifAuditUstFF,  odgovorPotvrdaDokument.sifAuditUst);
        simpleLayoutAddNewline();
        FormField oznAuditorFF =
            new TextFormField(
                "F.oznAuditor",
                "Auditor",
                "",
                4,
                this
            );
        addFormField(oznAuditorFF,  odgovorPotvrdaDokument.oznAuditor);
        simpleLayoutAddNewline();
        FormField auditorAuditUstStatusPovFF =
            new TextFormField(
                "F.auditorAuditUstStatusPov",
                "Šifra status auditora",
                "",
                2,
                this
            );
        // This block and the next three read members of auditorAuditUst, so their keys start with
        // "F.auditorAuditUst".
        addFormField(auditorAuditUstStatusPovFF,  odgovorPotvrdaDokument.auditorAuditUst.statusPov);
        simpleLayoutAddNewline();
        FormField auditorAuditUstPredsjednikPovFF =
            new TextFormField(
                "F.auditorAuditUstPredsjednikPov",
                "Predsjednik povjerenstva",
                "",
                2,
                this
            );
        addFormField(auditorAuditUstPredsjednikPovFF,  odgovorPotvrdaDokument.auditorAuditUst.predsjednikPov);
        simpleLayoutAddNewline();
        FormField auditorAuditUstOznPovjerenstvoFF =
            new TextFormField(
                "F.auditorAuditUstOznPovjerenstvo",
                "Oznaka povjerenstva",
                "",
                2,
                this
            );
        addFormField(auditorAuditUstOznPovjerenstvoFF,  odgovorPotvrdaDokument.auditorAuditUst.oznPovjerenstvo);
        simpleLayoutAddNewline();
        FormField auditorAuditUstZaduzenZaFUFFF =
            new TextFormField(
                "F.auditorAuditUstZaduzenZaFUF",
                "Zadužen za follow-up fazu",
                "",
                2,
                this
            );
        addFormField(auditorAuditUstZaduzenZaFUFFF,  odgovorPotvrdaDokument.auditorAuditUst.zaduzenZaFUF);
        simpleLayoutAddNewline();
        FormField sifDokumentOKFF =
            new TextFormField(
                "F.sifDokumentOK",
                "Dokument kojeg se potvrđuje",
                "",
                4,
                this
            );
        // sifDokumentOK is a direct member. The following five bindings read the nested dokumentOK
        // object.
        addFormField(sifDokumentOKFF,  odgovorPotvrdaDokument.sifDokumentOK);
        simpleLayoutAddNewline();
        FormField dokumentOKSifVrDokumentOKFF =
            new TextFormField(
                "F.dokumentOKSifVrDokumentOK",
                "Šifra Vrste dokumenta",
                "",
                2,
                this
            );
        addFormField(dokumentOKSifVrDokumentOKFF,  odgovorPotvrdaDokument.dokumentOK.sifVrDokumentOK);
        simpleLayoutAddNewline();
        FormField dokumentOKDatumDokumentFF =
            new TextFormField(
                "F.dokumentOKDatumDokument",
                "Datum postavljanja dokumenta",
                "",
                15,
                this
            );
        addFormField(dokumentOKDatumDokumentFF,  odgovorPotvrdaDokument.dokumentOK.datumDokument);
        simpleLayoutAddNewline();
        FormField dokumentOKImeDatotekeFF =
            new TextFormField(
                "F.dokumentOKImeDatoteke",
                "Naziv datoteke",
                "",
                30,
                this
            );
        addFormField(dokumentOKImeDatotekeFF,  odgovorPotvrdaDokument.dokumentOK.imeDatoteke);
        simpleLayoutAddNewline();
        FormField dokumentOKOpisFF =
            new TextFormField(
                "F.dokumentOKOpis",
                "Opis",
                "",
                30,
                this
            );
        addFormField(dokumentOKOpisFF,  odgovorPotvrdaDokument.dokumentOK.opis);
        simpleLayoutAddNewline();
        // This is the only field built as an ImageFormField rather than a TextFormField. Its
        // numeric arguments are positional, so their order must match that constructor's signature
        // exactly.
        FormField dokumentOKDokumentFF =
            new ImageFormField(
                "F.dokumentOKDokument",
                "Dokument",
                "",
                23,
                20,
                7,
                2,
                23,
                1,
                23,
                30,
                this
            );
        addFormField(dokumentOKDokumentFF,  odgovorPotvrdaDokument.dokumentOK.dokument);
        // This is the only place that passes an argument to simpleLayoutAddNewline. Every other
        // binding uses the no-argument form.
        simpleLayoutAddNewline(2);
        FormField odgovorFF =
            new TextFormField(
                "F.odgovor",
                "Auditor je potvrdio dokument",
                "",
                2,
                this
            );
        // odgovor and komentarOdgovorNe are direct wrapper members again, so their keys have no
        // nested-object prefix.
        addFormField(odgovorFF,  odgovorPotvrdaDokument.odgovor);
        simpleLayoutAddNewline();
        FormField komentarOdgovorNeFF =
            new TextFormField(
                "F.komentarOdgovorNe",
                "Razlog negativnog odgovora",
                "",
                30,
                this
            );
        addFormField(komentarOdgovorNeFF,  odgovorPotvrdaDokument.komentarOdgovorNe);
        // The last binding is also followed by a newline call, so every field in this form ends
        // the same way.
        simpleLayoutAddNewline();
    }

}
