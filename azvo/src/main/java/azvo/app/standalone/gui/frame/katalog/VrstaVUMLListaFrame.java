/*
 * Hosts a VrstaVUMLListaForm and builds a grid report of its table, the same way
 * VrStudProgMLListaFrame does.
 */
package azvo.app.standalone.gui.frame.katalog;

import azvo.app.standalone.gui.form.katalog.VrstaVUMLListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class VrstaVUMLListaFrame extends ClassicFormFrame {
	
	protected VrstaVUMLListaForm vrstaVUForm;
	
	protected void init() {
		vrstaVUForm = new VrstaVUMLListaForm(this);
		addForm(vrstaVUForm);
		addFrameComponent(vrstaVUForm);
	}

	/**
	 * Returns a fresh AzvoGridReport on each call, with default header and footer set before the
	 * table is added. It needs init to have created vrstaVUForm.
	 */
	public CommonStyleSheet createReport() {
		AzvoGridReport rep = new AzvoGridReport("Vrsta visokog učilišta");
		rep.setDefaultHeaderFooter();
		rep.addTable(vrstaVUForm.getTablePanel());
		
		return rep;
	}
}
