/*
 * A single-record form over DozvolaDokumentStatStudProgAkcijaWrapper that pairs a document type
 * and a study-programme status with an action code. Each code is followed by the name read through
 * the wrapper's vrDokument or statStudProg member, and every field is followed by a
 * simpleLayoutAddNewline call. The wrapper must be built first, because setDefaultFormFields
 * dereferences it.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.DozvolaDokumentStatStudProgAkcijaWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class DozvolaDokumentStatStudProgAkcijaForm extends FreeForm
{
	/**
	 * Assigned by setDefaultWrapper and read by every addFormField call in setDefaultFormFields.
	 */
	protected DozvolaDokumentStatStudProgAkcijaWrapper dozvolaDokumentStatStudProgAkcija;
	
	public DozvolaDokumentStatStudProgAkcijaForm(FormFrame frame)
	{
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	public void setDefaultWrapper()
	{
		setWrapper(dozvolaDokumentStatStudProgAkcija = new DozvolaDokumentStatStudProgAkcijaWrapper());
		// No expand constraint and no fetch fields are set, unlike the grid form for the same
		// wrapper.
		dozvolaDokumentStatStudProgAkcija.setDefaultOrderBy();
	}
	
	@SuppressWarnings("unused")
	public void setDefaultFormFields()
	{
		FormField sifVrDokumentFF = new TextFormField("F.sifVrDokument", "Vrsta dokumenta", "", 2, this);
		addFormField(sifVrDokumentFF, dozvolaDokumentStatStudProgAkcija.sifVrDokument);
		
		simpleLayoutAddNewline();
		
		FormField vrDokumentNazVrDokumentFF = new TextFormField("F.vrDokumentNazVrDokument", "Naziv vrste dokumenta", "", 30, this);
		addFormField(vrDokumentNazVrDokumentFF, dozvolaDokumentStatStudProgAkcija.vrDokument.nazVrDokument);
		
		simpleLayoutAddNewline();
		
		FormField sifStatStudProgFF = new TextFormField("F.sifStatStudProg", "Status studijskog programa", "", 3, this);
		addFormField(sifStatStudProgFF, dozvolaDokumentStatStudProgAkcija.sifStatStudProg);
		
		simpleLayoutAddNewline();
		
		FormField statStudProgNazStatStudProgFF = new TextFormField("F.statStudProgNazStatStudProg", "Naziv statusa studijskog programa", "", 30, this);
		addFormField(statStudProgNazStatStudProgFF, dozvolaDokumentStatStudProgAkcija.statStudProg.nazStatStudProg);
		
		simpleLayoutAddNewline();
		
		// A direct column with no name field paired to it, unlike the two codes above.
		FormField akcijaDokumentFF = new TextFormField("F.akcijaDokument", "Akcija", "", 2, this);
		addFormField(akcijaDokumentFF, dozvolaDokumentStatStudProgAkcija.akcijaDokument);
		
		simpleLayoutAddNewline();
	}
}
