/*
 * Runs a Swing desktop application that opens internal frames for study-programme, institution,
 * survey and catalogue data. It also adds bulk jobs that export stored documents to disk and write
 * one XML record per location, institution or programme. main prepares logging, user properties,
 * node configuration, transactions, updates and FOPServices, then builds the frame; initMain
 * installs the database toolkit and, on the event queue, checks the JVM, connects, runs updates
 * and enables the menus. createCustomMenus describes the menu tree as nested Object arrays whose
 * task rows name a frame class by string, and instantiateChild refuses two of those tasks when
 * jeLiKorisnikSaVU says so. Each bulk job runs in a LongJobThread shown by a LongJobDialog, asks
 * for a folder through choosePath, stores it under the shared lastSaveAllPath user property and
 * reports its outcome through the dialog's result code.
 */
package azvo.app.standalone.gui;

import azvo.app.standalone.gui.util.Globals;
import azvo.app.standalone.gui.util.AboutDialog;
import azvo.app.standalone.gui.util.FileSave;
import azvo.db.wrapper.basic.PoljeStudProgWrapper;
import azvo.util.qrossroads.Institution;
import azvo.util.qrossroads.Location;
import azvo.util.qrossroads.ObjectFactory;
import azvo.util.qrossroads.Programme;

import hr.fer.zpm.app.standalone.AppPropertyManager;
import hr.fer.zpm.app.standalone.ApplicationContext;
import hr.fer.zpm.app.standalone.LoggingContext;
import hr.fer.zpm.app.standalone.UserPropertyManager;
import hr.fer.zpm.app.standalone.db.NodeConfigManager;
import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.dialog.LongJobDialog;
import hr.fer.zpm.app.standalone.gui.dialog.LongJobThread;
import hr.fer.zpm.app.standalone.gui.frame.ApplicationFrame;
import hr.fer.zpm.app.standalone.gui.frame.BasicInternalFrame;
import hr.fer.zpm.app.standalone.gui.misc.GUIErrorWriter;
import hr.fer.zpm.app.standalone.gui.misc.GUITransactionHandler;
import hr.fer.zpm.app.standalone.gui.util.DirFileChooser;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.app.standalone.update.UpdateComponentManager;
import hr.fer.zpm.app.standalone.update.gui.GUIMessageHandler;
import hr.fer.zpm.common.CustomException;
import hr.fer.zpm.common.UnixEncryption;
import hr.fer.zpm.db.app.standalone.TransactionManager;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixConnectionManager;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixDatabaseProvider;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixExceptionInterpreter;
import hr.fer.zpm.db.util.DatabaseProvider;
import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.util.DbManager;
import hr.fer.zpm.db.util.SQLExceptionInterpreter;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.LongvarbinaryField;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;
import hr.fer.zpm.dev.DevCompilation;
import hr.fer.zpm.xml.fop.FOPServices;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.sql.SQLException;

import javax.swing.JFileChooser;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.log4j.Logger;

/**
 * Kostur cijele aplikacije.
 */
