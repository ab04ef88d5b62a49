/*
 * Collects the options for a cost report on one audit: which of phase, cost type, person and
 * currency are fixed to one value, in which order the report is grouped, whether details and a
 * grand total are printed, the caption, and print versus Excel output. The constructor builds the
 * controls, then fills the four combo boxes from the database and counts the audit's currencies.
 * Each grouping checkbox stores its grouping rank as its own text, and processChkGrp renumbers
 * these ranks whenever a box is ticked or cleared. Choosing a fixed value in a combo box unticks
 * and disables that dimension's checkbox. ok() keeps the dialog from finishing until the currency
 * rules hold, and the getters then expose the choices.
 */
package azvo.app.standalone.gui.report;

import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.dialog.BasicDialog;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class TroskoviIzvjestajDialog extends BasicDialog {
    /**
     * Set only by cancel(); userCanceled() reports it so callers can tell a cancelled dialog from
     * a confirmed one.
     */
    private boolean canceled = false;
    private JComboBox cboFaza;
    private JComboBox cboVrTrosak;
    private JComboBox cboValuta;
    private JComboBox cboOsoba;
    /**
     * The four grouping checkboxes carry no label: their text is empty when they do not group, or
     * holds their rank as a number (1 is the first grouping level), and the getGroupBy and
     * getMaxGroupBy methods parse that text.
     */
    private JCheckBox chkGrpFaza;
    private JCheckBox chkGrpVrTrosak;
    private JCheckBox chkGrpOsoba;
    private JCheckBox chkGrpValuta;
// naslov
    private JTextField tfCaption;
// izbor dodatnog sadrzaj
    private JCheckBox chkDetalji = new JCheckBox("Ispis detalja", true);
    private JCheckBox chkUkupnaSuma = new JCheckBox("Ispis ukupne sume", false);
//  izbor formata
    private JRadioButton optExcel = new JRadioButton("Excel");
    /**
     * Audit key, concatenated into the person and currency queries, so both lists are limited to
     * this audit.
     */
    private int sifAudit;
    // ako je samo u jednoj valuti, postavi na true, tako vise ne trebamo provjeravati za vise valuta
    private boolean isSingleCurrencyAudit = false;

    public TroskoviIzvjestajDialog(String title, int sifAudit, String caption) {
        super(title);
        this.sifAudit = sifAudit;
// priprema komponenti
        cboFaza = new JComboBox() {

            // Runs on every selection change, including the empty entry that napuniCbos adds
            // first. A non-empty pick fixes the phase, so phase can no longer be a grouping level:
            // its checkbox is unticked and disabled. If the box still carried a rank (non-empty
            // text), processChkGrp clears that rank and closes the gap in the other ranks. Going
            // back to the empty entry only re-enables the box, which stays unticked.
            @Override
            protected void selectedItemChanged() {
                super.selectedItemChanged();
                if (!cboFaza.getSelectedItem().equals("")) {
                    chkGrpFaza.setSelected(false);
                    chkGrpFaza.setEnabled(false);
                    if (!chkGrpFaza.getText().equals("")) {
                        processChkGrp(chkGrpFaza);
                    }
                } else {
                    chkGrpFaza.setEnabled(true);
                }
            }
        };
        cboVrTrosak = new JComboBox() {

            // Same rule as the phase combo, applied to the cost-type checkbox.
            @Override
            protected void selectedItemChanged() {
                super.selectedItemChanged();
                if (!cboVrTrosak.getSelectedItem().equals("")) {
                    chkGrpVrTrosak.setSelected(false);
                    chkGrpVrTrosak.setEnabled(false);
                    if (!chkGrpVrTrosak.getText().equals("")) {
                        processChkGrp(chkGrpVrTrosak);
                    }
                } else {
                    chkGrpVrTrosak.setEnabled(true);
                }
            }
        };
        cboValuta = new JComboBox() {

            // Same rule as the phase combo, applied to the currency checkbox.
            @Override
            protected void selectedItemChanged() {
                super.selectedItemChanged();
                if (!cboValuta.getSelectedItem().equals("")) {
                    chkGrpValuta.setSelected(false);
                    chkGrpValuta.setEnabled(false);
                    if (!chkGrpValuta.getText().equals("")) {
                        processChkGrp(chkGrpValuta);
                    }
                } else {
                    chkGrpValuta.setEnabled(true);
                }
            }
        };
        cboOsoba = new JComboBox() {

            // Same rule as the phase combo, applied to the person checkbox.
            @Override
            protected void selectedItemChanged() {
                super.selectedItemChanged();
                if (!cboOsoba.getSelectedItem().equals("")) {
                    chkGrpOsoba.setSelected(false);
                    chkGrpOsoba.setEnabled(false);
                    if (!chkGrpOsoba.getText().equals("")) {
                        processChkGrp(chkGrpOsoba);
                    }
                } else {
                    chkGrpOsoba.setEnabled(true);
                }
            }
        };
        chkGrpFaza = new JCheckBox();
        // A box whose combo holds a fixed value is forced back to unticked before processChkGrp
        // runs. Otherwise, ticking gives the box the next rank, and unticking removes its rank and
        // shifts the higher ranks down.
        chkGrpFaza.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                if (!cboFaza.getSelectedItem().equals("") && chkGrpFaza.isSelected()) {
                    chkGrpFaza.setSelected(false);
                }
                processChkGrp(chkGrpFaza);
            }
        });
        chkGrpVrTrosak = new JCheckBox();
        chkGrpVrTrosak.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                if (!cboVrTrosak.getSelectedItem().equals("") && chkGrpVrTrosak.isSelected()) {
                    chkGrpVrTrosak.setSelected(false);
                }
                processChkGrp(chkGrpVrTrosak);
            }
        });
        chkGrpValuta = new JCheckBox();
        chkGrpValuta.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                if (!cboValuta.getSelectedItem().equals("") && chkGrpValuta.isSelected()) {
                    chkGrpValuta.setSelected(false);
                }
                processChkGrp(chkGrpValuta);
            }
        });
        chkGrpOsoba = new JCheckBox();
        chkGrpOsoba.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                if (!cboOsoba.getSelectedItem().equals("") && chkGrpOsoba.isSelected()) {
                    chkGrpOsoba.setSelected(false);
                }
                processChkGrp(chkGrpOsoba);
            }
        });

        // Caret at 0 so that a caption longer than the 45 visible columns shows from its start
        // rather than its end.
        tfCaption = new JTextField(caption, 45);
        tfCaption.setCaretPosition(0);
