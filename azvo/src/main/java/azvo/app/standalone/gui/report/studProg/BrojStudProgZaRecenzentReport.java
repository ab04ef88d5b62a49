/*
 * Builds a printed list of persons linked to study programs in rtOsobaStudProg with sifUlogaOsoba
 * 2, showing how many such links each person has. The list is filtered by a caller-supplied HAVING
 * condition and ordered by surname and then first name. The constructor runs the query into the
 * cursor using the static wrapper fields. prirediReport sets up the header and feeds each cursor
 * row through outputToReport to the base report. Column titles print once in beforeFirstRow, and
 * the static counter numbers every row in one continuous sequence because there are no groups.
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

public class BrojStudProgZaRecenzentReport extends AzvoFreeReport{

	// polja identifikacije
	private static CharField imeOsoba = new CharField();
	private static CharField oznOsoba = new CharField();
	private static CharField prezOsoba = new CharField();
	private static IntegerField brojRecenzija = new IntegerField();
	
	// polje me?uzbroj koje broji podatke
	private static int counter = 0;
	
	private Font helveticaBold_11 = new Font("Helvetica", Font.BOLD, 11);
	private Font helveticaPlain_11 = new Font("Helvetica", Font.PLAIN, 11);
	private Font helveticaPlain_12 = new Font("Helvetica", Font.PLAIN, 12);
	private Font helveticaBold_12 = new Font("Helvetica", Font.BOLD, 12);
	private Font helveticaPlain_9 = new Font("Helvetica", Font.PLAIN, 9);
	private Font helveticaBold_9 = new Font("Helvetica", Font.BOLD, 9);
	
	// frame
	private FormFrame frame;
	
	// Baza...
	private DbCursor dbc = new DbCursor();

	private Integer brojIzvPredAkGod;
	
	// naslov reporta
	private String naslov;

	public BrojStudProgZaRecenzentReport(FormFrame frame, String naslov, String uvjet) {
		super(naslov);
		
		this.naslov = naslov;
		
		this.frame = frame;
				
		// formiranje liste polja
        WrapperField[] wfields = {oznOsoba, imeOsoba, prezOsoba, brojRecenzija};

		// otvaranje kursora...
		try {
			// COUNT(*) counts link rows per person. uvjet follows HAVING COUNT(*), so a value such
			// as ">= 3" keeps only persons with at least three links. GROUP BY 1,2,3 groups by the
			// code, first name and surname.
			dbc.openAndRelease("SELECT osoba.oznOsoba, " +
					"osoba.imeOsoba, " +
					"osoba.prezOsoba, " +
					"COUNT(*) " +
					"FROM osoba, rtosobastudprog " +
					"WHERE rtOsobaStudProg.oznOsoba = osoba.oznOsoba " +
					"AND rtOsobaStudProg.sifUlogaOsoba = 2 " +
					"GROUP BY 1,2,3 " +
					"HAVING COUNT(*) " + uvjet +
					" ORDER BY osoba.prezOsoba ASC, " +
					" osoba.imeOsoba ASC", wfields);
		}
		catch(SQLException e) {
			// On a query error the constructor returns before the counter is reset.
			MessageDialog.error(frame, DbManager.interpret(e));
			return;
		}

		// The message is shown but construction continues; prirediReport will later return false
		// for the empty cursor.
		if (dbc.getRowCount() == 0)
			MessageDialog.error(frame, "Ne postoji tra\u017eeni podatak.");
		
		// postavlja na po?etku counter na 0
		counter = 0;
	}

	// parametri kojima se provodi punjenje
    public void outputToReport(CharField oznOsoba, CharField imeOsoba, CharField prezOsoba, IntegerField brojRecenzija) throws SQLException {
        // Callers pass the same static fields, so these assignments leave the shared fields
        // unchanged before their values go to the base report.
        this.oznOsoba = oznOsoba;
        this.imeOsoba = imeOsoba;
        this.prezOsoba = prezOsoba;
        this.brojRecenzija = brojRecenzija;

        passInputValuesToParameters(oznOsoba, this.oznOsoba);
        passInputValuesToParameters(imeOsoba, this.imeOsoba);
        passInputValuesToParameters(prezOsoba, this.prezOsoba);
        passInputValuesToParameters(brojRecenzija, this.brojRecenzija);

        super.procesRow();
    }

    // mehanizam ispisa
   	public void onEveryRow() throws SQLException {
   		
   		setFont(helveticaPlain_11, 14, Font.PLAIN);
   		
   		// Pre-increment makes the first printed person "1." and each later person one higher, with
   		// no reset during a run.
   		printcol(1, String.valueOf(++counter)+". ", 4, 4);
   		printcol(6, oznOsoba, 6, 1);
   		printcol(13, imeOsoba.getFormatted(), 15, 1);
   		printcol(26, prezOsoba.getFormatted(), 15, 1);
     	// The count is printed from its integer value rather than through the formatted form used
     	// for the names.
     	printcol(43, String.valueOf(brojRecenzija.getIntValue()), 4, 1);
		
		println();
   	}
	
	/**
	 * The header is set up before the empty check, so an empty result returns false without
	 * processing any row. Otherwise fetchFirst handles row one and the loop handles the rest.
	 */
	public boolean prirediReport() throws SQLException {
		
		definirajHeader();
		
		// provjera uvjeta ispisa
		if(dbc.getRowCount() == 0)
			return false;
		
	    dbc.fetchFirst();
		
	    // prvi red se obradjuje
	    outputToReport(oznOsoba, imeOsoba, prezOsoba, brojRecenzija);
	    
		while(dbc.fetchNext()) {

			outputToReport(oznOsoba, imeOsoba, prezOsoba, brojRecenzija);
		}
		
		finishReport();
		return true;
	}
	
	//definiranje HEADER-a
	private void definirajHeader(){
		
		// objekt u koji se spremaju podaci ustanove koja salje
		// puni se na slijedeci nacin: 
	    Globals.temUstanova.nazOrgJed.setValue("Agencija za znanost i visoko obrazovanje");
	    Globals.temUstanova.genOrgJed.nazOrgJed.setValue("MZO\u0160");
	    
		new AzvoHeader().setAzvoHeader(this, naslov);
	}

	@Override
	public void beforeFirstRow() throws SQLException {
		
		// Five lines are reserved for the blank line, two rules, the title row and the trailing
		// blank line printed below.
		needLines(5);
		
		println();
		println(0.05, 4097);
		
		setFont(helveticaBold_11);
		printcol(1, "Rbr.", 4, 4);
		printcol(6, "Ozn.", 4, 1);
		printcol(13, "Ime", 15, 1);
		printcol(26, "Prezime", 15, 1);
		printcol(40, "Broj recenzija", 13, 1);

		println();
		println(0.05, 4097);
		println();
	}
}
