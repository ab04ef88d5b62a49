/*
 * Abstract internal frame that holds named screen forms, one frame component, a toolbar and a
 * message bar, and routes user actions among them. Toolbar clicks, keystrokes and custom buttons
 * end in executeAction, executeSpecialAction, executeCustomAction or a popup menu; permission
 * checks combine the frame's own veto with the answer of the last focused form. That last focused
 * form is the central shared state: toolbar refresh, tooltips, special actions and navigation all
 * read it, so a form must be focused before they are used. Subclasses customize the frame through
 * hooks for custom buttons, custom actions, permitted actions and the steps of opening child
 * frames. Messages built from plain text or from an SQLException pass through a single Message
 * component, and the latest text is also kept in a field.
 */
package hr.fer.zpm.app.standalone.gui.frame;

import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.control.ActionConstants;
import hr.fer.zpm.app.standalone.gui.control.ControlButton;
import hr.fer.zpm.app.standalone.gui.control.KeyStrokeManager;
import hr.fer.zpm.app.standalone.gui.control.Message;
import hr.fer.zpm.app.standalone.gui.control.ToolbarMenuButton;
import hr.fer.zpm.app.standalone.gui.form.ScreenForm;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.app.standalone.gui.util.OSCall;
import hr.fer.zpm.common.ArrayMap;
import hr.fer.zpm.db.util.DbManager;
import hr.fer.zpm.db.wrapper.RowWrapper;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.help.CSH;
import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JPopupMenu;
import javax.swing.MenuElement;

import org.apache.log4j.Logger;

/**
 * Base frame holding a set of forms. It provides
 * <p>navigation among forms</p>
 * <p>operations/actions available from the toolbar of each frame</p>
 * <p>displaying of messages, including those built from database exceptions</p>
 * <br>The frame's content is supplied by a single {@link FrameComponent}.
 */
public abstract class FormFrame extends BasicInternalFrame implements ActionConstants, FrameContainer {
    /**
     * Used only by addForm to report a form name that is already present.
     */
    private static Logger logger = Logger.getLogger(FormFrame.class);
    protected static final String EVERY_FIELD = "every field";
    /**
     * Database property key whose value is the help website prefix; executeAction appends the help
     * ID to it to build the URL.
     */
    protected static final String HTTP_UPUTE = "context.help.website";

    /**
     * Forms in the order they were added, read both by name (getForm) and by position (navigate,
     * getDefaultForm); 5 is only the initial capacity.
     */
    protected ArrayMap forms;
    protected ScreenForm markedRoot = null;
    /**
     * Several methods dereference this without a null check, so setLastFocusedForm must have run
     * before permissions, tooltips or special actions are requested.
     */
    protected ScreenForm lastFocusedForm = null;
    
    /*
     * null until a frame component is added with addFrameComponent.
     */
    protected FrameComponent frameComponent = null;
    
    /**
     * One listener shared by every custom button and popup item, so all their clicks arrive in
     * handleCustomToolbarAction.
     */
    protected ActionListener customToolbarListener;
    protected CSH.DisplayHelpFromSource cshListener;
    /**
     * Maps a custom menu button's action command to its popup; a command with no entry is executed
     * directly instead of opening a popup.
     */
    protected Map customMap;
    protected JComponent lastClickedComponent = null;
    /**
     * Set by handleToolbarAction to the point just below the left edge of the clicked component (y
     * equals its height).
     */
    protected Point lastClickedPoint = null;
    protected Message message;
    /**
     * Starts true; permitClosing and forbidClosing toggle it and canClose only reports it.
     */
    protected boolean closingPermitted;
    /**
     * Set only when openChild creates a new child, not when an existing child is reactivated.
     */
    protected FormFrame lastChild = null;
    
    /**
     * Used both as the context-help ID of the help button and as the suffix of the help URL; it
     * must be set before addHelpButtons for the context help to be attached.
     */
    private String helpIDString = null;
    private final String NO_HELP_FOR_THIS_WINDOW = "Za ovaj prozor nije predviđena nikakva pomoć";
    
    private boolean displaySuppressed = false;
    /**
     * Holds the text of the latest setMessage call; clearMessage does not reset it, so it keeps
     * the old text after the bar is cleared.
     */
    private String lastMessageText = "";

