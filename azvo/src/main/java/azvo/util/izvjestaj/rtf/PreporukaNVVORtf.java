/*
 * Builds an RTF recommendation on a study programme, addressed to the minister, in three parts: a
 * header with coat of arms and council heading, a body chosen by a numeric type, and a footer with
 * signature and distribution list. setStil must run before the add methods, because it caches the
 * fonts they use. studijskiProgram must be set before dodajTijelo. Each add method appends its
 * paragraphs to the inherited document, so the output order follows the order in which the methods
 * are called.
 */
package azvo.util.izvjestaj.rtf;

import azvo.util.izvjestaj.domain.OrganizacijskaJedinica;
import azvo.util.izvjestaj.domain.StudijskiProgram;

import com.lowagie.text.Chunk;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Font;
import com.lowagie.text.Image;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Table;

import java.awt.Color;
import java.io.IOException;
import java.util.List;

public class PreporukaNVVORtf extends OsnovniRtf {
	StudijskiProgram studijskiProgram;
	
	/**
	 * Null until setStil runs; all three are then taken from the regular style.
	 */
	Font fontBold=null, fontRegular=null, fontItalic=null;
	
	
	public void setStil(Stil stil) {
		super.setStil(stil);
	
		// Stil builds a new RtfFont on each call, so these cached fonts keep the size at this
		// moment; a later stil.setFontSize does not change them.
		fontBold=stil.getBold(Stil.STIL_REGULAR);
		fontRegular=stil.getRegular(Stil.STIL_REGULAR);
		fontItalic=stil.getItalic(Stil.STIL_REGULAR);
	}
	
   public void dodajZaglavlje() throws DocumentException {
      Paragraph heading = new Paragraph();
      Paragraph heading1 = new Paragraph();
      Paragraph heading2 = new Paragraph();	   
      
      heading.setAlignment(Paragraph.ALIGN_LEFT);
      heading2.setAlignment(Paragraph.ALIGN_JUSTIFIED);
      
      //Dodaj sliku grba
      Image grb=null;
      
      // The image is looked up through the system class loader. Wrapping the IOException as a
      // DocumentException lets callers handle a single exception type.
      try {
	      grb=Image.getInstance(ClassLoader.getSystemResource("azvo/util/resources/grb.wmf"));
	      // Fixed size in points (39.1 wide, 48.7 high), regardless of the image's own dimensions.
	      grb.scaleAbsolute(39.1F, 48.7F);
      }catch (IOException ioe) {
      	throw new DocumentException(ioe);
      }
      
      document.add(grb);          
      
      // The paragraph is left-aligned, so the leading spaces are what push these lines roughly
      // toward the centre. These fonts are fresh from stil rather than the cached fields.
      heading.add(new Phrase("                                          REPUBLIKA HRVATSKA",stil.getBold(Stil.STIL_REGULAR)));
      heading.add(Chunk.NEWLINE);
      heading.add(new Phrase("                               NACIONALNO VIJEĆE ZA VISOKO OBRAZOVANJE",stil.getBold(Stil.STIL_REGULAR)));
      heading.add(Chunk.NEWLINE);
      // A row of underscores drawn as a separator line under the heading.
      heading.add(new Phrase("___________________________________________________________________________",stil.getBold(Stil.STIL_REGULAR)));
      heading.add(Chunk.NEWLINE);
      heading.add(Chunk.NEWLINE);
      // The place line ends after the comma and is followed by three blank lines.
      heading.add(new Phrase("Zagreb, ",stil.getRegular(Stil.STIL_REGULAR)));   
      heading.add(Chunk.NEWLINE);
      heading.add(Chunk.NEWLINE);
      heading.add(Chunk.NEWLINE);
      
      // The underscore runs leave blanks for the session number and date in the printed text.
      heading2.add(new Phrase("       Nacionalno vijeće za visoko obrazovanje, na temelju članka 18., članka 51. stavka 2. Zakona o znanstvenoj djelatnosti i visokom obrazovanju (Narodne novine, broj 123/03, 105/04 i 174/04) na ____ sjednici održanoj _____________2005. godine, donijelo je", fontRegular));      
      heading2.add(Chunk.NEWLINE);
      
      
      heading1.setAlignment(Paragraph.ALIGN_CENTER);
      heading1.setSpacingBefore(24f);
      heading1.setSpacingAfter(28f);
      heading1.add(new Phrase("ZAKLJUČAK", fontBold));
      
      
      // Output order is heading, heading2, heading1, so the centred ZAKLJUČAK title comes after
      // the justified preamble, not in variable-number order.
      document.add(heading);
      document.add(heading2);
      document.add(heading1);
   }	
   
