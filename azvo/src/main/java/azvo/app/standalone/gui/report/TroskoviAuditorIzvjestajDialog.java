/*
 * Collects the parameters for a cost report built from the tmpAuditorIzvjestaj table. The report
 * has four dimensions: phase, payment type, audit and currency. Each dimension can either be fixed
 * to one value through its combo or grouped by through its checkbox, and a grouped checkbox shows
 * its position in the grouping order as its text. Combo changes and checkbox clicks both go
 * through processChkGrp, which keeps those positions numbered 1..n with no gaps. After OK passes
 * provjereGrupiranja, the caller reads the choices through the public getters.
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
import javax.swing.SwingConstants;

public class TroskoviAuditorIzvjestajDialog extends BasicDialog {

    /**
     * Set only by cancel() and read through userCanceled(), so the caller can tell a cancelled
     * dialog from a confirmed one.
     */
    private boolean canceled = false;

    // Comboi za fiksne vrijednosti
    private JComboBox cboFaza;
    /**
     * In each combo the first item is an empty string meaning "not fixed", and every isFixed and
     * caption check compares the selection against it.
     */
    private JComboBox cboIsplata;
    private JComboBox cboValuta;
    private JComboBox cboAudit;
    // Checkboxovi za grupiranje
    private JCheckBox chkGrpFaza;
    /**
     * The text of a grouping checkbox holds its grouping position ("1" to "4"), or "" when the
     * dimension is not grouped; getGroupBy and getMaxGroupBy parse this text.
     */
    private JCheckBox chkGrpIsplata;
    private JCheckBox chkGrpAudit;
    private JCheckBox chkGrpValuta;

    // Parametri ispisa
    private JTextField tfCaption;
    private JCheckBox chkDetalji 	= new JCheckBox("Ispis detalja", true);
    private JCheckBox chkUkupnaSuma = new JCheckBox("Ispis ukupne sume", false);
    private JRadioButton optExcel 	= new JRadioButton("Excel");

    // Oznacava ima li u auditu najvise jedna valuta
    private boolean isSingleCurrencyReport = false;

    public TroskoviAuditorIzvjestajDialog(String title, String caption) {

        super(title);

        // Fixing a value and grouping by the same dimension are kept exclusive: a non-empty
        // selection unchecks and disables the grouping checkbox, and choosing "" enables it again.
        // The override dereferences the checkbox fields, which are assigned before napuniCbos adds
        // the first items.
        cboFaza = new JComboBox() {
            @Override
            protected void selectedItemChanged() {
                super.selectedItemChanged();

                if (!cboFaza.getSelectedItem().equals("")) {
                    chkGrpFaza.setSelected(false);
                    chkGrpFaza.setEnabled(false);

                    // Renumbering is needed only if the checkbox held a position; processChkGrp
                    // then sees it unselected, clears its number and shifts the higher positions
                    // down.
                    if (!chkGrpFaza.getText().equals(""))
                        processChkGrp(chkGrpFaza);

                } else
                    chkGrpFaza.setEnabled(true);
            }
        };

        cboIsplata = new JComboBox() {
            @Override
            protected void selectedItemChanged() {
                super.selectedItemChanged();

                if (!cboIsplata.getSelectedItem().equals("")) {
                    chkGrpIsplata.setSelected(false);
                    chkGrpIsplata.setEnabled(false);

                    if (!chkGrpIsplata.getText().equals(""))
                        processChkGrp(chkGrpIsplata);
                    // Prikazivanje cijelog teksta
                    cboIsplata.setToolTipText(cboIsplata.getSelectedItem().toString());

                } else {
                    chkGrpIsplata.setEnabled(true);
                    cboIsplata.setToolTipText(null);
                }
            }
        };

        cboValuta = new JComboBox() {
            @Override
            protected void selectedItemChanged() {
                super.selectedItemChanged();

                if (!cboValuta.getSelectedItem().equals("")) {
                    chkGrpValuta.setSelected(false);
                    chkGrpValuta.setEnabled(false);

                    if (!chkGrpValuta.getText().equals(""))
                        processChkGrp(chkGrpValuta);

                } else
                    chkGrpValuta.setEnabled(true);
            }
        };

        // Same rule as the other combos; the tooltip shows institution names that may be
        // truncated.
        cboAudit = new JComboBox() {
            @Override
            protected void selectedItemChanged() {
                super.selectedItemChanged();

                if (!cboAudit.getSelectedItem().equals("")) {
                    chkGrpAudit.setSelected(false);
                    chkGrpAudit.setEnabled(false);

                    if (!chkGrpAudit.getText().equals(""))
                        processChkGrp(chkGrpAudit);

                    // Prikazivanje cijelog teksta
                    cboAudit.setToolTipText(cboAudit.getSelectedItem().toString());

                } else {
                    chkGrpAudit.setEnabled(true);
                    cboAudit.setToolTipText(null);
                }
            }
        };

        chkGrpFaza = new JCheckBox();
        // If the dimension already has a fixed value, a fresh check is undone before renumbering,
        // so processChkGrp takes the release branch and the checkbox never gets a position.
        chkGrpFaza.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {

                if (!cboFaza.getSelectedItem().equals(""))
                    if (chkGrpFaza.isSelected())
                        chkGrpFaza.setSelected(false);

                processChkGrp(chkGrpFaza);
            }
        });

        chkGrpIsplata = new JCheckBox();
        chkGrpIsplata.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {

                if (!cboIsplata.getSelectedItem().equals(""))
                    if (chkGrpIsplata.isSelected())
                        chkGrpIsplata.setSelected(false);

                processChkGrp(chkGrpIsplata);
            }
        });

        chkGrpValuta = new JCheckBox();
        chkGrpValuta.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {

                if (!cboValuta.getSelectedItem().equals(""))
                    if (chkGrpValuta.isSelected())
                        chkGrpValuta.setSelected(false);

                processChkGrp(chkGrpValuta);
            }
        });

        chkGrpAudit = new JCheckBox();
        chkGrpAudit.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {

                if (!cboAudit.getSelectedItem().equals(""))
                    if (chkGrpAudit.isSelected()) {
                        chkGrpAudit.setSelected(false);
                    }

                processChkGrp(chkGrpAudit);
            }
        });

        // The caption passed in by the caller is the default report title, and the user can edit
        // it.
        tfCaption = new JTextField(caption, 45);
        // Putting the caret at 0 shows the start of a caption longer than the field.
        tfCaption.setCaretPosition(0);

        addOkCancelButtons();

        // Containers and their layouts
        fieldPanel.setLayout(new BoxLayout(fieldPanel, BoxLayout.Y_AXIS));

        JPanel p5 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 7));
        JPanel p9 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 7));
        // Eight rows of three cells: a header row, four dimension rows (label, fixed-value combo,
        // grouping checkbox), a spacer row, and one row each for the detail and total-sum options.
        // Fillers pad every unused cell so the count stays at 24.
        JPanel p6 = new JPanel(new GridLayout(8, 3, 5, 10));

        JLabel lblFaza = new JLabel("Faza");
        lblFaza.setHorizontalAlignment(SwingConstants.RIGHT);
        JLabel Isplata = new JLabel("Isplata");
        Isplata.setHorizontalAlignment(SwingConstants.RIGHT);
        JLabel lblAudit = new JLabel("Audit");
        lblAudit.setHorizontalAlignment(SwingConstants.RIGHT);
        JLabel lblValuta = new JLabel("Valuta");
        lblValuta.setHorizontalAlignment(SwingConstants.RIGHT);
        chkGrpFaza.setHorizontalAlignment(SwingConstants.CENTER);
        chkGrpIsplata.setHorizontalAlignment(SwingConstants.CENTER);
        chkGrpAudit.setHorizontalAlignment(SwingConstants.CENTER);
        chkGrpValuta.setHorizontalAlignment(SwingConstants.CENTER);

        JLabel lblGrupiranje = new JLabel("Grupiranje");
        lblGrupiranje.setHorizontalAlignment(SwingConstants.CENTER);
        JLabel lblFixne = new JLabel("Fiksne vrijednosti");
        lblFixne.setHorizontalAlignment(SwingConstants.CENTER);

        p6.setBorder(BorderFactory.createTitledBorder("Sadr\u017eaj"));
        p6.add(new Box.Filler(new Dimension(10, 0), new Dimension(10, 0), new Dimension(10, 0)));
        p6.add(lblFixne);
        p6.add(lblGrupiranje);
        p6.add(lblFaza);
        p6.add(cboFaza);
        p6.add(chkGrpFaza);
        p6.add(Isplata);
        p6.add(cboIsplata);
        p6.add(chkGrpIsplata);
        p6.add(lblAudit);
        p6.add(cboAudit);
        p6.add(chkGrpAudit);
        p6.add(lblValuta);
        p6.add(cboValuta);
        p6.add(chkGrpValuta);
        // Box-filleri za uljepsavanje rasporeda
        p6.add(new Box.Filler(new Dimension(10, 0), new Dimension(10, 0), new Dimension(10, 0)));
        p6.add(new Box.Filler(new Dimension(10, 0), new Dimension(10, 0), new Dimension(10, 0)));
        p6.add(new Box.Filler(new Dimension(10, 0), new Dimension(10, 0), new Dimension(10, 0)));
        // Paramteri za ispis
        p6.add(chkDetalji);
        p6.add(new Box.Filler(new Dimension(10, 0), new Dimension(10, 0), new Dimension(10, 0)));
        p6.add(new Box.Filler(new Dimension(10, 0), new Dimension(10, 0), new Dimension(10, 0)));
        p6.add(chkUkupnaSuma);
        p6.add(new Box.Filler(new Dimension(10, 0), new Dimension(10, 0), new Dimension(10, 0)));
        p6.add(new Box.Filler(new Dimension(10, 0), new Dimension(10, 0), new Dimension(10, 0)));
        // Caption izvjestaja
        p5.add(new JLabel("Naslov"));
        p5.add(tfCaption);

        // Tip ispisa
        p9.setBorder(BorderFactory.createTitledBorder("Format"));

        // Only optExcel is kept as a field; the ButtonGroup keeps exactly one of the two selected,
        // so "Excel" not selected means the printed report.
        JRadioButton optReport  = new JRadioButton("Ispis", true);
        ButtonGroup bg 			= new ButtonGroup();

        bg.add(optReport);
        bg.add(optExcel);
        p9.add(optReport);
        p9.add(optExcel);

        fieldPanel.add(p5);
        fieldPanel.add(p6);
        fieldPanel.add(p9);

        finishAdd();

        setLocation(GUIApplicationContext.getCenteredOnScreen(this));
        pack();

        // A load failure is reported but does not stop construction; the combos then hold only the
        // items added before the failing query.
        try {
            napuniCbos();

        } catch (SQLException e) {
            MessageDialog.error("Pogre\u0161ka pri punjenju lista: " + e.getMessage());
        }

        // Provjerava se ima li u auditu vi\u0161e valuta, za ukupnu sumu
        determineCurrencyCount();
    }

    /**
     * Prilikom odabira ili deselekcije check-boxova na grupiranju,
     * aktivira njihovo redoslijedno oznacavanje, npr. 1, 2, 3
     *
     * @param current - JCheckBox kojem se mijenja stanje slektiranosti
     */
    private void processChkGrp(JCheckBox current) {

        int broj;

        if (current.isSelected()) {
            broj = 0;
            broj += (chkGrpFaza.isSelected()) 		? 1 : 0;
            broj += (chkGrpAudit.isSelected()) 		? 1 : 0;
            broj += (chkGrpIsplata.isSelected()) 	? 1 : 0;
            broj += (chkGrpValuta.isSelected())		? 1 : 0;

            current.setText("" + broj);

        } else {
            broj = 0;
            // Pronadi oznaku trenutnog bloka
            if (!current.getText().equals(""))
                broj = Integer.parseInt(current.getText());
            // Makni trenutnu oznaku
            current.setText("");
            // Smanji broj svim checkboxovima većim od trenutnog
            if (!chkGrpFaza.getText().equals(""))
                if (Integer.parseInt(chkGrpFaza.getText()) > broj)
                    chkGrpFaza.setText("" + (Integer.parseInt(chkGrpFaza.getText()) - 1));

            if (!chkGrpIsplata.getText().equals(""))
                if (Integer.parseInt(chkGrpIsplata.getText()) > broj)
                    chkGrpIsplata.setText("" + (Integer.parseInt(chkGrpIsplata.getText()) - 1));

            if (!chkGrpAudit.getText().equals(""))
                if (Integer.parseInt(chkGrpAudit.getText()) > broj)
                    chkGrpAudit.setText("" + (Integer.parseInt(chkGrpAudit.getText()) - 1));

            if (!chkGrpValuta.getText().equals(""))
                if (Integer.parseInt(chkGrpValuta.getText()) > broj)
                    chkGrpValuta.setText("" + (Integer.parseInt(chkGrpValuta.getText()) - 1));
        }
        // Repaint all
        chkGrpFaza.repaint();
        chkGrpIsplata.repaint();
        chkGrpAudit.repaint();
        chkGrpValuta.repaint();
    }

    /**
     * Puni comboboxove mogućim vrijednostima
     * @throws java.sql.SQLException -
     */
    private void napuniCbos() throws SQLException {

        // The empty item goes in first in each combo, so it is the initial selection and every
        // dimension starts unfixed.
        cboFaza.addItem("");
        cboIsplata.addItem("");
        cboAudit.addItem("");
        cboValuta.addItem("");

        DbCursor dbc = new DbCursor();
        // One CharField is reused as the output buffer for each of the four queries, so each loop
        // reads its value right after fetchNext.
        CharField naziv = new CharField();

        // Phase names come in the default language and in phase-code order, not alphabetically.
        dbc.openAndRelease("select nazfazaaudit from nazfazaaudit " +
                "where oznjezik = getdefaultjezik() " +
                "order by siffazaaudit",
                new WrapperField[]{naziv});

        while (dbc.fetchNext()) {
            cboFaza.addItem(naziv.getFormatted());
        }

        // Payment types are limited to those present in the report data, unlike the currency list
        // below, which lists every currency in the valuta table.
        dbc.openAndRelease("select distinct isplata from tmpAuditorIzvjestaj order by 1", new WrapperField[]{naziv});

        while (dbc.fetchNext()) {
            cboIsplata.addItem(naziv.getFormatted());
        }

        dbc.openAndRelease("select oznvaluta from valuta",
                new WrapperField[]{naziv});

        while (dbc.fetchNext()) {
            cboValuta.addItem(naziv.getFormatted());
        }
        // Dohvat cijelog popisa ustanova za odabir fiksne vrijednsoti
        dbc.openAndRelease("select distinct ustanova from tmpAuditorIzvjestaj order by 1", new WrapperField[]{naziv});

        while (dbc.fetchNext()) {
            cboAudit.addItem(naziv.getFormatted());
        }

    }

    /**
     * Poziva se prilikom pritiskanja cancel-a
     */
    @Override
    public void cancel() {

        // The flag is set before the base class handles the cancel, so userCanceled() reports true
        // afterwards.
        canceled = true;
        super.cancel();
    }

    /**
     * Provjerava da li je korisnik odustao od parametriziranja
     *
     * @return -
     */
    public final boolean userCanceled() {
        return canceled;
    }

    /**
     * Poziva se na pritisak na OK botun
     */
    @Override
    public void ok() {

        // greška koja se javlja pri grupiranju
        if(!provjereGrupiranja())
            return;

        super.ok();
    }

    /**
     * Dohvat vrijednosti fazne iz combo-a
     *
     * @return string vrijednost
     */
    public String getFaza() {
        return (String) cboFaza.getSelectedItem();
    }

    /**
     * Dohvat vrijednost vrste troska
     *
     * @return string vrijednost
     */
    public String getIsplata() {
        return (String) cboIsplata.getSelectedItem();
    }

    /**
     * Dohvat odabranog audita
     *
     * @return string vrijednost
     */
    public String getAudit() {
        return (String) cboAudit.getSelectedItem();
    }

    public String getValuta() {
        return (String) cboValuta.getSelectedItem();
    }

    /**
     * Each of these returns the dimension's grouping position, or 0 when the dimension is not
     * grouped.
     */
    public int getGroupByFaza() {
        return getGroupBy(chkGrpFaza);
    }

    public int getGroupByIsplata() {
        return getGroupBy(chkGrpIsplata);
    }

    public int getGroupByAudit() {
        return getGroupBy(chkGrpAudit);
    }

    public int getGroupByValuta() {
        return getGroupBy(chkGrpValuta);
    }

    private int getGroupBy(JCheckBox check) {
        // An empty text means the checkbox is not grouped, and it is mapped to 0 rather than
        // parsed.
        if(check.getText().equals(""))
            return 0;

        return Integer.valueOf(check.getText());
    }

    /**
     * Dohvat broja pozicija grupiranja
     * 0 - bez grupiranja
     * 1..4 - broj pozicija
     *
     * @return -
     */
    public int getMaxGroupBy() {

        // processChkGrp keeps the positions contiguous from 1, so the highest position equals the
        // number of grouped dimensions, from 0 to 4.
        int max = 0;

        if (!chkGrpFaza.getText().equals("")) {
            int i = Integer.valueOf(chkGrpFaza.getText());
            max = (i > max) ? i : max;
        }

        if (!chkGrpValuta.getText().equals("")) {
            int i = Integer.valueOf(chkGrpValuta.getText());
            max = (i > max) ? i : max;
        }

        if (!chkGrpIsplata.getText().equals("")) {
            int i = Integer.valueOf(chkGrpIsplata.getText());
            max = (i > max) ? i : max;
        }

        if (!chkGrpAudit.getText().equals("")) {
            int i = Integer.valueOf(chkGrpAudit.getText());
            max = (i > max) ? i : max;
        }

        return max;
    }

    public boolean isFazaFixed() {
        return isFixed(cboFaza);
    }

    public boolean isIsplataFixed() {
        return isFixed(cboIsplata);
    }

    public boolean isAuditFixed() {
        return isFixed(cboAudit);
    }

    public boolean isValutaFixed() {
        return isFixed(cboValuta);
    }

    /**
     * A dimension counts as fixed when its combo holds anything other than the leading empty item.
     */
    private boolean isFixed(JComboBox combo) {
        return !combo.getSelectedItem().equals("");
    }


    /**
     * Returns how many of the four dimensions have a fixed value, from 0 to 4.
     */
    public int getCountFixed() {
        int i = 0;

        i += (isFazaFixed()) 	? 1 : 0;
        i += (isIsplataFixed()) ? 1 : 0;
        i += (isAuditFixed()) 	? 1 : 0;
        i += (isValutaFixed()) 	? 1 : 0;

        return i;
    }

    /*
     * Captioni:
     */
    public String getMainCaption() {
        return tfCaption.getText();
    }

    /**
     * Builds one subtitle line per fixed value, in the order phase, audit, payment, currency. A
     * final line joins the grouping order with the detail setting.
     */
    public List<String> getSubCaptions() {

        List<String> retList = new ArrayList<String>();

        if (!cboFaza.getSelectedItem().equals(""))
            retList.add("Faza: " + cboFaza.getSelectedItem());

        if (!cboAudit.getSelectedItem().equals(""))
            retList.add("Prosudba: " + cboAudit.getSelectedItem());

        if (!cboIsplata.getSelectedItem().equals(""))
            retList.add("Tro\u0161ak: " + cboIsplata.getSelectedItem());

        if (!cboValuta.getSelectedItem().equals(""))
            retList.add("Valuta: " + cboValuta.getSelectedItem());

        String s = "";

        // Without any grouping, s stays empty and the last line shows only the detail setting.
        if (chkGrpFaza.isSelected() || chkGrpIsplata.isSelected() || chkGrpAudit.isSelected() || chkGrpValuta.isSelected()) {
            s = "Grupiranje: ";

            // Walking positions 1 to 4 lists grouped dimensions in grouping order. Because
            // positions start at 1 with no gaps, the separator is added for every name except the
            // first. Example: Audit=1, Valuta=2 gives "Grupiranje: audit, valuta; ".
            for (int i = 1; i <= 4; i++) {
                if (this.getGroupByFaza() == i) {
                    s += (i > 1) ? ", " : "";
                    s += "faza";
                }

                if (this.getGroupByIsplata() == i) {
                    s += (i > 1) ? ", " : "";
                    s += "vrsta tro\u0161ka";

                }

                if (this.getGroupByAudit() == i) {
                    s += (i > 1) ? ", " : "";
                    s += "audit";
                }

                if (this.getGroupByValuta() == i) {
                    s += (i > 1) ? ", " : "";
                    s += "valuta";
                }
            }

            s += "; ";
        }

        // The detail setting is always added as the last line, so the list is never empty.
        retList.add(s + ((isIspisDetalja()) ? "Omogu\u0107en ispis detalja" : "Bez ispisa detalja"));

        return retList;
    }

    public boolean isIspisDetalja() {
        return chkDetalji.isSelected();
    }

    public boolean isIspisUkupneSume() {
        return chkUkupnaSuma.isSelected();
    }

    public boolean isExcelOutput() {
        return optExcel.isSelected();
    }

    /**
     * Provjerava je li valuta fiksna ili grupirana te smije li se
     * ispisati ukupna suma (samo uz jednu valutu u auditu ili fiksnu valutu)
     *
     * @return true - ispravni uvjeti grupiranja, false - neispravni uvjeti
     */
    private boolean provjereGrupiranja() {
        if (cboValuta.getSelectedItem().equals("") && !chkGrpValuta.isSelected()) {
            MessageDialog.error("Potrebno je odabrati ili fiksnu valutu ili grupiranje po valutama.");
            return false;
        }

        // isSingleCurrencyReport stays false if counting the currencies failed, so the total sum
        // then requires a fixed currency.
        if(this.chkUkupnaSuma.isSelected() && !isSingleCurrencyReport && cboValuta.getSelectedItem().equals("")) {
            MessageDialog.error("Ukupna suma se mo\u017ee koristiti samo ako su sva pla\u0107anja u auditu u istoj valuti \n ili je odabrana fiksna valuta za izvje\u0161taje.");
            return false;
        }

        return true;
    }

    private void determineCurrencyCount() {
        SmallintField count = new SmallintField();
        try {
            // Counts the distinct currencies in the report data; a count of 0 or 1 marks the
            // report as single-currency.
            DbStatement.executeSelectIntoAndRelease("select count(distinct oznvaluta) from tmpAuditorIzvjestaj", new WrapperField[]{count});
            isSingleCurrencyReport = (count.getIntValue() <= 1) ? true : false;
        } catch (SQLException e) {
            MessageDialog.error("Neuspjelo odre\u0111ivanje broj valuta u auditu. ");
        }
    }
}
