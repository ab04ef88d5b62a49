/*
 * Builds an internal frame for study-programme reports, and the frame's name picks which report
 * type string IzvjestajStudProgForm is built with. init needs the name to equal one of the three
 * report names, and it binds one grid lookup to the studprog frame for six study-programme code
 * fields. When that lookup opens, customizeOpening turns the focused field's comma- or
 * space-separated codes into an IN filter. It also strips the Alati, Prenesi and Zatvori buttons
 * from the child frame and runs the query. createReport and preview print the form's table.
 */
package azvo.app.standalone.gui.frame.studProg;

import azvo.app.standalone.gui.form.studProg.IzvjestajStudProgForm;
import azvo.app.standalone.gui.report.AzvoGridReport;
import azvo.app.standalone.gui.report.AzvoMDFrameReportPreview;

import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JButton;

/** Izvjestaj o studijskim programima. */
public class IzvjestajStudProgFrame extends ClassicFormFrame {

    /** Frame izvjestajSpIzvodeSe. */
    public static final String IZVJESTAJ_SP_IZVODE_SE_NAME = "izvjestajSpIzvodeSe";
    /** Frame izvjestajSpNeIzvodeSe. */
    public static final String IZVJESTAJ_SP_NE_IZVODE_SE_NAME = "izvjestajSpNeIzvodeSe";
    /** Frame izvjestajSpUPostupku. */
    public static final String IZVJESTAJ_SP_U_POSTUPKU_NAME = "izvjestajSpUPostupku";

    /** Frame studijski program. */
    public static final String STUDPROG_NAME = "studprog";
    /**
     * Menu caption, title and class name for the lookup bound in init; STUDPROG_NAME is also how
     * customizeOpening recognises the opened child.
     */
    public static final String STUDPROG_TITLE = "Studijski program";
    public static final String STUDPROG_MENU = "Studijski program";
    public static final String STUDPROG_CLASS = "azvo.app.standalone.gui.frame.studProg.StudProgMLFrame";

    /** Frame studijski program. */
    public static final String STUDPROG2_NAME = "studprog2";
    public static final String STUDPROG2_TITLE = "Studijski program";
    public static final String STUDPROG2_MENU = "Studijski program";
    public static final String STUDPROG2_CLASS = "azvo.app.standalone.gui.frame.studProg.StudProgMLFrame";

    // ================
    // Java beans
    // ================
    /** parent forma. */
    protected IzvjestajStudProgForm izvjestajStudProgForm;

    // -------------------------------------------------------------------------------

    /**
     * Metoda init.
     * Metoda kreira glavnu formu i njezina polja.
     */
    protected void init() {
        // glavna forma
        if (getName().equals(IZVJESTAJ_SP_IZVODE_SE_NAME)) {
            izvjestajStudProgForm = new IzvjestajStudProgForm(this, "TIP_SP_KOJI_SE_IZVODE");
        } else if (getName().equals(IZVJESTAJ_SP_NE_IZVODE_SE_NAME)) {
            izvjestajStudProgForm = new IzvjestajStudProgForm(this, "TIP_SP_KOJI_SE_NE_IZVODE");
        } else if (getName().equals(IZVJESTAJ_SP_U_POSTUPKU_NAME)) {
            izvjestajStudProgForm = new IzvjestajStudProgForm(this, "TIP_SP_U_POSTUPKU");
        }
        // The form is registered both as a frame form and as the frame's visible component.
        addForm(izvjestajStudProgForm);
        addFrameComponent(izvjestajStudProgForm);

        // ----- fieldovi glavne forme -----
        Object[] bfSensitive = new Object[]{
                "F.sifStudProg",
                "F.sifStudProgKojiSuVrednovaniUOvom",
                "F.sifStudProgZdruzeni",
                "F.sifStudProgKojiSuZdruzeniUOvaj",
                "F.sifStudProgSVrednovanjem",
                "F.sifStudProgPrethodi"
        };
        
        // The lookup is bound with empty key arrays and the six code field names as its last
        // argument; customizeOpening then filters by whichever field has focus.
        bindLookup("Lookup grid", STUDPROG_MENU, STUDPROG_NAME, STUDPROG_TITLE, STUDPROG_CLASS,
                izvjestajStudProgForm, new Object[]{}, new Object[]{}, bfSensitive);
    }

