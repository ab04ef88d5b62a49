/*
 * Shows documents attached to places of delivery of study programmes in a grid bound to
 * LessDokumentMjestoIzvStudProgWrapper. The constructor builds the wrapper, then the fields, adds
 * them to the form, and then calls a database procedure to set korisnikSaVU. The document-type
 * column is a combo box filled once from the vrDokument table during field setup. Insert, change
 * and delete depend on the status of the current row's study programme. Two helpers open file or
 * directory choosers and return absolute paths.
 */
package azvo.app.standalone.gui.form.studProg;

import azvo.app.standalone.gui.util.StudProgFileChooser;
import azvo.db.wrapper.basic.LessDokumentMjestoIzvStudProgWrapper;

import hr.fer.zpm.app.standalone.UserPropertyManager;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.app.standalone.gui.util.DirFileChooser;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.io.File;
import java.sql.SQLException;

import javax.swing.JFileChooser;

import org.apache.log4j.Logger;

public class LessDokumentMjestoIzvStudProgListaForm extends GridForm {

    private static Logger logger = Logger.getLogger(LessDokumentMjestoIzvStudProgListaForm.class);

	/**
	 * Recordset wrapper of LessDokumentMjestoIzvStudProg class
	 */

    protected LessDokumentMjestoIzvStudProgWrapper lessDokumentMjestoIzvStudProg;
    /**
     * This starts true. The constructor sets it false only when the procedure returns 1, so it
     * stays true on 0, on any other value and when the call throws.
     */
    protected boolean korisnikSaVU = true;

	/**
	 * This delegates with an empty title, so both constructors share the same setup.
	 */
	public LessDokumentMjestoIzvStudProgListaForm( FormFrame frame) {
		this( frame, "");
	}

	public LessDokumentMjestoIzvStudProgListaForm( FormFrame frame, String title) {
		super( frame, title);

		setDefaultWrapper();
		setDefaultFormFields();

		addToForm();

        SmallintField flag = new SmallintField();

        try {
            // The procedure result is selected into flag. An SQLException is swallowed, so the
            // form still opens with korisnikSaVU left at true.
            DbStatement.executeSelectIntoAndRelease("EXECUTE PROCEDURE jeLiOsobaOperativniVoditelj()", new WrapperField[]{flag});
          if (flag.getIntValue() == 0) {
              this.korisnikSaVU = true;
          } else if (flag.getIntValue() == 1) {
              this.korisnikSaVU = false;
          }
        } catch(SQLException e) {
        }

	}

	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// The pattern expands each document row to its study programme, language and place of
		// delivery.
		rwec
			.setAttachPattern(
			 	 "/lessDokumentMjestoIzvStudProg/studProg"
				+ "|/lessDokumentMjestoIzvStudProg/jezik"
				+ "|/lessDokumentMjestoIzvStudProg/mjestoIzvStudProg"
			 );
		setWrapper(
        lessDokumentMjestoIzvStudProg = new LessDokumentMjestoIzvStudProgWrapper( rwec)
		);

		// Rows are ordered by document type code only.
		lessDokumentMjestoIzvStudProg.setOrderBy(new WrapperField[] {lessDokumentMjestoIzvStudProg.sifVrDokument});

