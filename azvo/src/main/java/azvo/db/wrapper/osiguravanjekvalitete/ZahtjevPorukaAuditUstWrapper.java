/*
 * Maps a row of ZahtjevPorukaAuditUstTable to the integer, smallint, char and timestamp fields
 * below, and can expand five parent wrappers. The full constructor sets connection, child and
 * table, then tries osoba, auditUst, predlozakPoruka, dokumentOKLight and vrDokumentOK in that
 * order. It links each expanded parent through its foreign-key constraint name, then installs the
 * QBE manager, references and default order. Shorter constructors pass nulls and, except the
 * name-only one, use the name zahtjevPorukaAuditUst.
 */
package azvo.db.wrapper.osiguravanjekvalitete;

import azvo.db.table.osiguravanjekvalitete.ZahtjevPorukaAuditUstTable;
import azvo.db.wrapper.basic.OsobaWrapper;
import azvo.db.wrapper.basic.PredlozakPorukaWrapper;
import azvo.db.wrapper.basic.VrDokumentOKWrapper;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.TimestampField;

import java.sql.Connection;

public class ZahtjevPorukaAuditUstWrapper extends RowWrapper {

	public ZahtjevPorukaAuditUstWrapper(String wrapperName, RowWrapper childWrapper, DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint) {

		super(wrapperName);

		setDatabaseToolkitAndConnection(databaseToolkit, connection);
		setChildWrapper(childWrapper);

		setTable(new ZahtjevPorukaAuditUstTable());

		// osoba is attached under the constraint fkZahtjevPorukaAuditUstOsobaPrima, the only
		// person link expanded here. Like every parent, it stays null when continueExpand refuses.
		if (continueExpand("osoba", expandConstraint)) {
			osoba = new OsobaWrapper("osoba", this, databaseToolkit, connection, expandConstraint);
			addParentWrapper(osoba, "fkZahtjevPorukaAuditUstOsobaPrima");
		}
		if (continueExpand("auditUst", expandConstraint)) {
			// Fully qualified so the AuditUstWrapper of the basic package is used, not the
			// same-named class in this package.
			auditUst = new azvo.db.wrapper.basic.AuditUstWrapper("auditUst", this, databaseToolkit, connection, expandConstraint);
			addParentWrapper(auditUst, "fkZahtjevPorukaAuditUst");
		}
		if (continueExpand("predlozakPoruka", expandConstraint)) {
			predlozakPoruka = new PredlozakPorukaWrapper("predlozakPoruka", this, databaseToolkit, connection, expandConstraint);
			addParentWrapper(predlozakPoruka, "fkZahtjevPorukaAuditUstPredlozakPoruka");
		}
		if (continueExpand("dokumentOKLight", expandConstraint)) {
			// DokumentOKLightWrapper is neither imported nor qualified, so it is the class of that
			// name in this package.
			dokumentOKLight = new DokumentOKLightWrapper("dokumentOKLight", this, databaseToolkit, connection, expandConstraint);
			addParentWrapper(dokumentOKLight, "fkZahtjevPorukaAuditUstDokumentOKLight");
		}
		if (continueExpand("vrDokumentOK", expandConstraint)) {
			vrDokumentOK = new VrDokumentOKWrapper("vrDokumentOK", this, databaseToolkit, connection, expandConstraint);
			addParentWrapper(vrDokumentOK, "fkZahtjevPorukaAuditUstVrDokumentOK");
		}

		// Created only after every permitted parent has been attached, with this wrapper as its
		// target.
		setQBEManager(new QBEManager(this));

		setReferences();

		setDefaultOrderBy();

	}

	public ZahtjevPorukaAuditUstWrapper(String wrapperName) {
		this(wrapperName, null, null, null, null);
	}

	public ZahtjevPorukaAuditUstWrapper(RowWrapperExpandConstraint expandConstraint) {
		this("zahtjevPorukaAuditUst", null, null, null, expandConstraint);
	}

	public ZahtjevPorukaAuditUstWrapper() {
		this("zahtjevPorukaAuditUst", null, null, null, null);
	}

	public ZahtjevPorukaAuditUstWrapper(DatabaseToolkit databaseToolkit, Connection connection) {
		this("zahtjevPorukaAuditUst", null, databaseToolkit, connection, null);
	}

	public ZahtjevPorukaAuditUstWrapper(DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint) {
		this("zahtjevPorukaAuditUst", null, databaseToolkit, connection, expandConstraint);
	}

	public IntegerField sifZahtjevPoruka;

	public SmallintField sifPredlozakPoruka;

	public CharField oznOsobaPrima;

	public IntegerField sifAuditUst;

	public IntegerField sifDokumentOK;

	public SmallintField sifVrDokumentOK;

	public CharField zahtjevObavljen;

	public TimestampField vrijemePostavljanjeZahtjev;

	public TimestampField vrijemeObradaZahtjev;

	/**
	 * Each parent field from here on is null unless the constructor expanded it, so callers must
	 * check before use.
	 */
	public OsobaWrapper osoba;

	public azvo.db.wrapper.basic.AuditUstWrapper auditUst;

	public PredlozakPorukaWrapper predlozakPoruka;

	public DokumentOKLightWrapper dokumentOKLight;

	public VrDokumentOKWrapper vrDokumentOK;

}
