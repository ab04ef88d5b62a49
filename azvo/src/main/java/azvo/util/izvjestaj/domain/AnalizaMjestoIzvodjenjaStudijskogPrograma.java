/*
 * Holds one location's teacher need and teacher count and derives their ratio once, at
 * construction; later setter calls change the stored values but do not recompute the ratio.
 */
package azvo.util.izvjestaj.domain;

public class AnalizaMjestoIzvodjenjaStudijskogPrograma {
	String nazMjesto=null;
	Double potrebaZaNastavnicima = null;
	Double brojNastavnika = null;
	Double zadovoljenePotrebe = null;
	
	public AnalizaMjestoIzvodjenjaStudijskogPrograma(String nazivMjesta,Double potrebaZaNastavnicima,Double brojNastavnika)
	{
		this.nazMjesto=nazivMjesta;
		this.potrebaZaNastavnicima=potrebaZaNastavnicima;
		this.brojNastavnika=brojNastavnika;
		// The ratio is need divided by count, e.g. 6.0 / 4.0 = 1.5; a zero count yields Infinity
		// or NaN rather than an exception, and a null argument throws NullPointerException on
		// unboxing.
		this.zadovoljenePotrebe=new Double(potrebaZaNastavnicima.doubleValue()/brojNastavnika.doubleValue());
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

	public String getNazMjesto() {
		return nazMjesto;
	}

	public void setZadovoljenePotrebe(Double zadovoljenePotrebe) {
		this.zadovoljenePotrebe = zadovoljenePotrebe;
	}

	public void setBrojNastavnika(Double brojNastavnika) {
		this.brojNastavnika = brojNastavnika;
	}

	public void setNazMjesto(String nazMjesto) {
		this.nazMjesto = nazMjesto;
	}
}
