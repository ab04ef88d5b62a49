/*
 * Shows one document record in a form and adds an "Alati" toolbar menu for exporting, regenerating
 * and saving the record's analysis document. init creates dokumentVUForm and binds a list frame
 * and two lookups (org. unit and document type) to it. isActionPermittedByFrame switches off the
 * "Unesi", "Obriši" and "Izmijeni" commands and makes the two current-record save items depend on
 * the form's data state. executeCustomAction routes the menu commands to private methods. Those
 * methods read the current record from dokumentVUForm, build reports with AnalizaTocka4 and pass
 * bytes to FileSave or to a DokumentVUWrapper update, so init must have run first.
 */
package azvo.app.standalone.gui.frame.admin;

import azvo.app.standalone.gui.form.basic.DokumentVUForm;
import azvo.app.standalone.gui.util.FileSave;
import azvo.db.wrapper.basic.DokumentVUWrapper;
import azvo.util.izvjestaj.tocka4.AnalizaTocka4;

import hr.fer.zpm.app.standalone.UserPropertyManager;
import hr.fer.zpm.app.standalone.gui.control.ToolbarMenuButton;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.common.CustomException;
import hr.fer.zpm.db.util.DbManager;
import hr.fer.zpm.db.wrapper.ConversionException;
import hr.fer.zpm.db.wrapper.DateField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.LongvarbinaryField;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.sql.SQLException;

import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;

public class DokumentVUFrame extends ClassicFormFrame {

    // reference on lookup 'dokumentVU_lista'
    public static final String DOKUMENTVU_LISTA_NAME = "dokumentVU_lista";
    public static final String DOKUMENTVU_LISTA_TITLE = "Lista-Dokument visokog učilišta";
    /**
     * Fully qualified class name held as a plain string and handed to bindList in init; the
     * compiler does not check it, so it must be changed by hand if that class moves or is renamed.
     */
    public static final String DOKUMENTVU_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.DokumentVUListaFrame";

    // reference on lookup 'orgJed'
    public static final String ORGJED_NAME = "orgJed";
    public static final String ORGJED_TITLE = "Organizacijska jedinica";
    public static final String ORGJED_MENU = "Organizacijska jedinica";
    public static final String ORGJED_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedFrame";
    // reference on lookup 'orgJed_lista'
    public static final String ORGJED_LISTA_NAME = "orgJed_lista";
    public static final String ORGJED_LISTA_TITLE = "Lista-Organizacijska jedinica";
    public static final String ORGJED_LISTA_MENU = "Lista-Organizacijska jedinica";
    public static final String ORGJED_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedListaFrame";

    // reference on lookup 'vrDokument'
    public static final String VRDOKUMENT_NAME = "vrDokument";
    public static final String VRDOKUMENT_TITLE = "Vrsta dokumenta";
    public static final String VRDOKUMENT_MENU = "Vrsta dokumenta";
    public static final String VRDOKUMENT_CLASS = "azvo.app.standalone.gui.frame.basic.VrDokumentVUFrame";
    // reference on lookup 'vrDokument_lista'
    public static final String VRDOKUMENT_LISTA_NAME = "vrDokument_lista";
    public static final String VRDOKUMENT_LISTA_TITLE = "Lista-Vrsta dokumenta";
    public static final String VRDOKUMENT_LISTA_MENU = "Lista-Vrsta dokumenta";
    public static final String VRDOKUMENT_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.VrDokumentVUListaFrame";

    /**
     * These labels also serve as action commands, because a JMenuItem built from text uses that
     * text as its action command by default; isActionPermittedByFrame and executeCustomAction
     * compare against the same fields, so editing a label changes the command too.
     */
    private String UCITAJ_ANALIZU ="Učitaj analizu za sva visoka učilišta - izvođače";
    private String UCITAJ_ANALIZU2 = "Učitaj analizu za sva visoka učilišta - nositelje";
    private String SPREMI_SVE_ANALIZE = "Spremi sve analize na računalo";

