/*
 * Describes an organizational unit keyed by its Integer sifra, with an abbreviation and a name.
 * Its type is given either as a String or as a VrstaOrganizacijskeJedinice, and place and address
 * are optional. Identity rests on sifra alone: equals and hashCode both use it, so units with the
 * same sifra count as one entry in hash-based collections.
 */
package azvo.util.izvjestaj.domain;

public class OrganizacijskaJedinica {

	private Integer sifra; //Id
	private String kratica;
	private String vrsta;
	private String naziv;
	private VrstaOrganizacijskeJedinice vrstaOrgJed;
	private Mjesto mjesto;
	private String adresa;
	
	
	/**
	 * Sets only the String vrsta and leaves vrstaOrgJed null, so code reading the type must check
	 * whichever form was filled.
	 */
	public OrganizacijskaJedinica(Integer sifra, String kratica, String vrsta, String naziv) {
		this.sifra = sifra;
		this.kratica = kratica;
		this.vrsta = vrsta;
		this.naziv = naziv;
	}
	
	/**
	 * Fills vrstaOrgJed instead, so getVrsta returns null for units built this way.
	 */
	public OrganizacijskaJedinica(Integer sifra, String kratica, VrstaOrganizacijskeJedinice vrsta, String naziv) {
		this.sifra = sifra;
		this.kratica = kratica;
		this.vrstaOrgJed = vrsta;
		this.naziv = naziv;
	}
	
	public OrganizacijskaJedinica(Integer sifra, String kratica, String vrsta, String naziv,String adresa) {
		this.sifra = sifra;
		this.kratica = kratica;
		this.vrsta = vrsta;
		this.naziv = naziv;
		this.adresa = adresa;
	}

	public void setVrstaOrgJed(VrstaOrganizacijskeJedinice vrstaOrgJed) {
		this.vrstaOrgJed = vrstaOrgJed;
	}

	public void setMjesto(Mjesto mjesto) {
		this.mjesto = mjesto;
	}

	public String getKratica() {
		return kratica;
	}

	public String getNaziv() {
		return naziv;
	}

	public Integer getSifra() {
		return sifra;
	}

	public String getVrsta() {
		return vrsta;
	}
	
	

	public String getAdresa() {
		return adresa;
	}

	public void setAdresa(String adresa) {
		this.adresa = adresa;
	}

	public VrstaOrganizacijskeJedinice getVrstaOrgJed(){
		return vrstaOrgJed;
	}
	
	public Mjesto getMjesto(){
		return mjesto;
	}

	@Override
	public boolean equals(Object obj) {
		// Returns false for null or for other types. Otherwise it compares sifra values, which
		// needs the other unit's sifra to be non-null because equals is invoked on it.
		if(obj instanceof OrganizacijskaJedinica && ((OrganizacijskaJedinica)obj).getSifra().equals(this.getSifra()))
			return true;
		return false;
	}

	@Override
	public int hashCode() {
		// A null sifra hashes to 0. Equal units share a sifra, so they always get equal hashes.
		return sifra == null ? 0 : sifra.hashCode();
	}
}
