/*
 * Defines a free-layout form for one survey row and binds its code, description, published flag
 * and validity dates to columns of an AnketaWrapper. The constructor fixes the call order: first
 * the wrapper, then the fields bound to it, then addToForm.
 */
package azvo.app.standalone.gui.form.studProg;

import azvo.db.wrapper.basic.AnketaWrapper;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class AnketaForm extends FreeForm {
	protected AnketaWrapper anketa;

	public AnketaForm(FormFrame frame) {
		super(frame);
		// setDefaultWrapper must run before setDefaultFormFields, because the fields dereference
		// anketa, which is null until the wrapper is created.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
                
        @Override
	public void setDefaultWrapper() { 
        setWrapper(anketa = new AnketaWrapper());
		anketa.setDefaultOrderBy();
	}
	
	@Override
	public void setDefaultFormFields() {
		FormField sifAnketaFF = new TextFormField("F.sifAnketa", "Šifra ankete", "", 4, this);
		addFormField(sifAnketaFF, anketa.sifAnketa);
		FormField opisAnketaFF = new TextFormField("F.opisAnketa", "Opis", "", 30, this);
		addFormField(opisAnketaFF, anketa.opisAnketa);
                
                simpleLayoutAddNewline();
                
                // The combo stores "D" or "N" and shows "Da" or "Ne" from the same index, and a
                // new record starts at "N".
                String[] values = {"D", "N"};
                String[] displayValues = {"Da", "Ne"};
		FormField objavljenaAnketaFF = new ComboBoxFormField("F.objavljenaAnketa", "Anketa je objavljena", "", 2, values, displayValues, "N", false, this);
		addFormField(objavljenaAnketaFF, anketa.objavljenaAnketa);
                
		FormField vrijediOdFF = new TextFormField("F.vrijediOd", "Vrijedi od", "", 7, this);
		addFormField(vrijediOdFF, anketa.vrijediOd);
                
                FormField vrijediDoFF = new TextFormField("F.vrijediDo", "Vrijedi do", "", 7, this);
		addFormField(vrijediDoFF, anketa.vrijediDo);
                
	}
}
