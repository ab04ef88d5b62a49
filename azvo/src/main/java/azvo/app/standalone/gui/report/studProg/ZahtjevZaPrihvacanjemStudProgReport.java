/*
 * Lists reviewer links (sifUlogaOsoba 2) whose oznPrihvacen is Z, one numbered line per person and
 * study programme. The constructor loads the rows into static wrapper fields, sorted by surname,
 * first name and programme name. prirediReport then passes each cursor row through outputToReport
 * to the base class. beforeFirstRow holds the column header and onEveryRow prints each line. A
 * person linked to several such programmes appears once per programme, and the sort places those
 * lines next to each other.
 */
package azvo.app.standalone.gui.report.studProg;

import azvo.app.standalone.gui.report.AzvoFreeReport;
import azvo.app.standalone.gui.report.AzvoHeader;
import azvo.app.standalone.gui.util.Globals;

import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.db.util.DbManager;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.awt.Font;
import java.sql.SQLException;

/**
 * <p>Title: Popis recenzenata kojima je status za studijski program - "Zahtjev za prihvaćanjem"</p> 
 *
 */

public class ZahtjevZaPrihvacanjemStudProgReport extends AzvoFreeReport{
	
	private static CharField imeOsoba = new CharField();
	private static CharField oznOsoba = new CharField();
	private static CharField prezOsoba = new CharField();
	private static CharField nazStudProg = new CharField();
	private static IntegerField sifStudProg = new IntegerField();
	private static CharField grupa = new CharField();
	private static int counter = 0;
	
	private Font helveticaBold_11 = new Font("Helvetica", Font.BOLD, 11);
	private Font helveticaPlain_11 = new Font("Helvetica", Font.PLAIN, 11);
	private Font helveticaPlain_10 = new Font("Helvetica", Font.PLAIN, 10);
	private Font helveticaBold_10 = new Font("Helvetica", Font.BOLD, 10);
	private Font helveticaPlain_9 = new Font("Helvetica", Font.PLAIN, 9);
	private Font helveticaBold_9 = new Font("Helvetica", Font.BOLD, 9);
	
	private FormFrame frame;
	private DbCursor dbc = new DbCursor();
	
	private Integer brojIzvPredAkGod;
	
	public ZahtjevZaPrihvacanjemStudProgReport(FormFrame frame) {
		super("Popis recenzenata kojima je status za studijski program - \"Zahtjev za prihva"+'\u0107'+"anjem\"");
		
		this.frame = frame;
		
		// This order follows the SELECT list. outputToReport takes the same fields in a different
		// order, so match them by name, not by position.
		WrapperField[] wfields = new WrapperField[]{
			oznOsoba, imeOsoba, prezOsoba, 
			sifStudProg, nazStudProg
		};

		try {
			// Keeps only links with role 2 and status Z, joined to the person and the programme
			// view for names. Rows without a matching person or programme are dropped by the inner
			// joins.
			dbc.openAndRelease(
				"SELECT rtOsobaStudProg.oznOsoba, osoba.imeOsoba, osoba.prezOsoba, " + 
				" rtOsobaStudProg.sifStudProg, vStudProg.nazStudProg " + 
				" FROM rtOsobaStudProg, osoba, vStudProg " + 
				" WHERE osoba.oznOsoba = rtOsobaStudProg.oznOsoba " + 
				" AND rtOsobaStudProg.sifStudProg = vStudProg.sifStudProg" + 
				" AND rtOsobaStudProg.sifUlogaOsoba = 2" + 
				" AND rtOsobaStudProg.oznPrihvacen = 'Z'" + 
				" ORDER BY osoba.prezOsoba ASC, " + 
				" osoba.imeOsoba ASC, " + 
				" vStudProg.nazStudProg ASC", wfields);	
			
		} catch(SQLException e) {
			MessageDialog.error(frame, DbManager.interpret(e));
			return;
		}
		
		// An empty result only shows a message; construction goes on, and prirediReport later
		// returns false.
		if(dbc.getRowCount()==0){
			MessageDialog.error(frame, "Ne postoji tra"+'\u017E'+"eni podatak.");
		}

		// The counter is static and shared across instances, so it is reset before numbering
		// starts at 1.
		counter = 0;
	}
	
	public void outputToReport(
			CharField oznOsoba, CharField imeOsoba, CharField prezOsoba,
			CharField nazStudProg, IntegerField sifStudProg
			) throws SQLException {
		this.oznOsoba = oznOsoba;
		this.imeOsoba = imeOsoba;
		this.prezOsoba = prezOsoba;
		this.nazStudProg = nazStudProg; 
		this.sifStudProg = sifStudProg;
		passInputValuesToParameters(oznOsoba, this.oznOsoba);
		passInputValuesToParameters(imeOsoba, this.imeOsoba);
		passInputValuesToParameters(prezOsoba, this.prezOsoba);
		passInputValuesToParameters(nazStudProg, this.nazStudProg);
		passInputValuesToParameters(sifStudProg, this.sifStudProg);
		super.procesRow();
	}
	
	@Override
	public void onEveryRow() throws SQLException {
		setFont(helveticaPlain_11, 14, Font.PLAIN);
		printcol(1, String.valueOf(++counter)+". ", 4, 4);
		printcol(6, oznOsoba, 6, 1);
		// Surname is printed before first name to match the header, even though the query selects
		// first name first.
		printcol(13, prezOsoba.getFormatted(), 15, 1);
		printcol(26, imeOsoba.getFormatted(), 15, 1);

		// Prints the programme code from its int value next to the programme name.
		printcol(39, String.valueOf(sifStudProg.getIntValue()), 4, 1);
		
		printcol(43, nazStudProg.getFormatted(), 30, 1);
		println();
	}

	/**
	 * Must run after the constructor has opened the cursor. With no rows it returns false once the
	 * header is defined. Otherwise it walks from fetchFirst until fetchNext returns false, sending
	 * each row to outputToReport, and then calls finishReport.
	 */
	public boolean prirediReport() throws SQLException {
		definirajHeader();
		
		if(dbc.getRowCount() == 0)
			return false;
		dbc.fetchFirst();
		
		this.outputToReport(oznOsoba, imeOsoba, prezOsoba, nazStudProg, sifStudProg);
		while(dbc.fetchNext())
			this.outputToReport(oznOsoba, imeOsoba, prezOsoba, nazStudProg, sifStudProg);
		
		finishReport();
		return true;
	}
	
	private void definirajHeader() {
		// Sets fixed organisation names on the static Globals object before the header is built,
		// and they stay set for any code that reads them afterwards.
		Globals.temUstanova.nazOrgJed.setValue("Agencija za znanost i visoko obrazovanje");
		Globals.temUstanova.genOrgJed.nazOrgJed.setValue("MZOŠ");
		new AzvoHeader().setAzvoHeader(this, "Popis recenzenata kojima je status za studijski program - \"Zahtjev za prihva"+'\u0107'+"anjem\"");
	}
	
	public void beforeFirstRow() throws SQLException {
		// Requests five free lines, then prints the titles between two rules at the same column
		// positions that onEveryRow uses.
		needLines(5);

		println();
		
		println(0.05, 4097);
		
		setFont(helveticaBold_11);
		printcol(1, "Rbr.", 4, 4);
		printcol(6, "Ozn.", 6, 1);
		printcol(13, "Prezime", 15, 1);
		printcol(26, "Ime", 15, 1);
		printcol(38, "Šifra", 4, 1);
		printcol(43, "Naziv studijskog programa", 25, 1);
		
		println();
		
		println(0.05, 4097);
		println();
	}
	
}
