/*
 * Immutable value holding a numeric code, a name and an abbreviation, set once in the constructor
 * and read back through getters.
 */
package azvo.util.izvjestaj.domain;

public class AkademskiStupanj {
	private Short sifra;
	private String naziv;
	private String kratica;
	
	
	public AkademskiStupanj(Short sifra, String naziv,String kratica) {
		this.sifra=sifra;
		this.naziv=naziv;
		this.kratica=kratica;
	}
	
	public String getKratica(){
		return kratica;
	}
	
	public String getNaziv(){
		return naziv;
	}
	
	public Short getSifra(){
		return sifra;
	}

}
