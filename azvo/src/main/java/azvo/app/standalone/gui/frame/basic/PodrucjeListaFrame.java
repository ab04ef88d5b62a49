/*
 * Hosts one list form in a classic form frame and offers a preview that hands the frame itself and
 * a fixed title to the static grid preview helper.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.PodrucjeListaForm;
import azvo.app.standalone.gui.report.AzvoGridFormReportPreview;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class PodrucjeListaFrame extends ClassicFormFrame {

    protected PodrucjeListaForm podrucjeListaForm;

    protected void init() {
        this.podrucjeListaForm = new PodrucjeListaForm(this);
        this.addForm(podrucjeListaForm);
        this.addFrameComponent(podrucjeListaForm);
    }

    public void preview() {
        AzvoGridFormReportPreview.preview(this,"Znanstveno područje");
    }
}
