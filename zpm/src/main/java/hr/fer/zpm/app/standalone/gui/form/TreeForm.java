/*
 * Shows a lazily loaded tree of database-backed nodes inside a scroll pane and drives an editor in
 * the parent TreeFormFrame from tree selection, popup menus and keystrokes. Children are fetched
 * just before a node expands. Selecting a node may reopen the view editor, while insert and update
 * open their editors and block the tree until rootHandlesChild gets a matching child event, which
 * unblocks it and refreshes the affected node. lastSelectedPath, lastEditedNode and actionMap are
 * state shared by these paths. setRootNode must run before any method that touches tree.
 */
package hr.fer.zpm.app.standalone.gui.form;

import hr.fer.zpm.app.standalone.gui.control.KeyStrokeManager;
import hr.fer.zpm.app.standalone.gui.event.FormEvent;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.app.standalone.gui.frame.TreeFormFrame;
import hr.fer.zpm.app.standalone.gui.tree.ColoredTreeCellRenderer;
import hr.fer.zpm.app.standalone.gui.tree.DbTreeNode;
import hr.fer.zpm.db.wrapper.RowWrapper;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.JViewport;
import javax.swing.UIManager;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class TreeForm extends ScreenForm {

	protected JPanel tablePanel;
	protected JScrollPane tableScroll;
	
	protected JTree tree;
	protected RowWrapper wrapper;
	
	protected TreeWillExpandListener treeListener;
	protected TreeSelectionListener selectionListener;
	protected ActionListener popupListener;
	
	/**
	 * actionMap maps a command name to a Boolean. createPopup fills it, each non-null selection
	 * clears it, and isActionEnabled reads it, so keystroke commands only work once a popup has
	 * been built for the current node.
	 */
	protected Map popupMap, actionMap;
	
	/**
	 * Kept in step by TableTree.setSelectionPath and saved by blockForm(true), so the selection
	 * can be restored after the editor finishes.
	 */
	protected TreePath lastSelectedPath = null;
	/**
	 * Only its class matters: isNodeActive compares runtime classes, not identity.
	 */
	protected DbTreeNode lastEditedNode = null;
	
	
	public TreeForm(FormFrame frame, String formTitleName) {

		// this() runs first so the scroll pane, listeners and keystrokes exist before the frame
		// and title are set.
		this();
		setParentFrame(frame);
		setFormTitle(formTitleName);
	}
	
	public TreeForm(FormFrame frame) {
		
		this();
		setParentFrame(frame);
	}
	
	/**
	 * No tree is built here; the scroll pane holds an empty panel until setRootNode adds one.
	 */
	public TreeForm() {
		
		tablePanel = new JPanel();
		
		tableScroll = new JScrollPane();
		tableScroll.setViewportView(tablePanel);
		tableScroll.getViewport().setScrollMode(JViewport.BLIT_SCROLL_MODE);
		tableScroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		tableScroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		
		setTableContainer(tableScroll);
		
		popupMap = new HashMap(5);
		actionMap = new HashMap(5);
		
		// Children are loaded before expansion so the tree draws them at once; collapsing needs no
		// work.
		treeListener = new TreeWillExpandListener() {
			public void treeWillExpand(TreeExpansionEvent e) {
				handleTreeExpansion(e);
			}
			public void treeWillCollapse(TreeExpansionEvent e) { }
		};
		selectionListener = new TreeSelectionListener() {
			public void valueChanged(TreeSelectionEvent e) {
				handleTreeSelection(e);
			}
		};
		popupListener = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				handlePopupAction(e);
			}
		};
		
		// Keystrokes are registered at construction, but they stay inert until createPopup puts
		// enabled entries into actionMap.
		registerPopupActions();
	}
	
	
	/**
	 * Each call builds a fresh TableTree with its own model and adds it to tablePanel.
	 */
	public void setRootNode(DbTreeNode rootNode) {
		
		DefaultTreeModel model = new DefaultTreeModel(rootNode);
		tree = new TableTree();
		tree.setModel(model);
		
		// Leaf status then comes from getAllowsChildren rather than child count, so nodes whose
		// children are not fetched yet still show an expand handle.
		model.setAsksAllowsChildren(true);
		tree.setBackground((Color)UIManager.get("FormField.activeBackground"));
		
		DefaultTreeCellRenderer r = new ColoredTreeCellRenderer();
		tree.setCellRenderer(r);
		
		tablePanel.setLayout(new GridBagLayout());
		GridBagConstraints gbl = new GridBagConstraints();

		// BOTH fill with weights of 1.0 lets the tree fill the whole panel.
		gbl.fill = GridBagConstraints.BOTH;
		gbl.anchor = GridBagConstraints.NORTHWEST;
		
		gbl.weightx = 1.0;
		gbl.weighty = 1.0;
		
		tablePanel.add(tree, gbl);
		
		tree.addTreeWillExpandListener(treeListener);
		tree.addTreeSelectionListener(selectionListener);
	}
	
	public void expandUponOpening() {
		// Row 0 is the topmost visible row; expanding it fires treeWillExpand, which fetches its
		// children.
		tree.expandRow(0);
	}
	
	public void takeFocusComponent() {
		
		if (tree.isEnabled()) {
			
			// A first row is chosen only when nothing was remembered, so a restored selection is
			// not overridden.
			if (lastSelectedPath == null) {
				tree.setSelectionRow(0);
			}
				
			tree.requestFocus();
		}
	}
	
	public void blockForm(boolean block) {

		// Clearing the selection fires a selection event with a null lead path, which
		// handleTreeSelection ignores.
		if (block) {
			lastSelectedPath = tree.getSelectionPath();
			tree.clearSelection();
			tree.setEnabled(false);

		} else {
			tree.setSelectionPath(lastSelectedPath);
			tree.setEnabled(true);
		}
	}
	
	protected void handleTreeExpansion(TreeExpansionEvent e) {
		
		DbTreeNode dbTreeNode = (DbTreeNode) e.getPath().getLastPathComponent();
		
		frame.setWaitCursor();
		dbTreeNode.fetchChildren();
		frame.setDefaultCursor();
	}
	
	/**
	 * resetNode must precede fetchChildren so children are reloaded, and nodeStructureChanged must
	 * follow so the JTree redraws the new subtree.
	 */
	public void refreshAndRefetchNode(TreeNode node) {

		frame.setWaitCursor();
		((DbTreeNode) node).resetNode();
		((DbTreeNode) node).fetchChildren();
		frame.setDefaultCursor();
		((DefaultTreeModel) tree.getModel()).nodeStructureChanged(node);
	}
	
	/**
	 * Repaints only the node's own row; its children are not reloaded.
	 */
	public void refreshNode(TreeNode node) {
		
		((DefaultTreeModel) tree.getModel()).nodeChanged(node);
	}
	
	protected void handleTreeSelection(TreeSelectionEvent e) {
		
		TreePath path = e.getNewLeadSelectionPath();

		if (path != null) {

			DbTreeNode node = (DbTreeNode) path.getLastPathComponent();
			// Clearing stops commands enabled for the previous node from applying to this one.
			actionMap.clear();

			// Example: after initView on a node of class X, selecting another X node reopens the
			// view editor with event 2/2703, while selecting a node of class Y fires 2/2700 and
			// forgets lastEditedNode.
			if (isNodeActive(node)) {
				
				openEditorForView(node);
				fireFormEvent(2, 2703);
				frame.activate();
	
			} else {
				
				fireFormEvent(2, 2700);
				lastEditedNode = null;
			}
		}
	}

	public void registerPopupActions() {

		// The name passed here becomes the event's action command, which handlePopupAction checks
		// against actionMap.
		registerKeyboardAction(popupListener, "Izmijeni", KeyStrokeManager.getKeyStrokeForAction("Izmijeni"), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		registerKeyboardAction(popupListener, "Unesi", KeyStrokeManager.getKeyStrokeForAction("Unesi"), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
	}
	
	protected void handlePopupAction(ActionEvent e) {
		
		String action = e.getActionCommand();
		
		if (isActionEnabled(action)) {
			executeAction(action);
		}
	}
	
	protected boolean isActionEnabled(String action) {
		
		// A missing entry or a false value both count as disabled.
		Boolean b = (Boolean) actionMap.get(action);
		
		if (b != null && b.booleanValue()) {
			return true;
		}
		
		return false;
	}
	
	public void executeAction(String action) {
		
		if (action.equals("Detaljan prikaz")) {
			initView();
			
		} else if (action.equals("Unesi")) {
			initInsert();
			
		} else if (action.equals("Izmijeni")) {
			initUpdate();
			
		} else if (action.equals("Obriši")) {
			initDelete();
		}
	}
	
	public final void initView() {
		initView(true);
	}
	
	public void initView(boolean byUser) {
		
		// Needs a current selection; getSelectionPath returns null otherwise.
		DbTreeNode node = (DbTreeNode) tree.getSelectionPath().getLastPathComponent();
		
		if (isNodeActive(node)) {
			
			openEditorForView(node);
			fireFormEvent(2, 2703);
			
		} else {
			
			// Fires 2/2700 before opening, then records the node so later selections of the same
			// class reopen the view automatically.
			fireFormEvent(2, 2700);
			
			openEditorForView(node);
			lastEditedNode = node;
			
			fireFormEvent(2, 2703);
		}
		
		frame.activate();
	}
	
	protected boolean isNodeActive(DbTreeNode node) {
		
		return lastEditedNode != null
				&& node.getClass() == lastEditedNode.getClass();
	}
	
	public final void initInsert() {
		initInsert(true);
	}
	
	public void initInsert(boolean byUser) {
		
		DbTreeNode node = (DbTreeNode) tree.getSelectionPath().getLastPathComponent();
		
		// Insert forgets lastEditedNode, so selections after unblocking do not reopen the view
		// until initView runs again.
		fireFormEvent(2, 2700);
		
		openEditorForInsert(node);
		lastEditedNode = null;

		fireFormEvent(2, 2701);
		blockForm(true);
	}
	
	public final void initUpdate() {
		initUpdate(true);
	}
	
	public void initUpdate(boolean byUser) {
		
		DbTreeNode node = (DbTreeNode) tree.getSelectionPath().getLastPathComponent();
	
		openEditorForUpdate(node);
		
		fireFormEvent(2, 2702);
		blockForm(true);
	}
	
	public final void initDelete() {
		initDelete(true);
	}
	
	public void initDelete(boolean byUser) {
		
		DbTreeNode node = (DbTreeNode) tree.getSelectionPath().getLastPathComponent();
	}
	
	protected void openEditorForView(DbTreeNode node) {
		
		// The editor gets five values: the first three strings from the node's frame data, which
		// must hold at least three entries, then the node's and the editor's bound fields.
		String[] data = node.getUpdateFrameData();
		
		Object[] values = new Object[5];
		
		values[0] = data[0];
		values[1] = data[1];
		values[2] = data[2];
		values[3] = node.getNodeUpdateBoundFields();
		values[4] = node.getEditorUpdateBoundFields();
		
		((TreeFormFrame) frame).bindEditor("Detaljan prikaz", values);
		((TreeFormFrame) frame).openEditor("Detaljan prikaz");
	}
	
	protected void openEditorForUpdate(DbTreeNode node) {
		
		String[] data = node.getUpdateFrameData();
		
		Object[] values = new Object[5];
		
		values[0] = data[0];
		values[1] = data[1];
		values[2] = data[2];
		values[3] = node.getNodeUpdateBoundFields();
		values[4] = node.getEditorUpdateBoundFields();
		
		((TreeFormFrame) frame).bindEditor("Izmijeni", values);
		((TreeFormFrame) frame).openEditor("Izmijeni");
	}
	
	protected void openEditorForInsert(DbTreeNode node) {
		
		String[] data = node.getInsertFrameData();
		
		Object[] values = new Object[5];
		
		values[0] = data[0];
		values[1] = data[1];
		values[2] = data[2];
		values[3] = node.getNodeInsertBoundFields();
		values[4] = node.getEditorInsertBoundFields();
		
		((TreeFormFrame) frame).bindEditor("Unesi", values);
		((TreeFormFrame) frame).openEditor("Unesi");
	}
	
	protected JPopupMenu createPopup(DbTreeNode node) {

		// actionMap is set before the cache lookup, so keystroke commands follow the current node
		// even when a cached popup is returned.
		JPopupMenu popup = (JPopupMenu) popupMap.get(node);
		actionMap.put("Detaljan prikaz", new Boolean(true));
		actionMap.put("Izmijeni", new Boolean(node.isUpdateEnabled()));
		actionMap.put("Unesi", new Boolean(node.isInsertEnabled()));
		
		if (popup == null) {

			popup = new JPopupMenu();
			JMenuItem menu;
			
			menu = new JMenuItem("Detaljan prikaz");
			menu.addActionListener(popupListener);
			popup.add(menu);
			actionMap.put("Detaljan prikaz", new Boolean(true));

			// Menu items appear only for commands the node allows.
			if (node.isUpdateEnabled()) {
				
				menu = new JMenuItem("Izmijeni");
				menu.addActionListener(popupListener);
				popup.add(menu);
				actionMap.put("Izmijeni", new Boolean(true));
			}

			if (node.isInsertEnabled()) {
			
				menu = new JMenuItem("Unesi");
				menu.addActionListener(popupListener);
				popup.add(menu);
				actionMap.put("Unesi", new Boolean(true));
			}
		}
		
		return popup;
	}
	
	
	/**
	 * Intercepts popup-trigger mouse events to select the clicked node and show its command menu.
	 */
	public class TableTree extends JTree {
	
		protected void processMouseEvent(MouseEvent e) {
			
			if (e.isPopupTrigger()) {
				
				getRowForLocation(e.getX(), e.getY());
				TreePath selPath = getPathForLocation(e.getX(), e.getY());
					
				if (selPath != null) {
						
					// Selection must come first: it fires handleTreeSelection, which clears
					// actionMap, and createPopup then refills it for this node; the commands then
					// act on this node through getSelectionPath.
					setSelectionPath(selPath);
					DbTreeNode node = (DbTreeNode) selPath.getLastPathComponent();
						
					JPopupMenu popup = createPopup(node);
					popup.show(this, e.getX(), e.getY());
				}
				
			} else {
				// Popup-trigger events never reach super, so default mouse handling runs only for
				// other events.
				super.processMouseEvent(e);
			}
		}
		
		public void setSelectionPath(TreePath path) {
		
			super.setSelectionPath(path);
			// Mirrors every selection change made through this method, including a null path from
			// blockForm(false).
			lastSelectedPath = path;
		}
	}
	
	
	protected void rootHandlesChild(FormEvent e) {

		int type = e.getType();
		int cause = e.getCause();

		if (type == 2) {
			
			if (cause == 2700) {
				lastEditedNode = null;
			}

		} else if (type == 1) {

			if (cause == 1103 || cause == 1104) {
				// Blocking only an enabled tree keeps a second block from overwriting the saved
				// path with the already cleared (null) selection.
				if (tree.isEnabled()) {
					blockForm(true);
				}

			} else if (cause == 1202) {
				// Unblocking restores lastSelectedPath first, so the node refetched next is the
				// one that was selected before blocking.
				blockForm(false);
				refreshAndRefetchNode((TreeNode) lastSelectedPath.getLastPathComponent());

			} else if (cause == 1204) {
				blockForm(false);
				// Refetches the parent of the selected node rather than the node itself.
				refreshAndRefetchNode(((TreeNode) lastSelectedPath.getLastPathComponent()).getParent());

			} else if (cause == 1203) {
				blockForm(false);
				// Only the node's row is repainted; its children are left as they are.
				refreshNode((TreeNode) lastSelectedPath.getLastPathComponent());

			} else if (cause == 1303 || cause == 1302 || cause == 1204) {
				blockForm(false);
			}
		}
	}
}
