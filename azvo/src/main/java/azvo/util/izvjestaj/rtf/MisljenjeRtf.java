/*
 * Builds the body of an RTF opinion on a study program, on top of OsnovniRtf, which supplies the
 * shared document, stil and helpers such as generirajHeading2 and generirajUokvireniElement. Each
 * public dodaj method appends its section to the document at the moment it is called, so the order
 * of calls fixes the order of sections. setStil must run before any text is built, because it
 * fills the two cached fonts. setAnaliza must run before dodajNaslov and dodajParagrafB, which
 * read the program's name, code, teacher counts and facility state from that analysis.
 */
package azvo.util.izvjestaj.rtf;

import azvo.util.izvjestaj.domain.AnalizaStudijskiProgram;
import azvo.util.izvjestaj.domain.Nastavnik;
import azvo.util.izvjestaj.domain.OrganizacijskaJedinica;
import azvo.util.izvjestaj.domain.Osoba;
import azvo.util.izvjestaj.domain.ProstorIOprema;
import azvo.util.izvjestaj.domain.VrstaOrganizacijskeJedinice;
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
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class MisljenjeRtf extends OsnovniRtf {

	/**
	 * Used only to log how many performing institutions the title section received, and only when
	 * debug is on.
	 */
	private static Logger logger = Logger.getLogger(MisljenjeRtf.class);
	
	/**
	 * Level-1 bold and regular fonts used by almost every chunk here. They stay null until setStil
	 * runs.
	 */
	Font fontBold = null;
	Font fontRegular = null;
	
	
	/**
	 * Shared source of program data for the title and for sections B.I and B.III. It is set
	 * through setAnaliza.
	 */
	AnalizaStudijskiProgram analiza = null;
	
	public MisljenjeRtf() {
		super();
	}
	
	@Override
	public void setStil(Stil stil) {
		super.setStil(stil);
		this.fontBold = stil.getBold(1);
		this.fontRegular = stil.getRegular(1);
	}
	
	/**
	 * Produces the generic title, not the national-council variant.
	 */
	public void dodajNaslov(Osoba koordinator) throws DocumentException {
		dodajNaslov(koordinator, false);
	}
	
	/**
	 * Builds one left-aligned paragraph: the title, two blank lines, then labelled rows for
	 * program name, institutions, code and coordinator.
	 */
	public void dodajNaslov(Osoba koordinator, boolean jeMisljenjeNVVO) throws DocumentException {
		
		Phrase phrase;
		if (jeMisljenjeNVVO) {
			phrase = new Phrase("MIŠLJENJE NACIONALNOG VIJEĆA ZA VISOKO OBRAZOVANJE O STUDIJSKOM PROGRAMU", stil.getBold(2));
		} else {
			phrase = new Phrase("MIŠLJENJE O STUDIJSKOM PROGRAMU", stil.getBold(2));
		}
		
		Paragraph p = new Paragraph(phrase);
		p.setAlignment(Element.ALIGN_LEFT);
		p.add(Chunk.NEWLINE);
		p.add(Chunk.NEWLINE);
		Chunk labelNazivStudProg = new Chunk("Naziv studijskog programa:    ", fontBold);
		p.add(labelNazivStudProg);
		Chunk nazivStudProg = new Chunk(this.analiza.getNaziv(), fontRegular);
		p.add(nazivStudProg);
		p.add(Chunk.NEWLINE);
		List izvodjaci = analiza.getIzvodjac();
		if (logger.isDebugEnabled()) {
			logger.debug("Veličina liste izvođača = " + izvodjaci.size());
		}
		// Uses the plural label only when there is more than one institution. An empty list gets
		// the singular label followed by no name.
		if (izvodjaci.size() > 1) {
			p.add(new Chunk("Nazivi visokih učilišta:    ", fontBold));
		} else {
			p.add(new Chunk("Naziv visokog učilišta:    ", fontBold));
		}
		// Joins names as a Croatian list: the first is bare, middle ones get ", " and the last
		// gets " i ". With A, B and C this traces i=1 to "A", i=2 (less than 3) to ", B" and i=3
		// to " i C", giving "A, B i C".
		int i = 1;
		for (Iterator it = izvodjaci.iterator(); it.hasNext();) {
			OrganizacijskaJedinica izvodjac = (OrganizacijskaJedinica)it.next();
			if (i == 1) {
				// The names are added as plain strings with no explicit font.
				p.add(izvodjac.getNaziv());
			} else if (i < izvodjaci.size()) {
				p.add(", " + izvodjac.getNaziv());
			} else {
				p.add(" i " + izvodjac.getNaziv());
			}
			i++;
		}
		Chunk labelSifStudProg = new Chunk("Šifra studijskog programa:    ", fontBold);
		Chunk labelKoordinator = new Chunk("Koordinator:    ", fontBold);
		Chunk sifStudProg = new Chunk(this.analiza.getSifra().toString(), fontRegular);
		Phrase koor = generirajOsobuOsnovniPodaci(koordinator);
		p.add(Chunk.NEWLINE);
		p.add(labelSifStudProg);
		p.add(sifStudProg);
		p.add(Chunk.NEWLINE);
		p.add(labelKoordinator);
		p.add(koor);
		
		document.add(p);	
	}
	
	/**
	 * Section A holds an intro note, a reviewer table, the reporters and then one recommendation
	 * line per map entry.
	 */
	public void dodajParagrafA(List recenzenti, List izvjestitelji, Map preporukaIzvjestitelj) throws DocumentException {
		generirajHeading2("A. PREPORUKA IZVJESTITELJA");
		
		Paragraph p = new Paragraph();
		Chunk podnaslov = new Chunk("Preporuka izvjestitelja temelji se na recenzijama općih uvjeta za studijske programe"
				+ "(Zakon o znanstvenoj djelatnosti i visokom obrazovanju, čl. 78).", fontRegular);
		p.add(podnaslov);
		p.add(Chunk.NEWLINE);
		p.add(Chunk.NEWLINE);
		
		Chunk labelRecenzenti = new Chunk("Recenzenti: ", fontBold);
		p.add(labelRecenzenti);
		// The intro is added first so that the reviewer table follows it. The same paragraph
		// object is then cleared and reused for the reporter and recommendation text.
		document.add(p);
		p.clear();
		
		// generiranje tabela recenzenti
		Table table = new Table(2);
		// Two columns at 50 percent width, with zero-width white borders so the grid is invisible.
		// Each reviewer fills one row: name in the first cell, "review attached" in the second.
		table.setWidth(50);
		table.setBorderWidth(0);
		table.setBorderColor(Color.WHITE);
		table.setPadding(5);
		table.setSpacing(0);
		
		for (Iterator iter = recenzenti.iterator(); iter.hasNext();) {
			Osoba recenzent = (Osoba)iter.next();
			Cell cell = new Cell(generirajOsobuOsnovniPodaci(recenzent));
			cell.setBorderWidth(0);
			cell.setBorderColor(Color.WHITE);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			table.addCell(cell);
			Cell cell2 = new Cell(new Chunk("recenzija je u prilogu", fontRegular));
			cell2.setBorderWidth(0);
			cell2.setBorderColor(Color.WHITE);
			cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
			table.addCell(cell2);
		}
		document.add(table);
		
		// generiranje izvjestitelja	
		Chunk labelIzvjestitelj = new Chunk("Izvjestitelj: ", fontBold);
		p.add(labelIzvjestitelj);
		for (Iterator iter = izvjestitelji.iterator(); iter.hasNext();) {
			Osoba izvjestitelj = (Osoba)iter.next();
			p.add(generirajOsobuOsnovniPodaci(izvjestitelj));
			p.add(new Chunk("          izvije\u0161\u0107e je u prilogu", fontRegular));
			p.add(Chunk.NEWLINE);
		}
		p.add(Chunk.NEWLINE);
		
		// generiranje podatka o preporuci	
		Chunk labelPreporuka = new Chunk("Preporuka: ", fontBold);
		p.add(labelPreporuka);
		// Values are strings holding a code. They are trimmed and parsed with Integer.decode,
		// which rejects non-numeric text with a NumberFormatException. Code 5 prints "prihvat", 6
		// prints "odbija se", and any other code prints an empty chunk. Entries follow the map's
		// own iteration order.
		for (Iterator iter = preporukaIzvjestitelj.keySet().iterator(); iter.hasNext();) {
			Object key = iter.next();
			int preporuka = Integer.decode(((String)preporukaIzvjestitelj.get(key)).trim()).intValue();
			if (preporuka == 5) {
				p.add(new Chunk("prihvat", fontRegular));
			} else if (preporuka == 6) {
				p.add(new Chunk("odbija se", fontRegular));
			} else {
				p.add(new Chunk("", fontRegular));
			}
			// A line break goes between entries but not after the last one.
			if (iter.hasNext()) {
				p.add(Chunk.NEWLINE);
			}
		}
		
		document.add(p);
	}
	
	/**
	 * Section B writes its intro paragraph, then the teacher-count, teacher-qualification and
	 * facility subsections in that fixed order.
	 */
	public void dodajParagrafB(VrstaOrganizacijskeJedinice vrsta, Map nastavniciNaStudiju) throws DocumentException {
		generirajHeading2("B. UVJETI ZA IZVOĐENJE STUDIJA");
		
		Paragraph p = new Paragraph();
		Chunk podnaslov1 = new Chunk("Uvjeti za izvo\u0111enje studija propisani su Zakonom o znanstvenoj djelatnosti "
				+ "i visokom obrazovanju, čl. 51., a podatci o uvjetima sadržani u ", fontRegular);
		Chunk podnaslov2 = new Chunk("točki 4. " 
				+ "Uputa za sastavljanje prijedloga studijskih programa", stil.getItalic(1));
		Chunk podnaslov3 = new Chunk(" (podatci iz točke 4. su u prilogu).", fontRegular);
		p.add(podnaslov1);
		p.add(podnaslov2);
		p.add(podnaslov3);
		p.add(Chunk.NEWLINE);
		document.add(p);
		
		generirajParagrafB1(vrsta);
		generirajParagrafB2(nastavniciNaStudiju);
		generirajParagrafB3();
		
	}
	
	/**
	 * Writes the council's opinion: an intro sentence, three numbered choices each with a tick box
	 * and a framed area for text, and then a footnote.
	 */
	public void dodajParagrafC() throws DocumentException {
		generirajHeading2("B. MIŠLJENJE");
		
		Paragraph p = new Paragraph();
		Chunk podnaslov = new Chunk("Na osnovi vrednovanja studijskog programa izvršenog temeljem članka 78. i članka 51. Zakona o znanstvenoj " +
				"djelatnosti i visokom obrazovanju Nacionalno vijeće za visoko obrazovanje donosi mišljenje da se visokom učilištu", fontRegular);
		p.add(podnaslov);
		document.add(p);
		
		// kontrole
		p = new Paragraph();
	
		dodajOpcijuZaOdabir("1. Izda dopusnica za studij");
		Phrase napomenaKoordinatora = new Phrase("Napomena koordinatora\n\n\n", fontBold);
		generirajUokvireniElement(napomenaKoordinatora);	
		dodajOpcijuZaOdabir("2. Uputi pismo očekivanja*");
		Phrase sadrzajPisma = new Phrase("Sadržaj pisma očekivanja\n\n\n", fontBold);
		generirajUokvireniElement(sadrzajPisma);
		dodajOpcijuZaOdabir("3. Uskrati dopusnica za studij*");
		Phrase sadrzajObrazlozenja = new Phrase("Sadržaj obrazloženja\n\n\n", fontBold);
		generirajUokvireniElement(sadrzajObrazlozenja);		
		
		Chunk napomena = new Chunk("*Napomena:", fontRegular);
		Chunk napomena2 = new Chunk("U slučaju da se visokom učilištu upućuje pismo očekivanja ili uskraćuje dopusnica " +
				"za studij od koordinatora se očekuje da priredi pismo očekivanja ili obrazloženje. " +
				"Za ovu svrhu mogu se konzultirati izviješća i podatci iz točke 4. Tekst obrazloženja " +
				"izvjestitelja dostupan je u izviješću (prilog). Negativni nalazi vezani uz uvjete " +
				"izvođenja studija dostupni su u točki 4. prijedloga studijskih programa (prilog).", fontRegular);
		p.add(napomena);
		p.add(Chunk.NEWLINE);
		p.add(napomena2);
		
		document.add(p);
	}
	
	/**
	 * Writes the legal rule, the institution type, the required and actual teacher counts, and
	 * whether at least half the requirement is met.
	 */
	private void generirajParagrafB1 (VrstaOrganizacijskeJedinice vrsta) throws DocumentException {
		Paragraph p = new Paragraph();
		Chunk labelBrojNastavnika = new Chunk("I. Broj nastavnika", fontBold);
		p.add(labelBrojNastavnika);
		p.add(Chunk.NEWLINE);
		p.add(Chunk.NEWLINE);
		Chunk tekstBrojNastavnika = new Chunk("U svrhu izdavanja dopusnice visoko je učilište zakonski obvezno imati zaključen ugovor o " +
				"radu s: ", fontRegular);
		Chunk tekstBrojNastavnikaA = new Chunk("a) u slučaju sveučilišta: najmanje polovicom potrebnog broja " + 
				"nastavnika zaposlenih s punim radnim vremenom.", fontRegular);
		Chunk tekstBrojNastavnikaB = new Chunk("b) u slučaju veleučilišta ili visoke škole: najmanje polovicom potrebnog " +
				"broja nastavnika zaposlenih s punim ili nepunim radnim vremenom.", fontRegular);
		p.add(tekstBrojNastavnika);
		p.add(Chunk.NEWLINE);
		p.add(tekstBrojNastavnikaA);
		p.add(Chunk.NEWLINE);
		p.add(tekstBrojNastavnikaB);
		p.add(Chunk.NEWLINE);
		p.add(Chunk.NEWLINE);
		
		Chunk labelTipVU = new Chunk("Visoko učilište koje predlaže studijski program dio je ", fontRegular);
		p.add(labelTipVU);
		
		// The university check runs first, then the college check. Any other type is reported as a
		// polytechnic.
		if (vrsta.isDioSveucilista()) {
			p.add(new Chunk("sveučilišta.", fontRegular));
		} else if (vrsta.isDioVisokeSkole()) {
			p.add(new Chunk("visoke škole.", fontRegular));
		} else {
			p.add(new Chunk("veleučilišta.", fontRegular));
		}
		p.add(Chunk.NEWLINE);
		p.add(Chunk.NEWLINE);
		
		int potreba = analiza.getPotrebaZaNastavnicima().intValue();
		int zadovoljenje = analiza.getZadovoljenePotrebe().intValue();
		
		Chunk labelPotrebanBrojNastavnika = new Chunk("Potreban broj nastavnika: ", fontRegular);
		p.add(labelPotrebanBrojNastavnika);
		p.add(new Chunk("" + potreba, fontRegular));
		p.add(Chunk.NEWLINE);
		p.add(Chunk.NEWLINE);
		// Only universities count full-time contracts alone. Other types count full-time and
		// part-time contracts together.
		if (vrsta.isDioSveucilista()) {
			p.add(new Chunk("Broj nastavnika s ugovorom o radu s punim radnim vremenom: ", fontRegular));
		} else {
			p.add(new Chunk("Broj nastavnika s ugovorom o radu s punim i nepunim radnim vremenom: ", fontRegular));
		}
		p.add(new Chunk("" + zadovoljenje, fontRegular));
		p.add(Chunk.NEWLINE);
		p.add(Chunk.NEWLINE);
		
		Chunk labelIspunjavaUvjet1 = new Chunk("Visoko učilište ", fontRegular);
		Chunk labelIspunjavaUvjet2 = new Chunk(" ovaj uvjet.          ", fontRegular);
		Chunk daLiIspunjava = null;
		// Float division gives the share of the requirement that is met. With potreba 10 and
		// zadovoljenje 5 it is 0.5, which gives "ispunjava" and prints "50%" in the default
		// locale. With 4 of 10 it is 0.4, which gives "ne ispunjava" and prints "40%". If potreba
		// is 0 the result is Infinity, which passes. If zadovoljenje is also 0 the result is NaN,
		// which fails the comparison.
		float postotak = (float)zadovoljenje / potreba;
		if (postotak >= 0.5f) {
			daLiIspunjava = new Chunk("ispunjava", fontRegular);
		} else {
			daLiIspunjava = new Chunk("ne ispunjava", fontRegular);
		}
		

		p.add(labelIspunjavaUvjet1);
		p.add(daLiIspunjava);
		p.add(labelIspunjavaUvjet2);
		NumberFormat nf = NumberFormat.getPercentInstance();
		p.add(new Chunk(nf.format(postotak), fontRegular));
		p.add(Chunk.NEWLINE);
		
		document.add(p);
		
	}
	
	/**
	 * Starts on a new page. It prints the total number of map entries and how many of them lack an
	 * academic title.
	 */
	private void generirajParagrafB2 (Map nastavniciNaStudiju) throws DocumentException {
		Paragraph p = new Paragraph();
		document.add(Chunk.NEXTPAGE);
		Chunk labelKvalifikacijeNastavnika = new Chunk("II. Kvalifikacije nastavnika", fontBold);
		p.add(labelKvalifikacijeNastavnika);
		p.add(Chunk.NEWLINE);
		p.add(Chunk.NEWLINE);
		
		Chunk labelUkupno = new Chunk("Ukupan broj nastavnika: " + nastavniciNaStudiju.size(), fontRegular);
		p.add(labelUkupno);
		p.add(Chunk.NEWLINE);
		p.add(Chunk.NEWLINE);
		int broj = 0;
		for (Iterator iter = nastavniciNaStudiju.keySet().iterator(); iter.hasNext();) {
			Object key = iter.next();
			Nastavnik nast = (Nastavnik)nastavniciNaStudiju.get(key);
			// A teacher counts as untitled when zvanje is null or its code equals NEMA_ZVANJA.
			if (nast.getZvanje() == null || nast.getZvanje().getSifra().equals(Zvanje.NEMA_ZVANJA)) {
				broj++;
			}
		}
		Chunk labelBrojNastavnika = new Chunk("Broj nastavnika koji nisu izabrani u znanstveno-nastavno, umjetničko-nastavno, " +
				"znanstveno ili nastavno zvanje: " + broj, fontRegular);
		p.add(labelBrojNastavnika);
		p.add(Chunk.NEWLINE);
		
		document.add(p);
	}
	
	/**
	 * Builds one sentence. The facility state chooses "ima" for ZADOVOLJAVAJUCI, "ima djelomično"
	 * for DJELOMICNO_ZADOVOLJAVAJUCI, and "nema" for any other value.
	 */
	private void generirajParagrafB3 () throws DocumentException {
		Paragraph p = new Paragraph();
		Chunk labelKvalifikacijeNastavnika = new Chunk("III. Prostorni i tehnički uvjeti", fontBold);
		p.add(labelKvalifikacijeNastavnika);
		p.add(Chunk.NEWLINE);
		p.add(Chunk.NEWLINE);
		Chunk labelProstorniUvjeti = new Chunk("Visoko učilište ", fontRegular);
		p.add(labelProstorniUvjeti);
		String stanje = this.analiza.getProstorIOprema().getStanje();
		if (stanje.equals(ProstorIOprema.ZADOVOLJAVAJUCI)) {
			p.add(new Chunk("ima", fontRegular));
		} else if (stanje.equals(ProstorIOprema.DJELOMICNO_ZADOVOLJAVAJUCI)) {
			p.add(new Chunk("ima djelomično", fontRegular));
		} else {
			p.add(new Chunk("nema", fontRegular));
		}
		Chunk labelProstorniUvjeti2 = new Chunk(" osiguran odgovarajući prostor i " +
				"opremu za izvođenje nastave, u skladu s brojem studenata koje visoko učilište " +
				"namjerava upisati i potrebama kvalitetnog studiranja.", fontRegular);
		p.add(labelProstorniUvjeti2);
		
		document.add(p);
	}
	
	/**
	 * Builds a one-cell table, 5 percent wide with a black 1-point border, around a blank cell. It
	 * draws an empty box.
	 */
	private Table generirajTable1X1() throws DocumentException {
		Table table = new Table(1);
		table.setWidth(5);
		table.setBorderWidth(1);
		table.setBorderColor(new Color(0, 0, 0));
		table.setPadding(5);
		table.setSpacing(0);
		Cell cell = new Cell("  ");
		table.addCell(cell);
		return table;
	}
	
	/**
	 * Builds a bold phrase from an optional lowercased title abbreviation, an optional degree
	 * abbreviation and then the first and last name. For example, title "Prof.", degree "dr. sc.",
	 * first name ime and last name prezime give "prof. dr. sc. ime prezime". A title abbreviation
	 * that is empty is skipped, but the degree is checked only for null.
	 */
	public Phrase generirajOsobuOsnovniPodaci(Osoba osoba) throws DocumentException {
		Phrase p1 = new Phrase();
		if (osoba.getZvanje() != null && osoba.getZvanje().getKratica() != null 
				&& !osoba.getZvanje().getKratica().equals("")) {
			p1.add(new Chunk(osoba.getZvanje().getKratica().toLowerCase() + " ", fontBold));
		}
		if (osoba.getAkademskiStupanj() != null && osoba.getAkademskiStupanj().getKratica() != null) {
			p1.add(new Chunk(osoba.getAkademskiStupanj().getKratica() + " ", fontBold));		
		}
		p1.add(new Chunk(osoba.getIme() + " " + osoba.getPrezime(), fontBold));
		
		return p1;
	}
	
	/**
	 * Renders one choice row as a 10-column table at 50 percent width. The label spans 9
	 * borderless columns and the 10th is an empty black-bordered cell that serves as the tick box.
	 */
	public void dodajOpcijuZaOdabir(String tekst) throws DocumentException {
		Table table = new Table(10);
		table.setWidth(50);
		table.setBorderWidth(0);
		table.setBorderColor(Color.WHITE);
		table.setPadding(5);
		table.setSpacing(0);
		Cell cell = new Cell(new Chunk(tekst, fontBold));
		cell.setBorderWidth(0);
		cell.setBorderColor(Color.WHITE);
		cell.setColspan(9);
		table.addCell(cell);
		Cell cell2 = new Cell();
		cell2.setBorderWidth(1);
		cell2.setBorderColor(Color.BLACK);
		table.addCell(cell2);
		document.add(table);
	}

	public AnalizaStudijskiProgram getAnaliza() {
		return analiza;
	}

	public void setAnaliza(AnalizaStudijskiProgram analiza) {
		this.analiza = analiza;
	}

}
