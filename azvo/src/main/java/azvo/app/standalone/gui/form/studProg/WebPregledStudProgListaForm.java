/*
 * Builds a grid form that lists study-program rows for the public web view, with one text field
 * per displayed column. The constructor fixes the call order: setDefaultWrapper creates the main
 * wrapper, attaches four related wrappers and limits the query with a predefined WHERE clause.
 * setDefaultFormFields then binds each field to a column of the main wrapper or of one of those
 * related wrappers, and addToForm runs last. Each field is added to the form with addFormField,
 * and some also get a default tool tip.
 */
package azvo.app.standalone.gui.form.studProg;

import azvo.db.wrapper.basic.WebPregledStudProgWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

/**
 * 
 * Forma za prikaz za javnu web stranicu
 * 
 */

public class WebPregledStudProgListaForm extends GridForm {

    /**
     * Wrapper za prikazivanje
     */
    protected WebPregledStudProgWrapper webPregledStudProg;   

    /**
     * Instancira novu formu
     * 
     * @param owner
     *            roditeljski frejm
     */
    public WebPregledStudProgListaForm(FormFrame owner) {
        // The superclass constructor must run first, so the owner frame is known before any
        // wrapper or field is set up.
        super(owner);
        // Must precede setDefaultFormFields, which dereferences webPregledStudProg and its nested
        // wrappers such as nositelj and izvodjac; swapping these calls would throw a
        // NullPointerException.
        setDefaultWrapper();        
        setDefaultFormFields();        
        // Runs only after every field has been registered through addFormField, so it sees the
        // complete field set.
        addToForm();
    }

    /**
     * Osigurava inicijalizaciju wrappera
     */
    public void setDefaultWrapper() {
        // The attach pattern is a pipe-separated list of four paths under /webPregledStudProg. The
        // related objects they name are the ones read later through the wrapper's nositelj,
        // izvodjac, tipStudProg wrapper and studProg members.
        RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();  
        rwec.setAttachPattern(
                "/webPregledStudProg/nositelj|"
                        +"/webPregledStudProg/izvodjac|"
                        +"/webPregledStudProg/tipStudProg|"
                        +"/webPregledStudProg/studProg"
        );   
        
        // Assigns the field and registers the same instance as the form's wrapper in one
        // expression, so the form and the rest of this class share one wrapper object.
        setWrapper(webPregledStudProg = new WebPregledStudProgWrapper(rwec));
        
        // Sets the ordering before any query runs; the QBE WHERE part added below then keeps only
        // rows whose document has dokumentAktivan = 'A' in dokumentWebPregledStudProg.
        webPregledStudProg.setDefaultOrderBy();        

        // Lists the main wrapper followed by its four related wrappers. Fields bound later to
        // nested columns, such as nositelj.nazOrgJed or studProg.nazStudProg, read from wrappers
        // in this list.
        setFetchFields(new Object[]{
                webPregledStudProg,
                webPregledStudProg.izvodjac,
                webPregledStudProg.nositelj, 
                webPregledStudProg.tipStudProgWrapper, 
                webPregledStudProg.studProg
               });

        // QBE
        webPregledStudProg.getQBEManager().setPredefinedWherePart(" sifDokumentPodaci IN (SELECT sifDokument FROM dokumentWebPregledStudProg WHERE dokumentAktivan = 'A')");
    }

