/*
 * Builds a free-layout editing form for a reservation record by binding text fields to members of
 * one RezervacijaWrapper and of the wrappers nested in it (vrRezervacija, osoba, naknada). The
 * constructor sets the call order. After the superclass is built, setDefaultWrapper creates the
 * wrapper and sets its default ordering. setDefaultFormFields then creates and registers every
 * field against that wrapper, and addToForm runs last. The wrapper must exist before the fields,
 * because each addFormField call reads a member through the rezervacija field, which is null until
 * setDefaultWrapper has run.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.RezervacijaWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class RezervacijaForm extends FreeForm {
   /**
    * Holds the wrapper that every field in setDefaultFormFields reads from. It is null while the
    * superclass constructor runs and is assigned only in setDefaultWrapper; being protected,
    * subclasses reach the same instance.
    */
   protected RezervacijaWrapper rezervacija;
   
   public RezervacijaForm(FormFrame frame) {
	  // Java requires this call to run first, so any code executed inside the FreeForm constructor
	  // sees rezervacija as null.
	  super(frame);
	  // Has to come before setDefaultFormFields, whose first registration reads
	  // rezervacija.sifRezervacija. With the calls swapped, rezervacija would still be null and
	  // that read would throw a NullPointerException.
	  setDefaultWrapper();
	  setDefaultFormFields();
	  // Runs last, after all thirty-three fields have been registered with addFormField.
	  addToForm();
   }
   
   /**
    * Public and called from the constructor, so an override in a subclass runs before that
    * subclass's own field initializers. The assignment sits inside the setWrapper argument, so the
    * rezervacija field refers to exactly the object passed to setWrapper.
    */
   public void setDefaultWrapper() {
	  setWrapper(rezervacija = new RezervacijaWrapper());
   	  // The default ordering is set on the same instance after it has been handed to setWrapper;
   	  // what that ordering is depends only on the wrapper's own method.
   	  rezervacija.setDefaultOrderBy();
   }
   
   /**
    * Registers thirty-three text fields in a fixed order: eight of the reservation's own members,
    * one from vrRezervacija, twenty from osoba and four from naknada. Each nested group follows
    * the own member registered just before it: vrRezervacija after sifVrRezervacija, osoba after
    * oznOsoba and naknada after sifNaknada. Each local variable only carries a field from its
    * constructor to addFormField and is not read again.
    */
   public void setDefaultFormFields() {
	  FormField sifRezervacijaFF;
	  FormField sifVrRezervacijaFF;
	  FormField vrRezervacijaNazVrRezervacijaFF;
	  FormField opisRezervacijaFF;
	  FormField oznOsobaFF;
	  FormField osobaImeOsobaFF;
	  FormField osobaPrezOsobaFF;
	  FormField osobaJMBGFF;
	  FormField osobaOIBFF;
	  FormField osobaSifAkStupFF;
	  FormField osobaSifStrucniNazivFF;
	  FormField osobaSifMatUstanovaFF;
	  FormField osobaSifIzmjenaUstanovaFF;
	  FormField osobaSifZvanjeFF;
	  FormField osobaLogin_nameFF;
	  FormField osobaTelOsobaFF;
	  FormField osobaMobitelOsobaFF;
	  FormField osobaEmailOsobaFF;
	  FormField osobaUrlOsobaFF;
	  FormField osobaPostOznOsobaFF;
	  FormField osobaOznDrzavaOsobaFF;
	  FormField osobaUlicaBrOsobaFF;
	  FormField osobaRecenzentFF;
	  FormField osobaIzvjestiteljFF;
	  FormField osobaOznDrzavaFF;
	  FormField datRezervacijaOdFF;
	  FormField datRezervacijaDoFF;
	  FormField osobaPotvrdilaFF;
	  FormField sifNaknadaFF;
	  FormField naknadaSifVrNaknadaFF;
	  FormField naknadaDatumNaknadaFF;
	  FormField naknadaIznosFF;
	  FormField naknadaOznValutaFF;
	  
	  // Each field gets a name of "F." plus the bound member's path without the rezervacija
	  // prefix, a caption, an empty third argument, a per-field number and this form as owner. For
	  // example, rezervacija.osoba.imeOsoba is named F.osobaImeOsoba. RezervacijaListaForm uses
	  // the same names, captions and numbers.
	  sifRezervacijaFF = new TextFormField("F.sifRezervacija", "Šifra rezervacije", "", 4, this);
	  this.addFormField(sifRezervacijaFF, rezervacija.sifRezervacija);
      // A newline layout call follows every registration in this method, so a field added or moved
      // here keeps the pattern only if its newline call goes with it.
      this.simpleLayoutAddNewline();
      
      sifVrRezervacijaFF = new TextFormField("F.sifVrRezervacija", "Vrsta rezervacije", "", 2, this);
      this.addFormField(sifVrRezervacijaFF, rezervacija.sifVrRezervacija);
      this.simpleLayoutAddNewline();
      
      vrRezervacijaNazVrRezervacijaFF = new TextFormField("F.vrRezervacijaNazVrRezervacija", "Naziv vrste rezervacije", "", 30, this);
      // Reads through the nested vrRezervacija wrapper rather than a member of rezervacija itself.
      // This form sets no fetch list, whereas RezervacijaListaForm names this nested wrapper in
      // setFetchFields.
      this.addFormField(vrRezervacijaNazVrRezervacijaFF, rezervacija.vrRezervacija.nazVrRezervacija);
      this.simpleLayoutAddNewline();
      
      opisRezervacijaFF = new TextFormField("F.opisRezervacija", "Opis", "", 30, this);
      this.addFormField(opisRezervacijaFF, rezervacija.opisRezervacija);
      this.simpleLayoutAddNewline();
      
      oznOsobaFF = new TextFormField("F.oznOsoba", "Osoba", "", 4, this);
	  this.addFormField(oznOsobaFF, rezervacija.oznOsoba);
      this.simpleLayoutAddNewline();
      
      // This field passes an empty caption, as do the surname, oznDrzavaOsoba, recenzent and
      // izvjestitelj fields of osoba below; every other field here has a caption.
      osobaImeOsobaFF = new TextFormField("F.osobaImeOsoba", "", "", 30, this);
      this.addFormField(osobaImeOsobaFF, rezervacija.osoba.imeOsoba);
      this.simpleLayoutAddNewline();
      
      osobaPrezOsobaFF = new TextFormField("F.osobaPrezOsoba", "", "", 30, this);
      this.addFormField(osobaPrezOsobaFF, rezervacija.osoba.prezOsoba);
      this.simpleLayoutAddNewline();
      
      osobaJMBGFF = new TextFormField("F.osobaJMBG", "JMBG", "", 12, this);
      this.addFormField(osobaJMBGFF, rezervacija.osoba.JMBG);
      this.simpleLayoutAddNewline();
      
      osobaOIBFF = new TextFormField("F.osobaOIB", "OIB", "", 10, this);
      this.addFormField(osobaOIBFF, rezervacija.osoba.OIB);
      this.simpleLayoutAddNewline();
      
      osobaSifAkStupFF = new TextFormField("F.osobaSifAkStup", "Akademski stupanj", "", 2, this);
      this.addFormField(osobaSifAkStupFF, rezervacija.osoba.sifAkStup);
      this.simpleLayoutAddNewline();
      
      osobaSifStrucniNazivFF = new TextFormField("F.osobaSifStrucniNaziv", "Stručni naziv", "", 4, this);
      this.addFormField(osobaSifStrucniNazivFF, rezervacija.osoba.sifStrucniNaziv);
      this.simpleLayoutAddNewline();
      
      osobaSifMatUstanovaFF = new TextFormField("F.osobaSifMatUstanova", "Matična ustanova", "", 4, this);
      this.addFormField(osobaSifMatUstanovaFF, rezervacija.osoba.sifMatUstanova);
      this.simpleLayoutAddNewline();
      
      osobaSifIzmjenaUstanovaFF = new TextFormField("F.osobaSifIzmjenaUstanova", "Ustanova s pravom izmjene podataka", "", 4, this);
      this.addFormField(osobaSifIzmjenaUstanovaFF, rezervacija.osoba.sifIzmjenaUstanova);
      this.simpleLayoutAddNewline();
      
      osobaSifZvanjeFF = new TextFormField("F.osobaSifZvanje", "Zvanje", "", 2, this);
      this.addFormField(osobaSifZvanjeFF, rezervacija.osoba.sifZvanje);
      this.simpleLayoutAddNewline();
      
      osobaLogin_nameFF = new TextFormField("F.osobaLogin_name", "Korisničko ime", "", 24, this);
      this.addFormField(osobaLogin_nameFF, rezervacija.osoba.login_name);
      this.simpleLayoutAddNewline();
      
      osobaTelOsobaFF = new TextFormField("F.osobaTelOsoba", "Telefonski broj", "", 15, this);
      this.addFormField(osobaTelOsobaFF, rezervacija.osoba.telOsoba);
      this.simpleLayoutAddNewline();
      
      osobaMobitelOsobaFF = new TextFormField("F.osobaMobitelOsoba", "Broj mobitela", "", 15, this);
      this.addFormField(osobaMobitelOsobaFF, rezervacija.osoba.mobitelOsoba);
      this.simpleLayoutAddNewline();
      
      osobaEmailOsobaFF = new TextFormField("F.osobaEmailOsoba", "E-mail", "", 30, this);
      this.addFormField(osobaEmailOsobaFF, rezervacija.osoba.emailOsoba);
      this.simpleLayoutAddNewline();
      
      osobaUrlOsobaFF = new TextFormField("F.osobaUrlOsoba", "URL", "", 30, this);
      this.addFormField(osobaUrlOsobaFF, rezervacija.osoba.urlOsoba);
      this.simpleLayoutAddNewline();
      
      osobaPostOznOsobaFF = new TextFormField("F.osobaPostOznOsoba", "Mjesto", "", 11, this);
      this.addFormField(osobaPostOznOsobaFF, rezervacija.osoba.postOznOsoba);
      this.simpleLayoutAddNewline();
      
      // Bound to oznDrzavaOsoba, which is a different member of osoba from oznDrzava, registered
      // further down with the caption "Država".
      osobaOznDrzavaOsobaFF = new TextFormField("F.osobaOznDrzavaOsoba", "", "", 2, this);
      this.addFormField(osobaOznDrzavaOsobaFF, rezervacija.osoba.oznDrzavaOsoba);
      this.simpleLayoutAddNewline();
      
      osobaUlicaBrOsobaFF = new TextFormField("F.osobaUlicaBrOsoba", "Adresa osobe", "", 30, this);
      this.addFormField(osobaUlicaBrOsobaFF, rezervacija.osoba.ulicaBrOsoba);
      this.simpleLayoutAddNewline();
      
      osobaRecenzentFF = new TextFormField("F.osobaRecenzent", "", "", 2, this);
      this.addFormField(osobaRecenzentFF, rezervacija.osoba.recenzent);
      this.simpleLayoutAddNewline();
      
      osobaIzvjestiteljFF = new TextFormField("F.osobaIzvjestitelj", "", "", 2, this);
      this.addFormField(osobaIzvjestiteljFF, rezervacija.osoba.izvjestitelj);
      this.simpleLayoutAddNewline();
      
      osobaOznDrzavaFF = new TextFormField("F.osobaOznDrzava", "Država", "", 3, this);
      this.addFormField(osobaOznDrzavaFF, rezervacija.osoba.oznDrzava);
      this.simpleLayoutAddNewline();
      
      // The "od" and "do" fields are registered back to back and bound to the separate members
      // datRezervacijaOd and datRezervacijaDo. The second caption reads only "do", so it depends
      // on staying right after this one.
      datRezervacijaOdFF = new TextFormField("F.datRezervacijaOd", "Datum rezervacije od", "", 7, this);
      this.addFormField(datRezervacijaOdFF, rezervacija.datRezervacijaOd);
      this.simpleLayoutAddNewline();
      
      datRezervacijaDoFF = new TextFormField("F.datRezervacijaDo", "do", "", 7, this);
      this.addFormField(datRezervacijaDoFF, rezervacija.datRezervacijaDo);
      this.simpleLayoutAddNewline();
      
      osobaPotvrdilaFF = new TextFormField("F.osobaPotvrdila", "Rezervacija potvrđena", "", 2, this);
      this.addFormField(osobaPotvrdilaFF, rezervacija.osobaPotvrdila);
      this.simpleLayoutAddNewline();
      
      // sifNaknada is the last of the reservation's own members; the four fields after it read
      // from the nested naknada wrapper.
      sifNaknadaFF = new TextFormField("F.sifNaknada", "Naknada", "", 4, this);
      this.addFormField(sifNaknadaFF, rezervacija.sifNaknada);
      this.simpleLayoutAddNewline();
      
      naknadaSifVrNaknadaFF = new TextFormField("F.naknadaSifVrNaknada", "Vrsta naknade", "", 2, this);
      this.addFormField(naknadaSifVrNaknadaFF, rezervacija.naknada.sifVrNaknada);
      this.simpleLayoutAddNewline();
	  
      naknadaDatumNaknadaFF = new TextFormField("F.naknadaDatumNaknada", "Datum naknade", "", 7, this);
	  this.addFormField(naknadaDatumNaknadaFF, rezervacija.naknada.datumNaknada);
	  this.simpleLayoutAddNewline();
	  
      naknadaIznosFF = new TextFormField("F.naknadaIznos", "Iznos naknade", "", 8, this);
	  this.addFormField(naknadaIznosFF, rezervacija.naknada.iznos);
	  this.simpleLayoutAddNewline();
      
      naknadaOznValutaFF = new TextFormField("F.naknadaOznValuta", "Oznaka valute", "", 3, this);
	  this.addFormField(naknadaOznValutaFF, rezervacija.naknada.oznValuta);
	  this.simpleLayoutAddNewline();

   }

}
