/*
 * Builds a grid that lists study-programme document rows. setDefaultWrapper creates the wrapper
 * with an expand constraint. setDefaultFormFields then binds each column to a direct wrapper
 * column or to a column of a related member such as jezik. The constructor fixes the order: the
 * wrapper must exist before the fields read it, and addToForm runs only after every field is
 * registered. The vuGledaDokument combo box depends on isRecenzija, which returns true here but
 * can be overridden.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.DokumentStudProgWrapper;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

public class DokumentStudProgListaForm extends GridForm
{
	/**
	 * Assigned inside setDefaultWrapper and null before that, so setDefaultFormFields must run
	 * after it or it throws NullPointerException.
	 */
	protected DokumentStudProgWrapper dokumentStudProg;
	
	public DokumentStudProgListaForm(FormFrame frame, String name)
	{
		super(frame, name);
		// Order matters: the next call dereferences dokumentStudProg, which this call assigns.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	public void setDefaultWrapper()
	{
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// Four relation paths joined by '|'. The related columns used below, such as
		// jezik.nazJezik and vrDokument.nazVrDokument, hang off members named in these paths.
		rwec.setAttachPattern("/dokumentStudProg/jezik|/dokumentStudProg/vrDokument|/dokumentStudProg/statVerzija|/dokumentStudProg/studProg");
		setWrapper(dokumentStudProg = new DokumentStudProgWrapper(rwec));
		dokumentStudProg.setDefaultOrderBy();
		// Lists the wrapper itself plus jezik, vrDokument and statVerzija, the three members whose
		// columns appear in the grid.
		setFetchFields(new Object[]{dokumentStudProg, dokumentStudProg.jezik, dokumentStudProg.vrDokument, dokumentStudProg.statVerzija});
	}
	
	@SuppressWarnings("unused")
	public void setDefaultFormFields()
	{
		FormField sifStudProgFF = new TextFormField("F.sifStudProg", "Šifra studijskog programa", "", 4, this);
		addFormField(sifStudProgFF, dokumentStudProg.sifStudProg);
		
		FormField oznJezikFF = new TextFormField("F.oznJezik", "Jezik", "", 2, this);
		addFormField(oznJezikFF, dokumentStudProg.oznJezik);
		
		FormField jezikNazJezikFF = new TextFormField("F.jezikNazJezik", "Naziv jezika", "", 8, this);
		addFormField(jezikNazJezikFF, dokumentStudProg.jezik.nazJezik);
		
		FormField sifVrDokumentFF = new TextFormField("F.sifVrDokument", "Šifra vrste dokumenta", "", 2, this);
		addFormField(sifVrDokumentFF, dokumentStudProg.sifVrDokument);
		
		FormField vrDokumentNazVrDokumentFF = new TextFormField("F.vrDokumentNazVrDokument", "Naziv vrste dokumenta", "", 30, this);
		addFormField(vrDokumentNazVrDokumentFF, dokumentStudProg.vrDokument.nazVrDokument);
		
		FormField rbrOsobaFF = new TextFormField("F.rbrOsoba", "Redni broj", "", 2, this);
		addFormField(rbrOsobaFF, dokumentStudProg.rbrOsoba);
		
		FormField sifStatVerzijaFF = new TextFormField("F.sifStatVerzija", "Šifra statusa", "", 2, this);
		addFormField(sifStatVerzijaFF, dokumentStudProg.sifStatVerzija);
		
		FormField opisStatVerzijaFF = new TextFormField("F.opisStatVerzija", "Naziv statusa", "", 10, this);
		addFormField(opisStatVerzijaFF, dokumentStudProg.statVerzija.opisStatVerzija);
		
		FormField datumDokumentFF = new TextFormField("F.datumDokument", "Datum postavljanja dokumenta", "", 7, this);
		addFormField(datumDokumentFF, dokumentStudProg.datumDokument);
		
		FormField imeDatotekaFF = new TextFormField("F.imeDatoteka", "Ime datoteke", "", 30, this);
		addFormField(imeDatotekaFF, dokumentStudProg.imeDatoteka);
		
		// This runs inside the constructor chain, so an override of isRecenzija executes before a
		// subclass's own field initializers and must not depend on them.
		if(isRecenzija())
		{
			// The two arrays line up by position: D is shown as Da and N as Ne, so keep both the
			// same length and order.
			String[] values = {"D", "N"};
			String[] displayValues = {"Da", "Ne"};
			FormField vuGledaDokumentFF = new ComboBoxFormField("F.vuGledaDokument", "Visoko učilište vidi recenziju", "", 15, values, displayValues, "P", false, this);
			addFormField(vuGledaDokumentFF, dokumentStudProg.vuGledaDokument);
		}
	}
	
	protected boolean isRecenzija()
	{
		return true;
	}
}
