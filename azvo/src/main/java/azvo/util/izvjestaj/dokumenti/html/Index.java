/*
 * Generates a static HTML browsing tree over an existing folder hierarchy. The start folder holds
 * area folders, then two levels of folders keyed by Ustanova codes, then folders keyed by
 * StudijskiProgram codes, whose files are listed as documents. The constructor loads page
 * templates and "template.*" labels from the class path and copies four images into a "slike"
 * subfolder. generiraj then walks the tree through index, nositelj, izvodjac, studijskiProgram and
 * dokumenti, and each of these writes the page for the folder it lists only after its child pages
 * are written. Pages are built by successive regex placeholder replacement, so the order of the
 * replacements decides which occurrence of a marker gets which value.
 */
package azvo.util.izvjestaj.dokumenti.html;

import azvo.util.izvjestaj.dokumenti.dao.DokumentiDAO;
import azvo.util.izvjestaj.dokumenti.model.StudijskiProgram;
import azvo.util.izvjestaj.dokumenti.model.Ustanova;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.URL;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * Klasa koja sluzi za generiranje HTML stranica namijenjenih pregledu podkataloga 
 * i datoteka.
 */
public class Index {

	/** Naziv podkataloga u kojemu se nalaze generirane slike */
	private static final String SLIKE_FOLDER = "slike";

	/**
	 * Class-path prefix for the page templates; the constructor resolves prefix plus file name
	 * with the system class loader, so the templates must be visible to that loader.
	 */
	private static final String HTML_TEMPLATE_PACKAGE = "azvo/util/izvjestaj/dokumenti/template/";

	/**
	 * Outer page frame used by every generated page; each page fills its own copy's <BASE>,
	 * <UMETNI_BODY>, <UMETNI_NASLOV> and further header placeholders.
	 */
	private static final String TEMPLATE_HTM = "template.htm";

	/** Naziv HTML stranice koja predstavlja indeks ili pocetnu stranicu */
	private static final String INDEX_HTM = "index.htm";

	/** Naziv HTML stranice s podacima o nositeljima */
	private static final String NOSITELJI_HTM = "nositelji.htm";

	/** Naziv HTML stranice s podacima o izvodjacima */
	private static final String IZVODJACI_HTM = "izvodjaci.htm";

	/** Naziv HTML stranice s podacima o studijskim programima */
	private static final String STUDIJSKI_PROGRAM_HTM = "studijski_programi.htm";

	/** Naziv HTML stranice s podacima o dokumentima za studijski program */
	private static final String DOKUMENTI_HTM = "dokumenti.htm";
	
	/**
	 * Heading fragment that every page inserts at <UMETNI_NASLOV> before its <NASLOV> text is
	 * filled in.
	 */
	private static final String NASLOV_HTM = "naslov.htm";

	/**
	 * Class-path prefix of the four images that the constructor copies into the images subfolder
	 * of the start folder.
	 */
	private static final String SLIKE_PACKAGE = "azvo/util/izvjestaj/dokumenti/slike/";

	/** Naziv datoteke koja sadrzi logo AZVO */
	private static final String AZVO_LOGO = "azvo_logo.jpg";

	/** Naziv datoteke koja sadrzi sliku pozadinskog detalja HTML stranice */
	private static final String BACK = "back.jpg";

	/** Naziv datoteke koja sadrzi sliku naslova HTML stranice */
	private static final String BLUE = "blue.jpg";

	/** Naziv datoteke koja predstavlja plavu crtu u HTML stranicama */
	private static final String CRTA = "crta.gif";

	/**
	 * Holds the same prefix as the template package, so the properties file is read from beside
	 * the templates.
	 */
	private static final String PROPERTIES_PACKAGE = "azvo/util/izvjestaj/dokumenti/template/";

	/** Naziv properties datoteke s fiksnim nazivima koji se ispisuju na pojedinim HTML stranicama */
	private static final String PROPERTIES_FILE = "htmlTemplates.properties";
	
	/**
	 * Labels looked up by "template.*" keys on every page; it stays empty until the constructor
	 * loads it, and getProperty returns null for any key the file lacks.
	 */
	private Properties properties = new Properties();

	/** Referenca s kojom se zapisuju poruke na standardni izlaz ili u datoteku */
	private static Logger logger = Logger.getLogger(Index.class);

	/** Poddirektorij programskog rjesenja na koji trenutno pokazuje program */
	private File pocetniFolder = null;

	/** Podkatalog koji sadrzi sve slike koje se koriste u HTML dokumentima generiranim od strane ove klase */
	private File slikeFolder = null;

	/** Baza do kataloga koji sadrzi generirane slike */
	private String baseFolder = null;

	/** Mape koje sadrze listu nositelja, ustanova, itd... */
	private KolekcijaMapa mape = null;
	
	/**
	 * Loaded once and never changed; Strings are immutable, so each page starts from its own copy
	 * returned by replaceAll and one page's substitutions never reach the next.
	 */
	private String htmlTemplateTemplate = null;

	/** HTML stranica u aplikaciji predstavlja pocetnu stranicu (indeksnu stranicu) */
	private String htmlTemplateIndex = null;

	/** HTML stranica s podacima o nositeljima */
	private String htmlTemplateNositelj = null;

	/** HTML stranica s podacima o izvodjacima */
	private String htmlTemplateIzvodjac = null;

	/** HTML stranica s podacima o studijskim programima */
	private String htmlTemplateStudProg = null;

	/** HTML stranica s podacima o dokumentima */
	private String htmlTemplateDokumenti = null;
	
	/**
	 * Read from naslov.htm and inserted into every page.
	 */
	private String htmlTemplateNaslov = null;
	
	/**
	 * Manual entry point; testIndex fills the maps from DokumentiDAO and runs the whole
	 * generation.
	 */
	public static void main(String[] args) throws InstantiationException {
		testIndex();
	}			

