/*
 * Builds an editing window for one survey, with the survey form on top, its questions in the
 * middle and each question's answers at the bottom, and a toolbar action that exports the survey
 * results. init creates and registers the three forms, lays them out in nested split containers,
 * links them master to detail for querying and for key fields, and adds two answer-set-type
 * lookups on the questions form. The export first counts the survey's questions, builds a select
 * with one column per question, and writes each fetched row as '#'-separated text. For each row it
 * also lists the extra places from a second query, then hands the bytes to FileSave.
 */
package azvo.app.standalone.gui.frame.admin;

import azvo.app.standalone.gui.form.basic.AnketaForm;
import azvo.app.standalone.gui.form.basic.OdgovorPitanjeAnketaListaForm;
import azvo.app.standalone.gui.form.basic.PitanjeAnketaListaForm;
import azvo.app.standalone.gui.util.FileSave;

import hr.fer.zpm.app.standalone.gui.control.ToolbarMenuButton;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;

import javax.swing.JComponent;
import javax.swing.JMenuItem;

public class DefinicijaAnketeMDFrame extends ClassicFormFrame {
	/* Transakcijska lista */
	public static final String ANKETA_LISTA_NAME = "anketa_lista";
	public static final String ANKETA_LISTA_TITLE = "Lista-Anketa";
	public static final String ANKETA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.AnketaListaFrame";

	/* Transakcijski lookup - master/detail - user interface tip 'lookup' */
	public static final String VRSLOZAJODGOVORA_NAME = "vrSlozajOdgovora";
	public static final String VRSLOZAJODGOVORA_TITLE = "Vrsta složaja odgovora";
	public static final String VRSLOZAJODGOVORA_MENU = "Vrsta složaja odgovora";
	public static final String VRSLOZAJODGOVORA_CLASS = "azvo.app.standalone.gui.frame.basic.VrSlozajOdgovoraFrame";

	/* Transakcijski lookup - master/detail - user interface tip 'lookup-grid' */
	public static final String VRSLOZAJODGOVORA_LISTA_NAME = "vrSlozajOdgovora_lista";
	public static final String VRSLOZAJODGOVORA_LISTA_TITLE = "Lista-Vrsta složaja odgovora";
	public static final String VRSLOZAJODGOVORA_LISTA_MENU = "Lista-Vrsta složaja odgovora";
	public static final String VRSLOZAJODGOVORA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.VrSlozajOdgovoraListaFrame";

	/* Forme */
	protected AnketaForm anketaForm;
	protected PitanjeAnketaListaForm pitanjeAnketaListaForm;
	protected OdgovorPitanjeAnketaListaForm odgovorPitanjeAnketaListaForm;
	
