/*
 * Sets up an editing frame around a NazOrgJedForm and links it to a list frame of its own records
 * and to lookups for OrgJed and Jezik. init() creates and registers the form, binds the list, and
 * builds a key-field array pair for each entity. Each pair goes twice to bindLookup: as "Lookup
 * free" with the single-record frame and as "Lookup grid" with the list frame.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.NazOrgJedForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class NazOrgJedFrame extends ClassicFormFrame{

	/**
	 * Name, title and class of the frame's own list, used only by bindList; the class name is a
	 * plain string that the compiler does not check.
	 */
	public static final String NAZORGJED_LISTA_NAME="nazOrgJed_lista";
	public static final String NAZORGJED_LISTA_TITLE="Lista-Naziv organizacijske jedinice";
	public static final String NAZORGJED_LISTA_CLASS="azvo.app.standalone.gui.frame.basic.NazOrgJedListaFrame";
	/**
	 * OrgJed and Jezik each have eight constants: name, title, menu label and class for the
	 * single-record frame, then the same four for the list frame.
	 */
	public static final String ORGJED_NAME="orgJed";
	public static final String ORGJED_TITLE="Organizacijska jedinica";
	public static final String ORGJED_MENU="Organizacijska jedinica";
	public static final String ORGJED_CLASS="azvo.app.standalone.gui.frame.basic.OrgJedFrame";
	public static final String ORGJED_LISTA_NAME="orgJed_lista";
	public static final String ORGJED_LISTA_TITLE="Lista-Organizacijska jedinica";
	public static final String ORGJED_LISTA_MENU="Lista-Organizacijska jedinica";
	public static final String ORGJED_LISTA_CLASS="azvo.app.standalone.gui.frame.basic.OrgJedListaFrame";
	public static final String JEZIK_NAME="jezik";
	public static final String JEZIK_TITLE="Jezik";
	public static final String JEZIK_MENU="Jezik";
	public static final String JEZIK_CLASS="azvo.app.standalone.gui.frame.basic.JezikFrame";
	public static final String JEZIK_LISTA_NAME="jezik_lista";
	public static final String JEZIK_LISTA_TITLE="Lista-Jezik";
	public static final String JEZIK_LISTA_MENU="Lista-Jezik";
	public static final String JEZIK_LISTA_CLASS="azvo.app.standalone.gui.frame.basic.JezikListaFrame";

	protected NazOrgJedForm nazOrgJedForm;

	@Override
	protected void init() {

		// The form is assigned before the bindLookup calls that pass it; moving them above this
		// line would hand them null.
		nazOrgJedForm = new NazOrgJedForm(this);
		addForm(nazOrgJedForm);
		addFrameComponent(nazOrgJedForm);
		bindList(NAZORGJED_LISTA_NAME, NAZORGJED_LISTA_TITLE, NAZORGJED_LISTA_CLASS);

		// Both OrgJed key arrays hold the single name F.sifOrgJed; the same array objects serve
		// the free and the grid binding.
		Object[] bfFkOrgJed = new Object[1];
		bfFkOrgJed[0] = "F.sifOrgJed";
		Object[] bfPkOrgJed = new Object[1];
		bfPkOrgJed[0] = "F.sifOrgJed";

		Object[] bfFkJezik = new Object[1];
		bfFkJezik[0] = "F.oznJezik";
		Object[] bfPkJezik = new Object[1];
		bfPkJezik[0] = "F.oznJezik";

		// Each entity is bound twice with identical key arrays, differing only in "Lookup free" or
		// "Lookup grid" and in the frame constants passed.
		bindLookup("Lookup free",ORGJED_MENU, ORGJED_NAME, ORGJED_TITLE, ORGJED_CLASS, nazOrgJedForm, bfFkOrgJed, bfPkOrgJed);
		
		bindLookup("Lookup grid",ORGJED_LISTA_MENU, ORGJED_LISTA_NAME, ORGJED_LISTA_TITLE, ORGJED_LISTA_CLASS, nazOrgJedForm, bfFkOrgJed, bfPkOrgJed);
		
		bindLookup("Lookup free",JEZIK_MENU, JEZIK_NAME, JEZIK_TITLE, JEZIK_CLASS, nazOrgJedForm, bfFkJezik, bfPkJezik);
		
		bindLookup("Lookup grid",JEZIK_LISTA_MENU, JEZIK_LISTA_NAME, JEZIK_LISTA_TITLE, JEZIK_LISTA_CLASS, nazOrgJedForm, bfFkJezik, bfPkJezik);
		
	}

}
