/*
 * Renders the teacher-qualification and staffing-need part of an institution analysis report into
 * an iText (com.lowagie) document inherited from OsnovniRtf. Callers first pass a Stil through
 * setStil, which caches the bold and regular fonts used everywhere else, then supply data through
 * setAnalizaVU and setNastavnikZaStudijskiProgram. After that they call the generiraj/dodaj
 * methods, each of which appends a heading, paragraph, boxed phrase or table to the shared
 * document in the order it is called. Lines about individual teachers are delegated to a
 * NastavnikRtf helper that is created on first use and writes to the same document with the same
 * style.
 */
package azvo.util.izvjestaj.rtf;

import azvo.util.izvjestaj.domain.AnalizaMjestoIzvodjenjaStudijskogPrograma;
import azvo.util.izvjestaj.domain.AnalizaStudijskiProgram;
import azvo.util.izvjestaj.domain.AnalizaVU;
import azvo.util.izvjestaj.domain.Nastavnik;
import azvo.util.izvjestaj.domain.ZaposleniciUMI;
import azvo.util.izvjestaj.domain.Zvanje;

import com.lowagie.text.Cell;
import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Table;

import java.awt.Color;
import java.text.NumberFormat;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Relies on the inherited document, stil, generirajHeading2 and generirajUokvireniElement, so the
 * base class must have its document set before any output method runs.
 */
public class AnalizaTocka4Rtf extends OsnovniRtf {
    /**
     * Label for the employed-teachers row of the needs table when the parent institution is part
     * of a university; getTekstBrojZaposlenih chooses between this and the next constant, and both
     * hold the same text.
     */
    private static String BROJ_ZAPOSLENIH_SVEUCILISTE = "Broj zaposlenih nastavnika s punim ili nepunim radnim vremenom i kumulativnim radnim odnosom";
    private static String BROJ_ZAPOSLENIH_VELEUCILISTE_VISOKA_SKOLA ="Broj zaposlenih nastavnika s punim ili nepunim radnim vremenom i kumulativnim radnim odnosom";
    private static Logger logger = Logger.getLogger(AnalizaTocka4Rtf.class);
    
    /**
     * Only the values are read, each cast to Nastavnik, and size() is reported as the total number
     * of teachers, so the keys only need to be distinct per teacher.
     */
    Map nastavnikZaStudijskiProgram = null;
    AnalizaVU analizaVU = null;
    /**
     * Filled lazily by dohvatiNastavnikRtf unless injected through setNastavnikRtf, in which case
     * the injected helper is used with whatever document and style it already has.
     */
    NastavnikRtf nastavnikRtf = null;

    /**
     * Both fonts stay null until setStil runs, so every output method that uses them depends on
     * setStil having been called first.
     */
    Font fontBold = null;
    Font fontRegular = null;
        
    @Override
    public void setStil(Stil stil) {
        super.setStil(stil);
        fontBold = stil.getBold(1);
        fontRegular = stil.getRegular(1);
    }

