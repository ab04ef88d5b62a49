/*
 * Provides an insert and update form for one NastavnikWrapper row, a teacher record. Each code
 * field sits beside non-editable columns pulled in from the joined rows named in the attach
 * pattern. On insert, beforeInsertCheck enables the zivotopis area and beforeInsert can preset
 * sifIzmjenaUstanova from rtosobaUst for the database USER. While typing, afterFieldInsert warns
 * about a duplicate name. afterInsertCheck caps the zivotopis length and fills oznNastavnik from a
 * stored procedure, and afterInsertPostCommit moves on to a sibling list form in NastavnikMDFrame.
 * On update, beforeUpdateCheck decides whether zivotopis may be edited, and afterUpdateCheck
 * applies the same length cap.
 */
package azvo.app.standalone.gui.form.studProg;

import azvo.app.standalone.gui.frame.studProg.NastavnikMDFrame;
import azvo.db.wrapper.studProg.NastavnikWrapper;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextAreaFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;

import javax.swing.JTextArea;

public class NastavnikForm extends FreeForm {
    protected NastavnikWrapper nastavnik;

    public NastavnikForm(FormFrame frame) {
        super(frame);

        // create wrapper
        setDefaultWrapper();
        // add fields  for insert/update
        setDefaultFormFields();
        addToForm();
    }

    /**
     * Each path separated by "|" names a related row to expand. For example,
     * "/nastavnik/strucniNaziv/strSprema" reaches two levels deep. Fields such as
     * nastavnik.akStup.kratAkStup and nastavnik.matOrgJed.nazOrgJed, bound below, are only
     * reachable because their path is listed here.
     */
    public void setDefaultWrapper() {
        RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
        rwec.setAttachPattern(
                "/nastavnik/akStup|" +
                        "/nastavnik/strucniNaziv/strSprema|" +
                        "/nastavnik/matOrgJed|" +
                        "/nastavnik/izmjenaOrgJed|" +
                        "/nastavnik/drzava|" +
                        "/nastavnik/podrucje|" +
                        "/nastavnik/polje");
        setWrapper(nastavnik = new NastavnikWrapper(rwec));
        nastavnik.setDefaultOrderBy();
    }

