package hr.fer.zpm.app.standalone.gui.form;

import hr.fer.zpm.app.standalone.gui.control.FSA;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.Message;
import hr.fer.zpm.common.ArrayMap;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * The foreign-key area towards one parent wrapper. Its key fields are the main wrapper's columns
 * of that foreign key; the parent's own fields on the form (a name beside a code) are shown from
 * the parent row that a complete key fetches.
 */
public class CheckAreaFkNode extends CheckAreaNode {

	protected List<FormField> keyFields = new ArrayList<FormField>();

	protected List<FormField> parentFields = new ArrayList<FormField>();

	protected RowWrapper mainWrapper;

	public CheckAreaFkNode(CheckAreaNode parent, ClassicForm form, RowWrapper parentWrapper) {
		super(parent, form, parentWrapper);
		mainWrapper = form.getWrapper();
	}

	/**
	 * Returns false when no form field is a column of this foreign key.
	 */
	public boolean populateCheckAreaNode(ArrayMap formFields) {
		ForeignKey fk = findForeignKey();
		if (fk == null)
			return false;
		List pairs = fk.getPairs();
		for (int i = 0; i < formFields.size(); i++) {
			FormField ff = (FormField) formFields.get(i);
			WrapperField wf = ff.getWrapperField();
			if (wf == null)
				continue;
			if (wf.getWrapper() == mainWrapper) {
				for (int j = 0; j < pairs.size(); j++)
					if (((KeyPair) pairs.get(j)).getFirstKey().equalsIgnoreCase(wf.getName()))
						keyFields.add(ff);
			} else if (wf.getWrapper() == wrapper) {
				parentFields.add(ff);
			}
		}
		fields.addAll(keyFields);
		fields.addAll(parentFields);
		return !keyFields.isEmpty();
	}

	protected ForeignKey findForeignKey() {
		List parents = mainWrapper.getParentWrappers();
		for (int i = 0; i < parents.size(); i++) {
			if (parents.get(i) == wrapper) {
				String fkName = (String) mainWrapper.getParentWrapperForKeys().get(i);
				if (mainWrapper.getTable() == null || fkName == null)
					return null;
				return mainWrapper.getTable().getForKey(fkName);
			}
		}
		return null;
	}

	protected List<FormField> getKeyFields() {
		return keyFields;
	}

	/**
	 * A complete key fetches the parent row (its fields are then shown), an empty one clears the
	 * parent's fields, a partial one is left to the database.
	 */
	protected boolean doCheck() {
		int state = form.getFsaState();
		if (state != FSA.INSERT && state != FSA.UPDATE)
			return true;
		if (noValueSet()) {
			for (FormField ff : parentFields)
				ff.getWrapperField().setNull();
			return true;
		}
		if (!allValuesSet())
			return true;
		try {
			mainWrapper.checkRefInt(keyFields.get(0).getWrapperField());
		} catch (SQLException e) {
			setFailure(e, Message.VIOL_FOR_KEY);
			return false;
		}
		return true;
	}

	public String toString() {
		return super.toString() + " keys=" + keyFields.size();
	}
}