	/**
	 * Construction either finishes with every template, image and label in place or fails. Only
	 * IOException is wrapped into InstantiationException, and each named resource must be present
	 * on the class path, because getResource returns null for a missing one.
	 */
	public Index(File folder, KolekcijaMapa mape) throws InstantiationException {
		this.pocetniFolder = folder;
		this.mape = mape;
		
		// The system class loader is used rather than this class's own loader, so resources
		// reachable only through another loader are not found.
		ClassLoader cl = ClassLoader.getSystemClassLoader();

		// One variable is reused for every resource so that the failure message reports the URL
		// that was being read or copied.
		URL url = null;
		try {
			url = cl.getResource(HTML_TEMPLATE_PACKAGE + TEMPLATE_HTM);
			this.htmlTemplateTemplate = procitajFile(url);

			url = cl.getResource(HTML_TEMPLATE_PACKAGE + INDEX_HTM);
			this.htmlTemplateIndex = procitajFile(url);

			url = cl.getResource(HTML_TEMPLATE_PACKAGE + NASLOV_HTM);
			this.htmlTemplateNaslov = procitajFile(url);
			
			url = cl.getResource(HTML_TEMPLATE_PACKAGE + NOSITELJI_HTM);
			this.htmlTemplateNositelj = procitajFile(url);

			url = cl.getResource(HTML_TEMPLATE_PACKAGE + IZVODJACI_HTM);
			this.htmlTemplateIzvodjac = procitajFile(url);

			url = cl.getResource(HTML_TEMPLATE_PACKAGE + STUDIJSKI_PROGRAM_HTM);
			this.htmlTemplateStudProg = procitajFile(url);

			url = cl.getResource(HTML_TEMPLATE_PACKAGE + DOKUMENTI_HTM);
			this.htmlTemplateDokumenti = procitajFile(url);

			// The images folder must exist before the copies below, because dodajSliku writes into
			// the slikeFolder field that is set here.
			slikeFolder = kreirajFolderZaSlike(this.pocetniFolder);

			url = cl.getResource(SLIKE_PACKAGE + AZVO_LOGO);
			dodajSliku(url, AZVO_LOGO);
			url = cl.getResource(SLIKE_PACKAGE + BACK);
			dodajSliku(url, BACK);
			url = cl.getResource(SLIKE_PACKAGE + BLUE);
			dodajSliku(url, BLUE);
			url = cl.getResource(SLIKE_PACKAGE + CRTA);
			dodajSliku(url, CRTA);

			// Properties are loaded last; nothing in the constructor reads them, but every page
			// method does.
			url = cl.getResource(PROPERTIES_PACKAGE+PROPERTIES_FILE);
			procitajProperties(url);

		} catch (IOException e) {
			if (logger.isDebugEnabled()) {
				logger.debug("Došlo je do greške kod čitanja/pisanja datoteke.", e);
			}	
			// The cause is not attached, so the original IOException is visible only in the debug
			// log line above.
			throw new InstantiationException("Došlo je do greške kod čitanja/pisanja datoteke: "+url);
		}
	}

	/**
	 * Javna metoda koja omogucuje drugim objektima pozivanje metode index() koja generira
	 * HTML stranice <code>index.htm</code>, <code>nositelji.htm</code>, <code>izvodjaci.htm</code>, 
	 * <code>studijski_programi.htm</code> i <code>dokumenti.htm</code>.
	 *
	 */
	public void generiraj() {
		// One call writes the whole tree, child pages before parent pages, and ends with
		// index.htm.
		try {
			index();
		} catch (IOException e) {
			if (logger.isDebugEnabled()) {
				logger.debug("Došlo je do greške kod čitanja/pisanja datoteke.", e);
			}	
		}

	}

	/**
	 * Metoda koja generira HTML stranicu <code>index.htm</code> koja predstavlja pocetnu stranicu 
	 * programskog rjesenja.
	 * @throws IOException Baca se ukoliko dodje do pogreske pri otvaranju, citanju ili zapisivanju
	 * jednog od sljedecih objekata filova koji se obradjuju: File,  BufferedReader, BufferedWriter, PrintWriter.
	 */
	private void index() throws IOException {

		String path = pocetniFolder.toString();

		File dir = new File(path, "");

		StringBuffer innerIndex = new StringBuffer();
		String innerHtml = "";

		// listFiles returns null when the start folder is missing or unreadable, so it must be an
		// existing directory. The platform does not guarantee the order of entries, so area rows
		// appear in the order the file system returns them.
		File[] fileList = dir.listFiles();
		for (int i = 0; i < fileList.length; i++) {
			String nazivPodrucje = fileList[i].getName();
			// Every subfolder except the images folder made by the constructor counts as an area;
			// plain files, such as an index.htm from an earlier run, are skipped.
			if (fileList[i].isDirectory() && !nazivPodrucje.equals(SLIKE_FOLDER)) {
				// Example: for an area folder named X the row links to "X/nositelji.htm", relative
				// to index.htm in the start folder.
				String link = nazivPodrucje + "/" + NOSITELJI_HTM;

				// The row fragment comes from the properties, not from a template file; without
				// the key, getProperty gives null and the replaceFirst on the next line then
				// throws.
				innerHtml = properties.getProperty("template.indexHtml");
				innerHtml = innerHtml.replaceFirst("<NAZIV_PODRUCJE>", nazivPodrucje);
				innerHtml = innerHtml.replaceFirst("<LINK>", link);

				innerIndex.append(innerHtml);
				// Kreiramo html datoteku s nositeljima za svako podrucje
				nositelj(fileList[i], nazivPodrucje);
			}
		}
		// Level 0 gives an empty base, because index.htm sits in the start folder next to the
		// images folder. This assigns the field; the deeper methods use local variables of the
		// same name.
		baseFolder = getHtmlBase(0);
		// <BASE> is replaced throughout the frame before the body goes in, so any <BASE> inside
		// the inserted body keeps its placeholder.
		String htmlTemp = htmlTemplateTemplate.replaceAll("<BASE>", baseFolder);
		htmlTemp = htmlTemp.replaceFirst("<UMETNI_BODY>", htmlTemplateIndex);

		// The heading fragment goes in after the body, and then the first <NASLOV> in the page
		// receives the index title.
		htmlTemp = htmlTemp.replaceFirst("<UMETNI_NASLOV>", this.htmlTemplateNaslov);
		htmlTemp = htmlTemp.replaceFirst("<NASLOV>", properties.getProperty("template.naslovIndex"));

		// The area rows are collected during the loop and inserted once, after every area's pages
		// have been written.
		htmlTemp = htmlTemp.replaceFirst("<UMETNI_PODRUCJE>", innerIndex.toString());

		zapisiFile(pocetniFolder, INDEX_HTM, htmlTemp);
	}

