/*
 * Builds a window in which a person form sits above a CV list form in a split container, with the
 * list tied to the form as master and detail on the key field F.oznOsoba. init also registers a
 * list frame for the person records. It then binds eight referenced tables to osobaForm, each
 * through a pair of lookups, one "Lookup free" and one "Lookup grid". Each pair shares matching
 * foreign and primary key field arrays. The public string constants supply the name, title, menu
 * label and frame class that init passes to these bindings.
 */
package azvo.app.standalone.gui.frame.osiguravanjekvalitete;

import azvo.app.standalone.gui.form.basic.CvOsobaListaForm;
import azvo.app.standalone.gui.form.osiguravanjekvalitete.OsobaForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;

/**
 * All setup happens in init: it creates the two forms, lays them out and registers every binding,
 * and the class has no other behaviour of its own.
 */
public class OsobaFrame  extends ClassicFormFrame {

   /**
    * The person list group has no MENU constant, unlike the lookup groups, because bindList takes
    * only a name, a title and a class.
    */
   public static final String OSOBA_LISTA_NAME = "osoba_lista";
   public static final String OSOBA_LISTA_TITLE = "Lista-Osoba";
   /**
    * Frame classes are given as fully qualified names in strings, so the compiler will not catch a
    * renamed or moved class; every *_CLASS value must be kept in step with the real package and
    * class name.
    */
   public static final String OSOBA_LISTA_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.OsobaListaFrame";

   public static final String AKSTUP_NAME = "akStup";
   public static final String AKSTUP_TITLE = "Akademski stupanj";
   public static final String AKSTUP_MENU = "Akademski stupanj";
   public static final String AKSTUP_CLASS = "azvo.app.standalone.gui.frame.basic.AkStupFrame";

   public static final String AKSTUP_LISTA_NAME = "akStup_lista";
   public static final String AKSTUP_LISTA_TITLE = "Lista-Akademski stupanj";
   public static final String AKSTUP_LISTA_MENU = "Lista-Akademski stupanj";
   public static final String AKSTUP_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.AkStupListaFrame";

   public static final String ZVANJE_NAME = "zvanje";
   public static final String ZVANJE_TITLE = "Zvanje";
   public static final String ZVANJE_MENU = "Zvanje";
   public static final String ZVANJE_CLASS = "azvo.app.standalone.gui.frame.basic.ZvanjeFrame";

   public static final String ZVANJE_LISTA_NAME = "zvanje_lista";
   public static final String ZVANJE_LISTA_TITLE = "Lista-Zvanje";
   public static final String ZVANJE_LISTA_MENU = "Lista-Zvanje";
   public static final String ZVANJE_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.ZvanjeListaFrame";

   public static final String STRUCNINAZIV_NAME = "strucniNaziv";
   public static final String STRUCNINAZIV_TITLE = "Stručni naziv";
   public static final String STRUCNINAZIV_MENU = "Stručni naziv";
   public static final String STRUCNINAZIV_CLASS = "azvo.app.standalone.gui.frame.katalog.StrucniNazivMLFrame";

   public static final String STRUCNINAZIV_LISTA_NAME = "strucniNaziv_lista";
   public static final String STRUCNINAZIV_LISTA_TITLE = "Lista-Stručni naziv";
   public static final String STRUCNINAZIV_LISTA_MENU = "Lista-Stručni naziv";
   public static final String STRUCNINAZIV_LISTA_CLASS = "azvo.app.standalone.gui.frame.katalog.StrucniNazivMLListaFrame";

   public static final String MJESTO_NAME = "mjesto";
   public static final String MJESTO_TITLE = "Mjesto";
   public static final String MJESTO_MENU = "Mjesto";
   public static final String MJESTO_CLASS = "azvo.app.standalone.gui.frame.katalog.MjestoMLFrame";

   public static final String MJESTO_LISTA_NAME = "mjesto_lista";
   public static final String MJESTO_LISTA_TITLE = "Lista-Mjesto";
   public static final String MJESTO_LISTA_MENU = "Lista-Mjesto";
   public static final String MJESTO_LISTA_CLASS = "azvo.app.standalone.gui.frame.katalog.MjestoMLListaFrame";

