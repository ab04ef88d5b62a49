package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.CvOsobaWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

/**
 * Class for CvOsoba. This class is used for manipulation with 
 *  record.
 */
public class CvOsobaForm extends FreeForm {

	protected CvOsobaWrapper cvOsoba;
	
	/**
	 * The constructor.
	 * @param frame parent FormFrame
	 */
	public CvOsobaForm(FormFrame frame) {
		super(frame);
		// The wrapper must exist before the fields are built, because they dereference cvOsoba,
		// cvOsoba.osoba and cvOsoba.jezik. addToForm comes last.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	/**
	 * Sets a default CvOsobaWrapper for this form.
	 * Also sets default AttachPattern and OrderBy.
	 */
	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// Both related paths are needed here. The fields below read name and surname through osoba
		// and the language name through jezik.
		rwec.setAttachPattern("/cvOsoba|/cvOsoba/osoba|/cvOsoba/jezik");
		// The field is assigned inside the argument, so cvOsoba and the form's wrapper are the
		// same object.
		setWrapper(cvOsoba = new CvOsobaWrapper(rwec));
		cvOsoba.setDefaultOrderBy();
	}

	/**
	 * Creates FormFields and adds them to form. The FormFields created in this method
	 * are associated with CvOsoba fields of CvOsobaWrapper added to this form.
	 */
	public void setDefaultFormFields() {
		FormField oznOsobaFF = new TextFormField("F.oznOsoba","Osoba", "",4,this);
		addFormField(oznOsobaFF,cvOsoba.oznOsoba);		
		simpleLayoutAddNewline();				

		// These have no label. Name and surname sit on their own rows below the Osoba code they
		// are read for.
		FormField osobaImeOsobaFF = new TextFormField("F.osobaImeOsoba","", "",30,this);
		addFormField(osobaImeOsobaFF,cvOsoba.osoba.imeOsoba);		
		simpleLayoutAddNewline();						
		
		FormField osobaPrezOsobaFF = new TextFormField("F.osobaPrezOsoba","", "",30,this);
		addFormField(osobaPrezOsobaFF,cvOsoba.osoba.prezOsoba);		
		simpleLayoutAddNewline();								
		
		FormField oznJezikFF = new TextFormField("F.oznJezik","Jezik", "",2,this);
		addFormField(oznJezikFF,cvOsoba.oznJezik);		
		simpleLayoutAddNewline();			
		
		FormField jezikNazJezikFF = new TextFormField("F.jezikNazJezik","Naziv jezika", "",30,this);
		addFormField(jezikNazJezikFF,cvOsoba.jezik.nazJezik);		
		simpleLayoutAddNewline();			
		
		
		FormField linkNaCvFF = new TextFormField("F.linkNaCv","Link na cv", "",40,this);
		addFormField(linkNaCvFF,cvOsoba.linkNaCv);			
		simpleLayoutAddNewline();					
	}
	
}
