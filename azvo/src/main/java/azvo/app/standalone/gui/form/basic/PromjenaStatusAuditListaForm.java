/*
 * A grid form listing status-change rules from a PromjenaStatusAuditWrapper. Each row shows the
 * current status code as text, the new status and the changing role as catalog combo boxes, and a
 * D/N automatic flag with icons. The fetch fields include the joined new-status and role records,
 * so the combo descriptions arrive with each row. The constructor builds the wrapper and fields,
 * then the check-area tree, and then disables the header node in that tree.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.PromjenaStatusAuditWrapper;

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

public class PromjenaStatusAuditListaForm extends GridForm {

	protected PromjenaStatusAuditWrapper promjenaStatusAudit;
    
    public PromjenaStatusAuditListaForm(FormFrame frame) {
        // Delegates with a null title.
        this(frame, null);
    }

    public PromjenaStatusAuditListaForm(FormFrame frame, String title) {
        super(frame, title);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
        // The tree must be initialised before one of its nodes can be disabled by path.
        checkAreaTreeInit();
        disableCheckAreaNode("/promjenaStatusAudit/promjenaStatusAuditGlava");
    }

    public void setDefaultWrapper() {
        setWrapper(promjenaStatusAudit = new PromjenaStatusAuditWrapper());
        promjenaStatusAudit.setDefaultOrderBy();

        // Fetching the statAuditNew and ulogaOK parts alongside the main wrapper lets the two
        // catalog combos show descriptions without separate lookups.
        setFetchFields(new Object[] {promjenaStatusAudit, promjenaStatusAudit.statAuditNew, promjenaStatusAudit.ulogaOK });
    }

    public void setDefaultFormFields() {
    	//sifStatAuditOld
    	FormField sifStatAuditOldFF = new TextFormField("F.sifStatAuditOld", "Trenutni status prosudbe", "", 2, this);
		addFormField(sifStatAuditOldFF, promjenaStatusAudit.sifStatAuditOld);
		
		//sifStatAuditNew
    	ComboBoxFormField sifStatAuditNewFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField("F.sifStatAuditNew", 
    			"Novi status prosudbe", "", 10, promjenaStatusAudit.statAuditNew.sifStatAudit, 
    			promjenaStatusAudit.statAuditNew.opisStatAudit, false, true, 
    			new WrapperField[] { promjenaStatusAudit.statAuditNew.sifStatAudit}, new String[] {"ASC"}, null, this);
		addFormField(sifStatAuditNewFF, promjenaStatusAudit.sifStatAuditNew);
		
		//promjenaAutomatska
		String[] valuesDN = {"D", "N"};
		String[] displayValuesDN = {"Da", "Ne"};
		
		// The "no" icon is scaled to 12x12 and the "yes" icon to 15x15, both with the default
		// scaling hint.
		ImageIcon noIcon12x12 = new ImageIcon(
				ClassLoader.getSystemResource("azvo/app/standalone/gui/util/resource/no.png"));
		noIcon12x12.setImage(
				noIcon12x12.getImage().getScaledInstance(12, 12, Image.SCALE_DEFAULT));
		ImageIcon yesIcon15x15 = new ImageIcon(
				ClassLoader.getSystemResource("azvo/app/standalone/gui/util/resource/yes.png"));
		yesIcon15x15.setImage(
				yesIcon15x15.getImage().getScaledInstance(15, 15, Image.SCALE_DEFAULT));
		
		// The icon array follows the value order, so "D" gets the yes icon and "N" the no icon,
		// and "D" is the preset value.
		FormField promjenaAutomatskaFF = new ComboBoxFormField("F.promjenaAutomatska", 
    			"Automatski", "", 2, valuesDN, displayValuesDN, 
    			new Icon[] { yesIcon15x15, noIcon12x12 }, "D", 
    			false, false, this);
		addFormField(promjenaAutomatskaFF, promjenaStatusAudit.promjenaAutomatska);
		
		//sifUlogaOKMijenjaStatus
    	ComboBoxFormField sifUlogaOKMijenjaStatusFF = 
    	CatalogComboBoxFormFieldHelper.createComboBoxFormField("F.sifUlogaOKMijenjaStatus", 
    			"Uloga koja mijenja status prosudbe", "", 15, promjenaStatusAudit.ulogaOK.sifUlogaOK, 
    			promjenaStatusAudit.ulogaOK.opisUlogaOK, true, true, 
    			new WrapperField[] { promjenaStatusAudit.ulogaOK.sifUlogaOK}, new String[] {"ASC"}, null, this);
		addFormField(sifUlogaOKMijenjaStatusFF, promjenaStatusAudit.sifUlogaOKMijenjaStatus);

    }    
}
