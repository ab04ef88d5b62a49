package azvo.util.anketa.model;

import java.util.List;

/**
 * Domenski entitet Pitanje - jedno pitanje pripada jednoj anketi (a jedna anketa ima skup pitanja) 
 */
public class Pitanje {
	/** Ovvatak odgovora se prikazuje horizontalno */
	public final static int HORINZOTALNO_POREDANI_ODGOVORI = 1;
	
	/** Ovvatak odgovora se prikazuje vertikalno */
	public final static int VERTIKALNO_POREDANI_ODGOVORI = 2;
	
	/** Kljuc pitanja */
	private Integer sifra;
	
	/** Tekstualni opis pitanja */
	private String tekst;
	
	/** Da li je horizontalni ili vertikalni poredak odgovora na pitanje */
	private int tipOdgovor;

	/** Lista mogucih odgovora na ovo pitanje */
	private List odgovori;
	
	/** Ova varijabla ima vrijednost null ako na trenutno pitanje nije odgovoreno */
	private Integer rbrOdabraniOdgovor;

	/***************************************************************************
	 * KONSTRUKTORI
	 **/
	
	/** Konstruktor */
	public Pitanje(Integer sifra, String tekst, int tipOdgovor, List odgovori, Integer rbrOdabraniOdgovor) {
		this.sifra = sifra;
		this.tekst = tekst;
		// tipOdgovor should be one of the two constants above. For any other value AnketaRtf
		// prints only the question text, with no answers.
		this.tipOdgovor = tipOdgovor;
		// Elements must be Odgovor objects. Their order is the display order and the base for
		// rbrOdabraniOdgovor.
		this.odgovori = odgovori;
		// rbrOdabraniOdgovor is 1-based: 1 marks the first element of odgovori. In AnketaRtf, 0 or
		// a value above the list size highlights nothing.
		this.rbrOdabraniOdgovor = rbrOdabraniOdgovor;
	}

	
	/***************************************************************************
	 * GET METODE
	 **/
	
	/**
	 * Vraca listu moguchich odgovora na ovo pitanje u istom redoslijedu kako treba da se ispisu.
	 */
	public List getOdgovori() {
		return odgovori;
	}

	/**
	 * Vraca redni broj elementa u listu moguchich odgovora koji je odgovor na ovo pitanje.
	 * Ova varijabla ima vrijednost null ako na trenutno pitanje nije odgovoreno.
	 */
	public Integer getRbrOdabraniOdgovor() {
		return rbrOdabraniOdgovor;
	}
	
	public Integer getSifra() {
		return sifra;
	}
	
	/** Vraca tekstualni opis pitanja */
	public String getTekst() {
		return tekst;
	}

	/** Vraca da li je horizontalni ili vertikalni poredak odgovora na pitanje */
	public int getTipOdgovor() {
		return tipOdgovor;
	}

	/***************************************************************************
	 * SET METODE
	 **/
	
	public void setTipOdgovor(int tipOdgovor) {
		this.tipOdgovor = tipOdgovor;
	}

	public void setTekst(String tekst) {
		this.tekst = tekst;
	}
	
	/**
	 * Postavlja kljuc pitanja.
	 */
	public void setSifra(Integer sifra) {
		this.sifra = sifra;
	}

	/**
	 * Postavlja redni broj odabranog odgovora (null ako nije odgovoreno).
	 */
	public void setRbrOdabraniOdgovor(Integer rbrOdabraniOdgovor) {
		// The same 1-based rule as in the constructor applies; null means unanswered.
		this.rbrOdabraniOdgovor = rbrOdabraniOdgovor;
	}
	
	/**
	 * Postavlja listu (redom) svih mogucih odgovora na trenutno pitanje.
	 */
	public void setOdgovori(List odgovori) {
		this.odgovori = odgovori;
	}
}
