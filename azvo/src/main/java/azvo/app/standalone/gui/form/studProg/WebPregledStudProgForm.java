/*
 * Shows one study program's web-overview record in a free-layout form, placing catalog values from
 * attached records next to the values stored on the record itself. setDefaultWrapper attaches
 * nositelj, izvodjac, tipStudProg and studProg to WebPregledStudProgWrapper. It also limits the
 * query to rows tied to active documents. setDefaultFormFields then lays out the fields line by
 * line. The constructor runs these in a fixed order, because field setup reads the wrapper field
 * that setDefaultWrapper assigns.
 */
package azvo.app.standalone.gui.form.studProg;

import azvo.db.wrapper.basic.WebPregledStudProgWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextAreaFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.awt.Color;

import javax.swing.JTextArea;

public class WebPregledStudProgForm extends FreeForm {
	/**
	 * Typed reference to the wrapper handed to setWrapper; it stays null until setDefaultWrapper
	 * runs, and every field binding below reads through it.
	 */
	protected WebPregledStudProgWrapper webPregledStudProg;
	
	public WebPregledStudProgForm (FormFrame frame) {
		super(frame);
		// Order matters: the wrapper first, since setDefaultFormFields dereferences
		// webPregledStudProg, then the fields, then addToForm.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
        // Four paths joined by '|' attach nositelj, izvodjac, tipStudProg and studProg to the
        // root; the fields bound through nested wrappers, such as nositelj.nazOrgJed and
        // studProg.nazStudProg, depend on these attachments.
        rwec.setAttachPattern(
        		  "/webPregledStudProg/nositelj" +
        	"|/webPregledStudProg/izvodjac" +
		 "|/webPregledStudProg/tipStudProg" +
		 "|/webPregledStudProg/studProg");
        setWrapper(webPregledStudProg = new WebPregledStudProgWrapper(rwec));
        // Prints the wrapper tree to standard output each time the form is built.
        System.out.println(wrapper.getWrapperTree());
        
        webPregledStudProg.setDefaultOrderBy();
        // The fixed WHERE fragment keeps only rows whose sifDokumentPodaci appears among the
        // sifDokument values in dokumentWebPregledStudProg with dokumentAktivan = 'A'.
        webPregledStudProg.getQBEManager().setPredefinedWherePart(" sifDokumentPodaci IN (SELECT sifDokument FROM dokumentWebPregledStudProg WHERE dokumentAktivan = 'A')");
	}

