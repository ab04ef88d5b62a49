/*
 * Starts the admin desktop application and defines its menus. main prepares logging, the
 * application names, user properties, node configuration, transaction and update handlers, FOP and
 * the GUI, and only then builds the frame. The constructor packs and shows the frame and calls
 * startInit. initMain sets up the Informix database toolkit and connection manager. It then runs
 * the Java VM check, the connection and the component update, each on the Swing event thread
 * through invokeAndWait, and finally enables the menus. The overridden menu methods add branches
 * through addMenuBranch, with each task item given as a row of label, task name, title, frame
 * class and mnemonic.
 */
package azvo.app.standalone.gui;

import azvo.app.standalone.gui.util.Globals;
import azvo.util.CompareCatalogues;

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

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

public class AzvoAdmin extends ApplicationFrame implements DevCompilation {

  /**
   * Has no effect on the name: both branches of the test in main yield "Admin", so APP_NAME is
   * "azvoAdmin" whatever this flag holds.
   */
  public static final boolean PROBNA_BAZA = false;

  /**
   * Set once in main, before ApplicationContext.setApplicationName and before the frame is
   * constructed with it.
   */
  public static String APP_NAME;

  /**
   * Each task below is described by four constants: menu label, task name, window title and the
   * fully qualified frame class. createCustomMenus combines them into one menu row per task.
   */
  public static final String OSOBA_NAME = "osoba";
  public static final String OSOBA_TITLE = "Osoba";
  public static final String OSOBA_MENU = "Osoba";
  public static final String OSOBA_CLASS = "azvo.app.standalone.gui.frame.admin.OsobaFrame";

  public static final String DOZVOLA_NAME = "dozvola";
  public static final String DOZVOLA_TITLE = "Dozvole nad vrstom dokumenta";
  public static final String DOZVOLA_MENU = "Dozvole nad vrstom dokumenta";
  public static final String DOZVOLA_CLASS = "azvo.app.standalone.gui.frame.admin.DozvolaMDFrame";

  public static final String PROMJENASTATSTUDPROG_NAME = "promjenaStatStudProg";
  public static final String PROMJENASTATSTUDPROG_TITLE = "Dozvole za promjenu statusa";
  public static final String PROMJENASTATSTUDPROG_MENU = "Dozvole za promjenu statusa";
  public static final String PROMJENASTATSTUDPROG_CLASS = "azvo.app.standalone.gui.frame.admin.PromjenaStatusaStudProgMDFrame";

  public static final String VRPRAVILO_NAME = "vrPraviloVrDokument";
  public static final String VRPRAVILO_TITLE = "Vrsta pravila za vrstu dokumenta";
  public static final String VRPRAVILO_MENU = "Vrsta pravila za vrstu dokumenta";
  public static final String VRPRAVILO_CLASS = "azvo.app.standalone.gui.frame.basic.VrPraviloVrDokumentFrame";

  public static final String VRDOKUMENTPRAVILO_NAME = "vrDokumentPravilo";
  public static final String VRDOKUMENTPRAVILO_TITLE = "Pravilo za vrstu dokumenta";
  public static final String VRDOKUMENTPRAVILO_MENU = "Pravilo za vrstu dokumenta";
  public static final String VRDOKUMENTPRAVILO_CLASS = "azvo.app.standalone.gui.frame.basic.VrDokumentPraviloFrame";

  /**
   * Receives the fatal node configuration failure in main and a failed fetch of the base
   * institution.
   */
  private static Logger unhLogger = Logger.getLogger("UNHANDEXC_LOGGER");



