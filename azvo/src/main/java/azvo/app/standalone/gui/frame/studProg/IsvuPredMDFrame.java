/*
 * Lets a user pick an organisational unit, see its ISVU subjects and each subject's teaching load,
 * and move selected subjects into MOZVAG. init chains three forms master-detail inside nested
 * split containers: unit to subject on F.sifOrgJed, then subject to load on F.sifPred. It also
 * adds a grid lookup for F.oznVrNast on the load form. The toolbar button is enabled only for a
 * selected row whose F.predmetPrebacen and F.sifraZauzeta both read "0". prebaciPredmeteUMozvag
 * calls a stored procedure for each such row and then refetches the subject list.
 */
package azvo.app.standalone.gui.frame.studProg;

import azvo.app.standalone.gui.form.basic.IsvuOptPredListaForm;
import azvo.app.standalone.gui.form.basic.IsvuPredListaForm;
import azvo.app.standalone.gui.form.studProg.OrgJedKorisnikaForm;

import hr.fer.zpm.app.standalone.gui.control.Message;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.db.wrapper.DbStatement;

import java.sql.SQLException;

import javax.swing.JButton;

public class IsvuPredMDFrame extends ClassicFormFrame {
	public final static String ORGJED_LISTA_NAME = "orgJed_lista";
	public final static String ORGJED_LISTA_TITLE = "Lista-Ustanova";
	public final static String ORGJED_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedListaFrame";
	
	public static final String VRNAST_LISTA_NAME = "vrNast_lista";
	public static final String VRNAST_LISTA_TITLE = "Lista-Vrsta nastave";
	public static final String VRNAST_LISTA_MENU = "Lista-Vrsta nastave";
	public static final String VRNAST_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.VrNastListaFrame";

	public static final String VRNAST_LISTAZAOPT_NAME = "vrNast_listaZaOpt";
	public static final String VRNAST_LISTAZAOPT_TITLE = "Lista-Vrsta nastave";
	public static final String VRNAST_LISTAZAOPT_MENU = "Lista-Vrsta nastave";
	public static final String VRNAST_LISTAZAOPT_CLASS = "azvo.app.standalone.gui.frame.basic.VrNastListaFrame";
	
	protected OrgJedKorisnikaForm orgJedKorisnikaForm;
	protected IsvuPredListaForm isvuPredListaForm;
	protected IsvuOptPredListaForm isvuOptPredListaForm;
	
	private String PREBACI_U_MOZVAG = "Odabrane predmete prebaci u Mozvag";
	
	protected void init() {
		orgJedKorisnikaForm = new OrgJedKorisnikaForm(this);
		// Applies the same visibility rule as the person frame, but tested against isvuPred: units
		// linked to the current user in _rtOsobaUst, or any unit with subjects when
		// jeLiOsobaOperativniVoditelj() is 1 or the sysusers usertype is 'D'.
		orgJedKorisnikaForm.getWrapper().getQBEManager().setPredefinedWherePart("(--table--.sifOrgJed IN (SELECT sifOrgJed FROM _rtOsobaUst WHERE login_name = USER ) OR ( (jeLiOsobaOperativniVoditelj() = 1 OR (SELECT usertype FROM sysusers WHERE username = USER) = 'D') AND EXISTS (SELECT * FROM isvuPred WHERE sifOrgJEd = --table--.sifOrgJed))) ");
		isvuPredListaForm = new IsvuPredListaForm(this,"Predmeti iz ISVU");
		isvuOptPredListaForm = new IsvuOptPredListaForm(this,"Opterećenje predmeta iz ISVU");
 		addForm(orgJedKorisnikaForm);
		addForm(isvuPredListaForm);
		addForm(isvuOptPredListaForm);
		isvuPredListaForm.setMultiFormQueryEnabled(true);
		orgJedKorisnikaForm.addMultiformQbeConnection(isvuPredListaForm, "orgJed");
		
		isvuOptPredListaForm.setMultiFormQueryEnabled(true);
		isvuPredListaForm.addMultiformQbeConnection(isvuOptPredListaForm, "isvuPred");
	
		SplitFrameContainer sp1 = new SplitFrameContainer(this);
		sp1.addTopFrameComponent(orgJedKorisnikaForm);
		sp1.addBottomFrameComponent(isvuPredListaForm);
		
		// sp1 holds the unit form over the subject list and is itself the top of sp2, giving three
		// stacked panes with the load list at the bottom.
		SplitFrameContainer sp2 = new SplitFrameContainer(this);
		sp2.addTopFrameComponent(sp1);
		sp2.addBottomFrameComponent(isvuOptPredListaForm);
		addFrameComponent(sp2);
		
		// One array serves as both the master and the detail key because the field name is the
		// same on both forms.
		Object[] bf = new Object[] {"F.sifOrgJed"};
		bindMDForms(orgJedKorisnikaForm, isvuPredListaForm, bf, bf);
		
		Object[] bf1 = new Object[] {"F.sifPred"};
		bindMDForms(isvuPredListaForm, isvuOptPredListaForm, bf1, bf1);
		
		bindList(ORGJED_LISTA_NAME, ORGJED_LISTA_TITLE, ORGJED_LISTA_CLASS);
		
		Object[] bfPkVrNast = new Object[] {"F.oznVrNast"};
		Object[] bfFkVrNast = new Object[] {"F.oznVrNast"};
		bindLookup("Lookup grid", VRNAST_LISTA_TITLE, VRNAST_LISTA_NAME, VRNAST_LISTA_MENU, VRNAST_LISTA_CLASS, isvuOptPredListaForm, bfFkVrNast, bfPkVrNast);
	}
	

