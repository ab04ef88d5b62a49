/*
 * Single-record editor for a person row, bound to an OsobaWrapper that has child rows attached for
 * matOrgJed, izmjenaOrgJed, akStup, strucniNaziv/strSprema, zvanje, sysuser, mjesto/drzava and
 * drzava. setDefaultFormFields places the fields row by row with simpleLayoutAddNewline and
 * simpleLayoutAddSpaces, and adds an authorisation block only when the application name is
 * "azvoAdmin". On insert, beforeInsert sets both status fields to "P", and afterInsertCheck fills
 * oznOsoba from the generiranjeOznOsoba database procedure. Field-exit hooks warn about an
 * existing person with the same name or e-mail by calling database procedures, and they check JMBG
 * and OIB with JMBGUtilities and OIBUtilities.
 */
package azvo.app.standalone.gui.form.admin;

import azvo.db.wrapper.basic.OsobaWrapper;

import hr.fer.zpm.app.standalone.ApplicationContext;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.FormLabel;
import hr.fer.zpm.app.standalone.gui.control.Message;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.common.JMBGUtilities;
import hr.fer.zpm.common.OIBUtilities;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;

public class OsobaForm extends FreeForm {
  /**
   * Assigned in setDefaultWrapper, which must run before setDefaultFormFields because every
   * binding and hook reads this field.
   */
  protected OsobaWrapper osoba;  
  
  public OsobaForm(FormFrame frame) {
    super(frame); 
    setDefaultWrapper();
    setDefaultFormFields();
    addToForm();
  }
  
  public void setDefaultWrapper() {
    
    RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
    
    // Each attach path matches a child wrapper that a field below binds to, for example
    // /osoba/strucniNaziv/strSprema supplies osoba.strucniNaziv.strSprema.kratStrSprema; a new
    // lookup binding needs its path added here.
    rwec.setAttachPattern("/osoba/matOrgJed|/osoba/izmjenaOrgJed|/osoba/akStup|/osoba/strucniNaziv/strSprema|/osoba/zvanje|/osoba/sysuser|/osoba/mjesto/drzava|/osoba/drzava");
    setWrapper(this.osoba = new OsobaWrapper(rwec));
    this.osoba.setDefaultOrderBy();
  }

