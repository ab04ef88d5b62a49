/*
 * Constant strings for form actions: symbols for record navigation, local-language labels that
 * write non-ASCII letters as Unicode escapes, and English names. As interface fields they are
 * implicitly public, static and final, so implementing classes can use them unqualified.
 */
package hr.fer.zpm.app.standalone.gui.control;

public interface ActionConstants {

  /**
   * The empty string stands for no action, so any comparison against it matches only an empty
   * value.
   */
  public final static String ACTION_NONE = "";

  public final static String ACTION_QUERY = "Dohvati";

  public final static String ACTION_UPDATE = "Izmijeni";

  public final static String ACTION_INSERT = "Unesi";

  public final static String ACTION_DELETE = "Obri\u0161i";

  /**
   * Previous, next, first and last use arrow-like symbols instead of words.
   */
  public final static String ACTION_PREVIOUS = "<";

  public final static String ACTION_NEXT = ">";

  public final static String ACTION_FIRST = "|<";

  public final static String ACTION_LAST = ">|";

  public final static String ACTION_OK = "Prihvati";

  public final static String ACTION_CANCEL = "Odbaci";

  public final static String ACTION_VIEW = "Detaljan prikaz";

  public final static String ACTION_LOOKUP = "Pomo\u0107ne tablice";

  public final static String ACTION_TRANSFER = "Prenesi";

  public final static String ACTION_LOOKUP_CLOSE = "Zatvori";

  public final static String ACTION_LOOKUP_FREE = "Lookup free";

  public final static String ACTION_LOOKUP_GRID = "Lookup grid";

  public final static String ACTION_LIST = "List";

  public final static String ACTION_PREVIEW = "Preview";

  public final static String ACTION_PRINT = "Print";

  public final static String ACTION_PREF = "Preferences";

  public final static String ACTION_UNLOAD = "Unload";

  public final static String ACTION_NAVIGATE = "Navigate forwards";

  public final static String ACTION_NAVIGATE_BACK = "Navigate backwards";

  public final static String ACTION_CLOSE = "Close";

  public final static String ACTION_HELP = "Help";

  public final static String ACTION_CUT = "Izre\u017ei";

  public final static String ACTION_COPY = "Kopiraj";

  public final static String ACTION_COPY_SELECTED = "Kopiraj ozna\u010dene retke";

  /**
   * These two values are joined from literals at compile time and remain single constant strings.
   */
  public final static String ACTION_COPY_SELECTED_FOR_QUERY = "Kopiraj ozna\u010deno "
      + "u stupcu za dohvat";

  public final static String ACTION_COPY_ALL_FOR_QUERY = "Kopiraj cijeli stupac"
      + " za dohvat";

  public final static String ACTION_PASTE = "Nalijepi";
}
