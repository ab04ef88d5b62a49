/*
 * Starts and runs the audit desktop application. main fills the global contexts in a fixed order
 * and then builds this frame, which shows itself and begins start-up. initMain installs an
 * Informix-backed database toolkit and connection manager, then queues the interactive start-up on
 * the Swing event thread: VM version check, database connect, component update check, menu
 * enabling and loading of the base institution through Globals. createCustomMenus turns the NAME,
 * TITLE, MENU and CLASS string groups into menu rows. The static APP_NAME, the UNHANDEXC_LOGGER
 * logger and the names stored in ApplicationContext are shared across main, the constructor and
 * the start-up code.
 */
package azvo.app.standalone.gui;

import azvo.app.standalone.gui.util.Globals;
import azvo.app.standalone.gui.util.AboutDialog;

import hr.fer.zpm.app.standalone.AppPropertyManager;
import hr.fer.zpm.app.standalone.ApplicationContext;
import hr.fer.zpm.app.standalone.LoggingContext;
import hr.fer.zpm.app.standalone.UserPropertyManager;
import hr.fer.zpm.app.standalone.db.NodeConfigManager;
import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.frame.ApplicationFrame;
import hr.fer.zpm.app.standalone.gui.misc.GUIErrorWriter;
import hr.fer.zpm.app.standalone.gui.misc.GUITransactionHandler;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.app.standalone.update.UpdateComponentManager;
import hr.fer.zpm.app.standalone.update.gui.GUIMessageHandler;
import hr.fer.zpm.common.CustomException;
import hr.fer.zpm.db.app.standalone.TransactionManager;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixConnectionManager;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixDatabaseProvider;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixExceptionInterpreter;
import hr.fer.zpm.db.util.DatabaseProvider;
import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.util.DbManager;
import hr.fer.zpm.db.util.SQLExceptionInterpreter;
import hr.fer.zpm.dev.DevCompilation;
import hr.fer.zpm.xml.fop.FOPServices;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.apache.log4j.Logger;

/**
 * Main frame of the audit application. It declares the task frames as string constants, builds the
 * menus from them, and runs start-up in a fixed order.
 */
public class MozvagAudit extends ApplicationFrame implements DevCompilation
{
    /**
     * A static final boolean set from a constant, so the compiler copies its value into every
     * class that reads it. Changing it means recompiling those readers as well as this class.
     */
    public final static boolean PROBNA_BAZA = false;

    /**
     * Not final because main assigns it. It is null until main runs, so anything reading it
     * earlier sees null.
     */
    public static String APP_NAME;

    /**
     * Each task uses four constants under one prefix: NAME, TITLE, MENU and CLASS. Change all four
     * together, because a menu row passes all of them side by side.
     */
    public final static String AKSTUP_NAME = "akstup";
    /**
     * Every TITLE in this class holds the same text as its MENU partner. A menu row still passes
     * them in separate positions, the title second and the menu label fourth, so the two can be
     * made to differ without touching createCustomMenus.
     */
    public final static String AKSTUP_TITLE = "Akademski stupanj";
    public final static String AKSTUP_MENU = "Akademski stupanj";
    /**
     * Frame classes are named by string, so the compiler does not check them. Renaming or moving a
     * frame class means changing its *_CLASS constant by hand.
     */
    public final static String AKSTUP_CLASS = "azvo.app.standalone.gui.frame.basic.AkStupFrame";

    /**
     * Every NAME value in this class is distinct. Each of the 52 constant groups is used by
     * exactly one task row in createCustomMenus, so a new group only shows up in the menus once it
     * is given a row there.
     */
    public final static String ZVANJE_NAME = "zvanje";
	public final static String ZVANJE_TITLE = "Zvanje";
	public final static String ZVANJE_MENU = "Zvanje";
	public final static String ZVANJE_CLASS = "azvo.app.standalone.gui.frame.basic.ZvanjeFrame";
		
	public final static String JEZIK_NAME = "jezik";
	public final static String JEZIK_TITLE = "Jezik";
	public final static String JEZIK_MENU = "Jezik";
	public final static String JEZIK_CLASS = "azvo.app.standalone.gui.frame.basic.JezikFrame";

	/**
	 * The frame classes named under the katalog package in this class all end in MLFrame, and
	 * those under basic end in Frame. Either way the CLASS string must spell the exact fully
	 * qualified name.
	 */
	public final static String DRZAVA_NAME = "drzava";
	public final static String DRZAVA_TITLE = "Država";
	public final static String DRZAVA_MENU = "Država";
	public final static String DRZAVA_CLASS = "azvo.app.standalone.gui.frame.katalog.DrzavaMLFrame";

	public final static String MJESTO_NAME = "mjesto";
	public final static String MJESTO_TITLE = "Mjesto";
	public final static String MJESTO_MENU = "Mjesto";
	public final static String MJESTO_CLASS = "azvo.app.standalone.gui.frame.katalog.MjestoMLFrame";

	public final static String ZUPAN_NAME = "zupan";
	public final static String ZUPAN_TITLE = "Županija";
	public final static String ZUPAN_MENU = "Županija";
	public final static String ZUPAN_CLASS = "azvo.app.standalone.gui.frame.basic.ZupanijaFrame";

	public final static String STRSPREMA_NAME = "strsprema";
	public final static String STRSPREMA_TITLE = "Stručna sprema";
	public final static String STRSPREMA_MENU = "Stručna sprema";
	public final static String STRSPREMA_CLASS = "azvo.app.standalone.gui.frame.basic.StrSpremaFrame";

	public final static String STRUCNINAZIV_NAME = "strnaziv";
	public final static String STRUCNINAZIV_TITLE = "Stručni naziv";
	public final static String STRUCNINAZIV_MENU = "Stručni naziv";
	public final static String STRUCNINAZIV_CLASS = "azvo.app.standalone.gui.frame.katalog.StrucniNazivMLFrame";

