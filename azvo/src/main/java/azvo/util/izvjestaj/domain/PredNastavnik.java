/*
 * Links one teacher, by oznNastavnik, to one course, by sifPred and sifOrgJed, with a flag for
 * whether the teacher is nositelj and an optional place of teaching. The three per-teaching-type
 * maps have the same key and value types as those on Nastavnik. They start null until set, so each
 * course-teacher link can carry its own hours, percentage and group count.
 */
package azvo.util.izvjestaj.domain;

import java.util.Map;

public class PredNastavnik {
	
	private String sifPred;
	private Integer sifOrgJed;
	private String oznNastavnik;
	/**
	 * Boxed Boolean, so it can be null. getIsNositelj returns it unchanged, and unboxing a null
	 * into boolean throws NullPointerException.
	 */
	private Boolean jeNositelj;
	private Mjesto mjestoIzvodjenja;
	
	private Map<String, Short> opterecenjePoVrstiNastave;
	private Map<String,Double> postotakOpterecenjaPoVrstiNastave;
	private Map<String,Double> brojGrupaPoVrstiNastave;

	
	public PredNastavnik(String sifPred, Integer sifOrgJed, String oznNastavnik, Boolean jeNositelj){
		this.sifPred = sifPred;
		this.sifOrgJed = sifOrgJed;
		this.oznNastavnik = oznNastavnik;
		this.jeNositelj = jeNositelj;
	}

	public String getSifPred() {
		return sifPred;
	}

	public Integer getSifOrgJed() {
		return sifOrgJed;
	}

	public String getOznNastavnik() {
		return oznNastavnik;
	}

	public Boolean getIsNositelj() {
		return jeNositelj;
	}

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

	/**
	 * Produces, for example, [pred=P1,nastavnik=N1,nositelj=true]. The buffer starts from a
	 * literal and null parts print as the text null, so this method does not throw on null fields.
	 */
	public String toString() {
		StringBuffer b = new StringBuffer("[pred=");
		b.append(sifPred);
		b.append(",nastavnik=");
		b.append(oznNastavnik);
		b.append(",nositelj=");
		b.append(jeNositelj);
		b.append("]");
		return b.toString();
	}

	public Mjesto getMjestoIzvodjenja() {
		return mjestoIzvodjenja;
	}

	public void setMjestoIzvodjenja(Mjesto mjestoIzvodjenja) {
		this.mjestoIzvodjenja = mjestoIzvodjenja;
	}
	
}
