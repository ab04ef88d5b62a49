package hr.fer.zpm.app.standalone.gui.frame;

import hr.fer.zpm.app.standalone.gui.calendar.CalendarDialog;
import hr.fer.zpm.app.standalone.gui.control.ControlButton;
import hr.fer.zpm.app.standalone.gui.control.FSA;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.KeyStrokeManager;
import hr.fer.zpm.app.standalone.gui.control.TipCache;
import hr.fer.zpm.app.standalone.gui.control.ToolbarMenuButton;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.form.ScreenForm;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.SwingUtilities;

/**
 * Osnovna klasa od koje se izvode okviri koji sadrze 
 * <code>ClassicForm</code> forme
 *
 */
public abstract class ClassicFormFrame extends FormFrame {
	
	// shortcut za sva polja u formi
    protected static final String EVERY_FIELD = "every field";
	
	// konstante
	protected static final String KALENDAR = "Kalendar";
	
	protected Map popupMap = null;
	protected Map mouseMap = null;
	protected Map hotkeyMap = null;
	protected Map selectionMap = null;
	protected Map visibleMap = null;
	protected List visibleList = null;
	protected String listName = "";
	protected String listTitle = "";
	protected String listClassName = "";
	protected ClassicForm lastQueryForm = null;
	
	protected JPopupMenu popup = null;
	protected String lookupWherePart ="";
	
	protected Map nodeMap = null;
	protected Map artMDMap = null;
	
    protected String formFrameTipUrl = null;
    
    protected JComponent taskPaneContainer = null;

	public ClassicFormFrame() {
		super();
		// The numbers are initial capacities only; the maps and the list grow as bindings are
		// added.
		popupMap = new HashMap(10);
		mouseMap = new HashMap(10);
		hotkeyMap = new HashMap(10);
		selectionMap = new HashMap(5);
		visibleMap = new HashMap(5);
		visibleList = new ArrayList(5);
		nodeMap = new HashMap(10);
		artMDMap = new HashMap(5);
	}

	
	/**
	 * Povezuje master i detail formu, detail forma postaje detail za
	 * master formu
	 * @param master master forma
	 * @param detail detail forma
	 * @param masterBoundFields polja master forme po kojima se veze na detail
	 * @param detailBoundFields polja detail forme po kojima se veze na master
	 */
	protected void bindMDForms(ClassicForm master, ClassicForm detail, 
			Object[] masterBoundFields, Object[] detailBoundFields) {
		// Role and bound fields are set before the listeners are registered, and
		// finishAddFormListener comes last, matching the order used in openList.
		detail.setRole(4);
		detail.setBoundFields(master, masterBoundFields, detailBoundFields);
		master.addParentFormListener(detail);
		detail.addChildFormListener(master);
		detail.setParentToRemove(master);
        detail.finishAddFormListener();
	}

	/**
	 * Povezuje master i detail formu, detail forma postaje detail za
	 * master formu i one zajedno formiraju artificijelan par master/detail
	 * @param master master forma
	 * @param detail detail forma
	 * @param masterBoundFields polja master forme po kojima se veze na detail
	 * @param detailBoundFields polja detail forme po kojima se veze na master
	 */
	protected void bindArtificialMDForms(ClassicForm master, ClassicForm detail, 
			Object[] masterBoundFields, Object[] detailBoundFields) {
		bindMDForms(master, detail, masterBoundFields, detailBoundFields);
		
		// 1 - artificijelni master, 2 - artificijelni detail
		master.setArtificialMDStatus(ClassicForm.ARTIFICIAL_MASTER);
		detail.setArtificialMDStatus(ClassicForm.ARTIFICIAL_DETAIL);
		
		// Only one artificial detail is kept per master. Binding a second detail to the same
		// master replaces the first in this map, but its listeners stay in place.
		artMDMap.put(master, detail);
	}
	
	public ClassicForm getDetailForArtificialMaster(ClassicForm master) {
		return (ClassicForm) artMDMap.get(master);
	}	

	/**
	 * Postavlja stvari vezane uz otvaranje list okvira
	 * @param listName ime list okvira
	 * @param listTitle naslov list okvira
	 * @param listClassName ime klase list okvira
	 */
	protected void bindList(String listName, String listTitle, 
			String listClassName) {
		this.listName = listName;
		this.listTitle = listTitle;
		this.listClassName = listClassName;
	}
	
	protected void openList() {
		// An existing list frame is only activated. canOpenList is consulted only when a new one
		// would be created.
		FormFrame child = (FormFrame) mainFrame.getChild(listName);
		
		if (child != null) {
			// -> postoji ugnijezden otprije
			child.activate();
		} else {
			// sam kreiram i otvaram
			// poziva se hook metoda zbog eventualne zabrane otvaranja u odredjenom slucaju
			boolean canOpen = canOpenList();
			if (canOpen) {
				// Like bindMDForms, this wires listeners in both directions and calls
				// finishAddFormListener only after both are added. Role 3 marks a list form where
				// bindMDForms uses role 4.
				child = (FormFrame) mainFrame.instantiateChild(listName, listTitle, listClassName, this, !isRoot(), false);
				
				if (child != null) {
					lastChild = child;
					ClassicForm parentForm = (ClassicForm) getDefaultForm();
					ClassicForm childForm = (ClassicForm) child.getDefaultForm();
					
					// forma list okvira
					childForm.setRole(3);
			
					// make listeners
					parentForm.addParentFormListener(childForm);
					childForm.addChildFormListener(parentForm);
					childForm.setParentToRemove(parentForm);
					childForm.finishAddFormListener();
				}
			} 
		}
	}
	
