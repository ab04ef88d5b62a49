/*
 * Builds a free-layout editing form for a RezervacijaSeminarWrapper whose fields come in two
 * groups. Each group starts with a key of the wrapper itself, sifRezervacija or sifSeminar,
 * followed by fields read from a nested wrapper, rezervacija or seminarAudit. As in
 * RezervacijaForm, the constructor creates the wrapper with its default ordering before
 * registering the thirteen fields against it, then calls addToForm last. No fetch list is set.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.RezervacijaSeminarWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class RezervacijaSeminarForm extends FreeForm {
   /**
    * Null until setDefaultWrapper assigns it; setDefaultFormFields dereferences it and its
    * rezervacija and seminarAudit members for every field.
    */
   protected RezervacijaSeminarWrapper rezervacijaSeminar;
   
   public RezervacijaSeminarForm(FormFrame frame) {
	  super(frame);
	  // Must come before setDefaultFormFields, because the first registration reads
	  // rezervacijaSeminar.sifRezervacija and would throw a NullPointerException while the field
	  // is still null.
	  setDefaultWrapper();
	  setDefaultFormFields();
	  addToForm();
   }
   
   /**
    * Overridable and called from the constructor; the field is assigned inside the setWrapper
    * argument, so both refer to the object passed there.
    */
   public void setDefaultWrapper() {
	  setWrapper(rezervacijaSeminar = new RezervacijaSeminarWrapper());
   	  rezervacijaSeminar.setDefaultOrderBy();
   }
   
   /**
    * Registers sifRezervacija, seven fields of the nested rezervacija wrapper, then sifSeminar and
    * four fields of seminarAudit, thirteen in all, each followed by a newline layout call.
    * Reservation fields keep the rezervacija prefix in their names:
    * rezervacijaSeminar.rezervacija.opisRezervacija becomes F.rezervacijaOpisRezervacija, not the
    * F.opisRezervacija used in RezervacijaForm.
    */
   public void setDefaultFormFields() {
	  FormField sifRezervacijaFF;
	  FormField rezervacijaSifVrRezervacijaFF;
	  FormField rezervacijaOpisRezervacijaFF;
	  FormField rezervacijaOznOsobaFF;
	  FormField rezervacijaDatRezervacijaOdFF;
	  FormField rezervacijaDatRezervacijaDoFF;
	  FormField rezervacijaOsobaPotvrdilaFF;
	  FormField rezervacijaSifNaknadaFF;
	  FormField sifSeminarFF;
	  FormField seminarAuditVrSeminarFF;
	  FormField seminarAuditDatPocetakFF;
	  FormField seminarAuditDatZavrsetakFF;
	  FormField seminarAuditDatPodjelaCertFF;
	  
	  sifRezervacijaFF = new TextFormField("F.sifRezervacija", "Rezervacija", "", 4, this);
      this.addFormField(sifRezervacijaFF, rezervacijaSeminar.sifRezervacija);
      this.simpleLayoutAddNewline();
      
      rezervacijaSifVrRezervacijaFF = new TextFormField("F.rezervacijaSifVrRezervacija", "Vrsta rezervacije", "", 2, this);
      this.addFormField(rezervacijaSifVrRezervacijaFF, rezervacijaSeminar.rezervacija.sifVrRezervacija);
      this.simpleLayoutAddNewline();
      
      rezervacijaOpisRezervacijaFF = new TextFormField("F.rezervacijaOpisRezervacija", "Opis", "", 30, this);
      this.addFormField(rezervacijaOpisRezervacijaFF, rezervacijaSeminar.rezervacija.opisRezervacija);
      this.simpleLayoutAddNewline();
      
      rezervacijaOznOsobaFF = new TextFormField("F.rezervacijaOznOsoba", "Osoba", "", 4, this);
      this.addFormField(rezervacijaOznOsobaFF, rezervacijaSeminar.rezervacija.oznOsoba);
      this.simpleLayoutAddNewline();
      
      rezervacijaDatRezervacijaOdFF = new TextFormField("F.rezervacijaDatRezervacijaOd", "Datum rezervacije od", "", 7, this);
      this.addFormField(rezervacijaDatRezervacijaOdFF, rezervacijaSeminar.rezervacija.datRezervacijaOd);
      this.simpleLayoutAddNewline();
      
      rezervacijaDatRezervacijaDoFF = new TextFormField("F.rezervacijaDatRezervacijaDo", "do", "", 7, this);
      this.addFormField(rezervacijaDatRezervacijaDoFF, rezervacijaSeminar.rezervacija.datRezervacijaDo);
      this.simpleLayoutAddNewline();
      
      rezervacijaOsobaPotvrdilaFF = new TextFormField("F.rezervacijaOsobaPotvrdila", "Rezervacija potvrđena", "", 2, this);
      this.addFormField(rezervacijaOsobaPotvrdilaFF, rezervacijaSeminar.rezervacija.osobaPotvrdila);
      this.simpleLayoutAddNewline();
      
      rezervacijaSifNaknadaFF = new TextFormField("F.rezervacijaSifNaknada", "Nakanada", "", 4, this);
      this.addFormField(rezervacijaSifNaknadaFF, rezervacijaSeminar.rezervacija.sifNaknada);
      this.simpleLayoutAddNewline();
      
      // sifSeminar is a member of the wrapper itself, while the type and three date fields after
      // it are read through seminarAudit.
      sifSeminarFF = new TextFormField("F.sifSeminar", "Seminar", "", 4, this);
      this.addFormField(sifSeminarFF, rezervacijaSeminar.sifSeminar);
      this.simpleLayoutAddNewline();
      
      seminarAuditVrSeminarFF = new TextFormField("F.seminarAuditVrSeminar", "Vrsta seminara", "", 2, this);
      this.addFormField(seminarAuditVrSeminarFF, rezervacijaSeminar.seminarAudit.vrSeminar);
      this.simpleLayoutAddNewline();
      
      seminarAuditDatPocetakFF = new TextFormField("F.seminarAuditDatPocetak", "Datum početka seminara", "", 7, this);
      this.addFormField(seminarAuditDatPocetakFF, rezervacijaSeminar.seminarAudit.datPocetak);
      this.simpleLayoutAddNewline();
      
      seminarAuditDatZavrsetakFF = new TextFormField("F.seminarAuditDatZavrsetak", "Datum završetka seminara", "", 7, this);
      this.addFormField(seminarAuditDatZavrsetakFF, rezervacijaSeminar.seminarAudit.datZavrsetak);
      this.simpleLayoutAddNewline();
      
      seminarAuditDatPodjelaCertFF = new TextFormField("F.seminarAuditDatPodjelaCert", "Datum podjele certifikata", "", 7, this);
      this.addFormField(seminarAuditDatPodjelaCertFF, rezervacijaSeminar.seminarAudit.datPodjelaCert);
      this.simpleLayoutAddNewline();
      
   }

}
