/*
 * A person-record frame whose "Alati" toolbar menu creates logins or resets passwords and mails
 * them to the person. In the azvoAdmin application the person form sits above a list of
 * institutions the person may work with, linked through login_name; in other applications only the
 * person form is shown. Each menu action goes through executeCustomAction to dodajKorisnika
 * (create) or lozinkaPonovo (change). Both first call trenutniStatusKorisnika to fill the shared
 * status flags, then provjeriDaJeAkcijaOdgovarajuca to test the action against those flags, then
 * ask for confirmation. After that they build an AdUser through UserManagementFunctions and write
 * the related database rows in a unit of work. The flags are instance fields, so they stay valid
 * only until the next call to trenutniStatusKorisnika.
 */
package azvo.app.standalone.gui.frame.admin;

import azvo.app.standalone.gui.form.admin.OsobaForm;
import azvo.app.standalone.gui.form.admin.RtOsobaUstListaForm;
import azvo.app.standalone.gui.util.UserManagementFunctions;
import azvo.db.wrapper.basic.OsobaWrapper;

import hr.fer.zpm.app.standalone.ApplicationContext;
import hr.fer.zpm.app.standalone.gui.control.FSA;
import hr.fer.zpm.app.standalone.gui.control.ToolbarMenuButton;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import isvu.util.service.AdUser;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;

/**
 * executeCustomAction and isActionPermittedByFrame override ClassicFormFrame hooks; init and
 * addCustomToolbarButtons set up the forms, lookups and menu that those hooks act on.
 */
public class OsobaFrame extends ClassicFormFrame {
    /**
     * Name, title and class of the list frame that init binds with bindList.
     */
    public static final String OSOBA_LISTA_NAME = "osoba_lista";
    public static final String OSOBA_LISTA_TITLE = "Lista-Osoba";
    public static final String OSOBA_LISTA_CLASS = "azvo.app.standalone.gui.frame.admin.OsobaListaFrame";
    /**
     * Each group of four constants gives the name, window title, menu text and frame class of one
     * lookup that init binds to a form field; init passes the same values as literals.
     */
    public static final String AKSTUP_NAME = "akStup";
    public static final String AKSTUP_TITLE = "Akademski stupanj";
    public static final String AKSTUP_MENU = "Akademski stupanj";
    public static final String AKSTUP_CLASS = "azvo.app.standalone.gui.frame.basic.AkStupFrame";
    public static final String AKSTUP_LISTA_NAME = "akStup_lista";
    public static final String AKSTUP_LISTA_TITLE = "Lista-Akademski stupanj";
    public static final String AKSTUP_LISTA_MENU = "Lista-Akademski stupanj";
    public static final String AKSTUP_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.AkStupListaFrame";
    public static final String ZVANJE_NAME = "zvanje";
    public static final String ZVANJE_TITLE = "Zvanje";
    public static final String ZVANJE_MENU = "Zvanje";
    public static final String ZVANJE_CLASS = "azvo.app.standalone.gui.frame.basic.ZvanjeFrame";
    public static final String ZVANJE_LISTA_NAME = "zvanje_lista";
    public static final String ZVANJE_LISTA_TITLE = "Lista-Zvanje";
    public static final String ZVANJE_LISTA_MENU = "Lista-Zvanje";
    public static final String ZVANJE_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.ZvanjeListaFrame";
    public static final String STRUCNINAZIV_NAME = "strucniNaziv";
    public static final String STRUCNINAZIV_TITLE = "Stručni naziv";
    public static final String STRUCNINAZIV_MENU = "Stručni naziv";
    public static final String STRUCNINAZIV_CLASS = "azvo.app.standalone.gui.frame.katalog.StrucniNazivMLFrame";
    public static final String STRUCNINAZIV_LISTA_NAME = "strucniNaziv_lista";
    public static final String STRUCNINAZIV_LISTA_TITLE = "Lista-Stručni naziv";
    public static final String STRUCNINAZIV_LISTA_MENU = "Lista-Stručni naziv";
    public static final String STRUCNINAZIV_LISTA_CLASS = "azvo.app.standalone.gui.frame.katalog.StrucniNazivMLListaFrame";
    public static final String MJESTO_NAME = "mjesto";
    public static final String MJESTO_TITLE = "Mjesto";
    public static final String MJESTO_MENU = "Mjesto";
    public static final String MJESTO_CLASS = "azvo.app.standalone.gui.frame.katalog.MjestoMLFrame";
    public static final String MJESTO_LISTA_NAME = "mjesto_lista";
    public static final String MJESTO_LISTA_TITLE = "Lista-Mjesto";
    public static final String MJESTO_LISTA_MENU = "Lista-Mjesto";
    public static final String MJESTO_LISTA_CLASS = "azvo.app.standalone.gui.frame.katalog.MjestoMLListaFrame";
    public static final String MATORGJED_NAME = "matOrgJed";
    public static final String MATORGJED_TITLE = "Matična organizacijska jedinica";
    public static final String MATORGJED_MENU = "Matična organizacijska jedinica";
    public static final String MATORGJED_CLASS = "azvo.app.standalone.gui.frame.katalog.OrgJedMLFrame";
    public static final String MATORGJED_LISTA_NAME = "matOrgJed_lista";
    public static final String MATORGJED_LISTA_TITLE = "Lista-Matična organizacijska jedinica";
    public static final String MATORGJED_LISTA_MENU = "Lista-Matična organizacijska jedinica";
    public static final String MATORGJED_LISTA_CLASS = "azvo.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";
    public static final String IZMJENAORGJED_NAME = "izmjenaOrgJed";
    public static final String IZMJENAORGJED_TITLE = "Organizacijska jedinica s pravom izmjene";
    public static final String IZMJENAORGJED_MENU = "Organizacijska jedinica s pravom izmjene";
    public static final String IZMJENAORGJED_CLASS = "azvo.app.standalone.gui.frame.katalog.OrgJedMLFrame";
    public static final String IZMJENAORGJED_LISTA_NAME = "izmjenaOrgJed_lista";
    public static final String IZMJENAORGJED_LISTA_TITLE = "Lista-Organizacijska jedinica";
    public static final String IZMJENAORGJED_LISTA_MENU = "Lista-Organizacijska jedinica";
    public static final String IZMJENAORGJED_LISTA_CLASS = "azvo.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";
    public static final String SYSUSER_NAME = "sysuser";
    public static final String SYSUSER_TITLE = "Sysuser";
    public static final String SYSUSER_MENU = "Sysuser";
    public static final String SYSUSER_CLASS = "azvo.app.standalone.gui.frame.basic._SysuserFrame";
    public static final String SYSUSER_LISTA_NAME = "sysuser_lista";
    public static final String SYSUSER_LISTA_TITLE = "Lista-Sysuser";
    public static final String SYSUSER_LISTA_MENU = "Lista-Sysuser";
    public static final String SYSUSER_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic._SysuserListaFrame";
    public static final String ORGJED_NAME = "orgJed";
    public static final String ORGJED_TITLE = "Organizacijska jedinica";
    public static final String ORGJED_MENU = "Organizacijska jedinica";
    public static final String ORGJED_CLASS = "azvo.app.standalone.gui.frame.katalog.OrgJedMLFrame";
    public static final String ORGJED_LISTA_NAME = "izmjenaOrgJed_lista";
    public static final String ORGJED_LISTA_TITLE = "Lista-Organizacijska jedinica";
    public static final String ORGJED_LISTA_MENU = "Lista-Organizacijska jedinica";
    public static final String ORGJED_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedListaFrame";
    public static final String DRZAVA_NAME = "drzava";
    public static final String DRZAVA_TITLE = "Država";
    public static final String DRZAVA_MENU = "Država";
    public static final String DRZAVA_CLASS = "azvo.app.standalone.gui.frame.katalog.DrzavaMLFrame";
    public static final String DRZAVA_LISTA_NAME = "drzava_lista";
    public static final String DRZAVA_LISTA_TITLE = "Lista-Država";
    public static final String DRZAVA_LISTA_MENU = "Lista-Država";
    public static final String DRZAVA_LISTA_CLASS = "azvo.app.standalone.gui.frame.katalog.DrzavaMLListaFrame";
    /**
     * Same text as the confirmation that pitajZaPotvrduAkcijeDodavanjaKorisnika shows for a person
     * without a login.
     */
    private static final String MESSAGE = "Namjeravate generirati zaporku za korisnika i poslati\nmail sa generiranom zaporkom.\nJeste li sigurni da želite generirati NOVU zaporku?";
    /**
     * Menu labels double as action identifiers: executeCustomAction, isActionPermittedByFrame and
     * the checks below compare the action string with this exact text. A label changed in one
     * place and not the others silently disables that action.
     */
    private static final String ALATI_BUTTON = "Alati";
    private static final String GENERIRANJE_ACTION = "Studijski program - napravi lozinku i pošalji mail korisniku";
    private static final String GENERIRANJE_AUDIT_ACTION = "Audit - napravi lozinku i pošalji mail korisniku";
    private static final String GENERIRANJEWEB_AUDIT_ACTION = "Audit - napravi lozinku i pošalji mail auditoru";
    private static final String GENERIRANJEWEB_RECENZENT_ACTION = "Napravi lozinku i pošalji mail recenzentu";
    private static final String GENERIRANJEWEB_IZVJESTITELJ_ACTION = "Napravi lozinku i pošalji mail izvjestitelju";
    private static final String PROMJENA_ACTION = "Studijski program - promijeni lozinku korisniku i pošalji mu mail";
    private static final String PROMJENA_AUDIT_ACTION = "Audit - promijeni lozinku korisniku i pošalji mu mail";
    private static final String PROMJENAWEB_AUDIT_ACTION = "Audit - promijeni lozinku auditoru i pošalji mu mail";
    private static final String PROMJENAWEB_RECENZENT_ACTION = "Promijeni lozinku recenzentu i pošalji mu mail";
    private static final String PROMJENAWEB_IZVJESTITELJ_ACTION = "Promijeni lozinku izvjestitelju i pošalji mu mail";
    /**
     * Top (or only) form; its current wrapper is the person every action works on.
     */
    protected OsobaForm osobaForm;
    /**
     * Created only in azvoAdmin, so it stays null in other applications and every use is guarded
     * by the same application-name test.
     */
    protected RtOsobaUstListaForm rtOsobaUstListaForm;
    /**
     * True when the login's role belongs to group 3 in _rolegrupa; set by trenutniStatusKorisnika.
     */
    protected boolean korisnikJeStudProg;
    /**
     * True when the login's role belongs to group 12 in _rolegrupa; set by
     * trenutniStatusKorisnika.
     */
    protected boolean korisnikJeAudit;
    /**
     * True when the person's recenzent value is anything other than "P", so both 'N' and 'O'
     * count.
     */
    protected boolean korisnikJePitanRecenzent;
    /**
     * True when the person's izvjestitelj value is anything other than "P".
     */
    protected boolean korisnikJePitanIzvjestitelj;
    /**
     * True when the person already has a login_name.
     */
    protected boolean korisnikSustava;
    /**
     * Stays false unless both role queries succeeded; callers skip the action while it is false,
     * so a database error never leads to a decision based on stale flags.
     */
    private boolean statusKorisnikaPoznat;

