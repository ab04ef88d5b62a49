/*
 * Builds a master-detail screen around one evaluated study programme. The master StudProgForm
 * refuses three actions, carriers and their performers appear beside it, and the programmes
 * grouped into the same evaluation are listed below. init creates the forms, limits the master
 * query to sifStatStudProg 51, lays the forms out in nested split containers, then binds the
 * details and lookup frames through field-name arrays. A custom toolbar button opens a
 * StudProgMLFrame child. customizeOpening narrows that child's query and runs it at once, and the
 * button is enabled only while the master form is in a stable data state.
 */
package azvo.app.standalone.gui.frame.studProg;

import azvo.app.standalone.gui.form.basic.IzvodjacStudProgListaForm;
import azvo.app.standalone.gui.form.basic.NositeljStudProgListaForm;
import azvo.app.standalone.gui.form.studProg.StudProgForm;
import azvo.app.standalone.gui.form.studProg.StudProgSViseRecenzijaStavkeListaForm;

import hr.fer.zpm.app.standalone.gui.control.ControlButton;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;

import javax.swing.JSplitPane;

public class StudProgSViseRecenzijaMDFrame extends ClassicFormFrame {
	
	/**
	 * Name, title and class values passed to bindList, bindLookup and openChild. Each lookup has a
	 * form variant used with "Lookup free" and a list variant used with "Lookup grid". The
	 * NOSITELJ and IZVODJAC groups name the same two OrgJedML frame classes but keep distinct
	 * names, so each detail form gets its own lookup binding.
	 */
	public static final String STUDPROG_LISTA_NAME="studProg_lista", 
    		STUDPROG_LISTA_TITLE="Lista-Studijski program", 
    		STUDPROG_LISTA_CLASS="azvo.app.standalone.gui.frame.basic.StudProgListaFrame"; 
	 
	public static final String NOSITELJORGJED_NAME="nositeljOrgJed", 
      	   NOSITELJORGJED_TITLE="Organizacijska jedinica", 
      	   NOSITELJORGJED_MENU="Organizacijska jedinica", 
      	   NOSITELJORGJED_CLASS="azvo.app.standalone.gui.frame.katalog.OrgJedMLFrame"; 
	 
	public static final String NOSITELJORGJED_LISTA_NAME="nositeljOrgJed_lista", 
     		   NOSITELJORGJED_LISTA_TITLE="Lista-Organizacijska jedinica", 
     		   NOSITELJORGJED_LISTA_MENU="Lista-Organizacijska jedinica", 
     		   NOSITELJORGJED_LISTA_CLASS="azvo.app.standalone.gui.frame.katalog.OrgJedMLListaFrame"; 
	 
	public static final String IZVODJACORGJED_NAME="izvodjacOrgJed", 
      	   IZVODJACORGJED_TITLE="Organizacijska jedinica", 
      	   IZVODJACORGJED_MENU="Organizacijska jedinica", 
      	   IZVODJACORGJED_CLASS="azvo.app.standalone.gui.frame.katalog.OrgJedMLFrame"; 
	 
	public static final String IZVODJACORGJED_LISTA_NAME="izvodjacOrgJed_lista", 
     		   IZVODJACORGJED_LISTA_TITLE="Lista-Organizacijska jedinica", 
     		   IZVODJACORGJED_LISTA_MENU="Lista-Organizacijska jedinica", 
     		   IZVODJACORGJED_LISTA_CLASS="azvo.app.standalone.gui.frame.katalog.OrgJedMLListaFrame"; 
	 
	public static final String VRSTUDPROG_NAME="vrStudProg", 
    		VRSTUDPROG_TITLE="Vrsta studijskog programa", 
    		VRSTUDPROG_MENU="Vrsta studijskog programa", 
    		VRSTUDPROG_CLASS="azvo.app.standalone.gui.frame.basic.VrStudProgFrame"; 
	 
