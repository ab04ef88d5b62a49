/*
 * Builds a fixed-wording RTF opinion form on a study programme from iText (com.lowagie) paragraphs
 * and chunks: headings, labels and legal explanatory text, with no data values filled in. Each
 * public dodaj method appends one section to the end of the inherited document, so the order of
 * calls sets the order of sections. Every method reads fonts from the inherited stil, so a style
 * must be set first. dodajParagrafB writes its intro and then hands off to three private helpers
 * that add sub-sections I, II and III in that order.
 */
package azvo.util.izvjestaj.rtf;

import com.lowagie.text.Cell;
import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Font;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Table;

import java.awt.Color;

/**
 * Relies on the base class for the document being written, the stil field, and the
 * generirajHeading2 and generirajUokvireniElement helpers.
 */
public class TestMisljenjeRtf extends OsnovniRtf {

    /***************************************************
     * FONTOVI
     **************************************************/
    Font fontBold = null;
    /**
     * Like fontBold, this stays null until setStil assigns it the level-1 font from the given
     * style. The section methods below ask stil for their fonts directly instead.
     */
    Font fontRegular = null;

    @Override
    public void setStil(Stil stil) {
        // The base class keeps the style, and every section method later reads it through stil.
        super.setStil(stil);
        fontBold = stil.getBold(1);
        fontRegular = stil.getRegular(1);
    }

    /***************************************************
     * METODE ZA DODAVANJE ODLOMAKA U DOKUMENT
     **************************************************/

    public void dodajNaslov() throws DocumentException {
        // The title uses style level 2, while all body text in this class uses level 1.
        Phrase phrase = new Phrase("MIŠLJENJE O STUDIJSKOM PROGRAMU", stil.getBold(2));
        Paragraph p = new Paragraph(phrase);
        p.setAlignment(Paragraph.ALIGN_LEFT);
        // Two newlines leave an empty line between the title and the label block.
        p.add(Chunk.NEWLINE);
        p.add(Chunk.NEWLINE);

        // Tekstovi-labeli
        Chunk labelNazivStudProg = new Chunk("Naziv studijskog programa:", stil.getBold(1));
        // The labels carry no values. Each one except the last is followed by a newline, so the
        // paragraph ends right after the coordinator label.
        Chunk labelNazivVU       = new Chunk("Naziv visokog učilišta:", stil.getBold(1));
        Chunk labelSifStudProg   = new Chunk("Šifra studijskog programa:", stil.getBold(1));
        Chunk labelKoordinator   = new Chunk("Koordinator:", stil.getBold(1));
        p.add(labelNazivStudProg);
        p.add(Chunk.NEWLINE);
        p.add(labelNazivVU);
        p.add(Chunk.NEWLINE);
        p.add(labelSifStudProg);
        p.add(Chunk.NEWLINE);
        p.add(labelKoordinator);

        // Title and labels go into the document as a single paragraph.
        document.add(p);
    }

    public void dodajParagrafA() throws DocumentException {
        // The heading is added before the body paragraph, so it appears above it.
        generirajHeading2("A. PREPORUKA IZVJESTITELJA");

        Paragraph p = new Paragraph();

        // The sentence is split over two string literals joined with +, and no space is inserted
        // between them.
        Chunk podnaslov =  new Chunk("Preporuka izvjestitelja temelji se na recenzijama općih uvijeta za " +
                "studijske programe(Zakon o znanstvenoj djelatnosti i visokom obrazovanju, čl. 78).",
                stil.getRegular(1));
        p.add(podnaslov);
        p.add(Chunk.NEWLINE);
        p.add(Chunk.NEWLINE);

        //recenzenti
        Chunk labelRecenzenti = new Chunk("Recenzenti:", stil.getBold(1));
        p.add(labelRecenzenti);
        p.add(Chunk.NEWLINE);
        // Each label is followed by two newlines, leaving an empty line before the next label.
        p.add(Chunk.NEWLINE);

        //izvjestitelj
        Chunk labelIzvjestitelj = new Chunk("Izvjestitelj:", stil.getBold(1));
        p.add(labelIzvjestitelj);
        p.add(Chunk.NEWLINE);
        p.add(Chunk.NEWLINE);

        //preporuka
        Chunk labelPreporuka = new Chunk("Preporuka:", stil.getBold(1));
        // Nothing follows the recommendation label, so the paragraph ends on it.
        p.add(labelPreporuka);

        document.add(p);

    }

