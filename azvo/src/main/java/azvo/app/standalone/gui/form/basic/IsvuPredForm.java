/*
 * Shows one course record in a free form: institution code and name, course code, short name and
 * name, ECTS points and a comment. The wrapper attaches the orgJed row so the institution name can
 * sit next to its code. The constructor must create that wrapper before the fields that bind to
 * its members. Insert, change and delete are refused at the root level, and other actions are left
 * to FreeForm.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.IsvuPredWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

/**
  * Klasa IsvuPredForm predstavlja formu za prikaz podataka o predmetu:
  * šifra predmeta, šifra visokog učilišta, kratica i naziv predmeta,
  * broj ECTS bodova te komentar uz predmet
  */
public class IsvuPredForm extends FreeForm {
    
    /**
    * Referenca na wrapper klasu za pristup podacima o predmetima
    */
    protected IsvuPredWrapper isvuPred;
    
    
    /** Podrazumijevani konstruktor forme
    * @param frame okvir forme
    */    
    public IsvuPredForm( FormFrame frame ) {
        super( frame );
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }


    /** Podrazumijevani metod koji postavlja wrapper forme */
    public void setDefaultWrapper() {
        RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
        // The institution name field reads isvuPred.orgJed.nazOrgJed, which lies under the path
        // attached here.
        rwec.setAttachPattern( "/isvuPred/orgJed" );
        setWrapper( isvuPred = new IsvuPredWrapper( rwec ) );
        isvuPred.setDefaultOrderBy();
    }


    /** Podrazumijevani metod koji postavlja formu za prikaz stavki */
    public void setDefaultFormFields() {

        FormField sifOrgJedFF = new TextFormField( "F.sifOrgJed", "Visoko učilište", "", 4, this );
        addFormField( sifOrgJedFF, isvuPred.sifOrgJed);
        sifOrgJedFF.setDefaultToolTip( "Šifra" );

        // The label is empty because the name follows the code on the same line and is identified
        // only by its tooltip; kratPred and nazPred below work the same way.
        FormField orgJedNazOrgJedFF = new TextFormField( "F.orgJedNazOrgJed", "", "", 34, this );
        addFormField( orgJedNazOrgJedFF, isvuPred.orgJed.nazOrgJed );
        orgJedNazOrgJedFF.setDefaultToolTip( "Naziv" );
        simpleLayoutAddNewline();

        FormField sifPredFF = new TextFormField( "F.sifPred", "Predmet", "", 4, this );
        addFormField( sifPredFF, isvuPred.sifPred );
        sifPredFF.setDefaultToolTip( "Šifra" );

        FormField kratPredFF = new TextFormField( "F.kratPred", "", "", 5, this );
        addFormField( kratPredFF, isvuPred.kratPred );
        kratPredFF.setDefaultToolTip( "Kratica" );
        
        FormField nazPredFF = new TextFormField( "F.nazPred", "", "", 28, this );
        addFormField( nazPredFF, isvuPred.nazPred );
        nazPredFF.setDefaultToolTip( "Naziv" );
        simpleLayoutAddNewline();

        FormField ECTSBodFF = new TextFormField( "F.ECTSBod", "ECTS  bodovi", "", 4, this );
        addFormField( ECTSBodFF, isvuPred.ECTSBod );
        ECTSBodFF.setDefaultToolTip( "Broj ECTS bodova koje predmet nosi" );
        simpleLayoutAddNewline();

        FormField komentarPredFF = new TextFormField( "F.komentarPred", "Komentar", "", 39,  this );
        addFormField( komentarPredFF, isvuPred.komentarPred );
        komentarPredFF.setDefaultToolTip( "Komentar uz predmet" );
    }


    /**
     * Returning false for "Unesi", "Izmijeni" and "Obriši" blocks insert, change and delete on
     * this form; any other action name is decided by the superclass.
     */
    @Override
    protected boolean isActionPermittedRoot( String action ) {
        // ne mogu ovo mijenjati
        if( action.equals( "Unesi" ) ||
            action.equals( "Izmijeni" ) ||
            action.equals( "Obriši" ) )

            return false;
        else
            return super.isActionPermittedRoot( action );
    }
}
