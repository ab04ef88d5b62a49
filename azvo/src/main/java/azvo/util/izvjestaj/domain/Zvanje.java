/*
 * Holds a Zvanje as sifra, naziv and kratica, set in the constructor and only read afterwards.
 */
package azvo.util.izvjestaj.domain;

public class Zvanje {
	/**
	 * Shared code 0 as a Short object. Compare it with equals, since == on boxed values tests
	 * identity.
	 */
	public static Short NEMA_ZVANJA = new Short((short)0);
	
	private Short sifra;
	private String naziv;
	private String kratica;
	
	public Zvanje(Short sifra, String naziv, String kratica) {
		this.sifra = sifra;
		this.naziv = naziv;
		this.kratica = kratica;
	}
	
	public String getKratica() {
		return kratica;
	}
	
	public String getNaziv() {
		return naziv;
	}
	
	public Short getSifra() {
		return sifra;
	}
}
