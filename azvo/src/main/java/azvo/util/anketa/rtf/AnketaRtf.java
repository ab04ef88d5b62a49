/*
 * Writes one Anketa as an RTF questionnaire through iText's RtfWriter2, and can highlight the
 * chosen answer of each question. generirajAnketu drives a fixed sequence over the shared document
 * field. First init creates and opens the A4 document, bound to the stream, with a page-number
 * footer. It then adds the study-program header table, the title, the instructions, every question
 * numbered from 1 and the signature block, and finish closes the document. Each private builder
 * only appends to document, so it needs init to have run first and cannot run after finish.
 */
package azvo.util.anketa.rtf;

import azvo.util.anketa.model.Anketa;
import azvo.util.anketa.model.Odgovor;
import azvo.util.anketa.model.Pitanje;
import azvo.util.izvjestaj.domain.OrganizacijskaJedinica;
import azvo.util.izvjestaj.domain.StudijskiProgram;

import com.lowagie.text.Rectangle;
import com.lowagie.text.Cell;
import com.lowagie.text.Chunk;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Font;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Table;
import com.lowagie.text.rtf.RtfWriter2;
import com.lowagie.text.rtf.field.RtfPageNumber;
import com.lowagie.text.rtf.headerfooter.RtfHeaderFooter;
import com.lowagie.text.rtf.headerfooter.RtfHeaderFooterGroup;

import java.awt.Color;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Generira anketu u rtf formatu.
 *
 */
public class AnketaRtf {

	private static Logger logger = Logger.getLogger(AnketaRtf.class);
	
	private Anketa anketa;

	/** Dokument koji predstavlja ovu anketu  */
	private Document document;

	/**
	 * The font fields below are built from these two values during field initialisation, so
	 * changing baseFont or baseFontSize later does not affect baseFontRegular, baseFontBold or
	 * baseFontUnderline; dodajHeader builds its own 10-point font from baseFont at call time.
	 */
	private int baseFont = 2; 
	private int baseFontSize = 12;
	private Font baseFontRegular = new Font(baseFont, baseFontSize, Font.NORMAL);
	private Font baseFontBold = new Font(baseFont, baseFontSize, Font.BOLD);
	private Font baseFontUnderline = new Font(baseFont, baseFontSize, Font.UNDERLINE);
	
	
	/**
	 * Generira anketu u rtf formatu. Postoji mogucnost da se ispisu
	 * odabrane tocke kao podebljani fontovi.
	 * @param out - gdje se zapisuje dokument
	 * @param ispisiOdabraneOdgovore - da li se ispisuju odabrani odgovori
	 * @throws IOException
	 */
	public void generirajAnketu(OutputStream out, boolean ispisiOdabraneOdgovore) throws IOException {
		// Any DocumentException from the steps below is wrapped, so callers only handle
		// IOException; the original is available through getCause().
		try {
			init(out);
			
			dodajHeader();

			dodajNaslov();

			dodajUputa();
			
			// i is incremented before each call, so questions are numbered 1, 2, 3 in list order.
			int i=0;
			Iterator it = anketa.getPitanja().iterator();
			for(;it.hasNext();) {
				Pitanje pitanje = (Pitanje) it.next();
				++i;
				dodajPitanje(pitanje, i, ispisiOdabraneOdgovore);
			}
			
			dodajFooter();
			
			finish();
			
			return;
		}
		catch(DocumentException e) {
			IOException ex = new IOException();
			ex.initCause(e);
			throw ex;
		}
	}
	
	/**
	 * Instancira klasu AnketaRtf za zadanu anketu.
	 * @param anketa - ova anketa ce biti generirana
	 */
	public AnketaRtf(Anketa anketa) {
		this.anketa = anketa;
	}
	