  /**
   * Puts all five administration tasks under one branch, then appends the catalogue comparison
   * branch.
   */
  protected void createCustomMenus() {


    ActionListener osoba_Listener = new ActionListener() {
      public void actionPerformed(ActionEvent e) {

        if (isTaskCompleted()) {
          clearDesktop();
          closeOldTask();
        } else {
          MessageDialog.warning(getSelectedChild(),
                                "Niste završili započetu akciju!");
        }
      }
    };

        // Each row reads: kind "task_menu_item", menu label, task name, title, frame class name
        // and a lowercase mnemonic.
        Object[][] myMenuItems = new Object[][]{
            new Object[]{"task_menu_item", OSOBA_MENU, OSOBA_NAME,
                         OSOBA_TITLE, OSOBA_CLASS, new Character('o')},
            new Object[]{"task_menu_item", DOZVOLA_MENU, DOZVOLA_NAME, DOZVOLA_TITLE, DOZVOLA_CLASS, new Character('d')},
            new Object[]{"task_menu_item", PROMJENASTATSTUDPROG_MENU, PROMJENASTATSTUDPROG_NAME, PROMJENASTATSTUDPROG_TITLE, PROMJENASTATSTUDPROG_CLASS, new Character('s')},
            new Object[]{"task_menu_item", VRPRAVILO_MENU, VRPRAVILO_NAME, VRPRAVILO_TITLE, VRPRAVILO_CLASS, new Character('v')},
            new Object[]{"task_menu_item", VRDOKUMENTPRAVILO_MENU, VRDOKUMENTPRAVILO_NAME, VRDOKUMENTPRAVILO_TITLE, VRDOKUMENTPRAVILO_CLASS, new Character('p')}
        };

    addMenuBranch(new Object[]{OSOBA_MENU, new Character('O')}, myMenuItems);

    addCompareCatalogues();

  }

