/*
 * Builds a master-detail window around one study program record. The study program form drives a
 * location list, and the row selected there drives a tab pane with the Predmeti and Radilišta
 * forms. A second chain shows the nositelj list for the program and the izvodjac list for the
 * selected nositelj. init creates, lays out and links the six forms by shared key fields, and
 * attaches lookup frames for reference codes. A custom toolbar command opens a child list that
 * customizeOpening filters to the current program's sifStudProg, and isActionPermittedByFrame
 * enables it only when every form is stable.
 */
package azvo.app.standalone.gui.frame.studProg;

import azvo.app.standalone.gui.form.basic.IzvodjacStudProgListaForm;
import azvo.app.standalone.gui.form.basic.MjestoIzvStudProgListaForm;
import azvo.app.standalone.gui.form.basic.NositeljStudProgListaForm;
import azvo.app.standalone.gui.form.studProg.NastRadilisteForm;
import azvo.app.standalone.gui.form.studProg.StudProgForm;
import azvo.app.standalone.gui.form.studProg.StudProgPredListaForm;

import hr.fer.zpm.app.standalone.gui.control.ControlButton;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;
import hr.fer.zpm.app.standalone.gui.frame.TabbedFrameContainer;

import javax.swing.JSplitPane;

public class StudProgMDFrame extends ClassicFormFrame{

	/**
	 * The STUDPROG_LISTA constants give the name, title and class that init passes to bindList for
	 * the study program list frame.
	 */
	public static final String STUDPROG_LISTA_NAME = "studProg_lista";
	public static final String STUDPROG_LISTA_TITLE = "Lista-Studijski program";
	public static final String STUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StudProgListaFrame";

	/**
	 * Each reference table has four constants (name, title, menu text, frame class) for its
	 * single-record frame and four more for its list frame; init passes them all to bindLookup.
	 */
	public static final String NOSITELJORGJED_NAME = "nositeljOrgJed";
	public static final String NOSITELJORGJED_TITLE = "Organizacijska jedinica";
	public static final String NOSITELJORGJED_MENU = "Organizacijska jedinica";
	public static final String NOSITELJORGJED_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedFrame";

	public static final String NOSITELJORGJED_LISTA_NAME = "nositeljOrgJed_lista";
	public static final String NOSITELJORGJED_LISTA_TITLE = "Lista-Organizacijska jedinica";
	public static final String NOSITELJORGJED_LISTA_MENU = "Lista-Organizacijska jedinica";
	public static final String NOSITELJORGJED_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedListaFrame";

	/**
	 * The izvodjac constants name the same frame classes as the nositelj ones, but under distinct
	 * names, so two separate lookups are registered and bound to different forms.
	 */
	public static final String IZVODJACORGJED_NAME = "izvodjacOrgJed";
	public static final String IZVODJACORGJED_TITLE = "Organizacijska jedinica";
	public static final String IZVODJACORGJED_MENU = "Organizacijska jedinica";
	public static final String IZVODJACORGJED_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedFrame";

	public static final String IZVODJACORGJED_LISTA_NAME = "izvodjacOrgJed_lista";
	public static final String IZVODJACORGJED_LISTA_TITLE = "Lista-Organizacijska jedinica";
	public static final String IZVODJACORGJED_LISTA_MENU = "Lista-Organizacijska jedinica";
	public static final String IZVODJACORGJED_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedListaFrame";

	public static final String VRSTUDPROG_NAME = "vrStudProg";
	public static final String VRSTUDPROG_TITLE = "Vrsta studijskog programa";
	public static final String VRSTUDPROG_MENU = "Vrsta studijskog programa";
	public static final String VRSTUDPROG_CLASS = "azvo.app.standalone.gui.frame.basic.VrStudProgFrame";

	public static final String VRSTUDPROG_LISTA_NAME = "vrStudProg_lista";
	public static final String VRSTUDPROG_LISTA_TITLE = "Lista-Vrsta studijskog programa";
	public static final String VRSTUDPROG_LISTA_MENU = "Lista-Vrsta studijskog programa";
	public static final String VRSTUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.VrStudProgListaFrame";

	public static final String STRUCNINAZIV_NAME = "strucniNaziv";
	public static final String STRUCNINAZIV_TITLE = "Stručni naziv";
	public static final String STRUCNINAZIV_MENU = "Stručni naziv";
	public static final String STRUCNINAZIV_CLASS = "azvo.app.standalone.gui.frame.basic.StrucniNazivFrame";

