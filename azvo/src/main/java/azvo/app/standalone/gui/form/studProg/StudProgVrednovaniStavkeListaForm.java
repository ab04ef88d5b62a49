/*
 * Lists study programs linked to a merged program in a grid where rows can be removed but not
 * entered or edited. Each row is the program joined with its kind, professional title, status,
 * type and three related programs, whose names fill text fields beside their codes. Removing a row
 * runs the overridden wrapper delete, which only clears that program's sifStudProgZdruzeni link.
 * afterDeletePreCommit then asks the user to pick a new status for the program shown in the
 * frame's "studProg" form, writes it and refetches the grid.
 */
package azvo.app.standalone.gui.form.studProg;

import azvo.app.standalone.gui.util.StatusChooserDialog;
import azvo.db.wrapper.basic.StudProgWrapper;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;

public class StudProgVrednovaniStavkeListaForm extends GridForm {
    /**
     * Set in setDefaultWrapper, which the constructor runs before any form field is built, so
     * setDefaultFormFields can bind to its fields.
     */
    protected StudProgWrapper studProg;

    public StudProgVrednovaniStavkeListaForm(FormFrame frame) {
        this(frame, null);
    }

    public StudProgVrednovaniStavkeListaForm(FormFrame frame, String title) {
        super(frame, title);

        // Order matters: fields bind to the wrapper's columns, so the wrapper must exist first,
        // and addToForm runs only after every field has been added.
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    public void setDefaultWrapper() {
        RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
        // Each path attaches a related row to every program, giving the joined wrappers whose
        // names appear beside the codes, such as statStudProg.nazStatStudProg beside
        // sifStatStudProg.
        rwec.setAttachPattern(
            "/studProg/vrStudProg" +
            "|/studProg/strucniNaziv" +
            "|/studProg/statStudProg" +
            "|/studProg/tipStudProg" +
            "|/studProg/studProgPrethodi" +
			"|/studProg/studProgSVrednovanjem" +
			"|/studProg/studProgZdruzeni"
        );

        // deleting a row only detaches the program from the merged program
        setWrapper(studProg = new StudProgWrapper(rwec) {
        @Override
        public int delete()  throws SQLException{
           // Only the program with this row's code is touched, and its row stays in the table; the
           // returned int is whatever executeUpdateAndRelease reports for the update.
           return hr.fer.zpm.db.wrapper.DbStatement.executeUpdateAndRelease("UPDATE "+ getTable().getUpdateName()+" SET sifStudProgZdruzeni = NULL " +
        		" WHERE sifStudProg = " + sifStudProg.getFormatted());
        }
        });
        studProg.setDefaultOrderBy();

        // The main wrapper and each attached wrapper from the pattern above are listed, so the
        // joined columns come back with each fetched row.
        setFetchFields(new Object[] {
            studProg, 
            studProg.vrStudProg,
            studProg.strucniNaziv,
            studProg.statStudProg,
            studProg.tipStudProg,
            studProg.studProgPrethodi,
            studProg.studProgSVrednovanjem,
            studProg.studProgZdruzeni,
        });
    }

    public void setDefaultFormFields() {
        // sifStudProg
        FormField sifStudProgFF = new TextFormField(
            "F.sifStudProg", "\u0160ifra", "", 4, this);
        addFormField(sifStudProgFF, studProg.sifStudProg);
        
        //nazStudProg
        FormField nazStudProgFF = new TextFormField(
                "F.nazStudProg", "Naziv studijskog programa", "", 15, this);
            addFormField(nazStudProgFF, studProg.nazStudProg);
        
        //statusStudProg
        FormField sifStatStudProgFF = new TextFormField(
                "F.sifStatStudProg", "Status", "", 2, this);
            addFormField(sifStatStudProgFF, studProg.sifStatStudProg);
        FormField statStudProgNazStatStudProgFF = new TextFormField(
            "F.statStudProgNazStatStudProg", "Naziv statusa", "", 15, this);
        addFormField(statStudProgNazStatStudProgFF, 
            studProg.statStudProg.nazStatStudProg);
            
        FormField sifTipStudProgFF = new TextFormField(
                "F.sifTipStudProg", "\u0160ifra tipa", "", 2, this);
            addFormField(sifTipStudProgFF, studProg.sifTipStudProg);
        FormField tipStudProgNazTipStudProgFF = new TextFormField(
            "F.tipStudProgNazTipStudProg", "Tip studijskog programa", "", 10, this);
        addFormField(tipStudProgNazTipStudProgFF, 
            studProg.tipStudProg.nazTipStudProg);
        
        FormField sifVrStudProgFF = new TextFormField(
                "F.sifVrStudProg", "\u0160ifra vrste", "", 2, this);
            addFormField(sifVrStudProgFF, studProg.sifVrStudProg);
        
        FormField vrStudProgNazVrStudProgFF = new TextFormField(
                "F.vrStudProgNazVrStudProg", "Naziv vrste studijskog programa", "", 20, this);
            addFormField(vrStudProgNazVrStudProgFF, 
                studProg.vrStudProg.nazVrStudProg);
        //trazenDodatniRecenzent
        String[] values = new String[] {"D", "N"};
        String[] displayValues = new String[] {"Da", "Ne"};
        FormField trazenDodatniRecenzentFF = new ComboBoxFormField(
                "F.trazenDodatniRecenzent", "Zatra\u017een dodatni recenzent",
                "", 2, values, displayValues, "N", false, this);
            addFormField(trazenDodatniRecenzentFF, 
                studProg.trazenDodatniRecenzent);
        FormField ectsBodFF = new TextFormField(
            "F.ectsBod", "ECTS bodovi", "", 10, this);
        addFormField(ectsBodFF, studProg.ectsBod);
        
        //trajanjeStudija
        FormField trajanjeStudijaFF = new TextFormField(
                "F.trajanjeStudija", "Trajanje studija", "", 10, this);
            addFormField(trajanjeStudijaFF, studProg.trajanjeStudija);
        
        //oznUvjetiIzvodjenja
        String[] values1 = new String[] {"D", "N", "Z"};
        // Three codes map by position to three labels: D to the published label, N to not
        // published and Z to the revision-requested label.
        String[] displayValues1 = new String[] {"Objavljeni uvjeti izvo\u0111enja", "Uvjeti izvo\u0111enja nisu objavljeni", "Zatra\u017eena je revizija uvjeta izvo\u0111enja"};
        FormField oznUvjetiIzvodjenjaFF = new ComboBoxFormField(
            "F.oznUvjetiIzvodjenja", "Objavljeni uvjeti izvo\u0111enja",
            "", 17, values1, displayValues1, "N", false, this);
        addFormField(oznUvjetiIzvodjenjaFF, 
            studProg.oznUvjetiIzvodjenja);

        // Disabled for both input and update, so this grid only shows the value and never sets it.
        oznUvjetiIzvodjenjaFF.setUpdateEnabled(false);
        oznUvjetiIzvodjenjaFF.setInputEnabled(false);
        
     // izvodi se
        String[] values2 = new String[] {"D", "N"};
        String[] displayValues2 = new String[] {"Da", "Ne"};
        FormField izvodiSeFF = new ComboBoxFormField(
                "F.izvodiSe", "Trenutno se izvodi",
                "", 2, values2, displayValues2, "N", false, this);
            addFormField(izvodiSeFF, 
                studProg.izvodiSe);
        
        // Same as the conditions field: shown in the grid but not editable on insert or update.
        izvodiSeFF.setInputEnabled(false);
        izvodiSeFF.setUpdateEnabled(false);
        
        //sifstudprogprethodi
        FormField sifStudProgPrethodiFF = new TextFormField(
                "F.sifStudProgPrethodi", "\u0160ifra SP izmjene >20%", "", 4, this);
            addFormField(sifStudProgPrethodiFF, studProg.sifStudProgPrethodi);
        sifStudProgPrethodiFF.setDefaultToolTip("\u0160ifra");
        
        FormField nazStudProgPrethodiFF = new TextFormField(
                "F.nazStudProgPrethodi", "Prethodini studijski program zbog izmjena > 20%", "", 20, this);
            addFormField(nazStudProgPrethodiFF, 
                studProg.studProgPrethodi.nazStudProg);
        nazStudProgPrethodiFF.setDefaultToolTip("Naziv");
        
        FormField sifStudProgSVrednovanjemFF = new TextFormField(
                "F.sifStudProgSVrednovanjem", "\u0160ifra SP s vrednovanjem", "", 4, this);
            addFormField(sifStudProgSVrednovanjemFF, studProg.sifStudProgSVrednovanjem);
        sifStudProgSVrednovanjemFF.setDefaultToolTip("\u0160ifra");
        
        FormField nazStudProgSVrednovanjemFF = new TextFormField(
                "F.nazStudProgSVrednovanjem", "Studijski program s postupkom vrednovanja", "", 20, this);
            addFormField(nazStudProgSVrednovanjemFF, 
                studProg.studProgSVrednovanjem.nazStudProg);
        
        FormField sifStudProgZdruzeniFF = new TextFormField(
                "F.sifStudProgZdruzeni", "\u0160ifra zdru\u017eenog SP", "", 4, this);
            addFormField(sifStudProgZdruzeniFF, studProg.sifStudProgZdruzeni);
        sifStudProgZdruzeniFF.setDefaultToolTip("\u0160ifra");
        
        FormField nazStudProgZdruzeniFF = new TextFormField(
                "F.nazStudProgZdruzeni", "Zdru\u017een u studijski program", "", 20, this);
            addFormField(nazStudProgZdruzeniFF, 
                studProg.studProgZdruzeni.nazStudProg, false, true);
        nazStudProgZdruzeniFF.setDefaultToolTip("Naziv");
          
        
    }
    
    @Override
    protected boolean isActionPermittedMD(String action) {
        // Blocking entry and edit leaves row removal, which only detaches a program, as the change
        // this grid makes; every other action falls back to the parent's rule.
        if (action.equals("Unesi") || action.equals("Izmijeni")){
        	return false;
        } else {
        	return super.isActionPermittedMD(action);
        }
    }
    
    /**
     * Returns false after any SQL failure, once setMessage has shown it; otherwise returns true,
     * also when the user cancels the chooser and no status is written.
     */
    protected boolean afterDeletePreCommit () {
        SmallintField sifTrajanjeStudija = new SmallintField();
        // Needs a StudProgForm registered in this frame under "studProg", with fields
        // F.sifStudProg, F.nazStudProg, F.sifStatStudProg and F.nazStatStudProg. Without them the
        // cast or the lookups below fail.
        StudProgForm studProgGlavaForm   = (StudProgForm) frame.getForm("studProg");
        
        try {
            // The message is built from the header form's current values, not from the grid row
            // just removed.
            MessageDialog.information("Vi\u0161e ne postoji razlog da studijski program " + studProgGlavaForm.getFormField("F.sifStudProg").getWrapperField().getFormatted()+" - "+
            	studProgGlavaForm.getFormField("F.nazStudProg").getWrapperField().getFormatted() + "\n" +
                "ostane u statusu " + studProgGlavaForm.getFormField("F.sifStatStudProg").getWrapperField().getFormatted()+" - "+
                studProgGlavaForm.getFormField("F.nazStatStudProg").getWrapperField().getFormatted()+
                "Treba ga promijeniti u jedan od zavr\u0161nih statusa.");
        
            // Codes offered in the chooser; keep them ascending, because the names read below are
            // ordered by sifStatStudProg and matched to codes by position.
            int[] moguciStatusi = {25,27,28};
            DbCursor dbc = new DbCursor();
            CharField nazStatStudProg = new CharField();
            
            String strMoguceSifre = "";
            // Joins the codes with commas for the IN list: {25, 27, 28} gives "25, 27, 28".
            for (int i=0; i<moguciStatusi.length; ++i) {
        		if( i==0 ) {
        			strMoguceSifre = String.valueOf(moguciStatusi[i]); 
        		} else {
        			strMoguceSifre += ", " + moguciStatusi[i];
        		}
            }
            
            dbc.openAndRelease( "SELECT nazStatStudProg " +
            					" FROM statStudProg " +
            					" WHERE sifStatStudProg IN (" + strMoguceSifre + ")" +
            					" ORDER BY sifStatStudProg",
            					new WrapperField[] {nazStatStudProg} );
            // Sized by the cursor's row count; each fetched name fills the next slot, so slot i
            // names moguciStatusi[i] when every code has a row.
            String[] moguciNazivi = new String[dbc.getRowCount()];
            int i=0;
            while(dbc.fetchNext()) {
            	moguciNazivi[i++] = nazStatStudProg.getFormatted();
            }
            
            StatusChooserDialog scd = new StatusChooserDialog(getParentFrame().getMainFrame(), 
            							"Odaberite novi status studijskog programa",
           								moguciStatusi, moguciNazivi);
            if (!scd.userCanceled){
            	// izabraniStatus is an index into moguciStatusi, not a code: picking the second
            	// entry writes 27.
            	int izabraniStatus = scd.izabraniStatus;
            	// Matching the current status as well means nothing changes if the program's
            	// status no longer equals what the header form shows.
            	hr.fer.zpm.db.wrapper.DbStatement.executeUpdateAndRelease("UPDATE studProg " +
						" SET sifStatStudProg = "+ moguciStatusi[izabraniStatus] +
						" WHERE sifStudProg = " +
						studProgGlavaForm.getFormField("F.sifStudProg").getWrapperField().getQuotedFormatted() +
						" AND sifStatStudProg = " +
						studProgGlavaForm.getFormField("F.sifStatStudProg").getWrapperField().getQuotedFormatted());
            	// Reloads the grid so it shows the data after the status update.
            	refetch();
            }
    	} catch (SQLException e) {
	        setMessage(e);
	        return false;
    	}
        return true;
    }
}
