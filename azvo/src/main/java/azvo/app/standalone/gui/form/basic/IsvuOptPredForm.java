package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.IsvuOptPredWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

/**
  * Klasa IsvuOptPredForm predstavlja formu za prikaz podataka o opterećenju
  * po predmetima: oznaka i naziv vrste nastave te broj sati ukupno
  */
public class IsvuOptPredForm extends FreeForm {
    
    /**
    * Referenca na wrapper klasu za pristup podacima o opterećenju po predmetima
    */
    protected IsvuOptPredWrapper isvuOptPred;
    
    
    /** Podrazumijevani konstruktor forme
    * @param frame okvir forme
    */
    public IsvuOptPredForm( FormFrame frame ) {
        // The wrapper is set before the fields that bind to it, and addToForm runs last.
        super( frame );

        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }


    /** Podrazumijevani metod koji postavlja wrapper forme */
    public void setDefaultWrapper() {

        setWrapper( isvuOptPred = new IsvuOptPredWrapper());
        isvuOptPred.setDefaultOrderBy();
    }


    /** Podrazumijevani metod koji postavlja formu za prikaz stavki */
    public void setDefaultFormFields() {

        FormField oznVrNastFF = new TextFormField( "F.oznVrNast", "Oznaka vrste nastave", "", 4, this );
        addFormField( oznVrNastFF, isvuOptPred.oznVrNast );
        simpleLayoutAddNewline();

        FormField vrNastNazVrNastFF = new TextFormField( "F.vrNastNazVrNast", "Naziv vrste nastave", "", 30, this );
        // The name is read through the related vrNast wrapper, not from a column of this row.
        addFormField( vrNastNazVrNastFF, isvuOptPred.vrNast.nazVrNast );
        simpleLayoutAddNewline();

        FormField satiUkupnoFF = new TextFormField( "F.satiUkupno", "Sati ukupno", "", 3, this );
        addFormField( satiUkupnoFF, isvuOptPred.satiUkupno );        
      }

    /**
     * Entry, change and delete are always refused here, and every other action is left to
     * FreeForm. The strings must match the action names exactly, including the diacritic in
     * "Obriši". action must not be null, because equals is called on it.
     */
    @Override
    protected boolean isActionPermittedRoot( String action) {
        if( action.equals( "Unesi" ) ||
            action.equals( "Izmijeni" ) ||
            action.equals( "Obriši" ) )

            return false;
        else
            return super.isActionPermittedRoot( action );
    }
}
