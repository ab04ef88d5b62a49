/*
 * Sets up a window that pairs a form of organisational units with a list of locations, passing
 * them to bindMDForms so the unit's sifOrgJed is matched against the location's sifVU. The unit
 * form blocks the insert, delete and update actions. Each of its queries is limited to units that
 * appear in _rtOsobaUst, and for the KORISNIK_VU user only to units tied to the current database
 * login. init builds and registers both forms and places them in a split container. It then links
 * the two forms, enables the combined query and registers a list and the foreign-key lookups for
 * each form.
 */
package azvo.app.standalone.gui.frame.studProg;

import azvo.app.standalone.gui.form.basic.LokacijaVUListaForm;
import azvo.app.standalone.gui.form.katalog.OrgJedMLForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;

public class LokacijaVUMDFrame extends ClassicFormFrame {

    public static final String ORGJEDML_LISTA_NAME = "orgJed_lista";
    public static final String ORGJEDML_LISTA_TITLE = "Lista-Ustrojbena jedinica";
    public static final String ORGJEDML_LISTA_CLASS = "azvo.app.standalone.gui.frame.katalog.OrgJedMLListaFrame"; 

    /**
     * Each lookup target is described by a NAME, TITLE, MENU and CLASS group, and the CLASS value
     * is a fully qualified class name handed to bindLookup or bindList.
     */
    public static final String ORGJED_NAME = "orgJed";
    public static final String ORGJED_TITLE = "Visoko učilište";
    public static final String ORGJED_MENU = "Visoko učilište";
    public static final String ORGJED_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedFrame"; 

    public static final String ORGJED_LISTA_NAME = "orgJed_lista";
    public static final String ORGJED_LISTA_TITLE = "Lista-Visoko učilište";
    public static final String ORGJED_LISTA_MENU = "Lista-Visoko učilište";
    public static final String ORGJED_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedListaFrame"; 

    public static final String MJESTO_NAME = "mjesto";
    public static final String MJESTO_TITLE = "Mjesto";
    public static final String MJESTO_MENU = "Mjesto";
    public static final String MJESTO_CLASS = "azvo.app.standalone.gui.frame.basic.MjestoFrame"; 

    public static final String MJESTO_LISTA_NAME = "mjesto_lista";
    public static final String MJESTO_LISTA_TITLE = "Lista-Mjesto";
    public static final String MJESTO_LISTA_MENU = "Lista-Mjesto";
    public static final String MJESTO_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.MjestoListaFrame"; 

    public static final String GENORGJED_NAME = "genOrgJed";
    public static final String GENORGJED_TITLE = "Ustrojbena jedinica za naziv";
    public static final String GENORGJED_MENU = "Ustrojbena jedinica za naziv";
    /**
     * GENORGJED, NADORGJED and MATORGJED all open the same OrgJedMLFrame class; only their names
     * and the foreign-key fields bound to them tell them apart.
     */
    public static final String GENORGJED_CLASS = "azvo.app.standalone.gui.frame.katalog.OrgJedMLFrame"; 

    public static final String GENORGJED_LISTA_NAME = "genOrgJed_lista";
    public static final String GENORGJED_LISTA_TITLE = "Lista-Ustrojbena jedinica za naziv";
    public static final String GENORGJED_LISTA_MENU = "Lista-Ustrojbena jedinica za naziv";
    public static final String GENORGJED_LISTA_CLASS = "azvo.app.standalone.gui.frame.katalog.OrgJedMLListaFrame"; 

    public static final String NADORGJED_NAME = "nadOrgJed";
    public static final String NADORGJED_TITLE = "Nadređena ustrojbena jedinica";
    public static final String NADORGJED_MENU = "Nadređena ustrojbena jedinica";
    public static final String NADORGJED_CLASS = "azvo.app.standalone.gui.frame.katalog.OrgJedMLFrame"; 

    public static final String NADORGJED_LISTA_NAME = "nadOrgJed_lista";
    public static final String NADORGJED_LISTA_TITLE = "Lista-Nadređena ustrojbena jedinica";
    public static final String NADORGJED_LISTA_MENU = "Lista-Nadređena ustrojbena jedinica";
    public static final String NADORGJED_LISTA_CLASS = "azvo.app.standalone.gui.frame.katalog.OrgJedMLListaFrame"; 

    public static final String MATORGJED_NAME = "matOrgJed";
    public static final String MATORGJED_TITLE = "Matična ustrojbena jedinica";
    public static final String MATORGJED_MENU = "Matična ustrojbena jedinica";
    public static final String MATORGJED_CLASS = "azvo.app.standalone.gui.frame.katalog.OrgJedMLFrame"; 

