/*
 * A single-record form over DozvolaUlogaDokumentAkcijaWrapper that pairs a document type and a
 * person's role with an action code. The document-type and role codes are each followed by the
 * name read through vrDokument or ulogaOsoba. Each field ends with a simpleLayoutAddNewline call.
 * setDefaultFormFields dereferences the wrapper, so it must run after setDefaultWrapper.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.DozvolaUlogaDokumentAkcijaWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class DozvolaUlogaDokumentAkcijaForm extends FreeForm
{
	/**
	 * Null until setDefaultWrapper assigns it, and every field binding below reads it.
	 */
	protected DozvolaUlogaDokumentAkcijaWrapper dozvolaUlogaDokumentAkcija;
	
	public DozvolaUlogaDokumentAkcijaForm(FormFrame frame)
	{
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	public void setDefaultWrapper()
	{
		setWrapper(dozvolaUlogaDokumentAkcija = new DozvolaUlogaDokumentAkcijaWrapper());
		// Sets no expand constraint and no fetch fields. The related names are read straight
		// through the wrapper's vrDokument and ulogaOsoba members.
		dozvolaUlogaDokumentAkcija.setDefaultOrderBy();
	}
	
	@SuppressWarnings("unused")
	public void setDefaultFormFields()
	{
		FormField sifVrDokumentFF = new TextFormField("F.sifVrDokument", "Vrsta dokumenta", "", 2, this);
		addFormField(sifVrDokumentFF, dozvolaUlogaDokumentAkcija.sifVrDokument);
		
		simpleLayoutAddNewline();
		
		FormField vrDokumentNazVrDokumentFF = new TextFormField("F.vrDokumentNazVrDokument", "Naziv vrste dokumenta", "", 30, this);
		addFormField(vrDokumentNazVrDokumentFF, dozvolaUlogaDokumentAkcija.vrDokument.nazVrDokument);
		
		simpleLayoutAddNewline();
		
		FormField sifUlogaOsobaFF = new TextFormField("F.sifUlogaOsoba", "Uloga osobe", "", 2, this);
		addFormField(sifUlogaOsobaFF, dozvolaUlogaDokumentAkcija.sifUlogaOsoba);
		
		simpleLayoutAddNewline();
		
		FormField ulogaOsobaNazUlogaOsobaFF = new TextFormField("F.ulogaOsobaNazUlogaOsoba", "Naziv uloge", "", 22, this);
		addFormField(ulogaOsobaNazUlogaOsobaFF, dozvolaUlogaDokumentAkcija.ulogaOsoba.nazUlogaOsoba);
		
		simpleLayoutAddNewline();
		
		// The action code stands alone, with no related name after it.
		FormField akcijaDokumentFF = new TextFormField("F.akcijaDokument", "Akcija", "", 2, this);
		addFormField(akcijaDokumentFF, dozvolaUlogaDokumentAkcija.akcijaDokument);
		
		simpleLayoutAddNewline();
	}
}
