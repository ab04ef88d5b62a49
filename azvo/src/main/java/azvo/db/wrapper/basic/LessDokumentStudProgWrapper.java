/*
 * Reads a document row through LessDokumentStudProgTable and sends every write to a
 * DokumentStudProgWrapper built in the constructor on the same toolkit and connection. Optional
 * parents studProg, jezik, vrDokument, statVerzija and osoba are expanded only where
 * continueExpand allows. Insert copies eight values and refuses a row that the write wrapper
 * reports as already existing. Update and delete copy four values, and update also sets a flag on
 * the write wrapper's dokument field. clearWrapperFields clears both wrappers, so the two stay in
 * step between operations.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.LessDokumentStudProgTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DateField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;
import java.sql.SQLException;

public class LessDokumentStudProgWrapper extends RowWrapper {

public IntegerField sifStudProg;
public CharField oznJezik;
public SmallintField sifVrDokument;
/**
 * rbrOsoba is the last of the four values that update and delete copy to the write wrapper.
 */
public SmallintField rbrOsoba;
public SmallintField sifStatVerzija;
public CharField oznOsobaDokument;
public DateField datumDokument;
public CharField imeDatoteka;
public CharField vuGledaDokument;
public CharField localPath;
public StudProgWrapper studProg;
public JezikWrapper jezik;
public VrDokumentWrapper vrDokument;
public StatVerzijaWrapper statVerzija;
public OsobaWrapper osoba;

    
    /**
     * Every other constructor delegates here. The parents come before the localPath field, and
     * both come before the QBE manager, references, default ordering and the write wrapper.
     */
    public LessDokumentStudProgWrapper (String name, RowWrapper childRowWrapper, 
						 DatabaseToolkit databaseToolkit,
						 Connection databaseConnection,
						 RowWrapperExpandConstraint expandCon) {
		super(name);
		setDatabaseToolkitAndConnection(databaseToolkit, databaseConnection);
		setChildWrapper(childRowWrapper);
		setTable(new LessDokumentStudProgTable());

		// Each parent receives this wrapper as its child and the same expandCon, so one constraint
		// controls the expansion at every level.
		if (continueExpand("studProg", expandCon)) {
		  studProg = new StudProgWrapper("studProg", this, databaseToolkit, databaseConnection, expandCon);
		  addParentWrapper(studProg, "fkDokumentStudProgStudProg");
		}

		if (continueExpand("jezik", expandCon)) {
		  jezik = new JezikWrapper("jezik", this, databaseToolkit, databaseConnection, expandCon);
		  addParentWrapper(jezik, "fkDokumentStudProgJezik");
		}

		if (continueExpand("vrDokument", expandCon)) {
		  vrDokument = new VrDokumentWrapper("vrDokument", this, databaseToolkit, databaseConnection, expandCon);
		  addParentWrapper(vrDokument, "fkDokumentStudProgVrDokument");
		}

		if (continueExpand("statVerzija", expandCon)) {
		  statVerzija = new StatVerzijaWrapper("statVerzija", this, databaseToolkit, databaseConnection, expandCon);
		  addParentWrapper(statVerzija, "fkDokumentStudProgStatVerzija");
		}

		if (continueExpand("osoba", expandCon)) {
		  osoba = new OsobaWrapper("osoba", this, databaseToolkit, databaseConnection, expandCon);
		  addParentWrapper(osoba, "fkDokumentStudProgOsoba");
		}

		// Registers a CharField named localPath; no write method copies it.
		CharField  localPath = new CharField(this, "localPath", "", "", 255, 0, true, false);
		addWrapperField(localPath);

		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();

		// writes go through the full document wrapper
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// Built from the constraint with this wrapper's toolkit and connection.
		rwec.setAttachPattern("/dokumentStudProg");
		// When built through the constructors that lack a connection, this write wrapper receives
		// null for the toolkit and connection as well.
		dokumentSPWrapper = new DokumentStudProgWrapper(databaseToolkit, databaseConnection, rwec);
	}

    public LessDokumentStudProgWrapper (String name) {
		this(name, null, null, null, null);
	}

    public LessDokumentStudProgWrapper (RowWrapperExpandConstraint expandCon) {
		this("lessDokumentStudProg", null, null, null, expandCon);
	}

    public LessDokumentStudProgWrapper () {
		this("lessDokumentStudProg", null, null, null, null);
	}

    public LessDokumentStudProgWrapper (DatabaseToolkit databaseToolkit, Connection databaseConnection) {
		this("lessDokumentStudProg", null, databaseToolkit, databaseConnection, null);
	}	

    public LessDokumentStudProgWrapper (DatabaseToolkit databaseToolkit, Connection databaseConnection, RowWrapperExpandConstraint expandCon) {
		this("lessDokumentStudProg", null, databaseToolkit, databaseConnection, expandCon);
	}


 /**
  * Assigned once, in the constructor, and used by clearWrapperFields and all three write methods.
  */
 public DokumentStudProgWrapper dokumentSPWrapper;

