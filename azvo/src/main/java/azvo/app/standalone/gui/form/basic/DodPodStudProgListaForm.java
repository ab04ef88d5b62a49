package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.DodPodStudProgWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

/**
 * Class for DodPodStudProg. This class is used only for lists of records.
 */
public class DodPodStudProgListaForm extends GridForm {
	
	protected DodPodStudProgWrapper dodPodStudProg;
	
	/**
	 * The constructor.
	 * @param frame parent FormFrame
	 */
	public DodPodStudProgListaForm(FormFrame frame) {
		// Unlike the other list forms, no title is passed.
		super(frame);
		// The wrapper is set before the fields, which dereference dodPodStudProg.studProg.
		// addToForm comes last.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	/**
	 * Sets a default DodPodStudProgWrapper for this form.
	 * Also sets default OrderBy and FetchFields.
	 */
	public void setDefaultWrapper() {
		setWrapper(dodPodStudProg = new DodPodStudProgWrapper());
		dodPodStudProg.setDefaultOrderBy();
		// studProg is fetched with the main wrapper because three columns read through it.
		setFetchFields(new Object[] {dodPodStudProg,dodPodStudProg.studProg});
	}

	/**
	 * Creates FormFields and adds them to form. The FormFields created in this method
	 * are associated with DodPodStudProg fields of DodPodStudProgWrapper added to this form.
	 */
	public void setDefaultFormFields() {
		FormField sifStudProgFF = new TextFormField("F.sifStudProg","Šifra studijskog programa", "",4,this);
		addFormField(sifStudProgFF,dodPodStudProg.sifStudProg);
		FormField studProgSifVrStudProgFF = new TextFormField("F.studProgSifVrStudProg","Vrsta studijskog programa", "",2,this);
		addFormField(studProgSifVrStudProgFF,dodPodStudProg.studProg.sifVrStudProg);
		FormField studProgSifStrucniNazivFF = new TextFormField("F.studProgSifStrucniNaziv","Stečeni stručni naziv", "",4,this);		
		addFormField(studProgSifStrucniNazivFF,dodPodStudProg.studProg.sifStrucniNaziv);
		FormField studProgSifStatStudProgFF = new TextFormField("F.studProgSifStatStudProg","Status studijskog programa", "",2,this);
		addFormField(studProgSifStatStudProgFF,dodPodStudProg.studProg.sifStatStudProg);
		FormField mjestoIzvodjenjaFF = new TextFormField("F.mjestoIzvodjenja","Izvođenje programa samo u sjedištu", "",2,this);
		addFormField(mjestoIzvodjenjaFF,dodPodStudProg.mjestoIzvodjenja);
		FormField prostorIOpremaFF = new TextFormField("F.prostorIOprema","Da li postoji prostor i oprema", "",2,this);
		addFormField(prostorIOpremaFF,dodPodStudProg.prostorIOprema);
		FormField optBrStudFF = new TextFormField("F.optBrStud","Optimalan broj studenata", "",4,this);
		addFormField(optBrStudFF,dodPodStudProg.optBrStud);		
		FormField trosakPoStudentuFF = new TextFormField("F.trosakPoStudentu","Trošak po studentu", "",4,this);
		addFormField(trosakPoStudentuFF,dodPodStudProg.trosakPoStudentu);
	}
	
}
