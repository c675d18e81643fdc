/*
 * Logs the user on to a management server and then builds and runs the main console view. On first
 * activation, buildView calls doBossmanLogin, which reads saved login preferences and launch
 * parameters, prompts when needed and retries up to three times. Only after a successful logon
 * does it create the TWGMainGUI controller, set up tracing and frame listeners, and start the
 * shadow refresh. customizeView rebuilds the menu bar with a console menu, and
 * updateConsoleWithProductInfo keeps the title, icon and menu texts in step with the product info.
 * processPrivilegeChange enables controls by the current user's privileges. prepForClosing and
 * cleanUp cancel open task windows and shut down the service node.
 */
package com.syrerio.twg.console;

import com.ibm.usmi.console.lic.framework.DHCryptoManager;
import com.syrerio.console.ConsoleLauncher;
import com.syrerio.console.TivoliConsoleView;
import com.syrerio.twg.engine.TWGConLicenses;
import com.syrerio.twg.engine.TWGConObject;
import com.syrerio.twg.engine.TWGConUser;
import com.syrerio.twg.engine.TWGConsoleServiceNode;
import com.syrerio.twg.engine.TWGGatewayInitException;
import com.syrerio.twg.engine.TWGSubtask;
import com.syrerio.twg.engine.TWGTaskActivator;
import com.syrerio.twg.guilibs.CancellableConsole;
import com.syrerio.twg.guilibs.TWGMenu;
import com.syrerio.twg.guilibs.TWGOptionPane;
import com.syrerio.twg.guilibs.TWGSystemInformation;
import com.syrerio.twg.guilibs.TWGWindowMenu;
import com.syrerio.twg.libs.LogonFailureCountExceededException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.ServiceNodeRemoteImplFactory;
import com.syrerio.twg.libs.TWGBadPasswordException;
import com.syrerio.twg.libs.TWGBadUserIDException;
import com.syrerio.twg.libs.TWGConVersion;
import com.syrerio.twg.libs.TWGDisabledUserIDException;
import com.syrerio.twg.libs.TWGDownlevelConsoleException;
import com.syrerio.twg.libs.TWGExpiredPasswordException;
import com.syrerio.twg.libs.TWGInitParmException;
import com.syrerio.twg.libs.TWGLinkNotSupportedException;
import com.syrerio.twg.libs.TWGLogonCountExceededException;
import com.syrerio.twg.libs.TWGUplevelConsoleException;
import com.syrerio.twg.libs.TWGUserIDCountExceededException;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.uif.controls.LoginInfo;
import com.syrerio.uif.controls.UFFrame;
import com.syrerio.uif.controls.UFFrameManager;
import com.syrerio.uif.controls.UFToolbar;
import com.syrerio.uif.core.UFBooleanPreference;
import com.syrerio.uif.core.UFImageLoader;
import com.syrerio.uif.core.UFPlugInComponent;
import com.syrerio.uif.core.UFPrefGroup;
import com.syrerio.uif.core.UFPreference;
import com.syrerio.uif.core.UFStringPreference;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.NoSuchElementException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JSeparator;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

public class TWGMainViewPlugIn extends TWGViewPlugIn implements ActionListener, ComponentListener
{
   /**
    * Keys for the saved login preferences. loadLoginPrefs reads them and saveLoginPrefs writes
    * them to the LOGINPREFS file, whose relative path is built with the platform's File.separator.
    */
   public static final String LAST_HOST = "LastHost";
   public static final String LAST_USER = "LastUser";
   public static final String LAST_SSL  = "LastSSL";
   public static final String LAST_PROD = "LastProductInfo";
   public static final String LOGINPREFS = "console" + File.separator +
      "LoginPrefs.ser";

   private static final String ENCRYPTION_ENABLED = "Application.Encryption.Enabled";
   
   /**
    * Created in buildView only after a successful logon. It stays null when logon is abandoned,
    * and activate relies on catching the resulting NullPointerException.
    */
   private TWGMainGUI ivController = null;
   /**
    * Last on-screen frame location. buildView seeds it and componentMoved keeps it current.
    */
   private Point   ivLastLoc = new Point(0,0);
   private UFToolbar ivToolbar = null;

   /**
    * Seeded by loadLoginPrefs and overwritten by doBossmanLogin after a successful logon. ivData
    * holds the password of that logon and is returned by getLogonInfo(false).
    */
   private String  ivHostname = null;
   private String  ivUsername = null;
   private boolean ivUseSSL  = false;
   private String  ivProdInfo = null;
   private String ivData = null;

   private TWGSubtaskButton ivDiscoverBtn   = null;
   private TWGSubtaskButton ivMsgBrowser    = null;
   private TWGSubtaskButton ivUserAdminBtn  = null;

   private TWGSortedMenuItem ivUserAdminMenuItem = null;
   /**
    * Combined with the user-admin privilege in processPrivilegeChange, so the menu item is enabled
    * only when both are true.
    */
   private boolean           ivUserAdminTaskFound = false;

