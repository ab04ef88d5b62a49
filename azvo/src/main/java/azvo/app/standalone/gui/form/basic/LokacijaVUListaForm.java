/*
 * Builds a grid list of lokacijaVU rows. setDefaultWrapper builds an expand constraint, creates
 * the wrapper with it, registers it and sets its ordering, then lists the main, orgJed, mjesto and
 * mjesto.drzava wrappers to fetch. setDefaultFormFields binds seven columns, all on lokacijaVU
 * itself. The wrapper step must come first because the bindings dereference lokacijaVU.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.LokacijaVUWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

public class LokacijaVUListaForm extends GridForm {
	/** lokacijaVU */
	protected LokacijaVUWrapper				lokacijaVU;

	//------------------------- Konstruktor ------------------------------

	public LokacijaVUListaForm(FormFrame frame) {
		this(frame, null);
	}
	public LokacijaVUListaForm(FormFrame frame, String title) {
		super(frame, title);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	//------------------ Virtualne metode koje se overrideaju -------------

	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// The drzava path goes through mjesto, and the fetch list below names both mjesto and
		// mjesto.drzava.
		rwec.setAttachPattern("/lokacijaVU/orgJed|/lokacijaVU/mjesto/drzava");

		// The wrapper is assigned and registered in two statements, with the same effect as the
		// inline assignment in the other forms: the field and the registered wrapper are one
		// object.
		lokacijaVU = new LokacijaVUWrapper(rwec);
		setWrapper(lokacijaVU);
		
		lokacijaVU.setDefaultOrderBy();
		
		// Parent wrappers come before their children in this array, e.g. mjesto before
		// mjesto.drzava.
		setFetchFields(new Object[] {
			lokacijaVU,
			lokacijaVU.orgJed,
			lokacijaVU.mjesto,
			lokacijaVU.mjesto.drzava
		});
	}
	/**
	 * Unlike the single-record form, this binds no county-code column through mjesto and makes no
	 * newline calls.
	 */
	public void setDefaultFormFields() {
		FormField  sifVUFF = new TextFormField("F.sifVU", "\u0160ifra visokog u\u010dili\u0161ta", "", 4, this);
		addFormField(sifVUFF, lokacijaVU.sifVU);
		
		FormField  oznDrzavaFF = new TextFormField("F.oznDrzava", "Dr\u017eava", "", 3, this);
		addFormField(oznDrzavaFF, lokacijaVU.oznDrzava);

		FormField  postOznFF = new TextFormField("F.postOzn", "Po\u0161tanska oznaka", "", 11, this);
		addFormField(postOznFF, lokacijaVU.postOzn);
		
		FormField  opisLokacijaFF = new TextFormField("F.opisLokacija", "Opis", "", 30, this);
		addFormField(opisLokacijaFF, lokacijaVU.opisLokacija);
		
		// The label text differs from the single-record form, whose label omits "u m2".
		FormField  uporabljiviProstorUm2FF = new TextFormField("F.uporabljiviProstorUm2", "Uporabljivi prostor u m2", "m2", 6, this);
		addFormField(uporabljiviProstorUm2FF, lokacijaVU.uporabljiviProstorUm2);
		
		FormField  brPrimjerakaObvLiterureFF = new TextFormField("F.brPrimjerakaObvLiterure", "Broj primjeraka obvezne literature", "", 10, this);
		addFormField(brPrimjerakaObvLiterureFF, lokacijaVU.brPrimjerakaObvLiterure);
		
		FormField  brNaslovaObvLiteratureFF = new TextFormField("F.brNaslovaObvLiterature", "Broj naslova obvezne literature", "", 10, this);
		addFormField(brNaslovaObvLiteratureFF, lokacijaVU.brNaslovaObvLiterature);
	}

} // class LokacijaVUListaForm
