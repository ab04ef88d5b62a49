/*
 * A grid form listing the records that link reservations to institution audits. Its columns match
 * the free form: the link's own reservation and audit codes, details from the joined rezervacija
 * and auditUst parts, and the phase code with its name from fazaAudit. The fetch fields name the
 * wrapper plus its rezervacija and auditUst parts. The constructor sets the wrapper before binding
 * columns and adds them to the form last.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.RezervacijaAuditUstWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class RezervacijaAuditUstListaForm extends GridForm {

	protected RezervacijaAuditUstWrapper rezervacijaAuditUst;
    
    public RezervacijaAuditUstListaForm(FormFrame frame) {
        super(frame);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    public void setDefaultWrapper() {
        setWrapper(rezervacijaAuditUst = new RezervacijaAuditUstWrapper());
        rezervacijaAuditUst.setDefaultOrderBy();
        // Only the main wrapper and its rezervacija and auditUst parts appear in the fetch list;
        // the fazaAudit part, whose name is bound below, is not listed.
        setFetchFields(new Object[] { rezervacijaAuditUst, rezervacijaAuditUst.rezervacija, rezervacijaAuditUst.auditUst });
    }

    public void setDefaultFormFields() {
        // poljaRezervacije
		FormField sifRezervacijaFF = new TextFormField("F.sifRezervacija", "Rezervacija", "", 4, this);
		addFormField(sifRezervacijaFF, rezervacijaAuditUst.sifRezervacija);
		
		FormField rezervacijaSifVrRezervacijaFF = new TextFormField("F.rezervacijaSifVrRezervacija", "Vrsta rezervacije", "", 2, this);
		addFormField(rezervacijaSifVrRezervacijaFF, rezervacijaAuditUst.rezervacija.sifVrRezervacija);

		FormField rezervacijaOpisRezervacijaFF = new TextFormField("F.rezervacijaOpisRezervacija", "Opis", "", 30, this);
		addFormField(rezervacijaOpisRezervacijaFF, rezervacijaAuditUst.rezervacija.opisRezervacija);

		FormField rezervacijaOznOsobaFF = new TextFormField("F.rezervacijaOznOsoba", "Osoba", "", 4, this);
		addFormField(rezervacijaOznOsobaFF, rezervacijaAuditUst.rezervacija.oznOsoba);

		FormField rezervacijaDatRezervacijaOdFF = new TextFormField("F.rezervacijaDatRezervacijaOd", "Datum rezervacije od", "", 7, this);
		addFormField(rezervacijaDatRezervacijaOdFF, rezervacijaAuditUst.rezervacija.datRezervacijaOd);

		FormField rezervacijaDatRezervacijaDoFF = new TextFormField("F.rezervacijaDatRezervacijaDo", "do", "", 7, this);
		addFormField(rezervacijaDatRezervacijaDoFF, rezervacijaAuditUst.rezervacija.datRezervacijaDo);

		FormField rezervacijaOsobaPotvrdilaFF = new TextFormField("F.rezervacijaOsobaPotvrdila", "Rezervacija potvrđena", "", 2, this);
		addFormField(rezervacijaOsobaPotvrdilaFF, rezervacijaAuditUst.rezervacija.osobaPotvrdila);

		FormField rezervacijaSifNaknadaFF = new TextFormField("F.rezervacijaSifNaknada", "Naknada", "", 4, this);
		addFormField(rezervacijaSifNaknadaFF, rezervacijaAuditUst.rezervacija.sifNaknada);

		//poljaAuditUst
		FormField sifAuditUstFF = new TextFormField("F.sifAuditUst", "Prosudba", "", 4, this);
		addFormField(sifAuditUstFF, rezervacijaAuditUst.sifAuditUst);

		FormField auditUstSifUstanovaFF = new TextFormField("F.auditUstSifUstanova", "Šifra ustanove", "", 4, this);
		addFormField(auditUstSifUstanovaFF, rezervacijaAuditUst.auditUst.sifUstanova);

		FormField auditUstSifVrAuditFF = new TextFormField("F.auditUstSifVrAudit", "Šifra vrste prosudbe", "", 2, this);
		addFormField(auditUstSifVrAuditFF, rezervacijaAuditUst.auditUst.sifVrAudit);

		FormField auditUstSifStatAuditFF = new TextFormField("F.auditUstSifStatAudit", "Šifra statusa prosudbe", "", 2, this);
		addFormField(auditUstSifStatAuditFF, rezervacijaAuditUst.auditUst.sifStatAudit);

		FormField auditUstOznKoordinatorFF = new TextFormField("F.auditUstOznKoordinator", "Oznaka koordinatora", "", 4, this);
		addFormField(auditUstOznKoordinatorFF, rezervacijaAuditUst.auditUst.oznKoordinator);

		FormField auditUstGodinaFF = new TextFormField("F.auditUstGodina", "Godina usvajanja godišnjeg plana", "", 4, this);
		addFormField(auditUstGodinaFF, rezervacijaAuditUst.auditUst.godina);

		// This label reads "Faze" and differs slightly from the free form's label for the same
		// field.
		FormField sifFazaAuditFF = new TextFormField("F.sifFazaAudit", "Faze na koju se naknada odnosi", "", 2, this);
		addFormField(sifFazaAuditFF, rezervacijaAuditUst.sifFazaAudit);
		
		// Unlike the free form, this phase name column has a label and is narrower, with a width
		// argument of 10 instead of 50.
		FormField nazFazaAuditFF = new TextFormField("F.nazFazaAudit", "Naziv faze", "", 10, this);
		addFormField(nazFazaAuditFF, rezervacijaAuditUst.fazaAudit.nazFazaAudit);
    }
    
}
