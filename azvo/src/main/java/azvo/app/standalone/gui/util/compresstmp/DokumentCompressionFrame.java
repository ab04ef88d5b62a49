/*
 * Provides an internal window that compresses the dokument column of _dokumentstudprog rows over
 * an inclusive range of sifstudprog values, and that reports which rows are still uncompressed.
 * The two text fields give the range. execute validates it and hands it to executeCompress, which
 * reads unmarked rows through a DbCursor and writes each one back through a
 * CompressedDokumentSPWrapper with compressed bytes and zipped set to "D", updating the two status
 * labels as it goes. The report button scans every row regardless of the range and shows the
 * counts in a dialog.
 */
package azvo.app.standalone.gui.util.compresstmp;

import hr.fer.zpm.app.standalone.gui.frame.BasicInternalFrame;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.common.ZipUtilities;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.CompressedLongvarbinaryField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.LongvarbinaryField;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.TimestampField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class DokumentCompressionFrame extends BasicInternalFrame {

	/**
	 * lblStatus1 counts the rows processed in the current run, and lblStatus2 shows the
	 * sifstudprog of the row being processed.
	 */
	JLabel lblStatus1 = new JLabel("0");
	JLabel lblStatus2 = new JLabel("0");
	
	/**
	 * Inclusive lower and upper bounds for sifstudprog, read only when a button is pressed.
	 */
	final JTextField tfOd = new JTextField(10);
	final JTextField tfDo = new JTextField(10);
	
	protected void init() {

		JLabel lblOd = new JLabel("Početna vrijednost (uključivo)");
		JLabel lblDo = new JLabel("Krajnja vrijednost (uključivo)");
		
		String naslov = "<html>Ovaj prozor je tu privremeno zbog komprimiranja dokumenata u bazi. <br/>";
		naslov = naslov + "Trenutno je podešen tako da radi komprimiranje atributa <i>_dokumentStudProg.dokument</i><br/><br/>";
		naslov = naslov + "Važno: prije puštanja bilo kakve akcije, provjeriti da u tablici postoji i atribut <i>zipped char(1)</i>.";
		JLabel lbl1 = new JLabel(naslov);

		JPanel pnl1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
		pnl1.add(lbl1);
		
		
		JButton btnPokreniCompress = new JButton("Komprimiraj");
		btnPokreniCompress.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				execute(true);
			}
		});
		
		JButton btnPokreniDecompress = new JButton("Dekomprimiraj");
		btnPokreniDecompress.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				execute(false);
			}
		});

		
		JButton btnIzvjestaj = new JButton("Izvještaj");
		btnIzvjestaj.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				compressionReport();
			}
		});
		
		
		JPanel pnlOd = new JPanel(new FlowLayout(FlowLayout.RIGHT, 10, 0));
		pnlOd.add(lblOd);
		pnlOd.add(tfOd);
		JPanel pnlDo = new JPanel(new FlowLayout(FlowLayout.RIGHT, 10, 0));
		pnlDo.add(lblDo);
		pnlDo.add(tfDo);

		JPanel pnlStatus1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
		pnlStatus1.add(new JLabel("Ukupno obrađeno dokumenata: "));
		pnlStatus1.add(lblStatus1);

		JPanel pnlStatus2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
		pnlStatus2.add(new JLabel("Trenutna vrijednost: "));
		pnlStatus2.add(lblStatus2);
		
		getContentPane().setLayout(new BoxLayout(getContentPane(), BoxLayout.Y_AXIS));
		getContentPane().add(pnl1);
		getContentPane().add(pnlOd);
		getContentPane().add(pnlDo);
		getContentPane().add(btnPokreniCompress);
		getContentPane().add(btnPokreniDecompress);
		getContentPane().add(btnIzvjestaj);
		getContentPane().add(pnlStatus2);
		getContentPane().add(pnlStatus1);
		
		pack();
		
	}

	/**
	 * Validates the range before any database work: both fields must be non-blank, both must parse
	 * as int, and od must not exceed doo. For example, 10 and 20 select sifstudprog 10 through 20,
	 * while 20 and 10, or "abc", show an error and return.
	 */
	private void execute(boolean compress) {
		
		if (tfOd.getText().trim().equals("") || tfDo.getText().trim().equals("")) {
			MessageDialog.error("Moraju biti upisane i početna i krajnja vrijednost");
			return;
		}
		
		int od;
		int doo;
		
		try {
			od = Integer.valueOf(tfOd.getText());
			doo = Integer.valueOf(tfDo.getText());
			
			if (od > doo) {
				MessageDialog.error("Početna vrijednost treba biti manja ili jednaka krajnjoj");
				return;
			}
			
		} catch (Exception e) {
			// Integer.valueOf throws NumberFormatException for non-numeric text or values outside
			// the int range, and that exception lands here.
			MessageDialog.error("Pogreška pri čitanju parametara: " + e.getMessage());
			return;
		}
		
		if (compress) { 
			executeCompress(od, doo);
		} else {
			executeDecompress(od, doo);
		}
		
	}
	
	
	private void executeCompress(int od, int doo) {
		
		try {
			// setignore(1) runs before the loop and setignore(0) runs after it whatever the
			// outcome, because the second call sits outside the try that covers the loop. A
			// failure of either call is only printed.
			DbStatement.executeUpdateAndRelease("execute procedure setignore(1)");
		} catch (SQLException e2) {
			e2.printStackTrace();
		}

		int ukupno = 0;
		
		IntegerField sifStudProg = new IntegerField();
		CharField oznJezik = new CharField();
		SmallintField sifVrDokument = new SmallintField();
		SmallintField rbrOsoba = new SmallintField();
		SmallintField sifStatVerzija = new SmallintField();
		CharField oznOsobaDokument = new CharField();
		LongvarbinaryField dokument = new LongvarbinaryField();
		TimestampField datumDokument = new TimestampField();
		CharField imeDatoteka = new CharField();
		CharField vuGledaDokument = new CharField();

		DbCursor dbc = new DbCursor();
	
		try {
		// Only rows in the range whose zipped flag is null or not "D" are selected, so rerunning
		// over the same range skips rows already marked and does not compress them twice.
		dbc.openAndRelease(
				"select sifstudprog, oznjezik, sifvrdokument, rbrosoba, " + 
				"sifstatverzija, oznosobadokument, dokument, datumdokument, " + 
				"imedatoteka, vugledadokument " + 
				"from _dokumentstudprog " + 
				"where sifstudprog >= " + od + " and sifstudprog <= " + doo + 
				" and (zipped is null or zipped <> 'D')",
				new WrapperField[]{
					sifStudProg, oznJezik, sifVrDokument,
					rbrOsoba, sifStatVerzija, oznOsobaDokument, dokument,
					datumDokument, imeDatoteka, vuGledaDokument
				}
		);

		while (dbc.fetchNext()) {
		
			lblStatus2.setText(sifStudProg.getFormatted());
			lblStatus2.repaint();
			
			// A fresh wrapper per row carries the identifying columns for the update.
			// zippeddokument must be assigned here because no constructor creates it.
			CompressedDokumentSPWrapper firstWrapper = new CompressedDokumentSPWrapper();
			firstWrapper.zippeddokument = new CompressedLongvarbinaryField(firstWrapper, "dokument", "dokumentStudProg", "dokument",false);

			firstWrapper.sifStudProg.setValue(sifStudProg.getValue());
			firstWrapper.oznJezik.setValue(oznJezik.getValue());
			firstWrapper.sifVrDokument.setValue(sifVrDokument.getValue());
			firstWrapper.rbrOsoba.setValue(rbrOsoba.getValue());
			firstWrapper.imeDatoteka.setValue(imeDatoteka.getValue());
			
			// The key columns and the file name are set before modification recording is switched
			// on, and the document and flag are set after it.
			firstWrapper.setModRecording(true);

			// The name field is linked before setValue. The bytes from getCompressedValue are then
			// written into the plain dokument field, so update stores them as the column value,
			// with zipped "D" marking the row.
			firstWrapper.zippeddokument.setNameField(firstWrapper.imeDatoteka);
			firstWrapper.zippeddokument.setValue(dokument.getValue());
			firstWrapper.dokument.setValue(firstWrapper.zippeddokument.getCompressedValue());
			firstWrapper.zipped.setValue("D");
			firstWrapper.update();
			
			ukupno++;
			lblStatus1.setText(String.valueOf(ukupno));
			lblStatus1.repaint();

		}
		
		} catch (SQLException e) {
			// An SQLException ends the loop at the failing row, and the count shown covers only
			// the rows finished before the failure.
			e.printStackTrace();
			MessageDialog.error("Pogreška pri komprimiranju dokumenata: " + e.getMessage());
		}

		try {
			DbStatement.executeUpdateAndRelease("execute procedure setignore(0)");
		} catch (SQLException e2) {
			e2.printStackTrace();
		}

	}

	private void executeDecompress(int od, int doo) {
		MessageDialog.information("Nije još implementirano");
	}
	
	/**
	 * Scans all rows regardless of the entered range and fetches only the first five bytes of
	 * dokument, which ZipUtilities.isZippedByteArray then tests. The zipped flag column is not
	 * consulted.
	 */
	private void compressionReport() {

		IntegerField sifStudProg = new IntegerField();
		CharField oznJezik = new CharField();
		SmallintField sifVrDokument = new SmallintField();
		SmallintField rbrOsoba = new SmallintField();
		LongvarbinaryField dokument = new LongvarbinaryField();
		
		StringBuffer sb = new StringBuffer();

		int brojZip = 0;
		int brojNeZip = 0;
		
		// These patterns have no grouping separator, so keys print as plain digits, for example
		// 12345.
		sifStudProg.setFormat("#########0");
		sifVrDokument.setFormat("#########0");
		rbrOsoba.setFormat("#########0");
		
		DbCursor dbc = new DbCursor();
		
		try {
			dbc.openAndRelease("select sifstudprog, oznjezik, sifvrdokument, rbrosoba, dokument[1,5] from _dokumentstudprog ",
					new WrapperField[] {sifStudProg, oznJezik, sifVrDokument, rbrOsoba, dokument});
			
			while (dbc.fetchNext()) {
				// Each uncompressed row adds a line with its four key values, while compressed
				// rows are only counted.
				boolean zipped = ZipUtilities.isZippedByteArray((byte[])dokument.getValue());
				if (zipped) {
					brojZip++;
				} else {
					brojNeZip++;
					sb.append(sifStudProg.getFormatted() + " " + oznJezik.getFormatted() + " " + sifVrDokument.getFormatted() + " " + rbrOsoba.getFormatted() + " nije komprimiran\n");
				}
			}
			sb.append("\n---------------------\n");
			sb.append("Komprimirano:   " + brojZip + "\n");
			sb.append("Nekomprimirano: " + brojNeZip + "\n");
		} catch (SQLException e) {
			// On an SQL error the totals are not appended, but the dialog below still opens and
			// lists the rows found before the failure.
			e.printStackTrace();
		}
		
		MessageDialog.userNotificationDialog(
				sb.toString(), false, "Nekomprimirani dokumenti", "", new String[] {"Oke"});
		
	}
	
}
