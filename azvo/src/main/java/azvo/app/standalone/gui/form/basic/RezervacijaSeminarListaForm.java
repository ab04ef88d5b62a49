/*
 * Builds a grid listing of seminar reservations on top of a RezervacijaSeminarWrapper. The
 * constructor first creates the wrapper and its fetch list, then binds one text column per
 * displayed value, and calls addToForm last. The columns come from three objects: the
 * reservation-seminar row itself, its rezervacija and its seminarAudit. Each of those three
 * objects is named in the fetch list.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.RezervacijaSeminarWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

/**
 * Lista rezervacija seminara
 */
public class RezervacijaSeminarListaForm
        extends GridForm
{

    /**
     * Assigned in setDefaultWrapper. setDefaultFormFields reads it and its rezervacija and
     * seminarAudit members, so it must be set before any field is bound.
     */
    protected RezervacijaSeminarWrapper rezervacijaSeminar;

    public RezervacijaSeminarListaForm(FormFrame frame)
    {
        super(frame);
        // Order matters here: setDefaultFormFields dereferences rezervacijaSeminar, which stays
        // null until this call assigns it, so swapping the two calls throws a
        // NullPointerException.
        setDefaultWrapper();
        setDefaultFormFields();
        // Called only after every column has been registered through addFormField.
        addToForm();
    }

    @Override
    public void setDefaultWrapper()
    {
        // The assignment inside the argument puts the same instance in the field and in the form,
        // so the columns bound later belong to the wrapper the form actually uses.
        setWrapper(rezervacijaSeminar = new RezervacijaSeminarWrapper());
        rezervacijaSeminar.setDefaultOrderBy();
        // Every column bound in setDefaultFormFields comes from one of these three objects, so
        // this list and the bindings below are kept in step.
        setFetchFields(new Object[]
        {
            rezervacijaSeminar,
            rezervacijaSeminar.rezervacija,
            rezervacijaSeminar.seminarAudit
        });
    }

    /**
     * Each key is "F." followed by the bound path in camel case, so rezervacija.opisRezervacija
     * becomes F.rezervacijaOpisRezervacija. The second argument is the column label.
     */
    @Override
    public void setDefaultFormFields()
    {
        FormField sifRezervacijaFF = new TextFormField("F.sifRezervacija", "Rezervacija", "", 4, this);
        addFormField(sifRezervacijaFF, rezervacijaSeminar.sifRezervacija);

        FormField rezervacijaSifVrRezervacijaFF = new TextFormField("F.rezervacijaSifVrRezervacija", "Vrsta rezervacije", "", 2, this);
        addFormField(rezervacijaSifVrRezervacijaFF, rezervacijaSeminar.rezervacija.sifVrRezervacija);

        FormField rezervacijaOpisRezervacijaFF = new TextFormField("F.rezervacijaOpisRezervacija", "Opis", "", 30, this);
        addFormField(rezervacijaOpisRezervacijaFF, rezervacijaSeminar.rezervacija.opisRezervacija);

        FormField rezervacijaOznOsobaFF = new TextFormField("F.rezervacijaOznOsoba", "Osoba", "", 4, this);
        addFormField(rezervacijaOznOsobaFF, rezervacijaSeminar.rezervacija.oznOsoba);

        // The reservation period is split into two columns, datRezervacijaOd and datRezervacijaDo,
        // and the second one carries only the label "do".
        FormField rezervacijaDatRezervacijaOdFF = new TextFormField("F.rezervacijaDatRezervacijaOd", "Datum rezervacije od", "", 7, this);
        addFormField(rezervacijaDatRezervacijaOdFF, rezervacijaSeminar.rezervacija.datRezervacijaOd);

        FormField rezervacijaDatRezervacijaDoFF = new TextFormField("F.rezervacijaDatRezervacijaDo", "do", "", 7, this);
        addFormField(rezervacijaDatRezervacijaDoFF, rezervacijaSeminar.rezervacija.datRezervacijaDo);

        FormField rezervacijaOsobaPotvrdilaFF = new TextFormField("F.rezervacijaOsobaPotvrdila", "Rezervacija potvrđena", "", 2, this);
        addFormField(rezervacijaOsobaPotvrdilaFF, rezervacijaSeminar.rezervacija.osobaPotvrdila);

        FormField rezervacijaSifNaknadaFF = new TextFormField("F.rezervacijaSifNaknada", "Nakanada", "", 4, this);
        addFormField(rezervacijaSifNaknadaFF, rezervacijaSeminar.rezervacija.sifNaknada);

        // From here on the columns describe the seminar: the row's own sifSeminar first, then the
        // values read through seminarAudit.
        FormField sifSeminarFF = new TextFormField("F.sifSeminar", "Seminar", "", 4, this);
        addFormField(sifSeminarFF, rezervacijaSeminar.sifSeminar);

        FormField seminarAuditVrSeminarFF = new TextFormField("F.seminarAuditVrSeminar", "Vrsta seminara", "", 2, this);
        addFormField(seminarAuditVrSeminarFF, rezervacijaSeminar.seminarAudit.vrSeminar);

        FormField seminarAuditDatPocetakFF = new TextFormField("F.seminarAuditDatPocetak", "Datum početka seminara", "", 7, this);
        addFormField(seminarAuditDatPocetakFF, rezervacijaSeminar.seminarAudit.datPocetak);

        FormField seminarAuditDatZavrsetakFF = new TextFormField("F.seminarAuditDatZavrsetak", "Datum završetka seminara", "", 7, this);
        addFormField(seminarAuditDatZavrsetakFF, rezervacijaSeminar.seminarAudit.datZavrsetak);

        FormField seminarAuditDatPodjelaCertFF = new TextFormField("F.seminarAuditDatPodjelaCert", "Datum podjele certifikata", "", 7, this);
        addFormField(seminarAuditDatPodjelaCertFF, rezervacijaSeminar.seminarAudit.datPodjelaCert);
    }

}
