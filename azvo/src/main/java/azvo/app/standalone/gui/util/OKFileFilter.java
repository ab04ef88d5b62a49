package azvo.app.standalone.gui.util;

/** Filter za filefieldove s dokumentima koje podržava ZPM-OK */
public class OKFileFilter extends BasicFileFilter {
  public OKFileFilter() {
    // Extensions are given without a dot. New document types are added here.
    super(new String[] {"pdf", "rtf", "doc", "docx", "ppt", "xls", "xlsx"});
  }

}
