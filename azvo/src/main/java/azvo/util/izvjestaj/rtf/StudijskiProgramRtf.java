/*
 * Writes the study-programme sections of report point 4 into the RTF document inherited from
 * OsnovniRtf, as iText Chunk, Phrase and Paragraph objects. Before any generiraj method runs, the
 * caller must call setStil (which fills the two shared fonts) and set uvjetiIzvodjenja, plus
 * mjestaIzvodjenja for the places section. Each section that writes a heading numbers it "4.N"
 * from the counter held in the shared IzvjestajTocka4 and then increments it, so the order of
 * calls fixes the numbering. Most sections appear only when the report's pravilnik string exactly
 * equals the 2005 rule-book text, and data that is absent is shown as an italic "Nije
 * evidentirano." placeholder.
 */
package azvo.util.izvjestaj.rtf;

import azvo.util.izvjestaj.domain.MjestoIzvodjenja;
import azvo.util.izvjestaj.domain.OrganizacijskaJedinica;
import azvo.util.izvjestaj.domain.PracenjeKvalitete;
import azvo.util.izvjestaj.domain.ProstorIOprema;
import azvo.util.izvjestaj.domain.Radiliste;
import azvo.util.izvjestaj.domain.UvjetiIzvodjenja;
import azvo.util.izvjestaj.tocka4.IzvjestajTocka4;

import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Font;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;

import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

public class StudijskiProgramRtf extends OsnovniRtf {

    private UvjetiIzvodjenja uvjetiIzvodjenja = null;
    private List mjestaIzvodjenja = null;
    /**
     * Registered under OsnovniRtf.class, so this class's debug output appears in the base class's
     * logger category.
     */
    private static Logger logger = Logger.getLogger(OsnovniRtf.class);
    /**
     * Bold and regular fonts from style level 1; they stay null until setStil runs, and the
     * section methods use them directly.
     */
    Font fontBold = null;
    Font fontRegular = null;
    
    /**
     * Shared report object; its rbrTocka4 counter carries subsection numbering across this and
     * other writers.
     */
    IzvjestajTocka4 izvjestaj;


    public StudijskiProgramRtf(IzvjestajTocka4 izvjestaj) {
        this.izvjestaj = izvjestaj;
    }

    @Override
    public void setStil(Stil stil) {
        // The super call goes first, then the level-1 fonts are cached from the given style for
        // use by all section methods.
        super.setStil(stil);
        fontBold = stil.getBold(1);
        fontRegular = stil.getRegular(1);
    }

