/*
 * Holds one scientific area's code and name, set only in the constructor and read through getters.
 */
package azvo.util.izvjestaj.dokumenti.model;

/**
 * Znanstveno podrucje iz Podrucje.unl.
 */
public class Podrucje {

	private String naziv;
	private Integer sifra;

	public Podrucje(String naziv, Integer sifra) {
		this.naziv = naziv;
		this.sifra = sifra;
	}

	public String getNaziv() {
		return naziv;
	}

	public Integer getSifra() {
		return sifra;
	}

	/**
	 * Code first, then one space, then the name; code 7 with name X prints "7 X", and a null part
	 * prints as null.
	 */
	public String toString() {
		return sifra + " " + naziv;
	}
}
