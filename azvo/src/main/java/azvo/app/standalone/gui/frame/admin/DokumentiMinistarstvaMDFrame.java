/*
 * Administrative frame that shows a study program with its carrier and performer units, its places
 * of performance and the ministry documents stored for each place. The user can generate, upload,
 * replace and download those documents and change the program's status. init builds the five
 * forms, links them master to detail through shared key fields and binds the lookups. The role
 * found by getUlogaOsobaLogiran is kept in korisnik and governs isActionPermittedByFrame. Tools
 * menu actions reach executeCustomAction, whose handlers read their keys from the current rows of
 * the program, place and document forms. Generation runs as a background job that writes RTF
 * files.
 */
package azvo.app.standalone.gui.frame.admin;

import azvo.app.standalone.gui.form.basic.DokumentMjestoIzvStudProgListaForm;
import azvo.app.standalone.gui.form.basic.IzvodjacStudProgListaForm;
import azvo.app.standalone.gui.form.basic.MjestoIzvStudProgListaForm;
import azvo.app.standalone.gui.form.basic.NositeljStudProgListaForm;
import azvo.app.standalone.gui.form.basic.StudProgForm;
import azvo.app.standalone.gui.util.FileFormatChecker;
import azvo.app.standalone.gui.util.FileSave;
import azvo.app.standalone.gui.util.StatusChooserDialog;
import azvo.app.standalone.gui.util.StudProgFileChooser;
import azvo.db.wrapper.basic.DokumentMjestoIzvStudProgWrapper;
import azvo.util.izvjestaj.ministarstvo.Dopusnica;
import azvo.util.izvjestaj.ministarstvo.Odbijenica;
import azvo.util.izvjestaj.ministarstvo.PismoOcekivanja;

import hr.fer.zpm.app.standalone.UserPropertyManager;
import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.calendar.CalendarDialog;
import hr.fer.zpm.app.standalone.gui.control.ControlButton;
import hr.fer.zpm.app.standalone.gui.control.FSA;
import hr.fer.zpm.app.standalone.gui.control.Message;
import hr.fer.zpm.app.standalone.gui.control.ToolbarMenuButton;
import hr.fer.zpm.app.standalone.gui.dialog.BasicDialog;
import hr.fer.zpm.app.standalone.gui.dialog.LongJobDialog;
import hr.fer.zpm.app.standalone.gui.dialog.LongJobThread;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;
import hr.fer.zpm.app.standalone.gui.util.DirFileChooser;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.common.CustomException;
import hr.fer.zpm.db.util.DbManager;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.ConversionException;
import hr.fer.zpm.db.wrapper.DateField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.LongvarbinaryField;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;
import hr.fer.zpm.dev.DevCompilation;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.Date;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;

/**
 * Frame za rad s dokumentima ministarstva vezanim uz mjesta izvođenja
 */
public class DokumentiMinistarstvaMDFrame extends ClassicFormFrame implements DevCompilation {

    // Definicija konstanti
    
    /** ime forme */
    public static final String STUDPROG_LISTA_NAME  = "studProg_lista";
    /** naslov forme */
    public static final String STUDPROG_LISTA_TITLE = "Lista-Studijski program";
    /** klasa forme */
    public static final String STUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StudProgListaFrame";
    /** ime forme */
    public static final String NOSITELJORGJED_NAME  = "nositeljOrgJed";
    /** naslov forme */
    public static final String NOSITELJORGJED_TITLE = "Organizacijska jedinica";
    /** naslov u izborniku */
    public static final String NOSITELJORGJED_MENU = "Organizacijska jedinica";
    /** klasa forme */
    public static final String NOSITELJORGJED_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedFrame";
    /** ime forme */
    public static final String NOSITELJORGJED_LISTA_NAME  = "nositeljOrgJed_lista";
    /** naslov forme */
    public static final String NOSITELJORGJED_LISTA_TITLE = "Lista-Organizacijska jedinica";
    /** naslov u izborniku */
    public static final String NOSITELJORGJED_LISTA_MENU = "Lista-Organizacijska jedinica";
    /** klasa forme */
    public static final String NOSITELJORGJED_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedListaFrame";
    /** ime forme */
    public static final String IZVODJACORGJED_NAME  = "izvodjacOrgJed";
    /** naslov forme */
    public static final String IZVODJACORGJED_TITLE = "Organizacijska jedinica";
    /** naslov u izborniku */
    public static final String IZVODJACORGJED_MENU = "Organizacijska jedinica";
    /** klasa forme */
    public static final String IZVODJACORGJED_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedFrame";
    /** ime forme */
    public static final String IZVODJACORGJED_LISTA_NAME  = "izvodjacOrgJed_lista";
    /** naslov forme */
    public static final String IZVODJACORGJED_LISTA_TITLE = "Lista-Organizacijska jedinica";
    /** naslov u izborniku */
    public static final String IZVODJACORGJED_LISTA_MENU = "Lista-Organizacijska jedinica";
    /** klasa forme */
    public static final String IZVODJACORGJED_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedListaFrame";
    /** ime forme */
    public static final String TIPSTUDPROG_NAME  = "tipStudProg";
    /** naslov forme */
    public static final String TIPSTUDPROG_TITLE = "Tip studijskog programa";
    /** naslov u izborniku */
    public static final String TIPSTUDPROG_MENU = "Tip studijskog programa";
    /** klasa forme */
    public static final String TIPSTUDPROG_CLASS = "azvo.app.standalone.gui.frame.basic.TipStudProgFrame";
    /** ime forme */
    public static final String TIPSTUDPROG_LISTA_NAME  = "tipStudProg_lista";
    /** naslov forme */
    public static final String TIPSTUDPROG_LISTA_TITLE = "Lista-Tip studijskog programa";
    /** naslov u izborniku */
    public static final String TIPSTUDPROG_LISTA_MENU = "Lista-Tip studijskog programa";
    /** klasa forme */
    public static final String TIPSTUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.TipStudProgListaFrame";
    /** ime forme */
    public static final String VRSTUDPROG_NAME  = "vrStudProg";
    /** naslov forme */
    public static final String VRSTUDPROG_TITLE = "Vrsta studijskog programa";
    /** naslov u izborniku */
    public static final String VRSTUDPROG_MENU = "Vrsta studijskog programa";
    /** klasa forme */
    public static final String VRSTUDPROG_CLASS = "azvo.app.standalone.gui.frame.basic.VrStudProgFrame";
    /** ime forme */
    public static final String VRSTUDPROG_LISTA_NAME  = "vrStudProg_lista";
    /** naslov forme */
    public static final String VRSTUDPROG_LISTA_TITLE = "Lista-Vrsta studijskog programa";
    /** naslov u izborniku */
    public static final String VRSTUDPROG_LISTA_MENU = "Lista-Vrsta studijskog programa";
    /** klasa forme */
    public static final String VRSTUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.VrStudProgListaFrame";
    /** ime forme */
    public static final String STRUCNINAZIV_NAME  = "strucniNaziv";
    /** naslov forme */
    public static final String STRUCNINAZIV_TITLE = "Stručni naziv";
    /** naslov u izborniku */
    public static final String STRUCNINAZIV_MENU = "Stručni naziv";
    /** klasa forme */
    public static final String STRUCNINAZIV_CLASS = "azvo.app.standalone.gui.frame.basic.StrucniNazivFrame";
    /** ime forme */
    public static final String STRUCNINAZIV_LISTA_NAME  = "strucniNaziv_lista";
    /** naslov forme */
    public static final String STRUCNINAZIV_LISTA_TITLE = "Lista-Stručni naziv";
    /** naslov u izborniku */
    public static final String STRUCNINAZIV_LISTA_MENU = "Lista-Stručni naziv";
    /** klasa forme */
    public static final String STRUCNINAZIV_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StrucniNazivListaFrame";
    /** ime forme */
    public static final String STATSTUDPROG_NAME  = "statStudProg";
    /** naslov forme */
    public static final String STATSTUDPROG_TITLE = "Status studijskog programa";
    /** naslov u izborniku */
    public static final String STATSTUDPROG_MENU = "Status studijskog programa";
    /** klasa forme */
    public static final String STATSTUDPROG_CLASS = "azvo.app.standalone.gui.frame.basic.StatStudProgFrame";
    /** ime forme */
    public static final String STATSTUDPROG_LISTA_NAME  = "statStudProg_lista";
    /** naslov forme */
    public static final String STATSTUDPROG_LISTA_TITLE = "Lista-Status studijskog programa";
    /** naslov u izborniku */
    public static final String STATSTUDPROG_LISTA_MENU = "Lista-Status studijskog programa";
    /** klasa forme */
    public static final String STATSTUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StatStudProgListaFrame";
    /** ime forme */
    public static final String PODRUCJE_NAME  = "podrucje";
    /** naslov forme */
    public static final String PODRUCJE_TITLE = "Znanstveno područje";
    /** naslov u izborniku */
    public static final String PODRUCJE_MENU = "Znanstveno područje";
    /** klasa forme */
    public static final String PODRUCJE_CLASS = "azvo.app.standalone.gui.frame.basic.PodrucjeFrame";
    /** ime forme */
    public static final String PODRUCJE_LISTA_NAME  = "podrucje_lista";
    /** naslov forme */
    public static final String PODRUCJE_LISTA_TITLE = "Lista-Znanstveno područje";
    /** naslov u izborniku */
    public static final String PODRUCJE_LISTA_MENU = "Lista-Znanstveno područje";
    /** klasa forme */
    public static final String PODRUCJE_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.PodrucjeListaFrame";
    /** ime forme */
    public static final String POLJE_NAME  = "polje";
    /** naslov forme */
    public static final String POLJE_TITLE = "Znanstveno polje";
    /** naslov u izborniku */
    public static final String POLJE_MENU = "Znanstveno polje";
    /** klasa forme */
    public static final String POLJE_CLASS = "azvo.app.standalone.gui.frame.basic.PoljeFrame";
    /** ime forme */
    public static final String POLJE_LISTA_NAME  = "polje_lista";
    /** naslov forme */
    public static final String POLJE_LISTA_TITLE = "Lista-Znanstveno polje";
    /** naslov u izborniku */
    public static final String POLJE_LISTA_MENU = "Lista-Znanstveno polje";
    /** klasa forme */
    public static final String POLJE_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.PoljeListaFrame";
    /** ime forme */
    public static final String OSOBA_NAME  = "osoba";
    /** naslov forme */
    public static final String OSOBA_TITLE = "Osoba";
    /** naslov u izborniku */
    public static final String OSOBA_MENU = "Osoba";
    /** klasa forme */
    public static final String OSOBA_CLASS = "azvo.app.standalone.gui.frame.admin.OsobaFrame";
    /** ime forme */
    public static final String OSOBA_LISTA_NAME  = "osoba_lista";
    /** naslov forme */
    public static final String OSOBA_LISTA_TITLE = "Lista-Osoba";
    /** naslov u izborniku */
    public static final String OSOBA_LISTA_MENU = "Lista-Osoba";
    /** klasa forme */
    public static final String OSOBA_LISTA_CLASS = "azvo.app.standalone.gui.frame.admin.OsobaListaFrame";
    /** ime forme */
    public static final String JEZIK_LISTA_NAME  = "jezik_lista";
    /** naslov forme */
    public static final String JEZIK_LISTA_TITLE = "Lista-Jezik";
    /** naslov u izborniku */
    public static final String JEZIK_LISTA_MENU = "Lista-Jezik";
    /** klasa forme */
    public static final String JEZIK_LISTA_CLASS = "azvo.app.standalone.gui.frame.admin.SelectJezikListaFrame";
    /** ime forme */
    public static final String MJESTOIZVODJENJA_LISTA_NAME  = "mjestoIzvodjenja_lista";
    /** naslov forme */
    public static final String MJESTOIZVODJENJA_LISTA_TITLE = "Lista-Mjesto izvođenja";
    /** naslov u izborniku */
    public static final String MJESTOIZVODJENJA_LISTA_MENU = "Lista-Mjesto izvođenja";
    /** klasa forme */
    public static final String MJESTOIZVODJENJA_LISTA_CLASS = "azvo.app.standalone.gui.frame.admin.SelectMjestoIzvStudProgListaFrame";
    