    /**
     * Builds a single Phrase in one Paragraph with four lines: programme name, proposing
     * institutions, performing institutions and programme code. It needs uvjetiIzvodjenja set and
     * non-null nositelj and izvodjac lists, because size() is called on both.
     */
    public void generirajOsnovniPodaci()
            throws DocumentException {
        Font velikiBold = stil.getBold(3);
        Font velikiRegular = stil.getRegular(3);
        // The level-3 fonts are resized to the heading-3 size so this block is larger than the
        // body text.
        velikiBold.setSize(stil.getHeading3FontSize());
        velikiRegular.setSize(stil.getHeading3FontSize());

        Phrase osnovniPodaci = new Phrase(new Chunk("Naziv studijskog programa: ", velikiRegular));
        osnovniPodaci.add(new Chunk(uvjetiIzvodjenja.getNaziv(), velikiBold));

        osnovniPodaci.add(Chunk.NEWLINE);

        List nositelji = uvjetiIzvodjenja.getNositelj();

        if (logger.isDebugEnabled()) {
            logger.debug("nositelji.size()= " + nositelji.size());
        }

        //Plural only if more than one Nositelja
        Chunk nazivVULabelaNositelj;
        // The plural label is used only for two or more proposers; zero or one gets the singular
        // form.
        if (nositelji.size() > 1) {
            nazivVULabelaNositelj = new Chunk("Visoka učilišta koja predlažu program: ", velikiRegular);

        }
        else  {
            nazivVULabelaNositelj = new Chunk("Visoko učilište koje predlaže program: ", velikiRegular);
        }

        osnovniPodaci.add(nazivVULabelaNositelj);

        int cnt = 1;
        for (Iterator it = nositelji.iterator(); it.hasNext();) {
            OrganizacijskaJedinica nositelj = (OrganizacijskaJedinica) it.next();
            if (logger.isDebugEnabled()) {
                logger.debug("nositelj = " + nositelj.getNaziv());
            }

            // Names are joined Croatian-style: the first name is bare, middle ones get ", " and
            // the last gets " i ". With A, B, C: cnt 1 gives "A", cnt 2 (<3) gives ", B", cnt 3
            // gives " i C", so the result is "A, B i C". Two names give "A i B".
            if (cnt == 1) {
                osnovniPodaci.add(new Chunk(nositelj.getNaziv(), velikiBold));
            } else if (cnt > 1 && cnt < nositelji.size()) {
                osnovniPodaci.add(new Chunk(", " + nositelj.getNaziv(), velikiBold));
            } else {
                osnovniPodaci.add(new Chunk(" i " + nositelj.getNaziv(), velikiBold));
            }

            cnt++;
        }

        osnovniPodaci.add(Chunk.NEWLINE);

        List izvodjaci = uvjetiIzvodjenja.getIzvodjac();

        // plural only if more than one izvodjac
        Chunk nazivVULabelaIzvodjac;
        // Same singular/plural rule as for proposers, here based on the number of performers.
        if (izvodjaci.size() > 1) {
            nazivVULabelaIzvodjac = new Chunk("Visoka učilišta koja izvode program: ", velikiRegular);
        }
        else {
            nazivVULabelaIzvodjac = new Chunk("Visoko učilište koje izvodi program: ", velikiRegular);
        }

        osnovniPodaci.add(nazivVULabelaIzvodjac);

        cnt = 1;
        for (Iterator it1 = izvodjaci.iterator(); it1.hasNext();) {
            OrganizacijskaJedinica izvodjac = (OrganizacijskaJedinica) it1.next();

            // Same joining scheme as the proposer loop, giving for example "A, B i C".
            if (cnt == 1) {
                osnovniPodaci.add(new Chunk(izvodjac.getNaziv(), velikiBold));
            } else if (cnt > 1 && cnt < izvodjaci.size()) {
                osnovniPodaci.add(new Chunk(", " + izvodjac.getNaziv(), velikiBold));
            } else {
                osnovniPodaci.add(new Chunk(" i " + izvodjac.getNaziv(), velikiBold));
            }

            cnt++;
        }

        osnovniPodaci.add(Chunk.NEWLINE);

        Chunk sifraLabela = new Chunk("Šifra studijskog programa: ", velikiRegular);
        // getSifra must be non-null, since toString is called on it directly.
        Chunk sifra = new Chunk(uvjetiIzvodjenja.getSifra().toString(), velikiBold);
        osnovniPodaci.add(sifraLabela);
        osnovniPodaci.add(sifra);

        Paragraph para = new Paragraph(osnovniPodaci);

        document.add(para);
    }