    /**
     * All setup happens in init, not here.
     */
    public OsobaFrame() {
    }

    /**
     * Builds the form layout, the master-detail link and every lookup. The person form must be
     * added before any bindLookup call, because each lookup is bound to it.
     */
    protected void init() {
        this.osobaForm = new OsobaForm(this);
        this.addForm(this.osobaForm);
        // azvoAdmin gets a split layout with the institution list below; every other application
        // shows the person form alone.
        if (ApplicationContext.getApplicationName().equals("azvoAdmin")) {
            this.rtOsobaUstListaForm = new RtOsobaUstListaForm(this, "Ustanove s kojima osoba može raditi");
            this.addForm(this.rtOsobaUstListaForm);
            SplitFrameContainer sp = new SplitFrameContainer(this);
            sp.addTopFrameComponent(this.osobaForm);
            sp.addBottomFrameComponent(this.rtOsobaUstListaForm);
            this.addFrameComponent(sp);
            // Query-by-example in the person form also filters the lower list. The two login_name
            // fields are paired through "sysuser" so that a query entered on the person carries
            // over to the institution rows.
            this.rtOsobaUstListaForm.setMultiFormQueryEnabled(true);
            this.osobaForm.addMultiformQbeConnection(this.rtOsobaUstListaForm, "sysuser", new WrapperField[]{this.osobaForm.getFormField("F.login_name").getWrapperField()}, new WrapperField[]{this.rtOsobaUstListaForm.getFormField("F.login_name").getWrapperField()});
            Object[] bf = new Object[]{"F.login_name"};
            // Master-detail binding on login_name: moving to another person reloads the
            // institution list for that person's login.
            this.bindMDForms(this.osobaForm, this.rtOsobaUstListaForm, bf, bf);
        } else {
            this.addFrameComponent(this.osobaForm);
        }

        // Binds the "osoba_lista" list frame so the user can switch to a grid of all persons.
        this.bindList("osoba_lista", "Lista-Osoba", "azvo.app.standalone.gui.frame.admin.OsobaListaFrame");
        Object[] bfFkAkStup = new Object[]{"F.sifAkStup"};
        Object[] bfPkAkStup = new Object[]{"F.sifAkStup"};
        Object[] bfFkZvanje = new Object[]{"F.sifZvanje"};
        Object[] bfPkZvanje = new Object[]{"F.sifZvanje"};
        Object[] bfFkStrucniNaziv = new Object[]{"F.sifStrucniNaziv"};
        Object[] bfPkStrucniNaziv = new Object[]{"F.sifStrucniNaziv"};
        // Composite key: fields pair up by position, so postOznOsoba maps to postOzn and
        // oznDrzavaOsoba maps to oznDrzava. Both arrays must keep the same length and order.
        Object[] bfFkMjesto = new Object[]{"F.postOznOsoba", "F.oznDrzavaOsoba"};
        Object[] bfPkMjesto = new Object[]{"F.postOzn", "F.oznDrzava"};
        // The home unit and the editing unit are two different foreign keys, but both point to
        // sifOrgJed in the same unit frames.
        Object[] bfFkMatOrgJed = new Object[]{"F.sifMatUstanova"};
        Object[] bfPkMatOrgJed = new Object[]{"F.sifOrgJed"};
        Object[] bfFkIzmjenaOrgJed = new Object[]{"F.sifIzmjenaUstanova"};
        Object[] bfPkIzmjenaOrgJed = new Object[]{"F.sifOrgJed"};
        Object[] bfFkSysuser = new Object[]{"F.login_name"};
        Object[] bfPkSysuser = new Object[]{"F.login_name"};
        Object[] bfFkOrgJed = new Object[]{"F.sifOrgJed"};
        Object[] bfPkOrgJed = new Object[]{"F.sifOrgJed"};
        Object[] bfFkDrzava = new Object[]{"F.oznDrzava"};
        Object[] bfPkDrzava = new Object[]{"F.oznDrzava"};
        // Each target gets a "Lookup free" binding to a single-record frame and a "Lookup grid"
        // binding to a list frame, both using the same field mapping.
        this.bindLookup("Lookup free", "Država", "drzava", "Država", "azvo.app.standalone.gui.frame.katalog.DrzavaMLFrame", this.osobaForm, bfFkDrzava, bfPkDrzava);
        this.bindLookup("Lookup grid", "Lista-Država", "drzava_lista", "Lista-Država", "azvo.app.standalone.gui.frame.katalog.DrzavaMLListaFrame", this.osobaForm, bfFkDrzava, bfPkDrzava);
        this.bindLookup("Lookup free", "Akademski stupanj", "akStup", "Akademski stupanj", "azvo.app.standalone.gui.frame.basic.AkStupFrame", this.osobaForm, bfFkAkStup, bfPkAkStup);
        this.bindLookup("Lookup grid", "Lista-Akademski stupanj", "akStup_lista", "Lista-Akademski stupanj", "azvo.app.standalone.gui.frame.basic.AkStupListaFrame", this.osobaForm, bfFkAkStup, bfPkAkStup);
        this.bindLookup("Lookup free", "Zvanje", "zvanje", "Zvanje", "azvo.app.standalone.gui.frame.basic.ZvanjeFrame", this.osobaForm, bfFkZvanje, bfPkZvanje);
        this.bindLookup("Lookup grid", "Lista-Zvanje", "zvanje_lista", "Lista-Zvanje", "azvo.app.standalone.gui.frame.basic.ZvanjeListaFrame", this.osobaForm, bfFkZvanje, bfPkZvanje);
        this.bindLookup("Lookup free", "Stručni naziv", "strucniNaziv", "Stručni naziv", "azvo.app.standalone.gui.frame.katalog.StrucniNazivMLFrame", this.osobaForm, bfFkStrucniNaziv, bfPkStrucniNaziv);
        this.bindLookup("Lookup grid", "Lista-Stručni naziv", "strucniNaziv_lista", "Lista-Stručni naziv", "azvo.app.standalone.gui.frame.katalog.StrucniNazivMLListaFrame", this.osobaForm, bfFkStrucniNaziv, bfPkStrucniNaziv);
        this.bindLookup("Lookup free", "Mjesto", "mjesto", "Mjesto", "azvo.app.standalone.gui.frame.katalog.MjestoMLFrame", this.osobaForm, bfFkMjesto, bfPkMjesto);
        this.bindLookup("Lookup grid", "Lista-Mjesto", "mjesto_lista", "Lista-Mjesto", "azvo.app.standalone.gui.frame.katalog.MjestoMLListaFrame", this.osobaForm, bfFkMjesto, bfPkMjesto);
        this.bindLookup("Lookup free", "Matična organizacijska jedinica", "matOrgJed", "Matična organizacijska jedinica", "azvo.app.standalone.gui.frame.katalog.OrgJedMLFrame", this.osobaForm, bfFkMatOrgJed, bfPkMatOrgJed);
        this.bindLookup("Lookup grid", "Lista-Matična organizacijska jedinica", "matOrgJed_lista", "Lista-Matična organizacijska jedinica", "azvo.app.standalone.gui.frame.katalog.OrgJedMLListaFrame", this.osobaForm, bfFkMatOrgJed, bfPkMatOrgJed);
        this.bindLookup("Lookup free", "Organizacijska jedinica s pravom izmjene", "izmjenaOrgJed", "Organizacijska jedinica s pravom izmjene", "azvo.app.standalone.gui.frame.katalog.OrgJedMLFrame", this.osobaForm, bfFkIzmjenaOrgJed, bfPkIzmjenaOrgJed);
        this.bindLookup("Lookup grid", "Lista-Organizacijska jedinica", "izmjenaOrgJed_lista", "Lista-Organizacijska jedinica", "azvo.app.standalone.gui.frame.katalog.OrgJedMLListaFrame", this.osobaForm, bfFkIzmjenaOrgJed, bfPkIzmjenaOrgJed);
        this.bindLookup("Lookup free", "Sysuser", "sysuser", "Sysuser", "azvo.app.standalone.gui.frame.basic._SysuserFrame", this.osobaForm, bfFkSysuser, bfPkSysuser);
        this.bindLookup("Lookup grid", "Lista-Sysuser", "sysuser_lista", "Lista-Sysuser", "azvo.app.standalone.gui.frame.basic._SysuserListaFrame", this.osobaForm, bfFkSysuser, bfPkSysuser);
        // Must match the guard in the layout branch above: outside azvoAdmin rtOsobaUstListaForm
        // is null and cannot take lookups.
        if (ApplicationContext.getApplicationName().equals("azvoAdmin")) {
            this.bindLookup("Lookup free", "Organizacijska jedinica", "orgJed", "Organizacijska jedinica", "azvo.app.standalone.gui.frame.katalog.OrgJedMLFrame", this.rtOsobaUstListaForm, bfFkOrgJed, bfPkOrgJed);
            this.bindLookup("Lookup grid", "Lista-Organizacijska jedinica", "izmjenaOrgJed_lista", "Lista-Organizacijska jedinica", "azvo.app.standalone.gui.frame.basic.OrgJedListaFrame", this.rtOsobaUstListaForm, bfFkOrgJed, bfPkOrgJed);
        }

    }

