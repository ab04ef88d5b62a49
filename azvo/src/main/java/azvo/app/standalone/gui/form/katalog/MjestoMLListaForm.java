/*
 * Builds a list view of places over a MjestoMLWrapper. It has columns for the country code and
 * name, postal code, county code and name, identifier and every language name. The constructor
 * sets the wrapper and fetch sources before building the columns, then calls addToForm(). Rows are
 * ordered by country code and then postal code.
 */
package azvo.app.standalone.gui.form.katalog;

import azvo.app.standalone.gui.form.common.MLListaForm;
import azvo.db.wrapper.common.RowWrapperML;
import azvo.db.wrapper.katalog.MjestoMLWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.util.List;

public class MjestoMLListaForm extends MLListaForm {

	protected MjestoMLWrapper mjesto;

	public MjestoMLListaForm(FormFrame formFrame) {
		super(formFrame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	public void setDefaultWrapper() {
		setWrapper(mjesto = new MjestoMLWrapper());
		// Fetches from the place wrapper and from the joined country and county wrappers. This
		// covers every wrapper the columns read, including mjesto.drzava.nazDrzava and
		// mjesto.zupanija.nazZupanija.
		setFetchFields(new Object[] {mjesto, mjesto.drzava, mjesto.zupanija});
		wrapper.setOrderBy(new WrapperField[] {mjesto.oznDrzava, mjesto.postOzn});
	}

	public void setDefaultFormFields() {
		setDefaultFormFieldLength(30);
		definirajMLListe();

		FormField oznDrzavaFF = new TextFormField("F.oznDrzava", "Država", "", 3, this);
		addFormField( oznDrzavaFF, mjesto.oznDrzava );
		oznDrzavaFF.setDefaultToolTip("Oznaka države");

		FormField drzavaNazDrzavaFF = new TextFormField("F.drzavaNazDrzava", "Naziv države", "", 18, this);
		addFormField( drzavaNazDrzavaFF, mjesto.drzava.nazDrzava );
		drzavaNazDrzavaFF.setDefaultToolTip("Naziv države");

		FormField postOznFF = new TextFormField("F.postOzn", "Poštanski broj", "", 9, this);
		addFormField( postOznFF, mjesto.postOzn );

		FormField sifZupanijaFF = new TextFormField("F.sifZupanija", "Županija", "", 3, this);
		addFormField( sifZupanijaFF, mjesto.sifZupanija );
		sifZupanijaFF.setDefaultToolTip("Šifra županije");

		FormField zupanijaNazZupanijaFF = new TextFormField("F.zupanijaNazZupanija", "Naziv županije", "", 18, this);
		addFormField( zupanijaNazZupanijaFF, mjesto.zupanija.nazZupanija );
		zupanijaNazZupanijaFF.setDefaultToolTip("Naziv županije");

		FormField locGlobalIDFF = new TextFormField("F.locGlobalID", "Globalni ID mjesta (Qrossroads)", "", 6, this);
		addFormField( locGlobalIDFF, mjesto.locGlobalID );

		// polja naziva na različitim jezicima

		List wfieldsML = ((RowWrapperML)wrapper).getWfieldsML();
		// The default-language name at index 0 is added with the two-argument addFormField, like
		// the other columns.
		FormField defaultLangFF = (FormField) ffieldsML.get(0);
		WrapperField defaultLangWf = (WrapperField) wfieldsML.get(0);
		defaultLangFF.getPreLabel().setText("Naziv");
		addFormField( defaultLangFF, defaultLangWf );
		for (int i=1; i<ffieldsML.size(); i++) {
			FormField otherLangFF = (FormField)ffieldsML.get(i);
			WrapperField otherLangWf = (WrapperField)wfieldsML.get(i);
	        // Other languages use the four-argument overload with both flags false, so they are
	        // added differently from the default-language column above. Pairing is by index, as in
	        // the default-language case.
	        addFormField( otherLangFF, otherLangWf, false, false );
		}
	}
}
