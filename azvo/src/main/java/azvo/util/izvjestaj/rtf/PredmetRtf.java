/*
 * Renders one numbered report section as iText content. For each place of delivery it writes a
 * heading, then one bordered single-column table per course: the header cell holds the course name
 * and the body Phrase collects numbered lines on hours, teachers and workload.
 * generirajPopisPredmeta drives the flow, the private generiraj* helpers append chunks to the
 * shared body Phrase, and dodajPredmetURtf writes the table to the document. setStil must run
 * first because it fills the two fonts every helper uses. The report's pravilnik text chooses
 * between two layouts: holders, performers and per-teacher hours, or one teacher list with group
 * counts and percentages.
 */
package azvo.util.izvjestaj.rtf;

import azvo.util.izvjestaj.domain.MjestoIzvodjenja;
import azvo.util.izvjestaj.domain.Nastavnik;
import azvo.util.izvjestaj.domain.OptPredZaVrNast;
import azvo.util.izvjestaj.domain.Predmet;
import azvo.util.izvjestaj.domain.VrstaNastave;
import azvo.util.izvjestaj.tocka4.IzvjestajTocka4;

import com.lowagie.text.Cell;
import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Font;
import com.lowagie.text.Phrase;
import com.lowagie.text.Table;

import java.awt.Color;
import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.List;

public class PredmetRtf extends OsnovniRtf {

	/**
	 * Holds MjestoIzvodjenja objects, each carrying its own predmeti; when this is null or empty
	 * the section prints only "Nije evidentirano.".
	 */
	private List mjestaIpredmeti = null;
	
	/**
	 * Created anew in each generirajPopisPredmeta call, so the helpers that use it only work
	 * inside that call.
	 */
	private NastavnikRtf nastavnikRtf = null;
	
	/**
	 * Supplies the sub-section counter and the pravilnik text; this class advances the counter
	 * after writing its heading.
	 */
	private IzvjestajTocka4 izvjestaj;
	
	public PredmetRtf(IzvjestajTocka4 izvjestaj) {
		this.izvjestaj = izvjestaj;
	}
	
	public void setMjestaIPredmeti(List mjestaIpredmeti) {
		this.mjestaIpredmeti = mjestaIpredmeti;
	}
	
	/**
	 * Both fonts stay null until setStil runs, so setStil has to be called before any content is
	 * generated.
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
	 * Starts a new page and writes the heading with the report's current counter, then increments
	 * it. For example, a counter of 3 gives heading "4.3." and leaves 4 for the next section.
	 */
	public void generirajPopisPredmeta() throws DocumentException {
		
		// The teacher renderer gets this document and style, so teacher data is formatted with the
		// same fonts as the rest of the output.
		nastavnikRtf = new NastavnikRtf();
		nastavnikRtf.setDocument(document);
		nastavnikRtf.setStil(stil);
		
		document.add(Chunk.NEXTPAGE);
		generirajHeading2("4." + izvjestaj.getRbrTocka4() + ". Imena nositelja i izvoditelja koji će sudjelovati " +
				"u izvođenju svakog predmeta pri pokretanju studija");
		izvjestaj.setRbrTocka4(izvjestaj.getRbrTocka4() + 1);
		
		if(mjestaIpredmeti != null && !mjestaIpredmeti.isEmpty()) {
			
			Iterator it = mjestaIpredmeti.iterator();		
			while(it.hasNext()) {
				MjestoIzvodjenja mjesto = (MjestoIzvodjenja)it.next();
				
				// The seat suffix is added only when getSjediste is true; a null Boolean would
				// throw NullPointerException on booleanValue.
				String sjediste = mjesto.getSjediste().booleanValue() ? " - sjedište izvođača studijskog programa" : "" ;
				generirajHeading2("Mjesto izvođenja: " + mjesto.getNaziv() + sjediste);
			
				Iterator iter = mjesto.getPredmeti().iterator();
				while(iter.hasNext()) {
					Predmet predmet = (Predmet)iter.next();
					
					// Item 1 (the course name) goes into the shaded header, and every later
					// numbered item goes into the body Phrase.
					Phrase header = new Phrase(new Chunk("1. Naziv predmeta:   ", fontRegular));
					Chunk naziv = new Chunk(predmet.getNaziv(), fontBold);
					header.add(naziv);
					
					Phrase tekst = new Phrase();
					
					// Item 2 is always written first. The 2005 layout then adds items 3 holders, 4
					// other performers and 5 workload, while the other layout adds 3 teachers and
					// 4 teacher workload.
					generirajOpterecenjePoVrstamaNastave(predmet.getSatnica(), tekst);
					// This is an exact string match, so any other pravilnik value selects the
					// second layout.
					if (izvjestaj.getPravilnik().equals("Uvijeti izvođenja prema pravilniku 2005.")) {		
						generirajNositelje(predmet.getNositelji(), tekst);
						generirajIzvodjace(predmet.getIzvoditelji(),tekst);
						generirajOpterecenje(predmet, tekst);
					}
					else {						
						generirajNastavnike(predmet.getIzvoditelji(), tekst);
						generirajOpterecenje2010(predmet, tekst);		
					}
					
					dodajPredmetURtf(header, tekst);
				}	
			}
		}
		else {
			document.add(new Chunk("Nije evidentirano.", stil.getItalic(1)));
		}
	}

