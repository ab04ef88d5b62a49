/*
 * Wraps the same DokumentZaPromjenaStatusTable as the "2" variant, with parents VrDokumentOK and
 * the PromjenaStatusAudit wrapper of this package. It adds three SQL-computed character fields.
 * dokumentUcitava depends only on the row. dokumentUcitanZaAudit and statusPotvrdeZaDokument also
 * depend on the F.sifAuditUst field of a FreeForm supplied through setAuditForm. Those two
 * override qualifiedAttributeName and build their SQL text each time it is asked for, so the
 * form's current value is read at that moment, not at construction.
 */
package azvo.db.wrapper.osiguravanjekvalitete;

import azvo.db.table.basic.DokumentZaPromjenaStatusTable;
import azvo.db.wrapper.basic.VrDokumentOKWrapper;

import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

public class DokumentZaPromjenaStatusWrapper extends RowWrapper {

	/**
	 * Wrapper for Table dokumentZaPromjenaStatus
	 */
	public SmallintField sifVrDokumentOK;
	public SmallintField sifStatAuditNew;
	public SmallintField sifStatAuditOld;
	public VrDokumentOKWrapper vrDokumentOK;
	/**
	 * PromjenaStatusAuditWrapper has no import, so by Java's rules it is the class of this
	 * package, not the azvo.db.wrapper.basic one.
	 */
	public PromjenaStatusAuditWrapper promjenaStatusAudit;
	public CharField dokumentUcitanZaAudit;
	public CharField dokumentUcitava;
	public CharField statusPotvrdeZaDokument;

	/**
	 * This form is read from both overridden qualifiedAttributeName methods. It is not set by any
	 * constructor and starts null until setAuditForm is called.
	 */
	private FreeForm auditForm;
	