	/**
	 * Parametri definiraju output i inicijalizira Document varijablu.
	 */
	private void init(OutputStream out) throws DocumentException {
		/* stvori objekt document i definiraj parametre */
		document = new Document(PageSize.A4, cmToPoints(2.54f), cmToPoints(2.54f), cmToPoints(1.54f), cmToPoints(2.54f));
		// Binds the RTF writer to the document and stream; this must happen before document.open()
		// so the content is written as RTF. The margins above are left, right, top, bottom: 2.54
		// cm is 72 points, and the 1.54 cm top margin is about 43.7 points.
		RtfWriter2.getInstance(document, out);
		
		/* stvori footer - sadrzi brojeve stranica */
		RtfHeaderFooterGroup footerGroup = new RtfHeaderFooterGroup();
		footerGroup.setAlignment(Paragraph.ALIGN_RIGHT);
		Paragraph p = new Paragraph(1); // brojevi stranice se imaju staviti kao paragraf
		p.add(new RtfPageNumber());

		p.setAlignment(Paragraph.ALIGN_RIGHT);
		RtfHeaderFooter footer = new RtfHeaderFooter(p);
		footerGroup.setHeaderFooter(footer, 1);
		// The footer is attached before open() so it is in place from the first page.
		document.setFooter(footerGroup);
		
		document.open();
	}

	/**
	 * Dodaje header. 
	 */
	private void dodajHeader() throws DocumentException {
		// Four columns hold label/value pairs side by side, two pairs per row, with widths of
		// 22/28/22/28 percent of the full width; the six pairs below fill three rows.
		Table tab = new Table(4);
		tab.setAutoFillEmptyCells(true);
		tab.setBorder(1);
		
		tab.setBorderColor(new Color(0,0,0));
		tab.setWidth(100f);
		tab.setWidths(new float[]{22f, 28f, 22f, 28f});
		
		tab.setPadding(4f);
		
		Font baseFont10Point = new Font(baseFont, 10f, Font.NORMAL);
		
		tab.addCell(new Paragraph(1, "ŠIFRA PROGRAMA", baseFont10Point));
		// Requires the study program and its sifra to be non-null, otherwise toString() throws
		// NullPointerException.
		tab.addCell(new Paragraph(1, anketa.getStudProg().getSifra().toString(), baseFont10Point));
		
		tab.addCell(new Paragraph(1, "NAZIV PROGRAMA", baseFont10Point));
		tab.addCell(new Paragraph(1, anketa.getStudProg().getNaziv(), baseFont10Point));
		
		tab.addCell(new Paragraph(1, "TIP PROGRAMA", baseFont10Point));
		// A null type or kind is printed as a single space, so the cell still receives text.
		tab.addCell(new Paragraph(1, anketa.getStudProg().getTip()==null?" ":anketa.getStudProg().getTip(), baseFont10Point));
		
		tab.addCell(new Paragraph(1, "VRSTA PROGRAMA", baseFont10Point));
		tab.addCell(new Paragraph(1, anketa.getStudProg().getVrsta()==null?" ":anketa.getStudProg().getVrsta(), baseFont10Point));
		
		tab.addCell(new Paragraph(1, "USTANOVA NOSITELJ", baseFont10Point));
		OrganizacijskaJedinica orgJed;
		Iterator it = null;
		Paragraph nositelji = new Paragraph(1);
		it = anketa.getStudProg().getNositelj().iterator();
		
		// A NEWLINE chunk goes before every name except the first, so two institutions print as
		// two lines in one cell; an empty list leaves the cell empty.
		for(boolean prvi = true;it.hasNext();) {
			orgJed = (OrganizacijskaJedinica) it.next();
			if (!prvi)
				nositelji.add(Chunk.NEWLINE);
			
			nositelji.add(new Chunk(orgJed.getNaziv(), baseFont10Point));
			prvi=false;
		}
		tab.addCell(nositelji);
		
		tab.addCell(new Paragraph(1, "USTANOVA IZVOĐAČ", baseFont10Point));
		Paragraph izvodjaci = new Paragraph(1);
		izvodjaci.setAlignment(Paragraph.ALIGN_LEFT);
		// Same one-name-per-line layout as the owner cell, with explicit left alignment.
		it = anketa.getStudProg().getIzvodjac().iterator();
		for(boolean prvi = true;it.hasNext();) {
			orgJed = (OrganizacijskaJedinica) it.next();
			if (!prvi)
				izvodjaci.add(Chunk.NEWLINE);
			izvodjaci.add(new Chunk(orgJed.getNaziv(), baseFont10Point));
			prvi=false;
		}
		tab.addCell(izvodjaci);
		
		/* dodaj tablicu u dokument */
		document.add(tab);
	}
	
	
	/**
	 * Dodaje naslov. 
	 */
	private void dodajNaslov() throws DocumentException {
		Paragraph p1 = new Paragraph("UPITNIK", baseFontBold);
		p1.setAlignment(Paragraph.ALIGN_CENTER);
		// Spacing of 18 points before and 24 points after separates the three centred title lines
		// from the header table and the instructions.
		p1.setSpacingBefore(18);

		Paragraph p2 = new Paragraph("ZA ČELNIKA VISOKOGA UČILIŠTA  NEPOSREDNO ZADUŽENOG ZA", baseFontRegular);
		p2.setAlignment(Paragraph.ALIGN_CENTER);

		Paragraph p3 = new Paragraph("PROVEDBU STUDIJSKOG PROGRAMA", baseFontRegular);
		p3.setAlignment(Paragraph.ALIGN_CENTER);
		p3.setSpacingAfter(24f);
		
		document.add(p1);
		document.add(p2);
		document.add(p3);
	}
	
