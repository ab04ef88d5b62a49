/*
 * Builds a read-only viewer for one study programme and its documents. The programme form sits on
 * top, and below it two tabs: one lists the programme's evaluation documents, the other lists its
 * places of delivery above the outcome documents for the selected place. init creates the forms,
 * lays them out, links each detail list to its master through key fields and query connections,
 * and binds the list and lookup frames to the programme form. Two toolbar actions, preview and
 * save, are dispatched in executeCustomAction by the last focused form. Each reads the document
 * blob with a direct SELECT on the selected row's key fields, then either shows it as RTF or hands
 * it to FileSave. isActionPermittedByFrame blocks edits on the programme form and enables preview
 * and save only in suitable form states.
 */
package azvo.app.standalone.gui.frame.studProg;

import azvo.app.standalone.gui.form.basic.MjestoIzvStudProgListaForm;
import azvo.app.standalone.gui.form.basic.StudProgForm;
import azvo.app.standalone.gui.form.studProg.LessDokumentMjestoIzvStudProgListaForm;
import azvo.app.standalone.gui.form.studProg.LessDokumentStudProgListaForm;
import azvo.app.standalone.gui.util.FileSave;
import azvo.db.wrapper.basic.LessDokumentStudProgWrapper;

import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.control.ControlButton;
import hr.fer.zpm.app.standalone.gui.control.FSA;
import hr.fer.zpm.app.standalone.gui.dialog.BasicDialog;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;
import hr.fer.zpm.app.standalone.gui.frame.TabbedFrameContainer;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.db.wrapper.CompressedLongvarbinaryField;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.sql.SQLException;

import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.rtf.RTFEditorKit;

/**
 * Raspored ostalih dokumenata vezanih uz studijski program (dokumenti vezani
 * uz postupak vrednovanja, kao i dokumenti vezani uz ishode vremovanja.)
 */
public class DokumentStudProgMDFrame extends ClassicFormFrame {
    // List STUDPROG_LISTA
    public static final String STUDPROG_LISTA_NAME =
        "studProg_lista";
    /**
     * Only a name, title and class are given for the programme list; it is bound once with
     * bindList in init and has no menu label, unlike the lookups below.
     */
    public static final String STUDPROG_LISTA_TITLE =
        "Lista-Studijski program";
    public static final String STUDPROG_LISTA_CLASS =
        "azvo.app.standalone.gui.frame.basic.StudProgListaFrame";

    // Lookup NOSITELJORGJED
    public static final String NOSITELJORGJED_NAME =
        "nositeljOrgJed";
    /**
     * Each lookup group supplies a menu label, name, title and fully qualified frame class to one
     * bindLookup call in init; the plain group is used for the "Lookup free" binding and the
     * _LISTA group for the "Lookup grid" binding.
     */
    public static final String NOSITELJORGJED_TITLE =
        "Organizacijska jedinica";
    public static final String NOSITELJORGJED_MENU =
        "Organizacijska jedinica";
    public static final String NOSITELJORGJED_CLASS =
        "azvo.app.standalone.gui.frame.katalog.OrgJedMLFrame";

    // List NOSITELJORGJED_LISTA
    public static final String NOSITELJORGJED_LISTA_NAME =
        "nositeljOrgJed_lista";
    public static final String NOSITELJORGJED_LISTA_TITLE =
        "Lista-Organizacijska jedinica";
    public static final String NOSITELJORGJED_LISTA_MENU =
        "Lista-Organizacijska jedinica";
    public static final String NOSITELJORGJED_LISTA_CLASS =
        "azvo.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";

    // Lookup IZVODJACORGJED
    public static final String IZVODJACORGJED_NAME =
        "izvodjacOrgJed";
    /**
     * The performer lookup reuses the same title, menu and frame classes as the holder lookup;
     * only the name differs here, and init pairs it with a different foreign key on the programme
     * form.
     */
    public static final String IZVODJACORGJED_TITLE =
        "Organizacijska jedinica";
    public static final String IZVODJACORGJED_MENU =
        "Organizacijska jedinica";
    public static final String IZVODJACORGJED_CLASS =
        "azvo.app.standalone.gui.frame.katalog.OrgJedMLFrame";

    // List IZVODJACORGJED_LISTA
    public static final String IZVODJACORGJED_LISTA_NAME =
        "izvodjacOrgJed_lista";
    public static final String IZVODJACORGJED_LISTA_TITLE =
        "Lista-Organizacijska jedinica";
    public static final String IZVODJACORGJED_LISTA_MENU =
        "Lista-Organizacijska jedinica";
    public static final String IZVODJACORGJED_LISTA_CLASS =
        "azvo.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";