  public void setDefaultFormFields() {  
    
    FormField oznOsobaFF = new TextFormField("F.oznOsoba", "Osoba", "", 4, this);
    addFormField(oznOsobaFF,this.osoba.oznOsoba);
    // The person code cannot be typed on insert or update, because afterInsertCheck fills it from
    // generiranjeOznOsoba.
    oznOsobaFF.setInputEnabled(false);
    oznOsobaFF.setUpdateEnabled(false);
    oznOsobaFF.setDefaultToolTip("Oznaka osobe");
    
    FormField imeOsobaFF = new TextFormField("F.imeOsoba", "", "", 12, this);
    addFormField(imeOsobaFF,this.osoba.imeOsoba);    
    imeOsobaFF.setDefaultToolTip("Ime");
    
    FormField prezOsobaFF = new TextFormField("F.prezOsoba", "", "", 14, this);
    addFormField(prezOsobaFF,this.osoba.prezOsoba);    
    prezOsobaFF.setDefaultToolTip("Prezime");
    
    // Logička 
    String[] valuesDN = { "D", "N" };
    // Parallel to valuesDN: the value stored at index i is shown as the text at index i, so "D"
    // appears as "Da".
    String[] displayValuesDN = { "Da", "Ne" };

    java.net.URL imgUrl;

    imgUrl = ClassLoader.getSystemResource("azvo/app/standalone/gui/util/resource/no.png");
    ImageIcon noIcon = new ImageIcon(imgUrl);
    noIcon.setImage(noIcon.getImage().getScaledInstance(12, 12, java.awt.Image.SCALE_DEFAULT));

    imgUrl = ClassLoader.getSystemResource("azvo/app/standalone/gui/util/resource/yes.png");
    ImageIcon yesIcon = new ImageIcon(imgUrl);
    yesIcon.setImage(yesIcon.getImage().getScaledInstance(15, 15, java.awt.Image.SCALE_DEFAULT));

    // The icon array follows the valuesDN order, yesIcon for "D" and noIcon for "N", and the
    // default "D" makes a new person active.
    FormField osobaAktivnaFF = new ComboBoxFormField("F.osobaAktivna", "Aktivna", "", 3, valuesDN,
        displayValuesDN, new Icon[] { yesIcon, noIcon }, "D", false, false, this);
    addFormField(osobaAktivnaFF,this.osoba.osobaAktivna);    
       
    simpleLayoutAddNewline();
    
    FormField JMBGFF = new TextFormField("F.JMBG", "JMBG", "", 12, this);
    addFormField(JMBGFF,this.osoba.JMBG);    
    simpleLayoutAddSpaces(1);

    FormField OIBFF = new TextFormField("F.OIB", "OIB", "", 10, this);
    addFormField(OIBFF,this.osoba.OIB);    
    simpleLayoutAddSpaces(1);

    // Enumeracija
    String[] valuesSpol = { "M", "Ž", "N" };
    // Parallel to valuesSpol; the default "N" shows "Nije evidentirano" until a choice is made.
    String[] displayValuesSpol = { "Muški", "Ženski", "Nije evidentirano" };
    
    FormField spolFF = new ComboBoxFormField("F.spol", "Spol", "", 8, valuesSpol,
        displayValuesSpol,  "N", false, this);
    addFormField(spolFF,this.osoba.spol);    

    simpleLayoutAddNewline();
    
    JLabel labela1 = new FormLabel("Ustanove");
    addFormLabel(labela1,3,6,10,1);    
    addGraphicLine(3,2,3);
    addGraphicLine(3,12,8);
    labela1.setForeground(java.awt.Color.blue.darker().darker());

    simpleLayoutAddNewline();
    
    FormField sifMatUstanovaFF = new TextFormField("F.sifMatUstanova", "Matična ustanova", "", 5, this);
    addFormField(sifMatUstanovaFF,this.osoba.sifMatUstanova);    
    sifMatUstanovaFF.setDefaultToolTip("Šifra");

    FormField nazMatUstanovaFF = new TextFormField("F.nazMatUstanova", "", "", 37, this);
    addFormField(nazMatUstanovaFF,this.osoba.matOrgJed.nazOrgJed);    
    nazMatUstanovaFF.setDefaultToolTip("Naziv");

    simpleLayoutAddNewline();

    FormField sifIzmjenaUstanovaFF = new TextFormField("F.sifIzmjenaUstanova", "Ustanova nadležna za podatke", "", 5, this);
    addFormField(sifIzmjenaUstanovaFF,this.osoba.sifIzmjenaUstanova);    
    sifIzmjenaUstanovaFF.setDefaultToolTip("Šifra");

    FormField nazIzmjenaUstanovaFF = new TextFormField("F.nazIzmjenaUstanova", "", "", 37, this);
    addFormField(nazIzmjenaUstanovaFF,this.osoba.izmjenaOrgJed.nazOrgJed);    
    nazIzmjenaUstanovaFF.setDefaultToolTip("Naziv");

    simpleLayoutAddNewline();

    JLabel labela2 = new FormLabel("Titula, zvanje, stručni naziv");
    addFormLabel(labela2,6,6,15,1);    
    addGraphicLine(6,2,3);
    addGraphicLine(6,20,3);
    labela2.setForeground(java.awt.Color.blue.darker().darker());

    simpleLayoutAddNewline();

    FormField sifAkStupFF = new TextFormField("F.sifAkStup", "Akademski stupanj", "", 2, this);
    addFormField( sifAkStupFF,this.osoba.sifAkStup);    
    sifAkStupFF.setDefaultToolTip("Šifra");
    
    FormField akStupKratAkStupFF = new TextFormField("F.akStupKratAkStup", "", "", 5, this);
    addFormField(akStupKratAkStupFF,this.osoba.akStup.kratAkStup);    
    akStupKratAkStupFF.setDefaultToolTip("Kratica");
    
    FormField akStupNazAkStupFF = new TextFormField("F.akStupNazAkStup", "", "", 17, this);
    addFormField(akStupNazAkStupFF,this.osoba.akStup.nazAkStup);    
    akStupNazAkStupFF.setDefaultToolTip("Naziv");

    simpleLayoutAddNewline();

    FormField sifStrucniNazivFF = new TextFormField("F.sifStrucniNaziv", "Stručni naziv", "", 2, this);    
    addFormField(sifStrucniNazivFF,this.osoba.sifStrucniNaziv);    
    sifStrucniNazivFF.setDefaultToolTip("Šifra");

    FormField nazStrucniNazivFF = new TextFormField("F.nazStrucniNaziv", "", "", 23, this);
    addFormField(nazStrucniNazivFF,this.osoba.strucniNaziv.nazStrucniNaziv);    
    nazStrucniNazivFF.setDefaultToolTip("Naziv");
    
    FormField strucniNazivKratStrSpremaFF = new TextFormField("F.strucniNazivKratStrSprema", "Stručna sprema", "", 6, this);
    addFormField(strucniNazivKratStrSpremaFF,this.osoba.strucniNaziv.strSprema.kratStrSprema);    

    simpleLayoutAddNewline();

    FormField sifZvanjeFF = new TextFormField("F.sifZvanje", "Zvanje", "", 2, this);    
    addFormField(sifZvanjeFF,this.osoba.sifZvanje);    
    sifZvanjeFF.setDefaultToolTip("Šifra");
    
    FormField zvanjeKratTitulaFF = new TextFormField("F.zvanjeKratTitula", "", "", 6, this);
    addFormField(zvanjeKratTitulaFF,this.osoba.zvanje.kratTitula);    
    zvanjeKratTitulaFF.setDefaultToolTip("Kratica");

    FormField zvanjeNazZvanjeFF = new TextFormField("F.zvanjeNazZvanje", "", "", 16, this);
    addFormField(zvanjeNazZvanjeFF,this.osoba.zvanje.nazZvanje);    
    zvanjeNazZvanjeFF.setDefaultToolTip("Naziv");

    simpleLayoutAddNewline();

    JLabel labela3 = new FormLabel("Kontakti");
    addFormLabel(labela3,10,6,10,1);    
    addGraphicLine(10,2,3);
    addGraphicLine(10,12,8);
    labela3.setForeground(java.awt.Color.blue.darker().darker());

    simpleLayoutAddNewline();

    TextFormField emailOsobaTFF = new TextFormField("F.emailOsoba", "E-mail", "", 16, this);
    emailOsobaTFF.setVerificationRegEx("^[_a-zA-Z0-9-]+(\\.[_a-zA-Z0-9-]+)*@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.(([0-9]{1,3})|([a-zA-Z]{2,3})|(aero|coop|info|museum|name))$");    
    addFormField(emailOsobaTFF,this.osoba.emailOsoba);    
    simpleLayoutAddSpaces(3);
    
    FormField telOsobaFF = new TextFormField("F.telOsoba", "Telefonski broj", "", 14, this);
    addFormField(telOsobaFF,this.osoba.telOsoba);    

    simpleLayoutAddNewline();

    FormField urlOsobaFF = new TextFormField("F.urlOsoba", "URL", "", 16, this);
    addFormField(urlOsobaFF,this.osoba.urlOsoba);    
    simpleLayoutAddSpaces(4);
    
    FormField mobitelOsobaFF = new TextFormField("F.mobitelOsoba", "Broj mobitela", "", 14, this);
    addFormField(mobitelOsobaFF,this.osoba.mobitelOsoba);    

    simpleLayoutAddNewline();

    FormField oznDrzavaFF = new TextFormField("F.oznDrzava", "Država", "", 2, this);
    addFormField(oznDrzavaFF,this.osoba.oznDrzava);    
    oznDrzavaFF.setDefaultToolTip("Oznaka države");

    FormField nazDrzavaFF = new TextFormField("F.nazDrzava", "", "", 13, this);
    addFormField(nazDrzavaFF,this.osoba.drzava.nazDrzava);    
    nazDrzavaFF.setDefaultToolTip("Naziv države");

    simpleLayoutAddNewline();

    FormField oznDrzavaOsobaFF = new TextFormField("F.oznDrzavaOsoba", "Adresa", "", 2, this);
    addFormField(oznDrzavaOsobaFF,this.osoba.oznDrzavaOsoba);    
    oznDrzavaOsobaFF.setDefaultToolTip("Oznaka države");

    FormField postOznOsobaFF = new TextFormField("F.postOznOsoba", "", "", 6, this);
    addFormField(postOznOsobaFF,this.osoba.postOznOsoba);    
    postOznOsobaFF.setDefaultToolTip("Poštanski broj mjesta");

    FormField mjestoOsobaFF = new TextFormField("F.mjesto", "", "", 10, this);
    addFormField(mjestoOsobaFF,this.osoba.mjesto.nazMjesto);    
    mjestoOsobaFF.setDefaultToolTip("Mjesto");

    FormField ulicaBrOsobaFF = new TextFormField("F.ulicaBrOsoba", "Ulica", "", 18, this);
    addFormField(ulicaBrOsobaFF,this.osoba.ulicaBrOsoba);    
    ulicaBrOsobaFF.setDefaultToolTip("Adresa");

    simpleLayoutAddNewline();

    // In azvoAdmin an extra empty row is added before the status combos; other applications go
    // straight to them.
    if (ApplicationContext.getApplicationName().equals("azvoAdmin")) {

      simpleLayoutAddNewline();
    }

    // Shared by both status combos, with displayValues parallel to values; "P" is the default.
    String[] values = { "P", "N", "D", "O" };
    String[] displayValues = { "Neupućeno - osobi nije upućen zahtjev", "Nepoznat  - osoba još nije potvrdila zahtjev", "Prihvaćen - osoba je prihvatila zahtjev", "Odbijen   - osoba je odbila zahtjev" };
    
    FormField recenzentFF = new ComboBoxFormField("F.recenzent", "Status recenzenta", "", 30, values, displayValues, "P", false, this);
    addFormField(recenzentFF,this.osoba.recenzent);    
    // A status cannot be chosen on insert; beforeInsert writes "P" instead.
    recenzentFF.setInputEnabled(false);

    simpleLayoutAddNewline();
    FormField izvjestiteljFF = new ComboBoxFormField("F.izvjestitelj", "Status izvjestitelja", "", 30, values, displayValues, "P", false, this);
    addFormField(izvjestiteljFF,this.osoba.izvjestitelj);    
    izvjestiteljFF.setInputEnabled(false);
    
    // Only azvoAdmin gets the sysuser role, description and login_name fields; in other
    // applications these columns have no form field.
    if (ApplicationContext.getApplicationName().equals("azvoAdmin")) {
      JLabel labela4 = new FormLabel("Autorizacija");
      addFormLabel(labela4,15,6,10,1);    
      addGraphicLine(15,2,3);
      addGraphicLine(15,12,8);
      labela4.setForeground(java.awt.Color.blue.darker().darker());

      simpleLayoutAddNewline();
      FormField sysuserRoleNameFF = new TextFormField("F.sysuserRoleName", "Rola", "", 5, this);
      addFormField(sysuserRoleNameFF,this.osoba.sysuser.roleName);    
      sysuserRoleNameFF.setDefaultToolTip("Ime role");

      FormField sysuserDescriptionFF = new TextFormField("F.sysuserDescription", "", "", 15, this);
      addFormField(sysuserDescriptionFF,this.osoba.sysuser.description);    
      sysuserDescriptionFF.setDefaultToolTip("Opis korisnika");

      simpleLayoutAddSpaces(6);
      FormField login_nameFF = new TextFormField("F.login_name", "Korisničko ime", "", 6, this);    
      addFormField(login_nameFF,this.osoba.login_name);    
      // The login name is display-only, with both insert and update disabled.
      login_nameFF.setUpdateEnabled(false);
      login_nameFF.setInputEnabled(false);
    }  
  }
  
