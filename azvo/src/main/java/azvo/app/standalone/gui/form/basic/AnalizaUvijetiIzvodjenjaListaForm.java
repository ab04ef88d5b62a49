/*
 * Grid listing of analysis documents for an institution, showing its code, sequence number, upload
 * date, file name and the document type's code and name. The document-type row is attached through
 * the expand constraint and added to the fetch fields so that its name column can be bound. The
 * wrapper is set before the fields, which read it, and addToForm runs last.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.AnalizaUvjetiIzvodjenjaWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

public class AnalizaUvijetiIzvodjenjaListaForm extends GridForm {

    protected AnalizaUvjetiIzvodjenjaWrapper analizaUvjetiIzvodjenja;

    public AnalizaUvijetiIzvodjenjaListaForm(FormFrame frame, String naslov) {
        super(frame, naslov);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    public void setDefaultWrapper() {
        RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
        // The pattern names both the vrDokumentVU and analizaUvjetiIzvodjenjaGlava relations,
        // while only vrDokumentVU is passed in the fetch list below.
        rwec.setAttachPattern("/analizaUvjetiIzvodjenja/vrDokumentVU|/analizaUvjetiIzvodjenja/analizaUvjetiIzvodjenjaGlava");
        setWrapper(analizaUvjetiIzvodjenja = new AnalizaUvjetiIzvodjenjaWrapper(rwec));
        analizaUvjetiIzvodjenja.setDefaultOrderBy();
        setFetchFields(new Object[]{analizaUvjetiIzvodjenja, analizaUvjetiIzvodjenja.vrDokumentVU});
    }

    public void setDefaultFormFields() {
        // Labelled as the institution code, this field binds sifOrgJed.
        FormField sifStudProgFF = new TextFormField("F.sifOrgJed", "Šifra VU", "", 4, this);
        addFormField(sifStudProgFF, analizaUvjetiIzvodjenja.sifOrgJed);

        FormField rbrAnalizaFF = new TextFormField("F.rbrAnaliza", "Redni broj", "", 2, this);
        addFormField(rbrAnalizaFF, analizaUvjetiIzvodjenja.rbrAnaliza);

        FormField datumDokumentFF = new TextFormField("F.datumDokument", "Datum postavljanja dokumenta", "", 7, this);
        addFormField(datumDokumentFF, analizaUvjetiIzvodjenja.datumDokument);

        FormField imeDatotekaFF = new TextFormField("F.imeDatoteka", "Ime datoteke", "", 30, this);
        addFormField(imeDatotekaFF, analizaUvjetiIzvodjenja.imeDatoteka);

        FormField vrDokumentVUFF = new TextFormField("F.vrDokumentVU", "Šifra vrste dokumenta", "", 2, this);
        addFormField(vrDokumentVUFF, analizaUvjetiIzvodjenja.sifVrDokument);

        // Reads the name through the attached vrDokumentVU relation, so this binding depends on
        // that relation being in the fetch fields.
        FormField nazVrDokumentFF = new TextFormField("F.nazVrDokument", "Naziv vrste dokumenta", "", 2, this);
        addFormField(nazVrDokumentFF, analizaUvjetiIzvodjenja.vrDokumentVU.nazVrDokument);

    }
}
