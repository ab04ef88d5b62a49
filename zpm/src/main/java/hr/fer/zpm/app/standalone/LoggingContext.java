package hr.fer.zpm.app.standalone;

import java.io.File;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;

/**
 * Konfiguracija log4j-a: log4j.properties iz instalacijskog direktorija ima prednost pred onom
 * s class patha (koju log4j sam ucita); bez ijedne se pise na konzolu.
 */
public class LoggingContext {

	public static void init() {
		String path = AppPropertyManager.getApplicationPath("log4j.properties");
		if (new File(path).isFile()) {
			PropertyConfigurator.configure(path);
		}
		else if (!Logger.getRootLogger().getAllAppenders().hasMoreElements()) {
			BasicConfigurator.configure();
		}
	}
}
