/*
 * Checks that a catalogue template is filled with an audit's data and saved to a file. The test
 * loads an RTF template for document type 34 in Croatian, fetches audit 6001 as azvostaff, clicks
 * Certifikat ustanove, and compares the written file.
 */
package azvo.jobs.audit.predlosci;

import static azvo.jobs.audit.AuditFrames.action;
import static azvo.jobs.audit.AuditFrames.edt;
import static azvo.jobs.audit.AuditFrames.enter;
import static org.junit.Assert.assertEquals;

import azvo.app.standalone.gui.MozvagAudit;
import azvo.jobs.audit.AuditFrames;

import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The "Predlošci" menus of the audit frames as the staff login uses them in MozvagAudit. Keys 6000-6999. */
public class PredlosciTest {

	/**
	 * Audit 6001 uses annual plan 6002, whose year fills #godina#.
	 */
	static final String[] PODACI = { "INSERT INTO vrAudit VALUES (6001, 'Probna prosudba (predlošci)')",
		"INSERT INTO godisnjiPlanAudit VALUES (6002, '01.01.2029')",
		"INSERT INTO auditUst VALUES (6001, 101, 6001, 1, NULL, NULL, 6002, 'N', 'hr')" };

	/**
	 * The template is removed by type and language because the test inserts it through the
	 * catalogue form.
	 */
	static final String[] BRISANJE = { "DELETE FROM dokumentOKTemplate WHERE sifVrDokumentOK = 34 AND oznJezik = 'hr'",
		"DELETE FROM povijestStatAuditUst WHERE sifAuditUst = 6001", "DELETE FROM auditUst WHERE sifAuditUst = 6001",
		"DELETE FROM godisnjiPlanAudit WHERE godina = 6002", "DELETE FROM vrAudit WHERE sifVrAudit = 6001" };

	AuditFrames au;

	@Before
	public void setUp() throws Exception {
		AuditFrames.sql(BRISANJE, true);
		AuditFrames.sql(PODACI, false);
		au = new AuditFrames("azvostaff");
	}

	@After
	public void tearDown() throws Exception {
		au.close();
		AuditFrames.sql(BRISANJE, true);
	}

	/** A template loaded in the catalogue, then Prosudba ustanove › Predlošci › Certifikat ustanove saves it filled for the audit. */
	@Test
	public void predlozakPopunjenZaProsudbu() throws Exception {
		FormFrame katalog = au.open(MozvagAudit.DOKTEMPLATE_NAME, MozvagAudit.DOKTEMPLATE_CLASS);
		ClassicForm predlozak = (ClassicForm) katalog.getDefaultForm();
		action(katalog, "Unesi");
		enter(predlozak, "F.sifVrDokumentOK", "34");
		enter(predlozak, "F.oznJezik", "hr");
		au.load(predlozak, "F.nazDatoteke", "certifikat.rtf", "{\\rtf1 Certifikat #sifAudit# / #godina#}");
		action(katalog, "Prihvati");

		final FormFrame f = au.open(MozvagAudit.AUDITUST_NAME, MozvagAudit.AUDITUST_CLASS);
		ClassicForm audit = (ClassicForm) f.getDefaultForm();
		action(f, "Dohvati");
		enter(audit, "F.sifAuditUst", "6001");
		action(f, "Prihvati");
		// A fresh temp directory ensures that the file read afterwards was written by this run.
		File out = new File(Files.createTempDirectory("predlozak").toFile(), "certifikat.rtf");
		// The reply with the target path is queued before the click, because the save prompt
		// appears during it.
		au.answers.add("=" + out.getPath());
		edt(new Runnable() {
			public void run() {
				f.getToolbarButton("Certifikat ustanove").doClick();
			}
		});
		// #sifAudit# becomes 6001 and #godina# becomes 6002; the rest of the RTF stays as typed.
		assertEquals("{\\rtf1 Certifikat 6001 / 6002}", new String(Files.readAllBytes(out.toPath())));
	}
}
