/*
 * Shows PromjenaStatusAuditGlavaListaForm as the frame's only form and prints its grid.
 * createReport reads the form that init sets, so it depends on init having run first.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.PromjenaStatusAuditGlavaListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

/**
 * List frame for PromjenaStatusAuditGlava (current audit status of a possible change), printed
 * through a grid report.
 */
public class PromjenaStatusAuditGlavaListaFrame extends ClassicFormFrame {
	protected PromjenaStatusAuditGlavaListaForm promjenaStatusAuditGlavaListaForm;

	protected void init() {
		promjenaStatusAuditGlavaListaForm = new PromjenaStatusAuditGlavaListaForm(this);
		this.addForm(promjenaStatusAuditGlavaListaForm);
		this.addFrameComponent(promjenaStatusAuditGlavaListaForm);
	}

	@Override
	public CommonStyleSheet createReport() {
		AzvoGridReport report = new AzvoGridReport("Trenutni status prosudbe");
		report.setDefaultHeaderFooter();
		// Only the form's table panel goes into the report, so the printout has the columns that
		// the list form defines.
		report.addTable(promjenaStatusAuditGlavaListaForm.getTablePanel());
		return report;
	}
}
