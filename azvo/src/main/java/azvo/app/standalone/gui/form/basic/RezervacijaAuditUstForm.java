/*
 * A free form for one record linking a reservation to an institution audit. It shows the record's
 * own reservation code, then reservation details read through the joined rezervacija part. Next
 * come the audit code and audit details through the auditUst part, and last the phase code with
 * the phase name from fazaAudit. Every field except the final pair is followed by
 * simpleLayoutAddNewline, so each sits on its own line. The constructor creates the wrapper first,
 * binds the fields to its parts, and calls addToForm last.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.RezervacijaAuditUstWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class RezervacijaAuditUstForm extends FreeForm {

	protected RezervacijaAuditUstWrapper rezervacijaAuditUst;
    
    public RezervacijaAuditUstForm(FormFrame frame) {
        super(frame);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    public void setDefaultWrapper() {
        setWrapper(rezervacijaAuditUst = new RezervacijaAuditUstWrapper());
        // The wrapper's own default ordering is used unchanged.
        rezervacijaAuditUst.setDefaultOrderBy();
    }

    public void setDefaultFormFields() {
        // poljaRezervacije
		FormField sifRezervacijaFF = new TextFormField("F.sifRezervacija", "Rezervacija", "", 4, this);
		addFormField(sifRezervacijaFF, rezervacijaAuditUst.sifRezervacija);
		simpleLayoutAddNewline();

		FormField rezervacijaSifVrRezervacijaFF = new TextFormField("F.rezervacijaSifVrRezervacija", "Vrsta rezervacije", "", 2, this);
		addFormField(rezervacijaSifVrRezervacijaFF, rezervacijaAuditUst.rezervacija.sifVrRezervacija);
		simpleLayoutAddNewline();

		FormField rezervacijaOpisRezervacijaFF = new TextFormField("F.rezervacijaOpisRezervacija", "Opis", "", 30, this);
		addFormField(rezervacijaOpisRezervacijaFF, rezervacijaAuditUst.rezervacija.opisRezervacija);
		simpleLayoutAddNewline();

		FormField rezervacijaOznOsobaFF = new TextFormField("F.rezervacijaOznOsoba", "Osoba", "", 4, this);
		addFormField(rezervacijaOznOsobaFF, rezervacijaAuditUst.rezervacija.oznOsoba);
		simpleLayoutAddNewline();

		FormField rezervacijaDatRezervacijaOdFF = new TextFormField("F.rezervacijaDatRezervacijaOd", "Datum rezervacije od", "", 7, this);
		addFormField(rezervacijaDatRezervacijaOdFF, rezervacijaAuditUst.rezervacija.datRezervacijaOd);
		simpleLayoutAddNewline();

		FormField rezervacijaDatRezervacijaDoFF = new TextFormField("F.rezervacijaDatRezervacijaDo", "do", "", 7, this);
		addFormField(rezervacijaDatRezervacijaDoFF, rezervacijaAuditUst.rezervacija.datRezervacijaDo);
		simpleLayoutAddNewline();

		FormField rezervacijaOsobaPotvrdilaFF = new TextFormField("F.rezervacijaOsobaPotvrdila", "Rezervacija potvrđena", "", 2, this);
		addFormField(rezervacijaOsobaPotvrdilaFF, rezervacijaAuditUst.rezervacija.osobaPotvrdila);
		simpleLayoutAddNewline();

		FormField rezervacijaSifNaknadaFF = new TextFormField("F.rezervacijaSifNaknada", "Naknada", "", 4, this);
		addFormField(rezervacijaSifNaknadaFF, rezervacijaAuditUst.rezervacija.sifNaknada);
		simpleLayoutAddNewline();

		//poljaAuditUst
		FormField sifAuditUstFF = new TextFormField("F.sifAuditUst", "Prosudba", "", 4, this);
		addFormField(sifAuditUstFF, rezervacijaAuditUst.sifAuditUst);
		simpleLayoutAddNewline();

		FormField auditUstSifUstanovaFF = new TextFormField("F.auditUstSifUstanova", "Šifra ustanove", "", 4, this);
		addFormField(auditUstSifUstanovaFF, rezervacijaAuditUst.auditUst.sifUstanova);
		simpleLayoutAddNewline();

		FormField auditUstSifVrAuditFF = new TextFormField("F.auditUstSifVrAudit", "Šifra vrste prosudbe", "", 2, this);
		addFormField(auditUstSifVrAuditFF, rezervacijaAuditUst.auditUst.sifVrAudit);
		simpleLayoutAddNewline();

		FormField auditUstSifStatAuditFF = new TextFormField("F.auditUstSifStatAudit", "Šifra statusa prosudbe", "", 2, this);
		addFormField(auditUstSifStatAuditFF, rezervacijaAuditUst.auditUst.sifStatAudit);
		simpleLayoutAddNewline();

		FormField auditUstOznKoordinatorFF = new TextFormField("F.auditUstOznKoordinator", "Oznaka koordinatora", "", 4, this);
		addFormField(auditUstOznKoordinatorFF, rezervacijaAuditUst.auditUst.oznKoordinator);
		simpleLayoutAddNewline();

		FormField auditUstGodinaFF = new TextFormField("F.auditUstGodina", "Godina usvajanja godišnjeg plana", "", 4, this);
		addFormField(auditUstGodinaFF, rezervacijaAuditUst.auditUst.godina);
		simpleLayoutAddNewline();

		// Both phase fields are added without a newline between them, so the empty-labelled name
		// follows the code on the same line as the form's last row.
		FormField sifFazaAuditFF = new TextFormField("F.sifFazaAudit", "Faza na koju se naknada odnosi", "", 2, this);
		addFormField(sifFazaAuditFF, rezervacijaAuditUst.sifFazaAudit);
		FormField nazFazaAuditFF = new TextFormField("F.nazFazaAudit", "", "", 50, this);
		addFormField(nazFazaAuditFF, rezervacijaAuditUst.fazaAudit.nazFazaAudit);
    }
    
}
