/*
 * Tests the user frames of the studprog program on programme 3001 and person TD802. Before each
 * test the person's links, contract data and the person, then the programme data, are deleted; the
 * programme rows and the person are inserted again. The tests assign the person in four roles,
 * enter contract data and find them in a report grid, and show an institution with its programmes.
 * Teardown runs the same deletes.
 */
package azvo.jobs.admin;

import static org.junit.Assert.assertEquals;

import azvo.app.standalone.gui.MozvagStudProg;
import azvo.app.standalone.gui.MozvagVU;
import azvo.util.izvjestaj.AlatiTest;

import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * MozvagStudProg › Korisnici: a reviewer of programme 3001 with contract data, the
 * lists of reviewers, rapporteurs, operative leaders and coordinators of a programme, an
 * institution with its programmes.
 */
public class KorisniciTest {

	/**
	 * TD802 starts with recenzent and izvjestitelj 'N'; role links are added by the tests.
	 */
	static final String[] OSOBA = { "INSERT INTO osoba (oznOsoba, imeOsoba, prezOsoba, spol, sifIzmjenaUstanova,"
		+ " emailOsoba, oznDrzava, osobaAktivna, recenzent, izvjestitelj) VALUES ('TD802', 'Tea', 'Dujmić', 'Z', 101,"
		+ " 'tea.dujmic@localhost', 'HR', 'D', 'N', 'N')" };

	/**
	 * Links and contract data are deleted before the person they refer to.
	 */
	static final String[] BRISANJE = { "DELETE FROM rtOsobaStudProg WHERE sifStudProg = 3001",
		"DELETE FROM podaciUgovorOsoba WHERE oznOsoba = 'TD802'", "DELETE FROM osoba WHERE oznOsoba = 'TD802'" };

	static MozvagVU main;

	@BeforeClass
	public static void program() throws Exception {
		main = TdAlati.program("mozvag_studprog", AlatiTest.connect());
	}

	@Before
	public void setUp() throws Exception {
		TdAlati.izvrsi(BRISANJE, true);
		TdAlati.izvrsi(TdAlati.BRISANJE_PROGRAMA, true);
		// Programme rows come before the person, all inserted in one call.
		List<String> podaci = new ArrayList<String>(Arrays.asList(TdAlati.PROGRAM));
		podaci.addAll(Arrays.asList(OSOBA));
		TdAlati.izvrsi(podaci.toArray(new String[0]), false);
	}

	@After
	public void tearDown() throws Exception {
		TdAlati.izvrsi(BRISANJE, true);
		TdAlati.izvrsi(TdAlati.BRISANJE_PROGRAMA, true);
	}

	private static FormFrame otvori(String konstanta) throws Exception {
		return TdAlati.otvori(main, (String) MozvagStudProg.class.getField(konstanta + "_NAME").get(null),
				(String) MozvagStudProg.class.getField(konstanta + "_TITLE").get(null),
				(String) MozvagStudProg.class.getField(konstanta + "_CLASS").get(null));
	}

	/** The person is added to the programme's list under the frame's role. */
	@Test
	public void personIsAssignedToTheProgrammeInEachRole() throws Exception {
		// Each entry holds the constant prefix, the list form's name and the sifUlogaOsoba that
		// frame must store; for example RECENZENTSTUDPROG stores role 2.
		String[][] okviri = { { "RECENZENTSTUDPROG", "recenzentStudProgLista", "2" },
			{ "IZVJESTITELJSTUDPROG", "izvjestiteljStudProgLista", "3" },
			{ "OPERATIVNIVODITELJ", "operativniVoditeljStudProgLista", "1" },
			{ "KOORDINATOR", "koordinatorStudProgLista", "4" } };
		for (String[] o : okviri) {
			FormFrame frame = otvori(o[0]);
			ClassicForm studProg = (ClassicForm) frame.getForm("studProg");
			GridForm lista = (GridForm) frame.getForm(o[1]);
			// Loads programme 3001 into the master form; every assertion carries the prefix so a
			// failure names the frame.
			TdAlati.dohvati(studProg, "--table--.sifStudProg = 3001");
			assertEquals(o[0], "Studij TD", TdAlati.polje(studProg, "F.nazStudProg"));
			TdAlati.fokus(lista);
			TdAlati.akcija(frame, "Unesi");
			// upisi returns the field it wrote, so the first two list fields must be the programme
			// key and the person.
			assertEquals(o[0], "F.sifStudProg", TdAlati.upisi(lista, "3001"));
			assertEquals(o[0], "F.oznOsoba", TdAlati.upisi(lista, "TD802"));
			TdAlati.akcija(frame, "Prihvati");
			// One row for TD802 with this role; rows from earlier iterations have other roles, so
			// the count stays 1 each time.
			assertEquals(o[0], "1", TdAlati.procitaj("SELECT count(*) FROM rtOsobaStudProg WHERE sifStudProg = 3001"
					+ " AND oznOsoba = 'TD802' AND sifUlogaOsoba = " + o[2]));
			// After accept the list shows the surname taken from osoba.
			assertEquals(o[0], "Dujmić", TdAlati.polje(lista, "F.prezOsoba"));
		}
	}

