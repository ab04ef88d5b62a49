/*
 * Reads a document row through LessDokumentMjestoIzvStudProgTable but sends every write to a
 * second, full DokumentMjestoIzvStudProgWrapper, which the constructor builds on the same toolkit
 * and connection. Each of insert, update and delete copies field values from this wrapper into
 * that one and then runs the same operation there. Parent wrappers for studProg,
 * mjestoIzvStudProg, jezik, vrDokument, statVerzija and osoba are created only when continueExpand
 * allows each one under the given constraint. Each parent is linked through its own foreign-key
 * name. A caller must fill the fields before calling a write method, because the values are read
 * at call time.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.LessDokumentMjestoIzvStudProgTable;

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

public class LessDokumentMjestoIzvStudProgWrapper extends RowWrapper {

public IntegerField sifStudProg;
public CharField oznDrzava;
public CharField postOzn;
public CharField oznJezik;
public SmallintField sifVrDokument;
/**
 * rbrOsoba is the last of the six values that update and delete copy to the write wrapper.
 */
public SmallintField rbrOsoba;
public SmallintField sifStatVerzija;
public CharField oznOsobaDokument;
public DateField datumDokument;
public CharField imeDatoteka;
public CharField vuGledaDokument;
/**
 * Appears in no write method, so its value never reaches the write wrapper.
 */
public CharField localPath;
public StudProgWrapper studProg;
public JezikWrapper jezik;
public VrDokumentWrapper vrDokument;
public StatVerzijaWrapper statVerzija;
public OsobaWrapper osoba;
public MjestoIzvStudProgWrapper mjestoIzvStudProg;

    
    /**
     * Every other constructor delegates here. The steps run in a fixed order: toolkit and
     * connection, child, table, the optional parents, the localPath field, then the QBE manager,
     * references, default ordering and finally the write wrapper.
     */
    public LessDokumentMjestoIzvStudProgWrapper (String name, RowWrapper childRowWrapper, 
						 DatabaseToolkit databaseToolkit,
						 Connection databaseConnection,
						 RowWrapperExpandConstraint expandCon) {
		super(name);
		setDatabaseToolkitAndConnection(databaseToolkit, databaseConnection);
		setChildWrapper(childRowWrapper);
		setTable(new LessDokumentMjestoIzvStudProgTable());

		// Each parent receives this wrapper as its child and the same expandCon, so the one
		// constraint is passed down to every parent it expands.
		if (continueExpand("studProg", expandCon)) {
		  studProg = new StudProgWrapper("studProg", this, databaseToolkit, databaseConnection, expandCon);
		  addParentWrapper(studProg, "fkDokumentMjestoIzvStudProgStudProg");
		}

		if (continueExpand("mjestoIzvStudProg", expandCon)) {
		  mjestoIzvStudProg = new MjestoIzvStudProgWrapper("mjestoIzvStudProg", this, databaseToolkit, databaseConnection, expandCon);
		  addParentWrapper(mjestoIzvStudProg, "fkDokumentMjestoIzvStudProgMjestoIzvStudProg");
		}

		if (continueExpand("jezik", expandCon)) {
		  jezik = new JezikWrapper("jezik", this, databaseToolkit, databaseConnection, expandCon);
		  addParentWrapper(jezik, "fkDokumentMjestoIzvStudProgJezik");
		}

		if (continueExpand("vrDokument", expandCon)) {
		  vrDokument = new VrDokumentWrapper("vrDokument", this, databaseToolkit, databaseConnection, expandCon);
		  addParentWrapper(vrDokument, "fkDokumentMjestoIzvStudProgVrDokument");
		}

		if (continueExpand("statVerzija", expandCon)) {
		  statVerzija = new StatVerzijaWrapper("statVerzija", this, databaseToolkit, databaseConnection, expandCon);
		  addParentWrapper(statVerzija, "fkDokumentMjestoIzvStudProgStatVerzija");
		}

		if (continueExpand("osoba", expandCon)) {
		  osoba = new OsobaWrapper("osoba", this, databaseToolkit, databaseConnection, expandCon);
		  addParentWrapper(osoba, "fkDokumentMjestoIzvStudProgOsoba");
		}

		// Registers a CharField named localPath with this wrapper before the QBE manager and
		// references are set up.
		CharField  localPath = new CharField(this, "localPath", "", "", 255, 0, true, false);
		addWrapperField(localPath);

		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();

		// writes go through the full document wrapper
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// The write wrapper is built from this constraint with this wrapper's toolkit and connection.
		rwec.setAttachPattern("/dokumentMjestoIzvStudProg");
		// When built through the name-only or constraint-only constructors, this also receives a
		// null toolkit and connection.
		dokumentMjestoIzvSPWrapper = new DokumentMjestoIzvStudProgWrapper(databaseToolkit, databaseConnection, rwec);
	}

    public LessDokumentMjestoIzvStudProgWrapper (String name) {
		this(name, null, null, null, null);
	}

    public LessDokumentMjestoIzvStudProgWrapper (RowWrapperExpandConstraint expandCon) {
		this("lessDokumentMjestoIzvStudProg", null, null, null, expandCon);
	}

    public LessDokumentMjestoIzvStudProgWrapper () {
		this("lessDokumentMjestoIzvStudProg", null, null, null, null);
	}

    public LessDokumentMjestoIzvStudProgWrapper (DatabaseToolkit databaseToolkit, Connection databaseConnection) {
		this("lessDokumentMjestoIzvStudProg", null, databaseToolkit, databaseConnection, null);
	}	

    public LessDokumentMjestoIzvStudProgWrapper (DatabaseToolkit databaseToolkit, Connection databaseConnection, RowWrapperExpandConstraint expandCon) {
		this("lessDokumentMjestoIzvStudProg", null, databaseToolkit, databaseConnection, expandCon);
	}


 /**
  * Write target that insert, update and delete share; it is assigned once, at the end of the
  * constructor.
  */
 public DokumentMjestoIzvStudProgWrapper dokumentMjestoIzvSPWrapper;