    /**
     * azvoAdmin gets all ten actions (program, reviewer, rapporteur and audit variants); other
     * applications get only the four reviewer and rapporteur actions. JSeparators only group the
     * items visually.
     */
    public void addCustomToolbarButtons() {
        if (ApplicationContext.getApplicationName().equals("azvoAdmin")) {
            this.addCustomToolbarMenuButton(new ToolbarMenuButton("Alati"), new JComponent[]{new JMenuItem("Studijski program - napravi lozinku i pošalji mail korisniku"), new JSeparator(), new JMenuItem("Napravi lozinku i pošalji mail recenzentu"), new JMenuItem("Napravi lozinku i pošalji mail izvjestitelju"), new JSeparator(), new JMenuItem("Studijski program - promijeni lozinku korisniku i pošalji mu mail"), new JSeparator(), new JMenuItem("Promijeni lozinku recenzentu i pošalji mu mail"), new JMenuItem("Promijeni lozinku izvjestitelju i pošalji mu mail"), new JSeparator(), new JMenuItem("Audit - napravi lozinku i pošalji mail korisniku"), new JMenuItem("Audit - napravi lozinku i pošalji mail auditoru"), new JSeparator(), new JMenuItem("Audit - promijeni lozinku korisniku i pošalji mu mail"), new JMenuItem("Audit - promijeni lozinku auditoru i pošalji mu mail")});
        } else {
            this.addCustomToolbarMenuButton(new ToolbarMenuButton("Alati"), new JComponent[]{new JMenuItem("Napravi lozinku i pošalji mail recenzentu"), new JMenuItem("Napravi lozinku i pošalji mail izvjestitelju"), new JSeparator(), new JMenuItem("Promijeni lozinku recenzentu i pošalji mu mail"), new JMenuItem("Promijeni lozinku izvjestitelju i pošalji mu mail")});
        }

    }

