/*
 * Builds a two-chapter report of the 2010 analysis for one higher education institution from a
 * single AnalizaVU2010 object, using iText tables and paragraphs. The caller must call setStil and
 * setChapters first, because every dodaj method reads the fonts and adds to chapter1 or chapter2,
 * which are null before then. setAnalizaVU2010 must also come before those methods. chapter1
 * collects the institution header, space, literature and staff-to-student sections, and chapter2
 * collects the study programme table and the footnote. addChaptersToDocument then writes both
 * chapters into the inherited document.
 */
package azvo.util.izvjestaj.rtf;

import azvo.util.izvjestaj.domain.AnalizaStudijskiProgram2010;
import azvo.util.izvjestaj.domain.AnalizaVU2010;

import com.lowagie.text.BadElementException;
import com.lowagie.text.Cell;
import com.lowagie.text.Chapter;
import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Table;

import java.awt.Color;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import org.apache.log4j.Logger;

public class Analiza2010Rtf extends OsnovniRtf {

	/**
	 * Filled only by dodajTablicuSaStudijskimProgramima, from analizaVU2010.
	 */
	List<AnalizaStudijskiProgram2010> listAnalizaSP2010;
	/**
	 * Source of every value shown in the report; it must be set before any dodaj method runs.
	 */
	AnalizaVU2010 analizaVU2010;

	private static Logger logger = Logger.getLogger(Analiza2010Rtf.class);

	/**
	 * These stay null until setStil copies them from the style.
	 */
	Font fontBold = null;
	Font fontBoldSmaller = null;
	Font fontRegular = null;
	Font fontItalic = null;

	/**
	 * Created by setChapters; sections are added to them and written out only in
	 * addChaptersToDocument.
	 */
	Chapter chapter1;
	Chapter chapter2;

	/**
	 * Chapter numbers are 1 and 2, and the titles given to the constructors are then replaced by
	 * null; neither chapter forces a page break.
	 */
	public void setChapters () {
		chapter1 = new Chapter("Prvi chapter", 1);
		chapter1.setTriggerNewPage(false);
		chapter1.setTitle(null);

		chapter2 = new Chapter("Drugi chapter", 2);
		chapter2.setTriggerNewPage(false);
		chapter2.setTitle(null);
	}

	/**
	 * Keeps the parent's style handling and caches the four fonts that the table and text builders
	 * use.
	 */
	@Override
	public void setStil (Stil stil) {
		super.setStil(stil);

		fontBold = stil.getBold(1);
		fontBoldSmaller = stil.getBoldSmaller();
		fontRegular = stil.getRegular(1);
		fontItalic = stil.getItalic(1);
	}

	/**
	 * The parent institution line is shown only when a parent name exists and jeNositelj is false.
	 */
	public void dodajVU (boolean jeNositelj) throws DocumentException {
		Paragraph vu = new Paragraph();
		vu.setAlignment(Element.ALIGN_LEFT);

		Phrase tmp = new Phrase();
		tmp.add(Chunk.NEWLINE);
		// getMaticnoVU() is dereferenced directly, so it must return an object even when the
		// institution has no parent.
		String mat = analizaVU2010.getMaticnoVU().getNaziv();

		if (mat != null && !jeNositelj) {
			tmp.add(new Chunk("Matično visoko učilište : " + mat, fontRegular));
			tmp.add(Chunk.NEWLINE);
		}
		tmp.add(new Chunk("Visoko učilište : " + analizaVU2010.getNaziv(), fontRegular));
		tmp.add(Chunk.NEWLINE);
		tmp.add(new Chunk("Šifra : " + analizaVU2010.getSifra(), fontRegular));
		tmp.add(Chunk.NEWLINE);

		if (logger.isDebugEnabled() && analizaVU2010.getMjesto() != null)
			logger.debug("NazivMjesta : " + analizaVU2010.getMjesto().getNaziv());
		// The seat line is skipped when either the place or its name is missing.
		if (analizaVU2010.getMjesto() != null && analizaVU2010.getMjesto().getNaziv() != null) {
			tmp.add(new Chunk("Sjedište : " + analizaVU2010.getMjesto().getNaziv(), fontRegular));
			tmp.add(Chunk.NEWLINE);
		}
		// The report date is always the current date, in day.month.year form.
		SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
		tmp.add(new Chunk("Datum izrade izvještaja : " + sdf.format(Calendar.getInstance().getTime()), fontRegular));
		tmp.add(Chunk.NEWLINE);

		vu.add(tmp);
		// The phrase itself is added to chapter1.
		chapter1.add(tmp);
	}

