package hr.fer.zpm.app.standalone.gui.misc;

import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.db.app.standalone.TransactionHandler;
import hr.fer.zpm.db.app.standalone.TransactionMonitor;

import org.apache.log4j.Logger;

/**
 * Kad rollback ne uspije (sve su veze vec ponistene i zatvorene), korisnik dobiva poruku i
 * aplikacija se zavrsava.
 */
public class GUITransactionHandler implements TransactionHandler {

	private static Logger unhLogger = Logger.getLogger("UNHANDEXC_LOGGER");

	public void terminateAfterRollbackFailed(TransactionMonitor monitor) {
		unhLogger.fatal("Rollback nije uspio, aplikacija se zavrsava");
		MessageDialog.error(null, "Poništavanje transakcije nije uspjelo, pa su sve veze s bazom prekinute.\n"
				+ "Aplikacija će se zatvoriti; započeta akcija nije spremljena.", "Pogreška");
		System.exit(-1);
	}
}
