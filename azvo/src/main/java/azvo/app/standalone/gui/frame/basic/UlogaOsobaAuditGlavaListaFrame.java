/*
 * Shows UlogaOsobaAuditGlavaListaForm in a ClassicFormFrame and overrides createReport to print
 * the form's grid.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.UlogaOsobaAuditGlavaListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class UlogaOsobaAuditGlavaListaFrame extends ClassicFormFrame {
	protected UlogaOsobaAuditGlavaListaForm ulogaOsobaAuditGlavaListaForm;

	protected void init() {
		ulogaOsobaAuditGlavaListaForm = new UlogaOsobaAuditGlavaListaForm(this);
		this.addForm(ulogaOsobaAuditGlavaListaForm);
		this.addFrameComponent(ulogaOsobaAuditGlavaListaForm);
	}

	/**
	 * Each call builds a new AzvoGridReport titled "Osoba u postupku prosudbe ustanove", sets the
	 * default header and footer, and adds the form's table panel. init must already have assigned
	 * the form.
	 */
	@Override
	public CommonStyleSheet createReport() {
		AzvoGridReport report = new AzvoGridReport("Osoba u postupku prosudbe ustanove");
		report.setDefaultHeaderFooter();
		report.addTable(ulogaOsobaAuditGlavaListaForm.getTablePanel());
		return report;
	}
}
