package hr.fer.zpm.app.standalone.gui.report;

import hr.fer.zpm.app.standalone.gui.dialog.LongJobThread;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import java.awt.BorderLayout;
import java.io.File;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Zajednicki dio kartica Excel i XML: polje s putem datoteke i gumb koji iz formi okvira
 * izraduje datoteku (writeReport) i otvara je.
 */
abstract class MDFrameReportFileTab extends JPanel {

	protected ClassicFormFrame frame;

	protected boolean gridFormOnly;

	private JTextField fileField = new JTextField(40);

	/**
	 * @param gridFormOnly samo lista okvira (true) ili sve forme s detail formama (false)
	 */
	MDFrameReportFileTab(ClassicFormFrame frame, boolean gridFormOnly, String name, String buttonText) {
		super(new BorderLayout());
		this.frame = frame;
		this.gridFormOnly = gridFormOnly;
		setName(name);
		fileField.setEditable(false);
		fileField.setName("reportFile");
		JPanel fields = new JPanel(new BorderLayout(5, 5));
		fields.setBorder(BorderFactory.createEmptyBorder(6, 6, 6, 6));
		fields.add(new JLabel("Datoteka"), BorderLayout.WEST);
		fields.add(fileField, BorderLayout.CENTER);
		add(fields, BorderLayout.NORTH);
		JButton create = new JButton(buttonText);
		create.addActionListener(e -> createReport());
		JPanel buttons = new JPanel();
		buttons.add(create);
		add(buttons, BorderLayout.SOUTH);
	}

	/** Izraduje datoteku iz formi top (vrsne forme okvira). */
	abstract File writeReport(List<ClassicForm> top, LongJobThread thread) throws Exception;

	private void createReport() {
		final List<ClassicForm> top = ReportPreviewDialog.getTopForms(frame, gridFormOnly);
		int count = 0;
		for (ClassicForm f : top)
			count += Math.max(0, f.getTotalTupleCount());
		ReportPreviewDialog.runJob(this, count, thread -> writeReport(top, thread), fileField, true);
	}
}
