/*
 * Builds an RTF report that analyses the conditions under which study programmes run at one
 * institution, and writes it to a stream the caller supplies. A public generirajIzvjestaj call
 * loads the data through AnalizaTocka4DAOHelper. It then opens an iText Document bound to the
 * stream, with a page-number footer, and hands that document to one of two renderers chosen by the
 * rule-set string. AnalizaTocka4Rtf writes straight into the document, while Analiza2010Rtf fills
 * chapters that are added to the document only at the end. The document, stream and style live in
 * fields between these steps, so kreirajDokument must run before either dodajNaslov, and the
 * document is closed before the stream.
 */
package azvo.util.izvjestaj.tocka4;

import azvo.util.izvjestaj.domain.AkademskiStupanj;
import azvo.util.izvjestaj.domain.Nastavnik;
import azvo.util.izvjestaj.domain.OptPredZaVrNast;
import azvo.util.izvjestaj.domain.OrganizacijskaJedinica;
import azvo.util.izvjestaj.domain.Polje;
import azvo.util.izvjestaj.domain.PracenjeKvalitete;
import azvo.util.izvjestaj.domain.Predmet;
import azvo.util.izvjestaj.domain.ProstorIOprema;
import azvo.util.izvjestaj.domain.Rad;
import azvo.util.izvjestaj.domain.Radiliste;
import azvo.util.izvjestaj.domain.RadniOdnos;
import azvo.util.izvjestaj.domain.StrucniNaziv;
import azvo.util.izvjestaj.domain.UvjetiIzvodjenja;
import azvo.util.izvjestaj.domain.VrstaNastave;
import azvo.util.izvjestaj.domain.Zaposlenje;
import azvo.util.izvjestaj.domain.Zvanje;
import azvo.util.izvjestaj.rtf.Analiza2010Rtf;
import azvo.util.izvjestaj.rtf.AnalizaTocka4Rtf;
import azvo.util.izvjestaj.rtf.Stil;

import com.lowagie.text.Element;
import com.lowagie.text.Chapter;
import com.lowagie.text.Chunk;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Phrase;
import com.lowagie.text.Table;
import com.lowagie.text.rtf.RtfWriter2;
import com.lowagie.text.rtf.field.RtfPageNumber;
import com.lowagie.text.rtf.headerfooter.RtfHeaderFooter;
import com.lowagie.text.rtf.headerfooter.RtfHeaderFooterGroup;
import com.lowagie.text.rtf.table.RtfBorderGroup;
import com.lowagie.text.rtf.table.RtfCell;

import hr.fer.zpm.common.CustomException;
import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.util.DbManager;

import java.awt.Color;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Holds one report's document, stream and style in instance fields, so each generirajIzvjestaj
 * call overwrites what the previous call left there.
 */
public class AnalizaTocka4 {

	private static Logger logger = Logger.getLogger(AnalizaTocka4.class);

	/**
	 * Handed to the data helper together with toolkit; both stay null when the no-argument
	 * constructor is used.
	 */
	protected Connection dbConnection = null;

	protected DatabaseToolkit toolkit = null;

	/**
	 * Created afresh by kreirajDokument and given to the renderer through setDocument, so this
	 * class and the renderer write into the same RTF output.
	 */
	Document document = null;

	/**
	 * The RTF writer is bound to this stream, so it must be assigned before kreirajDokument runs;
	 * generirajIzvjestaj and main both set it first.
	 */
	OutputStream output = null;

	/**
	 * Used only for this class's own title block; each renderer gets a separate new Stil instance.
	 */
	private Stil stil = null;

	/**
	 * Rule-set label used by the two shorter generirajIzvjestaj overloads; the full overload takes
	 * its own value, which shadows this field.
	 */
	String pravilnik;

	/**
	 * Read only by dodajNapomenu in the non-2005 branch, not by the data helper.
	 */
	String odabranaZvanja = null;

	public final static String ZNANSTVENICI = "Znanstveno-nastavno";

