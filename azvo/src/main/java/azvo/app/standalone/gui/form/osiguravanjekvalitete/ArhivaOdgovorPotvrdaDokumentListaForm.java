/*
 * Shows archived auditor answers to document confirmation requests as a read-only grid. The
 * constructor must run setDefaultWrapper before setDefaultFormFields, because every field is bound
 * to a member of the wrapper that the first step creates; addToForm then places the registered
 * fields. The wrapper attaches the related document, confirmation parameters, auditor person,
 * auditor status and archive records, so each grid row carries them. The file column can save the
 * stored document of the current row to a directory, while inserting, changing and deleting are
 * refused.
 */
package azvo.app.standalone.gui.form.osiguravanjekvalitete;

import azvo.app.standalone.gui.util.FileSave;
import azvo.app.standalone.gui.util.OKFileFilter;
import azvo.db.wrapper.basic.DokumentOKWrapper;
import azvo.db.wrapper.osiguravanjekvalitete.ArhivaOdgovorPotvrdaDokumentWrapper;

import hr.fer.zpm.app.standalone.gui.control.AbstractFileFormField;
import hr.fer.zpm.app.standalone.gui.control.CatalogComboBoxFormFieldHelper;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.SQLException;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

public class ArhivaOdgovorPotvrdaDokumentListaForm extends GridForm {
	
	//Wrapper
	protected ArhivaOdgovorPotvrdaDokumentWrapper arhivaOdgovorPotvrdaDokument;
	
	/**
	 * Used only by the file-save handler, which logs write errors at debug level before rethrowing
	 * them.
	 */
	private static Logger logger = Logger.getLogger(ArhivaOdgovorPotvrdaDokumentListaForm.class);
	
	//Constructor
	public ArhivaOdgovorPotvrdaDokumentListaForm(FormFrame frame){
		// Passes a null title, so the base form decides what is shown when no title is given.
		this(frame, null);
	}
	
	public ArhivaOdgovorPotvrdaDokumentListaForm(FormFrame frame,String title){
		// The three calls below must keep this order, since the field setup reads the wrapper that
		// is null until setDefaultWrapper assigns it.
		super(frame, title);
		
		//Setting wrapper
		setDefaultWrapper();
		
		//Sets FormFields
		setDefaultFormFields();
		
		//Adds all fields to form
		addToForm();
	}
	
	 /**
	  * Sets ArhivaOdgovorPotvrdaDokument Wrapper rwec, orderby and fetchfields
	  *
	  */
	 public void setDefaultWrapper(){
		 //Define wrapper	
		 RowWrapperExpandConstraint rwec=new RowWrapperExpandConstraint();
		 // Each '|'-separated path names a related record reached from the archive row; the fetch
		 // list further down names the same related wrappers, so both have to be kept in step when
		 // a relation is added.
		 rwec.setAttachPattern("/arhivaOdgovorPotvrdaDokument/paramPotvrdaVrDokumentOK|"
				 + 			   "/arhivaOdgovorPotvrdaDokument/dokumentOK|"
				 + 			   "/arhivaOdgovorPotvrdaDokument/auditorAuditUst/auditor/osoba/imeOsoba|"
				 + 			   "/arhivaOdgovorPotvrdaDokument/auditorAuditUst/statusAuditor|" 
				 + 			   "/arhivaOdgovorPotvrdaDokument/auditUstVrDokumentOKZaPotvrdaArhiva");
		 
		 // The assignment inside the call both keeps the wrapper in the protected field, which
		 // setDefaultFormFields reads, and makes it the form's wrapper.
		 setWrapper(arhivaOdgovorPotvrdaDokument=new ArhivaOdgovorPotvrdaDokumentWrapper(rwec));
		 
		 //Sets orderby
		arhivaOdgovorPotvrdaDokument.setOrderBy(new WrapperField[]{arhivaOdgovorPotvrdaDokument.rbr, arhivaOdgovorPotvrdaDokument.oznAuditor});
		 
		//Sets def order by
         arhivaOdgovorPotvrdaDokument.setDefaultOrderBy();		
         
         //Fields that we want to fetch
			setFetchFields(new Object[]{
					arhivaOdgovorPotvrdaDokument,
					 arhivaOdgovorPotvrdaDokument.paramPotvrdaVrDokumentOK,
					 arhivaOdgovorPotvrdaDokument.dokumentOK,
					 arhivaOdgovorPotvrdaDokument.auditorAuditUst,
					 arhivaOdgovorPotvrdaDokument.auditorAuditUst.auditor.osoba,
					 arhivaOdgovorPotvrdaDokument.auditorAuditUst.statusAuditor,
					 arhivaOdgovorPotvrdaDokument.auditUstVrDokumentOKZaPotvrdaArhiva
					 });
		}
	 
