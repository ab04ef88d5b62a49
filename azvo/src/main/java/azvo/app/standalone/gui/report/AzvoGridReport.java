/*
 * A grid report that keeps its title for the header and lays out Swing tables through
 * AzvoTableStyle. setDefaultHeaderFooter puts that title into a header shown on the first page
 * only, and then adds the page footer.
 */
package azvo.app.standalone.gui.report;

import hr.fer.zpm.app.standalone.gui.report.GridReport;

import inetsoft.report.lens.swing.JTableLens;

import javax.swing.JTable;

public class AzvoGridReport  extends GridReport {

	String title;
	
	public AzvoGridReport(String naslov) {
		super();
		this.title = naslov;
	}
	
	public void setDefaultHeaderFooter() {
		//header
		new AzvoHeader().setAzvoHeaderFirstPage(this, title);
		//footer
		AzvoFooter.setAzvoFooter(this);
	}

	/**
	 * Dodavanje tabele.
	 * @param table
	 */
	public void addTable(JTable table) {
		// The JTable is wrapped in a table lens so the style can read its rows and cells.
		JTableLens lens = new JTableLens(table);
		AzvoTableStyle tableStyle = new AzvoTableStyle(lens);
		tableStyle.setHalfSizeTitleWherePossible();
		setCurrentTableLayout(0);
		setCurrentAlignment(1);
		addTable(tableStyle);
	}
	
}
