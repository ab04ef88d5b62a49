/*
 * Row wrapper for NazVrDokumentOK, with optional parent wrappers for the VrDokumentOK and Jezik
 * rows. The five-argument constructor first sets the toolkit, connection, child and table. Next it
 * builds each parent the expand constraint allows, registered by foreign key name. Last come the
 * QBE manager, references and default ordering. Shorter constructors default the prefix to
 * "nazVrDokumentOK" and pass null for anything they omit.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.NazVrDokumentOKTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

public class NazVrDokumentOKWrapper extends RowWrapper {
	
	public SmallintField sifVrDokumentOK;
	public CharField oznJezik;
	public CharField nazVrDokumentOK;
	/**
	 * Built under the expand key and prefix "dokumentOK" rather than the field name, so a
	 * constraint must name "dokumentOK" to include or exclude it; null when not expanded.
	 */
	public VrDokumentOKWrapper vrDokumentOK;
	public JezikWrapper jezik;


	public NazVrDokumentOKWrapper(String prefix, RowWrapper childWrapper, DatabaseToolkit databaseToolkit, Connection jdbcConnection, RowWrapperExpandConstraint expandConstraint) {
		super(prefix);
		setDatabaseToolkitAndConnection(databaseToolkit, jdbcConnection);
		setChildWrapper(childWrapper);
		setTable(new NazVrDokumentOKTable());

		if (continueExpand("dokumentOK",expandConstraint)) {		
			// This wrapper is passed as the child, linking the parent back to this row.
			vrDokumentOK = new VrDokumentOKWrapper("dokumentOK", this, databaseToolkit,
					jdbcConnection, expandConstraint);
			addParentWrapper(vrDokumentOK, "fknazvrdokumentokvrdokumentok");
		}

		if (continueExpand("jezik",expandConstraint)) {		
			jezik = new JezikWrapper("jezik", this, databaseToolkit,
					jdbcConnection, expandConstraint);
			addParentWrapper(jezik, "fknazvrdokumentokjezik");
		}
		
		// Runs after both branches, so any parent built is already registered.
		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}

	public NazVrDokumentOKWrapper(String prefix) {
		this(prefix,null,null,null, null);
	}
	
	public NazVrDokumentOKWrapper(RowWrapperExpandConstraint expandConstraint) {
		this("nazVrDokumentOK",null,null,null, expandConstraint);
	}
	
	public NazVrDokumentOKWrapper() {
		this("nazVrDokumentOK",null,null,null, null);
	}

	
	public NazVrDokumentOKWrapper(DatabaseToolkit databaseToolkit, Connection jdbcConnection) {
		this("nazVrDokumentOK",null,databaseToolkit,jdbcConnection, null);
	}
	
	public NazVrDokumentOKWrapper(DatabaseToolkit databaseToolkit, Connection jdbcConnection, RowWrapperExpandConstraint expandConstraint) {
		this("nazVrDokumentOK",null,databaseToolkit,jdbcConnection, expandConstraint);
	}
}
