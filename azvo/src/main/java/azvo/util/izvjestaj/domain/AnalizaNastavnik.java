/*
 * Nastavnik subtype that adds no fields or behaviour; its constructor forwards all twelve
 * arguments unchanged and in the same order to the parent constructor.
 */
package azvo.util.izvjestaj.domain;

public class AnalizaNastavnik extends Nastavnik {

	public AnalizaNastavnik(String oznaka,
			Boolean uSustavuZnanostiIObrazovanja, String maticniBrojIstrazivaca,
			String ime, String prezime, String nazivDrzave, String zivotopis,
			Short godinaIzboraUZvanje, String eMail, String url, String podrucje, String polje)
	{
		super(oznaka, uSustavuZnanostiIObrazovanja, maticniBrojIstrazivaca, ime,
			  prezime, nazivDrzave, zivotopis, godinaIzboraUZvanje, eMail, url, podrucje, polje);
	}

}
