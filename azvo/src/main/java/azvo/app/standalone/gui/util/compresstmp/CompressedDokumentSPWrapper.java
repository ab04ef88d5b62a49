/*
 * Maps one row held by CompressedDokumentStudProgTable onto a RowWrapper. Its public fields hold
 * the column values, and its optional parent wrappers stand for the related study programme,
 * language, document type and version-status rows. The main constructor sets up the toolkit,
 * connection, table, parent wrappers and query-by-example support in a fixed order, and the other
 * constructors only supply defaults to it. DokumentCompressionFrame creates one instance per row
 * with the no-argument constructor, sets key and document values on it and then calls update.
 */
package azvo.app.standalone.gui.util.compresstmp;

import azvo.db.table.basic.CompressedDokumentStudProgTable;
import azvo.db.wrapper.basic.JezikWrapper;
import azvo.db.wrapper.basic.StatVerzijaWrapper;
import azvo.db.wrapper.basic.StudProgWrapper;
import azvo.db.wrapper.basic.VrDokumentWrapper;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.CompressedLongvarbinaryField;
import hr.fer.zpm.db.wrapper.DateField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.LongvarbinaryField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

public class CompressedDokumentSPWrapper extends RowWrapper {

	/**
	 * Column values of the row. The constructor does not assign these fields itself, but the
	 * compression frame calls setValue on them directly after constructing the wrapper.
	 */
	public IntegerField sifStudProg;
	public CharField oznJezik;
	public SmallintField sifVrDokument;
	public SmallintField rbrOsoba;
	public SmallintField sifStatVerzija;
	public CharField oznOsobaDokument;
	public LongvarbinaryField dokument;
	public DateField datumDokument;
	public CharField imeDatoteka;
	public CharField vuGledaDokument;

	/**
	 * zipped is set to "D" to mark a compressed row. zippeddokument is left null by every
	 * constructor, so each user must assign it before use.
	 */
	public CharField zipped;
	public CompressedLongvarbinaryField zippeddokument;
	
	
	/**
	 * A parent wrapper stays null whenever continueExpand rejects its relation tag, so callers
	 * must check it before use.
	 */
	public StudProgWrapper studProg;
	public JezikWrapper jezik;
	public VrDokumentWrapper vrDokument;
	public StatVerzijaWrapper statVerzija;

	/* konstruktori i inicijalizacija */

	public CompressedDokumentSPWrapper(String relationTag, RowWrapper childWrapper, DatabaseToolkit aToolkit, Connection aConnection, RowWrapperExpandConstraint expandConstraint) {
		super(relationTag);
		setDatabaseToolkitAndConnection(aToolkit, aConnection);
		setChildWrapper(childWrapper);
		setTable(new CompressedDokumentStudProgTable());
		// Each parent is built with this wrapper as its child and registered under the named
		// foreign key. The same constraint is passed on, so expansion can stop further up the
		// chain.
		if (continueExpand("studProg", expandConstraint)) {
		    studProg = new StudProgWrapper("studProg",this, aToolkit,aConnection,expandConstraint);
		    addParentWrapper(studProg,"fkDokumentStudProgStudProg");
		}
		if (continueExpand("jezik", expandConstraint)) {
		    jezik = new JezikWrapper("jezik",this, aToolkit,aConnection,expandConstraint);
		    addParentWrapper(jezik,"fkDokumentStudProgJezik");
		}
		if (continueExpand("vrDokument", expandConstraint)) {
		    vrDokument = new VrDokumentWrapper("vrDokument",this, aToolkit,aConnection,expandConstraint);
		    addParentWrapper(vrDokument,"fkDokumentStudProgVrDokument");
		}
		if (continueExpand("statVerzija", expandConstraint)) {
		    statVerzija = new StatVerzijaWrapper("statVerzija",this, aToolkit,aConnection,expandConstraint);
		    addParentWrapper(statVerzija,"fkDokumentStudProgStatVerzija");
		}
		// The QBE manager, references and default ordering are set only after the table and all
		// accepted parents are in place.
		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}

	public CompressedDokumentSPWrapper(String relationTag) {
		this(relationTag,null,null,null,null);
	}

	/**
	 * The convenience constructors default the relation tag to "dokumentStudProg" and pass null
	 * for the child wrapper, and for the toolkit, connection or constraint when those are not
	 * given.
	 */
	public CompressedDokumentSPWrapper() {
		this("dokumentStudProg",null,null,null,null);
	}

	public CompressedDokumentSPWrapper(RowWrapperExpandConstraint expandConstraint) {
		this("dokumentStudProg",null,null,null,expandConstraint);
	}

	public CompressedDokumentSPWrapper(DatabaseToolkit aToolkit, Connection aConnection) {
		this("dokumentStudProg",null,aToolkit,aConnection,null);
	}

	public CompressedDokumentSPWrapper(DatabaseToolkit aToolkit, Connection aConnection, RowWrapperExpandConstraint expandConstraint) {
		this("dokumentStudProg",null,aToolkit,aConnection,expandConstraint);
	}

}
