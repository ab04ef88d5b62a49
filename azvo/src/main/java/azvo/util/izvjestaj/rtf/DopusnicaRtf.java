/*
 * Renders a licence decision into the inherited iText Document, followed by a separate signature
 * and distribution footer. The licence type, fixed at construction, selects one of two variants.
 * Type 2 cites an extra legal provision, adds a fifth numbered item about staffing, and adds
 * exception sentences in the reasoning and the finding. It also adds three extra blank lines.
 * studijskiProgram must be set before dodajDopusnicu is called, and document and stil must already
 * be provided. dodajDopusnicu and dodajPodnozje each append to the same document, so they must be
 * called in the order the output should read.
 */
package azvo.util.izvjestaj.rtf;

import azvo.util.izvjestaj.domain.OrganizacijskaJedinica;
import azvo.util.izvjestaj.domain.StudijskiProgram;

import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Table;

import org.apache.log4j.Logger;

public class DopusnicaRtf extends OdlukaMinistarstvaOsnovniRtf {
    private static Logger logger = Logger.getLogger(DopusnicaRtf.class);
    /**
     * Read without a null check throughout dodajDopusnicu, so it must be set before that method is
     * called.
     */
    StudijskiProgram studijskiProgram;
    /**
     * There is no setter, so the type stays fixed for the instance. dodajDopusnicu accepts only 1
     * or 2.
     */
    private int vrstaDopusnice = 0;

    public DopusnicaRtf(int vrstaDopusnice) {
        super();
        this.vrstaDopusnice = vrstaDopusnice;
    }

    public void dodajDopusnicu() throws DocumentException {
        // Passing null makes both place sentences say the study runs at the institution's seat.
        dodajDopusnicu(null);

    }