	public static final String VRSTUDPROG_LISTA_NAME="vrStudProg_lista", 
      		   VRSTUDPROG_LISTA_TITLE="Lista-Vrsta studijskog programa", 
      		   VRSTUDPROG_LISTA_MENU="Lista-Vrsta studijskog programa", 
      		   VRSTUDPROG_LISTA_CLASS="azvo.app.standalone.gui.frame.basic.VrStudProgListaFrame"; 
	 
	public static final String TIPSTUDPROG_NAME="tipStudProg", 
    		TIPSTUDPROG_TITLE="Tip studijskog programa", 
    		TIPSTUDPROG_MENU="Tip studijskog programa", 
    		TIPSTUDPROG_CLASS="azvo.app.standalone.gui.frame.basic.TipStudProgFrame"; 
	 
	public static final String TIPSTUDPROG_LISTA_NAME="tipStudProg_lista", 
      		   TIPSTUDPROG_LISTA_TITLE="Lista-Tip studijskog programa", 
      		   TIPSTUDPROG_LISTA_MENU="Lista-Tip studijskog programa", 
      		   TIPSTUDPROG_LISTA_CLASS="azvo.app.standalone.gui.frame.basic.TipStudProgListaFrame"; 
	 
	public static final String STRUCNINAZIV_NAME="strucniNaziv", 
    		STRUCNINAZIV_TITLE="Stručni naziv", 
    		STRUCNINAZIV_MENU="Stručni naziv", 
    		STRUCNINAZIV_CLASS="azvo.app.standalone.gui.frame.basic.StrucniNazivFrame"; 
	 
	public static final String STRUCNINAZIV_LISTA_NAME="strucniNaziv_lista", 
      		   STRUCNINAZIV_LISTA_TITLE="Lista-Stručni naziv", 
      		   STRUCNINAZIV_LISTA_MENU="Lista-Stručni naziv", 
      		   STRUCNINAZIV_LISTA_CLASS="azvo.app.standalone.gui.frame.basic.StrucniNazivListaFrame"; 
	 
	public static final String STATSTUDPROG_NAME="statStudProg", 
    		STATSTUDPROG_TITLE="Status studijskog programa", 
    		STATSTUDPROG_MENU="Status studijskog programa", 
    		STATSTUDPROG_CLASS="azvo.app.standalone.gui.frame.basic.StatStudProgFrame"; 
	 
	public static final String STATSTUDPROG_LISTA_NAME="statStudProg_lista", 
      		   STATSTUDPROG_LISTA_TITLE="Lista-Status studijskog programa", 
      		   STATSTUDPROG_LISTA_MENU="Lista-Status studijskog programa", 
      		   STATSTUDPROG_LISTA_CLASS="azvo.app.standalone.gui.frame.basic.StatStudProgListaFrame"; 
	 
	public static final String PODRUCJE_NAME="podrucje", 
    		PODRUCJE_TITLE="Znanstveno područje", 
    		PODRUCJE_MENU="Znanstveno područje", 
    		PODRUCJE_CLASS="azvo.app.standalone.gui.frame.basic.PodrucjeFrame"; 
	 
	public static final String PODRUCJE_LISTA_NAME="podrucje_lista", 
      		   PODRUCJE_LISTA_TITLE="Lista-Znanstveno područje", 
      		   PODRUCJE_LISTA_MENU="Lista-Znanstveno područje", 
      		   PODRUCJE_LISTA_CLASS="azvo.app.standalone.gui.frame.basic.PodrucjeListaFrame"; 
	 
	public static final String POLJE_NAME="polje", 
    		POLJE_TITLE="Znanstveno polje", 
    		POLJE_MENU="Znanstveno polje", 
    		POLJE_CLASS="azvo.app.standalone.gui.frame.basic.PoljeFrame"; 
	 
	public static final String POLJE_LISTA_NAME="polje_lista", 
      		   POLJE_LISTA_TITLE="Lista-Znanstveno polje", 
      		   POLJE_LISTA_MENU="Lista-Znanstveno polje", 
      		   POLJE_LISTA_CLASS="azvo.app.standalone.gui.frame.basic.PoljeListaFrame"; 
	 
