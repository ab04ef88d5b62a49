/*
 * Edits seminar attendance per participant in a grid whose columns depend on the seminar currently
 * shown in the frame's "seminarAudit" form. Each time the main cursor opens, a temp table is
 * dropped and recreated with one date column and one presence column per seminar day, or a single
 * presence column for an online seminar. The table is then filled from per-day audit rows or from
 * the online audit table, and matching wrapper fields and check-box columns are added before the
 * parent query runs. makeTempTable stores the seminar form, start date and length in fields that
 * the fill, the column setup and beforeInsertRow all reuse, so it has to run first.
 * removeAllTempFields strips the per-day columns again so the grid can be rebuilt for another
 * seminar or a fresh query.
 */
package azvo.app.standalone.gui.form.osiguravanjekvalitete;

import azvo.db.wrapper.osiguravanjekvalitete.SudionikSeminarAuditTempWrapper;

import hr.fer.zpm.app.standalone.gui.control.FSA;
import hr.fer.zpm.app.standalone.gui.control.CheckBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.common.DoubleHashMap;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DateField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;
import java.util.Calendar;

/**
 * Forma za prikaz liste tempselect sudionik seminar audit temp
 *
 */
public class SudionikSeminarAuditTempListaForm extends GridForm {
  protected SudionikSeminarAuditTempWrapper sudionikSeminarAuditTemp;

  /**
   * Start and end dates of the selected seminar, taken from the seminarAudit form in
   * makeTempTable.
   */
  DateField datumPocetakSeminar;
  DateField datumZavrsetakSeminar;
  /**
   * Sibling form that every seminar value is read from. It is assigned in makeTempTable, and
   * isOnLine depends on it being set.
   */
  FreeForm seminarAuditForm;
  IntegerField sifSeminar;
  /**
   * Seminar length in days as end minus start, so a one-day seminar gives 0 and every per-day loop
   * runs trajanjeSeminar + 1 times. It is forced to 0 for online seminars.
   */
  int trajanjeSeminar;


  /**
   * Inicijalizira formu i stvara wrapper
   */
  public SudionikSeminarAuditTempListaForm(FormFrame frame, String title) {
    super(frame, title);
    setDefaultWrapper();
    setDefaultFormFields();
    addToForm();
  }


  /**
   * Stvara wrapper i njegova polja
   */
  public void setDefaultWrapper() {
    RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
    rwec.setAttachPattern("/sudionikSeminarAuditTemp/osoba|/sudionikSeminarAuditTemp/osoba/matOrgJed|/sudionikSeminarAuditTemp/seminarAudit");
    setWrapper(sudionikSeminarAuditTemp = new SudionikSeminarAuditTempWrapper(rwec));
    sudionikSeminarAuditTemp.setDefaultOrderBy();
    setFetchFields(new Object[]{sudionikSeminarAuditTemp, sudionikSeminarAuditTemp.osoba, sudionikSeminarAuditTemp.osoba.matOrgJed, sudionikSeminarAuditTemp.seminarAudit});

  }

  /**
   * Stvara form fielde
   */
  public void setDefaultFormFields() {
    FormField oznOsobaFF = new TextFormField("F.oznOsoba", "Oznaka osobe", "", 4, this);
    addFormField(oznOsobaFF, sudionikSeminarAuditTemp.oznOsoba);

    FormField osobaImeOsobaFF = new TextFormField("F.osobaImeOsoba", "Ime", "", 30, this);
    addFormField(osobaImeOsobaFF, sudionikSeminarAuditTemp.osoba.imeOsoba);

    FormField osobaPrezOsobaFF = new TextFormField("F.osobaPrezOsoba", "Prezime", "", 30, this);
    addFormField(osobaPrezOsobaFF, sudionikSeminarAuditTemp.osoba.prezOsoba);

    FormField sifSeminarFF = new TextFormField("F.sifSeminar", "Šifra seminara", "", 4, this);
    addFormField(sifSeminarFF, sudionikSeminarAuditTemp.sifSeminar);

    FormField eMailOsobaFF = new TextFormField("F.eMailOsoba", "E-mail", "", 20, this);
    addFormField(eMailOsobaFF, sudionikSeminarAuditTemp.osoba.emailOsoba);

    FormField sifMatUstanovaFF = new TextFormField("F.sifMatUstanova", "Šifra", "", 10, this);
    addFormField(sifMatUstanovaFF, sudionikSeminarAuditTemp.osoba.sifMatUstanova);

    FormField nazMatUstanovaFF = new TextFormField("F.nazMatUstanova", "Naziv ustanove zaposlenja", "", 20, this);
    addFormField(nazMatUstanovaFF, sudionikSeminarAuditTemp.osoba.matOrgJed.nazOrgJed);

  }