	/**
	 * Default teacher-category value that the two- and three-argument overloads forward to the
	 * data helper.
	 */
	public final static String NASTAVNICI_I_ZNANSTVENICI = "Znanstveno-nastavno i nastavno";

	public final static String NASTAVNICI_I_ZNANSTVENICI_I_LEKTORI = "Znanstveno-nastavno i nastavno i lektori";

	public AnalizaTocka4() {
	}

	public AnalizaTocka4(Connection dbConnection, DatabaseToolkit toolkit,
			String pravilnik, String odabranaZvanja) {
		this.dbConnection = dbConnection;
		this.toolkit = toolkit;
		this.pravilnik = pravilnik;
		this.odabranaZvanja = odabranaZvanja;
	}

	/**
	 * Creates a fresh Stil and Document and registers an RtfWriter2 that writes to output. The
	 * right-aligned page-number footer group is attached before open(), and only after open() can
	 * content be added.
	 */
	private void kreirajDokument() throws DocumentException {
		stil = new Stil();
		document = new Document();
		RtfWriter2.getInstance(document, output);
		/* Dodajemo footer */
		RtfHeaderFooterGroup footer = new RtfHeaderFooterGroup();
		footer.setAlignment(Element.ALIGN_RIGHT);
		RtfHeaderFooter prviFooter = new RtfHeaderFooter(new RtfPageNumber());
		footer.setHeaderFooter(prviFooter, 1);

		document.setFooter(footer);
		document.open();
	}

	/**
	 * Chapter variant used by the 2010 layout. The title and optional list go into the chapter, so
	 * they reach the output only when the renderer later adds its chapters to the document. A null
	 * array writes just the title. An empty array still writes the heading line and the note, with
	 * no list entries.
	 */
	private void dodajNaslov(String[] vrStudProgZaAnalizu, Chapter chapter)
			throws DocumentException {
		// A one-column table at full width with a 1-unit black border and 5 units of padding
		// frames the bold title.
		Table table = new Table(1);
		table.setWidth(100);
		table.setBorderWidth(1);
		table.setBorderColor(new Color(0, 0, 0));
		table.setPadding(5);
		table.setSpacing(0);

		Phrase phrase = new Phrase("ANALIZA UVJETA IZVOĐENJA STUDIJA", //$NON-NLS-1$
				stil.getBold(2));
		RtfCell cell = new RtfCell(phrase);
		// An empty RtfBorderGroup gives the cell no borders of its own, leaving only the table's
		// frame.
		cell.setBorders(new RtfBorderGroup());

		table.addCell(cell);
		chapter.add(table);

		if (vrStudProgZaAnalizu != null) {
			chapter.add(Chunk.NEWLINE);
			chapter.add(new Phrase(
					"Vrste studijskih programa za koje se radi analiza:",
					stil.getRegular(1)));
			chapter.add(Chunk.NEWLINE);
			// Each entry is lower-cased and prefixed with three spaces and a dash, e.g. "ABC"
			// becomes "   - abc".
			for (int i = 0; i < vrStudProgZaAnalizu.length; i++) {
				chapter
						.add(new Phrase(
								"   - " + vrStudProgZaAnalizu[i].toLowerCase(), //$NON-NLS-1$
								stil.getRegular(1)));
				chapter.add(Chunk.NEWLINE);
			}

			// The note says the analysis may be incomplete and that staff counts cannot be split
			// by programme type; it appears only when a programme filter was given.
			chapter
					.add(new Phrase(
							"Napomena: moguće je da analiza nije kompletna jer "
									+ "nisu objavljeni uvjeti izvođenja svih studijskih programa. "
									+ "Također mora se uzeti u obzir da ukoliko se radi analiza samo za "
									+ "određenu vrstu studijskih programa, broj zaposlenih nastavnika "
									+ "ne pokazuje pravu sliku stanja jer je nemoguće znati koliki se "
									+ "udio zaposlenja nastavnika odnosi na pojedini studijski program.", //$NON-NLS-1$
							stil.getItalic(1)));

			// Two newlines leave an empty line before whatever the caller adds next.
			chapter.add(Chunk.NEWLINE);
			chapter.add(Chunk.NEWLINE);
		}
	}