	/**
	 * Child opened by the custom button. customizeOpening recognises it only by this name, so the
	 * name must differ from every other child opened from this frame.
	 */
	public static final String STUDPROG_NAME="studProgNovi", 
    		STUDPROG_TITLE="Studijski program vrednovan skupa s drugim studijskim programima", 
    		STUDPROG_CLASS="azvo.app.standalone.gui.frame.studProg.StudProgMLFrame"; 
	
	
	
	//Component
	protected StudProgForm studProgVrednovaniForm;
	protected StudProgSViseRecenzijaStavkeListaForm  studProgSViseRecenzijaStavkeListaForm;
	protected NositeljStudProgListaForm  nositeljStudProgListaForm;
	protected IzvodjacStudProgListaForm  izvodjacStudProgListaForm;

	/**
	 * Serves both as the button label and as the action name compared in executeCustomAction and
	 * isActionPermittedByFrame. All three stay matched only because they read this one field.
	 */
	private String DODAJSTUDIJSKIPROGRAM="Dodaj studijski program sadržan u postupku vrednovanja";
	/**
	 * Selectors understood by setPredefinedWherePart; init passes the second one.
	 */
	public static int NOVI_STUDIJSKI_PROGRAM_S_VISE_RECENZIJA=1,STUDIJSKI_PROGRAMI_S_VISE_RECENZIJA=2;
	