	/**
	 * Adds one full row to a five-column table: the label spans four columns and the right-aligned
	 * value takes the last one.
	 */
	private void addToTable (Table table, String tekst, String number) throws BadElementException {
		Cell tekstCell = new Cell(new Chunk(tekst, fontRegular));
		tekstCell.setColspan(4);
		tekstCell.setBorderWidth(1.0f);
		tekstCell.setBorderColor(Color.WHITE);
		tekstCell.setBackgroundColor(stil.getDefaultBackgroundColor());
		tekstCell.setHorizontalAlignment(Cell.ALIGN_LEFT);
		table.addCell(tekstCell);
		Cell nfCell = new Cell(new Chunk(number, fontRegular));
		nfCell.setColspan(1);
		nfCell.setBorderWidth(1.0f);
		nfCell.setBorderColor(Color.WHITE);
		nfCell.setBackgroundColor(stil.getDefaultBackgroundColor());
		nfCell.setHorizontalAlignment(Cell.ALIGN_RIGHT);
		table.addCell(nfCell);
	}

	/**
	 * Metoda dodaje kompoente o prostornom kapacitetu ustanove. 
	 * @throws DocumentException
	 */
	public void dodajAdekvatnostProstora () throws DocumentException {
		// The default number instance uses locale separators and at most three fraction digits.
		NumberFormat nf = NumberFormat.getNumberInstance();

		// dodajemo dio koji prikazuje adekvatnost prostora
		Paragraph tmp = new Paragraph();
		Table tmpTable1 = new Table(5);
		tmpTable1.setWidth(80);
		tmpTable1.setBorderWidth(0.0f);
		tmpTable1.setBorderColor(Color.WHITE);
		tmpTable1.setPadding(5);
		tmpTable1.setSpacing(0);
		double omjer = 0;
		// The ratio is computed only when all three values exist and there is at least one
		// student; otherwise both rows show "-", even if the space figure is known.
		if (analizaVU2010.getBrojRedovitihStudenata() != null && analizaVU2010.getBrojIzvanrednihStudenata() != null 
				&& analizaVU2010.getProstorniKapacitetiUm2() != null && analizaVU2010.getBrojRedovitihStudenata()
				+ analizaVU2010.getBrojIzvanrednihStudenata() > 0) {

			// For example, 1200 m2 with 300 full-time and 100 part-time students gives 1200 / 400
			// = 3.
			omjer =  analizaVU2010.getProstorniKapacitetiUm2() / (analizaVU2010.getBrojRedovitihStudenata() 
					+ analizaVU2010.getBrojIzvanrednihStudenata());
			addToTable(tmpTable1, "Veličina upotrebljivog prostora u m2", nf.format(analizaVU2010.getProstorniKapacitetiUm2()));
			addToTable(tmpTable1, "Prostorni kapaciteti za pojedinog studenta", nf.format(omjer));
		} 
		else {
			addToTable(tmpTable1, "Veličina upotrebljivog prostora u m2", "-");
			addToTable(tmpTable1, "Prostorni kapaciteti za pojedinog studenta", "-");
		}

		tmp.setAlignment(Element.ALIGN_LEFT);
		tmp.add(tmpTable1);

		Paragraph naslov = new Paragraph();
		naslov.setAlignment(Element.ALIGN_LEFT);
		naslov.add(new Chunk("Prostorni kapaciteti",fontBold));

		chapter1.add(naslov);
		chapter1.add(tmp);
	}

