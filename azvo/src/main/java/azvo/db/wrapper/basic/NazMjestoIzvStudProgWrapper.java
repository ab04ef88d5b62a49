/*
 * Wraps one row of NazMjestoIzvStudProgTable. It holds five column fields and can expand into a
 * MjestoIzvStudProgWrapper parent and a JezikWrapper parent. The five-argument constructor does
 * all the work, and the other constructors only fill in defaults. The table is set before any
 * parent is built. Each parent receives this wrapper as its child and the same toolkit, connection
 * and constraint. The QBE manager, setReferences and setDefaultOrderBy run last, after the parent
 * links exist.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.NazMjestoIzvStudProgTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

/**
 * This class represents table named {@link NazMjestoIzvStudProgTable} in database.
 * 
 */
@SuppressWarnings("unused")
public class NazMjestoIzvStudProgWrapper extends RowWrapper {
  // Fields (Columns) from underlying table.
  /**
   * Field NazMjestoIzvStudProg.SIF_STUD_PROG from table NAZ_MJESTO_IZV_STUD_PROG.
   */
  public IntegerField sifStudProg;
 /**
   * Field NazMjestoIzvStudProg.OZN_DRZAVA from table NAZ_MJESTO_IZV_STUD_PROG.
   */
  public CharField oznDrzava;
 /**
   * Field NazMjestoIzvStudProg.POST_OZN from table NAZ_MJESTO_IZV_STUD_PROG.
   */
  public CharField postOzn;
 /**
   * Field NazMjestoIzvStudProg.OZN_JEZIK from table NAZ_MJESTO_IZV_STUD_PROG.
   */
  public CharField oznJezik;
 /**
   * Field NazMjestoIzvStudProg.NAZ_STUD_PROG from table NAZ_MJESTO_IZV_STUD_PROG.
   */
  public CharField nazStudProg;
 

  // Parent objects
  public MjestoIzvStudProgWrapper mjestoIzvStudProg;
  public JezikWrapper jezik;
  

  /**
   * The constraint is forwarded unchanged to both parents, so their own constructors test it again
   * for their parents. Any parent that continueExpand rejects leaves its field null.
   */
  public NazMjestoIzvStudProgWrapper(String name, RowWrapper childWrapper, DatabaseToolkit toolkit,
                            Connection con, RowWrapperExpandConstraint constraint){
    super(name);
    setDatabaseToolkitAndConnection(toolkit, con);
    setChildWrapper(childWrapper);
    setTable(new NazMjestoIzvStudProgTable());

    if (continueExpand("mjestoIzvStudProg", constraint)) {
      mjestoIzvStudProg = new MjestoIzvStudProgWrapper("mjestoIzvStudProg", this, toolkit, con, constraint);
      addParentWrapper(mjestoIzvStudProg, "fkNazMjestoIzvStudProgMjestoIzvStudProg");
    }
    
    if (continueExpand("jezik", constraint)) {
      jezik = new JezikWrapper("jezik", this, toolkit, con, constraint);
      addParentWrapper(jezik, "fkNazMjestoIzvStudProgJezik");
    }
    

    // Placed after both addParentWrapper calls, so the manager is built over this wrapper with its
    // parents already registered.
    setQBEManager(new QBEManager(this));
    setReferences();

    setDefaultOrderBy();
  }

  /**
   * Uses the caller's name instead of the default "nazMjestoIzvStudProg", with every other
   * argument null.
   */
  public NazMjestoIzvStudProgWrapper(String wrapperName){
    this(wrapperName, null, null, null, null);
  }

  public NazMjestoIzvStudProgWrapper(RowWrapperExpandConstraint constraint){
    this("nazMjestoIzvStudProg", null, null, null, constraint);
  }

  public NazMjestoIzvStudProgWrapper(){
    this("nazMjestoIzvStudProg", null, null, null, null);
  }

  /**
   * Supplies the toolkit and connection but passes a null constraint to continueExpand.
   */
  public NazMjestoIzvStudProgWrapper(DatabaseToolkit toolkit, Connection con){
    this("nazMjestoIzvStudProg", null, toolkit, con, null);
  }

  public NazMjestoIzvStudProgWrapper(DatabaseToolkit toolkit, Connection con,
                     RowWrapperExpandConstraint constraint){
    this("nazMjestoIzvStudProg", null, toolkit, con, constraint);
  }
}
