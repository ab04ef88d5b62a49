/*
 * Wraps one row of VrDokumentOKTable on RowWrapperML. It marks the name field as
 * language-dependent and overrides two methods that switch the table's select name. Constructors
 * without a name use dokumentOK, and all setup runs through the five-argument constructor.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.VrDokumentOKTable;
import azvo.db.wrapper.common.RowWrapperML;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.Connection;

public class VrDokumentOKWrapper extends RowWrapperML {



    /**
     * Šifra vrste dokumenta obrazovne karakteristike
     *
     */
    public SmallintField sifVrDokumentOK;


    /**
     * Vrsta dokumenta obrazovne karakteristike
     *
     */
    public CharField nazVrDokumentOK;


    public SmallintField cardVrDokumentOK;


    /**
     * Maksimalan broj dana prema danu posjete
     *
     */
    public SmallintField maxBrDanPremaDanPosjete;


    
    /**
     * defaultLanguageFields is assigned last, after setDefaultOrderBy, and lists only
     * nazVrDokumentOK. The code, cardVrDokumentOK and maxBrDanPremaDanPosjete are left out of it.
     */
    public VrDokumentOKWrapper(String name, RowWrapper childWrapper, DatabaseToolkit toolkit, Connection conn, RowWrapperExpandConstraint expc) {
        super(name);

        setDatabaseToolkitAndConnection(toolkit, conn);

        setChildWrapper(childWrapper);
        setTable(new VrDokumentOKTable());
        setQBEManager(new QBEManager(this));

        setReferences();
        setDefaultOrderBy();
        defaultLanguageFields =  new WrapperField[] {nazVrDokumentOK};
    }
    
    public VrDokumentOKWrapper(String name) {
        this(name, null, null, null, null);
    }
    
    public VrDokumentOKWrapper(RowWrapperExpandConstraint expc) {
        // Without a name the wrapper is named "dokumentOK". The constraint is passed on,
        // but nothing here expands.
        this("dokumentOK", null, null, null, expc);
    }

    public VrDokumentOKWrapper() {
        this("dokumentOK", null, null, null, null);
    }

    public VrDokumentOKWrapper(DatabaseToolkit toolkit, Connection conn) {
        this("dokumentOK",null, toolkit, conn, null);
    }

    public VrDokumentOKWrapper(DatabaseToolkit toolkit, Connection conn, RowWrapperExpandConstraint expc) {
        this("dokumentOK",null, toolkit, conn, expc);
    }


    /**
     * Both overrides only change the table's select name. Whichever of the two was called most
     * recently decides whether it is yVrDokumentOK or vVrDokumentOK.
     */
    @Override
    public void useOuterLangJoin()
    {
        getTable().setSelectName("yVrDokumentOK");
    }

    /**
     * The counterpart of useOuterLangJoin; calling it afterwards replaces yVrDokumentOK with
     * vVrDokumentOK.
     */
    @Override
    public void useNaturalLangJoin()
    {
        getTable().setSelectName("vVrDokumentOK");
    }


}
