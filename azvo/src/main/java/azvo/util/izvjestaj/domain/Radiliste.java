/*
 * Read-only description of one Radiliste entry: an ordinal number, a text, two Boolean flags and
 * two free-text fields. All six values come from the constructor and none can change later.
 */
package azvo.util.izvjestaj.domain;

public class Radiliste {

	private Short redniBroj;
	private String opis;
	/**
	 * Both flags are boxed Boolean, so they can be null and must be checked before unboxing. No
	 * code here ties popisOpremeKojaNedostaje to postojiOprema.
	 */
	private Boolean suglasnostVoditelja;
	private Boolean postojiOprema;
	private String popisOpremeKojaNedostaje;
	private String suradnici;
	
	public Radiliste(Short redniBroj,
					String opis,
					Boolean suglasnostVoditelja,
					Boolean postojiOprema,
					String popisOpremeKojaNedostaje, 
					String suradnici){
		
		this.redniBroj = redniBroj;
		this.opis = opis;
		this.suglasnostVoditelja = suglasnostVoditelja;
		this.postojiOprema = postojiOprema;
		this.popisOpremeKojaNedostaje = popisOpremeKojaNedostaje;
		this.suradnici = suradnici;
	}

	public String getOpis() {
		return opis;
	}

	public String getPopisOpremeKojaNedostaje() {
		return popisOpremeKojaNedostaje;
	}

	public Boolean getPostojiOprema() {
		return postojiOprema;
	}

	public Short getRedniBroj() {
		return redniBroj;
	}

	public Boolean getSuglasnostVoditelja() {
		return suglasnostVoditelja;
	}

	public String getSuradnici() {
		return suradnici;
	}
	
}
