/*
 * Builds a GridForm over ArhivaOdgovorPotvrdaDokumentWrapper records, with the same columns, ids,
 * display texts and field order as ArhivaOdgovorPotvrdaDokumentForm. The constructor creates the
 * wrapper and its fetch list first, then binds one column per field, then calls addToForm. Unlike
 * the free form, it passes to setFetchFields the record together with its
 * paramPotvrdaVrDokumentOK, dokumentOK and auditorAuditUst wrappers, which are exactly the three
 * related wrappers whose columns the fields read. It makes no simpleLayoutAddNewline calls.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.ArhivaOdgovorPotvrdaDokumentWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.ImageFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class ArhivaOdgovorPotvrdaDokumentListaForm extends GridForm {

	/**
	 * The single wrapper instance the form receives through setWrapper; every bound column is
	 * taken from it or from one of its related wrappers.
	 */
	protected ArhivaOdgovorPotvrdaDokumentWrapper arhivaOdgovorPotvrdaDokument;

	/**
	 * setDefaultFormFields dereferences the wrapper and its related wrappers, so setDefaultWrapper
	 * has to run before it; addToForm runs only after all fields exist.
	 */
	public ArhivaOdgovorPotvrdaDokumentListaForm(FormFrame frame) {

		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	/**
	 * Sets the wrapper, its default ordering and the fetch list together. A subclass overriding it
	 * has to assign arhivaOdgovorPotvrdaDokument itself, because setDefaultFormFields reads from
	 * that field.
	 */
	public void setDefaultWrapper() {

		setWrapper(arhivaOdgovorPotvrdaDokument = new ArhivaOdgovorPotvrdaDokumentWrapper());
		arhivaOdgovorPotvrdaDokument.setDefaultOrderBy();
		// The fetch list holds the record's wrapper and its three related wrappers; every field
		// bound in setDefaultFormFields reads from one of these four objects.
		setFetchFields(new Object[]{
			arhivaOdgovorPotvrdaDokument,
			arhivaOdgovorPotvrdaDokument.paramPotvrdaVrDokumentOK,
			arhivaOdgovorPotvrdaDokument.dokumentOK,
			arhivaOdgovorPotvrdaDokument.auditorAuditUst});
	}

	/**
	 * Binds the same columns in the same order as the free form but with no newline calls between
	 * them, so the sequence of addFormField calls is the only arrangement given here.
	 */
	public void setDefaultFormFields() {
		// Field ids follow the same pattern as in the free form, "F." plus the column path run
		// together, so sifParamPotvrda gets "F.sifParamPotvrda" and auditorAuditUst.statusPov gets
		// "F.auditorAuditUstStatusPov".
		FormField sifParamPotvrdaFF = new TextFormField("F.sifParamPotvrda", "Parametri za potvrdu dokumenta", "", 2, this);
		addFormField(sifParamPotvrdaFF, arhivaOdgovorPotvrdaDokument.sifParamPotvrda);
		// This field and the eight after it read paramPotvrdaVrDokumentOK, the first related
		// wrapper in the fetch list.
		FormField paramPotvrdaVrDokumentOKSifVrDokumentOKFF = new TextFormField("F.paramPotvrdaVrDokumentOKSifVrDokumentOK", "Vrsta dokumenta", "", 2, this);
		addFormField(paramPotvrdaVrDokumentOKSifVrDokumentOKFF, arhivaOdgovorPotvrdaDokument.paramPotvrdaVrDokumentOK.sifVrDokumentOK);
		FormField paramPotvrdaVrDokumentOKSifUlogaOKGlasaFF = new TextFormField("F.paramPotvrdaVrDokumentOKSifUlogaOKGlasa", "Uloga koja potvrđuje", "", 2, this);
		addFormField(paramPotvrdaVrDokumentOKSifUlogaOKGlasaFF, arhivaOdgovorPotvrdaDokument.paramPotvrdaVrDokumentOK.sifUlogaOKGlasa);
		FormField paramPotvrdaVrDokumentOKSifUlogaOKPratiFF = new TextFormField("F.paramPotvrdaVrDokumentOKSifUlogaOKPrati", "Uloga koja prati potvrđivanje", "", 2, this);
		addFormField(paramPotvrdaVrDokumentOKSifUlogaOKPratiFF, arhivaOdgovorPotvrdaDokument.paramPotvrdaVrDokumentOK.sifUlogaOKPrati);
		FormField paramPotvrdaVrDokumentOKTekstPitanjaFF = new TextFormField("F.paramPotvrdaVrDokumentOKTekstPitanja", "Tekst pitanja pri potvrđivanju", "", 30, this);
		addFormField(paramPotvrdaVrDokumentOKTekstPitanjaFF, arhivaOdgovorPotvrdaDokument.paramPotvrdaVrDokumentOK.tekstPitanja);
		FormField paramPotvrdaVrDokumentOKTekstOdgovorPozitivanFF = new TextFormField("F.paramPotvrdaVrDokumentOKTekstOdgovorPozitivan", "Tekst pozitivnog odgovora", "", 30, this);
		addFormField(paramPotvrdaVrDokumentOKTekstOdgovorPozitivanFF, arhivaOdgovorPotvrdaDokument.paramPotvrdaVrDokumentOK.tekstOdgovorPozitivan);
		FormField paramPotvrdaVrDokumentOKTekstOdgovorNegativanFF = new TextFormField("F.paramPotvrdaVrDokumentOKTekstOdgovorNegativan", "Tekst negativnog odgovora", "", 30, this);
		addFormField(paramPotvrdaVrDokumentOKTekstOdgovorNegativanFF, arhivaOdgovorPotvrdaDokument.paramPotvrdaVrDokumentOK.tekstOdgovorNegativan);
		FormField paramPotvrdaVrDokumentOKSifPorukaPozivNaGlasanjeFF = new TextFormField("F.paramPotvrdaVrDokumentOKSifPorukaPozivNaGlasanje", "Poruka pri pozivu na potvrđivanje", "", 2, this);
		addFormField(paramPotvrdaVrDokumentOKSifPorukaPozivNaGlasanjeFF, arhivaOdgovorPotvrdaDokument.paramPotvrdaVrDokumentOK.sifPorukaPozivNaGlasanje);
		FormField paramPotvrdaVrDokumentOKSifPorukaRezultatGlasanjaFF = new TextFormField("F.paramPotvrdaVrDokumentOKSifPorukaRezultatGlasanja", "Poruka pri dojavi rezultata potvrde", "", 2, this);
		addFormField(paramPotvrdaVrDokumentOKSifPorukaRezultatGlasanjaFF, arhivaOdgovorPotvrdaDokument.paramPotvrdaVrDokumentOK.sifPorukaRezultatGlasanja);
		FormField paramPotvrdaVrDokumentOKSifPorukaPozivNaPonovnoGlasanjeFF = new TextFormField("F.paramPotvrdaVrDokumentOKSifPorukaPozivNaPonovnoGlasanje", "Poruka pri pozivu na ponovno potvrđivanje", "", 2, this);
		addFormField(paramPotvrdaVrDokumentOKSifPorukaPozivNaPonovnoGlasanjeFF, arhivaOdgovorPotvrdaDokument.paramPotvrdaVrDokumentOK.sifPorukaPozivNaPonovnoGlasanje);
		// sifAuditUst and oznAuditor belong to the record; the four fields after them read
		// auditorAuditUst, the last entry of the fetch list.
		FormField sifAuditUstFF = new TextFormField("F.sifAuditUst", "Audit ustanove", "", 4, this);
		addFormField(sifAuditUstFF, arhivaOdgovorPotvrdaDokument.sifAuditUst);
		FormField oznAuditorFF = new TextFormField("F.oznAuditor", "Auditor", "", 4, this);
		addFormField(oznAuditorFF, arhivaOdgovorPotvrdaDokument.oznAuditor);
		FormField auditorAuditUstStatusPovFF = new TextFormField("F.auditorAuditUstStatusPov", "Šifra status auditora", "", 2, this);
		addFormField(auditorAuditUstStatusPovFF, arhivaOdgovorPotvrdaDokument.auditorAuditUst.statusPov);
		FormField auditorAuditUstPredsjednikPovFF = new TextFormField("F.auditorAuditUstPredsjednikPov", "Predsjednik povjerenstva", "", 2, this);
		addFormField(auditorAuditUstPredsjednikPovFF, arhivaOdgovorPotvrdaDokument.auditorAuditUst.predsjednikPov);
		FormField auditorAuditUstOznPovjerenstvoFF = new TextFormField("F.auditorAuditUstOznPovjerenstvo", "Oznaka povjerenstva", "", 2, this);
		addFormField(auditorAuditUstOznPovjerenstvoFF, arhivaOdgovorPotvrdaDokument.auditorAuditUst.oznPovjerenstvo);
		FormField auditorAuditUstZaduzenZaFUFFF = new TextFormField("F.auditorAuditUstZaduzenZaFUF", "Zadužen za follow-up fazu", "", 2, this);
		addFormField(auditorAuditUstZaduzenZaFUFFF, arhivaOdgovorPotvrdaDokument.auditorAuditUst.zaduzenZaFUF);
		// rbr is read straight from the record, not from a related wrapper.
		FormField rbrFF = new TextFormField("F.rbr", "Redni broj glasanja", "", 2, this);
		addFormField(rbrFF, arhivaOdgovorPotvrdaDokument.rbr);
		// After sifDokumentOK come five fields from dokumentOK, the third entry of the fetch list.
		FormField sifDokumentOKFF = new TextFormField("F.sifDokumentOK", "Dokument kojeg se potvrđuje", "", 4, this);
		addFormField(sifDokumentOKFF, arhivaOdgovorPotvrdaDokument.sifDokumentOK);
		FormField dokumentOKSifVrDokumentOKFF = new TextFormField("F.dokumentOKSifVrDokumentOK", "Šifra Vrste dokumenta", "", 2, this);
		addFormField(dokumentOKSifVrDokumentOKFF, arhivaOdgovorPotvrdaDokument.dokumentOK.sifVrDokumentOK);
		FormField dokumentOKDatumDokumentFF = new TextFormField("F.dokumentOKDatumDokument", "Datum postavljanja dokumenta", "", 15, this);
		addFormField(dokumentOKDatumDokumentFF, arhivaOdgovorPotvrdaDokument.dokumentOK.datumDokument);
		FormField dokumentOKImeDatotekeFF = new TextFormField("F.dokumentOKImeDatoteke", "Naziv datoteke", "", 30, this);
		addFormField(dokumentOKImeDatotekeFF, arhivaOdgovorPotvrdaDokument.dokumentOK.imeDatoteke);
		FormField dokumentOKOpisFF = new TextFormField("F.dokumentOKOpis", "Opis", "", 30, this);
		addFormField(dokumentOKOpisFF, arhivaOdgovorPotvrdaDokument.dokumentOK.opis);
		// As in the free form, the document content is bound to an ImageFormField with the same
		// arguments; it is the only non-text control in the grid.
		FormField dokumentOKDokumentFF = new ImageFormField("F.dokumentOKDokument", "Dokument", "", 24, 20, 7, 2, 24, 1, 24, 30, this);
		addFormField(dokumentOKDokumentFF, arhivaOdgovorPotvrdaDokument.dokumentOK.dokument);
		// The final two fields, odgovor and komentarOdgovorNe, are the record's own columns.
		FormField odgovorFF = new TextFormField("F.odgovor", "Auditor je potvrdio dokument", "", 2, this);
		addFormField(odgovorFF, arhivaOdgovorPotvrdaDokument.odgovor);
		FormField komentarOdgovorNeFF = new TextFormField("F.komentarOdgovorNe", "Razlog negativnog odgovora", "", 30, this);
		addFormField(komentarOdgovorNeFF, arhivaOdgovorPotvrdaDokument.komentarOdgovorNe);
	}

}
