/*
 * Describes a course by its code pair, name, abbreviation, ECTS value and comment, with three raw
 * lists (satnica, nositelji, izvoditelji) filled after construction. The lists are null until
 * their setters run and carry no element type, so readers must cast elements and check for null.
 */
package azvo.util.izvjestaj.domain;

import java.util.List;

public class Predmet {
	
	private String sifraPredmeta;
	private Integer sifraOrgJed;
	private String naziv;
	private String kratica;
	private Float ECTS;
	private String komenatar;
	
	private List satnica;
	private List nositelji;
	private List izvoditelji;

	public Predmet(
			String sifraPredmeta,
			Integer sifraOrgJed,
			String naziv,
			String kratica,
			Float ects,
			String komentar){
		this.sifraPredmeta = sifraPredmeta;
		this.sifraOrgJed = sifraOrgJed;
		this.naziv = naziv;
		this.kratica = kratica;
		// ECTS is a Float, so fractional credits are kept. The constructor parameter komentar is
		// stored in komenatar.
		this.ECTS = ects;
		this.komenatar = komentar;
	}
	
	public String getSifraPredmeta() {
		return sifraPredmeta;
	}

	public Integer getSifraOrgJed() {
		return sifraOrgJed;
	}

	public Float getECTS() {
		return ECTS;
	}

	public String getKomenatar() {
		return komenatar;
	}

	public List getIzvoditelji() {
		return izvoditelji;
	}

	public List getNositelji() {
		return nositelji;
	}

	public List getSatnica() {
		return satnica;
	}

	public String getKratica() {
		return kratica;
	}

	public String getNaziv() {
		return naziv;
	}

	public void setIzvoditelji(List izvoditelji) {
		this.izvoditelji = izvoditelji;
	}

	public void setNositelji(List nositelji) {
		this.nositelji = nositelji;
	}

	public void setSatnica(List satnica) {
		this.satnica = satnica;
	}

	/**
	 * Gives sifraPredmeta followed by [naziv]: code P1 with naziv N gives P1[N]. A null
	 * sifraPredmeta throws NullPointerException from the StringBuffer constructor.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer(sifraPredmeta);
		buffer.append("[");
		buffer.append(naziv);
		buffer.append("]");
		return buffer.toString(); 
	}
}
