package hr.fer.zpm.app.standalone.gui.control;

/**
 * Oznacava komponente cijim pomicanjem fokusa upravlja forma (FormFocusManager ih preskace).
 */
public interface FocusControlable {
}
