package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.RtOsobaUstListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

/**
 * Frame that contains only grid (list) with RTOSOBAUST informations (form is available
 * when row from grid (list) is selected).
 */
public class RtOsobaUstListaFrame extends ClassicFormFrame {

	
	/**
	 * Contains list (grid). 
	 */
	protected RtOsobaUstListaForm rtOsobaUstListaForm;

	
	/**
	 * This frame is the list target named by RTOSOBAUST_LISTA_CLASS, so it only registers its
	 * form.
	 */
	protected void init() { 
		rtOsobaUstListaForm = new RtOsobaUstListaForm(this); 
		addForm(rtOsobaUstListaForm);
		addFrameComponent(rtOsobaUstListaForm);
	}


	
    /**
     * Uses the table panel of the form created in init, so init must have run first or the field
     * is null.
     */
    public CommonStyleSheet createReport() {
    	AzvoGridReport report = new AzvoGridReport("Osobe koje imaju dozvole rada na ustanovama");
        report.setDefaultHeaderFooter();
        report.addTable(rtOsobaUstListaForm.getTablePanel());
        return report;	
	}

	}
