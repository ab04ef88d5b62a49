package azvo.app.standalone.gui.util;

import azvo.db.wrapper.basic.OsobaWrapper;

import hr.fer.zpm.app.standalone.db.AppConnectionController;
import hr.fer.zpm.app.standalone.gui.control.Message;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.common.CustomException;
import hr.fer.zpm.common.UnixEncryption;
import hr.fer.zpm.db.util.DbManager;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.WrapperField;
import hr.fer.zpm.service.user.UserManagementClient;

import isvu.util.service.AdUser;
import isvu.util.service.IsvuUserManagementClient;

import java.sql.SQLException;
import java.util.Properties;

public class UserManagementFunctions {
  /**
   * Metoda koja doda novog korisnika
   *
   * @param user       podaci o korisniku
   * @param serviceURL url service-a
   * @param frame      forma
   * @return String
   */
  public static String dodajKorisnika(AdUser user,
                                      String serviceURL, FormFrame frame, OsobaWrapper osobaWrapper) {
    UserManagementClient manager = new IsvuUserManagementClient();

    try {
      // The login is taken from the user returned by the service, not from the one passed in.
      user = (AdUser)manager.addUser(serviceURL, user);
    }
    catch (CustomException ex1) {
      frame.setMessage(ex1.getMessage(), Message.WARNING);
      frame.setDefaultCursor();
      return null;
    }

    String login = user.getLogin();

    CharField roleName = new CharField();

    try {
      // Picks one role that belongs to no _roleGrupa entry. FIRST 1 makes the choice arbitrary
      // when several exist.
      DbStatement.executeSelectIntoAndRelease("SELECT FIRST 1 roleName " +
        " FROM _role " +
        " WHERE NOT EXISTS (SELECT * " +
          " FROM _roleGrupa " +
          " WHERE _roleGrupa.roleName = _role.roleName) ",
        new WrapperField[] { roleName });
    }
    catch (SQLException e1) {
      frame.setDefaultCursor();
      MessageDialog.error("Dogodila se nepredvi\u0111ena pogre\u0161ka.\nObratite se Centru potpore.");
      frame.setMessage(e1);
      return null;
    }

    try {
      // Without such a role, no rows are written, although the user already exists in the service.
      if (roleName.isNull()) {
        MessageDialog.error("Dogodila se nepredvi\u0111ena pogre\u0161ka.\nObratite se Centru potpore.");
        frame.setDefaultCursor();
        return null;
      }

      // The _sysUser insert and the osoba update share one unit of work, so either both are
      // committed or both are rolled back. The stored name is the first name and surname separated
      // by one space.
      frame.beginWork("UNOS_SYSUSER");

      // jednostruki navodnici se udvostručuju da vrijednosti ne prekinu SQL literal
      DbStatement.executeUpdateAndRelease(
        "INSERT INTO _sysUser VALUES ('" + login.replace("'", "''") + "', " + roleName.getQuotedFormatted() +
          ", '" + osobaWrapper.imeOsoba.getFormatted().trim().replace("'", "''") + " "
          + osobaWrapper.prezOsoba.getFormatted().trim().replace("'", "''") + "', null)");

      DbStatement.executeUpdateAndRelease(
        "UPDATE osoba " +
          " SET login_name = '" + login.replace("'", "''") + "' " +
          " WHERE oznOsoba = " + osobaWrapper.oznOsoba.getQuotedFormatted());

      frame.commitWork();
    }
    catch (SQLException e2) {
      // A failed rollback is reported before the original error.
      try {
        frame.rollbackWork();
      } catch (SQLException e3) {
        frame.setMessage(e3);
      }
      frame.setMessage(e2);
      frame.setDefaultCursor();
      return null;
    }
    // This line is reached only after the rows were written, so a non-null login means they were
    // committed.
    return user.getLogin();

  }

  /**
   * Metoda koja pozove metodu azvoResetPassword iz UserManagementClient-a za
   * ponovno mijenjanje lozinke
   *
   * @param frame      forma
   * @param serviceURL url service-a
   * @return boolean Da li je prošlo.
   */
  public static boolean lozinkaPonovo(FormFrame frame, String serviceURL, OsobaWrapper osobaWrapper, String newPassword, AdUser user) {

    UserManagementClient manager = new IsvuUserManagementClient();

    //    Dohvaćanje podatka iz konekcijskog objekta user
    Properties origConnProps = AppConnectionController.getOriginalConnectionProperties("default");

    try {
      manager.azvoResetPassword(
        serviceURL,
        origConnProps.getProperty("username"),
        origConnProps.getProperty("password"),
        osobaWrapper.login_name.getFormatted(),
        newPassword,
        user);
    }
    catch (CustomException ex1) {
      frame.setMessage(ex1.getMessage(), Message.WARNING);
      frame.setDefaultCursor();
      return false;
    }
    return true;
  }

  /**
   * Metoda koja kreira parametar tipa AdUser.
   *
   * @param frame        Forma
   * @param osobaWrapper wrapper tipa osoba
   * @param password     wrapper tipa CharField
   * @return AdUser objekt
   */

  public static AdUser napraviAdUser(FormFrame frame, OsobaWrapper osobaWrapper, CharField password) {

    // The generated password is stored in the caller's CharField and also put into the AdUser.
    String newPassword = UnixEncryption.generateCharPassword();
    password.setString(newPassword);
    AdUser user = new AdUser(osobaWrapper.imeOsoba.getFormatted(), osobaWrapper.prezOsoba.getFormatted(),
      osobaWrapper.oznOsoba.getFormatted(), null, osobaWrapper.JMBG.getFormatted(),
      osobaWrapper.izmjenaOrgJed.sifOrgJed.getInteger(), osobaWrapper.izmjenaOrgJed.nazOrgJed.getFormatted(), password.getFormatted());
    user.setEmail(osobaWrapper.emailOsoba.getFormatted());
    user.setOznDrzava(osobaWrapper.oznDrzava.getFormatted());

    // An existing login is kept. Otherwise the login is left unset.
    if ( !osobaWrapper.login_name.isNull()) {
      user.setLogin(osobaWrapper.login_name.getFormatted());
    }

    return user;
  }

  /**
   * Metoda koja vraća url userManagementService-a.
   *
   * @param frame forma
   * @return String
   */
  public static String getServiceUrl(FormFrame frame) {
    // Returns null if the property cannot be read, after showing the error on the frame.
    String serviceURL = null;
    try {
      serviceURL = DbManager.getDefaultToolkit().getDatabaseProvider().
        getDatabaseProperty(DbManager.getDefaultConnection(), "userManagementService.URL");
    }
    catch (SQLException e) {
      frame.setMessage(e);
    }
    return serviceURL;
  }

}
