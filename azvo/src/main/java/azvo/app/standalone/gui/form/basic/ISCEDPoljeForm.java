package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.ISCEDPoljeWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

/**
  * Klasa ISCEDPoljeForm predstavlja formu za prikaz podataka o ISCED polju:
  * šifra, oznaka, naziv i nadređeno ISCED polje
  
  * <p>Title: ISCED polja</p>
  * <p>Description: Forma za prikaz podataka o ISCED poljima</p>
  */
public class ISCEDPoljeForm extends FreeForm {
    
    /**
    * Referenca na wrapper (proxy) klasu za pristup podacima o ISCED poljima
    */
    protected ISCEDPoljeWrapper ISCEDPolje;
    
    /** Podrazumijevani konstruktor forme
    * @param frame - okvir forme
    */    
    public ISCEDPoljeForm( FormFrame frame ) {
        // Order matters: the wrapper must exist before fields are bound to its columns, and
        // addToForm runs only after every field has been registered.
        super( frame );
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();        
    }


    /** Podrazumijevani metod koji postavlja wrapper forme */
    public void setDefaultWrapper() {
        // The assignment inside the call makes the typed field and the form's wrapper the same
        // instance, so the bindings below use the wrapper the form was given.
        setWrapper( ISCEDPolje = new ISCEDPoljeWrapper() );
        ISCEDPolje.setDefaultOrderBy();
    }


    /** Podrazumijevani metod koji postavlja formu za prikaz stavki  */
    public void setDefaultFormFields() {

        FormField sifISCEDPoljeFF = new TextFormField( "F.sifISCEDPolje", "ISCED polje", "", 2, this );
        addFormField( sifISCEDPoljeFF, ISCEDPolje.sifISCEDPolje );
        simpleLayoutAddNewline();
        
        FormField oznISCEDPoljeFF = new TextFormField( "F.oznISCEDPolje", "Oznaka ISCED polja", "", 3, this );
        addFormField( oznISCEDPoljeFF, ISCEDPolje.oznISCEDPolje );
        simpleLayoutAddNewline();
        
        FormField nazISCEDPoljeFF = new TextFormField( "F.nazISCEDPolje", "Naziv ISCED polja", "", 47, this );
        addFormField( nazISCEDPoljeFF, ISCEDPolje.nazISCEDPolje );
        simpleLayoutAddNewline();
                
        // The parent field's code, mark and name share one layout row; the newline comes only
        // after the name.
        FormField sifNadISCEDPoljeFF = new TextFormField( "F.sifNadISCEDPolje", "Nadređeno ISCED polje", "", 2, this );
        addFormField( sifNadISCEDPoljeFF, ISCEDPolje.sifNadISCEDPolje );
        FormField nadISCEDPoljeOznISCEDPoljeFF = new TextFormField( "F.nadISCEDPoljeOznISCEDPolje", "Oznaka", "", 3, this );
        // Mark and name come from the nested wrapper nadISCEDPolje, not from this row's own
        // columns.
        addFormField( nadISCEDPoljeOznISCEDPoljeFF, ISCEDPolje.nadISCEDPolje.oznISCEDPolje );
        FormField nadISCEDPoljeNazISCEDPoljeFF = new TextFormField( "F.nadISCEDPoljeNazISCEDPolje", "Naziv", "", 31, this );
        addFormField( nadISCEDPoljeNazISCEDPoljeFF, ISCEDPolje.nadISCEDPolje.nazISCEDPolje );
        simpleLayoutAddNewline();
    }
}
