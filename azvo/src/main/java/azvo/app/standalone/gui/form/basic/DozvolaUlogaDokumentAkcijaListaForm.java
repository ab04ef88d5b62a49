/*
 * A grid listing of the role-based permission rows, with one name column, nazUlogaOsoba, read
 * through ulogaOsoba. setFetchFields lists the wrapper and ulogaOsoba only, and the document-type
 * name has no column. Setup follows the same wrapper, fields, addToForm order as the other forms.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.DozvolaUlogaDokumentAkcijaWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class DozvolaUlogaDokumentAkcijaListaForm extends GridForm
{
	protected DozvolaUlogaDokumentAkcijaWrapper dozvolaUlogaDokumentAkcija;
	
	public DozvolaUlogaDokumentAkcijaListaForm(FormFrame frame)
	{
		// Delegates with a null name, so the setup sequence lives in one constructor.
		this(frame, null);
	}
	
	public DozvolaUlogaDokumentAkcijaListaForm(FormFrame frame, String name)
	{
		super(frame, name);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	public void setDefaultWrapper()
	{
		setWrapper(dozvolaUlogaDokumentAkcija = new DozvolaUlogaDokumentAkcijaWrapper());
		dozvolaUlogaDokumentAkcija.setDefaultOrderBy();
		// ulogaOsoba is listed because the role-name column below is read through it.
		setFetchFields(new Object[]{dozvolaUlogaDokumentAkcija, dozvolaUlogaDokumentAkcija.ulogaOsoba});
	}
	
	@SuppressWarnings("unused")
	public void setDefaultFormFields()
	{
		FormField sifVrDokumentFF = new TextFormField("F.sifVrDokument", "Vrsta dokumenta", "", 2, this);
		addFormField(sifVrDokumentFF, dozvolaUlogaDokumentAkcija.sifVrDokument);
		
		FormField sifUlogaOsobaFF = new TextFormField("F.sifUlogaOsoba", "Uloga osobe", "", 2, this);
		addFormField(sifUlogaOsobaFF, dozvolaUlogaDokumentAkcija.sifUlogaOsoba);
		
		FormField ulogaOsobaNazUlogaOsobaFF = new TextFormField("F.ulogaOsobaNazUlogaOsoba", "Naziv uloge", "", 22, this);
		// The only column taken from a related member. The other three bind to direct wrapper
		// columns.
		addFormField(ulogaOsobaNazUlogaOsobaFF, dozvolaUlogaDokumentAkcija.ulogaOsoba.nazUlogaOsoba);
		
		FormField akcijaDokumentFF = new TextFormField("F.akcijaDokument", "Akcija", "", 2, this);
		addFormField(akcijaDokumentFF, dozvolaUlogaDokumentAkcija.akcijaDokument);
	}
}
