package hr.fer.zpm.app.standalone.update;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

/**
 * Poruke korisniku tijekom azuriranja komponenata; displayUpdateProgress dohvaca i sprema
 * komponente redom i javlja napredak.
 */
public abstract class AbstractMessageHandler {

	public abstract void displayFontPropertiesInstalled();

	public abstract void displayAutomaticRestartFailed(String mess);

	public abstract void displaySQLFailed(String mess);

	public abstract void displayFileSavingFailed(String mess);

	public abstract void displayFilesDeleted(String deletedComponents);

	public abstract void beforeFetchComponent(int index, ApplicationComponent ac);

	public abstract void afterFetchComponent(int index, ApplicationComponent ac);

	public abstract void finishFetchComponent();

	/**
	 * @param fetchList komponente (ApplicationComponent) koje treba dohvatiti
	 * @param heldLocalFiles ime datoteke komponente -> lokalna datoteka (File) u koju se sprema
	 * @param deletedComponents opis obrisanih komponenata ("" kad ih nema)
	 */
	public void displayUpdateProgress(List fetchList, Map heldLocalFiles, String deletedComponents) {
		for (int i = 0; i < fetchList.size(); i++) {
			ApplicationComponent ac = (ApplicationComponent) fetchList.get(i);
			beforeFetchComponent(i, ac);
			try {
				UpdateComponentManager.fetchComponent(ac, (File) heldLocalFiles.get(ac.getFilename()));
			}
			catch (SQLException e) {
				displaySQLFailed("Dohvat komponente " + ac.getCompDescription() + " nije uspio:\n" + e.getMessage());
			}
			catch (IOException e) {
				displayFileSavingFailed("Spremanje datoteke " + ac.getFilename() + " nije uspjelo:\n" + e.getMessage());
			}
			afterFetchComponent(i, ac);
		}
		finishFetchComponent();
	}
}
