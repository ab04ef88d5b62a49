/*
 * Shows a read-only grid report of reviewers, each row joining the reviewer report record with its
 * contract-person data and that person's nationality code. Querying goes through confirmQueryRoot,
 * which opens a cursor into the bound wrapper fields and then sets the form and grid state
 * machines to BROWSE/ROWS or EMPTY. Selecting a row fetches that cursor row into the fields and
 * updates the position counter. copySelected walks the same cursor to put selected rows on the
 * clipboard as tab-separated text, and setCroatianFields and setForeignFields swap which identity
 * columns are shown.
 */
package azvo.app.standalone.gui.form.studProg;

import azvo.db.wrapper.studProg.IzvjestajRecenzentiWrapper;

import hr.fer.zpm.app.standalone.gui.control.FSA;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.BasicInternalFrame;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.SQLException;

import javax.swing.JComponent;
import javax.swing.JTextArea;

/**
 * Grid form whose button refresh and message clearing are no-ops; messages appear as modal dialogs
 * over the owning frame instead.
 */
public class IzvjestajRecenzentiListaForm extends GridForm {
	
	protected IzvjestajRecenzentiWrapper izvjestajRecenzenti;
	
	/**
	 * Owning frame, used as the parent of every dialog shown by setMessage(String).
	 */
	BasicInternalFrame frame;

