/*
 * Hosts the list form for document-type confirmation parameters and offers a print preview under
 * the same label. ParamPotvrdaVrDokumentOKFrame refers to this class by its fully qualified name
 * string.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.ParamPotvrdaVrDokumentOKListaForm;
import azvo.app.standalone.gui.report.AzvoGridFormReportPreview;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

/** <p><strong>Frame:</strong> "Parametri potvrde vrste dokumenta".</p>
 * @see ParamPotvrdaVrDokumentOKListaForm
 */
public class ParamPotvrdaVrDokumentOKListaFrame extends ClassicFormFrame {

    protected ParamPotvrdaVrDokumentOKListaForm paramPotvrdaVrDokumentOKListaForm;
    
    protected void init () {
    	paramPotvrdaVrDokumentOKListaForm = new ParamPotvrdaVrDokumentOKListaForm(this);
        addForm(paramPotvrdaVrDokumentOKListaForm);
        addFrameComponent(paramPotvrdaVrDokumentOKListaForm);
    }

    /**
     * The preview goes to a static helper that receives this whole frame rather than a table
     * panel.
     */
    public void preview() {
        AzvoGridFormReportPreview.preview(this, "Parametri potvrde vrste dokumenta");
    }

}
