package hr.fer.zpm.app.standalone.gui.form;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.db.wrapper.RowWrapper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * A node of a form's check-area tree: a group of fields that together form a key (a unique key of
 * the main wrapper or a foreign key towards a parent wrapper). When focus leaves one of its fields
 * in insert or update, the node checks the complete group against the database.
 */
public abstract class CheckAreaNode {

	/** Informix NOTFOUND: the referenced row does not exist. */
	public static final int NOT_FOUND = 100;

	/** The check failed for another reason (the error text tells). */
	public static final int OTHER_ERROR = -3;

	protected static Logger canLogger = Logger.getLogger("CHECKAREANODE_LOGGER");

	protected CheckAreaNode parent;

	protected ClassicForm form;

	protected RowWrapper wrapper;

	protected List<CheckAreaNode> children = new ArrayList<CheckAreaNode>();

	protected List<FormField> fields = new ArrayList<FormField>();

	protected boolean enabled = true;

	protected int lastDbCheckStatus = 0;

	protected String errorText = null;

	public CheckAreaNode(CheckAreaNode parent, ClassicForm form, RowWrapper wrapper) {
		this.parent = parent;
		this.form = form;
		this.wrapper = wrapper;
	}

	public void addChildNode(CheckAreaNode node) {
		children.add(node);
	}

	public List<CheckAreaNode> getChildren() {
		return children;
	}

	public CheckAreaNode getParent() {
		return parent;
	}

	public RowWrapper getWrapper() {
		return wrapper;
	}

	public List<FormField> getFormFields() {
		return fields;
	}

	public boolean containsFormField(FormField ff) {
		return fields.contains(ff);
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public int getLastDbCheckStatus() {
		return lastDbCheckStatus;
	}

	public String getErrorText() {
		return errorText;
	}

	/**
	 * Checks the group against the database. Returns false and sets the status and error text on
	 * failure. A disabled node always passes.
	 */
	public boolean check() {
		lastDbCheckStatus = 0;
		errorText = null;
		if (!enabled)
			return true;
		return doCheck();
	}

	protected abstract boolean doCheck();

	protected void setFailure(SQLException e, String notFoundText) {
		// checkRefInt reports a missing parent row as a user-defined error (-746).
		if (e.getErrorCode() == NOT_FOUND || e.getErrorCode() == -746
				|| "02000".equals(e.getSQLState())) {
			lastDbCheckStatus = NOT_FOUND;
			errorText = notFoundText;
		} else {
			lastDbCheckStatus = OTHER_ERROR;
			errorText = e.getMessage();
		}
	}

	/**
	 * The first field of the group that can take focus, or null.
	 */
	public FormField getFirstFocusableField() {
		for (FormField ff : fields)
			if (ff.isFocusEnabled())
				return ff;
		return fields.isEmpty() ? null : fields.get(0);
	}

	public void disableCheckAreaNode(RowWrapper rw) {
		if (wrapper == rw)
			enabled = false;
		for (CheckAreaNode c : children)
			c.disableCheckAreaNode(rw);
	}

	public void enableCheckAreaNode(RowWrapper rw) {
		if (wrapper == rw)
			enabled = true;
		for (CheckAreaNode c : children)
			c.enableCheckAreaNode(rw);
	}

	protected boolean allValuesSet() {
		for (FormField ff : getKeyFields())
			if (ff.getWrapperField().isNull())
				return false;
		return true;
	}

	protected boolean noValueSet() {
		for (FormField ff : getKeyFields())
			if (!ff.getWrapperField().isNull())
				return false;
		return true;
	}

	/**
	 * The fields that make up the key of the group; all fields by default.
	 */
	protected List<FormField> getKeyFields() {
		return fields;
	}

	public void print() {
		print(0);
	}

	protected void print(int level) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < level; i++)
			sb.append("   ");
		canLogger.debug(sb.toString() + this);
		for (CheckAreaNode c : children)
			c.print(level + 1);
	}

	public String toString() {
		StringBuffer sb = new StringBuffer(getClass().getSimpleName());
		sb.append("[").append(wrapper == null ? "-" : wrapper.getFullPathName());
		sb.append(enabled ? "" : " disabled").append(":");
		for (FormField ff : fields)
			sb.append(" ").append(ff.getName());
		return sb.append("]").toString();
	}
}