    /**
     * Always writes the heading and advances the counter, whatever the pravilnik. Requires
     * mjestaIzvodjenja to be set, with MjestoIzvodjenja elements.
     */
    public void generirajMjestoIzvodjenja() throws DocumentException {
        // The heading uses the current counter before it is bumped. If rbrTocka4 is 3, the heading
        // reads "4.3. …" and the counter becomes 4.
        generirajHeading2("4." + izvjestaj.getRbrTocka4() + ". Mjesta izvođenja studijskog programa");
        izvjestaj.setRbrTocka4(izvjestaj.getRbrTocka4()+1);


        for (Iterator it = mjestaIzvodjenja.iterator(); it.hasNext();) {
            MjestoIzvodjenja mjesto = (MjestoIzvodjenja) it.next();
            // getSjediste is unboxed, so it must be non-null. A true value appends the
            // seat-of-performer suffix after the bold name.
            String sjediste = mjesto.getSjediste().booleanValue() ? " - sjedište izvođača studijskog programa" : "";


            // always add naziv of mjesto izvođenja
            Paragraph para = new Paragraph(new Chunk(mjesto.getNaziv(), fontBold));
            para.add(new Chunk(sjediste, fontRegular));

            // Each student count is printed on its own indented line, and only when the value is
            // present.
            if (mjesto.getBrojRedovitihStudenata() != null) {
                para.add(Chunk.NEWLINE);
                para.add(new Chunk("          - broj redovitih studenata: "
                        + mjesto.getBrojRedovitihStudenata(), fontRegular));
            }

            if (mjesto.getBrojIzvanrednihStudenata() != null) {
                para.add(Chunk.NEWLINE);
                para.add(new Chunk("          - broj izvanrednih studenata: "
                        + mjesto.getBrojIzvanrednihStudenata(), fontRegular));
            }

            para.setAlignment(Paragraph.ALIGN_LEFT);
            document.add(para);

        }

        // For an empty list the loop writes nothing, so a centred placeholder is added under the
        // heading instead.
        if (mjestaIzvodjenja.isEmpty()) {
            Paragraph para = new Paragraph(new Chunk("Nije evidentirano.",
                    stil.getItalic(1)));
            para.setAlignment(Paragraph.ALIGN_CENTER);
            document.add(para);
        }
    }

    public void generirajProstorIOpremaZaIzvodjenjeStudija() throws DocumentException {
        // Runs only for the 2005 rule-book. equals is called on getPravilnik, so the value must be
        // non-null.
        if (izvjestaj.getPravilnik().equals("Uvijeti izvođenja prema pravilniku 2005.")) {
            generirajHeading2("4." + izvjestaj.getRbrTocka4() + ". Prostor i oprema za izvođenje studija");
            izvjestaj.setRbrTocka4(izvjestaj.getRbrTocka4()+1);
                    
            ProstorIOprema p = uvjetiIzvodjenja.getProstorIOprema();

            Paragraph para = new Paragraph();
            if (p != null) {
    			Chunk tekst = null;
    			para.add(new Chunk("Prostor i oprema za izvođenje studija su: ",
    					fontRegular));
    			// The state is printed as the lowercased constant it matches. Any value other than
    			// the first two, including unknown strings, falls through to
    			// DJELOMICNO_ZADOVOLJAVAJUCI, and a null state would throw.
    			if (p.getStanje().equals(ProstorIOprema.ZADOVOLJAVAJUCI))
    				tekst = new Chunk(ProstorIOprema.ZADOVOLJAVAJUCI
    						.toLowerCase(), fontBold);
    			else if (p.getStanje().equals(ProstorIOprema.NEZADOVOLJAVAJUCI))
    				tekst = new Chunk(ProstorIOprema.NEZADOVOLJAVAJUCI
    						.toLowerCase(), fontBold);
    			else
    				tekst = new Chunk(ProstorIOprema.DJELOMICNO_ZADOVOLJAVAJUCI
    						.toLowerCase(), fontBold);
    			para.add(tekst);
    			para.setAlignment(Paragraph.ALIGN_LEFT);

    			document.add(para);
    			// The free-text description goes into a framed block, and only when it is
    			// non-empty.
    			if (p.getOpis() != null && !p.getOpis().equals("")) {
    				generirajUokvireniTekst(p.getOpis());
    			}
            } else {
                // With no ProstorIOprema recorded, the heading is followed by a centred
                // placeholder.
                para.add(new Chunk("Nije evidentirano.", stil.getItalic(1)));
                para.setAlignment(Paragraph.ALIGN_CENTER);
                document.add(para);
            }
        }
    }