   private TWGSortedMenuItem ivAuditAdminMenuItem = null;
   private TWGSubtask        auditAdminSubtask    = null;
   private boolean           ivAuditAdminTaskFound = false;


   private boolean addingViewMenus  = false;

   private TWGSortedMenu fileMenu      = null;
   private TWGSortedMenu tasksMenu     = null;
   private TWGSortedMenu ivDiscoverMenu = null;
   private TWGSortedMenu ivNewMenu     = null;
   private TWGSortedMenu ivNewSystemMenu = null;
   private TWGSortedMenu ivNewGroupMenu = null;
   private JMenu ivExportDetailsMenu = null;
   private JMenuItem  ivExportDetailsCSV = null;
   private JMenuItem  ivExportDetailsHTML = null;
   private TWGSortedMenu assocsMenu    = null;
   private TWGSortedMenu ivArrangeMenu = null;
   private int     ivArrangeMenuPosition = 0;
   private TWGSortedMenu optionsMenu   = null;
   private TWGSortedMenu viewMenu      = null;
   private TWGWindowMenu     windowMenu    = null;
   private TWGMenu     helpMenu      = null;
   private JMenuItem   ivHelpReq     = null;
   private JMenuItem   ivHelpIdx     = null;
   private JMenuItem   ivHelpPub     = null;
   private JMenuItem   ivHelpSupport = null;
   private JMenuItem   ivHelpNew     = null;
   private JMenuItem   ivHelpAbout   = null;

   private JMenuItem   ivServerPrefMenuItem = null;
   private JMenuItem   ivDiscoveryPrefMenuItem = null;
   private JMenuItem   ivLicenseMenuItem    = null;
   private JMenuItem   ivEncryptionMenuItem = null;
   private JCheckBoxMenuItem ivGroupsPaneMenuItem  = null;
   private JCheckBoxMenuItem ivTasksPaneMenuItem   = null;
   private JRadioButtonMenuItem ivLargeIconsMenuItem = null;
   private JRadioButtonMenuItem ivSmallIconsMenuItem = null;
   private JRadioButtonMenuItem ivListMenuItem     = null;
   private JRadioButtonMenuItem ivTreeMenuItem     = null;
   private JRadioButtonMenuItem ivDetailsMenuItem  = null;
   private ButtonGroup         ivViewButtonGroup  = null;

   private JMenuItem ivExpandAllMenuItem      = null;
   private JMenuItem ivCollapseAllMenuItem    = null;
   private JMenuItem ivRefreshDetailsMenuItem = null;
   private JMenuItem ivAutosizeDetailsMenuItem = null;

   private TWGSortedMenu ivObjectContextMenu = null;
   private TWGSortedMenu ivGroupContextMenu = null;
   private DelegatorMenuItem ivOpenMenuItem = null;
   private DelegatorMenuItem ivRenameMenuItem = null;
   private DelegatorMenuItem ivDeleteMenuItem = null;

   /**
    * Set when logon is abandoned or the console is closing. It keeps activate from logging the
    * expected NullPointerException in those cases.
    */
   private boolean consoleExit = false;

   private static final int SHOW_ABOUT_DIALOG      = 0;
   private static final int SHOW_DISCPREFS_DIALOG  = 1;
   private static final int SHOW_ENCRYPTION_DIALOG = 2;
   private static final int SHOW_LICENSEADMIN_DIALOG = 3;
   private static final int SHOW_MSGBROWSER_DIALOG = 4;
   private static final int SHOW_PRODINFO_DIALOG   = 5;
   private static final int SHOW_SEARCH_DIALOG     = 6;
   private static final int SHOW_SERVERPREFS_DIALOG = 7;
   private static final int SHOW_USERPREFS_DIALOG  = 8;

   public static final int MAX_TARGETS_TO_LIST = 3;

   public void actionPerformed(ActionEvent evt) {}

   /**
    * Inner class to issue a UI thread request.
    */
   private class RunRequest implements Runnable
   {
      /**
       * Controller and operation code captured at construction for use when the request runs.
       */
      TWGMainGUI mainGUI = null;
      int op = -1;

      public RunRequest(TWGMainGUI gui, int o)
      {
         mainGUI = gui;
         op = o;
      }

      public void run() { }
   }

   /**
    * Moves the console frame to the top-left corner of the work area and raises it in the frame
    * manager's order. It returns a tile size of one tenth of the work-area width, capped at 200.
    * For example, a width of 1280 gives 128, while a width of 2560 gives 256, which is cut to 200.
    */
   private int shiftConsoleFrame()
   {
      Rectangle screenRect = TWGSystemInformation.getWorkAreaRect();
      UFFrame f = getConsole().getFrame();
      f.setLocation(new Point(screenRect.x, screenRect.y));
      UFFrameManager.getManager().moveToTopIndex(f);
      int tile = screenRect.width/10;
      if (tile > 200) tile = 200;
      return tile;
   }

