package hr.fer.zpm.app.standalone.gui.control;

import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.frame.ApplicationFrame;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.db.util.DbManager;
import hr.fer.zpm.db.wrapper.RowWrapper;

import java.awt.Component;
import java.awt.Font;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.swing.UIManager;

/**
 * <p>
 * Klasa koja se koristi za prikaz standardnih poruka koje služe za informiranje
 * korisnika o tome kako se neka radnja završila. Ima različite boje teksta i
 * pozadine u različitim uvjetima.
 * 
 */
public class Message extends StatusLabel {

	// Boje
	public static final Integer NORMAL = new Integer(1);
	/**
	 * Color codes are compared with equals, so any Integer holding the same value selects the same
	 * color.
	 */
	public static final Integer ALERT = new Integer(2);
	public static final Integer APPROVAL = new Integer(3);
	public static final Integer WARNING = new Integer(4);

	/**
	 * Maps each predefined message text to its color code. Lookup is by the exact text, so a
	 * string worded differently gets no color.
	 */
	private static Map messageMap;

	/**
	 * Poruke koje se prikazuju u statusnoj liniji.
	 */

	public static final String NONE = "";
	public static final String GHOST = "Zapis s prikazanim klju\u010dem je obrisan.";
	public static final String NO_DATA_RETRIEVED = "Nema zapisa koji zadovoljavaju navedene uvjete.";
	public static final String NO_DATA = "Nema zapisa.";
	public static final String INSERTED = "Zapis je upisan u tablicu.";
	public static final String UPDATED = "Zapis je izmijenjen u tablici.";
	public static final String DELETED = "Zapis je izbrisan iz tablice.";
	public static final String CONFIRM_DELETE = "Jeste li sigurni da \u017eelite obrisati prikazani zapis?";
	public static final String ROWS_INSERTED = "Zapisi su upisani u tablicu.";
	public static final String ROWS_UPDATED = "Zapisi su izmijenjeni u tablici.";
	public static final String ROWS_DELETED = "Zapisi su izbrisani iz tablice.";

	public static final String WRONG_FORMAT = "Neispravno une\u0161ena vrijednost (pogre\u0161an tip ili format).";
	public static final String WRONG_BOUNDS = "Une\u0161ena vrijednost je izvan dozvoljenih granica.";
	public static final String WRONG_CONDITION = "Uvjet dohvata je pogre\u0161no postavljen.";
	public static final String WRONG_CHARACTERS = "Klju\u010devi ne smiju sadr\u017eavati znakove * ? : [ ]";
	public static final String LIMITED_CONDITION_TYPE = "U ovom polju nije dozvoljeno postavljati uvjete takvog tipa.";
	public static final String WRONG_CONDITION_BOUNDS = "Vrijednosti u postavljenom upitu su izvan dozvoljenih granica.";
	public static final String MUSTNT_BE_NULL = "Podatak se mora unijeti.";

	public static final String VIOL_PRIM_KEY = "Nije dopu\u0161teno unijeti zapis s klju\u010dem koji ve\u0107 postoji.";
	public static final String VIOL_FOR_KEY = "Ne postoji zapis s tim klju\u010dem!";

	public static final String NO_FOCUSABLE_FIELDS = "Nije mogu\u0107e pozicionirati se ni na jedno polje!";

	public static final String CANT_INSERT_ROW = "Nije dozvoljeno ubaciti redak!";
	public static final String CANT_DELETE_ROW = "Nije dozvoljeno obrisati redak!";

	private Component parentComponent;

	// Nazivi boja za UIManager ključeve
	private static Map colorMap = new HashMap(20);
	static {
		// These names become parts of UIManager keys. For example, ALERT reads
		// "MessageField.alertForeground" and "MessageField.alertBackground".
		colorMap.put(NORMAL, "normal");
		colorMap.put(ALERT, "alert");
		colorMap.put(APPROVAL, "approval");
		colorMap.put(WARNING, "warning");

		// Mape poruka i boja
		messageMap = new HashMap(20);
		// A message constant that is not entered here gets a null color from setPredefinedMessage.
		messageMap.put(NONE, NORMAL);
		messageMap.put(GHOST, ALERT);
		messageMap.put(NO_DATA_RETRIEVED, NORMAL);
		messageMap.put(NO_DATA, NORMAL);
		messageMap.put(INSERTED, APPROVAL);
		messageMap.put(UPDATED, APPROVAL);
		messageMap.put(DELETED, APPROVAL);
		messageMap.put(ROWS_INSERTED, APPROVAL);
		messageMap.put(ROWS_UPDATED, APPROVAL);
		messageMap.put(ROWS_DELETED, APPROVAL);
		messageMap.put(CONFIRM_DELETE, NORMAL);
		messageMap.put(WRONG_FORMAT, ALERT);
		messageMap.put(WRONG_BOUNDS, ALERT);
		messageMap.put(WRONG_CONDITION, ALERT);
		messageMap.put(WRONG_CHARACTERS, ALERT);
		messageMap.put(LIMITED_CONDITION_TYPE, ALERT);
		messageMap.put(WRONG_CONDITION_BOUNDS, ALERT);
		messageMap.put(MUSTNT_BE_NULL, ALERT);
		messageMap.put(VIOL_PRIM_KEY, ALERT);
		messageMap.put(VIOL_FOR_KEY, ALERT);
		messageMap.put(NO_FOCUSABLE_FIELDS, ALERT);
		messageMap.put(CANT_INSERT_ROW, ALERT);
		messageMap.put(CANT_DELETE_ROW, ALERT);

	}

