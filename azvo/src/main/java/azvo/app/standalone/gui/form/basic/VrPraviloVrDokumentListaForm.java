/*
 * Builds the grid listing of document type rules, with rule code and description columns.
 * setDefaultWrapper creates the wrapper, applies its default ordering and registers it with
 * setFetchFields. The columns are then bound to its members. No layout newlines are used, unlike
 * the matching single-record form.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.VrPraviloVrDokumentWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class VrPraviloVrDokumentListaForm extends GridForm
{

	/**
	 * Set in setDefaultWrapper. Reading it earlier in setDefaultFormFields would fail on null.
	 */
	protected VrPraviloVrDokumentWrapper vrPraviloVrDokument;

	public VrPraviloVrDokumentListaForm(FormFrame frame)
	{
		super(frame);

		this.setDefaultWrapper();
		this.setDefaultFormFields();
		this.addToForm();
	}

	public void setDefaultWrapper()
	{
		this.setWrapper(this.vrPraviloVrDokument = new VrPraviloVrDokumentWrapper());
		this.vrPraviloVrDokument.setDefaultOrderBy();

		// A single fetch object suffices because neither column comes from a related wrapper.
		this.setFetchFields(new Object[] { this.vrPraviloVrDokument });
	}

	public void setDefaultFormFields()
	{
		FormField sifVrPraviloFF = new TextFormField("F.sifVrPravilo", "Pravilo", "", 2, this);
		this.addFormField(sifVrPraviloFF, this.vrPraviloVrDokument.sifVrPravilo);
		FormField opisVrPraviloFF = new TextFormField("F.opisVrPravilo", "Opis", "", 30, this);
		this.addFormField(opisVrPraviloFF, this.vrPraviloVrDokument.opisVrPravilo);
	}

}
