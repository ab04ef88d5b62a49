/*
 * Describes one work by ordinal number and text, with a Boolean flag
 * kvalificiraZaIzvodjenjeNastave that may be null. There are no setters, so values are fixed at
 * construction.
 */
package azvo.util.izvjestaj.domain;

public class Rad {
	
	private Short redniBroj;
	private String opis;
	private Boolean kvalificiraZaIzvodjenjeNastave;
	
	public Rad(Short redniBroj, String opis, Boolean kvalificiraZaIzvodjenjeNastave){
		this.redniBroj = redniBroj;
		this.opis = opis;
		this.kvalificiraZaIzvodjenjeNastave = kvalificiraZaIzvodjenjeNastave;
	}

	public Boolean getKvalificiraZaIzvodjenjeNastave() {
		return kvalificiraZaIzvodjenjeNastave;
	}

	public String getOpis() {
		return opis;
	}

	public Short getRedniBroj() {
		return redniBroj;
	}

}
