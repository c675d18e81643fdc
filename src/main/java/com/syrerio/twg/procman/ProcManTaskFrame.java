/*
 * Runs a Swing task window that shows and controls the processes, services and devices of one
 * managed object through asynchronous commands sent over a service node. Initialization is split
 * in two: pInit checks the target is online and allocates the shared collections and the poll
 * timer, and buildView, which needs them, builds menus and sends the first configuration request.
 * Every reply arrives in CommandComplete, which drives the flow: configuration, then
 * ConfigurePanels to build one tab per group, then a refresh, after which the one-shot timer
 * requests the next refresh. The tab index, pmGroups, pmTableData and pmTableHolder stay in step
 * by position, and pmTableIndex maps the agent's group number to each group's table. Process
 * monitors are listed and saved through ProcMonDialog with MONPROC sub-commands, and a counter
 * guarded by consoleClosingLock lets pCleanUp wait for replies still being handled.
 */
package com.syrerio.twg.procman;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TWGMainGUI;
import com.syrerio.twg.console.TWGTaskFrame;
import com.syrerio.twg.engine.TWGConManagedObject;
import com.syrerio.twg.engine.TWGConObject;
import com.syrerio.twg.engine.TWGConsoleServiceNode;
import com.syrerio.twg.engine.TWGGetAttributeCommand;
import com.syrerio.twg.engine.TWGTaskActivator;
import com.syrerio.twg.guilibs.TWGDefaultCellRenderer;
import com.syrerio.twg.guilibs.TWGFindParameters;
import com.syrerio.twg.guilibs.TWGMenu;
import com.syrerio.twg.guilibs.TWGMenuBar;
import com.syrerio.twg.guilibs.TWGOptionPane;
import com.syrerio.twg.guilibs.TWGTable;
import com.syrerio.twg.guilibs.TWGTableModel;
import com.syrerio.twg.guilibs.WindowAttributeEvent;
import com.syrerio.twg.guilibs.WindowAttributes;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntKeyTable;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.StringList;
import com.syrerio.twg.libs.TWGConVersion;
import com.syrerio.twg.libs.TWGLong;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.libs.string.RegExp;
import com.syrerio.twg.libs.string.StringStream;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.monitor.TWGMonAttributePath;
import com.syrerio.twg.monitor.TWGMonThresholdDialog;
import com.syrerio.uif.controls.UFFrame;
import com.syrerio.uif.core.UFImageLoader;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.NoSuchElementException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.WindowConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

/**
 * One listener instance serves the poll timer, every menu item, the table mouse events, the
 * Signals menu and all command replies, so actionPerformed tells requests apart first by event
 * source and then by the localized action text.
 */
public class ProcManTaskFrame
  extends TWGTaskFrame
  implements ActionListener, ChangeListener, CommandCompleteListener, MouseListener, MenuListener
{
  /**
   * Command codes for the configuration, refresh and signal requests; CommandComplete switches on
   * the same values to route each reply, so a change here must be matched there.
   */
  public final static int CONFIG_CMD = 1930577202;
  public final static int REFRESH_CMD = 1930577203;
  public final static int SIGNAL_CMD = 1930577204;

  /**
   * Returned by ProcMgrGroup.GetSignal(String) when no signal of the group has the given name;
   * actionPerformed compares against it to decide whether an action text names a signal.
   */
  public final static int SIGNAL_NOT_FOUND = 5526817;

  /**
   * Field kinds kept in the upper 16 bits of a field's data_type and pulled out with (data_type &
   * 0xffff0000) >> 16; AddRow reads each field value according to this kind, and AddRow also
   * handles kind 6, which has no constant, as a dynamic status field.
   */
  public final static int FIELD_ULONG = 1;
  public final static int FIELD_TIMESTAMP = 2;
  public final static int FIELD_ASCIIZ = 3;
  public final static int FIELD_ICON = 4;
  public final static int FIELD_DOUBLE = 5;
  public final static int FIELD_LONG = 7;

  /**
   * Set in buildView: the "ProcMonTaskEditor" subtask gives MODE_EDITOR and the process management
   * subtasks keep MODE_MANAGER; actionPerformed only reads the selected group in manager mode.
   */
  public final static int MODE_EDITOR = 1;
  public final static int MODE_MANAGER = 2;

  /**
   * Format codes kept in the low four bits of a ULONG field's data_type (raw_type & 0x0f); in
   * AddRow FORMAT_K divides the value by 1024 rounding up, and FORMAT_ENUM replaces it with a
   * string from the enum group whose id sits in bits 4 to 15.
   */
  public final static int FORMAT_HEX = 1;
  public final static int FORMAT_ENUM = 3;
  public final static int FORMAT_K = 4;


  public final static int FORMAT_TIME_SHORT = 0;
  public final static int FORMAT_TIME_ELAPSED = 1;
  public final static int FORMAT_TIME_DATE = 2;
  public final static int FORMAT_TIME_TIME = 3;

  /**
   * Passed to SetTimeOut on every Command this class builds except the attribute query sent for
   * native managed objects.
   */
  public final static int TIME_OUT = 120000;
  public final static int PROCMON = 1930577206;


  /**
   * Marker stored in a group's key_field when its rows are keyed by the key carried in each
   * refresh record instead of by a column, and the starting key of every ProcMgrRow;
   * ProcMgrTable.getRowId and Refresh check for it.
   */
  public final static long HIDDEN_KEY = 252702975L;

  /**
   * Ids of the string enum groups built in pInit; FORMAT_ENUM fields find their group by these
   * ids, and ConfigurePanels can fetch the field-name group with elementAt(FIELD_NAMES_GROUP_ENUM)
   * only because pInit adds that group first, at index 0.
   */
  private final static int FIELD_NAMES_GROUP_ENUM = 0;
  private final static int PRIORITY_GROUP_ENUM = 1;
  private final static int SERVICE_GROUP_ENUM = 2;
  private final static int JOB_TYPE_GROUP_ENUM = 3;
  private final static int BOOLEAN_GROUP_ENUM = 255;

  /**
   * Resource bundle names are kept beside the loaded bundles because NLSUtilities.getNLSString
   * takes both the name and the bundle for every lookup.
   */
  private static String viewResourcesBundleName = "com.syrerio.twg.console.MainViewResources";
  private static String procmanResourcesBundleName = "com.syrerio.twg.procman.ProcManResources";
  /**
   * Loaded with the default locale when the frame is constructed; inner classes that are not
   * static read this same bundle through the outer instance.
   */
  private ResourceBundle procmanResources = ResourceBundle.getBundle(procmanResourcesBundleName , Locale.getDefault());

  private static String generalResourcesBundleName = "com.syrerio.twg.guilibs.GeneralResources";
  private ResourceBundle generalResources =
      ResourceBundle.getBundle(generalResourcesBundleName, Locale.getDefault());

  /**
   * pmGUISvcNode carries every request sent through SendToClient, while snProcMon is created only
   * for ProcMonDialog; pCleanUp closes both.
   */
  private ServiceNode pmGUISvcNode, snProcMon;

  /**
   * Holds one scroll pane per group in the order ConfigurePanels reads the groups, so the selected
   * index also selects the matching entry of pmGroups, pmTableData and pmTableHolder.
   */
  private JTabbedPane pmGroupPane;
  /**
   * ProcMgrGroup definitions in tab order, appended right after each tab is added.
   */
  private Vector pmGroups;
  /**
   * ProcMgrTable models in tab order; Refresh and the action handlers fetch the model of the
   * selected tab by its index here.
   */
  private Vector pmTableData;
  /**
   * Maps the agent's group number to that group's TWGTable; refresh records, signals and dynamic
   * status filters all name groups by number, so they reach their tables only through this map.
   */
  private IntKeyTable pmTableIndex;
  /**
   * Holds the five built-in enum groups from pInit first, then any appended by LoadStringEnums;
   * AddRow stops at the first group whose id matches, so an appended group with a built-in id is
   * never consulted.
   */
  private Vector pmStringEnums;
  private Vector pmTableHolder = new Vector();  // A vector to hold all the TWGTables
                                                // allocated during ConfigurePanels, so
                                                // that they can be cleaned up explicitly
                                                // in pCleanUp.
  private IntValueSet    pmTableConfigured;  // This value set holds the
                                             // groupIDs for tables whose column
                                             // widths have already been adjusted
                                             // by the code in Refresh().  This
                                             // prevents doing it repeatedly for
                                             // the same table, which would make
                                             // columns substantially wide.

  private long iLastUpdateTimestamp;

  private static int iFrameInstanceId = 0;
  private String   szServiceNodeName;
  /**
   * Address for MONPROC monitor commands, fixed for other targets and built from the agent path
   * for native managed objects.
   */
  private String   szMonExtensionAddress;
  /**
   * Address for configuration, refresh and signal commands, set in buildView or from the native
   * path attribute before configuration is sent.
   */
  private String   szDestinationAddress;

  private JLabel pmStateLine;
  private TWGConManagedObject pmClient;

  /**
   * Parsed from the first output of the configuration reply; its version, num_groups, flags and
   * os_type steer table building, polling and row parsing.
   */
  private ProcMgrConfiguration pmGeneralInfo;
  private JPanel pmReturnPanel;
  /**
   * One-shot 15-second timer; each refresh reply restarts it, so the next poll goes out 15 seconds
   * after the previous reply rather than on a fixed beat, and polls never overlap.
   */
  private Timer pmPoll;

  /**
   * Separate window holding monitorPane in manager mode; in editor mode it stays null and
   * monitorPane itself is the returned view.
   */
  private MonFrame Monitors;
  private ProcMonDialog monitorPane;

  private JMenuItem help;
  private JMenuItem pmRunItem;
  private JMenuItem pmCloseMItem;
  private JMenuItem pmMonitorMItem;
  private TWGMenu    pmFileMenu;
  private TWGMenu    pmMonitorMenu;
  private TWGMenu    pmSignalMenu;
  private TWGMenu    helpMenu;
  private TWGMenuBar menuBar;

  private int pmRowHeight;

  private int iFrameMode;

  /**
   * The last group table whose definition is monitorable; while it is set, each refresh reply is
   * followed by a request for the monitored process ids so its monitored column can be updated.
   */
  private ProcMgrTable monitoredTable;

  private WindowAttributes windowAttributes;

  private ExecuteDialog      exec;

  /**
   * Local unique id of the console service node factory, passed in every ProcMonCommand.
   */
  private byte[] serverID;

  // there are many ways to ensure that all pending console commands
  // are finished before a console goes away.  In this case we will
  // use a count of pending I/O, and a boolean consoleClosed to
  // serialize access so that we know all pending I/O is complete
  // before we exit the task.  If the count of the command that just
  // completed is zero, and the console is being closed, a lock is
  // obtained and a notifyAll sent.  It is critical that this lock
  // is obtained under any instance where ioPendingCnt is modified so
  // as to deter a nasty race condition.
  private Object consoleClosingLock = new Object();
  private int   ioPendingCnt;
  private boolean consoleClosed;
  private TWGTaskActivator ta;

  /**
   * Counts back-to-back refresh replies carrying one of the two codes treated as timeouts; on the
   * sixth an error is shown and pmPoll is not restarted, so polling stops, and any other reply
   * resets it to zero.
   */
  private int iConsecutiveTimeouts;

  /**
   * Set after a PAGE_UP or PAGE_DOWN has moved the selection, so the next page event of either
   * kind returns at once and clears it; page events therefore take effect alternately.
   */
  private boolean skipIt;

  /**
   * True only after sub-command 276 succeeds and the server version divided by 100000 is at least
   * 2000; replaceMonitorsDefined then rewrites thresholds as well as publishing monitors.
   */
  private boolean newAgent;

  private ProcMonThreshold pmThreshold;

  /**
   * Language code read from the optional fifth output of the configuration reply; AddRow compares
   * it with consoleLang to decide whether to turn the won sign back into a backslash.
   */
  private String agentLang;
  private String consoleLang = Locale.getDefault().getLanguage();
  private Image pmIconImage;
  /**
   * Filled from the NativeMO.agentVer attribute for native targets and otherwise left at zero.
   */
  private long agentVersion;
  /**
   * "OTHER" for targets that are not native managed objects, otherwise the MO.OpSys attribute
   * value; passed to SetMenu for every group.
   */
  private String agentOSType;

  /**
   * Windows opened for filtered job lists; created on first use by addSubFrame, each removes
   * itself when closed, and pCleanUp disposes the rest.
   */
  private Vector subFrames;

  /**
   * True when the target's base class is the native managed object class; refresh and signal
   * requests then leave out the target moid parameter.
   */
  private boolean nmoTarget;
  private long targetMoid;

  /**
   * Read whenever the menu bar is rebuilt; the Monitors menu is placed on the bar only while this
   * is true.
   */
  boolean enableProcessMonitorMenu = false;
  // Argument array and template used to build the accessible
  // descriptions of the menus.
  String[] tmparray=null;
  String accessibleDescTemplate = null;

  /**
   * Shown whenever a command completes; it is replaced for the rest of the session once a refresh
   * reply carries 0xDA000E01L.
   */
  private String readyStatusText =
       NLSUtilities.getNLSString(
           procmanResourcesBundleName,
           procmanResources,
           "PMReady"
       );

  /**
   * Only sets defaults and the accessible-description template; the collections and timer the rest
   * of the class uses are created in pInit.
   */
  public ProcManTaskFrame()
  {
    // Pass true so we know this is a task frame.
    super(true);

    iFrameInstanceId++;
    // The timestamp suffix gives each frame a distinct name.
    szServiceNodeName = "ProcManGui_" + String.valueOf(System.currentTimeMillis());
    iFrameMode = MODE_MANAGER;
    monitoredTable = null;
    pmThreshold = new ProcMonThreshold();
    tmparray = new String[1];
    accessibleDescTemplate = NLSUtilities.getNLSString(generalResourcesBundleName,
                                 generalResources,"MenuAccessibleDesc");
  }


  /**
   * Returns false before allocating anything when the managed object's state is not 5, which the
   * existing check treats as online, so the task does not open; on success it fills pmStringEnums
   * with the built-in localized value groups.
   */
  public boolean pInit()
  {
    TWGTaskActivator ta = getTaskActivator();
    targetMoid = ta.getMoid().GetValue(0);
    // check to see if mo is online before we try to do anything
    TWGConManagedObject conObject = (TWGConManagedObject) TWGConObject.FindObject (targetMoid);

    if ((conObject.getState()) != 5 ) { //error - mo is not ONLINE
      TWGOptionPane.showMessageDialog(
      TWGMainGUI.getMainConsole().getFrame(),
		    NLSUtilities.getNLSString(procmanResourcesBundleName, procmanResources, "PMAgentOffline"),
		    NLSUtilities.getNLSString(procmanResourcesBundleName, procmanResources, "PMError"),
      JOptionPane.WARNING_MESSAGE);
      return false;
    }

    pmGroups = new Vector();
    pmTableData = new Vector();
    pmStringEnums = new Vector();
    pmTableIndex = new IntKeyTable();
    pmTableConfigured = new IntValueSet();

    // actionPerformed recognizes this timer by comparing the event source with pmPoll, and
    // setRepeats(false) makes each start fire exactly once.
    pmPoll = new Timer(15000, this);
    pmPoll.setRepeats(false);

    // Field ids 0 to 28 map to the localized PMFIELD<n> names; ProcMgrField uses this group to
    // name columns, so column headers, menuSelected lookups and filter columns all compare against
    // the same PMFIELD strings.
    ProcMgrStringEnumGroup cEnumGroup =
      new ProcMgrStringEnumGroup(FIELD_NAMES_GROUP_ENUM);

    for (int i = 0; i < 29; i++)
    {
      ProcMgrStringEnum elem = new ProcMgrStringEnum();
      elem.iVal = i;
      elem.sVal = NLSUtilities.getNLSString(
                      procmanResourcesBundleName,
                      procmanResources,
                      "PMFIELD" + i
                  );
      cEnumGroup.cEnums.addElement(elem);
    }

    pmStringEnums.addElement(cEnumGroup);

    // Values 0 and 1 map to PMBOOL0 and PMBOOL1, the same strings markMonitoredItems writes into
    // the monitored column.
    cEnumGroup = new ProcMgrStringEnumGroup(BOOLEAN_GROUP_ENUM);
    for (int i = 0; i < 2; i++)
    {
      ProcMgrStringEnum elem = new ProcMgrStringEnum();
      elem.iVal = i;
      elem.sVal = NLSUtilities.getNLSString(
                      procmanResourcesBundleName,
                      procmanResources,
                      "PMBOOL" + i
                  );
      cEnumGroup.cEnums.addElement(elem);
    }

    pmStringEnums.addElement(cEnumGroup);

    // Priority values 1 to 11; menuSelected maps the displayed text back to these numbers to pick
    // the priority signal that covers them.
    cEnumGroup = new ProcMgrStringEnumGroup(PRIORITY_GROUP_ENUM);

    for (int i = 1; i <= 11; i++)
    {
      ProcMgrStringEnum elem = new ProcMgrStringEnum();
      elem.iVal = i;
      elem.sVal = NLSUtilities.getNLSString(
                      procmanResourcesBundleName,
                      procmanResources,
                      "PMPriority" + i
                  );
      cEnumGroup.cEnums.addElement(elem);
    }

    pmStringEnums.addElement(cEnumGroup);

    // Service status values 1 to 7; AddRow's service branch and menuSelected test values 1, 4 and
    // 7 (or their text) to enable service actions.
    cEnumGroup = new ProcMgrStringEnumGroup(SERVICE_GROUP_ENUM);

    for (int i = 1; i <= 7; i++)
    {
      ProcMgrStringEnum elem = new ProcMgrStringEnum();
      elem.iVal = i;
      elem.sVal = NLSUtilities.getNLSString(
                      procmanResourcesBundleName,
                      procmanResources,
                      "PMServiceStatus" + i
                  );
      cEnumGroup.cEnums.addElement(elem);
    }

    pmStringEnums.addElement(cEnumGroup);

    cEnumGroup = new ProcMgrStringEnumGroup(JOB_TYPE_GROUP_ENUM);

    for (int i = 1; i <= 8; i++)
    {
      ProcMgrStringEnum elem = new ProcMgrStringEnum();
      elem.iVal = i;
      elem.sVal = NLSUtilities.getNLSString(
                      procmanResourcesBundleName,
                      procmanResources,
                      "PMJobType" + i
                  );
      cEnumGroup.cEnums.addElement(elem);
    }

    pmStringEnums.addElement(cEnumGroup);
    // Captured here and applied to the return panel in buildView once that panel exists.
    windowAttributes = getTaskActivator().getMainConsole().getWindowAttributes();
    return true;
  }


  public void serverTaskEnded()
  {
  }

  /**
   * Creates snProcMon and returns true only when Create() succeeds; every exception is logged and
   * turns into false, and buildView then returns null.
   */
  private boolean procMonDialogServiceNodeInit() {
    if(TWGRas.isDebugEnabled(32L)){
        TWGRas.entry(32L, "ProcManTaskFrame.nodeInit: Entry");
    }
    boolean nodeInitialized = false;
    try {
        if (TWGRas.isDebugEnabled(32L))
            TWGRas.debug(32L,  "ProcManTaskFrame.nodeInit: Creating Service Node");
        snProcMon = new ServiceNode();
        if(!snProcMon.Create()){
            TWGRas.error( 32L, "ProcManTaskFrame.nodeInit: Create failed" );
        } else {
            nodeInitialized = true;
        }
    } catch( BadServiceNodeImplException e ) {
        TWGRas.error( 32L, "ProcManTaskFrame.nodeInit: BadServiceNodeImplException", e );
    } catch( ServiceNodeClosedException e ) {
        TWGRas.error( 32L, "ProcManTaskFrame.nodeInit: ServiceNodeClosedException", e );
    } catch( ServiceNodeException e ) {
        TWGRas.error( 32L, "ProcManTaskFrame.nodeInit: ServiceNodeException", e );
    }
    if(TWGRas.isDebugEnabled(32L)){
        TWGRas.exit(32L, "ProcManTaskFrame.nodeInit: Exit");
    }
    return nodeInitialized;
  }

  /**
   * Chooses the view by subtask id: the editor subtask returns the ProcMonDialog at once without
   * menus or agent traffic, the two process management subtasks build the monitor window, menus
   * and return panel and send the first request, and any other id returns null. The returned panel
   * is empty until ConfigurePanels fills it from the configuration reply.
   */
  public Container buildView()
  {
    GridBagConstraints gbc = new GridBagConstraints();
    GridBagLayout gbl =  new GridBagLayout();
    Image image = UFImageLoader.getImage("/com/syrerio/twg/procman/images/prcmgr24.gif");
    // The frame waits for the icon to load fully before using it.
    imageLoadWait(image);
    setIconImage(image);
    pmIconImage = image;

    // Cached in the field as well, because getFrameSize and showThresholdDialog read ta and so
    // rely on buildView having run.
    ta = getTaskActivator();
    targetMoid = ta.getMoid().GetValue(0);
    pmClient = (TWGConManagedObject) TWGConObject.FindObject (targetMoid);

    // The monitor dialog needs snProcMon, so the view cannot be built without it.
    if (!procMonDialogServiceNodeInit()) return null;

    if (ta.getSubtask().getID().equals("ProcMonTaskEditor"))
    {
        // In editor mode the dialog's owner is this frame itself and no menus or tables are built,
        // so pmGroups stays empty and actionPerformed skips the group lookup.
        monitorPane = new ProcMonDialog(this, 2, procmanResources, snProcMon);
	      iFrameMode = MODE_EDITOR;
	      monitorPane.setOwnerFrame(this);
    	  monitorPane.setTaskActivator(ta);
        monitorPane.setTargetedMoid(targetMoid);
        pmThreshold.setMoid(targetMoid);
        setIconImage(image);
        return monitorPane;
    }
    else if (   ta.getSubtask().getID().equals("ProcessMgmt")
             || ta.getSubtask().getID().equals("ProcessMgmtDnD")
            )
    {
      // The monitor window title is the localized label plus the target title.
      Monitors = new MonFrame(NLSUtilities.getNLSString(
                                     procmanResourcesBundleName,
                                     procmanResources,
                                     "PMProcMons"
                             ) + ta.getTargetTitle()
                   );

      if (TWGRas.isTracePROCESS_MGR)
          TWGRas.debug(32L, "ProcManTaskFrame.buildView() - creating ProcMonDialog");
      monitorPane = new ProcMonDialog(this, 19, procmanResources, snProcMon);
	    Monitors.getContentPane().add(monitorPane);
      Monitors.setmonitorPane(monitorPane);
      Monitors.setparent(this);
      monitorPane.setOwnerFrame(Monitors);
      monitorPane.setTargetedMoid(targetMoid);
      pmThreshold.setMoid(targetMoid);

      String title = NLSUtilities.getNLSString(
                         procmanResourcesBundleName,
                         procmanResources,
                         "ProcManMon"
                     ) + ta.getTargetTitle();

      Monitors.setTitle(title);

      monitorPane.setTaskActivator(ta);

      // Scales the monitor window with the font: height above 20 gives 690x300 and above 30 gives
      // 920x400, so a 25-pixel font yields 690x300 and a 14-pixel font keeps 460x200.
      Dimension dim = new Dimension(460, 200);
      FontMetrics fm = getFontMetrics(NLSUtilities.getPlainFont());
      if (fm.getHeight() > 30)
         dim = new Dimension(920, 400);
      else if (fm.getHeight() > 20)
         dim = new Dimension(690, 300);
      Monitors.setSize(dim);

      Monitors.setIconImage(image);
      getHelpContext().addHelp(monitorPane.getHelpMenuItem(), "TWGProcMon.Main");
      // The panel returned in manager mode; ConfigurePanels later adds the tabbed pane to its
      // centre.
      pmReturnPanel = new JPanel();
      pmReturnPanel.setLayout(new BorderLayout());
      getHelpContext().addHelp(pmReturnPanel, "TWGProcMan.Main");
      getHelpContext().addHelp(monitorPane, "TWGProcMon.Main");


    }

    else return null;

    pmFileMenu = new TWGMenu(NLSUtilities.getNLSString(procmanResourcesBundleName, procmanResources, "PMFile"));

	   // The shared argument array is set to this menu's text just before formatting its
	   // description.
	   tmparray[0] = pmFileMenu.getText();
	   pmFileMenu.getAccessibleContext().setAccessibleDescription(MessageFormat.format(accessibleDescTemplate,tmparray));


    pmCloseMItem = new JMenuItem(NLSUtilities.getNLSString(procmanResourcesBundleName, procmanResources, "PMClose"));

    pmCloseMItem.getAccessibleContext().setAccessibleDescription(
                                            NLSUtilities.getNLSString(generalResourcesBundleName,
                                                    generalResources,
                                                    "CloseMenuItemAccessibleDesc"));


    pmCloseMItem.addActionListener(this);
    pmFileMenu.add(pmCloseMItem);

    // The Signals menu gets its Run item only when the configuration flags allow it, and its
    // signal items from ConfigurePanels and stateChanged.
    pmSignalMenu = new TWGMenu(NLSUtilities.getNLSString(procmanResourcesBundleName, procmanResources, "PMSignals"));

    tmparray[0] = pmSignalMenu.getText();

    pmSignalMenu.getAccessibleContext().setAccessibleDescription(MessageFormat.format(accessibleDescTemplate,tmparray));

    // menuSelected runs each time this menu opens and enables or checks items from the selected
    // row.
    pmSignalMenu.addMenuListener(this);

    pmRunItem = new JMenuItem(NLSUtilities.getNLSString(procmanResourcesBundleName, procmanResources, "PMRun"));

    pmRunItem.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(procmanResourcesBundleName,
                 procmanResources, "PMRunAccessibleDesc"));


    pmRunItem.addActionListener(this);


    // Built now but put on the menu bar only when enableProcessMonitorMenu is true.
    pmMonitorMenu = new TWGMenu(NLSUtilities.getNLSString(procmanResourcesBundleName, procmanResources, "PMMonitors"));

    tmparray[0] = pmMonitorMenu.getText();

    pmMonitorMenu.getAccessibleContext().setAccessibleDescription(MessageFormat.format(accessibleDescTemplate,tmparray));


    pmMonitorMItem = new JMenuItem(NLSUtilities.getNLSString(procmanResourcesBundleName, procmanResources, "PMProcMons"));

    pmMonitorMItem.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(procmanResourcesBundleName,
                 procmanResources, "PMProcMonsAccessibleDesc"));


    pmMonitorMItem.addActionListener(this);
    pmMonitorMenu.add(pmMonitorMItem);

    helpMenu = new TWGMenu(NLSUtilities.getNLSString(procmanResourcesBundleName, procmanResources, "PMHelp"));

    tmparray[0] = helpMenu.getText();

    helpMenu.getAccessibleContext().setAccessibleDescription(MessageFormat.format(accessibleDescTemplate,tmparray));


    help = new JMenuItem(NLSUtilities.getNLSString(procmanResourcesBundleName, procmanResources, "ProcManTitle"));
    tmparray[0] = help.getText();

    help.getAccessibleContext().setAccessibleDescription(MessageFormat.format(
                                      NLSUtilities.getNLSString(generalResourcesBundleName,
                                      generalResources, "HelpContentMenuAccessibleDesc"),
                                      tmparray));


    getHelpContext().addHelp(help, "TWGProcMan.Main");
    helpMenu.add(help);

    // Starts with File and Help only; later rebuilds remove Help, add Signals and Monitors, and
    // add Help back so it stays last.
    menuBar = new TWGMenuBar();
    menuBar.add(pmFileMenu);
    menuBar.add(helpMenu);
    setJMenuBar(menuBar);

    setTitle(NLSUtilities.getNLSString(
                 procmanResourcesBundleName,
                 procmanResources,
                 "ProcManTitle"
             ) + ": " + pmClient.getName());

    // apply colors, if any
    updateWindowAttributes(windowAttributes);

    //Is there a valid TWG Server present
    try
    {
      // Throws a ServiceNode exception when no console service node is available. The error is
      // shown, and buildView returns null.
      TWGConsoleServiceNode.getConsoleServiceNode();
      // serverID must be set before any ProcMonCommand is built, since every monitor request
      // carries it.
      serverID = TWGConsoleServiceNode.GetServiceNodeFactory().LocalUniqueID();
      pmGUISvcNode = new ServiceNode("PMGUI_" + System.currentTimeMillis(), true);
    }
    catch (ServiceNodeClosedException x)
    {
      TWGRas.error(32L, "ProcManTaskFrame.buildView() - Error, ServiceNodeClosedException",x);
      TWGOptionPane.showConfirmDialog(
             this,
             NLSUtilities.getNLSString(
                 procmanResourcesBundleName,
                 procmanResources,
                 "PMServNodeClosedExc2"
             ),
           NLSUtilities.getNLSString(
               procmanResourcesBundleName,
               procmanResources,
               "PMError"
           ),
           JOptionPane.DEFAULT_OPTION,
           JOptionPane.ERROR_MESSAGE
         );
      return null;
    }
    catch (ServiceNodeException x)
    {
      TWGRas.error(32L, "ProcManTaskFrame.buildView() - Error, ServiceNodeException",x);
      TWGOptionPane.showConfirmDialog(
             this,
             NLSUtilities.getNLSString(
                 procmanResourcesBundleName,
                 procmanResources,
                 "PMServNodeExc2"
             ),
           NLSUtilities.getNLSString(
               procmanResourcesBundleName,
               procmanResources,
               "PMError"
           ),
           JOptionPane.DEFAULT_OPTION,
           JOptionPane.ERROR_MESSAGE
         );
      return null;
    }



    // Native targets first need their agent path, so three attributes are requested from the
    // server and configuration is sent only from the reply handler in CommandComplete.
    if (pmClient.getBaseClassName().equals("com.syrerio.twg.engine.TWGNativeManagedObject"))
    {
      nmoTarget = true;
      String[] attribs = new String[3];
      attribs[0] = "NativeMO.path";
      attribs[1] = "NativeMO.agentVer";
      attribs[2] = "MO.OpSys";
      TWGGetAttributeCommand cGetAddress = new TWGGetAttributeCommand(pmClient.ObjectID(), attribs);
      cGetAddress.setCommandCompleteListener(this);
      cGetAddress.SetDestinationAddress("TWGServer");

      startStatusIndicator();
      setStatusText(
          NLSUtilities.getNLSString(
              procmanResourcesBundleName,
              procmanResources,
              "PMInitialConfig"
          )
      );
      SendToClient(cGetAddress);
      cGetAddress = null;
    } // nmo target
    else
    {
      // Other targets use fixed addresses and get the configuration request straight away.
      szMonExtensionAddress = "ProcManServer";
      szDestinationAddress = "ProcManServer";
      agentOSType = "OTHER";

      // Assemble the config command and send it to the client
      Command cConfig = new Command((long)CONFIG_CMD);
      cConfig.SetTimeOut(TIME_OUT);

      // Setup data buffer for the version and the target moid
      byte[] buf = new byte[8];

      // Add the version to the command
      IntelByteBuffer.WriteULONG(buf, 72 * 1024, 0);
      IntelByteBuffer.WriteULONG(buf, targetMoid, 4);
      cConfig.AddInputParm(buf);
      cConfig.SetDestinationAddress(szDestinationAddress);

      startStatusIndicator();
      setStatusText(
          NLSUtilities.getNLSString(
              procmanResourcesBundleName,
              procmanResources,
              "PMInitialConfig"
          )
      );
      SendToClient(cConfig);
    }
    // Returned still empty; the tables appear when the configuration reply is handled.
    return pmReturnPanel;
  }

  public void windowAttributesChanged(WindowAttributeEvent wae) {
    super.windowAttributesChanged(wae);
    WindowAttributes wa = wae.getWindowAttributes();
    updateWindowAttributes(wa);
  }

  /**
   * Applies colors to the return panel only; it runs from buildView and again whenever the
   * console's window attributes change.
   */
  public void updateWindowAttributes(WindowAttributes wa) {
    JComponent []consoles = new JComponent[1];
    consoles[0] = pmReturnPanel;
    JComponent []panels = new JComponent[0];
    wa.applyColors(consoles,null,panels);
    consoles = null;
    panels = null;
  }


  /**
   * Parses the configuration reply: output 0 gives the general settings, output 1 the group and
   * field definitions read back to back, output 2 the signals, and an optional output 4 the agent
   * language. It builds one tab, table and model per group, wires signals to groups and menus, and
   * asks for the defined monitors; it returns false after showing an error when the reply is
   * unusable.
   */
  public boolean ConfigurePanels(Command cConfig)
  {
    long iNumSigs;
    int nameWidth = 100;
    long iVersion;
    String status;

    JScrollPane scrollpane;
    TWGTable cTable;
    ProcMgrGroup cGrp;
    ProcMgrField cField;
    ProcMgrTable cTempTable;
    ProcMgrSignal cSig;
    String nameName;
    boolean hasName, hasDesc;
    TableColumn nameCol = null;
    TableColumn cCol;
    IntelByteBuffer cTemp;

    status = " Building panes...";

    nameName = NLSUtilities.getNLSString(
                    procmanResourcesBundleName,
                    procmanResources,
                    "PMFIELD2"
                );
    hasName = false;
    // The tabbed pane is added to the panel before the reply is checked, so a failed configuration
    // leaves an empty pane in place.
    pmGroupPane = new JTabbedPane();

    pmGroupPane.getAccessibleContext().setAccessibleName(NLSUtilities.getNLSString(procmanResourcesBundleName,
                 procmanResources, "ProcManNotebkAccessibleName"));

    pmGroupPane.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(
                                            procmanResourcesBundleName,
                                            procmanResources, "ProcManNotebkAccessibleDesc"));


    pmReturnPanel.add(pmGroupPane, BorderLayout.CENTER);

    if (cConfig.ReturnCode() != 0)
    {
      stopStatusIndicator();
      setStatusText(readyStatusText);

      TWGOptionPane.showConfirmDialog(this,
        NLSUtilities.getNLSString(
            procmanResourcesBundleName,
            procmanResources,
            "PMFailToConfigure2"
        ),
        NLSUtilities.getNLSString(
            procmanResourcesBundleName,
            procmanResources,
            "PMError"
        ),
        JOptionPane.DEFAULT_OPTION,
        JOptionPane.ERROR_MESSAGE
      );

      return false;
    }

    //
    // Retrieve Definitions
    //

    cTemp = new IntelByteBuffer(cConfig.OutputParm(0));

    if (cTemp == null)
    {
      stopStatusIndicator();
      setStatusText(readyStatusText);

      TWGOptionPane.showConfirmDialog(this,
        NLSUtilities.getNLSString(
            procmanResourcesBundleName,
            procmanResources,
            "PMCorruptInfo2"
        ),
        NLSUtilities.getNLSString(
            procmanResourcesBundleName,
            procmanResources,
            "PMError"
        ),
        JOptionPane.DEFAULT_OPTION,
        JOptionPane.ERROR_MESSAGE
      );

      return false;
    }

    pmGeneralInfo =  new ProcMgrConfiguration(cTemp);

