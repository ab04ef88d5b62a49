/*
 * Shows a read-only report grid whose rows come from one fixed SQL query instead of a table
 * wrapper. The constructor picks the column labels, type codes and query for the report kind. It
 * then builds one plain wrapper field per column, binds a text column to each, and runs the fetch
 * and accept actions so data appears at once. openMainCursor runs the query into those fields and
 * sizes a per-row cache. getCellRenderer fills that cache lazily, painting all of a person's rows
 * dark green when every one of them shows a confirmed review.
 */
package azvo.app.standalone.gui.form.common;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridCellRenderer;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.awt.Color;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.swing.table.TableCellRenderer;

public class IzvjestajForm extends GridForm {



  /**
   * Keyed by form field, holding the green renderer for that column; it is filled once, after the
   * fields are added.
   */
  private Map renderersForSpecialRow = new HashMap(40);
  /**
   * Per-row colour cache: 0 means not yet decided, 1 means the default renderer and 2 means the
   * green renderer. It is recreated with the row count each time the main cursor opens.
   */
  private int[] rowWithSpecialRenderer;

  /**
   * Parallel arrays: wfields[i] holds column i's value, nazivi[i] its label and tipovi[i] its type
   * code. The query must select its columns in this same order.
   */
  private WrapperField[] wfields;
  private String[] nazivi;
  private int[] tipovi;
  private String upit;

  private String tipIzvjestaja;


  /**
   * Given to the grid as its wrapper; the rows themselves are read by openMainCursor from upit
   * into wfields.
   */
  RowWrapper wrapper = new RowWrapper("mojWrapper");

  public final static String TIP_PODACI_ZA_UGOVOR_RH = "TIP_PODACI_ZA_UGOVOR_RH";
  public final static String TIP_PODACI_ZA_UGOVOR_INOZEMSTVO = "TIP_PODACI_ZA_UGOVOR_INOZEMSTVO";

  public IzvjestajForm(FormFrame frame, String tip) {
    super(frame);

// polja i upit su trenutno samo za REF.RH
    tipIzvjestaja = tip;

    // The domestic report defines 19 entries in each array, matching the 19 selected columns.
    if (tip.equals(TIP_PODACI_ZA_UGOVOR_RH)) {
      wfields = new WrapperField[19];
      nazivi = new String[] { "Oznaka", "Ime", "Prezime", "JMBG", "OIB", "Ak.stup", "Stručni naziv", "Titula", "Adresa", "Bankovni račun", "Naziv banke", "U sustavu PDVa", "Šifra stud.prog.", "Naziv stud.prog.", "Status stud.prog.", "Potvrđena recenzija", "IBAN", "SWIFT", "Sistemski broj"};
      // 1 = CharField, 4 = IntegerField, 5 = SmallintField
      tipovi = new int[] { 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 4, 1, 5, 1, 1, 1, 1};
    // Column index 15 is 'Da' when the person's document for this programme has sifStatVerzija 2,
    // with sifVrDokument 2 if oznPrihvacen is not R or E, and 6 if it is. OUTER joins keep persons
    // who lack rank, title or contract rows. Ordering by person, then programme, keeps each
    // person's rows adjacent, which getCellRenderer relies on.
    upit = "SELECT osoba.oznOsoba, imeOsoba, prezOsoba, JMBG, OIB, kratAkStup, kratStrucniNaziv, kratTitula, postanskaAdresa, bankovniRacun, nazivBanka, "+
            "DECODE(uSustavuPDVa, 'D', 'Da', 'N', 'Ne', 'Nepoznato'), "+ //z osobe
            " studProg.sifStudProg, nazStudProg.nazStudProg, sifStatStudProg, "+ //potpisivanje u rh*
            " CASE WHEN (oznPrihvacen NOT IN ('R','E') AND EXISTS "+ //unio recenziju
            "(SELECT sifStatVerzija " +
            " FROM dokumentStudProg "+
            " WHERE sifStudProg = studProg.sifStudProg "+
            " AND oznOsobaDokument = osoba.oznOsoba "+
            " AND sifVrDokument = 2 AND sifStatVerzija = 2)) " +
            " OR (oznPrihvacen IN ('R','E') AND EXISTS " +
            "(SELECT sifStatVerzija " +
            " FROM dokumentStudProg "+
            " WHERE sifStudProg = studProg.sifStudProg "+
            " AND oznOsobaDokument = osoba.oznOsoba "+
            " AND sifVrDokument = 6 AND sifStatVerzija = 2))" +
            " THEN 'Da' ELSE 'Ne' END unioIPotvrdio, "+
            " iban, swift, sistemskiBroj "+ //svi podaci za ugovor
            "FROM osoba, rtOsobaStudProg, studProg, nazStudProg, OUTER akStup, OUTER nazStrucniNaziv, OUTER zvanje, OUTER podaciUgovorOsoba " +
            " WHERE osoba.sifStrucniNaziv = nazStrucniNaziv.sifStrucniNaziv " +
            " AND osoba.sifZvanje = zvanje.sifZvanje "+
            " AND osoba.oznOsoba = podaciUgovorOsoba.oznOsoba "+
            " AND osoba.sifAkStup = akStup.sifAkStup " +
            " AND nazStrucniNaziv.oznJezik = 'hr' " +
            " AND osoba.oznOsoba = rtOsobaStudProg.oznOsoba " +
            " AND sifUlogaOsoba = 2 " +
            " AND rtOsobaStudProg.sifStudProg = studProg.sifStudProg " +
            " AND rtOsobaStudProg.sifStudProg = nazStudProg.sifStudProg " +
            " AND nazStudProg.oznJezik = 'hr' "+
            " AND osoba.oznDrzava = 'HR' AND recenzent <> 'O' " +
            " AND oznPrihvacen <> 'O' ORDER BY osoba.oznOsoba, studProg.sifStudProg";
    }
    else if (tip.equals(TIP_PODACI_ZA_UGOVOR_INOZEMSTVO)) {
    }
    // Builds an empty field for each type code. For example, tipovi[12] = 4 gives an IntegerField
    // for the programme code, and tipovi[14] = 5 a SmallintField.
    for (int i = 0; i < wfields.length; i++) {
      if (tipovi[i] == 1) wfields[i] = new CharField();
      else if (tipovi[i] == 5) wfields[i] = new SmallintField();
      else if (tipovi[i] == 4) wfields[i] = new IntegerField();
    }
    // wfields must exist before this sequence, since the wrapper and form fields are built from
    // it. Renderers come after addToForm because they are made from formFields.
    setDefaultWrapper();
    setDefaultFormFields();
    addToForm();
    createRenderersForSpecialRow();
    // Fetches and accepts right away, so the report opens already filled.
    executeAction("Dohvati");
    executeAction("Prihvati");
  }