    public void setDefaultFormFields() {
        // oznNastavnik cannot be typed on insert or changed on update. Its value comes from
        // generiranjeOznNastavnik in afterInsertCheck.
        FormField oznNastavnikFF = new TextFormField("F.oznNastavnik", "Nastavnik", "", 5, this);
        addFormField(oznNastavnikFF, nastavnik.oznNastavnik);
        oznNastavnikFF.setInputEnabled(false);
        oznNastavnikFF.setUpdateEnabled(false);

        // The first and last name fields have empty labels, so the tooltips set on them are what
        // tells the two apart.
        FormField imeNastavnikFF = new TextFormField("F.imeNastavnik", "", "", 18, this);
        addFormField(imeNastavnikFF, nastavnik.imeNastavnik);
        imeNastavnikFF.setDefaultToolTip("Ime");

        FormField prezNastavnikFF = new TextFormField("F.prezNastavnik", "", "", 18, this);
        addFormField(prezNastavnikFF, nastavnik.prezNastavnik);
        prezNastavnikFF.setDefaultToolTip("Prezime");
        simpleLayoutAddNewline();

        String[] values = {"D", "N"};
        String[] displayValues = {"Da", "Ne"};
        FormField uSustavZnanIObrFF = new ComboBoxFormField("F.uSustavZnanIObr",
                "U sustavu znanosti i obrazovanja", "", 2, values,
                displayValues, "N", false, this);
        addFormField(uSustavZnanIObrFF, nastavnik.uSustavZnanIObr);
        simpleLayoutAddSpaces(-1);

        FormField mbrIstrazivacFF =
                new TextFormField("F.mbrIstrazivac", "Matični broj istraživača", "", 7, this);
        addFormField(mbrIstrazivacFF, nastavnik.mbrIstrazivac);
        simpleLayoutAddSpaces(-1);

        FormField eMailNastavnikFF =
                new TextFormField("F.eMailNastavnik", "E-mail", "", 14, this);
        addFormField(eMailNastavnikFF, nastavnik.eMailNastavnik);
        simpleLayoutAddNewline();

        // Each code field is followed by unlabelled fields taken from the matching expanded row,
        // such as kratica and naziv from akStup. The same code-then-names pattern repeats for
        // strucniNaziv, drzava, podrucje, polje and both organisational units.
        FormField sifAkStupFF =
                new TextFormField("F.sifAkStup", "Akademski stupanj", "", 2, this);
        addFormField(sifAkStupFF, nastavnik.sifAkStup);
        sifAkStupFF.setDefaultToolTip("Šifra");

        FormField akStupKratAkStupFF =
                new TextFormField("F.akStupKratAkStup", "", "", 5, this);
        addFormField(akStupKratAkStupFF, nastavnik.akStup.kratAkStup);
        akStupKratAkStupFF.setDefaultToolTip("Kratica");

        FormField akStupNazAkStupFF =
                new TextFormField("F.akStupNazAkStup", "", "", 9, this);
        addFormField(akStupNazAkStupFF, nastavnik.akStup.nazAkStup);
        akStupNazAkStupFF.setDefaultToolTip("Naziv");
        simpleLayoutAddSpaces(2);

        FormField urlNastavnikFF =
                new TextFormField("F.urlNastavnik", "Url", "", 19, this);
        addFormField(urlNastavnikFF, nastavnik.urlNastavnik);
        simpleLayoutAddNewline();

        FormField sifStrucniNazivFF =
                new TextFormField("F.sifStrucniNaziv", "Stručni naziv", "", 2, this);
        addFormField(sifStrucniNazivFF, nastavnik.sifStrucniNaziv);
        sifStrucniNazivFF.setDefaultToolTip("Šifra");

        FormField strucniNazivNazStrucniNazivFF =
                new TextFormField("F.strucniNazivNazStrucniNaziv", "", "", 15, this);
        addFormField(strucniNazivNazStrucniNazivFF, nastavnik.strucniNaziv.nazStrucniNaziv);
        strucniNazivNazStrucniNazivFF.setDefaultToolTip("Naziv");

        FormField oznDrzavaFF = new TextFormField("F.oznDrzava", "Država", "", 3, this);
        addFormField(oznDrzavaFF, nastavnik.oznDrzava);
        oznDrzavaFF.setDefaultToolTip("Oznaka");

        FormField drzavaNazDrzavaFF =
                new TextFormField("F.drzavaNazDrzava", "", "", 15, this);
        addFormField(drzavaNazDrzavaFF, nastavnik.drzava.nazDrzava);
        drzavaNazDrzavaFF.setDefaultToolTip("Naziv");
        simpleLayoutAddNewline();

        FormField sifPodrucjeFF =
                new TextFormField("F.sifPodrucje", "Znanstveno područje", "", 2, this);
        addFormField(sifPodrucjeFF, nastavnik.sifPodrucje);
        sifPodrucjeFF.setDefaultToolTip("Šifra");

        FormField oznPodrucjeFF =
                new TextFormField("F.oznPodrucje", "", "", 3, this);
        addFormField(oznPodrucjeFF, nastavnik.podrucje.oznPodrucje);
        oznPodrucjeFF.setDefaultToolTip("Oznaka");

        FormField podrucjeNazPodrucjeFF =
                new TextFormField("F.podrucjeNazPodrucje", "", "", 20, this);
        addFormField(podrucjeNazPodrucjeFF, nastavnik.podrucje.nazPodrucje);
        podrucjeNazPodrucjeFF.setDefaultToolTip("Naziv");
        simpleLayoutAddNewline();

        FormField sifPoljeFF = new TextFormField("F.sifPolje", "Znanstveno polje", "", 2, this);
        addFormField(sifPoljeFF, nastavnik.sifPolje);
        sifPoljeFF.setDefaultToolTip("Šifra");

        FormField oznPoljeFF = new TextFormField("F.oznPolje", "", "", 3, this);
        addFormField(oznPoljeFF, nastavnik.polje.oznPolje);
        oznPoljeFF.setDefaultToolTip("Oznaka");

        FormField poljeNazPoljeFF = new TextFormField("F.poljeNazPolje", "", "", 20, this);
        addFormField(poljeNazPoljeFF, nastavnik.polje.nazPolje);
        poljeNazPoljeFF.setDefaultToolTip("Naziv");
        simpleLayoutAddNewline();

        FormField sifMatUstanovaFF =
                new TextFormField("F.sifMatUstanova", "Matična ustanova", "", 4, this);
        addFormField(sifMatUstanovaFF, nastavnik.sifMatUstanova);
        sifMatUstanovaFF.setDefaultToolTip("Šifra");

        FormField matOrgJedNazOrgJedFF =
                new TextFormField("F.matOrgJedNazOrgJed", "", "", 38, this);
        addFormField(matOrgJedNazOrgJedFF, nastavnik.matOrgJed.nazOrgJed);
        matOrgJedNazOrgJedFF.setDefaultToolTip("Naziv");
        simpleLayoutAddNewline();

        FormField sifIzmjenaUstanovaFF =
                new TextFormField("F.sifIzmjenaUstanova", "Ustanova s pravom izmjene", "", 4, this);
        addFormField(sifIzmjenaUstanovaFF, nastavnik.sifIzmjenaUstanova);
        sifIzmjenaUstanovaFF.setDefaultToolTip("Šifra");
        // sifIzmjenaUstanova is blocked only on update. On insert it stays editable, and
        // beforeInsert may fill it from rtosobaUst.
        sifIzmjenaUstanovaFF.setUpdateEnabled(false);

        FormField izmjenaOrgJedNazOrgJedFF =
                new TextFormField("F.izmjenaOrgJedNazOrgJed", "", "", 38, this);
        addFormField(izmjenaOrgJedNazOrgJedFF, nastavnik.izmjenaOrgJed.nazOrgJed);
        izmjenaOrgJedNazOrgJedFF.setDefaultToolTip("Naziv");
        simpleLayoutAddNewline();

        // The text area is bound to zivotopisUnbound, not a plain column. Its formatted length
        // feeds brZnakZivotopis and both 2000-character checks.
        FormField zivotopisFF = new TextAreaFormField("F.zivotopis", "Životopis", "", 9, 19, 43, 15, 9, 13, 37, 30, 31, 20, this);
        ((JTextArea) zivotopisFF.getValueComponent()).setWrapStyleWord(true);
        ((JTextArea) zivotopisFF.getValueComponent()).setLineWrap(true);
        addFormField(zivotopisFF, nastavnik.zivotopisUnbound);
        simpleLayoutAddNewline(14);
        simpleLayoutAddSpaces(-1);

        // brZnakZivotopis shows how many characters the zivotopis text has.
        // azurirajBrZnakZivotopis rewrites it whenever the zivotopis field has focus after an
        // edit.
        FormField brZnakZivotopisFF =
                new TextFormField("F.brZnakZivotopis", "Broj znakova u životopisu", "", 3, this);
        addFormField(brZnakZivotopisFF, nastavnik.brZnakZivotopis);
    }

