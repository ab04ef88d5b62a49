package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.IsvuOsobaWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

/**
  * Klasa IsvuOsobaForm predstavlja formu za prikaz podataka o zaposleniku
  * ustanove: oznaka osobe, ime, prezime, oznaka ustanove, akademski stupanj,
  * stručna sprema, zvanje i radni odnos
  */
public class IsvuOsobaForm extends FreeForm {

    /**
    * Referenca na wrapper klasu za pristup podacima o osobama
    */
    protected IsvuOsobaWrapper isvuOsoba;
    
    
    /** Podrazumijevani konstruktor forme
    * @param frame okvir forme
    */
    public IsvuOsobaForm( FormFrame frame ) {
        // Wrapper first, then the fields bound to it, then addToForm.
        super( frame );
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }


    /** Podrazumijevani metod koji postavlja wrapper forme */
    public void setDefaultWrapper() {
        // The assignment keeps the typed field and the form's wrapper the same instance.
        setWrapper( isvuOsoba = new IsvuOsobaWrapper() );
        isvuOsoba.setDefaultOrderBy();
    }


    /** Podrazumijevani metod koji postavlja formu za prikaz stavki */
    public void setDefaultFormFields() {

        // Every field is followed by a newline, so each one sits on its own row.
        FormField oznOsobaFF = new TextFormField( "F.oznOsoba", "Osoba", "", 5, this );
        addFormField( oznOsobaFF, isvuOsoba.oznOsoba );
        simpleLayoutAddNewline();

        FormField imeOsobaFF = new TextFormField( "F.imeOsoba", "Ime", "", 30, this );
        addFormField( imeOsobaFF, isvuOsoba.imeOsoba );
        simpleLayoutAddNewline();

        FormField prezOsobaFF = new TextFormField( "F.prezOsoba", "Prezime", "", 30, this );
        addFormField( prezOsobaFF, isvuOsoba.prezOsoba );
        simpleLayoutAddNewline();

        // This wrapper has no expand constraint, and the form binds only the code columns, not the
        // related names that the list form shows.
        FormField sifUstanovaFF = new TextFormField( "F.sifUstanova", "Ustanova", "", 4, this );
        addFormField( sifUstanovaFF, isvuOsoba.sifUstanova );
        simpleLayoutAddNewline();

        FormField sifAkStupFF = new TextFormField( "F.sifAkStup", "Akademski stupanj", "", 4, this );
        addFormField( sifAkStupFF, isvuOsoba.sifAkStup );
        simpleLayoutAddNewline();

        FormField sifStrSpremaFF = new TextFormField( "F.sifStrSprema", "Stručna sprema", "", 7, this );
        addFormField( sifStrSpremaFF, isvuOsoba.sifStrSprema );
        simpleLayoutAddNewline();

        FormField sifZvanjeFF = new TextFormField( "F.sifZvanje", "Zvanje", "", 22, this );
        addFormField( sifZvanjeFF, isvuOsoba.sifZvanje );
        simpleLayoutAddNewline();

        FormField sifRadniOdnosFF = new TextFormField( "F.sifRadniOdnos", "Radni odnos", "", 22, this );
        addFormField( sifRadniOdnosFF, isvuOsoba.sifRadniOdnos );
        simpleLayoutAddNewline();
    }
}
