/*
 * Builds a grid list of izvodjacStudProg rows. setDefaultWrapper attaches related wrappers through
 * an expand constraint and names the wrappers to fetch, and setDefaultFormFields then binds grid
 * columns to the main wrapper and to its orgJed wrapper. The constructor runs the wrapper step
 * before the field step because the bindings dereference izvodjacStudProg, and it calls addToForm
 * last.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.IzvodjacStudProgWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

public class IzvodjacStudProgListaForm extends GridForm {
	/** izvodjacStudProg */
	protected IzvodjacStudProgWrapper				izvodjacStudProg;

	//------------------------- Konstruktor ------------------------------

	public IzvodjacStudProgListaForm(FormFrame frame) {
		// Passes a null title on, as the other forms with two constructors do.
		this(frame, null);
	}
	public IzvodjacStudProgListaForm(FormFrame frame, String title) {
		super(frame, title);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	//------------------ Virtualne metode koje se overrideaju -------------

	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// The paths are separated by "|". The orgJed path is the one that the name and
		// registry-code columns below read through.
		rwec.setAttachPattern("/izvodjacStudProg/orgJed|/izvodjacStudProg/nositeljStudProg");
		setWrapper(izvodjacStudProg = new IzvodjacStudProgWrapper(rwec));

		izvodjacStudProg.setDefaultOrderBy();
		// The fetch list holds the main wrapper and orgJed, which are the two wrappers the columns
		// below are bound to.
		setFetchFields(new Object[] {
			izvodjacStudProg,
			izvodjacStudProg.orgJed
		});
	}
	public void setDefaultFormFields() {
		FormField  sifStudProgFF = new TextFormField("F.sifStudProg", "Studijski program", "", 5, this);
		addFormField(sifStudProgFF, izvodjacStudProg.sifStudProg);
		
		FormField  sifUstNositeljFF = new TextFormField("F.sifUstNositelj", "Ustanova nositelj", "", 5, this);
		addFormField(sifUstNositeljFF, izvodjacStudProg.sifUstNositelj);

		FormField  sifUstIzvodjacFF = new TextFormField("F.sifUstIzvodjac", "\u0160if. izvo\u0111a\u010da", "", 5, this);
		addFormField(sifUstIzvodjacFF, izvodjacStudProg.sifUstIzvodjac);
		FormField  nazUstIzvodjacFF = new TextFormField("F.nazUstIzvodjac", "Naziv izvo\u0111a\u010da", "", 25, this);
		addFormField(nazUstIzvodjacFF, izvodjacStudProg.orgJed.nazOrgJed);
		
		FormField  sifOrgJedUpisnikFF = new TextFormField("F.sifOrgJedUpisnik", "\u0160if. upisnik", "", 5, this);
		// Unlike the free form for the same row, the grid adds this fifth column, taken from
		// orgJed.
		addFormField(sifOrgJedUpisnikFF, izvodjacStudProg.orgJed.sifOrgJedUpisnik);

	}

} // class IzvodjacStudProgListaForm