    // Lookup VRSTUDPROG
    public static final String VRSTUDPROG_NAME =
        "vrStudProg";
    public static final String VRSTUDPROG_TITLE =
        "Vrsta studijskog programa";
    public static final String VRSTUDPROG_MENU =
        "Vrsta studijskog programa";
    public static final String VRSTUDPROG_CLASS =
        "azvo.app.standalone.gui.frame.basic.VrStudProgFrame";

    // List VRSTUDPROG_LISTA
    public static final String VRSTUDPROG_LISTA_NAME =
        "vrStudProg_lista";
    public static final String VRSTUDPROG_LISTA_TITLE =
        "Lista-Vrsta studijskog programa";
    public static final String VRSTUDPROG_LISTA_MENU =
        "Lista-Vrsta studijskog programa";
    public static final String VRSTUDPROG_LISTA_CLASS =
        "azvo.app.standalone.gui.frame.basic.VrStudProgListaFrame";

    // Lookup TIPSTUDPROG
    public static final String TIPSTUDPROG_NAME =
        "tipStudProg";
    public static final String TIPSTUDPROG_TITLE =
        "Tip studijskog programa";
    public static final String TIPSTUDPROG_MENU =
        "Tip studijskog programa";
    public static final String TIPSTUDPROG_CLASS =
        "azvo.app.standalone.gui.frame.basic.TipStudProgFrame";

    // List TIPSTUDPROG_LISTA
    public static final String TIPSTUDPROG_LISTA_NAME =
        "tipStudProg_lista";
    public static final String TIPSTUDPROG_LISTA_TITLE =
        "Lista-Tip studijskog programa";
    public static final String TIPSTUDPROG_LISTA_MENU =
        "Lista-Tip studijskog programa";
    public static final String TIPSTUDPROG_LISTA_CLASS =
        "azvo.app.standalone.gui.frame.basic.TipStudProgListaFrame";

    // Lookup STRUCNINAZIV
    public static final String STRUCNINAZIV_NAME =
        "strucniNaziv";
    public static final String STRUCNINAZIV_TITLE =
        "Stručni naziv";
    public static final String STRUCNINAZIV_MENU =
        "Stručni naziv";
    public static final String STRUCNINAZIV_CLASS =
        "azvo.app.standalone.gui.frame.basic.StrucniNazivFrame";

    // List STRUCNINAZIV_LISTA
    public static final String STRUCNINAZIV_LISTA_NAME =
        "strucniNaziv_lista";
    public static final String STRUCNINAZIV_LISTA_TITLE =
        "Lista-Stručni naziv";
    public static final String STRUCNINAZIV_LISTA_MENU =
        "Lista-Stručni naziv";
    public static final String STRUCNINAZIV_LISTA_CLASS =
        "azvo.app.standalone.gui.frame.basic.StrucniNazivListaFrame";

    // Lookup STATSTUDPROG
    public static final String STATSTUDPROG_NAME =
        "statStudProg";
    public static final String STATSTUDPROG_TITLE =
        "Status studijskog programa";
    public static final String STATSTUDPROG_MENU =
        "Status studijskog programa";
    public static final String STATSTUDPROG_CLASS =
        "azvo.app.standalone.gui.frame.basic.StatStudProgFrame";

    // List STATSTUDPROG_LISTA
    public static final String STATSTUDPROG_LISTA_NAME =
        "statStudProg_lista";
    public static final String STATSTUDPROG_LISTA_TITLE =
        "Lista-Status studijskog programa";
    public static final String STATSTUDPROG_LISTA_MENU =
        "Lista-Status studijskog programa";
    public static final String STATSTUDPROG_LISTA_CLASS =
        "azvo.app.standalone.gui.frame.basic.StatStudProgListaFrame";

    // Lookup PODRUCJE
    public static final String PODRUCJE_NAME =
        "podrucje";
    public static final String PODRUCJE_TITLE =
        "Znanstveno područje";
    public static final String PODRUCJE_MENU =
        "Znanstveno područje";
    public static final String PODRUCJE_CLASS =
        "azvo.app.standalone.gui.frame.basic.PodrucjeFrame";

    // List PODRUCJE_LISTA
    public static final String PODRUCJE_LISTA_NAME =
        "podrucje_lista";
    public static final String PODRUCJE_LISTA_TITLE =
        "Lista-Znanstveno područje";
    public static final String PODRUCJE_LISTA_MENU =
        "Lista-Znanstveno područje";
    public static final String PODRUCJE_LISTA_CLASS =
        "azvo.app.standalone.gui.frame.basic.PodrucjeListaFrame";