	/**
	 * Metoda koja generira HTML stranicu <code>nositelji.htm</code> s podacima o svim nositeljima
	 * cije se podkatalozi nalaze u zadanom podrucju.
	 * @param folderNositelj Direktorij u kojemu se nalaze podkatalozi nositelja. 
	 * @param podrucje Trenutno podrucje u kojemu se nalaze nositelji.
	 * @throws IOException Baca se ukoliko dodje do pogreske pri otvaranju, citanju ili zapisivanju
	 * jednog od sljedecih objekata filova koji se obradjuju: File,  BufferedReader, BufferedWriter, PrintWriter.
	 */
	public void nositelj(File folderNositelj, String podrucje) throws IOException {
		String path = folderNositelj.toString();

		File dir = new File(path, "");

		StringBuffer innerNositelji = new StringBuffer();
		
		File[] fileList = dir.listFiles();
		for (int i = 0; i < fileList.length; i++) {
			if (fileList[i].isDirectory()) {
				// sifra ustanove je dio naziva podkataloga nakon prvih 9 znakova
				Integer sifra = Integer.decode(fileList[i].getName().substring(9));

				// The key is the folder name from its tenth character on, decoded above.
				// Integer.decode reads a leading 0 as octal and a 0x or # prefix as hexadecimal: a
				// suffix "42" gives key 42, but "042" gives 34. The map must hold an Ustanova for
				// every key found, because the record is used without a check.
				Map ustanove = mape.getTempUstanova();
				Ustanova nositelj = (Ustanova) ustanove.get(sifra);

				String link = fileList[i].getName() + "/" + IZVODJACI_HTM;

				// The child pages are written before this row is built, so a failure below leaves
				// this area's nositelji.htm unwritten.
				izvodjac(fileList[i], podrucje, nositelj);

				// Only the name and MaticnoVU fall back to template.razmak. Address, e-mail, phone
				// and kind are inserted exactly as returned, and replaceFirst requires a non-null
				// replacement.
				String tmpNositelj = (nositelj.getNaziv() == null) ? properties
						.getProperty("template.razmak") : nositelj.getNaziv();
				String tmpSifra = nositelj.getSifra().toString();
				String tmpAdresa = properties.getProperty("template.adresa");
				String tmpUlica = nositelj.getUlicaBroj();
				String tmpPbr = nositelj.getPostanskiBroj();
				String tmpMjesto = nositelj.getNazivMjesto();
				String tmpDrzava = nositelj.getNazivDrzava();
				String tmpEmail = nositelj.getEmail();
				String tmpBrTel = nositelj.getBrojTelefona();
				String tmpVrsta = nositelj.getVrstaUstanove();
				String tmpMaticnoVU = (nositelj.getMaticnoVU() == null) ? properties
						.getProperty("template.razmak") : nositelj
						.getMaticnoVU();

				// The first <NOSITELJ> gets the label from template.nositeljNaziv and the next
				// one, two calls below, gets the record's name. replaceFirst fills occurrences in
				// call order, so swapping these calls would swap the two texts.
				String trenutniNositelj = htmlTemplateNositelj.replaceFirst(
						"<NOSITELJ>", properties
								.getProperty("template.nositeljNaziv"));
				trenutniNositelj = trenutniNositelj.replaceFirst("<LINK>", link);
				trenutniNositelj = trenutniNositelj.replaceFirst("<NOSITELJ>",
						tmpNositelj);
				trenutniNositelj = trenutniNositelj.replaceFirst("<SIFRA>",
						tmpSifra);
				trenutniNositelj = trenutniNositelj.replaceFirst("<ADRESA>",
						tmpAdresa);
				// Replacement values follow regex replacement rules, so a '$' or '\' in any
				// inserted value is read as a group reference or an escape, not as literal text.
				trenutniNositelj = trenutniNositelj.replaceFirst("<ULICA>",
						tmpUlica);
				trenutniNositelj = trenutniNositelj.replaceFirst("<PBR>",
						tmpPbr);
				trenutniNositelj = trenutniNositelj.replaceFirst("<MJESTO>",
						tmpMjesto);
				trenutniNositelj = trenutniNositelj.replaceFirst("<DRZAVA>",
						tmpDrzava);
				trenutniNositelj = trenutniNositelj.replaceFirst("<EMAIL>",
						tmpEmail);
				trenutniNositelj = trenutniNositelj.replaceFirst(
						"<BRTELEFONA>", tmpBrTel);
				trenutniNositelj = trenutniNositelj.replaceFirst(
						"<VRSTA_USTANOVA>", tmpVrsta);
				trenutniNositelj = trenutniNositelj.replaceFirst(
						"<MATICNO_VU>", tmpMaticnoVU);

				innerNositelji.append(trenutniNositelj);
			}
		}

		// Level 1: nositelji.htm sits one folder below the start folder, so "../" reaches the
		// images folder.
		String baseFolder = getHtmlBase(1);
		String naslov = properties.getProperty("template.nositeljNaslov");
		String tmpPodrucje = properties.getProperty("template.podrucje");

		String htmlTemp = htmlTemplateTemplate.replaceAll("<BASE>", baseFolder);
		htmlTemp = htmlTemp.replaceFirst("<UMETNI_BODY>", innerNositelji.toString());
		// <UMETNI_IME_PODRUCJA> gets the label and <PODRUCJE> gets the area folder name passed
		// down from index.
		htmlTemp = htmlTemp.replaceFirst("<UMETNI_IME_PODRUCJA>", tmpPodrucje);
		htmlTemp = htmlTemp.replaceFirst("<PODRUCJE>", podrucje);

		htmlTemp = htmlTemp.replaceFirst("<UMETNI_NASLOV>", this.htmlTemplateNaslov);
		htmlTemp = htmlTemp.replaceFirst("<NASLOV>", naslov);

		zapisiFile(folderNositelj, NOSITELJI_HTM, htmlTemp);
	}