	public void addCustomToolbarButtons() {
		addCustomToolbarButton(new JButton(PREBACI_U_MOZVAG));
	}
	
	public void executeCustomAction(String action) {
		if (action.equals(PREBACI_U_MOZVAG)) {
			if (!MessageDialog.askConfirm(this, 
					"Želite li prebaciti označene predmete u MOZVAG?",
					"Prebacivanje predmeta u MOZVAG")) return;
			prebaciPredmeteUMozvag();
			return;
		}
	}
	
	
	protected boolean isActionPermittedByFrame(String action) {
		if (action.equals(PREBACI_U_MOZVAG)) {
			if (!isvuPredListaForm.getFsa().isStableState() || !isvuPredListaForm.getFsa().isDataState()) return false;
			
			//ako postoji barem jedan predmet koji nije prebačen i nije "zauzet" onda je omogućen taj gumb
			boolean canExecute = false;
			// An empty selection leaves the button disabled, and both flags must read "0" on the
			// same row.
			int rows[] = isvuPredListaForm.getTablePanel().getSelectedRows();
			for (int i : rows) {
				if (isvuPredListaForm.getString(isvuPredListaForm.getFormField("F.predmetPrebacen"), i).equals("0") && isvuPredListaForm.getString(isvuPredListaForm.getFormField("F.sifraZauzeta"), i).equals("0")) {
					canExecute = true;
					break;
				}
			}							
			return canExecute;						
		}
		else return super.isActionPermittedByFrame(action);
	}


	/**
	 * Unlike the person transfer, this has no beginWork/commitWork and a failing row does not stop
	 * the loop. Example: eligible rows a, b and c with b throwing. Calls for a and c still run and
	 * b's error is shown. failed suppresses the success text, but the list is still refetched so
	 * the flags are reloaded.
	 */
	private void prebaciPredmeteUMozvag() {
		boolean needstoRefetch = false;
		boolean failed = false;
		int rows[] = isvuPredListaForm.getTablePanel().getSelectedRows();
		//idemo po rowsima za prebacivanje i to radimo ako i samo ako predmet ne postoji u MOZVAG-U
		for (int i : rows) {
			if (isvuPredListaForm.getString(isvuPredListaForm.getFormField("F.predmetPrebacen"), i).equals("0") && isvuPredListaForm.getString(isvuPredListaForm.getFormField("F.sifraZauzeta"), i).equals("0")) {
				needstoRefetch = true;
				try {
					// F.sifPred is the only argument and goes in as a bare integer, so no quoting
					// step is used.
					DbStatement.executeUpdateAndRelease("EXECUTE PROCEDURE prebaciPredmetIzIsvuUMozvag (" + isvuPredListaForm.getIntValue(isvuPredListaForm.getFormField("F.sifPred"), i) + ")");
				} catch (SQLException e) {
					setMessage(e);
					failed = true;
				}
			}				
		}
		
		// needstoRefetch means at least one row qualified, even if every call for it failed. When
		// none qualified, the other message is shown and nothing is refetched.
		if (needstoRefetch) {
			if (!failed) setMessage("Označeni predmeti prebačeni su MOZVAG.", Message.NORMAL, true);
			isvuPredListaForm.refetch();
		}
		else {
			setMessage("Nije bilo predmeta za prebacivanje.", Message.NORMAL, true);
		}
		
		
	}
			
}
