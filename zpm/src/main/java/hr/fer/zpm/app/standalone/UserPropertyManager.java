/*
 * Loads and saves per-application user settings in a UTF-8 properties file in the user settings
 * directory. The file name comes from the application name, so init must run after that name is
 * set; an empty name gives zpm.properties. The get and set methods work only on the in-memory
 * Properties, and saveUserProperties writes them back only after init has chosen a file.
 */
package hr.fer.zpm.app.standalone;

import hr.fer.zpm.common.PropertyManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * Trajne korisnicke postavke (zadnji korisnik, zadnji cvor, zadnji direktoriji...), jedna
 * datoteka po aplikaciji u korisnickom direktoriju postavki: &lt;ime aplikacije&gt;.properties.
 */
public class UserPropertyManager {

	private static Logger logger = Logger.getLogger(UserPropertyManager.class);

	private static Properties properties = new Properties();

	private static File file;

	/**
	 * Ucitava postavke aplikacije; bez datoteke postavke su prazne.
	 */
	public static void init() {
		String app = ApplicationContext.getApplicationName();
		file = new File(AppPropertyManager.getUserPath((app.equals("") ? "zpm" : app) + ".properties"));
		// A fresh Properties replaces the old one, so calling init again drops any values set but
		// not yet saved.
		properties = new Properties();
		if (file.exists()) {
			try (Reader r = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
				properties.load(r);
			}
			catch (IOException e) {
				// A read failure is only logged; whatever was loaded before the error stays and
				// the program goes on.
				logger.warn("Ne mogu procitati " + file + ": " + e);
			}
		}
	}

	/**
	 * Vrijednost postavke, "" ako je nema.
	 */
	public static String getUserProperty(String key) {
		return PropertyManager.getProperty(properties, key);
	}

	public static void setUserProperty(String key, String value) {
		PropertyManager.setProperty(properties, key, value);
	}

	public static void saveUserProperties() {
		// Before init there is no file, so saving does nothing and the values set so far live only
		// in memory.
		if (file == null) {
			return;
		}
		// Creates the settings directory on the first save; its result is ignored, and a failure
		// shows up as the IOException below.
		file.getParentFile().mkdirs();
		try (Writer w = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
			properties.store(w, ApplicationContext.getApplicationName());
		}
		catch (IOException e) {
			logger.warn("Ne mogu spremiti " + file + ": " + e);
		}
	}
}