    /**
     * Writes the qualifications section: a heading, the total teacher count, the count with a
     * title, and a numbered list of teachers without one. A teacher counts as untitled when its
     * Zvanje is null or its code equals Zvanje.NEMA_ZVANJA. Example: ten teachers, three of them
     * untitled, print 10, then 10 - 3 = 7, then entries numbered 1 to 3.
     */
    public void generirajNastavnikeBezZvanja() throws DocumentException {
        generirajHeading2("2. Kvalifikacije nastavnika");
        // A null or empty map produces only the italic notice after the heading, so no counts
        // appear and no NastavnikRtf helper is created.
        if (nastavnikZaStudijskiProgram==null || nastavnikZaStudijskiProgram.isEmpty()) {
            document.add(new Chunk("Nastavnici nisu evidentirani.", stil.getItalic(1)));
            return;     // nema nastavnika i nemoj nastaviti
        }

        // Built here but added to the document only after the loop, because the second count
        // depends on how many untitled teachers the loop finds.
        Paragraph ukup = new Paragraph(new Chunk("Ukupan broj nastavnika:    ", fontRegular));
        ukup.add(new Chunk(""+nastavnikZaStudijskiProgram.size(), fontBold));
        ukup.add(Chunk.NEWLINE);
        ukup.setAlignment(Element.ALIGN_LEFT);
        
        int brojNastBezZvanja = 0;
        // Must run before the loop, since each listed teacher is rendered through nastavnikRtf.
        dohvatiNastavnikRtf();
        Paragraph para = new Paragraph();
        para.setAlignment(Element.ALIGN_LEFT);
        // Counts only the listed teachers and is pre-incremented, so numbering starts at 1 and
        // ends equal to brojNastBezZvanja.
        int i=0;
        for (Iterator iter = nastavnikZaStudijskiProgram.keySet().iterator(); iter.hasNext(); ) {
            Object key = iter.next();
            Nastavnik nast = (Nastavnik) nastavnikZaStudijskiProgram.get(key);
            // Teachers holding any real title are skipped; only null titles and the NEMA_ZVANJA
            // code reach the list.
            if (nast.getZvanje()!=null && !nast.getZvanje().getSifra().equals(Zvanje.NEMA_ZVANJA)) {
                continue;
            }
            
            generirajNastavnikaOsnovniPodaci(nast, ++i, para);
            brojNastBezZvanja++;
        }
        // The titled count is derived by subtraction rather than counted, so it includes every
        // entry the loop skipped.
        Paragraph saZvanjem = new Paragraph(new Chunk("Broj nastavnika sa znanstveno-nastavnim, umjetničko-nastavnim, znanstvenim ili nastavnim zvanjem:    ", fontRegular));
        saZvanjem.add(new Chunk(""+(nastavnikZaStudijskiProgram.size()-brojNastBezZvanja), fontBold));
        saZvanjem.add(Chunk.NEWLINE);
        saZvanjem.setAlignment(Element.ALIGN_LEFT);
        
        // Carries only the label; the numbered list itself is the separate para added last.
        Paragraph bezZvanja = new Paragraph(new Chunk("Nastavnici koji nisu izabrani u zvanje:    ", fontRegular));
        // The fixed order puts the totals first, then the label, then the list it introduces.
        document.add(ukup);
        document.add(saZvanjem);
        document.add(bezZvanja);
        
        document.add(para);
    }

    /**
     * Appends one list entry to the shared paragraph as the running number, a dot, the helper's
     * phrase for the teacher and a line break, so entries stack in loop order.
     */
    private void generirajNastavnikaOsnovniPodaci(Nastavnik nast, int rbr, Paragraph para)
            throws DocumentException {
        Phrase n = nastavnikRtf.generirajNastavnikaOsnovniPodaci(nast);
        Chunk redniBroj = new Chunk(new Integer(rbr).toString()+". ", fontRegular);
        para.add(redniBroj);
        para.add(n);
        para.add(Chunk.NEWLINE);
    }
    
    /**
     * Creates the helper only once and hands it the current document and style; a later setStil on
     * this object does not reach an already created helper.
     */
    private void dohvatiNastavnikRtf() {
        if (nastavnikRtf == null) {
            nastavnikRtf = new NastavnikRtf();
            nastavnikRtf.setDocument(document);
            nastavnikRtf.setStil(stil);
        }
    }

