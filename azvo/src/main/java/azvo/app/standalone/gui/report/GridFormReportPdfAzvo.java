/*
 * Produces the PDF form of a grid report with its own page header and footer. printPageHeader
 * writes the parent unit's name, the unit's name and, when present, the title as paragraphs into
 * the inherited document. getFooterEventHelper supplies a page-event helper that draws a rule, the
 * application name, the current date and time, and "Str. n / total" under each page. The total is
 * unknown while pages are written, so each page places one shared template that is filled in only
 * when the document closes. The two unit names come from the constructor or the setters and must
 * be in place before the header prints.
 */
package azvo.app.standalone.gui.report;

import com.lowagie.text.Chunk;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.ExceptionConverter;
import com.lowagie.text.Font;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPageEventHelper;
import com.lowagie.text.pdf.PdfTemplate;
import com.lowagie.text.pdf.PdfWriter;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.GridFormReportPdf;
import hr.fer.zpm.common.CustomException;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class GridFormReportPdfAzvo extends GridFormReportPdf {
	
	/**
	 * Logo (i naziv) aplikacije.
	 */
	private final static String appName = "MOZVAG";
	
	private String nazOrgJed;
	private String nazGenOrgJed;
	
	public GridFormReportPdfAzvo(String nazOrgJed, String nazGenOrgJed) {
		super();
		
		this.nazOrgJed = nazOrgJed;
		this.nazGenOrgJed = nazGenOrgJed;
	}

	/**
	 * Kreiranje izvjestaja.
	 * 
	 * @param title
	 * @param pageSize
	 * @param tableFontSize
	 * @param tableFontName
	 * @param needRbr
	 * @param frame
	 * @throws CustomException
	 */
	public void createAndShowReport(String title, 
			 					    Rectangle pageSize,
			 					    Integer tableFontSize,
			 					    String tableFontName,
									Boolean needRbr,
									ClassicFormFrame frame)
	throws CustomException {
		super.createAndShowReport(title, pageSize, tableFontSize, tableFontName, needRbr, frame);
	}
	
	/**
	 * Ispis zaglavlja stranice.
	 */
	protected void printPageHeader() {
		// helvetica and helveticaBold are base fonts inherited from GridFormReportPdf.
		Font header1Font = new Font(helveticaBold, 12);
    	Font header2Font = new Font(helvetica, 11);
    	Font header3Font = new Font(helveticaBold, 9);
    	Font header4Font = new Font(helvetica, 9);
    	Font naslovFont = new Font(helveticaBold, 10);
    	
    	
    	Paragraph p = new Paragraph();
    	try {
			Chunk c = new Chunk(nazGenOrgJed, header1Font);
			// Raising the chunk by 2 points lifts the parent unit's name slightly above its
			// baseline.
			c.setTextRise(2f);
			p.add(c);
			p.setSpacingBefore(0);
	    	p.setSpacingAfter(0);
			document.add(p);
			p = new Paragraph(nazOrgJed, header2Font);
			p.setIndentationLeft(0);
	    	p.setSpacingBefore(0);
	    	p.setSpacingAfter(0);
			document.add(p);
			
			if(title != null) {
				p = new Paragraph(title, naslovFont);
				// The title is indented 25 points on each side and set 12 points below the unit
				// names.
				p.setIndentationLeft(25);
				p.setIndentationRight(25);
				p.setSpacingBefore(12);
				p.setSpacingAfter(0);
				// The leading is reduced by 3 points so that wrapped title lines sit closer
				// together.
				p.setLeading(p.getLeading()-3);
				
				document.add(p);
			}		
						
		} catch (DocumentException e) {}
	}
	
	protected PdfPageEventHelper getFooterEventHelper() {
		return new IsvuFooterEventHelper();
	}

	/**
	 * Custom dodjeljivanje footera.
	 */
	protected class IsvuFooterEventHelper extends PdfPageEventHelper {

		private Font footerFont = new Font(helvetica);
		private Font footerFontBold = new Font(helveticaBold);
		
		/**
		 * This template is created in onOpenDocument and written in onCloseDocument. Every page's
		 * footer places this same template, so all pages show the count written at close.
		 */
		private PdfTemplate tplTotalPages;
		
		private int footerFontSize = 8;
		/**
		 * The rule is drawn 15 points below the document's bottom margin, and the text sits a
		 * further 3 points plus the font size below it.
		 */
		private int lineIntoMargin = 15;
		private int lineFromTextDistance = 3;
		private float lineWidth = 0.5f;
		
	    public void onOpenDocument(PdfWriter writer, Document document) {
	        try {
	            // The 100 by 20 point template only needs room for one short number.
	            tplTotalPages = writer.getDirectContent().createTemplate(100, 20);
	        }
	        catch(Exception e) {
	            throw new ExceptionConverter(e);
	        }
	    }
	    
		public void onEndPage(PdfWriter writer, Document document) {
			try {
				PdfContentByte cb = writer.getDirectContent();
				// This saveState is paired with the second restoreState at the end, and the next
				// one with the first.
				cb.saveState();
				//crtanje linije
				cb.setLineWidth(lineWidth);
				cb.moveTo(document.left(), document.bottom()-lineIntoMargin);
				cb.lineTo(document.right(), document.bottom()-lineIntoMargin);
				cb.stroke();
	            // dodavanje teksta
	            cb.saveState();
	            String text;
	            float xText, yText;
	            // With a bottom of 36, the rule lands at 21 and the text baseline at 36-8-15-3 =
	            // 10.
	            yText = document.bottom() - footerFontSize - lineIntoMargin - lineFromTextDistance;
	            
	            //aplikacija
	            text = appName;
	            cb.setFontAndSize(helveticaBold, footerFontSize);
	            cb.beginText();
	            // The application name starts 10 points in from the left margin, and the date
	            // starts at 120.
	            xText = document.left() + 10;
	            cb.setTextMatrix(xText, yText);
	            cb.showText(text);
	            cb.endText();
			
				//datum i vrijeme
	            Date date = java.util.Calendar.getInstance().getTime();
	            // The kk pattern gives hours 1 to 24, so midnight prints as 24:00.
	            SimpleDateFormat osdf = new SimpleDateFormat("dd.MM.yyyy - kk:mm");
	            String dateAndTime = osdf.format(date); 
	            text = dateAndTime;
	            cb.setFontAndSize(helvetica, this.footerFontSize);
	            cb.beginText();
	            xText = document.left() + 120;
	            cb.setTextMatrix(xText, yText);
	            cb.showText(text);
	            cb.endText();
				
	            //paginacija
	            text = "Str. " + writer.getPageNumber() + " / ";
	            cb.setFontAndSize(helvetica, footerFontSize);
				float pageTextLength = helvetica.getWidthPoint(text, footerFontSize);				
	            cb.beginText();
	            //mjesto rezervirano za ukupan broj stranica
	            float totalPagesWidth =  helvetica.getWidthPoint("0000", footerFontSize);
	            xText = document.right() - pageTextLength - totalPagesWidth;
	            cb.setTextMatrix(xText, yText);
	            cb.showText(text);
	            cb.endText();
	            // The template is placed on the same baseline as the page text.
	            cb.addTemplate(tplTotalPages, document.right() - totalPagesWidth, yText);
	            
	            cb.restoreState();
	            cb.restoreState();
			} 
			catch (Exception e) {
				throw new ExceptionConverter(e);
			}
		}
		
	    public void onCloseDocument(PdfWriter writer, Document document) {
	        tplTotalPages.beginText();
	        tplTotalPages.setFontAndSize(helvetica, footerFontSize);
	        // The text starts at the template's origin, so it lines up with the position given to
	        // addTemplate.
	        tplTotalPages.setTextMatrix(0, 0);
	        // At close, the writer's page number is already one past the last page written, hence
	        // the minus one.
	        tplTotalPages.showText("" + (writer.getPageNumber() - 1));
	        tplTotalPages.endText();
	    }
	}

	public String getNazOrgJed() {
		return nazOrgJed;
	}

	public void setNazOrgJed(String nazOrgJed) {
		this.nazOrgJed = nazOrgJed;
	}

	public String getNazGenOrgJed() {
		return nazGenOrgJed;
	}

	public void setNazGenOrgJed(String nazGenOrgJed) {
		this.nazGenOrgJed = nazGenOrgJed;
	}
}
