/*
 * Builds the OsobaShadow editing frame from one OsobaShadowForm and binds only its list frame,
 * with no lookups and no report.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.OsobaShadowForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class OsobaShadowFrame extends ClassicFormFrame{
    /**
     * The list class is named as a string, so OsobaShadowListaFrame is not checked by the
     * compiler.
     */
    public static final String OSOBASHADOW_LISTA_NAME="osobaShadow_lista";
		public static final String OSOBASHADOW_LISTA_TITLE="Lista-Shadow za osobu";
		public static final String OSOBASHADOW_LISTA_CLASS="azvo.app.standalone.gui.frame.basic.OsobaShadowListaFrame";

    protected OsobaShadowForm osobaShadowForm;

		@Override
		protected void init() {
			osobaShadowForm=new OsobaShadowForm(this);
			addForm(osobaShadowForm);
			addFrameComponent(osobaShadowForm);
			
			bindList(OSOBASHADOW_LISTA_NAME,OSOBASHADOW_LISTA_TITLE,OSOBASHADOW_LISTA_CLASS);
		
		}
}
