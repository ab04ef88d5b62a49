/*
 * Changes the logged-in database user's password. The constructor builds a three-row form and
 * shows it. ok validates the entries, runs the _changePassword procedure on the default connection
 * and, on success, stores the new password in the original connection properties.
 */
package hr.fer.zpm.app.standalone.gui.dialog;

import hr.fer.zpm.app.standalone.db.AppConnectionController;
import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.db.util.DbManager;

import java.awt.Frame;
import java.awt.GridLayout;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Properties;

import javax.swing.JLabel;
import javax.swing.JPasswordField;

/**
 * Promjena lozinke prijavljenog korisnika baze (procedura _changePassword). Stara lozinka se
 * provjerava prema onoj unesenoj pri prijavi. Dijalog se prikazuje u konstruktoru.
 */
public class ChangePswdDialog extends BasicDialog {

	private JPasswordField oldPassword = new JPasswordField(12);

	private JPasswordField newPassword = new JPasswordField(12);

	private JPasswordField repeatedPassword = new JPasswordField(12);

	public ChangePswdDialog(Frame owner) {
		super(owner, "Izmjena lozinke");
		fieldPanel.setLayout(new GridLayout(3, 2, 6, 6));
		fieldPanel.add(new JLabel("Stara lozinka: "));
		fieldPanel.add(oldPassword);
		fieldPanel.add(new JLabel("Nova lozinka: "));
		fieldPanel.add(newPassword);
		fieldPanel.add(new JLabel("Ponovljena nova lozinka: "));
		fieldPanel.add(repeatedPassword);
		addOkCancelButtons();
		finishAdd();
		pack();
		setLocation(GUIApplicationContext.getCenteredOnParent(this, owner));
		setVisible(true);
	}

	public void ok() {
		Properties props = AppConnectionController.getOriginalConnectionProperties("default");
		String newPwd = new String(newPassword.getPassword());
		// Checks run in order and stop at the first failure: empty new password, mismatch with the
		// repeated entry, then an old password that differs from the one kept since login. For
		// example, new "a" with repeated "b" warns about the mismatch whatever the old entry is.
		if (newPwd.equals("")) {
			MessageDialog.warning(this, "Morate unijeti novu lozinku!");
		}
		else if (!newPwd.equals(new String(repeatedPassword.getPassword()))) {
			MessageDialog.warning(this, "Nova i ponovljena lozinka se razlikuju!");
		}
		else if (!new String(oldPassword.getPassword()).equals(props.getProperty("password"))) {
			MessageDialog.warning(this, "Stara lozinka nije ispravna!");
		}
		else {
			try (PreparedStatement ps = DbManager.getDefaultConnection().prepareStatement("EXECUTE PROCEDURE _changePassword(?)")) {
				ps.setString(1, newPwd);
				ps.execute();
				// Keeping the stored password current means a second change in the same session is
				// checked against the new password.
				props.setProperty("password", newPwd);
				MessageDialog.information(this, "Lozinka je promijenjena.");
				super.ok();
			}
			catch (SQLException e) {
				// On a database error the dialog stays open, because super.ok is reached only
				// after success.
				MessageDialog.error(this, DbManager.interpret(e));
			}
		}
	}
}
