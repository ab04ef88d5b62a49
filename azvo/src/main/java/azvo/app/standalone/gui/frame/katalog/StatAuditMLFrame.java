package azvo.app.standalone.gui.frame.katalog;

import azvo.app.standalone.gui.form.katalog.StatAuditMLForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

/**
 * The form frame for audit statuses binds only its list frame and has no lookups.
 */
public class StatAuditMLFrame extends ClassicFormFrame {

	/**
	 * The list frame is named by a class string, so renaming StatAuditMLListaFrame is not caught
	 * at compile time.
	 */
	public static final String STATAUDITML_LISTA_NAME =
			"statAudit_lista";
		public static final String STATAUDITML_LISTA_TITLE =
			"Lista-Status prosudbe";
		public static final String STATAUDITML_LISTA_CLASS =
			"azvo.app.standalone.gui.frame.katalog.StatAuditMLListaFrame";
		/** The form of this frame. */
		protected StatAuditMLForm
		statAuditForm;

		/**
		 * Constructs a frame. Sets a help in the frame.
		 */
		public StatAuditMLFrame() {
			// Sets the help topic shown for this frame.
			setHelpIDString("ID_statAudit");
		}
		
		/**
		 * Initializes this frame and form and binds the list frame.
		 */
		protected void init() {
			statAuditForm =
				new StatAuditMLForm(this);
			addForm(statAuditForm);
			addFrameComponent(statAuditForm);

			/* bind frame actions
			 */
			bindList        (STATAUDITML_LISTA_NAME, STATAUDITML_LISTA_TITLE, STATAUDITML_LISTA_CLASS);


		}
}