	/**
	 * Writes izvodjaci.htm for one folder below an area folder in the same way as nositelj, one
	 * level deeper. Each subfolder's Ustanova comes from the same map, its pages are written first
	 * by studijskiProgram, and the header names the area and the parent record passed down from
	 * nositelj.
	 */
	public void izvodjac(File folderIzvodjac, String podrucje,
			Ustanova nositelj) throws IOException {
		String path = folderIzvodjac.toString();

		File dir = new File(path, "");

		StringBuffer innerIzvodjaci = new StringBuffer();

		File[] fileList = dir.listFiles();
		for (int i = 0; i < fileList.length; i++) {
			if (fileList[i].isDirectory()) {
				// sifra ustanove je dio naziva podkataloga nakon prvih 9 znakova
				Integer sifra = Integer.decode(fileList[i].getName().substring(9));

				// The same Ustanova map serves both folder levels, so the codes of both levels are
				// looked up in one key space; the key is decoded in the same way as in nositelj.
				Map ustanove = mape.getTempUstanova();
				Ustanova izvodjac = (Ustanova) ustanove.get(sifra);
				String link = fileList[i].getName() + "/" + STUDIJSKI_PROGRAM_HTM;

				studijskiProgram(fileList[i], podrucje, nositelj, izvodjac);

				// Only the name and MaticnoVU fall back to template.razmak; e-mail, phone and kind
				// below are passed straight to replaceFirst and must be non-null.
				String tmpIzvodjac = properties.getProperty("template.izvodjacNaziv");
				String tmpNazivIzv = (izvodjac.getNaziv() == null) ? 
						properties.getProperty("template.razmak") : izvodjac.getNaziv();
				String tmpSifra = izvodjac.getSifra().toString();
				String tmpAdresa = properties.getProperty("template.adresa");
				String tmpUlica = izvodjac.getUlicaBroj();
				String tmpPbr = izvodjac.getPostanskiBroj();
				String tmpMjesto = izvodjac.getNazivMjesto();
				String tmpDrzava = izvodjac.getNazivDrzava();
				String tmpMaticnoVU = (izvodjac.getMaticnoVU() == null) ? 
						properties.getProperty("template.razmak") : izvodjac.getMaticnoVU();

				// As in nositelj, the first <IZVODJAC> gets the label and the second gets the
				// record's name, so the two calls must keep this order.
				String trenutniIzvodjac = htmlTemplateIzvodjac.replaceFirst("<IZVODJAC>", tmpIzvodjac);
				trenutniIzvodjac = trenutniIzvodjac.replaceFirst("<LINK>", link);
				trenutniIzvodjac = trenutniIzvodjac.replaceFirst("<IZVODJAC>", tmpNazivIzv);
				trenutniIzvodjac = trenutniIzvodjac.replaceFirst("<SIFRA>", tmpSifra);
				trenutniIzvodjac = trenutniIzvodjac.replaceFirst("<ADRESA>", tmpAdresa);
				trenutniIzvodjac = trenutniIzvodjac.replaceFirst("<ULICA>", tmpUlica);
				trenutniIzvodjac = trenutniIzvodjac.replaceFirst("<PBR>", tmpPbr);
				trenutniIzvodjac = trenutniIzvodjac.replaceFirst("<MJESTO>", tmpMjesto);
				trenutniIzvodjac = trenutniIzvodjac.replaceFirst("<DRZAVA>", tmpDrzava);
				trenutniIzvodjac = trenutniIzvodjac.replaceFirst("<EMAIL>", izvodjac.getEmail());
				trenutniIzvodjac = trenutniIzvodjac.replaceFirst("<BRTELEFONA>", izvodjac.getBrojTelefona());
				trenutniIzvodjac = trenutniIzvodjac.replaceFirst("<VRSTA_USTANOVA>", izvodjac.getVrstaUstanove());
				trenutniIzvodjac = trenutniIzvodjac.replaceFirst("<MATICNO_VU>", tmpMaticnoVU);

				innerIzvodjaci.append(trenutniIzvodjac);
				
			}
		}

		// Level 2 gives "../../", two folders up from izvodjaci.htm to the start folder.
		String baseFolder = getHtmlBase(2);

		String naslov = properties.getProperty("template.izvodjacNaslov");
		String tmpPodrucje = properties.getProperty("template.podrucje");
		String tmpNositelj = properties.getProperty("template.nositelj");

		// Header data comes from the parent record passed in, with the same razmak fallback for a
		// null name.
		String tmpImeNositelj = (nositelj.getNaziv() == null) ? properties.getProperty("template.razmak") : nositelj.getNaziv();
		String tmpSifraNositelj = nositelj.getSifra().toString();

		String htmlTemp = htmlTemplateTemplate.replaceAll("<BASE>", baseFolder);
		htmlTemp = htmlTemp.replaceFirst("<UMETNI_BODY>", innerIzvodjaci.toString());

		htmlTemp = htmlTemp.replaceFirst("<UMETNI_NASLOV>", this.htmlTemplateNaslov);

		htmlTemp = htmlTemp.replaceFirst("<UMETNI_IME_PODRUCJA>", tmpPodrucje);
		htmlTemp = htmlTemp.replaceFirst("<PODRUCJE>", podrucje);

		htmlTemp = htmlTemp.replaceFirst("<UMETNI_IME_NOSITELJA>", tmpNositelj);
		htmlTemp = htmlTemp.replaceFirst("<NOSITELJ>", tmpImeNositelj);
		// This is the first <SIFRA> left in the page after the body was inserted, so it takes the
		// parent record's code.
		htmlTemp = htmlTemp.replaceFirst("<SIFRA>", tmpSifraNositelj);

		
		// <NASLOV> is filled last, once the heading fragment inserted above is present.
		htmlTemp = htmlTemp.replaceFirst("<NASLOV>", naslov);

		zapisiFile(folderIzvodjac, IZVODJACI_HTM, htmlTemp);

	}