    @Override
    public void executeCustomAction(String action) {
        if (!action.equals("Studijski program - napravi lozinku i pošalji mail korisniku") && !action.equals("Audit - napravi lozinku i pošalji mail korisniku") && !action.equals("Napravi lozinku i pošalji mail recenzentu") && !action.equals("Napravi lozinku i pošalji mail izvjestitelju") && !action.equals("Audit - napravi lozinku i pošalji mail auditoru")) {
            if (action.equals("Studijski program - promijeni lozinku korisniku i pošalji mu mail") || action.equals("Audit - promijeni lozinku korisniku i pošalji mu mail") || action.equals("Promijeni lozinku recenzentu i pošalji mu mail") || action.equals("Promijeni lozinku izvjestitelju i pošalji mu mail") || action.equals("Audit - promijeni lozinku auditoru i pošalji mu mail")) {
                this.lozinkaPonovo(action);
            }
        } else {
            this.dodajKorisnika(action);
        }

    }

    @Override
    protected boolean isActionPermittedByFrame(String action) {
        if (!action.equals("Studijski program - napravi lozinku i pošalji mail korisniku") && !action.equals("Audit - napravi lozinku i pošalji mail korisniku") && !action.equals("Napravi lozinku i pošalji mail recenzentu") && !action.equals("Napravi lozinku i pošalji mail izvjestitelju") && !action.equals("Audit - napravi lozinku i pošalji mail auditoru") || this.osobaForm.getFsa().getState() == FSA.BROWSE && !this.osobaForm.getFormField("F.osobaAktivna").getWrapperField().getFormatted().equals("N")) {
            return !action.equals("Promijeni lozinku recenzentu i pošalji mu mail") && !action.equals("Audit - promijeni lozinku korisniku i pošalji mu mail") && !action.equals("Studijski program - promijeni lozinku korisniku i pošalji mu mail") && !action.equals("Promijeni lozinku izvjestitelju i pošalji mu mail") && !action.equals("Audit - promijeni lozinku auditoru i pošalji mu mail") || this.osobaForm.getFsa().getState() == FSA.BROWSE && !this.osobaForm.getFormField("F.osobaAktivna").getWrapperField().getFormatted().equals("N");
        } else {
            return false;
        }
    }

