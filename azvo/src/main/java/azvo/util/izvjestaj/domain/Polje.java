/*
 * Mutable pair of a field and its parent area, each given as a Short code and a name. Every value
 * can be replaced through its setter.
 */
package azvo.util.izvjestaj.domain;

public class Polje {
	private Short sifraPolja;
	/**
	 * Codes are Short, so they can only reach 32767. Nothing here ties sifraPodrucja to
	 * nazivPodrucja, so the caller must keep them consistent.
	 */
	private Short sifraPodrucja;
	private String nazivPolja;
	private String nazivPodrucja;
	
	public Polje(Short sifraPolja, Short sifraPodrucja, String nazivPolja, String nazivPodrucja){
		this.sifraPolja = sifraPolja;
		this.sifraPodrucja = sifraPodrucja;
		this.nazivPolja = nazivPolja;
		this.nazivPodrucja = nazivPodrucja;
	}
	
	public Short getSifraPolja() {
		return sifraPolja;
	}
	public void setSifraPolja(Short sifraPolja) {
		this.sifraPolja = sifraPolja;
	}
	public Short getSifraPodrucja() {
		return sifraPodrucja;
	}
	public void setSifraPodrucja(Short sifraPodrucja) {
		this.sifraPodrucja = sifraPodrucja;
	}
	public String getNazivPolja() {
		return nazivPolja;
	}
	public void setNazivPolja(String nazivPolja) {
		this.nazivPolja = nazivPolja;
	}
	public String getNazivPodrucja() {
		return nazivPodrucja;
	}
	public void setNazivPodrucja(String nazivPodrucja) {
		this.nazivPodrucja = nazivPodrucja;
	}
}