    /**
     * The cap is on the length of the formatted text: 2000 characters pass and 2001 fail with an
     * error dialog and false. After that, the stored procedure receives the quoted first and last
     * name and writes its result straight into nastavnik.oznNastavnik. A failed call shows the
     * error and also returns false.
     */
    @Override
    protected boolean afterInsertCheck() {
        if (nastavnik.zivotopisUnbound.getFormatted().length() > 2000) {
            MessageDialog.error(this, "Duljina životopisa trebala bi biti do 1800 znakova." +
                    "\n\nNapomena: radovi nastavnika unose se odvojeno " +
                    "\nkroz karticu \"Radovi nastavnika\"", "Prevelik broj znakova u životopisu");
            return false;
        }
        try {
            DbStatement.executeSelectIntoAndRelease("EXECUTE PROCEDURE generiranjeOznNastavnik(" +
                    nastavnik.imeNastavnik.getQuotedFormatted() + ", " +
                    nastavnik.prezNastavnik.getQuotedFormatted() + ")",
                    new WrapperField[]{nastavnik.oznNastavnik});
            return true;
        } catch (SQLException ex) {
            setMessage(ex);
            return false;
        }
    }

    /**
     * The duplicate check runs only while the focus is on first or last name, and only once both
     * are non-null. The procedure returns a count into cnt, and any count above zero only shows a
     * warning; the insert still goes on. An SQL error returns early, but that skips nothing,
     * because focus on a name field excludes the zivotopis branch below.
     */
    public void afterFieldInsert() {
        SmallintField cnt = new SmallintField();

        if (isFocusedField("F.imeNastavnik") || isFocusedField("F.prezNastavnik")) {
            if (!getFormField("F.imeNastavnik").getWrapperField().isNull() &&
                    !getFormField("F.prezNastavnik").getWrapperField().isNull()) {
                try {

                    DbStatement.executeSelectIntoAndRelease("EXECUTE PROCEDURE provjeriImePrezNastavnik (" +
                            getFormField("F.imeNastavnik").getWrapperField().getQuotedFormatted() + ", " +
                            getFormField("F.prezNastavnik").getWrapperField().getQuotedFormatted() + ")",
                            new WrapperField[]{cnt});
                } catch (SQLException e) {
                    setMessage(e);
                    return;
                }
                if (cnt.getIntValue() > 0) {
                    MessageDialog.warning(
                            "Provjerite je li nastavnik kojeg pokušavate evidentirati već unešen.\n" +
                                    "To možete provjeriti na način da prekinete akciju unosa i pokušate dohvatiti \n" +
                                    "nastavnika s tim imenom i prezimenom te provjerite ostale podatke o nastavniku.",
                            "U sustavu već postoji nastavnik istog imena i prezimena.");
                }
            }
        }

        // The character count is refreshed only while zivotopis has focus, so edits to other
        // fields leave it unchanged.
        if (isFocusedField("F.zivotopis")) {
            azurirajBrZnakZivotopis();
        }
    }

