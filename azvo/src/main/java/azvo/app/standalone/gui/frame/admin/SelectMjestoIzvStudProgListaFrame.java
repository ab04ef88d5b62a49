/*
 * Shows a table of study-programme delivery places and, once the user picks one, passes the place
 * name to the DokumentiMinistarstvaMDFrame that opened it so that frame can generate a document.
 * The caller must hand itself over through setReferenca before any selection, because the action
 * reads the document type and flags from that reference. The toolbar button and a row double-click
 * both call executeCustomAction with the same label. That method picks a generator by document
 * type and then closes this frame.
 */
package azvo.app.standalone.gui.frame.admin;

import azvo.app.standalone.gui.form.admin.SelectMjestoIzvStudProgListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.control.ControlButton;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

/**
 * Prikazuje mjesta izvedbe studijskog programa
 */
public class SelectMjestoIzvStudProgListaFrame
        extends ClassicFormFrame {

    /**
     * Forma sa podacima o mjestimate izvodjenja studija
     */
    protected SelectMjestoIzvStudProgListaForm mjestoIzvStudProgListaForm;

    /**
     * Kreira novu formu
     */
    @Override
    protected void init() {

        // The anonymous subclass sends a double-click through the same action as the toolbar
        // button. The action runs, and closes the frame, before the form's own double-click
        // handling in super.onDoubleClick.
        mjestoIzvStudProgListaForm = new SelectMjestoIzvStudProgListaForm(this) {

            @Override
            public void onDoubleClick() {
                SelectMjestoIzvStudProgListaFrame.this.executeCustomAction("Odaberi mjesto");
                super.onDoubleClick();
            }
        };
        addForm(mjestoIzvStudProgListaForm);
        addFrameComponent(mjestoIzvStudProgListaForm);
    }

    /**
     * Kreira lisit-report za formu
     *
     * @return report s tablicom mjesta izvodjenja
     */
    @Override
    public CommonStyleSheet createReport() {
        // The printed report holds only the form's table panel under this title, framed by the
        // default header and footer.
        AzvoGridReport report = new AzvoGridReport("Mjesto izvodjenja studijskog programa");
        report.setDefaultHeaderFooter();
        report.addTable(mjestoIzvStudProgListaForm.getTablePanel());
        return report;
    }

    /**
     * Dodavanje vlastitih gumba u toolbar
     */
    @Override
    public void addCustomToolbarButtons() {
        // executeCustomAction and the double-click handler compare against this exact text, so a
        // change here must be repeated in both places.
        addCustomToolbarButton(new ControlButton("Odaberi mjesto"));
    }
    /**
     * Referenca na MDFrame iz kojeg je otvoren
     */
    public DokumentiMinistarstvaMDFrame dokumentiMinistarstvaMDFrame;

    /**
     * Postavlja referencu na dokumentiMinistarstvaMDFrame
     */
    public void setReferenca(DokumentiMinistarstvaMDFrame nadi) {
        this.dokumentiMinistarstvaMDFrame = nadi;


    }
    protected boolean odabraoMI = false;

    /**
     * Akcija vezana uz gumb 'Odaberi mjesto' iz toolbara
     *
     */
    @Override
    public void executeCustomAction(String button) {
        // "dopusnica" chooses between the plain variant and the one with an explanation, according
        // to dopusnicaUzObrazlozenje. "pismoOcekivanja" and "rjesenje" each call their own
        // generator. Any other type generates nothing, but the frame still closes.
        if (button.equals("Odaberi mjesto")) {
            odabraoMI = true;
            System.out.println("tip = " + dokumentiMinistarstvaMDFrame.tipGeneriranogDokumenta);
            if (dokumentiMinistarstvaMDFrame.tipGeneriranogDokumenta.equals("dopusnica")) {
                if (dokumentiMinistarstvaMDFrame.dopusnicaUzObrazlozenje) {
                    dokumentiMinistarstvaMDFrame.generirajDopusnicuUzObrazlozenje(mjestoIzvStudProgListaForm.getFormField("F.nazMjesto").getWrapperField().getFormatted());
                } else {
                    dokumentiMinistarstvaMDFrame.generirajDopusnicu(mjestoIzvStudProgListaForm.getFormField("F.nazMjesto").getWrapperField().getFormatted());
                }
            } else {
                if (dokumentiMinistarstvaMDFrame.tipGeneriranogDokumenta.equals("pismoOcekivanja")) {
                    dokumentiMinistarstvaMDFrame.generirajPismoOcekivanja(mjestoIzvStudProgListaForm.getFormField("F.nazMjesto").getWrapperField().getFormatted());
                }
                // The two checks are separate ifs, but one string equals at most one literal, so
                // at most one generator runs.
                if (dokumentiMinistarstvaMDFrame.tipGeneriranogDokumenta.equals("rjesenje")) {
                    dokumentiMinistarstvaMDFrame.generirajOdbijenicu(mjestoIzvStudProgListaForm.getFormField("F.nazMjesto").getWrapperField().getFormatted());
                }
            }
            close();
        }

    }
}
