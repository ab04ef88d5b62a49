/*
 * Builds the Osoba editing frame. init creates the OsobaForm, adds it as a form and frame
 * component, binds its list frame, and then binds seven lookup targets. Each target is bound
 * twice, as a free frame and as a grid list, giving fourteen bindLookup calls. For each target, a
 * pair of field arrays ties fields on OsobaForm to key fields on the target. The constants supply
 * each binding's name, title, menu text and target class as strings.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.OsobaForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class OsobaFrame extends ClassicFormFrame{
    /**
     * Used only by bindList. The list group has no MENU value because bindList takes only name,
     * title and class.
     */
    public static final String OSOBA_LISTA_NAME="osoba_lista";
	public static final String OSOBA_LISTA_TITLE="Lista-Osoba";
	public static final String OSOBA_LISTA_CLASS="azvo.app.standalone.gui.frame.basic.OsobaListaFrame";


    /**
     * Each lookup target has eight constants: NAME, TITLE, MENU and CLASS for the free frame, and
     * the same four with LISTA for the grid list.
     */
    public static final String AKSTUP_NAME="akStup";
    public static final String AKSTUP_TITLE="Akademski stupanj";
    public static final String AKSTUP_MENU="Akademski stupanj";
    public static final String AKSTUP_CLASS="azvo.app.standalone.gui.frame.basic.AkStupFrame";

    public static final String AKSTUP_LISTA_NAME="akStup_lista";
    public static final String AKSTUP_LISTA_TITLE="Lista-Akademski stupanj";
    public static final String AKSTUP_LISTA_MENU="Lista-Akademski stupanj";
    public static final String AKSTUP_LISTA_CLASS="azvo.app.standalone.gui.frame.basic.AkStupListaFrame";

    public static final String ZVANJE_NAME="zvanje";
    public static final String ZVANJE_TITLE="Zvanje";
    public static final String ZVANJE_MENU="Zvanje";
    public static final String ZVANJE_CLASS="azvo.app.standalone.gui.frame.basic.ZvanjeFrame";

    public static final String ZVANJE_LISTA_NAME="zvanje_lista";
    public static final String ZVANJE_LISTA_TITLE="Lista-Zvanje";
    public static final String ZVANJE_LISTA_MENU="Lista-Zvanje";
    public static final String ZVANJE_LISTA_CLASS="azvo.app.standalone.gui.frame.basic.ZvanjeListaFrame";

    public static final String STRUCNINAZIV_NAME="strucniNaziv";
    public static final String STRUCNINAZIV_TITLE="Stručni naziv";
    public static final String STRUCNINAZIV_MENU="Stručni naziv";
    public static final String STRUCNINAZIV_CLASS="azvo.app.standalone.gui.frame.basic.StrucniNazivFrame";

    public static final String STRUCNINAZIV_LISTA_NAME="strucniNaziv_lista";
    public static final String STRUCNINAZIV_LISTA_TITLE="Lista-Stručni naziv";
    public static final String STRUCNINAZIV_LISTA_MENU="Lista-Stručni naziv";
    public static final String STRUCNINAZIV_LISTA_CLASS="azvo.app.standalone.gui.frame.basic.StrucniNazivListaFrame";

    public static final String MJESTO_NAME="mjesto";
    public static final String MJESTO_TITLE="Mjesto";
    public static final String MJESTO_MENU="Mjesto";
    public static final String MJESTO_CLASS="azvo.app.standalone.gui.frame.basic.MjestoFrame";

    public static final String MJESTO_LISTA_NAME="mjesto_lista";
    public static final String MJESTO_LISTA_TITLE="Lista-Mjesto";
    public static final String MJESTO_LISTA_MENU="Lista-Mjesto";
    public static final String MJESTO_LISTA_CLASS="azvo.app.standalone.gui.frame.basic.MjestoListaFrame";

    /**
     * MATORGJED and IZMJENAORGJED point at the same OrgJedFrame and OrgJedListaFrame classes with
     * identical titles and menu texts. Only their NAME values differ between the two bindings.
     */
    public static final String MATORGJED_NAME="matOrgJed";
    public static final String MATORGJED_TITLE="Organizacijska jedinica";
    public static final String MATORGJED_MENU="Organizacijska jedinica";
    public static final String MATORGJED_CLASS="azvo.app.standalone.gui.frame.basic.OrgJedFrame";

    public static final String MATORGJED_LISTA_NAME="matOrgJed_lista";
    public static final String MATORGJED_LISTA_TITLE="Lista-Organizacijska jedinica";
    public static final String MATORGJED_LISTA_MENU="Lista-Organizacijska jedinica";
    public static final String MATORGJED_LISTA_CLASS="azvo.app.standalone.gui.frame.basic.OrgJedListaFrame";

    public static final String IZMJENAORGJED_NAME="izmjenaOrgJed";
    public static final String IZMJENAORGJED_TITLE="Organizacijska jedinica";
    public static final String IZMJENAORGJED_MENU="Organizacijska jedinica";
    public static final String IZMJENAORGJED_CLASS="azvo.app.standalone.gui.frame.basic.OrgJedFrame";

    public static final String IZMJENAORGJED_LISTA_NAME="izmjenaOrgJed_lista";
    public static final String IZMJENAORGJED_LISTA_TITLE="Lista-Organizacijska jedinica";
    public static final String IZMJENAORGJED_LISTA_MENU="Lista-Organizacijska jedinica";
    public static final String IZMJENAORGJED_LISTA_CLASS="azvo.app.standalone.gui.frame.basic.OrgJedListaFrame";

    /**
     * These class names are plain strings, so the compiler does not check that _SysuserFrame and
     * _SysuserListaFrame exist.
     */
    public static final String SYSUSER_NAME="sysuser";
    public static final String SYSUSER_TITLE="Sysuser";
    public static final String SYSUSER_MENU="Sysuser";
    public static final String SYSUSER_CLASS="azvo.app.standalone.gui.frame.basic._SysuserFrame";

    public static final String SYSUSER_LISTA_NAME="sysuser_lista";
    public static final String SYSUSER_LISTA_TITLE="Lista-Sysuser";
    public static final String SYSUSER_LISTA_MENU="Lista-Sysuser";
    public static final String SYSUSER_LISTA_CLASS="azvo.app.standalone.gui.frame.basic._SysuserListaFrame";

    /**
     * Assigned at the start of init and passed to every bindLookup, so all binds must stay below
     * that assignment.
     */
    protected OsobaForm osobaForm;

    protected void init() {
		osobaForm=new OsobaForm(this);
		addForm(osobaForm);
		addFrameComponent(osobaForm);            

		// Unlike the lookups below, the list binding takes no form and no key arrays.
		bindList(OSOBA_LISTA_NAME,OSOBA_LISTA_TITLE,OSOBA_LISTA_CLASS);

		/* u nastavku idu binds za dodatne klase
	 	koje nisu detail vezane (eksterne klase koje nemaju detail vezu s ovom klasom) */

		/* Lookup binds rade se za svaki kljuc klase,
		i u slobodnom i u tabličnom obliku.
         */          
        Object bfFkAkStup[]={"F.sifAkStup"};
        // For one-field keys, both arrays hold the same field name. They are still kept as
        // separate arrays, one for this form and one for the target.
        Object bfPkAkStup[]={"F.sifAkStup"};
        Object bfFkZvanje[]={"F.sifZvanje"};
        Object bfPkZvanje[]={"F.sifZvanje"};
        Object bfFkStrucniNaziv[]={"F.sifStrucniNaziv"};
        Object bfPkStrucniNaziv[]={"F.sifStrucniNaziv"};
        // Mjesto is matched on two fields whose names differ by side. F.postOznOsoba pairs with
        // F.postOzn, and F.oznDrzavaOsoba pairs with F.oznDrzava, so the order within both arrays
        // must stay in step.
        Object bfFkMjesto[]={"F.postOznOsoba","F.oznDrzavaOsoba"};
        Object bfPkMjesto[]={"F.postOzn","F.oznDrzava"};
        // Two different Osoba fields, F.sifMatUstanova here and F.sifIzmjenaUstanova below, both
        // map to F.sifOrgJed on the same target class. That is what keeps the two org-unit
        // references apart.
        Object bfFkMatOrgJed[]={"F.sifMatUstanova"};
        Object bfPkMatOrgJed[]={"F.sifOrgJed"};
        Object bfFkIzmjenaOrgJed[]={"F.sifIzmjenaUstanova"};
        Object bfPkIzmjenaOrgJed[]={"F.sifOrgJed"};
        Object bfFkSysuser[]={"F.login_name"};
        Object bfPkSysuser[]={"F.login_name"};

        // Each target is bound first as a free lookup with the plain constants, then as a grid
        // lookup with the LISTA constants, and both calls share one array pair.
        bindLookup("Lookup free",AKSTUP_TITLE,AKSTUP_NAME,AKSTUP_MENU,AKSTUP_CLASS,
        		osobaForm,bfFkAkStup,bfPkAkStup);
        
        
        bindLookup("Lookup grid",AKSTUP_LISTA_TITLE,AKSTUP_LISTA_NAME,AKSTUP_LISTA_MENU,
        		AKSTUP_LISTA_CLASS,osobaForm,bfFkAkStup,bfPkAkStup);
        
        bindLookup("Lookup free",ZVANJE_TITLE,ZVANJE_NAME,ZVANJE_MENU,ZVANJE_CLASS,
        		osobaForm,bfFkZvanje,bfPkZvanje);
        
        bindLookup("Lookup grid",ZVANJE_LISTA_TITLE,ZVANJE_LISTA_NAME,ZVANJE_LISTA_MENU,
        		ZVANJE_LISTA_CLASS,osobaForm,bfFkZvanje,bfPkZvanje);
        
        bindLookup("Lookup free",STRUCNINAZIV_TITLE,STRUCNINAZIV_NAME,STRUCNINAZIV_MENU,STRUCNINAZIV_CLASS,
        		osobaForm,bfFkStrucniNaziv,bfPkStrucniNaziv);
        
        bindLookup("Lookup grid",STRUCNINAZIV_LISTA_TITLE,STRUCNINAZIV_LISTA_NAME,STRUCNINAZIV_LISTA_MENU,
        		STRUCNINAZIV_LISTA_CLASS,osobaForm,bfFkStrucniNaziv,bfPkStrucniNaziv);
        
        bindLookup("Lookup free",MJESTO_TITLE,MJESTO_NAME,MJESTO_MENU,MJESTO_CLASS,
        		osobaForm,bfFkMjesto,bfPkMjesto);
        
        bindLookup("Lookup grid",MJESTO_LISTA_TITLE,MJESTO_LISTA_NAME,MJESTO_LISTA_MENU,
        		MJESTO_LISTA_CLASS,osobaForm,bfFkMjesto,bfPkMjesto);
        
        // MatOrgJed and IzmjenaOrgJed bind the same classes with different names and different
        // source fields, so editing one pair leaves the other reference untouched.
        bindLookup("Lookup free",MATORGJED_TITLE,MATORGJED_NAME,MATORGJED_MENU,MATORGJED_CLASS,
        		osobaForm,bfFkMatOrgJed,bfPkMatOrgJed);
        
        bindLookup("Lookup grid",MATORGJED_LISTA_TITLE,MATORGJED_LISTA_NAME,
        		MATORGJED_LISTA_MENU,MATORGJED_LISTA_CLASS,osobaForm,bfFkMatOrgJed,bfPkMatOrgJed);
        
        bindLookup("Lookup free",IZMJENAORGJED_TITLE,IZMJENAORGJED_NAME,IZMJENAORGJED_MENU,
        		IZMJENAORGJED_CLASS,osobaForm,bfFkIzmjenaOrgJed,bfPkIzmjenaOrgJed);
        
        bindLookup("Lookup grid",IZMJENAORGJED_LISTA_TITLE,IZMJENAORGJED_LISTA_NAME,
        		IZMJENAORGJED_LISTA_MENU,IZMJENAORGJED_LISTA_CLASS,osobaForm,bfFkIzmjenaOrgJed,
        		bfPkIzmjenaOrgJed);
    	
    	// Adding a target takes its eight constants, an array pair, and both a free and a grid
    	// bindLookup here.
    	bindLookup("Lookup free",SYSUSER_TITLE,SYSUSER_NAME,SYSUSER_MENU,SYSUSER_CLASS,
        		osobaForm,bfFkSysuser,bfPkSysuser);
        
        bindLookup("Lookup grid",SYSUSER_LISTA_TITLE,SYSUSER_LISTA_NAME,SYSUSER_LISTA_MENU,
        		SYSUSER_LISTA_CLASS,osobaForm,bfFkSysuser,bfPkSysuser);
                     
	}
}
