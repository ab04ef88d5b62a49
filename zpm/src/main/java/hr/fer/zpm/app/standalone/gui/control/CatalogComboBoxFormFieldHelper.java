package hr.fer.zpm.app.standalone.gui.control;

import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.db.wrapper.AbstractWrapperField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.LongvarbinaryField;
import hr.fer.zpm.db.wrapper.WrapperField;
import hr.fer.zpm.db.wrapper.WrapperFieldChangeListener;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JComboBox;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 *	helper metoda koja pomaze kod stvaranja combo kontrole za bind ili katalog
 */

public class CatalogComboBoxFormFieldHelper {
	private static DbCursor dbCursor;
	static {
		dbCursor = new DbCursor();
	}

	/**
	 *	Sluzi za definiciju kataloga bez mogucnosti dinamickog filtriranja vrijednosti
	 */
	public static ComboBoxFormField createComboBoxFormField(
		String name, // jedinstveni identifikator
		String preLab,
		String postLab,
		int len, // vidljiva duljina FormFielda
		WrapperField keysWf, // wf koji daje kljuceve u katalog
		WrapperField valuesWf, // wf koji daje opise u katalog
		boolean nullable, // moze biti prazno
		boolean showKeys, // prikazivati kljuceve u opisima
		WrapperField[] orderByWfs, // po cemu se sortiraju podaci (moze biti null)
		String[] orderByDirections, // smjer (asc/desc) - moze biti null
		String filterKeys, // filter na vrijednost kljuceva
		ClassicForm form // forma koja koristi polje
	) {
		return createComboBoxFormField(name, preLab, postLab, 0, 0, len, 1, 0, 0, 0, 0, keysWf, valuesWf, null, nullable, showKeys, orderByWfs, orderByDirections, filterKeys, form, null, null);
	}
	
	/**
	 *	Sluzi za definiciju kataloga sa mogucnosti dinamickog filtriranja vrijednosti
	 */
	public static ComboBoxFormField createComboBoxFormField(
		String name, // jedinstveni identifikator
		String preLab,
		String postLab,
		int len, // vidljiva duljina FormFielda
		WrapperField keysWf, // wf koji daje kljuceve u katalog
		WrapperField valuesWf, // wf koji daje opise u katalog
		boolean nullable, // moze biti prazno
		boolean showKeys, // prikazivati kljuceve u opisima
		WrapperField[] orderByWfs, // po cemu se sortiraju podaci (moze biti null)
		String[] orderByDirections, // smjer (asc/desc) - moze biti null
		String filterKeys, // filter na vrijednost kljuceva
		ClassicForm form, // forma koja koristi polje
		FormField ffWithFilterValue, // polje cija vrijednost filtrira katalog
		String predefinedWherePart // dio WHERE uvjeta s placeholderom --value--
	) {
		return createComboBoxFormField(name, preLab, postLab, 0, 0, len, 1, 0, 0, 0, 0, keysWf, valuesWf, null, nullable, showKeys, orderByWfs, orderByDirections, filterKeys, form, ffWithFilterValue, predefinedWherePart);
	}
	
	/**
	 *	Sluzi za definiciju kataloga sa ikonama bez mogucnosti dinamickog filtriranja vrijednosti
	 */
	public static ComboBoxFormField createComboBoxFormField(
		String name, // jedinstveni identifikator
		String preLab,
		String postLab,
		int len, // vidljiva duljina FormFielda
		WrapperField keysWf, // wf koji daje kljuceve u katalog
		WrapperField valuesWf, // wf koji daje opise u katalog
		WrapperField imagesWf, // wf koji daje slike u katalog
		boolean nullable, // moze biti prazno
		boolean showKeys, // prikazivati kljuceve u opisima
		WrapperField[] orderByWfs, // po cemu se sortiraju podaci (moze biti null)
		String[] orderByDirections, // smjer (asc/desc) - moze biti null
		String filterKeys, // filter na vrijednost kljuceva
		ClassicForm form // forma koja koristi polje
	) {
		return createComboBoxFormField(name, preLab, postLab, 0, 0, len, 1, 0, 0, 0, 0, keysWf, valuesWf, imagesWf, nullable, showKeys, orderByWfs, orderByDirections, filterKeys, form, null, null);
	}
	
