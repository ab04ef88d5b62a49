/*
 * A grid listing of rows that link a document type and a study-programme status to an action.
 * setFetchFields lists the wrapper and its statStudProg member, which supplies the one name
 * column. The vrDokument name shown on the single-record form has no column here.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.DozvolaDokumentStatStudProgAkcijaWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class DozvolaDokumentStatStudProgAkcijaListaForm extends GridForm
{
	protected DozvolaDokumentStatStudProgAkcijaWrapper dozvolaDokumentStatStudProgAkcija;
	
	public DozvolaDokumentStatStudProgAkcijaListaForm(FormFrame frame)
	{
		// Passes a null name, so both constructors run the same wrapper, fields, addToForm
		// sequence.
		this(frame, null);
	}
	
	public DozvolaDokumentStatStudProgAkcijaListaForm(FormFrame frame, String name)
	{
		super(frame, name);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	public void setDefaultWrapper()
	{
		setWrapper(dozvolaDokumentStatStudProgAkcija = new DozvolaDokumentStatStudProgAkcijaWrapper());
		dozvolaDokumentStatStudProgAkcija.setDefaultOrderBy();
		// statStudProg is listed because nazStatStudProg below is read through it.
		setFetchFields(new Object[]{dozvolaDokumentStatStudProgAkcija, dozvolaDokumentStatStudProgAkcija.statStudProg});
	}
	
	@SuppressWarnings("unused")
	public void setDefaultFormFields()
	{
		FormField sifVrDokumentFF = new TextFormField("F.sifVrDokument", "Vrsta dokumenta", "", 2, this);
		addFormField(sifVrDokumentFF, dozvolaDokumentStatStudProgAkcija.sifVrDokument);
		
		FormField sifStatStudProgFF = new TextFormField("F.sifStatStudProg", "Status studijskog programa", "", 3, this);
		addFormField(sifStatStudProgFF, dozvolaDokumentStatStudProgAkcija.sifStatStudProg);
		
		FormField statStudProgNazStatStudProgFF = new TextFormField("F.statStudProgNazStatStudProg", "Naziv statusa studijskog programa", "", 30, this);
		// The only grid column read through a related member rather than a direct column.
		addFormField(statStudProgNazStatStudProgFF, dozvolaDokumentStatStudProgAkcija.statStudProg.nazStatStudProg);
		
		FormField akcijaDokumentFF = new TextFormField("F.akcijaDokument", "Akcija", "", 2, this);
		addFormField(akcijaDokumentFF, dozvolaDokumentStatStudProgAkcija.akcijaDokument);
	}
}
