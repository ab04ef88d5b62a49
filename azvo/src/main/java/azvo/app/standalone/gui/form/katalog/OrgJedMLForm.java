/*
 * Builds the edit form for organisational units. The constructor binds text and combo fields to
 * columns of an OrgJedMLWrapper and its joined wrappers, and places them row by row. It then
 * resolves the logged-in user's role and closes the frame if that lookup fails. Field names such
 * as "F.urlOrgJed" are the keys that onDoubleClick and afterFieldInput match on. Before a query or
 * insert, the home institution code is preset from Globals.temUstanova. After an insert, each
 * non-null name (one per language) is counted in the database, so a duplicate name under the same
 * home institution blocks the insert.
 */
package azvo.app.standalone.gui.form.katalog;

import azvo.app.standalone.gui.form.common.MLForm;
import azvo.app.standalone.gui.util.Globals;
import azvo.db.wrapper.common.RowWrapperML;
import azvo.db.wrapper.katalog.OrgJedMLWrapper;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FSA;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.Message;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.app.standalone.gui.util.OSCall;
import hr.fer.zpm.db.util.DbManager;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.net.MalformedURLException;
import java.net.URL;
import java.sql.SQLException;
import java.util.List;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Form for ustrojstvena jedinica entity.
 *
 */
public class OrgJedMLForm extends MLForm 
{
	/**
	 * Ustrojstvena jedinica wrapper.
	 */
	protected OrgJedMLWrapper orgJed;
	
	/**
	 * Konstante za biranje korisnika
	 */
	public final String KORISNIK_OV = "KORISNIK_OV";
	public final String KORISNIK_KOORDINATOR = "KORISNIK_KOORDINATOR";
	public final String KORISNIK_VU = "KORISNIK_VU";
	public final String SUPERUSER = "SUPERUSER";
	
	/**
	 * Tip korisnika
	 */
	private String korisnik;
	
	/**
	 * Constructor.
	 * @param frame GUI frame
	 */
	public OrgJedMLForm(FormFrame frame) 
	{
		super(frame);
		// setDefaultWrapper must run first. setDefaultFormFields binds fields to members of
		// orgJed, which stays null until the wrapper is built, so swapping the two calls throws a
		// NullPointerException.
		setDefaultWrapper();
		setDefaultFormFields();

		addToForm();
		
		// The role lookup runs only after the form is fully built. It returns false only when a
		// database call throws, and then the user sees an error and the frame is closed.
		if (!getUlogaOsobaLogiran())
		{
			MessageDialog.error("Neuspješno otvaranje prozora.");
			frame.close();
			return;
		}
	}

	/**
	 * Create default wrapper.
	 */
	public void setDefaultWrapper() 
	{
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// One pattern string holds several paths separated by "|": the joined parent, generic,
		// home-institution and place wrappers, all passed as the constraint's detach pattern.
		rwec.setDetachPattern(
			"/orgJed/nadOrgJed/*|"+
			"/orgJed/genOrgJed/*|"+
			"/orgJed/matOrgJed/*|"+
			"/orgJed/mjesto" + "/" + "*");
		
		orgJed = new OrgJedMLWrapper(rwec)
		{ 
			// The per-language name wrapper gets its own constraint, detaching the path from the
			// name rows back to orgJed.
			@Override
			protected RowWrapperExpandConstraint getLanguageWrapperExpandConstraint()
			{
				RowWrapperExpandConstraint rwecLangWrapper = new RowWrapperExpandConstraint();
				rwecLangWrapper.setDetachPattern("/nazOrgJed/orgJed/*");
				return rwecLangWrapper;
			}
		};
			
		setWrapper(orgJed);
		// Rows sort by home institution, then parent unit, unit type and name, with the unit code
		// as the last tie-breaker.
		wrapper.setOrderBy(
			new WrapperField[]
			{
				 orgJed.sifMatOrgJed
				,orgJed.sifNadOrgJed
				,orgJed.sifVrOrgJed
				,orgJed.nazOrgJed
				,orgJed.sifOrgJed
			}
		);
	}
	
