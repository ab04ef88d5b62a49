package azvo.util.izvjestaj.dokumenti.html;

import java.util.Map;

/**
 * Mape koje cita generator HTML indeksa: ustanove i studijski programi po sifri, recenzenti po
 * kljucu "sifStudProg#rbr" i nazivi vrsta dokumenata po dvoznamenkastoj sifri.
 */
public class KolekcijaMapa {

	private Map tempUstanova;
	private Map tempStudijskiProgram;
	private Map tempRecenzenti;
	private Map tempVrstaDokumenta;

	public Map getTempUstanova() {
		return tempUstanova;
	}

	public void setTempUstanova(Map tempUstanova) {
		this.tempUstanova = tempUstanova;
	}

	public Map getTempStudijskiProgram() {
		return tempStudijskiProgram;
	}

	public void setTempStudijskiProgram(Map tempStudijskiProgram) {
		this.tempStudijskiProgram = tempStudijskiProgram;
	}

	public Map getTempRecenzenti() {
		return tempRecenzenti;
	}

	public void setTempRecenzenti(Map tempRecenzenti) {
		this.tempRecenzenti = tempRecenzenti;
	}

	public Map getTempVrstaDokumenta() {
		return tempVrstaDokumenta;
	}

	public void setTempVrstaDokumenta(Map tempVrstaDokumenta) {
		this.tempVrstaDokumenta = tempVrstaDokumenta;
	}
}
