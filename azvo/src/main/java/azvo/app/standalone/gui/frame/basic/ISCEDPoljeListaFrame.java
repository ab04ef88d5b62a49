/*
 * Hosts the ISCED field list and, instead of a preview method, builds a printable grid report from
 * the list form's table.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.ISCEDPoljeListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class ISCEDPoljeListaFrame
	extends ClassicFormFrame
{
	protected ISCEDPoljeListaForm ISCEDPoljeListaForm;

	protected void init()
	{
		ISCEDPoljeListaForm = new ISCEDPoljeListaForm(this);
		addForm(ISCEDPoljeListaForm);
		addFrameComponent(ISCEDPoljeListaForm);
	}

	/**
	 * Needs init to have run first: otherwise the field is null and the getTablePanel call throws
	 * NullPointerException.
	 */
	public CommonStyleSheet createReport()
	{
		AzvoGridReport report = new AzvoGridReport("ISCED polja");
		report.setDefaultHeaderFooter();
		report.addTable(ISCEDPoljeListaForm.getTablePanel());
		return report;
	}
}
