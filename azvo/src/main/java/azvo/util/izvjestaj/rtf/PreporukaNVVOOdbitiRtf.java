/*
 * Produces the national council's recommendation to refuse a permit. It writes a justified
 * paragraph naming the programme, its duration, its ECTS total and the proposing institution, then
 * a centred OBRAZLOŽENJE heading, then an explanation with three blank lines for listing
 * deficiencies. generirajDokument adds the header, body and footer in that order, using
 * studijskiProgram, the fonts and the document inherited from PreporukaNVVOOsnovniRtf. Unlike the
 * conditional variant, it stores no spacing values.
 */
package azvo.util.izvjestaj.rtf;

import azvo.util.izvjestaj.domain.OrganizacijskaJedinica;

import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;

public class PreporukaNVVOOdbitiRtf extends PreporukaNVVOOsnovniRtf {
	
	@Override
	public void generirajDokument() throws DocumentException {		
		dodajZaglavlje();
		dodajTijelo();
		dodajPodnozje();
	}	
	
	protected void dodajTijelo() throws DocumentException {

		Paragraph tekst1 = new Paragraph();
		Paragraph tekst2 = new Paragraph();
		Paragraph tekst3 = new Paragraph();
		
		
		// Only the first holder and the first performer are named, so both lists must contain at
		// least one entry.
		OrganizacijskaJedinica nositelj = studijskiProgram.getNositelj().get(0);
		OrganizacijskaJedinica izvodjac = studijskiProgram.getIzvodjac().get(0);
		
		// A missing place falls back to "nepoznato sjedište" so the sentence still reads. The
		// address is concatenated as is, so a null address prints as "null".
		String sjediste = izvodjac.getMjesto() == null ? "nepoznato sjedište" : izvodjac.getMjesto().getNaziv();
		
		tekst1.setAlignment(Element.ALIGN_JUSTIFIED);
		tekst1.add(new Phrase(getFirstLineIndent() + "Preporučuje se ministru znanosti, obrazovanja i športa da uskrati DOPUSNICU za ", fontRegular));
		// Type and kind are lowercased so they read as ordinary words inside the sentence, while
		// the programme name keeps its case and is set in italics.
		tekst1.add(new Phrase(studijskiProgram.getVrsta().toLowerCase() + " " + studijskiProgram.getTip().toLowerCase() + " studij ", fontRegular));
		tekst1.add(new Phrase(studijskiProgram.getNaziv(), fontItalic));
		tekst1.add(new Phrase(" u trajanju od " + studijskiProgram.getTrajanje() + " godine, " +
							  "čijim se završetkom stječe " + studijskiProgram.getECTS() + " ECTS bodova, " +
							  "a koji je predložilo visoko učilište " + izvodjac.getNaziv() + " " + nositelj.getNaziv() +
							  ", " + sjediste + ", " + izvodjac.getAdresa(), fontRegular));
		tekst1.add(new Phrase(", za izvođenje  u sjedištu visokog učilišta.", fontRegular));
		tekst1.setSpacingAfter(16.0f);
		
		tekst2.setAlignment(Element.ALIGN_CENTER);
		tekst2.setSpacingAfter(16.0f);
		tekst2.add(new Phrase("OBRAZLOŽENJE", fontBold));
		
		tekst3.setAlignment(Element.ALIGN_JUSTIFIED);
		tekst3.add(new Phrase(getFirstLineIndent() + "Nacionalno vijeće za visoko obrazovanje nakon provedenog postupka " +
							"vrednovanja studijskog programa utvrdilo je da isti ima sljedeće nedostatke: ", fontRegular));
		tekst3.add (Chunk.NEWLINE);
		// Three ruled blank lines leave room to write in the deficiencies by hand before the
		// closing paragraph.
		tekst3.add(new Phrase("___________________________________________________________________________", fontRegular));
		tekst3.add (Chunk.NEWLINE);
		tekst3.add(new Phrase("___________________________________________________________________________", fontRegular));
		tekst3.add (Chunk.NEWLINE);
		tekst3.add(new Phrase("___________________________________________________________________________", fontRegular));
		tekst3.add (Chunk.NEWLINE);
		tekst3.add (Chunk.NEWLINE);
		tekst3.add(new Phrase(getFirstLineIndent() + "Sukladno navedenom, Nacionalno vijeće za visoko obrazovanje " +
				"preporučuje ministru da uskrati dopusnicu za navedeni studij koji iz gore navedenih " +
				"razloga, a na temelju Pravilnika o mjerilima i kriterijima za vrednovanje kvalitete " +
				"i učinkovitosti visokih učilišta i studijskih programa (Narodne novine, broj 9/05) " +
				"i članka 78. Zakona o znanstvenoj djelatnosti i visokom obrazovanju, ne udovoljava " +
				"uvjetima i standardima za izvođenje.", fontRegular));
				
		// The paragraphs are added in reading order, and their spacing-after values separate them.
		document.add(tekst1);
		document.add(tekst2);
		document.add(tekst3);
	}

}
