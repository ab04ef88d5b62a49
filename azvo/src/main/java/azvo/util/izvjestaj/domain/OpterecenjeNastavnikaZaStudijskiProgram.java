/*
 * Read-only pair of a StudijskiProgram and a Double normiranoOpterecenje. The load is read through
 * normiranoOpterecenje() rather than a get-prefixed method, and either value may be null.
 */
package azvo.util.izvjestaj.domain;

public class OpterecenjeNastavnikaZaStudijskiProgram {
	
	private StudijskiProgram studijskiProgram;
	private Double normiranoOpterecenje;
	
	public OpterecenjeNastavnikaZaStudijskiProgram(StudijskiProgram studijskiProgram, Double normiranoOpterecenje) {
		this.studijskiProgram = studijskiProgram;
		this.normiranoOpterecenje = normiranoOpterecenje;
	}

	public StudijskiProgram getStudijskiProgram() {
		return studijskiProgram;
	}
	
	public Double normiranoOpterecenje(){
		return normiranoOpterecenje;
	}
}
