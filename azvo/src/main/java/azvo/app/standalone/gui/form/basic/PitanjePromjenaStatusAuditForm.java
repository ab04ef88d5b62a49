/*
 * Edits the question shown when an audit status changes: the current status code, the question
 * text and a special-check procedure name. Once the fields are added, the constructor initialises
 * the check-area tree and disables one node, the promjenaStatusAuditGlava child of the root
 * wrapper.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.PitanjePromjenaStatusAuditWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class PitanjePromjenaStatusAuditForm extends FreeForm {
	protected PitanjePromjenaStatusAuditWrapper pitanjePromjenaStatusAudit;
	
	public PitanjePromjenaStatusAuditForm(FormFrame frame) {
		// Passes a null title so that both constructors share one setup path.
		this(frame, null);
	}
	
	public PitanjePromjenaStatusAuditForm(FormFrame frame, String title) {
		super(frame, title);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
		
		// The tree is initialised before disableCheckAreaNode is called. The disabled path begins
		// with the root wrapper name pitanjePromjenaStatusAudit and descends to its
		// promjenaStatusAuditGlava child.
		checkAreaTreeInit();
		disableCheckAreaNode(
			"/pitanjePromjenaStatusAudit/promjenaStatusAuditGlava"
		);
	}

	public void setDefaultWrapper() {
		setWrapper(pitanjePromjenaStatusAudit = new PitanjePromjenaStatusAuditWrapper());
		pitanjePromjenaStatusAudit.setDefaultOrderBy();
	}

	public void setDefaultFormFields() {

		FormField sifStatAuditOldFF = new TextFormField(
			"F.sifStatAuditOld", "Trenutni status prosudbe", "", 2, this
		);
		addFormField(sifStatAuditOldFF , pitanjePromjenaStatusAudit.sifStatAuditOld, false);
		
		FormField tekstPitanjaFF = new TextFormField(
			"F.tekstPitanja", "Pitanje pri promjeni statusa", "", 23 , this
		);
		addFormField(tekstPitanjaFF , pitanjePromjenaStatusAudit.tekstPitanja);

		simpleLayoutAddNewline();
		FormField proceduraPosebneProvjereFF = new TextFormField(
			"F.proceduraPosebneProvjere", "Procedura posebne provjere" , "" , 23 , this
		);
		addFormField(proceduraPosebneProvjereFF , pitanjePromjenaStatusAudit.proceduraPosebneProvjere);
		
	}
}
