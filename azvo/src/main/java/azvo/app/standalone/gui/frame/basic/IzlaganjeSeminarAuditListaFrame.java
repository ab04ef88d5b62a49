/*
 * Hosts the seminar-presentation list form; init builds and registers it, and preview passes this
 * frame with the title "Izlaganje seminara" to the shared grid preview helper.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.IzlaganjeSeminarAuditListaForm;
import azvo.app.standalone.gui.report.AzvoGridFormReportPreview;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class IzlaganjeSeminarAuditListaFrame
	extends ClassicFormFrame
{
	protected IzlaganjeSeminarAuditListaForm izlaganjeSeminarAuditListaForm;

	protected void init()
	{
		izlaganjeSeminarAuditListaForm = new IzlaganjeSeminarAuditListaForm(this);
		addForm(izlaganjeSeminarAuditListaForm);
		addFrameComponent(izlaganjeSeminarAuditListaForm);
	}

    public void preview() { AzvoGridFormReportPreview.preview(this, "Izlaganje seminara"); }
}
