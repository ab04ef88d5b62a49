package hr.fer.zpm.app.standalone;

import hr.fer.zpm.app.standalone.update.UpdateComponentManager;

/**
 * Identitet aplikacije (interno ime, naziv za prikaz, verzija) i provjera verzije JVM-a.
 */
public class ApplicationContext {

	private static String applicationName = "";

	private static String applicationDisplayName = "";

	public static void setApplicationName(String name) {
		applicationName = name;
	}

	public static String getApplicationName() {
		return applicationName;
	}

	public static void setApplicationDisplayName(String displayName) {
		applicationDisplayName = displayName;
	}

	public static String getApplicationDisplayName() {
		return applicationDisplayName;
	}

	/**
	 * Verzija aplikacije je lokalna verzija komponente imena aplikacije; "" kad nije poznata.
	 */
	public static String getApplicationVersion() {
		return UpdateComponentManager.getLocalVersion(applicationName);
	}

	/**
	 * Retci {komponenta, verzija} lokalno instaliranih komponenata; null kad ih nema.
	 */
	public static Object[][] getApplicationComponentsVersions() {
		return UpdateComponentManager.getLocalComponentsVersions();
	}

	/**
	 * Usporeduje verziju JVM-a s trazenom. Stari oblik "1.x" ("1.6.0_45") i novi oblik
	 * ("17.0.2") se svode na isti niz brojeva, pa je 17 novija od 1.6.0.
	 */
	public static boolean isSufficientVMVersion(String required) {
		return compareVersions(vmVersion(System.getProperty("java.version")), vmVersion(required)) >= 0;
	}

	private static String vmVersion(String version) {
		return version.startsWith("1.") ? version.substring(2) : version;
	}

	/**
	 * Usporedba verzija po brojevima izmedu bilo kojih ne-znamenki ("1.10" je novija od "1.9");
	 * broj koji nedostaje vrijedi 0. Vraca negativno, 0 ili pozitivno kao compareTo.
	 */
	public static int compareVersions(String a, String b) {
		String[] pa = a.trim().split("\\D+");
		String[] pb = b.trim().split("\\D+");
		int n = Math.max(pa.length, pb.length);
		for (int i = 0; i < n; i++) {
			long x = i < pa.length && !pa[i].equals("") ? Long.parseLong(pa[i]) : 0;
			long y = i < pb.length && !pb[i].equals("") ? Long.parseLong(pb[i]) : 0;
			if (x != y) {
				return x < y ? -1 : 1;
			}
		}
		return 0;
	}
}