   /**
    * Records the frame's new position so ivLastLoc always holds the last position the frame had on
    * screen.
    */
   public void componentMoved(ComponentEvent e)
   {
      Point newLocation = getConsole().getFrame().getLocation();
      // ignore move calls when the console is minimized
      if (newLocation.x > -2000 && newLocation.y > -2000) {
         ivLastLoc = newLocation;
      }
   }
   public void componentHidden(ComponentEvent e) {}
   public void componentResized(ComponentEvent e) {}
   public void componentShown(ComponentEvent e) {}

   /**
    * Builds the view lazily on the first activation. If logon failed, buildView has already closed
    * the console and ivController is still null, so ivController.view() throws. That throw is
    * caught here and logged only when the console is not exiting.
    */
   protected void activate()
   {
      if(ivController==null)
      {
         buildView();
      }
      try {
         getConsole().setCurrentManagementView(this, ivController.view());
      } catch(NullPointerException npex) {
         if(!consoleExit)
         {
            TWGRas.error(1L, "TWGMainViewPlugIn.activate: caught Exception!", npex);
         }
      }
   }

   /**
    * Order matters here. Logon comes first, because the controller and the shadow refresh both
    * need a live server connection. Tracing is initialized from the controller's GUI attributes
    * before any trace calls are made. The controller is registered as an object listener before
    * the refresh starts, so it receives the refreshed objects.
    */
   protected void buildView()
   {
      if(doBossmanLogin())
      {
         ivController = new TWGMainGUI(getConsole(), this);
         TWGMainGUIAttributes ivg = ivController.getGUIAttributes();
         // Exactly one of three tracing setups is chosen from the GUI attributes, falling back to
         // the numeric form when neither flag is set.
         if(ivg.isRAStoTWGRas()) TWGRas.initialize();
         else if(ivg.isRAStoTWGConRas()) TWGRas.initialize("TWGConRas");
         else TWGRas.initialize(1);
         getConsole().setVerifyOnClose(ivg.isExitPromptingSet());

         // The frame listener feeds componentMoved. Reading the location right away means
         // ivLastLoc is valid even before the frame is first moved.
         UFFrame f = getConsole().getFrame();
         f.addComponentListener(this);
         ivLastLoc = f.getLocation();

         // Forces Swing to lay out the frame again after the listener and view changes, before the
         // window attributes are applied.
         f.invalidate();
         f.validate();

         ivController.setWindowAttributes(ivg.getWindowAttributes());
         TWGConObject.RegisterListener(ivController);
         getConsole().addStatus(NLSUtilities.getNLSString(viewResourcesBundleName, viewResources, "TWGRequestingServerInfo"));
         ivController.startStatusIndicator();
         if(TWGRas.isTraceCONSOLE)TWGRas.debug(1L, "Requesting shadow refresh...");
         // A refresh failure is reported through the same message dialog as a logon error. The
         // controller stays built and registered.
         try {TWGConsoleServiceNode.startShadowRefresh();}
         catch(ServiceNodeException snx)
         {
            loginError("TWGErrorServiceNode");
         }
         catch(InterruptedException iex)
         {
            loginError("TWGErrorInterrupted");
         }
      } else {
         // Set before closeConsole so that the NullPointerException activate then hits is not
         // logged as an error.
         consoleExit = true;
         getConsole().closeConsole(true);
      }
   }

   /**
    * The title is the product's title text, plus a space and an evaluation or not-for-resale
    * suffix. The evaluation check runs first, so if both modes report true, only the evaluation
    * suffix is shown. Nothing is changed when the frame is null.
    */
   public void updateConsoleWithProductInfo(TWGProductInfo pi)
   {
      StringBuffer    sb   = new StringBuffer(pi.getConsoleTitleText());
      String          adder = null;

      if(TWGConLicenses.isPrimaryProductEvalMode())
      {
         adder = NLSUtilities.getNLSString(viewResourcesBundleName, viewResources, "ConsoleTitleTextEvaluation");
      }
      else if(TWGConLicenses.isPrimaryProductNotForResaleMode())
      {
         adder = NLSUtilities.getNLSString(viewResourcesBundleName, viewResources, "ConsoleTitleTextNotForResale");
      }
      if(adder != null)
      {
         sb.append(" " + adder);
      }

      UFFrame f = getConsole().getFrame();
      if(f != null)
      {
         f.setTitle(sb.toString());
         
         //if missing image, draw default from console
         Image image = UFImageLoader.getImage(pi.getConsoleFrameIcon());
         // The frame icon is replaced only when the image loads. Otherwise the console's default
         // icon stays.
         if (image != null) {
            f.setIconImage(image);
         }
         // fileMenu and ivHelpReq exist only after customizeView has run, hence the null checks.
         // The accessible description is formatted with the menu's own text as its only argument.
         if(fileMenu != null) {
            fileMenu.setText(NLSUtilities.getNLSString(viewResourcesBundleName, viewResources, "consoleMenu"));
            String[] tmparray = { fileMenu.getText() };
            String accessibleDescTemplate = NLSUtilities.getNLSString(generalResourcesBundleName, generalResources, "MenuAccessibleDesc");
            fileMenu.getAccessibleContext().setAccessibleDescription(
                                                MessageFormat.format(accessibleDescTemplate, tmparray));
         }
         if(ivHelpReq != null) {
            String tmpHelpStr = NLSUtilities.getNLSString(viewResourcesBundleName, viewResources, "TWGHelpTOC");
            String tmpStrArray[] = new String[1];
            tmpStrArray[0] = pi.getFullProductName();
            // The help item's template receives the full product name as its single argument.
            ivHelpReq.setText(MessageFormat.format(tmpHelpStr, tmpStrArray));
         }

         // Repaints the menu bar so the relabelled menus show at once.
         if (f.getJMenuBar() != null) {
            f.getJMenuBar().repaint();
         }
      }
   }

