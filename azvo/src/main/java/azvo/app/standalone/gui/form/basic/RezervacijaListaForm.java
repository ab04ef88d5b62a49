/*
 * Builds the grid counterpart of RezervacijaForm: the same RezervacijaWrapper with the same
 * thirty-three text fields, names, captions and numbers, registered in the same order. The
 * constructor runs setDefaultWrapper, setDefaultFormFields and addToForm in that order, since the
 * registrations dereference the wrapper created first. Unlike the free form, setDefaultWrapper
 * also passes a fetch list naming the wrapper and its three nested wrappers, and no newline layout
 * call follows the registrations.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.RezervacijaWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class RezervacijaListaForm extends GridForm {
   /**
    * Assigned only in setDefaultWrapper and null while the GridForm superclass constructor runs;
    * every later registration reads through it.
    */
   protected RezervacijaWrapper rezervacija;

   public RezervacijaListaForm(FormFrame frame) {
	  super(frame);
	  // Has to come before setDefaultFormFields, which reads rezervacija.sifRezervacija and
	  // members of rezervacija.vrRezervacija, osoba and naknada. While rezervacija is still null,
	  // the first of those reads throws a NullPointerException.
	  setDefaultWrapper();
	  setDefaultFormFields();
	  addToForm();
   }
   
   /**
    * Overridable and called from the constructor, so a subclass override runs before that
    * subclass's own field initializers.
    */
   public void setDefaultWrapper() {
	  setWrapper(rezervacija = new RezervacijaWrapper());
   	  rezervacija.setDefaultOrderBy();
   	  // The list holds the wrapper itself and exactly the three nested wrappers that
   	  // setDefaultFormFields reads columns from: vrRezervacija for one field, osoba for twenty and
   	  // naknada for four. A field taken from any other nested wrapper would read from a wrapper
   	  // that is not in this list.
   	  setFetchFields(new Object[] {rezervacija, rezervacija.vrRezervacija, rezervacija.osoba, rezervacija.naknada});
   }
   
   /**
    * Registers the same thirty-three fields as RezervacijaForm in the same order, with no layout
    * call between them. The order here is the order in which addFormField receives the fields, and
    * each local is written once and not read after registration.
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
	  
	  // Names are "F." plus the member path without the rezervacija prefix. For example,
	  // rezervacija.vrRezervacija.nazVrRezervacija becomes F.vrRezervacijaNazVrRezervacija,
	  // matching RezervacijaForm.
	  sifRezervacijaFF = new TextFormField("F.sifRezervacija", "Šifra rezervacije", "", 4, this);
	  this.addFormField(sifRezervacijaFF, rezervacija.sifRezervacija);
      
      sifVrRezervacijaFF = new TextFormField("F.sifVrRezervacija", "Vrsta rezervacije", "", 2, this);
      this.addFormField(sifVrRezervacijaFF, rezervacija.sifVrRezervacija);
      
      vrRezervacijaNazVrRezervacijaFF = new TextFormField("F.vrRezervacijaNazVrRezervacija", "Naziv vrste rezervacije", "", 30, this);
      this.addFormField(vrRezervacijaNazVrRezervacijaFF, rezervacija.vrRezervacija.nazVrRezervacija);
      
      opisRezervacijaFF = new TextFormField("F.opisRezervacija", "Opis", "", 30, this);
      this.addFormField(opisRezervacijaFF, rezervacija.opisRezervacija);
      
      oznOsobaFF = new TextFormField("F.oznOsoba", "Osoba", "", 4, this);
	  this.addFormField(oznOsobaFF, rezervacija.oznOsoba);
      
      // This field and the next one pass an empty caption, as do oznDrzavaOsoba, recenzent and
      // izvjestitelj below; all the others have one.
      osobaImeOsobaFF = new TextFormField("F.osobaImeOsoba", "", "", 30, this);
      this.addFormField(osobaImeOsobaFF, rezervacija.osoba.imeOsoba);
      
      osobaPrezOsobaFF = new TextFormField("F.osobaPrezOsoba", "", "", 30, this);
      this.addFormField(osobaPrezOsobaFF, rezervacija.osoba.prezOsoba);

      osobaJMBGFF = new TextFormField("F.osobaJMBG", "JMBG", "", 12, this);
      this.addFormField(osobaJMBGFF, rezervacija.osoba.JMBG);

      osobaOIBFF = new TextFormField("F.osobaOIB", "OIB", "", 10, this);
      this.addFormField(osobaOIBFF, rezervacija.osoba.OIB);

      osobaSifAkStupFF = new TextFormField("F.osobaSifAkStup", "Akademski stupanj", "", 2, this);
      this.addFormField(osobaSifAkStupFF, rezervacija.osoba.sifAkStup);

      osobaSifStrucniNazivFF = new TextFormField("F.osobaSifStrucniNaziv", "Stručni naziv", "", 4, this);
      this.addFormField(osobaSifStrucniNazivFF, rezervacija.osoba.sifStrucniNaziv);

      osobaSifMatUstanovaFF = new TextFormField("F.osobaSifMatUstanova", "Matična ustanova", "", 4, this);
      this.addFormField(osobaSifMatUstanovaFF, rezervacija.osoba.sifMatUstanova);

      osobaSifIzmjenaUstanovaFF = new TextFormField("F.osobaSifIzmjenaUstanova", "Ustanova s pravom izmjene podataka", "", 4, this);
      this.addFormField(osobaSifIzmjenaUstanovaFF, rezervacija.osoba.sifIzmjenaUstanova);

      osobaSifZvanjeFF = new TextFormField("F.osobaSifZvanje", "Zvanje", "", 2, this);
      this.addFormField(osobaSifZvanjeFF, rezervacija.osoba.sifZvanje);

      osobaLogin_nameFF = new TextFormField("F.osobaLogin_name", "Korisničko ime", "", 24, this);
      this.addFormField(osobaLogin_nameFF, rezervacija.osoba.login_name);

      osobaTelOsobaFF = new TextFormField("F.osobaTelOsoba", "Telefonski broj", "", 15, this);
      this.addFormField(osobaTelOsobaFF, rezervacija.osoba.telOsoba);

      osobaMobitelOsobaFF = new TextFormField("F.osobaMobitelOsoba", "Broj mobitela", "", 15, this);
      this.addFormField(osobaMobitelOsobaFF, rezervacija.osoba.mobitelOsoba);

      osobaEmailOsobaFF = new TextFormField("F.osobaEmailOsoba", "E-mail", "", 30, this);
      this.addFormField(osobaEmailOsobaFF, rezervacija.osoba.emailOsoba);

      osobaUrlOsobaFF = new TextFormField("F.osobaUrlOsoba", "URL", "", 30, this);
      this.addFormField(osobaUrlOsobaFF, rezervacija.osoba.urlOsoba);

      osobaPostOznOsobaFF = new TextFormField("F.osobaPostOznOsoba", "Mjesto", "", 11, this);
      this.addFormField(osobaPostOznOsobaFF, rezervacija.osoba.postOznOsoba);

      osobaOznDrzavaOsobaFF = new TextFormField("F.osobaOznDrzavaOsoba", "", "", 2, this);
      this.addFormField(osobaOznDrzavaOsobaFF, rezervacija.osoba.oznDrzavaOsoba);

      osobaUlicaBrOsobaFF = new TextFormField("F.osobaUlicaBrOsoba", "Adresa osobe", "", 30, this);
      this.addFormField(osobaUlicaBrOsobaFF, rezervacija.osoba.ulicaBrOsoba);

      osobaRecenzentFF = new TextFormField("F.osobaRecenzent", "", "", 2, this);
      this.addFormField(osobaRecenzentFF, rezervacija.osoba.recenzent);

      osobaIzvjestiteljFF = new TextFormField("F.osobaIzvjestitelj", "", "", 2, this);
      this.addFormField(osobaIzvjestiteljFF, rezervacija.osoba.izvjestitelj);

      // Bound to oznDrzava, a member of osoba separate from oznDrzavaOsoba registered above with
      // an empty caption and a different number.
      osobaOznDrzavaFF = new TextFormField("F.osobaOznDrzava", "Država", "", 3, this);
      this.addFormField(osobaOznDrzavaFF, rezervacija.osoba.oznDrzava);

      // The date range is two consecutive fields bound to datRezervacijaOd and datRezervacijaDo,
      // and the second caption is only "do".
      datRezervacijaOdFF = new TextFormField("F.datRezervacijaOd", "Datum rezervacije od", "", 7, this);
      this.addFormField(datRezervacijaOdFF, rezervacija.datRezervacijaOd);

      datRezervacijaDoFF = new TextFormField("F.datRezervacijaDo", "do", "", 7, this);
      this.addFormField(datRezervacijaDoFF, rezervacija.datRezervacijaDo);

      osobaPotvrdilaFF = new TextFormField("F.osobaPotvrdila", "Rezervacija potvrđena", "", 2, this);
      this.addFormField(osobaPotvrdilaFF, rezervacija.osobaPotvrdila);
      
      // The own member sifNaknada is registered just before the four naknada fields, matching the
      // order in RezervacijaForm.
      sifNaknadaFF = new TextFormField("F.sifNaknada", "Naknada", "", 4, this);
      this.addFormField(sifNaknadaFF, rezervacija.sifNaknada);
      
      naknadaSifVrNaknadaFF = new TextFormField("F.naknadaSifVrNaknada", "Vrsta naknade", "", 2, this);
      this.addFormField(naknadaSifVrNaknadaFF, rezervacija.naknada.sifVrNaknada);
	  
      naknadaDatumNaknadaFF = new TextFormField("F.naknadaDatumNaknada", "Datum naknade", "", 7, this);
	  this.addFormField(naknadaDatumNaknadaFF, rezervacija.naknada.datumNaknada);
	  
      naknadaIznosFF = new TextFormField("F.naknadaIznos", "Iznos naknade", "", 8, this);
	  this.addFormField(naknadaIznosFF, rezervacija.naknada.iznos);
      
      naknadaOznValutaFF = new TextFormField("F.naknadaOznValuta", "Oznaka valute", "", 3, this);
	  this.addFormField(naknadaOznValutaFF, rezervacija.naknada.oznValuta);

   }

}