	/**
	 * Writes studijski_programi.htm for a third-level folder. Its subfolders are keyed by
	 * StudijskiProgram codes and each gets its dokumenti.htm first; the header names the area and
	 * both ancestor records passed down.
	 */
	public void studijskiProgram(File folderStudProg, String podrucje, Ustanova nositelj, Ustanova izvodjac) throws IOException {
		String path = folderStudProg.toString();

		File dir = new File(path, "");

		StringBuffer innerStudProg = new StringBuffer();

		File[] fileList = dir.listFiles();
		for (int i = 0; i < fileList.length; i++) {
			if (fileList[i].isDirectory()) {
				// sifra studijskog programa je dio naziva podkataloga nakon prvih 17 znakova
				Integer sifra = Integer.decode(fileList[i].getName().substring(17));

				// The key is the folder name from its eighteenth character on, decoded as in
				// nositelj; the StudijskiProgram map must contain every key found.
				Map studijskiProgrami = mape.getTempStudijskiProgram();
				StudijskiProgram studProg = (StudijskiProgram) studijskiProgrami.get(sifra);

				String link = fileList[i].getName() + "/" + DOKUMENTI_HTM;

				// All three ancestors are passed on so that the document page can repeat them in
				// its header.
				dokumenti(fileList[i], podrucje, nositelj, izvodjac, studProg);

				String tmpStudProg = properties.getProperty("template.studProgNaziv");
				String tmpImeStudProg = (studProg.getNaziv() == null) ? 
						properties.getProperty("template.razmak") : studProg.getNaziv();
				String tmpSifraStudProg = studProg.getSifra().toString();
				// These are the programme's own nositelj and izvodjac texts, not the Ustanova
				// records passed in as parameters.
				String tmpNositelj = (studProg.getNositelj() == null) ? properties.getProperty("template.razmak") : studProg.getNositelj();
				String tmpIzvodjac = (studProg.getIzvodjac() == null) ? properties.getProperty("template.razmak") : studProg.getIzvodjac();
				String tmpTip = studProg.getNazivTip();
				String tmpVrsta = studProg.getVrsta();
				// Duration, field, nositelj and izvodjac fall back to template.razmak. Type, kind
				// and status text are used as they are.
				String tmpTrajanje = (studProg.getTrajanjeStudija() == null) ? properties.getProperty("template.razmak") : studProg.getTrajanjeStudija();
				String tmpPolje = (studProg.getPolje() == null) ? properties.getProperty("template.razmak") : studProg.getPolje();
				String tmpStatus = studProg.getStatus();

				String trenutniStudProg = htmlTemplateStudProg.replaceFirst("<STUDIJSKI_PROGRAM>", tmpStudProg);
				trenutniStudProg = trenutniStudProg.replaceFirst("<LINK>", link);
				trenutniStudProg = trenutniStudProg.replaceFirst("<STUDPROG>", tmpImeStudProg);
				trenutniStudProg = trenutniStudProg.replaceFirst("<SIFRA>", tmpSifraStudProg);
				trenutniStudProg = trenutniStudProg.replaceFirst("<USTANOVA_NOSITELJ>", tmpNositelj);
				trenutniStudProg = trenutniStudProg.replaceFirst("<USTANOVA_IZVODJAC>", tmpIzvodjac);
				
				trenutniStudProg = trenutniStudProg.replaceFirst("<TIP>", tmpTip);
				trenutniStudProg = trenutniStudProg.replaceFirst("<VRSTA>", tmpVrsta);
				trenutniStudProg = trenutniStudProg.replaceFirst("<TRAJANJE>", tmpTrajanje);
				trenutniStudProg = trenutniStudProg.replaceFirst("<POLJE>", tmpPolje);
				trenutniStudProg = trenutniStudProg.replaceFirst("<STATUS>", tmpStatus);

				innerStudProg.append(trenutniStudProg);
			}
		}

		// Level 3 gives "../../../".
		String baseFolder = getHtmlBase(3);
		String naslov = properties.getProperty("template.studProgNaslov");
		
		String tmpPodrucje = properties.getProperty("template.podrucje");
		String tmpNositelj = properties.getProperty("template.nositelj");
		String tmpNazNositelj = (nositelj.getNaziv() == null) ? properties.getProperty("template.razmak") : nositelj.getNaziv();
		String tmpSifNositelj = nositelj.getSifra().toString();
		String tmpIzvodjac = properties.getProperty("template.izvodjac");
		String tmpNazIzvodjac = (izvodjac.getNaziv() == null) ? properties.getProperty("template.razmak") : izvodjac.getNaziv();
		String tmpSifIzvodjac = izvodjac.getSifra().toString();
		
		String htmlTemp = htmlTemplateTemplate.replaceAll("<BASE>", baseFolder);
		htmlTemp = htmlTemp.replaceFirst("<UMETNI_BODY>", innerStudProg.toString());
		htmlTemp = htmlTemp.replaceFirst("<UMETNI_NASLOV>", this.htmlTemplateNaslov);

		htmlTemp = htmlTemp.replaceFirst("<UMETNI_IME_PODRUCJA>", tmpPodrucje);
		htmlTemp = htmlTemp.replaceFirst("<PODRUCJE>", podrucje);

		htmlTemp = htmlTemp.replaceFirst("<UMETNI_IME_NOSITELJA>", tmpNositelj);
		htmlTemp = htmlTemp.replaceFirst("<NOSITELJ>", tmpNazNositelj);
		// <SIFRA> appears twice in the header: this call fills the first occurrence with the
		// nositelj code and the call after <IZVODJAC> fills the next with the izvodjac code, so
		// the header calls must keep this order.
		htmlTemp = htmlTemp.replaceFirst("<SIFRA>", tmpSifNositelj);

		htmlTemp = htmlTemp.replaceFirst("<UMETNI_IME_IZVODJACA>", tmpIzvodjac);
		htmlTemp = htmlTemp.replaceFirst("<IZVODJAC>", tmpNazIzvodjac);
		htmlTemp = htmlTemp.replaceFirst("<SIFRA>", tmpSifIzvodjac);

		
		htmlTemp = htmlTemp.replaceFirst("<NASLOV>", naslov);

		zapisiFile(folderStudProg, STUDIJSKI_PROGRAM_HTM, htmlTemp);

	}