	@Override
	protected void init() {
		
		// The override returns false for the action names "Unesi", "Izmijeni" and "Obriši", and
		// hands every other name to the inherited check.
		studProgVrednovaniForm=new StudProgForm(this,"Vrednovani studijski program"){
			protected boolean isActionPermittedRoot(String actionName) {
				if (actionName.equals("Unesi")||
					actionName.equals("Izmijeni")||
					actionName.equals("Obriši")){
					return false;}
				else return  super.isActionPermittedRoot(actionName);
			}
		};
		
		studProgSViseRecenzijaStavkeListaForm=new StudProgSViseRecenzijaStavkeListaForm(this,"Studijski programi sadržani u postupku vrednovanja");
				
		// Both detail forms block the same three action names through isActionPermittedMD instead
		// of isActionPermittedRoot. Other actions keep the inherited rule.
		nositeljStudProgListaForm=new NositeljStudProgListaForm(this,"Nositelji studijskog programa"){
			protected  boolean isActionPermittedMD(String actionName) {
				if (actionName.equals("Unesi")||
					actionName.equals("Izmijeni")||
					actionName.equals("Obriši")){
					return false;}
				else return  super.isActionPermittedMD(actionName);
			}
		};

		izvodjacStudProgListaForm=new IzvodjacStudProgListaForm(this,"Izvođači za nositelje studijskog programa"){
			protected  boolean isActionPermittedMD(String actionName) {
				if (actionName.equals("Unesi")||
					actionName.equals("Izmijeni")||
					actionName.equals("Obriši")){
					return false;}
				else return  super.isActionPermittedMD(actionName);
			}
		};


	//Set predefined where part

        setPredefinedWherePart(STUDIJSKI_PROGRAMI_S_VISE_RECENZIJA);
	//Add form components
	addForm(studProgVrednovaniForm);
	// Every form is registered with the frame before the split containers and the bindings below
	// refer to it.
	addForm(nositeljStudProgListaForm);
	addForm(izvodjacStudProgListaForm);
	addForm(studProgSViseRecenzijaStavkeListaForm);

	//Makestacked structure
	SplitFrameContainer sp1, sp2, sp;
	// Inner container: nositelj list on top, izvodjac list underneath.
	sp1 = new SplitFrameContainer(this);
	sp1.addTopFrameComponent(nositeljStudProgListaForm);
	sp1.addBottomFrameComponent(izvodjacStudProgListaForm);
	// This split is built with JSplitPane.HORIZONTAL_SPLIT. It places the master form on one side
	// and the whole carrier and performer stack on the other.
	sp2 = new SplitFrameContainer(JSplitPane.HORIZONTAL_SPLIT,this);
	sp2.addTopFrameComponent(studProgVrednovaniForm);
	sp2.addBottomFrameComponent(sp1);
	// Outer container: master with its side stack above, evaluation list below.
	sp = new SplitFrameContainer(this);
	sp.addTopFrameComponent(sp2);
	sp.addBottomFrameComponent(studProgSViseRecenzijaStavkeListaForm);
	
	// Only the outermost container is added as a frame component; the forms reach the frame
	// through the nested containers.
	addFrameComponent(sp);

	//Bind StudProgSViseRecenzijaMD- Many to many situation

	studProgSViseRecenzijaStavkeListaForm.setMultiFormQueryEnabled(true);
	// Multi-form query is switched on for the evaluation list before the master registers it as a
	// connection under "studProgSVrednovanjem".
	studProgVrednovaniForm.addMultiformQbeConnection(studProgSViseRecenzijaStavkeListaForm, "studProgSVrednovanjem");
	Object[] bf1={"F.sifStudProg"};
	Object[] bf2={"F.sifStudProgSVrednovanjem"};
	// Unlike the bindings below, the two key arrays differ here. Master F.sifStudProg is matched
	// with F.sifStudProgSVrednovanjem on the list, so the list shows other programmes that point
	// at the selected one rather than rows of the same programme.
	bindMDForms(studProgVrednovaniForm,studProgSViseRecenzijaStavkeListaForm, bf1, bf2) ;

	// Carriers are keyed on the master's own programme code, so the same one-field array is passed
	// for both sides.
	bindMDForms(studProgVrednovaniForm,nositeljStudProgListaForm, bf1, bf1) ;
	
	//Bind NositeljStudProg-IzvodjacStudProg
	
	nositeljStudProgListaForm.setMultiFormQueryEnabled(true);
	// Connection registered by path "/nositeljStudProg/studProg" rather than by a single field
	// name.
	studProgVrednovaniForm.addMultiformQbeConnection(nositeljStudProgListaForm,"/nositeljStudProg/studProg");
	// Performers follow both the programme code and the carrier's org unit. Selecting another
	// carrier row of the same programme therefore changes the performer list.
	Object[] bf3={"F.sifStudProg", "F.sifUstNositelj"}; 
	bindMDForms(nositeljStudProgListaForm, izvodjacStudProgListaForm, bf3, bf3) ;
	
	// Registers the study programme list frame with this frame under STUDPROG_LISTA_NAME.
	bindList(STUDPROG_LISTA_NAME, STUDPROG_LISTA_TITLE , STUDPROG_LISTA_CLASS);

	// Foreign-key and primary-key field arrays for the lookups. Only the nositelj and izvodjac
	// pairs use different names on the two sides: both map to F.sifOrgJed of the org unit frames.
	// Every other pair uses the same name twice.
	Object[] bfFkNositeljOrgJed={"F.sifUstNositelj"};
	Object[] bfPkNositeljOrgJed={"F.sifOrgJed"};
	Object[] bfFkIzvodjacOrgJed={"F.sifUstIzvodjac"};
	Object[] bfPkIzvodjacOrgJed={"F.sifOrgJed"};
	Object[] bfFkVrStudProg={"F.sifVrStudProg"};
	Object[] bfPkVrStudProg={"F.sifVrStudProg"};
	Object[] bfFkStrucniNaziv={"F.sifStrucniNaziv"};
	Object[] bfPkStrucniNaziv={"F.sifStrucniNaziv"};
	Object[] bfFkStatStudProg={"F.sifStatStudProg"};
	Object[] bfPkStatStudProg={"F.sifStatStudProg"};
	Object[] bfFkPodrucje={"F.sifPodrucje"};
	Object[] bfPkPodrucje={"F.sifPodrucje"};
	Object[] bfFkPolje={"F.sifPolje"};
	Object[] bfPkPolje={"F.sifPolje"};
	/* Lookup and List  */
  
	bindLookup("Lookup free", NOSITELJORGJED_TITLE, NOSITELJORGJED_NAME, NOSITELJORGJED_MENU, NOSITELJORGJED_CLASS, nositeljStudProgListaForm, bfFkNositeljOrgJed, bfPkNositeljOrgJed);                                                            
	// Nositelj and izvodjac lookups attach to their own detail forms. Each detail form fills a
	// different key field, sifUstNositelj or sifUstIzvodjac.
	bindLookup("Lookup grid", NOSITELJORGJED_LISTA_TITLE, NOSITELJORGJED_LISTA_NAME, NOSITELJORGJED_LISTA_MENU, NOSITELJORGJED_LISTA_CLASS, nositeljStudProgListaForm, bfFkNositeljOrgJed, bfPkNositeljOrgJed); 

	bindLookup("Lookup free", IZVODJACORGJED_TITLE, IZVODJACORGJED_NAME, IZVODJACORGJED_MENU, IZVODJACORGJED_CLASS, izvodjacStudProgListaForm, bfFkIzvodjacOrgJed, bfPkIzvodjacOrgJed);                                                            
	bindLookup("Lookup grid", IZVODJACORGJED_LISTA_TITLE, IZVODJACORGJED_LISTA_NAME, IZVODJACORGJED_LISTA_MENU, IZVODJACORGJED_LISTA_CLASS, izvodjacStudProgListaForm, bfFkIzvodjacOrgJed, bfPkIzvodjacOrgJed); 

	// The remaining five lookup pairs attach to the evaluation list form, not to the master or its
	// carrier details.
	bindLookup("Lookup free", VRSTUDPROG_TITLE, VRSTUDPROG_NAME, VRSTUDPROG_MENU, VRSTUDPROG_CLASS, studProgSViseRecenzijaStavkeListaForm, bfFkVrStudProg, bfPkVrStudProg);                                                            
	bindLookup("Lookup grid", VRSTUDPROG_LISTA_TITLE, VRSTUDPROG_LISTA_NAME, VRSTUDPROG_LISTA_MENU, VRSTUDPROG_LISTA_CLASS, studProgSViseRecenzijaStavkeListaForm, bfFkVrStudProg, bfPkVrStudProg); 

	bindLookup("Lookup free", STRUCNINAZIV_TITLE, STRUCNINAZIV_NAME, STRUCNINAZIV_MENU, STRUCNINAZIV_CLASS, studProgSViseRecenzijaStavkeListaForm, bfFkStrucniNaziv, bfPkStrucniNaziv);                                                            
	bindLookup("Lookup grid", STRUCNINAZIV_LISTA_TITLE, STRUCNINAZIV_LISTA_NAME, STRUCNINAZIV_LISTA_MENU, STRUCNINAZIV_LISTA_CLASS, studProgSViseRecenzijaStavkeListaForm, bfFkStrucniNaziv, bfPkStrucniNaziv); 

	bindLookup("Lookup free", STATSTUDPROG_TITLE, STATSTUDPROG_NAME, STATSTUDPROG_MENU, STATSTUDPROG_CLASS, studProgSViseRecenzijaStavkeListaForm, bfFkStatStudProg, bfPkStatStudProg);                                                            
	bindLookup("Lookup grid", STATSTUDPROG_LISTA_TITLE, STATSTUDPROG_LISTA_NAME, STATSTUDPROG_LISTA_MENU, STATSTUDPROG_LISTA_CLASS, studProgSViseRecenzijaStavkeListaForm, bfFkStatStudProg, bfPkStatStudProg); 

	bindLookup("Lookup free", PODRUCJE_TITLE, PODRUCJE_NAME, PODRUCJE_MENU, PODRUCJE_CLASS, studProgSViseRecenzijaStavkeListaForm, bfFkPodrucje, bfPkPodrucje);                                                            
	bindLookup("Lookup grid", PODRUCJE_LISTA_TITLE, PODRUCJE_LISTA_NAME, PODRUCJE_LISTA_MENU, PODRUCJE_LISTA_CLASS, studProgSViseRecenzijaStavkeListaForm, bfFkPodrucje, bfPkPodrucje); 

	bindLookup("Lookup free", POLJE_TITLE, POLJE_NAME, POLJE_MENU, POLJE_CLASS, studProgSViseRecenzijaStavkeListaForm, bfFkPolje, bfPkPolje);                                                            
	bindLookup("Lookup grid", POLJE_LISTA_TITLE, POLJE_LISTA_NAME, POLJE_LISTA_MENU, POLJE_LISTA_CLASS, studProgSViseRecenzijaStavkeListaForm, bfFkPolje, bfPkPolje); 
		
	}
	
