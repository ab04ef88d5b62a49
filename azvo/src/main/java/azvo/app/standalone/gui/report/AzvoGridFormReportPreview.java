package azvo.app.standalone.gui.report;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class AzvoGridFormReportPreview {
	/**
	 * Showing report preview dialog for specified title.
	 * @param frame
	 * @param title
	 */
	public static void preview(ClassicFormFrame frame, String title) {
		// Without organisation names, both header lines are passed as empty strings.
		preview(frame, title, "", "");
	}
	
	/**
	 * Showing report preview dialog for specified title.
	 * @param frame
	 * @param title
	 */
	public static void preview(ClassicFormFrame frame, String title, String nazOrgJed, String nazGenOrgJed) {
		
		// The title goes to the PDF tab made in the dialog constructor, so set it before
		// previewReport().
		GridFormReportPreviewDialogAzvo reportDialog = 
			new GridFormReportPreviewDialogAzvo(frame, nazOrgJed, nazGenOrgJed);
		//inicijalizacija naslova dijaloga
		reportDialog.setInitialTitle(title);
		//prikaz dijaloga
		reportDialog.previewReport();
	}
}