	/**
	 * Default konstruktor.
	 */
	public Message() {
		this(null);
	}

	/**
	 * Konstruktor.<br>
	 * Postavlja parent komponentu na koju se kaci dialog koji se javlja u nekim
	 * situacijama.
	 * 
	 * @param parentComponent
	 *            parent komponenta
	 */
	public Message(Component parentComponent) {
		// Colors and font come first, then clear() writes the empty message. clear() never opens a
		// dialog, because NONE has no newline, so it does not matter that the parent is still
		// unset at this point.
		super(Message.NONE);
		this.setColors(NORMAL);
		this.setFont(getFont().deriveFont(Font.PLAIN));
		this.clear();

		this.setParentComponent(parentComponent);
	}

	/**
	 * Postavlja parent komponentu na koju se kaci dialog koji se javlja u nekim
	 * situacijama.
	 * 
	 * @param parentComponent
	 *            parent komponenta
	 */
	public void setParentComponent(Component parentComponent) {
		this.parentComponent = parentComponent;
	}

	/**
	 * Postavlja boje teksta i pozadine za pisanje poruka.
	 * 
	 * @param color
	 *            boja
	 */
	private void setColors(Integer color) {
		this.setForeground(UIManager.getColor("MessageField."
				+ colorMap.get(color) + "Foreground"));
		this.setBackground(UIManager.getColor("MessageField."
				+ colorMap.get(color) + "Background"));

	}

	/**
	 * Brise poruku u komponenti.
	 */
	public void clear() {
		this.setColors(NORMAL);
		// After clearing, the label text is two spaces rather than empty, because setMessage
		// prefixes every status text.
		this.setPredefinedMessage(Message.NONE);
	}

	/**
	 * Postavlja poruku po kriteriju predajom konkretne poruke.
	 * 
	 * @param mess
	 *            poruka
	 * @param color
	 *            boja
	 * @param inDialog
	 *            indikator dali se poruka prikazuje u dijalogu
	 */
	private void setMessage(String mess, Integer color, boolean inDialog) {
		// A null message changes nothing, and the previous text and colors stay. Multi-line text
		// or inDialog goes to a dialog owned by parentComponent, or by the default frame when no
		// parent is set. That path leaves the status text untouched. A null color shows an error
		// dialog, and a color outside the four codes shows nothing.
		if (mess == null)
			return;

		// višeredne poruke i poruke za dijalog prikazuju se u dijalogu
		if ((mess.indexOf('\n') > -1 || inDialog)
				&& !ApplicationFrame.TESTING_ENVIRONMENT) {
			// greška
			if (color == null || color.equals(ALERT))
				if (this.parentComponent == null)
					MessageDialog.error(GUIApplicationContext
							.getDefaultFrame(), mess);
				else
					MessageDialog.error(this.parentComponent, mess);
			else if (color.equals(NORMAL) || color.equals(APPROVAL)) {
				// information
				if (this.parentComponent == null)
					MessageDialog.information(GUIApplicationContext
							.getDefaultFrame(), mess);
				else
					MessageDialog.information(this.parentComponent, mess);
			} else if (color.equals(WARNING)) {
				// warning
				if (this.parentComponent == null)
					MessageDialog.warning(GUIApplicationContext
							.getDefaultFrame(), mess);
				else
					MessageDialog.warning(this.parentComponent, mess);
			}
		} else {
			// This path is also taken in the testing environment for multi-line or dialog
			// messages, so no dialog opens there.
			this.setColors(color);
			// Every status text gets two leading spaces.
			this.setText("  " + mess);

		}
	}

	/**
	 * Postavlja poruku po kriteriju predajom predefinirane poruke.
	 * 
	 * @param mess
	 *            predefinirana poruka
	 */
	public void setPredefinedMessage(String mess) {
		// A text missing from messageMap arrives with a null color, so if it has a newline it is
		// shown as an error dialog.
		this.setMessage(mess, (Integer) messageMap.get(mess), false);
	}

	/**
	 * Postavlja poruku po kriteriju predajom korisničke poruke.
	 * 
	 * @param mess
	 *            korisnička poruka
	 * @param color
	 *            boja
	 * @param inDialog
	 *            indikator da li se poruka treba prikazati u dijalogu
	 */
	public void setUserMessage(String mess, Integer color, boolean inDialog) {
		this.setMessage(mess, color, inDialog);
	}

	/**
	 * Postavlja poruku predajom {@code SQLException}-a i
	 * {@code RowWrapper}-a.
	 * 
	 * @param exception
	 *            {@code SQLException}
	 * @param rw
	 *            {@code RowWrapper} koji je zadnji privremeno modificiran
	 * @param inDialog
	 *            indikator da li se poruka treba prikazati u dialogu
	 */
	public void setMessageFromException(SQLException exception, RowWrapper rw,
			boolean inDialog) {
		// Multi-line text or inDialog opens an error dialog, outside the testing environment.
		// Otherwise the text is written to the status line as ALERT. That call passes false, and
		// in the testing environment setMessage also keeps multi-line text in the status line.
		String errorText = DbManager.interpret(exception, rw);
		if ((errorText.indexOf('\n') > -1 || inDialog)
				&& !ApplicationFrame.TESTING_ENVIRONMENT) {
			// greška
			if (this.parentComponent == null)
				MessageDialog.error(GUIApplicationContext.getDefaultFrame(),
						errorText);
			else
				MessageDialog.error(this.parentComponent, errorText);
		} else
			this.setMessage(errorText, ALERT, false);
	}

}
