/*
 * Holds one StudijskiProgram record: a numeric sifra, a StrucniNaziv, naziv, vrsta and tip
 * strings, optional ECTS and trajanje strings, lists of OrganizacijskaJedinica for nositelj and
 * izvodjac, a list of Polje, and a Boolean flag. Four constructors fill overlapping subsets of the
 * scalar fields. No constructor sets the lists, so they stay null until their setters are called.
 * Getters return the stored references directly. The two exceptions are getTip, which maps null to
 * an empty string, and getObjavljeniUvjetiIzvodjenja, which unboxes the flag.
 */
package azvo.util.izvjestaj.domain;

import java.util.List;

public class StudijskiProgram {
	private Integer sifra;
	private List<OrganizacijskaJedinica> nositelj;
	private List<OrganizacijskaJedinica> izvodjac;
	private StrucniNaziv strucniNaziv;
	private String naziv;
	private String vrsta;
	private List<Polje> polje;
	private String tip;
	private String ECTS;
	private String trajanje;
	/**
	 * Stays null after the no-argument constructor and after the constructors that lack this
	 * parameter.
	 */
	private Boolean objavljeniUvjetiIzvodjenja;

	/**
	 * Leaves every field null. Only some fields can be filled later: strucniNaziv, tip, ECTS and
	 * trajanje have no setter.
	 */
	public StudijskiProgram() {
	}
	
	public StudijskiProgram(
			Integer sifra,
			StrucniNaziv strucniNaziv,
			String naziv,
			String vrsta,
			String tip) {
		this.sifra = sifra;
		this.strucniNaziv = strucniNaziv;
		this.naziv = naziv;
		this.vrsta = vrsta;
		this.tip = tip;
	}
	
	public StudijskiProgram(
			Integer sifra,
			StrucniNaziv strucniNaziv,
			String naziv,
			String vrsta,
			String tip,
			Boolean objavljeniUvjetiIzvodjenja) {
		this.sifra = sifra;
		this.strucniNaziv = strucniNaziv;
		this.naziv = naziv;
		this.vrsta = vrsta;
		this.tip = tip;
		this.objavljeniUvjetiIzvodjenja = objavljeniUvjetiIzvodjenja;
	}
	
	/**
	 * Adds ECTS and trajanje, both kept as strings exactly as passed, with no parsing or
	 * validation.
	 */
	public StudijskiProgram(
			Integer sifra,
			StrucniNaziv strucniNaziv,
			String naziv,
			String vrsta,
			String tip,
			String ECTS,
			String trajanje) {

		this.sifra = sifra;
		this.strucniNaziv = strucniNaziv;
		this.naziv = naziv;
		this.vrsta = vrsta;
		this.tip = tip;
		this.ECTS = ECTS;
		this.trajanje = trajanje;
		
	}
	
	public StudijskiProgram(
			Integer sifra,
			StrucniNaziv strucniNaziv,
			String naziv,
			String vrsta,
			String tip,
			String ECTS,
			String trajanje,
			Boolean objavljeniUvjetiIzvodjenja) {

		this.sifra = sifra;
		this.strucniNaziv = strucniNaziv;
		this.naziv = naziv;
		this.vrsta = vrsta;
		this.tip = tip;
		this.ECTS = ECTS;
		this.trajanje = trajanje;
		this.objavljeniUvjetiIzvodjenja = objavljeniUvjetiIzvodjenja;
		
	}

	public List<OrganizacijskaJedinica> getIzvodjac() {
		return izvodjac;	
	}
	
	/**
	 * Unboxes the stored Boolean, so it throws NullPointerException when the flag was never set by
	 * a constructor or by setObjavljeniUvjetiIzvodjenja.
	 */
	public boolean getObjavljeniUvjetiIzvodjenja() {
		return objavljeniUvjetiIzvodjenja.booleanValue();
	}
	
	
	public void setObjavljeniUvjetiIzvodjenja(boolean value) {
		this.objavljeniUvjetiIzvodjenja = new Boolean(value);
	}

	public void setIzvodjac(List<OrganizacijskaJedinica> izvodjac) {
		this.izvodjac = izvodjac;
	}

	public void setPolje(List<Polje> polje) {
		this.polje = polje;
	}

	public List<OrganizacijskaJedinica> getNositelj() {
		return nositelj;
	}

	public void setNositelj(List<OrganizacijskaJedinica> nositelj) {
		this.nositelj = nositelj;
	}

	public String getNaziv() {
		return naziv;
	}
	

	public List<Polje> getPolje() {
		return polje;
	}

	public Integer getSifra() {
		return sifra;
	}

	public StrucniNaziv getStrucniNaziv() {
		return strucniNaziv;
	}

	/**
	 * The only getter that substitutes a value: a null tip comes back as "", so callers can
	 * compare or concatenate it without a null check.
	 */
	public String getTip() {
		if (tip == null) {
			return "";
		}
		return tip;
	}

	public String getVrsta() {
		return vrsta;
	}
	
	public String getECTS() {
		return ECTS;
	}

	public String getTrajanje() {
		return trajanje;
	}

	public void setSifra(Integer sifra) {
		this.sifra = sifra;
	}

	public void setNaziv(String naziv) {
		this.naziv = naziv;
	}

	public void setVrsta(String vrsta) {
		this.vrsta = vrsta;
	}

}
