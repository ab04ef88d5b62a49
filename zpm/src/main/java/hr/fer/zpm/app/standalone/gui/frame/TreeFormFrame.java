package hr.fer.zpm.app.standalone.gui.frame;

import hr.fer.zpm.app.standalone.gui.form.ClassicForm;

import java.util.HashMap;
import java.util.Map;

/**
 * A frame whose root form is a TreeForm. Each tree action ("Detaljan prikaz", "Izmijeni",
 * "Unesi") is bound to an editor frame, opened like a lookup and fed from the selected node.
 */
public abstract class TreeFormFrame extends ClassicFormFrame {

	protected Map<String, Object[]> editorMap = new HashMap<String, Object[]>();

	/**
	 * @param values {frameName, frameTitle, frameClassName, nodeBoundFields, editorBoundFields}
	 */
	public void bindEditor(String action, Object[] values) {
		editorMap.put(action, values);
	}

	/**
	 * Opens the bound editor frame (an open one is activated). The editor's default form gets
	 * role 5 and listens to the tree form; an insert editor starts inserting.
	 */
	public void openEditor(String action) {
		Object[] values = editorMap.get(action);
		if (values == null)
			return;
		FormFrame child = (FormFrame) mainFrame.getChild(values[0].toString());
		if (child == null) {
			child = (FormFrame) mainFrame.instantiateChild(values[0].toString(),
					values[1].toString(), values[2].toString(), this, false);
			if (child == null)
				return;
			lastChild = child;
		} else
			child.activate();
		ClassicForm editor = (ClassicForm) child.getDefaultForm();
		editor.setRole(5);
		editor.setBoundFields(getDefaultForm(), (Object[]) values[3], (Object[]) values[4]);
		getDefaultForm().addParentFormListener(editor);
		editor.addChildFormListener(getDefaultForm());
		editor.setParentToRemove(getDefaultForm());
		editor.finishAddFormListener();
		if (action.equals("Unesi"))
			editor.initInsert(false);
	}
}