  private boolean isOnLine() {
    // Online only when the F.onLine value formats exactly as "D". Any other value, empty included,
    // takes the per-day path.
    return seminarAuditForm.getFormField("F.onLine").getWrapperField().getFormatted().equals("D");
  }

  /**
   * Stvara temp tablicu u koju se pune podaci iz tablice sudionik seminar audit
   *
   * @throws SQLException U slučaju greške pri pristupu bazi podataka
   */
  private void makeTempTable() throws SQLException {
    seminarAuditForm = (FreeForm) frame.getForm("seminarAudit");

    datumPocetakSeminar = (DateField) seminarAuditForm.getFormField("F.datPocetak").getWrapperField();
    datumZavrsetakSeminar = (DateField) seminarAuditForm.getFormField("F.datZavrsetak").getWrapperField();

    // For example, start value 10 and end value 12 give 2, which means three seminar days and
    // three date/presence column pairs.
    trajanjeSeminar = datumZavrsetakSeminar.getIntValue() - datumPocetakSeminar.getIntValue(); // u danima, 0-indexed
    if (isOnLine()) {
      trajanjeSeminar = 0;
    }

    try {
      // Failure of the drop is ignored, so a first run with no existing table still reaches the
      // CREATE.
      DbStatement.executeUpdateAndRelease("DROP TABLE " + getWrapper().getTableSelectName());
    } catch (SQLException ex) {
    }
    String createStatement = "CREATE TEMP TABLE " + getWrapper().getTableSelectName() + " (" +
          "   oznOsoba            NCHAR(5)" +
          " , sifSeminar          INTEGER ";
    // For a three-day offline seminar this appends datumSeminar1 to 3, each followed by prisustvo1
    // to 3. Online has length 0, so a single pass adds datumSeminar1 and an unnumbered prisustvo
    // column.
    for (int i = 1; i <= trajanjeSeminar + 1; i++) {         // Tablica koja za svaku osobu sadži prisutnost na seminaru za svaki dan trajanja seminara;
      createStatement += ", datumSeminar" + i + " DATE, " +        // +1 su 1 -indexed
            (isOnLine() ? "prisustvo" : "prisustvo" + i) + " CHAR(1)";
    }


    createStatement += ") WITH NO LOG";
    DbStatement.executeUpdateAndRelease(createStatement);

  }

  /**
   * Popunjuje temp tablicu podacima
   *
   * @throws SQLException U slučaju greške pri pristupu bazi podataka
   */
  private void fillTempTable() throws SQLException {
    if (isOnLine()) {
      fillTempTableOnline();
    } else {
      fillTempTableNotOnline();
    }
  }

