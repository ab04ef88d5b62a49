package azvo.db.wrapper.basic;

import azvo.db.table.basic.NastavnikTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.LongvarcharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

/**
 * This class represents table named {@link NastavnikTable} in database.
 * 
 */
@SuppressWarnings("unused")
public class NastavnikWrapper extends RowWrapper {
  // Fields (Columns) from underlying table.
  /**
   * Field Nastavnik.OZN_NASTAVNIK from table NASTAVNIK.
   */
  public CharField oznNastavnik;
 /**
   * Field Nastavnik.U_SUSTAV_ZNAN_I_OBR from table NASTAVNIK.
   */
  public CharField uSustavZnanIObr;
 /**
   * Field Nastavnik.MBR_ISTRAZIVAC from table NASTAVNIK.
   */
  public CharField mbrIstrazivac;
 /**
   * Field Nastavnik.IME_NASTAVNIK from table NASTAVNIK.
   */
  public CharField imeNastavnik;
 /**
   * Field Nastavnik.PREZ_NASTAVNIK from table NASTAVNIK.
   */
  public CharField prezNastavnik;
 /**
   * Field Nastavnik.SIF_MAT_USTANOVA from table NASTAVNIK.
   */
  public IntegerField sifMatUstanova;
 /**
   * Field Nastavnik.SIF_IZMJENA_USTANOVA from table NASTAVNIK.
   */
  public IntegerField sifIzmjenaUstanova;
 /**
   * Field Nastavnik.SIF_AK_STUP from table NASTAVNIK.
   */
  public SmallintField sifAkStup;
 /**
   * Field Nastavnik.SIF_STRUCNI_NAZIV from table NASTAVNIK.
   */
  public IntegerField sifStrucniNaziv;
 /**
   * Field Nastavnik.E_MAIL_NASTAVNIK from table NASTAVNIK.
   */
  public CharField eMailNastavnik;
 /**
   * Field Nastavnik.URL_NASTAVNIK from table NASTAVNIK.
   */
  public CharField urlNastavnik;
 /**
   * Field Nastavnik.OZN_DRZAVA from table NASTAVNIK.
   */
  public CharField oznDrzava;
 /**
   * Field Nastavnik.SIF_PODRUCJE from table NASTAVNIK.
   */
  public SmallintField sifPodrucje;
 /**
   * Field Nastavnik.SIF_POLJE from table NASTAVNIK.
   */
  public SmallintField sifPolje;
 /**
   * Field Nastavnik.ZIVOTOPIS from table NASTAVNIK.
   */
  public LongvarcharField zivotopis;
 /**
   * Field Nastavnik.OZN_OSOBA_ISVU from table NASTAVNIK.
   */
  public CharField oznOsobaIsvu;
 

  // Parent objects
  public AkStupWrapper akStup;
  public StrucniNazivWrapper strucniNaziv;
  /**
   * matOrgJed and izmjenaOrgJed are both OrgJedWrapper. Their separate wrapper names and
   * foreign-key names keep the two references apart, so neither name may be reused for the other.
   */
  public OrgJedWrapper matOrgJed;
  public OrgJedWrapper izmjenaOrgJed;
  public DrzavaWrapper drzava;
  public PodrucjeWrapper podrucje;
  public PoljeWrapper polje;
  

  /**
   * Constructor that all the shorter constructors delegate to. A parent wrapper is built only when
   * continueExpand accepts its name. Each parent receives this wrapper as its child and the same
   * constraint, so expansion repeats through the parents' own constructors. Any parent field that
   * is not expanded stays null, so check it before use.
   */
  public NastavnikWrapper(String name, RowWrapper childWrapper, DatabaseToolkit toolkit,
                            Connection con, RowWrapperExpandConstraint constraint){
    super(name);
    // The toolkit and connection may be null here when this constructor is reached from the
    // shorter constructors.
    setDatabaseToolkitAndConnection(toolkit, con);
    setChildWrapper(childWrapper);
    setTable(new NastavnikTable());

    // The name passed to continueExpand, the wrapper name and the field name are one string. Keep
    // all three in step when renaming a parent.
    if (continueExpand("akStup", constraint)) {
      akStup = new AkStupWrapper("akStup", this, toolkit, con, constraint);
      addParentWrapper(akStup, "fkNastavnikAkStup");
    }
    
    if (continueExpand("strucniNaziv", constraint)) {
      strucniNaziv = new StrucniNazivWrapper("strucniNaziv", this, toolkit, con, constraint);
      addParentWrapper(strucniNaziv, "fkNastavnikStrucniNaziv");
    }
    
    if (continueExpand("matOrgJed", constraint)) {
      matOrgJed = new OrgJedWrapper("matOrgJed", this, toolkit, con, constraint);
      addParentWrapper(matOrgJed, "fkNastavnikMatOrgJed");
    }
    
    if (continueExpand("izmjenaOrgJed", constraint)) {
      izmjenaOrgJed = new OrgJedWrapper("izmjenaOrgJed", this, toolkit, con, constraint);
      addParentWrapper(izmjenaOrgJed, "fkNastavnikIzmjenaOrgJed");
    }
    
    if (continueExpand("drzava", constraint)) {
      drzava = new DrzavaWrapper("drzava", this, toolkit, con, constraint);
      addParentWrapper(drzava, "fkNastavnikDrzava");
    }
    
    if (continueExpand("podrucje", constraint)) {
      podrucje = new PodrucjeWrapper("podrucje", this, toolkit, con, constraint);
      addParentWrapper(podrucje, "fkNastavnikPodrucje");
    }
    
    if (continueExpand("polje", constraint)) {
      polje = new PoljeWrapper("polje", this, toolkit, con, constraint);
      addParentWrapper(polje, "fkNastavnikPolje");
    }
    

    // This runs only after every expanded parent has been attached with addParentWrapper.
    setQBEManager(new QBEManager(this));
    setReferences();

    // This is the last step, after the QBE manager and references are set.
    setDefaultOrderBy();
  }

  /**
   * Toolkit, connection and constraint are all left null.
   */
  public NastavnikWrapper(String wrapperName){
    this(wrapperName, null, null, null, null);
  }

  /**
   * Uses the default name with no toolkit or connection.
   */
  public NastavnikWrapper(RowWrapperExpandConstraint constraint){
    this("nastavnik", null, null, null, constraint);
  }

  public NastavnikWrapper(){
    this("nastavnik", null, null, null, null);
  }

  /**
   * Passes a null constraint to continueExpand for every parent.
   */
  public NastavnikWrapper(DatabaseToolkit toolkit, Connection con){
    this("nastavnik", null, toolkit, con, null);
  }

  public NastavnikWrapper(DatabaseToolkit toolkit, Connection con,
                     RowWrapperExpandConstraint constraint){
    this("nastavnik", null, toolkit, con, constraint);
  }
}
