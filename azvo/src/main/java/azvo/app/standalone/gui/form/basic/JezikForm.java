/*
 * Builds a single-record form for a language row, with one field per line: two text fields, an
 * image field, then three more text fields. The constructor sets the wrapper before the fields
 * because every binding reads the jezik field, and it calls addToForm last. There is only a
 * one-argument constructor, so no title is passed to the superclass.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.JezikWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.ImageFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class JezikForm extends FreeForm  {
	/** jezik */
	protected JezikWrapper				jezik;

	//------------------------- Konstruktor ------------------------------

	public JezikForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	//------------------ Virtualne metode koje se overrideaju -------------

	public void setDefaultWrapper() {
		// The field is assigned inside the call, so jezik and the wrapper given to setWrapper are
		// one object.
		setWrapper(jezik = new JezikWrapper());
		jezik.setDefaultOrderBy();
	}
	public void setDefaultFormFields() {
		FormField  oznJezikFF = new TextFormField("F.oznJezik", "Oznaka jezika", "", 2, this);
		addFormField(oznJezikFF, jezik.oznJezik);
		simpleLayoutAddNewline();
		
		FormField  nazJezikFF = new TextFormField("F.nazJezik", "Naziv jezika", "", 30, this);
		addFormField(nazJezikFF, jezik.nazJezik);
		simpleLayoutAddNewline();
		
		// The numeric arguments are passed as given. Scale-to-fit is set before the field is
		// registered with addFormField.
		ImageFormField zastavaFF = new ImageFormField("F.zastava", "Zastava", "", 3, 15, 4, 1, 3, 10, 3, 30, this);
		zastavaFF.setScaleToFit(true);
		addFormField(zastavaFF, jezik.zastava);
		// This is the only newline call in this form that passes an argument, and it follows the
		// image field.
		simpleLayoutAddNewline(1);
		
		FormField  rbrFF = new TextFormField("F.rbr", "Redni broj za prikazivanje", "", 2, this);
		addFormField(rbrFF, jezik.rbr);
		simpleLayoutAddNewline();
		
		FormField  defJezikFF = new TextFormField("F.defJezik", "Pretpostavljeni jezik", "", 2, this);
		addFormField(defJezikFF, jezik.defJezik);
		simpleLayoutAddNewline();
		
		FormField  languageIDFF = new TextFormField("F.languageID", "Identifikator jezika (Qrossroads)", "", 6, this);
		addFormField(languageIDFF, jezik.languageID);
		simpleLayoutAddNewline();
	}

} // class JezikForm