  @Override
  public boolean afterInsertCheck() {
    // The code is generated only when both names are present; if either is null the check passes
    // unchanged and oznOsoba keeps its value.
    if (!this.osoba.imeOsoba.isNull() && !this.osoba.prezOsoba.isNull()){

      try {
        // The procedure's result is read into osoba.oznOsoba, replacing whatever the field held,
        // and the name values are passed formatted and quoted by their wrapper fields.
        DbStatement.executeSelectIntoAndRelease("EXECUTE PROCEDURE generiranjeOznOsoba(" +
            this.osoba.imeOsoba.getQuotedFormatted() + ", " +
            this.osoba.prezOsoba.getQuotedFormatted() + ")", new WrapperField[] {this.osoba.oznOsoba});

      } catch (SQLException e) {
        // The SQL error is shown as the form message, and returning false reports the insert check
        // as failed.
        super.setMessage(e);
        return false;
      }
      
    }
    
    return true;
  }

  /**
   * The wrapper fields behind F.recenzent and F.izvjestitelj are osoba.recenzent and
   * osoba.izvjestitelj, so both statuses start as "P" because their input is disabled.
   */
  public void beforeInsert() {
    this.getFormField("F.recenzent").getWrapperField().setValue("P");
    this.getFormField("F.izvjestitelj").getWrapperField().setValue("P");
  }

