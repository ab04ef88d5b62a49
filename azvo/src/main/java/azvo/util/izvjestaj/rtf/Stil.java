/*
 * Holds font names, sizes and colours for RTF output and builds a new RtfFont on every request
 * from the current values. An int style code chooses the regular, heading-1 or heading-2 settings;
 * unknown codes fall back to regular. Setters therefore affect only fonts requested after the
 * change.
 */
package azvo.util.izvjestaj.rtf;

import com.lowagie.text.rtf.style.RtfFont;

import java.awt.Color;

/**
 * Stil korišten pri ispisu RTF dokumenta.
 *
 */
public class Stil {
	   
	   /**
	    * Codes accepted by getRegular, getBold, getItalic and getBoldItalic. Any other int gets
	    * the regular font.
	    */
	   public static final int STIL_REGULAR=1;
	   public static final int STIL_HEADING1=2;
	   public static final int STIL_HEADING2=3;
	 
	   /**
	    * This and heading2BackgroundColor are only stored and returned here; no font getter reads
	    * them.
	    */
	   private Color defaultBackgroundColor=new Color(220, 220, 220);
	   
	   /**
	    * Despite its name, fontSize12 is the regular size that setFontSize changes, so it is not
	    * always 12. fontSize10 has no setter and is used only by getBoldSmaller.
	    */
	   private int fontSize12=12;
	   private int fontSize10=10;	 
	 
	   private String fontName="Times New Roman";   
	   private Color fontColor=Color.BLACK;
	   private Color heading2BackgroundColor=Color.LIGHT_GRAY;
	   
	   private int heading1FontSize=18;
	   private String heading1FontName="Times New Roman";
	   private Color heading1FontColor=Color.BLACK;
	   
	   private int heading2FontSize=16;
	   private String heading2FontName="Times New Roman";
	   private Color heading2FontColor=Color.BLACK;
	   
	   /**
	    * Only stored and returned; no font getter uses this size.
	    */
	   private int heading3FontSize=14;
	   
	   
	   public Color getHeading1FontColor() {
		   return heading1FontColor;
	   }
	   
	   public void setHeading1FontColor(Color heading1FontColor) {
		   this.heading1FontColor=heading1FontColor;
	   }
	   
	   public String getHeading1FontName() {
		   return heading1FontName;
	   }
	   
	   public void setHeading1FontName(String heading1FontName) {
	   	this.heading1FontName=heading1FontName;
	   }
	   
	   public int getHeading1FontSize() {
		   return heading1FontSize;
	   }
	   
	   public void setHeading1FontSize(int heading1FontSize) {
		   this.heading1FontSize=heading1FontSize;
	   }
	   
	   public Color getHeading2FontColor() {
	   	return heading2FontColor;
	   }
	   
	   public void setHeading2FontColor(Color heading2FontColor) {
	   	this.heading2FontColor=heading2FontColor;
	   }	   
	   
	   public String getHeading2FontName() {
		   return heading2FontName;
	   }
	   
	   public void setHeading2FontName(String heading2FontName) {
		   this.heading2FontName=heading2FontName;
	   }
	   
	   public int getHeading2FontSize() {
		   return heading2FontSize;
	   }
	   
	   public void setHeading2FontSize(int heading2FontSize) {
		   this.heading2FontSize=heading2FontSize;
	   }
	   
	   public Color getHeading2BackgroundColor() {
		   return heading2BackgroundColor;
	   }
	   
	   public void setHeading2BackgroundColor(Color heading2BackgroundColor) {
		   this.heading2BackgroundColor=heading2BackgroundColor;
	   }
	 
	   /**
	    * Each call returns a new object. Example: getRegular(STIL_HEADING1) with the defaults
	    * gives Times New Roman, 18 pt, normal weight, black.
	    */
	   public RtfFont getRegular(int stil) {
	   	 switch (stil) {
	   	 	case STIL_REGULAR: {
	   	 		return new RtfFont(fontName, fontSize12, RtfFont.NORMAL, fontColor);
	   	 	}
	   	 	case STIL_HEADING1: {
	   	 		return new RtfFont(heading1FontName, heading1FontSize, RtfFont.NORMAL, heading1FontColor);	   	 		
	   	 	}
	   	 	case STIL_HEADING2: {
	   	 		return new RtfFont(heading2FontName, heading2FontSize, RtfFont.NORMAL, heading2FontColor);	   	 		
	   	 	}
	   	 	default: return new RtfFont(fontName, fontSize12, RtfFont.NORMAL, fontColor);
	   	 	
	   	 }
	   }
	   
