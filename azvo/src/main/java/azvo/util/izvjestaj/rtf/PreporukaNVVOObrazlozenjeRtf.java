/*
 * Builds the national council's recommendation to grant a permit on a condition. It writes a
 * numbered two-column table of four points about the study programme, a centred OBRAZLOŽENJE
 * heading, and two justified explanation paragraphs with blanks left to be filled in by hand.
 * generirajDokument stores spacing values, then adds the header, body and footer in that order;
 * studijskiProgram, the fonts and the document are inherited from PreporukaNVVOOsnovniRtf.
 */
package azvo.util.izvjestaj.rtf;

import azvo.util.izvjestaj.domain.OrganizacijskaJedinica;

import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Table;

public class PreporukaNVVOObrazlozenjeRtf extends PreporukaNVVOOsnovniRtf {	
	
	/**
	 * The spacing values are stored before the three parts are added, so any inherited step that
	 * reads them during the header, body or footer sees this variant's values.
	 */
	@Override
	public void generirajDokument() throws DocumentException {	
		
		set("SPACE_AFTER_HEADER", 0.0f);
		set ("SPACE_AFTER_TOP_PARAGRAPH", 12.0f);
		set ("SPACE_AFTER_DATE", 12.0f);
		set ("SPACE_AFTER_ZAKLJUCAK", 0.0f);
		set ("SPACE_AFTER_POTPIS", 12.0f);
		set ("SPACE_BEFORE_POTPIS", 12.0f);
		
		dodajZaglavlje();
		dodajTijelo();
		dodajPodnozje();
	}
	
	protected void dodajTijelo() throws DocumentException {
	
		Paragraph tekst2 = new Paragraph();
		Paragraph tekst3 = new Paragraph();
		Paragraph tekst4 = new Paragraph();
		
		// Column weights of 1:19 give the number column 1/20 of the table width. At 90% of the
		// page that is 4.5% of the page.
		Table tab = new Table(2);
		tab.setBorderWidth(0.0f);
		tab.setPadding(1.0f);
		tab.setSpacing(0.0f);
		tab.setWidth(90.0f);
		tab.setWidths(new float[] {1.0f, 19.0f} );
		tab.setAlignment(Element.ALIGN_JUSTIFIED);
		tab.setBorderWidth(0f);
		// This later alignment call replaces the justified setting two lines above, so the table
		// ends up right-aligned.
		tab.setAlignment(Element.ALIGN_RIGHT);
		
		Paragraph p12 = new Paragraph();
		p12.setAlignment(Element.ALIGN_JUSTIFIED);

		p12.add(new Chunk("Preporučuje se ministru znanosti, obrazovanja i športa da izda DOPUSNICU za " +
				studijskiProgram.getVrsta().toLowerCase() + " " + studijskiProgram.getTip().toLowerCase() + 
				" studij ", fontRegular));
		
		p12.add(new Chunk(studijskiProgram.getNaziv(), fontItalic));
		
		// Only the first holder and the first performer are used. Each list needs at least one
		// entry, or get(0) throws IndexOutOfBoundsException.
		OrganizacijskaJedinica nositelj = studijskiProgram.getNositelj().get(0);
		OrganizacijskaJedinica izvodjac = studijskiProgram.getIzvodjac().get(0);
		
		p12.add(new Chunk(", koji je predložilo visoko učilište " + izvodjac.getNaziv() + " " + nositelj.getNaziv() + "." +
				" Navedeno visoko učilište udovoljava svim uvjetima i standardima, " +
				"osim potrebnom broju nastavnog i drugog osoblja s odgovarajućom znanstvenom" +
				" i stručnom kvalifikacijom.", fontRegular));
			
		
		// Cells fill row by row across the two columns, so each number is followed by its text on
		// the same row.
		tab.addCell(new Phrase("1.", fontRegular));
		tab.addCell(p12);
		
		tab.addCell(new Phrase("2.", fontRegular));
		tab.addCell(new Phrase("Studij traje " + studijskiProgram.getTrajanje() + " godine.", fontRegular));
		
		tab.addCell(new Phrase("3.", fontRegular));
		tab.addCell(new Phrase("Završetkom studija stječe se " + studijskiProgram.getECTS() + " ECTS bodova.", fontRegular));
		
		tab.addCell(new Phrase("4.", fontRegular));
		tab.addCell(new Phrase("Studij se izvodi u sjedištu visokog učilišta.", fontRegular));
		
		tekst2.setAlignment(Element.ALIGN_CENTER);
		tekst2.add(new Phrase("OBRAZLOŽENJE", fontBold));
		tekst2.setSpacingAfter(8.0f);
		
		tekst3.setAlignment(Element.ALIGN_JUSTIFIED);
		// getFirstLineIndent is prepended as text so that each paragraph's first line appears
		// indented.
		tekst3.add(new Phrase(getFirstLineIndent() + "Na temelju provedenog postupka vrednovanja, Nacionalno vijeće za visoko obrazovanje " +
							"utvrdilo je da predloženi studijski program udovoljava uvjetima i standardima propisanim Zakonom o znanstvenoj " +
							"djelatnosti i visokom obrazovanju, osim uvjetu propisanim člankom 51. stavkom 4. točkom 2. Zakona.", fontRegular));
		tekst3.add(Chunk.NEWLINE);
		// The underscores leave a blank for the percentage, to be written in by hand.
		tekst3.add(new Phrase(getFirstLineIndent() + "Budući da visoko učilište ima zaključene ugovore o radu s ________ (postotak) nastavnika, a što je manje od jedne polovine " +
						"potrebnog broja nastavnika, ovo Vijeće preporučuje ministru izdavanje dopusnice uz uvjet da navedeno visoko " +
						"učilište u razdoblju od pet godina ravnomjerno zapošljava nastavnike do potrebnog broja i o tome jednom godišnje izvještava ministra.", fontRegular));
		
	
		tekst4.setAlignment(Element.ALIGN_JUSTIFIED);
		tekst4.add(new Phrase(getFirstLineIndent() + "Ovo Vijeće ujedno ističe da je riječ o (navesti jedan od pet kriterija usvojenih na sastanku ministra, prof. Primjerića i RZ-a) " +
				"te preporučuje izdavanje dopusnice uz navedeni uvjet.", fontRegular));
		tekst4.setSpacingAfter(12.0f);
		
		// The parts are added in reading order: the numbered points, then the heading, then the
		// two explanation paragraphs.
		document.add(tab);
		document.add(tekst2);
		document.add(tekst3);
		document.add(tekst4);
		
	}
}