		setFetchFields( new Object[]{lessDokumentMjestoIzvStudProg,
				lessDokumentMjestoIzvStudProg.jezik,
				lessDokumentMjestoIzvStudProg.mjestoIzvStudProg});


	}

	public void setDefaultFormFields() {

		FormField sifStudProgFF = new TextFormField(
		      "F.sifStudProg", "Studijski program", "", 4, this);
		addFormField( sifStudProgFF,
		              lessDokumentMjestoIzvStudProg.sifStudProg
		            );


	    FormField oznDrzavaFF = new TextFormField(
	    	  "F.oznDrzava", "Država", "", 3, this);
	    addFormField( oznDrzavaFF,
	    			  lessDokumentMjestoIzvStudProg.oznDrzava
					);

	    FormField postOznFF = new TextFormField(
	    	  "F.postOzn", "Poštanska oznaka", "", 11, this);
	    addFormField( postOznFF,
	    			  lessDokumentMjestoIzvStudProg.postOzn
					);

	    FormField oznJezikFF = new TextFormField(
	    	  "F.oznJezik", "Oznaka jezika", "", 10, this);
	    addFormField( oznJezikFF,
	    			  lessDokumentMjestoIzvStudProg.oznJezik
					);

	    FormField jezikNazJezikFF = new TextFormField(
	    	  "F.jezikNazJezik", "Jezik", "", 10, this);
	    addFormField( jezikNazJezikFF,
	    			  lessDokumentMjestoIzvStudProg.jezik.nazJezik
					);


	    // The choices are the vrDokument rows with codes 17 to 21, ordered by code. Both arrays
	    // are sized from getRowCount before fetching, and each row fills the same index in each.
	    DbCursor dbc = new DbCursor();

        IntegerField sif = new IntegerField();
        CharField naz= new CharField();

        String [] values;
        String [] displayValues;

        try {
            dbc.openAndRelease("SELECT sifVrDokument, nazVrDokument FROM vrDokument WHERE sifVrDokument IN (17,18,19,20,21) ORDER BY 1", new WrapperField[] {sif, naz});
            values = new String[dbc.getRowCount()];
            displayValues = new String[dbc.getRowCount()];

            int i=0;

            // The index moves on only after both arrays are written, which keeps each code paired
            // with its formatted name.
            while (dbc.fetchNext()) {
                values[i] = String.valueOf(sif.getIntValue());
                displayValues[i++] = naz.getFormatted();
            }
        } catch (SQLException e) {
            // If the query fails, the combo gets a single blank value with an error text asking
            // the user to reopen the window.
            values = new String[] {" "};
            displayValues = new String[] {"Greška - probajte ponovno otvoriti prozor"};
        }

	    // "17" is the initially selected value, and it is one of the codes the query selects.
	    FormField sifVrDokumentFF = new ComboBoxFormField(
	    	  "F.sifVrDokument", "Vrsta dokumenta", "", 20, values, displayValues, "17", false, this);
        addFormField(sifVrDokumentFF,
                     lessDokumentMjestoIzvStudProg.sifVrDokument
                    );

        FormField rbrOsobaFF = new TextFormField(
                "F.rbrOsoba", "Redni broj osobe", "", 2, this);
        addFormField( rbrOsobaFF,
                lessDokumentMjestoIzvStudProg.rbrOsoba
                );

        FormField datumDokumentFF = new TextFormField(
                "F.datumDokument", "Datum", "", 7, this);
        addFormField( datumDokumentFF,
                lessDokumentMjestoIzvStudProg.datumDokument
                );

        FormField imeDatotekaFF = new TextFormField(
	    	  "F.imeDatoteka", "Ime datoteke", "", 20, this);
	    addFormField( imeDatotekaFF,
	    			  lessDokumentMjestoIzvStudProg.imeDatoteka, false
					);

	}

    /**
     * When the current programme's status is not 1, "Izmijeni", "Obriši" and "Unesi" return false.
     * Every other case goes to GridForm. For example, status 25 refuses "Unesi", and status 1 lets
     * GridForm decide.
     */
    @Override
    protected boolean isActionPermittedMD(String action) {
        if ((lessDokumentMjestoIzvStudProg.studProg.sifStatStudProg.getIntValue() != 1) &&
            (action.equals("Izmijeni") || action.equals("Obriši") || action.equals("Unesi"))) {
            return false;
        }
         return super.isActionPermittedMD(action);
    }

    /**
     * The chooser opens at the path stored under this form's "lastPath" user property. On approval
     * it stores the chosen file's absolute path there and returns it. On cancel it returns null
     * and leaves the property unchanged.
     */
    private String izaberiDatoteku() {
        // pokreni File chooser
        JFileChooser fic = new StudProgFileChooser(new File(UserPropertyManager.getUserProperty(getPropertyName("lastPath"))));
        int returnVal = fic.showDialog(this, "Izaberi");

        if(returnVal == JFileChooser.APPROVE_OPTION) {
            File file = fic.getSelectedFile();
            UserPropertyManager.setUserProperty(getPropertyName("lastPath"),  file.getAbsolutePath());
            return file.getAbsolutePath();
        } else {
           return null;
        }
    }

    /**
     * A DirFileChooser opens at initPath with no parent component and returns the selected
     * absolute path, or null if the dialog is not approved. Unlike izaberiDatoteku, it stores no
     * property.
     */
    private String choosePath(String initPath) {
        JFileChooser fc = new DirFileChooser(new File(initPath));
        if(fc.showDialog(null, "Prihvati") == JFileChooser.APPROVE_OPTION) {
            return fc.getSelectedFile().getAbsolutePath();
        } else {
            return null;
        }
    }

// End of class
}