     /**
      * Sets a fixed where part on the master's QBE manager. init calls it only after
      * studProgVrednovaniForm exists, because it reaches through that form's wrapper. Selector 1
      * keeps sifStatStudProg 25, 26 or 27, and selector 2 keeps only 51.
      */
     public void setPredefinedWherePart(int nacin){
     
     	// The two tests are separate ifs rather than else-if. Any value other than the two
     	// selectors leaves the where part as it was.
     	if (nacin==NOVI_STUDIJSKI_PROGRAM_S_VISE_RECENZIJA) 
			studProgVrednovaniForm.getWrapper().getQBEManager().setPredefinedWherePart(" sifStatStudProg IN (25,26,27) ");

		if (nacin==STUDIJSKI_PROGRAMI_S_VISE_RECENZIJA) 
			studProgVrednovaniForm.getWrapper().getQBEManager().setPredefinedWherePart(" sifStatStudProg IN (51) ");
 
     }


	/**
	 * Adds one extra toolbar button whose label doubles as its action name.
	 */
	public void addCustomToolbarButtons() {
		addCustomToolbarButton(new ControlButton(DODAJSTUDIJSKIPROGRAM));
	}
	
	/**
	 * The values array is ordered name, title, class, matching the constants declared for this
	 * child. Action names other than the button's are ignored here.
	 */
	public void executeCustomAction(String actionName) {
		if (actionName.equals(DODAJSTUDIJSKIPROGRAM)){
			Object[] values={STUDPROG_NAME,STUDPROG_TITLE,STUDPROG_CLASS};
			openChild(values);
		}
	}
  