    private String SPREMI_ANALIZU="Spremi analizu na računalo";
    private String IZMJENI_ANALIZU="Izmjeni učitanu analizu";
    private String SPREMI_NOVU_ANALIZU = "Spremi novu analizu na računalo";


    /**
     * Created in init and read by the permission check and by every action method; it is null
     * before init runs.
     */
    protected DokumentVUForm dokumentVUForm;


    @Override
	protected void init() {
        // The form is registered with the frame through addForm and then placed in the frame's
        // layout through addFrameComponent.
        dokumentVUForm = new DokumentVUForm(this);
        addForm(dokumentVUForm);
        addFrameComponent(dokumentVUForm);

        bindList(DOKUMENTVU_LISTA_NAME, DOKUMENTVU_LISTA_TITLE, DOKUMENTVU_LISTA_CLASS);


        // Key field lists for bindLookup, given once for this form and once for the looked-up
        // frame; both lists name the same field, F.sifOrgJed here and F.sifVrDokument below.
        Object[] bfFkOrgJed = {"F.sifOrgJed"};
        Object[] bfPkOrgJed = {"F.sifOrgJed"};
        Object[] bfFkVrDokument = {"F.sifVrDokument"};
        Object[] bfPkVrDokument = {"F.sifVrDokument"};

        // Each lookup is bound twice with the same keys: once as a "Lookup free" frame for a
        // single record and once as a "Lookup grid" list frame.
        bindLookup("Lookup free", ORGJED_TITLE, ORGJED_NAME, ORGJED_MENU, ORGJED_CLASS, dokumentVUForm, bfFkOrgJed, bfPkOrgJed);
        bindLookup("Lookup grid", ORGJED_LISTA_TITLE, ORGJED_LISTA_NAME, ORGJED_LISTA_MENU, ORGJED_LISTA_CLASS, dokumentVUForm, bfFkOrgJed, bfPkOrgJed);
        bindLookup("Lookup free", VRDOKUMENT_TITLE, VRDOKUMENT_NAME, VRDOKUMENT_MENU, VRDOKUMENT_CLASS, dokumentVUForm, bfFkVrDokument, bfPkVrDokument);
        bindLookup("Lookup grid", VRDOKUMENT_LISTA_TITLE, VRDOKUMENT_LISTA_NAME, VRDOKUMENT_LISTA_MENU, VRDOKUMENT_LISTA_CLASS, dokumentVUForm, bfFkVrDokument, bfPkVrDokument);

    }


    public void addCustomToolbarButtons() {



        // The separator splits the menu: the items above it work on all document rows, and the
        // items below it work on the record shown in the form.
        addCustomToolbarMenuButton(new ToolbarMenuButton("Alati"),
              new JComponent[] { new JMenuItem(UCITAJ_ANALIZU), new JMenuItem(UCITAJ_ANALIZU2),new JMenuItem(SPREMI_SVE_ANALIZE), new JSeparator(), new JMenuItem(SPREMI_ANALIZU), new JMenuItem(IZMJENI_ANALIZU), new JMenuItem(SPREMI_NOVU_ANALIZU) });

    }

    /**
     * The three built-in record commands are always refused, so records cannot be entered, deleted
     * or edited through them in this frame. SPREMI_ANALIZU and SPREMI_NOVU_ANALIZU are refused
     * unless the form's state reports data, because both read fields of the current record. Every
     * other command is decided by the superclass.
     */
    protected boolean isActionPermittedByFrame(String actionCommand) {
        if(actionCommand.equals("Unesi") || actionCommand.equals("Obriši") || actionCommand.equals("Izmijeni")) return false;

        if (actionCommand.equals(SPREMI_ANALIZU)) {
             if(!dokumentVUForm.getFsa().isDataState()) return false;
        }

        if (actionCommand.equals(SPREMI_NOVU_ANALIZU)) {
            if(!dokumentVUForm.getFsa().isDataState()) return false;
       }

        return super.isActionPermittedByFrame(actionCommand);
    }

