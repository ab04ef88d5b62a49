/*
 * Sets up a report's footer: a separator and a bold 9-point Helvetica text line, built inside a
 * named saved context so the report's earlier current settings come back afterwards.
 */
package azvo.app.standalone.gui.report;

import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

import java.awt.Font;

//Ispis footera
public class AzvoFooter {
	//Postavlja footer s brojem lista
    public static void setAzvoFooter(CommonStyleSheet report) {
        // Save prior context
    	report.saveContext("settingFooter");
    	
        report.setCurrentFooter(512);
        report.addFooterSeparator(4097);
        
        report.setCurrentAlignment(4);
        report.setCurrentFont(new Font("Helvetica", Font.BOLD, 9));
        report.addFooterText("List {P}/{N}");    
        
        // Restore prior context
        report.selectContext("settingFooter");        
        // The saved context is reselected first, which brings back the alignment and font changed
        // above, and only then removed.
        report.removeContext("settingFooter");
    }
}
