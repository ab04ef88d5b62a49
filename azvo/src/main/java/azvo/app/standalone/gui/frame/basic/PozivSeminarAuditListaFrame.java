package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.PozivSeminarAuditListaForm;
import azvo.app.standalone.gui.report.AzvoGridFormReportPreview;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

/**
 * Klasa koja upravlja formama za PozivSeminarAuditList(Poziv za seminar).
 * 
 */
public class PozivSeminarAuditListaFrame extends ClassicFormFrame {

	//centralni form
	protected PozivSeminarAuditListaForm pozivSeminarAuditListaForm;

	/**
	 * Incijalizacija i prikaz komponenti.
	 */
	protected void init() {
		//kreiranje i dodavanje forme
		this.pozivSeminarAuditListaForm = new PozivSeminarAuditListaForm(this);
		this.addForm(pozivSeminarAuditListaForm);
		this.addFrameComponent(pozivSeminarAuditListaForm);

	}

	/**
	 * Prints the list grid under the entity description "Poziv za seminar"; change both together
	 * if the entity is renamed.
	 */
	public void preview() {
		AzvoGridFormReportPreview.preview(this, "Poziv za seminar");
	}

}
