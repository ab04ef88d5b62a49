/*
 * Builds a printable list of reviewers for each study programme, grouped by area. The constructor
 * runs one joined query into the static wrapper fields and registers an area group and a
 * study-programme group. prirediReport then walks the cursor and hands each row through
 * outputToReport to the base class, which drives the group blocks and onEveryRow. The static
 * counter numbers the rows and restarts at each study-programme group, while isFirstPage keeps the
 * first area group from starting with a page break. The query sorts by area, then programme, which
 * keeps each group's rows together.
 */
package azvo.app.standalone.gui.report.studProg;

import azvo.app.standalone.gui.report.AzvoFreeReport;
import azvo.app.standalone.gui.report.AzvoHeader;
import azvo.app.standalone.gui.util.Globals;

import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.app.standalone.gui.report.ReportGroupBlock;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.db.util.DbManager;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.awt.Font;
import java.sql.SQLException;

/**
 * <p>Title: Report: Recenzenti za studijski program</p> 
 *
 */

public class RecenzentiZaStudProgReport extends AzvoFreeReport{
	
	/**
	 * These static wrapper fields are shared by every instance of this class. Each cursor row is
	 * read from them by the group blocks and by onEveryRow.
	 */
	private static IntegerField sifStudProg = new IntegerField();
	private static CharField nazStudProg = new CharField();
	private static SmallintField sifPodrucje = new SmallintField();
	private static CharField nazPodrucje = new CharField();
	private static CharField imeOsoba = new CharField();
	private static CharField oznOsoba = new CharField();
	private static CharField prezOsoba = new CharField();
	private static CharField recenzent = new CharField();
	private static CharField oznPrihvacen = new CharField(); 
	/**
	 * Holds the row number printed in the first column. It is static, so it is reset to 0 in the
	 * constructor and again at the start of each study-programme group.
	 */
	private static int counter = 0;

	
	/**
	 * Lets the first area group print without a page break, so only later area groups start on a
	 * new page.
	 */
	private boolean isFirstPage = true;
	
	private Font helveticaBold_11 = new Font("Helvetica", Font.BOLD, 11);
	private Font helveticaPlain_11 = new Font("Helvetica", Font.PLAIN, 11);
	private Font helveticaPlain_12 = new Font("Helvetica", Font.PLAIN, 12);
	private Font helveticaBold_12 = new Font("Helvetica", Font.BOLD, 12);
	private Font helveticaPlain_9 = new Font("Helvetica", Font.PLAIN, 9);
	private Font helveticaBold_14 = new Font("Helvetica", Font.BOLD, 14);
	
	private FormFrame frame;
	private DbCursor dbc = new DbCursor();
	private String naslov;
	
	public RecenzentiZaStudProgReport(FormFrame frame, String naslov) {
		super(naslov);
		
		this.naslov = naslov;
		this.frame = frame;
		
		// This order must match the SELECT column list, because the query columns land in these
		// fields by position; for example, oznPrihvacen is third in both.
		WrapperField[] wfields = new WrapperField[]{
			sifStudProg, nazStudProg, oznPrihvacen, 
			sifPodrucje, nazPodrucje, 
			recenzent, 
			oznOsoba, imeOsoba, prezOsoba,
		};

		try {
			// Joins persons, person-programme links, the programme view and areas, and keeps only
			// links with sifUlogaOsoba 2. Sorting by area, programme, surname and first name lets
			// the group blocks see each area and each programme as one unbroken run.
			dbc.openAndRelease(
				"SELECT " + 
				"studProg.sifStudProg, studProg.nazStudProg, " +
				"rtosobastudprog.oznPrihvacen, " +
				"studProg.sifPodrucje, podrucje.nazPodrucje, " + 
				"osoba.recenzent, " + 
				"osoba.oznOsoba, osoba.imeOsoba, osoba.prezOsoba " +
				"FROM osoba, rtosobastudprog, vStudProg studProg, podrucje " +
				"WHERE " + 
				"rtOsobaStudProg.oznOsoba = osoba.oznOsoba AND " +
				"rtOsobaStudProg.sifStudProg = studProg.sifStudProg AND " + 
				"studProg.sifPodrucje = podrucje.sifPodrucje AND " + 
				"rtOsobaStudProg.sifUlogaOsoba = 2 " +
				
				"ORDER BY " + 
				"studProg.sifPodrucje ASC, " +
				"studProg.sifStudProg ASC, " +
				"osoba.prezOsoba ASC,  "+
				"osoba.imeOsoba ASC", wfields);	
			
		} catch(SQLException e) {
			MessageDialog.error(frame, DbManager.interpret(e));
			// On failure the constructor returns before any group block is registered.
			return;
		}
		
		// An empty result only shows a message; construction goes on, and prirediReport later
		// returns false.
		if(dbc.getRowCount()==0){
			MessageDialog.error(frame, "Ne postoji tra"+'\u017E'+"eni podatak.");
		}

		counter = 0;
		// Area is added first, which makes it the outer group, and this matches the query's
		// primary sort key.
		addGroup(new PodrucjeBlock());
		addGroup(new StudProgBlock());
		
		isFirstPage = true;
	}
	