    /**
     * The command is matched by exact string equality with the label fields, and a command that
     * matches no label does nothing.
     */
    public void executeCustomAction(String actionCommand) {
         if(actionCommand.equals(UCITAJ_ANALIZU)) ucitajAnalizu();
         else if(actionCommand.equals(UCITAJ_ANALIZU2)) ucitajAnalizu2();
         else if(actionCommand.equals(SPREMI_ANALIZU)) spremiDokument();
         else if(actionCommand.equals(SPREMI_SVE_ANALIZE)) spremiSveAnalize();
         else if(actionCommand.equals(SPREMI_SVE_ANALIZE)) spremiSveAnalize();
         else if(actionCommand.equals(IZMJENI_ANALIZU)) izmjeniAnalizu();
         else if(actionCommand.equals(SPREMI_NOVU_ANALIZU)) spremiNoviDokument();

    }

    /**
     * Exports every stored analysis to one chosen directory. It selects all dokumentVU rows with
     * sifVrDokument = 1 and writes each row's document bytes to a file named after the row's org.
     * unit key. For example, directory /home/u/out and sifOrgJed 42 give
     * /home/u/out/42_Analiza_uvjeti_izvodjenja.rtf. If the dialog is cancelled, the method returns
     * before any query runs.
     */
    private void spremiSveAnalize() {
        LongvarbinaryField analiza = new LongvarbinaryField();
        IntegerField sifOrgJed = new IntegerField();
        FileSave fs = new FileSave();
        String putanja="";
        try {
          // The chooser starts from the "lastSave" user property, which spremiDokument and
          // spremiNoviDokument pass to FileSave as a key. A ConversionException anywhere in this
          // block shows an error and ends the method before the query.
          File lastSaveFile = new File(UserPropertyManager.getUserProperty("lastSave"));
          // File.getParent is null for a bare name with no directory part, and in that case the
          // path itself is used as the starting directory.
          JFileChooser fc = new JFileChooser(lastSaveFile.getParent() == null ? lastSaveFile.getPath() : lastSaveFile.getParent());
          fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
          if(fc.showDialog(null,"Prihvati")!= JFileChooser.APPROVE_OPTION) return;
          putanja = fc.getSelectedFile().getAbsolutePath();
        }
        catch (ConversionException e) {
             MessageDialog.error(e.getMessage());
             return;
         }
         System.out.println("Putanja = " + putanja);
        DbCursor dbc = new DbCursor();
        try{
            // analiza and sifOrgJed are the output fields for the two selected columns; the loop
            // reads them after each fetchNext, so it depends on each fetch filling them with that
            // row's values.
            dbc.openAndRelease("SELECT dokument, sifOrgJed FROM dokumentVU WHERE sifVrDokument = 1", new Object[] { analiza, sifOrgJed});
            while(dbc.fetchNext()) fs.doFileSave(putanja + "/" + sifOrgJed.getIntValue() + "_Analiza_uvjeti_izvodjenja.rtf", analiza);
        } catch (SQLException ex) {
            // An SQL failure is reported through the frame's message area, and files written
            // before the failure stay on disk.
            setMessage(ex);
        }

    }

    /**
     * Saves the document bytes already stored in the current record. The file name shown first
     * comes from F.imeDatoteka, and the "file_type_rtf_pdf" key and dialog title are passed
     * through to FileSave.
     */
    private void spremiDokument() {
        try {
                FileSave fs = new FileSave();
                // The cast requires the wrapper field behind F.dokument to be a
                // LongvarbinaryField; any other type throws ClassCastException, which this catch
                // does not handle.
                fs.fileSave(dokumentVUForm.getFormField("F.imeDatoteka").getWrapperField().getFormatted(),"lastSave", (LongvarbinaryField) dokumentVUForm.getFormField("F.dokument").getWrapperField(),"file_type_rtf_pdf","Odaberite gdje želite sačuvati dokument");
        }
        catch (ConversionException e) {
             MessageDialog.error(e.getMessage());
         }


    }