    /** Metoda koja postavlja defaultni header i footer te dodaje print-able tablicu u report (vidi AzvoGridReport.addTable() ). */
    public CommonStyleSheet createReport() {
        AzvoGridReport report = new AzvoGridReport("Izvje\u0161taj");
        report.setDefaultHeaderFooter();
        // The form's table panel supplies the printed rows, and the default header and footer are
        // set before it is added.
        report.addTable(izvjestajStudProgForm.getTablePanel());

        return report;
    }

    public void preview() {
        AzvoMDFrameReportPreview.preview(this);
    }

    /** Otvara studijske programe iz fokusiranog polja u lookup formi, bez gumba za alate, prijenos i zatvaranje. */
    protected void customizeOpening() {

        // lastChild is the frame just opened, and only the studprog lookup is customised.
        ClassicForm childForm = (ClassicForm) lastChild.getDefaultForm();

        if (lastChild.getName().equals(STUDPROG_NAME)) {
            childForm.setupForm(getDefaultForm());
            
            String pwp="";
            // A blank focused field yields the filter IN ( -1 ); otherwise its text goes through
            // toIntegerList, e.g. "12, 7" stays "12, 7".
            if (!izvjestajStudProgForm.getFocusedField().getWrapperField().getFormatted().trim().equals(""))
                pwp=" --table--.sifStudProg IN ("+toIntegerList(izvjestajStudProgForm.getFocusedField().getWrapperField().getFormatted())+")";
            else
                pwp=" --table--.sifStudProg IN ( -1 )";
            
            // The where part, selection mode and button removal are all set before initQuery and
            // confirmQuery, so the first query already uses the filter.
            childForm.getWrapper().getQBEManager().setPredefinedWherePart(pwp);
            childForm.setSelectionLookup(true);
            removeFromContainer(childForm.getParentFrame(), "Alati");
            removeFromContainer(childForm.getParentFrame(), "Prenesi");
            removeFromContainer(childForm.getParentFrame(), "Zatvori");
            childForm.initQuery();
            childForm.confirmQuery();
        }
    }

    /** Pomocna metoda koja iz teksta izdvaja cjelobrojne sifre odvojene zarezima. */
    private static String toIntegerList(String text) {
        // Splits on runs of commas and whitespace and keeps only parts that parse as long, joining
        // them with ", ". For example, " 5,abc 12 " gives "5, 12". Text with no number gives "-1",
        // so the IN list is never empty.
        StringBuilder sb = new StringBuilder();
        for (String part : text.trim().split("[,\\s]+")) {
            // A leading separator produces an empty first part, which is skipped here.
            if (part.length() == 0) {
                continue;
            }
            long value;
            try {
                // Non-numeric parts, and numbers outside the long range, are dropped rather than
                // failing the whole list.
                value = Long.parseLong(part);
            } catch (NumberFormatException e) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(value);
        }
        return sb.length() > 0 ? sb.toString() : "-1";
    }

    /** Pomocna metoda koja rekurzivno brise iz containera gumbe ciji je tekst subComponentCaption. */
    private void removeFromContainer(Container container, String subComponentCaption) {
        // getComponents returns an array, so removing a button does not disturb this loop; JButton
        // is itself a Container, so the recursion also descends into buttons.
        for (Component c : container.getComponents()) {
            if (c instanceof JButton &&
                    ((JButton) c).getText().equals(subComponentCaption)) {
                container.remove(c);
            }
            if (c instanceof Container) {
                removeFromContainer((Container) c, subComponentCaption);
            }
        }
    }
}
