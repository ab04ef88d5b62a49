/*
 * A free-form report that only changes the preview, which opens at half zoom.
 */
package azvo.app.standalone.gui.report;

import hr.fer.zpm.app.standalone.gui.report.FreeReport;

/**
 * 
 * Pocetni prikaz PDF-a
 */
public class AzvoFreeReport extends FreeReport {
	
	public AzvoFreeReport(String naslov) {
		super();
	}

	public void preview() {
		previewerZoom = 0.5;
		super.preview();
	}

	
	
}
