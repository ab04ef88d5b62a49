/*
 * Lets a user pick an organisational unit and move the selected ISVU people listed for it into
 * MOZVAG. init stacks a unit form above a person list in a split container, links the two
 * master-detail and restricts which units are offered. isActionPermittedByFrame enables the custom
 * toolbar button only while a selected row is not yet in MOZVAG. executeCustomAction asks for
 * confirmation and then calls prebaciPredmeteUMozvag, which runs a stored procedure for each such
 * row and refetches the list.
 */
package azvo.app.standalone.gui.frame.studProg;

import azvo.app.standalone.gui.form.basic.IsvuOsobaListaForm;
import azvo.app.standalone.gui.form.studProg.OrgJedKorisnikaForm;

import hr.fer.zpm.app.standalone.gui.control.Message;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.db.wrapper.DbStatement;

import java.sql.SQLException;

import javax.swing.JButton;

public class IsvuOsobaMDFrame extends ClassicFormFrame {
	public final static String ORGJED_LISTA_NAME = "orgJed_lista";
	public final static String ORGJED_LISTA_TITLE = "Lista-Ustanova";
	public final static String ORGJED_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedListaFrame";
	
	public static final String AKSTUP_NAME = "akStup";
	public static final String AKSTUP_TITLE = "Akademski stupanj";
	public static final String AKSTUP_MENU = "Akademski stupanj";
	public static final String AKSTUP_CLASS = "azvo.app.standalone.gui.frame.basic.AkStupFrame";
	
	public static final String AKSTUP_LISTA_NAME = "akStup_lista";
	public static final String AKSTUP_LISTA_TITLE = "Lista-Akademski stupanj";
	public static final String AKSTUP_LISTA_MENU = "Lista-Akademski stupanj";
	public static final String AKSTUP_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.AkStupListaFrame";
	
	public static final String STRSPREMA_NAME = "strSprema";
	public static final String STRSPREMA_TITLE = "Stručna sprema";
	public static final String STRSPREMA_MENU = "Stručna sprema";
	public static final String STRSPREMA_CLASS = "azvo.app.standalone.gui.frame.basic.StrSpremaFrame";
	
	public static final String STRSPREMA_LISTA_NAME = "strSprema_lista";
	public static final String STRSPREMA_LISTA_TITLE = "Lista-Stručna sprema";
	public static final String STRSPREMA_LISTA_MENU = "Lista-Stručna sprema";
	public static final String STRSPREMA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StrSpremaListaFrame";
		
	public static final String ZVANJE_NAME = "zvanje";
	public static final String ZVANJE_TITLE = "Zvanje";
	public static final String ZVANJE_MENU = "Zvanje";
	public static final String ZVANJE_CLASS = "azvo.app.standalone.gui.frame.basic.ZvanjeFrame";
	
	public static final String ZVANJE_LISTA_NAME = "zvanje_lista";
	public static final String ZVANJE_LISTA_TITLE = "Lista-Zvanje";
	public static final String ZVANJE_LISTA_MENU = "Lista-Zvanje";
	public static final String ZVANJE_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.ZvanjeListaFrame";
	
	public static final String RADNIODNOS_NAME = "radniOdnos";
	public static final String RADNIODNOS_TITLE = "Radni odnos";
	public static final String RADNIODNOS_MENU = "Radni odnos";
	public static final String RADNIODNOS_CLASS = "azvo.app.standalone.gui.frame.basic.RadniOdnosFrame";
	
	public static final String RADNIODNOS_LISTA_NAME = "radniOdnos_lista";
	public static final String RADNIODNOS_LISTA_TITLE = "Lista-Radni odnos";
	public static final String RADNIODNOS_LISTA_MENU = "Lista-Radni odnos";
	public static final String RADNIODNOS_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.RadniOdnosListaFrame";
	
	protected OrgJedKorisnikaForm orgJedKorisnikaForm;
	protected IsvuOsobaListaForm isvuOsobaListaForm;
	
	/**
	 * This string is the button text and also the action name compared in executeCustomAction and
	 * isActionPermittedByFrame, so all three stay in step only while they share this one field.
	 */
	private String PREBACI_U_MOZVAG = "Odabrane nastavnike prebaci u Mozvag";
	
	protected void init() {
		orgJedKorisnikaForm = new OrgJedKorisnikaForm(this);
		// Limits the units to those linked to the current database user in _rtOsobaUst. A user for
		// whom jeLiOsobaOperativniVoditelj() returns 1, or whose sysusers usertype is 'D', instead
		// sees any unit that has rows in isvuOsoba. --table-- marks where the form's own table is
		// referenced.
		orgJedKorisnikaForm.getWrapper().getQBEManager().setPredefinedWherePart("(--table--.sifOrgJed IN (SELECT sifOrgJed FROM _rtOsobaUst WHERE login_name = USER ) OR ( (jeLiOsobaOperativniVoditelj() = 1 OR (SELECT usertype FROM sysusers WHERE username = USER) = 'D') AND EXISTS (SELECT * FROM isvuOsoba WHERE sifOrgJed = --table--.sifOrgJed))) ");
		isvuOsobaListaForm = new IsvuOsobaListaForm(this,"Osobe iz ISVU");
 		addForm(orgJedKorisnikaForm);
		addForm(isvuOsobaListaForm);
		
		isvuOsobaListaForm.setMultiFormQueryEnabled(true);
		
		orgJedKorisnikaForm.addMultiformQbeConnection(isvuOsobaListaForm,"orgJed");
		
		SplitFrameContainer sp1 = new SplitFrameContainer(this);
		sp1.addTopFrameComponent(orgJedKorisnikaForm);
		sp1.addBottomFrameComponent(isvuOsobaListaForm);
		addFrameComponent(sp1);
		
		// The master key F.sifOrgJed is paired with the detail field F.sifUstanova, so person rows
		// follow the selected unit by matching its code against F.sifUstanova.
		Object[] bf1 = new Object[] {"F.sifOrgJed"};
		Object[] bf2 = new Object[] {"F.sifUstanova"};
		bindMDForms(orgJedKorisnikaForm, isvuOsobaListaForm, bf1, bf2);
		
		bindList(ORGJED_LISTA_NAME, ORGJED_LISTA_TITLE, ORGJED_LISTA_CLASS);
		
	}
	

