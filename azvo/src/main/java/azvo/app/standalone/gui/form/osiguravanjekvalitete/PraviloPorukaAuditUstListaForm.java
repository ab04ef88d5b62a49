/*
 * Lists the rules that tie an audit status and a role to a message template, each row showing a
 * code column next to the joined description or name. The wrapper is built with no expand
 * constraint, and the three joined wrappers are named only through the fetch list.
 */
package azvo.app.standalone.gui.form.osiguravanjekvalitete;

import azvo.db.wrapper.basic.PraviloPorukaAuditUstWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class PraviloPorukaAuditUstListaForm extends GridForm
{
	protected PraviloPorukaAuditUstWrapper praviloPorukaAuditUst;
	
	public PraviloPorukaAuditUstListaForm(FormFrame frame, String title)
	{
		super(frame, title);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	public void setDefaultWrapper()
	{
		setWrapper(praviloPorukaAuditUst = new PraviloPorukaAuditUstWrapper());
		praviloPorukaAuditUst.setDefaultOrderBy();
		// Each joined wrapper here backs one description or name column below, e.g.
		// predlozakPoruka for nazPredlozakPoruka.
		setFetchFields(new Object[]{
				praviloPorukaAuditUst,
				praviloPorukaAuditUst.statAudit,
				praviloPorukaAuditUst.ulogaOK,
				praviloPorukaAuditUst.predlozakPoruka
		});
	}
	
	public void setDefaultFormFields()
	{
		//Status prosudbe
		FormField sifStatAusitFF = new TextFormField("F.sifStatAudit", "Status prosudbe", "", 2, this);
		addFormField(sifStatAusitFF, praviloPorukaAuditUst.sifStatAudit);
		FormField statAuditOpisStatAuditFF = new TextFormField("F.statAuditOpisStatAudit", "Opis statusa prosudbe", "", 30, this);
		// Unlike the other bindings, this one passes two extra flags to addFormField.
		addFormField(statAuditOpisStatAuditFF, praviloPorukaAuditUst.statAudit.opisStatAudit, false, true);
		
		//Uloga prima
		FormField sifUlogaOKFF = new TextFormField("F.sifUlogaOK", "Uloga prima", "", 2, this);
		// The role code column bound here is sifUlogaOKPrima, while its description comes through
		// the joined ulogaOK wrapper.
		addFormField(sifUlogaOKFF, praviloPorukaAuditUst.sifUlogaOKPrima);
		FormField ulogaOKOpisUlogaOKFF = new TextFormField("F.ulogaOKOpisUlogaOK", "Opis uloge", "", 30, this);
		addFormField(ulogaOKOpisUlogaOKFF, praviloPorukaAuditUst.ulogaOK.opisUlogaOK);
		
		//Predložak
		FormField sifPredlozakPorukaFF = new TextFormField("F.sifPredlozakPoruka", "Šifra predloška za slanje", "", 4, this);
		addFormField(sifPredlozakPorukaFF, praviloPorukaAuditUst.sifPredlozakPoruka);
		FormField predlozakPorukaNazPredlozakPorukaFF = new TextFormField("F.predlozakPorukaNazPredlozakPoruka", "Naziv predloška", "", 30, this);
		addFormField(predlozakPorukaNazPredlozakPorukaFF, praviloPorukaAuditUst.predlozakPoruka.nazPredlozakPoruka);
	}
}
