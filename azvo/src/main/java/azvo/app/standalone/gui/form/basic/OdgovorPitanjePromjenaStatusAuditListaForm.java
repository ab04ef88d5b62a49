/*
 * Lists status changes for answers in an audit as a grid over an
 * OdgovorPitanjePromjenaStatusAuditWrapper built with an expand constraint. The constraint limits
 * which nested rows are attached. The fetch list adds the new-status row so that its description
 * can appear beside the old and new status codes. Construction goes wrapper, then columns, then
 * addToForm, and the one-argument constructor delegates with a null title.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.OdgovorPitanjePromjenaStatusAuditWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

public class OdgovorPitanjePromjenaStatusAuditListaForm extends GridForm {
    
    protected OdgovorPitanjePromjenaStatusAuditWrapper odgovorPitanjePromjenaStatusAudit;
    
    
    public OdgovorPitanjePromjenaStatusAuditListaForm(FormFrame frame) {
        // Delegates so the setup sequence is written only once.
        this(frame, null);
    }

    
    public OdgovorPitanjePromjenaStatusAuditListaForm(FormFrame frame, String title) {
        super(frame, title);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }
    
    
    public void setDefaultWrapper() {
        RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
        // attach only the new audit status and the question audit rows
        rwec.setAttachPattern(
            "/odgovorPitanjePromjenaStatusAudit/promjenaStatusAudit/statAuditNew" +
            "|/odgovorPitanjePromjenaStatusAudit/pitanjePromjenaStatusAudit");
        // The constraint is passed to the wrapper constructor after its pattern has been set.
        setWrapper(odgovorPitanjePromjenaStatusAudit = new OdgovorPitanjePromjenaStatusAuditWrapper(rwec));
        odgovorPitanjePromjenaStatusAudit.setDefaultOrderBy();
        // statAuditNew is listed because the opisStatAudit column below reads through it.
        setFetchFields(new Object[] {
            odgovorPitanjePromjenaStatusAudit,
            odgovorPitanjePromjenaStatusAudit.promjenaStatusAudit.statAuditNew
        });
    }

    
    public void setDefaultFormFields() {
        
        FormField sifOdgovorFF;
        // Only the answer-code column passes false as a third argument.
        addFormField(sifOdgovorFF = 
            new TextFormField("F.sifOdgovor", "Šifra odgovora", "", 2, this),
            odgovorPitanjePromjenaStatusAudit.sifOdgovor,
            false
        );
        FormField sifStatAuditOldFF;
        addFormField(sifStatAuditOldFF = 
            new TextFormField("F.sifStatAuditOld", "Trenutni status prosudbe", "", 5, this),
            odgovorPitanjePromjenaStatusAudit.sifStatAuditOld
        );
        FormField sifStatAuditOdgovorFF;
        addFormField(sifStatAuditOdgovorFF = 
            new TextFormField("F.sifStatAuditOdgovor", "Novi status prosudbe", "", 5, this),
            odgovorPitanjePromjenaStatusAudit.sifStatAuditOdgovor
        );
        FormField opisStatAuditFF;
        // The description is reached through promjenaStatusAudit.statAuditNew, one of the two
        // attached paths, rather than from the wrapper's own columns.
        addFormField(opisStatAuditFF = 
            new TextFormField("F.opisStatAudit", "Opis novog statusa prosudbe", "", 15, this),
            odgovorPitanjePromjenaStatusAudit.promjenaStatusAudit.statAuditNew.opisStatAudit
        );
        FormField tekstOdgovorFF;
        addFormField(tekstOdgovorFF = 
            new TextFormField("F.tekstOdgovor", "Tekst odgovora", "", 15, this),
            odgovorPitanjePromjenaStatusAudit.tekstOdgovor
        );
        
    }

    
    
}
