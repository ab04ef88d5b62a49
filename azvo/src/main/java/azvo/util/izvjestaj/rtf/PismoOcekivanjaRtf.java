/*
 * Produces an RTF letter of expectation. generirajDokument raises the space above the signature,
 * writes the inherited letterhead with empty class and registry numbers, then the letter body,
 * then the signature block addressed to the performing unit. Both the body and the address take
 * the first holder and the first performer from the studijskiProgram field, so setStudijskiProgram
 * has to be called before generation. The optional place argument decides whether the text
 * describes a dislocated study in that place or a study at the institution's seat. Fonts come from
 * the inherited fields, so setStil and an open document are also needed first.
 */
package azvo.util.izvjestaj.rtf;

import azvo.util.izvjestaj.domain.OrganizacijskaJedinica;
import azvo.util.izvjestaj.domain.StudijskiProgram;

import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Paragraph;

import org.apache.log4j.Logger;

public class PismoOcekivanjaRtf extends OdlukaMinistarstvaOsnovniRtf {
	       
    /**
     * Used only to debug-log the program type, program name, performer name and place.
     */
    private static Logger logger = Logger.getLogger(PismoOcekivanjaRtf.class);    
	
	/**
	 * Read by both generirajDokument and dodajPismoOcekivanja; a null value fails at the first
	 * getNositelj call.
	 */
	StudijskiProgram studijskiProgram;
	
		
	/**
	 * Sets 72 points before the signature on every call, replacing the constructor's 50. The
	 * letterhead, body and footer are then added in that order, which sets their order in the RTF.
	 */
	public void generirajDokument(String nazMjestoIzvodjenja) throws DocumentException{
		
	    set(SPACE_BEFORE_POTPIS,72f);
	    
	    dodajZaglavlje("","");
	    dodajPismoOcekivanja(nazMjestoIzvodjenja);
	    
        // Only element 0 of each list is used. A null holder only leaves out the holder's name.
        OrganizacijskaJedinica nositelj = studijskiProgram.getNositelj().get(0);//hardcode
        OrganizacijskaJedinica izvodjac = studijskiProgram.getIzvodjac().get(0);//hardcode	    
	      
        // For performer "A", holder "B", address "C" and place "D", the result is "A B, C, D".
        // This is item 1 of the distribution list.
        String naziVuAdresaMjesto = izvodjac.getNaziv();
        naziVuAdresaMjesto += (nositelj == null) ? "" : " " + nositelj.getNaziv();        
        naziVuAdresaMjesto += ", " + izvodjac.getAdresa();
        naziVuAdresaMjesto +=  ", " + izvodjac.getMjesto().getNaziv();         
			    	    
	    dodajPodnozje(naziVuAdresaMjesto);
	}
    
