package azvo.app.standalone.gui.util;

import hr.fer.zpm.app.standalone.gui.util.MessageDialog;

public class FileFormatChecker {

    public static final String RTF = "RTF";
    public static final String PDF = "PDF";
    private final static String PDF_MAGIC_NUMBER = "%PDF";
    private final static String RTF_MAGIC_NUMBER = "{\\rtf";


    /**
     * Metoda koja provjerava je li file, identificiran svojim nazivom i podacima, ispravan po vrsti file-a.
     * @param file Podatci o file-u.
     * @param fileName Ime file-a (s ext.).
     * @return True ako je file ok, inace false.
     */
    public static boolean checkFileFormat(byte[] file, String fileName){
    	//provjerava se samo pocetak datoteke, i to samo za RTF i PDF
    	int len = file.length > 100 ? 100 : file.length;
    	// At most the first 100 bytes are decoded. An empty file gives an empty string and fails
    	// the RTF and PDF checks.
    	byte[] fileStart = new byte[len];		        
    	System.arraycopy(file,0,fileStart,0,len);
    	String format;
    	String magic;

        // The suffix is matched case-insensitively and without a dot.
        if (fileName.toUpperCase().endsWith(RTF)) {
        	format=RTF;
        	magic=RTF_MAGIC_NUMBER;
        } else if (fileName.toUpperCase().endsWith(PDF)) { 
        	format=PDF;
        	magic=PDF_MAGIC_NUMBER;
        } else return true; //ostali formati se ne provjeravaju
        
        String pocString = new String(fileStart);        
        // Any other extension passes unchecked. A file that fails shows a warning dialog before
        // false is returned.
        if (pocString.startsWith(magic)) {
			return true;
		} else {
			MessageDialog.warning("Dokument koji učitavate nije ispravni "+format+" dokument");
	        return false;
		}
        
    }
}
