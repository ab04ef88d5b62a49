/*
 * List form for professional titles over one StrucniNazivMLWrapper, which is both the wrapper and
 * the fetch target. The code column is bound first, then every multilingual field by matching
 * index, with labels marking which of the two per-language columns each field shows.
 */
package azvo.app.standalone.gui.form.katalog;

import azvo.app.standalone.gui.form.common.MLListaForm;
import azvo.db.wrapper.common.RowWrapperML;
import azvo.db.wrapper.katalog.StrucniNazivMLWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.util.List;

public class StrucniNazivMLListaForm extends MLListaForm {
	
	protected StrucniNazivMLWrapper strucniNazivWrapper;

	public StrucniNazivMLListaForm(FormFrame frame) {
		super(frame);		
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	public void setDefaultWrapper() {
		setWrapper(strucniNazivWrapper = new StrucniNazivMLWrapper());
		setFetchFields(new Object[]{strucniNazivWrapper});
		strucniNazivWrapper.setDefaultOrderBy();
	}

	public void setDefaultFormFields() {
		// Lengths 5 and 25 are queued in lengthList before definirajMLListe is called.
		lengthList.add(new Integer(5));
		lengthList.add(new Integer(25));
		definirajMLListe();
		
		FormField sifStrucniNazivFF = new TextFormField("F.sifStrucniNaziv", "Šifra str.naziva", "", 2, this);
		addFormField(sifStrucniNazivFF, strucniNazivWrapper.sifStrucniNaziv);
		
		List wfieldsML = ((RowWrapperML) wrapper).getWfieldsML();
		for(int i = 0; i < ffieldsML.size(); i++) {
			FormField otherLangFF = (FormField) ffieldsML.get(i);
			WrapperField otherLangWf = (WrapperField) wfieldsML.get(i);
			// Even indices are abbreviations and odd ones are names, so index 0 gets Kratica-, 1
			// gets Naziv-, 2 gets Kratica- again, and so on.
			if(i % 2 == 0)
				otherLangFF.getPreLabel().setText("Kratica-" + otherLangFF.getPreLabel().getText());
			else
				otherLangFF.getPreLabel().setText("Naziv-" + otherLangFF.getPreLabel().getText());				
			addFormField(otherLangFF, otherLangWf);
		}
	}

}
