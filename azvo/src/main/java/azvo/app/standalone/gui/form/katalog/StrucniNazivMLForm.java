/*
 * Edit form for professional titles where each language has two multilingual fields, an
 * abbreviation and a name. Setup binds the title code, then the linked qualification's code,
 * abbreviation and name, then the default-language pair, and then the remaining languages two per
 * row under a heading. Before an insert or update is accepted, provjeriRetke checks that, within
 * each language, every column is filled exactly when the first column is.
 */
package azvo.app.standalone.gui.form.katalog;

import azvo.app.standalone.gui.form.common.MLForm;
import azvo.db.wrapper.common.RowWrapperML;
import azvo.db.wrapper.katalog.StrucniNazivMLWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.util.List;

public class StrucniNazivMLForm extends MLForm {
	
	protected StrucniNazivMLWrapper strucniNazivWrapper;

	public StrucniNazivMLForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	public void setDefaultWrapper() {
		setWrapper(strucniNazivWrapper = new StrucniNazivMLWrapper());
		strucniNazivWrapper.setDefaultOrderBy();
	}

	public void setDefaultFormFields() {
		setDefaultFormFieldLengths(new int[]{10, 30});
		definirajMLListe();
		
		FormField sifStrucniNazivFF = new TextFormField("F.sifStrucniNaziv", "Šifra str.naziva", "", 4, this);
		addFormField(sifStrucniNazivFF, strucniNazivWrapper.sifStrucniNaziv);
		
		simpleLayoutAddNewline();
		
		FormField sifStrSpremaFF = new TextFormField("F.sifStrSprema", "Stručna sprema", "", 4, this);
		addFormField(sifStrSpremaFF, strucniNazivWrapper.sifStrSprema);
		
		FormField kratStrSpremaFF = new TextFormField("F.kratStrSprema", "", "", 5, this);
		addFormField(kratStrSpremaFF, strucniNazivWrapper.strSprema.kratStrSprema);
		
		FormField nazStrSpremaFF = new TextFormField("F.nazStrSprema", "", "", 15, this);
		addFormField(nazStrSpremaFF, strucniNazivWrapper.strSprema.nazStrSprema);
		
		simpleLayoutAddNewline();
		
		List wfieldsML = ((RowWrapperML) wrapper).getWfieldsML();
		// Indices 0 and 1 of ffieldsML form the default-language pair, and only the first is
		// relabelled, with a caption that covers both.
		FormField defaultLangFF1 = (FormField) ffieldsML.get(0);
		WrapperField defaultLangWf1 = (WrapperField) wfieldsML.get(0);
		defaultLangFF1.getPreLabel().setText("Kratica i naziv");
		addFormField(defaultLangFF1, defaultLangWf1);
		defaultLangFF1.setInputEnabled(true);
		defaultLangFF1.setUpdateEnabled(true);
		defaultLangFF1.setQueryEnabled(true);
		FormField defaultLangFF2 = (FormField) ffieldsML.get(1);
		WrapperField defaultLangWf2 = (WrapperField) wfieldsML.get(1);
		addFormField(defaultLangFF2, defaultLangWf2);
		defaultLangFF2.setInputEnabled(true);
		defaultLangFF2.setUpdateEnabled(true);
		defaultLangFF2.setQueryEnabled(true);
		
		simpleLayoutAddNewline();
		simpleLayoutAddNewline();
		
		addGraphicLine(4, 2, 49);
		simpleLayoutAddNewline();
		
		dodajNaslovOstalihJezika(5, 14, 23, "Kratica i stručni naziv na ostalim jezicima");
		
		// Other languages start at index 2, and a newline after each odd index keeps one
		// language's pair per row, so indices 2 and 3 share a row and 4 and 5 take the next.
		for(int i = 2; i < ffieldsML.size(); i++) {
			FormField otherLangFF = (FormField) ffieldsML.get(i);
			WrapperField otherLangWf = (WrapperField) wfieldsML.get(i);
			addFormField(otherLangFF, otherLangWf);
			otherLangFF.setInputEnabled(true);
			otherLangFF.setUpdateEnabled(true);
			otherLangFF.setQueryEnabled(true);
			if(i % 2 == 1)
				simpleLayoutAddNewline();
		}
	}
	
	/**
	 * A false result from provjeriRetke rejects the insert, and the update check below applies the
	 * same rule.
	 */
	public boolean afterInsertCheck() {
		return provjeriRetke();
	}
	
	public boolean afterUpdateCheck() {
		return provjeriRetke();
	}

	/**
	 * Wrapper fields are grouped by language in blocks of getNumberOfColumns() entries, so column
	 * c of language j sits at j*columns+c. With two columns, language 1's name is at 1*2+1 = 3.
	 */
	private boolean provjeriRetke() {
			int brojAtributa = ((RowWrapperML) wrapper).getNumberOfColumns();
			List wfieldsML = ((RowWrapperML) wrapper).getWfieldsML();
			// With a single column there is nothing to pair, so the row passes at once.
			if(brojAtributa < 2)
				return true;
			
			int brojJezika = ((RowWrapperML) wrapper).getNumberOfLanguages();
			boolean prviAtributJeNull = false;
			
			for(int indexJezika = 0; indexJezika < brojJezika; indexJezika++)
				for(int indexStupca = 0; indexStupca < brojAtributa; indexStupca++) {
					WrapperField wf = (WrapperField) wfieldsML.get(indexJezika * brojAtributa + indexStupca);
					if(indexStupca == 0)
						prviAtributJeNull = wf.isNull();
					else { 
						// Fails when this column's null state differs from column 0 of the same
						// language, such as an abbreviation without a name. The dialog is shown
						// and false returned at the first such mismatch.
						if(wf.isNull() && !prviAtributJeNull || !wf.isNull() && prviAtributJeNull) {
							MessageDialog.error("Za pojedini strani jezik moraju biti upisani i kratica i naziv\n" +
					    	"stručnog naziva ili niti jedno od toga"); 	
							return false;
						}
					}
						
				}
			
		
		return true;
	}

}
