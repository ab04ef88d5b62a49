package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.ISCEDPoljeWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

/**
  * Klasa ISCEDPoljeListaForm predstavlja formu za prikaz ISCED polja: šifra, 
  oznaka, naziv ISCED polja i nadređeno ISCED polje
  
  <p>Title: ISCED polja</p>
  <p>Description: Lista ISCED polja</p>
  */
public class ISCEDPoljeListaForm extends GridForm {

    /**
    * Referenca na wrapper klasu za pristup podacima o ISCED poljima
    */
    protected ISCEDPoljeWrapper ISCEDPolje;
    
    
    /** Podrazumijevani konstruktor forme
    * @param frame okvir forme
    */
    public ISCEDPoljeListaForm( FormFrame frame ) {
        // Same order as the free form: wrapper first, then fields bound to it, then addToForm.
        super( frame );
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }


    /** Podrazumijevani metod koji postavlja wrapper forme */
    public void setDefaultWrapper() {
        setWrapper( ISCEDPolje = new ISCEDPoljeWrapper() );
        ISCEDPolje.setDefaultOrderBy();
        // The parent wrapper is fetched with the row because the last two columns read from
        // ISCEDPolje.nadISCEDPolje.
        setFetchFields( new Object[]{ ISCEDPolje, ISCEDPolje.nadISCEDPolje } );
    }


    /** Podrazumijevani metod koji postavlja formu za prikaz stavki */
    public void setDefaultFormFields() {
        
        // Fields are added with no simpleLayoutAddNewline calls, unlike the free form over the
        // same data.
        FormField sifISCEDPoljeFF = new TextFormField( "F.sifISCEDPolje", "ISCED polje", "", 2, this );
        addFormField( sifISCEDPoljeFF, ISCEDPolje.sifISCEDPolje );
        
        FormField oznISCEDPoljeFF = new TextFormField( "F.oznISCEDPolje", "Oznaka ISCED polja", "", 3, this );
        addFormField( oznISCEDPoljeFF, ISCEDPolje.oznISCEDPolje );
        
        FormField nazISCEDPoljeFF = new TextFormField( "F.nazISCEDPolje", "Naziv ISCED polja", "", 30, this );
        addFormField( nazISCEDPoljeFF, ISCEDPolje.nazISCEDPolje );
        
        FormField sifNadISCEDPoljeFF = new TextFormField( "F.sifNadISCEDPolje", "Nadređeno ISCED polje", "", 2, this );
        addFormField( sifNadISCEDPoljeFF, ISCEDPolje.sifNadISCEDPolje );
        
        FormField nadISCEDPoljeOznISCEDPoljeFF = new TextFormField( "F.nadISCEDPoljeOznISCEDPolje", "Oznaka nadređenog ISCED polja", "", 3, this );
        addFormField( nadISCEDPoljeOznISCEDPoljeFF, ISCEDPolje.nadISCEDPolje.oznISCEDPolje );
        
        // The field name here is "F.ISCEDPoljeNadNazISCEDPolje", not the free form's
        // "F.nadISCEDPoljeNazISCEDPolje". Code that looks this field up by name must use this
        // exact string.
        FormField nadISCEDPoljeNazISCEDPoljeFF = new TextFormField( "F.ISCEDPoljeNadNazISCEDPolje", "Naziv nadređenog ISCED polja", "", 30, this );
        addFormField( nadISCEDPoljeNazISCEDPoljeFF, ISCEDPolje.nadISCEDPolje.nazISCEDPolje );        
    }    
}