	/**
	 * Create default form fields.
	 */
	public void setDefaultFormFields() 
	{
		setDefaultFormFieldLengths(new int[] {32});
		
		// Called before ffieldsML is read below, where the per-language form fields are taken by
		// index.
		definirajMLListe();
		
		FormField sifOrgJedFF = new TextFormField("F.sifOrgJed","Šifra ustrojstvene jedinice","",5,this);
		addFormField(sifOrgJedFF, orgJed.sifOrgJed);
		
		FormField kratOrgJedFF = new TextFormField("F.kratOrgJed","Kratica","",5,this);
		addFormField(kratOrgJedFF, orgJed.kratOrgJed);
		
		String[] valuesDN        = {"D", "N"};
		String[] displayValuesDN = {"Da","Ne"};
		
		ImageIcon noIcon=new ImageIcon(ClassLoader.getSystemResource("azvo/app/standalone/gui/util/resource/no.png"));
		// The hint 1 is Image.SCALE_DEFAULT. The no icon is scaled to 12x12 and the yes icon to
		// 15x15.
		noIcon.setImage(noIcon.getImage().getScaledInstance(12,12,1));
		
		ImageIcon yesIcon=new ImageIcon(ClassLoader.getSystemResource("azvo/app/standalone/gui/util/resource/yes.png"));
		yesIcon.setImage(yesIcon.getImage().getScaledInstance(15,15,1));
		// Icons match valuesDN by position, so yesIcon goes with "D" and noIcon with "N". "D" is
		// passed as the initial value.
		Icon[] valuesDNIcon={yesIcon,noIcon};
		FormField orgJedAktivanFF = new ComboBoxFormField("F.orgJedAktivan","Ustanova aktivna","",3,valuesDN,displayValuesDN,valuesDNIcon,"D",false,false,this);
		addFormField(orgJedAktivanFF,orgJed.orgJedAktivan);
		
		// Višejezični tekst
		simpleLayoutAddNewline();
		
		// ffieldsML and wfieldsML are paired by index, with index 0 the default language. That
		// entry sits in the main block, while indexes from 1 up go at the bottom of the form.
		List wfieldsML = ((RowWrapperML)wrapper).getWfieldsML(); 
		FormField defaultLangFF = (FormField)ffieldsML.get(0);
		WrapperField defaultLangWf = (WrapperField)wfieldsML.get(0);
		
		defaultLangFF.getPreLabel().setText("Naziv ustrojstvene jedinice");
		addFormField(defaultLangFF, defaultLangWf);
		defaultLangFF.setInputEnabled(true);
		defaultLangFF.setUpdateEnabled(true);
		defaultLangFF.setQueryEnabled(true);
		
		// Ostali dijelovi forme
		simpleLayoutAddNewline();
		
		FormField matBrOrgJedFF = new TextFormField("F.matBrOrgJed","Matični broj","",11,this);
		addFormField(matBrOrgJedFF, orgJed.matBrOrgJed);
		
		FormField sifOrgJedUpisnikFF = new TextFormField("F.sifOrgJedUpisnik","Šifra iz upisnika","",11,this);
		addFormField(sifOrgJedUpisnikFF, orgJed.sifOrgJedUpisnik);
		
		simpleLayoutAddNewline();
		
		
		FormField sifVrOrgJedFF = new TextFormField("F.sifVrOrgJed","Vrsta ustrojstvene jedinice","",3,this);
		addFormField(sifVrOrgJedFF, orgJed.sifVrOrgJed);
	
		FormField vrOrgJedNazVrOrgJedFF = new TextFormField("F.vrOrgJedNazVrOrgJed","","",23,this);
		// The joined unit-type name sits beside its code field with an empty label, so the pair
		// reads as one row.
		addFormField(vrOrgJedNazVrOrgJedFF, orgJed.vrOrgJed.nazVrOrgJed);
		
		simpleLayoutAddNewline();
		
		FormField sifVrVUFF = new TextFormField("F.sifVrVU","Vrsta visokog učilišta","",3,this);
		addFormField(sifVrVUFF, orgJed.sifVrVU);
	
		FormField vrOrgJedNazVrVUFF = new TextFormField("F.vrOrgJedNazVrVU","","",23,this);
		addFormField(vrOrgJedNazVrVUFF, orgJed.vrstaVU.nazVrVU);
		
		simpleLayoutAddNewline();
		
		// Nadređeni ustrojstvena jedinica
		FormField sifNadOrgJedFF = new TextFormField("F.sifNadOrgJed","Nadređena ustrojstvena jedinica","",5,this);
		addFormField(sifNadOrgJedFF, orgJed.sifNadOrgJed);

		FormField nadOrgJedNazOrgJedFF = new TextFormField("F.nadOrgJedNazOrgJed","","",26,this);
		addFormField(nadOrgJedNazOrgJedFF, orgJed.nadOrgJed.nazOrgJed);
		
		simpleLayoutAddNewline();
		
		// Generički ustrojstvena jedinica
		FormField sifGenOrgJedFF = new TextFormField("F.sifGenOrgJed","Naziv nasljeđuje od","",5,this);
		addFormField(sifGenOrgJedFF, orgJed.sifGenOrgJed);

		FormField genOrgJedNazOrgJedFF = new TextFormField("F.genOrgJedNazOrgJed","","",26,this);
		addFormField(genOrgJedNazOrgJedFF, orgJed.genOrgJed.nazOrgJed);
		
		simpleLayoutAddNewline();
		
		// Matični ustrojstvena jedinica
		FormField sifMatOrgJedFF = new TextFormField("F.sifMatOrgJed","Matično visoko učilište","",5,this);
		addFormField(sifMatOrgJedFF, orgJed.sifMatOrgJed);

		FormField matOrgJedNazOrgJedFF = new TextFormField("F.matOrgJedNazOrgJed","","",26,this);
		addFormField(matOrgJedNazOrgJedFF, orgJed.matOrgJed.nazOrgJed);
		
		simpleLayoutAddNewline();
		
		// e-mail
		FormField emailOrgJedFF = new TextFormField("F.emailOrgJed","E-mail","",12,this);
		// The BROWSE tooltip pairs with onDoubleClick, which finds this field only by its name
		// "F.emailOrgJed", so renaming one requires changing the other.
		emailOrgJedFF.addToolTip(FSA.BROWSE, "Dvostruki klik šalje e-mail");
		addFormField(emailOrgJedFF, orgJed.emailOrgJed);

		// URL 
		FormField urlOrgJedFF = new TextFormField("F.urlOrgJed","URL","",15,this);
		urlOrgJedFF.addToolTip(FSA.BROWSE, "Dvostruki klik vodi na www stranicu");
		addFormField(urlOrgJedFF, orgJed.urlOrgJed);
		
		simpleLayoutAddNewline();
		
		FormField telOrgJedFF = new TextFormField("F.telOrgJed","Telefonski broj","",20,this);
		addFormField(telOrgJedFF, orgJed.telOrgJed);
		
		simpleLayoutAddNewline();
        
		// Mjesto
		FormField oznDrzavaFF = new TextFormField("F.oznDrzava","Država i mjesto ustrojst. jed.","",2,this);
		addFormField(oznDrzavaFF, orgJed.oznDrzava);

		FormField postOznFF = new TextFormField("F.postOzn","","",5,this);
		addFormField(postOznFF, orgJed.postOzn);
		
		FormField mjestoNazMjestoFF = new TextFormField("F.mjestoNazMjesto","","",11,this);
		addFormField(mjestoNazMjestoFF, orgJed.mjesto.nazMjesto);
        
		simpleLayoutAddNewline();
		
		FormField ulicaBrFF = new TextFormField("F.ulicaBr","Ulica i kućni broj","",20,this);
		addFormField(ulicaBrFF, orgJed.ulicaBr);
		
		simpleLayoutAddNewline();
		
		FormField instGlobalIDFF = new TextFormField("F.instGlobalID","Globalni identifikator ustanove (Qrossroads)","",6,this);
		addFormField(instGlobalIDFF, orgJed.instGlobalID);
    	
		// Višejezični tekst - za ostale jezike
		simpleLayoutAddNewline();
		simpleLayoutAddNewline();
		
		addGraphicLine(14,2,46);
		simpleLayoutAddNewline();
		
		dodajNaslovOstalihJezika(15,18,25,"Naziv ustrojstvene jedinice na ostalim jezicima");
		
		// Adds each remaining language on its own row below the heading. With a single language
		// the loop body never runs.
		for (int i=1; i<ffieldsML.size(); i++) // od drugog jezika (indeks 1)
		{
			FormField otherLangFF = (FormField)ffieldsML.get(i);
			WrapperField otherLangWf = (WrapperField)wfieldsML.get(i);
			
			addFormField(otherLangFF, otherLangWf);
			otherLangFF.setInputEnabled(true);
			otherLangFF.setUpdateEnabled(true);
			otherLangFF.setQueryEnabled(true);
			simpleLayoutAddNewline();
		}		
	}

