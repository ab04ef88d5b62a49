/*
 * Edits one study-programme document record: the programme, its type and status, the language, the
 * document type, the upload date, a local file path and a file name. The wrapper is built first
 * and every form field binds to one of its fields, so the constructor must run setDefaultWrapper
 * before setDefaultFormFields. File bytes come from the path field through fillFile, either when
 * the user leaves that field or in the insert/update checks, and land in
 * dokumentSPWrapper.dokument. The "Spremi..." button reads the stored bytes back by key and writes
 * them into a chosen directory. The lifecycle hooks disable that button around edits and re-enable
 * it only in a stable data state. Changing or deleting is refused unless the programme's status
 * code is 1, and refresh shows that status in red.
 */
package azvo.app.standalone.gui.form.studProg;

import azvo.app.standalone.gui.util.FileFormatChecker;
import azvo.db.wrapper.basic.LessDokumentStudProgWrapper;

import hr.fer.zpm.app.standalone.UserPropertyManager;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.ControlButton;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.Message;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.form.PerLayoutConstraint;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.app.standalone.gui.util.DirFileChooser;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.SQLException;
import java.util.Calendar;

import javax.swing.JFileChooser;
import javax.swing.UIManager;

public class LessDokumentStudProgForm extends FreeForm {
    protected LessDokumentStudProgWrapper lessDokumentStudProg;
    protected ControlButton izbor;
    protected ControlButton prikaz;
    /**
     * Foreground colour of the status-code field as first built; refresh restores it whenever the
     * red highlight should not show.
     */
    protected Color dfg;

    public LessDokumentStudProgForm(FormFrame frame) {
        super(frame);

        setDefaultWrapper();
        setDefaultFormFields();

        addToForm();
    }

    public void setDefaultWrapper() {
        RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
        // Attaches the studProg row with its vrStudProg and statStudProg, plus the jezik row. The
        // name fields bound below read from these attached wrappers.
        rwec.setAttachPattern("/lessDokumentStudProg/studProg/vrStudProg|/lessDokumentStudProg/studProg/statStudProg|/lessDokumentStudProg/jezik");

        // The field is assigned inside the call, so setDefaultFormFields can bind to
        // lessDokumentStudProg.studProg and lessDokumentStudProg.jezik, which exist only because
        // of the attach pattern.
        setWrapper(lessDokumentStudProg = new LessDokumentStudProgWrapper(rwec));

        // Prints the whole wrapper tree to standard output each time the form is built.
        System.out.println(wrapper.getWrapperTree());

        lessDokumentStudProg.setDefaultOrderBy();
    }

