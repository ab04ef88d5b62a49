/*
 * Holds a date and a time of day, with year, month and day numbers and two text fields alongside,
 * as formatted wrapper fields with no table set. Its query-by-example manager returns null from
 * makeQuery, so the wrapper builds no SQL query of its own. References are resolved last, after
 * every field has been registered. Nothing here derives the number fields from the date.
 */
package azvo.db.wrapper.common;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DateField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.TimestampField;

import java.sql.Connection;

public class CurrentDateZaglavljeWrapper extends RowWrapper {

  public DateField datum;
  public TimestampField vrijeme;
  public IntegerField rbrGodina;
  public IntegerField rbrMjesec;
  public IntegerField rbrDan;
  public CharField oznPadez;
  public CharField nazMjesec;

  public CurrentDateZaglavljeWrapper(String name,
                                     RowWrapper childWrapper,
                                     DatabaseToolkit toolkit,
                                     Connection connection,
                                     RowWrapperExpandConstraint parentWrappersExpandConstraint
                                     ) {
    super(name);
    setDatabaseToolkitAndConnection(toolkit, connection);
    setChildWrapper(childWrapper);

    // The date is formatted with the dd.MM.yyyy pattern and the time of day with HH:mm:ss.
    datum = new DateField(this, "datum", null, null, "dd.MM.yyyy", false);
    addWrapperField(datum);
    vrijeme = new TimestampField(this, "vrijeme", null, null, "HH:mm:ss", 3, 5, false);
    addWrapperField(vrijeme);

    // Year, month and day are separate integers. The pattern "###0" prints digits without
    // grouping, while "#0" prints at least one digit, so 7 shows as "7".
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
      // Returning null means this wrapper contributes no SQL text of its own.
      public String makeQuery(Object[] outParams, boolean selectWithOrderBy) {

        return null;

      }
    });


    // postavljanje referenci
    setReferences();
  }

  public CurrentDateZaglavljeWrapper() {
    this("currentDateZaglavlje", null, null, null, null);
  }

}