   /**
    * Strips the view's border and vertical gap, then replaces the whole menu bar with a single
    * console menu. That menu holds User Preferences, a separator and Exit, and Exit is also bound
    * to Alt+F4. The casts assume the view is a TivoliConsoleView whose first child uses a
    * BorderLayout.
    */
   protected void customizeView()
   {
      UFFrame f = getConsole().getFrame();

      ((TivoliConsoleView)getConsole().getView()).setBackground(TWGConsoleColor.getWindowColor());
      ((TivoliConsoleView)getConsole().getView()).setBorder(new EmptyBorder(0, 0, 0, 0));
      ((BorderLayout) ((Container) (((TivoliConsoleView)getConsole().getView())).getComponent(0)).getLayout()).setVgap(0);

      JMenuBar bar = f.getJMenuBar();
      bar.removeAll();
 
      fileMenu = new TWGSortedMenu(NLSUtilities.getNLSString(viewResourcesBundleName, viewResources, "consoleMenu"),
                                   0);
      // The menu starts disabled and is enabled by restore.
      fileMenu.setEnabled(false);
      TWGSortedMenuItem item = null;
      item = new TWGSortedMenuItem(NLSUtilities.getNLSString(viewResourcesBundleName, viewResources, "UserPreferencesMenuItem"), 100);
      item.getAccessibleContext().setAccessibleDescription(
         NLSUtilities.getNLSString(viewResourcesBundleName, viewResources, "UserPreferencesMenuItemAccessibleDesc"));
         item.addActionListener(
         new ActionListener() {
            public void actionPerformed(ActionEvent e) {
               // Showing the dialog is deferred to the event queue so the menu can finish closing
               // first. The dialog comes from ivController, which exists only after logon.
               SwingUtilities.invokeLater(
                  new Runnable() {
                     public void run() {
                        ivController.getUserPrefDlg().setVisible(true);
                     }
                  }
               );
            }
         }
      );
      fileMenu.add(item);

      fileMenu.add(new JSeparator());

      item = new TWGSortedMenuItem(
                          NLSUtilities.getNLSString(generalResourcesBundleName,
                                                    generalResources,
                                                    "ExitMenuItem"),
                          700);
      item.getAccessibleContext().setAccessibleDescription(
         NLSUtilities.getNLSString(generalResourcesBundleName, generalResources, "ExitMenuItemAccessibleDesc"));

      item.addActionListener(
         new ActionListener() {
             public void actionPerformed(ActionEvent e) {
                getConsole().closeConsole(false);
             }
         }
      );
      // Registered WHEN_IN_FOCUSED_WINDOW so Alt+F4 closes the console from anywhere in the
      // window. It runs the same closeConsole(false) as the Exit item.
      item.registerKeyboardAction(new InvokeClose(), KeyStroke.getKeyStroke(KeyEvent.VK_F4, KeyEvent.ALT_MASK), JComponent.WHEN_IN_FOCUSED_WINDOW);
      fileMenu.add(item);

      fileMenu.separateMenuItems(200);
      bar.add(fileMenu);

      // Runs last so the newly created fileMenu is relabelled and the title reflects the current
      // product info.
      updateConsoleWithProductInfo(TWGMainGUI.getProductInfo());
   }


   public void addViewMenus()
   {
      UFFrame f = getConsole().getFrame();
      if(f != null)
      {
         String[] tmparray = new String[1];

         String   accessibleDescTemplate = NLSUtilities.getNLSString(generalResourcesBundleName, generalResources, "MenuAccessibleDesc");
         String   accessibleDescTemplate2 = NLSUtilities.getNLSString(generalResourcesBundleName, generalResources, "TaskAccessibleDesc");

         JMenuBar bar = f.getJMenuBar();
      }
   }

    public void addViewToolbars()
   {
   }

