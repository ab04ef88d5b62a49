/*
 * Builds the main window of a desktop application that works against an Informix database, and
 * declares what its menus open. main initialises logging, user properties, node configuration, the
 * transaction and update handlers and FOP, then constructs the frame. initMain installs the
 * Informix toolkit and queues the JVM check, the connection, the update check and menu enabling on
 * the event dispatch thread. createCustomMenus turns the NAME, TITLE, MENU and CLASS constants
 * into nested Object rows for the inherited addMenuBranch, and instantiateChild refuses two of
 * those frames to users linked to an institution. Two export jobs run inside a LongJobDialog, read
 * document rows through DbCursor and write each blob with FileSave, and both start from the shared
 * lastSaveAllPath user property.
 */
package azvo.app.standalone.gui;

import azvo.app.standalone.gui.util.Globals;
import azvo.app.standalone.gui.util.AboutDialog;
import azvo.app.standalone.gui.util.FileSave;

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
import hr.fer.zpm.db.app.standalone.ConnectionManager;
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
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;
import hr.fer.zpm.dev.DevCompilation;
import hr.fer.zpm.xml.fop.FOPServices;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JFileChooser;

import org.apache.log4j.Logger;

/**
 * Main frame of the desktop application. It builds the task menus, sets up the Informix toolkit,
 * connection and update check, and offers bulk export of stored documents to disk. Each block of
 * NAME, TITLE, MENU and CLASS constants feeds one task_menu_item row, in that order after the
 * title. CLASS holds a class name as a string, so moving or renaming a frame class is not caught
 * by the compiler.
 */
public class MozvagVU extends ApplicationFrame implements DevCompilation {

    public static final boolean PROBNA_BAZA = false;


    /**
     * Set only in main, so it stays null when the test constructor is used.
     */
    public static String APP_NAME;


    /**
     * Akademski stupanj
     */
    public static final String AKSTUP_NAME = "akstup";
    /**
     * In every block here TITLE and MENU hold the same text, but a task_menu_item row passes them
     * as separate elements (second and fourth), so they can be changed independently.
     */
    public static final String AKSTUP_TITLE = "Akademski stupanj";
    public static final String AKSTUP_MENU = "Akademski stupanj";
    /**
     * Only a string, passed as the fifth element of a task_menu_item row; nothing in this file
     * checks that the class exists.
     */
    public static final String AKSTUP_CLASS = "azvo.app.standalone.gui.frame.basic.AkStupFrame";

    /**
     * Zvanje
     */
    public static final String ZVANJE_NAME = "zvanje";
    public static final String ZVANJE_TITLE = "Zvanje";
    public static final String ZVANJE_MENU = "Zvanje";
    /**
     * NAME, TITLE and CLASS are independent strings: the NAME value zvanje is not derived from the
     * class name, and a rename of one does not affect the others.
     */
    public static final String ZVANJE_CLASS = "azvo.app.standalone.gui.frame.basic.ZvanjeFrame";

    /**
     * Jezik
     */
    public static final String JEZIK_NAME = "jezik";
    /**
     * First row of the top-level Katalozi branch, with mnemonic J.
     */
    public static final String JEZIK_TITLE = "Jezik";
    public static final String JEZIK_MENU = "Jezik";
    public static final String JEZIK_CLASS = "azvo.app.standalone.gui.frame.basic.JezikFrame";

    /**
     * Država
     */
    public static final String DRZAVA_NAME = "drzava";
    public static final String DRZAVA_TITLE = "Država";
    public static final String DRZAVA_MENU = "Država";
    /**
     * Lives in the katalog package, like the other classes here ending in MLFrame, except
     * StudProgMLFrame, which is in studProg.
     */
    public static final String DRZAVA_CLASS = "azvo.app.standalone.gui.frame.katalog.DrzavaMLFrame";

    /**
     * Mjesto
     */
    public static final String MJESTO_NAME = "mjesto";
    public static final String MJESTO_TITLE = "Mjesto";
    public static final String MJESTO_MENU = "Mjesto";
    /**
     * Same katalog package as DrzavaMLFrame; the two appear next to each other in the top-level
     * Katalozi branch, with Županija between them.
     */
    public static final String MJESTO_CLASS = "azvo.app.standalone.gui.frame.katalog.MjestoMLFrame";

    /**
     * Županija
     */
    public static final String ZUPAN_NAME = "zupan";
    public static final String ZUPAN_TITLE = "Županija";
    public static final String ZUPAN_MENU = "Županija";
    /**
     * The class is ZupanijaFrame, while the NAME value is the shorter zupan; neither is built from
     * the other.
     */
    public static final String ZUPAN_CLASS = "azvo.app.standalone.gui.frame.basic.ZupanijaFrame";

    /**
     * Stručna sprema
     */
    public static final String STRSPREMA_NAME = "strsprema";
    public static final String STRSPREMA_TITLE = "Stručna sprema";
    public static final String STRSPREMA_MENU = "Stručna sprema";
    /**
     * Listed in the top-level Katalozi branch with mnemonic S.
     */
    public static final String STRSPREMA_CLASS = "azvo.app.standalone.gui.frame.basic.StrSpremaFrame";

    /**
     * Stručni naziv
     */
    public static final String STRUCNINAZIV_NAME = "strnaziv";
    public static final String STRUCNINAZIV_TITLE = "Stručni naziv";
    public static final String STRUCNINAZIV_MENU = "Stručni naziv";
    /**
     * The NAME value is strnaziv, which does not follow the STRUCNINAZIV constant prefix; code
     * that compares child names must use this value.
     */
    public static final String STRUCNINAZIV_CLASS = "azvo.app.standalone.gui.frame.katalog.StrucniNazivMLFrame";

    /**
     * Znanstveno područje
     */
    public static final String PODRUCJE_NAME = "podrucje";
    public static final String PODRUCJE_TITLE = "Znanstveno područje";
    public static final String PODRUCJE_MENU = "Znanstveno područje";
    /**
     * Shown in the top-level Katalozi branch; the same podrucje table also feeds the nazPodrucje
     * column that groups the export by area.
     */
    public static final String PODRUCJE_CLASS = "azvo.app.standalone.gui.frame.katalog.PodrucjeMLFrame";

    /**
     * Znanstveno polje
     */

    public static final String POLJE_NAME = "polje";
    public static final String POLJE_TITLE = "Znanstveno polje";
    public static final String POLJE_MENU = "Znanstveno polje";
    /**
     * Last row of the top-level Katalozi branch, with mnemonic o.
     */
    public static final String POLJE_CLASS = "azvo.app.standalone.gui.frame.katalog.PoljeMLFrame";

    /**
     * Admin: Osoba
     */
    public static final String OSOBA_NAME = "osoba";
    public static final String OSOBA_TITLE = "Osoba";
    public static final String OSOBA_MENU = "Osoba";
    /**
     * Admin frame opened from the Korisnici branch, first row with mnemonic O.
     */
    public static final String OSOBA_CLASS = "azvo.app.standalone.gui.frame.admin.OsobaFrame";

    /**
     * Ustanova
     */
    public static final String ORGJED_NAME = "ustanova";
    public static final String ORGJED_TITLE = "Ustanova";
    public static final String ORGJED_MENU = "Ustanova";
    /**
     * The constant prefix is ORGJED, but the NAME value is ustanova. The item appears in the
     * Katalozi submenu of the Uvjeti izvođenja studija branch, not in the top-level Katalozi
     * branch.
     */
    public static final String ORGJED_CLASS = "azvo.app.standalone.gui.frame.katalog.OrgJedMLFrame";

    /**
     * Studijski program
     */
    public static final String STUDPROG_NAME = "studprog";
    public static final String STUDPROG_TITLE = "Studijski program";
    public static final String STUDPROG_MENU = "Studijski program";
    /**
     * First row of the Studijski program branch; that branch's own label also comes from
     * STUDPROG_MENU.
     */
    public static final String STUDPROG_CLASS = "azvo.app.standalone.gui.frame.studProg.StudProgMLFrame";


    /**
     * Dodatni podaci o studijskom programu
     */

    public static final String DODPODSTUDPROG_NAME = "dodPodStudprog";
    public static final String DODPODSTUDPROG_TITLE = "Dodatni podaci o studijskom programu";
    public static final String DODPODSTUDPROG_MENU = "Dodatni podaci o studijskom programu";
    /**
     * Shown only in the Arhiva uvjeta izvođenja submenu, together with the older Predmet,
     * radilišta and nastavnici frames.
     */
    public static final String DODPODSTUDPROG_CLASS = "azvo.app.standalone.gui.frame.studProg.DodPodStudProgMDFrame";

