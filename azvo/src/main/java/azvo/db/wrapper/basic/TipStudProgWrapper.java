/*
 * Builds a row wrapper over TipStudProgTable with a small-int field and a name field, extending
 * RowWrapperML rather than plain RowWrapper. The full constructor attaches the toolkit and
 * connection, child wrapper, table, QBE manager, references and default ordering in that order,
 * then records the name field as the default language field. Every shorter constructor funnels
 * into it. The two overrides switch the table's select name between two names, and whichever was
 * called last stays in effect.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.TipStudProgTable;
import azvo.db.wrapper.common.RowWrapperML;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.Connection;

public class TipStudProgWrapper extends RowWrapperML {
    public TipStudProgWrapper(String identifier, RowWrapper childWrapper, DatabaseToolkit dbt, Connection conn, RowWrapperExpandConstraint rwec) {
       super (identifier); 
       setDatabaseToolkitAndConnection (dbt, conn); 
       setChildWrapper (childWrapper);
       setTable (new TipStudProgTable());
       setQBEManager (new QBEManager(this));
       setReferences ();
       setDefaultOrderBy ();
       // The array holds whatever nazTipStudProg refers to at this moment, so it is built only
       // after setReferences and the rest of the setup; reassigning the field later would not
       // change the array.
       defaultLanguageFields = new WrapperField [] {nazTipStudProg};
    }
    public TipStudProgWrapper(String identifier) {
       this (identifier, null, null, null, null);
    }
    public TipStudProgWrapper(RowWrapperExpandConstraint rwec) {
       this ("tipStudProg", null, null, null, rwec);   
    }
    public TipStudProgWrapper() {
       this ("tipStudProg", null, null, null, null);   
    }
    /**
     * Identifier is fixed to "tipStudProg", with no child wrapper and no expansion constraint.
     */
    public TipStudProgWrapper(DatabaseToolkit dbt, Connection conn) {
        this ("tipStudProg", null, dbt, conn, null);   
    }
    public TipStudProgWrapper(DatabaseToolkit dbt, Connection conn, RowWrapperExpandConstraint rwec) {
        this ("tipStudProg", null, dbt, conn, rwec);
    }
    @Override
    public void useOuterLangJoin () {
        getTable ().setSelectName ("yTipStudProg");
    }
    @Override
    public void useNaturalLangJoin () {
        getTable ().setSelectName ("vTipStudProg");
    }
    public SmallintField sifTipStudProg;
    public CharField nazTipStudProg;
}
