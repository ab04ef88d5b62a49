/*
 * Wraps one row of NazMjestoTable as four column fields. It can also hang a MjestoWrapper and a
 * JezikWrapper parent off the row. Construction always passes through the five-argument
 * constructor. That constructor names the wrapper, stores the toolkit and connection, records the
 * child and table, then creates each parent allowed by continueExpand with itself as that parent's
 * child. It ends with the QBE manager, references and default ordering.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.NazMjestoTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

/**
 * This class represents table named {@link NazMjestoTable} in database.
 * 
 */
@SuppressWarnings("unused")
public class NazMjestoWrapper extends RowWrapper {
  // Fields (Columns) from underlying table.
  /**
   * Field NazMjesto.OZN_DRZAVA from table NAZ_MJESTO.
   */
  public CharField oznDrzava;
 /**
   * Field NazMjesto.POST_OZN from table NAZ_MJESTO.
   */
  public CharField postOzn;
 /**
   * Field NazMjesto.OZN_JEZIK from table NAZ_MJESTO.
   */
  public CharField oznJezik;
 /**
   * Field NazMjesto.NAZ_MJESTO from table NAZ_MJESTO.
   */
  public CharField nazMjesto;
 

  // Parent objects
  public MjestoWrapper mjesto;
  public JezikWrapper jezik;
  

  /**
   * Parents get the same constraint, toolkit and connection, so expansion recurses through the
   * parents' own constructors. A parent that is not expanded stays null.
   */
  public NazMjestoWrapper(String name, RowWrapper childWrapper, DatabaseToolkit toolkit,
                            Connection con, RowWrapperExpandConstraint constraint){
    super(name);
    setDatabaseToolkitAndConnection(toolkit, con);
    setChildWrapper(childWrapper);
    setTable(new NazMjestoTable());

    if (continueExpand("mjesto", constraint)) {
      mjesto = new MjestoWrapper("mjesto", this, toolkit, con, constraint);
      addParentWrapper(mjesto, "fkNazMjestoMjesto");
    }
    
    if (continueExpand("jezik", constraint)) {
      jezik = new JezikWrapper("jezik", this, toolkit, con, constraint);
      addParentWrapper(jezik, "fkNazMjestoJezik");
    }
    

    // Runs only once both optional parents have been attached, so the manager is given the wrapper
    // in its final linked shape.
    setQBEManager(new QBEManager(this));
    setReferences();

    setDefaultOrderBy();
  }

  public NazMjestoWrapper(String wrapperName){
    this(wrapperName, null, null, null, null);
  }

  /**
   * Only the constraint is given: the name defaults to "nazMjesto", and the child, toolkit and
   * connection are null.
   */
  public NazMjestoWrapper(RowWrapperExpandConstraint constraint){
    this("nazMjesto", null, null, null, constraint);
  }

  public NazMjestoWrapper(){
    this("nazMjesto", null, null, null, null);
  }

  public NazMjestoWrapper(DatabaseToolkit toolkit, Connection con){
    this("nazMjesto", null, toolkit, con, null);
  }

  public NazMjestoWrapper(DatabaseToolkit toolkit, Connection con,
                     RowWrapperExpandConstraint constraint){
    this("nazMjesto", null, toolkit, con, constraint);
  }
}
