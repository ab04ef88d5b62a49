/*
 * Builds a single-record form showing a study programme with its two confirmation flags. The
 * wrapper attaches the kind, professional title, status and type rows, so their names and
 * abbreviations can be bound next to the code columns. Fields are placed row by row with
 * simpleLayoutAddNewline, and two captioned sections are drawn with labels and graphic lines. Both
 * permission hooks refuse the edit, delete and insert actions and leave every other action to the
 * parent class.
 */
package azvo.app.standalone.gui.form.studProg;

import azvo.app.standalone.gui.form.common.MLForm;
import azvo.db.wrapper.studProg.StudProgPotvrdaWrapper;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.FormLabel;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.awt.Color;

import javax.swing.JLabel;

public class StudProgPotvrdaForm extends MLForm {
    /**
     * Typed reference to the wrapper registered in setDefaultWrapper, used to bind its columns and
     * attached rows.
     */
    protected StudProgPotvrdaWrapper studProg;

    /**
     * Wrapper setup must precede field binding, which reads studProg; addToForm runs last.
     */
    public StudProgPotvrdaForm(FormFrame frame) {
        super(frame);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    public void setDefaultWrapper() {
        RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
        // Attaches four related rows. No fetch field list is set here, unlike the two list forms.
        rwec.setAttachPattern("/studProg/vrStudProg|/studProg/strucniNaziv|/studProg/statStudProg|/studProg/tipStudProg");
        studProg = new StudProgPotvrdaWrapper(rwec);
        this.setWrapper(studProg);
        studProg.setDefaultOrderBy();
    }

    public void setDefaultFormFields() {
        String[] values = null;
        String[] displayValues = null;

        FormField sifStudProgFF = new TextFormField("F.sifStudProg", "Studijski program", "", 4, this);
        addFormField(sifStudProgFF, studProg.sifStudProg);
        sifStudProgFF.setDefaultToolTip("Šifra");
        // The empty label keeps the name beside the code under the single caption Studijski
        // program; only the tooltip tells them apart.
        FormField nazStudProgFF = new TextFormField("F.nazStudProg", "", "", 30, this);
        addFormField(nazStudProgFF, studProg.nazStudProg);
        nazStudProgFF.setDefaultToolTip("Naziv");
        // Ends the programme row so that the professional title starts on a new line.
        simpleLayoutAddNewline();

        FormField sifStrucniNazivFF = new TextFormField("F.sifStrucniNaziv", "Stečeni stručni naziv", "", 4, this);
        addFormField(sifStrucniNazivFF, studProg.sifStrucniNaziv);
        sifStrucniNazivFF.setDefaultToolTip("Šifra");

        FormField strucniNazivKratStrNazivFF = new TextFormField("F.strucniNazivKratStucniNaziv", "", "", 6, this);
        addFormField(strucniNazivKratStrNazivFF, studProg.strucniNaziv.kratStrucniNaziv);
        strucniNazivKratStrNazivFF.setDefaultToolTip("Kratica");

        FormField strucniNazivNazStrNazivFF = new TextFormField("F.strucniNazivNazStrucniNaziv", "", "", 23, this);
        addFormField(strucniNazivNazStrNazivFF, studProg.strucniNaziv.nazStrucniNaziv);
        strucniNazivNazStrNazivFF.setDefaultToolTip("Naziv");

        simpleLayoutAddNewline();


        // Caption opening the programme description section; its colour is set after it is added.
        JLabel labela1 = new FormLabel("Opis studijskog programa");
        addFormLabel(labela1, 5, 6, 20, 1);
        addGraphicLine(5, 2, 3);
        addGraphicLine(5, 22, 8);
        // Each darker() call scales the components by 0.7: blue 255 becomes 178, then 124.
        labela1.setForeground(Color.blue.darker().darker());

        simpleLayoutAddNewline();


        // Only the type code is bound here; the type name from the attached tipStudProg row is not
        // shown on this form.
        FormField sifTipStudProgFF = new TextFormField("F.sifTipStudProg", "Tip", "", 2, this);
        addFormField(sifTipStudProgFF, studProg.sifTipStudProg);
        sifTipStudProgFF.setDefaultToolTip("Šifra");

        simpleLayoutAddNewline();

        FormField sifVrStudProgFF = new TextFormField("F.sifVrStudProg", "Vrsta", "", 2, this);
        addFormField(sifVrStudProgFF, studProg.sifVrStudProg);
        sifVrStudProgFF.setDefaultToolTip("Šifra");

        FormField vrStudProgNazVrStudProgFF = new TextFormField("F.vrStudProgNazVrStudProg", "", "", 20, this);
        addFormField(vrStudProgNazVrStudProgFF, studProg.vrStudProg.nazVrStudProg);
        vrStudProgNazVrStudProgFF.setDefaultToolTip("Naziv");
        simpleLayoutAddNewline();
        FormField ectsBodFF = new TextFormField("F.ectsBod", "ECTS bodovi", "", 10, this);
        addFormField(ectsBodFF, studProg.ectsBod);
        ectsBodFF.setDefaultToolTip("Količina");
        FormField trajanjeStudijaFF = new TextFormField("F.trajanjeStudija", "Trajanje studija", "", 10, this);
        addFormField(trajanjeStudijaFF, studProg.trajanjeStudija);
        trajanjeStudijaFF.setDefaultToolTip("Trajanje studija");

        simpleLayoutAddNewline();

        FormField sifStatStudProgFF = new TextFormField("F.sifStatStudProg", "Status", "", 2, this);
        addFormField(sifStatStudProgFF, studProg.sifStatStudProg);
        sifStatStudProgFF.setDefaultToolTip("Šifra");
        FormField statStudProgNazStatStudProgFF = new TextFormField("F.statStudProgNazStatStudProg", "", "", 20, this);
        addFormField(statStudProgNazStatStudProgFF, studProg.statStudProg.nazStatStudProg);
        statStudProgNazStatStudProgFF.setDefaultToolTip("Naziv");

        simpleLayoutAddNewline();

        // Caption for the section holding the two confirmation flags, styled like the first
        // caption.
        JLabel labela2 = new FormLabel("Točka 4.");
        addFormLabel(labela2, 10, 6, 10, 1);
        addGraphicLine(10, 2, 3);
        addGraphicLine(10, 12, 8);
        labela2.setForeground(Color.blue.darker().darker());
        simpleLayoutAddNewline();

        // Codes pair with texts by position: D is Potvrđeno and N is Nije potvrđeno.
        values = new String[] { "D", "N" };
        displayValues = new String[] { "Potvrđeno", "Nije potvrđeno" };
        FormField oznPotvrdjen9FF = new ComboBoxFormField("F.oznPotvrdjen9", "Uvjeti izvođenja studija", "", 10, values, displayValues, "N", false, this);
        addFormField(oznPotvrdjen9FF, studProg.oznPotvrdjen9);

        simpleLayoutAddNewline();

        // In this three-state flag N reads as not requested and Z as requested, whereas in
        // oznPotvrdjen9 N means not confirmed.
        values = new String[] { "D", "N", "Z" };
        displayValues = new String[] { "Potvrđeno", "Nije zatraženo", "Zatraženo" };
        FormField oznPotvrdjen10FF = new ComboBoxFormField("F.oznPotvrdjen10", "Revidirani uvjeti izvođenja studija", "", 10, values, displayValues, "N", false, this);
        addFormField(oznPotvrdjen10FF, studProg.oznPotvrdjen10);

        simpleLayoutAddNewline();
    }

    @Override
    protected boolean isActionPermittedRoot(String action) {
        // Refuses editing, deletion and insertion by exact name match and passes any other action
        // to the parent's rule. equals is called on action, so it must not be null.
        if(action.equals("Izmijeni") || action.equals("Obriši") || action.equals("Unesi")) return false;
        else return super.isActionPermittedRoot(action);
    }
    @Override
    protected boolean isActionPermittedLookup(String action) {
        // Lookup mode gets exactly the same restrictions as root mode.
        return isActionPermittedRoot(action);
    }
}
