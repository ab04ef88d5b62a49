package hr.fer.zpm.app.standalone.gui.report;

import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import java.awt.BorderLayout;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Kartica Excel: izraduje .xls s podacima okvira (MDFrameReportExcel) i otvara ga.
 */
public class MDFrameReportExcelTab extends JPanel {

	protected ClassicFormFrame frame;

	protected boolean gridFormOnly;

	private JTextField fileField = new JTextField(40);

	/**
	 * @param gridFormOnly samo lista okvira (true) ili sve forme s detail formama (false)
	 */
	public MDFrameReportExcelTab(ClassicFormFrame frame, boolean gridFormOnly) {
		super(new BorderLayout());
		this.frame = frame;
		this.gridFormOnly = gridFormOnly;
		setName("Excel");
		fileField.setEditable(false);
		fileField.setName("reportFile");
		JPanel fields = new JPanel(new BorderLayout(5, 5));
		fields.setBorder(BorderFactory.createEmptyBorder(6, 6, 6, 6));
		fields.add(new JLabel("Datoteka"), BorderLayout.WEST);
		fields.add(fileField, BorderLayout.CENTER);
		add(fields, BorderLayout.NORTH);
		JButton create = new JButton("Izradi Excel");
		create.addActionListener(e -> createReport());
		JPanel buttons = new JPanel();
		buttons.add(create);
		add(buttons, BorderLayout.SOUTH);
	}

	protected MDFrameReportExcel getMDFrameReportExcel() {
		return new MDFrameReportExcel();
	}

	private void createReport() {
		int count = 0;
		for (ClassicForm f : ReportPreviewDialog.getTopForms(frame, gridFormOnly))
			count += Math.max(0, f.getTotalTupleCount());
		ReportPreviewDialog.runJob(this, count, thread -> {
			File file = getMDFrameReportExcel().createReport(frame, gridFormOnly, thread);
			return file;
		}, fileField, true);
	}
}
