/*
 * Maps GUI action names to Swing keystrokes and to matching tooltip suffixes, with separate tables
 * for the HEP and ISVU profiles. A single static profile, set through setProfile, is read on every
 * call of both lookup methods, so the two always answer from the same table. Lookups made before
 * any setProfile call use ISVU. The PREHRANA profile, and any action name with no branch, yields
 * no shortcut: a keystroke with key code 0 and no modifiers, and an empty tooltip suffix.
 */
package hr.fer.zpm.app.standalone.gui.control;

import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

/**
 * Daje prečace tipkovnice i tekstove za tooltipove ovisno o odabranom
 * korisničkom profilu. Prečaci su definirani za profile HEP i ISVU.
 * 
 */
public class KeyStrokeManager implements ActionConstants {
	/**
	 * These three values are the only ones setProfile accepts; comparisons use equals, so the text
	 * must match exactly, including case.
	 */
	public static final String HEP = "HEP";
	public static final String PREHRANA = "Prehrana";
	public static final String ISVU = "ISVU";

	/**
	 * Static and shared by all callers; switching it changes only lookups made afterwards, so
	 * keystrokes obtained earlier stay as they were.
	 */
	private static String profile = ISVU;

	/**
	 * Only static members are used, so the private constructor keeps the class from being
	 * instantiated.
	 */
	private KeyStrokeManager() {
	}

	/**
	 * Rejects anything but the three profile names, including null, with IllegalArgumentException
	 * and leaves the current profile unchanged in that case.
	 */
	public static void setProfile(String prof) {
		if (!(HEP.equals(prof) || PREHRANA.equals(prof) || ISVU
				.equals(prof))) {
			throw new IllegalArgumentException("Ne postoji profile " + prof
					+ " u KeyStrokeManageru");
		}
		profile = prof;
	}

