/*
 * Value holding a postal code, a name, and a country code and country name; the fields are private
 * with no setters, so they stay as the constructor set them, even in subclasses.
 */
package azvo.util.izvjestaj.domain;

public class Mjesto {
	private String postanskiBroj;
	private String nazivDrzava;
	private String oznDrzava;
	private String naziv;
	
	
	public Mjesto(String postanskiBroj, String naziv, String oznDrzava,
			String nazivDrzava)
	{
		this.postanskiBroj=postanskiBroj;
		this.naziv=naziv;
		this.nazivDrzava=nazivDrzava;
		this.oznDrzava=oznDrzava;
	}

	public String getPostanskiBroj() {
		return postanskiBroj;
	}

	public String getNazivDrzava() {
		return nazivDrzava;
	}

	public String getNaziv() {
		return naziv;
	}

	public String getOznDrzava() {
		return oznDrzava;
	}

}