	/**
     * Hook metoda koja omogucava podklasama da zabrane neinicijalno otvaranje list okvira
	 * 
	 * @return da li je dozvoljeno otvoriti list okvir
	 */
	protected boolean canOpenList() {
		return true;
	}
	
	
	/**
	 * Postavlja stvari vezane uz lookup za jedno polje master forme.
	 * Dakle, master ce forma postati neformalni master za lookup
	 * forme
	 * @param action akcija s kojom se otvara lookup okvir (npr. <code>Lookup
	 * free</code>)
	 * @param lookupMenu ime koje ce se prikazati u lookup pop-up izborniku
	 * @param lookupName ime lookup okvira
	 * @param lookupClassName ime klase lookup okvira
	 * @param parentForm forma koja ce biti neformalni master za lookup okvir
	 * @param parentBoundFields polja master forme po kojima se veze na detail
	 * @param childBoundFields polja lookup forme po kojima se veze na master
	 */
	protected void bindLookup(String action, String lookupMenu, 
			String lookupName, String lookupTitle, String lookupClassName, 
			ClassicForm parentForm, Object[] parentBoundFields,
			Object[] childBoundFields) {
		// Passing parentBoundFields again as the sensitive fields means a popup is offered on
		// every bound field. The empty child form name selects the lookup frame's default form.
		bindLookup(action, lookupMenu, lookupName, lookupTitle, 
			    lookupClassName, parentForm, "", 
			    parentBoundFields, childBoundFields, parentBoundFields);
	}

	/**
	 * Postavlja stvari vezane uz lookup za jedno polje master forme.
	 * Dakle, master ce forma postati neformalni master za lookup
	 * forme
	 * @param action akcija s kojom se otvara lookup okvir (npr. <code>Lookup
	 * free</code>)
	 * @param lookupMenu ime koje ce se prikazati u lookup pop-up izborniku
	 * @param lookupName ime lookup okvira
	 * @param lookupClassName ime klase lookup okvira
	 * @param parentForm forma koja ce biti neformalni master za lookup okvir
	 * @param parentBoundFields polja master forme po kojima se veze na detail
	 * @param childBoundFields polja lookup forme po kojima se veze na master
	 * @param sensitiveParentBoundFields polja u master formi na kojima ce se za odredjeni
	 *        lookup omoguciti popup
	 */
	protected void bindLookup(String action, String lookupMenu, 
			String lookupName, String lookupTitle, String lookupClassName, 
			ClassicForm parentForm, Object[] parentBoundFields,
			Object[] childBoundFields, Object[] sensitiveParentBoundFields) {
		bindLookup(action, lookupMenu, lookupName, lookupTitle, 
			    lookupClassName, parentForm, "", 
			    parentBoundFields, childBoundFields, sensitiveParentBoundFields);
	}
	
	/**
	 * Postavlja stvari vezane uz lookup za jedno polje master forme,
	 * pri cemu lookup forma ima vise od jedne forme
	 * Dakle, master ce forma postati neformalni master za lookup
	 * forme
	 * @param action akcija s kojom se otvara lookup okvir (npr. <code>Lookup
	 * free</code>)
	 * @param lookupMenu ime koje ce se prikazati u lookup pop-up izborniku
	 * @param lookupName ime lookup okvira
	 * @param lookupClassName ime klase lookup okvira
	 * @param parentForm forma koja ce biti neformalni master za lookup okvir
	 * @param childFormName ime lookup forme koju treba aktivirati
	 * @param parentBoundFields polja master forme po kojima se veze na detail
	 * @param childBoundFields polja lookup forme po kojima se veze na master
	 */
	protected void bindLookup(String action, String lookupMenu, 
			String lookupName, String lookupTitle, String lookupClassName, 
			ClassicForm parentForm, String childFormName, 
			Object[] parentBoundFields,	Object[] childBoundFields) {
		bindLookup(action, lookupMenu, lookupName, lookupTitle, 
			    lookupClassName, parentForm, childFormName, 
			    parentBoundFields, childBoundFields, parentBoundFields);
	}
	
