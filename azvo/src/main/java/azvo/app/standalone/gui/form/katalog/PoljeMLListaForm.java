/*
 * Builds the list view of scientific-field records, showing the field's own code and mark next to
 * the code, mark and name of its area and of its ISCED field, plus each language's name. The
 * wrapper is built with an expand constraint so the two linked records are attached and fetched
 * along with the field. setDefaultWrapper must run before setDefaultFormFields, which binds to
 * columns of all three records.
 */
package azvo.app.standalone.gui.form.katalog;

import azvo.app.standalone.gui.form.common.MLListaForm;
import azvo.db.wrapper.common.RowWrapperML;
import azvo.db.wrapper.katalog.PoljeMLWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.util.List;

public class PoljeMLListaForm extends MLListaForm {

	/**
	 * Typed handle on the object passed to setWrapper; podrucje and ISCEDPolje are the attached
	 * linked records.
	 */
	@SuppressWarnings("unchecked")
	protected PoljeMLWrapper poljeWrapper;
	
	public PoljeMLListaForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	@Override
	public void setDefaultWrapper() {
		// The attach pattern names three paths, the field, its area and its ISCED field, which
		// line up with the three objects given to setFetchFields; adding or dropping a linked
		// record means changing both.
		RowWrapperExpandConstraint rwec =
			new RowWrapperExpandConstraint();
		rwec.setAttachPattern("/polje|/polje/podrucje|/polje/ISCEDPolje");
		setWrapper(poljeWrapper =
			new PoljeMLWrapper(rwec));
		setFetchFields(new Object[] {poljeWrapper,
			poljeWrapper.podrucje,
			poljeWrapper.ISCEDPolje}
		); 

		poljeWrapper.setDefaultOrderBy();
	}
	
	@Override
	public void setDefaultFormFields() {
		
		// Must run before ffieldsML is read at the end.
		definirajMLListe();
		
		FormField sifPoljeFF = new TextFormField(
			"F.sifPolje",
			"Znanstveno polje",
			"", 2, this);
		addFormField(sifPoljeFF, poljeWrapper.sifPolje);

		FormField oznPoljeFF = new TextFormField(
			"F.oznPolje",
			"Oznaka znanstvenog polja",
			"", 4, this);
		addFormField(oznPoljeFF, poljeWrapper.oznPolje);

		FormField sifPodrucjeFF = new TextFormField(
			"F.sifPodrucje",
			"Znanstveno područje",
			"", 2, this);
		addFormField(sifPodrucjeFF, poljeWrapper.sifPodrucje);

		// This and the next field read from the attached area record rather than the field row.
		FormField podrucjeOznPodrucjeFF = new TextFormField(
			"F.podrucjeOznPodrucje",
			"Oznaka znanstvenog područja",
			"", 2, this);
		addFormField(podrucjeOznPodrucjeFF, poljeWrapper.podrucje.oznPodrucje);
		
		FormField podrucjeNazPodrucjeFF = new TextFormField(
			"F.podrucjeNazPodrucje",
			"Naziv znanstvenog područja",
			"", 30, this);
		addFormField(podrucjeNazPodrucjeFF, poljeWrapper.podrucje.nazPodrucje);
		
		FormField sifISCEDPoljeFF = new TextFormField(
			"F.sifISCEDPolje",
			"ISCED polje (Qrossroads)",
			"", 2, this);
		addFormField(sifISCEDPoljeFF, poljeWrapper.sifISCEDPolje);
		
		// This and the next field read from the attached ISCED record.
		FormField ISCEDPoljeOznISCEDPoljeFF = new TextFormField(
			"F.ISCEDPoljeOznISCEDPolje",
			"Oznaka ISCED polja (Qrossroads)",
			"", 3, this);
		addFormField(ISCEDPoljeOznISCEDPoljeFF, poljeWrapper.ISCEDPolje.oznISCEDPolje);
		
		FormField ISCEDPoljeNazISCEDPoljeFF = new TextFormField(
			"F.ISCEDPoljeNazISCEDPolje",
			"Naziv ISCED polja (Qrossroads)",
			"", 30, this);
		addFormField(ISCEDPoljeNazISCEDPoljeFF, poljeWrapper.ISCEDPolje.nazISCEDPolje);
		
        // Entry i pairs with ffieldsML entry i; this list must be at least as long.
        List wfieldsML = ((RowWrapperML)wrapper).getWfieldsML();
		// One loop for all languages from index 0; only the first gets the short label, and no
		// edit modes are set here.
		for (int i = 0; i < ffieldsML.size(); i++) {
			FormField otherLangFF = (FormField)ffieldsML.get(i);
			WrapperField otherLangWf = 
				(WrapperField)wfieldsML.get(i);
			if (i == 0) {
				otherLangFF.getPreLabel().setText("Naziv");
			}
			addFormField(otherLangFF, otherLangWf);
		}
		
	}

}
