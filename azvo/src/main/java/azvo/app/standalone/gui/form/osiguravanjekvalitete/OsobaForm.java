/*
 * Provides a Swing data-entry form for one person record, bound to an OsobaWrapper that also loads
 * the related organisation, degree, title, field-of-science and place rows. The constructor builds
 * the wrapper first, then lays out fields row by row, each bound to a person column or a column of
 * a joined row, then calls addToForm. Lifecycle hooks use the same wrapper. beforeInsert presets
 * defaults, afterFieldInsert warns about duplicates and checks JMBG and OIB, afterFieldUpdate
 * repeats only the JMBG and OIB checks, and afterInsertCheck fills the person code from a stored
 * procedure.
 */
package azvo.app.standalone.gui.form.osiguravanjekvalitete;

import azvo.db.wrapper.basic.OsobaWrapper;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.FormLabel;
import hr.fer.zpm.app.standalone.gui.control.Message;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.common.JMBGUtilities;
import hr.fer.zpm.common.OIBUtilities;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.awt.Color;
import java.sql.SQLException;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;

public class OsobaForm extends FreeForm
{
	/**
	 * Set once in setDefaultWrapper. Every form field and hook reads columns through it, so it
	 * must be non-null before setDefaultFormFields runs.
	 */
	protected OsobaWrapper osoba;