//Retrieve field definition
    cTemp = new IntelByteBuffer(cConfig.OutputParm(1));

    if (cTemp == null)
    {
      stopStatusIndicator();
      setStatusText(readyStatusText);

      TWGOptionPane.showConfirmDialog(this,
        NLSUtilities.getNLSString(
            procmanResourcesBundleName,
            procmanResources,
            "PMCorruptInfo2"
        ),
        NLSUtilities.getNLSString(
            procmanResourcesBundleName,
            procmanResources,
            "PMError"
        ),
        JOptionPane.DEFAULT_OPTION,
        JOptionPane.ERROR_MESSAGE
      );

      return false;
    }

    // The listener is added before any tab; the first addTab selects tab 0 and fires stateChanged
    // while pmGroups is still empty, and stateChanged returns early for exactly that case.
    pmGroupPane.addChangeListener(this);

    // Each ProcMgrGroup constructor reads its own bytes from the shared buffer, so the groups must
    // be parsed in order and the byte layout must match exactly.
    for (int i = 0; i < pmGeneralInfo.num_groups; i++)
    {
      hasDesc = false;
      cGrp = new ProcMgrGroup(cTemp, (ProcMgrStringEnumGroup) pmStringEnums.elementAt(FIELD_NAMES_GROUP_ENUM));


      // Single selection, a mouse listener for right-click selection, and no automatic resizing so
      // the widths Refresh sets later are kept.
      cTable = new TWGTable();
      cTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      cTable.addMouseListener(this);
      cTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      cTable.setIntercellSpacing(new Dimension(3,1));

      cTable.lockTable();
      // Tables are kept in the same order as pmTableData, which Refresh relies on when it walks
      // both lists together.
      pmTableHolder.addElement(cTable);

      // Column 0 is the hidden sort key holding each row's key, so field j sits in column j + 1 in
      // both the table and the ProcMgrTable model.
      cCol = new TableColumn(0);
      cCol.setHeaderValue("SORT_KEY");

      cTable.addColumn(cCol);
      cTable.hideColumn("SORT_KEY",false);

      for (int j = 0; j < cGrp.num_records; j++)
      {
        cField = (ProcMgrField) cGrp.fields.elementAt(j);
        String sTempString = cField.field_name;

        cCol = new TableColumn(j + 1);
        cCol.setHeaderValue(sTempString);

        JLabel cRenderer = new JLabel();

        // Columns whose field_id is in this fixed list are right-aligned; ids with the hidden bit
        // set do not match.
        if (cField.field_id == 17 ||
            cField.field_id == 28 ||
            cField.field_id == 16 ||
            cField.field_id == 1 ||
            cField.field_id == 6 ||
            cField.field_id == 4 ||
            cField.field_id == 9)
          cRenderer.setHorizontalAlignment(JLabel.RIGHT);


  // Icon fields get a fixed 26-pixel column that cannot be resized.
  if (((cField.data_type & 0xffff0000) >> 16) == FIELD_ICON)
        {
            cCol.setWidth(26);
            cRenderer.setPreferredSize(new Dimension(26, 26));
            cCol.setResizable(false);
        }
        else cCol.setResizable(true);

        // Matches a ULONG field with format FORMAT_K and no enum bits exactly; the value has
        // already been divided by 1024 in AddRow, so 1500 bytes is stored as 2 and shown as "2K",
        // and a null cell shows "0K".
        if (cField.data_type == (FIELD_ULONG << 16) + FORMAT_K)
          cCol.setCellRenderer(
            new TWGDefaultCellRenderer(cRenderer) {
              public Component getTableCellRendererComponent(JTable table, Object value,
                                                       boolean isSelected, boolean hasFocus, int row, int column)
              {
                if (value != null) value = new String(value.toString() + 'K');
                else value = new String("0K");

                return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
              }
            }
          );

        else if (cField.data_type == 327808L)
          cCol.setCellRenderer(
            new TWGDefaultCellRenderer(cRenderer) {
              public Component getTableCellRendererComponent(JTable table, Object value,
                      boolean isSelected, boolean hasFocus, int row, int column)
              {
                String shown_value;

                NumberFormat num_format = NumberFormat.getPercentInstance();
                num_format.setMinimumFractionDigits(1);

                if (value != null) shown_value = num_format.format(((Double) value).doubleValue());
                else shown_value = new String("0");

                return super.getTableCellRendererComponent(table, shown_value, isSelected, hasFocus, row, column);
              }
            }
          );

        else if ((cField.data_type & 0xffff0000) == (FIELD_TIMESTAMP << 16))
          cCol.setCellRenderer(
              new TWGDefaultCellRenderer(cRenderer) {
                  public Component getTableCellRendererComponent(JTable table, Object value,
                                              boolean isSelected, boolean hasFocus, int row, int column)
                  {
                    long intDate = 0L;

                    if (value != null)
                        intDate = ((Long) value).longValue();

                    String val;

                    if (intDate == 0)
                      val = NLSUtilities.getNLSString(
                                procmanResourcesBundleName,
                                procmanResources,
                                "PMOS0"
                            );
                    else
                    {
                        Date sDate = new Date(intDate * 1000);
                        val = DateFormat.getDateInstance(DateFormat.LONG).format(sDate);
                    }

                    return super.getTableCellRendererComponent(table, val, isSelected, hasFocus, row, column);
                  }
             }
          );
        else  // Use the default renderer
             cCol.setCellRenderer(new TWGDefaultCellRenderer(cRenderer));

        if (cField.field_name.equals(nameName))
        {
          hasName = true;
          nameCol = cCol;
        }

        if (cField.field_name.equals(NLSUtilities.getNLSString(procmanResourcesBundleName,
                                     procmanResources, "PMFIELD13")))
        {
          hasDesc = true;
        }

        cTable.addColumn(cCol);
        // Fields flagged with the hidden bit are not shown
        if ((cField.field_id & 0x8000000L) == 0x8000000L)
            cTable.hideColumn(cField.field_name, false);
      }



      // The model's columns must line up with the TableColumns just added: sort key first, then
      // the fields in order.
      scrollpane = cTable.getScrollableView();
      cTempTable = new ProcMgrTable(cGrp);
      cTempTable.lockTable();
      pmTableData.addElement(cTempTable);
      // If several groups are monitorable, the last one read becomes the monitored table.
      if (cGrp.IsMonitorable())
         monitoredTable = cTempTable;
      cTable.setModel(cTempTable);

      // Agents at version 73728 or above number their groups by group_name: group "3" gets tab
      // label PMTAB2 and is indexed under 3; if the label resource is missing the tab is titled
      // with PMError and the table is not entered into pmTableIndex.
      if (pmGeneralInfo.version >= 72 * 1024)
      {
        try
        {
          pmGroupPane.addTab(
              NLSUtilities.getNLSString(
                  procmanResourcesBundleName,
                  procmanResources,
                  "PMTAB"+(Integer.parseInt(cGrp.group_name)-1)
              ),
              scrollpane
          );
          pmTableIndex.InsertObject(Integer.parseInt(cGrp.group_name),cTable);
        }
        catch (MissingResourceException e)
        {
            TWGRas.error(32L, "ProcManTaskFrame.ConfigurePanels() - Error, cannot find NLS Resource PMTAB" + cGrp.group_name,e);
            pmGroupPane.addTab(
                NLSUtilities.getNLSString(
                    procmanResourcesBundleName,
                    procmanResources,
                    "PMError"
                ),
                scrollpane
            );
        }
      }
      else
      {
        // Older agents' groups are numbered by position: the second group (i = 1) is renamed "2",
        // labelled PMTAB1 and indexed under 2.
        cGrp.group_name = Integer.toString(i + 1);
        pmGroupPane.addTab(
            NLSUtilities.getNLSString(
                procmanResourcesBundleName,
                procmanResources,
                ("PMTAB" + i)
            ),
            scrollpane
        );
        pmTableIndex.InsertObject(i+1,cTable);
      }

      // Added only after addTab, which keeps the early return in stateChanged working for the
      // first tab.
      pmGroups.addElement(cGrp);
      nameCol = null;
      cTable.sizeColumnsToFit(JTable.AUTO_RESIZE_OFF);
    }

    //
    // Retrieve signals
    //

    cTemp = new IntelByteBuffer(cConfig.OutputParm(2));
    // The signal list starts with two ULONGs, of which only the count is used; each signal is then
    // attached to the group found through its sig_group number, the table and that table's model.
    iVersion = cTemp.ReadULONG();

    iNumSigs = cTemp.ReadULONG();

    for (int i = 0; i < iNumSigs; i++)
    {
      cSig = new ProcMgrSignal(cTemp);
      cGrp = ((ProcMgrTable) ((TWGTable) pmTableIndex.FindObject((int)cSig.sig_group)).getModel()).parent;
      // AddSignal creates a plain item and a check box item for every signal, so sig_menu and
      // pri_menu stay index-aligned with signals.
      cGrp.AddSignal(cSig, this);
    }

    for (int i = 0; i < pmGeneralInfo.num_groups; i++)
    {
      cGrp = (ProcMgrGroup) pmGroups.elementAt(i);
      // The table is taken from tab i and the group from pmGroups element i, relying on both being
      // filled in the same order.
      cGrp.SetMenu((TWGTable) ((JScrollPane) pmGroupPane.getComponentAt(i)).getViewport().getView(),
                   this, agentOSType);
    }

    boolean enableActionMenu = false;

    // Flag value 8 in the configuration enables the Run item and creates the execute dialog that
    // it opens.
    if ((pmGeneralInfo.flags & 8) != 0)
    {
        exec = new ExecuteDialog(pmClient.getName(),
      			                 pmClient.ObjectID(),
      			                 pmGUISvcNode,
      			                 getHelpContext(),
      			                 (int)pmGeneralInfo.flags);
		    enableActionMenu = true;
		    pmSignalMenu.add(pmRunItem);
    }

    // Help is removed and added back so that the new menus sit before it.
    if (enableActionMenu || enableProcessMonitorMenu)
    {
      menuBar.remove(helpMenu);
      if (enableActionMenu)
          menuBar.add(pmSignalMenu);
      if (enableProcessMonitorMenu)
          menuBar.add(pmMonitorMenu);
      menuBar.add(helpMenu);

    }
    pmGroupPane.setSelectedIndex(0);   // force the view to display

    pmGroupPane.setVisible(true);
    pmGroupPane.requestFocus();

    // Fills the Signals menu for the first tab: a separator, then each signal that is not a
    // priority signal as its plain item, and priority signals 17 to 22 as check boxes in one Set
    // Priority submenu whose ButtonGroup lets only one be checked; stateChanged repeats this for
    // whichever tab is selected later.
    JMenu priorityMenu = null;
    ButtonGroup buttonGroup = null;
    boolean firstTime = true;
    boolean addPriority = false;
    for (int i=0; i<((ProcMgrGroup) pmGroups.elementAt(0)).signals.size(); i++) {
        if (firstTime) {
            pmSignalMenu.addSeparator();
            firstTime = false;
        }
        ProcMgrSignal signal = (ProcMgrSignal)((ProcMgrGroup) pmGroups.elementAt(0)).signals.elementAt(i);
        if ( !isPrioritySignal(signal.sig_id) ) {
            pmSignalMenu.add((JMenuItem)((ProcMgrGroup) pmGroups.elementAt(0)).sig_menu.elementAt(i));
        }
        else {
            if (!addPriority) {
                priorityMenu = new JMenu( NLSUtilities.getNLSString(
                                                      procmanResourcesBundleName,
                                                      procmanResources,
                                                      "PMSetPriority") );

                tmparray[0] = priorityMenu.getText();

                priorityMenu.getAccessibleContext().setAccessibleDescription(MessageFormat.format(accessibleDescTemplate,tmparray));


                buttonGroup = new ButtonGroup();
                addPriority = true;
            }
            JCheckBoxMenuItem menuItem
                = (JCheckBoxMenuItem)((ProcMgrGroup) pmGroups.elementAt(0)).pri_menu.elementAt(i);
            buttonGroup.add(menuItem);
            priorityMenu.add(menuItem);
        }
    }

    if (addPriority) pmSignalMenu.add(priorityMenu);

    JScrollPane pane = (JScrollPane) pmGroupPane.getComponentAt(0);

    // This is where we ask the agent for monitors already
    // instantiated
    getMonitorsDefined();
    // The agent language, if any, comes as a fifth output parameter
    if (cConfig.NumOutputParms() == 5) {
      IntelByteBuffer tmpAgentLang = new IntelByteBuffer(cConfig.OutputParm(4));
      agentLang = tmpAgentLang.ReadCompUnicode();

    } else {
      agentLang = null;
    }
    return true;
  }

  /**
   *  Given the signal id, returns true if it is a known
   *  service signal.  The signal ids are hard-coded from
   *  the client code, so in the event that we add more service
   *  signals in the agent, this code will also need to be modified
   *
   *  @param    signalIndex     the signal id
   *
   *  @return   true if it is a service signal, false otherwise
   */
  private static boolean isServiceSignal(long signalIndex) {
      if (    (signalIndex >= 6 && signalIndex <= 9)
             || (signalIndex == 23) )
          return true;
      else
          return false;
  }

  /**
   *  Given the signal id, returns true if it is a known
   *  priority signal.  The signal ids are hard-coded from
   *  the client code, so in the event that we add more service
   *  signals in the agent, this code will also need to be modified
   *
   *  @param    signalIndex     the signal id
   *
   *  @return   true if it is a priority signal, false otherwise
   */
  private static boolean isPrioritySignal(long signalIndex) {
      if (signalIndex >= 17 && signalIndex <= 22)
          return true;
      else
          return false;
  }

  /**
   * Only signal 10 counts as a job signal; rows that offer it get a per-row item with the
   * PMSIGNAL10 text, which actionPerformed answers by opening a filtered job window.
   */
  private static boolean isOS400JobSignal(long signalIndex) {
      if (signalIndex == 10)
          return true;
      else
          return false;
  }

  /**
   *   Revalidates and repaints the scroll pane of the selected tab
   *   and the frame itself, so that the table shows its new bounds
   *   after an update.
   */
  public void forceTableRepaint()
  {
  	// Nothing is done while the frame is hidden; a missing selected tab or view raises the
  	// NullPointerException that is caught and logged.
  	if (!isVisible())
         return;
    JScrollPane scrollPane = (JScrollPane) pmGroupPane.getSelectedComponent();
    try {
    	// The viewport takes the table's minimum size and each level is invalidated and validated
    	// from the viewport up to the frame so new bounds show.
    	scrollPane.getViewport().setMinimumSize(scrollPane.getViewport().getView().getMinimumSize());
    	scrollPane.getViewport().invalidate();
        scrollPane.getViewport().validate();
        scrollPane.getViewport().repaint();
        scrollPane.invalidate();
    	scrollPane.validate();
        scrollPane.repaint();
    	invalidate();
    	validate();
    	repaint();
	} catch (NullPointerException ex) {
        TWGRas.error(32L, "ProcManTaskFrame.forceTableRepaint() - Error, NullPointerException", ex);
    }
  }

  /**
   * Reads output 3: a USHORT group count, then for each group a USHORT id and element count, and
   * for each element a USHORT value, a USHORT that is read and discarded, and a compressed Unicode
   * string; under two bytes means no enums, and the method returns true in every case.
   */
  public boolean LoadStringEnums(Command cConfig)
  {
    int iNumStrGroups, iElemId, iNumElem, iID;
    ProcMgrStringEnumGroup  cEnumGroup;
    ProcMgrStringEnum elem;
    IntelByteBuffer cTemp = new IntelByteBuffer(cConfig.OutputParm(3));

    if (cTemp == null)
      return true; // Because enums are optional, it means they are not
                   // available

    if (cTemp.GetBuffer().length < 2)
      return true;

    iNumStrGroups = cTemp.ReadUSHORT();



    for (int i = 0; i < iNumStrGroups; i++)
    {
      iElemId = cTemp.ReadUSHORT();
      iNumElem = cTemp.ReadUSHORT();
      cEnumGroup = new ProcMgrStringEnumGroup(iElemId);

      for (int j = 0; j < iNumElem; j++)
      {
        iID = cTemp.ReadUSHORT();
        elem = new ProcMgrStringEnum();



      long garbage = cTemp.ReadUSHORT();

      elem.iVal = iID;
      elem.sVal = cTemp.ReadCompUnicode();

      cEnumGroup.cEnums.addElement(elem);



      }

      pmStringEnums.addElement(cEnumGroup);
    }

    return true;
  }

  /**
   * This is the workhorse of refresh, fill or change calls.  It takes the return
   * from the agent and makes the proper entries into the tabs.
   */
  public void Refresh(Command cRefresh)
  {
    // The selection is remembered by row id, not index, because the update may add, remove and
    // re-sort rows.
    Object rowId = null;

    // need to remember what was selected
    int iTab = pmGroupPane.getSelectedIndex();
    TWGTable selTable = ((TWGTable) ((JScrollPane) pmGroupPane.getComponentAt(iTab)).getViewport().getView());
    ProcMgrTable tableData = (ProcMgrTable) pmTableData.elementAt(iTab);
    int selectedRow = selTable.getSelectedRow();
    int selectedCol = selTable.getSelectedColumn();

    if (tableData != null)
        rowId = tableData.getRowId(selectedRow);

    // Output 0 begins with the update timestamp that the next poll sends back.
    IntelByteBuffer cTemp = new IntelByteBuffer(null);
    cTemp.SetBuffer(cRefresh.OutputParm(0));
    cTemp.SetOffset(0);
    iLastUpdateTimestamp = cTemp.ReadULONG();

    // Every later output is one record starting with a USHORT type. Type 1 adds or updates a row:
    // a ULONG key, a ULONG group, a USHORT data type and size that are read but unused, then the
    // fields AddRow consumes. Any other type is a key list, a USHORT count and a USHORT group
    // followed by keys; rows not listed are removed.
    for (int i = 1; i < cRefresh.NumOutputParms(); i++)
    {
      cTemp.SetBuffer(cRefresh.OutputParm(i));
      cTemp.SetOffset(0);

      int iRecType = cTemp.ReadUSHORT();



      if (iRecType == 1)
      {
        int iDataType, iDataSize;

        // Add a new entry to the table
        // Hidden key means it'll be generated, not pulled from data

        long hiddenKey = cTemp.ReadULONG();

        long group = cTemp.ReadULONG();

        iDataType = cTemp.ReadUSHORT();
        iDataSize = cTemp.ReadUSHORT();

        ((ProcMgrTable) ((TWGTable) pmTableIndex.FindObject((int) group)).getModel()).AddRow(hiddenKey, cTemp, group, this);
      }
      else
      {
        long []tmptmp;

        int count = cTemp.ReadUSHORT();
        long group = cTemp.ReadUSHORT();
        ProcMgrTable currentTable = (ProcMgrTable) ((TWGTable) pmTableIndex.FindObject((int) group)).getModel();
        ProcMgrGroup currentGroup = currentTable.parent;

        // Is the key a generated (hidden) key?
        if (currentGroup.key_field == ProcManTaskFrame.HIDDEN_KEY)
        {
          tmptmp = cTemp.ReadULONGArray(count);
          currentTable.verifyKeys(tmptmp);
        }
        else
        {
          // For a group keyed by a column, keys are read and rows removed only when that key
          // column is ULONG; other key types leave the rows as they are.
          ProcMgrField keyField = (ProcMgrField) currentGroup.fields.elementAt((int) currentGroup.key_field);

          // The the key columns datatype is ulong

          if (((keyField.data_type & 0xffff0000) >> 16) == FIELD_ULONG)
          {
            tmptmp = cTemp.ReadULONGArray(count);
            currentTable.verifyKeys(tmptmp);
          }
        }
      }
    }

    // Column widths are fitted once per group, only after its table has rows; each width is the
    // fitted size plus 15, capped at 250 but never below the current width plus 15, so a 300-pixel
    // fit becomes 250 and a 40-pixel fit in a 75-pixel column becomes 90. The outer test stops
    // fetching tables once every table is marked configured.
    Enumeration e = pmTableData.elements();
    Enumeration e2 = pmTableHolder.elements();
    while (e.hasMoreElements()) {
      ProcMgrTable currentModel = (ProcMgrTable) e.nextElement();
      if (pmTableConfigured.Length() < pmTableHolder.size()) {
        TWGTable currentTable = (TWGTable) e2.nextElement();
        int tableId;
        if (currentTable.getRowCount() > 0 &&
                      !pmTableConfigured.containsValue( tableId = Integer.parseInt(currentModel.parent.group_name) ) ) {
             int colCount = currentTable.getColumnCount();
             for (int k = 0; k < colCount;k++) {
                 TableColumn col = currentTable.getColumnAtIndex(k);
                 int pref_width = currentTable.getColumnSizeToFitAll(k) + 15;
                 int min_width = col.getWidth() + 15;
                 col.setPreferredWidth(Math.max(min_width, Math.min(pref_width, 250)));
                 col.setWidth(col.getPreferredWidth());
             }
             pmTableConfigured.InsertValue(tableId);
        }
      }
    }

    // Re-apply each table's sort order
    Enumeration tables = pmTableHolder.elements();
    while (tables.hasMoreElements()) {
      TWGTable currentTable = (TWGTable) tables.nextElement();
      Object sortKey = currentTable.getSortColumnId();
      if (sortKey == null) sortKey = "SORT_KEY";
      if (currentTable.isSortColumnAscending()) {
		currentTable.sort(sortKey);
      } else {
		currentTable.revSort(sortKey);
	  }

	}

    // Restores the selection by row id, so a process with id 412 that moved to index 7 stays
    // selected; if it vanished or nothing was selected, the first row is selected, and the column
    // selection is restored the same way.
    if (rowId != null)
       selectedRow = selTable.getRowIndexFor(rowId);
    else
       selectedRow = -1;
    if ((selTable != null) && (selectedRow == -1) && (selTable.getRowCount() > 0))
      selTable.setRowSelectionInterval(0,0);
    else if ( (selTable != null) && (selectedRow != -1) && (selTable.getRowCount() > selectedRow))
      selTable.setRowSelectionInterval(selectedRow,selectedRow);
    if ((selectedCol == -1) && (selTable.getColumnCount() > 0))
      selTable.setColumnSelectionInterval(0,0);
    else if ( (selTable != null) && (selectedCol != -1) && (selTable.getColumnCount() > selectedCol))
      selTable.setColumnSelectionInterval(selectedCol,selectedCol);

    forceTableRepaint();
  }


  /**
   * Marks the console closed so later replies are dropped, waits up to ten seconds for replies
   * already inside CommandComplete, then stops polling and tears down dialogs, tabs, models,
   * sub-windows, enums, renderers, help entries, service nodes, listeners, menus, thresholds and
   * the monitor dialog.
   */
  public void pCleanUp()
  {
	synchronized(consoleClosingLock) {
	  consoleClosed = true;
	  if (ioPendingCnt > 0) {
	     try {
		   // wait releases the lock, letting CommandComplete enter its closing block, decrement
		   // the count and call notifyAll.
		   consoleClosingLock.wait(10000);  // Give it some time before giving up
         }
         catch (InterruptedException ix) {
           TWGRas.error(32L, "ProcManTaskFrame.pCleanUp() - Error, InterruptedException", ix);
         }
	  }
    }
    if (pmPoll!= null)
       pmPoll.stop();
    if (exec != null) {
      exec.setVisible(false);
      exec.close();
      exec.dispose();
      exec.removeAll();
    }
    if (pmGroupPane != null) {
      pmGroupPane.removeChangeListener(this);
      pmGroupPane.removeAll();
    }
    if (pmGroups != null) {
      pmGroups.removeAllElements();
    }
    while (pmTableData != null && !pmTableData.isEmpty()) {
       ProcMgrTable tbl = (ProcMgrTable) pmTableData.elementAt(0);
       pmTableData.removeElementAt(0);
       if (tbl != null)
           tbl.dispose();
       tbl = null;
    }
    if (subFrames != null) {
        Enumeration e = subFrames.elements();
        while (e.hasMoreElements()) {
             ((UFFrame) e.nextElement()).dispose();
        }
        subFrames.removeAllElements();
    }
    while (pmStringEnums != null && !pmStringEnums.isEmpty()) {
       ProcMgrStringEnumGroup g = (ProcMgrStringEnumGroup) pmStringEnums.elementAt(0);
       pmStringEnums.removeElementAt(0);
       g.dispose();
       g = null;
    }
    // Renderers are cleared before tableCleanup for every column of every table built in
    // ConfigurePanels.
    while (!pmTableHolder.isEmpty()) {
        Enumeration e = pmTableHolder.elements();
        while (e.hasMoreElements()) {
            TWGTable jt = (TWGTable) e.nextElement();
            int colCount = jt.getColumnCount();
            for (int j = 0; j < colCount;j++) {
                TableColumn tc = jt.getColumnAtIndex(j);
                tc.setCellRenderer(null);
            }
            jt.tableCleanup();
            jt = null;
        }
        pmTableHolder.removeAllElements();
    }
    if (pmTableIndex != null)
        pmTableIndex.EmptyTable();
    if (monitorPane != null) {
        getHelpContext().removeHelp(monitorPane.getHelpMenuItem());
        getHelpContext().removeHelp(monitorPane);
    }
    if (help != null)
        getHelpContext().removeHelp(help);
    if (helpMenu != null)
        getHelpContext().removeHelp(helpMenu);
    if (pmReturnPanel != null) {
       getHelpContext().removeHelp(pmReturnPanel);
       pmReturnPanel.removeAll();
    }

    setStatusPanel(false);
    try
    {
      if(pmGUISvcNode != null)
          pmGUISvcNode.Close();
      if(snProcMon != null)
          snProcMon.Close();
    }
    catch (ServiceNodeClosedException e)
    {
      TWGRas.error(32L, "ProcManTaskFrame.pCleanUp: ServiceNodeClosedException ",e);
    }
    catch (ServiceNodeException e)
    {
      TWGRas.error(32L, "ProcManTaskFrame.pCleanUp: ServiceNodeException ",e);
    }

    if (pmCloseMItem != null)
        pmCloseMItem.removeActionListener(this);
    if (pmRunItem != null)
        pmRunItem.removeActionListener(this);
    if (pmMonitorMItem != null)
        pmMonitorMItem.removeActionListener(this);

    if (menuBar != null)
        menuBar.removeAll();

    pmThreshold.shutdown();
    if (monitorPane != null) {
        monitorPane.close();
        monitorPane.closeHelp();
        monitorPane.shutdown();
    }
    if (Monitors != null)
        Monitors.setVisible(false);
  }

  /**
   * Sends asynchronously and returns at once; the reply reaches CommandComplete because the
   * listener is set on every command here. When sending fails no reply arrives, so the status is
   * reset and an error shown here, and a failed refresh leaves the poll timer stopped.
   */
  public void SendToClient(Command outbound)
  {
    try
    {
      outbound.setCommandCompleteListener(this);
      pmGUISvcNode.SendAsynchCommand(outbound);
    }
    catch (InterruptedException x)
    {
      TWGRas.error(32L, "ProcManTaskFrame.SendToClient() - Error, InterruptedException", x);
      stopStatusIndicator();
      setStatusText( readyStatusText );
      TWGOptionPane.showConfirmDialog(this,
        NLSUtilities.getNLSString(
            procmanResourcesBundleName,
            procmanResources,
            "PMClientIntExc2"
        ),
        NLSUtilities.getNLSString(
            procmanResourcesBundleName,
            procmanResources,
            "PMError"
        ),
        JOptionPane.DEFAULT_OPTION,
        JOptionPane.ERROR_MESSAGE
      );
    }
    catch (ServiceNodeClosedException x)
    {
      TWGRas.error(32L, "ProcManTaskFrame.SendToClient() - Error, ServiceNodeClosedException",x);
      stopStatusIndicator();
      setStatusText( readyStatusText );
      TWGOptionPane.showConfirmDialog(this,
        NLSUtilities.getNLSString(
            procmanResourcesBundleName,
            procmanResources,
            "PMClientServNodeClosedExc2"
        ),
        NLSUtilities.getNLSString(
            procmanResourcesBundleName,
            procmanResources,
            "PMError"
        ),
        JOptionPane.DEFAULT_OPTION,
        JOptionPane.ERROR_MESSAGE
      );
    }
    catch (ServiceNodeException x)
    {
      TWGRas.error(32L, "ProcManTaskFrame.SendToClient() - Error, ServiceNodeException",x);
      stopStatusIndicator();
      setStatusText( readyStatusText );
      TWGOptionPane.showConfirmDialog(this,
        NLSUtilities.getNLSString(
            procmanResourcesBundleName,
            procmanResources,
            "PMServNodeExc2"
        ),
        NLSUtilities.getNLSString(
            procmanResourcesBundleName,
            procmanResources,
            "PMError"
        ),
        JOptionPane.DEFAULT_OPTION,
        JOptionPane.ERROR_MESSAGE
      );
    }
  }

  /**
   * Provide the preferred size for the frame.
   */
  public Dimension getFrameSize(){
	// Manager subtasks size the frame from the screen: 1024x768 gives 727x545, 800x600 gives
	// 640x480, a screen wider than 1600 such as 1920x1080 gives 750x756, and an unlisted size such
	// as 1366x768 gives 70 percent, 956x537. Other subtasks get 575x400.
	Dimension d = null;
	if (ta.getSubtask().getID().equals("ProcessMgmt") || ta.getSubtask().getID().equals("ProcessMgmtDnD"))
    {
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		if ((screenSize.width == 800 && screenSize.height == 600) ||
		    (screenSize.width == 640 && screenSize.height == 480)){
			d = new Dimension((int)(screenSize.width * 0.80), (int)(screenSize.height * 0.80));
		} else if (screenSize.width == 1024 && screenSize.height == 768) {
			d = new Dimension((int)(screenSize.width * 0.71), (int)(screenSize.height * 0.71));
        }else if (screenSize.width == 1152 && screenSize.height == 864) {
			d = new Dimension((int)(screenSize.width * 0.65), (int)(screenSize.height * 0.65));
        }else if (screenSize.width == 1280 && screenSize.height == 1024) {
        	d = new Dimension((int)(screenSize.width * 0.55), (int)(screenSize.height * 0.55));
        }else if (screenSize.width == 1600 && screenSize.height == 1200) {
        	d = new Dimension((int)(screenSize.width * 0.45), (int)(screenSize.height * 0.45));
        } else if (screenSize.width > 1600) {
        	// A very large screen only gets a fixed width, so there is
        	// no reason to make width and height proportional
        	d = new Dimension(750, (int)(screenSize.height * 0.7));
		} else {
			d = new Dimension((int)(screenSize.width * 0.70), (int)(screenSize.height * 0.70));
		} // end if/else
	} else {
		d = new Dimension(575, 400);
	} // end if/else

	return d;
  } // end getFrameSize()


  public void menuSelected(MenuEvent menuEvent)
  {
      //
      // We are here because we are enabling or disabling
      // menu items.  This is done based on the fact that
      // service and signal status are retrieved during
      // the refresh / fill processing.  There is a mapping
      // between the localized text displayed in the table
      // and in the menu items, and we test for those.
      // The selection state of the menu can only be set
      // at menu select time.
      //

      int tabSelected = pmGroupPane.getSelectedIndex();

      // The selected tab's table, found through the same tab index used for pmGroups.
      JScrollPane pane = (JScrollPane) pmGroupPane.getComponentAt(tabSelected);
      TWGTable table = (TWGTable) pane.getViewport().getView();

      // if the table is empty, no sense enabling
      // or disabling menu items because they won't
      // be used anyway
      if (table.getRowCount() <= 0)
         return;

      int row = table.getSelectedRow();

      // if nothing is selected, select the first row
      // in the list
      if (row == -1) {
         // Opening the menu with no selection selects the first row as a side effect.
         table.addRowSelectionInterval(0,0);
         row = 0;
      }

      ProcMgrGroup selectedGroup = (ProcMgrGroup) pmGroups.elementAt(tabSelected);

      boolean pauseEnabled = false;
      boolean continueEnabled = false;
      boolean stopEnabled = false;
      boolean startEnabled = false;
      boolean restartEnabled = false;

      String currentPriority = null;
      boolean jobRunning = false;

      int column;

      // Columns are found by exact, case-sensitive header text, so the localized field names must
      // match the resource strings used here.
      TWGFindParameters findParam = new TWGFindParameters();
      findParam.addChoice(NLSUtilities.getNLSString(
              procmanResourcesBundleName,
              procmanResources,
              "PMFIELD15"    // 15
          ));
      findParam.setCaseSensitiveSearch(true);
      findParam.setPartialMatch(false);

      if ((column = table.searchForColHeader(0,findParam))!=-1) {
          String serviceValue = (String) table.getValueAt(row,column);
          // Status PMServiceStatus1 enables only start, PMServiceStatus4 enables stop, pause and
          // restart, PMServiceStatus7 enables stop, continue and restart, and any other text
          // leaves all five disabled.
          if (serviceValue.equals(NLSUtilities.getNLSString(
                                      procmanResourcesBundleName,
                                      procmanResources,
                                      "PMServiceStatus1"
                                  ))) {
              startEnabled = true;
          } else if (serviceValue.equals(NLSUtilities.getNLSString(
                                             procmanResourcesBundleName,
                                             procmanResources,
                                             "PMServiceStatus4"
                                         ))) {
              stopEnabled = true;
              pauseEnabled = true;
              restartEnabled = true;
          } else if (serviceValue.equals(NLSUtilities.getNLSString(
                                             procmanResourcesBundleName,
                                             procmanResources,
                                             "PMServiceStatus7"
                                         ))) {
              stopEnabled = true;
              continueEnabled = true;
              restartEnabled = true;
          }
      }

      findParam = new TWGFindParameters();
      findParam.addChoice(NLSUtilities.getNLSString(
              procmanResourcesBundleName,
              procmanResources,
              "PMFIELD9"   // 9
          ));
      findParam.setCaseSensitiveSearch(true);
      findParam.setPartialMatch(false);
      if ((column = table.searchForColHeader(0,findParam))!=-1) {
          Object tmp = table.getValueAt(row,column);
          if (tmp instanceof String) {
              currentPriority = (String) tmp;

              int id = 0;
              // Maps the displayed priority back to its number, then to the signal that covers it:
              // 1 and 2 give PMSIGNAL17, 3 and 10 give 18, 4 gives 19, 5 and 11 give 20, 6 and 7
              // give 21, 8 and 9 give 22; text matching none keeps the displayed text, so no check
              // box is set.
              for (int i=1; i<=11; i++) {
                  if (currentPriority.equals(NLSUtilities.getNLSString(
                      procmanResourcesBundleName,
                      procmanResources,
                      "PMPriority" + i))) {

                      id = i;
                      // if we match, set the appropriate signal text,
                      // since one priority signal covers more than one
                      // displayed priority
                      break;
                  }
              }

              switch (id) {
                  case 1:
                  case 2:
                      currentPriority = NLSUtilities.getNLSString(
                                            procmanResourcesBundleName,
                                            procmanResources,
                                            "PMSIGNAL17"
                                        );
                      break;
                  case 3:
                  case 10:
                      currentPriority = NLSUtilities.getNLSString(
                                            procmanResourcesBundleName,
                                            procmanResources,
                                            "PMSIGNAL18"
                                        );
                      break;
                  case 4:
                      currentPriority = NLSUtilities.getNLSString(
                                            procmanResourcesBundleName,
                                            procmanResources,
                                            "PMSIGNAL19"
                                        );
                      break;
                  case 5:
                  case 11:
                      currentPriority = NLSUtilities.getNLSString(
                                            procmanResourcesBundleName,
                                            procmanResources,
                                            "PMSIGNAL20"
                                        );
                      break;
                  case 6:
                  case 7:
                      currentPriority = NLSUtilities.getNLSString(
                                            procmanResourcesBundleName,
                                            procmanResources,
                                            "PMSIGNAL21"
                                        );
                      break;
                  case 8:
                  case 9:
                      currentPriority = NLSUtilities.getNLSString(
                                            procmanResourcesBundleName,
                                            procmanResources,
                                            "PMSIGNAL22"
                                        );
                      break;
              }
          }
      }

      findParam = new TWGFindParameters();
      findParam.addChoice(NLSUtilities.getNLSString(
              procmanResourcesBundleName,
              procmanResources,
              "PMFIELD19"
          ));
      findParam.setCaseSensitiveSearch(true);
      findParam.setPartialMatch(false);
      // The job signal is enabled only when this column shows PMServiceStatus4.
      if ((column = table.searchForColHeader(0,findParam))!=-1) {
          String jobStatus = table.getValueAt(row,column).toString();
          if (jobStatus.equals(NLSUtilities.getNLSString(
                                   procmanResourcesBundleName,
                                   procmanResources,
                                   "PMServiceStatus1"
                               ))) {
              jobRunning = false;
          } else if (jobStatus.equals(NLSUtilities.getNLSString(
                                          procmanResourcesBundleName,
                                          procmanResources,
                                          "PMServiceStatus4"
                                      ))) {
              jobRunning = true;
          }
      }

      // now iterate the menu items and set them to the
      // appropriate state
      for (int i=0; i<selectedGroup.signals.size(); i++) {
          ProcMgrSignal signal = (ProcMgrSignal)selectedGroup.signals.elementAt(i);
          if (isServiceSignal(signal.sig_id)) {
              JMenuItem menuItem
                  = (JMenuItem)selectedGroup.sig_menu.elementAt(i);
              if (signal.sig_name.equals(NLSUtilities.getNLSString(
                                             procmanResourcesBundleName,
                                             procmanResources,
                                             "PMSIGNAL6"
                                         ))) {
                  menuItem.setEnabled(pauseEnabled);
              } else if (signal.sig_name.equals(NLSUtilities.getNLSString(
                                                    procmanResourcesBundleName,
                                                    procmanResources,
                                                    "PMSIGNAL7"
                                                ))) {
                  menuItem.setEnabled(continueEnabled);
              } else if (signal.sig_name.equals(NLSUtilities.getNLSString(
                                                    procmanResourcesBundleName,
                                                    procmanResources,
                                                    "PMSIGNAL8"
                                                ))) {
                  menuItem.setEnabled(stopEnabled);
              } else if (signal.sig_name.equals(NLSUtilities.getNLSString(
                                                    procmanResourcesBundleName,
                                                    procmanResources,
                                                    "PMSIGNAL9"
                                                ))) {
                  menuItem.setEnabled(startEnabled);
              } else if (signal.sig_name.equals(NLSUtilities.getNLSString(
                                                    procmanResourcesBundleName,
                                                    procmanResources,
                                                    "PMSIGNAL23"
                                                ))) {
                  menuItem.setEnabled(restartEnabled);
              }
          } else if (isPrioritySignal(signal.sig_id)) {
              // Only the matching check box is selected here; the ButtonGroup the items were added
              // to deselects the others.
              if (currentPriority != null) {
                  JCheckBoxMenuItem menuItem
                      = ((JCheckBoxMenuItem)selectedGroup.pri_menu.elementAt(i));
                  if (currentPriority.equals(signal.sig_name)) {
                      menuItem.setSelected(true);
                  }
              }
          } else if (isOS400JobSignal(signal.sig_id)) {
              JMenuItem menuItem
                  = (JMenuItem)selectedGroup.sig_menu.elementAt(i);
              menuItem.setEnabled(jobRunning);
          }
      }
  }  // menuSelected

  public void menuDeselected(MenuEvent menuEvent)
  {
  }

  public void menuCanceled(MenuEvent menuEvent)
  {
  }


  /**
   * Dispatch order matters: the poll timer is checked by source first, then fixed action texts,
   * then signal names of the selected group, then the remaining texts, so text equal to a signal
   * name is sent as a signal before the later branches are tried. In manager mode with no groups
   * every event is ignored.
   */
  public void actionPerformed(ActionEvent e)
  {
    int iTab = 0;
    ProcMgrGroup cSelGroup = null;

    if (pmGroups.isEmpty() && (iFrameMode == MODE_MANAGER))
    {
       return;
    }

    if (iFrameMode == MODE_MANAGER)
    {
      iTab = pmGroupPane.getSelectedIndex();
      cSelGroup = (ProcMgrGroup) pmGroups.elementAt(iTab);
    }

    if (TWGRas.isTracePROCESS_MGR)
        TWGRas.debug(32L, "ProcManTaskFrame.actionPerformed() - actionCommand = " + e.getActionCommand());

    // A poll sends the version, the last update timestamp and, for targets that are not native,
    // the moid to agents at version 73728 or above; older agents receive the timestamp alone.
    if (e.getSource() == pmPoll)
    {
      Command cRefresh = new Command((long)REFRESH_CMD);
      cRefresh.SetTimeOut(TIME_OUT);
      byte[] tmp_buf = new byte[4];

      if (TWGRas.isTracePROCESS_MGR)
          TWGRas.debug(32L, "ProcManTaskFrame.actionPerformed() - polling, client version = " + Long.toHexString(pmGeneralInfo.version));

	  if (pmGeneralInfo.version >= 72 * 1024) {
        IntelByteBuffer.WriteULONG(tmp_buf, 72 * 1024, 0);
        cRefresh.AddInputParm(tmp_buf);
        IntelByteBuffer.WriteULONG(tmp_buf, iLastUpdateTimestamp, 0);
        cRefresh.AddInputParm(tmp_buf);
        if (!nmoTarget) {
            IntelByteBuffer.WriteULONG(tmp_buf, targetMoid, 0);
            cRefresh.AddInputParm(tmp_buf);
        }
      } else {
        IntelByteBuffer.WriteULONG(tmp_buf, iLastUpdateTimestamp, 0);
        cRefresh.AddInputParm(tmp_buf);
      }
      cRefresh.SetDestinationAddress(szDestinationAddress);

      startStatusIndicator();
      setStatusText(
          NLSUtilities.getNLSString(
              procmanResourcesBundleName,
              procmanResources,
              "PMRefreshing"
          )
       );
      SendToClient(cRefresh);
      cRefresh = null;
    }

    else if (e.getActionCommand().equals(NLSUtilities.getNLSString(
                    procmanResourcesBundleName,
                    procmanResources,
                    "PMClose"
                )))
    {
      // Closing stops polling and hides the helper windows before cancelling the console task.
      if (pmPoll != null)
         pmPoll.stop();
      if (Monitors != null)
        Monitors.setVisible(false);
      if (exec != null)
          exec.setVisible(false);
      consoleCancel();
    }
    else if (e.getActionCommand().equals(NLSUtilities.getNLSString(
             procmanResourcesBundleName,
             procmanResources,
             "PMCloseProcMonDialog"
           )))

    {
      // In manager mode the monitor window hides only when the dialog agrees to close; in editor
      // mode closing the dialog ends the whole task.
      if (iFrameMode == MODE_MANAGER)
        {
         if (monitorPane.close())
           Monitors.setVisible(false);
        }
      else
          consoleCancel();
    }

    else if (e.getActionCommand().equals(NLSUtilities.getNLSString(
                procmanResourcesBundleName,
                procmanResources,
                "PMRun"
             )))

        {

            exec.show();
        }

    else if (e.getActionCommand().equals(NLSUtilities.getNLSString(
                procmanResourcesBundleName,
                procmanResources,
                "PMOSMenu"
             )))
        {
            // Shows the target's operating system details from the stored configuration.
            OSInfoPanel OSpanel = new OSInfoPanel(this, pmGeneralInfo);
            OSpanel.show();
        }
    else if (e.getActionCommand().equals(NLSUtilities.getNLSString(procmanResourcesBundleName,
                                         procmanResources,"PMSIGNAL10"))) {
        iTab = pmGroupPane.getSelectedIndex();
        JTable cTable = (JTable) ((JScrollPane) pmGroupPane.getComponentAt(iTab)).getViewport().getView();
        ProcMgrTable cDatum = (ProcMgrTable) pmTableData.elementAt(iTab);
        int selectedRow = cTable.getSelectedRow();
        if (selectedRow >= 0) {
            Object rowId = cDatum.getRowId(selectedRow);
            TWGTable sourceTable = null;
            String filterString = (String) cDatum.getValueAt(rowId,
                                       NLSUtilities.getNLSString(procmanResourcesBundleName,
                                           procmanResources,"PMFIELD24"));
            StringTokenizer st = new StringTokenizer(filterString, "&");
            StringTokenizer st2 = new StringTokenizer(st.nextToken(), "=");
            String key = st2.nextToken();
            String value = st2.nextToken();
            if (key == null || value == null) {
                throw new NullPointerException("ProcManTaskFrame: Invalid key-value pair in filterString");
            }
            if (key.equals("F")) {
                sourceTable = (TWGTable) pmTableIndex.FindObject(Integer.parseInt(value));
            }
            ProcMgrTable sourceModel = (ProcMgrTable) sourceTable.getModel();
            TWGFilteredTableModel tableModel;
            // Building the filtered model and registering it happen under the source lock, so no
            // row change slips in between.
            synchronized (sourceModel.getLOCK()) {
				tableModel = new TWGFilteredTableModel(sourceModel, new RegExpTableModelFilter(filterString));
				sourceModel.addTableModelListener(tableModel);
				sourceModel.addAddRemoveListener(tableModel);
			}
            tableModel.lockTable();
            TWGTable table = new TWGTable();
            // The filtered table reuses the source table's TableColumn objects, keeping its
            // renderers and widths.
            Enumeration en = sourceTable.getColumnModel().getColumns();
            while (en.hasMoreElements()) {
                table.addColumn((TableColumn) en.nextElement());
            }
            table.setModel(tableModel);
            JScrollPane pane = table.getScrollableView();
            UFFrame subFrame  = new UFFrame(NLSUtilities.getNLSString(procmanResourcesBundleName,
                                            procmanResources,"PMSIGNAL10") + " : " + rowId,getIconImage(),true) {
                                           // The sub-window keeps its table so dispose can clean
                                           // it; closing removes it from subFrames first, so
                                           // pCleanUp does not dispose it again.
                                           private TWGTable filteredTable = table;
                                           public void windowClosing(WindowEvent evt) {
                                                   removeSubFrame(this);
                                                   this.dispose();
                                           }
                                           public void dispose() {
                                               filteredTable.tableCleanup();
                                               super.dispose();
                                           }
                                };
            addSubFrame(subFrame);
            subFrame.getContentPane().add(pane);
            Dimension table_size = table.getPreferredSize();
            Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
            // The window fits the table plus borders, but stays 100 pixels inside the screen: a
            // 600x300 table on a 1280x1024 screen gives 616x337.
            int x_size = Math.min(screenSize.width - 100, table_size.width  + 16);
            int y_size = Math.min(screenSize.height - 100, table_size.height + 21 + 16);
            pane.setPreferredSize(new Dimension(x_size, y_size));
            subFrame.center();
            subFrame.setVisible(true);
        }
    }
    else if (cSelGroup.GetSignal(e.getActionCommand()) != SIGNAL_NOT_FOUND) {
      sendSignal(cSelGroup.GetSignal(e.getActionCommand()));
    }
    else if (e.getActionCommand().equals(NLSUtilities.getNLSString(
                       procmanResourcesBundleName,
                       procmanResources,
                       "PMProcMons"
             )))
        {
          // The monitor list is requested again each time, and the window opens 20 pixels down and
          // right of this frame.
          getMonitorsDefined();
          Point locat = getLocation();
          locat.x += 20;
          locat.y += 20;
          Monitors.setLocation(locat);
          Monitors.show();
        }
        else if (e.getActionCommand().equals(NLSUtilities.getNLSString(
                     procmanResourcesBundleName,
                     procmanResources,
                     "PMSaveTask"
                 )))
        {
            replaceMonitorsDefined();
        }
        else if (e.getActionCommand().equals(NLSUtilities.getNLSString(
                     procmanResourcesBundleName,
                     procmanResources,
                     "PMAddToMon"
                 )))
        {
          // Adds the selected row's name as a monitor and then sends only that addition to the
          // agent.
          iTab = pmGroupPane.getSelectedIndex();
          JTable cTable = (JTable) ((JScrollPane) pmGroupPane.getComponentAt(iTab)).getViewport().getView();
          ProcMgrTable cDatum = (ProcMgrTable) pmTableData.elementAt(iTab);
          if (cTable.getSelectedRow() >=  0) {
             monitorPane.addRowWithName(cDatum.getNameFromRow(cTable.getSelectedRow()), false);
             addLastMonitorDefined();
          }
        }
        else if (e.getActionCommand().equals(NLSUtilities.getNLSString(
                     procmanResourcesBundleName,
                     procmanResources,
                     "PMAddServiceThreshold"
                 )))
        {
          processServiceThresholdRequest();
        }
        else if (e.getActionCommand().equals(NLSUtilities.getNLSString(
                     procmanResourcesBundleName,
                     procmanResources,
                     "PMAddDeviceThreshold"
                 )))
        {
          processDeviceThresholdRequest();
        }
  }

    /**
     * With a row selected, builds a four-level program path from fixed keys and the device name
     * and a matching display path from localized labels, then opens the threshold dialog; without
     * a selection nothing happens. The service variant below differs only in keys and labels.
     */
    private void processDeviceThresholdRequest()
    {
        if (TWGRas.isTracePROCESS_MGR)
            TWGRas.entry(32L, "Entering ProcManTaskFrame.processDeviceThresholdRequest()");

        int iTab = pmGroupPane.getSelectedIndex();

        JTable cTable = (JTable) ((JScrollPane) pmGroupPane.getComponentAt(iTab)).getViewport().getView();
        ProcMgrTable cDatum = (ProcMgrTable) pmTableData.elementAt(iTab);

        if (cTable.getSelectedRow() >=  0)
        {
            String deviceName = cDatum.getNameFromRow(cTable.getSelectedRow());

            TWGMonAttributePath programPath = new TWGMonAttributePath();
            programPath.addLevelToPath("Director Agent");
            programPath.addLevelToPath("MONNTDEV");
            programPath.addLevelToPath(deviceName);
            programPath.addLevelToPath("PMDeviceState");
            if (TWGRas.isTracePROCESS_MGR)
                TWGRas.debug(32L, "ProcManTaskFrame.processDeviceThresholdRequest() - \n\tprogramPath = " + programPath.toDottedString());

	        TWGMonAttributePath displayPath = new TWGMonAttributePath();
	        displayPath.addLevelToPath("Director Agent");
	        displayPath.addLevelToPath(NLSUtilities.getNLSString(procmanResourcesBundleName,procmanResources,"PMDeviceMonDisplayNode1"));
    	    displayPath.addLevelToPath(deviceName);
    	    displayPath.addLevelToPath(NLSUtilities.getNLSString(procmanResourcesBundleName,procmanResources,"PMDeviceMonDisplayNode3"));

    	    showThresholdDialog(deviceName, displayPath, programPath, NLSUtilities.getNLSString(procmanResourcesBundleName,procmanResources,"PMDMThresholdTitle"));
    	}

        if (TWGRas.isTracePROCESS_MGR)
            TWGRas.exit(32L, "Exiting ProcManTaskFrame.processDeviceThresholdRequest()");
    }

    /**
     * Private method that displays a monitoring threshold dialog for
     * the selected service.
     */
    private void processServiceThresholdRequest()
    {
        if (TWGRas.isTracePROCESS_MGR)
            TWGRas.entry(32L, "Entering ProcManTaskFrame.processServiceThresholdRequest()");

        int iTab = pmGroupPane.getSelectedIndex();

        JTable cTable = (JTable) ((JScrollPane) pmGroupPane.getComponentAt(iTab)).getViewport().getView();
        ProcMgrTable cDatum = (ProcMgrTable) pmTableData.elementAt(iTab);

        if (cTable.getSelectedRow() >=  0)
        {
            String serviceName = cDatum.getNameFromRow(cTable.getSelectedRow());

            TWGMonAttributePath programPath = new TWGMonAttributePath();
            programPath.addLevelToPath("Director Agent");
            programPath.addLevelToPath("MONNTSER");
            programPath.addLevelToPath(serviceName);
            programPath.addLevelToPath("PMServiceState");
            if (TWGRas.isTracePROCESS_MGR)
                TWGRas.debug(32L, "ProcManTaskFrame.processServiceThresholdRequest() - \n\tprogramPath = " + programPath.toDottedString());

	        TWGMonAttributePath displayPath = new TWGMonAttributePath();
	        displayPath.addLevelToPath("Director Agent");
	        displayPath.addLevelToPath(NLSUtilities.getNLSString(procmanResourcesBundleName,procmanResources,"PMServiceMonDisplayNode1"));
    	    displayPath.addLevelToPath(serviceName);
    	    displayPath.addLevelToPath(NLSUtilities.getNLSString(procmanResourcesBundleName,procmanResources,"PMServiceMonDisplayNode3"));

    	    showThresholdDialog(serviceName, displayPath, programPath, NLSUtilities.getNLSString(procmanResourcesBundleName,procmanResources,"PMSMThresholdTitle"));
    	}

        if (TWGRas.isTracePROCESS_MGR)
            TWGRas.exit(32L, "Exiting ProcManTaskFrame.processServiceThresholdRequest()");
    }

    /**
     * Opens a threshold dialog for the single target moid; nothing further is called on the dialog
     * after it is constructed.
     */
    private void showThresholdDialog(String name,
                                     TWGMonAttributePath displayPath,
                                     TWGMonAttributePath programPath,
                                     String dialogTitle)
    {
        if (TWGRas.isTracePROCESS_MGR)
            TWGRas.entry(32L, "Entering ProcManTaskFrame.displayResourceMonitorThresholdPane()\n\tname = " + name);

        TWGMonThresholdDialog threshDialog;

        LongValueSet aSetofOne = new LongValueSet();
        aSetofOne.InsertValue(ta.getMoid().GetValue(0));

        String objectName = "";
        objectName = " : " + name;

        threshDialog = new TWGMonThresholdDialog( getHelpContext(),
              dialogTitle + objectName,
              programPath,
              displayPath,
              Locale.getDefault(),
              8,
              null,
              aSetofOne );

        threshDialog = null;

        if (TWGRas.isTracePROCESS_MGR)
            TWGRas.exit(32L, "Exiting ProcManTaskFrame.displayResourceMonitorThresholdPane()");
    }

   /**
    * Asks with sub-command 276 and no payload; the dialog animation started here is stopped when
    * the reply arrives in CommandComplete.
    */
   public void getMonitorsDefined()
   {
       byte[] blank_data = new byte[0];
       ProcMonCommand getMonCmd =
     new ProcMonCommand("MONPROC",
                        "1093223018",
                        serverID, 276, blank_data);
       getMonCmd.SetTimeOut(TIME_OUT);
       getMonCmd.SetDestinationAddress(szMonExtensionAddress);
       monitorPane.startAnimation(NLSUtilities.getNLSString(
                                      procmanResourcesBundleName,
                                      procmanResources,"PMInitialConfig"));
       SendToClient(getMonCmd);
       getMonCmd = null;
  }

  /**
   * Sends every defined monitor to the agent with sub-command 274: the payload is the built buffer
   * without its first 4 bytes, so a 40-byte buffer sends 36. The full buffer is then read again,
   * first ULONG skipped and second taken as the packet count, to publish each packet and, for new
   * agents, reset thresholds from them.
   */
  public void replaceMonitorsDefined()
  {
      if (TWGRas.isTracePROCESS_MGR)
          TWGRas.entry(32L, "Entering ProcManTaskFrame.replaceMonitorsDefined()");

    IntelByteBuffer buff = monitorPane.build_REPLACE_ALL();
    if (buff == null)
    {
        if (TWGRas.isTracePROCESS_MGR)
            TWGRas.debug(32L, "ProcManTaskFrame.replaceMonitorsDefined() - No monitors to push to agent");
        return;
    }
    byte[] datum = buff.GetBuffer();
    byte newbuf[] = new byte[datum.length - 4];
    System.arraycopy(datum, 4, newbuf, 0, newbuf.length);

    ProcMonCommand setMonCmd =
     new ProcMonCommand("MONPROC",
                        "1093223018",
                        serverID, 274, newbuf);
    setMonCmd.SetTimeOut(TIME_OUT);
    setMonCmd.SetDestinationAddress(szMonExtensionAddress);
    // The private indicator is 1, so the reply does not clear the dialog; only indicator 100 does.
    setMonCmd.setPrivateIndicator(1);
    monitorPane.startAnimation(NLSUtilities.getNLSString(
                                   procmanResourcesBundleName,
                                   procmanResources,"PMSaving"));
    SendToClient(setMonCmd);
    setMonCmd = null;

    if (newAgent)
        pmThreshold.deleteAllThresholds();

    IntelByteBuffer publishBuffer = new IntelByteBuffer(datum);
    publishBuffer.ReadULONG();
    long packets = publishBuffer.ReadULONG();
    for (long i=0; i<packets; i++) {
        ProcMonPacket monitorPacket = new ProcMonPacket(publishBuffer);
        monitorPane.publish(monitorPacket);
        if (newAgent)
            pmThreshold.setThresholds(monitorPacket);
    }
  }

  /**
   * Sends only the last monitor added, with sub-command 258 and the same 4-byte trim; no
   * publishing or animation happens.
   */
  public void addLastMonitorDefined()
  {
      if (TWGRas.isTracePROCESS_MGR)
          TWGRas.entry(32L, "Entering ProcManTaskFrame.replaceMonitorsDefined()");

    IntelByteBuffer buff = monitorPane.build_ADD();
    if (buff == null)
    {
        if (TWGRas.isTracePROCESS_MGR)
            TWGRas.debug(32L, "ProcManTaskFrame.replaceMonitorsDefined() - No monitors to push to agent");
        return;
    }
    byte[] datum = buff.GetBuffer();
    byte newbuf[] = new byte[datum.length - 4];
    System.arraycopy(datum, 4, newbuf, 0, newbuf.length);

    ProcMonCommand setMonCmd =
     new ProcMonCommand("MONPROC",
                        "1093223018",
                        serverID, 258, newbuf);
    setMonCmd.SetTimeOut(TIME_OUT);
    setMonCmd.SetDestinationAddress(szMonExtensionAddress);
    setMonCmd.setPrivateIndicator(1);
    SendToClient(setMonCmd);
    setMonCmd = null;
  }

  /**
   * Asks for confirmation, naming the signal, or Set Priority for priority signals, then sends the
   * group number, signal id, the selected row's key and, unless the target is native, the moid.
   * Nothing is sent when the answer is not Yes or no row is selected.
   */
  public void sendSignal(long signal_id)
  {
    int iTab = pmGroupPane.getSelectedIndex();
    ProcMgrGroup cSelGroup = (ProcMgrGroup) pmGroups.elementAt(iTab);

    Object[] args = new Object[1];
    if (!isPrioritySignal(signal_id)) {
        args[0] = cSelGroup.GetSignal(signal_id);
    } else {
        args[0] = NLSUtilities.getNLSString(
                      procmanResourcesBundleName,
                      procmanResources,
                      "PMSetPriority");
    }

    String msg = MessageFormat.format(NLSUtilities.getNLSString(
                                          procmanResourcesBundleName,
                                          procmanResources,"PMSureMessage"),args);

    int option = TWGOptionPane.showConfirmDialog(
                   this,
                   msg,
                   NLSUtilities.getNLSString(
                       procmanResourcesBundleName,
                       procmanResources,
                       "PMExecConfirm"
                   ),
                   JOptionPane.YES_NO_OPTION,
                   JOptionPane.WARNING_MESSAGE
                 );

    if (option != JOptionPane.YES_OPTION)
        return;

    TWGTable cTable = (TWGTable) ((JScrollPane) pmGroupPane.getComponentAt(iTab)).getViewport().getView();
    Object cKeyVal = cTable.getRowIdAtIndex(cTable.getSelectedRow());

    if (cKeyVal == null)
      return;


    Command cSigCommand = new Command((long)SIGNAL_CMD);
    cSigCommand.SetTimeOut(TIME_OUT);


    IntelByteBuffer array = new IntelByteBuffer(128);

    // Add the group number
    array.WriteULONG(Long.parseLong(cSelGroup.group_name), 0);
    cSigCommand.AddInputParm(array.GetBuffer());

    // Add the signal
    array.WriteULONG(signal_id, 0);
    cSigCommand.AddInputParm(array.GetBuffer());


    // Add the key value
    if (cKeyVal instanceof String)
      array.WriteCompUnicode((String) cKeyVal, 0);

    else if (cKeyVal instanceof Long)
    {
      array.WriteLONG(((Long) cKeyVal).intValue(), 0);
    }

    else if (cKeyVal instanceof Float)
      array.WriteFloat(((Float) cKeyVal).floatValue(), 0);

    cSigCommand.AddInputParm(array.GetBuffer());

    if (!nmoTarget) {
        array.WriteULONG(targetMoid, 0);
        cSigCommand.AddInputParm(array.GetBuffer());
    }

    cSigCommand.SetDestinationAddress(szDestinationAddress);

    SendToClient(cSigCommand);
    cSigCommand = null;
  }


  /**
   * Rebuilds the Signals menu for the newly selected tab and selects its first row when nothing is
   * selected; the menu bar is rebuilt only when the Run item is allowed.
   */
  public void stateChanged(ChangeEvent e)
  {
    if (pmGroups.isEmpty())
       return;
    int iTab = pmGroupPane.getSelectedIndex();
    ProcMgrGroup cSelGroup = (ProcMgrGroup) pmGroups.elementAt(iTab);

    boolean enableActionMenu = false;
    pmSignalMenu.removeAll();
    if ((pmGeneralInfo.flags & 8) != 0) {
      pmSignalMenu.add(pmRunItem);
      enableActionMenu = true;
    }

    if (enableActionMenu) {
      menuBar.removeAll();
      menuBar.add(pmFileMenu);
      if (enableActionMenu)
          menuBar.add(pmSignalMenu);
      if (enableProcessMonitorMenu)
          menuBar.add(pmMonitorMenu);
      menuBar.add(helpMenu);
    }

    JMenu priorityMenu = null;
    ButtonGroup buttonGroup = null;
    boolean firstTime = true;
    boolean addPriority = false;
    for (int i=0; i<((ProcMgrGroup) pmGroups.elementAt(iTab)).signals.size(); i++) {
        if (firstTime) {
            pmSignalMenu.addSeparator();
            firstTime = false;
        }
        ProcMgrSignal signal = (ProcMgrSignal)((ProcMgrGroup) pmGroups.elementAt(iTab)).signals.elementAt(i);
        if ( !isPrioritySignal(signal.sig_id) ) {
            pmSignalMenu.add((JMenuItem)((ProcMgrGroup) pmGroups.elementAt(iTab)).sig_menu.elementAt(i));
        }
        else {
            if (!addPriority) {
                priorityMenu = new JMenu( NLSUtilities.getNLSString(
                                                      procmanResourcesBundleName,
                                                      procmanResources,
                                                      "PMSetPriority") );
                tmparray[0] = priorityMenu.getText();
                priorityMenu.getAccessibleContext().setAccessibleDescription(MessageFormat.format(accessibleDescTemplate,tmparray));


                buttonGroup = new ButtonGroup();
                addPriority = true;
            }
            JCheckBoxMenuItem cbMenuItem
                = (JCheckBoxMenuItem)((ProcMgrGroup) pmGroups.elementAt(iTab)).pri_menu.elementAt(i);
            buttonGroup.add(cbMenuItem);
            priorityMenu.add(cbMenuItem);
        }
    }

    if (addPriority) pmSignalMenu.add(priorityMenu);

    TWGTable selTable = (TWGTable) getCurrentTable();
    if (selTable != null) {
       int row = selTable.getSelectedRow();
       if (row == -1 && selTable.getRowCount() > 0) selTable.setRowSelectionInterval(0,0);
    }
  }

  /**
   * This method receives all the command completions from the server and determines
   * what to do with them.  Most of the logic takes place here, with the exception of
   * the Monitor specific methods.
   * @param cmd Command
   */
  public void CommandComplete(Command cmd)
  {
    // Replies arriving after pCleanUp has begun are dropped; otherwise the pending count rises so
    // cleanup waits until the matching decrement at the end.
    synchronized (consoleClosingLock) {
      if (consoleClosed) {
        cmd = null;
		return;
      }
      ioPendingCnt++;
    }
    stopStatusIndicator();
    setStatusText(
        readyStatusText
    );


    switch((int)cmd.CommandCode())
    {
      // Monitor replies carry a sub-command that selects the handling.
      case 269:
      {
          ProcMonCommand cCmd = (ProcMonCommand)cmd;
          byte [] byteBuffer = cCmd.getOutputData();

          if (TWGRas.isTracePROCESS_MGR)
              TWGRas.debug(32L, "ProcManTaskFrame.CommandComplete() - Command = COMMAND_ID,"
                             +				  " SubCommand = " +  cCmd.getSubcommand());
          if (monitorPane != null )
             monitorPane.stopAnimation();

          switch (cCmd.getSubcommand()) {
          case 256:
              if (TWGRas.isTracePROCESS_MGR)
                  TWGRas.debug(32L, "ProcManTaskFrame.CommandComplete() - COMMAND_ID: SUB_LIST_ALL");

              // Sub-command 256 fills the dialog and marks the agent as old.
              if (cCmd.ReturnCode() == 0) {
                  IntelByteBuffer parm = null;

                  if (byteBuffer != null && byteBuffer.length > 0)
                      parm = new IntelByteBuffer(byteBuffer);

                  if (cCmd.NumOutputParms() < 1)
                      break;

                  monitorPane.fill(parm);
                  monitorPane.setVisible(true);
                  newAgent = false;
                  monitorPane.setNewAgent(newAgent);
                  monitorPane.setProcMonCellFocus();
              } else {
                  TWGRas.error(32L, "ProcManTaskFrame.CommandComplete - cmd failed for SUB_LIST_ALL, rc = " + cCmd.ReturnCode());
              }
              break;
          case 274:
              if (cCmd.ReturnCode() == 0) {
                  // Only a reply whose private indicator is 100 clears the dialog.
                  if (cCmd.getPrivateIndicator() == 100) {
                      monitorPane.clearDialog();
                  }
              } else {
                  TWGRas.error(32L, "ProcManTaskFrame.CommandComplete - cmd failed for SUB_REPLACE_ALL, rc = " + cCmd.ReturnCode());
              }
              break;
          case 276:
			  if (TWGRas.isTracePROCESS_MGR)
                 TWGRas.debug(32L, "ProcManTaskFrame.CommandComplete() -COMMAND_ID: SUB_LIST_ALL_2, rc = " + cCmd.getRC());
              newAgent = false;
              if (cCmd.NumOutputParms() < 1)
                  break;
              // Both return codes zero means the newer list worked; the server version divided by
              // 100000 decides newAgent, so 200000000 gives 2000 and counts as new while 199900000
              // gives 1999.
              if (cCmd.ReturnCode() == 0 && cCmd.getRC() == 0) {
                  if (TWGRas.isTracePROCESS_MGR)
                     TWGRas.debug(32L, "ProcManTaskFrame.CommandComplete() - Dealing with an agent verion >= 2.0, indep cmd SUB_LIST_2 worked");
                  IntelByteBuffer parm = null;
                  if (byteBuffer != null && byteBuffer.length > 0)
                      parm = new IntelByteBuffer(byteBuffer);

                  int version = TWGConVersion.getServerVersion() / 100000;
                  if (TWGRas.isTracePROCESS_MGR)
                     TWGRas.debug(32L, "ProcManTaskFrame.CommandComplete() - Server version = " + version);
                  if (version < 2000) {
                      newAgent = false;
                      if (TWGRas.isTracePROCESS_MGR)
                         TWGRas.debug(32L, "ProcManTaskFrame.CommandComplete() - agent younger than 2.0");
                  } else {
                      newAgent = true;
                      if (TWGRas.isTracePROCESS_MGR)
                         TWGRas.debug(32L, "ProcManTaskFrame.CommandComplete() - agent >= 2.0");
                  }

                  monitorPane.setNewAgent(newAgent);
                  monitorPane.fill(parm);
                  monitorPane.setVisible(true);
                  monitorPane.setProcMonCellFocus();
              } else if (cCmd.ReturnCode() == 0) { // historical way we check versions
                  if (TWGRas.isTracePROCESS_MGR) {
                     TWGRas.debug(32L, "ProcManTaskFrame.CommandComplete() - Must be dealing with agent < version 2.0, try old indep. cmd - SUB_LIST_ALL");
                  }
                  byte[] blank_data = new byte[0];
                  ProcMonCommand getMonCmd =
                      new ProcMonCommand("MONPROC",
                                         "1093223018",
                                         serverID, 256, blank_data);
                  getMonCmd.SetTimeOut(TIME_OUT);
                  getMonCmd.SetDestinationAddress(szMonExtensionAddress);
                  monitorPane.startAnimation(NLSUtilities.getNLSString(
                                                 procmanResourcesBundleName,
                                                 procmanResources,"PMRefreshing"));
                  SendToClient(getMonCmd);
              } else {
                  TWGRas.error(32L, "ProcManTaskFrame.CommandComplete - cmd failed for SUB_LIST_2, rc = " + cCmd.ReturnCode());
              }
              break;
              case 273:
                   if (byteBuffer != null) {
                      IntelByteBuffer output = new IntelByteBuffer(byteBuffer);
                      if (byteBuffer != null && byteBuffer.length >= 4) {
                          // The reply holds a LONG count followed by that many ULONG process ids;
                          // marking is posted to the Swing event thread.
                          int list_size = output.ReadLONG();
                          int dump = 0;
                          long pid_list[] = output.ReadULONGArray(list_size);
                          if (pid_list == null)
                              pid_list = new long[0];

                          // mark the rows of the monitored processes
                          // which were returned in the pid_list
                          if (pid_list != null)
                              SwingUtilities.invokeLater(new MarkMonitoredItemsHandler(pid_list));
                          pid_list = null;
                        }
                     } else {
                          if (cCmd.ReturnCode() != 0) {
                            TWGRas.error(32L, "ProcManTaskFrame.CommandComplete - cmd failed for SUB_LIST_PIDS, rc = " + cCmd.ReturnCode());
                          }
                     }
              break;
            default:
        } // internal switch
     } break;

    // Handles the native attribute reply: the agent path forms the monitor address with
    // "::TWGMonitorClientNC" and the process address with "::ProcMgr", then configuration is sent
    // with only the version parameter; a missing path shows an error and nothing is sent.
    case 0x2001 :
      {
         TWGGetAttributeCommand cCmd = (TWGGetAttributeCommand) cmd;
         if (cmd.ReturnCode() == 0)
         {
           DataValue val = cCmd.getAttributeValue(pmClient.ObjectID(), "NativeMO.path");
           TWGString str = (TWGString) val;

           if (str == null) {
             TWGOptionPane.showConfirmDialog(
                    this,
                    NLSUtilities.getNLSString(
                      procmanResourcesBundleName,
                      procmanResources,
                      "PMNoAddress"
                    ),
                    NLSUtilities.getNLSString(
                        procmanResourcesBundleName,
                        procmanResources,
                        "PMError"
                    ),
                    JOptionPane.DEFAULT_OPTION,
                    JOptionPane.ERROR_MESSAGE
                   );
             break;
           }

           szMonExtensionAddress = str.toString()+ "::TWGMonitorClientNC";
           szDestinationAddress = str.toString()+ "::ProcMgr";

           val = cCmd.getAttributeValue(pmClient.ObjectID(), "NativeMO.agentVer");
           if (val != null) {
               TWGLong l = new TWGLong();
               l = (TWGLong) val;
               agentVersion = l.getValue();
               l = null;
           }

           val = cCmd.getAttributeValue(pmClient.ObjectID(), "MO.OpSys");
           if(val != null){
               agentOSType = val.toString();
           }
           if (TWGRas.isTracePROCESS_MGR) {
               TWGRas.debug(32L, "ProcManTaskFrame.java.CommandComplete() - \n\tAgentVersion = " + agentVersion + "\n\tAgentOSType  = " + agentOSType);
           }

           Command cConfig = new Command((long)CONFIG_CMD);
           cConfig.SetTimeOut(TIME_OUT);

           byte[] buf = new byte[4];

           IntelByteBuffer.WriteULONG(buf, (72 * 1024), 0);
           cConfig.AddInputParm(buf);

           cConfig.SetDestinationAddress(szDestinationAddress);
           startStatusIndicator();

           setStatusText(NLSUtilities.getNLSString(
                             procmanResourcesBundleName,
                             procmanResources,"PMRefreshing"));
           SendToClient(cConfig);
         } // ended if
        else
            TWGOptionPane.showConfirmDialog(
                   this,
                   NLSUtilities.getNLSString(
                     procmanResourcesBundleName,
                     procmanResources,
                     "PMNoPath2"
                   ),
                   NLSUtilities.getNLSString(
                       procmanResourcesBundleName,
                       procmanResources,
                       "PMError"
                   ),
                   JOptionPane.DEFAULT_OPTION,
                   JOptionPane.ERROR_MESSAGE
                  );

      } break;

      // A failed configuration warns and cancels the task; a good one builds the tabs and sends
      // the first refresh with timestamp 0 in place of the last update time.
      case CONFIG_CMD:
      {
        if (cmd.ReturnCode() != 0)
        {
          ResourceBundle viewResources = null;
          viewResources = ResourceBundle.getBundle(
                              viewResourcesBundleName,
                              Locale.getDefault()
                          );
          String status = NLSUtilities.getNLSString(
                              viewResourcesBundleName,
                              viewResources,
                              "SourceDoesNotSupportTask"
                          );
          String titlename = NLSUtilities.getNLSString(
                                 viewResourcesBundleName,
                                 viewResources,
                                 "DragTaskErrorTitle"
                             )+" : "+NLSUtilities.getNLSString(
                                 procmanResourcesBundleName,
                                 procmanResources,
                                 "ProcManTitle"
                             );

          TWGOptionPane.showConfirmDialog(this, status,
                                   titlename,
                                   JOptionPane.DEFAULT_OPTION,
                                   JOptionPane.WARNING_MESSAGE);
          // pCleanUp waits only while this count is above zero and this reply has not yet been
          // counted down, so it is zeroed before cancelling.
          ioPendingCnt = 0;
          consoleCancel();
        }

        else
        {
          ConfigurePanels(cmd);

          Command cRefresh = new Command((long)REFRESH_CMD);
          cRefresh.SetTimeOut(TIME_OUT);
          byte[] tmp_buf = new byte[4];

          if (pmGeneralInfo.version >= 72 * 1024)
          {
            IntelByteBuffer.WriteULONG(tmp_buf, 72 * 1024, 0);
            cRefresh.AddInputParm(tmp_buf);
            IntelByteBuffer.WriteULONG(tmp_buf, 0, 0);
            cRefresh.AddInputParm(tmp_buf);
            if (!nmoTarget) {
                IntelByteBuffer.WriteULONG(tmp_buf, targetMoid, 0);
                cRefresh.AddInputParm(tmp_buf);
            }
          }

          else
          {
            IntelByteBuffer.WriteULONG(tmp_buf, 0, 0);
            cRefresh.AddInputParm(tmp_buf);
          }

          cRefresh.SetDestinationAddress(szDestinationAddress);

          startStatusIndicator();
          setStatusText(NLSUtilities.getNLSString(procmanResourcesBundleName, procmanResources, "PMRefreshing"));
          SendToClient(cRefresh);
        }
      }  break;



      case REFRESH_CMD:
      {
        // Either of these codes counts as a timeout: polling restarts until the sixth in a row,
        // which shows an error and leaves the timer stopped.
        if ( ( cmd.ReturnCode() == 0xFFFF0002L) ||
             ( cmd.ReturnCode() == 0xFFFF0000L))
        {
         	iConsecutiveTimeouts++;

         	if ( iConsecutiveTimeouts > 5 )
         	{
         	  	TWGOptionPane.showConfirmDialog(this,
                       	NLSUtilities.getNLSString(procmanResourcesBundleName, procmanResources, "PMAgentNotTalking" ),// Agent isn't talking to us
                       	NLSUtilities.getNLSString(procmanResourcesBundleName, procmanResources, "PMError"),
                       	JOptionPane.DEFAULT_OPTION,
                       	JOptionPane.ERROR_MESSAGE
                   	 );
         	  	break;
         	}
         	pmPoll.start();
         	break;
        }

        if (cmd.ReturnCode() == 0xDA000E01L) {
            // The process data is currently unavailable; the refresh
            // data is still shown and polling continues.
          readyStatusText = NLSUtilities.getNLSString(procmanResourcesBundleName, procmanResources, "PMUpdatePerfProcUnavail");
          setStatusText(readyStatusText);
        }

        // Any reply that is not a timeout resets the count.
        iConsecutiveTimeouts = 0;

        if ( cmd.ReturnCode() == 0xDA000E02L) {
          ResourceBundle viewResources = null;
          viewResources = ResourceBundle.getBundle(viewResourcesBundleName, Locale.getDefault());
          TWGOptionPane.showConfirmDialog(this,
                                          NLSUtilities.getNLSString(viewResourcesBundleName, viewResources,"SourceDoesNotSupportTask") ,
                                          NLSUtilities.getNLSString(viewResourcesBundleName, viewResources,"DragTaskErrorTitle")+" : "+
                                          NLSUtilities.getNLSString(procmanResourcesBundleName, procmanResources,"ProcManTitle"),
                                          JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE);
          ioPendingCnt = 0;
          consoleCancel();
          break;
        }

        // Rows are updated on the Swing event thread; replies with other non-zero codes update
        // nothing, though polling still restarts below.
        if ((cmd.ReturnCode() == 0) || (cmd.ReturnCode() == 0xDA000E01L)) {
            SwingUtilities.invokeLater(new RefreshHandler(cmd));
        }



        // With a monitored table, each refresh is followed by a request for the monitored process
        // ids (sub-command 273).
        if (monitoredTable != null) {
            byte[] blank_data = new byte[0];
            ProcMonCommand getMonitoredPIDs =
                new ProcMonCommand(
                        "MONPROC",
                  "1093223018",
                  serverID, 273, blank_data);
            getMonitoredPIDs.SetTimeOut(TIME_OUT);
            getMonitoredPIDs.SetDestinationAddress(szMonExtensionAddress);

            startStatusIndicator();
            setStatusText(
                     NLSUtilities.getNLSString(
                         procmanResourcesBundleName,
                         procmanResources,
                         "PMRefreshing"
                     )
                 );
            SendToClient(getMonitoredPIDs);
        }
        pmPoll.start();
      }  break;

      // Only failures are reported, mapped from the return code to a message; a successful signal
      // shows up in the next poll.
      case SIGNAL_CMD:
      {
        if (cmd.ReturnCode() != 0)
        {
          String failCode;
          switch ((int) cmd.ReturnCode())
          {
            case 0xDA000001:
              failCode = NLSUtilities.getNLSString(
                             procmanResourcesBundleName,
                             procmanResources,
                             "SIG_INVALID_STATE"
                         );
              break;
            case 0xDA000002:
              failCode = NLSUtilities.getNLSString(
                             procmanResourcesBundleName,
                             procmanResources,
                             "SIG_UNSUPPORTED_SIG"
                         );
              break;
            case 0xDA000003:
              failCode = NLSUtilities.getNLSString(
                             procmanResourcesBundleName,
                             procmanResources,
                             "SIG_ACCESS_DENIED"
                         );
              break;
            case 0xDA000004:
              failCode = NLSUtilities.getNLSString(
                             procmanResourcesBundleName,
                             procmanResources,
                             "SIG_INFRA_FAILED"
                         );
              break;
            case 0xDA000005:
              failCode = NLSUtilities.getNLSString(
                             procmanResourcesBundleName,
                             procmanResources,
                             "SIG_UNKNOWN_TARGET"
                         );
              break;
            case 0xDA000006:
              failCode = NLSUtilities.getNLSString(
                             procmanResourcesBundleName,
                             procmanResources,
                             "SIG_INVALID_GROUP"
                         );
              break;
            case 0xDA000007:
              failCode = NLSUtilities.getNLSString(
                             procmanResourcesBundleName,
                             procmanResources,
                             "SIG_SIGNAL_FAILED"
                         );
              break;
            default:
              failCode = NLSUtilities.getNLSString(
                             procmanResourcesBundleName,
                             procmanResources,
                             "PMUnknownSig"
                         );
          }

          TWGOptionPane.showConfirmDialog(this,
              failCode,
              NLSUtilities.getNLSString(
                  procmanResourcesBundleName,
                  procmanResources,
                  "PMError"
                ),
              JOptionPane.DEFAULT_OPTION,
              JOptionPane.ERROR_MESSAGE
            );
        }
        break;
      } //case
    }
    // The count is decremented, never below zero, and a closing console is notified when it
    // reaches zero.
    synchronized(consoleClosingLock) {
      ioPendingCnt = (ioPendingCnt > 0) ? ioPendingCnt - 1 : 0;
      if ((ioPendingCnt == 0) && consoleClosed) {
          consoleClosingLock.notifyAll();
      }
    }
    cmd = null;


  }

  /**
   * Blocks until the image loads; an interruption is only logged.
   */
  protected void imageLoadWait(Image image) {
     MediaTracker tracker = new MediaTracker(this);
     tracker.addImage(image, 0);
     try {
      tracker.waitForAll();
     }catch(InterruptedException logOnly) {
      TWGRas.error(32L, "ProcManTaskFrame.imageLoadWait() - Error, InterruptedException",logOnly);
     }
  }

  public void mouseClicked(MouseEvent e)
  {
  }

    public void mousePressed(MouseEvent e)
    {
    }

    /**
     * A right-button release selects the row under the pointer unless it is already selected, so
     * popup actions act on the clicked row.
     */
    public void mouseReleased(MouseEvent e)
    {
        if ((e.getModifiers() & InputEvent.BUTTON3_MASK) != 0) {
             int iTab = pmGroupPane.getSelectedIndex();
             JScrollPane pane = (JScrollPane) pmGroupPane.getComponentAt(iTab);
             JTable cTable = (JTable) pane.getViewport().getView();
             Point pt = new Point(e.getX(),
                                  e.getY());
             int row = cTable.rowAtPoint(pt);
             if (!cTable.isRowSelected(row)) {
                cTable.clearSelection();
                cTable.addRowSelectionInterval(row,row);
             }
        }
    }

    public void mouseEntered(MouseEvent e)
    {
    }

    public void mouseExited(MouseEvent e)
    {
    }


   /**
    * Arrow keys only scroll the selection into view when it is not at the edge; page keys move the
    * selection 10 rows, clamped, so row 5 with PAGE_UP goes to 0 and row 95 of 100 with PAGE_DOWN
    * goes to 99.
    */
   protected void processKeyEvent(KeyEvent e)
   {
        JTable selTable = getCurrentTable();
        if (selTable != null) {
            int row = selTable.getSelectedRow();
            if (row != -1) {
                boolean checkScroll = false;
                if (e.getKeyCode() == KeyEvent.VK_UP) {
                    if (row != 0)
                        checkScroll = true;
                }
                else if (e.getKeyCode() == KeyEvent.VK_DOWN) {
                    int maxRow = selTable.getRowCount();
                    if (row < (maxRow - 1))
                        checkScroll = true;
                } // end elseif KeyEvent is DOWN
                else if (e.getKeyCode() == KeyEvent.VK_PAGE_UP) {
                   if (skipIt == true) {
                      skipIt = false; // skip one
                      return;
                   }
                   row = row - 10;
                   if (row < 0)
                      row =0;
                   selTable.setRowSelectionInterval(row,row);
                   checkScroll = true;
                   skipIt = true;
                }
                else if (e.getKeyCode() == KeyEvent.VK_PAGE_DOWN) {
                   if (skipIt) {
                      skipIt = false; // skip one
                      return;
                   }
                   row = row + 10;
                   if (row >= selTable.getRowCount())
                      row = selTable.getRowCount() - 1;
                   selTable.setRowSelectionInterval(row,row);
                   checkScroll = true;
                   skipIt = true;
                } // end else if keyEvent is PAGE_DOWN
                if (checkScroll) {
                    Rectangle rect = selTable.getCellRect(selTable.getSelectedRow(),0,true);
                    selTable.scrollRectToVisible(rect);
                } // end if if scroll
            }
        } // end if selected row
    } // end if processKeyEvent()

    /**
     * Returns null when no tab pane exists yet or no tab is selected.
     */
    public JTable getCurrentTable() {
      JTable table = null;
      if (pmGroupPane != null) {
          JScrollPane scrollPane = (JScrollPane) pmGroupPane.getSelectedComponent();
          if (scrollPane != null)
              table = (JTable) scrollPane.getViewport().getView();
      }
      return table;
    } // end getCurrentTable()

    public String getPreferenceFilename() {
      return "/dat/com/syrerio/twg/console/ProcManTaskFramePrefs.ser";
    }



  /**
   * Table model for one group: column 0 is the sort key holding the row key, columns 1 onward are
   * the group's fields in order, and rows are found by key. monitored_field is the column headed
   * PMFIELD16, or -1.
   */
  private class ProcMgrTable extends TWGTableModel
  {
    public ProcMgrGroup parent;
    private ResourceBundle procmanResources = ResourceBundle.getBundle("com.syrerio.twg.procman.ProcManResources", Locale.getDefault());
    public long key;
    public int monitored_field;

    ProcMgrTable(ProcMgrGroup groupType)
    {
      parent = groupType;
      key = parent.key_field;
      monitored_field = -1;
      addColumn("SORT_KEY", (Vector)null);
      for (int i = 0; i < parent.num_records; i++)
      {
        String colId = ((ProcMgrField)parent.fields.elementAt(i)).field_name;
        addColumn(colId, (Vector)null);
        // getColumnName(i + 1) skips the sort key column.
        if (getColumnName(i+1).equals(NLSUtilities.getNLSString(procmanResourcesBundleName,
                                           procmanResources, "PMFIELD16")))
           monitored_field = i +1;
      }
    }

    /**
     * A new key inserts a row with the key prepended; an existing key overwrites columns 1 onward
     * in place, leaving the sort key unchanged.
     */
    public void AddRow(ProcMgrRow newRow)
    {
      Object keyVal = null;
      keyVal = getRowId(newRow);

      int existingRow = getRowIndex(keyVal);

      if (existingRow == -1)
      {
        Vector keyedRow = (Vector) newRow.datum.clone();
        keyedRow.insertElementAt(keyVal, 0);
        addRow(keyVal, keyedRow);
      }

      else
      {
        Enumeration rowEnum = newRow.datum.elements();
        int i = 1;
        while (rowEnum.hasMoreElements())
        {
          setValueAt(rowEnum.nextElement(), existingRow, i);
          i++;
        }
      }
    }

    /**
     * Reads one record's fields in the group's field order, each preceded by a USHORT and a ULONG
     * that are skipped, and converts each value by its field kind before merging the row.
     */
    public void AddRow(long rowKey, IntelByteBuffer raw_data, long group, ActionListener actionListener)
    {
      long iVal, iTemp, data_type;
      String val;
      Integer iVal1;
      long raw_type;

      ProcMgrRow new_row = new ProcMgrRow(parent.fields.size());

      new_row.setKey(rowKey);

      for (int i = 0; i < parent.num_records; i++)
      {
        // Skip the field header
        raw_data.ReadUSHORT();
        raw_data.ReadULONG();

        raw_type = ((ProcMgrField) parent.fields.elementAt(i)).data_type;

        data_type = (raw_type & 0xffff0000) >> 16;

        switch ((int) data_type)
        {
          case FIELD_ULONG :
            iVal = raw_data.ReadULONG();
            switch ((int) (raw_type & 0x0f))
            {
              case (FORMAT_K) :
                iVal = (iVal + 1023)/1024;
                new_row.datum.addElement(new Long(iVal));
                break;
              case (FORMAT_ENUM) :
                val = null;

                // Bits 4 to 15 give the enum group: low bits 0x0023 give group (0x0020) >> 4 = 2,
                // the service group, with format 3, FORMAT_ENUM.
                iTemp = (raw_type & 0x0fff0) >> 4;
                Enumeration cEnum = pmStringEnums.elements();

                while (cEnum.hasMoreElements())
                {
                  ProcMgrStringEnumGroup tg = (ProcMgrStringEnumGroup) cEnum.nextElement();

                  if (tg.iId == iTemp)
                  {
                     val = tg.enumIt((int) iVal);
                     // For a service status value, rebuilds the row's popup with items for signals
                     // 6, 7, 8, 9, 23 and 10 that the group supports: status 1 enables only start,
                     // 4 enables pause, stop, restart and show jobs, 7 enables continue, stop and
                     // restart, and 2, 3, 5 and 6 disable all.
                     if (tg.iId == SERVICE_GROUP_ENUM) {
                        TWGTable table = (TWGTable)pmTableIndex.FindObject((int)group);
                        Object rowID = getRowId(new_row);
                        boolean isPause = false;
                        boolean isContinue = false;
                        boolean isStop = false;
                        boolean isStart = false;
                        boolean isRestart = false;
                        boolean isShowJobs = false;
                        JMenuItem pauseMenuItem = null;
                        JMenuItem continueMenuItem = null;
                        JMenuItem stopMenuItem = null;
                        JMenuItem startMenuItem = null;
                        JMenuItem restartMenuItem = null;
                        JMenuItem showJobsMenuItem = null;
                        // Group 4 and group 5 map to list positions 1 and 2; any other group n
                        // maps to position n - 1.
                        int groupIndex = (int)group - 1;
                        if (group == 4)
                            groupIndex = 1;
                        else if (group == 5)
                            groupIndex = 2;
                        ProcMgrGroup selectedGroup = (ProcMgrGroup) pmGroups.elementAt(groupIndex);
                        Enumeration enumeration = selectedGroup.signals.elements();
                        while (enumeration.hasMoreElements()) {
                            ProcMgrSignal signal = (ProcMgrSignal)enumeration.nextElement();
                            if (signal.sig_id == 6) {
                                isPause = true;
                                pauseMenuItem = new JMenuItem(NLSUtilities.getNLSString(procmanResourcesBundleName, procmanResources, ("PMSIGNAL" + 6)));
                                pauseMenuItem.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(procmanResourcesBundleName, procmanResources,"PMSIGNAL6AccessibleDesc"));
                                pauseMenuItem.addActionListener(actionListener);
                            } else if (signal.sig_id == 7) {
                                isContinue = true;
                                continueMenuItem = new JMenuItem(NLSUtilities.getNLSString(procmanResourcesBundleName, procmanResources, ("PMSIGNAL" + 7)));
                                continueMenuItem.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(procmanResourcesBundleName, procmanResources,"PMSIGNAL7AccessibleDesc"));
                                continueMenuItem.addActionListener(actionListener);
                            } else if (signal.sig_id == 8) {
                                isStop = true;
                                stopMenuItem = new JMenuItem(NLSUtilities.getNLSString(procmanResourcesBundleName, procmanResources, ("PMSIGNAL" + 8)));
                                stopMenuItem.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(procmanResourcesBundleName, procmanResources,"PMSIGNAL8AccessibleDesc"));
                                stopMenuItem.addActionListener(actionListener);
                            } else if (signal.sig_id == 9) {
                                isStart = true;
                                startMenuItem = new JMenuItem(NLSUtilities.getNLSString(procmanResourcesBundleName, procmanResources, ("PMSIGNAL" + 9)));
                                startMenuItem.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(procmanResourcesBundleName, procmanResources,"PMSIGNAL9AccessibleDesc"));
                                startMenuItem.addActionListener(actionListener);
                            } else if (signal.sig_id == 23) {
                                isRestart = true;
                                restartMenuItem = new JMenuItem(NLSUtilities.getNLSString(procmanResourcesBundleName, procmanResources, ("PMSIGNAL" + 23)));
                                restartMenuItem.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(procmanResourcesBundleName, procmanResources,"PMSIGNAL23AccessibleDesc"));
                                restartMenuItem.addActionListener(actionListener);
                            } else if (signal.sig_id == 10) {
                                isShowJobs = true;
                                showJobsMenuItem = new JMenuItem(NLSUtilities.getNLSString(procmanResourcesBundleName, procmanResources, "PMSIGNAL10"));
                                showJobsMenuItem.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(procmanResourcesBundleName, procmanResources,"PMSIGNAL10AccessibleDesc"));
                                showJobsMenuItem.addActionListener(actionListener);
                            }
                        }
                        if (isPause || isContinue || isStop || isStart || isShowJobs)
                            table.removeAllRowPopupItems(rowID);
                        switch ((int) iVal) {
                           case 1 :
                               if ( isPause )
                                   pauseMenuItem.setEnabled(false);
                               if ( isContinue)
                                   continueMenuItem.setEnabled(false);
                               if ( isStop )
                                   stopMenuItem.setEnabled(false);
                               if ( isStart )
                                   startMenuItem.setEnabled(true);
                               if ( isRestart )
                                   restartMenuItem.setEnabled(false);
                               if ( isShowJobs )
                                   showJobsMenuItem.setEnabled(false);
                               break;
                           case 4 :
                               if ( isPause )
                                   pauseMenuItem.setEnabled(true);
                               if ( isContinue)
                                   continueMenuItem.setEnabled(false);
                               if ( isStop )
                                   stopMenuItem.setEnabled(true);
                               if ( isStart )
                                   startMenuItem.setEnabled(false);
                               if ( isRestart )
                                   restartMenuItem.setEnabled(true);
                               if ( isShowJobs )
                                   showJobsMenuItem.setEnabled(true);
                               break;
                           case 7 :
                               if ( isPause )
                                   pauseMenuItem.setEnabled(false);
                               if ( isContinue)
                                   continueMenuItem.setEnabled(true);
                               if ( isStop )
                                   stopMenuItem.setEnabled(true);
                               if ( isStart )
                                   startMenuItem.setEnabled(false);
                               if ( isRestart )
                                   restartMenuItem.setEnabled(true);
                               if ( isShowJobs )
                                   showJobsMenuItem.setEnabled(false);
                               break;
                           case 2 :
                           case 3 :
                           case 5 :
                           case 6 :
                               if ( isPause )
                                   pauseMenuItem.setEnabled(false);
                               if ( isContinue)
                                   continueMenuItem.setEnabled(false);
                               if ( isStop )
                                   stopMenuItem.setEnabled(false);
                               if ( isStart )
                                   startMenuItem.setEnabled(false);
                               if ( isRestart )
                                   restartMenuItem.setEnabled(false);
                               if ( isShowJobs )
                                   showJobsMenuItem.setEnabled(false);
                               break;
                           default :
                               break;
                        }
                        // The separator goes after the last item added: pause, stop and start
                        // added gives index 2.
                        int separatorIndex = -1;
                        if ( isPause ) {
                            table.addPopupItemToRow(pauseMenuItem,rowID);
                            separatorIndex++;
                        }
                        if ( isContinue) {
                            table.addPopupItemToRow(continueMenuItem,rowID);
                            separatorIndex++;
                        }
                        if ( isStop ) {
                            table.addPopupItemToRow(stopMenuItem,rowID);
                            separatorIndex++;
                        }
                        if ( isStart ) {
                            table.addPopupItemToRow(startMenuItem,rowID);
                            separatorIndex++;
                        }
                        if ( isRestart ) {
                            table.addPopupItemToRow(restartMenuItem,rowID);
                            separatorIndex++;
                        }
                        if ( isShowJobs ) {
                            table.addPopupItemToRow(showJobsMenuItem,rowID);
                            separatorIndex++;
                        }
                        if (separatorIndex >= 0)
                            table.addMenuSeparatorToRow(separatorIndex,rowID);
                     }
                     else if (tg.iId == PRIORITY_GROUP_ENUM) {
                        TWGTable table = (TWGTable)pmTableIndex.FindObject((int)group);
                        Object rowID = getRowId(new_row);
                        boolean isPrioritySupport = false;
                        int groupIndex = (int)group - 1;
                        int id = 0;
                        if (group == 4) {
                            groupIndex = 1;
                        } else if (group == 5) {
                            groupIndex = 2;
                        }
                        ProcMgrGroup selectedGroup = (ProcMgrGroup) pmGroups.elementAt(groupIndex);
                        Enumeration enumeration = selectedGroup.signals.elements();
                        while (enumeration.hasMoreElements()) {
                            ProcMgrSignal signal = (ProcMgrSignal)enumeration.nextElement();
                            if (signal.sig_id == 17) {
                                isPrioritySupport = true;
                            }
                        }
                       if ( isPrioritySupport ) {
                            table.removeAllRowPopupItems(rowID);
                            JMenu priorityMenu = new JMenu( NLSUtilities.getNLSString(procmanResourcesBundleName, procmanResources, "PMSetPriority") );

                            tmparray[0] = priorityMenu.getText();
                            priorityMenu.getAccessibleContext().setAccessibleDescription(MessageFormat.format(accessibleDescTemplate,tmparray));

                            ButtonGroup buttonGroup = new ButtonGroup();
                            switch ((int)iVal) {
                                case 1:
                                case 2:
                                    id = 17;
                                    break;
                                case 3:
                                case 10:
                                    id = 18;
                                    break;
                                case 4:
                                    id = 19;
                                    break;
                                case 5:
                                case 11:
                                    id = 20;
                                    break;
                                case 6:
                                case 7:
                                    id = 21;
                                    break;
                                case 8:
                                case 9:
                                    id = 22;
                                    break;
                           }
                           for (int sigNum=22; sigNum>16; sigNum--) {
                                JCheckBoxMenuItem menuItem;
                                if (id == sigNum) {
                                    menuItem = new JCheckBoxMenuItem(NLSUtilities.getNLSString(procmanResourcesBundleName, procmanResources, "PMSIGNAL" + sigNum),true);
                                } else {
                                    menuItem = new JCheckBoxMenuItem(NLSUtilities.getNLSString(procmanResourcesBundleName, procmanResources, "PMSIGNAL" + sigNum));
                                    menuItem.addActionListener(actionListener);
                                }
                                menuItem.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(procmanResourcesBundleName, procmanResources, ("PMSIGNAL" + sigNum + "AccessibleDesc")));
                                buttonGroup.add(menuItem);
                                priorityMenu.add(menuItem);
                           }
                           table.addPopupItemToRow(priorityMenu,rowID);
                        }
                     }
                     break;
                  }
                }
                // A value missing from the enum group is stored as a number.
                if (val == null)
                  new_row.datum.addElement(new Long(iVal));
                else new_row.datum.addElement(val);
              break;
              default :
                new_row.datum.addElement(new Long(iVal));
            }
            break;
          case FIELD_DOUBLE :
            Double di;
            di = new Double(raw_data.ReadDouble());
            new_row.datum.addElement(di);
            break;
          // Stored as raw seconds; the timestamp renderer converts them for display.
          case FIELD_TIMESTAMP :
            long intDate = 0;

            intDate = raw_data.ReadULONG();

            Long date = new Long(intDate);
            new_row.datum.addElement(date);
            break;
          case FIELD_ASCIIZ :
            String strval = raw_data.ReadCompUnicode();

            // With os_type 1, the agent's "(unknown)" is replaced by the localized text in
            // parentheses.
            if (pmGeneralInfo.os_type == 1) {
                if (strval.equals("(unknown)"))
                   strval = "(" + NLSUtilities.getNLSString(procmanResourcesBundleName, procmanResources, "PMOS0") + ")";
            }

            // A Korean agent shows the backslash as a won sign; convert
            // it back when the console is not Korean.
            if (agentLang != null && agentLang.equals("ko")) {
                if (!consoleLang.equals("ko"))
                    strval = strval.replace('\u20a9','\\');
            }
            new_row.datum.addElement(strval);
            break;
          case 6 :
            // Dynamic status fields carry a filter string
            switch ((int) (raw_type & 0x0f))
            {
              // Format 0 stores a DynamicStatus object in the cell; its toString supplies the
              // shown status text.
              case 0 :
                String filterString = null;
                try {
                    DynamicStatus status = new DynamicStatus(this, getRowId(new_row), getColId(i + 1),
                                                             filterString = raw_data.ReadCompUnicode());
                    new_row.datum.addElement(status);
                } catch (NoSuchElementException e) {
                    TWGRas.error(32L, "Malformed filter string " + filterString);
                    new_row.datum.addElement(NLSUtilities.getNLSString(procmanResourcesBundleName, procmanResources, "PMError"));
                } catch (NullPointerException e2) {
                    TWGRas.error(32L, e2.getMessage());
                    new_row.datum.addElement(NLSUtilities.getNLSString(procmanResourcesBundleName, procmanResources, "PMError"));
                }
                break;
              case 1 :
                new_row.datum.addElement(raw_data.ReadCompUnicode());
                break;
              default :
                new_row.datum.addElement(NLSUtilities.getNLSString(procmanResourcesBundleName, procmanResources, "PMError"));
            }
            break;
          case FIELD_LONG :
            // Signed values are stored as Integer.
            iVal = raw_data.ReadLONG();
            iVal1 = new Integer((int)iVal);
            new_row.datum.addElement(iVal1);
            break;
        }
      }

      AddRow(new_row);
    }

    /**
     * Removes every row whose key is not in the list; j advances only when a row is kept, since
     * removal shifts the following rows up. Rows 10, 11 and 12 with keys [10, 12] leave 10 and 12.
     */
    public void verifyKeys(long[] array)
    {
      Long cRow = null;
      long iVal;
      boolean bFound = true;
      int i;

      int j = 0;
      while (j < getRowCount())
      {
          bFound = false;
          cRow = (Long) getRowId(j);
          iVal = cRow.longValue();
          for (i = 0; i < array.length; i++)
          {
              if (iVal == array[i])
              {
                  bFound = true;
                  break;
              }
          }

          if (bFound == false)
              removeRow(cRow);
          else
              j++;
      }
    }

    /**
     * The same rule for tables whose keys are strings.
     */
    public void verifyKeys(String[] array)
    {
      String cRow = null;
      boolean bFound = true;
      int i;

      int j = 0;
      while (j < getRowCount())
      {
        bFound = false;
        cRow = (String) getRowId(j);
        for (i = 0; i < array.length; i++)
        {
          if (cRow.equals(array[i]))
          {
            bFound = true;
            break;
          }
        }

        if (bFound == false)
          removeRow(cRow);
        else j++;
      }
    }

  /**
   * Writes the yes text into the monitored column for rows whose key is in the list and the no
   * text for the rest; nothing happens when the group has no monitored column.
   */
  public void markMonitoredItems(long pidList[]) {
      int j=0;
      String yes = NLSUtilities.getNLSString(
                       procmanResourcesBundleName,
                       procmanResources,
                       "PMBOOL1");
      String no = NLSUtilities.getNLSString(
                      procmanResourcesBundleName,
                      procmanResources,
                      "PMBOOL0");
      int rowcount = getRowCount();
      if (monitored_field == -1) {
         return;
      }
      for (j = 0; j< rowcount; j++) {
          boolean bFound = false;
          for (int i=0; i<pidList.length; i++) {
              if (pidList[i] == ((Long)getRowId(j)).longValue()) {
                  if (TWGRas.isDebugEnabledH(32L))
                     TWGRas.debugH(32L,  "ProcManTaskFrame$ProcMgrTable.markMonitoredItems(): mark " + pidList[i]);
                  setValueAt(yes,j,monitored_field);
                  bFound = true;
              }
          }
          if (!bFound) {
             if (TWGRas.isDebugEnabledH(32L))
                TWGRas.debugH(32L, "ProcManTaskFrame$ProcMgrTable.markMonitoredItems(): unmark " + (getRowId(j)));
             setValueAt(no,j,monitored_field);
          }
      }
      yes = null;
      no = null;
  }
