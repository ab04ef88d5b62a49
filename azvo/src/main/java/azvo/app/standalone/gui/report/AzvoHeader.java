/*
 * Builds the boxed header for report pages. A light-grey frame is split into three columns: the
 * institution names on the left, the wrapped title in the middle, and the application name with
 * the print date on the right. setAzvoHeader registers the box as a page header and first enlarges
 * the top margin to make room; setAzvoHeaderFirstPage adds it once as a plain painter followed by
 * two newlines. Both methods store the title in a field that the inner painter reads each time it
 * paints, and both save and restore the report's current context around their changes. The date
 * string is fixed when the object is created, not when it paints.
 */
package azvo.app.standalone.gui.report;

import azvo.app.standalone.gui.util.Globals;

import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;
import hr.fer.zpm.app.standalone.gui.util.StringWrapping;
import hr.fer.zpm.db.wrapper.DateField;
import hr.fer.zpm.db.wrapper.WrapperField;

import inetsoft.report.Margin;
import inetsoft.report.Painter;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.Date;
import java.util.List;

/**
 * 
 * Zaglavlje PDF dokumenta.
 */
public class AzvoHeader {

	private CommonStyleSheet report;
	
	/**
	 * Naslov.
	 */
	private String naslov;

	/**
	 *  Datum ispisa.
	 */
	private String datum = DateField.formatDateTime(new Date(), "dd.MM.yyyy HH:mm");
	
	//INCHES
	public static final double HEADER_HEIGHT = 0.75;

	
	/**
	 * Postavljanje zaglavlja na svakoj stranici.
	 */
	public void setAzvoHeader(CommonStyleSheet report, String naslov) {
		// The current settings are saved under a name so that the alignment change below can be
		// undone at the end.
		report.saveContext("settingHeader");
		// The painter reads naslov from this object when it paints, so calling a setter again on
		// the same instance would change the title of a painter added earlier too.
		this.naslov = naslov;
		this.report = report;
		
		
		double headerHeight = HEADER_HEIGHT;
		// The new top is the old top plus the 0.75-inch header plus 0.2 inch of gap; a 1-inch top
		// becomes 1.95. The other three sides are replaced with fixed values rather than kept.
		double currentTopMargin = (report.getMargin()).top;

		// gornja margina povecana za visinu zaglavlja
		(report).setMargin(new Margin(currentTopMargin + headerHeight + 0.2, 0.7, 0.9, 0.5));
				
		// The width is read after the margin change, so the box spans exactly the new printable
		// width.
		double headerWidth = (report).pageWidth - (report).getMargin().left
				- (report).getMargin().right;

		AzvoHeaderPainter azvoHeaderPainter = new AzvoHeaderPainter(
				headerWidth, headerHeight);
		report.setCurrentAlignment(1);
		report.addHeaderPainter(azvoHeaderPainter, headerWidth, headerHeight);

		// Restore prior context
		report.selectContext("settingHeader");
		report.removeContext("settingHeader");
	}

	/**
	 * Postavljanje zaglavlja samo na prvoj stranici.
	 */
	public void setAzvoHeaderFirstPage(CommonStyleSheet report, String naslov) {
		report.saveContext("settingHeader");
		this.naslov=naslov;
		this.report = report;
		
		double headerHeight = HEADER_HEIGHT;
			
		// This variant leaves the margins alone, so the width comes from the margins as they
		// already are.
		double headerWidth = (report).pageWidth - (report).getMargin().left
				- (report).getMargin().right;

		AzvoHeaderPainter azvoHeaderPainter = new AzvoHeaderPainter(
				headerWidth, headerHeight);
		report.setCurrentAlignment(1);
		report.addPainter(azvoHeaderPainter, headerWidth, headerHeight);
		// The two newlines leave space between the header box and whatever is added next.
		report.addNewline(1);
		report.addNewline(1);

		// Restore prior context
		report.selectContext("settingHeader");
		report.removeContext("settingHeader");
	}
	
	
	/**
	 * Keeps the header size in inches and converts it to pixels only while painting; the text it
	 * draws comes from the enclosing header's naslov and datum.
	 */
	private class AzvoHeaderPainter implements Painter {
        double headerWidth;
        double headerHeight;

        public AzvoHeaderPainter(double headerWidth, double headerHeight) {
            this.headerWidth = headerWidth;
            this.headerHeight = headerHeight;
        }
        
