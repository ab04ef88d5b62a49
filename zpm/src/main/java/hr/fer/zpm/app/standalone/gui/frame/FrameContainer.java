package hr.fer.zpm.app.standalone.gui.frame;

/**
 * Nositelj dijelova okvira (formi ili ugnijezdenih nositelja).
 */
public interface FrameContainer {

	void addFrameComponent(FrameComponent fc);

	void addFrameComponent(FrameComponent fc, Object position);

	void setLastFocusedComponent(FrameComponent fc);
}