public class MozvagStudProg
	extends ApplicationFrame
	implements DevCompilation {

	/**
	 * Picks which of the two application names main assigns to APP_NAME; since it is a
	 * compile-time constant, switching between them needs a rebuild.
	 */
	public static final boolean PROBNA_BAZA = false;

	/**
	 * Left null until main assigns it, and main assigns it before passing it to ApplicationContext
	 * and to the constructor, so nothing should read it earlier.
	 */
	public static String APP_NAME;

	// Trenutna komponenta je AkStupFrame.
	public static final String AKSTUP_NAME = "akstup";
	/**
	 * Each task below is a group of constants: NAME is the key given to the menu as the task name,
	 * TITLE the frame title, MENU the menu text, here equal to the title, and CLASS the fully
	 * qualified frame class that the menu rows pass as a plain string.
	 */
	public static final String AKSTUP_TITLE = "Akademski stupanj";
	public static final String AKSTUP_MENU = AKSTUP_TITLE;
	/**
	 * The compiler does not check this string against any class, so moving or renaming a frame
	 * class must be mirrored by hand in the matching CLASS constant.
	 */
	public static final String AKSTUP_CLASS =
		"azvo.app.standalone.gui.frame.basic.AkStupFrame";

	// Trenutna komponenta je ZvanjeFrame.
	public static final String ZVANJE_NAME = "zvanje";
	public static final String ZVANJE_TITLE = "Zvanje";
	public static final String ZVANJE_MENU = ZVANJE_TITLE;
	public static final String ZVANJE_CLASS =
		"azvo.app.standalone.gui.frame.basic.ZvanjeFrame";

	// Trenutna komponenta je JezikFrame.
	public static final String JEZIK_NAME = "jezik";
	public static final String JEZIK_TITLE = "Jezik";
	public static final String JEZIK_MENU = JEZIK_TITLE;
	public static final String JEZIK_CLASS =
		"azvo.app.standalone.gui.frame.basic.JezikFrame";

	// Trenutna komponenta je DrzavaMLFrame.
	public static final String DRZAVA_NAME = "drzava";
	public static final String DRZAVA_TITLE = "Država";
	public static final String DRZAVA_MENU = DRZAVA_TITLE;
	public static final String DRZAVA_CLASS =
		"azvo.app.standalone.gui.frame.katalog.DrzavaMLFrame";

	// Trenutna komponenta je MjestoMLFrame.
	public static final String MJESTO_NAME = "mjesto";
	public static final String MJESTO_TITLE = "Mjesto";
	public static final String MJESTO_MENU = MJESTO_TITLE;
	public static final String MJESTO_CLASS =
		"azvo.app.standalone.gui.frame.katalog.MjestoMLFrame";

	// Trenutna komponenta je ZupanijaFrame.
	public static final String ZUPAN_NAME = "zupan";
	public static final String ZUPAN_TITLE = "Županija";
	public static final String ZUPAN_MENU = ZUPAN_TITLE;
	public static final String ZUPAN_CLASS =
		"azvo.app.standalone.gui.frame.basic.ZupanijaFrame";

	// Trenutna komponenta je VrOrgJedMLFrame.
	public static final String VRORGJED_NAME = "vrOrgJed";
	public static final String VRORGJED_TITLE = "Vrsta organizacijske jedinice";
	public static final String VRORGJED_MENU = VRORGJED_TITLE;
	public static final String VRORGJED_CLASS =
		"azvo.app.standalone.gui.frame.katalog.VrOrgJedMLFrame";

	// Trenutna komponenta je VrstaVUMLFrame.
	public static final String VRSTAVU_NAME = "vrVU";
	public static final String VRSTAVU_TITLE = "Vrsta visokog učilišta";
	public static final String VRSTAVU_MENU = VRSTAVU_TITLE;
	public static final String VRSTAVU_CLASS =
		"azvo.app.standalone.gui.frame.katalog.VrstaVUMLFrame";

	// Trenutna komponenta je StatusAkreditacijeFrame.
	public static final String STATUSAKREDITACIJE_NAME =
		"vrStatusAkreditacije";
	public static final String STATUSAKREDITACIJE_TITLE =
		"Status akreditacije";
	public static final String STATUSAKREDITACIJE_MENU = STATUSAKREDITACIJE_TITLE;
	/**
	 * The menu rows refer to these constants, so a change of value here changes both the menu text
	 * and the frame title at once.
	 */
	public static final String STATUSAKREDITACIJE_CLASS =
		"azvo.app.standalone.gui.frame.basic.StatusAkreditacijeFrame";
	// Trenutna komponenta je TipStudProgMLFrame.
	public static final String TIPSTUDPROG_NAME = "tipStudProg";
	public static final String TIPSTUDPROG_TITLE = "Tip studijskog programa";
	public static final String TIPSTUDPROG_MENU = TIPSTUDPROG_TITLE;
	public static final String TIPSTUDPROG_CLASS =
		"azvo.app.standalone.gui.frame.katalog.TipStudProgMLFrame";
	// Trenutna komponenta je VrStudProgMLFrame.
	public static final String VRSTUDPROG_NAME = "vrStudProg";
	public static final String VRSTUDPROG_TITLE = "Vrsta studijskog programa";
	public static final String VRSTUDPROG_MENU = VRSTUDPROG_TITLE;
	public static final String VRSTUDPROG_CLASS =
		"azvo.app.standalone.gui.frame.katalog.VrStudProgMLFrame";
	// Trenutna komponenta je StrSpremaFrame.
	public static final String STRSPREMA_NAME = "strsprema";
	public static final String STRSPREMA_TITLE = "Stručna sprema";
	public static final String STRSPREMA_MENU = STRSPREMA_TITLE;
	public static final String STRSPREMA_CLASS =
		"azvo.app.standalone.gui.frame.basic.StrSpremaFrame";

	// Trenutna komponenta je StrucniNazivMLFrame.
	public static final String STRUCNINAZIV_NAME = "strnaziv";
	public static final String STRUCNINAZIV_TITLE = "Stručni naziv";
	public static final String STRUCNINAZIV_MENU = STRUCNINAZIV_TITLE;
	public static final String STRUCNINAZIV_CLASS =
		"azvo.app.standalone.gui.frame.katalog.StrucniNazivMLFrame";

	// Trenutna komponenta je StrucniNazivBezStrukeMLFrame.
	public static final String STRUCNINAZIVBEZSTRUKE_NAME = "strNazivBezStruke";
	public static final String STRUCNINAZIVBEZSTRUKE_TITLE =
		"Stručni naziv bez struke";
	public static final String STRUCNINAZIVBEZSTRUKE_MENU =
		STRUCNINAZIVBEZSTRUKE_TITLE;
	public static final String STRUCNINAZIVBEZSTRUKE_CLASS =
		"azvo.app.standalone.gui.frame.katalog.StrucniNazivBezStrukeMLFrame";
	// Trenutna komponenta je PodrucjeMLFrame.
	public static final String PODRUCJE_NAME = "podrucje";
	public static final String PODRUCJE_TITLE = "Znanstveno područje";
	public static final String PODRUCJE_MENU = PODRUCJE_TITLE;
	public static final String PODRUCJE_CLASS =
		"azvo.app.standalone.gui.frame.katalog.PodrucjeMLFrame";
	// Trenutna komponenta je PoljeMLFrame.
	public static final String POLJE_NAME = "polje";
	public static final String POLJE_TITLE = "Znanstveno polje";
	public static final String POLJE_MENU = POLJE_TITLE;
	public static final String POLJE_CLASS =
		"azvo.app.standalone.gui.frame.katalog.PoljeMLFrame";
	// Trenutna komponenta je ISCEDPoljeFrame.
	public static final String ISCEDPOLJE_NAME = "ISCEDPolje";
	public static final String ISCEDPOLJE_TITLE = "ISCED polje";
	public static final String ISCEDPOLJE_MENU = ISCEDPOLJE_TITLE;
	public static final String ISCEDPOLJE_CLASS =
		"azvo.app.standalone.gui.frame.basic.ISCEDPoljeFrame";
	// Trenutna komponenta je EQFRazinaFrame.
	public static final String EQFRAZINA_NAME = "EQFRazina";
	public static final String EQFRAZINA_TITLE = "EQF razina";
	public static final String EQFRAZINA_MENU = EQFRAZINA_TITLE;
	public static final String EQFRAZINA_CLASS =
		"azvo.app.standalone.gui.frame.basic.EQFRazinaFrame";
	// Trenutna komponenta je OsobaFrame.
	public static final String OSOBA_NAME = "osoba";
	public static final String OSOBA_TITLE = "Osoba";
	public static final String OSOBA_MENU = OSOBA_TITLE;
	public static final String OSOBA_CLASS =
		"azvo.app.standalone.gui.frame.admin.OsobaFrame";
	/**
	 * ORGJED and VISOKOUCILISTE lack the comment marker the other groups carry but follow the same
	 * four-part pattern.
	 */
	public static final String ORGJED_NAME = "ustanova";
	public static final String ORGJED_TITLE = "Ustanova";
	public static final String ORGJED_MENU = ORGJED_TITLE;
	public static final String ORGJED_CLASS =
		"azvo.app.standalone.gui.frame.katalog.OrgJedMLFrame";
	public static final String VISOKOUCILISTE_NAME = "visokoUciliste";
	public static final String VISOKOUCILISTE_TITLE = "Visoko učilište";
	public static final String VISOKOUCILISTE_MENU = VISOKOUCILISTE_TITLE;
	public static final String VISOKOUCILISTE_CLASS =
		"azvo.app.standalone.gui.frame.katalog.VisokoUcilisteFrame";

	public static final String STUDPROG_NAME = "studprog";
	public static final String STUDPROG_TITLE = "Studijski program";
	public static final String STUDPROG_MENU = STUDPROG_TITLE;
	/**
	 * STUDPROG is the first row of the Studijski program branch and gets mnemonic S there.
	 */
	public static final String STUDPROG_CLASS =
		"azvo.app.standalone.gui.frame.studProg.StudProgMLFrame";
	// Trenutna komponenta je StudProgLogFrame.
	public static final String STUDPROGLOG_NAME = "studproglog";
	public static final String STUDPROGLOG_TITLE =
		"Povijest studijskih programa";
	public static final String STUDPROGLOG_MENU = STUDPROGLOG_TITLE;
	public static final String STUDPROGLOG_CLASS =
		"azvo.app.standalone.gui.frame.studProg.StudProgLogFrame";

	// Trenutna komponenta je DokumentStudProgLogFrame.
	public static final String DOKUMENTSTUDPROGLOG_NAME =
		"dokumentstudproglog";
	public static final String DOKUMENTSTUDPROGLOG_TITLE =
		"Povijest dokumenata uz studijske programe";
	public static final String DOKUMENTSTUDPROGLOG_MENU =
		DOKUMENTSTUDPROGLOG_TITLE;
	public static final String DOKUMENTSTUDPROGLOG_CLASS =
		"azvo.app.standalone.gui.frame.studProg.DokumentStudProgLogFrame";

	// Trenutna komponenta je DodPodStudProgMDFrame.
	public static final String DODPODSTUDPROG_NAME = "dodPodStudprog";
	public static final String DODPODSTUDPROG_TITLE =
		"Dodatni podaci o studijskom programu";
	public static final String DODPODSTUDPROG_MENU = DODPODSTUDPROG_TITLE;
	/**
	 * Listed only in the Arhiva uvjeta izvođenja submenu of the Uvjeti izvođenja studija branch.
	 */
	public static final String DODPODSTUDPROG_CLASS =
		"azvo.app.standalone.gui.frame.studProg.DodPodStudProgMDFrame";

	public static final String ULOGAOSOBA_NAME = "ulogaOsoba";
	public static final String ULOGAOSOBA_TITLE = "Uloga osobe";
	public static final String ULOGAOSOBA_MENU = ULOGAOSOBA_TITLE;
	public static final String ULOGAOSOBA_CLASS =
		"azvo.app.standalone.gui.frame.basic.UlogaOsobaFrame";

	// Trenutna komponenta je PorukaStudProgMDFrame.
	public static final String PORUKASTUDPROG_NAME = "porukaStudprog";
	public static final String PORUKASTUDPROG_TITLE =
		"Pitanja i odgovori za studijski program";
	public static final String PORUKASTUDPROG_MENU = PORUKASTUDPROG_TITLE;
	public static final String PORUKASTUDPROG_CLASS =
		"azvo.app.standalone.gui.frame.studProg.PorukaStudProgMDFrame";

	// Trenutna komponenta je StatStudProgFrame.
	public static final String STATUSSTUDPROG_NAME = "statusStudProg";
	public static final String STATUSSTUDPROG_TITLE =
		"Status studijskog programa";
	public static final String STATUSSTUDPROG_MENU = STATUSSTUDPROG_TITLE;
	public static final String STATUSSTUDPROG_CLASS =
		"azvo.app.standalone.gui.frame.basic.StatStudProgFrame";

	public static final String RECENZENTSTUDPROG_NAME = "recenzentStudProg";
	public static final String RECENZENTSTUDPROG_TITLE =
		"Recenzent studijskog programa";
	public static final String RECENZENTSTUDPROG_MENU = RECENZENTSTUDPROG_TITLE;
	public static final String RECENZENTSTUDPROG_CLASS =
		"azvo.app.standalone.gui.frame.admin.RecenzentMDFrame";
	public static final String IZVJESTITELJSTUDPROG_NAME =
		"izvjestiteljStudProg";
	public static final String IZVJESTITELJSTUDPROG_TITLE =
		"Izvjestitelj za studijski program";
	public static final String IZVJESTITELJSTUDPROG_MENU =
		IZVJESTITELJSTUDPROG_TITLE;
	public static final String IZVJESTITELJSTUDPROG_CLASS =
		"azvo.app.standalone.gui.frame.admin.IzvjestiteljMDFrame";
	public static final String OPERATIVNIVODITELJ_NAME =
		"operativniVoditeljStudProg";
	public static final String OPERATIVNIVODITELJ_TITLE =
		"Operativni voditelj studijskog programa";
	public static final String OPERATIVNIVODITELJ_MENU =
		OPERATIVNIVODITELJ_TITLE;
	public static final String OPERATIVNIVODITELJ_CLASS =
		"azvo.app.standalone.gui.frame.admin.OperativniVoditeljMDFrame";
	public static final String KOORDINATOR_NAME = "koordinatorVoditeljStudProg";
	public static final String KOORDINATOR_TITLE =
		"Koordinator studijskog programa";
	public static final String KOORDINATOR_MENU = KOORDINATOR_TITLE;
	public static final String KOORDINATOR_CLASS =
		"azvo.app.standalone.gui.frame.admin.KoordinatorMDFrame";

	// Trenutna komponenta je DokumentStudProgFrame.
	public static final String DOKUMENTSTUDPROG_NAME = "dokumentStudProg";
	public static final String DOKUMENTSTUDPROG_TITLE =
		"Dokumenti o studijskom programu";
	public static final String DOKUMENTSTUDPROG_MENU = DOKUMENTSTUDPROG_TITLE;
	/**
	 * DOKUMENTSTUDPROG and LESSDOKUMENTSTUDPROG are separate tasks with separate frame classes;
	 * their titles differ only by the trailing dash.
	 */
	public static final String DOKUMENTSTUDPROG_CLASS =
		"azvo.app.standalone.gui.frame.studProg.DokumentStudProgFrame";

	// Trenutna komponenta je LessDokumentStudProgFrame.
	public static final String LESSDOKUMENTSTUDPROG_NAME =
		"lessDokumentStudProg";
	public static final String LESSDOKUMENTSTUDPROG_TITLE =
		"Dokumenti o studijskom programu -";
	public static final String LESSDOKUMENTSTUDPROG_MENU =
		LESSDOKUMENTSTUDPROG_TITLE;
	public static final String LESSDOKUMENTSTUDPROG_CLASS =
		"azvo.app.standalone.gui.frame.studProg.LessDokumentStudProgFrame";

	// Trenutna komponenta je DokumentStudProgMDFrame.
	public static final String DOKUMENTSTUDPROGMD_NAME =
		"dokumentStudProgMD";
	public static final String DOKUMENTSTUDPROGMD_TITLE =
		"Pregled dokumenata o studijskom programu";
	public static final String DOKUMENTSTUDPROGMD_MENU =
		DOKUMENTSTUDPROGMD_TITLE;
	public static final String DOKUMENTSTUDPROGMD_CLASS =
		"azvo.app.standalone.gui.frame.studProg.DokumentStudProgMDFrame";
	// Trenutna komponenta je DokumentiRecenzenataMDFrame.
	public static final String DOKUMENTIRECENZENATA_NAME =
		"dokumentRecenzenata";
	public static final String DOKUMENTIRECENZENATA_TITLE =
		"Dokumenti recenzenata";
	public static final String DOKUMENTIRECENZENATA_MENU =
		DOKUMENTIRECENZENATA_TITLE;
	public static final String DOKUMENTIRECENZENATA_CLASS =
		"azvo.app.standalone.gui.frame.admin.DokumentiRecenzenataMDFrame";

	// Trenutna komponenta je DokumentiIzvjestiteljaMDFrame.
	public static final String DOKUMENTIIZVJESTITELJA_NAME =
		"dokumentIzvjestitelja";
	public static final String DOKUMENTIIZVJESTITELJA_TITLE =
		"Dokumenti izvjestitelja";
	public static final String DOKUMENTIIZVJESTITELJA_MENU =
		DOKUMENTIIZVJESTITELJA_TITLE;
	public static final String DOKUMENTIIZVJESTITELJA_CLASS =
		"azvo.app.standalone.gui.frame.admin.DokumentiIzvjestiteljaMDFrame";
	// Trenutna komponenta je DokumentiKoordinatoraMDFrame.
	public static final String DOKUMENTIKOORDINATORA_NAME =
		"dokumentKoordinatora";
	public static final String DOKUMENTIKOORDINATORA_TITLE =
		"Dokumenti koordinatora";
	public static final String DOKUMENTIKOORDINATORA_MENU =
		DOKUMENTIKOORDINATORA_TITLE;
	public static final String DOKUMENTIKOORDINATORA_CLASS =
		"azvo.app.standalone.gui.frame.admin.DokumentiKoordinatoraMDFrame";
	// Trenutna komponenta je DokumentiMinistarstvaMDFrame.
	public static final String DOKUMENTIMINISTARSTVA_NAME = "dokumentMinistarstva";
	public static final String DOKUMENTIMINISTARSTVA_TITLE = "Dokumenti ministarstva";
	public static final String DOKUMENTIMINISTARSTVA_MENU = DOKUMENTIMINISTARSTVA_TITLE;
	public static final String DOKUMENTIMINISTARSTVA_CLASS = "azvo.app.standalone.gui.frame.admin.DokumentiMinistarstvaMDFrame";
	// Trenutna komponenta je StudProgSViseRecenzijaMDFrame.
	public static final String STUDPROGSVISERECENZIJA_NAME =
		"studProgSViseRecenzija";
	public static final String STUDPROGSVISERECENZIJA_TITLE =
		"Studijski program koji sadrži više vrednovanja";
	public static final String STUDPROGSVISERECENZIJA_MENU =
		STUDPROGSVISERECENZIJA_TITLE;
	public static final String STUDPROGSVISERECENZIJA_CLASS =
		"azvo.app.standalone.gui.frame.studProg.StudProgSViseRecenzijaMDFrame";
	// Trenutna komponenta je StudProgIzvanVrednovanjaMDFrame.
	public static final String STUDPROGIZVANVREDNOVANJA_NAME =
		"studProgIzvanVrednovanja";
	public static final String STUDPROGIZVANVREDNOVANJA_TITLE =
		"Studijski program izvan postupka vrednovanja";
	public static final String STUDPROGIZVANVREDNOVANJA_MENU =
		STUDPROGIZVANVREDNOVANJA_TITLE;
	public static final String STUDPROGIZVANVREDNOVANJA_CLASS =
		"azvo.app.standalone.gui.frame.studProg.StudProgIzvanVrednovanjaMDFrame";
	// Trenutna komponenta je ViseVrednovanjaZaJedanStudProgMDFrame.
	public static final String VISEVREDNOVANJAZASTUDPROG_NAME =
		"viseVrednovanjaZaStudProg";
	public static final String VISEVREDNOVANJAZASTUDPROG_TITLE =
		"Studijski program koji je vrednovan više puta";
	public static final String VISEVREDNOVANJAZASTUDPROG_MENU =
		VISEVREDNOVANJAZASTUDPROG_TITLE;
	/**
	 * This and the two groups above fill the Dodatni postupci submenu of the Studijski program
	 * branch.
	 */
	public static final String VISEVREDNOVANJAZASTUDPROG_CLASS =
		"azvo.app.standalone.gui.frame.studProg.ViseVrednovanjaZaJedanStudProgMDFrame";

	// Trenutna komponenta je VrPostupakVrednovanjaFrame.
	public static final String VRVREDNOVANJE_NAME = "vrPostupakVrednovanja";
	public static final String VRVREDNOVANJE_TITLE =
		"Vrsta postupka vrednovanja";
	public static final String VRVREDNOVANJE_MENU = VRVREDNOVANJE_TITLE;
	public static final String VRVREDNOVANJE_CLASS =
		"azvo.app.standalone.gui.frame.basic.VrPostupakVrednovanjaFrame";

	// Trenutna komponenta je WebPregledStudProgFrame.
	public static final String WEBPREGELDSTUDPROG_NAME =
		"webPregledStudProg";
	public static final String WEBPREGELDSTUDPROG_TITLE =
		"Web pregled studijskih programa";
	public static final String WEBPREGELDSTUDPROG_MENU =
		WEBPREGELDSTUDPROG_TITLE;
	public static final String WEBPREGELDSTUDPROG_CLASS =
		"azvo.app.standalone.gui.frame.studProg.WebPregledStudProgFrame";

	// Trenutna komponenta je PredFrame.
	public static final String PRED_NAME = "predmet";
	public static final String PRED_TITLE = "Predmet ";
	public static final String PRED_MENU = PRED_TITLE;
	public static final String PRED_CLASS =
		"azvo.app.standalone.gui.frame.studProg.PredFrame";

	public static final String PREDNASTAVNIK_NAME = "predNastavnik";
	public static final String PREDNASTAVNIK_TITLE = "Nastavnici na predmetu";
	public static final String PREDNASTAVNIK_MENU = PREDNASTAVNIK_TITLE;
	public static final String PREDNASTAVNIK_CLASS =
		"azvo.app.standalone.gui.frame.studProg.PredNastavnikFrame";

	public static final String NASTAVNIK_NAME = "nastavnik";
	public static final String NASTAVNIK_TITLE = "Nastavnik";
	public static final String NASTAVNIK_MENU = NASTAVNIK_TITLE;
	public static final String NASTAVNIK_CLASS =
		"azvo.app.standalone.gui.frame.studProg.NastavnikMDFrame";

	/**
	 * The Arhiva submenu passes the literal "StudProgMDFrame" as the task name instead of this
	 * constant; both hold the same text, so a change here has to be repeated there.
	 */
	public static final String STUDPROGRECPRED_NAME = "StudProgMDFrame";
	public static final String STUDPROGRECPRED_TITLE =
		"Predmeti i radilišta studijskih programa";
	public static final String STUDPROGRECPRED_MENU = STUDPROGRECPRED_TITLE;
	public static final String STUDPROGRECPRED_CLASS =
		"azvo.app.standalone.gui.frame.studProg.StudProgMDFrame";

	// Trenutna komponenta je RadniOdnosFrame.
	public static final String RADNIODNOS_NAME = "radniOdnos";
	public static final String RADNIODNOS_TITLE = "Radni odnos";
	public static final String RADNIODNOS_MENU = RADNIODNOS_TITLE;
	public static final String RADNIODNOS_CLASS =
		"azvo.app.standalone.gui.frame.basic.RadniOdnosFrame";
	// Trenutna komponenta je VrNastFrame.
	public static final String VRNAST_NAME = "vrstaNastave";
	public static final String VRNAST_TITLE = "Vrsta nastave";
	public static final String VRNAST_MENU = VRNAST_TITLE;
	public static final String VRNAST_CLASS =
		"azvo.app.standalone.gui.frame.basic.VrNastFrame";
	// Trenutna komponenta je IzvjestajFrame.
	public static final String IZVJESTAJ_PODACIUGOVORRH_NAME =
		"izvjestajPodaciUgovor";
	public static final String IZVJESTAJ_PODACIUGOVORRH_TITLE =
		"Podaci za ugovor (RH) - lista";
	public static final String IZVJESTAJ_PODACIUGOVORRH_MENU =
		IZVJESTAJ_PODACIUGOVORRH_TITLE;
	/**
	 * Shown in the Korisnici branch with mnemonic H, next to PODACIUGOVOR.
	 */
	public static final String IZVJESTAJ_PODACIUGOVORRH_CLASS =
		"azvo.app.standalone.gui.frame.admin.IzvjestajFrame";
	// Trenutna komponenta je PodaciUgovorOsobaFrame.
	public static final String PODACIUGOVOR_NAME = "podaciUgovorOsoba";
	public static final String PODACIUGOVOR_TITLE = "Podaci osobe za ugovor";
	public static final String PODACIUGOVOR_MENU = PODACIUGOVOR_TITLE;
	public static final String PODACIUGOVOR_CLASS =
		"azvo.app.standalone.gui.frame.basic.PodaciUgovorOsobaFrame";
	// Trenutna komponenta je StudProgPotvrdaFrame.
	public static final String STUDPROGPOTVRDA_NAME = "studProgPotvrda";
	public static final String STUDPROGPOTVRDA_TITLE =
		"Pregled i objava uvjeta izvođenja studija";
	public static final String STUDPROGPOTVRDA_MENU = STUDPROGPOTVRDA_TITLE;
	public static final String STUDPROGPOTVRDA_CLASS =
		"azvo.app.standalone.gui.frame.studProg.StudProgPotvrdaFrame";
	// Trenutna komponenta je DokumentVUFrame.
	public static final String DOKUMENTVU_NAME = "dokumentVU";
	public static final String DOKUMENTVU_TITLE = "Dokumenti visokog učilišta";
	public static final String DOKUMENTVU_MENU = DOKUMENTVU_TITLE;
	public static final String DOKUMENTVU_CLASS =
		"azvo.app.standalone.gui.frame.admin.DokumentVUFrame";
		// Trenutna komponenta je UvjetiIzvodjenjaMDFrame.
	public static final String UVJETIIZVODJENJA_NAME =
		"uvjetiIzvodjenja";
	public static final String UVJETIIZVODJENJA_TITLE =
		"Pregled i objava uvjeta izvođenja studijskog programa";
	public static final String UVJETIIZVODJENJA_MENU =
		UVJETIIZVODJENJA_TITLE;
	public static final String UVJETIIZVODJENJA_CLASS =
		"azvo.app.standalone.gui.frame.studProg.UvjetiIzvodjenjaMDFrame";

		/**
		 * instantiateChild compares the task name against the literal "analizaUvjetiIzvodjenja",
		 * so changing this value without changing that literal would let the frame open without
		 * the jeLiKorisnikSaVU check.
		 */
		public static final String ANALIZAUVJETIIZVODJENJA_NAME = "analizaUvjetiIzvodjenja";
	public static final String ANALIZAUVJETIIZVODJENJA_TITLE = "Dokumenti analiza uvjeta izvođenja";
	public static final String ANALIZAUVJETIIZVODJENJA_MENU = ANALIZAUVJETIIZVODJENJA_TITLE;
	public static final String ANALIZAUVJETIIZVODJENJA_CLASS = "azvo.app.standalone.gui.frame.basic.AnalizaUvjetiIzvodjenjaMDFrame";

	public static final String MISP_NAME = "mjestoIzvStudProg";
	public static final String MISP_TITLE = "Izvođači i mjesta izvođenja studijskog programa";
	public static final String MISP_MENU = MISP_TITLE;
	public static final String MISP_CLASS =
		"azvo.app.standalone.gui.frame.studProg.MISPStudProgMDFrame";

		public static final String VREDNOVANJESP_NAME = "vrednovanjeStudijskogPrograma";
		public static final String VREDNOVANJESP_TITLE = "Vrednovanje studijskog programa";
		public static final String VREDNOVANJESP_MENU = VREDNOVANJESP_TITLE;
		/**
		 * VREDNOVANJESP sits in the Studijski program branch with mnemonic e.
		 */
		public static final String VREDNOVANJESP_CLASS = "azvo.app.standalone.gui.frame.admin.VrednovanjeStudijskogProgramaFrame";

		// Trenutna komponenta je DefinicijaAnketeMDFrame.
	public static final String DEFINICIJAANKETA_NAME = "definicijaAnketa";
	/**
	 * instantiateChild blocks this task by comparing against the literal "definicijaAnketa"; the
	 * two values have to stay equal for the check to apply.
	 */
	public static final String DEFINICIJAANKETA_TITLE = "Definicija ankete";
	public static final String DEFINICIJAANKETA_MENU = DEFINICIJAANKETA_TITLE;
	public static final String DEFINICIJAANKETA_CLASS = "azvo.app.standalone.gui.frame.admin.DefinicijaAnketeMDFrame";

		// Trenutna komponenta je VrSlozajOdgovoraFrame.
	public static final String VRSLOZAJODGOVORA_NAME = "vrSlozajOdgovora";
	public static final String VRSLOZAJODGOVORA_TITLE = "Vrsta složaja odgovora za pitanje";
	public static final String VRSLOZAJODGOVORA_MENU = VRSLOZAJODGOVORA_TITLE;
	public static final String VRSLOZAJODGOVORA_CLASS = "azvo.app.standalone.gui.frame.basic.VrSlozajOdgovoraFrame";

		// Trenutna komponenta je OdgovorPitanjeAnketaMDFrame.
	public static final String ODGOVORPITANJEANKETA_NAME = "odgovorPitanjeAnketa";
	public static final String ODGOVORPITANJEANKETA_TITLE = "Ispunjavanje ankete";
	public static final String ODGOVORPITANJEANKETA_MENU = ODGOVORPITANJEANKETA_TITLE;
	public static final String ODGOVORPITANJEANKETA_CLASS = "azvo.app.standalone.gui.frame.studProg.OdgovorPitanjeAnketaMDFrame";

	public static final String PROMJENASTATUSASTUDPROG_NAME = "promjenaStatusaStudProg";
	public static final String PROMJENASTATUSASTUDPROG_TITLE = "Promjena statusa studijskog programa";
	public static final String PROMJENASTATUSASTUDPROG_MENU = PROMJENASTATUSASTUDPROG_TITLE;
	public static final String PROMJENASTATUSASTUDPROG_CLASS =
		"azvo.app.standalone.gui.frame.admin.PromjenaStatusaStudProgMDFrame";

		public static final String DOZVOLAMDFRAME_NAME = "dozvolaMDFrame";
	public static final String DOZVOLAMDFRAME_TITLE = "Dozvole";
	public static final String DOZVOLAMDFRAME_MENU = DOZVOLAMDFRAME_TITLE;
	public static final String DOZVOLAMDFRAME_CLASS =
		"azvo.app.standalone.gui.frame.admin.DozvolaMDFrame";

		public static final String IZVJESTAJ_SP_IZVODE_SE_NAME = "izvjestajSpIzvodeSe";
	public static final String IZVJESTAJ_SP_IZVODE_SE_TITLE = "Studijski programi koji se izvode";
	public static final String IZVJESTAJ_SP_IZVODE_SE_MENU = IZVJESTAJ_SP_IZVODE_SE_TITLE;
	/**
	 * The three report groups below all point to IzvjestajStudProgFrame; only their NAME and TITLE
	 * values set the three menu entries apart.
	 */
	public static final String IZVJESTAJ_SP_IZVODE_SE_CLASS =
		"azvo.app.standalone.gui.frame.studProg.IzvjestajStudProgFrame";

		public static final String IZVJESTAJ_SP_NE_IZVODE_SE_NAME = "izvjestajSpNeIzvodeSe";
	public static final String IZVJESTAJ_SP_NE_IZVODE_SE_TITLE = "Studijski programi koji se ne izvode";
	public static final String IZVJESTAJ_SP_NE_IZVODE_SE_MENU = IZVJESTAJ_SP_NE_IZVODE_SE_TITLE;
	public static final String IZVJESTAJ_SP_NE_IZVODE_SE_CLASS =
		"azvo.app.standalone.gui.frame.studProg.IzvjestajStudProgFrame";

		public static final String IZVJESTAJ_SP_U_POSTUPKU_NAME = "izvjestajSpUPostupku";
	public static final String IZVJESTAJ_SP_U_POSTUPKU_TITLE = "Studijski programi koji su u postupku vrednovanja";
	public static final String IZVJESTAJ_SP_U_POSTUPKU_MENU = IZVJESTAJ_SP_U_POSTUPKU_TITLE;
	public static final String IZVJESTAJ_SP_U_POSTUPKU_CLASS =
		"azvo.app.standalone.gui.frame.studProg.IzvjestajStudProgFrame";

		public static final String IZVJESTAJ_RECENZENTI_NAME = "izvjestajRecenzenti";
	public static final String IZVJESTAJ_RECENZENTI_TITLE = "Izvještaj o obavljenim recenzijama";
	public static final String IZVJESTAJ_RECENZENTI_MENU = IZVJESTAJ_RECENZENTI_TITLE;
	/**
	 * Placed after a separator at the end of the Izvještaji submenu.
	 */
	public static final String IZVJESTAJ_RECENZENTI_CLASS =
		"azvo.app.standalone.gui.frame.studProg.IzvjestajRecenzentiFrame";

	public static final String ISVUPRED_NAME = "isvuPred";
	public static final String ISVUPRED_TITLE = "Predmeti iz ISVU";
	public static final String ISVUPRED_MENU = ISVUPRED_TITLE;
	public static final String ISVUPRED_CLASS =
		"azvo.app.standalone.gui.frame.studProg.IsvuPredMDFrame";

	public static final String ISVUOSOBA_NAME = "isvuOsoba";
	public static final String ISVUOSOBA_TITLE = "Osobe iz ISVU";
	public static final String ISVUOSOBA_MENU = ISVUOSOBA_TITLE;
	public static final String ISVUOSOBA_CLASS =
		"azvo.app.standalone.gui.frame.studProg.IsvuOsobaMDFrame";

	public static final String LOKACIJAVU_NAME = "lokacijaVU";
	public static final String LOKACIJAVU_TITLE = "Prostorni kapaciteti visokog učilišta";
	public static final String LOKACIJAVU_MENU = LOKACIJAVU_TITLE;
	public static final String LOKACIJAVU_CLASS =
		"azvo.app.standalone.gui.frame.studProg.LokacijaVUMDFrame";

	public static final String PRED2010_NAME = "predmet2010";
	public static final String PRED2010_TITLE = "Predmet";
	public static final String PRED2010_MENU = PRED2010_TITLE;
	/**
	 * PRED2010 uses the title "Predmet" while PRED_TITLE carries a trailing space, so the two menu
	 * texts differ.
	 */
	public static final String PRED2010_CLASS =
		"azvo.app.standalone.gui.frame.studProg.Pred2010MDFrame";

		public static final String NASTAVNIKMISPPRED2010_NAME = "nastavnikMISPPred2010";
	public static final String NASTAVNIKMISPPRED2010_TITLE = "Predmeti i nastavnici na studijskom programu";
	public static final String NASTAVNIKMISPPRED2010_MENU = NASTAVNIKMISPPRED2010_TITLE;
	public static final String NASTAVNIKMISPPRED2010_CLASS =	"azvo.app.standalone.gui.frame.studProg.NastavnikMISPPred2010MDFrame";

		/**
		 * Menu text for the password generator item in the Korisnici branch; it is bound to an
		 * ActionListener rather than to a frame class.
		 */
		public static final String UNIX_ENCRIPTION = "Generiraj lozinku i kriptiraj";

	/**
	 * The first two texts label items that call spremiSveDokumente with true and false
	 * respectively; the third calls spremiSveDokumentVU.
	 */
	public static final String SPREMI_SVE_DOKUMENTE_PO_POLJIMA = "Spremi sve dokumente (grupirano po područjima)";
	public static final String SPREMI_SVE_DOKUMENTE = "Spremi sve dokumente (grupirano po nositelju)";
	public static final String SPREMI_SVE_DOKUMENTE_VU = "Spremi sve dokumente VU";


	public static final String DOC_COMPRESS_NAME = "docCompress";
	public static final String DOC_COMPRESS_TITLE = "Komprimiranje dokumenata";
	public static final String DOC_COMPRESS_MENU = DOC_COMPRESS_TITLE;
	/**
	 * Opened from the Studijski program branch with mnemonic K, like any other task frame.
	 */
	public static final String DOC_COMPRESS_CLASS = "azvo.app.standalone.gui.util.compresstmp.DokumentCompressionFrame";

	/**
	 * Labels of the three rows in the Qrossroads branch; each row carries an ActionListener
	 * instead of a frame class.
	 */
	public static final String GEN_LOCATION_XML = "Generiraj XML za mjesta (location)";
	public static final String GEN_INSTITUTION_XML = "Generiraj XML za ustanove (institution)";
	public static final String GEN_PROGRAMME_XML = "Generiraj XML za studijske programe (programme)";
	/**
	 * Goes into every XML record's owner reference and into each XML file name, so a location file
	 * is named location- plus this value plus - plus a number plus .xml.
	 */
	public static final String OWNER_REFERENCE = "ashe";

	//************************* zajednicke varijable i kontante za XML ketalog(aze) *****************************/
	private static Logger unhLogger =
		Logger.getLogger("UNHANDEXC_LOGGER");


	/**
	 * Maps a document type code to the suffix used in saved file names: spremiSveDokumente uses
	 * sifVrDokument directly as the index, so entry n must stay at position n. Slot 0 is an empty
	 * placeholder and entries 9 and 10 share one line. The array has 25 entries covering codes 0
	 * to 24, so a new document type needs its entry placed at its own code.
	 */
	private String naziviVrstaDokumenata[] =
		{ // 0. mjesto
		"",
			// 1. _01_OpisStudijskogPrograma
		"_01_OpisStudijskogPrograma",
			// 2. _02_Recenzija
		"_02_Recenzija",
			// 3. _03_Izvjesce
		"_03_Izvjesce",
			// 4. _04_RevidiraniOpisStudijskogPrograma
		"_04_RevidiraniOpisStudijskogPrograma",
			// 5. _05_OcitovanjeUcilistaOIzvijescu
		"_05_OcitovanjeUcilistaOIzvijescu",
			// 6. _06_PonovljenaRecenzija
		"_06_PonovljenaRecenzija",
			// 7. _07_PonovljenoIzvjesce
		"_07_PonovljenoIzvjesce",
			// 8. _08_NapomenaIzvjestiteljaRecenzentu
		"_08_NapomenaIzvjestiteljaRecenzentu",
			// 9. _09_UvjetiIzvodjenjaStudija(Tocka4)
		"_09_UvjetiIzvodjenjaStudija(Tocka4)", "_10_RevidiraniUvjetiIzvodjenjaStudija(Tocka4)",
			// 11. _11_MisljenjeKoordinatora
		"_11_MisljenjeKoordinatora",
			// 12. _12_OcitovanjeUcilistaOIzmjenama
		"_12_OcitovanjeUcilistaOIzmjenama",
			// 13. _13_KonacniOpisStudijskogPrograma
		"_13_KonacniOpisStudijskogPrograma",
			// 14. _14_OcitovanjeUcilistaNaPreporukuIzvjestitelja
		"_14_OcitovanjeUcilistaNaPreporukuIzvjestitelja",
			// 15. _15_OcitovanjeUcilistaOOdustajanju
		"_15_OcitovanjeUcilistaOOdustajanju",
			// 16. _16_MisljenjeNVVO
		"_16_MisljenjeNVVO",
			// 17. _17_PreporukaNVVOministru
		"_17_PreporukaNVVOministru",
			// 18. _18_DopusnicaZaIzvodjenje
		"_18_DopusnicaZaIzvodjenje",
			// 19. _19_RjesenjeOOdbijanju
		"_19_RjesenjeOOdbijanju",
			// 20. _20_PismoOcekivanja
		"_20_PismoOcekivanja",
			//21_DopusnicaZaIzvodjenjeUzObrazlozenje
		"_21_DopusnicaZaIzvodjenjeUzObrazlozenje",
			//22_NapomenaNVVOucilistu
		"_22_NapomenaNVVOucilistu",
			//23_RevidiraniOpisPoNaputkuNVVO
		"_23_RevidiraniOpisPoNaputkuNVVO",
			//24_OcitovanjeUcilistaOIzmjenamaPoNaputkuNVVO
		"_24_OcitovanjeUcilistaOIzmjenamaPoNaputkuNVVO" };


	/**
	 * Writes every study-programme document to a folder tree under a chosen directory, one .rtf
	 * file per row of dokumentStudProg. The outer cursor lists only the keys of the documents,
	 * ordered by area, holder, performer and programme, and each row's content is read by a second
	 * query on those keys. With poPodrucjima true an extra folder level named after the area goes
	 * above the holder folder. Everything runs on the job thread, and progress and result go
	 * through dialog.
	 */
	private void spremiSveDokumente(final boolean poPodrucjima) {
		LongJobThread job = new LongJobThread() {
			public void run() {
				dialog.resetProgress();
				// These wrappers are bound by position to the select columns in openAndRelease,
				// and after each fetchNext they hold the values of the current row.
				IntegerField sifStudProg = new IntegerField();
				CharField nazPodrucje = new CharField();
				IntegerField sifNositelj = new IntegerField();
				IntegerField sifIzvodjac = new IntegerField();
				LongvarbinaryField dokument = new LongvarbinaryField();
				SmallintField rbrOsoba = new SmallintField();
				SmallintField sifVrDokument = new SmallintField();
				CharField oznJezik = new CharField();

				// Keys of the last row that built a folder path; they start null, and because the
				// programme check runs last, the first row always builds a path.
				String prethodnoPodrucje = null;
				Integer prethodniNositelj = null;
				Integer prethodniIzvodjac = null;
				Integer prethodniStudProg = null;
				String path = null;

				String fileTypeName = null;

				DbCursor dbc =
					new DbCursor();
				FileSave fs = new FileSave();
				// Opens a folder chooser at the folder used last; an empty string comes back when
				// the user does not approve a folder.
				String initPath =
					choosePath(UserPropertyManager.getUserProperty(getPropertyName("lastSaveAllPath")));
				// On cancel the job reports result 0 with finished progress and writes nothing.
				if (initPath.equals(""))
				{
					dialog.setResult(0);
					dialog.finishProgress();
					return;
				}
				// All five export jobs here share the lastSaveAllPath key, so any of them starts
				// at the folder chosen by the previous one.
				UserPropertyManager.setUserProperty(
					getPropertyName("lastSaveAllPath"), initPath);

				try {
					// The two scalar subqueries supply the holder and performer institution codes
					// for each programme, and ORDER BY 3, 4 refers to them by column position.
					// Rows of one area, holder, performer and programme therefore come out
					// together, which lets a folder path be reused across consecutive rows.
					// Programme 1128 is excluded by the WHERE clause.
					dbc.openAndRelease(
						"SELECT nazPodrucje, studProg.sifStudProg, "
							+" (select sifustnositelj from nositeljstudprog where sifstudprog = studprog.sifstudprog), "
							+" (select sifustizvodjac from izvodjacstudprog where sifstudprog = studprog.sifstudprog),"
							+" sifVrDokument, rbrOsoba, oznJezik "
							+" FROM podrucje, studProg, dokumentStudProg "
							+"   WHERE podrucje.sifPodrucje = studProg.sifPodrucje "
							+"	 AND studProg.sifStudProg = dokumentStudProg.sifStudProg "
							+" AND studprog.sifStudProg <> 1128 "
							+" ORDER BY nazPodrucje, 3, 4, studProg.sifStudProg ",
						new WrapperField[] { nazPodrucje, sifStudProg, sifNositelj, 
							sifIzvodjac, sifVrDokument, rbrOsoba, oznJezik});
					// The row count sets the progress range, and updateProgress below advances it
					// once for each saved document.
					dialog.setMaxCount(dbc.getRowCount());
					// Marks rows that need a fresh folder path; otherwise path keeps the value
					// built for an earlier row.
					boolean stvoriNoviPath = false;
					while(dbc.fetchNext()){
						if (poPodrucjima) {
							if (prethodnoPodrucje != null) {
								stvoriNoviPath =
									!prethodnoPodrucje.equals(nazPodrucje
										.getFormatted());
							}
							else {
								stvoriNoviPath = true;
							}
						}
						if (prethodniNositelj != null) {
							stvoriNoviPath =
									!prethodniNositelj.equals(sifNositelj.getInteger());
						}
						else {
							stvoriNoviPath = true;
						}
						if (prethodniIzvodjac != null) {
							stvoriNoviPath =
									!prethodniIzvodjac.equals(sifIzvodjac.getInteger());
						}
						else {
							stvoriNoviPath = true;
						}
						if (prethodniStudProg != null) {
							stvoriNoviPath =
									!prethodniStudProg.equals(sifStudProg.getInteger());
						}
						else {
							stvoriNoviPath = true;
						}
						// Example with '/' as separator: chosen folder /out, poPodrucjima true,
						// area A, holder 12, performer 34 and programme 57 give
						// /out/A/Nositelj_12/Izvodjac_34/StudijskiProgram_57; without areas the A
						// level is left out.
						if (stvoriNoviPath) {
							path=initPath
								+System.getProperty("file.separator")
								+(poPodrucjima? nazPodrucje.getFormatted()+System.getProperty("file.separator"): "")
								+"Nositelj_"+sifNositelj.getIntValue()
								+System.getProperty("file.separator")
								+"Izvodjac_"+sifIzvodjac.getIntValue()
								+System.getProperty("file.separator")
								+"StudijskiProgram_"+sifStudProg.getIntValue();
							// Keeps the keys of this row so that later rows are compared with the
							// row that built the current path.
							prethodnoPodrucje = nazPodrucje.getFormatted();
							prethodniNositelj = sifNositelj.getInteger();
							prethodniIzvodjac = sifIzvodjac.getInteger();
							prethodniStudProg = sifStudProg.getInteger();
							// kreirajDir creates every missing level; when it fails it has already
							// shown an error dialog, so this only prints to stdout and the loop
							// carries on.
							if (!kreirajDir(path)) {
								System.out.println("nije uspjelo kreiranje patha"); 
							}
						}
						// Reads the document content for the current key of programme, document
						// type, person ordinal and language into dokument. The numbers are put
						// into the SQL as plain integers, and the language code is quoted by
						// getQuotedFormatted.
						DbStatement.executeSelectIntoAndRelease(
							"SELECT dokument "
								+"FROM dokumentStudProg "
								+" WHERE sifStudProg = "+sifStudProg.getIntValue()
								+" AND sifVrDokument = "+sifVrDokument.getIntValue()
								+" AND rbrOsoba = "+rbrOsoba.getIntValue()
								+" AND oznJezik = "+oznJezik.getQuotedFormatted(),
							new WrapperField[] { dokument });
						
						// The document type code indexes naziviVrstaDokumenata, which has entries
						// only for codes 0 to 24.
						fileTypeName = naziviVrstaDokumenata[sifVrDokument.getIntValue()];
							
						// Example: programme 57, type 2, person ordinal 1 and language hr give
						// 57_02_Recenzija1_hr.rtf inside the folder built above.
						String fileName = path + System.getProperty("file.separator") +
							sifStudProg.getIntValue()+
							fileTypeName+
							rbrOsoba.getIntValue()+
							"_"+oznJezik.getFormatted()+".rtf";
						// Writes the content of this row, then advances the progress bar by one.
						fs.doFileSave(fileName, dokument);
						dialog.updateProgress();
					}
					// Reached only after every row is saved; the job then reports result 0 and
					// finished progress.
					dialog.setResult(0);
					dialog.finishProgress(); 
				}catch (SQLException e) {
					// An SQL failure stops the loop at that row and leaves files already written
					// in place; the dialog gets result -1 and the exception as its result object.
					dialog.setResult(-1);
					dialog.setResultObject(e);
				}
				// Runs the inherited LongJobThread.run once the work is over, on both the success
				// and the SQL-error paths.
				super.run();
			}
		};
		// The anonymous dialog gives messageError and messageOK empty bodies, so whatever the base
		// dialog does in them is skipped for this job.
		LongJobDialog d =
			new LongJobDialog(GUIApplicationContext.getDefaultFrame(),
				GUIApplicationContext.getDefaultFrame(), "Spremanje očitovanja učilišta ", null, 2, false) {
					public void messageError() {
					}
					public void messageOK() {
					}
				};
			// setJob must come before startJob, because startJob starts the job that was attached.
			d.setExplicitClosingRequired(false);
			d.setJob(job);
			d.startJob();
		}

	/**
	 * Saves every row of dokumentVU directly into the chosen folder, one file per row, named by
	 * its imeDatoteka column. It lists the names first and then reads each file's content by name
	 * with a second query. Unlike spremiSveDokumente it sets no progress range.
	 */
	private void spremiSveDokumentVU() {
		LongJobThread job = new LongJobThread() {
			public void run() {
				CharField imeDatoteka = new CharField();
				LongvarbinaryField dokument = new LongvarbinaryField();
				String path = null;

				String fileTypeName = null;

				DbCursor dbc =
					new DbCursor();
				FileSave fs = new FileSave();
				String initPath =
					choosePath(UserPropertyManager.getUserProperty(getPropertyName("lastSaveAllPath")));
				if (initPath.equals(""))
				{
					dialog.setResult(0);
					// On cancel only result 0 is set before returning.
					return;
				}
				UserPropertyManager.setUserProperty(
					getPropertyName("lastSaveAllPath"), initPath);
				// All files go straight into the chosen folder, with no subfolders.
				path = initPath;

				try {
					dbc.openAndRelease("SELECT imeDatoteka FROM dokumentVU",new WrapperField[] { imeDatoteka });
					while(dbc.fetchNext()){

						// Stored names can contain separators or .. parts, so jeUnutarKazala
						// resolves the target and compares it with the folder. With folder /out, a
						// name of ../x.txt resolves to /x.txt and is logged and skipped, while
						// sub/x.txt stays inside.
						if (!jeUnutarKazala(new File(path),
								new File(path, imeDatoteka.getFormatted()))) {
							unhLogger.error("Datoteka " + imeDatoteka.getFormatted()
								+ " nije spremljena jer je izvan kazala " + path);
							continue;
						}

						// The name is quoted by getQuotedFormatted inside the SQL text to read the
						// matching content.
						DbStatement.executeSelectIntoAndRelease(
							"SELECT dokument "
								+"FROM dokumentVU "
								+"WHERE imeDatoteka = "+imeDatoteka.getQuotedFormatted(),
							new WrapperField[] { dokument });

						// Built from the same folder and name that jeUnutarKazala checked above.
						String fileName = path + System.getProperty("file.separator") +
							  imeDatoteka.getFormatted();
						fs.doFileSave(fileName, dokument);
					}
						// Result 0 is set only after the whole list is written.
						dialog.setResult(0);
				   }

				catch (SQLException e) {
					// An SQL error ends the loop; files already saved stay, and the dialog
					// receives -1 with the exception.
					dialog.setResult(-1);
					dialog.setResultObject(e);
				}
				super.run();
			}
		};
		// As in spremiSveDokumente, the dialog's messageError and messageOK are overridden with
		// empty bodies.
		LongJobDialog d =
			new LongJobDialog(GUIApplicationContext.getDefaultFrame(),
				GUIApplicationContext.getDefaultFrame(), "Spremanje dokumentVU ", null, 0, false) {
					public void messageError() {
					}
					public void messageOK() {
					}
				};
			d.setExplicitClosingRequired(false);
			d.setJob(job);
			d.startJob();
		}

		/**
		 * Writes one XML location record, each in its own file, for every distinct place found in
		 * two sets. The first set is the post codes of active holder institutions in HR, the
		 * second is the HR performance places of programmes, and each place needs both a hr and an
		 * en name. One JAXB marshaller is set up and reused for every row, and the total count is
		 * logged at the end.
		 */
		private void genLocationXML() {
			LongJobThread job = new LongJobThread() {
				public void run() {
					DbCursor dbc = new DbCursor();
					CharField postOzn = new CharField();
					CharField nazMjestoHR = new CharField();
					CharField nazMjestoEN = new CharField();
					// Counts the files written; it goes into each file name and into the closing
					// log line.
					int brojGenXML = 0;
					
					String path = choosePath(UserPropertyManager.getUserProperty(getPropertyName("lastSaveAllPath")));
					if (path.equals("")) {
						// -99 marks a cancelled folder choice, apart from the -1 used for errors;
						// super.run still runs before the return.
						dialog.setResult(-99);
						super.run();
						return;
					}
					UserPropertyManager.setUserProperty(getPropertyName("lastSaveAllPath"), path);
					
					// Prefix of every file name; with folder /out and '/' as separator it is
					// /out/location-ashe-.
					String fileNamePart1 = path + System.getProperty("file.separator") + "location-" + OWNER_REFERENCE + "-";
					
					// nazMjesto is joined twice under two aliases, once for the hr name and once
					// for the en name, so a place lacking either name is left out.
					String sel = "" +
						"SELECT DISTINCT orgJed.postOzn, nazMjestoHR.nazMjesto, nazMjestoEN.nazMjesto " +
						"  FROM orgJed, nositeljStudProg, nazMjesto nazMjestoHR, nazMjesto nazMjestoEN " +
						" WHERE orgJed.sifOrgJed = nositeljStudProg.sifUstNositelj " +
						"   AND orgJed.oznDrzava = nazMjestoHR.oznDrzava AND orgJed.postOzn = nazMjestoHR.postOzn " +
						"   AND orgJed.oznDrzava = nazMjestoEN.oznDrzava AND orgJed.postOzn = nazMjestoEN.postOzn " +
						"   AND orgJed.orgJedAktivan = 'D' " +
						"   AND nazMjestoHR.oznJezik = 'hr' " +
						"   AND nazMjestoEN.oznJezik = 'en' " +
						"   AND orgJed.oznDrzava = 'HR' ";
					
					// UNION drops rows that are equal across both halves, so a place that is both
					// an institution seat and a performance place gives one record; DISTINCT does
					// the same within each half.
					sel += " UNION ";
					
					sel += "SELECT DISTINCT mjestoIzvStudProg.postOzn, nazMjestoHR.nazMjesto, nazMjestoEN.nazMjesto " +
						"  FROM mjestoIzvStudProg, nazMjesto nazMjestoHR, nazMjesto nazMjestoEN " +
						" WHERE mjestoIzvStudProg.oznDrzava = nazMjestoHR.oznDrzava AND mjestoIzvStudProg.postOzn = nazMjestoHR.postOzn " +
						"   AND mjestoIzvStudProg.oznDrzava = nazMjestoEN.oznDrzava AND mjestoIzvStudProg.postOzn = nazMjestoEN.postOzn " +
						"   AND nazMjestoHR.oznJezik = 'hr' " +
						"   AND nazMjestoEN.oznJezik = 'en' " +
						"   AND mjestoIzvStudProg.oznDrzava = 'HR' ;";
					
					try {
						// The context is built from the package that holds ObjectFactory and the
						// record classes; a JAXBException here or from marshal goes to the outer
						// catch.
						JAXBContext jc = JAXBContext.newInstance( "azvo.util.qrossroads" );
						Marshaller m = jc.createMarshaller();
						m.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
						// These two property names are the standard ones behind
						// Marshaller.JAXB_NO_NAMESPACE_SCHEMA_LOCATION and JAXB_FORMATTED_OUTPUT;
						// the first writes a schema location attribute on each root element, the
						// second indents the output.
						m.setProperty("jaxb.noNamespaceSchemaLocation", "http://www.qrossroads.eu/schemas/location.xsd");
						m.setProperty("jaxb.formatted.output", Boolean.TRUE);						
						try{							
							dbc.openAndRelease(sel, new WrapperField[] {postOzn, nazMjestoHR, nazMjestoEN});
							while (dbc.fetchNext()) {
								// A fresh factory and record are made for each row, so nothing
								// carries over between files.
								ObjectFactory of = new ObjectFactory();
								Location loc = of.createLocation();
								Location.Keyfields lkf = of.createLocationKeyfields();
								Location.Datafields ldf = of.createLocationDatafields();
								
								lkf.setOwnerReference(OWNER_REFERENCE);
								// The post code is trimmed because fixed-width CHAR values can
								// carry trailing blanks. A code that is not a plain integer throws
								// NumberFormatException, caught below, which ends the run at that
								// row and keeps earlier files.
								lkf.setObjectReference(new BigInteger(postOzn.getString().trim()));
								// The English name is the main location name, and the Croatian
								// name goes in as the original.
								ldf.setLocation(nazMjestoEN.getString());
								ldf.setLocationOriginal(nazMjestoHR.getString());
								
								loc.setKeyfields(lkf);
								loc.setDatafields(ldf);
								
								// If currentTimeMillis returns T and three files are already
								// written, the name ends in T+3 followed by .xml; adding the count
								// separates files written within the same millisecond.
								String fileName = fileNamePart1 + (System.currentTimeMillis() + brojGenXML) + ".xml";
								File f = new File(fileName);
								m.marshal(loc, f);
															
								// Logged at debug level to the same logger that records the
								// errors.
								unhLogger.debug("Generirana je datoteka za mjesto " + postOzn.getString() + ": " + fileName);
								brojGenXML++;
							}
						} catch (SQLException e) {
							// Errors are logged to UNHANDEXC_LOGGER and handed to the dialog as
							// result -1 with the exception; the loop does not resume.
							unhLogger.error("SQLException u azvo.app.standalone.gui.MozvagStudProg.genLocationXML(): ", e);
							dialog.setResult(-1);
							dialog.setResultObject(e);
						} catch (NumberFormatException ne) {
							unhLogger.error("NumberFormatException u azvo.app.standalone.gui.MozvagStudProg.genLocationXML(): ", ne);
							dialog.setResult(-1);
							dialog.setResultObject(ne);
						} 
					} catch (JAXBException jbe) {
						// Also receives a JAXBException thrown by marshal inside the inner try,
						// since that try only catches SQLException and NumberFormatException.
						unhLogger.error("JAXBException u azvo.app.standalone.gui.MozvagStudProg.genLocationXML(): ", jbe);
						dialog.setResult(-1);
						dialog.setResultObject(jbe);
					}
					// The count covers only the files written before any error.
					unhLogger.debug("Ukupno je generirano " + brojGenXML + " XML datoteka za mjesta.");
					super.run();
				}
			};
			// The dialog is an empty anonymous subclass, so unlike the document jobs its messageOK
			// and messageError are the inherited ones.
			LongJobDialog d = new LongJobDialog(GUIApplicationContext.getDefaultFrame(),
					GUIApplicationContext.getDefaultFrame(), "Generiranje XML datoteka za mjesta", null, 0, false) {
					};
				d.setExplicitClosingRequired(false);
				d.setJob(job);
				d.startJob();
			}

		/**
		 * Writes one XML institution record per distinct active holder institution in HR that has
		 * names in both hr and en. Each record holds the institution code, both names, the
		 * abbreviation, address, post code and URL. Rows without a post code are logged and
		 * skipped before any file is written.
		 */
		private void genInstitutionXML() {
			LongJobThread job = new LongJobThread() {
				public void run() {
					DbCursor dbc = new DbCursor();
					IntegerField sifOrgJed = new IntegerField();
					CharField nazOrgJedHR = new CharField();
					CharField nazOrgJedEN = new CharField();
					CharField kratOrgJed = new CharField();
					CharField postOzn = new CharField();
					CharField ulicaBr = new CharField();
					CharField urlOrgJed = new CharField();
					int brojGenXML = 0;
					
					String path = choosePath(UserPropertyManager.getUserProperty(getPropertyName("lastSaveAllPath")));
					if (path.equals("")) {
						dialog.setResult(-99);
						super.run();
						return;
					}
					UserPropertyManager.setUserProperty(getPropertyName("lastSaveAllPath"), path);
					
					// Same naming scheme as genLocationXML, with the institution- prefix.
					String fileNamePart1 = path + System.getProperty("file.separator") + "institution-" + OWNER_REFERENCE + "-";
					
					String sel = "" +
						"SELECT DISTINCT orgJed.sifOrgJed, nazOrgJedHR.nazOrgJed, nazOrgJedEN.nazOrgJed " +
						"     , orgJed.kratOrgJed " +
						"     , orgJed.postOzn, orgJed.ulicaBr, orgJed.urlOrgJed " +
						"  FROM orgJed, nositeljStudProg, nazOrgJed nazOrgJedHR, nazOrgJed nazOrgJedEN " +
						" WHERE orgJed.sifOrgJed = nositeljStudProg.sifUstNositelj " +
						"   AND orgJed.sifOrgJed = nazOrgJedHR.sifOrgJed " +
						"   AND orgJed.sifOrgJed = nazOrgJedEN.sifOrgJed " +
						"   AND orgJed.orgJedAktivan = 'D' " +
						"   AND nazOrgJedHR.oznJezik = 'hr' " +
						"   AND nazOrgJedEN.oznJezik = 'en' " +
						"   AND orgJed.oznDrzava = 'HR' ;";
					
					try {
						JAXBContext jc = JAXBContext.newInstance( "azvo.util.qrossroads" );
						Marshaller m = jc.createMarshaller();
						m.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
						m.setProperty("jaxb.noNamespaceSchemaLocation", "http://www.qrossroads.eu/schemas/institution.xsd");
						m.setProperty("jaxb.formatted.output", Boolean.TRUE);						
						try{							
							dbc.openAndRelease(sel, new WrapperField[] {sifOrgJed, nazOrgJedHR, nazOrgJedEN, kratOrgJed, postOzn, ulicaBr, urlOrgJed});
							while (dbc.fetchNext()) {
								ObjectFactory of = new ObjectFactory();
								Institution inst = of.createInstitution();
								Institution.Keyfields ikf = of.createInstitutionKeyfields();
								Institution.Datafields idf = of.createInstitutionDatafields();
																
								ikf.setOwnerReference(OWNER_REFERENCE);
								// The institution code becomes the object reference; IntegerField
								// text is turned into a BigInteger.
								ikf.setObjectReference(new BigInteger(sifOrgJed.getString()));
								idf.setInstitution(nazOrgJedEN.getString());
								idf.setInstitutionOriginal(nazOrgJedHR.getString());
								idf.setAbbreviation(kratOrgJed.getString());
								// A row without a post code is logged and skipped with continue,
								// so no file is written and the counter stays the same. The check
								// comes before the post code is parsed below.
								if (postOzn.isNull()) {
									unhLogger.debug("Ustanova nositelj " + sifOrgJed.getString() + " nema evidentirano mjesto -> XML se ne moze izgenerirati.");
									continue;
								}
								// The post code is used twice: trimmed and parsed as the location
								// id, and unparsed as the postal code string. The location id
								// holds the same number genLocationXML writes as the object
								// reference for that place.
								idf.setLocationId(new BigInteger(postOzn.getString().trim()));
								idf.setLocationAddress(ulicaBr.getString());
								idf.setLocationPostalcode(postOzn.getString());
								idf.setUrl(urlOrgJed.getString());
								
								inst.setKeyfields(ikf);
								inst.setDatafields(idf);
								
								// Names follow the same scheme as location files: prefix plus
								// current time plus files written so far.
								String fileName = fileNamePart1 + (System.currentTimeMillis() + brojGenXML) + ".xml";
								File f = new File(fileName);
								m.marshal(inst, f);
															
								unhLogger.debug("Generirana je datoteka za ustanovu nositelja " + sifOrgJed.getString() + ": " + fileName);
								brojGenXML++;
							}
						} catch (SQLException e) {
							// Each error path records -1 and the exception on the dialog and ends
							// the loop.
							unhLogger.error("SQLException u azvo.app.standalone.gui.MozvagStudProg.genInstitutionXML(): ", e);
							dialog.setResult(-1);
							dialog.setResultObject(e);
						} catch (NumberFormatException ne) {
							unhLogger.error("NumberFormatException u azvo.app.standalone.gui.MozvagStudProg.genInstitutionXML(): ", ne);
							dialog.setResult(-1);
							dialog.setResultObject(ne);
						} 
					} catch (JAXBException jbe) {
						unhLogger.error("JAXBException u azvo.app.standalone.gui.MozvagStudProg.genInstitutionXML(): ", jbe);
						dialog.setResult(-1);
						dialog.setResultObject(jbe);
					}
					// Logs how many institution files were written before the run stopped or
					// finished.
					unhLogger.debug("Ukupno je generirano " + brojGenXML + " XML datoteka za ustanove nositelje.");
					super.run();
				}
			};
			LongJobDialog d = new LongJobDialog(GUIApplicationContext.getDefaultFrame(),
					GUIApplicationContext.getDefaultFrame(), "Generiranje XML datoteka za ustanove", null, 0, false) {
					};
				d.setExplicitClosingRequired(false);
				d.setJob(job);
				d.startJob();
			}

		/**
		 * Writes one XML programme record per programme with izvodiSe = 'D' that has hr and en
		 * names for the programme and for its qualification, plus an en type name. For each such
		 * programme three more queries supply its HR performance places, its active holder
		 * institutions and its ISCED fields of study. A record is skipped, with a debug log line,
		 * when its language id, ECTS points, performance place or holder is missing. Files use the
		 * programme- prefix and the same time-plus-count naming as the other XML jobs.
		 */
		private void genProgrammeXML() {
			LongJobThread job = new LongJobThread() {
				public void run() {
					DbCursor dbc = new DbCursor();
					IntegerField sifStudProg = new IntegerField();
					CharField nazStudProgHR = new CharField();
					CharField nazStudProgEN = new CharField();
					CharField nazStrucniNazivBezStrukeHR = new CharField();
					CharField nazStrucniNazivBezStrukeEN = new CharField();
					CharField url = new CharField();
					SmallintField akGodina = new SmallintField();
					SmallintField sifEQFRazina = new SmallintField();
					CharField nazVrStudProgEN = new CharField();
					CharField ectsBod = new CharField();
					CharField izvodiSeNaEngleskom = new CharField();
					// Both language ids come from scalar subqueries on jezik, so every row carries
					// the same two values.
					IntegerField languageIDen = new IntegerField();
					IntegerField languageIDhr = new IntegerField();
					int brojGenXML = 0;
					
					String path = choosePath(UserPropertyManager.getUserProperty(getPropertyName("lastSaveAllPath")));
					if (path.equals("")) {
						dialog.setResult(-99);
						super.run();
						return;
					}
					UserPropertyManager.setUserProperty(getPropertyName("lastSaveAllPath"), path);
					
					String fileNamePart1 = path + System.getProperty("file.separator") + "programme-" + OWNER_REFERENCE + "-";
					
					// akGodina is worked out in SQL as the year of the date 92 days after today,
					// minus one, and is used below as the academic year.
					String sel = "" +
						"SELECT DISTINCT studProg.sifStudProg, nazStudProgHR.nazStudProg, nazStudProgEN.nazStudProg " +
						"     , nazStrucniNazivBezStrukeHR.nazStrucniNazivBezStruke, nazStrucniNazivBezStrukeEN.nazStrucniNazivBezStruke " +
						"     , studProg.url " +
						"     , (YEAR(TODAY + 92) - 1) AS akGodina " +
						"     , vrStudProg.sifEQFRazina, nazVrStudProg.nazVrStudProg " +
						"     , studProg.ectsBod " +
						"     , studProg.izvodiSeNaEngleskom " +
						"     , (SELECT languageID FROM jezik WHERE oznJezik = 'en') AS languageIDen " +
						"     , (SELECT languageID FROM jezik WHERE oznJezik = 'hr') AS languageIDhr " +
						"  FROM studProg, nazStudProg nazStudProgHR, nazStudProg nazStudProgEN " +
						"     , nazStrucniNazivBezStruke nazStrucniNazivBezStrukeHR, nazStrucniNazivBezStruke nazStrucniNazivBezStrukeEN " +
						"     , vrStudProg, nazVrStudProg " +
						" WHERE studProg.sifStudProg = nazStudProgHR.sifStudProg " +
						"   AND studProg.sifStudProg = nazStudProgEN.sifStudProg " +
						"   AND nazStudProgHR.oznJezik = 'hr' " +
						"   AND nazStudProgEN.oznJezik = 'en' " +
						"   AND studProg.sifStrucniNazivBezStruke = nazStrucniNazivBezStrukeHR.sifStrucniNazivBezStruke " +
						"   AND studProg.sifStrucniNazivBezStruke = nazStrucniNazivBezStrukeEN.sifStrucniNazivBezStruke " +
						"   AND nazStrucniNazivBezStrukeHR.oznJezik = 'hr' " +
						"   AND nazStrucniNazivBezStrukeEN.oznJezik = 'en' " +
						"   AND studProg.izvodiSe = 'D' " +
						"   AND studProg.sifVrStudProg = vrStudProg.sifVrStudProg " +
						"   AND vrStudProg.sifVrStudProg = nazVrStudProg.sifVrStudProg " +
						"   AND nazVrStudProg.oznJezik = 'en' ";
					
					try {
						JAXBContext jc = JAXBContext.newInstance( "azvo.util.qrossroads" );
						Marshaller m = jc.createMarshaller();
						m.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
						m.setProperty("jaxb.noNamespaceSchemaLocation", "http://www.qrossroads.eu/schemas/programme.xsd");
						m.setProperty("jaxb.formatted.output", Boolean.TRUE);						
						try{							
							dbc.openAndRelease(sel, new WrapperField[] {
									sifStudProg, nazStudProgHR, nazStudProgEN
									, nazStrucniNazivBezStrukeHR, nazStrucniNazivBezStrukeEN
									, url, akGodina, sifEQFRazina, nazVrStudProgEN
									, ectsBod, izvodiSeNaEngleskom, languageIDen, languageIDhr});
							while (dbc.fetchNext()) {
								// Every container object is created anew for each programme, so a
								// skipped row leaves nothing behind for the next one.
								ObjectFactory of = new ObjectFactory();
								Programme prog = of.createProgramme();
								Programme.Keyfields pkf = of.createProgrammeKeyfields();
								Programme.Datafields pdf = of.createProgrammeDatafields();
								Programme.Datafields.GivenLanguages langs = of.createProgrammeDatafieldsGivenLanguages();
								Programme.Datafields.GivenLanguages.Language lang = of.createProgrammeDatafieldsGivenLanguagesLanguage();
								
								// izvodiSeNaEngleskom equal to 'D' picks English, and any other
								// value picks Croatian; each record gets exactly one given
								// language, and a missing language id skips the programme.
								if (izvodiSeNaEngleskom.getString().equals("D")) {
									if (languageIDen.isNull()) {
										unhLogger.debug("Studijski program " + sifStudProg.getString() + " se izvodi na engleskom, a nedostaje jezik.languageID za engleski -> XML se ne moze izgenerirati.");
										continue;
									}
									lang.setId(new BigInteger(languageIDen.getString()));
								} else {
									if (languageIDhr.isNull()) {
										unhLogger.debug("Studijski program " + sifStudProg.getString() + " se izvodi na hrvatskom, a nedostaje jezik.languageID za hrvatski -> XML se ne moze izgenerirati.");
										continue;
									}
									lang.setId(new BigInteger(languageIDhr.getString()));
								}
								langs.getLanguage().add(lang);
								pdf.setGivenLanguages(langs);
								
								// ECTS points are stored as text and passed on unchanged; a null
								// value skips the programme.
								if (ectsBod.isNull()) {
									unhLogger.debug("Studijski program " + sifStudProg.getString() + " nema ECTS bodove -> XML se ne moze izgenerirati.");
									continue;
								}
								pdf.setCredits(ectsBod.getString());
								
								// Second query, once per programme: its performance places in HR
								// together with each place's global id from mjesto; the programme
								// code goes in through getQuotedFormatted.
								DbCursor dbc2 = new DbCursor();
								CharField postOznMjestoIzvStudProg = new CharField();
								IntegerField locGlobalID = new IntegerField();
								String sel2 = "" +
									"SELECT mjestoIzvStudProg.postOzn, mjesto.locGlobalID " +
									"  FROM mjestoIzvStudProg, mjesto " +
									" WHERE mjestoIzvStudProg.oznDrzava = mjesto.oznDrzava AND mjestoIzvStudProg.postOzn = mjesto.postOzn " +
									"   AND mjestoIzvStudProg.oznDrzava = 'HR' AND sifStudProg = "
									+ sifStudProg.getQuotedFormatted() + ";";
								dbc2.openAndRelease(sel2, new WrapperField[] {postOznMjestoIzvStudProg, locGlobalID});
								// it counts the places: the first one sets the main location id
								// from its trimmed post code, and later ones go into the
								// additional list only when locGlobalID is present. Example:
								// places 10000, then 21000 with global id 5, then 31000 without
								// one give location id 10000, additional list [5], and a log line
								// for 31000.
								int it = 0;
								Programme.Datafields.AdditionalLocations locs = of.createProgrammeDatafieldsAdditionalLocations();
								while (dbc2.fetchNext()) {
									if (it == 0) {
										pdf.setLocationId(new BigInteger(postOznMjestoIzvStudProg.getString().trim()));
									} else {
										if (!locGlobalID.isNull()) {
											Programme.Datafields.AdditionalLocations.Location loc = of.createProgrammeDatafieldsAdditionalLocationsLocation();
											loc.setGlobalId(new BigInteger(locGlobalID.getString()));
											locs.getLocation().add(loc);
										} else {
											unhLogger.debug("Mjesto izvodjenja " + postOznMjestoIzvStudProg.getString() + " studijskog programa " + sifStudProg.getString()
															+ " nema mjesto.locGlobalID i nije dodano u XML datoteku pod additional_locations.");
										}
									}						
									it++;
								}
								// No place at all skips the programme. The additional list is
								// attached only when it has entries, so no empty element is
								// written.
								if (it == 0) {
									unhLogger.debug("Studijski program " + sifStudProg.getString() + " nema ni jedno mjesto izvodjenja -> XML se ne moze izgenerirati.");
									continue;
								} else {
									if (!locs.getLocation().isEmpty()) {
										pdf.setAdditionalLocations(locs);
									}
								}
								
								// Third query: the active holder institutions of the programme.
								// The first one sets the institution id from its local code
								// sifUstNositelj, and later ones go into the additional list by
								// their instGlobalID.
								DbCursor dbc3 = new DbCursor();
								IntegerField sifUstNositelj = new IntegerField();
								IntegerField instGlobalID = new IntegerField();
								String sel3 = "" +
									"SELECT nositeljStudProg.sifUstNositelj, orgJed.instGlobalID " +
									"  FROM nositeljStudProg, orgJed " +
									" WHERE nositeljStudProg.sifUstNositelj = orgJed.sifOrgJed " +
									"   AND orgJed.orgJedAktivan = 'D' " +
									"   AND sifStudProg = " + sifStudProg.getQuotedFormatted() + ";";
								dbc3.openAndRelease(sel3, new WrapperField[] {sifUstNositelj, instGlobalID});
								// it is reused from the place loop, so it has to be reset before
								// counting holders.
								it = 0;
								Programme.Datafields.AdditionalInstitutions insts = of.createProgrammeDatafieldsAdditionalInstitutions();
								while (dbc3.fetchNext()) {
									if (it == 0) {
										pdf.setInstitutionId(new BigInteger(sifUstNositelj.getString()));
									} else {
										if (!instGlobalID.isNull()) {
											Programme.Datafields.AdditionalInstitutions.Institution inst = of.createProgrammeDatafieldsAdditionalInstitutionsInstitution();
											inst.setId(instGlobalID.getString());
											insts.getInstitution().add(inst);
										} else {
											unhLogger.debug("Ustanova nositelj " + sifUstNositelj.getString() + " studijskog programa " + sifStudProg.getString()
																 + " nema orgJed.instGlobalID i nije dodana u XML datoteku pod additional_institutions.");
										}
									}
									it++;
								}
								// No active holder skips the programme; the additional list is
								// again attached only when it has entries.
								if (it == 0) {
									unhLogger.debug("Studijski program " + sifStudProg.getString() + " nema ni jednog nositelja -> XML se ne moze izgenerirati.");
									continue;
								} else {
									if (!insts.getInstitution().isEmpty()) {
										pdf.setAdditionalInstitutions(insts);
									}
								}
								
								// Keys and names are set only after every check that can skip the
								// programme has passed.
								pkf.setOwnerReference(OWNER_REFERENCE);
								pkf.setObjectReference(new BigInteger(sifStudProg.getString()));
								pdf.setProgramme(nazStudProgEN.getString());
								pdf.setProgrammeOriginal(nazStudProgHR.getString());
								pdf.setQualification(nazStrucniNazivBezStrukeEN.getString());
								pdf.setQualificationOriginal(nazStrucniNazivBezStrukeHR.getString());
								pdf.setUrl(url.getString());
								
								DatatypeFactory dtf = null;
								try {
									dtf = DatatypeFactory.newInstance();
								} catch (DatatypeConfigurationException dce) {
									unhLogger.error("DatatypeConfigurationException u azvo.app.standalone.gui.MozvagStudProg.genProgrammeXML(): ", dce);
									dialog.setResult(-1);
									dialog.setResultObject(dce);
								}
								XMLGregorianCalendar cal = dtf.newXMLGregorianCalendar();
								// Only the year field is set on the calendar; the other fields
								// stay undefined.
								cal.setYear(akGodina.getInteger());
								pdf.setAcademicYear(cal);
								// A null EQF level is written as 0.
								pdf.setFrameworkLevel(new BigInteger(!sifEQFRazina.isNull() ? sifEQFRazina.getString() : "0"));
								pdf.setFrameworkLevelLocal(nazVrStudProgEN.getString());
								
		    // ucitaj ISCED polja studijskog programa iz baze
		    RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
							rwec.setAttachPattern("/poljeStudProg/polje/ISCEDPolje"); // da zna da treba doletiti do tog elementa
		    // The wrapper is filtered on the programme code both as a value and as a QBE string
		    // before makeQuery builds the select.
		    PoljeStudProgWrapper sPoljew = new PoljeStudProgWrapper(rwec);														
							sPoljew.sifStudProg.setValue(sifStudProg.getIntValue());
		    sPoljew.sifStudProg.setQbeString(sifStudProg.getQuotedFormatted());
							
							Programme.Datafields.Fieldsofstudy fields = of.createProgrammeDatafieldsFieldsofstudy();
							
					    DbCursor dbcPolje = new DbCursor();
					    // The same array feeds makeQuery and createWrapperFieldArray, so the bound
					    // fields line up with the query's columns in order.
					    Object[] fetchFieldsPolje = {sPoljew, sPoljew.polje.ISCEDPolje};
					    dbcPolje.openAndRelease(sPoljew.getQBEManager().makeQuery(fetchFieldsPolje, true),
									  RowWrapper.createWrapperFieldArray(fetchFieldsPolje));								
              // Makes sure at most one 999 code goes into a record. Example: fields coded 061,
              // none and none give the codes 061 and 999.
              boolean dodan999 = false;
					    if(dbcPolje.getRowCount() > 0) {							
						     while(dbcPolje.fetchNext()) {							
									 Programme.Datafields.Fieldsofstudy.Fieldofstudy field = of.createProgrammeDatafieldsFieldsofstudyFieldofstudy();
									 // Prints each ISCED code to stdout as well, including null
									 // ones.
									 System.out.println("sPoljew.polje.ISCEDPolje.oznISCEDPolje.getFormatted() = " + 
											   sPoljew.polje.ISCEDPolje.oznISCEDPolje.getFormatted());
											 if (!sPoljew.polje.ISCEDPolje.oznISCEDPolje.isNull()) {
												 field.setCode(sPoljew.polje.ISCEDPolje.oznISCEDPolje.getFormatted());
												 fields.getFieldofstudy().add(field);
											 } else { // polje bez ISCED oznake: '999' se dodaje samo jednom
												 if (!dodan999) {
													 field.setCode("999");
													 fields.getFieldofstudy().add(field);
												 }
												 dodan999 = true;
											 }
						     }
						    // Attached once after the loop; every row adds a code unless it is a
						    // repeated null, so the list is never empty here.
						    pdf.setFieldsofstudy(fields);
					    } else {
								// A programme with no fields gets a single 999 entry, so every
								// written record carries at least one field of study.
								unhLogger.debug("Studijski program " + sifStudProg.getQuotedFormatted()	+ " nema definirano polje, dodajem 999.");
								Programme.Datafields.Fieldsofstudy.Fieldofstudy field = of.createProgrammeDatafieldsFieldsofstudyFieldofstudy();
								field.setCode("999");
								fields.getFieldofstudy().add(field);
								pdf.setFieldsofstudy(fields);
					    }		
		              
								prog.setKeyfields(pkf);
								prog.setDatafields(pdf);						
								
								// Same naming as the other XML jobs; the counter rises only when a
								// file is actually written.
								String fileName = fileNamePart1 + (System.currentTimeMillis() + brojGenXML) + ".xml";
								File f = new File(fileName);
								m.marshal(prog, f);
															
								unhLogger.debug("Generirana je datoteka za program " + sifStudProg.getString() + ": " + fileName);
								brojGenXML++;
							}
						} catch (SQLException e) {
							// An SQL or number error ends the loop at the current programme;
							// earlier files stay and the dialog gets -1 with the exception.
							unhLogger.error("SQLException u azvo.app.standalone.gui.MozvagStudProg.genProgrammeXML(): ", e);
							dialog.setResult(-1);
							dialog.setResultObject(e);
						} catch (NumberFormatException ne) {
							unhLogger.error("NumberFormatException u azvo.app.standalone.gui.MozvagStudProg.genProgrammeXML(): ", ne);
							dialog.setResult(-1);
							dialog.setResultObject(ne);
						}
					} catch (JAXBException jbe) {
						unhLogger.error("JAXBException u azvo.app.standalone.gui.MozvagStudProg.genProgrammeXML():  ", jbe);
						dialog.setResult(-1);
						dialog.setResultObject(jbe);
					}
					// Logs the number of programme files written before the run ended.
					unhLogger.debug("Ukupno je generirano " + brojGenXML + " XML datoteka za studijske programe.");
					super.run();
				}
			};
			LongJobDialog d = new LongJobDialog(GUIApplicationContext.getDefaultFrame(),
					GUIApplicationContext.getDefaultFrame(), "Generiranje XML datoteka za studijske programe", null, 0, false) {
					};
				d.setExplicitClosingRequired(false);
				d.setJob(job);
				d.startJob();
			}

		/**
		 * Builds the six top-level menu branches through addMenuBranch. The listeners for plain
		 * menu items are made first as locals, because the menu rows refer to them. A task row
		 * holds the tag "task_menu_item", menu text, task name, title, frame class string and
		 * mnemonic. A plain row holds "menu_item", text, listener and an optional mnemonic, a
		 * "submenu" row holds a header and its own row array, and "separator" stands alone.
		 */
		protected void createCustomMenus() {
		// Acts only for a database superuser: it generates a password, encrypts it with
		// UnixEncryption, and both prints both values to stdout and shows them in a dialog. For
		// other users nothing happens and no message appears; a failed superuser check shows an
		// error.
		ActionListener akGeneratePwdAndEncrypt =
			new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					try {
						if(DbManager.getDefaultToolkit().getDatabaseProvider().
						isSuperUser(DbManager.getDefaultConnection())) {
							String pwd = UnixEncryption.generateCharPassword();
							String encPwd = UnixEncryption.encrypt(pwd);
							System.out.println(
								"pwd = " + pwd + "\n" +
								"encPwd = '" + encPwd + "'");
							MessageDialog.information(
								"pwd = " + pwd + "\n" +
								"encPwd = '" + encPwd + "'");
						}
					} catch (SQLException e1) {
						MessageDialog.error("Problem u provjeri da li ste superUser ili ne.");
					}
				}
			};

		 // The two document-save items share spremiSveDokumente and differ only in the area flag.
		 ActionListener aSpremiSveDokumente =
		  new ActionListener() {
			 public void actionPerformed(ActionEvent e) {
						spremiSveDokumente(false);
					}
		  };

			   ActionListener aSpremiSveDokumentePoPodrucjima =
		  new ActionListener() {
			 public void actionPerformed(ActionEvent e) {
						spremiSveDokumente(true);
					}
		  };

		// Bound to the last row of the Katalozi submenu in the Uvjeti izvođenja studija branch.
		ActionListener aSpremiSveDokumenteVU =
					new ActionListener() {
					 public void actionPerformed(ActionEvent e) {
								spremiSveDokumentVU();
							}
		 };

		// Each of these three listeners only starts its XML job; the job asks for the folder
		// itself.
		ActionListener aGenLocationXML = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				genLocationXML();
			}
		};

		ActionListener aGenInstitutionXML = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				genInstitutionXML();
			}
		};

		ActionListener aGenProgrammeXML = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				genProgrammeXML();
			}
		};

		ActionListener analizaMenuListener =
		  new ActionListener() {
			 public void actionPerformed(ActionEvent e) {
					if (isTaskCompleted()) {
						clearDesktop();
						closeOldTask();
					} else {
						MessageDialog.warning(getSelectedChild(),"Niste završili započetu akciju!");
					}
				}
			 };

		// Studijski program branch: task rows, the two document-save items, and the Dodatni
		// postupci, Izvještaji and Katalozi submenus, split by separators.
		addMenuBranch(
				new Object[] {"Studijski program", new Character('S')},
						new Object[][] {
			new Object[] {
			"task_menu_item", STUDPROG_MENU,				
				STUDPROG_NAME, STUDPROG_TITLE,
				STUDPROG_CLASS, new Character('S')
							},
			new Object[] {
				"task_menu_item", DOKUMENTSTUDPROG_MENU, 
				DOKUMENTSTUDPROG_NAME, DOKUMENTSTUDPROG_TITLE, 
				DOKUMENTSTUDPROG_CLASS, new Character('D')
							},
			new Object[] {
				"task_menu_item", PORUKASTUDPROG_MENU,
				PORUKASTUDPROG_NAME, PORUKASTUDPROG_TITLE,
				PORUKASTUDPROG_CLASS, new Character('P')
							},
							new Object[] {
				"task_menu_item", DOKUMENTSTUDPROGMD_MENU,
				DOKUMENTSTUDPROGMD_NAME, DOKUMENTSTUDPROGMD_TITLE,
				DOKUMENTSTUDPROGMD_CLASS, new Character('R')
							},
			new Object[] {
      "task_menu_item", STUDPROGLOG_MENU,
				 STUDPROGLOG_NAME, STUDPROGLOG_TITLE,
				 STUDPROGLOG_CLASS, new Character('o')
					     },
			new Object[] {
				"task_menu_item", DOKUMENTSTUDPROGLOG_MENU, 
				 DOKUMENTSTUDPROGLOG_NAME, DOKUMENTSTUDPROGLOG_TITLE, 
				 DOKUMENTSTUDPROGLOG_CLASS, new Character('v')
							},
			{"task_menu_item", LESSDOKUMENTSTUDPROG_MENU, LESSDOKUMENTSTUDPROG_NAME, LESSDOKUMENTSTUDPROG_TITLE, LESSDOKUMENTSTUDPROG_CLASS, new Character('u')},
			{"task_menu_item", MISP_MENU, MISP_NAME, MISP_TITLE, MISP_CLASS, new Character('I')},
			{"task_menu_item", VREDNOVANJESP_MENU, VREDNOVANJESP_NAME, VREDNOVANJESP_TITLE, VREDNOVANJESP_CLASS, new Character('e')},
			{"task_menu_item", PROMJENASTATUSASTUDPROG_MENU, PROMJENASTATUSASTUDPROG_NAME, PROMJENASTATUSASTUDPROG_TITLE, PROMJENASTATUSASTUDPROG_CLASS, new Character('m')},
			{"task_menu_item", DOC_COMPRESS_MENU, DOC_COMPRESS_NAME, DOC_COMPRESS_TITLE, DOC_COMPRESS_CLASS, new Character('K')},
			{"menu_item", SPREMI_SVE_DOKUMENTE, aSpremiSveDokumente, new Character('n')},
			{"menu_item", SPREMI_SVE_DOKUMENTE_PO_POLJIMA, aSpremiSveDokumentePoPodrucjima, new Character('d')},
			
			
			new Object[] { "separator" },
							new Object[] {
						   		 "submenu", new Object[] { "Dodatni postupci", new Character('D')} ,
								 new Object[][] {
							{
						   		 "task_menu_item", STUDPROGIZVANVREDNOVANJA_MENU,
								 STUDPROGIZVANVREDNOVANJA_NAME, STUDPROGIZVANVREDNOVANJA_TITLE,
								 STUDPROGIZVANVREDNOVANJA_CLASS, new Character('Z')
							},
							new Object[] {
						   		 "task_menu_item", STUDPROGSVISERECENZIJA_MENU,
								 STUDPROGSVISERECENZIJA_NAME, STUDPROGSVISERECENZIJA_TITLE,
								 STUDPROGSVISERECENZIJA_CLASS, new Character('V')
							},
							new Object[] {
						   		 "task_menu_item", VISEVREDNOVANJAZASTUDPROG_MENU,
								 VISEVREDNOVANJAZASTUDPROG_NAME, VISEVREDNOVANJAZASTUDPROG_TITLE,
								 VISEVREDNOVANJAZASTUDPROG_CLASS, new Character('R')
							}
						}
					     },
							new Object[] { "separator" },

							new Object[] {
						 "submenu", new Object[] { "Izvještaji", new Character('I')} ,
							new Object[][] {
							{
						   		 "task_menu_item", IZVJESTAJ_SP_IZVODE_SE_MENU,
								 IZVJESTAJ_SP_IZVODE_SE_NAME, IZVJESTAJ_SP_IZVODE_SE_TITLE,
								 IZVJESTAJ_SP_IZVODE_SE_CLASS, new Character('i')
							},
							{
						   		 "task_menu_item", IZVJESTAJ_SP_U_POSTUPKU_MENU,
								 IZVJESTAJ_SP_U_POSTUPKU_NAME, IZVJESTAJ_SP_U_POSTUPKU_TITLE,
								 IZVJESTAJ_SP_U_POSTUPKU_CLASS, new Character('p')
							},
							{
						   		 "task_menu_item", IZVJESTAJ_SP_NE_IZVODE_SE_MENU,
								 IZVJESTAJ_SP_NE_IZVODE_SE_NAME, IZVJESTAJ_SP_NE_IZVODE_SE_TITLE,
								 IZVJESTAJ_SP_NE_IZVODE_SE_CLASS, new Character('n')
							},
							new Object[] { "separator" },

							{
						   		 "task_menu_item", IZVJESTAJ_RECENZENTI_MENU,
								 IZVJESTAJ_RECENZENTI_NAME, IZVJESTAJ_RECENZENTI_TITLE,
								 IZVJESTAJ_RECENZENTI_CLASS, new Character('r')
							}
						}
					     },
					     new Object[] { "separator" },
						  new Object[] {
									 "submenu", new Object[] { "Katalozi", new Character('K')} ,

							new Object[][] {
									new Object[] {
									"task_menu_item", WEBPREGELDSTUDPROG_MENU,
									 WEBPREGELDSTUDPROG_NAME, WEBPREGELDSTUDPROG_TITLE,
									 WEBPREGELDSTUDPROG_CLASS, new Character('w')
											  },
									 new Object[] {
									"task_menu_item", ULOGAOSOBA_MENU,
										 ULOGAOSOBA_NAME, ULOGAOSOBA_TITLE,
										 ULOGAOSOBA_CLASS, new Character('U')
												  },


						  new Object[] {
									"task_menu_item", VRSTUDPROG_MENU,
									 VRSTUDPROG_NAME, VRSTUDPROG_TITLE,
									 VRSTUDPROG_CLASS, new Character('V')

									   },

							  new Object[] {
								  		"task_menu_item", TIPSTUDPROG_MENU,
										 TIPSTUDPROG_NAME, TIPSTUDPROG_TITLE,
										 TIPSTUDPROG_CLASS, new Character('t')
									   },
					      new Object[] {
						 				"task_menu_item", STATUSSTUDPROG_MENU,
									 STATUSSTUDPROG_NAME, STATUSSTUDPROG_TITLE,
									 STATUSSTUDPROG_CLASS, new Character('a')
				       		},
							new Object[] {
						   		 "task_menu_item", VRVREDNOVANJE_MENU,
								 VRVREDNOVANJE_NAME, VRVREDNOVANJE_TITLE,
								 VRVREDNOVANJE_CLASS, new Character('r')
					       }

										}
									}
					   }
								);

		// Uvjeti izvođenja studija branch; its archive submenu uses the literal task name
		// "StudProgMDFrame", and its Katalozi submenu ends with the item that saves all VU
		// documents.
		addMenuBranch(new Object[] {"Uvjeti izvođenja studija", new Character('U')},
						new Object[][] {
							{
						   		 "task_menu_item", LOKACIJAVU_MENU,
								 LOKACIJAVU_NAME, LOKACIJAVU_TITLE,
								 LOKACIJAVU_CLASS, new Character('k')
							},
							{"separator"},
							{
					   		 	"task_menu_item", NASTAVNIK_MENU,
							 	NASTAVNIK_NAME, NASTAVNIK_TITLE,
								NASTAVNIK_CLASS, new Character('N')
							},
							{
					   		 	"task_menu_item", PRED2010_MENU,
							 	PRED2010_NAME, PRED2010_TITLE,
								PRED2010_CLASS, new Character('r')
							},
							{
						   		 "task_menu_item", NASTAVNIKMISPPRED2010_MENU,
								 NASTAVNIKMISPPRED2010_NAME, NASTAVNIKMISPPRED2010_TITLE,
								 NASTAVNIKMISPPRED2010_CLASS, new Character('n')
							},
							{"separator"},
							{
						   		 "task_menu_item", UVJETIIZVODJENJA_MENU,
								 UVJETIIZVODJENJA_NAME, UVJETIIZVODJENJA_TITLE,
								 UVJETIIZVODJENJA_CLASS, new Character('j')
							},
							{
						   		 "task_menu_item", ANALIZAUVJETIIZVODJENJA_MENU,
								 ANALIZAUVJETIIZVODJENJA_NAME, ANALIZAUVJETIIZVODJENJA_TITLE,
								 ANALIZAUVJETIIZVODJENJA_CLASS, new Character('A')
							},
							{"task_menu_item", STUDPROGPOTVRDA_MENU, STUDPROGPOTVRDA_NAME, STUDPROGPOTVRDA_TITLE, STUDPROGPOTVRDA_CLASS, new Character('o')},
							new Object[] { "separator" },
							new Object[] {
								"submenu", new Object[] { "Arhiva uvjeta izvođenja", new Character('A')} ,
								new Object[][] {
									{
						   				"task_menu_item", DODPODSTUDPROG_MENU,
										DODPODSTUDPROG_NAME, DODPODSTUDPROG_TITLE,
										DODPODSTUDPROG_CLASS, new Character('D')
									},
									{
										"task_menu_item", PRED_MENU,
										PRED_NAME, PRED_TITLE,
										PRED_CLASS, new Character('e')
									},
									{
								   		 "task_menu_item", STUDPROGRECPRED_MENU,				
										 "StudProgMDFrame", STUDPROGRECPRED_TITLE,
										 STUDPROGRECPRED_CLASS, new Character('N')
									},
									{
							   			"task_menu_item", PREDNASTAVNIK_MENU,
										PREDNASTAVNIK_NAME, PREDNASTAVNIK_TITLE,
										PREDNASTAVNIK_CLASS, new Character('E')
									}
								}
							},
							{"separator"},
							{
						   		 "submenu", new Object[] { "Podaci iz ISVU", new Character('S')} ,
								 new Object[][] {
									{
										"task_menu_item", ISVUPRED_MENU,
										ISVUPRED_NAME, ISVUPRED_TITLE,
										ISVUPRED_CLASS, new Character('I')
									},
									{
										"task_menu_item", ISVUOSOBA_MENU,
										ISVUOSOBA_NAME, ISVUOSOBA_TITLE,
										ISVUOSOBA_CLASS, new Character('O')
									}
								}
							},
							{"separator"},
							{
						   		 "submenu", new Object[] { "Katalozi", new Character('K')} ,
								 new Object[][] {
									{
										"task_menu_item", RADNIODNOS_MENU,
										RADNIODNOS_NAME, RADNIODNOS_TITLE,
										RADNIODNOS_CLASS, new Character('R')
									},
									{
										"task_menu_item", VRNAST_MENU,
										VRNAST_NAME, VRNAST_TITLE,
										VRNAST_CLASS, new Character('n')
									},
									{"task_menu_item", DOKUMENTVU_MENU, DOKUMENTVU_NAME, DOKUMENTVU_TITLE, DOKUMENTVU_CLASS, new Character('V')},
									{"menu_item", SPREMI_SVE_DOKUMENTE_VU, aSpremiSveDokumenteVU, new Character('S')}

								}
							}

			}
						  );

					// Ankete branch; DEFINICIJAANKETA opened from here is one of the two tasks
					// instantiateChild may refuse.
					addMenuBranch(new Object[] {"Ankete", new Character('A')},
						new Object[][] {


							{
						   		 "task_menu_item", DEFINICIJAANKETA_MENU,
								 DEFINICIJAANKETA_NAME, DEFINICIJAANKETA_TITLE,
								 DEFINICIJAANKETA_CLASS, new Character('D')
							},
							{
						   		 "task_menu_item", ODGOVORPITANJEANKETA_MENU,
								 ODGOVORPITANJEANKETA_NAME, ODGOVORPITANJEANKETA_TITLE,
								 ODGOVORPITANJEANKETA_CLASS, new Character('o')
							},
							{"separator"},
							{
						   		 "submenu", new Object[] { "Katalozi", new Character('K')} ,
								 new Object[][] {
									{
										"task_menu_item", VRSLOZAJODGOVORA_MENU,
										VRSLOZAJODGOVORA_NAME, VRSLOZAJODGOVORA_TITLE,
										VRSLOZAJODGOVORA_CLASS, new Character('V')
									}

								}
							}

						}
					);

					// Korisnici branch; VRORGJED and VRSTAVU appear both in its Katalozi submenu
					// and in the top-level Katalozi branch, with the same task names.
					addMenuBranch(new Object[] {"Korisnici", new Character('K')},
						new Object[][] {

							{
						   		 "task_menu_item", OSOBA_MENU,
								 OSOBA_NAME, OSOBA_TITLE,
								 OSOBA_CLASS, new Character('O')
							},


							{
								"task_menu_item", PODACIUGOVOR_MENU,
								 PODACIUGOVOR_NAME, PODACIUGOVOR_TITLE,
								 PODACIUGOVOR_CLASS, new Character('P')
												 },
					   		 	new Object[] {
				   				"task_menu_item", IZVJESTAJ_PODACIUGOVORRH_MENU,
								 IZVJESTAJ_PODACIUGOVORRH_NAME, IZVJESTAJ_PODACIUGOVORRH_TITLE,
								 IZVJESTAJ_PODACIUGOVORRH_CLASS, new Character('H')
									  },
									{"separator"},
					 	new Object[] {
				   				"task_menu_item", ORGJED_MENU,
								 ORGJED_NAME, ORGJED_TITLE,
								 ORGJED_CLASS, new Character('U')
									  },
					 	new Object[] {
				   				"task_menu_item", VISOKOUCILISTE_MENU,
								 VISOKOUCILISTE_NAME, VISOKOUCILISTE_TITLE,
								 VISOKOUCILISTE_CLASS, new Character('S')
									  },
									  new Object[] { "separator" },
							new Object[] {
				   				"task_menu_item", RECENZENTSTUDPROG_MENU,
								 RECENZENTSTUDPROG_NAME, RECENZENTSTUDPROG_TITLE,
								 RECENZENTSTUDPROG_CLASS, new Character('R')
								  },
							new Object[] {
						   		 "task_menu_item", DOKUMENTIRECENZENATA_MENU,
								 DOKUMENTIRECENZENATA_NAME, DOKUMENTIRECENZENATA_TITLE,
								 DOKUMENTIRECENZENATA_CLASS, new Character('D')
								   },
									{"separator"},
							new Object[] {
				   				"task_menu_item", IZVJESTITELJSTUDPROG_MENU,
								 IZVJESTITELJSTUDPROG_NAME, IZVJESTITELJSTUDPROG_TITLE,
								 IZVJESTITELJSTUDPROG_CLASS, new Character('I')
								  },
							new Object[] {
					   		 	"task_menu_item", DOKUMENTIIZVJESTITELJA_MENU,
							 	DOKUMENTIIZVJESTITELJA_NAME, DOKUMENTIIZVJESTITELJA_TITLE,
								DOKUMENTIIZVJESTITELJA_CLASS, new Character('z')
									},
							new Object[] { "separator" },
							new Object[] {
						   		 "task_menu_item", OPERATIVNIVODITELJ_MENU,
								 OPERATIVNIVODITELJ_NAME, OPERATIVNIVODITELJ_TITLE,
								 OPERATIVNIVODITELJ_CLASS, new Character('v')
								  },
							new Object[] {
						   		 "task_menu_item", DOKUMENTIMINISTARSTVA_MENU,
								 DOKUMENTIMINISTARSTVA_NAME, DOKUMENTIMINISTARSTVA_TITLE,
								 DOKUMENTIMINISTARSTVA_CLASS, new Character('m')
								   },
								   new Object[] { "separator" },
							new Object[] {
						   		 "task_menu_item", KOORDINATOR_MENU,
								 KOORDINATOR_NAME, KOORDINATOR_TITLE,
								 KOORDINATOR_CLASS, new Character('K')
								  },
							new Object[] {
						   		 "task_menu_item", DOKUMENTIKOORDINATORA_MENU,
								 DOKUMENTIKOORDINATORA_NAME, DOKUMENTIKOORDINATORA_TITLE,
								 DOKUMENTIKOORDINATORA_CLASS, new Character('k')
									 },
							{"separator"},
							{"task_menu_item", DOZVOLAMDFRAME_MENU, DOZVOLAMDFRAME_NAME, DOZVOLAMDFRAME_TITLE, DOZVOLAMDFRAME_CLASS, new Character('z')},
							{"menu_item", UNIX_ENCRIPTION, akGeneratePwdAndEncrypt, new Character('G')},
									 	 {
						   		 "submenu", new Object[] { "Katalozi", new Character('K')} ,
								 new Object[][] {  {
									"task_menu_item", VRORGJED_MENU,
					   		 		VRORGJED_NAME, VRORGJED_TITLE,
							 		VRORGJED_CLASS, new Character('r')
									  },
									{
						   		 	"task_menu_item", VRSTAVU_MENU,
								 	VRSTAVU_NAME, VRSTAVU_TITLE,
									VRSTAVU_CLASS, new Character('u')
									}
								}
							}
						}
					);


			    // The three XML export rows carry no mnemonic, so each row has only tag, text and
			    // listener.
			    addMenuBranch(new Object[] {"Qrossroads", new Character('Q')},
						new Object[][] {
							{
	                "menu_item", GEN_LOCATION_XML, aGenLocationXML
							},
							{
	 	                  "menu_item", GEN_INSTITUTION_XML, aGenInstitutionXML
							},
							{
	    	                 "menu_item", GEN_PROGRAMME_XML, aGenProgrammeXML
							}
						}
				);


					 // Top-level Katalozi branch with the shared lookup tables; TIPSTUDPROG and
					 // VRSTUDPROG are also listed in the Studijski program branch.
					 addMenuBranch(new Object[] {"Katalozi", new Character('t')},
						new Object[][] {

							new Object[] {
						   		 "task_menu_item", JEZIK_MENU,
								 JEZIK_NAME, JEZIK_TITLE,
								 JEZIK_CLASS, new Character('J')
									 },
								new Object[] {
						   		 "task_menu_item", AKSTUP_MENU,
								 AKSTUP_NAME, AKSTUP_TITLE,
								 AKSTUP_CLASS, new Character('A')
									  },
								 new Object[] {
								"task_menu_item", ZVANJE_MENU,
					   		 	ZVANJE_NAME, ZVANJE_TITLE,
							 	ZVANJE_CLASS, new Character('Z')
									  },
							new Object[] {
						   		 "task_menu_item", DRZAVA_MENU,
								 DRZAVA_NAME, DRZAVA_TITLE,
								 DRZAVA_CLASS, new Character('D')
									  },
							new Object[] {
						   		 "task_menu_item", ZUPAN_MENU,
								 ZUPAN_NAME, ZUPAN_TITLE,
								 ZUPAN_CLASS, new Character('U')
									  },

							new Object[] {
						   		 "task_menu_item", MJESTO_MENU,
								 MJESTO_NAME, MJESTO_TITLE,
								 MJESTO_CLASS, new Character('M')
									  },

							new Object[] {
						   		 "task_menu_item", STRSPREMA_MENU,
								 STRSPREMA_NAME,STRSPREMA_TITLE,
						 		STRSPREMA_CLASS, new Character('S')
								  },
							new Object[] {
						   		 "task_menu_item", STRUCNINAZIV_MENU,
								 STRUCNINAZIV_NAME, STRUCNINAZIV_TITLE,
								 STRUCNINAZIV_CLASS, new Character('T')
									  },
							new Object[] {
								"task_menu_item", STRUCNINAZIVBEZSTRUKE_MENU,
				   				STRUCNINAZIVBEZSTRUKE_NAME, STRUCNINAZIVBEZSTRUKE_TITLE,
								STRUCNINAZIVBEZSTRUKE_CLASS, new Character('B')
								   },

							new Object[] {
							"task_menu_item", VRORGJED_MENU,
					   		 VRORGJED_NAME, VRORGJED_TITLE,
							 VRORGJED_CLASS, new Character('r')
								   },
							new Object[] {
					   		 	"task_menu_item", VRSTAVU_MENU,
							 	VRSTAVU_NAME, VRSTAVU_TITLE,
							 	VRSTAVU_CLASS, new Character('u')
									 },
							{"task_menu_item", STATUSAKREDITACIJE_MENU, STATUSAKREDITACIJE_NAME, STATUSAKREDITACIJE_TITLE, STATUSAKREDITACIJE_CLASS, new Character('k')},

							new Object[] {
								"task_menu_item", PODRUCJE_MENU,
				   				PODRUCJE_NAME, PODRUCJE_TITLE,
								PODRUCJE_CLASS, new Character('p')
												},
							new Object[] {
						   		 "task_menu_item", POLJE_MENU,
								 POLJE_NAME, POLJE_TITLE,
								 POLJE_CLASS, new Character('o')
									  },
							new Object[] {
								"task_menu_item", ISCEDPOLJE_MENU,
							    ISCEDPOLJE_NAME, ISCEDPOLJE_TITLE,
								ISCEDPOLJE_CLASS, new Character('l')
									  },


							new Object[] {
								"task_menu_item", TIPSTUDPROG_MENU,
					   		   	 TIPSTUDPROG_NAME, TIPSTUDPROG_TITLE,
							  	TIPSTUDPROG_CLASS, new Character('t')
											},
							new Object[] {
								"task_menu_item", VRSTUDPROG_MENU,
				   		 		VRSTUDPROG_NAME, VRSTUDPROG_TITLE,
								VRSTUDPROG_CLASS, new Character('V')
												 },
							new Object[] {
								"task_menu_item", EQFRAZINA_MENU,
				   				EQFRAZINA_NAME, EQFRAZINA_TITLE,
								EQFRAZINA_CLASS, new Character('E')
									  }
								}
					);


	}


	/**
	 * Turns on password changing before the inherited method builds the options menu.
	 */
	protected void addOptionMenu() {
		ActionListener temUstanovaListener =
		  new ActionListener() {
			 public void actionPerformed(ActionEvent e) {
				if (isTaskCompleted()) {
					clearDesktop();
					closeOldTask();
					openTemUstanova();
					displayTemUstanova();
				} else {
					MessageDialog.warning(getSelectedChild(),"Niste završili započetu akciju!");
				}
			}
		 };

		setChangePasswordEnabled(true);
		super.addOptionMenu();
	}

	/**
	 * Loads the base institution through Globals; an SQL failure is only logged, and startup goes
	 * on.
	 */
	private void openTemUstanova() {
		try {
			Globals.openTemUstanova();
		} catch (SQLException e) {
			Logger.getLogger("UNHANDEXC_LOGGER").error("Ne mogu dohvatiti temeljnu ustanovu", e);
		}
	}

	private void displayTemUstanova() {}

