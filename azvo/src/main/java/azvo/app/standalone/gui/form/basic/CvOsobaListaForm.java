package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.CvOsobaWrapper;

import hr.fer.zpm.app.standalone.gui.control.CatalogComboBoxFormFieldHelper;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

/**
 * Class for CvOsoba. This class is used only for lists of records.
 */
public class CvOsobaListaForm extends GridForm {

	protected CvOsobaWrapper cvOsoba;
	
	/**
	 * The constructor.
	 * @param frame the parent
	 * @param title the form title
	 */
	public CvOsobaListaForm(FormFrame frame, String title) {
		super(frame,title);
		// The wrapper is set before the fields, which dereference cvOsoba and cvOsoba.jezik.
		// addToForm comes last.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	/**
	 * The constructor.
	 * @param frame parent FormFrame
	 */
	public CvOsobaListaForm(FormFrame frame) {
		this(frame,null);
	}

	/**
	 * Sets a default CvOsobaWrapper for this form.
	 * Also sets default AttachPattern, OrderBy, FetchFields.
	 */
	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		rwec.setAttachPattern("/cvOsoba|/cvOsoba/osoba|/cvOsoba/jezik");
		setWrapper(cvOsoba = new CvOsobaWrapper(rwec));
		cvOsoba.setDefaultOrderBy();
		// jezik is fetched with the main wrapper because the combo box below reads its code, name
		// and defJezik. No column reads through osoba.
		setFetchFields(new Object[] {cvOsoba, cvOsoba.jezik});
	}

	/**
	 * Creates FormFields and adds them to form. The FormFields created in this method
	 * are associated with CvOsoba fields of CvOsobaWrapper added to this form.
	 */
	public void setDefaultFormFields() {	
		FormField oznOsobaFF = new TextFormField("F.oznOsoba","Osoba", "",4,this);
		addFormField(oznOsobaFF,cvOsoba.oznOsoba,false);		
		
		// Combo box over the jezik catalogue. It stores oznJezik, shows nazJezik and lists entries
		// by defJezik ascending. The field array and the direction array pair up by index.
		FormField oznJezikFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField("F.oznJezik","Jezik","", 15,
				cvOsoba.jezik.oznJezik, cvOsoba.jezik.nazJezik,false,true,
				new WrapperField[] { cvOsoba.jezik.defJezik }, new String [] {"ASC"}, null, this);
		// The chosen code is written to cvOsoba.oznJezik, not to the catalogue field.
		addFormField(oznJezikFF,cvOsoba.oznJezik);
		
		FormField linkNaCvFF = new TextFormField("F.linkNaCv","Link na životopis", "",40,this);
		addFormField(linkNaCvFF,cvOsoba.linkNaCv);	
	}
	
}