	/**
	 * Dodaje uputa. 
	 */
	private void dodajUputa() throws DocumentException {
		Paragraph p1 = new Paragraph("Uputa za popunjavanje Upitnika", baseFontUnderline);
		
		Paragraph p2 = new Paragraph("Upitnik je namijenjen razmjerno brzoj evaluaciji uspješnosti provedbe jednog (gore navedenog) studijskog programa koji se izvodi po Bolonjskom modelu.", baseFontRegular);
		p2.setAlignment(Paragraph.ALIGN_JUSTIFIED);
		
		Paragraph p3 = new Paragraph("Evaluacija se temelji ", baseFontRegular);
		// The middle phrase is a separate underlined Chunk inside an otherwise regular paragraph.
		p3.add(new Chunk("na neposrednom uvidu i iskustvu  stručne  osobe – čelnika", baseFontUnderline));
		p3.add(new Chunk(" visokog učilišta koja je zadužena/odgovorna za provedbu studijskih programa datoga visokog učilišta.", baseFontRegular));
		p3.setAlignment(Paragraph.ALIGN_JUSTIFIED);
		
		Paragraph p5 = new Paragraph("Upitnik popunjava čelnik visokog učilišta.", baseFontRegular);
		p5.setAlignment(Paragraph.ALIGN_JUSTIFIED);
		
		Paragraph p6 = new Paragraph("Sve se procjene izvode pomoću skale od pet međusobno jednako udaljenih ocjena, pri čemu je ocjena 1 najlošija, a ocjena 5 najbolja ocjena.", baseFontRegular);
		p6.setAlignment(Paragraph.ALIGN_JUSTIFIED);
		p6.setSpacingAfter(24f);
		
		Paragraph p7 = new Paragraph("Procijenite ocjenom od 1-5 (1- najlošija ocjena, a 5- najbolja ocjena) sljedeće tvrdnje:", baseFontRegular);
		p7.setSpacingAfter(12f);
		
		document.add(p1);
		document.add(p2);
		document.add(p3);
		document.add(p5);
		document.add(p6);
		document.add(p7);
	}
	
