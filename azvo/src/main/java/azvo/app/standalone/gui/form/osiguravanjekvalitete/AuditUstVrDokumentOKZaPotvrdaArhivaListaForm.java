/*
 * Shows the archive of document types that were set to be confirmed for an institution audit, as a
 * grid form. Each row is joined to its audit and to its document type, so the type can be chosen
 * from a catalog combo showing its name. The form refuses the insert, edit and delete actions, so
 * rows can only be browsed.
 */
package azvo.app.standalone.gui.form.osiguravanjekvalitete;

import azvo.db.wrapper.osiguravanjekvalitete.AuditUstVrDokumentOKZaPotvrdaArhivaWrapper;

import hr.fer.zpm.app.standalone.gui.control.CatalogComboBoxFormFieldHelper;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import org.apache.log4j.Logger;

public class AuditUstVrDokumentOKZaPotvrdaArhivaListaForm extends GridForm {
	protected AuditUstVrDokumentOKZaPotvrdaArhivaWrapper auditUstVrDokumentOKZaPotvrdaArhiva;
	private static Logger logger = Logger.getLogger(AuditUstVrDokumentOKZaPotvrdaArhivaListaForm.class);
		
	/* Skupni konstruktor */
	public AuditUstVrDokumentOKZaPotvrdaArhivaListaForm(FormFrame frame) {
		// With no title, this passes null as the title to the main constructor.
		this(frame, null);
	}

	public AuditUstVrDokumentOKZaPotvrdaArhivaListaForm(FormFrame frame, String title) {
		// The wrapper must exist before setDefaultFormFields binds fields to its members.
		super(frame, title);
		setDefaultWrapper();
		setDefaultFormFields();
	    
		addToForm();
	}
	
	/**
	 * Postavljanje wrapper objekta 
	 */
	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
	    // Only the audit and document-type rows are attached, which matches the wrappers fetched
	    // below.
	    rwec.setAttachPattern("/auditUstVrDokumentOKZaPotvrdaArhiva/auditUst|/auditUstVrDokumentOKZaPotvrdaArhiva/vrDokumentOK");
	    setWrapper(auditUstVrDokumentOKZaPotvrdaArhiva = new AuditUstVrDokumentOKZaPotvrdaArhivaWrapper(rwec));
	    auditUstVrDokumentOKZaPotvrdaArhiva.setDefaultOrderBy();
	    setFetchFields(new Object[] {	
	    		auditUstVrDokumentOKZaPotvrdaArhiva,
	    		auditUstVrDokumentOKZaPotvrdaArhiva.auditUst, 
	    		auditUstVrDokumentOKZaPotvrdaArhiva.vrDokumentOK});
	    
	    // Prints the joined wrapper structure to standard output each time the form is built.
	    System.out.println(wrapper.getWrapperTree());
	}
	
	/**
	 * Postavljanja objekata na formu 
	 */	
	public void setDefaultFormFields() {
	    
		FormField sifParamPotvrdaFF = new TextFormField("F.sifParamPotvrda", "Šifra parametara za potvrđivanje", "", 4, this);
		addFormField(sifParamPotvrdaFF, auditUstVrDokumentOKZaPotvrdaArhiva.sifParamPotvrda, false);
	    
		FormField sifAuditUstFF = new TextFormField("F.sifAuditUst", "Šifra audita ustanove", "", 4, this);
		addFormField(sifAuditUstFF, auditUstVrDokumentOKZaPotvrdaArhiva.sifAuditUst);

	    // The combo stores the document-type code, shows its name, and sorts the entries by code
	    // in ascending order.
	    ComboBoxFormField sifVrDokumentOKFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField("F.sifVrDokumentOK", "Vrsta dokumenta", "", 10,
	    		auditUstVrDokumentOKZaPotvrdaArhiva.vrDokumentOK.sifVrDokumentOK, 
	    		auditUstVrDokumentOKZaPotvrdaArhiva.vrDokumentOK.nazVrDokumentOK, false, true, 
	    		new WrapperField[] {auditUstVrDokumentOKZaPotvrdaArhiva.vrDokumentOK.sifVrDokumentOK}, new String[] {"ASC"}, null, this);;
	    addFormField(sifVrDokumentOKFF, auditUstVrDokumentOKZaPotvrdaArhiva.sifVrDokumentOK);
	}
	   
	/**
	 * Permissions - pravo činjenja zadanih akcija 
	 */
	@Override
	protected boolean isActionPermittedRoot(String action) {
    
		// These three action names are always refused; every other action goes to the superclass's
		// check.
		if (action.equals("Unesi") || action.equals("Izmijeni") || action.equals("Obriši")) { 
    	  return false; 
		}
		return super.isActionPermittedRoot(action);
	}
}
