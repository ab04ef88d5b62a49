/*
 * Builds a free-layout editing form for one DodPodStudProgWrapper record. The constructor creates
 * the wrapper with its no-argument constructor, without an attach pattern, and applies its default
 * ordering. It then binds single-line text fields and three wrapping text areas to the wrapper's
 * own fields and its nested studProg fields. Each field is followed by a layout newline, and the
 * result is finally added to the form.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.DodPodStudProgWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextAreaFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import javax.swing.JTextArea;

/**
 * Class for DodPodStudProg. This class is used for manipulation with 
 *  record.
 */
public class DodPodStudProgForm extends FreeForm {

	/**
	 * Created once in setDefaultWrapper; every form field below is bound to this instance or its
	 * studProg child, so it must be set before setDefaultFormFields runs.
	 */
	protected DodPodStudProgWrapper dodPodStudProg;
	
	/**
	 * The constructor.
	 * @param frame parent FormFrame
	 */
	public DodPodStudProgForm(FormFrame frame) {
		super(frame);
		// setDefaultWrapper has to run first, since setDefaultFormFields reads dodPodStudProg and
		// would throw NullPointerException while it is still null.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	/**
	 * Sets a default DodPodStudProgWrapper for this form.
	 * Also sets default OrderBy.
	 */
	public void setDefaultWrapper() {
		setWrapper(dodPodStudProg = new DodPodStudProgWrapper());
		dodPodStudProg.setDefaultOrderBy();
	}

	/**
	 * Creates FormFields and adds them to form. The FormFields created in this method
	 * are associated with DodPodStudProg fields of DodPodStudProgWrapper added to this form.
	 */
	public void setDefaultFormFields() {
		FormField sifStudProgFF = new TextFormField("F.sifStudProg","Šifra studijskog programa", "",4,this);
		addFormField(sifStudProgFF,dodPodStudProg.sifStudProg);	
		simpleLayoutAddNewline();
		FormField studProgSifVrStudProgFF = new TextFormField("F.studProgSifVrStudProg","Vrsta studijskog programa", "",2,this);
		// These three fields are bound to the nested studProg wrapper, not to columns of
		// dodPodStudProg itself.
		addFormField(studProgSifVrStudProgFF,dodPodStudProg.studProg.sifVrStudProg);
		simpleLayoutAddNewline();
		FormField studProgSifStrucniNazivFF = new TextFormField("F.studProgSifStrucniNaziv","Stečeni stručni naziv", "",4,this);
		addFormField(studProgSifStrucniNazivFF,dodPodStudProg.studProg.sifStrucniNaziv);
		simpleLayoutAddNewline();
		FormField studProgSifStatStudProgFF = new TextFormField("F.studProgSifStatStudProg","Status studijskog programa", "",2,this);
		addFormField(studProgSifStatStudProgFF,dodPodStudProg.studProg.sifStatStudProg);
		simpleLayoutAddNewline();

		FormField mjestoIzvodjenjaFF = new TextFormField("F.mjestoIzvodjenja","Izvođenje programa samo u sjedištu", "",2,this);
		addFormField(mjestoIzvodjenjaFF,dodPodStudProg.mjestoIzvodjenja);
		simpleLayoutAddNewline();
		// Long free text gets a TextAreaFormField. Its value component is cast to JTextArea and
		// set to wrap lines at word boundaries; setWrapStyleWord only takes effect once
		// setLineWrap is true. The cast throws ClassCastException if the component is anything
		// other than a JTextArea.
		FormField mjestaIzvanSjedistaFF = new TextAreaFormField("F.mjestaIzvanSjedista", "Popis mjesta izvan sjedišta", "",10,
				20, 7,
				2, 10,
				1, 10,
				30, 31,
				20, this);
		((JTextArea)mjestaIzvanSjedistaFF.getValueComponent()).setWrapStyleWord(true);
        ((JTextArea)mjestaIzvanSjedistaFF.getValueComponent()).setLineWrap(true);
		addFormField(mjestaIzvanSjedistaFF,dodPodStudProg.mjestaIzvanSjedista);
		// After each text area the newline call passes 2, instead of the no-argument form used
		// after single-line fields.
		simpleLayoutAddNewline(2);
		FormField prostorIOpremaFF = new TextFormField("F.prostorIOprema","Da li postoji prostor i oprema", "",2,this);
		addFormField(prostorIOpremaFF,dodPodStudProg.prostorIOprema);
		simpleLayoutAddNewline();
		// Same text-area setup as mjestaIzvanSjedista; only the key, the label and the 12 in place
		// of each 10 differ.
		FormField prostorIOpremaNezadFF = new TextAreaFormField("F.prostorIOpremaNezad", "Obrazloženje za prostor i opremu", "",12,
				20, 7,
				2, 12,
				1, 12,
				30, 31,
				20, this);
		((JTextArea)prostorIOpremaNezadFF.getValueComponent()).setWrapStyleWord(true);
        ((JTextArea)prostorIOpremaNezadFF.getValueComponent()).setLineWrap(true);
		addFormField(prostorIOpremaNezadFF,dodPodStudProg.prostorIOpremaNezad);
		simpleLayoutAddNewline(2);		
		FormField optBrStudFF = new TextFormField("F.optBrStud","Optimalan broj studenata", "",4,this);
		addFormField(optBrStudFF,dodPodStudProg.optBrStud);
		simpleLayoutAddNewline();
					
		FormField trosakPoStudentuFF = new TextFormField("F.trosakPoStudentu","Trošak po studentu", "",4,this);
		addFormField(trosakPoStudentuFF,dodPodStudProg.trosakPoStudentu);
		simpleLayoutAddNewline();
		// Again the same text-area setup, with 15 in those three positions.
		FormField pracenjeKvaliteteFF = new TextAreaFormField("F.pracenjeKvalitete", "Način praćenja kvalitete", "",15,
				20, 7,
				2, 15,
				1, 15,
				30, 31,
				20, this);
		((JTextArea)pracenjeKvaliteteFF.getValueComponent()).setWrapStyleWord(true);
        ((JTextArea)pracenjeKvaliteteFF.getValueComponent()).setLineWrap(true);
		addFormField(pracenjeKvaliteteFF,dodPodStudProg.pracenjeKvalitete);
		simpleLayoutAddNewline(2);
	}
	
}
