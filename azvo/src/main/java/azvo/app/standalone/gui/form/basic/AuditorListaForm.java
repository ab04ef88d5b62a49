/*
 * Builds the grid view of auditors. setDefaultWrapper creates the AuditorWrapper, sets its default
 * ordering and lists the related wrappers to fetch, and setDefaultFormFields then adds the columns
 * in declaration order, with no newline calls. Several columns are catalog combo boxes that show a
 * name from a related catalog wrapper while being bound to a code column of the auditor or osoba
 * record. The active flag is a combo box with fixed D/N values and icons.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.AuditorWrapper;

import hr.fer.zpm.app.standalone.gui.control.CatalogComboBoxFormFieldHelper;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.awt.Image;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class AuditorListaForm extends GridForm {
	protected AuditorWrapper auditor;
	
	public AuditorListaForm(FormFrame formFrame) {
		// The wrapper is created first because the field setup reads its nested fields, and
		// addToForm runs last, once every column exists.
		super(formFrame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	@Override
	public void setDefaultWrapper() {
		setWrapper(auditor = new AuditorWrapper());
        auditor.setDefaultOrderBy();
        // Lists the auditor wrapper plus each related wrapper whose fields the columns read. For
        // example, osoba.matOrgJed supplies the institution name column, and osoba.akStup supplies
        // the degree combo and the degree name column.
        setFetchFields(new Object[] {auditor,
        		auditor.osoba,
        		auditor.osoba.matOrgJed,
        		auditor.osoba.zvanje,
        		auditor.osoba.strucniNaziv,
        		auditor.osoba.akStup,
        		auditor.statusAuditor
        		});
	}
	
	@Override
	public void setDefaultFormFields() {
        FormField oznOsobaFF = new TextFormField("F.oznOsoba","Osoba","",4,this);//Oznaka osobe
		addFormField(oznOsobaFF, auditor.oznOsoba);
		
		FormField osobaImeOsobaFF = new TextFormField("F.osobaImeOsoba","Ime","",10,this);//Ime osobe
		addFormField(osobaImeOsobaFF, auditor.osoba.imeOsoba);
		
		FormField osobaPrezOsobaFF = new TextFormField("F.osobaPrezOsoba","Prezime","",10,this);//Prezime osobe
		addFormField(osobaPrezOsobaFF, auditor.osoba.prezOsoba);

		FormField osobaSifMatUstanovaFF = new TextFormField("F.osobaSifMatUstanova","Mat. ustanova","",4,this);//Šifra matične organizacijske jedinice osobe, odnosno ustanove
		addFormField(osobaSifMatUstanovaFF, auditor.osoba.sifMatUstanova);

		// This column reads nazOrgJed through osoba.matOrgJed, which is why matOrgJed is among the
		// fetch fields. The code in the previous column comes from osoba itself.
		FormField osobaNazMatUstanovaFF = new TextFormField("F.osobaNazMatUstanova","Naziv matične ustanove","",14,this);//Naziv matične organizacijske jedinice osobe, odnosno ustanove
		addFormField(osobaNazMatUstanovaFF, auditor.osoba.matOrgJed.nazOrgJed);
				
		FormField osobaEmailOsobaFF = new TextFormField("F.osobaEmailOsoba","E-mail","",10,this);//Adresa elektroničke pošte osobe
		addFormField(osobaEmailOsobaFF, auditor.osoba.emailOsoba);
		
		// The combo takes its codes from statusAuditor.sifStatus and shows
		// statusAuditor.nazStatus, ordered ascending by that code. addFormField binds the chosen
		// code to auditor.sifStatus.
		ComboBoxFormField sifStatAuditFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField("F.sifStatAudit","Trenutni status","",18,
				auditor.statusAuditor.sifStatus,
				auditor.statusAuditor.nazStatus,false,false,
				new WrapperField[] {auditor.statusAuditor.sifStatus},
				new String[] {"ASC"},null,this);
		addFormField(sifStatAuditFF, auditor.sifStatus);
		
		FormField godinaCertifikatFF = new TextFormField("F.godinaCertifikat","Godina certificiranja","",4,this);//Godina certificiranja
		addFormField(godinaCertifikatFF, auditor.godinaCertifikat);
		
		// Values, display texts and icons are matched by index: D is shown as Da with the yes
		// icon, and N is shown as Ne with the no icon.
		String[] valuesDN = {"D","N"};
		String[] displayValuesDN = {"Da","Ne"};
		// Both icons are loaded from the classpath through the system class loader and rescaled in
		// place, the no icon to 12 by 12 and the yes icon to 15 by 15.
		ImageIcon noIcon = new ImageIcon(ClassLoader.getSystemResource("azvo/app/standalone/gui/util/resource/no.png"));
		noIcon.setImage(noIcon.getImage().getScaledInstance(12, 12, Image.SCALE_DEFAULT));
		ImageIcon yesIcon = new ImageIcon(ClassLoader.getSystemResource("azvo/app/standalone/gui/util/resource/yes.png"));
		yesIcon.setImage(yesIcon.getImage().getScaledInstance(15, 15, Image.SCALE_DEFAULT));
		FormField aktivanFF = new ComboBoxFormField("F.aktivan","Aktivan","",4,valuesDN,displayValuesDN,new Icon[] {yesIcon,noIcon},"D",false,false,this);//Pokazatelj aktivnosti zapisa: vrijednost D znači da je zapis aktivan
		addFormField(aktivanFF, auditor.aktivan);
		
		
		FormField osobaJMBGFF = new TextFormField("F.osobaJMBG","JMBG","",12,this);//JMBG osobe
		addFormField(osobaJMBGFF, auditor.osoba.JMBG);

		FormField osobaOIBFF = new TextFormField("F.osobaOIB","OIB","",10,this);//OIB osobe
		addFormField(osobaOIBFF, auditor.osoba.OIB);
		
		// Uses the same catalog pattern as the status combo. The code and the short name
		// kratAkStup come from osoba.akStup, and the chosen code is bound to osoba.sifAkStup. The
		// following text column shows the full name nazAkStup from the same related wrapper.
		ComboBoxFormField sifAkStupFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField("F.sifAkStup","Ak. stupanj","",5,
				auditor.osoba.akStup.sifAkStup,
				auditor.osoba.akStup.kratAkStup,false,false,
				new WrapperField[] {auditor.osoba.akStup.sifAkStup},
				new String[] {"ASC"},null,this);
		addFormField(sifAkStupFF, auditor.osoba.sifAkStup);
		
		FormField osobaNazAkStupFF = new TextFormField("F.osobaSifAkStup","Akademski stupanj","",2,this);//Naziv akademskog stupnja osobe
		addFormField(osobaNazAkStupFF, auditor.osoba.akStup.nazAkStup);
		
		ComboBoxFormField sifStrucniNazivFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField("F.sifStrucniNaziv","Str. naziv","",5,
				auditor.osoba.strucniNaziv.sifStrucniNaziv,
				auditor.osoba.strucniNaziv.nazStrucniNaziv,false,false,
				new WrapperField[] {auditor.osoba.strucniNaziv.sifStrucniNaziv},
				new String[] {"ASC"},null,this);
		addFormField(sifStrucniNazivFF, auditor.osoba.sifStrucniNaziv);
		
		
		
		// Like the strucniNaziv combo above, this one shows a name from the catalog, nazZvanje,
		// but is bound to the person's code column, sifZvanje.
		ComboBoxFormField sifZvanjeFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField("F.sifZvanje","Zvanje","",5,
				auditor.osoba.zvanje.sifZvanje,
				auditor.osoba.zvanje.nazZvanje,false,false,
				new WrapperField[] {auditor.osoba.zvanje.sifZvanje},
				new String[] {"ASC"},null,this);
		addFormField(sifZvanjeFF, auditor.osoba.sifZvanje);
	}
}