        public void paint(Graphics g, int x, int y, int width, int height) {
        	//svijetlosiva pozadina
        	g.setColor(Color.lightGray.brighter());
        	// The fill and the border are both drawn two pixels short of the preferred size in
        	// each direction.
        	g.fillRect(x, y, inchesToPixels(headerWidth)-2, inchesToPixels(headerHeight)-2);
        	g.setColor(Color.black);
        	
        	// A copy of the Graphics carries the 2-pixel stroke, so g keeps its own stroke; the
        	// copy is disposed once the lines are drawn.
        	Graphics2D novoPero=(Graphics2D)g.create();
        	novoPero.setColor(Color.black);
        	novoPero.setStroke(new BasicStroke(2));
        	
        	//rub
        	novoPero.drawRect(x, y, inchesToPixels(headerWidth)-2,
                    inchesToPixels(headerHeight)-2);          	
        	//dvije linije unutar
        	novoPero.drawLine(x+inchesToPixels(1.8), y, x+inchesToPixels(1.8), y+inchesToPixels(headerHeight)-2);
        	// The column dividers sit 1.8 inches from the left edge and 1.2 inches from the right
        	// edge.
        	novoPero.drawLine(x+inchesToPixels(headerWidth-1.2), y, x+inchesToPixels(headerWidth-1.2), y+inchesToPixels(headerHeight)-2);
        	
        	//vodoravna linija desno
        	novoPero.setStroke(new BasicStroke(1));
        	// A thin rule crosses the right column at two fifths of the height; for a 0.75-inch
        	// header that is 0.3 inch down.
        	novoPero.drawLine(x+inchesToPixels(headerWidth-1.2), y+inchesToPixels(headerHeight*2/5), x+inchesToPixels(headerWidth)-2,
        			y+inchesToPixels(headerHeight*2/5));
        	novoPero.dispose();
        	
        	//Pocetak tekst MOZVAG
        	g.setFont(new Font("Helvetica", Font.BOLD , 10));
            // The right-column texts start 0.1 inch past the divider, at fixed baselines 15, 32
            // and 45 pixels below the top.
            g.drawString(
                    "Mozvag",
                    x + inchesToPixels(headerWidth-1.1),
                    y + 15);

        	//Datum ispisa
            g.setFont(new Font("Helvetica", Font.PLAIN , 8));
        	g.drawString(
                    "Datum ispisa:",
                    x + inchesToPixels(headerWidth-1.1),
                    y + 32);
        	
        	//Datum
        	g.setFont(new Font("Helvetica", Font.BOLD , 8));
        	g.drawString(datum,
                    x + inchesToPixels(headerWidth-1.1),
                    y + 45);
        	

        	Font naslovFont = new Font("Helvetica", Font.BOLD , 11);
        	g.setFont(naslovFont);
	    	// The title gets the width between the 1.8-inch left column and 1.4 inches on the
	    	// right, which is the 1.2-inch right column plus 0.2 inch.
	    	int availableWidth = inchesToPixels(headerWidth) - inchesToPixels(1.8 + 1.4);
	    	List listRedaka = StringWrapping.breakString(naslov, availableWidth, naslovFont);
	    	int prviRedak = 0;
	    	int pomak = 0;	//nekakav pomak za veci broj redaka
	    	// The baselines are prviRedak + 11*i + i*pomak. One line sits at 38. Two lines sit at
	    	// 25 and 40. Three or more sit at 14, 28 and 42. An empty list keeps 0 and draws
	    	// nothing.
	    	if(listRedaka.size() == 1) {
	    		prviRedak = 38;
	    		pomak = 0;	//nekakav pomak za veci broj redaka
	    	}
	    	else if(listRedaka.size() == 2) {
	    		prviRedak = 25;
	    		pomak = 4;	//nekakav pomak za veci broj redaka
	    	}
	    	else if(listRedaka.size() >= 3) {
	    		prviRedak = 14;
	    		pomak = 3;	//nekakav pomak za veci broj redaka
	    	}

    		// At most three lines are drawn; any further wrapped lines are dropped.
    		for(int i = 0; i < listRedaka.size() && i < 3; i++) {
    	    	g.drawString(
    					(String)listRedaka.get(i),
                        x + inchesToPixels(1.8) + 2 + inchesToPixels(0.1),
                        y + prviRedak + 11*i + i * pomak);
    		}
	    	
	    	// The left-column width is the 1.8-inch column less 9 pixels, which covers the 7-pixel
	    	// left inset used below plus 2.
	    	availableWidth = inchesToPixels(1.8) - 2 - 7;
        	g.setFont(new Font("Helvetica", Font.BOLD , 9));
        	// The institution names come from Globals.temUstanova, not from naslov. The parent
        	// unit's name is drawn unwrapped on one line at y+15.
        	WrapperField nazGenOrgJed = Globals.temUstanova.genOrgJed.nazOrgJed; 
    		g.drawString(nazGenOrgJed.getString(), 
    				x + 7, 
    				y + 5 + 10);
    		
    		String[] redci = new String[3];
    		Font orgjedFont = new Font("Helvetica", Font.PLAIN , 9);
    		WrapperField nazOrgJed = Globals.temUstanova.nazOrgJed; 
    		String naziv = nazOrgJed.getString();
    		// breakString fills the three-slot redci array and returns how many lines it used.
    		int nasaoRedaka = StringWrapping.breakString(naziv, redci, availableWidth, orgjedFont);
    		// The baselines are y+15+prviRedak+9+i*(pomak+9). One line sits at y+32. Two lines sit
    		// at y+30 and y+43. Any other count uses y+27, y+37 and y+47.
    		if(nasaoRedaka==1) {
    			prviRedak = 8;
    			pomak = 5;
    		}
    		else if(nasaoRedaka==2) {
    			prviRedak = 6;
    			pomak = 4;
    		}
    		else {
    			prviRedak = 3;
    			pomak = 1;
    		}
    		
    		g.setFont(orgjedFont);
    		for(int i=0; i<nasaoRedaka; i++) {
	    		g.drawString(redci[i], 
	    				x + 7, 
	    				y + 5 + 10 + prviRedak + 9 + i * (pomak + 9));
    		}

        }
        

        public boolean isScalable() {
            return false;
        }

        /**
         * The preferred size is the full header in pixels, two pixels larger each way than the
         * drawn box.
         */
        public Dimension getPreferredSize() {
            return new Dimension(inchesToPixels(headerWidth),
                                 inchesToPixels(headerHeight));
        }
    }
	
	
	
	
	/**
	 * Every inch-to-pixel conversion in the painter goes through CommonStyleSheet.itg.
	 */
	private int inchesToPixels(double inches) {
		return CommonStyleSheet.itg(inches);
    }
	
	
}
