/*
 * List frame around one ValutaListaForm; preview() passes this frame and a heading to
 * AzvoGridFormReportPreview.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.ValutaListaForm;
import azvo.app.standalone.gui.report.AzvoGridFormReportPreview;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class ValutaListaFrame extends ClassicFormFrame {
	
	protected ValutaListaForm valutaListaForm;

	@Override
	protected void init() {

		valutaListaForm = new ValutaListaForm(this);
		addForm(valutaListaForm);
		addFrameComponent(valutaListaForm);
	}
	
	public void preview() {
		// "Valuta" is VALUTA_LISTA_TITLE, "Lista-Valuta", with its prefix dropped.
		AzvoGridFormReportPreview.preview(this, "Valuta");
	}
}
