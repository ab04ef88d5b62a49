/*
 * Ties a course key (sifraPredmeta, sifraOrgjed) to a Double normaSati and a raw List of studijski
 * programi. The raw list fixes no element type, so readers must cast its elements. The list passed
 * in is kept and returned as is.
 */
package azvo.util.izvjestaj.domain;

import java.util.List;

public class PredNormaStudijskiProgram {
	
	private String sifraPredmeta;
	private Integer sifraOrgjed;
	private Double normaSati;
	private List studijskiProgramiPredmeta;
	
	public PredNormaStudijskiProgram(String sifraPredmeta, Integer sifraOrgjed, Double normaSati, List studijskiProgramiPredmeta){
		this.sifraPredmeta = sifraPredmeta;
		this.sifraOrgjed = sifraOrgjed;
		this.normaSati = normaSati;
		this.studijskiProgramiPredmeta = studijskiProgramiPredmeta;
	}
	public String getSifraPredmeta() {
		return sifraPredmeta;
	}
	public Integer getSifraOrgJed() {
		return sifraOrgjed;
	}
	public Double getNormaSati() {
		return normaSati;
	}
	public List getStudijskiProgramiPredmeta() {
		return studijskiProgramiPredmeta;
	}
	
}
