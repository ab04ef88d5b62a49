/*
 * Mutable record pairing a nazMjesto with three Double figures: brojZaposlenih, potrebaNormaSat
 * and potrebaBrojNastavnika. Every field has a getter and a setter. The two constructors differ
 * only in whether brojZaposlenih is supplied.
 */
package azvo.util.izvjestaj.domain;

public class ZaposleniciUMI {
	private String nazMjesto;
	private Double brojZaposlenih;
	private Double potrebaNormaSat;
	private Double potrebaBrojNastavnika;
	public void setPotrebaBrojNastavnika(Double potrebaBrojNastavnika) {
		this.potrebaBrojNastavnika = potrebaBrojNastavnika;
	}
	public void setPotrebaNormaSat(Double potrebaNormaSat) {
		this.potrebaNormaSat = potrebaNormaSat;
	}
	public void setBrojZaposlenih(Double brojZaposlenih) {
		this.brojZaposlenih = brojZaposlenih;
	}
	/**
	 * @param nazMjesto postavlja nazMjesto
	 */
	public void setNazMjesto(String nazMjesto) {
		this.nazMjesto = nazMjesto;
	}
	
	/**
	 * Arguments come in the order brojZaposlenih, potrebaNormaSat, potrebaBrojNastavnika. The
	 * assignments are written in a different order, but each value goes to its matching field.
	 */
	public ZaposleniciUMI(
			String nazMjesto, 
			Double brojZaposlenih, 
			Double potrebaNormaSat, 
			Double potrebaBrojNastavnika) {
		this.nazMjesto = nazMjesto;
		this.brojZaposlenih = brojZaposlenih;
		this.potrebaBrojNastavnika = potrebaBrojNastavnika;
		this.potrebaNormaSat = potrebaNormaSat;
	}
	
	/**
	 * Leaves brojZaposlenih null, so getBrojZaposlenih returns null until setBrojZaposlenih is
	 * called. Any caller that unboxes the value must check it first.
	 */
	public ZaposleniciUMI(
			String nazMjesto, 
			Double potrebaNormaSat, 
			Double potrebaBrojNastavnika) {
		this.nazMjesto = nazMjesto;
		this.potrebaBrojNastavnika = potrebaBrojNastavnika;
		this.potrebaNormaSat = potrebaNormaSat;
	}
	
	/**
	 * @return vraæa nazMjesto
	 */
	public String getNazMjesto() {
		return nazMjesto;
	}
	/**
	 * @return vraæa brojZaposlenih
	 */
	public Double getBrojZaposlenih() {
		return brojZaposlenih;
	}
	/**
	 * @return vraæa potrebaNormaSat
	 */
	public Double getPotrebaNormaSat() {
		return potrebaNormaSat;
	}
	/**
	 * @return vraæa potrebaBrojNastavnika
	 */
	public Double getPotrebaBrojNastavnika() {
		return potrebaBrojNastavnika;
	}
	
}
