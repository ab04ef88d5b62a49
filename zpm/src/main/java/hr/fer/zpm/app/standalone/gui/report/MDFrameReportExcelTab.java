package hr.fer.zpm.app.standalone.gui.report;

import hr.fer.zpm.app.standalone.gui.dialog.LongJobThread;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import java.io.File;
import java.util.List;

/**
 * Kartica Excel: izraduje .xls s podacima okvira (MDFrameReportExcel) i otvara ga.
 */
public class MDFrameReportExcelTab extends MDFrameReportFileTab {

	/**
	 * @param gridFormOnly samo lista okvira (true) ili sve forme s detail formama (false)
	 */
	public MDFrameReportExcelTab(ClassicFormFrame frame, boolean gridFormOnly) {
		super(frame, gridFormOnly, "Excel", "Izradi Excel");
	}

	protected MDFrameReportExcel getMDFrameReportExcel() {
		return new MDFrameReportExcel();
	}

	File writeReport(List<ClassicForm> top, LongJobThread thread) throws Exception {
		return getMDFrameReportExcel().createReport(frame, gridFormOnly, thread);
	}
}
