/*
 * Builds a printed report of people linked to study programmes under role code 2, limited to an
 * acceptance condition supplied by the caller and grouped by scientific area. The constructor runs
 * the query into a cursor that fills the static wrapper fields, then registers a single area
 * block. prirediReport walks the cursor and passes each row to the report base class through
 * outputToReport. Each area opens with its code, its name and a column heading, and onEveryRow
 * prints one numbered line with the person and the programme.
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
import hr.fer.zpm.db.wrapper.WrapperField;

import java.awt.Font;
import java.sql.SQLException;

//IZVJESTAJ O NEPRIHVACENIM STUDIJSKIM PROGRAMIMA

public class NeprihvaceniStudProgReport extends AzvoFreeReport {


    private static CharField imeOsoba;
    private static CharField oznOsoba;
    private static CharField prezOsoba;

    private static CharField nazStudProg;
    private static IntegerField sifStudProg;
    private static IntegerField sifPodrucje;
    private static CharField nazPodrucje;
    private static CharField grupa;

    /**
     * Row number printed by onEveryRow; it restarts at 1 for each area, because the area block
     * resets it to 0 and onEveryRow pre-increments it.
     */
    private static int counter = 0;

    private Font helveticaBold_11 = new Font("Helvetica", Font.BOLD, 11);
    private Font helveticaPlain_11 = new Font("Helvetica", Font.PLAIN, 11);
    private Font helveticaPlain_12 = new Font("Helvetica", Font.PLAIN, 12);
    private Font helveticaBold_12 = new Font("Helvetica", Font.BOLD, 12);
    private Font helveticaPlain_9 = new Font("Helvetica", Font.PLAIN, 9);
    private Font helveticaBold_9 = new Font("Helvetica", Font.BOLD, 9);

    private FormFrame frame;
    private DbCursor dbc = new DbCursor();
    private Integer brojIzvPredAkGod;
    private String naslov;

    static {
        oznOsoba = new CharField();
        imeOsoba = new CharField();
        prezOsoba = new CharField();
        nazStudProg = new CharField();
        sifStudProg = new IntegerField();
        sifPodrucje = new IntegerField();
        nazPodrucje = new CharField();
        grupa = new CharField();
    }


    /**
     * uvjet is appended right after the oznPrihvacen column, so it must carry the operator as well
     * as the value; for example = 'N' produces AND rtOsobaStudProg.oznPrihvacen = 'N' just before
     * the ORDER BY.
     */
    public NeprihvaceniStudProgReport(FormFrame frame, String naslov, String uvjet) {
        super(naslov);
        this.naslov = naslov;
        this.frame = frame;


        // Same order as the SELECT columns: person code, first name, surname, programme code,
        // programme name, area code, area name.
        WrapperField[] wfields = new WrapperField[]{
                oznOsoba, imeOsoba, prezOsoba,
                sifStudProg, nazStudProg,
                sifPodrucje, nazPodrucje
        };
        try {


            // With only one group block, sorting by area is what keeps each area's rows together.
            // Within an area, rows follow surname, first name and programme name, so one person
            // can fill several consecutive lines.
            dbc.openAndRelease("SELECT rtOsobaStudProg.oznOsoba, osoba.imeOsoba, osoba.prezOsoba, "
                    + " rtOsobaStudProg.sifStudProg, vStudProg.nazStudProg, "
                    + " vStudProg.sifPodrucje, podrucje.nazPodrucje "
                    + " FROM rtOsobaStudProg, osoba, vStudProg, podrucje "
                    + " WHERE osoba.oznOsoba = rtOsobaStudProg.oznOsoba "
                    + " AND rtOsobaStudProg.sifStudProg = vStudProg.sifStudProg"
                    + " AND vStudProg.sifPodrucje = podrucje.sifPodrucje "
                    + " AND rtOsobaStudProg.sifUlogaOsoba = 2"
                    + " AND rtOsobaStudProg.oznPrihvacen " + uvjet
                    + " ORDER BY vStudProg.sifPodrucje, "
                    + " osoba.prezOsoba ASC, "
                    + " osoba.imeOsoba ASC, "
                    + " vStudProg.nazStudProg ASC", wfields);

        } catch (SQLException e) {
            // The constructor stops here on a query error, leaving no group block registered.
            MessageDialog.error(frame, DbManager.interpret(e));
            return;
        }

        // Only warns; prirediReport returns false for the same empty result.
        if (dbc.getRowCount() == 0) {
            MessageDialog.error(frame, "Ne postoji traženi podatak.");

        }

        counter = 0;
        addGroup(new PodrucjeBlock());

    }

    /**
     * Called for each fetched row: it re-points the fields, passes each into the report parameters
     * and hands the row to procesRow of the base report. Its parameter order differs from the
     * wfields order, so callers must follow this signature.
     */
    public void outputToReport(
            CharField oznOsoba, CharField imeOsoba, CharField prezOsoba,
            CharField nazStudProg, IntegerField sifStudProg, IntegerField sifPodrucje,
            CharField nazPodrucje) throws SQLException {
        this.oznOsoba = oznOsoba;
        this.imeOsoba = imeOsoba;
        this.prezOsoba = prezOsoba;
        this.nazStudProg = nazStudProg;
        this.sifStudProg = sifStudProg;
        this.sifPodrucje = sifPodrucje;
        this.nazPodrucje = nazPodrucje;


        passInputValuesToParameters(oznOsoba, this.oznOsoba);
        passInputValuesToParameters(imeOsoba, this.imeOsoba);
        passInputValuesToParameters(prezOsoba, this.prezOsoba);
        passInputValuesToParameters(nazStudProg, this.nazStudProg);
        passInputValuesToParameters(sifStudProg, this.sifStudProg);
        passInputValuesToParameters(sifPodrucje, this.sifPodrucje);
        passInputValuesToParameters(nazPodrucje, this.nazPodrucje);
        super.procesRow();
    }

    /**
     * Prints the row number, person code, surname, first name, programme code and programme name
     * in fixed columns; the programme code is taken from getIntValue and turned into text.
     */
    public void onEveryRow() throws SQLException {
        setFont(helveticaPlain_11, 14, 0);
        printcol(1, String.valueOf(++counter) + ". ", 4, 4);
        printcol(6, oznOsoba, 6, 1);
        printcol(13, prezOsoba.getFormatted(), 15, 1);
        printcol(26, imeOsoba.getFormatted(), 15, 1);
        printcol(39, String.valueOf(sifStudProg.getIntValue()), 4, 1);
        printcol(43, nazStudProg.getFormatted(), 30, 1);
        println();
    }


    /**
     * Returns false without printing when there are no rows. Otherwise it processes the first row,
     * then each further row, and closes the report with finishReport.
     */
    public boolean prirediReport() throws SQLException {
        definirajHeader();

        if (dbc.getRowCount() == 0) {
            return false;
        }

        dbc.fetchFirst();

        outputToReport(oznOsoba, imeOsoba, prezOsoba, nazStudProg, sifStudProg, sifPodrucje, nazPodrucje);

        while (dbc.fetchNext()) {
            outputToReport(oznOsoba, imeOsoba, prezOsoba, nazStudProg, sifStudProg, sifPodrucje, nazPodrucje);
        }
        finishReport();

        return true;
    }

    /**
     * Writes the institution names into Globals.temUstanova before AzvoHeader builds the header
     * with this report's title.
     */
    private void definirajHeader() {
        Globals.temUstanova.nazOrgJed.setValue("Agencija za znanost i visoko obrazovanje");
        Globals.temUstanova.genOrgJed.nazOrgJed.setValue("MZOŠ");

        AzvoHeader header = new AzvoHeader();

        header.setAzvoHeader(this, naslov);


    }


    private class PodrucjeBlock extends ReportGroupBlock {
        /**
         * Keys the only group on the area code.
         */
        public void initGroupBlock() {
            add(sifPodrucje);
        }

        public void beforeGroup() throws SQLException {

            // Resetting here restarts the row numbers for each area.
            counter = 0;
            needLines(6);
            setFont(helveticaPlain_12);
            printcol(1, "Šifra područja : ", 16, 1);
            printcol(17, sifPodrucje, 60, 1);
            println();
            setFont(helveticaPlain_12);
            printcol(1, "Naziv područja : ", 16, 1);
            setFont(helveticaBold_12);
            printcol(17, nazPodrucje, 50, 1);

            println();
            println();
            // The column heading below sits between two println(0.05, 4097) calls, and afterGroup
            // ends the area with the same call.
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

        }

        public void afterGroup() throws SQLException {
            needLines(2);
            println(0.05, 4097);
            println();
        }
    }

}
