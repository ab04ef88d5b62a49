/*
 * Adds to the basic RTF builder contract a no-argument generirajDokument and accessors for a
 * StudijskiProgram.
 */
package azvo.util.izvjestaj.rtf;

import azvo.util.izvjestaj.domain.StudijskiProgram;

import com.lowagie.text.DocumentException;

public interface IPreporukaNVVORtf extends IOsnovniRtf{
    public void generirajDokument() throws DocumentException;
    public void setStudijskiProgram(StudijskiProgram studijskiProgram);
    public StudijskiProgram getStudijskiProgram();
}
