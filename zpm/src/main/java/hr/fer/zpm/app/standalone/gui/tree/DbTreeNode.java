package hr.fer.zpm.app.standalone.gui.tree;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Cvor stabla ciju djecu podklasa dohvaca iz baze tek kad se cvor otvara. Podaci okvira za
 * izmjenu i unos su {ime, naslov, klasa okvira}; null kad akcija nije moguca.
 */
public abstract class DbTreeNode extends DefaultMutableTreeNode {

	private boolean fetched = false;

	public DbTreeNode(Object userObject) {
		super(userObject);
	}

	/** Dodaje djecu cvora (add(...)). */
	protected abstract void loadChildren();

	public void fetchChildren() {
		if (!fetched) {
			fetched = true;
			loadChildren();
		}
	}

	public void resetNode() {
		removeAllChildren();
		fetched = false;
	}

	public abstract String[] getUpdateFrameData();

	public abstract String[] getInsertFrameData();

	public abstract Object getNodeUpdateBoundFields();

	public abstract Object getEditorUpdateBoundFields();

	public abstract Object getNodeInsertBoundFields();

	public abstract Object getEditorInsertBoundFields();

	public boolean isUpdateEnabled() {
		return getUpdateFrameData() != null;
	}

	public boolean isInsertEnabled() {
		return getInsertFrameData() != null;
	}
}
