/*
 * Builds the list view of organisational units. The constructor prepares an OrgJedMLWrapper with
 * its joined wrappers and binds one column per field in a fixed order. The default-language name
 * column is placed before the other languages' names, which come from per-language lists paired by
 * index. Most later columns are added with two extra false arguments. Unlike OrgJedMLForm, it has
 * no role check, insert validation or double-click handling.
 */
package azvo.app.standalone.gui.form.katalog;

import azvo.app.standalone.gui.form.common.MLListaForm;
import azvo.db.wrapper.common.RowWrapperML;
import azvo.db.wrapper.katalog.OrgJedMLWrapper;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.util.List;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Lista form for ustrojstvena jedinica entity.
 *
 */
public class OrgJedMLListaForm extends MLListaForm 
{
  /**
   * Ustrojstvena jedinica wrapper.
   */
  protected OrgJedMLWrapper orgJed;
  
  /**
   * Constructor.
   * @param frame form frame
   */
  public OrgJedMLListaForm(FormFrame frame) {
    super(frame);
    // setDefaultWrapper must precede setDefaultFormFields, because every field binds to a member
    // of orgJed, which is null until the wrapper exists.
    setDefaultWrapper();
    setDefaultFormFields();
      
    addToForm();
  }
  
  /**
   * Create default wrapper.
   */
  public void setDefaultWrapper() {
    RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
    // Only the parent, generic and home-institution paths are detached here; unlike OrgJedMLForm,
    // no place path is given.
    rwec.setDetachPattern(
			  "/orgJed/nadOrgJed/*|"+
			  "/orgJed/genOrgJed/*|"+
			  "/orgJed/matOrgJed/*");
    // orgJed is assigned inside the call, so it is set before setFetchFields reads its joined
    // wrappers.
    setWrapper ( orgJed = new OrgJedMLWrapper(rwec) );
   
   
    // Lists the main wrapper plus each joined wrapper whose columns appear below: place, generic,
    // parent and home-institution units, unit type and institution type.
    setFetchFields ( new Object[] { orgJed,orgJed.mjesto,orgJed.genOrgJed,orgJed.nadOrgJed,orgJed.matOrgJed, orgJed.vrOrgJed,orgJed.vrstaVU} );
    
    //set default sorting
    wrapper.setOrderBy(
      new WrapperField[] {
	   orgJed.sifNadOrgJed
        ,orgJed.nazOrgJed
        ,orgJed.sifMatOrgJed
	,orgJed.sifVrOrgJed
        ,orgJed.sifOrgJed
      }
    );
  }
  
