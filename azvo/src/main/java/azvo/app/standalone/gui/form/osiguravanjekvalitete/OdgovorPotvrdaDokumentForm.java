package azvo.app.standalone.gui.form.osiguravanjekvalitete;

import azvo.db.wrapper.osiguravanjekvalitete.OdgovorPotvrdaDokumentWrapper;

import hr.fer.zpm.app.standalone.gui.control.CatalogComboBoxFormFieldHelper;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextAreaFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.awt.Image;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JTextArea;

import org.apache.log4j.Logger;

/**
 * Forma za upisivanje podataka o odgovoru na zahtjev za potvrdu pojedinog dokumenta od strane zaduzenog auditora ustanove.
 */
public class OdgovorPotvrdaDokumentForm extends FreeForm{
	protected OdgovorPotvrdaDokumentWrapper odgovorPotvrdaDokument;
	
	private static Logger logger = Logger.getLogger(OdgovorPotvrdaDokumentForm.class);
	
	/**
	 * Stvara formu bez labele.
	 * @param frame referenca na roditeljski frame.
	 */
	public OdgovorPotvrdaDokumentForm(final FormFrame frame) {
		this(frame, null);
	}
	
	/**
	 * Stvara novu instancu OdgovorPotvrdaDokumentForm-a.
	 * @param frame referenca na roditeljski frame.
	 * @param label labela forme
	 */
	public OdgovorPotvrdaDokumentForm(final FormFrame frame, final String label) {
		super(frame, label);
		// Order matters: the wrapper must exist before the form fields below read
		// this.odgovorPotvrdaDokument, and addToForm runs only after all fields are created.
		this.setDefaultWrapper();
        this.setDefaultFormFields();
        this.addToForm();
	}
	
	/**
	 * Stvara novi instanciju wrappera i postavlja ju kao trenutni wrapper.
	 * Uz odgovor se dohvacaju dokument za potvrdu, osoba auditora i status auditora.
	 */
	public void setDefaultWrapper(){
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// The three paths are separated by "|". Fields bound below through
		// auditorAuditUst.auditor.osoba and auditorAuditUst.statusAuditor depend on these paths,
		// so a binding to a new related row needs its path added here.
		rwec.setAttachPattern("/odgovorPotvrdaDokument/auditUstVrDokumentOKZaPotvrda|" +
				"/odgovorPotvrdaDokument/auditorAuditUst/auditor/osoba|" +
				"/odgovorPotvrdaDokument/auditorAuditUst/statusAuditor");
		// The assignment runs before setWrapper, so the field and the form's wrapper are the same
		// object. The default order is set on that object afterwards.
		this.setWrapper(this.odgovorPotvrdaDokument = new OdgovorPotvrdaDokumentWrapper(rwec));
		this.odgovorPotvrdaDokument.setDefaultOrderBy();
	}
	