    // članovi klase
    
    /** kopija forme */
    protected StudProgForm studProgForm;
    /** kopija forme */
    protected MjestoIzvStudProgListaForm mjestoIzvStudProgForm;
    /** kopija forme */
    protected DokumentMjestoIzvStudProgListaForm dokumentMjestoIzvStudProgListaForm;
    /** kopija forme */
    protected NositeljStudProgListaForm nositeljStudProgListaForm;
    /** kopija forme */
    protected IzvodjacStudProgListaForm izvodjacStudProgListaForm;
    /** wrapper dokumenta */
    private DokumentMjestoIzvStudProgWrapper dokumentMjestoIzvStudProgWrapper;
    
    /** potencijalni korisnik */
    private final String KORISNIK_OV = "KORISNIK_OV";
    /** potencijalni korisnik */
    private final String KORISNIK_KOORDINATOR = "KORISNIK_KOORDINATOR";
    
    /** trenutni korisnik */
    private String korisnik;
    
    // akcije
    
    /** akcija alata */
    private String ALATI = "Alati";
    /** akcija */
    private String GENERIRAJ_DOPUSNICA = "Generiraj dokument 'Dopusnica' i spremi ga na računalo";
    /** akcija */
    private String GENERIRAJ_RJESENJE = "Generiraj dokument 'Rješenje o odbijanju' i spremi ga na računalo";
    /** akcija */
    private String GENERIRAJ_PISMO_OCEKIVANJA = "Generiraj dokument 'Pismo očekivanja' i spremi ga na računalo";
    /** akcija */
    private String GENERIRAJ_DOPUSNICA_UZ_OBRAZLOZENJE = "Generiraj dokument 'Dopusnica uz obrazloženje' i spremi ga na računalo";
    /** akcija */
    private String UCITAJ_DOPUSNICA = "Učitaj dokument 'Dopusnica'";
    /** akcija */
    private String IZMJENI_DOPUSNICA = "Izmjeni dokument 'Dopusnica'";
    /** akcija */
    private String UCITAJ_DOPUSNICA_UZ_OBRAZLOZENJE = "Učitaj dokument 'Dopusnica uz obrazloženje'";
    /** akcija */
    private String IZMJENI_DOPUSNICA_UZ_OBRAZLOZENJE = "Izmjeni dokument 'Dopusnica uz obrazloženje'";
    /** akcija */
    private String UCITAJ_RJESENJE = "Učitaj dokument 'Rješenje o odbijanju'";
    /** akcija */
    private String IZMJENI_RJESENJE = "Izmjeni dokument 'Rješenje o odbijanju'";    
    /** akcija */
    private String UCITAJ_PISMO_OCEKIVANJA = "Učitaj dokument 'Pismo očekivanja'";
    /** akcija */
    private String IZMJENI_PISMO_OCEKIVANJA = "Izmjeni dokument 'Pismo očekivanja'";
    /** akcija */
    private String SPREMI_DOKUMENT = "Spremi dokument na računalo";
    /** akcija */
    private String PROMIJENI_STATUS_STUDPROG = "Promijeni status studijskog programa";

    /** Dali je u pitanju generiranje dopusnice ili dopusnice uz obrazloženje */
    public boolean dopusnicaUzObrazlozenje = false;
    
    /** Tip dokumenta koji se generira (dopusnica, rjesenje ili pismoOcekivanja) **/
    public String tipGeneriranogDokumenta;
    
    /**
     * Values stored in tipGeneriranogDokumenta. executeCustomAction sets one of them before
     * calling generirajDokument, which compares against them with equals to pick the report class.
     * The dopusnica with explanation reuses the dopusnica marker and is told apart only by the
     * boolean argument passed alongside.
     */
    public final String GENERIRA_SE_DOPUSNICA = "dopusnica";
    public final String GENERIRA_SE_RJESENJE = "rjesenje";
    public final String GENERIRA_SE_PISMO_OCEKIVANJA = "pismoOcekivanja";
          