  /**
   * Create default form fields.
   */
  public void setDefaultFormFields() {
    // Passes a single default length of 30, where OrgJedMLForm passes an array.
    setDefaultFormFieldLength(30);
    // Called before ffieldsML is read below, where the per-language fields are taken by index.
    definirajMLListe();
    
    // šifra ustrojstvene jedinice
    FormField sifOrgJedFF = new TextFormField("F.sifOrgJed","Šifra","",4,this);
    addFormField(sifOrgJedFF, orgJed.sifOrgJed);
    
    // kratica    
    FormField kratOrgJedFF = new TextFormField("F.kratOrgJed","Kratica","",4,this);
    addFormField(kratOrgJedFF, orgJed.kratOrgJed);
    
    // Prvi jezik
    List wfieldsML = ((RowWrapperML)wrapper).getWfieldsML(); 
    // Index 0 of both lists is the default language. It gets the short label "Naziv" and is added
    // in the two-argument form, like the code and abbreviation columns.
    FormField defaultLangFF = (FormField)ffieldsML.get(0);
    WrapperField defaultLangWf = (WrapperField)wfieldsML.get(0);
    defaultLangFF.getPreLabel().setText("Naziv");
    addFormField(defaultLangFF, defaultLangWf);
    
    // Ostali jezici
    for (int i=1; i<ffieldsML.size(); i++) // od drugog jezika (indeks 1)
    {
    	FormField otherLangFF = (FormField)ffieldsML.get(i);
    	WrapperField otherLangWf = (WrapperField)wfieldsML.get(i);
    	addFormField(otherLangFF, otherLangWf, false, false);
    }		
    
    // matBrOrgJedFF
    FormField matBrOrgJedFF = new TextFormField("F.matBrOrgJed","Matični broj","",8,this);
    addFormField(matBrOrgJedFF, orgJed.matBrOrgJed, false, false);
    
    // 	sifVrOrgJedFF
    FormField sifVrOrgJedFF = new TextFormField("F.sifVrOrgJed","Vrsta ustr. jed.","",2,this);
    addFormField(sifVrOrgJedFF, orgJed.sifVrOrgJed, false, false);
    
    //  Naziv vrste vrOrgJedNazVrOrgJed  
    FormField vrOrgJedNazVrOrgJedFF = new TextFormField("F.vrOrgJedNazVrOrgJed","Naziv vrste","",19,this);
    // This joined name and both institution-type columns below use the two-argument form, unlike
    // sifVrOrgJed just above.
    addFormField(vrOrgJedNazVrOrgJedFF, orgJed.vrOrgJed.nazVrOrgJed);
    
    //  sifVrVUFF
    FormField sifVrVUFF = new TextFormField("F.sifVrVU","Vrsta visokog učilišta","",3,this);
    addFormField(sifVrVUFF, orgJed.sifVrVU);

    //  Naziv vrste vrOrgJedNazVrVU  
    FormField vrOrgJedNazVrVUFF = new TextFormField("F.vrOrgJedNazVrstaVU","Naziv vrste visokog učilišta","",21,this);
    addFormField(vrOrgJedNazVrVUFF, orgJed.vrstaVU.nazVrVU);
    
    // Uses the same D/N values, icons and scaling as the edit form: the 15x15 yes icon goes with
    // "D", the 12x12 no icon with "N", and "D" is the initial value.
    String[] valuesDN        = {"D", "N"};
		String[] displayValuesDN = {"Da","Ne"};
		
		ImageIcon noIcon=new ImageIcon(ClassLoader.getSystemResource("azvo/app/standalone/gui/util/resource/no.png"));
		noIcon.setImage(noIcon.getImage().getScaledInstance(12,12,1));
		
		ImageIcon yesIcon=new ImageIcon(ClassLoader.getSystemResource("azvo/app/standalone/gui/util/resource/yes.png"));
		yesIcon.setImage(yesIcon.getImage().getScaledInstance(15,15,1));
		Icon[] valuesDNIcon={yesIcon,noIcon};
		FormField orgJedAktivanFF = new ComboBoxFormField("F.orgJedAktivan","Aktivna","",3,valuesDN,displayValuesDN,valuesDNIcon,"D",false,false,this);
    addFormField(orgJedAktivanFF, orgJed.orgJedAktivan);

    // nadOrgJedFF
    FormField sifNadOrgJedFF = new TextFormField("F.sifNadOrgJed","Nadr. ustr. jed.","",4,this);
    addFormField(sifNadOrgJedFF, orgJed.sifNadOrgJed, false, false);
    
    // nadOrgJedNazOrgJedFF
    FormField nadOrgJedNazOrgJedFF = new TextFormField("F.nadOrgJedNazOrgJed","Naziv nadr. ustr. jed.","",25,this);
    // The parent unit's name uses the two-argument form, while its code column above uses the
    // false,false form.
    addFormField(nadOrgJedNazOrgJedFF, orgJed.nadOrgJed.nazOrgJed);
    
    // genOrgJedFF
    FormField sifGenOrgJedFF = new TextFormField("F.sifGenOrgJed","Naziv nasljeđuje od","",4,this);
    addFormField(sifGenOrgJedFF, orgJed.sifGenOrgJed, false, false);
    
    // genOrgJedNazOrgJedFF
    FormField genOrgJedNazOrgJedFF = new TextFormField("F.genOrgJedNazOrgJed","Naziv generičkog VU","",25,this);
    addFormField(genOrgJedNazOrgJedFF, orgJed.genOrgJed.nazOrgJed, false, false);
    
    // matOrgJedFF
    FormField sifMatOrgJedFF = new TextFormField("F.sifMatOrgJed","Matično VU","",4,this);
    addFormField(sifMatOrgJedFF, orgJed.sifMatOrgJed, false, false);
    
    // matOrgJedNazOrgJedFF
    FormField matOrgJedNazOrgJedFF = new TextFormField("F.matOrgJedNazOrgJed","Naziv mat. VU","",25,this);
    addFormField(matOrgJedNazOrgJedFF, orgJed.matOrgJed.nazOrgJed, false, false);

    
    // emailOrgJedFF
    FormField emailOrgJedFF = new TextFormField("F.emailOrgJed","E-mail","",11,this);
    addFormField(emailOrgJedFF, orgJed.emailOrgJed, false, false);

    // urlOrgJedFF
    FormField urlOrgJedFF = new TextFormField("F.urlOrgJed","URL","",14,this);
    addFormField(urlOrgJedFF, orgJed.urlOrgJed, false, false);
    
    //  telOrgJedFF
    FormField telOrgJedFF = new TextFormField("F.telOrgJed","Telefonski broj","",22,this);
    addFormField(telOrgJedFF, orgJed.telOrgJed, false, false);
    
    // MJESTO    
    FormField oznDrzavaFF = new TextFormField("F.oznDrzava","Država","",2,this);
    addFormField(oznDrzavaFF, orgJed.oznDrzava, false, false);
    
    FormField postOznFF = new TextFormField("F.postOzn","Post. ozn. mjesta","",5,this);
    addFormField(postOznFF, orgJed.postOzn, false, false);
    
    FormField mjestoNazMjestoFF = new TextFormField("F.mjestoNazMjesto","Naziv mjesta","",11,this);
    addFormField(mjestoNazMjestoFF, orgJed.mjesto.nazMjesto, false, false);
    
    // ulicaBr 
    FormField ulicaBrFF = new TextFormField("F.ulicaBr","Ulica i kućni broj","",20,this);
    addFormField(ulicaBrFF, orgJed.ulicaBr, false, false);
    
    // globalni identifikator ustanove
    FormField instGlobalIDFF = new TextFormField("F.instGlobalID","Globalni ID ustanove (Qrossroads)","",6,this);
    // Uses the same field name as the edit form, "F.instGlobalID", with a shorter label and the
    // false,false form.
    addFormField(instGlobalIDFF, orgJed.instGlobalID, false, false);
  }
  
}
