/*
 * Sets up a single-form frame over the study programme document log. init creates the log form,
 * places it in the frame, links the log's list frame by class name, and binds lookups for three
 * referenced codes. Each code gets a free lookup to a single-record frame and a grid lookup to a
 * list frame. isActionPermittedByFrame refuses three action names and leaves every other action to
 * the parent.
 */
package azvo.app.standalone.gui.frame.studProg;

import azvo.app.standalone.gui.form.studProg.DokumentStudProgLogForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class DokumentStudProgLogFrame extends ClassicFormFrame {
	/**
	 * bindList in init receives this name, title and fully qualified class name. The class string
	 * names DokumentStudProgLogListaFrame in this package, so renaming or moving that class means
	 * changing this string too.
	 */
	public final static String DOKUMENTSTUDPROGLOG_LISTA_NAME = "dokumentStudProg_lista";
	public final static String DOKUMENTSTUDPROGLOG_LISTA_TITLE = "Lista-Povijest studijskih programa";
	public final static String DOKUMENTSTUDPROGLOG_LISTA_CLASS ="azvo.app.standalone.gui.frame.studProg.DokumentStudProgLogListaFrame";
	
	/**
	 * Each NAME, TITLE, MENU and CLASS group feeds one bindLookup call. The plain groups point to
	 * single-record frames and the _LISTA groups point to list frames of the same entity.
	 */
	public static final String STUDPROG_NAME = "studProg";
	public static final String STUDPROG_TITLE = "Studijski program";
	public static final String STUDPROG_MENU = "Studijski program";
	public static final String STUDPROG_CLASS = "azvo.app.standalone.gui.frame.studProg.StudProgMLFrame";
	
	public static final String STUDPROG_LISTA_NAME = "studProg_lista";
	public static final String STUDPROG_LISTA_TITLE = "Lista-Studijski program";
	public static final String STUDPROG_LISTA_MENU = "Lista-Studijski program";
	public static final String STUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.studProg.StudProgMLListaFrame";	
	
	public static final String JEZIK_NAME = "jezik";
	public static final String JEZIK_TITLE = "Jezik";
	public static final String JEZIK_MENU = "Jezik";
	public static final String JEZIK_CLASS = "azvo.app.standalone.gui.frame.basic.JezikFrame";
	
	public static final String JEZIK_LISTA_NAME = "jezik_lista";
	public static final String JEZIK_LISTA_TITLE = "Lista-Jezik";
	public static final String JEZIK_LISTA_MENU = "Lista-Jezik";
	public static final String JEZIK_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.JezikListaFrame";
	
	public static final String VRDOKUMENT_NAME = "vrDokument";
	public static final String VRDOKUMENT_TITLE = "Vrsta dokumenta";
	public static final String VRDOKUMENT_MENU = "Vrsta dokumenta";
	public static final String VRDOKUMENT_CLASS = "azvo.app.standalone.gui.frame.basic.VrDokumentFrame";
	
	public static final String VRDOKUMENT_LISTA_NAME = "vrDokument_lista";
	public static final String VRDOKUMENT_LISTA_TITLE = "Lista-Vrsta dokumenta";
	public static final String VRDOKUMENT_LISTA_MENU = "Lista-Vrsta dokumenta";
	public static final String VRDOKUMENT_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.VrDokumentListaFrame";
	
	
	protected DokumentStudProgLogForm dokumentStudProgLogForm;


	protected void init() {
		// The form must exist before bindList and the bindLookup calls, because each lookup
		// receives it as the form the lookup is attached to.
		dokumentStudProgLogForm = new DokumentStudProgLogForm(this);
		addForm(dokumentStudProgLogForm);
		addFrameComponent(dokumentStudProgLogForm);
		bindList(DOKUMENTSTUDPROGLOG_LISTA_NAME, DOKUMENTSTUDPROGLOG_LISTA_TITLE, DOKUMENTSTUDPROGLOG_LISTA_CLASS);
		
		// The foreign-key and primary-key arrays hold the same field name, so each lookup pairs
		// the log form's field with the field of that name in the looked-up frame. A single entry
		// means a one-column key.
		Object[] bfFkStudProg = new Object[] {"F.sifStudProg"};
		Object[] bfPkStudProg = new Object[] {"F.sifStudProg"};
		
		Object[] bfFkJezik = new Object[] {"F.oznJezik"};
		Object[] bfPkJezik = new Object[] {"F.oznJezik"};
		
		Object[] bfFkVrDokument = new Object[] {"F.sifVrDokument"};
		Object[] bfPkVrDokument = new Object[] {"F.sifVrDokument"};
		

		
		bindLookup("Lookup free", STUDPROG_TITLE, STUDPROG_NAME, STUDPROG_MENU, STUDPROG_CLASS, dokumentStudProgLogForm, bfFkStudProg, bfPkStudProg);
		bindLookup("Lookup grid", STUDPROG_LISTA_TITLE, STUDPROG_LISTA_NAME, STUDPROG_LISTA_MENU, STUDPROG_LISTA_CLASS, dokumentStudProgLogForm, bfFkStudProg, bfPkStudProg);
		
		bindLookup("Lookup free", JEZIK_TITLE, JEZIK_NAME, JEZIK_MENU, JEZIK_CLASS, dokumentStudProgLogForm, bfFkJezik, bfPkJezik);
		bindLookup("Lookup grid", JEZIK_LISTA_TITLE, JEZIK_LISTA_NAME, JEZIK_LISTA_MENU, JEZIK_LISTA_CLASS, dokumentStudProgLogForm, bfFkJezik, bfPkJezik);
		
		bindLookup("Lookup free", VRDOKUMENT_TITLE, VRDOKUMENT_NAME, VRDOKUMENT_MENU, VRDOKUMENT_CLASS, dokumentStudProgLogForm, bfFkVrDokument, bfPkVrDokument);
		bindLookup("Lookup grid", VRDOKUMENT_LISTA_TITLE, VRDOKUMENT_LISTA_NAME, VRDOKUMENT_LISTA_MENU, VRDOKUMENT_LISTA_CLASS, dokumentStudProgLogForm, bfFkVrDokument, bfPkVrDokument);

		
	}
	
	
	protected boolean isActionPermittedByFrame(String action) {
		// These three action names are refused without any further check, whatever state the form
		// is in.
		if (action.equals("Unesi")||action.equals("Obri\u0161i")||action.equals("Izmijeni")) return false;
        else return super.isActionPermittedByFrame(action);
	}
}