	/**
	 * For each hours entry it writes the type name, then every holder and every performer that has
	 * hours recorded under that type's oznaka, then the assistant hours, printing 0 when none are
	 * recorded.
	 */
	private void generirajOpterecenje(Predmet predmet, Phrase tekst) throws DocumentException {
		tekst.add(Chunk.NEWLINE);
		tekst.add (new Chunk("5. Opterećenje:   ", fontRegular));				
		List satnica = predmet.getSatnica();
		if(satnica != null && !satnica.isEmpty()) {
			
			Iterator iter = satnica.iterator();
			while(iter.hasNext()) {
				OptPredZaVrNast opt = (OptPredZaVrNast)iter.next();
				VrstaNastave vrsta = opt.getVrstaNastave();
				
				tekst.add(Chunk.NEWLINE);
				tekst.add (new Chunk("      " + vrsta.getNaziv(), fontRegular));	

				// Holders are listed before performers, and a teacher present in both lists
				// appears twice.
				generirajOpterecenjeZaVrstuNastaveZaNastavnika(predmet.getNositelji(), vrsta.getOznaka(), tekst);
				generirajOpterecenjeZaVrstuNastaveZaNastavnika(predmet.getIzvoditelji(), vrsta.getOznaka(), tekst);
				
				tekst.add(Chunk.NEWLINE);
				tekst.add(new Chunk("            suradnički sati      ", fontRegular));
				if(opt.getSuradnickiSati() == null) {
					tekst.add (new Chunk("0", fontRegular));
				} else {
					tekst.add(new Chunk(opt.getSuradnickiSati().toString(), fontRegular));
				}
			}
		}
		else {
			tekst.add(new Chunk("opterećenje nije evidentirano", fontBold));
		}
	}
	
	/**
	 * This variant lists only performers for each type and writes no assistant-hours line.
	 */
	private void generirajOpterecenje2010(Predmet predmet, Phrase tekst) throws DocumentException {
		tekst.add(Chunk.NEWLINE);
		tekst.add (new Chunk("4. Opterećenje nastavnika:   ", fontRegular));				
		List satnica = predmet.getSatnica();
		if(satnica != null && !satnica.isEmpty()) {
			
			Iterator iter = satnica.iterator();
			while(iter.hasNext()) {
				OptPredZaVrNast opt = (OptPredZaVrNast)iter.next();
				VrstaNastave vrsta = opt.getVrstaNastave();
				
				tekst.add(Chunk.NEWLINE);
				tekst.add (new Chunk("      " + vrsta.getNaziv(), fontRegular));

				generirajOpterecenjeZaVrstuNastaveZaNastavnika2010(predmet.getIzvoditelji(), vrsta.getOznaka(), tekst);
			}
		}
		else {
			tekst.add(new Chunk("opterećenje nije evidentirano", fontBold));
		}
	}

