/*
 * Builds an edit form for a country record whose name is stored in several languages, bound to a
 * DrzavaMLWrapper. The constructor creates the wrapper, lays out the fields, then calls
 * addToForm(). The default-language name is placed first under its own label, followed by a
 * separator line, a heading, and one row for each other language.
 */
package azvo.app.standalone.gui.form.katalog;

import azvo.app.standalone.gui.form.common.MLForm;
import azvo.db.wrapper.common.RowWrapperML;
import azvo.db.wrapper.katalog.DrzavaMLWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.util.List;

public class DrzavaMLForm extends MLForm {

	protected DrzavaMLWrapper drzava;
	
	public DrzavaMLForm(FormFrame formFrame) {
		super(formFrame);
		// The wrapper must exist before the fields are built, because setDefaultFormFields reads
		// drzava.oznDrzava. In the reverse order drzava would still be null.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	public void setDefaultWrapper() {
		setWrapper(drzava = new DrzavaMLWrapper());
		drzava.setDefaultOrderBy();
	}

	public void setDefaultFormFields() {
		setDefaultFormFieldLengths(new int[] {40});
		definirajMLListe();
		
		FormField oznDrzavaFF = new TextFormField("F.oznDrzava", "Oznaka države", "", 3, this);
		addFormField( oznDrzavaFF, drzava.oznDrzava );
		simpleLayoutAddNewline();

		FormField countryIDFF = new TextFormField("F.countryID", "Identifikator države (Qrossroads)", "", 6, this);
		addFormField( countryIDFF, drzava.countryID );
		simpleLayoutAddNewline();
		
		// polja naziva na različitim jezicima

		List wfieldsML = ((RowWrapperML)wrapper).getWfieldsML();
		// Index 0 of ffieldsML is paired by position with index 0 of wfieldsML as the
		// default-language name. If the list is empty, this throws IndexOutOfBoundsException.
		FormField defaultLangFF = (FormField)ffieldsML.get(0);
		WrapperField defaultLangWf = (WrapperField)wfieldsML.get(0);
		defaultLangFF.getPreLabel().setText("Naziv države");
		addFormField( defaultLangFF, defaultLangWf );
		defaultLangFF.setInputEnabled(true);
        defaultLangFF.setUpdateEnabled(true);
        defaultLangFF.setQueryEnabled(true);		
		simpleLayoutAddNewline();
		simpleLayoutAddNewline();
		
		// naslov ostalih polja
		addGraphicLine(4, 2, 24);
		simpleLayoutAddNewline();
		dodajNaslovOstalihJezika(5, 11, 15, "Naziv države na ostalim jezicima");
		
		// Starts at 1 because index 0 is already above the heading. Each form field takes the
		// wrapper field at the same index, so wfieldsML must be at least as long as ffieldsML.
		for (int i=1; i<ffieldsML.size(); i++) {
			FormField otherLangFF = (FormField)ffieldsML.get(i);
			WrapperField otherLangWf = (WrapperField)wfieldsML.get(i);
			addFormField( otherLangFF, otherLangWf );
			otherLangFF.setInputEnabled(true);
	        otherLangFF.setUpdateEnabled(true);
	        otherLangFF.setQueryEnabled(true);
			simpleLayoutAddNewline();
		}
	}
}
