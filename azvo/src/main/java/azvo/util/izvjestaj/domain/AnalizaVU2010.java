/*
 * Stores figures for one unit on top of OrganizacijskaJedinica: student counts in total and split
 * into Sveucilisni and Strucni, staff counts, floor space and literature counts, plus its home
 * unit and a typed list of AnalizaStudijskiProgram2010 rows. The constructor takes the four
 * identity values for the parent followed by the eleven figures in field order, and leaves the
 * home unit and program list null for setters. Only the two total student getters replace a null
 * with zero; every other getter returns the stored value, which may be null.
 */
package azvo.util.izvjestaj.domain;

import java.util.List;

public class AnalizaVU2010 extends OrganizacijskaJedinica{
	/**
	 * Podatci koje dostavlja VU
	 */
	Double brojRedovitihStudenata;
	Double brojIzvanrednihStudenata;
	
	/**
	 * Fields without an access modifier are package-private, so other classes in this package can
	 * read and write them directly, bypassing the null-to-zero getters.
	 */
	Double brojRedovitihStudenataSveucilisni;
	Double brojIzvanrednihStudenataSveucilisni;
	
	Double brojRedovitihStudenataStrucni;
	Double brojIzvanrednihStudenataStrucni;
	
	/**
	 * Staff counts and floor space are Double and may hold fractional values; their getters pass
	 * null through unchanged.
	 */
	Double brojStalnoZaposlenih;
	Double brojNeStalnoZaposlenih;
	Double prostorniKapacitetiUm2;
	
	/**
	 * Literature counts are Integer, and their getters return null when unset.
	 */
	Integer brojPrimjerakaObvezneLiterature;
	Integer brojNaslovaObvezneLiterature;

	/**
	 * Ostali podaci
	 */
	private OrganizacijskaJedinica maticnoVU;
	/**
	 * Typed list of per-program rows, null until setAnalizaStudijskiProgram is called.
	 */
	private List<AnalizaStudijskiProgram2010> analizaStudijskiProgram;
	
	public AnalizaVU2010(Integer sifra, String kratica, String vrsta, String naziv,
			Double brojRedovitihStudenata, Double brojIzvanrednihStudenata, 
			Double brojRedovitihStudenataSveucilisni, Double brojIzvanrednihStudenataSveucilisni, 
			Double brojRedovitihStudenataStrucni, Double brojIzvanrednihStudenataStrucni, 
			Double brojStalnoZaposlenih, Double brojNeStalnoZaposlenih, 
			Double prostorniKapacitetiUm2, Integer brojPrimjerakaObvezneLiterature, 
			Integer brojNaslovaObvezneLiterature) {
		super(sifra, kratica, vrsta, naziv);
		this.brojRedovitihStudenata = brojRedovitihStudenata;
		this.brojIzvanrednihStudenata = brojIzvanrednihStudenata;
		this.brojRedovitihStudenataSveucilisni = brojRedovitihStudenataSveucilisni;
		this.brojIzvanrednihStudenataSveucilisni = brojIzvanrednihStudenataSveucilisni;
		this.brojRedovitihStudenataStrucni = brojRedovitihStudenataStrucni;
		this.brojIzvanrednihStudenataStrucni = brojIzvanrednihStudenataStrucni;
		this.brojStalnoZaposlenih = brojStalnoZaposlenih;
		this.brojNeStalnoZaposlenih = brojNeStalnoZaposlenih;
		this.prostorniKapacitetiUm2 = prostorniKapacitetiUm2;
		this.brojPrimjerakaObvezneLiterature = brojPrimjerakaObvezneLiterature;
		this.brojNaslovaObvezneLiterature = brojNaslovaObvezneLiterature;
	}

	public Double getBrojRedovitihStudenata() {
		// The conditional unboxes to double, so an unset count comes back as 0.0 rather than null:
		// a null field returns 0.0 and a stored 120.0 returns 120.0. The null check must come
		// first, since unboxing null would throw NullPointerException.
		return (brojRedovitihStudenata==null) ? 0 : brojRedovitihStudenata;
	}

