package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.SastanakAuditUstListaForm;
import azvo.app.standalone.gui.report.AzvoGridFormReportPreview;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

/**
 * Frame that contains only grid (list) with audit meeting informations (form is available
 * when row from grid (list) is selected).
 */
public class SastanakAuditUstListaFrame extends ClassicFormFrame {

	
	/**
	 * Contains list (grid). 
	 */
	protected SastanakAuditUstListaForm sastanakAuditUstListaForm;

	
	/**
	 * This frame is the list target named by SASTANAKAUDITUST_LISTA_CLASS, so it binds no list or
	 * lookups.
	 */
	protected void init() { 
		sastanakAuditUstListaForm = new SastanakAuditUstListaForm(this); 
		addForm(sastanakAuditUstListaForm);
		addFrameComponent(sastanakAuditUstListaForm);
	}


	
	/**
	 * The report title matches the list title without its "Lista-" prefix.
	 */
	@Override
	public void preview() { 
		AzvoGridFormReportPreview.preview(this, "Sastanci za audit");
	}


	

}