  private void fillTempTableNotOnline() throws SQLException {
    // The seminar key is read from the sibling form on each fill, so it follows whatever seminar
    // is shown there.
    sifSeminar = (IntegerField) seminarAuditForm.getFormField("F.sifSeminar").getWrapperField();

    CharField oznOsobaSeminar = new CharField();
    CharField prisustvo = new CharField();
    DateField datumPohadjanja = new DateField();

    DbCursor dbc = new DbCursor();
    DbCursor dbc2 = new DbCursor();

    // za svaku osobu na seminaru
    String osobeNaSeminaru = "SELECT DISTINCT(oznOsoba) FROM sudionikSeminarAudit WHERE sifSeminar = " + sifSeminar.getQuotedFormatted();
    // One cursor row per distinct person in the seminar. For each, an INSERT is built with values
    // in the same order as the temp table's columns.
    dbc.openAndRelease(osobeNaSeminaru, new WrapperField[]{oznOsobaSeminar});
    while (dbc.fetchNext()) {
      // Insert tog dijela u Temp Table
      String insertIntoTempStatement =
            "INSERT INTO " + getWrapper().getTableSelectName() + " VALUES (" +
                  oznOsobaSeminar.getQuotedFormatted() + ", " +
                  sifSeminar.getQuotedFormatted();         // inicijalizacija

      // prisutnost po danima
      String datumiPohadjanja = "SELECT datumSeminar, prisustvo FROM sudionikSeminarAudit " +
            "WHERE sifSeminar = " + sifSeminar.getQuotedFormatted() + " AND oznOsoba = " +
            oznOsobaSeminar.getQuotedFormatted() + " ORDER BY datumSeminar ASC";
      // Days are read in ascending date order so that the n-th fetched row fills the datumSeminarN
      // and prisustvoN slots.
      dbc2.openAndRelease(datumiPohadjanja, new WrapperField[]{datumPohadjanja, prisustvo});

      System.out.println("trajanjeSeminar = " + trajanjeSeminar);
      System.out.println("dbc2.getRowCount() = " + dbc2.getRowCount());

      // A person needs exactly one audit row per seminar day, or the VALUES list would not match
      // the column count. On a mismatch a message is shown and filling stops, which leaves persons
      // already inserted in the table and skips the rest.
      if (dbc2.getRowCount() != trajanjeSeminar + 1) {
        setMessage("Pogreška pri punjenju tablice s prisustvima na seminaru.");
        return;
      }
      while (dbc2.fetchNext()) {
        insertIntoTempStatement += ", " + datumPohadjanja.getQuotedFormatted() + ", " + prisustvo.getQuotedFormatted();
      }
      insertIntoTempStatement += ");";
      DbStatement.executeUpdateAndRelease(insertIntoTempStatement);
    }
  }

  private void fillTempTableOnline() throws SQLException {
    sifSeminar = (IntegerField) seminarAuditForm.getFormField("F.sifSeminar").getWrapperField();
    // Online rows are copied across in one statement. The constant date literal fills
    // datumSeminar1 and prisustvo fills the single presence column, matching the four-column
    // online layout.
    String insertIntoTempStatement = "INSERT INTO " + getWrapper().getTableSelectName() +
          " SELECT oznOsoba, sifSeminar, \"01.01.1900\", prisustvo FROM sudionikOnLineSeminarAudit" +
          " WHERE sifSeminar = " + sifSeminar.getQuotedFormatted();
    DbStatement.executeUpdateAndRelease(insertIntoTempStatement);
  }

