package azvo.jobs.studprog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Studijski program menu of MozvagStudProg (J17-J25), on programme 1000. */
public class StudijskiProgramTest {

	Okvir o;

	@Before
	public void setUp() throws Exception {
		o = new Okvir("mozvag_studprog");
	}

	@After
	public void tearDown() throws Exception {
		o.close();
	}

	/** J17: the programme is found; Alati puts it outside evaluation and toggles "izvodi se". */
	@Test
	public void studProgAlatiChangeStatusAndRunning() throws Exception {
		final FormFrame f = o.open("STUDPROG");
		ClassicForm sp = (ClassicForm) f.getDefaultForm();
		o.query(f, sp, "F.sifStudProg", "1000");
		assertEquals("Probni studij B", Okvir.shown(sp, "F.nazML_0"));
		assertEquals("101", Okvir.shown((ClassicForm) f.getForm("nositeljStudProgLista"), "F.sifUstNositelj"));
		final String izvan = "Studijski program izvan postupka vrednovanja";
		assertTrue(f.isActionPermitted(izvan));
		Okvir.answer("Da", null);
		Okvir.naEDT(new Runnable() {
			public void run() {
				f.executeCustomAction(izvan);
			}
		});
		assertEquals("50 2", o.one("SELECT sifStatStudProg || ' ' || sifVrPostupak FROM studProg WHERE sifStudProg = 1000"));
		assertEquals("50", Okvir.shown(sp, "F.sifStatStudProg"));
		assertFalse(f.isActionPermitted(izvan));
		Okvir.answer("Da", null);
		Okvir.naEDT(new Runnable() {
			public void run() {
				f.executeCustomAction("Promijeni 'Studijski program se trenutno izvodi'");
			}
		});
		assertEquals("N", o.one("SELECT izvodiSe FROM studProg WHERE sifStudProg = 1000"));
		assertEquals("N", Okvir.shown(sp, "F.izvodiSe"));
	}
}
