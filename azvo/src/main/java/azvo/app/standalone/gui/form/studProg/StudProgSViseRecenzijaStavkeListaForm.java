/*
 * Lists the study programmes that point, through sifStudProgSVrednovanjem, to a programme under
 * evaluation, with seven related tables attached for display. Insert and modify actions are
 * refused. Delete is redirected so that it only clears the link column instead of removing the
 * programme row. After such an unlink, and before commit, afterDeletePreCommit reads the head
 * programme from the frame's "studProg" form. If no programme links to it any more, the user is
 * told so and may pick a new status from a fixed set of codes; the choice is then written back and
 * the list is refetched.
 */
package azvo.app.standalone.gui.form.studProg;

import azvo.app.standalone.gui.util.StatusChooserDialog;
import azvo.db.wrapper.basic.StudProgWrapper;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;

@SuppressWarnings("serial")
public class StudProgSViseRecenzijaStavkeListaForm extends GridForm {
  protected StudProgWrapper studProg;
  
  public StudProgSViseRecenzijaStavkeListaForm(FormFrame frame) {
    // Delegates to the titled constructor with a null title.
    this(frame, null);
  }
  
  public StudProgSViseRecenzijaStavkeListaForm(FormFrame frame, String title) {
    super(frame, title);
    setDefaultWrapper();
    setDefaultFormFields();
    addToForm();
  }
  
  public void setDefaultWrapper() {
    RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
    // Each attached path corresponds to one sub-wrapper passed to setFetchFields below, so the two
    // lists must be kept in step.
    rwec.setAttachPattern("/studProg/vrStudProg|" +
                          "/studProg/strucniNaziv|" +
                          "/studProg/statStudProg|" +
                          "/studProg/tipStudProg|" +
                          "/studProg/studProgPrethodi|" +
                          "/studProg/studProgSVrednovanjem|" +
                          "/studProg/studProgZdruzeni");
    // The anonymous subclass changes the meaning of delete: it sets sifStudProgSVrednovanjem to
    // NULL for the current sifStudProg and returns the update count, so the programme itself stays
    // in the table.
    setWrapper(studProg = new StudProgWrapper(rwec) {
      @Override
      public int delete() throws SQLException {
        return DbStatement.executeUpdateAndRelease("UPDATE " + getTable().getUpdateName() + " SET sifStudProgSVrednovanjem = NULL WHERE sifStudProg = " + sifStudProg.getFormatted());
      }
    });

    studProg.setDefaultOrderBy();
    // Fetches the root wrapper plus the seven attached sub-wrappers, one for each path in the
    // attach pattern.
    setFetchFields(new Object[]{
        studProg, studProg.vrStudProg, studProg.strucniNaziv, studProg.statStudProg, 
        studProg.tipStudProg, studProg.studProgPrethodi, studProg.studProgSVrednovanjem,
        studProg.studProgZdruzeni
      
    });
  }
  
