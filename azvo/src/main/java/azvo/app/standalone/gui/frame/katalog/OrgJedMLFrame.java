/*
 * Builds the editing frame for an organisational unit. init creates the single OrgJedMLForm,
 * registers it, binds its list frame and then binds six lookups, each both as a free single-record
 * frame and as a grid list frame. Each lookup pairs reference fields of this form with key fields
 * of a frame that is opened by class name. Three lookups (generic, superior and parent unit) open
 * this same class. customizeOpening tells them apart by NAME and pre-filters only the
 * superior-unit lookup using this form's current values.
 */
package azvo.app.standalone.gui.frame.katalog;

import azvo.app.standalone.gui.form.katalog.OrgJedMLForm;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.db.wrapper.WrapperField;
import hr.fer.zpm.dev.DevCompilation;

/**
 * Okvir obrasca ustrojbene jedinice. {@link OrgJedMLForm Obrazac}.
 * @see ClassicFormFrame
 */
public class OrgJedMLFrame extends ClassicFormFrame implements DevCompilation {

	/**
	 * Name, title and class of the list frame that init binds with bindList; the class is given as
	 * a string, so renaming that class is not caught at compile time.
	 */
	public static final String ORGJEDML_LISTA_NAME =
		"orgJed_lista";
	public static final String ORGJEDML_LISTA_TITLE =
		"Lista-Ustrojbena jedinica";
	public static final String ORGJEDML_LISTA_CLASS =
		"azvo.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";

	/**
	 * Each lookup below has NAME, TITLE, MENU and CLASS constants; the plain group names a
	 * single-record frame and the _LISTA group a list frame, and init passes each group to
	 * bindLookup.
	 */
	public static final String MJESTO_NAME =
		"mjesto";
	public static final String MJESTO_TITLE =
		"Mjesto";
	public static final String MJESTO_MENU =
		"Mjesto";
	public static final String MJESTO_CLASS =
		"azvo.app.standalone.gui.frame.katalog.MjestoMLFrame";	

	public static final String MJESTO_LISTA_NAME =
		"mjesto_lista";
	public static final String MJESTO_LISTA_TITLE =
		"Lista-Mjesto";
	public static final String MJESTO_LISTA_MENU =
		"Lista-Mjesto";
	public static final String MJESTO_LISTA_CLASS =
		"azvo.app.standalone.gui.frame.katalog.MjestoMLListaFrame";
	/**
	 * The generic, superior and parent unit lookups all open this class or OrgJedMLListaFrame and
	 * differ only by NAME, which is what customizeOpening checks to recognise the superior-unit
	 * case.
	 */
	public static final String GENORGJED_NAME =
		"genOrgJed";
	public static final String GENORGJED_TITLE =
		"Ustrojbena jedinica za naziv";
	public static final String GENORGJED_MENU =
		"Ustrojbena jedinica za naziv";
	public static final String GENORGJED_CLASS =
		"azvo.app.standalone.gui.frame.katalog.OrgJedMLFrame";	

	public static final String GENORGJED_LISTA_NAME =
		"genOrgJed_lista";
	public static final String GENORGJED_LISTA_TITLE =
		"Lista-Ustrojbena jedinica za naziv";
	public static final String GENORGJED_LISTA_MENU =
		"Lista-Ustrojbena jedinica za naziv";
	public static final String GENORGJED_LISTA_CLASS =
		"azvo.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";
	public static final String NADORGJED_NAME =
		"nadOrgJed";
	public static final String NADORGJED_TITLE =
		"Nadređena ustrojbena jedinica";
	public static final String NADORGJED_MENU =
		"Nadređena ustrojbena jedinica";
	public static final String NADORGJED_CLASS =
		"azvo.app.standalone.gui.frame.katalog.OrgJedMLFrame";	

	public static final String NADORGJED_LISTA_NAME =
		"nadOrgJed_lista";
	public static final String NADORGJED_LISTA_TITLE =
		"Lista-Nadređena ustrojbena jedinica";
	public static final String NADORGJED_LISTA_MENU =
		"Lista-Nadređena ustrojbena jedinica";
	public static final String NADORGJED_LISTA_CLASS =
		"azvo.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";
	public static final String MATORGJED_NAME =
		"matOrgJed";
	public static final String MATORGJED_TITLE =
		"Matična ustrojbena jedinica";
	public static final String MATORGJED_MENU =
		"Matična ustrojbena jedinica";
	public static final String MATORGJED_CLASS =
		"azvo.app.standalone.gui.frame.katalog.OrgJedMLFrame";	

