package hr.fer.zpm.app.standalone.gui.form;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.common.ArrayMap;
import hr.fer.zpm.db.wrapper.RowWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * The root of the check-area tree. It holds the unique-key and foreign-key nodes, and the fields
 * that none of them covers.
 */
public class CheckAreaFreeNode extends CheckAreaNode {

	public CheckAreaFreeNode(CheckAreaNode parent, ClassicForm form, RowWrapper wrapper) {
		super(parent, form, wrapper);
	}

	public void addFreeFields(ArrayMap formFields) {
		for (int i = 0; i < formFields.size(); i++) {
			FormField ff = (FormField) formFields.get(i);
			boolean covered = false;
			for (CheckAreaNode c : children)
				if (c.containsFormField(ff))
					covered = true;
			if (!covered)
				fields.add(ff);
		}
	}

	/**
	 * Gives the field the nodes to check when focus leaves it: every node whose key contains it.
	 */
	public void makeInspectionNodesList(FormField ff) {
		List<CheckAreaNode> list = new ArrayList<CheckAreaNode>();
		for (CheckAreaNode c : children)
			if (c.getKeyFields().contains(ff))
				list.add(c);
		ff.setCheckAreaNodesForInspection(list);
	}

	protected boolean doCheck() {
		return true;
	}
}