   public void dodajPodnozje()throws DocumentException {
   	   Paragraph footer=new Paragraph();
   	   footer.setIndentationLeft(220f);
   	   footer.add(Chunk.NEWLINE);
   	   footer.add(new Phrase("ZAMJENIK PREDSJEDNIKA", fontBold));
   	   footer.add(Chunk.NEWLINE);
   	   footer.add(new Phrase("Nacionalnog vijeća za visoko obrazovanje", fontBold));
   	   footer.add(Chunk.NEWLINE);
   	   
   	   Paragraph footer2=new Paragraph();
   	   footer2.setSpacingAfter(30f);
   	   footer2.setIndentationLeft(220f);
   	   footer2.add(new Phrase("prof. Ivan Horvat", fontBold));
   	   
   	   Paragraph footer3=new Paragraph();
   	   // The regular size is saved and set to 10 only while footer3's phrases get their fonts. It
   	   // is then restored so later stil.getRegular calls return the previous size. fontBold above
   	   // is cached and stays unaffected.
   	   int fontSize=stil.getFontSize();
   	   stil.setFontSize(10);   	   
   	   footer3.add(new Phrase("Dostaviti:", stil.getRegular(Stil.STIL_REGULAR)));
   	   footer3.add(Chunk.NEWLINE);
   	   footer3.add(new Phrase("    - Ministru znanosti, obrazovanja i športa", stil.getRegular(Stil.STIL_REGULAR)));
   	   footer3.add(Chunk.NEWLINE);
   	   footer3.add(new Phrase("    - Pismohrani", stil.getRegular(Stil.STIL_REGULAR)));
   	   stil.setFontSize(fontSize);
   	   
   	   document.add(footer);
   	   document.add(footer2);
   	   document.add(footer3);
   	   
   }
   