	/**
	 *	Opca definicija kataloga; podrzava ikone i dinamicko filtriranje vrijednosti
	 */
	public static ComboBoxFormField createComboBoxFormField(
		String name, // jedinstveni identifikator
		String preLab,
		String postLab,
		int formRow, // lokacija u formi, rowInForm
		int formColumn, // columnInForm
		int formFieldCharWidth, // sirina ovoga polja
		int formFieldCharHeight, // visina
		int formPreLabelRow, // lokacija labele u formi, rowInForm
		int formPreLabelColumn, // columnInForm
		int formPostLabelRow, // lokacija labele u formi, rowInForm
		int formPostLabelColumn, // columnInForm
		WrapperField keysWf, // wf koji daje kljuceve u katalog
		WrapperField valuesWf, // wf koji daje opise u katalog
		WrapperField imagesWf, // wf koji daje slike u katalog
		boolean nullable, // moze biti prazno
		boolean showKeys, // prikazivati kljuceve u opisima
		WrapperField[] orderByWfs, // po cemu se sortiraju podaci (moze biti null)
		String[] orderByDirections, // smjer (asc/desc) - moze biti null
		String filterKeys, // filter na vrijednost kljuceva
		ClassicForm form, // forma koja koristi polje
		FormField ffWithFilterValue, // polje cija vrijednost filtrira katalog
		String predefinedWherePart // dio WHERE uvjeta s placeholderom --value--
	) {
		boolean useImages = imagesWf != null;
		if (keysWf.getWrapper() != valuesWf.getWrapper())
			throw new Error("Pokušavate koristiti combo za katalog, a ključevi i vrijednosti ne pripadaju istom wrapperu?");
		if (useImages) {
			if (keysWf.getWrapper() != imagesWf.getWrapper())
				throw new Error("Pokušavate koristiti combo za katalog, a ključevi i slike ne pripadaju istom wrapperu?");
			if (imagesWf.getWrapper() != valuesWf.getWrapper())
				throw new Error("Pokušavate koristiti combo za katalog, a slike i vrijednosti ne pripadaju istom wrapperu?");
		}
		if (orderByWfs != null) {
			if (orderByDirections == null) {
				throw new Error("Pokušavate koristiti combo za katalog, a polja za poredak i smjerovi poretka nisu ispravno definirani.");
			}
			for (WrapperField wrapperField: orderByWfs)
				if (wrapperField.getWrapper() != valuesWf.getWrapper())
					throw new Error("Pokušavate koristiti combo za katalog, a vrijednosti i polja za poredak ne pripadaju istom wrapperu?");
		}
		if (orderByDirections != null) {
			if (orderByWfs == null) {
				throw new Error("Pokušavate koristiti combo za katalog, a polja za poredak i smjerovi poretka nisu ispravno definirani");
			}
			if (orderByWfs.length != orderByDirections.length) {
				throw new Error("Pokušavate koristiti combo za katalog, a polja za poredak i smjerovi poretka ne sadrže jednak broj podataka");
			}
		}
		if ((ffWithFilterValue != null && predefinedWherePart == null) ||
			(ffWithFilterValue == null && predefinedWherePart != null))
			throw new Error("Pokušavate koristiti combo za katalog s filter wrapper fieldom, ali niste definirali i WF za filtriranje i predefinedWherePart koji ga koristi");
		if (predefinedWherePart != null && !predefinedWherePart.contains("--value--"))
			throw new Error("Pokušavate koristiti combo za katalog, no predefinedWherePart ne sadrzi placeholder --value--");
		String upit = "SELECT " + keysWf.getName() + ", " + valuesWf.getName();
		String upitSFilterom = null;
		if (useImages)
			upit += (", " + imagesWf.getName());
		upit += " FROM " + valuesWf.getWrapper().getTableSelectName() + " WHERE 1 = 1"; 
		if (filterKeys != null)
			upit += " AND " + keysWf.getName() + " IN (" + filterKeys + ") ";
		if (predefinedWherePart !=null) {
			upitSFilterom = upit + " AND " + predefinedWherePart;
		}
		if (orderByWfs != null) {
			upit += " ORDER BY ";
			for (int i = 0; i < orderByWfs.length; i++) {
				if (i > 0)
					upit += ", ";
				
				upit += orderByWfs[i].getName();
				upit += (" " + orderByDirections[i]);
			}
			if (upitSFilterom != null) {
				upitSFilterom += " ORDER BY ";
				for (int i = 0; i < orderByWfs.length; i++) {
					if (i > 0)
						upitSFilterom += ", ";
					
					upitSFilterom += orderByWfs[i].getName();
					upitSFilterom += (" " + orderByDirections[i]);
				}
			}
		
		}
	
		List<String> keys = new ArrayList<String>(); // koristi se i za postavljanje elemenata kontrole
		List<String> values = new ArrayList<String>();
		List<Icon> images = new ArrayList<Icon>();
		
		try {
			if (useImages)
				dbCursor.openAndRelease(upit, new WrapperField[] {keysWf, valuesWf, imagesWf});
			else
				dbCursor.openAndRelease(upit, new WrapperField[] {keysWf, valuesWf});

			while (dbCursor.fetchNext()) {
				keys.add(keysWf.getFormatted());
				if (showKeys)
					values.add(keysWf.getFormatted() + " - " + valuesWf.getFormatted());
				else	
					values.add(valuesWf.getFormatted());
				if (useImages)
					images.add(((LongvarbinaryField)imagesWf).getImageIcon());
			}
		} catch (SQLException e) {
			keys.add(" ");
			values.add("Nema vrijednosti u katalogu");
		}
		if (keys.size() == 0) // prazan katalog: dopusti praznu vrijednost
			nullable = true;
		ComboBoxFormField returnCombo;
		if (useImages)
			returnCombo = new ComboBoxFormField(name, preLab, postLab, formRow, formColumn, formFieldCharWidth, formFieldCharHeight, formPreLabelRow, formPreLabelColumn, formPostLabelRow, formPostLabelColumn, keys.toArray(new String[0]), values.toArray(new String[0]), images.toArray(new Icon[0]), nullable ? " " : keys.toArray(new String[0])[0], nullable, false, form);
		else
			returnCombo = new ComboBoxFormField(name, preLab, postLab, formRow, formColumn, formFieldCharWidth, formFieldCharHeight, formPreLabelRow, formPreLabelColumn, formPostLabelRow, formPostLabelColumn, keys.toArray(new String[0]), values.toArray(new String[0]), nullable ? " " : keys.toArray(new String[0])[0], nullable, form);
			
		if (ffWithFilterValue != null) {
			final ComboValuesAdapter comboValuesAdapter = new ComboValuesAdapter(returnCombo, upit, upitSFilterom, keysWf, valuesWf, showKeys);
			((AbstractFormField)ffWithFilterValue).addFormFieldChangeListener(comboValuesAdapter);
			((AbstractWrapperField)ffWithFilterValue.getWrapperField()).addWrapperFieldChangeListener(comboValuesAdapter);
			((JComboBox)returnCombo.getFormComponent()).addPopupMenuListener(new PopupMenuListener() {
					public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
						if (ffWithFilterValue instanceof ComboBoxFormField)
							comboValuesAdapter.ffValueSet(((ComboBoxFormField)ffWithFilterValue).getValue((String)ffWithFilterValue.getRawValue()));
						else
							comboValuesAdapter.ffValueSet(ffWithFilterValue.getRawValue());
					}
					public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
					}
					public void popupMenuCanceled(PopupMenuEvent e) {
					}
			});
		}					
			
		return returnCombo;
	}
	
	private static class ComboValuesAdapter implements FormFieldChangeListener, WrapperFieldChangeListener {
		private ComboBoxFormField combo;
		private Object oldReferencingValue;
		private String origUpit;
		private String filterUpit;
		private WrapperField keysWf;
		private WrapperField valuesWf;
		private boolean showKeys;
		
		public ComboValuesAdapter(ComboBoxFormField combo, String origUpit, String filterUpit, WrapperField keysWf, WrapperField valuesWf, boolean showKeys) {
			this.combo = combo;
			this.origUpit = origUpit;
			this.filterUpit = filterUpit;
			this.keysWf = keysWf;
			this.valuesWf = valuesWf;
			this.showKeys = showKeys;
		}
		public void ffValueSet(Object newValue) { testAndRefresh(newValue); }
		public void wfValueSet(Object newValue) { testAndRefresh(newValue); }
		private void testAndRefresh(Object newValue) {
			if (oldReferencingValue != null && newValue != null) {
				if (!oldReferencingValue.equals(newValue))
					refreshCombo(newValue);
			} else if ((oldReferencingValue == null && newValue != null) ||
				(oldReferencingValue != null && newValue == null)) {
				refreshCombo(newValue);
			}
		}
		
		private void refreshCombo(Object value) {
			List<String> keys = new ArrayList<String>(); // koristi se i za postavljanje elemenata kontrole
			List<String> values = new ArrayList<String>();
			String upit = null;
			String v = null;
			if (value instanceof Number)
				v = String.valueOf(value);
			else if (value instanceof String)
				v = ((String)value).replace("'", "''");
			else if (value != null)
				throw new Error("ComboValuesAdapter: nije podržan tip podataka za bind formfieldova (" + value.getClass() + ")");
			upit = value == null ? origUpit : filterUpit.replace("--value--", v);
			try {
				dbCursor.openAndRelease(upit, new WrapperField[] {keysWf, valuesWf});
				while (dbCursor.fetchNext()) {
					keys.add(keysWf.getFormatted());
					if (showKeys)
						values.add(keysWf.getFormatted() + " - " + valuesWf.getFormatted());
					else	
						values.add(valuesWf.getFormatted());
				}
			} catch (SQLException e) {
				keys.add(" ");
				values.add("Nema vrijednosti u katalogu");
			}
			combo.setValues(keys.toArray(new String[0]), values.toArray(new String[0]));
			oldReferencingValue = value;
		}
		
	
	}


}
