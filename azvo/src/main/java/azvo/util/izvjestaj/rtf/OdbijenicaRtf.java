/*
 * Builds a ruling that refuses a licence for a study programme. `generirajDokument` runs in a
 * fixed order: signature spacing, header with file numbers, the ruling and its reasoning, the
 * legal-remedy text, and a footer naming the institution. The body and footer both read the first
 * holder and first performer of `studijskiProgram`, so `setStudijskiProgram` must be called first
 * and the performer list must have an element. The place argument chooses between wording for the
 * institution's seat and wording for a dislocated study.
 */
package azvo.util.izvjestaj.rtf;

import azvo.util.izvjestaj.domain.OrganizacijskaJedinica;
import azvo.util.izvjestaj.domain.StudijskiProgram;

import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;

import org.apache.log4j.Logger;

public class OdbijenicaRtf extends OdlukaMinistarstvaOsnovniRtf {
	
	private static Logger logger = Logger.getLogger(OdbijenicaRtf.class);
	
	/**
	 * Source of every name, type, duration and ECTS value in the ruling; package-visible and
	 * otherwise set through `setStudijskiProgram`.
	 */
	StudijskiProgram studijskiProgram;
	
	public void generirajDokument(String nazMjestoIzvodjenja) throws DocumentException {
		set("SPACE_AFTER_POTPIS", new Float(4.0f*12.0f));
		dodajZaglavlje("UP/I - 602-04/_______/_______", "533-07-06-2");
		
		dodajOdbijenicu(nazMjestoIzvodjenja);
		
		dodajUputuOPravnomLijeku();
		// Only the first holder and first performer are used; a null holder element is allowed and
		// simply omitted from the name.
		OrganizacijskaJedinica nositelj = studijskiProgram.getNositelj().get(0);
		OrganizacijskaJedinica izvodjac = studijskiProgram.getIzvodjac().get(0);		
		// naziv visokog učilišta, adresa i mjesto ispisuju se u podnožju (footer)
		String naziVuAdresaMjesto = izvodjac.getNaziv();
		// Example: performer "F", holder "S", address "addr", place "city" give the footer "F S,
		// addr, city".
		naziVuAdresaMjesto += nositelj == null ? "" : (" "+nositelj.getNaziv());
		naziVuAdresaMjesto += (", "+izvodjac.getAdresa());
		naziVuAdresaMjesto += (", "+izvodjac.getMjesto().getNaziv());
		dodajPodnozje(naziVuAdresaMjesto);		

	}
	
	
	/**
	 * Builds seven text paragraphs plus a reusable blank line, then adds them in one block at the
	 * end in reading order.
	 */
	private void dodajOdbijenicu(String nazMjestoIzvodjenja) throws DocumentException {
		Paragraph tekst1 = new Paragraph();
		Paragraph tekst2 = new Paragraph();
		Paragraph tekst3 = new Paragraph();
		Paragraph tekst4 = new Paragraph();
		Paragraph tekst5 = new Paragraph();
		Paragraph tekst6 = new Paragraph();
		Paragraph tekst7 = new Paragraph();
		Paragraph prazanRedak = new Paragraph();
		
		// A single space makes the paragraph render as an empty line; the same object is added
		// several times.
		prazanRedak.add(new Chunk(" ", fontRegular));

		
		OrganizacijskaJedinica nositelj = studijskiProgram.getNositelj().get(0);
		OrganizacijskaJedinica izvodjac = studijskiProgram.getIzvodjac().get(0);
		// Only `sjediste` has a fallback text for a missing place; the later name strings read the
		// place directly.
		String sjediste = izvodjac.getMjesto() == null ? "nepoznato sjediste" : izvodjac.getMjesto().getNaziv();
		String nazivVU = izvodjac.getNaziv();
		nazivVU += nositelj == null ? "" : (" "+nositelj.getNaziv());
		String nazivVUIMjesto = nazivVU+", "+izvodjac.getMjesto().getNaziv();
		String adresa = izvodjac.getAdresa();
		// A null type becomes one space, so `vrstaITip` is the kind followed by two spaces.
		// Example: "Preddiplomski" and "Stručni" give "preddiplomski stručni", and the kind is
		// lowercased too.
		String tip = studijskiProgram.getTip()==null?" ":studijskiProgram.getTip().toLowerCase();
		String vrstaITip = studijskiProgram.getVrsta()+" "+tip;
		vrstaITip = vrstaITip.toLowerCase();
		if(logger.isDebugEnabled()){
			logger.debug(studijskiProgram.getVrsta());
			logger.debug(studijskiProgram.getNaziv());
			logger.debug(izvodjac.getNaziv());
			logger.debug(izvodjac.getMjesto().getNaziv());
		}

		

		// The preamble has blanks to fill in by hand; the leading spaces in the text act as a
		// first-line indent.
		tekst1.setSpacingBefore(12.0f);
		tekst1.setAlignment(Element.ALIGN_JUSTIFIED);
		tekst1.add(new Chunk("            Ministar znanosti, obrazovanja i športa, nakon provedenog postupka vrednovanja, a na temelju članka 202."
					+" stavka 1. i članka 204. stavka 4. Zakona o općem upravnom postupku preuzetog Zakonom o preuzimanju Zakona o općem upravnom postupku u Republici Hrvatskoj („Narodne novine“, broj 53/91)"
					+" i članka  51. stavka 2. i stavka 4. Zakona o znanstvenoj djelatnosti i visokom obrazovanju („Narodne novine“, broj 123/03, 105/04, 174/04), a na prijedlog Nacionalnog vijeća za"
					+" visoko obrazovanje (klasa: _______ ,ur.broj: _______) od dana (dan, mjesec slovima) 2006, donosi",fontRegular));

		tekst2.setAlignment(Element.ALIGN_CENTER);
		tekst2.setSpacingBefore(24.0f);
		tekst2.setSpacingAfter(12.0f);
		tekst2.add(new Chunk("RJEŠENJE",fontBold));

		tekst3.setAlignment(Element.ALIGN_JUSTIFIED);
		// Operative part: institution name in bold, then seat and address in regular type, then
		// programme kind and name.
		tekst3.add(new Chunk("            Odbija se izdavanje Dopusnice ",fontRegular));
		tekst3.add(new Chunk(nazivVU,fontBold));
		tekst3.add(new Chunk(", "+ sjediste +", "+ adresa +", ",fontRegular));
		tekst3.add(new Chunk("za izvođenje ",fontRegular));
		tekst3.add(new Chunk(vrstaITip,fontBold));
		tekst3.add(new Chunk(" studija ",fontBold));	
		tekst3.add(new Chunk(studijskiProgram.getNaziv(),fontBoldItalic));
		String pomTekst;
		
		// A null place or a place equal to the performer's seat gives the seat wording. Example:
		// seat "Zagreb" with place "Split" gives the dislocated-study wording naming Split.
		if( nazMjestoIzvodjenja == null){
			pomTekst = " u sjedištu visokog učilišta, u trajanju od ";
		} else if( nazMjestoIzvodjenja.equals(izvodjac.getMjesto().getNaziv()) ){
			pomTekst = " u sjedištu visokog učilišta, u trajanju od ";
		} else {
			pomTekst = " koji se izvodi kao dislocirani studij u "+nazMjestoIzvodjenja+", u trajanju od ";
		}
		tekst3.add(new Chunk(pomTekst,fontRegular));
		// Duration and ECTS are inserted as text exactly as supplied.
		tekst3.add(new Chunk(studijskiProgram.getTrajanje(),fontRegular));
		tekst3.add(new Chunk(" godine, a čijim se završetkom stječe ",fontRegular));
		tekst3.add(new Chunk(studijskiProgram.getECTS(),fontRegular));
		tekst3.add(new Chunk(" ECTS bodova. ",fontRegular));

		tekst4.setAlignment(Element.ALIGN_CENTER);
		// 3 × 12 = 36 points of space before the reasoning heading.
		tekst4.setSpacingBefore(3.0f*12.0f);
		tekst4.setSpacingAfter(12.0f);
		tekst4.add(new Chunk("Obrazloženje",fontBold));

		tekst5.setAlignment(Element.ALIGN_JUSTIFIED);
		tekst5.add(new Chunk("            Ministar znanosti, obrazovanja i športa na temelju članka 51. stavka 2. Zakona o znanstvenoj djelatnosti i visokom obrazovanju uputio je dana ___________ godine "+vrstaITip+" studijski program ",fontRegular));
		tekst5.add(new Chunk(studijskiProgram.getNaziv(),fontItalic));
		tekst5.add(new Chunk(" "+nazivVUIMjesto+", "+adresa,fontRegular));
		tekst5.add(new Chunk(", na mišljenje Nacionalnom vijeću za visoko obrazovanje. ",fontRegular));

		tekst6.setAlignment(Element.ALIGN_JUSTIFIED);
		tekst6.add(new Chunk("            Nacionalno vijeće za visoko obrazovanje donijelo je na ____ . sjednici, održanoj dana ___________ godine, mišljenje kojim preporučuje"
			+" uskraćivanje Dopusnice za izvođenje ",fontRegular));
		tekst6.add(new Chunk(vrstaITip,fontRegular));
		tekst6.add(new Chunk(" studija ",fontRegular));	
		tekst6.add(new Chunk(studijskiProgram.getNaziv(),fontItalic));
		tekst6.add(new Chunk(", u trajanju od "+studijskiProgram.getTrajanje(),fontRegular));
		tekst6.add(new Chunk(" godine, čijim se završetkom stječe ",fontRegular));
		tekst6.add(new Chunk(studijskiProgram.getECTS(),fontRegular));
		tekst6.add(new Chunk(" ECTS bodova, a koji je predložio ",fontRegular));
		// Same three-way choice as in the operative part, here phrased as where the programme was
		// proposed to run.
		if( nazMjestoIzvodjenja == null){
			tekst6.add(new Chunk(nazivVU+", "+sjediste+", "+adresa+", "+"za izvođenje u sjedištu visokog učilišta, iz razloga što",
				fontRegular));
		} else if( nazMjestoIzvodjenja.equals(izvodjac.getMjesto().getNaziv()) ){
			tekst6.add(new Chunk(nazivVU+", "+sjediste+", "+adresa+", "+"za izvođenje u sjedištu visokog učilišta, iz razloga što",
				fontRegular));
		} else {
			tekst6.add(new Chunk(nazivVU+", "+sjediste+", "+adresa+", "+"za izvođenje u "+nazMjestoIzvodjenja+", iz razloga što",
				fontRegular));

		}
		tekst6.add(Chunk.NEWLINE);
		// prazan prostor za upis teksta iz preporuke Nacionalnog vijeća
		tekst6.add(new Chunk("__________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________",fontRegular));
		tekst6.add(Chunk.NEWLINE);
		tekst6.add(new Chunk("(TEKST IZ PREPORUKE NACIONALNOG VIJEĆA)",fontRegular));
		
		// Keeps the closing reasoning paragraph on one page.
		tekst7.setKeepTogether(true);
		tekst7.setAlignment(Element.ALIGN_JUSTIFIED);
		tekst7.add(new Chunk("            Slijedom gore navedenoga, a sukladno mišljenju Nacionalnog vijeća za visoko obrazovanje, članku 51. i"
			+" članku 78. Zakona o znanstvenoj djelatnosti i visokom obrazovanju, utvrđeno je da ",fontRegular));
		tekst7.add(new Chunk(nazivVUIMjesto+", "+adresa,fontRegular));
		tekst7.add(new Chunk(", ne udovoljava uvjetima i standardima za izvođenje ",fontRegular));
		tekst7.add(new Chunk(vrstaITip,fontRegular));
		tekst7.add(new Chunk(" studija ",fontRegular));
		tekst7.add(new Chunk(studijskiProgram.getNaziv(),fontItalic));
		tekst7.add(new Chunk(".",fontRegular));
		tekst7.add(Chunk.NEWLINE);
		tekst7.add(new Chunk("            Temeljem obrazloženja odlučeno je kao u izreci.",fontRegular));


		// Blank lines separate reasoning paragraphs. After `tekst7` two blank lines are added
		// before the legal-remedy section that `generirajDokument` adds next.
		document.add(tekst1);
		document.add(tekst2);
		document.add(tekst3);
		document.add(tekst4);
		document.add(tekst5);
		document.add(prazanRedak);
		document.add(tekst6);
		document.add(prazanRedak);
		document.add(tekst7);
		document.add(prazanRedak);
		
		document.add(prazanRedak);
	}

