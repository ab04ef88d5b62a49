/*
 * Loads '#'-separated text exports from one fixed directory into lookup maps, mostly from a code
 * to a display name, plus two combined maps of Ustanova and StudijskiProgram objects. The simple
 * loaders split each line with StringTokenizer and keep one or two columns. getUstanova and
 * getStudijskiProgram first call several simple loaders, then read their own file with split and
 * turn code columns into names through those maps. No state is kept between calls, so each
 * combined call re-reads every file it depends on.
 */
package azvo.util.izvjestaj.dokumenti.dao;

import azvo.util.izvjestaj.dokumenti.model.Podrucje;
import azvo.util.izvjestaj.dokumenti.model.StudijskiProgram;
import azvo.util.izvjestaj.dokumenti.model.Ustanova;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

/**
 * Each loader reads one '#'-separated file per call, with no caching. Any exception ends reading
 * and is logged as a warning naming the file, and the map is returned with only the lines read
 * before the failing one.
 */
public class DokumentiDAO {

	/**
	 * The one logger, shared by all instances, used for the per-file warnings and for the debug
	 * dump in getPodrucje.
	 */
	private static Logger logger = Logger.getLogger(DokumentiDAO.class);

	/**
	 * Keys are Integers from the first column, values are Podrucje objects built from the name
	 * column. Unlike most other loaders, callers must look them up with Integer keys.
	 */
	public Map getPodrucje() {
		Map podrucja = new HashMap(10);
		try {
			BufferedReader br = new BufferedReader(new FileReader(
					"D:/podaci_za_dokumente/unl/" + "Podrucje.unl"));
			String tmpString;
			while ((tmpString = br.readLine()) != null) {
				// StringTokenizer skips empty fields, so an empty column shifts the later ones
				// left. A line with too few tokens throws NoSuchElementException from nextToken,
				// which ends reading.
				StringTokenizer st = new StringTokenizer(tmpString, "#");
				String rbr = st.nextToken();
				String naziv = st.nextToken();
				// Integer.decode reads a leading 0 as octal and 0x or # as hex, so "010" becomes
				// key 8, and "09" throws and ends reading.
				Integer r = Integer.decode(rbr);
				Podrucje podrucje = new Podrucje(naziv, r);
				// A repeated code replaces the earlier entry, so the last line with that code
				// wins.
				podrucja.put(r, podrucje);
				// Logs the whole map built so far after every line, so at debug level the output
				// grows with each line read.
				logger.debug(podrucja);
			}
			br.close();
		} catch (Exception e) {
			logger.warn("Došlo je do greške kod čitanja datoteke Podrucje.unl.", e);
		}
		return podrucja;
	}

	/**
	 * Keys are the first column kept as a String, so "007" and "7" are different keys. The second
	 * column is skipped and the third becomes the name.
	 */
	public Map getNazivUstanove() {
		Map nazivUstanova = new HashMap(1050);
		try {
			BufferedReader br = new BufferedReader(new FileReader(
					"D:/podaci_za_dokumente/unl/" + "NazivOrgJed.unl"));
			String tmpString;
			while ((tmpString = br.readLine()) != null) {
				StringTokenizer st = new StringTokenizer(tmpString, "#");
				String rbr = st.nextToken();
				st.nextToken();
				String naziv = st.nextToken();
				nazivUstanova.put(rbr, naziv);
			}
			br.close();
		} catch (Exception e) {
			logger.warn("Došlo je do greške kod čitanja datoteke NazivOrgJed.unl.", e);
		}
		return nazivUstanova;
	}

	public Map getNazivStudijskogProgama() {
		Map nazivStudijskogProgama = new HashMap(900);
		try {
			BufferedReader br = new BufferedReader(new FileReader(
					"D:/podaci_za_dokumente/unl/" + "NazivSudProg.unl"));
			String tmpString;
			while ((tmpString = br.readLine()) != null) {
				StringTokenizer st = new StringTokenizer(tmpString, "#");
				String rbr = st.nextToken();
				st.nextToken();
				String naziv = st.nextToken();
				nazivStudijskogProgama.put(rbr, naziv);
			}
			br.close();
		} catch (Exception e) {
			logger.warn("Došlo je do greške kod čitanja datoteke NazivSudProg.unl.", e);
		}
		return nazivStudijskogProgama;
	}