	/**
	 * Postavlja stvari vezane uz lookup za jedno polje master forme,
	 * pri cemu lookup forma ima vise od jedne forme
	 * Dakle, master ce forma postati neformalni master za lookup
	 * forme
	 * @param action akcija s kojom se otvara lookup okvir (npr. <code>Lookup
	 * free</code>)
	 * @param lookupMenu ime koje ce se prikazati u lookup pop-up izborniku
	 * @param lookupName ime lookup okvira
	 * @param lookupClassName ime klase lookup okvira
	 * @param parentForm forma koja ce biti neformalni master za lookup okvir
	 * @param childFormName ime lookup forme koju treba aktivirati
	 * @param parentBoundFields polja master forme po kojima se veze na detail
	 * @param childBoundFields polja lookup forme po kojima se veze na master
	 * @param sensitiveParentBoundFields polja u master formi na kojima ce se za odredjeni
	 *        lookup omoguciti popup
	 */
	protected void bindLookup(String action, String lookupMenu, 
			String lookupName, String lookupTitle, String lookupClassName, 
			ClassicForm parentForm, String childFormName, 
			Object[] parentBoundFields,	Object[] childBoundFields,
			Object[] sensitiveParentBoundFields) {
		// Keys are plain concatenations with no separator, and openLookupByMouse, openLookupByKey
		// and isActionPermittedByFrame rebuild them from the same pieces in the same order. For
		// example, form "Racun", field "sifra" and menu "Artikli" give the popup key "Racunsifra"
		// and the mouse key "RacunsifraArtikli". Changing the order here without changing it there
		// makes every lookup silently do nothing.
		for (int i=0; i<sensitiveParentBoundFields.length; i++) {
		    String field = sensitiveParentBoundFields[i].toString();
	
			// pop-up id ce biti ime master forme + ime polja
			String popupKey = parentForm.getName() + field;
			// svi lookupi koje moze ovo polje pozvati
			List popupDef = (List) popupMap.get(popupKey);
			if (popupDef == null) popupDef = new ArrayList(3);
	
			// kreiram opis za svaki od mogucih lookupa negdje u mapi
			popupDef.add(new Object[]{lookupMenu, action});
			popupMap.put(popupKey, popupDef);
	
			// osnovni potrebni podaci
			Object[] values = new Object[]{lookupName, lookupTitle, lookupClassName, 
				                           parentBoundFields, childBoundFields, childFormName};
				
	
			// id za trazenje akcija zadanih mousom - master forma + polje +
			// oznaka akcije
			String mouseKey = parentForm.getName() + field + lookupMenu;
			mouseMap.put(mouseKey, values);
	
			// id za trazenje akcija zadanih tipkovnicom - master forma + polje +
			// oznaka akcije
			String hotKey = parentForm.getName() + field + action;
			hotkeyMap.put(hotKey, values);
		}
	}	

	/**
	 * Uklanja sve lookup veze
	 */
	protected void unbindAllLookups() {
		// Calendar bindings live in these maps too and are removed as well. nodeMap and
		// selectionMap are left untouched.
		popupMap.clear();
		mouseMap.clear();
		hotkeyMap.clear();
	}
	
	/**
	 * Brzo otvaranje odredjenog lookupa
	 * @param areaNode cvor (validan npr. za master formu s karticnim prikazom), 
	 *                 u kojem se otvara lookup
	 * @param lookupName ime lookup okvira
	 * @param lookupClassName ime klase lookup okvira
	 * @param parentForm forma koja ce biti neformalni master za lookup okvir
	 * @param parentBoundFields polja master forme po kojima se veze na detail
	 * @param childBoundFields polja lookup forme po kojima se veze na master
	 */
	protected void bindAreaNode(String areaNode, String lookupName, 
			String lookupTitle, String lookupClassName, 
			ClassicForm parentForm, Object[] parentBoundFields,
			Object[] childBoundFields) {
		// poseban id tip
		String nodeKey = parentForm.getName() + areaNode;
		// osnovni potrebni podaci
		Object[] values = new Object[]{lookupName, lookupTitle, lookupClassName, 
			                           parentBoundFields, childBoundFields, ""};
		nodeMap.put(nodeKey, values);
	}
	

	/**
	 * Upravljacka metoda koja otvara lookup okvir zadan nekom mouse akcijom
	 */
	public void openLookupByMouse(String lookupMenu) {
		// polje u master formi po kojoj se akcija poziva
		ClassicForm form = (ClassicForm) lastFocusedForm;
		FormField ff = form.getFocusedField();
		if (ff == null) return;
	
		// iz osnovnih podataka uzima se potreban opis o tome sto otvoriti i kako
		String mouseKey = form.getName() + ff.getName() + lookupMenu;
		Object[] values = (Object[]) mouseMap.get(mouseKey);
		// An unknown key means this field has no binding for the label, and nothing opens.
		if (values != null) openLookup(values);
	}

	/**
	 * Upravljacka metoda koja otvara lookup okvir zadan nekom tipkovnicom
	 */
	public void openLookupByKey(String action) {
		// polje u master formi po kojoj se akcija poziva
		ClassicForm form = (ClassicForm) lastFocusedForm;
		FormField ff = form.getFocusedField();
		if (ff == null) return;
	
		// iz osnovnih podataka uzima se potreban opis o tome sto otvoriti i kako
		String hotKey = form.getName() + ff.getName() + action;
		Object[] values = (Object[]) hotkeyMap.get(hotKey);
		if (values != null) openLookup(values);
	}