    /**
     * Keeps brZnakZivotopis in step while zivotopis is edited during an update, as
     * afterFieldInsert does on insert.
     */
    @Override
    public void afterFieldUpdate() {
        if (isFocusedField("F.zivotopis")) {
            azurirajBrZnakZivotopis();
        }
    }

    /**
     * beforeUpdateCheck may have made zivotopis read-only and unfocusable, so insert turns both
     * flags back on. This check never rejects and always returns true.
     */
    @Override
    public boolean beforeInsertCheck() {
        getFormField("F.zivotopis").setInputEnabled(true);
        getFormField("F.zivotopis").setFocusEnabled(true);
        return true;
    }

    /**
     * The preset happens only when exactly one rtosobaUst row matches the database USER. With zero
     * or several rows, sifIzmjenaUstanova is left as it is. Once set, the field goes through
     * checkRefInt and wrapperToForm refreshes the display. An SQLException here sets nothing and
     * shows nothing.
     */
    public void beforeInsert() {
        SmallintField cnt = new SmallintField();
        try {
            DbStatement.executeSelectIntoAndRelease("SELECT COUNT(*) FROM rtosobaUst WHERE login_name = USER",
                    new WrapperField[]{cnt});
            if (cnt.getIntValue() == 1) {
                IntegerField sifOrgJed = new IntegerField();
                DbStatement.executeSelectIntoAndRelease("SELECT sifOrgJed FROM rtosobaUst WHERE login_name = USER", new WrapperField[]{sifOrgJed});
                setValue(getFormField("F.sifIzmjenaUstanova"), sifOrgJed.getIntValue());
                wrapper.checkRefInt(getFormField("F.sifIzmjenaUstanova").getWrapperField());
                wrapperToForm();
            }
        } catch (SQLException ex) {

        }
    }

    /**
     * getMijenjaZivotopis can throw SQLException, so it is asked on every update. False makes
     * zivotopis neither editable nor focusable, and true enables both. If the call fails, the
     * error is shown and false is returned.
     */
    @Override
    public boolean beforeUpdateCheck() {
        try {
            if (nastavnik.getMijenjaZivotopis() == false) {
                getFormField("F.zivotopis").setUpdateEnabled(false);
                getFormField("F.zivotopis").setFocusEnabled(false);
            } else {
                getFormField("F.zivotopis").setUpdateEnabled(true);
                getFormField("F.zivotopis").setFocusEnabled(true);
            }
        } catch (SQLException ex) {
            setMessage(ex);
            return false;
        }
        return true;
    }

    /**
     * Requires the owning frame to be a NastavnikMDFrame, or the cast fails. After the commit, the
     * "Unesi" action starts on its nastavnikUstListaForm and focus moves to that form's
     * F.sifOrgJed field.
     */
    @Override
    public void afterInsertPostCommit() {
        ((NastavnikMDFrame) frame).nastavnikUstListaForm.executeAction("Unesi");
        moveFocus(((NastavnikMDFrame) frame).nastavnikUstListaForm.getFormField("F.sifOrgJed"));
    }

    /**
     * Applies the same 2000-character limit as afterInsertCheck. On update, no stored procedure
     * runs, because oznNastavnik already exists.
     */
    @Override
    public boolean afterUpdateCheck() {
        if (nastavnik.zivotopisUnbound.getFormatted().length() > 2000) {
            MessageDialog.error(this, "Duljina životopisa trebala bi biti do 1800 znakova." +
                    "\n\nNapomena: radovi nastavnika unose se odvojeno " +
                    "\nkroz karticu \"Radovi nastavnika\"", "Prevelik broj znakova u životopisu");
            return false;
        }
        return true;
    }

    /**
     * The count is the length of the formatted zivotopis text. For example, 150 typed characters
     * give 150.
     */
    private void azurirajBrZnakZivotopis() {
        setValue(getFormField("F.brZnakZivotopis"), nastavnik.zivotopisUnbound.getFormatted().length());
    }
}