    // Lookup POLJE
    public static final String POLJE_NAME =
        "polje";
    public static final String POLJE_TITLE =
        "Znanstveno polje";
    public static final String POLJE_MENU =
        "Znanstveno polje";
    public static final String POLJE_CLASS =
        "azvo.app.standalone.gui.frame.basic.PoljeFrame";

    // List POLJE_LISTA
    public static final String POLJE_LISTA_NAME =
        "polje_lista";
    public static final String POLJE_LISTA_TITLE =
        "Lista-Znanstveno polje";
    public static final String POLJE_LISTA_MENU =
        "Lista-Znanstveno polje";
    public static final String POLJE_LISTA_CLASS =
        "azvo.app.standalone.gui.frame.basic.PoljeListaFrame";

	/** <code>LessDokumentStudProgListaForm</code> - lista dokumenata
	    vezanih uz studijski program - bez sadržaja datoteke. */
	protected LessDokumentStudProgListaForm dokumentStudProgListaForm;
	/** <code>StudProgForm</code> - studijski program */
	protected StudProgForm studProgForm;
	/** <code>MjestoIzvStudProgListaForm</code> - mjesto izvođenja
	    studijskog programa */
	protected MjestoIzvStudProgListaForm mjestoIzvStudProgForm;
	/** <code>LessDokumentMjestoIzvStudProgListaForm</code> - lista dokumenata
	    vezanih uz ishod vrednovanja - bez sadržaja datoteke. */
	protected LessDokumentMjestoIzvStudProgListaForm dokumentMjestoIzvStudProgListaForm;

	/** Naziv akcije pregleda teksta */
	private static final String PREGLED_BUTTON = "Pregled teksta studijskog programa";
	/** Naziv akcije spremanja dokumenta na računalo */
	private static final String SPREMI_BUTTON = "Spremanje dokumenta na računalo";

