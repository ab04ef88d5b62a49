/*
 * Lists study-programme documents in a grid, one row per document with the programme code,
 * language code and name, document type, rbrOsoba, date and file name. The wrapper attaches the
 * programme and language rows and sorts by document type. After the form is built, the constructor
 * asks a stored procedure whether the logged-in person is an operative leader and records the
 * answer in korisnikSaVU. Unesi, Izmijeni and Obriši are refused unless the selected programme's
 * status code is 1. Private helpers choose a directory or a file, remembering the last file path
 * in user properties.
 */
package azvo.app.standalone.gui.form.studProg;

import azvo.app.standalone.gui.util.StudProgFileChooser;
import azvo.db.wrapper.basic.LessDokumentStudProgWrapper;

import hr.fer.zpm.app.standalone.UserPropertyManager;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.ControlButton;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.app.standalone.gui.util.DirFileChooser;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.awt.Color;
import java.io.File;
import java.sql.SQLException;

import javax.swing.JFileChooser;

public class LessDokumentStudProgListaForm extends GridForm {
    protected LessDokumentStudProgWrapper lessDokumentStudProg;

    protected ControlButton izbor;
    protected ControlButton prikaz;
    protected Color dfg;

    /**
     * Defaults to true; the constructor sets it from the procedure's flag, where 0 keeps it true
     * and 1 makes it false, while any other value or an SQL error leaves it at the default.
     */
    protected boolean korisnikSaVU = true;

    public LessDokumentStudProgListaForm(FormFrame frame) {
        // Delegates with an empty title.
        this(frame, "");
    }

    public LessDokumentStudProgListaForm(FormFrame frame, String title) {
        super(frame, title);

        setDefaultWrapper();
        setDefaultFormFields();

        addToForm();

        SmallintField flag = new SmallintField();

        try {
            DbStatement.executeSelectIntoAndRelease("EXECUTE PROCEDURE jeLiOsobaOperativniVoditelj()", new WrapperField[]{flag});

            if (flag.getIntValue() == 0) {
                this.korisnikSaVU = true;
            } else if (flag.getIntValue() == 1) {
                this.korisnikSaVU = false;
            }
        } catch (SQLException sqle) {
        }
    }

    public void setDefaultWrapper() {
        RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
        // Only studProg and jezik are attached, which is enough for the status check in
        // isActionPermittedMD and for the language name column.
        rwec.setAttachPattern("/lessDokumentStudProg/studProg|/lessDokumentStudProg/jezik");

        setWrapper(lessDokumentStudProg = new LessDokumentStudProgWrapper(rwec));

        lessDokumentStudProg.setOrderBy(new WrapperField[]{lessDokumentStudProg.sifVrDokument});

        // Each fetch fills both the document row and its attached language row, so the language
        // name column is filled.
        setFetchFields(new Object[]{lessDokumentStudProg, lessDokumentStudProg.jezik});
    }

    public void setDefaultFormFields() {
        // studijski program --------------------------------------------------
        FormField sifStudProgFF = new TextFormField("F.sifStudProg", "Studijski program", "", 4, this);
        addFormField(sifStudProgFF, lessDokumentStudProg.sifStudProg);

        // jezik ----------------------------------------------------------------
        FormField oznJezikFF = new TextFormField("F.oznJezik", "Oznaka jezika", "", 10, this);
        addFormField(oznJezikFF, lessDokumentStudProg.oznJezik);

        FormField jezikNazJezikFF = new TextFormField("F.jezikNazJezik", "Jezik", "", 10, this);
        addFormField(jezikNazJezikFF, lessDokumentStudProg.jezik.nazJezik);

        // vrsta dokumenta ------------------------------------------------------
        DbCursor dbc = new DbCursor();
        IntegerField sif = new IntegerField();
        CharField naz = new CharField();

        String[] values, displayValues;

        try {
            // Fills the document-type combo as in the single-record form: codes as strings and
            // names in parallel arrays, ordered by code, with a single blank entry and an error
            // label if the query fails.
            dbc.openAndRelease("SELECT sifVrDokument, nazVrDokument " +
                    "FROM vrDokument ORDER BY 1", new WrapperField[]{sif, naz});

            values = new String[dbc.getRowCount()];
            displayValues = new String[dbc.getRowCount()];

            int i = 0;
            while (dbc.fetchNext()) {
                values[i] = String.valueOf(sif.getIntValue());
                displayValues[i++] = naz.getFormatted();
            }
        } catch (SQLException e) {
            values = new String[]{" "};
            displayValues = new String[]{"Pogreška - probajte ponovno otvoriti prozor"};
        }

        FormField sifVrDokumentFF = new ComboBoxFormField("F.sifVrDokument", "Vrsta dokumenta", "", 20, values, displayValues, "1", false, this);
        addFormField(sifVrDokumentFF, lessDokumentStudProg.sifVrDokument);

        FormField rbrOsobaFF = new TextFormField("F.rbrOsoba", "Redni broj osobe", "", 2, this);
        addFormField(rbrOsobaFF, lessDokumentStudProg.rbrOsoba);
        // The person ordinal and the date can't be typed in either mode.
        rbrOsobaFF.setInputEnabled(false);
        rbrOsobaFF.setUpdateEnabled(false);

        FormField datumDokumentFF = new TextFormField("F.datumDokument", "Datum", "", 7, this);
        addFormField(datumDokumentFF, lessDokumentStudProg.datumDokument);
        datumDokumentFF.setUpdateEnabled(false);
        datumDokumentFF.setInputEnabled(false);

        FormField imeDatotekaFF = new TextFormField("F.imeDatoteka", "Ime datoteke", "", 20, this);
        addFormField(imeDatotekaFF, lessDokumentStudProg.imeDatoteka, false);
    }

    @Override
    protected boolean isActionPermittedMD(String action) {
        if (lessDokumentStudProg.studProg.sifStatStudProg.getIntValue() != 1 &&
                (action.equals("Izmijeni") || action.equals("Obriši") || action.equals("Unesi")))
            return false;

        return super.isActionPermittedMD(action);
    }

    /**
     * Directory chooser starting at initPath; returns the approved absolute path or null on
     * cancel.
     */
    private String choosePath(String initPath) {
        JFileChooser fc;
        int returnVal;

        fc = new DirFileChooser(new File(initPath));

        returnVal = fc.showDialog(null, "Prihvati");
        if (returnVal == JFileChooser.APPROVE_OPTION)
            return fc.getSelectedFile().getAbsolutePath();
        else return null;
    }

    private String izaberiDatoteku() {
        JFileChooser fic;
        int returnVal;

        // Uses StudProgFileChooser instead of a plain chooser and sets no title or tooltip; an
        // approved choice updates lastPath to the file's full path.
        fic = new StudProgFileChooser(new File(UserPropertyManager.getUserProperty(getPropertyName("lastPath"))));

        returnVal = fic.showDialog(this, "Izaberi");
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            File file = fic.getSelectedFile();
            UserPropertyManager.setUserProperty(getPropertyName("lastPath"), file.getAbsolutePath());

            return file.getAbsolutePath();
        } else {
            return null;
        }
    }
}
