/*
 * Holds a state label and a description of space and equipment. The three static strings give the
 * expected labels, but the constructor accepts any stanje without checking it against them.
 */
package azvo.util.izvjestaj.domain;

public class ProstorIOprema {
	
	public static String ZADOVOLJAVAJUCI = "Zadovoljavaju\u0107i";
	public static String DJELOMICNO_ZADOVOLJAVAJUCI = "Djelomi\u010dno zadovoljavaju\u0107i";
	public static String NEZADOVOLJAVAJUCI = "Nezadovoljavaju\u0107i";
	
	private String stanje;
	private String opis;
	
	public ProstorIOprema(String stanje, String opis){
		this.stanje = stanje;
		this.opis = opis;
	}

	public String getOpis() {
		return opis;
	}
	
	public String getStanje() {
		return stanje;
	}
	
	

}
