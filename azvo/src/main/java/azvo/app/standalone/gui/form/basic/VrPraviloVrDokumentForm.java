/*
 * Builds a single-record form for document type rules with a rule code field and a description
 * field. The constructor creates and orders the wrapper, binds the two fields to it, then calls
 * addToForm. setDefaultWrapper must come first because the bindings read wrapper members. Each
 * field ends with a layout newline, so it takes its own row.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.VrPraviloVrDokumentWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class VrPraviloVrDokumentForm extends FreeForm
{

	/**
	 * Null until setDefaultWrapper. It then serves both as the form's wrapper and as the source of
	 * the bound members.
	 */
	protected VrPraviloVrDokumentWrapper vrPraviloVrDokument;

	public VrPraviloVrDokumentForm(FormFrame frame)
	{
		super(frame);

		this.setDefaultWrapper();
		this.setDefaultFormFields();
		this.addToForm();
	}

	public void setDefaultWrapper()
	{
		// One instance is both stored in the field and handed to setWrapper.
		this.setWrapper(this.vrPraviloVrDokument = new VrPraviloVrDokumentWrapper());
		this.vrPraviloVrDokument.setDefaultOrderBy();
	}

	public void setDefaultFormFields()
	{
		FormField sifVrPraviloFF = new TextFormField("F.sifVrPravilo", "Pravilo", "", 2, this);
		this.addFormField(sifVrPraviloFF, this.vrPraviloVrDokument.sifVrPravilo);
		this.simpleLayoutAddNewline();
		FormField opisVrPraviloFF = new TextFormField("F.opisVrPravilo", "Opis", "", 30, this);
		this.addFormField(opisVrPraviloFF, this.vrPraviloVrDokument.opisVrPravilo);
		this.simpleLayoutAddNewline();
	}

}
