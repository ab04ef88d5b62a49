/*
 * Swing tab that collects the title, paper, orientation, table font size and name, and the
 * running-number choice. Its button builds the grid PDF through GridFormReportPdf and shows the
 * resulting path in a read-only field. createReport turns paper and orientation into an iText page
 * size. It then hands the work to ReportPreviewDialog.runJob, which runs it with or without a
 * progress dialog depending on the dialog that owns this tab.
 */
package hr.fer.zpm.app.standalone.gui.report;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import com.lowagie.text.PageSize;
import com.lowagie.text.Rectangle;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Kartica PDF: naslov, papir, orijentacija, font tablice i redni broj; gumb izraduje PDF liste
 * okvira (GridFormReportPdf) i otvara ga.
 */
public class GridFormReportPdfTab extends JPanel {

	protected ClassicFormFrame frame;

	private JTextField titleField = new JTextField(40);
	private JComboBox paperBox = new JComboBox(new String[] {CommonStyleSheet.PAPER_A4, CommonStyleSheet.PAPER_A3});
	private JComboBox orientationBox = new JComboBox(new String[] {CommonStyleSheet.ORIENTATION_PORTRAIT,
			CommonStyleSheet.ORIENTATION_LANDSCAPE});
	private JComboBox fontSizeBox = new JComboBox(new Integer[] {6, 7, 8, 9, 10, 11, 12});
	private JComboBox fontNameBox = new JComboBox(new String[] {"Helvetica", "Times", "Courier"});
	private JCheckBox rbrBox = new JCheckBox("Redni broj (Rbr.)", true);
	private JTextField fileField = new JTextField(40);

	public GridFormReportPdfTab(ClassicFormFrame frame) {
		super(new BorderLayout());
		this.frame = frame;
		setName("PDF");
		// The literal 8 boxes to an Integer equal to one of fontSizeBox's items, so 8 is the
		// starting size.
		fontSizeBox.setSelectedItem(8);
		fileField.setEditable(false);
		fileField.setName("reportFile");
		JPanel fields = new JPanel(new GridLayout(0, 2, 5, 5));
		fields.setBorder(BorderFactory.createEmptyBorder(6, 6, 6, 6));
		fields.add(new JLabel("Naslov"));
		fields.add(titleField);
		fields.add(new JLabel("Papir"));
		fields.add(paperBox);
		fields.add(new JLabel("Orijentacija"));
		fields.add(orientationBox);
		fields.add(new JLabel("Veličina fonta tablice"));
		fields.add(fontSizeBox);
		fields.add(new JLabel("Font tablice"));
		fields.add(fontNameBox);
		fields.add(new JLabel(""));
		fields.add(rbrBox);
		fields.add(new JLabel("Datoteka"));
		fields.add(fileField);
		add(fields, BorderLayout.CENTER);
		JButton create = new JButton("Izradi PDF");
		create.addActionListener(e -> createReport());
		JPanel buttons = new JPanel();
		buttons.add(create);
		add(buttons, BorderLayout.SOUTH);
	}

	/**
	 * Factory for the report object, called anew for each click; override it to use a
	 * GridFormReportPdf subclass with another header or footer.
	 */
	protected GridFormReportPdf getGridFormReportPdf() {
		return new GridFormReportPdf();
	}

	public void setInitialTitle(String title) {
		titleField.setText(title);
	}

	private void createReport() {
		Rectangle pageSize = CommonStyleSheet.PAPER_A3.equals(paperBox.getSelectedItem()) ? PageSize.A3 : PageSize.A4;
		if (CommonStyleSheet.ORIENTATION_LANDSCAPE.equals(orientationBox.getSelectedItem()))
			pageSize = pageSize.rotate();
		final Rectangle size = pageSize;
		// One step is announced, and open is false because createAndShowReport already opens the
		// file itself; returning getReportFile lets runJob put the path in fileField.
		ReportPreviewDialog.runJob(this, 1, thread -> {
			GridFormReportPdf pdf = getGridFormReportPdf();
			pdf.createAndShowReport(titleField.getText(), size, (Integer) fontSizeBox.getSelectedItem(),
					(String) fontNameBox.getSelectedItem(), rbrBox.isSelected(), frame);
			return pdf.getReportFile();
		}, fileField, false);
	}
}
