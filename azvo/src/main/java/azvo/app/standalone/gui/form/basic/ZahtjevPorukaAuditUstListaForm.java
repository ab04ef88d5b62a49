/*
 * Builds a grid view over the same message-request audit data. A ZahtjevPorukaAuditUstWrapper is
 * created, given its default order and registered with GridForm. The objects to fetch are then
 * named with setFetchFields, and text fields are bound to columns of the wrapper and of its nested
 * osoba, auditUst and predlozakPoruka objects. The constructor performs these steps in that order
 * and finishes with addToForm. Field keys, labels and numeric arguments match
 * ZahtjevPorukaAuditUstForm, but no layout newlines are requested between fields.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.ZahtjevPorukaAuditUstWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class ZahtjevPorukaAuditUstListaForm extends GridForm{
    

  /**
   * Object representing data table.
   */
   protected ZahtjevPorukaAuditUstWrapper zahtjevPorukaAuditUst;



 /**
   * Constructor taking {@link hr.fer.zpm.app.standalone.gui.frame.FormFrame} of owner
   * @param owner {@link hr.fer.zpm.app.standalone.gui.frame.FormFrame} of the owner
   */
   public ZahtjevPorukaAuditUstListaForm(FormFrame owner) {
    // The owner frame reaches the GridForm constructor before the wrapper or any field exists.
    super(owner);
    // Must come before setDefaultFormFields, because every binding there dereferences
    // zahtjevPorukaAuditUst; reversed, the field would be null and the first binding would throw.
    setDefaultWrapper();
    setDefaultFormFields();
    // Called only after all fields have been registered, so addToForm sees the complete set.
    addToForm();
  }
  
  
  /**
   * Methods loads default wrapper to the ZahtjevPorukaAuditUstListaForm.
   */
  public void setDefaultWrapper() {
    // The assignment inside the argument both fills the field and hands the same wrapper instance
    // to setWrapper, keeping the grid and the field bindings on one object.
    setWrapper(zahtjevPorukaAuditUst=new ZahtjevPorukaAuditUstWrapper());
    // Default ordering is set on the registered wrapper before the fetch list and fields are
    // defined.
    zahtjevPorukaAuditUst.setDefaultOrderBy();
    // The array names the main wrapper and exactly the three nested members whose columns
    // setDefaultFormFields binds. A field taken from any other related member would have its
    // owning object absent from this list.
    setFetchFields(new Object[]{zahtjevPorukaAuditUst, zahtjevPorukaAuditUst.osoba, zahtjevPorukaAuditUst.auditUst, zahtjevPorukaAuditUst.predlozakPoruka});
  }
  
  
  /**
   * Method loads default form fields to the ZahtjevPorukaAuditUstListaForm.
   */
  public void setDefaultFormFields() {
    // Fields are bound in sequence with no layout calls between them. Each key is "F." plus the
    // camel-case member path, such as "F.auditUstGodina" for auditUst.godina, and the order of
    // these calls is the order of registration with the grid.
    FormField sifZahtjevPorukaFF=new TextFormField("F.sifZahtjevPoruka","Šifra zahtjeva","",4,this);
    addFormField(sifZahtjevPorukaFF,zahtjevPorukaAuditUst.sifZahtjevPoruka);
    FormField sifPredlozakPorukaFF=new TextFormField("F.sifPredlozakPoruka","Predložak poruke","",4,this);
    addFormField(sifPredlozakPorukaFF,zahtjevPorukaAuditUst.sifPredlozakPoruka);
    // The first nested column, read through predlozakPoruka, which must be non-null once the
    // wrapper has been constructed.
    FormField predlozakPorukaNazPredlozakPorukaFF=new TextFormField("F.predlozakPorukaNazPredlozakPoruka","Naziv","",30,this);
    addFormField(predlozakPorukaNazPredlozakPorukaFF,zahtjevPorukaAuditUst.predlozakPoruka.nazPredlozakPoruka);
    FormField oznOsobaPrimaFF=new TextFormField("F.oznOsobaPrima","Primatelj poruke","",4,this);
    addFormField(oznOsobaPrimaFF,zahtjevPorukaAuditUst.oznOsobaPrima);
    // From here through the sifPodrucje field, every column is read through the nested osoba
    // object; some of them carry an empty label string.
    FormField osobaImeOsobaFF=new TextFormField("F.osobaImeOsoba","","",30,this);
    addFormField(osobaImeOsobaFF,zahtjevPorukaAuditUst.osoba.imeOsoba);
    FormField osobaPrezOsobaFF=new TextFormField("F.osobaPrezOsoba","","",30,this);
    addFormField(osobaPrezOsobaFF,zahtjevPorukaAuditUst.osoba.prezOsoba);
    FormField osobaJMBGFF=new TextFormField("F.osobaJMBG","JMBG","",12,this);
    addFormField(osobaJMBGFF,zahtjevPorukaAuditUst.osoba.JMBG);
    FormField osobaOIBFF=new TextFormField("F.osobaOIB","OIB","",10,this);
    addFormField(osobaOIBFF,zahtjevPorukaAuditUst.osoba.OIB);
    FormField osobaSpolFF=new TextFormField("F.osobaSpol","Spol","",2,this);
    addFormField(osobaSpolFF,zahtjevPorukaAuditUst.osoba.spol);
    FormField osobaSifAkStupFF=new TextFormField("F.osobaSifAkStup","Akademski stupanj","",2,this);
    addFormField(osobaSifAkStupFF,zahtjevPorukaAuditUst.osoba.sifAkStup);
    FormField osobaSifStrucniNazivFF=new TextFormField("F.osobaSifStrucniNaziv","Stručni naziv","",4,this);
    addFormField(osobaSifStrucniNazivFF,zahtjevPorukaAuditUst.osoba.sifStrucniNaziv);
    FormField osobaSifMatUstanovaFF=new TextFormField("F.osobaSifMatUstanova","Matična ustanova","",4,this);
    addFormField(osobaSifMatUstanovaFF,zahtjevPorukaAuditUst.osoba.sifMatUstanova);
    FormField osobaSifIzmjenaUstanovaFF=new TextFormField("F.osobaSifIzmjenaUstanova","Ustanova s pravom izmjene podataka","",4,this);
    addFormField(osobaSifIzmjenaUstanovaFF,zahtjevPorukaAuditUst.osoba.sifIzmjenaUstanova);
    FormField osobaSifZvanjeFF=new TextFormField("F.osobaSifZvanje","Zvanje","",2,this);
    addFormField(osobaSifZvanjeFF,zahtjevPorukaAuditUst.osoba.sifZvanje);
    FormField osobaLogin_nameFF=new TextFormField("F.osobaLogin_name","Korisničko ime","",24,this);
    addFormField(osobaLogin_nameFF,zahtjevPorukaAuditUst.osoba.login_name);
    FormField osobaTelOsobaFF=new TextFormField("F.osobaTelOsoba","Telefonski broj","",15,this);
    addFormField(osobaTelOsobaFF,zahtjevPorukaAuditUst.osoba.telOsoba);
    FormField osobaMobitelOsobaFF=new TextFormField("F.osobaMobitelOsoba","Broj mobitela","",15,this);
    addFormField(osobaMobitelOsobaFF,zahtjevPorukaAuditUst.osoba.mobitelOsoba);
    FormField osobaEmailOsobaFF=new TextFormField("F.osobaEmailOsoba","E-mail","",30,this);
    addFormField(osobaEmailOsobaFF,zahtjevPorukaAuditUst.osoba.emailOsoba);
    FormField osobaUrlOsobaFF=new TextFormField("F.osobaUrlOsoba","URL","",30,this);
    addFormField(osobaUrlOsobaFF,zahtjevPorukaAuditUst.osoba.urlOsoba);
    FormField osobaPostOznOsobaFF=new TextFormField("F.osobaPostOznOsoba","Mjesto","",11,this);
    addFormField(osobaPostOznOsobaFF,zahtjevPorukaAuditUst.osoba.postOznOsoba);
    FormField osobaOznDrzavaOsobaFF=new TextFormField("F.osobaOznDrzavaOsoba","","",2,this);
    addFormField(osobaOznDrzavaOsobaFF,zahtjevPorukaAuditUst.osoba.oznDrzavaOsoba);
    FormField osobaUlicaBrOsobaFF=new TextFormField("F.osobaUlicaBrOsoba","Adresa osobe","",30,this);
    addFormField(osobaUlicaBrOsobaFF,zahtjevPorukaAuditUst.osoba.ulicaBrOsoba);
    FormField osobaRecenzentFF=new TextFormField("F.osobaRecenzent","","",2,this);
    addFormField(osobaRecenzentFF,zahtjevPorukaAuditUst.osoba.recenzent);
    FormField osobaIzvjestiteljFF=new TextFormField("F.osobaIzvjestitelj","","",2,this);
    addFormField(osobaIzvjestiteljFF,zahtjevPorukaAuditUst.osoba.izvjestitelj);
    FormField osobaOznDrzavaFF=new TextFormField("F.osobaOznDrzava","Država","",3,this);
    addFormField(osobaOznDrzavaFF,zahtjevPorukaAuditUst.osoba.oznDrzava);
    FormField osobaSifGranaFF=new TextFormField("F.osobaSifGrana","Grana","",2,this);
    addFormField(osobaSifGranaFF,zahtjevPorukaAuditUst.osoba.sifGrana);
    FormField osobaSifPoljeFF=new TextFormField("F.osobaSifPolje","","",2,this);
    addFormField(osobaSifPoljeFF,zahtjevPorukaAuditUst.osoba.sifPolje);
    FormField osobaSifPodrucjeFF=new TextFormField("F.osobaSifPodrucje","Područje","",2,this);
    addFormField(osobaSifPodrucjeFF,zahtjevPorukaAuditUst.osoba.sifPodrucje);
    // Back to a column of the main wrapper, followed by the five fields read through auditUst.
    FormField sifAuditUstFF=new TextFormField("F.sifAuditUst","Prosudba ustanove","",4,this);
    addFormField(sifAuditUstFF,zahtjevPorukaAuditUst.sifAuditUst);
    FormField auditUstSifUstanovaFF=new TextFormField("F.auditUstSifUstanova","Šifra ustanove","",4,this);
    addFormField(auditUstSifUstanovaFF,zahtjevPorukaAuditUst.auditUst.sifUstanova);
    FormField auditUstSifVrAuditFF=new TextFormField("F.auditUstSifVrAudit","Šifra vrste audita","",2,this);
    addFormField(auditUstSifVrAuditFF,zahtjevPorukaAuditUst.auditUst.sifVrAudit);
    FormField auditUstSifStatAuditFF=new TextFormField("F.auditUstSifStatAudit","Šifra statusa audita","",2,this);
    addFormField(auditUstSifStatAuditFF,zahtjevPorukaAuditUst.auditUst.sifStatAudit);
    FormField auditUstOznKoordinatorFF=new TextFormField("F.auditUstOznKoordinator","Oznaka koordinatora","",4,this);
    addFormField(auditUstOznKoordinatorFF,zahtjevPorukaAuditUst.auditUst.oznKoordinator);
    FormField auditUstGodinaFF=new TextFormField("F.auditUstGodina","Godina usvajanja godišnjeg plana","",4,this);
    addFormField(auditUstGodinaFF,zahtjevPorukaAuditUst.auditUst.godina);
    // The remaining fields are columns of the main wrapper again.
    FormField zahtjevObavljenFF=new TextFormField("F.zahtjevObavljen","Zahtjev obavljen","",2,this);
    addFormField(zahtjevObavljenFF,zahtjevPorukaAuditUst.zahtjevObavljen);
    FormField vrijemePostavljanjeZahtjevFF=new TextFormField("F.vrijemePostavljanjeZahtjev","Vrijeme postavljanja zahtjeva","",12,this);
    addFormField(vrijemePostavljanjeZahtjevFF,zahtjevPorukaAuditUst.vrijemePostavljanjeZahtjev);
    FormField vrijemeObradaZahtjevFF=new TextFormField("F.vrijemeObradaZahtjev","Vrijeme obrade zahtjeva","",12,this);
    // The last binding; a new column appended after it joins the end of the registration order.
    addFormField(vrijemeObradaZahtjevFF,zahtjevPorukaAuditUst.vrijemeObradaZahtjev);
  }
  
  

	
}