    /**
     * Uloga osobe
     */
    public static final String ULOGAOSOBA_NAME = "ulogaOsoba";
    public static final String ULOGAOSOBA_TITLE = "Uloga osobe";
    public static final String ULOGAOSOBA_MENU = "Uloga osobe";
    /**
     * Appears in the Katalozi submenu of the Studijski program branch.
     */
    public static final String ULOGAOSOBA_CLASS = "azvo.app.standalone.gui.frame.basic.UlogaOsobaFrame";

    /**
     * Pitanja i odgovori za studijski program
     */
    public static final String PORUKASTUDPROG_NAME = "porukaStudprog";
    public static final String PORUKASTUDPROG_TITLE = "Pitanja i odgovori za studijski program";
    public static final String PORUKASTUDPROG_MENU = "Pitanja i odgovori za studijski program";
    public static final String PORUKASTUDPROG_CLASS = "azvo.app.standalone.gui.frame.studProg.PorukaStudProgMDFrame";

    /**
     * Vrsta studijskog programa
     */
    public static final String VRSTASTUDPROG_NAME = "vrstaStudProg";
    /**
     * The Katalozi submenu row for this frame passes literal strings equal to TITLE and MENU, not
     * these constants, so editing TITLE or MENU here does not change that row.
     */
    public static final String VRSTASTUDPROG_TITLE = "Vrsta studijskog programa";
    public static final String VRSTASTUDPROG_MENU = "Vrsta studijskog programa";
    public static final String VRSTASTUDPROG_CLASS = "azvo.app.standalone.gui.frame.basic.VrStudProgFrame";

    /**
     * Status studijskog programa
     */
    public static final String STATUSSTUDPROG_NAME = "statusStudProg";
    /**
     * As with the previous block, the menu row repeats this text as literals, so only NAME and
     * CLASS from this block reach the menu.
     */
    public static final String STATUSSTUDPROG_TITLE = "Status studijskog programa";
    public static final String STATUSSTUDPROG_MENU = "Status studijskog programa";
    public static final String STATUSSTUDPROG_CLASS = "azvo.app.standalone.gui.frame.basic.StatStudProgFrame";

    /**
     * The blocks from here on have no heading comment; their TITLE text serves as the label.
     */
    public static final String DOKUMENTSTUDPROG_NAME = "dokumentStudProg";
    public static final String DOKUMENTSTUDPROG_TITLE = "Dokumenti o studijskom programu";
    public static final String DOKUMENTSTUDPROG_MENU = "Dokumenti o studijskom programu";
    public static final String DOKUMENTSTUDPROG_CLASS = "azvo.app.standalone.gui.frame.studProg.DokumentStudProgFrame";

    public static final String LESSDOKUMENTSTUDPROG_NAME = "lessDokumentStudProg";
    /**
     * Differs from DOKUMENTSTUDPROG_TITLE only by the trailing " -", which is what tells the two
     * items apart in the Studijski program menu.
     */
    public static final String LESSDOKUMENTSTUDPROG_TITLE = "Dokumenti o studijskom programu -";
    public static final String LESSDOKUMENTSTUDPROG_MENU = "Dokumenti o studijskom programu -";
    public static final String LESSDOKUMENTSTUDPROG_CLASS = "azvo.app.standalone.gui.frame.studProg.LessDokumentStudProgFrame";

    public static final String DOKUMENTSTUDPROGMD_NAME = "dokumentStudProgMD";
    /**
     * Third document item of the Studijski program branch, with mnemonic R, placed before the " -"
     * variant.
     */
    public static final String DOKUMENTSTUDPROGMD_TITLE = "Pregled dokumenata o studijskom programu";
    public static final String DOKUMENTSTUDPROGMD_MENU = "Pregled dokumenata o studijskom programu";
    public static final String DOKUMENTSTUDPROGMD_CLASS = "azvo.app.standalone.gui.frame.studProg.DokumentStudProgMDFrame";

    public static final String DOKUMENTIRECENZENATA_NAME = "dokumentRecenzenata";
    /**
     * The four Dokumenti blocks back the Korisnici branch, where the rows come in the order
     * recenzenata, izvjestitelja, ministarstva, koordinatora rather than in declaration order.
     */
    public static final String DOKUMENTIRECENZENATA_TITLE = "Dokumenti recenzenata";
    public static final String DOKUMENTIRECENZENATA_MENU = "Dokumenti recenzenata";
    public static final String DOKUMENTIRECENZENATA_CLASS = "azvo.app.standalone.gui.frame.admin.DokumentiRecenzenataMDFrame";

    public static final String DOKUMENTIIZVJESTITELJA_NAME = "dokumentIzvjestitelja";
    public static final String DOKUMENTIIZVJESTITELJA_TITLE = "Dokumenti izvjestitelja";
    public static final String DOKUMENTIIZVJESTITELJA_MENU = "Dokumenti izvjestitelja";
    public static final String DOKUMENTIIZVJESTITELJA_CLASS = "azvo.app.standalone.gui.frame.admin.DokumentiIzvjestiteljaMDFrame";

    public static final String DOKUMENTIKOORDINATORA_NAME = "dokumentKoordinatora";
    public static final String DOKUMENTIKOORDINATORA_TITLE = "Dokumenti koordinatora";
    public static final String DOKUMENTIKOORDINATORA_MENU = "Dokumenti koordinatora";
    public static final String DOKUMENTIKOORDINATORA_CLASS = "azvo.app.standalone.gui.frame.admin.DokumentiKoordinatoraMDFrame";

    public static final String DOKUMENTIMINISTARSTVA_NAME = "dokumentMinistarstva";
    /**
     * Placed before Dokumenti koordinatora in the Korisnici menu, with mnemonic m.
     */
    public static final String DOKUMENTIMINISTARSTVA_TITLE = "Dokumenti ministarstva";
    public static final String DOKUMENTIMINISTARSTVA_MENU = "Dokumenti ministarstva";
    public static final String DOKUMENTIMINISTARSTVA_CLASS = "azvo.app.standalone.gui.frame.admin.DokumentiMinistarstvaMDFrame";

    /**
     * Predmet u studijskom programu
     */
    public static final String PRED_NAME = "predmet";
    /**
     * TITLE and MENU end with a space, unlike PRED2010_TITLE, which is "Predmet" without one; this
     * item sits in the Arhiva submenu.
     */
    public static final String PRED_TITLE = "Predmet ";
    public static final String PRED_MENU = "Predmet ";
    public static final String PRED_CLASS = "azvo.app.standalone.gui.frame.studProg.PredFrame";

    /**
     * Nastavnici na predmetu
     */
    public static final String PREDNASTAVNIK_NAME = "predNastavnik";
    /**
     * Last row of the Arhiva uvjeta izvođenja submenu, with mnemonic E.
     */
    public static final String PREDNASTAVNIK_TITLE = "Nastavnici na predmetu";
    public static final String PREDNASTAVNIK_MENU = "Nastavnici na predmetu";
    public static final String PREDNASTAVNIK_CLASS = "azvo.app.standalone.gui.frame.studProg.PredNastavnikFrame";


    /**
     * Nastavnik
     */

    public static final String NASTAVNIK_NAME = "nastavnik";
    public static final String NASTAVNIK_TITLE = "Nastavnik";
    public static final String NASTAVNIK_MENU = "Nastavnik";
    /**
     * The Uvjeti izvođenja studija row for this frame passes the literal "Nastavnik" as its title
     * instead of NASTAVNIK_TITLE.
     */
    public static final String NASTAVNIK_CLASS = "azvo.app.standalone.gui.frame.studProg.NastavnikMDFrame";


    /**
     * Radilište i predmet u studijskom programu
     */
    public static final String STUDPROGRECPRED_NAME = "StudProgMDFrame";
    /**
     * The NAME value here is StudProgMDFrame, the simple name of its own class, while the other
     * NAME values are lower camel case keys.
     */
    public static final String STUDPROGRECPRED_TITLE = "Predmeti i radilišta studijskih programa";
    public static final String STUDPROGRECPRED_MENU = "Predmeti i radilišta studijskih programa";
    public static final String STUDPROGRECPRED_CLASS = "azvo.app.standalone.gui.frame.studProg.StudProgMDFrame";

    public static final String RADNIODNOS_NAME = "radniOdnos";
    public static final String RADNIODNOS_TITLE = "Radni odnos";
    public static final String RADNIODNOS_MENU = "Radni odnos";
    /**
     * Listed in the Katalozi submenu of Uvjeti izvođenja studija, with mnemonic R.
     */
    public static final String RADNIODNOS_CLASS = "azvo.app.standalone.gui.frame.basic.RadniOdnosFrame";

