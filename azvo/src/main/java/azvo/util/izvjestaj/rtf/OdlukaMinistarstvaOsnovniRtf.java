/*
 * Builds the shared parts of a ministry decision in RTF and appends them, in call order, to the
 * inherited document: a letterhead with the coat-of-arms image and the class and registry numbers,
 * a signature block with a distribution list, and a fixed notice on legal remedy. The font fields
 * stay null until setStil runs, and the dodaj methods pass them to iText, so setStil belongs
 * before any content is added. The constructor seeds the two signature spacing keys that
 * dodajPodnozje reads back through the inherited get. getDanMjesecSlovimaGodina gives subclasses a
 * date written with the Croatian genitive month name.
 */
package azvo.util.izvjestaj.rtf;

import com.lowagie.text.Chunk;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Font;
import com.lowagie.text.Image;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.rtf.RtfWriter2;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.Date;

public class OdlukaMinistarstvaOsnovniRtf extends OsnovniRtf {
    
    /**
     * Keys into the inherited spacing map, holding point values for the space above the title line
     * and below the signer's name.
     */
    public static final String SPACE_AFTER_POTPIS = "SPACE_AFTER_POTPIS";
    public static final String SPACE_BEFORE_POTPIS = "SPACE_BEFORE_POTPIS";
    
    
    //font koji se koristi u ovoj klasi
    Font fontBold           = null;
    Font fontRegular        = null;
    Font fontBoldItalic     = null;
    Font fontItalic         = null;
    /**
     * font10, font10Bold and font7 are taken at sizes 10 and 7 inside setStil; the other four use
     * the style's size at the moment setStil is called.
     */
    Font font10             = null;
    Font font10Bold         = null;
    Font font7             = null;
	
    protected static String PREDDIPLOMSKI_GE = "Preddiplomskog";
    protected static String DIPLOMSKI_GE = "Diplomskog";     
    protected static String MJESTO_ZA_PODATKE = "____________________";
    
    /**
     * Defaults are 50 points before the signature and 120 after; a subclass can overwrite either
     * with set, as PismoOcekivanjaRtf does with 72 before.
     */
    public OdlukaMinistarstvaOsnovniRtf(){
        super();
        set(SPACE_BEFORE_POTPIS,50f);
        set(SPACE_AFTER_POTPIS,120f);        
    }
    
	/**
	 * Calls super first so the inherited stil field points at the same object, then switches every
	 * font name to Arial before any Font is taken, because the Font objects are created from the
	 * style's current settings.
	 */
	public void setStil(Stil stil){
		
		super.setStil(stil);
		
		stil.setFontName("Arial");
		stil.setHeading1FontName("Arial");
		stil.setHeading1FontSize(16);
		stil.setHeading2FontName("Arial");
		stil.setHeading2FontSize(14);
		
        fontBold      = stil.getBold(1);
        fontRegular   = stil.getRegular(1);
        fontBoldItalic= stil.getBoldItalic(1);
        fontItalic    = stil.getItalic(1);
        
        // The current size is saved so the style can be put back after the 10 and 7 point fonts
        // are taken.
        int regularSize = stil.getFontSize();
        stil.setFontSize(10);//po potrebi
        
        font10        = stil.getRegular(1);
        font10Bold    = stil.getBold(1);
        
        stil.setFontSize(7);//po potrebi
        font7        = stil.getRegular(1);
        
        // Restoring matters because dodajPodnozje and dodajUputuOPravnomLijeku call
        // stil.getBold(1) and getRegular(1) directly, and without this they would get 7 point
        // text.
        stil.setFontSize(regularSize);//odvratiti ga na default.
        
    }        
    
