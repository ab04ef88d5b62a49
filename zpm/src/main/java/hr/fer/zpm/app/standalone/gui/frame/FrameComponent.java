package hr.fer.zpm.app.standalone.gui.frame;

import javax.swing.JComponent;

/**
 * Dio sadrzaja okvira: forma ili nositelj drugih dijelova.
 */
public interface FrameComponent {

	JComponent getComponent();

	void setContainer(FrameContainer container);

	void takeFocusComponent();

	void shrinkByFactor(double factorX, double factorY);
}
