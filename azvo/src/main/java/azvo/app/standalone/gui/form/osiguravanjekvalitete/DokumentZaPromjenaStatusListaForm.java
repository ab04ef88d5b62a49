/*
 * Lists, per document type, what a status change of an audit needs: old and new status, whether
 * the required documents are loaded, who loads them and whether each is confirmed.
 * setDefaultWrapper looks up the form registered as auditUst in the frame and hands it to the
 * wrapper and to its promjenaStatusAudit join, so this form relies on that form being registered
 * under that name. Fields are added after the wrapper exists because each binds to one of its
 * columns.
 */
package azvo.app.standalone.gui.form.osiguravanjekvalitete;

import azvo.db.wrapper.osiguravanjekvalitete.DokumentZaPromjenaStatusWrapper;

import hr.fer.zpm.app.standalone.gui.control.CatalogComboBoxFormFieldHelper;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.awt.Image;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class DokumentZaPromjenaStatusListaForm extends GridForm {
    protected DokumentZaPromjenaStatusWrapper dokumentZaPromjenaStatus;

    public DokumentZaPromjenaStatusListaForm(FormFrame frame) {
        // Same as the two-argument constructor with a null title.
        this(frame, null);
    }
    public DokumentZaPromjenaStatusListaForm(FormFrame frame, String title) {
        super(frame, title);
        
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    public void setDefaultWrapper() {
        setWrapper(dokumentZaPromjenaStatus = new DokumentZaPromjenaStatusWrapper());
        // The form is looked up twice, once for each wrapper; the cast throws ClassCastException
        // if the form registered as auditUst is of another type.
        dokumentZaPromjenaStatus.setAuditForm((AuditUstForm)frame.getForm("auditUst"));
        dokumentZaPromjenaStatus.promjenaStatusAudit.setAuditForm((AuditUstForm)frame.getForm("auditUst"));
        dokumentZaPromjenaStatus.setDefaultOrderBy();
        setFetchFields(new Object[] {
                dokumentZaPromjenaStatus,
                dokumentZaPromjenaStatus.vrDokumentOK,
                dokumentZaPromjenaStatus.promjenaStatusAudit
                });
    }

    public void setDefaultFormFields() {
        FormField sifStatAuditNewFF = new TextFormField("F.sifStatAuditNew", "Novi status prosudbe", "",
                2, this);
        addFormField(sifStatAuditNewFF, dokumentZaPromjenaStatus.sifStatAuditNew);
        FormField sifStatAuditOldFF = new TextFormField("F.sifStatAuditOld", "Trenutni status prosudbe", "",
                2, this);
        addFormField(sifStatAuditOldFF, dokumentZaPromjenaStatus.sifStatAuditOld);
        // The type combo lists vrDokumentOK sorted ascending by code and writes the chosen code to
        // this wrapper's sifVrDokumentOK.
        ComboBoxFormField sifVrDokumentOKFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField(
                "F.sifVrDokumentOK", "Vrsta dokumenta", "", 10,
                dokumentZaPromjenaStatus.vrDokumentOK.sifVrDokumentOK,
                dokumentZaPromjenaStatus.vrDokumentOK.nazVrDokumentOK,
                false, true, new WrapperField[]{dokumentZaPromjenaStatus.vrDokumentOK.sifVrDokumentOK},
                new String[]{"ASC"}, null, this);
        addFormField(sifVrDokumentOKFF, dokumentZaPromjenaStatus.sifVrDokumentOK);
        String[] valuesDN = {"D", "N"};
        String[] displayValuesDN = {"Da", "Ne"};
        // The no icon is scaled to 12 by 12 and the yes icon to 15 by 15; by array position D gets
        // the yes icon and N the no icon.
        ImageIcon noIcon = new ImageIcon(ClassLoader.getSystemResource("azvo/app/standalone/gui/util/resource/no.png"));
        noIcon.setImage(noIcon.getImage().getScaledInstance(12, 12, Image.SCALE_DEFAULT));
        ImageIcon yesIcon = new ImageIcon(ClassLoader.getSystemResource("azvo/app/standalone/gui/util/resource/yes.png"));
        yesIcon.setImage(yesIcon.getImage().getScaledInstance(15, 15, Image.SCALE_DEFAULT));
        // New rows default to N, shown as Ne.
        FormField dokumentUcitanZaAuditFF = new ComboBoxFormField("F.dokumentUcitanZaAudit", "Potrebni dokumenti učitani", "",
                2, valuesDN, displayValuesDN, new Icon[]{yesIcon, noIcon}, "N", false, false, this);
        addFormField(dokumentUcitanZaAuditFF, dokumentZaPromjenaStatus.dokumentUcitanZaAudit);
        FormField dokumentUcitavaFF = new TextFormField("F.dokumenteUcitava", "Dokument učitava", "",
                30, this);
        addFormField(dokumentUcitavaFF, dokumentZaPromjenaStatus.dokumentUcitava);
        // The loader field stays on the grid but is switched off for queries.
        dokumentUcitavaFF.setQueryEnabled(false);
        // Three states, D, N and 0, where 0 is the default and is shown as a dash; unlike the
        // combo above, this one passes no icons.
        String[] values = {"D", "N", "0"};
        String[] displayValues = {"Da", "Ne", "  -"};
        
        FormField statusPotvrdeZaDokumentFF = new ComboBoxFormField("F.statusPotvrdeZaDokument", "Dokument potvrđen","",
                10, values, displayValues, "0", false, this);
        addFormField(statusPotvrdeZaDokumentFF, dokumentZaPromjenaStatus.statusPotvrdeZaDokument);
    }

}