	/**
	 * Replaces the inherited legal-remedy section with a heading, a blank line and a body about an
	 * administrative dispute within 30 days.
	 */
	@Override
	public void dodajUputuOPravnomLijeku() throws DocumentException {

		Paragraph tekst1 = new Paragraph();
		Paragraph tekst2 = new Paragraph();
		Paragraph tekst3 = new Paragraph();
		Paragraph prazanRedak = new Paragraph();
		
		prazanRedak.add(new Chunk(" ", fontRegular));

		tekst1.setKeepTogether(true);
		tekst1.setAlignment(Element.ALIGN_JUSTIFIED);
		tekst1.add(new Phrase("            Uputa o pravnom lijeku",stil.getBold(1)));

		tekst2.setAlignment(Element.ALIGN_JUSTIFIED);
		// The leading argument sets 10-point line spacing for both sentences of the body.
		tekst2.add(new Phrase(10.0f,"            Protiv ovoga Rješenja nije dopuštena žalba, ali se može pokrenuti upravni spor pred Upravnim sudom Republike Hrvatske u Zagrebu. Upravni spor pokreće se tužbom koja se podnosi u roku od 30 dana od dana dostave rješenja.",stil.getRegular(1)));
		tekst2.add(Chunk.NEWLINE);
		tekst2.add(new Phrase(10.0f,"            Tužba se predaje neposredno Upravnom sudu ili se šalje poštom preporučeno. ", stil.getRegular(1)));
		
		// Only the heading, a blank line and the body are added; `tekst3` is built but not added.
		document.add(tekst1);
		document.add(prazanRedak);
		document.add(tekst2);
	 	
	}
	
	public void setStudijskiProgram(StudijskiProgram studijskiProgram){
		this.studijskiProgram = studijskiProgram;
	}
	public StudijskiProgram getStudijskiProgram() {
		return studijskiProgram;
	}
}
