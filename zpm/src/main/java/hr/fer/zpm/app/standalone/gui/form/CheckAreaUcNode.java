package hr.fer.zpm.app.standalone.gui.form;

import hr.fer.zpm.app.standalone.gui.control.FSA;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.Message;
import hr.fer.zpm.common.ArrayMap;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;

/**
 * The primary-key area of the main wrapper. On insert, a complete key that already exists in the
 * table is rejected.
 */
public class CheckAreaUcNode extends CheckAreaNode {

	protected boolean primaryKey;

	public CheckAreaUcNode(CheckAreaNode parent, ClassicForm form, RowWrapper wrapper,
			boolean primaryKey) {
		super(parent, form, wrapper);
		this.primaryKey = primaryKey;
	}

	public void populate(ArrayMap formFields) {
		for (int i = 0; i < formFields.size(); i++) {
			FormField ff = (FormField) formFields.get(i);
			WrapperField wf = ff.getWrapperField();
			if (wf == null || wf.getWrapper() != wrapper)
				continue;
			DbField df = wf.getDbField();
			if (primaryKey && df != null && df.isPartOfPrimaryKey())
				fields.add(ff);
		}
	}

	protected boolean doCheck() {
		if (fields.isEmpty() || form.getFsaState() != FSA.INSERT || !allValuesSet())
			return true;
		for (FormField ff : fields)
			if (ff.getWrapperField().getDbField().isSerial())
				return true;
		// Every primary key column must be on the form, or the check would look at stale values.
		if (fields.size() != wrapper.getPrimKeyFieldsArray().length)
			return true;
		try {
			if (wrapper.alreadyExists()) {
				lastDbCheckStatus = 0;
				errorText = Message.VIOL_PRIM_KEY;
				return false;
			}
		} catch (SQLException e) {
			setFailure(e, Message.VIOL_PRIM_KEY);
			return false;
		}
		return true;
	}
}