	/**
	 * Otvaranje odredjenog lookup okvira
	 */
	public boolean openLookupByAreaNode(String areaNode) {
		ClassicForm form = (ClassicForm) lastFocusedForm;
		String nodeKey = form.getName() + areaNode;
		Object[] values = (Object[]) nodeMap.get(nodeKey);
		// Returns false when no area node is bound, so the caller can handle the node itself.
		if (values != null) {
			openLookup(values);
			return true;
		} else return false;
	}	

	
	/**
	 * Otvaranje lookup okvira
	 */
	protected void openLookup(Object[] values) {
		// Calendar bindings store only {KALENDAR, field}, two slots, so this check must run before
		// anything reads values[2] or later.
		if (values[0].equals(KALENDAR)) openLookupKalendar(values);
		else openLookupFrame(values);
	}
	
	protected void openLookupFrame(Object[] values) {
		boolean canOpen = canOpenLookup(values);
		if (canOpen) {
			FormFrame child = (FormFrame) mainFrame.instantiateChild(values[0].toString(), values[1].toString(), 
					values[2].toString(), this, true);
			if (child != null) {
				lastChild = child;
				// The lookup is bound to whichever form had focus when it was invoked, not to the
				// parentForm given at binding time; that form was used only to build the key.
				ClassicForm parentForm = (ClassicForm) lastFocusedForm;
				
				// composite lookup info
				Object[] boundFields1 = (Object[]) values[3];
				Object[] boundFields2 = (Object[]) values[4];
				String childFormName = (String) values[5];
				
				// polja u formama lookupa
				ClassicForm childForm = null;
				if (childFormName.equals(""))
				    childForm = (ClassicForm) child.getDefaultForm();
				else childForm = (ClassicForm) child.getForm(childFormName);
				// The lookup flag, the bound fields, the opening customization and the where part
				// are all applied before setupForm. setupForm runs last, after everything it could
				// depend on has been set.
				childForm.setLookup(true);
				childForm.setBoundFields(parentForm, boundFields1, boundFields2);
				customizeOpening();	
				includeLookupWherePart(childForm);
				childForm.setupForm(parentForm);
			}
		}
	}

	protected void openLookupKalendar(Object[] values)	{
		ClassicForm parentForm = (ClassicForm) lastFocusedForm;
		Point loc = new Point(10,10);
        // The menu is anchored 10 pixels into the component, converted to screen coordinates. For
        // a GridForm the anchor is the parent of its table panel; otherwise it is the bound
        // field's own component, which must exist under the name in values[1].
        SwingUtilities.convertPointToScreen(loc, parentForm instanceof GridForm ? ((GridForm) parentForm).getTablePanel().getParent() : parentForm.getFormField(values[1].toString()).getFormComponent());
	
		FormField ff = parentForm.getFormField(values[1].toString());
		// 2 - upitno stanje, 3 i 4 - stanja unosa i izmjene
		if (parentForm.getFsaState() == FSA.QUERY) {
			String qbeString = CalendarDialog.chooseAndFormatInterval(getMainFrame(), 
					loc, new Date(), ff.getWrapperField().getFormat());
			// A null result means the dialog was dismissed, and the field keeps its value.
			if (qbeString != null) parentForm.setValue(ff, qbeString);
		} else if ((parentForm.getFsaState() == FSA.INSERT) || (parentForm.getFsaState() == FSA.UPDATE)) {
			Date value = CalendarDialog.chooseDate(getMainFrame(), 
					loc, new Date());
			if (value != null) parentForm.setValue(ff, value); 
		} else CalendarDialog.displayCalendar(getMainFrame(), 
					loc, ff.getWrapperField().isNull() ? new Date() : ff.getWrapperField().getDate());
	}
	
	/**
	 * Hook metoda koja omogucava podklasama da zabrane neinicijalno otvaranje
	 * lookup okvira.
     * <p>
     * Ova metoda poziva se gotovo na pocetku postupka otvaranja lookup okvira.
	 * 
	 * @param values podaci o lookup okviru koji ce se otvarati
	 * @return da li je dozvoljeno otvoriti dani lookup okvir
	 */
	protected boolean canOpenLookup(Object[] values) {
		return true;
	}
	
	/**
	 * Omogucava podklasi dodavanje dijela odredbe <code>where</code> 
	 * u lookup formi 
	 * 
	 * @param childForm lookup forma
	 */
	protected void includeLookupWherePart(ClassicForm childForm) {
	    // lookupWherePart belongs to the frame, not to a binding. The value set last is added to
	    // every lookup opened afterwards, and it is "" until setLookupWherePart is called.
	    childForm.getWrapper().getQBEManager()
	       .addPredefinedWherePart(lookupWherePart);
	}

