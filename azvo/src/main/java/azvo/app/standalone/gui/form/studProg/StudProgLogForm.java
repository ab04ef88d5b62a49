/*
 * Builds a form that shows change-log rows for study programmes from a StudProgLogWrapper. The
 * wrapper attaches the logged programme, the system user and the status rows so their name columns
 * can sit next to the log's own codes. setDefaultFormFields then lays out the programme, the
 * operation code as a combo box, the status, the timestamp and the user's description. It defines
 * no permission overrides, so all actions follow FreeForm.
 */
package azvo.app.standalone.gui.form.studProg;

import azvo.db.wrapper.basic.StudProgLogWrapper;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

public class StudProgLogForm extends FreeForm
{
    protected StudProgLogWrapper     studProgLog;
    
    public StudProgLogForm(FormFrame frame)
    {
        super(frame);
        
        setDefaultWrapper();
        setDefaultFormFields();
        
        addToForm();
    }
    
    public void setDefaultWrapper()
    {
        RowWrapperExpandConstraint rwec
            = new RowWrapperExpandConstraint();
        // Each relation listed here is read by a field below: studProg for nazStudProg, _sysuser
        // for description and statStudProg for nazStatStudProg.
        rwec.setAttachPattern(
            "/studProgLog/studProg|/studProgLog/_sysuser"
                + "|/studProgLog/statStudProg");
        setWrapper(studProgLog = new StudProgLogWrapper(rwec));
        // Called on the nested studProg wrapper after setWrapper has assigned studProgLog and
        // before setDefaultFormFields binds any field.
        studProgLog.studProg.removeUnboundFileds();
        studProgLog.setDefaultOrderBy();
    }
    
    public void setDefaultFormFields()
    {
        FormField sifStudProgFF = new TextFormField(
            "F.sifStudProg", "Studijski program", "",
            4, this);
        addFormField(sifStudProgFF, studProgLog.sifStudProg, true);
        
        FormField
            nazStudProgFF
                = new TextFormField(
                    "F.nazStudProg", "", "", 30, this);
        addFormField(nazStudProgFF, studProgLog.studProg.nazStudProg, true);
        
        simpleLayoutAddNewline();
        
        // Parallel arrays mapping the stored operation code to its label by position. For example,
        // a row with "u" is shown as "izmjena". "i" is the default.
        String[] values = {"i", "d", "u"};
        String[] displayValues = {"unos", "brisanje", "izmjena"};
        
        FormField operationFF = new ComboBoxFormField("F.operation",
            "Akcija", "", 7, values, displayValues, "i", false, this);
        addFormField(operationFF, studProgLog.operation);
        
        simpleLayoutAddNewline();
        
        FormField sifStatStudProgFF  = new TextFormField(
            "F.sifStatStudProg", "Status studijskog programa", "", 3, this);
        addFormField(sifStatStudProgFF, studProgLog.sifStatStudProg);
        sifStatStudProgFF.setDefaultToolTip("Šifra");
        
        FormField statStudProgNazStatStudProgFF  = new TextFormField(
            "F.statStudProgNazStatStudProg", "", "", 31, this);
        addFormField(statStudProgNazStatStudProgFF, 
            studProgLog.statStudProg.nazStatStudProg);
        statStudProgNazStatStudProgFF.setDefaultToolTip("Naziv");
        
        simpleLayoutAddNewline();
            
        FormField
            timestampFF
                = new TextFormField(
                    "F.timestamp", "Vrijeme",
                    "", 15, this);
        addFormField(timestampFF, studProgLog.timestamp);
        
        simpleLayoutAddNewline();
        
        FormField nazUserFF = new TextFormField(
            "F.nazUser", "Korisnik", "",
            15, this);
        // The user column shows the description of the attached _sysuser row, not a column of the
        // log row itself.
        addFormField(nazUserFF, studProgLog._sysuser.description);
        
        simpleLayoutAddNewline();
    }
}
