/*
 * Compares the rows of a fixed list of wrapper tables between the application's default database
 * and a second Informix database chosen through a login dialog, and prints the differences to
 * standard output. For each class name, initComparison creates two wrappers by reflection and
 * builds a SELECT ordered by primary key. It loads rows through one cursor per database, then
 * calls compare in both directions. compare uses areEqual to match rows and
 * getStringValueOfPrimKeys to report rows that are missing. getInstanceName labels each side as
 * database@informixserver. application must be set before initComparison runs, because the login
 * dialog and the default connection manager come from it.
 */
package azvo.util;

import hr.fer.zpm.app.standalone.gui.dialog.LoginDialog;
import hr.fer.zpm.app.standalone.gui.frame.ApplicationFrame;
import hr.fer.zpm.db.app.standalone.ConnectionManager;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixConnectionManager;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixDatabaseProvider;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixExceptionInterpreter;
import hr.fer.zpm.db.util.DatabaseProvider;
import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.util.SQLExceptionInterpreter;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CompareCatalogues {
	
	public ApplicationFrame application;
	/**
	 * Opened by the login dialog and closed in initComparison's finally block.
	 */
	Connection otherConnection;
	/**
	 * The table name goes between these two fragments, and the primary key field names follow the
	 * second.
	 */
	public static String upitPt1 = "SELECT * FROM ";
	public static String upitPt2 = " ORDER BY ";
	/**
	 * Rebuilt on each initComparison call; being static, it is shared by all instances.
	 */
	public static List<String> wrappers;
	/**
	 * The wrapper field lists handed to openAndRelease as targets for each table's rows.
	 */
	private Object[] intoObjectsOther, intoObjectsThis;

	public void initComparison(){	
		wrappers = new ArrayList<String>();

		wrappers.add("azvo.db.wrapper.basic.AkStupWrapper");
		wrappers.add("azvo.db.wrapper.basic.FazaAuditWrapper");
		wrappers.add("azvo.db.wrapper.basic.NazFazaAuditWrapper");
		wrappers.add("azvo.db.wrapper.basic.NazPodrucjeWrapper");
		wrappers.add("azvo.db.wrapper.basic.NazPoljeWrapper");
		wrappers.add("azvo.db.wrapper.basic.NazStatAuditWrapper");
		wrappers.add("azvo.db.wrapper.basic.NazStrucniNazivBezStrukeWrapper");
		wrappers.add("azvo.db.wrapper.basic.NazTipStudProgWrapper");
		wrappers.add("azvo.db.wrapper.basic.NazVrDokumentOKWrapper");
		wrappers.add("azvo.db.wrapper.basic.NazVrOrgJedWrapper");
		wrappers.add("azvo.db.wrapper.basic.NazVrstaVUWrapper");
		wrappers.add("azvo.db.wrapper.basic.NazVrStudProgWrapper");
		wrappers.add("azvo.db.wrapper.basic.ParamPotvrdaVrDokumentOKWrapper");
		wrappers.add("azvo.db.wrapper.basic.PitanjeAnketaWrapper");
		wrappers.add("azvo.db.wrapper.basic.PitanjePromjenaStatusAuditWrapper");
		wrappers.add("azvo.db.wrapper.basic.PodrucjeWrapper");
		wrappers.add("azvo.db.wrapper.basic.PoljeWrapper");
		wrappers.add("azvo.db.wrapper.basic.PraviloPorukaAuditUstWrapper");
		wrappers.add("azvo.db.wrapper.basic.RadniOdnosWrapper");
		wrappers.add("azvo.db.wrapper.basic.StatAuditWrapper");
		wrappers.add("azvo.db.wrapper.basic.StatStudProgWrapper");
		wrappers.add("azvo.db.wrapper.basic.StatusAuditorWrapper");
		wrappers.add("azvo.db.wrapper.basic.StatVerzijaWrapper");
		wrappers.add("azvo.db.wrapper.basic.StrSpremaWrapper");
		wrappers.add("azvo.db.wrapper.basic.StrucniNazivBezStrukeWrapper");
		wrappers.add("azvo.db.wrapper.basic.StrucniNazivWrapper");
		wrappers.add("azvo.db.wrapper.basic.TekstPredlozakPorukaWrapper");
		wrappers.add("azvo.db.wrapper.basic.TipPorukaWrapper");
		wrappers.add("azvo.db.wrapper.basic.TipStudProgWrapper");
		wrappers.add("azvo.db.wrapper.basic.UlogaOKWrapper");
		wrappers.add("azvo.db.wrapper.basic.UlogaOsobaWrapper");
		wrappers.add("azvo.db.wrapper.basic.UlogaStatusVrDokumentIzmjenaWrapper");
		wrappers.add("azvo.db.wrapper.basic.UlogaStatusVrDokumentPregledWrapper");
		wrappers.add("azvo.db.wrapper.basic.ValutaWrapper");
		wrappers.add("azvo.db.wrapper.basic.VrAuditWrapper");
		wrappers.add("azvo.db.wrapper.basic.VrDokumentOKWrapper");
		wrappers.add("azvo.db.wrapper.basic.VrDokumentVUWrapper");
		wrappers.add("azvo.db.wrapper.basic.VrDokumentWrapper");
		wrappers.add("azvo.db.wrapper.basic.VrNaknadaWrapper");
		wrappers.add("azvo.db.wrapper.basic.VrNastWrapper");
		wrappers.add("azvo.db.wrapper.basic.VrOrgJedWrapper");
		wrappers.add("azvo.db.wrapper.basic.VrPostupakVrednovanjaWrapper");
		wrappers.add("azvo.db.wrapper.basic.VrRezervacijaWrapper");
		wrappers.add("azvo.db.wrapper.basic.VrSlozajOdgovoraWrapper");
		wrappers.add("azvo.db.wrapper.basic.VrstaVUWrapper");
		wrappers.add("azvo.db.wrapper.basic.VrStudProgWrapper");
		wrappers.add("azvo.db.wrapper.basic.ZupanijaWrapper");
		wrappers.add("azvo.db.wrapper.basic.ZvanjeWrapper");
		
	    DatabaseProvider otherProvider = new StandaloneInformixDatabaseProvider();
		SQLExceptionInterpreter otherInterpreter = new StandaloneInformixExceptionInterpreter();
        DatabaseToolkit otherToolkit = new DatabaseToolkit(otherProvider, otherInterpreter);
        ConnectionManager connManager = new StandaloneInformixConnectionManager(otherToolkit);
        // The connection manager built above is kept so that getInstanceName can later label this
        // side of the comparison.
        otherConnection = LoginDialog.login(application,"default",connManager);
        		
        DbCursor cursorOther = new DbCursor(otherToolkit, otherConnection);
        // Built without a toolkit or connection; its rows are reported under the name of the
        // application's default connection manager.
        DbCursor cursorThis = new DbCursor();
        
        try{
        	for(String wrapperClasss : wrappers){
		        
		        // Each class needs a public no-argument constructor. A failure is caught outside
		        // the loop, so it also skips every table after it.
		        RowWrapper wrapperThis = (RowWrapper) Class.forName(wrapperClasss).newInstance();
		        RowWrapper wrapperOther = (RowWrapper) Class.forName(wrapperClasss).newInstance();
		       
		        String upit = upitPt1 + wrapperThis.getTableSelectName() + upitPt2;
		        // A comma follows each key field except the last, so keys a and b give "SELECT *
		        // FROM t ORDER BY a, b".
		        for(WrapperField primWField : Arrays.asList(wrapperThis.getPrimKeyFieldsArray())){
		        	upit += primWField.getName();
		        	if(Arrays.asList(wrapperThis.getPrimKeyFieldsArray()).indexOf(primWField) < Arrays.asList(wrapperThis.getPrimKeyFieldsArray()).size() - 1 ) upit += ", ";
		        }
		
			    intoObjectsOther = wrapperThis.getWrapperFields().getList().toArray();
			    intoObjectsThis = wrapperOther.getWrapperFields().getList().toArray();
			    
		        System.out.println("\n-----Uspoređujem " + wrapperThis.getTableSelectName());
		        
			    // The same query string runs against both databases.
			    cursorOther.openAndRelease(upit, intoObjectsOther);
			    cursorThis.openAndRelease(upit, intoObjectsThis);
			    
			    // Check both directions: every row of one database must exist in the other
			    System.out.println("Source=" + getInstanceName(application.getDefaultConnectionManager()));
			    // First pass: each row of the default database is looked up in the other one.
			    if(compare(cursorThis.getRows(), cursorOther.getRows(), wrapperThis , getInstanceName(application.getDefaultConnectionManager()), getInstanceName(connManager)))System.out.println("Svi zapisi relacije " + wrapperThis.getTableSelectName() + " koji postoje u  " + getInstanceName(application.getDefaultConnectionManager()) + " također se nalaze i u " + getInstanceName(connManager));
			    
			    System.out.println("Source=" + getInstanceName(connManager));
			    // Second pass, with the roles swapped, so rows missing on either side are
			    // reported.
			    if(compare(cursorOther.getRows(),cursorThis.getRows(), wrapperThis , getInstanceName(connManager), getInstanceName(application.getDefaultConnectionManager())))System.out.println("Svi zapisi relacije " + wrapperThis.getTableSelectName()  + " koji postoje u  " + getInstanceName(connManager) + " također se nalaze i u " + getInstanceName(application.getDefaultConnectionManager()));
			    System.out.println("-----");
        	}
        }catch(SQLException e){
        	// Any of these exceptions ends the loop over the remaining tables.
        	e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} finally {
			// The finally block closes only the second connection, whether or not the loop failed;
			// the default connection is left open.
			if(otherConnection != null){
				try{
					otherConnection.close();
				}catch(SQLException e){
					e.printStackTrace();
				}
			}
		}
        
	}
	
	/**
	 * Returns false at once if the first rows of the two lists differ in column count. Otherwise
	 * it searches the whole target list for each source row, prints the key of every row not
	 * found, and returns true only when all were found. An empty source list gives true. The cost
	 * grows as source size times target size.
	 */
	private boolean compare( List<List <Object>> sourceRows, List <List <Object>> targetRows, RowWrapper wrapper, String sourceDescription, String targetDescription){
		boolean equal = true;
		
		// Only the first row of each list is checked for width.
		if(!sourceRows.isEmpty() && !targetRows.isEmpty() && sourceRows.get(0).size() != targetRows.get(0).size()){
			System.out.println("Broj atributa nije identičan. Nisam dovoljno pametan da uspoređujem baze koje nemaju istu strukturu :(.");
			return false;
		}
		
		for(List<Object> wFieldSource :sourceRows){//For each row of original object loop through objects to find the same row
			boolean foundRow = false;
			for(List<Object> wFieldTarget :targetRows){
				if(areEqual(wFieldSource, wFieldTarget)){
					foundRow = true;
					break;
				}
			}
			if(!foundRow){
				equal = false;
				System.out.println("U " + targetDescription + " nisam našao redak s prim ključem "+ getStringValueOfPrimKeys(wrapper,wFieldSource));
			}
		}
		return equal;
	}
	
	/**
	 * Compares values position by position with equals, where null matches only null. Rows [1,
	 * null] and [1, null] give true, while [1, null] and [1, 2] give false. A row with no values
	 * gives false, since equalRow starts false.
	 */
	private boolean areEqual(List <Object> row1, List <Object> row2){
		boolean equalRow = false;				
		
		for(int i = 0; i < row1.size(); i++){
			Object fieldSource = row1.get(i);
			Object fieldTarget = row2.get(i);
			if(fieldSource == null && fieldTarget != null){
				equalRow = false;
				break;
			}
			
			if(fieldSource != null && fieldTarget == null){
				equalRow = false;
				break;
			}
			
			if(fieldSource == null && fieldTarget == null){
				equalRow = true;
				continue;
			}
			
			if(!fieldSource.equals(fieldTarget)){
				equalRow = false;
				break;
			}
			else equalRow = true;
		}
		
		return equalRow;
	}
	
	/**
	 * Pairs the i-th primary key column with the row's i-th value, using the wrapper field's name.
	 * Keys sifA and sifB with row [3, "X", …] give "sifA = 3, sifB = X".
	 */
	private String getStringValueOfPrimKeys(RowWrapper wrapper, List<Object> wFieldSource){
		String retValue = "";
		List pk = wrapper.getTable().getPrimKey();
		for(int i=0; i < pk.size(); i++){
			String pkName = (String)pk.get(i);
			WrapperField wf = wrapper.getWrapperFieldFromDbField(pkName);
			retValue += wf.getName() + " = " + wFieldSource.get(i);
			if(i < pk.size()-1){
				retValue += ", ";
			}
		}
		return retValue;
	}
	
	private String getInstanceName(ConnectionManager connManager){
		String retValue = "";
		// Joins the manager's database and informixserver parameters, for example db@srv.
		retValue = connManager.getParameters().getProperty("database") + "@" + connManager.getParameters().getProperty("informixserver");
		return retValue;
	}
}