	/**
	 * Dodaje pitanje s rednim brojem i ponudenim odgovorima (horizontalno ili vertikalno poredanim).
	 * Ako je zadano, odabrani odgovor se ispisuje podebljano na sivoj pozadini.
	 */
	private void dodajPitanje(Pitanje pitanje, int rbrPitanje, boolean ispisOdobraniOdgovor) throws DocumentException {
		// The question text gets its 1-based number as a prefix, e.g. rbrPitanje 3 gives "3. "
		// before the text; the answer table is nested in this paragraph, so text and answers go
		// into the document together.
		Paragraph p1 = new Paragraph(1, new Integer(rbrPitanje).toString()+". "+pitanje.getTekst(), baseFontRegular);
		p1.add(Chunk.NEWLINE);
		
		// Horizontal layout: one bordered column per answer, all in a single row.
		if (pitanje.getTipOdgovor()==Pitanje.HORINZOTALNO_POREDANI_ODGOVORI) {
			int colNum = pitanje.getOdgovori().size();
			Table tab = new Table(colNum);
			tab.setAutoFillEmptyCells(true);
			tab.setBorder(1);
			
			tab.setBorderColor(new Color(0,0,0));
			tab.setPadding(1f);
			tab.setAlignment(5);
			
			int i=0;
			for(i=0;i<colNum;i++) {
				Odgovor odgovor = ((Odgovor)pitanje.getOdgovori().get(i));
				
				Cell cell = new Cell();
				// rbrOdabraniOdgovor is 1-based while the loop index is 0-based, so a value of 1
				// highlights the first answer and 5 the fifth; highlighting needs both the flag
				// and a non-null selection.
				if (ispisOdobraniOdgovor && pitanje.getRbrOdabraniOdgovor()!=null && pitanje.getRbrOdabraniOdgovor().intValue()==i+1) {
					cell.addElement(new Paragraph(1, odgovor.getTekst(), baseFontBold));
					cell.setBackgroundColor(new Color(190,190,190));
				}
				else {
					cell.addElement(new Paragraph(1, odgovor.getTekst(), baseFontRegular));
				}
				tab.addCell(cell);
			}
			p1.add(tab);
		}
		else if (pitanje.getTipOdgovor()==Pitanje.VERTIKALNO_POREDANI_ODGOVORI) {
			int colNum = pitanje.getOdgovori().size();
			// Vertical layout: a single borderless column with one row per answer, each prefixed
			// with its number, e.g. the second answer starts with "2) ".
			Table tab = new Table(1);
			tab.setBorder(Rectangle.NO_BORDER);
			tab.setPadding(1f);

			int i=0;
			for(i=0;i<colNum;i++) {
				Odgovor odgovor = ((Odgovor)pitanje.getOdgovori().get(i));
				Cell cell = new Cell();
				cell.setBorder(Rectangle.NO_BORDER);
				Chunk chunk;
				if (ispisOdobraniOdgovor && pitanje.getRbrOdabraniOdgovor()!=null && pitanje.getRbrOdabraniOdgovor().intValue()==i+1) {
					chunk = new Chunk(new Integer(i+1).toString()+") "+odgovor.getTekst(), baseFontBold);
					cell.setBackgroundColor(new Color(190,190,190));
					cell.addElement(chunk);
				}
				else {
					chunk = new Chunk(new Integer(i+1).toString()+") "+odgovor.getTekst(), baseFontRegular);
					cell.addElement(chunk);
				}
				
				tab.addCell(cell);
			}
			// Asks iText to keep the whole answer list on one page rather than splitting it.
			tab.setTableFitsPage(true); 
			p1.add(tab);
		}
		
		// If tipOdgovor matches neither constant, only the numbered question text is written.
		document.add(p1);
	}
	
	
	/**
	 * Dodaje footer u dokument.
	 */
	private void dodajFooter() throws DocumentException {
		Paragraph p1 = new Paragraph(1, "POTPIS ČELNIKA", baseFontBold);
		p1.setIndentationLeft(cmToPoints(9.5f));
		p1.setSpacingAfter(24f);
		p1.setSpacingBefore(24f);

		Paragraph p2 = new Paragraph(1, "______________________", baseFontBold);
		p2.setIndentationLeft(cmToPoints(9f));
		
		document.add(p1);
		document.add(p2);
	}
	
	/**
	 * Operacije potrebne na kraju.
	 */
	private void finish() throws DocumentException {
		// generirajAnketu calls this last; after close, no further element can be added to
		// document.
		document.close();
	}
	
	/**
	 * Pretvara cm u tocke.
	 */
	private float cmToPoints(float cm) {
		// Example: 2.54 cm gives 72 points, and 1 cm gives about 28.35 points.
		return cm*28.346457f; // 72 tocke po inchu / 2.54
	}
	