/**
  * Returns the contents of the name field for this row.
  */
   public String getNameFromRow(int row) {
      for (int i=0; i<=parent.num_records; i++) {
          if (getColumnName(i).equals(NLSUtilities.getNLSString(procmanResourcesBundleName,
                                          procmanResources, "PMFIELD2"))) {

              return getValueAt(row,i).toString();
          }
      }
      return null;
   }

    /**
     * Generated keys come back as a Long; otherwise the key is the field at key_field, counted
     * without the sort key column.
     */
    public Object getRowId(ProcMgrRow row) {
      Object keyVal;

      if (key == HIDDEN_KEY)
        keyVal = new Long(row.key);

      else keyVal = row.datum.elementAt((int) parent.key_field);
      return keyVal;
    }

    public void dispose() {
      parent = null;
      procmanResources = null;
      this.removeAllRows();
    }
  }

  /**
   * Cell value that counts source table rows passing a filter and shows PMServiceStatus4 while at
   * least one passes, else PMServiceStatus1. It starts listening on first display and stops once
   * its cell holds another value.
   */
  private class DynamicStatus implements TableModelListener, TWGTableModel.AddRemoveListener {
      ProcMgrTable sourceTable = null;
      ProcMgrTable targetTable = null;
      Object rowID;
      Object colID;
      String filterString;
      boolean listening = false;
      int acceptedRows = 0;
      TableModelFilter filter;
      StringList rows = new StringList();

      public DynamicStatus(ProcMgrTable targetTable, Object rowID, Object colID, String filterString) throws NoSuchElementException, NullPointerException {
          if (rowID == null || colID == null || targetTable == null   || filterString == null) return;
          this.targetTable = targetTable;
          this.rowID = rowID;
          this.colID = colID;
          // The source table is the group named by the first F=<group> token.
          StringTokenizer st = new StringTokenizer(filterString, "&");
          while(st.hasMoreTokens()) {
              StringTokenizer st2 = new StringTokenizer(st.nextToken(), "=");
              String key = st2.nextToken();
              String value = st2.nextToken();
              if (key == null || value == null) {
                   throw new NullPointerException("DynamicStatus: Invalid key value pair");
              }
              if (key.equals("F")) {
                  sourceTable = (ProcMgrTable) ((TWGTable) pmTableIndex.FindObject(Integer.parseInt(value))).getModel();
                  break;
              }
         }
         filter = new RegExpTableModelFilter(filterString);
         if (sourceTable == null)
             throw new NullPointerException("DynamicStatus: Cannot locate filter source from filterString " +
                                            filterString);
         TWGRas.debug(32L, "DynamicStatus for " + rowID.toString() + " created");

        // Figure out the destination table
        TWGTable table;
        int targetGroupName;
        try {
            targetGroupName = Integer.parseInt(targetTable.parent.group_name);
        } catch (NumberFormatException nfe) {
            targetGroupName = -1;
        }
        // When the target group offers the job signal, the row gets a disabled show-jobs item
        // added later on the Swing event thread.
        table = (TWGTable)pmTableIndex.FindObject(targetGroupName);
        if (table != null  && targetGroupName != -1) {
            ProcMgrGroup selectedGroup = targetTable.parent;
            for (int j=0;j<selectedGroup.signals.size();j++) {
                ProcMgrSignal signal = (ProcMgrSignal)selectedGroup.signals.elementAt(j);
                if (isOS400JobSignal(signal.sig_id)) {
                    SwingUtilities.invokeLater(new AddMenuItemHandler(table,rowID,
                                                                       NLSUtilities.getNLSString(procmanResourcesBundleName,
                                                                                               procmanResources,
                                                                                               "PMSIGNAL10"),
                                                                       NLSUtilities.getNLSString(procmanResourcesBundleName,
                                                                                                 procmanResources,
                                                                                                 "PMSIGNAL10AccessibleDesc"),
                                                                       false));
                }
            }
        }
      }

      /**
       * A row passes only if every column is accepted; columns without an expression always pass.
       */
      public boolean acceptRow(Object rowId) {
          int colcount = sourceTable.getColumnCount();

          for (int j = 0; j < colcount; j++) {
               Object colId = sourceTable.getColId(j);
               if (filter.accepts(sourceTable.getValueAt(rowId, colId), colId) == false) {
                   return false;
               }
          }
          return true;
      }

    /**
     * Type 0 events are treated as removals: each listed id that was counted is dropped, and when
     * the count reaches zero the cell is rewritten so it shows the stopped status and the
     * show-jobs item becomes disabled.
     */
    public void addRemovePerformed(TWGTableModel.AddRemoveEvent e) {
        if (targetTable.getValueAt (rowID,colID) != this) {
            TWGRas.debug(32L, "DynamicStatus for " + rowID.toString() + " deleted");
            sourceTable.removeAddRemoveListener(this);
            sourceTable.removeTableModelListener(this);
            listening = false;
            return;
        } else {
          ArrayList en = (ArrayList) e.getIdsList();
          switch (e.getType()) {
             case 0 :
                 try {
                     for (int i=0;i<en.size();i++){
                        Object rowId = en.get(i);

                        synchronized(this) {
                            if (rows.ContainsString(rowId.toString())) {
                                acceptedRows--;
                                if (acceptedRows == 0) {
                                    targetTable.setValueAt (this,rowID,colID);
                                    // Figure out the destination table
                                    TWGTable table;
                                    int targetGroupName;
                                    try {
                                       targetGroupName = Integer.parseInt(targetTable.parent.group_name);
                                    } catch (NumberFormatException nfe) {
                                       targetGroupName = -1;
                                    }
                                    table = (TWGTable)pmTableIndex.FindObject(targetGroupName);
                                    if (table != null  && targetGroupName != -1) {
                                       ProcMgrGroup selectedGroup = targetTable.parent;
                                        for (int j=0;j<selectedGroup.signals.size();j++) {
                                            ProcMgrSignal signal = (ProcMgrSignal)selectedGroup.signals.elementAt(j);
                                            if (isOS400JobSignal(signal.sig_id)) {
                                                SwingUtilities.invokeLater(new AddMenuItemHandler(table,rowID,
                                                                        NLSUtilities.getNLSString(procmanResourcesBundleName,
                                                                                                procmanResources,
                                                                                                "PMSIGNAL10"),
                                                                        NLSUtilities.getNLSString(procmanResourcesBundleName,
                                                                                                  procmanResources,
                                                                                                 "PMSIGNAL10AccessibleDesc"),
                                                                        false));
                                            }
                                        }
                                    }
                            }
                            rows.RemoveString(rowId.toString());
                           }
                       }
                   }
                   } catch (IndexOutOfBoundsException ex) {
                   }
                   break;
               default:
             }
        }
    }

    /**
     * Only insert events are counted; the first accepted row rewrites the cell and adds an enabled
     * show-jobs item, and changes to existing rows are not re-tested.
     */
    public void tableChanged(TableModelEvent e) {
        if (targetTable.getValueAt (rowID,colID) != this) {
            TWGRas.debug(32L, "DynamicStatus for " + rowID.toString() + " deleted");
            sourceTable.removeAddRemoveListener(this);
            sourceTable.removeTableModelListener(this);
            listening = false;
            return;
        } else {
          int first_row = e.getFirstRow();
          int last_row = e.getLastRow();
          switch (e.getType()) {
              case  TableModelEvent.INSERT :
                  for (int i = first_row; i <= last_row; i++) {
                      Object rowId = sourceTable.getRowId (i);
                      if (acceptRow(rowId)) {
                          synchronized(this) {
                             acceptedRows++;
                             if (acceptedRows == 1) {
                                 targetTable.setValueAt (this,rowID,colID);
                                 // Figure out the destination table
                                 TWGTable table;
                                 int targetGroupName;
                                 try {
                                    targetGroupName = Integer.parseInt(targetTable.parent.group_name);
                                 } catch (NumberFormatException nfe) {
                                   targetGroupName = -1;
                                 }
                                 table = (TWGTable)pmTableIndex.FindObject(targetGroupName);
                                 if (table != null && targetGroupName != -1) {
                                    ProcMgrGroup selectedGroup = targetTable.parent;
                                     for (int j=0;j<selectedGroup.signals.size();j++) {
                                         ProcMgrSignal signal = (ProcMgrSignal)selectedGroup.signals.elementAt(j);
                                         if (isOS400JobSignal(signal.sig_id)) {
                                             System.out.println("DynamicStatus.tableChanged adding menu item");
                                             SwingUtilities.invokeLater(new AddMenuItemHandler(table,rowID,
                                                                     NLSUtilities.getNLSString(procmanResourcesBundleName,
                                                                                             procmanResources,
                                                                                             "PMSIGNAL10"),
                                                                     NLSUtilities.getNLSString(procmanResourcesBundleName,
                                                                                                 procmanResources,
                                                                                                 "PMSIGNAL10AccessibleDesc"),
                                                                     true));
                                         }
                                     }
                                 }
                            }
                            rows.InsertString(rowId.toString());
                          }
                      }
                  }
                  break;
             default:
             }
        }
    }

    /**
     * On first display, all current source rows are replayed as one insert event and the listeners
     * are registered, both under the source lock so no row is missed; an empty source replays
     * nothing.
     */
    public String toString() {
        if (!listening) {
           synchronized (sourceTable.getLOCK()) {
               tableChanged(new TableModelEvent(sourceTable,0,sourceTable.getRowCount()-1,-1,TableModelEvent.INSERT));
               sourceTable.addAddRemoveListener(this);
               sourceTable.addTableModelListener(this);
           }
        }
        listening = true;
        String nlsString;

        synchronized (this) {
            nlsString = NLSUtilities.getNLSString(
                    procmanResourcesBundleName,
                    procmanResources,
                   "PMServiceStatus" + ((acceptedRows > 0) ? 4 : 1));
        }
       return nlsString;
     }
  }

  /**
   * Maps each localized column header, taken from PMFIELD plus the token key, to a regular
   * expression; the F token is skipped and a bad expression is logged, leaving that column
   * unfiltered.
   */
  private class RegExpTableModelFilter implements TableModelFilter {
      Hashtable regExpTable = new Hashtable();

      public RegExpTableModelFilter(String filterString) {
             StringTokenizer st = new StringTokenizer(filterString, "&");
             while(st.hasMoreTokens()) {
                 StringTokenizer st2 = new StringTokenizer(st.nextToken(), "=");
                 String key = st2.nextToken();
                 String value = st2.nextToken();
                 if (key == null || value == null) {
                     throw new NullPointerException("RegExpTableModelFilter: Invalid key value pair");
                 }
                 if (key.equals("F"))
                     continue;
                 try {
                     regExpTable.put(NLSUtilities.getNLSString(procmanResourcesBundleName,
                                                               procmanResources,"PMFIELD" + key),
                                                               new RegExp(value));
                 }
                 catch (StringStream.Exception ex) {
                     TWGRas.error(32L, "RegExpTableModelFilter: Error in regular expression",ex);
                 }
             }
       }

       /**
        * A column without an expression accepts any value; an error while matching rejects it.
        */
       public boolean accepts(Object aValue, Object columnId) {
           try {
             RegExp exp;
             if ((exp = (RegExp)regExpTable.get(columnId)) == null)
               return true;
             return exp.match(aValue.toString());
           }
           catch (StringStream.Exception ex)
           {
             TWGRas.error(32L, "RegExpTableModelFilter: Error in regular expression",ex);
             return false;
           }
       }
  }


