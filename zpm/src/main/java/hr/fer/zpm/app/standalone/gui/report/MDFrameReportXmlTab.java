/*
 * Writes the frame's report forms as XML into a temporary UTF-8 file, which runJob then opens.
 * Each top form writes its own tuple group inside a single izvjestaj root element, and its current
 * tuple is restored afterwards.
 */
package hr.fer.zpm.app.standalone.gui.report;

import hr.fer.zpm.app.standalone.gui.dialog.LongJobThread;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.common.CustomException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Kartica XML: zapisuje podatke okvira kao XML (samo listu, ili sve forme bez mastera sa
 * svojim detail formama) i otvara datoteku.
 */
public class MDFrameReportXmlTab extends MDFrameReportFileTab {

	public MDFrameReportXmlTab(ClassicFormFrame frame, boolean gridFormOnly) {
		super(frame, gridFormOnly, "XML", "Izradi XML");
	}

	File writeReport(List<ClassicForm> top, LongJobThread thread) throws IOException, CustomException {
		File file = File.createTempFile("izvjestaj", ".xml");
		// The form list passed on to each group: only the top forms when just the grid is
		// reported, otherwise every form of the frame.
		List forms = gridFormOnly ? top : frame.getForms().getList();
		// The UTF-8 writer matches the encoding declared in the XML header; try-with-resources
		// closes the file even when writing fails.
		try (PrintWriter pw = new PrintWriter(new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8))) {
			pw.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
			pw.println("<izvjestaj>");
			for (ClassicForm form : top) {
				// Writing moves through the form's tuples, so the current tuple number is saved
				// here and restored after the group is written.
				int old = form.getCurrentTupleNumber();
				form.writeXmlForFormTupleGroup(pw, forms, 1, false, thread);
				form.moveToStartingTupleAfterReport(old);
			}
			pw.println("</izvjestaj>");
		}
		return file;
	}
}