    /**
     * Inicijalizacija forma
     */
    protected void init() {
        // getUlogaOsobaLogiran fills korisnik as a side effect and returns false only when a role
        // query throws SQLException. In that case korisnik stays empty, so
        // isActionPermittedByFrame denies every action. A user with no role also ends with an
        // empty korisnik, even though the method returns true for them.
        if (! getUlogaOsobaLogiran()) {
            this.korisnik = "";
        }
        // Every form gets this frame as owner. The four detail forms are anonymous subclasses so
        // each can veto actions locally before the base form decides.
        studProgForm = new StudProgForm(this);
        mjestoIzvStudProgForm = new MjestoIzvStudProgListaForm(this, "Mjesta izvođenja studijskog programa")  {
			// Places of performance are read-only in this frame. The override refuses insert,
			// delete and update by their literal action names and leaves every other action to the
			// base form's rule.
			protected boolean isActionPermittedMD(String action) {
		        if (action.equals("Unesi") || action.equals("Obriši") || action.equals("Izmijeni"))
		        	return false;
                else
    		        return super.isActionPermittedMD(action);
			}
		};
        // Document list for the selected place. Like the other detail lists it refuses edits, and
        // in addition a double-click saves the selected document to disk.
        dokumentMjestoIzvStudProgListaForm = new DokumentMjestoIzvStudProgListaForm(this, "Dokumenti ministarstva vezani uz mjesto izvođenja") {
           	public void onDoubleClick()  {
           		// Goes through the same handler as the Tools menu entry, so spremiDokument reads
           		// the keys of the row just double-clicked. The call goes straight to
           		// executeCustomAction and does not pass through isActionPermittedByFrame. The base
           		// double-click handler still runs afterwards.
           		DokumentiMinistarstvaMDFrame.this.executeCustomAction(DokumentiMinistarstvaMDFrame.this.SPREMI_DOKUMENT);
           		super.onDoubleClick();
           	}
			
           	protected boolean isActionPermittedMD(String action) {
		        if (action.equals("Unesi") || action.equals("Obriši") || action.equals("Izmijeni"))
		        	return false;
                else
    		        return super.isActionPermittedMD(action);
			}
           	
		};
        // Carrier units of the selected program, shown read-only with the same three actions
        // refused.
        nositeljStudProgListaForm = new NositeljStudProgListaForm(this, "Nositelji studijskog programa") {
			protected boolean isActionPermittedMD(String action) {
		        if (action.equals("Unesi") || action.equals("Obriši") || action.equals("Izmijeni"))
		        	return false;
                else
    		        return super.isActionPermittedMD(action);
			}
		};
        // Performer units for the selected carrier, shown read-only with the same three actions
        // refused.
        izvodjacStudProgListaForm = new IzvodjacStudProgListaForm(this, "Izvođači za nositelje studijskog programa") {
			protected boolean isActionPermittedMD(String action) {
		        if (action.equals("Unesi") || action.equals("Obriši") || action.equals("Izmijeni"))
		        	return false;
                else
    		        return super.isActionPermittedMD(action);
			}
		};
        // spremiDokument takes language, document kind and uploader from the single current
        // document row, so selecting several rows at once is switched off. The fixed where part
        // set next limits the list to sifVrDokument 18 to 21. These are the four codes
        // executeCustomAction passes to ucitajDokument for dopusnica, rješenje, pismo očekivanja
        // and dopusnica uz obrazloženje, so uploaded documents appear in this list.
        dokumentMjestoIzvStudProgListaForm.setMultiSelectionAllowed(false); // samo jedan dokument odabran!!
        // samo dokumenti MINISTARSTVA
        dokumentMjestoIzvStudProgListaForm.getWrapper().getQBEManager().setPredefinedWherePart(" dokumentMjestoIzvStudProg.sifVrDokument IN (18, 19, 20, 21) ");
        // All five forms are registered with the frame before they are placed in split containers
        // and bound to each other below.
        addForm(studProgForm);
        addForm(dokumentMjestoIzvStudProgListaForm);
        addForm(nositeljStudProgListaForm);
        addForm(izvodjacStudProgListaForm);
        addForm(mjestoIzvStudProgForm);
        // The layout nests four splits. Carriers sit above performers; that pair sits beside the
        // program form in a horizontal split; places sit above documents. Finally the program
        // block sits above the place block and becomes the single frame component.
        SplitFrameContainer sp2 = new SplitFrameContainer(this);
        sp2.addTopFrameComponent(nositeljStudProgListaForm);
        sp2.addBottomFrameComponent(izvodjacStudProgListaForm);
        SplitFrameContainer sp3 = new SplitFrameContainer(JSplitPane.HORIZONTAL_SPLIT, this);
        sp3.addTopFrameComponent(studProgForm);
        sp3.addBottomFrameComponent(sp2);
        SplitFrameContainer sp4 = new SplitFrameContainer(this);
        sp4.addTopFrameComponent(mjestoIzvStudProgForm);
        sp4.addBottomFrameComponent(dokumentMjestoIzvStudProgListaForm);
        SplitFrameContainer spl = new SplitFrameContainer(this);
        spl.addTopFrameComponent(sp3);
        spl.addBottomFrameComponent(sp4);
        addFrameComponent(spl);
        // The program's sifStudProg is the key that drives the carrier list. The same array is
        // reused further down to drive the places list.
        Object[] bf3 = new Object[] { "F.sifStudProg" };
        bindMDForms(studProgForm, nositeljStudProgListaForm, bf3, bf3);
        // Multi-form QBE lets a query typed on the master also filter this detail through the
        // given path. Each later detail gets the same pair of calls next to its bindMDForms
        // binding.
        nositeljStudProgListaForm.setMultiFormQueryEnabled(true);
        studProgForm.addMultiformQbeConnection(nositeljStudProgListaForm, "/nositeljStudProg/studProg");
        // Performers are keyed by both program and carrier unit, so moving to another carrier row
        // narrows the performer list to that program and carrier pair.
        Object[] bf4 = new Object[] { "F.sifStudProg", "F.sifUstNositelj" };
        bindMDForms(nositeljStudProgListaForm, izvodjacStudProgListaForm, bf4, bf4); 
        izvodjacStudProgListaForm.setMultiFormQueryEnabled(true);
        nositeljStudProgListaForm.addMultiformQbeConnection(izvodjacStudProgListaForm, "/izvodjacStudProg/nositeljStudProg");
        // Places follow the program through the same single key. Their QBE link uses the plain
        // path studProg, unlike the slash-prefixed paths of the carrier chain.
        bindMDForms(studProgForm, mjestoIzvStudProgForm, bf3, bf3);
        mjestoIzvStudProgForm.setMultiFormQueryEnabled(true);
        studProgForm.addMultiformQbeConnection(mjestoIzvStudProgForm, "studProg");
        // A document belongs to a place identified by program, country code and postal code. These
        // three fields of the current place row select its documents, and the same three values
        // are built into the SQL of spremiDokument and ucitajDokument.
        Object[] bf5 = new Object[] { "F.sifStudProg", "F.oznDrzava", "F.postOzn" };
        bindMDForms(mjestoIzvStudProgForm, dokumentMjestoIzvStudProgListaForm, bf5, bf5);
        dokumentMjestoIzvStudProgListaForm.setMultiFormQueryEnabled(true);
        mjestoIzvStudProgForm.addMultiformQbeConnection(dokumentMjestoIzvStudProgListaForm, "mjestoIzvStudProg");
        // Registers the study program list under its name, title and class constants.
        bindList(STUDPROG_LISTA_NAME, STUDPROG_LISTA_TITLE, STUDPROG_LISTA_CLASS);
        // Foreign key and primary key field pairs for the lookups. Carrier and performer units
        // both point at sifOrgJed of the unit forms through different foreign key fields. The code
        // lists use the same field name on both sides.
        Object[] bfFkNositeljOrgJed = new Object[] { "F.sifUstNositelj" };
        Object[] bfPkNositeljOrgJed = new Object[] { "F.sifOrgJed" };
        Object[] bfFkIzvodjacOrgJed = new Object[] { "F.sifUstIzvodjac" };
        Object[] bfPkIzvodjacOrgJed = new Object[] { "F.sifOrgJed" };
        Object[] bfFkVrStudProg = new Object[] { "F.sifVrStudProg" };
        Object[] bfPkVrStudProg = new Object[] { "F.sifVrStudProg" };
        Object[] bfFkTipStudProg = new Object[] { "F.sifTipStudProg" };
        Object[] bfPkTipStudProg = new Object[] { "F.sifTipStudProg" };
        Object[] bfFkStrucniNaziv = new Object[] { "F.sifStrucniNaziv" };
        Object[] bfPkStrucniNaziv = new Object[] { "F.sifStrucniNaziv" };
        Object[] bfFkStatStudProg = new Object[] { "F.sifStatStudProg" };
        Object[] bfPkStatStudProg = new Object[] { "F.sifStatStudProg" };
        Object[] bfFkPodrucje = new Object[] { "F.sifPodrucje" };
        Object[] bfPkPodrucje = new Object[] { "F.sifPodrucje" };
        Object[] bfFkPolje = new Object[] { "F.sifPolje" };
        Object[] bfPkPolje = new Object[] { "F.sifPolje" };
        Object[] bfFkOsoba = new Object[] { "F.oznOsoba" };
        Object[] bfPkOsoba = new Object[] { "F.oznOsoba" };
        // Each lookup is bound twice, once as a free form and once as a grid list, with the same
        // key pair. Carrier and performer lookups attach to their list forms, while the type,
        // kind, title, status, area and field lookups attach to the program form.
        bindLookup("Lookup free", NOSITELJORGJED_TITLE, NOSITELJORGJED_NAME, NOSITELJORGJED_MENU, NOSITELJORGJED_CLASS, nositeljStudProgListaForm, bfFkNositeljOrgJed, bfPkNositeljOrgJed);
        bindLookup("Lookup grid", NOSITELJORGJED_LISTA_TITLE, NOSITELJORGJED_LISTA_NAME, NOSITELJORGJED_LISTA_MENU, NOSITELJORGJED_LISTA_CLASS, nositeljStudProgListaForm, bfFkNositeljOrgJed, bfPkNositeljOrgJed);
        bindLookup("Lookup free", IZVODJACORGJED_TITLE, IZVODJACORGJED_NAME, IZVODJACORGJED_MENU, IZVODJACORGJED_CLASS, izvodjacStudProgListaForm, bfFkIzvodjacOrgJed, bfPkIzvodjacOrgJed);
        bindLookup("Lookup grid", IZVODJACORGJED_LISTA_TITLE, IZVODJACORGJED_LISTA_NAME, IZVODJACORGJED_LISTA_MENU, IZVODJACORGJED_LISTA_CLASS, izvodjacStudProgListaForm, bfFkIzvodjacOrgJed, bfPkIzvodjacOrgJed);
        
        bindLookup("Lookup free", VRSTUDPROG_TITLE, VRSTUDPROG_NAME, VRSTUDPROG_MENU, VRSTUDPROG_CLASS, studProgForm, bfFkVrStudProg, bfPkVrStudProg);
        bindLookup("Lookup grid", VRSTUDPROG_LISTA_TITLE, VRSTUDPROG_LISTA_NAME, VRSTUDPROG_LISTA_MENU, VRSTUDPROG_LISTA_CLASS, studProgForm, bfFkVrStudProg, bfPkVrStudProg);
        bindLookup("Lookup free", TIPSTUDPROG_TITLE, TIPSTUDPROG_NAME, TIPSTUDPROG_MENU, TIPSTUDPROG_CLASS, studProgForm, bfFkTipStudProg, bfPkTipStudProg);
        bindLookup("Lookup grid", TIPSTUDPROG_LISTA_TITLE, TIPSTUDPROG_LISTA_NAME, TIPSTUDPROG_LISTA_MENU, TIPSTUDPROG_LISTA_CLASS, studProgForm, bfFkTipStudProg, bfPkTipStudProg);
        bindLookup("Lookup free", STRUCNINAZIV_TITLE, STRUCNINAZIV_NAME, STRUCNINAZIV_MENU, STRUCNINAZIV_CLASS, studProgForm, bfFkStrucniNaziv, bfPkStrucniNaziv);
        bindLookup("Lookup grid", STRUCNINAZIV_LISTA_TITLE, STRUCNINAZIV_LISTA_NAME, STRUCNINAZIV_LISTA_MENU, STRUCNINAZIV_LISTA_CLASS, studProgForm, bfFkStrucniNaziv, bfPkStrucniNaziv);
        bindLookup("Lookup free", STATSTUDPROG_TITLE, STATSTUDPROG_NAME, STATSTUDPROG_MENU, STATSTUDPROG_CLASS, studProgForm, bfFkStatStudProg, bfPkStatStudProg);
        bindLookup("Lookup grid", STATSTUDPROG_LISTA_TITLE, STATSTUDPROG_LISTA_NAME, STATSTUDPROG_LISTA_MENU, STATSTUDPROG_LISTA_CLASS, studProgForm, bfFkStatStudProg, bfPkStatStudProg);
        bindLookup("Lookup free", PODRUCJE_TITLE, PODRUCJE_NAME, PODRUCJE_MENU, PODRUCJE_CLASS, studProgForm, bfFkPodrucje, bfPkPodrucje);
        bindLookup("Lookup grid", PODRUCJE_LISTA_TITLE, PODRUCJE_LISTA_NAME, PODRUCJE_LISTA_MENU, PODRUCJE_LISTA_CLASS, studProgForm, bfFkPodrucje, bfPkPodrucje);
        bindLookup("Lookup free", POLJE_TITLE, POLJE_NAME, POLJE_MENU, POLJE_CLASS, studProgForm, bfFkPolje, bfPkPolje);
        bindLookup("Lookup grid", POLJE_LISTA_TITLE, POLJE_LISTA_NAME, POLJE_LISTA_MENU, POLJE_LISTA_CLASS, studProgForm, bfFkPolje, bfPkPolje);
    }
    