	/**
	 * Writes dokumenti.htm for a programme folder. Its files are sorted into eight groups by the
	 * two-character type code in their names, each group replaces its own marker in the dokumenti
	 * template, and that text then becomes the page body.
	 */
	public void dokumenti(File folderDokumenti, String podrucje, Ustanova nositelj, Ustanova izvodjac, StudijskiProgram studijskiProgram) throws IOException {
		String path = folderDokumenti.toString();
		File dir = new File(path, "");

		File[] fileList = dir.listFiles();
		// All eight helpers scan the same listing. A name without '_' gives its first two
		// characters as its type: dokumenti.htm from an earlier run gives "do" and matches no
		// group.
		String opisi = dodajOpiseStudijskihPrograma(fileList);
		String recenzije = dodajRecenzijeStudijskihPrograma(fileList);
		String izvjesca = dodajIzvjescaStudijskihPrograma(fileList);
		String koordinatori = dodajKoordinatoriStudijskihPrograma(fileList);
		String uvjetiIzvodjenja = dodajuvjeteIzvodjenjaStudijskihPrograma(fileList);
		String ocitovanja = dodajuvjeteOcitovanjaStudijskihPrograma(fileList);
		String nvvo = dodajnvvoStudijskihPrograma(fileList);
		String ministar = dodajministarStudijskihPrograma(fileList);

		String htmlTrenutniDokumenti = htmlTemplateDokumenti.replaceFirst("<OPISI>", opisi);
		htmlTrenutniDokumenti = htmlTrenutniDokumenti.replaceFirst("<RECENZIJE>", recenzije);
		htmlTrenutniDokumenti = htmlTrenutniDokumenti.replaceFirst("<IZVJESCA>", izvjesca);
		htmlTrenutniDokumenti = htmlTrenutniDokumenti.replaceFirst("<KOORDINATORI>", koordinatori);
		htmlTrenutniDokumenti = htmlTrenutniDokumenti.replaceFirst("<UVJETI_IZVODJENJA>", uvjetiIzvodjenja);
		htmlTrenutniDokumenti = htmlTrenutniDokumenti.replaceFirst("<OCITOVANJA>", ocitovanja);
		htmlTrenutniDokumenti = htmlTrenutniDokumenti.replaceFirst("<NVVO>", nvvo);
		htmlTrenutniDokumenti = htmlTrenutniDokumenti.replaceFirst("<MINISTAR>", ministar);

		// Level 4 gives "../../../../", from the programme folder back up to the start folder.
		String baseFolder = getHtmlBase(4);
		String naslov = properties.getProperty("template.dokumentiNaslov");
		
		String tmpStudijskiProgram = properties.getProperty("template.studProg");
		// The programme name has no razmak fallback here, so it must be non-null for the
		// <STUDPROG> replacement.
		String tmpImeStudProg = studijskiProgram.getNaziv();
		String tmpSifStudProg= studijskiProgram.getSifra().toString();
		
		String tmpPodrucje = properties.getProperty("template.podrucje");
		
		String tmpNositelj = properties.getProperty("template.nositelj");
		String tmpImeNositelj = (nositelj.getNaziv() == null) ? properties.getProperty("template.razmak") : nositelj.getNaziv();
		String tmpSifNositelj = nositelj.getSifra().toString();
		
		String tmpIzvodjac = properties.getProperty("template.izvodjac");
		String tmpImeIzvodjac = (izvodjac.getNaziv() == null) ? properties.getProperty("template.razmak") : izvodjac.getNaziv();
		String tmpSifIzvodjac = izvodjac.getSifra().toString();
		
		String tmpTip = properties.getProperty("template.tipStudProg");
		String tmpNazivTip = studijskiProgram.getNazivTip();
		String tmpVrsta = properties.getProperty("template.vrsta");
		String tmpNazVrsta = studijskiProgram.getVrsta();
		String tmpTrajanje = properties.getProperty("template.trajanje");
		String tmpNazivTrajanje = (studijskiProgram.getTrajanjeStudija() == null) ? properties.getProperty("template.razmak") : studijskiProgram.getTrajanjeStudija();
		String tmpPolje = properties.getProperty("template.polje");
		String tmpNazivPolje = (studijskiProgram.getPolje() == null) ? properties.getProperty("template.razmak") : studijskiProgram.getPolje();
		String tmpStatus = properties.getProperty("template.status");
		String tmpNazivStatus = studijskiProgram.getStatus();

		String htmlTemp = htmlTemplateTemplate.replaceAll("<BASE>", baseFolder);
		htmlTemp = htmlTemp.replaceFirst("<UMETNI_BODY>", htmlTrenutniDokumenti.toString());
		
		htmlTemp = htmlTemp.replaceFirst("<UMETNI_IME_PODRUCJA>", tmpPodrucje);
		htmlTemp = htmlTemp.replaceFirst("<PODRUCJE>", podrucje);
		
		htmlTemp = htmlTemp.replaceFirst("<UMETNI_STUDPROG>", tmpStudijskiProgram);
		htmlTemp = htmlTemp.replaceFirst("<STUDPROG>", tmpImeStudProg);
		// Three <SIFRA> markers are filled in order: the programme code here, then the nositelj
		// code, then the izvodjac code, so these groups must keep their sequence.
		htmlTemp = htmlTemp.replaceFirst("<SIFRA>", tmpSifStudProg);
		
		htmlTemp = htmlTemp.replaceFirst("<UMETNI_NOSITELJ>", tmpNositelj);
		htmlTemp = htmlTemp.replaceFirst("<NOSITELJ>", tmpImeNositelj);
		htmlTemp = htmlTemp.replaceFirst("<SIFRA>", tmpSifNositelj);

		// This marker is spelled <UMETNI_IZODJACA>, unlike <UMETNI_IME_IZVODJACA> on the programme
		// list page, so the frame must contain it in this spelling.
		htmlTemp = htmlTemp.replaceFirst("<UMETNI_IZODJACA>", tmpIzvodjac);
		htmlTemp = htmlTemp.replaceFirst("<IZVODJAC>", tmpImeIzvodjac);
		htmlTemp = htmlTemp.replaceFirst("<SIFRA>", tmpSifIzvodjac);
		
		htmlTemp = htmlTemp.replaceFirst("<UMETNI_TIP>", tmpTip);
		htmlTemp = htmlTemp.replaceFirst("<TIP>", tmpNazivTip);
		htmlTemp = htmlTemp.replaceFirst("<UMETNI_VRSTU>", tmpVrsta);
		htmlTemp = htmlTemp.replaceFirst("<VRSTA>", tmpNazVrsta);
		htmlTemp = htmlTemp.replaceFirst("<UMETNI_TRAJANJE>", tmpTrajanje);
		htmlTemp = htmlTemp.replaceFirst("<TRAJANJE>", tmpNazivTrajanje);
		htmlTemp = htmlTemp.replaceFirst("<UMETNI_POLJE>", tmpPolje);
		htmlTemp = htmlTemp.replaceFirst("<POLJE>", tmpNazivPolje);
		htmlTemp = htmlTemp.replaceFirst("<UMETNI_STATUS>", tmpStatus);
		htmlTemp = htmlTemp.replaceFirst("<STATUS>", tmpNazivStatus);

		// The heading fragment is inserted at the end on this page, and <NASLOV> is replaced only
		// once the fragment is present.
		htmlTemp = htmlTemp.replaceFirst("<UMETNI_NASLOV>", this.htmlTemplateNaslov);
		htmlTemp = htmlTemp.replaceFirst("<NASLOV>", naslov);

		zapisiFile(folderDokumenti, DOKUMENTI_HTM, htmlTemp);

	}