	/**
	 * Generira tablicu s analizom o obvezojnoj literaturi. 
	 *  
	 * @throws DocumentException
	 */
	public void dodajBrojPrimjerakaObvezneLiterature () throws DocumentException {
		NumberFormat nf = NumberFormat.getNumberInstance();
		// Used for the average: 450 / 120 = 3.75 is shown with two decimals, while 400 / 100 = 4
		// is shown as "4" because the minimum is zero.
		NumberFormat df = NumberFormat.getNumberInstance();
		df.setMaximumFractionDigits(2);
		df.setMinimumFractionDigits(0);

		Paragraph tmp = new Paragraph();
		Table tmpTable1 = new Table(5);
		tmpTable1.setWidth(80);
		tmpTable1.setBorderWidth(0.0f);
		tmpTable1.setBorderColor(Color.WHITE);
		tmpTable1.setPadding(5);
		tmpTable1.setSpacing(0);

		//dodajemo broj primjeraka i broj naslova obvezne literature
		addToTable(tmpTable1, "Broj primjeraka obvezne literature", analizaVU2010.getBrojPrimjerakaObvezneLiterature() == null 
				? "-" : nf.format(analizaVU2010.getBrojPrimjerakaObvezneLiterature()));
		addToTable(tmpTable1, "Broj naslova obvezne literature", analizaVU2010.getBrojNaslovaObvezneLiterature() == null 
				? "-" : nf.format(analizaVU2010.getBrojNaslovaObvezneLiterature()));

		double omjer = 0;
		// A missing value counts as 0 here, and intValue drops any fractional part before
		// dividing.
		int brojNaslovaLiterature = analizaVU2010.getBrojNaslovaObvezneLiterature() == null ? 0 
				: analizaVU2010.getBrojNaslovaObvezneLiterature().intValue();
		int brojPrimjerakaLiterature = analizaVU2010.getBrojPrimjerakaObvezneLiterature() == null ? 0 
				: analizaVU2010.getBrojPrimjerakaObvezneLiterature().intValue();

		// Both counts must be positive, so no division by zero happens; otherwise the average row
		// shows "-".
		if (brojNaslovaLiterature > 0 && brojPrimjerakaLiterature > 0) {
			omjer =  (double) brojPrimjerakaLiterature / brojNaslovaLiterature;
			addToTable(tmpTable1, "Prosječno primjeraka po naslovu", df.format(omjer));
		} 
		else {
			addToTable(tmpTable1, "Prosječno primjeraka po naslovu", "-");
		}
		tmp.setAlignment(Element.ALIGN_LEFT);
		tmp.add(tmpTable1);

		Paragraph naslov = new Paragraph();
		naslov.setAlignment(Element.ALIGN_LEFT);
		naslov.add(new Chunk("Dostupnost obvezne literature", fontBold));
		chapter1.add(naslov);
		chapter1.add(tmp);
	}

	/**
	 * True only for non-null values whose fractional part exceeds 0.02: 12.5 gives true, 12.01
	 * gives false, and negative fractions also give false.
	 */
	private boolean hasDigits (Double number) {
		if (number != null && number - number.intValue() > 0.02) return true;
		return false;
	}

	/**
	 * Returns "-" for null, two fixed decimals when hasDigits is true, and whole numbers
	 * otherwise, so 12.01 becomes "12", 12.5 becomes "12.50" and 12.999 becomes "13.00".
	 */
	private String formatNumber (Double number) {
		NumberFormat nf = NumberFormat.getNumberInstance();
		NumberFormat df = NumberFormat.getNumberInstance();

		NumberFormat formatToUse = nf;
		nf.setMaximumFractionDigits(0);
		nf.setMinimumFractionDigits(0);

		df.setMaximumFractionDigits(2);
		df.setMinimumFractionDigits(2);

		String formattedValue = "-";

		if (hasDigits(number)) 
			formatToUse = df;
		else 
			formatToUse = nf;

		if (number != null)
			formattedValue = formatToUse.format(number);

		return formattedValue;
	}

