/*
 * Writes the "4.4" report section with one page per teacher in `nastavnici`, each listing the same
 * numbered fields. These are name with title, home institution, e-mail, web page, CV, two lists of
 * works, year of election, rank, area and field, and employment status. `setStil` must run before
 * generation because the bold and regular fonts are cached there.
 * `ustanovaIzvoditeljStudijskogPrograma` must be set whenever a teacher has an employment list,
 * because rank and status come only from the employment whose unit code matches it. Missing values
 * are printed as italic "not recorded" notes rather than skipped.
 */
package azvo.util.izvjestaj.rtf;

import azvo.util.izvjestaj.domain.Nastavnik;
import azvo.util.izvjestaj.domain.OrganizacijskaJedinica;
import azvo.util.izvjestaj.domain.Rad;
import azvo.util.izvjestaj.domain.RadniOdnos;
import azvo.util.izvjestaj.domain.Zaposlenje;

import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;

import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Generira dokument u RTF formatu za Nositelja ili Izvoditalja nastave
 *
 */

public class NastavnikRtf extends OsnovniRtf {
	
	private static Logger logger = Logger.getLogger(NastavnikRtf.class);
	
	private List<Nastavnik> nastavnici = null;
	/**
	 * Institution whose code picks the employment used for fields 9 and 11; it is dereferenced
	 * inside the employment loop, so it must be non-null there.
	 */
	private OrganizacijskaJedinica ustanovaIzvoditeljStudijskogPrograma = null;

	/**
	 * @return Returns the ustanovaIzvoditeljStudijskogPrograma.
	 */
	public OrganizacijskaJedinica getUstanovaIzvoditeljStudijskogPrograma() {
		return ustanovaIzvoditeljStudijskogPrograma;
	}

	/**
	 * @param ustanovaIzvoditeljStudijskogPrograma The ustanovaIzvoditeljStudijskogPrograma to set.
	 */
	public void setUstanovaIzvoditeljStudijskogPrograma(
			OrganizacijskaJedinica ustanovaIzvoditeljStudijskogPrograma) {
		this.ustanovaIzvoditeljStudijskogPrograma = ustanovaIzvoditeljStudijskogPrograma;
	}

	/**
	 * @return Returns the nastavnici.
	 */
	public List<Nastavnik> getNastavnici() {
		return nastavnici;
	}

	/**
	 * @param nastavnici The nastavnici to set.
	 */
	public void setNastavnici(List<Nastavnik> nastavnici) {
		this.nastavnici = nastavnici;
	}
	
	/**
	 * Null until `setStil` is called; every field chunk below relies on these two fonts.
	 */
	Font fontBold = null;
	Font fontRegular = null;

	/**
	 * The superclass stores the style first, then the size-1 bold and regular fonts are cached for
	 * reuse across all teachers.
	 */
	@Override
	public void setStil(Stil stil) {
		super.setStil(stil);
		fontBold = stil.getBold(1);
		fontRegular = stil.getRegular(1);
	}
	
	/**
	 * Starts on a new page with the heading; a null or empty list gives a single italic note
	 * instead of teacher pages.
	 */
	public void generirajPopisNastavnika() throws DocumentException {
		
		document.add( Chunk.NEXTPAGE );
		generirajHeading2("4.4. Podaci o nositeljima i izvoditeljima");
		if (nastavnici == null || nastavnici.isEmpty()) {
			document.add(new Chunk("Nije evidentirano.",stil.getItalic(1)));
		} else {
			for(Nastavnik nast: nastavnici) {
				generirajNastavnika(nast);
				// `indexOf` locates the teacher in the list, so a page break follows every teacher
				// except the last and no break trails the section.
				if(nastavnici.indexOf(nast) < nastavnici.size() - 1) {
					document.add( Chunk.NEXTPAGE );
				}
			}
		}
	}
	
