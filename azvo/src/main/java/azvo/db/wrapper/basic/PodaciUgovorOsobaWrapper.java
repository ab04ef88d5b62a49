/*
 * Maps rows of PodaciUgovorOsobaTable to an object with typed column fields (text and date) and a
 * single optional OsobaWrapper parent linked through "fkPodaciUgovorOsobaOsoba". All overloads
 * delegate to the five-argument constructor. That constructor fixes the order: toolkit and
 * connection, referencing wrapper, table, optional parent, then QBEManager, references and default
 * ordering.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.PodaciUgovorOsobaTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DateField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

public class PodaciUgovorOsobaWrapper extends RowWrapper {
  public CharField                oznOsoba;
  public CharField                postanskaAdresa;
  public CharField                bankovniRacun;
  public CharField                iban;
  public CharField                swift;
  public CharField                nazivBanka;
  public CharField                uSustavuPdva;
  public CharField                adresaURh;
  public CharField                brojBanka;
  public CharField                brojOsobne;
  public CharField                brojPutovnice;
  public CharField                mjestoIzdavanjaPut;
  public DateField                datumIzdavanjaPut;
  public DateField                datPutovnicaVrijediDo;
  public CharField                imeOca;
  public CharField                mjestoRodenja;
  public DateField                datumRodenja;
  public CharField                sistemskiBroj;
  public OsobaWrapper             osoba;
  
  /**
   * When this wrapper is itself a parent of another wrapper, that wrapper arrives as
   * referencingRowWrapper and goes to setChildWrapper. Top-level overloads pass null here.
   */
  public PodaciUgovorOsobaWrapper(String referencedFieldNameString, RowWrapper referencingRowWrapper, DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint) {
    
    super(referencedFieldNameString);
    setDatabaseToolkitAndConnection(databaseToolkit, connection);
    setChildWrapper(referencingRowWrapper);
  
    setTable( new PodaciUgovorOsobaTable());
    // The osoba field is assigned only when continueExpand allows the "osoba" path. Callers must
    // check it for null before use. The same expandConstraint is passed to OsobaWrapper, so it
    // keeps applying at deeper levels.
    if (continueExpand( "osoba", expandConstraint)) {
      osoba = new OsobaWrapper( "osoba", this, databaseToolkit, connection, expandConstraint);
      addParentWrapper (osoba, "fkPodaciUgovorOsobaOsoba");
    }
    // These three calls come after the parent block, so the osoba wrapper, if it was built, is
    // already added when they run.
    setQBEManager( new QBEManager(this));
    setReferences();
    setDefaultOrderBy();
  }
  public PodaciUgovorOsobaWrapper (String referencedFieldNameString) {
    this(referencedFieldNameString, null, null, null, null);
  }
  
  /**
   * Passing only a constraint leaves the toolkit and connection null while still limiting which
   * parents are built.
   */
  public PodaciUgovorOsobaWrapper (RowWrapperExpandConstraint expandConstraint) {
    this("podaciUgovorOsoba", null, null, null, expandConstraint);
  }
  
  public PodaciUgovorOsobaWrapper () {
    this("podaciUgovorOsoba", null, null, null, null);
  }
  
  /**
   * This overload passes a null expand constraint to the main constructor.
   */
  public PodaciUgovorOsobaWrapper (DatabaseToolkit databaseToolkit, Connection connection) {
    this("podaciUgovorOsoba", null, databaseToolkit, connection, null);
  }
  
  public PodaciUgovorOsobaWrapper (DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint) {
    this("podaciUgovorOsoba", null, databaseToolkit, connection, expandConstraint);
  }
}