	/**
	 * Walks the if-chain of the active profile and builds the keystroke from the matched key code
	 * and modifier mask; a null action throws NullPointerException under HEP or ISVU but is never
	 * read under PREHRANA.
	 */
	public static KeyStroke getKeyStrokeForAction(String action) {
		// Zero in both means no shortcut; it is what an unmatched action returns.
		int key = 0;
		int mod = 0;

		if (profile.equals(HEP)) {
			if (action.equals("Dohvati")) {
				key = KeyEvent.VK_D;
				mod = KeyEvent.CTRL_MASK;
			} else if (action.equals("Izmijeni")) {
				key = KeyEvent.VK_I;
				mod = KeyEvent.CTRL_MASK;
			} else if (action.equals("Unesi")) {
				key = KeyEvent.VK_U;
				mod = KeyEvent.CTRL_MASK;
			} else if (action.equals("Obri\u0161i")) {
				key = KeyEvent.VK_B;
				mod = KeyEvent.CTRL_MASK;
			} else if (action.equals("|<")) {
				key = KeyEvent.VK_HOME;
				mod = KeyEvent.ALT_MASK;
			} else if (action.equals(">|")) {
				key = KeyEvent.VK_END;
				mod = KeyEvent.ALT_MASK;
			} else if (action.equals("<")) {
				key = KeyEvent.VK_PAGE_UP;
				mod = KeyEvent.ALT_MASK;
			} else if (action.equals(">")) {
				key = KeyEvent.VK_PAGE_DOWN;
				mod = KeyEvent.ALT_MASK;
			} else if (action.equals("Prihvati")) {
				// Branches that set only the key leave mod at 0, so F10 here fires without any
				// modifier.
				key = KeyEvent.VK_F10;
			} else if (action.equals("Odbaci")) {
				key = KeyEvent.VK_ESCAPE;
			} else if (action.equals("Lookup free")) {
				key = KeyEvent.VK_F5;
			} else if (action.equals("Lookup grid")) {
				key = KeyEvent.VK_F6;
			} else if (action.equals("List")) {
				key = KeyEvent.VK_F7;
			} else if (action.equals("Navigate forwards")) {
				key = KeyEvent.VK_N;
				mod = KeyEvent.CTRL_MASK;
			} else if (action.equals("Navigate backwards")) {
				key = KeyEvent.VK_N;
				// Modifier masks combine with bitwise OR; this pairs Ctrl+Shift+N for backwards
				// with Ctrl+N for forwards.
				mod = KeyEvent.CTRL_MASK | KeyEvent.SHIFT_MASK;
			} else if (action.equals("Unload")) {
				key = KeyEvent.VK_S;
				mod = KeyEvent.CTRL_MASK;
			} else if (action.equals("Preview")) {
				key = KeyEvent.VK_P;
				mod = KeyEvent.CTRL_MASK;
			} else if (action.equals("Izre\u017ei")) {
				key = KeyEvent.VK_X;
				mod = KeyEvent.CTRL_MASK;
			} else if (action.equals("Kopiraj")) {
				key = KeyEvent.VK_C;
				mod = KeyEvent.CTRL_MASK;
			} else if (action.equals("Kopiraj ozna\u010dene retke")) {
				key = KeyEvent.VK_C;
				mod = KeyEvent.CTRL_MASK | KeyEvent.SHIFT_MASK;
			} else if (action.equals("Nalijepi")) {
				key = KeyEvent.VK_V;
				mod = KeyEvent.CTRL_MASK;
			} else if (action.equals("Close")) {
				key = KeyEvent.VK_F12;
			} else if (action.equals("Help")) {
				key = KeyEvent.VK_F1;
			}
		} else if (profile.equals(ISVU)) {
			// Example: with profile ISVU and action Dohvati, key becomes VK_F7 and mod stays 0,
			// giving plain F7.
			if (action.equals("Dohvati")) {
				key = KeyEvent.VK_F7;
			} else if (action.equals("Izmijeni")) {
				key = KeyEvent.VK_F9;
			} else if (action.equals("Unesi")) {
				key = KeyEvent.VK_F8;
			} else if (action.equals("Obri\u0161i")) {
				key = KeyEvent.VK_F3;
			} else if (action.equals("|<")) {
				key = KeyEvent.VK_HOME;
				mod = KeyEvent.ALT_MASK;
			} else if (action.equals(">|")) {
				key = KeyEvent.VK_END;
				mod = KeyEvent.ALT_MASK;
			} else if (action.equals("<")) {
				key = KeyEvent.VK_PAGE_UP;
				mod = KeyEvent.ALT_MASK;
			} else if (action.equals(">")) {
				key = KeyEvent.VK_PAGE_DOWN;
				mod = KeyEvent.ALT_MASK;
			} else if (action.equals("Prihvati")) {
				key = KeyEvent.VK_F10;
			} else if (action.equals("Odbaci")) {
				key = KeyEvent.VK_ESCAPE;
			} else if (action.equals("Lookup free")) {
				key = KeyEvent.VK_F5;
			} else if (action.equals("Lookup grid")) {
				key = KeyEvent.VK_F4;
			} else if (action.equals("List")) {
				key = KeyEvent.VK_F6;
			} else if (action.equals("Navigate forwards")) {
				key = KeyEvent.VK_N;
				mod = KeyEvent.CTRL_MASK;
			} else if (action.equals("Navigate backwards")) {
				key = KeyEvent.VK_N;
				mod = KeyEvent.CTRL_MASK | KeyEvent.SHIFT_MASK;
			} else if (action.equals("Unload")) {
				key = KeyEvent.VK_S;
				mod = KeyEvent.CTRL_MASK;
			} else if (action.equals("Preview")) {
				key = KeyEvent.VK_P;
				mod = KeyEvent.CTRL_MASK;
			} else if (action.equals("Izre\u017ei")) {
				key = KeyEvent.VK_X;
				mod = KeyEvent.CTRL_MASK;
			} else if (action.equals("Kopiraj")) {
				key = KeyEvent.VK_C;
				mod = KeyEvent.CTRL_MASK;
			} else if (action.equals("Kopiraj ozna\u010dene retke")) {
				key = KeyEvent.VK_C;
				mod = KeyEvent.CTRL_MASK | KeyEvent.SHIFT_MASK;
			} else if (action.equals("Kopiraj cijeli stupac za dohvat")) {
				key = KeyEvent.VK_Q;
				mod = KeyEvent.CTRL_MASK;
			} else if (action.equals("Kopiraj ozna\u010deno u stupcu za dohvat")) {
				key = KeyEvent.VK_Q;
				mod = KeyEvent.CTRL_MASK | KeyEvent.SHIFT_MASK;
			} else if (action.equals("Nalijepi")) {
				key = KeyEvent.VK_V;
				mod = KeyEvent.CTRL_MASK;
			} else if (action.equals("Close")) {
				key = KeyEvent.VK_F12;
			} else if (action.equals("Help")) {
				key = KeyEvent.VK_F1;
			}
		} else if (profile.equals(PREHRANA)) {
			// profil Prehrana nema definiranih prečaca
		}
		// Reached for every outcome, so the method never returns null even when nothing matched.
		return KeyStroke.getKeyStroke(key, mod);
	}