	public static final String MATORGJED_LISTA_NAME =
		"matOrgJed_lista";
	public static final String MATORGJED_LISTA_TITLE =
		"Lista-Matična ustrojbena jedinica";
	public static final String MATORGJED_LISTA_MENU =
		"Lista-Matična ustrojbena jedinica";
	public static final String MATORGJED_LISTA_CLASS =
		"azvo.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";
	/**
	 * Unit type frames come from the basic package rather than this one.
	 */
	public static final String VRORGJED_NAME =
		"vrOrgJed";
	public static final String VRORGJED_TITLE =
		"Vrsta ustrojstvene jedinice";
	public static final String VRORGJED_MENU =
		"Vrsta ustrojstvene jedinice";
	public static final String VRORGJED_CLASS =
		"azvo.app.standalone.gui.frame.basic.VrOrgJedFrame";	

	public static final String VRORGJED_LISTA_NAME =
		"vrOrgJed_lista";
	public static final String VRORGJED_LISTA_TITLE =
		"Lista-Vrsta ustrojstvene jedinice";
	public static final String VRORGJED_LISTA_MENU =
		"Lista-Vrsta ustrojstvene jedinice";
	public static final String VRORGJED_LISTA_CLASS =
		"azvo.app.standalone.gui.frame.basic.VrOrgJedListaFrame";
	public static final String VRSTAVU_NAME =
		"vrstaVU";
	public static final String VRSTAVU_TITLE =
		"Vrsta visokog učilišta";
	public static final String VRSTAVU_MENU =
		"Vrsta visokog učilišta";
	public static final String VRSTAVU_CLASS =
		"azvo.app.standalone.gui.frame.katalog.VrstaVUMLFrame";	

	public static final String VRSTAVU_LISTA_NAME =
		"vrstaVU_lista";
	public static final String VRSTAVU_LISTA_TITLE =
		"Lista-Vrsta visokog učilišta";
	public static final String VRSTAVU_LISTA_MENU =
		"Lista-Vrsta visokog učilišta";
	public static final String VRSTAVU_LISTA_CLASS =
		"azvo.app.standalone.gui.frame.katalog.VrstaVUMLListaFrame";
	/** The form of this frame. */
	protected OrgJedMLForm
	orgJedForm;

	/**
	 * Constructs a frame. Sets a help in the frame.
	 */
	public OrgJedMLFrame() {
		// Help topic for this frame; the list frame sets none of its own.
		setHelpIDString("ID_ustrojbena_jedinica");
	}

