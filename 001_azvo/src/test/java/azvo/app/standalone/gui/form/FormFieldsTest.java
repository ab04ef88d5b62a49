package azvo.app.standalone.gui.form;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import azvo.app.standalone.gui.MozvagAudit;
import azvo.app.standalone.gui.MozvagVU;
import azvo.util.izvjestaj.AlatiTest;

import hr.fer.zpm.app.standalone.gui.control.AbstractFileFormField;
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

	static final String[] PODACI = { "INSERT INTO vrDokumentOK (sifVrDokumentOK, nazVrDokumentOK) VALUES (30001, 'Zapisnik')",
		"INSERT INTO nazVrDokumentOK (sifVrDokumentOK, oznJezik, nazVrDokumentOK) VALUES (30001, 'hr', 'Zapisnik')" };

	static final String[] BRISANJE = { "DELETE FROM dokumentOKTemplate WHERE sifVrDokumentOK = 30001",
		"DELETE FROM nazVrDokumentOK WHERE sifVrDokumentOK = 30001", "DELETE FROM vrDokumentOK WHERE sifVrDokumentOK = 30001",
		"DELETE FROM jezik WHERE oznJezik = 'qz'" };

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
				while (!Thread.interrupted()) {
					try {
						Thread.sleep(200);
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

	private void open(final String name, final String title, final String className) throws Exception {
		naEDT(new Runnable() {
			public void run() {
				MozvagVU main = new MozvagVU(c, new DatabaseToolkit(new StandaloneInformixDatabaseProvider(),
						new StandaloneInformixExceptionInterpreter()));
				frame = (FormFrame) main.instantiateChild(name, title, className, null, false);
				form = (ClassicForm) frame.getForm(name);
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
					for (int i = 0; i < combo.getItemCount() && !ff.getQbeString().equals(((Code) value).code); i++)
						combo.setSelectedIndex(i);
				} else if (value instanceof byte[])
					ff.setRawValue(value);
				else
					((JTextComponent) ff.getValueComponent()).setText((String) value);
				if (value instanceof byte[]) {
					try {
						ff.getFormFieldValue();
					} catch (Exception e) {
						throw new RuntimeException(e);
					}
				}
				form.moveFocusByKey(ff, 1);
			}
		});
	}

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
		open(MozvagVU.JEZIK_NAME, MozvagVU.JEZIK_TITLE, MozvagVU.JEZIK_CLASS);
		BufferedImage img = new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(img, "png", png);
		action("Unesi");
		enter("F.oznJezik", "qz");
		enter("F.nazJezik", "njemacki");
		enter("F.zastava", png.toByteArray());
		enter("F.rbr", "x3");
		assertEquals(3, form.getFsaState());
		assertTrue(form.isFocusedField("F.rbr"));
		enter("F.rbr", "3");
		enter("F.defJezik", "N");
		action("Prihvati");
		assertEquals("3", one("SELECT rbr FROM jezik WHERE oznJezik = 'qz'"));

		action("Dohvati");
		enter("F.oznJezik", "qz");
		action("Prihvati");
		assertEquals(1, form.getFsaState());
		assertEquals("njemacki", ((String) form.getFormField("F.nazJezik").getRawValue()).trim());
		assertEquals("3", ((String) form.getFormField("F.rbr").getRawValue()).trim());
		assertArrayEquals(png.toByteArray(), (byte[]) form.getFormField("F.zastava").getRawValue());
	}

	@Test
	public void comboStoresTheCodeAndTheFileFieldGivesBackTheDocument() throws Exception {
		open(MozvagAudit.DOKTEMPLATE_NAME, MozvagAudit.DOKTEMPLATE_TITLE, MozvagAudit.DOKTEMPLATE_CLASS);
		File dir = Files.createTempDirectory("template").toFile();
		final File rtf = new File(dir, "predlozak.rtf");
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
		assertEquals("en", one("SELECT oznJezik FROM dokumentOKTemplate WHERE sifVrDokumentOK = 30001"));

		// the combo's choice is the query condition
		action("Dohvati");
		enter("F.sifVrDokumentOK", new Code("30001"));
		action("Prihvati");
		assertEquals(1, form.getFsaState());
		assertEquals("engleski", ((String) form.getFormField("F.oznJezik").getRawValue()).trim());
		final String name = (String) form.getFormField("F.nazDatoteke").getRawValue();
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
		assertArrayEquals(content, Files.readAllBytes(new File(rtf.getParent() + "\\" + name).toPath()));
	}
}
