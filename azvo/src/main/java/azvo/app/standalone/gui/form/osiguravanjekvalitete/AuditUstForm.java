/*
 * Queries and edits audit records of institutions in a free-layout form. The constructor builds
 * the wrapper first, then the fields that bind to its members, then places them. Rows are split
 * with simpleLayoutAddNewline, and the fields for the person in charge of the follow-up procedure
 * are added only when the frame is named "auditUstFUF". Before a query the focus moves to the year
 * field, and after input in either coordinator code field a person lookup is attached to that
 * field.
 */
package azvo.app.standalone.gui.form.osiguravanjekvalitete;

import azvo.app.standalone.gui.util.OsobaLookupUtilities;
import azvo.db.wrapper.osiguravanjekvalitete.AuditUstWrapper;

import hr.fer.zpm.app.standalone.gui.control.CatalogComboBoxFormFieldHelper;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Describes form to query AuditUst table.
 */
public class AuditUstForm extends FreeForm {
    // Wrapper
    /**
     * Ustanova koja se audita
     */
    protected AuditUstWrapper auditUst;

    // Constructor

    /**
     * Generates new AuditUstForm.
     * 
     * @param frame
     * @param title
     */
    public AuditUstForm(FormFrame frame, String title) {
        // Order matters: the field setup reads auditUst, which stays null until setDefaultWrapper
        // assigns it.
        super(frame, title);

        // Setting wrapper
        setDefaultWrapper();

        // Sets FormFields
        setDefaultFormFields();

        // Adds all fields to form
        addToForm();
    }

    /**
     * Generates new AuditUstForm.
     * 
     * @param frame
     *            parent frame
     * 
     * 
     */
    public AuditUstForm(FormFrame frame) {
        // Passes a null title and otherwise builds the form exactly as the two-argument
        // constructor does.
        this(frame, null);
    }

    /**
     * Sets AuditUst Wrapper rwec and orderby
     * 
     */
    public void setDefaultWrapper() {
        // Define wrapper
        RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
        // Each '|'-separated path attaches a related record to the audit row, which lets the
        // fields below read members such as orgJed.nazOrgJed, statAudit.fazaAudit and the two
        // coordinator persons.
        rwec.setAttachPattern("/auditUst/orgJed|/auditUst/godisnjiPlanAudit|"
                + "/auditUst/statAudit/fazaAudit|"
                + "/auditUst/osobaKoordinatorOOK|" 
                + "/auditUst/osobaKoordinatorUst|" 
                + "/auditUst/vrAudit|"
                + "/auditUst/jezik");

        // The field keeps the wrapper for the field setup, and the same object becomes the form's
        // wrapper; the order set next puts newest years first and, within a year, institution
        // names alphabetically.
        setWrapper(auditUst = new AuditUstWrapper(rwec));

        // Sets order by
        auditUst.setOrderBy(new WrapperField[] {auditUst.godina,auditUst.orgJed.nazOrgJed}, new String[] {"DESC","ASC"});
    }