    /**
     * Osigurava inicijalizaciju formSpec
     */
    public void setDefaultFormFields() {

        // Every field follows one pattern: an id "F." plus the column name, a label, a third
        // string, a number (from 2 to 46 across this form) and this form; addFormField then pairs
        // the field with its wrapper column.
        FormField sifStudProgFF = new TextFormField("F.sifStudProg",
                "Studijski program", "", 4, this);
        addFormField(sifStudProgFF, webPregledStudProg.sifStudProg);

        FormField nazStudProgFF = new TextFormField("F.nazStudProg",
                "Naziv studijskog programa", "", 15, this);
        addFormField(nazStudProgFF, webPregledStudProg.nazStudProg);

        FormField sifVrUstanovaFF = new TextFormField("F.sifVrUstanova",
                "Šif. vrsta ust.", "", 2, this);
        addFormField(sifVrUstanovaFF, webPregledStudProg.sifVrUstanova);

        FormField nazVrUstanovaFF = new TextFormField("F.nazVrUstanova",
                "Vrsta ustanove", "", 17, this);
        addFormField(nazVrUstanovaFF, webPregledStudProg.nazVrUstanova);

        FormField sifUstNositeljFF = new TextFormField("F.sifUstNositelj",
                "Šif. ust. nositelj", "", 4, this);
        addFormField(sifUstNositeljFF, webPregledStudProg.sifUstNositelj);

        FormField nazUstNositeljFF = new TextFormField("F.nazUstNositelj",
                "Nositelj iz kataloga", "", 15, this);
        // Reads the name from the attached nositelj wrapper, while the next field shows the main
        // wrapper's own nazUstNositelj column, so both values appear side by side.
        addFormField(nazUstNositeljFF, webPregledStudProg.nositelj.nazOrgJed);
        
        FormField nazUstNositeljWebFF = new TextFormField("F.nazUstNositeljWeb",
                "Nositelj excel - za web", "", 15, this);
        addFormField(nazUstNositeljWebFF, webPregledStudProg.nazUstNositelj);

        FormField sifUstIzvodjacFF = new TextFormField("F.sifUstIzvodjac",
                "Šif. ust. izvođač", "", 4, this);
        addFormField(sifUstIzvodjacFF, webPregledStudProg.sifUstIzvodjac);

        FormField nazUstIzvodjacFF = new TextFormField("F.nazUstIzvodjac",
                "Izvođač iz kataloga", "", 15, this);
        // Same pairing as for the nositelj fields: the izvodjac wrapper's name first, then the
        // main wrapper's nazUstIzvodjac column.
        addFormField(nazUstIzvodjacFF, webPregledStudProg.izvodjac.nazOrgJed);

        FormField nazUstIzvodjacWebFF = new TextFormField("F.nazUstIzvodjacWeb",
                "Izvođač excela - za web", "(prikazuje se na webu)", 15, this);
        addFormField(nazUstIzvodjacWebFF, webPregledStudProg.nazUstIzvodjac);

        FormField postOznSjedIzvodjacFF = new TextFormField("F.postOznSjedIzvodjac",
                "Post ozn sjedište", "", 6, this);
        addFormField(postOznSjedIzvodjacFF, webPregledStudProg.postOznSjedIzvodjac);
        // The tool tip is set on the field object after addFormField, as it is for the other tool
        // tips in this method.
        postOznSjedIzvodjacFF.setDefaultToolTip("Poštanska oznaka");
        
        FormField nazSjedisteIzvodjacFF = new TextFormField("F.nazSjedisteIzvodjac",
                "Naziv sjedišta izvođača", "", 15, this);
        addFormField(nazSjedisteIzvodjacFF, webPregledStudProg.nazSjedisteIzvodjac);

        FormField sifTipStudProgFF = new TextFormField("F.sifTipStudProg",
                "Šif tip SP", "", 2, this);
        addFormField(sifTipStudProgFF, webPregledStudProg.sifTipStudProg);
        sifTipStudProgFF.setDefaultToolTip("Šifra");
        
        FormField nazTipStudProgFF = new TextFormField("F.nazTipStudProg",
                "Naziv tipa SP iz kataloga", "", 10, this);
        // Bound to the nested tipStudProgWrapper, whereas the next field binds the main wrapper's
        // tipStudProg column.
        addFormField(nazTipStudProgFF, webPregledStudProg.tipStudProgWrapper.nazTipStudProg);
        nazTipStudProgFF.setDefaultToolTip("Naziv");
        
        FormField nazTipStudProgWebFF = new TextFormField("F.nazTipStudProgWeb",
                "SP iz excela - za web", "", 10, this);
        addFormField(nazTipStudProgWebFF, webPregledStudProg.tipStudProg);

        FormField sifVrStudProgFF = new TextFormField("F.sifVrStudProg",
                "Šif vrsta SP", "", 2, this);
        addFormField(sifVrStudProgFF, webPregledStudProg.sifVrStudProg);

        FormField nazVrStudProgFF = new TextFormField("F.nazVrStudProg",
                "Vrsta SP", "", 10, this);
        addFormField(nazVrStudProgFF, webPregledStudProg.vrStudProg);

        FormField trajanjeFF = new TextFormField("F.trajanje",
                "Trajanje", "", 4, this);
        addFormField(trajanjeFF, webPregledStudProg.trajanje);

        FormField ukupnoECTSFF = new TextFormField("F.ukupnoECTS",
                "ECTS bodova", "", 5, this);
        addFormField(ukupnoECTSFF, webPregledStudProg.ukupnoECTS);

        FormField sifPodrucjeFF = new TextFormField("F.sifPodrucje",
                "Šif. područje", "", 4, this);
        addFormField(sifPodrucjeFF, webPregledStudProg.sifPodrucje);

        FormField podrucjeNazPodrucjeFF = new TextFormField("F.podrucjeNazPodrucje",
                "Područje iz kataloga - za web", "", 10, this);
        // Unlike the nositelj and izvodjac pairs, both area names, nazKatalogPodrucje here and
        // nazPodrucje next, are columns of the main wrapper itself.
        addFormField(podrucjeNazPodrucjeFF, webPregledStudProg.nazKatalogPodrucje);

        FormField nazPodrucjeWebFF = new TextFormField("F.nazPodrucjeWeb",
                "Područje iz excela", "", 10, this);
        addFormField(nazPodrucjeWebFF, webPregledStudProg.nazPodrucje);

        FormField sifPoljeFF = new TextFormField("F.sifPolje",
                "Šif polje", "", 4, this);
        addFormField(sifPoljeFF, webPregledStudProg.sifPolje);
        sifPoljeFF.setDefaultToolTip("Šifra");
        
        FormField poljeNazPoljeFF = new TextFormField("F.poljeNazPolje",
                "Polje iz kataloga - za web", "", 10, this);
        // Mirrors the area pair: nazKatalogPolje and nazPolje are both main-wrapper columns.
        addFormField(poljeNazPoljeFF, webPregledStudProg.nazKatalogPolje);

        FormField nazPoljeWebFF = new TextFormField("F.nazPoljeWeb",
                "Polje iz excela", "", 10, this);
        addFormField(nazPoljeWebFF, webPregledStudProg.nazPolje);

        FormField akStrucNazivFF = new TextFormField("F.akStrucNaziv",
                "Akademski/stručni naziv (bez naznake struke)", "", 23, this);
        addFormField(akStrucNazivFF, webPregledStudProg.akStrucNaziv);

        FormField postOznMjestoIzvFF = new TextFormField("F.postOznMjestoIzv",
                "Post.ozn. mjesto izv. SP", "", 5, this);
        addFormField(postOznMjestoIzvFF, webPregledStudProg.postOznMjestoIzv);

        FormField mjestoIzvodjenjaFF = new TextFormField("F.mjestoIzvodjenja",
                "Mjesto izvođenja SP", "", 11, this);
        addFormField(mjestoIzvodjenjaFF, webPregledStudProg.mjestoIzvodjenja);

        FormField sifKatMjestaIzvodjenjaFF = new TextFormField("F.sifKatMjestaIzvodjenja",
                "Šif kategorije", "", 3, this);
        addFormField(sifKatMjestaIzvodjenjaFF, webPregledStudProg.sifKatMjestaIzvodjenja);
        sifKatMjestaIzvodjenjaFF.setDefaultToolTip("Šifra");
        
        FormField katMjestaIzvodjenjaFF = new TextFormField("F.katMjestaIzvodjenja",
                "Kategorija mjesta izvođenja", "", 18, this);
        addFormField(katMjestaIzvodjenjaFF, webPregledStudProg.katMjestaIzvodjenja);

        FormField napomenaZaDvopredmetneFF = new TextFormField("F.napomenaZaDvopredmetne",
                "Napomena za dvopredmetni studij", "", 20, this);
        addFormField(napomenaZaDvopredmetneFF, webPregledStudProg.napomenaZaDvopredmetne);

        FormField linkNaOpisStudProgFF = new TextFormField("F.linkNaOpisStudProg",
                "Link na opis studijskog programa", "", 22, this);
        addFormField(linkNaOpisStudProgFF, webPregledStudProg.linkNaOpisStudProg);

        FormField sifStudProgMozvagFF = new TextFormField("F.sifStudProgMozvag",
                "Studijski program iz Mozvaga", "", 4, this);
        // Bound to the main wrapper's sifStudProgMozvag column, shown next to the program code at
        // the top of the form.
        addFormField(sifStudProgMozvagFF, webPregledStudProg.sifStudProgMozvag);
        sifStudProgMozvagFF.setDefaultToolTip("Šifra");
        
        FormField nazStudProgPraviFF = new TextFormField("F.nazStudProgPravi",
                "Naziv studijskog progama (pravi)", "", 46, this);
        // The last field reads nazStudProg from the attached studProg wrapper, alongside the main
        // wrapper's own nazStudProg bound near the top; it has the largest number argument in the
        // form, 46.
        addFormField(nazStudProgPraviFF, webPregledStudProg.studProg.nazStudProg);
        nazStudProgPraviFF.setDefaultToolTip("Naziv");
    }

}
