/*
 * Builds a FreeForm over PoljeStudProgWrapper, which is constructed with an expand constraint
 * whose attach pattern names the podrucje and polje paths. The form shows two rows. The first
 * holds sifPodrucje with the nested podrucje oznaka and naziv; the second holds sifPolje with the
 * nested polje oznaka and naziv. Only the first field in each row carries a label; the others have
 * empty labels and are identified by default tooltips.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.PoljeStudProgWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

public class PoljeStudProgForm extends FreeForm {

	protected PoljeStudProgWrapper poljeStudProg;

	public PoljeStudProgForm(FormFrame frame) {
		// Delegates with a null title, so both constructors share one setup path.
		this(frame, null);
	}

	public PoljeStudProgForm(FormFrame frame, String title) {
		super(frame, title);

		setDefaultWrapper();

		setDefaultFormFields();

		addToForm();
	}

	public void setDefaultWrapper() {

		// The constraint must be built and given its pattern before the wrapper, because it is
		// passed to the PoljeStudProgWrapper constructor. The pattern lists two '|'-separated
		// paths rooted at /poljeStudProg, one for each nested wrapper used below.
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		rwec.setAttachPattern("/poljeStudProg/podrucje|/poljeStudProg/polje");

		setWrapper(poljeStudProg = new PoljeStudProgWrapper(rwec));
		poljeStudProg.setDefaultOrderBy();
	}

	public void setDefaultFormFields() {

		FormField sifStudProgFF = new TextFormField("F.sifStudProg",
				"Studijski program", "", 6, this);
		addFormField(sifStudProgFF, poljeStudProg.sifStudProg);

		FormField sifPodrucjeFF = new TextFormField("F.sifPodrucje",
				"Znanstveno područje", "", 2, this);
		addFormField(sifPodrucjeFF, poljeStudProg.sifPodrucje);
		// The tooltips Šifra, Oznaka and Naziv tell the three fields of a row apart, since only
		// the first field has a label.
		sifPodrucjeFF.setDefaultToolTip("Šifra");

		FormField oznPodrucjeFF = new TextFormField("F.oznPodrucje", "", "", 3,
				this);
		addFormField(oznPodrucjeFF, poljeStudProg.podrucje.oznPodrucje);
		oznPodrucjeFF.setDefaultToolTip("Oznaka");

		FormField podrucjeNazPodrucjeFF = new TextFormField(
				"F.podrucjeNazPodrucje", "", "", 20, this);
		addFormField(podrucjeNazPodrucjeFF, poljeStudProg.podrucje.nazPodrucje);
		podrucjeNazPodrucjeFF.setDefaultToolTip("Naziv");

		// Ends the podrucje row so that the three polje fields start on a new one.
		simpleLayoutAddNewline();

		FormField sifPoljeFF = new TextFormField("F.sifPolje",
				"Znanstveno polje", "", 2, this);
		addFormField(sifPoljeFF, poljeStudProg.sifPolje);
		sifPoljeFF.setDefaultToolTip("Šifra");

		FormField oznPoljeFF = new TextFormField("F.oznPolje", "", "", 3, this);
		addFormField(oznPoljeFF, poljeStudProg.polje.oznPolje);
		oznPoljeFF.setDefaultToolTip("Oznaka");

		FormField poljeNazPoljeFF = new TextFormField("F.poljeNazPolje", "",
				"", 20, this);
		addFormField(poljeNazPoljeFF, poljeStudProg.polje.nazPolje);
		poljeNazPoljeFF.setDefaultToolTip("Naziv");
	}

}
