/*
 * Lists where study programs are carried out, one grid row per program and place, joined with the
 * program, its kind and the place. The constructor runs setDefaultWrapper first, then
 * setDefaultFormFields, which binds each column to that wrapper, and only then addToForm. The form
 * and most columns also get names used by user-defined reports.
 */
package azvo.app.standalone.gui.form.studProg;

import azvo.db.wrapper.basic.MjestoIzvStudProgWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

public class TablicaMjestoIzvStudProg2010ListaForm extends GridForm {

	protected MjestoIzvStudProgWrapper mjestoIzvStudProg;


	public TablicaMjestoIzvStudProg2010ListaForm(FormFrame frame) {
		
		this(frame, null);
		
	}

	
	public TablicaMjestoIzvStudProg2010ListaForm(FormFrame frame, String title) {
		
		super(frame, title);

		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
		
		setUserDefinedReportLongName("Studijski programi");
		setUserDefinedReportShortName("Studijski programi");
	}


	public void setDefaultWrapper() {
		
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// The paths run through studProg and mjesto; the fetch fields below list studProg, its
		// vrStudProg and mjesto, while drzava is attached but not among them.
		rwec.setAttachPattern(
			"/mjestoIzvStudProg/studProg/vrStudProg" +
			"|/mjestoIzvStudProg/mjesto/drzava");

		mjestoIzvStudProg = new MjestoIzvStudProgWrapper(rwec);
		setWrapper(mjestoIzvStudProg);
		// Rows sort by program code, then by place name within each program.
		mjestoIzvStudProg.setOrderBy(new WrapperField[]  {
				mjestoIzvStudProg.sifStudProg, mjestoIzvStudProg.mjesto.nazMjesto});
		mjestoIzvStudProg.setDefaultOrderBy();

		setFetchFields(new Object[] { 
				mjestoIzvStudProg, 
				mjestoIzvStudProg.studProg, 
				mjestoIzvStudProg.studProg.vrStudProg, 
				mjestoIzvStudProg.mjesto 
		});

	}

	
	public void setDefaultFormFields() {
		
		FormField sifStudProgFF = new TextFormField(
				"F.sifStudProg", "\u0160ifra studijskog programa", 
				"", 4, this);
			addFormField(sifStudProgFF, mjestoIzvStudProg.sifStudProg);
			sifStudProgFF.setUserDefinedReportLongName("\u0160ifra studijskog programa");
			sifStudProgFF.setUserDefinedReportShortName("\u0160ifra studijskog programa");
			
		FormField nazStudProgFF = new TextFormField(
				"F.nazStudProg", "Naziv studijskog programa", 
				"", 14, this);
			addFormField(nazStudProgFF, mjestoIzvStudProg.studProg.nazStudProg);
			nazStudProgFF.setUserDefinedReportLongName("Naziv studijskog programa");
			nazStudProgFF.setUserDefinedReportShortName("Naziv studijskog programa");		
			
		FormField nazVrStudProgFF = new TextFormField(
				"F.nazVrStudProg", "Vrsta studijskog programa", 
				"", 14, this);
			addFormField(nazVrStudProgFF, mjestoIzvStudProg.studProg.vrStudProg.nazVrStudProg);
			nazVrStudProgFF.setUserDefinedReportLongName("Vrsta studijskog programa");
			nazVrStudProgFF.setUserDefinedReportShortName("Vrsta studijskog programa");		

		FormField oznDrzavaFF = new TextFormField(
				"F.oznDrzava", "Oznaka dr\u017eave", 
				"", 30, this);
			addFormField(oznDrzavaFF, mjestoIzvStudProg.oznDrzava, false, true);
		
		FormField postOznFF = new TextFormField(
				"F.postOzn", "Po\u0161tanska oznaka", 
				"", 30, this);
			addFormField(postOznFF, mjestoIzvStudProg.postOzn,false, true);

		FormField nazMjestoFF = new TextFormField(
				"F.nazMjesto", "Naziv mjesta", 
				"", 30, this);
			// The place name comes from the attached mjesto row, while the country and postal
			// codes above are the row's own columns.
			addFormField(nazMjestoFF, mjestoIzvStudProg.mjesto.nazMjesto);
			nazMjestoFF.setUserDefinedReportLongName("Naziv mjesta");
			nazMjestoFF.setUserDefinedReportShortName("Naziv mjesta");
	}
		
}
