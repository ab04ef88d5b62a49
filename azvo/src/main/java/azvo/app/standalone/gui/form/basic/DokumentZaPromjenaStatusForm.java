/*
 * A single-record form over DokumentZaPromjenaStatusWrapper with three code fields: the document
 * type, the new audit status and the current one. The wrapper is built with the no-argument
 * constructor, and every field binds to a direct column of it, so no related name is shown.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.DokumentZaPromjenaStatusWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class DokumentZaPromjenaStatusForm extends FreeForm
{
	protected DokumentZaPromjenaStatusWrapper dokumentZaPromjenaStatus;
	
	public DokumentZaPromjenaStatusForm(FormFrame frame)
	{
		super(frame);
		setDefaultWrapper();
		// Runs after setDefaultWrapper, because each addFormField reads a member of
		// dokumentZaPromjenaStatus.
		setDefaultFormFields();
		addToForm();
	}
	
	public void setDefaultWrapper()
	{
		setWrapper(dokumentZaPromjenaStatus = new DokumentZaPromjenaStatusWrapper());
		dokumentZaPromjenaStatus.setDefaultOrderBy();
	}
	
	@SuppressWarnings("unused")
	public void setDefaultFormFields()
	{
		FormField sifVrDokumentOKFF = new TextFormField("F.sifVrDokumentOK", "Vrsta dokumenta", "", 2, this);
		addFormField(sifVrDokumentOKFF, dokumentZaPromjenaStatus.sifVrDokumentOK);
		
		simpleLayoutAddNewline();
		
		// The new status is placed before the current one, and each field is followed by its own
		// newline call.
		FormField sifStatAuditNewFF = new TextFormField("F.sifStatAuditNew", "Novi status procjene", "", 2, this);
		addFormField(sifStatAuditNewFF, dokumentZaPromjenaStatus.sifStatAuditNew);
		
		simpleLayoutAddNewline();
		
		FormField sifStatAuditOldFF = new TextFormField("F.sifStatAuditOld", "Trenutni status procjene", "", 2, this);
		addFormField(sifStatAuditOldFF, dokumentZaPromjenaStatus.sifStatAuditOld);
		
		simpleLayoutAddNewline();
	}
}