  /**
   * Adds a one-item "Usporedba" branch whose item is a plain menu_item with a listener rather than
   * a task class.
   */
  private void addCompareCatalogues() {

    ActionListener usporedbaListener = new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // A fresh CompareCatalogues is built on every click, so no comparison state carries over
        // between runs.
        CompareCatalogues comparison = new CompareCatalogues();
        // The frame is assigned before initComparison is called, so the comparison already has it
        // when it starts.
        comparison.application = AzvoAdmin.this;
        comparison.initComparison();

      }
    };

    addMenuBranch(new Object[]{"Usporedba", new Character('U') },
                  new Object[][] {
                  new Object[] {"menu_item", "Usporedba kataloga",   usporedbaListener,   new Character('u') }
    });
  }

  protected void addOptionMenu() {
    ActionListener customOptionListener = new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        if (isTaskCompleted()) {
          clearDesktop();
          closeOldTask();
          openTemUstanova();
          displayTemUstanova();
        } else {
          MessageDialog.warning(getSelectedChild(),
                                "Niste završili započetu akciju!");
        }
      }
    };
    setChangePasswordEnabled(true);
    super.addOptionMenu();
  }

  /**
   * An SQLException is only logged and then swallowed. Callers such as the final startup step
   * carry on without the base institution.
   */
  private void openTemUstanova() {
    try {
      Globals.openTemUstanova();
    } catch (java.sql.SQLException e) {
      unhLogger.error("Ne mogu dohvatiti temeljnu ustanovu", e);
    }
  }

  private void displayTemUstanova() {
  }

  /**
   * Builds the "Pomoć" branch as: main help item with the inherited mainHelpListener, a separator,
   * the project web item, and a closing separator. It then lets the base class add its own help
   * entries.
   */
  protected void addHelpMenu() {

    ActionListener projectWebListener = new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        showProjectWeb();
      }
    };

    String ALL_HELP = "Pomoć";
    String APP_WEB = "Internet stranica projekta";

    addMenuBranch(new Object[] {ALL_HELP, new Character('P')},
                  new Object[][] {
                      new Object[] {"menu_item", ALL_HELP,   mainHelpListener, new Character('p'),
                      GUIApplicationContext.getSystemIcon("help16.gif")},
                      new Object[] {"separator"},
                      new Object[] {"menu_item", APP_WEB,    projectWebListener, new Character('I'),
                      GUIApplicationContext.getSystemIcon("home16.gif")},
                      new Object[] {"separator"}
    });

    super.addHelpMenu();
  }


  /**
   * The order matters. The application name and display name must be set before the frame is
   * built, because the constructor reads the display name for its title. GUI initialisation is the
   * last step before construction.
   */
  public static void main(String[] args) {

    LoggingContext.init();

    // With PROBNA_BAZA false this gives "azvo" + "Admin" = "azvoAdmin".
    AzvoAdmin.APP_NAME = "azvo"+(AzvoAdmin.PROBNA_BAZA ? "Admin" : "Admin");

    ApplicationContext.setApplicationName(AzvoAdmin.APP_NAME);

    ApplicationContext.setApplicationDisplayName("Azvo Admin");

    UserPropertyManager.init();

    GUIErrorWriter.initGUIWriter();
    // Without a node configuration the program cannot continue, so the failure is logged as fatal
    // and the process exits with status -1.
    try {
      NodeConfigManager.init();
    } catch (CustomException exc) {
      unhLogger.fatal(exc);
      System.exit(-1);
    }
    TransactionManager.getInstance().setTransactionHandler(new GUITransactionHandler());
    UpdateComponentManager.setMessageHandler(new GUIMessageHandler());
    UpdateComponentManager.init();
    FOPServices.init(AppPropertyManager.getApplicationPath("fopUserconfig.xml"));
    GUIApplicationContext.initGUI();


    // The constructor itself shows the window and starts initialisation, so nothing more is done
    // with the instance here.
    AzvoAdmin azvoAdmin = new AzvoAdmin(AzvoAdmin.APP_NAME);

  }

  public AzvoAdmin(String appName) {
    // The window title is the display name prefixed by ten spaces, for example "          Azvo
    // Admin".
    super(appName, "          "+ApplicationContext.getApplicationDisplayName());

    setTerminateNotConnected(true);

    // The frame is packed and shown before startInit is called.
    pack();
    setVisible(true);
    startInit();

  }

  /**
   * Each step posts a status line and then does its work synchronously on the event thread. A
   * failure inside a step is printed and startup moves on to the next step.
   */
  public void initMain() {

    DatabaseProvider databaseProvider = new StandaloneInformixDatabaseProvider();
    SQLExceptionInterpreter sqlExceptionInterpreter = new StandaloneInformixExceptionInterpreter();
    DatabaseToolkit databaseToolkit = new DatabaseToolkit(databaseProvider, sqlExceptionInterpreter);
    // Registered as the default toolkit before the connection manager is built from the same
    // toolkit instance.
    DbManager.setDefaultToolkit(databaseToolkit);
    setDefaultConnectionManager(new StandaloneInformixConnectionManager(databaseToolkit));
    setInitSteps(5);


    setStatus("Provjera verzije Java Virtual Machine-a ...");
    try {
      // If the VM is older than the required version, the dialog shows both versions and the
      // application exits with status 0. Any exception thrown by invokeAndWait is only printed.
      SwingUtilities.invokeAndWait(new Runnable() {
        public void run() {
          String required = "1.4.2";
          boolean sufficientVm = ApplicationContext.isSufficientVMVersion(required);
          if (!sufficientVm) {
            MessageDialog.error(GUIApplicationContext.getDefaultFrame(),
                                "Nije moguće raditi s aplikacijom jer na računalu nije\n" +
                                "instalirana odgovarajuća verzija Java Virtual Machine-a.\n\n" +
                                "Postojeća verzija: " +
                                System.getProperty("java.version") + "\n" +
                                "Potrebna verzija : " + required + "\n\n" +
                                "Kontaktirajte svog koordinatora ili Centar potpore.", "Provjera verzije Java Virtual Machine-a");

            System.exit(0);
          }
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }

    setStatusAndUpdateProgress("Spajanje na bazu i autorizacija....");
    try {
      SwingUtilities.invokeAndWait(new Runnable() {
        public void run() {
          // A failed connect is printed and swallowed, so the update check still runs after a
          // failed connection.
          try {

            connect();
          }
          catch (Exception e) {
            System.out.println("tu sam");
            e.printStackTrace();
          }
        }
      });
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    setStatusAndUpdateProgress("Provjera nove verzije....");
    try {
      SwingUtilities.invokeAndWait(new Runnable() {
        public void run() {

        UpdateComponentManager.updateApplicationComponents();

        }
      });
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    // Clears the status text and resets the progress bar once all steps have run.
    setStatusAndUpdateProgress("");
    resetProgress();
    // Queued on the event thread so that the menus become usable, and the base institution is
    // fetched, only after initialisation has finished.
    SwingUtilities.invokeLater(new Runnable() { public void run() { setEnabledMenus(true); openTemUstanova(); displayTemUstanova(); } });
  }

}
