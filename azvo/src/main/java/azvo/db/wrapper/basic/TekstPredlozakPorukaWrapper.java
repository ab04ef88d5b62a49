/*
 * Wraps one TekstPredlozakPorukaTable row with sifPredlozakPoruka, oznJezik, a subject and a long
 * body text, and can expand to the related jezik and predlozakPoruka rows. The main constructor
 * sets the table, adds each parent the constraint allows through its foreign key, and then
 * installs a QBEManager and sets references and default order. The other constructors fill in
 * defaults and delegate.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.TekstPredlozakPorukaTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.LongvarcharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

public class TekstPredlozakPorukaWrapper extends RowWrapper {
    public SmallintField sifPredlozakPoruka;
    public CharField oznJezik;
    public CharField tekstSubject;
    public LongvarcharField tekstPredlozakPoruka;
    /**
     * These parent fields remain null when continueExpand does not accept their name.
     */
    public JezikWrapper jezik;
    public PredlozakPorukaWrapper predlozakPoruka;

    public TekstPredlozakPorukaWrapper(String name, RowWrapper childWrapper,
                           DatabaseToolkit databaseToolkit, Connection connection,
                           RowWrapperExpandConstraint constraint) {
        super(name);
        setDatabaseToolkitAndConnection(databaseToolkit, connection);
        setChildWrapper(childWrapper);

        setTable(new TekstPredlozakPorukaTable());
        // Each parent is built with this wrapper as its child and the same toolkit, connection and
        // constraint, then linked through its named foreign key.
        if (continueExpand("jezik", constraint)) {
            jezik =
            new JezikWrapper("jezik",
                                  this, databaseToolkit, connection,
                                  constraint);
            addParentWrapper(jezik, "fkTekstPredlozakPorukaJezik");
        }
        
        if (continueExpand("predlozakPoruka", constraint)) {
            predlozakPoruka =
            new PredlozakPorukaWrapper("predlozakPoruka",
                                  this, databaseToolkit, connection,
                                  constraint);
            addParentWrapper(predlozakPoruka, "fkTekstPredlozakPorukaPredlozakPoruka");
        }
        

        // Set-up runs only after the possible parents are registered.
        setQBEManager(new QBEManager(this));
        setReferences();
        setDefaultOrderBy();
        
    }

    /**
     * Delegating constructors: missing arguments become null, and every one but this uses
     * tekstPredlozakPoruka.
     */
    public TekstPredlozakPorukaWrapper(String name) {
        this(name, null, null, null, null);
    }

    public TekstPredlozakPorukaWrapper(RowWrapperExpandConstraint constraint) {
        this("tekstPredlozakPoruka", null, null, null, constraint);
    }

    public TekstPredlozakPorukaWrapper() {
        this("tekstPredlozakPoruka", null, null, null, null);
    }

    public TekstPredlozakPorukaWrapper(DatabaseToolkit databaseToolkit, Connection connection) {
        this("tekstPredlozakPoruka", null, databaseToolkit, connection, null);
    }

    public TekstPredlozakPorukaWrapper(DatabaseToolkit databaseToolkit, Connection connection,
                           RowWrapperExpandConstraint constraint) {
        this("tekstPredlozakPoruka", null, databaseToolkit, connection, constraint);
    }
	          
}
