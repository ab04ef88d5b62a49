/*
 * Pairs a Short sifra with a naziv and classifies the sifra by membership in three fixed code
 * lists, one list for each isDio predicate.
 */
package azvo.util.izvjestaj.domain;

public class VrstaOrganizacijskeJedinice {
	/**
	 * No code appears in more than one list, so at most one predicate is true. A sifra found in
	 * none, such as 8, makes all three false.
	 */
	private int [] PRIPADA_SVEUCILISTU = {1,4,5,6,37};
	private int [] PRIPADA_VISOKOJ_SKOLI = {2};
	private int [] PRIPADA_VELEUCILISTU = {3,7,38};
	
	private Short sifra;
	private String naziv;
	
	public VrstaOrganizacijskeJedinice(Short sifra, String naziv) {
		this.sifra = sifra;
		this.naziv = naziv;
	}
	
	public String getNaziv() {
		return naziv;
	}
	
	public Short getSifra() {
		return sifra;
	}
	
	/**
	 * Linear scan with an early return: sifra 5 matches at index 2 and returns true. A null sifra
	 * throws NullPointerException on intValue, as it does in the other two predicates.
	 */
	public boolean isDioSveucilista() {
		for(int no = 0; no < PRIPADA_SVEUCILISTU.length; no++) {
			if(sifra.intValue() == PRIPADA_SVEUCILISTU[no])
				return true;
		}
		return false;
	}
	
	public boolean isDioVisokeSkole() {
		for(int no = 0; no < PRIPADA_VISOKOJ_SKOLI.length; no++) {
			if(sifra.intValue() == PRIPADA_VISOKOJ_SKOLI[no])
				return true;
		}
		return false;
	}

	public boolean isDioVeleucilista() {
		for(int no = 0; no < PRIPADA_VELEUCILISTU.length; no++) {
			if(sifra.intValue() == PRIPADA_VELEUCILISTU[no])
				return true;
		}
		return false;
	}
}