	/**
	 * Generira tablicu s brojem zaposlenih nastavnika i broj studenata na visokom
	 * učilištu te omjer zaposlenih nastavnika i studenata na visokom učilištu. 
	 *  
	 * @throws DocumentException
	 */
	public void dodajBrojZaposlenihIStudenata () throws DocumentException {
		// Every ratio is printed with exactly two decimals.
		NumberFormat df = NumberFormat.getNumberInstance();
		df.setMaximumFractionDigits(2);
		df.setMinimumFractionDigits(2);

		// tablica broj zaposlenih i studenata + omjer
		Paragraph tmp = new Paragraph();
		Table tmpTable1 = new Table(5);
		tmpTable1.setWidth(80);
		tmpTable1.setBorderWidth(0.0f);
		tmpTable1.setBorderColor(Color.WHITE);
		tmpTable1.setPadding(5);
		tmpTable1.setSpacing(0);
		// Each count row goes through formatNumber, so missing counts appear as "-".
		addToTable(tmpTable1, "Broj stalno zaposlenih nastavnika", formatNumber(analizaVU2010.getBrojStalnoZaposlenih()));
		addToTable(tmpTable1, "Broj suradnika", formatNumber(analizaVU2010.getBrojNeStalnoZaposlenih()));
		addToTable(tmpTable1, "Broj redovitih studenata", formatNumber(analizaVU2010.getBrojRedovitihStudenata()));
		addToTable(tmpTable1, "  - na sveučilišnim studijskim programima", formatNumber(analizaVU2010.getBrojRedovitihStudenataSveucilisni()));
		addToTable(tmpTable1, "  - na stručnim studijskim programima", formatNumber(analizaVU2010.getBrojRedovitihStudenataStrucni()));		
		addToTable(tmpTable1, "Broj izvanrednih studenata", formatNumber(analizaVU2010.getBrojIzvanrednihStudenata()));
		addToTable(tmpTable1, "  - na sveučilišnim studijskim programima", formatNumber(analizaVU2010.getBrojIzvanrednihStudenataSveucilisni()));
		addToTable(tmpTable1, "  - na stručnim studijskim programima", formatNumber(analizaVU2010.getBrojIzvanrednihStudenataStrucni()));

		// -1 marks a ratio that was not computed and is printed as "-". For a university
		// constituent with 200 full-time students, 100 part-time students, 10 permanent teachers
		// and 4 associates, the first ratio is (100*0.5 + 200) / 10 = 25. The second divides by 10
		// + 4*0.5, which gives 250 / 12 = 20.83. Its guard checks that permanent teachers plus
		// associates exceed zero.
		double omjer = -1, omjer2 = -1, omjer3 = -1, omjer4 = -1;

		// sastavnice sveučilišta i ostala visoka učilišta računaju omjere različito
		if (analizaVU2010.getVrstaOrgJed().isDioSveucilista()){

			//1. omjer stalno zaposleni naspram broja studenata
			if (analizaVU2010.getBrojStalnoZaposlenih() != null && analizaVU2010.getBrojStalnoZaposlenih() > 0
					&& analizaVU2010.getBrojIzvanrednihStudenata() != null && analizaVU2010.getBrojRedovitihStudenata() != null)
				omjer = (analizaVU2010.getBrojIzvanrednihStudenata() * 0.5 + analizaVU2010.getBrojRedovitihStudenata())
				/ analizaVU2010.getBrojStalnoZaposlenih();
			//2. omjer stalno zaposleni i suradnici (koeficijent 0,5) naspram broja studenata
			if (analizaVU2010.getBrojStalnoZaposlenih() != null && analizaVU2010.getBrojNeStalnoZaposlenih() != null 
					&& (analizaVU2010.getBrojStalnoZaposlenih() + analizaVU2010.getBrojNeStalnoZaposlenih()) > 0
					&& analizaVU2010.getBrojIzvanrednihStudenata() != null && analizaVU2010.getBrojRedovitihStudenata() != null)
				omjer2 = (analizaVU2010.getBrojIzvanrednihStudenata() * 0.5 + analizaVU2010.getBrojRedovitihStudenata())
				/ (analizaVU2010.getBrojStalnoZaposlenih() + analizaVU2010.getBrojNeStalnoZaposlenih() * 0.5);
			//3. omjer svega i broja studenata uz uvjet 1:30
			if (analizaVU2010.getBrojStalnoZaposlenih() != null && analizaVU2010.getBrojNeStalnoZaposlenih() != null 
					&& (analizaVU2010.getBrojStalnoZaposlenih() + analizaVU2010.getBrojNeStalnoZaposlenih()) > 0
					&& analizaVU2010.getBrojIzvanrednihStudenata() != null && analizaVU2010.getBrojRedovitihStudenata() != null
					&& analizaVU2010.getBrojIzvanrednihStudenataSveucilisni() != null && analizaVU2010.getBrojRedovitihStudenataSveucilisni() != null
					&& analizaVU2010.getBrojIzvanrednihStudenataStrucni() != null && analizaVU2010.getBrojRedovitihStudenataStrucni() != null) {  
				// omjer3 is the number of teachers that university-programme students need at
				// 1:30; for example, 120 full-time and 60 part-time students give (30 + 120) / 30
				// = 5.
				omjer3 = (analizaVU2010.getBrojIzvanrednihStudenataSveucilisni() * 0.5 + analizaVU2010.getBrojRedovitihStudenataSveucilisni()) / 30;
				// Only permanent teachers are compared with omjer3. With 10 permanent teachers, 4
				// associates, 80 full-time and 40 part-time professional students, the result is
				// (20 + 80) / (10 + 4 - 5) = 11.11.
				if (omjer3 < analizaVU2010.getBrojStalnoZaposlenih()) //ne dopusta se da budu negativne vrijednosti
					omjer4 = (analizaVU2010.getBrojIzvanrednihStudenataStrucni() * 0.5 + analizaVU2010.getBrojRedovitihStudenataStrucni()) 
					/ (analizaVU2010.getBrojStalnoZaposlenih() + analizaVU2010.getBrojNeStalnoZaposlenih() - omjer3);
			}

			addToTable(tmpTable1, "Omjer nastavnika i studenata*", omjer != -1 ? df.format(omjer) : "-");
			addToTable(tmpTable1, "Omjer nastavnika i studenata**", omjer2 != -1 ? df.format(omjer2) : "-");
			// The 1:30 rows appear only when professional-programme student counts exist and add
			// up to more than zero; otherwise the constituent shows only the first two ratios.
			if (analizaVU2010.getBrojIzvanrednihStudenataStrucni() != null && analizaVU2010.getBrojRedovitihStudenataStrucni() != null
					&& (analizaVU2010.getBrojIzvanrednihStudenataStrucni() + analizaVU2010.getBrojRedovitihStudenataStrucni()) > 0) {
				addToTable(tmpTable1, "Broj nastavnika potrebnih za sveučilišne studijske programe uz omjer 1:30", 
						omjer3 != -1 ? df.format(omjer3) : "-");
				// When omjer3 was computed, -1 here means not enough teachers remain after covering
				// the university programmes; otherwise data was missing.
				addToTable(tmpTable1, "Omjer nastavnika i studenata za stručne studijske programe***", 
						omjer4 != -1 ? df.format(omjer4) : (omjer3 != -1 ? "nedovoljan broj nastavnika" : "-"));
			}
		}
		else {

			// Colleges and polytechnics count associates fully, so 250 weighted students with 10
			// teachers and 4 associates give 250 / 14 = 17.86.
			if (analizaVU2010.getBrojStalnoZaposlenih() != null && analizaVU2010.getBrojNeStalnoZaposlenih() != null 
					&& (analizaVU2010.getBrojStalnoZaposlenih() + analizaVU2010.getBrojNeStalnoZaposlenih()) > 0
					&& analizaVU2010.getBrojIzvanrednihStudenata() != null && analizaVU2010.getBrojRedovitihStudenata() != null)
				omjer = (analizaVU2010.getBrojIzvanrednihStudenata() * 0.5 + analizaVU2010.getBrojRedovitihStudenata())
				/ (analizaVU2010.getBrojStalnoZaposlenih() + analizaVU2010.getBrojNeStalnoZaposlenih());
			
			addToTable(tmpTable1, "Omjer zaposlenih nastavnika i suradnika naspram broja upisanih studenata za studijske programe visokih škola i veleučilišta*", 
					omjer != -1 ? df.format(omjer) : "-");
		}
		tmp.setAlignment(Element.ALIGN_LEFT);
		tmp.add(tmpTable1);

		Paragraph naslov = new Paragraph();
		// The leading line break separates this heading from the table above it.
		naslov.add(Chunk.NEWLINE);
		naslov.add(new Chunk("Broj studenata i zaposlenih nastavnika", fontBold));
		naslov.setAlignment(Element.ALIGN_LEFT);

		chapter1.add(naslov);
		chapter1.add(tmp);
	}

