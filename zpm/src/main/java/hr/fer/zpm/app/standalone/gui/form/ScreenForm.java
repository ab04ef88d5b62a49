package hr.fer.zpm.app.standalone.gui.form;

import hr.fer.zpm.app.standalone.gui.control.FSA;
import hr.fer.zpm.app.standalone.gui.event.FormEvent;
import hr.fer.zpm.app.standalone.gui.event.FormEventGenerator;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.app.standalone.gui.frame.FrameComponent;
import hr.fer.zpm.app.standalone.gui.frame.FrameContainer;
import hr.fer.zpm.common.Named;
import hr.fer.zpm.db.app.standalone.TransactionManager;
import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.util.DbManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;

/**
 * The common base of all forms: the frame link, title and table container, role and lookup flag,
 * the permission dispatch for toolbar actions, messages and the form-to-form event bus.
 * <p>
 * Roles: 1 root (the frame's main form), 3 list (opened by the List action), 4 master-detail
 * detail, 5 tree editor. A lookup flag takes precedence over the role.
 */
public abstract class ScreenForm extends JPanel implements FrameComponent, FormEventGenerator,
		Named {

	protected FormFrame frame;

	protected JComponent formTitle;

	protected JComponent tableContainer;

	protected FrameContainer container;

	protected int role = 1;

	protected boolean lookup = false;

	protected boolean receivingEnabled = true;

	/** Forms that listen to this form as their parent (details, lists, editors). */
	protected List<ScreenForm> childForms = new ArrayList<ScreenForm>();

	/** Forms that listen to this form as their child. */
	protected List<ScreenForm> parentForms = new ArrayList<ScreenForm>();

	protected ScreenForm parentToRemove;

	/** Counts this form's queries, so a list form can tell a new parent query from a move. */
	protected int queryCount = 0;

	/** The parent's query count that a list form last followed. */
	protected int parentQueryCount = -1;

	protected Border activeBorder;

	protected Border inactiveBorder;

	public ScreenForm() {
		setLayout(new BorderLayout());
		setName(defaultName());
		Color c = UIManager.getColor("Form.activeBorderColor");
		activeBorder = BorderFactory.createLineBorder(c != null ? c : new Color(90, 120, 200), 2);
		inactiveBorder = BorderFactory.createEmptyBorder(2, 2, 2, 2);
		setBorder(inactiveBorder);
	}

	/**
	 * The class name without "Form", first letter in lower case: AuditUstForm gives "auditUst".
	 * Anonymous subclasses take the name of the class they extend.
	 */
	protected String defaultName() {
		Class<?> c = getClass();
		while (c.getSimpleName().length() == 0)
			c = c.getSuperclass();
		String n = c.getSimpleName();
		if (n.endsWith("Form") && n.length() > 4)
			n = n.substring(0, n.length() - 4);
		return Character.toLowerCase(n.charAt(0)) + n.substring(1);
	}

	/** Appends a suffix to the name, so two forms of one class can sit in one frame. */
	public void modifyName(String suffix) {
		setName(getName() + suffix);
	}

	/** "APP_&lt;application&gt;.FR_&lt;frame&gt;.FO_&lt;form&gt;". */
	public String getFullName() {
		String app = frame != null && frame.getMainFrame() != null ? frame.getMainFrame().getName()
				: "";
		String fr = frame != null ? frame.getName() : "";
		return "APP_" + app + ".FR_" + fr + ".FO_" + getName();
	}

	public String getPropertyName(String key) {
		return getFullName() + ".PR_" + key;
	}

	// -- frame, title, container ----------------------------------------------------------------

	public void setParentFrame(FormFrame frame) {
		this.frame = frame;
	}

	public FormFrame getParentFrame() {
		return frame;
	}

	public void setFormTitle(String title) {
		if (title == null) {
			setFormTitle((JComponent) null);
			return;
		}
		JLabel l = new JLabel(title, SwingConstants.LEFT);
		l.setFont(l.getFont().deriveFont(Font.BOLD));
		l.setBorder(BorderFactory.createEmptyBorder(2, 4, 2, 4));
		setFormTitle(l);
	}

	public void setFormTitle(JComponent title) {
		if (formTitle != null && formTitle.getParent() == this)
			remove(formTitle);
		formTitle = title;
		if (tableContainer != null)
			setTableContainer(tableContainer);
	}

	public JComponent getFormTitle() {
		return formTitle;
	}

	/** Title on top, the container filling the rest. */
	public void setTableContainer(JComponent newTableContainer) {
		if (tableContainer != null)
			remove(tableContainer);
		tableContainer = newTableContainer;
		if (formTitle != null)
			add(formTitle, BorderLayout.NORTH);
		add(tableContainer, BorderLayout.CENTER);
	}

	public JComponent getTableContainer() {
		return tableContainer;
	}

	// -- FrameComponent -------------------------------------------------------------------------

	public JComponent getComponent() {
		return this;
	}

	public void setContainer(FrameContainer container) {
		this.container = container;
	}

	public FrameContainer getContainer() {
		return container;
	}

	public void takeFocusComponent() {
		setLastFocusedComponent();
	}

	public void shrinkByFactor(double factorX, double factorY) {
	}

	/**
	 * Makes this the frame's current form (border, toolbar) and shows it in its container.
	 */
	public void setLastFocusedComponent() {
		if (container != null)
			container.setLastFocusedComponent(this);
		if (frame != null && frame.getForms().contains(this))
			frame.setLastFocusedForm(this);
	}

	/** This is the frame's current form (or the form has no frame to share). */
	protected boolean isCurrentForm() {
		return frame == null || frame.getLastFocusedForm() == null || frame.getLastFocusedForm() == this;
	}

	public void activateBorder() {
		setBorder(activeBorder);
	}

	public void deactivateBorder() {
		setBorder(inactiveBorder);
	}

	/** Called when the frame closes. A link to a parent form in another frame is dropped. */
	public void saveContext() {
		if (parentToRemove != null && parentToRemove.getParentFrame() != frame) {
			parentToRemove.childForms.remove(this);
			parentToRemove.parentForms.remove(this);
			childForms.remove(parentToRemove);
			parentForms.remove(parentToRemove);
		}
	}

	// -- role, lookup, permissions --------------------------------------------------------------

	public int getRole() {
		return role;
	}

	public void setRole(int role) {
		this.role = role;
	}

	public boolean isLookup() {
		return lookup;
	}

	public void setLookup(boolean lookup) {
		this.lookup = lookup;
	}

	/**
	 * Lookup takes precedence; roles 1, 3, 4 and 5 go to their hooks; any other role permits
	 * nothing.
	 */
	public boolean isActionPermittedDefault(String action) {
		if (isLookup())
			return isActionPermittedLookup(action);
		switch (role) {
		case 1:
			return isActionPermittedRoot(action);
		case 3:
			return isActionPermittedList(action);
		case 4:
			return isActionPermittedMD(action);
		case 5:
			return isActionPermittedEditor(action);
		}
		return false;
	}

	/**
	 * The rules of the form's state, shared by the role hooks. The role hooks call this and not
	 * each other, since forms override one role hook by calling another one's super.
	 */
	protected boolean isActionPermittedByState(String action) {
		return false;
	}

	protected boolean isActionPermittedRoot(String action) {
		return isActionPermittedByState(action);
	}

	protected boolean isActionPermittedMD(String action) {
		return isActionPermittedByState(action);
	}

	protected boolean isActionPermittedLookup(String action) {
		return isActionPermittedByState(action);
	}

	protected boolean isActionPermittedList(String action) {
		return isActionPermittedByState(action);
	}

	protected boolean isActionPermittedEditor(String action) {
		return isActionPermittedByState(action);
	}

	public boolean isHandlingAction(String action) {
		return false;
	}

	public String getActionToolTip(String action) {
		return action;
	}

	public void executeAction(String action) {
	}

	public void executeSpecialAction(String action) {
	}

	public void setupForm(ScreenForm parentForm) {
	}

	// -- transactions ---------------------------------------------------------------------------

	/** Transactions this form began for its own actions and has not ended yet. */
	protected int workDepth = 0;

	protected Connection getWorkConnection() {
		if (this instanceof ClassicForm && ((ClassicForm) this).getWrapper() != null)
			return ((ClassicForm) this).getWrapper().getConnection();
		return DbManager.getDefaultConnection();
	}

	protected DatabaseToolkit getWorkToolkit() {
		if (this instanceof ClassicForm && ((ClassicForm) this).getWrapper() != null
				&& ((ClassicForm) this).getWrapper().getDatabaseToolkit() != null)
			return ((ClassicForm) this).getWrapper().getDatabaseToolkit();
		return DbManager.getDefaultToolkit();
	}

	/** Begins a transaction for work that the caller commits or rolls back through the frame. */
	public void beginWork(String description) throws SQLException {
		TransactionManager.getInstance().beginWork(getWorkConnection(), getWorkToolkit(),
				description);
	}

	public void beginWork() throws SQLException {
		beginWork(getFullName());
	}

	/** Begins the transaction of an insert, update or delete of this form. */
	protected void beginFormWork(String action) throws SQLException {
		// an artificial master begins no unit of work: each of its writes stands alone (autocommit)
		if (this instanceof ClassicForm && ((ClassicForm) this).isArtificialMaster())
			return;
		try {
			beginWork(getFullName() + "." + action);
		} catch (SQLException e) {
			// a begin that failed after it had opened the transaction is ended here
			if (TransactionManager.getInstance().isTransactionOn(getWorkConnection())) {
				workDepth++;
				rollbackFormWork();
			}
			throw e;
		}
		workDepth++;
	}

	protected void commitWork() throws SQLException {
		if (workDepth > 0) {
			TransactionManager.getInstance().commitWork(getWorkConnection(), getWorkToolkit());
			workDepth--;
		}
	}

	protected void rollbackFormWork() {
		if (workDepth > 0) {
			workDepth--;
			try {
				TransactionManager.getInstance().rollbackWork(getWorkConnection(), getWorkToolkit());
			} catch (SQLException e) {
				setMessage(e);
			}
		}
	}

	// -- messages -------------------------------------------------------------------------------

	public void setMessage(String mess) {
		if (frame != null)
			frame.setMessage(this, mess);
	}

	public void setMessage(String mess, Integer color) {
		if (frame != null)
			frame.setMessage(this, mess, color);
	}

	public void setMessage(SQLException exception) {
		if (frame != null)
			frame.setMessage(this, exception);
	}

	public void clearMessage() {
		if (frame != null)
			frame.clearMessage(this);
	}

	// -- event bus ------------------------------------------------------------------------------

	public boolean isReceivingEnabled() {
		return receivingEnabled;
	}

	public void setReceivingEnabled(boolean enabled) {
		receivingEnabled = enabled;
	}

	/** The child form will receive this form's events. */
	public void addParentFormListener(ScreenForm child) {
		if (!childForms.contains(child))
			childForms.add(child);
	}

	/** The parent form will receive this form's events. */
	public void addChildFormListener(ScreenForm parent) {
		if (!parentForms.contains(parent))
			parentForms.add(parent);
	}

	public void setParentToRemove(ScreenForm parent) {
		parentToRemove = parent;
	}

	/** The links are complete: the form sets itself up from its parent. */
	public void finishAddFormListener() {
		if (parentToRemove != null)
			setupForm(parentToRemove);
	}

	public List<ScreenForm> getChildForms() {
		return childForms;
	}

	public final void fireFormEvent(int type, int cause) {
		fireFormEvent(type, cause, 0);
	}

	/**
	 * Receiving stays off on this form while it dispatches, so replies do not come back to it.
	 */
	public void fireFormEvent(int type, int cause, int arg) {
		FormEvent e = new FormEvent(this, type, cause, arg);
		boolean old = receivingEnabled;
		receivingEnabled = false;
		try {
			for (ScreenForm child : new ArrayList<ScreenForm>(childForms))
				if (child.isReceivingEnabled())
					child.parentEventReceived(e);
			for (ScreenForm parent : new ArrayList<ScreenForm>(parentForms))
				if (parent.isReceivingEnabled())
					parent.childEventReceived(e);
		} finally {
			receivingEnabled = old;
		}
	}

	/** An event of the form this one depends on, dispatched by this form's role. */
	protected void parentEventReceived(FormEvent e) {
		if (isLookup())
			return;
		switch (role) {
		case 3:
			listHandlesParent(e);
			break;
		case 4:
			detailHandlesMaster(e);
			break;
		case 5:
			editorHandlesRoot(e);
			break;
		}
	}

	/** An event of a form that depends on this one, dispatched by the child's role. */
	protected void childEventReceived(FormEvent e) {
		ScreenForm child = (ScreenForm) e.getSource();
		switch (child.getRole()) {
		case 3:
			parentHandlesList(e);
			break;
		case 4:
			masterHandlesDetail(e);
			break;
		case 5:
			rootHandlesChild(e);
			break;
		}
	}

	protected void rootHandlesChild(FormEvent e) {
	}

	/** Shows no detail record (the master has none). */
	protected void clearDetail() {
	}

	/** Turns the query text of the fields into QBE conditions; false on a bad condition. */
	protected boolean parseQueryFields() {
		return true;
	}

	/** A list form runs the parent's query again (requery) or moves to the parent's record. */
	protected void followParent(ScreenForm parent, boolean requery) {
	}

	protected void editorHandlesRoot(FormEvent e) {
	}

	protected void masterHandlesDetail(FormEvent e) {
	}

	protected void parentHandlesList(FormEvent e) {
	}

	/**
	 * A detail follows its master: a shown master record fetches the detail rows, no master
	 * record clears them, and a master query takes multi-form details into query state too.
	 */
	protected void detailHandlesMaster(FormEvent e) {
		if (!(this instanceof ClassicForm) || !(e.getSource() instanceof ClassicForm))
			return;
		ClassicForm detail = (ClassicForm) this;
		ClassicForm master = (ClassicForm) e.getSource();
		if (e.getType() == 1) {
			switch (e.getCause()) {
			case 1101:
				if (detail.multiFormQueryEnabled)
					detail.initQueryMultiForm();
				else
					detail.clearDetail();
				break;
			case 1102:
				detail.clearDetail();
				break;
			case 1201:
			case 1202:
			case 1203:
			case 1303:
				if (e.getArg() == -2 && master.getFsa().isDataState())
					detail.fetchFromMaster(master);
				else
					detail.clearDetail();
				break;
			case 1204:
			case 1301:
			case 1302:
				detail.clearDetail();
				break;
			}
		} else if (e.getType() == 3 && e.getCause() == 3901) {
			if (detail.getFsaState() == FSA.QUERY && !detail.parseQueryFields())
				master.setQbeCheckFailed(true);
		}
	}

	/**
	 * A list form follows its parent: a new parent query is run again here, a move to another
	 * record selects the same record here.
	 */
	protected void listHandlesParent(FormEvent e) {
		ScreenForm parent = (ScreenForm) e.getSource();
		if (e.getType() != 1)
			return;
		int cause = e.getCause();
		if (cause == 1201 || cause == 1202 || cause == 1203 || cause == 1204)
			followParent(parent, cause != 1201 || parent.queryCount != parentQueryCount);
	}
}