	// POMOCNE METODE ZA DOKUMENTE

	private String dodajOpiseStudijskihPrograma(File[] fileList) {
		// Concatenates the rows for types 01, 04, 13 and 23 in that order; within each type, dodaj
		// puts "hr" files first.
		String innerHtml = "";
		innerHtml = dodaj(fileList, "01");
		innerHtml += dodaj(fileList, "04");
		innerHtml += dodaj(fileList, "13");
		innerHtml += dodaj(fileList, "23");
		// Ukoliko nema ni jedne vrste dokumenta vezane uz ovo stavljamo
		// tekst iz "template.dokumenti"
		if (innerHtml.equals("")) {
			innerHtml = properties.getProperty("template.dokumenti");
		}
		return innerHtml;
	}

	/**
	 * Types 02 and 06 are the only codes for which dodaj adds a name from the recenzenti map.
	 */
	private String dodajRecenzijeStudijskihPrograma(File[] fileList) {
		String innerHtml = "";

		innerHtml = dodaj(fileList, "02");
		innerHtml += dodaj(fileList, "06");
		// Ukoliko nema ni jedne vrste dokumenta vezane uz ovo stavljamo
		// tekst iz "template.dokumenti"
		if (innerHtml.equals("")) {
			innerHtml = properties.getProperty("template.dokumenti");
		}
		return innerHtml;

	}

	/**
	 * Groups types 03, 07 and 08, in that order.
	 */
	private String dodajIzvjescaStudijskihPrograma(File[] fileList) {
		String innerHtml = "";
		innerHtml = dodaj(fileList, "03");
		innerHtml += dodaj(fileList, "07");
		innerHtml += dodaj(fileList, "08");
		// Ukoliko nema ni jedne vrste dokumenta vezane uz ovo stavljamo
		// tekst iz "template.dokumenti"
		if (innerHtml.equals("")) {
			innerHtml = properties.getProperty("template.dokumenti");
		}
		return innerHtml;

	}

	/**
	 * Only type 11 belongs to this group.
	 */
	private String dodajKoordinatoriStudijskihPrograma(File[] fileList) {
		String innerHtml = "";
		innerHtml = dodaj(fileList, "11");
		// Ukoliko nema ni jedne vrste dokumenta vezane uz ovo stavljamo
		// tekst iz "template.dokumenti"
		if (innerHtml.equals("")) {
			innerHtml = properties.getProperty("template.dokumenti");
		}
		return innerHtml;

	}

	/**
	 * Groups types 09 and 10.
	 */
	private String dodajuvjeteIzvodjenjaStudijskihPrograma(File[] fileList) {
		String innerHtml = "";
		innerHtml = dodaj(fileList, "09");
		innerHtml += dodaj(fileList, "10");
		// Ukoliko nema ni jedne vrste dokumenta vezane uz ovo stavljamo
		// tekst iz "template.dokumenti"
		if (innerHtml.equals("")) {
			innerHtml = properties.getProperty("template.dokumenti");
		}
		return innerHtml;

	}

	/**
	 * Groups five types: 05, 12, 14, 15 and 24, in that order.
	 */
	private String dodajuvjeteOcitovanjaStudijskihPrograma(File[] fileList) {
		String innerHtml = "";
		innerHtml = dodaj(fileList, "05");
		innerHtml += dodaj(fileList, "12");
		innerHtml += dodaj(fileList, "14");
		innerHtml += dodaj(fileList, "15");
		innerHtml += dodaj(fileList, "24");
		// Ukoliko nema ni jedne vrste dokumenta vezane uz ovo stavljamo
		// tekst iz "template.dokumenti"
		if (innerHtml.equals("")) {
			innerHtml = properties.getProperty("template.dokumenti");
		}
		return innerHtml;

	}

	/**
	 * Type 22 is requested first, so its rows come before those of types 16 and 17, whatever the
	 * numeric order.
	 */
	private String dodajnvvoStudijskihPrograma(File[] fileList) {
		String innerHtml = "";
		innerHtml = dodaj(fileList, "22");
		innerHtml += dodaj(fileList, "16");
		innerHtml += dodaj(fileList, "17");
		// Ukoliko nema ni jedne vrste dokumenta vezane uz ovo stavljamo
		// tekst iz "template.dokumenti"
		if (innerHtml.equals("")) {
			innerHtml = properties.getProperty("template.dokumenti");
		}
		return innerHtml;

	}

	/**
	 * Groups types 18 to 21, in ascending order.
	 */
	private String dodajministarStudijskihPrograma(File[] fileList) {
		String innerHtml = "";
		innerHtml = dodaj(fileList, "18");
		innerHtml += dodaj(fileList, "19");
		innerHtml += dodaj(fileList, "20");
		innerHtml += dodaj(fileList, "21");
		// Ukoliko nema ni jedne vrste dokumenta vezane uz ovo stavljamo
		// tekst iz "template.dokumenti"
		if (innerHtml.equals("")) {
			innerHtml = properties.getProperty("template.dokumenti");
		}
		return innerHtml;

	}