    /**
     * Definirane mogućnosti korisnika nad frameom
     * @param action akcija
     * @see FormFrame
     */      
    protected boolean isActionPermittedByFrame(String action) {
    	
    	// An empty role denies every action, the standard ones included, because this return comes
    	// before any call to the base class.
    	if (this.korisnik.equals("")) return false;
    	
    	/** Koordinator */

    	if (this.korisnik.equals(KORISNIK_KOORDINATOR)) {               
    		
           // A coordinator may fetch data and open the Tools menu. Apart from saving a document
           // and accepting or dropping a query, every other action is refused for this role and
           // never reaches the base class, so generation, uploads and status changes stay
           // unavailable.
           if(action.equals("Dohvati") || action.equals(ALATI))
              return true;
           	
           if (action.equals(SPREMI_DOKUMENT)) {
         	  // Saving needs a stable document list that holds a current row, because
         	  // spremiDokument reads the language, kind and uploader of that row.
         	  if (this.dokumentMjestoIzvStudProgListaForm.getFsa().isStableState() && this.dokumentMjestoIzvStudProgListaForm.getFsa().isDataState())
         	    return true;
         	  else
         		return false;                	
           }           
           
           // While the program form is in QUERY state the coordinator can run or cancel the query.
           // In any other program form state the remaining actions return false.
           if (studProgForm.getFsa().getState() == FSA.QUERY) {
        	   if (action.equals("Prihvati") || action.equals("Odbaci"))
        		   return true;
        	   else
        		   return false;  
           }
           
           else
           	return false;
    	}
    	
    	
    	/** Operativni voditelj */

    	if (this.korisnik.equals(KORISNIK_OV)) {     

           // All four generation actions read sifStudProg from the program form, so that form must
           // be stable and showing data. The place name is also read, but its form's state is not
           // checked here.
           if (action.equals(GENERIRAJ_DOPUSNICA) || action.equals(GENERIRAJ_PISMO_OCEKIVANJA) || action.equals(GENERIRAJ_RJESENJE) 
        		   || action.equals(GENERIRAJ_DOPUSNICA_UZ_OBRAZLOZENJE)) {
        	   
        	   if (this.studProgForm.getFsa().isStableState() && this.studProgForm.getFsa().isDataState())
        		   return true;
        	   else
        		   return false;
           }
           
           
           else if (action.equals(UCITAJ_DOPUSNICA) || action.equals(UCITAJ_PISMO_OCEKIVANJA) || action.equals(UCITAJ_RJESENJE) || action.equals(UCITAJ_DOPUSNICA_UZ_OBRAZLOZENJE)) {
        	   
        	   // Uploading needs a stable document list and a stable program form with data. No
        	   // document row is required, because ucitajDokument takes its keys from the program
        	   // and place forms.
        	   if (this.dokumentMjestoIzvStudProgListaForm.getFsa().isStableState() && this.studProgForm.getFsa().isStableState() && this.studProgForm.getFsa().isDataState())
        		   return true;
        	   else
        		   return false;
           }
           
           
           else if (action.equals(IZMJENI_DOPUSNICA) || action.equals(IZMJENI_PISMO_OCEKIVANJA) || action.equals(IZMJENI_RJESENJE) || action.equals(IZMJENI_DOPUSNICA_UZ_OBRAZLOZENJE)) {
        	   // Replacing requires a stable document list with a current row. ucitajDokument
        	   // itself reads keys from the program and place forms and checks for an existing
        	   // document with its own count query.
        	   if (this.dokumentMjestoIzvStudProgListaForm.getFsa().isStableState()) {
        		   if (this.dokumentMjestoIzvStudProgListaForm.getFsa().isDataState())
        			   return true;
        		   else
        			   return false;
        	   }
        	   else
        		   return false;
           }
           
           
           
           else if (action.equals(PROMIJENI_STATUS_STUDPROG)) {           
        	   
        	   // Changing status reads sifStudProg and sifStatStudProg from the program form,
        	   // which must hold data. Stability is checked on the document list rather than on
        	   // the program form.
        	   if (this.dokumentMjestoIzvStudProgListaForm.getFsa().isStableState() && this.studProgForm.getFsa().isDataState())
        		   return true;
        	   else
        		   return false;
           }
           
           
           else if (action.equals(SPREMI_DOKUMENT)) {
           	  // Same condition as for the coordinator. Any other action of an operations lead,
           	  // Alati and the standard form actions included, falls out of this chain and is
           	  // decided by the base class. So is any non-empty korisnik value other than the two
           	  // roles.
           	  if (this.dokumentMjestoIzvStudProgListaForm.getFsa().isStableState() && this.dokumentMjestoIzvStudProgListaForm.getFsa().isDataState())
           	      return true;
           	  else
           		  return false;                	
             }    
      }
    
    	// ako kojim slučajem uloga nije definirana, pozovi funkciju nadroditelja šta bi ga uhvatila da je kojim slučajem gumb skrit, neće moći dalje
    	return super.isActionPermittedByFrame(action);
    	
    }
    
    // custom akcije
    
    /**
     * Dodavanje custom gumbi u toolbar
     */
    public void addCustomToolbarButtons() {
       // Builds the Tools drop-down from the action string fields. The same strings are compared
       // in executeCustomAction and isActionPermittedByFrame, so changing one field changes both
       // the label and the action it maps to.
       addCustomToolbarMenuButton(new ToolbarMenuButton(ALATI), new JComponent[] { 
               new JMenuItem(GENERIRAJ_DOPUSNICA),
               new JMenuItem(GENERIRAJ_RJESENJE),
               new JMenuItem(GENERIRAJ_PISMO_OCEKIVANJA),
               new JMenuItem(GENERIRAJ_DOPUSNICA_UZ_OBRAZLOZENJE),
               new JSeparator(),              
               new JMenuItem(UCITAJ_DOPUSNICA),
               new JMenuItem(IZMJENI_DOPUSNICA),
               new JMenuItem(UCITAJ_RJESENJE),
               new JMenuItem(IZMJENI_RJESENJE),
               new JMenuItem(UCITAJ_PISMO_OCEKIVANJA),
               new JMenuItem(IZMJENI_PISMO_OCEKIVANJA),
               new JMenuItem(UCITAJ_DOPUSNICA_UZ_OBRAZLOZENJE),
               new JMenuItem(IZMJENI_DOPUSNICA_UZ_OBRAZLOZENJE),
               new JSeparator(),              
               new JMenuItem(SPREMI_DOKUMENT),
               new JSeparator(),
               new JMenuItem(PROMIJENI_STATUS_STUDPROG)});
    }
    
    
    /**
     * Izvršavanje custom akcija
     * @param action akcija
     * @see FormFrame
     */
    public void executeCustomAction(String action) {
        // generiranje dokumenata
        if (action.equals(this.GENERIRAJ_DOPUSNICA)) {      	
        	// tipGeneriranogDokumenta must be set before generirajDokument, which branches on it
        	// and also stores the boolean in dopusnicaUzObrazlozenje.
        	tipGeneriranogDokumenta = this.GENERIRA_SE_DOPUSNICA;
        	generirajDokument(false);
        	}   
        else if (action.equals(this.GENERIRAJ_DOPUSNICA_UZ_OBRAZLOZENJE)) {
        	// Same document type as the plain dopusnica. Only the true flag leads
        	// generirajDokument to generirajDopusnicuUzObrazlozenje.
        	tipGeneriranogDokumenta = this.GENERIRA_SE_DOPUSNICA;
        	generirajDokument(true);
        	}   
        else if (action.equals(this.GENERIRAJ_PISMO_OCEKIVANJA)) {
        	// Pismo očekivanja and rješenje ignore the flag, so false is passed only to keep
        	// dopusnicaUzObrazlozenje reset.
        	tipGeneriranogDokumenta = this.GENERIRA_SE_PISMO_OCEKIVANJA;
        	generirajDokument(false);
        }
        else if (action.equals(this.GENERIRAJ_RJESENJE)) {
        	tipGeneriranogDokumenta = this.GENERIRA_SE_RJESENJE;
        	generirajDokument(false);
        }
        	
        // ucitavanje dokumenata
        else if (action.equals(this.UCITAJ_DOPUSNICA)) {
            // Uploads ask for confirmation first and pass insert=true, so ucitajDokument refuses
            // when a document of that kind, place and language already exists. The codes 18, 21,
            // 19 and 20 match the filter on the document list, and the language is always hr.
            if (MessageDialog.askConfirm(this, 
                    "Želite li učitati dokument 'Dopusnica' u sustav?", 
                    "Učitavanje dokumenta")) { ucitajDokument(18, "hr", true); }
        } else if (action.equals(this.UCITAJ_DOPUSNICA_UZ_OBRAZLOZENJE)) {
            if (MessageDialog.askConfirm(this, 
                    "Želite li učitati dokument 'Dopusnica uz obrazloženje' u sustav?", 
                    "Učitavanje dokumenta")) { ucitajDokument(21, "hr", true); }
        }
        else if (action.equals(this.UCITAJ_RJESENJE)) {
            if (MessageDialog.askConfirm(this, 
                    "Želite li učitati dokument 'Rješenje o odbijanju' u sustav?", 
                    "Učitavanje dokumenta")) { ucitajDokument(19, "hr", true); }
        }
        else if (action.equals(this.UCITAJ_PISMO_OCEKIVANJA)) {
            if (MessageDialog.askConfirm(this, 
                    "Želite li učitati dokument 'Pismo očekivanja' u sustav?", 
                    "Učitavanje dokumenta")) { ucitajDokument(20, "hr", true); }
        }
        // spremanje dokumenata
        else if (action.equals(this.SPREMI_DOKUMENT)) {
           // Also reached from a double-click on the document list.
           spremiDokument();
        }
        // izmjena učitanih dokumenata u bazi
        else if (action.equals(this.IZMJENI_DOPUSNICA)) {
            // Replacements skip the confirmation and pass insert=false, so ucitajDokument refuses
            // when no such document exists yet.
            ucitajDokument(18, "hr", false); 
        }
        else if (action.equals(this.IZMJENI_DOPUSNICA_UZ_OBRAZLOZENJE)) {
            ucitajDokument(21, "hr", false); 
        }
        else if (action.equals(this.IZMJENI_RJESENJE)) {
            ucitajDokument(19, "hr", false); 
        }
        else if (action.equals(this.IZMJENI_PISMO_OCEKIVANJA)) {
            ucitajDokument(20, "hr", false); 
        }
        // promjena statusa studijskog programa
        else if (action.equals(this.PROMIJENI_STATUS_STUDPROG))  {
        	// Only the program key is passed in; izmjenaStatStudProg reads the current status
        	// itself from the same program row.
        	izmjenaStatStudProg(this.studProgForm.getFormField("F.sifStudProg").getWrapperField().getIntValue());      	
        }
    }
    
    /**
     * Spremanje dokumenata na računalo
     */
    private void spremiDokument() {
    	// Holders that executeSelectIntoAndRelease fills with the stored file bytes and the file
    	// name recorded at upload.
    	LongvarbinaryField data = new LongvarbinaryField();
    	CharField imeDat = new CharField();
    	try {
            // The row is picked by its full key. Program comes from the program form, country and
            // postal code from the place form, and language, document kind and uploader from the
            // selected document row. Text values go in through getQuotedFormatted and numbers
            // through getIntValue.
            DbStatement.executeSelectIntoAndRelease(
                    "SELECT dokument, imeDatoteka" +
                    "  FROM dokumentMjestoIzvStudProg" +
                    "  WHERE sifStudProg = " + this.studProgForm.getFormField("F.sifStudProg").getWrapperField().getIntValue() +
                    " AND oznDrzava = " + this.mjestoIzvStudProgForm.getFormField("F.oznDrzava").getWrapperField().getQuotedFormatted() +
                    " AND postOzn = " + this.mjestoIzvStudProgForm.getFormField("F.postOzn").getWrapperField().getQuotedFormatted() +
                    " AND oznJezik = " + this.dokumentMjestoIzvStudProgListaForm.getFormField("F.oznJezik").getWrapperField().getQuotedFormatted() +
                    " AND sifVrDokument = " + this.dokumentMjestoIzvStudProgListaForm.getFormField("F.sifVrDokument").getWrapperField().getIntValue() +
                    " AND oznOsobaDokument = " + this.dokumentMjestoIzvStudProgListaForm.getFormField("F.oznOsobaDokument").getWrapperField().getQuotedFormatted(),
            		new WrapperField[] { data, imeDat });    
            FileSave  fs = new FileSave();
            // The stored file name is offered as the default name. lastSave is the property key
            // FileSave receives for remembering the location, and file_type_rtf_pdf is the filter
            // key it receives.
            fs.fileSave(imeDat.getFormatted(), "lastSave", data, "file_type_rtf_pdf", "Odaberite gdje želite sačuvati dokument");
		} catch (SQLException e) {
			// A database or conversion failure is shown in an error dialog and the method ends.
			MessageDialog.error(e.getMessage());
		} catch (ConversionException e) {
			MessageDialog.error(e.getMessage());
		}

    }
            