    /**
     * Writes the institution header in bold: the parent institution's name only when it is
     * non-null and jeNositelj is false, then name and code, then the seat only when both the place
     * and its name are present. getMaticnoVU() must return an object, since its name is read
     * unconditionally.
     */
    public void dodajVU(boolean jeNositelj) throws DocumentException {
        Paragraph vu = new Paragraph(); 
        vu.setAlignment(Element.ALIGN_LEFT);
        Phrase tmp = new Phrase();
        String mat = analizaVU.getMaticnoVU().getNaziv();
        if (mat != null && !jeNositelj) {
            tmp.add(new Chunk("Matično visoko učilište : " + mat, stil.getBold(1)));
            tmp.add(Chunk.NEWLINE);
        }
        tmp.add(new Chunk("Visoko učilište : " + analizaVU.getNaziv(), stil.getBold(1)));
        tmp.add(Chunk.NEWLINE);
        tmp.add(new Chunk("Šifra : " + analizaVU.getSifra(), stil.getBold(1)));
        tmp.add(Chunk.NEWLINE);
        // The debug check keeps the place name from being concatenated when debug logging is off.
        if (logger.isDebugEnabled() && analizaVU.getMjesto() != null) {
            logger.debug("NazivMjesta : " + analizaVU.getMjesto().getNaziv());
        }
        if (analizaVU.getMjesto() != null && analizaVU.getMjesto().getNaziv() != null) {
            tmp.add(new Chunk("Sjedište : " + analizaVU.getMjesto().getNaziv(), stil.getBold(1)));
            tmp.add(Chunk.NEWLINE);
        }            
        vu.add(tmp);
        document.add(vu);
    }

