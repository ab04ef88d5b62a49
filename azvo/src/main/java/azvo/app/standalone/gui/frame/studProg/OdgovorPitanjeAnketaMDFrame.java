/*
 * Shows one survey and lets a study programme answer it, using four forms in nested split panes.
 * The survey form drives both the list of study programmes in that survey and the offered answers,
 * while the selected programme row drives the list of answers chosen for it. The Alati menu
 * actions are enabled by isActionPermittedByFrame from the selected programme's status.
 * executeCustomAction writes them in one database transaction and then refetches the programme
 * list so the new status shows.
 */
package azvo.app.standalone.gui.frame.studProg;

import azvo.app.standalone.gui.form.studProg.AnketaForm;
import azvo.app.standalone.gui.form.studProg.AnketaStudProgListaForm;
import azvo.app.standalone.gui.form.studProg.OdgovorAnketaStudProgListaForm;
import azvo.app.standalone.gui.form.studProg.OdgovorPitanjeAnketaForm;

import hr.fer.zpm.app.standalone.gui.control.FSA;
import hr.fer.zpm.app.standalone.gui.control.ToolbarMenuButton;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;

import javax.swing.JComponent;
import javax.swing.JMenuItem;

/**
 * Ispunjavanje ankete: anketa, studijski programi koji je ispunjavaju (statusAnketa N/I/P =
 * neispunjena/ispunjena/potvrdjena), ponudjeni odgovori na pitanja ankete i odgovori odabrani za
 * studijski program. Odabrani odgovor zamjenjuje raniji odgovor na isto pitanje; anketa postaje
 * ispunjena kad je odgovoreno na sva pitanja, a potvrdjenu anketu vise nije moguce mijenjati.
 */
public class OdgovorPitanjeAnketaMDFrame extends ClassicFormFrame {

	/**
	 * Passed to bindList at the end of init, which refers to the survey list frame by its class
	 * name as a string.
	 */
	public static final String ANKETA_LISTA_NAME = "anketa_lista";
	public static final String ANKETA_LISTA_TITLE = "Lista-Anketa";
	public static final String ANKETA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.AnketaListaFrame";

	/* Tekst stavke izbornika je ujedno i naziv akcije */
	private String ODABERI_ODGOVOR = "Odaberi prikazani odgovor za studijski program";
	private String POTVRDI_ANKETU = "Potvrdi ispunjenu anketu";

	/* Forme */
	protected AnketaForm anketaForm;
	protected AnketaStudProgListaForm anketaStudProgListaForm;
	protected OdgovorPitanjeAnketaForm odgovorPitanjeAnketaForm;
	protected OdgovorAnketaStudProgListaForm odgovorAnketaStudProgListaForm;

	protected void init() {
		anketaForm = new AnketaForm(this);
		anketaStudProgListaForm = new AnketaStudProgListaForm(this, "Studijski programi u anketi");
		odgovorPitanjeAnketaForm = new OdgovorPitanjeAnketaForm(this);
		odgovorAnketaStudProgListaForm = new OdgovorAnketaStudProgListaForm(this, "Odabrani odgovori");

		this.addForm(anketaForm);
		this.addForm(anketaStudProgListaForm);
		this.addForm(odgovorPitanjeAnketaForm);
		this.addForm(odgovorAnketaStudProgListaForm);

		// Panes nest from the inside out: offered answers over chosen answers, then programmes
		// over that pair, then the survey over everything.
		SplitFrameContainer sp1 = new SplitFrameContainer(this);
		sp1.addTopFrameComponent(odgovorPitanjeAnketaForm);
		sp1.addBottomFrameComponent(odgovorAnketaStudProgListaForm);

		SplitFrameContainer sp2 = new SplitFrameContainer(this);
		sp2.addTopFrameComponent(anketaStudProgListaForm);
		sp2.addBottomFrameComponent(sp1);

		SplitFrameContainer sp3 = new SplitFrameContainer(this);
		sp3.addTopFrameComponent(anketaForm);
		sp3.addBottomFrameComponent(sp2);

		this.addFrameComponent(sp3);

		// Queries entered on the programme list can also filter the survey form through the anketa
		// connection.
		anketaStudProgListaForm.setMultiFormQueryEnabled(true);
		anketaForm.addMultiformQbeConnection(anketaStudProgListaForm, "anketa");

		Object[] sifAnketaFields = { "F.sifAnketa" };
		// Both detail forms follow the survey by sifAnketa; the programme list uses the artificial
		// binding, the offered answers the ordinary one.
		bindArtificialMDForms(anketaForm, anketaStudProgListaForm, sifAnketaFields, sifAnketaFields);
		bindMDForms(anketaForm, odgovorPitanjeAnketaForm, sifAnketaFields, sifAnketaFields);

		// Chosen answers need both keys, so they change with each selected programme row, not just
		// with the survey.
		Object[] sifAnketaStudProgFields = { "F.sifAnketa", "F.sifStudProg" };
		bindMDForms(anketaStudProgListaForm, odgovorAnketaStudProgListaForm, sifAnketaStudProgFields,
				sifAnketaStudProgFields);

		bindList(ANKETA_LISTA_NAME, ANKETA_LISTA_TITLE, ANKETA_LISTA_CLASS);
	}