   /**
    * Each control is enabled from a separate privilege check of the current user. Each control is
    * null-checked because any of them may not have been created.
    */
   public void processPrivilegeChange()
   {
      boolean discoverPriv = TWGConUser.currentHasPrivilege("com.ibm.usmi.console.discovery.SystemsDiscoveryTask");
      if(ivDiscoverBtn != null) ivDiscoverBtn.setEnabled(discoverPriv);
      if(ivDiscoverMenu != null) ivDiscoverMenu.setEnabled(discoverPriv);

      boolean newPriv = TWGConUser.currentHasPrivilege("engine.modifyMOs");
      if(ivNewSystemMenu != null) ivNewSystemMenu.setEnabled(newPriv);

      boolean licensePriv = TWGConUser.currentHasPrivilege("engine.modifyLicenses");
      if(ivLicenseMenuItem != null) ivLicenseMenuItem.setEnabled(licensePriv);

      boolean encryptionPriv = TWGConUser.currentHasPrivilege("com.ibm.director.console.admin.encryption.EncryptionAdminUITask");
      if(ivEncryptionMenuItem != null) ivEncryptionMenuItem.setEnabled(encryptionPriv);
      
      boolean userAdminPriv = TWGConUser.currentHasPrivilege("com.ibm.usmi.console.security.task.manageusers");
      if(ivUserAdminBtn != null) ivUserAdminBtn.setEnabled(userAdminPriv);
      if(ivUserAdminMenuItem != null) {
         ivUserAdminMenuItem.setEnabled(ivUserAdminTaskFound && userAdminPriv);
      }

      boolean serverPrefPriv = TWGConUser.currentHasPrivilege("com.ibm.usmi.console.preferences.server.ServerPreferencesUITask");
      if(ivServerPrefMenuItem != null) ivServerPrefMenuItem.setEnabled(serverPrefPriv);

      boolean discPrefPriv = TWGConUser.currentHasPrivilege("com.ibm.usmi.console.advanceddiscovery.AdvancedDiscoveryTask");
      if(ivDiscoveryPrefMenuItem != null) {
         // The server version is divided by 100000 using integer division. For example, 200000000
         // gives 2000 and keeps the privilege, while 199999999 gives 1999 and disables the item.
         if (TWGConVersion.getServerVersion()/100000 < 2000) {
            discPrefPriv = false;
         }
         ivDiscoveryPrefMenuItem.setEnabled(discPrefPriv);
      }

      if(ivAuditAdminMenuItem != null) {
         // The audit privilege is queried only when the menu item exists.
         boolean auditPriv = TWGConUser.currentHasPrivilege("com.ibm.usmi.console.admin.auditing.AuditingUITask");
         ivAuditAdminMenuItem.setEnabled(auditPriv);
      }
   }


   protected void deactivate()
   {
   }

   /**
    * Enables the console menu that customizeView creates disabled, so customizeView must have run
    * first.
    */
   protected void restore()
   {
      fileMenu.setEnabled(true);
   }

   /**
    * Called while the console is closing: cleans up the controller and
    * cancels all open task windows.
    */
   protected void prepForClosing()
   {
      //check if the external task receiver is alive
      if (ivController.getExternalTaskReceiver() != null) {
         // The receiver is fetched twice. The null check guards only the first fetch.
         ivController.getExternalTaskReceiver().close();
      }
      // Set before any cleanup so that later activation failures during shutdown are not logged.
      consoleExit = true;
      updateGUIAttributes();
      ivController.pCleanUp();

      Vector v = UFFrameManager.getWindowList();
      Vector v2 = TWGTaskActivator.getRunningGUIs();

      // Walks the window list backwards and cancels each task frame or cancellable console. Task
      // frames are also removed from the running-GUI list so the second loop does not cancel them
      // again. The exceptions are swallowed so that a list shrinking while frames close does not
      // stop the loop.
      for (int i = v.size() - 1; i >= 0; i--)
      {
         try {
            UFFrame f = (UFFrame)v.elementAt(i);
            if (f != null && f instanceof TWGTaskFrameImplementor) {
               ((TWGTaskFrameImplementor)f).consoleCancel(4);
               v2.removeElement(f);
            } else if (f != null && f instanceof CancellableConsole) {
               ((CancellableConsole)f).consoleCancel(4);
            }
         } catch (NoSuchElementException nsee) {
         } catch (ArrayIndexOutOfBoundsException ae) {}
      }
      // Cancels running task GUIs that were not in the window list, except TWGTaskFrame instances.
      for (int i = 0; i < v2.size(); i++)
      {
         try {
            TWGTaskFrameImplementor f = (TWGTaskFrameImplementor)v2.elementAt(i);
            if (f != null && !(f instanceof TWGTaskFrame)) {
               f.consoleCancel(4);
            }
         } catch (NoSuchElementException nsee) {}
      }
   }


   public void updateGUIAttributes()
   {
   }

   /**
    * Stops the service node that doBossmanLogin initialized and deregisters the controller that
    * buildView registered. The window menu is cleaned up before the superclass cleanup.
    */
   protected void cleanUp()
   {
      if(windowMenu != null) windowMenu.pCleanUp();
      super.cleanUp();
      TWGConsoleServiceNode.terminate();
      TWGConObject.DeregisterListener(ivController);
   }

   protected String getViewResourcesBundleName()
   {
      return "com.syrerio.twg.console.MainViewResources";
   }