/**
 * Adds a Pomoć branch with the inherited mainHelpListener and a project-web item, each with a
 * system icon, before the inherited help menu is added.
 */
@Override
protected void addHelpMenu() {
  	ActionListener a1 =
			 new ActionListener() {
			 public void actionPerformed(ActionEvent e) {
					 // showProjectWeb is inherited; this listener only forwards the click to it.
					 showProjectWeb();
			 }
			 };

	  String ALL_HELP = "Pomoć";
 String APP_WEB = "Internet stranica projekta";

 	addMenuBranch(
				  new Object[] {ALL_HELP, new Character('P')},
	  new Object[][] {
	  				 { "menu_item", ALL_HELP, mainHelpListener, new Character('p'),  GUIApplicationContext.getSystemIcon("help16.gif")} ,
	 				 { "separator" },
		 	 		 { "menu_item", APP_WEB, a1, new Character('I'),  GUIApplicationContext.getSystemIcon("home16.gif")},
		 	 		 { "separator" }
					 }
 			    );
	super.addHelpMenu();

}

	/**
 * Glavna metoda aplikacije.
 * @param args[] not used
 */
	public static void main(String args[]) {
		// Logging is set up first so later steps can log; the name and display name are set before
		// UserPropertyManager and the GUI start.
		LoggingContext.init();
		APP_NAME = PROBNA_BAZA? "mozvag_studprogTEST" : "mozvag_studprog";
		ApplicationContext.setApplicationName(APP_NAME);
		ApplicationContext.setApplicationDisplayName("Mozvag - Studijski programi");
		UserPropertyManager.init();
		GUIErrorWriter.initGUIWriter();
		// A failed node configuration is logged as fatal and ends the process with -1 before any
		// window exists.
		try{NodeConfigManager.init();} catch(CustomException ce){unhLogger.fatal(ce);System.exit(-1);};
		TransactionManager.getInstance().setTransactionHandler(
			new GUITransactionHandler());
		UpdateComponentManager.setMessageHandler(new GUIMessageHandler());
		UpdateComponentManager.init();
		// The FOP configuration file is looked up through AppPropertyManager.getApplicationPath.
		FOPServices.init(AppPropertyManager.getApplicationPath("fopUserconfig.xml"));
		GUIApplicationContext.initGUI();
		// The constructor shows the frame and begins initialisation; main returns after it.
		new MozvagStudProg(APP_NAME);
	}

	/**
	 * Calls the ApplicationFrame constructor with the name and the display name that main has just
	 * set.
	 */
	public MozvagStudProg(String appName) {
		super(appName,ApplicationContext.getApplicationDisplayName());
		// Set before the window is shown and before startInit begins initialisation.
		setTerminateNotConnected(true);
		pack();
		setVisible(true);
		startInit();
	}

	/** Povezivanje s bazom i provjera nove verzije.
	 */
	public void initMain() {
		// The provider and the exception interpreter go into one toolkit, which is installed as
		// the default before the connection manager is built with it; DbManager.getDefaultToolkit
		// elsewhere in this class relies on that.
		DatabaseProvider provider =
			new StandaloneInformixDatabaseProvider();
		SQLExceptionInterpreter interpreter =
			new StandaloneInformixExceptionInterpreter();
		DatabaseToolkit toolkit = new DatabaseToolkit(provider, interpreter);
		DbManager.setDefaultToolkit(toolkit);
		setDefaultConnectionManager(
			new StandaloneInformixConnectionManager(toolkit));
		// The remaining steps run later on the Swing event thread, after initMain has returned.
		EventQueue.invokeLater(
			new Runnable(){
				public void run() {
					setInitSteps(5);
					setStatus("Provjera verzije Java Virtual Machine-a ...");
					// Minimum JVM version; below it an error dialog shows the installed and
					// required versions and the process exits with status 0.
					String required = "1.6.0";
					boolean b = ApplicationContext.isSufficientVMVersion(required);
					if (!b) {
						MessageDialog.error(
							GUIApplicationContext.getDefaultFrame(),
							"Nije moguće raditi s aplikacijom jer na računalu nije"
							+"\ninstalirana odgovarajuća verzija Java Virtual Machine-a."
							+"\n\nPostojeća verzija: "+System.getProperty("java.version")
							+"\nPotrebna verzija : "+required
							+"\n\nKontaktirajte svog koordinatora ili Centar potpore.",
							"Provjera verzije Java Virtual Machine-a");
						System.exit(0);
					}
					setStatusAndUpdateProgress("Spajanje na bazu i autorizacija....");
					// Connecting comes before the update check and before the menus are enabled,
					// so no task can be started before a connection attempt.
					connect();

					setStatusAndUpdateProgress("Provjera nove verzije....");
					UpdateComponentManager.updateApplicationComponents();
					setStatusAndUpdateProgress("");
					resetProgress();

					// MozvagStudProg.this is needed inside the anonymous Runnable to reach the
					// frame's own methods.
					MozvagStudProg.this.setEnabledMenus(true);
					MozvagStudProg.this.openTemUstanova();
					MozvagStudProg.this.displayTemUstanova();
					MozvagStudProg.this.setInitialFocus();
				}
			});
	}

	/**
	 * Shows a folder chooser with a Prihvati button and no parent; the absolute path comes back
	 * only on approval, and an empty string on any other outcome, which the callers test for.
	 */
	private String choosePath(String initPath) {
		JFileChooser fc = new DirFileChooser(new File(initPath));
		if (fc.showDialog(null, "Prihvati") == JFileChooser.APPROVE_OPTION) {
			return fc.getSelectedFile().getAbsolutePath();
		} else {
			return "";
		}
	}

	/**
	 * Compares canonical paths, so .. parts and links are resolved first. Appending the separator
	 * stops prefix look-alikes: with base /out it becomes /out/, so /out/a.rtf matches and
	 * /outside/a.rtf does not. An IOException returns false, and the caller then skips the file.
	 */
	private static boolean jeUnutarKazala(File kazalo, File datoteka) {
		try {
			String base = kazalo.getCanonicalPath();
			if (!base.endsWith(File.separator)) {
				base = base + File.separator;
			}
			return datoteka.getCanonicalPath().startsWith(base);
		} catch (IOException e) {
			return false;
		}
	}

	/**
	 * Makes the whole folder chain with mkdirs when the path is missing; when mkdirs fails it
	 * shows an error dialog and returns false, and when the path already exists it returns true
	 * without touching it.
	 */
	private boolean kreirajDir(String dir){
		File fp = new File(dir);
		// Ukoliko ne postoji kazalo/datoteka treba je stvoriti
		if(!fp.exists()){
			try {
				// Stvaranje kazala/datoteke....
				if(!fp.mkdirs()){
					MessageDialog.error(this,"Ne mogu kreirati kazalo " + fp.getAbsolutePath());
					return false;
				}else{
					return true;
				}
			}catch (SecurityException e){
			    e.printStackTrace();
				return true;
			}
		}else{
			// Ukoliko vec postoji vraca true;
			return true;
		}
	}

	/* Promjena About dijaloga
	 */
	protected void showAboutDialog(){
		// The About dialog is placed centred on this frame before it is shown.
		AboutDialog aboutBox = new AboutDialog(this);
			aboutBox.setLocation(
				GUIApplicationContext.getCenteredOnParent(aboutBox,this));
		aboutBox.setVisible(true);
	}


	/**
	 * Lets the two tasks named by the literals "definicijaAnketa" and "analizaUvjetiIzvodjenja"
	 * open only when jeLiKorisnikSaVU is false; otherwise it shows a message and returns null, so
	 * no frame opens. The name test comes first, so the database query runs only for those two
	 * tasks, and every other name goes straight to the inherited method.
	 */
	@Override
	public BasicInternalFrame
		instantiateChild(String childName,
						 String childTitle,
						 String childClassName,			  
						 BasicInternalFrame parent,
						 boolean modal, boolean layerUp) {
		if((childName.equals("definicijaAnketa") || childName.equals("analizaUvjetiIzvodjenja"))
				&& jeLiKorisnikSaVU()) {
			MessageDialog.information("Nemate dozvolu za pokretanje ove opcije");
			return null;
		} else {
			return super.instantiateChild(childName, childTitle, childClassName,
					parent, modal, layerUp);
		}
	}
	
	/**
	 * Counts rows in rtOsobaUst for the current database user, given by SQL USER, whose sifOrgJed
	 * is not 100; one or more rows gives true. An SQL error also gives true, so a failed check
	 * keeps the two guarded tasks closed.
	 */
	private boolean jeLiKorisnikSaVU() {
		// dohvati boolean
		IntegerField broj = new IntegerField();
		try {
			DbStatement.executeSelectIntoAndRelease(
				  "SELECT COUNT(*) FROM rtOsobaUst WHERE login_name = USER AND sifOrgJed <> 100",
				  new WrapperField[]{broj});
			return broj.getIntValue() > 0 ? true : false;
		} catch(SQLException sqle) {
			return true;
		}
	}
}