    /**
     * Recomputes every status flag for the given person. All flags are cleared first, so an SQL
     * error leaves statusKorisnikaPoznat false and the caller stops before acting.
     */
    private void trenutniStatusKorisnika(OsobaWrapper osoba) {
        this.korisnikJeStudProg = false;
        this.korisnikJeAudit = false;
        this.korisnikSustava = false;
        this.statusKorisnikaPoznat = false;
        this.korisnikJePitanIzvjestitelj = false;
        this.korisnikJePitanRecenzent = false;
        // One counter is reused: the second query overwrites the first result, so each result is
        // read before the next query runs.
        SmallintField cnt = new SmallintField();

        try {
            // Counts the person's login joined through roleName to group 12; any count above zero
            // marks the person as an audit user.
            DbStatement.executeSelectIntoAndRelease("SELECT COUNT(*) FROM _sysUser, _rolegrupa WHERE _sysUser.roleName = _rolegrupa.roleName  AND _sysUser.login_name = " + osoba.login_name.getQuotedFormatted() + " AND _rolegrupa.sifGrupa = 12", new WrapperField[]{cnt});
            if (cnt.getIntValue() > 0) {
                this.korisnikJeAudit = true;
            }

            // Same join for group 3, which sets korisnikJeStudProg. A person can have both flags
            // set.
            DbStatement.executeSelectIntoAndRelease("SELECT COUNT(*) FROM _sysUser, _rolegrupa WHERE _sysUser.roleName = _rolegrupa.roleName  AND _sysUser.login_name = " + osoba.login_name.getQuotedFormatted() + " AND _rolegrupa.sifGrupa = 3", new WrapperField[]{cnt});
            if (cnt.getIntValue() > 0) {
                this.korisnikJeStudProg = true;
            }
        } catch (SQLException e) {
            // The error is shown and the method returns with statusKorisnikaPoznat still false, so
            // the caller does nothing.
            this.setMessage(e);
            return;
        }

        // Only the exact formatted value "P" counts as "not a rapporteur".
        if (!osoba.izvjestitelj.getFormatted().equals("P")) {
            this.korisnikJePitanIzvjestitelj = true;
        }

        if (!osoba.recenzent.getFormatted().equals("P")) {
            this.korisnikJePitanRecenzent = true;
        }

        // A login_name that is not null is what the checks treat as "already a system user",
        // whatever the role counts returned.
        this.korisnikSustava = !osoba.login_name.isNull();
        this.statusKorisnikaPoznat = true;
    }

    /**
     * Flow for the five change-password actions: refresh the flags, validate, confirm, build the
     * AdUser, then ask UserManagementFunctions to reset the password. Later steps run only when
     * that call returns true.
     */
    private void lozinkaPonovo(String action) {
        OsobaWrapper osobaWrapper = (OsobaWrapper)this.osobaForm.getWrapper();
        this.trenutniStatusKorisnika(osobaWrapper);
        if (this.statusKorisnikaPoznat && this.provjeriDaJeAkcijaOdgovarajuca(action)) {
            boolean answer = MessageDialog.askConfirm(this, "Korisniku će se napraviti i e-mailom poslati nova lozinka.", "Promjena lozinke korisnika.");
            if (!answer) {
                this.setDefaultCursor();
            } else {
                this.setWaitCursor();
                // Empty holder passed to napraviAdUser with the person; its formatted value is
                // what lozinkaPonovo receives as the new password.
                CharField password = new CharField();
                String serviceURL = UserManagementFunctions.getServiceUrl(this);
                AdUser user = UserManagementFunctions.napraviAdUser(this, osobaWrapper, password);
                user.setUloga("AZVO_RECEZENT");
                if (UserManagementFunctions.lozinkaPonovo(this, serviceURL, osobaWrapper, password.getFormatted(), user)) {
                    // For the reviewer and rapporteur actions, any 'O' value in recenzent and
                    // izvjestitelj becomes 'N' in one unit of work. Both updates run for either
                    // action, and rows holding a value other than 'O' are left as they are.
                    if (action.equals("Promijeni lozinku recenzentu i pošalji mu mail") || action.equals("Promijeni lozinku izvjestitelju i pošalji mu mail")) {
                        try {
                            this.beginWork("STATUS_NA_N");
                            DbStatement.executeUpdateAndRelease("UPDATE osoba SET recenzent = 'N' WHERE oznOsoba = " + osobaWrapper.oznOsoba.getQuotedFormatted() + " AND recenzent = 'O'");
                            DbStatement.executeUpdateAndRelease("UPDATE osoba SET izvjestitelj = 'N' WHERE oznOsoba = " + osobaWrapper.oznOsoba.getQuotedFormatted() + " AND izvjestitelj = 'O'");
                            this.commitWork();
                        } catch (SQLException e) {
                            this.setMessage(e);

                            try {
                                this.rollbackWork();
                            } catch (SQLException ex) {
                                this.setMessage(ex);
                            }

                            this.setDefaultCursor();
                            return;
                        }
                    }

                    this.setDefaultCursor();
                    // The success text names the recipient type from the action. Both program and
                    // audit changes fall through to the generic "korisniku" message.
                    if (action.equals("Promijeni lozinku recenzentu i pošalji mu mail")) {
                        MessageDialog.information("Lozinka uspješno promijenjena i mail poslan recenzentu.");
                    } else if (action.equals("Promijeni lozinku izvjestitelju i pošalji mu mail")) {
                        MessageDialog.information("Lozinka uspješno promijenjena i mail poslan izvjestitelju.");
                    } else {
                        MessageDialog.information("Lozinka uspješno promijenjena i mail poslan korisniku.");
                    }

                    // Reloads the person so the form shows the changed flags.
                    this.osobaForm.refetch();
                }
            }
        }
    }

