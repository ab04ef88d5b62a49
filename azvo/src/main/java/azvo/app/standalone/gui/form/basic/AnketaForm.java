/*
 * Builds a free-layout form for one anketa record and binds each on-screen field to a column of a
 * single AnketaWrapper. The constructor fixes the order of work: it creates the wrapper, then
 * creates the fields and binds them to its columns, then calls addToForm once every field exists.
 * Below the header fields (code, description, published flag and validity range), groups of count
 * fields follow. Each group opens with a graphic line and a dark red heading, and its counts carry
 * labels in a lighter red.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.AnketaWrapper;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import java.awt.Color;

import javax.swing.JLabel;

public class AnketaForm extends FreeForm {
    
    /**
     * The same object is handed to setWrapper, so the form's wrapper and every field binding in
     * setDefaultFormFields refer to one AnketaWrapper.
     */
    protected AnketaWrapper anketa;

    /**
     * Keep these calls in this order: setDefaultFormFields reads columns through anketa, which
     * stays null until setDefaultWrapper assigns it, so running it first would throw a
     * NullPointerException.
     */
    public AnketaForm(FormFrame frame) {
        super(frame);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }
    
    /**
     * Assigns the field and registers the wrapper in one expression, then applies the wrapper's
     * default ordering.
     */
    public void setDefaultWrapper(){
        setWrapper(anketa = new AnketaWrapper());
        anketa.setDefaultOrderBy();
    }
    
    /**
     * Each addFormField binds one field to one wrapper column, and simpleLayoutAddNewline ends the
     * current row, so fields added between two newlines share a row, as vrijediOd and vrijediDo
     * do.
     */
    public void setDefaultFormFields(){
        
        FormField sifAnketaFF = new TextFormField("F.sifAnketa",
                                                  "Šifra ankete",
                                                  "",
                                                  4,
                                                  this);
        addFormField( sifAnketaFF, anketa.sifAnketa );
        simpleLayoutAddNewline();

        FormField opisAnketaFF = new TextFormField("F.opisAnketa",
                                                   "Opis",
                                                   "",
                                                   30,
                                                   this);
        addFormField( opisAnketaFF, anketa.opisAnketa );
        simpleLayoutAddNewline();

        // Both arrays have two entries in matching order, so the stored code D lines up with the
        // shown text Da and N with Ne; the "N" passed below is one of these stored codes.
        String[] values = new String[] { "D", "N" };
        String[] displayValues = new String[] { "Da", "Ne" };
        FormField objavljenaAnketaFF = new ComboBoxFormField("F.objavljenaAnketa",
                                                "Anketa je objavljena",
                                                "",
                                                2,
                                                values,
                                                displayValues,
                                                "N",
                                                false,
                                                this);
        addFormField( objavljenaAnketaFF, anketa.objavljenaAnketa );
        simpleLayoutAddNewline();

        FormField vrijediOdFF = new TextFormField("F.vrijediOd",
                                                  "Vrijedi od",
                                                  "",
                                                  7,
                                                  this);
        addFormField( vrijediOdFF, anketa.vrijediOd );
        FormField vrijediDoFF = new TextFormField("F.vrijediDo",
                                                  "do",
                                                  "",
                                                  7,
                                                  this);
        addFormField( vrijediDoFF, anketa.vrijediDo );
        simpleLayoutAddNewline();

        // Each darker() call scales every colour component by 0.7, so red (255, 0, 0) becomes
        // (178, 0, 0) for boja and (124, 0, 0) for boja2; headings use the darker boja2 and count
        // labels use boja.
        Color boja = Color.red.darker();
        Color boja2 = Color.red.darker().darker();

        // The graphic line and the heading label after it take the same first argument, 5, and
        // each later section repeats this pairing with 7, 9 and 11.
        addGraphicLine( 5, 2, 3 );
        JLabel label1 = new JLabel("Status ispunjenosti ankete");
        label1.setForeground(boja2);
        addFormLabel(label1, 5, 6, 15, 1);
        simpleLayoutAddNewline();
        
        FormField brStatusAnketaNeispunjenoFF = new TextFormField("F.brStatusAnketaNeispunjeno",
                          "Nije ispunjena",
                          "",
                          4,
                          this);
        addFormField( brStatusAnketaNeispunjenoFF, anketa.brStatusAnketaNeispunjeno );
        // Only the label in front of the field, reached through getPreLabel, is recoloured; the
        // field itself keeps its default colour.
        brStatusAnketaNeispunjenoFF.getPreLabel().setForeground(boja);


        FormField brStatusAnketaIspunjenoFF = new TextFormField("F.brStatusAnketaIspunjeno",
                          "Ispunjena",
                          "",
                          4,
                          this);
        addFormField( brStatusAnketaIspunjenoFF, anketa.brStatusAnketaIspunjeno );
        brStatusAnketaIspunjenoFF.getPreLabel().setForeground(boja);


        FormField brStatusAnketaPotvrdjenoFF = new TextFormField("F.brStatusAnketaPotvrdjeno",
                          "Potvrđena",
                          "",
                          4,
                          this);
        addFormField( brStatusAnketaPotvrdjenoFF, anketa.brStatusAnketaPotvrdjeno );
        brStatusAnketaPotvrdjenoFF.getPreLabel().setForeground(boja);
        simpleLayoutAddNewline();

        addGraphicLine( 7, 2, 3 );
        JLabel labela2 = new JLabel("Broj studijskih programa koji se");
        labela2.setForeground(boja2);
        addFormLabel(labela2, 7, 6, 16, 1);
        simpleLayoutAddNewline();
        

        FormField brIzvodiSeFF = new TextFormField("F.brIzvodiSe",
                          "Izvode",
                          "",
                          4,
                          this);
        addFormField( brIzvodiSeFF, anketa.brIzvodiSe );
        brIzvodiSeFF.getPreLabel().setForeground(boja);


        FormField brNeIzvodiSeFF = new TextFormField("F.brNeIzvodiSe",
                          "Ne izvode",
                          "",
                          4,
                          this);
        addFormField( brNeIzvodiSeFF, anketa.brNeIzvodiSe );
        brNeIzvodiSeFF.getPreLabel().setForeground(boja);


        FormField brNeZnaSeIzvodiSeFF = new TextFormField("F.brNeZnaSeIzvodiSe",
                          "Nepoznato",
                          "",
                          4,
                          this);
        addFormField( brNeZnaSeIzvodiSeFF, anketa.brNeZnaSeIzvodiSe );
        brNeZnaSeIzvodiSeFF.getPreLabel().setForeground(boja);
        simpleLayoutAddNewline();

        addGraphicLine( 9, 2, 3 );
        // This heading is split over two labels placed with first arguments 9 and 10, so this
        // section takes one more label row than the others.
        JLabel labela3 = new JLabel("Broj ustanova koje su za sve svoje studijske programe");
        labela3.setForeground(boja2);
        addFormLabel(labela3, 9, 6, 30, 1);
        JLabel labela4 = new JLabel("evidentirale da li se izvode ili ne:");
        labela4.setForeground(boja2);
        addFormLabel(labela4, 10, 6, 16, 1);
        simpleLayoutAddNewline();

        // The next field has an empty label, so 23 spaces are inserted ahead of it in the row
        // instead, and the two-line heading above gives it its meaning; its empty pre-label is not
        // recoloured.
        simpleLayoutAddSpaces(23);
        FormField brUstIspunilaSveIzvodiSeDaNeFF = new TextFormField("F.brUstIspunilaSveIzvodiSeDaNe",
                          "",
                          "",
                          4,
                          this);
        addFormField( brUstIspunilaSveIzvodiSeDaNeFF, anketa.brUstIspunilaSveIzvodiSeDaNe );
        simpleLayoutAddNewline();

        addGraphicLine( 11, 2, 3 );
        JLabel labela5 = new JLabel("Broj ustanova koje su barem jednu anketu");
        labela5.setForeground(boja2);
        addFormLabel(labela5, 11, 6, 21, 1);
        simpleLayoutAddNewline();


        // No newline separates this field from the next one, so the Ispunile and Potvrdile counts
        // close the form on a shared row.
        FormField brUstIspunilaBarJednuAnketuFF = new TextFormField("F.brUstIspunilaBarJednuAnketu",
                          "Ispunile",
                          "",
                          4,
                          this);
        addFormField( brUstIspunilaBarJednuAnketuFF, anketa.brUstIspunilaBarJednuAnketu );
        brUstIspunilaBarJednuAnketuFF.getPreLabel().setForeground(boja);


        FormField brUstPotvrdilaBarJednuAnketuFF = new TextFormField("F.brUstPotvrdilaBarJednuAnketu",
                          "Potvrdile",
                          "",
                          4,
                          this);
        addFormField( brUstPotvrdilaBarJednuAnketuFF, anketa.brUstPotvrdilaBarJednuAnketu );
        brUstPotvrdilaBarJednuAnketuFF.getPreLabel().setForeground(boja);
    }
    
}