	public final static String PODRUCJE_NAME = "podrucje";
	public final static String PODRUCJE_TITLE = "Znanstveno područje";
	public final static String PODRUCJE_MENU = "Znanstveno područje";
	public final static String PODRUCJE_CLASS = "azvo.app.standalone.gui.frame.katalog.PodrucjeMLFrame";

	public final static String POLJE_NAME = "polje";
	public final static String POLJE_TITLE = "Znanstveno polje";
	public final static String POLJE_MENU = "Znanstveno polje";
	public final static String POLJE_CLASS = "azvo.app.standalone.gui.frame.katalog.PoljeMLFrame";

	public final static String GRANA_NAME = "grana";
	public final static String GRANA_TITLE = "Znanstvena grana";
	public final static String GRANA_MENU = "Znanstvena grana";
	public final static String GRANA_CLASS = "azvo.app.standalone.gui.frame.basic.GranaFrame";

	/**
	 * The NAME here mixes upper and lower case ("vrDokumentOKML"), so any code that matches tasks
	 * by name must use this exact spelling.
	 */
	public final static String VRDOKUMENTOKML_NAME = "vrDokumentOKML";
    public final static String VRDOKUMENTOKML_TITLE = "Vrsta dokumenta uz osiguravanje kvalitete";
    public final static String VRDOKUMENTOKML_MENU = "Vrsta dokumenta uz osiguravanje kvalitete";
    public final static String VRDOKUMENTOKML_CLASS = "azvo.app.standalone.gui.frame.katalog.VrDokumentOKMLFrame";

    public final static String VRREZERVACIJA_NAME = "vrRezervacija";
    public final static String VRREZERVACIJA_TITLE = "Vrsta troška";
    public final static String VRREZERVACIJA_MENU = "Vrsta troška";
    public final static String VRREZERVACIJA_CLASS = "azvo.app.standalone.gui.frame.basic.VrRezervacijaFrame";

    public final static String VRNAKNADA_NAME = "vrNaknada";
    public final static String VRNAKNADA_TITLE = "Vrsta naknade";
    public final static String VRNAKNADA_MENU = "Vrsta naknade";
    public final static String VRNAKNADA_CLASS = "azvo.app.standalone.gui.frame.basic.VrNaknadaFrame";

    public final static String VALUTA_NAME = "valuta";
	public final static String VALUTA_TITLE = "Valuta";
	public final static String VALUTA_MENU = "Valuta";
	public final static String VALUTA_CLASS = "azvo.app.standalone.gui.frame.basic.ValutaFrame";

    public final static String NERADNIDAN_NAME = "neradniDan";
	public final static String NERADNIDAN_TITLE = "Neradni dani";
	public final static String NERADNIDAN_MENU = "Neradni dani";
	/**
	 * This frame class is in the osiguravanjekvalitete package and ends in ListaFrame, yet its row
	 * sits in the top-level Katalozi branch. A row's branch depends only on which addMenuBranch
	 * call lists it, not on the package of its class.
	 */
	public final static String NERADNIDAN_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.NeradniDanListaFrame";

	public final static String OSOBA_NAME = "osoba";
    public final static String OSOBA_TITLE = "Osoba";
    public final static String OSOBA_MENU = "Osoba";
    public final static String OSOBA_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.OsobaFrame";

    /**
     * The constant prefix ORGJED and the NAME value "ustanova" differ. Java code refers to
     * ORGJED_*, while anything that looks the task up by its name string must use "ustanova".
     */
    public final static String ORGJED_NAME = "ustanova";
    public final static String ORGJED_TITLE = "Ustanova";
    public final static String ORGJED_MENU = "Ustanova";
    public final static String ORGJED_CLASS = "azvo.app.standalone.gui.frame.katalog.OrgJedMLFrame";

    public final static String FAZAAUDIT_NAME = "fazaAudit";
	public final static String FAZAAUDIT_TITLE = "Faza prosudbe";
	public final static String FAZAAUDIT_MENU = "Faza prosudbe";
	public final static String FAZAAUDIT_CLASS = "azvo.app.standalone.gui.frame.katalog.FazaAuditMLFrame";

    public final static String STATAUDIT_NAME = "statAudit";
	public final static String STATAUDIT_TITLE = "Status prosudbe";
	public final static String STATAUDIT_MENU = "Status prosudbe";
	public final static String STATAUDIT_CLASS = "azvo.app.standalone.gui.frame.katalog.StatAuditMLFrame";

    public final static String STATUSAUDITOR_NAME = "statusAuditor";
    public final static String STATUSAUDITOR_TITLE = "Status stručnjaka za prosudbu";
    public final static String STATUSAUDITOR_MENU = "Status stručnjaka za prosudbu";
    public final static String STATUSAUDITOR_CLASS = "azvo.app.standalone.gui.frame.basic.StatusAuditorFrame";

    public final static String VRAUDIT_NAME = "vrAudit";
	public final static String VRAUDIT_TITLE = "Vrsta prosudbe";
	public final static String VRAUDIT_MENU = "Vrsta prosudbe";
	public final static String VRAUDIT_CLASS = "azvo.app.standalone.gui.frame.basic.VrAuditFrame";

    public final static String ULOGAOSOBAAUDIT_NAME = "ulogaOsobaAudit";
	public final static String ULOGAOSOBAAUDIT_TITLE = "Uloga osobe u postupku prosudbe";
	public final static String ULOGAOSOBAAUDIT_MENU = "Uloga osobe u postupku prosudbe";
	public final static String ULOGAOSOBAAUDIT_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.UlogaOsobaAuditMDFrame";

    public final static String ULOGAOK_NAME = "ulogaOK";
	public final static String ULOGAOK_TITLE = "Uloga";
	public final static String ULOGAOK_MENU = "Uloga";
	public final static String ULOGAOK_CLASS = "azvo.app.standalone.gui.frame.basic.UlogaOKFrame";

