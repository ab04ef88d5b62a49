/*
 * Builds a printed report that lists, for each area (podrucje), its study programs and how many
 * dokumentStudProg rows of document type 2 each program has, limited by a caller-supplied
 * condition on sifStatVerzija. The constructor runs one grouped query into the cursor and
 * registers a group block keyed on sifPodrucje. prirediReport sets up the header, walks the cursor
 * and passes every row to the base report through outputToReport, then finishes the report. The
 * static wrapper fields are shared state: the cursor is opened with them and both row and group
 * printing read them. The static counter numbers rows and is reset for each area.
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

public class BrojRecenzijaZaStudProgReport extends AzvoFreeReport{

	// polja identifikacije
	private static CharField nazStudProg = new CharField();
	private static IntegerField sifStudProg = new IntegerField();
	private static IntegerField sifPodrucje = new IntegerField();
	private static CharField nazPodrucje = new CharField();
	private static SmallintField brojRecenzija = new SmallintField();
	
	private static CharField grupa = new CharField();
	
	// polje me?uzbroj koje broji podatke u grupi
	private static int counter = 0;
	
	private Font helveticaBold_11 = new Font("Helvetica", Font.BOLD, 11);
	private Font helveticaPlain_11 = new Font("Helvetica", Font.PLAIN, 11);
	private Font helveticaPlain_12 = new Font("Helvetica", Font.PLAIN, 12);
	private Font helveticaBold_12 = new Font("Helvetica", Font.BOLD, 12);
	private Font helveticaPlain_9 = new Font("Helvetica", Font.PLAIN, 9);
	private Font helveticaBold_9 = new Font("Helvetica", Font.BOLD, 9);
	
	// Baza...
	private DbCursor dbc = new DbCursor();

	// naslov reporta
	private String naslov;

	public BrojRecenzijaZaStudProgReport(FormFrame frame, String naslov, String uvjet) {
		super(naslov);
		
		this.naslov = naslov;
				
		// formiranje liste polja identifikacije studijskog programa
        WrapperField[] wfields = {sifStudProg, nazStudProg, sifPodrucje, nazPodrucje, brojRecenzija};

		// otvaranje kursora...
		try {
			// uvjet is appended straight after sifStatVerzija, so it must be a complete comparison
			// such as "= 1" or "IN (1,2)". The joins are inner joins, so a program with no
			// matching document gets no row rather than a zero count. GROUP BY 1,2,3,4 groups by
			// the first four selected columns, which leaves COUNT as the fifth value.
			dbc.openAndRelease("SELECT "+
					"vStudProg.sifStudProg, " +
					"vStudProg.nazStudProg, " +
					"vStudProg.sifPodrucje, " +
					" podrucje.nazPodrucje, " +
					"COUNT(dokumentStudProg.sifStudProg) " +
					" FROM vStudProg, podrucje, dokumentStudProg " +
					" WHERE vStudProg.sifPodrucje = podrucje.sifPodrucje "+
					" AND dokumentStudProg.sifStudProg = vStudProg.sifStudProg " +
					" AND dokumentStudProg.sifVrDokument = 2 " +
					" AND dokumentStudProg.sifStatVerzija " + uvjet + " GROUP BY 1,2,3,4 " +
					" ORDER BY vStudProg.sifPodrucje, " +
					" vStudProg.nazStudProg ASC", wfields);
		}
		catch(SQLException e) {
			MessageDialog.error(frame, DbManager.interpret(e));
			// On a query error the constructor returns early, before the counter is reset and
			// before the group block is added.
			return;
		}

		// The message is shown, but construction still finishes; prirediReport will then return
		// false.
		if (dbc.getRowCount() == 0)
			MessageDialog.error(frame, "Ne postoji tra\u017eeni podatak.");
		
		// postavlja na po?etku counter na 0
		counter = 0;
		
		// postavljanje grupa
		addGroup(new PodrucjeBlock());
	}

	// parametri kojima se provodi punjenje
    public void outputToReport(CharField nazStudProg, IntegerField sifStudProg, IntegerField sifPodrucje, CharField nazPodrucje, SmallintField brojRecenzija) throws SQLException {
        // Callers pass the same static fields, so these assignments keep the fields in place
        // before their values are handed to the base report.
        this.nazStudProg = nazStudProg;
        this.sifStudProg = sifStudProg;
        this.sifPodrucje = sifPodrucje;
        this.nazPodrucje = nazPodrucje;
        this.brojRecenzija = brojRecenzija;
        
        passInputValuesToParameters(nazStudProg, this.nazStudProg);
        passInputValuesToParameters(sifStudProg, this.sifStudProg);
        passInputValuesToParameters(sifPodrucje, this.sifPodrucje);
        passInputValuesToParameters(nazPodrucje, this.nazPodrucje);
        passInputValuesToParameters(brojRecenzija, this.brojRecenzija);

        super.procesRow();
    }

    // mehanizam ispisa
   	public void onEveryRow() throws SQLException {
   		
   		setFont(helveticaPlain_11, 14, Font.PLAIN);
   		
   		// The counter is incremented before printing, so the first row after a reset prints as "1.
   		// ".
   		printcol(1, String.valueOf(++counter)+". ", 4, 4);
   		printcol(6, String.valueOf(sifStudProg.getIntValue()), 4, 1);
   		printcol(11, nazStudProg.getFormatted(), 51, 1);
		printcol(63, brojRecenzija.getFormatted(), 5, 1);
		
		println();
   	}
	
	/**
	 * The header is set up even when there are no rows, and the method then returns false.
	 * Otherwise fetchFirst handles the first row and the fetchNext loop handles each remaining
	 * row.
	 */
	public boolean prirediReport() throws SQLException {
		
		definirajHeader();
		
		// provjera uvjeta ispisa
		if(dbc.getRowCount() == 0)
			return false;
		
	    dbc.fetchFirst();
		
	    // prvi red se obradjuje
	    outputToReport(nazStudProg, sifStudProg, sifPodrucje, nazPodrucje, brojRecenzija);
	    
		while(dbc.fetchNext()) {

			outputToReport(nazStudProg, sifStudProg, sifPodrucje, nazPodrucje, brojRecenzija);
		}
		
		finishReport();
		return true;
	}
	
	//definiranje HEADER-a
	private void definirajHeader(){
		
		// objekt u koji se spremaju podaci ustanove koja salje
		// puni se na slijedeci nacin: 
	    Globals.temUstanova.nazOrgJed.setValue("Agencija za znanost i visoko obrazovanje");
	    // The organisation names are written into the shared Globals object before AzvoHeader
	    // builds the header.
	    Globals.temUstanova.genOrgJed.nazOrgJed.setValue("MZO\u0160");
	    
		new AzvoHeader().setAzvoHeader(this, naslov);
	}
	
	// pomocna klasa za generiranje REPORT-a po grupi podrucja
	private class PodrucjeBlock extends ReportGroupBlock {
		
		public void initGroupBlock(){
			// The query orders by sifPodrucje first, so all rows of one area arrive together under
			// this grouping key.
			add(sifPodrucje);
		}

		public void beforeGroup() throws SQLException {
			
			// postavljanje counter-a na prvom popunjavajucem polju
			counter = 0;
			
			// Six lines are reserved, matching the two label lines, the blank line, the rule, the
			// title row and the closing rule printed below.
			needLines(6);
			
			setFont(helveticaPlain_12);
			printcol(1, "\u0160ifra podru\u010dja : ", 16, 1);
			printcol(17, sifPodrucje, 60, 1);
			println();
			
			setFont(helveticaPlain_12);
			printcol(1, "Naziv podru\u010dja : ", 16, 1);
			setFont(helveticaBold_12);
			printcol(17, nazPodrucje, 50, 1);
			println();
			println();
			
			println(0.05, 4097);
			
			setFont(helveticaBold_11);
			printcol(1, "Rbr.", 4, 4);
			printcol(6, "\u0160ifra", 4, 1);
			printcol(11, "Naziv studijskog programa", 30, 1);
			printcol(60, "Broj recenzija", 15, 1);

			println();
			println(0.05, 4097);
		}

		public void afterGroup() throws SQLException {
			
			// Two lines are reserved for the closing rule and the blank line that follows it.
			needLines(2);
			println(0.05, 4097);
			println();
		}
	}
}