	public static final String STRUCNINAZIV_LISTA_NAME = "strucniNaziv_lista";
	public static final String STRUCNINAZIV_LISTA_TITLE = "Lista-Stručni naziv";
	public static final String STRUCNINAZIV_LISTA_MENU = "Lista-Stručni naziv";
	public static final String STRUCNINAZIV_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StrucniNazivListaFrame";

	public static final String STRUCNINAZIVBEZSTRUKE_NAME = "strucniNazivBezStruke";
	public static final String STRUCNINAZIVBEZSTRUKE_TITLE = "Stručni naziv bez naznake struke";
	public static final String STRUCNINAZIVBEZSTRUKE_MENU = "Stručni naziv bez naznake struke";
	public static final String STRUCNINAZIVBEZSTRUKE_CLASS = "azvo.app.standalone.gui.frame.katalog.StrucniNazivBezStrukeMLFrame";

	public static final String STRUCNINAZIVBEZSTRUKE_LISTA_NAME = "strucniNazivBezStruke_lista";
	public static final String STRUCNINAZIVBEZSTRUKE_LISTA_TITLE = "Lista-Stručni naziv bez naznake struke";
	public static final String STRUCNINAZIVBEZSTRUKE_LISTA_MENU = "Lista-Stručni naziv bez naznake struke";
	public static final String STRUCNINAZIVBEZSTRUKE_LISTA_CLASS = "azvo.app.standalone.gui.frame.katalog.StrucniNazivBezStrukeMLListaFrame";

	public static final String STATSTUDPROG_NAME = "statStudProg";
	public static final String STATSTUDPROG_TITLE = "Status studijskog programa";
	public static final String STATSTUDPROG_MENU = "Status studijskog programa";
	public static final String STATSTUDPROG_CLASS = "azvo.app.standalone.gui.frame.basic.StatStudProgFrame";

	public static final String STATSTUDPROG_LISTA_NAME = "statStudProg_lista";
	public static final String STATSTUDPROG_LISTA_TITLE = "Lista-Status studijskog programa";
	public static final String STATSTUDPROG_LISTA_MENU = "Lista-Status studijskog programa";
	public static final String STATSTUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StatStudProgListaFrame";

	public static final String PODRUCJE_NAME = "podrucje";
	public static final String PODRUCJE_TITLE = "Znanstveno područje";
	public static final String PODRUCJE_MENU = "Znanstveno područje";
	public static final String PODRUCJE_CLASS = "azvo.app.standalone.gui.frame.basic.PodrucjeFrame";

	public static final String PODRUCJE_LISTA_NAME = "podrucje_lista";
	public static final String PODRUCJE_LISTA_TITLE = "Lista-Znanstveno područje";
	public static final String PODRUCJE_LISTA_MENU = "Lista-Znanstveno područje";
	public static final String PODRUCJE_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.PodrucjeListaFrame";

	public static final String POLJE_NAME = "polje";
	public static final String POLJE_TITLE = "Znanstveno polje";
	public static final String POLJE_MENU = "Znanstveno polje";
	public static final String POLJE_CLASS = "azvo.app.standalone.gui.frame.basic.PoljeFrame";

	public static final String POLJE_LISTA_NAME = "polje_lista";
	public static final String POLJE_LISTA_TITLE = "Lista-Znanstveno polje";
	public static final String POLJE_LISTA_MENU = "Lista-Znanstveno polje";
	public static final String POLJE_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.PoljeListaFrame";

	public static final String PRED_NAME = "predmet";
	public static final String PRED_TITLE = "Predmet";
	public static final String PRED_MENU = "Predmet";
	public static final String PRED_CLASS = "azvo.app.standalone.gui.frame.basic.PredFrame";

	public static final String PRED_LISTA_NAME = "predmet_lista";
	public static final String PRED_LISTA_TITLE = "Lista-Predmet";
	public static final String PRED_LISTA_MENU = "Lista-Predmet";
	public static final String PRED_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.PredListaFrame";

	/**
	 * SVI_NASTAVNICI_LISTA is the string given to the custom ControlButton and compared in
	 * isActionPermittedByFrame and executeCustomAction; SVI_NASTAVNICI_NAME is the child name that
	 * customizeOpening matches.
	 */
	public static final String SVI_NASTAVNICI_LISTA = "Popis svih nastavnika";
	public static final String SVI_NASTAVNICI_NAME = "popisNastavnikaNaStudProg";
	public static final String SVI_NASTAVNICI_TITLE = "Popis nastavnika na studijskom programu";
	public static final String SVI_NASTAVNICI_CLASS = "azvo.app.standalone.gui.frame.studProg.PopisNastavnikaNaStudProgListaFrame";

