/*
 * Lists the rows of DokumentZaPromjenaStatusListaForm. Unlike the other list frames here, it
 * overrides preview instead of createReport and delegates to AzvoGridFormReportPreview with this
 * frame and a fixed title.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.DokumentZaPromjenaStatusListaForm;
import azvo.app.standalone.gui.report.AzvoGridFormReportPreview;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class DokumentZaPromjenaStatusListaFrame extends ClassicFormFrame {

	protected DokumentZaPromjenaStatusListaForm dokumentZaPromjenaStatusListaForm;

	protected void init() {
		dokumentZaPromjenaStatusListaForm = new DokumentZaPromjenaStatusListaForm(this);
		addForm(dokumentZaPromjenaStatusListaForm);
		addFrameComponent(dokumentZaPromjenaStatusListaForm);
	}

	public void preview() {
        AzvoGridFormReportPreview.preview(this, "Vrste dokumenata potreben za promjenu statusa");
    }	
}