    /**
     * Builds the 12-column needs table. Each row is split 4 (programme) + 2 (location) + 3 (norm
     * hours) + 3 (teachers needed) = 12, and the closing rows use 9 + 3. Each programme cell spans
     * one row per location plus a grey total row, so with two locations it spans three rows and
     * the location and total rows fill the other 8 columns beside it.
     */
    public void dodajIskazanePotrebe() throws DocumentException {
        // Light grey used only to shade the total rows so they stand apart from the per-location
        // rows.
        Color pozadina = new Color (242, 242, 242);

        Table table = new Table(12);
        table.setWidth(90f);
        table.setBorderWidth(0f);
        table.setBorderColor(java.awt.Color.BLACK);
        table.setPadding(5f);
        table.setSpacing(0f);

        Cell cell = new Cell(new Chunk("Šifra i vrsta studijskog programa", fontBold));
        cell.setBorderWidth(1f);
        cell.setBorderColor(Color.BLACK);
        cell.setBackgroundColor(stil.getDefaultBackgroundColor());
        cell.setColspan(4);
        table.addCell(cell);
        Cell cel4 = new Cell(new Chunk("Mjesto izvođenja", fontBold));
        cel4.setBorderWidth(1f);
        cel4.setBorderColor(Color.BLACK);
        cel4.setBackgroundColor(stil.getDefaultBackgroundColor());
        cel4.setColspan(2);
        table.addCell(cel4);
        
        Cell cell2 = new Cell(new Chunk("Iskazana potreba za nastavnicima (norma sati)", fontBold));
        cell2.setColspan(3);
        cell2.setBorderWidth(1f);
        cell2.setBorderColor(Color.BLACK);
        cell2.setBackgroundColor(stil.getDefaultBackgroundColor());
        table.addCell(cell2);
        Cell cell3 = new Cell(new Chunk("Potreban broj nastavnika", fontBold));
        cell3.setColspan(3);
        cell3.setBorderWidth(1f);
        cell3.setBorderColor(Color.BLACK);
        cell3.setBackgroundColor(stil.getDefaultBackgroundColor());
        table.addCell(cell3);
        
        // nf uses the default locale's plain number format for norm hours, df always shows exactly
        // two decimals for teacher counts (1.5 prints as 1.50 with the locale's separator), and pf
        // shows a percentage with two decimals.
        NumberFormat nf = NumberFormat.getNumberInstance();
        NumberFormat df = NumberFormat.getNumberInstance();
        df.setMaximumFractionDigits(2);
        df.setMinimumFractionDigits(2);
        NumberFormat pf = NumberFormat.getPercentInstance ();
        pf.setMaximumFractionDigits(2);
        pf.setMinimumFractionDigits(2);

        // Programmes appear in the order the analysis collection iterates them.
        for (Iterator iter = analizaVU.getAnalizaStudijskiProgram().iterator(); iter.hasNext(); ) {
            AnalizaStudijskiProgram stud = (AnalizaStudijskiProgram) iter.next();

            if (logger.isDebugEnabled())
                logger.debug("Dodajem: " + stud.getSifra() + "  " + stud.getPotrebaZaNastavnicima());

            // šifra
            Cell sifra = new Cell(new Chunk(stud.getSifra().toString(), fontBold));
            sifra.add(new Chunk(" - " + stud.getVrsta(), fontRegular));
            // The bold notice goes inside the programme cell, so it spans the same rows as the
            // code and type.
            if (!stud.getObjavljeniUvjetiIzvodjenja()) 
                sifra.add(new Chunk("\nuvjeti izvođenja nisu objavljeni", fontBold));
            
            sifra.setBorderWidth(1f);
            sifra.setBorderColor(Color.BLACK);
            sifra.setColspan(4);
            sifra.setVerticalAlignment(Element.ALIGN_MIDDLE);
            if (logger.isDebugEnabled())
                logger.debug("sifra.rowSpan =  " + (stud.getAnalizaMI().size()+1));
            // With no locations the span is 1, so the programme cell sits beside its total row
            // alone.
            sifra.setRowspan(stud.getAnalizaMI().size()+1);           // broj mjesta izvođenja + 1 za ukupno
            table.addCell(sifra);

            // mjesta izvođenja
            for (Iterator iter2 = stud.getAnalizaMI().iterator(); iter2.hasNext(); ) {
                if (logger.isDebugEnabled())
                    logger.debug("U petlji sam.");
                AnalizaMjestoIzvodjenjaStudijskogPrograma mi = (AnalizaMjestoIzvodjenjaStudijskogPrograma) iter2.next();
                // Each location row adds 2 + 3 + 3 columns, which together with the spanning
                // programme cell completes a 12-column row.
                Cell MICell = new Cell(new Chunk(mi.getNazMjesto(), fontRegular));
                MICell.setColspan(2);
                MICell.setBorderWidth(1f);
                MICell.setBorderColor(Color.BLACK);
                MICell.setRowspan(1);
                table.addCell(MICell);
                
                double normaSatiMI = mi.getPotrebaZaNastavnicima();
                Cell normaSatiMICell = new Cell(new Chunk(nf.format(normaSatiMI), fontRegular));
                normaSatiMICell.setColspan(3);
                normaSatiMICell.setBorderWidth(1f);
                normaSatiMICell.setBorderColor(Color.BLACK);
                normaSatiMICell.setRowspan(1);
                table.addCell(normaSatiMICell);
                
                Cell brojNastCell = new Cell(new Chunk(df.format(mi.getBrojNastavnika()), fontRegular));
                brojNastCell.setColspan(3);
                brojNastCell.setBorderWidth(1f);
                brojNastCell.setBorderColor(Color.BLACK);
                brojNastCell.setRowspan(1);
                table.addCell(brojNastCell);
            }
            
            // ukupno
            Cell ukupno = new Cell(new Chunk("Ukupno", fontRegular));
            ukupno.setBorderWidth(1f);
            ukupno.setBorderColor(Color.BLACK);
            ukupno.setBackgroundColor(pozadina);
            ukupno.setColspan(2);
            ukupno.setRowspan(1);
            table.addCell(ukupno);
            
            // The programme total is read from the analysis object, not summed here from the
            // location rows above it.
            double normaSati = stud.getPotrebaZaNastavnicima();
            Cell normaSatiCell = new Cell(new Chunk(nf.format(normaSati), fontRegular));
            normaSatiCell.setColspan(3);
            normaSatiCell.setBorderWidth(1f);
            normaSatiCell.setBorderColor(Color.BLACK);
            normaSatiCell.setBackgroundColor(pozadina);
            table.addCell(normaSatiCell);
            
            Cell brojNastCell = new Cell(new Chunk(df.format(stud.getBrojNastavnika()), fontRegular));
            brojNastCell.setColspan(3);
            brojNastCell.setBorderWidth(1f);
            brojNastCell.setBorderColor(Color.BLACK);
            brojNastCell.setBackgroundColor(pozadina);
            table.addCell(brojNastCell);
            
        }

        // Mirrors the per-programme layout across the whole institution: it spans one row per
        // entry in getZaposlenoUMI plus one for the total row added after the loop.
        Cell sifra = new Cell(new Chunk("Svi studijski programi", fontBold));
        sifra.setBorderWidth(1f);
        sifra.setBorderColor(Color.BLACK);
        sifra.setColspan(4);
        sifra.setRowspan(analizaVU.getZaposlenoUMI().size()+1);
        sifra.setVerticalAlignment(Element.ALIGN_MIDDLE);
        table.addCell(sifra);

        // Each entry adds a location name, its norm hours and its needed teacher count, again 2 +
        // 3 + 3 columns beside the spanning cell.
        for (Iterator iter4 = analizaVU.getZaposlenoUMI().iterator(); iter4.hasNext(); ) {
            ZaposleniciUMI zaposleniciUMI = (ZaposleniciUMI) iter4.next();
            Cell nazMjesto = new Cell(new Chunk(zaposleniciUMI.getNazMjesto(), fontRegular));
            nazMjesto.setColspan(2);
            nazMjesto.setBorderWidth(1f);
            nazMjesto.setBorderColor(Color.BLACK);
            table.addCell(nazMjesto);

            Cell normaSatiUMI = new Cell(new Chunk(nf.format(zaposleniciUMI.getPotrebaNormaSat()), fontRegular));
            normaSatiUMI.setColspan(3);
            normaSatiUMI.setBorderWidth(1f);
            normaSatiUMI.setBorderColor(Color.BLACK);
            table.addCell(normaSatiUMI);
            
            Cell brojZaposlenih = new Cell(new Chunk(df.format(zaposleniciUMI.getPotrebaBrojNastavnika()), fontRegular));
            brojZaposlenih.setColspan(3);
            brojZaposlenih.setBorderWidth(1f);
            brojZaposlenih.setBorderColor(Color.BLACK);
            table.addCell(brojZaposlenih);
        }

        Cell ukupnoCell = new Cell(new Chunk("Ukupno", fontBold)); 
        ukupnoCell.setColspan(2);
        ukupnoCell.setBorderWidth(1f);
        ukupnoCell.setBackgroundColor(pozadina);
        ukupnoCell.setBorderColor(Color.BLACK);
        table.addCell(ukupnoCell);
        
        // The institution-wide totals are converted with floatValue before formatting, so they are
        // printed at float precision.
        Cell normaSatiUkupnoCell = new Cell(new Chunk(nf.format(analizaVU.getIskazanePotrebeNormaSati().floatValue()), fontBold));
        normaSatiUkupnoCell.setColspan(3);
        normaSatiUkupnoCell.setBorderWidth(1f);
        normaSatiUkupnoCell.setBorderColor(Color.BLACK);
        normaSatiUkupnoCell.setBackgroundColor(pozadina);
        table.addCell(normaSatiUkupnoCell);
        
        Cell brojNastUkupnoCell = new Cell(new Chunk(df.format(analizaVU.getIskazanePotrebeNastavnik().floatValue()), fontBold));
        brojNastUkupnoCell.setColspan(3);
        brojNastUkupnoCell.setBorderWidth(1f);
        brojNastUkupnoCell.setBorderColor(Color.BLACK);
        brojNastUkupnoCell.setBackgroundColor(pozadina);
        table.addCell(brojNastUkupnoCell);

        // The label spans 9 columns and the employed count 3, closing the 12-column row; the label
        // text depends on the parent institution kind.
        Cell zaposleni = new Cell(new Chunk(getTekstBrojZaposlenih(), fontBold));
        zaposleni.setBorderWidth(1f);
        zaposleni.setBorderColor(Color.BLACK);
        zaposleni.setColspan(9);
        zaposleni.setVerticalAlignment(Element.ALIGN_MIDDLE);
        table.addCell(zaposleni);
        
        Cell brojCell = new Cell(new Chunk(df.format(analizaVU.getZaposlenoNastavnika()), fontBold));
        brojCell.setColspan(3);
        brojCell.setBorderWidth(1f);
        brojCell.setBorderColor(Color.BLACK);
        table.addCell(brojCell);
        
        Cell zadovoljeno = new Cell(new Chunk("Zadovoljeno/nije zadovoljeno (članak 51. zakona o ZDVO)", fontBold));
        zadovoljeno.setBorderWidth(1f);
        zadovoljeno.setBorderColor(Color.BLACK);
        zadovoljeno.setColspan(9);
        zadovoljeno.setVerticalAlignment(Element.ALIGN_MIDDLE);
        table.addCell(zadovoljeno);

        // The ratio of employed teachers to the stated need, which pf multiplies by 100 for
        // display. Example: 12 employed against a need of 15 gives 0.8, printed as 80.00% in the
        // locale's format.
        float posto = analizaVU.getZaposlenoNastavnika().floatValue() / analizaVU.getIskazanePotrebeNastavnik().floatValue();
        Cell postoCell = new Cell(new Chunk(pf.format(posto), fontBold));
        postoCell.setColspan(3);
        postoCell.setBorderWidth(1f);
        postoCell.setBorderColor(Color.BLACK);
        table.addCell(postoCell);
    
        // The table is added only once every row is complete, after all programme, location and
        // total cells are in place.
        document.add(table);
    }

