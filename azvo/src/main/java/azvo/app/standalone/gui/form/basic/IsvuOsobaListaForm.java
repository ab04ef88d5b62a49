/*
 * Lists employees of an institution in a grid, one row per person. Code columns come from the
 * person row, and name columns come from the attached academic degree, qualification, title and
 * employment wrappers. The constructor builds the wrapper, then the columns bound to it, then the
 * layout, and last the blue per-column renderers, which are made from the finished field list.
 * While drawing, getCellRenderer checks each row's transferred flag and swaps in the blue renderer
 * for a row whose flag is "1". Several rows can be selected at once.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.IsvuOsobaWrapper;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridCellRenderer;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.awt.Color;
import java.awt.Image;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.table.TableCellRenderer;

/**
  * Klasa IsvuOsobaListaForm predstavlja formu za prikaz podataka o
  * zaposleniku ustanove: oznaka zaposlenika, ime, prezime, oznaka ustanove,
  * akademski stupanj, stručna sprema, zvanje, radni odnos, postojanje
  * osobe te je li osoba prebačena
  */
public class IsvuOsobaListaForm extends GridForm {

    /**
    * Referenca na wrapper klasu za pristup podacima o osobama
    */
    protected IsvuOsobaWrapper isvuOsoba;

    /**
     * Maps each FormField to its blue GridCellRenderer. It is filled once by
     * createRenderersForSpecialRow and read by getCellRenderer, so it holds one entry per column.
     */
    private Map renderersForSpecialRow = new HashMap(30);
    

    /** Konstruktor forme s naslovom
    * @param frame okvir forme
    * @param title naslov forme
    */
    public IsvuOsobaListaForm( FormFrame frame, String title ) {
        super( frame, title );
        // The wrapper must exist before setDefaultFormFields, which binds columns to isvuOsoba's
        // fields; in the other order isvuOsoba would still be null there.
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
        setMultiSelectionAllowed(true);
        // Must run last because it iterates formFields. Called before setDefaultFormFields, the
        // map would stay empty and getCellRenderer would return null for transferred rows.
        createRenderersForSpecialRow();
    }


    /** Podrazumijevani metod koji postavlja wrapper forme */
    public void setDefaultWrapper() {
        RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
        // The concatenated pattern lists five paths separated by "|", one for each related row
        // attached under isvuOsoba; the akStup, strSprema, zvanje, radniOdnos and orgJed wrappers
        // used below match these paths.
        rwec.setAttachPattern( "/isvuOsoba/akStup|" +
                             "/isvuOsoba/strSprema|/isvuOsoba/zvanje|" +
                             "/isvuOsoba/radniOdnos|/isvuOsoba/orgJed" );        	
        setWrapper( isvuOsoba = new IsvuOsobaWrapper( rwec ) );
        System.out.println(isvuOsoba.getWrapperTree());
        // Rows are ordered by surname first, then first name.
        isvuOsoba.setOrderBy( new WrapperField[]{ isvuOsoba.prezOsoba, isvuOsoba.imeOsoba } );
        isvuOsoba.setDefaultOrderBy();
        // Lists the person wrapper together with the attached wrappers whose fields the name
        // columns below are bound to.
        setFetchFields( new Object[]{ isvuOsoba, isvuOsoba.akStup, isvuOsoba.strSprema, isvuOsoba.zvanje, 
                isvuOsoba.strSprema, isvuOsoba.orgJed, isvuOsoba.radniOdnos } );        
    }