	/**
	 * The same text is both the menu item label and the action name tested in
	 * isActionPermittedByFrame and executeCustomAction, so changing it changes all three together.
	 */
	private String EXPORT_ANKETE = "Spremanje rezultata ankete";

	
	/**
	 * The steps run in order: forms are created, registered with addForm, placed in containers,
	 * and only then linked as master and detail and given lookups.
	 */
	protected void init() {
		
		/* Kreiranje forme */
		anketaForm = new AnketaForm(this);
		pitanjeAnketaListaForm = new PitanjeAnketaListaForm(this, "Pitanja u anketi");
		odgovorPitanjeAnketaListaForm = new OdgovorPitanjeAnketaListaForm(this, "Odgovori na pitanje");
		
		/* Dodavanje forme u DUI */
		this.addForm(anketaForm);
		this.addForm(pitanjeAnketaListaForm);
		this.addForm(odgovorPitanjeAnketaListaForm);
				
		// sp1 stacks questions above answers, and sp2 puts the survey form above sp1, which gives
		// three areas stacked top to bottom.
		SplitFrameContainer sp1=new SplitFrameContainer(this);
				
		sp1.addTopFrameComponent(pitanjeAnketaListaForm);
		sp1.addBottomFrameComponent(odgovorPitanjeAnketaListaForm);		
		
		SplitFrameContainer sp2=new SplitFrameContainer(this);
		 	
		sp2.addTopFrameComponent(anketaForm);
		sp2.addBottomFrameComponent(sp1);
		
		this.addFrameComponent(sp2);
		
		/* MASTER-DETAIL
		 * 
		 * setMultiFormQueryEnabled(true)
		 * 
		 * Stavljanjem vrijednosti property-ja na <code>true</code> omogućuje se da
		 * prilikom pretraživanja detail forma (pod detail formom se podrazumijeva
		 * master-detail veza i {@link #addMultiformQbeConnection} preko koje se aktivira
		 * property) pretražuje sa sadržajem fieldova iz master forme (ukoliko su
		 * fieldovi master forme kriterij pretraživanja). */
		pitanjeAnketaListaForm.setMultiFormQueryEnabled(true);
		
		// With multi-form query enabled on the questions list, a search there also uses the survey
		// form's fields, through the connection named "anketa".
		anketaForm.addMultiformQbeConnection(pitanjeAnketaListaForm, "anketa");
		
		/* MASTER-DETAIL
		 * 
		 * setMultiFormQueryEnabled(true)
		 * 
		 * Stavljanjem vrijednosti property-ja na <code>true</code> omogućuje se da
		 * prilikom pretraživanja detail forma (pod detail formom se podrazumijeva
		 * master-detail veza i {@link #addMultiformQbeConnection} preko koje se aktivira
		 * property) pretražuje sa sadržajem fieldova iz master forme (ukoliko su
		 * fieldovi master forme kriterij pretraživanja). */
		odgovorPitanjeAnketaListaForm.setMultiFormQueryEnabled(true);
		
		pitanjeAnketaListaForm.addMultiformQbeConnection(odgovorPitanjeAnketaListaForm, "pitanjeAnketa");
		
		Object[] sifAnketaFields = {"F.sifAnketa"};
		// Survey to questions uses the artificial binding, while questions to answers below uses
		// bindMDForms; each pairs the same key field name on both sides.
		bindArtificialMDForms(anketaForm, pitanjeAnketaListaForm, sifAnketaFields
				, sifAnketaFields);

		Object[] sifPitanjeFields = {"F.sifPitanje"};
		bindMDForms(pitanjeAnketaListaForm, odgovorPitanjeAnketaListaForm, sifPitanjeFields
				, sifPitanjeFields);
		
		bindList(ANKETA_LISTA_NAME, ANKETA_LISTA_TITLE, ANKETA_LISTA_CLASS);
		
		// The foreign-key and primary-key arrays name the same field, and both lookups below reuse
		// these arrays on the questions form.
		Object[] vrSlozajOdgovoraBfFkFields = {"F.sifVrSlozajOdgovora"};
		Object[] vrSlozajOdgovoraBfPkFields = {"F.sifVrSlozajOdgovora"};
		bindLookup( 
				"Lookup free",
				VRSLOZAJODGOVORA_MENU,
				VRSLOZAJODGOVORA_NAME,
				VRSLOZAJODGOVORA_TITLE,
				VRSLOZAJODGOVORA_CLASS,
				pitanjeAnketaListaForm,
				vrSlozajOdgovoraBfFkFields,
				vrSlozajOdgovoraBfPkFields);
		
		// Binds the same field as the lookup above but opens the grid-style frame class, so the
		// user gets two menu entries for one foreign key.
		bindLookup( 
				"Lookup grid",
				VRSLOZAJODGOVORA_LISTA_MENU,
				VRSLOZAJODGOVORA_LISTA_NAME,
				VRSLOZAJODGOVORA_LISTA_TITLE,
				VRSLOZAJODGOVORA_LISTA_CLASS,
				pitanjeAnketaListaForm,
				vrSlozajOdgovoraBfFkFields,
				vrSlozajOdgovoraBfPkFields);
		
	}
	
	/**
	 * Adds an "Alati" toolbar menu whose single item carries the export action text.
	 */
	public void addCustomToolbarButtons() {
		this.addCustomToolbarMenuButton(
				new ToolbarMenuButton("Alati"),
				new JComponent[] {
					new JMenuItem(EXPORT_ANKETE)
					});
	}
	
