package azvo.util.izvjestaj.rtf;

import com.lowagie.text.Cell;
import com.lowagie.text.Chapter;
import com.lowagie.text.Chunk;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Image;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Table;

import java.awt.Color;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Ova klasa implementira osnovne metode koje omogućuju stvaranje
 * rtf dokumenata službenih odluka/pisama.
 */
public class OsnovniRtf implements IOsnovniRtf{

	private static Logger logger = Logger.getLogger(OsnovniRtf.class);
	
	/**
	 * Never created in this class. setDocument must supply an opened Document before any generiraj
	 * or dodaj method runs.
	 */
	protected Document document = null;

    //specifično za ovu klasu 
    private Map konstanteZaRazmake;
    
    /**
     * Null until setStil is called. Every method that builds fonts reads it.
     */
    protected Stil stil = null;
    
    public OsnovniRtf(){
        konstanteZaRazmake = new HashMap();
    }
    
    /** Postavlja vrijednost razmake koja se koristi u ovoj klasi */
    public void set(String key, float value){
        // Re-setting a key overwrites the earlier value.
        konstanteZaRazmake.put(key,new Float(value));
    }

    /** Dohvaća vrijednost razmake koja se koristi u ovoj klasi -1 ako nije */
    public float get(String key){
        Float f = (Float)konstanteZaRazmake.get(key);
        // An absent key yields -1, not 0. Keys must be set before a caller passes the value on as
        // spacing.
        return (f==null)?-1:f.floatValue();
    }
    
	//Izvedene metode
    /**
     * Generira naslov u tablici s pozadinskom bojom.
     */
    public void generirajHeading2(String tekst) throws DocumentException{
        
        // A one-column, 100% wide table is used so the background colour fills the whole text
        // width. Zero border widths leave only the fill visible.
        Table table = new Table(1);
        table.setWidth(100);
        table.setBorderWidth(0);
        table.setBorderColor(new Color(0, 0, 0));
        table.setPadding(5);
        table.setSpacing(0);        	        
        
        
        Cell cell = new Cell(new Chunk(tekst, stil.getBold(Table.ALIGN_JUSTIFIED)));
        cell.setBackgroundColor(stil.getHeading2BackgroundColor());
        cell.setBorderWidth(0);
                
        table.addCell(cell);
        
        document.add(table);        
        
    }    
    
    /**
     * Same layout as generirajHeading2, but for any element and any colour.
     */
    public void generirajTekstSaPozadinskomBojom(Element elem,Color color) throws DocumentException{
        Table table = new Table(1);
	    table.setWidth(100);
	    table.setBorderWidth(0);
	    table.setBorderColor(new Color(0, 0, 0));
	    table.setPadding(5);
	    table.setSpacing(0);                
	    
	    Cell cell = new Cell(elem);
	    cell.setBackgroundColor(color);	    
	    cell.setBorderWidth(0);	    
	    table.addCell(cell);       
	    document.add(table);
    }

    /**
     * Generira višeredni tekst s uokvirenim rubom u rtf doc. 
     * 
     * Koristi se tablica zbog opcije setPadding(5).
     * 
     * @param tekst
     * @throws DocumentException
     */
    public void generirajUokvireniTekst(String tekst) throws DocumentException{
		// Null text gives an empty phrase, so an empty framed box is still drawn.
		generirajUokvireniElement(konvertirajTekstZaRtf(tekst));
    }
    
    /**
     * Ista metoda kao i generirajUokvireniTekst, samo što prima gotovu frazu.
     * 
     * @param phrase
     * @throws DocumentException
     */
    public void generirajUokvireniElement(Phrase phrase) throws DocumentException{
    	Table opis = new Table(1);                                  //tablica s jednim stupcem
		opis.setWidth(100);                                         //širina je 100%
		opis.setBorderWidth(1);                                     //sa samo jednim, malim rubom		
		opis.setBorderColor(new Color(0,0,0));
		opis.setPadding(5);
		opis.setSpacing(0); 
		
		opis.addCell(phrase);
		document.add(opis);    	
    }
    
    /**
     * Metoda za konverziju Stringa u frazu u kojoj su novi redci zamijenjeni s Chunk.NEWLINE.
     * 
     * Metoda uvijek vraća frazu koja nije null.
     * 
     * @param tekst
     * @return fraza s tekstom
     */
	public Phrase konvertirajTekstZaRtf(String tekst){
		
		Phrase phrase = new Phrase();
		
		if(tekst==null)
			return new Phrase();
		
		tekst=tekst.replaceAll("\t","    ");

		int i = tekst.indexOf("\n");
		int pocetak=0;
		
		// pocetak always marks the start of the text not yet emitted.
		while(i>-1){
			phrase.add(new Chunk(tekst.substring(pocetak,i),stil.getRegular(Table.ALIGN_CENTER)));
			phrase.add(Chunk.NEWLINE);
			pocetak=i+1;
			i = tekst.indexOf("\n",pocetak);
		}
		
		// The last segment is always added, even when it is empty.
		phrase.add(new Chunk(tekst.substring(pocetak,tekst.length()),stil.getRegular(Table.ALIGN_CENTER)));		
		
		return phrase;
	}

	/*		
    * Dodaje header -> grb RH itd...
    */    
    public void dodajGrbHeader() throws DocumentException{
        Paragraph heading = new Paragraph();            
        heading.setAlignment(Paragraph.ALIGN_LEFT);
        Image grb = null;
        
        try {
            grb = Image.getInstance(ClassLoader.getSystemResource("azvo/util/resources/grb.wmf"));
            grb.scaleAbsolute(39.1f,48.7f);
        } catch (IOException ioe) {
            throw new DocumentException(ioe);
        }               
        document.add(grb);
        
        
        heading.add(
                new Phrase(
                        "                                               REPUBLIKA HRVATSKA",stil.getBold(Table.ALIGN_CENTER)));
        heading.add(Chunk.NEWLINE);
        heading.add(
                new Phrase(
                        "                                    NACIONALNO VIJEĆE ZA VISOKO OBRAZOVANJE",stil.getBold(Table.ALIGN_CENTER)));
        heading.add(Chunk.NEWLINE);
        heading.add(
                new Phrase(
                        "_____________________________________________________________________________________",stil.getBold(Table.ALIGN_CENTER)));
        heading.add(Chunk.NEWLINE);
        
        document.add(heading);
        
    }
    
    /**
     * Adds the logo to the chapter, not to document. It also leaves the font colour on the shared
     * stil set to grey for all later use.
     */
    public void dodajAzvoHeader(Chapter chapter) throws DocumentException{
        Paragraph heading = new Paragraph();            
        heading.setAlignment(Paragraph.ALIGN_LEFT);
        Image grb = null;
        
        try {
            grb = Image.getInstance(ClassLoader.getSystemResource("azvo/util/resources/azvologo.png"));
            grb.scaleAbsolute(271.7f,41.3f);
        } catch (IOException ioe) {
            throw new DocumentException(ioe);
        }               
        chapter.add(grb);
        // This change stays on stil after the method returns.
        stil.setFontColor(Color.GRAY);
        chapter.add(heading);
    }
    
    
    /**
     * @return Returns the document.
     */
    public Document getDocument() {
        return document;
    }
    /**
     * @param document The document to set.
     */
    public void setDocument(Document document) {
        this.document = document;
    }
    
    
	public Stil getStil() {
		return stil;
	}
	
	public void setStil(Stil stil) {
		this.stil = stil;
	}
    
}
