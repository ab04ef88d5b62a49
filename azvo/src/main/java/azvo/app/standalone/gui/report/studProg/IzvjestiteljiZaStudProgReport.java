/*
 * Builds a printed report of people linked to study programmes under role code 3, grouped by
 * scientific area and then by person. The constructor runs one query into a cursor that fills the
 * static wrapper fields, then registers an area block and a person block. prirediReport walks the
 * cursor and hands each row to the report base class through outputToReport. The area block starts
 * every area after the first on a new page. The person block prints the person's details and a
 * column heading, and onEveryRow prints one numbered programme line with its acceptance status.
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

public class IzvjestiteljiZaStudProgReport extends AzvoFreeReport {

    /**
     * Static wrappers bound to the query through the wfields array; each fetched row lands in
     * them, and the group blocks and onEveryRow read the current row from them.
     */
    private static IntegerField sifStudProg;
    private static CharField nazStudProg;
    private static SmallintField sifPodrucje;
    private static CharField nazPodrucje;

    private static CharField imeOsoba;
    private static CharField oznOsoba;
    private static CharField prezOsoba;
    private static CharField izvjestitelj;    //da li je izvjestitelj

    private static CharField oznPrihvacen;   //P - prihvacen, Z - prihvacen nepotvrdeno, N - nije se ocitovao, ostalo - odbijen

    /**
     * Running row number printed by onEveryRow; it is reset to zero in the constructor and at the
     * start of each person group, so numbering restarts at 1 for every person.
     */
    private static int counter = 0;
    /**
     * Lets the area block skip the page break before the first area, so that area follows the
     * header on the same page; the constructor sets it back to true.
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

    static {
        sifStudProg = new IntegerField();
        nazStudProg = new CharField();
        sifPodrucje = new SmallintField();
        nazPodrucje = new CharField();

        imeOsoba = new CharField();
        oznOsoba = new CharField();
        prezOsoba = new CharField();
        izvjestitelj = new CharField();

        oznPrihvacen = new CharField();
    }


    public IzvjestiteljiZaStudProgReport(FormFrame frame, String naslov) {
        super(naslov);
        this.naslov = naslov;
        this.frame = frame;

        // Listed in the same order as the SELECT column list; keep the two in step when adding or
        // moving a column.
        WrapperField[] wfields = new WrapperField[]{
                sifStudProg, nazStudProg, oznPrihvacen, sifPodrucje, nazPodrucje, izvjestitelj, oznOsoba, imeOsoba,
                prezOsoba
        };

        try {
            // Sorting by area, then person, then programme keeps each area's rows together and,
            // inside an area, each person's rows together, which is what the two group blocks are
            // keyed on. A person linked to programmes in two areas therefore appears once under
            // each area.
            dbc.openAndRelease("SELECT studProg.sifStudProg, studProg.nazStudProg, rtosobastudprog.oznPrihvacen, " +
                    "studProg.sifPodrucje, podrucje.nazPodrucje, osoba.izvjestitelj, osoba.oznOsoba, osoba.imeOsoba," +
                    " osoba.prezOsoba FROM osoba, rtosobastudprog, vStudProg studProg, podrucje WHERE " +
                    "rtOsobaStudProg.oznOsoba = osoba.oznOsoba AND rtOsobaStudProg.sifStudProg = " +
                    "studProg.sifStudProg AND studProg.sifPodrucje = podrucje.sifPodrucje AND rtOsobaStudProg" +
                    ".sifUlogaOsoba = 3 ORDER BY studProg.sifPodrucje ASC, osoba.oznOsoba ASC, studProg.sifStudProg " +
                    "ASC", wfields);

        } catch (SQLException e) {
            // On a query error the message is shown and the constructor returns before any group
            // block is registered.
            MessageDialog.error(frame, DbManager.interpret(e));
            return;
        }
        // An empty result only shows a message; construction continues, and prirediReport later
        // returns false for the same condition.
        if (dbc.getRowCount() == 0) {
            MessageDialog.error(frame, "Ne postoji traženi podatak.");
        }

        counter = 0;
        // Area block first and person block second, matching the first two sort keys of the query.
        addGroup(new PodrucjeBlock());
        addGroup(new IzvjestiteljBlock());

        isFirstPage = true;
    }

    /**
     * Called once per fetched row: it re-points the static fields, passes each one into the report
     * parameters and then hands the row to procesRow of the base report.
     */
    public void outputToReport(IntegerField sifStudProg, CharField nazStudProg,
                               SmallintField sifPodrucje, CharField nazPodrucje,
                               CharField oznOsoba, CharField imeOsoba, CharField prezOsoba, CharField oznPrihvacen,
                               CharField izvjestitelj) throws SQLException {

        this.sifStudProg = sifStudProg;
        this.nazStudProg = nazStudProg;
        this.sifPodrucje = sifPodrucje;
        this.nazPodrucje = nazPodrucje;

        this.oznOsoba = oznOsoba;
        this.imeOsoba = imeOsoba;
        this.prezOsoba = prezOsoba;

        this.oznPrihvacen = oznPrihvacen;
        this.izvjestitelj = izvjestitelj;

        passInputValuesToParameters(sifStudProg, this.sifStudProg);
        passInputValuesToParameters(nazStudProg, this.nazStudProg);
        passInputValuesToParameters(sifPodrucje, this.sifPodrucje);
        passInputValuesToParameters(nazPodrucje, this.nazPodrucje);

        passInputValuesToParameters(oznOsoba, this.oznOsoba);
        passInputValuesToParameters(imeOsoba, this.imeOsoba);
        passInputValuesToParameters(prezOsoba, this.prezOsoba);

        passInputValuesToParameters(oznPrihvacen, this.oznPrihvacen);
        passInputValuesToParameters(izvjestitelj, this.izvjestitelj);


        super.procesRow();
    }


    @Override
    public void beforeFirstRow() throws SQLException {
    }


    public void onEveryRow() throws SQLException {

        setFont(helveticaPlain_11, 14, 0);
        // Pre-increment makes the first line under each person print as 1., because the person
        // block has just set counter to 0.
        printcol(1, String.valueOf(++counter) + ". ", 4, 4);
        printcol(6, sifStudProg.getInteger(), 6, 1);

        String tekst;

        // Maps the acceptance code to text: N, Z and P each have their own wording, and any other
        // value prints as Odbio.
        if (oznPrihvacen.getFormatted().equals("N")) {
            tekst = "Nije se očitovao";
        } else if (oznPrihvacen.getFormatted().equals("Z")) {
            tekst = "Prihvatio nije potvrđeno";
        } else if (oznPrihvacen.getFormatted().equals("P")) {
            tekst = "Prihvatio";
        } else {
            tekst = "Odbio";
        }

        printcol(11, nazStudProg.getFormatted(), 40, 1);
        printcol(52, tekst, 20, 1);
        println();
    }

    /**
     * Builds the header first, then returns false without printing when the query gave no rows.
     * Otherwise it feeds the first row and every following row through outputToReport and closes
     * the report with finishReport.
     */
    public boolean prirediReport() throws SQLException {
        definirajHeader();

        if (dbc.getRowCount() == 0) {
            return false;
        }

        // The first row is processed before the loop, since the loop condition fetchNext moves on
        // from the current row.
        dbc.fetchFirst();

        outputToReport(sifStudProg, nazStudProg,
                sifPodrucje, nazPodrucje,
                oznOsoba, imeOsoba,
                prezOsoba, oznPrihvacen,
                izvjestitelj);

        while (dbc.fetchNext()) {
            outputToReport(sifStudProg, nazStudProg,
                    sifPodrucje, nazPodrucje,
                    oznOsoba, imeOsoba,
                    prezOsoba, oznPrihvacen,
                    izvjestitelj);
        }
        finishReport();

        return true;
    }


    /**
     * Writes the two institution names into Globals.temUstanova, then has AzvoHeader lay out the
     * header with this report's title.
     */
    private void definirajHeader() {

        Globals.temUstanova.nazOrgJed.setValue("Agencija za znanost i visoko obrazovanje");
        Globals.temUstanova.genOrgJed.nazOrgJed.setValue("MZOŠ");

        AzvoHeader header = new AzvoHeader();

        header.setAzvoHeader(this, naslov);
    }