	/**
	 * Same content as the chapter variant, but added directly to the document at its current
	 * position, which is what the 2005 layout and main need between the header and the institution
	 * section.
	 */
	private void dodajNaslov(String[] vrStudProgZaAnalizu)
			throws DocumentException {
		Table table = new Table(1);
		table.setWidth(100);
		table.setBorderWidth(1);
		table.setBorderColor(new Color(0, 0, 0));
		table.setPadding(5);
		table.setSpacing(0);

		Phrase phrase = new Phrase("ANALIZA UVJETA IZVOĐENJA STUDIJA", //$NON-NLS-1$
				stil.getBold(2));
		RtfCell cell = new RtfCell(phrase);
		cell.setBorders(new RtfBorderGroup());

		table.addCell(cell);
		document.add(table);

		if (vrStudProgZaAnalizu != null) {
			document.add(Chunk.NEWLINE);
			document.add(new Phrase(
					"Vrste studijskih programa za koje se radi analiza:",
					stil.getRegular(1)));
			document.add(Chunk.NEWLINE);
			for (int i = 0; i < vrStudProgZaAnalizu.length; i++) {
				document
						.add(new Phrase(
								"   - " + vrStudProgZaAnalizu[i].toLowerCase(), //$NON-NLS-1$
								stil.getRegular(1)));
				document.add(Chunk.NEWLINE);
			}

			document
					.add(new Phrase(
							"Napomena: moguće je da analiza nije kompletna jer "
									+ "nisu objavljeni uvjeti izvođenja svih studijskih programa. "
									+ "Također mora se uzeti u obzir da ukoliko se radi analiza samo za "
									+ "određenu vrstu studijskih programa, broj zaposlenih nastavnika "
									+ "ne pokazuje pravu sliku stanja jer je nemoguće znati koliki se "
									+ "udio zaposlenja nastavnika odnosi na pojedini studijski program.", //$NON-NLS-1$
							stil.getItalic(1)));

			document.add(Chunk.NEWLINE);
			document.add(Chunk.NEWLINE);
		}
	}

	/**
	 * Report with the carrier flag off, delegating with default filter and category.
	 */
	public void generirajIzvjestaj(Integer sifraVU, OutputStream output)
			throws CustomException {
		generirajIzvjestaj(sifraVU, output, false);
	}

	/**
	 * Uses the rule-set label stored by the constructor, no programme filter and the
	 * NASTAVNICI_I_ZNANSTVENICI category.
	 */
	public void generirajIzvjestaj(Integer sifraVU, OutputStream output,
			boolean jeNositelj) throws CustomException {
		generirajIzvjestaj(sifraVU, output, jeNositelj, null, pravilnik,
				NASTAVNICI_I_ZNANSTVENICI);
	}

