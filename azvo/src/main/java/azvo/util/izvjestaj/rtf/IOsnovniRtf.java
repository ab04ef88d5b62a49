/*
 * Sets the contract shared by RTF builders: adding a heading, shaded text, and framed text or
 * elements; turning a string into a Phrase; adding a crest header; getting and setting the target
 * Document and the Stil; and setting and getting float values by name.
 */
package azvo.util.izvjestaj.rtf;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Phrase;

import java.awt.Color;

public interface IOsnovniRtf {

    public void generirajHeading2(String naslov) throws DocumentException;


    public void generirajTekstSaPozadinskomBojom(Element tekst, Color color) throws DocumentException;

    public void generirajUokvireniTekst(String tekst) throws DocumentException;

    public void generirajUokvireniElement(Phrase pojam) throws DocumentException;

    public Phrase konvertirajTekstZaRtf(String tekst);

    public void dodajGrbHeader() throws DocumentException;

    public Document getDocument();

    public void setDocument(Document document);

    public Stil getStil();

    public void setStil(Stil stil);

    public void set(String naziv, float vrijednost);

    public float get(String naziv);
}
