/*
 * Extends OrganizacijskaJedinica with analysis figures for one unit: need in two measures, a
 * ratio, staff counts, a reference to its home unit, and a per-location list and maps. The
 * constructor only passes the four identity values to the parent, so every added field starts null
 * and is filled solely through setters. Each value is stored as given and is never derived from
 * the other figures here.
 */
package azvo.util.izvjestaj.domain;

import java.util.List;
import java.util.Map;

public class AnalizaVU extends OrganizacijskaJedinica {
	private Double iskazanePotrebeNormaSati;
	private Double iskazanePotrebeNastavnik;
	private Double zadovoljenePotrebe;
	private Double zaposlenoNastavnika;
	private Integer nastavniciNaPredmetimaSDrugogVU;
	/**
	 * Held by reference to another unit object; setting it does not link that unit back to this
	 * one.
	 */
	private OrganizacijskaJedinica maticnoVU;
	/**
	 * The list and the two maps below are raw types; their element, key and value types are not
	 * fixed here, so readers cast what they get.
	 */
	private List zaposlenoUMI;
	private Map potrebaNormaSatUMI;
	private Map potrebaBrojUMI;
	
	/**
	 * The explicit null matches the default; getAnalizaStudijskiProgram returns null until the
	 * setter runs, so callers must check before iterating.
	 */
	private List analizaStudijskiProgram = null;

	public AnalizaVU(Integer sifra, String kratica, String vrsta, String naziv) 
	{
		super(sifra, kratica, vrsta, naziv);
	}
	
	public Double getZaposlenoNastavnika() {
		return zaposlenoNastavnika;
	}

	public Integer getNastavniciNaPredmetimaSDrugogVU() {
		return nastavniciNaPredmetimaSDrugogVU;
	}

	public void setZadovoljenePotrebe(Double zadovoljenePotrebe) {
		this.zadovoljenePotrebe = zadovoljenePotrebe;
	}

	public void setZaposlenoNastavnika(Double zaposlenoNastavnika) {
		this.zaposlenoNastavnika = zaposlenoNastavnika;
	}

	public void setNastavniciNaPredmetimaSDrugogVU(Integer nastavniciNaPredmetimaSDrugogVU) {
		this.nastavniciNaPredmetimaSDrugogVU = nastavniciNaPredmetimaSDrugogVU;
	}

	public void setMaticnoVU(OrganizacijskaJedinica maticnoVU) {
		this.maticnoVU = maticnoVU;
	}

	public Double getZadovoljenePotrebe() {
		return zadovoljenePotrebe;
	}

	public OrganizacijskaJedinica getMaticnoVU() {
		return maticnoVU;
	}

	public List getAnalizaStudijskiProgram() {
		return analizaStudijskiProgram;
	}
	
	public Double getIskazanePotrebeNastavnik() {
		return iskazanePotrebeNastavnik;
	}

	public Double getIskazanePotrebeNormaSati() {
		return iskazanePotrebeNormaSati;
	}

	public List getZaposlenoUMI() {
		return zaposlenoUMI;
	}

	public Map getPotrebaBrojUMI() {
		return potrebaBrojUMI;
	}

	public Map getPotrebaNormaSatUMI() {
		return potrebaNormaSatUMI;
	}

	public void setAnalizaStudijskiProgram(List analizaStudijskiProgram) {
		this.analizaStudijskiProgram = analizaStudijskiProgram;
	}
	
	public void setIskazanePotrebeNastavnik(Double iskazanePotrebeNastavnik) {
		this.iskazanePotrebeNastavnik = iskazanePotrebeNastavnik;
	}

	public void setIskazanePotrebeNormaSati(Double iskazanePotrebeNormaSati) {
		this.iskazanePotrebeNormaSati = iskazanePotrebeNormaSati;
	}

	public void setZaposlenoUMI(List zaposlenoUMI) {
		this.zaposlenoUMI = zaposlenoUMI;
	}

	public void setPotrebaBrojUMI(Map potrebaBrojUMI) {
		this.potrebaBrojUMI = potrebaBrojUMI;
	}

	public void setPotrebaNormaSatUMI(Map potrebaNormaSatUMI) {
		this.potrebaNormaSatUMI = potrebaNormaSatUMI;
	}
	
}