    /** 
     * Provjerava ima li korisnik ulogu koordinatora ili operativnog voditelja. U slučaju da je
     * obična osoba ==> korisnik = ""
     * Ukoliko je operativni voditelj korisnik = "KORISNIK_OV"
     * Ukoliko je koordinator korisnik = "KORISNIK_KOORDINATOR"
     * @return da li korisnik ima status operativnog voditelja/koordinatora
     */    
    public boolean getUlogaOsobaLogiran() {
        // reset member vars
        this.korisnik = "";
        // The checks run in priority order: a database superuser counts as an operations lead,
        // then the operations-lead procedure is asked, then the coordinator procedure. The first
        // match sets korisnik and returns true.
        try {
        	// sistemski korisnik
            if (DbManager.getDefaultToolkit().getDatabaseProvider().isSuperUser(DbManager.getDefaultConnection())) {
                this.korisnik = KORISNIK_OV;
            	return true;
            }
        	// operativni voditelj
            SmallintField flag = new SmallintField();
            // The procedure answers with one smallint flag, and only the value 1 grants the role.
            DbStatement.executeSelectIntoAndRelease("EXECUTE PROCEDURE jeLiOsobaOperativniVoditelj()", new WrapperField[] { flag });
            if (flag.getIntValue() == 1) {
                this.korisnik = KORISNIK_OV;
        	    return true;
            }
            // koordinator
            DbStatement.executeSelectIntoAndRelease("EXECUTE PROCEDURE jeLiOsobaKoordinator()", new WrapperField[] { flag });
            // The flag holder is reused, so this reads the coordinator procedure's answer written
            // by the previous call.
            if (flag.getIntValue() == 1) {
                this.korisnik = KORISNIK_KOORDINATOR;
        	    return true;
            }
    	} catch (SQLException e) {
            // On a database error the exception goes to the frame's message area and false is
            // returned. korisnik is still the empty string set at the start, so the user ends up
            // without permissions.
            setMessage(e);
            return false;
    	}
    	// da sigurno bude dobro...
    	this.korisnik = "";
        // Finding no role still returns true. Callers must look at korisnik, which is empty here,
        // rather than at the return value.
        return true;
    }

    
    /**
     * Učitavanje dokumenta u bazu
     * @param sifVrDokument vrsta dokumenta
     * @param oznJezik oznaka jezika dokumenta
     * @param insert da li se vrši ažuriranje ili unos novog zapisa
     */
    public void ucitajDokument(int sifVrDokument, String oznJezik, boolean insert) {
    	// Counts the existing rows for this kind, program, place and language to decide whether an
    	// insert or an update may go ahead; the uploader is not part of the count. Example: an
    	// insert that finds a count of 1 stops with the already-exists error. An update that finds
    	// a count of 0 stops with the does-not-exist error.
    	IntegerField brojDokumenata = new IntegerField();
    	try {
            DbStatement.executeSelectIntoAndRelease("SELECT COUNT(*)" +
            		                                " FROM dokumentMjestoIzvStudProg " +
            		                                " WHERE sifVrDokument = " + sifVrDokument + 
            		        								" AND sifStudProg = " + this.studProgForm.getFormField("F.sifStudProg").getWrapperField().getIntValue() +
            		        								" AND oznDrzava = " + this.mjestoIzvStudProgForm.getFormField("F.oznDrzava").getWrapperField().getQuotedFormatted() +
            		        								" AND postOzn = " + this.mjestoIzvStudProgForm.getFormField("F.postOzn").getWrapperField().getQuotedFormatted() + 
            		        								" AND oznJezik = '" + oznJezik + "'", 
            		    		                            new WrapperField[] { brojDokumenata });
            
		} catch (SQLException e) {
			// If the count fails, nothing is changed and no file dialog appears.
			MessageDialog.error(e.getMessage());
			return;
		} catch (ConversionException e) {
			MessageDialog.error(e.getMessage());
			return;
		}
    	// ako pokušavamo unijeti postojece podatke
    	if (insert && brojDokumenata.getIntValue() > 0) {
    		MessageDialog.error("Pokušavate unijeti dokument koji već postoji u sustavu.");
    		return;
        }
        
        // ako pokušavamo izmijeniti nepostojece podatke
        if (! insert && brojDokumenata.getIntValue() == 0) {
        	MessageDialog.error("Pokušavate izmijeniti dokument koji još ne postoji u sustavu.");
            return;
        }          	
        
    	// A new wrapper is created on every call and stored in the field. It is filled from
    	// scratch below, so no values from an earlier upload carry over.
    	dokumentMjestoIzvStudProgWrapper = new DokumentMjestoIzvStudProgWrapper();
        // Dohvati ime datoteke korisnika
        final JFileChooser fic = new StudProgFileChooser(new File(UserPropertyManager.getUserProperty(getPropertyName("lastPath"))));
        // The chooser opens at the last chosen file's location, kept in the lastPath user
        // property. A newly approved choice is saved back before the file is read, even if reading
        // then fails.
        int returnVal = fic.showDialog(this, "Izaberi");
        if (returnVal == JFileChooser.APPROVE_OPTION) {
           File file = fic.getSelectedFile();
           UserPropertyManager.setUserProperty(getPropertyName("lastPath"), file.getAbsolutePath());
           String fileName = file.getAbsolutePath();
           try {
               // Dohvati podatke iz datoteke
               FileInputStream in = new FileInputStream(fileName);
               // available gives the length used for the buffer. readFully then fills exactly that
               // many bytes and throws IOException if the stream ends earlier.
               int len = in.available();
               byte data[] = new byte[len];
               new java.io.DataInputStream(in).readFully(data);
               // The stream is closed before the format check. If FileFormatChecker rejects the
               // data, the method returns right after it with nothing written and no file left
               // open.
               in.close();
               // provjeri da li su formati ispravni
               if (! FileFormatChecker.checkFileFormat(data, fileName))
                  return;
               // dohvati podatke o korisniku
               SmallintField rbrOsoba = new SmallintField();
               // The login name is looked up in osoba. The constant 1 selected alongside becomes
               // the document's rbrOsoba and oznOsoba becomes oznOsobaDokument.
               CharField oznOsoba = new CharField();
               try {
            	   // oznaka osobe prijavljenog korisnika
                   DbStatement.executeSelectIntoAndRelease("SELECT 1, oznOsoba FROM osoba WHERE login_name = USER", new WrapperField[] { rbrOsoba, oznOsoba });
                   // A login without an osoba row leaves oznOsoba null, and it is then stored as
                   // OO000. rbrOsoba is 1 in both cases.
                   if (oznOsoba.isNull()) {
                	   // To je sistemski korisnik
                	   oznOsoba.setValue("OO000");
                	   rbrOsoba.setValue(1);
                   }
               } catch (SQLException e) {
            	   MessageDialog.error(e.getMessage());
            	   return;
			} catch (ConversionException e) {
				MessageDialog.error(e.getMessage());
				return;
			}               
               // Wrapper objekta na osnovi postavljenih hipervariabli
               dokumentMjestoIzvStudProgWrapper.dokument.setValue(data);
               // primary key
               dokumentMjestoIzvStudProgWrapper.sifStudProg.setValue(studProgForm.getFormField("F.sifStudProg").getWrapperField().getIntValue());
               // The place key fields are copied from the current place row, so the document is
               // attached to whichever place is selected at the moment of upload.
               dokumentMjestoIzvStudProgWrapper.oznDrzava.setValue(mjestoIzvStudProgForm.getFormField("F.oznDrzava").getWrapperField());
               dokumentMjestoIzvStudProgWrapper.postOzn.setValue(mjestoIzvStudProgForm.getFormField("F.postOzn").getWrapperField());
               // The language comes from the argument, which executeCustomAction always passes as
               // hr. sifStatVerzija is set to 2 for every upload, and imeDatoteka keeps only the
               // file name without its directory.
               dokumentMjestoIzvStudProgWrapper.oznJezik.setValue(oznJezik);
               // rbrOsoba                                                       
               dokumentMjestoIzvStudProgWrapper.rbrOsoba.setValue(rbrOsoba.getIntValue());
               // sifStatVerzija							  
               dokumentMjestoIzvStudProgWrapper.sifStatVerzija.setValue(2);
               // oznOsobaDokument
               dokumentMjestoIzvStudProgWrapper.oznOsobaDokument.setValue(oznOsoba.getFormatted());               
               // imeDatoteka
               dokumentMjestoIzvStudProgWrapper.imeDatoteka.setValue((new File(fileName)).getName());
               // datum dokumenta
               // ukoliko nije zadan studijski program s vrednovanjem, trenutni datum = datum dokumenta
               if (studProgForm.getFormField("F.sifStudProgSVrednovanjem").getWrapperField().isNull()) {
                   // A program with no sifStudProgSVrednovanjem value gets today's date as the
                   // document date. Otherwise the user picks the date in OdaberiDatumDialog, which
                   // starts at today.
                   dokumentMjestoIzvStudProgWrapper.datumDokument.setValue(Calendar.getInstance().getTime());            	   
               }
               // inače korisnik bira datum dokumenta
               else {
                   // otvori dijalog za promjenu datuma
                   OdaberiDatumDialog dialog = new OdaberiDatumDialog(this, DateField.createDateField(DateField.getToday()));
                   dialog.setVisible(true);
                   // Cancelling disposes the dialog and abandons the upload before any database
                   // write. On OK the date held by the dialog's DateField is copied into the
                   // wrapper.
                   if (dialog.isCanceled())  {
                	   dialog.dispose();
                	   return;
                   }
                   dokumentMjestoIzvStudProgWrapper.datumDokument.setValue(dialog.getDatumDokumenta().getDate());
               }               
               // odredi vrstu upisa
               try {                       
                   // The document kind is set in both branches just before writing, so it always
                   // matches the value the count query used.
                   if (insert) {
                       dokumentMjestoIzvStudProgWrapper.sifVrDokument.setValue(sifVrDokument);
                       // An insert opens its unit of work on the frame, while an update opens it
                       // on the document list form. Both are finished by the frame's commitWork or
                       // rollbackWork.
                       beginWork("UNOS_DOKUMENTA");                       
                       dokumentMjestoIzvStudProgWrapper.insert();
                       }
                   else {
                       dokumentMjestoIzvStudProgWrapper.sifVrDokument.setValue(sifVrDokument);
                   	   dokumentMjestoIzvStudProgListaForm.beginWork("IZMJENA_DOKUMENTA");
                   	   // For an update, dokument and imeDatoteka are flagged with
                   	   // setValueModDuringModRecording(true) before update runs. These two fields
                   	   // carry the new file's bytes and name.
                   	   dokumentMjestoIzvStudProgWrapper.dokument.setValueModDuringModRecording(true);
                   	   dokumentMjestoIzvStudProgWrapper.imeDatoteka.setValueModDuringModRecording(true);
                       dokumentMjestoIzvStudProgWrapper.update(); 
                   }
                   commitWork();
                   // The program form is refetched after commit. The document list depends on it
                   // through the master-detail bindings from init.
                   this.studProgForm.refetch();
               } catch (SQLException e) {
                    // On failure the work is rolled back first. If the rollback also fails, only
                    // the rollback error is shown and the original one is dropped.
                    try {
                        rollbackWork();
                    } catch (SQLException ex) {
                        setMessage(ex);
                        return;
                    }
                    setMessage(e);
                    return;
               }
               // Reached only after a successful commit and refetch. The message appears on the
               // document list form, not on the frame.
               dokumentMjestoIzvStudProgListaForm.setMessage("Zapis je upisan u tablicu.");
           } catch (FileNotFoundException e) {
               // Opening and reading errors happen before any database work starts. They are shown
               // as alerts with the full path of the file.
               setMessage("Neuspjelo otvaranje datoteke '" + fileName + "'", Message.ALERT);
           }
           catch (java.io.IOException eio) {
               setMessage("Neuspjelo čitanje iz datoteke '" + fileName + "'", Message.ALERT);
           }
        }
    }
    