    public void dodajDopusnicu(String nazMjestoIzvodjenja) throws DocumentException {
        // The type is checked before any paragraph is built, so an invalid type adds nothing to
        // the document.
        if (vrstaDopusnice != 1 && vrstaDopusnice != 2) {
            throw new IllegalArgumentException("Vrsta dopusnice mora biti 1 ili 2");
        }
        Paragraph tekst1 = new Paragraph();
        Paragraph tekst2 = new Paragraph();
        Paragraph tekst3 = new Paragraph();
        Paragraph tekst4 = new Paragraph();
        Paragraph tekst5 = new Paragraph();
        Paragraph tekst6 = new Paragraph();
        Paragraph tekst5_1 = new Paragraph();
        Paragraph prazanRedak = new Paragraph();
        // This single-space paragraph is added several times below to act as a blank line.
        prazanRedak.add(new Chunk(" ", fontRegular));

        // Only the first entry of the holder list and of the performer list is used.
        OrganizacijskaJedinica nositelj = studijskiProgram.getNositelj().get(0);
        OrganizacijskaJedinica izvodjac = studijskiProgram.getIzvodjac().get(0);

        // When the performer has no place, this fallback text takes the seat's place in every
        // sentence and in the place comparison.
        String sjediste = izvodjac.getMjesto() == null ? "nepoznato sjediste" : izvodjac.getMjesto().getNaziv();

        String nazivVU = izvodjac.getNaziv();
        // The holder's name is appended after the performer's name; for example, performer
        // "Fakultet A" and holder "Sveučilište B" give "Fakultet A Sveučilište B".
        nazivVU = nazivVU + (nositelj == null ? "" : " " + nositelj.getNaziv());
        String nazivVUIMjesto = nazivVU + ", " + sjediste;
        String nazivINazivVUIMjesto = studijskiProgram.getNaziv() + " " + nazivVUIMjesto;
        String adresa = izvodjac.getAdresa();
        // A missing type becomes a single space, so vrstaITip still has the form of kind, space
        // and type, and is lowercased for use mid-sentence.
        String tip = studijskiProgram.getTip() == null ? " " : studijskiProgram.getTip().toLowerCase();
        String vrstaITip = (studijskiProgram.getVrsta() + " " + tip);
        vrstaITip = vrstaITip.toLowerCase();
        // Missing ECTS or duration values become a placeholder word that is inserted into the
        // numbered items and the reasoning.
        String ects = studijskiProgram.getECTS() == null ? "nepoznato" : studijskiProgram.getECTS();
        String trajanje = studijskiProgram.getTrajanje()  == null ? "nepoznato" : studijskiProgram.getTrajanje();

        if (logger.isDebugEnabled()) {
            logger.debug("mjesto izvođenja = " + nazMjestoIzvodjenja);
            logger.debug("jeNull = " + (nazMjestoIzvodjenja == null));
            logger.debug("notJeNull = " + (nazMjestoIzvodjenja != null));
            logger.debug(studijskiProgram.getVrsta());
            logger.debug(studijskiProgram.getNaziv());
            logger.debug(izvodjac.getNaziv());
            logger.debug(izvodjac.getMjesto() == null ? null : izvodjac.getMjesto().getNaziv());
            logger.debug(sjediste);
        }
        tekst1.setSpacingBefore(18f);
        tekst1.setAlignment(Element.ALIGN_JUSTIFIED);
        // The two variants differ only in the cited provisions. The underscore runs are left for
        // manual completion.
        if (vrstaDopusnice == 1) {
            tekst1.add(new Phrase("            Ministar znanosti, obrazovanja i športa, temeljem članka 51. stavka 2. Zakona o znanstvenoj djelatnosti i visokom obrazovanju („" +
                                  "Narodne novine" + "“, broj 123/03, 105/04, 174/04), a na prijedlog Nacionalnog vijeća za visoko obrazovanje " +
                                  "(klasa: _______ ,ur.broj: _______) od dana (dan, mjesec slovima) 2006, izdaje", stil.getRegular(1)));
        } else {
            tekst1.add(new Phrase("            Ministar znanosti, obrazovanja i športa, temeljem članka 51. stavka 2. i članka 116. stavka 5. Zakona o znanstvenoj djelatnosti i visokom obrazovanju („" +
                                  "Narodne novine" + "“, broj 123/03, 105/04, 174/04), a na prijedlog Nacionalnog vijeća za visoko obrazovanje " +
                                  "(klasa: _______ ,ur.broj: _______) od dana (dan, mjesec slovima) 2006, izdaje", stil.getRegular(1)));
        }
        tekst2.setAlignment(Element.ALIGN_CENTER);
        tekst2.setSpacingBefore(41);
        tekst2.setSpacingAfter(6);
        tekst2.add(new Phrase("DOPUSNICU", stil.getBold(2)));
        tekst3.setAlignment(Element.ALIGN_RIGHT);

        // Two columns with widths in a 1:20 ratio: a narrow number column and a text column,
        // spanning 95 percent of the width. The later setAlignment call leaves the table
        // right-aligned.
        Table tab = new Table(2);
        tab.setBorderWidth(0f);
        tab.setPadding(1);
        tab.setSpacing(0);
        tab.setWidth(95);
        tab.setWidths(new float[]{1f,20f});
        tab.setAlignment(Element.ALIGN_JUSTIFIED);
        tab.setBorderWidth(0f);
        tab.setAlignment(Element.ALIGN_RIGHT);



        // Item 1 mixes fonts: institution name in bold, seat and address in regular, study kind in
        // bold, and program name in bold italic.
        Paragraph p12 = new Paragraph();
        p12.setAlignment(Element.ALIGN_JUSTIFIED);
        p12.add(new Chunk(nazivVU, fontBold));
        p12.add(new Chunk(", " +sjediste+ ", "+ adresa +", za izvođenje ", fontRegular));
        p12.add(new Chunk(vrstaITip, fontBold));
        p12.add(new Chunk(" studija ", fontBold));
        p12.add(new Chunk(studijskiProgram.getNaziv(), fontBoldItalic));
        p12.add(new Chunk(".", fontRegular));
        // Cells fill row by row, so each number cell must be followed by exactly one text cell.
        tab.addCell(new Phrase("1.", fontRegular));
        tab.addCell(p12);
        tab.addCell(new Phrase("2.", fontRegular));
        tab.addCell(new Phrase("Studij traje " + trajanje + " godine.", fontRegular));
        tab.addCell(new Phrase("3.", fontRegular));
        tab.addCell(new Phrase("Završetkom studija stječe se " + ects + " ECTS bodova.", fontRegular));
        tab.addCell(new Phrase("4.", fontRegular));

        // The study is listed as dislocated only when a place is given and it differs from the
        // seat under exact, case-sensitive equals. For example, seat "Zagreb" with place "Split"
        // produces the dislocated sentence, while null or "Zagreb" produces the seat sentence.
        if (nazMjestoIzvodjenja != null) {
            if (!nazMjestoIzvodjenja.equals(sjediste)) {
                tab.addCell(new Phrase("Studij se izvodi kao dislocirani studij u " + nazMjestoIzvodjenja + ".",
                                       fontRegular));
            } else {
                tab.addCell(new Phrase("Studij se izvodi u sjedištu visokog učilišta.", fontRegular));
            }
        } else {
            tab.addCell(new Phrase("Studij se izvodi u sjedištu visokog učilišta.", fontRegular));
        }
        // Only type 2 adds a fifth row, which states the staffing condition.
        if (vrstaDopusnice == 2) {
            tab.addCell(new Phrase("5.", fontRegular));
        tab.addCell(new Phrase("Dopusnica se izdaje uz uvjet da navedeno visoko učilište u razdoblju od pet " +
                               "godina ravnomjerno zapošljava nastavnike do potrebnog broja i o tome jednom " +
                               "godišnje izvještava ministra.", fontRegular));
        }

        // Wrapping the table in the right-aligned tekst3 places it in the flow after the heading.
        tekst3.add(tab);

        tekst4.setAlignment(Element.ALIGN_CENTER);
        tekst4.setSpacingBefore(20);
        tekst4.setSpacingAfter(23);

        tekst4.add(new Phrase("Obrazloženje", fontBold));
        tekst5.setAlignment(Element.ALIGN_JUSTIFIED);
        tekst5.add(new Chunk("            Ministar znanosti, obrazovanja i športa, temeljem članka 51. stavka 2. Zakona o znanstvenoj djelatnosti i visokom obrazovanju, uputio je dana ___________ godine " +
            vrstaITip +
            " studijski program ",
            fontRegular));
        tekst5.add(new Chunk(studijskiProgram.getNaziv(), fontItalic));
        tekst5.add(new Chunk(" " + nazivVU + ", " + sjediste + ", "+ adresa,
                             fontRegular));
        tekst5.add(new Chunk(", na mišljenje Nacionalnom vijeću za visoko obrazovanje. ",
                             fontRegular));
        tekst5_1.setAlignment(Element.ALIGN_JUSTIFIED);
        tekst5_1.add(new Chunk("            Nacionalno vijeće za visoko obrazovanje donijelo je na ____ . sjednici, održanoj dana ___________ godine, mišljenje kojim preporučuje ministru izdavanje Dopusnice " +
                                nazivVU + ", " + sjediste + ", " + adresa + ", za izvođenje " +
                                vrstaITip + " studija ", fontRegular));
        tekst5_1.add(new Chunk(studijskiProgram.getNaziv() + ".", fontItalic));
        // This repeats the duration and ECTS facts from items 2 and 3 as a running sentence for
        // the reasoning.
        String pomTekst = new StringBuilder()
            .append(" Studij traje ")
            .append(trajanje)
            .append(" godine ")
            .append("i njegovim se završetkom stječe ")
            .append(ects)
            .append(" ECTS bodova. ").toString();
        // The same three-way rule as item 4, so the decision and the reasoning state the same
        // place.
        if (nazMjestoIzvodjenja == null) {
            pomTekst = pomTekst + ("Studij se izvodi u sjedištu visokog učilišta.");
        } else if (nazMjestoIzvodjenja.equals(sjediste)) {
            pomTekst = pomTekst + ("Studij se izvodi u sjedištu visokog učilišta.");
        } else {
            pomTekst = pomTekst + ("Studij se izvodi kao dislocirani studij u " +
                                   nazMjestoIzvodjenja + ".");
      }
        tekst5_1.add(new Chunk(pomTekst, fontRegular));
        // For type 2, the reasoning also notes that the institution falls short only on staff
        // numbers.
        if (vrstaDopusnice == 2) {
            tekst5_1.add(new Chunk(" Navedeno visoko učilište udovoljava svim uvjetima i standardima, osim " +
                                   "potrebnom broju nastavnog i drugog osoblja s odgovarajućom znanstvenom i " +
                                   "stručnom kvalifikacijom.", fontRegular));
        }

        tekst6.setAlignment(Element.ALIGN_JUSTIFIED);

        // Keeps the finding paragraph on one page.
        tekst6.setKeepTogether(true);
        // The opening of this paragraph uses stil.getRegular(1), while the chunks after it use the
        // inherited fontRegular.
        tekst6.add(new Chunk(new StringBuilder()
                             .append(
                                 "            Na temelju članka 18., 51. i 78. Zakona o znanstvenoj djelatnosti i visokom obrazovanju, a sukladno članku (71./72./73. stavku 2/73. stavku 5/74.) istog zakona te gore navedenom mišljenju Nacionalnog vijeća za visoko obrazovanje, utvrđeno je da ")
                             .append(nazivVU)
                             .append(", ")
                             .append(sjediste)
                             .append(", ")
                             .append(adresa)
                             .append(", ")
                             .append("udovoljava uvjetima i standardima za izvođenje navedenoga studija").toString(),
                             stil.getRegular(1)));
        // For type 2, the exception clause is added before the closing period, so the sentence
        // still ends correctly.
        if (vrstaDopusnice == 2) {
            tekst6.add(new Chunk(", osim uvjeta propisanog člankom 51. stavkom 4. točkom 2. Zakona",
                                 fontRegular));
        }
        tekst6.add(new Chunk(".", fontRegular));
        tekst6.add(Chunk.NEWLINE);
        tekst6.add(new Chunk("            Slijedom svega navedenoga odlučeno je kao u izreci.", fontRegular));
        // The order of these calls fixes the order of the decision. Type 1 puts two blank lines
        // between tekst5 and tekst5_1, and type 2 puts five.
        document.add(tekst1);
        document.add(tekst2);
        document.add(tekst3);
        document.add(tekst4);
        document.add(tekst5);
        document.add(prazanRedak);
        document.add(prazanRedak);
        if (vrstaDopusnice == 2) {
            document.add(prazanRedak);
            document.add(prazanRedak);
            document.add(prazanRedak);
        }
        document.add(tekst5_1);
        document.add(prazanRedak);
        document.add(tekst6);
        document.add(prazanRedak);
        document.add(prazanRedak);
    }

