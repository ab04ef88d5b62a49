/*
 * Opens the MDFrame report preview dialog for a form frame and builds the report with progress
 * shown.
 */
package azvo.app.standalone.gui.report;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class AzvoMDFrameReportPreview {

	public static void preview(ClassicFormFrame frame) {
		MDFrameReportPreviewDialogAzvo reportDialog = new MDFrameReportPreviewDialogAzvo(frame);
		reportDialog.previewReportWithProgress();
	}
	
}