	/**
	 * klasa and urbroj are appended verbatim after their labels, so empty strings leave blank
	 * labels for manual filling. The place-and-date line is fixed placeholder text and does not
	 * use getDanMjesecSlovimaGodina.
	 */
	public void dodajZaglavlje(String klasa, String urbroj) throws DocumentException{
		
	   Paragraph heading = new Paragraph();            
	   heading.setAlignment(Paragraph.ALIGN_LEFT);
	   
       Image grb;
        try {
            // Loaded through the system class loader and scaled to a fixed size in points; an
            // IOException is rethrown as DocumentException so callers handle a single exception
            // type.
            grb = Image.getInstance(ClassLoader.getSystemResource("azvo/util/resources/grb.wmf"));
            grb.scaleAbsolute(39.1f,48.7f);
        } catch (IOException ioe) {
            throw new DocumentException(ioe);
        }               
        
        // A run of spaces is added ahead of the coat of arms on the same line.
        document.add(new Phrase("                                                      "));
        document.add(grb);
	   
	   // This paragraph holds no content and only follows the image.
	   document.add(heading);
	   
	   Paragraph heading2 = new Paragraph();
	   heading2.setSpacingBefore(10f);
	   
	   heading2.add(new Phrase(2,"                         REPUBLIKA HRVATSKA", fontBold));

	   document.add(heading2);
	   
	   Paragraph heading3 = new Paragraph();
	   heading3.add(new Phrase("MINISTARSTVO ZNANOSTI, OBRAZOVANJA I ŠPORTA", fontRegular));
	   heading3.add(Chunk.NEWLINE);
	   heading3.add(Chunk.NEWLINE);
	
	   heading3.add(new Phrase(2,"KLASA:       " + klasa, fontRegular));
	   heading3.add(Chunk.NEWLINE);
	   heading3.add(new Phrase(2,"URBROJ:    " + urbroj, fontRegular));
	   heading3.add(Chunk.NEWLINE);
	   heading3.add(Chunk.NEWLINE);	   
	    
	   heading3.add(new Phrase("Zagreb, (dan, mjesec slovima) 2006.", fontRegular));
	   document.add(heading3);
	   
	}
    
    /**
     * The spacing before the title comes from SPACE_BEFORE_POTPIS and the space after the name
     * from SPACE_AFTER_POTPIS. The constructor always sets both keys, so the -1 fallback of get is
     * not reached through this class.
     */
    public void dodajPodnozje(String nazivVuAdresaMjesto) throws DocumentException{            
        
        Paragraph footer = new Paragraph();        
        footer.setSpacingBefore(get(SPACE_BEFORE_POTPIS));
        
        footer.setAlignment(Paragraph.ALIGN_RIGHT);
        // A right indent of 100 for the title against 60 for the name places the title further in
        // than the name below it.
        footer.setIndentationRight(100f);
        
        footer.add(new Phrase("M I N I S T A R", stil.getBold(1)));
        
        Paragraph footer2 = new Paragraph();
        footer2.setAlignment(Paragraph.ALIGN_RIGHT);
        
        footer2.setSpacingBefore(28f);
        footer2.setSpacingAfter(get(SPACE_AFTER_POTPIS));
        footer2.setIndentationRight(60f);
        footer2.add(new Phrase("prof. dr. sc. Ivan Horvat",stil.getBold(1)));
        
        Paragraph footer3 = new Paragraph();
        footer3.setAlignment(Paragraph.ALIGN_LEFT);
        // With a leading of 2 here and in the phrases, lines are separated only by the explicit
        // NEWLINE chunks.
        footer3.setLeading(2f);
        
        footer3.add(new Phrase(2,"Dostaviti:", font10Bold));
        footer3.add(Chunk.NEWLINE);
        footer3.add(Chunk.NEWLINE);
     
        
        // The caller builds this text; it has to carry the institution's name, address and place
        // together.
        footer3.add(new Chunk("1. "+nazivVuAdresaMjesto,font10));  //naziv vu mora uključiti i adresu
        footer3.add(Chunk.NEWLINE);
        
        footer3.add(new Phrase(2,"2. Sveučilište, rektorat",font10));
        footer3.add(Chunk.NEWLINE);
        
        footer3.add(new Phrase(2,"3. Nacionalno vijeće za visoko obrazovanje, Primjerna ulica 1, Zagreb",font10));
        footer3.add(Chunk.NEWLINE);                
        
        footer3.add(new Phrase(2,"4. Pismohrana",font10));
           
        document.add(footer);
        document.add(footer2);
        document.add(footer3);
    }
    
