/*
 * Lists the subjects and teaching types of a study program in a grid. Each row is a
 * StudProgPredVrNast2010Wrapper record with its option, subject, organisational unit and
 * study-program-subject records attached. The constructor first builds the wrapper with its attach
 * pattern, sort order and fetch list. It then binds text fields to the row's own key columns and
 * to attributes reached through the attached records. Last, it calls addToForm and sets the report
 * names. Rows sort by subject name, then by teaching-type name.
 */
package azvo.app.standalone.gui.form.studProg;

import azvo.db.wrapper.basic.StudProgPredVrNast2010Wrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

public class TablicaStudProgPredVrNast2010ListaForm extends GridForm {
	/**
	 * Typed reference to the wrapper handed to setWrapper, so field setup can reach nested
	 * wrappers such as optPred2010.pred2010; it is null until setDefaultWrapper runs.
	 */
	protected StudProgPredVrNast2010Wrapper studProgPredVrNast2010;
	
	/**
	 * Konstruktor forme.
	 * @param frame
	 */
	public TablicaStudProgPredVrNast2010ListaForm(FormFrame frame) {
		// Passes a null title on, so both constructors share one setup path.
		this(frame, null);
	}
	
	/**
	 * Konstruktor forme.
	 * @param frame
	 * @param title Naslov forme.
	 */
	public TablicaStudProgPredVrNast2010ListaForm(FormFrame frame, String title) {
		super(frame, title);
		// The wrapper must come first: setDefaultFormFields dereferences studProgPredVrNast2010,
		// which is still null before this call, so swapping the two would throw
		// NullPointerException.
		setDefaultWrapper();
		setDefaultFormFields();
		// Runs only once the wrapper and every form field are in place.
		addToForm();
		
		setUserDefinedReportLongName("Predmeti na studijskom programu");
		setUserDefinedReportShortName("Predmeti");
	}
	
	/**
	 * Metoda kojom se definira koju wrapper instancu forma koristi.
	 */
	public void setDefaultWrapper() {
		// The pattern joins three paths from the root with '|': the teaching type via the option,
		// the organisational-unit chain via the option's subject, and the study-program subject
		// record. Every nested wrapper used below for fields, ordering or fetching lies on one of
		// these paths.
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
        rwec.setAttachPattern(
                 "/studProgPredVrNast2010/optPred2010/vrNast" +
           "|/studProgPredVrNast2010/optPred2010/pred2010/orgJed/genOrgJed" +
           "|/studProgPredVrNast2010/studProgPred2010"
        );
        // One expression both assigns the typed field and registers that same instance with the
        // form, so the two never differ.
        setWrapper(studProgPredVrNast2010 = new StudProgPredVrNast2010Wrapper(rwec));
        
        // Sorts first by subject name and, within one subject, by teaching-type name; both fields
        // belong to wrappers attached above.
        studProgPredVrNast2010.setOrderBy(new WrapperField[] { studProgPredVrNast2010.optPred2010.pred2010.nazPred, studProgPredVrNast2010.optPred2010.vrNast.nazVrNast} );
        // Called after setOrderBy has defined the sort fields. The fetch list that follows names
        // the root wrapper plus the six wrappers on the three attached paths, matching the attach
        // pattern node for node.
        studProgPredVrNast2010.setDefaultOrderBy();
        
        // Setiranje fetch polja. (Polja koja ce se ucitati pri ucitavanju podataka o vezanim objektima)
		setFetchFields(new Object[] {
				studProgPredVrNast2010,
				
                studProgPredVrNast2010.studProgPred2010,
                studProgPredVrNast2010.optPred2010,
                studProgPredVrNast2010.optPred2010.vrNast,
                studProgPredVrNast2010.optPred2010.pred2010,
                studProgPredVrNast2010.optPred2010.pred2010.orgJed,
                studProgPredVrNast2010.optPred2010.pred2010.orgJed.genOrgJed,
				
				} );
        
	}
	
