package azvo.util.anketa.model;

/**
 * Domenski entitet Odgovor - jedan odgovor pripada jednom Pitanju.
 */
public class Odgovor {
	/** Kljuc odgovora */
	private Integer sifra;
	
	/** Tekstualni opis odgovora */
	private String tekst;
	
	/** Koja tezina (vaznost) je dodijeljena ovom odgovoru */
	private Double tezina;

	/***************************************************************************
	 * KONSTRUKTORI
	 **/
	
	/** Konstruktor */
	public Odgovor(Integer sifra, String tekst, Double tezina) {
		// Selection works by position in the question's list, not by sifra, so the test data can
		// reuse one sifra for every answer.
		this.sifra = sifra;
		this.tekst = tekst;
		// AnketaRtf renders only tekst. tezina may be null, as in the test data.
		this.tezina = tezina;
	}
	
	/***************************************************************************
	 * GET METODE
	 **/
	public Integer getSifra() {
		return sifra;
	}

	public String getTekst() {
		return tekst;
	}

	public Double getTezina() {
		return tezina;
	}
	
	/***************************************************************************
	 * SET METODE
	 **/

	public void setSifra(Integer sifra) {
		this.sifra = sifra;
	}

	public void setTekst(String tekst) {
		this.tekst = tekst;
	}

	public void setTezina(Double tezina) {
		this.tezina = tezina;
	}
}
