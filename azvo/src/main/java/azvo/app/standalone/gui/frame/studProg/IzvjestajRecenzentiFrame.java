/*
 * Builds an internal frame for the reviewer report, with a top panel holding a citizenship choice,
 * two date fields and two buttons above the report list form in a vertical split. The show button
 * checks the inputs and runs the stored procedure fillIzvjestajRecenzenti for the date range. It
 * then switches the list form to Croatian or foreign columns and requeries it with a filter on
 * F.oznDrzava. The copy button copies every row and then reselects the row that was selected
 * before. init must run before either handler, because it creates the components both handlers
 * read.
 */
package azvo.app.standalone.gui.frame.studProg;

import azvo.app.standalone.gui.form.studProg.IzvjestajRecenzentiListaForm;
import azvo.app.standalone.gui.util.DataComboBox;

import hr.fer.zpm.app.standalone.gui.frame.BasicInternalFrame;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.db.wrapper.DateField;
import hr.fer.zpm.db.wrapper.DbStatement;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTextField;

public class IzvjestajRecenzentiFrame extends BasicInternalFrame {
    /**
     * List form that shows the report rows; it is created in init and requeried by displayZauzece
     * after the procedure has filled the data.
     */
    protected IzvjestajRecenzentiListaForm izvjestajRecenzenti;

    /**
     * Holds the two citizenship choices "Hrvatsko" and "Strano"; its selected text decides both
     * the column set and the country filter.
     */
    private DataComboBox cboDrzavljanstvo;
    /**
     * Both date fields start with today's date in DateField's formatted form, and displayZauzece
     * parses them back with a DateField.
     */
    private JTextField tfDatumOd;
    private JTextField tfDatumDo;

    /**
     * Messages shown by displayZauzece, one for each validation step that stops the report.
     */
    private static final String ERR_NOT_ALL_DATA = "Nisu odabrani svi podaci.";
    private static final String ERR_DATUM_OD_NULL = "'Datum od' nije ispravno upisan.";
    private static final String ERR_DATUM_DO_NULL = "'Datum do' nije ispravno upisan.";
    private static final String ERR_DATUM_OD_GREATER = "'Datum od' mora biti prije 'datum do'";