    public void dodajUputuOPravnomLijeku() throws DocumentException{
        
       Paragraph tekst1 = new Paragraph();
       Paragraph tekst2 = new Paragraph();

       Paragraph tekst41 = new Paragraph();
       Paragraph prazanRedak = new Paragraph();
       prazanRedak.add(new Chunk(" ",fontRegular));
       
       // The heading paragraph is kept together, and an empty paragraph separates it from the body
       // text.
       tekst1.setKeepTogether(true);
       tekst1.setAlignment(Paragraph.ALIGN_JUSTIFIED);
       tekst1.add(new Phrase("            Uputa o pravnom lijeku",stil.getBold(1)));
       
       tekst2.setAlignment(Paragraph.ALIGN_JUSTIFIED);
       tekst2.add(new Phrase(10,"            Protiv ovoga upravnog akta nije dopuštena žalba, ali se može pokrenuti upravni spor pred Upravnim sudom Republike Hrvatske u Zagrebu. Upravni spor pokreće se tužbom koja se podnosi u roku od 30 dana od dana dostave ovoga upravnog akta.",stil.getRegular(1)));
       tekst2.add(Chunk.NEWLINE);
       tekst2.add(new Phrase(10,"            Tužba se predaje neposredno Upravnom sudu ili mu se šalje poštom preporučeno. ",stil.getRegular(1)));
       
       document.add(tekst1);         
       document.add(prazanRedak);
       document.add(tekst2);
    }
    
    /**
     * Creates a new style and document and binds an RtfWriter2 to output, so added elements are
     * written as RTF. Margins are 72 points left, right and top and 56 points at the bottom.
     * Opening the document is required before document.add can be called.
     */
    private void kreirajDokument(OutputStream output) throws DocumentException{
		stil = new Stil();
		document = new Document();

		RtfWriter2.getInstance(document, output);
		document.setMargins(72, 72, 72, 56);

		document.open();    	
    }
    
    /**
     * Uses the default Calendar. For example, day 5 with month index 2 becomes month 3, which
     * gives "5. ožujka " followed by the year. The switch covers all twelve months, so the month
     * name is never left empty.
     */
    protected String getDanMjesecSlovimaGodina(Date datum){
        String retValue = "";
        Calendar cal = Calendar.getInstance();
        cal.setTime(datum);
                
        retValue += (new Integer(cal.get(Calendar.DAY_OF_MONTH))).toString() + ". ";
        // Calendar.MONTH počinje od 0
        int month = cal.get(Calendar.MONTH) + 1;
        String mjesecSlovima = "";
        switch(month){
        case 1:  mjesecSlovima = "siječnja";break; 
        case 2:  mjesecSlovima = "veljače"; break;
        case 3:  mjesecSlovima = "ožujka"; break;
        case 4:  mjesecSlovima = "travnja"; break;
        case 5:  mjesecSlovima = "svibnja"; break;
        case 6:  mjesecSlovima = "lipnja"; break;
        case 7:  mjesecSlovima = "srpnja"; break;
        case 8:  mjesecSlovima = "kolovoza"; break;
        case 9:  mjesecSlovima = "rujna"; break;
        case 10: mjesecSlovima = "listopada"; break;
        case 11: mjesecSlovima = "studenog"; break;
        case 12: mjesecSlovima = "prosinca"; break;
        }
        retValue += mjesecSlovima + " " + cal.get(Calendar.YEAR);
        return retValue;
    }    
}
