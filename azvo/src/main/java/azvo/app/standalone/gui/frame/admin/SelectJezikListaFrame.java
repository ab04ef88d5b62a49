package azvo.app.standalone.gui.frame.admin;

import azvo.app.standalone.gui.form.admin.SelectJezikListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.control.ControlButton;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

import java.beans.PropertyVetoException;
import java.sql.SQLException;

/**
 * Lets the user pick a language and passes its code to whichever documents frame opened this one.
 * Closing without a pick rolls back the reporter frame's open transaction.
 */
public class SelectJezikListaFrame 
        extends ClassicFormFrame {

    /**
     * Set once a language has been chosen. While it stays false, closingAttempted rolls the
     * reporter frame's transaction back.
     */
    protected boolean odabraoJezik = false;
    /**
     * Forma sa podacima o jeziku
     */
    protected SelectJezikListaForm jezikListaForm;

    /**
     * Kreira novu formu
     */
    @Override
    protected void init() {
        jezikListaForm = new SelectJezikListaForm(this) {

            @Override
            public void onDoubleClick() {
                // A double-click takes the same path as the toolbar button, so this label must
                // match the one checked in executeCustomAction.
                SelectJezikListaFrame.this.executeCustomAction("Odaberi jezik");
                super.onDoubleClick();
            }
        };
        addForm(jezikListaForm);
        addFrameComponent(jezikListaForm);
    }

    /**
     * Kreira lisit-report za formu
     *
     * @return report s tablicom jezika
     */
    @Override
    public CommonStyleSheet createReport() {
        AzvoGridReport report = new AzvoGridReport("Jezik");
        report.setDefaultHeaderFooter();
        report.addTable(jezikListaForm.getTablePanel());
        return report;
    }

    /**
     * Dodavanje vlastitih gumba u toolbar
     */
    @Override
    public void addCustomToolbarButtons() {
        addCustomToolbarButton(new ControlButton("Odaberi jezik"));
    }

    /**
     * Akcija vezana uz gumb Odaberi jezik
     *
     * @param button - naziv gumba
     */
    @Override
    public void executeCustomAction(String button) {
        if (button.equals("Odaberi jezik")) {
            // This must be set before close() below, because closing runs closingAttempted, which
            // would otherwise roll back the work just saved.
            odabraoJezik = true;
            // The reviewer frame takes precedence when both references are set. Otherwise the
            // reporter frame reference must have been set.
            if (dokumentiRecenzenataMDFrame != null) {
                dokumentiRecenzenataMDFrame.spremiRecenziju(jezikListaForm.getFormField("F.oznJezik").getWrapperField().getFormatted(), true);
            } else {
                dokumentiIzvjestiteljaMDFrame.spremiIzvjesce(jezikListaForm.getFormField("F.oznJezik").getWrapperField().getFormatted());
            }

            close();
        }
    }

    /**
     * Referenca na MDFrame dokumentiRecenzenata od kojeg je otvoren ovaj frame
     */
    public DokumentiRecenzenataMDFrame dokumentiRecenzenataMDFrame;

    /**
     * Postavlja referencu na MDFrame iz kojeg je otvoren
     * @param referenca - MDFrame iz kojeg je otvoren ovaj frame
     */
    public void setReferenca(DokumentiRecenzenataMDFrame referenca) {
        this.dokumentiRecenzenataMDFrame = referenca;
    }

    /**
     * Referenca na MDFrame iz kojeg je otvoren
     */
    public DokumentiIzvjestiteljaMDFrame dokumentiIzvjestiteljaMDFrame;
    /**
     * Postavlja referencu na MDFrame iz kojeg je otvoren
     * @param dokumentiIzvjestiteljaFrame - MDFrame iz kojeg se otvara
     */
    public void setReferencaIzvjestitelj(DokumentiIzvjestiteljaMDFrame dokumentiIzvjestiteljaFrame) {
        this.dokumentiIzvjestiteljaMDFrame = dokumentiIzvjestiteljaFrame;

    }

    /**
     * Only the reporter frame's transaction is rolled back. inTransaction is cleared only if the
     * rollback succeeds. A failed rollback is shown as a message and the close still goes ahead.
     */
    @Override
    protected void closingAttempted() throws PropertyVetoException {
        //ukoliko korisnik ne odabere jezik, treba vratiti prethodno stanje baze
        if (!odabraoJezik && dokumentiIzvjestiteljaMDFrame != null && dokumentiIzvjestiteljaMDFrame.inTransaction) {
            try {
                dokumentiIzvjestiteljaMDFrame.rollbackWork();
                dokumentiIzvjestiteljaMDFrame.inTransaction = false;
            } catch (SQLException ex) {
                setMessage(this, ex);
            }
        }
        super.closingAttempted();
    }
}