	/**
	 * Postavlja zadanu vrijednost dijela odredbe <code>where</code> 
	 * 
	 * @param part dio odredbe <code>where</code>
	 */
	public void setLookupWherePart(String part) {
	    lookupWherePart = part;
	}
		
	
	/**
	 * Postavlja stvari vezane uz otvaranje selection okvira.
	 * Selection okvir otvara se s nekog drugog okvira uz pomoc 
	 * odredjenog izbornickog zapisa.
     *
	 * @param selectionMenu ime menu zapisa kojim se otvara selection okvir
	 * @param selectionName ime selection okvira
	 * @param selectionClassName ime klase selection okvira
	 * @param parentForm forma koja ce biti neformalni master za selection okvir
	 */
	protected void bindSelection(String selectionMenu, 
			String selectionName, String selectionTitle, String selectionClassName, 
			ClassicForm parentForm) {
		Object[] values = new Object[]{selectionName, selectionTitle, selectionClassName,
				parentForm};
		selectionMap.put(selectionMenu, values);
	}
	
	/**
	 * Otvaranje selection okvira
	 */
	protected void openSelection(String selectionMenu) {
		Object[] values = (Object[]) selectionMap.get(selectionMenu);
		// An unbound menu name does nothing. Each selectionMenu holds one binding, and a later
		// bindSelection with the same name replaces it.
		if (values == null) return; 
		boolean canOpen = canOpenSelection(values);
		if (canOpen) {
			FormFrame child = (FormFrame) mainFrame.instantiateChild(values[0].toString(), values[1].toString(), 
					values[2].toString(), this, true);
			if (child != null) {
				lastChild = child;
				// Unlike lookups, a selection frame is bound to the form given in bindSelection,
				// whatever form currently has focus.
				ClassicForm parentForm = (ClassicForm) values[3];
				ClassicForm childForm = (ClassicForm) child.getDefaultForm();
				childForm.setSelectionLookup(true);
				customizeOpening();			
				childForm.setupForm(parentForm);
			}
		}
	}
	
	/**
	 * Hook metoda koja omogucava podklasama da zabrane neinicijalno otvaranje
	 * selection okvira.
	 * 
	 * @param values podaci o selection okviru koji ce se otvarati
	 * @return da li je dozvoljeno otvoriti dani selection okvir
	 */
	protected boolean canOpenSelection(Object[] values) {
		return true;
	}
	


	/**
	 * Postavlja stvari vezane uz kalendar za jedno polje master forme.
	 * @param parentForm forma koja moze pozvati kalendar
	 * @param field ime polja
	 */
	public void bindCalendar(ClassicForm parentForm, String field) {
			// pop-up id ce biti ime master forme + ime polja
			String popupKey = parentForm.getName() + field;
			// svi lookupi koje moze ovo polje pozvati
			List popupDef = (List) popupMap.get(popupKey);
			if (popupDef == null) popupDef = new ArrayList(3);

			// kreiram opis za svaki od mogucih lookupa negdje u mapi
			popupDef.add(new Object[]{KALENDAR, "Lookup free"});
			popupMap.put(popupKey, popupDef);

			// osnovni potrebni podaci
			Object[] values = new Object[]{KALENDAR, field};

			// id za trazenje akcija zadanih mousom - master forma + polje +
			// oznaka akcije
			String mouseKey = parentForm.getName() + field + KALENDAR;
			mouseMap.put(mouseKey, values);

			// id za trazenje akcija zadanih tipkovnicom - master forma + polje +
			// oznaka akcije
			String hotKey = parentForm.getName() + field + "Lookup free";
			hotkeyMap.put(hotKey, values);
	}
	
	
	public void addForm(ScreenForm form)
    {
        super.addForm(form);
        // Date fields are bound after the superclass has added the form, and only for ClassicForm
        // instances.
        if (form instanceof ClassicForm)
          ((ClassicForm) form).bindDateFields();
    }
	
	public void addToolbarButtons()
	{
        // Toolbar order follows the call order, and each group ends with its own gap. Subclasses
        // add their buttons through addCustomToolbarButtons, placed just before help.
        addFormActionButtons();
        addFormAcceptanceButtons();
        addEditButtons();
        addPrintButtons();
        addPreferencesButtons();
        addListButtons();
        addLookupButtons();
        addCustomToolbarButtons();
        addHelpButtons();
    }

    private String getHtmlFrameTip() {
        if (formFrameTipUrl == null) return null;
        String sve = "";
        // Only a completed read is cached, so a failed URL is tried again on the next call. An
        // empty page is cached too, yet still returns null.
        if (TipCache.existsInCache(formFrameTipUrl)) {
            sve = TipCache.getFromCache(formFrameTipUrl);
        } else {
            try {
                URL realUrl = new URL(formFrameTipUrl);
                BufferedReader in = new BufferedReader(new InputStreamReader(realUrl.openStream()));
                String str;
                while ((str = in.readLine()) != null) {
                    // readLine strips line terminators, so lines are joined with no break between
                    // them.
                    sve += str;
                }
                in.close();
                TipCache.addToCache(formFrameTipUrl,sve);
            } catch (MalformedURLException e) {
                sve = "";
            } catch (IOException e) {
                sve = "";
            }
        }
        if (!sve.equals("")) return sve;
        return null;

    }    
    
    
    