	public void setDefaultFormFields() {
		// Most lines pair a short code field, tooltip 'Šifra', with a label-less name field,
		// tooltip 'Naziv'. simpleLayoutAddNewline starts each next line.
		FormField sifStudProgFF = new TextFormField("F.sifStudProg", "Studijski program", "", 4, this);
		addFormField(sifStudProgFF, webPregledStudProg.sifStudProg);
		sifStudProgFF.setDefaultToolTip("Šifra");
		
		FormField nazStudProgFF = new TextFormField("F.nazStudProg", "", "", 46, this);
		addFormField(nazStudProgFF, webPregledStudProg.nazStudProg);
		nazStudProgFF.setDefaultToolTip("Naziv");
		
		simpleLayoutAddNewline();
		FormField sifVrUstanovaFF = new TextFormField("F.sifVrUstanova", "Vrsta ustanove", "", 2, this);
		addFormField(sifVrUstanovaFF, webPregledStudProg.sifVrUstanova);
		sifVrUstanovaFF.setDefaultToolTip("Šifra");
		
		FormField nazVrUstanovaFF = new TextFormField("F.nazVrUstanova", "", "", 17, this);
		addFormField(nazVrUstanovaFF, webPregledStudProg.nazVrUstanova);
		nazVrUstanovaFF.setDefaultToolTip("Naziv");
		
		simpleLayoutAddNewline();
		FormField sifUstNositeljFF = new TextFormField("F.sifUstNositelj", "Ustanova nositelj", "", 4, this);
		addFormField(sifUstNositeljFF, webPregledStudProg.sifUstNositelj);
		sifUstNositeljFF.setDefaultToolTip("Šifra");
		
		// The nositelj name appears twice: here as the catalog name from the attached nositelj
		// record, and below as the nazUstNositelj column stored on the row itself, labelled as
		// loaded from Excel.
		FormField nazUstNositeljFF = new TextFormField("F.nazUstNositelj", "iz kataloga", "", 25, this);
		addFormField(nazUstNositeljFF, webPregledStudProg.nositelj.nazOrgJed);
		nazUstNositeljFF.setDefaultToolTip("Naziv");
		
		simpleLayoutAddNewline();
		// Pads the new line with 28 spaces before the Excel-loaded field; the same pattern recurs
		// for izvodjac, podrucje and polje, and the tip line uses 26.
		simpleLayoutAddSpaces(28);
		FormField nazUstNositeljWebFF = new TextFormField("F.nazUstNositeljWeb", "učitan iz excela", "(prikazuje se na webu)", 25, this);
		addFormField(nazUstNositeljWebFF, webPregledStudProg.nazUstNositelj);
		nazUstNositeljWebFF.setDefaultToolTip("Naziv za web");
		
		// Each of the five fields built with the '(prikazuje se na webu)' text has its post label
		// recolored with Color.RED.darker(), a darker shade than Color.RED.
		nazUstNositeljWebFF.getPostLabel().setForeground(Color.RED.darker());
		
		
		simpleLayoutAddNewline();
		FormField sifUstIzvodjacFF = new TextFormField("F.sifUstIzvodjac", "Ustanova izvođač", "", 4, this);
		addFormField(sifUstIzvodjacFF, webPregledStudProg.sifUstIzvodjac);
		sifUstIzvodjacFF.setDefaultToolTip("Šifra");
		
		FormField nazUstIzvodjacFF = new TextFormField("F.nazUstIzvodjac", "iz kataloga", "", 25, this);
		addFormField(nazUstIzvodjacFF, webPregledStudProg.izvodjac.nazOrgJed);
		nazUstIzvodjacFF.setDefaultToolTip("Naziv");
		
		simpleLayoutAddNewline();
		simpleLayoutAddSpaces(28);
		FormField nazUstIzvodjacWebFF = new TextFormField("F.nazUstIzvodjacWeb", "učitan iz excela", "(prikazuje se na webu)", 25, this);
		addFormField(nazUstIzvodjacWebFF, webPregledStudProg.nazUstIzvodjac);
		nazUstIzvodjacWebFF.setDefaultToolTip("Naziv za web");
		
		nazUstIzvodjacWebFF.getPostLabel().setForeground(Color.RED.darker());
		
		simpleLayoutAddNewline();
		FormField postOznSjedIzvodjacFF = new TextFormField("F.postOznSjedIzvodjac", "Sjedište izvođača", "", 6, this);
		addFormField(postOznSjedIzvodjacFF, webPregledStudProg.postOznSjedIzvodjac);
		postOznSjedIzvodjacFF.setDefaultToolTip("Poštanska oznaka");
		
		FormField nazSjedisteIzvodjacFF = new TextFormField("F.nazSjedisteIzvodjac", "", "", 30, this);
		addFormField(nazSjedisteIzvodjacFF, webPregledStudProg.nazSjedisteIzvodjac);
		nazSjedisteIzvodjacFF.setDefaultToolTip("Naziv");
		
		simpleLayoutAddNewline();
		FormField sifTipStudProgFF = new TextFormField("F.sifTipStudProg", "Tip studijskog programa", "", 2, this);
		addFormField(sifTipStudProgFF, webPregledStudProg.sifTipStudProg);
		sifTipStudProgFF.setDefaultToolTip("Šifra");
		
		FormField nazTipStudProgFF = new TextFormField("F.nazTipStudProg", "iz kataloga", "", 10, this);
		// The catalog type name comes through tipStudProgWrapper, while the Excel-loaded field
		// below binds the row's tipStudProg attribute directly.
		addFormField(nazTipStudProgFF, webPregledStudProg.tipStudProgWrapper.nazTipStudProg);
		nazTipStudProgFF.setDefaultToolTip("Naziv");
		
		simpleLayoutAddNewline();
		simpleLayoutAddSpaces(26);
		FormField nazTipStudProgWebFF = new TextFormField("F.nazTipStudProgWeb", "učitan iz excela", "(prikazuje se na webu)", 10, this);
		addFormField(nazTipStudProgWebFF, webPregledStudProg.tipStudProg);
		nazTipStudProgWebFF.setDefaultToolTip("Naziv za web");
		
		nazTipStudProgWebFF.getPostLabel().setForeground(Color.RED.darker());
		
		
		simpleLayoutAddNewline();		
		FormField sifVrStudProgFF = new TextFormField("F.sifVrStudProg", "Vrsta studijskog programa", "", 2, this);
		addFormField(sifVrStudProgFF, webPregledStudProg.sifVrStudProg);
		sifVrStudProgFF.setDefaultToolTip("Šifra");
		
		FormField nazVrStudProgFF = new TextFormField("F.nazVrStudProg", "", "", 17, this);
		// Unlike the other pairs, the name here has no catalog twin; it binds the row's vrStudProg
		// attribute.
		addFormField(nazVrStudProgFF, webPregledStudProg.vrStudProg);
		nazVrStudProgFF.setDefaultToolTip("Naziv");
		
		simpleLayoutAddNewline();
		// Trajanje and ukupnoECTS share one line, separated by two spaces of padding, and neither
		// sets a tooltip.
		FormField trajanjeFF = new TextFormField("F.trajanje", "Trajanje", "", 4, this);
		addFormField(trajanjeFF, webPregledStudProg.trajanje);
		simpleLayoutAddSpaces(2);
		FormField ukupnoECTSFF = new TextFormField("F.ukupnoECTS", "ECTS bodova", "", 5, this);
		addFormField(ukupnoECTSFF, webPregledStudProg.ukupnoECTS);
		
		simpleLayoutAddNewline();
		FormField sifPodrucjeFF = new TextFormField("F.sifPodrucje", "Znanstveno područje", "", 4, this);
		addFormField(sifPodrucjeFF, webPregledStudProg.sifPodrucje);
		sifPodrucjeFF.setDefaultToolTip("Šifra");
		
		// For podrucje and polje the marking is reversed from the nositelj rows. The catalog names
		// nazKatalogPodrucje and nazKatalogPolje are attributes of the row itself, not attached
		// wrappers, and they carry the web note and red label, while the Excel-loaded names below
		// do not.
		FormField podrucjeNazPodrucjeFF = new TextFormField("F.podrucjeNazPodrucje", "iz kataloga", "(prikazuje se na webu)", 20, this);
		addFormField(podrucjeNazPodrucjeFF, webPregledStudProg.nazKatalogPodrucje);
		podrucjeNazPodrucjeFF.setDefaultToolTip("Naziv za web");
		
		podrucjeNazPodrucjeFF.getPostLabel().setForeground(Color.RED.darker());
		
		
		simpleLayoutAddNewline();
		simpleLayoutAddSpaces(28);
		FormField nazPodrucjeWebFF = new TextFormField("F.nazPodrucjeWeb", "učitan iz excela", "", 20, this);
		addFormField(nazPodrucjeWebFF, webPregledStudProg.nazPodrucje);
		nazPodrucjeWebFF.setDefaultToolTip("Naziv");
		
		simpleLayoutAddNewline();
		FormField sifPoljeFF = new TextFormField("F.sifPolje", "Znanstveno polje", "", 4, this);
		addFormField(sifPoljeFF, webPregledStudProg.sifPolje);
		sifPoljeFF.setDefaultToolTip("Šifra");
		
		FormField poljeNazPoljeFF = new TextFormField("F.poljeNazPolje", "iz kataloga", "(prikazuje se na webu)", 20, this);
		addFormField(poljeNazPoljeFF, webPregledStudProg.nazKatalogPolje);
		poljeNazPoljeFF.setDefaultToolTip("Naziv za web");
		
		poljeNazPoljeFF.getPostLabel().setForeground(Color.RED.darker());
		
		simpleLayoutAddNewline();
		simpleLayoutAddSpaces(28);
		FormField nazPoljeWebFF = new TextFormField("F.nazPoljeWeb", "učitan iz excela", "", 20, this);
		addFormField(nazPoljeWebFF, webPregledStudProg.nazPolje);
		nazPoljeWebFF.setDefaultToolTip("Naziv");
		
		simpleLayoutAddNewline();
		// The widest single text field in the form, 40, holds the academic or professional title
		// on its own line.
		FormField akStrucNazivFF = new TextFormField("F.akStrucNaziv", "Akademski/stručni naziv (bez naznake struke)", "", 40, this);
		addFormField(akStrucNazivFF, webPregledStudProg.akStrucNaziv);
		akStrucNazivFF.setDefaultToolTip("Naziv");
		
		simpleLayoutAddNewline();
		FormField postOznMjestoIzvFF = new TextFormField("F.postOznMjestoIzv", "Mjesto izvođenja studijskog programa", "", 5, this);
		addFormField(postOznMjestoIzvFF, webPregledStudProg.postOznMjestoIzv);
		postOznMjestoIzvFF.setDefaultToolTip("Poštanska oznaka mjesta");
		FormField mjestoIzvodjenjaFF = new TextFormField("F.mjestoIzvodjenja", "", "", 11, this);
		addFormField(mjestoIzvodjenjaFF, webPregledStudProg.mjestoIzvodjenja);
		mjestoIzvodjenjaFF.setDefaultToolTip("Naziv");
		
		simpleLayoutAddNewline();
		FormField sifKatMjestaIzvodjenjaFF = new TextFormField("F.sifKatMjestaIzvodjenja", "Kategorija mjesta izvođenja", "", 3, this);
		addFormField(sifKatMjestaIzvodjenjaFF, webPregledStudProg.sifKatMjestaIzvodjenja);
		sifKatMjestaIzvodjenjaFF.setDefaultToolTip("Šifra");
		FormField katMjestaIzvodjenjaFF = new TextFormField("F.katMjestaIzvodjenja", "", "", 28, this);
		addFormField(katMjestaIzvodjenjaFF, webPregledStudProg.katMjestaIzvodjenja);
		katMjestaIzvodjenjaFF.setDefaultToolTip("Naziv");
		
		simpleLayoutAddNewline();		
		FormField linkNaOpisStudProgFF = new TextFormField("F.linkNaOpisStudProg", "Link na opis studijskog programa", "", 32, this);
		addFormField(linkNaOpisStudProgFF, webPregledStudProg.linkNaOpisStudProg);
		
		simpleLayoutAddNewline();
		// sifStudProgMozvag is the row's own code, while the name beside it comes from the
		// attached studProg record rather than from the row.
		FormField sifStudProgMozvagFF = new TextFormField("F.sifStudProgMozvag", "Studijski program iz Mozvaga", "", 4, this);
		addFormField(sifStudProgMozvagFF, webPregledStudProg.sifStudProgMozvag);
		sifStudProgMozvagFF.setDefaultToolTip("Šifra");
		
		FormField nazStudProgPraviFF = new TextFormField("F.nazStudProgPravi", "", "", 46, this);
		addFormField(nazStudProgPraviFF, webPregledStudProg.studProg.nazStudProg);
		nazStudProgPraviFF.setDefaultToolTip("Naziv");
		
		simpleLayoutAddNewline();
		// The value component is cast to JTextArea, which throws ClassCastException unless
		// TextAreaFormField builds one. The cast lets line wrapping be turned on, with breaks at
		// word boundaries rather than mid-word.
		FormField napomenaZaDvopredmetneFF = new TextAreaFormField("F.napomenaZaDvopredmetne", 
										   "Napomena za dvopredmetni studij",
										   "",
										   21,
										   26, 51, 4, 21, 7, 20, 30, 31, 20,
											this);
		((JTextArea)napomenaZaDvopredmetneFF.getValueComponent()).setWrapStyleWord(true);
		((JTextArea)napomenaZaDvopredmetneFF.getValueComponent()).setLineWrap(true);
		// The wrap settings are applied before the field is bound to napomenaZaDvopredmetne, the
		// last field in the layout.
		addFormField(napomenaZaDvopredmetneFF, webPregledStudProg.napomenaZaDvopredmetne);
		
		simpleLayoutAddNewline(14);
		
	}

}