	/**
	 * Metoda koja ucitava definicije formskih polja i mapira ih na atribute wrapper instance. (Sve sto je u layoutu.)
	 */
	public void setDefaultFormFields() {
		// The first six fields are columns of the row itself and use the four-argument
		// addFormField with false, true; the later fields use the two-argument form and set no
		// tooltips.
		FormField sifStudProgFF = new TextFormField("F.sifStudProg", "Šifra studijskog programa", "", 4, this );
        addFormField(sifStudProgFF, studProgPredVrNast2010.sifStudProg, false, true);
        
        FormField oznDrzavaFF = new TextFormField("F.oznDrzava", "Oznaka države", "", 4, this );
        addFormField(oznDrzavaFF, studProgPredVrNast2010.oznDrzava, false, true);
        
        FormField postOznFF = new TextFormField("F.postOzn", "Poštanski broj", "", 7, this );
        addFormField(postOznFF, studProgPredVrNast2010.postOzn, false, true);
        
        FormField sifPredFF = new TextFormField("F.sifPred", "Šifra predmeta", "", 6, this );
        addFormField(sifPredFF, studProgPredVrNast2010.sifPred, false, true);
        
        FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Šifra visokog učilišta", "", 6, this );
        addFormField(sifOrgJedFF, studProgPredVrNast2010.sifOrgJed, false, true);

        FormField oznVrNastFF = new TextFormField("F.oznVrNast", "Oznaka vrste nastave", "", 6, this );
        addFormField(oznVrNastFF, studProgPredVrNast2010.oznVrNast, false, true);
        
        // From here each field gets long and short report names equal to its label. Values come
        // from attached wrappers, except brGrupa and normaSati, which are the row's own columns.
        FormField nazPredFF = new TextFormField("F.nazPred", "Naziv predmeta", "", 12, this );
        addFormField(nazPredFF, studProgPredVrNast2010.optPred2010.pred2010.nazPred);
        nazPredFF.setUserDefinedReportLongName("Naziv predmeta");
        nazPredFF.setUserDefinedReportShortName("Naziv predmeta");
        
        FormField tekstObvezniIzborniFF = new TextFormField("F.tekstObvezniIzborni", "Obvezni/izborni", "", 12, this );
        addFormField(tekstObvezniIzborniFF, studProgPredVrNast2010.studProgPred2010.tekstObvezniIzborni);
        tekstObvezniIzborniFF.setUserDefinedReportLongName("Obvezni/izborni");
        tekstObvezniIzborniFF.setUserDefinedReportShortName("Obvezni/izborni");
        
        FormField ECTSBodFF = new TextFormField("F.ECTSBod", "ECTS bodovi", "", 12, this );
        // ECTSBod is read from the subject reached through optPred2010, so every teaching-type row
        // of the same subject shows the same value.
        addFormField(ECTSBodFF, studProgPredVrNast2010.optPred2010.pred2010.ECTSBod);
        ECTSBodFF.setUserDefinedReportLongName("ECTS bodovi");
        ECTSBodFF.setUserDefinedReportShortName("ECTS bodovi");
        
        FormField nazVrNastFF = new TextFormField("F.nazVrNast", "Naziv vrste nastave", "", 10, this );
        addFormField(nazVrNastFF, studProgPredVrNast2010.optPred2010.vrNast.nazVrNast);
        nazVrNastFF.setUserDefinedReportLongName("Naziv vrste nastave");
        nazVrNastFF.setUserDefinedReportShortName("Naziv vrste nastave");
        
        FormField brGrupaFF = new TextFormField("F.brGrupa", "Broj grupa", "", 4, this );
        addFormField(brGrupaFF, studProgPredVrNast2010.brGrupa);
        brGrupaFF.setUserDefinedReportLongName("Broj grupa");
        brGrupaFF.setUserDefinedReportShortName("Broj grupa");
        
        FormField satiUkupnoFF = new TextFormField("F.satiUkupno", "Sati ukupno", "", 10, this );
        // satiUkupno is taken from the option record, while normaSati below is stored on the row
        // itself.
        addFormField(satiUkupnoFF, studProgPredVrNast2010.optPred2010.satiUkupno);
        satiUkupnoFF.setUserDefinedReportLongName("Sati ukupno");
        satiUkupnoFF.setUserDefinedReportShortName("Sati ukupno");
        
        FormField normaSatiFF = new TextFormField("F.normaSati", "Norma sati", "", 10, this );
        addFormField(normaSatiFF, studProgPredVrNast2010.normaSati);
        normaSatiFF.setUserDefinedReportLongName("Norma sati");
        normaSatiFF.setUserDefinedReportShortName("Norma sati");
	}


}
