package hr.fer.zpm.app.standalone.gui.control;

/**
 * Obavijest o postavljanju sirove vrijednosti polja forme (kodom ili od korisnika).
 */
public interface FormFieldChangeListener {

	void ffValueSet(Object newValue);
}
