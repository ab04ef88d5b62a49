/*
 * A grid listing of the same rows as DokumentZaPromjenaStatusForm, with one extra column,
 * nazVrDokumentOK, read through the vrDokumentOK member. setFetchFields lists the wrapper together
 * with vrDokumentOK and promjenaStatusAudit. The constructor order is the same as in the other
 * forms: wrapper, then fields, then addToForm.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.DokumentZaPromjenaStatusWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class DokumentZaPromjenaStatusListaForm extends GridForm
{
	protected DokumentZaPromjenaStatusWrapper dokumentZaPromjenaStatus;
	
	public DokumentZaPromjenaStatusListaForm(FormFrame frame)
	{
		// Delegates with a null name, so both constructors share one setup sequence.
		this(frame, null);
	}
	
	public DokumentZaPromjenaStatusListaForm(FormFrame frame, String name)
	{
		super(frame, name);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	public void setDefaultWrapper()
	{
		setWrapper(dokumentZaPromjenaStatus = new DokumentZaPromjenaStatusWrapper());
		dokumentZaPromjenaStatus.setDefaultOrderBy();
		// Of the two related members listed, only vrDokumentOK supplies a grid column.
		setFetchFields(new Object[]{dokumentZaPromjenaStatus, dokumentZaPromjenaStatus.vrDokumentOK, dokumentZaPromjenaStatus.promjenaStatusAudit});
	}
	
	@SuppressWarnings("unused")
	public void setDefaultFormFields()
	{
		FormField sifVrDokumentOKFF = new TextFormField("F.sifVrDokumentOK", "Šifra vrste dokumenta", "", 2, this);
		addFormField(sifVrDokumentOKFF, dokumentZaPromjenaStatus.sifVrDokumentOK);
		
		FormField sifStatAuditNewFF = new TextFormField("F.sifStatAuditNew", "Novi status prosudbe", "", 2, this);
		addFormField(sifStatAuditNewFF, dokumentZaPromjenaStatus.sifStatAuditNew);
		
		FormField sifStatAuditOldFF = new TextFormField("F.sifStatAuditOld", "Trenutni status prosudbe", "", 2, this);
		addFormField(sifStatAuditOldFF, dokumentZaPromjenaStatus.sifStatAuditOld);
		
		FormField nazVrDokumentOKFF = new TextFormField("F.nazVrDokumentOK", "Naziv vrste dokumenta", "", 20, this);
		// The only column read through a relation. It is placed last, after the three codes.
		addFormField(nazVrDokumentOKFF, dokumentZaPromjenaStatus.vrDokumentOK.nazVrDokumentOK);
	}
}
