/*
 * Builds a grid form that lists teaching work sites along with data of the study programme each
 * site belongs to. The constructor fixes the order of setup. It creates the wrapper and names
 * which wrappers to fetch, then binds one text field per column, then calls addToForm. Both setup
 * methods share the protected nastRadiliste field and its nested mjestoIzvStudProg.studProg
 * wrapper.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.NastRadilisteWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

/** 
 * Forma koja sadrzi listu svih nastavnih radilista. 
 */
public class NastRadilisteListaForm extends GridForm {
    
    /* -------------------------- instance variables -------------------------- */
    protected NastRadilisteWrapper nastRadiliste;

    /* -------------------------- constructors -------------------------- */
    public NastRadilisteListaForm(FormFrame frame) { 
        super(frame);
        // Must run before setDefaultFormFields, which dereferences nastRadiliste and its nested
        // wrappers; in the other order the field step would throw a NullPointerException.
        setDefaultWrapper();
        setDefaultFormFields();
        // Called last, once every field has been registered through addFormField.
        addToForm();
    }
    
    /* -------------------------- methods -------------------------- */
    public void setDefaultWrapper() { 
        // The same instance is stored in the field and handed to setWrapper, so the fields bound
        // below refer to the wrapper the form itself uses.
        setWrapper(nastRadiliste = new NastRadilisteWrapper());
        nastRadiliste.setDefaultOrderBy();
        // The fetch list names the site wrapper plus the wrappers reached through
        // mjestoIzvStudProg, and the studProg columns bound in setDefaultFormFields are read from
        // those.
        setFetchFields(new Object[] { nastRadiliste, 
                                      nastRadiliste.mjestoIzvStudProg,
                                      nastRadiliste.mjestoIzvStudProg.studProg });
    }
    
    
    public void setDefaultFormFields() {
        FormField sifStudProgFF;
        addFormField(sifStudProgFF = new TextFormField("F.sifStudProg", "Šifra studijskog programa", "", 4, this), nastRadiliste.sifStudProg);        
        
        // This field and the next two read columns of the linked study programme through
        // mjestoIzvStudProg.studProg, not of the site row itself.
        FormField studProgSifVrStudProgFF = new TextFormField("F.studProgSifVrStudProg", "Vrsta studijskog programa", "", 2, this);
        addFormField(studProgSifVrStudProgFF, nastRadiliste.mjestoIzvStudProg.studProg.sifVrStudProg);
        
        FormField studProgSifStrucniNazivFF = new TextFormField("F.studProgSifStrucniNaziv", "Stečeni stručni naziv", "", 4, this);
        addFormField(studProgSifStrucniNazivFF, nastRadiliste.mjestoIzvStudProg.studProg.sifStrucniNaziv);
        
        FormField studProgSifStatStudProgFF = new TextFormField("F.studProgSifStatStudProg", "Status studijskog programa", "", 2, this);
        addFormField(studProgSifStatStudProgFF, nastRadiliste.mjestoIzvStudProg.studProg.sifStatStudProg);

        // The remaining fields bind directly to columns of the site row.
        FormField rbrRadilisteFF = new TextFormField("F.rbrRadiliste", "Redni broj radilišta", "", 2, this);
        addFormField(rbrRadilisteFF, nastRadiliste.rbrRadiliste);
        
        FormField opisRadilisteFF = new TextFormField("F.opisRadiliste", "Opis radilišta", "", 30, this);
        addFormField(opisRadilisteFF, nastRadiliste.opisRadiliste);
        
        FormField suglasnostVoditeljaFF = new TextFormField("F.suglasnostVoditelja", "Da li postoji suglasnost voditelja", "", 2, this);
        addFormField(suglasnostVoditeljaFF, nastRadiliste.suglasnostVoditelja);
        
        FormField postojiOpremaFF = new TextFormField("F.postojiOprema", "Da li postoji oprema", "", 2, this);
        addFormField(postojiOpremaFF, nastRadiliste.postojiOprema);
    }

}
