/*
 * Shows NastavnikStudProgPred2010Wrapper rows in a grid, with the teacher's first and last name
 * read from the nested nastavnik wrapper. The constructor builds the wrapper with an expand
 * constraint, sets the fetch list, binds ten columns, then calls addToForm. After an insert or a
 * delete commits, both hooks make the grid registered as studProgPredVrNast2010Lista in the same
 * frame refetch.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.NastavnikStudProgPred2010Wrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

public class NastavnikStudProgPred2010ListaForm extends GridForm {
	
	protected NastavnikStudProgPred2010Wrapper nastavnikStudProgPred2010;
	
	public NastavnikStudProgPred2010ListaForm(FormFrame frame, String title) {
		
		super(frame, title);
		
		setDefaultWrapper();
		setDefaultFormFields();
		
		addToForm();
		
	}
	
	public NastavnikStudProgPred2010ListaForm(FormFrame frame) {
		
		// Delegates with a null title, so all setup runs only in the two-argument constructor.
		this(frame, null);
		
	}
	
	public void setDefaultWrapper() {
		
		RowWrapperExpandConstraint rwec;
		
		(rwec = new RowWrapperExpandConstraint()).setAttachPattern("/nastavnikStudProgPred2010/nastavnik|/nastavnikStudProgPred2010/studProgPredVrNast2010");
		setWrapper(nastavnikStudProgPred2010 = new NastavnikStudProgPred2010Wrapper(rwec));
		nastavnikStudProgPred2010.setDefaultOrderBy();
		
		// The nastavnik entry backs the Ime and Prezime columns, which read nastavnik.imeNastavnik
		// and nastavnik.prezNastavnik rather than columns of the row itself.
		setFetchFields(new Object[] {nastavnikStudProgPred2010, nastavnikStudProgPred2010.nastavnik, nastavnikStudProgPred2010.studProgPredVrNast2010});
		
	}
	
	public void setDefaultFormFields() {
		
		FormField sifStudProgFF;
		addFormField(sifStudProgFF = new TextFormField("F.sifStudProg", "Šifra studijskog programa", "", 6, this), nastavnikStudProgPred2010.sifStudProg);
		
		FormField sifPredFF;
		addFormField(sifPredFF = new TextFormField("F.sifPred", "Šifra predmeta", "", 6, this), nastavnikStudProgPred2010.sifPred);
		
		FormField sifOrgJedFF;
		addFormField(sifOrgJedFF = new TextFormField("F.sifOrgJed", "Visoko učilište", "", 4, this), nastavnikStudProgPred2010.sifOrgJed);
		
		FormField oznDrzavaFF;
		addFormField(oznDrzavaFF = new TextFormField("F.oznDrzava", "Mjesto", "", 2, this), nastavnikStudProgPred2010.oznDrzava);
		
		FormField postOznFF;
		addFormField(postOznFF = new TextFormField("F.postOzn", "Poštanski broj", "", 5, this), nastavnikStudProgPred2010.postOzn);
		
		FormField oznVrNastFF;
		addFormField(oznVrNastFF = new TextFormField("F.oznVrNast", "Oznaka vrste nastave", "", 3, this), nastavnikStudProgPred2010.oznVrNast);
		
		FormField oznNastavnikFF;
		addFormField(oznNastavnikFF = new TextFormField("F.oznNastavnik", "Oznaka nastavnika", "", 5, this), nastavnikStudProgPred2010.oznNastavnik);
		
		FormField imeNastavnikFF;
		addFormField(imeNastavnikFF = new TextFormField("F.imeNastavnik", "Ime", "", 10, this), nastavnikStudProgPred2010.nastavnik.imeNastavnik);
		
		FormField prezNastavnikFF;
		addFormField(prezNastavnikFF = new TextFormField("F.prezNastavnik", "Prezime", "", 10, this), nastavnikStudProgPred2010.nastavnik.prezNastavnik);
		
		FormField postoNastaveFF;
		addFormField(postoNastaveFF = new TextFormField("F.postoNastave", "Postotak izvođenja nastave", "", 7, this), nastavnikStudProgPred2010.postoNastave);
		
	}
	
	/**
	 * Requires the frame to hold a GridForm under the name studProgPredVrNast2010Lista: a missing
	 * form gives NullPointerException at refetch, and a form of another type gives
	 * ClassCastException.
	 */
	protected void afterInsertPostCommit() {
		
		((GridForm)frame.getForm("studProgPredVrNast2010Lista")).refetch();
		
	}
	
	/**
	 * Same lookup and refetch as after an insert, so that list is reloaded whether a row was added
	 * or removed.
	 */
	protected void afterDeletePostCommit() {
		
		((GridForm)frame.getForm("studProgPredVrNast2010Lista")).refetch();
		
	}
	
}