	/**
     * Za svako polje koje je potrebno u formi stvara se nova instanca form field-a koja se zatim dodaje na formu
     * i povezuje s odgovarajucim poljem wrappera.
     */
    public void setDefaultFormFields() {
    	
    	FormField sifParamPotvrdaFF = new TextFormField("F.sifParamPotvrda", "Parametri za potvrdu dokumenta", "", 2, this);
    	this.addFormField(sifParamPotvrdaFF, this.odgovorPotvrdaDokument.sifParamPotvrda, false); 	//sifra parametra position 2

    	FormField sifAuditUstFF = new TextFormField("F.sifAuditUst", "Audit ustanove", "", 4, this);
        this.addFormField(sifAuditUstFF, this.odgovorPotvrdaDokument.sifAuditUst, false); 			//sifra audita 	position 4

        FormField sifDokumentOKFF = new TextFormField("F.sifDokumentOK", "Šifra dokumenta", "", 4, this);
        this.addFormField(sifDokumentOKFF, this.odgovorPotvrdaDokument.sifDokumentOK, false); 		//sifra dokumenta position 4
        
        
        /*
    	 * Podaci o auditoru
    	 */
    	
        FormField oznAuditorFF = new TextFormField("F.oznAuditor", "Auditor", "", 1, 20, 4, 1, 1, 15, 1, 30, this);
        this.addFormField(oznAuditorFF, this.odgovorPotvrdaDokument.oznAuditor); 					//sifra auditora position 1
                
        FormField imeFF = new TextFormField("F.ime", "", "", 1, 25, 15, 1, 1, 1, 1, 1, this);
        this.addFormField(imeFF, this.odgovorPotvrdaDokument.auditorAuditUst.auditor.osoba.imeOsoba); 				//ime osobe koja se nalazi pod tim auditorom
                
        FormField prezimeFF = new TextFormField("F.prezime", "", "", 1, 41, 15, 1, 1, 1, 1, 1, this);
        this.addFormField(prezimeFF, this.odgovorPotvrdaDokument.auditorAuditUst.auditor.osoba.prezOsoba); 				//prezime osobe koja se nalazi pod tim auditorom
        
        this.simpleLayoutAddNewline();
        
        //vrsta povjerenstva kojem auditor pripada
        String[] values1 = {"R", "Ž"};
        String[] displayValues1 = {"Povjerenstvo za vanjsku prosudbu", "Žalbeno povjerenstvo"};
        // values1 and displayValues1 are parallel arrays: "R" is shown as the first label and "Ž"
        // as the second. The default "R" must be one of values1.
        FormField oznPovjerenstvoFF = new ComboBoxFormField("F.oznPovjerenstvo", "Vrsta povjerenstva", "", 2, 20, 18, 1, 2, 9, 2, 1, values1, displayValues1, "R", false, this);
        this.addFormField(oznPovjerenstvoFF, this.odgovorPotvrdaDokument.auditorAuditUst.oznPovjerenstvo); 	//vrsta povjerenstva position 2
                
        
        //podaci o statusu auditora i njegovoj ulozi u povjerenstvu
        this.simpleLayoutAddNewline();
        

        //status auditora (sifrarnik)
        ComboBoxFormField statusPovFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField(
        		"F.auditorAuditUstStatusPov", "Status auditora", "", 3, 20, 13, 1, 3, 11, 3, 1, 
        		this.odgovorPotvrdaDokument.auditorAuditUst.statusAuditor.sifStatus, this.odgovorPotvrdaDokument.auditorAuditUst.statusAuditor.nazStatus, null, false, true, 
        		new WrapperField[] {this.odgovorPotvrdaDokument.auditorAuditUst.statusAuditor.sifStatus}, 
        		new String[] {"ASC"}, null, this, null, null);
        this.addFormField(statusPovFF, this.odgovorPotvrdaDokument.auditorAuditUst.statusPov);
        
        
        //podaci o tome je li auditor predsjednik povjerenstva i je li zadužen za naknadni postupak
        
        //definira je li auditor predsjednik povjerenstva ili nije (default je da nije predsjednik povjerenstva)
        String[] valuesPOV = {"D", "N"};
        String[] displayValuesPOV = {"Predsjednik povjerenstva", "Član povjerenstva"};
        // valuesPOV and displayValuesPOV are matched by index, so "N" is shown as "Član
        // povjerenstva".
        FormField predsjednikPovFF = new ComboBoxFormField("F.predsjednikPov", "", "", 3, 36, 12, 1, 3, 1, 3, 1, valuesPOV, displayValuesPOV, "N", false, this);
        this.addFormField(predsjednikPovFF, this.odgovorPotvrdaDokument.auditorAuditUst.predsjednikPov); 			//position 3
        
        //definira je li auditor zadužen za naknadno postupanje
        String[] valuesFUF = {"D", "N"};
        String[] displayValuesFUF = {"Zadužen za naknadni postupak", "Nije zadužen za naknadni postupak"};
        // valuesFUF and displayValuesFUF are matched by index in the same way.
        FormField zaduzenZaFUFFF = new ComboBoxFormField("F.zaduzenZaFUF", "", "", 3, 51, 17, 1, 3, 1, 4, 1, valuesFUF, displayValuesFUF, "N", false, this);
        this.addFormField(zaduzenZaFUFFF, this.odgovorPotvrdaDokument.auditorAuditUst.zaduzenZaFUF); 				//position 3
        
        
        //odgovor auditora, default je da je auditor potvrdio dokument
        this.simpleLayoutAddNewline();
        
        String[] valuesDN = {"D", "N"};
        String[] displayValuesDN = {"Da", "Ne"};
  
        // The image is looked up on the system class path. getSystemResource returns null if the
        // file is not there.
        ImageIcon noIcon = new ImageIcon(ClassLoader.getSystemResource("azvo/app/standalone/gui/util/resource/no.png"));
        // The "no" icon is scaled to 12x12 and the "yes" icon to 15x15.
        noIcon.setImage(noIcon.getImage().getScaledInstance(12, 12, Image.SCALE_DEFAULT));

        ImageIcon yesIcon = new ImageIcon(ClassLoader.getSystemResource("azvo/app/standalone/gui/util/resource/yes.png"));
        yesIcon.setImage(yesIcon.getImage().getScaledInstance(15, 15, Image.SCALE_DEFAULT));
        
        // The icons follow the order of valuesDN: yesIcon for "D" and noIcon for "N". The default
        // "D" must be one of the values.
        FormField odgovorFF = new ComboBoxFormField("F.odgovor", "Auditor je potvrdio dokument", "", 4, 20, 3, 1, 4, 4, 4, 1, valuesDN, displayValuesDN, new Icon[]{yesIcon, noIcon}, "D", false, false, this);
        this.addFormField(odgovorFF, this.odgovorPotvrdaDokument.odgovor);
        
        
        //prikaz razloga ne potvrdivanja (komentar)
        this.simpleLayoutAddNewline();
        FormField komentarOdgovorNeFF = new TextAreaFormField("F.komentarOdgovorNe", "Razlog ne potvrđivanja dokumenta", "", 5, 20, 50, 5, 5, 1, 5, 60, 31, 20, this);
        ((javax.swing.JTextArea)komentarOdgovorNeFF.getValueComponent()).setWrapStyleWord(true);
        ((javax.swing.JTextArea)komentarOdgovorNeFF.getValueComponent()).setLineWrap(true);
        this.addFormField(komentarOdgovorNeFF, this.odgovorPotvrdaDokument.komentarOdgovorNe); // position 5
        
    }
    
    /**
     * After a new answer is committed, the form registered as "auditUst" in the same frame is
     * refetched so it shows the new row. This requires that form to exist and to be a FreeForm.
     */
    @Override
   	protected void afterInsertPostCommit(){
   		((FreeForm)this.frame.getForm("auditUst")).refetch();
   	}
	
}