	/** TESTIRANJE */
	public static void main(String args[]) {
		System.out.println("Radi2!");
		try {
			// The six answers in odgovori are shared by pit0, pit00, pit1 and pit4, so those four
			// questions point to one list instance.
			Odgovor odg1 = new Odgovor(new Integer(43231), "1", null);
			Odgovor odg2 = new Odgovor(new Integer(43231), "2", null);
			Odgovor odg3 = new Odgovor(new Integer(43231), "3", null);
			Odgovor odg4 = new Odgovor(new Integer(43231), "4", null);
			Odgovor odg5 = new Odgovor(new Integer(43231), "5", null);
			Odgovor odg6 = new Odgovor(new Integer(43231), "5", null);
			
			List odgovori = new ArrayList();
			odgovori.add(odg1);
			odgovori.add(odg2);
			odgovori.add(odg3);
			odgovori.add(odg4);
			odgovori.add(odg5);
			odgovori.add(odg6);
			
			Odgovor odg11 = new Odgovor(new Integer(43231), "1d23de2323r23r", null);
			Odgovor odg22 = new Odgovor(new Integer(43231), "22r2r23rf23r23r", null);
			Odgovor odg33 = new Odgovor(new Integer(43231), "3", null);
			Odgovor odg44 = new Odgovor(new Integer(43231), "423r23r23r2", null);
			Odgovor odg55 = new Odgovor(new Integer(43231), "533333333333333333333333333", null);
			Odgovor odg66 = new Odgovor(new Integer(43231), "52redfwefdw", null);
			
			List odgovori2 = new ArrayList();
			odgovori2.add(odg11);
			odgovori2.add(odg22);
			odgovori2.add(odg33);
			odgovori2.add(odg44);
			odgovori2.add(odg55);
			odgovori2.add(odg66);

			// The selections 1, 1, 1, 2 and 5 exercise highlighting of the first answer, the
			// second answer in the vertical layout, and the fifth answer.
			Pitanje pit0 = new Pitanje(new Integer(1234), "Pitanje broj 1", Pitanje.HORINZOTALNO_POREDANI_ODGOVORI, odgovori, new Integer(1));
			Pitanje pit00 = new Pitanje(new Integer(1234), "Pitanje broj 1", Pitanje.HORINZOTALNO_POREDANI_ODGOVORI, odgovori, new Integer(1));
			Pitanje pit1 = new Pitanje(new Integer(1234), "Pitanje broj 1", Pitanje.HORINZOTALNO_POREDANI_ODGOVORI, odgovori, new Integer(1));
			Pitanje pit2 = new Pitanje(new Integer(1234), "Pitanje broj 2", Pitanje.VERTIKALNO_POREDANI_ODGOVORI, odgovori2, new Integer(2));
			Pitanje pit4 = new Pitanje(new Integer(1234), "Pitanje broj 3", Pitanje.HORINZOTALNO_POREDANI_ODGOVORI, odgovori, new Integer(5));
			
			List pitanja = new ArrayList();
			pitanja.add(pit0);
			pitanja.add(pit00);
			pitanja.add(pit1);
			pitanja.add(pit2);
			pitanja.add(pit4);
			
			
			StudijskiProgram studProg = new StudijskiProgram(new Integer(123456676), null, "Neki studijski program", null, null, null, "stručni");
			OrganizacijskaJedinica orgJed = new OrganizacijskaJedinica((Integer)null, (String)null, (String)null, "Sveučilište u Zagrebu");
			OrganizacijskaJedinica orgJed3 = new OrganizacijskaJedinica((Integer)null, (String)null, (String)null, "Sveučilište u Splitu");
			List nositelji = new ArrayList();
			nositelji.add(orgJed);
			nositelji.add(orgJed3);

			
			OrganizacijskaJedinica orgJed2 = new OrganizacijskaJedinica((Integer)null, (String)null, (String)null, "Faultet elektrotehnike i računarstva");
			OrganizacijskaJedinica orgJed4 = new OrganizacijskaJedinica((Integer)null, (String)null, (String)null, "Faultet elektrotehnike i računarstva");
			List izvodjaci = new ArrayList();
			izvodjaci.add(orgJed2);
			izvodjaci.add(orgJed4);
			
			
			// The owner and performer lists are set after construction, each with two
			// institutions, so both header cells print two lines.
			studProg.setIzvodjac(izvodjaci);
			studProg.setNositelj(nositelji);
			
			Anketa anketa = new Anketa(new Integer(12313), "Naziv ankete", pitanja, studProg);
			
			AnketaRtf anketaRtf = new AnketaRtf(anketa);
			// Writes HelloWorld.rtf in the working directory with the selected answers
			// highlighted; any IOException is only printed.
			anketaRtf.generirajAnketu(new FileOutputStream("HelloWorld.rtf"), true);
		}
		catch(IOException e) {
			e.printStackTrace();
		}
		System.out.println("Kraj!");
	}
}
