/*
 * Sets up an editing frame around a NazDrzavaForm and links it to a list frame of its own records
 * and to lookups for two related entities, Drzava and Jezik. init() creates and registers the
 * form, binds the list, and builds a key-field array pair for each entity. It then passes each
 * pair twice to bindLookup: once as "Lookup free" with the single-record frame and once as "Lookup
 * grid" with the list frame.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.NazDrzavaForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class NazDrzavaFrame extends ClassicFormFrame{

	/**
	 * Name, title and class of the frame's own list, used only by bindList; class names are plain
	 * strings that the compiler does not check.
	 */
	public static final String NAZDRZAVA_LISTA_NAME="nazDrzava_lista";
	public static final String NAZDRZAVA_LISTA_TITLE="Lista-Naziv države";
	public static final String NAZDRZAVA_LISTA_CLASS="azvo.app.standalone.gui.frame.basic.NazDrzavaListaFrame";
	/**
	 * Drzava and Jezik each have eight constants: name, title, menu label and class for the
	 * single-record frame, then the same four for the list frame.
	 */
	public static final String DRZAVA_NAME="drzava";
	public static final String DRZAVA_TITLE="Država";
	public static final String DRZAVA_MENU="Država";
	public static final String DRZAVA_CLASS="azvo.app.standalone.gui.frame.basic.DrzavaFrame";
	public static final String DRZAVA_LISTA_NAME="drzava_lista";
	public static final String DRZAVA_LISTA_TITLE="Lista-Država";
	public static final String DRZAVA_LISTA_MENU="Lista-Država";
	public static final String DRZAVA_LISTA_CLASS="azvo.app.standalone.gui.frame.basic.DrzavaListaFrame";
	public static final String JEZIK_NAME="jezik";
	public static final String JEZIK_TITLE="Jezik";
	public static final String JEZIK_MENU="Jezik";
	public static final String JEZIK_CLASS="azvo.app.standalone.gui.frame.basic.JezikFrame";
	public static final String JEZIK_LISTA_NAME="jezik_lista";
	public static final String JEZIK_LISTA_TITLE="Lista-Jezik";
	public static final String JEZIK_LISTA_MENU="Lista-Jezik";
	public static final String JEZIK_LISTA_CLASS="azvo.app.standalone.gui.frame.basic.JezikListaFrame";

	protected NazDrzavaForm nazDrzavaForm;

	@Override
	protected void init() {

		// The form is assigned before the bindLookup calls, which pass this field; reversing the
		// order would hand them null.
		nazDrzavaForm = new NazDrzavaForm(this);
		addForm(nazDrzavaForm);
		addFrameComponent(nazDrzavaForm);
		bindList(NAZDRZAVA_LISTA_NAME, NAZDRZAVA_LISTA_TITLE, NAZDRZAVA_LISTA_CLASS);

		// Both key arrays name F.oznDrzava; the same objects go to the free and the grid Drzava
		// binding.
		Object[] bfFkDrzava = new Object[1];
		bfFkDrzava[0] = "F.oznDrzava";
		Object[] bfPkDrzava = new Object[1];
		bfPkDrzava[0] = "F.oznDrzava";

		Object[] bfFkJezik = new Object[1];
		bfFkJezik[0] = "F.oznJezik";
		Object[] bfPkJezik = new Object[1];
		bfPkJezik[0] = "F.oznJezik";

		// Each entity is bound twice with identical key arrays, differing only in "Lookup free" or
		// "Lookup grid" and in the frame constants passed.
		bindLookup("Lookup free",DRZAVA_MENU, DRZAVA_NAME, DRZAVA_TITLE, DRZAVA_CLASS, nazDrzavaForm, bfFkDrzava, bfPkDrzava);
		
		bindLookup("Lookup grid",DRZAVA_LISTA_MENU, DRZAVA_LISTA_NAME, DRZAVA_LISTA_TITLE, DRZAVA_LISTA_CLASS, nazDrzavaForm, bfFkDrzava, bfPkDrzava);
		
		bindLookup("Lookup free",JEZIK_MENU, JEZIK_NAME, JEZIK_TITLE, JEZIK_CLASS, nazDrzavaForm, bfFkJezik, bfPkJezik);
		
		bindLookup("Lookup grid",JEZIK_LISTA_MENU, JEZIK_LISTA_NAME, JEZIK_LISTA_TITLE, JEZIK_LISTA_CLASS, nazDrzavaForm, bfFkJezik, bfPkJezik);
		
	}

}