    public static final String MATORGJED_LISTA_NAME = "matOrgJed_lista";
    public static final String MATORGJED_LISTA_TITLE = "Lista-Matična ustrojbena jedinica";
    public static final String MATORGJED_LISTA_MENU = "Lista-Matična ustrojbena jedinica";
    public static final String MATORGJED_LISTA_CLASS = "azvo.app.standalone.gui.frame.katalog.OrgJedMLListaFrame"; 

    public static final String VRORGJED_NAME = "vrOrgJed";
    public static final String VRORGJED_TITLE = "Vrsta ustrojstvene jedinice";
    public static final String VRORGJED_MENU = "Vrsta ustrojstvene jedinice";
    public static final String VRORGJED_CLASS = "azvo.app.standalone.gui.frame.basic.VrOrgJedFrame"; 

    public static final String VRORGJED_LISTA_NAME = "vrOrgJed_lista";
    public static final String VRORGJED_LISTA_TITLE = "Lista-Vrsta ustrojstvene jedinice";
    public static final String VRORGJED_LISTA_MENU = "Lista-Vrsta ustrojstvene jedinice";
    public static final String VRORGJED_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.VrOrgJedListaFrame"; 


    /**
     * Location list shown under the unit form and driven by it through bindMDForms.
     */
    protected LokacijaVUListaForm lokacijaVUListaForm;
    /**
     * Unit form declared as OrgJedMLForm but given an anonymous subclass in init that narrows its
     * queries and actions.
     */
    protected OrgJedMLForm orgJedForm;