    public final static String DOZVOLEULOGAVRDOKUMENT_NAME = "dozvoleUlogaVrDokument";
	public final static String DOZVOLEULOGAVRDOKUMENT_TITLE = "Dozvole uloge nad dokumentima";
	public final static String DOZVOLEULOGAVRDOKUMENT_MENU = "Dozvole uloge nad dokumentima";
	public final static String DOZVOLEULOGAVRDOKUMENT_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.DozvolaUlogaVrDokumentMDFrame";

    public final static String MOGUCAPROMJENASTATUSAUDIT_NAME = "mogucaPromjenaStatusAudit";
	public final static String MOGUCAPROMJENASTATUSAUDIT_TITLE = "Moguće promjene statusa";
	public final static String MOGUCAPROMJENASTATUSAUDIT_MENU = "Moguće promjene statusa";
	public final static String MOGUCAPROMJENASTATUSAUDIT_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.MogucaPromjenaStatusAuditMDFrame";

    public final static String POTVRDADOKUMENTOK_NAME = "potvrdaDokumentOK";
	public final static String POTVRDADOKUMENTOK_TITLE = "Potvrđivanje dokumenta";
	public final static String POTVRDADOKUMENTOK_MENU = "Potvrđivanje dokumenta";
	/**
	 * The class named here is OdgovorPotvrdaVrDokumentMDFrame, whose name does not follow the
	 * POTVRDADOKUMENTOK prefix. A search by constant prefix will not find the frame, and this
	 * string is the only link to it.
	 */
	public final static String POTVRDADOKUMENTOK_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.OdgovorPotvrdaVrDokumentMDFrame";

    public final static String PROMJENASTATUSAUDIT_NAME = "promjenaStatusAudit";
	public final static String PROMJENASTATUSAUDIT_TITLE = "Unos dokumenata i promjena statusa";
	public final static String PROMJENASTATUSAUDIT_MENU = "Unos dokumenata i promjena statusa";
	public final static String PROMJENASTATUSAUDIT_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.PromjenaStatusAuditMDFrame";

    public final static String PARAMPOTVRDAVRDOKUMENTOK_NAME = "paramPotvrdaVrDokumentOK";
	public final static String PARAMPOTVRDAVRDOKUMENTOK_TITLE = "Parametri za potvrđivanje vrste dokumenta";
	public final static String PARAMPOTVRDAVRDOKUMENTOK_MENU = "Parametri za potvrđivanje vrste dokumenta";
	public final static String PARAMPOTVRDAVRDOKUMENTOK_CLASS = "azvo.app.standalone.gui.frame.basic.ParamPotvrdaVrDokumentOKFrame";

	public final static String DOKUMENTOK_NAME = "dokumentOK";
	public final static String DOKUMENTOK_TITLE = "Dokumenti o osiguravanju kvalitete";
	public final static String DOKUMENTOK_MENU = "Dokumenti o osiguravanju kvalitete";
	/**
	 * Unlike the other rows of the Prosudba branch, this frame class is in the studProg package.
	 * Only this string ties the menu entry to it.
	 */
	public final static String DOKUMENTOK_CLASS = "azvo.app.standalone.gui.frame.studProg.DokumentStudProgFrame";

	public final static String PODACIUGOVOR_NAME = "podaciUgovorOsoba";
	public final static String PODACIUGOVOR_TITLE = "Podaci osobe za ugovor";
	public final static String PODACIUGOVOR_MENU = "Podaci osobe za ugovor";
	public final static String PODACIUGOVOR_CLASS = "azvo.app.standalone.gui.frame.basic.PodaciUgovorOsobaFrame";

    public final static String GODPLANAUDIT_NAME = "godPlanAudit";
	public final static String GODPLANAUDIT_TITLE = "Godišnji plan prosudbi";
	public final static String GODPLANAUDIT_MENU = "Godišnji plan prosudbi";
	public final static String GODPLANAUDIT_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.GodisnjiPlanAuditMDFrame";

    public final static String AUDITUST_NAME = "auditUst";
	public final static String AUDITUST_TITLE = "Prosudba ustanove";
	public final static String AUDITUST_MENU = "Prosudba ustanove";
	public final static String AUDITUST_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.AuditUstMDFrame";

    public final static String AUDITUSTPOV_NAME = "auditUstPov";
	public final static String AUDITUSTPOV_TITLE = "Povjerenstvo";
	public final static String AUDITUSTPOV_MENU = "Povjerenstvo";
	public final static String AUDITUSTPOV_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.AuditUstPovjerenstvoMDFrame";

    /**
     * The prefix FUF appears only at the end of the NAME value "auditUstFUF". The constant names
     * and the name strings are kept separately and do not follow one another.
     */
    public final static String FUF_NAME = "auditUstFUF";
	public final static String FUF_TITLE = "Naknadni postupak";
	public final static String FUF_MENU = "Naknadni postupak";
	public final static String FUF_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.NaknadniPostupakMDFrame";

	public final static String SASTANAKPOV_NAME = "sastanakPov";
	public final static String SASTANAKPOV_TITLE = "Sastanak povjerenstva";
	public final static String SASTANAKPOV_MENU = "Sastanak povjerenstva";
	public final static String SASTANAKPOV_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.SastanakPovjerenstvoMDFrame";

	public final static String POSJETAUST_NAME = "posjetaUst";
	public final static String POSJETAUST_TITLE = "Posjeta ustanovi";
	public final static String POSJETAUST_MENU = "Posjeta ustanovi";
	public final static String POSJETAUST_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.PosjetaUstanovaMDFrame";

    public final static String AUDITORHONORARI_NAME = "auditorHonorari";
	public final static String AUDITORHONORARI_TITLE = "Honorari stručnjaka za prosudbu";
	public final static String AUDITORHONORARI_MENU = "Honorari stručnjaka za prosudbu";
	public final static String AUDITORHONORARI_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.AuditorHonorariMDFrame";

    public final static String AUDITORMD_NAME = "auditorMD";
    public final static String AUDITORMD_TITLE = "Stručnjak za prosudbu";
    public final static String AUDITORMD_MENU = "Stručnjak za prosudbu";
    public final static String AUDITORMD_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.AuditorMDFrame";

