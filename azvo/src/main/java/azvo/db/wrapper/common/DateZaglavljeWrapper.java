/*
 * Holds a date together with year, month and day numbers and two text fields, all registered on a
 * wrapper with no table set. This is the current-date variant without the time field. The
 * query-by-example manager returns null from makeQuery, and setReferences runs only after every
 * field is added. The extra constructors default the name to "dateZaglavlje" and pass the toolkit,
 * connection and expand constraint through to the full constructor.
 */
package azvo.db.wrapper.common;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DateField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

public class DateZaglavljeWrapper extends RowWrapper {

  public DateField datum;
  public IntegerField rbrGodina;
  public IntegerField rbrMjesec;
  public IntegerField rbrDan;
  public CharField oznPadez;
  public CharField nazMjesec;

  /**
   * Takes an expand constraint but builds no parent wrappers, so the constraint is never used in
   * this class.
   */
  public DateZaglavljeWrapper(String name,
                                     RowWrapper childWrapper,
                                     DatabaseToolkit toolkit,
                                     Connection connection,
                                     RowWrapperExpandConstraint parentWrappersExpandConstraint
                                     ) {
    super(name);
    setDatabaseToolkitAndConnection(toolkit, connection);
    setChildWrapper(childWrapper);

    datum = new DateField(this, "datum", null, null, "dd.MM.yyyy", false);
    addWrapperField(datum);
    // Year, month and day are kept as separate integers next to datum. Nothing here fills them
    // from datum, so whoever sets the date must set them too for the values to agree.
    rbrGodina = new IntegerField(this, "rbrGodina", null, null, "###0", 4, false, false);
    addWrapperField(rbrGodina);
    rbrMjesec = new IntegerField(this, "rbrMjesec", null, null, "#0", 2, false, false);
    addWrapperField(rbrMjesec);
    rbrDan = new IntegerField(this, "rbrDan", null, null, "#0", 2, false, false);
    addWrapperField(rbrDan);
    oznPadez = new CharField(this, "oznPadez", null, null, 2, -1, true, true);
    addWrapperField(oznPadez);
    nazMjesec = new CharField(this, "nazMjesec", null, null, 30, 0, true, true);
    addWrapperField(nazMjesec);

    // postavljanje QBE menadzera za ovu klasu
    setQBEManager(new QBEManager(this) {
      // Null here means no SQL text is produced for this wrapper.
      public String makeQuery(Object[] outParams, boolean selectWithOrderBy) {

        return null;

      }
    });


    // postavljanje referenci
    setReferences();
  }

  public DateZaglavljeWrapper() {
    this("dateZaglavlje", null, null, null, null);
  }

  public DateZaglavljeWrapper(String name) {
    this(name, null, null, null, null);
  }

  public DateZaglavljeWrapper(RowWrapperExpandConstraint parentWrappersExpandConstraint) {
    this("dateZaglavlje", null, null, null, parentWrappersExpandConstraint);
  }

  public DateZaglavljeWrapper(DatabaseToolkit toolkit, Connection connection) {
    this("dateZaglavlje", null, toolkit, connection, null);
  }

  public DateZaglavljeWrapper(DatabaseToolkit toolkit, Connection connection,
                      RowWrapperExpandConstraint parentWrappersExpandConstraint) {
    this("dateZaglavlje", null, toolkit, connection, parentWrappersExpandConstraint);
  }

}