	/**
	 * Unlike the other name loaders, the name here is the second column, not the third.
	 */
	public Map getStatusStudijskogPrograma() {
		Map statusStudijskogPrograma = new HashMap(30);
		try {
			BufferedReader br = new BufferedReader(new FileReader(
					"D:/podaci_za_dokumente/unl/" + "StatusStudProg.unl"));
			String tmpString;
			while ((tmpString = br.readLine()) != null) {
				StringTokenizer st = new StringTokenizer(tmpString, "#");
				String rbr = st.nextToken();
				String naziv = st.nextToken();
				statusStudijskogPrograma.put(rbr, naziv);
			}
			br.close();
		} catch (Exception e) {
			logger.warn("Došlo je do greške kod čitanja datoteke StatusStudProg.unl.", e);
		}
		return statusStudijskogPrograma;
	}

	/**
	 * Takes the first column as key and the third as name, skipping the second.
	 */
	public Map getTipStudijskogPrograma() {
		Map tipStudijskogPrograma = new HashMap(2);
		try {
			BufferedReader br = new BufferedReader(new FileReader(
					"D:/podaci_za_dokumente/unl/" + "TipStudProg.unl"));
			String tmpString;
			while ((tmpString = br.readLine()) != null) {
				StringTokenizer st = new StringTokenizer(tmpString, "#");
				String rbr = st.nextToken();
				st.nextToken();
				String naziv = st.nextToken();
				tipStudijskogPrograma.put(rbr, naziv);
			}
			br.close();
		} catch (Exception e) {
			logger.warn("Došlo je do greške kod čitanja datoteke TipStudProg.unl.", e);
		}
		return tipStudijskogPrograma;
	}

	/**
	 * Keys are decoded Integers, and getUstanova looks them up with a decoded column value. The
	 * third token must be present even though it is discarded, or the line throws and reading
	 * stops.
	 */
	public Map getVrstaUstanove() {
		Map vrstaUstanove = new HashMap(45);
		try {
			BufferedReader br = new BufferedReader(new FileReader(
					"D:/podaci_za_dokumente/unl/" + "VrstaOrgJed.unl"));
			String tmpString;
			while ((tmpString = br.readLine()) != null) {
				StringTokenizer st = new StringTokenizer(tmpString, "#");
				String rbr = st.nextToken();
				String naziv = st.nextToken();
				st.nextToken();
				Integer r = Integer.decode(rbr);
				vrstaUstanove.put(r, naziv);
			}
			br.close();
		} catch (Exception e) {
			logger.warn("Došlo je do greške kod čitanja datoteke VrstaOrgJed.unl.", e);
		}
		return vrstaUstanove;
	}

	/**
	 * The key joins the country code and postal code with no separator, for example "AB" and "123"
	 * give "AB123". getUstanova builds its lookup key the same way from its columns 10 and 11.
	 */
	public Map getNazivMjesta() {
		Map nazivMjesta = new HashMap(1700);
		try {
			BufferedReader br = new BufferedReader(new FileReader(
					"D:/podaci_za_dokumente/unl/" + "NazivMjesto.unl"));
			String tmpString;
			while ((tmpString = br.readLine()) != null) {
				StringTokenizer st = new StringTokenizer(tmpString, "#");
				String oznDrzava = st.nextToken();
				String postOznaka = st.nextToken();
				st.nextToken();
				String nazivMjesto = st.nextToken();
				String kljuc = oznDrzava + postOznaka;
				nazivMjesta.put(kljuc, nazivMjesto);
			}
			br.close();
		} catch (Exception e) {
			logger.warn("Došlo je do greške kod čitanja datoteke NazivMjesto.unl.", e);
		}
		return nazivMjesta;
	}

	public Map getVrstaStudijskogPrograma() {
		Map vrstaStudijskogPrograma = new HashMap(9);
		try {
			BufferedReader br = new BufferedReader(new FileReader(
					"D:/podaci_za_dokumente/unl/" + "VrstaStudProg.unl"));
			String tmpString;
			while ((tmpString = br.readLine()) != null) {
				StringTokenizer st = new StringTokenizer(tmpString, "#");
				String rbr = st.nextToken();
				st.nextToken();
				String naziv = st.nextToken();
				vrstaStudijskogPrograma.put(rbr, naziv);
			}
			br.close();
		} catch (Exception e) {
			logger.warn("Došlo je do greške kod čitanja datoteke VrstaStudProg.unl.", e);
		}
		return vrstaStudijskogPrograma;
	}