    /**
     * Dodaje tipke prema akcijama formi u pripadajucu alatnu traku
     */
    public void addFormActionButtons()
    {
        ControlButton b = new ControlButton("Unesi", ControlButton.getIconForAction("Unesi"));
        addToolbarButton(b);            
        b = new ControlButton("Izmijeni", ControlButton.getIconForAction("Izmijeni"));
        addToolbarButton(b);                
        b = new ControlButton("Obri\u0161i", ControlButton.getIconForAction("Obri\u0161i"));
        addToolbarButton(b);                        
        b = new ControlButton("Dohvati", ControlButton.getIconForAction("Dohvati"));
        addToolbarButton(b);                                    
        addToolbarGap();                
    }
    
    
    /**
     * Dodaje tipke vezane uz prihvat akcije u pripadajucu alatnu traku
     */
    public void addFormAcceptanceButtons()
    {
        ControlButton b = new ControlButton("Prihvati", ControlButton.getIconForAction("Prihvati"));
        addToolbarButton(b);            
        b = new ControlButton("Odbaci", ControlButton.getIconForAction("Odbaci"));
        addToolbarButton(b);                
        addToolbarGap();                
    }        
    
    
    /**
     * Dodaje tipke vezane uz editiranje u pripadajucu alatnu traku
     */
    public void addEditButtons()
    {
        ControlButton b = new ControlButton("Izre\u017ei", ControlButton.getIconForAction("Izre\u017ei"));
        addToolbarButton(b);            
        b = new ControlButton("Kopiraj", ControlButton.getIconForAction("Kopiraj"));
        addToolbarButton(b);                
        b = new ControlButton("Nalijepi", ControlButton.getIconForAction("Nalijepi"));
        addToolbarButton(b);                                
        addToolbarGap();                
    }            
    
    
    /**
     * Dodaje tipke vezane uz ispis u pripadajucu alatnu traku
     */
    public void addPrintButtons()
    {
        ControlButton b = new ControlButton("Preview", ControlButton.getIconForAction("Preview"));
        addToolbarButton(b);            
        b = new ControlButton("Unload", ControlButton.getIconForAction("Unload"));
        addToolbarButton(b);                
        addToolbarGap();                
    }            
    
    /**
     * Dodaje tipke vezane uz preferencije u pripadajucu alatnu traku
     */
    public void addPreferencesButtons()
    {
        ControlButton b = new ControlButton("Preferences", ControlButton.getIconForAction("Preferences"));
        addToolbarButton(b);            
        addToolbarGap();                
    }
   

    
    /**
     * Dodaje tipke vezane uz list u pripadajucu alatnu traku
     */
    public void addListButtons()
    {
        ControlButton b = new ControlButton("List", ControlButton.getIconForAction("List"));
        addToolbarButton(b);            
        addToolbarGap();                    	
    }
    
    
    /**
     * Dodaje tipke vezane uz pomocne tablice u pripadajucu alatnu traku
     */
    public void addLookupButtons()
    {
        ControlButton b = new ToolbarMenuButton("Pomo\u0107ne tablice");
        addToolbarButton(b);    
        addToolbarGap();                    	
    }
        
    protected boolean isActionPermittedByFrame(String action) {
    	   // This can only narrow the superclass result: an action refused there stays refused.
    	   boolean rez = super.isActionPermittedByFrame(action);
    	   
    	   if (rez) {
			    if (action.equals("Pomo\u0107ne tablice")) {
			    	if (lastFocusedForm instanceof ClassicForm) {
			            ClassicForm form = (ClassicForm) lastFocusedForm;
			            FormField ff = form.getFocusedField();
			            if (ff == null) return false;
				        String popupKey = form.getName() + ff.getName();
				        return popupMap.get(popupKey) != null && form.getFsaState() != FSA.EMPTY;
			    	} else return false;
			    } else if (action.equals("List")) {
			        // List is enabled only after bindList has supplied all three non-empty names;
			        // the defaults are "".
			        return (!listName.equals("")) && (!listTitle.equals("")) && (!listClassName.equals(""));
			    }
    	   } 
    	   return rez;
    }
    
    public ClassicForm getLastQueryForm() {
		return lastQueryForm;
	}