	/**
	 * The top and bottom border widths are parameters, so two stacked header cells can omit the
	 * border between them and read as one label.
	 */
	private Cell getHeaderCell (String content, int top, int bottom) throws BadElementException {
		Cell cell = new Cell(new Chunk(content, fontBoldSmaller));
		cell.setBorderWidthRight(1.0f);
		cell.setBorderWidthTop(top);
		cell.setBorderWidthLeft(1.0f);
		cell.setBorderWidthBottom(bottom);
		cell.setBorderColor(Color.WHITE);
		cell.setBackgroundColor(stil.getDefaultBackgroundColor());
		// Left and right borders are always drawn, with width 1.
		cell.setHorizontalAlignment("Center");
		return cell;
	}

	/**
	 * All sides get a white border of width 1, and the background is chosen by the caller so rows
	 * can alternate.
	 */
	private Cell getBodyCell (String content, Color pozadina) {
		Cell cell = new Cell(content);
		cell.setBorderWidth(1.0f);
		cell.setBorderColor(Color.WHITE);
		cell.setHorizontalAlignment("Center");
		cell.setBackgroundColor(pozadina);
		return cell;
	}

	/**
	 * Metoda koja dodaje zaglavlje tablice sa studijskim programima.
	 * 
	 * @param tablica
	 * @throws DocumentException
	 */
	public void dodajZaglavljeTabliceSP (Table tablica) throws DocumentException {
		/** Prvi red */
		Cell cell1 = getHeaderCell("Studijski program",1,0);
		// Row one must add up to the table's nine columns: three single cells, then spans of 2, 1
		// and 3.
		tablica.addCell(cell1);
		Cell cell2 = getHeaderCell("Vrsta",1,0);
		tablica.addCell(cell2);
		Cell cell3 = getHeaderCell("Mjesto izvođenja",1,0);
		tablica.addCell(cell3);

		// Its bottom border is drawn because the "Redovni" and "Izvanredni" cells sit beneath it.
		Cell cell4 = getHeaderCell("Broj studenata",1,1);
		cell4.setColspan(2);
		tablica.addCell(cell4);
		// This cell has no bottom border, and "grupama" in the second row has no top border, so
		// together they read as one split label.
		Cell cell5 = getHeaderCell("Predmeti s definiranim",1,0);
		tablica.addCell(cell5);
		Cell cell6 = getHeaderCell("Omjer norma sati stalno zaposlenih nastavnika i ukupnih norma sati",1,1);
		cell6.setColspan(3);
		tablica.addCell(cell6);

		/** Drugi red */
		Cell cell1d = getHeaderCell("",0,1);
		// The same blank cell fills the second row under the first three columns, keeping those
		// header columns open.
		tablica.addCell(cell1d);
		tablica.addCell(cell1d);
		tablica.addCell(cell1d);
		Cell cell4d = getHeaderCell("Redovni",1,1);
		tablica.addCell(cell4d);
		Cell cell5d = getHeaderCell("Izvanredni",1,1);
		tablica.addCell(cell5d);
		// Top alignment keeps "grupama" close to the first half of the label above it.
		Cell cell9d = getHeaderCell("grupama",0,1);
		cell9d.setVerticalAlignment(Cell.ALIGN_TOP);
		tablica.addCell(cell9d);
		Cell cell6d = getHeaderCell("Ukupno",1,1);
		tablica.addCell(cell6d);
		Cell cell7d = getHeaderCell("Obvezni",1,1); 
		tablica.addCell(cell7d);
		Cell cell8d = getHeaderCell("Izborni",1,1); 
		tablica.addCell(cell8d);

		// These nine relative widths add up to 100 and must match the column count of the table
		// passed in.
		tablica.setWidths(new int[] {32, 13, 9, 8, 8, 9, 7, 7, 7});
	}	
	
