/*
 * Sets up an editing frame around a NazMjestoForm and links it to a list frame of its own records
 * and to lookups for Mjesto and Jezik. init() creates and registers the form, binds the list, and
 * builds a key-field array pair for each entity. Each pair goes twice to bindLookup: as "Lookup
 * free" with the single-record frame and as "Lookup grid" with the list frame. Unlike the Jezik
 * key, the Mjesto key has two fields.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.NazMjestoForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class NazMjestoFrame extends ClassicFormFrame{

	/**
	 * Name, title and class of the frame's own list, used only by bindList; the class name is a
	 * plain string that the compiler does not check.
	 */
	public static final String NAZMJESTO_LISTA_NAME="nazMjesto_lista";
	public static final String NAZMJESTO_LISTA_TITLE="Lista-Naziv mjesta";
	public static final String NAZMJESTO_LISTA_CLASS="azvo.app.standalone.gui.frame.basic.NazMjestoListaFrame";
	/**
	 * Mjesto and Jezik each have eight constants: name, title, menu label and class for the
	 * single-record frame, then the same four for the list frame.
	 */
	public static final String MJESTO_NAME="mjesto";
	public static final String MJESTO_TITLE="Mjesto";
	public static final String MJESTO_MENU="Mjesto";
	public static final String MJESTO_CLASS="azvo.app.standalone.gui.frame.basic.MjestoFrame";
	public static final String MJESTO_LISTA_NAME="mjesto_lista";
	public static final String MJESTO_LISTA_TITLE="Lista-Mjesto";
	public static final String MJESTO_LISTA_MENU="Lista-Mjesto";
	public static final String MJESTO_LISTA_CLASS="azvo.app.standalone.gui.frame.basic.MjestoListaFrame";
	public static final String JEZIK_NAME="jezik";
	public static final String JEZIK_TITLE="Jezik";
	public static final String JEZIK_MENU="Jezik";
	public static final String JEZIK_CLASS="azvo.app.standalone.gui.frame.basic.JezikFrame";
	public static final String JEZIK_LISTA_NAME="jezik_lista";
	public static final String JEZIK_LISTA_TITLE="Lista-Jezik";
	public static final String JEZIK_LISTA_MENU="Lista-Jezik";
	public static final String JEZIK_LISTA_CLASS="azvo.app.standalone.gui.frame.basic.JezikListaFrame";

	protected NazMjestoForm nazMjestoForm;

	@Override
	protected void init() {

		// The form must be assigned before the bindLookup calls that pass it; otherwise they would
		// receive null.
		nazMjestoForm = new NazMjestoForm(this);
		addForm(nazMjestoForm);
		addFrameComponent(nazMjestoForm);
		bindList(NAZMJESTO_LISTA_NAME, NAZMJESTO_LISTA_TITLE, NAZMJESTO_LISTA_CLASS);

		// The Mjesto key is composite: both arrays list F.postOzn at index 0 and F.oznDrzava at
		// index 1, in the same order. A key field added to one array needs a matching entry at the
		// same index in the other.
		Object[] bfFkMjesto = new Object[2];
		bfFkMjesto[0] = "F.postOzn";
		bfFkMjesto[1] = "F.oznDrzava";
		Object[] bfPkMjesto = new Object[2];
		bfPkMjesto[0] = "F.postOzn";
		bfPkMjesto[1] = "F.oznDrzava";

		Object[] bfFkJezik = new Object[1];
		bfFkJezik[0] = "F.oznJezik";
		Object[] bfPkJezik = new Object[1];
		bfPkJezik[0] = "F.oznJezik";

		// Each entity is bound twice with the same key arrays, differing only in "Lookup free" or
		// "Lookup grid" and in the frame constants passed.
		bindLookup("Lookup free",MJESTO_MENU, MJESTO_NAME, MJESTO_TITLE, MJESTO_CLASS, nazMjestoForm, bfFkMjesto, bfPkMjesto);
		
		bindLookup("Lookup grid",MJESTO_LISTA_MENU, MJESTO_LISTA_NAME, MJESTO_LISTA_TITLE, MJESTO_LISTA_CLASS, nazMjestoForm, bfFkMjesto, bfPkMjesto);
		
		bindLookup("Lookup free",JEZIK_MENU, JEZIK_NAME, JEZIK_TITLE, JEZIK_CLASS, nazMjestoForm, bfFkJezik, bfPkJezik);
		
		bindLookup("Lookup grid",JEZIK_LISTA_MENU, JEZIK_LISTA_NAME, JEZIK_LISTA_TITLE, JEZIK_LISTA_CLASS, nazMjestoForm, bfFkJezik, bfPkJezik);
		
	}

}