	public void outputToReport(
			IntegerField sifStudProg, CharField nazStudProg, 
			SmallintField sifPodrucje, CharField nazPodrucje, 
			CharField oznOsoba, CharField imeOsoba, CharField prezOsoba, 
			CharField oznPrihvacen, CharField recenzent) throws SQLException {
		this.sifStudProg = sifStudProg;
		this.nazStudProg = nazStudProg;
		this.sifPodrucje = sifPodrucje; 
		this.nazPodrucje = nazPodrucje;
		this.oznOsoba = oznOsoba;
		this.imeOsoba = imeOsoba;
		this.prezOsoba = prezOsoba;
		this.oznPrihvacen = oznPrihvacen;
		this.recenzent = recenzent;
		passInputValuesToParameters(sifStudProg, this.sifStudProg);
		passInputValuesToParameters(nazStudProg, this.nazStudProg);
		passInputValuesToParameters(sifPodrucje, this.sifPodrucje);
		passInputValuesToParameters(nazPodrucje, this.nazPodrucje);
		passInputValuesToParameters(oznOsoba, this.oznOsoba);
		passInputValuesToParameters(imeOsoba, this.imeOsoba);
		passInputValuesToParameters(prezOsoba, this.prezOsoba);
		passInputValuesToParameters(oznPrihvacen, this.oznPrihvacen);
		passInputValuesToParameters(recenzent, this.recenzent);
		
		super.procesRow();
	}
	
	@Override
	public void onEveryRow() throws SQLException {
		setFont(helveticaPlain_11, 14, Font.PLAIN);
		printcol(1, String.valueOf(++counter)+". ", 4, 4);
		printcol(6, oznOsoba, 6, 1);
		printcol(13, imeOsoba.getFormatted(), 15, 1);
		printcol(26, prezOsoba.getFormatted(), 15, 1);
		
		String tekst;
		// Maps the person's general reviewer flag. D, N and O each get their own label, and any
		// other value, empty included, prints "Nije recenzent".
		if(recenzent.getFormatted().equals("D")){
			tekst="Prihvatio";
		}else if(recenzent.getFormatted().equals("N")){
			tekst="Nije se izjasnio";
		}else if(recenzent.getFormatted().equals("O")){
			tekst="Odbio";
		}else{
			tekst="Nije recenzent";
		}
		
		printcol(40, tekst, 16, 1);
		
		
		// Maps the per-programme oznPrihvacen flag. Here the fallback differs from the column
		// above: any value other than N, Z or P, empty included, prints "Odbio".
		if(oznPrihvacen.getFormatted().equals("N")){
			tekst="Nije se izjasnio";
		}else if(oznPrihvacen.getFormatted().equals("Z")){
			tekst="Prihvatio nije potvrđeno";
		}else if(oznPrihvacen.getFormatted().equals("P")){
			tekst="Prihvatio, potvrđeno";
		}else{
			tekst="Odbio";
		}
		printcol(57, tekst, 20, 1);
		
		
		println();
	}

