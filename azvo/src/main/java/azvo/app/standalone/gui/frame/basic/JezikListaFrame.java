/*
 * Hosts the language list form and produces a grid report titled "Jezik" from that form's table.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.JezikListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class JezikListaFrame
	extends ClassicFormFrame
{
	protected JezikListaForm jezikListaForm;

	protected void init()
	{
		jezikListaForm = new JezikListaForm(this);
		addForm(jezikListaForm);
		addFrameComponent(jezikListaForm);
	}

	/**
	 * Relies on init having set jezikListaForm; before that the call on it would throw
	 * NullPointerException.
	 */
	public CommonStyleSheet createReport()
	{
		AzvoGridReport report = new AzvoGridReport("Jezik");
		report.setDefaultHeaderFooter();
		report.addTable(jezikListaForm.getTablePanel());
		return report;
	}
}