  public void afterFieldInsert() {
    // One counter serves both lookups, and each procedure call overwrites it before it is read.
    SmallintField cnt = new SmallintField();
    
    // Provjera IME i PREZIME osobe
    if ((isFocusedField("F.imeOsoba") || isFocusedField("F.prezOsoba")) &&
        !this.getFormField("F.imeOsoba").getWrapperField().isNull() &&
        !this.getFormField("F.prezOsoba").getWrapperField().isNull()){      
      // This runs only when focus is on the first or last name and both are filled, so the query
      // repeats each time either field is left once both have values.
      try {
        DbStatement.executeSelectIntoAndRelease("EXECUTE PROCEDURE provjeriImePrezOsoba (" +
            this.getFormField("F.imeOsoba").getWrapperField().getQuotedFormatted() + ", " +
            this.getFormField("F.prezOsoba").getWrapperField().getQuotedFormatted() + ")", new WrapperField[] {cnt});

      } catch (SQLException e) {
        // On a database error the method returns, and the e-mail, JMBG and OIB checks are skipped
        // for this field exit.
        super.setMessage(e);
        return;
      }   
      // A positive count only warns, and the insert can still continue; the user decides whether
      // the person is a duplicate.
      if (cnt.getIntValue() > 0){
        MessageDialog.warning("Provjerite je li osoba koju pokušavate evidentirati već unešena.\n" +
            "To možete provjeriti na način da prekinete akciju unosa i pokušate dohvatiti \n" +
            "osobu s tim imenom i prezimenom te provjerite ostale podatke o osobi.",
            "U sustavu već postoji osoba istog imena i prezimena.");
      }
    }

    // Provjera E-mail osobe
    if (isFocusedField("F.emailOsoba") &&
        !this.getFormField("F.emailOsoba").getWrapperField().isNull()){      
      // Same pattern as the name check, but it runs only when the user leaves a non-empty e-mail
      // field.
      try {
        DbStatement.executeSelectIntoAndRelease("EXECUTE PROCEDURE provjeriEmailOsoba (" +
            this.getFormField("F.emailOsoba").getWrapperField().getQuotedFormatted() + ")", new WrapperField[] {cnt});

      } catch (SQLException e) {
        super.setMessage(e);
        return;
      }   
      if (cnt.getIntValue() > 0){
        MessageDialog.warning("Provjerite je li osoba koju pokušavate evidentirati već unešena.\n" +
            "To možete provjeriti na način da prekinete akciju unosa i pokušate \n" +
            "dohvatiti osobu s tim e-mailom te provjerite ostale podatke o osobi.",
            "U sustavu već postoji osoba istog e-maila.");
      }
    }

    // Provjera JMBG
    if (isFocusedField("F.JMBG") && !this.osoba.JMBG.isNull()){
      // Both JMBG checks run even when the first fails, so a value that fails both sets two
      // messages, the control-digit one last, and moves focus back to F.JMBG each time.
      if (!JMBGUtilities.isJMBGValid(this.osoba.JMBG.getString())){
        super.setMessage("Neprihvatljiv JMBG!", Message.ALERT );
        moveFocus(getFormField("F.JMBG"));
      }
      if (!JMBGUtilities.isKzJMBGValid(this.osoba.JMBG.getString())){
        super.setMessage("Neispravna kontrolna znamenka JMBG-a!", Message.ALERT );
        moveFocus(getFormField("F.JMBG"));
      }
    }
      
    // Provjera OIB
    if (isFocusedField("F.OIB") && !this.osoba.OIB.isNull()){
      // Same two-step check as JMBG, first acceptability and then the control digit, and either
      // failure returns focus to F.OIB.
      if (!OIBUtilities.isOIBValid(this.osoba.OIB.getString())){
        super.setMessage("Neprihvatljiv OIB!", Message.ALERT );
        moveFocus(getFormField("F.OIB"));
      }
      if (!OIBUtilities.isKzOIBValid(this.osoba.OIB.getString())){
        super.setMessage("Neispravna kontrolna znamenka OIB-a!", Message.ALERT );
        moveFocus(getFormField("F.OIB"));
      }
    }
        
  }  