	/**
	 * Overrides onDoubleClick method.
	 */
	public void onDoubleClick(FormField ff)
	{
		// Fields are told apart by name, and both actions run only when fsa is in data state;
		// otherwise a double-click does nothing.
		if ( ff.getName().equals("F.urlOrgJed") )
		{
			if( fsa.isDataState() )
			{
				OSCall.startBrowser( ff.getWrapperField().getString() );
			}
		}else
			if ( ff.getName().equals("F.emailOrgJed") )
			{
				if( fsa.isDataState() )
				{
					// The stored address is prefixed with "mailto:" so the same startBrowser call
					// receives a mail URI instead of a web address.
					OSCall.startBrowser("mailto:"+ff.getWrapperField().getString() );
				}

			}
	}

	/**
	 * Overrides beforeInsert method.
	 */
	public void beforeInsert()
	{
		// Insert reuses the query preparation, so a new unit starts with the same home institution
		// preset.
		beforeQuery();
	}

	@Override
	public void beforeQuery() 
	{
		// The home institution comes from Globals.temUstanova and is written into the field
		// regardless of what it held.
		setValue(getFormField("F.sifMatOrgJed"),Globals.temUstanova.sifOrgJed);
      try { // assures refint on sifMatOrgJed 
	    	  wrapper.checkRefInt(orgJed.sifMatOrgJed);
      }
      catch( SQLException ex ) {
      }

		// Copies wrapper values back into the form fields so the preset code is displayed.
		wrapperToForm();
	}	