	public void addCustomToolbarButtons() {
		this.addCustomToolbarMenuButton(new ToolbarMenuButton("Alati"), new JComponent[] {
				new JMenuItem(ODABERI_ODGOVOR), new JMenuItem(POTVRDI_ANKETU) });
	}

	/**
	 * Reads the status of the current programme row as formatted text, which the permission checks
	 * compare with "P" and "I".
	 */
	private String statusAnkete() {
		return anketaStudProgListaForm.getFormField("F.statusAnketa").getWrapperField().getFormatted();
	}

	/**
	 * Anketa i ponudjeni odgovori ovdje se samo pregledavaju (definiraju se u Definiciji ankete), a
	 * odgovori studijskog programa upisuju se akcijama iz izbornika Alati.
	 */
	@Override
	protected boolean isActionPermittedByFrame(String akcija) {
		// Insert, update and delete (the third spelled with a Unicode escape) are refused here
		// whatever the form state.
		if (akcija.equals("Unesi") || akcija.equals("Izmijeni") || akcija.equals("Obri\u0161i"))
			return false;
		// A programme counts as selected only when its grid holds data and is in a stable state.
		boolean programOdabran = anketaStudProgListaForm.getGridFsa().isDataState()
				&& anketaStudProgListaForm.getGridFsa().isStableState();
		if (akcija.equals(ODABERI_ODGOVOR))
			return programOdabran && odgovorPitanjeAnketaForm.getFsaState() == FSA.BROWSE && !"P".equals(statusAnkete());
		// Confirmation is offered only from status I, that is after every question has an answer.
		if (akcija.equals(POTVRDI_ANKETU))
			return programOdabran && "I".equals(statusAnkete());
		return super.isActionPermittedByFrame(akcija);
	}

	@Override
	public void executeCustomAction(String akcija) {
		// Both keys come from the current programme row and are shared by every statement below.
		WrapperField sifAnketa = anketaStudProgListaForm.getFormField("F.sifAnketa").getWrapperField();
		WrapperField sifStudProg = anketaStudProgListaForm.getFormField("F.sifStudProg").getWrapperField();
		DbStatement dbs = new DbStatement();
		try {
			if (akcija.equals(ODABERI_ODGOVOR)) {
				beginWork("ODGOVOR_ANKETA");
				// Removes whatever answer this programme gave to the displayed answer's question,
				// so the insert after it leaves at most one answer per question.
				dbs.executeUpdate("DELETE FROM odgovorAnketaStudProg WHERE sifStudProg = ? AND sifOdgovor IN "
						+ "(SELECT sifOdgovor FROM odgovorPitanjeAnketa WHERE sifPitanje = ?)", new WrapperField[] {
						sifStudProg, odgovorPitanjeAnketaForm.getFormField("F.sifPitanje").getWrapperField() });
				dbs.executeUpdate("INSERT INTO odgovorAnketaStudProg (sifOdgovor, sifStudProg) VALUES (?, ?)",
						new WrapperField[] { odgovorPitanjeAnketaForm.getFormField("F.sifOdgovor").getWrapperField(),
								sifStudProg });
				// anketa je ispunjena kad na svako njezino pitanje postoji odgovor za studijski program
				dbs.executeUpdate("UPDATE anketaStudProg SET statusAnketa = 'I' WHERE sifAnketa = ? AND sifStudProg = ?"
						+ " AND NOT EXISTS (SELECT * FROM pitanjeAnketa WHERE pitanjeAnketa.sifAnketa = anketaStudProg.sifAnketa"
						+ " AND NOT EXISTS (SELECT * FROM odgovorPitanjeAnketa, odgovorAnketaStudProg"
						+ " WHERE odgovorPitanjeAnketa.sifPitanje = pitanjeAnketa.sifPitanje"
						+ " AND odgovorAnketaStudProg.sifOdgovor = odgovorPitanjeAnketa.sifOdgovor"
						+ " AND odgovorAnketaStudProg.sifStudProg = anketaStudProg.sifStudProg))",
						new WrapperField[] { sifAnketa, sifStudProg });
				// The delete, insert and status update commit together; an exception in any of
				// them reaches the rollback below.
				commitWork();
			} else if (akcija.equals(POTVRDI_ANKETU)) {
				beginWork("POTVRDA_ANKETA");
				dbs.executeUpdate("UPDATE anketaStudProg SET statusAnketa = 'P' WHERE sifAnketa = ? AND sifStudProg = ?"
						+ " AND statusAnketa = 'I'", new WrapperField[] { sifAnketa, sifStudProg });
				commitWork();
			} else {
				// Unknown actions return before the refetch; the finally block still closes the
				// statement.
				return;
			}
		} catch (SQLException e) {
			try {
				// If the rollback itself fails, only that error is shown and the original
				// exception is dropped.
				rollbackWork();
			} catch (SQLException e1) {
				setMessage(e1);
				return;
			}
			setMessage(e);
			return;
		} finally {
			try {
				// Runs on every path, including the early returns, so the statement is closed even
				// after a failure.
				dbs.close();
			} catch (SQLException e) {
				setMessage(e);
			}
		}
		anketaStudProgListaForm.refetch();
	}
}