    /**
     * Sets default formFields to auditUst
     * 
     */
    public void setDefaultFormFields() {
        // Creating new FormFields
        // 1.red
        FormField sifAuditUstFF = new TextFormField("F.sifAuditUst",
                                                    "Šifra prosudbe ustanove", "", 4, this);
        addFormField(sifAuditUstFF, auditUst.sifAuditUst, false); //Ne može se mijenjati u formu(generira se)

        FormField godinaFF = new TextFormField("F.godina",
                                               "Godina usvajanja godišnjeg plana", "", 4, this);
        addFormField(godinaFF, auditUst.godina);

        // The language catalog supplies code, name and flag image, with options sorted ascending
        // by defJezik; the chosen code is stored in oznJezik.
        final ComboBoxFormField oznJezikFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField(
                                                                                                    "F.oznJezik", 
                                                                                                    "Jezik prosudbe", 
                                                                                                    "", 
                                                                                                    8, 
                                                                                                    auditUst.jezik.oznJezik,
                                                                                                    auditUst.jezik.nazJezik,
                                                                                                    auditUst.jezik.zastava,
                                                                                                    false,
                                                                                                    false,
                                                                                                    new WrapperField[] {auditUst.jezik.defJezik},
                                                                                                    new String[] {"ASC"}, null, this);
        addFormField(oznJezikFF, auditUst.oznJezik);
        
        String[] valuesDN = {"D","N"};  //Internal values
		 String[] displayValuesDN = {"Da","Ne"};    //Texts that will be displayed
		 ImageIcon noIcon= new ImageIcon(ClassLoader.getSystemResource("azvo/app/standalone/gui/util/resource/no.png"));
		 noIcon.setImage(noIcon.getImage().getScaledInstance(12, 12, java.awt.Image.SCALE_DEFAULT));
		 ImageIcon yesIcon= new ImageIcon(ClassLoader.getSystemResource("azvo/app/standalone/gui/util/resource/yes.png"));
		 yesIcon.setImage(yesIcon.getImage().getScaledInstance(15, 15, java.awt.Image.SCALE_DEFAULT));
		 // "D" and "N" map by position to "Da"/"Ne" and to the yes and no icons; new records
		 // default to "D".
		 FormField porukeSeSaljuFF = new ComboBoxFormField("F.porukeSeSalju", "Generiranje poruka", "",3, valuesDN, displayValuesDN,new Icon[]{yesIcon, noIcon}, "D", false,false,this);
		 addFormField(porukeSeSaljuFF, auditUst.porukeSeSalju);
		 
		// 2.nivo-red
        simpleLayoutAddNewline();
        

        
        // 3.red
        FormField sifUstanovaFF = new TextFormField("F.sifUstanova",
                                                    "Ustanova", "", 4, this);
        // The code field and the unlabelled name field after it share one row, so the name reads
        // as part of the "Ustanova" entry.
        addFormField(sifUstanovaFF, auditUst.sifUstanova);

        FormField orgJedNazOrgJedFF = new TextFormField("F.nazUstanova",
                                                    "", "", 36, this);
        addFormField(orgJedNazOrgJedFF, auditUst.orgJed.nazOrgJed);
        
        // 4.nivo-red
        simpleLayoutAddNewline();
        
     // 5.red
        final ComboBoxFormField sifVrAuditFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField(
                "F.sifVrAudit", 
                "Vrsta", 
                "", 
                8, 
                auditUst.vrAudit.sifVrAudit,     //vrijednost
                auditUst.vrAudit.opisVrAudit,    //descriptor
                false, 
                true, 
                new WrapperField[] { auditUst.vrAudit.sifVrAudit }, 
                new String[] { "ASC" }, null, this
                );
        // Options come from the audit type catalog, sorted by code and shown by description; the
        // chosen code goes into sifVrAudit.
        addFormField(sifVrAuditFF, auditUst.sifVrAudit);
        
        final ComboBoxFormField fazaAuditFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField(
                "F.fazaAudit", 
                "Trenutna faza", 
                "", 
                20, 
                auditUst.statAudit.fazaAudit.sifFazaAudit,     //vrijednost
                auditUst.statAudit.fazaAudit.nazFazaAudit,    //descriptor
                false, 
                true, 
                new WrapperField[] { auditUst.statAudit.fazaAudit.sifFazaAudit }, 
                new String[] { "ASC" }, null, this
                );
        // The phase list is built from the phase catalog, but the selected code is written into
        // statAudit.sifFazaAudit, the phase held by the current status.
        addFormField(fazaAuditFF, auditUst.statAudit.sifFazaAudit);
        
        simpleLayoutAddNewline();
        
        final ComboBoxFormField sifStatAuditFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField(
                "F.sifStatAudit", 
                "Trenutni status", 
                "", 
                39, 
                auditUst.statAudit.sifStatAudit,     //vrijednost
                auditUst.statAudit.opisStatAudit,    //descriptor
                false, 
                true, 
                new WrapperField[] { auditUst.statAudit.sifStatAudit }, 
                new String[] { "ASC" }, null, this
                );
        // Options come from the status catalog, sorted by status code and shown by description;
        // the chosen code is stored in sifStatAudit.
        addFormField(sifStatAuditFF, auditUst.sifStatAudit);
        
        simpleLayoutAddNewline();
        
        
        
        // The key "F.oznKoordinator" is matched in afterFieldInput_BeforeCheckIntegrities, and the
        // two unlabelled fields after it show the name and surname of osobaKoordinatorOOK.
        FormField oznKoordinatorFF = new TextFormField("F.oznKoordinator",
                "Koordinator prosudbe", "", 4, this);

        addFormField(oznKoordinatorFF, auditUst.oznKoordinator);
        
        FormField osobaImeOsobaFF = new TextFormField("F.osobaImeOsoba",
                "", "", 17, this);

        addFormField(osobaImeOsobaFF, auditUst.osobaKoordinatorOOK.imeOsoba);
        
        FormField osobaPrezOsobaFF = new TextFormField("F.osobaPrezOsoba",
                "", "", 18, this);

        addFormField(osobaPrezOsobaFF, auditUst.osobaKoordinatorOOK.prezOsoba);
        
        simpleLayoutAddNewline();
        
        
        // The key "F.oznKoordinatorUst" is likewise matched for the lookup, with the name and
        // surname of osobaKoordinatorUst beside it.
        FormField oznKoordinatorUstFF = new TextFormField("F.oznKoordinatorUst",
        		"Koordinator na ustanovi", "", 4, this);

        addFormField(oznKoordinatorUstFF, auditUst.oznKoordinatorUst);
        
        FormField osobaUstImeOsobaFF = new TextFormField("F.osobaUstImeOsoba",
                "", "", 17, this);

        addFormField(osobaUstImeOsobaFF, auditUst.osobaKoordinatorUst.imeOsoba);
        
        FormField osobaUstPrezOsobaFF = new TextFormField("F.osobaUstPrezOsoba",
                "", "", 18, this);

        addFormField(osobaUstPrezOsobaFF, auditUst.osobaKoordinatorUst.prezOsoba);
        
        
        simpleLayoutAddNewline();
        
        // Only a frame named exactly "auditUstFUF" gets these three follow-up fields and the extra
        // row break; in any other frame the form has no fields with these keys.
        if (frame.getName().equals("auditUstFUF")){
        	FormField oznAuditorFUFFF = new TextFormField("F.oznAuditorFUF",
                    "Osoba zadužena za naknadni postupak", "", 4, this);
            addFormField(oznAuditorFUFFF, auditUst.oznAuditorFUF);
            
            FormField imeAuditorFUFFF = new TextFormField("F.imeAuditorFUF",
                    "", "", 17, this);
            addFormField(imeAuditorFUFFF, auditUst.imeAuditorFUF);
            
            FormField prezAuditorFUFFF = new TextFormField("F.prezAuditorFUF",
                    "", "", 18, this);
            addFormField(prezAuditorFUFFF, auditUst.prezAuditorFUF);
            
            simpleLayoutAddNewline();
        }
        
    }
    
    /**
     * Prije upita fokus se premješta na polje godine.
     */
    @Override
    protected void beforeQuery() {
    	// Runs before each query, so the user starts entering query values in the year field.
    	moveFocus(getFormField("F.godina"));
    }
    
    /**
     * Povratni poziv na FormField kada je neki field popunjen vrijednošću od strane korisnika
     */
    public void afterFieldInput_BeforeCheckIntegrities() {
        // Checks run in order and each matches only when its field holds the focus, so input in
        // any other field adds no lookup; the frame must be a ClassicFormFrame or the cast throws
        // ClassCastException.
        if (isFocusedField("F.oznKoordinator")) {    //Ako je currentFocusedField=F.oznKoordinator, pritisnut Tab nakon unosa polja oznKoordinator
        	OsobaLookupUtilities.decorateOsobaLookup(getFormField("F.oznKoordinator"), (ClassicFormFrame)frame, this);
        }
        if (isFocusedField("F.oznKoordinatorUst")) {    //Ili F.oznKoordinatorUst
        	// Same lookup for the institution coordinator's code, bound to its own field.
        	OsobaLookupUtilities.decorateOsobaLookup(getFormField("F.oznKoordinatorUst"), (ClassicFormFrame)frame, this);
        }
    }

}
