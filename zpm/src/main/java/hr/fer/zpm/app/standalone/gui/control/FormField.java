/*
 * Declares what a form needs from one field bound to a WrapperField: its place in the form grid
 * and its labels, which modes allow editing, how its value moves between the screen and the
 * wrapper field, clipboard actions, table cell rendering and editing, and report names and XML
 * output. The value travels in two steps: setFormFieldValue shows the wrapper field's value, and
 * getFormFieldValue writes the shown value back. The raw value is only the displayed content.
 */
package hr.fer.zpm.app.standalone.gui.control;

import hr.fer.zpm.common.CustomException;
import hr.fer.zpm.common.Named;
import hr.fer.zpm.db.wrapper.QBEParserException;
import hr.fer.zpm.db.wrapper.WrapperField;
import hr.fer.zpm.db.wrapper.WrapperFieldParserException;

import java.io.PrintWriter;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * Polje forme vezano uz jedan WrapperField: prikaz i unos vrijednosti, labele, dozvole po
 * nacinu rada (upit, unos, izmjena), savjeti i nazivi za izvjestaje.
 */
public interface FormField extends Named {

	String getFullName();

	WrapperField getWrapperField();

	void setWrapperField(WrapperField wrapperField);

	void makeWrapperFieldList(WrapperField wrapperField);

	List getWrapperFieldList();

	List getCheckAreaNodesForInspection();

	void setCheckAreaNodesForInspection(List nodes);

	/* polozaj u formi (0 = automatski) */
	int getFormRow();

	int getFormColumn();

	int getFormFieldCharWidth();

	int getFormFieldCharHeight();

	int getFormPreLabelRow();

	int getFormPreLabelColumn();

	int getFormPostLabelRow();

	int getFormPostLabelColumn();

	JLabel getPreLabel();

	JLabel getPostLabel();

	JComponent getValueComponent();

	JComponent getFormComponent();

	/* dozvole i nacin rada */
	void setInputEnabled(boolean enabled);

	void setUpdateEnabled(boolean enabled);

	void setQueryEnabled(boolean enabled);

	void setFocusEnabled(boolean enabled);

	boolean isInputEnabled();

	boolean isUpdateEnabled();

	boolean isQueryEnabled();

	boolean isFocusEnabled();

	boolean isEditEnabled();

	boolean isActiveForEdit();

	void setActiveForView();

	void setActiveForQuery();

	void setActiveForInput();

	void setActiveForUpdate();

	void activate(int toolTipKey);

	void setDefaultToolTip(String toolTip);

	void addToolTip(int key, String toolTip);

	void setDefaultAlignment(int alignment);

	void setCaseControl();

	void propertiesSet();

	/* vrijednost */
	void setFormFieldValue();

	/**
	 * Copies the shown value into the wrapper field and may fail with a parse error; in
	 * ImageFormField an empty display becomes a null value.
	 */
	void getFormFieldValue() throws WrapperFieldParserException;

	Object getRawValue();

	/**
	 * In ImageFormField this changes only the display and fires the change notification; the
	 * wrapper field stays as it was until getFormFieldValue runs.
	 */
	void setRawValue(Object value);

	void clear();

	boolean isClear();

	boolean checkNull();

	/**
	 * ImageFormField returns an empty string here, which gives no query condition.
	 */
	String getQbeString();

	void parseValueInput() throws WrapperFieldParserException;

	void parseValueQuery() throws QBEParserException;

	void clearBeforeLosingFocus();

	/* clipboard */
	boolean supportsCut();

	boolean supportsCopy();

	boolean supportsPaste();

	void cut();

	void copy();

	void paste();

	void selectAll();

	void deselect();

	/* tablica */
	TableCellRenderer getDefaultCellRenderer();

	TableCellEditor getDefaultCellEditor();

	/* izvjestaji */
	void setUserDefinedReportLongName(String name);

	void setUserDefinedReportShortName(String name);

	String getReportLongName();

	String getReportShortName();

	void writeXmlForFormTupleAttribute(PrintWriter pw, int level, int dbcursorRow, int visibleFieldIndex)
			throws CustomException;
}
