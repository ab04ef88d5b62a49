/*
 * Lists, in a grid, for each document type the old and new audit status codes of a status change
 * and whether the document needs confirmation. The wrapper is created before the fields, which
 * bind to its columns, and the fetch list joins vrDokumentOK and promjenaStatusAudit so the type
 * name column can be filled. Unlike DokumentZaPromjenaStatusListaForm, it hands no audit form to
 * the wrapper and shows the type code as plain text.
 */
package azvo.app.standalone.gui.form.osiguravanjekvalitete;

import azvo.db.wrapper.osiguravanjekvalitete.DokumentZaPromjenaStatus2Wrapper;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import java.awt.Image;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class DokumentZaPromjenaStatus2ListaForm extends GridForm {
    protected DokumentZaPromjenaStatus2Wrapper dokumentZaPromjenaStatus;

    public DokumentZaPromjenaStatus2ListaForm(FormFrame frame) {
        // Delegates with a null title, leaving the title to GridForm.
        this(frame, null);
    }
    public DokumentZaPromjenaStatus2ListaForm(FormFrame frame, String title) {
        super(frame, title);
        
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    public void setDefaultWrapper() {
        setWrapper(dokumentZaPromjenaStatus = new DokumentZaPromjenaStatus2Wrapper());
        dokumentZaPromjenaStatus.setDefaultOrderBy();
        setFetchFields(new Object[] {
                dokumentZaPromjenaStatus,
                dokumentZaPromjenaStatus.vrDokumentOK,
                dokumentZaPromjenaStatus.promjenaStatusAudit
                });
    }

    public void setDefaultFormFields() {
        FormField sifVrDokumentOKFF = new TextFormField("F.sifVrDokumentOK", "Šifra vrste dokumenta", "", 2, this);
        addFormField(sifVrDokumentOKFF, dokumentZaPromjenaStatus.sifVrDokumentOK);
        FormField sifStatAuditNewFF = new TextFormField("F.sifStatAuditNew", "Novi status prosudbe", "", 2, this);
        addFormField(sifStatAuditNewFF, dokumentZaPromjenaStatus.sifStatAuditNew);
        FormField sifStatAuditOldFF = new TextFormField("F.sifStatAuditOld", "Trenutni status prosudbe", "", 2, this);
        addFormField(sifStatAuditOldFF, dokumentZaPromjenaStatus.sifStatAuditOld);

        FormField nazVrDokumentOKFF = new TextFormField("F.nazVrDokumentOK", "Naziv vrste dokumenta", "", 20, this);
        // The field is bound through the joined vrDokumentOK, so it depends on that wrapper being
        // in the fetch list set in setDefaultWrapper.
        addFormField(nazVrDokumentOKFF, dokumentZaPromjenaStatus.vrDokumentOK.nazVrDokumentOK);
        String[] valuesDN = {"D", "N"};
        String[] displayValuesDN = {"Da", "Ne"};
        // The no icon is scaled to 12 by 12 and the yes icon to 15 by 15; the icon array below
        // follows the value order, so D gets the yes icon and N the no icon.
        ImageIcon noIcon = new ImageIcon(ClassLoader.getSystemResource("azvo/app/standalone/gui/util/resource/no.png"));
        noIcon.setImage(noIcon.getImage().getScaledInstance(12, 12, Image.SCALE_DEFAULT));
        ImageIcon yesIcon = new ImageIcon(ClassLoader.getSystemResource("azvo/app/standalone/gui/util/resource/yes.png"));
        yesIcon.setImage(yesIcon.getImage().getScaledInstance(15, 15, Image.SCALE_DEFAULT));
        // New rows default to D, shown as Da.
        FormField dokumentTrebaPotvrduFF = new ComboBoxFormField("F.dokumentTrebaPotvrdu", "Treba potvrdu", "",
                2, valuesDN, displayValuesDN, new Icon[]{yesIcon, noIcon}, "D", false, false, this);
        addFormField(dokumentTrebaPotvrduFF, dokumentZaPromjenaStatus.dokumentTrebaPotvrdu);
    }
}