	public void setBrojRedovitihStudenata(Double brojRedovitihStudenata) {
		this.brojRedovitihStudenata = brojRedovitihStudenata;
	}

	public Double getBrojIzvanrednihStudenata() {
		// Same null-to-0.0 rule as getBrojRedovitihStudenata; the Sveucilisni and Strucni getters
		// below have no such default, so their nulls reach the caller.
		return (brojIzvanrednihStudenata==null) ? 0 : brojIzvanrednihStudenata;
	}

	public void setBrojIzvanrednihStudenata(Double brojIzvanrednihStudenata) {
		this.brojIzvanrednihStudenata = brojIzvanrednihStudenata;
	}

	public Double getBrojStalnoZaposlenih() {
		return brojStalnoZaposlenih;
	}

	public void setBrojStalnoZaposlenih(Double brojStalnoZaposlenih) {
		this.brojStalnoZaposlenih = brojStalnoZaposlenih;
	}

	public Double getBrojNeStalnoZaposlenih() {
		return brojNeStalnoZaposlenih;
	}

	public void setBrojNeStalnoZaposlenih(Double brojNeStalnoZaposlenih) {
		this.brojNeStalnoZaposlenih = brojNeStalnoZaposlenih;
	}

	public OrganizacijskaJedinica getMaticnoVU() {
		return maticnoVU;
	}

	public void setMaticnoVU(OrganizacijskaJedinica maticnoVU) {
		this.maticnoVU = maticnoVU;
	}

	public List<AnalizaStudijskiProgram2010> getAnalizaStudijskiProgram() {
		return analizaStudijskiProgram;
	}

	public void setAnalizaStudijskiProgram(
			List<AnalizaStudijskiProgram2010> analizaStudijskiProgram) {
		this.analizaStudijskiProgram = analizaStudijskiProgram;
	}

	public Double getProstorniKapacitetiUm2() {
		return prostorniKapacitetiUm2;
	}

	public void setProstorniKapacitetiUm2(Double prostorniKapacitetiUm2) {
		this.prostorniKapacitetiUm2 = prostorniKapacitetiUm2;
	}

	public Integer getBrojPrimjerakaObvezneLiterature() {
		return brojPrimjerakaObvezneLiterature;
	}

	public Integer getBrojNaslovaObvezneLiterature() {
		return brojNaslovaObvezneLiterature;
	}

	public Double getBrojRedovitihStudenataSveucilisni() {
		return brojRedovitihStudenataSveucilisni;
	}

	public void setBrojRedovitihStudenataSveucilisni(
			Double brojRedovitihStudenataSveucilisni) {
		this.brojRedovitihStudenataSveucilisni = brojRedovitihStudenataSveucilisni;
	}

	public Double getBrojIzvanrednihStudenataSveucilisni() {
		return brojIzvanrednihStudenataSveucilisni;
	}

	public void setBrojIzvanrednihStudenataSveucilisni(
			Double brojIzvanrednihStudenataSveucilisni) {
		this.brojIzvanrednihStudenataSveucilisni = brojIzvanrednihStudenataSveucilisni;
	}

	public Double getBrojRedovitihStudenataStrucni() {
		return brojRedovitihStudenataStrucni;
	}

	public void setBrojRedovitihStudenataStrucni(
			Double brojRedovitihStudenataStrucni) {
		this.brojRedovitihStudenataStrucni = brojRedovitihStudenataStrucni;
	}

	public Double getBrojIzvanrednihStudenataStrucni() {
		return brojIzvanrednihStudenataStrucni;
	}

	public void setBrojIzvanrednihStudenataStrucni(
			Double brojIzvanrednihStudenataStrucni) {
		this.brojIzvanrednihStudenataStrucni = brojIzvanrednihStudenataStrucni;
	}

	public void setBrojPrimjerakaObvezneLiterature(
			Integer brojPrimjerakaObvezneLiterature) {
		this.brojPrimjerakaObvezneLiterature = brojPrimjerakaObvezneLiterature;
	}

	public void setBrojNaslovaObvezneLiterature(Integer brojNaslovaObvezneLiterature) {
		this.brojNaslovaObvezneLiterature = brojNaslovaObvezneLiterature;
	}
	
}