   /**
    * tip selects the recommendation: 1 grants the permit, 2 refuses it, 3 sends a letter of
    * expectation, 4 grants the permit with a condition. For any other value, tekst1 has no opening
    * sentence and tekst3 stays empty, but the programme description and the OBRAZLOŽENJE heading
    * are still written.
    */
   public void dodajTijelo(int tip) throws DocumentException {
   	Paragraph tekst1=new Paragraph();
   	Paragraph tekst2=new Paragraph();
   	Paragraph tekst3=new Paragraph();
   	
   	tekst1.setAlignment(Paragraph.ALIGN_JUSTIFIED);
   	tekst3.setAlignment(Paragraph.ALIGN_JUSTIFIED);
   	
   	//Dohvati izvodjaca
   	String vrstaVU="";
   	// Both strings are used only by tip 4. If none of the three unit-type checks below is true,
   	// they stay empty and that sentence prints with the words missing.
   	String polovinaIliTrecina="";
   	List izvodjaci=studijskiProgram.getIzvodjac();
   	// Only the first performer is used. An empty list makes get(0) throw
   	// IndexOutOfBoundsException, and a null studijskiProgram fails on the line above.
   	OrganizacijskaJedinica izvodjac=(OrganizacijskaJedinica)izvodjaci.get(0);
   	
   	// Odredi vrstu VU
   	if (izvodjac.getVrstaOrgJed().isDioSveucilista()) {
   		// The first matching check wins. A university unit gets the one-half threshold; a
   		// polytechnic or college unit gets one third.
   		vrstaVU="visoko učilište";
   		polovinaIliTrecina="jedne polovine";
   	} else if (izvodjac.getVrstaOrgJed().isDioVeleucilista()) {
   		vrstaVU="visoko učilište";
   		polovinaIliTrecina="jedne trećine";
   	} else if (izvodjac.getVrstaOrgJed().isDioVisokeSkole()) {
   		vrstaVU="visoko učilište";
   		polovinaIliTrecina="jedne trećine";
   	}

   	// With no place, pom is a single space; otherwise it is a comma plus the place name, e.g. ",
   	// Split". The italic phrase that follows starts with its own space.
   	String pom=(izvodjac.getMjesto()==null?" ":", "+izvodjac.getMjesto().getNaziv());
   	
   	// Cases 1 and 4 write the same opening; they differ only in the sentence ending and the
   	// reasoning text.
   	switch(tip) {
      case 1: { // DOPUSNICA
      	              
            tekst1.add(new Phrase("       Preporučuje se ministru znanosti, obrazovanja i športa da izda DOPUSNICU za ", fontRegular));  
            break;
      }
      case 2: {// USKRATA DOPUSNICE
      	           
      	      tekst1.add(new Phrase("       Preporučuje se ministru znanosti, obrazovanja i športa da uskrati DOPUSNICU za ", fontRegular));      
      	      break;
      }
      case 3: { // PISMO OCEKIVANJA
              tekst1.add(new Phrase("       Preporučuje se ministru znanosti, obrazovanja i športa da uputi PISMO OČEKIVANJA za  ", fontRegular));      		 			
              break;
      }
      case 4: {// DOPUSNICA UZ UVJET
      	     tekst1.add(new Phrase("       Preporučuje se ministru znanosti, obrazovanja i športa da izda DOPUSNICU za ", fontRegular));      
      	     break;
      }      
   	}
      
   	  // Ispis informacija
      tekst1.add(new Phrase((studijskiProgram.getVrsta().toLowerCase())+" "+(studijskiProgram.getTip().toLowerCase())+" studij "
   	                     +studijskiProgram.getNaziv()+", koji je predložilo visoko učilište "+izvodjac.getNaziv()+pom, fontRegular));
   	  // The italic placeholder for programmes run away from the institution's seat is written for
   	  // every tip.
   	  tekst1.add(new Phrase(" za izvođenje izvan sjedišta visokog učilišta u ________________(ovaj se dio odnosi isključivo "
   							 + "na dislocirane studije)",fontItalic));
           
      // Kraj i početak nastavka ispisa
      if (tip==4) {
      	// Tip 4 closes the sentence with the clause about the unmet condition and its own full
      	// stop. Every other tip gets a bare full stop. Both branches use the same 36-point
      	// spacing.
      	tekst1.setSpacingAfter(36f);
      	tekst1.add(new Phrase(", budući da navedeno visoko učilište udovoljava svim uvjetima i standardima, osim uvjeta iz članka 51. stavka 4. toč. 2. Zakona.", fontRegular));
      } else {
        tekst1.add(new Chunk(".", fontRegular));
        tekst1.setSpacingAfter(36f);
      }
   
   	
      // tekst2 is only the centred OBRAZLOŽENJE heading between the conclusion and the reasoning.
      tekst2.setAlignment(Paragraph.ALIGN_CENTER);
      tekst2.add(new Phrase("OBRAZLOŽENJE", fontBold));
      tekst2.setSpacingAfter(36f);
   
   	switch(tip) {
      case 1: { // DOPUSNICA
   	           tekst3.add(new Phrase("       Na temelju provedenog postupka vrednovanja Nacionalno vijeće "
   	    		                      +"za visoko obrazovanje utvrdilo je da predloženi studijski program udovoljava "
   	    		                  	  +"uvjetima i standardima propisanim Zakonom o znanstvenoj djelatnosti i visokom obrazovanju.",fontRegular));      		 			
                break;
      }
      case 2: {// USKRATA DOPUSNICE
      	     tekst3.add(new Phrase("       Na temelju provedenog postupka vrednovanja Nacionalno vijeće "
      	    		                   +"za visoko obrazovanje utvrdilo je da predloženi studijski program ne udovoljava "
      	    		                   +"uvjetima i standardima propisanim Zakonom o znanstvenoj djelatnosti i visokom obrazovanju.",fontRegular));
      	     // The refusal text is followed by an italic note in a bordered box, prompting the
      	     // writer to expand the reasons.
      	     tekst3.add(Chunk.NEWLINE);
      	     
      	     // Napomena o unosu obrazlozenja
      	     Phrase tmp=new Phrase();
             tmp.add(new Chunk("Napomena:", fontItalic));
             tmp.add(Chunk.NEWLINE);
             tmp.add(new Chunk("Trebalo bi opširnije napisati iz kojih razloga se preporučuje uskrata odnosno koji su nedostaci.", fontItalic));
             
             //** Ispis u tabeli s okvirom
             Table opis=new Table(1);
             opis.setWidth(100f);
             opis.setBorderWidth(1);
             opis.setBorderColor(new Color(0,0,0));
             opis.setPadding(5);
             opis.setSpacing(0);
             opis.addCell(tmp);
             tekst3.add(opis);
      	     break;
      }
      case 3: { // PISMO OCEKIVANJA
             tekst3.add(new Phrase("       Na temelju provedenog postupka vrednovanja Nacionalno vijeće "
    		                          +"za visoko obrazovanje utvrdilo je da predloženi studijski program ne udovoljava "
    		                         +"uvjetima i standardima propisanim Zakonom o znanstvenoj djelatnosti i visokom obrazovanju.",fontRegular));
             // Same framed-note layout as case 2, but the note asks for the reasons for the letter
             // and the deadline for removing the deficiencies.
             tekst3.add(Chunk.NEWLINE);
             
             // Napomena o unosu obrazlozenja
             Phrase tmp=new Phrase();
             tmp.add(new Chunk("Napomena:", fontItalic));
             tmp.add(Chunk.NEWLINE);
             tmp.add(new Chunk("Trebalo bi opširnije napisati iz kojih razloga se preporučuje UPUĆIVANJE PISMA OČEKIVANJA i u kojem roku se očekuje da će se nedostaci moći ukloniti.", fontItalic));
             
             //** Ispis u tabeli s okvirom
             Table opis=new Table(1);
             opis.setWidth(100f);
             opis.setBorderWidth(1);
             opis.setBorderColor(new Color(0,0,0));
             opis.setPadding(5);
             opis.setSpacing(0);
             opis.addCell(tmp);
             tekst3.add(opis);              
      		 			
              break;
      }
      case 4: {// DOPUSNICA UZ UVJET
   	         tekst3.add(new Phrase("       Na temelju provedenog postupka vrednovanja Nacionalno vijeće "
   	                                   +"za visoko obrazovanje utvrdilo je da predloženi studijski program udovoljava "
   	                                   +"uvjetima i standardima propisanim Zakonom o znanstvenoj djelatnosti i visokom obrazovanju, osim "
   	                                   +"uvjeta propisanog člankom 51. stavkom 4. točkom 2. Zakona.",fontRegular));
   	         tekst3.add(Chunk.NEWLINE);        
             // Built from the unit-type strings. For a university unit it reads "visoko učilište …
             // manje od jedne polovine potrebnog broja nastavnika"; the staff count stays a blank
             // line.
             tekst3.add(new Phrase("       Budući da "+vrstaVU+" ima zaključene ugovore o radu s ________ (broj) "
        		                      +"nastavnika, a što je manje od "+polovinaIliTrecina+" potrebnog broja nastavnika, ovo Vijeće "
        		                      +"preporučuje ministru izdavanje dopusnice uz uvjet da navedeno "+vrstaVU+" u razdoblju od pet godina "
        		                      +"ravnomjerno zapošljava nastavnike do potrebnog broja i o tome jednom "
        		                      +"godišnje izvještava ministra.", fontRegular));      		 			
             tekst3.add(Chunk.NEWLINE);
   	         
              break;
      }
   	}
   	
   	// The body always adds all three paragraphs, even when tekst1 or tekst3 is nearly empty for an
   	// unknown tip.
   	document.add(tekst1);
   	document.add(tekst2);
   	document.add(tekst3);
   	
   }

	/**
	 * Must be called before dodajTijelo, which reads the performer list, type, kind and name from
	 * it.
	 */
	public void setStudijskiProgram(StudijskiProgram studijskiProgram) {
		this.studijskiProgram = studijskiProgram;
	}

	public StudijskiProgram getStudijskiProgram() {
		return studijskiProgram;
	}

}