	public void setLastQueryForm(ClassicForm lastQueryForm) {
		this.lastQueryForm = lastQueryForm;
	}
	
      
    /**
     * Obavlja akcije vezane uz ovaj okvir
     */
    public void executeAction(String action)
    {
        ScreenForm form = lastFocusedForm;
        if (action.equals("Dohvati")) form.executeAction(action);
        else if (action.equals("Unesi")) form.executeAction(action);
        else if (action.equals("Izmijeni")) form.executeAction(action);
        else if (action.equals("Obri\u0161i")) form.executeAction(action);
        else if (action.equals("Prihvati")) form.executeAction(action);
        else if (action.equals("Odbaci")) form.executeAction(action);
        else if (action.equals("Preview")) preview();
        else if (action.equals("Unload")) {
        	if (form instanceof GridForm) ((GridForm)form).unload(); }
        else if (action.equals("Preferences")) { 
        		if (form instanceof GridForm) ((GridForm)form).fieldChoice(); 
        		else if (form instanceof FreeForm) ((FreeForm)form).fieldSuppress(); }
        else if (action.equals("List")) {
        		// The list frame opens only from a FreeForm. Unload and Preferences likewise act
        		// only on the form types checked here and otherwise do nothing.
        		if (form instanceof FreeForm ) openList();  }
        else if (action.equals("Pomo\u0107ne tablice")) {
        	    if (form instanceof ClassicForm) showPopup((ClassicForm) form); }        			
        else if (action.equals("Lookup free")) openLookupByKey("Lookup free");
        else if (action.equals("Lookup grid")) openLookupByKey("Lookup grid");
        else if (action.equals("Prenesi")) form.executeAction(action);
        else if (action.equals("Izre\u017ei")) form.executeAction(action);
        else if (action.equals("Kopiraj")) form.executeAction(action);
        else if (action.equals("Kopiraj ozna\u010dene retke")) form.executeAction(action);
        else if (action.equals("Kopiraj cijeli stupac za dohvat")) form.executeAction(action);
        else if (action.equals("Kopiraj ozna\u010deno u stupcu za dohvat")) form.executeAction(action);
        else if (action.equals("Nalijepi")) form.executeAction(action);
        else if (action.equals("Zatvori")) close();
        else super.executeAction(action);
        
    }
    
    
    public void confirmQueryOnLastForm() {
		// lastQueryForm must have been set through setLastQueryForm before this is called; it
		// starts as null.
		lastQueryForm.executeAction("Prihvati");
    }
    
    public void cancelQueryOnLastForm() {
		lastQueryForm.executeAction("Odbaci");
    }    
	
