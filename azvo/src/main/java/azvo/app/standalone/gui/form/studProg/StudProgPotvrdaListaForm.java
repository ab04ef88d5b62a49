/*
 * Lists study programmes in a grid, showing their two confirmation flags beside code and name
 * columns. The names come through the attached kind, professional title, status and type rows.
 * Construction sets up the wrapper, binds the columns and then calls addToForm, in that order,
 * because binding reads studProg. The permission hooks block edit, delete and insert, as in the
 * single-record confirmation form.
 */
package azvo.app.standalone.gui.form.studProg;

import azvo.db.wrapper.studProg.StudProgPotvrdaWrapper;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

public class StudProgPotvrdaListaForm extends GridForm {
    /**
     * Typed reference to the registered wrapper, used for column bindings.
     */
    protected StudProgPotvrdaWrapper studProg;

    public StudProgPotvrdaListaForm(FormFrame frame) {
        super(frame);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    public void setDefaultWrapper() {

        RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
        // Same four attached rows as the single-record form. The fetch list below names these same
        // four wrappers plus studProg.
        rwec.setAttachPattern("/studProg/vrStudProg|/studProg/strucniNaziv|/studProg/statStudProg|/studProg/tipStudProg");
        studProg = new StudProgPotvrdaWrapper(rwec);
        this.setWrapper(studProg);
        studProg.setDefaultOrderBy();
        // Here the fetch fields are set after ordering; the multilingual list form sets them
        // before.
        this.setFetchFields(new Object[]{ studProg, studProg.vrStudProg, studProg.strucniNaziv, studProg.statStudProg, studProg.tipStudProg });
    }

    public void setDefaultFormFields() {
        String[] values = null;
        String[] displayValues = null;

        FormField sifStudProgFF = new TextFormField("F.sifStudProg", "Studijski program", "", 4, this);
        addFormField(sifStudProgFF, studProg.sifStudProg);
        FormField nazStudProgFF = new TextFormField("F.nazStudProg", "Naziv", "", 20, this);
        addFormField(nazStudProgFF, studProg.nazStudProg);

        FormField sifStrucniNazivFF = new TextFormField("F.sifStrucniNaziv", "Str. naziv", "", 4, this);
        // The three professional title columns use the addFormField overload with false; the other
        // columns use the two-argument form.
        addFormField(sifStrucniNazivFF, studProg.sifStrucniNaziv, false);

        FormField strucniNazivKratStrNazivFF = new TextFormField("F.strucniNazivKratStucniNaziv", "Kratica str. naziv", "", 6, this);
        addFormField(strucniNazivKratStrNazivFF, studProg.strucniNaziv.kratStrucniNaziv, false);

        FormField strucniNazivNazStrNazivFF = new TextFormField("F.strucniNazivNazStrucniNaziv", "Naziv str. naziv", "", 23, this);
        addFormField(strucniNazivNazStrNazivFF,  studProg.strucniNaziv.nazStrucniNaziv, false);


        FormField sifTipStudProgFF = new TextFormField("F.sifTipStudProg", "Tip", "", 2, this);
        addFormField(sifTipStudProgFF, studProg.sifTipStudProg);
        FormField tipStudProgNazTipStudProgFF = new TextFormField("F.tipStudProgNazTipStudProg", "Naziv tipa", "", 6, this);
        addFormField(tipStudProgNazTipStudProgFF, studProg.tipStudProg.nazTipStudProg);

        FormField sifVrStudProgFF = new TextFormField("F.sifVrStudProg", "Vrsta", "", 2, this);
        addFormField(sifVrStudProgFF, studProg.sifVrStudProg);
        FormField vrStudProgNazVrStudProgFF = new TextFormField("F.vrStudProgNazVrStudProg", "Naziv vrste", "", 20, this);
        addFormField(vrStudProgNazVrStudProgFF, studProg.vrStudProg.nazVrStudProg);

        FormField sifStatStudProgFF = new TextFormField("F.sifStatStudProg", "Status", "", 2, this);
        addFormField(sifStatStudProgFF, studProg.sifStatStudProg);
        FormField statStudProgNazStatStudProgFF = new TextFormField("F.statStudProgNazStatStudProg","Naziv statusa","",20,this);
        addFormField(statStudProgNazStatStudProgFF, studProg.statStudProg.nazStatStudProg);
        
        // Same D/N codes and texts as oznPotvrdjen9 in the single-record form.
        values = new String[] { "D", "N" };
        displayValues = new String[] { "Potvrđeno", "Nije potvrđeno" };
        FormField oznPotvrdjen9FF = new ComboBoxFormField("F.oznPotvrdjen9", "Uvjeti izvođenja studija", "", 10, values, displayValues, "N", false, this);
        addFormField(oznPotvrdjen9FF, studProg.oznPotvrdjen9);

        // N means not requested here and Z means requested, unlike the two-state flag above.
        values = new String[] { "D", "N", "Z" };
        displayValues = new String[] { "Potvrđeno", "Nije zatraženo", "Zatraženo" };
        FormField oznPotvrdjen10FF = new ComboBoxFormField("F.oznPotvrdjen10", "Revidirani uvjeti izvođenja studija", "", 10, values, displayValues, "N", false, this);
        addFormField(oznPotvrdjen10FF, studProg.oznPotvrdjen10);
    }

    @Override
    protected boolean isActionPermittedRoot(String action) {
        // Blocks edit, delete and insert by exact name and defers all other actions to the parent.
        // A null action would throw on equals.
        if(action.equals("Izmijeni") || action.equals("Obriši") || action.equals("Unesi")) return false;
        else return super.isActionPermittedRoot(action);
    }
    
    /**
     * Applies the root-mode rule unchanged to lookup mode.
     */
    protected boolean isActionPermittedLookup(String action) {
        return isActionPermittedRoot(action);
    }
}