    /**
     * Konstruktor zadanog imena za spremanje dokumenata
     * @return  staza do direktorija gdje su spremljeni dokumenti
     * @param sifStudProg šifra studijskog programa
     */
    private String pitajZaDirIKreiraj(int sifStudProg) {
       // Creates a subdirectory per performer and program under a chosen root and returns its
       // path. Example: root /docs, sifUstIzvodjac 7 and sifStudProg 123 give /docs/Izvodjac_7
       // StudProg_123.
       String path = this.choosePath(UserPropertyManager.getUserProperty(
                                    this.getPropertyName("lastSaveAllPath")));
       // A cancelled chooser gives an empty string, which is passed on to the caller as the abort
       // signal.
       if (path.equals("")) return "";
       // The chosen root is remembered in the same lastSaveAllPath property that the generation
       // methods use.
       UserPropertyManager.setUserProperty(this.getPropertyName("lastSaveAllPath"), path);
       // The performer code comes from the current performer row, so the directory name depends on
       // which performer is selected.
       String subDir = "Izvodjac_" 
                       + izvodjacStudProgListaForm.getFormField("F.sifUstIzvodjac").getWrapperField().getIntValue()  
                       + " StudProg_" + sifStudProg;
  
       // Kreiraj direktorij ako ne postoji
       File fp = new File(path + System.getProperty("file.separator") + subDir + System.getProperty("file.separator"));
       // An existing directory is reused as it is. mkdirs also creates missing parents, and a
       // false result shows an error and returns an empty string.
       if(! fp.exists()) {
          try {
             if (! fp.mkdirs()) {
                MessageDialog.error(this, "Ne mogu kreirati kazalo " + fp.getAbsolutePath());
                return "";
             }
          } catch(SecurityException e) {
             // A SecurityException is only printed, and execution continues to return the path.
             e.printStackTrace();
          } 
       }
       return fp.getPath();
    }    
    
    /**
     * Generiranje dokumenta (dopusnice, pisma očekivanja ili rješenja) na računalo
     * @param uzObrazlozenje
     * 			true = generiranje dokumenta dopusnice uz obrazloženje, false = standardno generiranje dopusnice
     */
    public void generirajDokument(boolean uzObrazlozenje) {
    	
    	// Prints the chosen document type to standard output.
    	System.out.println("tip u MD frame = " + this.tipGeneriranogDokumenta);
    	
    	//identificiraj je li odabrana opcija dopusnice uz obrazlozenje
    	this.dopusnicaUzObrazlozenje = uzObrazlozenje;
    	
    	// The name from the current place row is passed to the generator and also becomes part of
    	// the output file name.
    	String nazMjestoIzvodjenja =   	
    		this.mjestoIzvStudProgForm.getFormField("F.nazMjesto").getWrapperField().getString();
    	    
    	// Dispatches on the type set by executeCustomAction. Any value other than the three
    	// markers only shows a message.
    	if (this.tipGeneriranogDokumenta.equals(this.GENERIRA_SE_DOPUSNICA)){    		
    		if (uzObrazlozenje)
    			generirajDopusnicuUzObrazlozenje(nazMjestoIzvodjenja);
    		else
    			generirajDopusnicu(nazMjestoIzvodjenja);    		
    	}
    	else if (this.tipGeneriranogDokumenta.equals(this.GENERIRA_SE_PISMO_OCEKIVANJA)){
    		generirajPismoOcekivanja(nazMjestoIzvodjenja);
    	}
    	else if (this.tipGeneriranogDokumenta.equals(this.GENERIRA_SE_RJESENJE)) {
    		generirajOdbijenicu(nazMjestoIzvodjenja);
    	}    		
    	else
    		setMessage(this, "Dokument se ne može generirati.");
    	
    }
    
    /**
     * Generiranje dokumenta dopusnice na računalo
     * @param nazMjestoIzvodjenja naziv mjest izvođenja
     */
    public void generirajDopusnicu(String nazMjestoIzvodjenja) {
      // An open child frame, if any, is closed before the directory chooser appears.
      if (lastChild != null) lastChild.close();
      
      // Final copies let the anonymous job read the place name, directory and program code inside
      // its run method.
      final String nazMI = nazMjestoIzvodjenja;
      
      // reakcija dijaloga na [OK]
      final String path = choosePath(UserPropertyManager.getUserProperty(getPropertyName("lastSaveAllPath")));
      final int sifSP = studProgForm.getFormField("F.sifStudProg").getWrapperField().getIntValue();
      // Cancelling the chooser ends generation with nothing written. An approved directory is
      // saved in lastSaveAllPath for next time before the job starts.
      if (path.equals("")) return;
      UserPropertyManager.setUserProperty(getPropertyName("lastSaveAllPath"), path);
      // The job writes the file sifStudProg_Dopusnica_place.rtf into the chosen directory, for
      // example 123_Dopusnica_Zagreb.rtf. FileOutputStream replaces any existing file of that
      // name.
      final LongJobThread job = new LongJobThread() {
    	         public void run() {
    		         // imeDat
    		         final String imeDat = sifSP + "_Dopusnica_" + nazMI + ".rtf"; 	
    		     	 OutputStream output = null;
    		     	 try {
    		     	    output = new FileOutputStream(path + System.getProperty("file.separator") + imeDat);
    		     	    Dopusnica dopusnica = new Dopusnica(DbManager.getDefaultConnection(), DbManager.getDefaultToolkit());
    		     	    // The Dopusnica generator writes into the open stream using the DOPUSNICA
    		     	    // variant. The same class with DOPUSNICA_UZ_OBRAZLOZENJE produces the
    		     	    // explained version.
    		     	    dopusnica.generirajIzvjestaj(new Integer(sifSP), output, Dopusnica.DOPUSNICA, nazMI);
    		     	    output.flush();
    		     	    output.close();
    		     	    // Success is stored as OK_OPTION on the job's dialog. An IOException or
    		     	    // CustomException is stored as DEFAULT_OPTION together with the exception,
    		     	    // which the caller shows after startJob.
    		     	    dialog.setResult(JOptionPane.OK_OPTION);
    		     	 } catch (IOException e) {
    		     	    dialog.setResult(JOptionPane.DEFAULT_OPTION);
    		     	    dialog.setResultObject(e);
    		     	 } catch (CustomException e) {
    		                dialog.setResult(JOptionPane.DEFAULT_OPTION);
    		                dialog.setResultObject(e);
    		         } finally {
    		             try {
    		                 // Closes the stream when generation threw part way. After a
    		                 // successful run this is a second close, which has no effect on a
    		                 // FileOutputStream, and any exception from it is ignored.
    		                 if (output != null) output.close();
    		             } catch (IOException e) {
    		             }
    		         }
    		     	// The base run is called after the result has been set, on both success and
    		     	// failure.
    		     	super.run();
    	         }
      };
      // Frame koji poziva dijalog
      LongJobDialog d = new LongJobDialog(GUIApplicationContext.getDefaultFrame(), 
    		  						          GUIApplicationContext.getDefaultFrame(), 
                                              "Genriranje dokumenta 'Dopusnica'", 
                                              null, 
                                              JOptionPane.OK_OPTION, 
                                              false) {
    	     // Empty hooks, so the job dialog shows no message of its own; the outcome is reported
    	     // only by the code after startJob.
    	     public void messageError() {  }
             public void messageOK() {  }
      };
      // odabir dijaloga
      d.setExplicitClosingRequired(false);
      d.setJob(job);
      // The result is read right after startJob. OK shows a success note; anything else casts the
      // stored result object to Exception and shows its message.
      d.startJob();
      if (d.getResult() == JOptionPane.OK_OPTION) MessageDialog.information("Dokument uspješno spremljen na računalo.");
      else {
         Exception e = (Exception) d.getResultObject();
         MessageDialog.error(e.getMessage());
      }
    } 
    
    
    /**
     * Generiranje dokumenta dopusnice uz obrazloženjeu na računalo
     * @param nazMjestoIzvodjenja naziv mjest izvođenja
     */
    public void generirajDopusnicuUzObrazlozenje(String nazMjestoIzvodjenja) {
      // Same flow as generirajDopusnicu. Only the file name part DopusnicaUzObrazlozenje, the
      // DOPUSNICA_UZ_OBRAZLOZENJE variant and the dialog title differ.
      if (lastChild != null) lastChild.close();
      
      final String nazMI = nazMjestoIzvodjenja;
      
      // reakcija dijaloga na [OK]
      final String path = choosePath(UserPropertyManager.getUserProperty(getPropertyName("lastSaveAllPath")));
      final int sifSP = studProgForm.getFormField("F.sifStudProg").getWrapperField().getIntValue();
      if (path.equals("")) return;
      UserPropertyManager.setUserProperty(getPropertyName("lastSaveAllPath"), path);
      final LongJobThread job = new LongJobThread() {
    	         public void run() {
    		         // imeDat
    		         final String imeDat = sifSP + "_DopusnicaUzObrazlozenje_" + nazMI + ".rtf"; 	
    		     	 OutputStream output = null;
    		     	 try {
    		     	    // Program 123 at a place named Zagreb gives
    		     	    // 123_DopusnicaUzObrazlozenje_Zagreb.rtf in the chosen directory.
    		     	    output = new FileOutputStream(path + System.getProperty("file.separator") + imeDat);
    		     	    Dopusnica dopusnica = new Dopusnica(DbManager.getDefaultConnection(), DbManager.getDefaultToolkit());
    		     	    dopusnica.generirajIzvjestaj(new Integer(sifSP), output, Dopusnica.DOPUSNICA_UZ_OBRAZLOZENJE, nazMI);
    		     	    output.flush();
    		     	    output.close();
    		     	    dialog.setResult(JOptionPane.OK_OPTION);
    		     	 } catch (IOException e) {
    		     	    dialog.setResult(JOptionPane.DEFAULT_OPTION);
    		     	    dialog.setResultObject(e);
    		     	 } catch (CustomException e) {
    		                dialog.setResult(JOptionPane.DEFAULT_OPTION);
    		                dialog.setResultObject(e);
    		         } finally {
    		             try {
    		                 if (output != null) output.close();
    		             } catch (IOException e) {
    		             }
    		         }
    		     	super.run();
    	         }
      };
      // Frame koji poziva dijalog
      LongJobDialog d = new LongJobDialog(GUIApplicationContext.getDefaultFrame(), 
    		  						          GUIApplicationContext.getDefaultFrame(), 
                                              "Genriranje dokumenta 'Dopusnica uz obrazloženje'", 
                                              null, 
                                              JOptionPane.OK_OPTION, 
                                              false) {
    	     public void messageError() {  }
             public void messageOK() {  }
      };
      // odabir dijaloga
      d.setExplicitClosingRequired(false);
      d.setJob(job);
      d.startJob();
      if (d.getResult() == JOptionPane.OK_OPTION) MessageDialog.information("Dokument uspješno spremljen na računalo.");
      else {
         Exception e = (Exception) d.getResultObject();
         MessageDialog.error(e.getMessage());
      }
    }  
    
