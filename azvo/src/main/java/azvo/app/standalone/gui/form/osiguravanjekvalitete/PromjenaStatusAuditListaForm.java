/*
 * Lists audit-status transitions in a grid, each showing the current status code, a catalog combo
 * for the new status and a yes/no flag with icons for whether the change is allowed. The wrapper
 * is handed the frame's "auditUst" form after the fields are bound and before addToForm. That form
 * must already be registered in the frame when this one is built, and must be a FreeForm.
 */
package azvo.app.standalone.gui.form.osiguravanjekvalitete;

import azvo.db.wrapper.osiguravanjekvalitete.PromjenaStatusAuditWrapper;

import hr.fer.zpm.app.standalone.gui.control.CatalogComboBoxFormFieldHelper;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.awt.Image;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class PromjenaStatusAuditListaForm extends GridForm
{
	protected PromjenaStatusAuditWrapper promjenaStatusAudit;
	
	public PromjenaStatusAuditListaForm(FormFrame frame)
	{
		// Delegates with a null title, so both constructors share one setup path.
		this(frame, null);
	}
	
	public PromjenaStatusAuditListaForm(FormFrame frame, String title)
	{
		super(frame, title);
		setDefaultWrapper();
		setDefaultFormFields();
		promjenaStatusAudit.setAuditForm((FreeForm)frame.getForm("auditUst"));
		addToForm();
	}
	
	public void setDefaultWrapper()
	{
		setWrapper(promjenaStatusAudit = new PromjenaStatusAuditWrapper());
		promjenaStatusAudit.setDefaultOrderBy();
		// statAuditNew is fetched because the new-status combo reads its codes and descriptions.
		setFetchFields(new Object[]{promjenaStatusAudit, promjenaStatusAudit.statAuditNew});
	}
	
	public void setDefaultFormFields()
	{
		//trenutni status
		FormField sifStatAuditOldFF = new TextFormField("F.sifStatAuditOld", "Trenutni status prosudbe", "", 2, this);
		addFormField(sifStatAuditOldFF, promjenaStatusAudit.sifStatAuditOld);
		//novi status
		ComboBoxFormField sifStatAuditNewFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField(
			"F.sifStatAuditNew", "Novi status prosudbe", "", 10,
			promjenaStatusAudit.statAuditNew.sifStatAudit,
			promjenaStatusAudit.statAuditNew.opisStatAudit,
			false,
			true,
			new WrapperField[]{promjenaStatusAudit.statAuditNew.sifStatAudit},
			new String[]{"ASC"},
			null,
			this
		);
		// The combo's choices come from statAuditNew: sifStatAudit values labelled by
		// opisStatAudit, ordered by sifStatAudit ascending as the paired field and "ASC" arrays
		// give; the chosen code is stored in sifStatAuditNew.
		addFormField(sifStatAuditNewFF, promjenaStatusAudit.sifStatAuditNew);
		
		//mogućnost promjene statusa
		String[] valuesDN = {"D", "N"};
		String[] displayValuesDN = {"Da", "Ne"};
		ImageIcon noIcon = new ImageIcon(ClassLoader.getSystemResource(
			"azvo/app/standalone/gui/util/resource/no.png"));
		noIcon.setImage(noIcon.getImage().getScaledInstance(12, 12, Image.SCALE_DEFAULT));
		ImageIcon yesIcon = new ImageIcon(ClassLoader.getSystemResource(
			"azvo/app/standalone/gui/util/resource/yes.png"));
		yesIcon.setImage(yesIcon.getImage().getScaledInstance(15, 15, Image.SCALE_DEFAULT));
		// Icons follow the same index as values, so "D" (Da) shows yesIcon, scaled to 15x15, and
		// "N" (Ne) shows noIcon, scaled to 12x12.
		FormField mozePromjenaStatusaFF = new ComboBoxFormField("F.mozePromjenaStatusa", "Moguća promjena statusa", "", 2,
			valuesDN, displayValuesDN, new Icon[]{yesIcon, noIcon}, "N", false, false, this);
		addFormField(mozePromjenaStatusaFF, promjenaStatusAudit.mozePromjenaStatusa);
	}
}
