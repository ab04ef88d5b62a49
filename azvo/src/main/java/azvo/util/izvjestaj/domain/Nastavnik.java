/*
 * Holds one teacher's record for reports: identity, country, CV text, degree, title, publications,
 * employments, home unit, and the teaching load per teaching type. The main constructor sets only
 * plain values. Degree, title, works, employment relation, employments, home unit and the three
 * load maps stay null until their setters run. The copy constructor carries over the per-type
 * hours map but leaves the percentage and group-count maps null for the caller to set. Objects are
 * mutable and hand out their lists and maps directly.
 */
package azvo.util.izvjestaj.domain;

import java.util.List;
import java.util.Map;

public class Nastavnik {

	private String oznaka;
	
	private Boolean uSustavuZnanostiIObrazovanja;
	
	private String maticniBrojIstrazivaca;
	private String ime; 
	private String prezime;
	private AkademskiStupanj akademskiStupanj;
	private Zvanje zvanje;
	private String nazivDrzave;
	private String zivotopis;
	private List<Rad> radovi;
	private Short godinaIzboraUZvanje;
	private RadniOdnos radniOdnos;
	private List<Zaposlenje> zaposlenjaUUstanovama;

	private String eMail;
	private String url;
	
	private String podrucje;
	private String polje;
	
	private OrganizacijskaJedinica maticnaUstanova;
	
	/**
	 * Hours per teaching type, keyed by a String. Values are Short, so each entry is limited to
	 * 32767.
	 */
	private Map<String, Short> opterecenjePoVrstiNastave;
	/**
	 * Load share per teaching type as a Double, keyed like the hours map. It is filled only
	 * through its setter.
	 */
	private Map<String,Double> postotakOpterecenjaPoVrstiNastave;
	/**
	 * Group count per teaching type held as a Double, so fractional counts can be stored.
	 */
	private Map<String, Double> brojGrupaPoVrstiNastave;
	
	/**
	 * Sets the twelve scalar fields. Every association and map is left null, so readers must check
	 * them or call the setters first.
	 */
	public Nastavnik(
			String oznaka,
			Boolean uSustavuZnanostiIObrazovanja,
			String maticniBrojIstrazivaca,
			String ime,
			String prezime,
			String nazivDrzave,
			String zivotopis,
			Short godinaIzboraUZvanje,
			String eMail, 
			String url,
			String podrucje,
			String polje
	) {
		this.oznaka = oznaka;
		this.uSustavuZnanostiIObrazovanja =uSustavuZnanostiIObrazovanja;
		this.maticniBrojIstrazivaca = maticniBrojIstrazivaca;
		this.ime = ime;
		this.prezime = prezime;
		this.nazivDrzave = nazivDrzave;
		this.zivotopis = zivotopis;
		this.godinaIzboraUZvanje = godinaIzboraUZvanje;
		this.eMail = eMail;
		this.url = url;
		this.podrucje=podrucje;
		this.polje=polje;
	}
	
	// Kopira sve osim postotka opterecenja i broja grupa po vrsti nastave
	public Nastavnik(Nastavnik nast) {
		// Assignments copy references, so the copy and the source share the same radovi and
		// zaposlenja lists and the same hours map. Changing one of those collections changes it in
		// both.
		this.oznaka = nast.oznaka;
		this.uSustavuZnanostiIObrazovanja =nast.uSustavuZnanostiIObrazovanja;
		this.maticniBrojIstrazivaca = nast.maticniBrojIstrazivaca;
		this.ime = nast.ime;
		this.prezime = nast.prezime;
		this.akademskiStupanj = nast.akademskiStupanj;
		this.zvanje = nast.zvanje;
		this.nazivDrzave = nast.nazivDrzave;
		this.zivotopis = nast.zivotopis;
		this.radovi = nast.radovi;
		this.godinaIzboraUZvanje = nast.godinaIzboraUZvanje;
		this.radniOdnos = nast.radniOdnos;
		this.zaposlenjaUUstanovama = nast.zaposlenjaUUstanovama;
		this.eMail = nast.eMail;
		this.url = nast.url;
		this.maticnaUstanova = nast.maticnaUstanova;
		this.opterecenjePoVrstiNastave=nast.opterecenjePoVrstiNastave;
		this.podrucje=nast.podrucje;
		this.polje = nast.polje;
	}
	
