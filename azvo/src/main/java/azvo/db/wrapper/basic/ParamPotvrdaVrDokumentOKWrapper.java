/*
 * Wraps a row of ParamPotvrdaVrDokumentOKTable and optionally builds six parents: one
 * VrDokumentOKWrapper, two UlogaOKWrapper instances (ulogaOKGlasa and ulogaOKPrati) and three
 * PredlozakPorukaWrapper instances (predlozakPorukaPoziv, predlozakPorukaRezultat and
 * predlozakPorukaPozivPonovo). Each parent is gated by continueExpand, receives this wrapper as
 * its child, and is registered under a named foreign key. The QBEManager, references and default
 * ordering are set once all parents exist.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.ParamPotvrdaVrDokumentOKTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

public class ParamPotvrdaVrDokumentOKWrapper extends RowWrapper {

    public IntegerField sifParamPotvrda;

    public SmallintField sifVrDokumentOK;

    public SmallintField sifUlogaOKGlasa;

    public SmallintField sifUlogaOKPrati;

    public CharField tekstPitanja;

    public CharField tekstOdgovorPozitivan;

    public CharField tekstOdgovorNegativan;

    public SmallintField sifPorukaPozivNaGlasanje;

    public SmallintField sifPorukaRezultatGlasanja;

    public SmallintField sifPorukaPozivNaPonovnoGlasanje;

    public VrDokumentOKWrapper vrDokumentOK;

    public UlogaOKWrapper ulogaOKGlasa;

    public UlogaOKWrapper ulogaOKPrati;

    public PredlozakPorukaWrapper predlozakPorukaPoziv;

    public PredlozakPorukaWrapper predlozakPorukaRezultat;

    public PredlozakPorukaWrapper predlozakPorukaPozivPonovo;

    /**
     * Any parent whose continueExpand check fails leaves its field null, so all six wrapper fields
     * may be null after construction.
     */
    public ParamPotvrdaVrDokumentOKWrapper(String wrapperName, RowWrapper childWrapper, DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint rowWrapperExpandConstraint) {
        super(wrapperName);
        setDatabaseToolkitAndConnection(databaseToolkit, connection);
        setChildWrapper(childWrapper);
        setTable(new ParamPotvrdaVrDokumentOKTable());
        // This parent is checked and named as "dokumentOK", not "vrDokumentOK". A constraint
        // therefore has to use "dokumentOK" to match the string continueExpand receives for the
        // vrDokumentOK field.
        if (continueExpand("dokumentOK", rowWrapperExpandConstraint)) {
            vrDokumentOK = new VrDokumentOKWrapper("dokumentOK", this, databaseToolkit, connection, rowWrapperExpandConstraint);
            addParentWrapper(vrDokumentOK, "fkPotvrdaVrDokumentOKVrDokumentOK");
        }
        // continueExpand sees "ulogaOKGlasa" and "ulogaOKPrati" separately, so either role parent
        // can be built without the other, even though both are UlogaOKWrapper instances.
        if (continueExpand("ulogaOKGlasa", rowWrapperExpandConstraint)) {
            ulogaOKGlasa = new UlogaOKWrapper("ulogaOKGlasa", this, databaseToolkit, connection, rowWrapperExpandConstraint);
            addParentWrapper(ulogaOKGlasa, "fkPotvrdaVrDokumentOKUlogaGlasa");
        }
        if (continueExpand("ulogaOKPrati", rowWrapperExpandConstraint)) {
            ulogaOKPrati = new UlogaOKWrapper("ulogaOKPrati", this, databaseToolkit, connection, rowWrapperExpandConstraint);
            addParentWrapper(ulogaOKPrati, "fkPotvrdaVrDokumentOKUlogaOKPrati");
        }
        // The three message parents share one class and are told apart only by wrapper and key
        // names. With every continueExpand returning true, three separate PredlozakPorukaWrapper
        // instances are built, one per name.
        if (continueExpand("predlozakPorukaPoziv", rowWrapperExpandConstraint)) {
            predlozakPorukaPoziv = new PredlozakPorukaWrapper("predlozakPorukaPoziv", this, databaseToolkit, connection, rowWrapperExpandConstraint);
            addParentWrapper(predlozakPorukaPoziv, "fkPotvrdaVrDokumentOKPredlozakPorukaPoziv");
        }
        if (continueExpand("predlozakPorukaRezultat", rowWrapperExpandConstraint)) {
            predlozakPorukaRezultat = new PredlozakPorukaWrapper("predlozakPorukaRezultat", this, databaseToolkit, connection, rowWrapperExpandConstraint);
            addParentWrapper(predlozakPorukaRezultat, "fkPotvrdaVrDokumentOKPredlozakPorukaRezultat");
        }
        if (continueExpand("predlozakPorukaPozivPonovo", rowWrapperExpandConstraint)) {
            predlozakPorukaPozivPonovo = new PredlozakPorukaWrapper("predlozakPorukaPozivPonovo", this, databaseToolkit, connection, rowWrapperExpandConstraint);
            addParentWrapper(predlozakPorukaPozivPonovo, "fkPotvrdaVrDokumentOKPredlozakPorukaPozivPonovo");
        }
        // Placed after all six parent checks so that the QBEManager, setReferences and
        // setDefaultOrderBy see every parent that was built.
        setQBEManager(new QBEManager(this));
        setReferences();
        setDefaultOrderBy();
    }

    /**
     * The delegating constructors fix the name to "paramPotvrdaVrDokumentOK" unless one is given,
     * and pass a null child plus whatever toolkit, connection and constraint they receive, or
     * null.
     */
    public ParamPotvrdaVrDokumentOKWrapper(String wrapperName) {
        this(wrapperName, null, null, null, null);
    }

    public ParamPotvrdaVrDokumentOKWrapper(RowWrapperExpandConstraint rowWrapperExpandConstraint) {
        this("paramPotvrdaVrDokumentOK", null, null, null, rowWrapperExpandConstraint);
    }

    public ParamPotvrdaVrDokumentOKWrapper() {
        this("paramPotvrdaVrDokumentOK", null, null, null, null);
    }

    public ParamPotvrdaVrDokumentOKWrapper(DatabaseToolkit databaseToolkit, Connection connection) {
        this("paramPotvrdaVrDokumentOK", null, databaseToolkit, connection, null);
    }

    public ParamPotvrdaVrDokumentOKWrapper(DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint rowWrapperExpandConstraint) {
        this("paramPotvrdaVrDokumentOK", null, databaseToolkit, connection, rowWrapperExpandConstraint);
    }

}
