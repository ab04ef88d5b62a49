/*
 * Lists the assignments of auditors to institution audits in a grid, joined with the audit's
 * organisational unit, the auditor, the auditor's person record and the status catalog. The
 * constructor builds the wrapper first, then the form fields, then registers them, and only then
 * fills the renderer map from formFields. Any row whose cntOdbioAudit value is above zero is drawn
 * with those bluish renderers. After F.oznAuditor is entered, the status is read from the auditor
 * table into F.statusPov. After F.oznAuditor is input or updated, the auditor lookup decoration is
 * applied.
 */
package azvo.app.standalone.gui.form.osiguravanjekvalitete;

import azvo.app.standalone.gui.util.OsobaLookupUtilities;
import azvo.db.wrapper.basic.AuditorAuditUstWrapper;

import hr.fer.zpm.app.standalone.gui.control.CatalogComboBoxFormFieldHelper;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridCellRenderer;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.awt.Color;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.swing.table.TableCellRenderer;

@SuppressWarnings("serial")
public class AuditorAuditUstListaForm extends GridForm {

	protected AuditorAuditUstWrapper auditorAuditUst;

	/**
	 * One renderer per form field, keyed by the FormField instance so that getCellRenderer can
	 * find the one for any column; 30 is only the initial capacity.
	 */
	private Map<FormField, GridCellRenderer> renderersForSpecialRow
		= new HashMap<FormField, GridCellRenderer>(30);

//		Konstruktori:
//		------------------------------------------------------------------------------------------------------------------------------------------------------------------------------	

	public AuditorAuditUstListaForm(FormFrame frame) {
		this(frame, null);
	}

	public AuditorAuditUstListaForm(FormFrame frame, String title) {
		super(frame, title);
		
		// The order is required: setDefaultFormFields reads auditorAuditUst, which is assigned
		// here, and createRenderersForSpecialRow walks formFields, so it must run after the fields
		// have been added.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
		
		createRenderersForSpecialRow();
	}
	
	public void setDefaultWrapper() {
        RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
        rwec.setAttachPattern("/auditorAuditUst"
			+ "|/auditorAuditUst/auditUst/orgJed"
			+ "|/auditorAuditUst/auditor"
			+ "|/auditorAuditUst/statusAuditor"
			+ "|/auditorAuditUst/auditor/osoba"
			+ "|/auditorAuditUst/auditor/statusAuditor"
			);
        setWrapper(auditorAuditUst = new AuditorAuditUstWrapper(rwec));
        
	    // Rows sort first by cntOdbioAudit and then by oznAuditor, so rows with a count of 0 come
	    // before rows with 1 or more.
	    auditorAuditUst.setOrderBy(new WrapperField[] { auditorAuditUst.cntOdbioAudit, auditorAuditUst.oznAuditor } );
	    auditorAuditUst.setDefaultOrderBy();

	    setFetchFields(new Object[] { auditorAuditUst,
		    auditorAuditUst.auditUst,
		    auditorAuditUst.auditUst.orgJed,
		    auditorAuditUst.auditor,
		    auditorAuditUst.statusAuditor,
		    auditorAuditUst.auditor.osoba,
			});
	}
	
