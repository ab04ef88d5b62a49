/*
 * Wraps one row of VisokoUcilisteTable in typed field objects. When the expand constraint allows,
 * it also links parent wrappers for the organizational unit and the accreditation status through
 * named foreign keys. Every convenience constructor ends in the five-argument one, which sets
 * things up in this order: toolkit, connection, child wrapper and table, then the optional
 * parents, then the QBEManager, references and default ordering.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.VisokoUcilisteTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.DateField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

public class VisokoUcilisteWrapper extends RowWrapper {



    /**
     * Šifra organizacijske jedinice visokog učilišta
     *
     */
    public IntegerField sifOrgJed;


    /**
     * Broj studenata u visokom učilištu
     *
     */
    public IntegerField brojStudenata;


    /**
     * Akademska godina kojoj pripada broj studenata u
     visokom učilištu
     *
     */
    public SmallintField akGodinaBrojStudenata;


    /**
     * Datum zadnje akreditacije
     *
     */
    public DateField datumZadnjeAkreditacije;


    /**
     * Akademska godina kojoj pripada datum zadnje 
     akreditacije
     *
     */
    public SmallintField akGodinaDatumZadnjeAkreditacije;


    /**
     * Šifra statusa akreditacije
     *
     */
    public SmallintField sifStatusAkreditacije;


    /**
     * Akademska godina pisma očekivanja
     *
     */
    public SmallintField akGodinaPismoOcekivanja;


    /**
     * Reference to organizacijska jedinica visokog učilišta
     *
     */
    public OrgJedWrapper orgJed;


    /**
     * Reference to status akreditacije
     *
     */
    public StatusAkreditacijeWrapper statusAkreditacije;


    /**
     * The setup order is fixed: connection and table first, then the parents, then the QBEManager,
     * and setReferences and setDefaultOrderBy last. childWrapper is the wrapper that expanded this
     * one as its parent, or null when a convenience constructor builds it on its own.
     */
    public VisokoUcilisteWrapper(String name, RowWrapper childWrapper, DatabaseToolkit toolkit, Connection conn, RowWrapperExpandConstraint expc) {
        super(name);

        setDatabaseToolkitAndConnection(toolkit, conn);

        setChildWrapper(childWrapper);
        setTable(new VisokoUcilisteTable());

    
        // Each parent is created only if continueExpand allows its name; otherwise this
        // constructor leaves orgJed unassigned. The same expc is handed down, so it also limits
        // how far the parent expands, and this wrapper becomes the parent's child.
        if ( continueExpand("orgJed",expc)) {
            orgJed = new OrgJedWrapper("orgJed", this, toolkit, conn, expc);

            addParentWrapper(orgJed,"fkVisokoUcilisteOrgJed");
        }

        if ( continueExpand("statusAkreditacije",expc)) {
            statusAkreditacije = new StatusAkreditacijeWrapper("statusAkreditacije", this, toolkit, conn, expc);

            addParentWrapper(statusAkreditacije,"fkVisokoUcilisteStatusAkreditacije");
        }

        
        // Created after both expansion blocks, so any parents are already attached when QBEManager
        // receives this wrapper; moving it up would hand it the wrapper without them.
        setQBEManager(new QBEManager(this));

        setReferences();
        setDefaultOrderBy();
    }
    
    /**
     * Named wrapper with no toolkit, connection, child or constraint, all passed as null.
     */
    public VisokoUcilisteWrapper(String name) {
        this(name, null, null, null, null);
    }
    
    public VisokoUcilisteWrapper(RowWrapperExpandConstraint expc) {
        this("visokoUciliste", null, null, null, expc);
    }

    public VisokoUcilisteWrapper() {
        this("visokoUciliste", null, null, null, null);
    }

    public VisokoUcilisteWrapper(DatabaseToolkit toolkit, Connection conn) {
        this("visokoUciliste",null, toolkit, conn, null);
    }

    public VisokoUcilisteWrapper(DatabaseToolkit toolkit, Connection conn, RowWrapperExpandConstraint expc) {
        this("visokoUciliste",null, toolkit, conn, expc);
    }

}
