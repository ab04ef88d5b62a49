/*
 * Builds a free-layout edit form for a single auditor row. The constructor first creates an
 * AuditorWrapper whose attach pattern reaches the auditor's person and status rows. It then binds
 * text fields, a status catalog combo box and a yes/no active combo box to that wrapper's fields,
 * and finally calls addToForm. The wrapper must exist before the fields are bound, because every
 * addFormField call here dereferences a field of it.
 */
package azvo.app.standalone.gui.form.osiguravanjekvalitete;

import azvo.db.wrapper.basic.AuditorWrapper;

import hr.fer.zpm.app.standalone.gui.control.CatalogComboBoxFormFieldHelper;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class AuditorForm extends FreeForm
{
	/**
	 * Assigned in setDefaultWrapper and null until then, so setDefaultFormFields must not run
	 * before it.
	 */
	protected AuditorWrapper auditor;
	
	public AuditorForm(FormFrame frame)
	{
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	public void setDefaultWrapper()
	{
		RowWrapperExpandConstraint rwec=new RowWrapperExpandConstraint();
		// Paths are separated by '|'. The osoba and statusAuditor paths are the ones the name
		// fields and the status combo box read through auditor.osoba and auditor.statusAuditor.
		rwec.setAttachPattern("/auditor|/auditor/osoba|/auditor/statusAuditor");
		setWrapper(auditor=new AuditorWrapper(rwec));
		
		auditor.setDefaultOrderBy();
	}
	public void setDefaultFormFields()
	{
		FormField oznOsobaFF=new TextFormField("F.oznOsoba","Osoba","",4,this);
		addFormField(oznOsobaFF,auditor.oznOsoba);

		// Name and surname get empty labels here, while the grid list form labels them Ime and
		// Prezime.
		FormField osobaImeOsobaFF=new TextFormField("F.osobaImeOsoba","","",20,this);
		addFormField(osobaImeOsobaFF,auditor.osoba.imeOsoba);

		FormField osobaPrezOsobaFF=new TextFormField("F.osobaPrezOsoba","","",21,this);
		addFormField(osobaPrezOsobaFF,auditor.osoba.prezOsoba);

		simpleLayoutAddNewline();
		
		// The list shows each status's nazStatus and is sorted by statusAuditor.sifStatus
		// ascending. The chosen code is bound to the auditor's own sifStatus column, not to the
		// status row.
		ComboBoxFormField sifStatAuditFF=CatalogComboBoxFormFieldHelper.createComboBoxFormField
		(
			"F.sifStatus",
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

		// Values, display texts and icons are matched by index: stored D shows as Da with yesIcon,
		// and N shows as Ne with noIcon.
		String[] valuesDN=new String[]{"D","N"};
		String[] displayValuesDN=new String[]{"Da","Ne"};
        // getSystemResource returns null when the png is not on the system class path. Hint 1 is
        // Image.SCALE_DEFAULT, and the no icon is scaled to 12 by 12 pixels while the yes icon is
        // scaled to 15 by 15.
        ImageIcon noIcon = new ImageIcon(ClassLoader.getSystemResource("azvo/app/standalone/gui/util/resource/no.png"));
        noIcon.setImage(noIcon.getImage().getScaledInstance(12,12,1));
        ImageIcon yesIcon = new ImageIcon(ClassLoader.getSystemResource("azvo/app/standalone/gui/util/resource/yes.png"));
        yesIcon.setImage(yesIcon.getImage().getScaledInstance(15,15,1));
		FormField aktivanFF=new ComboBoxFormField("F.aktivan","Aktivan","",2,valuesDN,displayValuesDN,
				new Icon[]{yesIcon,noIcon},"D",false,false,this);
		addFormField(aktivanFF,auditor.aktivan);
	}
}
