package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.RezervacijaSeminarListaForm;
import azvo.app.standalone.gui.report.AzvoGridFormReportPreview;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

/**
 * Frame that contains only grid (list) with seminar reservation informations (form is available
 * when row from grid (list) is selected).
 */
public class RezervacijaSeminarListaFrame extends ClassicFormFrame {

	
	/**
	 * Contains list (grid). 
	 */
	protected RezervacijaSeminarListaForm rezervacijaSeminarListaForm;

	
	/**
	 * This is the frame RezervacijaSeminarFrame names as its list class. It registers its form
	 * only, with no list or lookup bindings.
	 */
	protected void init() { 
		rezervacijaSeminarListaForm = new RezervacijaSeminarListaForm(this); 
		addForm(rezervacijaSeminarListaForm);
		addFrameComponent(rezervacijaSeminarListaForm);
	}


	
	/**
	 * The report title equals the list title without the "Lista-" prefix.
	 */
	@Override
	public void preview() { 
		AzvoGridFormReportPreview.preview(this, "Rezervacija seminara");
	}


	

}