    public FormFrame(){
        forms = new ArrayMap(5);
        customMap = new HashMap();
        message = new Message(null);
        closingPermitted = true;
        
        // Delegating to an overridable method lets subclasses change custom-button handling
        // without replacing this listener.
        customToolbarListener = new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                handleCustomToolbarAction(e);
            }
        };
    }
    
    public boolean canClose(){
        return closingPermitted;
    }
    
    public void permitClosing(){
        closingPermitted = true;
    }
    
    public void forbidClosing(){
        closingPermitted = false;
    }

    public void setLastFocusedForm(ScreenForm lastForm) {
    	// While display is suppressed the previous form keeps its border and the toolbar is not
    	// refreshed.
    	if(isDisplaySuppressed())
    		return;
    	
        // Only one form shows the active border: the previous form loses it before the new one
        // gains it.
        if(lastFocusedForm != null)
            lastFocusedForm.deactivateBorder();
        lastFocusedForm = lastForm;
        lastFocusedForm.activateBorder();
        // The form passed here is now lastFocusedForm, so refreshToolbar always refreshes the
        // buttons from this call.
        refreshToolbar(lastFocusedForm);
    }

    /**
     * Method for obtaining last focused form within this frame.
     * @return last focused form
     */
    public ScreenForm getLastFocusedForm(){
        return lastFocusedForm;
    }

     public void addToolbarButtons(){
        // Custom buttons come first and the help button after them, separated by a gap.
        addCustomToolbarButtons();
        addHelpButtons();
    }
     
    /**
    * Method used by an individual frame to register custom toolbar buttons
    */
    public void addCustomToolbarButtons(){
        ; // overridden in subclasses
    }
    
    public void addHelpButtons(){
    	
    	ControlButton b = new ControlButton("Help", ControlButton.getIconForAction("Help"));
    	// The help button is added even when no help system or help ID exists; only the
    	// context-help binding is skipped.
    	if(GUIApplicationContext.helpExists() && getHelpIDString() != null)
        CSH.setHelpIDString(b, getHelpIDString());
    	addToolbarGap();
        toolbarButtons.add(b);
        addToolbarButton(b);
    }
    
    /**
    * Method used to register ordinary toolbar buttons
    */
    public void addCustomToolbarButton(AbstractButton b){
        // Custom buttons use customToolbarListener rather than the standard toolbar handling, so
        // their commands reach executeCustomAction or a popup.
        b.addActionListener(customToolbarListener);
        toolbarButtons.add(b);
        toolbar.add(b);
    }
    
    public void addCustomToolbarMenuButton(ToolbarMenuButton b, JComponent[] menus){
        JPopupMenu popup = new JPopupMenu();
        for(int i=0; i<menus.length; i++){
            JComponent menu = menus[i];
            // Only button entries get the listener and are registered; other components such as
            // separators are added to the popup as they are.
            if(menu instanceof AbstractButton){
                ((AbstractButton)menu).addActionListener(customToolbarListener);
                toolbarButtons.add((AbstractButton)menu);
            }
            popup.add(menu);
        }
        // The popup is keyed by the button's action command, so a later menu button with the same
        // command replaces the earlier popup in the map.
        customMap.put(b.getActionCommand(), popup);
        b.addActionListener(customToolbarListener);
        toolbarButtons.add(b);
        toolbar.add(b);
    }

    
    public void refreshToolbar(ScreenForm form){
        // Changes in a form that is not focused are ignored, because the toolbar reflects only the
        // focused form.
        if(form == lastFocusedForm)
            refreshToolbarButtons();
    }

    protected final boolean isActionPermittedDefault(String action){
        // The frame can veto first; if it allows, and the focused form handles the action, the
        // form decides; otherwise the result stays true. Example: frame allows "Close" and the
        // form does not handle it, so true.
        boolean rez = isActionPermittedByFrame(action);
        if(rez){
            if(lastFocusedForm.isHandlingAction(action))
                rez = lastFocusedForm.isActionPermittedDefault(action);
        }
        return rez;
    }
    
    protected boolean isActionPermittedByFrame(String action){
        // Default hook permits every action; subclasses narrow it.
        return true;
    }

    protected void handleToolbarAction(ActionEvent e){
        String action = e.getActionCommand();
        lastClickedComponent = (JComponent)e.getSource();
        // Stored so later code can place something directly under the clicked component.
        lastClickedPoint = new Point(0,lastClickedComponent.getSize().height);
        executeAction(action);
    }
 
    // Custom buttons with a registered popup show it below the button; others execute their action.
    protected void handleCustomToolbarAction(ActionEvent e){
        String action = e.getActionCommand();
        JPopupMenu popup = (JPopupMenu)customMap.get(action);
        if(popup == null){
        	executeCustomAction(action);
        }
        else{
            JComponent comp = (JComponent)e.getSource();
            // Each popup item is enabled or disabled from the current permissions right before
            // showing, so the menu matches the focused form at click time.
            MenuElement[] me = popup.getSubElements();
            for(int i= 0; i<me.length; i++){
                AbstractButton ab = (AbstractButton)me[i].getComponent();
                ab.setEnabled(isActionPermittedDefault(ab.getActionCommand()));
            }
            popup.show(comp, 0, comp.getSize().height);
         }

    }
    
      protected void handleKeyAction(ActionEvent e){
        String action = e.getActionCommand();
        // A keystroke whose action is not permitted is not dropped but handed to the focused form
        // as a special action.
        if(isActionPermittedDefault(action))
            executeAction(action);
        else
            executeSpecialAction(action);
    }
    
      public String getActionToolTip(String action){
        // Only the Help tooltip is built here, with the key hint appended; every other tooltip
        // comes from the focused form.
        if(action.equals("Help"))
            return "Pomoć za ovaj prozor" + KeyStrokeManager.getTooltipKeyForAction(action);
        else
            return lastFocusedForm.getActionToolTip(action);
    }

  /*
  * Executes standard actions.
  */
    public void executeAction(String action) {

        // Commands are matched by exact string; any other command falls through and does nothing.
        if(action.equals("Navigate forwards"))
            navigate(true);
        else if(action.equals("Navigate backwards"))
            navigate(false);
        else if(action.equals("Close"))
            close();
	    else if(action.equals("Help")){
	            String helpWebsite = null;
	            // If reading the property throws, helpWebsite stays null and the warning dialog
	            // below is shown instead of a browser.
	            try{
					helpWebsite = DbManager.getDatabaseProperty(HTTP_UPUTE);
	            }
	            catch(SQLException e){
					
	            }
	            if(helpWebsite != null && helpWebsite.length() > 0)
	                OSCall.startBrowser(helpWebsite + getHelpIDString());
	            else
	                MessageDialog.warning(this, "Nije nađena datoteka s pomoću.\n" +
	                		"Tijekom rada s aplikacijom nećete moći koristiti pomoć!\n\n" +
	                		"Kontaktirajte administratore sustava.");
	        }
        
    }
    
    
