/*
 * Builds a GridForm over PoljeStudProgWrapper, created with an expand constraint and a fetch list
 * of the root and four nested wrappers. Setup runs the wrapper first, then seven text fields, then
 * addToForm; the one-argument constructor passes a null title into the same path. Columns run
 * sifStudProg, then sifPolje with polje's oznPolje and nazPolje, then sifPodrucje with podrucje's
 * oznPodrucje and nazPodrucje. This differs from PoljeStudProgForm, which places the podrucje
 * fields first.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.PoljeStudProgWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

public class PoljeStudProgListaForm extends GridForm {

	protected PoljeStudProgWrapper poljeStudProg;

	public PoljeStudProgListaForm(FormFrame frame) {
		this(frame, null);
	}

	public PoljeStudProgListaForm(FormFrame frame, String title) {
		super(frame, title);

		setDefaultWrapper();

		setDefaultFormFields();

		addToForm();
	}

	public void setDefaultWrapper() {

		// The attach pattern holds three '|'-separated paths rooted at /poljeStudProg, including
		// the two-level path /poljeStudProg/polje/podrucje. It is built before the wrapper because
		// the wrapper takes it in its constructor.
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		rwec.setAttachPattern("/poljeStudProg/studProg|/poljeStudProg/podrucje"
				+ "|/poljeStudProg/polje/podrucje");

		setWrapper(poljeStudProg = new PoljeStudProgWrapper(rwec));
		poljeStudProg.setDefaultOrderBy();

		// podrucje is reached by two paths here: directly as poljeStudProg.podrucje and through
		// polje as poljeStudProg.polje.podrucje. The fields below read podrucje columns only from
		// the direct one.
		setFetchFields(new Object[] { poljeStudProg, poljeStudProg.studProg,
				poljeStudProg.podrucje, poljeStudProg.polje,
				poljeStudProg.polje.podrucje });
	}

	public void setDefaultFormFields() {

		// This field uses numeric argument 4 and the label "Šifra studijskog programa", whereas
		// PoljeStudProgForm uses 6 and "Studijski program" for the same column.
		FormField sifStudProgFF = new TextFormField("F.sifStudProg",
				"Šifra studijskog programa", "", 4, this);
		addFormField(sifStudProgFF, poljeStudProg.sifStudProg);

		FormField sifPoljeFF = new TextFormField("F.sifPolje", "Znanstveno polje", "",
				2, this);
		addFormField(sifPoljeFF, poljeStudProg.sifPolje);

		FormField oznPoljeFF = new TextFormField("F.oznPolje", "Oznaka polja",
				"", 3, this);
		addFormField(oznPoljeFF, poljeStudProg.polje.oznPolje);

		FormField poljeNazPoljeFF = new TextFormField("F.poljeNazPolje",
				"Naziv znanstvenog polja", "", 15, this);
		addFormField(poljeNazPoljeFF, poljeStudProg.polje.nazPolje);

		// The oznaka and naziv for podrucje come from poljeStudProg.podrucje, not from
		// polje.podrucje.
		FormField sifPodrucjeFF = new TextFormField("F.sifPodrucje",
				"Znanstveno područje", "", 2, this);
		addFormField(sifPodrucjeFF, poljeStudProg.sifPodrucje);

		FormField oznPodrucjeFF = new TextFormField("F.oznPodrucje",
				"Oznaka područja", "", 3, this);
		addFormField(oznPodrucjeFF, poljeStudProg.podrucje.oznPodrucje);

		FormField podrucjeNazPodrucjeFF = new TextFormField(
				"F.podrucjeNazPodrucje", "Naziv znanstvenog područja", "",
				15, this);
		addFormField(podrucjeNazPodrucjeFF, poljeStudProg.podrucje.nazPodrucje);

	}

}