	 /**
   * Sets default formFields to arhivaOdgovorPotvrdaDokument
   *
   */
	 public void setDefaultFormFields(){
		 
		 //Creating new FormFields
		 FormField sifParamPotvrdaFF = new TextFormField("F.sifParamPotvrda","Parametri za potvrdu dokumenta","",2,this);
		 addFormField(sifParamPotvrdaFF,arhivaOdgovorPotvrdaDokument.sifParamPotvrda);
		 
		 FormField sifAuditUstFF = new TextFormField("F.sifAuditUst","Audit ustanove","",4,this);
		 addFormField(sifAuditUstFF,arhivaOdgovorPotvrdaDokument.sifAuditUst);
		 // The key "F.sifDokumentOK" is looked up by name in the save handler below, so renaming
		 // it there or here alone breaks saving.
		 FormField sifDokumentOKFF = new TextFormField("F.sifDokumentOK", "Dokument kojeg se potvrđuje", "", 4, this);
		 addFormField(sifDokumentOKFF, arhivaOdgovorPotvrdaDokument.sifDokumentOK);
		 
		 // Only saving is implemented; loading and clearing do nothing, so the grid can export the
		 // stored document but never replace or remove it.
		 FormField imeDatotekeFF = new AbstractFileFormField("F.imeDatotekeFF", "Dokument koji se potvrđivao", "", 14, this, new OKFileFilter()) {
	          
			 //Sprema dokument iz baze u odabrani direktorij.
			 @Override
			 public void saveFileToPath(String path) throws FileNotFoundException {
				 FileSave fs=new FileSave();
				 DokumentOKWrapper dokw=new DokumentOKWrapper();
				 // A fresh document wrapper is keyed by the current row's document code, so the
				 // save always reads the content from the database rather than from the grid.
				 dokw.sifDokumentOK.setValue(ArhivaOdgovorPotvrdaDokumentListaForm.this.getFormField("F.sifDokumentOK").getWrapperField().getInteger());
				 try {
					// fetchRest fills the remaining columns for the key just set, including the
					// dokument content written out below.
					dokw.fetchRest();
				 } catch (SQLException e) {
					// A database error is shown as a form message and nothing is saved.
					form.setMessage(e);
					return;
				 }
				 try {
					// The target is the chosen directory, the platform separator and the file name
					// shown in the grid; for example "/tmp" and "a.pdf" give "/tmp/a.pdf" on a
					// Unix system.
					fs.doFileSaveThrowing(path+System.getProperty("file.separator")+ArhivaOdgovorPotvrdaDokumentListaForm.this.getFormField("F.imeDatotekeFF").getWrapperField().getFormatted(), dokw.dokument);
					MessageDialog.information("Dokument uspješno spremljen.");
				 } catch (FileNotFoundException e) {
					logger.debug(e);
					throw e;
				 } catch (IOException e) {
					logger.debug(e);
					// The overridden method may only throw FileNotFoundException, so any other
					// write error is rewrapped with its message only and the original stack trace
					// survives just in the debug log.
					throw new FileNotFoundException(e.getMessage());
				 }
			 }
			 @Override
			 public void loadFileFromPath(String path) throws FileNotFoundException {}	  
			 @Override
			 public void clearFile() {}
	     };
	     
	     // Binds the file field to the file name of the attached dokumentOK record, which supplies
	     // the saved file's name.
	     addFormField(imeDatotekeFF, arhivaOdgovorPotvrdaDokument.dokumentOK.imeDatoteke);
	     
	     FormField rbrFF = new TextFormField("F.rbr","Redni broj glasanja","",2,this);
		 addFormField(rbrFF,arhivaOdgovorPotvrdaDokument.rbr);
		 
		 FormField oznAuditorFF = new TextFormField("F.oznAuditor","Auditor","",4,this);
		 addFormField(oznAuditorFF,arhivaOdgovorPotvrdaDokument.oznAuditor);
		 
		 FormField imeAuditorFF = new TextFormField("F.imeAuditor","Ime","",10,this);
		 // The name and surname fields reach through auditorAuditUst.auditor.osoba, which is
		 // loaded because it is in the fetch list.
		 addFormField(imeAuditorFF,arhivaOdgovorPotvrdaDokument.auditorAuditUst.auditor.osoba.imeOsoba);
		 
		 FormField prezimeAuditorFF = new TextFormField("F.prezimeAuditor","Prezime","",10,this);
		 addFormField(prezimeAuditorFF,arhivaOdgovorPotvrdaDokument.auditorAuditUst.auditor.osoba.prezOsoba);
		 
		 //Vrsta povjerenstva
		 String[] values1 = {"R","Ž"};  //Internal values
		 String[] displayValues1 = {"Povjerenstvo za vanjsku prosudbu","Žalbeno povjerenstvo"};    //Texts that will be displayed
		 // Internal values and display texts are matched by position, so "R" shows the first label
		 // and "Ž" the second; "R" is the default.
		 FormField oznPovjerenstvoFF = new ComboBoxFormField("F.oznPovjerenstvo", "Vrsta povjerenstva", "",12, values1, displayValues1, "R", false, this);
		 addFormField(oznPovjerenstvoFF, arhivaOdgovorPotvrdaDokument.auditorAuditUst.oznPovjerenstvo);
		 
		 // Options come from the auditor status catalog, sorted by code ascending and shown by
		 // name, and the chosen code is stored in statusPov.
		 final ComboBoxFormField statusPovFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField(
	                "F.auditorAuditUstStatusPov", "Status auditora", "",13,
	                arhivaOdgovorPotvrdaDokument.auditorAuditUst.statusAuditor.sifStatus,
	                arhivaOdgovorPotvrdaDokument.auditorAuditUst.statusAuditor.nazStatus,
	                false,
	                true,
	                new WrapperField[] { arhivaOdgovorPotvrdaDokument.auditorAuditUst.statusAuditor.sifStatus },
	                new String[] { "ASC" }, null, this, null, null);
	       addFormField(statusPovFF, arhivaOdgovorPotvrdaDokument.auditorAuditUst.statusPov);
	       
	       String[] valuesPOV = {"D","N"};  //Internal values
			 String[] displayValuesPOV = {"Predsjednik povjerenstva","Član povjerenstva"};    //Texts that will be displayed
			 // "D" and "N" map by position to president and member; "N" is the default.
			 FormField predsjednikPovFF = new ComboBoxFormField("F.predsjednikPov", "Predsjednik/član", "",12, valuesPOV, displayValuesPOV, "N", false, this);
			 addFormField(predsjednikPovFF, arhivaOdgovorPotvrdaDokument.auditorAuditUst.predsjednikPov);
			 
			 //enum('D','N')
			 String[] valuesFUF = {"D","N"};  //Internal values
			 String[] displayValuesFUF = {"Zadužen za naknadni postupak","Nije zadužen za naknadni postupak"};    //Texts that will be displayed
			 FormField zaduzenZaFUFFF = new ComboBoxFormField("F.zaduzenZaFUF", "Naknadni postupak", "",14, valuesFUF, displayValuesFUF, "N", false, this);
			 addFormField(zaduzenZaFUFFF, arhivaOdgovorPotvrdaDokument.auditorAuditUst.zaduzenZaFUF);
			    
			
		//Postavljanje radio buttona za odgovor - da li je auditor potvrdio dokument ili ne
		String[] valuesDN = {"D","N"};  //Internal values
			 String[] displayValuesDN = {"Da","Ne"};    //Texts that will be displayed
			 // Icons are loaded through the system class loader and scaled, the "no" icon to 12 by
			 // 12 pixels and the "yes" icon to 15 by 15.
			 ImageIcon noIcon= new ImageIcon(ClassLoader.getSystemResource("azvo/app/standalone/gui/util/resource/no.png"));
			 noIcon.setImage(noIcon.getImage().getScaledInstance(12, 12, java.awt.Image.SCALE_DEFAULT));
			 ImageIcon yesIcon= new ImageIcon(ClassLoader.getSystemResource("azvo/app/standalone/gui/util/resource/yes.png"));
			 yesIcon.setImage(yesIcon.getImage().getScaledInstance(15, 15, java.awt.Image.SCALE_DEFAULT));
			 // The icon array is matched by position to the values, so yesIcon goes with "D" and
			 // noIcon with "N"; "D" is the default answer.
			 FormField odgovorFF = new ComboBoxFormField("F.odgovor", "Auditor je potvrdio dokument", "",4,20,3, 1,4, 4, 4,1, valuesDN, displayValuesDN,new Icon[]{yesIcon, noIcon}, "D", false,false,this);
			 addFormField(odgovorFF, arhivaOdgovorPotvrdaDokument.odgovor);
			 
			FormField komentarOdgovorNeFF = new TextFormField("F.komentarOdgovorNe","Razlog negativnog odgovora","",30,this);
			 addFormField(komentarOdgovorNeFF,arhivaOdgovorPotvrdaDokument.komentarOdgovorNe);
		 
	 }
	 
	 @Override
     protected boolean isActionPermittedRoot(String action) {
		 // Action names are compared exactly, so these three are always refused and every other
		 // action is left to the base form.
		 if(action.equals("Unesi") || action.equals("Izmijeni") || action.equals("Obriši"))
			 return false; //Ne može ništa unijeti, mijenjati ni brisati
         return super.isActionPermittedRoot(action);
	 }

	
}