    @Override
    protected void init() {
        orgJedForm = new OrgJedMLForm(this) {

            // Both branches restrict results to units with a row in _rtOsobaUst; in the first
            // branch the SQL USER keyword also ties that row to the session's login name.
            @Override
            public void beforeQuery() {
                // VU users only see the units assigned to their own database login
                if (getKorisnik().equals("KORISNIK_VU"))
                    getWrapper().getQBEManager().setPredefinedWherePart(" sifOrgJed IN (SELECT sifOrgJed FROM _rtOsobaUst WHERE login_name = USER)");
                else
                    getWrapper().getQBEManager().setPredefinedWherePart(" sifOrgJed IN (SELECT sifOrgJed FROM _rtOsobaUst)");

                // The parent hook runs only after the fixed WHERE fragment has been set, so the
                // query it prepares already carries the restriction.
                super.beforeQuery();
            }

            @Override
            protected boolean isActionPermittedRoot(String action) {
                // Action names are matched exactly and case-sensitively; these three return false,
                // and every other action is decided by the parent.
                if (action.equals("Unesi") || action.equals("Obriši") || action.equals("Izmijeni")) return false;

                return super.isActionPermittedRoot(action);
            }

        };
        // The second argument is the caption shown for the location list.
        lokacijaVUListaForm = new LokacijaVUListaForm(this, "Mjesta izvođenja i prostorni kapaciteti");

        // Both forms are registered with the frame before they are laid out and linked.
        addForm(orgJedForm);
        addForm(lokacijaVUListaForm);

        // The unit form goes in the upper pane and the location list in the lower pane.
        SplitFrameContainer sp = new SplitFrameContainer();
        sp.addTopFrameComponent(orgJedForm);
        sp.addBottomFrameComponent(lokacijaVUListaForm);
        addFrameComponent(sp);

        // bf1 lists the unit form's field and bf2 the location list's field, so a unit with
        // sifOrgJed 7 is paired with locations whose sifVU is 7.
        Object[] bf1 = {"F.sifOrgJed"};
        Object[] bf2 = {"F.sifVU"};
        bindMDForms(orgJedForm, lokacijaVUListaForm, bf1, bf2);

        // Lets the location list take part in a query that spans both forms.
        lokacijaVUListaForm.setMultiFormQueryEnabled(true);

        // Links the unit form's query to the location list along the "/lokacijaVU/orgJed" path.
        orgJedForm.addMultiformQbeConnection(lokacijaVUListaForm, "/lokacijaVU/orgJed");

        // Registers the unit list window under its name, title and class.
        bindList(ORGJED_LISTA_NAME, ORGJED_LISTA_TITLE, ORGJED_LISTA_CLASS);

        // Each Fk array holds the field on the form being edited, and the matching Pk array holds
        // the field on the lookup target, paired by position.
        Object[] bfFkOrgJed = {"F.sifVU"};
        Object[] bfPkOrgJed = {"F.sifOrgJed"};
        // Places use a two-part key, so postOzn must stay first and oznDrzava second in both
        // arrays for the pairs to line up.
        Object[] bfFkMjesto = {"F.postOzn", "F.oznDrzava"};
        Object[] bfPkMjesto = {"F.postOzn", "F.oznDrzava"};
        Object[] bfFkGenOrgJed = {"F.sifGenOrgJed"};
        // The general, superior and parent unit references all resolve to the same sifOrgJed key
        // on the target, each from its own foreign-key field.
        Object[] bfPkGenOrgJed = {"F.sifOrgJed"};
        Object[] bfFkNadOrgJed = {"F.sifNadOrgJed"};
        Object[] bfPkNadOrgJed = {"F.sifOrgJed"};
        Object[] bfFkMatOrgJed = {"F.sifMatOrgJed"};
        Object[] bfPkMatOrgJed = {"F.sifOrgJed"};
        Object[] bfFkVrOrgJed = {"F.sifVrOrgJed"};
        Object[] bfPkVrOrgJed = {"F.sifVrOrgJed"};
        // Every target is bound twice, once as "Lookup free" with the single-record frame and once
        // as "Lookup grid" with the list frame.
        bindLookup("Lookup free", ORGJED_TITLE, ORGJED_NAME, ORGJED_MENU, ORGJED_CLASS, lokacijaVUListaForm, bfFkOrgJed, bfPkOrgJed);
        bindLookup("Lookup grid", ORGJED_LISTA_TITLE, ORGJED_LISTA_NAME, ORGJED_LISTA_MENU, ORGJED_LISTA_CLASS, lokacijaVUListaForm, bfFkOrgJed, bfPkOrgJed);
        bindLookup("Lookup free", MJESTO_TITLE, MJESTO_NAME, MJESTO_MENU, MJESTO_CLASS, lokacijaVUListaForm, bfFkMjesto, bfPkMjesto);
        bindLookup("Lookup grid", MJESTO_LISTA_TITLE, MJESTO_LISTA_NAME, MJESTO_LISTA_MENU, MJESTO_LISTA_CLASS, lokacijaVUListaForm, bfFkMjesto, bfPkMjesto);
        // Places can be looked up from both forms, using the same two-part key arrays each time.
        bindLookup("Lookup free", MJESTO_TITLE, MJESTO_NAME, MJESTO_MENU, MJESTO_CLASS, orgJedForm, bfFkMjesto, bfPkMjesto);
        bindLookup("Lookup grid", MJESTO_LISTA_TITLE, MJESTO_LISTA_NAME, MJESTO_LISTA_MENU, MJESTO_LISTA_CLASS, orgJedForm, bfFkMjesto, bfPkMjesto);
        // The unit form's own references to other units start here, each using its own foreign-key
        // field against the same target class.
        bindLookup("Lookup free", GENORGJED_TITLE, GENORGJED_NAME, GENORGJED_MENU, GENORGJED_CLASS, orgJedForm, bfFkGenOrgJed, bfPkGenOrgJed);
        bindLookup("Lookup grid", GENORGJED_LISTA_TITLE, GENORGJED_LISTA_NAME, GENORGJED_LISTA_MENU, GENORGJED_LISTA_CLASS, orgJedForm, bfFkGenOrgJed, bfPkGenOrgJed);
        bindLookup("Lookup free", NADORGJED_TITLE, NADORGJED_NAME, NADORGJED_MENU, NADORGJED_CLASS, orgJedForm, bfFkNadOrgJed, bfPkNadOrgJed);
        bindLookup("Lookup grid", NADORGJED_LISTA_TITLE, NADORGJED_LISTA_NAME, NADORGJED_LISTA_MENU, NADORGJED_LISTA_CLASS, orgJedForm, bfFkNadOrgJed, bfPkNadOrgJed);
        bindLookup("Lookup free", MATORGJED_TITLE, MATORGJED_NAME, MATORGJED_MENU, MATORGJED_CLASS, orgJedForm, bfFkMatOrgJed, bfPkMatOrgJed);
        bindLookup("Lookup grid", MATORGJED_LISTA_TITLE, MATORGJED_LISTA_NAME, MATORGJED_LISTA_MENU, MATORGJED_LISTA_CLASS, orgJedForm, bfFkMatOrgJed, bfPkMatOrgJed);
        // The unit-type key has the same field name on both sides, sifVrOrgJed.
        bindLookup("Lookup free", VRORGJED_TITLE, VRORGJED_NAME, VRORGJED_MENU, VRORGJED_CLASS, orgJedForm, bfFkVrOrgJed, bfPkVrOrgJed);
        bindLookup("Lookup grid", VRORGJED_LISTA_TITLE, VRORGJED_LISTA_NAME, VRORGJED_LISTA_MENU, VRORGJED_LISTA_CLASS, orgJedForm, bfFkVrOrgJed, bfPkVrOrgJed);
    }

}