    /** Podrazumijevani metod koji postavlja formu za prikaz stavki */
    public void setDefaultFormFields() {
        
        FormField oznOsobaFF = new TextFormField( "F.oznOsoba", "Osoba", "", 5, this );
        addFormField( oznOsobaFF, isvuOsoba.oznOsoba );

        FormField imeOsobaFF = new TextFormField( "F.imeOsoba", "Ime", "", 20, this );
        addFormField( imeOsobaFF, isvuOsoba.imeOsoba );

        FormField prezOsobaFF = new TextFormField( "F.prezOsoba", "Prezime", "", 20, this );
        addFormField( prezOsobaFF, isvuOsoba.prezOsoba );

        FormField sifUstanovaFF = new TextFormField( "F.sifUstanova", "Ustanova", "", 4, this );
        addFormField( sifUstanovaFF, isvuOsoba.sifUstanova );

        FormField sifAkStupFF = new TextFormField( "F.sifAkStup", "Ak. stupanj", "", 4, this );
        addFormField( sifAkStupFF, isvuOsoba.sifAkStup );

        FormField nazAkStupFF = new TextFormField( "F.nazAkStup", "Naziv ak. stupnja", "", 10,  this );
        addFormField( nazAkStupFF, isvuOsoba.akStup.nazAkStup );

        FormField sifStrSpremaFF = new TextFormField( "F.sifStrSprema", "Str. sprema", "", 4, this );
        addFormField( sifStrSpremaFF, isvuOsoba.sifStrSprema );

        FormField nazStrSpremaFF = new TextFormField( "F.nazStrSprema", "Naziv str. spreme", "", 7, this );
        addFormField( nazStrSpremaFF, isvuOsoba.strSprema.nazStrSprema );

        FormField sifZvanjeFF = new TextFormField( "F.sifZvanje", "Zvanje", "", 4, this );
        addFormField( sifZvanjeFF, isvuOsoba.sifZvanje );

        FormField nazZvanjeFF = new TextFormField( "F.nazZvanje", "Naziv zvanja", "", 22, this );
        addFormField( nazZvanjeFF, isvuOsoba.zvanje.nazZvanje );

        FormField sifRadniOdnosFF = new TextFormField( "F.sifRadniOdnos", "Radni odnos", "", 4, this );
        addFormField( sifRadniOdnosFF, isvuOsoba.sifRadniOdnos );

        FormField nazRadniOdnosFF = new TextFormField( "F.nazRadniOdnos", "Naziv radnog odnosa", "", 22, this );
        addFormField( nazRadniOdnosFF, isvuOsoba.radniOdnos.nazRadniOdnos );
        
        
        // Parallel arrays read index by index: stored "1" shows as "Da" with yesIcon, and stored
        // "0" shows as "Ne" with noIcon. Both combo columns share them.
        String[] valuesDN = {"1", "0"};
        String[] displayValuesDN = {"Da", "Ne"};

        ImageIcon noIcon = new ImageIcon( ClassLoader.getSystemResource( "azvo/app/standalone/gui/util/resource/no.png" ) );
        noIcon.setImage( noIcon.getImage().getScaledInstance( 12,12, Image.SCALE_DEFAULT ) );
        
        ImageIcon yesIcon = new ImageIcon( ClassLoader.getSystemResource( "azvo/app/standalone/gui/util/resource/yes.png" ) );        
        yesIcon.setImage( yesIcon.getImage().getScaledInstance( 15,15, Image.SCALE_DEFAULT ));

        FormField postojiOsobaFF = new ComboBoxFormField( "F.postojiOsoba", "Postoji osoba", "", 3,
                valuesDN, displayValuesDN,new Icon[]{yesIcon,noIcon},"D", false, true, this);
        addFormField( postojiOsobaFF, isvuOsoba.postojiOsoba );
        
        FormField osobaPrebacenaFF = new ComboBoxFormField( "F.osobaPrebacena", "Osoba prebačena", "", 3,
                valuesDN, displayValuesDN,new Icon[]{yesIcon,noIcon},"D", false, true, this);
        addFormField( osobaPrebacenaFF, isvuOsoba.osobaPrebacena );
    }

    
    /** Stvara renderere za retke prebačenih osoba (plava pozadina) */
    private void createRenderersForSpecialRow(){
        FormField ff;
        GridCellRenderer gcr;
        // Transferred rows use this colour when selected and Color.brighter of it when not.
        // brighter divides each channel by 0.7, giving about (125, 151, 190).
        Color blue = new Color(88,106,133);
        for( int i = 0; i < formFields.size(); i++ ) {
            ff = (FormField)formFields.get( i );        
            gcr = new GridCellRenderer(ff);
            gcr.setBackgroundUnselected( blue.brighter());
            gcr.setBackgroundSelected( blue);
            renderersForSpecialRow.put(ff,gcr);        
        }
    }

    @Override
    protected TableCellRenderer getCellRenderer( int row, FormField ff ) {

        // A row whose F.osobaPrebacena value equals "1" gets the blue renderer for the requested
        // column; for example, a transferred person's Ime cell is drawn light blue until the row
        // is selected. Any other value falls back to the default renderer.
        if (getValue( getFormField("F.osobaPrebacena") , row ).equals("1") ){
           return (GridCellRenderer)renderersForSpecialRow.get( ff);             
        }
        else
            return super.getCellRenderer( row, ff );
    }
}