	/**
	 * Keys are the raw first column, matched against column 10 of the OrgJed file in getUstanova.
	 */
	public Map getNazivDrzave() {
		Map nazivDrzave = new HashMap(240);
		try {
			BufferedReader br = new BufferedReader(new FileReader(
					"D:/podaci_za_dokumente/unl/" + "NazDrzava.unl"));
			String tmpString;
			while ((tmpString = br.readLine()) != null) {
				StringTokenizer st = new StringTokenizer(tmpString, "#");
				String oznDrzava = st.nextToken();
				st.nextToken();
				String nazDrzava = st.nextToken();
				nazivDrzave.put(oznDrzava, nazDrzava);
			}
			br.close();
		} catch (Exception e) {
			logger.warn("Došlo je do greške kod čitanja datoteke NazDrzava.unl.", e);
		}
		return nazivDrzave;
	}

	/**
	 * Keys are the raw first column, matched against column 4 of the StudijskiProgram file.
	 */
	public Map getPolje() {
		Map polje = new HashMap(50);
		try {
			BufferedReader br = new BufferedReader(new FileReader(
					"D:/podaci_za_dokumente/unl/" + "Polje.unl"));
			String tmpString;
			while ((tmpString = br.readLine()) != null) {
				StringTokenizer st = new StringTokenizer(tmpString, "#");
				String sifPolje = st.nextToken();
				st.nextToken();
				String naziv = st.nextToken();
				polje.put(sifPolje, naziv);
			}
			br.close();
		} catch (Exception e) {
			logger.warn("Došlo je do greške kod čitanja datoteke Polje.unl.", e);
		}
		return polje;
	}

	/**
	 * Reads four helper files before its own. If a helper fails partway, its map is partial and
	 * the matching lookups below just yield null names.
	 */
	public Map getUstanova() {
		Map ustanova = new HashMap(1700);
		Map nazivUstanova = getNazivUstanove();
		Map vrstaUstanove = getVrstaUstanove();
		Map nazivDrzave = getNazivDrzave();
		Map nazivMjesta = getNazivMjesta();
		try {
			BufferedReader br = new BufferedReader(new FileReader(
					"D:/podaci_za_dokumente/unl/" + "OrgJed.unl"));
			String tmpString;
			while ((tmpString = br.readLine()) != null) {
				// Splitting with limit -1 keeps empty and trailing fields, so column positions
				// stay fixed even when values are blank. A line with fewer than 13 fields throws
				// ArrayIndexOutOfBoundsException and ends reading.
				String[] polje = tmpString.split("#", -1);

				String sifraUstanove = polje[0];
				// This looks up the raw String of column 0, while the result map is keyed by its
				// decoded Integer, so both forms of the code are used.
				String nazivUstanove = (String) nazivUstanova.get(polje[0]);
				// The type map has Integer keys, so column 3 is decoded before the lookup. A blank
				// column 3 throws NumberFormatException and stops reading the rest of the file.
				String nazivVrsteUstanove = (String) vrstaUstanove
						.get(Integer.decode(polje[3]));
				String nazivDrzava = (String) nazivDrzave.get(polje[10]);
				String nazivMatUstanova = (String) nazivUstanova.get(polje[6]);
				String nazNadrUst = (String) nazivUstanova.get(polje[4]);
				// Rebuilds the country-plus-postal-code key in the same form getNazivMjesta uses.
				String nazMjesto = (String) nazivMjesta.get(polje[10]
						+ polje[11]);
				Ustanova ustanove = new Ustanova(Integer.decode(polje[0]),
						nazivUstanove, polje[12], polje[11], nazMjesto,
						nazivDrzava, polje[7], polje[8], polje[9],
						nazivVrsteUstanove, nazNadrUst, nazivMatUstanova);
				Integer sifUst = Integer.decode(sifraUstanove);
				ustanova.put(sifUst, ustanove);
			}
			br.close();
		} catch (Exception e) {
			logger.warn("Došlo je do greške kod čitanja datoteke OrgJed.unl.", e);
		}

		return ustanova;
	}

