package hr.fer.zpm.app.standalone.gui.report;

import hr.fer.zpm.app.standalone.gui.dialog.LongJobThread;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.common.CustomException;

import java.awt.BorderLayout;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Kartica XML: zapisuje podatke okvira kao XML (samo listu, ili sve forme bez mastera sa
 * svojim detail formama) i otvara datoteku.
 */
public class MDFrameReportXmlTab extends JPanel {

	protected ClassicFormFrame frame;

	protected boolean gridFormOnly;

	private JTextField fileField = new JTextField(40);

	public MDFrameReportXmlTab(ClassicFormFrame frame, boolean gridFormOnly) {
		super(new BorderLayout());
		this.frame = frame;
		this.gridFormOnly = gridFormOnly;
		setName("XML");
		fileField.setEditable(false);
		fileField.setName("reportFile");
		JPanel fields = new JPanel(new BorderLayout(5, 5));
		fields.setBorder(BorderFactory.createEmptyBorder(6, 6, 6, 6));
		fields.add(new JLabel("Datoteka"), BorderLayout.WEST);
		fields.add(fileField, BorderLayout.CENTER);
		add(fields, BorderLayout.NORTH);
		JButton create = new JButton("Izradi XML");
		create.addActionListener(e -> createReport());
		JPanel buttons = new JPanel();
		buttons.add(create);
		add(buttons, BorderLayout.SOUTH);
	}

	private void createReport() {
		final List<ClassicForm> forms = ReportPreviewDialog.getTopForms(frame, gridFormOnly);
		int count = 0;
		for (ClassicForm f : forms)
			count += Math.max(0, f.getTotalTupleCount());
		ReportPreviewDialog.runJob(this, count, thread -> {
			File file = writeXml(forms, thread);
			return file;
		}, fileField, true);
	}

	private File writeXml(List<ClassicForm> top, LongJobThread thread) throws IOException, CustomException {
		File file = File.createTempFile("izvjestaj", ".xml");
		List forms = gridFormOnly ? top : frame.getForms().getList();
		try (PrintWriter pw = new PrintWriter(new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8))) {
			pw.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
			pw.println("<izvjestaj>");
			for (ClassicForm form : top) {
				int old = form.getCurrentTupleNumber();
				form.writeXmlForFormTupleGroup(pw, forms, 1, false, thread);
				form.moveToStartingTupleAfterReport(old);
			}
			pw.println("</izvjestaj>");
		}
		return file;
	}
}
