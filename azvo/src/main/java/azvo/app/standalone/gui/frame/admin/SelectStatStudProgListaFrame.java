package azvo.app.standalone.gui.frame.admin;

import azvo.app.standalone.gui.form.admin.SelectStatStudProgListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.control.ControlButton;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

/**
 * Lets the reporter pick a study programme status and stores its code on the reporter frame. It
 * then continues either to choosing a new reviewer or to choosing a language.
 */
public class SelectStatStudProgListaFrame
        extends ClassicFormFrame {

    /**
     * tekst na gumbu
     */
    protected String ACTION = "Odaberi status studijskog programa";

    /**
     * Forma za prikaz statusa studijskih programa
     */
    protected SelectStatStudProgListaForm statStudProgListaForm;

    /**
     * Kreira novu formu
     */
    @Override
    protected void init() {

        statStudProgListaForm = new SelectStatStudProgListaForm(this) {

            @Override
            public void onDoubleClick() {
                SelectStatStudProgListaFrame.this.executeCustomAction(SelectStatStudProgListaFrame.this.ACTION);
                super.onDoubleClick();
            }
        };
        addForm(statStudProgListaForm);
        addFrameComponent(statStudProgListaForm);
    }

    /**
     * Dodavanje vlastitih gumba u toolbar
     *
     */
    @Override
    public void addCustomToolbarButtons() {
        addCustomToolbarButton(new ControlButton(ACTION));
    }

    /**
     * Kreira lisit-report za formu
     *
     * @return report s tablicom statusa studijskih programa
     */
    @Override
    public CommonStyleSheet createReport() {
        AzvoGridReport report = new AzvoGridReport(
                "Status studijskog programa");
        report.setDefaultHeaderFooter();
        report.addTable(statStudProgListaForm.getTablePanel());
        return report;
    }
    /**
     * Referenca na frame dokumentiIzvjestitelja od kojeg je otvoren ovaj frame
     */
    private DokumentiIzvjestiteljaMDFrame dokumentiIzvjestiteljaMDFrame;

    /**
     * Postavlja referencu na MDFrame DokumentiIzvjestitelja od kojeg je otvoren ovaj frame
     * @param dokumentiIzvjestiteljaFrame - MDFrame od kojeg je otvoren
     */
    public void setReferenca(DokumentiIzvjestiteljaMDFrame dokumentiIzvjestiteljaFrame) {
        this.dokumentiIzvjestiteljaMDFrame = dokumentiIzvjestiteljaFrame;

    }

    /**
     * setReferenca must have been called before this action runs.
     */
    @Override
    public void executeCustomAction(String button) {
        if (button.equals(ACTION)) {

            // The status code is stored on the reporter frame before either next step is started.
            dokumentiIzvjestiteljaMDFrame.sifStatStudProg = statStudProgListaForm.getFormField("F.sifStatStudProg").getWrapperField().getIntValue();
            // status 9 trazi odabir novog recenzenta, ostali odabir jezika
            if (statStudProgListaForm.getFormField("F.sifStatStudProg").getWrapperField().getIntValue() == 9) {
                dokumentiIzvjestiteljaMDFrame.izaberiNovogRecenzenta();
            } else {
                // For every status other than 9, the same code is also passed directly to
                // odaberiJezik.
                dokumentiIzvjestiteljaMDFrame.odaberiJezik(statStudProgListaForm.getFormField("F.sifStatStudProg").getWrapperField().getIntValue());
            }
            close();
        }
    }
}
