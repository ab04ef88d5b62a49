/*
 * Lists rows of the isvuPred wrapper in a grid that allows multiple selection, ordered by nazPred
 * and fetched with an attach pattern naming /isvuPred and /isvuPred/orgJed. The constructor sets
 * the wrapper first, then binds each form field to a wrapper column, then calls addToForm, and
 * only then builds a blue renderer for each entry of formFields. getCellRenderer uses those blue
 * renderers for every cell of a row whose F.predmetPrebacen value is "1" and the inherited
 * renderer for all other rows. isActionPermittedMD reports "Unesi", "Izmijeni" and "Obriši" as not
 * permitted.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.IsvuPredWrapper;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridCellRenderer;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.awt.Color;
import java.awt.Image;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.table.TableCellRenderer;

public class IsvuPredListaForm extends GridForm {

	/**
	 * Assigned in setDefaultWrapper and read by setDefaultFormFields to get each bound column, so
	 * the wrapper must be set before the fields or this is still null there.
	 */
	protected IsvuPredWrapper isvuPred;

	//mapa koja pomocu FormField-a daje njegov GridCellRenderer za specijalne redove
	private Map renderersForSpecialRow = new HashMap(30);

	/**
	 * The call order is fixed: setDefaultFormFields needs isvuPred, and
	 * createRenderersForSpecialRow needs the fields that addToForm has placed in formFields.
	 */
	public IsvuPredListaForm(FormFrame frame, String title) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
		setMultiSelectionAllowed(true);
		
		//nakon addToForm() formFields je popunjena izabranim 
		//FormFieldima -> sada mozemo napraviti CellRendere za specijalne redove
		createRenderersForSpecialRow();
	}
	
	public IsvuPredListaForm(FormFrame frame) {
		this(frame, null);
	}

	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		rwec.setAttachPattern("/isvuPred|/isvuPred/orgJed");

		setWrapper(isvuPred = new IsvuPredWrapper(rwec));
		// Sorts by nazPred, then hands that ordering to setDefaultOrderBy.
		isvuPred.setOrderBy(new WrapperField[] { isvuPred.nazPred });
		isvuPred.setDefaultOrderBy();

		setFetchFields(new Object[] { isvuPred });
	}

	public void setDefaultFormFields() {
		FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Visoko učilište", "", 4, this);
		this.addFormField(sifOrgJedFF, isvuPred.sifOrgJed);

		FormField sifPredFF = new TextFormField("F.sifPred", "Šifra predmeta", "", 6, this);
		this.addFormField(sifPredFF, isvuPred.sifPred);

		FormField nazPredFF = new TextFormField("F.nazPred", "Naziv predmeta", "", 30, this);
		this.addFormField(nazPredFF, isvuPred.nazPred);

		FormField kratPredFF = new TextFormField("F.kratPred", "Kratica predmeta", "", 6, this);
		this.addFormField(kratPredFF, isvuPred.kratPred);

		FormField ECTSBodFF = new TextFormField("F.ECTSBod", "ECTS  bodovi", "", 0, this);
		this.addFormField(ECTSBodFF, isvuPred.ECTSBod);

		FormField komentarPredFF = new TextFormField("F.komentarPred", "Komentar", "", 30, this);
		this.addFormField(komentarPredFF, isvuPred.komentarPred);

		// The two arrays pair by index, so a stored "1" shows as "Da" and a stored "0" shows as
		// "Ne"; the icon arrays below use the same order, putting yesIcon with "1".
		String values[] = new String[] { "1", "0" };
		String displayValues[] = new String[] { "Da", "Ne" };

		// Both icons are loaded from the classpath through the system class loader. The "no" icon
		// is scaled to 12x12 and the "yes" icon to 15x15.
		ImageIcon noIcon = new ImageIcon(ClassLoader.getSystemResource("azvo/app/standalone/gui/util/resource/no.png"));
		noIcon.setImage(noIcon.getImage().getScaledInstance(12, 12, Image.SCALE_DEFAULT));
		ImageIcon yesIcon = new ImageIcon(ClassLoader.getSystemResource("azvo/app/standalone/gui/util/resource/yes.png"));
		yesIcon.setImage(yesIcon.getImage().getScaledInstance(15, 15, Image.SCALE_DEFAULT));

		FormField predmetPrebacenFF = new ComboBoxFormField("F.predmetPrebacen", "Predmet prebačen", "", 3, values, displayValues, new Icon[] { yesIcon, noIcon }, "D", false,
				true, this);
		this.addFormField(predmetPrebacenFF, isvuPred.predmetPrebacen);

		FormField sifraZauzetaFF = new ComboBoxFormField("F.sifraZauzeta", "Zauzeta šifra", "", 3, values, displayValues, new Icon[] { yesIcon, noIcon }, "D", false, true,
				this);
		this.addFormField(sifraZauzetaFF, isvuPred.sifraZauzeta);
	}
	
	/**
	 * A null action throws NullPointerException at equals, because it is called on the argument.
	 * Any other name is passed to the inherited check.
	 */
	protected boolean isActionPermittedMD(String action) {
		if (
			action.equals("Unesi") 	||
			action.equals("Izmijeni") 	||
			action.equals("Obriši")
		) return false;

		return super.isActionPermittedMD(action);
	}


	/**
	 * Builds one renderer per entry of formFields, with the brighter shade of the blue for
	 * unselected cells and the base blue for selected ones. Entries are keyed by FormField
	 * instance, so lookups must pass the same objects that are held in formFields.
	 */
	private void createRenderersForSpecialRow() {
		for( int i = 0; i < formFields.size(); i++) {
			FormField ff = (FormField) formFields.get(i);
			
			GridCellRenderer gcr = new GridCellRenderer(ff);
			
			Color blue = new Color(88,106, 133);
			gcr.setBackgroundUnselected(blue.brighter());
			gcr.setBackgroundSelected(blue);
			
			renderersForSpecialRow.put(ff, gcr);
		} 
	}

	/**
	 * Called with a row and a field. If the row's F.predmetPrebacen value is "1", every column of
	 * that row gets its blue renderer; a row holding "0" falls through to the inherited renderer.
	 */
	protected TableCellRenderer getCellRenderer(int row, FormField ff) {
		if(getString(getFormField("F.predmetPrebacen"), row).equals("1"))
			return (GridCellRenderer) renderersForSpecialRow.get(ff);
		
		return super.getCellRenderer(row, ff);
	}

	
} // end of class
