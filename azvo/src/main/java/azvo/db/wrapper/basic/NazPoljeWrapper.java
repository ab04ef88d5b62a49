/*
 * Wraps one row of NazPoljeTable as four column fields, including both sifPolje and sifPodrucje.
 * It can also expand into a PoljeWrapper and a JezikWrapper parent. Every constructor reaches the
 * five-argument one. That constructor stores the connection details, child link and table, creates
 * each parent permitted by continueExpand with itself as child, and finally sets the QBE manager,
 * references and default ordering.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.NazPoljeTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

/**
 * This class represents table named {@link NazPoljeTable} in database.
 * 
 */
@SuppressWarnings("unused")
public class NazPoljeWrapper extends RowWrapper {
  // Fields (Columns) from underlying table.
  /**
   * Field NazPolje.SIF_POLJE from table NAZ_POLJE.
   */
  public SmallintField sifPolje;
 /**
   * Field NazPolje.SIF_PODRUCJE from table NAZ_POLJE.
   */
  public SmallintField sifPodrucje;
 /**
   * Field NazPolje.OZN_JEZIK from table NAZ_POLJE.
   */
  public CharField oznJezik;
 /**
   * Field NazPolje.NAZ_POLJE from table NAZ_POLJE.
   */
  public CharField nazPolje;
 

  // Parent objects
  public PoljeWrapper polje;
  public JezikWrapper jezik;
  

  /**
   * Each parent shares this wrapper's toolkit, connection and constraint, so the constraint is
   * checked again at every level. Skipped parents remain null.
   */
  public NazPoljeWrapper(String name, RowWrapper childWrapper, DatabaseToolkit toolkit,
                            Connection con, RowWrapperExpandConstraint constraint){
    super(name);
    setDatabaseToolkitAndConnection(toolkit, con);
    setChildWrapper(childWrapper);
    setTable(new NazPoljeTable());

    if (continueExpand("polje", constraint)) {
      polje = new PoljeWrapper("polje", this, toolkit, con, constraint);
      addParentWrapper(polje, "fkNazPoljePolje");
    }
    
    // The key "jezik" tested here is reused as the JezikWrapper's name.
    if (continueExpand("jezik", constraint)) {
      jezik = new JezikWrapper("jezik", this, toolkit, con, constraint);
      addParentWrapper(jezik, "fkNazPoljeJezik");
    }
    

    // Ordered after the parent setup, so the manager gets the wrapper with its parents already
    // registered.
    setQBEManager(new QBEManager(this));
    setReferences();

    setDefaultOrderBy();
  }

  public NazPoljeWrapper(String wrapperName){
    this(wrapperName, null, null, null, null);
  }

  public NazPoljeWrapper(RowWrapperExpandConstraint constraint){
    this("nazPolje", null, null, null, constraint);
  }

  /**
   * Equivalent to this("nazPolje", null, null, null, null).
   */
  public NazPoljeWrapper(){
    this("nazPolje", null, null, null, null);
  }

  public NazPoljeWrapper(DatabaseToolkit toolkit, Connection con){
    this("nazPolje", null, toolkit, con, null);
  }

  public NazPoljeWrapper(DatabaseToolkit toolkit, Connection con,
                     RowWrapperExpandConstraint constraint){
    this("nazPolje", null, toolkit, con, constraint);
  }
}
