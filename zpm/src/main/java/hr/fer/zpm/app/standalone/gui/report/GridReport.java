package hr.fer.zpm.app.standalone.gui.report;

/**
 * Ispis liste (tablice okvira); tablicu dodaje podklasa s addTable.
 */
public class GridReport extends CommonStyleSheet {

	public GridReport() {
		super();
	}
}
