/*
 * A grid that lists UlogaStatusVrDokumentPregledWrapper rows. It shows the role code, the document
 * type code and the type name from the nested vrDokumentOK wrapper. The pregledSvihIzGrupe column
 * is a combo box limited to two stored values, each paired with a label and an icon loaded from
 * the classpath. The constructors run the same fixed setup order as the other forms. The wrapper
 * must exist before the columns that read it are bound, and the fetch list must name vrDokumentOK
 * for the name column to be filled.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.UlogaStatusVrDokumentPregledWrapper;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import java.awt.Image;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class UlogaStatusVrDokumentPregledListaForm extends GridForm {

    protected UlogaStatusVrDokumentPregledWrapper ulogaStatusVrDokumentPregled;

    public UlogaStatusVrDokumentPregledListaForm(FormFrame frame) {
        // Delegates with a null title so both constructors share one setup path.
        this(frame, null);
    }

    public UlogaStatusVrDokumentPregledListaForm(FormFrame frame, String title) {
        super(frame, title);

        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    @Override
    public void setDefaultWrapper() {
        setWrapper((ulogaStatusVrDokumentPregled = new UlogaStatusVrDokumentPregledWrapper()));
        ulogaStatusVrDokumentPregled.setDefaultOrderBy();
        // Only vrDokumentOK is fetched beside the main wrapper, because the name column is the
        // only one read through a nested wrapper.
        setFetchFields(new Object[]{ulogaStatusVrDokumentPregled, ulogaStatusVrDokumentPregled.vrDokumentOK});
    }

    @Override
    public void setDefaultFormFields() {
        FormField sifUlogaOKFF = new TextFormField("F.sifUlogaOK", "Uloga osobe u prosudbi ustanove", "", 2, this);
        addFormField(sifUlogaOKFF, ulogaStatusVrDokumentPregled.sifUlogaOK);
        FormField sifVrDokumentOKFF = new TextFormField("F.sifVrDokumentOK", "Vrsta dokumenta", "", 2, this);
        addFormField(sifVrDokumentOKFF, ulogaStatusVrDokumentPregled.sifVrDokumentOK);
        FormField nazVrDokumentOKFF = new TextFormField("F.nazVrDokumentOK", "Naziv dokumenta", "", 2, this);
        addFormField(nazVrDokumentOKFF, ulogaStatusVrDokumentPregled.vrDokumentOK.nazVrDokumentOK);
        // These two arrays are parallel: the value at index 0 is stored as "D" and labelled "Da",
        // and the value at index 1 is stored as "N" and labelled "Ne". They must keep the same
        // length and order.
        String [] valuesDN = {"D","N"};
        String [] displayValuesDN = {"Da", "Ne"};
        // The system class loader looks up the path, so the image must be on the application
        // classpath under this package path.
        ImageIcon noIcon = new ImageIcon(ClassLoader.getSystemResource("azvo/app/standalone/gui/util/resource/no.png"));
        // The image is rescaled to 12 by 12 pixels, while the other icon below uses 15 by 15.
        noIcon.setImage(noIcon.getImage().getScaledInstance(12, 12, Image.SCALE_DEFAULT));
        ImageIcon yesIcon = new ImageIcon(ClassLoader.getSystemResource("azvo/app/standalone/gui/util/resource/yes.png"));
        yesIcon.setImage(yesIcon.getImage().getScaledInstance(15, 15, Image.SCALE_DEFAULT));
        
        // The icon array follows the order of valuesDN, so "D" gets yesIcon and "N" gets noIcon.
        // The "D" argument is one of those stored values.
        FormField pregledSvihIzGrupeFF = new ComboBoxFormField("F.pregledSvihIzGrupe", "Pregled dokumenata svih auditora (ako postoje)", "", 2, valuesDN, displayValuesDN, new Icon[]{yesIcon, noIcon}, "D", false, false, this);
        addFormField(pregledSvihIzGrupeFF, ulogaStatusVrDokumentPregled.pregledSvihIzGrupe);
    }
}
