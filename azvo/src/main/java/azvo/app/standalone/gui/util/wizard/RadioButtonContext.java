package azvo.app.standalone.gui.util.wizard;

import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

/**
 * RadioButtonContext je WizardContext koji korisniku nudi odabir jedne od
 * opcija prikazanih radio buttonima. Opcije se dohvacaju SQL upitom (parovi
 * {key, value}) ili se zadaju izravno. Tekst radio buttona je kljuc u mapi
 * <b>contextMap</b>, a pripadna sifra njezina vrijednost.
 *
 * @see WizardContext
 */
public class RadioButtonContext extends WizardContext implements ActionListener {

	/** Kljuc ovog contexta. */
	private String keyValue;

	/** mapa koja se popunjava u konstruktoru, tekst radio button-a je njezin kljuc */
	private Map contextMap;

	/** buttongroup koji osigurava da je odabran najvise jedan radio button */
	private ButtonGroup group;

	/** tekst trenutno odabranog radio buttona */
	private String selection;

	static final long serialVersionUID = 6784791470204089212L;

	/**
	 * Konstruktor koji opcije dohvaca SQL upitom pomocu {@link DbCursor}; context
	 * se sprema u bazu i nema uvjeta za subContext.
	 * @param sqlQuery SQL upit koji za rezultat daje retke oblika {key, value}.
	 * @param keyValue kljuc ovog contexta.
	 * @param keyType tip sifre: Types.SMALLINT, Types.INTEGER, inace CHAR.
	 * @param wizardContextTitle naslov ovog contexta, govori korisniku sto treba
	 * odabrati.
	 */
	public RadioButtonContext(String sqlQuery, String keyValue, int keyType,
			String wizardContextTitle) {
		// Defaults: the choice is stored in the database and no subContext condition is set.
		this(sqlQuery, keyValue, keyType, wizardContextTitle, true, null);
	}
		public RadioButtonContext(String sqlQuery, String keyValue, int keyType,
				String wizardContextTitle, boolean storeInDatabase,
				Object subContextCondition) {
			this.keyValue = keyValue;
			this.wizardContextTitle = wizardContextTitle;
			this.storeInDatabase = storeInDatabase;
			this.subContextCondition = subContextCondition;

			WrapperField key, value;
			JRadioButton jrb;
	
			// keyType decides the type that getSelectedValue returns: Short for SMALLINT, Integer
			// for INTEGER, otherwise String.
			if (keyType == Types.SMALLINT) {
				key = new SmallintField();
			} else if (keyType == Types.INTEGER) {
				key = new IntegerField();
			} else {
				key = new CharField();
			}
			value = new CharField();
	
			group = new ButtonGroup();
	
			// opcije dohvacamo SQL upitom i njima popunjavamo contextMap
			DbCursor dbc = new DbCursor();
			try {
				dbc.openAndRelease(sqlQuery, new WrapperField[] { key, value });
				contextMap = new HashMap(dbc.getRowCount());
				setLayout(new BoxLayout(this,BoxLayout.Y_AXIS));
				while (dbc.fetchNext()) {
					// svaki redak rezultata postaje jedan radio button
					jrb = new JRadioButton(value.getFormatted().trim());
					// The group enforces a single selection; if two rows share the same text, both
					// buttons map to whichever code was put last.
					group.add(jrb);
					add(jrb);
					jrb.addActionListener(this);
					// sifru pamtimo u mapi pod tekstom radio buttona
					if (keyType == Types.SMALLINT) {
						contextMap.put(value.getFormatted().trim(), new Short(key.getShortValue()));
					} else if (keyType == Types.INTEGER) {
						contextMap.put(value.getFormatted().trim(), new Integer(key.getIntValue()));
					} else {
						// The CHAR code is stored as formatted, without the trim applied to the
						// display text.
						contextMap.put(value.getFormatted().trim(), new String(key.getFormatted()));
					}
				}
			} catch (SQLException ex) {
				// The error is only shown; construction continues and canChoose is decided by the
				// row count below.
				MessageDialog.error(ex.toString());
			}
	
			// With no rows, WizardDialog.setVisible refuses to open the wizard and names this
			// context's title instead.
			if (dbc.getRowCount() == 0) {
				// nema opcija za odabir
				canChoose = false;
			}
	}

	/**
	 * Konstruktor kojem se prikazne vrijednosti i pripadne sifre zadaju izravno.
	 */
	public RadioButtonContext(String[] displayValues, String[] selectedValues, String keyValue,
			String wizardContextTitle, boolean storeInDatabase, Object subContextCondition) {
		this.keyValue = keyValue;
		this.wizardContextTitle = wizardContextTitle;
		this.storeInDatabase = storeInDatabase;
		this.subContextCondition = subContextCondition;

		WrapperField key = new CharField();
		JRadioButton jrb;
		this.group = new ButtonGroup();
		// displayValues and selectedValues are paired by index, so selectedValues must be at least
		// as long as displayValues.
		contextMap = new HashMap(displayValues.length);
		setLayout(new GridLayout(displayValues.length,1));
		for (int i = 0; i < displayValues.length; i++) {
			jrb = new JRadioButton(displayValues[i]);
			group.add(jrb);
			add(jrb);
			jrb.addActionListener(this);
			key = new CharField();
			key.setValue(selectedValues[i]);
			// Here the map value is the CharField itself rather than a String, unlike the SQL
			// constructor.
			contextMap.put(displayValues[i], key);
		}
	}

	/**
	 * Pamti tekst odabranog radio buttona i o odabiru obavjestava parent dialog.
	 *
	 * @see WizardDialog#odabrano()
	 */
	public void actionPerformed(ActionEvent e) {
		// The action command is the button text, which is the key used in contextMap.
		selection = e.getActionCommand();
		parentDialog.odabrano();
	}

	/**
	 * Vracanje odabrane vrijednosti - dohvatimo je iz {@link #contextMap}
	 * pomocu vrijednosti {@link #selection}
	 *
	 * @see WizardContext
	 */
	public Object getSelectedValue() {
		// No button has been pressed yet, so the wizard keeps Sljedeće and Završi disabled.
		if (selection == null) {
			return null;
		}
		return contextMap.get(selection);
	}

	/**
	 * Vraca kljuc ovog WizardContext-a.
	 */
	public String getKeyValue() {
		return keyValue;
	}

}