	/**
	 * Order matters: setDefaultFormFields reads columns of izvjestajRecenzenti, so
	 * setDefaultWrapper must run first, and addToForm needs the fields already added.
	 */
	public IzvjestajRecenzentiListaForm(BasicInternalFrame frame) {
		this.frame = frame;
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	/**
	 * For a form named "X" this returns "IzvjestajRecenzentiFrame.FO_X".
	 */
	public String getFullName() {
		return "IzvjestajRecenzentiFrame.FO_" + getName();
	}

	@Override
	public void refreshButtons() {
		//No function.
	}
	
	public void clearMessage() {
		//No function.
	}
	
	@Override
	public void initQuery(boolean byUser) {
		// Starting a query here only raises a form event to listeners.
		fireFormEvent(1, 1101, -1);
	}

	protected void confirmQueryRoot(boolean byUser, boolean withEvents) {
		// Remembered before the cursor is reopened so the same row position can be reselected
		// afterwards.
		int lastSelectedRow = getSelectedRow();
		if (!canParseRowAndColumn()) return;
		if (!defaultAfterQueryCheck()) return;
		// For user queries with events, the flag is cleared first so a listener of the event can
		// set it and cancel the query; QBE strings are saved only when no listener did.
		if (byUser) {
			if (withEvents) {
				setQbeCheckFailed(false);
				fireFormEvent(3, 3901);
				if (isQbeCheckFailed()) return;
				wrapper.saveMFQbeStrings();
			}
		} else {
			fireFormEvent(3, 3902);
		}
		try {
			executeInterruptableQuery(null, inputWrapperFields);
		} catch (SQLException e) {
			fsa.setState(FSA.EMPTY);
			gridFsa.setState(FSA.EMPTY);
			fireTableDataChanged();
			setMessage(e);
			counter.reset();
			tablePanel.clearSelection();
			refresh();
			if (withEvents) fireFormEvent(1, 1201, -1);
			return;
		}
		if (dbcursor.getRowCount() > 0) {
			fsa.setState(FSA.BROWSE);
			gridFsa.setState(FSA.ROWS);
			fireTableDataChanged();
			defaultAfterQuery();
			// Example: row 5 was selected and the new result has 3 rows, so row 0 is selected;
			// with no earlier selection (-1) row 0 is selected too.
			if (lastSelectedRow >= 0 && lastSelectedRow < getRowCount()) {
				selectRow(lastSelectedRow);
			} else {
				selectRow(0);
			}
		} else {
			fsa.setState(FSA.EMPTY);
			gridFsa.setState(FSA.EMPTY);
			fireTableDataChanged();
			setMessage("Nema zapisa.");
			counter.reset();
			tablePanel.clearSelection();	//Moram stavit !!
			refresh();
			defaultAfterQuery();
			if (withEvents) fireFormEvent(1, 1201, -1);
		}
	}

	/**
	 * The QBE key is passed through unchanged (null from confirmQueryRoot); fetched rows fill
	 * intoObjects.
	 */
	protected void executeInterruptableQuery(String selectKeyFromQBE, Object [] intoObjects) throws SQLException {
		openCursorForInterruptableQuery(selectKeyFromQBE, intoObjects);
	}
	
	@Override
	public void setMessage(String mess) {
		MessageDialog.information(frame, mess);
	}
	
    /**
     * Loads the chosen grid row into the fields and updates the counter; cursor positions start at
     * 1 while grid rows start at 0, so grid row 0 fetches position 1.
     */
    protected void rowSelectedProgramatically(int selectedRow) {
		// Does nothing while fsa is in the QUERY state.
		if (fsa.getState() == FSA.QUERY) return;
		try {
			dbcursor.fetchAbsolute(selectedRow + 1, cursorWrapperFieldsList);
		} catch (SQLException e) {
			counter.reset();
			setMessage(e);
			refresh();
			return;
		}
		cursorFieldsToInputFields();
		wrapperFieldToCellEditor();
		if (fsa.getState()==FSA.UPDATE) {
		}
		// Example: grid row 2 of a 10-row result shows position 3 of 10; the filtered mark follows
		// whether the wrapper retains its MF QBE condition.
		counter.setMax(dbcursor.getRowCount());
		counter.setPos(selectedRow + 1);
		RowWrapper rw = getWrapper();
		if (rw.isRetainMFQbeCond()) {
			counter.setFiltered(true);
		} else {
			counter.setFiltered(false);
		}
		refresh();
		// Role 3 and the UPDATE state only scroll the selected row into view; otherwise a form
		// event is fired unless the form is disabled.
		if (getRole() == 3) {
			if (!formFsa.isDisabled()) setSelectedRowIsVisible();
		} else if (fsa.getState()==FSA.UPDATE) {
			setSelectedRowIsVisible();
		} else {
			if (!formFsa.isDisabled()) fireFormEvent(1, 1201, -2);
		}
	}
	
	public void actionByMouse(FormField ff, JComponent c, int x, int y) {
	}
	
	/**
	 * Builds a header line of the visible fields' labels, then one tab-separated line per selected
	 * row, and copies it all to the clipboard.
	 */
	public void copySelected() {
		if (copyArea == null) copyArea = new JTextArea();
		copyArea.setText("");	// reset na ono sta je u njemu do sada
		int [] selectedRows = tablePanel.getSelectedRows();
		FormField ff = null;
		int maxFields = visibleFormFields.size();
		// Index into selectedRows; it advances only on a match, so selected indexes must come in
		// ascending order for each of them to be copied.
		int k = 0;
		String lineSeparator = "\n";
		String tab = "\t";
		for (int j = 0; j < maxFields; j++) {
			ff = getVisibleFormField(j);
			String name = ff.getPreLabel().getText();
			copyArea.append(name);
			if (j < maxFields - 1) copyArea.append(tab);
		}
		copyArea.append(lineSeparator);
		int currRow = getSelectedRow();
		// Every row is fetched, selected or not, because cell values are read from the wrapper
		// fields the fetch fills.
		for (int i = 0; i < getRowCount(); i++) {
			fetchAbsoluteCursorRow(i);
			cursorFieldsToInputFields();
			if (k < selectedRows.length && i == selectedRows[k]) {
				for (int j = 0; j < maxFields; j++) {
					ff = getVisibleFormField(j);
					// mora izbrisati ces '\r' i '\n'
					String val = ff.getWrapperField().getString().replace("\r", "").replace("\n", "");
					// Combo fields contribute their display text rather than the stored value.
					if (ff instanceof ComboBoxFormField) {
						copyArea.append(((ComboBoxFormField)ff).getDisplayValue(val));
					} else {
						copyArea.append(val);
					}
					if (j < maxFields - 1) copyArea.append(tab);
            	}
				k++;
				copyArea.append(lineSeparator);
            }
		}
		copyArea.selectAll();
		copyArea.copy();
		// The loop leaves the last row loaded, so the row selected before copying is fetched back
		// into fields and editors.
		fetchAbsoluteCursorRow(currRow);
		cursorFieldsToInputFields();
		wrapperFieldToCellEditor();
	}
	
	public void setDefaultWrapper() {
		// The attach pattern follows the same path as the fetch targets below, so each cursor row
		// fills the report, its contract-person data and that person's record.
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();		//constraint za rekurziju
		rwec.setAttachPattern("/izvjestajRecenzenti/podaciUgovorOsoba/osoba");
		setWrapper(izvjestajRecenzenti = new IzvjestajRecenzentiWrapper(rwec));
		izvjestajRecenzenti.setDefaultOrderBy();
		setFetchFields(new Object[] {izvjestajRecenzenti, izvjestajRecenzenti.podaciUgovorOsoba, izvjestajRecenzenti.podaciUgovorOsoba.osoba});
	}
	
	/**
	 * The keys such as "F.imeOca" are what setCroatianFields and setForeignFields later look up
	 * with getFormField.
	 */
	public void setDefaultFormFields() {
		FormField oznOsobaFF;
		addFormField(oznOsobaFF = new TextFormField("F.oznOsoba", "Osoba", "", 5, this), izvjestajRecenzenti.oznOsoba);
		FormField JMBGFF;
		addFormField(JMBGFF = new TextFormField("F.JMBG", "JMBG", "", 12, this), izvjestajRecenzenti.JMBG);
		FormField brojRecenzijaFF;
		addFormField(brojRecenzijaFF = new TextFormField("F.brojRecenzija", "Broj recenzija", "", 6, this), izvjestajRecenzenti.brojRecenzija);
		FormField datumPrihvacanjaFF;
		addFormField(datumPrihvacanjaFF = new TextFormField("F.datumPrihvacanja", "Datum prhvaćanja", "", 6, this), izvjestajRecenzenti.datumPrihvacanja);
		FormField datumZadnjeRecFF;
		addFormField(datumZadnjeRecFF = new TextFormField("F.datumZadnjeRec", "Datum zadnje recenzije", "", 6, this), izvjestajRecenzenti.datumZadnjeRec);
		FormField imePrezimeFF;
		addFormField(imePrezimeFF = new TextFormField("F.imePrezime", "Ime i prezime", "", 10, this), izvjestajRecenzenti.imePrezime);
		FormField imeOcaFF;
		addFormField(imeOcaFF = new TextFormField("F.imeOca", "Ime oca", "", 10, this), izvjestajRecenzenti.podaciUgovorOsoba.imeOca);
		FormField brojPutovniceFF;
		addFormField(brojPutovniceFF = new TextFormField("F.brojPutovnice", "Broj putovnice", "", 10, this), izvjestajRecenzenti.podaciUgovorOsoba.brojPutovnice);
		FormField brojOsobneFF;
		addFormField(brojOsobneFF = new TextFormField("F.brojOsobne", "Broj osobne", "", 10, this), izvjestajRecenzenti.podaciUgovorOsoba.brojOsobne);
		FormField postanskaAdresaFF;
		addFormField(postanskaAdresaFF = new TextFormField("F.postanskaAdresa", "Adresa", "", 10, this), izvjestajRecenzenti.podaciUgovorOsoba.postanskaAdresa);
		FormField bankovniRacunFF;
		addFormField(bankovniRacunFF = new TextFormField("F.bankovniRacun", "Bankovni račun", "", 10, this), izvjestajRecenzenti.podaciUgovorOsoba.bankovniRacun);
		FormField brojBankaFF;
		addFormField(brojBankaFF = new TextFormField("F.brojBanka", "Broj banke", "", 10, this), izvjestajRecenzenti.podaciUgovorOsoba.brojBanka);
		FormField nazivBankaFF;
		addFormField(nazivBankaFF = new TextFormField("F.nazivBanka", "Naziv banke", "", 10, this), izvjestajRecenzenti.podaciUgovorOsoba.nazivBanka);
		FormField datumRodenjaFF;
		addFormField(datumRodenjaFF = new TextFormField("F.datumRodenja", "Datum rođenja", "", 10, this), izvjestajRecenzenti.podaciUgovorOsoba.datumRodenja);
		FormField mjestoRodenjaFF;
		addFormField(mjestoRodenjaFF = new TextFormField("F.mjestoRodenja", "Mjesto rođenja", "", 10, this), izvjestajRecenzenti.podaciUgovorOsoba.mjestoRodenja);
		FormField oznDrzavaFF;	//Državljanstvo
		addFormField(oznDrzavaFF = new TextFormField("F.oznDrzava", "Državljanstvo", "", 10, this), izvjestajRecenzenti.podaciUgovorOsoba.osoba.oznDrzava, false, true);
	}
	
	/**
	 * Switches to Croatian identity columns: removes the six foreign-person fields by key and adds
	 * the JMBG field bound to the report's JMBG column.
	 */
	public void setCroatianFields() {
		removeFormFieldFromFormFields(getFormField("F.imeOca"));
    	removeFormFieldFromFormFields(getFormField("F.brojPutovnice"));
    	removeFormFieldFromFormFields(getFormField("F.brojOsobne"));
    	removeFormFieldFromFormFields(getFormField("F.datumRodenja"));
    	removeFormFieldFromFormFields(getFormField("F.mjestoRodenja"));
    	removeFormFieldFromFormFields(getFormField("F.brojBanka"));
    	FormField JMBGFF;
		addFormField(JMBGFF = new TextFormField("F.JMBG", "JMBG", "", 12, this), izvjestajRecenzenti.JMBG);
	}
	
	/**
	 * Switches to foreign identity columns: removes the JMBG field and adds the six fields
	 * setCroatianFields removes, bound to the contract-person columns.
	 */
	public void setForeignFields() {
		removeFormFieldFromFormFields(getFormField("F.JMBG"));
		FormField imeOcaFF;
		addFormField(imeOcaFF = new TextFormField("F.imeOca", "Ime oca", "", 10, this), izvjestajRecenzenti.podaciUgovorOsoba.imeOca);
		FormField brojPutovniceFF;
		addFormField(brojPutovniceFF = new TextFormField("F.brojPutovnice", "Broj putovnice", "", 10, this), izvjestajRecenzenti.podaciUgovorOsoba.brojPutovnice);
		FormField brojOsobneFF;
		addFormField(brojOsobneFF = new TextFormField("F.brojOsobne", "Broj osobne", "", 10, this), izvjestajRecenzenti.podaciUgovorOsoba.brojOsobne);
		FormField datumRodenjaFF;
		addFormField(datumRodenjaFF = new TextFormField("F.datumRodenja", "Datum rođenja", "", 10, this), izvjestajRecenzenti.podaciUgovorOsoba.datumRodenja);
		FormField mjestoRodenjaFF;
		addFormField(mjestoRodenjaFF = new TextFormField("F.mjestoRodenja", "Mjesto rođenja", "", 10, this), izvjestajRecenzenti.podaciUgovorOsoba.mjestoRodenja);
		FormField brojBankaFF;
		addFormField(brojBankaFF = new TextFormField("F.brojBanka", "Broj banke", "", 10, this), izvjestajRecenzenti.podaciUgovorOsoba.brojBanka);
	}

}
