/*
 * Holds only a date and a time of day as two formatted wrapper fields, with no table set. It
 * registers both fields, installs a query-by-example manager whose makeQuery returns null, and
 * then resolves references. The no-argument constructor names it "date" and passes null for the
 * toolkit, connection, child and constraint.
 */
package azvo.db.wrapper.common;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.DateField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.TimestampField;

import java.sql.Connection;

public class DateWrapper extends RowWrapper {

  public DateField datum;
  public TimestampField vrijeme;

  public DateWrapper(String name,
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

    vrijeme = new TimestampField(this, "vrijeme", null, null, "HH:mm:ss", 3, 5, false);
    addWrapperField(vrijeme);


    // postavljanje QBE menadzera za ovu klasu
    setQBEManager(new QBEManager(this) {
      // Null here means the wrapper supplies no SQL query text.
      public String makeQuery(Object[] outParams, boolean selectWithOrderBy) {

        return null;

      }
    });


    // postavljanje referenci
    setReferences();
  }

  public DateWrapper() {
    this("date", null, null, null, null);
  }

}