   /**
    * The MATORGJED and IZMJENAORGJED groups name the same single-record and list frame classes.
    * They differ only in name, title and menu text, and in which foreign key field of osobaForm
    * init binds to them.
    */
   public static final String MATORGJED_NAME = "matOrgJed";
   public static final String MATORGJED_TITLE = "Matična organizacijska jedinica";
   public static final String MATORGJED_MENU = "Matična organizacijska jedinica";
   public static final String MATORGJED_CLASS = "azvo.app.standalone.gui.frame.katalog.OrgJedMLFrame";

   public static final String MATORGJED_LISTA_NAME = "matOrgJed_lista";
   public static final String MATORGJED_LISTA_TITLE = "Lista-Matična organizacijska jedinica";
   public static final String MATORGJED_LISTA_MENU = "Lista-Matična organizacijska jedinica";
   public static final String MATORGJED_LISTA_CLASS = "azvo.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";

   public static final String IZMJENAORGJED_NAME = "izmjenaOrgJed";
   public static final String IZMJENAORGJED_TITLE = "Organizacijska jedinica s pravom izmjene";
   public static final String IZMJENAORGJED_MENU = "Organizacijska jedinica s pravom izmjene";
   public static final String IZMJENAORGJED_CLASS = "azvo.app.standalone.gui.frame.katalog.OrgJedMLFrame";

   public static final String IZMJENAORGJED_LISTA_NAME = "izmjenaOrgJed_lista";
   public static final String IZMJENAORGJED_LISTA_TITLE = "Lista-Organizacijska jedinica";
   public static final String IZMJENAORGJED_LISTA_MENU = "Lista-Organizacijska jedinica";
   public static final String IZMJENAORGJED_LISTA_CLASS = "azvo.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";

   public static final String SYSUSER_NAME = "sysuser";
   public static final String SYSUSER_TITLE = "Sysuser";
   public static final String SYSUSER_MENU = "Sysuser";
   public static final String SYSUSER_CLASS = "azvo.app.standalone.gui.frame.basic._SysuserFrame";

   public static final String SYSUSER_LISTA_NAME = "sysuser_lista";
   public static final String SYSUSER_LISTA_TITLE = "Lista-Sysuser";
   public static final String SYSUSER_LISTA_MENU = "Lista-Sysuser";
   public static final String SYSUSER_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic._SysuserListaFrame";

   public static final String ORGJED_NAME = "orgJed";
   public static final String ORGJED_TITLE = "Organizacijska jedinica";
   public static final String ORGJED_MENU = "Organizacijska jedinica";
   public static final String ORGJED_CLASS = "azvo.app.standalone.gui.frame.katalog.OrgJedMLFrame"; 

   public static final String ORGJED_LISTA_NAME = "izmjenaOrgJed_lista";
   public static final String ORGJED_LISTA_TITLE = "Lista-Organizacijska jedinica";
   public static final String ORGJED_LISTA_MENU = "Lista-Organizacijska jedinica";
   public static final String ORGJED_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedListaFrame";

   public static final String DRZAVA_NAME = "drzava";
   public static final String DRZAVA_TITLE = "Država";
   public static final String DRZAVA_MENU = "Država";
   public static final String DRZAVA_CLASS = "azvo.app.standalone.gui.frame.katalog.DrzavaMLFrame";

   public static final String DRZAVA_LISTA_NAME = "drzava_lista";
   public static final String DRZAVA_LISTA_TITLE = "Lista-Država";
   public static final String DRZAVA_LISTA_MENU = "Lista-Država";
   public static final String DRZAVA_LISTA_CLASS = "azvo.app.standalone.gui.frame.katalog.DrzavaMLListaFrame";

   public static final String GRANA_NAME = "grana";
   public static final String GRANA_TITLE = "Grana";
   public static final String GRANA_MENU = "Grana";
   public static final String GRANA_CLASS = "azvo.app.standalone.gui.frame.basic.GranaFrame";

   public static final String GRANA_LISTA_NAME = "grana_lista";
   public static final String GRANA_LISTA_TITLE = "Lista-Grana";
   public static final String GRANA_LISTA_MENU = "Lista-Grana";
   public static final String GRANA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.GranaListaFrame";

   /**
    * Both forms are assigned only in init, so they stay null until init has run; subclasses can
    * reach them because they are protected.
    */
   protected OsobaForm osobaForm;
   protected CvOsobaListaForm cvOsobaListaForm;

