/*
 * Produces a recommendation that the minister send an expectation letter for a study programme
 * found not to meet the legal standards. generirajDokument lowers the spacing before the
 * signature, then adds the inherited header, a body built from studijskiProgram, and the inherited
 * footer. The body reads the programme together with its first carrier and first performer, so
 * studijskiProgram and the style must be set first.
 */
package azvo.util.izvjestaj.rtf;

import azvo.util.izvjestaj.domain.OrganizacijskaJedinica;

import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;

/**
 * Klasa za generiranje RTF dokumenta preporuke Nacionalnog vijeća za visoko
 * obrazovanje za pismo očekivanja.
 * 
 */
public class PreporukaNVVOPismoOcekivanjaRtf extends
		PreporukaNVVOOsnovniRtf {

	public PreporukaNVVOPismoOcekivanjaRtf() {
        super();
    }

    public void generirajDokument() throws DocumentException {
    	set(SPACE_BEFORE_POTPIS, 18);
    	dodajZaglavlje();
		dodajTijelo();
		dodajPodnozje();
    }
    
    protected void dodajTijelo() throws DocumentException {
    	Paragraph tekst1 = new Paragraph();
    	Paragraph tekst2 = new Paragraph();
    	Paragraph tekst3 = new Paragraph();
    	    	
    	OrganizacijskaJedinica nositelj; 
    	OrganizacijskaJedinica izvodjac;
    	
        // Only the first entry of each list is used, and an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        nositelj = studijskiProgram.getNositelj().get(0);
        izvodjac = studijskiProgram.getIzvodjac().get(0);
        
        String sjediste;
        
        // A performer without a place gets the text "nepoznato sjedište" instead of failing on
        // getNaziv.
        if (izvodjac.getMjesto() == null)
        	sjediste = "nepoznato sjedište";
        else
        	sjediste = izvodjac.getMjesto().getNaziv();
        
    	tekst1.setAlignment(Element.ALIGN_JUSTIFIED);
		tekst1
				.add(new Phrase(
						getFirstLineIndent()
								+ "Preporučuje se ministru znanosti, obrazovanja i športa da uputi PISMO OČEKIVANJA za ",
						fontRegular));
		// Vrsta and tip are lower-cased, so vrsta "Preddiplomski" with tip "Stručni" gives
		// "preddiplomski stručni studij ".
		tekst1.add(new Phrase(studijskiProgram.getVrsta().toLowerCase() + " "
				+ studijskiProgram.getTip().toLowerCase() + " studij ",
				fontRegular));
		tekst1.add(new Phrase(studijskiProgram.getNaziv(), fontItalic));
		// The sentence continues with duration and ECTS, then the performer name, carrier name,
		// seat and the performer's address.
		tekst1.add(new Phrase(" u trajanju od " + studijskiProgram.getTrajanje()
				+ " godine, " + "čijim se završetkom stječe "
				+ studijskiProgram.getECTS() + " ECTS bodova, "
				+ "a koji je predložilo visoko učilište " + izvodjac.getNaziv()
				+ " " + nositelj.getNaziv() + ", " + sjediste + ", "
				+ izvodjac.getAdresa(), fontRegular));
		tekst1.add(new Phrase(
				", za izvođenje  u sjedištu visokog učilišta.",
				fontRegular));
		tekst1.setSpacingAfter(16);
		
		tekst2.setAlignment(Element.ALIGN_CENTER);
		tekst2.add(new Phrase("OBRAZLOŽENJE", fontBold));
		tekst2.setSpacingAfter(16);
		
		tekst3.setAlignment(Element.ALIGN_JUSTIFIED);
		tekst3
				.add(new Phrase(
						getFirstLineIndent()
								+ "Na temelju provedenog postupka vrednovanja Nacionalno vijeće za visoko obrazovanje "
								+ "utvrdilo je da predloženi studijski program ne udovoljava uvjetima i standardima propisanim Zakonom o znanstvenoj "
								+ "djelatnosti i visokom obrazovanju.",
						fontRegular));
		tekst3.add(Chunk.NEWLINE);
		tekst3.add(new Phrase(getFirstLineIndent() + "Predmetni studijski program ",
				fontRegular));
		tekst3.add(new Phrase(studijskiProgram.getNaziv(), fontItalic));
		tekst3.add(new Phrase(" ima sljedeće nedostatke:", fontRegular));
		tekst3.add(Chunk.NEWLINE);
		// Three ruled lines are left blank for the deficiencies to be written by hand, and a blank
		// deadline follows them.
		tekst3
				.add(new Phrase(
						"___________________________________________________________________________",
						fontRegular));
		tekst3.add(Chunk.NEWLINE);
		tekst3
				.add(new Phrase(
						"___________________________________________________________________________",
						fontRegular));
		tekst3.add(Chunk.NEWLINE);
		tekst3
				.add(new Phrase(
						"___________________________________________________________________________",
						fontRegular));
		tekst3.add(Chunk.NEWLINE);
		tekst3.add(Chunk.NEWLINE);
		tekst3
				.add(new Phrase(
						"Nacionalno vijeće za visoko obrazovanje predlaže rok od _______ za otklanjanje nabrojenih nedostataka.",
						fontRegular));
    	
		document.add(tekst1);
		document.add(tekst2);
		document.add(tekst3);
    }
}