  public void setDefaultFormFields() {
    FormField sifStudProgFF = new TextFormField("F.sifStudProg", "Šifra", "", 4, this);
    addFormField(sifStudProgFF, studProg.sifStudProg);
    
    FormField nazStudProgFF = new TextFormField("F.nazStudProg", "Naziv studijskog programa", "", 15, this);
    addFormField(nazStudProgFF, studProg.nazStudProg);
    
    FormField sifStatStudProgFF = new TextFormField("F.sifStatStudProg", "Status", "", 2, this);
    addFormField(sifStatStudProgFF, studProg.sifStatStudProg);
    
    FormField statStudProgNazStatStudProgFF = new TextFormField("F.statStudProgNazStatStudProg", "Naziv statusa", "", 15, this);
    addFormField(statStudProgNazStatStudProgFF, studProg.statStudProg.nazStatStudProg);
    
    FormField sifTipStudProgFF = new TextFormField("F.sifTipStudProg", "Šifra tipa", "", 2, this);
    addFormField(sifTipStudProgFF, studProg.sifTipStudProg);
    
    FormField tipStudProgNazTipStudProgFF = new TextFormField("F.tipStudProgNazTipStudProg", "Tip studijskog programa", "", 10, this);
    addFormField(tipStudProgNazTipStudProgFF, studProg.tipStudProg.nazTipStudProg);
    
    FormField sifVrStudProgFF = new TextFormField("F.sifVrStudProg", "Šifra vrste", "", 2, this);
    addFormField(sifVrStudProgFF, studProg.sifVrStudProg);
    
    FormField vrStudProgNazVrStudProgFF = new TextFormField("F.vrStudProgNazVrStudProg", "Naziv vrste studijskog programa", "", 20, this);
    addFormField(vrStudProgNazVrStudProgFF, studProg.vrStudProg.nazVrStudProg);
    
    String[] values = new String[]{"D", "N"};
    String[] displayValues = new String[]{"Da", "Ne"};
    // Codes and labels pair by index ("D" is Da, "N" is Ne), and the default is "N".
    FormField trazenDodatniRecenzentFF = new ComboBoxFormField("F.trazenDodatniRecenzent", "Zatražen dodatni recenzent", "", 2, values, displayValues, "N", false, this);
    addFormField(trazenDodatniRecenzentFF, studProg.trazenDodatniRecenzent);
    
    FormField ectsBodFF = new TextFormField("F.ectsBod", "ECTS bodovi", "", 10, this);
    addFormField(ectsBodFF, studProg.ectsBod);
    
    FormField trajanjeStudijaFF = new TextFormField("F.trajanjeStudija", "Trajanje studija", "", 10, this);
    addFormField(trajanjeStudijaFF, studProg.trajanjeStudija);
    
    String[] values1 = new String[]{"D", "N", "Z"};
    String[] displayValues1 = new String[]{"Objavljeni uvjeti izvođenja", "Uvjeti izvođenja nisu objavljeni", "Zatražena je revizija uvjeta izvođenja"};
    // There are three codes paired by index with their labels, and the default is "N"; the two
    // calls below make the field read-only for both input and update.
    FormField oznUvjetiIzvodjenjaFF = new ComboBoxFormField("F.oznUvjetiIzvodjenja", "Objavljeni uvjeti izvođenja", "", 17, values1, displayValues1, "N", false, this);
    addFormField(oznUvjetiIzvodjenjaFF, studProg.oznUvjetiIzvodjenja);
    oznUvjetiIzvodjenjaFF.setUpdateEnabled(false);
    oznUvjetiIzvodjenjaFF.setInputEnabled(false);
    
    String[] values2 = new String[]{"D", "N"};
    String[] displayValues2 = new String[]{"Da", "Ne"};
    FormField izvodiSeFF = new ComboBoxFormField("F.izvodiSe", "Trenutno se izvodi", "", 2, values2, displayValues2, "N", false, this);
    addFormField(izvodiSeFF, studProg.izvodiSe);
    // Like the previous field, izvodiSe is shown but can be neither entered nor changed.
    izvodiSeFF.setInputEnabled(false);
    izvodiSeFF.setUpdateEnabled(false);
    
    FormField sifStudProgPrethodiFF = new TextFormField("F.sifStudProgPrethodi", "Šifra SP izmjene >20%", "", 4, this);
    addFormField(sifStudProgPrethodiFF, studProg.sifStudProgPrethodi);
    sifStudProgPrethodiFF.setDefaultToolTip("Šifra");
    
    FormField nazStudProgPrethodiFF = new TextFormField("F.nazStudProgPrethodi", "Prethodini studijski program zbog izmjena > 20%", "", 20, this);
    addFormField(nazStudProgPrethodiFF, studProg.studProgPrethodi.nazStudProg);
    nazStudProgPrethodiFF.setDefaultToolTip("Naziv");
    
    FormField sifStudProgSVrednovanjemFF = new TextFormField("F.sifStudProgSVrednovanjem", "Šifra SP s vrednovanjem", "", 4, this);
    addFormField(sifStudProgSVrednovanjemFF, studProg.sifStudProgSVrednovanjem);
    sifStudProgSVrednovanjemFF.setDefaultToolTip("Šifra");
    
    FormField nazStudProgSVrednovanjemFF = new TextFormField("F.nazStudProgSVrednovanjem", "Studijski program s postupkom vrednovanja", "", 20, this);
    addFormField(nazStudProgSVrednovanjemFF, studProg.studProgSVrednovanjem.nazStudProg, false, true);

	FormField sifStudProgZdruzeniFF = new TextFormField("F.sifStudProgZdruzeni", "Šifra združenog SP", "", 4, this);
	addFormField(sifStudProgZdruzeniFF, studProg.sifStudProgZdruzeni);
	sifStudProgZdruzeniFF.setDefaultToolTip("Šifra");
	    
	FormField nazStudProgZdruzeniFF = new TextFormField("F.nazStudProgZdruzeni", "Združen u studijski program", "", 20, this);
	addFormField(nazStudProgZdruzeniFF, studProg.studProgZdruzeni.nazStudProg);
	nazStudProgZdruzeniFF.setDefaultToolTip("Naziv");
  }
  
  @Override
  protected boolean isActionPermittedMD(String action) {
    // Refusing "Unesi" and "Izmijeni" leaves only actions the superclass permits, such as the
    // overridden delete that unlinks a programme.
    if (action.equals("Unesi") || action.equals("Izmijeni"))
      return false;
    return super.isActionPermittedMD(action);
  }
  
