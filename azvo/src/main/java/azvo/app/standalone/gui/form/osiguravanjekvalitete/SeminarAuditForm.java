/*
 * Edits one seminar in a free-form layout and guards updates and deletes against losing linked
 * participant data. Before saving changed dates for a seminar whose onLine value is "N", it counts
 * attendances that fall outside the new dates and asks for confirmation. Before a delete, it
 * counts those attendances and the seminar's invitations and asks again. When the form sits in a
 * frame named "sudionikSeminar", the main query reads the permanent participant table instead of
 * the temporary one, and a committed update refetches that frame's temporary participant grid.
 */
package azvo.app.standalone.gui.form.osiguravanjekvalitete;

import azvo.db.wrapper.basic.SeminarAuditWrapper;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.awt.Image;
import java.sql.SQLException;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class SeminarAuditForm extends FreeForm {
  protected SeminarAuditWrapper seminarAudit;

  public SeminarAuditForm(FormFrame frame) {
    this(frame, null);
  }

  public SeminarAuditForm(FormFrame frame, String title) {
    super(frame, title);
    setDefaultWrapper();
    setDefaultFormFields();
    addToForm();
  }

  public void setDefaultWrapper() {
    setWrapper(seminarAudit = new SeminarAuditWrapper());
    seminarAudit.setDefaultOrderBy();
  }

  /**
   * Fields are added in layout order, and simpleLayoutAddNewline starts a new row. This gives
   * code, type and online status on the first row, the description on the second, the date range
   * on the third and the certificate date last.
   */
  public void setDefaultFormFields() {
    FormField sifSeminarFF =
				new TextFormField("F.sifSeminar", "Šifra seminara", "", 2,
                          this);
    addFormField(sifSeminarFF, seminarAudit.sifSeminar);

    // Codes and labels pair up by index, so "O" is stored when "Osnovni" is chosen. "O" is the
    // default for new rows.
    String[] valuesVrSeminar = {"O","U","V","D"};
    String[] displayVrSeminar = {"Osnovni","Usavršavanje","Seminar za ustanovu","Seminar za dionike"};
    FormField vrSeminarFF = new ComboBoxFormField("F.vrSeminar","Vrsta seminara", "",
                                                  10, valuesVrSeminar,displayVrSeminar,"O",false,this);
    addFormField(vrSeminarFF,seminarAudit.vrSeminar);

    // The onLine combo stores "D" or "N" and shows them with the yes and no icons loaded from the
    // classpath. New rows start at "N", and afterUpdateCheck reads that value.
    String[] valuesDN = {"D", "N"};
    String[] displayValuesDN = {"Da", "Ne"};
    ImageIcon noIcon = new ImageIcon(
        ClassLoader.getSystemResource("azvo/app/standalone/gui/util/resource/no.png"));
    noIcon.setImage(noIcon.getImage().getScaledInstance(12, 12, Image.SCALE_DEFAULT));
    ImageIcon yesIcon = new ImageIcon(
        ClassLoader.getSystemResource("azvo/app/standalone/gui/util/resource/yes.png"));
    yesIcon.setImage(yesIcon.getImage().getScaledInstance(15, 15, Image.SCALE_DEFAULT));
    FormField onLineFF = new ComboBoxFormField("F.onLine", "On-line", "", 3,
        valuesDN,
        displayValuesDN, new Icon[] {yesIcon, noIcon}, "N", false,
        false, this);
    addFormField(onLineFF, seminarAudit.onLine);
    simpleLayoutAddNewline();

    FormField opisSeminarFF =
				new TextFormField("F.opisSeminar", "Opis", "", 35,
                          this);
    addFormField(opisSeminarFF, seminarAudit.opisSeminar);
    simpleLayoutAddNewline();

    FormField datPocetakFF = new TextFormField("F.datPocetak",
                                                 "Trajanje seminara od",
                                                 "", 6, this);
    addFormField(datPocetakFF, seminarAudit.datPocetak);

    FormField datZavrsetakFF = new TextFormField("F.datZavrsetak",
                                                 "do", "", 6, this);
    addFormField(datZavrsetakFF, seminarAudit.datZavrsetak);
    simpleLayoutAddNewline();

    FormField datPodjelaCertFF = new TextFormField("F.datPodjelaCert",
                                                 "Datum podjele certifikata",
                                                 "", 6, this);
    addFormField(datPodjelaCertFF, seminarAudit.datPodjelaCert);
  }

  /**
   * Opens the main cursor; inside the "sudionikSeminar" frame the temporary
   * participant table in the query is replaced with the permanent one.
   * @param selectKeyFromQBE Select statement extracted from Query By example
   * @param intoObjects array of objects in which fetched fields will be loaded on fetch
   * @throws SQLException If SQL error occurs
   */
  protected void openMainCursor(String selectKeyFromQBE,
                                Object[] intoObjects) throws SQLException {
    // Only the "sudionikSeminar" frame rewrites the query. In every other frame the
    // query-by-example select is passed through unchanged.
    if (frame.getName().equals("sudionikSeminar")) {
      selectKeyFromQBE = selectKeyFromQBE.replace("sudionikSeminarAuditTemp",
                                                  "sudionikSeminarAudit");
    }
    super.openMainCursor(selectKeyFromQBE, intoObjects);
  }


  /**
   * Called after the update is committed; refreshes the participant list
   * inside the "sudionikSeminar" frame.
   */
  protected void afterUpdatePostCommit() {
    if (frame.getName().equals("sudionikSeminar")) {
      // The cast assumes the frame holds a GridForm registered as "sudionikSeminarAuditTempLista".
      // It is refetched before the superclass post-commit handling runs.
      GridForm gf = (GridForm)frame.getForm("sudionikSeminarAuditTempLista");
      gf.refetchSingleForm();
    }
    super.afterUpdatePostCommit();
  }

  /**
   * Audit form check method called after update validation.
   * @return true if update should be done, otherwise false
   */
  protected boolean afterUpdateCheck() {
    // The check runs only when onLine is "N" and at least one date was changed during this edit.
    // All other updates return true without querying.
    if (seminarAudit.onLine.getFormatted().equals("N") &&
        (seminarAudit.datPocetak.isValueModDuringModRecording() ||
         seminarAudit.datZavrsetak.isValueModDuringModRecording())) {
      String postoji = "";
      String ubrojeniTekst = "";
      SmallintField cnt = new SmallintField();
      // brojOsobaIzvanDatumaSeminara takes the seminar code and the new start and end dates, and
      // returns how many attendance records fall outside that range.
      String query = "EXECUTE PROCEDURE brojOsobaIzvanDatumaSeminara (" +
          seminarAudit.sifSeminar.getQuotedFormatted() + ", " +
          seminarAudit.datPocetak.getQuotedFormatted() +
          ", " + seminarAudit.datZavrsetak.getQuotedFormatted() + ")";
      try {
        DbStatement.executeSelectIntoAndRelease(query,
                                                new WrapperField[] {
                                                cnt});
      }
      catch (SQLException e) {
        // A failed count only shows the error. Execution still reaches the count check below.
        setMessage(e);
      }
      // The wording follows Croatian number agreement. A count of 1 gives "Postoji 1 evidentirano
      // pohađanje", 3 gives "Postoje 3 evidentirana pohađanja", and 7 gives "Postoji 7
      // evidentiranih pohađanja". Any count of 5 or more, including 21, takes the last form.
      if (cnt.getIntValue() > 0) {
        if (cnt.getIntValue() == 1) {
          postoji = "Postoji ";
          ubrojeniTekst = " evidentirano pohađanje ";
        } else {
          if (cnt.getIntValue() < 5) {
            ubrojeniTekst = " evidentirana pohađanja ";
            postoji = "Postoje ";
          } else {
            postoji = "Postoji ";
            ubrojeniTekst = " evidentiranih pohađanja ";
          }
        }
        // The update goes ahead only if the user confirms that the out-of-range records will be
        // deleted.
        return MessageDialog.
				askConfirm(this, postoji + cnt.getFormatted() +
                     ubrojeniTekst +
                     "seminara izvan datuma seminara." +
                     "\nAko nastavite ti zapisi biti će obrisani." +
                     "\nŽelite li nastaviti?", "Upozorenje");

      }
    }
    return true;
  } // afterUpdateCheck


    /**
     * Audit form check method called after delete validation.
     * @return true if delete should be done, otherwise false
     */
    protected boolean afterDeleteCheck() {
      SmallintField cnt = new SmallintField();
      SmallintField cnt2 = new SmallintField();
      // The same procedure as the update check is called with the current dates, together with a
      // plain count of invitations for this seminar.
      String query = "EXECUTE PROCEDURE brojOsobaIzvanDatumaSeminara (" +
                seminarAudit.sifSeminar.getQuotedFormatted() + ", " +
                seminarAudit.datPocetak.getQuotedFormatted() +
                ", " + seminarAudit.datZavrsetak.getQuotedFormatted() + ")";
      String query2 = "SELECT COUNT(*) FROM pozivSeminarAudit WHERE sifSeminar = " +
          seminarAudit.sifSeminar.getQuotedFormatted();
        // Both queries share one try block, so if the first one fails the invitation count is
        // never run, and the error is only shown.
        try {
      DbStatement.executeSelectIntoAndRelease(query, new WrapperField[] {cnt});
      DbStatement.executeSelectIntoAndRelease(query2, new WrapperField[] {cnt2});
      }
            catch (SQLException e) {
            setMessage(e);
            }
            // If either count is above zero, the user's answer decides the delete. Otherwise the
            // superclass check decides.
            if (cnt.getIntValue() > 0 || cnt2.getIntValue() > 0) {
              return MessageDialog.askConfirm(this,
                  "Za seminar postoje evidentirani pozivi ili pohađanja seminara.\nAko nastavite ti zapisi biti će obrisani.\nŽelite li nastaviti?",
                  "Upozorenje");
                }
              return super.afterDeleteCheck();
    } // afterDeleteCheck

}
