/*
 * Edits one document template at a time: a document type, a language and an RTF file whose bytes
 * are held in the wrapper's dokumentOKTemplate field while its name is bound to nazDokument. The
 * constructor creates the wrapper before the fields because each field binds to one of its
 * columns. The file field's callbacks move bytes between disk and that wrapper field, and the
 * insert and query hooks reset the file field first.
 */
package azvo.app.standalone.gui.form.osiguravanjekvalitete;

import azvo.app.standalone.gui.util.FileSave;
import azvo.app.standalone.gui.util.RtfFilter;
import azvo.db.wrapper.basic.DokumentOKTemplateWrapper;

import hr.fer.zpm.app.standalone.gui.control.AbstractFileFormField;
import hr.fer.zpm.app.standalone.gui.control.CatalogComboBoxFormFieldHelper;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Klasa ekrana za usklađivanje promjena u tablici DokumentOKTemplate sa stanjem u bazi
 */
public class DokumentOKTemplateForm extends FreeForm {
    protected DokumentOKTemplateWrapper dokumentOKTemplate;

    public DokumentOKTemplateForm(FormFrame frame) {
        super(frame);

        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    public void setDefaultWrapper() {
        setWrapper(dokumentOKTemplate = new DokumentOKTemplateWrapper());
        dokumentOKTemplate.setDefaultOrderBy();
    }

    public void setDefaultFormFields() {
        // The type catalog is sorted ascending by its code and bound to the template's own
        // sifVrDokumentOK.
        FormField sifVrDokumentOKFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField("F.sifVrDokumentOK",
                "Vrsta dokumenta", "", 20, dokumentOKTemplate.vrDokumentOK.sifVrDokumentOK,
                dokumentOKTemplate.vrDokumentOK.nazVrDokumentOK, false, true,
                new WrapperField[]{dokumentOKTemplate.vrDokumentOK.sifVrDokumentOK},
                new String[]{"ASC"}, null, this);
        addFormField(sifVrDokumentOKFF, dokumentOKTemplate.sifVrDokumentOK);
        simpleLayoutAddNewline();
        // The language catalog is ordered ascending by defJezik, not by oznJezik, and writes the
        // chosen language code to the template's oznJezik.
        FormField oznJezikFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField("F.oznJezik",
                "Jezik", "", 10, dokumentOKTemplate.jezik.oznJezik,
                dokumentOKTemplate.jezik.nazJezik, false, false,
                new WrapperField[]{dokumentOKTemplate.jezik.defJezik},
                new String[]{"ASC"}, null, this);
        addFormField(oznJezikFF, dokumentOKTemplate.oznJezik);
        simpleLayoutAddNewline();
        FormField nazDatotekeFF = new AbstractFileFormField("F.nazDatoteke", "Datoteka", "", 20, this,
                new RtfFilter()){
            public void saveFileToPath(String path) throws FileNotFoundException {
                FileSave fs = new FileSave();
                try {
                    // The chosen path is treated as a folder and the file name comes from
                    // nazDokument: with path C:\out and nazDokument a.rtf on Windows, the bytes go
                    // to C:\out\a.rtf.
                    fs.doFileSaveThrowing(path + System.getProperty("file.separator") + dokumentOKTemplate.nazDokument.getFormatted(), dokumentOKTemplate.dokumentOKTemplate);
                } catch (IOException e) {
                    // IOException is rewrapped because the overridden method declares only
                    // FileNotFoundException; the original message is kept after the prefix.
                    throw new FileNotFoundException("IOException:" + e.getMessage());
                }
                MessageDialog.information("Dokument uspješno spremljen.");
            }
            public void loadFileFromPath(String path) throws FileNotFoundException {
            	// A missing file throws FileNotFoundException here, before the try, so there is no
            	// stream to close.
            	FileInputStream in = new FileInputStream(path);
	            try {
	            	// The buffer size comes from available(); readFully then blocks until that
	            	// many bytes are read and throws EOFException, an IOException, if the stream
	            	// ends first.
	            	int len = in.available();
	            	byte[] data = new byte[len];
	            	new java.io.DataInputStream(in).readFully(data);
	            	// Only a fully read array reaches the wrapper field; if reading fails, the
	            	// field keeps its previous value.
	            	dokumentOKTemplate.dokumentOKTemplate.setValue(data);
				} catch (IOException e) {
					throw new FileNotFoundException("IOException:" + e.getMessage());
				} finally {
					try {
						in.close();
					} catch (IOException e) {
						// zatvaranje nije uspjelo, podaci su već učitani
					}
				}
                MessageDialog.information("Dokument uspješno spremljen.");
            }
            public void clearFile() {
                // Clearing drops only the bytes; nazDokument is left unchanged by this method.
                dokumentOKTemplate.dokumentOKTemplate.setNull();
            }
        };
        addFormField(nazDatotekeFF, dokumentOKTemplate.nazDokument);
        simpleLayoutAddNewline();
        simpleLayoutAddNewline(2);
    }

    protected void beforeInsert() {
        // The file field is reset before a new record is entered, and likewise before a query
        // below, so neither starts from the file value of the row shown before.
        getFormField("F.nazDatoteke").clear();
    }

    @Override
    protected void beforeQuery() {
        getFormField("F.nazDatoteke").clear();
    }
}