	/**
	 * Generira tablicu s analizom po studijskim programima
	 *  
	 * @throws DocumentException
	 */
	public void dodajTablicuSaStudijskimProgramima () throws DocumentException {
		Paragraph naslov = new Paragraph();
		naslov.add(new Chunk("Studijski programi", fontBold));
		naslov.setAlignment(Element.ALIGN_LEFT);

		// boje redaka tablice izmjenjuju se po studijskom programu
		Color pozadinaTamnija = stil.getDefaultBackgroundColor();
		// The first programme row (index 0) gets the brighter colour, and rows then alternate with
		// the default background.
		Color pozadinaSvijetlija = stil.getDefaultBackgroundColor().brighter();

		// The list is iterated directly, so analizaVU2010 must return a non-null list; an empty
		// list leaves only the two header rows.
		listAnalizaSP2010 = analizaVU2010.getAnalizaStudijskiProgram();
		Table tableStr1 = new Table(9);
		tableStr1.setWidth(100);
		tableStr1.setBorderWidth(0.0f);
		tableStr1.setBorderColor(Color.WHITE);
		tableStr1.setPadding(5);
		tableStr1.setSpacing(0);

		dodajZaglavljeTabliceSP(tableStr1);

		NumberFormat nf = NumberFormat.getNumberInstance();
		// Grouping is off so programme codes and subject counts print without thousands
		// separators.
		nf.setGroupingUsed(false);
		NumberFormat df = NumberFormat.getNumberInstance();
		df.setMaximumFractionDigits(2);
		df.setMinimumFractionDigits(2);

		int i = 0;
		for(AnalizaStudijskiProgram2010 analizaSP2010 : listAnalizaSP2010) {
			Color pozadina = i % 2 == 0 ? pozadinaSvijetlija : pozadinaTamnija;
			i++;

			// The name cell shows the name followed by the code in parentheses.
			tableStr1.addCell(getBodyCell(analizaSP2010.getNaziv() + " (" + nf.format(analizaSP2010.getSifra())
					+ ")", pozadina));
			tableStr1.addCell(getBodyCell(analizaSP2010.getVrsta(), pozadina));
			tableStr1.addCell(getBodyCell(analizaSP2010.getMjestoIzvodjenjaStudijskogPrograma(), pozadina));
			// Student counts use toString rather than the number formatter, and missing counts
			// appear as "-".
			tableStr1.addCell(getBodyCell(analizaSP2010.getBrojRedovnihStudenata() == null ? "-" 
					: analizaSP2010.getBrojRedovnihStudenata().toString(), pozadina));
			tableStr1.addCell(getBodyCell(analizaSP2010.getBrojIzvanrednihStudenata() == null ? "-" 
					: analizaSP2010.getBrojIzvanrednihStudenata().toString(), pozadina));
			// The cell shows subjects with defined groups over all subjects, for example "3/12".
			tableStr1.addCell(getBodyCell(nf.format(analizaSP2010.getBrojPredmetaSGrupama()) + "/"
					+ nf.format(analizaSP2010.getBrojPredmeta()), pozadina));
			Cell ukupanOmjerNS;
			// Missing norm-hour sums count as 0, and the total ratio is shown only when the
			// elective and compulsory hours add up to more than zero.
			if((analizaSP2010.getSumNormaSatiIzborni() == null ? 0 : analizaSP2010.getSumNormaSatiIzborni().doubleValue()) 
					+ (analizaSP2010.getSumNormaSatiObvezni() == null ? 0 : analizaSP2010.getSumNormaSatiObvezni().doubleValue()) > 0) {
				// With 400 compulsory hours (300 in the numerator sum) and 100 elective hours
				// (50), the total is 350 / 500 = 0.70, compulsory is 0.75 and elective is 0.50.
				double ukupanOmjer = ((analizaSP2010.getSumNormaSatiObvezniSaZvanjem() == null ? 0 : analizaSP2010.getSumNormaSatiObvezniSaZvanjem().doubleValue())
						+ (analizaSP2010.getSumNormaSatiIzborniSaZvanjem() == null ? 0 : analizaSP2010.getSumNormaSatiIzborniSaZvanjem().doubleValue()))
						/ ((analizaSP2010.getSumNormaSatiIzborni() == null ? 0 : analizaSP2010.getSumNormaSatiIzborni().doubleValue())
								+ (analizaSP2010.getSumNormaSatiObvezni() == null ? 0 : analizaSP2010.getSumNormaSatiObvezni().doubleValue()));
				ukupanOmjerNS = getBodyCell(df.format(ukupanOmjer), pozadina);
			}
			else {
				ukupanOmjerNS = getBodyCell("-", pozadina);
			}
			tableStr1.addCell(ukupanOmjerNS);
			Cell omjerNSObvezni;
			// Each column checks only its own denominator, so the compulsory cell can show "-"
			// while the elective and total cells show values.
			if ((analizaSP2010.getSumNormaSatiObvezni() == null ? 0 : analizaSP2010.getSumNormaSatiObvezni().doubleValue()) > 0) {
				double omjerObvezni = (analizaSP2010.getSumNormaSatiObvezniSaZvanjem() == null ? 0 : analizaSP2010.getSumNormaSatiObvezniSaZvanjem().doubleValue())
						/ analizaSP2010.getSumNormaSatiObvezni();
				omjerNSObvezni = getBodyCell(df.format(omjerObvezni), pozadina);
			}
			else {
				omjerNSObvezni = getBodyCell("-", pozadina);	
			}
			tableStr1.addCell(omjerNSObvezni);
			Cell omjerNSIzborni;
			if ((analizaSP2010.getSumNormaSatiIzborni() == null ? 0 : analizaSP2010.getSumNormaSatiIzborni().doubleValue()) > 0) {
				double omjerIzborni = (analizaSP2010.getSumNormaSatiIzborniSaZvanjem() == null ? 0 : analizaSP2010.getSumNormaSatiIzborniSaZvanjem().doubleValue())
						/ analizaSP2010.getSumNormaSatiIzborni();
				omjerNSIzborni = getBodyCell(df.format(omjerIzborni), pozadina);
			}
			else {
				omjerNSIzborni = getBodyCell("-", pozadina);
			}
			tableStr1.addCell(omjerNSIzborni);
		}

		chapter2.add(naslov);
		chapter2.add(tableStr1);
	}