	/**
	 * Overrides afterInsertCheck method
	 * provjerava da li postoji vec ova jedinica
	 *  
	 * @return true ako je naziv jedinstven na visokom učilištu za svaki jezik
	 */
	@Override
	protected boolean afterInsertCheck()
	{
		// Both lists are walked with one index, so ffieldsML and wfieldsML must have the same
		// length and language order.
		List wfieldsML = ((RowWrapperML)wrapper).getWfieldsML(); 
		
		for (int i=0; i<ffieldsML.size(); i++)
		{
			FormField otherLangFF = (FormField)ffieldsML.get(i);
			WrapperField otherLangWf = (WrapperField)wfieldsML.get(i);
	
			// A language with no name is skipped. A unit with no home institution skips every
			// language, so the check then always returns true.
			if (!otherLangWf.isNull() && !orgJed.sifMatOrgJed.isNull())
				try
				{
						CharField nazJezikWf=new CharField();
						
						// For non-default languages, the label text in single quotes is used as
						// the language name in the SQL, so each label must equal jezik.nazJezik.
						String nazJezik = "'"+otherLangFF.getPreLabel().getText()+"'";
						
						if (i==0) // ako je defaultni jezik, onda uzmi ne naziv jezika iz label-a atributa zbog razlicitosti vrprijednosti labela
						//za razlike jezike i vrijednosti njihovih naziva na bazi.
						{
							nazJezik="SELECT nazJezik FROM jezik " 
								+ " WHERE defJezik = 'D'" ;
							
							DbStatement.executeSelectIntoAndRelease(nazJezik,new WrapperField[] {nazJezikWf});
							
							nazJezik=nazJezikWf.getQuotedFormatted();
						}
					    SmallintField br=new SmallintField();
					    String dodatniUvjet = "";
					    
					    // When the unit already has a code, that unit is excluded from the count
					    // so its own stored names are not counted as duplicates. A new record
					    // without a code counts every match.
					    if (!orgJed.sifOrgJed.isNull())
							dodatniUvjet += " AND orgJed.sifOrgJed <> "+orgJed.sifOrgJed.getQuotedFormatted();
						
					    DbStatement.executeSelectIntoAndRelease(
									      "SELECT COUNT(*) FROM nazOrgJed, jezik, orgJed " +
									      " WHERE nazOrgJed.oznJezik = jezik.oznJezik " +
									      " AND jezik.nazJezik = "+nazJezik +
									      " AND nazOrgJed.nazOrgJed = "+otherLangWf.getQuotedFormatted()+
									      " AND orgJed.sifMatOrgJed = "+orgJed.sifMatOrgJed.getQuotedFormatted() +
									      " AND orgJed.sifOrgJed = nazOrgJed.sifOrgJed"+
									      dodatniUvjet,
									      new WrapperField[] {br});
								// Any count above zero stops the check at the first clashing
								// language: focus moves to that field and an alert is shown. For
								// example, a count of 1 means another unit under the same home
								// institution already has this name in this language.
								if(br.getShortValue() != 0 ) {
									moveFocus(otherLangFF);
									
									if (i==0){
										setMessage("Naziv ustrojstvene jedinice nije jedinstven na visokom učilištu!",Message.ALERT);
									}
									else {
										setMessage(otherLangFF.getPreLabel().getText()+" naziv ustrojstvene jedinice nije jedinstven na visokom učilištu!",Message.ALERT);
									}
									return false;
								}
				} 
				catch( SQLException ex ) {
								// A database failure also returns false, refusing the insert
								// without setting a message.
								return false;
				}
		}
		return true;
	}
	
//da li je URL ispravno unesen
public void afterFieldInput()
{
	// Runs only while the URL field has focus and only when it holds a value.
	if (isFocusedField("F.urlOrgJed"))
	{	
		if (!orgJed.urlOrgJed.isNull())
		{
			String usersURL = orgJed.urlOrgJed.getString();
			URL url;
			try{
				url = new URL(usersURL);
			}
			catch (MalformedURLException mue)
			{
				if (usersURL.startsWith("https://"))
				{		
					try{
						url = new URL("http://"+usersURL.substring(8));
					}
					 
					catch(MalformedURLException mue1)
					{
						MessageDialog.information("URL koji ste unijeli nije ispravan.");
					}
				}else 	
					if (usersURL.startsWith("http://"))
					{
						MessageDialog.information("URL koji ste unijeli nije ispravan.");
					}
					else
					{
						usersURL = "http://" + usersURL;
						setValue(getFormField("F.urlOrgJed"),usersURL);
						try {
						url = new URL(usersURL);
						}catch(MalformedURLException mue2)
						{
							MessageDialog.information("URL koji ste unijeli nije ispravan.");
						}
					}

			}
		}
	}	
}

