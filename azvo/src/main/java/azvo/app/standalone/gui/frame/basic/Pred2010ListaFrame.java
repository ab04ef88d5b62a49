package azvo.app.standalone.gui.frame.basic;

import javax.swing.ListSelectionModel;

import azvo.app.standalone.gui.form.basic.Pred2010ListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

/**
 * Klasa koja upravlja formama za Pred2010List(Predmet).
 * 
 */
public class Pred2010ListaFrame extends ClassicFormFrame {

	//centralni form
	protected Pred2010ListaForm pred2010ListaForm;

	/**
	 * Incijalizacija i prikaz komponenti.
	 */
	protected void init() {
		//kreiranje i dodavanje forme; u lookup nacinu dopusten je visestruki odabir
		this.pred2010ListaForm = new Pred2010ListaForm(this) {
			// Multiple-interval selection is set only when the form is in lookup mode after
			// super.setLookup; otherwise the table's selection mode is left as is.
			public void setLookup(boolean isLookup) {
				super.setLookup(isLookup);
				if ( isLookup() ) {
					tablePanel.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
				}
			}

		};
		this.addForm(pred2010ListaForm);
		this.addFrameComponent(pred2010ListaForm);

	}

	/**
	 * Reads the form assigned in init, so a call before init throws NullPointerException.
	 */
	public CommonStyleSheet createReport() {
		AzvoGridReport report = new AzvoGridReport("Predmet");
		report.setDefaultHeaderFooter();
		report.addTable(pred2010ListaForm.getTablePanel());
		return report;
	}

}
