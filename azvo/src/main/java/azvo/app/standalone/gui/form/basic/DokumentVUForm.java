/*
 * Builds a single-record form for an institution document row, backed by a DokumentVUWrapper that
 * attaches the orgJed and vrDokumentVU relations. Each code field is followed by its name, read
 * through the attached relation. The constructor must create the wrapper before the fields are
 * built, because setDefaultFormFields dereferences dokumentVU.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.DokumentVUWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

public class DokumentVUForm extends FreeForm
{
	protected DokumentVUWrapper dokumentVU;
	
	public DokumentVUForm(FormFrame frame)
	{
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	public void setDefaultWrapper()
	{
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// Two relation paths joined by '|'. orgJed.nazOrgJed and vrDokumentVU.nazVrDokument below
		// are read through them.
		rwec.setAttachPattern("/dokumentVU/orgJed|/dokumentVU/vrDokumentVU");
		setWrapper(dokumentVU = new DokumentVUWrapper(rwec));
		dokumentVU.setDefaultOrderBy();
	}

	public void setDefaultFormFields()
	{
		FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Visoko učilište", "", 4, this);
		addFormField(sifOrgJedFF, dokumentVU.sifOrgJed);
		
		// Empty label: the caption for this code-and-name pair is the one given on sifOrgJed.
		FormField nazOrgJedFF = new TextFormField("F.nazOrgJed", "", "", 30, this);
		addFormField(nazOrgJedFF, dokumentVU.orgJed.nazOrgJed);
		
		// Separates the pairs into groups; each group ends with one of these calls.
		simpleLayoutAddNewline();
		
		FormField sifVrDokumentFF = new TextFormField("F.sifVrDokument", "Vrsta dokumenta", "", 4, this);
		addFormField(sifVrDokumentFF, dokumentVU.sifVrDokument);
		
		FormField vrDokumentNazVrDokumentFF = new TextFormField("F.vrDokumentNazVrDokument", "", "", 30, this);
		addFormField(vrDokumentNazVrDokumentFF, dokumentVU.vrDokumentVU.nazVrDokument);
		
		simpleLayoutAddNewline();
		
		FormField datumDokumentFF = new TextFormField("F.datumDokument", "Datum postavljanja dokumenta", "", 7, this);
		addFormField(datumDokumentFF, dokumentVU.datumDokument);
		
		FormField imeDatotekaFF = new TextFormField("F.imeDatoteka", "Ime datoteke", "", 19, this);
		addFormField(imeDatotekaFF, dokumentVU.imeDatoteka);
		
		simpleLayoutAddNewline();
		
		FormField dokumentFF = new TextFormField("F.dokument", "", "", 19, this);
		// The only field registered with the extra false argument. Every other field here uses the
		// two-argument addFormField.
		addFormField(dokumentFF, dokumentVU.dokument, false);
	}
}