    public void dodajParagrafB() throws DocumentException {
        generirajHeading2("B. UVJETI ZA IZVOĐENJE STUDIJA");

        Paragraph p = new Paragraph();

        // These three chunks form one sentence in regular, italic and regular fonts. Any spaces
        // between them come only from the strings themselves.
        Chunk podnaslov1 =  new Chunk("Uvjeti za izvođenje studija propisani su Zakonom o znanstvenoj djelatnosti i visokom obrazovanju, čl. 51., a podatci o uvjetima sadržani u ",
                stil.getRegular(1));
        Chunk podnaslov2 = new Chunk("točki 4. Uputa za sastavljanje prijedloga studijskih programa",
                stil.getItalic(1));
        Chunk podnaslov3 = new Chunk(" (podatci iz točke 4. su u prilogu).", stil.getRegular(1));
        p.add(podnaslov1);
        p.add(podnaslov2);
        p.add(podnaslov3);
        p.add(Chunk.NEWLINE);
        p.add(Chunk.NEWLINE);

        document.add(p);

        // Each helper adds its own paragraph, so this order fixes the layout: I, then II, then
        // III.
        generirajParagrafB1();
        generirajParagrafB2();
        generirajParagrafB3();

    }

    public void dodajParagrafC() throws DocumentException {
        generirajHeading2("C. MIŠLJENJE");

        Paragraph p = new Paragraph();

        //podnaslov
        Chunk podnaslov =  new Chunk("Na osnovi vrednovanja studijskog programa izvršenog temeljem članka 78. i " +
                "članka 51. Zakona o znanstvenoj djelatnosti i visokom obrazovanju Nacionalno vijeće za visoko obrazovanje" +
                " donosi mišljenje da se visokom učilištu", stil.getRegular(1) );
        // The lead-in ends mid-sentence, and the numbered options below complete it.
        p.add(podnaslov);
        p.add(Chunk.NEWLINE);
        p.add(Chunk.NEWLINE);

        //izdaje dopusnicu
        Chunk tekstIzdaDopusnicu = new Chunk("1. Izda dopusnica za studij", stil.getBold(1));
        p.add(tekstIzdaDopusnicu);
        p.add(Chunk.NEWLINE);
        p.add(Chunk.NEWLINE);

        //uputi pismo o cekivanja
        Chunk uputiPismo = new Chunk("2. Uputi pismo očekivnja*", stil.getBold(1));
        // The first paragraph ends after option 2, so the framed box added next appears under that
        // option.
        p.add(uputiPismo);
        document.add(p);

        // The paragraph has already been added, and clearing it lets the same object carry only
        // the next label, without repeating earlier chunks.
        p.clear();
        Phrase sadrzajPisma = new Phrase("Sadržaj pisma očekivanja\n\n\n",
                stil.getBold(1));
        // The trailing newlines in the phrase give the framed area some height.
        generirajUokvireniElement(sadrzajPisma);

        //uskrati dopusnicu za studij
        Chunk tekstUskratiDopusnicu = new Chunk("3. Uskrati dopusnica za studij*",
                stil.getBold(1));
        p.add(tekstUskratiDopusnicu);
        // This second add of p puts option 3 between the two framed boxes.
        document.add(p);

        p.clear();
        Phrase sadrzajObrazlozenja = new Phrase("Sadržaj obrazloženja\n\n\n",
                stil.getBold(1));
        // This frame holds the reasoning text under option 3.
        generirajUokvireniElement(sadrzajObrazlozenja);

        //napomena
        Chunk napomena = new Chunk("*Napomena:", stil.getRegular(1));
        // The note explains the asterisks on options 2 and 3. It is the last paragraph of section
        // C.
        Chunk napomena2 = new Chunk("U slučaju da se visokom učilištu upućuje pismo " +
                "očekivanja ili uskraćuje dopusnica za studij od koordinatora se očekuje " +
                "da priredi pismo očekivanja ili obrazloženje. Za ovu svrhu mogu se konzultirati " +
                "izviješća i podatci iz točke 4. Tekst obrazloženja izvjestitelja dostupan je u izviješću (prilog). " +
                "Negativni nalazi vezani uz uvjete izvođenja studija dostupni su u točki 4. prijedloga studijskih " +
                "programa (prilog).", stil.getRegular(1));
        p.add(napomena);
        p.add(Chunk.NEWLINE);
        p.add(napomena2);

        document.add(p);
    }

    /***************************************************
     * POMOCNE METODE
     **************************************************/