/**
 * The write wrapper is cleared with this one, so a new insert does not carry the previous file.
 */
public void clearWrapperFields() {
	// Clears this wrapper first and then the write wrapper.
	super.clearWrapperFields();
	dokumentSPWrapper.clearWrapperFields();
}

/**
 * Copies the eight values from sifStudProg through imeDatoteka, leaving out vuGledaDokument and
 * localPath. The existence check runs only after the copy, so it sees the values this call
 * supplies.
 */
public void insert() throws SQLException {
	dokumentSPWrapper.sifStudProg.setValue(sifStudProg.getValue());
	dokumentSPWrapper.oznJezik.setValue(oznJezik.getValue());
	dokumentSPWrapper.sifVrDokument.setValue(sifVrDokument.getValue());
	dokumentSPWrapper.rbrOsoba.setValue(rbrOsoba.getValue());
	dokumentSPWrapper.sifStatVerzija.setValue(sifStatVerzija.getValue());
	dokumentSPWrapper.oznOsobaDokument.setValue(oznOsobaDokument.getValue());
	dokumentSPWrapper.datumDokument.setValue(datumDokument.getValue());
	dokumentSPWrapper.imeDatoteka.setValue(imeDatoteka.getValue());
	if (dokumentSPWrapper.alreadyExists()){
		// Signals a duplicate with empty reason and SQL state and vendor code -239, which callers
		// read through getErrorCode(); nothing is inserted in that case.
		throw new SQLException("","",-239);
	}
	dokumentSPWrapper.insert();
}


/**
 * Copies only sifStudProg, oznJezik, sifVrDokument and rbrOsoba, then returns the write wrapper's
 * update count unchanged.
 */
public int update() throws SQLException {
	dokumentSPWrapper.sifStudProg.setValue(sifStudProg.getValue());
	dokumentSPWrapper.oznJezik.setValue(oznJezik.getValue());
	dokumentSPWrapper.sifVrDokument.setValue(sifVrDokument.getValue());
	dokumentSPWrapper.rbrOsoba.setValue(rbrOsoba.getValue());
	// Must be set before update() runs, because the call that follows reads the write wrapper as
	// it stands.
	dokumentSPWrapper.dokument.setValueModDuringModRecording(true);
	return dokumentSPWrapper.update();
}


/**
 * Copies the same four values as update, without the dokument flag, and returns the write
 * wrapper's delete count.
 */
public int delete() throws SQLException {
	dokumentSPWrapper.sifStudProg.setValue(sifStudProg.getValue());
	dokumentSPWrapper.oznJezik.setValue(oznJezik.getValue());
	dokumentSPWrapper.sifVrDokument.setValue(sifVrDokument.getValue());
	dokumentSPWrapper.rbrOsoba.setValue(rbrOsoba.getValue());
	return dokumentSPWrapper.delete();
}

}
