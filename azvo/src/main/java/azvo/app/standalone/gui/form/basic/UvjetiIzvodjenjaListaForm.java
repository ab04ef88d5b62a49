/*
 * A grid that lists UvjetiIzvodjenjaWrapper rows. The wrapper is built with an expand constraint
 * whose attach pattern names two nested paths, studProg and vrDokumentVU. Only vrDokumentVU goes
 * into the fetch list, because the document-type name column is the one field read through a
 * nested wrapper. The other columns come straight from the main row. Setup follows the usual fixed
 * order: wrapper and fetch list first, then the columns bound to it, then addToForm.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.UvjetiIzvodjenjaWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

public class UvjetiIzvodjenjaListaForm extends GridForm {

    protected UvjetiIzvodjenjaWrapper uvjetiIzvodjenja;

    public UvjetiIzvodjenjaListaForm(FormFrame frame) {
        this(frame, null);
    }

    public UvjetiIzvodjenjaListaForm(FormFrame frame, String title) {
        super(frame, title);

        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    @Override
    public void setDefaultWrapper() {
        // The constraint must be configured before it goes to the wrapper constructor, since the
        // wrapper receives it only there.
        RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
        // The pattern holds two paths joined by "|", both under /uvjetiIzvodjenja.
        rwec.setAttachPattern("/uvjetiIzvodjenja/studProg|/uvjetiIzvodjenja/vrDokumentVU");
        setWrapper((uvjetiIzvodjenja = new UvjetiIzvodjenjaWrapper(rwec)));

        uvjetiIzvodjenja.setDefaultOrderBy();
        // The fetch list includes vrDokumentVU so the name column bound below has data.
        setFetchFields(new Object[]{uvjetiIzvodjenja, uvjetiIzvodjenja.vrDokumentVU});
    }

    @Override
    public void setDefaultFormFields() {
        FormField sifStudProgFF = new TextFormField("F.sifStudProg", "Šifra studijskog programa", "", 4, this);
        addFormField(sifStudProgFF, uvjetiIzvodjenja.sifStudProg);
        FormField rbrUvjetiIzvodjenjaFF = new TextFormField("F.rbrUvjetiIzvodjenja", "Redni broj", "", 5, this);
        addFormField(rbrUvjetiIzvodjenjaFF, uvjetiIzvodjenja.rbrUvjetiIzvodjenja);
        FormField datUvjetiIzvodjenjaFF = new TextFormField("F.datUvjetiIzvodjenja", "Datum objave", "", 7, this);
        addFormField(datUvjetiIzvodjenjaFF, uvjetiIzvodjenja.datUvjetiIzvodjenja);
        FormField imeDatotekaFF = new TextFormField("F.imeDatoteka", "Ime datoteke", "", 10, this);
        addFormField(imeDatotekaFF, uvjetiIzvodjenja.imeDatoteka);
        FormField oznOsobaFF = new TextFormField("F.oznOsoba", "Oznaka osobe", "", 7, this);
        // This is the only column added through the four-argument overload, with the flags false
        // and true. All other columns use the two-argument form.
        addFormField(oznOsobaFF, uvjetiIzvodjenja.oznOsoba, false, true);
        FormField sifVrDokumentFF = new TextFormField("F.sifVrDokument", "Šifra vrste dokumenta", "", 2, this);
        addFormField(sifVrDokumentFF, uvjetiIzvodjenja.sifVrDokument);
        FormField nazVrDokumentFF = new TextFormField("F.nazVrDokument", "Naziv vrste dokumenta", "", 2, this);
        // Bound through the nested vrDokumentVU wrapper, which the fetch list includes.
        addFormField(nazVrDokumentFF, uvjetiIzvodjenja.vrDokumentVU.nazVrDokument);
    }
}