  /**
   * Briše sve dodatne form fielde i odgovarajuće wrapper fielde, osim osnovnih polja osobe i seminara
   */
  public void removeAllTempFields() {
    // The first pass removes every form field outside the seven base names, together with its
    // wrapper field. The index steps back after each removal so the element that shifted into that
    // slot is not skipped.
    int i;
    for (i = 0; i < getFormFields().size(); i++) {
      if (!getFormField(i).getName().equals("F.oznOsoba") &&
            !getFormField(i).getName().equals("F.osobaImeOsoba") &&
            !getFormField(i).getName().equals("F.osobaPrezOsoba") &&
            !getFormField(i).getName().equals("F.sifSeminar") &&
            !getFormField(i).getName().equals("F.eMailOsoba") &&
            !getFormField(i).getName().equals("F.sifMatUstanova") &&
            !getFormField(i).getName().equals("F.nazMatUstanova")
      ) {
        sudionikSeminarAuditTemp.removeWrapperField(getFormField(i).getWrapperField());
        removeFormFieldFromFormFields(getFormField(i));
        i--;
      }
    }
    // The second pass removes remaining wrapper fields by wrapper-field name, catching any that
    // had no form field. The same step-back keeps indexes aligned.
    for (i = 0; i < sudionikSeminarAuditTemp.getWrapperFields().size(); i++) {
      if (!((WrapperField)sudionikSeminarAuditTemp.getWrapperFields().get(i)).getName().equals("oznOsoba") &&
            !((WrapperField)sudionikSeminarAuditTemp.getWrapperFields().get(i)).getName().equals("osobaImeOsoba") &&
            !((WrapperField)sudionikSeminarAuditTemp.getWrapperFields().get(i)).getName().equals("osobaPrezOsoba") &&
            !((WrapperField)sudionikSeminarAuditTemp.getWrapperFields().get(i)).getName().equals("sifSeminar") &&
            !((WrapperField)sudionikSeminarAuditTemp.getWrapperFields().get(i)).getName().equals("eMailOsoba") &&
            !((WrapperField)sudionikSeminarAuditTemp.getWrapperFields().get(i)).getName().equals("sifMatUstanova") &&
            !((WrapperField)sudionikSeminarAuditTemp.getWrapperFields().get(i)).getName().equals("nazMatUstanova")
      ) {
        sudionikSeminarAuditTemp.removeWrapperField((WrapperField)sudionikSeminarAuditTemp.getWrapperFields().get(i));
        i--;
      }
    }
    // The expected end state is seven form fields and two own wrapper fields. A mismatch is only
    // printed to the console and does not stop the caller.
    if (!(getFormFields().size()==7 && sudionikSeminarAuditTemp.getWrapperFields().size()==2)) {
      System.out.println("Nije sve obrisano iz wrappera i forme!");
    }
  }


  private void handleFormAndWrapperFields() {

    // Columns from the previous seminar are cleared first, so repeated queries do not pile up
    // duplicate day fields.
    removeAllTempFields();

    for (int i = 1; i <= trajanjeSeminar + 1; i++) {
      // wrapper field za datum i-tog dana seminara
      DateField datumSeminar = new DateField(sudionikSeminarAuditTemp, "datumSeminar" + i, "", "", "dd.MM.yyyy", true) {
        @Override
        public boolean isUnbound() {
          return false;
        }
      };
      sudionikSeminarAuditTemp.addWrapperField(datumSeminar);

      String wFieldName;
      // Online uses one unnumbered field, matching the temp table. The loop then runs once because
      // trajanjeSeminar is 0.
      if(isOnLine()){
        wFieldName = "prisustvo";
      } else {
        wFieldName = "prisustvo" + i;
      }

      CharField prisutan = new CharField(sudionikSeminarAuditTemp, wFieldName, "", "", 1, 1, true, false) {
        @Override
        public boolean isUnbound() {
          return false;
        }
      };

      sudionikSeminarAuditTemp.addWrapperField(prisutan);

      // Fetch fields are set again after wrapper fields are added. The list is the same on every
      // iteration.
      setFetchFields(new Object[]{sudionikSeminarAuditTemp, sudionikSeminarAuditTemp.osoba, sudionikSeminarAuditTemp.osoba.matOrgJed, sudionikSeminarAuditTemp.seminarAudit});

      // The column header is the date of day i, that is, the start date plus i - 1 days. For
      // example, i = 2 gives the day after the start.
      Calendar c = Calendar.getInstance();
      c.setTime(datumPocetakSeminar.getDate());
      c.add(Calendar.DATE, i - 1);

      // The check box stores "D" or "N" and defaults to "D". Online seminars get one fixed label
      // instead of a date.
      FormField prisutanFF = new CheckBoxFormField("F.prisustvo" + i,
            isOnLine() ? "Obavljen seminar" : DateField.createDateField(c.getTime()).getFormatted(), "", 10, new String[]{"D", "N"}, "D", this);
      addFormField(prisutanFF, sudionikSeminarAuditTemp.getWrapperField(wFieldName));
      prisutanFF.setInputEnabled(true);
      prisutanFF.setUpdateEnabled(true);
    }

    // Rebuilds the grid columns, if the table model already exists, so the newly added fields
    // appear.
    initColumnsIfTableModelExists();
  }

