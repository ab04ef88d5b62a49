/*
 * Restricts a BasicFileFilter to the rtf extension and gives it a description.
 */
package azvo.app.standalone.gui.util;

/**
 * Filtrira samo rtf datoteke.
 */
public class RtfFilter extends BasicFileFilter {

  public RtfFilter() {
    super(new String[]{"rtf"});
  }

  @Override
  public String getDescription() {
    return "Samo rtf datoteke";
  }
}