	/**
	 * Returns text meant to be appended to a tooltip, starting with a dash separator; it is
	 * written by hand and is not derived from getKeyStrokeForAction, so changing a binding there
	 * needs the matching edit here.
	 */
	public static String getTooltipKeyForAction(String action) {
		// Stays empty for PREHRANA and for any action without a branch, such as Close, which has a
		// keystroke but no tooltip text.
		String key = "";
		if (profile.equals(HEP)) {
			if (action.equals("Dohvati"))
				key = " - Ctrl+D";
			else if (action.equals("Izmijeni"))
				key = " - Ctrl+I";
			else if (action.equals("Unesi"))
				key = " - Ctrl+U";
			else if (action.equals("Obri\u0161i"))
				key = " - Ctrl+B";
			else if (action.equals("Prihvati"))
				key = " - F10";
			else if (action.equals("Odbaci"))
				key = " - Esc";

			else if (action.equals("|<"))
				key = " - Alt+Home";
			else if (action.equals(">|"))
				key = " - Alt+End";
			else if (action.equals("<"))
				key = " - Alt+PageUp";
			else if (action.equals(">"))
				key = " - Alt+PageDn";

			else if (action.equals("Pomo\u0107ne tablice"))
				key = " - F5, F6";
			else if (action.equals("Prenesi"))
				key = " - F10";
			else if (action.equals("Zatvori"))
				key = " - Esc";
			else if (action.equals("List"))
				key = " - F7";

			else if (action.equals("Unload"))
				key = " - Ctrl+S";
			else if (action.equals("Preview"))
				key = " - Ctrl+P";
			else if (action.equals("Izre\u017ei"))
				key = " - Ctrl+X";
			else if (action.equals("Kopiraj"))
				key = " - Ctrl+C";
			else if (action.equals("Kopiraj ozna\u010dene retke"))
				key = " - Ctrl+Shift+C";
			else if (action.equals("Nalijepi"))
				key = " - Ctrl+V";
			else if (action.equals("Help"))
				key = " - F1";

		} else if (profile.equals(ISVU)) {
			// Some entries here, such as Prenesi and Zatvori, name actions absent from the
			// keystroke table and only describe keys; a lookup-tables entry lists two keys, F5 and
			// F4, matching the ISVU Lookup free and Lookup grid bindings.
			if (action.equals("Dohvati"))
				key = " - F7";
			else if (action.equals("Izmijeni"))
				key = " - F9";
			else if (action.equals("Unesi"))
				key = " - F8";
			else if (action.equals("Obri\u0161i"))
				key = " - F3";
			else if (action.equals("Prihvati"))
				key = " - F10";
			else if (action.equals("Odbaci"))
				key = " - Esc";

			else if (action.equals("|<"))
				key = " - Alt+Home";
			else if (action.equals(">|"))
				key = " - Alt+End";
			else if (action.equals("<"))
				key = " - Alt+PageUp";
			else if (action.equals(">"))
				key = " - Alt+PageDn";

			else if (action.equals("Pomo\u0107ne tablice"))
				key = " - F5, F4";
			else if (action.equals("Prenesi"))
				key = " - F10";
			else if (action.equals("Zatvori"))
				key = " - Esc";
			else if (action.equals("List"))
				key = " - F6";

			else if (action.equals("Unload"))
				key = " - Ctrl+S";
			else if (action.equals("Preview"))
				key = " - Ctrl+P";
			else if (action.equals("Izre\u017ei"))
				key = " - Ctrl+X";
			else if (action.equals("Kopiraj"))
				key = " - Ctrl+C";
			else if (action.equals("Kopiraj ozna\u010dene retke"))
				key = " - Ctrl+Shift+C";
			else if (action.equals("Kopiraj cijeli stupac za dohvat"))
				key = " - Ctrl+Q";
			else if (action.equals("Kopiraj ozna\u010deno u stupcu za dohvat"))
				key = " - Ctrl+Shift+Q";
			else if (action.equals("Nalijepi"))
				key = " - Ctrl+V";
			else if (action.equals("Help"))
				key = " - F1";

		} else if (profile.equals(PREHRANA)) {
			// profil Prehrana nema definiranih prečaca
		}
		// Example: under HEP, Dohvati returns " - Ctrl+D", so a tooltip base text gets the
		// shortcut appended after a spaced dash.
		return key;
	}
}
