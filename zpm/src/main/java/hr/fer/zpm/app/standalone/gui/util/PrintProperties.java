package hr.fer.zpm.app.standalone.gui.util;

/**
 * Oznaka dijaloga koji nude postavke ispisa.
 */
public interface PrintProperties {
}