    public void setDefaultFormFields() {
        // studijski program --------------------------------------------------
        FormField sifStudProgFF = new TextFormField("F.sifStudProg", "Studijski program", "", 4, this);
        addFormField(sifStudProgFF, lessDokumentStudProg.sifStudProg);

        FormField nazStudProgFF = new TextFormField("F.nazStudProg", "", "", 20, this);
        addFormField(nazStudProgFF, lessDokumentStudProg.studProg.nazStudProg);

        simpleLayoutAddNewline();

        FormField studProgSifVrStudProgFF = new TextFormField("F.studProgSifVrStudProg", "Vrsta", "", 2, this);
        addFormField(studProgSifVrStudProgFF, lessDokumentStudProg.studProg.sifVrStudProg);

        FormField studProgNazVrStudProgFF = new TextFormField("F.studProgNazVrStudProg", "", "", 15, this);
        addFormField(studProgNazVrStudProgFF, lessDokumentStudProg.studProg.vrStudProg.nazVrStudProg);

        simpleLayoutAddNewline();

        FormField studProgSifStatStudProgFF = new TextFormField("F.studProgSifStatStudProg", "Status studijskog programa", "", 2, this);
        addFormField(studProgSifStatStudProgFF, lessDokumentStudProg.studProg.sifStatStudProg);

        FormField studProgNazStatStudProgFF = new TextFormField("F.studProgNazStatStudProg", "", "", 15, this);
        addFormField(studProgNazStatStudProgFF, lessDokumentStudProg.studProg.statStudProg.nazStatStudProg);

        simpleLayoutAddNewline();

        // jezik ----------------------------------------------------------------
        FormField oznJezikFF = new TextFormField("F.oznJezik", "Jezik", "", 2, this);
        addFormField(oznJezikFF, lessDokumentStudProg.oznJezik);

        FormField jezikNazJezikFF = new TextFormField("F.jezikNazJezik", "", "", 10, this);
        addFormField(jezikNazJezikFF, lessDokumentStudProg.jezik.nazJezik);
        simpleLayoutAddNewline();

        // vrsta dokumenta ------------------------------------------------------
        DbCursor dbc = new DbCursor();
        IntegerField sif = new IntegerField();
        CharField naz = new CharField();

        String[] values, displayValues;

        try {
            // Builds the document-type combo from vrDokument, ordered by code: values holds each
            // code as a string and displayValues holds its name at the same index, so row i pairs
            // code i with name i.
            dbc.openAndRelease("SELECT sifVrDokument, nazVrDokument " +
                    "FROM vrDokument ORDER BY 1", new WrapperField[]{sif, naz});

            // Both arrays are sized from the cursor's row count so that each fetched row fills
            // exactly one slot.
            values = new String[dbc.getRowCount()];
            displayValues = new String[dbc.getRowCount()];

            int i = 0;
            while (dbc.fetchNext()) {
                values[i] = String.valueOf(sif.getIntValue());
                displayValues[i++] = naz.getFormatted();
            }
        }
        catch(SQLException e) {
            // If the query fails, the combo still gets one blank value whose label asks the user
            // to reopen the window, so the form can be built anyway.
            values = new String[]{" "};
            displayValues = new String[]{"Pogreška - probajte ponovno otvoriti prozor"};
        }

        FormField sifVrDokumentFF = new ComboBoxFormField("F.sifVrDokument", "Vrsta dokumenta", "", 20, values, displayValues, "1", false, this);
        addFormField(sifVrDokumentFF, lessDokumentStudProg.sifVrDokument);

        simpleLayoutAddNewline();

        FormField datumDokumentFF = new TextFormField("F.datumDokument", "Datum postavljanja dokumenta", "", 7, this);
        addFormField(datumDokumentFF, lessDokumentStudProg.datumDokument);
        // The date can't be typed in either mode, because beforeInsert stamps it with the current
        // time.
        datumDokumentFF.setUpdateEnabled(false);
        datumDokumentFF.setInputEnabled(false);

        simpleLayoutAddNewline();

        // lokalni put / izbor
        FormField ff;
        // The path field is editable in both insert and update, since its content is what fillFile
        // loads when the field is left or when the record is saved.
        addFormField(ff = new TextFormField("F.localPath", "Lokalni put do datoteke", "", 20, this), lessDokumentStudProg.localPath);
        ff.setInputEnabled(true);
        ff.setUpdateEnabled(true);

        izbor = new ControlButton("Izaberi...");
        izbor.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // On a chosen file the full path goes into localPath, and the file name is filled
                // in only if it is still empty, so a name the user typed is kept; choosing
                // C:\docs\plan.rtf gives plan.rtf.
                String filename = izaberiDatoteku();

                if (filename != null) {
                    setValue(getFormField("F.localPath"), filename);
                    if (getFormField("F.imeDatoteka").getWrapperField().isNull())
                        setValue(getFormField("F.imeDatoteka"), new File(filename).getName());
                }
            }
        });
        izbor.setForeground((Color) UIManager.get("FormField.labelForeground"));

        PerLayoutConstraint plc1 = new PerLayoutConstraint();
        // Places the button at a fixed cell, column 36 of row 11, one row high and seven wide, and
        // lets it neither grow nor shrink.
        plc1.xPos = 36;
        plc1.yPos = 11;
        plc1.xSize = 7;
        plc1.ySize = 1;
        plc1.isUpsizableX = false;
        plc1.isUpsizableY = false;
        plc1.isDownsizableX = false;
        plc1.isDownsizableY = false;
        plc1.alignment = 8;

        addFormComponent(izbor, plc1);
        // Starts disabled; beforeFieldInput turns it on only while the path field has focus.
        izbor.setEnabled(false);

        simpleLayoutAddNewline();

        FormField imeDatotekaFF = new TextFormField("F.imeDatoteka", "Ime datoteke", "", 20, this);
        addFormField(imeDatotekaFF, lessDokumentStudProg.imeDatoteka);

        // prikaz / spremi ---------------------------------------
        prikaz = new ControlButton("Spremi...");
        prikaz.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The save name comes from the file-name field; if that is null, the programme
                // name plus ".rtf" is used, and when the programme name formats as empty, which
                // leaves just ".rtf", the name falls back to studijskiProgram.rtf.
                String imeDat = getFormField("F.imeDatoteka").getWrapperField().getFormatted();
                if (imeDat == null) {
                    imeDat = getFormField("F.nazStudProg").getWrapperField().getFormatted() + ".rtf";
                    if (imeDat.equals(".rtf"))
                        imeDat = "studijskiProgram.rtf";
                }

                // The directory dialog opens at the last directory saved to; after any approved
                // choice, whether or not the save works, that directory is stored as the new
                // starting point.
                String putanja = choosePath(UserPropertyManager.getUserProperty(getPropertyName("lastSavePath")));
                if (putanja != null) {
                    // Joins the chosen directory and the file name with the platform separator,
                    // for example dir + "/" + plan.rtf.
                    String filename = putanja + System.getProperty("file.separator") + imeDat;

                    if (!saveFile(filename)) {
                        MessageDialog.error("Pogreška pri spremanju dokumenta.");
                    } else {
                        MessageDialog.information("Dokument uspješno spremljen.");
                    }

                    UserPropertyManager.setUserProperty(getPropertyName("lastSavePath"),
                            putanja);
                }
            }
        });
        prikaz.setForeground((Color) UIManager.get("FormField.labelForeground"));

        // The same constraint object is set again, with every field reassigned, to put the save
        // button one row below the choose button.
        plc1.xPos = 36;
        plc1.yPos = 12;
        plc1.xSize = 7;
        plc1.ySize = 1;
        plc1.isUpsizableX = false;
        plc1.isUpsizableY = false;
        plc1.isDownsizableX = false;
        plc1.isDownsizableY = false;
        plc1.alignment = 8;

        addFormComponent(prikaz, plc1);

        simpleLayoutAddNewline();
        // Disabled until a record is queried or committed; enableSpremi and afterUpdatePostCommit
        // turn it on.
        prikaz.setEnabled(false);

        FormField binDokumentFF = new TextFormField("F.dokument", "Dokumenta", "", 2, this);
        addFormField(binDokumentFF, lessDokumentStudProg.sifStatVerzija, false);

        dfg = studProgSifStatStudProgFF.getFormComponent().getForeground();
    }

    @Override
    protected boolean isActionPermittedRoot(String action) {
        if (lessDokumentStudProg.studProg.sifStatStudProg.getIntValue() != 1 &&
                (action.equals("Izmijeni") ||
                 action.equals("Obriši"))) return false;

        return super.isActionPermittedRoot(action);
    }

    @Override
    public void refresh() {
        super.refresh();

        // Only in a stable state does status 1 turn both status fields red; in any other state, or
        // with another status, they get the saved colour, so a red highlight never lingers on a
        // record being edited.
        if (fsa.isStableState()) {
            if (lessDokumentStudProg.studProg.sifStatStudProg.getIntValue() == 1) {
                getFormField("F.studProgSifStatStudProg").getFormComponent().setForeground(Color.red);
                getFormField("F.studProgNazStatStudProg").getFormComponent().setForeground(Color.red);
            } else {
                getFormField("F.studProgSifStatStudProg").getFormComponent().setForeground(dfg);
                getFormField("F.studProgNazStatStudProg").getFormComponent().setForeground(dfg);
            }
        } else {
            getFormField("F.studProgSifStatStudProg").getFormComponent().setForeground(dfg);
            getFormField("F.studProgNazStatStudProg").getFormComponent().setForeground(dfg);
        }
    }

    protected void beforeInsert() {
        // Each inserted document gets rbrOsoba 1 and the current date and time.
        lessDokumentStudProg.rbrOsoba.setValue(1);

        lessDokumentStudProg.datumDokument.setValue(Calendar.getInstance().getTime());

        CharField osoba = new CharField();

        try {
            // The owner is the code returned by the stored procedure getOznOsobaLogiran; a null
            // result or an SQL error both fall back to the default code OO000, and an error is
            // also shown in a dialog.
            DbStatement.executeSelectIntoAndRelease("EXECUTE PROCEDURE getOznOsobaLogiran()", new WrapperField[]{osoba});

            if (!osoba.isNull())
                lessDokumentStudProg.oznOsobaDokument.setValue(osoba.getFormatted());
            else lessDokumentStudProg.oznOsobaDokument.setValue("OO000");
        } catch (SQLException e) {
            lessDokumentStudProg.oznOsobaDokument.setValue("OO000");
            MessageDialog.error(e.getMessage());
        }
    }

    /**
     * Opens a directory chooser at initPath and returns the absolute path of the approved choice,
     * or null if the user cancels.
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

        // Opens at the path remembered under lastPath; an approved choice stores the chosen file's
        // full path as the new lastPath and returns it, and a cancel returns null without changing
        // the property.
        fic = new JFileChooser(new File(UserPropertyManager.getUserProperty(getPropertyName("lastPath"))));
        fic.setDialogTitle("Izbor datoteke s lokalnog računala");
        fic.setApproveButtonToolTipText("Izaberi");

        returnVal = fic.showDialog(this, "Izaberi");
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            File file = fic.getSelectedFile();
            UserPropertyManager.setUserProperty(getPropertyName("lastPath"), file.getAbsolutePath());

            return file.getAbsolutePath();
        } else {
            return null;
        }
    }

    protected void beforeFieldInput() {
        izbor.setEnabled(isFocusedField("F.localPath"));
    }

    /**
     * Runs when leaving a field: if the path field was the focused one and it is not empty, the
     * file is loaded, and when loading fails, focus is sent back to the path so the user has to
     * correct it; an empty path is skipped here and handled by the insert/update checks.
     */
    protected void afterFieldInput() {
        // sačuva datoteku u dokumentSPWrapper.dokument
        if (isFocusedField("F.localPath")) {

            String fn = lessDokumentStudProg.localPath.getString();

            if (!fn.equals("")) {
                if (!fillFile(fn))
                    moveFocus(getFormField("F.localPath"));
            }
        }
    }

    @Override
    protected void afterUpdatePostCommit() {
        // Same rule as enableSpremi; the choose button is switched off because no field input is
        // in progress any more.
        if (getFsa().isDataState() && getFsa().isStableState())
            prikaz.setEnabled(true);
        else
            prikaz.setEnabled(false);

        izbor.setEnabled(false);
        super.afterUpdatePostCommit();
    }

    @Override
    protected void afterDeletePostCommit() {
        prikaz.setEnabled(false);
        izbor.setEnabled(false);
        super.afterDeletePostCommit();
    }

    @Override
    protected void afterInsertPostCommit() {
        enableSpremi();
        izbor.setEnabled(false);
        super.afterInsertPostCommit();
    }

    @Override
    protected void afterQuery() {
        enableSpremi();
        izbor.setEnabled(false);
        super.afterQuery();
    }

    @Override
    protected void beforeQuery() {
        // Every before-hook disables the save button, so nothing can be exported while a query or
        // an edit is in progress; it comes back only through the after-commit and after-query
        // hooks.
        prikaz.setEnabled(false);
        izbor.setEnabled(false);
        super.beforeQuery();
    }

    @Override
    protected void beforeUpdate() {
        prikaz.setEnabled(false);
        super.beforeUpdate();
    }

    @Override
    protected void beforeDelete() {
        prikaz.setEnabled(false);
        super.beforeDelete();
    }

    @Override
    protected boolean beforeInsertCheck() {
        prikaz.setEnabled(false);
        return super.beforeInsertCheck();
    }

    /**
     * Enables saving only when the form shows data and is in a stable state, so the key fields
     * used by saveFile belong to a committed or queried row.
     */
    private void enableSpremi() {
        if (getFsa().isDataState() && getFsa().isStableState())
            prikaz.setEnabled(true);
        else
            prikaz.setEnabled(false);
    }

    @Override
    protected boolean afterInsertCheck() {
        // An insert goes ahead if the bytes are already in place; if not, the local path is loaded
        // and its result decides, and with no path the insert is refused with a message.
        if (lessDokumentStudProg.dokumentSPWrapper.dokument.isNull()) {
            String fn = lessDokumentStudProg.localPath.getString();

            if (!fn.equals(""))
                return fillFile(fn);
            else {
                MessageDialog.error("Potrebno je dodati dokument prije spremanja.");
                return false;
            }
        } else
            return true;
    }

    @Override
    protected boolean afterUpdateCheck() {
        // Same rule as afterInsertCheck, so an update can't leave the record without a document.
        if (lessDokumentStudProg.dokumentSPWrapper.dokument.isNull()) {
            String fn = lessDokumentStudProg.localPath.getString();

            if (!fn.equals(""))
                return fillFile(fn);
            else {
                MessageDialog.error("Potrebno je dodati dokument prije spremanja.");
                return false;
            }
        } else
            return true;
    }

    // reads the file from the name fn
    // and checks content with FileFormatChecker.checkFileFormat
    // if all is ok, writes it into the lessDokumentStudProg.dokumentSPWrapper.dokument field
    private boolean fillFile(String fn) {
        // The stream is closed in finally, so a failed read does not leave the file open.
        try {
            FileInputStream in = new FileInputStream(fn);
            byte[] data;
            try {
                int len = in.available();
                data = new byte[len];
                // readFully fills the whole buffer or throws IOException, which is reported below
                // as a read failure.
                new java.io.DataInputStream(in).readFully(data);
            } finally {
                in.close();
            }

            // If the format check fails, the bytes are not stored and false is returned, so the
            // calling check stops the save.
            if (!FileFormatChecker.checkFileFormat(data, fn))
                return false;

            lessDokumentStudProg.dokumentSPWrapper.dokument.setValue(data);
            // Pushes the changed wrapper values back into the displayed fields.
            wrapperToForm();
        } catch (FileNotFoundException e) {
            // Open and read failures get different alert texts; both return false, so
            // afterFieldInput moves focus back to the path and the insert/update checks refuse the
            // commit.
            setMessage("Neuspjelo otvaranje datoteke '" + fn + "'", Message.ALERT);
            return false;
        } catch (IOException e) {
            setMessage("Neuspjelo čitanje iz datoteke '" + fn + "'", Message.ALERT);
            return false;
        }

        return true;
    }

    private boolean saveFile(String fn) {
        try {
            // Fetches the document by programme, language, document type and rbrOsoba. The result
            // overwrites the dokument field in the wrapper.
            DbStatement.executeSelectIntoAndRelease(
                    "SELECT dokument FROM dokumentStudProg WHERE " +
                            "sifStudProg = " + getFormField("F.sifStudProg").getWrapperField().getQuotedFormatted() + " AND " +
                            "oznJezik = " + getFormField("F.oznJezik").getWrapperField().getQuotedFormatted() + " AND " +
                            "sifVrDokument = " + getFormField("F.sifVrDokument").getWrapperField().getQuotedFormatted() + " AND " +
                            "rbrOsoba = " + lessDokumentStudProg.rbrOsoba.getQuotedFormatted(),
                    new WrapperField[]{lessDokumentStudProg.dokumentSPWrapper.dokument});

            // The target file is created or overwritten with the bytes just fetched; true is
            // returned only after the write and close finish.
            FileOutputStream out = new FileOutputStream(fn);
            try {
                int len = lessDokumentStudProg.dokumentSPWrapper.dokument.getCharLength();

                byte[] data = new byte[len];
                data = (byte[]) lessDokumentStudProg.dokumentSPWrapper.dokument.getValue();

                out.write(data);

                out.flush();
            } finally {
                out.close();
            }

            return true;
        } catch (SQLException e) {
            // An SQL error is shown through setMessage, while file errors are only printed; either
            // way false is returned and the caller shows the failure dialog.
            setMessage(e);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return false;
    }
}