  /**
   * Postavljanje na novi upit do baze s kojom treba poravnati ispravne form i wrapper podatke
   *
   * @param intoObjects Koje tablice treba dohvatiti
   * @throws SQLException U slučaju greške prilikom pristupa podacima u bazi podataka
   */
  @Override
  protected void openMainCursor(Object[] intoObjects) throws SQLException {

    // Order matters here. The table must exist and be filled, and the wrapper must know the new
    // columns, before the parent opens its cursor over the temp table.
    makeTempTable();
    fillTempTable();
    handleFormAndWrapperFields();
    super.openMainCursor(intoObjects);
  }

  /**
   * Uklanja dodatna polja i priprema formu za novi upit
   */
  @Override
  public void initQueryMultiForm() {
     // Per-day columns are dropped so the query form starts with only the base person and seminar
     // fields.
     removeAllTempFields();
    initColumnsIfTableModelExists();
    super.initQueryMultiForm();
  }

  /**
   * A new row gets every day's date precomputed from the start date with presence "N". An online
   * row only sets the single presence field to "N". Both rely on trajanjeSeminar and
   * datumPocetakSeminar from the last makeTempTable.
   */
  @Override
  protected void beforeInsertRow() {
    if (isOnLine()){
      sudionikSeminarAuditTemp.getWrapperField("prisustvo").setValue("N");
    } else {
      Calendar c = Calendar.getInstance();
      for (int i = 1; i <= trajanjeSeminar + 1; i++) {
        c.setTime(datumPocetakSeminar.getDate());
        c.add(Calendar.DATE, i - 1);
        sudionikSeminarAuditTemp.getWrapperField("datumSeminar" + i).setValue(c.getTime());
        sudionikSeminarAuditTemp.getWrapperField("prisustvo" + i).setValue("N");
      }
    }
    super.beforeInsertRow();
  }



  /**
   * For each person selected in the lookup, the bound child values are copied into this form's
   * fields with a referential check, and the cursor is updated at the parent's selected row. A new
   * row is inserted at that position between persons but not after the last, and only when
   * canParseRowAndColumn allows it.
   */
  @Override
  public void transferDataFromLookupChild(ClassicForm childForm) {
    // Only a lookup from osobaLista in fsa state UPDATE is handled here; anything else goes to the
    // default transfer.
    if (childForm.getName().equals("osobaLista") && fsa.getState() == FSA.UPDATE) {
      GridForm form = (GridForm)childForm;

      Object[] parentBoundFields;
      Object[] childBoundFields;

      DoubleHashMap boundFields = childForm.getBoundFields();

      // Parent and child bound-field names come back as parallel arrays keyed by this form's name,
      // so index j of one pairs with index j of the other.
      parentBoundFields = (Object[])boundFields.getFirst(this.getName());
      childBoundFields = (Object[])boundFields.getSecond(this.getName());

      int[] selectedRows = form.getTablePanel().getSelectedRows();
      int numRows = selectedRows.length;
      int parentSelectedRow = getSelectedRow();
      try {
        for (int i = 0; i < numRows; i++) {
          // fetchAbsolute takes a 1-based position, hence the selected table index plus one. The
          // same shift applies to updateCursor below.
          form.getDbCursor().fetchAbsolute(selectedRows[i] + 1);

          for (int j = 0; j < parentBoundFields.length; j++) {
            FormField pff = getFormField((String)parentBoundFields[j]);
            WrapperField cwf = childForm.getFormField((String)childBoundFields[j]).getWrapperField();

           setValue(pff, cwf);
            wrapper.checkRefInt(pff.getWrapperField());
            System.out.print(cwf.getName() + "=" + cwf.getString() + " ");
          }
          updateCursor(parentSelectedRow + 1);
          wrapperToForm();


          if (canParseRowAndColumn() && i < numRows - 1) {
            insertRow(parentSelectedRow);
          }
        }
      } catch (SQLException ex) {
        // An SQL error abandons the remaining selected persons. The rows already transferred stay,
        // and the error text is shown as a message.
        ex.printStackTrace();
        setMessage("Pogreška pri prijenosu podataka iz liste osoba: " + ex.getMessage());
      }
    } else {
      super.transferDataFromLookupChild(childForm);
    }
  }

}
