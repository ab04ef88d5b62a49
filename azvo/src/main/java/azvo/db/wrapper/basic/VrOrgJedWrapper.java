/*
 * Wraps one row of VrOrgJedTable on RowWrapperML, marks the name field as language-dependent, and
 * switches the table's select name between yVrOrgJed and vVrOrgJed. It follows the same
 * constructor chain as VrDokumentOKWrapper but defaults its name to vrOrgJed.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.VrOrgJedTable;
import azvo.db.wrapper.common.RowWrapperML;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.Connection;

public class VrOrgJedWrapper extends RowWrapperML {



    /**
     * Šifra vrste organizacijske jedinice
     *
     */
    public SmallintField sifVrOrgJed;


    /**
     * Naziv vrste organizacijske jedinice
     *
     */
    public CharField nazVrOrgJed;


    /**
     * Oznaka vrste unutarnje ustrojstvene jedinice
     *
     */
    public CharField oznVu;


    
    /**
     * defaultLanguageFields is set after setReferences and setDefaultOrderBy and lists only
     * nazVrOrgJed. The code and oznVu are left out of it.
     */
    public VrOrgJedWrapper(String name, RowWrapper childWrapper, DatabaseToolkit toolkit, Connection conn, RowWrapperExpandConstraint expc) {
        super(name);

        setDatabaseToolkitAndConnection(toolkit, conn);

        setChildWrapper(childWrapper);
        setTable(new VrOrgJedTable());
        setQBEManager(new QBEManager(this));

        setReferences();
        setDefaultOrderBy();
        defaultLanguageFields =  new WrapperField[] {nazVrOrgJed};
    }
    
    public VrOrgJedWrapper(String name) {
        this(name, null, null, null, null);
    }
    
    public VrOrgJedWrapper(RowWrapperExpandConstraint expc) {
        this("vrOrgJed", null, null, null, expc);
    }

    public VrOrgJedWrapper() {
        this("vrOrgJed", null, null, null, null);
    }

    public VrOrgJedWrapper(DatabaseToolkit toolkit, Connection conn) {
        this("vrOrgJed",null, toolkit, conn, null);
    }

    public VrOrgJedWrapper(DatabaseToolkit toolkit, Connection conn, RowWrapperExpandConstraint expc) {
        this("vrOrgJed",null, toolkit, conn, expc);
    }


    /**
     * Sets the select name to yVrOrgJed. A later useNaturalLangJoin call replaces it with
     * vVrOrgJed, and the reverse also holds, so the most recent call wins.
     */
    @Override
    public void useOuterLangJoin()
    {
        getTable().setSelectName("yVrOrgJed");
    }

    @Override
    public void useNaturalLangJoin()
    {
        getTable().setSelectName("vVrOrgJed");
    }


}