	public AkademskiStupanj getAkademskiStupanj() {
		return akademskiStupanj;
	}

	public void setAkademskiStupanj(AkademskiStupanj akademskiStupanj) {
		this.akademskiStupanj = akademskiStupanj;
	}

	public RadniOdnos getRadniOdnos() {
		return radniOdnos;
	}

	public void setRadniOdnos(RadniOdnos radniOdnos) {
		this.radniOdnos = radniOdnos;
	}

	public List<Rad> getRadovi() {
		return radovi;
	}

	public void setRadovi(List<Rad> radovi) {
		this.radovi = radovi;
	}

	public Zvanje getZvanje() {
		return zvanje;
	}

	public void setZvanje(Zvanje zvanje) {
		this.zvanje = zvanje;
	}

	public void setZaposlenjaUUstanovama(List<Zaposlenje> zaposlenjaUUstanovama) {
		this.zaposlenjaUUstanovama = zaposlenjaUUstanovama;
	}

	public Short getGodinaIzboraUZvanje() {
		return godinaIzboraUZvanje;
	}

	public String getIme() {
		return ime;
	}

	public String getMaticniBrojIstrazivaca() {
		return maticniBrojIstrazivaca;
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

	public Boolean getUSustavuZnanostiIObrazovanja() {
		return uSustavuZnanostiIObrazovanja;
	}

	public String getZivotopis() {
		return zivotopis;
	}

	public String getUrl() {
		return url;
	}

	public String getEMail() {
		return eMail;
	}

	/**
	 * Returns the stored list itself rather than a copy, so a caller's edits change this teacher's
	 * data.
	 */
	public List<Zaposlenje> getZaposlenjaUUstanovama() {
		return zaposlenjaUUstanovama;
	}

	public OrganizacijskaJedinica getMaticnaUstanova() {
		return maticnaUstanova;
	}

	public void setMaticnaUstanova(OrganizacijskaJedinica maticnaUstanova) {
		this.maticnaUstanova = maticnaUstanova;
	}

	/**
	 * Returns the map itself, so adding or removing entries here also changes every Nastavnik
	 * built from this one by the copy constructor.
	 */
	public Map<String, Short> getOpterecenjePoVrstiNastave() {
		return opterecenjePoVrstiNastave;
	}

	public void setOpterecenjePoVrstiNastave(Map<String, Short> opterecenjePoVrstiNastave) {
		this.opterecenjePoVrstiNastave = opterecenjePoVrstiNastave;
	}

	public Map<String, Double> getPostotakOpterecenjaPoVrstiNastave() {
		return postotakOpterecenjaPoVrstiNastave;
	}

	public void setPostotakOpterecenjaPoVrstiNastave(Map<String, Double> postotakOpterecenjaPoVrstiNastave) {
		this.postotakOpterecenjaPoVrstiNastave = postotakOpterecenjaPoVrstiNastave;
	}

	public Map<String, Double> getBrojGrupaPoVrstiNastave() {
		return brojGrupaPoVrstiNastave;
	}

	public void setBrojGrupaPoVrstiNastave(Map<String, Double> brojGrupaPoVrstiNastave) {
		this.brojGrupaPoVrstiNastave = brojGrupaPoVrstiNastave;
	}

	public String getPodrucje() {
		return podrucje;
	}

	public String getPolje() {
		return polje;
	}

	/**
	 * Builds oznaka followed by the name in brackets: oznaka X1, ime A and prezime B give X1[A B].
	 * A null oznaka makes the StringBuffer constructor throw NullPointerException, while a null
	 * name part is appended as the text null.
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
