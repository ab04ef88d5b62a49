package azvo.app.standalone.gui.util.wizard;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import java.util.List;

/**
 * WizardFrame je frame koji pokrece WizardDialog i obraduje njegov zavrsetak
 * metodom zavrsiWizard.
 */
public class WizardFrame extends ClassicFormFrame {

	// naslovi wizarda
	public static String DOKUMENTSTUDPROGINS = "Učitavanje dokumenta studijskog programa", DOKUMENTSTUDPROGUPD = "Izmjena dokumenta studijskog programa", PROMIJENNISTATUSSTUDPROG = "Promjena "
			+ "statusa studijskog programa", ANKETA = "Anketa za studijski program",
			PROMJENA_ODGOVORA = "Promjena odgovora za anketu";

	/**
	 * Inicijalizacija framea; ovdje prazna.
	 */
	protected void init() {
	};

	/**
	 * Poziva je {@link azvo.app.standalone.gui.util.wizard.WizardDialog} pri
	 * zavrsetku wizarda; ovdje prazna.
	 *
	 * @param wizardTitle - naslov wizarda.
	 * @param wContextList lista WizardContext-a s odabranim vrijednostima.
	 */
	protected void zavrsiWizard(String wizardTitle, List wContextList) {};
}