	/**
	 * A teacher with no hours map, or with no entry for this oznaka, is skipped silently, so a
	 * type can end up with no teacher lines under it.
	 */
	private void generirajOpterecenjeZaVrstuNastaveZaNastavnika(List nastavnici,
			String oznakaVrsteNastave, Phrase tekst) throws DocumentException {
		
		if(nastavnici != null && !nastavnici.isEmpty()) {
			
			Iterator iter = nastavnici.iterator();
			while(iter.hasNext()) {
				Nastavnik nastavnik = (Nastavnik)iter.next();
				
				if (nastavnik.getOpterecenjePoVrstiNastave() != null) {
					Short opterecenje = nastavnik.getOpterecenjePoVrstiNastave().get(oznakaVrsteNastave);
				
					if(opterecenje != null) {
						tekst.add(Chunk.NEWLINE);
						tekst.add(new Chunk("            ", fontRegular));
						tekst.add(nastavnikRtf.generirajNastavnikaOsnovniPodaci(nastavnik));
						tekst.add(new Chunk("      " + opterecenje, fontRegular));
					}
				}
			}
		}
	}
	
	/**
	 * A teacher is listed only when a percentage exists for this oznaka; the group count is
	 * optional and prints "nije poznat" when it is missing.
	 */
	private void generirajOpterecenjeZaVrstuNastaveZaNastavnika2010(List nastavnici,
			String oznakaVrsteNastave, Phrase tekst) throws DocumentException {
	
		if(nastavnici != null && !nastavnici.isEmpty()) {
			
			Iterator iter = nastavnici.iterator();
			while(iter.hasNext()) {
				Nastavnik nastavnik = (Nastavnik)iter.next();
				
				Double brojGrupa = null;
				if (nastavnik.getBrojGrupaPoVrstiNastave() != null) {
					brojGrupa = nastavnik.getBrojGrupaPoVrstiNastave().get(oznakaVrsteNastave);
				}				
				Double postoIzvodjenja = null;
				if (nastavnik.getPostotakOpterecenjaPoVrstiNastave() != null) {
					postoIzvodjenja = nastavnik.getPostotakOpterecenjaPoVrstiNastave().get(oznakaVrsteNastave);	
				}
				
				if(postoIzvodjenja != null) {
					tekst.add(Chunk.NEWLINE);
					tekst.add(new Chunk("            ", fontRegular));
					tekst.add(nastavnikRtf.generirajNastavnikaOsnovniPodaci(nastavnik));
					
					if (brojGrupa != null) {
						// The pattern "###.#" keeps at most one decimal and drops a trailing zero.
						// For example, 3.0 prints "3" and 2.25 prints "2.2" under the default
						// half-even rounding.
						DecimalFormat df = new DecimalFormat("###.#");
						tekst.add(new Chunk(",      broj grupa: " + df.format(nastavnik.getBrojGrupaPoVrstiNastave().get(oznakaVrsteNastave)) , fontRegular));
					}				
					else {
						tekst.add(new Chunk(",      broj grupa: nije poznat ", fontRegular));
					}				
					if (postoIzvodjenja != null) {
						tekst.add(new Chunk(", postotak izvođenja nastave: " + nastavnik.getPostotakOpterecenjaPoVrstiNastave().get(oznakaVrsteNastave), fontRegular));
					}
					else {
						tekst.add(new Chunk(", postotak izvođenja nastave: nije poznat", fontRegular));
					}
				}				
			}
		}
	}
	
	/**
	 * Builds a one-column table at full width with a black 1-unit border and 5 units of padding,
	 * with the header cell shaded in the style's default background and the body below it.
	 */
	private void dodajPredmetURtf(Phrase header, Phrase sadrzaj) throws DocumentException {
		Table table = new Table(1);
		
		table.setWidth(100f);
		table.setBorderWidth(1);
		table.setBorderColor(new Color(0, 0, 0));
		table.setPadding(5);
		table.setSpacing(0);
		
		Cell cell = new Cell(header);
		cell.setBackgroundColor(stil.getDefaultBackgroundColor());
		table.addCell(cell);
		
		Cell cell2 = new Cell(sadrzaj);
		table.addCell(sadrzaj);		
		
		document.add(table);
	}

