/*
 * Defines a read-only grid of survey-to-study-programme rows. setDefaultWrapper attaches the
 * survey and the study programme, together with the programme's type, kind and professional title,
 * through one attach pattern, and lists the same wrappers as fetch fields. This lets the grid show
 * the programme name and running flag beside each row's codes and status. isActionPermittedMD
 * refuses entry, edit and delete and passes every other action to GridForm.
 */
package azvo.app.standalone.gui.form.studProg;

import azvo.db.wrapper.basic.AnketaStudProgWrapper;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

public class AnketaStudProgListaForm extends GridForm {
	protected AnketaStudProgWrapper anketaStudProg;

	public AnketaStudProgListaForm(FormFrame frame) {
		// Delegates to the titled constructor with a null title.
		this(frame, null);
	}

	public AnketaStudProgListaForm(FormFrame frame, String title) {
		super(frame, title);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
                
        @Override
	public void setDefaultWrapper() {
		// ako zelimo implicitno dohvatiti pripadne entitete moramo koristiti atach pattern
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// The paths are joined with "|" into one pattern, and the nested paths reach through
		// studProg to its own related rows.
		rwec.setAttachPattern(
			"/anketaStudProg/studProg"+
			"|/anketaStudProg/studProg/tipStudProg"+
			"|/anketaStudProg/studProg/vrStudProg"+
                        "|/anketaStudProg/studProg/strucniNaziv"+
                        "|/anketaStudProg/anketa"
		);
		setWrapper(anketaStudProg = new AnketaStudProgWrapper(rwec));
		anketaStudProg.setDefaultOrderBy();
		// The array holds the main wrapper first and then each attached wrapper, in the same order
		// as the pattern paths.
		setFetchFields(new Object[] {anketaStudProg, anketaStudProg.studProg, anketaStudProg.studProg.tipStudProg, anketaStudProg.studProg.vrStudProg, anketaStudProg.studProg.strucniNaziv, anketaStudProg.anketa});
	}
	
	@Override
	public void setDefaultFormFields() {
		
		FormField sifAnketaFF = new TextFormField("F.sifAnketa", "Anketa", "", 4, this);
		addFormField(sifAnketaFF, anketaStudProg.sifAnketa, false, true);
		FormField sifStudProgFF = new TextFormField("F.sifStudProg", "Studijski program", "", 4, this);
		addFormField(sifStudProgFF, anketaStudProg.sifStudProg);
		FormField nazStudProgFF = new TextFormField("F.nazStudProg", "Naziv studijskog programa", "", 30, this);
		// nazStudProg and izvodiSe are columns of the attached studProg wrapper rather than of
		// anketaStudProg, so they rely on the studProg path in the attach pattern.
		addFormField(nazStudProgFF, anketaStudProg.studProg.nazStudProg);
                
                String[] values2 = {"D", "N"};
                String[] displayValues2 = {"Da", "Ne"};
		FormField studProgIzvodiSeFF = new ComboBoxFormField("F.studProgIzvodiSe", "Trenutno se izvodi", "", 2, values2, displayValues2, "N", false, this);
		addFormField(studProgIzvodiSeFF, anketaStudProg.studProg.izvodiSe);
                
		String[] values = {"N", "I", "P"};
                String[] displayValues = {"Neispunjena", "Ispunjena", "Potvrđena"};
		FormField statusAnketaFF = new ComboBoxFormField("F.statusAnketa", "Status ankete", "", 15, values, displayValues, "N", false, this);
		addFormField(statusAnketaFF, anketaStudProg.statusAnketa);
		
	}
        
        @Override
	protected boolean isActionPermittedMD(String action) {
		// unos, izmjena i brisanje nisu dopusteni u ovoj listi
		if (action.equals("Unesi") || action.equals("Izmijeni") || action.equals("Obriši")) {
                    return false;
                }
                return super.isActionPermittedMD(action);
	}
}