    /**
     * Puts the satisfied need in norm hours and a fixed teacher figure into a boxed element
     * through generirajUokvireniElement; the zadovoljeno paragraph added afterwards has no content
     * of its own.
     */
    public void dodajZadovoljenePotrebe() throws DocumentException {
        Paragraph zadovoljeno = new Paragraph(); 
        zadovoljeno.setAlignment(Element.ALIGN_LEFT);
        NumberFormat nf = NumberFormat.getNumberInstance();
        Phrase tmp = new Phrase();
        tmp.add(new Chunk("Zadovoljena  potreba za nastavnicima (norma sati)                       :    "
                + nf.format(analizaVU.getIskazanePotrebeNormaSati()) + "\n" 
                + " - broj nastavnika s pretpostavljenim opterećenjem od 300 norma sati" + " "
                + ":    " + 3.3333333333333335, 
                stil.getBold(1)));
        tmp.add(Chunk.NEWLINE);
        tmp.add(Chunk.NEWLINE);
        // No font is passed, so this note uses the Chunk default font rather than the style's
        // fonts.
        tmp.add(new Chunk("Napomena: zbrajano je normirano opterećenje nastavnika u odgovarajućem zvanju i radnom odnosu za sve predmete na studijskim programima visokog učilišta."));
        generirajUokvireniElement(tmp);
        document.add(zadovoljeno);
    }

