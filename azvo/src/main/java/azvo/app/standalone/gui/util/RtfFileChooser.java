package azvo.app.standalone.gui.util;

import java.io.File;

/**
 * Prozor za izbor rtf datoteke na lokalnom računalu.
 */
public class RtfFileChooser extends BasicFileChooser {

  /**
   * Uses the default local-file title. Only rtf files are offered.
   */
  public RtfFileChooser(File currentDirectory) {
    this(currentDirectory, "Izbor datoteke s lokalnog ra\u010dunala");
  }

  public RtfFileChooser(File currentDirectory, String title) {
    super(currentDirectory, title, new RtfFilter());
  }
}
