/*
 * Lists status-change head rows with the code and description of their joined statAudit row,
 * sorted by that code. The constructor creates the wrapper first, then binds three text fields to
 * its columns, and calls addToForm last, so no field is bound against a null wrapper.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.PromjenaStatusAuditGlavaWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

/**
 * Grid listing of the same status-change head records as PromjenaStatusAuditGlavaForm, with the
 * same F.* field names.
 */
public class PromjenaStatusAuditGlavaListaForm extends GridForm {

	protected PromjenaStatusAuditGlavaWrapper promjenaStatusAuditGlava;

	public PromjenaStatusAuditGlavaListaForm(FormFrame frame) {
		super(frame);
		// Must run before setDefaultFormFields, which reads promjenaStatusAuditGlava to bind each
		// field.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// The attach pattern expands the wrapper to its statAudit row, so statAudit fields can be
		// sorted on, fetched and shown.
		rwec.setAttachPattern("/promjenaStatusAuditGlava/statAudit");
		setWrapper(promjenaStatusAuditGlava = new PromjenaStatusAuditGlavaWrapper(rwec));
		promjenaStatusAuditGlava.setOrderBy(new WrapperField[] { promjenaStatusAuditGlava.statAudit.oznStatAudit });
		// Both the head wrapper and its statAudit row are fetched, since the grid shows columns
		// from each.
		setFetchFields(new Object[] { promjenaStatusAuditGlava, promjenaStatusAuditGlava.statAudit });
	}

	public void setDefaultFormFields() {
		FormField sifStatAuditOldFF = new TextFormField("F.sifStatAuditOld", "Stari status prosudbe", "", 4, this);
		addFormField(sifStatAuditOldFF, promjenaStatusAuditGlava.sifStatAuditOld);
		FormField oznStatAuditFF = new TextFormField("F.oznStatAudit", "Oznaka", "", 5, this);
		addFormField(oznStatAuditFF, promjenaStatusAuditGlava.statAudit.oznStatAudit);
		FormField opisStatAuditFF = new TextFormField("F.opisStatAudit", "Opis", "", 15, this);
		addFormField(opisStatAuditFF, promjenaStatusAuditGlava.statAudit.opisStatAudit);
	}
}
