package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.PraviloPorukaAuditUstListaForm;
import azvo.app.standalone.gui.report.AzvoGridFormReportPreview;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

/**
 * Klasa koja upravlja formama za PraviloPorukaAuditUstList(Pravilo za slanje poruka prilikom ulaska u status prosudbe).
 * 
 */
public class PraviloPorukaAuditUstListaFrame extends ClassicFormFrame {

	//centralni form
	protected PraviloPorukaAuditUstListaForm praviloPorukaAuditUstListaForm;

	/**
	 * Incijalizacija i prikaz komponenti.
	 */
	protected void init() {
		//kreiranje i dodavanje forme
		this.praviloPorukaAuditUstListaForm = new PraviloPorukaAuditUstListaForm(this);
		this.addForm(praviloPorukaAuditUstListaForm);
		this.addFrameComponent(praviloPorukaAuditUstListaForm);

	}

	/**
	 * The title repeats the entity description, so change both together if the entity is renamed.
	 */
	public void preview() {
		AzvoGridFormReportPreview.preview(this, "Pravilo za slanje poruka prilikom ulaska u status prosudbe");
	}

}
