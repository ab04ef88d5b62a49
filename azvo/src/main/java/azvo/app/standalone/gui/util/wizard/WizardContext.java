package azvo.app.standalone.gui.util.wizard;

import java.util.LinkedList;
import java.util.List;

import javax.swing.JPanel;

/**
 * <code>WizardContext</code> je apstraktna klasa za context koji prikazuje
 * {@link WizardDialog}. Context je panel kako bi ga se moglo dodati u okvir
 * WizardDialoga, a mora definirati getter za odabranu vrijednost i kljuc.
 */
public abstract class WizardContext extends JPanel {

	/** parent dialog u kojem se nalazi navedeni context */
	protected WizardDialog parentDialog;

	/** naslov contexta, govori korisniku sto treba odabrati */
	protected String wizardContextTitle;

	/** moze li korisnik uopce odabrati nesto u contextu?*/
	protected boolean canChoose = true;

	/** sprema li se odabir ovog contexta u bazu podataka */
	protected boolean storeInDatabase = true;

	/**
	 * contexti koji se prikazuju ako je u ovom contextu ispunjen uvjet
	 * specificiran u subContextCondition
	 */
	protected List subContext;

	/**
	 * uvjet koji mora biti ispunjen da bi contexti iz
	 * <code>subContext</code> bili ukljuceni u listu contexta
	 * glavnog dialoga
	 */
	protected Object subContextCondition;

	/**
	 * Vraca vrijednost odabranu u ovom contextu ili null ako nista nije odabrano.
	 */
	public abstract Object getSelectedValue();

	/**
	 * Vraca kljuc ovog contexta.
	 */
	public abstract String getKeyValue();

	/**
	 * Vraca moze li se u ovom contextu uopce nesto odabrati.
	 */
	public boolean getCanChoose() {
		// If any context returns false, WizardDialog.setVisible shows an error instead of the
		// dialog.
		return canChoose;
	}

	/**
	 * Dodaje ovaj context na kraj liste subContext zadanog parent contexta.
	 */
	public void addParentContext(WizardContext parent) {
		// The child list is created lazily, on the first child only.
		if(parent.subContext == null) {
			parent.initSubContext();
		}
		parent.subContext.add(this);
	}

	/**
	 * The position is an index into the parent's child list and must lie between 0 and the list's
	 * current size.
	 */
	public void addParentContext(int position, WizardContext parent) {
		if(parent.subContext == null) {
			parent.initSubContext();
		}
		parent.subContext.add(position, this);
	}

	/**
	 * Inicijalizacija liste strukture za subcontext objekte
	 */
	public void initSubContext() {
		subContext = new LinkedList();
	}

	/**
	 * Provjera je li neki kontext child zadanog konteksta
	 */
	public boolean isParent(WizardContext childContext) {
		// Requires at least one child to have been added, since subContext is null until then.
		return subContext.contains(childContext);
	}

	/**
	 * Postavljanje roditeljskog dialoga
	 */
	public void setParentDialog(WizardDialog parentDialog) {
		this.parentDialog = parentDialog;
	}
}
