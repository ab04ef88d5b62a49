package hr.fer.zpm.app.standalone.gui.report;

import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Razina grupiranja FreeReport izvjestaja: kljucna polja cija promjena zapocinje novu grupu i
 * kuke za zaglavlje (beforeGroup) i zavrsetak (afterGroup) grupe. Podklase su unutarnje klase
 * izvjestaja i pisu kroz njegove metode (printcol, println...), pa ova klasa nema clanova tih
 * imena.
 */
public abstract class ReportGroupBlock {

	private List<WrapperField> keyFields = new ArrayList<WrapperField>();

	/** Vrijednosti kljuca (kao tekst) zadnjeg obradenog retka. */
	private List<String> lastKey;

	public ReportGroupBlock() {
	}

	/** Dodaje kljucna polja (add). */
	public abstract void initGroupBlock();

	public void add(WrapperField keyField) {
		keyFields.add(keyField);
	}

	public void beforeGroup() throws SQLException {
	}

	public void afterGroup() throws SQLException {
	}

	boolean keyChanged() {
		return !currentKey().equals(lastKey);
	}

	void rememberKey() {
		lastKey = currentKey();
	}

	private List<String> currentKey() {
		List<String> key = new ArrayList<String>();
		for (WrapperField f : keyFields)
			key.add(f.getFormatted());
		return key;
	}
}