// ok and cancel
        addOkCancelButtons();
// organizacija panela
        fieldPanel.setLayout(new BoxLayout(fieldPanel, BoxLayout.Y_AXIS));
        JPanel panelNaslov = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 7));
        JPanel panelFormat = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 7));
        // - organizacija panela Sadrzaj
        JPanel panelSadrzaj = new JPanel(new GridLayout(8, 3, 5, 10));
        JLabel lblFaza = new JLabel("Faza");
        lblFaza.setHorizontalAlignment(JLabel.RIGHT);
        JLabel lblVrTrosak = new JLabel("Trošak");
        lblVrTrosak.setHorizontalAlignment(JLabel.RIGHT);
        JLabel lblOsoba = new JLabel("Osoba");
        lblOsoba.setHorizontalAlignment(JLabel.RIGHT);
        JLabel lblValuta = new JLabel("Valuta");
        lblValuta.setHorizontalAlignment(JLabel.RIGHT);
        chkGrpFaza.setHorizontalAlignment(JCheckBox.CENTER);
        chkGrpVrTrosak.setHorizontalAlignment(JCheckBox.CENTER);
        chkGrpOsoba.setHorizontalAlignment(JCheckBox.CENTER);
        chkGrpValuta.setHorizontalAlignment(JCheckBox.CENTER);
        JLabel lblGrupiranje = new JLabel("Grupiranje");
        lblGrupiranje.setHorizontalAlignment(JLabel.CENTER);
        JLabel lblFixne = new JLabel("Fiksne vrijednosti");
        lblFixne.setHorizontalAlignment(JLabel.CENTER);

        panelSadrzaj.setBorder(BorderFactory.createTitledBorder("Sadržaj"));
        panelSadrzaj.add(new Box.Filler(new Dimension(10, 0), new Dimension(10, 0), new Dimension(10, 0)));
        panelSadrzaj.add(lblFixne);
        panelSadrzaj.add(lblGrupiranje);
        panelSadrzaj.add(lblFaza);
        panelSadrzaj.add(cboFaza);
        panelSadrzaj.add(chkGrpFaza);
        panelSadrzaj.add(lblVrTrosak);
        panelSadrzaj.add(cboVrTrosak);
        panelSadrzaj.add(chkGrpVrTrosak);
        panelSadrzaj.add(lblOsoba);
        panelSadrzaj.add(cboOsoba);
        panelSadrzaj.add(chkGrpOsoba);
        panelSadrzaj.add(lblValuta);
        panelSadrzaj.add(cboValuta);
        panelSadrzaj.add(chkGrpValuta);
        panelSadrzaj.add(new Box.Filler(new Dimension(10, 0), new Dimension(10, 0), new Dimension(10, 0)));
        panelSadrzaj.add(new Box.Filler(new Dimension(10, 0), new Dimension(10, 0), new Dimension(10, 0)));
        panelSadrzaj.add(new Box.Filler(new Dimension(10, 0), new Dimension(10, 0), new Dimension(10, 0)));
        panelSadrzaj.add(chkDetalji);
        panelSadrzaj.add(new Box.Filler(new Dimension(10, 0), new Dimension(10, 0), new Dimension(10, 0)));
        panelSadrzaj.add(new Box.Filler(new Dimension(10, 0), new Dimension(10, 0), new Dimension(10, 0)));
        panelSadrzaj.add(chkUkupnaSuma);
        panelSadrzaj.add(new Box.Filler(new Dimension(10, 0), new Dimension(10, 0), new Dimension(10, 0)));
        panelSadrzaj.add(new Box.Filler(new Dimension(10, 0), new Dimension(10, 0), new Dimension(10, 0)));

        // - organizacija panela Naslov
        panelNaslov.add(new JLabel("Naslov"));
        panelNaslov.add(tfCaption);