    /**
     * Generiranje dokumenta odbijenice na računalo
     * @param nazMjestoIzvodjenja naziv mjesta izvodenja
     */
    public void generirajOdbijenicu(String nazMjestoIzvodjenja) {
      // Same flow as generirajDopusnicu, but the Odbijenica generator takes no variant argument.
      // The file is named sifStudProg_RjesenjeOOdbijanju_place.rtf.
      if (lastChild != null) lastChild.close();
      
      final String nazMI = nazMjestoIzvodjenja;
      
      // reakcija dijaloga na [OK]
      final String path = choosePath(UserPropertyManager.getUserProperty(getPropertyName("lastSaveAllPath")));
      final int sifSP = studProgForm.getFormField("F.sifStudProg").getWrapperField().getIntValue();
      if (path.equals("")) return;
      UserPropertyManager.setUserProperty(getPropertyName("lastSaveAllPath"), path);
      final LongJobThread job = new LongJobThread() {
    	         public void run() {
    		         // imeDat
    		         final String imeDat = sifSP + "_RjesenjeOOdbijanju_" + nazMI + ".rtf"; 	
    		     	 OutputStream output = null;
    		     	 try {
    		     	    output = new FileOutputStream(path + System.getProperty("file.separator") + imeDat);
    		     	    Odbijenica odbijenica = new Odbijenica(DbManager.getDefaultConnection(), DbManager.getDefaultToolkit()); 
    		     	    // Only the program code, the stream and the place name are passed.
    		     	    odbijenica.generirajIzvjestaj(new Integer(sifSP), output, nazMI);
    		     	    output.flush();
    		     	    output.close();
    		     	    dialog.setResult(JOptionPane.OK_OPTION);
    		     	 } catch (IOException e) {
    		     	    dialog.setResult(JOptionPane.DEFAULT_OPTION);
    		     	    dialog.setResultObject(e);
    		     	 } catch (CustomException e) {
    		                dialog.setResult(JOptionPane.DEFAULT_OPTION);
    		                dialog.setResultObject(e);
    		         } finally {
    		             try {
    		                 if (output != null) output.close();
    		             } catch (IOException e) {
    		             }
    		         }
    		     	super.run();
    	         }
      };
      // Frame koji poziva dijalog
      LongJobDialog d = new LongJobDialog(GUIApplicationContext.getDefaultFrame(), 
    		  						          GUIApplicationContext.getDefaultFrame(), 
                                              "Genriranje dokumenta 'Rješenje o odbijanju'", 
                                              null, 
                                              JOptionPane.OK_OPTION, 
                                              false) {
    	     public void messageError() {  }
             public void messageOK() {  }
      };
      // odabir dijaloga
      d.setExplicitClosingRequired(false);
      d.setJob(job);
      d.startJob();
      if (d.getResult() == JOptionPane.OK_OPTION) MessageDialog.information("Dokument uspješno spremljen na računalo.");
      else {
         Exception e = (Exception) d.getResultObject();
         MessageDialog.error(e.getMessage());
      }
    } 
    
    /**
     * Generiranje dokumenta pisma očekivanja na računlaru
     * @param nazMjestoIzvodjenja naziv mjesta izvodenja
     */
    public void generirajPismoOcekivanja(String nazMjestoIzvodjenja) {
      // Same flow once more with the PismoOcekivanja generator. The file is named
      // sifStudProg_PismoOcekivanja_place.rtf.
      if (lastChild != null) lastChild.close();
      
      final String nazMI = nazMjestoIzvodjenja;
      
      // reakcija dijaloga na [OK]
      final String path = choosePath(UserPropertyManager.getUserProperty(getPropertyName("lastSaveAllPath")));
      final int sifSP = studProgForm.getFormField("F.sifStudProg").getWrapperField().getIntValue();
      if (path.equals("")) return;
      UserPropertyManager.setUserProperty(getPropertyName("lastSaveAllPath"), path);
      final LongJobThread job = new LongJobThread() {
    	         public void run() {
    		         // imeDat
    		         final String imeDat = sifSP + "_PismoOcekivanja_" + nazMI + ".rtf"; 	
    		     	 OutputStream output = null;
    		     	 try {
    		     	    output = new FileOutputStream(path + System.getProperty("file.separator") + imeDat);
    		     	    PismoOcekivanja pismoOcekivanja = new PismoOcekivanja(DbManager.getDefaultConnection(), DbManager.getDefaultToolkit()); 
    		     	    pismoOcekivanja.generirajIzvjestaj(new Integer(sifSP), output, nazMI);
    		     	    output.flush();
    		     	    output.close();
    		     	    dialog.setResult(JOptionPane.OK_OPTION);
    		     	 } catch (IOException e) {
    		     	    dialog.setResult(JOptionPane.DEFAULT_OPTION);
    		     	    dialog.setResultObject(e);
    		     	 } catch (CustomException e) {
    		                dialog.setResult(JOptionPane.DEFAULT_OPTION);
    		                dialog.setResultObject(e);
    		         } finally {
    		             try {
    		                 if (output != null) output.close();
    		             } catch (IOException e) {
    		             }
    		         }
    		     	super.run();
    	         }
      };
      // Frame koji poziva dijalog
      LongJobDialog d = new LongJobDialog(GUIApplicationContext.getDefaultFrame(), 
    		  						          GUIApplicationContext.getDefaultFrame(), 
                                              "Genriranje dokumenta 'Pismo očekivanja' ", 
                                              null, 
                                              JOptionPane.OK_OPTION, 
                                              false) {
    	     public void messageError() {  }
             public void messageOK() {  }
      };
      // odabir dijaloga
      d.setExplicitClosingRequired(false);
      d.setJob(job);
      d.startJob();
      if (d.getResult() == JOptionPane.OK_OPTION) MessageDialog.information("Dokument uspješno spremljen na računalo.");
      else {
         Exception e = (Exception) d.getResultObject();
         MessageDialog.error(e.getMessage());
      }
    } 

    
    /**
     * Traži od korisnika da da punu putanju do direktorija gdje bi se pohranili dokumenti.
     * @return staza ili prazan string
     * @param initPath inicijalna putanja
     */
    private String choosePath(String initPath) {
       // Opens a directory chooser at initPath and returns the absolute path of the chosen
       // directory, or an empty string when the user does not approve. Each caller in this class
       // treats the empty string as cancel.
       JFileChooser fc = new DirFileChooser(new File(initPath));
       // Odabir imena direktorija
       int returnVal = fc.showDialog(null, "Prihvati");
       if (returnVal == JFileChooser.APPROVE_OPTION) {
          return fc.getSelectedFile().getAbsolutePath();
       }
       return new String("");
        
    }

    
    /**
     * Dijalog za odabir datuma dokumenta
    */
    private class OdaberiDatumDialog extends BasicDialog {
        
        /**
         * The DateField the caller passed in, edited in place by prikaziKalendar and handed back
         * through getDatumDokumenta.
         */
        private DateField datumDokumenta;
        private ControlButton promijeniDatumButton;
        private FormFrame parentFrame;
        private JLabel tekst;
        /**
         * Set only by the cancel override; ucitajDokument reads it to abandon the upload.
         */
        private boolean canceled = false;
        