	   public RtfFont getBold(int stil) {
	   	 switch (stil) {
	   	 	case STIL_REGULAR: { 
	   	 	  return new RtfFont(fontName, fontSize12, RtfFont.BOLD, fontColor);
	   	 	}
	   	 	case STIL_HEADING1: {
	   	 		return new RtfFont(heading1FontName, heading1FontSize, RtfFont.BOLD, heading1FontColor);
	   	 	}
	   	 	case STIL_HEADING2: {
	   	 		return new RtfFont(heading2FontName, heading2FontSize, RtfFont.BOLD, heading2FontColor);
	   	 	}	   		
	   	 	default: return new RtfFont(fontName, fontSize12, RtfFont.BOLD, fontColor);
	   	 }
	   }
	   
	   /**
	    * Always 10 pt, so unlike the other getters it ignores setFontSize.
	    */
	   public RtfFont getBoldSmaller() {
	   	   return new RtfFont(fontName, fontSize10, RtfFont.BOLD, fontColor);
	   }
	   
	   public RtfFont getItalic(int stil) {
	   	 switch (stil) {
	   	 	case STIL_REGULAR: {
	   	 		return new RtfFont(fontName, fontSize12, RtfFont.ITALIC, fontColor);
	   	 	}
	   	 	case STIL_HEADING1: {
	   	 		return new RtfFont(heading1FontName, heading1FontSize, RtfFont.ITALIC, heading1FontColor);
	   	 	}
	   	 	case STIL_HEADING2: {
	   	 		return new RtfFont(heading2FontName, heading2FontSize, RtfFont.ITALIC, heading2FontColor);
	   	 	}
	   	 	default: return new RtfFont(fontName, fontSize12, RtfFont.ITALIC, fontColor);
	   	 }
	   }	   
	   
	   public RtfFont getBoldItalic(int stil) {
	   	 switch (stil) {
	   	 	case STIL_REGULAR: {
	   	 		return new RtfFont(fontName, fontSize12, RtfFont.BOLDITALIC, fontColor);
	   	 	}
	   	 	case STIL_HEADING1: {
	   	 		return new RtfFont(heading1FontName, heading1FontSize, RtfFont.BOLDITALIC, heading1FontColor);
	   	 	}
	   	 	case STIL_HEADING2: {
	   	 		return new RtfFont(heading2FontName, heading2FontSize, RtfFont.BOLDITALIC, heading2FontColor);
	   	 	}
	   	 	default: return new RtfFont(fontName, fontSize12, RtfFont.BOLDITALIC, fontColor);
	   	 }
	   }	 
	 
	   /**
	    * Reads and writes the regular size used by every STIL_REGULAR and default font.
	    * PreporukaNVVORtf sets it to 10 for its distribution list and then restores the saved
	    * value.
	    */
	   public int getFontSize() {
	   	 return fontSize12;
	   }
	   
	   public void setFontSize(int fontSize) {
	   	 this.fontSize12=fontSize;
	   }
	   
	   public Color getFontColor() {
	   	return fontColor;
	   }
	   
	   public void setFontColor(Color fontColor) {
	   	this.fontColor=fontColor;
	   }
	   
	   public String getFontName() {
	   	return fontName;
	   }
	   
	   public void setFontName(String fontName) {
	   	this.fontName=fontName;
	   }
	   
	   public Color getDefaultBackgroundColor() {
	   	return defaultBackgroundColor;
	   }
	   
	   public void setDefaultBackgroundColor(Color defaultBackgroundColor) {
	   	this.defaultBackgroundColor=defaultBackgroundColor;
	   }
	   
	   public int getHeading3FontSize() {
	   	return heading3FontSize;
	   }
	   
	   public void setHeading3FontSize(int heading3FontSize) {
	   	this.heading3FontSize=heading3FontSize;
	   }
	 
}
