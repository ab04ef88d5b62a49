/*
 * Extends UvjetiIzvodjenja with teacher need, teacher count, a ratio and a raw list for
 * per-location analysis, all starting null. Three constructors build it from full program data,
 * from a short set of figures, or by copying an existing UvjetiIzvodjenja. None of them fills
 * zadovoljenePotrebe or analizaMI, which only the setters change.
 */
package azvo.util.izvjestaj.domain;

import java.util.List;

public class AnalizaStudijskiProgram extends UvjetiIzvodjenja {
	

	Double potrebaZaNastavnicima = null;
	Double brojNastavnika = null;
	Double zadovoljenePotrebe = null;
	
	/**
	 * Raw list whose element type is not fixed here, so readers cast the elements themselves.
	 */
	List analizaMI = null;
	

	public AnalizaStudijskiProgram(Integer sifra,StrucniNaziv strucniNaziv,  String naziv,
			String vrsta, List<Polje> polje, String tip,
			Short optimalanBrojStudenata, Integer prosjecniTroskoviStudijaPoStudentu,
			List izvodjac, List nositelj)
	{
		super(sifra, strucniNaziv, naziv, vrsta, polje, tip, optimalanBrojStudenata,
				prosjecniTroskoviStudijaPoStudentu, izvodjac, nositelj);
		
	}
	
	public AnalizaStudijskiProgram(Integer sifra, Double potrebaZaNastavnicima, 
								   Double brojNastavnika, Boolean objavljeniUvjetiIzvodjenja, 
								   String vrsta)
	{
		// Only sifra, vrsta and the published flag reach the parent; every other parent field is
		// passed null.
		super(sifra, null, null, vrsta, null, null, null, null, null, null, objavljeniUvjetiIzvodjenja);
		this.potrebaZaNastavnicima=potrebaZaNastavnicima;
		this.brojNastavnika=brojNastavnika;
		
	}
	
	
	public AnalizaStudijskiProgram(UvjetiIzvodjenja uvjeti){
		super(uvjeti.getSifra(), uvjeti.getStrucniNaziv(), uvjeti.getNaziv(), uvjeti.getVrsta(),
			  uvjeti.getPolje(), uvjeti.getTip(), uvjeti.getOptimalanBrojStudenata(),
			  uvjeti.getProsjecniTroskoviStudijaPoStudentu(), uvjeti.getIzvodjac(), uvjeti.getNositelj());
		// These two values are not among the parent constructor's arguments, so they are carried
		// over through setters after it runs.
		this.setProstorIOprema(uvjeti.getProstorIOprema());
		this.setPracenjeKvalitete(uvjeti.getPracenjeKvalitete());
	}

	public Double getPotrebaZaNastavnicima() {
		return potrebaZaNastavnicima;
	}

	public void setPotrebaZaNastavnicima(Double potrebaZaNastavnicima) {
		this.potrebaZaNastavnicima = potrebaZaNastavnicima;
	}

	public Double getZadovoljenePotrebe() {
		return zadovoljenePotrebe;
	}

	public Double getBrojNastavnika() {
		return brojNastavnika;
	}

	public List getAnalizaMI() {
		return analizaMI;
	}

	public void setZadovoljenePotrebe(Double zadovoljenePotrebe) {
		this.zadovoljenePotrebe = zadovoljenePotrebe;
	}

	public void setBrojNastavnika(Double brojNastavnika) {
		this.brojNastavnika = brojNastavnika;
	}

	public void setAnalizaMI(List analizaMI) {
		this.analizaMI = analizaMI;
	}
	

	
}