    public static final String VRNAST_NAME = "vrstaNastave";
    public static final String VRNAST_TITLE = "Vrsta nastave";
    public static final String VRNAST_MENU = "Vrsta nastave";
    /**
     * Shares its Katalozi submenu with Ustanova and uses the same mnemonic n as that row.
     */
    public static final String VRNAST_CLASS = "azvo.app.standalone.gui.frame.basic.VrNastFrame";

    public static final String IZVJESTAJ_PODACIUGOVORRH_NAME = "izvjestajPodaciUgovor";
    public static final String IZVJESTAJ_PODACIUGOVORRH_TITLE = "Podaci za ugovor (RH) - lista";
    public static final String IZVJESTAJ_PODACIUGOVORRH_MENU = "Podaci za ugovor (RH) - lista";
    /**
     * Opens the general IzvjestajFrame class; the NAME and TITLE are what identify this use of it.
     */
    public static final String IZVJESTAJ_PODACIUGOVORRH_CLASS = "azvo.app.standalone.gui.frame.admin.IzvjestajFrame";

    public static final String PODACIUGOVOR_NAME = "podaciUgovorOsoba";
    public static final String PODACIUGOVOR_TITLE = "Podaci osobe za ugovor";
    public static final String PODACIUGOVOR_MENU = "Podaci osobe za ugovor";
    /**
     * Second row of the Korisnici branch, with mnemonic P.
     */
    public static final String PODACIUGOVOR_CLASS = "azvo.app.standalone.gui.frame.basic.PodaciUgovorOsobaFrame";

    public static final String STUDPROGPOTVRDA_NAME = "studProgPotvrda";
    /**
     * The title differs from UVJETIIZVODJENJA_TITLE only in the last words; both items are in the
     * same Uvjeti izvođenja studija branch, so the two strings must stay distinct.
     */
    public static final String STUDPROGPOTVRDA_TITLE = "Pregled i objava uvjeta izvođenja studija";
    public static final String STUDPROGPOTVRDA_MENU = "Pregled i objava uvjeta izvođenja studija";
    public static final String STUDPROGPOTVRDA_CLASS = "azvo.app.standalone.gui.frame.studProg.StudProgPotvrdaFrame";

    public static final String DOKUMENTVU_NAME = "dokumentVU";
    public static final String DOKUMENTVU_TITLE = "Dokumenti visokog učilišta";
    public static final String DOKUMENTVU_MENU = "Dokumenti visokog učilišta";
    /**
     * Its menu row sits in the Katalozi submenu of Uvjeti izvođenja, followed by the Spremi sve
     * dokumente VU item, which exports the same dokumentVU data.
     */
    public static final String DOKUMENTVU_CLASS = "azvo.app.standalone.gui.frame.admin.DokumentVUFrame";

    public static final String UVJETIIZVODJENJA_NAME = "uvjetiIzvodjenja";
    public static final String UVJETIIZVODJENJA_TITLE = "Pregled i objava uvjeta izvođenja studijskog programa";
    public static final String UVJETIIZVODJENJA_MENU = "Pregled i objava uvjeta izvođenja studijskog programa";
    /**
     * Opened from the Uvjeti izvođenja studija branch with mnemonic j.
     */
    public static final String UVJETIIZVODJENJA_CLASS = "azvo.app.standalone.gui.frame.studProg.UvjetiIzvodjenjaMDFrame";
    /**
     * Also checked by name in instantiateChild, which refuses this frame to users linked to an
     * institution.
     */
    public static final String ANALIZAUVJETIIZVODJENJA_NAME =
            "analizaUvjetiIzvodjenja";
    /**
     * The class sits in the basic package, although the item is listed in the Uvjeti izvođenja
     * studija branch.
     */
    public static final String ANALIZAUVJETIIZVODJENJA_TITLE =
            "Dokumenti analiza uvjeta izvođenja";
    public static final String ANALIZAUVJETIIZVODJENJA_MENU =
            "Dokumenti analiza uvjeta izvođenja";
    public static final String ANALIZAUVJETIIZVODJENJA_CLASS =
            "azvo.app.standalone.gui.frame.basic.AnalizaUvjetiIzvodjenjaMDFrame";
    /**
     * The short MISP prefix is used as it stands; the row is in the Studijski program branch with
     * mnemonic I.
     */
    public static final String MISP_NAME = "mjestoIzvStudProg";
    public static final String MISP_TITLE = "Izvođači i mjesta izvođenja studijskog programa";
    public static final String MISP_MENU = "Izvođači i mjesta izvođenja studijskog programa";
    public static final String MISP_CLASS = "azvo.app.standalone.gui.frame.studProg.MISPStudProgMDFrame";

    public static final String VREDNOVANJESP_NAME = "vrednovanjeStudijskogPrograma";
    /**
     * Admin frame listed in the Studijski program branch with mnemonic V.
     */
    public static final String VREDNOVANJESP_TITLE = "Vrednovanje studijskog programa";
    public static final String VREDNOVANJESP_MENU = "Vrednovanje studijskog programa";
    public static final String VREDNOVANJESP_CLASS = "azvo.app.standalone.gui.frame.admin.VrednovanjeStudijskogProgramaFrame";

    /**
     * Also checked by name in instantiateChild, which refuses this frame to users linked to an
     * institution.
     */
    public static final String DEFINICIJAANKETA_NAME = "definicijaAnketa";
    /**
     * Backed by an admin frame and listed first in the Ankete branch.
     */
    public static final String DEFINICIJAANKETA_TITLE = "Definicija ankete";
    public static final String DEFINICIJAANKETA_MENU = "Definicija ankete";
    public static final String DEFINICIJAANKETA_CLASS = "azvo.app.standalone.gui.frame.admin.DefinicijaAnketeMDFrame";

    public static final String VRSLOZAJODGOVORA_NAME = "vrSlozajOdgovora";
    /**
     * Only entry of the Katalozi submenu of the Ankete branch.
     */
    public static final String VRSLOZAJODGOVORA_TITLE = "Vrsta složaja odgovora za pitanje";
    public static final String VRSLOZAJODGOVORA_MENU = "Vrsta složaja odgovora za pitanje";
    public static final String VRSLOZAJODGOVORA_CLASS = "azvo.app.standalone.gui.frame.basic.VrSlozajOdgovoraFrame";

    public static final String ODGOVORPITANJEANKETA_NAME = "odgovorPitanjeAnketa";
    /**
     * Second row of the Ankete branch, with mnemonic o.
     */
    public static final String ODGOVORPITANJEANKETA_TITLE = "Ispunjavanje ankete";
    public static final String ODGOVORPITANJEANKETA_MENU = "Ispunjavanje ankete";
    public static final String ODGOVORPITANJEANKETA_CLASS = "azvo.app.standalone.gui.frame.studProg.OdgovorPitanjeAnketaMDFrame";


    public static final String PROMJENASTATUSASTUDPROG_NAME = "promjenaStatusaStudProg";
    /**
     * Last task row of the Studijski program branch, placed before the two export items.
     */
    public static final String PROMJENASTATUSASTUDPROG_TITLE = "Promjena statusa studijskog programa";
    public static final String PROMJENASTATUSASTUDPROG_MENU = "Promjena statusa studijskog programa";
    public static final String PROMJENASTATUSASTUDPROG_CLASS = "azvo.app.standalone.gui.frame.admin.PromjenaStatusaStudProgMDFrame";

    public static final String DOZVOLAMDFRAME_NAME = "dozvolaMDFrame";
    /**
     * The NAME value dozvolaMDFrame includes the frame suffix, unlike most NAME values.
     */
    public static final String DOZVOLAMDFRAME_TITLE = "Dozvole";
    public static final String DOZVOLAMDFRAME_MENU = "Dozvole";
    public static final String DOZVOLAMDFRAME_CLASS = "azvo.app.standalone.gui.frame.admin.DozvolaMDFrame";

    public static final String LOKACIJAVU_NAME = "lokacijaVU";
    /**
     * The menu row passes the literal "Prostorni kapaciteti visokog učilišta" as its title, so
     * only NAME, MENU and CLASS from this block are used there.
     */
    public static final String LOKACIJAVU_TITLE = "Prostorni kapaciteti visokog učilišta";
    public static final String LOKACIJAVU_MENU = "Prostorni kapaciteti visokog učilišta";
    public static final String LOKACIJAVU_CLASS = "azvo.app.standalone.gui.frame.studProg.LokacijaVUMDFrame";

    public static final String PRED2010_NAME = "predmet2010";
    /**
     * The menu row uses the literal "Predmet" for its title; this is the item in Uvjeti izvođenja
     * studija, not the one in the Arhiva submenu.
     */
    public static final String PRED2010_TITLE = "Predmet";
    public static final String PRED2010_MENU = "Predmet";
    public static final String PRED2010_CLASS = "azvo.app.standalone.gui.frame.studProg.Pred2010MDFrame";

