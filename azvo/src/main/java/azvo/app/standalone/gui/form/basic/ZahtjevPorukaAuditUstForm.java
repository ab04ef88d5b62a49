/*
 * Builds a single-record form for a message-request audit entry by creating a
 * ZahtjevPorukaAuditUstWrapper, handing it to the FreeForm base and binding a text field to each
 * column it exposes. The constructor runs a fixed sequence. First the wrapper is created and given
 * its default ordering. Then the fields are created, each tied to a member of that wrapper or of
 * its nested predlozakPoruka, osoba and auditUst objects, and only after that is addToForm called.
 * Every field is followed by simpleLayoutAddNewline, so the simple layout receives a newline after
 * each one.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.ZahtjevPorukaAuditUstWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

/**
 * Free-layout counterpart of ZahtjevPorukaAuditUstListaForm: it binds the same columns with the
 * same keys, labels and numeric arguments, but it requests a layout newline after every field and
 * never calls setFetchFields.
 */
public class ZahtjevPorukaAuditUstForm extends FreeForm{
    

  /**
   * Object representing data table.
   */
   protected ZahtjevPorukaAuditUstWrapper zahtjevPorukaAuditUst;



 /**
   * Constructor taking {@link hr.fer.zpm.app.standalone.gui.frame.FormFrame} of owner
   * @param owner {@link hr.fer.zpm.app.standalone.gui.frame.FormFrame} of the owner
   */
   public ZahtjevPorukaAuditUstForm(FormFrame owner) {
    // The owner frame goes to the FreeForm constructor before anything in this class touches the
    // wrapper.
    super(owner);
    // Must run before setDefaultFormFields, which dereferences zahtjevPorukaAuditUst and its
    // nested members. With the two calls swapped the field would still be null and the first
    // addFormField argument would throw a NullPointerException.
    setDefaultWrapper();
    setDefaultFormFields();
    // Runs last so that every field registered by setDefaultFormFields already exists when
    // addToForm is invoked.
    addToForm();
  }
  
  
  /**
   * Methods loads default wrapper to the ZahtjevPorukaAuditUstForm.
   */
  public void setDefaultWrapper() {
    // The assignment inside the argument stores the new wrapper in zahtjevPorukaAuditUst and
    // passes that same instance to setWrapper, so the base form and the field bindings below share
    // one object. The method is public, so a later call swaps in a fresh wrapper while fields
    // bound earlier keep referring to members of the previous one.
    setWrapper(zahtjevPorukaAuditUst=new ZahtjevPorukaAuditUstWrapper());
    // Applies the wrapper's own default ordering to the object just registered, before any field
    // is bound to it.
    zahtjevPorukaAuditUst.setDefaultOrderBy();
  }
  
  
  /**
   * Method loads default form fields to the ZahtjevPorukaAuditUstForm.
   */
  public void setDefaultFormFields() {
    // Each field is built from a key, a label, an empty third argument, a numeric argument and
    // this form as owner, and is then bound by addFormField to a wrapper member. The key is "F."
    // followed by that member's path joined in camel case, for example "F.osobaImeOsoba" for
    // zahtjevPorukaAuditUst.osoba.imeOsoba. The order of these calls is the order in which the
    // fields are registered.
    FormField sifZahtjevPorukaFF=new TextFormField("F.sifZahtjevPoruka","Šifra zahtjeva","",4,this);
    addFormField(sifZahtjevPorukaFF,zahtjevPorukaAuditUst.sifZahtjevPoruka);
    // Requests a newline in the simple layout before the next field is added; the grid variant of
    // this form makes no such calls.
    simpleLayoutAddNewline();
    FormField sifPredlozakPorukaFF=new TextFormField("F.sifPredlozakPoruka","Predložak poruke","",4,this);
    addFormField(sifPredlozakPorukaFF,zahtjevPorukaAuditUst.sifPredlozakPoruka);
    simpleLayoutAddNewline();
    FormField predlozakPorukaNazPredlozakPorukaFF=new TextFormField("F.predlozakPorukaNazPredlozakPoruka","Naziv","",30,this);
    // From here the columns come from objects nested in the wrapper: first predlozakPoruka, then
    // osoba, then auditUst. Each of those members must already be non-null when this method runs,
    // or the binding throws.
    addFormField(predlozakPorukaNazPredlozakPorukaFF,zahtjevPorukaAuditUst.predlozakPoruka.nazPredlozakPoruka);
    simpleLayoutAddNewline();
    FormField oznOsobaPrimaFF=new TextFormField("F.oznOsobaPrima","Primatelj poruke","",4,this);
    addFormField(oznOsobaPrimaFF,zahtjevPorukaAuditUst.oznOsobaPrima);
    simpleLayoutAddNewline();
    FormField osobaImeOsobaFF=new TextFormField("F.osobaImeOsoba","","",30,this);
    // Several osoba fields, this one included, pass an empty string as label yet are bound exactly
    // like the labelled ones.
    addFormField(osobaImeOsobaFF,zahtjevPorukaAuditUst.osoba.imeOsoba);
    simpleLayoutAddNewline();
    FormField osobaPrezOsobaFF=new TextFormField("F.osobaPrezOsoba","","",30,this);
    addFormField(osobaPrezOsobaFF,zahtjevPorukaAuditUst.osoba.prezOsoba);
    simpleLayoutAddNewline();
    FormField osobaJMBGFF=new TextFormField("F.osobaJMBG","JMBG","",12,this);
    addFormField(osobaJMBGFF,zahtjevPorukaAuditUst.osoba.JMBG);
    simpleLayoutAddNewline();
    FormField osobaOIBFF=new TextFormField("F.osobaOIB","OIB","",10,this);
    addFormField(osobaOIBFF,zahtjevPorukaAuditUst.osoba.OIB);
    simpleLayoutAddNewline();
    FormField osobaSpolFF=new TextFormField("F.osobaSpol","Spol","",2,this);
    addFormField(osobaSpolFF,zahtjevPorukaAuditUst.osoba.spol);
    simpleLayoutAddNewline();
    FormField osobaSifAkStupFF=new TextFormField("F.osobaSifAkStup","Akademski stupanj","",2,this);
    addFormField(osobaSifAkStupFF,zahtjevPorukaAuditUst.osoba.sifAkStup);
    simpleLayoutAddNewline();
    FormField osobaSifStrucniNazivFF=new TextFormField("F.osobaSifStrucniNaziv","Stručni naziv","",4,this);
    addFormField(osobaSifStrucniNazivFF,zahtjevPorukaAuditUst.osoba.sifStrucniNaziv);
    simpleLayoutAddNewline();
    FormField osobaSifMatUstanovaFF=new TextFormField("F.osobaSifMatUstanova","Matična ustanova","",4,this);
    addFormField(osobaSifMatUstanovaFF,zahtjevPorukaAuditUst.osoba.sifMatUstanova);
    simpleLayoutAddNewline();
    FormField osobaSifIzmjenaUstanovaFF=new TextFormField("F.osobaSifIzmjenaUstanova","Ustanova s pravom izmjene podataka","",4,this);
    addFormField(osobaSifIzmjenaUstanovaFF,zahtjevPorukaAuditUst.osoba.sifIzmjenaUstanova);
    simpleLayoutAddNewline();
    FormField osobaSifZvanjeFF=new TextFormField("F.osobaSifZvanje","Zvanje","",2,this);
    addFormField(osobaSifZvanjeFF,zahtjevPorukaAuditUst.osoba.sifZvanje);
    simpleLayoutAddNewline();
    FormField osobaLogin_nameFF=new TextFormField("F.osobaLogin_name","Korisničko ime","",24,this);
    addFormField(osobaLogin_nameFF,zahtjevPorukaAuditUst.osoba.login_name);
    simpleLayoutAddNewline();
    FormField osobaTelOsobaFF=new TextFormField("F.osobaTelOsoba","Telefonski broj","",15,this);
    addFormField(osobaTelOsobaFF,zahtjevPorukaAuditUst.osoba.telOsoba);
    simpleLayoutAddNewline();
    FormField osobaMobitelOsobaFF=new TextFormField("F.osobaMobitelOsoba","Broj mobitela","",15,this);
    addFormField(osobaMobitelOsobaFF,zahtjevPorukaAuditUst.osoba.mobitelOsoba);
    simpleLayoutAddNewline();
    FormField osobaEmailOsobaFF=new TextFormField("F.osobaEmailOsoba","E-mail","",30,this);
    addFormField(osobaEmailOsobaFF,zahtjevPorukaAuditUst.osoba.emailOsoba);
    simpleLayoutAddNewline();
    FormField osobaUrlOsobaFF=new TextFormField("F.osobaUrlOsoba","URL","",30,this);
    addFormField(osobaUrlOsobaFF,zahtjevPorukaAuditUst.osoba.urlOsoba);
    simpleLayoutAddNewline();
    FormField osobaPostOznOsobaFF=new TextFormField("F.osobaPostOznOsoba","Mjesto","",11,this);
    addFormField(osobaPostOznOsobaFF,zahtjevPorukaAuditUst.osoba.postOznOsoba);
    simpleLayoutAddNewline();
    FormField osobaOznDrzavaOsobaFF=new TextFormField("F.osobaOznDrzavaOsoba","","",2,this);
    addFormField(osobaOznDrzavaOsobaFF,zahtjevPorukaAuditUst.osoba.oznDrzavaOsoba);
    simpleLayoutAddNewline();
    FormField osobaUlicaBrOsobaFF=new TextFormField("F.osobaUlicaBrOsoba","Adresa osobe","",30,this);
    addFormField(osobaUlicaBrOsobaFF,zahtjevPorukaAuditUst.osoba.ulicaBrOsoba);
    simpleLayoutAddNewline();
    FormField osobaRecenzentFF=new TextFormField("F.osobaRecenzent","","",2,this);
    addFormField(osobaRecenzentFF,zahtjevPorukaAuditUst.osoba.recenzent);
    simpleLayoutAddNewline();
    FormField osobaIzvjestiteljFF=new TextFormField("F.osobaIzvjestitelj","","",2,this);
    addFormField(osobaIzvjestiteljFF,zahtjevPorukaAuditUst.osoba.izvjestitelj);
    simpleLayoutAddNewline();
    FormField osobaOznDrzavaFF=new TextFormField("F.osobaOznDrzava","Država","",3,this);
    addFormField(osobaOznDrzavaFF,zahtjevPorukaAuditUst.osoba.oznDrzava);
    simpleLayoutAddNewline();
    FormField osobaSifGranaFF=new TextFormField("F.osobaSifGrana","Grana","",2,this);
    addFormField(osobaSifGranaFF,zahtjevPorukaAuditUst.osoba.sifGrana);
    simpleLayoutAddNewline();
    FormField osobaSifPoljeFF=new TextFormField("F.osobaSifPolje","","",2,this);
    addFormField(osobaSifPoljeFF,zahtjevPorukaAuditUst.osoba.sifPolje);
    simpleLayoutAddNewline();
    FormField osobaSifPodrucjeFF=new TextFormField("F.osobaSifPodrucje","Područje","",2,this);
    addFormField(osobaSifPodrucjeFF,zahtjevPorukaAuditUst.osoba.sifPodrucje);
    simpleLayoutAddNewline();
    // sifAuditUst is a column of the main wrapper, while the five fields after it read that
    // record's details through the nested auditUst object.
    FormField sifAuditUstFF=new TextFormField("F.sifAuditUst","Prosudba ustanove","",4,this);
    addFormField(sifAuditUstFF,zahtjevPorukaAuditUst.sifAuditUst);
    simpleLayoutAddNewline();
    FormField auditUstSifUstanovaFF=new TextFormField("F.auditUstSifUstanova","Šifra ustanove","",4,this);
    addFormField(auditUstSifUstanovaFF,zahtjevPorukaAuditUst.auditUst.sifUstanova);
    simpleLayoutAddNewline();
    FormField auditUstSifVrAuditFF=new TextFormField("F.auditUstSifVrAudit","Šifra vrste audita","",2,this);
    addFormField(auditUstSifVrAuditFF,zahtjevPorukaAuditUst.auditUst.sifVrAudit);
    simpleLayoutAddNewline();
    FormField auditUstSifStatAuditFF=new TextFormField("F.auditUstSifStatAudit","Šifra statusa audita","",2,this);
    addFormField(auditUstSifStatAuditFF,zahtjevPorukaAuditUst.auditUst.sifStatAudit);
    simpleLayoutAddNewline();
    FormField auditUstOznKoordinatorFF=new TextFormField("F.auditUstOznKoordinator","Oznaka koordinatora","",4,this);
    addFormField(auditUstOznKoordinatorFF,zahtjevPorukaAuditUst.auditUst.oznKoordinator);
    simpleLayoutAddNewline();
    FormField auditUstGodinaFF=new TextFormField("F.auditUstGodina","Godina usvajanja godišnjeg plana","",4,this);
    addFormField(auditUstGodinaFF,zahtjevPorukaAuditUst.auditUst.godina);
    simpleLayoutAddNewline();
    // The last three fields return to columns of the main wrapper itself.
    FormField zahtjevObavljenFF=new TextFormField("F.zahtjevObavljen","Zahtjev obavljen","",2,this);
    addFormField(zahtjevObavljenFF,zahtjevPorukaAuditUst.zahtjevObavljen);
    simpleLayoutAddNewline();
    FormField vrijemePostavljanjeZahtjevFF=new TextFormField("F.vrijemePostavljanjeZahtjev","Vrijeme postavljanja zahtjeva","",12,this);
    addFormField(vrijemePostavljanjeZahtjevFF,zahtjevPorukaAuditUst.vrijemePostavljanjeZahtjev);
    simpleLayoutAddNewline();
    FormField vrijemeObradaZahtjevFF=new TextFormField("F.vrijemeObradaZahtjev","Vrijeme obrade zahtjeva","",12,this);
    addFormField(vrijemeObradaZahtjevFF,zahtjevPorukaAuditUst.vrijemeObradaZahtjev);
    // A newline follows even the final field, so a field appended here needs its own
    // simpleLayoutAddNewline to keep the same pattern.
    simpleLayoutAddNewline();
  }
  
  
 
  
  
}
