/*
 * Checks that text, image, combo and file fields store what a user types or chooses, and give it
 * back after a query. setUp replaces the fixture rows, opens a connection and starts a daemon that
 * closes any message box the forms show. Each test builds a fresh MozvagVU and frame through open,
 * sets field values with enter, accepts, and then checks the stored rows directly and the fields'
 * raw values after a new query. tearDown stops the daemon before deleting the rows.
 */
package azvo.app.standalone.gui.form;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import azvo.app.standalone.gui.MozvagAudit;
import azvo.app.standalone.gui.MozvagVU;
import azvo.util.izvjestaj.AlatiTest;

import hr.fer.zpm.app.standalone.gui.control.AbstractFileFormField;
import hr.fer.zpm.app.standalone.gui.control.FSA;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixDatabaseProvider;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixExceptionInterpreter;
import hr.fer.zpm.db.util.DatabaseToolkit;

import java.awt.EventQueue;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.imageio.ImageIO;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Form fields as a user drives them in two catalogue frames: text, image, combo and file fields
 * show their wrapper values, store what is typed or chosen, and give it back after a query.
 */
public class FormFieldsTest {

	/**
	 * A plan for year 2999 and a document type with code 30001 and its Croatian name, which the
	 * combo and document tests select.
	 */
	static final String[] PODACI = { "INSERT INTO godisnjiPlanAudit (godina, datumUsvajanja) VALUES (2999, '01.01.2030')",
		"INSERT INTO vrDokumentOK (sifVrDokumentOK, nazVrDokumentOK) VALUES (30001, 'Zapisnik')",
		"INSERT INTO nazVrDokumentOK (sifVrDokumentOK, oznJezik, nazVrDokumentOK) VALUES (30001, 'hr', 'Zapisnik')" };

	/**
	 * Each child row is deleted before its parent; the WITH statement removes a plan's document
	 * links and then the documents those links named, in one statement.
	 */
	static final String[] BRISANJE = { "DELETE FROM dokumentOKTemplate WHERE sifVrDokumentOK = 30001",
		"DELETE FROM nazVrDokumentOK WHERE sifVrDokumentOK = 30001", "DELETE FROM vrDokumentOK WHERE sifVrDokumentOK = 30001",
		"DELETE FROM jezik WHERE oznJezik = 'qz'",
		"WITH d AS (DELETE FROM dokumentOKGodisnjiPlanAudit WHERE godina = 2999 RETURNING sifDokumentOK) "
			+ "DELETE FROM dokumentOK WHERE sifDokumentOK IN (SELECT sifDokumentOK FROM d)",
		"DELETE FROM godisnjiPlanAudit WHERE godina = 2999" };

	Connection c;
	FormFrame frame;
	ClassicForm form;
	Thread dismisser;

	@Before
	public void setUp() throws Exception {
		AlatiTest.izvrsi(BRISANJE, true);
		AlatiTest.izvrsi(PODACI, false);
		c = AlatiTest.connect();
		// the forms confirm a loaded or saved document in a message box, which a user closes
		dismisser = new Thread(new Runnable() {
			public void run() {
				// Every 200 ms it asks the event thread to dispose of any dialog that is showing,
				// until it is interrupted; an interrupt during sleep ends it through the catch.
				while (!Thread.interrupted()) {
					try {
						Thread.sleep(200);
						// invokeLater is used so this thread never waits on an event thread that a
						// modal dialog is holding.
						EventQueue.invokeLater(new Runnable() {
							public void run() {
								for (Window w : Window.getWindows())
									if (w instanceof JDialog && w.isShowing())
										w.dispose();
							}
						});
					} catch (InterruptedException e) {
						return;
					}
				}
			}
		});
		dismisser.setDaemon(true);
		dismisser.start();
	}

	@After
	public void tearDown() throws Exception {
		dismisser.interrupt();
		AlatiTest.izvrsi(BRISANJE, true);
		c.close();
	}