    /**
     * Inicijalizira formove i njihov raspored na ekranu.
     */
	protected void init() {

		// Inicijalizacija formova
		mjestoIzvStudProgForm =
			new MjestoIzvStudProgListaForm(this, "Mjesta izvođenja studijskog programa") {
			@Override
			protected boolean isActionPermittedMD(String action) {
				// Entering, deleting and changing rows are refused on the places list, so in this
				// frame it can only be browsed and queried; every other action still goes through
				// the inherited check.
				if(action.equals("Unesi") ||
				   action.equals("Obriši") ||
				   action.equals("Izmijeni"))
					return false;
				else
					return super.isActionPermittedMD(action);
			}
		};

		// Outcome documents for the selected place of delivery, read-only in the same way as the
		// places list.
		dokumentMjestoIzvStudProgListaForm = new LessDokumentMjestoIzvStudProgListaForm(
			this, "Dokumenti vezani uz ishod vrednovanja") {
			@Override
			public void onDoubleClick() {
				// A double click first runs the save action and then the inherited double-click
				// handling. The save branch in executeCustomAction only acts when this list is the
				// last focused form.
				DokumentStudProgMDFrame.this.executeCustomAction(DokumentStudProgMDFrame.SPREMI_BUTTON);
				super.onDoubleClick();
			}

			@Override
			protected boolean isActionPermittedMD(String action) {
				// The same three edit actions are refused here, so outcome documents can be viewed
				// and saved but not changed from this frame.
				if(action.equals("Unesi") ||
				   action.equals("Obriši") ||
				   action.equals("Izmijeni"))
					return false;
				else
					return super.isActionPermittedMD(action);
			}
		};

		// Programme documents list: no isActionPermittedMD override, so its edit rights come from
		// the inherited rules and from isActionPermittedByFrame.
		dokumentStudProgListaForm = new LessDokumentStudProgListaForm(this,
			"Dokumenti za studijski program") {
			@Override
			public void onDoubleClick() {
				// As with the outcome list, a double click saves the selected document to disk
				// before the default double-click handling runs.
				DokumentStudProgMDFrame.this.executeCustomAction(DokumentStudProgMDFrame.SPREMI_BUTTON);
				super.onDoubleClick();
			}
		};

		studProgForm = new StudProgForm(this);

		// Dodavanje formova u okvir
		addForm(studProgForm);
		// All four forms are registered with the frame so that focus tracking, master-detail
		// binding and action checks can refer to them.
		addForm(dokumentStudProgListaForm);
		addForm(mjestoIzvStudProgForm);
		addForm(dokumentMjestoIzvStudProgListaForm);

		// Slaganje formova na ekran

		// najnižeg panela - Dokumenti vezani uz ishod vrednovanja
		SplitFrameContainer sp1 = new SplitFrameContainer(this);
		// Inner split: places of delivery above, and the documents of the selected place below.
		sp1.addTopFrameComponent(mjestoIzvStudProgForm);
		sp1.addBottomFrameComponent(dokumentMjestoIzvStudProgListaForm);

		// kartice
		TabbedFrameContainer tab = new TabbedFrameContainer();
		// The two tabs switch between the programme's documents and the place-and-outcome split
		// built above.
		tab.addFrameComponent(dokumentStudProgListaForm, "Dokumenti vezani uz postupak vrednovanja");
		tab.addFrameComponent(sp1, "Dokumenti vezani uz ishod vrednovanja");

		// Postavlja glavni panel: studijski program iznad kartica
		SplitFrameContainer sp = new SplitFrameContainer(this);
		// Outer split: the programme form stays visible above whichever tab is open.
		sp.addTopFrameComponent(studProgForm);
		sp.addBottomFrameComponent(tab);

		// Only the outer split is attached to the frame; the other containers reach the screen
		// through it.
		addFrameComponent(sp);


		// Omogucava modifikaciju (sirenje) upita te forme.
		dokumentStudProgListaForm.setMultiFormQueryEnabled(true);
		// Nije dozvoljen visestruki odabir
		dokumentStudProgListaForm.setMultiSelectionAllowed(false);

		// KONEKCIJE:

		// - Dokumenti za studijske programe
		studProgForm.addMultiformQbeConnection(
			dokumentStudProgListaForm,
			"studProg");

		// Vezni atributi na koje se primjenjuje veza
		Object[] bf = {"F.sifStudProg"};
		// Povezuje master i detail formu
		bindMDForms(
			studProgForm,
			dokumentStudProgListaForm,
			bf,
			bf);

		// Places of delivery follow the programme by the same single key, F.sifStudProg, so
		// selecting a programme refreshes both detail views.
		bindMDForms(studProgForm,
				mjestoIzvStudProgForm,bf,bf);

		// - Mjesta izvodjenja
		mjestoIzvStudProgForm.setMultiFormQueryEnabled(true);
		// The query connection uses the name "studProg", the same one given to the programme
		// documents list, so queries from the programme form can extend both detail lists.
		studProgForm.addMultiformQbeConnection(
				mjestoIzvStudProgForm,
				"studProg");

		// - Dokumenti za mjesta izvodjenja
		Object[] bf1 = {"F.sifStudProg","F.oznDrzava","F.postOzn"};
		// Povezuje master i detail formu
		bindMDForms(
			mjestoIzvStudProgForm,
			dokumentMjestoIzvStudProgListaForm,
			bf1,
			bf1);

		// Outcome documents are bound to the place by three keys (programme, country, postal
		// code). Selecting a place therefore narrows them to that exact place, and their query can
		// be extended through the "mjestoIzvStudProg" connection.
		dokumentMjestoIzvStudProgListaForm.setMultiFormQueryEnabled(true);
		mjestoIzvStudProgForm.addMultiformQbeConnection(
			dokumentMjestoIzvStudProgListaForm,
			"mjestoIzvStudProg");

		// END KONEKCIJA

		// LISTE
		bindList(STUDPROG_LISTA_NAME, STUDPROG_LISTA_TITLE, STUDPROG_LISTA_CLASS);

		// LOOKUPI
		// Strani i primarni kljucevi za lookupe
		Object[] bfFkNositeljOrgJed = {"F.sifUstNositelj"};
		// Each lookup pairs a foreign key on the programme form with the key of the looked-up
		// frame. For example, F.sifUstNositelj on the programme maps to F.sifOrgJed in the
		// organisational unit frame, and F.sifUstIzvodjac maps to the same F.sifOrgJed.
		Object[] bfPkNositeljOrgJed = {"F.sifOrgJed"};
		Object[] bfFkIzvodjacOrgJed = {"F.sifUstIzvodjac"};
		Object[] bfPkIzvodjacOrgJed = {"F.sifOrgJed"};
		// For the remaining lookups the foreign key and the looked-up key share one field name.
		Object[] bfFkVrStudProg = {"F.sifVrStudProg"};
		Object[] bfPkVrStudProg = {"F.sifVrStudProg"};
		Object[] bfFkStrucniNaziv = {"F.sifStrucniNaziv"};
		Object[] bfPkStrucniNaziv = {"F.sifStrucniNaziv"};
		Object[] bfFkStatStudProg = {"F.sifStatStudProg"};
		Object[] bfPkStatStudProg = {"F.sifStatStudProg"};
		Object[] bfFkPodrucje = {"F.sifPodrucje"};
		Object[] bfPkPodrucje = {"F.sifPodrucje"};
		Object[] bfFkPolje = {"F.sifPolje"};
		Object[] bfPkPolje = {"F.sifPolje"};

		// Lookup NOSITELJORGJED
		bindLookup("Lookup free",
				   NOSITELJORGJED_MENU, NOSITELJORGJED_NAME, NOSITELJORGJED_TITLE, NOSITELJORGJED_CLASS,
				   studProgForm,
				   bfFkNositeljOrgJed, bfPkNositeljOrgJed
			);
		// The grid variant uses the _LISTA constants but the same key pair, so both lookup styles
		// resolve the same field.
		bindLookup("Lookup grid",
				   NOSITELJORGJED_LISTA_MENU, NOSITELJORGJED_LISTA_NAME, NOSITELJORGJED_LISTA_TITLE, NOSITELJORGJED_LISTA_CLASS,
				   studProgForm,
				   bfFkNositeljOrgJed, bfPkNositeljOrgJed
			);

		// Lookup IZVODJACORGJED
		bindLookup("Lookup free",
				   IZVODJACORGJED_MENU, IZVODJACORGJED_NAME, IZVODJACORGJED_TITLE, IZVODJACORGJED_CLASS,
				   studProgForm,
				   bfFkIzvodjacOrgJed, bfPkIzvodjacOrgJed
			);
		bindLookup("Lookup grid",
				   IZVODJACORGJED_LISTA_MENU, IZVODJACORGJED_LISTA_NAME, IZVODJACORGJED_LISTA_TITLE, IZVODJACORGJED_LISTA_CLASS,
				   studProgForm,
				   bfFkIzvodjacOrgJed, bfPkIzvodjacOrgJed
			);

		// Lookup VRSTUDPROG
		bindLookup("Lookup free",
				   VRSTUDPROG_MENU, VRSTUDPROG_NAME, VRSTUDPROG_TITLE, VRSTUDPROG_CLASS,
				   studProgForm,
				   bfFkVrStudProg, bfPkVrStudProg
			);
		bindLookup("Lookup grid",
				   VRSTUDPROG_LISTA_MENU, VRSTUDPROG_LISTA_NAME, VRSTUDPROG_LISTA_TITLE, VRSTUDPROG_LISTA_CLASS,
				   studProgForm,
				   bfFkVrStudProg, bfPkVrStudProg
			);

		// Lookup STRUCNINAZIV
		bindLookup("Lookup free",
				   STRUCNINAZIV_MENU, STRUCNINAZIV_NAME, STRUCNINAZIV_TITLE, STRUCNINAZIV_CLASS,
				   studProgForm,
				   bfFkStrucniNaziv, bfPkStrucniNaziv
			);
		bindLookup("Lookup grid",
				   STRUCNINAZIV_LISTA_MENU, STRUCNINAZIV_LISTA_NAME, STRUCNINAZIV_LISTA_TITLE, STRUCNINAZIV_LISTA_CLASS,
				   studProgForm,
				   bfFkStrucniNaziv, bfPkStrucniNaziv
			);

		// Lookup STATSTUDPROG
		bindLookup("Lookup free",
				   STATSTUDPROG_MENU, STATSTUDPROG_NAME, STATSTUDPROG_TITLE, STATSTUDPROG_CLASS,
				   studProgForm,
				   bfFkStatStudProg, bfPkStatStudProg
			);
		bindLookup("Lookup grid",
				   STATSTUDPROG_LISTA_MENU, STATSTUDPROG_LISTA_NAME, STATSTUDPROG_LISTA_TITLE, STATSTUDPROG_LISTA_CLASS,
				   studProgForm,
				   bfFkStatStudProg, bfPkStatStudProg
			);

		// Lookup PODRUCJE
		bindLookup("Lookup free",
				   PODRUCJE_MENU, PODRUCJE_NAME, PODRUCJE_TITLE, PODRUCJE_CLASS,
				   studProgForm,
				   bfFkPodrucje, bfPkPodrucje
			);
		bindLookup("Lookup grid",
				   PODRUCJE_LISTA_MENU, PODRUCJE_LISTA_NAME, PODRUCJE_LISTA_TITLE, PODRUCJE_LISTA_CLASS,
				   studProgForm,
				   bfFkPodrucje, bfPkPodrucje
			);

		// Lookup POLJE
		bindLookup("Lookup free",
				   POLJE_MENU, POLJE_NAME, POLJE_TITLE, POLJE_CLASS,
				   studProgForm,
				   bfFkPolje, bfPkPolje
			);
		bindLookup("Lookup grid",
				   POLJE_LISTA_MENU, POLJE_LISTA_NAME, POLJE_LISTA_TITLE, POLJE_LISTA_CLASS,
				   studProgForm,
				   bfFkPolje, bfPkPolje
			);

		}

