/*
 * Holds a VrstaNastave as oznaka, naziv, a Float norma and a Short normaZaGrupu, set once in the
 * constructor and only read afterwards.
 */
package azvo.util.izvjestaj.domain;

public class VrstaNastave {
	private String oznaka;
	private String naziv;
	private Float norma;
	private Short normaZaGrupu;

	public VrstaNastave(String oznaka, String naziv, Float norma, Short normaZaGrupu) {
		this.oznaka = oznaka;
		this.naziv = naziv;
		this.norma = norma;
		this.normaZaGrupu = normaZaGrupu;
	}
	
	public String getNaziv() {
		return naziv;
	}
	
	public Float getNorma() {
		return norma;
	}
	
	public Short getNormaZaGrupu() {
		return normaZaGrupu;
	}
	
	public String getOznaka() {
		return oznaka;
	}
}
