/*
 * List frame holding one UlogaOsobaListaForm. Unlike the other list frames here, it offers
 * createReport, which builds an AzvoGridReport with the default header and footer from that form's
 * table panel.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.UlogaOsobaListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class UlogaOsobaListaFrame extends ClassicFormFrame {
	
	protected UlogaOsobaListaForm ulogaOsobaListaForm;

	@Override
	protected void init() {

		ulogaOsobaListaForm = new UlogaOsobaListaForm(this);
		addForm(ulogaOsobaListaForm);
		addFrameComponent(ulogaOsobaListaForm);
	}

	/**
	 * Reads the field assigned in init(), so it must run after init(); before then the field is
	 * null.
	 */
	public CommonStyleSheet createReport() {
		AzvoGridReport report = new AzvoGridReport("Uloga osobe");
		report.setDefaultHeaderFooter();
		report.addTable(ulogaOsobaListaForm.getTablePanel());
		return report;
	}
}
