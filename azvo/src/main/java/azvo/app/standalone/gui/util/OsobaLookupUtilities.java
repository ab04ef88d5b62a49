/*
 * Completes a person, auditor or auditor-assignment code typed into a lookup form field once
 * exactly two characters have been entered. Each method first checks that the lookup window
 * registered for the field's hotkey is not already open. It then counts rows whose code starts
 * with the typed text. One match is copied into the field; several matches open the filtered
 * lookup grid instead. The grid filter passes through the frame's lookup where-part, which is set
 * just before the grid opens and cleared right after, and database errors are reported on the
 * frame.
 */
package azvo.app.standalone.gui.util;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.form.FocusMovingException;
import hr.fer.zpm.app.standalone.gui.frame.BasicInternalFrame;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;
import java.util.Map;

/**
 * Pribavlja pomoćne podatke za lookup formu.
 */
public class OsobaLookupUtilities {

  /**
   * Works on the osoba table, and the count picks the branch: zero matches leave the field as
   * typed, one overwrites it with the full code, and more than one opens the grid.
   */
  public static void decorateOsobaLookup(FormField lookupField, ClassicFormFrame frame, ClassicForm form) {
    // jednostruki navodnici se udvostručuju da unos ne prekine SQL literal
    String value = lookupField.getWrapperField().getString().replace("'", "''");
    // The raw text is measured, so typing A' still triggers even though the escaped value is A''
    // with three characters.
    if (lookupField.getWrapperField().getString().length() == 2) {
      // Key under which the frame's hotkey map holds this field's lookup entry; the entry's first
      // element names the lookup window.
      String hotKey = form.getName() + lookupField.getName() + "Lookup grid";
      Map hotkeyMap = frame.getHotkeyMap();
      Object[] values = (Object[]) hotkeyMap.get(hotKey);

      BasicInternalFrame frameLookup = frame.getMainFrame().getChild((String) values[0]);
      // The whole lookup is skipped when that window is already a child of the main frame, so a
      // second grid is not opened over it.
      if (frameLookup == null) {
        IntegerField cnt = new IntegerField();
        try {
          // The pattern value* matches every oznOsoba that begins with the typed characters, e.g.
          // AB matches ABC and AB1.
          DbStatement.executeSelectIntoAndRelease(
            "SELECT COUNT(*) " +
            "FROM osoba    " +
            "WHERE oznOsoba MATCHES '" + value + "*'",
            new WrapperField[]{cnt}
          );
          if (cnt.getIntValue() == 1) {
            // Selecting into the field's own wrapper replaces the two-character prefix with the
            // complete code.
            DbStatement.executeSelectIntoAndRelease(
              "SELECT oznOsoba " +
              "FROM osoba   " +
              "WHERE oznOsoba MATCHES '" + value + "*'",
              new WrapperField[]{lookupField.getWrapperField()}
            );
          } else if (cnt.getIntValue() > 1) {
            // Same prefix condition, qualified with the table name, so the grid lists only
            // matching rows.
            frame.setLookupWherePart("osoba.oznOsoba MATCHES '" + value + "*'");
            frame.openLookupByKey("Lookup grid");
            // Cleared again so later lookups opened from this frame are not filtered by this
            // prefix.
            frame.setLookupWherePart("");
            throw new FocusMovingException(lookupField);
          }
        } catch (SQLException e) {
          frame.setMessage(e);
        }
      }
    }
  }

