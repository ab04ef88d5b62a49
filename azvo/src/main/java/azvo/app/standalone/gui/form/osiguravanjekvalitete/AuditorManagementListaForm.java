/*
 * Shows auditors in a grid, one row per auditor, with person code, name, surname, current status,
 * certification year, active flag, e-mail and login name. setDefaultWrapper attaches the person
 * and status rows and names the same three parts as fetch fields. This lets the columns bound
 * through auditor.osoba and auditor.statusAuditor be filled. The constructor builds the wrapper
 * before the fields because each binding reads a wrapper field.
 */
package azvo.app.standalone.gui.form.osiguravanjekvalitete;

import azvo.db.wrapper.basic.AuditorWrapper;

import hr.fer.zpm.app.standalone.gui.control.CatalogComboBoxFormFieldHelper;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class AuditorManagementListaForm extends GridForm
{
	/**
	 * Null until setDefaultWrapper runs, which the constructor does first.
	 */
	protected AuditorWrapper auditor;
	
	public AuditorManagementListaForm(FormFrame frame,String title)
	{
		super(frame,title);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	public AuditorManagementListaForm(FormFrame frame)
	{
		// Delegates with a null title, which is passed on to GridForm.
		this(frame,null);
	}
	public void setDefaultWrapper()
	{
		RowWrapperExpandConstraint rwec=new RowWrapperExpandConstraint();
		// Three paths separated by '|': the auditor row, its person and its status.
		rwec.setAttachPattern("/auditor|/auditor/osoba|/auditor/statusAuditor");
		setWrapper(auditor=new AuditorWrapper(rwec));
		
		auditor.setDefaultOrderBy();
		
		// Lists the wrapper and the two joined parts matching the attach pattern. A column bound
		// to a part missing from this list would have nothing fetched for it.
		setFetchFields(new Object[]{auditor,auditor.osoba,auditor.statusAuditor});
	}
	public void setDefaultFormFields()
	{
		FormField oznOsobaFF=new TextFormField("F.oznOsoba","Osoba","",4,this);
		addFormField(oznOsobaFF,auditor.oznOsoba);

		// Unlike the free forms, name and surname carry their own labels here.
		FormField osobaImeOsobaFF=new TextFormField("F.osobaImeOsoba","Ime","",20,this);
		addFormField(osobaImeOsobaFF,auditor.osoba.imeOsoba);

		FormField osobaPrezOsobaFF=new TextFormField("F.osobaPrezOsoba","Prezime","",21,this);
		addFormField(osobaPrezOsobaFF,auditor.osoba.prezOsoba);
		
		// Status combo registered under F.sifStatAudit. It shows nazStatus sorted by sifStatus
		// ascending and stores the code in auditor.sifStatus.
		ComboBoxFormField sifStatAuditFF=CatalogComboBoxFormFieldHelper.createComboBoxFormField
		(
			"F.sifStatAudit",
			"Trenutni status",
			"",
			18,
			auditor.statusAuditor.sifStatus,
			auditor.statusAuditor.nazStatus,
			false,
			true,
			new WrapperField[]{auditor.statusAuditor.sifStatus},
			new String[]{"ASC"},
			null,
			this
		);
		addFormField(sifStatAuditFF,auditor.sifStatus);

		FormField godinaCertifikatFF=new TextFormField("F.godinaCertifikat","Godina certificiranja","",4,this);
		addFormField(godinaCertifikatFF,auditor.godinaCertifikat);

		// Index-matched: D shows Da with yesIcon, and N shows Ne with noIcon.
		String[] valuesDN=new String[]{"D","N"};
		String[] displayValuesDN=new String[]{"Da","Ne"};
        // getSystemResource returns null when the png is missing from the system class path. Hint
        // 1 is Image.SCALE_DEFAULT, scaling no to 12 pixels and yes to 15.
        ImageIcon noIcon = new ImageIcon(ClassLoader.getSystemResource("azvo/app/standalone/gui/util/resource/no.png"));
        noIcon.setImage(noIcon.getImage().getScaledInstance(12,12,1));
        ImageIcon yesIcon = new ImageIcon(ClassLoader.getSystemResource("azvo/app/standalone/gui/util/resource/yes.png"));
        yesIcon.setImage(yesIcon.getImage().getScaledInstance(15,15,1));
		FormField aktivanFF=new ComboBoxFormField("F.aktivan","Aktivan","",2,valuesDN,displayValuesDN,
				new Icon[]{yesIcon,noIcon},"D",false,false,this);
		addFormField(aktivanFF,auditor.aktivan);

		// Both contact fields bind to the joined person row, so they rely on osoba being among the
		// fetch fields.
		FormField eMailOsobaFF=new TextFormField("F.eMailOsoba","E-mail","",17,this);
		addFormField(eMailOsobaFF,auditor.osoba.emailOsoba);
		FormField login_nameFF=new TextFormField("F.login_name","Korisničko ime","",10,this);
		addFormField(login_nameFF,auditor.osoba.login_name);
	}
}
