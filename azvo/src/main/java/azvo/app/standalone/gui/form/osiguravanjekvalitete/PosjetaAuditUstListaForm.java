/*
 * Shows audit visits in a grid, each row joined to its audit through the attach pattern, with the
 * audit code and the visit's start and end dates as columns. Both constructors run the same three
 * steps in the same order, and beforeUpdateRow copies the start date into a second wrapper field.
 */
package azvo.app.standalone.gui.form.osiguravanjekvalitete;

import azvo.db.wrapper.basic.PosjetaAuditUstWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

public class PosjetaAuditUstListaForm extends GridForm
{
	protected PosjetaAuditUstWrapper posjetaAuditUst;
	
	public PosjetaAuditUstListaForm(FormFrame frame, String title)
	{
		super(frame, title);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	public PosjetaAuditUstListaForm(FormFrame frame)
	{
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	public void setDefaultWrapper()
	{
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		rwec.setAttachPattern(
				"/posjetaAuditUst"
				+ "|/posjetaAuditUst/auditUst"
		);
		setWrapper(posjetaAuditUst = new PosjetaAuditUstWrapper(rwec));
		posjetaAuditUst.setDefaultOrderBy();
		setFetchFields(new Object[]{
				posjetaAuditUst,
				posjetaAuditUst.auditUst
		});
	}
	
	public void setDefaultFormFields()
	{
		FormField sifAuditUstFF = new TextFormField("F.sifAuditUst", "Šifra audita ustanove", "", 4, this);
		addFormField(sifAuditUstFF, posjetaAuditUst.sifAuditUst);
		
		FormField datumPosjetaOdFF = new TextFormField("F.datumPosjetaOd", "Datum posjete od", "", 7, this);
		addFormField(datumPosjetaOdFF, posjetaAuditUst.datumPosjetaOd);
		// Only the start date is explicitly marked updatable here, and it is the field
		// beforeUpdateRow copies.
		datumPosjetaOdFF.setUpdateEnabled(true);
		FormField datumPosjetaDoFF = new TextFormField("F.datumPosjetaDo", "Datum posjete do", "", 7, this);
		addFormField(datumPosjetaDoFF, posjetaAuditUst.datumPosjetaDo);
	}
	
	protected void beforeUpdateRow()
	{
		// Writes the date held by datumPosjetaOd into datumPosjetaOdOld, so the wrapper carries
		// that start date in a separate field alongside whatever the edit puts into
		// datumPosjetaOd.
		posjetaAuditUst.datumPosjetaOdOld.setValue(posjetaAuditUst.datumPosjetaOd.getDate());
	}
}
