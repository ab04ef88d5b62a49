/*
 * Builds an edit form for a place with several language names, backed by a MjestoMLWrapper.
 * Country and county appear as a code field beside a name field read through the joined
 * mjesto.drzava and mjesto.zupanija wrappers. They are followed by the postal code, the identifier
 * and the name fields. Records are ordered by country code and then postal code. The
 * default-language name is shown first, then a separator, a heading and one enabled row for each
 * further language.
 */
package azvo.app.standalone.gui.form.katalog;

import azvo.app.standalone.gui.form.common.MLForm;
import azvo.db.wrapper.common.RowWrapperML;
import azvo.db.wrapper.katalog.MjestoMLWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.util.List;

public class MjestoMLForm extends MLForm {

	protected MjestoMLWrapper mjesto;

	public MjestoMLForm(FormFrame formFrame) {
		super(formFrame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	public void setDefaultWrapper() {
		mjesto = new MjestoMLWrapper();
		setWrapper(mjesto);
		// Orders by country first, so for example all places of one country are listed together
		// before being sorted by postal code.
		wrapper.setOrderBy(new WrapperField[] {mjesto.oznDrzava, mjesto.postOzn});
	}

	public void setDefaultFormFields() {
		setDefaultFormFieldLengths(new int[] {22});
		definirajMLListe();
		
		FormField oznDrzavaFF = new TextFormField("F.oznDrzava", "Država", "", 3, this);
		addFormField( oznDrzavaFF, mjesto.oznDrzava );
		oznDrzavaFF.setDefaultToolTip("Oznaka države");

		// The label is empty so this name field sits on the same line right after the code field.
		// The newline only follows it.
		FormField drzavaNazDrzavaFF = new TextFormField("F.drzavaNazDrzava", "", "", 18, this);
		addFormField( drzavaNazDrzavaFF, mjesto.drzava.nazDrzava );
		drzavaNazDrzavaFF.setDefaultToolTip("Naziv države");
		simpleLayoutAddNewline();

		FormField postOznFF = new TextFormField("F.postOzn", "Poštanski broj", "", 9, this);
		addFormField( postOznFF, mjesto.postOzn );
		simpleLayoutAddNewline();

		FormField sifZupanijaFF = new TextFormField("F.sifZupanija", "Županija", "", 3, this);
		addFormField( sifZupanijaFF, mjesto.sifZupanija );
		sifZupanijaFF.setDefaultToolTip("Šifra županije");

		FormField zupanijaNazZupanijaFF = new TextFormField("F.zupanijaNazZupanija", "", "", 18, this);
		addFormField( zupanijaNazZupanijaFF, mjesto.zupanija.nazZupanija );
		zupanijaNazZupanijaFF.setDefaultToolTip("Naziv županije");
		simpleLayoutAddNewline();

		FormField locGlobalIDFF = new TextFormField("F.locGlobalID", "Globalni identifikator mjesta (Qrossroads)", "", 6, this);
		addFormField( locGlobalIDFF, mjesto.locGlobalID );
		simpleLayoutAddNewline();
		
		// polja naziva na različitim jezicima
		
		List wfieldsML = ((RowWrapperML)wrapper).getWfieldsML();
		// Index 0 of both lists is treated as the default language and gets the label "Naziv
		// mjesta". An empty ffieldsML throws IndexOutOfBoundsException here.
		FormField defaultLangFF = (FormField)ffieldsML.get(0);
		WrapperField defaultLangWf = (WrapperField)wfieldsML.get(0);
		defaultLangFF.getPreLabel().setText("Naziv mjesta");
		addFormField( defaultLangFF, defaultLangWf );
		defaultLangFF.setInputEnabled(true);
        defaultLangFF.setUpdateEnabled(true);
        defaultLangFF.setQueryEnabled(true);		
		simpleLayoutAddNewline();
		simpleLayoutAddNewline();
		
		// naslov ostalih polja
		addGraphicLine(7, 2, 4);
		simpleLayoutAddNewline();
		dodajNaslovOstalihJezika(7, 7, 16, "Naziv mjesta na ostalim jezicima");
		
		// Runs from 1 to the end of ffieldsML. Each form field is bound to the wrapper field at
		// the same index, so wfieldsML must hold at least as many entries.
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
