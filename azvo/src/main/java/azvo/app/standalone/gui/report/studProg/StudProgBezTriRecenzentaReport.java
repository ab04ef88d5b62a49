/*
 * Lists study programmes that have fewer than three reviewer links (sifUlogaOsoba 2) marked P or
 * Z, each shown with that count. The constructor loads the rows into static wrapper fields, and
 * prirediReport feeds each cursor row through outputToReport to the base class. beforeFirstRow
 * holds the column header and onEveryRow prints one numbered line per row. No group blocks are
 * registered, so the static counter runs from 1 across the whole list.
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
 * <p>Title: Studijski programi koji nemaju tri recenzenta</p> 
 *
 */

public class StudProgBezTriRecenzentaReport extends AzvoFreeReport{
	
	private static CharField nazStudProg = new CharField();
	private static IntegerField sifStudProg = new IntegerField();
	private static IntegerField brojPrihvacenih = new IntegerField();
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
	
	public StudProgBezTriRecenzentaReport(FormFrame frame) {
		super("Studijski programi koji nemaju tri recenzenta");
		
		this.frame = frame;
		
		// This order matches the three SELECT columns; the third is the unnamed count subquery.
		WrapperField[] wfields = new WrapperField[]{
			sifStudProg, nazStudProg, brojPrihvacenih
		};

		try {
			// The same correlated count appears in both the SELECT and the WHERE clause, so every
			// printed count is below 3. For example, a programme with links P, Z and N counts 2
			// and is listed, while one with P, P and Z counts 3 and is left out. A programme with
			// no reviewer links counts 0 and is listed as well.
			dbc.openAndRelease(
				"SELECT vStudProg.sifStudProg " + 
				", vStudProg.nazStudProg " + 
				", (SELECT COUNT(*) " + 
				" FROM rtOsobaStudProg " + 
				" WHERE sifStudProg = vStudProg.sifStudProg " + 
				" AND sifUlogaOsoba = 2 " + 
				" AND oznPrihvacen IN ('P', 'Z')) " + 
				" FROM vStudProg " + 
				" WHERE (SELECT COUNT(*) " + 
				" FROM rtOsobaStudProg " + 
				" WHERE sifStudProg = vStudProg.sifStudProg " + 
				" AND sifUlogaOsoba = 2 " + 
				" AND oznPrihvacen IN ('P', 'Z')) < 3 " + 
				" ORDER BY vStudProg.sifStudProg ASC ", wfields);	
			
		} catch(SQLException e) {
			MessageDialog.error(frame, DbManager.interpret(e));
			return;
		}
		
		// An empty result only shows a message; construction goes on, and prirediReport later
		// returns false.
		if(dbc.getRowCount()==0){
			MessageDialog.error(frame, "Ne postoji tra"+'\u017E'+"eni podatak.");
		}

		// The counter is static and shared across instances, so it is reset here before any row is
		// numbered.
		counter = 0;
	}
	
	public void outputToReport(
			IntegerField sifStudProg, CharField nazStudProg, IntegerField brojPrihvacenih
			) throws SQLException {
		this.sifStudProg = sifStudProg;
		this.nazStudProg = nazStudProg;
		this.brojPrihvacenih = brojPrihvacenih; 
		passInputValuesToParameters(sifStudProg, this.sifStudProg);
		passInputValuesToParameters(nazStudProg, this.nazStudProg);
		passInputValuesToParameters(brojPrihvacenih, this.brojPrihvacenih);
		super.procesRow();
	}
	
	@Override
	public void onEveryRow() throws SQLException {
		setFont(helveticaPlain_11, 14, Font.PLAIN);
		printcol(1, String.valueOf(++counter)+". ", 4, 4);
		printcol(7, String.valueOf(sifStudProg.getIntValue()), 4, 1);
		printcol(13, nazStudProg, 40, 1);
		printcol(53, brojPrihvacenih, 4, 1);
		
		println();
	}

	/**
	 * Must run after the constructor has opened the cursor. The header is defined even when there
	 * are no rows, and then false is returned. Otherwise each fetched row is passed to
	 * outputToReport in sort order, and finishReport follows the last one.
	 */
	public boolean prirediReport() throws SQLException {
		definirajHeader();
		if(dbc.getRowCount() == 0)
			return false;
		dbc.fetchFirst();
		
		this.outputToReport(sifStudProg, nazStudProg, brojPrihvacenih);
		while(dbc.fetchNext())
			this.outputToReport(sifStudProg, nazStudProg, brojPrihvacenih);
		
		finishReport();
		return true;
	}
	
	private void definirajHeader() {
		// Overwrites the shared Globals organisation names before the header is built, so later
		// readers of those globals see these values.
		Globals.temUstanova.nazOrgJed.setValue("Agencija za znanost i visoko obrazovanje");
		Globals.temUstanova.genOrgJed.nazOrgJed.setValue("MZOŠ");
		new AzvoHeader().setAzvoHeader(this, "Studijski programi koji nemaju tri recenzenta");
	}
	
	public void beforeFirstRow() throws SQLException {
		// Requests five free lines, then prints the column titles between two rules, with
		// positions matching the columns that onEveryRow uses.
		needLines(5);

		println();
		
		println(0.05, 4097);
		
		setFont(helveticaBold_11);
		printcol(1, "Rbr.", 4, 4);
		printcol(6, "Šifra", 4, 1);
		printcol(13, "Naziv studijskog programa", 40, 1);
		printcol(53, "Broj recenzenata", 15, 1);
		
		println();
		
		println(0.05, 4097);
		println();
	}
	
}
