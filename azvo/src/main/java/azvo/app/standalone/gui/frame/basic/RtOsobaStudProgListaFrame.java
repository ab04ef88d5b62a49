package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.RtOsobaStudProgListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

/**
 * Frame that contains only grid (list) with informations about persons in charge of study programmes (form is available
 * when row from grid (list) is selected).
 */

public class RtOsobaStudProgListaFrame extends ClassicFormFrame {

	
	/**
	 * Contains list (grid). 
	 */
	protected RtOsobaStudProgListaForm rtOsobaStudProgListaForm;

	
	/**
	 * This frame is the list target named by RTOSOBASTUDPROG_LISTA_CLASS, so it binds no list or
	 * lookups itself.
	 */
	protected void init() { 
		rtOsobaStudProgListaForm = new RtOsobaStudProgListaForm(this); 
		addForm(rtOsobaStudProgListaForm);
		addFrameComponent(rtOsobaStudProgListaForm);
	}


	
    /**
     * Reads the table panel from the form set in init. init must have run before a report is
     * built, or the field is still null.
     */
    public CommonStyleSheet createReport() {
    	// The Unicode escape keeps the non-ASCII letter independent of the source file encoding.
    	AzvoGridReport report = new AzvoGridReport("Osoba zadu\u017eena za studijski program");
        report.setDefaultHeaderFooter();
        report.addTable(rtOsobaStudProgListaForm.getTablePanel());
        return report;	
	}

	}