    /**
     * Emits a single boxed bold line with a fixed count, followed by an empty left-aligned
     * paragraph.
     */
    public void dodajBrojZapolenihUZvanju() throws DocumentException {
        Paragraph brZaposlenih = new Paragraph(); 
        brZaposlenih.setAlignment(Element.ALIGN_LEFT);
        generirajUokvireniElement(new Phrase("Broj zaposlenih nastavnika u odgovarajućem zvanju i radnom odnosu : "+20, 
                stil.getBold(1)));
        document.add(brZaposlenih);
    }
    
    /**
     * Same pattern as the previous method, with a blank line and a note in the default font inside
     * the box.
     */
    public void dodajBrojZapolenihNaDrugimVU() throws DocumentException {
        Paragraph brZaposlenih = new Paragraph(); 
        brZaposlenih.setAlignment(Element.ALIGN_LEFT);
        Phrase tmp = new Phrase();
        tmp.add(new Chunk("Broj zaposlenih nastavnika u odgovarajućem zvanju i radnom odnosu s drugih visokih učilišta : "+20, 
                stil.getBold(1)));
        tmp.add(Chunk.NEWLINE);
        tmp.add(Chunk.NEWLINE);
        tmp.add(new Chunk("Napomena: relevantno ukoliko se koriste predmeti s drugih visokih učilišta"));
        generirajUokvireniElement(tmp);
        document.add(brZaposlenih);
    }
    
