/*
 * Builds a list form for professional titles without a field, backed by one
 * StrucniNazivBezStrukeMLWrapper that also serves as the only fetch target. The constructor
 * creates the wrapper before the fields, because field setup binds to the wrapper's columns, and
 * calls addToForm last. Each multilingual form field is paired by index with the wrapper's
 * multilingual field.
 */
package azvo.app.standalone.gui.form.katalog;

import azvo.app.standalone.gui.form.common.MLListaForm;
import azvo.db.wrapper.common.RowWrapperML;
import azvo.db.wrapper.katalog.StrucniNazivBezStrukeMLWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.util.List;

public class StrucniNazivBezStrukeMLListaForm extends MLListaForm {
	
	protected StrucniNazivBezStrukeMLWrapper strucniNazivBezStrukeWrapper;

	public StrucniNazivBezStrukeMLListaForm(FormFrame frame) {
		super(frame);		
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	public void setDefaultWrapper() {
		setWrapper(strucniNazivBezStrukeWrapper = new StrucniNazivBezStrukeMLWrapper());
		setFetchFields(new Object[]{strucniNazivBezStrukeWrapper});
		strucniNazivBezStrukeWrapper.setDefaultOrderBy();
	}

	public void setDefaultFormFields() {
		// Lengths 5 and 25 are queued in lengthList before definirajMLListe is called.
		lengthList.add(new Integer(5));
		lengthList.add(new Integer(25));
		definirajMLListe();
		
		FormField sifStrucniNazivFF = new TextFormField("F.sifStrucniNazivBezStruke", "Šifra str.naziva", "", 2, this);
		addFormField(sifStrucniNazivFF, strucniNazivBezStrukeWrapper.sifStrucniNazivBezStruke);
		
		List wfieldsML = ((RowWrapperML) wrapper).getWfieldsML();
		// ffieldsML and wfieldsML are walked in step, so wfieldsML needs at least as many entries
		// as ffieldsML, and each label gets a Naziv- prefix.
		for(int i = 0; i < ffieldsML.size(); i++) {
			FormField otherLangFF = (FormField) ffieldsML.get(i);
			WrapperField otherLangWf = (WrapperField) wfieldsML.get(i);
			otherLangFF.getPreLabel().setText("Naziv-" + otherLangFF.getPreLabel().getText());
			addFormField(otherLangFF, otherLangWf);
		}
	}

}