   /**
    * Order matters here: both forms must exist before they are registered, placed in the split
    * container and bound as master and detail, since each of those calls takes the instances.
    */
   protected void init() {
      osobaForm = new OsobaForm(this);
      cvOsobaListaForm = new CvOsobaListaForm(this, "Životopisi osobe");
      addForm(osobaForm);
      addForm(cvOsobaListaForm);
      // The forms are registered with addForm, but only the split container is passed to
      // addFrameComponent; osobaForm goes in the top part and cvOsobaListaForm in the bottom part.
      SplitFrameContainer sp = new SplitFrameContainer();
      sp.addTopFrameComponent(osobaForm);
      sp.addBottomFrameComponent(cvOsobaListaForm);
      addFrameComponent(sp);
      // The master and detail key arrays hold the same field name, F.oznOsoba, because both forms
      // carry the person key under that name; they are still built as two separate arrays.
      Object[] bf1 = new Object[]{"F.oznOsoba"};
      Object[] bf2 = new Object[]{"F.oznOsoba"};
      bindMDForms(osobaForm, cvOsobaListaForm, bf1, bf2);
      // Multi-form query is switched on for the detail form, and the master gets a query
      // connection to it along the path "/cvOsoba/osoba".
      cvOsobaListaForm.setMultiFormQueryEnabled(true);
      osobaForm.addMultiformQbeConnection(cvOsobaListaForm, "/cvOsoba/osoba");
      bindList(OSOBA_LISTA_NAME, OSOBA_LISTA_TITLE, OSOBA_LISTA_CLASS);
      // Each Fk/Pk pair below has the same length and lists its fields in matching order; a field
      // added to or removed from one array needs the same change at the same position in the
      // other.
      Object[] bfFkAkStup = new Object[]{"F.sifAkStup"};
      Object[] bfPkAkStup = new Object[]{"F.sifAkStup"};
      Object[] bfFkZvanje = new Object[]{"F.sifZvanje"};
      Object[] bfPkZvanje = new Object[]{"F.sifZvanje"};
      Object[] bfFkStrucniNaziv = new Object[]{"F.sifStrucniNaziv"};
      Object[] bfPkStrucniNaziv = new Object[]{"F.sifStrucniNaziv"};
      // Mjesto has a two-part key, and the names differ between the sides: F.postOznOsoba pairs
      // with F.postOzn, and F.oznDrzavaOsoba pairs with F.oznDrzava.
      Object[] bfFkMjesto = new Object[]{"F.postOznOsoba", "F.oznDrzavaOsoba"};
      Object[] bfPkMjesto = new Object[]{"F.postOzn", "F.oznDrzava"};
      // Both organisational-unit lookups match against the same primary key, F.sifOrgJed. They use
      // different foreign keys on osobaForm: F.sifMatUstanova for MATORGJED and
      // F.sifIzmjenaUstanova for IZMJENAORGJED.
      Object[] bfFkMatOrgJed = new Object[]{"F.sifMatUstanova"};
      Object[] bfPkMatOrgJed = new Object[]{"F.sifOrgJed"};
      Object[] bfFkIzmjenaOrgJed = new Object[]{"F.sifIzmjenaUstanova"};
      Object[] bfPkIzmjenaOrgJed = new Object[]{"F.sifOrgJed"};
      // Drzava binds osobaForm's own F.oznDrzava field, which is separate from the
      // F.oznDrzavaOsoba field that Mjesto uses.
      Object[] bfFkDrzava = new Object[]{"F.oznDrzava"};
      Object[] bfPkDrzava = new Object[]{"F.oznDrzava"};
      // Grana has a three-part key, F.sifGrana, F.sifPolje and F.sifPodrucje, with the same names
      // on both sides.
      Object[] bfFkGrana = new Object[]{"F.sifGrana", "F.sifPolje", "F.sifPodrucje"};
      Object[] bfPkGrana = new Object[]{"F.sifGrana", "F.sifPolje", "F.sifPodrucje"};
      // Each table is bound twice, a "Lookup free" call with the single-record constants followed
      // by a "Lookup grid" call with the _LISTA constants. Both calls pass the same key arrays and
      // the same target form.
      bindLookup("Lookup free", DRZAVA_TITLE, DRZAVA_NAME, DRZAVA_MENU, DRZAVA_CLASS, osobaForm, bfFkDrzava, bfPkDrzava); 
      bindLookup("Lookup grid", DRZAVA_LISTA_TITLE, DRZAVA_LISTA_NAME, DRZAVA_LISTA_MENU, DRZAVA_LISTA_CLASS, osobaForm, bfFkDrzava, bfPkDrzava);  
      bindLookup("Lookup free", AKSTUP_TITLE, AKSTUP_NAME, AKSTUP_MENU, AKSTUP_CLASS, osobaForm, bfFkAkStup, bfPkAkStup); 
      bindLookup("Lookup grid", AKSTUP_LISTA_TITLE, AKSTUP_LISTA_NAME, AKSTUP_LISTA_MENU, AKSTUP_LISTA_CLASS, osobaForm, bfFkAkStup, bfPkAkStup);  
      bindLookup("Lookup free", ZVANJE_TITLE, ZVANJE_NAME, ZVANJE_MENU, ZVANJE_CLASS, osobaForm, bfFkZvanje, bfPkZvanje); 
      bindLookup("Lookup grid", ZVANJE_LISTA_TITLE, ZVANJE_LISTA_NAME, ZVANJE_LISTA_MENU, ZVANJE_LISTA_CLASS, osobaForm, bfFkZvanje, bfPkZvanje);       
      bindLookup("Lookup free", STRUCNINAZIV_TITLE, STRUCNINAZIV_NAME, STRUCNINAZIV_MENU, STRUCNINAZIV_CLASS, osobaForm, bfFkStrucniNaziv, bfPkStrucniNaziv); 
      bindLookup("Lookup grid", STRUCNINAZIV_LISTA_TITLE, STRUCNINAZIV_LISTA_NAME, STRUCNINAZIV_LISTA_MENU, STRUCNINAZIV_LISTA_CLASS, osobaForm, bfFkStrucniNaziv, bfPkStrucniNaziv);  
      bindLookup("Lookup free", MJESTO_TITLE, MJESTO_NAME, MJESTO_MENU, MJESTO_CLASS, osobaForm, bfFkMjesto, bfPkMjesto);      
      bindLookup("Lookup grid", MJESTO_LISTA_TITLE, MJESTO_LISTA_NAME, MJESTO_LISTA_MENU, MJESTO_LISTA_CLASS, osobaForm, bfFkMjesto, bfPkMjesto);  
      // These two pairs open the same frame classes, so the field binding, not the frame, tells
      // them apart.
      bindLookup("Lookup free", MATORGJED_TITLE, MATORGJED_NAME, MATORGJED_MENU, MATORGJED_CLASS, osobaForm, bfFkMatOrgJed, bfPkMatOrgJed);      
      bindLookup("Lookup grid", MATORGJED_LISTA_TITLE, MATORGJED_LISTA_NAME, MATORGJED_LISTA_MENU, MATORGJED_LISTA_CLASS, osobaForm, bfFkMatOrgJed, bfPkMatOrgJed); 
      bindLookup("Lookup free", IZMJENAORGJED_TITLE, IZMJENAORGJED_NAME, IZMJENAORGJED_MENU, IZMJENAORGJED_CLASS, osobaForm, bfFkIzmjenaOrgJed, bfPkIzmjenaOrgJed);        
      bindLookup("Lookup grid", IZMJENAORGJED_LISTA_TITLE, IZMJENAORGJED_LISTA_NAME, IZMJENAORGJED_LISTA_MENU, IZMJENAORGJED_LISTA_CLASS, osobaForm, bfFkIzmjenaOrgJed, bfPkIzmjenaOrgJed);  
      // Grana is bound last, and its free and grid lookups both carry the full three-field key.
      bindLookup("Lookup free", GRANA_TITLE, GRANA_NAME, GRANA_MENU, GRANA_CLASS, osobaForm, bfFkGrana, bfPkGrana);      
      bindLookup("Lookup grid", GRANA_LISTA_TITLE, GRANA_LISTA_NAME, GRANA_LISTA_MENU, GRANA_LISTA_CLASS, osobaForm, bfFkGrana, bfPkGrana);
   }


}