  /**
   * Provjerava da li je potrebno promijeniti status studijskog programa u završni status
   */
  protected boolean afterDeletePreCommit() {
    SmallintField cnt = new SmallintField();
    // The head form is found by name in the same frame, and the cast requires it to be a
    // StudProgForm; it happens outside the try, so it is not covered by the SQLException handler.
    StudProgForm studProgGlavaForm = (StudProgForm)frame.getForm("studProg");
    try {
      // Counts the programmes still linked to the head programme. Because this runs after the
      // unlinking update and before commit, the just-cleared row is no longer counted.
      DbStatement.executeSelectIntoAndRelease(
      		 "SELECT COUNT(*) " +
      		 " FROM studProg" +
      		 " WHERE sifStudProgSVrednovanjem = " + studProgGlavaForm.getFormField("F.sifStudProg").getWrapperField().getQuotedFormatted(),
      		 new WrapperField[]{cnt}
      	);
      // Only when no links remain is the user informed and offered a status change; otherwise the
      // method returns true without touching the status.
      if (cnt.getIntValue() == 0) {
      	MessageDialog.information(
      			"Više ne postoji razlog da studijski program " + 
      			studProgGlavaForm.getFormField("F.sifStudProg").getWrapperField().getFormatted() + " - " + 
      			studProgGlavaForm.getFormField("F.nazStudProg").getWrapperField().getFormatted() + 
      			"\nostane u statusu " + 
      			studProgGlavaForm.getFormField("F.sifStatStudProg").getWrapperField().getFormatted() + " - " + 
      			studProgGlavaForm.getFormField("F.nazStatStudProg").getWrapperField().getFormatted() + 
      			"Treba ga promijeniti u jedan od završnih statusa.");
      	// Ovdje ide kod za promjenu statusa
      	int[] 	moguciStatusi 	= new int[] {25, 27, 28};
      	DbCursor dbc 						= new DbCursor();
      	CharField nazStatStudProg = new CharField();
	      String strMoguceSifre = "";
	      // Joins the codes into the text used in the IN clause; for {25, 27, 28} this gives "25,
	      // 27, 28".
	      for (int i = 0; i < moguciStatusi.length; i++) {
	      	if (i == 0)
	      		strMoguceSifre = String.valueOf(moguciStatusi[i]);
	      	else
	      		strMoguceSifre = strMoguceSifre + ", " + moguciStatusi[i];
	      }
      	// The codes are listed in ascending order, so ORDER BY sifStatStudProg returns the names
      	// in the same index order as moguciStatusi, provided each code exists.
      	dbc.openAndRelease(
	      		   "SELECT nazStatStudProg " +
	      		   " FROM statStudProg " +
	      		   " WHERE sifStatStudProg IN (" + strMoguceSifre + ")" +
	      		   " ORDER BY sifStatStudProg", 
	      		   new WrapperField[]{nazStatStudProg}
	      	);
      	// The array is sized from the cursor's row count before fetching, and the loop fills it in
      	// fetch order.
      	String[] moguciNazivi = new String[dbc.getRowCount()];
	      int i = 0;
	      while (dbc.fetchNext()) {
	      	moguciNazivi[i++] = nazStatStudProg.getFormatted();
	      }
	      // The dialog receives the codes and names side by side and reports the choice as an
	      // index into moguciStatusi, or sets userCanceled.
	      StatusChooserDialog scd = new StatusChooserDialog(
	      		getParentFrame().getMainFrame(), 
	      		"Odaberite novi status studijskog programa", 
	      		moguciStatusi,
	      		moguciNazivi
	      );
	      // Cancelling leaves the status as it is, and the method still returns true.
	      if (!scd.userCanceled) {
	      	int izabraniStatus = scd.izabraniStatus;
	      	// The WHERE clause also matches the status shown on the head form, so the row changes
	      	// only if its stored status still equals that value; for example, choosing index 1
	      	// sets status 27.
	      	DbStatement.executeUpdateAndRelease(
        				"UPDATE studProg " +
      					" SET sifStatStudProg = " + moguciStatusi[izabraniStatus] + 
      					" WHERE sifStudProg = " + 
      					studProgGlavaForm.getFormField("F.sifStudProg").getWrapperField().getQuotedFormatted() + 
      					" AND sifStatStudProg = " + 
      					studProgGlavaForm.getFormField("F.sifStatStudProg").getWrapperField().getQuotedFormatted()
        	);
	      	// Reloads this list so that it reflects the changes just made.
	      	refetch();
        }
      }
      return true;
    } catch (SQLException e) {
      // SQL errors are shown on the form, and false is returned instead of true.
      setMessage(e);
      return false;
    }
  }
  
}
