/*
 * Read-only record of one institution, with place, country, type and related institutions already
 * resolved to display text. The constructor takes its twelve values in field order, and the
 * getters hand back the stored values as they are, with no parsing, lookup or validation.
 */
package azvo.util.izvjestaj.dokumenti.model;

/**
 * Ustanova iz OrgJed.unl s vec dohvacenim nazivima (mjesto, drzava, vrsta, nadredjena i maticna
 * ustanova).
 */
public class Ustanova {

	private Integer sifra;
	private String naziv;
	private String ulicaBroj;
	/**
	 * Postal code is text, so leading zeros survive and no numeric rule is applied.
	 */
	private String postanskiBroj;
	/**
	 * Place and country are stored as names rather than codes, so printing them needs no further
	 * lookup.
	 */
	private String nazivMjesto;
	private String nazivDrzava;
	private String email;
	private String url;
	private String brojTelefona;
	private String vrstaUstanove;
	private String nadredjenaUstanova;
	private String maticnoVU;

	/**
	 * Eleven String parameters follow the code, and their types cannot tell them apart, so an
	 * argument passed in the wrong slot is stored in the wrong field without any error.
	 */
	public Ustanova(Integer sifra, String naziv, String ulicaBroj, String postanskiBroj, String nazivMjesto,
			String nazivDrzava, String email, String url, String brojTelefona, String vrstaUstanove,
			String nadredjenaUstanova, String maticnoVU) {
		this.sifra = sifra;
		this.naziv = naziv;
		this.ulicaBroj = ulicaBroj;
		this.postanskiBroj = postanskiBroj;
		this.nazivMjesto = nazivMjesto;
		this.nazivDrzava = nazivDrzava;
		this.email = email;
		this.url = url;
		this.brojTelefona = brojTelefona;
		this.vrstaUstanove = vrstaUstanove;
		this.nadredjenaUstanova = nadredjenaUstanova;
		this.maticnoVU = maticnoVU;
	}

	public Integer getSifra() {
		return sifra;
	}

	public String getNaziv() {
		return naziv;
	}

	public String getUlicaBroj() {
		return ulicaBroj;
	}

	public String getPostanskiBroj() {
		return postanskiBroj;
	}

	public String getNazivMjesto() {
		return nazivMjesto;
	}

	public String getNazivDrzava() {
		return nazivDrzava;
	}

	public String getEmail() {
		return email;
	}

	public String getBrojTelefona() {
		return brojTelefona;
	}

	public String getVrstaUstanove() {
		return vrstaUstanove;
	}

	public String getMaticnoVU() {
		return maticnoVU;
	}
}
