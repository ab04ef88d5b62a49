package azvo.app.standalone.gui.util.wizard;

import azvo.app.standalone.gui.util.FileFormatChecker;
import azvo.app.standalone.gui.util.StudProgFileChooser;

import hr.fer.zpm.app.standalone.UserPropertyManager;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.DataInputStream;
import java.io.IOException;

import javax.swing.JFileChooser;

/**
 * FileContext je WizardContext koji omogucava odabir i ucitavanje sadrzaja
 * lokalne datoteke.
 *
 * @see WizardContext
 */
public class FileContext extends WizardContext implements ActionListener {

	/** kljuc ovog contexta */
	private String keyValue;

	/** buffer u kojem se nalazi sadrzaj datoteke */
	private byte[] data;

	/** filechooser pomocu kojeg se omogucava odabir datoteke */
	private JFileChooser fc;

	/** apsolutna putanja odabrane datoteke */
	private String fileName;

	/** naziv propertyja u kojem pamtimo naziv zadnje odabrane datoteke */
	private String propertyName;

	static final long serialVersionUID = 6784791470204089212L;

	/**
	 * Konstruktor koji postavlja polja i dodaje filechooser koji se otvara na
	 * zadnje odabranoj datoteci.
	 */
	public FileContext(String keyValue, String wizardContextTitle, String propertyName) {
		this.keyValue = keyValue;
		this.wizardContextTitle = wizardContextTitle;
		this.propertyName = propertyName;
		// The chooser starts at the path last saved under propertyName, so each property remembers
		// its own last choice.
		add(fc = new StudProgFileChooser(new File(UserPropertyManager
				.getUserProperty(propertyName))));
		// This context receives the chooser's approve and cancel events; only approval is acted on
		// below.
		fc.addActionListener(this);
	}

	/**
	 * Kod potvrde odabira pamti putanju odabrane datoteke (i u korisnickom
	 * propertyju) te o odabiru obavjestava parent dialog.
	 */
	public void actionPerformed(ActionEvent e) {
		// Only approval counts: cancelling leaves fileName at its previous value, or null if
		// nothing was chosen yet.
		if (e.getActionCommand().equals(JFileChooser.APPROVE_SELECTION)) {
			File file = fc.getSelectedFile();
			// The path is saved before the dialog is notified, so the next chooser for this
			// property opens on this file.
			UserPropertyManager.setUserProperty(propertyName, file.getAbsolutePath());
			fileName = file.getAbsolutePath();
			parentDialog.odabrano();
		}
	}

	/**
	 * Ucitava sadrzaj odabrane datoteke i provjerava mu format metodom
	 * {@link FileFormatChecker#checkFileFormat}. Ako datoteka nije odabrana vraca
	 * <b>null</b>; ako citanje ne uspije ili format nije ispravan, odustaje od
	 * wizarda i vraca <b>null</b>.
	 *
	 * @return sadrzaj odabrane datoteke
	 */
	public Object getSelectedValue() {
		// Stays null until the user approves a file in the chooser.
		if (fileName == null) {
			return null;
		} else {
			FileInputStream in = null;
			try {
				in = new FileInputStream(fileName);
				int len = in.available();
				data = new byte[len];
				new DataInputStream(in).readFully(data);
				// provjera formata ucitanog sadrzaja
				if (!FileFormatChecker.checkFileFormat(data, fileName)) {
					parentDialog.odustani();
					return null;
				}
			} catch (FileNotFoundException e) {
				// Opening failures are caught ahead of the generic handler so they get their own
				// message; both paths abandon the wizard.
				MessageDialog.error("Neuspjelo otvaranje datoteke \'" + fileName + "\'");
				parentDialog.odustani();
				return null;
			} catch (Exception e) {
				MessageDialog.error("Neuspjelo čitanje iz datoteke \'" + fileName + "\'");
				parentDialog.odustani();
				return null;
			} finally {
				if (in != null) {
					try {
						in.close();
					} catch (IOException e) {
						// zatvaranje nije uspjelo; sadrzaj je vec obraden
					}
				}
			}
			// The content is also kept in data, and the file is read again on every call.
			return data;
		}
	}

	/**
	 * Vraca kljuc ovog WizardContext-a.
	 */
	public String getKeyValue() {
		return keyValue;
	}

	/**
	 * Postavlja parent dialog tj. v. {@link WizardContext#parentDialog}.
	 */
	public void setParentDialog(WizardDialog parentDialog) {
		this.parentDialog = parentDialog;
	}

}