	/**
	 * Metoda koja proširuje skup akcija koje se mogu izvršiti.
	 */
	public void addCustomToolbarButtons() {
		// The button labels double as action identifiers: executeCustomAction and
		// isActionPermittedByFrame compare the incoming action string with these same constants.
		addCustomToolbarButton(new ControlButton(PREGLED_BUTTON));
		// Doda gumb za spremanje dokumenta na računalo
		addCustomToolbarButton(new ControlButton(SPREMI_BUTTON));
	}

	/**
	 * Soecijalne akcije pregleda teksta dokumenta i spremanja dokumenta na
	 * računalo.
	 *
	 * @param action - pobliža specifikacija akcije koja se izvršava.
	 */
	@Override
	public void executeCustomAction(String action) {
		// Ako je aktivan popis dokumenata mjesta izvođenja, pokreni spremanje dokumenta
		if(getLastFocusedForm() == dokumentMjestoIzvStudProgListaForm &&
		   action.equals(DokumentStudProgMDFrame.SPREMI_BUTTON)) {
			// Formira ime .rtf datoteke koju korisnik moze promijeniti
			String imeDat = ((dokumentMjestoIzvStudProgListaForm.getFormField("F.imeDatoteka")).
							 getWrapperField()).getFormatted();
			// A null stored file name falls back to "<programme name>_<place name>.rtf". A
			// programme "Fizika" delivered in "Split" would suggest Fizika_Split.rtf.
			if(imeDat == null) {
				imeDat = (studProgForm.getFormField("F.nazStudProg")).getWrapperField().getFormatted() + "_" +
				(mjestoIzvStudProgForm.getFormField("F.nazMjesto")).getWrapperField().getFormatted() + ".rtf";
				if(imeDat.equals(""))
					imeDat = "Dokument.rtf";
			}

			// A fresh field receives the blob, so the list form's own wrapper fields are left
			// untouched.
			CompressedLongvarbinaryField dokument = new CompressedLongvarbinaryField();
			try {
				// The row is found by six key columns read from the selected outcome-document row:
				// programme, country, postal code, language, document type and person number. Each
				// value is inserted through getQuotedFormatted.
				DbStatement.executeSelectIntoAndRelease(
					"SELECT dokument FROM dokumentMjestoIzvStudProg " +
					" WHERE sifStudProg = " +
				((dokumentMjestoIzvStudProgListaForm.getFormField("F.sifStudProg")).getWrapperField()).getQuotedFormatted() +
				" AND oznDrzava = " +
				((dokumentMjestoIzvStudProgListaForm.getFormField("F.oznDrzava")).getWrapperField()).getQuotedFormatted() +
				" AND postOzn = " +
				((dokumentMjestoIzvStudProgListaForm.getFormField("F.postOzn")).getWrapperField()).getQuotedFormatted() +
				" AND oznJezik = " +
				((dokumentMjestoIzvStudProgListaForm.getFormField("F.oznJezik")).getWrapperField()).getQuotedFormatted() +
				" AND sifVrDokument = " +
				((dokumentMjestoIzvStudProgListaForm.getFormField("F.sifVrDokument")).getWrapperField()).getQuotedFormatted() +
				" AND rbrOsoba = " +
				((dokumentMjestoIzvStudProgListaForm.getFormField("F.rbrOsoba")).getWrapperField()).getQuotedFormatted(),
				new WrapperField[] {dokument});
			} catch(SQLException e) {
				// The error is shown and the save step below is skipped.
				MessageDialog.error(e.getMessage());
				// Returning here means FileSave never runs after a failed read, so no file is
				// written.
				return;
			}

			// FileSave receives the suggested name, the frame property holding the last save
			// folder, the blob field, a file-type key and the action label.
			FileSave fs = new FileSave();
			fs.fileSave(imeDat,
					getPropertyName("lastSavePath"), dokument,
					"file_type_rtf_pdf", DokumentStudProgMDFrame.SPREMI_BUTTON);

		}

		// Ako je aktivan popis dokumenata za studijski program primjeni akcije
		// pregleda sadržaja dokumenta, odnosno spremanja dokumenta na računalo
		if(getLastFocusedForm() == dokumentStudProgListaForm) {
			// The two if-blocks test different forms, so one call acts on at most one of them. In
			// this branch preview and save share the four-column key of the programme document
			// table: programme, language, document type and person number.
			if(action.equals(DokumentStudProgMDFrame.PREGLED_BUTTON)) {
				try {
					// Preview selects straight into the list wrapper's own dokument field, unlike
					// the save branches. Its bytes are then read back from that field below.
					DbStatement.executeSelectIntoAndRelease(
						"SELECT dokument FROM dokumentStudProg" +
						" WHERE sifStudProg = " +
						((dokumentStudProgListaForm.getFormField("F.sifStudProg")).getWrapperField()).getQuotedFormatted() +
						" AND oznJezik = " +
						((dokumentStudProgListaForm.getFormField("F.oznJezik")).getWrapperField()).getQuotedFormatted() +
						" AND sifVrDokument = " +
						((dokumentStudProgListaForm.getFormField("F.sifVrDokument")).getWrapperField()).getQuotedFormatted() +
						" AND rbrOsoba = " +
						((dokumentStudProgListaForm.getFormField("F.rbrOsoba")).getWrapperField()).getQuotedFormatted(),
						new WrapperField[] {((LessDokumentStudProgWrapper)dokumentStudProgListaForm.getWrapper()).dokumentSPWrapper.dokument});
				} catch(SQLException e) {
					// Here a failed read is reported through the frame's setMessage, and no dialog
					// is opened.
					setMessage(e);
					return;
				}

				// The field's value is taken as raw bytes and passed whole to the preview dialog,
				// which decodes it as RTF text.
				byte[] value = (byte [])
				((LessDokumentStudProgWrapper)dokumentStudProgListaForm.getWrapper()).
				dokumentSPWrapper.dokument.getValue();
				PregledDialog pdg = new PregledDialog(this, "Pregled sadržaja dokumenta", value);
				pdg.show();
			} else
				if(action.equals(DokumentStudProgMDFrame.SPREMI_BUTTON)) {
					// A null stored file name here falls back to "<programme name>.rtf", without a
					// place part, because programme documents are not tied to a place.
					String imeDat = ((dokumentStudProgListaForm.getFormField("F.imeDatoteka")).getWrapperField()).getFormatted();
					if(imeDat == null) {
						imeDat = (studProgForm.getFormField("F.nazStudProg")).getWrapperField().getFormatted() + ".rtf";

						if(imeDat.equals(""))
							imeDat = "Dokument.rtf";
					}

					// As in the outcome branch, a separate field receives the blob, so the preview
					// field in the list wrapper is not overwritten by a save.
					CompressedLongvarbinaryField dokument = new CompressedLongvarbinaryField();
					try {
						DbStatement.executeSelectIntoAndRelease(
							"SELECT dokument FROM dokumentStudProg " +
							" WHERE sifStudProg = " +
							((dokumentStudProgListaForm.getFormField("F.sifStudProg")).getWrapperField()).getQuotedFormatted() +
							" AND oznJezik = " +
							((dokumentStudProgListaForm.getFormField("F.oznJezik")).getWrapperField()).getQuotedFormatted() +
							" AND sifVrDokument = " +
							((dokumentStudProgListaForm.getFormField("F.sifVrDokument")).getWrapperField()).getQuotedFormatted() +
							" AND rbrOsoba = " +
							((dokumentStudProgListaForm.getFormField("F.rbrOsoba")).getWrapperField()).getQuotedFormatted(),
							new WrapperField[] {dokument});
						} catch(SQLException e) {
							// As in the outcome branch, the error is shown and the save step
							// is skipped.
							MessageDialog.error(e.getMessage());
							// A failed read ends the action before FileSave, so the user sees the
							// error and no save dialog.
							return;
						}

					// Same FileSave call as the outcome branch, with the same last-path property,
					// so both lists share one remembered save folder.
					FileSave fs = new FileSave();
					fs.fileSave(imeDat,
								getPropertyName("lastSavePath"), dokument,
								"file_type_rtf_pdf", DokumentStudProgMDFrame.SPREMI_BUTTON);
				}
		}
	}