    private void generirajParagrafB1() throws DocumentException {
        Paragraph p = new Paragraph();

        //I. broj nastavnika
        Chunk labelBrojNastavnika = new Chunk("I. Broj nastavnika", stil.getBold(1));
        p.add(labelBrojNastavnika);
        p.add(Chunk.NEWLINE);
        p.add(Chunk.NEWLINE);

        // Tekstovi-objasnjenja
        Chunk tekstBrojNastavnika = new Chunk("U svrhu izdavanja dopusnice visoko je učilište zakonski obvezno " +
                "imati zaključen ugovor o radu s: ", stil.getRegular(1));
        Chunk tekstBrojNastavnikaA = new Chunk("a) u slučaju sveučilišta: najmanje polovicom potrebnog broja " +
                "nastavnika zaposlenih s punim radnim vremenom.", stil.getRegular(1));
        Chunk tekstBrojNastavnikaB = new Chunk("b) u slučaju veleučilišta ili visoke škole: najmanje polovicom " +
                "potrebnog broja nastavnika.", stil.getRegular(1));
        p.add(tekstBrojNastavnika);
        p.add(Chunk.NEWLINE);
        p.add(tekstBrojNastavnikaA);
        p.add(Chunk.NEWLINE);
        p.add(tekstBrojNastavnikaB);
        p.add(Chunk.NEWLINE);
        p.add(Chunk.NEWLINE);

        //tip visokog ucilista
        Chunk labelTipVU = new Chunk("Visoko učilište koje predlaže studijski program dio je ",
                stil.getRegular(1));
        // The sentence stops after "dio je " and then takes two newlines, leaving room for the
        // institution type.
        p.add(labelTipVU);
        p.add(Chunk.NEWLINE);
        p.add(Chunk.NEWLINE);

        //broj potrebnih nastavnika
        Chunk labelPotrebanBrojNastavnika = new Chunk("Potreban broj nastavnika:",
                stil.getRegular(1));
        p.add(labelPotrebanBrojNastavnika);
        p.add(Chunk.NEWLINE);
        p.add(Chunk.NEWLINE);

        //broj nastavnika s punim radnim vremenom
        Chunk labelBrojNastSaPunimRV = new Chunk("Broj nastavnika s ugovorom o radu s punim radnim vremenom:",
                stil.getRegular(1));
        p.add(labelBrojNastSaPunimRV);
        p.add(Chunk.NEWLINE);
        p.add(Chunk.NEWLINE);

        //zadovoljava li uvjet
        Chunk labelIspunjavaUvjet1 = new Chunk("Visoko učilište ", stil.getRegular(1));
        // The two chunks are added back to back, so the text reads "Visoko učilište ovaj uvjet."
        // with nothing placed between them.
        Chunk labelIspunjavaUvjet2 = new Chunk("ovaj uvjet. ", stil.getRegular(1));
        p.add(labelIspunjavaUvjet1);
        p.add(labelIspunjavaUvjet2);
        p.add(Chunk.NEWLINE);
        p.add(Chunk.NEWLINE);
        document.add(p);
    }

    /**
     * Section II has only two labels, the total number of teachers and the number not elected to a
     * title, each followed by an empty line.
     */
    private void generirajParagrafB2() throws DocumentException {
        Paragraph p = new Paragraph();

        //II. Kvalifikacije nastavnika
        Chunk labelKvalifikacijeNastavnika = new Chunk("II. Kvalifikacije nastavnika", stil.getBold(1));
        p.add(labelKvalifikacijeNastavnika);
        p.add(Chunk.NEWLINE);
        p.add(Chunk.NEWLINE);

        //broj nastavnika ukupno
        Chunk labelUkupno = new Chunk("Ukupan broj nastavnika: ",
                stil.getRegular(1));
        p.add(labelUkupno);
        p.add(Chunk.NEWLINE);
        p.add(Chunk.NEWLINE);

        //broj nastavnika koji nisu izabrani u akademsko zvanje
        Chunk labelBrojNastavnika =
                new Chunk(  "Broj nastavnika koji nisu izabrani u znanstveno-nastavno, umjetničko-nastavno, " +
                            "znanstveno ili nastavno zvanje:",
                            stil.getRegular(1));
        p.add(labelBrojNastavnika);
        p.add(Chunk.NEWLINE);
        p.add(Chunk.NEWLINE);

        document.add(p);
    }

    private void generirajParagrafB3() throws DocumentException{
        Paragraph p = new Paragraph();

        //III. prostorni i tehnicki uvjeti
        Chunk labelKvalifikacijeNastavnika = new Chunk("III. Prostorni i tehnički uvjeti", stil.getBold(1));
        p.add(labelKvalifikacijeNastavnika);
        p.add(Chunk.NEWLINE);
        p.add(Chunk.NEWLINE);

        // prostorni uvjeti
        Chunk labelProstorniUvjeti = new Chunk("Visoko učilište ", stil.getRegular(1));
        p.add(labelProstorniUvjeti);

        // The leading space joins this text directly onto "Visoko učilište ", with nothing added
        // between the two chunks.
        Chunk labelProstorniUvjeti2 = new Chunk(    " osiguran odgovarajući prostor i opremu za izvođenje nastave, " +
                                                    "u skladu s brojem studenata koje visoko učilište namjerava upisati " +
                                                    "i potrebama kvalitetnog studiranja.",
                            stil.getRegular(1));
        p.add(labelProstorniUvjeti2);

        // This is the last paragraph added by dodajParagrafB.
        document.add(p);
    }

    /**
     * Builds a one-column table holding a single empty cell. It has a 1-point black border,
     * padding 5 and no cell spacing. Its width of 5 is read by iText's Table as a percentage of
     * the available width.
     */
    private Table generirajTable1X1() throws DocumentException{
        Table table = new Table(1);
        table.setWidth(5.0f);
        table.setBorderWidth(1.0f);
        table.setBorderColor(new Color(0,0,0));
        table.setPadding(5.0f);
        table.setSpacing(0);
        Cell cell = new Cell("");
        table.addCell(cell);

        return table;
    }
}
