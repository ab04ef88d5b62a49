/*
 * Read-only record of one study program whose names have already been looked up. The constructor
 * takes all eleven values in field order, and the getters return the stored values unchanged, with
 * no lookup, parsing or validation.
 */
package azvo.util.izvjestaj.dokumenti.model;

/**
 * Studijski program iz StudijskiProgram.unl s vec dohvacenim nazivima (nositelj, izvodjac, tip,
 * vrsta, polje, status).
 */
public class StudijskiProgram {

	private Integer sifra;
	private String naziv;
	private String nositelj;
	private String izvodjac;
	private String nazivTip;
	private String vrsta;
	/**
	 * Duration and ECTS are kept as text, so no numeric check or conversion happens here.
	 */
	private String trajanjeStudija;
	private String ects;
	private String polje;
	/**
	 * The status code and the status name are passed separately, and nothing here checks that they
	 * belong together.
	 */
	private String sifraStatusa;
	private String status;

	/**
	 * Every parameter after the code is a String, so two swapped arguments still compile and land
	 * in the wrong fields; callers must keep exactly this order.
	 */
	public StudijskiProgram(Integer sifra, String naziv, String nositelj, String izvodjac, String nazivTip,
			String vrsta, String trajanjeStudija, String ects, String polje, String sifraStatusa, String status) {
		this.sifra = sifra;
		this.naziv = naziv;
		this.nositelj = nositelj;
		this.izvodjac = izvodjac;
		this.nazivTip = nazivTip;
		this.vrsta = vrsta;
		this.trajanjeStudija = trajanjeStudija;
		this.ects = ects;
		this.polje = polje;
		this.sifraStatusa = sifraStatusa;
		this.status = status;
	}

	public Integer getSifra() {
		return sifra;
	}

	public String getNaziv() {
		return naziv;
	}

	public String getNositelj() {
		return nositelj;
	}

	public String getIzvodjac() {
		return izvodjac;
	}

	public String getNazivTip() {
		return nazivTip;
	}

	public String getVrsta() {
		return vrsta;
	}

	public String getTrajanjeStudija() {
		return trajanjeStudija;
	}

	public String getPolje() {
		return polje;
	}

	/** Naziv statusa (ne sifra). */
	public String getStatus() {
		return status;
	}
}