        /**
         * Konstruktor
         */
        public OdaberiDatumDialog(FormFrame parent, DateField datumDokumenta) {
            // Lays out the date text, a fixed 10 by 10 gap and a button in one row. The button
            // opens the calendar and then refreshes the text.
            super(parent.getMainFrame(), "Odabir datuma dokumenta");
            this.datumDokumenta = datumDokumenta;
            this.parentFrame = parent;
            tekst = new JLabel();
            setLabelText();
            this.promijeniDatumButton = new ControlButton("Promijeni datum dokumenta");
            this.promijeniDatumButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    prikaziKalendar();
                    setLabelText();
                }
            });
            fieldPanel.setLayout(new BoxLayout(fieldPanel, BoxLayout.X_AXIS));
            fieldPanel.add(tekst);
            fieldPanel.add(new Box.Filler(new Dimension(10, 10), 
                                                        new Dimension(10, 10), 
                                                        new Dimension(10, 10)));
            fieldPanel.add(promijeniDatumButton);
            // OK and Cancel come from BasicDialog. Only Cancel marks the dialog as canceled,
            // through the override below.
            addOkCancelButtons();
            finishAdd();
            
            // This calls the overridden pack below, so the dialog is never smaller than 300 by 100
            // before it is centred on the parent.
            pack();
            // postavi ga u sredinu od parenta
            setLocation(GUIApplicationContext.getCenteredOnParent(this, parent));  
        }

        /**
         * Omogućava korisniku da izabere datum u kalendaru
         */
        public void prikaziKalendar() {
            // The calendar opens on the current date. A null result keeps the previous value, so
            // the label stays correct either way.
            Date tmpDate = CalendarDialog.chooseDate(parentFrame.getMainFrame(), GUIApplicationContext.getCenteredOnScreen(this), datumDokumenta.getDate());
            if (tmpDate != null)
                datumDokumenta.setValue(tmpDate);
        }        
        
        /**
         * Postavlja label u zadani string
         */
        public void setLabelText() {
           // Called at construction and after each calendar use, so the label always shows the
           // current value of datumDokumenta.
           tekst.setText("Datum dokumenta je: " + datumDokumenta.getFormatted());
        }
        // dimenzije dijaloga
        public void pack() {
            // Keeps the packed size but raises the width to at least 300 and the height to at
            // least 100. A packed 250 by 80 becomes 300 by 100.
            super.pack();
            Dimension size = getSize();
            if (size.width < 300) {
                size.width = 300;
            }
            if (size.height < 100) {
                size.height = 100;
            }
            setSize(size);
        }
        /**
         * reakcija na [Cancel]
         */
        public void cancel() {
        	// The flag is set before the base cancel runs, so it is already true by the time the
        	// dialog closes.
        	canceled = true;
            super.cancel();
        }
        
        public final boolean isCanceled() {
            return canceled;
        }
        public DateField getDatumDokumenta() {
        	return datumDokumenta;
        }

    }

    
    /**
     * Promjena statusa studijskog programa
     * @param sifStudProg šifra studijskog programa 
     */
    private void izmjenaStatStudProg(int sifStudProg) {
    	// Offers target statuses that depend on the current status and on whether the user may set
    	// final statuses, then writes the user's choice to the program row.
    	int trenutniStatus = studProgForm.getFormField("F.sifStatStudProg").getWrapperField()
        .getIntValue();
    	
    	int[] moguciStatusi;
    	// With the final-status permission the wider table applies; without it only statuses 17 to
    	// 24 and the step from 60 can change. Example: current status 20 offers 21, 22, 24, 25,
    	// 26, 27 and 28 with the permission, and only 21, 22 and 24 without it.
    	if (korisnikImaDozvoluIzmjeneUFinalniStatus()) {
    		switch(trenutniStatus) {
    			case 1:
    				// Status 1 depends on sifVrPostupak. Below 3, it needs a
    				// sifStudProgSVrednovanjem value or brStudProgZdruzenUOvaj above 0 to offer
    				// 25, 27 and 28, and otherwise refuses. Exactly 6 offers 25 and 26. Any other
    				// value, 4 for example, offers only 31.
    				if (studProgForm.getFormField("F.sifVrPostupak").getWrapperField().getIntValue() < 3) {
    					if (! studProgForm.getFormField("F.sifStudProgSVrednovanjem").getWrapperField().isNull())
    						moguciStatusi = new int[]{25, 27, 28};
    					else if (studProgForm.getFormField("F.brStudProgZdruzenUOvaj").getWrapperField().getIntValue() > 0)
    						moguciStatusi = new int[]{25, 27, 28};
    					else {
    						MessageDialog.information("Trenutni status studijskog programa ne omogućava Vam izmjenu");
    						return;
    					}
    				}
    				else if (studProgForm.getFormField("F.sifVrPostupak").getWrapperField().getIntValue() == 6)
    					moguciStatusi = new int[]{25, 26};
    				else
    					moguciStatusi = new int[]{31};
    				break;
    		//u pripremi za postupak
    			case 18:
    			case 19:
    			case 23:
    			case 17:
    				// From 17, 18, 19 or 23 every status in 20, 21, 22 and 24 and in 25 to 28 is
    				// offered. Statuses 20, 21, 22 and 24 offer the same set minus themselves.
    				moguciStatusi = new int[]{20, 21, 22, 24, 25, 26, 27, 28};		    		
	    		    break;	    		
    			case 20:
    				moguciStatusi = new int[]{21, 22, 24, 25, 26, 27, 28};		    		
    				break;
	    			case 21:
	    				moguciStatusi = new int[]{20, 22, 24, 25, 26, 27, 28};		    		
	    				break;
	    			case 22:
	    				moguciStatusi = new int[]{20, 21, 24, 25, 26, 27, 28};		    		
	    				break;
	    			case 24:
	    				moguciStatusi = new int[]{20, 21, 22, 25, 26, 27, 28};		    		
	    				break;
	    			case 25:
	    					// Statuses 25 to 28 offer the other three of that group. 41 and 50
	    					// offer 25, 27 and 28.
	    					moguciStatusi = new int[]{26, 27, 28};		    		
	    	    		    break;
	    	    	case 26:	    		    	    		
	    				moguciStatusi = new int[]{25, 27, 28};		    		
	    	    		    break;
    	    		case 27:
    	    			moguciStatusi = new int[]{25, 26, 28};
    	    			break;
    	    		case 28:
    	    		moguciStatusi = new int[]{25, 26, 27};
    	    		break;
    	    	case 41:
    	    			moguciStatusi = new int[]{25, 27, 28};
    	    			break;
    	    	case 50:
    	    			moguciStatusi = new int[]{25, 27, 28};
    	    			break;
    	    	case 60:
        	    //Proglašeno
        	    		moguciStatusi = new int[]{61};
        	    		
	    		    	// Status 60 can only move to 61, with or without the permission.
	    		    	break;
    	    		// 63 = Odbijen zahtjev za prekid razrješenjem
	    			// 64 = Trajni prekid
    	    		case 63:
    	    		case 64:
    	    			// 63 and 64 offer 25 to 28, and the update below also resets sifVrPostupak
    	    			// to 1 for them.
    	    			moguciStatusi = new int[]{25, 26, 27, 28};
    	    			break;
    			default:
    			// Any status without a case ends with an information message and no change.
    			MessageDialog.information("Trenutni status studijskog programa ne omogućava Vam izmjenu");
    			return;
    		}
    	}
    	else {
    		switch(trenutniStatus) {
    		//u pripremi za postupak
    			case 17:
    			case 18:
    			case 19:
    			case 23:
		    			// Without the permission the preparation statuses may only move among 20,
		    			// 21, 22 and 24, never to 25 through 28.
		    			moguciStatusi = new int[]{20, 21, 22, 24};
		    			break;
	    			case 20:
		    				moguciStatusi = new int[]{21, 22, 24};
		    				break;
	    			case 21:
			    				moguciStatusi = new int[]{20, 22, 24};
			    				break;
	    			case 22:
			    				moguciStatusi = new int[]{20, 21, 24};
			    				break;
	    			case 24:
			    				moguciStatusi = new int[]{20, 21, 22};
			    				break;
	    	    	case 60:
	        	    //Proglašeno
	        	    		moguciStatusi = new int[]{61};
	        	    		break;
    			default:
    			MessageDialog.information("Trenutni status studijskog programa ne omogućava Vam izmjenu");
    			return;
    		}
    	}
    	
		
		//convert int array in comma separated string
		String strMoguceSifre = "";
		// Joins the codes for the SQL IN list, so {20, 21, 24} becomes 20, 21, 24 with a comma and
		// a space between entries.
		for (int i = 0; i < moguciStatusi.length; i++) {
			if (i == 0) {
				strMoguceSifre = String.valueOf(moguciStatusi[i]);						
			}
			else 
				strMoguceSifre += ", " + moguciStatusi[i];    						
		}
		//Dohvat statusa po šiframa
		DbCursor dbc = new DbCursor();
		CharField nazStatStudProg = new CharField();
		IntegerField sifStatStudProg = new IntegerField();
		
		try {
			// Returns only the codes that exist in statStudProg, together with their names, in
			// whatever order the database delivers.
			dbc.openAndRelease("SELECT sifStatStudProg, nazStatStudProg FROM statStudProg WHERE sifStatStudProg IN (" 
					+ strMoguceSifre + ")", 
							new WrapperField[]{sifStatStudProg, nazStatStudProg});
		
    	
			if (dbc.getRowCount() > 0) {	    			
	    		// Both arrays are sized from the row count. moguciStatusi is then replaced by the
	    		// returned codes, so the index chosen in StatusChooserDialog refers to this
	    		// database order and not to the order of the tables above.
	    		String[] moguciNazivi = new String[dbc.getRowCount()];		    		
	    		int[] moguceSifre = new int[moguciNazivi.length];
	    		int i = 0;
	    		while (dbc.fetchNext()) {
	    			moguceSifre[i] = sifStatStudProg.getIntValue();
	    			moguciNazivi[i++] = nazStatStudProg.getFormatted();		    					    			
	    		}
	    		
    		moguciStatusi = moguceSifre;
    		//prikazi scdialog
    		StatusChooserDialog scd = new StatusChooserDialog(getMainFrame(),
    							"Odaberite novi status studijskog programa",
    							        moguciStatusi,
    							        moguciNazivi);
    		
    		// userCanceled and izabraniStatus are read from the dialog's fields once its
    		// constructor returns. A cancel leaves the program untouched.
    		if (! scd.userCanceled) {
    			int izabraniStatus = scd.izabraniStatus;
    			//update query
    			
    			String upit = "UPDATE studProg SET sifStatStudProg = " + moguciStatusi[izabraniStatus];
    			//ako je novi status 26, postavi izvođenje na NE
    			if (moguciStatusi[izabraniStatus] == 26)
    				upit += ", izvodiSe = 'N' " ;
    			//ako je trenutni status 63 ili 64, vrsta postupka se vraća na 1
    			if (trenutniStatus == 63 || trenutniStatus == 64)
    				upit += ", sifVrPostupak = 1 ";
    				
    			// The update also requires the stored status to still equal the one read at the
    			// start. If another change got there first, no row matches and the refetch shows
    			// the current state. Choosing 26 also sets izvodiSe to N.
    			upit +=	" WHERE sifStudProg = " + sifStudProg + " AND sifStatStudProg = " + trenutniStatus;
    			DbStatement.executeUpdateAndRelease(upit);
    			this.studProgForm.refetch();
    						
    		}	    		
    		    		
    	}
		else {
			// With no matching status rows there is nothing to offer, so the user is told and no
			// update runs.
			MessageDialog.information("U bazi podataka ne postoje opisi mogućih statusa, obratite se Centru potpore");
			return;
		}	
    	
		} catch (SQLException e) {
			// If the select or the update fails, the error is shown and the program form is not
			// refetched.
			MessageDialog.error(e.getMessage());
		}
    	
    }
    
    /**
     * Provjerava ukoliko korisnik smije mijenjati studijskih programima statuse koji se smatraju 'finalnim'
     * @return true ako korisnik ima dozvolu
     */
    private boolean korisnikImaDozvoluIzmjeneUFinalniStatus () {    	
        try {
        	SmallintField flag = new SmallintField();
            // The stored procedure answers with a smallint flag, and any non-zero value grants the
            // right to set final statuses.
            DbStatement.executeSelectIntoAndRelease("EXECUTE PROCEDURE korisnikImaDozvoluIzmjeneUFinalniStatus()", new WrapperField[] { flag });
            if (flag.getIntValue() != 0) return true;
            else return false;
    	} catch (SQLException e) {
    		// An SQL error with code -674 counts as no permission and shows no message. Any other
    		// error is shown and also yields false.
    		if (e.getErrorCode() == -674) return false;
            else MessageDialog.error(e.getMessage());
            return false;
    	}    	
    }

}