	/**
	 * Dodaje napomenu na chapter2.
	 */
	public void dodajNapomenu (String odabranaZvanja) throws DocumentException {
		Paragraph napomena = new Paragraph();
		napomena.setIndentationLeft(1);
		napomena.setAlignment(Element.ALIGN_LEFT);
		napomena.add(Chunk.NEWLINE);
		napomena.add(Chunk.NEWLINE);
		napomena.add(new Chunk("Napomena", fontItalic));
		napomena.add(Chunk.NEWLINE);
		// This uses the same branch as dodajBrojZaposlenihIStudenata, so the asterisks in the note
		// match the rows that were printed.
		if (analizaVU2010.getVrstaOrgJed().isDioSveucilista()) {
			napomena.add(new Chunk("* i ** - broj redovitih studenata množi se s koeficijentom 1, a izvanrednih s koeficijentom 0,5.", fontItalic));
			napomena.add(Chunk.NEWLINE);
			napomena.add(new Chunk("* - u obzir ulaze samo stalno zaposleni nastavnici.", fontItalic));
			napomena.add(Chunk.NEWLINE);
			napomena.add(new Chunk("** - u obzir ulaze stalno zaposleni nastavnici s koeficijentom 1 i suradnici koji sudjeluju u izvođenju nastave s koeficijentom 0,5.", fontItalic));
			napomena.add(Chunk.NEWLINE);
			napomena.add(new Chunk("*** - obzir ulaze stalno zaposleni nastavnici i suradnici koji sudjeluju u izvođenju nastave.", fontItalic));
		}
		else {
			napomena.add(new Chunk("* - broj redovitih studenata množi se s koeficijentom 1, a izvanrednih s koeficijentom 0,5.", fontItalic));
		}
		napomena.add(Chunk.NEWLINE);
		// odabranaZvanja must not be null; only three exact strings add a sentence, and any other
		// value leaves only the preceding line break.
		if (odabranaZvanja.equals("Znanstveno-nastavno"))
			napomena.add(new Chunk("U analizu ulaze nastavnici u znanstveno-nastavnom zvanju", fontItalic));
		else if (odabranaZvanja.equals("Znanstveno-nastavno i nastavno"))
			napomena.add(new Chunk("U analizu ulaze nastavnici u znanstveno-nastavnom i nastavnom zvanju", fontItalic));
		else if (odabranaZvanja.equals("Znanstveno-nastavno i nastavno i lektori"))
			napomena.add(new Chunk("U analizu ulaze nastavnici u znanstveno-nastavnom zvanju, nastavnom zvanju i lektori", fontItalic));

		chapter2.add(napomena);
	}

	public void addChaptersToDocument () throws DocumentException {
		// chapter1 is written before the page size changes, so the rotated A4 size affects only
		// pages started after this point.
		document.add(chapter1);
		document.setPageSize(PageSize.A4.rotate());
		// chapter2 holds the wide nine-column programme table and the note.
		document.add(chapter2);
	}

	public AnalizaVU2010 getAnalizaVU2010() {
		return analizaVU2010;
	}

	public void setAnalizaVU2010(AnalizaVU2010 analizaVU2010) {
		this.analizaVU2010 = analizaVU2010;
	}

	public Chapter getChapter1 () {
		return this.chapter1;
	}

}