	/**
	 * Metoda koja restriktivnije omogućava izvođenje akcija.
	 *
	 * @param action - naziv akcije koja se izvršava
	 * @return boolean - status izvođenja akcije
	 */
	@Override
	protected boolean isActionPermittedByFrame(String action) {
		// The programme form is read-only in this frame: entering, changing and deleting are
		// refused whenever it has focus.
		if(getLastFocusedForm() == studProgForm &&
		   (action.equals("Unesi") ||
			action.equals("Izmijeni") ||
			action.equals("Obriši")))
			return false;
		// Pregled je dozvoljen samo u stanju 1 popisa dokumenata
		if(action.equals(DokumentStudProgMDFrame.PREGLED_BUTTON) &&
		   (dokumentStudProgListaForm.getFsa().getState() != FSA.BROWSE))
			return false;
		// Save is enabled when either document list is in a stable data state, whichever form has
		// focus. executeCustomAction then decides by the last focused form which list, if any, is
		// saved.
		if(action.equals(SPREMI_BUTTON)) {
			// For example, with programme documents loaded and browsed, save stays enabled even
			// while the outcome list is empty.
			if((dokumentStudProgListaForm.getFsa().isDataState() &&
				dokumentStudProgListaForm.getFsa().isStableState()) ||
			   (dokumentMjestoIzvStudProgListaForm.getFsa().isDataState() &&
				dokumentMjestoIzvStudProgListaForm.getFsa().isStableState()))
				return true;
			else
				return false;
		}
		// Actions not handled above fall through to the inherited frame rules.
		return super.isActionPermittedByFrame(action);
	}

