/*
 * Lists seminar-attendance statistics per person without allowing insert, change or delete. Any of
 * five count fields can open the seminar list as a lookup. customizeOpening then filters that list
 * to the person's invitations with the matching confirmation code and titles it with the person's
 * name. createReport prints the grid with the default header and footer.
 */
package azvo.app.standalone.gui.frame.osiguravanjekvalitete;

import azvo.app.standalone.gui.form.osiguravanjekvalitete.StatistikaSeminarListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

/** 
 *  Frejm za grid listu statistike pohađanja seminara
 */

public class StatistikaSeminarListaFrame extends ClassicFormFrame {

    public static final String SEMINAR_LISTA_NAME = "seminar_lista";
    public static final String SEMINAR_LISTA_TITLE = "Lista-Seminar";
    public static final String SEMINAR_LISTA_MENU = "Lista-Seminar";
    public static final String SEMINAR_LISTA_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.SeminarAuditListaFrame";

    protected StatistikaSeminarListaForm statistikaSeminarListaForm;

    protected void init() {
        statistikaSeminarListaForm = new StatistikaSeminarListaForm(this);
        addForm(statistikaSeminarListaForm);
        addFrameComponent(statistikaSeminarListaForm);

        Object[] bfFkSeminar = {
                "F.sifSeminar"
        };
        Object[] bfPkSeminar = {
                "F.sifSeminar"
        };
        // The five count fields passed to the lookup binding; customizeOpening reads which of
        // these has focus to choose the filter.
        Object[] bfSensitiveSeminar = {"F.brojPoziva",
        "F.brojPotvrdjenihPoziva", "F.brojOdbijenihPoziva",
        "F.brojNepoznatoPoziva", "F.brojSprijecenoPoziva"};
        bindLookup("Lookup grid", SEMINAR_LISTA_MENU, SEMINAR_LISTA_NAME, SEMINAR_LISTA_MENU,
                SEMINAR_LISTA_CLASS, statistikaSeminarListaForm, bfFkSeminar, bfPkSeminar, bfSensitiveSeminar);
    }

    @Override
    protected void customizeOpening() {
        // lastChild is the frame just being opened; its default form is cast to ClassicForm so its
        // QBE manager can take the condition built below.
        ClassicForm childForm = ((ClassicForm) lastChild.getDefaultForm());

        // First and last name are joined with one space for the child title and are built whatever
        // child is opening.
        String imeIPrezime = statistikaSeminarListaForm.getFormField("F.imeOsoba").getWrapperField().getFormatted() + " " + statistikaSeminarListaForm.getFormField("F.prezOsoba").getWrapperField().getFormatted();
        // Only the seminar list lookup gets a filter; any other child opens unchanged.
        if (lastChild.getName().equals(SEMINAR_LISTA_NAME)) {
            // Subquery limits seminars to those this person was invited to; oznOsoba is inserted
            // in quoted form. Each branch below closes the parenthesis, some after adding a
            // potvrdaPrisustva condition.
            String dodatniUvjet = " sifSeminar IN (SELECT sifSeminar "
                    + " FROM pozivSeminarAudit"
                    + " WHERE oznOsoba = " + statistikaSeminarListaForm.getFormField("F.oznOsoba").getWrapperField().getQuotedFormatted();
            // Focus on F.brojPoziva keeps all invitations, while the next four branches add
            // potvrdaPrisustva 'P', 'O', 'N' or 'S'. Example for F.brojOdbijenihPoziva: "
            // sifSeminar IN (SELECT sifSeminar FROM pozivSeminarAudit WHERE oznOsoba = <quoted>
            // AND potvrdaPrisustva = 'O')".
            if ((statistikaSeminarListaForm.getFocusedField().getName().equals("F.brojPoziva"))) {
                dodatniUvjet += ")";
                lastChild.setTitle("Pozivi na seminar za: " + imeIPrezime);
            } else if ((statistikaSeminarListaForm.getFocusedField().getName().equals("F.brojPotvrdjenihPoziva"))) {
                dodatniUvjet += " AND potvrdaPrisustva = 'P')";
                lastChild.setTitle("Potvrđeni pozivi na seminar za: " + imeIPrezime);
            } else if ((statistikaSeminarListaForm.getFocusedField().getName().equals("F.brojOdbijenihPoziva"))) {
                dodatniUvjet += " AND potvrdaPrisustva = 'O')";
                lastChild.setTitle("Odbijeni pozivi na seminar za: " + imeIPrezime);
            } else if ((statistikaSeminarListaForm.getFocusedField().getName().equals("F.brojNepoznatoPoziva"))) {
                dodatniUvjet += " AND potvrdaPrisustva = 'N')";
                lastChild.setTitle("Nepoznata potvrda poziva na seminar za: " + imeIPrezime);
            } else if ((statistikaSeminarListaForm.getFocusedField().getName().equals("F.brojSprijecenoPoziva"))) {
                dodatniUvjet += " AND potvrdaPrisustva = 'S')";
                lastChild.setTitle("Opravdano spriječeni dolasci na seminar za: " + imeIPrezime);
            }


            // Set as the child's predefined WHERE part, so every query the opened list runs stays
            // limited to this person's invitations.
            childForm.getWrapper().getQBEManager().setPredefinedWherePart(dodatniUvjet);
        }

    }
  @Override
  protected boolean isActionPermittedByFrame(String action) {
    if (action.equals("Unesi")
            || action.equals("Izmijeni")
            || action.equals("Obriši"))
      return false;
    else
      return super.isActionPermittedByFrame(action);
  }

     /**
      * The report is built from the form's current table panel, so it prints the rows the grid
      * shows at that moment under the title "Statistika pohađanja seminara".
      */
     public CommonStyleSheet createReport() {
        AzvoGridReport report = new AzvoGridReport("Statistika pohađanja seminara");
        report.setDefaultHeaderFooter();
        report.addTable(statistikaSeminarListaForm.getTablePanel());
        return report;
}
}
