/*
 * Master-detail window over an organisational unit (top form) and the list of analysis documents
 * stored for it (bottom form), linked by F.sifOrgJed. Toolbar actions save the selected document
 * to disk, generate a new analysis through GeneratorDokumentVU either into a file or into the
 * database, or, for a superuser only, import a file as a new list row. Every generate or import
 * flow first shows OdabirPravilnikaDialog, which writes the chosen rulebook into the frame's
 * pravilnik field that later steps read. executeCustomAction sets analizaZaNositelja and
 * ucitajAnalizuUSustav before napraviAnalizuUFile reads them, and korisnik, resolved in init,
 * decides which menu items appear and which list edits are allowed.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.AnalizaUvijetiIzvodjenjaListaForm;
import azvo.app.standalone.gui.form.basic.AnalizaUvjetiIzvodjenjaGlavaForm;
import azvo.app.standalone.gui.util.FileFormatChecker;
import azvo.app.standalone.gui.util.FileSave;
import azvo.app.standalone.gui.util.GeneratorDokumentVU;
import azvo.app.standalone.gui.util.RtfFileChooser;
import azvo.app.standalone.gui.util.StatusChooserDialog;
import azvo.db.wrapper.basic.AnalizaUvjetiIzvodjenjaWrapper;

import hr.fer.zpm.app.standalone.UserPropertyManager;
import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.control.ControlButton;
import hr.fer.zpm.app.standalone.gui.control.Message;
import hr.fer.zpm.app.standalone.gui.control.ToolbarMenuButton;
import hr.fer.zpm.app.standalone.gui.dialog.BasicDialog;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.db.util.DbManager;
import hr.fer.zpm.db.wrapper.ConversionException;
import hr.fer.zpm.db.wrapper.DateField;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.LongvarbinaryField;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.SQLException;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class AnalizaUvjetiIzvodjenjaMDFrame extends ClassicFormFrame {

    public static final String ANALIZAGLAVA_LISTA_NAME = "analizaGlava_lista";
    public static final String ANALIZAGLAVA_LISTA_TITLE = "Lista-Visoko u\u010dili\u0161te";
    public static final String ANALIZAGLAVA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.AnalizaUvjetiIzvodjenjaGlavaListaFrame";
    
    public static final String ORGJED_NAME = "orgJed";
    public static final String ORGJED_TITLE = "Organizacijska jedinica";
    public static final String ORGJED_MENU = "Organizacijska jedinica";
    public static final String ORGJED_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedFrame";

    public static final String ORGJED_LISTA_NAME = "orgJed_lista";
    public static final String ORGJED_LISTA_TITLE = "Lista-Organizacijska jedinica";
    public static final String ORGJED_LISTA_MENU = "Lista-Organizacijska jedinica";
    public static final String ORGJED_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedListaFrame";

    public static final String VRDOKUMENTVU_LISTA_NAME = "vrDokumentVU_lista";
    public static final String VRDOKUMENTVU_LISTA_TITLE = "Lista-Vrsta dokumenta";
    public static final String VRDOKUMENTVU_LISTA_MENU = "Lista-Vrsta dokumenta";
    public static final String VRDOKUMENTVU_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.VrDokumentVUListaFrame";

    public static final String SELECTVRSTUDPROG_LISTA_NAME = "selectVrStudProg_lista";
    public static final String SELECTVRSTUDPROG_LISTA_TITLE = "Lista-Odabir vrste studijskog programa za koje \u0107e se raditi analiza";
    public static final String SELECTVRSTUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.SelectVrStudProgListaFrame";


    protected AnalizaUvjetiIzvodjenjaGlavaForm analizaUvjetiIzvodjenjaGlavaForm;
    protected AnalizaUvijetiIzvodjenjaListaForm analizaUvjetiIzvodjenjaListaForm;

    private static final String SPREMI_BUTTON = "Spremanje dokumenta na ra\u010dunalo";
    private static final String ALATI = "Analiza";

    private static final String NAPRAVIANALIZU_U_FILE = "Napravi analizu u datoteku";
    private static final String UCITAJ_ANALIZU_IZ_FILE = "U\u010ditaj analizu iz datoteke";
    private static final String NAPRAVI_ANALIZU_I_UCITAJ = "Napravi analizu i u\u010ditaj ju u sustav";
    private static final String NAPRAVIANALIZUNOSITELJ_U_FILE = "Napravi analizu u datoteku - nositelj";

    /**
     * Role result used by isActionPermittedByFrame; it stays null until that method first runs,
     * then the same value is reused for the life of the frame.
     */
    private IntegerField flag;
    /**
     * Set to true only by the "nositelj" menu item and passed on to the generator; the other
     * generate actions reset it to false.
     */
    private boolean analizaZaNositelja = false;
    private String SUPERUSER = "superUser";
    private String OPERATIVNIVODITELJ = "operativniVoditelj";
    /**
     * Empty until init asks the database provider; it becomes SUPERUSER only for a superuser
     * connection and otherwise stays empty, which counts as a normal user everywhere below.
     */
    private String korisnik = "";
    /**
     * When true, the generator is told not to write a file (it receives the negation) and the list
     * is refetched afterwards to show the stored result.
     */
    private boolean ucitajAnalizuUSustav = false;
    /**
     * Current rulebook text, defaulting to the 2005 one and overwritten by
     * OdabirPravilnikaDialog.ok; the import branch compares it against the 2005 text to choose the
     * document type.
     */
    private String pravilnik = "Uvijeti izvo\u0111enja prema pravilniku 2005.";

    /**
     * inicijalizacija
     */
    protected void init() {
	
	SmallintField ifn = new SmallintField();

        // The superuser check runs only while korisnik is still empty; if the query fails, an
        // error is shown and init returns before any form is created.
        if (korisnik.equals("")) {
	    try {
        	if (DbManager.getDefaultToolkit().getDatabaseProvider().isSuperUser(DbManager.getDefaultConnection()))
		    korisnik = SUPERUSER;
	    }
	    catch (SQLException ex) {
		MessageDialog.error("Neuspjelo otvaranje prozora.");
		return;
	    }
	}
	analizaUvjetiIzvodjenjaGlavaForm = new AnalizaUvjetiIzvodjenjaGlavaForm(this);
        // Double-clicking a list row saves that row's document to disk before the default
        // double-click handling runs.
        analizaUvjetiIzvodjenjaListaForm = new AnalizaUvijetiIzvodjenjaListaForm(this,"Analiza uvjeta izvo\u0111enja") {
	  public void onDoubleClick()  {
	    AnalizaUvjetiIzvodjenjaMDFrame.this.executeCustomAction(SPREMI_BUTTON);
	    super.onDoubleClick();        
	 }
	};

	addForm(analizaUvjetiIzvodjenjaGlavaForm);
	addForm(analizaUvjetiIzvodjenjaListaForm);

	// The save action reads the list's current row, so only one row may be selected at a time.
	analizaUvjetiIzvodjenjaListaForm.setMultiSelectionAllowed(false);

      	SplitFrameContainer sp = new SplitFrameContainer(this);
        sp.addTopFrameComponent(analizaUvjetiIzvodjenjaGlavaForm);
        sp.addBottomFrameComponent(analizaUvjetiIzvodjenjaListaForm);
        addFrameComponent(sp);

	analizaUvjetiIzvodjenjaListaForm.setMultiFormQueryEnabled(true);
        analizaUvjetiIzvodjenjaGlavaForm.addMultiformQbeConnection(analizaUvjetiIzvodjenjaListaForm,"analizaUvjetiIzvodjenjaGlava");

	Object[] bf = {"F.sifOrgJed"};
	// The list rows follow the head record through sifOrgJed; the same key name is used on both
	// sides.
	bindArtificialMDForms(analizaUvjetiIzvodjenjaGlavaForm,analizaUvjetiIzvodjenjaListaForm,bf,bf);

	bindList(ANALIZAGLAVA_LISTA_NAME, ANALIZAGLAVA_LISTA_TITLE, ANALIZAGLAVA_LISTA_CLASS);


    	Object[] bfFkOrgJed = {"F.sifOrgJed"};
    	Object[] bfPkOrgJed = {"F.sifOrgJed"};

    	Object[] bfFkVrDokument = {"F.sifVrDokument", };
    	Object[] bfPkVrDokument = {"F.sifVrDokument", };
	
    	// Both organisational-unit lookups fill sifOrgJed on the head form, while the
    	// document-type lookup below fills sifVrDokument on the list form.
    	bindLookup("Lookup free",ORGJED_MENU, ORGJED_NAME, ORGJED_TITLE, ORGJED_CLASS, analizaUvjetiIzvodjenjaGlavaForm, bfFkOrgJed, bfPkOrgJed);

	bindLookup("Lookup grid", ORGJED_LISTA_MENU, ORGJED_LISTA_NAME, ORGJED_LISTA_TITLE, ORGJED_LISTA_CLASS, analizaUvjetiIzvodjenjaGlavaForm, bfFkOrgJed, bfPkOrgJed);

	bindLookup("Lookup grid", VRDOKUMENTVU_LISTA_MENU, VRDOKUMENTVU_LISTA_NAME, VRDOKUMENTVU_LISTA_TITLE, VRDOKUMENTVU_LISTA_CLASS, analizaUvjetiIzvodjenjaListaForm, bfFkVrDokument, bfPkVrDokument);
    }

    public void addCustomToolbarButtons() {

    	addCustomToolbarButton(new ControlButton(SPREMI_BUTTON));

	// A superuser gets four menu items, including file import and the "nositelj" analysis;
	// everyone else gets only the two generate actions.
	if (korisnik.equals(SUPERUSER)) {

	    addToolbarGap();
	    addCustomToolbarMenuButton(new ToolbarMenuButton(ALATI), new JComponent[] {
		new JMenuItem(NAPRAVIANALIZU_U_FILE),
		new JMenuItem(UCITAJ_ANALIZU_IZ_FILE),
		new JMenuItem(NAPRAVIANALIZUNOSITELJ_U_FILE),
		new JMenuItem(NAPRAVI_ANALIZU_I_UCITAJ) 
	    });
	}
	else {
	    addToolbarGap();
	    addCustomToolbarMenuButton(new ToolbarMenuButton(ALATI), new JComponent[] {
		new JMenuItem(NAPRAVIANALIZU_U_FILE),
		new JMenuItem(NAPRAVI_ANALIZU_I_UCITAJ)
	    });
	}
    }

    public void executeCustomAction(String action) {

    	// Takes the file name and the binary dokument field from the list's current row and hands
    	// them to FileSave together with the remembered lastSavePath property.
    	if (action.equals(SPREMI_BUTTON)) {

	  String imeDat = 
	    analizaUvjetiIzvodjenjaListaForm.getFormField("F.imeDatoteka").getWrapperField().
	        getFormatted();
		
	  LongvarbinaryField dokument = new LongvarbinaryField();
	  // The freshly created field is discarded at once; the wrapper's own dokument field is the
	  // one passed on.
	  dokument = (LongvarbinaryField)analizaUvjetiIzvodjenjaListaForm.getWrapper().getWrapperField("dokument");

	  FileSave fs = new FileSave();
	  fs.fileSave(imeDat, getPropertyName("lastSavePath"), dokument, "file_type_rtf_pdf", SPREMI_BUTTON);
	}
    else if (action.equals(NAPRAVIANALIZU_U_FILE)) {

	    // Each generate action sets both flags before the confirmation, so values from an earlier
	    // action never carry over, even if the user then cancels.
	    analizaZaNositelja = false;
	    ucitajAnalizuUSustav = false;
	    if (MessageDialog.askConfirm(this, "Napravit \u0107e se nova analiza i spremit \u0107e se u datoteku.\nPostoje\u0107a analiza ne\u0107e se mijenjati", "Potvrda akcije")) {
		napraviAnalizuUFile(null);
	    }
	}
	else if (action.equals(NAPRAVI_ANALIZU_I_UCITAJ)) {

            analizaZaNositelja = false;
	    ucitajAnalizuUSustav = true;
	    if (MessageDialog.askConfirm(this, "Napravit \u0107e se nova analiza i u\u010ditat \u0107e se u sustav.", "Potvrda akcije")) {
		napraviAnalizuUFile(null);
	    }
	}
	else if (action.equals(NAPRAVIANALIZUNOSITELJ_U_FILE)) {

	    ucitajAnalizuUSustav = false;
	    analizaZaNositelja = true;
	    
	    if (MessageDialog.askConfirm(this, "Napravit \u0107e se nova analiza i spremit \u0107e se u datoteku.\nPostoje\u0107a analiza ne\u0107e se mijenjati", "Potvrda akcije")) {
		napraviAnalizuUFile(null);
	    }
	}
	else if (action.equals(UCITAJ_ANALIZU_IZ_FILE)) {

	    // The rulebook must be chosen before the file; cancelling here stops the import before the
	    // file chooser opens.
	    OdabirPravilnikaDialog opDialog = new OdabirPravilnikaDialog(this);

	    opDialog.setVisible(true);
	    if (opDialog.isCanceled()) {
		return;
	    }

	    AnalizaUvjetiIzvodjenjaWrapper auiw = new AnalizaUvjetiIzvodjenjaWrapper();

		String filename = izaberiDatoteku();
		if (filename == null) return;

	    //code for loading file
	    FileInputStream in = null;
	    try {
		in = new FileInputStream(filename);
		// available() is taken as the file length and readFully fills exactly that many bytes,
		// throwing IOException if the stream ends early.
		int len = in.available();
		byte[] data = new byte[len];
		new java.io.DataInputStream(in).readFully(data);

		// A file that fails the format check is dropped without a message; the finally block still
		// closes the stream and nothing is inserted.
		if (!FileFormatChecker.checkFileFormat(data, filename)) 
		    return;

		auiw.dokument.setValue(data);
	    }
	    catch (FileNotFoundException e) {
		setMessage("Neuspjelo otvaranje datoteke '" +
						       filename + "'", Message.ALERT);
		return;
	    }
	    catch (IOException e) {
		setMessage("Neuspjelo \u010ditanje iz datoteke '" +
						       filename + "'", Message.ALERT);
		return;
	    }
	    finally {
		if (in != null) {
		    try {
			in.close();
		    }
		    catch (IOException e) {
		    }
		}
	    }

	    // The new ordinal is the current row count plus one, e.g. 3 rows give rbr 4 and the name
	    // "Ucitana analiza za <unit name> 4.rtf".
	    int rbr = analizaUvjetiIzvodjenjaListaForm.getRowCount();
	    rbr++;
	    String imeDat = 
		"Ucitana analiza za " + 
		analizaUvjetiIzvodjenjaGlavaForm.getFormField("F.orgJedNazOrgJed").getWrapperField().getFormatted() + 
		" " + rbr + ".rtf";
	    
	    auiw.sifOrgJed.setValue(analizaUvjetiIzvodjenjaGlavaForm.getFormField("F.sifOrgJed").getWrapperField().getIntValue());
	    auiw.imeDatoteka.setValue(imeDat);
	    auiw.datumDokument.setValue(DateField.getToday());
	    auiw.rbrAnaliza.setValue(rbr);

	    // The 2005 rulebook maps to document type 4; any other choice, which the dialog limits to
	    // 2010, maps to 6.
	    if (this.pravilnik.equals("Uvijeti izvo\u0111enja prema pravilniku 2005."))
	      auiw.sifVrDokument.setValue(4);
	    else 
	      auiw.sifVrDokument.setValue(6);

	    try {
		// Fills oznOsoba from the logged-in user procedure; a null result falls back to "OO000" so
		// the insert still gets a value.
		DbStatement.executeSelectIntoAndRelease(
            	    "EXECUTE PROCEDURE getOznOsobaLogiran()", 
            	     new WrapperField[] { 
            	     	auiw.oznOsoba 
            	    }
        	);
		if (auiw.oznOsoba.isNull())
			auiw.oznOsoba.setValue("OO000");
		auiw.insert();
	    } 
	    catch (SQLException e) {
            	setMessage(e);
		return;
	    }

	    //refresh List
	    analizaUvjetiIzvodjenjaListaForm.refetch();

	}
    }

    /**
     * Opens the chooser at the last path stored in user properties; on approval it saves the
     * chosen absolute path as the new lastPath and returns it, and on any other outcome it returns
     * null.
     */
    private String izaberiDatoteku() {

	JFileChooser fic = new RtfFileChooser(new File(UserPropertyManager.getUserProperty(getPropertyName("lastPath"))));
        
	int returnVal = fic.showDialog(this, "Izaberi");
	if (returnVal == JFileChooser.APPROVE_OPTION) {
	    File file = fic.getSelectedFile();
	    UserPropertyManager.setUserProperty(getPropertyName("lastPath"),  file.getAbsolutePath());
	    return file.getAbsolutePath();
	} 
	else return null;
    }
    
    /**
     * vrsteSPZaAnalizu is passed straight to the generator; every call in this frame passes null.
     */
    public void napraviAnalizuUFile(String[] vrsteSPZaAnalizu) {

	    OdabirPravilnikaDialog opDialog = new OdabirPravilnikaDialog(this);
	    opDialog.setVisible(true);
	    if (opDialog.isCanceled()) {
		return;
	    }


	    // Fixed title handed to the generator for every analysis.
	    String naslovDatoteke = "Test";
	    
	    int[] zvanjaSifre = {1,2,3};
	    String[] zvanjaNazivi = { "Znanstveno-nastavno", "Znanstveno-nastavno i nastavno",
		    "Znanstveno-nastavno i nastavno i lektori"};

	    StatusChooserDialog scd = new StatusChooserDialog(getMainFrame(),
		    "Odabir zvanja djelatnika koja ulaze u analizu", zvanjaSifre, zvanjaNazivi);
	    if (scd.userCanceled) return;
	    
	    // Used as an index into zvanjaNazivi, so it must be 0 to 2; the generator receives the
	    // label text, not the code from zvanjaSifre.
	    int izabranaZvanja = scd.izabraniStatus;

	    // The wait cursor is reset on each exception path before returning, and on success only
	    // after the optional refetch.
	    this.setWaitCursor();
	    try {
		GeneratorDokumentVU.generirajAnalizuUvjetaIzvodjenja(
			analizaUvjetiIzvodjenjaGlavaForm.getFormField("F.sifOrgJed").getWrapperField().getInteger(),naslovDatoteke, 
			!ucitajAnalizuUSustav, this, vrsteSPZaAnalizu, this.analizaZaNositelja, this.pravilnik,zvanjaNazivi[izabranaZvanja]);
	    }
	    catch(ConversionException ex) {
		this.setDefaultCursor();
		setMessage("Neuspjela izrada analize.", Message.ALERT);
		return;
	    }
	    catch(SQLException ex) {
		this.setDefaultCursor();
		setMessage(ex);
		return;
	    }
	    // Only an analysis stored in the database adds a row, so the list is refetched only in
	    // that case.
	    if (ucitajAnalizuUSustav)
		analizaUvjetiIzvodjenjaListaForm.refetch();

	    this.setDefaultCursor();
    }

    /**
     * stanje akcije u odnosu na trenutno aktivan frejm
     *
     * @return stanje akcije
     * @param action identifikator akcije
     */
    protected boolean isActionPermittedByFrame(String action) {


        // Runs the query once and sums two role functions, so zero means the user is neither
        // coordinator nor operative leader; on failure the error is shown and the field stays
        // created, so the query is not retried.
        if (flag == null) {
            flag = new IntegerField();
	    try {
                DbStatement.executeSelectIntoAndRelease(
            	    "SELECT FIRST 1 jeLiOsobaKoordinator() + jeLiOsobaOperativniVoditelj() FROM jezik", 
            	     new WrapperField[] { 
            	     	flag 
            	    }
        	);
	    }
	    catch (SQLException e) {
	        MessageDialog.error(e.getMessage());
	    }
        }

    	// With the head form focused, a zero flag blocks every action, and even users who hold a
    	// role may not edit or delete.
    	if (getLastFocusedForm() == analizaUvjetiIzvodjenjaGlavaForm) {

	    if (flag.getIntValue() == 0) return false;
	    
	    if (action.equals("Izmijeni") || action.equals("Obri\u0161i")) {
            	return false;
	    }

	}
    
	if (getLastFocusedForm() == analizaUvjetiIzvodjenjaListaForm) {
	    // On the list form, insert, edit and delete are reserved for the superuser.
	    if ((action.equals("Unesi") || action.equals("Izmijeni") || action.equals("Obri\u0161i")) && !korisnik.equals(SUPERUSER)) return false;
        }

	if (action.equals(SPREMI_BUTTON)) {
	    // Saving needs a list grid that holds data and is in a stable state, so there is a current
	    // row to read.
	    if (analizaUvjetiIzvodjenjaListaForm.getGridFsa().isDataState() && analizaUvjetiIzvodjenjaListaForm.getGridFsa().isStableState())
	    	return true;
            else return false;
	}

	else if (action.equals(NAPRAVI_ANALIZU_I_UCITAJ) || action.equals(NAPRAVIANALIZU_U_FILE)) {
	    // Generation needs a stable head record with data because the generator reads its
	    // sifOrgJed; the "nositelj" and import items fall through to the superclass check.
	    if (analizaUvjetiIzvodjenjaGlavaForm.getFsa().isDataState() && analizaUvjetiIzvodjenjaGlavaForm.getFsa().isStableState())
	    	return true;
            else return false;
	}
	
	return super.isActionPermittedByFrame(action);
    }

    protected void customizeOpening() {

	// When the opened child is the study-program-type selector, it receives a reference to this
	// frame and its default form starts and confirms a query right away.
	ClassicForm childForm = (ClassicForm)lastChild.getDefaultForm();

	if (lastChild.getName().equals(SELECTVRSTUDPROG_LISTA_NAME)) {
	    ((SelectVrStudProgListaFrame)lastChild).setReferenca(this);
	    childForm.initQuery(false);
	    childForm.confirmQuery(false);
	    return;
	}
    }


	/**
	 * Rulebook choice between 2005 and 2010, with 2010 preselected; ok writes the parent's
	 * pravilnik, and cancel sets a flag that callers read once setVisible returns.
	 */
	private class OdabirPravilnikaDialog extends BasicDialog {

		/**
		 * A new dialog is built for every action, so this flag never carries over from an earlier
		 * choice.
		 */
		private boolean canceled = false;
		JRadioButton pravilnik2010Button;
		JRadioButton pravilnik2005Button;
		AnalizaUvjetiIzvodjenjaMDFrame parentFrame;

		public OdabirPravilnikaDialog(AnalizaUvjetiIzvodjenjaMDFrame parent) {

			super(parent.getMainFrame(), "Odabir pravilnika");
			parentFrame = parent;

			addOkCancelButtons();
			fieldPanel.setLayout(new BorderLayout());

			String pravilnik2005String = "Izradi analtiku prema pravilniku iz 2005.";
			String pravilnik2010String = "Izradi analtiku prema pravilniku iz 2010.";
			

			pravilnik2005Button = new JRadioButton(pravilnik2005String,false);
			pravilnik2005Button.setMnemonic(KeyEvent.VK_5);
			pravilnik2005Button.setActionCommand(pravilnik2005String);

			pravilnik2010Button = new JRadioButton(pravilnik2010String,true);
			pravilnik2010Button.setMnemonic(KeyEvent.VK_0);
			pravilnik2010Button.setActionCommand(pravilnik2010String);

			// The group makes the two buttons mutually exclusive, so ok only has to test the 2005
			// button.
			ButtonGroup group = new ButtonGroup();
			group.add(pravilnik2005Button);
			group.add(pravilnik2010Button);



			JPanel radioPanel = new JPanel(new GridLayout(2,1));		

			radioPanel.add(pravilnik2005Button);
			radioPanel.add(pravilnik2010Button);


			fieldPanel.add(radioPanel);

			finishAdd();

			pack();
			setResizable(true);
			setLocation(GUIApplicationContext.getCenteredOnParent(this, parent));


		}

		/**
		 * Enforces a minimum size after packing, e.g. a packed 250x80 dialog becomes 300x100,
		 * while a 350x120 one stays as it is.
		 */
		public void pack() {

			super.pack();
			Dimension size = getSize();
			if (size.width < 300) size.width = 300;
			if (size.height < 100) size.height = 100;

			setSize(size);
		}

		public void cancel() {
			canceled = true;
			super.cancel();
		}

		public final boolean isCanceled() {
			return canceled;
		}

		/**
		 * Any selection other than 2005 is stored as the 2010 text, which the import later maps to
		 * document type 6.
		 */
		public void ok() {

			if (pravilnik2005Button.isSelected())
				parentFrame.pravilnik = "Uvijeti izvo\u0111enja prema pravilniku 2005.";
			else parentFrame.pravilnik = "Uvijeti izvo\u0111enja prema pravilniku 2010.";

			super.ok();
		}

	}

}
