package azvo.app.standalone.gui.util;

import java.io.File;

/** Dijalog za izbor datoteke dokumenta (pdf, rtf, doc, docx, ppt, xls, xlsx) */
public class OKFileChooser extends BasicFileChooser {

  public OKFileChooser(File currentDirectory) {
    // Uses a default title. The accepted extensions are set in OKFileFilter.
    this(currentDirectory, "Izbor datoteke s lokalnog računala");
  }

  public OKFileChooser(File currentDirectory, String title) {
    super(currentDirectory, title, new OKFileFilter());
  }
}
