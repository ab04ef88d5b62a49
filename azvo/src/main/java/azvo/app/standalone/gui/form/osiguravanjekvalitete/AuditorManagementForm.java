/*
 * Builds a free-layout management form for one auditor. It carries the same person, status,
 * certification year and active fields as the plain auditor form, and adds the person's e-mail and
 * login name. Its attach pattern reaches /auditor/osoba/izmjenaOrgJed rather than /auditor/osoba.
 * When a value is entered in the person code field, that field is decorated with the person
 * lookup, which requires the hosting frame to be a ClassicFormFrame.
 */
package azvo.app.standalone.gui.form.osiguravanjekvalitete;

import azvo.app.standalone.gui.util.OsobaLookupUtilities;
import azvo.db.wrapper.basic.AuditorWrapper;

import hr.fer.zpm.app.standalone.gui.control.CatalogComboBoxFormFieldHelper;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class AuditorManagementForm extends FreeForm
{
	/**
	 * Created in setDefaultWrapper, which the constructor calls before setDefaultFormFields
	 * because every binding below reads a field of it.
	 */
	protected AuditorWrapper auditor;
	
	public AuditorManagementForm(FormFrame frame,String title)
	{
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	public AuditorManagementForm(FormFrame frame)
	{
		// Delegates with a null title.
		this(frame,null);
	}
	public void setDefaultWrapper()
	{
		RowWrapperExpandConstraint rwec=new RowWrapperExpandConstraint();
		// The person path continues to izmjenaOrgJed. The e-mail and login fields below are read
		// through auditor.osoba.
		rwec.setAttachPattern("/auditor|/auditor/osoba/izmjenaOrgJed|/auditor/statusAuditor");
		setWrapper(auditor=new AuditorWrapper(rwec));
		
		auditor.setDefaultOrderBy();
	}
	public void setDefaultFormFields()
	{
		FormField oznOsobaFF=new TextFormField("F.oznOsoba","Osoba","",4,this);
		addFormField(oznOsobaFF,auditor.oznOsoba);

		FormField osobaImeOsobaFF=new TextFormField("F.osobaImeOsoba","","",20,this);
		addFormField(osobaImeOsobaFF,auditor.osoba.imeOsoba);

		FormField osobaPrezOsobaFF=new TextFormField("F.osobaPrezOsoba","","",21,this);
		addFormField(osobaPrezOsobaFF,auditor.osoba.prezOsoba);

		simpleLayoutAddNewline();
		
		// Registered under the key F.sifStatAudit, while AuditorForm registers the same combo as
		// F.sifStatus. Any getFormField lookup must use the key of the form it runs in.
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

		// Index-matched pairs: D is shown as Da with the yes icon, and N as Ne with the no icon.
		String[] valuesDN=new String[]{"D","N"};
		String[] displayValuesDN=new String[]{"Da","Ne"};
        // Each png must be found by getSystemResource on the system class path. Hint 1 is
        // Image.SCALE_DEFAULT, giving 12 by 12 pixels for no and 15 by 15 for yes.
        ImageIcon noIcon = new ImageIcon(ClassLoader.getSystemResource("azvo/app/standalone/gui/util/resource/no.png"));
        noIcon.setImage(noIcon.getImage().getScaledInstance(12,12,1));
        ImageIcon yesIcon = new ImageIcon(ClassLoader.getSystemResource("azvo/app/standalone/gui/util/resource/yes.png"));
        yesIcon.setImage(yesIcon.getImage().getScaledInstance(15,15,1));
		FormField aktivanFF=new ComboBoxFormField("F.aktivan","Aktivan","",2,valuesDN,displayValuesDN,
				new Icon[]{yesIcon,noIcon},"D",false,false,this);
		addFormField(aktivanFF,auditor.aktivan);

		// Starts a new layout row so the contact fields sit below the status and active fields.
		simpleLayoutAddNewline();
		FormField eMailOsobaFF=new TextFormField("F.eMailOsoba","E-mail","",17,this);
		// emailOsoba and login_name are fields of the joined person row reached through
		// auditor.osoba, not columns of the auditor row.
		addFormField(eMailOsobaFF,auditor.osoba.emailOsoba);
		FormField login_nameFF=new TextFormField("F.login_name","Korisničko ime za pristup sustavu","",10,this);
		addFormField(login_nameFF,auditor.osoba.login_name);
	}
	/**
	 * Reacts only when focus is on F.oznOsoba, then attaches the person lookup to that field. The
	 * cast throws ClassCastException if the form is hosted in a FormFrame that is not a
	 * ClassicFormFrame.
	 */
	public void afterFieldInput_BeforeCheckIntegrities()
	{
		if(isFocusedField("F.oznOsoba"))
			OsobaLookupUtilities.decorateOsobaLookup(getFormField("F.oznOsoba"),(ClassicFormFrame)frame,this);
	}
}
