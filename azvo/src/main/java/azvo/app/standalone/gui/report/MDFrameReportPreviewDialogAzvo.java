/*
 * A preview dialog for MDFrame panels that appends an XML tab and then an Excel tab to the
 * inherited tab list. The Excel tab is an anonymous subclass whose factory method returns a new
 * MDFrameReportExcel, built from fixed short and boolean arguments, on every call.
 */
package azvo.app.standalone.gui.report;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.MDFrameReportExcel;
import hr.fer.zpm.app.standalone.gui.report.MDFrameReportExcelTab;
import hr.fer.zpm.app.standalone.gui.report.MDFrameReportXmlTab;
import hr.fer.zpm.app.standalone.gui.report.ReportPreviewDialog;
import hr.fer.zpm.app.standalone.gui.util.PrintProperties;

/**
 * Dijalog za prikaz izvjestaja MDFrame panela. Prosiruje se klasa ReportPreviewDialog 
 * MDFrame specificnim tabovima: XML i Excel.
 */
public class MDFrameReportPreviewDialogAzvo extends ReportPreviewDialog implements PrintProperties {

	/**
	 * @param frame
	 */
	public MDFrameReportPreviewDialogAzvo(ClassicFormFrame frame) {
		super(frame);

		// Both tabs are created with false, unlike the grid dialog, which passes true.
		MDFrameReportXmlTab mdFrameReportXmlTab = new MDFrameReportXmlTab(frame, false);
	    tabList.add(mdFrameReportXmlTab);
	    
	    MDFrameReportExcelTab mdFrameReportExcelTab = new MDFrameReportExcelTab(frame, false) {
	    	//override
	    	protected MDFrameReportExcel getMDFrameReportExcel() {
	    		return new MDFrameReportExcel((short) 9, (short) 0, 
		    			(short) 8, (short) 22, 
		    			(short) 8, (short) 55, 
		    			(short) 1, (short) 8, false, true);  
	    	}
	    };
	    tabList.add(mdFrameReportExcelTab);
	}
	
}
