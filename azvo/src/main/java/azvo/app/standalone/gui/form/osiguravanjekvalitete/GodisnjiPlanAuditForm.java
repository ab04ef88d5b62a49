/*
 * Edits the annual audit plan record, its year and its adoption date, each placed on its own row
 * of the free layout by simpleLayoutAddNewline. The wrapper is created before the fields because
 * both fields bind to its columns, and addToForm runs last, once every field exists.
 */
package azvo.app.standalone.gui.form.osiguravanjekvalitete;

import azvo.app.standalone.gui.util.DokumentOKFormUtilities;
import azvo.db.wrapper.basic.GodisnjiPlanAuditWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

/**
 * Klasa ekrana za usklađivanje promjena u tablici GodisnjiPlanAudit sa stanjem u bazi
 */
public class GodisnjiPlanAuditForm extends FreeForm {
    protected GodisnjiPlanAuditWrapper godisnjiPlanAudit;
    protected DokumentOKFormUtilities dOKUtils;

    public GodisnjiPlanAuditForm(FormFrame frame, String title) {
        super(frame, title);

        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    public void setDefaultWrapper() {
        setWrapper(godisnjiPlanAudit = new GodisnjiPlanAuditWrapper());
        godisnjiPlanAudit.setDefaultOrderBy();
    }

    public void setDefaultFormFields() {
        FormField godinaFF = new TextFormField("F.godina", "Godina", "", 4, this);
        addFormField(godinaFF, godisnjiPlanAudit.godina);
        simpleLayoutAddNewline();
        FormField datumUsvajanjaFF = new TextFormField("F.datumUsvajanja", "Datum usvajanja", "", 7, this);
        addFormField(datumUsvajanjaFF, godisnjiPlanAudit.datumUsvajanja);
        simpleLayoutAddNewline();
    }
}
