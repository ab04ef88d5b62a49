/*
 * Lists the audit entries for study programs in a grid. Each row shows the program code and name,
 * the operation, the status code and name, the time of the action and the user. The constructor
 * must call setDefaultWrapper before setDefaultFormFields, because every field binding reads the
 * studProgLog wrapper that it creates. addToForm runs last, once all fields are registered.
 */
package azvo.app.standalone.gui.form.studProg;

import azvo.db.wrapper.basic.StudProgLogWrapper;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

public class StudProgLogListaForm extends GridForm {
	protected StudProgLogWrapper studProgLog;

	public StudProgLogListaForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	
	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// Only these three related wrappers are joined to the log wrapper. They are the same three
		// passed as fetch fields below, so the program name, status name and user columns have
		// data to bind to.
		rwec.setAttachPattern("/studProgLog/studProg|/studProgLog/_sysuser|/studProgLog/statStudProg");
		setWrapper(studProgLog = new StudProgLogWrapper(rwec));		
		// These three columns are removed from the joined studProg wrapper before the fetch fields
		// are set, so they are not part of the joined data listed here.
		studProgLog.studProg.removeWrapperField(studProgLog.studProg.sifStudProgNasljednik);
		studProgLog.studProg.removeWrapperField(studProgLog.studProg.nazStudProgNasljednik);
		studProgLog.studProg.removeWrapperField(studProgLog.studProg.brStudProgZdruzenUOvaj);

		studProgLog.setDefaultOrderBy();
		setFetchFields(new Object[] {studProgLog, studProgLog.studProg, studProgLog.statStudProg, studProgLog._sysuser});
	}
	
	public void setDefaultFormFields() {
		//definira form fieldove prema wrapperima
		
		FormField sifStudProgFF = new TextFormField("F.sifStudProg","Šifra studijskog programa","",4, this);		
		addFormField(sifStudProgFF, studProgLog.sifStudProg,true);

		FormField nazStudProgFF = new TextFormField("F.nazStudProg","Naziv studijskog programa","",30,this);
		addFormField(nazStudProgFF, studProgLog.studProg.nazStudProg,true);

		// Stored codes and labels pair by index: i shows as unos, d as brisanje and u as izmjena.
		// Both arrays must keep the same order and length.
		String[] values = {"i","d","u"};
		String[] displayValues = {"unos","brisanje", "izmjena"};
		FormField operationFF = new ComboBoxFormField("F.operation","Akcija","",20,values,displayValues, "i",false, this);		
		addFormField(operationFF, studProgLog.operation);
		
		FormField sifStatStudProgFF = new TextFormField("F.sifStatStudProg","Status studijskog programa","",3,this); //gdje se 3 odnosi na duzinu
		addFormField(sifStatStudProgFF, studProgLog.sifStatStudProg);
		sifStatStudProgFF.setDefaultToolTip("Šifra");
		
		FormField statStudProgNazStatStudProgFF = new TextFormField("F.statStudProgNazStatStudProg","Naziv statusa studijskog programa","",34,this);
		addFormField(statStudProgNazStatStudProgFF, studProgLog.statStudProg.nazStatStudProg);
		statStudProgNazStatStudProgFF.setDefaultToolTip("Naziv");

		FormField timestampFF = new TextFormField("F.timestamp","Vrijeme akcije","",4,this); //gdje se 4 odnosi na duzinu
		addFormField(timestampFF, studProgLog.timestamp);
		
		FormField nazUserFF = new TextFormField("F.nazUser","Korisnik","",10, this);
		addFormField(nazUserFF, studProgLog._sysuser.description);
	
	}
}