    /**
     * Appends the explanatory notes as one paragraph of fixed sentences, indented with leading
     * spaces and separated by line breaks. getMaticnoVU() and its getVrstaOrgJed() must both be
     * non-null for the branch below.
     */
    public void dodajObjasnjenje() throws DocumentException {
        Paragraph objasnjenje = new Paragraph(); 
        objasnjenje.add(new Phrase(new Chunk("Napomena: ", stil.getItalic(1))));
        objasnjenje.add(Chunk.NEWLINE);
        objasnjenje.add(new Phrase(new Chunk("          Norma sati nastavnika na predmetu jest zbroj umnožaka opterećenja nastavnika za sve vrste nastave koju nastavnik na predmetu izvodi i propisane norme sati za tu vrstu nastave.", fontRegular)));
        objasnjenje.add(Chunk.NEWLINE);
        objasnjenje.add(new Phrase(new Chunk("          Iskazana potreba za nastavnicima na studijskom programu jest suma norma sati nastavnika na predmetima studijskog programa. Ukoliko na predmetu nema nastavnika u nastavnom ili znanstveno-nastavnom zvanju sa sumom norma sati na predmetu većom od 0, tada se iskazana potreba na predmetu definira kao suma ukupno sati na predmetu za vrstu nastave 'Predavanja' i 'Seminar', normirano.", fontRegular)));
        objasnjenje.add(Chunk.NEWLINE);
        objasnjenje.add(new Phrase(new Chunk("          Iskazana potreba za nastavnicima na visokom učilištu jest suma norma sati nastavnika na predmetima visokog učilišta. Ukoliko na predmetu nema nastavnika u nastavnom ili znanstveno-nastavnom zvanju sa sumom norma sati na predmetu većom od 0, tada se iskazana potreba na predmetu definira kao suma ukupno sati na predmetu za vrstu nastave 'Predavanja' i 'Seminar', normirano.", fontRegular)));
        objasnjenje.add(Chunk.NEWLINE);
        objasnjenje.add(new Phrase(new Chunk("          Zbroj iskazanih norma sati pojedinih studijskih programa visokog učilišta i ukupan zbroj za visoko učilište mogu biti različiti. To je stoga što se pojedini predmet predaje na više studijskih programa pojedinog visokog učilišta.", fontRegular)));
        objasnjenje.add(Chunk.NEWLINE);
        objasnjenje.add(Chunk.NEWLINE);
        objasnjenje.add(new Phrase(new Chunk("          Potreban broj nastavnika na studijskom programu jest suma norma sati nastavnika na predmetima studijskog programa dijeljeno s 540 ukoliko je nastavnik na visokom učilištu zaposlen u nastavnom zvanju odnosno dijeljeno s 360 ukoliko je nastavnik zaposlen u znanstveno - nastavnom zvanju.", fontRegular)));
        objasnjenje.add(Chunk.NEWLINE);
        objasnjenje.add(new Phrase(new Chunk("          Potreban broj nastavnika na visokom učilištu jest suma norma sati nastavnika na predmetima studijskog programa dijeljeno s 540 ukoliko je nastavnik na visokom učilištu zaposlen u nastavnom zvanju odnosno dijeljeno s 360 ukoliko je nastavnik zaposlen u znanstveno - nastavnom zvanju.", fontRegular)));
        objasnjenje.add(Chunk.NEWLINE);
        objasnjenje.add(Chunk.NEWLINE);
        // Both branches add the same sentence, so the output does not depend on the institution
        // kind here.
        if (analizaVU.getMaticnoVU().getVrstaOrgJed().isDioSveucilista()) {
            objasnjenje.add(new Phrase(new Chunk("          Broj zaposlenih nastavnika je broj nastavnika zaposlenih u punom radnom vremenu i broj nastavnika zaposlenih s nepunim radnim vremenom ili kumulativnim radnim vremenom pri čemu se u obzir uzima postotak radnog vremena.", fontRegular)));    
        }
        else {
            objasnjenje.add(new Phrase(new Chunk("          Broj zaposlenih nastavnika je broj nastavnika zaposlenih u punom radnom vremenu i broj nastavnika zaposlenih s nepunim radnim vremenom ili kumulativnim radnim vremenom pri čemu se u obzir uzima postotak radnog vremena.", fontRegular)));
        }
            
        objasnjenje.add(Chunk.NEWLINE);
        objasnjenje.add(Chunk.NEWLINE);
        objasnjenje.add(new Phrase(new Chunk("          Za svako mjesto izvođenja studijskog programa izračunava se iskazana potreba za nastavnicima u broju nastavnika i norma sati nastavnika, tako da u izračun ulaze samo predmeti i nastavnici navedeni u pojedinim mjestima izvođenja studijskog programa. Ukupna potreba za studijski program odgovara zbroju potreba po mjestima izvođenja studijskog programa. Na isti način izračunava se potreba za sve studijske programe gdje u izračun ulaze samo predmeti i nastavnici u pojedinim mjestima izvođenja. ", fontRegular)));
        objasnjenje.add(Chunk.NEWLINE);
        objasnjenje.add(Chunk.NEWLINE);
        objasnjenje.add(new Phrase(new Chunk("          Ukoliko se radi o zajedničkom studijskom programu potrebe se računaju na način da se pridjeljuju visokom učilištu na kojem je zaposlen nastavnik koji predaje na predmetu sa zajedničkog studijskog programa. Ukoliko na predmetu nema nastavnika optrećenje predmeta se ravnomjerno rasporedi kao potreba na svim ustanovama izvođačima studijskog programa. Ukoliko je nastavnik zaposlen na svim ustanovama zajedničkog studijskog programa svakoj ustanovi dodaje se potreba u ovisnosti o udjelu zaposlenja nastavnika na toj ustanovi.", fontRegular)));
        
        document.add(objasnjenje);
    }
    
