/*
 * Builds a FreeForm that shows one record through an ArhivaOdgovorPotvrdaDokumentWrapper. The
 * constructor creates the wrapper, then binds one field per column, then calls addToForm, and the
 * binding step reads columns off the wrapper, so that order has to stay. Besides the record's own
 * columns, fields also reach through three related wrappers on it: paramPotvrdaVrDokumentOK,
 * auditorAuditUst and dokumentOK. Each group is placed right after sifParamPotvrda, oznAuditor and
 * sifDokumentOK respectively. Every field but one is a TextFormField; the document content goes
 * into an ImageFormField.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.ArhivaOdgovorPotvrdaDokumentWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.ImageFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class ArhivaOdgovorPotvrdaDokumentForm extends FreeForm {

	/**
	 * The wrapper this form is bound to. It is assigned inside the setWrapper argument, so this
	 * field and the form's wrapper are one instance, and every addFormField call below reads its
	 * columns from it.
	 */
	protected ArhivaOdgovorPotvrdaDokumentWrapper arhivaOdgovorPotvrdaDokument;

	/**
	 * setDefaultFormFields dereferences arhivaOdgovorPotvrdaDokument and its related wrappers, so
	 * setDefaultWrapper must run before it.
	 */
	public ArhivaOdgovorPotvrdaDokumentForm(FormFrame frame) {

		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		// addToForm comes last, once every field has been registered through addFormField.
		addToForm();
	}

	/**
	 * Creates a new wrapper on each call and applies setDefaultOrderBy to that same instance
	 * before any field is bound to it.
	 */
	public void setDefaultWrapper() {

		setWrapper(arhivaOdgovorPotvrdaDokument = new ArhivaOdgovorPotvrdaDokumentWrapper());
		arhivaOdgovorPotvrdaDokument.setDefaultOrderBy();
	}

	public void setDefaultFormFields() {
		// Each field id is "F." followed by the column path with the dots dropped and the next
		// letter capitalised, e.g. paramPotvrdaVrDokumentOK.sifVrDokumentOK becomes
		// "F.paramPotvrdaVrDokumentOKSifVrDokumentOK"; the second argument is the display text.
		FormField sifParamPotvrdaFF = new TextFormField("F.sifParamPotvrda", "Parametri za potvrdu dokumenta", "", 2, this);
		addFormField(sifParamPotvrdaFF, arhivaOdgovorPotvrdaDokument.sifParamPotvrda);
		// Every addFormField in this form is followed by a simpleLayoutAddNewline call, so each
		// field starts on its own line of the simple layout.
		simpleLayoutAddNewline();
		// This field and the eight after it read the related paramPotvrdaVrDokumentOK wrapper
		// rather than the record itself.
		FormField paramPotvrdaVrDokumentOKSifVrDokumentOKFF = new TextFormField("F.paramPotvrdaVrDokumentOKSifVrDokumentOK", "Vrsta dokumenta", "", 2, this);
		addFormField(paramPotvrdaVrDokumentOKSifVrDokumentOKFF, arhivaOdgovorPotvrdaDokument.paramPotvrdaVrDokumentOK.sifVrDokumentOK);
		simpleLayoutAddNewline();
		FormField paramPotvrdaVrDokumentOKSifUlogaOKGlasaFF = new TextFormField("F.paramPotvrdaVrDokumentOKSifUlogaOKGlasa", "Uloga koja potvrđuje", "", 2, this);
		addFormField(paramPotvrdaVrDokumentOKSifUlogaOKGlasaFF, arhivaOdgovorPotvrdaDokument.paramPotvrdaVrDokumentOK.sifUlogaOKGlasa);
		simpleLayoutAddNewline();
		FormField paramPotvrdaVrDokumentOKSifUlogaOKPratiFF = new TextFormField("F.paramPotvrdaVrDokumentOKSifUlogaOKPrati", "Uloga koja prati potvrđivanje", "", 2, this);
		addFormField(paramPotvrdaVrDokumentOKSifUlogaOKPratiFF, arhivaOdgovorPotvrdaDokument.paramPotvrdaVrDokumentOK.sifUlogaOKPrati);
		simpleLayoutAddNewline();
		FormField paramPotvrdaVrDokumentOKTekstPitanjaFF = new TextFormField("F.paramPotvrdaVrDokumentOKTekstPitanja", "Tekst pitanja pri potvrđivanju", "", 30, this);
		addFormField(paramPotvrdaVrDokumentOKTekstPitanjaFF, arhivaOdgovorPotvrdaDokument.paramPotvrdaVrDokumentOK.tekstPitanja);
		simpleLayoutAddNewline();
		FormField paramPotvrdaVrDokumentOKTekstOdgovorPozitivanFF = new TextFormField("F.paramPotvrdaVrDokumentOKTekstOdgovorPozitivan", "Tekst pozitivnog odgovora", "", 30, this);
		addFormField(paramPotvrdaVrDokumentOKTekstOdgovorPozitivanFF, arhivaOdgovorPotvrdaDokument.paramPotvrdaVrDokumentOK.tekstOdgovorPozitivan);
		simpleLayoutAddNewline();
		FormField paramPotvrdaVrDokumentOKTekstOdgovorNegativanFF = new TextFormField("F.paramPotvrdaVrDokumentOKTekstOdgovorNegativan", "Tekst negativnog odgovora", "", 30, this);
		addFormField(paramPotvrdaVrDokumentOKTekstOdgovorNegativanFF, arhivaOdgovorPotvrdaDokument.paramPotvrdaVrDokumentOK.tekstOdgovorNegativan);
		simpleLayoutAddNewline();
		FormField paramPotvrdaVrDokumentOKSifPorukaPozivNaGlasanjeFF = new TextFormField("F.paramPotvrdaVrDokumentOKSifPorukaPozivNaGlasanje", "Poruka pri pozivu na potvrđivanje", "", 2, this);
		addFormField(paramPotvrdaVrDokumentOKSifPorukaPozivNaGlasanjeFF, arhivaOdgovorPotvrdaDokument.paramPotvrdaVrDokumentOK.sifPorukaPozivNaGlasanje);
		simpleLayoutAddNewline();
		FormField paramPotvrdaVrDokumentOKSifPorukaRezultatGlasanjaFF = new TextFormField("F.paramPotvrdaVrDokumentOKSifPorukaRezultatGlasanja", "Poruka pri dojavi rezultata potvrde", "", 2, this);
		addFormField(paramPotvrdaVrDokumentOKSifPorukaRezultatGlasanjaFF, arhivaOdgovorPotvrdaDokument.paramPotvrdaVrDokumentOK.sifPorukaRezultatGlasanja);
		simpleLayoutAddNewline();
		FormField paramPotvrdaVrDokumentOKSifPorukaPozivNaPonovnoGlasanjeFF = new TextFormField("F.paramPotvrdaVrDokumentOKSifPorukaPozivNaPonovnoGlasanje", "Poruka pri pozivu na ponovno potvrđivanje", "", 2, this);
		addFormField(paramPotvrdaVrDokumentOKSifPorukaPozivNaPonovnoGlasanjeFF, arhivaOdgovorPotvrdaDokument.paramPotvrdaVrDokumentOK.sifPorukaPozivNaPonovnoGlasanje);
		simpleLayoutAddNewline();
		// sifAuditUst and oznAuditor are the record's own columns; the four fields after them read
		// the related auditorAuditUst wrapper.
		FormField sifAuditUstFF = new TextFormField("F.sifAuditUst", "Audit ustanove", "", 4, this);
		addFormField(sifAuditUstFF, arhivaOdgovorPotvrdaDokument.sifAuditUst);
		simpleLayoutAddNewline();
		FormField oznAuditorFF = new TextFormField("F.oznAuditor", "Auditor", "", 4, this);
		addFormField(oznAuditorFF, arhivaOdgovorPotvrdaDokument.oznAuditor);
		simpleLayoutAddNewline();
		FormField auditorAuditUstStatusPovFF = new TextFormField("F.auditorAuditUstStatusPov", "Šifra status auditora", "", 2, this);
		addFormField(auditorAuditUstStatusPovFF, arhivaOdgovorPotvrdaDokument.auditorAuditUst.statusPov);
		simpleLayoutAddNewline();
		FormField auditorAuditUstPredsjednikPovFF = new TextFormField("F.auditorAuditUstPredsjednikPov", "Predsjednik povjerenstva", "", 2, this);
		addFormField(auditorAuditUstPredsjednikPovFF, arhivaOdgovorPotvrdaDokument.auditorAuditUst.predsjednikPov);
		simpleLayoutAddNewline();
		FormField auditorAuditUstOznPovjerenstvoFF = new TextFormField("F.auditorAuditUstOznPovjerenstvo", "Oznaka povjerenstva", "", 2, this);
		addFormField(auditorAuditUstOznPovjerenstvoFF, arhivaOdgovorPotvrdaDokument.auditorAuditUst.oznPovjerenstvo);
		simpleLayoutAddNewline();
		FormField auditorAuditUstZaduzenZaFUFFF = new TextFormField("F.auditorAuditUstZaduzenZaFUF", "Zadužen za follow-up fazu", "", 2, this);
		addFormField(auditorAuditUstZaduzenZaFUFFF, arhivaOdgovorPotvrdaDokument.auditorAuditUst.zaduzenZaFUF);
		simpleLayoutAddNewline();
		// rbr is a column of the record itself and sits between the auditor group and the document
		// group.
		FormField rbrFF = new TextFormField("F.rbr", "Redni broj glasanja", "", 2, this);
		addFormField(rbrFF, arhivaOdgovorPotvrdaDokument.rbr);
		simpleLayoutAddNewline();
		// sifDokumentOK opens the document group; the next five fields read dokumentOK, ending
		// with the stored document content.
		FormField sifDokumentOKFF = new TextFormField("F.sifDokumentOK", "Dokument kojeg se potvrđuje", "", 4, this);
		addFormField(sifDokumentOKFF, arhivaOdgovorPotvrdaDokument.sifDokumentOK);
		simpleLayoutAddNewline();
		FormField dokumentOKSifVrDokumentOKFF = new TextFormField("F.dokumentOKSifVrDokumentOK", "Šifra Vrste dokumenta", "", 2, this);
		addFormField(dokumentOKSifVrDokumentOKFF, arhivaOdgovorPotvrdaDokument.dokumentOK.sifVrDokumentOK);
		simpleLayoutAddNewline();
		FormField dokumentOKDatumDokumentFF = new TextFormField("F.dokumentOKDatumDokument", "Datum postavljanja dokumenta", "", 15, this);
		addFormField(dokumentOKDatumDokumentFF, arhivaOdgovorPotvrdaDokument.dokumentOK.datumDokument);
		simpleLayoutAddNewline();
		FormField dokumentOKImeDatotekeFF = new TextFormField("F.dokumentOKImeDatoteke", "Naziv datoteke", "", 30, this);
		addFormField(dokumentOKImeDatotekeFF, arhivaOdgovorPotvrdaDokument.dokumentOK.imeDatoteke);
		simpleLayoutAddNewline();
		FormField dokumentOKOpisFF = new TextFormField("F.dokumentOKOpis", "Opis", "", 30, this);
		addFormField(dokumentOKOpisFF, arhivaOdgovorPotvrdaDokument.dokumentOK.opis);
		simpleLayoutAddNewline();
		// The document content is the only column bound to an ImageFormField; its numeric
		// arguments are passed straight to that control.
		FormField dokumentOKDokumentFF = new ImageFormField("F.dokumentOKDokument", "Dokument", "", 24, 20, 7, 2, 24, 1, 24, 30, this);
		addFormField(dokumentOKDokumentFF, arhivaOdgovorPotvrdaDokument.dokumentOK.dokument);
		// The image field is followed by simpleLayoutAddNewline(2) instead of the single-step call
		// used after every other field.
		simpleLayoutAddNewline(2);
		// odgovor and komentarOdgovorNe close the form and are again columns of the record itself,
		// not of a related wrapper.
		FormField odgovorFF = new TextFormField("F.odgovor", "Auditor je potvrdio dokument", "", 2, this);
		addFormField(odgovorFF, arhivaOdgovorPotvrdaDokument.odgovor);
		simpleLayoutAddNewline();
		FormField komentarOdgovorNeFF = new TextFormField("F.komentarOdgovorNe", "Razlog negativnog odgovora", "", 30, this);
		addFormField(komentarOdgovorNeFF, arhivaOdgovorPotvrdaDokument.komentarOdgovorNe);
		simpleLayoutAddNewline();
	}

}
