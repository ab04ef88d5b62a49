/*
 * Extends StudijskiProgram with ProstorIOprema, a raw list of radilista, a Short
 * optimalanBrojStudenata, an Integer prosjecniTroskoviStudijaPoStudentu and PracenjeKvalitete.
 * Both constructors pass the shared scalar fields up to the superclass and set polje through the
 * inherited setter. They keep izvodjac and nositelj in raw List fields of this class. The
 * accessors for those two are overridden to use these local fields, so values set here do not
 * reach the superclass fields.
 */
package azvo.util.izvjestaj.domain;

import java.util.List;

public class UvjetiIzvodjenja extends StudijskiProgram {
	private ProstorIOprema prostorIOprema;
	private List radilista;
	private Short optimalanBrojStudenata;
	private Integer prosjecniTroskoviStudijaPoStudentu;
	private PracenjeKvalitete pracenjeKvalitete;
	
	/**
	 * Shadow the superclass fields of the same names. Every accessor for them is overridden below,
	 * so the inherited fields stay null for objects of this class.
	 */
	private List izvodjac;
	private List nositelj;

	public UvjetiIzvodjenja() {
	}
	
	public UvjetiIzvodjenja(Integer sifra,
			StrucniNaziv strucniNaziv,
			String naziv,
			String vrsta,
			List<Polje> polje,
			String tip,
			Short optimalanBrojStudenata,
			Integer prosjecniTroskoviStudijaPoStudentu,
			List izvodjac,
			List nositelj, 
			Boolean objavljeniUvjetiIzvodjenja) {
		
		// Uses the six-argument superclass constructor so the flag is stored. The superclass
		// constructors take no polje, hence the separate setPolje call.
		super(sifra, strucniNaziv, naziv, vrsta, tip, objavljeniUvjetiIzvodjenja);
		
		this.setPolje(polje);
		this.optimalanBrojStudenata = optimalanBrojStudenata;
		this.prosjecniTroskoviStudijaPoStudentu = prosjecniTroskoviStudijaPoStudentu;
		this.izvodjac = izvodjac;
		this.nositelj = nositelj;
	}

	public UvjetiIzvodjenja(Integer sifra,
			StrucniNaziv strucniNaziv,
			String naziv,
			String vrsta,
			List<Polje> polje,
			String tip,
			Short optimalanBrojStudenata,
			Integer prosjecniTroskoviStudijaPoStudentu,
			List izvodjac,
			List nositelj) {
		
		// The superclass leaves the flag null here, so getObjavljeniUvjetiIzvodjenja throws until
		// setObjavljeniUvjetiIzvodjenja is called.
		super(sifra, strucniNaziv, naziv, vrsta, tip);
		
		this.setPolje(polje);
		this.optimalanBrojStudenata = optimalanBrojStudenata;
		this.prosjecniTroskoviStudijaPoStudentu = prosjecniTroskoviStudijaPoStudentu;
		this.izvodjac = izvodjac;
		this.nositelj = nositelj;
	}
	
	public PracenjeKvalitete getPracenjeKvalitete() {
		return pracenjeKvalitete;
	}

	public void setPracenjeKvalitete(PracenjeKvalitete pracenjeKvalitete) {
		this.pracenjeKvalitete = pracenjeKvalitete;
	}

	public ProstorIOprema getProstorIOprema() {
		return prostorIOprema;
	}

	public void setProstorIOprema(ProstorIOprema prostorIOprema) {
		this.prostorIOprema = prostorIOprema;
	}

	public List getRadilista() {
		return radilista;
	}

	public void setRadilista(List radilista) {
		this.radilista = radilista;
	}

	/**
	 * The raw List parameter still overrides the generic superclass setter, because both erase to
	 * the same signature. The value goes only into this class's field.
	 */
	@Override
	public void setNositelj(List nositelj) {
		this.nositelj = nositelj;
	}

	@Override
	public void setIzvodjac(List izvodjac) {
		this.izvodjac = izvodjac;
	}

	public Short getOptimalanBrojStudenata() {
		return optimalanBrojStudenata;
	}

	public Integer getProsjecniTroskoviStudijaPoStudentu() {
		return prosjecniTroskoviStudijaPoStudentu;
	}

	/**
	 * Returns the raw local list, so nothing here restricts its elements to
	 * OrganizacijskaJedinica.
	 */
	@Override
	public List getNositelj() {
		return nositelj;
	}

	@Override
	public List getIzvodjac() {
		return izvodjac;
	}
}