   /**
    * The bundle is looked up by name on each call rather than cached.
    */
   protected ResourceBundle getViewResources()
   {
      return ResourceBundle.getBundle(getViewResourcesBundleName());
   }

   /**
    * Returns true once logon succeeds, or false if the user cancels the dialog or three attempts
    * fail. Saved preferences supply the defaults, and launch parameters, when present, override
    * them. A trimmed, case-insensitive -s switches on SSL and is dropped from the list. With the
    * rest, 1 parameter sets the host; 2 set host and user; 3 add a password and skip the first
    * prompt; more than 4 give host, public key, private key, and the encrypted user and password.
    * For example, myhost -S admin gives SSL on, host myhost, user admin, and a prompt for the
    * password.
    */
   private boolean doBossmanLogin()
   {
      String   hostname  = null;
      String   uid       = null;
      String   pwd       = null;
      String   publicKey = null;
      String   privateKey = null;
      int      loginCount = 1;
      boolean  loggedIn  = false;
      boolean  skipPmt   = false;
      Exception except    = null;

      loadLoginPrefs();
      hostname = ivHostname;
      uid      = ivUsername;
      pwd = "";
      publicKey = "";
      privateKey = "";

      String[] parms = ConsoleLauncher.getInitialParms();
      if (parms != null && parms.length > 0) {
         // Any parameters at all reset SSL to off, so the saved SSL choice applies only when no
         // parameters are given.
         ivUseSSL = false;
         ArrayList host_uid_pwd_parms = new ArrayList(parms.length);
         for (int i= 0; i < parms.length; i++) {
            if(parms[i].trim().toLowerCase().equals("-s")) {
               ivUseSSL = true;
               continue;
            }
            host_uid_pwd_parms.add(parms[i]);
         }
         if (host_uid_pwd_parms.size() == 1) {
            hostname = (String) host_uid_pwd_parms.get(0);
            uid = "";
         } else if (host_uid_pwd_parms.size() == 2) {
            hostname = (String) host_uid_pwd_parms.get(0);
            uid = (String) host_uid_pwd_parms.get(1);
         } else if (host_uid_pwd_parms.size() == 3) {
            hostname = (String) host_uid_pwd_parms.get(0);
            uid = (String) host_uid_pwd_parms.get(1);
            pwd = (String) host_uid_pwd_parms.get(2);
            skipPmt = true;
         } else if (host_uid_pwd_parms.size() > 4 ) {
            hostname = (String) host_uid_pwd_parms.get(0);
            publicKey = (String) host_uid_pwd_parms.get(1);
            privateKey = (String) host_uid_pwd_parms.get(2);
            uid = (String) host_uid_pwd_parms.get(3);
            pwd = (String) host_uid_pwd_parms.get(4);
            // The user name and password in these parms are encrypted and must be decrypted.
            DHCryptoManager cryptoManager = DHCryptoManager.getInstance();
            try {
               cryptoManager.init(publicKey, privateKey);
               uid = cryptoManager.decrypt(uid);
               pwd = cryptoManager.decrypt(pwd);
            } catch (GeneralSecurityException gse) {
               if (TWGRas.isTraceCONSOLE) {
                  System.out.println("GeneralSecurityException while decrypting user information: " + gse);
               }
               uid = "";
               pwd = "";
               gse.printStackTrace();
            } catch (UnsupportedEncodingException uee) {
               if (TWGRas.isTraceCONSOLE) {
                  System.out.println("UnsupportedEncodingException while decrypting user information: " + uee);
               }
               uid = "";
               pwd = "";
               uee.printStackTrace();
            }
            //if they gave us parameters, we should be able to log in with them.  If not, it should be reported and we should display an error
            skipPmt = true;
         }
      }
      do 
      {
         // loginCount starts at 1 and is incremented after every attempt. After the third failure
         // it reaches 4, and the method returns false.
         if(loginCount > 3) return false;

         // The dialog is skipped only on the first attempt, and only when the launch parameters
         // supplied credentials. The dialog returns null on cancel.
         if(loginCount != 1 || !skipPmt)
         {
            LoginInfo loginInfo = TWGLoginDialog.getLoginInfo(getConsole().getFrame() , hostname, uid, ivUseSSL);
            if(loginInfo == null) return false;
            hostname = loginInfo.getHost();
            uid = loginInfo.getUser();
            pwd = loginInfo.getPasswd();
            ivUseSSL = loginInfo.useSSL();
            if(TWGRas.isTraceCONSOLE) System.out.println("Login request - Host: " + hostname + ", User: " + uid);
         }

         try
         {
            getConsole().addStatus(NLSUtilities.getNLSString(viewResourcesBundleName,
               viewResources, "TWGLoginAttemptInfo"));
            TWGConsoleServiceNode.initialize();
            // The link driver is chosen by the SSL flag before the logon call.
            int index = TWGConsoleServiceNode.getAvailableLinkDriverIndex(ivUseSSL);
            TWGConsoleServiceNode.logonToServer(hostname, uid, pwd, index);
            loggedIn = true;
         }
         catch(TWGGatewayInitException gix)
         {
            // Each failure records the exception for tracing and shows a message chosen by its
            // type. Both a bad user ID and a bad password show the same message.
            except = gix;
            loginError("TWGErrorGatewayInit");
         }
         catch(TWGInitParmException ipx)
         {
            except = ipx;
            loginError("TWGErrorInitParm");
         }
         catch(TWGDownlevelConsoleException dcx)
         {
            except = dcx;
            loginError("TWGDownlevelConsoleException");
         }
         catch(TWGUplevelConsoleException ucx)
         {
            except = ucx;
            loginError("TWGUplevelConsoleException");
         }
         catch(TWGLinkNotSupportedException lnsx)
         {
            except = lnsx;
            loginError("TWGErrorLinkNotSupported");
         }
         catch (LogonFailureCountExceededException lfcee)
         {
            except = lfcee;
            loginError("UserLockedOut");
         }
         catch (TWGUserIDCountExceededException uidcxx)
         {
            except = uidcxx;
            loginError("TWGErrorTooManyUsers");
         }
         catch (TWGLogonCountExceededException lcxx)
         {
            except = lcxx;
            loginError("TWGErrorTooManyLogons");
         }
         catch (TWGExpiredPasswordException xpx)
         {
            except = xpx;
            loginError("TWGErrorExpiredPwd");
         }
         catch (TWGDisabledUserIDException dux)
         {
            except = dux;
            loginError("TWGErrorDisabledUserID");
         }
         catch (TWGBadUserIDException buix)
         {
            except = buix;
            loginError("TWGErrorBadUserIDPwd");
         }
         catch (TWGBadPasswordException bpx)
         {
            except = bpx;
            loginError("TWGErrorBadUserIDPwd");
         }
         catch(UnknownHostException uhx)
         {
            except = uhx;
            loginError("TWGErrorUnknownHost");
         }
         catch(IOException iox)
         {
            except = iox;
            loginError("TWGErrorIO");
         }
         catch(ServiceNodeException snx)
         {
            except = snx;
            loginError("TWGErrorServiceNode");
         }
         catch(InterruptedException ie)
         {
            except = ie;
            loginError("InterruptedException");
         }
         loginCount++;
         if(!loggedIn && TWGRas.isTraceCONSOLE) System.out.println("Error initializing communications" + except);
      } while(!loggedIn);

      getConsole().addStatus(NLSUtilities.getNLSString(viewResourcesBundleName, viewResources, "TWGLoginSuccessInfo"));
      ivHostname = hostname;
      // The stored user name is the one the service node factory reports for the session, not
      // necessarily the text that was typed.
      ivUsername = ((ServiceNodeRemoteImplFactory)TWGConsoleServiceNode.GetServiceNodeFactory()).getUserId();
      ivData = pwd;
      // Preferences are written only after a successful logon, so failed entries never become
      // defaults.
      saveLoginPrefs();
      if(TWGRas.isTraceCONSOLE) System.out.println("Communications initialized");
      return true; 
   }

