/*
 * Describes one row of WebPregledStudProgTable, a wide flat record that keeps codes next to their
 * names, such as sifUstNositelj with nazUstNositelj. The main constructor can join four parent
 * wrappers, each only if continueExpand allows its alias. It then adds two computed name fields
 * backed by correlated subqueries. After that come the QBE manager, references and default
 * ordering. Parents that are not expanded remain null.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.WebPregledStudProgTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DecimalField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

public class WebPregledStudProgWrapper extends RowWrapper {

	public WebPregledStudProgWrapper(String aliasName,
			RowWrapper childWrapper,
			DatabaseToolkit databaseToolkit, 
			Connection conn,
			RowWrapperExpandConstraint expandConstraint) {
		
		super(aliasName);		
		
		this.setDatabaseToolkitAndConnection(databaseToolkit, conn);
		
		this.setChildWrapper(childWrapper);
		
		this.setTable(new WebPregledStudProgTable());
		
		// Both nositelj and izvodjac are OrgJedWrapper instances. Their separate aliases and
		// foreign-key names keep the two joins to the same kind of row apart.
		if (continueExpand("nositelj", expandConstraint)){
			this.nositelj = new OrgJedWrapper("nositelj", this,
					databaseToolkit, conn, expandConstraint);
			this.addParentWrapper(nositelj, "fkWebPregledStudProgOrgJedNositelj");
		}
		
		if (continueExpand("izvodjac", expandConstraint)){
			this.izvodjac = new OrgJedWrapper("izvodjac", this,
					databaseToolkit, conn, expandConstraint);
			this.addParentWrapper(izvodjac, "fkWebPregledStudProgOrgJedIzvodjac");
		}
		
		if (continueExpand("tipStudProg", expandConstraint)){
			// The field is named tipStudProgWrapper because tipStudProg is already the CharField
			// declared below, while the alias stays "tipStudProg".
			this.tipStudProgWrapper = new TipStudProgWrapper("tipStudProg", this,
					databaseToolkit, conn, expandConstraint);
			this.addParentWrapper(tipStudProgWrapper, "fkWebPregledStudProgSifTipStudProg");
		}
		
		if (continueExpand("studProg", expandConstraint)){
			this.studProg = new StudProgWrapper("studProg", this,
					databaseToolkit, conn, expandConstraint);
			this.addParentWrapper(studProg, "fkWebPregledStudProgSifStudProg");
		}
		
		// Catalogue names computed by subqueries on the area and field codes
		this.nazKatalogPodrucje = new CharField(this, "nazKatalogPodrucje",
				"", "", 1, 0, true, false);
		// --table-- sits where the outer table qualifier belongs, so the scalar subquery matches
		// the current row's sifPodrucje. With no matching podrucje row the value is SQL NULL. With
		// more than one matching row the query fails.
		this.nazKatalogPodrucje.setSqlExpressionProcedure
		(" (SELECT nazPodrucje FROM podrucje WHERE oznPodrucje" +
				" = --table--.sifPodrucje) ");
		this.addWrapperField(nazKatalogPodrucje);
		
		this.nazKatalogPolje = new CharField(this, "nazKatalogPolje",
				"", "", 1, 0, true, false);
		// The same correlated pattern applies to polje, matched on sifPolje, which is a CharField
		// here while sifPodrucje is a SmallintField.
		this.nazKatalogPolje.setSqlExpressionProcedure
		(" (SELECT nazPolje FROM polje WHERE oznPolje" +
				" = --table--.sifPolje) ");
		this.addWrapperField(nazKatalogPolje);
		
		// The computed fields are registered before the QBE manager and references are set up, so
		// those steps run with them already present.
		this.setQBEManager(new QBEManager(this));
		
        this.setReferences();
        
        this.setDefaultOrderBy();
	}

	public WebPregledStudProgWrapper(String aliasName) {		
		this(aliasName, null, null, null, null);
	}

	public WebPregledStudProgWrapper(RowWrapperExpandConstraint expandConstraint) {		
		this("webPregledStudProg", null, null, null, expandConstraint);
	}	
	
	public WebPregledStudProgWrapper() {		
		this("webPregledStudProg", null, null, null, null);
	}

	public WebPregledStudProgWrapper(DatabaseToolkit databaseToolkit, 
			Connection conn) {		
		this("webPregledStudProg", null, databaseToolkit, conn, null);
	}

	public WebPregledStudProgWrapper(DatabaseToolkit databaseToolkit, 
			Connection conn, RowWrapperExpandConstraint expandConstraint) {		
		this("webPregledStudProg", null, databaseToolkit, conn, expandConstraint);
	}
	
	public IntegerField sifWebPregled;	
	public SmallintField sifVrUstanova;
	public CharField nazVrUstanova;	
	public IntegerField sifUstNositelj;
	public CharField nazUstNositelj;	
	public IntegerField sifUstIzvodjac;
	public CharField nazUstIzvodjac;
	public CharField postOznSjedIzvodjac;
	public CharField nazSjedisteIzvodjac;	
	public IntegerField sifStudProg;
	public CharField nazStudProg;
	public SmallintField sifTipStudProg;
	public CharField tipStudProg;
	public SmallintField sifVrStudProg;
	public CharField vrStudProg;
	public DecimalField trajanje;
	public IntegerField ukupnoECTS;
	public SmallintField sifPodrucje;
	public CharField nazPodrucje;
	public CharField sifPolje;
	public CharField nazPolje;
	public CharField akStrucNaziv;
	public CharField kraticaNaziv;
	public CharField postOznMjestoIzv;
	public CharField mjestoIzvodjenja;
	public SmallintField sifKatMjestaIzvodjenja;
	public CharField katMjestaIzvodjenja;	
	public CharField linkNaOpisStudProg;
	public CharField napomenaZaDvopredmetne;	
	public IntegerField sifDokumentPodaci;
	public IntegerField sifStudProgMozvag;
	/**
	 * These two fields are assigned in the constructor with their SQL expressions. Their values
	 * come from the subqueries, not from columns of the table.
	 */
	public CharField nazKatalogPodrucje;
	public CharField nazKatalogPolje;	
	public OrgJedWrapper nositelj;
	public OrgJedWrapper izvodjac;
	public TipStudProgWrapper tipStudProgWrapper;
	public StudProgWrapper studProg;
}