/*
* Delegates special actions (other keys used within forms) to the last focused form.
*/
    public void executeSpecialAction(String action){
        // The frame adds no handling of its own; the focused form decides what the action means.
        lastFocusedForm.executeSpecialAction(action);
    }

    /**
     * Default does nothing; subclasses handle their custom toolbar commands here.
     */
    public void executeCustomAction(String action){

    }
    
    /*
     * Hook for report or similar actions; does nothing by default.
     */
    public void executeCustomReport(String action){

    }
    

    
    protected void registerActions(){
        // Bindings are active while focus is anywhere inside the frame and go through the
        // inherited key listener, hence through handleKeyAction.
        registerKeyboardAction(keyActionListener, "Navigate forwards", KeyStrokeManager.getKeyStrokeForAction("Navigate forwards"), WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        registerKeyboardAction(keyActionListener, "Navigate backwards", KeyStrokeManager.getKeyStrokeForAction("Navigate backwards"), WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        registerKeyboardAction(keyActionListener, "Close", KeyStrokeManager.getKeyStrokeForAction("Close"), WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

        // The Help key clicks the toolbar help button, so key and mouse reach help by the same
        // path.
        registerKeyboardAction(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                getToolbarButton("Help").doClick();
            }
        }, "Help", KeyStrokeManager.getKeyStrokeForAction("Help"), WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
    }
    
    /**
     * Method ensuring navigation among forms within frames.
     */
    public void navigate(boolean forwards) {
        int newIndex;
        if(forwards){
            // Wraps around the form list. Example with 3 forms: from index 2 forward gives 3,
            // which equals the size, so 0; from index 0 backward gives -1, so 2.
            newIndex = forms.indexOf(lastFocusedForm) + 1;
            if(newIndex == forms.size())
                newIndex = 0;
        }
        else{
            newIndex = forms.indexOf(lastFocusedForm) - 1;
            if(newIndex == -1)
                newIndex = forms.size() - 1;
        }
        ((ScreenForm)forms.get(newIndex)).setLastFocusedComponent();
    }
    
    public void clearMessage(Component parentComponent){
    	// The message bar is cleared, but lastMessageText keeps its previous value.
    	message.setParentComponent(parentComponent);
        message.clear();
    }
    
    public void setMessage(Component parentComponent, String mess){
    	lastMessageText = mess;
    	message.setParentComponent(parentComponent);
        // Predefined messages take no colour or dialog flag, unlike setUserMessage below.
        message.setPredefinedMessage(mess);
    }
    
    public void setMessage(String mess, Integer color){
    	// These overloads fill in a null parent, null row or false dialog flag and delegate to the
    	// full forms.
    	setMessage(null, mess, color, false);
    }
    public void setMessage(String mess, Integer color, boolean inDialog){
    	setMessage(null, mess, color, inDialog);
    }
    
    public void setMessage(Component parentComponent, String mess, Integer color){
    	setMessage(parentComponent, mess, color, false);
    }
    
    public void setMessage(Component parentComponent, String mess, Integer color, boolean inDialog){
    	lastMessageText = mess;
    	message.setParentComponent(parentComponent);
        message.setUserMessage(mess, color, inDialog);
    }
    
    public void setMessage(SQLException exception){
    	setMessage(null, exception, null, false);
    }

    public void setMessage(SQLException exception, boolean inDialog){
    	setMessage(null, exception, null, inDialog);
    }

    public void setMessage(SQLException exception, RowWrapper rw){
    	setMessage(null, exception, rw, false);
    }

    public void setMessage(SQLException exception, RowWrapper rw, boolean inDialog){
    	setMessage(null, exception, rw, inDialog);
    }

    public void setMessage(Component parentComponent, SQLException exception){
    	setMessage(parentComponent, exception, null, false);
    }
    
    public void setMessage(Component parentComponent, SQLException exception, boolean inDialog){
    	setMessage(parentComponent, exception, null, inDialog);
    }
    
    public void setMessage(Component parentComponent, SQLException exception, RowWrapper rw){
    	setMessage(parentComponent, exception, rw, false);
    }
    
    public void setMessage(Component parentComponent, SQLException exception, RowWrapper rw, boolean inDialog){
    	message.setParentComponent(parentComponent);
        message.setMessageFromException(exception, rw, inDialog);
    	// Read back after the Message has built its text from the exception, so lastMessageText
    	// holds the formatted text shown to the user.
    	lastMessageText = message.getText();
    }
    
    public Message getMessage(){
    	return message;
    }
    
    public String getMessageText() {
    	// Trimmed, unlike getLastMessageText, which returns the stored text unchanged.
    	return message.getText().trim();
    }
    
    public String getLastMessageText() {
    	return lastMessageText;
    }
    
    protected void openChild(Object[] values) {

        // values must hold the frame name, title and class name at indexes 0, 1 and 2; subclasses
        // may read further entries in the hooks.
        String frameName = values[0].toString();
        String frameTitle = values[1].toString();
        String frameClassName = values[2].toString();

        FormFrame child = (FormFrame)mainFrame.getChild(frameName);
        // An existing child with this name is reactivated rather than opened a second time;
        // canOpenChild is reached only when no child exists, so it receives null.
        if(child != null)
        	reactivateChild(child, values);
        else if(canOpenChild(child, values)){
            child = (FormFrame)mainFrame.instantiateChild(frameName, frameTitle, frameClassName, this, isOpeningModal(values));
            // Binding and opening hooks run only when instantiation actually returned a child.
            if(child != null){
                lastChild = child;
                defineBinding(child, values);
                customizeOpening();
            }
        }
    }
    
    protected boolean isOpeningModal(Object[] values){
        return false;
    }
    
    protected boolean canOpenChild(FormFrame child, Object[] values){
    	return true;
    }
    
    protected void reactivateChild(FormFrame child, Object[] values){
    	child.activate();
    }

    protected void defineBinding(FormFrame child, Object[] values){
    	; // override in subclasses if necessary
    }
    
    protected void customizeOpening(){
    	; // override in subclasses if necessary
    }
    
    /**
     * Adds a form to this frame, logging a warning if a form with the same
     * name has already been added.
     */
    public void addForm(ScreenForm form){
    	ScreenForm form2 = getForm(form.getName());
    	// A duplicate name is only logged; the form is still added, so getForm by that name may
    	// not return the form meant.
    	if(form2 != null){
    		logger.error("Upozorenje!!!!!!!!!!!!!");
    		logger.error("Frame=" + getName() + ", form=" + form.getName());
    		logger.error("U frame je pomocu metode addForm() dodano više formi iste klase,");
    		logger.error("a to nije dopusteno bez specifikacije dodatnog imena forme.");
    		logger.error("U tu svrhu dodati novi konstruktor forme s pozivom metode modifyName");
    		logger.error("i paziti kod dohvacanja forme preko metode getForm()");
    	}
    	forms.add(form);
    }
    
    /**
     * Returns form with the specified name.
     * @param name of the desired form
     */
    public ScreenForm getForm(String name) {
    
        return (ScreenForm)forms.get(name);
    }

    public int getFormCount(){
        return forms.size();
    }
    
    public ScreenForm getDefaultForm(){
        // Index 0 is the first form added.
        return forms == null ? null : (ScreenForm)forms.get(0);
    }

    public void saveContext(){
        // Forms save their context from the last added to the first.
        for(int i = forms.size() - 1; i >= 0; i--){
           ScreenForm form = (ScreenForm)forms.get(i);
           form.saveContext();
       }
    }
    
    protected void takeFocusFrame(){
        // Without a frame component there is nothing to give focus to, so nothing happens.
        if(frameComponent != null)
            frameComponent.takeFocusComponent();
    }
    
    protected void loseFocusFrame(){
        // Only the border is cleared; lastFocusedForm keeps its value so focus can be restored
        // later.
        if(lastFocusedForm != null)
            lastFocusedForm.deactivateBorder();
    }

    public void addFrameComponent(FrameComponent fc) {
    	addFrameComponent(fc, null);
    }
    
    public void addFrameComponent(FrameComponent fc, Object position){
        // A frame holds exactly one frame component; a second call throws an Error before anything
        // changes.
        if(frameComponent != null)
            throw new Error("U FormFrame mozete dodati samo jednu FrameComponent!");
        frameComponent = fc;
        fc.setContainer(this);
        JComponent comp = fc.getComponent();
        Container content = getContentPane();
        // The component fills the center, the toolbar goes west with the sidebar setting and north
        // otherwise, and the message bar sits at the bottom.
        content.setLayout(new BorderLayout());
        content.add(comp, BorderLayout.CENTER);
        Dimension d = new Dimension(15, 10);
        if ( GUIApplicationContext.getUseSideBar() )
            content.add(toolbar, BorderLayout.WEST);
        else
            content.add(toolbar, BorderLayout.NORTH);
        content.add(message, BorderLayout.SOUTH);
    }
    
    public void shrinkToFit(Dimension newDim, double factorX, double factorY){
        // Inner components shrink before the frame itself, and this needs a frame component to
        // have been added.
        shrinkComponentsByFactor(factorX, factorY);
        super.shrinkToFit(newDim, factorX, factorY);
    }
    
    public void shrinkComponentsByFactor(double factorX, double factorY){
        frameComponent.shrinkByFactor(factorX, factorY);
    }
    
    public void setLastFocusedComponent(FrameComponent fc){
		//this implementation does nothing
    }
    
    public final void setHelpIDString(String helpIDString) {
    	// Set this before addHelpButtons runs, since the help button reads the ID only when it is
    	// created.
    	this.helpIDString = helpIDString;
    }
    
    public final String getHelpIDString() {
    	return helpIDString;
    }

    
    /**
     * @return the forms
     */
    public ArrayMap getForms() {
        return forms;
    }

    /**
     * Sets whether display changes are suppressed; while suppressed,
     * setLastFocusedForm does nothing.
     * @param displaySuppressed
     */
    public void setDisplaySuppressed(boolean displaySuppressed) {
    	// Affects only setLastFocusedForm; other display methods ignore this flag.
    	this.displaySuppressed = displaySuppressed;
    }

	/**
	 * @return the displaySuppressed
	 */
	public boolean isDisplaySuppressed() {
		return displaySuppressed;
	}
    
}