// izlaz
        panelFormat.setBorder(BorderFactory.createTitledBorder("Format"));
        // Only optExcel is kept in a field. The ButtonGroup lets just one of the two be selected
        // and Ispis starts selected, so isExcelOutput() returning false means printed output.
        JRadioButton optReport = new JRadioButton("Ispis", true);
        ButtonGroup bg = new ButtonGroup();
        bg.add(optReport);
        bg.add(optExcel);
        panelFormat.add(optReport);
        panelFormat.add(optExcel);
// core panel
        fieldPanel.add(panelNaslov);
        fieldPanel.add(panelSadrzaj);
        fieldPanel.add(panelFormat);
// prikazi
        finishAdd();
        this.setLocation(GUIApplicationContext.getCenteredOnScreen(this));
        this.pack();
// napuni comboBoxove
        try {
            napuniCbos();
        } catch (SQLException e) {
            MessageDialog.error("Pogreška pri punjenju lista: " + e.getMessage());
        }
        determineCurrencyCount();
    }

    // obrada ChackBox-ova/radnih podataka
    private void processChkGrp(JCheckBox current) {
        if (current.isSelected()) {
            int broj = 0;
            broj += chkGrpFaza.isSelected() ? 1 : 0;
            broj += chkGrpOsoba.isSelected() ? 1 : 0;
            broj += chkGrpVrTrosak.isSelected() ? 1 : 0;
            broj += chkGrpValuta.isSelected() ? 1 : 0;
            current.setText(String.valueOf(broj));
        } else {
            int broj = 0;
            // An empty text means the box had no rank, and broj stays 0.
            if (!current.getText().equals("")) {
                broj = Integer.parseInt(current.getText());
            }
            current.setText("");
            if (!chkGrpFaza.getText().equals("") && Integer.parseInt(chkGrpFaza.getText()) > broj) {
                chkGrpFaza.setText(String.valueOf(Integer.parseInt(chkGrpFaza.getText()) - 1));
            }
            if (!chkGrpVrTrosak.getText().equals("") && Integer.parseInt(chkGrpVrTrosak.getText()) > broj) {
                chkGrpVrTrosak.setText(String.valueOf(Integer.parseInt(chkGrpVrTrosak.getText()) - 1));
            }
            if (!chkGrpOsoba.getText().equals("") && Integer.parseInt(chkGrpOsoba.getText()) > broj) {
                chkGrpOsoba.setText(String.valueOf(Integer.parseInt(chkGrpOsoba.getText()) - 1));
            }
            if (!chkGrpValuta.getText().equals("") && Integer.parseInt(chkGrpValuta.getText()) > broj) {
                chkGrpValuta.setText(String.valueOf(Integer.parseInt(chkGrpValuta.getText()) - 1));
            }
        }
        // Repaint so the changed rank numbers appear on all four boxes, not only on the one
        // clicked.
        chkGrpFaza.repaint();
        chkGrpVrTrosak.repaint();
        chkGrpOsoba.repaint();
        chkGrpValuta.repaint();
    }

    // napuni comboBoxove
    private void napuniCbos() throws SQLException {
        // The empty entry goes in first. DefaultComboBoxModel selects the first item added, so
        // each combo starts with no fixed value. "" is the marker for "not fixed" that isFixed,
        // getSubCaptions and provjereGrupiranja test for.
        cboFaza.addItem("");
        cboVrTrosak.addItem("");
        cboOsoba.addItem("");
        cboValuta.addItem("");
        // One CharField receives the single selected column for each of the four queries in turn.
        // After each fetchNext, its formatted value is the text of the current row.
        DbCursor dbc = new DbCursor();
        CharField naziv = new CharField();
        // Phase names are in the default language and ordered by phase code, not alphabetically.
        dbc.openAndRelease("select nazfazaaudit from nazfazaaudit where oznjezik = getdefaultjezik() order by siffazaaudit", new WrapperField[]{naziv});
        while (dbc.fetchNext()) {
            cboFaza.addItem(naziv.getFormatted());
        }

        dbc.openAndRelease("select nazvrrezervacija from vrrezervacija order by 1", new WrapperField[]{naziv});
        while (dbc.fetchNext()) {
            cboVrTrosak.addItem(naziv.getFormatted());
        }
        dbc.openAndRelease("select oznvaluta from valuta", new WrapperField[]{naziv});
        while (dbc.fetchNext()) {
            cboValuta.addItem(naziv.getFormatted());
        }
        // People linked to this audit: its auditors plus its coordinator, each given as first name
        // and surname. The union drops the duplicate when the coordinator is also an auditor, and
        // order by 1 sorts by the full name.
        dbc.openAndRelease("select trim(imeosoba) || ' ' || trim(prezosoba) from auditorauditust, osoba "
                + " where auditorauditust.oznauditor = osoba.oznosoba and sifauditust = " + sifAudit + " union \n"
                + " select trim(imeosoba) || ' ' || trim(prezosoba) from auditust, osoba "
                + "where auditust.oznkoordinator = osoba.oznosoba and sifauditust = " + sifAudit + " order by 1", new WrapperField[]{naziv});
        while (dbc.fetchNext()) {
            cboOsoba.addItem(naziv.getFormatted());
        }
    }

    @Override
    public void cancel() {
        // The flag is set before delegating, so userCanceled() is already true by the time the
        // base dialog handles the cancel.
        canceled = true;
        super.cancel();
    }

    public final boolean userCanceled() {
        return canceled;
    }

    @Override
    public void ok() {
        // When a check fails, provjereGrupiranja has already shown the message and super.ok() is
        // not called, so the choice is not confirmed.
        if (!provjereGrupiranja()) {
            return;
        }
        super.ok();
    }

    /* dohvat podataka */
    // fazaAudit
    public String getFaza() {
        return (String) cboFaza.getSelectedItem();
    }

    // vrsta trosak
    public String getVrTrosak() {
        return (String) cboVrTrosak.getSelectedItem();
    }

    public String getOsoba() {
        return (String) cboOsoba.getSelectedItem();
    }

    // valuta
    public String getValuta() {
        return (String) cboValuta.getSelectedItem();
    }

    // da li treba grupirati po fazi auditu, i po kojem poretku
    public int getGroupByFaza() {
        return getGroupBy(chkGrpFaza);
    }

    // da li treba grupirati po vrsti troska, i po kojem poretku
    public int getGroupByVrTrosak() {
        return getGroupBy(chkGrpVrTrosak);
    }

    // da li treba grupirati po osobama, i po kojem poretku
    public int getGroupByOsoba() {
        return getGroupBy(chkGrpOsoba);
    }

    // da li treba grupirati po valutama, i po kojem poretku
    public int getGroupByValuta() {
        return getGroupBy(chkGrpValuta);
    }

    /**
     * 0 means the dimension is not grouped; otherwise the stored rank, where 1 is the outermost
     * grouping level.
     */
    private int getGroupBy(JCheckBox check) {
        if (check.getText().equals("")) {
            return 0;
        }
        return Integer.valueOf(check.getText());
    }

    // dohvati broj "slojeva" grupiranja
    public int getMaxGroupBy() {
        int max = 0;
        if (!chkGrpFaza.getText().equals("")) {
            int i = Integer.valueOf(chkGrpFaza.getText());
            max = i > max ? i : max;
        }
        if (!chkGrpValuta.getText().equals("")) {
            int i = Integer.valueOf(chkGrpValuta.getText());
            max = i > max ? i : max;
        }
        if (!chkGrpVrTrosak.getText().equals("")) {
            int i = Integer.valueOf(chkGrpVrTrosak.getText());
            max = i > max ? i : max;
        }
        if (!chkGrpOsoba.getText().equals("")) {
            int i = Integer.valueOf(chkGrpOsoba.getText());
            max = i > max ? i : max;
        }
        return max;
    }

    // da li je odabrana neka određena vrijednost (nije "")
    public boolean isFazaFixed() {
        return isFixed(cboFaza);
    }

    public boolean isVrTrosakFixed() {
        return isFixed(cboVrTrosak);
    }

    public boolean isOsobaFixed() {
        return isFixed(cboOsoba);
    }

    public boolean isValutaFixed() {
        return isFixed(cboValuta);
    }

    /**
     * A combo counts as fixed whenever its selection is anything other than the leading empty
     * entry.
     */
    private boolean isFixed(JComboBox combo) {
        return !(combo.getSelectedItem().equals(""));
    }

    // broj fixnih komponenti
    public int getCountFixed() {
        int i = 0;
        i += isFazaFixed() ? 1 : 0;
        i += isVrTrosakFixed() ? 1 : 0;
        i += isOsobaFixed() ? 1 : 0;
        i += isValutaFixed() ? 1 : 0;
        return i;
    }

    //naslov
    public String getMainCaption() {
        return tfCaption.getText();
    }

    // podnaslovi, prvo fiksni parametri zatim parametri grupiranja
    public List<String> getSubCaptions() {
        List<String> retList = new ArrayList<String>();
        if (!cboFaza.getSelectedItem().equals("")) {
            retList.add("Faza: " + cboFaza.getSelectedItem());
        }
        if (!cboOsoba.getSelectedItem().equals("")) {
            retList.add("Osoba: " + cboOsoba.getSelectedItem());
        }
        if (!cboVrTrosak.getSelectedItem().equals("")) {
            retList.add("Trošak: " + cboVrTrosak.getSelectedItem());
        }
        if (!cboValuta.getSelectedItem().equals("")) {
            retList.add("Valuta: " + cboValuta.getSelectedItem());
        }
        String s = "";
        if (chkGrpFaza.isSelected() || chkGrpVrTrosak.isSelected() || chkGrpOsoba.isSelected() || chkGrpValuta.isSelected()) {
            s = "Grupiranje: ";

            for (int i = 1; i <= 4; i++) {
                if (getGroupByFaza() == i) {
                    s += ((i > 1) ? ", " : "");
                    s += "faza";
                }
                if (getGroupByVrTrosak() == i) {
                    s += ((i > 1) ? ", " : "");
                    s += "vrsta troška";
                }
                if (getGroupByOsoba() == i) {
                    s += ((i > 1) ? ", " : "");
                    s += "osoba";
                }
                if (getGroupByValuta() == i) {
                    s += ((i > 1) ? ", " : "");
                    s += "valuta";
                }
            }
            s += "; ";
        }
        // detalji
        retList.add(s + (isIspisDetalja() ? "Omogućen ispis detalja" : "Bez ispisa detalja"));
        return retList;
    }

    public boolean isIspisDetalja() {
        return chkDetalji.isSelected();
    }

    public boolean isIspisUkupneSume() {
        return chkUkupnaSuma.isSelected();
    }

