/*
 * Wraps one row of NazPodrucjeTable: three column fields, plus a PodrucjeWrapper and a
 * JezikWrapper parent when expansion permits. All shorter constructors forward to the
 * five-argument one, using "nazPodrucje" as the default name. That constructor sets the toolkit,
 * connection, child and table first, then builds each permitted parent with itself as that
 * parent's child. It closes with the QBE manager, setReferences and setDefaultOrderBy.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.NazPodrucjeTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

/**
 * This class represents table named {@link NazPodrucjeTable} in database.
 * 
 */
@SuppressWarnings("unused")
public class NazPodrucjeWrapper extends RowWrapper {
  // Fields (Columns) from underlying table.
  /**
   * Field NazPodrucje.SIF_PODRUCJE from table NAZ_PODRUCJE.
   */
  public SmallintField sifPodrucje;
 /**
   * Field NazPodrucje.OZN_JEZIK from table NAZ_PODRUCJE.
   */
  public CharField oznJezik;
 /**
   * Field NazPodrucje.NAZ_PODRUCJE from table NAZ_PODRUCJE.
   */
  public CharField nazPodrucje;
 

  // Parent objects
  public PodrucjeWrapper podrucje;
  public JezikWrapper jezik;
  

  /**
   * The toolkit, connection and constraint received here are the ones handed to both parents, so a
   * whole tree shares one connection and one constraint.
   */
  public NazPodrucjeWrapper(String name, RowWrapper childWrapper, DatabaseToolkit toolkit,
                            Connection con, RowWrapperExpandConstraint constraint){
    super(name);
    setDatabaseToolkitAndConnection(toolkit, con);
    setChildWrapper(childWrapper);
    setTable(new NazPodrucjeTable());

    // If continueExpand returns false, podrucje stays null and no parent link is added under
    // "fkNazPodrucjePodrucje".
    if (continueExpand("podrucje", constraint)) {
      podrucje = new PodrucjeWrapper("podrucje", this, toolkit, con, constraint);
      addParentWrapper(podrucje, "fkNazPodrucjePodrucje");
    }
    
    if (continueExpand("jezik", constraint)) {
      jezik = new JezikWrapper("jezik", this, toolkit, con, constraint);
      addParentWrapper(jezik, "fkNazPodrucjeJezik");
    }
    

    // Built after both parents are attached, so the manager is handed the fully linked wrapper.
    setQBEManager(new QBEManager(this));
    setReferences();

    setDefaultOrderBy();
  }

  public NazPodrucjeWrapper(String wrapperName){
    this(wrapperName, null, null, null, null);
  }

  public NazPodrucjeWrapper(RowWrapperExpandConstraint constraint){
    this("nazPodrucje", null, null, null, constraint);
  }

  public NazPodrucjeWrapper(){
    this("nazPodrucje", null, null, null, null);
  }

  public NazPodrucjeWrapper(DatabaseToolkit toolkit, Connection con){
    this("nazPodrucje", null, toolkit, con, null);
  }

  public NazPodrucjeWrapper(DatabaseToolkit toolkit, Connection con,
                     RowWrapperExpandConstraint constraint){
    this("nazPodrucje", null, toolkit, con, constraint);
  }
}