	/**
	 * Dialog za pregled sadržaja dokumenta.
	 */
	private class PregledDialog extends BasicDialog {
		/** <code>boolean</code> flag pritisnutosti */
		private boolean canceled = false;
		/** <code>JScrollPane</code> - </code>Panel</code> za skrolanje */
		private JScrollPane jsp;
		/** <code>JEditorPane</code> </code>Panel</code> za uređivanje zapisa */
		private JEditorPane pregled;
		/** <code>byte[]</code> - </code>Blob</code> djelic u bytovima */
		private byte[] value;
		/** <code>RTFEditroKit</codes> - opći parser podataka u rtf formatu */
		private RTFEditorKit kit;
		/** <code>DefaultStyledDocument</code> - podaci za obradu */
		private DefaultStyledDocument doc;

		/**
		 * Konstruktor dijaloga.
		 *
		 * @param parent - forma-majka
		 * @param title - naslov dijaloga
		 * @param value - djelic podataka
		 */
		public PregledDialog(final FormFrame parent,
							 final String title, final byte[] value) {
			// The dialog is owned by the parent's main application window, not by the form frame
			// itself.
			super(parent.getMainFrame(), title);
			this.value = value;

			// Ok and cancel buttons are added before the content panel is filled; finishAdd below
			// completes the layout.
			addOkCancelButtons();

			StringBuffer buf = new StringBuffer();

			// dodavanje prethodnog sadržaja
			String tmp = new String(value);

			// inicijalizacija panela za pregled
			pregled = new JEditorPane("text/rtf", tmp);
			// The editor pane created above parses the text as RTF through Swing's RTF support. It
			// is wrapped so scroll bars appear only when the rendered text is larger than the
			// view.
			jsp = new JScrollPane(pregled,
								  JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
								  JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			// smještanje u panel za obradu
			fieldPanel.setLayout(new BorderLayout());
			// BorderLayout places the scroll pane in the centre, so it grows with the dialog,
			// which is set resizable below.
			fieldPanel.add(jsp);

			finishAdd();
			// pack runs the override below, so the dialog opens at least 300 by 300 pixels even
			// for a short document.
			pack();

			setResizable(true);
			// The dialog is positioned only after packing, so centring uses its final size.
			setLocation(
				GUIApplicationContext.getCenteredOnParent(this, parent));
		}

		/**
		 * Pakiranje dijaloga uz najmanju velicinu 300x300.
		 */
		@Override
		public void pack() {
			// The preferred size is computed first and then only raised, never reduced. A packed
			// size of 250x420 becomes 300x420, and 500x120 becomes 500x300.
			super.pack();

			Dimension size = getSize();
			if(size.width < 300)
				size.width = 300;
			if(size.height < 300)
				size.height = 300;
			setSize(size);
		}

		/**
		 * Oznacava dijalog prekinutim i zatvara ga.
		 */
		@Override
		public void cancel() {
			// The flag is set before the inherited cancel closes the dialog, so isCanceled already
			// reads true once the dialog is gone.
			canceled = true;
			super.cancel();
		}

		/**
		 * Getter flaga pritisnutosti
		 *
		 * @return boolean
		 */
		public final boolean isCanceled() {
			// This stays false unless cancel was called; closing through ok does not change it.
			return canceled;
		}


		/**
		 * Potvrda dijaloga.
		 */
		@Override
		public void ok() {
			// Ok only delegates to the inherited behaviour and leaves the canceled flag false.
			super.ok();
		}
	}
}