  /**
   * Same flow as decorateOsobaLookup, but it counts and fetches oznOsoba from the auditor table
   * and filters the grid on auditor.oznOsoba.
   */
  public static void decorateAuditorLookup(FormField lookupField, ClassicFormFrame frame, ClassicForm form) {
    // jednostruki navodnici se udvostručuju da unos ne prekine SQL literal
    String value = lookupField.getWrapperField().getString().replace("'", "''");
    if (lookupField.getWrapperField().getString().length() == 2) {
      String hotKey = form.getName() + lookupField.getName() + "Lookup grid";
      Map hotkeyMap = frame.getHotkeyMap();
      Object[] values = (Object[]) hotkeyMap.get(hotKey);

      BasicInternalFrame frameLookup = frame.getMainFrame().getChild((String) values[0]);
      if (frameLookup == null) {
        IntegerField cnt = new IntegerField();
        try {
          DbStatement.executeSelectIntoAndRelease(
            "SELECT COUNT(*) " +
            "FROM auditor    " +
            "WHERE oznOsoba MATCHES '" + value + "*'",
            new WrapperField[]{cnt}
          );
          if (cnt.getIntValue() == 1) {
            DbStatement.executeSelectIntoAndRelease(
              "SELECT oznOsoba " +
              "FROM auditor   " +
              "WHERE oznOsoba MATCHES '" + value + "*'",
              new WrapperField[]{lookupField.getWrapperField()}
            );
          } else if (cnt.getIntValue() > 1) {
            frame.setLookupWherePart("auditor.oznOsoba MATCHES '" + value + "*'");
            frame.openLookupByKey("Lookup grid");
            frame.setLookupWherePart("");
            throw new FocusMovingException(lookupField);
          }
        } catch (SQLException e) {
          frame.setMessage(e);
        }
      }
    }
  }

  /**
   * Variant for auditorAuditUst keyed by oznAuditor; when sifAuditUst holds a value, the count,
   * the single fetch and the grid filter all add that restriction, so all three see the same rows.
   */
  public static void decorateAuditorAuditUstLookup(FormField lookupField, ClassicFormFrame frame, ClassicForm form, WrapperField sifAuditUst) {
    // jednostruki navodnici se udvostručuju da unos ne prekine SQL literal
    String value = lookupField.getWrapperField().getString().replace("'", "''");
    if (lookupField.getWrapperField().getString().length() == 2) {
      String hotKey = form.getName() + lookupField.getName() + "Lookup grid";
      Map hotkeyMap = frame.getHotkeyMap();
      Object[] values = (Object[]) hotkeyMap.get(hotKey);

      BasicInternalFrame frameLookup = frame.getMainFrame().getChild((String) values[0]);
      if (frameLookup == null) {
        IntegerField cnt = new IntegerField();
        try {
          String upit;
          // A null sifAuditUst means no restriction, so only the prefix condition is used.
          if ( sifAuditUst.isNull() ) {
            upit="SELECT COUNT(*) " +
                    "FROM auditorAuditUst  " +
                    "WHERE oznAuditor MATCHES '" + value + "*'";
          } else {
            upit="SELECT COUNT(*) " +
                    "FROM auditorAuditUst  " +
                    "WHERE oznAuditor MATCHES '" + value + "*' " +
                    "AND sifAuditUst = " + sifAuditUst.getQuotedFormatted();
          }
          DbStatement.executeSelectIntoAndRelease(
                  upit,
            new WrapperField[]{cnt}
          );
          if (cnt.getIntValue() == 1) {
            if ( sifAuditUst.isNull() ) {
              upit="SELECT oznAuditor " +
                      "FROM auditorAuditUst " +
                      "WHERE oznAuditor MATCHES '" + value + "*'";
            } else {
              upit="SELECT oznAuditor " +
                      "FROM auditorAuditUst " +
                      "WHERE oznAuditor MATCHES '" + value + "*'"+
                      " AND sifAuditUst = " + sifAuditUst.getQuotedFormatted();
            }
            DbStatement.executeSelectIntoAndRelease(
                    upit,
                    new WrapperField[]{lookupField.getWrapperField()}
            );
          } else if (cnt.getIntValue() > 1) {
            if ( sifAuditUst.isNull() ) {
              upit="auditorAuditUst.oznAuditor MATCHES '" + value + "*'";
            } else {
              upit="auditorAuditUst.oznAuditor MATCHES '" + value + "*'"
              + " AND sifAuditUst = " + sifAuditUst.getQuotedFormatted();
            }
            frame.setLookupWherePart(upit);
            frame.openLookupByKey("Lookup grid");
            frame.setLookupWherePart("");
            throw new FocusMovingException(lookupField);
          }
        } catch (SQLException e) {
          frame.setMessage(e);
        }
      }
    }
  }

}
