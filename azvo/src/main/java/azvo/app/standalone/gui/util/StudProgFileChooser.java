/*
 * File chooser opened in the given directory that shows only pdf and rtf files; the one-argument
 * form supplies a default title.
 */
package azvo.app.standalone.gui.util;

import java.io.File;

/**
 * Prozor za izbor datoteke na lokalnom računalu.
 */
public class StudProgFileChooser extends BasicFileChooser {

  public StudProgFileChooser(File currentDirectory) {
    this(currentDirectory, "Izbor datoteke s lokalnog ra\u010dunala");
  }

  public StudProgFileChooser(File currentDirectory, String title) {
    super(currentDirectory, title, new StudProgFileFilter());
  }
}
