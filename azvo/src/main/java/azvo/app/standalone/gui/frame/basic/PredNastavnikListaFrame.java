package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.PredNastavnikListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

/**
 * Klasa koja upravlja formama za PredNastavnikList(Predmeti na kojima predaje nastavnik).
 * 
 */
public class PredNastavnikListaFrame extends ClassicFormFrame {

	//centralni form
	protected PredNastavnikListaForm predNastavnikListaForm;

	/**
	 * Incijalizacija i prikaz komponenti.
	 */
	protected void init() {
		//kreiranje i dodavanje forme
		this.predNastavnikListaForm = new PredNastavnikListaForm(this);
		this.addForm(predNastavnikListaForm);
		this.addFrameComponent(predNastavnikListaForm);

	}

	/**
	 * The title repeats the entity description, and the table comes from the form set in init, so
	 * this must not run before init.
	 */
	public CommonStyleSheet createReport() {
		AzvoGridReport report = new AzvoGridReport("Predmeti na kojima predaje nastavnik");
		report.setDefaultHeaderFooter();
		report.addTable(predNastavnikListaForm.getTablePanel());
		return report;
	}

}
