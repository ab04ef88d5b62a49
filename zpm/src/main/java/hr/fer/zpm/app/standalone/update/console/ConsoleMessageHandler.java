/*
 * Reports update events as plain text on standard output and, when a log4j Logger was given, also
 * records most of them at info level. The fetch callbacks build one line per component:
 * beforeFetchComponent prints without a line break, and afterFetchComponent ends that line with
 * OK, so the two must be called in pairs and in that order.
 */
package hr.fer.zpm.app.standalone.update.console;

import hr.fer.zpm.app.standalone.update.AbstractMessageHandler;
import hr.fer.zpm.app.standalone.update.ApplicationComponent;

import org.apache.log4j.Logger;

public class ConsoleMessageHandler extends AbstractMessageHandler {
	
	private Logger logger;

	/**
	 * A handler built this way writes only to the console, since every logger call below sits
	 * behind a null check.
	 */
	public ConsoleMessageHandler() {
		this(null);
	}
	
	public ConsoleMessageHandler(Logger logger) {
		this.logger = logger;
	}

	public void displayFontPropertiesInstalled() {
		System.out.println("Instalirana je podrška za hrvatske fontove.");
		System.out.println("Aplikacija će se pokrenuti ponovno.");
		if(logger != null) {
			logger.info("ConsoleMessageHandler: Instalirana je podrška za hrvatske fontove.");
		}
	}
	
	public void displayAutomaticRestartFailed(String mess) {
		System.out.println("Nije uspjelo automatsko pokretanje aplikacije");
		System.out.println(mess);
		System.out.println("Molim vas ponovno pokrenite aplikaciju");
		if(logger != null) {
			logger.info("ConsoleMessageHandler: Nije uspjelo automatsko pokretanje aplikacije error=" + mess);
		}
	}
	
	public void displaySQLFailed(String mess) {
		System.out.println(mess);
		if(logger != null) {
			logger.info("ConsoleMessageHandler: error=" + mess);
		}
	}
	
	public void displayFileSavingFailed(String mess) {
		System.out.println(mess);
		if(logger != null) {
			logger.info("ConsoleMessageHandler: error=" + mess);
		}
	}

	public void displayFilesDeleted(String mess) {
		System.out.println("Sljedeće aplikacijske komponente su obrisane: ");
		System.out.println(mess);
		System.out.println("Aplikacija će se pokrenuti ponovno.");
		if(logger != null) {
			logger.info("ConsoleMessageHandler: Sljedeće aplikacijske komponente su obrisane: " + mess);
		}
	}

	public void beforeFetchComponent(int index, ApplicationComponent ac) {
		// The old version comes before the new one, and the trailing dots lead up to the OK that
		// afterFetchComponent prints on the same line.
		String s = "Azuriranje komponente: "+ac.getCompDescription()+" ("+ac.getFilename()+") "+ac.getOldVersion()+" "+ac.getVersion()+"...........";
		System.out.print(s);
		if(logger != null) {
			logger.info("ConsoleMessageHandler: "+s);
		}
	}	
	
	/**
	 * Unlike the start of a fetch, this step is not logged, and the index is not used.
	 */
	public void afterFetchComponent(int index, ApplicationComponent ac) {
		System.out.println("OK");
	}

	/**
	 * Nothing goes to the console here; only the logger, if there is one, records the end of
	 * fetching.
	 */
	public void finishFetchComponent() {
		if(logger != null) {
			logger.info("ConsoleMessageHandler: Gotovo");
		}
	}
}
