package hr.fer.zpm.app.standalone.gui.report;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

/**
 * Dijalog izvjestaja liste okvira; kartice (PDF, Excel, XML) dodaju podklase.
 */
public class GridFormReportPreviewDialog extends ReportPreviewDialog {

	public GridFormReportPreviewDialog(ClassicFormFrame frame) {
		super(frame);
	}
}