	/**
	 * These forms are all assigned in init, and the other methods dereference them, so they assume
	 * init has already run.
	 */
	protected StudProgForm studProgForm;
	protected MjestoIzvStudProgListaForm mjestoIzvStudProgListaForm;
	protected NastRadilisteForm nastRadilisteForm;
	protected StudProgPredListaForm studProgPredListaForm;
	protected NositeljStudProgListaForm nositeljStudProgListaForm;
	protected IzvodjacStudProgListaForm izvodjacStudProgListaForm;
	
	@Override
	protected void init()
	{
		studProgForm=new StudProgForm(this);
		// The location list is an anonymous subclass whose insert-row and delete-row checks always
		// return false; the frame-level check also refuses Unesi, Izmijeni and Obriši while this
		// form was last focused.
		mjestoIzvStudProgListaForm=new MjestoIzvStudProgListaForm(this,"Mjesta izvođenja studijskog programa")
		{
			protected boolean beforeInsertRowCheck(){return false;}
			protected boolean beforeDeleteRowCheck(){return false;}
		};
		studProgPredListaForm=new StudProgPredListaForm(this);
		nastRadilisteForm=new NastRadilisteForm(this);
		// The nositelj list refuses Unesi, Obriši and Izmijeni in its own isActionPermittedMD and
		// passes every other command to the inherited check; the izvodjac list below has the
		// identical override.
		nositeljStudProgListaForm=new NositeljStudProgListaForm(this,"Nositelji studijskog programa")
		{
			protected boolean isActionPermittedMD(String actionCommand)
			{
				if(actionCommand.equals("Unesi")||actionCommand.equals("Obriši")||actionCommand.equals("Izmijeni"))
					return false;
				return super.isActionPermittedMD(actionCommand);
				
			}
		};
		izvodjacStudProgListaForm=new IzvodjacStudProgListaForm(this,"Izvođači za nositelje studijskog programa")
		{
			protected boolean isActionPermittedMD(String actionCommand)
			{
				if(actionCommand.equals("Unesi")||actionCommand.equals("Obriši")||actionCommand.equals("Izmijeni"))
					return false;
				return super.isActionPermittedMD(actionCommand);
				
			}
		};
		
		
		// Registers all six forms with the frame; the containers and bindings that follow use
		// these same instances.
		addForm(studProgForm);
		addForm(mjestoIzvStudProgListaForm);
		addForm(studProgPredListaForm);
		addForm(nastRadilisteForm);
		addForm(nositeljStudProgListaForm);
		addForm(izvodjacStudProgListaForm);
		
		
		// The layout nests four containers. sp3 splits horizontally, with studProgForm beside sp2,
		// which stacks the nositelj list over the izvodjac list. sp4 puts sp3 above spl, which
		// stacks the location list over this tab pane.
		TabbedFrameContainer tab=new TabbedFrameContainer();
		tab.addFrameComponent(studProgPredListaForm,"Predmeti");
		tab.addFrameComponent(nastRadilisteForm,"Radilišta");
		SplitFrameContainer spl=new SplitFrameContainer(this);
		spl.addTopFrameComponent(mjestoIzvStudProgListaForm);
		spl.addBottomFrameComponent(tab);
		
		SplitFrameContainer sp2=new SplitFrameContainer(this);
		sp2.addTopFrameComponent(nositeljStudProgListaForm);
		sp2.addBottomFrameComponent(izvodjacStudProgListaForm);
		//split
		SplitFrameContainer sp3=new SplitFrameContainer(JSplitPane.HORIZONTAL_SPLIT,this);
		sp3.addTopFrameComponent(studProgForm);
		sp3.addBottomFrameComponent(sp2);
		//split
		SplitFrameContainer sp4=new SplitFrameContainer(this);
		sp4.addTopFrameComponent(sp3);
		sp4.addBottomFrameComponent(spl);
		// Only the outermost container sp4 is added to the frame; the inner containers and forms
		// are reached through it.
		addFrameComponent(sp4);
		
		
		// Each bindMDForms call passes one array as both the master and the detail fields, so the
		// linked fields have the same names on both sides; here location rows are tied to the
		// study program by sifStudProg.
		Object bf1[]={"F.sifStudProg"};
		bindMDForms(studProgForm, mjestoIzvStudProgListaForm, bf1, bf1);
		
		// A location is keyed by three fields, so Predmeti and Radilišta are both bound to the
		// location list on sifStudProg, oznDrzava and postOzn together, not on the program key
		// alone.
		Object bf2[]={"F.sifStudProg","F.oznDrzava","F.postOzn"};
		bindMDForms(mjestoIzvStudProgListaForm, studProgPredListaForm, bf2, bf2);
		bindMDForms(mjestoIzvStudProgListaForm, nastRadilisteForm, bf2, bf2);
		// Each detail form has multi-form queries enabled and is registered with its master under
		// a path string; the location branch uses plain names, while the nositelj and izvodjac
		// branch uses slash-separated paths.
		mjestoIzvStudProgListaForm.setMultiFormQueryEnabled(true);
		studProgForm.addMultiformQbeConnection(mjestoIzvStudProgListaForm, "studProg");
		studProgPredListaForm.setMultiFormQueryEnabled(true);
		mjestoIzvStudProgListaForm.addMultiformQbeConnection(studProgPredListaForm, "mjestoIzvStudProg");
		nastRadilisteForm.setMultiFormQueryEnabled(true);
		mjestoIzvStudProgListaForm.addMultiformQbeConnection(nastRadilisteForm, "mjestoIzvStudProg");
		// In the second chain, nositelj rows bind to the program by sifStudProg, and izvodjac rows
		// bind to the selected nositelj by sifStudProg plus sifUstNositelj, so an izvodjac row
		// depends on both keys.
		Object bf3[]={"F.sifStudProg"};
		bindMDForms(studProgForm, nositeljStudProgListaForm, bf3, bf3);
		nositeljStudProgListaForm.setMultiFormQueryEnabled(true);
		studProgForm.addMultiformQbeConnection(nositeljStudProgListaForm, "/nositeljStudProg/studProg");
		Object bf4[]={"F.sifStudProg","F.sifUstNositelj"};
		bindMDForms(nositeljStudProgListaForm, izvodjacStudProgListaForm,bf4, bf4);
		izvodjacStudProgListaForm.setMultiFormQueryEnabled(true);
		nositeljStudProgListaForm.addMultiformQbeConnection(izvodjacStudProgListaForm, "/izvodjacStudProg/nositeljStudProg");
		bindList(STUDPROG_LISTA_NAME, STUDPROG_LISTA_TITLE,STUDPROG_LISTA_CLASS);
		// Each lookup pairs a field on the bound form with a key field of the lookup frame. Most
		// pairs share one name, but sifUstNositelj and sifUstIzvodjac both map to sifOrgJed, and
		// the Predmet lookup uses the two-field key sifOrgJed plus sifPred.
		Object bfFkNositeljOrgJed[]=new Object[]{"F.sifUstNositelj"};
		Object bfPkNositeljOrgJed[]=new Object[]{"F.sifOrgJed"};
		Object bfFkIzvodjacOrgJed[]=new Object[]{"F.sifUstIzvodjac"};
		Object bfPkIzvodjacOrgJed[]=new Object[]{"F.sifOrgJed"};
		Object bfFkVrStudProg[]=new Object[]{"F.sifVrStudProg"};
		Object bfPkVrStudProg[]=new Object[]{"F.sifVrStudProg"};
		Object bfFkStrucniNaziv[]=new Object[]{"F.sifStrucniNaziv"};
		Object bfPkStrucniNaziv[]=new Object[]{"F.sifStrucniNaziv"};
		Object bfFkStrucniNazivBezStruke[]=new Object[]{"F.sifStrucniNazivBezStruke"};
		Object bfPkStrucniNazivBezStruke[]=new Object[]{"F.sifStrucniNazivBezStruke"};
		Object bfFkStatStudProg[]=new Object[]{"F.sifStatStudProg"};
		Object bfPkStatStudProg[]=new Object[]{"F.sifStatStudProg"};
		Object bfFkPodrucje[]=new Object[]{"F.sifPodrucje"};
		Object bfPkPodrucje[]=new Object[]{"F.sifPodrucje"};
		Object bfFkPolje[]=new Object[]{"F.sifPolje"};
		Object bfPkPolje[]=new Object[]{"F.sifPolje"};
		Object bfPkPred[]=new Object[]{"F.sifOrgJed","F.sifPred"};
		Object bfFkPred[]=new Object[]{"F.sifOrgJed","F.sifPred"};
		
		// Every reference table gets two bindings: Lookup free opens the single-record frame and
		// Lookup grid opens the list frame, and both use the same key arrays.
		bindLookup("Lookup free", NOSITELJORGJED_TITLE, NOSITELJORGJED_NAME, NOSITELJORGJED_MENU, NOSITELJORGJED_CLASS,nositeljStudProgListaForm, bfFkNositeljOrgJed, bfPkNositeljOrgJed);
		bindLookup("Lookup grid", NOSITELJORGJED_LISTA_TITLE, NOSITELJORGJED_LISTA_NAME, NOSITELJORGJED_LISTA_MENU, NOSITELJORGJED_LISTA_CLASS,nositeljStudProgListaForm, bfFkNositeljOrgJed, bfPkNositeljOrgJed);
		
		bindLookup("Lookup free", IZVODJACORGJED_TITLE, IZVODJACORGJED_NAME, IZVODJACORGJED_MENU, IZVODJACORGJED_CLASS,izvodjacStudProgListaForm, bfFkIzvodjacOrgJed, bfPkIzvodjacOrgJed);
		bindLookup("Lookup grid", IZVODJACORGJED_LISTA_TITLE, IZVODJACORGJED_LISTA_NAME, IZVODJACORGJED_LISTA_MENU, IZVODJACORGJED_LISTA_CLASS,izvodjacStudProgListaForm, bfFkIzvodjacOrgJed, bfPkIzvodjacOrgJed);
		
		// These six reference tables (vrsta, two stručni naziv tables, status, područje, polje)
		// are all looked up from fields of studProgForm, not from the detail lists.
		bindLookup("Lookup free",VRSTUDPROG_TITLE,VRSTUDPROG_NAME,VRSTUDPROG_MENU,VRSTUDPROG_CLASS,studProgForm,bfFkVrStudProg,bfPkVrStudProg);
		bindLookup("Lookup grid",VRSTUDPROG_LISTA_TITLE,VRSTUDPROG_LISTA_NAME,VRSTUDPROG_LISTA_MENU,VRSTUDPROG_LISTA_CLASS,studProgForm,bfFkVrStudProg,bfPkVrStudProg);
		
		bindLookup("Lookup free",STRUCNINAZIV_TITLE,STRUCNINAZIV_NAME,STRUCNINAZIV_MENU,STRUCNINAZIV_CLASS,studProgForm,bfFkStrucniNaziv,bfPkStrucniNaziv);
		bindLookup("Lookup grid",STRUCNINAZIV_LISTA_TITLE,STRUCNINAZIV_LISTA_NAME,STRUCNINAZIV_LISTA_MENU,STRUCNINAZIV_LISTA_CLASS,studProgForm,bfFkStrucniNaziv,bfPkStrucniNaziv);
		
		bindLookup("Lookup free",STRUCNINAZIVBEZSTRUKE_TITLE,STRUCNINAZIVBEZSTRUKE_NAME,STRUCNINAZIVBEZSTRUKE_MENU,STRUCNINAZIVBEZSTRUKE_CLASS,studProgForm,bfFkStrucniNazivBezStruke,bfPkStrucniNazivBezStruke);
		bindLookup("Lookup grid",STRUCNINAZIVBEZSTRUKE_LISTA_TITLE,STRUCNINAZIVBEZSTRUKE_LISTA_NAME,STRUCNINAZIVBEZSTRUKE_LISTA_MENU,STRUCNINAZIVBEZSTRUKE_LISTA_CLASS,studProgForm,bfFkStrucniNazivBezStruke,bfPkStrucniNazivBezStruke);
		
		bindLookup("Lookup free",STATSTUDPROG_TITLE,STATSTUDPROG_NAME,STATSTUDPROG_MENU,STATSTUDPROG_CLASS,studProgForm,bfFkStatStudProg,bfPkStatStudProg);
		bindLookup("Lookup grid",STATSTUDPROG_LISTA_TITLE,STATSTUDPROG_LISTA_NAME,STATSTUDPROG_LISTA_MENU,STATSTUDPROG_LISTA_CLASS,studProgForm,bfFkStatStudProg,bfPkStatStudProg);
		
		bindLookup("Lookup free",PODRUCJE_TITLE,PODRUCJE_NAME,PODRUCJE_MENU,PODRUCJE_CLASS,studProgForm,bfFkPodrucje,bfPkPodrucje);
		bindLookup("Lookup grid",PODRUCJE_LISTA_TITLE,PODRUCJE_LISTA_NAME,PODRUCJE_LISTA_MENU,PODRUCJE_LISTA_CLASS,studProgForm,bfFkPodrucje,bfPkPodrucje);
		
		bindLookup("Lookup free",POLJE_TITLE,POLJE_NAME,POLJE_MENU,POLJE_CLASS,studProgForm,bfFkPolje,bfPkPolje);
		bindLookup("Lookup grid",POLJE_LISTA_TITLE,POLJE_LISTA_NAME,POLJE_LISTA_MENU,POLJE_LISTA_CLASS,studProgForm,bfFkPolje,bfPkPolje);
		
		// The Predmet lookups attach to studProgPredListaForm; bfPkPred and bfFkPred hold
		// identical keys, so passing them in either order gives the same mapping.
		bindLookup("Lookup grid",PRED_LISTA_TITLE,PRED_LISTA_NAME,PRED_LISTA_MENU,PRED_LISTA_CLASS,studProgPredListaForm,bfPkPred,bfFkPred);
		bindLookup("Lookup free",PRED_TITLE,PRED_NAME,PRED_MENU,PRED_CLASS,studProgPredListaForm,bfPkPred,bfFkPred);
	}
	