	/**
	 * Must run after the constructor has opened the cursor. The header is set up even when there
	 * are no rows, and in that case false is returned and no rows are printed. Otherwise every
	 * row, from fetchFirst through the last fetchNext that returns true, goes through
	 * outputToReport before finishReport is called.
	 */
	public boolean prirediReport() throws SQLException {
		definirajHeader();
		
		if(dbc.getRowCount() == 0)
			return false;
		
		dbc.fetchFirst();
		
		this.outputToReport(sifStudProg, nazStudProg, sifPodrucje, nazPodrucje, 
			oznOsoba, imeOsoba, prezOsoba, oznPrihvacen, recenzent);
		while(dbc.fetchNext())
			this.outputToReport(sifStudProg, nazStudProg, sifPodrucje, nazPodrucje, 
				oznOsoba, imeOsoba, prezOsoba, oznPrihvacen, recenzent);
		
		finishReport();
		return true;
	}
	
	private void definirajHeader() {
		// Writes fixed organisation names into the static Globals object before the header is
		// built, so any other code reading those globals afterwards sees these values.
		Globals.temUstanova.nazOrgJed.setValue("Agencija za znanost i visoko obrazovanje");
		Globals.temUstanova.genOrgJed.nazOrgJed.setValue("MZOŠ");
		new AzvoHeader().setAzvoHeader(this, naslov);
	}
	
	public void beforeFirstRow() throws SQLException {
	}
	
	private class PodrucjeBlock extends ReportGroupBlock {

		public void initGroupBlock() {
			add(sifPodrucje);
		}
		
		@Override
		public void beforeGroup() throws SQLException {
			// The first area group only clears the flag, so no page break comes before it.
			if(isFirstPage){
				isFirstPage = false;
			}else {
				addPageBreak();
			}
			// Requests six free lines before the area heading is printed.
			needLines(6);
			setFont(helveticaBold_14);
			printcol(10, "Područje : ", 17, 1);
			printcol(28, nazPodrucje, 70, 1);
			println();
			println();
		}
		
	}

	private class StudProgBlock extends ReportGroupBlock {
		
		public void initGroupBlock() {
			add(sifStudProg);
		}
		
		@Override
		public void beforeGroup() throws SQLException {
			needLines(8);
		
			// Restarts numbering, so each study programme lists its reviewers from 1.
			counter = 0;
			println(0.05, 4097);
			setFont(helveticaPlain_11);
			printcol(1, "Šifra studijskog programa :", 20, 1);
			printcol(21, sifStudProg, 20, 1);
			println();
			printcol(1, "Naziv studijskog programa :", 20, 1);
			
			setFont(helveticaBold_11);
			printcol(21, nazStudProg, 50, 1);
			
			setFont(helveticaPlain_11);
			println();
			
			printcol(1, "Recenzenti", 20, 1);
			printcol(45, "Prihvatio recenziranje", 20, 1);
			println();
			printcol(1, "Rbr.", 4, 4);
			printcol(6, "Ozn.", 4, 1);
			printcol(13, "Ime", 15, 1);
			printcol(26, "Prezime", 15, 1);
			// These two labels sit under "Prihvatio recenziranje" and line up with the status
			// columns that onEveryRow prints at 40 and 57.
			printcol(40, "Općenito", 15, 1);
			printcol(57, "Studijskog programa", 16, 1);
			
			println();
			
			println(0.05, 4097);
		}
		
		@Override
		public void afterGroup() throws SQLException {
			// Ends each programme with a rule and a blank line, after first requesting two free
			// lines.
			needLines(2);
			println(0.05, 4097);
			println();
		}
	}
	
}