    public final static String SEMINAR_NAME = "seminar";
    public final static String SEMINAR_TITLE = "Seminar";
    public final static String SEMINAR_MENU = "Seminar";
    public final static String SEMINAR_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.SeminarAuditMDFrame";

    public final static String SUDIONIKSEMINAR_NAME = "sudionikSeminar";
	public final static String SUDIONIKSEMINAR_TITLE = "Poziv i sudjelovanje";
	public final static String SUDIONIKSEMINAR_MENU = "Poziv i sudjelovanje";
	public final static String SUDIONIKSEMINAR_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.SudionikSeminarAuditMDFrame";

    public final static String STATISTIKASEMINAR_NAME = "statistikaSeminar";
	public final static String STATISTIKASEMINAR_TITLE = "Statistika poziva i sudjelovanja";
	public final static String STATISTIKASEMINAR_MENU = "Statistika poziva i sudjelovanja";
	public final static String STATISTIKASEMINAR_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.StatistikaSeminarListaFrame";

    public final static String TEMASEMINAR_NAME = "temaSeminar";
	public final static String TEMASEMINAR_TITLE = "Teme izlaganja";
	public final static String TEMASEMINAR_MENU = "Teme izlaganja";
	public final static String TEMASEMINAR_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.TemaSeminarAuditMDFrame";

    public final static String REZERVACIJAAUDITUST_NAME = "rezervacijaAuditUst";
	public final static String REZERVACIJAAUDITUST_TITLE = "Rezervacije i troškovi za prosudbu ustanove";
	public final static String REZERVACIJAAUDITUST_MENU = "Rezervacije i troškovi za prosudbu ustanove";
	public final static String REZERVACIJAAUDITUST_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.RezervacijaAuditUstMDFrame";

    public final static String NAKNADAAUDITORAUDITUST_NAME = "naknadaAuditorAuditUst";
	public final static String NAKNADAAUDITORAUDITUST_TITLE = "Naknade auditoru za prosudbu ustanove";
	public final static String NAKNADAAUDITORAUDITUST_MENU = "Naknade auditoru za prosudbu ustanove";
	public final static String NAKNADAAUDITORAUDITUST_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.NaknadaAuditorAuditUstMDFrame";

    public final static String REZERVACIJASEMINAR_NAME = "rezervacijaSeminar";
	public final static String REZERVACIJASEMINAR_TITLE = "Rezervacije i troškovi za seminar";
	public final static String REZERVACIJASEMINAR_MENU = "Rezervacije i troškovi za seminar";
	public final static String REZERVACIJASEMINAR_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.RezervacijaSeminarMDFrame";

	public final static String PREDLOZAKPORUKA_NAME = "predlozakPoruka";
	public final static String PREDLOZAKPORUKA_TITLE = "Predložak za poruke";
	public final static String PREDLOZAKPORUKA_MENU = "Predložak za poruke";
	public final static String PREDLOZAKPORUKA_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.PredlozakPorukaMDFrame";

	public final static String PRAVILOKPORUKA_NAME = "praviloPoruka";
	public final static String PRAVILOKPORUKA_TITLE = "Pravila za slanje poruka";
	public final static String PRAVILOKPORUKA_MENU = "Pravila za slanje poruka";
	public final static String PRAVILOKPORUKA_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.PraviloPorukaAuditUstMDFrame";

	public final static String ZAHTJEVPORUKAAUDITUST_NAME = "zahtjevPorukaAuditUst";
	public final static String ZAHTJEVPORUKAAUDITUST_TITLE = "Poruke u prosudbi ustanove";
	public final static String ZAHTJEVPORUKAAUDITUST_MENU = "Poruke u prosudbi ustanove";
	public final static String ZAHTJEVPORUKAAUDITUST_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.ZahtjevPorukaAuditUstMDFrame";

	/**
	 * The prefix PREGLEDDOKUMENTAUDITUST and the NAME "dokumentAuditUstLight" differ. The same
	 * holds for PREGLEDDOWNLOADDOKUMENTAUDITUST and "dokumentOKDownloadLog" just below.
	 */
	public final static String PREGLEDDOKUMENTAUDITUST_NAME = "dokumentAuditUstLight";
	public final static String PREGLEDDOKUMENTAUDITUST_TITLE = "Pregled dokumenata u prosudbi ustanove";
	public final static String PREGLEDDOKUMENTAUDITUST_MENU = "Pregled dokumenata u prosudbi ustanove";
	public final static String PREGLEDDOKUMENTAUDITUST_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.DokumentAuditUstLightMDFrame";

	public final static String PREGLEDDOWNLOADDOKUMENTAUDITUST_NAME = "dokumentOKDownloadLog";
    public final static String PREGLEDDOWNLOADDOKUMENTAUDITUST_TITLE = "Pregled preuzimanja dokumenata u prosudbi ustanove";
    public final static String PREGLEDDOWNLOADDOKUMENTAUDITUST_MENU = "Pregled preuzimanja dokumenata u prosudbi ustanove";
    public final static String PREGLEDDOWNLOADDOKUMENTAUDITUST_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.DokumentOKDownloadLogMDFrame";

	public final static String DOKTEMPLATE_NAME = "dokumentOKTemplate";
	public final static String DOKTEMPLATE_TITLE = "Predlošci za generiranje dokumenata";
	public final static String DOKTEMPLATE_MENU = "Predlošci za generiranje dokumenata";
	public final static String DOKTEMPLATE_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.DokumentOKTemplateFrame";

    public final static String UNIX_ENCRIPTION = "Generiraj lozinku i kriptiraj";
	
	/**
	 * Log4j hands out loggers by name. This static lookup happens before LoggingContext.init(),
	 * but the logger still takes the configuration applied later in main.
	 */
	private static Logger unhLogger = Logger.getLogger("UNHANDEXC_LOGGER");
	
