/*
 * Row wrapper over UlogaStatusVrDokumentPregledTable with two small-int fields that can expand
 * into UlogaOKWrapper and VrDokumentOKWrapper parents, plus a character field. The full
 * constructor sets the table, tries both parent expansions, then installs the QBE manager,
 * references and ordering. The parents share this wrapper's toolkit, connection and constraint,
 * and either one stays null when continueExpand rejects it.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.UlogaStatusVrDokumentPregledTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

public class UlogaStatusVrDokumentPregledWrapper extends RowWrapper {
    public UlogaStatusVrDokumentPregledWrapper(String identifier, RowWrapper childWrapper, DatabaseToolkit dbt, Connection conn, RowWrapperExpandConstraint rwec) {
       super (identifier); 
       setDatabaseToolkitAndConnection (dbt, conn); 
       setChildWrapper (childWrapper);
       setTable (new UlogaStatusVrDokumentPregledTable());
       if (continueExpand ("ulogaOK", rwec)) {
         ulogaOK = new UlogaOKWrapper ("ulogaOK", this, dbt, conn, rwec);  
         addParentWrapper(ulogaOK, "fkUlogaStatusVrDokumentPregledUlogaOK");
       }
       // As in UlogaStatusVrDokumentIzmjenaWrapper, the name checked and used as the identifier is
       // "dokumentOK" while the field is vrDokumentOK; a constraint has to use the former.
       if (continueExpand ("dokumentOK", rwec)) {
         vrDokumentOK = new VrDokumentOKWrapper ("dokumentOK", this, dbt, conn, rwec);  
         addParentWrapper(vrDokumentOK, "fkUlogaStatusVrDokumentPregledVrDokumentOK");
       }
       setQBEManager (new QBEManager(this));
       setReferences ();
       setDefaultOrderBy ();
    }
    public UlogaStatusVrDokumentPregledWrapper(String identifier) {
       this (identifier, null, null, null, null);
    }
    public UlogaStatusVrDokumentPregledWrapper(RowWrapperExpandConstraint rwec) {
       this ("ulogaStatusVrDokumentPregled", null, null, null, rwec);   
    }
    public UlogaStatusVrDokumentPregledWrapper() {
       this ("ulogaStatusVrDokumentPregled", null, null, null, null);   
    }
    public UlogaStatusVrDokumentPregledWrapper(DatabaseToolkit dbt, Connection conn) {
        this ("ulogaStatusVrDokumentPregled", null, dbt, conn, null);   
    }
    public UlogaStatusVrDokumentPregledWrapper(DatabaseToolkit dbt, Connection conn, RowWrapperExpandConstraint rwec) {
        this ("ulogaStatusVrDokumentPregled", null, dbt, conn, rwec);
    }
    public SmallintField sifUlogaOK;
    public SmallintField sifVrDokumentOK;
    /**
     * A plain character field with no parent wrapper behind it.
     */
    public CharField pregledSvihIzGrupe;
    public UlogaOKWrapper ulogaOK;
    public VrDokumentOKWrapper vrDokumentOK;
}