  public void setDefaultWrapper() {
    setWrapper(wrapper);
    setFetchFields(wfields);
  }

  public void setDefaultFormFields() {
    for (int i = 0; i < wfields.length; i++) {
      FormField FF = new TextFormField("F.WF"+i, nazivi[i], "", 12, this);
      addFormField(FF, wfields[i]);
    }
  }

  /**
   * Ignores intoObjects and runs the fixed query into wfields. The row count sizes a fresh,
   * all-zero cache, so colours are recomputed after every fetch.
   */
  protected void openMainCursor(Object[] intoObjects) throws SQLException {
    dbcursor.openAndRelease(upit, wfields);
    rowWithSpecialRenderer = new int[dbcursor.getRowCount()];
  }

  /**
   * Returns false for the five listed actions, so they are unavailable on this report; any other
   * action is left to the parent.
   */
  protected boolean isActionPermittedRoot(String action) {
    if (action.equals("Unesi")) return false;
    if (action.equals("Izmijeni")) return false;
    if (action.equals("Dohvati")) return false;
    if (action.equals("Obriši")) return false;
    if (action.equals("Preferences")) return false;

    return super.isActionPermittedRoot(action);
  }


  public void refetch(boolean withEvents) {
    super.refetch(withEvents);
  }




  // postavlja renderere sa zelenim slovima za retke osoba
  // kojima su sve recenzije potvrđene
  private void createRenderersForSpecialRow() {
    // Makes one renderer per form field: dark green text when unselected and a darker green when
    // selected.
    for (int i = 0; i < formFields.size(); i++) {
      FormField FF = (FormField) formFields.get(i);
      GridCellRenderer GCR = new GridCellRenderer(FF);
      GCR.setForegroundUnselected(Color.green.darker().darker());
      GCR.setForegroundSelected(Color.green.darker().darker().darker());
      renderersForSpecialRow.put(FF, GCR);
    }
  }

  protected TableCellRenderer getCellRenderer(int row, FormField ff) {

    // Only the domestic report is coloured; any other kind falls through to the parent's renderer.
    if (tipIzvjestaja.equals(TIP_PODACI_ZA_UGOVOR_RH)) {
      // A cached decision is reused, so the scans below run once per row per fetch instead of once
      // per cell.
      if (rowWithSpecialRenderer[row] == 1) return super.getCellRenderer(row, ff);
      if (rowWithSpecialRenderer[row] == 2) return (GridCellRenderer) renderersForSpecialRow.get(ff);

      // A row turns green only if every row sharing its person code (column 0) has 'Da' in column
      // 15. The scans walk up and down from this row over the adjacent block, and any value other
      // than 'Da' stops them. Example: rows 3 to 5 of one person holding 'Da', 'Da', 'Ne' make row
      // 4 black, because the downward scan reaches row 5.
      boolean crnaBoja = false;
      if (getString(wfields[15],row).equals("Ne")) crnaBoja = true;
      int i;
      for (i = row; !crnaBoja && i >=0 && getString(wfields[0],i).equals(getString(wfields[0],row)); i--)
        if (! getString(wfields[15],i).equals("Da")) {
          crnaBoja = true;
          break;
        }
      for(i = row; !crnaBoja && i < getRowCount() && getString(wfields[0],i).equals(getString(wfields[0],row)); i++)
        if (! getString(wfields[15],i).equals("Da")) {
          crnaBoja = true;
          break;
        }
      // Only this row is cached; the person's other rows are decided on their own visit, with the
      // same outcome.
      if (crnaBoja == false) {
        rowWithSpecialRenderer[row] = 2;
        return (GridCellRenderer) renderersForSpecialRow.get(ff);
      }
      rowWithSpecialRenderer[row] = 1;
    }

    return super.getCellRenderer(row, ff);
  }



}