	public void addCustomToolbarButtons() {
		addCustomToolbarButton(new JButton(PREBACI_U_MOZVAG));
	}
	
	
	public void executeCustomAction(String action) {
		if (action.equals(PREBACI_U_MOZVAG)) {
			if (!MessageDialog.askConfirm(this, 
					"Želite li prebaciti označene osobe u MOZVAG?",
					"Prebacivanje osobe u MOZVAG")) return;
			prebaciPredmeteUMozvag();
			return;
		}
	}
	
	
	protected boolean isActionPermittedByFrame(String action) {
		if (action.equals(PREBACI_U_MOZVAG)) {
			// Outside a stable state with data loaded, the button is disabled before any row is
			// read.
			if (!isvuOsobaListaForm.getFsa().isStableState() || !isvuOsobaListaForm.getFsa().isDataState()) return false;
			
			//ako barem jedna označena osoba još ne postoji u MOZVAG-u, onda je omogućen taj gumb
			boolean canExecute = false;
			// An empty selection leaves canExecute false. The first selected row whose
			// F.postojiOsoba reads "0" is enough to enable the button.
			int rows[] = isvuOsobaListaForm.getTablePanel().getSelectedRows();
			for (int i : rows) {
				if (isvuOsobaListaForm.getString(isvuOsobaListaForm.getFormField("F.postojiOsoba"), i).equals("0")) {
					canExecute = true;
					break;
				}
			}
			
			return canExecute;
		}
		else return super.isActionPermittedByFrame(action);
	}


	/**
	 * Example: selected rows whose F.postojiOsoba read 1, 0, 0. The first row is skipped, and the
	 * other two each get their own beginWork/commitWork pair. If the third call throws, that row
	 * is rolled back while the second stays committed. The error is then shown and the method
	 * returns before the refetch.
	 */
	private void prebaciPredmeteUMozvag() {
		boolean needsToRefetch = false;
		int rows[] = isvuOsobaListaForm.getTablePanel().getSelectedRows();
		//idemo po rowsima za prebacivanje i to radimo ako i samo ako osoba ne postoji u MOZVAG-U
		for (int i : rows) {
			if (isvuOsobaListaForm.getString(isvuOsobaListaForm.getFormField("F.postojiOsoba"), i).equals("0")) {
				needsToRefetch = true;
				//otvori transakciju:
				try {
					beginWork();
					
					// String arguments are wrapped in double quotes after escapeSqlString, while
					// F.sifUstanova goes in as a bare integer. The order is F.oznOsoba,
					// F.sifUstanova, F.imeOsoba, F.prezOsoba.
					DbStatement.executeUpdateAndRelease("EXECUTE PROCEDURE prebaciOsobuIzIsvuUMozvag (\"" + escapeSqlString(isvuOsobaListaForm.getValue(isvuOsobaListaForm.getFormField("F.oznOsoba"), i)) + "\","+ isvuOsobaListaForm.getIntValue(isvuOsobaListaForm.getFormField("F.sifUstanova"), i) + ", \""+ escapeSqlString(isvuOsobaListaForm.getValue(isvuOsobaListaForm.getFormField("F.imeOsoba"), i))+ "\", \"" + escapeSqlString(isvuOsobaListaForm.getValue(isvuOsobaListaForm.getFormField("F.prezOsoba"), i)) + "\")");
					
					commitWork();
				} catch (SQLException e) {
					try {
						// If the rollback itself fails, only that second error is shown and the
						// original one is dropped.
						rollbackWork();
					} catch (SQLException e1) {
						setMessage(e1);
						return;
					}
					setMessage(e);
					return;
				}				
			}				
		}
		
		// Reaching this point means no call failed, because a failure returns earlier. So the
		// success text and the refetch follow only when at least one row qualified and every call
		// for it succeeded.
		if (needsToRefetch) {
			setMessage("Podaci označenih osoba prebačeni su MOZVAG, može ih se dohvatiti u prozoru 'Nastavnik'.\n" +
					"Podatke je potrebno pregledati i po potrebi ažurirati i nadopuniti.", Message.NORMAL, true);
			isvuOsobaListaForm.refetch();
		}
		else {
			setMessage("Nije bilo osoba za prebacivanje.", Message.NORMAL, true);
		}
		
	}

	//udvostručuje dvostruke navodnike kako vrijednost ne bi mogla izaći iz SQL literala
	private static String escapeSqlString(Object value) {
		// Example: a surname O"Neil becomes O""Neil inside the literal. A null value becomes the
		// text null through String.valueOf.
		return String.valueOf(value).replace("\"", "\"\"");
	}
}