	/**
	 * Full entry point: sets output, loads all data through the helper using the carrier flag,
	 * rule-set and category, then renders and closes. The pravilnik parameter, not the field,
	 * decides the layout here.
	 */
	public void generirajIzvjestaj(Integer sifraVU, OutputStream output,
			boolean jeNositelj, String[] vrStudProgZaAnalizu, String pravilnik,
			String zvanjeNastavnika) throws CustomException {
		if (logger.isDebugEnabled())
			logger.debug("Krecem s generiranjem izvjestaja"); //$NON-NLS-1$
		this.output = output;
		AnalizaTocka4DAOHelper helper = new AnalizaTocka4DAOHelper(sifraVU,
				dbConnection, toolkit);
		if (logger.isDebugEnabled())
			logger.debug("Dohvacam sve podatke iz baze"); //$NON-NLS-1$
		// The helper fills both the 2005 and 2010 results reached below through getAnalizaVU and
		// getAnaliza2010; which one is used depends on the branch.
		helper.dohvatiPodatke(jeNositelj, pravilnik, zvanjeNastavnika);

		try {
			if (logger.isDebugEnabled())
				logger.debug("Kreiram dokument"); //$NON-NLS-1$
			// Only this exact label selects the 2005 layout; any other non-null value takes the
			// 2010 layout.
			if (pravilnik.equals("Uvijeti izvođenja prema pravilniku 2005.")) {
				AnalizaTocka4Rtf rtf = new AnalizaTocka4Rtf();
				rtf.setAnalizaVU(helper.getAnalizaVU());
				this.kreirajDokument();
				rtf.setDocument(document);
				rtf.setStil(new Stil());
				// Sections appear in call order: crest header, then title, then institution,
				// stated needs and explanation.
				rtf.dodajGrbHeader();
				this.dodajNaslov(vrStudProgZaAnalizu);
				rtf.dodajVU(jeNositelj);
				rtf.dodajIskazanePotrebe();
				rtf.dodajObjasnjenje();
			} else {
				Analiza2010Rtf rtf = new Analiza2010Rtf();
				rtf.setAnalizaVU2010(helper.getAnaliza2010());
				this.kreirajDokument();
				rtf.setDocument(document);
				rtf.setStil(new Stil());

				// setChapters must come before getChapter1, because the header and the title are
				// added to that chapter.
				rtf.setChapters();

				rtf.dodajAzvoHeader(rtf.getChapter1());

				// The title goes into chapter one after the header rather than into the document,
				// so it stays in order with the chapter content written later.
				this.dodajNaslov(vrStudProgZaAnalizu, rtf.getChapter1());

				rtf.dodajVU(jeNositelj);
				rtf.dodajBrojZaposlenihIStudenata();
				rtf.dodajAdekvatnostProstora();
				rtf.dodajBrojPrimjerakaObvezneLiterature();
				rtf.dodajTablicuSaStudijskimProgramima();
				// Uses odabranaZvanja from the constructor, not the zvanjeNastavnika argument
				// passed to the helper.
				rtf.dodajNapomenu(odabranaZvanja);
				
				// Moves the filled chapters into the document; without it the 2010 sections never
				// reach the output before closing.
				rtf.addChaptersToDocument();
			}
			// Closing the document completes the RTF in output before the finally block closes the
			// stream.
			this.zatvoriDokument();
			if (logger.isDebugEnabled())
				logger.debug("Dokument kreiran"); //$NON-NLS-1$
		} catch (DocumentException e) {
			// A DocumentException is wrapped in CustomException, with the cause chained through
			// setNextException.
			CustomException c = new CustomException(
					"Došlo je do greške kod genriranja dokumenta."); //$NON-NLS-1$
			c.setNextException(e);
			throw c;
		} finally {
			// The stream is closed on success and on failure; if closing throws, its
			// CustomException replaces any exception already propagating.
			try {
				output.close();
			} catch (IOException e1) {
				CustomException c = new CustomException(
						"Došlo je do greške kod genriranja dokumenta."); //$NON-NLS-1$
				c.setNextException(e1);
				throw c;
			}
		}
	}

	private void zatvoriDokument() throws DocumentException {
		// After close no further content can be added; a new document needs another
		// kreirajDokument call.
		this.document.close();
	}

