/*
 * Builds a grid form that lists OdgovorPotvrdaDokumentWrapper rows, with the same field keys,
 * bound members and field constructor arguments as OdgovorPotvrdaDokumentForm. The constructor
 * creates the wrapper, passes it and three of its nested objects to setFetchFields, binds the
 * fields, then calls addToForm. setDefaultWrapper has to run before setDefaultFormFields because
 * every binding dereferences the wrapper field. No simpleLayoutAddNewline calls appear here, so
 * the fields are registered back to back in a fixed order.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.OdgovorPotvrdaDokumentWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.ImageFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

/**
 * Extends GridForm and offers only a frame-only constructor, which calls super(frame) without a
 * title.
 */
public class OdgovorPotvrdaDokumentListaForm
extends GridForm {

    /**
     * Holds the same wrapper instance passed to setWrapper and listed first in setFetchFields. It
     * stays null until setDefaultWrapper runs.
     */
    protected OdgovorPotvrdaDokumentWrapper odgovorPotvrdaDokument;
    
    /**
     * The order matters: the wrapper and its fetch list must exist before setDefaultFormFields
     * reads odgovorPotvrdaDokument members, and addToForm runs only after all fields are
     * registered. The setters are public and overridable, so an override runs here before any
     * subclass field initializers.
     */
    public OdgovorPotvrdaDokumentListaForm(FormFrame frame) {
        super(frame);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }
    
    public void setDefaultWrapper() {
        // The assignment expression stores the new wrapper in the field and hands that same
        // instance to setWrapper.
        setWrapper(odgovorPotvrdaDokument =
                   new OdgovorPotvrdaDokumentWrapper());
        // Ordering is set on the wrapper before the fetch list is attached.
        odgovorPotvrdaDokument.setDefaultOrderBy();
        // The array holds the wrapper itself plus paramPotvrdaVrDokumentOK, dokumentOK and
        // auditorAuditUst. These are exactly the three nested objects whose members
        // setDefaultFormFields binds. Every binding below reads either the wrapper or one of these
        // three.
        setFetchFields(new Object[] {odgovorPotvrdaDokument,
                                     odgovorPotvrdaDokument.paramPotvrdaVrDokumentOK,
                                     odgovorPotvrdaDokument.dokumentOK,
                                     odgovorPotvrdaDokument.auditorAuditUst});
    }
    
    /**
     * Keys follow the same rule as the single-record form: "F." plus the member path with dots
     * removed and later segments capitalised. For example, dokumentOK.imeDatoteke becomes
     * "F.dokumentOKImeDatoteke". Keeping keys and bound members identical to
     * OdgovorPotvrdaDokumentForm keeps both forms consistent when a member changes.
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
        // This is a direct wrapper member. The next nine bindings read the nested
        // paramPotvrdaVrDokumentOK object.
        addFormField(sifParamPotvrdaFF,  odgovorPotvrdaDokument.sifParamPotvrda);
        FormField paramPotvrdaVrDokumentOKSifVrDokumentOKFF =
            new TextFormField(
                "F.paramPotvrdaVrDokumentOKSifVrDokumentOK",
                "Vrsta dokumenta",
                "",
                2,
                this
            );
        // Unlike the free form, no newline call follows any binding, so consecutive addFormField
        // calls are the only thing that sets the field sequence here.
        addFormField(paramPotvrdaVrDokumentOKSifVrDokumentOKFF,  odgovorPotvrdaDokument.paramPotvrdaVrDokumentOK.sifVrDokumentOK);
        FormField paramPotvrdaVrDokumentOKSifUlogaOKGlasaFF =
            new TextFormField(
                "F.paramPotvrdaVrDokumentOKSifUlogaOKGlasa",
                "Uloga koja potvrđuje",
                "",
                2,
                this
            );
        addFormField(paramPotvrdaVrDokumentOKSifUlogaOKGlasaFF,  odgovorPotvrdaDokument.paramPotvrdaVrDokumentOK.sifUlogaOKGlasa);
        FormField paramPotvrdaVrDokumentOKSifUlogaOKPratiFF =
            new TextFormField(
                "F.paramPotvrdaVrDokumentOKSifUlogaOKPrati",
                "Uloga koja prati potvrđivanje",
                "",
                2,
                this
            );
        addFormField(paramPotvrdaVrDokumentOKSifUlogaOKPratiFF,  odgovorPotvrdaDokument.paramPotvrdaVrDokumentOK.sifUlogaOKPrati);
        FormField paramPotvrdaVrDokumentOKTekstPitanjaFF =
            new TextFormField(
                "F.paramPotvrdaVrDokumentOKTekstPitanja",
                "Tekst pitanja pri potvrđivanju",
                "",
                30,
                this
            );
        addFormField(paramPotvrdaVrDokumentOKTekstPitanjaFF,  odgovorPotvrdaDokument.paramPotvrdaVrDokumentOK.tekstPitanja);
        FormField paramPotvrdaVrDokumentOKTekstOdgovorPozitivanFF =
            new TextFormField(
                "F.paramPotvrdaVrDokumentOKTekstOdgovorPozitivan",
                "Tekst pozitivnog odgovora",
                "",
                30,
                this
            );
        addFormField(paramPotvrdaVrDokumentOKTekstOdgovorPozitivanFF,  odgovorPotvrdaDokument.paramPotvrdaVrDokumentOK.tekstOdgovorPozitivan);
        FormField paramPotvrdaVrDokumentOKTekstOdgovorNegativanFF =
            new TextFormField(
                "F.paramPotvrdaVrDokumentOKTekstOdgovorNegativan",
                "Tekst negativnog odgovora",
                "",
                30,
                this
            );
        addFormField(paramPotvrdaVrDokumentOKTekstOdgovorNegativanFF,  odgovorPotvrdaDokument.paramPotvrdaVrDokumentOK.tekstOdgovorNegativan);
        FormField paramPotvrdaVrDokumentOKSifPorukaPozivNaGlasanjeFF =
            new TextFormField(
                "F.paramPotvrdaVrDokumentOKSifPorukaPozivNaGlasanje",
                "Poruka pri pozivu na potvrđivanje",
                "",
                2,
                this
            );
        addFormField(paramPotvrdaVrDokumentOKSifPorukaPozivNaGlasanjeFF,  odgovorPotvrdaDokument.paramPotvrdaVrDokumentOK.sifPorukaPozivNaGlasanje);
        FormField paramPotvrdaVrDokumentOKSifPorukaRezultatGlasanjaFF =
            new TextFormField(
                "F.paramPotvrdaVrDokumentOKSifPorukaRezultatGlasanja",
                "Poruka pri dojavi rezultata potvrde",
                "",
                2,
                this
            );
        addFormField(paramPotvrdaVrDokumentOKSifPorukaRezultatGlasanjaFF,  odgovorPotvrdaDokument.paramPotvrdaVrDokumentOK.sifPorukaRezultatGlasanja);
        FormField paramPotvrdaVrDokumentOKSifPorukaPozivNaPonovnoGlasanjeFF =
            new TextFormField(
                "F.paramPotvrdaVrDokumentOKSifPorukaPozivNaPonovnoGlasanje",
                "Poruka pri pozivu na ponovno potvrđivanje",
                "",
                2,
                this
            );
        addFormField(paramPotvrdaVrDokumentOKSifPorukaPozivNaPonovnoGlasanjeFF,  odgovorPotvrdaDokument.paramPotvrdaVrDokumentOK.sifPorukaPozivNaPonovnoGlasanje);
        FormField sifAuditUstFF =
            new TextFormField(
                "F.sifAuditUst",
                "Audit ustanove",
                "",
                4,
                this
            );
        // sifAuditUst and oznAuditor are direct members. The four bindings after them read
        // auditorAuditUst, which appears in the fetch list.
        addFormField(sifAuditUstFF,  odgovorPotvrdaDokument.sifAuditUst);
        FormField oznAuditorFF =
            new TextFormField(
                "F.oznAuditor",
                "Auditor",
                "",
                4,
                this
            );
        addFormField(oznAuditorFF,  odgovorPotvrdaDokument.oznAuditor);
        FormField auditorAuditUstStatusPovFF =
            new TextFormField(
                "F.auditorAuditUstStatusPov",
                "Šifra status auditora",
                "",
                2,
                this
            );
        // The four auditorAuditUst bindings run in the same order as in
        // OdgovorPotvrdaDokumentForm: statusPov, predsjednikPov, oznPovjerenstvo, zaduzenZaFUF.
        addFormField(auditorAuditUstStatusPovFF,  odgovorPotvrdaDokument.auditorAuditUst.statusPov);
        FormField auditorAuditUstPredsjednikPovFF =
            new TextFormField(
                "F.auditorAuditUstPredsjednikPov",
                "Predsjednik povjerenstva",
                "",
                2,
                this
            );
        addFormField(auditorAuditUstPredsjednikPovFF,  odgovorPotvrdaDokument.auditorAuditUst.predsjednikPov);
        FormField auditorAuditUstOznPovjerenstvoFF =
            new TextFormField(
                "F.auditorAuditUstOznPovjerenstvo",
                "Oznaka povjerenstva",
                "",
                2,
                this
            );
        addFormField(auditorAuditUstOznPovjerenstvoFF,  odgovorPotvrdaDokument.auditorAuditUst.oznPovjerenstvo);
        FormField auditorAuditUstZaduzenZaFUFFF =
            new TextFormField(
                "F.auditorAuditUstZaduzenZaFUF",
                "Zadužen za follow-up fazu",
                "",
                2,
                this
            );
        addFormField(auditorAuditUstZaduzenZaFUFFF,  odgovorPotvrdaDokument.auditorAuditUst.zaduzenZaFUF);
        FormField sifDokumentOKFF =
            new TextFormField(
                "F.sifDokumentOK",
                "Dokument kojeg se potvrđuje",
                "",
                4,
                this
            );
        // sifDokumentOK is a direct member. The next five bindings read dokumentOK, which appears
        // in the fetch list.
        addFormField(sifDokumentOKFF,  odgovorPotvrdaDokument.sifDokumentOK);
        FormField dokumentOKSifVrDokumentOKFF =
            new TextFormField(
                "F.dokumentOKSifVrDokumentOK",
                "Šifra Vrste dokumenta",
                "",
                2,
                this
            );
        addFormField(dokumentOKSifVrDokumentOKFF,  odgovorPotvrdaDokument.dokumentOK.sifVrDokumentOK);
        FormField dokumentOKDatumDokumentFF =
            new TextFormField(
                "F.dokumentOKDatumDokument",
                "Datum postavljanja dokumenta",
                "",
                15,
                this
            );
        addFormField(dokumentOKDatumDokumentFF,  odgovorPotvrdaDokument.dokumentOK.datumDokument);
        FormField dokumentOKImeDatotekeFF =
            new TextFormField(
                "F.dokumentOKImeDatoteke",
                "Naziv datoteke",
                "",
                30,
                this
            );
        addFormField(dokumentOKImeDatotekeFF,  odgovorPotvrdaDokument.dokumentOK.imeDatoteke);
        FormField dokumentOKOpisFF =
            new TextFormField(
                "F.dokumentOKOpis",
                "Opis",
                "",
                30,
                this
            );
        addFormField(dokumentOKOpisFF,  odgovorPotvrdaDokument.dokumentOK.opis);
        // This is the only ImageFormField in the grid, and its numeric arguments are identical to
        // those in the single-record form. They are positional, so their order must follow the
        // constructor's signature.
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
        FormField odgovorFF =
            new TextFormField(
                "F.odgovor",
                "Auditor je potvrdio dokument",
                "",
                2,
                this
            );
        // odgovor and komentarOdgovorNe are direct wrapper members and close the field sequence.
        addFormField(odgovorFF,  odgovorPotvrdaDokument.odgovor);
        FormField komentarOdgovorNeFF =
            new TextFormField(
                "F.komentarOdgovorNe",
                "Razlog negativnog odgovora",
                "",
                30,
                this
            );
        addFormField(komentarOdgovorNeFF,  odgovorPotvrdaDokument.komentarOdgovorNe);
    }

}
