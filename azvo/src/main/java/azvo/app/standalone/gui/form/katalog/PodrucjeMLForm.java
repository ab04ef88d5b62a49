/*
 * Builds the detail form for one scientific-area record, whose name is stored in several
 * languages. The constructor fixes the order: setDefaultWrapper creates the wrapper whose columns
 * the fields bind to, setDefaultFormFields lays out the code, the mark and the names, and
 * addToForm runs last. The first-language name gets its own labelled row with all edit modes on,
 * and the other languages follow under a divider line and a heading.
 */
package azvo.app.standalone.gui.form.katalog;

import azvo.app.standalone.gui.form.common.MLForm;
import azvo.db.wrapper.common.RowWrapperML;
import azvo.db.wrapper.katalog.PodrucjeMLWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.util.List;

public class PodrucjeMLForm extends MLForm {

	/**
	 * Same object handed to setWrapper, kept with its concrete type so columns such as sifPodrucje
	 * and oznPodrucje can be reached without casting the base wrapper.
	 */
	@SuppressWarnings("unchecked")
	protected PodrucjeMLWrapper podrucje;
	
	public PodrucjeMLForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	@Override
	public void setDefaultWrapper() {
		// The assignment sits inside the call, so the typed field and the base-class wrapper are
		// one object.
		setWrapper(podrucje = 
			new PodrucjeMLWrapper());

		podrucje.setDefaultOrderBy();
	}
	
	@Override
	public void setDefaultFormFields() {
		setDefaultFormFieldLengths(new int[] {40});
		// Runs before ffieldsML is read below; every name field, index 0 and onward, is taken from
		// that list.
		definirajMLListe();
		
		FormField sifPodrucjeFF = new TextFormField(
			"F.sifPodrucje",
			"Šifra znanstvenog područja",
			"", 2, this);
		addFormField(sifPodrucjeFF, podrucje.sifPodrucje);
		
		simpleLayoutAddNewline();
		
		FormField oznPodrucjeFF = new TextFormField(
			"F.oznPodrucje",
			"Oznaka znanstvenog područja",
			"", 2, this);
		addFormField(oznPodrucjeFF, podrucje.oznPodrucje);

		simpleLayoutAddNewline();
		
		// Per-language wrapper columns; entry i is bound to form field i, so this list must be at
		// least as long as ffieldsML or get(i) throws.
		List wfieldsML = ((RowWrapperML)wrapper).getWfieldsML();
		
		// Index 0 is handled apart from the loop so it can get its own label; an empty ffieldsML
		// makes this get throw.
		FormField defaultLangFF = (FormField)ffieldsML.get(0);
		WrapperField defaultLangWf = 
			(WrapperField)wfieldsML.get(0);
		defaultLangFF.getPreLabel().setText("Naziv znanstvenog područja");
		addFormField(defaultLangFF, defaultLangWf);
		//Editiranje default jezika je uvijek omogućeno
		defaultLangFF.setInputEnabled(true);
		defaultLangFF.setUpdateEnabled(true);
		defaultLangFF.setQueryEnabled(true);
		
		simpleLayoutAddNewline();
		simpleLayoutAddNewline();
		
		addGraphicLine(4, 2, 24);
		
		simpleLayoutAddNewline();		
		dodajNaslovOstalihJezika(5, 11, 15, "Naziv područja na ostalim jezicima");
		
		
		
		//za ostale jezike
		for (int i = 1; i < ffieldsML.size(); i++) {
			FormField otherLangFF = (FormField)ffieldsML.get(i);
			WrapperField otherLangWf = 
				(WrapperField)wfieldsML.get(i);
			addFormField(otherLangFF, otherLangWf);
			//ocemo da se mogu editirati
			otherLangFF.setInputEnabled(true);
			otherLangFF.setUpdateEnabled(true);
	 		otherLangFF.setQueryEnabled(true);
			
			simpleLayoutAddNewline();
		}
		
		
	}

}
