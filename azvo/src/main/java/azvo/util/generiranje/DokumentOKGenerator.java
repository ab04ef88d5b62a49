/*
 * Fills a document template stored in the database with values for one audit and writes the result
 * to an .rtf file. generateDocument reads the template for the current document kind and language,
 * then replaces every placeholder with a value returned by a stored procedure. That procedure
 * receives the audit, expert, meeting date, visit start and language held in the fields. The
 * setters must run before generation, because the fields are read only when the queries are built.
 * generateAndSaveToPath writes the text to a given path, generateDocumentAndSaveWithDialog first
 * asks the user for that path, and generateForMenuItem fills a generator from a frame's menu field
 * and its forms.
 */
package azvo.util.generiranje;

import azvo.app.standalone.gui.util.RtfFileChooser;

import hr.fer.zpm.app.standalone.UserPropertyManager;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.LongvarbinaryField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.sql.SQLException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFileChooser;

public class DokumentOKGenerator {

	private int sifVrDokument;
	private String oznJezik;
	/**
	 * These four values stay null until a setter is called, and each null one is sent to the
	 * procedure as SQL NULL.
	 */
	private Integer sifAuditUst;
	private String oznAuditor;
	private Date datumSastanak;
	private Date datumPosjetaOd;

	/**
	 * User property key that holds the directory of the last file chosen for saving.
	 */
	private static final String LAST_SAVE_FILE_PATH = "lastSaveFilePath";

	public DokumentOKGenerator(int sifVrDokument, String oznJezik) {
		this.oznJezik = oznJezik;
		this.sifVrDokument = sifVrDokument;
	}

	public void setSifAuditUst(int sifAuditUst) {
		this.sifAuditUst = sifAuditUst;
	}

	public void setOznAuditor(String oznAuditor) {
		this.oznAuditor = oznAuditor;
	}

	public void setDatumSastanak(Date datumSastanak) {
		this.datumSastanak = datumSastanak;
	}

	public void setDatumPosjetaOd(Date datumPosjetaOd) {
		this.datumPosjetaOd = datumPosjetaOd;
	}

	public void setOznJezik(String oznJezik) {
		this.oznJezik = oznJezik;
	}

	public void setSifVrDokument(int sifVrDokument) {
		this.sifVrDokument = sifVrDokument;
	}

	// Udvostručuje navodnike kako vrijednost ne bi mogla izaći iz SQL literala
	private static String escapeSql(String vrijednost) {
		return vrijednost == null ? null : vrijednost.replace("'", "''");
	}

	/**
	 * The template row is selected by document kind and language; when its column is NULL the
	 * template is an empty string, which replacePlaceholders returns unchanged.
	 */
	private String getDocumentTemplate() throws SQLException {

		DbStatement dbs = new DbStatement();
		LongvarbinaryField dokument = new LongvarbinaryField();

		dbs.executeSelectInto("SELECT dokumentOKTemplate "
				+ " FROM dokumentOKTemplate " + " WHERE sifVrDokumentOK = "
				+ sifVrDokument + " AND oznJezik = '" + escapeSql(oznJezik) + "'",
				new WrapperField[] { dokument });

		if (dokument.isNull())
			return "";

		return dokument.getFormatted();
	}

	private String getDocumentName() {

		return "Dokument.rtf";
	}

	/**
	 * The chooser opens on Dokument.rtf inside the last used directory. On approval the chosen
	 * file's parent directory is stored for next time and its absolute path is returned; on cancel
	 * the method returns null.
	 */
	private String getPathForSave() {

		String initPath = UserPropertyManager
				.getUserProperty(LAST_SAVE_FILE_PATH);

		String path;
		JFileChooser fc = new RtfFileChooser(new File(initPath + System.getProperty("file.separator")
				+ getDocumentName()));
		if (fc.showDialog(null, "Prihvati") == JFileChooser.APPROVE_OPTION) {
			path = fc.getSelectedFile().getAbsolutePath();
			UserPropertyManager.setUserProperty(LAST_SAVE_FILE_PATH, fc
					.getSelectedFile().getParent());

		} else {
			path = null;
		}

		return path;
	}

	/**
	 * String.replace substitutes every occurrence of each placeholder. Iteration order follows the
	 * HashMap, so a value that itself contains another placeholder may or may not be replaced.
	 */
	private String replacePlaceholders(String dokument) throws SQLException {

		Map<String, String> map = getPlaceholdersAndValues();

		String outDokument = dokument;

		for (String placeholder : map.keySet()) {

			outDokument = outDokument.replace(placeholder, map
					.get(placeholder));

		}

		return outDokument;
	}