	/**
	 * Konstruktor forme osoba.
	 *
	 * @param frame kojem forma pripada
	 */
	public OsobaForm (FormFrame frame)
	{
		super(frame);
		// Order matters: setDefaultFormFields dereferences osoba, so the wrapper must exist first.
		// addToForm comes last, after every field has been registered.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	
	
	/**
	 * Postavljanje wrappera za formu osoba.
	 */
	public void setDefaultWrapper()
	{	
		RowWrapperExpandConstraint rwec= new RowWrapperExpandConstraint();
		// Pipe-separated paths, one for each related row chain. Fields below read through these
		// chains, for example /osoba/grana/polje/podrucje backs
		// osoba.grana.polje.podrucje.nazPodrucje, and /osoba/mjesto/drzava backs
		// osoba.mjesto.nazMjesto.
		rwec.setAttachPattern	(   "/osoba/matOrgJed|" +
									 "/osoba/izmjenaOrgJed|" +
									 "/osoba/akStup|" +
									 "/osoba/strucniNaziv/strSprema|" +
									 "/osoba/zvanje|" +
									 "/osoba/grana/polje/podrucje|" +
									 "/osoba/mjesto/drzava|" +
									 "/osoba/drzava");									
		// The assignment and setWrapper share one object, so getWrapper() in beforeInsert and the
		// osoba field refer to the same wrapper.
		setWrapper( osoba = new OsobaWrapper (rwec));
		osoba.setDefaultOrderBy();
	}
	
	
	
	/**
	 * Postavljanje polja forme osobe.
	 */
	public void setDefaultFormFields()
	{
		final int fieldLength = 5;
		FormField oznOsobaFF = new TextFormField
		("F.oznOsoba", "Osoba", "", fieldLength, this);
		addFormField (oznOsobaFF, osoba.oznOsoba);
		// The person code cannot be typed on insert or edited on update, because afterInsertCheck
		// writes it from generiranjeOznOsoba.
		oznOsobaFF.setInputEnabled(false);
		oznOsobaFF.setUpdateEnabled(false);
		oznOsobaFF.setDefaultToolTip("Oznaka osobe");
		
		FormField imeOsobaFF = new TextFormField
		("F.imeOsoba", "", "", 18, this);
		addFormField (imeOsobaFF, osoba.imeOsoba);
		imeOsobaFF.setDefaultToolTip("Ime");
		
		FormField prezOsobaFF = new TextFormField
		("F.prezOsoba", "", "", 18, this);
		addFormField (prezOsobaFF, osoba.prezOsoba);
		prezOsobaFF.setDefaultToolTip("Prezime");
		
		// Parallel arrays: the stored value at index i is shown as the display text at index i.
		// The icon array follows the same order, yes for "D" and no for "N".
		String[] valuesDN = { "D", "N"};
		String[] displayValuesDN = { "Da", "Ne"};
		// Both icons load through the system class loader and are rescaled, no to 12x12 and yes to
		// 15x15, to fit the combo rows.
		ImageIcon noIcon=new ImageIcon(ClassLoader.getSystemResource("azvo/app/standalone/gui/util/resource/no.png"));
		noIcon.setImage(noIcon.getImage().getScaledInstance(12,12,java.awt.Image.SCALE_DEFAULT));	
		ImageIcon yesIcon=new ImageIcon(ClassLoader.getSystemResource("azvo/app/standalone/gui/util/resource/yes.png"));
		yesIcon.setImage(yesIcon.getImage().getScaledInstance(15,15,java.awt.Image.SCALE_DEFAULT));	
		FormField osobaAktivnaFF = new ComboBoxFormField
		("F.osobaAktivna", "Aktivna", "", 3, valuesDN, displayValuesDN, new Icon[]{yesIcon,noIcon} , "D", false, false, this);
		addFormField (osobaAktivnaFF, osoba.osobaAktivna, false);
		
		// Starts a new layout row. Fields added between two newlines sit side by side.
		simpleLayoutAddNewline();
		FormField JMBGFF = new TextFormField
		("F.JMBG", "JMBG", "", 12, this);
		addFormField (JMBGFF, osoba.JMBG);

		FormField OIBFF = new TextFormField
		("F.OIB", "OIB", "", 12, this);
		addFormField (OIBFF, osoba.OIB);
		
		// "N" is the default and is displayed as "Nije evidentirano", so an unset sex is stored
		// explicitly rather than left empty.
		String[] valuesSpol = {  "M", "Ž", "N" };
		String[] displayValuesSpol = { "Muški", "Ženski", "Nije evidentirano" };
		FormField spolFF = new ComboBoxFormField
		("F.spol", "Spol", "", 8, valuesSpol, displayValuesSpol, "N", false, this);
		addFormField (spolFF, osoba.spol);
		simpleLayoutAddNewline();
		
		JLabel labela1 = new FormLabel ("Ustanove");
		// Each section header passes the same first argument to addFormLabel and both
		// addGraphicLine calls (3 here, then 6, 10 and 16). Keep these equal when moving a section
		// so the label and its lines stay aligned.
		addFormLabel (labela1, 3, 6, 10, 1);
		addGraphicLine(3,2,3);
		addGraphicLine(3,12,8);
		// Two darker() steps give the dark blue shared by all four section labels.
		labela1.setForeground(Color.blue.darker().darker());
		
		simpleLayoutAddNewline();
		FormField sifMatUstanovaFF = new TextFormField
		("F.sifMatUstanova", "Ustanova u kojoj je osoba zaposlena", "", 5, this);
		addFormField (sifMatUstanovaFF, osoba.sifMatUstanova);		
		sifMatUstanovaFF.setDefaultToolTip("Šifra");
		
		FormField nazMatUstanovaFF = new TextFormField
		("F.nazMatUstanova", "", "", 37, this);
		// The code is entered in sifMatUstanova, while the name is read from the joined matOrgJed
		// row that the attach pattern expands.
		addFormField (nazMatUstanovaFF, osoba.matOrgJed.nazOrgJed);
		nazMatUstanovaFF.setDefaultToolTip("Naziv");

		simpleLayoutAddNewline();
		FormField sifIzmjenaUstanovaFF = new TextFormField
		("F.sifIzmjenaUstanova", "Ustanova nadležna za podatke", "", 5, this);
		addFormField (sifIzmjenaUstanovaFF, osoba.sifIzmjenaUstanova);		
		sifIzmjenaUstanovaFF.setDefaultToolTip("Šifra");
		// Not input-enabled on insert because beforeInsert presets this code to 100, but it stays
		// editable on update.
		sifIzmjenaUstanovaFF.setInputEnabled(false);
		
		FormField nazIzmjenaUstanovaFF = new TextFormField
		("F.nazIzmjenaUstanova", "", "", 37, this);
		addFormField (nazIzmjenaUstanovaFF, osoba.izmjenaOrgJed.nazOrgJed);
		nazIzmjenaUstanovaFF.setDefaultToolTip("Naziv");
		
		simpleLayoutAddNewline();
		JLabel labela2 = new FormLabel ("Titula, zvanje, stručni naziv");
		addFormLabel (labela2, 6, 6, 15, 1);
		addGraphicLine(6,2,3);
		addGraphicLine(6,20,3);
		labela2.setForeground(Color.blue.darker().darker());
	
		simpleLayoutAddNewline();
		FormField sifAkStupFF = new TextFormField
		("F.sifAkStup", "Akademski stupanj", "", 2, this);
		addFormField (sifAkStupFF, osoba.sifAkStup);		
		sifAkStupFF.setDefaultToolTip("Šifra");
		
		FormField akStupKratAkStupFF = new TextFormField
		("F.akStupKratAkStup", "", "", 5, this);
		addFormField (akStupKratAkStupFF, osoba.akStup.kratAkStup);		
		akStupKratAkStupFF.setDefaultToolTip("Kratica");

		FormField akStupNazAkStupFF = new TextFormField
		("F.akStupNazAkStup", "", "", 17, this);
		addFormField (akStupNazAkStupFF, osoba.akStup.nazAkStup);		
		akStupNazAkStupFF.setDefaultToolTip("Naziv");
		
		simpleLayoutAddNewline();
		FormField sifStrucniNazivFF = new TextFormField
		("F.sifStrucniNaziv", "Stručni naziv", "", 2, this);
		addFormField (sifStrucniNazivFF, osoba.sifStrucniNaziv);		
		sifStrucniNazivFF.setDefaultToolTip("Šifra");
		
		FormField nazStrucniNazivFF = new TextFormField
		("F.nazStrucniNaziv", "", "", 23, this);
		addFormField (nazStrucniNazivFF, osoba.strucniNaziv.nazStrucniNaziv);		
		nazStrucniNazivFF.setDefaultToolTip("Naziv");


		FormField strucniNazivKratStrSpremaFF = new TextFormField
		("F.strucniNazivKratStrSprema", "Stručna sprema", "", 6, this);
		// Read from the degree row joined under strucniNaziv, so it follows whatever
		// sifStrucniNaziv points to.
		addFormField (strucniNazivKratStrSpremaFF, osoba.strucniNaziv.strSprema.kratStrSprema);		
		
		
		simpleLayoutAddNewline();
		FormField sifZvanjeFF = new TextFormField
		("F.sifZvanje", "Zvanje", "", 2, this);
		addFormField (sifZvanjeFF, osoba.sifZvanje);		
		sifZvanjeFF.setDefaultToolTip("Šifra");
		
		FormField zvanjeKratTitulaFF = new TextFormField
		("F.zvanjeKratTitula", "", "", 6, this);
		addFormField (zvanjeKratTitulaFF, osoba.zvanje.kratTitula);		
		zvanjeKratTitulaFF.setDefaultToolTip("Kratica");
		
		FormField zvanjeNazZvanjeFF = new TextFormField
		("F.zvanjeNazZvanje", "", "", 16, this);
		addFormField (zvanjeNazZvanjeFF, osoba.zvanje.nazZvanje);		
		zvanjeNazZvanjeFF.setDefaultToolTip("Naziv");
		
		
		simpleLayoutAddNewline();
		JLabel labela3 = new FormLabel ("Kontakti");
		addFormLabel (labela3, 10, 6, 10, 1);
		addGraphicLine(10,2,3);
		addGraphicLine(10,12,8);
		labela3.setForeground(Color.blue.darker().darker());
		
		simpleLayoutAddNewline();
		TextFormField emailOsobaTFF = new TextFormField
		("F.emailOsoba", "E-mail", "", 16, this);
		emailOsobaTFF.setVerificationRegEx("^[_a-zA-Z0-9-]+(\\.[_a-zA-Z0-9-]+)*@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.(([0-9]{1,3})|([a-zA-Z]{2,3})|(aero|coop|info|museum|name))$");
		addFormField (emailOsobaTFF, osoba.emailOsoba);
		// Padding so the phone field lines up with the mobile field added after urlOsoba.
		simpleLayoutAddSpaces(3);
		
		FormField telOsobaFF = new TextFormField
		("F.telOsoba", "Telefonski broj", "", 14, this);
		addFormField (telOsobaFF, osoba.telOsoba);

		simpleLayoutAddNewline();
		FormField urlOsobaFF = new TextFormField
		("F.urlOsoba", "URL", "", 16, this);
		addFormField (urlOsobaFF, osoba.urlOsoba);
		simpleLayoutAddSpaces(4);
		
		FormField mobitelOsobaFF = new TextFormField
		("F.mobitelOsoba", "Broj mobitela", "", 14, this);
		addFormField (mobitelOsobaFF, osoba.mobitelOsoba);
		
		simpleLayoutAddNewline();		
		FormField oznDrzavaFF = new TextFormField
		("F.oznDrzava", "Država", "", 2, this);
		addFormField (oznDrzavaFF, osoba.oznDrzava);
		oznDrzavaFF.setDefaultToolTip("Oznaka države");

		FormField nazDrzavaFF = new TextFormField
		("F.nazDrzava", "", "", 13, this);
		addFormField (nazDrzavaFF, osoba.drzava.nazDrzava);
		nazDrzavaFF.setDefaultToolTip("Naziv države");	

		
		simpleLayoutAddNewline();
		// Starts the address block. oznDrzavaOsoba is a separate column from oznDrzava above, and
		// nazDrzava shows only the latter's name.
		FormField oznDrzavaOsobaFF = new TextFormField
		("F.oznDrzavaOsoba", "Adresa", "", 2, this);
		addFormField (oznDrzavaOsobaFF, osoba.oznDrzavaOsoba);		
		oznDrzavaOsobaFF.setDefaultToolTip("Oznaka države");
		
		FormField postOznOsobaFF = new TextFormField
		("F.postOznOsoba", "", "", 6, this);
		addFormField (postOznOsobaFF, osoba.postOznOsoba);		
		postOznOsobaFF.setDefaultToolTip("Poštanski broj mjesta");
		
		FormField mjestoOsobaFF = new TextFormField
		("F.mjesto", "", "", 10, this);
		// The place name comes from the joined mjesto row, not from postOznOsoba directly.
		addFormField (mjestoOsobaFF, osoba.mjesto.nazMjesto);		
		mjestoOsobaFF.setDefaultToolTip("Mjesto");
		
		FormField ulicaBrOsobaFF = new TextFormField
		("F.ulicaBrOsoba", "Ulica", "", 18, this);
		addFormField (ulicaBrOsobaFF, osoba.ulicaBrOsoba);		
		ulicaBrOsobaFF.setDefaultToolTip("Adresa");
		
		
		
		// Two consecutive newlines leave one empty row before the status combos.
		simpleLayoutAddNewline();
		
		simpleLayoutAddNewline();	

		
		// Shared by both status combos. The default "P" is the first option, displayed as
		// "Neupućeno".
		String[] values = { "P", "N", "D", "O"};
 		String[] displayValues = { "Neupućeno - osobi nije upućen zahtjev", 
								  "Nepoznat  - osoba još nije potvrdila zahtjev", 
								  "Prihvaćen - osoba je prihvatila zahtjev", 
								  "Odbijen   - osoba je odbila zahtjev" };

		FormField recenzentFF = new ComboBoxFormField
		("F.recenzent", "Status recenzenta", "", 30, values, displayValues, "P", false, this);
		// Bound to osoba.recenzent. beforeInsert resets it to "P", so a new person starts with no
		// request sent.
		addFormField (recenzentFF, osoba.recenzent, false);
		
		FormField izvjestiteljFF = new ComboBoxFormField
		("F.izvjestitelj", "Status izvjestitelja", "", 30, values, displayValues, "P", false, this);
		addFormField (izvjestiteljFF, osoba.izvjestitelj, false);

		
		JLabel labela4 = new FormLabel ("Polje, područje, grana");
		// Placed at explicit position 16, so the label does not depend on the newline count above
		// it.
		addFormLabel (labela4, 16, 6, 15, 1);
		addGraphicLine(16,2,3);
		addGraphicLine(16,20,3);
		labela4.setForeground(Color.blue.darker().darker());

		simpleLayoutAddNewline();
		FormField sifPodrucjeFF = new TextFormField
		("F.sifPodrucje", "Područje", "", 2, this);
		addFormField (sifPodrucjeFF, osoba.sifPodrucje);		
		
		FormField nazPodrucjeFF = new TextFormField
		("F.nazPodrucje", "", "", 17, this);
		// The area name is read through the grana chain, so it reflects the row of sifGrana rather
		// than of sifPodrucje. The same holds for the field name below.
		addFormField (nazPodrucjeFF, osoba.grana.polje.podrucje.nazPodrucje);		

		simpleLayoutAddNewline();
		FormField sifPoljeFF = new TextFormField
		("F.sifPolje", "Polje", "", 2, this);
		addFormField (sifPoljeFF, osoba.sifPolje);		
		
		FormField nazPoljeFF = new TextFormField
		("F.nazPolje", "", "", 17, this);
		addFormField (nazPoljeFF, osoba.grana.polje.nazPolje);		
	
		simpleLayoutAddNewline();
		FormField sifGranaFF = new TextFormField
		("F.sifGrana", "Grana", "", 2, this);
		addFormField (sifGranaFF, osoba.sifGrana);		
		
		FormField nazGranaFF = new TextFormField
		("F.nazGrana", "", "", 17, this);
		addFormField (nazGranaFF, osoba.grana.nazGrana);		
	}

	
	@Override
	public boolean afterInsertCheck()
	{
		// Without both name parts there is nothing to generate the code from, so the check passes
		// and oznOsoba is left as it is.
		if (osoba.imeOsoba.isNull()||osoba.prezOsoba.isNull())
			return true;
		
		try
		{
			// Both names are quoted by the wrapper before being spliced into the SQL text. The
			// single result column is selected into osoba.oznOsoba.
			DbStatement.executeSelectIntoAndRelease("EXECUTE PROCEDURE " +
  			 	"generiranjeOznOsoba(" +
			 	 osoba.imeOsoba.getQuotedFormatted() +
				 ", " +
				 osoba.prezOsoba.getQuotedFormatted() +
				 ")" , new WrapperField[] {osoba.oznOsoba});
		}
		catch (SQLException e)
		{
			// The SQL error is shown on the form, and false is returned so the caller learns the
			// check failed.
			setMessage( e);
			return false;
		}

		return true;
	}


	/**
	 * Metoda koja se izvršava prije unosa novog sloga u osobu.
	 */
	public void beforeInsert()
	{
		// Presets the responsible institution to 100 and both reviewer statuses to "P", matching
		// the combos' own defaults.
		getFormField("F.sifIzmjenaUstanova").getWrapperField().setValue( 100);
		getFormField("F.recenzent").getWrapperField().setValue( "P");
		getFormField("F.izvjestitelj").getWrapperField().setValue( "P");
		
		try
		{
			// Checks the preset institution code against the wrapper's reference rules. On failure
			// the message is shown but the method goes on, so the form is still refreshed.
			getWrapper().checkRefInt(getFormField("F.sifIzmjenaUstanova").getWrapperField());
		}
		catch (SQLException e)
		{
			setMessage(e);
		}

		// Copies the preset wrapper values into the visible fields. Without it the defaults would
		// exist only in the wrapper and not be shown.
		wrapperToForm();
	}



	/**
	 * Metoda koja se izvršava u formi osoba nakon unosa sadržaja odgovarajućeg polja.
	 * Korisnika se upozorava ukoliko se u bazi podataka već nalazi osoba s istim imenom
	 * i prezimenom, odnosno ukoliko već postoji osoba s istom email adresom.
	 * Također se provjeravaju JMBG i OIB.
	 */
	public void afterFieldInsert()
	{
		//Brojač za provjeru postojanja osobe u bazi podataka
		SmallintField cnt = new SmallintField();

		// Runs only while focus is on the first or last name and both are filled, so the database
		// is queried at most once for each edited name field.
		if ( (isFocusedField("F.imeOsoba") || isFocusedField("F.prezOsoba"))
			  && !getFormField("F.imeOsoba").getWrapperField().isNull()
		      && !getFormField("F.prezOsoba").getWrapperField().isNull())
		{
			try
			{
				DbStatement.executeSelectIntoAndRelease("EXECUTE PROCEDURE " +
								"provjeriImePrezOsoba (" +
								getFormField("F.imeOsoba").getWrapperField().getQuotedFormatted() +
								", " +
								getFormField("F.prezOsoba").getWrapperField().getQuotedFormatted() +
								")", new WrapperField[] { cnt});
			}
			catch( SQLException e)
			{
				setMessage(e);
				// Returning here also skips the email, JMBG and OIB checks for this call.
				return;
			}
			// Only a warning: a count above zero does not block the insert, and cnt is reused by
			// the email check below.
			if( cnt.getIntValue() > 0)
				MessageDialog.warning("Provjerite je li osoba koju pokušavate evidentirati već unešena.\n" +
									  "To možete provjeriti na način da prekinete akciju unosa i pokušate dohvatiti \n" +
									  "osobu s tim imenom i prezimenom te provjerite ostale podatke o osobi.",
									  "U sustavu već postoji osoba istog imena i prezimena.");
		}

		// Reuses cnt. The procedure's count overwrites the value left by the name check.
		if ( isFocusedField("F.emailOsoba") && !getFormField("F.emailOsoba").getWrapperField().isNull())
		{
			
			try
			{
				DbStatement.executeSelectIntoAndRelease("EXECUTE PROCEDURE " +
								"provjeriEmailOsoba (" +
								getFormField("F.emailOsoba").getWrapperField().getQuotedFormatted() +
								")", new WrapperField[] { cnt});
			}
			catch( SQLException e)
			{
				setMessage(e);
				return;
			}
			if( cnt.getIntValue() > 0)
				MessageDialog.warning("Provjerite je li osoba koju pokušavate evidentirati već unešena.\n" +
									  "To možete provjeriti na način da prekinete akciju unosa i pokušate \n" +
									  "dohvatiti osobu s tim e-mailom te provjerite ostale podatke o osobi.",
									  "U sustavu već postoji osoba istog e-maila.");
		}
		
		// The format check and the check-digit check run independently, so an invalid JMBG can
		// raise both alerts. Each alert sends focus back to the field.
		if( isFocusedField("F.JMBG") && !osoba.JMBG.isNull())
		{
			if( !JMBGUtilities.isJMBGValid(osoba.JMBG.getString()))
			{
				setMessage("Neprihvatljiv JMBG!",Message.ALERT);
				moveFocus(getFormField("F.JMBG"));
			}
			if( !JMBGUtilities.isKzJMBGValid(osoba.JMBG.getString()))
			{
				setMessage("Neispravna kontrolna znamenka JMBG-a!",Message.ALERT);
				moveFocus(getFormField("F.JMBG"));
			}
		}
		
		// Same two-step pattern as JMBG, using OIBUtilities.
		if( isFocusedField("F.OIB") && !osoba.OIB.isNull())
		{
			if( !OIBUtilities.isOIBValid(osoba.OIB.getString()))
			{
				setMessage("Neprihvatljiv OIB!",Message.ALERT);
				moveFocus(getFormField("F.OIB"));
			}
			if( !OIBUtilities.isKzOIBValid(osoba.OIB.getString()))
			{
				setMessage("Neispravna kontrolna znamenka OIB-a!",Message.ALERT);
				moveFocus(getFormField("F.OIB"));
			}
		}
	}

	
	/**
	 * Repeats only the JMBG and OIB checks from afterFieldInsert, without the duplicate-name or
	 * email queries. Keep both copies in step when changing validation.
	 */
	@Override
	public void afterFieldUpdate() 
	{
		if ( isFocusedField("F.JMBG") && !osoba.JMBG.isNull())
		{
			if( !JMBGUtilities.isJMBGValid(osoba.JMBG.getString()))
			{
				setMessage("Neprihvatljiv JMBG!",Message.ALERT);
				moveFocus(getFormField("F.JMBG"));
			}
			if( !JMBGUtilities.isKzJMBGValid(osoba.JMBG.getString()))
			{
				setMessage("Neispravna kontrolna znamenka JMBG-a!",Message.ALERT);
				moveFocus(getFormField("F.JMBG"));
			}
		}
		
		if( isFocusedField("F.OIB") && !osoba.OIB.isNull())
		{
			if( !OIBUtilities.isOIBValid(osoba.OIB.getString()))
			{
				setMessage("Neprihvatljiv OIB!",Message.ALERT);
				moveFocus(getFormField("F.OIB"));
			}
			if( !OIBUtilities.isKzOIBValid(osoba.OIB.getString()))
			{
				setMessage("Neispravna kontrolna znamenka OIB-a!",Message.ALERT);
				moveFocus(getFormField("F.OIB"));
			}
	     }
	}
}
