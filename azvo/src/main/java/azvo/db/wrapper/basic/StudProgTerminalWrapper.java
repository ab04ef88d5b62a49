/*
 * Wraps one row of studProgTerminal, a study programme at a point in time. The main constructor
 * sets the toolkit, connection, child wrapper and table. It then tries eight parent branches for
 * lookup data: type, professional title, title without profession, status, area, field, programme
 * type and evaluation procedure. Each branch is built only if continueExpand accepts its name, and
 * each is registered under its own foreign key name. It adds no computed fields and does not
 * override fillUnboundWrapperFields. The QBE manager, references and default ordering are set
 * last. The shorter constructors use studProgTerminal as the node name.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.StudProgTerminalTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

/**
 * Studijski program u terminu.
 * 
 */
public class StudProgTerminalWrapper extends RowWrapper {
	public IntegerField sifStudProg;
	public SmallintField sifVrStudProg;
	public IntegerField sifStrucniNaziv;
	public SmallintField sifStrucniNazivBezStruke;
	public SmallintField sifStatStudProg;
	public SmallintField sifPodrucje;
	public SmallintField sifPolje;
	public SmallintField sifTipStudProg;
	public CharField trazenDodatniRecenzent;
	public CharField ectsBod;
	public CharField trajanjeStudija;
	public CharField oznUvjetiIzvodjenja;
	public CharField izvodiSe;
	public CharField izvodiSeNaEngleskom;
	public CharField url;
	public IntegerField sifStudProgPrethodi;
	public IntegerField sifStudProgSVrednovanjem;
	public IntegerField sifStudProgZdruzeni;
	public SmallintField sifVrPostupak;
	public CharField nazStudProg;
	public CharField napomena;
	public VrStudProgWrapper vrStudProg;
	public StrucniNazivWrapper strucniNaziv;
	public StrucniNazivBezStrukeWrapper strucniNazivBezStruke;
	public StatStudProgWrapper statStudProg;
	public PodrucjeWrapper podrucje;
	public PoljeWrapper polje;
	public TipStudProgWrapper tipStudProg;
	public VrPostupakVrednovanjaWrapper vrPostupakVrednovanja;
	
	/**
	 * Each parent created below gets this instance as its child wrapper and the same expand
	 * constraint, so the constraint governs the whole tree from here down.
	 */
	public StudProgTerminalWrapper(String name, RowWrapper childWrapper,
			DatabaseToolkit dbToolkit, Connection activeConnection,
			RowWrapperExpandConstraint expandConstraint) {
		super(name);
		setDatabaseToolkitAndConnection(dbToolkit, activeConnection);

		setChildWrapper(childWrapper);
		this.setTable(new StudProgTerminalTable());

		// The name given to continueExpand is the same as the field it fills. A constraint that
		// refuses a name leaves that field null, and no parent wrapper is added for it.
		if (continueExpand("vrStudProg", expandConstraint)) {
			vrStudProg = new VrStudProgWrapper("vrStudProg", this, dbToolkit,
					activeConnection, expandConstraint);
			addParentWrapper(vrStudProg, "fkStudProgVrStudProg");
		}

		// The title-without-profession branch is built before the professional title branch, which
		// is the reverse of their field order. Each is registered independently.
		if (continueExpand("strucniNazivBezStruke", expandConstraint)) {
			strucniNazivBezStruke = new StrucniNazivBezStrukeWrapper(
					"strucniNazivBezStruke", this, dbToolkit,
					activeConnection, expandConstraint);
			addParentWrapper(strucniNazivBezStruke, "fkStudProgStrucniNazivBezStruke");
		}

		if (continueExpand("strucniNaziv", expandConstraint)) {
			strucniNaziv = new StrucniNazivWrapper("strucniNaziv", this,
					dbToolkit, activeConnection, expandConstraint);
			addParentWrapper(strucniNaziv, "fkStudProgStrucniNaziv");
		}

		if (continueExpand("statStudProg", expandConstraint)) {
			statStudProg = new StatStudProgWrapper("statStudProg", this,
					dbToolkit, activeConnection, expandConstraint);
			addParentWrapper(statStudProg, "fkStudProgStatStudProg");
		}

		if (continueExpand("podrucje", expandConstraint)) {
			podrucje = new PodrucjeWrapper("podrucje", this,
					dbToolkit, activeConnection, expandConstraint);
			addParentWrapper(podrucje, "fkStudProgPodrucje");
		}
		
		if (continueExpand("polje", expandConstraint)) {
			polje = new PoljeWrapper("polje", this,
					dbToolkit, activeConnection, expandConstraint);
			addParentWrapper(polje, "fkStudProgPolje");
		}
		
		if (continueExpand("tipStudProg", expandConstraint)) {
			tipStudProg = new TipStudProgWrapper("tipStudProg", this,
					dbToolkit, activeConnection, expandConstraint);
			addParentWrapper(tipStudProg, "fkStudProgTipStudProg");
		}
		
		// The field vrPostupakVrednovanja pairs with the column sifVrPostupak and the key
		// fkStudProgVrPostupakVrednovanja, so the names here differ from the column name.
		if (continueExpand("vrPostupakVrednovanja", expandConstraint)) {
			vrPostupakVrednovanja = new VrPostupakVrednovanjaWrapper("vrPostupakVrednovanja", this,
					dbToolkit, activeConnection, expandConstraint);
			addParentWrapper(vrPostupakVrednovanja, "fkStudProgVrPostupakVrednovanja");
		}
		
		// Runs after all eight optional parents have been considered, whichever of them were
		// built.
		setQBEManager(new QBEManager(this));
		this.setReferences();
		this.setDefaultOrderBy();
	}

	/**
	 * Convenience constructors pass on what they receive and supply null for the rest. With no
	 * toolkit or connection, the wrapper and its parents are built without either.
	 */
	public StudProgTerminalWrapper(String nazivCvora) {
		this(nazivCvora, null, null, null, null);
	}
	
	public StudProgTerminalWrapper(RowWrapperExpandConstraint expandConstraint) {
		this("studProgTerminal", null, null, null, expandConstraint);
	}

	public StudProgTerminalWrapper() {
		this("studProgTerminal", null, null, null, null);
	}

	public StudProgTerminalWrapper(DatabaseToolkit dbToolkit,
			Connection activeConnection) {
		this("studProgTerminal", null, dbToolkit, activeConnection, null);
	}
	
	public StudProgTerminalWrapper(DatabaseToolkit dbToolkit,
			Connection activeConnection, RowWrapperExpandConstraint expandConstraint) {
		this("studProgTerminal", null, dbToolkit, activeConnection, expandConstraint);
	}
}