	/**
	 * Reads six helper files before StudijskiProgram.unl. Any code missing from a helper map gives
	 * a null name rather than an error.
	 */
	public Map getStudijskiProgram() {
		Map studijskiProgram = new HashMap(1000);
		Map nazivStudijskogPrograma = getNazivStudijskogProgama();
		Map nazivUstanova = getNazivUstanove();
		Map tipStudijskogPrograma = getTipStudijskogPrograma();
		Map vrstaStudijskogPrograma = getVrstaStudijskogPrograma();
		Map polje = getPolje();
		Map statusStudijskogPrograma = getStatusStudijskogPrograma();
		try {
			BufferedReader br = new BufferedReader(new FileReader(
					"D:/podaci_za_dokumente/unl/" + "StudijskiProgram.unl"));
			String tmpString;
			while ((tmpString = br.readLine()) != null) {
				// Uses split with limit -1, as in getUstanova, so blank columns keep their
				// positions. At least 13 fields are needed because column 12 is read.
				String[] podaci = tmpString.split("#", -1);
				String nazivStudProg = (String) nazivStudijskogPrograma
						.get(podaci[0]);
				String nazUstanovaNositelj = (String) nazivUstanova
						.get(podaci[12]);
				String nazUstanovaIzvodjac = (String) nazivUstanova
						.get(podaci[11]);
				String nazTipStudProg = (String) tipStudijskogPrograma
						.get(podaci[6]);
				String nazVrstaStudProg = (String) vrstaStudijskogPrograma
						.get(podaci[1]);
				// Here polje is the field map from getPolje, not a split line as in getUstanova.
				String nazivPolje = (String) polje.get(podaci[4]);
				String statStudProg = (String) statusStudijskogPrograma
						.get(podaci[3]);
				// Column 3 is passed both as the raw status code and as its looked-up name from
				// the status map.
				StudijskiProgram studProg = new StudijskiProgram(Integer
						.decode(podaci[0]), nazivStudProg,
						nazUstanovaNositelj, nazUstanovaIzvodjac,
						nazTipStudProg, nazVrstaStudProg, podaci[9], podaci[8],
						nazivPolje, podaci[3], statStudProg);
				Integer sifStudProg = Integer.decode(podaci[0]);
				studijskiProgram.put(sifStudProg, studProg);

			}
			br.close();
		} catch (Exception e) {
			logger.warn("Došlo je do greške kod čitanja datoteke StudijskiProgram.unl.", e);
		}
		return studijskiProgram;
	}

	/**
	 * Each line needs at least four tokens: programme code, reviewer code, first name and surname.
	 */
	public Map getRecenzenti() {
		Map recenzenti = new HashMap(3000);
		try {
			BufferedReader br = new BufferedReader(new FileReader(
					"D:/podaci_za_dokumente/unl/" + "Recenzenti.unl"));
			String tmpString;
			while ((tmpString = br.readLine()) != null) {
				StringTokenizer st = new StringTokenizer(tmpString, "#");
				String sifStudProg = st.nextToken();
				String sifRecenzent = st.nextToken();
				String imeRecenzent = st.nextToken();
				String prezRecenzent = st.nextToken();
				// The composite key uses '#' as its separator, for example programme "12" and
				// reviewer "3" give "12#3". The separator stops codes from running together.
				String rbr = sifStudProg + "#" + sifRecenzent;
				// Joins first name and surname with a single space, for example "Ana" and "Horvat"
				// give "Ana Horvat".
				String osoba = imeRecenzent + " " + prezRecenzent;
				recenzenti.put(rbr, osoba);
			}
			br.close();
		} catch (Exception e) {
			logger.warn("Došlo je do greške kod čitanja datoteke Recenzenti.unl.", e);
		}
		return recenzenti;
	}

	public Map getVrstaDokumenta() {
		Map vrstaDokumenta = new HashMap(24);
		try {
			BufferedReader br = new BufferedReader(new FileReader(
					"D:/podaci_za_dokumente/unl/" + "Vrsta_dokumenta.unl"));
			String tmpString;
			while ((tmpString = br.readLine()) != null) {
				StringTokenizer st = new StringTokenizer(tmpString, "#");
				String sifVrDok = st.nextToken();
				String nazivVrDokumenta = st.nextToken();
				// single-digit codes are padded to two characters
				String kljuc = sifVrDok.length() > 1 ? sifVrDok : "0"
						+ sifVrDok;
				// For example code "5" is stored as "05" and "12" stays "12". The code is never
				// empty, because StringTokenizer does not return empty tokens.
				vrstaDokumenta.put(kljuc, nazivVrDokumenta);
			}
			br.close();
		} catch (Exception e) {
			logger.warn("Došlo je do greške kod čitanja datoteke Vrsta_dokumenta.unl.", e);
		}
		return vrstaDokumenta;
	}

}