    /**
     * Flow for the five create actions: refresh the flags, validate, confirm, set the AdUser role
     * and status, create the account when needed, then write the extra rows for the action in one
     * unit of work. The wait cursor is set only after confirmation.
     */
    private void dodajKorisnika(String action) {
        OsobaWrapper osobaWrapper = (OsobaWrapper)this.osobaForm.getWrapper();
        this.trenutniStatusKorisnika(osobaWrapper);
        if (this.statusKorisnikaPoznat && this.provjeriDaJeAkcijaOdgovarajuca(action)) {
            if (this.pitajZaPotvrduAkcijeDodavanjaKorisnika(action)) {
                this.setWaitCursor();
                CharField password = new CharField();
                AdUser user = UserManagementFunctions.napraviAdUser(this, osobaWrapper, password);
                // False covers both errors and cases that postaviUloguIStatus finished on its own,
                // such as sending a notice to an existing user. Either way nothing more is done
                // here.
                if (this.postaviUloguIStatus(action, user)) {
                    String serviceURL = UserManagementFunctions.getServiceUrl(this);
                    String login = "";
                    // Only the two "new user" statuses create an account through the service,
                    // which returns the login to use. A user who already exists keeps the
                    // login_name shown in the form.
                    if (user.getStatus().equals("AZVO_NOVI_STANDALONE_KORISNIK") || user.getStatus().equals("AZVO_NOVI_WEB_KORISNIK")) {
                        login = UserManagementFunctions.dodajKorisnika(user, serviceURL, this, osobaWrapper);
                        // null means the account or its rows were not saved; the error is already shown.
                        if (login == null) {
                            return;
                        }
                    } else {
                        login = osobaWrapper.login_name.getFormatted();
                    }

                    try {
                        // Every write below shares the "OSTALI_PODACI" unit of work, so a failure
                        // in any statement rolls back all of them.
                        this.beginWork("OSTALI_PODACI");
                        // Program and audit coordinators get a _rtOsobaUst row that links the
                        // login to the person's sifIzmjenaUstanova; this is the kind of row the
                        // lower list in azvoAdmin shows.
                        if (action.equals("Studijski program - napravi lozinku i pošalji mail korisniku") || action.equals("Audit - napravi lozinku i pošalji mail korisniku")) {
                            DbStatement.executeUpdateAndRelease("INSERT INTO _rtOsobaUst VALUES(" + quoteLiteral(login) + ", " + osobaWrapper.sifIzmjenaUstanova.getQuotedFormatted() + ")");
                        }

                        if (action.equals("Napravi lozinku i pošalji mail recenzentu")) {
                            // New reviewers get the flag 'N', and setEncryptPsswdOsoba stores the
                            // same generated password that went into the AdUser.
                            DbStatement.executeUpdateAndRelease("UPDATE osoba  SET recenzent = 'N' WHERE oznOsoba = " + osobaWrapper.oznOsoba.getQuotedFormatted());
                            DbStatement.executeUpdateAndRelease("EXECUTE PROCEDURE setEncryptPsswdOsoba(" + osobaWrapper.oznOsoba.getQuotedFormatted() + ", " + quoteLiteral(password.getFormatted()) + ")");
                        }

                        // The rapporteur branch mirrors the reviewer branch but sets izvjestitelj.
                        if (action.equals("Napravi lozinku i pošalji mail izvjestitelju")) {
                            DbStatement.executeUpdateAndRelease("UPDATE osoba  SET izvjestitelj = 'N' WHERE oznOsoba = " + osobaWrapper.oznOsoba.getQuotedFormatted());
                            DbStatement.executeUpdateAndRelease("EXECUTE PROCEDURE setEncryptPsswdOsoba(" + osobaWrapper.oznOsoba.getQuotedFormatted() + ", " + quoteLiteral(password.getFormatted()) + ")");
                        }

                        // Refetch runs before the commit, inside the open unit of work.
                        this.osobaForm.refetch();
                        this.commitWork();
                        this.setDefaultCursor();
                        MessageDialog.information("Korisnik uspješno dodan.");
                    } catch (SQLException e) {
                        try {
                            this.rollbackWork();
                        } catch (SQLException ex) {
                            this.setMessage(ex);
                        }

                        this.setDefaultCursor();
                        this.setMessage(e);
                    }
                }
            }
        }
    }

    /**
     * Builds a SQL string literal by doubling every single quote: it's becomes 'it''s'. A null
     * value becomes the text 'null' through String.valueOf, not SQL NULL.
     */
    private static String quoteLiteral(String value) {
        return "'" + String.valueOf(value).replace("'", "''") + "'";
    }

