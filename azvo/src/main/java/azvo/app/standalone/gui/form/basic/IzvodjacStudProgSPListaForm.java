/*
 * Builds a grid list of izvodjacStudProg rows that shows a study-program name and an izvodiSe flag
 * for each row. The expand constraint attaches the studProg and nositeljStudProg paths, and the
 * fetch list names the nested wrappers. The fields then bind through those wrappers.
 * setDefaultWrapper must come before setDefaultFormFields because the bindings dereference
 * izvodjacStudProg.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.IzvodjacStudProgWrapper;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

public class IzvodjacStudProgSPListaForm extends GridForm {
	/** izvodjacStudProg */
	protected IzvodjacStudProgWrapper				izvodjacStudProg;

	//------------------------- Konstruktor ------------------------------

	public IzvodjacStudProgSPListaForm(FormFrame frame) {
		this(frame, null);
	}
	public IzvodjacStudProgSPListaForm(FormFrame frame, String title) {
		super(frame, title);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	//------------------ Virtualne metode koje se overrideaju -------------

	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// There are four "|"-separated paths, joined with + across two lines. The
		// nositeljStudProg/studProg path goes through nositeljStudProg, and both paths are listed.
		rwec.setAttachPattern("/izvodjacStudProg/orgJed|/izvodjacStudProg/studProg|" +
								"/izvodjacStudProg/nositeljStudProg|/izvodjacStudProg/nositeljStudProg/studProg");
		setWrapper(izvodjacStudProg = new IzvodjacStudProgWrapper(rwec));

		izvodjacStudProg.setDefaultOrderBy();
		// The nested wrappers are listed parent before child, e.g. nositeljStudProg before
		// nositeljStudProg.studProg.
		setFetchFields(new Object[] {
			izvodjacStudProg,
			izvodjacStudProg.studProg,
			izvodjacStudProg.nositeljStudProg,
			izvodjacStudProg.nositeljStudProg.studProg
		});
	}
	public void setDefaultFormFields() {
		FormField  sifStudProgFF = new TextFormField("F.sifStudProg", "Studijski program", "", 5, this);
		addFormField(sifStudProgFF, izvodjacStudProg.sifStudProg);

		FormField  sifUstIzvodjacFF = new TextFormField("F.sifUstIzvodjac", "\u0160if. izvo\u0111a\u010da", "", 5, this);
		addFormField(sifUstIzvodjacFF, izvodjacStudProg.sifUstIzvodjac);
		FormField  nazStudProgFF = new TextFormField("F.nazStudProg", "Naziv studijskog programa", "", 25, this);
		// The name column reads the studProg reached through nositeljStudProg, while izvodiSe
		// below reads the studProg attached directly to the row.
		addFormField(nazStudProgFF, izvodjacStudProg.nositeljStudProg.studProg.nazStudProg);
		
		// values and displayValues are parallel arrays: index 0 pairs "D" with "Da" and index 1
		// pairs "N" with "Ne", so the two arrays must change together.
		String[] values = new String[] {
			"D", "N"
		};
		String[] displayValues = new String[] {
			"Da", "Ne"
		};
		// The "N" argument is one of the codes in values, not one of the display texts.
		FormField izvodiSeFF = new ComboBoxFormField("F.izvodiSe", "Izvodi se", "", 2, values, displayValues, "N", false, this);
		addFormField(izvodiSeFF, izvodjacStudProg.studProg.izvodiSe);
	}

} // class IzvodjacStudProgSPListaForm