// format
    public boolean isExcelOutput() {
        return optExcel.isSelected();
    }

    // privatne metode
    private boolean provjereGrupiranja() {
        // valuta
        if (cboValuta.getSelectedItem().equals("") && !chkGrpValuta.isSelected()) {
            MessageDialog.error("Potrebno je odabrati ili fiksnu valutu ili grupiranje po valutama.");
            return false;
        }
        // A grand total is allowed only when the audit's reservations use at most one currency, or
        // when a fixed currency is chosen. If determineCurrencyCount failed, the flag stays false,
        // so only a fixed currency lets a total through.
        if (chkUkupnaSuma.isSelected() && !isSingleCurrencyAudit && cboValuta.getSelectedItem().equals("")) {
            MessageDialog.error("Ukupna suma se može koristiti samo ako su sva plaćanja u auditu u istoj valuti \n"
                    + " ili je odabrana fiksna valuta za izvještaje.");
            return false;
        }
        return true;
    }

    // funkcija za odredivanje broja razlicitih valuta rezervacija u auditu
    private void determineCurrencyCount() {
        SmallintField count = new SmallintField();
        try {
            DbStatement.executeSelectIntoAndRelease("select count(distinct oznvaluta) from "
                    + "rezervacijaauditust, rezervacija, naknada "
                    + "where rezervacija.sifrezervacija = rezervacijaauditust.sifrezervacija  "
                    + "and naknada.sifnaknada = rezervacija.sifnaknada "
                    + "and sifauditust =" + sifAudit, new WrapperField[]{count});
            isSingleCurrencyAudit = (count.getIntValue() <= 1);
        } catch (SQLException e) {
            MessageDialog.error("Neuspjelo određivanje broj valuta u auditu. ");
        }
    }
}
