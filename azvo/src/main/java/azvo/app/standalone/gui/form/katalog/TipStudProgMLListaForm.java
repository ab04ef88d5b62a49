/*
 * List form for study programme types, with the wrapper as the only fetch target. The type code is
 * bound first, and each multilingual field is then bound to the wrapper field at the same index.
 */
package azvo.app.standalone.gui.form.katalog;

import azvo.app.standalone.gui.form.common.MLListaForm;
import azvo.db.wrapper.common.RowWrapperML;
import azvo.db.wrapper.katalog.TipStudProgMLWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.util.List;

public class TipStudProgMLListaForm extends MLListaForm {
	
	protected TipStudProgMLWrapper tipStudProgWrapper;

	public TipStudProgMLListaForm(FormFrame frame) {
		super(frame);		
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	public void setDefaultWrapper() {
		setWrapper(tipStudProgWrapper = new TipStudProgMLWrapper());
		setFetchFields(new Object[]{tipStudProgWrapper});
		tipStudProgWrapper.setDefaultOrderBy();
	}

	public void setDefaultFormFields() {
		// Unlike the professional-title list forms, this form adds no entries to lengthList before
		// definirajMLListe.
		definirajMLListe();
		
		FormField sifTipStudProgFF = new TextFormField("F.sifTipStudProg", "Šifra tipa studijskog programa", "", 3, this);
		addFormField(sifTipStudProgFF, tipStudProgWrapper.sifTipStudProg);
		
		List wfieldsML = ((RowWrapperML) wrapper).getWfieldsML();
		for(int i = 0; i < ffieldsML.size(); i++) {
			FormField otherLangFF = (FormField) ffieldsML.get(i);
			WrapperField otherLangWf = (WrapperField) wfieldsML.get(i);
			// Only index 0 is relabelled with the full caption, and the other languages keep the
			// labels they already have.
			if(i == 0)
				otherLangFF.getPreLabel().setText("Naziv tipa studijskog programa");				
			addFormField(otherLangFF, otherLangWf);
		}
	}

}