	/**
	 * Frame-level permission gate keyed by action command and by the form that last had focus; it
	 * returns false to refuse and otherwise defers to the inherited rule.
	 */
	protected boolean isActionPermittedByFrame(String actionCommand){
		// The study program and location forms refuse Unesi, Izmijeni and Obriši here; the
		// nositelj and izvodjac lists refuse the same commands in their own overrides.
		if(getLastFocusedForm()==studProgForm)
		{
			if(actionCommand.equals("Unesi")||actionCommand.equals("Izmijeni")||actionCommand.equals("Obriši"))
				return false;
		}
		if(getLastFocusedForm()==mjestoIzvStudProgListaForm)
		{
			if(actionCommand.equals("Unesi")||actionCommand.equals("Izmijeni")||actionCommand.equals("Obriši"))
				return false;
		}
		
		// This command is checked regardless of focus. It is allowed only if studProgForm holds
		// data and all six forms are stable, so customizeOpening can read a settled sifStudProg;
		// while any one form is not stable, it returns false.
		if(actionCommand.equals(StudProgMDFrame.SVI_NASTAVNICI_LISTA))
		{
			if(!(studProgForm.getFsa().isDataState()&&studProgForm.getFsa().isStableState()&&mjestoIzvStudProgListaForm.getFsa().isStableState()&&studProgPredListaForm.getFsa().isStableState()&&nastRadilisteForm.getFsa().isStableState()&&nositeljStudProgListaForm.getFsa().isStableState()&&izvodjacStudProgListaForm.getFsa().isStableState()))
				return false;
			else 
				return true;
		}
		
		// Any command not decided above, including the three edit commands on the other forms, is
		// left to the inherited check.
		return super.isActionPermittedByFrame(actionCommand);
	}
	
