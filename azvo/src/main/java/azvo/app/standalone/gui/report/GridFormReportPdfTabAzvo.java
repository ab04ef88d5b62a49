/*
 * The PDF tab of the grid preview dialog. It keeps the two organisational-unit names and passes
 * them to a new GridFormReportPdfAzvo whenever the base tab asks for its PDF report object.
 */
package azvo.app.standalone.gui.report;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.GridFormReportPdf;
import hr.fer.zpm.app.standalone.gui.report.GridFormReportPdfTab;

/**
 * Sadrzaj tab-a iz ReportPreviewDialog-a koji sadrzi PDF dio izvjestaja (GridFormReportPdf).
 * 
 */
public class GridFormReportPdfTabAzvo extends GridFormReportPdfTab {
	
	String nazOrgJed;
	String nazGenOrgJed;
	
	public GridFormReportPdfTabAzvo(ClassicFormFrame frame, String nazOrgJed, String nazGenOrgJed) {
		super(frame);
		this.nazOrgJed = nazOrgJed;
		this.nazGenOrgJed = nazGenOrgJed;
	}

	//override
	protected GridFormReportPdf getGridFormReportPdf() {
		return new GridFormReportPdfAzvo(nazOrgJed, nazGenOrgJed);
	}

}
