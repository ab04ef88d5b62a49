/*
 * Produces a recommendation that the minister issue a licence for a study programme that meets the
 * legal standards. The body is a borderless two-column table of numbered points inside a
 * right-aligned paragraph, followed by a centered OBRAZLOŽENJE heading and a justification
 * paragraph. The first point names the programme; when several institutions perform it, it lists
 * every carrier and performer, and otherwise only the first of each.
 */
package azvo.util.izvjestaj.rtf;

import azvo.util.izvjestaj.domain.OrganizacijskaJedinica;

import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Table;

import java.util.Iterator;
import java.util.List;

/**
 * Klasa za generiranje RTF dokumenta preporuke Nacionalnog vijeća za visoko
 * obrazovanje za prihvaćanje studijskog programa
 * 
 */

public class PreporukaNVVOPrihvatiRtf extends PreporukaNVVOOsnovniRtf {

	public PreporukaNVVOPrihvatiRtf() {
        super();
    }
    
    public void generirajDokument() throws DocumentException {
		dodajZaglavlje();
		dodajTijelo();
		dodajPodnozje();
    }
    
    protected void dodajTijelo() throws DocumentException {
		Paragraph tekst1 = new Paragraph();
		Paragraph tekst2 = new Paragraph();
		Paragraph tekst3 = new Paragraph();
		tekst1.setAlignment(Element.ALIGN_RIGHT);
		// Widths 1:19 give the number column 1/20 of the table width and the text column 19/20.
		Table tab = new Table(2);
		tab.setBorderWidth(0);
		tab.setPadding(1);
		tab.setSpacing(0);
		tab.setWidth(90);
		tab.setWidths(new float[]{1,19});
		tab.setAlignment(Element.ALIGN_JUSTIFIED);
		tab.setBorderWidth(0);
		// This call overrides the justified alignment set above.
		tab.setAlignment(Element.ALIGN_RIGHT);
		Paragraph p12 = new Paragraph();
		p12.setAlignment(Element.ALIGN_JUSTIFIED);
		p12.add(new Chunk("Preporučuje se ministru znanosti, obrazovanja i športa da izda DOPUSNICU za "
				+ studijskiProgram.getVrsta().toLowerCase() + " "
				+ studijskiProgram.getTip().toLowerCase() + " studij ",
				fontRegular));
		p12.add(new Chunk(studijskiProgram.getNaziv(), fontItalic));
		List izvodjaci = studijskiProgram.getIzvodjac();
		List nositelji = studijskiProgram.getNositelj();

		// More than one performer selects the joint-study wording, and each name is followed by a
		// space, so carriers A, B with performers C, D give ", koji predlažu visoka učilišta: A B
		// i izvode: C D ".
		if (izvodjaci.size() > 1) {
			// Suizvodjacki studij
			String pomTekst;
			pomTekst = ", koji predlažu visoka učilišta: ";
			Iterator itn = nositelji.iterator();
			while (itn.hasNext()) {
				OrganizacijskaJedinica nositelj = (OrganizacijskaJedinica) itn
						.next();
				pomTekst = pomTekst + nositelj.getNaziv() + " ";
			}
			pomTekst = pomTekst + " i izvode: ";
			Iterator iti = izvodjaci.iterator();
			while (iti.hasNext()) {
				OrganizacijskaJedinica izvodjac = (OrganizacijskaJedinica) iti
						.next();
				pomTekst = pomTekst + izvodjac.getNaziv() + " ";
			}
			p12.add(new Chunk(pomTekst, fontRegular));
		} else {
			// With one performer, only the first performer and first carrier are named; an empty
			// list makes get(0) throw.
			p12.add(new Chunk(", koji je predložilo visoko učilište "
					+ ((OrganizacijskaJedinica) izvodjaci.get(0)).getNaziv() + " "
					+ ((OrganizacijskaJedinica) nositelji.get(0)).getNaziv() + ".", fontRegular));
		}
		// Each number cell comes before its text cell, so the two-column table fills row by row.
		tab.addCell(new Phrase("1.", fontRegular));
		tab.addCell(p12);
		tab.addCell(new Phrase("2.", fontRegular));
		tab.addCell(new Phrase("Studij traje " + studijskiProgram.getTrajanje()
				+ " godine.", fontRegular));
		tab.addCell(new Phrase("3.", fontRegular));
		tab.addCell(new Phrase("Završetkom studija stječe se "
				+ studijskiProgram.getECTS() + " ECTS bodova.", fontRegular));
		tab.addCell(new Phrase("4.", fontRegular));
		tab.addCell(new Phrase("Studij se izvodi u sjedištu visokog učilišta.",
				fontRegular));
		tekst1.add(tab);
		
		// Spacing of 12 before and 36 after separates the heading from the table and from the
		// justification.
		tekst2.setSpacingBefore(12);
		tekst2.setAlignment(Element.ALIGN_CENTER);
		tekst2.add(new Phrase("OBRAZLOŽENJE", fontBold));
		tekst2.setSpacingAfter(36);
		
		tekst3.setAlignment(Element.ALIGN_JUSTIFIED);
		tekst3.add(new Phrase(getFirstLineIndent() + "Na temelju provedenog postupka "
						+ "vrednovanja Nacionalno vijeće za visoko obrazovanje "
						+ "utvrdilo je da predloženi studijski program udovoljava uvjetima i standardima propisanim Zakonom o znanstvenoj "
						+ "djelatnosti i visokom obrazovanju.",
				fontRegular));
		tekst3.setSpacingAfter(12);

		document.add(tekst1);
		document.add(tekst2);
		document.add(tekst3);
	}
}