	public void dodajPismoOcekivanja(String nazMjestoIzvodjenja) throws DocumentException{
	    
        Paragraph tekst1 = new Paragraph();
        Paragraph tekst2 = new Paragraph();
        Paragraph tekst3 = new Paragraph();
        Paragraph tekst4 = new Paragraph();
        Paragraph tekst5 = new Paragraph();
        Paragraph tekst6 = new Paragraph();
        
        Paragraph tekst7 = new Paragraph(); 
        
        Paragraph prazanRedak = new Paragraph();
        prazanRedak.add(new Chunk(" ",fontRegular));
        
        OrganizacijskaJedinica nositelj = studijskiProgram.getNositelj().get(0);//hardcode
        OrganizacijskaJedinica izvodjac = studijskiProgram.getIzvodjac().get(0);//hardcode
        
        if(logger.isDebugEnabled()){
            logger.debug(studijskiProgram.getVrsta());                        
            logger.debug(studijskiProgram.getNaziv());
            logger.debug(izvodjac.getNaziv());
            logger.debug(izvodjac.getMjesto().getNaziv());
        }
        
        String pom = (izvodjac.getMjesto() == null) ? " " : ", " + izvodjac.getMjesto().getNaziv();
        
        // The institution name is the performer's name, followed by the holder's name when a
        // holder exists.
        String nazivVU = izvodjac.getNaziv();
        nazivVU += (nositelj == null) ? "" : " " + nositelj.getNaziv();
        
        // Continuing the example, nazivVU is "A B" and nazivVUIMjesto is "A B, D". The same value
        // is repeated in the third, fifth and sixth paragraphs.
        String nazivVUIMjesto = nazivVU + ", " + izvodjac.getMjesto().getNaziv();                
        
        String nazivINazivVUIMjesto = studijskiProgram.getNaziv()
        + " " + nazivVUIMjesto;
        
        String adresa = izvodjac.getAdresa();
        // The whole phrase is lowercased. For vrsta "X" and tip "Y" it becomes "x y". A null tip
        // leaves a trailing double space: "x  ".
        String tip = studijskiProgram.getTip() == null ? " " : studijskiProgram.getTip().toLowerCase(); 
        String vrstaITip = studijskiProgram.getVrsta() + " " + tip;
        
        vrstaITip = vrstaITip.toLowerCase();
        
        //dodatno razmacivanje, prva glava
        tekst1.add(Chunk.NEWLINE);tekst1.add(Chunk.NEWLINE);//razmak zbog grba
        
        //naziv vu
        tekst1.add(new Chunk(nazivVU,fontRegular));
        tekst1.add(Chunk.NEWLINE);
        
        //adresa
        tekst1.add(new Chunk(adresa,fontRegular));
        tekst1.add(Chunk.NEWLINE);
	    
        //mjesto
        tekst1.add(new Chunk(izvodjac.getMjesto().getNaziv(),fontRegular));
        tekst1.setAlignment(Paragraph.ALIGN_LEFT);
	    // The recipient block of name, address and place is indented 215 points from the left
	    // margin.
	    tekst1.setIndentationLeft(215);
	    
	    tekst2.setIndentationLeft(40f);
	    // The subject line sits 72 points below the recipient block and is indented 40 points.
	    tekst2.setSpacingBefore(72f);
	    tekst2.add(new Chunk("Predmet:  Pismo očekivanja "+nazivVU,fontBold));
	    
	    
	    tekst3.setAlignment(Paragraph.ALIGN_LEFT);	    
	    tekst3.setAlignment(Paragraph.ALIGN_JUSTIFIED);     
	    tekst3.setSpacingBefore(18f);
	    
	    // The legal basis is fixed text; the recipient, study type and italic program name are
	    // added as separate chunks so each can use its own font.
	    tekst3.add(new Chunk(		
			"            Temeljem članka 18. stavka 4. Zakona o znanstvenoj djelatnosti i visokom obrazovanju („Narodne novine“ broj 123/03,"
			+" 105/04, 174/04) i preporuke Nacionalnog vijeća za visoko obrazovanje ukazuje se ",fontRegular));

	    tekst3.add(new Chunk(nazivVUIMjesto+", ",fontRegular));
	    
	    tekst3.add(new Chunk(adresa,fontRegular));
	    tekst3.add(new Chunk(", da ",fontRegular));
	    tekst3.add(new Chunk(vrstaITip+" studijski program ",fontRegular));
	    tekst3.add(new Chunk(studijskiProgram.getNaziv(),fontItalic));
	    tekst3.add(new Chunk(" ima nedostatke.",fontRegular));
        
	    // Duration and ECTS are inserted by string concatenation, so they appear as their toString
	    // values.
	    tekst3.add(new Chunk(" Predloženo je da studij traje "+studijskiProgram.getTrajanje()+" godine, ",fontRegular));
	    tekst3.add(new Chunk("da se njegovim završetkom stječe "+studijskiProgram.getECTS()
	        +" ECTS bodova, ", fontRegular));
	    
	    
	    // A null place, or one equal to the performer's place name, is worded as the institution's
	    // seat. Any other value is named as a dislocated place. The comparison is String.equals,
	    // so it is exact and case-sensitive. The same three-way choice is repeated for the fifth
	    // and sixth paragraphs, so all three agree.
	    if (nazMjestoIzvodjenja != null) {
	        if (!nazMjestoIzvodjenja.equals(izvodjac.getMjesto().getNaziv())){
	            tekst3.add(new Chunk("te da se izvodi kao dislocirani studij u " + nazMjestoIzvodjenja + ".",fontRegular));	                        
	        } else {
	            tekst3.add(new Chunk("te da se izvodi u sjedištu visokog učilišta.",fontRegular));	            	            
	        }
	    } else {
	        tekst3.add(new Chunk("te da se izvodi u sjedištu visokog učilišta.",fontRegular));
	    }    
	    
	    tekst4.setAlignment(Paragraph.ALIGN_JUSTIFIED);
	    tekst4.add(new Chunk(
			"            Sukladno Zakonu o znanstvenoj djelatnosti i visokom obrazovanju gore navedeni studijski program "+
			"upućen je dana ___________ godine na mišljenje Nacionalnom vijeću za visoko obrazovanje. ",fontRegular));

	    tekst5.setAlignment(Paragraph.ALIGN_JUSTIFIED);
	    tekst5.add(new Chunk("            Nacionalno vijeće za visoko obrazovanje donijelo je na ____ . sjednici, održanoj dana ___________ godine, "
			+ "mišljenje kojim preporučuje upućivanje pisma očekivanja ",fontRegular));
	    
	    tekst5.add(new Chunk(nazivVUIMjesto,fontRegular));
	    tekst5.add(new Chunk(", ",fontRegular));
	  	    
	    tekst5.add(new Chunk(adresa,fontRegular));
	    tekst5.add(new Chunk(", za izvođenje ",fontRegular));
	    tekst5.add(new Chunk(vrstaITip,fontRegular));
	    tekst5.add(new Chunk(" studija ",fontRegular));
	    tekst5.add(new Chunk(studijskiProgram.getNaziv(),fontItalic));
	    
        if (nazMjestoIzvodjenja != null) {
            if (!nazMjestoIzvodjenja.equals(izvodjac.getMjesto().getNaziv())){
                tekst5.add(new Chunk(" u " + nazMjestoIzvodjenja + 
                        " budući da upućeni studijski "+
                        "program ima sljedeće nedostatke:",fontRegular));                                   
               }
            else {
                tekst5.add(new Chunk(
                        " u sjedištu visokog učilišta budući "+
                        "da upućeni studijski program ima sljedeće nedostatke:",fontRegular));
            }
        } else {
            tekst5.add(new Chunk(
                    " u sjedištu visokog učilišta budući "+
                    "da upućeni studijski program ima sljedeće nedostatke:",fontRegular));
        }
        
	    tekst5.add(Chunk.NEWLINE);
	    // The long underscore line is a blank for the council's recommendation text, and the label
	    // on the next line names what belongs there.
	    tekst5.add(new Chunk("__________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________________",
	        fontRegular));
	    tekst5.add(Chunk.NEWLINE);
	    tekst5.add(new Chunk("(TEKST IZ PREPORUKE NACIONALNOG VIJEĆA)",fontRegular));
	 
	    tekst6.setAlignment(Paragraph.ALIGN_JUSTIFIED);
	    tekst6.add(new Chunk(
			"            Prema mišljenju Nacionalnog vijeća za visoko obrazovanje očekuje se od ",fontRegular));

	    tekst6.add(new Chunk(nazivVUIMjesto,fontRegular));
	    tekst6.add(new Chunk(", ",fontRegular));
	    
	    tekst6.add(new Chunk(adresa,fontRegular));
	    tekst6.add(new Chunk(", da nabrojene nedostatke otkloni u roku od _________ od dana dostave ovog akta te o tome izvijesti ovo ministarstvo. "+
			"Ukoliko u zadanom roku nabrojeni nedostaci ne budu otklonjeni rješenjem će se odbiti izdavanje "+
			"Dopusnice za izvođenje ",fontRegular));
	    tekst6.add(new Chunk(vrstaITip,fontRegular));
	    tekst6.add(new Chunk(" studija ",fontRegular));
	    tekst6.add(new Chunk(studijskiProgram.getNaziv(),fontItalic));
	    
        // Same decision as in the third paragraph; here it only adds where the study is performed,
        // ending the sentence with a period.
        if (nazMjestoIzvodjenja != null) {
            if (!nazMjestoIzvodjenja.equals(izvodjac.getMjesto().getNaziv())){
                tekst6.add(new Chunk(" u "+nazMjestoIzvodjenja+".",fontRegular));                                   
               }
            else {
                tekst6.add(new Chunk(" u sjedištu visokog učilišta.",fontRegular));
            }
        } else {
            tekst6.add(new Chunk(" u sjedištu visokog učilišta.",fontRegular));
        }
	    
	    // The paragraphs are added in reading order. The same empty paragraph object is added
	    // twice as a blank line, once after the third paragraph and once after the fifth.
	    document.add(tekst1);
	    document.add(tekst2);
	    document.add(tekst3);
	    document.add(prazanRedak);
	    document.add(tekst4);
	    document.add(tekst5);
	    document.add(prazanRedak);
	    document.add(tekst6);

	}
	
    /**
     * Must be set before generirajDokument or dodajPismoOcekivanja is called, since both read the
     * field without a null check.
     */
    public void setStudijskiProgram(StudijskiProgram studijskiProgram) {
        this.studijskiProgram = studijskiProgram;
    }    
    
    public StudijskiProgram getStudijskiProgram() {
        return studijskiProgram;
    }    
}
