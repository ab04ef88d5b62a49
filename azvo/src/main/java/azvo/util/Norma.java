/*
 * Declares two integer constants that are shared as interface fields.
 */
package azvo.util;

public interface Norma {
	public static final int NORMA_SAT_NASTAVNIK = 450;
	public static final int NORMA_SAT_ZNANSTVENIK_NASTAVNIK = 300;
}
