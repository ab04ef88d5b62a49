package hr.fer.zpm.app.standalone.gui.control;

/**
 * The state machine of a form: 0 empty, 1 browse, 2 query, 3 insert, 4 update, 5 delete. A grid
 * also uses 11 for "rows loaded". Ghost marks a shown record whose key was deleted meanwhile.
 */
public class FSA {

	public static final int EMPTY = 0;

	public static final int BROWSE = 1;

	public static final int QUERY = 2;

	public static final int INSERT = 3;

	public static final int UPDATE = 4;

	public static final int DELETE = 5;

	public static final int ROWS = 11;

	protected int state = EMPTY;

	protected boolean ghost = false;

	public FSA() {
	}

	public int getState() {
		return state;
	}

	/**
	 * Leaving the data states clears the ghost mark.
	 */
	public void setState(int state) {
		this.state = state;
		if (!isDataState())
			ghost = false;
	}

	/**
	 * No action is pending.
	 */
	public boolean isStableState() {
		return state == EMPTY || state == BROWSE || state == ROWS;
	}

	/**
	 * A current record exists.
	 */
	public boolean isDataState() {
		return state == BROWSE || state == ROWS || state == UPDATE || state == DELETE;
	}

	public boolean isGhost() {
		return ghost;
	}

	public void setGhost(boolean ghost) {
		this.ghost = ghost;
	}

	public String getStateText() {
		switch (state) {
		case BROWSE:
		case ROWS:
			return ghost ? "G" : "P";
		case QUERY:
			return "Q";
		case INSERT:
			return "U";
		case UPDATE:
			return "I";
		case DELETE:
			return "B";
		default:
			return "";
		}
	}
}