    /**
     * Postavlja akcije koje registrira ovaj okvir
     */
	public void registerActions()
	{
        super.registerActions();        
        // WHEN_ANCESTOR_OF_FOCUSED_COMPONENT makes these keys work while focus is anywhere inside
        // this frame. Each name must match a branch in executeAction for the key to have an
        // effect.
        registerKeyboardAction(keyActionListener, "Dohvati", KeyStrokeManager.getKeyStrokeForAction("Dohvati"), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        registerKeyboardAction(keyActionListener, "Izmijeni", KeyStrokeManager.getKeyStrokeForAction("Izmijeni"), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        registerKeyboardAction(keyActionListener, "Unesi", KeyStrokeManager.getKeyStrokeForAction("Unesi"), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        registerKeyboardAction(keyActionListener, "Obri\u0161i", KeyStrokeManager.getKeyStrokeForAction("Obri\u0161i"), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        registerKeyboardAction(keyActionListener, "Prihvati", KeyStrokeManager.getKeyStrokeForAction("Prihvati"), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        registerKeyboardAction(keyActionListener, "Odbaci", KeyStrokeManager.getKeyStrokeForAction("Odbaci"), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        registerKeyboardAction(keyActionListener, "Lookup free", KeyStrokeManager.getKeyStrokeForAction("Lookup free"), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        registerKeyboardAction(keyActionListener, "Lookup grid", KeyStrokeManager.getKeyStrokeForAction("Lookup grid"), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        registerKeyboardAction(keyActionListener, "List", KeyStrokeManager.getKeyStrokeForAction("List"), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        registerKeyboardAction(keyActionListener, "Unload", KeyStrokeManager.getKeyStrokeForAction("Unload"), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        registerKeyboardAction(keyActionListener, "Preview", KeyStrokeManager.getKeyStrokeForAction("Preview"), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        registerKeyboardAction(keyActionListener, "Izre\u017ei", KeyStrokeManager.getKeyStrokeForAction("Izre\u017ei"), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        registerKeyboardAction(keyActionListener, "Kopiraj", KeyStrokeManager.getKeyStrokeForAction("Kopiraj"), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        registerKeyboardAction(keyActionListener, "Kopiraj ozna\u010dene retke", KeyStrokeManager.getKeyStrokeForAction("Kopiraj ozna\u010dene retke"), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        registerKeyboardAction(keyActionListener, "Kopiraj cijeli stupac za dohvat", KeyStrokeManager.getKeyStrokeForAction("Kopiraj cijeli stupac za dohvat"), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        registerKeyboardAction(keyActionListener, "Kopiraj ozna\u010deno u stupcu za dohvat", KeyStrokeManager.getKeyStrokeForAction("Kopiraj ozna\u010deno u stupcu za dohvat"), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        registerKeyboardAction(keyActionListener, "Nalijepi", KeyStrokeManager.getKeyStrokeForAction("Nalijepi"), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
      }
	
	/**
     * Prikazuje pop-up izbornik na zadnjem mjestu
     */
    protected void showPopup(ClassicForm form) {
    	FormField ff = form.getFocusedField();
        if (ff == null) return;
	    // Opened from the toolbar or keyboard, the menu appears at the last recorded click and
	    // holds lookups only, without edit actions.
	    showPopupAt(form.getName(), ff.getName(), lastClickedComponent, lastClickedPoint.x, lastClickedPoint.y, false);
    }
		
    /**
     * Prikazuje pop-up izbornik za zadano mjesto i akcije zadane primarnom
     * tipkom misa
     */
    public void actionByMouse(String formName, String fieldName, JComponent comp, int x, int y) {
    	showPopupAt(formName, fieldName, comp, x, y, true);
    }
    
    /**
     * Prikazuje pop-up izbornik za zadano mjesto
     */
    public void showPopupAt(String formName, String fieldName, JComponent comp, int x, int y, boolean includeEditActions) {
    	ClassicForm form = (ClassicForm) getForm(formName);
    	
    	String popupKey = formName + fieldName;

		// svi lookupi koje moze ovo polje pozvati
		List popupDef = (List) popupMap.get(popupKey);
		
		int realX = x;
		int realY = y;
		
		// novi izbornik kreira se za svaki prikaz
		popup = new JPopupMenu();
		// Lookup entries appear only when the field has bindings and the form's state is not 0,
		// the same condition isActionPermittedByFrame checks for the lookup toolbar button.
		if (popupDef != null && form.getFsaState() != FSA.EMPTY) {	
			for (int i=0; i < popupDef.size(); i++) {
				Object[] entry = (Object[]) popupDef.get(i); 
				JMenuItem menu = new JMenuItem(entry[0].toString());
				menu.addActionListener(new ActionListener() {
					   public void actionPerformed(ActionEvent e) {
					   	    // A JMenuItem's action command defaults to its text, which is the
					   	    // lookupMenu label stored in popupDef. That is why the mouse key built
					   	    // from it matches the one registered in bindLookup or bindCalendar.
					   	    openLookupByMouse(e.getActionCommand());
					   }
				});
				popup.add(menu);
			}
			// The separator is added only after lookup entries, so a popup with edit actions alone
			// does not start with one.
			if (includeEditActions)
  			  popup.add(new JSeparator());
		}
		if (includeEditActions) {
		  String[] editActions = form.getEditActions();
		  if (editActions != null) {
			  for (int i=0; i < editActions.length; i++) {
				  JMenuItem menu = new JMenuItem(editActions[i]);
				  menu.addActionListener(new ActionListener() {
					   public void actionPerformed(ActionEvent e) {
					   	    executeAction(e.getActionCommand());
					   }
				  });
				  menu.setEnabled(form.isActionPermittedDefault(editActions[i]));
				  menu.setIcon(ControlButton.getContextMenuIconForAction(editActions[i]));
				  menu.setAccelerator(KeyStrokeManager.getKeyStrokeForAction(editActions[i]));
				  popup.add(menu);
			  }
		  }
		}
		
		// racunam da li bi se desilo da prozor ispadne i umjesto toga
		// ga dam na suprotnu stranu koordinata
        Point mainFramePoint = SwingUtilities.convertPoint(comp,x,y,getMainFrame()); 		
		// The popup is assumed to be about 150 pixels wide and high. With a main frame 800 wide
		// and a click at frame x = 700, 700 + 150 > 800, so the menu opens at x - 150. The test
		// uses main frame coordinates, but the shift is applied in comp coordinates, where the
		// offset is the same.
		if ((mainFramePoint.getX() + 150.0) > getMainFrame().getSize().getWidth()) realX = x - 150;
		if ((mainFramePoint.getY() + 150.0) > getMainFrame().getSize().getHeight()) realY = y - 150;
		
		// prikaz izbornika u koordinatama zadane komponente
		popup.show(comp, realX, realY);
    }
        
    /**
     * Uklanja prethodno otvoreni popup izbornik
     */
    public void hidePopup() {
    	if (popup != null && popup.isVisible())
    	  popup.setVisible(false);
    	// At most one visible custom popup is hidden: the loop stops at the first one it finds.
    	Iterator i = customMap.values().iterator();
    	while (i.hasNext()) {
    		Object o = i.next();
    		if (!(o instanceof JPopupMenu)) continue;
    		JPopupMenu p = (JPopupMenu) o;
        	if (p.isVisible()) {
        		p.setVisible(false);
        		break;
        	}
    	}
    }
    
	public void preview() {
		setWaitCursor();
		// createReport is the point where subclasses supply their report; by default it is an
		// empty CommonStyleSheet.
		CommonStyleSheet report = createReport();
		report.preview();
		setDefaultCursor();
	}
	
	public CommonStyleSheet createReport() {
		return new CommonStyleSheet();
	}
	
	public String getFormFrameTipUrl() {
		return formFrameTipUrl;
	}

	public void setFormFrameTipUrl(String formFrameTipUrl) {
		this.formFrameTipUrl = formFrameTipUrl;
	}
	
	public Map getHotkeyMap() { 
		// Returns the live map, so changes made through it affect keyboard lookups in this frame.
		return hotkeyMap; 
	}
}