/**
 * Created on first use; additions and removals lock the list itself.
 */
public void addSubFrame(UFFrame subFrame) {
    if (subFrames == null) subFrames = new Vector();
    synchronized (subFrames) {
        subFrames.addElement(subFrame);
    }
}

public void removeSubFrame(UFFrame subFrame) {
    if (subFrame != null) {
        synchronized (subFrames) {
            subFrames.removeElement(subFrame);
        }
    }
}

/**
 * Closing does nothing by default, so the window hides only when the monitor dialog agrees to
 * close.
 */
private static class MonFrame extends UFFrame {
    private ProcMonDialog monitorPane;
    private ProcManTaskFrame parent;

    public MonFrame(String Caption) {
        super(Caption);
        this.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    }

    public void setmonitorPane(ProcMonDialog mp) {
        monitorPane = mp;
    }

    public void setparent(ProcManTaskFrame p) {
        parent = p;
    }

    public void windowClosing(WindowEvent w) {
        if (shutDown() == true) {
            monitorPane.closeMenu();
            setVisible(false);
            super.windowClosing(w);
        }
    }

    public void windowOpened(WindowEvent w) {
        super.windowOpened(w);

    }

    public boolean shutDown() {
         return monitorPane.close();
    }
}


  /**
   * Group definition read from the configuration bytes: a ULONG skipped, field count, key field,
   * monitorable flag, another ULONG skipped, the group name, then that many field definitions.
   * signals, sig_menu and pri_menu are index-aligned.
   */
  private static class ProcMgrGroup
  {
    public long num_records;
    public long key_field;
    public long monitorable;

    public String group_name;

    public Vector fields;      // Fields in a group, each field has a field
                               // name, a data type and a field id
    public Vector signals;
    public Vector sig_menu;    // An array of menu items associated with
                               // the signals, that way, one can simply
                               // modify the presence of a menu item in
                               // a menu any time during execution
    public Vector pri_menu;
    public ResourceBundle procmanResources = ResourceBundle.getBundle("com.syrerio.twg.procman.ProcManResources", Locale.getDefault());

    ProcMgrGroup(IntelByteBuffer init, ProcMgrStringEnumGroup fieldEnums)
    {
      init.ReadULONG();
      num_records = init.ReadULONG();
      key_field = init.ReadULONG();

      monitorable = init.ReadULONG();

      init.ReadULONG();
      group_name = init.ReadCompUnicode();
      fields = new Vector();

      for (int i = 0; i < num_records; i++)
      {
        ProcMgrField temp = new ProcMgrField(init, fieldEnums);
        fields.addElement(temp);
      }

      signals = new Vector();
      sig_menu = new Vector();
      pri_menu = new Vector();
    }

    /**
     * Adds the table-wide popup: Add to monitor for monitorable groups, a service threshold item
     * for group "2" or a device threshold item for group "3", then one item per signal outside the
     * service, priority and job ranges, preceded by a separator except in groups "4" and "5".
     */
    void SetMenu(TWGTable mr, ActionListener al, String agentOSType)
    {
      if (IsMonitorable())
      {
        JMenuItem mi = new JMenuItem(NLSUtilities.getNLSString(procmanResourcesBundleName, procmanResources, "PMAddToMon"));
        mi.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(procmanResourcesBundleName, procmanResources,"PMAddToMonAccessibleDesc"));
        mi.addActionListener(al);
        mr.addPopupItemToTable(mi);
      }
      else if (group_name.equals("2")) {
          JMenuItem mi = new JMenuItem(NLSUtilities.getNLSString(
                                           procmanResourcesBundleName,
                                           procmanResources,
                                           "PMAddServiceThreshold"
                                       ));

          mi.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(procmanResourcesBundleName,
                       procmanResources,"PMAddServiceThresholdAccessibleDesc"));

          mi.addActionListener(al);
          mr.addPopupItemToTable(mi);
      }
      else if (group_name.equals("3")) {
          JMenuItem mi = new JMenuItem(NLSUtilities.getNLSString(
                                           procmanResourcesBundleName,
                                           procmanResources,
                                           "PMAddDeviceThreshold"
                                       ));

          mi.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(procmanResourcesBundleName,
                                                 procmanResources,"PMAddDeviceThresholdAccessibleDesc"));


          mi.addActionListener(al);
          mr.addPopupItemToTable(mi);
      }

      boolean firstTime = true;
      for (Enumeration e = signals.elements(); e.hasMoreElements() ;) {
          ProcMgrSignal signal = (ProcMgrSignal) e.nextElement();
          if ( !isServiceSignal(signal.sig_id) &&
               !isPrioritySignal(signal.sig_id) &&
               !isOS400JobSignal(signal.sig_id) ) {
              if (firstTime && !this.group_name.equals("4") && !this.group_name.equals("5")) {
                  mr.addMenuSeparatorToTable(0);
                  firstTime = false;
              }
              JMenuItem menuItem = new JMenuItem(NLSUtilities.getNLSString(procmanResourcesBundleName, procmanResources, ("PMSIGNAL" + (signal.sig_id))));
              menuItem.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(procmanResourcesBundleName, procmanResources, ("PMSIGNAL" + (signal.sig_id) + "AccessibleDesc")));
              menuItem.addActionListener(al);
              mr.addPopupItemToTable(menuItem);
          }
      }
    }

    private boolean isWindows(String agentOSType) {
      return agentOSType.startsWith("WINDOWS");
    }

    public void dispose() {
        while (!fields.isEmpty()) {
            ProcMgrField temp = (ProcMgrField) fields.elementAt(0);
            fields.removeElementAt(0);
            if (temp != null)
                temp.dispose();
            temp = null;
        }
        fields = null;

        while (!signals.isEmpty()) {
           ProcMgrSignal sig = (ProcMgrSignal) signals.elementAt(0);
           signals.removeElementAt(0);
           if (sig != null)
               sig.sig_name = null;
           sig = null;
        }
        signals = null;

        while (!sig_menu.isEmpty())
           sig_menu.removeElementAt(0);
        sig_menu = null;

        while (!pri_menu.isEmpty())
           pri_menu.removeElementAt(0);
        pri_menu = null;

        group_name = null;
        procmanResources = null;
    }

    /**
     * Each signal gets both a plain and a check box item, so either list can be indexed like
     * signals.
     */
    void AddSignal(ProcMgrSignal sig, ActionListener ear)
    {
      signals.addElement(sig);
      JMenuItem menuItem = new JMenuItem(NLSUtilities.getNLSString(procmanResourcesBundleName, procmanResources, ("PMSIGNAL" + (sig.sig_id))));
      menuItem.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(procmanResourcesBundleName, procmanResources, ("PMSIGNAL" + (sig.sig_id) + "AccessibleDesc")));
      menuItem.addActionListener(ear);
      sig_menu.addElement(menuItem);

      JCheckBoxMenuItem cbMenuItem = new JCheckBoxMenuItem(NLSUtilities.getNLSString(procmanResourcesBundleName, procmanResources, ("PMSIGNAL" + (sig.sig_id))));
      cbMenuItem.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(procmanResourcesBundleName, procmanResources, ("PMSIGNAL" + (sig.sig_id) + "AccessibleDesc")));
      cbMenuItem.addActionListener(ear);
      pri_menu.addElement(cbMenuItem);
    }

    public boolean IsMonitorable()
    {
      return (monitorable > 0);
    }

    /**
     * Returns the data type of the first field with that id, or 0 when none matches.
     */
    public long GetDatatype(int fieldId)
    {
      ProcMgrField cFld;
      Enumeration cEnum = fields.elements();

      while (cEnum.hasMoreElements())
      {
        cFld = (ProcMgrField) cEnum.nextElement();
        if (cFld.field_id == fieldId)
          return cFld.data_type;
      }

      return 0;
    }

    /**
     * Returns the name of the first signal with that id, or null.
     */
    public String GetSignal(long id)
    {
      ProcMgrSignal cSig;
      Enumeration cEnum = signals.elements();

      while (cEnum.hasMoreElements())
      {
        cSig = (ProcMgrSignal) cEnum.nextElement();
        if (cSig.sig_id == id)
          return cSig.sig_name;
      }

      return null;
    }

    /**
     * Returns the id of the first signal with that name, or SIGNAL_NOT_FOUND.
     */
    public long GetSignal(String name)
    {
      ProcMgrSignal cSig;
      Enumeration cEnum = signals.elements();

      while (cEnum.hasMoreElements())
      {
        cSig = (ProcMgrSignal) cEnum.nextElement();
        if (cSig.sig_name.equals(name))
          return cSig.sig_id;
      }

      return SIGNAL_NOT_FOUND;
    }

    /**
     * Out-of-range indexes return null.
     */
    public String GetFieldName(int index)
    {
      String temp = null;
      if (index < 0 || index >= fields.size())
         return temp;
      else {
           temp = ((ProcMgrField)fields.elementAt(index)).field_name;
           return temp;
      }
    }
  }

  /**
   * Field definition: two ULONGs skipped, then the id, the data type and the agent's name; the
   * localized PMFIELD name for the id without the hidden bit wins when present, so an id of 13
   * with the hidden bit set is named by PMFIELD13.
   */
  private static class ProcMgrField
  {
    public String field_name;
    public long field_id, data_type;

    ProcMgrField(IntelByteBuffer init, ProcMgrStringEnumGroup fieldEnum)
    {
      long garbage = init.ReadULONG();
      garbage = init.ReadULONG();
      field_id = init.ReadULONG();
      data_type = init.ReadULONG();
      String temp = init.ReadCompUnicode();
      // Look up the field name without the hidden bit
      String temp2 = fieldEnum.enumIt((int) (field_id & ~0x8000000L));
      if (temp2 == null)
        field_name = temp;

      else field_name = temp2;
    }
    public void dispose() {
        field_name = null;
    }
  }

  private static class ProcMgrSignal
  {
    public String sig_name;
    public long sig_id, sig_group;
    public ResourceBundle procmanResources = ResourceBundle.getBundle("com.syrerio.twg.procman.ProcManResources", Locale.getDefault());


    ProcMgrSignal(String name, long group, long id)
    {
      sig_group = group;
      sig_id = id;
      sig_name = NLSUtilities.getNLSString(procmanResourcesBundleName, procmanResources,
                                           "PMSIGNAL"+id);
    }

    /**
     * Two ULONGs skipped, then the id and group; the name read from the buffer is replaced by the
     * localized PMSIGNAL<id> text, which menus and lookups compare against.
     */
    ProcMgrSignal(IntelByteBuffer init)
    {
      long garbage = init.ReadULONG();

      garbage = init.ReadULONG();

      sig_id = init.ReadULONG();
      sig_group = init.ReadULONG();

      sig_name = init.ReadCompUnicode();

      sig_name = NLSUtilities.getNLSString(procmanResourcesBundleName, procmanResources,
                                           ("PMSIGNAL" + (sig_id)));
    }
  }

  /**
   * Field values in field order plus the row key, which stays HIDDEN_KEY until setKey is called.
   */
  private static class ProcMgrRow
  {
    public Vector datum;
    public long key;

    ProcMgrRow(int size)
    {
      datum = new Vector(size);
      key = HIDDEN_KEY;
    }

    public long getKey () {
      return this.key;
    }

    public void setKey (long kv) {
      key = kv;
    }


    /**
     * Joins values with commas and appends the key only while it is HIDDEN_KEY.
     */
    public String toString() {
      String rv = new String();
      Enumeration cEnum = datum.elements();

      while (cEnum.hasMoreElements())
      {
        rv += cEnum.nextElement().toString();
        if (cEnum.hasMoreElements())     //don't add a COMMA at the end
          rv += ",";
      }

      if (key == HIDDEN_KEY)
        rv += "[hk:" + key + "]";

      return rv;
    }
    public void dispose() {
       this.datum.removeAllElements();
       datum = null;
    }
  }


  private static class ProcMgrStringEnumGroup
  {
    public int iId;
    public Vector cEnums;

    ProcMgrStringEnumGroup(int id)
    {
      iId = id;
      cEnums = new Vector();
    }

    /**
     * Linear search; returns null when no element has the value.
     */
    public String enumIt(int val)
    {
      ProcMgrStringEnum cStr;
      Enumeration cEnum = cEnums.elements();

      while (cEnum.hasMoreElements())
      {
        cStr = (ProcMgrStringEnum) cEnum.nextElement();
        if (cStr.iVal == val)
          return cStr.sVal;
      }

      return null;
    }

    public void dispose() {
        ProcMgrStringEnum en;

        while (!cEnums.isEmpty()) {
            en = (ProcMgrStringEnum) cEnums.elementAt(0);
            cEnums.removeElementAt(0);
            en.sVal = null;
            en = null;
        }
        cEnums = null;
    }
  }

  private static class ProcMgrStringEnum
  {
    public int iVal;
    public String sVal;
  }

  /**
   * Replaces every popup item of one row with a single show-jobs item and a separator at 0, run on
   * the Swing event thread.
   */
  private class AddMenuItemHandler implements Runnable {
          Object row;
          String menuItemText;
          String accessibleDesc;
          TWGTable table;
          boolean isEnabled;

          AddMenuItemHandler(TWGTable targetTable, Object rowID, String text, String accessibledesctext, boolean enabled) {
              table = targetTable;
              row = rowID;
              menuItemText = text;
              accessibleDesc = accessibledesctext;
              isEnabled = enabled;
          }

          public void run() {
              if (table != null) {
                  table.removeAllRowPopupItems(row);
                  JMenuItem showJobsMI = new JMenuItem(menuItemText);
                  showJobsMI.getAccessibleContext().setAccessibleDescription(accessibleDesc);
                  showJobsMI.addActionListener(ProcManTaskFrame.this);
                  showJobsMI.setEnabled(isEnabled);
                  table.addPopupItemToRow(showJobsMI,row);
                  table.addMenuSeparatorToRow(0,row);
              }
          }
      }

  /**
   * Lets CommandComplete post Refresh to the Swing event thread.
   */
  private class RefreshHandler implements Runnable {
    Command cmd;

      RefreshHandler(Command cmd) {
          this.cmd = cmd;
      }
      public void run() {
          Refresh(cmd);
      }
   }

   private class MarkMonitoredItemsHandler implements Runnable {
       long pids[];

       MarkMonitoredItemsHandler(long[] pids) {
           this.pids = pids;
       }
       /**
        * monitoredTable is read when the task runs, not when it was posted.
        */
       public void run() {
           if (monitoredTable != null && pids != null) {
               monitoredTable.markMonitoredItems(pids);
               forceTableRepaint();
           }
       }
   }

 }