    protected void init() {
        // -----------------------------
        // Create swing components
        // -----------------------------
        JLabel lblDvorana = new JLabel("Državljanstvo");
        JLabel lblDatumOd = new JLabel("Datum od");
        JLabel lblDatumDo = new JLabel("Datum do");

        cboDrzavljanstvo = new DataComboBox();

        tfDatumOd = new JTextField(6);
        tfDatumDo = new JTextField(6);

        JButton btnPrikazi = new JButton("Prikaži");
        JButton btnKopiraj = new JButton("Kopiraj sve");

        // -----------------------------
        // Create forms
        // -----------------------------
        izvjestajRecenzenti = new IzvjestajRecenzentiListaForm(this);

        // -----------------------------
        // Create containers
        // -----------------------------
        JPanel upperPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 10));

        // -----------------------------
        // Add to upperPanel
        // -----------------------------
        upperPanel.add(lblDvorana);
        upperPanel.add(cboDrzavljanstvo);

        // Fixed 10-pixel horizontal fillers separate the input groups, and a 20-pixel filler sets
        // the copy button further apart.
        upperPanel.add(new Box.Filler(new Dimension(10, 0), new Dimension(10, 0), new Dimension(10, 0)));
        upperPanel.add(lblDatumOd);
        upperPanel.add(tfDatumOd);

        upperPanel.add(new Box.Filler(new Dimension(10, 0), new Dimension(10, 0), new Dimension(10, 0)));
        upperPanel.add(lblDatumDo);
        upperPanel.add(tfDatumDo);

        upperPanel.add(new Box.Filler(new Dimension(10, 0), new Dimension(10, 0), new Dimension(10, 0)));
        upperPanel.add(btnPrikazi);

        upperPanel.add(new Box.Filler(new Dimension(20, 0), new Dimension(20, 0), new Dimension(20, 0)));
        upperPanel.add(btnKopiraj);

        // -----------------------------
        // Create JSplitPane for contentPane
        // -----------------------------
        JSplitPane split = new JSplitPane(JSplitPane.VERTICAL_SPLIT, true, upperPanel, izvjestajRecenzenti);
        // The divider sits at 8% of the frame's preferred height, e.g. 50 pixels for a preferred
        // height of 625, which leaves the rest to the list.
        split.setDividerLocation((int) (getPreferredSize().getHeight() * 0.08));

        getContentPane().add(split);

        // -----------------------------
        // Postavi DataComboBox
        // -----------------------------
        Map<String, String> cboValues = new HashMap<String, String>(2);
        // The values are the displayed labels; displayZauzece compares the selected text with
        // "Hrvatsko", so changing that label changes which branch it takes.
        cboValues.put("HR", "Hrvatsko");
        cboValues.put("ST", "Strano");

        cboDrzavljanstvo.addItemsFromMapSortedByValue(cboValues);
        // Preselecting index 0 means a choice already exists when the frame opens, so the first
        // check in displayZauzece passes without user input.
        cboDrzavljanstvo.setSelectedIndex(0);

        DateField df = new DateField();
        df.setValue(DateField.getToday());

        // postavi TF
        tfDatumOd.setText(df.getFormatted());
        tfDatumDo.setText(df.getFormatted());

        // dodaj listener-e
        btnPrikazi.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                displayZauzece();
            }
        });

        btnKopiraj.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                kopirajSve();
            }
        });

    }

    public boolean isActionPermitted(String action) {
        return false;
    }

    /** Puni izvjestaj za odabrano razdoblje i prikazuje ga u formi izvjestajRecenzenti. */
    private void displayZauzece() {
        // A missing choice or a whitespace-only date stops here with an information message,
        // before any parsing.
        if (!cboDrzavljanstvo.isItemChoosed() || tfDatumOd.getText().trim().equals("") || tfDatumDo.getText().trim().equals("")) {
            MessageDialog.information(this, ERR_NOT_ALL_DATA);
        } else {
            Date datumOd = null;
            Date datumDo = null;

            DateField df = new DateField();

            // A parse that throws leaves datumOd null, so the null check that follows covers both
            // a thrown exception and a null result.
            try {
                datumOd = (Date) df.parse(tfDatumOd.getText().trim());
            } catch (Exception e) {

            }
            if (datumOd == null) {
                MessageDialog.error(this, ERR_DATUM_OD_NULL);
                return;
            }


            try {
                datumDo = (Date) df.parse(tfDatumDo.getText().trim());
            } catch (Exception e) {

            }
            if (datumDo == null) {
                MessageDialog.error(this, ERR_DATUM_DO_NULL);
                return;
            }

            // The parsed dates are wrapped again so the procedure receives them in DateField's
            // formatted form.
            DateField dfOd = new DateField();
            DateField dfDo = new DateField();
            dfOd.setValue(datumOd);
            dfDo.setValue(datumDo);

            // Equal dates pass, and only a start strictly after the end is rejected, e.g. today to
            // yesterday.
            if (datumOd.after(datumDo)) {
                MessageDialog.error(this, ERR_DATUM_OD_GREATER);
                return;
            }

            // The procedure fills the report data for the range; on an SQL error its message is
            // shown and the method returns before the form is touched.
            String upit = "EXECUTE PROCEDURE " + "fillIzvjestajRecenzenti('" + dfOd.getFormatted() + "', '" + dfDo.getFormatted() + "')";
            try {
                DbStatement.executeUpdateAndRelease(upit);
            } catch (SQLException e) {
                MessageDialog.error(this, e.getMessage());
                return;
            }

            // The column set is chosen before initColumnsIfTableModelExists so that the columns
            // match the selected citizenship.
            if (cboDrzavljanstvo.getSelectedItem().toString().equals("Hrvatsko")) {
                izvjestajRecenzenti.setCroatianFields();
            } else {
                izvjestajRecenzenti.setForeignFields();
            }

            izvjestajRecenzenti.initColumnsIfTableModelExists();

            // initQuery opens query mode, the QBE string on F.oznDrzava is then set, and
            // confirmQuery runs it; "HR" matches Croatian rows, and "<>HR" matches every other
            // country code.
            izvjestajRecenzenti.initQuery(false);

            izvjestajRecenzenti.getFormField("F.oznDrzava").getWrapperField().setQbeString(
                    cboDrzavljanstvo.getSelectedItem().toString().equals("Hrvatsko") ? "HR" : "<>HR"
            );

            izvjestajRecenzenti.confirmQuery(false);
        }
    }

    /**
     * Remembers the selected row and selects all rows so that copySelected takes the whole table,
     * then restores the earlier selection.
     */
    private void kopirajSve() {
        int i = izvjestajRecenzenti.getTablePanel().getSelectedRow();
        izvjestajRecenzenti.getTablePanel().selectAll();
        izvjestajRecenzenti.copySelected();
        izvjestajRecenzenti.selectRow(i);
    }
}
