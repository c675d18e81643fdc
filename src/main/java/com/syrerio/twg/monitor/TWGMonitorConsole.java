/*
 * Runs the resource-monitor console window. The left side is a tree of monitorable attributes,
 * filled level by level from asynchronous find-nodes replies on a service node. The right side is
 * a table with one row per monitored attribute path and one column per targeted system, kept
 * filled by a data handler. pInit runs first: it opens the service node, reads the server
 * configuration and then acts on the launched subtask id. Only the console subtasks make the
 * window come up, after which buildView builds the menus, tree and table and seeds rows from saved
 * task data or alert paths. Each find-nodes request is tracked by a correlator in
 * inProgressRequestList together with a status message, until the last reply, a failing return
 * code or completion without output ends it. pCleanUp saves preferences, sets the shutdown flag
 * under shutdownObj so late replies are dropped, and releases the node and GUI references.
 */
package com.syrerio.twg.monitor;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TWGMainGUI;
import com.syrerio.twg.console.TWGTaskFrame;
import com.syrerio.twg.console.TWGTaskFrameGUIAttributes;
import com.syrerio.twg.engine.TWGConFilter;
import com.syrerio.twg.engine.TWGConLicenses;
import com.syrerio.twg.engine.TWGConManagedObject;
import com.syrerio.twg.engine.TWGConObject;
import com.syrerio.twg.engine.TWGConTask;
import com.syrerio.twg.engine.TWGRemoteTaskManager;
import com.syrerio.twg.engine.TWGSubtask;
import com.syrerio.twg.engine.TWGTaskActivator;
import com.syrerio.twg.engine.TWGTaskCreationException;
import com.syrerio.twg.guilibs.ImageLabel;
import com.syrerio.twg.guilibs.SpinField;
import com.syrerio.twg.guilibs.TWGDialog;
import com.syrerio.twg.guilibs.TWGDialogCheckBox;
import com.syrerio.twg.guilibs.TWGDialogPanel;
import com.syrerio.twg.guilibs.TWGDragInfo;
import com.syrerio.twg.guilibs.TWGFindParameters;
import com.syrerio.twg.guilibs.TWGImages;
import com.syrerio.twg.guilibs.TWGMenu;
import com.syrerio.twg.guilibs.TWGMenuBar;
import com.syrerio.twg.guilibs.TWGMonDataTransferable;
import com.syrerio.twg.guilibs.TWGOptionPane;
import com.syrerio.twg.guilibs.TWGSplitPane;
import com.syrerio.twg.guilibs.TWGStatusPanel;
import com.syrerio.twg.guilibs.TWGTable;
import com.syrerio.twg.guilibs.TWGTableModel;
import com.syrerio.twg.guilibs.TWGTreeListCellRenderer;
import com.syrerio.twg.guilibs.UFTreeListView;
import com.syrerio.twg.guilibs.UFTreeListViewEvent;
import com.syrerio.twg.guilibs.UFTreeListViewListener;
import com.syrerio.twg.guilibs.WindowAttributeEvent;
import com.syrerio.twg.guilibs.WindowAttributes;
import com.syrerio.twg.itech.TWGMonWebCastDialog;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.CommandReceivedListener;
import com.syrerio.twg.libs.IntKeyTable;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.StringSortSet;
import com.syrerio.twg.libs.TWGBoolean;
import com.syrerio.twg.libs.TWGByteStreamException;
import com.syrerio.twg.libs.TWGByteStreamable;
import com.syrerio.twg.libs.TWGByteStreamer;
import com.syrerio.twg.libs.TWGInteger;
import com.syrerio.twg.libs.TWGIntegerArray;
import com.syrerio.twg.log.TWGOutput;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.uif.controls.UFFrame;
import com.syrerio.uif.controls.UFFrameManager;
import com.syrerio.uif.core.UFImageLoader;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.NotSerializableException;
import java.io.ObjectStreamException;
import java.text.MessageFormat;
import java.text.StringCharacterIterator;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.EtchedBorder;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.TableColumn;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * The frame is its own listener for menu actions, for selection of the File menu (used to disable
 * Save), for completion of the commands it sends and for commands received on RESPONSE_CC.
 */
