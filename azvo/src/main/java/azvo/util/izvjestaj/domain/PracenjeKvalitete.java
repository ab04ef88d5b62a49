/*
 * Read-only pair of free-text descriptions. The second constructor argument is stored as
 * naciniSudjelovanjaStudenata and returned by getNaciniSudjelovanja.
 */
package azvo.util.izvjestaj.domain;

public class PracenjeKvalitete {
	
	private String naciniPracenja;
	private String naciniSudjelovanjaStudenata;
	
	public PracenjeKvalitete(String naciniPracenja, String naciniSudjelovanja){
		this.naciniPracenja = naciniPracenja;
		this.naciniSudjelovanjaStudenata = naciniSudjelovanja;
	}

	public String getNaciniPracenja() {
		return naciniPracenja;
	}

	public String getNaciniSudjelovanja() {
		return naciniSudjelovanjaStudenata;
	}

}
