/*
 * Builds a grid list of DokumentMjestoIzvStudProgWrapper records. setDefaultWrapper attaches six
 * child paths through one pipe-separated attach pattern and registers fetch fields.
 * setDefaultFormFields then binds the record's own key columns next to descriptive columns read
 * from the jezik, vrDokument, statVerzija and osoba children. The only constructor takes a title
 * and must run the wrapper step before the field step, because every field binding dereferences
 * the wrapper.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.DokumentMjestoIzvStudProgWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

/**
 * Class for Dokument for MjestoIzvStudProg. This class is used only 
 * for lists of records.
 */
public class DokumentMjestoIzvStudProgListaForm extends GridForm {

	/**
	 * Assigned in setDefaultWrapper and read by every binding in setDefaultFormFields, so it is
	 * null only before the constructor's first step.
	 */
	protected DokumentMjestoIzvStudProgWrapper dokumentMjestoIzvStudProg;
	
	/**
	 * The constructor.
	 * @param frame parent FormFrame
	 * @param title the form title
	 */
	public DokumentMjestoIzvStudProgListaForm(FormFrame frame, String title) {
		super(frame, title);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	/**
	 * Registers the wrapper, applies its default ordering and lists the main wrapper plus five
	 * children as fetch fields. studProg appears in the attach pattern but not in the fetch list.
	 */
	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		rwec.setAttachPattern("/dokumentMjestoIzvStudProg/jezik|/dokumentMjestoIzvStudProg/vrDokument|/dokumentMjestoIzvStudProg/statVerzija|/dokumentMjestoIzvStudProg/mjestoIzvStudProg|/dokumentMjestoIzvStudProg/studProg|/dokumentMjestoIzvStudProg/osoba");
		setWrapper(dokumentMjestoIzvStudProg = new DokumentMjestoIzvStudProgWrapper(rwec));
		dokumentMjestoIzvStudProg.setDefaultOrderBy();
		setFetchFields(new Object[] {dokumentMjestoIzvStudProg, dokumentMjestoIzvStudProg.jezik, 
				dokumentMjestoIzvStudProg.vrDokument, dokumentMjestoIzvStudProg.statVerzija, 
				dokumentMjestoIzvStudProg.osoba, dokumentMjestoIzvStudProg.mjestoIzvStudProg});
	}

	/**
	 * Binds fifteen columns. Each code column (oznJezik, sifVrDokument, sifStatVerzija,
	 * oznOsobaDokument) is followed by one or two text fields bound to the matching child wrapper,
	 * which setDefaultWrapper attaches and fetches.
	 */
	public void setDefaultFormFields() {
		FormField sifStudProgFF = new TextFormField("F.sifStudProg","Šifra studijskog programa", "",4,this);
		addFormField(sifStudProgFF,dokumentMjestoIzvStudProg.sifStudProg);
		
		FormField oznDrzavaFF = new TextFormField("F.oznDrzava","Država", "",3,this);
		addFormField(oznDrzavaFF,dokumentMjestoIzvStudProg.oznDrzava);		
		
		FormField postOznFF = new TextFormField("F.postOzn","Poštanska oznaka", "",11,this);
		addFormField(postOznFF,dokumentMjestoIzvStudProg.postOzn);		
		
		FormField oznJezikFF = new TextFormField("F.oznJezik","Jezik", "",2,this);
		addFormField(oznJezikFF,dokumentMjestoIzvStudProg.oznJezik);
		
		FormField jezikNazJezikFF = new TextFormField("F.jezikNazJezik","Naziv jezika", "",8,this);
		addFormField(jezikNazJezikFF,dokumentMjestoIzvStudProg.jezik.nazJezik);		
		
		FormField sifVrDokumentFF = new TextFormField("F.sifVrDokument","Šifra vrste dokumenta", "",2,this);
		addFormField(sifVrDokumentFF,dokumentMjestoIzvStudProg.sifVrDokument);		

		FormField vrDokumentNazVrDokumentFF = new TextFormField("F.vrDokumentNazVrDokument","Naziv vrste dokumenta", "",30,this);
		addFormField(vrDokumentNazVrDokumentFF,dokumentMjestoIzvStudProg.vrDokument.nazVrDokument);
		
		FormField rbrOsobaFF = new TextFormField("F.rbrOsoba","Redni broj", "",2,this);
		addFormField(rbrOsobaFF,dokumentMjestoIzvStudProg.rbrOsoba);			
		
		FormField sifStatVerzijaFF = new TextFormField("F.sifStatVerzija","Šifra statusa", "",2,this);
		addFormField(sifStatVerzijaFF,dokumentMjestoIzvStudProg.sifStatVerzija);			
	
		FormField opisStatVerzijaFF = new TextFormField("F.opisStatVerzija","Naziv statusa", "",10,this);
		addFormField(opisStatVerzijaFF,dokumentMjestoIzvStudProg.statVerzija.opisStatVerzija);		
		
		FormField oznOsobaDokumentFF = new TextFormField("F.oznOsobaDokument","Oznaka osobe", "",5,this);
		addFormField(oznOsobaDokumentFF,dokumentMjestoIzvStudProg.oznOsobaDokument);		
		
		FormField osobaDokumentImeFF = new TextFormField("F.osobaDokumentIme","Ime", "",10,this);
		// Name and surname come from the osoba child and are paired with oznOsobaDokument above.
		addFormField(osobaDokumentImeFF,dokumentMjestoIzvStudProg.osoba.imeOsoba);
		
		FormField osobaDokumentPrezFF = new TextFormField("F.osobaDokumentPrez","Prezime", "",20,this);
		addFormField(osobaDokumentPrezFF,dokumentMjestoIzvStudProg.osoba.prezOsoba);
		
		FormField datumDokumentFF = new TextFormField("F.datumDokument","Datum postavljanja dokumenta", "",7,this);
		// The date column is a plain TextFormField like the rest, bound directly to datumDokument.
		addFormField(datumDokumentFF,dokumentMjestoIzvStudProg.datumDokument);
		
		FormField imeDatotekaFF = new TextFormField("F.imeDatoteka","Ime datoteke", "",30,this);
		addFormField(imeDatotekaFF,dokumentMjestoIzvStudProg.imeDatoteka);
	}
	
}