	/**
	 * Adds fields 1–8 directly, but builds `p9`, `p10` and `p11` first and adds them at the end,
	 * because one employment loop fills `p9` and `p11` together.
	 */
	public void generirajNastavnika(Nastavnik nast) throws DocumentException {
		if(logger.isDebugEnabled()) logger.debug("nast.getOznaka(): "+nast.getOznaka());
		Paragraph p1 = new Paragraph(new Chunk("1. Ime i prezime: ", fontRegular));
		p1.setAlignment(Element.ALIGN_LEFT);
		p1.add(generirajNastavnikaOsnovniPodaci(nast));
		// The name line is not added with `document.add` but through the inherited helper that
		// draws it on the style's default background colour.
		generirajTekstSaPozadinskomBojom(p1, stil.getDefaultBackgroundColor());

		document.add(  Chunk.NEWLINE );
		Paragraph p2 = new Paragraph(new Chunk("2. Naziv ustanove u kojoj je stalno zaposlen: ", fontRegular));
		if (nast.getMaticnaUstanova() == null) {
			p2.add(new Chunk("Nije evidentirana", stil.getItalic(1)));
		} else {
			p2.add(new Chunk(nast.getMaticnaUstanova().getNaziv(), fontBold));
		}
		p2.setAlignment(Element.ALIGN_LEFT);
		document.add(p2);
		
		document.add(  Chunk.NEWLINE );
		Paragraph p3 = new Paragraph(new Chunk("3. E-mail adresa: ", fontRegular));
		// The value is trimmed, so an address made only of spaces counts as not recorded; the web
		// page check below works the same way.
		if (nast.getEMail() == null || nast.getEMail().trim().equals("")) {
			p3.add(new Chunk("Nije evidentirana", stil.getItalic(1)));
		} else {
			p3.add(new Chunk(nast.getEMail(), fontBold));
		}
		p3.setAlignment(Element.ALIGN_LEFT);
		document.add(p3);
		
		document.add(  Chunk.NEWLINE );
		Paragraph p4 = new Paragraph(new Chunk("4. Adresa osobne web stranice: ", fontRegular));
		if (nast.getUrl() == null || nast.getUrl().trim().equals("")) {
			p4.add(new Chunk("Nije evidentirana", stil.getItalic(1)));
		} else {
			p4.add(new Chunk(nast.getUrl(), fontBold));
		}
		p4.setAlignment(Element.ALIGN_LEFT);
		document.add(p4);
		
		document.add(  Chunk.NEWLINE );
		Paragraph p5 = new Paragraph(new Chunk("5. Životopis: ", fontRegular));
		p5.setAlignment(Element.ALIGN_LEFT);
		// Unlike the e-mail check, the CV is not trimmed, so a whitespace-only CV is printed in a
		// framed block. When the CV is missing, this branch adds the blank line itself.
		if (nast.getZivotopis() == null || nast.getZivotopis().equals("")) {
			p5.add(new Chunk("Nije evidentiran", stil.getItalic(1)));
			document.add(p5);
			document.add(  Chunk.NEWLINE );
		} else {
			document.add(p5);
			generirajUokvireniTekst(nast.getZivotopis());
		}
		
		Paragraph p6 = new Paragraph(new Chunk("6. Popis radova koji izvoditelja kvalificiraju za izvođenje nastave:", fontRegular));
		p6.setAlignment(Element.ALIGN_LEFT);
		document.add(p6);
		// The same list is passed twice with opposite flags, which splits the works between field
		// 6 and field 7.
		generirajPopisRadova(nast.getRadovi(), true); // true - kvalificira za nastavu
		
		Paragraph p7 = new Paragraph(new Chunk("7. Popis ostalih radova:", fontRegular));
		p7.setAlignment(Element.ALIGN_LEFT);
		document.add(p7);
		generirajPopisRadova(nast.getRadovi(), false); // false - nekvalificira za nastavu
		
		Paragraph p8 = new Paragraph(new Chunk("8. Godina zadnjeg izbora u znanstveno-nastavno, znanstveno, nastavno ili suradničko zvanje: ", fontRegular));
		// The election year is converted with `toString()` unconditionally, so it must be
		// non-null.
		p8.add(new Chunk(nast.getGodinaIzboraUZvanje().toString(), fontBold));
		p8.setAlignment(Element.ALIGN_LEFT);
		p8.add( Chunk.NEWLINE );
		document.add( p8 );
		
		Paragraph p9 = new Paragraph(new Chunk("9. Znanstveno-nastavno, znanstveno, nastavno ili suradničko zvanje: ", fontRegular));
		Paragraph p10 = new Paragraph(new Chunk("10. Područje i polje: ", fontRegular));
		// Example: area "Prirodne znanosti" with a blank field gives "Prirodne znanosti, -". A
		// blank area prints the italic note and ignores the field.
		if (nast.getPodrucje() == null || nast.getPodrucje().trim().equals("")) {
			p10.add(new Chunk("nije evidentirano", stil.getItalic(1)));
		} else {
			p10.add(new Chunk(nast.getPodrucje(), fontBold));
			if (nast.getPolje() == null || nast.getPolje().trim().equals("")) {
				p10.add(new Chunk(", -", fontBold));
			} else {
				p10.add(new Chunk(", " + nast.getPolje(), fontBold));
			}
		}
		p10.setAlignment(Element.ALIGN_LEFT);
		p10.add( Chunk.NEWLINE );
		
		Paragraph p11 = new Paragraph (new Chunk("11. Radni status: ", fontRegular));
		List zaposlenja = nast.getZaposlenjaUUstanovama();
		
		if (zaposlenja != null ){
			if(logger.isDebugEnabled()) logger.debug("zaposlenja.size = " +zaposlenja.size());
			boolean hasEmployment = false;
			// zvanje i radni status uzimaju se samo iz zaposlenja u ustanovi izvoditelju
			for(Iterator iter = zaposlenja.iterator(); iter.hasNext(); ) {
				Zaposlenje zap = (Zaposlenje)iter.next();
				logger.debug("ustanovaIzvoditeljStudijskogPrograma = " +ustanovaIzvoditeljStudijskogPrograma.getSifra().intValue());
				logger.debug("zap.getOrganizacijskaJedinica().getSifra().intValue() = " +zap.getOrganizacijskaJedinica().getSifra().intValue());
				if(zap.getOrganizacijskaJedinica().getSifra().intValue() == ustanovaIzvoditeljStudijskogPrograma.getSifra().intValue()){
					
				
				p11.add(new Chunk(zap.getRadniOdnos().getNaziv(), fontBold));
				p11.setAlignment(Element.ALIGN_LEFT);
				p11.add( Chunk.NEWLINE );
				
				p9.add(new Chunk(zap.getZvanje().getNaziv(), fontBold));
				p9.setAlignment(Element.ALIGN_LEFT);
				p9.add( Chunk.NEWLINE );
				hasEmployment = true;
				break;
				}
			}
			// With no matching employment, both rank and status get the "not employed here" note;
			// a null list takes the same path in the else branch.
			if(!hasEmployment){
				p9.add(new Chunk("Nastavnik nije zaposlen u ovoj ustanovi", stil.getItalic(1)));
				p9.setAlignment(Element.ALIGN_LEFT);
				p9.add( Chunk.NEWLINE );
				p11.add(new Chunk("Nastavnik nije zaposlen u ovoj ustanovi", stil.getItalic(1)));
				p11.setAlignment(Element.ALIGN_LEFT);
				p11.add( Chunk.NEWLINE );				
			}
		}else {
			p9.add(new Chunk("Nastavnik nije zaposlen u ovoj ustanovi", stil.getItalic(1)));
			p9.setAlignment(Element.ALIGN_LEFT);
			p9.add( Chunk.NEWLINE );
			p11.add(new Chunk("Nastavnik nije zaposlen u ovoj ustanovi", stil.getItalic(1)));
			p11.setAlignment(Element.ALIGN_LEFT);
			p11.add( Chunk.NEWLINE );
	
		}
		// Added in numbering order 9, 10, 11, even though 10 was built independently of the loop.
		document.add( p9 );
		document.add( p10 );
		document.add( p11 );
		
		
	}
	
