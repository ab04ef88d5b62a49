package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.IsvuOptPredWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

/**
  * Klasa IsvuOptPredListaForm predstavlja formu za prikaz podataka o
  * opterećenju po predmetima: šifra predmeta, oznaka i naziv vrste nastave
  * te broj sati ukupno
  */
public class IsvuOptPredListaForm extends GridForm {

    /**
    * Referenca na wrapper klasu za pristup podacima o opterećenju po predmetima
    */
    protected IsvuOptPredWrapper isvuOptPred;
    
    
    /** Konstruktor forme s naslovom
    * @param frame okvir forme
    * @param title naslov forme
    */
    public IsvuOptPredListaForm( FormFrame frame, String title ) {
        super( frame, title );
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    /**
     * Delegates with a null title.
     */
    public IsvuOptPredListaForm( FormFrame frame ) {
        this( frame, null );
    }


    /** Podrazumijevani metod koji postavlja wrapper forme */
    public void setDefaultWrapper() {
        // One "|"-separated pattern names both related paths, isvuPred and vrNast, to attach to
        // each row.
        RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
        rwec.setAttachPattern( "/isvuOptPred/isvuPred|/isvuOptPred/vrNast" );
        setWrapper( isvuOptPred = new IsvuOptPredWrapper(rwec) );

        isvuOptPred.setDefaultOrderBy();
        // vrNast is fetched with the row because the teaching-type name column reads
        // isvuOptPred.vrNast.nazVrNast.
        setFetchFields( new Object[]{ isvuOptPred, isvuOptPred.vrNast } );
    }


    /** Podrazumijevani metod koji postavlja formu za prikaz stavki */
    public void setDefaultFormFields() {

        FormField sifPredFF = new TextFormField( "F.sifPred", "Šifra predmeta", "", 6, this );
        addFormField( sifPredFF, isvuOptPred.sifPred );
        
        FormField oznVrNastFF = new TextFormField( "F.oznVrNast", "Oznaka vrste nastave", "", 4, this );
        addFormField( oznVrNastFF, isvuOptPred.oznVrNast );

        FormField vrNastNazVrNastFF = new TextFormField( "F.vrNastNazVrNast", "Naziv vrste nastave", "", 30, this );
        addFormField( vrNastNazVrNastFF, isvuOptPred.vrNast.nazVrNast );

        FormField satiUkupnoFF = new TextFormField( "F.satiUkupno", "Sati ukupno", "", 3, this );
        addFormField( satiUkupnoFF, isvuOptPred.satiUkupno );
      }


    /**
     * This overrides the master-detail check, not the root check used by the free form. Entry,
     * change and delete return false, and every other action goes to GridForm.
     */
    @Override
    protected boolean isActionPermittedMD( String action) {
        if( action.equals( "Unesi" ) ||
            action.equals( "Izmijeni" ) ||
            action.equals( "Obriši" ) )

            return false;
        else
            return super.isActionPermittedMD( action );
    }
}