	/**
	 * In the second layout, item 3 gives one indented line per performer, or bold "nema
	 * nastavnika" when there are none.
	 */
	private void generirajNastavnike(List izvoditelji, Phrase tekst)
			throws DocumentException {
		tekst.add(Chunk.NEWLINE);
		tekst.add(new Chunk("3. Nastavnici:   ", fontRegular));
		
		if(izvoditelji != null && !izvoditelji.isEmpty()) {
			Iterator iter = izvoditelji.iterator();
			while(iter.hasNext()) {
				Nastavnik nastavnik = (Nastavnik)iter.next();
				
				tekst.add(Chunk.NEWLINE);
				tekst.add(new Chunk("      ", fontRegular));
				tekst.add(nastavnikRtf.generirajNastavnikaOsnovniPodaci(nastavnik));
			}
		}
		else {
			tekst.add(new Chunk("nema nastavnika", fontBold));
		}
		
	}
	
	/**
	 * In the 2005 layout, item 4 lists the performers in the same way as the holders.
	 */
	private void generirajIzvodjace(List izvoditelji, Phrase tekst)
	throws DocumentException {		
		tekst.add(Chunk.NEWLINE);
		tekst.add(new Chunk("4. Ostali izvoditelji:   ", fontRegular));
		
		if(izvoditelji != null && !izvoditelji.isEmpty()) {
			Iterator iter = izvoditelji.iterator();
			while(iter.hasNext()) {
				Nastavnik nastavnik = (Nastavnik)iter.next();
				
				tekst.add(Chunk.NEWLINE);
				tekst.add(new Chunk("      ", fontRegular));
				tekst.add(nastavnikRtf.generirajNastavnikaOsnovniPodaci(nastavnik));
			}
		}
		else {
			tekst.add(new Chunk("nema izvoditelja", fontBold));
		}
	}

	private void generirajNositelje(List nositelji, Phrase tekst)
	throws DocumentException {
		tekst.add(Chunk.NEWLINE);
		
		// The plural label is used only for more than one holder; null, empty or a single holder
		// gives the singular label.
		if(nositelji != null && nositelji.size() > 1) {
			tekst.add(new Chunk("3. Nositelji:   ", fontRegular));
		}
		else {
			tekst.add(new Chunk("3. Nositelj:   ", fontRegular));
		}
		
		if(nositelji != null && !nositelji.isEmpty()) {
			Iterator iter = nositelji.iterator();
			while(iter.hasNext()) {
				Nastavnik nastavnik = (Nastavnik)iter.next();
				
				tekst.add(Chunk.NEWLINE);
				tekst.add(new Chunk("      ", fontRegular));
				tekst.add(nastavnikRtf.generirajNastavnikaOsnovniPodaci(nastavnik));
			}
		}
		else {
			tekst.add(new Chunk("nema nositelja", fontBold));
		}
		
	}

	/**
	 * Writes item 2 as each type name followed by its total from getOpterecenjee; a null or empty
	 * list gives a bold notice instead.
	 */
	private void generirajOpterecenjePoVrstamaNastave(List satnica, Phrase tekst) {
		
		tekst.add(new Chunk("2. Ukupna satnica:   ", fontRegular));
		if(satnica != null && !satnica.isEmpty()) {
			
			Iterator iter = satnica.iterator();
			while(iter.hasNext()) {
				OptPredZaVrNast opt = (OptPredZaVrNast)iter.next();
				VrstaNastave vrsta = opt.getVrstaNastave();
				
				tekst.add(Chunk.NEWLINE);				
				tekst.add(new Chunk("      " + vrsta.getNaziv() + "   " + opt.getOpterecenjee(), fontRegular));
			}
		}
		else {
			tekst.add(new Chunk("satnica nije evidentirana", fontBold));
		}
	}

}