    public void generirajOptimalanBrojStudenata() throws DocumentException {
        if (izvjestaj.getPravilnik().equals("Uvijeti izvođenja prema pravilniku 2005.")) {
            // Starts a new page before the heading.
            document.add(Chunk.NEXTPAGE);
            generirajHeading2("4." + izvjestaj.getRbrTocka4() + ". Optimalan broj studenata");
            izvjestaj.setRbrTocka4(izvjestaj.getRbrTocka4()+1);
                    
            Paragraph para = new Paragraph();
            para.setAlignment(Paragraph.ALIGN_LEFT);
            para.add(new Chunk("Optimalan broj studenata koji se mogu upisati s obzirom na prostor, opremu i broj nastavnika: ",
                    fontRegular));
            // A null value puts the italic placeholder on the same line as the label.
            if (uvjetiIzvodjenja.getOptimalanBrojStudenata() == null) {
                para.add(new Chunk("Nije evidentirano.", stil.getItalic(1)));
            } else {
                para.add(new Chunk(uvjetiIzvodjenja.getOptimalanBrojStudenata().toString(), fontBold));
            }
            document.add(para);
        }
    }

    public void generirajTroskoviStudija() throws DocumentException {
        if (izvjestaj.getPravilnik().equals("Uvijeti izvođenja prema pravilniku 2005.")) {
            generirajHeading2("4." + izvjestaj.getRbrTocka4() + ". Troškovi studija");
            izvjestaj.setRbrTocka4(izvjestaj.getRbrTocka4()+1);
                    
            Paragraph para = new Paragraph();
            para.setAlignment(Paragraph.ALIGN_LEFT);
            para.add(new Chunk("Procjena prosječnih troškova studija po studentu za jednu akademsku godinu: ",
                    fontRegular));
            // Same null handling as the optimal-student-count section: the placeholder follows the
            // label on one line.
            if (uvjetiIzvodjenja.getProsjecniTroskoviStudijaPoStudentu() == null) {
                para.add(new Chunk("Nije evidentirano.", stil.getItalic(1)));
            } else {
                para.add(new Chunk(uvjetiIzvodjenja.getProsjecniTroskoviStudijaPoStudentu().toString(), fontBold));
            }
            document.add(para);
        }
    }

    public void generirajPracenjeKvalitete() throws DocumentException {
        if (izvjestaj.getPravilnik().equals("Uvijeti izvođenja prema pravilniku 2005.")) {
            generirajHeading2("4." + izvjestaj.getRbrTocka4() + ". Praćenje kvalitete");
            izvjestaj.setRbrTocka4(izvjestaj.getRbrTocka4()+1);
         
            PracenjeKvalitete pra = uvjetiIzvodjenja.getPracenjeKvalitete();

            // With no quality-monitoring record, a bare placeholder Chunk (not a Paragraph)
            // follows the heading. The counter has already been advanced by then.
            if (pra == null) {
                document.add(new Chunk("Nije evidentirano.", stil.getItalic(1)));
                return;
            }


            Paragraph para = new Paragraph();
            para.setAlignment(Paragraph.ALIGN_LEFT);
            para.add(new Chunk("Načini praćenja kvalitete i uspješnosti izvedbe studijskog programa te načini sudjelovanja studenata u ocjenjivanju studijskog programa: ",
                    fontRegular));

            // The label is its own paragraph. The monitoring text follows as a framed block, or as
            // a placeholder in the next paragraph.
            document.add(para);

            para = new Paragraph();
            para.setAlignment(Paragraph.ALIGN_LEFT);

            // The fresh paragraph is added to the document only in the placeholder branch; framed
            // text is written by generirajUokvireniTekst.
            if (pra.getNaciniPracenja() != null && !pra.getNaciniPracenja().equals("")) {
                generirajUokvireniTekst(pra.getNaciniPracenja());
            } else {
                para.add(new Chunk("Nije evidentirano.", stil.getItalic(1)));
                document.add(para);
            }
        }
    }

    public void generirajNastavnaRadilista() throws DocumentException {
        if (izvjestaj.getPravilnik().equals("Uvijeti izvođenja prema pravilniku 2005.")) {
            document.add(Chunk.NEXTPAGE);
            generirajHeading2("4." + izvjestaj.getRbrTocka4() + ". Nastavna radilišta");
            izvjestaj.setRbrTocka4(izvjestaj.getRbrTocka4()+1);
                    
            List radilista = uvjetiIzvodjenja.getRadilista();

            // Both a null and an empty list produce the placeholder and end the section.
            if (radilista == null || radilista.isEmpty()) {
                document.add(new Chunk("Nije evidentirano.", stil.getItalic(1)));
                return;
            }

            // ispisi za svako radiliste
            Iterator iter = radilista.iterator();
            while (iter.hasNext()) {
                Radiliste rad = (Radiliste) iter.next();
                generirajRadiliste(rad);
                // A blank line separates consecutive teaching sites.
                document.add(Chunk.NEWLINE);
            }

        }
    }