	/**
	 * Parameterized constructor.
	 * @param name
	 * @param childWrapper 
	 * @param db
	 * @param conn
	 * @param expandConstraint
	 */
	public DokumentZaPromjenaStatusWrapper(String name, RowWrapper childWrapper, DatabaseToolkit db, Connection conn, RowWrapperExpandConstraint expandConstraint) {
		super(name);
		// Basic initialization
		setDatabaseToolkitAndConnection(db, conn);
		setChildWrapper(childWrapper);
		setTable(new DokumentZaPromjenaStatusTable());  
		
		// One to one parent wrappers
		if (continueExpand("dokumentOK", expandConstraint)){
			vrDokumentOK = new VrDokumentOKWrapper("dokumentOK", this, db, conn, expandConstraint);
			addParentWrapper(vrDokumentOK, "fkDokumentZaPromjenaStatusVrDokumentOK");
		}
		if (continueExpand("promjenaStatusAudit", expandConstraint)){
			promjenaStatusAudit = new PromjenaStatusAuditWrapper("promjenaStatusAudit", this, db, conn, expandConstraint);
			addParentWrapper(promjenaStatusAudit, "fkDokumentZaPromjenaStatusPromjenaStatusAudit");
		}
		// The SQL expression takes sifAuditUst from the audit form: its value if set, otherwise its column
		dokumentUcitanZaAudit = new CharField(this, "dokumentUcitanZaAudit", "","", 1, 0, true,false){
			@Override
			public String qualifiedAttributeName() {
				// Every path here dereferences auditForm and its F.sifAuditUst field, so a form
				// with that field must be set before this SQL is built. Both results pass through
				// replaceTablenameToken, which swaps --table-- for this wrapper's table.
				if(auditForm ==null || auditForm.getFormField("F.sifAuditUst").getWrapperField().isNull())
					return DokumentZaPromjenaStatusWrapper.this.replaceTablenameToken("dokumentUcitanZaAudit ( "+auditForm.getFormField("F.sifAuditUst").getWrapperField().qualifiedAttributeName()+", --table--.sifVrDokumentOK)");
							
				// With a value present, the value is inlined in the form getQuotedFormatted gives,
				// ahead of the row's sifVrDokumentOK. The argument order is audit first, type
				// second.
				return DokumentZaPromjenaStatusWrapper.this.replaceTablenameToken("dokumentUcitanZaAudit ( "+auditForm.getFormField("F.sifAuditUst").getWrapperField().getQuotedFormatted()+", --table--.sifVrDokumentOK)");
			}
		};
		
		// The argument is a Croatian note, not SQL. The call is kept for the setting it makes on
		// the field, while the SQL text itself comes from the overridden qualifiedAttributeName.
		dokumentUcitanZaAudit.setSqlExpressionProcedure("Bitno je ovdje staviti bilo što da se postave flagovi."
				+ "Tako i tako je overajdana metoda koja vraća qualifiedAttributeName.");
		addWrapperField(dokumentUcitanZaAudit);
		
		// This field uses only row columns: the old status and the document type, in that order,
		// passed to the dokumentUcitava function. It is declared 200 characters wide, unlike the
		// width-1 fields around it.
		dokumentUcitava = new CharField(this, "dokumentUcitava", "","",200, 0, true,false);
		dokumentUcitava.setSqlExpressionProcedure("dokumentUcitava ( --table--.sifStatAuditOld, --table--.sifVrDokumentOK )");
		addWrapperField(dokumentUcitava);
		
		statusPotvrdeZaDokument = new CharField(this, "statusPotvrdeZaDokument", "","", 1, 0, true,false){
			@Override
			public String qualifiedAttributeName() {
				// This calls statusPotvrdeZaVrDokument, not statusPotvrdeZaDokument as the field
				// name suggests. Its argument order is the reverse of dokumentUcitanZaAudit: type
				// first, then the form's sifAuditUst as a column or as a quoted value.
				if(auditForm ==null || auditForm.getFormField("F.sifAuditUst").getWrapperField().isNull())
					return DokumentZaPromjenaStatusWrapper.this.replaceTablenameToken("statusPotvrdeZaVrDokument ( --table--.sifVrDokumentOK, "+auditForm.getFormField("F.sifAuditUst").getWrapperField().qualifiedAttributeName()+")");
							
				return DokumentZaPromjenaStatusWrapper.this.replaceTablenameToken("statusPotvrdeZaVrDokument ( --table--.sifVrDokumentOK, "+auditForm.getFormField("F.sifAuditUst").getWrapperField().getQuotedFormatted()+")");
			}
		};
		
		statusPotvrdeZaDokument.setSqlExpressionProcedure("Bitno je ovdje staviti bilo što da se postave flagovi."
				+ "Tako i tako je overajdana metoda koja vraća qualifiedAttributeName.");
		addWrapperField(statusPotvrdeZaDokument);

		// QBE manager initialization
		setQBEManager(new QBEManager(this));
		// Set references
		setReferences();
		// Default order
		setDefaultOrderBy();
	}

	// Constructors for different cases

	public DokumentZaPromjenaStatusWrapper(String name) {
		this(name, null, null, null, null);
	}

	public DokumentZaPromjenaStatusWrapper(RowWrapperExpandConstraint constraint) {
		this("dokumentZaPromjenaStatus", null, null, null, constraint);
	}

	public DokumentZaPromjenaStatusWrapper() {
		this("dokumentZaPromjenaStatus", null, null, null, null);
	}

	public DokumentZaPromjenaStatusWrapper(DatabaseToolkit db, Connection conn) {
		this("dokumentZaPromjenaStatus", null, db, conn, null);
	}

	public DokumentZaPromjenaStatusWrapper(DatabaseToolkit db, Connection conn, RowWrapperExpandConstraint constraint) {
		this("dokumentZaPromjenaStatus", null, db, conn, constraint);
	}
	
	public FreeForm getAuditForm() {
		return auditForm;
	}
	
	/**
	 * Replaces the form used by both overrides. Because they read it each time their SQL is built,
	 * a later call changes the audit value used by any query built after it.
	 */
	public void setAuditForm(FreeForm auditForm) {
		this.auditForm = auditForm;
	}
	
}
