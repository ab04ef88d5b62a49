/*
 * Builds a single-record editing form for one NastavnikStudProgPred2010Wrapper row. The
 * constructor creates the wrapper, binds eight text fields to its columns, then calls addToForm.
 * Each field is paired with one wrapper column by addFormField and is followed by
 * simpleLayoutAddNewline. The nastavnikStudProgPred2010 field is state shared by the two setup
 * methods: setDefaultFormFields reads it, so the wrapper must exist before any field is bound.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.NastavnikStudProgPred2010Wrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class NastavnikStudProgPred2010Form extends FreeForm {
	
	protected NastavnikStudProgPred2010Wrapper nastavnikStudProgPred2010;
	
	public NastavnikStudProgPred2010Form(FormFrame frame) {
		
		super(frame);
		
		// The order matters: setDefaultFormFields dereferences nastavnikStudProgPred2010, which
		// stays null until setDefaultWrapper assigns it, so swapping these calls throws
		// NullPointerException.
		setDefaultWrapper();
		setDefaultFormFields();
		
		addToForm();
		
	}
	
	public void setDefaultWrapper() {
		
		// Assigning the field and registering it with the form in one expression makes the columns
		// bound later and the form's wrapper the same object.
		setWrapper(nastavnikStudProgPred2010 = new NastavnikStudProgPred2010Wrapper());
		nastavnikStudProgPred2010.setDefaultOrderBy();
		
	}
	
	public void setDefaultFormFields() {
		
		FormField sifStudProgFF;
		addFormField(sifStudProgFF = new TextFormField("F.sifStudProg", "Šifra studijskog programa", "", 6, this), nastavnikStudProgPred2010.sifStudProg);
		simpleLayoutAddNewline();
		
		FormField sifPredFF;
		addFormField(sifPredFF = new TextFormField("F.sifPred", "Šifra predmeta", "", 6, this), nastavnikStudProgPred2010.sifPred);
		simpleLayoutAddNewline();
		
		FormField sifOrgJedFF;
		addFormField(sifOrgJedFF = new TextFormField("F.sifOrgJed", "Visoko učilište", "", 4, this), nastavnikStudProgPred2010.sifOrgJed);
		simpleLayoutAddNewline();
		
		FormField oznDrzavaFF;
		addFormField(oznDrzavaFF = new TextFormField("F.oznDrzava", "Mjesto", "", 2, this), nastavnikStudProgPred2010.oznDrzava);
		simpleLayoutAddNewline();
		
		FormField postOznFF;
		addFormField(postOznFF = new TextFormField("F.postOzn", "Poštanski broj", "", 5, this), nastavnikStudProgPred2010.postOzn);
		simpleLayoutAddNewline();
		
		FormField oznNastavnikFF;
		addFormField(oznNastavnikFF = new TextFormField("F.oznNastavnik", "Nastavnik", "", 4, this), nastavnikStudProgPred2010.oznNastavnik);
		simpleLayoutAddNewline();
		
		FormField oznVrNastFF;
		addFormField(oznVrNastFF = new TextFormField("F.oznVrNast", "Oznaka vrste nastave", "", 3, this), nastavnikStudProgPred2010.oznVrNast);
		simpleLayoutAddNewline();
		
		FormField postoNastaveFF;
		addFormField(postoNastaveFF = new TextFormField("F.postoNastave", "Postotak izvođenja nastave", "", 5, this), nastavnikStudProgPred2010.postoNastave);
		simpleLayoutAddNewline();
		
	}

}