///////////////////////////
////// PODRUCJE BLOCK /////
///////////////////////////

    private class PodrucjeBlock extends ReportGroupBlock {


        public void initGroupBlock() {
            add(sifPodrucje);
        }


        public void beforeGroup() throws SQLException {
            // Every area except the first begins on a new page.
            if (isFirstPage) {
                isFirstPage = false;
            } else {
                addPageBreak();
            }

            needLines(6);
            setFont(helveticaBold_14);
            printcol(10, "Područje : ", 17, 1);
            printcol(28, nazPodrucje, 70, 1);
            println();
            println();
        }
    }


///////////////////////////
////// IZVJESTITELJ BLOCK /////
///////////////////////////

    private class IzvjestiteljBlock extends ReportGroupBlock {


        public void initGroupBlock() {
            add(oznOsoba);
        }


        public void beforeGroup() throws SQLException {

            needLines(8);
            // Resetting here restarts the programme numbering for each person.
            counter = 0;

            println(0.05, 4097);

            setFont(helveticaPlain_11);
            printcol(1, "Oznaka osobe", 20, 1);
            setFont(helveticaBold_11);
            printcol(21, oznOsoba, 20, 1);

            println();
            setFont(helveticaPlain_11);
            printcol(1, "Ime izvjestitelja", 20, 1);
            setFont(helveticaBold_11);
            printcol(21, imeOsoba, 50, 1);
            println();
            setFont(helveticaPlain_11);
            printcol(1, "Prezime izvjestitelja", 20, 1);
            setFont(helveticaBold_11);
            printcol(21, prezOsoba, 50, 1);

            setFont(helveticaPlain_11);
            println();
            String tekst;
            // Maps the person's reviewer flag: D, N and O each have their own wording, and any
            // other value prints as Nije izvjestitelj.
            if (izvjestitelj.getFormatted().equals("D")) {
                tekst = "Prihvatio";
            } else if (izvjestitelj.getFormatted().equals("N")) {
                tekst = "Nije se izjasnio";
            } else if (izvjestitelj.getFormatted().equals("O")) {
                tekst = "Odbio";
            } else {
                tekst = "Nije izvjestitelj";
            }
            setFont(helveticaPlain_11);
            printcol(1, "Ulogu izvjestitelja : ", 20, 1);
            setFont(helveticaBold_11);
            printcol(21, tekst, 20, 1);


            println();
            println();

            // Column positions here line up with the printcol calls in onEveryRow, so a change to
            // one needs the same change in the other.
            printcol(1, "Rbr.", 4, 4);
            printcol(5, "Šif.", 4, 4);
            printcol(11, "Naziv studijskog programa", 40, 1);
            printcol(52, "Izvješćivanje stud. prog.", 20, 1);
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
