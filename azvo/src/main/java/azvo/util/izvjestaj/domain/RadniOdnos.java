package azvo.util.izvjestaj.domain;

/**
 * Vrsta radnog odnosa (sifra i naziv) iz kataloga radniOdnos.
 */
public class RadniOdnos {

	private Short sifra;
	private String naziv;

	public RadniOdnos(Short sifra, String naziv) {
		this.sifra = sifra;
		this.naziv = naziv;
	}

	public Short getSifra() {
		return sifra;
	}

	public String getNaziv() {
		return naziv;
	}
}