   /**
    * Looks up the message by key and formats it through TWGProductInfo. It adds a generic
    * logon-failed status line, then shows a modal message dialog titled with the product's login
    * title.
    */
   private void loginError(String sid)
   {
      String  msg = TWGProductInfo.formatMessage(NLSUtilities.getNLSString(viewResourcesBundleName, viewResources, sid), 67);
      TWGProductInfo pi  = TWGMainGUI.getProductInfo();
      getConsole().addStatus(NLSUtilities.getNLSString(viewResourcesBundleName, viewResources, "TWGLoginFailedInfo"));
      TWGOptionPane.showMessageDialog(getConsole().getFrame(), msg, pi.getLoginTitleText(), 2);
   }

   /**
    * When the preference file loads, each stored key that is present overrides the field, and a
    * missing product entry falls back to the default product info key. Without a file, the local
    * host name and the system user name are used. ivUseSSL keeps its current value, and ivHostname
    * stays null if host lookup fails.
    */
   private void loadLoginPrefs()
   {
      UFPrefGroup grp = UFPlugInComponent.loadPreferences(LOGINPREFS);
      UFPreference pref = null;

      if(grp != null) {
         pref = grp.getPreference(LAST_HOST);
         if(pref != null) ivHostname = (String)((UFStringPreference)pref).getPref("");
         pref = grp.getPreference(LAST_USER);
         if(pref != null) ivUsername = (String)((UFStringPreference)pref).getPref("");
         pref = grp.getPreference(LAST_SSL);
         if(pref != null) ivUseSSL = (Boolean)((UFBooleanPreference)pref).getPref("");
         pref = grp.getPreference(LAST_PROD);
         if(pref != null) ivProdInfo = (String)((UFStringPreference)pref).getPref("");
         else ivProdInfo = "prodinfo.ITDDefaultProductInfo";   // set default
      } else {
         try {
            ivHostname = InetAddress.getLocalHost().getHostName();
         } catch (java.net.UnknownHostException uhex) {}
         try {
            ivUsername = System.getProperty("user.name");
         } catch (SecurityException sex) {
            if (TWGRas.isTraceCONSOLE) {
               TWGRas.error(1L,
                  "TWGMainViewPlugIn.loadLoginPrefs: caught SecurityException!", sex);
            }
            System.err.println("TWGMainViewPlugIn.loadLoginPrefs - SecurityException caught " + sex);
         }
         ivProdInfo = "prodinfo.ITDDefaultProductInfo";
      }
   }

