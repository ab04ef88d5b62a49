/*
 * Grid listing of analysis headers, one row per institution, showing the institution code and the
 * name taken from the attached orgJed relation. Both constructors end in the same sequence of
 * wrapper, fields and addToForm. The wrapper comes first because the field bindings read it.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.AnalizaUvjetiIzvodjenjaGlavaWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

public class AnalizaUvjetiIzvodjenjaGlavaListaForm extends GridForm {

    protected AnalizaUvjetiIzvodjenjaGlavaWrapper analizaUvjetiIzvodjenja;

    public AnalizaUvjetiIzvodjenjaGlavaListaForm(FormFrame frame) {
        // Passes null for both title and name; a null name skips setName below.
        this(frame, null, null);
    }

    public AnalizaUvjetiIzvodjenjaGlavaListaForm(FormFrame frame, String naslov, String name) {
        super(frame, naslov);
        if (name != null)
            setName(name);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    public void setDefaultWrapper() {
        RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
        rwec.setAttachPattern("/analizaUvjetiIzvodjenjaGlava/orgJed");
        setWrapper(analizaUvjetiIzvodjenja = new AnalizaUvjetiIzvodjenjaGlavaWrapper(rwec));
        analizaUvjetiIzvodjenja.setDefaultOrderBy();
        // Besides the wrapper, the code column and the related name column are listed explicitly
        // in the fetch list.
        setFetchFields(new Object[]{analizaUvjetiIzvodjenja, analizaUvjetiIzvodjenja.sifOrgJed, analizaUvjetiIzvodjenja.orgJed.nazOrgJed});
    }

    public void setDefaultFormFields() {
        FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Šifra VU", "", 4, this);
        addFormField(sifOrgJedFF, analizaUvjetiIzvodjenja.sifOrgJed);
        FormField nazOrgJedFF = new TextFormField("F.nazOrgJed", "Visoko učilište", "", 20, this);
        addFormField(nazOrgJedFF, analizaUvjetiIzvodjenja.orgJed.nazOrgJed);
    }
}
