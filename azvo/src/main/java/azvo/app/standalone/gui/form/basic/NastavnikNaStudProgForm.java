/*
 * Defines a GridForm that lists nastavnikNaStudProg rows together with ime and prezime of the
 * linked nastavnik. It is built in the same order as the other forms: wrapper first, then the
 * fields bound to it, then addToForm.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.NastavnikNaStudProgWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

public class NastavnikNaStudProgForm extends GridForm{
	protected NastavnikNaStudProgWrapper nastavnikNaStudProg;

	/**
	 * Unlike the other forms here, the caller supplies the title that is passed to the superclass.
	 */
	public NastavnikNaStudProgForm(FormFrame frame, String title) {
		super(frame, title);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	//Wrapper related methods --------------------------------------------------

	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// Attaches both the nastavnik and the studProg rows, although only nastavnik columns are
		// read below.
		rwec.setAttachPattern("/nastavnikNaStudProg/nastavnik|/nastavnikNaStudProg/studProg");
		setWrapper(nastavnikNaStudProg = new NastavnikNaStudProgWrapper(rwec));
		nastavnikNaStudProg.setDefaultOrderBy();
		// The whole nastavnikNaStudProg wrapper comes first, followed by two single columns from
		// the attached nastavnik.
		Object[] fetchFields = new Object[]{
			nastavnikNaStudProg,
			nastavnikNaStudProg.nastavnik.imeNastavnik,
			nastavnikNaStudProg.nastavnik.prezNastavnik,
		};
		setFetchFields(fetchFields);
	}

	//Component related methods ------------------------------------------------

	public void setDefaultFormFields() {
		//nastavnikNaStudProg
		FormField sifStudProgFF   = new TextFormField("F.sifStudProg", "Šifra studijskog programa", "", 10, this);
		// sifStudProg and oznNastavnik are taken from the row's own wrapper, while the two fields
		// further down go through the nested nastavnik.
		addFormField(sifStudProgFF, nastavnikNaStudProg.sifStudProg);
		FormField oznNastavnikFF  = new TextFormField("F.oznNastavnik", "Nastavnik", "", 5, this);
		addFormField(oznNastavnikFF, nastavnikNaStudProg.oznNastavnik);

		//nastavnik
		FormField imeNastavnikFF  = new TextFormField("F.imeNastavnik", "Ime", "", 30, this);
		addFormField(imeNastavnikFF, nastavnikNaStudProg.nastavnik.imeNastavnik);
		FormField prezNastavnikFF = new TextFormField("F.prezNastavnik", "Prezime", "", 30, this);
		addFormField(prezNastavnikFF, nastavnikNaStudProg.nastavnik.prezNastavnik);
	}
}
