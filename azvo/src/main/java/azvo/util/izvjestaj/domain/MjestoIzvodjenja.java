/*
 * Extends Mjesto with a sjediste flag, a list of Predmet and two student counts; the constructor
 * fills the inherited fields and the counts, and leaves the list null until setPredmeti is called.
 */
package azvo.util.izvjestaj.domain;

import java.util.List;

public class MjestoIzvodjenja extends Mjesto {
	/**
	 * Starts as FALSE rather than null, so getSjediste returns a non-null value unless a caller
	 * passes null to the setter.
	 */
	private Boolean sjediste=new Boolean(false);
	private List<Predmet> predmeti;
	private Integer brojIzvanrednihStudenata;
	private Integer brojRedovitihStudenata;

	/**
	 * The count arguments come redoviti first, then the parameter spelled
	 * brojIzvnarednihStudenata, which feeds brojIzvanrednihStudenata.
	 */
	public MjestoIzvodjenja(String postanskiBroj, String naziv,
			String oznDrzava, String nazivDrzava, Integer brojRedovitihStudenata,
			Integer brojIzvnarednihStudenata) 
	{
		super(postanskiBroj,naziv,oznDrzava,nazivDrzava);
		this.brojRedovitihStudenata = brojRedovitihStudenata;
		this.brojIzvanrednihStudenata = brojIzvnarednihStudenata;
		
	}

	public List<Predmet> getPredmeti() {
		return predmeti;
	}
	
	public Boolean getSjediste() {
		return sjediste;
	}

	public void setPredmeti(List<Predmet> predmeti) {
		this.predmeti = predmeti;
	}
	
	public void setSjediste(Boolean sjediste) {
		this.sjediste = sjediste;
	}

	public Integer getBrojIzvanrednihStudenata() {
		return brojIzvanrednihStudenata;
	}

	public void setBrojIzvanrednihStudenata(Integer brojIzvanrednihStudenata) {
		this.brojIzvanrednihStudenata = brojIzvanrednihStudenata;
	}

	public Integer getBrojRedovitihStudenata() {
		return brojRedovitihStudenata;
	}

	public void setBrojRedovitihStudenata(Integer brojRedovitihStudenata) {
		this.brojRedovitihStudenata = brojRedovitihStudenata;
	}
	
}
