/*
 * Read-only triple of a Short code, an abbreviation and a name. All three are set by the
 * constructor, and there are no setters.
 */
package azvo.util.izvjestaj.domain;

public class StrucniNaziv {
	private Short sifra;
	private String kratica;
	private String naziv;

	public StrucniNaziv(Short sifra, String kratica, String naziv){
		this.sifra = sifra;
		this.kratica = kratica;
		this.naziv = naziv;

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