    /**
     * Used when a person who already has a login becomes a reviewer: it inserts a zahtjevPoruka
     * row with 14 in the second column and the current time, then sets recenzent to 'N'. It
     * returns true only if both statements succeed.
     */
    private boolean korisnikPostajeRecenzent(OsobaWrapper osobaWrapper) {
        // The pattern keeps minutes and drops seconds; the formatted text is put between quotes
        // directly in the INSERT.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        try {
            DbStatement.executeUpdateAndRelease("INSERT INTO zahtjevPoruka VALUES(0, 14, " + osobaWrapper.oznOsoba.getQuotedFormatted() + ", null, 'N', '" + formatter.format(new Date()) + "', null)");
            DbStatement.executeUpdateAndRelease("UPDATE osoba  SET recenzent = 'N' WHERE oznOsoba = " + osobaWrapper.oznOsoba.getQuotedFormatted());
            return true;
        } catch (SQLException e) {
            // On failure the form is reloaded so it matches the database, the wait cursor set by
            // dodajKorisnika is cleared, and the error is shown.
            this.osobaForm.refetch();
            this.setDefaultCursor();
            this.setMessage(e);
            return false;
        }
    }

    /**
     * Rapporteur counterpart of korisnikPostajeRecenzent, but it only sets izvjestitelj to 'N' and
     * inserts no zahtjevPoruka row.
     */
    private boolean korisnikPostajeIzvjestitelj(OsobaWrapper osobaWrapper) {
        try {
            DbStatement.executeUpdateAndRelease("UPDATE osoba  SET izvjestitelj = 'N' WHERE oznOsoba = " + osobaWrapper.oznOsoba.getQuotedFormatted());
            return true;
        } catch (SQLException e) {
            this.setDefaultCursor();
            this.setMessage(e);
            return false;
        }
    }

    /**
     * For an existing program user who also gets audit access: it inserts only a zahtjevPoruka row
     * with 38 in the second column and the current minute. No account or role change is made here.
     */
    private boolean korisnikStudProgPostajeKorisnikAudit(OsobaWrapper osobaWrapper) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        try {
            DbStatement.executeUpdateAndRelease("INSERT INTO zahtjevPoruka VALUES(0, 38, " + osobaWrapper.oznOsoba.getQuotedFormatted() + ", null, 'N', '" + formatter.format(new Date()) + "', null)");
            return true;
        } catch (SQLException e) {
            this.osobaForm.refetch();
            this.setDefaultCursor();
            this.setMessage(e);
            return false;
        }
    }

    /**
     * Reverse case, for an existing audit user who also gets program access: it inserts a
     * zahtjevPoruka row with 39.
     */
    private boolean korisnikAuditPostajeKorisnikStudProg(OsobaWrapper osobaWrapper) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        try {
            DbStatement.executeUpdateAndRelease("INSERT INTO zahtjevPoruka VALUES(0, 39, " + osobaWrapper.oznOsoba.getQuotedFormatted() + ", null, 'N', '" + formatter.format(new Date()) + "', null)");
            return true;
        } catch (SQLException e) {
            this.osobaForm.refetch();
            this.setDefaultCursor();
            this.setMessage(e);
            return false;
        }
    }

    /**
     * Tests the action against the flags from trenutniStatusKorisnika. Each rejection shows an
     * error that names the action to use instead and returns false. The first chain is if/else-if,
     * so only its first matching branch runs; the checks after it are independent. For example,
     * "Audit - napravi" for a person with a login who is neither audit nor program user and has
     * recenzent and izvjestitelj both "P" gets rejected, because only the last clause of the inner
     * test is true. If the same person were a program user, the action passes, and
     * postaviUloguIStatus then sends the cross-over notice.
     */
    private boolean provjeriDaJeAkcijaOdgovarajuca(String action) {
        if (action.equals("Audit - napravi lozinku i pošalji mail korisniku") && this.korisnikSustava) {
            if (this.korisnikJeAudit || !this.korisnikJeStudProg && !this.korisnikJePitanIzvjestitelj && !this.korisnikJePitanRecenzent) {
                MessageDialog.error("Osobi je već poslana obavjest s korisničkim imenom i lozinkom.\nŽelite li poslati obavjest s novom lozinkom odaberite opciju\n - Audit - promijeni lozinku korisniku i pošalji mu mail");
                return false;
            }
        } else if (action.equals("Studijski program - napravi lozinku i pošalji mail korisniku") && this.korisnikSustava) {
            if (this.korisnikJeStudProg || !this.korisnikJeAudit && !this.korisnikJePitanIzvjestitelj && !this.korisnikJePitanRecenzent) {
                MessageDialog.error("Osobi je već poslana obavjest s korisničkim imenom i lozinkom.\nŽelite li poslati obavjest s novom lozinkom odaberite opciju\n - Studijski program - promijeni lozinku korisniku i pošalji mu mail\n\nŽelite li poslati obavijest da je korisnik postao recenzent odaberite opciju\n - Napravi lozinku i pošalji mail recenzentu\n\nŽelite li poslati obavijest da je korisnik postao izvjestitelj odaberite opciju\n - Napravi lozinku i pošalji mail izvjestitelju");
                return false;
            }
        } else if (action.equals("Napravi lozinku i pošalji mail recenzentu") && this.korisnikSustava) {
            // A person with a login who is already flagged as a reviewer must use the change
            // action instead.
            if (this.korisnikJePitanRecenzent) {
                MessageDialog.error("Recenzentu je već poslana obavjest s korisničkim imenom i lozinkom.\nŽelite li poslati obavjest s novom lozinkom odaberite opciju\n - Promijeni lozinku recenzentu i pošalji mu mail");
                return false;
            }
        } else if (action.equals("Napravi lozinku i pošalji mail izvjestitelju") && this.korisnikSustava) {
            if (this.korisnikJePitanIzvjestitelj) {
                MessageDialog.error("Izvjestitelju je već poslana obavjest s korisničkim imenom i lozinkom.\nŽelite li poslati obavjest s novom lozinkom odaberite opciju\n - Promijeni lozinku izvjestitelju i pošalji mu mail");
                return false;
            }
        } else if (action.equals("Audit - promijeni lozinku korisniku i pošalji mu mail") && !this.korisnikSustava) {
            MessageDialog.error("Nije moguće promijeniti lozinku koja nije postavljana.\nLozinku je moguće postaviti i e-mailom poslati korisniku pomoću opcije:\n - Audit - napravi lozinku i pošalji mail korisniku");
            return false;
        }

        if (action.equals("Studijski program - promijeni lozinku korisniku i pošalji mu mail") && !this.korisnikSustava) {
            MessageDialog.error("Nije moguće promijeniti lozinku koja nije postavljana.\nLozinku je moguće postaviti i e-mailom poslati korisniku pomoću opcije:\n - Studijski program - napravi lozinku i pošalji mail korisniku");
            return false;
        }

        // A reviewer password change is refused for a person who is only a rapporteur
        // (izvjestitelj not "P", recenzent "P") or who has no login. A person flagged as both
        // passes.
        if (action.equals("Promijeni lozinku recenzentu i pošalji mu mail")) {
            if (this.korisnikJePitanIzvjestitelj && !this.korisnikJePitanRecenzent) {
                MessageDialog.error("Osoba kojoj pokušavate promijeniti lozinku je izvjestitelj.\nLozinku je moguće postaviti i e-mailom poslati izvjestitelju pomoću opcije:\n - Promijeni lozinku izvjestitelju i pošalji mu mail");
                return false;
            }

            if (!this.korisnikSustava) {
                MessageDialog.error("Nije moguće promijeniti lozinku koja nije postavljana.\nLozinku je moguće postaviti i e-mailom poslati koriniku pomoću opcije:\n - Napravi lozinku i pošalji mail recenzentu");
                return false;
            }
        }

        // Mirror of the reviewer rule, with the two flags swapped.
        if (action.equals("Promijeni lozinku izvjestitelju i pošalji mu mail")) {
            if (this.korisnikJePitanRecenzent && !this.korisnikJePitanIzvjestitelj) {
                MessageDialog.error("Osoba kojoj pokušavate promijeniti lozinku je recenzent.\nLozinku je moguće postaviti i e-mailom poslati recenzentu pomoću opcije:\n - Promijeni lozinku recenzentu i pošalji mu mail");
                return false;
            }

            if (!this.korisnikSustava) {
                MessageDialog.error("Nije moguće promijeniti lozinku koja nije postavljana.\nLozinku je moguće postaviti i e-mailom poslati izvjestitelju pomoću opcije:\n - Napravi lozinku i pošalji mail izvjestitelju");
                return false;
            }
        }

        // Auditor creation needs a person without a login and auditor change needs one. Any other
        // action that got this far returns true.
        if (action.equals("Audit - napravi lozinku i pošalji mail auditoru") && this.korisnikSustava) {
            MessageDialog.error("Korisničko ime nije moguće postaviti jer je osoba već korisnik sustava.\nZa promjenu lozinke odaberite opciju\n - Audit - promijeni lozinku auditoru i pošalji mu mail");
            return false;
        } else if (action.equals("Audit - promijeni lozinku auditoru i pošalji mu mail") && !this.korisnikSustava) {
            MessageDialog.error("Osoba nije korisnik sustava pa joj se ne može mijenjati lozinka.\nLozinku je moguće postaviti opcijom\n - Audit - napravi lozinku i pošalji mail auditoru");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns true only if the user confirmed. A person without a login always gets the
     * generate-password question, whatever the action. With a login, the question depends on the
     * action. Every "No" restores the cursor and returns false.
     */
    private boolean pitajZaPotvrduAkcijeDodavanjaKorisnika(String action) {
        boolean answer;
        if (!this.korisnikSustava) {
            answer = MessageDialog.askConfirm(this, "Namjeravate generirati zaporku za korisnika i poslati\nmail sa generiranom zaporkom.\nJeste li sigurni da želite generirati NOVU zaporku?", "Dodavanje korisnika na bazu.");
            if (!answer) {
                this.setDefaultCursor();
                return false;
            }
        } else if (action.equals("Napravi lozinku i pošalji mail recenzentu")) {
            answer = MessageDialog.askConfirm(this, "Poslat će se mail osobi da postaje recenzent.", "Slanje obavijesti recenzentu.");
            if (!answer) {
                this.setDefaultCursor();
                return false;
            }
        } else if (action.equals("Napravi lozinku i pošalji mail izvjestitelju")) {
            answer = MessageDialog.askConfirm(this, "Poslat će se mail osobi da postaje izvjestitelj.", "Slanje obavijesti izvjestitelju.");
            if (!answer) {
                this.setDefaultCursor();
                return false;
            }
        } else if (action.equals("Studijski program - napravi lozinku i pošalji mail korisniku")) {
            answer = MessageDialog.askConfirm(this, "Korisnik već ima lozinku, poslat će mu se mail s obavijesti da sad može raditi i sa studijskim programima.", "Obavijest");
            if (!answer) {
                this.setDefaultCursor();
                return false;
            }
        } else if (action.equals("Audit - napravi lozinku i pošalji mail korisniku")) {
            answer = MessageDialog.askConfirm(this, "Korisnik već ima lozinku, poslat će mu se mail s obavijesti da sad može raditi i sa auditom.", "Obavijest");
            if (!answer) {
                this.setDefaultCursor();
                return false;
            }
        } else if (action.equals("Audit - napravi lozinku i pošalji mail auditoru")) {
            answer = MessageDialog.askConfirm(this, "Korisnik već ima lozinku, potrebno ga je obavijestiti da može pristupiti sustavu.", "Obavijest");
            if (!answer) {
                this.setDefaultCursor();
                return false;
            }
        } else {
            MessageDialog.error("Došlo je do pogreške - nepoznata akcija. Obratite se Centru potpore.");
            this.setDefaultCursor();
            return false;
        }

        return true;
    }

    /**
     * Sets AdUser status and role for dodajKorisnika and returns true only when dodajKorisnika
     * should go on. Cross-over cases for existing users (program to audit, audit to program, new
     * reviewer or rapporteur) are finished here by a notice helper. Those paths show the result,
     * refetch on success, restore the cursor and return false, so no account is created. New
     * persons get a NOVI status; existing users switching to the standalone roles get
     * AZVO_WEB_KORISNIK_POSTAJE_STANDALONE.
     */
    private boolean postaviUloguIStatus(String action, AdUser user) {
        OsobaWrapper osobaWrapper = (OsobaWrapper)this.osobaForm.getWrapper();
        if (action.equals("Audit - napravi lozinku i pošalji mail korisniku")) {
            if (this.korisnikSustava) {
                if (this.korisnikJeStudProg) {
                    if (this.korisnikStudProgPostajeKorisnikAudit(osobaWrapper)) {
                        MessageDialog.information("Mail s obavijesti poslan je korisniku.");
                        this.osobaForm.refetch();
                    }

                    // dodajKorisnika set the wait cursor before this call and returns right away
                    // on false, so the cursor must be restored here.
                    this.setDefaultCursor();
                    return false;
                }

                user.setStatus("AZVO_WEB_KORISNIK_POSTAJE_STANDALONE");
                user.setUloga("AZVO_AUDIT_KOORDINATOR_VISOKO_UCILISTE");
            } else {
                // No login yet: dodajKorisnika will create a standalone account with the audit
                // coordinator role.
                user.setStatus("AZVO_NOVI_STANDALONE_KORISNIK");
                user.setUloga("AZVO_AUDIT_KOORDINATOR_VISOKO_UCILISTE");
            }
        } else if (action.equals("Studijski program - napravi lozinku i pošalji mail korisniku")) {
            if (this.korisnikSustava) {
                if (this.korisnikJeAudit) {
                    if (this.korisnikAuditPostajeKorisnikStudProg(osobaWrapper)) {
                        MessageDialog.information("Mail s obavijesti poslan je korisniku.");
                        this.osobaForm.refetch();
                    }

                    this.setDefaultCursor();
                    return false;
                }

                // An existing login that is not an audit user is moved to standalone with the
                // coordinator role, so dodajKorisnika reuses the form's login_name.
                user.setStatus("AZVO_WEB_KORISNIK_POSTAJE_STANDALONE");
                user.setUloga("AZVO_KOORDINATOR_VISOKO_UCILISTE");
            } else {
                user.setStatus("AZVO_NOVI_STANDALONE_KORISNIK");
                user.setUloga("AZVO_KOORDINATOR_VISOKO_UCILISTE");
            }
        } else if (action.equals("Napravi lozinku i pošalji mail recenzentu")) {
            if (this.korisnikSustava) {
                if (this.korisnikPostajeRecenzent(osobaWrapper)) {
                    MessageDialog.information("Mail s obavijesti poslan je recenzentu.");
                    this.osobaForm.refetch();
                }

                this.setDefaultCursor();
                return false;
            }

            // Reviewers and rapporteurs without a login become new web users; dodajKorisnika
            // creates their account and then stores the password through setEncryptPsswdOsoba.
            user.setStatus("AZVO_NOVI_WEB_KORISNIK");
            user.setUloga("AZVO_RECEZENT");
        } else if (action.equals("Napravi lozinku i pošalji mail izvjestitelju")) {
            if (this.korisnikSustava) {
                if (this.korisnikPostajeIzvjestitelj(osobaWrapper)) {
                    MessageDialog.information("Mail s obavijesti poslan je izvjestitelju.");
                    this.osobaForm.refetch();
                }

                this.setDefaultCursor();
                return false;
            }

            user.setStatus("AZVO_NOVI_WEB_KORISNIK");
            user.setUloga("AZVO_IZVJESTITELJ");
        } else {
            if (!action.equals("Audit - napravi lozinku i pošalji mail auditoru")) {
                MessageDialog.error("Dogodila se nepredviđena pogreška.\nObratite se Centru potpore.");
                this.setDefaultCursor();
                return false;
            }

            // provjeriDaJeAkcijaOdgovarajuca already rejects this case with a message, so the
            // return here is silent.
            if (this.korisnikSustava) {
                this.setDefaultCursor();
                return false;
            }

            // New auditors get a web account only. The auditor action adds no _rtOsobaUst row and
            // no password procedure call in dodajKorisnika.
            user.setUloga("AZVO_AUDITOR");
            user.setStatus("AZVO_NOVI_WEB_KORISNIK");
        }

        return true;
    }
}
