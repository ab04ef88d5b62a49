/*
 * Adds per-program counts to StudijskiProgram: two subject counts, two student counts, and four
 * sums covering Obvezni and Izborni, each with and without a SaZvanjem variant. The constructor
 * calls the parent's no-argument constructor, so inherited fields keep whatever that constructor
 * leaves. It fills every added field except the location name, which stays null until its setter
 * is called. All values are boxed, so any getter can return null when a caller passed null.
 */
package azvo.util.izvjestaj.domain;

public class AnalizaStudijskiProgram2010 extends StudijskiProgram{
	private Integer brojPredmeta;
	private Integer brojPredmetaSGrupama;
	private Integer brojIzvanrednihStudenata;
	private Integer brojRedovnihStudenata;
	private Double sumNormaSatiObvezni;
	private Double sumNormaSatiObvezniSaZvanjem;
	private Double sumNormaSatiIzborni;
	private Double sumNormaSatiIzborniSaZvanjem;
	private String mjestoIzvodjenjaStudijskogPrograma;
			
	/**
	 * Argument order differs from field order: the four sums come before the two student counts,
	 * and brojIzvanrednihStudenata precedes brojRedovnihStudenata. Swapping two Integer or two
	 * Double arguments still compiles, so callers must match positions exactly.
	 */
	public AnalizaStudijskiProgram2010(Integer brojPredmeta,
			Integer brojPredmetaSGrupama, Double sumNormaSatiObvezni,
			Double sumNormaSatiObvezniSaZvanjem, Double sumNormaSatiIzborni,
			Double sumNormaSatiIzborniSaZbanjem, Integer brojIzvanrednihStudenata,
			Integer brojRedovnihStudenata) {
		super();
		this.brojPredmeta = brojPredmeta;
		this.brojPredmetaSGrupama = brojPredmetaSGrupama;
		this.sumNormaSatiObvezni = sumNormaSatiObvezni;
		this.sumNormaSatiObvezniSaZvanjem = sumNormaSatiObvezniSaZvanjem;
		this.sumNormaSatiIzborni = sumNormaSatiIzborni;
		// The parameter spelled SaZbanjem feeds the field sumNormaSatiIzborniSaZvanjem.
		this.sumNormaSatiIzborniSaZvanjem = sumNormaSatiIzborniSaZbanjem;
		this.brojIzvanrednihStudenata=brojIzvanrednihStudenata;
		this.brojRedovnihStudenata=brojRedovnihStudenata;
	}
	public Integer getBrojPredmeta() {
		return brojPredmeta;
	}
	public void setBrojPredmeta(Integer brojPredmeta) {
		this.brojPredmeta = brojPredmeta;
	}
	public Integer getBrojPredmetaSGrupama() {
		return brojPredmetaSGrupama;
	}
	public void setBrojPredmetaSGrupama(Integer brojPredmetaSGrupama) {
		this.brojPredmetaSGrupama = brojPredmetaSGrupama;
	}
	public Double getSumNormaSatiObvezni() {
		return sumNormaSatiObvezni;
	}
	public void setSumNormaSatiObvezni(Double sumNormaSatiObvezni) {
		this.sumNormaSatiObvezni = sumNormaSatiObvezni;
	}
	public Double getSumNormaSatiObvezniSaZvanjem() {
		return sumNormaSatiObvezniSaZvanjem;
	}
	public void setSumNormaSatiObvezniSaZvanjem(Double sumNormaSatiObvezniSaZvanjem) {
		this.sumNormaSatiObvezniSaZvanjem = sumNormaSatiObvezniSaZvanjem;
	}
	public Double getSumNormaSatiIzborni() {
		return sumNormaSatiIzborni;
	}
	public void setSumNormaSatiIzborni(Double sumNormaSatiIzborni) {
		this.sumNormaSatiIzborni = sumNormaSatiIzborni;
	}
	public Double getSumNormaSatiIzborniSaZvanjem() {
		return sumNormaSatiIzborniSaZvanjem;
	}
	public void setSumNormaSatiIzborniSaZvanjem(Double sumNormaSatiIzborniSaZvanjem) {
		this.sumNormaSatiIzborniSaZvanjem = sumNormaSatiIzborniSaZvanjem;
	}
	/**
	 * Not set by the constructor; this returns null until setMjestoIzvodjenjaStudijskogPrograma is
	 * called.
	 */
	public String getMjestoIzvodjenjaStudijskogPrograma() {
		return mjestoIzvodjenjaStudijskogPrograma;
	}
	public void setMjestoIzvodjenjaStudijskogPrograma(
			String mjestoIzvodjenjaStudijskogPrograma) {
		this.mjestoIzvodjenjaStudijskogPrograma = mjestoIzvodjenjaStudijskogPrograma;
	}
	public Integer getBrojIzvanrednihStudenata() {
		return brojIzvanrednihStudenata;
	}
	public void setBrojIzvanrednihStudenata(Integer brojIzvanrednihStudenata) {
		this.brojIzvanrednihStudenata = brojIzvanrednihStudenata;
	}
	public Integer getBrojRedovnihStudenata() {
		return brojRedovnihStudenata;
	}
	public void setBrojRedovnihStudenata(Integer brojRedovnihStudenata) {
		this.brojRedovnihStudenata = brojRedovnihStudenata;
	}
	
}
