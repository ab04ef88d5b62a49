/*
 * Edit form for study programme types with one multilingual name column. It binds the type code,
 * then the default-language name at index 0 with its own label, then a separator line, a heading
 * and each other language on its own row. The constructor order matters: the wrapper must exist
 * before fields bind to it, and addToForm runs last.
 */
package azvo.app.standalone.gui.form.katalog;

import azvo.app.standalone.gui.form.common.MLForm;
import azvo.db.wrapper.common.RowWrapperML;
import azvo.db.wrapper.katalog.TipStudProgMLWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.util.List;

public class TipStudProgMLForm extends MLForm {
	
	protected TipStudProgMLWrapper tipStudProg;

	public TipStudProgMLForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	public void setDefaultWrapper() {
		setWrapper(tipStudProg = new TipStudProgMLWrapper());
		tipStudProg.setDefaultOrderBy();
	}

	public void setDefaultFormFields() {
		setDefaultFormFieldLengths(new int[]{40});
		definirajMLListe();
		
		FormField sifTipStudProgFF = new TextFormField("F.sifTipStudProg", "Šifra tipa studijskog programa", "", 3, this);
		addFormField(sifTipStudProgFF, tipStudProg.sifTipStudProg);
		
		simpleLayoutAddNewline();
		
		List wfieldsML = ((RowWrapperML) wrapper).getWfieldsML();
		// Index 0 is the default language, and its field is enabled for input, update and query
		// after binding.
		FormField defaultLangFF = (FormField) ffieldsML.get(0);
		WrapperField defaultLangWf = (WrapperField) wfieldsML.get(0);
		defaultLangFF.getPreLabel().setText("Naziv tipa studijskog programa");
		addFormField(defaultLangFF, defaultLangWf);
		defaultLangFF.setInputEnabled(true);
		defaultLangFF.setUpdateEnabled(true);
		defaultLangFF.setQueryEnabled(true);
		
		simpleLayoutAddNewline();
		simpleLayoutAddNewline();
		
		addGraphicLine(3, 2, 24);
		simpleLayoutAddNewline();
		
		dodajNaslovOstalihJezika(4, 11, 25, "Naziv tipa studijskog programa na ostalim jezicima");
		
		// The remaining languages start at index 1, and each is followed by a newline so that
		// every language sits on its own row.
		for(int i = 1; i < ffieldsML.size(); i++) {
			FormField otherLangFF = (FormField) ffieldsML.get(i);
			WrapperField otherLangWf = (WrapperField) wfieldsML.get(i);
			addFormField(otherLangFF, otherLangWf);
			otherLangFF.setInputEnabled(true);
			otherLangFF.setUpdateEnabled(true);
			otherLangFF.setQueryEnabled(true);
			simpleLayoutAddNewline();
		}
	}
}
