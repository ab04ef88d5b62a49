/*
 * Provides the edit frame for documents keyed by sifOrgJed, wired through a form, a list binding
 * and lookups for sifOrgJed and sifVrDokument. Manual 'Unesi', 'Obriši' and 'Izmijeni' are
 * refused; a custom toolbar button runs a batch job instead. The job queries the qualifying units,
 * generates an AnalizaTocka4 report for each into memory and stores it as a new DokumentVUWrapper
 * row. All of this runs in one unit of work that is committed at the end or rolled back on an
 * SQLException.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.DokumentVUForm;
import azvo.db.wrapper.basic.DokumentVUWrapper;
import azvo.util.izvjestaj.tocka4.AnalizaTocka4;

import hr.fer.zpm.app.standalone.gui.control.ControlButton;
import hr.fer.zpm.app.standalone.gui.control.Message;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.common.CustomException;
import hr.fer.zpm.db.util.DbManager;
import hr.fer.zpm.db.wrapper.DateField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.IntegerField;

import java.io.ByteArrayOutputStream;
import java.sql.SQLException;

public class DokumentVUFrame extends ClassicFormFrame {

	protected DokumentVUForm dokumentVUForm;

	protected void init() {
		dokumentVUForm = new DokumentVUForm(this);
		addForm(dokumentVUForm);
		addFrameComponent(dokumentVUForm);

		bindList(DOKUMENTVU_LISTA_NAME, DOKUMENTVU_LISTA_TITLE,
				DOKUMENTVU_LISTA_CLASS);	
		
		Object[] bfFkOrgJed = {"F.sifOrgJed"};
		Object[] bfPkOrgJed = {"F.sifOrgJed"};
		bindLookup("Lookup free"
                    , ORGJED_TITLE, ORGJED_NAME, ORGJED_MENU, ORGJED_CLASS
                    , dokumentVUForm, bfFkOrgJed, bfPkOrgJed);					
		bindLookup("Lookup grid"
                    , ORGJED_LISTA_TITLE, ORGJED_LISTA_NAME, ORGJED_LISTA_MENU, ORGJED_LISTA_CLASS
                    , dokumentVUForm, bfFkOrgJed, bfPkOrgJed);					
					
		Object[] bfFkVrDokument = {"F.sifVrDokument"};
		Object[] bfPkVrDokument = {"F.sifVrDokument"};
		bindLookup("Lookup free"
                    , VRDOKUMENT_TITLE, VRDOKUMENT_NAME, VRDOKUMENT_MENU, VRDOKUMENT_CLASS
                    , dokumentVUForm, bfFkVrDokument, bfPkVrDokument);					
		bindLookup("Lookup grid"
                    , VRDOKUMENT_LISTA_TITLE, VRDOKUMENT_LISTA_NAME, VRDOKUMENT_LISTA_MENU, VRDOKUMENT_LISTA_CLASS
                    , dokumentVUForm, bfFkVrDokument, bfPkVrDokument);					
	}

	/**
	 * The button is built from UCITAJANALIZU, the same string executeCustomAction compares
	 * against, so the label doubles as the action name.
	 */
	public void addCustomToolbarButtons() {
		addCustomToolbarButton(new ControlButton(UCITAJANALIZU));
	}
	
	/**
	 * Returns false for these three action names whatever the superclass would allow; any other
	 * name is decided by the superclass.
	 */
	protected boolean isActionPermittedByFrame(String actionName) {
		if (actionName.equals("Unesi") || 
		    actionName.equals("Obriši") ||
		    actionName.equals("Izmijeni")) return false;
		
		else return super.isActionPermittedByFrame(actionName);
	}

	
	private String UCITAJANALIZU =  "Učitaj analizu za sva visoka učilišta";
		
	public void executeCustomAction(String actionName) {
		if (actionName.equals(UCITAJANALIZU)) {
		
			// dohvati sve organizacijske jedinice koje mogu predati analizu
			DbCursor dbc = new DbCursor();
			IntegerField sifOrgJed = new IntegerField();
			DokumentVUWrapper dokument = new DokumentVUWrapper();
			try {
				// Picks each sifOrgJed once when three conditions hold. No study program it runs
				// has a potvrdaUvjetiIzvodjenja row with oznPotvrdjen 'N' and sifVrDokument 9
				// while sifStatStudProg is not 100. It runs at least one study program. It has no
				// dokumentVU row with sifVrDokument 1. The last condition skips units that already
				// have their report, so running the action again inserts only for the units still
				// missing one.
				dbc.openAndRelease(
					"SELECT DISTINCT sifOrgJed "+
					"FROM orgJed "+                      //-- sve ustanove/fakulteti
					// -- one koji nemaju nijedan SP koji nije 'zavrsen' 
					"WHERE NOT EXISTS (SELECT * "+
					"		  			FROM potvrdaUvjetiIzvodjenja, studProg "+
					"  						  	WHERE oznPotvrdjen IN ('N')  "+
					"  								AND studProg.sifStudProg = potvrdaUvjetiIzvodjenja.sifStudProg"+
					"  								AND sifVrDokument = 9 "+
					"  								AND studProg.sifUstIzvodjac = orgJed.sifOrgJed"+
					"  								AND studProg.sifStatStudProg <> 100"+
					"  						)"+
					 // -- (bar jedan SP)
					"        AND EXISTS (SELECT * "+
					"           		 FROM studProg "+
					"         		 WHERE studProg.sifUstIzvodjac = orgJed.sifOrgJed "+
					// -- ima li za tu ustanovu vec uploadan dokument
					"  				 ) "+
					"        AND NOT EXISTS (SELECT * "+
					"          				FROM dokumentVU "+
					"           			WHERE sifOrgJed = orgJed.sifOrgJed"+
					"             			AND sifVrDokument = 1  "+                      //; -- vrsta dokumenta Analiza uvjeta izvodjenja"
					"       			)",
					new Object[]{sifOrgJed});
				// The unit of work starts after the query is open and spans every insert in the
				// loop, so all reports are committed together.
				beginWork("UNOS_ANALIZA");
				while(dbc.fetchNext()) {
					try {
						// kreiraj izvjestaj analize za ustanovu
	                    ByteArrayOutputStream output = new ByteArrayOutputStream();
	                    // A fresh report generator is built for every unit on the default
	                    // connection and toolkit; the report for the current sifOrgJed goes into
	                    // the in-memory stream, whose bytes become the stored document.
	                    AnalizaTocka4 analiza = new AnalizaTocka4(DbManager.getDefaultConnection(),
	                                DbManager.getDefaultToolkit(),"Uvijeti izvođenja prema pravilniku 2005.", null);
	                    analiza.generirajIzvjestaj(sifOrgJed.getInteger(), output, false);
	                   			                    
	                    // unesi navedeni izvjestaj za tu ustanovu u bazu
	                    dokument.sifOrgJed.setValue(sifOrgJed.getIntValue());
	                    dokument.sifVrDokument.setValue(1);
	                    dokument.datumDokument.setValue(DateField.getToday());
	                    dokument.dokument.setValue(output.toByteArray());
	                    // The file name is the unit code followed by fixed text; for example, code
	                    // 42 gives '42Analiza uvjeta izvodjenja.rtf'.
	                    dokument.imeDatoteka.setValue(sifOrgJed.getIntValue() + "Analiza uvjeta izvodjenja.rtf");
	                   
	                    dokument.insert();
					} catch (CustomException ex) {
						setMessage(sifOrgJed.getIntValue() + ": " + ex.getMessage(), Message.ALERT);
					}
				}
				commitWork();
			} catch (SQLException ex) {
				setMessage(ex);
				try {
					rollbackWork();
				} catch (SQLException ex1) {
					setMessage(ex1);
				}
				return;
			}
		}
	}
	
	
	
    public static final String ORGJED_NAME = "orgJed";
    public static final String ORGJED_TITLE = "Organizacijska jedinica";
    public static final String ORGJED_MENU = "Organizacijska jedinica";
    public static final String ORGJED_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedFrame";

    public static final String ORGJED_LISTA_NAME = "orgJed_lista";
    public static final String ORGJED_LISTA_TITLE = "Lista-Organizacijska jedinica";
    public static final String ORGJED_LISTA_MENU = "Lista-Organizacijska jedinica";
    public static final String ORGJED_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedListaFrame";

    /**
     * Uses the same name 'vrDokument' as DokumentStudProgFrame, but the class strings point to
     * VrDokumentVUFrame and VrDokumentVUListaFrame.
     */
    public static final String VRDOKUMENT_NAME = "vrDokument";
    public static final String VRDOKUMENT_TITLE = "Vrsta dokumenta";
    public static final String VRDOKUMENT_MENU = "Vrsta dokumenta";
    public static final String VRDOKUMENT_CLASS = "azvo.app.standalone.gui.frame.basic.VrDokumentVUFrame";

    public static final String VRDOKUMENT_LISTA_NAME = "vrDokument_lista";
    public static final String VRDOKUMENT_LISTA_TITLE = "Lista-Vrsta dokumenta";
    public static final String VRDOKUMENT_LISTA_MENU = "Lista-Vrsta dokumenta";
    public static final String VRDOKUMENT_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.VrDokumentVUListaFrame";

    public static final String DOKUMENTVU_LISTA_NAME = "dokumentVU_lista";
    public static final String DOKUMENTVU_LISTA_TITLE = "Lista-Dokument visokog učilišta";
    public static final String DOKUMENTVU_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.DokumentVUListaFrame";
}
