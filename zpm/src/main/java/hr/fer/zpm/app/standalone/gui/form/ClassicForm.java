/*
 * Holds a database form as a Swing panel whose FormFields are bound to WrapperFields of one main
 * RowWrapper, with an FSA state object driving what the form allows. Setup runs in order: the
 * constructor builds the status and button components, setWrapper and addFormField attach fields,
 * and setTableContainer stacks title, table, status and buttons in a GridBagLayout. Action strings
 * from buttons go through executeAction to init, confirm and cancel handlers; init handlers forbid
 * frame closing and fire a form event, cancel handlers permit closing again, and insert and update
 * first build the check-area tree once. Lookup child forms pass values back to their parent
 * through paired bound-field name arrays. Report output writes nested XML by walking each form's
 * rows and recursing into the forms whose master is this one.
 */
package hr.fer.zpm.app.standalone.gui.form;

import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.control.BalloonTip;
import hr.fer.zpm.app.standalone.gui.control.ControlButton;
import hr.fer.zpm.app.standalone.gui.control.Counter;
import hr.fer.zpm.app.standalone.gui.control.FSA;
import hr.fer.zpm.app.standalone.gui.control.FormFSA;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.KeyStrokeManager;
import hr.fer.zpm.app.standalone.gui.control.Message;
import hr.fer.zpm.app.standalone.gui.control.StatusLabel;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.dialog.LongJobDialog;
import hr.fer.zpm.app.standalone.gui.dialog.LongJobThread;
import hr.fer.zpm.app.standalone.gui.event.FormEventGenerator;
import hr.fer.zpm.app.standalone.gui.event.FormFieldEvent;
import hr.fer.zpm.app.standalone.gui.event.FormFieldListener;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.common.ArrayMap;
import hr.fer.zpm.common.CustomException;
import hr.fer.zpm.common.DoubleHashMap;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.util.DbManager;
import hr.fer.zpm.db.wrapper.AbstractEditWrapperField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.WrapperField;
import hr.fer.zpm.dev.DevCompilation;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.PrintWriter;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.event.EventListenerList;

import org.apache.log4j.Logger;

/**
 * Base class for classic forms; most hook methods below return true or do nothing, so a form only
 * changes behaviour where it overrides them.
 */
public class ClassicForm extends ScreenForm implements DevCompilation {

	private static Logger logger = Logger.getLogger(ClassicForm.class);

	/**
	 * Receives the debug dump of each form's check-area tree and of every field's inspection node
	 * list in checkAreaTreeInit.
	 */
	private static Logger canLogger = Logger.getLogger("CHECKAREANODE_LOGGER");

	/**
	 * Receives the description of each connection registered through addMultiformQbeConnection.
	 */
	private static Logger mfLogger = Logger.getLogger("MFQBE_LOGGER");

	// artificial mdstatus values
	public final static int NOT_ARTIFICIAL = 0;

	/**
	 * Stored in artificialMDStatus and tested by isArtificialMaster; the default status is
	 * NOT_ARTIFICIAL.
	 */
	public final static int ARTIFICIAL_MASTER = 1;

	/**
	 * Tested by isArtificialDetail.
	 */
	public final static int ARTIFICIAL_DETAIL = 2;

	/**
	 * Laid out left to right by a BoxLayout set in the constructor and placed in grid row 2 by
	 * setTableContainer.
	 */
	protected JPanel statusPanel;

	protected GridBagLayout statusPanelL;

	protected GridBagConstraints statusPanelC;

	/**
	 * Placed in grid row 3 by setTableContainer; lookup buttons go into slot 2 and components from
	 * addToButtonPanel into slot 1.
	 */
	protected ButtonPanel buttonPanel;

	// -- LAYOUT MANAGERS --------------------------------------------------------------------------------

	protected GridBagLayout classicFormL;

	/**
	 * One constraints object reused for every add in setTableContainer; each add sets all fields
	 * it needs first, and GridBagLayout keeps its own copy of the constraints passed to add.
	 */
	protected GridBagConstraints classicFormC;

	protected JScrollPane tableScroll;

	/**
	 * Its state chooses the branch in confirm, cancel and executeSpecialAction, supplies the
	 * status label text and decides which lookup actions are allowed.
	 */
	protected FSA fsa;

	protected FormFSA formFsa;

	/**
	 * Read when a query is cancelled from the long job dialog and for the row count when writing
	 * the XML report.
	 */
	protected DbCursor dbcursor;

	protected boolean lastKeyAction; // da li smo zadnju akciju izveli

	// tipkovnicom

	protected RowWrapper wrapper; // obavezni wrapper

	/**
	 * Fields reachable both by name and by position; addToForm rejects a form in which two fields
	 * share a name.
	 */
	protected ArrayMap formFields; // sva polja forme

	/**
	 * Read by isFormFieldVisible and by writeXmlForFormTupleAttributes, which writes fields in
	 * this map's order.
	 */
	protected ArrayMap visibleFormFields; // vidljiva polja forme

	/**
	 * Buttons registered with addCustomButton; refreshButtons enables each according to
	 * isCustomActionPermittedDefault.
	 */
	protected List<ControlButton> customButtons; // lista custom button-a

	/**
	 * Created only by addLookupButtons; refreshButtons touches it only when the form is a lookup.
	 */
	protected ControlButton closeLookupButton;

	protected ControlButton transferAndCloseLookupButton;

	/**
	 * Keyed by parent form name; the first array holds parent field names and the second the child
	 * field names, paired by index.
	 */
	protected DoubleHashMap boundFields;

	/**
	 * Read by transfer and by the Prenesi permission check, which both expect it to be set on a
	 * lookup form.
	 */
	protected ClassicForm fix_parentForm = null;

	protected ClassicForm fix_peerForm = null;

	/**
	 * Followed by getRootMasterForm and compared by writeXmlForChildForms to pick this form's
	 * children in a report.
	 */
	protected ClassicForm fix_masterForm = null;

	/**
	 * Reset by clearForm and refreshed by refresh.
	 */
	protected Counter counter; // Counter komponenta

	/**
	 * Shows the FSA state text, with its background switched by refreshState.
	 */
	protected StatusLabel state;

	/**
	 * Target of the blink effect, of the tip balloon and of input verification, and the field
	 * named in FormFieldEvents built by fireFormFieldEvent(int).
	 */
	protected FormField focusedField;

	protected boolean shouldThrowException = false;

	protected boolean multiFormQueryEnabled;

	// broadcast
	protected EventListenerList formFieldListenerList;

	protected Dimension gap = new Dimension(6, 0);

	/**
	 * True only for forms set up through setSelectionLookup, which also turns on the plain lookup
	 * flag.
	 */
	protected boolean selectionLookup;

	/**
	 * Creates a newly instantiated ClassicForm
	 * 
	 * @param frame
	 *            a <code>FormFrame</code> reference.
	 * @param formTitle
	 *            a {@link JComponent}.
	 */
	public ClassicForm(FormFrame frame, JComponent formTitle) {
		// The no-argument constructor runs first so every component exists before the frame and
		// title are set.
		this();
		setParentFrame(frame);
		setFormTitle(formTitle);
	}

	/**
	 * Creates a newly instantiated ClassicForm
	 * 
	 * @param frame
	 *            a <code>FormFrame</code> reference.
	 * @param formTitleName
	 *            a {@link String}.
	 */
	public ClassicForm(FormFrame frame, String formTitleName) {
		this();
		setParentFrame(frame);
		setFormTitle(formTitleName);
	}

	/**
	 * Creates a newly instantiated ClassicForm
	 * 
	 * @param frame
	 *            a <code>FormFrame</code> reference.
	 */
	public ClassicForm(FormFrame frame) {
		this();
		setParentFrame(frame);
	}