	private Map<String, String> getPlaceholdersAndValues() throws SQLException {

		DbCursor dbc = new DbCursor();

		CharField placeholder = new CharField();
		CharField value = new CharField();

		// Arguments are passed in a fixed order: audit, expert, meeting date, visit start,
		// language; each date is inserted as its Date.toString text inside quotes.
		String upit = "EXECUTE PROCEDURE getPlaceholdersAndValues(";
		upit += sifAuditUst == null ? "NULL" : sifAuditUst;
		upit += ", ";
		upit += oznAuditor == null ? "NULL" : "'" + escapeSql(oznAuditor) + "'";
		upit += ", ";
		upit += datumSastanak == null ? "NULL" : "'" + datumSastanak + "'";
		upit += ", ";
		upit += datumPosjetaOd == null ? "NULL" : "'" + datumPosjetaOd + "'";
		upit += ", '" + escapeSql(oznJezik) + "')";

		dbc.openAndRelease(upit, new WrapperField[] { placeholder, value });

		Map<String, String> map = new HashMap<String, String>();

		// If the procedure returns the same placeholder twice, the row fetched last wins.
		while (dbc.fetchNext()) {

			map.put(placeholder.getFormatted(), value.getFormatted());
		}

		return map;
	}

	public void generateAndSaveToPath(String path) throws IOException,
			SQLException {

		// The check ignores case, so "izvjestaj" becomes "izvjestaj.rtf" while "A.RTF" is kept as
		// it is.
		if (!path.toLowerCase().endsWith(".rtf")) {
			path += ".rtf";
		}

		// The document is generated before the file is opened, so an SQLException leaves no file
		// created or truncated.
		String dokument = generateDocument();

		FileOutputStream fos = new FileOutputStream(path);
		try {
			// getBytes encodes with the platform default charset.
			fos.write(dokument.getBytes());
			fos.flush();
		} finally {
			fos.close();
		}
	}

	public String generateDocument() throws SQLException {

		String template = getDocumentTemplate();

		return replacePlaceholders(template);
	}

	/**
	 * Hands a "Predlošci" menu item of an audit frame to the generator. The frame keeps each item's
	 * text, which is also its action, in a field VRDOKUM<n>, n being the kind of document
	 * (sifVrDokumentOK) whose Croatian template is filled. The audit, expert, meeting and visit are
	 * taken from the first of the given forms that shows them. Returns false for any other action.
	 */
	public static boolean generateForMenuItem(Object frame, String action, ClassicForm... forms) {
		// Walks up the superclasses so that VRDOKUM fields inherited by the frame are found too.
		for (Class<?> c = frame.getClass(); c != null; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				if (!f.getName().matches("VRDOKUM\\d+"))
					continue;
				f.setAccessible(true);
				try {
					if (!action.equals(f.get(frame)))
						continue;
				} catch (IllegalAccessException e) {
					continue;
				}
				// substring(7) drops the seven letters of "VRDOKUM", so a field named VRDOKUM12
				// gives document kind 12.
				DokumentOKGenerator g = new DokumentOKGenerator(Integer.parseInt(f.getName().substring(7)), "hr");
				WrapperField w;
				// A setter runs only when some form shows a non-null value; otherwise that
				// parameter stays null and goes to the procedure as NULL.
				if ((w = shown(forms, "F.sifAuditUst")) != null)
					g.setSifAuditUst(w.getIntValue());
				if ((w = shown(forms, "F.oznAuditor")) != null)
					g.setOznAuditor(w.getFormatted().trim());
				if ((w = shown(forms, "F.datumSastanak")) != null)
					g.setDatumSastanak(w.getDate());
				if ((w = shown(forms, "F.datumPosjetaOd")) != null)
					g.setDatumPosjetaOd(w.getDate());
				g.generateDocumentAndSaveWithDialog();
				return true;
			}
		}
		return false;
	}

	/**
	 * Forms are tried in the order given, so earlier forms take priority; returns null when no
	 * form has the field or every value is null.
	 */
	private static WrapperField shown(ClassicForm[] forms, String field) {
		for (ClassicForm form : forms)
			if (form.getFormField(field) != null && !form.getFormField(field).getWrapperField().isNull())
				return form.getFormField(field).getWrapperField();
		return null;
	}

	/**
	 * Cancelling the chooser returns silently. Any exception from generating or writing is shown
	 * in an error dialog with its message rather than thrown.
	 */
	public void generateDocumentAndSaveWithDialog() {

		String path = getPathForSave();

		// Korisnik je odustao od odabira datoteke
		if (path == null) {
			return;
		}

		try {
			generateAndSaveToPath(path);
			MessageDialog.information("Dokument uspješno spremljen");
		} catch (Exception e) {

			MessageDialog.error("Pogreška pri spremanju dokumenta:\n"
					+ e.getMessage());
		}
	}
}
