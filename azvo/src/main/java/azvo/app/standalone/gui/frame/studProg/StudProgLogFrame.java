/*
 * Sets up a read-only window for the history of study programs: it creates one StudProgLogForm,
 * registers it and links it to a history list window and to lookups for study programs and their
 * statuses. Each link is given by a menu label, a window name, a title and the fully qualified
 * class name of the window to open. The lookups match this form's key field to the lookup window's
 * key field.
 */
package azvo.app.standalone.gui.frame.studProg;

import azvo.app.standalone.gui.form.studProg.StudProgLogForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class StudProgLogFrame extends ClassicFormFrame {
	
	public final static String STUDPROGLOG_LISTA_NAME = "studProgLog_lista";
	public final static String STUDPROGLOG_LISTA_TITLE = "Lista-Povijest studijskih programa";
	/**
	 * The target windows are named by fully qualified class-name strings, so renaming or moving
	 * one of those classes means updating the matching string here by hand.
	 */
	public static final String STUDPROGLOG_LISTA_CLASS =
		"azvo.app.standalone.gui.frame.studProg.StudProgLogListaFrame";
	public final static String STUDPROG_NAME = "studProg";
	public final static String STUDPROG_TITLE = "Studijski program";
	public final static String STUDPROG_MENU = "Studijski program";
	public static final String STUDPROG_CLASS =
		"azvo.app.standalone.gui.frame.studProg.StudProgMLFrame";
	public final static String STUDPROG_LISTA_NAME = "studProg_lista";
	public final static String STUDPROG_LISTA_TITLE = "Lista-Studijski program";
	public final static String STUDPROG_LISTA_MENU = "Lista-Studijski program";
	public static final String STUDPROG_LISTA_CLASS =
		"azvo.app.standalone.gui.frame.studProg.StudProgMLListaFrame";
	public final static String STATSTUDPROG_NAME = "statStudProg";
	public final static String STATSTUDPROG_TITLE = "Status studijskog programa";
	public final static String STATSTUDPROG_MENU = "Status studijskog programa";
	public static final String STATSTUDPROG_CLASS =
		"azvo.app.standalone.gui.frame.basic.StatStudProgFrame";
	public final static String STATSTUDPROG_LISTA_NAME = "statStudProg_lista";
	public final static String STATSTUDPROG_LISTA_TITLE = "Lista-Status studijskog programa";
	public final static String STATSTUDPROG_LISTA_MENU = "Lista-Status studijskog programa";
	public static final String STATSTUDPROG_LISTA_CLASS =
		"azvo.app.standalone.gui.frame.basic.StatStudProgListaFrame";
	protected StudProgLogForm studProgLogForm;
	/**
	 * The form is created and registered before any binding, because every bindLookup call below
	 * passes it as the form the lookup fills.
	 */
	protected void init() {
		studProgLogForm =
			new StudProgLogForm(this);
		addForm(studProgLogForm);
		addFrameComponent(studProgLogForm);
		bindList(STUDPROGLOG_LISTA_NAME,
				 STUDPROGLOG_LISTA_TITLE,
				 STUDPROGLOG_LISTA_CLASS);
		// Each pair holds the key field on this form and the matching key field in the lookup
		// window; here both sides use the same field name.
		Object[] bfFkStudProg = {"F.sifStudProg"};
		Object[] bfPkStudProg = {"F.sifStudProg"};
		Object[] bfFkStatStudProg =
			{"F.sifStatStudProg"};
		Object[] bfPkStatStudProg =
			{"F.sifStatStudProg"};
		// Each lookup target is bound twice, once as a "Lookup free" single-record window and once
		// as a "Lookup grid" list, and both share the same key arrays.
		bindLookup("Lookup free",
				   STUDPROG_MENU,
				   STUDPROG_NAME,
				   STUDPROG_TITLE,
				   STUDPROG_CLASS,
				   studProgLogForm,
				   bfFkStudProg,
				   bfPkStudProg);
		bindLookup("Lookup grid",
			 STUDPROG_LISTA_MENU,
			 STUDPROG_LISTA_NAME,
			 STUDPROG_LISTA_TITLE,
			 STUDPROG_LISTA_CLASS,
			 studProgLogForm,
			 bfFkStudProg,
			 bfPkStudProg);
		bindLookup("Lookup free",
				   STATSTUDPROG_MENU,
				   STATSTUDPROG_NAME,
				   STATSTUDPROG_TITLE,
				   STATSTUDPROG_CLASS,
				   studProgLogForm,
				   bfFkStatStudProg,
				   bfPkStatStudProg);
		bindLookup("Lookup grid",
			 STATSTUDPROG_LISTA_MENU,
			 STATSTUDPROG_LISTA_NAME,
			 STATSTUDPROG_LISTA_TITLE,
			 STATSTUDPROG_LISTA_CLASS,
			 studProgLogForm,
			 bfFkStatStudProg,
			 bfPkStatStudProg);
	}
	
	// The history is read-only: inserting, deleting and editing are not allowed.
	@Override
	protected boolean isActionPermittedByFrame(String actionTitle) {
		// Titles are compared exactly, so a button whose title differs in case or spelling skips
		// this check.
		if(actionTitle.equals("Unesi") ||
		   actionTitle.equals("Obri\u0161i") ||
		   actionTitle.equals("Izmijeni")) {
			return false;
		}
		// Any other action, such as searching or printing, follows the rules of the parent frame.
		return super.isActionPermittedByFrame(actionTitle);
	}
}
