/*
 * Builds the detail form for an academic or professional title given without a named profession,
 * holding a code and the title in each language. The constructor sets the wrapper first because
 * the fields bind to its columns, then lays out the fields and calls addToForm. The first-language
 * title gets its own labelled row with all edit modes on, and the other languages follow under a
 * divider and heading, each editable.
 */
package azvo.app.standalone.gui.form.katalog;

import azvo.app.standalone.gui.form.common.MLForm;
import azvo.db.wrapper.common.RowWrapperML;
import azvo.db.wrapper.katalog.StrucniNazivBezStrukeMLWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.util.List;

public class StrucniNazivBezStrukeMLForm extends MLForm {

	/**
	 * Typed handle on the object passed to setWrapper, used to reach sifStrucniNazivBezStruke.
	 */
	@SuppressWarnings("unchecked")
	protected StrucniNazivBezStrukeMLWrapper strucniNazivBezStrukeWrapper;
	
	public StrucniNazivBezStrukeMLForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	@Override
	public void setDefaultWrapper() {
		setWrapper(strucniNazivBezStrukeWrapper = 
			new StrucniNazivBezStrukeMLWrapper());

		strucniNazivBezStrukeWrapper.setDefaultOrderBy();
	}
	
	@Override
	public void setDefaultFormFields() {
		setDefaultFormFieldLengths(new int[] {30});
		// Must run before ffieldsML is read below.
		definirajMLListe();
		
		FormField sifStrucniNazivBezStrukeFF = new TextFormField(
			"F.sifStrucniNazivBezStruke",
			"Šifra stručnog naziva",
			"", 4, this);
		addFormField(sifStrucniNazivBezStrukeFF, strucniNazivBezStrukeWrapper.sifStrucniNazivBezStruke);
		
		simpleLayoutAddNewline();
		
		// Per-language columns, index-paired with ffieldsML; a shorter list makes get(i) throw.
		List wfieldsML = ((RowWrapperML)wrapper).getWfieldsML();
		
		// Index 0 is placed alone so it can take its own label; an empty ffieldsML throws here.
		FormField defaultLangFF1 = (FormField)ffieldsML.get(0);
		WrapperField defaultLangWf1 = 
			(WrapperField)wfieldsML.get(0);
		defaultLangFF1.getPreLabel().setText("Naziv stručnog naziva");
		addFormField(defaultLangFF1, defaultLangWf1);
		//Editiranje default jezika je uvijek omogućeno
		defaultLangFF1.setInputEnabled(true);
		defaultLangFF1.setUpdateEnabled(true);
		defaultLangFF1.setQueryEnabled(true);
		
		simpleLayoutAddNewline();
		
		addGraphicLine(3, 2, 49);
		
		simpleLayoutAddNewline();		
		dodajNaslovOstalihJezika(4, 14, 23, "Akademski/stručni naziv (bez naznake struke) na ostalim jezicima");
		
		// Unlike the sibling forms, an extra line break follows the heading before the language
		// rows.
		simpleLayoutAddNewline();
		
		// Starts at 1 because index 0 was placed above; with one language only the divider and
		// heading appear.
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
