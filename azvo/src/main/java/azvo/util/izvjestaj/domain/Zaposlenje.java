/*
 * Describes one Zaposlenje: its OrganizacijskaJedinica, the Zvanje held, godinaIzboraUZvanje, the
 * RadniOdnos and a Float postoRadniOdnos. The single constructor sets all five fields. Later,
 * organizacijskaJedinica, zvanje and radniOdnos can be replaced through setters.
 * godinaIzboraUZvanje and postoRadniOdnos have no setter and keep their constructor values.
 */
package azvo.util.izvjestaj.domain;

public class Zaposlenje {
	private OrganizacijskaJedinica organizacijskaJedinica;
	private Zvanje zvanje;
	/**
	 * Boxed Short, so null is accepted. No range or year check is made.
	 */
	private Short godinaIzboraUZvanje;
	private RadniOdnos radniOdnos;
	/**
	 * Stored exactly as given, with no check against any range. It may be null because it is a
	 * boxed Float.
	 */
	private Float postoRadniOdnos;
	
	/**
	 * Performs no validation or copying; every argument, including null, is stored as passed.
	 */
	public Zaposlenje(
			OrganizacijskaJedinica organizacijskaJedinica,
			Zvanje zvanje,
			Short godinaIzboraUZvanje,
			RadniOdnos radniOdnos,
			Float postoRadniOdnos) {
		this.organizacijskaJedinica = organizacijskaJedinica;
		this.zvanje = zvanje;
		this.godinaIzboraUZvanje = godinaIzboraUZvanje;
		this.radniOdnos = radniOdnos;
		this.postoRadniOdnos = postoRadniOdnos;
	}
	/**
	 * @return vraæa postoRadniOdnos
	 */
	public Float getPostoRadniOdnos() {
		return postoRadniOdnos;
	}

	/**
	 * @return vraæa radniOdnos
	 */
	public RadniOdnos getRadniOdnos() {
		return radniOdnos;
	}

	/**
	 * @return vraæa organizacijskaJedinica
	 */
	public OrganizacijskaJedinica getOrganizacijskaJedinica() {
		return organizacijskaJedinica;
	}

	/**
	 * @param zvanje postavlja zvanje
	 */
	public void setZvanje(Zvanje zvanje) {
		this.zvanje = zvanje;
	}

	/**
	 * @param radniOdnos postavlja radniOdnos
	 */
	public void setRadniOdnos(RadniOdnos radniOdnos) {
		this.radniOdnos = radniOdnos;
	}

	/**
	 * @param organizacijskaJedinica postavlja organizacijskaJedinica
	 */
	public void setOrganizacijskaJedinica(OrganizacijskaJedinica organizacijskaJedinica) {
		this.organizacijskaJedinica = organizacijskaJedinica;
	}

	/**
	 * @return vraæa zvanje
	 */
	public Zvanje getZvanje() {
		return zvanje;
	}

	/**
	 * @return vraæa godinaIzboraUZvanje
	 */
	public Short getGodinaIzboraUZvanje() {
		return godinaIzboraUZvanje;
	}

}
