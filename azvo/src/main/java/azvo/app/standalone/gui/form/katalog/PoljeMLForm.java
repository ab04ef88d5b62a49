/*
 * Builds the detail form for a scientific-field record: its own code and mark, then the parent
 * area's code with that area's mark and name, then the ISCED field's code with its mark and name,
 * and finally the name in each language. Columns of the linked area and ISCED records are reached
 * through the wrapper's podrucje and ISCEDPolje members. The constructor needs the wrapper set
 * before setDefaultFormFields binds to it, and calls addToForm last.
 */
package azvo.app.standalone.gui.form.katalog;

import azvo.app.standalone.gui.form.common.MLForm;
import azvo.db.wrapper.common.RowWrapperML;
import azvo.db.wrapper.katalog.PoljeMLWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.util.List;

public class PoljeMLForm extends MLForm {

	/**
	 * Typed handle on the object passed to setWrapper; its podrucje and ISCEDPolje members give
	 * the linked records' columns.
	 */
	@SuppressWarnings("unchecked")
	protected PoljeMLWrapper polje;
	
	public PoljeMLForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	@Override
	public void setDefaultWrapper() {
		setWrapper(polje = 
			new PoljeMLWrapper());

		polje.setDefaultOrderBy();
	}
	
	@Override
	public void setDefaultFormFields() {
		setDefaultFormFieldLengths(new int[] {40});
		// Must run before ffieldsML is read further down.
		definirajMLListe();
		
		FormField sifPoljeFF = new TextFormField(
				"F.sifPolje",
				"Znanstveno polje",
				"", 2, this);
		addFormField(sifPoljeFF, polje.sifPolje);
		
		FormField oznPoljeFF = new TextFormField(
			"F.oznPolje",
			"Oznaka",
			"", 4, this);
		addFormField(oznPoljeFF, polje.oznPolje);
	
		simpleLayoutAddNewline();

		// The field's stored area code; the two fields after it show the mark and name taken from
		// the linked area record, with one space before the name.
		FormField sifPodrucjeFF = new TextFormField(
				"F.sifPodrucje",
				"Znanstveno područje",
				"", 2, this);
		addFormField(sifPodrucjeFF, polje.sifPodrucje);
		
		FormField podrucjeOznPodrucjeFF = new TextFormField(
			"F.podrucjeOznPodrucje", 
			"Oznaka",
			"", 2, this);
		addFormField(podrucjeOznPodrucjeFF, polje.podrucje.oznPodrucje);
		
		simpleLayoutAddSpaces(1);
		
		FormField podrucjeNazPodrucjeFF = new TextFormField(
				"F.podrucjeNazPodrucje", 
				"Naziv", 
				"", 24, this);
			addFormField(podrucjeNazPodrucjeFF, polje.podrucje.nazPodrucje);
		
		simpleLayoutAddNewline();
		
		// Same layout as the area row: the stored ISCED code, then the mark and name read through
		// polje.ISCEDPolje.
		FormField sifISCEDPoljeFF = new TextFormField(
				"F.sifISCEDPolje",
				"ISCED polje (Qrossroads)",
				"", 2, this);
		addFormField(sifISCEDPoljeFF, polje.sifISCEDPolje);
		
		FormField ISCEDPoljeOznISCEDPoljeFF = new TextFormField(
			"F.ISCEDPoljeOznISCEDPolje", 
			"Oznaka", 
			"", 3, this);
		addFormField(ISCEDPoljeOznISCEDPoljeFF, polje.ISCEDPolje.oznISCEDPolje);
		
		FormField ISCEDPoljeNazISCEDPoljeFF = new TextFormField(
			"F.ISCEDPoljeNazISCEDPolje", 
			"Naziv", 
			"", 24, this);
		addFormField(ISCEDPoljeNazISCEDPoljeFF, polje.ISCEDPolje.nazISCEDPolje);
		
		simpleLayoutAddNewline();
		
		// Per-language columns, index-paired with ffieldsML; a shorter list makes get(i) throw.
		List wfieldsML = ((RowWrapperML)wrapper).getWfieldsML();
		
		// Index 0 is placed alone with its own label and all three edit modes on; an empty
		// ffieldsML throws here.
		FormField defaultLangFF = (FormField)ffieldsML.get(0);
		WrapperField defaultLangWf = 
			(WrapperField)wfieldsML.get(0);
		defaultLangFF.getPreLabel().setText("Naziv znanstvenog polja");
		addFormField(defaultLangFF, defaultLangWf);
		//Editiranje default jezika je uvijek omogućeno
		defaultLangFF.setInputEnabled(true);
		defaultLangFF.setUpdateEnabled(true);
		defaultLangFF.setQueryEnabled(true);
		
		simpleLayoutAddNewline();
		simpleLayoutAddNewline();
		
		addGraphicLine(5, 2, 24);
		
		simpleLayoutAddNewline();		
		dodajNaslovOstalihJezika(6, 11, 15, "Naziv polja na ostalim jezicima");
		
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
