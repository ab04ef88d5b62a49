/*
 * Builds a tooltip help URL from a qualified field name, reading the base site from the database
 * property main.help.website once and caching it. For APP_a.FR_b.FO_c the result is
 * base/tooltips/APP_a/FR_b/FO_c.html.
 */
package azvo.app.standalone.gui.util;

import hr.fer.zpm.db.util.DbManager;

import java.sql.SQLException;

public class TooltipURLTranslator {
  private static final String MAIN_HELP_WEBSITE = "main.help.website";
  private static final String TOOLTIP_SUBDIR = "tooltips";

  private static String mainHelpWebsite;

  public static String getTooltipURL(String fullFFName) {
    if (mainHelpWebsite == null) {
      try {
        mainHelpWebsite = DbManager.getDatabaseProperty(MAIN_HELP_WEBSITE);
      } catch (SQLException e) {
        // Returning "" leaves the cache null, so the next call tries to read the property again.
        return "";
      }
    }

    return mainHelpWebsite + "/"
      + TOOLTIP_SUBDIR + "/"
      + getAppFromFieldName(fullFFName) + "/"
      + getFrameFromFieldName(fullFFName) + "/"
      + fullFFName.substring(fullFFName.indexOf("FO_")) + ".html";
  }

  private static String getAppFromFieldName(String fullFFName) {
    return fullFFName.substring(fullFFName.indexOf("APP_"), fullFFName.indexOf("."));
  }

  private static String getFrameFromFieldName(String fullFFName) {
    return fullFFName.substring(fullFFName.indexOf("FR_"), fullFFName.indexOf(".", fullFFName.indexOf("FR_")));
  }
}