    /**
     * Uses the same university test as dodajObjasnjenje to pick the label for the
     * employed-teachers row.
     */
    private String getTekstBrojZaposlenih() {
        if (analizaVU.getMaticnoVU().getVrstaOrgJed().isDioSveucilista()) {
            return BROJ_ZAPOSLENIH_SVEUCILISTE;
        }
        else 
            return BROJ_ZAPOSLENIH_VELEUCILISTE_VISOKA_SKOLA;
    }

    public Map getNastavnikZaStudijskiProgram() {
        return nastavnikZaStudijskiProgram;
    }

    /**
     * Every value in the map must be a Nastavnik, because generirajNastavnikeBezZvanja casts each
     * one.
     */
    public void setNastavnikZaStudijskiProgram(Map nastavnikZaStudijskiProgram) {
        this.nastavnikZaStudijskiProgram = nastavnikZaStudijskiProgram;
    }

    public NastavnikRtf getNastavnikRtf() {
        return nastavnikRtf;
    }

    public void setNastavnikRtf(NastavnikRtf nastavnikRtf) {
        this.nastavnikRtf = nastavnikRtf;
    }

    public AnalizaVU getAnalizaVU() {
        return analizaVU;
    }

    /**
     * Must be set before any dodaj method runs, since they all read the institution data from this
     * field without a null check.
     */
    public void setAnalizaVU(AnalizaVU analizaVU) {
        this.analizaVU = analizaVU;
    }

}
