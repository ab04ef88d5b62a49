package hr.fer.zpm.app.standalone;

import java.io.File;

/**
 * Staze datoteka aplikacije. Instalacijski direktorij zadaje sistemsko svojstvo zpm.app.dir
 * (inace radni direktorij), a korisnicki direktorij za postavke zpm.user.dir (inace ~/.zpm).
 */
public class AppPropertyManager {

	public static String getApplicationPath(String fileName) {
		return new File(System.getProperty("zpm.app.dir", System.getProperty("user.dir")), fileName).getPath();
	}

	/**
	 * Staza datoteke u korisnickom direktoriju postavki, u koji korisnik smije pisati.
	 */
	public static String getUserPath(String fileName) {
		String dir = System.getProperty("zpm.user.dir",
				System.getProperty("user.home") + File.separator + ".zpm");
		return new File(dir, fileName).getPath();
	}
}
