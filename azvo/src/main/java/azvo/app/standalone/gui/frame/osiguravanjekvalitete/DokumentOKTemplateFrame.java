/*
 * Shows one DokumentOKTemplateForm, which init creates with this frame as owner, registers with
 * addForm, then adds as the frame's component.
 */
package azvo.app.standalone.gui.frame.osiguravanjekvalitete;

import azvo.app.standalone.gui.form.osiguravanjekvalitete.DokumentOKTemplateForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class DokumentOKTemplateFrame extends ClassicFormFrame {

	protected DokumentOKTemplateForm dokumentOKTemplateForm;

	protected void init() {
		dokumentOKTemplateForm = new DokumentOKTemplateForm(this);
		addForm(dokumentOKTemplateForm);
		addFrameComponent(dokumentOKTemplateForm);
	}

}
