/*
 * Builds an editable form for study-programme rows over a StudProgWrapper and gates changes by the
 * user's role. The constructor sets up the wrapper and its related rows, binds code/name field
 * pairs and D/N combo boxes, and adds the form. It then runs a stored procedure whose result sets
 * isUserOV. The permission overrides for the root and lookup contexts read that flag: Unesi,
 * Izmijeni and Obriši are granted only when the superclass's root-level check allows them and
 * isUserOV is true. Several code fields that link to other programmes are shown but disabled for
 * input and update.
 */
package azvo.app.standalone.gui.form.studProg;

import azvo.db.wrapper.basic.StudProgWrapper;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;

public class StudProgForm extends FreeForm
{
    /**
     * Assigned inside the setWrapper call in setDefaultWrapper and read by every addFormField
     * call, so it must be set before setDefaultFormFields runs.
     */
    protected StudProgWrapper         studProg;
    
    /**
     * Starts false and becomes true only when the procedure in the constructor returns exactly 1.
     * Any other value, or a failed call that leaves flag below 1, keeps the three editing actions
     * denied.
     */
    public boolean					  isUserOV = false;
    
    public StudProgForm(FormFrame frame)
    {
        // Delegates with a null title.
        this(frame, null);
    }
    
    public StudProgForm(FormFrame frame, String title)
    {
        super(frame);
        
        // The wrapper has to exist before the fields bind to its columns, and addToForm follows
        // both. The role check runs only after the form is built.
        setDefaultWrapper();
        setDefaultFormFields();
        
        addToForm();
        
        // ask the database whether the current user is an operational leader
        IntegerField flag = new IntegerField();
		try 
		{
			// The procedure's single result column is read into flag through the one-element
			// WrapperField array. The call's name says it releases the statement itself, so
			// nothing here closes it.
			DbStatement.executeSelectIntoAndRelease(
				"EXECUTE PROCEDURE jeLiOsobaOperativniVoditelj()", 
					new WrapperField[] {flag});
		} 
		catch (SQLException e) 
		{
			// A failed query is reported through setMessage and construction continues; the form
			// still opens, and the check below reads whatever flag holds.
			setMessage(e);
		}
		if(flag.getIntValue() == 1)
			isUserOV = true;

    }
    
    public void setDefaultWrapper()
    {
        RowWrapperExpandConstraint rwec
            = new RowWrapperExpandConstraint();
        // The pattern lists each relation a name field below reads through: tipStudProg,
        // vrStudProg, strucniNaziv, strucniNazivBezStruke and statStudProg, plus the three
        // self-relations studProgPrethodi, studProgSVrednovanjem and studProgZdruzeni.
        // nazStudProgNasljednik is bound as a column of studProg itself, so no relation for it
        // appears here.
        rwec.setAttachPattern(
            "/studProg/vrStudProg|/studProg/strucniNaziv"
                + "|/studProg/strucniNazivBezStruke|/studProg/statStudProg"
                + "|/studProg/tipStudProg|/studProg/studProgPrethodi"
                + "|/studProg/studProgSVrednovanjem|/studProg/studProgZdruzeni");
        
        setWrapper(studProg = new StudProgWrapper(rwec));
        // Called after setWrapper, on the field that assignment has just set.
        studProg.setDefaultOrderBy();
    }
    