/**
 * Copies ten values, from sifStudProg through imeDatoteka, into the write wrapper and then inserts
 * through it; vuGledaDokument and localPath are left out. Unlike the studProg-only variant, it
 * runs no existence check before the insert.
 */
public void insert() throws SQLException {
	dokumentMjestoIzvSPWrapper.sifStudProg.setValue(sifStudProg.getValue());
	dokumentMjestoIzvSPWrapper.oznDrzava.setValue(oznDrzava.getValue());
	dokumentMjestoIzvSPWrapper.postOzn.setValue(postOzn.getValue());
	dokumentMjestoIzvSPWrapper.oznJezik.setValue(oznJezik.getValue());
	dokumentMjestoIzvSPWrapper.sifVrDokument.setValue(sifVrDokument.getValue());
	dokumentMjestoIzvSPWrapper.rbrOsoba.setValue(rbrOsoba.getValue());
	dokumentMjestoIzvSPWrapper.sifStatVerzija.setValue(sifStatVerzija.getValue());
	dokumentMjestoIzvSPWrapper.oznOsobaDokument.setValue(oznOsobaDokument.getValue());
	dokumentMjestoIzvSPWrapper.datumDokument.setValue(datumDokument.getValue());
	dokumentMjestoIzvSPWrapper.imeDatoteka.setValue(imeDatoteka.getValue());

	dokumentMjestoIzvSPWrapper.insert();
}


/**
 * Copies only the six values sifStudProg, oznDrzava, postOzn, oznJezik, sifVrDokument and
 * rbrOsoba, then returns the write wrapper's update result unchanged.
 */
public int update() throws SQLException {
	dokumentMjestoIzvSPWrapper.sifStudProg.setValue(sifStudProg.getValue());
	dokumentMjestoIzvSPWrapper.oznDrzava.setValue(oznDrzava.getValue());
	dokumentMjestoIzvSPWrapper.postOzn.setValue(postOzn.getValue());
	dokumentMjestoIzvSPWrapper.oznJezik.setValue(oznJezik.getValue());
	dokumentMjestoIzvSPWrapper.sifVrDokument.setValue(sifVrDokument.getValue());
	dokumentMjestoIzvSPWrapper.rbrOsoba.setValue(rbrOsoba.getValue());
	return dokumentMjestoIzvSPWrapper.update();
}


/**
 * Copies the same six values as update, then returns the write wrapper's delete result unchanged.
 */
public int delete() throws SQLException {
	dokumentMjestoIzvSPWrapper.sifStudProg.setValue(sifStudProg.getValue());
	dokumentMjestoIzvSPWrapper.oznDrzava.setValue(oznDrzava.getValue());
	dokumentMjestoIzvSPWrapper.postOzn.setValue(postOzn.getValue());
	dokumentMjestoIzvSPWrapper.oznJezik.setValue(oznJezik.getValue());
	dokumentMjestoIzvSPWrapper.sifVrDokument.setValue(sifVrDokument.getValue());
	dokumentMjestoIzvSPWrapper.rbrOsoba.setValue(rbrOsoba.getValue());
	return dokumentMjestoIzvSPWrapper.delete();
}
}
