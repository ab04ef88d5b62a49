package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.RezervacijaListaForm;
import azvo.app.standalone.gui.report.AzvoGridFormReportPreview;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

/**
 * Frame that contains only grid (list) with reservation informations (form is available
 * when row from grid (list) is selected).
 */
public class RezervacijaListaFrame extends ClassicFormFrame {

	
	/**
	 * Contains list (grid). 
	 */
	protected RezervacijaListaForm rezervacijaListaForm;

	
	/**
	 * This frame is the target of REZERVACIJA_LISTA_CLASS in RezervacijaFrame, so it only
	 * registers its form and binds no list or lookups.
	 */
	protected void init() { 
		rezervacijaListaForm = new RezervacijaListaForm(this); 
		addForm(rezervacijaListaForm);
		addFrameComponent(rezervacijaListaForm);
	}


	
	/**
	 * The report title matches the list title without its "Lista-" prefix.
	 */
	@Override
	public void preview() { 
		AzvoGridFormReportPreview.preview(this, "Rezervacija");
	}


	

}