	/**
	 * Runs with the no-argument constructor; the analysis of institution 101 is read over the
	 * default connection. The file analiza.rtf is written to the working directory.
	 */
	public static void main(String[] args) throws Exception {
		azvo.util.izvjestaj.PrijavaAlata.prijava();
		logger.debug("Krecem"); //$NON-NLS-1$
		// Kept outside the try so the finally block can test whether the file was opened.
		OutputStream output = null;
		try {
			output = new FileOutputStream("analiza.rtf"); //$NON-NLS-1$
			AnalizaTocka4 analiza = new AnalizaTocka4();
			AnalizaTocka4Rtf rtf = new AnalizaTocka4Rtf();
			// Fields are set directly because the no-argument constructor leaves the connection,
			// toolkit and rule-set null.
			analiza.output = output;
			analiza.kreirajDokument();
			rtf.setDocument(analiza.document);
			rtf.setStil(new Stil());
			AnalizaTocka4DAOHelper helper = new AnalizaTocka4DAOHelper(new Integer(101), DbManager.getDefaultConnection(), DbManager.getDefaultToolkit());
			// Uses the single-argument fetch rather than the rule-set and category overload that
			// generirajIzvjestaj calls.
			helper.dohvatiPodatke(false);
			rtf.setAnalizaVU(helper.getAnalizaVU());
			rtf.dodajGrbHeader();
			// Null list: only the title table is written, without the programme heading or note.
			analiza.dodajNaslov(null);

			rtf.dodajVU(false);
			rtf.dodajIskazanePotrebe();
			// Besides the 2005 sections that generirajIzvjestaj writes, this run also adds
			// satisfied needs and employee counts by rank and at other institutions.
			rtf.dodajZadovoljenePotrebe();
			rtf.dodajBrojZapolenihUZvanju();
			rtf.dodajBrojZapolenihNaDrugimVU();
			rtf.dodajObjasnjenje();
			analiza.zatvoriDokument();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (DocumentException e) {
			e.printStackTrace();
		} finally {
			try {
				if (output != null)
					output.close();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}
		logger.debug("Zavrsavam"); //$NON-NLS-1$
	}

	/**
	 * Testni uvjeti izvođenja
	 */

	private static UvjetiIzvodjenja testUvjetiIzvodjenja() {
		// Carrier and performer units share id 93984 and differ only in their last text.
		OrganizacijskaJedinica nos = new OrganizacijskaJedinica(
				new Integer(93984),
				"Srce", "vrsta org.", "Sveučilišni...(nositelj)"); //$NON-NLS-1$
		OrganizacijskaJedinica izv = new OrganizacijskaJedinica(
				new Integer(93984),
				"Srce", "vrsta org.", "Sveučilišni...(izvoditelj)"); //$NON-NLS-1$
		UvjetiIzvodjenja uvjeti = new UvjetiIzvodjenja(new Integer(1243),
				new StrucniNaziv(new Short((short) 12), "kratica", //$NON-NLS-1$
						"filozof"), "Filozofija", //$NON-NLS-1$
				"Sveučilišni", null, "Tip", new Short((short) 50), //$NON-NLS-1$
				new Integer(25500), null, null);

		// Two fields with distinct code pairs, named by placeholder texts.
		ArrayList<Polje> poljeL = new ArrayList<Polje>();
		poljeL.add(new Polje(new Short((short) 1), new Short((short) 1), //$NON-NLS-1$
				"Polje1", "Podrucje1"));
		poljeL.add(new Polje(new Short((short) 2), new Short((short) 2), //$NON-NLS-1$
				"Polje2", "Podrucje2"));
		uvjeti.setPolje(poljeL);

		// Raw single-element lists hold the performer and carrier units.
		ArrayList izvList = new ArrayList(1);
		izvList.add(izv);
		uvjeti.setIzvodjac(izvList);
		ArrayList nosList = new ArrayList(1);
		nosList.add(nos);
		uvjeti.setNositelj(nosList);

		// The partial-satisfaction status is paired with a long text built from repeated
		// sentences; the last seven have a leading space.
		ProstorIOprema p = new ProstorIOprema(
				ProstorIOprema.DJELOMICNO_ZADOVOLJAVAJUCI,
				"Tekst o prostoru i opremi te zašto nešto nedostaje" //$NON-NLS-1$
				+ "Tekst o prostoru i opremi te zašto nešto nedostaje" //$NON-NLS-1$
				+ "Tekst o prostoru i opremi te zašto nešto nedostaje" //$NON-NLS-1$
				+ "Tekst o prostoru i opremi te zašto nešto nedostaje" //$NON-NLS-1$
				+ "Tekst o prostoru i opremi te zašto nešto nedostaje" //$NON-NLS-1$
				+ "Tekst o prostoru i opremi te zašto nešto nedostaje" //$NON-NLS-1$
				+ "Tekst o prostoru i opremi te zašto nešto nedostaje" //$NON-NLS-1$
				+ "Tekst o prostoru i opremi te zašto nešto nedostaje" //$NON-NLS-1$
				+ "Tekst o prostoru i opremi te zašto nešto nedostaje" //$NON-NLS-1$
				+ "Tekst o prostoru i opremi te zašto nešto nedostaje" //$NON-NLS-1$
				+ "Tekst o prostoru i opremi te zašto nešto nedostaje" //$NON-NLS-1$
				+ "Tekst o prostoru i opremi te zašto nešto nedostaje" //$NON-NLS-1$
				+ "Tekst o prostoru i opremi te zašto nešto nedostaje" //$NON-NLS-1$
				+ "Tekst o prostoru i opremi te zašto nešto nedostaje" //$NON-NLS-1$
				+ "Tekst o prostoru i opremi te zašto nešto nedostaje" //$NON-NLS-1$
				+ "Tekst o prostoru i opremi te zašto nešto nedostaje" //$NON-NLS-1$
				+ "Tekst o prostoru i opremi te zašto nešto nedostaje" //$NON-NLS-1$
				+ "Tekst o prostoru i opremi te zašto nešto nedostaje" //$NON-NLS-1$
				+ "Tekst o prostoru i opremi te zašto nešto nedostaje" //$NON-NLS-1$
				+ "Tekst o prostoru i opremi te zašto nešto nedostaje" //$NON-NLS-1$
				+ "Tekst o prostoru i opremi te zašto nešto nedostaje" //$NON-NLS-1$
				+ "Tekst o prostoru i opremi te zašto nešto nedostaje" //$NON-NLS-1$
				+ "Tekst o prostoru i opremi te zašto nešto nedostaje" //$NON-NLS-1$
				+ "Tekst o prostoru i opremi te zašto nešto nedostaje" //$NON-NLS-1$
				+ "Tekst o prostoru i opremi te zašto nešto nedostaje" //$NON-NLS-1$
				+ "Tekst o prostoru i opremi te zašto nešto nedostaje" //$NON-NLS-1$
				+ "Tekst o prostoru i opremi te zašto nešto nedostaje" //$NON-NLS-1$
				+ "Tekst o prostoru i opremi te zašto nešto nedostaje" //$NON-NLS-1$
				+ "Tekst o prostoru i opremi te zašto nešto nedostaje" //$NON-NLS-1$
				+ "Tekst o prostoru i opremi te zašto nešto nedostaje" //$NON-NLS-1$
				+ "Tekst o prostoru i opremi te zašto nešto nedostaje" //$NON-NLS-1$
				+ "Tekst o prostoru i opremi te zašto nešto nedostaje" //$NON-NLS-1$
				+ "Tekst o prostoru i opremi te zašto nešto nedostaje" //$NON-NLS-1$
				+ "Tekst o prostoru i opremi te zašto nešto nedostaje" //$NON-NLS-1$
				+ "Tekst o prostoru i opremi te zašto nešto nedostaje" //$NON-NLS-1$
				+ "Tekst o prostoru i opremi te zašto nešto nedostaje" //$NON-NLS-1$
				+ "Tekst o prostoru i opremi te zašto nešto nedostaje" //$NON-NLS-1$
				+ "Tekst o prostoru i opremi te zašto nešto nedostaje" //$NON-NLS-1$
				+ "Tekst o prostoru i opremi te zašto nešto nedostaje" //$NON-NLS-1$
				+ "Tekst o prostoru i opremi te zašto nešto nedostaje" //$NON-NLS-1$
				+ "Tekst o prostoru i opremi te zašto nešto nedostaje" //$NON-NLS-1$
				+ "Tekst o prostoru i opremi te zašto nešto nedostaje" //$NON-NLS-1$
				+ "Tekst o prostoru i opremi te zašto nešto nedostaje" //$NON-NLS-1$
				+ "Tekst o prostoru i opremi te zašto nešto nedostaje" //$NON-NLS-1$
				+ "Tekst o prostoru i opremi te zašto nešto nedostaje" //$NON-NLS-1$
						+ " Tekst o prostoru i opremi te zašto nešto nedostaje" //$NON-NLS-1$
						+ " Tekst o prostoru i opremi te zašto nešto nedostaje" //$NON-NLS-1$
						+ " Tekst o prostoru i opremi te zašto nešto nedostaje" //$NON-NLS-1$
						+ " Tekst o prostoru i opremi te zašto nešto nedostaje" //$NON-NLS-1$
						+ " Tekst o prostoru i opremi te zašto nešto nedostaje" //$NON-NLS-1$
						+ " Tekst o prostoru i opremi te zašto nešto nedostaje" //$NON-NLS-1$
						+ " Tekst o prostoru i opremi te zašto nešto nedostaje" //$NON-NLS-1$
						+ " ");
		uvjeti.setProstorIOprema(p);

		Radiliste radi1 = new Radiliste(
				new Short((short) 8),
				"Jedrilica od 26m, *****, 10 osoba, 4 člana posade.", //$NON-NLS-1$
				Boolean.TRUE, Boolean.TRUE,
				"Imamo sve, ipak je to jahta sa *****", //$NON-NLS-1$
				"Suradnici su nam stari morski vukovi\n\n\n\njos malo teksta"); //$NON-NLS-1$
		// The same Radiliste object is added five times, so all five entries show any change made
		// to one of them.
		List r = new ArrayList(5);
		r.add(radi1);
		r.add(radi1);
		r.add(radi1);
		r.add(radi1);
		r.add(radi1);
		uvjeti.setRadilista(r);

		// Both texts include newlines and the first also a tab.
		PracenjeKvalitete pk = new PracenjeKvalitete(
				"Sve cemo pratiti\n" + "\t_\n" + " na više načina (Big Btoher i sl.)", //$NON-NLS-1$
				"Studenti neće\n\nnikako sudjelovati!"); //$NON-NLS-1$

		uvjeti.setPracenjeKvalitete(pk);

		return uvjeti;
	}

	/**
	 * Testni predmeti za iteracijsku analizu
	 */

	private static List testPredmeti() {
		// 75 subjects with ids 1 to 75 and codes SIFRA0 to SIFRA74, all sharing the same carrier,
		// performer and timetable lists.
		List predmeti = new ArrayList(75);
		Zvanje zvanje = new Zvanje(new Short((short) 12), "profesor", "prof"); //$NON-NLS-1$
		AkademskiStupanj ak = new AkademskiStupanj(new Short((short) 12),
				"doktor znanosti", "dr. sc."); //$NON-NLS-1$
		Nastavnik nastavnik = new Nastavnik(
				"JB007", //$NON-NLS-1$
				Boolean.TRUE, "007007", "James", "Bond", "R. Hrvatska",//$NON-NLS-1$
				"Radio sam za MI-5, a kasnije za MI-6. Suradjivao sam s Q i M.", //$NON-NLS-1$
				new Short((short) 1999), "James.Bond@MI6.org", //$NON-NLS-1$
				"www.mi6.org/~jbond", "Područje", "Polje"); //$NON-NLS-1$
		nastavnik.setAkademskiStupanj(ak);
		nastavnik.setZvanje(zvanje);
		// Two references to one teacher as carriers; the performer list below holds three
		// references to the same teacher.
		List nositelji = new ArrayList(2);
		nositelji.add(nastavnik);
		nositelji.add(nastavnik);
		List izvodjaci = new ArrayList(3);
		izvodjaci.add(nastavnik);
		izvodjaci.add(nastavnik);
		izvodjaci.add(nastavnik);
		
		VrstaNastave vr1 = new VrstaNastave("P", "Predavanja", null, null);
		VrstaNastave vr2 = new VrstaNastave("A", "Auditorne vježbe", null, null);
		VrstaNastave vr3 = new VrstaNastave("L", "Laboratorijske vježbe", null, null);
		OptPredZaVrNast opt1 = new OptPredZaVrNast(null, null, vr1, new Short((short) 45));		
		OptPredZaVrNast opt2 = new OptPredZaVrNast(null, null, vr2, new Short((short) 15));
		OptPredZaVrNast opt3 = new OptPredZaVrNast(null, null, vr3, new Short((short) 10));
		// Hours per subject: 45 lecture + 15 auditory + 10 lab = 70.
		List satnica = new ArrayList(3);
		satnica.add(opt1);
		satnica.add(opt2);
		satnica.add(opt3);

		for (int i = 0; i < 75; i++) {
			Predmet predmet = new Predmet("SIFRA" + i, new Integer(i + 1), //$NON-NLS-1$
					"Predmet #" + i, "KRAT" + i, new Float(3.0), //$NON-NLS-1$
					"Komentar#" + i); //$NON-NLS-1$
			predmet.setIzvoditelji(izvodjaci);
			predmet.setNositelji(nositelji);
			predmet.setSatnica(satnica);
			predmeti.add(predmet);
		}
		return predmeti;
	}

	/**
	 * Testni nastavnici za iteracijsku analizu
	 */
	private static List testNastavnici() {
		// Capacity is 75, but the loop at the end adds only 50 entries.
		List nastavnici = new ArrayList(75);
		Zvanje zvanje = new Zvanje(new Short((short) 12), "profesor", "prof"); //$NON-NLS-1$
		AkademskiStupanj ak = new AkademskiStupanj(new Short((short) 12),
				"doktor znanosti", "dr. sc."); //$NON-NLS-1$
		Nastavnik nastavnik = new Nastavnik(
				"JB007", //$NON-NLS-1$
				Boolean.TRUE, "007007", "James", "Bond", "R. Hrvatska",//$NON-NLS-1$
				"Radio sam za MI-5, a kasnije za MI-6. Suradjivao sam s Q i M.", //$NON-NLS-1$
				new Short((short) 1999), "James.Bond@MI6.org", //$NON-NLS-1$
				"www.mi6.org/~jbond", "Područje", "Polje"); //$NON-NLS-1$
		nastavnik.setAkademskiStupanj(ak);
		nastavnik.setZvanje(zvanje);
		Rad rad = new Rad(new Short((short) 1),
				"Ovo je jedan odlican rad koji sam napisao prije nekog vremena...", //$NON-NLS-1$
				Boolean.TRUE);
		Rad rad2 = new Rad(new Short((short) 2),
				"Ovo je drugi odlican rad koji sam napisao prije nekog vremena...", //$NON-NLS-1$
				Boolean.FALSE);
		// Each of five passes adds both papers: 10 entries, alternating the TRUE and FALSE flagged
		// ones.
		List radovi = new ArrayList(10);
		for (int i = 0; i < 5; i++) {
			radovi.add(rad);
			radovi.add(rad2);
		}

		nastavnik.setRadovi(radovi);

		OrganizacijskaJedinica org = new OrganizacijskaJedinica(new Integer(
				123), "Srce", "neka vrsta", "Sveučilišni računski centar"); //$NON-NLS-1$

		RadniOdnos odnos1 = new RadniOdnos(new Short((short) 12),
				"Radni odnos na neodređeno vrijeme - puno radno vrijeme"); //$NON-NLS-1$
		RadniOdnos odnos2 = new RadniOdnos(
				new Short((short) 11),
				"Kumulativni radni odnos (ugovor o radu s više ustanova)"); //$NON-NLS-1$

		// One employment at 100 with the indefinite full-time relation, while the teacher's own
		// relation is set to the cumulative one.
		Zaposlenje zap = new Zaposlenje(org, zvanje, new Short((short) 1999),
				odnos1, new Float(100));
		List zaposlenja = new ArrayList(2);
		zaposlenja.add(zap);

		nastavnik.setZaposlenjaUUstanovama(zaposlenja);
		nastavnik.setRadniOdnos(odnos2);

		// The same teacher object is added 50 times, so every entry shares its papers and
		// employments.
		for (int i = 0; i < 50; i++) {
			nastavnici.add(nastavnik);
		}
		return nastavnici;
	}
}
