/*
 * Holds a user's login name and description together with a person's code, first name and last
 * name as character fields on a wrapper with no table set. Its query-by-example manager returns
 * null from makeQuery. References are resolved after all five fields are registered. The
 * no-argument constructor names it "user" and passes null for everything else.
 */
package azvo.db.wrapper.common;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

public class UserWrapper extends RowWrapper {

  public CharField login_name;
  public CharField description;

  public CharField oznOsoba;
  public CharField imeOsoba;
  public CharField prezOsoba;

  /**
   * Takes an expand constraint but builds no parent wrappers, so the constraint is never used
   * here.
   */
  public UserWrapper(String name,
                        RowWrapper childWrapper,
                        DatabaseToolkit toolkit,
                        Connection connection,
                        RowWrapperExpandConstraint parentWrappersExpandConstraint
                             ) {
    super(name);
    setDatabaseToolkitAndConnection(toolkit, connection);
    setChildWrapper(childWrapper);

    login_name = new CharField(this, "login_name", null, null, 8, 0, true, true);
    addWrapperField(login_name);
    login_name.setSqlExpressionSubquery("x");
    description = new CharField(this, "description", null, null, 40, 0, true, true);
    addWrapperField(description);

    oznOsoba = new CharField(this, "oznOsoba", null, null, 5, 0, true, true);
    addWrapperField(oznOsoba);
    imeOsoba = new CharField(this, "imeOsoba", null, null, 40, 0, true, true);
    addWrapperField(imeOsoba);
    prezOsoba = new CharField(this, "prezOsoba", null, null, 40, 0, true, true);
    addWrapperField(prezOsoba);

    // postavljanje QBE menadzera za ovu klasu
    setQBEManager(new QBEManager(this) {
      // Null here means this wrapper produces no SQL query text itself.
      public String makeQuery(Object[] outParams, boolean selectWithOrderBy) {

        return null;

      }
    });


    // postavljanje referenci
    setReferences();
  }

  public UserWrapper() {
    this("user", null, null, null, null);
  }



}