	@Override
	protected boolean isActionPermittedByFrame(String akcija){
		// Any action other than the export is always allowed. The export is allowed only when the
		// answers grid is in both a data state and a stable state; for example, the export is
		// refused while that grid is in any state that fails either check.
		if((odgovorPitanjeAnketaListaForm.getGridFsa().isDataState()
		    && odgovorPitanjeAnketaListaForm.getGridFsa().isStableState())
		    || !akcija.equals(EXPORT_ANKETE))
			return true;
		else 
			return false;
	}
	
	@Override
	public void executeCustomAction(String akcija) {
		
		if(akcija.equals(EXPORT_ANKETE)){
			// The twelve fixed columns come first, in the same order as slots 0 to 11 of
			// rezultati, and the last one ends with a comma so the question columns can follow.
			// DECODE turns 'S' and 'I' into readable text and anything else into NULL.
			String upit = "SELECT anketaStudProg.sifStudProg," +
					" izvodjac.sifOrgJed," +
					" izvodjac.nazOrgJed," +
					" tipStudProg.sifTipStudProg," +
					" nazTipStudProg," +
					" podrucje.sifPodrucje," +
					" nazPodrucje," +
					" mjestoIzvodjenja," +
					" DECODE (mjestoIzvodjenja, 'S', 'U sjedištu', 'I', 'U sjedištu i izvan njega', NULL )," +
					" nositelj.sifOrgJed," +
					" nositelj.nazOrgJed," +
					" nazMjesto," ;
			// Holds the number of questions in the selected survey; it sets both how many question
			// columns are built and how many result slots are allocated.
			IntegerField brPitanja = new IntegerField();
			try{
				DbStatement.executeSelectIntoAndRelease("SELECT COUNT(*)" +
					"FROM pitanjeAnketa " +
						"WHERE sifAnketa = " + anketaForm.getFormField("F.sifAnketa").getWrapperField().getQuotedFormatted(),
					new WrapperField[] {brPitanja});
			} catch (SQLException e) {
				// If the count fails, the error is shown and nothing is exported.
				setMessage(e);
				return;
			}
			for(int i = 0; i < brPitanja.getIntValue(); i++){
				// Column pitanjeN reads the answer weight for question number N (rbrPitanje) of this
				// survey for the current study programme row. With 3 questions the columns are
				// pitanje1, pitanje2 and pitanje3.
				upit += "(SELECT tezinaodgovor::INT FROM odgovorpitanjeanketa, odgovoranketastudprog" +
							" WHERE odgovorpitanjeanketa.sifodgovor = odgovoranketastudprog.sifodgovor" +
							" AND sifstudprog = studprog.sifstudprog" + 
							" AND sifpitanje = (SELECT sifPitanje FROM pitanjeAnketa WHERE rbrPitanje = " + (i + 1) +
							" AND sifAnketa = " + anketaForm.getFormField("F.sifAnketa").getWrapperField().getQuotedFormatted() + ")) as pitanje" + (i + 1);
				// Adds a comma after each question column but the last; with 3 questions, commas
				// follow pitanje1 and pitanje2 only.
				if(i < brPitanja.getIntValue() - 1){
					upit += ",";
				}
			}
			
			// Limits rows to the selected survey, statuses P and I, and Croatian programme-type
			// names, and orders them by programme code. It takes the smallest carrier code for the
			// programme and the smallest performer code paired with that carrier.
			upit += " FROM anketaStudProg, vOrgJed as izvodjac, vOrgJed as nositelj" +
					", izvodjacStudProg, nositeljStudProg, studProg, nazTipStudProg tipStudProg, podrucje, dodPodStudProg, vMjesto" +
					" WHERE anketaStudProg.sifStudProg = studProg.sifStudProg" +
					" AND anketaStudProg.sifStudProg = izvodjacStudProg.sifStudProg" + 
					" AND izvodjacStudProg.sifUstIzvodjac = izvodjac.sifOrgJed" + 
					" AND anketaStudProg.sifStudProg = nositeljStudProg.sifStudProg" +
					" AND nositeljStudProg.sifUstNositelj = nositelj.sifOrgJed" + 
					" AND anketaStudProg.sifStudProg = studProg.sifStudProg" + 
					" AND studProg.sifTipStudProg = tipStudProg.sifTipStudProg" + 
					" AND studProg.sifPodrucje = podrucje.sifPodrucje" +
					" AND anketaStudProg.sifStudProg = dodPodStudProg.sifStudProg" + 
					" AND izvodjac.postOzn = vMjesto.postOzn" +
					" AND izvodjac.oznDrzava = vMjesto.oznDrzava " + 
					" AND tipStudProg.oznJezik = 'hr'" + 
					" AND statusAnketa in ('P', 'I')" +
					" AND anketaStudProg.sifAnketa = " + anketaForm.getFormField("F.sifAnketa").getWrapperField().getQuotedFormatted() +
					" AND izvodjac.sifOrgJed = (SELECT MIN(izvodjacStudProg.sifUstIzvodjac) " +
					" FROM izvodjacStudProg " +
					" WHERE sifStudProg = studProg.sifStudProg " +
					" AND sifUstNositelj = nositelj.sifOrgJed) " +
					" AND nositelj.sifOrgJed = (SELECT MIN(nositeljStudProg.sifUstNositelj) " + 
					" FROM nositeljStudProg " +
					" WHERE sifStudProg = studProg.sifStudProg) " + 
					" ORDER BY anketaStudProg.sifStudProg";
			// dbc reads the main rows and dbc2 runs once for each of those rows; both write into
			// the field objects passed to them, which get refilled on every fetch.
			DbCursor dbc = new DbCursor();
			DbCursor dbc2 = new DbCursor();
			IntegerField sifStudProg = new IntegerField();
			IntegerField sifOrgJedIzvodjac = new IntegerField();
			CharField nazOrgJedIzvodjac = new CharField();
			SmallintField tipStudProg = new SmallintField();
			CharField nazTipStudProg = new CharField();
			SmallintField sifPodrucje = new SmallintField();
			CharField nazPodrucje = new CharField();
			CharField mjestoIzvodjenja = new CharField();
			CharField nazMjestoIzvodjenja = new CharField();
			IntegerField sifOrgJedNositelj = new IntegerField();
			CharField nazOrgJedNositelj = new CharField();
			CharField nazMjesto = new CharField();
			
			// Has 12 fixed slots plus one per question; with 3 questions it is 15 long, and slots
			// 12 to 14 receive pitanje1 to pitanje3.
			WrapperField[] rezultati = new WrapperField[brPitanja.getIntValue() + 12];
			rezultati[0] = sifStudProg;
			rezultati[1] = sifOrgJedIzvodjac;
			rezultati[2] = nazOrgJedIzvodjac;
			rezultati[3] = tipStudProg;
			rezultati[4] = nazTipStudProg;
			rezultati[5] = sifPodrucje;
			rezultati[6] = nazPodrucje;
			rezultati[7] = mjestoIzvodjenja;
			rezultati[8] = nazMjestoIzvodjenja;
			rezultati[9] = sifOrgJedNositelj;
			rezultati[10] = nazOrgJedNositelj;
			rezultati[11] = nazMjesto;
			
			StringBuffer sbRezultat = new StringBuffer();
			// The header names the columns in the same order as the select, separated by '#', so
			// each data line lines up under it.
			sbRezultat.append("Šifra studijskog programa#" +
					"Šifra izvođača#" +
					"Naziv izvođača#" +
					"Šifra tipa stud. prog.#" +
					"Naziv tipa stud. prog.#" +
					"Šifra znan. područja#" +
					"Naziv znan. područja#" + 
					"Oznaka mjesta izvođenja#" +
					"Opis mjesta izvođenja#" + 
					"Šifra nositelja#" +
					"Naziv nositelja#" +
					"Sjedište (mjesto izvođenja)");
			// Each question gets its own integer slot and a header column "Pitanje br. N" with a
			// 1-based N, matching the column aliases in the query.
			for(int i = 0; i < brPitanja.getIntValue(); i++){
				rezultati[i + 12] = new IntegerField();
				sbRezultat.append("#Pitanje br. " + (i + 1));	
			}
			// The final header column covers a variable number of place names, which are appended
			// to the end of each data line.
			sbRezultat.append("#Mjesta izvođenja dislociranih studija\n");
			CharField nazOstalaMjestaIzv = new CharField();
			
			try {
				dbc.openAndRelease(upit,rezultati);
				while(dbc.fetchNext()){
					// A null value writes nothing but still gets its '#', so later columns keep
					// their positions; every value, the last included, is followed by '#'.
					for(int i = 0; i < brPitanja.getIntValue() + 12; i++){
						if(!rezultati[i].isNull())
							sbRezultat.append(rezultati[i].getFormatted());
						sbRezultat.append("#");
					}
					// Lists, by name, the places of the current programme whose location matches a
					// performer's in exactly one of postal code or country. It uses the programme
					// code just fetched into sifStudProg.
					String upit2 = "SELECT nazMjesto " +
							"FROM mjestoIzvStudProg, vmjesto, anketaStudProg " +
							" WHERE (EXISTS (SELECT * "+
							" FROM vOrgJed, izvodjacStudProg  WHERE " +
							"mjestoIzvStudProg.sifStudProg = izvodjacStudProg.sifStudProg" +
							" AND izvodjacStudProg.sifUstIzvodjac = vOrgJed.sifOrgJed AND " +
							"mjestoIzvStudProg.postOzn = vOrgJed.postOzn" +
							" AND mjestoIzvStudProg.oznDrzava != vOrgJed.oznDrzava)"+
							" OR"+
							" EXISTS (SELECT *"+
							" FROM vOrgJed, izvodjacStudProg"+
							" WHERE mjestoIzvStudProg.sifStudProg = izvodjacStudProg.sifStudProg"+
							" AND izvodjacStudProg.sifUstIzvodjac = vOrgJed.sifOrgJed"+
							" AND mjestoIzvStudProg.postOzn != vOrgJed.postOzn"+
							" AND mjestoIzvStudProg.oznDrzava = vOrgJed.oznDrzava )) "+
							"AND mjestoIzvStudProg.postOzn = vmjesto.postOzn" +
							" AND mjestoIzvStudProg.oznDrzava = vmjesto.oznDrzava" +
							" AND mjestoIzvStudProg.sifStudProg = anketaStudProg.sifStudProg " + 
							"AND statusAnketa in ('P', 'I')" +
							" AND anketaStudProg.sifAnketa = " + anketaForm.getFormField("F.sifAnketa").getWrapperField().getQuotedFormatted() +
							" AND anketaStudProg.sifStudProg = " + sifStudProg.getQuotedFormatted() +
							" ORDER BY vMjesto.nazMjesto";
					
					// Each place name is followed by '#', so rows can end with different numbers
					// of fields before the newline.
					dbc2.openAndRelease(upit2, new WrapperField[] {nazOstalaMjestaIzv});
					while(dbc2.fetchNext()){
						sbRezultat.append(nazOstalaMjestaIzv.getFormatted());
						sbRezultat.append("#");
					}
					sbRezultat.append("\n");
				}
			}
			catch (SQLException ex) {
				// An error from either cursor shows the message and stops before anything is
				// saved, discarding the partly built text.
				setMessage(ex);
				return;
			}
			
			// The file name embeds the survey code exactly as getQuotedFormatted returns it. The
			// start folder comes from the "lastSavePath" property, and getBytes() encodes with the
			// platform default charset.
			FileSave fs = new FileSave();
			fs.fileSave("Rezultati_ankete_" +
					anketaForm.getFormField("F.sifAnketa").getWrapperField().getQuotedFormatted() + ".csv",
					this.getPropertyName("lastSavePath"),
					sbRezultat.toString().getBytes(),
					"file_type_other",
					"Izbor mape za spremanje rezultata ankete");
		}
	}
}
