/*
 * Lists the log of login data sent to people, newest first, together with the related person row.
 * The wrapper attaches the osoba child, fetches it with each log row, and orders by vrijemeSlanja
 * descending. Three fields show the person, the time sent and what was sent. isActionPermittedMD
 * refuses the entry, change and delete actions, so this grid only displays the log.
 */
package azvo.app.standalone.gui.form.osiguravanjekvalitete;

import azvo.db.wrapper.osiguravanjekvalitete.SlanjePodatakaOsobaLogWrapper;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

public class SlanjePodatakaOsobaLogListaForm extends GridForm {
  protected SlanjePodatakaOsobaLogWrapper slanjePodatakaOsobaLog;

  public SlanjePodatakaOsobaLogListaForm(FormFrame frame, String title) {
    super(frame, title);
    setDefaultWrapper();
    setDefaultFormFields();
    addToForm();
  }

  public void setDefaultWrapper() {
    RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
    // Attaching the osoba path and adding slanjePodatakaOsobaLog.osoba to the fetch fields makes
    // the person's data available for every log row.
    rwec.setAttachPattern(
    		"/slanjePodatakaOsobaLog|/slanjePodatakaOsobaLog/osoba");
    setWrapper(slanjePodatakaOsobaLog = new SlanjePodatakaOsobaLogWrapper(rwec));
    setFetchFields(
    		new Object[] {
    				slanjePodatakaOsobaLog, slanjePodatakaOsobaLog.osoba
    				});
    // Sorting by vrijemeSlanja in descending order puts the most recent sending at the top.
    slanjePodatakaOsobaLog.setOrderBy(new WrapperField[] {
    		slanjePodatakaOsobaLog.vrijemeSlanja}, new String[] {"DESC"});
  }

  public void setDefaultFormFields() {
    FormField oznOsobaFF =
				new TextFormField("F.oznOsoba", "Osoba",
                          "", 5, this);
    addFormField(oznOsobaFF, slanjePodatakaOsobaLog.oznOsoba, false, true);

    FormField vrijemeSlanjaFF =
				new TextFormField("F.vrijemeSlanja", "Vrijeme slanja",
		          "", 30, this);
    addFormField(vrijemeSlanjaFF, slanjePodatakaOsobaLog.vrijemeSlanja);
    
    // "K" is shown as "Korisničko ime i lozinka" and "L" as "Samo nova lozinka". "K" is the
    // default.
    String[] values = {"K","L"};
    String[] displayValues = {"Korisničko ime i lozinka",
                              "Samo nova lozinka"};
    FormField oznPodaciFF = new ComboBoxFormField("F.oznPodaci", "Što je poslano",
                                                 "", 15, values,
                displayValues, "K", false,
                this);
    addFormField(oznPodaciFF, slanjePodatakaOsobaLog.oznPodaci);
  }
  /**
   * Method called just before form menu and button actions are executed to check whenever some action is permitted or not.
   * @param action action for which permission will be checked
   * @return boolean <li>true if action is permitted
   *           <li>false if action is not permitted
   */
  protected boolean isActionPermittedMD(String action) {
  	// The actions named Unesi, Izmijeni and Obriši are always refused, so log rows cannot be
  	// entered, changed or deleted from this grid. Every other action is left to the superclass.
  	if (action.equals("Unesi")||
			action.equals("Izmijeni")||
			action.equals("Obriši")) {
  		return false;
  	}
  		
  	return super.isActionPermittedMD(action);
  }

}