	/**
	 * Builds one table row linking each file of the given type. Rows whose language part is "hr"
	 * come first and all others after, each in listing order; the result is empty when no file
	 * matches.
	 */
	private String dodaj(File[] fileList, String vrsta) {
		String hr = "";
		String ostali = "";
		for (int i = 0; i < fileList.length; i++) {
			File file = fileList[i];
			String imeDat = file.getName();
			// Worked example for "555_02_3_hr.pdf": the first '_' is at index 3, so the type is
			// "02"; the last '_' is at index 8, so the language is "hr".
			String sifraVrste = imeDat.substring(imeDat.indexOf("_") + 1, imeDat.indexOf("_") + 3);
			String jezik = imeDat.substring(imeDat.lastIndexOf("_") + 1, imeDat.lastIndexOf("_") + 3);
			if (sifraVrste.equals(vrsta)) {
				// kljuc recenzenta: sifra studijskog programa i redni broj osobe iz naziva datoteke
				String sifStudProg = imeDat.substring(0, imeDat.indexOf("_"));
				// This is the single character eight from the end; for the example name it is "3",
				// just before "_hr.pdf", which gives the key "555#3".
				String rbrOsoba = imeDat.substring(imeDat.length() - 8, imeDat.length() - 7);
				String kljuc = sifStudProg + "#" + rbrOsoba;

				if (jezik.equals("hr")) {
					hr += "<tr><td width=\"20\"></td><td><font face=\"Verdana\" "
							+ "size=\"2\" color=\"#003366\"><a href = \"" + imeDat + "\">";
					// For 02 and 06 the label is followed by the recenzenti entry for the key, in
					// parentheses; other types show only the VrstaDokumenta label, which is keyed
					// by the two-character string. A missing map entry appears as the text "null"
					// through string concatenation.
					hr += (!sifraVrste.equals("02") && !sifraVrste.equals("06")) ? mape.getTempVrstaDokumenta().get(sifraVrste)
							: (String) mape.getTempVrstaDokumenta().get(sifraVrste) + " (" + (String) mape.getTempRecenzenti().get(kljuc)
									+ ")";
					// The href is the bare file name, which resolves because dokumenti.htm is
					// written into the same folder.
					hr += " - " + jezik + "</a></font></td></tr>";

				} else {
					ostali += "<tr><td width=\"20\"></td><td><font face=\"Verdana\" "
							+ "size=\"2\" color=\"#003366\"><a href = \"" + imeDat + "\">";
					ostali += (!sifraVrste.equals("02") && !sifraVrste.equals("06")) 
					? mape.getTempVrstaDokumenta().get(sifraVrste) : 
					(String) mape.getTempVrstaDokumenta().get(sifraVrste) + " (" + (String) mape.getTempRecenzenti().get(kljuc)
							+ ")";
					ostali += " - " + jezik + "</a></font></td></tr>";

				}
			}

		}
		// The "hr" rows precede the rest within this type.
		return hr + ostali;
	}

	/**
	 * Overwrites any existing file of that name; FileWriter is given no charset, so the text is
	 * encoded with the platform default.
	 */
	private void zapisiFile(File folder, String nazivDatoteke, String sadrzajDatoteke)
			throws IOException {
		File htmlFile = new File(folder, nazivDatoteke);
		PrintWriter out = new PrintWriter(new BufferedWriter(new FileWriter(htmlFile)));
		out.print(sadrzajDatoteke);
		out.close();
	}
	
	/**
	 * Decodes with the platform default charset, because InputStreamReader is given none;
	 * procitajReader closes the stream.
	 */
	private String procitajFile(URL url) throws IOException {
		BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream()));
		return procitajReader(in);
	}

	/**
	 * A failure inside load is swallowed, which leaves whatever keys were read before it; only a
	 * failure to open the stream reaches the constructor. The stream is closed in either case.
	 */
	private void procitajProperties(URL url) throws IOException {
		InputStream is = url.openStream();
		try{
			properties.load(new BufferedInputStream(is));
		}catch (IOException e) {
		}finally {
			is.close();
		}
	}
	
	
	/**
	 * mkdir creates only the last folder level and its result is ignored, so an existing images
	 * folder is simply reused; the start folder itself must already exist.
	 */
	private File kreirajFolderZaSlike(File pocetniFolder) throws IOException {
		File slikeFolder = new File(pocetniFolder.getAbsolutePath(), SLIKE_FOLDER);
		slikeFolder.mkdir();
		return slikeFolder;
	}

	/**
	 * Copies one class-path resource byte for byte into the images folder; FileOutputStream
	 * truncates an existing file, so earlier copies are replaced.
	 */
	private void dodajSliku(URL url, String nazivSlike) throws IOException {
		BufferedInputStream in = new BufferedInputStream(url.openStream());
		File outFile = new File(slikeFolder, nazivSlike);
		outFile.createNewFile();
		BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(outFile));

		// The buffer size is the length of the URL's path string, not the image size; the loop
		// still copies the whole stream in chunks of that size, for example 70-byte reads for a
		// 70-character path.
		int length = url.getFile().length();
		byte[] data = new byte[length];

		int procitano;
		while ((procitano = in.read(data, 0, length)) != -1) {
			out.write(data, 0, procitano);
		}

		in.close();
		out.close();
		
	}
	

	/**
	 * Every line, including the last, ends with '\n' after joining, and any "\r\n" endings in the
	 * source become '\n'; the reader is closed before returning.
	 */
	private String procitajReader(BufferedReader in) throws IOException {
		StringBuffer sb = new StringBuffer();

		for (String procitanaLinija = in.readLine(); procitanaLinija != null; procitanaLinija = in.readLine()) {
			sb.append(procitanaLinija);
			sb.append('\n');
		}
		in.close();
		return sb.toString();
	}

	/**
	 * Metoda koja na osnovu broja razina generira vrijednost koja ce se u HTML
	 * templateu koristiti umjesto oznake "&lt;BASE&gt;". Ova vrijednost govori stranicama koliko razina
	 * treba ici prema gore do pocetnog kataloga, npr. do generiranih slika.
	 * @param level Dubinska razina za koju govorimo
	 * @return Niz "../" ponovljen <code>level</code> puta
	 */
	private String getHtmlBase(int level) {
		StringBuffer sb = new StringBuffer("");
		// Example: level 3 appends "../" three times, giving "../../../".
		for (int i = 0; i < level; i++) {
			sb.append("../");
		}
		return sb.toString();
	}

	/**
	 * Fills all four maps that the page methods read, from DokumentiDAO, then generates into a
	 * fixed folder.
	 */
	private static void testIndex() throws InstantiationException {
		KolekcijaMapa mape = new KolekcijaMapa();
		DokumentiDAO dDAO = new DokumentiDAO();
		mape.setTempUstanova(dDAO.getUstanova());
		mape.setTempStudijskiProgram(dDAO.getStudijskiProgram());
		mape.setTempRecenzenti(dDAO.getRecenzenti());
		mape.setTempVrstaDokumenta(dDAO.getVrstaDokumenta());

		Index index = null;
		index = new Index(new File("C:/d"), mape);
		index.generiraj();
		

	}


}