	public void addCustomToolbarButtons(){
		// The button is built from SVI_NASTAVNICI_LISTA, the same string that executeCustomAction
		// and isActionPermittedByFrame compare against.
		addCustomToolbarButton(new ControlButton(StudProgMDFrame.SVI_NASTAVNICI_LISTA));
	}
	
	public void executeCustomAction(String actionCommand){
		if(actionCommand.equals(StudProgMDFrame.SVI_NASTAVNICI_LISTA))
		{
			// Passes the child's name, title and class to openChild. The name is what later lets
			// customizeOpening recognise this child; any other command is ignored in this method.
			Object values[]={SVI_NASTAVNICI_NAME,SVI_NASTAVNICI_TITLE,SVI_NASTAVNICI_CLASS,};
			openChild(values);
		}
	}
	

	
	protected void customizeOpening()
	{
		// Reads the child from the inherited lastChild and casts its default form to ClassicForm
		// before checking the name, so the cast applies to every child that reaches this method.
		ClassicForm childForm=(ClassicForm)lastChild.getDefaultForm();
		if(lastChild.getName().equals(SVI_NASTAVNICI_NAME))
		{					
			// Builds a fixed where clause from the formatted sifStudProg of the current program;
			// for example, a value formatted as 42 gives " sifStudProg = 42". The child form then
			// starts and confirms a query with that filter.
			childForm.getWrapper().getQBEManager().setPredefinedWherePart(" sifStudProg = "+studProgForm.getFormField("F.sifStudProg").getWrapperField().getFormatted());
			childForm.initQuery(false);
			childForm.confirmQuery(false);
			
		}
		
	}


}
