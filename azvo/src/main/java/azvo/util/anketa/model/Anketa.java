/*
 * Holds one survey: its key, description, list of questions and the study program it applies to,
 * with plain getters and setters. The constructor and setters store the given references without
 * copying, so a list the caller passes in and later changes is exactly what getPitanja returns.
 */
package azvo.util.anketa.model;

import azvo.util.izvjestaj.domain.StudijskiProgram;

import java.util.List;

/**
 * Domenski entitet Anketa - jedna anketa ima vise pitanja (Pitanje), tj. skup pitanja.
 */
public class Anketa {

	private Integer sifra;
	private String opis;
	/**
	 * Raw list; AnketaRtf casts each element to Pitanje and numbers them in list order.
	 */
	private List pitanja;

	/**
	 * Studijski program za koji vazi ova anketa
	 */
	private StudijskiProgram studProg;
	
	/***************************************************************************
	 * KONSTRUKTORI
	 **/
	
	/** Konstruktor */
	public Anketa(Integer sifra, String opis, List pitanja, StudijskiProgram studProg) {
		this.sifra = sifra;
		this.opis = opis;
		this.pitanja = pitanja;
		this.studProg = studProg;
	}
	
	/***************************************************************************
	 * GET METODE
	 **/
	public String getOpis() {
		return opis;
	}

	public List getPitanja() {
		return pitanja;
	}
	
	public Integer getSifra() {
		return sifra;
	}

	public StudijskiProgram getStudProg() {
		return studProg;
	}
	
	/***************************************************************************
	 * SET METODE
	 **/
	public void setOpis(String opis) {
		this.opis = opis;
	}

	public void setPitanja(List pitanja) {
		this.pitanja = pitanja;
	}
	
	public void setSifra(Integer sifra) {
		this.sifra = sifra;
	}

	public void setStudProg(StudijskiProgram studProg) {
		this.studProg = studProg;
	}
	
}