	public void setDefaultFormFields() {

        FormField sifAuditUstFF = new TextFormField("F.sifAuditUst", "Šifra audita ustanove", "", 4, this);
        addFormField(sifAuditUstFF, auditorAuditUst.sifAuditUst, false, true);

        FormField sifUstanovaFF = new TextFormField("F.sifUstanova", "Šifra ustanove", "", 4, this);
        addFormField(sifUstanovaFF, auditorAuditUst.auditUst.sifUstanova);

        FormField nazUstanovaFF = new TextFormField("F.nazUstanova", "Naziv ustanove", "", 15, this);
        addFormField(nazUstanovaFF, auditorAuditUst.auditUst.orgJed.nazOrgJed);
        
        FormField godinaFF = new TextFormField("F.godina", "Godina", "", 4, this);
        addFormField(godinaFF, auditorAuditUst.auditUst.godina);
        
        FormField oznAuditorFF = new TextFormField("F.oznAuditor", "Oznaka člana", "", 4, this);
        addFormField(oznAuditorFF, auditorAuditUst.oznAuditor);

        FormField imeAuditorFF = new TextFormField("F.imeOsoba", "Ime", "", 10, this);
        addFormField(imeAuditorFF, auditorAuditUst.auditor.osoba.imeOsoba);
        
        FormField prezAuditorFF = new TextFormField("F.prezOsoba", "Prezime", "", 15, this);
        addFormField(prezAuditorFF, auditorAuditUst.auditor.osoba.prezOsoba);
        
        ComboBoxFormField statusPovFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField ("F.statusPov",
				"Status u povjerenstvu", "", 10,
				auditorAuditUst.statusAuditor.sifStatus,
				auditorAuditUst.statusAuditor.nazStatus, false, true,
				new WrapperField[]{ auditorAuditUst.statusAuditor.sifStatus },
				new String[] {"ASC"}, null, this);
        addFormField(statusPovFF, auditorAuditUst.statusPov);

        // These code and label arrays are shared by the F.predsjednikPov and F.zaduzenZaFUF
        // combos: "D" is shown as "Da" and "N" as "Ne", with "N" preselected.
        String[] values = { "D", "N" };
        String[] displayValues = { "Da", "Ne" };

        FormField predsjednikPovFF = new ComboBoxFormField("F.predsjednikPov", "Predsjednik", "", 2, values, displayValues, "N", false, this);
        addFormField(predsjednikPovFF, auditorAuditUst.predsjednikPov);

        String[] vrijednostiPovjerenstva = { "R", "Ž" };
        String[] prikazVrijednostiPovjerenstva = { "Povjerenstvo za vanjsku prosudbu", "Žalbeno povjerenstvo" };
        
        FormField oznPovjerenstvoFF = new ComboBoxFormField("F.oznPovjerenstvo", "Vrsta povjerenstva", "", 20, vrijednostiPovjerenstva, prikazVrijednostiPovjerenstva, "R", false, this);
        addFormField(oznPovjerenstvoFF, auditorAuditUst.oznPovjerenstvo);

        FormField zaduzenZaFUFFF = new ComboBoxFormField("F.zaduzenZaFUF", "Za naknadni postupak", "", 2, values, displayValues, "N", false, this);
        addFormField(zaduzenZaFUFFF, auditorAuditUst.zaduzenZaFUF);

        FormField cntOdbioAuditFF = new TextFormField("F.cntOdbioAudit", "Odbio prosudbu", "", 10, this);
        addFormField(cntOdbioAuditFF, auditorAuditUst.cntOdbioAudit, false, true);
	}
	
	@Override
	protected void afterFieldInsert() {
		// This reacts only while the auditor code field has focus. The code is embedded through
		// getQuotedFormatted, the selected sifStatus is written into the wrapper field behind
		// F.statusPov, and wrapperToForm shows it. On an SQLException the message is shown and the
		// status keeps its previous value.
		if (isFocusedField("F.oznAuditor")) {
			// Status povjerenstva preuzima se iz kataloga auditora:
			String stringSql = "SELECT sifStatus FROM auditor"
				+ " WHERE oznOsoba = "
				+ getFormField("F.oznAuditor").getWrapperField().getQuotedFormatted();
			try {
				DbStatement.executeSelectIntoAndRelease(stringSql, new WrapperField[] {
					getFormField("F.statusPov").getWrapperField() } );
				this.wrapperToForm();
			} catch (SQLException e) {
				setMessage(e);
			}
		}
	}

	private void createRenderersForSpecialRow() {
		// Each field gets its own renderer: the base colour (112,115,144) is used for selected
		// cells and its brighter() variant for unselected cells.
		for (int i = 0; i < formFields.size(); i++) {
			FormField ff = formFields.get(i);
			GridCellRenderer gcr = new GridCellRenderer(ff);
			Color blue = new Color(112, 115, 144);
			gcr.setBackgroundUnselected(blue.brighter());
			gcr.setBackgroundSelected(blue);
			renderersForSpecialRow.put(ff, gcr);
		}
	}

	@Override
	protected TableCellRenderer getCellRenderer(int row, FormField ff) {
		// The row's cntOdbioAudit is read as a short. Any positive count, such as 1 or 3, selects
		// the special renderer, while 0 falls through to the default renderer.
		if (getShortValue(getFormField("F.cntOdbioAudit"), row) > 0) {
			return renderersForSpecialRow.get(ff);
		}
		return super.getCellRenderer(row, ff);
	}
	
	protected void afterFieldInsert_BeforeCheckIntegrities() {
		// Insert reuses the update hook, so both paths decorate the auditor lookup in the same
		// way.
		this.afterFieldUpdate_BeforeCheckIntegrities();
	}

	public void afterFieldUpdate_BeforeCheckIntegrities() {
		if (isFocusedField("F.oznAuditor")) {
			// The frame is cast to ClassicFormFrame, so this form must be hosted in one, or a
			// ClassCastException follows.
			OsobaLookupUtilities.decorateAuditorLookup(getFormField("F.oznAuditor"), (ClassicFormFrame) frame, this);
		}
	}
}
