/*
 * Lists seminar invitations in a grid, each joined to the invited person, that person's matOrgJed
 * and the seminar, showing name, e-mail, institution and an attendance-confirmation code. After a
 * committed update it refetches a sibling participant list held by the same frame. Whenever the
 * person-code field is focused during insert or update, it decorates that field with the person
 * lookup.
 */
package azvo.app.standalone.gui.form.osiguravanjekvalitete;

import azvo.app.standalone.gui.util.OsobaLookupUtilities;
import azvo.db.wrapper.basic.PozivSeminarAuditWrapper;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

public class PozivSeminarAuditListaForm extends GridForm
{
	protected PozivSeminarAuditWrapper pozivSeminarAudit;
	
	public PozivSeminarAuditListaForm(FormFrame frame, String title)
	{
		super(frame, title);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	public void setDefaultWrapper()
	{
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		rwec.setAttachPattern(
				"/pozivSeminarAudit/osoba"
				+ "|/pozivSeminarAudit/osoba/matOrgJed"
				+ "|/pozivSeminarAudit/seminarAudit"
		);
		setWrapper(pozivSeminarAudit = new PozivSeminarAuditWrapper(rwec));
		pozivSeminarAudit.setDefaultOrderBy();
		// Only the invitation, its person and the person's matOrgJed are fetched; their columns
		// are the ones the fields below bind to.
		setFetchFields(new Object[]{
				pozivSeminarAudit,
				pozivSeminarAudit.osoba,
				pozivSeminarAudit.osoba.matOrgJed
		});
	}
	
	public void setDefaultFormFields()
	{
		//ključni ID-evi
		FormField sifSeminarFF = new TextFormField("F.sifSeminar", "Šifra seminara", "", 4, this);
		addFormField(sifSeminarFF, pozivSeminarAudit.sifSeminar);
		
		FormField oznOsobaFF = new TextFormField("F.oznOsoba", "Oznaka osobe", "", 4, this);
		addFormField(oznOsobaFF, pozivSeminarAudit.oznOsoba);
		
		//poziv na seminar
		FormField osobaImeOsobaFF = new TextFormField("F.osobaImeOsoba", "Ime", "", 30, this);
		addFormField(osobaImeOsobaFF, pozivSeminarAudit.osoba.imeOsoba);
		FormField osobaPrezOsobaFF = new TextFormField("F.osobaPrezOsoba", "Prezime", "", 30, this);
		addFormField(osobaPrezOsobaFF, pozivSeminarAudit.osoba.prezOsoba);
		FormField eMailOsobaFF = new TextFormField("F.eMailOsoba", "E-mail", "", 20, this);
		addFormField(eMailOsobaFF, pozivSeminarAudit.osoba.emailOsoba);
		FormField sifMatUstanovaFF = new TextFormField("F.sifMatUstanova", "Šifra", "", 10, this);
		addFormField(sifMatUstanovaFF, pozivSeminarAudit.osoba.sifMatUstanova);
		FormField nazMatUstanovaFF = new TextFormField("F.nazMatUstanova", "Naziv ustanove zaposlenja", "", 20, this);
		addFormField(nazMatUstanovaFF, pozivSeminarAudit.osoba.matOrgJed.nazOrgJed);
		
		// Codes and labels pair by index, e.g. "S" is shown as "Opravdano spriječen"; the "N"
		// (Nepoznato) passed after them is the code used as the field's preset.
		String[] valuesPotvrda= {"N", "O", "P", "S"};
		String[] displayValuesPotvrda = {"Nepoznato", "Odbijeno", "Potvrđeno", "Opravdano spriječen"};
		FormField potvrdaPrisustvaFF = new ComboBoxFormField("F.potvrdaPrisustva", "Potvrda prisustva", "", 8,
			valuesPotvrda, displayValuesPotvrda, "N", false, this);
		addFormField(potvrdaPrisustvaFF, pozivSeminarAudit.potvrdaPrisustva);
	}
	
	/**
	 * Looks up the form registered as "sudionikSeminarAuditTempLista" in the parent frame and
	 * refetches it, so that list reflects the committed change; the frame must hold a form of that
	 * type under that name, or the cast or the refetch call fails.
	 */
	@Override
	protected void afterUpdatePostCommit()
	{
		((SudionikSeminarAuditTempListaForm)getParentFrame().getForm("sudionikSeminarAuditTempLista")).refetch();
	}
	
	protected void afterFieldInsert_BeforeCheckIntegrities()
	{
		// Insert reuses the update handler, so the lookup decoration behaves the same for new and
		// edited rows.
		afterFieldUpdate_BeforeCheckIntegrities();
	}
	/**
	 * Acts only while the "F.oznOsoba" field has focus; the frame is cast to ClassicFormFrame, so
	 * this form must live in such a frame.
	 */
	public void afterFieldUpdate_BeforeCheckIntegrities()
	{
		//decoration for search-look-up button
		if (isFocusedField("F.oznOsoba"))
			OsobaLookupUtilities.decorateOsobaLookup(
				getFormField("F.oznOsoba"),
				(ClassicFormFrame)frame,
				this
			);
	}
}
