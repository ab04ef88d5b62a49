/*
 * Hosts the institution-location list form and builds a printable grid report from its table with
 * default header and footer.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.LokacijaVUListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class LokacijaVUListaFrame
	extends ClassicFormFrame
{
	protected LokacijaVUListaForm lokacijaVUListaForm;

	protected void init()
	{
		lokacijaVUListaForm = new LokacijaVUListaForm(this);
		addForm(lokacijaVUListaForm);
		addFrameComponent(lokacijaVUListaForm);
	}

	/**
	 * Creates a new report on each call; init must have set lokacijaVUListaForm first, or
	 * getTablePanel is called on null.
	 */
	public CommonStyleSheet createReport()
	{
		AzvoGridReport report = new AzvoGridReport("Lokacije vioskog učilišta");
		report.setDefaultHeaderFooter();
		report.addTable(lokacijaVUListaForm.getTablePanel());
		return report;
	}
}