    /**
     * Generates a fresh analysis for the current record's org. unit into memory and offers it for
     * saving to disk. The DokumentVUWrapper only holds the bytes for FileSave; no database write
     * happens here.
     */
    private void spremiNoviDokument() {
        DbCursor dbc = new DbCursor();
        IntegerField sifOrgJed = new IntegerField();
        DokumentVUWrapper dokument = new DokumentVUWrapper();

        try{


                FileSave fs = new FileSave();
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                // AnalizaTocka4 uses the default connection and toolkit from DbManager, so the
                // report reflects the data in that database at the moment it is generated.
                AnalizaTocka4 analiza = new AnalizaTocka4(DbManager.getDefaultConnection(),DbManager.getDefaultToolkit(), "Uvijeti izvođenja prema pravilniku 2005.", null);
                analiza.generirajIzvjestaj(dokumentVUForm.getFormField("F.sifOrgJed").getWrapperField().getInteger(), output, false);

                dokument.sifOrgJed.setValue(dokumentVUForm.getFormField("F.sifOrgJed").getWrapperField().getIntValue());
                // Document type 1 is the same value that spremiSveAnalize selects and
                // izmjeniAnalizu writes.
                dokument.sifVrDokument.setValue(1);

                dokument.datumDokument.setValue(DateField.getToday());
                dokument.dokument.setValue(output.toByteArray());
                // The suggested file name is the current record's F.imeDatoteka, even though the
                // bytes come from the newly generated report.
                fs.fileSave(dokumentVUForm.getFormField("F.imeDatoteka").getWrapperField().getFormatted(),"lastSave", dokument.dokument,"file_type_rtf_pdf","Odaberite gdje želite sačuvati dokument");
         }
        catch (CustomException e) {
             MessageDialog.error(e.getMessage());
         }

        catch (ConversionException e) {
             MessageDialog.error(e.getMessage());
         }
    }

    /**
     * Generates nothing: the menu item only shows an information message.
     */
    private void ucitajAnalizu() {
        DbCursor dbc = new DbCursor();
        IntegerField sifOrgJed = new IntegerField();
        DokumentVUWrapper dokument = new DokumentVUWrapper();

             MessageDialog.information("Više se dokument ne smije generirati jer moze biti razliciti od onoga sto su unjeli korisnici");

    }

    /**
     * Like ucitajAnalizu, this shows the same information message and generates nothing.
     */
    private void ucitajAnalizu2() {
        DbCursor dbc = new DbCursor();

         MessageDialog.information("Više se dokument ne smije generirati jer moze biti razliciti od onoga sto su unjeli korisnici");
    }


    /**
     * Regenerates the analysis for the current record's org. unit and writes it to the database
     * through DokumentVUWrapper.update. The record is set with document type 1, today's date and
     * the new bytes. A CustomException from report generation is shown before any update, and SQL
     * errors go to the frame's message area.
     */
    private void izmjeniAnalizu() {
        DokumentVUWrapper dokument = new DokumentVUWrapper();

        try {

                ByteArrayOutputStream output = new ByteArrayOutputStream();
                AnalizaTocka4 analiza = new AnalizaTocka4(DbManager.getDefaultConnection(),DbManager.getDefaultToolkit(), "Uvijeti izvođenja prema pravilniku 2005.", null);
                analiza.generirajIzvjestaj(dokumentVUForm.getFormField("F.sifOrgJed").getWrapperField().getInteger(), output, false);
                dokument.sifOrgJed.setValue(dokumentVUForm.getFormField("F.sifOrgJed").getWrapperField().getIntValue());
                dokument.sifVrDokument.setValue(1);
                dokument.datumDokument.setValue(DateField.getToday());
                dokument.dokument.setValue(output.toByteArray());
                // Of the four values set above, only the document field gets this flag, and it is
                // set just before update().
                dokument.dokument.setValueModDuringModRecording(true);
                dokument.update();
        }
         catch (CustomException e) {
             MessageDialog.error(e.getMessage());
         }

            catch (SQLException ex) {
                     setMessage(ex);
            }

    }

}
