package hr.fer.zpm.app.standalone.gui.report;

import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.dialog.BasicDialog;
import hr.fer.zpm.app.standalone.gui.dialog.LongJobDialog;
import hr.fer.zpm.app.standalone.gui.dialog.LongJobThread;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.form.ScreenForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.app.standalone.gui.util.OSCall;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Dijalog izvjestaja okvira: po jedna kartica za svaki element tabList (PDF, Excel, XML), koju
 * podklase dodaju nakon konstruktora; svaka kartica iz formi okvira izraduje datoteku i otvara je.
 */
public class ReportPreviewDialog extends BasicDialog {

	protected List<JComponent> tabList = new ArrayList<JComponent>();

	protected ClassicFormFrame frame;

	/** Izrada ide kroz LongJobDialog s napretkom i prekidom. */
	private boolean withProgress = false;

	public ReportPreviewDialog(ClassicFormFrame frame) {
		super((Frame) frame.getMainFrame(), "Izvještaj");
		this.frame = frame;
	}

	public void previewReport() {
		JTabbedPane tabs = new JTabbedPane();
		for (JComponent tab : tabList)
			tabs.addTab(tab.getName(), tab);
		fieldPanel.setLayout(new BorderLayout());
		fieldPanel.add(tabs, BorderLayout.CENTER);
		JButton close = new JButton("Zatvori");
		close.addActionListener(e -> cancel());
		buttonPanel.add(close);
		finishAdd();
		pack();
		setLocation(GUIApplicationContext.getCenteredOnScreen(this));
		setVisible(true);
	}

	public void previewReportWithProgress() {
		withProgress = true;
		previewReport();
	}

	/** Posao kartice; thread je null kad se izvodi bez dijaloga napretka. */
	interface Job {
		File run(LongJobThread thread) throws Exception;
	}

	/**
	 * Izvodi izradu datoteke za karticu tab (uz napredak ako ga je dijalog trazio, count = broj
	 * koraka), upisuje put izradene datoteke u fileField i, kad je open, otvara je.
	 */
	static void runJob(Component tab, int count, final Job job, JTextField fileField, boolean open) {
		ReportPreviewDialog owner = (ReportPreviewDialog) SwingUtilities.getAncestorOfClass(ReportPreviewDialog.class, tab);
		Object result;
		if (owner != null && owner.withProgress) {
			LongJobThread thread = new LongJobThread() {
				public void run() {
					try {
						dialog.setResultObject(job.run(this));
						dialog.setResult(0);
					} catch (Exception e) {
						dialog.setResultObject(e);
						dialog.setResult(-1);
					}
					super.run();
				}
			};
			LongJobDialog progress = new LongJobDialog(null, tab, "Izrada izvještaja", null, 1) {
				public void messageOK() {
				}
			};
			progress.setJob(thread);
			progress.setExplicitClosingRequired(false);
			progress.setMaxCount(Math.max(count, 1));
			progress.startJob();
			result = progress.getResultObject();
		} else {
			try {
				result = job.run(null);
			} catch (Exception e) {
				MessageDialog.error(tab, "Izvještaj nije izrađen: " + e.getMessage());
				return;
			}
		}
		if (result instanceof File) {
			fileField.setText(((File) result).getAbsolutePath());
			if (open)
				show((File) result);
		}
	}

	/** Otvara izradenu datoteku programom sustava, nakon obrade tekuceg dogadaja. */
	static void show(File file) {
		final String path = file.getAbsolutePath();
		SwingUtilities.invokeLater(() -> OSCall.startBrowser(path));
	}

	/** Lista okvira: zadnja aktivna lista, inace prva lista medu formama okvira. */
	static GridForm getGridForm(ClassicFormFrame frame) {
		ScreenForm last = frame.getLastFocusedForm();
		if (last instanceof GridForm)
			return (GridForm) last;
		for (Iterator i = frame.getForms().getList().iterator(); i.hasNext();) {
			Object form = i.next();
			if (form instanceof GridForm)
				return (GridForm) form;
		}
		return null;
	}

	/** Forme izvjestaja: samo lista, ili sve forme bez mastera (s njima i detail forme). */
	static List<ClassicForm> getTopForms(ClassicFormFrame frame, boolean gridFormOnly) {
		List<ClassicForm> top = new ArrayList<ClassicForm>();
		if (gridFormOnly) {
			GridForm grid = getGridForm(frame);
			if (grid != null)
				top.add(grid);
			return top;
		}
		for (Iterator i = frame.getForms().getList().iterator(); i.hasNext();) {
			Object form = i.next();
			if (form instanceof ClassicForm && ((ClassicForm) form).getMasterForm() == null)
				top.add((ClassicForm) form);
		}
		return top;
	}
}