   private void saveLoginPrefs()
   {
      // A fresh group is built on each save. A null host, user or product entry is left out, but
      // the SSL flag is always written.
      UFPrefGroup grp = new UFPrefGroup("BossmanLoginPrefs");
      UFStringPreference lastHost = null;
      UFStringPreference lastUser = null;
      UFBooleanPreference lastSSL  = null;
      UFStringPreference lastProd = null;

      if(ivHostname != null)
      {
         lastHost = new UFStringPreference(LAST_HOST, ivHostname);
         grp.addPreference(lastHost);
      }
      if(ivUsername != null)
      {
         lastUser = new UFStringPreference(LAST_USER, ivUsername);
         grp.addPreference(lastUser);
      }
      lastSSL = new UFBooleanPreference(LAST_SSL, ivUseSSL);
      grp.addPreference(lastSSL);
      if(ivProdInfo != null)
      {
         lastProd = new UFStringPreference(LAST_PROD, ivProdInfo);
         grp.addPreference(lastProd);
      }
      // The group is marked dirty before saving. An IOException only produces trace output.
      grp.setDirty(true);
      try {
         UFPlugInComponent.savePreferences(grp, LOGINPREFS);
      } catch (IOException ioe) {
         if(TWGRas.isTraceCONSOLE) System.out.println("Login Console: error saving login preferences" + ioe);
      }
   }

   /**
    * Saves the preferences only when the product info key actually changes, but always refreshes
    * the title and menus. loadLoginPrefs sets ivProdInfo on both of its paths, so this must be
    * called after it.
    */
   public void setProductInfo(String newProdInfo)
   {
      if(!ivProdInfo.equals(newProdInfo)) 
      {
         ivProdInfo = newProdInfo;
         saveLoginPrefs();
      }
      updateConsoleWithProductInfo(TWGMainGUI.getProductInfo());
   }

   public void setUserAdminBtn(TWGSubtaskButton btn)
   {
      ivUserAdminBtn = btn;
   }

   public TWGSubtaskButton getUserAdminBtn()
   {
      return ivUserAdminBtn;
   }

   public TWGSubtaskButton getMsgBrowserBtn()
   {
      return ivMsgBrowser;
   }

   public TWGSubtaskButton getDiscoverBtn()
   {
      return ivDiscoverBtn;
   }

   /**
    * Passing true returns the session user ID. Passing false returns the password stored by the
    * last successful logon.
    */
   public String  getLogonInfo(boolean uname)
   {
      if (uname) {
         return ivUsername;
      } else {
         return ivData;
      }
   }
   
   public String getHostname() {
      return ivHostname;
   }
   
   public String getUsername() {
      return ivUsername;
   }

   /**
    * Keyboard action behind Alt+F4. It closes the console the same way the Exit item does.
    */
   class InvokeClose extends AbstractAction {
      public void actionPerformed(ActionEvent e) {
         getConsole().closeConsole(false);
      }
   }

   /**
    * A menu item that stays disabled until it has a delegate, and forwards its clicks to that
    * delegate. A delegate menu item takes precedence over a subtask, which is launched through the
    * main console with null arguments. Either setter enables the item, and clearDelegates disables
    * it again.
    */
   private class DelegatorMenuItem extends TWGSortedMenuItem implements ActionListener {
      DelegatorMenuItem(String text, int weight) {
         super(text, weight);
         addActionListener(this);
         setEnabled(false);
      }

      public void actionPerformed( ActionEvent e) {
         if (delegateMenuItem != null) {
            delegateMenuItem.doClick();
         } else if ( delegateSubtask != null ) {
            TWGMainGUI.getMainConsole().launchTask(delegateSubtask, null, null, null);
         }
      }
      private JMenuItem delegateMenuItem = null;
      private TWGSubtask delegateSubtask = null;

      public void setDelegateMenuItem(JMenuItem delegateMenuItem) {
         this.delegateMenuItem = delegateMenuItem;
         this.setEnabled(true);
      }

      public void setDelegateSubtask(TWGSubtask delegateSubtask) {
         this.delegateSubtask = delegateSubtask;
         this.setEnabled(true);
      }

      public void clearDelegates() {
         this.delegateMenuItem = null;
         this.delegateSubtask = null;
         this.setEnabled(false);
      }
   }

   /**
    * Removes only a trailing three-dot ellipsis. For example, Open... becomes Open, while text
    * without one is returned unchanged.
    */
   private String removeEllipsis(String in) {
      if (in.endsWith("...")) {
         return in.substring(0, in.length() - 3);
      }
      return in;
   }
}