	/**
	 * Metoda služi za određivanje korisnika koji je ulogiran
	 */
	public boolean getUlogaOsobaLogiran()
	{
		// Reset so that a failed lookup leaves the role empty rather than holding the value from
		// an earlier call.
		korisnik = "";
		try
		{
			if (!DbManager.getDefaultToolkit().getDatabaseProvider().isSuperUser(DbManager.getDefaultConnection()))
			{
				SmallintField flag = new SmallintField();
				// The two procedures run in this order into the same flag field, so a user flagged
				// by both gets KORISNIK_KOORDINATOR.
				DbStatement.executeSelectIntoAndRelease("EXECUTE PROCEDURE jeLiOsobaKoordinator()", new WrapperField[] {flag});
				if (flag.getIntValue()==1) 
				{
					korisnik = KORISNIK_KOORDINATOR;
					return true;
				}
				DbStatement.executeSelectIntoAndRelease("EXECUTE PROCEDURE jeLiOsobaOperativniVoditelj()", new WrapperField[] {flag});
				if (flag.getIntValue()==1) 
				{
					korisnik = KORISNIK_OV;
					return true;
				}
				// A non-superuser with neither flag equal to 1 becomes KORISNIK_VU, so every
				// lookup that finishes without an exception returns true.
				korisnik = KORISNIK_VU;
				return true;
			}else
			{
				korisnik = SUPERUSER;
				return true;
			}
		}catch (SQLException e)
		{
			// Only an SQLException yields false. It is shown through setMessage, and korisnik
			// stays "".
			setMessage(e);
			return false;
		}	     
	}
	
	/**
	 * Returns the role set by the last getUlogaOsobaLogiran call, or "" after a failed lookup.
	 */
	public String getKorisnik()
	{
		return korisnik;
	}
}
