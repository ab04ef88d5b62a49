/*
 * Lists institution document rows in a grid, using the same wrapper setup as DokumentVUForm, with
 * orgJed and vrDokumentVU attached so their names can sit beside the codes. Unlike that form, it
 * has no newline calls and no dokument field, and it sets no fetch fields.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.DokumentVUWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

public class DokumentVUListaForm extends GridForm
{
	/**
	 * Null until setDefaultWrapper assigns it, and setDefaultFormFields reads its members.
	 */
	protected DokumentVUWrapper dokumentVU;
	
	public DokumentVUListaForm(FormFrame frame)
	{
		super(frame);
		setDefaultWrapper();
		// Must follow setDefaultWrapper, since the fields bind to dokumentVU's members.
		setDefaultFormFields();
		addToForm();
	}

	public void setDefaultWrapper()
	{
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		rwec.setAttachPattern("/dokumentVU/orgJed|/dokumentVU/vrDokumentVU");
		setWrapper(dokumentVU = new DokumentVUWrapper(rwec));
		dokumentVU.setDefaultOrderBy();
	}

	public void setDefaultFormFields()
	{
		FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Visoko učilište", "", 4, this);
		addFormField(sifOrgJedFF, dokumentVU.sifOrgJed);
		
		// Empty label, as for the vrDokumentVU name field below: each name column follows its code
		// column and carries no caption of its own.
		FormField nazOrgJedFF = new TextFormField("F.nazOrgJed", "", "", 15, this);
		addFormField(nazOrgJedFF, dokumentVU.orgJed.nazOrgJed);
		
		FormField sifVrDokumentFF = new TextFormField("F.sifVrDokument", "Vrsta dokumenta", "", 4, this);
		addFormField(sifVrDokumentFF, dokumentVU.sifVrDokument);
		
		FormField vrDokumentNazVrDokumentFF = new TextFormField("F.vrDokumentNazVrDokument", "", "", 15, this);
		addFormField(vrDokumentNazVrDokumentFF, dokumentVU.vrDokumentVU.nazVrDokument);
		
		FormField datumDokumentFF = new TextFormField("F.datumDokument", "Datum postavljanja dokumenta", "", 7, this);
		addFormField(datumDokumentFF, dokumentVU.datumDokument);
		
		FormField imeDatotekaFF = new TextFormField("F.imeDatoteka", "Ime datoteke", "", 11, this);
		addFormField(imeDatotekaFF, dokumentVU.imeDatoteka);
	}
}
