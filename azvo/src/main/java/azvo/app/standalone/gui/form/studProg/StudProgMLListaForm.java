/*
 * Builds a list form for study programmes whose name column is repeated once per language. The
 * constructor first sets up the wrapper, which attaches eight related rows and sets the columns to
 * fetch. It then binds form fields to wrapper columns and finally calls addToForm. The binding
 * step reads studProg and the wrapper's multilingual field list, so it must run after the wrapper
 * step. Code columns for type, kind, status and linked programmes sit beside names read through
 * the attached rows. Several combo boxes map single-letter codes to display text.
 */
package azvo.app.standalone.gui.form.studProg;

import azvo.app.standalone.gui.form.common.MLListaForm;
import azvo.db.wrapper.common.RowWrapperML;
import azvo.db.wrapper.studProg.StudProgMLWrapper;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.util.List;

public class StudProgMLListaForm extends MLListaForm {

    /**
     * Holds the same object passed to setWrapper, typed so that bindings can reach its columns and
     * attached rows without a cast.
     */
    protected StudProgMLWrapper studProg;

    public StudProgMLListaForm(FormFrame frame) {
        super(frame);
        // Must run first: both later steps read studProg.
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    public void setDefaultWrapper() {

        RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
        // Pipe-separated paths of related rows to attach. Each attached wrapper whose column is
        // bound below, such as tipStudProg or studProgZdruzeni, also appears in the fetch list of
        // the next statement, so keep the two lists in step when adding a related column.
        rwec.setAttachPattern("/studProg/vrStudProg|/studProg/strucniNaziv|/studProg/strucniNazivBezStruke|" +
                "/studProg/statStudProg|/studProg/tipStudProg|" +
                "/studProg/studProgPrethodi|/studProg/studProgSVrednovanjem|/studProg/studProgZdruzeni");
        // Assigns the field and registers it as the form's wrapper in one expression; the
        // RowWrapperML cast in setDefaultFormFields is applied to this object.
        this.setWrapper(studProg = new StudProgMLWrapper(rwec));
        // The fetch list holds the root wrapper followed by the same eight related wrappers named
        // in the attach pattern.
        this.setFetchFields(new Object[]{ studProg, studProg.vrStudProg, studProg.strucniNaziv, studProg.strucniNazivBezStruke,
                studProg.statStudProg, studProg.tipStudProg, studProg.studProgPrethodi, studProg.studProgSVrednovanjem,
                studProg.studProgZdruzeni });
        // Ordering is set once the wrapper and its fetch list exist.
        studProg.setDefaultOrderBy();
    }

    public void setDefaultFormFields() {
        String[] values = null;
        String[] displayValues = null;

        // Stays ahead of the loop below, which reads ffieldsML and pairs it with the wrapper's
        // multilingual fields.
        definirajMLListe();
        FormField sifStudProgFF;
        // The programme code is bound before the per-language name fields, so it comes first among
        // the columns.
        this.addFormField(sifStudProgFF = new TextFormField("F.sifStudProg", "Šifra studijskog programa", "", 4, this), studProg.sifStudProg);

        List wfieldsML = ((RowWrapperML) wrapper).getWfieldsML();
        // Pairs the i-th language form field with the i-th multilingual wrapper field by position.
        // Both lists must therefore follow the same language order, and wfieldsML must be at least
        // as long as ffieldsML, or get throws IndexOutOfBoundsException. With two languages, index
        // 0 is relabelled Naziv and index 1 keeps its own label.
        for (int i = 0; i < ffieldsML.size(); i++) {
            FormField otherLangFF = (FormField) ffieldsML.get(i);
            WrapperField otherLangWf = (WrapperField) wfieldsML.get(i);
            if (i == 0) otherLangFF.getPreLabel().setText("Naziv"); // only the first language field carries the label
            this.addFormField(otherLangFF, otherLangWf);
        }

        FormField sifTipStudProgFF = new TextFormField("F.sifTipStudProg", "Tip studijskog programa", "", 2, this);
        addFormField(sifTipStudProgFF, studProg.sifTipStudProg);
        FormField tipStudProgNazTipStudProgFF = new TextFormField("F.tipStudProgNazTipStudProg", "Naziv tipa studijskog programa", "", 10, this);
        // The type name is read through the tipStudProg wrapper attached in setDefaultWrapper. The
        // same holds for the kind, status and qualification names below.
        addFormField(tipStudProgNazTipStudProgFF, studProg.tipStudProg.nazTipStudProg);

        FormField sifVrStudProgFF = new TextFormField("F.sifVrStudProg", "Vrsta studijskog programa", "", 2, this);
        addFormField(sifVrStudProgFF, studProg.sifVrStudProg);
        FormField vrStudProgNazVrStudProgFF = new TextFormField("F.vrStudProgNazVrStudProg", "Naziv vrste studijskog programa", "", 30, this);
        addFormField(vrStudProgNazVrStudProgFF, studProg.vrStudProg.nazVrStudProg);

        FormField sifStrucniNazivFF = new TextFormField("F.sifStrucniNaziv", "Stečeni stručni naziv", "", 4, this);
        addFormField(sifStrucniNazivFF, studProg.sifStrucniNaziv);
        FormField sifStrucniNazivBezStrukeFF = new TextFormField("F.sifStrucniNazivBezStruke", "Stručni naziv bez naznake struke", "", 4, this);
        addFormField(sifStrucniNazivBezStrukeFF, studProg.sifStrucniNazivBezStruke);

        FormField strucniNazivSifStrSpreamFF = new TextFormField("F.strucniNazivSifStrSpream", "Stručna sprema", "", 3, this);
        // Qualification level is taken from the attached strucniNaziv row, not from studProg
        // itself.
        addFormField(strucniNazivSifStrSpreamFF, studProg.strucniNaziv.sifStrSprema);

        FormField sifStatStudProgFF = new TextFormField("F.sifStatStudProg", "Status studijskog programa", "", 2, this);
        addFormField(sifStatStudProgFF, studProg.sifStatStudProg);
        FormField statStudProgNazStatStudProgFF = new TextFormField("F.statStudProgNazStatStudProg", "Naziv statusa studijskog programa", "", 30, this);
        addFormField(statStudProgNazStatStudProgFF, studProg.statStudProg.nazStatStudProg);

        // values and displayValues are reused for each combo and pair by position: D is shown as
        // Da and N as Ne.
        values = new String[] { "D", "N" };
        displayValues = new String[] { "Da", "Ne" };
        FormField trazenDodatniRecenzentFF = new ComboBoxFormField("F.trazenDodatniRecenzent", "Zatražen dodatni recenzent", "", 2, values, displayValues, "N", false, this);
        addFormField(trazenDodatniRecenzentFF, studProg.trazenDodatniRecenzent);

        FormField ectsBodFF = new TextFormField("F.ectsBod", "ECTS bodovi", "", 10, this);
        addFormField(ectsBodFF, studProg.ectsBod);
        FormField trajanjeStudijaFF = new TextFormField("F.trajanjeStudija", "Trajanje studija", "", 10, this);
        addFormField(trajanjeStudijaFF, studProg.trajanjeStudija);

        // Separate arrays with the same contents, so this combo does not depend on the reassigned
        // values/displayValues pair.
        String [] valuesDN = {"D", "N"};
        String [] displayValuesDN = {"Da", "Ne"};
        FormField dvopredmetniStudijFF = new ComboBoxFormField("F.dvopredmetniStudij", "Dvopredmetni studij", "", 2, valuesDN, displayValuesDN, "N", false, this);
        addFormField(dvopredmetniStudijFF, studProg.dvopredmetniStudij);

        // Adds a third state Z to D and N; the three display texts below follow the same order.
        values = new String[] { "D", "N", "Z" };

        displayValues = new String[] { "Objavljeni uvjeti izvođenja", "Uvjeti izvođenja nisu objavljeni", "Zatražena je revizija uvjeta izvođenja" };
        FormField oznUvjetiIzvodjenjaFF = new ComboBoxFormField("F.oznUvjetiIzvodjenja", "Objavljeni uvjeti izvođenja", "", 17, values, displayValues, "N", false, this);
        addFormField(oznUvjetiIzvodjenjaFF, studProg.oznUvjetiIzvodjenja);
        // The conditions flag is displayed only: both update and input are switched off for it.
        oznUvjetiIzvodjenjaFF.setUpdateEnabled(false);
        oznUvjetiIzvodjenjaFF.setInputEnabled(false);

        values = new String[] { "D", "N" };
        displayValues = new String[] { "Da", "Ne" };
        // Back to the two-state D/N codes for the izvodiSe flag, which is also switched off for
        // input and update.
        FormField izvodiSeFF = new ComboBoxFormField("F.izvodiSe", "Trenutno se izvodi", "", 2, values, displayValues, "N", false, this);
        addFormField(izvodiSeFF, studProg.izvodiSe);
        izvodiSeFF.setInputEnabled(false);
        izvodiSeFF.setUpdateEnabled(false);

        // Reuses the values and displayValues arrays set for izvodiSe, D/N shown as Da/Ne.
        // Reassigning them between these two fields would change this combo too. It is bound
        // through the three-argument addFormField with false.
        FormField izvodiSeNaEngleskomFF = new ComboBoxFormField("F.izvodiSeNaEngleskom", "Studijski program se izvodi na engleskom jeziku", "", 2, values, displayValues, "N", false, this);
        addFormField(izvodiSeNaEngleskomFF, studProg.izvodiSeNaEngleskom, false);

        FormField urlFF = new TextFormField("F.url", "Link na opis studijskog programa", "", 38, this);
        addFormField(urlFF, studProg.url);
        urlFF.setDefaultToolTip("Internet adresa s podacima o studijskom programu");
        FormField napomenaFF = new TextFormField("F.napomena", "Napomena", "", 38, this);
        addFormField(napomenaFF, studProg.napomena);
        napomenaFF.setDefaultToolTip("Napomena uz studijski program");

        // Three code/name pairs follow: preceding, evaluated and joined programme. Each name is
        // nazStudProg of the related wrapper attached as studProgPrethodi, studProgSVrednovanjem
        // or studProgZdruzeni.
        FormField sifStudProgPrethodiFF = new TextFormField("F.sifStudProgPrethodi", "Šifra SP izmjene >20%", "", 4, this);
        addFormField(sifStudProgPrethodiFF, studProg.sifStudProgPrethodi);
        sifStudProgPrethodiFF.setDefaultToolTip("Šifra");
        FormField nazStudProgPrethodiFF = new TextFormField("F.nazStudProgPrethodi", "Prethodni studijski program zbog izmjena > 20%", "", 20, this);
        addFormField(nazStudProgPrethodiFF, studProg.studProgPrethodi.nazStudProg);
        nazStudProgPrethodiFF.setDefaultToolTip("Naziv");

        FormField sifStudProgSVrednovanjemFF = new TextFormField("F.sifStudProgSVrednovanjem", "Šifra SP s vrednovanjem", "", 4, this);
        addFormField(sifStudProgSVrednovanjemFF, studProg.sifStudProgSVrednovanjem);
        sifStudProgSVrednovanjemFF.setDefaultToolTip("Šifra");
        FormField nazStudProgSVrednovanjemFF = new TextFormField("F.nazStudProgSVrednovanjem", "Studijski program s postupkom vrednovanja", "", 20, this);
        addFormField(nazStudProgSVrednovanjemFF, studProg.studProgSVrednovanjem.nazStudProg);
        nazStudProgSVrednovanjemFF.setDefaultToolTip("Naziv");

        FormField sifStudProgZdruzeniFF = new TextFormField("F.sifStudProgZdruzeni", "Šifra združenog SP", "", 4, this);
        addFormField(sifStudProgZdruzeniFF, studProg.sifStudProgZdruzeni);
        sifStudProgZdruzeniFF.setDefaultToolTip("Šifra");
        FormField nazStudProgZdruzeniFF = new TextFormField("F.nazStudProgZdruzeni", "Združen u studijski program", "", 20, this);
        addFormField(nazStudProgZdruzeniFF, studProg.studProgZdruzeni.nazStudProg);
        nazStudProgZdruzeniFF.setDefaultToolTip("Naziv");

        // Holders and performers are columns of studProg itself, not of an attached row.
        FormField nazNositeljiStudProgFF = new TextFormField("F.nazNositeljiStudProg", "Nositelji studijskog programa", "", 20, this);
        addFormField(nazNositeljiStudProgFF, studProg.nazNositeljiStudProg);
        nazNositeljiStudProgFF.setDefaultToolTip("Nositelji");
        FormField nazIzvodjaciStudProgFF = new TextFormField("F.nazIzvodjaciStudProg", "Izvođači studijskog programa", "", 20, this);
        addFormField(nazIzvodjaciStudProgFF, studProg.nazIzvodjaciStudProg);
        nazIzvodjaciStudProgFF.setDefaultToolTip("Izvođači");
    }
}