    public static final String NASTAVNIKMISPPRED2010_NAME = "nastavnikMISPPred2010";
    public static final String NASTAVNIKMISPPRED2010_TITLE = "Predmeti i nastavnici na studijskom programu";
    public static final String NASTAVNIKMISPPRED2010_MENU = "Predmeti i nastavnici na studijskom programu";
    /**
     * Opened from Uvjeti izvođenja studija with mnemonic n, directly after the Predmet item.
     */
    public static final String NASTAVNIKMISPPRED2010_CLASS = "azvo.app.standalone.gui.frame.studProg.NastavnikMISPPred2010MDFrame";

    public static final String ISVUPRED_NAME = "isvuPred";
    public static final String ISVUPRED_TITLE = "Predmeti iz ISVU";
    public static final String ISVUPRED_MENU = "Predmeti iz ISVU";
    /**
     * This block and the next fill the Podaci iz ISVU submenu.
     */
    public static final String ISVUPRED_CLASS = "azvo.app.standalone.gui.frame.studProg.IsvuPredMDFrame";

    public static final String ISVUOSOBA_NAME = "isvuOsoba";
    public static final String ISVUOSOBA_TITLE = "Osobe iz ISVU";
    public static final String ISVUOSOBA_MENU = "Osobe iz ISVU";
    /**
     * Second row of the Podaci iz ISVU submenu, with mnemonic O.
     */
    public static final String ISVUOSOBA_CLASS = "azvo.app.standalone.gui.frame.studProg.IsvuOsobaMDFrame";

    /**
     * Menu text for a plain menu_item in the Korisnici branch that runs akGeneratePwdAndEncrypt;
     * it opens no frame, so there is no NAME or CLASS.
     */
    public static final String UNIX_ENCRIPTION = "Generiraj lozinku i kriptiraj";


    /**
     * OSIGURAVANJE KVALITETE
     */
    public static final String AUDITUST_NAME = "auditUst";
    /**
     * The four blocks from here back the Prosudba ustanove branch, whose label is a literal string
     * in createCustomMenus.
     */
    public static final String AUDITUST_TITLE = "Prosudba ustanove";
    public static final String AUDITUST_MENU = "Prosudba ustanove";
    public static final String AUDITUST_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.AuditUstMDFrame";

    public static final String POSJETAUST_NAME = "posjetaUst";
    public static final String POSJETAUST_TITLE = "Posjeta ustanovi";
    public static final String POSJETAUST_MENU = "Posjeta ustanovi";
    public static final String POSJETAUST_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.PosjetaUstanovaMDFrame";

    /**
     * The NAME value auditUstFUF keeps the FUF prefix, while the class is NaknadniPostupakMDFrame.
     */
    public static final String FUF_NAME = "auditUstFUF";
    public static final String FUF_TITLE = "Naknadni postupak";
    public static final String FUF_MENU = "Naknadni postupak";
    public static final String FUF_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.NaknadniPostupakMDFrame";

    /**
     * NAME and class both carry the Light suffix, which sets this frame apart from AUDITUST_CLASS.
     */
    public static final String PREGLEDDOKUMENTAUDITUST_NAME = "dokumentAuditUstLight";
    public static final String PREGLEDDOKUMENTAUDITUST_TITLE = "Pregled dokumenata u prosudbi ustanove";
    public static final String PREGLEDDOKUMENTAUDITUST_MENU = "Pregled dokumenata u prosudbi ustanove";
    public static final String PREGLEDDOKUMENTAUDITUST_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.DokumentAuditUstLightMDFrame";


    /**
     * Named logger used in main to record fatal startup errors.
     */
    private static Logger unhLogger = Logger.getLogger("UNHANDEXC_LOGGER");
    /**
     * Indexed directly by sifVrDokument, so position is the contract: entry n is the file name
     * suffix for document type n, and index 0 has an empty suffix. A type code below 0 or above 24
     * throws ArrayIndexOutOfBoundsException inside the save loop. A new document type needs an
     * entry at the matching position.
     */
    private String[] naziviVrstaDokumenata = new String[]{
            "",
            "_01_OpisStudijskogPrograma",
            "_02_Recenzija",
            "_03_Izvjesce",
            "_04_RevidiraniOpisStudijskogPrograma",
            "_05_OcitovanjeUcilistaOIzvijescu",
            "_06_PonovljenaRecenzija",
            "_07_PonovljenoIzvjesce",
            "_08_NapomenaIzvjestiteljaRecenzentu",
            "_09_UvjetiIzvodjenjaStudija(Tocka4)",
            "_10_RevidiraniUvjetiIzvodjenjaStudija(Tocka4)",
            "_11_MisljenjeKoordinatora",
            "_12_OcitovanjeUcilistaOIzmjenama",
            "_13_KonacniOpisStudijskogPrograma",
            "_14_OcitovanjeUcilistaNaPreporukuIzvjestitelja",
            "_15_OcitovanjeUcilistaOOdustajanju",
            "_16_MisljenjeNVVO",
            "_17_PreporukaNVVOministru",
            "_18_DopusnicaZaIzvodjenje",
            "_19_RjesenjeOOdbijanju",
            "_20_PismoOcekivanja",
            "_21_DopusnicaZaIzvodjenjeUzObrazlozenje",
            "_22_NapomenaNVVOucilistu",
            "_23_RevidiraniOpisPoNaputkuNVVO",
            "_24_OcitovanjeUcilistaOIzmjenamaPoNaputkuNVVO"
    };