  @Override
  public void afterFieldUpdate() {
    
    // Editing repeats only the JMBG and OIB checks from afterFieldInsert; the duplicate name and
    // e-mail procedures are never called when an existing person is updated.
    if (isFocusedField("F.JMBG") && !this.osoba.JMBG.isNull()){
      if (!JMBGUtilities.isJMBGValid(this.osoba.JMBG.getString())){
        super.setMessage("Neprihvatljiv JMBG!", Message.ALERT );
        moveFocus(getFormField("F.JMBG"));
      }
      if (!JMBGUtilities.isKzJMBGValid(this.osoba.JMBG.getString())){
        super.setMessage("Neispravna kontrolna znamenka JMBG-a!", Message.ALERT );
        moveFocus(getFormField("F.JMBG"));
      }
    }
      
    if (isFocusedField("F.OIB") && !this.osoba.OIB.isNull()){
      if (!OIBUtilities.isOIBValid(this.osoba.OIB.getString())){
        super.setMessage("Neprihvatljiv OIB!", Message.ALERT );
        moveFocus(getFormField("F.OIB"));
      }
      if (!OIBUtilities.isKzOIBValid(this.osoba.OIB.getString())){
        super.setMessage("Neispravna kontrolna znamenka OIB-a!", Message.ALERT );
        moveFocus(getFormField("F.OIB"));
      }
    }
  }
}