	  protected boolean isActionPermittedByFrame(String actionName) {
		if (actionName.equals(DODAJSTUDIJSKIPROGRAM)){
			// The button is allowed only when the master's state machine reports both a data state
			// and a stable state, so the child is never opened from a master that is empty or
			// mid-edit. Even then the inherited check has the last word.
			if (studProgVrednovaniForm.getFsa().isDataState() && studProgVrednovaniForm.getFsa().isStableState()){
				// ako treba provjeriti neke uvjete iz forme
				return  super.isActionPermittedByFrame(actionName);
			}
			else return false;  
		}
		// ako treba zabraniti neke akcije ClassicForm ili ENTER forme
		else return super.isActionPermittedByFrame(actionName);
	  }	

	 protected void customizeOpening(){
		    // Reacts only to the child opened by the custom button; other children open unchanged.
		    if (lastChild.getName().equals(STUDPROG_NAME)){
				ClassicForm classicForm=(ClassicForm) lastChild.getDefaultForm();
				// The child's query is limited to programmes with sifStatStudProg 1 that are not
				// yet attached to an evaluation. They also must have no rows in studProgPred or
				// dokumentStudProg, and must not appear on either side of a sifStudProgZdruzeni
				// link.
				classicForm.getWrapper().getQBEManager().setPredefinedWherePart(" sifStatStudProg = 1 " +
						" AND sifStudProgSVrednovanjem IS NULL " +
						" AND NOT EXISTS (SELECT * " +
										" FROM studProgPred " +
										" WHERE sifStudProg = --table--.sifStudProg) " +
						" AND NOT EXISTS (SELECT * " +
										" FROM dokumentStudProg " +
										" WHERE sifStudProg = --table--.sifStudProg) " +
						" AND sifStudProg NOT IN (SELECT sifStudProg FROM studProg WHERE sifStudProgZdruzeni IS NOT NULL) " +
						" AND sifStudProg NOT IN (SELECT sifStudProgZdruzeni FROM studProg WHERE sifStudProgZdruzeni IS NOT NULL)");
				// The where part is set first, then the query is started and confirmed. The child
				// therefore opens already showing only the filtered programmes.
				classicForm.initQuery();
				classicForm.confirmQuery();
			}
		}
	 
}