	/**
	 * Creates a newly instantiated ClassicForm
	 */
	public ClassicForm() {
		// Each form gets its own state machines, bound-field map and listener list, so no state is
		// shared between forms.
		fsa = new FSA();
		formFsa = new FormFSA();
		boundFields = new DoubleHashMap();
		formFieldListenerList = new EventListenerList();

		// One balloon is created per form and reused for every field tip;
		// showTipWindowForFormField only moves and refills it.
		balloonTip = BalloonTip.createRoundedBalloonTip(this, Color.BLACK,
				new Color(255, 255, 225), 10, 15, 20, 7, 7, true);

		lastKeyAction = false;
		multiFormQueryEnabled = false;
		formFields = new ArrayMap();
		focusedField = null;
		// Initial capacity only; the list grows with every addCustomButton call.
		customButtons = new ArrayList<ControlButton>(10);

		counter = new Counter();
		counter.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));

		state = new StatusLabel(10, "", 0);
		state.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
		state.setFont(state.getFont().deriveFont(Font.PLAIN));

		statusPanel = new JPanel();
		statusPanel.setLayout(new BoxLayout(statusPanel, BoxLayout.X_AXIS));

		buttonPanel = new ButtonPanel(0, 2);

		classicFormL = new GridBagLayout();
		classicFormC = new GridBagConstraints();
		// Must be set before setTableContainer adds components with classicFormC constraints.
		setLayout(classicFormL);

		// Each timer tick calls blinkOnce, which decides whether to toggle the colour or stop the
		// timer.
		ActionListener blinkListener = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				blinkOnce();
			}
		};
		// UIManager returns null when the look and feel defines no such key, and the field is then
		// painted with that value.
		blinkColor = UIManager.getColor("FormField.blinkBackground");
		// Instance field initializers run before the constructor body, so blinkDelay already holds
		// 150 here and ticks come every 150 ms.
		blinkTimer = new Timer(blinkDelay, blinkListener);
		blinkTimer.setRepeats(true);
		// A zero initial delay makes the first toggle happen as soon as blink starts the timer.
		blinkTimer.setInitialDelay(0);

		selectionLookup = false;
	}

	/**
	 * Passing true also creates the Zatvori and Prenesi buttons that refreshButtons expects on a
	 * lookup form.
	 */
	public void setLookup(boolean lkp) {
		super.setLookup(lkp);
		if (lkp)
			addLookupButtons();
	}

	/**
	 * Sets the lookup flag first, which adds the lookup buttons, then records that data is taken
	 * from this form itself rather than from a fetched row.
	 */
	public void setSelectionLookup(boolean lkp) {
		setLookup(lkp);
		selectionLookup = lkp;
	}

	public boolean isSelectionLookup() {
		return selectionLookup;
	}

	public boolean isArtificialMaster() {
		return artificialMDStatus == ARTIFICIAL_MASTER;
	}

	public boolean isArtificialDetail() {
		return artificialMDStatus == ARTIFICIAL_DETAIL;
	}

	public int getArtificialMDStatus() {
		return artificialMDStatus;
	}

	public void setArtificialMDStatus(int artificialMDStatus) {
		this.artificialMDStatus = artificialMDStatus;
	}

	public void addStatusLine() {
	}

	/**
	 * Rows run top to bottom: title in row 0 only when a title is set, the table in row 1, the
	 * status panel in row 2 and the button panel in row 3.
	 */
	public void setTableContainer(JComponent newTableContainer) {
		// Removing the old container keeps repeated calls from leaving two tables in row 1.
		if (tableContainer != null)
			remove(tableContainer);

		tableContainer = newTableContainer;
		if (formTitle != null) {
			// Zero vertical weight keeps the title at its preferred height; re-adding a component
			// already in this panel only moves it, so the title is not doubled.
			classicFormC.weightx = 1.0;
			classicFormC.weighty = 0.0;
			classicFormC.gridx = 0;
			classicFormC.gridy = 0;
			classicFormC.fill = GridBagConstraints.BOTH;
			add(formTitle, classicFormC);
		}

		classicFormC.weightx = 1.0;
		// The table row is the only one with vertical weight, so all extra height goes to the
		// table.
		classicFormC.weighty = 1.0;
		classicFormC.gridx = 0;
		classicFormC.gridy = 1;
		classicFormC.fill = GridBagConstraints.BOTH;
		add(tableContainer, classicFormC);

		// The status and button rows stretch sideways but keep their preferred height.
		classicFormC.fill = GridBagConstraints.HORIZONTAL;
		classicFormC.weightx = 1.0;
		classicFormC.weighty = 0.0;
		classicFormC.gridx = 0;
		classicFormC.gridy = 2;
		add(statusPanel, classicFormC);

		classicFormC.fill = GridBagConstraints.HORIZONTAL;
		classicFormC.weightx = 1.0;
		classicFormC.weighty = 0.0;
		classicFormC.gridx = 0;
		classicFormC.gridy = 3;
		buttonPanel.setBorder(BorderFactory.createEmptyBorder(1, 2, 0, 1));
		add(buttonPanel, classicFormC);
	}

	/**
	 * @see hr.fer.zpm.app.standalone.gui.form.ScreenForm#takeFocusComponent()
	 */
	public void takeFocusComponent() {
		setLastFocusedComponent();
	}

	/**
	 * Throws an Error rather than an exception, so a form with two fields of the same name fails
	 * even where callers catch Exception.
	 */
	protected void addToForm() {
		if (formFields.containsDuplicates())
			throw new Error("Forma: " + getName()
					+ " ima vise FormFieldova istog imena!");

		addStatusLine();
	}

	/**
	 * Inicijalizira checkAreaTree: - svakom polju pridruzuje listu
	 * WrapperField-ova - gradi stablo CheckArea cvorova - svakom polju
	 * pridruzuje listu CheckAreaNode-ova za inspekciju
	 */
	public void checkAreaTreeInit() {
		
		// Returning early makes the method run at most once per form; initInsert and initUpdate
		// also test the root node before calling it.
		if (checkAreaRootNode != null)
			return;
		
		
		// svakom ff dodaj wrapperFieldList
		for (int i = 0; i < formFields.size(); i++) {
			FormField ff = (FormField) formFields.get(i);
			ff.makeWrapperFieldList(ff.getWrapperField());
		}
		
		// Builds checkAreaRootNode, which the loop below needs for every field's inspection list.
		makeCheckAreaTree();
		// FormFieldu dodaj listu CheckAreaNode-ova za inspekciju
		for (int i = 0; i < formFields.size(); i++) {
			final FormField ff = (FormField) formFields.get(i);
			checkAreaRootNode.makeInspectionNodesList(ff);
			
			// Debug output only: the whole tree is printed once, on the first field, then each
			// field's inspection nodes.
			if (canLogger.isDebugEnabled()) {
				if (i == 0) {
					canLogger.debug("******** CheckAreaRootNode for form "
							+ getName());
					checkAreaRootNode.print();
				}
				
				canLogger.debug("********* FORMFIELD: " + ff.getName());
				// The inspection list may be null for a field, so it is listed only when present.
				List x = ff.getCheckAreaNodesForInspection();
				if (x != null) {
					for (int j = 0; j < x.size(); j++) {
						CheckAreaNode y = (CheckAreaNode) x.get(j);
						canLogger.debug("   ->" + y);
					}
				}
			}
		}
	}

	/**
	 * Setter for property wrapper.
	 * 
	 * @param rw
	 *            The wrapper to set.
	 */
	public void setWrapper(RowWrapper rw) {
		wrapper = rw;
	}

	/**
	 * Getter for property wrapper.
	 * 
	 * @return Returns the wrapper.
	 */
	public RowWrapper getWrapper() {
		return wrapper;
	}

	/**
	 * Getter for property fsa.
	 * 
	 * @return Returns the fsa.
	 */
	public FSA getFsa() {
		return fsa;
	}

	/**
	 * Returns: the fsa state.
	 * 
	 * @return a <code>int</code>.
	 */
	public int getFsaState() {
		return fsa.getState();
	}

	/**
	 * Getter for property formFsa.
	 * 
	 * @return Returns the formFsa.
	 */
	public FormFSA getFormFsa() {
		return formFsa;
	}

	public String getDefaultWrapperForLookup(FormField ff) {
		return null;
	}

	public void setLastKeyAction(boolean last) {
		lastKeyAction = last;
	}

	public boolean isLastKeyAction() {
		return lastKeyAction;
	}

	/**
	 * Getter for property dbcursor.
	 * 
	 * @return Returns the dbcursor.
	 */
	public DbCursor getDbCursor() {
		return dbcursor;
	}

	/**
	 * Returns parent frame form
	 * 
	 * @return a <code>ClassicForm</code> reference.
	 */
	public ClassicForm getParentForm() {
		return fix_parentForm;
	}

	/**
	 * Returns peer frame form
	 * 
	 * @return a <code>ClassicForm</code> reference.
	 */
	public ClassicForm getPeerForm() {
		return fix_peerForm;
	}

	/**
	 * Returns master frame form
	 * 
	 * @return a <code>ClassicForm</code> reference.
	 */
	public ClassicForm getMasterForm() {
		return fix_masterForm;
	}

	/**
	 * Sets master frame form
	 * 
	 * @param masterForm
	 *            a <code>ClassicForm</code> reference.
	 */
	public void setMasterForm(ClassicForm masterForm) {
		fix_masterForm = masterForm;
	}

	/**
	 * Walks master links upward until a form has no master; if this form's master is B and B's
	 * master is C with none above it, C is returned, and a form with no master returns itself.
	 */
	public ClassicForm getRootMasterForm() {
		ClassicForm form = this;
		while (form.getMasterForm() != null)
			form = form.getMasterForm();
		return form;
	}

	/**
	 * Uses visibleFormFields, which must be set before this is called.
	 */
	public boolean isFormFieldVisible(FormField ff) {
		return visibleFormFields.contains(ff);
	}

	public void setFormFieldVisibleFlag(Object[] fields, boolean visible) {
	}

	// qbeCheck check

	public void setQbeCheckFailed(boolean failed) {
		qbeCheckFailed = failed;
	}

	public boolean isQbeCheckFailed() {
		return qbeCheckFailed;
	}

	/**
	 * Timer for blinking effect.
	 */
	protected Timer blinkTimer;

	/**
	 * Delay in between blinks.
	 */
	protected int blinkDelay = 150;

	/**
	 * Maximum number of blinks possible.
	 */
	protected int maxBlinkCount = 6;

	/**
	 * Current number of blinks.
	 */
	protected int blinkCount = 0;

	/**
	 * Initial background color of FormField that blinks.
	 */
	protected Color originalColor;

	/**
	 * Background color to interchange with for blink effect.
	 */
	protected Color blinkColor;

	/**
	 * Method that initiates blink.
	 * 
	 */
	public void blink() {
		// Restarting resets the count, so a blink requested during a running blink starts the full
		// sequence again.
		blinkCount = 0;
		blinkTimer.start();
	}

	/**
	 * Just one blink of FormField.
	 * 
	 */
	protected void blinkOnce() {
		// With maxBlinkCount 6, ticks with counts 0 to 5 toggle colours, even counts to blinkColor
		// and odd counts back, so the field flashes three times and ends in its original colour;
		// the seventh tick stops the timer.
		if (blinkCount < maxBlinkCount) {
			toggleBackground(blinkCount);
			blinkCount++;
		} else {
			blinkTimer.stop();
			blinkCount = 0;
		}
	}

	/**
	 * Toggles background color of FormField that blinks.
	 * 
	 * @param count
	 *            a <code>int</code> value in the range of 0 and maximum
	 *            <code>blinkCount</code>.
	 */
	protected void toggleBackground(int count) {
		// Does nothing while no field has focus, though the timer still counts ticks.
		if (focusedField != null) {
			// The colour is captured only on the first toggle, so later toggles restore the colour
			// the field had before blinking.
			if (count == 0)
				originalColor = focusedField.getFormComponent().getBackground();
			if (count % 2 == 0)
				focusedField.getFormComponent().setBackground(blinkColor);
			else
				focusedField.getFormComponent().setBackground(originalColor);
		}
	}

	/**
	 * The parent form's name becomes the key, so the arrays are later found by that name in
	 * setQbeStringsFromMaster and transferDataFromLookupChild.
	 */
	public void setBoundFields(ScreenForm parentForm, Object[] parentFields,
			Object[] childFields) {
		String parentFormName = parentForm.getName();
		checkBoundFields(parentForm, parentFields, childFields);
		boundFields.put(parentFormName, parentFields, childFields);
	}

	private void checkBoundFields(ScreenForm parentForm, Object[] parentFields,
			Object[] childFields) {
	}

	private boolean checkDbFields(DbField df1, DbField df2) {
		return true;
	}

	public DoubleHashMap getBoundFields() {
		return boundFields;
	}

	/**
	 * Every field whose WrapperField has SQL type DATE gets a calendar bound by field name through
	 * the frame, which is treated as a ClassicFormFrame.
	 */
	public void bindDateFields() {
		ArrayMap fields = getFormFields();
		for (int i = 0; i < fields.size(); i++) {
			FormField ff = (FormField) fields.get(i);
			WrapperField wf = ff.getWrapperField();
			if (wf.getType() == java.sql.Types.DATE)
				((ClassicFormFrame) frame).bindCalendar(this, ff.getName());
		}
	}

	public void setMultiFormQueryEnabled(boolean en) {
		multiFormQueryEnabled = en;
	}

	/**
	 * Passing null key arrays makes the connection use the master primary key and the detail
	 * foreign key fields, as the debug text below reports.
	 */
	public void addMultiformQbeConnection(ClassicForm formTypeN,
			String wrapperNameInFormTypeN) {
		addMultiformQbeConnection(formTypeN, wrapperNameInFormTypeN, null,
				null);
	}

	/**
	 * wrapperNHead is the whole wrapper of the detail form; wrapperN is its parent wrapper with
	 * the given name, left null when no name is passed.
	 */
	public void addMultiformQbeConnection(ClassicForm formTypeN,
			String wrapperNameInFormTypeN, WrapperField[] masterPrimFields,
			WrapperField[] subservientPrimFields) {
		RowWrapper wrapperNHead = formTypeN.getWrapper();
		RowWrapper wrapperN = null;

		if (wrapperNameInFormTypeN != null)
			wrapperN = formTypeN.getWrapper().findParentRowWrapper(
					wrapperNameInFormTypeN);

		RowWrapper masterWrapper = getWrapper();
		// The connection is stored on this form's wrapper, which is why this form acts as the
		// master of the pair.
		masterWrapper.addCqWrapperPair(wrapperNHead, wrapperN, masterPrimFields,
				subservientPrimFields);

		// logging mode:
		if (mfLogger.isDebugEnabled()) {
			mfLogger.debug("- Begin of MultiFormQbe definition ---");
			mfLogger.debug("    Master form (form type 1): " + getName());
			mfLogger.debug("       Master wrapper: "
					+ masterWrapper.getFullPathName());

			// Explicit key fields are listed only when both arrays are given; otherwise the key
			// choice is described as implicit.
			if (masterPrimFields != null && subservientPrimFields != null) {
				mfLogger.debug("       Use these fields for connecting:");
				for (int i = 0; i < masterPrimFields.length; i++) {
					mfLogger.debug("          "
							+ masterPrimFields[i].getWrapper()
									.getFullPathName() + "."
							+ masterPrimFields[i].getName());
				}
			} else {
				mfLogger.debug("       Use master wrapper "
						+ "primary key for connecting");
			}

			mfLogger.debug("    Detail form (form type N): "
					+ formTypeN.getName());
			mfLogger.debug("       Detail wrapper: "
					+ wrapperNHead.getFullPathName());

			if (masterPrimFields != null && subservientPrimFields != null) {
				mfLogger.debug("       Use these fields for connecting:");
				// Walks the detail array with the master array's length, so both arrays are
				// expected to have the same length.
				for (int i = 0; i < masterPrimFields.length; i++) {
					mfLogger.debug("          "
							+ subservientPrimFields[i].getWrapper()
									.getFullPathName() + "."
							+ subservientPrimFields[i].getName());
				}
			} else {
				mfLogger.debug("       Use FK fields (from "
						+ wrapperNHead.getFullPathName() + " to "
						+ wrapperN.getFullPathName() + ") for connecting");
			}

			mfLogger.debug("- End of MultiFormQbe definition ---");
		}
	}

	/**
	 * Osvjezava gumbe, counter i status forme.
	 */
	public void refresh() {
		// Buttons, then counter, then status label, so one call brings all three in line with the
		// current FSA state.
		refreshButtons();
		refreshCounter();
		refreshState();
	}

	protected void refreshState() {
		// A role 4 form in QUERY returns early and leaves the label as it is, so the query marker
		// stays shown across the form.
		if (getRole() == 4 && fsa.getState() == FSA.QUERY) {
			// state ostaje "Q" preko sve forme
			return;
		}

		String txt = fsa.getStateText();
		state.setText(txt);

		// An empty state text means no action is in progress, and the label gets the inactive
		// background.
		if (txt.equals(""))
			state.setBackground(UIManager.getColor("State.inactiveBackground"));
		else
			state.setBackground(UIManager.getColor("State.activeBackground"));
	}

	protected void refreshCounter() {
		counter.refresh();
	}

	/**
	 * The frame's toolbar is refreshed first, then this form's own lookup and custom buttons.
	 */
	public void refreshButtons() {
		frame.refreshToolbar(this);

		if (isLookup()) {
			transferAndCloseLookupButton
					.setEnabled(isActionPermittedLookup("Prenesi"));
			// Tooltips are set only on enabled buttons; a disabled button keeps whatever tooltip
			// it had before.
			if (transferAndCloseLookupButton.isEnabled()) {
				transferAndCloseLookupButton
						.setToolTipText(GUIApplicationContext
								.transformTooltip("Prijenos podatka u nadređeni prozor i zatvaranje ovog prozora"
										+ KeyStrokeManager
												.getTooltipKeyForAction("Prenesi")));
			}

			closeLookupButton.setEnabled(isActionPermittedLookup("Zatvori"));
			if (closeLookupButton.isEnabled()) {
				closeLookupButton.setToolTipText(GUIApplicationContext
						.transformTooltip("Zatvaranje ovog prozora bez prijenosa podataka"
								+ KeyStrokeManager
										.getTooltipKeyForAction("Zatvori")));
			}
		}

		// Each custom button's enabled state comes from the role or lookup rules in
		// isCustomActionPermittedDefault.
		for (int i = 0; i < customButtons.size(); i++) {
			ControlButton cb = getCustomButton(i);
			cb.setEnabled(isCustomActionPermittedDefault(cb.getActionCommand()));
			if (cb.isEnabled()) {
				cb.setToolTipText(GUIApplicationContext
						.transformTooltip(getActionToolTip(cb
								.getActionCommand())));
			}
		}
	}

	/**
	 * Needs a wrapper to be set; it puts the FSA in EMPTY, zeroes the counter and clears every
	 * wrapper field value.
	 */
	public void clearForm() {
		fsa.setState(FSA.EMPTY);
		counter.reset();
		wrapper.clearWrapperFields();
	}

	/**
	 * Pridruzuje FormField WrapperFieldu zadanom imenom wrappera i polja,
	 * postavlja mu property vrijednosti i dodaje ga u polja forme.
	 * 
	 * @param ff
	 * @param wrapperName
	 * @param wrapperFieldName
	 */
	protected void addFormField(FormField ff, String wrapperName,
			String wrapperFieldName) {
		// The field is configured before it is added, so it is already bound when addToForm checks
		// for duplicate names.
		setFormFieldProperties(ff, wrapperName, wrapperFieldName);
		formFields.add(ff);
	}

	/**
	 * informacija o tome od kojeg wrapera je neki field je sadrzana u
	 * WrapperField-u
	 * 
	 * @param ff
	 * @param wf
	 */
	protected void addFormField(FormField ff, WrapperField wf) {
		// Compared by identity: only a field whose wrapper is this form's own wrapper object
		// counts as coming from the main wrapper.
		boolean isFromMainWrapper = (wf.getWrapper() == wrapper);
		setFormFieldProperties(ff, wf, isFromMainWrapper);
		formFields.add(ff);
	}

	/**
	 * Returns true only when the field was present and was removed by its name; a null field
	 * returns false.
	 */
	protected boolean removeFormFieldFromFormFields(FormField ff) {
		if (ff == null)
			return false;
		if (formFields.contains(ff)) {
			formFields.remove(ff.getName());
			return true;
		}
		return false;
	}

	public void setFormFieldProperties(FormField ff, String wrapperName,
			String wrapperFieldName) {
		// The wrapper is found by name among the parents of the main wrapper, and the field by
		// name within it.
		RowWrapper w = wrapper.findParentRowWrapper(wrapperName);

		WrapperField wf = w.getWrapperField(wrapperFieldName);
		setFormFieldProperties(ff, wf, (wrapper == w));
	}

	/**
	 * Sets the input, update and query flags, the alignment and the case control of a field from
	 * its WrapperField.
	 */
	public void setFormFieldProperties(FormField ff,
			WrapperField wrapperField, boolean isMainWrapper) {
		ff.setWrapperField(wrapperField);
		DbField df = wrapperField.getDbField();
				
		boolean qe = false;
		boolean ie = false;
		boolean ue = false;	
			
		// An attribute-bound field on the main wrapper that is not serial and is part of the
		// primary key ends up queryable and insertable but not updatable; on a parent wrapper it
		// is only queryable.
		if (wrapperField.isAttributeBound()) {
			qe = true;
			if(isMainWrapper && !df.isSerial()) {
				ie = true;
				if(!df.isPartOfPrimaryKey()) {
					ue = true;
				}
			}
		}
		// sql expression atributi -- wrapperField
		if (wrapperField.isSqlExpressionBound()) {
			qe = true;
		}
		ff.setInputEnabled(ie);
		ff.setUpdateEnabled(ue);
		ff.setQueryEnabled(qe);

		// Only edit wrapper fields get an alignment: DECIMAL, INTEGER, SMALLINT and DOUBLE values
		// are right-aligned, and any other type, such as VARCHAR or DATE, is left-aligned.
		if (wrapperField instanceof AbstractEditWrapperField) {
			int align;
			if ((wrapperField.getType() == java.sql.Types.DECIMAL)
					|| (wrapperField.getType() == java.sql.Types.INTEGER)
					|| (wrapperField.getType() == java.sql.Types.SMALLINT)
					|| (wrapperField.getType() == java.sql.Types.DOUBLE))
				align = SwingConstants.RIGHT;
			else
				align = SwingConstants.LEFT;

			ff.setDefaultAlignment(align);

			// Any nonzero shift value turns on case control for the field.
			if (wrapperField.getShift() != 0)
				ff.setCaseControl();
		}

		// Called last so the field sees every flag and setting made above.
		ff.propertiesSet();
	}

	public ArrayMap getFormFields() {
		return formFields;
	}

	public ArrayMap getVisibleFormFields() {
		return visibleFormFields;
	}

	/**
	 * vraca FormField forme za dano ime
	 * 
	 * @param fname
	 * @return
	 */
	public FormField getFormField(String fname) {
		return (FormField) formFields.get(fname);
	}

	public FormField getFormField(int index) {
		return (FormField) formFields.get(index);
	}

	/**
	 * Both lookup buttons sit in slot 2 of the button panel and send their action command through
	 * executeAction, where Zatvori closes the frame and Prenesi transfers data.
	 */
	protected void addLookupButtons() {
		closeLookupButton = new ControlButton("Zatvori");
		buttonPanel.addButton(closeLookupButton, 2);
		closeLookupButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				executeAction(e.getActionCommand());
			}
		});

		transferAndCloseLookupButton = new ControlButton("Prenesi");
		buttonPanel.addButton(transferAndCloseLookupButton, 2);
		transferAndCloseLookupButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				executeAction(e.getActionCommand());
			}
		});
	}

	/**
	 * Slot 1 holds ordinary components; removeFromButtonPanel removes from the same slot.
	 */
	protected void addToButtonPanel(JComponent comp) {
		buttonPanel.addButton(comp, 1);
	}

	protected void addGap() {
		buttonPanel.addGap(1);
	}

	protected void removeFromButtonPanel(JComponent comp) {
		buttonPanel.removeButton(comp, 1);
	}

	/**
	 * Only records the button and hooks its clicks to handleCustomButtonAction; placing it on a
	 * panel is left to the caller.
	 */
	protected void addCustomButton(ControlButton but) {
		customButtons.add(but);
		but.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				handleCustomButtonAction(e);
			}
		});
	}

	/**
	 * Linear search by action command; the first match wins and null means no button has that
	 * command.
	 */
	public ControlButton getCustomButton(String action) {
		for (int i = 0; i < customButtons.size(); i++) {
			ControlButton cb = getCustomButton(i);
			if (cb.getActionCommand().equals(action))
				return cb;
		}
		return null;
	}

	public ControlButton getCustomButton(int index) {
		return customButtons.get(index);
	}

	/**
	 * For Prenesi on a selection lookup only this form must be in a data state; on a normal lookup
	 * the parent must also be mid-action and the row not a ghost, and for a GridForm parent its
	 * focused field must accept focus. Zatvori needs this form stable; any other action is
	 * refused.
	 */
	public final boolean isActionPermittedLookup_Specific(String action) {
		if (action.equals("Prenesi")) {

			if (isSelectionLookup()) {
				// kod selection lookup-a podaci vec stoje u formi -- tu samo
				// testiramo state od svoje forme
				return (fsa.isDataState());
			} else {
				// prijenos je dozvoljen samo ako parent-forma nije u
				// stabilnom stanju
				boolean rez = !(getParentForm().getFsa().isStableState())
						&& fsa.isDataState() && !fsa.isGhost();

				if (rez) {
					// With a GridForm parent the result depends only on its focused field once the
					// state checks have passed.
					if (getParentForm() instanceof GridForm) {
						GridForm gf = (GridForm) getParentForm();
						FormField ff = gf.getFocusedField();
						return ff.isFocusEnabled();
					}
				}
				return rez;
			}
		} else if (action.equals("Zatvori")) {
			return fsa.isStableState();
		}
		return false;
	}

	/**
	 * Exact, case-sensitive string match against the fixed action names.
	 */
	public boolean isHandlingAction(String action) {
		return action.equals("Dohvati") || action.equals("Izmijeni")
				|| action.equals("Unesi") || action.equals("Obriši")
				|| action.equals("Prihvati") || action.equals("Odbaci")
				|| action.equals("Preview") || action.equals("Print")
				|| action.equals("List")
				|| action.equals("Preferences")
				|| action.equals("Unload") || action.equals("Izreži")
				|| action.equals("Kopiraj")
				|| action.equals("Kopiraj označene retke")
				|| action.equals("Kopiraj označeno u stupcu za dohvat")
				|| action.equals("Kopiraj cijeli stupac za dohvat")
				|| action.equals("Nalijepi");
	}

	public String[] getEditActions() {
		return null;
	}

	/**
	 * Each known action gets its text followed by its key hint from KeyStrokeManager; any other
	 * action falls back to ScreenForm.
	 */
	public String getActionToolTip(String action) {
		if (action.equals("Dohvati")) {
			return "Postavljanje uvjeta dohvata" + KeyStrokeManager.getTooltipKeyForAction(action);
		}
		if (action.equals("Prihvati")) {
			return "Potvrda započete akcije" + KeyStrokeManager.getTooltipKeyForAction(action);
		}
		if (action.equals("Odbaci")) {
			return "Prekid započete akcije" + KeyStrokeManager.getTooltipKeyForAction(action);
		}
		if (action.equals("Preview")) {
			return "Pregled izvještaja" + KeyStrokeManager.getTooltipKeyForAction(action);
		}
		if (action.equals("Print")) {
			return "Tiskanje izvještaja" + KeyStrokeManager.getTooltipKeyForAction(action);
		}
		if (action.equals("Unload")) {
			return "Spremanje podataka u datoteku" + KeyStrokeManager.getTooltipKeyForAction(action);
		}
		if (action.equals("List")) {
			return "Lista" + KeyStrokeManager.getTooltipKeyForAction(action);
		}
		if (action.equals("Pomoćne tablice")) {
			return "Pomoćne tablice" + KeyStrokeManager.getTooltipKeyForAction(action);
		}
		if (action.equals("Prenesi")) {
			return "Prijenos podatka u nadređeni prozor" + KeyStrokeManager.getTooltipKeyForAction(action);
		}
		if (action.equals("Izreži")) {
			return "Izreži" + KeyStrokeManager.getTooltipKeyForAction(action);
		}
		if (action.equals("Kopiraj")) {
			return "Kopiraj" + KeyStrokeManager.getTooltipKeyForAction(action);
		}
		if (action.equals("Nalijepi")) {
			return "Nalijepi" + KeyStrokeManager.getTooltipKeyForAction(action);
		}
		if (action.equals("Zatvori")) {
			return "Zatvaranje bez prijenosa podatka" + KeyStrokeManager.getTooltipKeyForAction(action);
		}
		return super.getActionToolTip(action);
	}

	/**
	 * The lookup flag takes precedence over role; roles 1, 3, 4 and 5 each have their own hook,
	 * and any other role is refused. Every hook here returns false, so custom buttons stay
	 * disabled until a hook is overridden.
	 */
	public final boolean isCustomActionPermittedDefault(String action) {
		if (isLookup()) {
			return isCustomActionPermittedLookup(action);
		} else {
			switch (role) {
			case 1:
				return isCustomActionPermittedRoot(action);
			case 3:
				return isCustomActionPermittedList(action);
			case 4:
				return isCustomActionPermittedMD(action);
			case 5:
				return isCustomActionPermittedEditor(action);
			}
		}
		return false;
	}

	protected boolean isCustomActionPermittedRoot(String action) {
		return false;
	}

	protected boolean isCustomActionPermittedLookup(String action) {
		return false;
	}

	protected boolean isCustomActionPermittedList(String action) {
		return false;
	}

	protected boolean isCustomActionPermittedEditor(String action) {
		return false;
	}

	protected boolean isCustomActionPermittedMD(String action) {
		return false;
	}

	/**
	 * Getter for property counter.
	 * 
	 * @return Returns the counter.
	 */
	public Counter getCounter() {
		return counter;
	}

	/**
	 * Passes the button's action command to executeCustomAction.
	 */
	protected void handleCustomButtonAction(ActionEvent e) {
		String action = e.getActionCommand();
		executeCustomAction(action);
	}

	protected void executeCustomAction(String action) {
	}

	/**
	 * Any earlier message is cleared before dispatch; an action string not listed below is
	 * ignored.
	 */
	public void executeAction(String action) {
		clearMessage();
		if (action.equals("Dohvati")) {
			initQuery();
		} else if (action.equals("Unesi")) {
			initInsert();
		} else if (action.equals("Izmijeni")) {
			initUpdate();
		} else if (action.equals("Obriši")) {
			initDelete();
		} else if (action.equals("Prihvati")) {
			confirm();
		} else if (action.equals("Odbaci")) {
			cancel();
		} else if (action.equals("Prenesi")) {
			transfer();
		} else if (action.equals("Izreži")) {
			cut();
		} else if (action.equals("Kopiraj")) {
			copy();
		} else if (action.equals("Kopiraj označene retke")) {
			copySelected();
		} else if (action.equals("Kopiraj označeno u stupcu za dohvat")) {
			copySelectedForQuery();
		} else if (action.equals("Kopiraj cijeli stupac za dohvat")) {
			copyAllForQuery();
		} else if (action.equals("Nalijepi")) {
			paste();
		} else if (action.equals("Zatvori")) {
			frame.close();
		}
	}

	/**
	 * In QUERY both keys go to the last query form recorded by the frame, and Prihvati only when
	 * canConfirm allows; on a lookup outside QUERY, Prihvati transfers when permitted and Odbaci
	 * closes the frame; in other cases nothing happens.
	 */
	public void executeSpecialAction(String action) {
		if (fsa.getState() == FSA.QUERY) {
			if (action.equals("Prihvati")) {
				if (canConfirm())
					((ClassicFormFrame) frame).confirmQueryOnLastForm();
			} else if (action.equals("Odbaci")) {
				((ClassicFormFrame) frame).cancelQueryOnLastForm();
			}
		} else if (isLookup()) { // lookup nije ni u QUERY-ju
			if (action.equals("Prihvati")) {
				if (isActionPermittedLookup("Prenesi"))
					transfer();
			} else if (action.equals("Odbaci")) {
				frame.close();
			}
		}
	}

	public final void initQuery() {
		initQuery(true);
	}

	/**
	 * Init handler za akciju 'dohvat': ako je akciju pokrenuo korisnik, forma
	 * se pamti kao zadnja query forma; zatim se zabranjuje zatvaranje i salje
	 * signal klijentima.
	 * 
	 * @param byUser
	 */
	public void initQuery(boolean byUser) {
		if (byUser) {
			if (frame instanceof ClassicFormFrame) {
				((ClassicFormFrame) frame).setLastQueryForm(this);
			}
		}
		frame.forbidClosing();
		fireFormEvent(1, 1101, -1);
	}

	public void initQueryMultiForm() {
	}

	public final void initInsert() {
		initInsert(true);
	}

	/**
	 * Metoda samo "daje signal" klijentima, ali akciju sama ne izvodi.
	 * 
	 * @param byUser
	 */
	public void initInsert(boolean byUser) {
		// The check-area tree is built here, at the latest, before the first insert starts.
		if (checkAreaRootNode == null)
			checkAreaTreeInit();

		frame.forbidClosing();
		fireFormEvent(1, 1102, -1);
	}

	public final void initUpdate() {
		initUpdate(true);
	}

	public void initUpdate(boolean byUser) {
		// Same lazy tree build as initInsert, so either action may come first.
		if (checkAreaRootNode == null)
			checkAreaTreeInit();

		frame.forbidClosing();
		fireFormEvent(1, 1103, -1);
	}

	public final void initDelete() {
		initDelete(true);
	}

	/**
	 * Unlike insert and update, a delete does not build the check-area tree.
	 */
	public void initDelete(boolean byUser) {
		frame.forbidClosing();
		fireFormEvent(1, 1104);
	}

	/**
	 * Nothing happens when canConfirm refuses or when the state is not one of the four action
	 * states.
	 */
	public void confirm() {
		if (canConfirm()) {
			switch (fsa.getState()) {
			case FSA.QUERY:
				confirmQuery();
				break;
			case FSA.INSERT:
				confirmInsert();
				break;
			case FSA.UPDATE:
				confirmUpdate();
				break;
			case FSA.DELETE:
				confirmDelete();
				break;
			default:
				// ignorira bez poruka
			}
		}
	}

	/**
	 * Only a role 1 form whose database provider supports statement cancellation runs the query in
	 * a background thread behind a cancellable dialog; every other form runs it directly on the
	 * calling thread.
	 */
	protected void executeInterruptableQuery(
			final String selectKeyFromQBE,
			final Object[] intoObjects) throws SQLException {
		if (getRole() == 1) {
			if (DbManager.getDefaultToolkit().getDatabaseProvider()
					.supportsStatementCancelation()) {
				LongJobThread thread = new LongJobThread() {
					public void run() {
						try {
							// The job thread reports through its dialog: result 0 on success, or
							// the SQLException with result -1.
							openCursorForInterruptableQuery(selectKeyFromQBE,
									intoObjects);
							dialog.setResult(0);
						} catch (SQLException e) {
							dialog.setResultObject(e);
							dialog.setResult(-1);
						}
						super.run();
					}
				};
				LongJobDialog dialog = new LongJobDialog(frame.getMainFrame(),
						frame, "Dohvat podataka", null, 1) {
					public void stopJob() {
						try {
							// Stopping cancels the running statement on the cursor; if cancelling
							// fails, that exception becomes the dialog's result.
							dbcursor.cancelQuery();
						} catch (SQLException e) {
							setResultObject(e);
							setResult(-1);
						}
						super.stopJob();
					}
					// These three are overridden with empty bodies.
					public void messageOK() {
					}
					public void messageError() {
					}
					public void messageStopped() {
					}
				};
				dialog.setJob(thread);
				dialog.setDelay(1000L);
				dialog.startJob();
				// A failure stored by the thread or by stopJob is rethrown to the caller, so both
				// paths report errors the same way.
				if (dialog.getResultObject() != null)
					throw (SQLException) dialog.getResultObject();
				return;
			}
		}
		openCursorForInterruptableQuery(selectKeyFromQBE, intoObjects);
	}

	protected void openCursorForInterruptableQuery(
			String selectKeyFromQBE,
			Object[] intoObjects) throws SQLException {
	}

	/**
	 * GENERIC metode koje se definiraju za pojedine forme
	 * 
	 * @return
	 */
	protected boolean canConfirm() {
		// Returning true lets confirm and the QUERY branch of executeSpecialAction go ahead.
		return true;
	}

	/**
	 * GENERIC metoda finalnog izvodjenja akcije potvrde
	 * 
	 */
	public final void confirmQuery() {
		confirmQuery(true);
	}

	public void confirmQuery(boolean byUser) {
	}

	public final void confirmInsert() {
		confirmInsert(true);
	}

	public void confirmInsert(boolean byUser) {
	}

	/**
	 * GENERIC metoda finalnog izvodjenja akcije potvrde
	 * 
	 */
	public final void confirmUpdate() {
		confirmUpdate(true);
	}

	public void confirmUpdate(boolean byUser) {
	}

	/**
	 * GENERIC metoda finalnog izvodjenja akcije potvrde
	 * 
	 */
	public final void confirmDelete() {
		confirmDelete(true);
	}

	public void confirmDelete(boolean byUser) {
	}

	/**
	 * The tip balloon is hidden only when canCancel allows the cancel, after the state-specific
	 * handler has run.
	 */
	public void cancel() {
		if (canCancel()) {
			switch (fsa.getState()) {
			case FSA.QUERY:
				cancelQuery();
				break;
			case FSA.INSERT:
				cancelInsert();
				break;
			case FSA.UPDATE:
				cancelUpdate();
				break;
			case FSA.DELETE:
				cancelDelete();
				break;
			default:
				// ignorira bez poruka
			}
			hideTipWindow();
		}
	}

	protected boolean canCancel() {
		return true;
	}

	/**
	 * GENERIC metoda finalnog izvodjenja akcije odbacivanja
	 * 
	 */
	public final void cancelQuery() {
		cancelQuery(true);
	}

	/**
	 * Permits closing again, undoing the forbidClosing done by initQuery.
	 */
	public void cancelQuery(boolean byUser) {
		frame.permitClosing();
		fireFormEvent(1, 1301, -1);
	}

	/**
	 * GENERIC metoda finalnog izvodjenja akcije odbacivanja
	 * 
	 */
	public final void cancelInsert() {
		cancelInsert(true);
	}

	public void cancelInsert(boolean byUser) {
		frame.permitClosing();
		fireFormEvent(1, 1302, -1);
	}

	/**
	 * GENERIC metoda finalnog izvodjenja akcije odbacivanja
	 * 
	 */
	public final void cancelUpdate() {
		cancelUpdate(true);
	}

	public void cancelUpdate(boolean byUser) {
		frame.permitClosing();
		fireFormEvent(1, 1303, -2);
	}

	/**
	 * GENERIC metoda finalnog izvodjenja akcije odbacivanja
	 * 
	 */
	public final void cancelDelete() {
		cancelDelete(true);
	}

	public void cancelDelete(boolean byUser) {
		frame.permitClosing();
		fireFormEvent(1, 1304);
	}

	public void transfer() {
		transfer(true);
	}

	/**
	 * The parent takes the values through its selection or lookup path, and this lookup frame is
	 * closed in both cases.
	 */
	public void transfer(boolean byUser) {
		if (isSelectionLookup()) {
			getParentForm().transferDataFromSelectionChild(this);
		} else {
			getParentForm().transferDataFromLookupChild(this);
		}
		frame.close();
	}

	public void cut() {
	}

	public void copy() {
	}

	public void copySelected() {
	}

	public void copySelectedForQuery() {
	}

	public void copyAllForQuery() {
	}

	public void paste() {
	}

	public void refetchSingleForm() {
	}

	public void moveFocus(FormField ff) {
	}

	public void moveFocus(String ffName) {
	}

	/**
	 * @param ffSource
	 *            FormField koji je uzrokovao pomak
	 * @param direction
	 *            smjer pomaka
	 */
	public void moveFocusByKey(FormField ffSource, int direction) {
	}

	public void moveFocusByMouse(FormField ffTarget) {
	}

	public void formFieldMouseDoubleClicked(FormField ffTarget) {
	}

	public void hidePopup() {
		((ClassicFormFrame) frame).hidePopup();
	}

	/**
	 * Does nothing unless both the field and the component are given.
	 */
	public void actionByMouse(FormField ff, JComponent comp, int x, int y) {
		if ((ff == null) || (comp == null))
			return;
		((ClassicFormFrame) frame).actionByMouse(getName(), ff.getName(), comp,
				x, y);
	}

	public void setFetchLookupIfFull(boolean fetchIfFull) {
		this.fetchIfFull = fetchIfFull;
	}

	protected String getValueForFetchingLookup(FormField ff) {
		return null;
	}

	public FormField getFocusedField() {
		return focusedField;
	}

	public boolean isFocusedField(FormField ff) {
		return ff == focusedField;
	}

	public boolean isFocusedField(String ffname) {
		return focusedField.getName().equals(ffname);
	}

	/**
	 * Scans fields in formFields order and returns the first focus-enabled field of the main
	 * wrapper whose null check fails, or null when all pass.
	 */
	protected FormField checkNulls() {
		for (int i = 0; i < formFields.size(); i++) {
			FormField ff = getFormField(i);
			if (ff.isFocusEnabled()
					&& (ff.getWrapperField().getWrapper() == wrapper)) {
				if (ff.checkNull() == false)
					return ff;
			}
		}
		return null;
	}

	public void setFocusEnabled(String field, boolean en) {
		setFocusEnabled(getFormField(field), en);
	}

	public void setFocusEnabled(FormField ff, boolean en) {
		ff.setFocusEnabled(en);
	}

	/**
	 * Each setValue writes into the field's WrapperField first and then shows that wrapper's
	 * formatted text, so the display follows the wrapper's formatting.
	 */
	public void setValue(FormField ff, WrapperField wfValue) {
		WrapperField wf = ff.getWrapperField();
		wf.setValue(wfValue.getValue());
		displayValue(ff, wf.getFormatted());
	}

	public void setValue(FormField ff, Object value) {
		WrapperField wf = ff.getWrapperField();
		wf.setValue(value);
		displayValue(ff, wf.getFormatted());
	}

	public void setValue(FormField ff, int value) {
		WrapperField wf = ff.getWrapperField();
		wf.setValue(value);
		displayValue(ff, wf.getFormatted());
	}

	public void setValue(FormField ff, double value) {
		WrapperField wf = ff.getWrapperField();
		wf.setValue(value);
		displayValue(ff, wf.getFormatted());
	}

	public void setValue(FormField ff, short value) {
		WrapperField wf = ff.getWrapperField();
		wf.setValue(value);
		displayValue(ff, wf.getFormatted());
	}

	/**
	 * Clears the wrapper value and shows the formatted text of the null value.
	 */
	public void setNullValue(FormField ff) {
		WrapperField wf = ff.getWrapperField();
		wf.setNull();
		displayValue(ff, wf.getFormatted());
	}

	protected void displayValue(FormField ff, String value) {
	}

	/** Pre-event FORM-LEVEL metode */

	protected boolean beforeQueryCheck() {
		return true;
	}

	protected void beforeQuery() {
	}

	protected boolean beforeInsertCheck() {
		return true;
	}

	protected void beforeInsert() {
	}

	protected boolean beforeInsertRowCheck() {
		return true;
	}

	protected void beforeInsertRow() {
	}

	protected boolean beforeUpdateCheck() {
		return true;
	}

	protected void beforeUpdate() {
	}

	protected boolean beforeUpdateRowCheck() {
		return true;
	}

	protected void beforeUpdateRow() {
	}

	protected boolean beforeDeleteCheck() {
		return true;
	}

	protected void beforeDelete() {
	}

	protected boolean beforeDeleteRowCheck() {
		return true;
	}

	/** Pre-event FIELD-LEVEL metode */

	protected void beforeFieldQuery() {
	}

	protected void beforeFieldInsert() {
	}

	protected void beforeFieldUpdate() {
	}

	/**
	 * Shows the tip for the focused field when input in it begins; afterFieldInput hides it again.
	 */
	protected void beforeFieldInput() {
		showTipWindowForFormField(getFocusedField());
	}

	/** Post-event FORM-LEVEL metode */

	protected boolean afterQueryCheck() {
		return true;
	}

	protected void afterQuery() {
	}

	protected boolean afterInsertCheck() {
		return true;
	}

	protected boolean afterInsertPreCommit() {
		return true;
	}

	protected void afterInsertPreCommitFailed() {
	}

	protected void afterInsertPostCommit() {

	}

	protected boolean afterInsertRowCheck() {
		return true;
	}

	protected void afterInsertRow() {
	}

	protected boolean afterUpdateCheck() {
		return true;
	}

	protected boolean afterUpdatePreCommit() {
		return true;
	}

	protected void afterUpdatePostCommit() {

	}

	protected boolean afterUpdateRowCheck() {
		return true;
	}

	protected void afterUpdateRow() {
	}

	protected boolean afterDeleteCheck() {
		return true;
	}

	protected boolean afterDeletePreCommit() {
		return true;
	}

	protected void afterDeletePostCommit() {

	}

	protected void afterDeleteRow() {
	}

	protected void afterDeleteMultipleRows() {
	}

	/** Post-event FIELD-LEVEL metode */

	protected void afterFieldQuery() {
	}

	protected void afterFieldInsert() {
	}

	protected void afterFieldUpdate() {
	}

	/**
	 * The tip is hidden before verification, so a failed check does not leave a balloon over the
	 * field.
	 */
	protected void afterFieldInput() {
		hideTipWindow();
		verifyFieldInput();
	}

	/** Post-event FIELD-LEVEL DESIGNER-REZERVIRANE METODE */

	protected void afterFieldInsert_BeforeCheckIntegrities() {
	}

	protected void afterFieldUpdate_BeforeCheckIntegrities() {
	}

	protected void afterFieldInput_BeforeCheckIntegrities() {
	}

	/** DEFAULT PRE-EVENT FORM-LEVEL METODE */

	protected final boolean defaultBeforeQueryCheck() {
		return beforeQueryCheck();
	}

	protected void defaultBeforeQuery() {
		beforeQuery();
	}

	protected final boolean defaultBeforeInsertCheck() {
		return beforeInsertCheck();
	}

	protected final void defaultBeforeInsert() {
		beforeInsert();
	}

	protected final boolean defaultBeforeInsertRowCheck() {
		return beforeInsertRowCheck();
	}

	protected final void defaultBeforeInsertRow() {
		beforeInsertRow();
	}

	protected final boolean defaultBeforeUpdateCheck() {
		return beforeUpdateCheck();
	}

	protected void defaultBeforeUpdate() {
		beforeUpdate();
	}

	protected boolean defaultBeforeUpdateRowCheck() {
		return beforeUpdateRowCheck();
	}

	protected void defaultBeforeUpdateRow() {
		beforeUpdateRow();
	}

	protected final boolean defaultBeforeDeleteCheck() {
		return beforeDeleteCheck();
	}

	protected final void defaultBeforeDelete() {
		beforeDelete();
	}

	protected final boolean defaultBeforeDeleteRowCheck() {
		return beforeDeleteRowCheck();
	}

	/** DEFAULT PRE-EVENT FIELD-LEVEL METODE */

	protected void defaultBeforeFieldQuery() {
		beforeFieldQuery();
	}

	protected void defaultBeforeFieldInsert() {
		beforeFieldInsert();
	}

	protected void defaultBeforeFieldUpdate() {
		beforeFieldUpdate();
	}

	protected void defaultBeforeFieldInput() {
		beforeFieldInput();
	}

	/** DEFAULT POST-EVENT FORM-LEVEL METODE */

	protected final boolean defaultAfterQueryCheck() {
		return afterQueryCheck();
	}

	protected final void defaultAfterQuery() {
		afterQuery();
	}

	protected boolean defaultAfterInsertCheck() {
		return afterInsertCheck();
	}

	protected final boolean defaultAfterInsertPreCommit() {
		return afterInsertPreCommit();
	}

	protected final void defaultAfterInsertPreCommitFailed() {
		afterInsertPreCommitFailed();
	}

	protected final void defaultAfterInsertPostCommit() {
		afterInsertPostCommit();
	}

	/**
	 * Declares FocusMovingException so overrides may throw it, although afterInsertRowCheck here
	 * throws none.
	 */
	protected boolean defaultAfterInsertRowCheck() throws FocusMovingException {
		return afterInsertRowCheck();
	}

	protected final void defaultAfterInsertRow() throws FocusMovingException {
		afterInsertRow();
	}

	protected boolean defaultAfterUpdateCheck() {
		return afterUpdateCheck();
	}

	protected final boolean defaultAfterUpdatePreCommit() {
		return afterUpdatePreCommit();
	}

	protected final void defaultAfterUpdatePostCommit() {
		afterUpdatePostCommit();
	}

	protected boolean defaultAfterUpdateRowCheck() throws FocusMovingException {
		return afterUpdateRowCheck();
	}

	protected final void defaultAfterUpdateRow() throws FocusMovingException {
		afterUpdateRow();
	}

	protected final boolean defaultAfterDeleteCheck() {
		return afterDeleteCheck();
	}

	protected boolean defaultAfterDeletePreCommit() {
		return afterDeletePreCommit();
	}

	protected void defaultAfterDeletePostCommit() {
		afterDeletePostCommit();
	}

	protected void defaultAfterDeleteRow() {
		afterDeleteRow();
	}

	protected void defaultAfterDeleteMultipleRows() {
		afterDeleteMultipleRows();
	}

	/** DEFAULT POST-EVENT FIELD-LEVEL METODE */

	/**
	 * @throws FocusMovingException
	 */
	protected void defaultAfterFieldQuery() throws FocusMovingException {
		afterFieldQuery();
	}

	/**
	 * @throws FocusMovingException
	 */
	protected void defaultAfterFieldInsert() throws FocusMovingException {
		afterFieldInsert();
	}

	/**
	 * @throws FocusMovingException
	 */
	protected void defaultAfterFieldUpdate() throws FocusMovingException {
		afterFieldUpdate();
	}

	/**
	 * @throws FocusMovingException
	 */
	protected void defaultAfterFieldInput() throws FocusMovingException {
		afterFieldInput();
	}

	/** DEFAULT POST-EVENT FIELD-LEVEL DESIGNER-REZERVIRANE METODE */

	/**
	 * @throws FocusMovingException
	 */
	protected void defaultAfterFieldInsert_BeforeCheckIntegrities()
			throws FocusMovingException {
		afterFieldInsert_BeforeCheckIntegrities();
	}

	/**
	 * @throws FocusMovingException
	 */
	protected void defaultAfterFieldUpdate_BeforeCheckIntegrities()
			throws FocusMovingException {
		afterFieldUpdate_BeforeCheckIntegrities();
	}

	/**
	 * @throws FocusMovingException
	 */
	protected void defaultAfterFieldInput_BeforeCheckIntegrities()
			throws FocusMovingException {
		afterFieldInput_BeforeCheckIntegrities();
	}

	/**
	 * Clears every QBE string of the wrapper, then copies each parent bound field's formatted
	 * value into the paired child field's QBE string.
	 */
	protected void setQbeStringsFromMaster(ClassicForm parentForm) {
		Object[] parentBoundFields = (Object[]) boundFields.getFirst(parentForm
				.getName());
		Object[] childBoundFields = (Object[]) boundFields.getSecond(parentForm
				.getName());

		wrapper.clearQbeStrings();

		for (int i = 0; i < parentBoundFields.length; i++) {
			WrapperField pwf = parentForm
					.getFormField((String) parentBoundFields[i])
					.getWrapperField();

			WrapperField cwf = getFormField((String) childBoundFields[i])
					.getWrapperField();

			// A null parent value becomes the QBE string "="; with parent fields [A] and child
			// fields [B], a null A gives B the string "=".
			if (pwf.isNull()) {
				cwf.setQbeString("=");
			} else {
				cwf.setQbeString(pwf.getFormatted());
			}
		}
	}

	/**
	 * Builds the event around the currently focused field.
	 */
	public void fireFormFieldEvent(int type) {
		fireFormFieldEvent(new FormFieldEvent(this, focusedField, type));
	}

	protected void fireFormFieldEvent(FormFieldEvent e) {
		if (e == null)
			return;

		// This form's receiving flag is off during dispatch and back on afterwards.
		setReceivingEnabled(false);

		// EventListenerList stores class and listener in turn, hence the step of 2 and the
		// listener at index i + 1.
		Object[] listeners = formFieldListenerList.getListenerList();

		// Type 1 calls formFieldEntered, type -1 calls formFieldExited and any other type reaches
		// no listener; a listener that is a FormEventGenerator is skipped while its own receiving
		// flag is off.
		if (e.getType() == 1) {
			for (int i = 0; i < listeners.length; i += 2) {
				if (listeners[i + 1] instanceof FormEventGenerator) {
					if (((FormEventGenerator) listeners[i + 1])
							.isReceivingEnabled()) {
						((FormFieldListener) listeners[i + 1])
								.formFieldEntered(e);
					}
				} else
					((FormFieldListener) listeners[i + 1]).formFieldEntered(e);
			}
		} else if (e.getType() == -1) {
			for (int i = 0; i < listeners.length; i += 2) {
				if (listeners[i + 1] instanceof FormEventGenerator) {
					if (((FormEventGenerator) listeners[i + 1])
							.isReceivingEnabled()) {
						((FormFieldListener) listeners[i + 1]).formFieldExited(e);
					}
				} else
					((FormFieldListener) listeners[i + 1]).formFieldExited(e);
			}
		}

		setReceivingEnabled(true);
	}

	/**
	 * wrapperToForm(): poseban tretman za polja kod kojih su drugacije
	 * vrijednosti forme npr. kod date ...
	 * 
	 */
	protected void wrapperToForm() {
	}

	/**
	 * The bound-field map comes from the child form, keyed by this parent form's name, so it holds
	 * the pairs the child registered for this form.
	 */
	public void transferDataFromLookupChild(ClassicForm childForm) {
		DoubleHashMap boundFields = childForm.getBoundFields();
		Object[] parentBoundFields = (Object[]) boundFields.getFirst(getName());
		Object[] childBoundFields = (Object[]) boundFields
				.getSecond(getName());

		// Outside QUERY each copied value is checked for referential integrity; the first
		// SQLException shows a message and stops the remaining copies, and wrapperToForm runs
		// afterwards in either case.
		if (fsa.getState() != FSA.QUERY) {
			for (int i = 0; i < parentBoundFields.length; i++) {
				FormField pff = getFormField((String) parentBoundFields[i]);
				WrapperField cwf = childForm
						.getFormField((String) childBoundFields[i])
						.getWrapperField();

				setValue(pff, cwf);

				try {
					wrapper.checkRefInt(cwf);
				} catch (SQLException exc) {
					setMessage(exc);
					break;
				}
			}

			wrapperToForm();
		} else {
			// In QUERY values are copied without integrity checks or wrapperToForm.
			for (int i = 0; i < parentBoundFields.length; i++) {
				FormField pff = getFormField((String) parentBoundFields[i]);
				WrapperField cwf = childForm
						.getFormField((String) childBoundFields[i])
						.getWrapperField();
				setValue(pff, cwf);
			}
		}
	}

	/**
	 * For a ClassicForm parent the order is selection lookup, plain lookup, role 4, then role 3;
	 * other roles get no setup, and any other parent type goes to ScreenForm.
	 */
	public void setupForm(ScreenForm parentForm) {
		if (parentForm instanceof ClassicForm) {
			ClassicForm form = (ClassicForm) parentForm;

			if (isSelectionLookup()) {
				setupSelectionForm(form);

			} else if (isLookup()) {
				setupLookupForm(form);

			} else if (getRole() == 4) {
				setupMDForm(form);

			} else if (getRole() == 3) {
				setupListForm(form);
			}
		} else {
			super.setupForm(parentForm);
		}
	}

	protected void setupLookupForm(ClassicForm parentForm) {
	}

	protected void setupSelectionForm(ClassicForm parentForm) {
	}

	protected void setupMDForm(ClassicForm parentForm) {
	}

	protected void setupListForm(ClassicForm parentForm) {
	}

	public void transferDataFromSelectionChild(ClassicForm parentForm) {
	}

	public void setMDKeys(ClassicForm parentForm) {
	}

	public void fetchFromMaster(ClassicForm parentForm) {
	}

	/**
	 * Compares by identity, so an equal but different object is not found.
	 */
	public boolean containsObject(Object[] list, Object object) {
		for (int i = 0; i < list.length; i++) {
			if (object == list[i])
				return true;
		}
		return false;
	}

	/**
	 * Stays null until checkAreaTreeInit runs; the enable and disable methods need it built.
	 */
	protected CheckAreaFreeNode checkAreaRootNode = null;

	protected boolean fetchIfFull = false;

	protected boolean qbeCheckFailed = false;

	/**
	 * 
	 * Umjetni M/D status forme
	 */

	protected int artificialMDStatus = NOT_ARTIFICIAL;

	protected BalloonTip balloonTip;

	protected JLayeredPane tipLayeredPane;

	/**
	 * Created by the first addFormFieldTipUrl call; while null no field shows a tip.
	 */
	private Map<String, String> formFieldTipUrls;

	/**
	 * Gradi stablo CheckArea cvorova forme.
	 */
	private void makeCheckAreaTree() {
		checkAreaRootNode = new CheckAreaFreeNode(null, this, wrapper);

		for (int i = 0; i < formFields.size(); i++) {
			FormField ff = (FormField) formFields.get(i);

			// Marking must happen before the parent loop below, which skips parent wrappers that
			// no field marked.
			if (ff.getWrapperField().getWrapper() != null) {
				ff.getWrapperField().getWrapper().setMarkedForCheckArea();
				wrapper.markForCheckArea(ff.getWrapperField());
			}
		}

		CheckAreaUcNode ucNode = new CheckAreaUcNode(checkAreaRootNode, this,
				wrapper, true);
		ucNode.populate(formFields);
		checkAreaRootNode.addChildNode(ucNode);

		// Parent wrappers and their foreign key names are parallel lists, both read at the same
		// index.
		for (int i = 0; i < wrapper.getParentWrappers().size(); i++) {
			RowWrapper parentWrapper = (RowWrapper) wrapper
					.getParentWrappers().get(i);
			if (!parentWrapper.isMarkedForCheckArea())
				continue;

			String fkName = (String) wrapper.getParentWrapperForKeys().get(i);
			wrapper.getTable().getForKey(fkName);

			CheckAreaFkNode c = new CheckAreaFkNode(checkAreaRootNode, this,
					parentWrapper);
			// A foreign key node joins the tree only if populating it from the fields succeeds.
			boolean ok = c.populateCheckAreaNode(formFields);
			if (ok)
				checkAreaRootNode.addChildNode(c);
		}

		checkAreaRootNode.addFreeFields(formFields);
	}
	

	/**
	 * An unknown path only prints to standard error; a known one is disabled in the tree, which
	 * must already be built.
	 */
	public void disableCheckAreaNode(String rowWrapperPath) {
		RowWrapper rowWrapper = wrapper.findParentRowWrapper(rowWrapperPath);
		if (rowWrapper == null)
			System.err.println("[disableCheckAreaNode] Can't find rowWrapper path: " + rowWrapperPath);
		else
			checkAreaRootNode.disableCheckAreaNode(rowWrapper);
	}

	/**
	 * Same lookup and error handling as disableCheckAreaNode.
	 */
	public void enableCheckAreaNode(String rowWrapperPath) {
		RowWrapper rowWrapper = wrapper.findParentRowWrapper(rowWrapperPath);
		if (rowWrapper == null)
			System.err.println("[enableCheckAreaNode] Can't find rowWrapper path: " + rowWrapperPath);
		else
			checkAreaRootNode.enableCheckAreaNode(rowWrapper);
	}

	/**
	 * Shows nothing for a field without a registered tip URL.
	 */
	protected void showTipWindowForFormField(FormField ff) {
		if (formFieldTipUrls == null)
			return;
		String url = formFieldTipUrls.get(ff.getName());
		if (url == null)
			return;

		// Walks up the ancestors to the first JFrame, JDialog or JInternalFrame and keeps its
		// layered pane for later tips.
		if (tipLayeredPane == null) {
			Container parent = getParent();
			while (true) {
				if (parent instanceof JFrame) {
					tipLayeredPane = ((JFrame) parent).getLayeredPane();
					break;
				}
				if (parent instanceof JDialog) {
					tipLayeredPane = ((JDialog) parent).getLayeredPane();
					break;
				}
				if (parent instanceof JInternalFrame) {
					tipLayeredPane = ((JInternalFrame) parent)
							.getLayeredPane();
					break;
				}
				parent = parent.getParent();
			}
		}
		if (tipLayeredPane == null) {
			return;
		}

		// The popup layer keeps the balloon above the form's normal contents, attached to the
		// field's value component.
		tipLayeredPane.add(balloonTip, JLayeredPane.POPUP_LAYER);
		balloonTip.setTextFromUrl(url);
		balloonTip.setAttachedComponent(ff.getValueComponent());
		balloonTip.setVisible(true);
	}

	/**
	 * Removing the balloon from the layered pane lets the next tip add it again cleanly.
	 */
	protected void hideTipWindow() {
		if (balloonTip != null) {
			balloonTip.setVisible(false);
			if (tipLayeredPane != null) {
				tipLayeredPane.remove(balloonTip);
			}
		}
	}

	/**
	 * A later URL for the same field name replaces the earlier one.
	 */
	protected void addFormFieldTipUrl(FormField ff, String url) {
		if (formFieldTipUrls == null)
			formFieldTipUrls = new HashMap<String, String>();
		formFieldTipUrls.put(ff.getName(), url);
	}

	/**
	 * Three spaces per level: level 2 gives six spaces, and level 0 or below gives an empty
	 * string.
	 */
	protected final String indent(int level) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < level; i++)
			sb.append("   ");
		return sb.toString();
	}

	public void moveToStartingTupleAfterReport(int oldRow) {
	}

	public void moveToNextTupleForReport() throws CustomException {
	}

	public void moveToFirstTupleForReport() throws CustomException {
	}

	public int getCurrentTupleNumber() {
		return -1;
	}

	public int getTotalTupleCount() {
		return -1;
	}

	/**
	 * Writes a group element named "grupa_" plus the report short name, holding one tuple element
	 * per cursor row, or only one when singleTuple is set.
	 */
	public void writeXmlForFormTupleGroup(
			PrintWriter pw,
			List forms,
			int level,
			boolean singleTuple,
			LongJobThread longJobThread) throws CustomException {
		// tagname group-a tupla
		String formTupleGroupTagname = getFormTupleGroupTagname();
		pw.println(indent(level) + "<" + formTupleGroupTagname + ">");

		DbCursor dbc = getDbCursor();
		int end = 1;
		
		// A single tuple writes row 1 only; otherwise every cursor row up to the row count is
		// written.
		if (!singleTuple) {
			end = dbc.getRowCount();
		}
		
		// Row 1 rewinds to the first tuple only for nested forms, so a top-level form starts from
		// its current tuple; with 3 rows at level 1 the order is first, write, next, write, next,
		// write.
		for (int dbcursorRow = 1; dbcursorRow <= end; dbcursorRow++) {
			if (dbcursorRow > 1)
				moveToNextTupleForReport();
			else if (level > 0)
				moveToFirstTupleForReport();
			writeXmlForFormTuple(pw, forms, level + 1, dbcursorRow);
			// The stop request is checked after each tuple is written, so the tuple in progress is
			// always finished.
			if (longJobThread != null && longJobThread.isStopped())
				break;
			if (longJobThread != null)
				longJobThread.dialog.updateProgress();
		}
		
		pw.println(indent(level) + "</" + formTupleGroupTagname + ">");
	}

	protected void writeXmlForFormTuple(
			PrintWriter pw,
			List forms,
			int level,
			int dbcursorRow) throws CustomException {
		// tagname tupla
		String formTupleTagname = getReportShortName();
		pw.println(indent(level) + "<" + formTupleTagname + ">");
		
		// redom atributi recorda
		writeXmlForFormTupleAttributes(pw, level, dbcursorRow);
		// djeca
		writeXmlForChildForms(pw, forms, level);

		pw.println(indent(level) + "</" + formTupleTagname + ">");
	}
	

	/**
	 * Writes the visible fields in map order, each with its 0-based index among the visible
	 * fields.
	 */
	protected void writeXmlForFormTupleAttributes(
			PrintWriter pw,
			int level,
			int dbcursorRow) throws CustomException {
		List<FormField> ffields = getVisibleFormFields().getList();
		Iterator<FormField> i = ffields.iterator();
		int visibleFieldIndex = 0;
		while (i.hasNext()) {
			FormField ff = i.next();
			ff.writeXmlForFormTupleAttribute(
					pw,
					level + 1,
					dbcursorRow,
					visibleFieldIndex);
			visibleFieldIndex++;
		}
	}

	/**
	 * Scans the whole form list and recurses only into forms whose master is this form; children
	 * always write all their rows, with no progress thread.
	 */
	protected void writeXmlForChildForms(
			PrintWriter pw,
			List forms,
			int level) throws CustomException {
		Iterator i = forms.iterator();
		while (i.hasNext()) {
			ClassicForm childForm = (ClassicForm) i.next();
			if (childForm.getMasterForm() != this)
				continue;
			childForm.writeXmlForFormTupleGroup(
					pw,
					forms,
					level + 1,
					false,
					null);
		}
	}

	protected String getFormTupleGroupTagname() {
		return "grupa_" + getReportShortName();
	}

	protected String userDefinedReportShortName = null;

	public void setUserDefinedReportShortName(String userDefinedReportShortName) {
		this.userDefinedReportShortName = userDefinedReportShortName;
	}

	public String getUserDefinedReportShortName() {
		return userDefinedReportShortName;
	}

	protected String userDefinedReportLongName = null;

	public void setUserDefinedReportLongName(String userDefinedReportLongName) {
		this.userDefinedReportLongName = userDefinedReportLongName;
	}

	public String getUserDefinedReportLongName() {
		return userDefinedReportLongName;
	}

	/**
	 * A user-defined short name wins, then the wrapper name, then the form's own name.
	 */
	public String getReportShortName() {
		if (getUserDefinedReportShortName() != null)
			return getUserDefinedReportShortName();

		if (getWrapper().getName() != null)
			return getWrapper().getName();

		return getName();
	}

	/**
	 * A wrapper long name that is blank after trimming is skipped; without a user name the result
	 * is then "?" followed by the form name.
	 */
	public String getReportLongName() {
		if (getUserDefinedReportLongName() != null)
			return getUserDefinedReportLongName();

		if (getWrapper().getLongName() != null
				&& getWrapper().getLongName().trim().length() > 0)
			return getWrapper().getLongName();

		return "?" + getName();
	}

	/**
	 * Only text fields are checked; an invalid value shows an alert message and focus is sent back
	 * to that field.
	 */
	protected void verifyFieldInput() {
		FormField f = getFocusedField();
		if (f instanceof TextFormField) {
			if (!((TextFormField) f).verifyValue()) {
				setMessage("Neispravan format podatka!", Message.ALERT);
				moveFocus(f);
			}
		}
	}

}