    /**
     * Writes every stored study programme document into a user-chosen directory. There is one
     * subdirectory level each for nositelj, izvodjac and programme, and an extra top level per
     * scientific area when poPodrucjima is true. The work runs as a LongJobThread started by a
     * LongJobDialog.
     */
    private void spremiSveDokumente(final boolean poPodrucjima) {

        // dialog is an inherited member of LongJobThread, and every progress and result call in
        // run goes through it. The chooser, the query and all file writing happen inside run, not
        // in the calling menu handler.
        LongJobThread job = new LongJobThread() {
            @Override
            public void run() {
                // The bar is reset at the start; its maximum is set only after the query has
                // counted the rows.
                dialog.resetProgress();

                // The cursor fills these fields; the WrapperField array passed to openAndRelease
                // lists them in the same order as the SELECT columns, so reordering one side alone
                // would put values into the wrong fields.
                IntegerField sifStudProg = new IntegerField();
                CharField nazPodrucje = new CharField();

                IntegerField sifNositelj = new IntegerField();
                IntegerField sifIzvodjac = new IntegerField();
                // Reused for every row: each per-row select overwrites it before it is written to
                // disk.
                LongvarbinaryField dokument = new LongvarbinaryField();

                // Together with sifStudProg and oznJezik, these select the single document fetched
                // for the current row.
                SmallintField rbrOsoba = new SmallintField();
                SmallintField sifVrDokument = new SmallintField();
                CharField oznJezik = new CharField();

                // All four start as null, so the first fetched row always builds a directory path
                // and creates it.
                String prethodnoPodrucje = null;
                Integer prethodniNositelj = null;
                Integer prethodniIzvodjac = null;
                Integer prethodniStudProg = null;

                // Holds the current programme directory across rows; each file is written into the
                // path built most recently.
                String path = null;
                String fileTypeName = null;
                // One cursor serves the whole job; the blob is not in its column list and is
                // fetched separately per row.
                DbCursor dbc = new DbCursor();

                // A single FileSave instance writes every document of the job.
                FileSave fs = new FileSave();
                // The chooser opens in the last accepted export directory, read through the
                // inherited getPropertyName key, so consecutive exports start where the previous
                // one ended.
                String initPath = choosePath(UserPropertyManager.getUserProperty(getPropertyName("lastSaveAllPath")));
                // choosePath returns an empty string when the chooser is not accepted. The job
                // then ends with result 0, like a normal finish, without querying the database or
                // storing a new last path.
                if (initPath.equals("")) {
                    dialog.setResult(0);
                    dialog.finishProgress();
                    return;
                }
                // The accepted directory becomes the starting point for the next export. Both
                // export jobs read and write the same lastSaveAllPath property.
                UserPropertyManager.setUserProperty(getPropertyName("lastSaveAllPath"), initPath);

                // Only SQLException is handled here; on that path the result is -1, the exception
                // becomes the result object, and finishProgress is not called.
                try {
                    // The ORDER BY sorts by area, then nositelj (column 3), izvodjac (column 4),
                    // then programme. This follows the directory levels, so all documents of one
                    // programme arrive in one run of rows.
                    dbc.openAndRelease(
                            "SELECT nazPodrucje, studProg.sifStudProg,  " +
                                    " (select sifustnositelj from nositeljstudprog where sifstudprog = studprog.sifstudprog),  " +
                                    " (select sifustizvodjac from izvodjacstudprog where sifstudprog = studprog.sifstudprog), " +
                                    "sifVrDokument, rbrOsoba, oznJezik " +
                                    " FROM podrucje, studProg, dokumentStudProg   " +
                                    " WHERE podrucje.sifPodrucje = studProg.sifPodrucje " +
                                    " AND studProg.sifStudProg = dokumentStudProg.sifStudProg " +
                                    " AND studprog.sifStudProg <> 1128 " +
                                    " ORDER BY nazPodrucje, 3, 4, studProg.sifStudProg ",
                            new WrapperField[]{nazPodrucje, sifStudProg, sifNositelj, sifIzvodjac, sifVrDokument, rbrOsoba, oznJezik});

                    // The maximum is the total row count, and updateProgress is called once per
                    // saved document. The bar reaches the end only after every row has been
                    // written.
                    dialog.setMaxCount(dbc.getRowCount());
                    // Starts false and is reassigned on every row by the comparisons that follow.
                    boolean stvoriNoviPath = false;

                    // Each fetchNext fills the bound fields for the next row. With zero rows the
                    // maximum is 0, the loop is skipped, no directories are made and the result is
                    // 0.
                    while (dbc.fetchNext()) {
                        // poPodrucjima is fixed for the whole job by the menu item that started
                        // it.
                        if (poPodrucjima) {
                            if (prethodnoPodrucje != null)
                                if (prethodnoPodrucje.equals(nazPodrucje.getFormatted()))
                                    stvoriNoviPath = false;
                                else
                                    stvoriNoviPath = true;
                            else
                                stvoriNoviPath = true;
                        }
                        // The Integer values are compared with equals, which compares values
                        // rather than object identity.
                        if (prethodniNositelj != null)
                            if (prethodniNositelj.equals(sifNositelj.getInteger()))
                                stvoriNoviPath = false;
                            else
                                stvoriNoviPath = true;
                        else
                            stvoriNoviPath = true;

                        if (prethodniIzvodjac != null)
                            if (prethodniIzvodjac.equals(sifIzvodjac.getInteger()))
                                stvoriNoviPath = false;
                            else
                                stvoriNoviPath = true;
                        else
                            stvoriNoviPath = true;

                        if (prethodniStudProg != null)
                            if (prethodniStudProg.equals(sifStudProg.getInteger()))
                                stvoriNoviPath = false;
                            else
                                stvoriNoviPath = true;
                        else
                            stvoriNoviPath = true;

                        if (stvoriNoviPath) {
                            // Example with initPath /out, area Biologija, nositelj 12, izvodjac 34
                            // and programme 567. Grouping by area gives
                            // /out/Biologija/Nositelj_12/Izvodjac_34/StudijskiProgram_567. Without
                            // it, the same path is built without the area level.
                            path =
                                    initPath + System.getProperty("file.separator") +
                                            (poPodrucjima ? nazPodrucje.getFormatted() + System.getProperty("file.separator") : "") +
                                            "Nositelj_" + sifNositelj.getIntValue() +
                                            System.getProperty("file.separator") +
                                            "Izvodjac_" + sifIzvodjac.getIntValue() +
                                            System.getProperty("file.separator") +
                                            "StudijskiProgram_" + sifStudProg.getIntValue();
                            // Kept so the next row can be compared with this one. They change only
                            // when a new directory path is built.
                            prethodnoPodrucje = nazPodrucje.getFormatted();
                            prethodniNositelj = sifNositelj.getInteger();
                            prethodniIzvodjac = sifIzvodjac.getInteger();
                            prethodniStudProg = sifStudProg.getInteger();
                            // kreirajDir shows its own error dialog when mkdirs fails; this branch
                            // also prints a console line, and the loop goes on with the same path
                            // value.
                            if (!kreirajDir(path))
                                System.out.println("nije uspjelo kreiranje patha");
                        }

                        // The WHERE uses the four values of the current row: numbers are inserted
                        // with getIntValue, and the language code with getQuotedFormatted, so the
                        // row's text is quoted for the query.
                        DbStatement.executeSelectIntoAndRelease("SELECT dokument FROM dokumentStudProg " +
                                " WHERE sifStudProg = " + sifStudProg.getIntValue() +
                                " AND sifVrDokument = " + sifVrDokument.getIntValue() +
                                " AND rbrOsoba = " + rbrOsoba.getIntValue() +
                                " AND oznJezik = " + oznJezik.getQuotedFormatted(),
                                new WrapperField[]{dokument});
                        // Relies on sifVrDokument staying within the bounds of
                        // naziviVrstaDokumenata.
                        fileTypeName = naziviVrstaDokumenata[sifVrDokument.getIntValue()];
                        // Example: programme 567, document type 2, rbrOsoba 1 and language hr give
                        // 567_02_Recenzija1_hr.rtf inside the current programme directory. The
                        // extension is always .rtf, whatever the stored content.
                        String fileName = path + System.getProperty("file.separator") + sifStudProg.getIntValue() +
                                fileTypeName +
                                rbrOsoba.getIntValue() + "_" + oznJezik.getFormatted() + ".rtf";
                        // The file is written before updateProgress, so the progress count
                        // reflects documents already saved.
                        fs.doFileSave(fileName, dokument);
                        // One step per row, matching the row count passed to setMaxCount.
                        dialog.updateProgress();
                    }
                    // The result is set before finishProgress, so the dialog already holds result
                    // 0 when progress finishes.
                    dialog.setResult(0);
                    dialog.finishProgress();
                } catch (SQLException e) {
                    dialog.setResult(-1);
                    dialog.setResultObject(e);
                }
                // Reached after the result is set, on both the success and the SQL error path. It
                // is not reached on cancel, which returns earlier.
                super.run();
            }
        };
        // Both message hooks are overridden with empty bodies, so this dialog adds no message of
        // its own on success or error.
        LongJobDialog d = new LongJobDialog(GUIApplicationContext.getDefaultFrame(),
                GUIApplicationContext.getDefaultFrame(), "Spremanje očitovanja učilišta ", null, 2, false) {
            public void messageError() {
            }

            public void messageOK() {
            }
        };
        d.setExplicitClosingRequired(false);
        d.setJob(job);
        // The three calls set up the dialog first, then attach the job, then start it; run does
        // all the work.
        d.startJob();
    }