	/** The reviewer's contract data are entered and shown in the list of Croatian reviewers. */
	@Test
	public void contractDataOfAReviewerAreEnteredAndListed() throws Exception {
		// TD802 is linked to 3001 in role 2 first, so the report below has a programme to show for
		// the person.
		TdAlati.izvrsi(new String[] { "INSERT INTO rtOsobaStudProg VALUES (3001, 'TD802', 2, 'P', 1)" }, false);
		FormFrame podaci = otvori("PODACIUGOVOR");
		final ClassicForm form = (ClassicForm) podaci.getDefaultForm();
		TdAlati.akcija(podaci, "Unesi");
		TdAlati.naEDT(new Runnable() {
			public void run() {
				TdAlati.upisiU(form, "F.oznOsoba", "TD802");
				TdAlati.upisiU(form, "F.bankovniRacun", "2360000-1101234567");
				TdAlati.upisiU(form, "F.nazivBanka", "Banka TD");
				TdAlati.upisiU(form, "F.iban", "HR1210010051863000160");
				TdAlati.upisiU(form, "F.uSustavuPdva", "N");
			}
		});
		// Entering oznOsoba fills the surname field from osoba before the record is accepted.
		assertEquals("Dujmić", TdAlati.polje(form, "F.osobaPrezOsoba"));
		TdAlati.akcija(podaci, "Prihvati");
		assertEquals("Banka TD", TdAlati.procitaj("SELECT nazivBanka FROM podaciUgovorOsoba WHERE oznOsoba = 'TD802'"));

		FormFrame lista = otvori("IZVJESTAJ_PODACIUGOVORRH");
		GridForm grid = (GridForm) lista.getDefaultForm();
		// The last row whose F.WF0 is TD802 is taken; per the checks, columns F.WF13 and F.WF16
		// hold the programme name and the IBAN.
		int red = -1;
		for (int i = 0; i < grid.getRowCount(); i++)
			if (grid.getValue(grid.getFormField("F.WF0"), i).toString().equals("TD802"))
				red = i;
		assertEquals("Studij TD", grid.getValue(grid.getFormField("F.WF13"), red).toString().trim());
		assertEquals("HR1210010051863000160", grid.getValue(grid.getFormField("F.WF16"), red).toString().trim());
	}

	/** An institution's record shows the programmes it holds. */
	@Test
	public void institutionListsTheProgrammesItHolds() throws Exception {
		// Institution 3001 with its name and institution row, and a nositeljStudProg row where
		// both keys are 3001, tying it to the programme.
		TdAlati.izvrsi(new String[] {
			"INSERT INTO orgJed (sifOrgJed, sifVrOrgJed, orgJedAktivan, nazOrgJed, oznDrzava, postOzn) VALUES (3001, 2, 'D', 'Učilište TD', 'HR', '10000')",
			"INSERT INTO nazOrgJed VALUES (3001, 'hr', 'Učilište TD')",
			"INSERT INTO visokoUciliste (sifOrgJed, brojStudenata) VALUES (3001, 700)",
			"INSERT INTO nositeljStudProg VALUES (3001, 3001)" }, false);
		try {
			FormFrame frame = otvori("VISOKOUCILISTE");
			ClassicForm uciliste = (ClassicForm) frame.getForm("visokoUciliste");
			TdAlati.dohvati(uciliste, "--table--.sifOrgJed = 3001");
			assertEquals("Učilište TD", TdAlati.polje(uciliste, "F.nazOrgJed"));
			GridForm nositelj = (GridForm) frame.getForm("nositeljStudProgSPLista");
			// Exactly one programme is listed under the institution.
			assertEquals(1, nositelj.getRowCount());
			assertEquals("Studij TD", TdAlati.polje(nositelj, "F.nazStudProg"));
		} finally {
			// Deletes in reverse order of insertion, so the link goes before the institution rows
			// it refers to.
			TdAlati.izvrsi(new String[] { "DELETE FROM nositeljStudProg WHERE sifUstNositelj = 3001",
				"DELETE FROM visokoUciliste WHERE sifOrgJed = 3001", "DELETE FROM nazOrgJed WHERE sifOrgJed = 3001",
				"DELETE FROM orgJed WHERE sifOrgJed = 3001" }, true);
		}
	}
}
