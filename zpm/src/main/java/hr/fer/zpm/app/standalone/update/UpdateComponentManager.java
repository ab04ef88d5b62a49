/*
 * Call setMessageHandler and init before updateApplicationComponents. init loads local versions
 * into the shared localComponents. updateApplicationComponents queues the database components
 * whose version compares newer, and the handler's displayUpdateProgress calls fetchComponent for
 * each of them. The application restarts once any component's recorded version matches the fetched
 * one. fetchComponent rewrites components.properties after each component, so a failure midway
 * keeps the versions already saved.
 */
package hr.fer.zpm.app.standalone.update;

import hr.fer.zpm.app.standalone.AppPropertyManager;
import hr.fer.zpm.app.standalone.ApplicationContext;
import hr.fer.zpm.common.PropertyManager;
import hr.fer.zpm.db.util.DbManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.management.ManagementFactory;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeSet;

import org.apache.log4j.Logger;

/**
 * Automatsko azuriranje aplikacijskih komponenata. Komponente aplikacije s verzijama i
 * sadrzajem su u bazi (tablica _appComponent); lokalno instalirane verzije su u
 * components.properties u instalacijskom direktoriju. Novija komponenta se dohvaca u
 * instalacijski direktorij, a aplikacija se zatim ponovno pokrece.
 */
public class UpdateComponentManager {

	public static final String COMPONENTS_FILE = "components.properties";

	private static Logger logger = Logger.getLogger(UpdateComponentManager.class);

	/**
	 * This stays null until setMessageHandler is called, and while it is null
	 * updateApplicationComponents does nothing.
	 */
	private static AbstractMessageHandler messageHandler;

	/**
	 * Before init, this is empty, so every lookup returns "".
	 */
	private static Properties localComponents = new Properties();

	public static void setMessageHandler(AbstractMessageHandler handler) {
		messageHandler = handler;
	}

	/**
	 * Ucitava popis lokalno instaliranih komponenata (ime komponente = verzija).
	 */
	public static void init() {
		// A fresh object drops entries from an earlier init. A missing or unreadable file leaves
		// the list empty.
		localComponents = new Properties();
		File file = new File(AppPropertyManager.getApplicationPath(COMPONENTS_FILE));
		if (file.isFile()) {
			try (InputStream in = new FileInputStream(file)) {
				localComponents.load(in);
			}
			catch (IOException e) {
				logger.warn("Ne mogu procitati " + file + ": " + e);
			}
		}
	}

	public static String getLocalVersion(String compName) {
		return PropertyManager.getProperty(localComponents, compName);
	}

	public static Object[][] getLocalComponentsVersions() {
		TreeSet<String> names = new TreeSet<String>(localComponents.stringPropertyNames());
		// It returns null, not an empty array, when nothing is installed.
		if (names.isEmpty()) {
			return null;
		}
		Object[][] rows = new Object[names.size()][];
		int i = 0;
		for (String name : names) {
			// The rows are sorted by component name because the TreeSet orders the keys.
			rows[i++] = new Object[] {name, localComponents.getProperty(name)};
		}
		return rows;
	}