	/**
	 * Example: rank abbreviation "Prof." and degree "dr. sc." give "prof. dr. sc. Ime Prezime".
	 * Only the rank abbreviation is lowercased, and an empty rank abbreviation is skipped.
	 */
	public Phrase generirajNastavnikaOsnovniPodaci(Nastavnik nast) throws DocumentException {
		Phrase p1 = new Phrase();
		if (nast.getZvanje() != null && nast.getZvanje().getKratica() != null && !nast.getZvanje().getKratica().equals("")) {
			p1.add(new Chunk(nast.getZvanje().getKratica().toLowerCase()+" ", fontBold));
		}
		if (nast.getAkademskiStupanj() != null && nast.getAkademskiStupanj().getKratica() != null) {
			p1.add(new Chunk(nast.getAkademskiStupanj().getKratica()+" ", fontBold));
		}
		p1.add( new Chunk(nast.getIme()+" "+nast.getPrezime(), fontBold) );
		return p1;
	}
	
	private void generirajradniStatus(RadniOdnos radniOdnos) {
		
	}
	
	/**
	 * Collects descriptions of works whose qualification flag equals `kvalificirajuZaNastavu`,
	 * separated by a blank line, into one framed element. If none match, `prvi` stays true and the
	 * same "no works" note as for an empty list is written.
	 */
	private void generirajPopisRadova(List radovi, boolean kvalificirajuZaNastavu) throws DocumentException {
		if (radovi == null || radovi.isEmpty()) {
			document.add(new Chunk("Nema evidentiranih radova", stil.getItalic(1)));
			document.add(Chunk.NEWLINE);
			document.add(Chunk.NEWLINE);
		} else {
			boolean prvi;
			Phrase r = new Phrase();
			prvi = true;
			for (Iterator iter = radovi.iterator(); iter.hasNext(); ) {
				Rad rad = (Rad) iter.next();
				// The two branches together select works where the flag equals the argument.
				// Example: flags true, false, true with `true` give two descriptions.
				if (rad.getKvalificiraZaIzvodjenjeNastave() && kvalificirajuZaNastavu) {
					if (!prvi) {
						r.add(Chunk.NEWLINE);
						r.add(Chunk.NEWLINE);
					} else {
						prvi = false;
					}
					r.add(konvertirajTekstZaRtf(rad.getOpis()));
				} else if (!rad.getKvalificiraZaIzvodjenjeNastave() && !kvalificirajuZaNastavu) {
					if (!prvi) {
						r.add(Chunk.NEWLINE);
						r.add(Chunk.NEWLINE);
					} else {
						prvi = false;
					}
					r.add(konvertirajTekstZaRtf(rad.getOpis()));
				}
			}
			if (!prvi) {
				generirajUokvireniElement(r);
			} else {
				document.add(new Chunk("Nema evidentiranih radova", stil.getItalic(1)));
				document.add(Chunk.NEWLINE);
				document.add(Chunk.NEWLINE);
			}
		}
	}
	
}