	/**
	 * Initializes this frame and form. Binds all form's lookups with
	 * the frames specified in the form's lookup form and uses them for
	 * its actions.
	 */
	protected void init() {
		// The form must exist before the bindings below, because every bindLookup call receives
		// it; it is registered as a form and then added as a frame component.
		orgJedForm =
			new OrgJedMLForm(this);
		addForm(orgJedForm);
		addFrameComponent(orgJedForm);

		/* bind frame actions
		 */
		bindList        (ORGJEDML_LISTA_NAME, ORGJEDML_LISTA_TITLE, ORGJEDML_LISTA_CLASS);

		// Each Fk array names fields of this form holding a reference, and the matching Pk array
		// names, in the same order, the key fields of the opened frame. For example,
		// F.sifGenOrgJed is matched against F.sifOrgJed, while a place uses the two-field key
		// F.oznDrzava plus F.postOzn.
		Object[]
		bfFkMjesto =	new Object[]{"F.oznDrzava", "F.postOzn"},
		bfPkMjesto =	new Object[]{"F.oznDrzava", "F.postOzn"},
		bfFkGenOrgJed =	new Object[]{"F.sifGenOrgJed"},
		bfPkGenOrgJed =	new Object[]{"F.sifOrgJed"},
		bfFkNadOrgJed =	new Object[]{"F.sifNadOrgJed"},
		bfPkNadOrgJed =	new Object[]{"F.sifOrgJed"},
		bfFkMatOrgJed =	new Object[]{"F.sifMatOrgJed"},
		bfPkMatOrgJed =	new Object[]{"F.sifOrgJed"},
		bfFkVrOrgJed =	new Object[]{"F.sifVrOrgJed"},
		bfPkVrOrgJed =	new Object[]{"F.sifVrOrgJed"},
		bfFkVrstaVU =	new Object[]{"F.sifVrVU"},
		bfPkVrstaVU =	new Object[]{"F.sifVrVU"};
		// Every lookup is bound twice with the same arrays, once as a free single-record frame and
		// once as a grid list, so either route fills the same fields of this form.
		bindLookup("Lookup free", MJESTO_TITLE, MJESTO_NAME, MJESTO_MENU, MJESTO_CLASS, orgJedForm,		bfFkMjesto, bfPkMjesto);
		bindLookup("Lookup grid", MJESTO_LISTA_TITLE, MJESTO_LISTA_NAME, MJESTO_LISTA_MENU, MJESTO_LISTA_CLASS, orgJedForm,		bfFkMjesto, bfPkMjesto);
		bindLookup("Lookup free", GENORGJED_TITLE, GENORGJED_NAME, GENORGJED_MENU, GENORGJED_CLASS, orgJedForm,	bfFkGenOrgJed, bfPkGenOrgJed);
		bindLookup("Lookup grid", GENORGJED_LISTA_TITLE, GENORGJED_LISTA_NAME, GENORGJED_LISTA_MENU, GENORGJED_LISTA_CLASS, orgJedForm,	bfFkGenOrgJed, bfPkGenOrgJed);
		bindLookup("Lookup free", NADORGJED_TITLE, NADORGJED_NAME, NADORGJED_MENU, NADORGJED_CLASS, orgJedForm,	bfFkNadOrgJed, bfPkNadOrgJed);
		bindLookup("Lookup grid", NADORGJED_LISTA_TITLE, NADORGJED_LISTA_NAME, NADORGJED_LISTA_MENU, NADORGJED_LISTA_CLASS, orgJedForm,	bfFkNadOrgJed, bfPkNadOrgJed);
		bindLookup("Lookup free", MATORGJED_TITLE, MATORGJED_NAME, MATORGJED_MENU, MATORGJED_CLASS, orgJedForm,	bfFkMatOrgJed, bfPkMatOrgJed);
		bindLookup("Lookup grid", MATORGJED_LISTA_TITLE, MATORGJED_LISTA_NAME, MATORGJED_LISTA_MENU, MATORGJED_LISTA_CLASS, orgJedForm,	bfFkMatOrgJed, bfPkMatOrgJed);
		bindLookup("Lookup free", VRORGJED_TITLE, VRORGJED_NAME, VRORGJED_MENU, VRORGJED_CLASS, orgJedForm,	bfFkVrOrgJed, bfPkVrOrgJed);
		bindLookup("Lookup grid", VRORGJED_LISTA_TITLE, VRORGJED_LISTA_NAME, VRORGJED_LISTA_MENU, VRORGJED_LISTA_CLASS, orgJedForm,	bfFkVrOrgJed, bfPkVrOrgJed);
		bindLookup("Lookup free", VRSTAVU_TITLE, VRSTAVU_NAME, VRSTAVU_MENU, VRSTAVU_CLASS, orgJedForm,	bfFkVrstaVU, bfPkVrstaVU);
		bindLookup("Lookup grid", VRSTAVU_LISTA_TITLE, VRSTAVU_LISTA_NAME, VRSTAVU_LISTA_MENU, VRSTAVU_LISTA_CLASS, orgJedForm,	bfFkVrstaVU, bfPkVrstaVU);
	}

	/**
	 * When a superior unit lookup is opened, restricts it to the same
	 * parent unit and to a different unit type.
	 */
	@Override
	protected void customizeOpening() {
		// lastChild is the frame being opened; its default form holds the query-by-example fields
		// that are set below.
		ClassicForm form = (ClassicForm) lastChild.getDefaultForm();

		// Only the superior-unit lookup, in either its single-record or its list form, is
		// filtered; the generic and parent lookups open the same class but pass through unchanged.
		if (lastChild.getName().equals(NADORGJED_LISTA_NAME) || lastChild.getName().equals(NADORGJED_NAME)) {
			FormField ff1	= orgJedForm.getFormField("F.sifMatOrgJed");
			WrapperField wf1	= ff1.getWrapperField();

			FormField ff2	= form.getFormField("F.sifMatOrgJed");
			WrapperField wf2	= ff2.getWrapperField();

			// An empty parent unit adds no criterion, so the lookup then lists units under any
			// parent; otherwise the value's string form becomes an equality criterion.
			if (!wf1.isNull()) {
				wf2.setQbeString(wf1.getValue().toString());
			}

			FormField ff1vrOrgJed	= orgJedForm.getFormField("F.sifVrOrgJed");
			WrapperField wf1vrOrgJed	= ff1vrOrgJed.getWrapperField();

			FormField ff2vrOrgJed	= form.getFormField("F.sifVrOrgJed");
			WrapperField wf2vrOrgJed	= ff2vrOrgJed.getWrapperField();

			// The type filter is a negation: if this unit's type value is 3, the lookup's QBE
			// string becomes !=3, so only units of other types are offered. An empty type leaves
			// it unfiltered.
			if (!wf1vrOrgJed.isNull()) {
				wf2vrOrgJed.setQbeString("!=" + wf1vrOrgJed.getValue().toString());
			}
		}
	}
}