    @Override
    public void dodajPodnozje(String nazivVuAdresaMjesto) throws DocumentException {
        Paragraph footer = new Paragraph();
        footer.setSpacingBefore(25);
        footer.setAlignment(Element.ALIGN_RIGHT);
        footer.setIndentationRight(100f);
        footer.add(Chunk.NEWLINE);
        footer.add(new Phrase("M I N I S T A R", stil.getBold(1)));
        Paragraph footer2 = new Paragraph();
        footer2.setAlignment(Element.ALIGN_RIGHT);
        footer2.setSpacingBefore(28);
        footer2.setSpacingAfter(102);
        footer2.setIndentationRight(60f);
        footer2.add(new Phrase("prof. dr. sc. Ivan Horvat", stil.getBold(1)));
        Paragraph footer3 = new Paragraph();
        footer3.setAlignment(Element.ALIGN_LEFT);
        // The list uses a small leading, and its phrases are given the same 2f leading, so spacing
        // between lines comes from the explicit NEWLINE chunks.
        footer3.setLeading(2f);
        footer3.add(new Phrase(2f, "Dostaviti:", font10Bold));
        footer3.add(Chunk.NEWLINE);
        footer3.add(Chunk.NEWLINE);
        footer3.add(new Chunk("1. " + nazivVuAdresaMjesto, font10));
        footer3.add(Chunk.NEWLINE);
        footer3.add(new Phrase(2f, "2. Sveučilište, rektorat", font10));
        footer3.add(Chunk.NEWLINE);
        footer3.add(new Phrase(2f,
                               "3. Nacionalno vijeće za visoko obrazovanje, Primjerna ulica 12/3, Zagreb",
                               font10));
        footer3.add(Chunk.NEWLINE);
        footer3.add(new Phrase(2f, "4. Pismohrana", font10));
        document.add(footer);
        document.add(footer2);
        document.add(footer3);
    }

    public void setStudijskiProgram(StudijskiProgram studijskiProgram) {
        this.studijskiProgram = studijskiProgram;
    }

    public StudijskiProgram getStudijskiProgram() {
        return studijskiProgram;
    }

    /**
     * Read-only, because the type is set only in the constructor.
     */
    public int getVrstaDopusnice() {
        return vrstaDopusnice;
    }
}