public class TWGMonitorConsole extends TWGTaskFrame implements ActionListener, MenuListener, CommandCompleteListener,
		CommandReceivedListener {
	// initial frame sizes, chosen by the height of the plain font
	protected static final int INITIAL_WIDTH = 640;
	protected static final int INITIAL_HEIGHT = 480;
	/**
	 * The large sizes apply when the plain font is more than 20 pixels high and the extra-large
	 * sizes when it is more than 30; getFrameSize and getMonBaseTaskFrameGUIAttributes make the
	 * same choice.
	 */
	protected static final int INITIAL_WIDTH_LARGE = 990;
	protected static final int INITIAL_HEIGHT_LARGE = 680;
	protected static final int INITIAL_WIDTH_XLARGE = 1140;
	protected static final int INITIAL_HEIGHT_XLARGE = 680;
	/**
	 * nodeInit registers this code on the service node, and sendTreeInfoCmd puts it into each
	 * find-nodes command, so that the asynchronous partial replies come back through
	 * CommandReceived under this code.
	 */
	public static final int RESPONSE_CC = 17476; // Response command code

	/**
	 * Static, so it is shared by every console in the process; each constructor sets the
	 * description on this same instance again, and populateTree gives it to every leaf node it
	 * creates.
	 */
	public static final ImageIcon LEAF_ICON = new ImageIcon(UFImageLoader.getImage(
			new String("/com/syrerio/twg/monitor/images/resmtr16.gif")));
	/**
	 * Folder icons follow the request state: closed by default and on collapse, "opening" while an
	 * expand request is outstanding, and open or closed again once updateTreeFromResponse handles
	 * the last reply.
	 */
	public static final ImageIcon FOLDER_CLOSED_ICON = TWGImages.getFolderClosed16Icon();
	public static final ImageIcon FOLDER_OPENING_ICON = TWGImages.getFolderOpening16Icon();
	public static final ImageIcon FOLDER_OPENED_ICON = TWGImages.getFolderOpen16Icon();
	private static final String CONSOLE_PREFS = "TWGMonitorConsole.ConsolePrefs";
	private static final int CURRENT_USER_INFO_VERSION = 1;
	/* ID names of the monitor tasks and subtasks on the server.*/
	public static final String TASKID_MONTHR = "Tivoli|TWGMonThreshold";
	public static final String SUBID_ALLTHRESHOLD = "TWGMonAllThresholds";
	public static final String TASKID_MONREC = "Tivoli|TWGMonRecording";
	public static final String SUBID_ALLRECORDING = "TWGMonAllRecordings";
	public static final String TASKID_RESOURCE_CONSOLE = "Tivoli|TWGMonitors";
	public static final String SUBID_RESOURCE_CONSOLE = "ConsoleTask";
	public static final String SUBID_RESOURCE_CONSOLE_ON_OBJECT = "ConsoleTaskOnObject";
	public static final String SUBID_ALERT_CONSOLE = "AlertConsoleTask";
	public static final String SUBID_DELETE_CONSOLE = "DeleteConsoleTask";
	public static final String SUBID_RM_IMPORT_THRESHOLD_PLAN = "ImportThresholdPlan";
	/**
	 * pInit launches this task's subtask when the console is started with the
	 * import-threshold-plan subtask; the console window itself stays hidden in that case.
	 */
	public static final String TASKID_IMPORT_THRESHOLD_PLAN = "Tivoli|TWGMonitors|ImportThresholdPlan";
	public static final String SUBID_IMPORT_THRESHOLD_PLAN = "ConsoleTask";
	/**
	 * License attribute read in pInit: the value "0" disables group thresholds, while "1" or a
	 * missing attribute leaves them enabled.
	 */
	public static final String GROUP_ENABLED = "Application.ResourceMonitors.GroupEnabled";
	//Version number for console task info block, needs to be changed if the record layout changes
	public final byte CURRENT_SUBTASKRECORD_VERSION = 1;
	/**
	 * Written as the first LONG of every record built by subtaskRecordCreate; subtaskRestart
	 * accepts a stored record only when its first LONG equals CURRENT_SUBTASKRECORD_VERSION.
	 */
	private int subtaskRecordVersion = CURRENT_SUBTASKRECORD_VERSION;
	/**
	 * Set by pCleanUp while it holds shutdownObj. CommandReceived checks it under the same lock,
	 * so no tree update is queued once cleanup has begun; updateTreeFromResponse checks it again
	 * on the event thread for work queued earlier.
	 */
	private boolean shutdown = false;
	private Object shutdownObj = new Object();
	/**
	 * Result of pInit. pCleanUp also reads it, because only a console that came up has the
	 * splitter and find preferences whose values get saved.
	 */
	private boolean bringUpConsole = false;
	/**
	 * When true, a user-requested expand whose last reply leaves the folder without children shows
	 * a message; it comes from the preferences and from the options dialog.
	 */
	private boolean emptyFolderPopup = true;
	private ServiceNode sn = null;
	/**
	 * Systems the task was launched against. Both the table columns and the root find-nodes
	 * request are built from this set, and buildView and createTable read its length directly.
	 */
	private LongValueSet moTargetSet = null;
	/**
	 * Filter (group) targets. A non-empty set turns on groupInUse, and the group dialogs treat its
	 * first value as the group.
	 */
	private LongValueSet foTargetSet = null;
	private static String monitorResourcesBundleName =
			"com.syrerio.twg.monitor.TWGMonitorResources";
	/**
	 * Left null when the bundle cannot be loaded; NLSUtilities is always passed the bundle name
	 * together with this field.
	 */
	private ResourceBundle monitorResources = null;
	private ResourceBundle generalResources = null;
	private static final String generalResourcesBundleName =
			"com.syrerio.twg.guilibs.GeneralResources";
	protected MonitorTree ivTree = null;
	private AttributeTreeViewListener ivTreeListener = null;
	private MonitorTable ivTable = null;
	private TWGMainGUI ivMainGUI = null;
	/**
	 * Replaced by the new name after a successful Save As, together with toid and the title.
	 */
	private String subtaskId = null;
	/**
	 * Object id of the task whose data Save writes; set from the activator in pInit and switched
	 * to the child task by subtaskCreate.
	 */
	private long toid = 0;
	/**
	 * Read from the server only for the two plain console subtasks; when non-null, buildView
	 * restores the saved rows through subtaskRestart.
	 */
	private byte[] taskData = null;
	/**
	 * Filled only for the alert console subtask; when non-null, buildView preloads one row per
	 * path through alertConsoleStart.
	 */
	private MonitoredPathList pathList = null;
	private String ident = null;
	private String taskName = null;
	private JPanel ivBuildViewReturnPanel = null;
	private JPanel ivTreePanel = null;
	private JPanel ivResultsPanel = null;
	private JPanel ivNestedResultsPanel = null;
	private TWGSplitPane ivSplitter = null;
	/**
	 * Fraction of the split pane given to the tree, 0.25 by default, then replaced by the saved
	 * value in pInit and written back in pCleanUp.
	 */
	private float ivSplitPos = 0.25F;
	private ImageLabel ivTreeLabel = null;
	private ImageLabel ivResultsViewLabel = null;
	private JScrollPane ivTableScroller = null;
	private TWGMenuBar mb = null;
	private TWGMenu file = null;
	private TWGMenu view = null;
	private TWGMenu help = null;
	private JMenuItem fSave = null;
	private JMenuItem fSaveAs = null;
	private JMenuItem fExit = null;
	private JMenuItem hTask = null;
	private JMenuItem hIndex = null;
	private JMenuItem vTreeFind = null;
	private JMenuItem vSysFind = null;
	private JMenuItem vAllThresholds = null;
	private JMenuItem vAllRecordings = null;
	private JMenuItem vRefresh = null;
	/**
	 * Created only in itechMode by createMenus; otherwise both stay null, and pCleanUp checks
	 * userPrefs for null before detaching it.
	 */
	TWGMenu options = null;
	JMenuItem userPrefs = null;
	private TWGMonGUIDataHandler dataHandler = null;
	private TWGMonLastUpdateField ivLastUpdate = null;
	private TWGFindParameters treeFindPreferences = null;
	private TWGFindParameters sysFindPreferences = null;
	/**
	 * Tree object under the most recent tree popup; the popup menu actions in
	 * AttributeTreeViewListener all act on this object.
	 */
	private TWGMonitorTreeViewObject ivPopTarget = null;
	/**
	 * Incremented before each find-nodes request, so the root request made by buildView uses 1;
	 * populateTree enables the tree Find item only once the counter has passed 1.
	 */
	private int requestCorrelator = 0;
	/**
	 * Number of trailing path levels used for row captions; 2 until the preferences are loaded,
	 * and changed through the options dialog.
	 */
	private int ivTrailingLevelCount = 2;
	/**
	 * Maps a request correlator to its FindNodesBlob, holding the tree node to fill and the status
	 * text to clear; see sendTreeInfoCmd for when entries are added and removed.
	 */
	private IntKeyTable inProgressRequestList = new IntKeyTable();
	/**
	 * Count of running long operations, guarded by inProgressActionsObj; the status indicator runs
	 * while it is above zero.
	 */
	private int inProgressActions = 0;
	private Object inProgressActionsObj = new Object();
	/**
	 * Status messages of running operations with the newest at index 0; the status line shows the
	 * first entry, or readyMsg when the list is empty.
	 */
	private Vector statusTextArray = new Vector();
	private String readyMsg = null;
	/**
	 * Program paths currently shown in the table, used by activeMonitorSetExists to skip
	 * duplicates; it is updated together with the two row maps below.
	 */
	private Vector activePaths = new Vector();
	/**
	 * Row id from the data handler to that row's program path; removeTableRow uses it to find the
	 * entry to drop from activePaths.
	 */
	private Hashtable activePathsByRowId = new Hashtable();
	/**
	 * Row id to RowInfoBlob. The popup actions read display path, locale and type from it, and
	 * subtaskRecordCreate streams every blob in it.
	 */
	private Hashtable rowInfoByRowId = new Hashtable();
	/**
	 * Column identifier of the form moid$name to the ColumnInfoBlob with that moid; filled by
	 * buildColumnHeadersAndIds and read by the per-system popup actions.
	 */
	private Hashtable columnInfoByColumnId = new Hashtable();
	/**
	 * True only when the launch carried a non-empty filter set; it passes through to the data
	 * handler's rows and controls the group popup items.
	 */
	private boolean groupInUse = false;
	private boolean groupUseDisabled = false;
	private boolean webMonitorsDisabled = false;
	/**
	 * Chooses between byte-stream (IntelByteBuffer) and Java object serialization for commands and
	 * replies. It starts true and can be replaced by the server's "StreamingSupported" value in
	 * sendGetConfigCmd, before the tree or table send anything.
	 */
	private boolean serializeRequests = true;
	private int serverMajorVersion = 1; // assume server is 1.x until told otherwise
	/**
	 * When true, preferences use the frame's own preference key and the Options menu is built;
	 * otherwise the shared monitor-console key from getMonBaseTaskFramePreferenceKey is used.
	 */
	private boolean itechMode = false;

	/*
	  ctor of top-level console
	*/
	public TWGMonitorConsole() {
		super(true);
		TWGRas.entry(512L,
				"Entering TWGMonitorConsole.ctor");
		// A missing bundle is not fatal: the field stays null and lookups go through NLSUtilities
		// with the bundle name.
		try {
			monitorResources = ResourceBundle.getBundle(
					monitorResourcesBundleName, Locale.getDefault());
		} catch (MissingResourceException mrx) {
			monitorResources = null;
		}
		try {
			generalResources = ResourceBundle.getBundle(
					generalResourcesBundleName, Locale.getDefault());
		} catch (MissingResourceException mrx) {
			generalResources = null;
		}
		// give the hard-coded leaf icon an accessible text description
		LEAF_ICON.setDescription(NLSUtilities.getNLSString(monitorResourcesBundleName,
				monitorResources, "image.desc.com.tivoli.twg.monitor.images.resmtr16.gif"));
		// Placeholder title; pInit replaces it with the task name and target title for the console
		// subtasks.
		setTitle(NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
				"TWGMonitorConsoleTitle"));
		// Shown by removeStatusMsg whenever no operation message is left.
		readyMsg = NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
				"statusLine.readyMsg");
		setToTaskFrameGUIAttributes(true);
		TWGRas.exit(512L,
				"Exiting TWGMonitorConsole.ctor");
	}

	/*
	  Called when a console is created to do its initialization and handle the
	  launched subtask. Returns true if the console window should be shown.
	*/
	public boolean pInit() {
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.entry(512L, "Entering TWGMonitorConsole.pInit");
		}
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.debug(512L,
					"TWGMonitorConsole.pInit:  attribs = " + getMonTaskFrameGUIAttributes());
		}
		// Starts false so that only the console-subtask branch, after all of its setup, can make
		// the window show.
		bringUpConsole = false;
		TWGTaskActivator ta = getTaskActivator();
		//icon - sets the image on the window title bar
		setIconImage((ta.getTask().getImage(2)).getImage());
		// The task object id is kept for Save and for the menuSelected check that the task still
		// exists.
		toid = ta.getTask().ObjectID();
		subtaskId = ta.getSubtask().getID();
		//get all Targets at startup
		moTargetSet = ta.getMoid();
		foTargetSet = ta.getFoid();
		// A filter set that is present but empty does not count as group use.
		if ((foTargetSet != null) && (foTargetSet.Length() != 0)) {
			groupInUse = true;
		}
		ivMainGUI = ta.getMainConsole();
		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.debugH(512L, "TWGMonitorConsole.pInit:  subtaskId = "
					+ subtaskId);
		}
		// Every later step sends through sn, so when the node cannot be created nothing else runs
		// and the console stays hidden.
		if (nodeInit()) {
			// Run before the subtask is handled, so that serializeRequests and serverMajorVersion
			// reflect the server before the alert-path request and any later command.
			sendGetConfigCmd();
			// Import subtask: launches the separate import-plan task through the main console,
			// when that task and subtask exist, and never shows this window.
			if (ta.getSubtask().getID().equals(SUBID_RM_IMPORT_THRESHOLD_PLAN)) {
				if (TWGRas.isDebugEnabled(512L)) {
					TWGRas.debug(512L,
							"TWGMonitorConsole.pInit:  handling threshold plan import subtask");
				}
				ivMainGUI = ta.getMainConsole();
				TWGConTask importPlanTask =
						TWGConTask.getTask(TASKID_IMPORT_THRESHOLD_PLAN);
				TWGSubtask importPlanSubtask = null;
				if (importPlanTask != null) {
					importPlanSubtask =
							importPlanTask.getSubtask(SUBID_IMPORT_THRESHOLD_PLAN);
				}
				if (importPlanSubtask != null) {
					ivMainGUI.launchTask(importPlanSubtask, null, null, null);
				}
				bringUpConsole = false;
			} else if (ta.getSubtask().getID().equals(SUBID_DELETE_CONSOLE)) {
				if (TWGRas.isDebugEnabled(512L)) {
					TWGRas.debug(512L,
							"TWGMonitorConsole.pInit:  handling delete subtask");
				}
				// Asks for confirmation only when the main console's delete prompting is set; any
				// answer other than Yes, including closing the dialog, leaves okToDelete false.
				boolean prompt = ta.getMainConsole().getGUIAttributes().isDeletePromptingSet(1);
				boolean okToDelete = true;
				if (prompt) {
					int result = TWGOptionPane.showConfirmDialog(this,
							NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources, "mainConsole.subtaskDeletePrompt"),
							NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources, "mainConsole.subtaskDeletePromptTitle"),
							JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
					// NO_OPTION and every other result share the default branch, so a closed
					// dialog counts as No.
					switch (result) {
					case JOptionPane.YES_OPTION:
						okToDelete = true;
						break;
					case JOptionPane.NO_OPTION:
					default:
						okToDelete = false;
						break;
					} // end switch
				}
				// The id is taken before the delete so that it can also be passed to the other
				// consoles below.
				String deleteId = ta.getTask().getID();
				if (okToDelete) {
					TWGRemoteTaskManager.deleteTask(sn, deleteId);
				}
				// tell the other open consoles that the task is gone
				Vector frames = (Vector) UFFrameManager.getWindowList().clone();
				Enumeration e = frames.elements();
				while (e.hasMoreElements()) {
					UFFrame tempObj = (UFFrame) e.nextElement();
					// Only other monitor consoles are told; each one disables its Save item if it
					// was showing this task.
					if ((tempObj != this) && (tempObj instanceof TWGMonitorConsole)) {
						((TWGMonitorConsole) tempObj).notifyTaskDeleted(deleteId);
					}
				}
				bringUpConsole = false;
			} else if (ta.getSubtask().getID().equals(SUBID_RESOURCE_CONSOLE)
					|| ta.getSubtask().getID().equals(SUBID_RESOURCE_CONSOLE_ON_OBJECT)
					|| ta.getSubtask().getID().equals(SUBID_ALERT_CONSOLE)) {
				if (TWGRas.isDebugEnabled(512L)) {
					TWGRas.debug(512L,
							"TWGMonitorConsole.pInit:  handling console (alert or normal) subtask");
				}
				// Saved row data is read only for the two plain console subtasks; the alert
				// console gets its rows from the alert paths instead.
				if (ta.getSubtask().getID().equals(SUBID_RESOURCE_CONSOLE)
						|| ta.getSubtask().getID().equals(SUBID_RESOURCE_CONSOLE_ON_OBJECT)) {
					taskData = TWGRemoteTaskManager.getTaskData(sn, toid);
				}
				// alert console: get the monitored paths for the targeted systems
				if (ta.getSubtask().getID().equals(SUBID_ALERT_CONSOLE)
						&& moTargetSet != null) {
					// Synchronous request for the paths monitored by alerts on the targeted
					// systems. The reply type and the serialization flag decide how doCommand
					// decodes the answer.
					TWGMonCmdGetAlertPaths getAlertPathsCmd =
							new TWGMonCmdGetAlertPaths(Locale.getDefault(), moTargetSet);
					TWGMonRsp response =
							TWGMonCmd.doCommand(sn, getAlertPathsCmd,
							TWGMonRspGetAlertPaths.class, serializeRequests, 28,
							65564);
					// Any other reply leaves pathList null, so buildView preloads no alert rows.
					if (response instanceof TWGMonRspGetAlertPaths) {
						TWGMonRspGetAlertPaths getResponse = (TWGMonRspGetAlertPaths) response;
						pathList = getResponse.getPathList();
					}
				}
				// Check for group monitoring license
				String groupUseAttrib =
						TWGConLicenses.getProductFunctionalityAttribute(GROUP_ENABLED);
				// Three-way parse of the license value: null means enabled, "0" disabled, "1"
				// enabled; any other value leaves the field at its default of false.
				if (groupUseAttrib == null) {
					groupUseDisabled = false;
				} else if (groupUseAttrib.trim().equals("0")) {
					groupUseDisabled = true;
				} else if (groupUseAttrib.trim().equals("1")) {
					groupUseDisabled = false;
				}
				// Check for web monitors license
				String webMonitorsAttrib =
						TWGConLicenses.getProductFunctionalityAttribute("Application.ResourceMonitors.WebMonitorsEnabled");
				// Same parse as the group license, for the web-monitors attribute.
				if (webMonitorsAttrib == null) {
					webMonitorsDisabled = false;
				} else if (webMonitorsAttrib.trim().equals("0")) {
					webMonitorsDisabled = true;
				} else if (webMonitorsAttrib.trim().equals("1")) {
					webMonitorsDisabled = false;
				}
				// title is the task name followed by the target title
				ident = ta.getTargetTitle();
				taskName = ta.getTask().getName();
				if (ident != null) {
					// The target title is appended with no separator, so any spacing has to come
					// from the title itself.
					setTitle(taskName + ident);
				} else {
					setTitle(taskName);
				}
				// Added to the task status panel here and removed from it again in pCleanUp.
				ivLastUpdate = new TWGMonLastUpdateField(NLSUtilities.getNLSString(monitorResourcesBundleName,
						monitorResources, "statusField.lastUpdate"));
				getTaskStatusPanel().add(ivLastUpdate);
				if (foTargetSet != null) {
					if (TWGRas.isDebugEnabled(512L)) {
						TWGRas.debug(512L,
								"TWGMonitorConsole.pInit: filter set targeted instance of console");
					}
				} else {
					if (TWGRas.isDebugEnabled(512L)) {
						TWGRas.debug(512L,
								"TWGMonitorconsole.pInit: non-filter set targeted instance of console");
					}
				}
				if (moTargetSet != null) {
					if (TWGRas.isDebugEnabled(512L)) {
						TWGRas.debug(512L,
								"TWGMonitorconsole.pInit: Targeted task instance of console");
					}
					// Builds a comma-terminated id list for the debug trace only; for targets 7
					// and 9 it yields "7,9,".
					String mtemp = new String("");
					for (int i = 0; i < moTargetSet.Length(); i++) {
						mtemp = mtemp + moTargetSet.GetValue(i) + ",";
					}
					if (TWGRas.isDebugEnabled(512L)) {
						TWGRas.debug(512L,
								"TWGMonitorconsole.pInit: ManagedObjIds Targets: " + mtemp);
					}
				} else {
					if (TWGRas.isDebugEnabled(512L)) {
						TWGRas.debug(512L,
								"TWGMonitorconsole.pInit: Non-targeted task instance of console");
					}
				}
				// Created only in this branch; bringUpConsole is set only here too, which
				// guarantees that both exist when pCleanUp flattens them.
				treeFindPreferences = new TWGFindParameters();
				sysFindPreferences = new TWGFindParameters();
				// Registers this frame with both dialog classes; pCleanUp removes it with the
				// matching calls.
				TWGMonRecordDialog.addActiveTaskFrame(this);
				TWGMonThresholdDialog.addActiveTaskFrame(this);
				//now safe to bring up the console
				bringUpConsole = true;
			}
		} else {
			bringUpConsole = false;
		}
		// Restore the saved preferences
		if (bringUpConsole) {
			// The itechMode flag decides whether these come from the frame's own preference key or
			// from the shared monitor key.
			TWGMonTaskFrameGUIAttributes attribs = getMonTaskFrameGUIAttributes();
			if (TWGRas.isDebugEnabled(512L)) {
				TWGRas.debug(512L,
						"TWGMonitorConsole.pInit:  attribs = " + attribs);
			}
			ivSplitPos = attribs.getSplitPos();
			emptyFolderPopup = attribs.getEmptyFolderPopup();
			ivTrailingLevelCount = attribs.getTrailingLevelCount();
			byte[] temp = null;
			temp = attribs.getTreeFindData();
			if (temp != null) {
				// Saved find settings are optional; when nothing was stored the parameters keep
				// their fresh defaults.
				treeFindPreferences.unflatten(temp);
			}
			temp = attribs.getSysFindData();
			if (temp != null) {
				sysFindPreferences.unflatten(temp);
			}
		}
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.exit(512L,
					"Exiting TWGMonitorConsole.pInit: bring up console = " + bringUpConsole);
		}
		return bringUpConsole;
	}

	/**
	 * In itechMode the frame's own attributes are cast to the monitor type; otherwise a new
	 * instance is loaded from the key shared by all monitor consoles.
	 */
	private TWGMonTaskFrameGUIAttributes getMonTaskFrameGUIAttributes() {
		return (itechMode) ? (TWGMonTaskFrameGUIAttributes)getTaskFrameGUIAttributes()
				: getMonBaseTaskFrameGUIAttributes();
	}

	/**
	 * Pairs with getMonTaskFrameGUIAttributes so that loading and saving use the same preference
	 * namespace.
	 */
	private String getMonTaskFramePreferenceKey() {
		return (itechMode) ? getPreferenceKey() : getMonBaseTaskFramePreferenceKey();
	}

	/**
	 * Get attribute data loaded from the preference manager, or if not available,
	 * the defaults.
	 * @return TWGMonTaskFrameGUIAttributes - loaded GUI preference attributes, or the
	 * default values.
	 */
	public static TWGMonTaskFrameGUIAttributes getMonBaseTaskFrameGUIAttributes() {
		// Same size choice as getFrameSize: a plain-font height of 18 gives 640x480, 25 gives
		// 990x680 and 31 gives 1140x680. The attributes are then loaded under the shared key by
		// pInit on the new instance.
		Dimension dim = new Dimension(INITIAL_WIDTH, INITIAL_HEIGHT);
		FontMetrics fm = new JLabel().getFontMetrics(NLSUtilities.getPlainFont());
		if (fm.getHeight() > 30) {
			dim = new Dimension(INITIAL_WIDTH_XLARGE, INITIAL_HEIGHT_XLARGE);
		} else if (fm.getHeight() > 20) {
			dim = new Dimension(INITIAL_WIDTH_LARGE, INITIAL_HEIGHT_LARGE);
		}
		TWGMonTaskFrameGUIAttributes attribs =
				new TWGMonTaskFrameGUIAttributes(getMonBaseTaskFramePreferenceKey(), dim);
		attribs.pInit();
		return attribs;
	}

	/**
	 * Return this Frame's preference name space locator value.
	 * @return String - standard namespace locator for preferences.
	 */
	private static String getMonBaseTaskFramePreferenceKey() {
		// One key shared by every console that is not in itechMode, so their split position and
		// find settings are common.
		return "Tivoli|TWGMonitors" + ".ConsoleTask.Attributes";
	}

	/**
	 * Get a frame attributes instance backed with prefs data.
	 * @return TWGTaskFrameGUIAttributes
	 */
	public TWGTaskFrameGUIAttributes loadTaskFrameGUIAttributes() {
		// Unlike getMonBaseTaskFrameGUIAttributes, this does not call pInit on the new instance;
		// it only supplies the key and the font-based default size.
		return (TWGTaskFrameGUIAttributes)new TWGMonTaskFrameGUIAttributes(getMonTaskFramePreferenceKey(), getFrameSize());
	}

	public int getTrailingLevelCount() {
		return ivTrailingLevelCount;
	}

	/**
	 * Called by another console after it handled a delete subtask. If the deleted task id matches
	 * this console's task, Save is disabled, while Save As stays usable.
	 */
	public void notifyTaskDeleted(String deletedTaskName) {
		TWGTaskActivator ta = getTaskActivator();
		if (ta != null) {
			String myTaskName = ta.getTask().getID();
			if (myTaskName.equals(deletedTaskName)) {
				if (fSave != null) {
					fSave.setEnabled(false);
				}
			}
		}
	}

	/**
	 * Called when the menu is being activated; disables Save if our task no longer exists.
	 * @param e - MenuEvent associated with this listener
	 */
	public void menuSelected(MenuEvent e) {
		// Each time the File menu opens, the server's task table is searched for toid; when the
		// task is gone, Save is disabled. This method only disables the item and never enables it
		// again.
		LongKeyTable tasks =
				TWGRemoteTaskManager.getTasks(sn);
		Object myTask =
				tasks.FindObject(toid);
		if (myTask == null) {
			if (fSave != null) {
				fSave.setEnabled(false);
			}
		}
	}

	/**
	 * Called when the menu is being deactivated.
	 * @param e - MenuEvent associated with this listener
	 */
	public void menuDeselected(MenuEvent e) {
	}

	/**
	 * Called when the menu is being canceled.
	 * @param e - MenuEvent associated with this listener
	 */
	public void menuCanceled(MenuEvent e) {
	}

	/**
	 * Get the Frame Size, based on the height of the plain font.
	 * @return Dimension - the frame size.
	 */
	public Dimension getFrameSize() {
		// Picks the default frame size from the plain font height: above 30 gives the extra-large
		// size, above 20 the large size, and anything else 640x480.
		Dimension dim = new Dimension(INITIAL_WIDTH, INITIAL_HEIGHT);
		FontMetrics fm = new JLabel().getFontMetrics(NLSUtilities.getPlainFont());
		if (fm.getHeight() > 30) {
			dim = new Dimension(INITIAL_WIDTH_XLARGE, INITIAL_HEIGHT_XLARGE);
		} else if (fm.getHeight() > 20) {
			dim = new Dimension(INITIAL_WIDTH_LARGE, INITIAL_HEIGHT_LARGE);
		}
		return dim;
	}

	/*
	    Builds the console GUI
	    @return Container
	*/
	public Container buildView() {
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.entry(512L, "Entering TWGMonitorConsole.buildView");
		}
		Font boldFont = NLSUtilities.getBoldFont();
		// Build the return panel
		ivBuildViewReturnPanel = new JPanel();
		// Menus are built first because later steps use their items: subtaskRestart enables fSave
		// and populateTree enables vTreeFind.
		createMenus();
		//build the tree
		ivTreePanel = new JPanel();
		ivTreePanel.setLayout(new BorderLayout());
		ivTreePanel.setAlignmentX(0.0f);
		ivTreePanel.setAlignmentY(0.0f);
		ivTreeLabel = new ImageLabel(NLSUtilities.getNLSString(monitorResourcesBundleName,
				monitorResources, "TWGAvlblMonitorsTitle"));
		ivTreeLabel.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(monitorResourcesBundleName,
				monitorResources, "TWGAvlblMonitorsTitleAccessibleDesc"));
		ivTreePanel.add(ivTreeLabel, BorderLayout.NORTH);
		ivTreeLabel.setHorizontalAlignment(SwingConstants.CENTER);
		ivTreeLabel.setAlignmentX(0.5f);
		ivTreeLabel.setFont(boldFont);
		ivTree = new MonitorTree();
		ivTree.setAccessibleName(ivTreeLabel.getText());
		ivTree.setAccessibleDescription(NLSUtilities.getNLSString(monitorResourcesBundleName,
				monitorResources, "TWGAvlblMonitorsTreeAccessibleDesc"));
		// Asking for allowsChildren makes folder nodes show as expandable before their children
		// have been fetched; the children are only requested on expand.
		ivTree.getModel().setAsksAllowsChildren(true);
		TWGTreeListCellRenderer monitorRenderer = new TWGTreeListCellRenderer();
		ivTree.setTreeCellRenderer(monitorRenderer);
		ivTree.setAsSorted(1);
		ivTree.setAsSingleSelect();
		ivTreeListener = new AttributeTreeViewListener(ivTree);
		ivTree.addTreeListViewListener(ivTreeListener);
		//request the first level of nodes
		sendTreeInfoCmd(ivTree.getRoot(), moTargetSet, false);
		ivTree.refresh();
		//add tree to view
		ivTreePanel.add(ivTree, BorderLayout.CENTER);
		//build the results table, one column per targeted system plus the attribute column
		ivResultsPanel = new JPanel();
		ivResultsPanel.setLayout(new BorderLayout());
		ivResultsPanel.setAlignmentX(0.0f);
		ivResultsPanel.setAlignmentY(0.0f);
		ivResultsViewLabel = new ImageLabel(NLSUtilities.getNLSString(monitorResourcesBundleName,
				monitorResources, "TWGMonitorResultsPanelTitle"));
		ivResultsViewLabel.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(monitorResourcesBundleName,
				monitorResources, "TWGMonitorResultsPanelTitleAccessibleDesc"));
		ivResultsPanel.add(ivResultsViewLabel, BorderLayout.NORTH);
		ivResultsViewLabel.setHorizontalAlignment(SwingConstants.CENTER);
		ivResultsViewLabel.setAlignmentX(0.5f);
		ivResultsViewLabel.setFont(boldFont);
		// One placeholder row with num_columns + 1 empty cells, for example 4 cells for 3 systems;
		// createTable needs data to build the columns, and the row is removed right after.
		int num_columns = moTargetSet.Length();
		String[][] initData = new String[1][num_columns + 1];
		for (int i = 0; i < (moTargetSet.Length() + 1); i++) {
			initData[0][i] = new String("");
		}
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.debug(512L, "TWGMonitorConsole.buildView: before table creation ");
		}
		ivTable = createTable(initData);
		// remove the placeholder row
		((TWGTableModel) ivTable.getModel()).removeRow(0);
		// Single cell selection only; removeTableRow reads the selected rows and columns to decide
		// what to remove.
		ivTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		ivTable.setRowSelectionAllowed(false);
		ivTable.setColumnSelectionAllowed(false);
		ivTable.setCellSelectionEnabled(true);
		ivTableScroller = ivTable.getScrollableView();
		ivTableScroller.getViewport().getAccessibleContext().setAccessibleName(
				ivTable.getAccessibleContext().getAccessibleName());
		ivTableScroller.getViewport().getAccessibleContext().setAccessibleDescription(
				ivTable.getAccessibleContext().getAccessibleDescription());
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.debug(512L, "TWGMonitorConsole.buildView: after table creation ");
		}
		ivNestedResultsPanel = new JPanel();
		ivNestedResultsPanel.setLayout(new BorderLayout());
		ivNestedResultsPanel.setAlignmentX(0.0f);
		ivNestedResultsPanel.setAlignmentY(0.0f);
		ivNestedResultsPanel.add(ivTableScroller, BorderLayout.CENTER);
		ivResultsPanel.add(ivNestedResultsPanel, BorderLayout.CENTER);
		// Setup the Border
		ivBuildViewReturnPanel.setLayout(new BorderLayout());
		ivBuildViewReturnPanel.setBorder(new EtchedBorder());
		//put in the splitter
		ivSplitter = new TWGSplitPane(0);
		ivSplitter.add(ivTreePanel, "West");
		ivSplitter.add(ivResultsPanel, "East");
		// Applies the split position restored in pInit.
		ivSplitter.setSplitBarPosition(ivSplitPos);
		ivBuildViewReturnPanel.add(ivSplitter, BorderLayout.CENTER);
		// the data handler keeps the table filled with monitor data
		dataHandler = new TWGMonGUIDataHandler(this, serializeRequests, sn, ivTable, groupUseDisabled);
		// The monitoring session is started before subtaskRestart and alertConsoleStart, which add
		// rows through the data handler.
		dataHandler.initiateMonitoringSession();
		// Needs ivTable and ivLastUpdate, so it must come after the table is built and after
		// pInit's console branch has created the status field.
		updateWithNewAttributes(ivMainGUI.getWindowAttributes());
		// Saved task data and alert paths are independent sources of the initial rows; each is
		// used when pInit filled it.
		if (taskData != null) {
			subtaskRestart();
		}
		if (pathList != null) {
			alertConsoleStart();
		}
		// Register our help topics and return the constructed view
		getHelpContext().addHelp(ivBuildViewReturnPanel, "TWGMonitor.MainConsole");
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.exit(512L, "Exiting TWGMonitorConsole.buildView");
		}
		return ivBuildViewReturnPanel;
	}

	/**
	 * Create the table for console data
	 * @param myInitData - String[][] - basic row and column array for table init
	 * @return MonitorTable - the custom table for the console
	 */
	private MonitorTable createTable(String[][] myInitData) {
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.entry(512L, "Entering TWGMonitorConsole.createTable");
		}
		MonitorTable newTable = null;
		// first array holds the column ids, second the column headers
		final String columnIdsAndHeaders[][] = buildColumnHeadersAndIds();
		// Columns are created with the ids as names; the loop below then sets the display header
		// and identifier for each index.
		newTable = new MonitorTable(myInitData, columnIdsAndHeaders[0]);
		newTable.getAccessibleContext().setAccessibleName(ivResultsViewLabel.getText());
		newTable.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
				"TWGMonitorResultsPanelTableAccessibleDesc"));
		newTable.setShowGrid(true);
		TWGTableModel model = (TWGTableModel) newTable.getModel();
		// Header values and identifiers come from the same index, so a column is later found by
		// its moid$name id while showing only the system name.
		for (int index = 0; index < columnIdsAndHeaders[1].length; index++) {
			model.setColumnName((columnIdsAndHeaders[0])[index], (columnIdsAndHeaders[1])[index]);
			newTable.getColumnAtIndex(index).setHeaderValue((columnIdsAndHeaders[1])[index]);
			newTable.getColumnAtIndex(index).setIdentifier((columnIdsAndHeaders[0])[index]);
		}
		// set the width of the columns based on the header size
		for (int index = 0; index < newTable.getColumnCount(); index++) {
			TableColumn column = newTable.getColumn(model.getColId(index));
			Component comp = column.getHeaderRenderer().getTableCellRendererComponent(null, column.getHeaderValue(),
					false, false, 0, 0);
			int headerWidth = comp.getPreferredSize().width;
			// Width is the header's preferred width plus 10 with a floor of 75. A 52-pixel header
			// asks for 62, and setMinWidth then raises the width to 75, because a TableColumn's
			// width is lifted to its minimum.
			column.setWidth(headerWidth + 10);
			column.setMinWidth(75);
		}
		newTable.sizeColumnsToFit(0);
		//the attribute column is sortable
		newTable.setBeveledColumn(0);
		// Only the first, attribute column accepts user sorting; the loop below turns sorting off
		// for every system column.
		newTable.setColumnUserSortable(true,
				columnIdsAndHeaders[0][0]);
		newTable.setColumnSelectionAllowed(true);
		// register the cell renderer for the TWGMonitorCellData class
		TWGMonitorDataCellRenderer monDataRenderer = new TWGMonitorDataCellRenderer();
		newTable.setDefaultRenderer(TWGMonitorCellData.class, monDataRenderer);
		//system columns are not sortable
		for (int index = 1; index < moTargetSet.Length() + 1; index++) {
			newTable.setColumnUserSortable(false,
					columnIdsAndHeaders[0][index]);
		}
		for (int index = 0; index < moTargetSet.Length() + 1; index++) {
			newTable.setBeveledColumnHeader(index, 0);
		}
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.debug(512L,
					"TWGMonitorConsole.createTable: create sort table for columns");
		}
		// Ordering of system columns by header name; each key is mapped to the column's original
		// model index.
		StringSortSet orderingList = new StringSortSet();
		/*
		  Sort the system column headers, starting with the second column, so that the
		  attribute column stays first.
		*/
		for (int index = 1; index < columnIdsAndHeaders[1].length; index++) {
			// Upper-casing the header makes the column order ignore case.
			orderingList.InsertValue(columnIdsAndHeaders[1][index].toUpperCase(), new Integer
					(index));
		}
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.debug(512L,
					"TWGMonitorConsole.createTable: re-order columns to a sorted view");
		}
		// move the columns into sorted order after the first column
		for (int index = 1; index < orderingList.Length(); index++) {
			// Each pass moves the column with the next-smallest name to view position index.
			// convertColumnIndexToView is needed because earlier moves shift positions. Headers
			// [attr, beta, Alpha, gamma] sort to Alpha(2), beta(1), gamma(3): pass 1 moves Alpha
			// to 1, pass 2 leaves beta at 2, and gamma is left last.
			int originalColumn = ((Integer) orderingList.GetObject(index - 1)).intValue();
			newTable.moveColumn(newTable.convertColumnIndexToView(originalColumn), index);
		}
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.exit(512L, "Exiting TWGMonitorConsole.createTable");
		}
		return newTable;
	}

	/**
	 * Build the IDs and column header names for the console table.
	 * @return String[][] - array with both the IDs (columnIdsAndHeaders[0]) and names (columnIdsAndHeaders[1])
	 */
	private String[][] buildColumnHeadersAndIds() {
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.entry(512L,
					"Entering TWGMonitorConsole.buildColumnHeaders");
		}
		// The attribute column uses the localized title as both id and header; removeTableRow
		// compares column ids with this same string to tell it apart from system columns.
		String[][] IdsAndHeaders = new String[2][moTargetSet.Length() + 1]; //attribute column + one per system
		TWGConObject conObj = null;
		IdsAndHeaders[0][0] = NLSUtilities.getNLSString(monitorResourcesBundleName,
				monitorResources, "SystemsTableRowTitle");
		IdsAndHeaders[1][0] = NLSUtilities.getNLSString(monitorResourcesBundleName,
				monitorResources, "SystemsTableRowTitle");
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.debug(512L,
					"TWGMonitorConsole.buildColumnHeaders: headers[0][0] = " +
					IdsAndHeaders[0][0] + "(id) " +
					"headers[1][0] = " + IdsAndHeaders[1][0] + "(header)");
		}
		for (int i = 0; i < moTargetSet.Length(); i++) {
			long moid = moTargetSet.GetValue(i);
			conObj = TWGConObject.FindObject(moid);
			if (conObj instanceof TWGConManagedObject) {
				// The id puts the moid before the name, for example 42$hostA, so two systems with
				// the same name still get distinct column ids. When the lookup is not a managed
				// object, both entries for that column stay null.
				IdsAndHeaders[0][i + 1] = moid + "$" +
						((TWGConManagedObject) conObj).getName();
				IdsAndHeaders[1][i + 1] = ((TWGConManagedObject) conObj).getName();
				//record which moid goes with this column
				columnInfoByColumnId.put(IdsAndHeaders[0][i + 1], new ColumnInfoBlob(moid));
				if (TWGRas.isDebugEnabled(512L)) {
					TWGRas.debug(512L,
							"TWGMonitorConsole.buildColumnHeaders: headers[0][" + (i + 1) + "] = " +
							IdsAndHeaders[0][i + 1] + "(id) " +
							"headers[1][" + (i + 1) + "] = " + IdsAndHeaders[1][i + 1] + "(header)");
				}
			}
		}
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.exit(512L,
					"Exiting TWGMonitorConsole.buildColumnHeaders");
		}
		return IdsAndHeaders;
	}

	/**
	 * Ends the monitoring session when the console is closed.
	 * @return boolean
	 */
	public boolean verifyOnClose(int cancelType) {
		// Ends the data handler's session and always allows the close, whatever cancelType is.
		if (dataHandler != null) {
			dataHandler.terminateMonitoringSession();
		}
		return true;
	}

	/**
	 * This method handles cleanup
	 */
	public void pCleanUp() {
		// Holding shutdownObj means CommandReceived is either finished or waiting, so no reply is
		// being processed while the node and tree are torn down.
		synchronized (shutdownObj) {
			if (TWGRas.isDebugEnabled(512L)) {
				TWGRas.entry(512L, "Entering TWGMonitorConsole.pCleanUp");
			}
			// Preferences are written only for a console that came up; the other subtask modes
			// never built the splitter or the find parameters.
			if (bringUpConsole) {
				TWGMonTaskFrameGUIAttributes attribs =
						(TWGMonTaskFrameGUIAttributes) getTaskFrameGUIAttributes();
				attribs.setSplitPos(ivSplitter.getSplitBarPosition());
				// In itechMode this frame's own values are saved. Otherwise the values stored
				// under the shared monitor key are copied into this frame's attributes.
				if (itechMode) {
					attribs.setEmptyFolderPopup(emptyFolderPopup);
					attribs.setTrailingLevelCount(ivTrailingLevelCount);
				} else {
					TWGMonTaskFrameGUIAttributes monBaseAttribs = getMonBaseTaskFrameGUIAttributes();
					attribs.setEmptyFolderPopup(monBaseAttribs.getEmptyFolderPopup());
					attribs.setTrailingLevelCount(monBaseAttribs.getTrailingLevelCount());
				}
				attribs.setTreeFindData(treeFindPreferences.flatten());
				attribs.setSysFindData(sysFindPreferences.flatten());
				if (TWGRas.isDebugEnabled(512L)) {
					TWGRas.debug(512L,
							"TWGMonitorConsole.pCleanUp: attribs = " + attribs);
				}
			}
			// Set before the service node is closed, so replies that arrive during or after the
			// close are skipped.
			shutdown = true;
			//close our session with the service provider
			if (dataHandler != null) {
				dataHandler.shutdown();
			}
			dataHandler = null;
			if (sn != null) {
				closeSvcNode();
			}
			// Matches the registration made in pInit.
			TWGMonRecordDialog.removeActiveTaskFrame(this);
			TWGMonThresholdDialog.removeActiveTaskFrame(this);
			ivTable = null;
			ivResultsPanel = null;
			ivTreePanel = null;
			ivSplitter = null;
			TWGStatusPanel statusPanel = getTaskStatusPanel();
			if (ivLastUpdate != null && statusPanel != null) {
				statusPanel.remove(ivLastUpdate);
			}
			ivLastUpdate = null;
			if (ivTree != null) {
				// The listener is detached before the nodes are removed, so none of its handlers
				// run during the teardown.
				ivTree.removeTreeListViewListener(ivTreeListener);
				ivTree.removeAllNodes(ivTree.getRoot());
			}
			ivTreeListener = null;
			if (ivTree != null) {
				ivTree.pCleanUp();
			}
			ivTree = null;
			if (fSave != null) {
				fSave.removeActionListener(this);
			}
			if (fSaveAs != null) {
				fSaveAs.removeActionListener(this);
			}
			if (fExit != null) {
				fExit.removeActionListener(this);
			}
			if (vTreeFind != null) {
				vTreeFind.removeActionListener(this);
			}
			if (vSysFind != null) {
				vSysFind.removeActionListener(this);
			}
			if (vAllThresholds != null) {
				vAllThresholds.removeActionListener(this);
			}
			if (vAllRecordings != null) {
				vAllRecordings.removeActionListener(this);
			}
			if (vRefresh != null) {
				vRefresh.removeActionListener(this);
			}
			if (userPrefs != null) {
				userPrefs.removeActionListener(this);
			}
			if (file != null) {
				file.removeMenuListener(this);
			}
			// get rid of our help ids; the menus and the view exist only once buildView has run
			if (mb != null) {
				// The help registrations made in createMenus and buildView are undone only when
				// the menu bar exists, that is, when buildView ran.
				getHelpContext().removeHelp(hTask);
				getHelpContext().removeHelp(hIndex);
				getHelpContext().removeHelp(ivBuildViewReturnPanel);
				mb.removeAll();
			}
			ivBuildViewReturnPanel = null;
			mb = null;
			file = null;
			view = null;
			help = null;
			fSave = null;
			fSaveAs = null;
			fExit = null;
			hTask = null;
			hIndex = null;
			vTreeFind = null;
			vSysFind = null;
			vAllThresholds = null;
			vAllRecordings = null;
			vRefresh = null;
			options = null;
			userPrefs = null;
			// The row and column maps are dropped last; after this point the console has no table
			// state left.
			columnInfoByColumnId = null;
			rowInfoByRowId = null;
			activePathsByRowId = null;
			if (TWGRas.isDebugEnabled(512L)) {
				TWGRas.exit(512L, "Exiting TWGMonitorConsole.pCleanUp");
			}
		}
	}

	/**
	 * This method handles the menu and popup actions
	 * @param evt ActionEvent - received event object
	 */
	public void actionPerformed(ActionEvent evt) {
		// Dispatches on the command string. The File and View items get theirs in createMenus. The
		// row and cell commands come from table popups and use the row and column recorded at the
		// table's last popup.
		TWGRas.entry(512L,
				"Entering TWGMonitorConsole.actionPerformed");
		String command = evt.getActionCommand();
		TWGRas.debug(512L,
				"TWGMonitorConsole.actionPerformed: Command arg=" + command);
		if (command.equals("exit")) {
			consoleCancel();
		} else if (command.equals("save")) {
			subtaskResave();
		} else if (command.equals("saveAs")) {
			subtaskCreate();
		} else if (command.equals("removeRow")) {
			removeTableRow();
		} else if (command.equals("treeFind")) {
			ivTree.findLabeledObject(this, NLSUtilities.getNLSString(
					monitorResourcesBundleName, monitorResources, "mainConsole.findInTreeTitle"),
					treeFindPreferences);
		} else if (command.equals("sysFind")) {
			ivTable.findColumnByHeader(this, NLSUtilities.getNLSString(
					monitorResourcesBundleName, monitorResources,
					"mainConsole.findSysInTableTitle"), sysFindPreferences);
		} else if (command.equals("recordSystem")) {
			Object rowId = ivTable.getLastPopupRowId();
			Object columnId = ivTable.getLastPopupColumnId();
			RowInfoBlob rowBlob = (RowInfoBlob) rowInfoByRowId.get(rowId);
			ColumnInfoBlob columnBlob = (ColumnInfoBlob) columnInfoByColumnId.get(columnId);
			// A row or column id not present in the maps, such as the attribute column, makes the
			// action do nothing.
			if (rowBlob != null && columnBlob != null) {
				showSystemRecordingDialog(columnBlob.getManagedObjectId(), rowBlob.getDisplayPath(),
						rowBlob.getProgramPath(), rowBlob.getLocale(), rowBlob.getAttributeType());
			}
		} else if (command.equals("allThresholds")) {
			showAllThresholdDialog(Locale.getDefault());
		} else if (command.equals("allRecordings")) {
			showAllRecordingDialog(Locale.getDefault());
		} else if (command.equals("refresh")) {
			// empty the tree and request the top level again
			TWGRas.debug(512L, "TWGMonitorConsole.actionPerformed: entering removeAllNodes");
			// Refresh clears the whole tree and repeats the root request made by buildView;
			// expanded state and the loaded children are lost.
			ivTree.removeAllNodes(ivTree.getRoot());
			sendTreeInfoCmd(ivTree.getRoot(), moTargetSet, false);
			ivTree.refresh();
		} else if (command.equals("thresholdGroup")) {
			Object rowId = ivTable.getLastPopupRowId();
			// Group actions use only the row; the targets come from foTargetSet or moTargetSet,
			// not from a column.
			RowInfoBlob blob = (RowInfoBlob) rowInfoByRowId.get(rowId);
			showGroupThresholdDialog(blob.getDisplayPath(), blob.getProgramPath(),
					blob.getLocale(), blob.getAttributeType());
		} else if (command.equals("recordGroup")) {
			Object rowId = ivTable.getLastPopupRowId();
			RowInfoBlob blob = (RowInfoBlob) rowInfoByRowId.get(rowId);
			showSystemsRecordingDialog(blob.getDisplayPath(), blob.getProgramPath(), blob.getLocale(), blob.getAttributeType());
		} else if (command.equals("thresholdSystem")) {
			Object rowId = ivTable.getLastPopupRowId();
			Object columnId = ivTable.getLastPopupColumnId();
			RowInfoBlob rowBlob = (RowInfoBlob) rowInfoByRowId.get(rowId);
			ColumnInfoBlob columnBlob = (ColumnInfoBlob) columnInfoByColumnId.get(columnId);
			if (rowBlob != null && columnBlob != null) {
				showSystemThresholdDialog(columnBlob.getManagedObjectId(), rowBlob.getDisplayPath(),
						rowBlob.getProgramPath(), rowBlob.getLocale(), rowBlob.getAttributeType());
			}
		} else if (command.equals("userPrefs")) {
			showUserPrefsDialog();
		} else if (command.equals("monWebCast")) {
			launchMonWebCastDialog();
		}
		TWGRas.exit(512L,
				"Exiting TWGMonitorConsole.actionPerformed");
	}

	/**
	 * Populate the table with the paths monitored by the alerts.
	 */
	private void alertConsoleStart() {
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.entry(512L, "Entering TWGMonitorConsole.alertConsoleStart");
		}
		// Each index gives a program path, display path, locale and attribute type. Each path is
		// added as a row with the same three-way bookkeeping as addTableRow, but without the
		// duplicate check.
		for (int index = 0; index < pathList.getMonitorPathCount(); index++) {
			TWGMonAttributePath progPath = pathList.getProgPathAt(index);
			TWGMonAttributePath dispPath = pathList.getDispPathAt(index);
			Locale locale = pathList.getLocaleAt(index);
			int attributeType = pathList.getAttributeTypeAt(index);
			activePaths.addElement(progPath);
			Object rowId = dataHandler.addRow(progPath, dispPath, moTargetSet, groupInUse);
			activePathsByRowId.put(rowId, progPath);
			RowInfoBlob tempBlob = new RowInfoBlob(progPath, dispPath, locale,
					dispPath.toString(-1), attributeType);
			rowInfoByRowId.put(rowId, tempBlob);
		}
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.exit(512L,
					"Exiting TWGMonitorConsole.alertConsoleStart");
		}
	}

	/**
	 * This method is used after a console has been started from a saved task
	 * to restore the original table.
	 */
	private void subtaskRestart() {
		TWGRas.entry(512L,
				"Entering TWGMonitorConsole.subtaskRestart");
		// Record layout: LONG version, LONG blob count, then that many RowInfoBlob records, as
		// written by subtaskRecordCreate.
		IntelByteBuffer restoreBuffer = new IntelByteBuffer(taskData);
		int version = restoreBuffer.ReadLONG();
		if (version == CURRENT_SUBTASKRECORD_VERSION) {
			int blobCount = restoreBuffer.ReadLONG();
			int badRecords = 0;
			for (int index = 0; index < blobCount; index++) {
				RowInfoBlob tempBlob = new RowInfoBlob(restoreBuffer);
				// A blob with an unknown version is counted as bad and gives no row.
				if (tempBlob.isValid()) {
					TWGMonAttributePath path = tempBlob.getProgramPath();
					activePaths.addElement(path);
					Object rowId = dataHandler.addRow(tempBlob.getProgramPath(),
							tempBlob.getDisplayPath(), moTargetSet, groupInUse);
					activePathsByRowId.put(rowId, path);
					rowInfoByRowId.put(rowId, tempBlob);
				} else {
					badRecords++;
				}
				// Checked after every record: until a bad record has been seen, Save is enabled so
				// the restored console can be written back; after that an error is logged on each
				// later pass.
				if (badRecords != 0) {
					TWGRas.error(512L, "TWGMonitorConsole.subtaskRestart: Error restoring active monitors from subtask");
				} else {
					// if add was successful, enable the save button
					fSave.setEnabled(true);
				}
			}
		} else {
			// An unknown record version restores no rows at all.
			TWGRas.error(512L,
					"TWGMonitorConsole$RowInfoBlob.constructor: Unsupported version = " +
					version + " Expecting version = " + CURRENT_SUBTASKRECORD_VERSION);
		}
		TWGRas.exit(512L,
				"Exiting TWGMonitorConsole.subtaskRestart");
	}

	/**
	 * This subtask method is used to create the byte array which will be stored with the
	 * subtask for later use.
	 * @return byte[] - the created subtask data.
	 */
	private byte[] subtaskRecordCreate() {
		byte[] data = null;
		IntelByteBuffer subtaskRecord = null;
		// Two passes: first the exact size is summed, then the buffer is filled. The size is 8
		// header bytes plus each blob's size, so two blobs of 40 and 56 bytes give a 104-byte
		// buffer.
		int offset = 0;
		int blobCount = 0;
		// version and blob count
		offset += 4;
		offset += 4;
		Enumeration e = rowInfoByRowId.elements();
		while (e.hasMoreElements()) {
			RowInfoBlob tempBlob = (RowInfoBlob) e.nextElement();
			offset += tempBlob.getIntelByteBufferSize();
			blobCount++;
		}
		subtaskRecord = new IntelByteBuffer(offset);
		subtaskRecord.WriteLONG(subtaskRecordVersion);
		subtaskRecord.WriteLONG(blobCount);
		//cannot use hash table order, need to get the order from the screen
		for (int index = 0; index < ((TWGTableModel) ivTable.getModel()).getRowCount(); index++) {
			// Rows are written in the table's current row order; rowInfoByRowId and the table
			// model hold the same row ids, so the count written above matches.
			Object rowId = ((TWGTableModel) ivTable.getModel()).getRowId(index);
			RowInfoBlob tempBlob = (RowInfoBlob) rowInfoByRowId.get(rowId);
			tempBlob.writeIntelByteBuffer(subtaskRecord);
		}
		data = subtaskRecord.GetBuffer();
		return data;
	}

	/**
	 * When the user picks Save on the console, this method is called
	 * to set the data of the current task.
	 */
	private void subtaskResave() {
		byte[] data = null;
		// create the data to set
		data = subtaskRecordCreate();
		// set our data
		if (!TWGRemoteTaskManager.setTaskData(sn, toid, data)) {
			TWGRas.error(512L,
					"TWGMonitorConsole.subtaskResave: Error Could not write subtask data");
		}
	}

	/**
	 * Check to see if a name is valid for creating a child task.
	 * @param name - String
	 * @return boolean - true if valid.
	 */
	private boolean isValidChildTaskName(String name) {
		// Every character is tested against the localized set of forbidden characters. With no
		// such resource, every name is valid; an empty name has no characters and passes too. If
		// the set held '|', the name "a|b" would fail.
		String invalidChars = null;
		boolean result = true;
		try {
			invalidChars = NLSUtilities.getNLSString(monitorResourcesBundleName,
					monitorResources, "taskInfo.invalidChildTaskNameCharacters");
		} catch (MissingResourceException e) {
			// do nothing
		}
		if (invalidChars != null) {
			StringCharacterIterator iteratedString =
					new StringCharacterIterator(name);
			for (char testChar = iteratedString.current();
					testChar != StringCharacterIterator.DONE; testChar =
					iteratedString.next()) {
				if (invalidChars.indexOf(
						testChar) != -1) {
					result = false;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * When the user picks Save As on the console, this method asks for a name
	 * and saves the console as a new child task.
	 */
	private void subtaskCreate() {
		String saveAsPrompt =
				NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
				"mainConsole.subtaskNamePrompt");
		String saveAsTitle =
				NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
				"mainConsole.fSaveAs");
		String newSubtaskID =
				TWGOptionPane.showInputDialog(this, saveAsPrompt, saveAsTitle, JOptionPane.QUESTION_MESSAGE);
		// Built before the cancel check; a null input would give a trailing "null", but that id is
		// never used because the branch below is skipped.
		String tempTaskID = TASKID_RESOURCE_CONSOLE + "|" +
				newSubtaskID;
		if (newSubtaskID != null) {
			if (!isValidChildTaskName(newSubtaskID)) {
				JOptionPane.showMessageDialog(this,
						NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
						"mainConsole.subtaskBadName"),
						NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
						"mainConsole.subtaskBadNameTitle"),
						JOptionPane.ERROR_MESSAGE);
			} else {
				// do we already have a task with this name?
				if (TWGRemoteTaskManager.getToid(sn, tempTaskID) !=
						-1) {
					JOptionPane.showMessageDialog(this,
							NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
							"mainConsole.subtaskExists"),
							NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
							"mainConsole.subtaskExistsTitle"),
							JOptionPane.ERROR_MESSAGE);
				} else {
					byte[] data = null;
					// create the data to set
					data = subtaskRecordCreate();
					// create the child task
					long childToid = childCreateTask(newSubtaskID);
					// set our data
					if (childToid != 0) {
						if (TWGRemoteTaskManager.setTaskData(sn, childToid, data)) {
							// reset ourself to the new task ID since we now exist as a task.
							subtaskId = newSubtaskID;
							// From now on Save writes to the new child task, and the title shows
							// its name.
							toid = childToid;
							taskName = subtaskId;
							if (ident != null) {
								setTitle(taskName + ident);
							} else {
								setTitle(taskName);
							}
							// now if successful, allow further updates.
							fSave.setEnabled(true);
						} else {
							JOptionPane.showMessageDialog(this,
									NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources, "mainConsole.subtaskSetDataFailed"),
									NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources, "mainConsole.subtaskSetDataFailedTitle"),
									JOptionPane.ERROR_MESSAGE);
						}
					} else {
						JOptionPane.showMessageDialog(this,
								NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources, "mainConsole.subtaskCreateFailed"),
								NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources, "mainConsole.subtaskCreateFailedTitle"),
								JOptionPane.ERROR_MESSAGE);
					}
				}
			}
			// else: user canceled the input dialog...do nothing
		}
	}

	/**
	 * Create a child task of the monitors task so that the console contents
	 * can be stored with it.
	 * @param taskName - String
	 * @return long - task id of the created task, 0 on failure
	 */
	private long childCreateTask(String taskName) {
		long childToid = 0;
		Properties properties = new Properties();
		// The new task id is the monitor console task id plus "|" plus the user's name, the same
		// form that subtaskCreate checked for duplicates.
		properties.put("TaskID", TASKID_RESOURCE_CONSOLE + "|" + taskName);
		properties.put("Title", taskName);
		properties.put("LiteralTitle", "true");
		properties.put("ResourceBundle", "com.syrerio.twg.monitor.TWGMonitorResources");
		properties.put("helpTopicsMapping", "/com/syrerio/twg/monitor/TWGMonHelp");
		properties.put("Icon.Large", "/com/syrerio/twg/monitor/images/resmtr24.gif");
		properties.put("Icon.Large.Selected", "/com/syrerio/twg/monitor/images/resmtr24.gif");
		properties.put("Icon.Small", "/com/syrerio/twg/monitor/images/resmtr16.gif");
		properties.put("Icon.Small.Selected", "/com/syrerio/twg/monitor/images/resmtr16.gif");
		properties.put("Icon.Toolbar", "/com/syrerio/twg/monitor/images/resmtr32.gif");
		properties.put("GUI", "class:com.syrerio.twg.monitor.TWGMonitorConsole | parms: You Got It, We watch it");
		// The server class depends on the major version reported by sendGetConfigCmd; servers at 3
		// or above get the newer class.
		if (serverMajorVersion >= 3) {
			properties.put("Server", "class:com.syrerio.twg.monitor.TWGMonServer | parms: engine loaded |sameJVM:false");
		} else {
			properties.put("Server", "class:com.syrerio.twg.monitor.TWGMonMain | parms: engine loaded |sameJVM:false");
		}
		properties.put("ServiceNode", "TWGMonHelper");
		properties.put("ServiceNode.Forward",
				"command:12345 | subtask:true  | lifecycle:false | state:false");
		// client classes the task can target
		Object[] msgArg = new Object[1];
		msgArg[0] = new Integer(0);
		// MessageFormat fills the index into the key, so Integer 0 gives "Client.0.Class"; only 0
		// and 1 are used, so no digit grouping appears.
		properties.put(MessageFormat.format("Client.{0}.Class", msgArg), "com.syrerio.twg.engine.TWGNativeManagedObject");
		properties.put(MessageFormat.format("Client.{0}.Bind", msgArg), "Class.soft");
		msgArg[0] = new Integer(1);
		properties.put(MessageFormat.format("Client.{0}.Class", msgArg), "com.syrerio.twg.snmp.TWGSNMPDevice");
		properties.put(MessageFormat.format("Client.{0}.Bind", msgArg), "Class.soft");
		// console subtask
		msgArg[0] = new Integer(0);
		// Subtask 0 is the console subtask that pInit handles as SUBID_RESOURCE_CONSOLE; subtask 1
		// is the delete subtask that pInit handles as SUBID_DELETE_CONSOLE.
		properties.put(MessageFormat.format("Subtask.{0}.ID", msgArg), SUBID_RESOURCE_CONSOLE);
		properties.put(MessageFormat.format("Subtask.{0}.Context", msgArg), "interactive:true | server:true | client:ignore | targeted:multi");
		properties.put(MessageFormat.format("Subtask.{0}.Actions", msgArg), "drag-drop | drag-drop-multi");
		properties.put(MessageFormat.format("Subtask.{0}.Menu", msgArg), "TWGMonitorChildTargetedTitle,306");
		// delete subtask
		msgArg[0] = new Integer(1);
		properties.put(MessageFormat.format("Subtask.{0}.ID", msgArg), SUBID_DELETE_CONSOLE);
		properties.put(MessageFormat.format("Subtask.{0}.Menu", msgArg), "popup.deleteSubtask,306");
		properties.put(MessageFormat.format("Subtask.{0}.MenuLocation", msgArg), "TaskIcon");
		properties.put(MessageFormat.format("Subtask.{0}.Context", msgArg), "interactive:true | server:true | client:ignore | targeted:none");
		properties.put("ParentTaskID", TASKID_RESOURCE_CONSOLE);
		try {
			// A creation exception is logged at debug level and leaves childToid at 0, which
			// subtaskCreate reports as a failure.
			childToid =
					TWGRemoteTaskManager.createDefaultTask(sn, properties,
					"com.syrerio.twg.monitor.TWGMonTaskExtension");
		} catch (TWGTaskCreationException ex) {
			TWGRas.debug(512L,
					"TWGMonitorConsole.createTask: exception!", ex);
		}
		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.debugH(512L,
					"TWGMonitorConsole.childCreateTask:  Task id of chreated child task = " + childToid);
		}
		return childToid;
	}

	private void launchMonWebCastDialog() {
		Vector tableData = new Vector();
		Vector colHeaders = new Vector();
		LongValueSet miniMoTargetSet = new LongValueSet();
		// Obtain the table data in a easily processable form.
		for (int c = 0; c < ivTable.getColumnCount(); c++) {
			colHeaders.addElement(ivTable.getColumnName(c));
			// See which moids the current column corresponds to
			for (int i = 0; i < moTargetSet.Length(); i++) {
				long moid = moTargetSet.GetValue(i);
				TWGConObject conObj = TWGConObject.FindObject(moid);
				if (conObj instanceof TWGConManagedObject) {
					if (((TWGConManagedObject) conObj).getName().equals(ivTable.getColumnName(c))) {
						miniMoTargetSet.unsortedInsertValue(moid);
					}
				}
			}
		}
		// extract data from the table.
		for (int i = 0; i < ivTable.getColumnCount(); i++) {
			Vector curRow = new Vector();
			for (int j = 0; j < ivTable.getRowCount(); j++) {
				Object o = ivTable.getValueAt(j, i);
				// Label cells give their text, monitor cells are passed as objects, and anything
				// else becomes an empty string.
				if (o instanceof JLabel) {
					String val = ((JLabel) o).getText();
					curRow.addElement(val);
				} else if (o instanceof TWGMonitorCellData) {
					TWGMonitorCellData val = (TWGMonitorCellData) o;
					curRow.addElement(val);
				} else {
					curRow.addElement("");
				}
			}
			tableData.addElement(curRow);
		}
		new TWGMonWebCastDialog(this, miniMoTargetSet, activePaths, tableData, colHeaders);
	}

	/**
	 * Create the ServiceNode and register for response commands.
	 * @return boolean - true if the node was created.
	 */
	public boolean nodeInit() {
		TWGRas.entry(512L, "Entering TWGMonitorConsole.nodeInit");
		boolean nodeInitialized = false;
		try {
			TWGRas.debug(512L, "TWGMonitorConsole.nodeInit: Creating Service Node");
			sn = new ServiceNode();
			// A false return from Create leaves sn set but unregistered; pInit then keeps the
			// console hidden.
			if (!sn.Create()) {
				TWGRas.error(512L,
						"TWGMonitorConsole.nodeInit: Create failed");
			} else {
				// Registers for RESPONSE_CC before any request is sent, so the first asynchronous
				// reply has a listener.
				sn.RegisterCommandListener(RESPONSE_CC, this);
				nodeInitialized = true;
			}
		} catch (BadServiceNodeImplException e) {
			TWGRas.error(512L,
					"BadServiceNodeImplException", e);
		} catch (ServiceNodeClosedException e) {
			TWGRas.error(512L,
					"ServiceNodeClosedException", e);
		} catch (ServiceNodeException e) {
			TWGRas.error(512L,
					"ServiceNodeException", e);
		}
		TWGRas.exit(512L, "Exiting TWGMonitorConsole.nodeInit");
		return nodeInitialized;
	}

	/**
	 * Close the current ServiceNode instance.
	 */
	public void closeSvcNode() {
		TWGRas.entry(512L,
				"Entering TWGMonitorConsole.closeSvcNode");
		try {
			// Close errors are only logged; sn is cleared either way, so the node is not closed
			// twice.
			sn.Close();
		} catch (ServiceNodeClosedException sncx) {
			TWGRas.error(512L, "TWGMonitorConsole.closeSvcNode: Exception", sncx);
		} catch (ServiceNodeException snx) {
			TWGRas.error(512L, "TWGMonitorConsole.closeSvcNode: Exception", snx);
		}
		sn = null;
		TWGRas.exit(512L,
				"Exiting TWGMonitorConsole.closeSvcNode");
	}

	/**
	 * @return String - file location of the local preferences.
	 */
	public String getPreferenceFilename() {
		return "/dat/com/syrerio/twg/monitor/twgMonitorFramePrefs.ser";
	}

	/**************************************************************************************
	  Console methods accessing elements of the GUI
	**************************************************************************************/

	/**
	 * Return whether the path of a tree object has already been added to the active paths Vector
	 * @param source - TWGMonitorTreeViewObject being tested
	 * @return boolean - true if it exists (false otherwise)
	 */
	private boolean activeMonitorSetExists(TWGMonitorTreeViewObject source) {
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.entry(512L, "Entering TWGMonitorConsole.activeMonitorSetExists");
		}
		boolean exists = false;
		// The labelled block lets the loop leave on the first match. A null source reports false,
		// and matching uses the paths' equals.
		search_done:
		if (source != null) {
			TWGMonAttributePath testPath = source.getProgrammaticAttributePath();
			Enumeration e = activePaths.elements();
			while (e.hasMoreElements()) {
				TWGMonAttributePath tempPath = (TWGMonAttributePath) e.nextElement();
				if (testPath.equals(tempPath)) {
					if (TWGRas.isDebugEnabled(512L)) {
						TWGRas.debug(512L,
								"TWGMonitorConsole.activeMonitorSetExists: path " + testPath +
								" already active");
					}
					exists = true;
					break search_done;
				}
			}
		}
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.exit(512L, "Exiting TWGMonitorConsole.activeMonitorSetExists: data indicates check = " + exists);
		}
		return exists;
	}

	/**
	 * Add a row to the table for the path of a tree object, unless it is already shown.
	 * @param source - TWGMonitorTreeViewObject representing the monitor selected in the tree
	 */
	private void addTableRow(TWGMonitorTreeViewObject source) {
		// Locks the table so that drops, tree opens and popup actions do not interleave their
		// updates of the row bookkeeping.
		synchronized (ivTable) {
			if (TWGRas.isDebugEnabled(512L)) {
				TWGRas.entry(512L,
						"Entering TWGMonitorConsole.addTableRow");
			}
			// A path already shown is skipped, so dragging the same leaf twice gives one row.
			if (source != null && !activeMonitorSetExists(source)) {
				TWGMonAttributePath path = source.getProgrammaticAttributePath();
				activePaths.addElement(path);
				Object rowId;
				rowId = dataHandler.addRow(source.getProgrammaticAttributePath(),
						source.getDisplayableAttributePath(), moTargetSet, groupInUse);
				// activePaths, activePathsByRowId and rowInfoByRowId are kept in step;
				// removeTableRow relies on all three holding the row.
				activePathsByRowId.put(rowId, path);
				RowInfoBlob infoBlob = new RowInfoBlob(source.getProgrammaticAttributePath(),
						source.getDisplayableAttributePath(),
						source.getLocale(), source.getCaption(),
						source.getAttributeType());
				rowInfoByRowId.put(rowId, infoBlob);
			}
			if (TWGRas.isDebugEnabled(512L)) {
				TWGRas.exit(512L,
						"Exiting TWGMonitorConsole.addTableRow");
			}
		}
	}

	/**
	 * Remove the selected rows from the table
	 */
	private void removeTableRow() {
		synchronized (ivTable) {
			if (TWGRas.isDebugEnabled(512L)) {
				TWGRas.entry(512L,
						"Entering TWGMonitorConsole.removeTableRow");
			}
			// rows are only removed if a system column is part of the selection
			boolean nonAttrColumnInColList = false;
			String attrColId = NLSUtilities.getNLSString(monitorResourcesBundleName,
					monitorResources, "SystemsTableRowTitle");
			int[] rowList = ivTable.getSelectedRows();
			int[] colList = ivTable.getSelectedColumns();
			if (TWGRas.isDebugEnabled(512L)) {
				TWGRas.debug(512L,
						"TWGMonitorConsole.removeTableRow:  selected rows = " + new TWGIntegerArray(rowList) + ", selected cols = " + new TWGIntegerArray(colList));
				System.out.println("TWGMonitorConsole.removeTableRow:  selected rows = " + new TWGIntegerArray(rowList) + ", selected cols = " + new TWGIntegerArray(colList));
			}
			if (colList.length != 0) {
				for (int index = 0; index < colList.length; index++) {
					TableColumn col = ivTable.getColumnAtIndex(colList[index]);
					String colId = (String) col.getIdentifier();
					if (TWGRas.isDebugEnabled(512L)) {
						TWGRas.debug(512L,
								"TWGMonitorConsole.removeTableRow:  checking col with index =" + colList[index] + ", headerValue =" + colId);
					}
					if (!colId.equals(attrColId)) {
						nonAttrColumnInColList = true;
						if (TWGRas.isDebugEnabled(512L)) {
							TWGRas.debug(512L,
									"TWGMonitorConsole.removeTableRow:  found column the user could see in selection");
						}
					}
				}

			}
			if (rowList.length != 0 && nonAttrColumnInColList) {
				// store the row ids so we can remove all the rows mentioned
				Object[] rowIdList = new Object[rowList.length];
				for (int index = 0; index < rowList.length; index++) {
					rowIdList[index] = ivTable.getRowIdAtIndex(rowList[index]);
					if (TWGRas.isDebugEnabled(512L)) {
						TWGRas.debug(512L,
								"TWGMonitorConsole.removeTableRow: prepare to remove row with index =" + rowList[index] + " and id =" + rowIdList[index]);
					}
				}
				for (int index = 0; index < rowList.length; index++) {
					if (TWGRas.isDebugEnabled(512L)) {
						TWGRas.debug(512L,
								"TWGMonitorConsole.removeTableRow: remove row with id =" + rowIdList[index]);
					}
					dataHandler.removeRow(rowIdList[index]);
					TWGMonAttributePath path = (TWGMonAttributePath)
							activePathsByRowId.remove(rowIdList[index]);
					RowInfoBlob blob = (RowInfoBlob) rowInfoByRowId.remove(rowIdList[index]);
					if (TWGRas.isDebugEnabled(512L)) {
						TWGRas.debug(512L,
								"TWGMonitorConsole.removeTableRow: Removing path = " + path);
					}
					// only one path per row, so remove it from the active list too.
					int pathIndex = 0;
					while (pathIndex < activePaths.size()) {
						TWGMonAttributePath testPath =
								(TWGMonAttributePath) activePaths.elementAt(pathIndex);
						if (path.equals(testPath)) {
							activePaths.removeElementAt(pathIndex);
							if (TWGRas.isDebugEnabled(512L)) {
								TWGRas.debug(512L,
										"TWGMonitorConsole.removeTableRow: Found and removed path");
							}
							break;
						}
						pathIndex++;
					}
				}
			}
			// Selection is cleared, and the table and results panel re-laid out, whether or not
			// anything was removed.
			ivTable.clearSelection();
			ivTableScroller.invalidate();
			ivTableScroller.repaint();
			ivTableScroller.validate();
			ivResultsPanel.invalidate();
			ivResultsPanel.repaint();
			ivResultsPanel.validate();
			if (TWGRas.isDebugEnabled(512L)) {
				TWGRas.exit(512L,
						"Exiting TWGMonitorConsole.removeTableRow");
			}
		}
	}

	/**
	 * This method displays the options dialog for user preferences.
	 */
	private void showUserPrefsDialog() {
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.entry(512L, "Entering TWGMonitorConsole.showUserPrefsDialog");
		}
		// The dialog edits these attributes directly; checkForAttributeUpdates writes into them
		// only after the user's last action was 1.
		TWGMonTaskFrameGUIAttributes attribs = (TWGMonTaskFrameGUIAttributes) getTaskFrameGUIAttributes();
		OptionsDialog dialog = new OptionsDialog(this);
		dialog.setAttribInfoInDialog(attribs);
		dialog.setVisible(true);
		dialog.checkForAttributeUpdates();
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.debug(512L, "TWGMonitorConsole.showUserPrefsDialog: attribs.getTrailingLevelCount()  = " + attribs.getTrailingLevelCount() + ", ivTrailingLevelCount = " + ivTrailingLevelCount);
		}
		// The captions depend on the trailing level count, so a change makes the data handler
		// rebuild them before the view is refreshed.
		if (attribs.getTrailingLevelCount() != ivTrailingLevelCount) {
			ivTrailingLevelCount = attribs.getTrailingLevelCount();
			// rebuild the row captions with the new trailing level count
			dataHandler.updateCaptions();
			refreshView();
		}
		// Copied every time, even when nothing changed; updateTreeFromResponse reads the field.
		emptyFolderPopup = attribs.getEmptyFolderPopup();
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.exit(512L, "Exiting TWGMonitorConsole.showUserPrefsDialog");
		}
	}

	/**
	 * This method displays the Recording Dialog for a single system.
	 * @param moid - managed object id of the system
	 * @param displayPath - TWGMonAttributePath
	 * @param programPath - TWGMonAttributePath
	 * @param locale - Locale
	 * @param attribType - attribute type
	 */
	private void showSystemRecordingDialog(long moid, TWGMonAttributePath displayPath,
			TWGMonAttributePath programPath, Locale locale, int attribType) {
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.entry(512L, "Entering TWGMonitorConsole.showSystemRecordingDialog");
		}
		// The attribute type is rejected unless bit 1 or bit 2 is set: types 1, 2, 3 and 5 pass,
		// while 0 and 4 get the error.
		if ((attribType & 1) != 1 && (attribType & 2) != 2) {
			JOptionPane.showMessageDialog(this,
					NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources, "mainConsole.recordBadType"),
					NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources, "mainConsole.recordBadTypeTitle"),
					JOptionPane.ERROR_MESSAGE);
			return;
		} else {
			TWGConObject conObj = TWGConObject.FindObject(moid);
			// A system that no longer resolves gets the deleted-system message instead of a
			// dialog.
			if (conObj != null) {
				LongValueSet aSetOfOne = new LongValueSet();
				aSetOfOne.InsertValue(moid);
				String systemId =
						"";
				if (conObj instanceof TWGConManagedObject) {
					systemId =
							": " + ((TWGConManagedObject) conObj).getName();
				}
				TWGMonRecordDialog recordingDialog =
						new TWGMonRecordDialog(getHelpContext(), NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
						"SystemRecordingTitle") + systemId, programPath, displayPath, locale, aSetOfOne, serializeRequests);
				// The reference is dropped right away; the dialog is only constructed here.
				recordingDialog = null;
			} else {
				JOptionPane.showMessageDialog(this,
						NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources, "mainConsole.recordingDeletedSystem"),
						NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources, "mainConsole.recordingDeletedSystemTitle"),
						JOptionPane.ERROR_MESSAGE);
			}
		}
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.exit(512L,
					"Exiting TWGMonitorConsole.showSystemRecordingDialog");
		}
	}

	/**
	 * This method displays the Recording Dialog for all targeted systems.
	 * @param displayPath - TWGMonAttributePath
	 * @param programPath - TWGMonAttributePath
	 * @param locale - Locale
	 * @param attribType - attribute type
	 */
	private void showSystemsRecordingDialog(TWGMonAttributePath displayPath,
			TWGMonAttributePath programPath, Locale locale, int attribType) {
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.entry(512L, "Entering TWGMonitorConsole.showSystemsRecordingDialog");
		}
		// Same type check as the single-system variant; on success the dialog covers every
		// targeted system in moTargetSet.
		if ((attribType & 1) != 1 && (attribType & 2) != 2) {
			JOptionPane.showMessageDialog(this,
					NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources, "mainConsole.recordBadType"),
					NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources, "mainConsole.recordBadTypeTitle"),
					JOptionPane.ERROR_MESSAGE);
		} else {
			TWGMonRecordDialog recordingDialog =
					new TWGMonRecordDialog(getHelpContext(), NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources, "SystemRecordingTitle"),
					programPath, displayPath, locale, moTargetSet, serializeRequests);
			recordingDialog = null;
			if (TWGRas.isDebugEnabled(512L)) {
				TWGRas.exit(512L, "Exiting TWGMonitorConsole.showSystemRecordingDialog");
			}
		}
	}

	/**
	 * This method displays the Threshold Dialog for a single system.
	 * @param moid - managed object id of the system
	 * @param displayPath - TWGMonAttributePath
	 * @param programPath - TWGMonAttributePath
	 * @param locale - Locale
	 * @param attribType - attribute type
	 */
	private void showSystemThresholdDialog(long moid,
			TWGMonAttributePath displayPath, TWGMonAttributePath programPath, Locale locale, int attribType) {
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.entry(512L, "Entering TWGMonitorConsole.showSystemThresholdDialog");
		}
		if ((attribType & 1) != 1 && (attribType & 2) != 2) {
			JOptionPane.showMessageDialog(this,
					NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources, "mainConsole.thresholdBadType"),
					NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources, "mainConsole.thresholdBadTypeTitle"),
					JOptionPane.ERROR_MESSAGE);
			return;
		} else {
			// The set holds only this system; the dialog gets no group set.
			LongValueSet aSetOfOne = new LongValueSet();
			aSetOfOne.InsertValue(moid);
			TWGConObject conObj = TWGConObject.FindObject(moid);
			if (conObj != null) {
				String systemId =
						"";
				if (conObj instanceof TWGConManagedObject) {
					systemId =
							": " + ((TWGConManagedObject) conObj).getName();
				}
				TWGMonThresholdDialog threshDialog =
						new TWGMonThresholdDialog(getHelpContext(), NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources, "SystemThresholdTitle") + systemId,
						programPath, displayPath, locale, attribType, null, aSetOfOne);
				threshDialog = null;
			} else {
				JOptionPane.showMessageDialog(this,
						NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources, "mainConsole.thresholdDeletedSystem"),
						NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources, "mainConsole.thresholdDeletedSystemTitle"),
						JOptionPane.ERROR_MESSAGE);
			}
		}
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.exit(512L,
					"Exiting TWGMonitorConsole.showSystemThresholdDialog");
		}
	}

	/**
	 * Launch the task that shows all thresholds.
	 * @param locale - Locale
	 */
	private void showAllThresholdDialog(Locale locale) {
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.entry(512L, "Entering TWGMonitorConsole.showAllThresholdDialog");
		}
		// Looks up the all-thresholds task and subtask; if either is missing, nothing happens and
		// nothing is logged.
		TWGConTask allThresholdTask =
				TWGConTask.getTask(TASKID_MONTHR);
		TWGSubtask allThresholdSubtask = null;
		if (allThresholdTask != null) {
			allThresholdSubtask =
					allThresholdTask.getSubtask(SUBID_ALLTHRESHOLD);
		}
		if (allThresholdSubtask != null) {
			ivMainGUI.launchTask(allThresholdSubtask, null, null, null);
		}
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.exit(512L, "Exiting TWGMonitorConsole.showAllThresholdDialog");
		}
	}

	/**
	 * Launch the task that shows all recordings.
	 * @param locale - Locale
	 */
	private void showAllRecordingDialog(Locale locale) {
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.entry(512L, "Entering TWGMonitorConsole.showAllRecordingDialog");
		}
		TWGConTask allRecordingTask =
				TWGConTask.getTask(TASKID_MONREC);
		TWGSubtask allRecordingSubtask = null;
		if (allRecordingTask != null) {
			allRecordingSubtask =
					allRecordingTask.getSubtask(SUBID_ALLRECORDING);
		}
		// Unlike the thresholds variant, a missing subtask is logged as an error.
		if (allRecordingSubtask != null) {
			ivMainGUI.launchTask(allRecordingSubtask, null, null, null);
		} else {
			TWGRas.error(512L,
					"TWGMonitorConsole.showAllRecordingDialog: Error Want to do all recording against server without support");
		}
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.exit(512L,
					"Exiting TWGMonitorConsole.showAllRecordingDialog");
		}
	}

	/**
	 * This method displays the Threshold Dialog for the targeted group.
	 * @param displayPath - TWGMonAttributePath
	 * @param programPath - TWGMonAttributePath
	 * @param locale - Locale
	 * @param attribType - attribute type
	 */
	private void showGroupThresholdDialog(TWGMonAttributePath displayPath,
			TWGMonAttributePath programPath, Locale locale, int attribType) {
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.entry(512L, "Entering TWGMonitorConsole.showGroupThresholdDialog");
		}
		if ((attribType & 1) != 1 && (attribType & 2) != 2) {
			JOptionPane.showMessageDialog(this,
					NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources, "mainConsole.thresholdBadType"),
					NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources, "mainConsole.thresholdBadTypeTitle"),
					JOptionPane.ERROR_MESSAGE);
			return;
		} else {
			//check if filter still exists
			TWGConObject conObj =
					TWGConObject.FindObject(foTargetSet.GetValue(0));
			if (conObj != null) {
				String groupId =
						"";
				// The group's name is added to the title only when the object is a filter.
				if (conObj instanceof TWGConFilter) {
					groupId =
							": " + ((TWGConFilter) conObj).getName();
				}
				TWGMonThresholdDialog threshDialog =
						new TWGMonThresholdDialog(getHelpContext(), NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources, "GroupThresholdTitle") + groupId, programPath,
						displayPath, locale, attribType, foTargetSet, null);
				threshDialog = null;
			} else {
				JOptionPane.showMessageDialog(this,
						NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources, "mainConsole.thresholdDeletedGroup"),
						NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources, "mainConsole.thresholdDeletedGroupTitle"),
						JOptionPane.ERROR_MESSAGE);
			}
		}
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.exit(512L, "Exiting TWGMonitorConsole.showGroupThresholdDialog");
		}
	}

	/**
	 * This method displays the recording Dialog for all targeted systems
	 * with the attribute path of the tree item selected.
	 * @param source - TWGMonitorTreeViewObject
	 */
	private void showSystemsRecordingDialog(TWGMonitorTreeViewObject source) {
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.entry(512L, "Entering TWGMonitorConsole.showSystemsRecordingDialog: from the tree");
		}
		// Unlike the table-row variant, no attribute-type check is made before this dialog is
		// built.
		TWGMonRecordDialog recordingDialog =
				new TWGMonRecordDialog(getHelpContext(), NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
				"SystemRecordingTitle"),
				source.getProgrammaticAttributePath(), source.getDisplayableAttributePath(),
				source.getLocale(), moTargetSet, serializeRequests);
		recordingDialog = null;
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.exit(512L, "Exiting TWGMonitorConsole.showSystemRecordingDialog: for the tree");
		}
	}

	/**
	 * This method displays the Threshold Dialog for the targeted group
	 * with the attribute path of the tree item selected.
	 * @param source - TWGMonitorTreeViewObject
	 */
	private void showGroupThresholdDialog(TWGMonitorTreeViewObject source) {
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.entry(512L,
					"Entering TWGMonitorConsole.showGroupThresholdDialog");
		}
		// Same bit test as the table-row threshold check, applied to the tree object's type.
		if ((source.getAttributeType() & 1) != 1 && (source.getAttributeType() & 2) != 2) {
			JOptionPane.showMessageDialog(this,
					NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
					"mainConsole.thresholdBadType"),
					NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
					"mainConsole.thresholdBadTypeTitle"),
					JOptionPane.ERROR_MESSAGE);
			return;
		} else {
			TWGConObject conObj = TWGConObject.FindObject(foTargetSet.GetValue(0));
			if (conObj != null) {
				String groupId = "";
				if (conObj instanceof TWGConFilter) {
					groupId = ": " + ((TWGConFilter) conObj).getName();
				}
				TWGMonThresholdDialog threshDialog = new TWGMonThresholdDialog(getHelpContext(),
						NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
						"GroupThresholdTitle") + groupId, source.getProgrammaticAttributePath(),
						source.getDisplayableAttributePath(), source.getLocale(), source.getAttributeType(),
						foTargetSet, null);
				threshDialog = null;
			} else {
				JOptionPane.showMessageDialog(this,
						NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
						"mainConsole.thresholdDeletedGroup"),
						NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
						"mainConsole.thresholdDeletedGroupTitle"),
						JOptionPane.ERROR_MESSAGE);
			}
		}
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.exit(512L, "Exiting TWGMonitorConsole.showGroupThresholdDialog");
		}
	}

	/**
	 * This method displays the alias Dialog for the targeted group
	 * with the attribute path of the tree item selected.
	 * @param source - TWGMonitorTreeViewObject
	 * @param isTree - whether the alias is for a tree folder rather than a leaf
	 */
	private void showGroupAliasDialog(TWGMonitorTreeViewObject source, boolean isTree) {
		if (TWGRas.isDebugEnabled(512L)) {
			String outStr =
					"Entering TWGMonitorConsole.showGroupAliasDialog";
			TWGRas.entry(512L, outStr);
			TWGOutput.println(outStr);
		}
		// Same group lookup as the threshold dialogs; the alias dialog also gets the service node
		// and both target sets.
		TWGConObject conObj =
				TWGConObject.FindObject(foTargetSet.GetValue(0));
		if (conObj != null) {
			String groupId =
					"";
			if (conObj instanceof TWGConFilter) {
				groupId =
						": " + ((TWGConFilter) conObj).getName();
			}
			TWGMonNewAliasDialog aliasDialog =
					new TWGMonNewAliasDialog(this, NLSUtilities.getNLSString(monitorResourcesBundleName,
					monitorResources, "AliasDialog.NewAliasDialogTitle") + groupId,
					sn, source.getProgrammaticAttributePath(), source.getDisplayableAttributePath(),
					source.getLocale(), source.getAttributeType(), foTargetSet, moTargetSet, isTree);
			aliasDialog = null;
		} else {
			JOptionPane.showMessageDialog(this,
					NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources, "mainConsole.thresholdDeletedGroup"),
					NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources, "mainConsole.thresholdDeletedGroupTitle"),
					JOptionPane.ERROR_MESSAGE);
		}
		if (TWGRas.isDebugEnabled(512L)) {
			String outStr =
					"Exiting TWGMonitorConsole.showGroupAliasDialog";
			TWGRas.exit(512L, outStr);
			TWGOutput.println(outStr);
		}
	}

	/**************************************************************************************
	  Status handling:
		 startLongOperation() & finishLongOperation() count the running operations and
		 start the status indicator with the first one and stop it after the last one.
		 statusTextArray holds the status messages of the running operations, newest first.
	**************************************************************************************/
	private void startLongOperation() {
		synchronized (inProgressActionsObj) {
			// Only the change from 0 to 1 starts the indicator. Two overlapping requests count 1
			// and then 2, and the indicator stops only when finishLongOperation brings the count
			// back to 0.
			inProgressActions++;
			if (inProgressActions == 1) {
				startStatusIndicator();
			}
		}
	}

	private void finishLongOperation() {
		synchronized (inProgressActionsObj) {
			inProgressActions--;
			if (inProgressActions == 0) {
				stopStatusIndicator();
			}
		}
	}

	private void startLongOperation(String text) {
		startLongOperation();
		// The count is raised before the message is shown; finishLongOperation(String) undoes the
		// two steps in reverse order.
		addStatusMsg(text);
	}

	private void finishLongOperation(String text) {
		// The message is removed before the count drops, so the status line moves on before the
		// indicator stops.
		removeStatusMsg(text);
		finishLongOperation();
	}

	public void addStatusMsg(String text) {
		synchronized (statusTextArray) {
			// The newest message is shown at once and kept at the front of the list.
			setStatusText(text);
			statusTextArray.insertElementAt(text, 0);
		}
	}

	public void removeStatusMsg(String text) {
		synchronized (statusTextArray) {
			// removeElement drops only the first equal string. Two requests for the same path
			// leave one copy behind until the second finishes. With A then B added, removing B
			// shows A again, and removing A shows readyMsg.
			statusTextArray.removeElement(text);
			if (statusTextArray.size() != 0) {
				String nextMessage = (String) statusTextArray.elementAt(0);
				if (nextMessage != null) {
					setStatusText(nextMessage);
				} else {
					setStatusText(readyMsg);
				}
			} else {
				setStatusText(readyMsg);
			}
		}
	}
	/**************************************************************************************
	  Accessors
	**************************************************************************************/
	public ServiceNode getServiceNode() {
		return sn;
	}

	public TWGMonLastUpdateField getLastUpdateField() {
		return ivLastUpdate;
	}

	public LongValueSet getMOSet() {
		return moTargetSet;
	}

	public TWGMonAttributePath getPathForRowid(Object rowId) {
		// The row id must be present in rowInfoByRowId.
		return ( (RowInfoBlob) rowInfoByRowId.get(rowId)).getProgramPath();
	}

	public LongValueSet getFOSet() {
		return foTargetSet;
	}

	public boolean isGroupInUse() {
		return groupInUse;
	}

	/**
	 * Adds a table row for each monitor dropped on the console's table.
	 * @param info TWGDragInfo
	 * @param mousePos - Point
	 */
	public void processDrop(TWGDragInfo info, Point mousePos) {
		// Only monitor drag data is handled; each dragged object becomes a row through
		// addTableRow, which skips paths already shown.
		if (info.dataObject instanceof TWGMonDragData) {
			if (((TWGMonDragData) info.dataObject).monObjects != null) {
				Enumeration e = ((TWGMonDragData) info.dataObject).monObjects.elements();
				while (e.hasMoreElements()) {
					TWGMonitorTreeViewObject dragObj = (TWGMonitorTreeViewObject) e.nextElement();
					if (TWGRas.isDebugEnabled(512L)) {
						TWGRas.debug(512L, "TWGMon.drop: \n\tdraginfo: " + info + "\n\tdragobj: " + dragObj + "\n\tdragobj.name: " + dragObj.getCaption());
					}
					addTableRow(dragObj);
				}
			}
		}
	}

	/**
	 * Check if the specified point in screen coordinates is inside the results panel.
	 * @param mousePoint - Point
	 * @return boolean - true if the point is over the results panel.
	 */
	public boolean contained(Point mousePoint) {
		// Bounds are moved to the panel's screen position, so a panel at (300,100) of size 400x300
		// contains the point (350,150) but not (250,150).
		Rectangle rect = ivResultsPanel.getBounds();
		rect.setLocation(ivResultsPanel.getLocationOnScreen());
		return rect.contains(mousePoint.x, mousePoint.y);
	}

	/**
	 * Translate a point from screen coordinates into results panel coordinates.
	 * @param mousePos - Location point on Screen
	 * @return The point relative to the results panel.
	 */
	public Point getRelativePosition(Point mousePos) {
		Point componentPos = ivResultsPanel.getLocationOnScreen();
		// Subtracts the panel's screen origin: with the panel at (300,100), the point (350,150)
		// becomes (50,50).
		return new Point(mousePos.x - componentPos.x, mousePos.y -
				componentPos.y);
	}

	private void createMenus() {
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.entry(512L, "Entering TWGMonitorConsole.createMenus");
		}
		String[] tmpArray = new String[1];
		String accessibleDescTemplate = NLSUtilities.getNLSString(
				generalResourcesBundleName, generalResources, "MenuAccessibleDesc");
		//TWG Menu Bar
		mb = new TWGMenuBar();
		setJMenuBar(mb);
		//File Menu
		file = new TWGMenu(NLSUtilities.getNLSString(monitorResourcesBundleName,
				monitorResources, "mainConsole.fileMenu"));
		tmpArray[0] = file.getText();
		file.getAccessibleContext().setAccessibleDescription(
				MessageFormat.format(accessibleDescTemplate, tmpArray));
		file.addMenuListener(this);
		fSave = new JMenuItem(NLSUtilities.getNLSString(monitorResourcesBundleName,
				monitorResources, "mainConsole.fSave"));
		fSave.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(
				generalResourcesBundleName, generalResources, "SaveMenuItemAccessibleDesc"));
		fSave.setActionCommand("save");
		fSave.addActionListener(this);
		// Save starts disabled; subtaskRestart and a successful Save As enable it, and
		// menuSelected and notifyTaskDeleted can disable it again.
		fSave.setEnabled(false);
		fSaveAs = new JMenuItem(NLSUtilities.getNLSString(monitorResourcesBundleName,
				monitorResources, "mainConsole.fSaveAs"));
		fSaveAs.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(
				generalResourcesBundleName, generalResources, "SaveAsMenuItemAccessibleDesc"));
		fSaveAs.setActionCommand("saveAs");
		fSaveAs.addActionListener(this);
		fSaveAs.setEnabled(true);
		fExit = new JMenuItem(NLSUtilities.getNLSString(monitorResourcesBundleName,
				monitorResources, "mainConsole.fExit"));
		fExit.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(
				generalResourcesBundleName, generalResources, "CloseMenuItemAccessibleDesc"));
		fExit.setActionCommand("exit");
		fExit.addActionListener(this);
		file.add(fSave);
		file.add(fSaveAs);
		file.addSeparator();
		file.add(fExit);
		mb.add(file);
		//View Menu
		view = new TWGMenu(NLSUtilities.getNLSString(monitorResourcesBundleName,
				monitorResources, "mainConsole.viewMenu"));
		tmpArray[0] = view.getText();
		view.getAccessibleContext().setAccessibleDescription(
				MessageFormat.format(accessibleDescTemplate, tmpArray));
		vTreeFind = new JMenuItem(NLSUtilities.getNLSString(monitorResourcesBundleName,
				monitorResources, "mainConsole.vTreeFind"));
		vTreeFind.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(
				monitorResourcesBundleName, monitorResources, "mainConsole.vTreeFindMenuItemAccessibleDesc"));
		vTreeFind.setActionCommand("treeFind");
		vTreeFind.addActionListener(this);
		// Tree find starts disabled; populateTree enables it once a request beyond the root
		// request has been made.
		vTreeFind.setEnabled(false);
		vSysFind = new JMenuItem(NLSUtilities.getNLSString(monitorResourcesBundleName,
				monitorResources, "mainConsole.vSysFind"));
		vSysFind.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(
				monitorResourcesBundleName, monitorResources, "mainConsole.vSysFindMenuItemAccessibleDesc"));
		vSysFind.setActionCommand("sysFind");
		vSysFind.addActionListener(this);
		vSysFind.setEnabled(true);
		vAllThresholds = new JMenuItem(NLSUtilities.getNLSString(
				monitorResourcesBundleName, monitorResources,
				"mainConsole.vAllThresholds"));
		vAllThresholds.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(
				monitorResourcesBundleName, monitorResources, "mainConsole.vAllThresholdsAccessibleDesc"));
		vAllThresholds.setActionCommand("allThresholds");
		vAllThresholds.addActionListener(this);
		vAllThresholds.setEnabled(true);
		vAllRecordings = new JMenuItem(NLSUtilities.getNLSString(
				monitorResourcesBundleName, monitorResources,
				"mainConsole.vAllRecords"));
		vAllRecordings.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(
				monitorResourcesBundleName, monitorResources, "mainConsole.vAllRecordsAccessibleDesc"));
		vAllRecordings.setActionCommand("allRecordings");
		vAllRecordings.addActionListener(this);
		vAllRecordings.setEnabled(true);
		vRefresh = new JMenuItem(NLSUtilities.getNLSString(
				monitorResourcesBundleName, monitorResources, "mainConsole.vRefresh"));
		vRefresh.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(
				generalResourcesBundleName, generalResources, "RefreshMenuItemAccessibleDesc"));
		vRefresh.setActionCommand("refresh");
		vRefresh.addActionListener(this);
		vRefresh.setEnabled(true);
		view.add(vTreeFind);
		view.add(vSysFind);
		view.addSeparator();
		view.add(vAllThresholds);
		// only offer all recordings if the server has the task
		TWGConTask allRecordingTask = TWGConTask.getTask(TASKID_MONREC);
		TWGSubtask allRecordingSubtask = null;
		if (allRecordingTask != null) {
			allRecordingSubtask = allRecordingTask.getSubtask(SUBID_ALLRECORDING);
		}
		if (allRecordingSubtask != null) {
			view.add(vAllRecordings);
		}
		view.addSeparator();
		view.add(vRefresh);
		mb.add(view);
		// The Options menu with user preferences exists only in itechMode.
		if (itechMode) {
			options = new TWGMenu(NLSUtilities.getNLSString(monitorResourcesBundleName,
					monitorResources, "mainConsole.optionsMenu"));
			tmpArray[0] = options.getText();
			options.getAccessibleContext().setAccessibleDescription(MessageFormat.format(
					accessibleDescTemplate, tmpArray));
			userPrefs = new JMenuItem(NLSUtilities.getNLSString(monitorResourcesBundleName,
					monitorResources, "mainConsole.oUserPrefs"));
			userPrefs.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString
					(monitorResourcesBundleName, monitorResources, "mainConsole.oUserPrefsAccessibleDesc"));
			userPrefs.setActionCommand("userPrefs");
			userPrefs.addActionListener(this);
			options.add(userPrefs);
			mb.add(options);
		}
		//Help Menu
		help = new TWGMenu(NLSUtilities.getNLSString(monitorResourcesBundleName,
				monitorResources, "mainConsole.helpMenu"));
		tmpArray[0] = help.getText();
		help.getAccessibleContext().setAccessibleDescription(
				MessageFormat.format(accessibleDescTemplate, tmpArray));
		hTask = new JMenuItem(NLSUtilities.getNLSString(monitorResourcesBundleName,
				monitorResources, "mainConsole.hTask"));
		tmpArray[0] = hTask.getText();
		hTask.getAccessibleContext().setAccessibleDescription(
				MessageFormat.format(NLSUtilities.getNLSString(generalResourcesBundleName, generalResources, "HelpContentMenuAccessibleDesc"), tmpArray));
		// Help registrations made here are removed in pCleanUp while the menu bar still exists.
		getHelpContext().addHelp(hTask, "TWGMonitor.MainConsole");
		hIndex = new JMenuItem(NLSUtilities.getNLSString(monitorResourcesBundleName,
				monitorResources, "mainConsole.hIndex"));
		hIndex.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(
				generalResourcesBundleName, generalResources, "HelpIndexAccessibleDesc"));
		getHelpContext().addHelp(hIndex, "Director.Index");
		help.add(hTask);
		help.add(hIndex);
		mb.add(help);
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.exit(512L, "Exiting TWGMonitorConsole.createMenus");
		}
	}

	/**
	 * This method sends the find nodes command that requests the children
	 * of a tree node from the server.
	 * @param selectedNode - selected DefaultMutableTreeNode
	 * @param idSet - LongValueSet of moids
	 * @param generatedRequest - to distinguish requests generated by the console
	 * from requests made by the user.
	 */
	private void sendTreeInfoCmd(DefaultMutableTreeNode selectedNode, LongValueSet idSet, boolean generatedRequest) {
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.entry(512L,
					"Entering TWGMonitorConsole.sendTreeInfoCmd: gathering subtree info");
		}
		if (sn == null) {
			if (TWGRas.isDebugEnabled(512L)) {
				TWGRas.debug(512L, "TWGMonitorConsole.sendTreeInfoCmd: Service node not started");
			}
		} else {
			TWGMonAttributePath path = new TWGMonAttributePath();
			TWGMonAttributePath displayPath = new TWGMonAttributePath();
			//get the path for this node.
			TreeNode[] nodePath = selectedNode.getPath();
			// start with 1 to skip the root node, which is not part of the path.
			for (int i = 1; i < nodePath.length; i++) {
				path.addLevelToPath(((TWGMonitorTreeViewObject) nodePath[i]).
						getProgrammaticName());
				displayPath.addLevelToPath(((TWGMonitorTreeViewObject) nodePath[i]).getDisplayName());
			}
			if (TWGRas.isDebugEnabled(512L)) {
				TWGRas.debug(512L,
						"\n\t\tTWGMonitorConsole.sendTreeInfoCmd: \n\t\t Getting list for path " + path);
			}
			// Each request gets a new correlator; replies and completions carry it back, so each
			// can be matched to the node and status text registered below.
			requestCorrelator++;
			TWGMonCmdFindNodes findNodesCmd =
					new TWGMonCmdFindNodes(requestCorrelator, RESPONSE_CC, path, Locale.getDefault());
			Object[] subs = new Object[1];
			subs[0] = displayPath.toString();
			String statusString =
					MessageFormat.format(NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources, "statusLine.getNodes"), subs);
			// Registered before the command is sent, so a reply that arrives at once can still
			// find its tree node and status text. The entry is removed on the last asynchronous
			// reply, on a non-zero return code, when the command completes without output, or when
			// it cannot be sent.
			inProgressRequestList.InsertObject(requestCorrelator, new FindNodesBlob(selectedNode, statusString, generatedRequest));
			startLongOperation(statusString);
			// One managed-object id per system; populateTree passes only the newly seen systems
			// when it re-requests an open node.
			for (int i = 0; i < idSet.Length(); i++) {
				findNodesCmd.addManagedObjectId(idSet.GetValue(i));
			}
			// The command code marks the encoding: 65537 for byte-stream requests and 1 for
			// serialized objects. CommandComplete branches on the same two codes to decode the
			// result.
			long commandCode = serializeRequests ? 65537L :
					1L;
			Command cmd = new Command(commandCode, this);
			cmd.SetDestinationAddress("TWGMon");
			cmd.SetTimeOut(60000);
			if (serializeRequests) {
				// Byte-stream mode wraps the command in an IntelByteBuffer; object mode serializes
				// it, and a failure there undoes the registration and the status message before
				// returning.
				IntelByteBuffer iBuf = TWGByteStreamer.getIntelByteBufferFor(findNodesCmd);
				cmd.AddInputParm(iBuf.GetBuffer());
			} else {
				try {
					cmd.AddObjectAsInputParm(findNodesCmd);
				} catch (NotSerializableException e) {
					TWGRas.error(512L,
							"TWGMonitorConsole.sendTreeInfoCmd: Could not serialize command ", e);
					inProgressRequestList.RemoveObject(requestCorrelator);
					finishLongOperation(statusString);
					return;
				}
			}
			boolean sent = false;
			try {
				sn.SendAsynchCommand(cmd);
				sent = true;
			} catch (BadServiceNodeImplException snix) {
				TWGRas.error(512L,
						"TWGMonitorConsole.sendTreeInfoCmd: Caught Exception", snix);
			} catch (ServiceNodeClosedException sncx) {
				TWGRas.error(512L,
						"TWGMonitorConsole.sendTreeInfoCmd: Caught Exception", sncx);
			} catch (ServiceNodeException snx) {
				TWGRas.error(512L,
						"TWGMonitorConsole.sendTreeInfoCmd: Caught Exception", snx);
			} catch (InterruptedException ix) {
				TWGRas.error(512L,
						"TWGMonitorConsole.sendTreeInfoCmd: Caught Exception", ix);
			}
			// A send failure removes the entry and ends the operation here, because no reply or
			// completion will come for it.
			if (!sent) {
				inProgressRequestList.RemoveObject(requestCorrelator);
				finishLongOperation(statusString);
			}
		}
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.exit(512L,
					"Exiting TWGMonitorConsole.sendTreeInfoCmd");
		}
	}

	/**
	 * This method sends the get config command that loads config information from the server.
	 */
	private void sendGetConfigCmd() {
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.entry(512L,
					"Entering TWGMonitorConsole.sendGetConfigCmd");
		}
		if (sn == null) {
			if (TWGRas.isDebugEnabled(512L)) {
				TWGRas.debug(512L,
						"TWGMonitorConsole.sendGetConfigCmd: Service node not started");
			}
		} else {
			TWGMonCmdGetConfig getConfigCmd = new TWGMonCmdGetConfig();
			getConfigCmd.addKey("StreamingSupported");
			getConfigCmd.addKey("MajorVersion");
			// Synchronous request for two configuration keys. It is made with the default
			// serialization flag, since the server's answer is not known yet.
			TWGMonRsp response =
					TWGMonCmd.doCommand(sn, getConfigCmd, TWGMonRspGetConfig.class, serializeRequests,
					6, 65542);
			if (response instanceof TWGMonRspGetConfig) {
				TWGMonRspGetConfig monReply = (TWGMonRspGetConfig) response;
				TWGBoolean serialSupported = (TWGBoolean) monReply.getValueByKey("StreamingSupported");
				// A missing key leaves the earlier value: true for serialization and 1 for the
				// server major version.
				if (serialSupported != null) {
					serializeRequests = serialSupported.getValue();
					TWGOutput.println("Setting Serialize Commands flag to " + serializeRequests);
					if (TWGRas.isDebugEnabled(512L)) {
						TWGRas.debug(512L, "TWGMonitorConsole.sendGetConfigCmd: " + " Setting Serialize Commands flag to " + serializeRequests);
					}
				}
				TWGInteger serverMajorVersionReturned =
						(TWGInteger) monReply.getValueByKey("MajorVersion");
				if (serverMajorVersionReturned != null) {
					serverMajorVersion = serverMajorVersionReturned.getValue();
					TWGOutput.println("Setting Server Major version  to " +
							serverMajorVersion);
					if (TWGRas.isDebugEnabled(512L)) {
						TWGRas.debug(512L, "TWGMonitorConsole.sendGetConfigCmd: " + " Setting Serialize Commands flag to " + serverMajorVersion);
					}
				}
			}
		}
		TWGRas.exit(512L,
				"Exiting TWGMonitorConsole.sendGetConfigCmd");
	}

	protected void populateTree(DefaultMutableTreeNode parent, TWGMonAttributeNodeList nodeList) {
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.entry(512L,
					"Entering TWGMonTWGMonitorConsole.populateTree: ");
		}
		if (nodeList != null && nodeList.getNodeCount() > 0) {
			TWGRas.debug(512L, "TWGMonitorConsole.populateTree: nodeList != null");
			ImageIcon icon = null;
			int[] index = new int[1];
			// The selection is saved here and restored after nodeStructureChanged, which can
			// otherwise lose it.
			DefaultMutableTreeNode lastSelectedNode = ivTree.getLastSelectedNode();
			DefaultTreeModel treeModel = ivTree.getModel();
			// Compares the current counter, not this reply's correlator, so any request after the
			// root one enables tree find.
			if (requestCorrelator > 1) {
				vTreeFind.setEnabled(true);
			}
			Enumeration en = nodeList.getNodes();
			while (en.hasMoreElements()) {
				TWGMonAttributeNode node = (TWGMonAttributeNode) en.nextElement();
				// a new tree object is only created if it's not already there.
				TWGMonitorTreeViewObject child = null;
				// Reply nodes are matched to existing children by programmatic name; a match is
				// merged and updated, and a new node is created only when none matches.
				Enumeration e = parent.children();
				while (e.hasMoreElements()) {
					TWGMonitorTreeViewObject tempChild = (TWGMonitorTreeViewObject) e.nextElement();
					if (node.getProgrammaticName().equals(tempChild.getProgrammaticName())) {
						child = tempChild;
						break;
					}
				}
				if (child != null) {
					if (TWGRas.isDebugEnabled(512L)) {
						TWGRas.debug(512L, "TWGMonitorConsole.populateTree: Updating existing Tree Node");
					}
					TreePath path = new TreePath(child.getPath());
					boolean opened = ivTree.getTree().isExpanded(path);
					if (opened) {
						/*
						   For an opened node, request the children for the systems that
						   are new to this node. If there are none, no request is sent.
						*/
						LongValueSet newSystems = new LongValueSet(node.getSystems());
						newSystems.DifferenceSet(child.getSystems());
						if (newSystems.Length() != 0) {
							if (TWGRas.isDebugEnabled(512L)) {
								TWGRas.debug(512L, "TWGMonTWGMonitorConsole.populateTree: request additional tree info on moids " + newSystems + "for already opened child");
							}
							sendTreeInfoCmd(child, newSystems, true);
						}
					}
					try {
						// Merge errors are ignored; the child keeps its earlier information.
						child.mergeNodeInfoWith(node, Locale.getDefault());
					} catch (TWGMonAttributeNodeInvalidException e1) {}
				} else {
					if (TWGRas.isDebugEnabled(512L)) {
						TWGRas.debug(512L, "TWGMonitorConsole.populateTree: Creating new Tree Node");
					}
					// leaves get the monitor icon, everything else a folder
					if (node.isLeaf()) {
						icon = LEAF_ICON;
					} else {
						icon = FOLDER_CLOSED_ICON;
					}
					child = new TWGMonitorTreeViewObject(node, icon);
					if (node.isLeaf()) {
						// Leaves get weight 1500 and folders 500 for the sorted tree.
						child.setSortWeight(1500);
					}
					else {
						child.setSortWeight(500);
					}
					// Hook that lets a subclass refuse a node; here it accepts every node.
					if (verifyNodeToAdd(parent, child)) {
						ivTree.addNode(parent, child);
					}
					if (TWGRas.isDebugEnabled(512L)) {
						TWGRas.debug(512L,
								"TWGMonitorConsole.populateTree: added tree node");
					}
				}
			}
			ivTree.refresh();
			// Tells the model that the parent's children changed, so the tree redraws that
			// subtree.
			treeModel.nodeStructureChanged(parent);
			if (lastSelectedNode != null) {
				ivTree.selectNode(lastSelectedNode);
				lastSelectedNode = null;
			}
			if (TWGRas.isDebugEnabled(512L)) {
				TWGRas.debug(512L, "TWGMonitorConsole.populateTree: refreshed tree view ");
			}
		}
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.exit(512L, "Exiting TWGMonTWGMonitorConsole.populateTree: ");
		}
	}

	/**
	 * Extension point called by populateTree before each new node is added; this version keeps all
	 * nodes.
	 */
	public boolean verifyNodeToAdd(DefaultMutableTreeNode parent, TWGMonitorTreeViewObject child)
	{
		return true;
	}
	/****************************************************************************************
	  Implemented Console Interfaces
	 ****************************************************************************************/
	public void windowAttributesChanged(WindowAttributeEvent windowAttributeEvent) {
		super.windowAttributesChanged(windowAttributeEvent);
		// Reapplies colors after the base class has handled the event.
		updateWithNewAttributes(windowAttributeEvent.getWindowAttributes());
	}

	private void updateWithNewAttributes(WindowAttributes wa) {
		// Needs a built view: ivTable and ivLastUpdate are read directly.
		JComponent[] consoles = {ivTableScroller, ivTree};
		ImageLabel[] labels = {ivTreeLabel, ivResultsViewLabel};
		JComponent[] panels = {ivNestedResultsPanel, ivTable.getTableHeader()};
		wa.applyColors(consoles, labels, panels);
		consoles = null; labels = null; panels = null;
		Color sbc = wa.getAppearanceColor(5);
		ivLastUpdate.setBackground(sbc);
		Color sfc = wa.getAppearanceColor(6);
		ivLastUpdate.setForeground(sfc);
		refreshView();
	}
	private void refreshView() {
		// Invalidate, repaint and then validate on the table, results panel and tree panel, in
		// that order.
		ivTable.invalidate();
		ivResultsPanel.invalidate();
		ivTreePanel.invalidate();
		ivTable.repaint();
		ivResultsPanel.repaint();
		ivTreePanel.repaint();
		ivTable.validate();
		ivResultsPanel.validate();
		ivTreePanel.validate();
	}

	/**
	 * This method handles commands received (asynchronous find nodes responses)
	 * @param sn ServiceNode
	 * @param cmd Command
	 * @return boolean
	 */
	public boolean CommandReceived(ServiceNode sn, Command cmd) {
		// The shutdown check and the hand-off share shutdownObj with pCleanUp, so a reply is
		// either queued before cleanup starts or ignored.
		synchronized (shutdownObj) {
			if (TWGRas.isDebugEnabled(512L)) {
				TWGRas.entry(512L,
						"Entering TWGMonitorConsole.CommandReceived");
			}
			if (shutdown) {
				if (TWGRas.isDebugEnabled(512L)) {
					TWGRas.debug(512L,
							"TWGMonitorConsole.CommandReceived: skipping command processing because console shutting down");
				}
			} else {
				int cc = (int) cmd.CommandCode();
				if (TWGRas.isDebugEnabled(512L)) {
					TWGRas.debug(512L,
							"TWGMonitorConsole.CommandReceived:  cmd_code = " + cc);
				}
				switch (cc) {
				case RESPONSE_CC: {
					if (TWGRas.isDebugEnabled(512L)) {
						TWGRas.debug(512L,
								"TWGMonitorConsole.CommandReceived: Processing commandr TWGMonitorConsole.RESPONSE_CC");
					}
					if (cmd.NumInputParms() > 0) {
						TWGMonRspFindNodesAsync monReply = null;
						// Decoding follows serializeRequests: byte-stream replies are parsed from
						// an IntelByteBuffer, object replies are deserialized and type-checked. A
						// decode failure is logged and the reply is dropped.
						if (serializeRequests) {
							IntelByteBuffer iBuf = new IntelByteBuffer(cmd.InputParm(0));
							try {
								monReply = new TWGMonRspFindNodesAsync(iBuf);
							} catch (TWGByteStreamException e) {
								TWGRas.error(512L, "TWGMonconsole.CommandReceived: Exception Caught", e);
							}
						} else {
							try {
								Object tempObj = cmd.GetObjectFromInputParm(0);
								if (tempObj instanceof TWGMonRspFindNodesAsync) {
									monReply = (TWGMonRspFindNodesAsync) tempObj;
								}
							} catch (ObjectStreamException e) {
								TWGRas.error(512L, "TWGMonconsole.CommandReceived: Exception Caught", e);
							} catch (ClassNotFoundException e) {
								TWGRas.error(512L, "TWGMonconsole.CommandReceived: Exception Caught", e);
							}
						}
						if (TWGRas.isDebugEnabled(512L)) {
							TWGRas.debug(512L,
									"TWGMonitorConsole.CommandReceived: monReply = " + monReply);
						}
						if (monReply != null) {
							if (TWGRas.isDebugEnabled(512L)) {
								TWGRas.debug(512L,
										"TWGMonitorConsole.CommandReceived: It is a TWGMonRspFindNodesAsync");
							}
							// the tree is updated on the event dispatch thread
							UpdateTreeWorkRequest treeUpdateObject = new UpdateTreeWorkRequest(this, monReply);
							// The tree is a Swing component, so the update is posted to the Swing
							// event thread rather than run on the thread that delivered the reply.
							SwingUtilities.invokeLater(treeUpdateObject);
						}
					} else {
						if (TWGRas.isDebugEnabled(512L)) {
							TWGRas.debug(512L,
									"TWGMonitorConsole.CommandReceived: No input parms in response!");
						}
					}
					break;
				}
				default:
					break;
				}
			}
			if (TWGRas.isDebugEnabled(512L)) {
				TWGRas.exit(512L,
						"Exiting TWGMonitorConsole.CommandReceived");
			}
		}
		// Returns true for every command, handled or not.
		return true;
	}

	/**
	 * Update the tree with the nodes of a find nodes response.
	 * @param monReply - the response
	 */
	private void updateTreeFromResponse(TWGMonRspFindNodesAsync monReply) {
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.entry(512L,
					"Entering TWGMonitorConsole.updateTreeFromResponse");
		}
		if (shutdown) {
			if (TWGRas.isDebugEnabled(512L)) {
				TWGRas.debug(512L,
						"TWGMonitorConsole.CommandReceived: skipping command processing because console shutting down");
			}
		} else {
			TWGMonAttributeNodeList nodeList = monReply.getNodeList();
			int returnedCorrelator = monReply.getCorrelator();
			if (TWGRas.isDebugEnabled(512L)) {
				TWGRas.debug(512L,
						"TWGMonitorConsole.updateTreeFromResponse: Processing response for correlator " + returnedCorrelator);
			}
			// An unknown correlator, for example one already ended by CommandComplete on an error,
			// means the nodes in this reply are not applied.
			FindNodesBlob findNodesBlob =
					(FindNodesBlob) inProgressRequestList.FindObject(returnedCorrelator);
			if (findNodesBlob != null) {
				populateTree(findNodesBlob.getSelectedNode(), nodeList);
			}
			if (TWGRas.isDebugEnabled(512L)) {
				TWGRas.debug(512L, "TWGMonitorConsole.updateTreeFromResponse: \nReturned Node List: \n" + nodeList);
			}
			// Only the last reply ends the request; earlier partial replies just add nodes to the
			// tree.
			if (monReply.isLast() && findNodesBlob != null) {
				if (findNodesBlob.getSelectedNode() instanceof TWGMonitorTreeViewObject) {
					TWGMonitorTreeViewObject target = (TWGMonitorTreeViewObject)findNodesBlob.getSelectedNode();
					// replace the "opening" folder icon
					TreePath path = new TreePath(target.getPath());
					boolean opened = ivTree.getTree().isExpanded(path);
					if (opened) {
						target.setImage(FOLDER_OPENED_ICON);
					} else {
						target.setImage(FOLDER_CLOSED_ICON);
					}
				}
				// Removing the entry here means a later completion callback for the same
				// correlator will not find it, and so does not end the operation again.
				inProgressRequestList.RemoveObject(returnedCorrelator);
				finishLongOperation(findNodesBlob.getStatusText());
				// Only a user request, not a generated follow-up, that ends with no children shows
				// the message, and only when the preference is on. It is posted later so that this
				// handler finishes first.
				if (findNodesBlob.getSelectedNode().getChildCount() == 0 &&
						!findNodesBlob.getGeneratedRequest() && emptyFolderPopup) {
					SwingUtilities.invokeLater(new showOptionPane(this, NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources, "mainConsole.noChildren"),
							NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources, "mainConsole.noChildrenTitle"), JOptionPane.INFORMATION_MESSAGE));
				}
				ivTreePanel.invalidate();
				ivTreePanel.repaint();
				ivTreePanel.validate();
				if (TWGRas.isDebugEnabled(512L)) {
					TWGRas.debug(512L,
							"TWGMonitorConsole.updateTreeFromResponse: Processed Last response for correlator " + returnedCorrelator);
				}
			}
		}
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.exit(512L,
					"Exiting TWGMonitorConsole.updateTreeFromResponse");
		}
	}

	/**
	 * This method handles completion of the find nodes commands
	 * @param cmd Command
	 */
	public void CommandComplete(Command cmd) {
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.entry(512L,
					"Entering TWGMonitorConsole.CommandComplete");
		}
		// Two cases, one per encoding chosen in sendTreeInfoCmd. With output, only a non-zero
		// return code ends the request, since the asynchronous replies end successful ones.
		// Without output, the correlator is read from the command that was sent.
		int cc = (int) cmd.CommandCode();
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.debug(512L,
					"TWGMonitorConsole.CommandComplete:  cmd_code = " + cmd.CommandCode() + ", rc = " + cmd.ReturnCode());
		}
		switch (cc) {
		case 1: {
			if (TWGRas.isDebugEnabled(512L)) {
				TWGRas.debug(512L,
						"TWGMonitorConsole.CommandComplete: Processing response for TWG_MON_FIND_NODES_CMD");
			}
			try {
				if (cmd.NumOutputParms() > 0) {
					if (cmd.GetObjectFromOutputParm(0) instanceof
							TWGMonRspFindNodes) {
						TWGMonRspFindNodes monReply = (TWGMonRspFindNodes) cmd.GetObjectFromOutputParm(0);
						if (TWGRas.isDebugEnabled(512L)) {
							TWGRas.debug(512L,
									"TWGMonitorConsole.CommandComplete: It is a TWGMonRspFindNodes, rc=" + monReply.getRC());
						}
						int returnedCorrelator = monReply.getCorrelator();
						// on failure no async responses follow, so end the request here
						if (monReply.getRC() != 0) {
							FindNodesBlob infoBlob = (FindNodesBlob) inProgressRequestList.FindObject(returnedCorrelator);
							inProgressRequestList.RemoveObject(returnedCorrelator);
							if (infoBlob != null) {
								finishLongOperation(infoBlob.getStatusText());
							}
						}
					}
				} else if (cmd.NumInputParms() > 0 &&
						cmd.GetObjectFromInputParm(0) instanceof
						TWGMonCmdFindNodes) {
					// no response: use the correlator of the sent command to end the request
					TWGMonCmdFindNodes monOrgCmd = (TWGMonCmdFindNodes) cmd.GetObjectFromInputParm(0);
					int sentCorrelator = monOrgCmd.getCorrelator();
					FindNodesBlob infoBlob = (FindNodesBlob) inProgressRequestList.FindObject(sentCorrelator);
					inProgressRequestList.RemoveObject(sentCorrelator);
					if (infoBlob != null) {
						finishLongOperation(infoBlob.getStatusText());
					}
				}
			} catch (ObjectStreamException e) {
				TWGRas.error(512L, "TWGMonitorConsole.CommandComplete: Exception Caught", e);
			} catch (ClassNotFoundException e) {
				TWGRas.error(512L, "TWGMonitorConsole.CommandComplete: Exception Caught", e);
			}
			break;
		}
		case 65537: {
			if (TWGRas.isDebugEnabled(512L)) {
				TWGRas.debug(512L, "TWGMonitorConsole.CommandComplete: Processing response for TWG_MON_BYTESTREAM_FIND_NODES_CMD");
			}
			// Byte-stream twin of the object case above: same return-code rule and the same
			// fallback to the sent command.
			if (cmd.NumOutputParms() > 0) {
				IntelByteBuffer iBuf = new IntelByteBuffer(cmd.OutputParm(0));
				try {
					TWGMonRspFindNodes monReply = new TWGMonRspFindNodes(iBuf);
					if (TWGRas.isDebugEnabled(512L)) {
						TWGRas.debug(512L, "TWGMonitorConsole.CommandComplete: It is a TWGMonRspFindNodes, rc=" + monReply.getRC());
					}
					int returnedCorrelator = monReply.getCorrelator();
					if (monReply.getRC() != 0) {
						FindNodesBlob infoBlob = (FindNodesBlob) inProgressRequestList.FindObject(returnedCorrelator);
						inProgressRequestList.RemoveObject(returnedCorrelator);
						if (infoBlob != null) {
							finishLongOperation(infoBlob.getStatusText());
						}
					}
				} catch (TWGByteStreamException e) {
					TWGRas.error(512L, "TWGMonitorConsole.CommandComplete: Error processing command response", e);
				}
			} else if (cmd.NumInputParms() > 0) {
				IntelByteBuffer iBuf = new IntelByteBuffer(cmd.InputParm(0));
				try {
					TWGMonCmdFindNodes monOrgCmd = new TWGMonCmdFindNodes(iBuf);
					int sentCorrelator = monOrgCmd.getCorrelator();
					FindNodesBlob infoBlob = (FindNodesBlob) inProgressRequestList.FindObject(sentCorrelator);
					inProgressRequestList.RemoveObject(sentCorrelator);
					if (infoBlob != null) {
						finishLongOperation(infoBlob.getStatusText());
					}
				} catch (TWGByteStreamException e) {
					TWGRas.error(512L, "TWGMonitorConsole.CommandComplete: Error processing command without a response", e);
				}
			}
			break;
		}
		default:
			break;
		} // end switch
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.exit(512L,
					"Exiting TWGMonitorConsole.CommandComplete");
		}
	}

	/*
	  Registers a monitor on the scrolling status line for each of the given systems.
	*/
	public void registerMonitorWithConsole(TWGMonitorTreeViewObject monObj, LongValueSet moids) {
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.entry(512L, "Entering TWGMonitorConsole.registerMonitorWithConsole");
		}
		TWGMonAttributePath path = monObj.getProgrammaticAttributePath();
		TWGMonAttributePath displayPath = monObj.getDisplayableAttributePath();
		monObj.getPath();
		TWGMonScrollObject scrollingStatusLineObject;
		for (int i = 0; i < moids.Length(); i++) {
			long moid = moids.GetValue(i);
			// Every moid must resolve to a managed object, since the lookup result is cast without
			// a check.
			String managedObjectName =
					((TWGConManagedObject) (TWGConObject.FindObject(moid))).getName();
			// One scrolling-status object is built per system from the monitor's paths and the
			// system's name and moid.
			scrollingStatusLineObject =
					new TWGMonScrollObject(path, displayPath, managedObjectName, moid);
			if (TWGRas.isDebugEnabled(512L)) {
				TWGRas.debug(512L,
						"TWGMonitorConsole.AttributeTreeViewListener.actionPerformed: Register path " + path + " for oid " + moid + " on scolling status line");
			}
		}
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.exit(512L,
					"Exiting TWGMonitorConsole.registerMonitorWithConsole");
		}
	}

	class MonitorTree
			extends UFTreeListView {
		/**
		 * MonitorTree Constructor
		 */
		public MonitorTree() {
			// Tree-list view that sends out drags of leaf monitors, carrying this console and its
			// targets as the drag data.
			super(1);
		}

		/**
		 * Override startDrag to set default drag objects
		 * @param dragInfo To fill with data for this drag operation
		 * @return boolean Did we set info into the object?
		 */
		protected boolean startDrag(TWGDragInfo dragInfo) {
			boolean brc = false;
			if (TWGRas.isDebugEnabled(512L)) {
				TWGRas.debug(512L,
						"TWGMonitorConsole$MonitorTree: Drag Started");
			}
			TWGMonitorTreeViewObject dragFO = (TWGMonitorTreeViewObject) overNode(dragInfo.dragOrigin, false);
			// only leaves can be dragged
			if (dragFO != null && !  dragFO.isAttributeTreeLeaf()) {
				dragFO = null;
			}
			// package drag object with the monitor and the targeted moids
			TWGMonDragData monData = new TWGMonDragData(TWGMonitorConsole.this);
			monData.monObjects.addElement(dragFO);
			// The drag carries the console's targeted systems together with the monitor object.
			monData.monTargets = moTargetSet;
			if (dragFO != null) {
				if (TWGRas.isDebugEnabled(512L)) {
					TWGRas.debug(512L,
							"TWGMonitorConsole$AttributeTreeViewListener.ufTreeListViewEvent:  dragFO != null");
					TWGRas.debug(512L,
							"TWGMonitorConsole$AttributeTreeViewListener.ufTreeListViewEvent: Populating info block for Monitor: " +
							dragFO.getCaption());
				}
				dragInfo.dragImage = dragFO.getImage();
				TWGDragInfo sharedDragInfo = TWGDragInfo.dragInfo;
				dragInfo.dataFormatID = 4115L;
				dragInfo.dataObject = monData;
				dragInfo.imageOffset = new Point(8, 8);
				brc = true;
			}
			return brc;
		}

		/**
		 * Called to query for a transferable source
		 */
		protected Transferable getTransferableObject(Component comp) {
			// Reads the drag data from the static drag info that startDrag filled, so it belongs
			// to the drag that is in progress.
			TWGMonDragData monData = (TWGMonDragData) TWGDragInfo.dragInfo.dataObject;
			return new TWGMonDataTransferable(monData);
		}
	}

	//----------- MonitorTable -------------------
	class MonitorTable
			extends TWGTable {
		public MonitorTable(Object[][] dataArray, Object[] columnArray) {
			super(dataArray, columnArray);
		}

		/**
		 * Is global data a valid drop?
		 * @param draginfo Drop data object
		 * @param comp Drop target component
		 * @param obj Object under the drop
		 * @return boolean Are we a good drop?
		 */
		protected boolean isValidDropTarget(TWGDragInfo draginfo, Component comp,
				Object obj) {
			boolean brc = false;
			// only drops from our own tree onto our table
			if (comp == ivTable) {
				if (draginfo != null) {
					if (draginfo.dragSource == ivTree) {
						brc = true;
					}
				}
			}
			return brc;
		}

		/**
		 * Override so we can get the dropped item
		 * @param draginfo
		 * @param evt The drop event
		 * @return boolean Successful drop?
		 */
		protected boolean handleDrop(TWGDragInfo draginfo, DropTargetDropEvent evt) {
			//Process the drop
			processDrop(draginfo, evt.getLocation());
			return true;
		}
	}

	//-----------------------------------------
	// Find nodes request data blob
	//-----------------------------------------
	public static class FindNodesBlob {
		/**
		 * Tracks one find-nodes request: the tree node to fill, the status text to clear, and
		 * whether the request was generated by the console rather than by the user.
		 */
		private DefaultMutableTreeNode selectedNode = null;
		private String statusText = null;
		private boolean generatedRequest = false;

		/**
		 * Constructor taking arguments for the fields
		 * @param selectedNode Tree node this request is used for
		 * @param statusText Text to indicate the query status on the main GUI
		 * @param generatedRequest Was this command generated programatically or did the user generate it?
		 */
		public FindNodesBlob(DefaultMutableTreeNode selectedNode, String statusText, boolean generatedRequest) {
			this.selectedNode = selectedNode;
			this.statusText = statusText;
			this.generatedRequest = generatedRequest;
		}

		public DefaultMutableTreeNode getSelectedNode() {
			return selectedNode;
		}

		public String getStatusText() {
			return statusText;
		}

		public boolean getGeneratedRequest() {
			return generatedRequest;
		}
	}

	/////////////////////////////////////////////////////////////////////////////////////////////
	//  RowInfoBlob - information about a table row.
	/////////////////////////////////////////////////////////////////////////////////////////////
	static class RowInfoBlob
			implements TWGByteStreamable {
		/**
		 * Stream layout: LONG version, program path, display path, caption and locale string as
		 * compressed Unicode, and a LONG attribute type. getIntelByteBufferSize must count the
		 * same fields that writeIntelByteBuffer writes, because subtaskRecordCreate sizes its
		 * buffer from it.
		 */
		public final byte CURRENT_ROWINFOBLOB_VERSION = 1;
		TWGMonAttributePath programPath = null;
		TWGMonAttributePath displayPath = null;
		Locale locale = null;
		String caption = null;
		int attributeType;
		int version;
		boolean valid = true;

		/**
		 * @param programPath - TWGMonAttributePath
		 * @param displayPath - TWGMonAttributePath
		 * @param locale - Locale
		 * @param caption - row caption
		 * @param attributeType - attribute type
		 */
		RowInfoBlob(TWGMonAttributePath programPath, TWGMonAttributePath displayPath, Locale locale, String caption, int attributeType) {
			this.programPath = programPath;
			this.displayPath = displayPath;
			this.locale = locale;
			this.caption = caption;
			this.attributeType = attributeType;
			version = CURRENT_ROWINFOBLOB_VERSION;
		}

		public TWGMonAttributePath getProgramPath() {
			return programPath;
		}

		public TWGMonAttributePath getDisplayPath() {
			return displayPath;
		}

		public Locale getLocale() {
			return locale;
		}

		public boolean isValid() {
			return valid;
		}

		/**
		 * Return the row caption for the monitor row.
		 * @return String - caption set for the monitor row.
		 */
		public String getCaption() {
			return caption;
		}

		/**
		 * Return attribute type for the monitor.
		 * @return int - attribute type set for the monitor row.
		 */
		public int getAttributeType() {
			return attributeType;
		}

		public String getLocaleAsString() {
			return TWGMonLocale.getStringFromLocale(locale);
		}

		/**
		 * This constructor is used to construct a row blob from an IntelByteBuffer
		 * @param iBuf IntelByteBuffer containing the initialization data
		 */
		public RowInfoBlob(IntelByteBuffer iBuf) {
			int offset = iBuf.GetOffset();
			// An unknown version makes the blob invalid, leaves its paths null and reads nothing
			// more; subtaskRestart counts it as bad.
			version = iBuf.ReadLONG();
			if (version == CURRENT_ROWINFOBLOB_VERSION) {
				programPath = new TWGMonAttributePath(iBuf);
				displayPath = new TWGMonAttributePath(iBuf);
				caption = iBuf.ReadCompUnicode();
				String localeStr = iBuf.ReadCompUnicode();
				// The locale is stored as a string through TWGMonLocale and converted back here.
				locale = TWGMonLocale.getLocaleFromString(localeStr);
				attributeType = iBuf.ReadLONG();
				valid = true;
			} else {
				TWGRas.error(512L,
						"TWGMonitorConsole$RowInfoBlob.constructor: Unsupported version = " +
						version + " Expecting version = " + CURRENT_ROWINFOBLOB_VERSION);
				valid = false;
			}
		}

		/**
		 * This method is used to return the size in bytes required to stream this RowInfoBlob instance.
		 * @return int size in bytes required to stream this object
		 */
		public int getIntelByteBufferSize() {
			// Sum of the sizes of the fields that writeIntelByteBuffer writes: 4 for the version,
			// the two paths, the caption, the locale string, and 4 for the type.
			int offset = 0;
			// version
			offset += 4;
			offset += programPath.getIntelByteBufferSize();
			offset += displayPath.getIntelByteBufferSize();
			offset += IntelByteBuffer.GetCompUnicodeLength(caption);
			String localeStr = TWGMonLocale.getStringFromLocale(locale);
			offset += IntelByteBuffer.GetCompUnicodeLength(localeStr);
			offset += 4; // attribType
			return offset;
		}

		/**
		 * This method is used to stream out a RowInfoBlob instance.
		 * @param iBuf The buffer to stream this object into.
		 * @return IntelByteBuffer containing the object with this call.
		 */
		public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf) {
			iBuf.WriteLONG(version);
			programPath.writeIntelByteBuffer(iBuf);
			displayPath.writeIntelByteBuffer(iBuf);
			iBuf.WriteCompUnicode(caption);
			String localeStr = TWGMonLocale.getStringFromLocale(locale);
			iBuf.WriteCompUnicode(localeStr);
			iBuf.WriteLONG(attributeType);
			return iBuf;
		}
	}

	/////////////////////////////////////////////////////////////////////////////////////////////
	//  ColumnInfoBlob - managed object of a table column.
	/////////////////////////////////////////////////////////////////////////////////////////////
	static class ColumnInfoBlob {
		/**
		 * Managed object id of one system column; the per-system popup actions read it.
		 */
		private long moid;

		/**
		 * Constructor taking moid as parameter
		 * @param moid
		 */
		ColumnInfoBlob(long moid) {
			this.moid = moid;
		}

		public long getManagedObjectId() {
			return moid;
		}
	}

	static
	class DialogRefTracker {
		/**
		 * Keeps a list of consoles that use one dialog; membership is by identity (==), not
		 * equals.
		 */
		private Object dialog = null;
		private Vector consoles = new Vector();

		/**
		 * Constructor for reference tracker
		 * @param dialog
		 */
		public DialogRefTracker(Object dialog) {
			this.dialog = dialog;
		}

		public void addReference(Object console) {
			// Duplicates are ignored: adding A, then A, then B gives a count of 2.
			boolean addNeeded = true;
			for (int index = 0; index < consoles.size(); index++) {
				if (consoles.elementAt(index) == console) {
					addNeeded = false;
					break;
				}
			}
			if (addNeeded) {
				consoles.addElement(console);
			}
		}

		public void removeReference(Object console) {
			// Removes the first identity match; removing an object that is not present changes
			// nothing.
			boolean removeNeeded = false;
			int removeElement = -1;
			for (int index = 0; index < consoles.size(); index++) {
				if (consoles.elementAt(index) == console) {
					removeNeeded = true;
					removeElement = index;
					break;
				}
			}
			if (removeNeeded) {
				consoles.removeElementAt(removeElement);
			}
		}

		public int getRefCount() {
			return consoles.size();
		}
	}

	//options dialog
	private static class OptionsDialog
			extends TWGDialog {
		private static String monitorResourcesBundleName =
				"com.syrerio.twg.monitor.TWGMonitorResources";
		private ResourceBundle monitorResources = null;
		private TWGMonTaskFrameGUIAttributes attribs;
		private SpinField levelField;
		private TWGDialogCheckBox expandCheckBox;

		/**
		 * buildView runs during construction and creates levelField and expandCheckBox;
		 * setAttribInfoInDialog must be called after it, since it writes into both.
		 */
		public OptionsDialog(UFFrame parent) {
			super(parent);
			addClient(buildView());
		}

		/**
		 * Fill the dialog from the attributes.
		 * @param attribs - The console's preference attributes
		 */
		public void setAttribInfoInDialog(TWGMonTaskFrameGUIAttributes attribs) {
			this.attribs = attribs;
			expandCheckBox.setSelected(attribs.getEmptyFolderPopup());
			levelField.setValue(attribs.getTrailingLevelCount());
		}

		/**
		 * Construct the dialog container panel.
		 * @return JPanel
		 */
		protected JPanel buildView() {
			monitorResources = ResourceBundle.getBundle(monitorResourcesBundleName, Locale.getDefault());
			setTitle(NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources, "userPrefsDialog.title"));
			TWGDialogPanel optionsPane = new TWGDialogPanel();
			GridBagLayout gbl = new GridBagLayout();
			GridBagConstraints c = new GridBagConstraints();
			optionsPane.setLayout(gbl);
			JLabel levelText = new JLabel(NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources,
					"userPrefsDialog.levelText"));
			c.anchor = GridBagConstraints.WEST;
			c.gridx = 0;
			c.gridy = 0;
			c.insets.top = 30;
			c.insets.left = 30;
			c.insets.bottom = 0;
			c.insets.right = 0;
			gbl.setConstraints(levelText, c);
			optionsPane.add(levelText);
			// SpinField(int value, int min, int max, boolean wrap)
			levelField = new SpinField(1, 1, 25, false);
			levelField.setAccessibleName(levelText.getText());
			levelField.setWrap(true);
			levelField.setMinimum(1);
			levelField.setMaximum(25);
			c.gridx = 1;
			c.gridy = 0;
			c.insets.right = 30;
			gbl.setConstraints(levelField, c);
			optionsPane.add(levelField);
			JLabel expandText = new JLabel(NLSUtilities.getNLSString(
					monitorResourcesBundleName, monitorResources, "userPrefsDialog.expandWarningText"));
			// Two grid rows: the label in column 0 and its control in column 1, with insets giving
			// the outer margin.
			c.gridx = 0;
			c.gridy = 1;
			c.insets.top = 10;
			c.insets.bottom = 10;
			c.insets.right = 0;
			gbl.setConstraints(expandText, c);
			optionsPane.add(expandText);
			expandCheckBox = new TWGDialogCheckBox();
			c.gridx = 1;
			c.gridy = 1;
			c.insets.right = 30;
			gbl.setConstraints(expandCheckBox, c);
			optionsPane.add(expandCheckBox);
			return optionsPane;
		}

		/**
		 * Once the user hits Ok, store the dialog values in the attributes.
		 */
		public void checkForAttributeUpdates() {
			// Writes back only after last action 1; any other action leaves the attributes as they
			// were, so the caller sees no change.
			int lastAction = super.getLastAction();
			switch (lastAction) {
			case 1:
				attribs.setEmptyFolderPopup(expandCheckBox.isSelected());
				attribs.setTrailingLevelCount(levelField.getValue());
				break;
			default:
				break;
			}
		}

		/**
		 * Cleans up the explicitly created client components.
		 */
		public void pCleanUp() {
			if (levelField != null) {
				levelField.pCleanUp();
			}
		}
	}

	/**
	 * Shows a message dialog when run.
	 */
	private
	static class showOptionPane implements Runnable {
		/**
		 * Holds the arguments for a message dialog that is shown later, when run on the Swing
		 * event thread.
		 */
		Component f;
		String message;
		String title;
		int opt;

		showOptionPane(Component frame, String msg, String msgtitle, int option) {
			f = frame;
			message = msg;
			title = msgtitle;
			opt = option;
		}

		public void run() {
			TWGOptionPane.showMessageDialog(f, message, title, opt);
		}
	}

	/**
	 * Updates the console tree from a find nodes response when run.
	 */
	private
	static class UpdateTreeWorkRequest implements Runnable {
		/**
		 * Carries one reply to the event thread, where run applies it through
		 * updateTreeFromResponse.
		 */
		TWGMonitorConsole frame;
		TWGMonRspFindNodesAsync response;

		UpdateTreeWorkRequest(TWGMonitorConsole frame, TWGMonRspFindNodesAsync response) {
			this.frame = frame;
			this.response = response;
		}

		public void run() {
			frame.updateTreeFromResponse(response);
		}
	}

	class AttributeTreeViewListener implements UFTreeListViewListener, ActionListener {
		private UFTreeListView ivView = null;

		public AttributeTreeViewListener(UFTreeListView view) {
			ivView = view;
		}

		public UFTreeListView getView() {
			return ivView;
		}

		public void ufTreeListViewEvent(UFTreeListViewEvent evt) {
			// Event types are numbered; the case labels are marked with what each number stands
			// for.
			Object evtObject = evt.getTopic();
			switch ((int) evt.getType()) {
			//Select event
			case 1:
				if (TWGRas.isDebugEnabled(512L)) {
					TWGRas.debug(512L,
							"TWGMonitorConsole$AttributeTreeViewListener.ufTreeListViewEvent: Select event!");
				}
				break;
			//Popup event
			case 2: {
				if (TWGRas.isDebugEnabled(512L)) {
					TWGRas.debug(512L, "TWGMonitorConsole$AttributeTreeViewListener.ufTreeListViewEvent: Popup event!");
				}
				// Stored for the menu actions, which run after the popup closes.
				ivPopTarget = (TWGMonitorTreeViewObject) evtObject;
				if (ivPopTarget != null) {
					String showAlias =
							NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources, "AliasDialog.Enable");
					// The alias popup is offered only when group use is on and the localized
					// "AliasDialog.Enable" value is longer than 2 characters.
					if ((showAlias.length() > 2) && groupInUse) {
						JPopupMenu popup = new JPopupMenu();
						JMenuItem tempItem = new JMenuItem(NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources, "popup.GroupAliasDialog"));
						tempItem.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources, "popup.GroupAliasDialogAccessibleDesc"));
						popup.add(tempItem);
						tempItem.setActionCommand("aliasGroupTree");
						tempItem.addActionListener(this);
						tempItem = null;
						popup.show( (Component) evt.getSource(), evt.getPoint().x, evt.getPoint().y);
					}
					String showGroupRecording =
							NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources, "GroupRecording.Enable");
					// Leaves get a popup with items to register the monitor with the main console
					// and to add it to the table; the group items are added only when a group is
					// targeted.
					if (ivPopTarget.isAttributeTreeLeaf() == true) {
						if (TWGRas.isDebugEnabled(512L)) {
							TWGRas.debug(512L,
									"TWGMonitorConsole$AttributeTreeViewListener.ufTreeListViewEvent:  popup over " +
									ivPopTarget.getProgrammaticName());
						}
						JPopupMenu popup = new JPopupMenu();
						Object[] subs = new Object[1];
						subs[0] = TWGMainGUI.getProductInfo().getFullProductName();
						String msgString = MessageFormat.format(NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources, "popup.addToMainConsole"), subs);
						JMenuItem tempItem = new JMenuItem(msgString);
						msgString = MessageFormat.format(NLSUtilities.getNLSString(monitorResourcesBundleName,
								monitorResources, "popup.addToMainConsoleAccessibleDesc"), subs);
						tempItem.getAccessibleContext().setAccessibleDescription(msgString);
						popup.add(tempItem);
						tempItem.setActionCommand("RegisterMonitorWithConsole");
						tempItem.addActionListener(this);
						tempItem = new JMenuItem(NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources, "popup.addToStatusPanel"));
						tempItem.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(
								monitorResourcesBundleName, monitorResources, "popup.addToStatusPanelAccessibleDesc"));
						popup.add(tempItem);
						tempItem.setActionCommand("RegisterMonitorStatusPanel");
						tempItem.addActionListener(this);
						if (groupInUse) {
							popup.addSeparator();
							tempItem = new JMenuItem(NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources, "popup.GroupThresholdDialog"));
							tempItem.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources, "popup.GroupThresholdDialogAccessibleDesc"));
							// The group threshold item is shown but disabled when the license
							// turns group use off.
							if (groupUseDisabled) {
								tempItem.setEnabled(false);
							} else {
								tempItem.setEnabled(true);
							}
							popup.add(tempItem);
							tempItem.setActionCommand("thresholdGroup");
							tempItem.addActionListener(this);
							tempItem = null;
							if (showAlias.length() > 2) {
								tempItem = new JMenuItem(NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources, "popup.GroupAliasDialog"));
								tempItem.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources, "popup.GroupAliasDialogAccessibleDesc"));
								popup.add(tempItem);
								tempItem.setActionCommand("aliasGroupLeaf");
								tempItem.addActionListener(this);
								tempItem = null;
							}
							if (showGroupRecording.length() > 2) {
								tempItem = new JMenuItem(NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources, "popup.recordGroup"));
								tempItem.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(monitorResourcesBundleName, monitorResources, "popup.recordGroupAccessibleDesc"));
								popup.add(tempItem);
								tempItem.setActionCommand("recordGroup");
								tempItem.addActionListener(this);
								tempItem = null;
							}
						}
						popup.show( (Component) evt.getSource(), evt.getPoint().x, evt.getPoint().y);
					}
				}
				break;
			}
			// Open event
			case 3:
				if (TWGRas.isDebugEnabled(512L)) {
					TWGRas.debug(512L,
							"TWGMonitorConsole$AttributeTreeViewListener.ufTreeListViewEvent: Open event!");
				}
				if (evtObject != null) {
					if (evtObject instanceof TWGMonitorTreeViewObject) {
						if (TWGRas.isDebugEnabled(512L)) {
							TWGRas.debug(512L,
									"TWGMonitorConsole$AttributeTreeViewListener.ufTreeListViewEvent: Opening a tree Node!");
						}
						TWGMonitorTreeViewObject selectedNode = (TWGMonitorTreeViewObject) evtObject;
						if (TWGRas.isDebugEnabled(512L)) {
							TWGRas.debug(512L,
									"TWGMonitorConsole$AttributeTreeViewListener.ufTreeListViewEvent:  path: " +
									selectedNode.getProgrammaticAttributePath());
						}
						// Opening a leaf that has no children adds it to the table, the same as
						// the popup's add item.
						if (selectedNode.getChildCount() == 0 && selectedNode.isAttributeTreeLeaf()) {
							addTableRow(selectedNode);
						}
					} else if (TWGRas.isDebugEnabled(512L)) {
						TWGRas.debug(512L,
								"TWGMonitorConsole$AttributeTreeViewListener.ufTreeListViewEvent:  Strange, got an expand event for " + evtObject);
					}
				}
				break;
			// Node Collapse Event
			case 5:
				if (TWGRas.isDebugEnabled(512L)) {
					TWGRas.debug(512L,
							"TWGMonitorConsole$AttributeTreeViewListener.ufTreeListViewEvent: Node Collapsed Event!");
				}
				if (evtObject != null) {
					TWGMonitorTreeViewObject selectedNode = (TWGMonitorTreeViewObject)evtObject;
					// Collapsing always shows the closed folder icon.
					selectedNode.setImage(FOLDER_CLOSED_ICON);
					if (TWGRas.isDebugEnabled(512L)) {
						TWGRas.debug(512L,
								"TWGMonitorConsole$AttributeTreeViewListener.ufTreeListViewEvent: selected object path: " +
								selectedNode.getProgrammaticAttributePath());
					}
				}
				break;
			// Node Expand Event
			case 6:
				if (TWGRas.isDebugEnabled(512L)) {
					TWGRas.debug(512L, "TWGMonitorConsole$AttributeTreeViewListener.ufTreeListViewEvent: Node expanded Event!");
				}
				if (evtObject != null) {
					if (evtObject instanceof TWGMonitorTreeViewObject) {
						TWGRas.debug(512L, "TWGMonitorConsole$AttributeTreeViewListener.ufTreeListViewEvent:  expanding a tree node!");
						TWGMonitorTreeViewObject selectedNode = (TWGMonitorTreeViewObject)evtObject;
						if (TWGRas.isDebugEnabled(512L)) {
							TWGRas.debug(512L, "TWGMonitorConsole$AttributeTreeViewListener.ufTreeListViewEvent:  path: " +
									selectedNode.getProgrammaticAttributePath());
						}
						// Expanding a folder shows the opening icon and requests its children for
						// the systems the node knows; updateTreeFromResponse sets the final icon
						// after the last reply.
						if (!selectedNode.isAttributeTreeLeaf()) {
							selectedNode.setImage(FOLDER_OPENING_ICON);
							LongValueSet idSet = selectedNode.getSystems();
							sendTreeInfoCmd(selectedNode, idSet, false);
						}
					} else if (TWGRas.isDebugEnabled(512L)) {
						TWGRas.debug(512L, "TWGMonitorConsole$AttributeTreeViewListener.ufTreeListViewEvent:  Strange, got an expand event for " + evtObject);
					}
				}
				break;
			// Drop Event
			case 8:
				if (TWGRas.isDebugEnabled(512L)) {
					TWGRas.debug(512L,
							"TWGMonitorConsole$AttributeTreeViewListener.ufTreeListViewEvent: Drop event!");
				}
				break;
			default:
				break;
			}
		}

		/**
		 * Process actions from the tree popup menu
		 * @param evt ActionEvent
		 */
		public void actionPerformed(ActionEvent evt) {
			TWGRas.entry(512L,
					"Entering TWGMonitorConsole.AttributeTreeViewListener.actionPerformed");
			String command = evt.getActionCommand();
			TWGRas.debug(512L,
					"TWGMonitorConsole.AttributeTreeViewListener.actionPerformed: Command received = " + command);
			// Each popup command acts on ivPopTarget, the object under the most recent popup;
			// alias commands pass true for a folder and false for a leaf.
			if (command.equals("RegisterMonitorWithConsole")) {
				registerMonitorWithConsole(ivPopTarget, moTargetSet);
			} else if (command.equals("RegisterMonitorStatusPanel")) {
				addTableRow(ivPopTarget);
			} else if (command.equals("thresholdGroup")) {
				showGroupThresholdDialog(ivPopTarget);
			} else if (command.equals("recordGroup")) {
				showSystemsRecordingDialog(ivPopTarget);
			} else if (command.equals("aliasGroupTree")) {
				showGroupAliasDialog(ivPopTarget, true);
			} else if (command.equals("aliasGroupLeaf")) {
				showGroupAliasDialog(ivPopTarget, false);
			}
			TWGRas.exit(512L,
					"Exiting TWGMonitorConsole.AttributeTreeViewListener.actionPerformed");
		}
	}
}
