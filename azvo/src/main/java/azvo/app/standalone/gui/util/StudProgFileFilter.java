package azvo.app.standalone.gui.util;

/**
 * Filtrira filove po 'rtf' i 'pdf' datotekama .
 */
public class StudProgFileFilter extends BasicFileFilter {

  /**
   * Accepts files with either the pdf or the rtf extension.
   */
  public StudProgFileFilter() {
    super(new String[]{"pdf", "rtf"});
  }
}
