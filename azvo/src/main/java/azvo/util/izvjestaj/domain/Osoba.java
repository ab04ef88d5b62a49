/*
 * Holds a person's basic identity for reports: oznaka, name, country, e-mail and URL. Degree,
 * title and home unit are attached later by setters. It carries a subset of the fields in
 * Nastavnik and has no publications, employments or load data.
 */
package azvo.util.izvjestaj.domain;

public class Osoba {
	
	private String oznaka;
	private String ime; 
	private String prezime;
	private AkademskiStupanj akademskiStupanj; 
	private Zvanje zvanje; 
	private String nazivDrzave;
	private String eMail;
	private String url;
	private OrganizacijskaJedinica maticnaUstanova;
	
	/**
	 * Leaves akademskiStupanj, zvanje and maticnaUstanova null until their setters are called.
	 */
	public Osoba(
			String oznaka,
			String ime,
			String prezime,
			String nazivDrzave,
			String eMail,
			String url) {
		
		this.oznaka = oznaka;
		this.ime = ime;
		this.prezime = prezime;
		this.nazivDrzave = nazivDrzave;
		this.eMail = eMail;
		this.url = url;
		
	}
	
	public AkademskiStupanj getAkademskiStupanj() {
		return akademskiStupanj;
	}

	public void setAkademskiStupanj(AkademskiStupanj akademskiStupanj) {
		this.akademskiStupanj = akademskiStupanj;
	}

	public Zvanje getZvanje() {
		return zvanje;
	}

	public void setZvanje(Zvanje zvanje) {
		this.zvanje = zvanje;
	}

	public String getIme() {
		return ime;
	}

	public String getNazivDrzave() {
		return nazivDrzave;
	}

	public String getOznaka() {
		return oznaka;
	}

	public String getPrezime() {
		return prezime;
	}

	public String getUrl() {
		return url;
	}

	public String getEMail() {
		return eMail;
	}

	public OrganizacijskaJedinica getMaticnaUstanova() {
		return maticnaUstanova;
	}

	public void setMaticnaUstanova(OrganizacijskaJedinica maticnaUstanova) {
		this.maticnaUstanova = maticnaUstanova;
	}

	/**
	 * Gives oznaka followed by [ime prezime]. Because the buffer starts from oznaka, a null oznaka
	 * throws NullPointerException, while null names print as null.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer(oznaka);
		buffer.append("[");
		buffer.append(ime);
		buffer.append(" ");
		buffer.append(prezime);
		buffer.append("]");
		return buffer.toString(); 
	}
	
}