	private void naEDT(Runnable r) throws Exception {
		EventQueue.invokeAndWait(r);
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
			}
		});
	}

	private void open(final String name, final String title, final String className, final String formName)
			throws Exception {
		naEDT(new Runnable() {
			public void run() {
				MozvagVU main = new MozvagVU(c, new DatabaseToolkit(new StandaloneInformixDatabaseProvider(),
						new StandaloneInformixExceptionInterpreter()));
				// A new main window is built for each open, and frame and form are set on the
				// event thread before naEDT returns.
				frame = (FormFrame) main.instantiateChild(name, title, className, null, false);
				form = (ClassicForm) frame.getForm(formName);
			}
		});
	}

	private void action(final String action) throws Exception {
		naEDT(new Runnable() {
			public void run() {
				frame.executeAction(action);
			}
		});
	}

	/** Focus to the field, the user's text or choice, then TAB (the form parses on leaving). */
	private void enter(final String field, final Object value) throws Exception {
		naEDT(new Runnable() {
			public void run() {
				FormField ff = form.getFormField(field);
				form.moveFocus(ff);
				if (value instanceof Code) {
					// the user goes down the list to the item with that code
					JComboBox combo = (JComboBox) ff.getValueComponent();
					// The loop checks the field's QBE string before each selection, so it stops
					// once the item just selected carries the code; if no item matches, the last
					// item stays selected.
					for (int i = 0; i < combo.getItemCount() && !ff.getQbeString().equals(((Code) value).code); i++)
						combo.setSelectedIndex(i);
				} else if (value instanceof byte[])
					ff.setRawValue(value);
				else
					((JTextComponent) ff.getValueComponent()).setText((String) value);
				if (value instanceof byte[]) {
					try {
						// Reading the field value before the TAB happens on the event thread, and
						// a checked exception from it is rethrown unchecked.
						ff.getFormFieldValue();
					} catch (Exception e) {
						throw new RuntimeException(e);
					}
				}
				form.moveFocusByKey(ff, 1);
			}
		});
	}

	/**
	 * Marks a value as a combo choice by its code rather than as text to type.
	 */
	static class Code {
		final String code;

		Code(String code) {
			this.code = code;
		}
	}

	private String one(String sql) throws Exception {
		try (Statement st = c.createStatement(); ResultSet rs = st.executeQuery(sql)) {
			return rs.next() ? rs.getString(1) : null;
		}
	}

	@Test
	public void languageWithFlagIsStoredAndShownAndABadNumberIsRefused() throws Exception {
		open(MozvagVU.JEZIK_NAME, MozvagVU.JEZIK_TITLE, MozvagVU.JEZIK_CLASS, "jezik");
		// A blank 30x20 PNG serves as the flag; its exact bytes must come back after the query.
		BufferedImage img = new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(img, "png", png);
		action("Unesi");
		enter("F.oznJezik", "qz");
		enter("F.nazJezik", "njemacki");
		enter("F.zastava", png.toByteArray());
		// "x3" is not a number, so leaving the field keeps the form in INSERT with the focus on
		// rbr.
		enter("F.rbr", "x3");
		assertEquals(FSA.INSERT, form.getFsaState());
		assertTrue(form.isFocusedField("F.rbr"));
		enter("F.rbr", "3");
		enter("F.defJezik", "N");
		action("Prihvati");
		assertEquals("3", one("SELECT rbr FROM jezik WHERE oznJezik = 'qz'"));

		action("Dohvati");
		enter("F.oznJezik", "qz");
		action("Prihvati");
		assertEquals(FSA.BROWSE, form.getFsaState());
		// Raw values are trimmed because the fields may hold padded text.
		assertEquals("njemacki", ((String) form.getFormField("F.nazJezik").getRawValue()).trim());
		assertEquals("3", ((String) form.getFormField("F.rbr").getRawValue()).trim());
		assertArrayEquals(png.toByteArray(), (byte[]) form.getFormField("F.zastava").getRawValue());
	}

	@Test
	public void comboStoresTheCodeAndTheFileFieldGivesBackTheDocument() throws Exception {
		open(MozvagAudit.DOKTEMPLATE_NAME, MozvagAudit.DOKTEMPLATE_TITLE, MozvagAudit.DOKTEMPLATE_CLASS,
				"dokumentOKTemplate");
		File dir = Files.createTempDirectory("template").toFile();
		final File rtf = new File(dir, "predlozak.rtf");
		// ISO-8859-1 maps each character to one byte, so these bytes are exactly what the file
		// holds.
		byte[] content = "{\\rtf1 predlozak}".getBytes("ISO-8859-1");
		Files.write(rtf.toPath(), content);

		action("Unesi");
		// not nullable: a new record starts on the first language of the catalogue
		assertEquals("hr", form.getFormField("F.oznJezik").getWrapperField().getFormatted().trim());
		enter("F.sifVrDokumentOK", new Code("30001"));
		enter("F.oznJezik", new Code("en"));
		naEDT(new Runnable() {
			public void run() {
				try {
					((AbstractFileFormField) form.getFormField("F.nazDatoteke")).loadFileFromPath(rtf.getPath());
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		});
		action("Prihvati");
		// The combo showed a language name but stored its code "en".
		assertEquals("en", one("SELECT oznJezik FROM dokumentOKTemplate WHERE sifVrDokumentOK = 30001"));

		// the combo's choice is the query condition
		action("Dohvati");
		enter("F.sifVrDokumentOK", new Code("30001"));
		action("Prihvati");
		assertEquals(FSA.BROWSE, form.getFsaState());
		// After the query the combo's raw value is the shown name "engleski", not the stored code.
		assertEquals("engleski", ((String) form.getFormField("F.oznJezik").getRawValue()).trim());
		final String name = (String) form.getFormField("F.nazDatoteke").getRawValue();
		// The file name given back begins with the document type name and ends with the language
		// and extension, as checked here.
		assertTrue(name, name.startsWith("Zapisnik") && name.endsWith("en.rtf"));
		naEDT(new Runnable() {
			public void run() {
				try {
					((AbstractFileFormField) form.getFormField("F.nazDatoteke")).saveFileToPath(rtf.getParent());
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		});
		// the form joins folder and name with a backslash
		assertArrayEquals(content, Files.readAllBytes(new File(rtf.getParent(), name).toPath()));
	}

	/**
	 * A document list (Prosudba › Godišnji plan): the document loaded through the file field is
	 * stored with the row the form inserts, whose document key the form's insert check sets in the
	 * wrapper only, and is saved back to a folder.
	 */
	@Test
	public void documentListStoresTheLoadedDocumentAndSavesItBack() throws Exception {
		open(MozvagAudit.GODPLANAUDIT_NAME, MozvagAudit.GODPLANAUDIT_TITLE, MozvagAudit.GODPLANAUDIT_CLASS,
				"godisnjiPlanAudit");
		action("Dohvati");
		enter("F.godina", "2999");
		action("Prihvati");
		// From here on form is the document list, so enter and the helpers act on it.
		form = (ClassicForm) frame.getForm("dokumentOKGodisnjiPlanAuditLista");
		naEDT(new Runnable() {
			public void run() {
				// Marking the list form as last focused makes it the form that the frame's Unesi
				// and Prihvati act on.
				form.setLastFocusedComponent();
			}
		});
		File dir = Files.createTempDirectory("plan").toFile();
		final File pdf = new File(dir, "plan.pdf");
		byte[] content = "%PDF-1.4 plan".getBytes("ISO-8859-1");
		Files.write(pdf.toPath(), content);

		action("Unesi");
		// Selects the document type with code 1.
		enter("F.dokumentOKSifVrDokumentOK", new Code("1"));
		final AbstractFileFormField file = (AbstractFileFormField) form.getFormField("F.imeDatotekeFF");
		naEDT(new Runnable() {
			public void run() {
				try {
					file.loadFileFromPath(pdf.getPath());
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
				// The loaded file is moved into the field in the same event-thread task as the
				// load.
				file.setFormFieldValue();
			}
		});
		action("Prihvati");
		assertEquals(FSA.BROWSE, form.getFsaState());
		try (Statement st = c.createStatement(); ResultSet rs = st.executeQuery("SELECT d.dokument FROM dokumentOK d, "
				+ "dokumentOKGodisnjiPlanAudit g WHERE d.sifDokumentOK = g.sifDokumentOK AND g.godina = 2999")) {
			assertTrue(rs.next());
			// The bytes are read back through the link table joined on the document key, for year
			// 2999.
			assertArrayEquals(content, rs.getBytes(1));
		}
		naEDT(new Runnable() {
			public void run() {
				try {
					file.saveFileToPath(pdf.getParent());
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		});
		String name = file.getWrapperField().getFormatted();
		assertEquals("plan.pdf", name.trim());
		// The saved copy is looked up by the name the field shows and must match the original
		// bytes.
		assertArrayEquals(content, Files.readAllBytes(new File(pdf.getParent(), name).toPath()));
	}
}