	/**
	 * Usporeduje komponente aplikacije u bazi s lokalnima i dohvaca novije. Greska pri provjeri
	 * (npr. baza bez tablice komponenata) se samo zapisuje u log.
	 */
	public static void updateApplicationComponents() {
		Connection conn = DbManager.getDefaultConnection();
		// Without a connection, or without a handler to report progress, the check is skipped
		// silently.
		if (conn == null || messageHandler == null) {
			return;
		}
		List<ApplicationComponent> fetchList = new ArrayList<ApplicationComponent>();
		Map<String, File> localFiles = new HashMap<String, File>();
		try (PreparedStatement ps = conn.prepareStatement(
				"SELECT compName, compDescription, filename, version FROM _appComponent WHERE appName = ? ORDER BY compName")) {
			ps.setString(1, ApplicationContext.getApplicationName());
			try (ResultSet rs = ps.executeQuery()) {
				while (rs.next()) {
					String compName = rs.getString(1).trim();
					String version = rs.getString(4).trim();
					String oldVersion = getLocalVersion(compName);
					// Only strictly newer database versions are queued; equal or older ones are
					// skipped.
					if (ApplicationContext.compareVersions(version, oldVersion) > 0) {
						String filename = rs.getString(3).trim();
						String description = rs.getString(2) != null ? rs.getString(2).trim() : compName;
						fetchList.add(new ApplicationComponent(compName, description, filename, oldVersion, version));
						// The key is the file name, which displayUpdateProgress uses to find the
						// target file.
						localFiles.put(filename, new File(AppPropertyManager.getApplicationPath(filename)));
					}
				}
			}
		}
		catch (SQLException e) {
			logger.warn("Provjera novih komponenata nije uspjela: " + e.getMessage());
			return;
		}
		if (fetchList.isEmpty()) {
			return;
		}
		// Fetch failures are reported per component inside the handler, so this call returns even
		// when every fetch fails.
		messageHandler.displayUpdateProgress(fetchList, localFiles, "");
		for (ApplicationComponent ac : fetchList) {
			// Only a successful fetchComponent records the new version. One success is enough to
			// restart, and a run in which every fetch failed just returns.
			if (getLocalVersion(ac.getCompName()).equals(ac.getVersion())) {
				restart();
				return;
			}
		}
	}

	/**
	 * Dohvaca sadrzaj komponente iz baze, sprema ga u datoteku i biljezi novu lokalnu verziju.
	 */
	static void fetchComponent(ApplicationComponent ac, File target) throws SQLException, IOException {
		byte[] content;
		try (PreparedStatement ps = DbManager.getDefaultConnection().prepareStatement(
				"SELECT content FROM _appComponent WHERE appName = ? AND compName = ?")) {
			ps.setString(1, ApplicationContext.getApplicationName());
			ps.setString(2, ac.getCompName());
			try (ResultSet rs = ps.executeQuery()) {
				// A missing row and a NULL content column both end as null and are reported as an
				// SQLException below.
				content = rs.next() ? rs.getBytes(1) : null;
			}
		}
		if (content == null) {
			throw new SQLException("Komponenta " + ac.getCompName() + " nema sadržaja");
		}
		// Writing to target.tmp and then moving it over the target means a failed write never
		// replaces the old file.
		File tmp = new File(target.getPath() + ".tmp");
		try (OutputStream out = new FileOutputStream(tmp)) {
			out.write(content);
		}
		Files.move(tmp.toPath(), target.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
		// The version is recorded only after the move succeeds, and the whole list overwrites
		// components.properties.
		localComponents.setProperty(ac.getCompName(), ac.getVersion());
		try (OutputStream out = new FileOutputStream(AppPropertyManager.getApplicationPath(COMPONENTS_FILE))) {
			localComponents.store(out, "Instalirane komponente");
		}
	}

	/**
	 * Pokrece aplikaciju ponovno istom javom, opcijama JVM-a, stazom klasa i glavnom klasom
	 * (s argumentima) te zavrsava ovaj proces.
	 */
	private static void restart() {
		String main = System.getProperty("sun.java.command");
		try {
			if (main == null || main.isBlank()) {
				throw new IOException("naredba pokretanja nije poznata");
			}
			List<String> command = new ArrayList<String>();
			command.add(Paths.get(System.getProperty("java.home"), "bin", "java").toString());
			command.addAll(ManagementFactory.getRuntimeMXBean().getInputArguments());
			command.add("-classpath");
			command.add(System.getProperty("java.class.path"));
			// sun.java.command holds the main class or jar followed by the arguments; for example,
			// "app.jar -x" gives -jar app.jar -x.
			String[] parts = main.trim().split(" ");
			if (parts[0].toLowerCase().endsWith(".jar")) {
				command.add("-jar");
			}
			command.addAll(Arrays.asList(parts));
			new ProcessBuilder(command).inheritIO().start();
		}
		catch (IOException e) {
			messageHandler.displayAutomaticRestartFailed(e.getMessage());
		}
		// The process exits with 0 whether or not the new process started.
		System.exit(0);
	}
}
