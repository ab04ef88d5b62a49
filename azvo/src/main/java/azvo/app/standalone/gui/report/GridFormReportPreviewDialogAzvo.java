/*
 * A grid preview dialog that appends, in order, a PDF tab carrying the unit names, an Excel tab
 * and an XML tab to the inherited tab list. The PDF tab is kept in a field so setInitialTitle can
 * pass the title to it. AzvoGridFormReportPreview sets the title this way before calling
 * previewReport.
 */
package azvo.app.standalone.gui.report;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.GridFormReportPdfTab;
import hr.fer.zpm.app.standalone.gui.report.GridFormReportPreviewDialog;
import hr.fer.zpm.app.standalone.gui.report.MDFrameReportExcelTab;
import hr.fer.zpm.app.standalone.gui.report.MDFrameReportXmlTab;

/**
 * Dijalog za prikaz izvjestaja GridForm okvira. Prosiruje se klasa GridFormReportPreviewDialog 
 * tabovima: PDF, Excel i XML.
 */
public class GridFormReportPreviewDialogAzvo extends GridFormReportPreviewDialog {

	private GridFormReportPdfTab gridFormReportPdfTabAzvo;
	
	
	public GridFormReportPreviewDialogAzvo(ClassicFormFrame frame, String nazOrgJed, String nazGenOrgJed) {
		super(frame);
		
		gridFormReportPdfTabAzvo = new GridFormReportPdfTabAzvo(frame,nazOrgJed, nazGenOrgJed);
	    tabList.add(gridFormReportPdfTabAzvo);
	    
	    // The Excel and XML tabs both get true here, whereas MDFrameReportPreviewDialogAzvo passes
	    // false to the same constructors.
	    MDFrameReportExcelTab gridFormReportExcelTab = new MDFrameReportExcelTab(frame, true);
	    tabList.add(gridFormReportExcelTab);
	    
	    MDFrameReportXmlTab mdFrameReportXmlTab = new MDFrameReportXmlTab(frame, true);
	    tabList.add(mdFrameReportXmlTab);
	}

	public void setInitialTitle(String initialTitle) {
		gridFormReportPdfTabAzvo.setInitialTitle(initialTitle);
	}

}
