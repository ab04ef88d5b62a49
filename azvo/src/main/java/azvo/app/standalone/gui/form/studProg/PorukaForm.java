/*
 * Builds a read-only Swing form over message rows held in a PorukaWrapper. setDefaultWrapper
 * creates the wrapper with the related rows the form reads. setDefaultFormFields binds text fields
 * to the wrapper's own columns and to columns of those related rows, one layout row per topic. The
 * three isActionPermitted overrides return false for Obriši, Unesi and Izmijeni in the MD, root
 * and lookup contexts and pass every other action to FreeForm.
 */
package azvo.app.standalone.gui.form.studProg;

import azvo.db.wrapper.basic.PorukaWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextAreaFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import javax.swing.JTextArea;

public class PorukaForm extends FreeForm
{
    /**
     * Assigned inside the setWrapper call in setDefaultWrapper. Every addFormField call in
     * setDefaultFormFields reads a member of it, so it stays null, and those calls fail, until the
     * wrapper is set up.
     */
    protected PorukaWrapper            poruka;
    
    public PorukaForm(FormFrame frame)
    {
        super(frame);
        
        // The order is required: setDefaultFormFields dereferences poruka, which exists only after
        // setDefaultWrapper. addToForm comes last so it runs after every field has been added.
        setDefaultWrapper();
        setDefaultFormFields();
        
        addToForm();
    }
    
    public void setDefaultWrapper()
    {
        RowWrapperExpandConstraint rwec
            = new RowWrapperExpandConstraint();
        // The pattern names the relations the fields below reach through: osobaSalje and
        // osobaPrima for the name columns and tekstPoruka for the message body. studProg is listed
        // as well, though only the key column sifStudProg is bound here.
        rwec.setAttachPattern(
            "/poruka/osobaSalje|/poruka/osobaPrima|/poruka/tekstPoruka"
                + "|/poruka/studProg");
        
        setWrapper(poruka = new PorukaWrapper(rwec));
        poruka.setDefaultOrderBy();
    }
    
    public void setDefaultFormFields()
    {
        FormField sifPorukaFF = new TextFormField(
            "F.sifPoruka", "Šifra poruke", "", 4, this);
        addFormField(sifPorukaFF, poruka.sifPoruka);
        
        FormField
            datumFF
                = new TextFormField(
                    "F.datum", "Vrijeme pisanja poruke", "", 12, this);
        addFormField(datumFF, poruka.datum);
        
        simpleLayoutAddNewline();
        
        FormField oznOsobaSaljeFF = new TextFormField(
            "F.oznOsobaSalje", "Osoba koja je poslala poruku", "", 4, this);
        addFormField(oznOsobaSaljeFF, poruka.oznOsobaSalje);
        
        // The name columns get an empty label, so on this layout row they follow the oznOsobaSalje
        // field without a caption of their own; the recipient row below repeats the pattern.
        FormField osobaSaljeImeOsobaFF
            = new TextFormField(
                "F.osobaSaljeImeOsoba", "", "", 15, this);
        addFormField(osobaSaljeImeOsobaFF, poruka.osobaSalje.imeOsoba);
        
        FormField osobaSaljePrezOsobaFF
            = new TextFormField(
                "F.osobaSaljePrezOsoba", "", "", 15, this);
        addFormField(osobaSaljePrezOsobaFF, poruka.osobaSalje.prezOsoba);
        
        simpleLayoutAddNewline();
        
        FormField oznOsobaPrimaFF = new TextFormField(
            "F.oznOsobaPrima", "Primatelj poruke", "", 4, this);
        addFormField(oznOsobaPrimaFF, poruka.oznOsobaPrima);
        
        FormField osobaPrimaImeOsobaFF
            = new TextFormField(
                "F.osobaPrimaImeOsoba", "", "", 15, this);
        addFormField(osobaPrimaImeOsobaFF, poruka.osobaPrima.imeOsoba);
        
        FormField osobaPrimaPrezOsobaFF
            = new TextFormField(
                "F.osobaPrimaPrezOsoba", "", "", 15, this);
        addFormField(osobaPrimaPrezOsobaFF, poruka.osobaPrima.prezOsoba);
        
        simpleLayoutAddNewline();
        
        // The casts below assume this control's value component is a JTextArea; any other type
        // throws ClassCastException. Line wrap keeps long text inside the area's width, and
        // word-wrap style makes the breaks fall between words; Swing applies that style only while
        // line wrap is on.
        FormField tekstPorukaTekstFF = new TextAreaFormField(
            "F.tekstPorukaTekst", "Tekst poruke", "", 4, 17, 36, 5, 
            4, 9, 4, 30, 31, 20, this);
        
        ((JTextArea)tekstPorukaTekstFF.getValueComponent()).
            setWrapStyleWord(true);
        ((JTextArea)tekstPorukaTekstFF.getValueComponent()).
            setLineWrap(true);
        
        addFormField(tekstPorukaTekstFF, poruka.tekstPoruka.tekst);
        
        // Uses the counted form with 6, not the plain newline used between the other rows, after
        // the multi-line text area.
        simpleLayoutAddNewline(6);

        FormField sifStudProgFF = new TextFormField(
            "F.sifStudProg", "Studijski program", "", 4, this);
        addFormField(sifStudProgFF, poruka.sifStudProg);
    }
    
    /**
     * Actions are matched with equals, so the names must match exactly, and a null action throws
     * NullPointerException. For example, "Unesi" returns false without consulting FreeForm, while
     * any other name gets the superclass answer.
     */
    @Override
    protected boolean isActionPermittedMD(String action)
    {
        if(action.equals("Obriši") || action.equals("Unesi") ||
            action.equals("Izmijeni"))
            return false;
        
        return super.isActionPermittedMD(action);
    }
    
    /**
     * The same three-action block is repeated for the root context, so the denial holds whichever
     * way the form is opened.
     */
    @Override
    protected boolean isActionPermittedRoot(String action)
    {
        if(action.equals("Obriši") || action.equals("Unesi") ||
            action.equals("Izmijeni"))
            return false;
        
        return super.isActionPermittedRoot(action);
    }
    
    @Override
    protected boolean isActionPermittedLookup(String action)
    {
        if(action.equals("Obriši") || action.equals("Unesi") ||
            action.equals("Izmijeni"))
            return false;
        
        return super.isActionPermittedLookup(action);
    }
    
}
