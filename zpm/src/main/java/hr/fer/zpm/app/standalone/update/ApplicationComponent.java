/*
 * Holds the data for one updatable component and has no setters. UpdateComponentManager fills it
 * while checking for updates, and fetchComponent reads its name and version.
 */
package hr.fer.zpm.app.standalone.update;

/**
 * Jedna aplikacijska komponenta (datoteka) s lokalnom i novom verzijom.
 */
public class ApplicationComponent {

	private String compName;
	private String compDescription;
	private String filename;
	/**
	 * This is an empty string, not null, when the component has no local entry, because
	 * getLocalVersion maps a missing property to "".
	 */
	private String oldVersion;
	private String version;

	public ApplicationComponent(String compName, String compDescription, String filename,
			String oldVersion, String version) {
		this.compName = compName;
		this.compDescription = compDescription;
		this.filename = filename;
		this.oldVersion = oldVersion;
		this.version = version;
	}

	public String getCompName() {
		return compName;
	}

	public String getCompDescription() {
		return compDescription;
	}

	public String getFilename() {
		return filename;
	}

	public String getOldVersion() {
		return oldVersion;
	}

	public String getVersion() {
		return version;
	}
}
