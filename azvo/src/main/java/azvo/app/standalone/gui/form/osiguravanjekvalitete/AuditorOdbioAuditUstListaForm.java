/*
 * Lists records of an auditor refusing an institution audit in a grid. Each row joins the audit
 * (auditUst) with its organisational unit and audit kind, plus the auditor. The audit code is
 * filled by lookup: when the institution code or year field changes, afterFieldUpdate selects
 * sifAuditUst from auditUst by those two values. It then checks that code against its referenced
 * row and refreshes the form, or reports that no audit exists. After the fields are added, the
 * check-area tree is built and its audit node is disabled.
 */
package azvo.app.standalone.gui.form.osiguravanjekvalitete;

import azvo.db.wrapper.basic.AuditorOdbioAuditUstWrapper;

import hr.fer.zpm.app.standalone.gui.control.CatalogComboBoxFormFieldHelper;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;

public class AuditorOdbioAuditUstListaForm extends GridForm
{
	/**
	 * Created in setDefaultWrapper, which runs before any field binding that reads it.
	 */
	protected AuditorOdbioAuditUstWrapper auditorOdbioAuditUst;

	public AuditorOdbioAuditUstListaForm(FormFrame frame,String title)
	{
		super(frame,title);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
		
		// The tree must be built before disableCheckAreaNode can address a node by path.
		checkAreaTreeInit();
		disableCheckAreaNode("/auditorOdbioAuditUst/auditUst");
	}
	public AuditorOdbioAuditUstListaForm(FormFrame frame)
	{
		this(frame,null);
	}
	public void setDefaultWrapper()
	{
		RowWrapperExpandConstraint rwec=new RowWrapperExpandConstraint();
		// The audit path is reached only through its orgJed and vrAudit children. The auditor row
		// is attached separately.
		rwec.setAttachPattern("/auditorOdbioAuditUst/auditUst/orgJed|/auditorOdbioAuditUst/auditUst/vrAudit|" +
				"/auditorOdbioAuditUst/auditor");

		setWrapper(auditorOdbioAuditUst=new AuditorOdbioAuditUstWrapper(rwec));
		
		// Newest audit year first, then institutions alphabetically within a year.
		auditorOdbioAuditUst.setOrderBy(new WrapperField[]
		    {
				auditorOdbioAuditUst.auditUst.godina,
				auditorOdbioAuditUst.auditUst.orgJed.nazOrgJed
			},
			new String[]{"DESC","ASC"}
		);
		auditorOdbioAuditUst.setDefaultOrderBy();
		
		// Fetches the record, the audit, its unit, its audit kind and the auditor, matching every
		// path the attach pattern reaches.
		setFetchFields(new Object[]{auditorOdbioAuditUst,auditorOdbioAuditUst.auditUst,
				auditorOdbioAuditUst.auditUst.orgJed,auditorOdbioAuditUst.auditUst.vrAudit,
				auditorOdbioAuditUst.auditor});
		
	}
	public void setDefaultFormFields()
	{
		FormField oznAuditorFF=new TextFormField("F.oznAuditor","Oznaka Auditora","",4,this);
		addFormField(oznAuditorFF,auditorOdbioAuditUst.oznAuditor);

		FormField sifAuditUstFF=new TextFormField("F.sifAuditUst","Šifra audita ustanove","",4,this);
		addFormField(sifAuditUstFF,auditorOdbioAuditUst.sifAuditUst,false,true);

		FormField auditUstSifUstanovaFF=new TextFormField("F.auditUstSifUstanova","Šifra ustanove","",4,this);
		// The institution code and year are the lookup keys, so they are made editable after
		// binding. afterFieldUpdate acts when either field has focus.
		addFormField(auditUstSifUstanovaFF,auditorOdbioAuditUst.auditUst.sifUstanova,true,true);
		auditUstSifUstanovaFF.setInputEnabled(true); // reset inputEnabled
		auditUstSifUstanovaFF.setUpdateEnabled(true);// reset updateEnabled
		
		FormField auditUstNazUstanovaFF=new TextFormField("F.auditUstNazUstanova","Naziv ustanove","",20,this);
		// Institution name comes from the audit's organisational unit row.
		addFormField(auditUstNazUstanovaFF,auditorOdbioAuditUst.auditUst.orgJed.nazOrgJed,true,true);
		
		FormField auditUstGodinaFF=new TextFormField("F.auditUstGodina","Godina usvajanja godišnjeg plana","",4,this);
		addFormField(auditUstGodinaFF,auditorOdbioAuditUst.auditUst.godina,true,true);
		auditUstGodinaFF.setInputEnabled(true); // reset inputEnabled
		auditUstGodinaFF.setUpdateEnabled(true);// reset updateEnabled

		// Audit kind combo shows opisVrAudit sorted by sifVrAudit ascending and stores the code in
		// auditUst.sifVrAudit.
		ComboBoxFormField sifVrAuditFF=CatalogComboBoxFormFieldHelper.createComboBoxFormField
		(
			"F.sifVrAudit",
			"Vrsta prosudbe",
			"",
			8,
			auditorOdbioAuditUst.auditUst.vrAudit.sifVrAudit,
			auditorOdbioAuditUst.auditUst.vrAudit.opisVrAudit,
			false,
			true,
			new WrapperField[]{auditorOdbioAuditUst.auditUst.vrAudit.sifVrAudit},
			new String[]{"ASC"},
			null,
			this
		);
		addFormField(sifVrAuditFF,auditorOdbioAuditUst.auditUst.sifVrAudit);

		FormField razlogFF=new TextFormField("F.razlog","Razlog odbijanja prosudbe ustanove","",40,this);
		addFormField(razlogFF,auditorOdbioAuditUst.razlog,true,true);
	}
	/**
	 * Resolves the audit from institution code and year. If either key is null, the audit code is
	 * cleared. Otherwise the selected code is written into F.sifAuditUst's wrapper field. Example:
	 * code 57 and year Y give SELECT sifAuditUst FROM auditUst WHERE sifUstanova = 57 AND godina =
	 * Y, each value inserted through getQuotedFormatted.
	 */
	@Override
	protected void afterFieldUpdate()
	{
		if(isFocusedField("F.auditUstSifUstanova") || isFocusedField("F.auditUstGodina"))
		{
			// Clearing here keeps a stale audit code from staying after a key is emptied.
			if(
				getFormField("F.auditUstSifUstanova").getWrapperField().isNull() ||
				getFormField("F.auditUstGodina").getWrapperField().isNull()
			)
				getFormField("F.sifAuditUst").getWrapperField().setNull();
			else
			{
				String sel="SELECT sifAuditUst FROM auditUst WHERE sifUstanova = "+
							getFormField("F.auditUstSifUstanova").getWrapperField().getQuotedFormatted()+
							" AND godina = "+
							getFormField("F.auditUstGodina").getWrapperField().getQuotedFormatted();
				try
				{
					// The select writes straight into the F.sifAuditUst wrapper field. The code
					// treats a null there afterwards as no matching audit.
					DbStatement.executeSelectIntoAndRelease(sel,new WrapperField[]{getFormField("F.sifAuditUst").getWrapperField()});
					if(!getFormField("F.sifAuditUst").getWrapperField().isNull())
					{
						// Validates the found code against its referenced row, then copies the
						// wrapper back into the form so the joined audit fields show the new
						// audit.
						wrapper.checkRefInt(getFormField("F.sifAuditUst").getWrapperField());
						wrapperToForm();
					}
					else
					{
						// No audit matched, so focus returns to the year field for another value.
						setMessage("Ne postoji prosudba ustanove u navedenoj akademskoj godini.");
						moveFocus("F.auditUstGodina");
					}
				}
				catch(SQLException e)
				{
					// A database error is shown as a message and ends the handler with the form
					// unchanged.
					setMessage(e);
					return;
				}
			}
		}
	}
	/**
	 * Runs the same audit lookup when a value is entered as when one is updated.
	 */
	@Override
	protected void afterFieldInput()
	{
		afterFieldUpdate();
	}
}
