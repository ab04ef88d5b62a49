/*
 * Builds a free-form editor for a person's contract data. It shows the person's code, names,
 * identity numbers and country from the related osoba wrapper, then the postal address, bank
 * details with a VAT yes/no choice, identity documents and birth data. The wrapper is built with
 * an expand constraint before any field is bound, since setDefaultFormFields reads
 * podaciUgovorOsoba and the nested osoba.drzava wrapper. Three addGraphicLine calls open the
 * address and bank block, the document block and the birth block, while simpleLayoutAddNewline and
 * simpleLayoutAddSpaces arrange fields into rows.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.PodaciUgovorOsobaWrapper;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextAreaFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

public class PodaciUgovorOsobaForm extends FreeForm {
	protected PodaciUgovorOsobaWrapper podaciUgovorOsoba;
	
	public PodaciUgovorOsobaForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	public void setDefaultWrapper() {
		// The attach pattern names the chain root, osoba, drzava. This is the same path the form
		// reads below for osoba.drzava.nazDrzava, and the constraint is handed to the wrapper
		// constructor.
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();		
		rwec.setAttachPattern("/podaciUgovorOsoba/osoba/drzava");
		setWrapper(podaciUgovorOsoba = new PodaciUgovorOsobaWrapper(rwec));
		podaciUgovorOsoba.setDefaultOrderBy();
	}

	public void setDefaultFormFields() {	
		// The first row holds the person code followed by the first and last name from the related
		// osoba wrapper, both created with empty label strings.
		FormField oznOsobaFF = new TextFormField("F.oznOsoba" , "Osoba" , "" , 5 , this); 
		addFormField(oznOsobaFF , podaciUgovorOsoba.oznOsoba);
		FormField osobaImeOsobaFF = new TextFormField("F.osobaImeOsoba","","",15,this);
        addFormField(osobaImeOsobaFF , podaciUgovorOsoba.osoba.imeOsoba);
		FormField osobaPrezOsobaFF = new TextFormField("F.osobaPrezOsoba","","",15,this);
        addFormField(osobaPrezOsobaFF , podaciUgovorOsoba.osoba.prezOsoba);
        simpleLayoutAddNewline();
        
		FormField osobaJMBGFF = new TextFormField("F.osobaJMBG" , "JMBG" , "" , 12 , this); 
		addFormField(osobaJMBGFF , podaciUgovorOsoba.osoba.JMBG);
		// One space separates the JMBG field from the country code and name; no newline comes
		// between them, so all three share a row.
		simpleLayoutAddSpaces(1);
		
		FormField osobaOznDrzavaFF = new TextFormField("F.osobaOznDrzava" , "Država" , "" , 2 , this); 
		addFormField(osobaOznDrzavaFF , podaciUgovorOsoba.osoba.oznDrzava);
		FormField osobaNazDrzavaFF = new TextFormField("F.osobaNazDrzava","","",15,this);
        addFormField(osobaNazDrzavaFF , podaciUgovorOsoba.osoba.drzava.nazDrzava);
		simpleLayoutAddNewline();

		FormField osobaOIBFF = new TextFormField("F.osobaOIB" , "OIB" , "" , 12 , this); 
		addFormField(osobaOIBFF , podaciUgovorOsoba.osoba.OIB);
		simpleLayoutAddNewline();

		addGraphicLine(4, 7, 15);
		simpleLayoutAddNewline();
		// The address uses TextAreaFormField instead of TextFormField, and the layout advances
		// three rows after it rather than one.
		FormField postanskaAdresaFF = new TextAreaFormField("F.postanskaAdresa" , "Poštanska adresa" , "" , 5 , 16 , 20, 4, 5, 5, 30, 30, 30, 20, this); 
		addFormField(postanskaAdresaFF , podaciUgovorOsoba.postanskaAdresa);

		simpleLayoutAddNewline(3);
		FormField bankovniRacunFF = new TextFormField("F.bankovniRacun" , "Bankovni račun" , "" , 20 , this); 
		addFormField(bankovniRacunFF , podaciUgovorOsoba.bankovniRacun);
		simpleLayoutAddNewline();
		
		FormField nazivBankaFF = new TextFormField("F.nazivBanka" , "Banka" , "" , 20 , this); 
		addFormField(nazivBankaFF , podaciUgovorOsoba.nazivBanka);
		simpleLayoutAddSpaces(2);
						
		// Codes and their shown labels are given as parallel arrays, D with Da and N with Ne, and
		// the code "N" is also passed to the combo box after them.
		String[] values = { "D", "N" };
		String[] displayValues = { "Da", "Ne" };
		FormField uSustavuPdvaFF=new ComboBoxFormField(
				"F.uSustavuPdva", "U sustavu PDV-a", "", 2,
				values, displayValues, "N", false, this
		);    
		addFormField(uSustavuPdvaFF , podaciUgovorOsoba.uSustavuPdva);
		simpleLayoutAddNewline();
		
		FormField ibanFF = new TextFormField("F.iban" , "IBAN" , "" , 20 , this); 
		addFormField(ibanFF , podaciUgovorOsoba.iban);
		// No newline comes between IBAN and SWIFT, so they share one row.
		FormField swiftFF = new TextFormField("F.swift" , "SWIFT" , "" , 11 , this); 
		addFormField(swiftFF , podaciUgovorOsoba.swift);				
		simpleLayoutAddNewline();
		
		FormField brojBankaFF = new TextFormField("F.brojBanka" , "Broj banke" , "" , 20 , this); 
		addFormField(brojBankaFF , podaciUgovorOsoba.brojBanka);		
		simpleLayoutAddNewline();	
						
		FormField sistemskiBrojFF = new TextFormField("F.sistemskiBroj" , "Sistemski broj" , "" , 15 , this); 
		addFormField(sistemskiBrojFF , podaciUgovorOsoba.sistemskiBroj);				
		simpleLayoutAddNewline(2);
		
		addGraphicLine(13, 7, 15);
		FormField brojOsobneFF = new TextFormField("F.brojOsobne" , "Broj osobne iskaznice" , "" , 20 , this); 
		addFormField(brojOsobneFF , podaciUgovorOsoba.brojOsobne);					
		simpleLayoutAddNewline();
		
		FormField brojPutovniceFF = new TextFormField("F.brojPutovnice" , "Broj putovnice" , "" , 20 , this); 
		addFormField(brojPutovniceFF , podaciUgovorOsoba.brojPutovnice);					
		simpleLayoutAddNewline();
		
		FormField mjestoIzdavanjaPutovniceFF = new TextFormField("F.mjestoIzdavanjaPutovnice" , "Mjesto izdavanja putovnice" , "" , 20 , this); 
		// The form field is named F.mjestoIzdavanjaPutovnice but the bound column is
		// mjestoIzdavanjaPut, so a search for one name will not find the other.
		addFormField(mjestoIzdavanjaPutovniceFF , podaciUgovorOsoba.mjestoIzdavanjaPut);					
		simpleLayoutAddNewline();		

		FormField datumIzdavanjaPutFF = new TextFormField("F.datumIzdavanjaPut" , "Datum izdavanja putovnice" , "" , 7 , this); 
		addFormField(datumIzdavanjaPutFF , podaciUgovorOsoba.datumIzdavanjaPut);					

		// Six spaces, with no newline, keep the issue date and the expiry date on the same row.
		simpleLayoutAddSpaces(6);
		FormField datPutovnicaVrijediDoFF = new TextFormField("F.datPutovnicaVrijediDo" , "Putovnica vrijedi do" , "" , 7 , this); 
		addFormField(datPutovnicaVrijediDoFF , podaciUgovorOsoba.datPutovnicaVrijediDo);
		
		simpleLayoutAddNewline(2);
		addGraphicLine(18, 7, 15);
		
		FormField imeOcaFF = new TextFormField("F.imeOca" , "Ime oca" , "" , 15 , this); 
		addFormField(imeOcaFF , podaciUgovorOsoba.imeOca);
		simpleLayoutAddNewline();

		FormField mjestoRodenjaFF = new TextFormField("F.mjestoRodenja" , "Mjesto rođenja" , "" , 15 , this); 
		addFormField(mjestoRodenjaFF , podaciUgovorOsoba.mjestoRodenja);				
		
		// No newline precedes this field, so birth place and birth date share the last row.
		FormField datumRodenjaFF = new TextFormField("F.datumRodenja" , "Datum rođenja" , "" , 7 , this); 
		addFormField(datumRodenjaFF , podaciUgovorOsoba.datumRodenja);
	}
	
}
