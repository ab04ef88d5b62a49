/*
 * Builds a single-record FreeForm over DokumentOKWrapper alone, with six fields bound directly to
 * its members and no nested wrappers. As in the link forms, the constructor creates the wrapper
 * before building fields, since each addFormField call reads a member through the dokumentOK
 * field.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.DokumentOKWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.ImageFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class DokumentOKForm extends FreeForm {
	
	protected DokumentOKWrapper dokumentOK;

	public DokumentOKForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	@Override
	public void setDefaultWrapper() {
		// setDefaultOrderBy runs on the same instance just passed to setWrapper.
		setWrapper(dokumentOK = new DokumentOKWrapper());
		dokumentOK.setDefaultOrderBy();
	}
	
	@Override
	public void setDefaultFormFields() {
		// Field names are "F." plus the bare member name, as in "F.sifVrDokumentOK". The link
		// forms bind the same member as "F.dokumentOKSifVrDokumentOK".
		FormField sifDokumentOKFF = new TextFormField("F.sifDokumentOK", "Šifra dokumenta", "", 4, this); 
		addFormField(sifDokumentOKFF, dokumentOK.sifDokumentOK);
		simpleLayoutAddNewline();
		
		FormField sifVrDokumentOKFF = new TextFormField("F.sifVrDokumentOK", "Šifra Vrste dokumenta", "", 2, this); 
		addFormField(sifVrDokumentOKFF, dokumentOK.sifVrDokumentOK);
		simpleLayoutAddNewline();
		
		FormField datumDokumentFF = new TextFormField("F.datumDokument", "Datum postavljanja dokumenta", "", 7, this); 
		addFormField(datumDokumentFF, dokumentOK.datumDokument);
		simpleLayoutAddNewline();
		
		FormField imeDatotekeFF = new TextFormField("F.imeDatoteke", "Naziv datoteke", "", 30, this); 
		addFormField(imeDatotekeFF, dokumentOK.imeDatoteke);
		simpleLayoutAddNewline();
		
		FormField opisFF = new TextFormField("F.opis", "Opis", "", 30, this); 
		addFormField(opisFF, dokumentOK.opis);
		simpleLayoutAddNewline();
		
		// Passes 8 in the positions where the link forms' image fields pass 15 or 17.
		FormField dokumentFF = new ImageFormField("F.dokument", "Dokument", "", 8, 20, 7, 2, 8, 1, 8, 30, this); 
		addFormField(dokumentFF, dokumentOK.dokument);
		simpleLayoutAddNewline(2);
	}

}
