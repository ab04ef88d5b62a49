package azvo.app.standalone.gui.frame.basic;

import javax.swing.ListSelectionModel;

import azvo.app.standalone.gui.form.basic.PredListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

/**
 * Klasa koja upravlja formama za PredList(Predmet).
 * 
 */
public class PredListaFrame extends ClassicFormFrame {

	//centralni form
	protected PredListaForm predListaForm;

	/**
	 * Incijalizacija i prikaz komponenti.
	 */
	protected void init() {
		//kreiranje i dodavanje forme; u lookup nacinu dopusten je visestruki odabir
		this.predListaForm = new PredListaForm(this) {
			// Multiple-interval selection is set only when the form is in lookup mode after
			// super.setLookup; otherwise the table's selection mode is left as is.
			public void setLookup(boolean isLookup) {
				super.setLookup(isLookup);
				if ( isLookup() ) {
					tablePanel.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
				}
			}

		};
		this.addForm(predListaForm);
		this.addFrameComponent(predListaForm);

	}

	/**
	 * Reads the form assigned in init, so a call before init throws NullPointerException.
	 */
	public CommonStyleSheet createReport() {
		AzvoGridReport report = new AzvoGridReport("Predmet");
		report.setDefaultHeaderFooter();
		report.addTable(predListaForm.getTablePanel());
		return report;
	}

}