    public void setDefaultFormFields()
    {
        // Most rows pair a short code field with a wider name field that has an empty label. The
        // tooltips "Šifra" and "Naziv" are what tell the two apart.
        FormField sifStudProgFF = new TextFormField(
            "F.sifStudProg", "Studijski program", "", 3, this);
        addFormField(sifStudProgFF, studProg.sifStudProg);
        sifStudProgFF.setDefaultToolTip("Šifra");
        
        FormField nazStudProgFF = new TextFormField(
            "F.nazStudProg", "", "", 36, this);
        addFormField(nazStudProgFF, studProg.nazStudProg);
        nazStudProgFF.setDefaultToolTip("Naziv");
        
        simpleLayoutAddNewline();
        
        FormField sifTipStudProgFF 
            = new TextFormField(
                "F.sifTipStudProg", "Tip studijskog programa", "", 2, this);
        addFormField(sifTipStudProgFF,studProg.sifTipStudProg);
        sifTipStudProgFF.setDefaultToolTip("Šifra");
        
        FormField tipStudProgNazTipStudProgFF = new TextFormField(
            "F.tipStudProgNazTipStudProg", "", "", 20, this);
        addFormField(tipStudProgNazTipStudProgFF,
            studProg.tipStudProg.nazTipStudProg);
        tipStudProgNazTipStudProgFF.setDefaultToolTip("Naziv");
        
        simpleLayoutAddNewline();
        
        FormField sifVrStudProgFF
            = new TextFormField(
                "F.sifVrStudProg", "Vrsta studijskog programa", "", 2, this);
        addFormField(sifVrStudProgFF, studProg.sifVrStudProg);
        sifVrStudProgFF.setDefaultToolTip("Šifra");
        
        FormField vrStudProgNazVrStudProgFF  =  new TextFormField(
            "F.vrStudProgNazVrStudProg", "", "", 20, this);
        addFormField(vrStudProgNazVrStudProgFF, studProg.vrStudProg.nazVrStudProg);
        vrStudProgNazVrStudProgFF.setDefaultToolTip("Naziv");
        
        simpleLayoutAddNewline();
        
        FormField ectsBodFF = new TextFormField(
            "F.ectsBod", "ECTS bodovi", "", 10, this);
        addFormField(ectsBodFF, studProg.ectsBod);
        ectsBodFF.setDefaultToolTip("Količina");
        
        FormField trajanjeStudijaFF = new TextFormField(
            "F.trajanjeStudija", "Trajanje studija", "", 10, this);
        addFormField(trajanjeStudijaFF, studProg.trajanjeStudija);
        trajanjeStudijaFF.setDefaultToolTip("Trajanje studija");
        

        // These are parallel arrays: the value at index i is stored, and the text at the same
        // index is shown. For example, "N" is stored and "Ne" is displayed. The arrays must stay
        // the same length.
        String[] valuesDN = {"D", "N"};
        String[] displayValuesDN
            = {"Da", "Ne"};
        
        // "N" is passed as the default value. The same pair of arrays is reused for
        // trazenDodatniRecenzent and izvodiSeNaEngleskom.
        FormField dvopredmetniStudijFF  = new ComboBoxFormField(
            "F.dvopredmetniStudij", "Dvopredmetni studij", "", 2,
            valuesDN, displayValuesDN, "N", false, this);
        addFormField(dvopredmetniStudijFF, studProg.dvopredmetniStudij);
        
        simpleLayoutAddNewline();
        
        FormField sifStrucniNazivFF = new TextFormField(
            "F.sifStrucniNaziv", "Stečeni stručni naziv", "", 4, this);
        addFormField(sifStrucniNazivFF, studProg.sifStrucniNaziv);
        sifStrucniNazivFF.setDefaultToolTip("Šifra");
        
        FormField strucniNazivKratStrNazivFF  =  new TextFormField(
            "F.strucniNazivKratStucniNaziv", "", "", 9, this);
        addFormField(strucniNazivKratStrNazivFF,
            studProg.strucniNaziv.kratStrucniNaziv);
        strucniNazivKratStrNazivFF.setDefaultToolTip("Kratica");
        
        FormField strucniNazivNazStrNazivFF  =  new TextFormField(
            "F.strucniNazivNazStrucniNaziv", "", "", 25, this);
        addFormField(strucniNazivNazStrNazivFF,
            studProg.strucniNaziv.nazStrucniNaziv);
        strucniNazivNazStrNazivFF.setDefaultToolTip("Naziv");
        
        simpleLayoutAddNewline();
        
        FormField sifStrucniNazivBezStrukeFF  = new TextFormField(
            "F.sifStrucniNazivBezStruke", "Stručni naziv bez naznake struke",
            "", 3, this);
        addFormField(sifStrucniNazivBezStrukeFF,
            studProg.sifStrucniNazivBezStruke);
        sifStrucniNazivBezStrukeFF.setDefaultToolTip("Šifra");
        
        FormField nazStrucniNazivBezStrukeFF = new TextFormField(
            "F.nazStrucniNazivBezStruke", "", "", 36, this);
        addFormField(nazStrucniNazivBezStrukeFF,
            studProg.strucniNazivBezStruke.nazStrucniNazivBezStruke);
        nazStrucniNazivBezStrukeFF.setDefaultToolTip("Naziv");
        
        simpleLayoutAddNewline();
        
        FormField sifStatStudProgFF  = new TextFormField(
            "F.sifStatStudProg", "Status studijskog programa", "", 3, this);
        addFormField(sifStatStudProgFF, studProg.sifStatStudProg);
        sifStatStudProgFF.setDefaultToolTip("Šifra");
        
        FormField statStudProgNazStatStudProgFF  = new TextFormField(
            "F.nazStatStudProg", "", "", 36, this);
        addFormField(statStudProgNazStatStudProgFF, 
            studProg.statStudProg.nazStatStudProg);
        statStudProgNazStatStudProgFF.setDefaultToolTip("Naziv");
        
        simpleLayoutAddNewline();
        

        FormField trazenDodatniRecenzentFF  = new ComboBoxFormField(
            "F.trazenDodatniRecenzent", "Zatražen dodatni recenzent", "", 2,
            valuesDN, displayValuesDN, "N", false, this);
        addFormField(trazenDodatniRecenzentFF, studProg.trazenDodatniRecenzent);
        
        // A three-value code: D, N and Z map by position to the three display texts. The default
        // is "N", so the text shown for "N" is "Uvjeti izvođenja nisu objavljeni".
        String[] values1 = {"D", "N", "Z"};
        String[] displayValues1 = 
            {"Objavljeni uvjeti izvođenja", "Uvjeti izvođenja nisu objavljeni",
                "Zatražena je revizija uvjeta izvođenja"};
            
        FormField oznUvjetiIzvodjenjaFF  = new ComboBoxFormField(
            "F.oznUvjetiIzvodjenja", "Objavljeni uvjeti izvođenja", "", 19,
            values1, displayValues1, "N", false, this);
        addFormField(oznUvjetiIzvodjenjaFF, studProg.oznUvjetiIzvodjenja);
        // Both input and update are turned off, so the value is only displayed, whether a row is
        // being inserted or edited.
        oznUvjetiIzvodjenjaFF.setUpdateEnabled(false);
        oznUvjetiIzvodjenjaFF.setInputEnabled(false);
        
        simpleLayoutAddNewline();
                
        String[] values2 = {"D", "N"};
        String[] displayValues2
            = {"Da", "Ne"};
        
        // Uses its own D/N arrays with the same contents as valuesDN. Input and update are
        // disabled right after binding, as for oznUvjetiIzvodjenja.
        FormField izvodiSeFF  = new ComboBoxFormField(
            "F.izvodiSe", "Studijski program se trenutno izvodi", "", 2,
            values2, displayValues2, "N", false, this);
        addFormField(izvodiSeFF, studProg.izvodiSe);
        izvodiSeFF.setInputEnabled(false);
        izvodiSeFF.setUpdateEnabled(false);
        
        simpleLayoutAddNewline();
        
        FormField izvodiSeNaEngleskomFF  = new ComboBoxFormField(
            "F.izvodiSeNaEngleskom",
            "Studijski program se izvodi na engleskom jeziku", "", 2,
            valuesDN, displayValuesDN, "N", false, this);
        // Bound with the three-argument addFormField and false, unlike the neighbouring fields.
        addFormField(izvodiSeNaEngleskomFF, studProg.izvodiSeNaEngleskom,
            false);
        
        simpleLayoutAddNewline();
        
        FormField urlFF = new TextFormField(
            "F.url", "Link na opis studijskog programa", "", 38, this);
        addFormField(urlFF, studProg.url);
        urlFF.setDefaultToolTip("Internet adresa s podacima o studijskom "
            + "programu");

        simpleLayoutAddNewline();
        
        FormField napomenaFF = new TextFormField(
            "F.napomena", "Napomena", "", 38, this);
        addFormField(napomenaFF, studProg.napomena);
        napomenaFF.setDefaultToolTip("Napomena uz studijski program");
                
        simpleLayoutAddNewline();
        
        FormField sifStudProgPrethodiFF = new TextFormField(
            "F.sifStudProgPrethodi", "Prethodni studijski program "
                + "zbog izmjena > 20%", "", 3, this);
        addFormField(sifStudProgPrethodiFF, studProg.sifStudProgPrethodi);
        sifStudProgPrethodiFF.setDefaultToolTip("Šifra");
        // This and the three other linked-programme code fields (Nasljednik, SVrednovanjem,
        // Zdruzeni) are disabled for input and update. Their name fields beside them only display
        // the linked row.
        sifStudProgPrethodiFF.setInputEnabled(false);
        sifStudProgPrethodiFF.setUpdateEnabled(false);
        
        FormField nazStudProgPrethodiFF = new TextFormField(
            "F.nazStudProgPrethodi", "", "", 36, this);
        addFormField(nazStudProgPrethodiFF,
            studProg.studProgPrethodi.nazStudProg);
        nazStudProgPrethodiFF.setDefaultToolTip("Naziv");
        
        simpleLayoutAddNewline();
        
        FormField sifStudProgNasljednikFF = new TextFormField(
            "F.sifStudProgNasljednik",
            "Studijski program nasljednik "
                + "zbog izmjena > 20%", "", 3, this);
        addFormField(sifStudProgNasljednikFF,
            studProg.sifStudProgNasljednik);
        sifStudProgNasljednikFF.setDefaultToolTip("Šifra");
        sifStudProgNasljednikFF.setInputEnabled(false);
        sifStudProgNasljednikFF.setUpdateEnabled(false);
        
        FormField nazStudProgNasljednikFF = new TextFormField(
            "F.nazStudProgNasljednik", "", "", 36, this);
        // Unlike the other linked names, this one reads a column of studProg directly, not a
        // column reached through an attached relation.
        addFormField(nazStudProgNasljednikFF, studProg.nazStudProgNasljednik);
        nazStudProgNasljednikFF.setDefaultToolTip("Naziv");
        
        simpleLayoutAddNewline();
        
        FormField sifStudProgSVrednovanjemFF = new TextFormField(
            "F.sifStudProgSVrednovanjem",
            "Studijski program s postupkom vrednovanja",
            "", 3, this);
        addFormField(sifStudProgSVrednovanjemFF,
            studProg.sifStudProgSVrednovanjem);
        sifStudProgSVrednovanjemFF.setDefaultToolTip("Šifra");
        sifStudProgSVrednovanjemFF.setInputEnabled(false);
        sifStudProgSVrednovanjemFF.setUpdateEnabled(false);
        
        FormField nazStudProgSVrednovanjemFF = new TextFormField(
            "F.nazStudProgSVrednovanjem", "", "", 36, this);
        addFormField(nazStudProgSVrednovanjemFF,
            studProg.studProgSVrednovanjem.nazStudProg);
        nazStudProgSVrednovanjemFF.setDefaultToolTip("Naziv");
        
        simpleLayoutAddNewline();
        
        FormField sifStudProgZdruzeniFF = new TextFormField(
            "F.sifStudProgZdruzeni", "Združen u studijski program",
            "", 3, this);
        addFormField(sifStudProgZdruzeniFF,
            studProg.sifStudProgZdruzeni);
        sifStudProgZdruzeniFF.setDefaultToolTip("Šifra");
        sifStudProgZdruzeniFF.setInputEnabled(false);
        sifStudProgZdruzeniFF.setUpdateEnabled(false);
        
        FormField nazStudProgZdruzeniFF = new TextFormField(
            "F.nazStudProgZdruzeni", "", "", 36, this);
        addFormField(nazStudProgZdruzeniFF,
            studProg.studProgZdruzeni.nazStudProg);
        nazStudProgZdruzeniFF.setDefaultToolTip("Naziv");
        
    }

    /**
     * For Unesi, Izmijeni and Obriši, the answer is isUserOV only when the superclass already
     * permits the action. If the superclass denies it, the final return yields that same false.
     * Example: super true and isUserOV false gives false. Every other action returns the
     * superclass answer unchanged.
     */
    @Override
    protected boolean isActionPermittedRoot(String action)
    {
        if(( action.equals("Unesi") || action.equals("Izmijeni") ||
        	  action.equals("Obriši") ) && super.isActionPermittedRoot(action))
        	return isUserOV;
        
        return super.isActionPermittedRoot(action);
    }
    
    /**
     * The condition calls super.isActionPermittedRoot, not the lookup check. So for the three
     * editing actions, when the root level permits them, the result is isUserOV. When the root
     * level denies them, the result comes from super.isActionPermittedLookup. Other actions go
     * straight to the lookup check.
     */
    @Override
    protected boolean isActionPermittedLookup(String action)
    {
        if(( action.equals("Unesi") || action.equals("Izmijeni") || 
        	  action.equals("Obriši") ) && super.isActionPermittedRoot(action))
        	return isUserOV;
        
        return super.isActionPermittedLookup(action);
    }
}