    /**
     * Writes every document from dokumentVU into one chosen directory, under its stored file name.
     * The path is not split per programme here.
     */
    private void spremiSveDokumentVU() {

        // Unlike spremiSveDokumente, this job never sets a maximum or advances the progress bar.
        LongJobThread job = new LongJobThread() {
            @Override
            public void run() {
                // imeDatoteka is used both as the lookup key for the blob and as the file name on
                // disk.
                CharField imeDatoteka = new CharField();
                LongvarbinaryField dokument = new LongvarbinaryField();

                String path = null;
                String fileTypeName = null;
                DbCursor dbc = new DbCursor();

                FileSave fs = new FileSave();
                String initPath = choosePath(UserPropertyManager.getUserProperty(getPropertyName("lastSaveAllPath")));
                // On an empty choice the job sets result 0 and returns before any query, without
                // storing the path and without calling super.run.
                if (initPath.equals("")) {
                    dialog.setResult(0);
                    return;
                }
                UserPropertyManager.setUserProperty(getPropertyName("lastSaveAllPath"), initPath);
                // Every file of this export goes directly into the chosen directory.
                path = initPath;
                try {
                    // This cursor reads only the names. Each document body is fetched with its own
                    // query keyed by that name.
                    dbc.openAndRelease("SELECT imeDatoteka FROM dokumentVU", new WrapperField[]{imeDatoteka}
                    );

                    while (dbc.fetchNext()) {
                        // The blob is fetched by the quoted stored name from the current cursor
                        // row.
                        DbStatement.executeSelectIntoAndRelease("SELECT dokument FROM dokumentVU " +
                                        " WHERE imeDatoteka = " + imeDatoteka.getQuotedFormatted(),
                                new WrapperField[]{dokument});
                        // Example: path /out and name plan.pdf give /out/plan.pdf, which passes
                        // the check below; the name ../plan.pdf resolves to /plan.pdf and is
                        // skipped.
                        String fileName = path + System.getProperty("file.separator") + imeDatoteka.getFormatted();
                        // File names come straight from the imeDatoteka column, so a stored name
                        // with parent-directory steps or separators could resolve outside the
                        // chosen directory. Such rows are skipped and nothing is written for them.
                        if (!jeUnutarKazala(path, fileName))
                            continue;
                        // Reached only for names that resolve below the chosen directory.
                        fs.doFileSave(fileName, dokument);
                    }
                    // No finishProgress call follows here; the result alone is set before
                    // super.run.
                    dialog.setResult(0);
                } catch (SQLException e) {
                    // An SQLException from the cursor or from any per-row select stops the loop;
                    // files already written stay on disk.
                    dialog.setResult(-1);
                    dialog.setResultObject(e);
                }
                // Reached on both the success and the SQL error path.
                super.run();
            }
        };
        // Same empty message hooks as the other export dialog; only the title and the fifth
        // constructor argument differ.
        LongJobDialog d = new LongJobDialog(GUIApplicationContext.getDefaultFrame(),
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
     * Adds six top-level branches in this order: Studijski program, Uvjeti izvođenja studija,
     * Ankete, Korisnici, Prosudba ustanove and Katalozi. Row kinds are task_menu_item (title,
     * name, menu, class, mnemonic), menu_item (text, listener, mnemonic), separator, and submenu
     * (a header array of label and mnemonic, then nested rows).
     */
    protected void createCustomMenus() {
        new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (isTaskCompleted()) {
                    clearDesktop();
                    closeOldTask();
                } else {
                    MessageDialog.warning(getSelectedChild(), "Niste završili započetu akciju!");
                }
            }
        };

        // Only for a superuser, as reported by the provider for the default connection: generates
        // a random password, encrypts it with UnixEncryption and shows both values in an
        // information dialog. Other users get no feedback, and a failed check shows an error
        // message.
        ActionListener akGeneratePwdAndEncrypt = new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                try {
                    if (DbManager.getDefaultToolkit().getDatabaseProvider().isSuperUser(DbManager.getDefaultConnection())) {
                        // The plain password is generated first and then passed to encrypt, so the
                        // two shown values belong together.
                        String pwd = UnixEncryption.generateCharPassword();
                        String encPwd = UnixEncryption.encrypt(pwd);
                        MessageDialog.information("pwd = " + pwd + "\n"
                                + "encPwd = '" + encPwd + "'");

                    }
                } catch (SQLException e1) {
                    MessageDialog.error("Problem u provjeri da li ste superUser ili ne.");
                }
            }
        };//UNIX_ENCRIPTION
        // This listener and the next differ only in the flag passed to spremiSveDokumente, which
        // adds the area directory level.
        ActionListener aSpremiSveDokumente = new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                spremiSveDokumente(false);
            }
        };
        ActionListener aSpremiSveDokumentePoPodrucjima = new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                spremiSveDokumente(true);
            }
        };
        // Attached to the Spremi sve dokumente VU item in the Katalozi submenu of Uvjeti izvođenja
        // studija.
        ActionListener aSpremiSveDokumenteVU = new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                spremiSveDokumentVU();
            }
        };

        //OPCIJA STUDIJSKI PROGRAM
        addMenuBranch(
                new Object[]{STUDPROG_MENU, new Character('S')},
                new Object[][]{
                        {"task_menu_item", STUDPROG_TITLE, STUDPROG_NAME, STUDPROG_MENU, STUDPROG_CLASS, new Character('S')},
                        {"task_menu_item", DOKUMENTSTUDPROG_TITLE,
                                DOKUMENTSTUDPROG_NAME, DOKUMENTSTUDPROG_MENU, DOKUMENTSTUDPROG_CLASS, new Character('D')},
                        {"task_menu_item", DOKUMENTSTUDPROGMD_TITLE,
                                DOKUMENTSTUDPROGMD_NAME, DOKUMENTSTUDPROGMD_MENU, DOKUMENTSTUDPROGMD_CLASS, new Character('R')},
                        {"task_menu_item", LESSDOKUMENTSTUDPROG_TITLE, LESSDOKUMENTSTUDPROG_NAME, LESSDOKUMENTSTUDPROG_MENU, LESSDOKUMENTSTUDPROG_CLASS, 'o'},
                        {"task_menu_item", PORUKASTUDPROG_TITLE, PORUKASTUDPROG_NAME, PORUKASTUDPROG_MENU, PORUKASTUDPROG_CLASS, 'P'},
                        {"task_menu_item", MISP_TITLE, MISP_NAME, MISP_MENU, MISP_CLASS, 'I'},
                        {"task_menu_item", VREDNOVANJESP_TITLE, VREDNOVANJESP_NAME, VREDNOVANJESP_MENU, VREDNOVANJESP_CLASS, 'V'},
                        {"task_menu_item", PROMJENASTATUSASTUDPROG_TITLE, PROMJENASTATUSASTUDPROG_NAME, PROMJENASTATUSASTUDPROG_MENU, PROMJENASTATUSASTUDPROG_CLASS, 'm'},
                        {"menu_item", "Spremi sve dokumente (grupirano po nositelju)", aSpremiSveDokumente, 'n'},
                        {"menu_item", "Spremi sve dokumente (grupirano po područjima)", aSpremiSveDokumentePoPodrucjima, 'p'},
                        {"separator"},
                        {"submenu", new Object[]{"Katalozi", new Character('K')},
                                new Object[][]{
                                        {"task_menu_item", ULOGAOSOBA_TITLE, ULOGAOSOBA_NAME, ULOGAOSOBA_MENU, ULOGAOSOBA_CLASS, new Character('U')},
                                        {"task_menu_item", "Vrsta studijskog programa", VRSTASTUDPROG_NAME, "Vrsta studijskog programa", VRSTASTUDPROG_CLASS, new Character('V')},
                                        {"task_menu_item", "Status studijskog programa", STATUSSTUDPROG_NAME, "Status studijskog programa", STATUSSTUDPROG_CLASS, new Character('t')},
                                }}}
        );

        // The char literals such as 'k' are autoboxed to Character, matching the new Character
        // values in the other rows.
        addMenuBranch(
                new Object[]{"Uvjeti izvođenja studija", new Character('U')},
                new Object[][]{
                        {"task_menu_item", "Prostorni kapaciteti visokog učilišta", LOKACIJAVU_NAME, LOKACIJAVU_MENU, LOKACIJAVU_CLASS, 'k'},
                        {"separator"},
                        {"task_menu_item", "Nastavnik", NASTAVNIK_NAME, NASTAVNIK_MENU, NASTAVNIK_CLASS, 'N'},
                        {"task_menu_item", "Predmet", PRED2010_NAME, PRED2010_MENU, PRED2010_CLASS, 'r'},
                        {"task_menu_item", NASTAVNIKMISPPRED2010_TITLE, NASTAVNIKMISPPRED2010_NAME, NASTAVNIKMISPPRED2010_MENU, NASTAVNIKMISPPRED2010_CLASS, 'n'},
                        {"separator"},
                        {"task_menu_item", UVJETIIZVODJENJA_TITLE, UVJETIIZVODJENJA_NAME, UVJETIIZVODJENJA_MENU, UVJETIIZVODJENJA_CLASS, 'j'},
                        {"task_menu_item", STUDPROGPOTVRDA_TITLE, STUDPROGPOTVRDA_NAME, STUDPROGPOTVRDA_MENU, STUDPROGPOTVRDA_CLASS, 'o'},
                        {"task_menu_item", ANALIZAUVJETIIZVODJENJA_TITLE, ANALIZAUVJETIIZVODJENJA_NAME, ANALIZAUVJETIIZVODJENJA_MENU, ANALIZAUVJETIIZVODJENJA_CLASS, 'A'},
                        {"separator"},
                        {"submenu", new Object[]{"Podaci iz ISVU", 'S'},
                                new Object[][]{
                                        {"task_menu_item", ISVUPRED_TITLE, ISVUPRED_NAME, ISVUPRED_MENU, ISVUPRED_CLASS, 'I'},
                                        {"task_menu_item", ISVUOSOBA_TITLE, ISVUOSOBA_NAME, ISVUOSOBA_MENU, ISVUOSOBA_CLASS, 'O'},
                                }},
                        {"separator"},
                        {"submenu", new Object[]{"Arhiva uvjeta izvođenja", 'A'},
                                new Object[][]{
                                        {"task_menu_item", DODPODSTUDPROG_TITLE, DODPODSTUDPROG_NAME, DODPODSTUDPROG_MENU, DODPODSTUDPROG_CLASS, 'D'},
                                        {"task_menu_item", PRED_TITLE, PRED_NAME, PRED_MENU, PRED_CLASS, 'e'},
                                        {"task_menu_item", STUDPROGRECPRED_TITLE, STUDPROGRECPRED_NAME, STUDPROGRECPRED_MENU, STUDPROGRECPRED_CLASS, 'N'},
                                        {"task_menu_item", PREDNASTAVNIK_TITLE, PREDNASTAVNIK_NAME, PREDNASTAVNIK_MENU, PREDNASTAVNIK_CLASS, 'E'},
                                }},
                        {"submenu", new Object[]{"Katalozi", new Character('K')},
                                new Object[][]{
                                        {"task_menu_item", ORGJED_TITLE, ORGJED_NAME, ORGJED_MENU, ORGJED_CLASS, 'n'},
                                        {"task_menu_item", RADNIODNOS_TITLE, RADNIODNOS_NAME, RADNIODNOS_MENU, RADNIODNOS_CLASS, new Character('R')},
                                        {"task_menu_item", VRNAST_TITLE, VRNAST_NAME, VRNAST_MENU, VRNAST_CLASS, 'n'},
                                        {"task_menu_item", DOKUMENTVU_TITLE, DOKUMENTVU_NAME, DOKUMENTVU_MENU, DOKUMENTVU_CLASS, new Character('V')},
                                        {"menu_item", "Spremi sve dokumente VU", aSpremiSveDokumenteVU, 'S'},
                                }}}
        );



        // The Ankete branch; both of its restricted frames go through the check in
        // instantiateChild when opened.
        addMenuBranch(
                new Object[]{"Ankete", new Character('A')},
                new Object[][]{
                        {"task_menu_item", DEFINICIJAANKETA_TITLE, DEFINICIJAANKETA_NAME, DEFINICIJAANKETA_MENU, DEFINICIJAANKETA_CLASS, 'D'},
                        {"task_menu_item", ODGOVORPITANJEANKETA_TITLE,
                                ODGOVORPITANJEANKETA_NAME, ODGOVORPITANJEANKETA_MENU, ODGOVORPITANJEANKETA_CLASS,
                                new Character('o')},
                        {"separator"},
                        {"submenu", new Object[]{"Katalozi", new Character('K')},
                                new Object[][]{
                                        {"task_menu_item", VRSLOZAJODGOVORA_TITLE,
                                                VRSLOZAJODGOVORA_NAME, VRSLOZAJODGOVORA_MENU, VRSLOZAJODGOVORA_CLASS, new Character('V')},
                                }}
                });

        // Mixes task rows that open frames with the password generator item, which only runs a
        // listener.
        addMenuBranch(new Object[]{"Korisnici", new Character('K')},
                new Object[][]{
                        {"task_menu_item", OSOBA_TITLE, OSOBA_NAME, OSOBA_MENU, OSOBA_CLASS, 'O'},
                        {"task_menu_item", PODACIUGOVOR_TITLE, PODACIUGOVOR_NAME, PODACIUGOVOR_MENU, PODACIUGOVOR_CLASS, 'P'},
                        {"task_menu_item", IZVJESTAJ_PODACIUGOVORRH_TITLE, IZVJESTAJ_PODACIUGOVORRH_NAME, IZVJESTAJ_PODACIUGOVORRH_MENU, IZVJESTAJ_PODACIUGOVORRH_CLASS, 'H'},
                        {"separator"},
                        {"task_menu_item", DOKUMENTIRECENZENATA_TITLE, DOKUMENTIRECENZENATA_NAME, DOKUMENTIRECENZENATA_MENU, DOKUMENTIRECENZENATA_CLASS, 'D'},
                        {"task_menu_item", DOKUMENTIIZVJESTITELJA_TITLE, DOKUMENTIIZVJESTITELJA_NAME, DOKUMENTIIZVJESTITELJA_MENU, DOKUMENTIIZVJESTITELJA_CLASS, 'z'},
                        {"task_menu_item", DOKUMENTIMINISTARSTVA_TITLE, DOKUMENTIMINISTARSTVA_NAME, DOKUMENTIMINISTARSTVA_MENU, DOKUMENTIMINISTARSTVA_CLASS, 'm'},
                        {"task_menu_item", DOKUMENTIKOORDINATORA_TITLE, DOKUMENTIKOORDINATORA_NAME, DOKUMENTIKOORDINATORA_MENU, DOKUMENTIKOORDINATORA_CLASS, 'k'},
                        {"separator"},
                        {"task_menu_item", DOZVOLAMDFRAME_TITLE, DOZVOLAMDFRAME_NAME, DOZVOLAMDFRAME_MENU, DOZVOLAMDFRAME_CLASS, 'v'},
                        {"menu_item", UNIX_ENCRIPTION, akGeneratePwdAndEncrypt, 'G'},
                });

        // Every mnemonic here is a new Character, and the branch label is a literal string.
        addMenuBranch(
                new Object[]{"Prosudba ustanove", new Character('r')},
                new Object[][]{
                        {"task_menu_item", AUDITUST_TITLE, AUDITUST_NAME, AUDITUST_MENU, AUDITUST_CLASS,
                                new Character('P')},
                        {"task_menu_item", POSJETAUST_TITLE, POSJETAUST_NAME, POSJETAUST_MENU, POSJETAUST_CLASS,
                                new Character('u')},
                        {"task_menu_item", FUF_TITLE, FUF_NAME, FUF_MENU, FUF_CLASS, new Character('N')},
                        {"task_menu_item", PREGLEDDOKUMENTAUDITUST_TITLE, PREGLEDDOKUMENTAUDITUST_NAME,
                                PREGLEDDOKUMENTAUDITUST_MENU, PREGLEDDOKUMENTAUDITUST_CLASS, new Character('d')}
                });


        // Catalogue frames for shared code lists; the Katalozi submenus inside the other branches
        // are separate menus with their own rows.
        addMenuBranch(new Object[]{"Katalozi", new Character('t')},
                new Object[][]{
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
                }
        );

    }

    /**
     * setChangePasswordEnabled is called before super.addOptionMenu, so the flag is already set
     * when the inherited option menu is built.
     */
    protected void addOptionMenu() {
        new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (isTaskCompleted()) {
                    clearDesktop();
                    closeOldTask();
                    openTemUstanova();
                    displayTemUstanova();
                } else {
                    MessageDialog.warning(getSelectedChild(), "Niste završili započetu akciju!");
                }
            }
        };
        setChangePasswordEnabled(true);
        super.addOptionMenu();
    }

    /**
     * Wraps Globals.openTemUstanova: an SQLException is only logged to the UNHANDEXC logger and
     * not shown to the user. initMain calls it after connect.
     */
    private void openTemUstanova() {
        try {
            Globals.openTemUstanova();
        } catch (SQLException e) {
            unhLogger.error("Ne mogu dohvatiti temeljnu ustanovu", e);
        }
    }

    private void displayTemUstanova() {
    }


    @Override
    protected void addHelpMenu() {
        // Opens the project web page through the inherited showProjectWeb.
        ActionListener a1 = new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                showProjectWeb();
            }
        };

        // ALL_HELP is used both as the branch label and as the text of its first item.
        String ALL_HELP = "Pomoć";
        String APP_WEB = "Internet stranica projekta";

        // Each menu_item row gives text, listener, mnemonic and icon. mainHelpListener is
        // inherited from the superclass. This branch is added before super.addHelpMenu() runs.
        addMenuBranch(new Object[]{ALL_HELP, new Character('P')},
                new Object[][]{
                        {"menu_item", ALL_HELP, mainHelpListener, new Character('p'),
                                GUIApplicationContext.getSystemIcon("help16.gif")},
                        {"separator"},
                        {"menu_item", APP_WEB, a1, new Character('I'),
                                GUIApplicationContext.getSystemIcon("home16.gif")},
                        {"separator"},
                }
        );
        super.addHelpMenu();
    }

    /**
     * Logging is initialised first so that later startup failures can be logged. The application
     * name is set before any manager is initialised. If NodeConfigManager.init fails, the error is
     * logged as fatal and the process ends with status -1 before any window is created.
     */
    public static void main(String[] args) {
        LoggingContext.init();
        APP_NAME = "mozvag";
        ApplicationContext.setApplicationName(APP_NAME);
        ApplicationContext.setApplicationDisplayName("Mozvag");

        // User properties are ready before the frame exists, since the export jobs read and write
        // lastSaveAllPath through UserPropertyManager.
        UserPropertyManager.init();
        // Set up before NodeConfigManager.init, whose failure is then logged and ends the process.
        GUIErrorWriter.initGUIWriter();

        try {
            NodeConfigManager.init();
        } catch (CustomException e) {
            unhLogger.fatal(e);
            System.exit(-1);
        }

        // The GUI transaction handler and the update message handler are installed before
        // UpdateComponentManager.init and before any connection is made.
        TransactionManager.getInstance().setTransactionHandler(new GUITransactionHandler());
        UpdateComponentManager.setMessageHandler(new GUIMessageHandler());
        UpdateComponentManager.init();

        // The FOP configuration file is located through the application path.
        FOPServices.init(AppPropertyManager.getApplicationPath("fopUserconfig.xml"));

        // The GUI context is initialised before the frame is constructed, because the constructor
        // and later dialogs use GUIApplicationContext.
        GUIApplicationContext.initGUI();

        // No reference is kept; the constructor packs and shows the window and starts
        // initialisation.
        new MozvagVU(APP_NAME);
    }

    /**
     * Normal start: the window is packed and shown before startInit is called.
     */
    public MozvagVU(String appName) {
        super(appName, ApplicationContext.getApplicationDisplayName());
        // Set before the window is shown, the same as in the test constructor.
        setTerminateNotConnected(true);
        pack();
        setVisible(true);
        startInit();
    }

    /**
     * Test constructor. It uses the given connection and toolkit directly instead of connecting,
     * registers an Informix connection manager for that connection and sets TESTING_ENVIRONMENT.
     * startInit is not called on this path.
     */
    public MozvagVU(Connection conn, DatabaseToolkit toolkit) {
        // The window title is fixed to "Test MozvagVU" instead of an application name.
        super("Test MozvagVU", ApplicationContext.getApplicationDisplayName());
        setTerminateNotConnected(true);
        pack();
        setVisible(true);
        // The connection and toolkit are stored in DbManager first, then a connection manager
        // built from the same toolkit is registered for that connection.
        DbManager.setDefaultConnection(conn);
        DbManager.setDefaultToolkit(toolkit);
        ConnectionManager.addConnectionManager(conn, new StandaloneInformixConnectionManager(toolkit));
        // The status shows the connected state at once, because this path does not go through
        // connect.
        setStatus("Spojeno");

        TESTING_ENVIRONMENT = true;
    }

    /**
     * Pairs the Informix provider and exception interpreter in one DatabaseToolkit, installs it as
     * the default and bases the default connection manager on the same toolkit.
     */
    public void initMain() {

        DatabaseProvider provider = new StandaloneInformixDatabaseProvider();
        SQLExceptionInterpreter interpreter = new StandaloneInformixExceptionInterpreter();
        DatabaseToolkit toolkit = new DatabaseToolkit(provider, interpreter);

        DbManager.setDefaultToolkit(toolkit);
        setDefaultConnectionManager(new StandaloneInformixConnectionManager(toolkit));
        // The queued steps run on the event dispatch thread, because they update the status line,
        // show dialogs and enable menus. The toolkit and connection manager are set before they
        // are queued.
        EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                setInitSteps(5);
                setStatus("Provjera verzije Java Virtual Machine-a ...");
                // The minimum version is passed to isSufficientVMVersion and also shown in the
                // error message.
                String required = "1.6.0";
                boolean b = ApplicationContext.isSufficientVMVersion(required);
                // Startup stops on a JVM that isSufficientVMVersion rejects against 1.6.0. The
                // process exits with status 0 after the message, before any connection attempt.
                if (!b) {
                    MessageDialog.error(GUIApplicationContext.getDefaultFrame(),
                            "Nije moguće raditi s aplikacijom jer na računalu nije\ninstalirana odgovarajuća verzija Java Virtual Machine-a.\n\n"
                                    + "Postojeća verzija: " + System.getProperty("java.version")
                                    + "\nPotrebna verzija : " + required
                                    + "\n\nKontaktirajte svog koordinatora ili Centar potpore.", "Provjera verzije Java Virtual Machine-a");
                    System.exit(0);
                }
                // Each setStatusAndUpdateProgress call changes the status text and advances the
                // progress.
                setStatusAndUpdateProgress("Spajanje na bazu i autorizacija....");
                // The connection is made before the update check. Menus are enabled only after
                // both have run.
                connect();

                setStatusAndUpdateProgress("Provjera nove verzije....");


                // Runs after connect, on the event dispatch thread.
                UpdateComponentManager.updateApplicationComponents();
                setStatusAndUpdateProgress("");
                // The status is cleared and the progress reset before the menus are enabled.
                resetProgress();
                // Menus become usable only here, after the JVM check, connection and update check.
                setEnabledMenus(true);

                // Queries the database, so it must follow connect; a failure is only logged.
                openTemUstanova();
                displayTemUstanova();

                // The last step, after the menus are enabled.
                setInitialFocus();

            }
        });
    }

    /**
     * @param initPath String
     * @return String
     */
    private String choosePath(String initPath) {
        // The chooser opens at the given directory through DirFileChooser. With a null parent,
        // showDialog centres the dialog on the screen.
        JFileChooser fc = new DirFileChooser(new File(initPath));

        // Accepting returns the absolute path of the selected directory; cancelling or closing
        // returns an empty string, which both export jobs treat as a cancel.
        if (fc.showDialog(null, "Prihvati") == JFileChooser.APPROVE_OPTION)
            return fc.getSelectedFile().getAbsolutePath();
        else
            return new String("");
    }

    /**
     * Checks that fileName, once both paths are made canonical, lies strictly below dir. The
     * separator is appended to the prefix so that a sibling with a shared start is rejected: for
     * dir /out and file /out2/a.rtf, /out2/a.rtf does not start with /out/. A name such as
     * ../a.rtf resolves above dir and fails the test. Any IOException during canonicalisation
     * counts as outside, and dir itself is never reported as inside.
     */
    private static boolean jeUnutarKazala(String dir, String fileName) {
        try {
            String dirPath = new File(dir).getCanonicalPath();
            String filePath = new File(fileName).getCanonicalPath();
            // A root such as / already ends with the separator and is not doubled, so a file
            // /a.rtf still passes for dir /.
            String prefix = dirPath.endsWith(File.separator) ? dirPath : dirPath + File.separator;
            return filePath.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * @param dir String
     * @return boolean
     */
    private boolean kreirajDir(String dir) {
        // mkdirs also creates missing parent directories, so one call builds the whole chain from
        // area down to programme.
        File fp = new File(dir);

        // A path that already exists returns true at once, so later rows for the same programme do
        // not recreate it.
        if (!fp.exists()) {
            try {
                if (fp.mkdirs()) return true;
                else {
                    // The error dialog uses this frame as its parent and names the absolute path
                    // that could not be created.
                    MessageDialog.error(this, "Ne mogu kreirati kazalo " + fp.getAbsolutePath());
                    return false;
                }
            } catch (SecurityException e) {
                e.printStackTrace();
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * The About dialog is centred on this frame before it is shown.
     */
    protected void showAboutDialog() {
        AboutDialog aboutBox = new AboutDialog(this);
        aboutBox.setLocation(GUIApplicationContext.getCenteredOnParent(aboutBox, this));
        aboutBox.setVisible(true);
    }

    @Override
    public BasicInternalFrame instantiateChild(String childName, String childTitle,
                                               String childClassName, BasicInternalFrame parent,
                                               boolean modal, boolean layerUp) {

        // These two frames are restricted by child name, so renaming DEFINICIJAANKETA_NAME or
        // ANALIZAUVJETIIZVODJENJA_NAME also changes this check. When refused, no frame is created
        // and null is returned, so callers must accept null.
        if (childName.equals(DEFINICIJAANKETA_NAME) || childName.equals(ANALIZAUVJETIIZVODJENJA_NAME)) {
            if (jeLiKorisnikSaVU()) {
                MessageDialog.information("Nemate dozvolu za pokretanje ove opcije");
                return null;
            }
        }

        // Every child name other than the two restricted ones, and restricted names for users
        // without an institution link, reach the inherited implementation unchanged.
        BasicInternalFrame f = super.instantiateChild(childName, childTitle,
                childClassName, parent,
                modal, layerUp);

        return f;
    }

    /**
     * True when the current database login has at least one row in rtOsobaUst with sifOrgJed other
     * than 100. USER is evaluated by the database, so the answer depends on the login of the
     * default connection. An SQLException also yields true, so a failed check refuses the
     * restricted frames instead of opening them.
     */
    private boolean jeLiKorisnikSaVU() {
        // COUNT(*) is read into this field; getIntValue then yields the number of matching rows.
        IntegerField broj = new IntegerField();
        try {
            DbStatement.executeSelectIntoAndRelease("SELECT COUNT(*) FROM rtOsobaUst " +
                    "WHERE login_name = USER AND sifOrgJed <> 100",
                    new WrapperField[] {broj});
            // Example: a count of 0 gives false and the restricted frame opens; a count of 2 gives
            // true and it is refused.
            return (broj.getIntValue()>0);

        } catch (SQLException e) {
            return true;
        }
    }

}