	/**
	 * Builds the application menus from literal row arrays passed to addMenuBranch, which this
	 * class does not declare. There is one call per top-level branch, in this order: Prosudba,
	 * Seminari, Troškovi, Osoba, Katalozi. The char mnemonics are boxed to Character inside the
	 * Object arrays. The first element of each row selects its shape, so the compiler catches
	 * neither a misspelt type string nor elements in the wrong order. Nesting is expressed only
	 * through the "submenu" row shape, which can carry its own separators and rows, as Poruke
	 * does.
	 */
	protected void createCustomMenus()
	{
	    // A task row is {"task_menu_item", title, name, menu label, frame class name, mnemonic}. A
	    // submenu row is {"submenu", {label, mnemonic}, rows}, and {"separator"} stands alone.
	    // Rows appear in the order listed.
	    addMenuBranch(new Object[] {"Prosudba", 'P'}, new Object[][] {
	    	// Ustanove
	        {"task_menu_item", GODPLANAUDIT_TITLE, GODPLANAUDIT_NAME, GODPLANAUDIT_MENU, GODPLANAUDIT_CLASS, 'G'},
	    	{"task_menu_item", AUDITUST_TITLE, AUDITUST_NAME, AUDITUST_MENU, AUDITUST_CLASS, 'P'},
	  		{"task_menu_item", AUDITUSTPOV_TITLE, AUDITUSTPOV_NAME, AUDITUSTPOV_MENU, AUDITUSTPOV_CLASS, 'o'},
	   		{"task_menu_item", SASTANAKPOV_TITLE, SASTANAKPOV_NAME, SASTANAKPOV_MENU, SASTANAKPOV_CLASS, 'v'},
	  		{"task_menu_item", POSJETAUST_TITLE, POSJETAUST_NAME, POSJETAUST_MENU, POSJETAUST_CLASS, 'u'},
	  		{"task_menu_item", FUF_TITLE, FUF_NAME, FUF_MENU, FUF_CLASS, 'N'},
// NE DIRAJ OVAJ SEPARATOR
	   		{"separator"},
	   		{"task_menu_item", PROMJENASTATUSAUDIT_TITLE, PROMJENASTATUSAUDIT_NAME, PROMJENASTATUSAUDIT_MENU, PROMJENASTATUSAUDIT_CLASS, 'p'},
	   		{"task_menu_item", POTVRDADOKUMENTOK_TITLE, POTVRDADOKUMENTOK_NAME, POTVRDADOKUMENTOK_MENU, POTVRDADOKUMENTOK_CLASS, 'd'},
	   		{"task_menu_item", PREGLEDDOKUMENTAUDITUST_TITLE, PREGLEDDOKUMENTAUDITUST_NAME, PREGLEDDOKUMENTAUDITUST_MENU, PREGLEDDOKUMENTAUDITUST_CLASS, 'd'},
			{"task_menu_item", PREGLEDDOWNLOADDOKUMENTAUDITUST_TITLE, PREGLEDDOWNLOADDOKUMENTAUDITUST_NAME, PREGLEDDOWNLOADDOKUMENTAUDITUST_MENU, PREGLEDDOWNLOADDOKUMENTAUDITUST_CLASS, 'z'},
			{"task_menu_item", DOKUMENTOK_TITLE, DOKUMENTOK_NAME, DOKUMENTOK_MENU, DOKUMENTOK_CLASS, 'k'},
			{"task_menu_item", DOKTEMPLATE_TITLE, DOKTEMPLATE_NAME, DOKTEMPLATE_MENU, DOKTEMPLATE_CLASS, 'e'},
// NE DIRAJ OVAJ SEPARATOR
   			{"separator"},
   			{"submenu", new Object[] {"Poruke", 'K'}, new Object[][]{
   					{"task_menu_item", ZAHTJEVPORUKAAUDITUST_TITLE, ZAHTJEVPORUKAAUDITUST_NAME, ZAHTJEVPORUKAAUDITUST_MENU, ZAHTJEVPORUKAAUDITUST_CLASS, 'P'},
   					{"separator"},
   					{"task_menu_item", PRAVILOKPORUKA_TITLE, PRAVILOKPORUKA_NAME, PRAVILOKPORUKA_MENU, PRAVILOKPORUKA_CLASS, 'V'},
   					{"task_menu_item", PREDLOZAKPORUKA_TITLE, PREDLOZAKPORUKA_NAME, PREDLOZAKPORUKA_MENU, PREDLOZAKPORUKA_CLASS, 'Z'},
   			}},
	    	// KATALOZI
	   		{"separator"},	
  			{"submenu", new Object[] {"Katalozi", 'K'}, new Object[][]{
  		   		{"task_menu_item", STATAUDIT_TITLE, STATAUDIT_NAME, STATAUDIT_MENU, STATAUDIT_CLASS, 'S'},
  		   		{"task_menu_item", FAZAAUDIT_TITLE, FAZAAUDIT_NAME, FAZAAUDIT_MENU, FAZAAUDIT_CLASS, 'F'},
  		   		{"task_menu_item", STATUSAUDITOR_TITLE, STATUSAUDITOR_NAME, STATUSAUDITOR_MENU, STATUSAUDITOR_CLASS, 't'},
  		   		{"task_menu_item", VRAUDIT_TITLE, VRAUDIT_NAME, VRAUDIT_MENU, VRAUDIT_CLASS, 'v'},
  		   		{"task_menu_item", MOGUCAPROMJENASTATUSAUDIT_TITLE, MOGUCAPROMJENASTATUSAUDIT_NAME, MOGUCAPROMJENASTATUSAUDIT_MENU, MOGUCAPROMJENASTATUSAUDIT_CLASS, 'm'},
  		   		{"task_menu_item", PARAMPOTVRDAVRDOKUMENTOK_TITLE, PARAMPOTVRDAVRDOKUMENTOK_NAME, PARAMPOTVRDAVRDOKUMENTOK_MENU, PARAMPOTVRDAVRDOKUMENTOK_CLASS, 'P'},
  			}},	    	
	    });
	    
	    // The separators in the Seminari branch split the SEMINAR, SUDIONIKSEMINAR and TEMASEMINAR
	    // rows from the STATISTIKASEMINAR row, and that row from the Katalozi submenu.
	    addMenuBranch(new Object[] {"Seminari", 'S'}, new Object[][] {
		    	// Seminari
				{"task_menu_item", SEMINAR_TITLE, SEMINAR_NAME, SEMINAR_MENU, SEMINAR_CLASS, 'M'},
				{"task_menu_item", SUDIONIKSEMINAR_TITLE, SUDIONIKSEMINAR_NAME, SUDIONIKSEMINAR_MENU, SUDIONIKSEMINAR_CLASS, 'D'},
				{"task_menu_item", TEMASEMINAR_TITLE, TEMASEMINAR_NAME, TEMASEMINAR_MENU, TEMASEMINAR_CLASS, 'T'},
				{"separator"},		
				{"task_menu_item", STATISTIKASEMINAR_TITLE, STATISTIKASEMINAR_NAME, STATISTIKASEMINAR_MENU, STATISTIKASEMINAR_CLASS, 'A'},
	    		{"separator"},
			    // KATALOZI
  			    {"submenu", new Object[] {"Katalozi", 'K'}, new Object[][]{}},
    	});
	    
	    // Troškovi holds the cost frames for both audits and seminars. REZERVACIJASEMINAR sits
	    // here rather than under Seminari, and the VRREZERVACIJA, VRNAKNADA and VALUTA frames sit
	    // in this branch's own Katalozi submenu.
	    addMenuBranch(new Object[] {"Troškovi", 'T'}, new Object[][] {
			{"task_menu_item", REZERVACIJAAUDITUST_TITLE, REZERVACIJAAUDITUST_NAME, REZERVACIJAAUDITUST_MENU, REZERVACIJAAUDITUST_CLASS, 't'},
			{"task_menu_item", NAKNADAAUDITORAUDITUST_TITLE, NAKNADAAUDITORAUDITUST_NAME, NAKNADAAUDITORAUDITUST_MENU, NAKNADAAUDITORAUDITUST_CLASS, 'N'},
			{"task_menu_item", AUDITORHONORARI_TITLE, AUDITORHONORARI_NAME, AUDITORHONORARI_MENU, AUDITORHONORARI_CLASS, 'H'},
			{"task_menu_item", REZERVACIJASEMINAR_TITLE, REZERVACIJASEMINAR_NAME, REZERVACIJASEMINAR_MENU, REZERVACIJASEMINAR_CLASS, 's'},
			{"separator"},
	    	// KATALOZI
	   		{"submenu", new Object[] {"Katalozi", 'K'}, new Object[][]{
	   			{"task_menu_item", VRREZERVACIJA_TITLE, VRREZERVACIJA_NAME, VRREZERVACIJA_MENU, VRREZERVACIJA_CLASS, 'r'},	    		
   		   		{"task_menu_item", VRNAKNADA_TITLE, VRNAKNADA_NAME, VRNAKNADA_MENU, VRNAKNADA_CLASS, 'n'},
   		  		{"task_menu_item", VALUTA_TITLE, VALUTA_NAME, VALUTA_MENU, VALUTA_CLASS, 'l'},
   			}},
        });
	    
	    // The Osoba branch lists OSOBA first, then AUDITORMD, PODACIUGOVOR and ULOGAOSOBAAUDIT.
	    // ULOGAOK and DOZVOLEULOGAVRDOKUMENT are placed in its Katalozi submenu.
	    addMenuBranch(new Object[] {"Osoba", 'O'}, new Object[][] {
 		   		{"task_menu_item", OSOBA_TITLE, OSOBA_NAME, OSOBA_MENU, OSOBA_CLASS, 'O'},
 		   		{"task_menu_item", AUDITORMD_TITLE, AUDITORMD_NAME, AUDITORMD_MENU, AUDITORMD_CLASS, 'M'},
 		   		{"task_menu_item", PODACIUGOVOR_TITLE, PODACIUGOVOR_NAME, PODACIUGOVOR_MENU, PODACIUGOVOR_CLASS, 'P'},
 		   		{"task_menu_item", ULOGAOSOBAAUDIT_TITLE, ULOGAOSOBAAUDIT_NAME, ULOGAOSOBAAUDIT_MENU, ULOGAOSOBAAUDIT_CLASS, 'U'},
 		   		{"separator"},
                // KATALOZI
                {"submenu", new Object[] {"Katalozi", 'K'}, new Object[][]{
          		    {"task_menu_item", ULOGAOK_TITLE, ULOGAOK_NAME, ULOGAOK_MENU, ULOGAOK_CLASS, 'U'},
  		   		    {"task_menu_item", DOZVOLEULOGAVRDOKUMENT_TITLE, DOZVOLEULOGAVRDOKUMENT_NAME, DOZVOLEULOGAVRDOKUMENT_MENU, DOZVOLEULOGAVRDOKUMENT_CLASS, 'D'},
                }},
        });
		
		// This top-level catalogue branch holds the shared lookup frames. It is separate from the
		// "Katalozi" submenus inside the other branches.
		addMenuBranch(new Object[] {"Katalozi", 'K'}, new Object[][] {
	   		{"task_menu_item", ORGJED_TITLE, ORGJED_NAME, ORGJED_MENU, ORGJED_CLASS, 'O'},
	   		{"task_menu_item", JEZIK_TITLE, JEZIK_NAME, JEZIK_MENU, JEZIK_CLASS, 'J'},
	   		{"task_menu_item", AKSTUP_TITLE, AKSTUP_NAME, AKSTUP_MENU, AKSTUP_CLASS, 'A'},
	   		{"task_menu_item", ZVANJE_TITLE, ZVANJE_NAME, ZVANJE_MENU, ZVANJE_CLASS, 'Z'},
	  		{"task_menu_item", DRZAVA_TITLE, DRZAVA_NAME, DRZAVA_MENU, DRZAVA_CLASS, 'D'},
	   		{"task_menu_item", ZUPAN_TITLE, ZUPAN_NAME, ZUPAN_MENU, ZUPAN_CLASS, 'U'},
	   		{"task_menu_item", MJESTO_TITLE, MJESTO_NAME, MJESTO_MENU, MJESTO_CLASS, 'M'},
	   		{"task_menu_item", STRSPREMA_TITLE, STRSPREMA_NAME, STRSPREMA_MENU, STRSPREMA_CLASS, 'S'},
	   		{"task_menu_item", STRUCNINAZIV_TITLE, STRUCNINAZIV_NAME, STRUCNINAZIV_MENU, STRUCNINAZIV_CLASS, 'T'},
	   		{"task_menu_item", PODRUCJE_TITLE, PODRUCJE_NAME, PODRUCJE_MENU, PODRUCJE_CLASS, 'p'},
	   		{"task_menu_item", POLJE_TITLE, POLJE_NAME, POLJE_MENU, POLJE_CLASS, 'o'},
	   		{"task_menu_item", GRANA_TITLE, GRANA_NAME, GRANA_MENU, GRANA_CLASS, 'g'},
	   		{"task_menu_item", VRDOKUMENTOKML_TITLE, VRDOKUMENTOKML_NAME, VRDOKUMENTOKML_MENU, VRDOKUMENTOKML_CLASS, 'V'},
	   		{"task_menu_item", NERADNIDAN_TITLE, NERADNIDAN_NAME, NERADNIDAN_MENU, NERADNIDAN_CLASS, 'N'},
        });
	}
	
