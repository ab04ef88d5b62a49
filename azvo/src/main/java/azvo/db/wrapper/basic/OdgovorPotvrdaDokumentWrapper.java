/*
 * Wraps one row of OdgovorPotvrdaDokumentTable with up to three parent wrappers:
 * paramPotvrdaVrDokumentOK, dokumentOK and auditorAuditUst. The full constructor sets toolkit,
 * connection, child and table first, then tests each parent name with continueExpand in turn. An
 * approved parent is built with this wrapper as its child and the same toolkit, connection and
 * constraint, and is registered through addParentWrapper with its link name. The QBE manager,
 * references and default ordering follow once all three checks are done, and the other
 * constructors only fill in defaults.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.OdgovorPotvrdaDokumentTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

/**
 * Definira row wrapper za tablicu {@link OdgovorPotvrdaDokumentTable}.
 */
public class OdgovorPotvrdaDokumentWrapper extends RowWrapper {

	public IntegerField sifParamPotvrda;
	public IntegerField sifAuditUst;
	public CharField oznAuditor;
	public IntegerField sifDokumentOK;
	public CharField odgovor;
	public CharField komentarOdgovorNe;
	/**
	 * Each of the three parent fields is null when its continueExpand check returned false.
	 */
	public ParamPotvrdaVrDokumentOKWrapper paramPotvrdaVrDokumentOK;
	public DokumentOKWrapper dokumentOK;
	public AuditorAuditUstWrapper auditorAuditUst;

	public OdgovorPotvrdaDokumentWrapper(String name, RowWrapper childWrapper, DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint constraint) {
		super(name);
		setDatabaseToolkitAndConnection(databaseToolkit, connection);
		setChildWrapper(childWrapper);
        setTable(new OdgovorPotvrdaDokumentTable());
		if (continueExpand("paramPotvrdaVrDokumentOK", constraint)) {
            paramPotvrdaVrDokumentOK = new ParamPotvrdaVrDokumentOKWrapper("paramPotvrdaVrDokumentOK", this, databaseToolkit, connection, constraint);
			addParentWrapper(paramPotvrdaVrDokumentOK, "fkOdgovorPotvrdaDokumentParamPotvrdaVrDokumentOK");
		}
		if (continueExpand("dokumentOK", constraint)) {
            dokumentOK = new DokumentOKWrapper("dokumentOK", this, databaseToolkit, connection, constraint);
			addParentWrapper(dokumentOK, "fkOdgovorPotrvdaDokumentDokumentOK");
		}
		if (continueExpand("auditorAuditUst", constraint)) {
            auditorAuditUst = new AuditorAuditUstWrapper("auditorAuditUst", this, databaseToolkit, connection, constraint);
			addParentWrapper(auditorAuditUst, "fkOdgovorPotrvdaDokumentAuditorAuditUst");
		}
		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}

	public OdgovorPotvrdaDokumentWrapper(String name) {
		this(name, null, null, null, null);

	}

	public OdgovorPotvrdaDokumentWrapper(RowWrapperExpandConstraint constraint) {
		this("odgovorPotvrdaDokument", null, null, null, constraint);

	}

	public OdgovorPotvrdaDokumentWrapper() {
		this("odgovorPotvrdaDokument", null, null, null, null);

	}

	/**
	 * Builds the wrapper under its default name with a toolkit and connection but a null
	 * constraint, so whether parents are built rests on what continueExpand returns for a null
	 * constraint.
	 */
	public OdgovorPotvrdaDokumentWrapper(DatabaseToolkit databaseToolkit, Connection connection) {
		this("odgovorPotvrdaDokument", null, databaseToolkit, connection, null);

	}

	public OdgovorPotvrdaDokumentWrapper(DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint constraint) {
		this("odgovorPotvrdaDokument", null, databaseToolkit, connection, constraint);

	}

}
