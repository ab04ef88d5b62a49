/*
 * Edits study programs whose name and note exist in several languages. The first language's name
 * and note sit among the main fields, and every other language's pair is listed in a closing
 * section. The constructor builds the wrapper, then the fields, then adds them to the form. It
 * then asks a stored procedure whether the user may edit, and that answer, held in isUserOV, gates
 * insert, update and delete in both permission methods. Multilingual form fields are kept in
 * ffieldsML at the same indexes as the wrapper's language fields, and provjeriRetke checks each
 * language's pair after every insert and update.
 */
package azvo.app.standalone.gui.form.studProg;

import azvo.app.standalone.gui.form.common.MLForm;
import azvo.db.wrapper.common.RowWrapperML;
import azvo.db.wrapper.studProg.StudProgMLWrapper;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextAreaFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.db.util.DbManager;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;
import java.util.List;

import javax.swing.JTextArea;

public class StudProgMLForm extends MLForm {
	protected StudProgMLWrapper studProg;
	/**
	 * Stays false unless the procedure below returns exactly 1; both permission checks read it.
	 */
	public boolean isUserOV = false;
	public StudProgMLForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();	
		addToForm();
		
		IntegerField flag = new IntegerField();
		try {
			// A failing call only reports the error through setMessage. isUserOV is still set only
			// when flag reads 1.
			DbStatement.executeSelectIntoAndRelease("EXECUTE PROCEDURE jeLiOsobaOperativniVoditelj()", new WrapperField[] {flag});
		} catch (SQLException e) {
			setMessage(e);
		}		
		if (flag.getIntValue() == 1) {
			isUserOV = true;
		}
	}
	
	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// The joined wrappers named here supply the related names bound below, such as the type,
		// kind, professional title, predecessor, evaluated and merged programs, and the evaluation
		// procedure.
		rwec.setAttachPattern("/studProg/vrStudProg|/studProg/strucniNaziv|/studProg/strucniNazivBezStruke|/studProg/statStudProg|/studProg/tipStudProg|/studProg/studProgPrethodi|/studProg/studProgSVrednovanjem|/studProg/studProgZdruzeni|/studProg/vrPostupakVrednovanja");
		studProg = new StudProgMLWrapper(rwec) {
			//za prosirivanje rwec-a za sve jezike
			@Override
			protected  RowWrapperExpandConstraint getLanguageWrapperExpandConstraint() {
				RowWrapperExpandConstraint rwecLangWrapper = new RowWrapperExpandConstraint();
					rwecLangWrapper.setDetachPattern("/nazStudProg/studProg/*");
					return rwecLangWrapper;
				}
			
		};
		setWrapper(studProg);		
		studProg.setDefaultOrderBy();
	}
	
	public void setDefaultFormFields() {
		//definira form fieldove prema wrapperima
		setDefaultFormFieldLengths(new int[] {44, 44});
		// Must run before the ffieldsML lookups below, because it adds the multilingual form
		// fields that get(0) and get(1) read.
		definirajMLListe();
		
		FormField sifStudProgFF = new TextFormField("F.sifStudProg","Studijski program","",4, this);
		addFormField(sifStudProgFF, studProg.sifStudProg); 
		sifStudProgFF.setDefaultToolTip("Šifra");				
		simpleLayoutAddNewline();		
			
		//obrada viseJezicni dio
		List wfieldsML = ((RowWrapperML) wrapper).getWfieldsML(); // dohvaca listu svih jezicnih wrapperfieldova iz jednog rowwrappera
		// Both lists are ordered language by language, at index row*columns+column. Index 0 is
		// therefore the first language's first column, used here as the program name.
		FormField defaultLangFF = (FormField)ffieldsML.get(0); // gdje je nulti element liste jezicni form field za default jezik 
		WrapperField defaultLangWf = (WrapperField)wfieldsML.get(0);
		defaultLangFF.getPreLabel().setText("Naziv studijskog programa");
		addFormField(defaultLangFF, defaultLangWf);
		// The first language's name gets input, update and query enabled, the same switches the
		// loop at the end sets for the other languages.
		defaultLangFF.setInputEnabled(true);
		defaultLangFF.setUpdateEnabled(true);
		defaultLangFF.setQueryEnabled(true);
		simpleLayoutAddNewline();
				
		//ostala polja	
		FormField sifTipStudProgFF = new TextFormField("F.sifTipStudProg","Tip studijskog programa","",2,this);
		addFormField(sifTipStudProgFF, studProg.sifTipStudProg);
		sifTipStudProgFF.setDefaultToolTip("Šifra");
		
		FormField tipStudProgNazTipStudProgFF = new TextFormField("F.tipStudProgNazTipStudProg","","",24,this); 
		addFormField(tipStudProgNazTipStudProgFF, studProg.tipStudProg.nazTipStudProg);
		tipStudProgNazTipStudProgFF.setDefaultToolTip("Naziv");
		simpleLayoutAddNewline();
		
		FormField sifVrStudProgFF = new TextFormField("F.sifVrStudProg","Vrsta studijskog programa","",2,this);
		addFormField(sifVrStudProgFF, studProg.sifVrStudProg);
		sifVrStudProgFF.setDefaultToolTip("Šifra");
		
		FormField vrStudProgNazVrStudProgFF = new TextFormField("F.vrStudProgNazVrStudProg","","",24,this);
		addFormField(vrStudProgNazVrStudProgFF, studProg.vrStudProg.nazVrStudProg);
		vrStudProgNazVrStudProgFF.setDefaultToolTip("Naziv");
		simpleLayoutAddNewline();
		
		FormField ectsBodFF = new TextFormField("F.ectsBod","ECTS bodovi","",10,this);
		addFormField(ectsBodFF, studProg.ectsBod);
		ectsBodFF.setDefaultToolTip("Količina");
		
		FormField trajanjeStudijaFF = new TextFormField("F.trajanjeStudija","Trajanje studija","",7,this); 
		addFormField(trajanjeStudijaFF, studProg.trajanjeStudija);
		trajanjeStudijaFF.setDefaultToolTip("Trajanje studija");
		
	
		String[] valuesDN = {"D","N"};
		String[] displayValuesDN = {"Da","Ne"};
		FormField dvopredmetniStudijFF = new ComboBoxFormField("F.dvopredmetniStudij","Dvopredmetni studij","",2,valuesDN,displayValuesDN,"N",false, this);		
		addFormField(dvopredmetniStudijFF, studProg.dvopredmetniStudij);
		simpleLayoutAddNewline();
		
		FormField sifStrucniNazivFF = new TextFormField("F.sifStrucniNaziv","Stečeni stručni naziv","",4,this);
		addFormField(sifStrucniNazivFF, studProg.sifStrucniNaziv);
		sifStrucniNazivFF.setDefaultToolTip("Šifra");
		
		FormField strucniNazivKratStrNazivFF = new TextFormField("F.strucniNazivKratStucniNaziv","","",9,this);
		addFormField(strucniNazivKratStrNazivFF, studProg.strucniNaziv.kratStrucniNaziv);
		strucniNazivKratStrNazivFF.setDefaultToolTip("Kratica");
		
		FormField strucniNazivNazStrNazivFF = new TextFormField("F.strucniNazivNazStrucniNaziv","","",29,this);
		addFormField(strucniNazivNazStrNazivFF, studProg.strucniNaziv.nazStrucniNaziv);
		strucniNazivNazStrNazivFF.setDefaultToolTip("Naziv");
		simpleLayoutAddNewline();
		
		FormField sifStrucniNazivBezStrukeFF = new TextFormField("F.sifStrucniNazivBezStruke","Stručni naziv bez naznake struke","",3,this);
		addFormField(sifStrucniNazivBezStrukeFF, studProg.sifStrucniNazivBezStruke);
		sifStrucniNazivBezStrukeFF.setDefaultToolTip("Šifra");
		
		FormField nazStrucniNazivBezStrukeFF = new TextFormField("F.nazStrucniNazivBezStruke","","",40,this);
		addFormField(nazStrucniNazivBezStrukeFF, studProg.strucniNazivBezStruke.nazStrucniNazivBezStruke);
		nazStrucniNazivBezStrukeFF.setDefaultToolTip("Naziv");
		simpleLayoutAddNewline();		
		
		FormField sifStatStudProgFF = new TextFormField("F.sifStatStudProg","Status studijskog programa","",3, this);
		addFormField(sifStatStudProgFF, studProg.sifStatStudProg);
		sifStatStudProgFF.setDefaultToolTip("Šifra");
		// If the check throws, is_superUser stays false, so only a confirmed superuser can type a
		// status code on input or update.
		boolean is_superUser = false;
		try {
			is_superUser = DbManager.getDefaultToolkit().getDatabaseProvider().isSuperUser(DbManager.getDefaultConnection());
		} catch (SQLException e) {
		}
		sifStatStudProgFF.setUpdateEnabled(is_superUser);
		sifStatStudProgFF.setInputEnabled(is_superUser);
		FormField statStudProgNazStatStudProgFF = new TextFormField("F.statStudProgNazStatStudProg","","",40,this);
		addFormField(statStudProgNazStatStudProgFF, studProg.statStudProg.nazStatStudProg);
		statStudProgNazStatStudProgFF.setDefaultToolTip("Naziv");
		simpleLayoutAddNewline();		

	
		String[] values = {"D","N"};
		String[] displayValues = {"Da","Ne"};
		FormField trazenDodatniRecenzentFF = new ComboBoxFormField("F.trazenDodatniRecenzent","Zatražen dodatni recenzent","",2,values,displayValues,"N",false,this);
		addFormField(trazenDodatniRecenzentFF, studProg.trazenDodatniRecenzent);
		// Input and update are both disabled, so users cannot type this flag when inserting or
		// updating.
		trazenDodatniRecenzentFF.setInputEnabled(false);
		trazenDodatniRecenzentFF.setUpdateEnabled(false);
		simpleLayoutAddSpaces(4);
		
		String[] values1 = {"D","N","Z"};
		String[] displayValues1 = {"Objavljeni uvjeti izvođenja","Uvjeti izvođenja nisu objavljeni","Zatražena je revizija uvjeta izvođenja"};
		// The three codes D, N and Z pair with the three labels by index. The default is N, and
		// input and update are disabled below.
		FormField oznUvjetiIzvodjenjaFF = new ComboBoxFormField("F.oznUvjetiIzvodjenja","Objavljeni uvjeti izvođenja","",19,values1,displayValues1,"N",false,this);
		addFormField(oznUvjetiIzvodjenjaFF, studProg.oznUvjetiIzvodjenja);
		oznUvjetiIzvodjenjaFF.setUpdateEnabled(false);
		oznUvjetiIzvodjenjaFF.setInputEnabled(false);
		simpleLayoutAddNewline();
			
		String[] values2 = {"D","N"};
		String[] displayValues2 = {"Da","Ne"};
		FormField izvodiSeFF = new ComboBoxFormField("F.izvodiSe","Studijski program se trenutno izvodi","",2,values2,displayValues2,"N",false, this);		
		addFormField(izvodiSeFF, studProg.izvodiSe);
		izvodiSeFF.setInputEnabled(false);
		izvodiSeFF.setUpdateEnabled(false);
		simpleLayoutAddSpaces(9);
				
		// Reuses the D/N arrays declared for the reviewer flag, so changing those arrays changes
		// this combo box too.
		FormField izvodiSeNaEngleskomFF = new ComboBoxFormField("F.izvodiSeNaEngleskom","Studijski program se izvodi na engleskom jeziku","",2,values,displayValues,"N",false, this);	
		addFormField(izvodiSeNaEngleskomFF, studProg.izvodiSeNaEngleskom);
		simpleLayoutAddNewline();
		
		FormField urlFF = new TextFormField("F.url","Link na opis studijskog programa","",44, this);
		addFormField(urlFF, studProg.url);
		urlFF.setDefaultToolTip("Internet adresa s podacima o studijskom programu");
		simpleLayoutAddNewline();
		
		//obrada viseJezicni dio
		FormField defaultLangFF2 = (FormField)ffieldsML.get(1); // gdje se 1 odnosi na default jezik i to napomenu koja je na indeksu listi 1 
		WrapperField defaultLangWf2 = (WrapperField)wfieldsML.get(1);
		defaultLangFF2.getPreLabel().setText("Napomena");
		addFormField(defaultLangFF2, defaultLangWf2);
		defaultLangFF2.setInputEnabled(true);
		defaultLangFF2.setUpdateEnabled(true);
		defaultLangFF2.setQueryEnabled(true);
		simpleLayoutAddNewline(4);
		
		FormField sifVrPostupakFF = new TextFormField("F.sifVrPostupak","Vrsta postupka","",2,this);		
		addFormField(sifVrPostupakFF, studProg.sifVrPostupak);
		sifVrPostupakFF.setDefaultToolTip("Vrsta postupka vrednovanja");		
		
		FormField nazVrPostupakFF = new TextFormField("F.nazVrPostupak","","",41,this);		
		addFormField(nazVrPostupakFF, studProg.vrPostupakVrednovanja.nazVrPostupak);
		nazVrPostupakFF.setDefaultToolTip("Vrsta postupka");		
		simpleLayoutAddNewline(2);		
		
		FormField sifStudProgPrethodiFF = new TextFormField("F.sifStudProgPrethodi","Prethodnik kod izmjena većih od 20%","",4,this);		
		addFormField(sifStudProgPrethodiFF, studProg.sifStudProgPrethodi);
		sifStudProgPrethodiFF.setDefaultToolTip("Šifra");
		
		FormField nazStudProgPrethodiFF = new TextFormField("F.nazStudProgPrethodi","","",39,this);
		addFormField(nazStudProgPrethodiFF, studProg.studProgPrethodi.nazStudProg);
		nazStudProgPrethodiFF.setDefaultToolTip("Naziv");
		simpleLayoutAddNewline();
		
		FormField sifStudProgNasljednikFF = new TextFormField("F.sifStudProgNasljednik","Nasljednik kod izmjena većih od 20%","",4,this);		
		addFormField(sifStudProgNasljednikFF, studProg.sifStudProgNasljednik);
		sifStudProgNasljednikFF.setDefaultToolTip("Šifra");
		// The successor code cannot be typed on input or update, while the predecessor code above
		// stays editable.
		sifStudProgNasljednikFF.setInputEnabled(false);
		sifStudProgNasljednikFF.setUpdateEnabled(false);
		
		FormField nazStudProgNasljednikFF = new TextFormField("F.nazStudProgNasljednik","","",39,this);
		addFormField(nazStudProgNasljednikFF, studProg.nazStudProgNasljednik);
		nazStudProgNasljednikFF.setDefaultToolTip("Naziv");
		simpleLayoutAddNewline();
		
		FormField sifStudProgSVrednovanjemFF = new TextFormField("F.sifStudProgSVrednovanjem","Studijski program s postupkom vrednovanja","",4,this);
		addFormField(sifStudProgSVrednovanjemFF, studProg.sifStudProgSVrednovanjem);
		sifStudProgSVrednovanjemFF.setDefaultToolTip("Šifra");
		sifStudProgSVrednovanjemFF.setInputEnabled(false);
		sifStudProgSVrednovanjemFF.setUpdateEnabled(false);
		
		FormField nazStudProgSVrednovanjemFF = new TextFormField("F.nazStudProgSVrednovanjem","","",39,this);
		addFormField(nazStudProgSVrednovanjemFF, studProg.studProgSVrednovanjem.nazStudProg);
		nazStudProgSVrednovanjemFF.setDefaultToolTip("Naziv");
		simpleLayoutAddNewline();
		
		FormField studijskiProgramiVrednovaniFF = new TextFormField("F.studijskiProgramiVrednovani","Studijski programi nastali (iz ovog SP)","",20,this);
		addFormField(studijskiProgramiVrednovaniFF, studProg.studijskiProgramiVrednovani);
		studijskiProgramiVrednovaniFF.setDefaultToolTip("Šifra");
		studijskiProgramiVrednovaniFF.setInputEnabled(false);
		studijskiProgramiVrednovaniFF.setUpdateEnabled(false);
		simpleLayoutAddNewline();
		
		FormField sifStudProgZdruzeniFF = new TextFormField("F.sifStudProgZdruzeni","Združen u studijski program","",4,this);
		addFormField(sifStudProgZdruzeniFF, studProg.sifStudProgZdruzeni);
		sifStudProgZdruzeniFF.setDefaultToolTip("Šifra");
		sifStudProgZdruzeniFF.setInputEnabled(false);
		sifStudProgZdruzeniFF.setUpdateEnabled(false);
		
		FormField nazStudProgZdruzeniFF = new TextFormField("F.nazStudProgZdruzeni","","",39,this);
		addFormField(nazStudProgZdruzeniFF, studProg.studProgZdruzeni.nazStudProg);
		nazStudProgZdruzeniFF.setDefaultToolTip("Naziv");
		simpleLayoutAddNewline();
		
		FormField sifStudProgZdruzeniciFF = new TextFormField("F.studijskiProgramiZdruzenici","Združen iz studijskih programa","",20,this);
		addFormField(sifStudProgZdruzeniciFF, studProg.studijskiProgramiZdruzenici);
		sifStudProgZdruzeniciFF.setDefaultToolTip("Šifra");
		sifStudProgZdruzeniciFF.setInputEnabled(false);
		sifStudProgZdruzeniciFF.setUpdateEnabled(false);
		simpleLayoutAddNewline();
		simpleLayoutAddNewline();		
		
		//obrada viseJezicni dio
		
		// dodavanje naslova ostalih jezikamultijezicnih masterova
		addGraphicLine(24,2,24);
		simpleLayoutAddNewline();
		dodajNaslovOstalihJezika(25,3,25,"Podaci studijskog programa na ostalim jezicima");
		// Starts at 2 because indexes 0 and 1 were already placed above. With three languages,
		// indexes 2 to 5 become Naziv, Napomena, Naziv, Napomena, and each prefix goes in front of
		// the label the field already had.
		for (int i = 2; i < ffieldsML.size(); i++) {
			FormField otherLangFF = (FormField)ffieldsML.get(i); 
			if (i % 2 == 0)
				otherLangFF.getPreLabel().setText("Naziv - "+otherLangFF.getPreLabel().getText());
			else 
				otherLangFF.getPreLabel().setText("Napomena - "+otherLangFF.getPreLabel().getText());
			WrapperField otherLangWf = (WrapperField)wfieldsML.get(i);
			addFormField(otherLangFF, otherLangWf);
			// After each note, which is the odd index, three extra newlines come on top of the one
			// at the end of the loop, spacing the text area from the next language.
			if (i % 2 == 1)
				simpleLayoutAddNewline(3);
			otherLangFF.setInputEnabled(true);
			otherLangFF.setUpdateEnabled(true);
			otherLangFF.setQueryEnabled(true);			
			simpleLayoutAddNewline();
		}
	}
	
	/**
	 * New rows start with status code 1 and evaluation procedure code 1. wrapperToForm then copies
	 * these wrapper values into the visible fields, so the user sees them before saving.
	 */
	protected void beforeInsert() {
		//popunjava inicjalne vrijednosti
		studProg.sifStatStudProg.setValue(1);
		studProg.sifVrPostupak.setValue(1);
		wrapperToForm();
	}
	
	@Override
	protected boolean isActionPermittedRoot(String action) {
		if (!action.equals("Unesi") && (!action.equals("Izmijeni") && !action.equals("Obriši"))) {
			return super.isActionPermittedRoot(action);
		} else {		
				if (super.isActionPermittedRoot(action))
					return isUserOV;
		}
		return super.isActionPermittedRoot(action);
		
	}
	
	@Override
	protected boolean isActionPermittedLookup(String action) {	
		if (!action.equals("Unesi") && (!action.equals("Izmijeni") && !action.equals("Obriši"))) {
			return super.isActionPermittedLookup(action);
		} else {		
				if (super.isActionPermittedRoot(action))
					return isUserOV;
		}
		return super.isActionPermittedLookup(action);
	}
	
	
	@Override
	protected void definirajMLListe() {
		// Builds one form field per wrapper field, walking language by language so that ffieldsML
		// ends up in the same order as wfieldsML. Even columns get a single-line field and odd
		// columns a text area, both 44 wide. With two columns, language 1 column 1 lands at index
		// 1*2+1 = 3.
		int numberOfLanguages = ((RowWrapperML)wrapper).getNumberOfLanguages();
		int numberOfColumns = ((RowWrapperML)wrapper).getNumberOfColumns();
		List wfieldsML = ((RowWrapperML)wrapper).getWfieldsML();
		for (int row = 0; row < numberOfLanguages; row++) {
			for (int column = 0; column < numberOfColumns; column++) {
				WrapperField wf = (WrapperField)wfieldsML.get(row*numberOfColumns+column);
				// Names take the same F. prefix as the other fields, and labels come from the
				// wrapper field's long name.
				String formFieldName = "F."+wf.getName();
				String labelText = "";
				labelText = wf.getLongName();
				FormField ff;
				if (column % 2 == 0) {
					ff = createFormField(row, column, formFieldName, labelText, 44);	
				} else {
					ff = createTextAreaFormField(row, column, formFieldName, labelText, 44);  
				}
				ffieldsML.add(ff);
			}
		}
	}

	@Override
	public boolean afterInsertCheck() {		
		return provjeriRetke();
	}

	@Override
	public boolean afterUpdateCheck() {
		return provjeriRetke();
	}

	/**
	 * For each language, the method remembers whether the first column is null. Any later column
	 * that is set while the first is empty shows an error and returns false. Example: an empty
	 * name with a filled note for the second language gives false, while a filled name with an
	 * empty note passes. With fewer than two columns there is nothing to pair, so it returns true
	 * at once.
	 */
	private boolean provjeriRetke() {
		int brojAtributa = ((RowWrapperML)wrapper).getNumberOfColumns();
		List wfieldsML = ((RowWrapperML)wrapper).getWfieldsML();
		if (brojAtributa<2) return true;
		
		int brojJezika = ((RowWrapperML)wrapper).getNumberOfLanguages();
		boolean prviAtributJeNull = false;
		for (int indexJezika=0; indexJezika<brojJezika; indexJezika++) {
			for (int indexStupca=0; indexStupca<brojAtributa; indexStupca++) {
				WrapperField wf = (WrapperField)wfieldsML.get(indexJezika*brojAtributa+indexStupca);	
				if (indexStupca == 0) { // po dogovoru prvi atribut je obavezni atribut tj. Npr Naziv Studijskog programa a drugi neki drugi
					prviAtributJeNull = wf.isNull();
				} else {
					if (!wf.isNull() && prviAtributJeNull) {
						MessageDialog.error("Potrebno je navesti naziv studijskog programa na jeziku na kojem se navodi napomena.");
						return false;
					}					
				}
			}
		}
		return true;
	}
	
	/**
	 * Builds the multi-line note field and turns on line wrapping at word boundaries on its
	 * JTextArea, so long notes wrap within the field's width.
	 */
	protected FormField createTextAreaFormField(int row, int column, String formFieldName, String preLabel, int length) {	
		TextAreaFormField tf = new TextAreaFormField(formFieldName,preLabel,"",0,0,length,4,0,0,0,0,31,20, this);
		((JTextArea)tf.getValueComponent()).setWrapStyleWord(true);
		((JTextArea)tf.getValueComponent()).setLineWrap(true);
		return tf;
	}
}
