/*
 * Builds the detail form for one audit-status record: its code, its mark, a drop-down choosing the
 * phase, and the status name in each language. The constructor sets the wrapper first because
 * every field, the drop-down included, binds to its columns, then builds the fields and calls
 * addToForm. The first-language name gets its own labelled row, and the rest follow under a
 * divider and heading, each with input, update and query enabled.
 */
package azvo.app.standalone.gui.form.katalog;

import azvo.app.standalone.gui.form.common.MLForm;
import azvo.db.wrapper.common.RowWrapperML;
import azvo.db.wrapper.katalog.StatAuditMLWrapper;

import hr.fer.zpm.app.standalone.gui.control.CatalogComboBoxFormFieldHelper;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.util.List;

public class StatAuditMLForm extends MLForm {

	/**
	 * Typed handle on the object passed to setWrapper; fazaAudit gives the linked phase record's
	 * columns.
	 */
	@SuppressWarnings("unchecked")
	protected StatAuditMLWrapper statAudit;
	
	public StatAuditMLForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	@Override
	public void setDefaultWrapper() {
		setWrapper(statAudit = 
			new StatAuditMLWrapper());

		statAudit.setDefaultOrderBy();
	}

	@Override
	public void setDefaultFormFields() {
		setDefaultFormFieldLengths(new int[] {40});
		// Must run before ffieldsML is read below.
		definirajMLListe();
		
		FormField sifStatAuditFF = new TextFormField(
				"F.sifStatAudit",
				"Šifra statusa",
				"", 3, this);
			addFormField(sifStatAuditFF, statAudit.sifStatAudit);
		
		FormField oznStatAuditFF = new TextFormField(
			"F.oznStatAudit",
			"Oznaka statusa",
			"", 5, this);
		addFormField(oznStatAuditFF, statAudit.oznStatAudit);
	
		simpleLayoutAddNewline();
		
		// The choice list comes from the phase record: sifFazaAudit is the code it keys on and
		// nazFazaAudit the name shown. The one initial field is paired with the one "ASC" entry,
		// so choices are ordered by code ascending, and the two arrays must stay the same length.
		ComboBoxFormField sifFazaAuditFF =
			CatalogComboBoxFormFieldHelper.createComboBoxFormField(
			"F.oznJezik",
			"Faza",
			"", 25,
			//šifra je prvo polje iz incijativnih polja combobox-a
			statAudit.fazaAudit.sifFazaAudit,
			//naziv je polje u listi catalogCols (u kolekciji List)
			statAudit.fazaAudit.nazFazaAudit,
			false,
			//mozemo prosirivati
			true,
			//inicij. polje uvijek uzmi iz fieldList-e
			new WrapperField[] {statAudit.fazaAudit.sifFazaAudit},
			//pripadni sortDirs
			new String[] {"ASC"}, 
			
			//catalogCols
			null,
			this);
			
			// The chosen code is stored in the status row's own sifFazaAudit column, not in the
			// phase record's.
			addFormField(sifFazaAuditFF, statAudit.sifFazaAudit);
		
				
		simpleLayoutAddNewline();
		
		// Per-language columns, index-paired with ffieldsML; a shorter list makes get(i) throw.
		List wfieldsML = ((RowWrapperML)wrapper).getWfieldsML();
		
		// Index 0 is placed alone so it can get its own label; an empty ffieldsML throws here.
		FormField defaultLangFF = (FormField)ffieldsML.get(0);
		WrapperField defaultLangWf = 
			(WrapperField)wfieldsML.get(0);
		defaultLangFF.getPreLabel().setText("Naziv");
		addFormField(defaultLangFF, defaultLangWf);
		//Editiranje default jezika je uvijek omogućeno
		defaultLangFF.setInputEnabled(true);
		defaultLangFF.setUpdateEnabled(true);
		defaultLangFF.setQueryEnabled(true);
		
		simpleLayoutAddNewline();
		simpleLayoutAddNewline();
		
		addGraphicLine(4, 2, 24);
		
		simpleLayoutAddNewline();		
		dodajNaslovOstalihJezika(5, 11, 25, "Naziv statusa prosudbe na ostalim jezicima");
		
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