    /**
     * Writes one teaching site in this order: number and description on the default background
     * colour, then two yes/no statements (manager consent and equipment), then the
     * missing-equipment list and the collaborator list, each as framed text or a placeholder.
     */
    private void generirajRadiliste(Radiliste rad) throws DocumentException {
        Paragraph tekst = new Paragraph();
        tekst.add(new Chunk(rad.getRedniBroj() + ". ", fontRegular));
        tekst.add(new Chunk(rad.getOpis() + ". ", fontBold));

        generirajTekstSaPozadinskomBojom(tekst, stil.getDefaultBackgroundColor());

        tekst = new Paragraph();
        tekst.add(Chunk.NEWLINE);
        tekst.add(new Chunk("Suglasnost rukovoditelja nastavne baze u kojoj se odvija praktična nastava: ",
                fontRegular));
        // getSuglasnostVoditelja and getPostojiOprema are unboxed, so both must be non-null.
        tekst.add(rad.getSuglasnostVoditelja().booleanValue() ? new Chunk("Postoji", fontBold)
                : new Chunk("Ne postoji", fontBold));
        tekst.add(Chunk.NEWLINE);
        tekst.add(new Chunk("Izjava o postojanju potrebne opreme i prostora za izvođenje praktične nastave sukladno studijskom programu: ",
                fontRegular));
        tekst.add(rad.getPostojiOprema().booleanValue() ? new Chunk("Postoji potrebna oprema i prostor.", fontBold)
                : new Chunk("Ne postoji potrebna oprema i prostor.", fontBold));
        tekst.setAlignment(Paragraph.ALIGN_LEFT);
        document.add(tekst);

        tekst = new Paragraph();
        // When the missing-equipment text is non-empty, it is written as framed text before the
        // collaborators paragraph. Otherwise the placeholder is put into tekst ahead of the
        // collaborators label, so both end up in one paragraph.
        if (rad.getPopisOpremeKojaNedostaje() != null &&
                !rad.getPopisOpremeKojaNedostaje().equals("")) {
            generirajUokvireniTekst(rad.getPopisOpremeKojaNedostaje());
        } else {
            tekst.add(new Chunk("Nije evidentirano.", stil.getItalic(1)));
        }
        tekst.add(new Chunk("Popis i kvalifikacija suradnika koji će izvoditi praktičnu nastavu: ",
                fontRegular));
        tekst.setAlignment(Paragraph.ALIGN_LEFT);
        document.add(tekst);

        tekst = new Paragraph();
        // Collaborators are framed text when present. Otherwise the placeholder paragraph follows
        // the label.
        if (rad.getSuradnici() != null && !rad.getSuradnici().equals("")) {
            generirajUokvireniTekst(rad.getSuradnici());
        } else {
            tekst.add(new Chunk("Nije evidentirano.", stil.getItalic(1)));
        }

        tekst.setAlignment(Paragraph.ALIGN_LEFT);
        document.add(tekst);

        tekst = new Paragraph();
    }

    public UvjetiIzvodjenja getUvjetiIzvodjenja() {
        return uvjetiIzvodjenja;
    }

    /**
     * Must be set before any generiraj method that reads programme data.
     */
    public void setUvjetiIzvodjenja(UvjetiIzvodjenja uvjetiIzvodjenja) {
        this.uvjetiIzvodjenja = uvjetiIzvodjenja;
    }

    public List getMjestaIzvodjenja() {
        return mjestaIzvodjenja;
    }

    /**
     * The elements are cast to MjestoIzvodjenja by generirajMjestoIzvodjenja.
     */
    public void setMjestaIzvodjenja(List mjestaIzvodjenja) {
        this.mjestaIzvodjenja = mjestaIzvodjenja;
    }
}