	/**
	 * Enables the change-password option and then delegates to the inherited addOptionMenu. The
	 * flag is set first, so it is already in place before the superclass method runs.
	 */
	protected void addOptionMenu()
	{
		ActionListener listener = new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// The desktop is cleared and the old task closed only when the current task
				// reports completion, so unfinished work is not thrown away. Otherwise the user
				// gets a warning and nothing changes.
				if (isTaskCompleted())
				{
					// These four steps run in this order. openTemUstanova logs and absorbs an
					// SQLException, so displayTemUstanova is still called after a failed reload.
					clearDesktop();
					closeOldTask();
					openTemUstanova();
					displayTemUstanova();
				}
				else
				{
					// The warning is owned by the currently selected child frame, which is the
					// task the user has not yet finished.
					MessageDialog.warning(getSelectedChild(), "Niste završili započetu akciju!");
				}
			}
		};
		setChangePasswordEnabled(true);
		super.addOptionMenu();
	}
	
	/**
	 * Loads the base institution through Globals.openTemUstanova. Only java.sql.SQLException is
	 * caught, and it is logged at error level with its stack trace to UNHANDEXC_LOGGER rather than
	 * rethrown, so callers carry on as if the load had finished. Any unchecked exception still
	 * reaches the caller. The method is called both from the option-menu listener and at the end
	 * of start-up on the event thread.
	 */
	private void openTemUstanova()
    {
		try {
			Globals.openTemUstanova();
		} catch (java.sql.SQLException e) {
			unhLogger.error("Ne mogu dohvatiti temeljnu ustanovu", e);
		}
    }

	private void displayTemUstanova()
    {
    }
	
	/**
	 * Adds this application's help branch with two entries. The general help entry is wired to
	 * mainHelpListener, which this class does not declare, and the project web entry is wired to
	 * showProjectWeb.
	 */
	protected void addHelpMenu()
	{
		// Captures no state and only forwards the click to showProjectWeb, which is not declared
		// in this class.
		ActionListener webListener = new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                showProjectWeb();
            }
        };

		String ALL_HELP = "Pomoć";
		// A "menu_item" row is {type, label, listener, mnemonic, icon}. Unlike a task row, it
		// takes a listener directly instead of a frame class name, and the icon is looked up by
		// file name through GUIApplicationContext.getSystemIcon.
		String APP_WEB = "Internet stranica projekta";
			
		// The trailing separator divides these entries from anything the inherited addHelpMenu()
		// adds after them.
		addMenuBranch(new Object[] {"Pomoć", 'm'}, new Object[][] {
                 {"menu_item", ALL_HELP, mainHelpListener, 'P', GUIApplicationContext.getSystemIcon("help16.gif")},
                 {"separator"},
                 {"menu_item", APP_WEB, webListener, 'I', GUIApplicationContext.getSystemIcon("home16.gif")},
                 {"separator"},
		});
        // Called after this application's own entries, so those come first in the help menu.
        super.addHelpMenu();
	}
	
	/**
	 * Entry point. Each step below fills a global that later steps or the frame read, so the order
	 * must be kept, and the frame is built only after every global context is set up. A node
	 * configuration failure ends the process with status -1 before any frame exists.
	 */
	public static void main(String[] args)
	{
		// Logging is set up first, so the fatal NodeConfigManager error below reaches a configured
		// logger.
		LoggingContext.init();
		
		// Must be assigned before setApplicationName and before the constructor, because both
		// receive this value.
		APP_NAME = "mozvag_ok";
		
		// setApplicationName receives the value assigned just above. The same static is later
		// passed to the constructor, so both see one name.
		ApplicationContext.setApplicationName(APP_NAME);
		// The constructor reads the display name back from ApplicationContext, so it has to be set
		// before new MozvagAudit(...).
		ApplicationContext.setApplicationDisplayName("Mozvag - Audit");

		// podešavenje korisnièkih parametara
		UserPropertyManager.init();
		
		// Initialised after the user properties and before NodeConfigManager, so the GUI error
		// writer is ready before the step that can end the process.
		GUIErrorWriter.initGUIWriter();
		
		try
		{
			// Only CustomException is caught here. Any other exception thrown by init propagates
			// out of main.
			NodeConfigManager.init();
		}
		catch (CustomException exc)
		{
			// log4j receives the exception as its only argument, the message object, so the record
			// holds the exception's string form.
			unhLogger.fatal(exc);
			// Without node configuration start-up cannot go on. The error is logged, then the JVM
			// exits with a nonzero status before any frame is built.
			System.exit(-1);
		}
		
		// Registered before the frame exists, so all transactions started from the GUI go through
		// this handler.
		TransactionManager.getInstance().setTransactionHandler(new GUITransactionHandler());

		// The handler is set before init(), so any message raised during init() already goes to
		// the GUI handler.
		UpdateComponentManager.setMessageHandler(new GUIMessageHandler());
		// Only the manager is initialised here in main. The check for new components runs later,
		// from the Runnable that initMain queues.
		UpdateComponentManager.init();
		
	    //FOP
	    FOPServices.init(AppPropertyManager.getApplicationPath("fopUserconfig.xml"));
		
		// sistemski postavke GUI aplikacije
		GUIApplicationContext.initGUI();
		
		// Built last, once every global context above is set. The constructor shows the frame and
		// starts initialisation.
		new MozvagAudit(APP_NAME);
	}
	
	/**
	 * Hands the application name and the display name to ApplicationFrame. When the program is
	 * started through main, appName is APP_NAME, so it matches the name stored in
	 * ApplicationContext.
	 */
	public MozvagAudit(String appName)
	{
		// The title comes from ApplicationContext, which main sets just before this call.
		super(appName, ApplicationContext.getApplicationDisplayName());
		// Set before the frame is shown and before startInit, so the flag is already in effect for
		// the whole start-up sequence.
		setTerminateNotConnected(true);
		// pack() sizes the frame to its contents before it is shown. startInit() runs only after
		// setVisible, so the frame is already on screen while start-up continues.
		pack();
		
		setVisible(true);
		// startInit is not declared in this class. It is the last call in the constructor, so the
		// frame is fully built and visible before start-up begins.
		startInit();
	}
	
	/**
	 * Installs the database layer and queues the rest of start-up. The Informix objects are
	 * created synchronously on the calling thread, and only the work inside the Runnable waits for
	 * the event thread.
	 */
	public void initMain()
	{
		// Provider, exception interpreter and connection manager are all the Informix standalone
		// variants. Switching database means replacing all three together.
		DatabaseProvider provider = new StandaloneInformixDatabaseProvider();
		SQLExceptionInterpreter interpreter = new StandaloneInformixExceptionInterpreter();
		// A single toolkit pairs the provider with the exception interpreter, and it is shared by
		// DbManager and the connection manager below.
		DatabaseToolkit toolkit = new DatabaseToolkit(provider, interpreter);
		// The default toolkit is set before the connection manager is built from the same toolkit.
		// DbManager defaults and the connection manager therefore share one provider and one
		// interpreter.
		DbManager.setDefaultToolkit(toolkit);
		setDefaultConnectionManager(new StandaloneInformixConnectionManager(toolkit));
		
		// The rest of start-up runs later on the Swing event thread, where dialogs, status text
		// and menus may be touched. The steps run strictly in order: version check, connect,
		// update check, then menus are enabled. No task can be opened before connect and the
		// update check have returned.
		EventQueue.invokeLater(new Runnable()
        {
            public void run()
            {
            	// Sets the progress total before any step reports. The total must stay in line
            	// with the progress-advancing calls made during start-up, so adding or removing a
            	// setStatusAndUpdateProgress step means revisiting this number.
            	setInitSteps(5);

                // setStatus only changes the text, so the version check shows a message without
                // advancing the progress count.
                setStatus("Provjera verzije Java Virtual Machine-a ...");
            	// The required version is held in one local, so the same string feeds both
            	// isSufficientVMVersion and the error text.
            	String required = "1.6.0";
            	// The VM's own java.version and the required string both appear in the error
            	// dialog, so the user sees both values.
            	boolean sufficientVm = ApplicationContext.isSufficientVMVersion(required);
                if (!sufficientVm)
                {
                	MessageDialog.error(GUIApplicationContext.getDefaultFrame(),
               			"Nije mogu\u0107e raditi s aplikacijom jer na ra\u010dunalu nije\ninstalirana odgovaraju\u0107a verzija Java Virtual Machine-a.\n\n" +
                		"Postoje\u0107a verzija: " + System.getProperty("java.version") + "\n" +
                		"Potrebna verzija : " + required + "\n\n" + 
               			"Kontaktirajte svog koordinatora ili Centar potpore.",
               			"Provjera verzije Java Virtual Machine-a");
               	
                	// Exiting here, before connect(), means an unsupported VM never attempts a
                	// database connection or an update check.
                	System.exit(0);
                }

        		// The connection comes before the update check and before menus are enabled.
        		setStatusAndUpdateProgress("Spajanje na bazu i autorizacija....");
                // connect runs on the event thread, so the window handles no other events until it
                // returns.
                connect();
                
        		setStatusAndUpdateProgress("Provjera nove verzije....");
        		// Like connect, this runs synchronously on the event thread. Nothing after it in
        		// this Runnable runs until it returns.
        		UpdateComponentManager.updateApplicationComponents();
      		
        		// Clears the status text before the progress display is reset.
        		setStatusAndUpdateProgress("");
                resetProgress();
                                
                // Reached only after connect and the update check have returned.
                setEnabledMenus(true);
                
                // Loaded after the menus are enabled. An SQLException here is only logged inside
                // openTemUstanova, so start-up still reaches setInitialFocus.
                openTemUstanova();
                displayTemUstanova();
                
                // Focus is set last, after the menus are enabled.
                setInitialFocus();
            }
        });
	}

    /**
     * Builds an AboutDialog owned by this frame, places it using
     * GUIApplicationContext.getCenteredOnParent, and then shows it.
     */
    protected void showAboutDialog()
	{
        AboutDialog aboutBox = new AboutDialog(this);
        // The position is computed and set before the dialog is shown, so it opens centred on this
        // frame straight away.
        aboutBox.setLocation(GUIApplicationContext.getCenteredOnParent(aboutBox, this));
        aboutBox.setVisible(true);
	}
}
